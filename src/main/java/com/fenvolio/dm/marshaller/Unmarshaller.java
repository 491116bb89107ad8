package com.fenvolio.dm.marshaller;

/**
 * Converts an unpacked message payload into its data-model object
 */
public interface Unmarshaller
{
    /**
     * Returns Object, so callers cast to the model type they expect.
     */
    public Object unmarshal(Object payload);
}
