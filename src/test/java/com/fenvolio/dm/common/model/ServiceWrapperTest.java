/*
 * Tests ServiceWrapper's static encode and decode round trip, decode's refusal of truncated input,
 * and the constructor's argument checks. It also tests the copy constructor, which rebuilds
 * response payloads as new objects, while a copied request still matches the original method name
 * and arguments.
 */
package com.fenvolio.dm.common.model;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ServiceWrapperTest
{
    @Test
    void encodeThenDecodeKeepsTypeNameAndPayload()
    {
        byte[] payload = {1, 2, 3};
        // A SERVICE_DENIED wrapper with a byte-array payload comes back with the same type, name
        // and array contents.
        ServiceWrapper decoded = ServiceWrapper.decode(
            ServiceWrapper.encode(new ServiceWrapper(ServiceWrapper.SERVICE_DENIED, "AccountService", payload)));
        assertEquals(ServiceWrapper.SERVICE_DENIED, decoded.getType());
        assertEquals("AccountService", decoded.getName());
        assertArrayEquals(payload, (byte[]) decoded.getPayload());
    }

    @Test
    void decodeRefusesShortMessageAndNameLengthPastTheEnd()
    {
        assertThrows(IllegalArgumentException.class, () -> ServiceWrapper.decode(new byte[7]));
        // Seven bytes are refused outright, and the nine-byte input is refused because the name it
        // announces runs past the single 'a' that is left.
        assertThrows(IllegalArgumentException.class, () -> ServiceWrapper.decode(new byte[] {0, 0, 0, 0, 0, 0, 0, 5, 'a'}));
    }

    @Test
    void refusesUnknownTypeNullNameAndNullPayload()
    {
        // Type codes 4 and -1 both fall outside the accepted types, and a null name is refused
        // even without a payload.
        assertThrows(IllegalArgumentException.class, () -> new ServiceWrapper(4, "AccountService"));
        assertThrows(IllegalArgumentException.class, () -> new ServiceWrapper(-1, "AccountService"));
        assertThrows(IllegalArgumentException.class, () -> new ServiceWrapper(ServiceWrapper.SERVICE_USAGE, null));
        // The three-argument constructor refuses a null payload, while the two-argument one,
        // checked at the end, leaves the payload null.
        assertThrows(IllegalArgumentException.class,
            () -> new ServiceWrapper(ServiceWrapper.SERVICE_USAGE, "AccountService", null));
    }

    @Test
    void copyMakesNewResponseAndKeepsRequest()
    {
        // One response holds only a result and the other only an error, so the copy is tried with
        // each field null.
        ServiceResponse[] responses = {new ServiceResponse("ok", null), new ServiceResponse(null, "failed")};
        for (ServiceResponse response : responses)
        {
            ServiceWrapper original = new ServiceWrapper(ServiceWrapper.SERVICE_AVAILABLE, "AccountService", response);
            ServiceWrapper copy = new ServiceWrapper(original);
            ServiceResponse copied = (ServiceResponse) copy.getPayload();
            assertNotSame(response, copied);
            assertEquals(original, copy);
            assertEquals(response.getResult(), copied.getResult());
            assertEquals(response.getError(), copied.getError());
            assertEquals(ServiceWrapper.SERVICE_AVAILABLE, copy.getType());
            assertEquals("AccountService", copy.getName());
        }

        Object[] args = {"jdoe", 3};
        ServiceWrapper copy = new ServiceWrapper(
            new ServiceWrapper(ServiceWrapper.SERVICE_AVAILABLE, "AccountService", new ServiceRequest("find", args)));
        ServiceRequest request = (ServiceRequest) copy.getPayload();
        assertEquals("find", request.getMethodName());
        assertArrayEquals(args, request.getArgs());
        // The expected request gets a fresh argument array, so equality and hash code must compare
        // the arguments by content.
        assertEquals(new ServiceRequest("find", new Object[] {"jdoe", 3}), request);
        assertEquals(new ServiceRequest("find", new Object[] {"jdoe", 3}).hashCode(), request.hashCode());

        // Copying a wrapper built without a payload keeps its type and a null payload.
        ServiceWrapper bare = new ServiceWrapper(new ServiceWrapper(ServiceWrapper.SERVICE_USAGE, "AccountService"));
        assertEquals(ServiceWrapper.SERVICE_USAGE, bare.getType());
        assertNull(bare.getPayload());
    }
}
