package com.fenvolio.dm.common.dataobject;

/**
 * Marker for the data objects that are sent as XML messages.
 */
public interface XMLObject
{
}
