/*
 * Tests the GenericServiceDataObjectEncoderDecoder round trip and its refusal of short input. It
 * also tests the GenericServiceDataObject copy constructor, which must build new request and
 * response payloads that still compare equal to the original.
 */
package com.fenvolio.dm.common.dataobject;

import com.fenvolio.dm.common.model.ServiceResponse;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class GenericServiceDataObjectTest
{
    private final GenericServiceDataObjectEncoderDecoder codec = new GenericServiceDataObjectEncoderDecoder();

    @Test
    void encodeThenDecodeKeepsTypeClassNameAndPayload()
    {
        byte[] payload = {9, 8, 7};
        // The payload is a byte array, and decode hands back an array with the same contents.
        GenericServiceDataObject decoded = codec.decode(codec.encode(
            new GenericServiceDataObject(GenericServiceDataObject.TYPE_SERVICE_USAGE, "com.example.AccountService", payload)));
        assertEquals(GenericServiceDataObject.TYPE_SERVICE_USAGE, decoded.getType());
        assertEquals("com.example.AccountService", decoded.getServiceClassName());
        assertArrayEquals(payload, (byte[]) decoded.getPayload());
    }

    @Test
    void decodeRefusesShortMessage()
    {
        // Both inputs are refused as too short, the second even though it is longer than the
        // first.
        assertThrows(IllegalArgumentException.class, () -> codec.decode(new byte[] {0, 0, 0, 0}));
        assertThrows(IllegalArgumentException.class, () -> codec.decode(new byte[] {0, 0, 0, 0, 0, 0, 0, 2, 'a'}));
    }

    @Test
    void copyMakesNewRequestAndResponsePayloads() throws Exception
    {
        InvokeMethodRequestDataObject request = new InvokeMethodRequestDataObject("find", new String[] {"jdoe"});
        GenericServiceDataObject original =
            new GenericServiceDataObject(GenericServiceDataObject.TYPE_SERVICE_MESSAGE, "AccountService", request);
        GenericServiceDataObject copy = new GenericServiceDataObject(original);
        // The copy holds a different request object, yet it still equals the original.
        assertNotSame(request, copy.getPayload());
        assertEquals(original, copy);
        // Repeats the equality check with mixed-type Object arguments and with a request made by
        // the no-argument constructor.
        for (InvokeMethodRequestDataObject plain : new InvokeMethodRequestDataObject[] {
            new InvokeMethodRequestDataObject("find", new Object[] {"jdoe", 3}), new InvokeMethodRequestDataObject()})
        {
            original = new GenericServiceDataObject(GenericServiceDataObject.TYPE_SERVICE_MESSAGE, "AccountService", plain);
            assertEquals(original, new GenericServiceDataObject(original));
        }

        // A response with a null error is copied as a new object that keeps the result "ok" and
        // the null error.
        ServiceResponse response = new ServiceResponse("ok", null);
        ServiceResponse copied = (ServiceResponse) new GenericServiceDataObject(
            new GenericServiceDataObject(GenericServiceDataObject.TYPE_SERVICE_MESSAGE, "AccountService", response)).getPayload();
        assertNotSame(response, copied);
        assertEquals("ok", copied.getResult());
        assertNull(copied.getError());
    }
}
