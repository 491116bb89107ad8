/*
 * Checks that the login-response and server-heartbeat unmarshallers turn string maps into typed
 * model objects, and that a parsed server heartbeat yields its matching client heartbeat. Each
 * case fills a contents map, wraps it under the message's NAME, unmarshals it and checks the typed
 * fields.
 */
package com.fenvolio.dm.client.marshallers;

import com.fenvolio.dm.client.model.ClientHeartbeat;
import com.fenvolio.dm.client.model.LoginResponse;
import com.fenvolio.dm.client.model.ObjectFactory;
import com.fenvolio.dm.client.model.ServerHeartbeat;
import com.fenvolio.dm.client.model.UserDetails;
import com.fenvolio.dm.marshaller.Unmarshaller;
import org.junit.jupiter.api.Test;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class UnmarshallerTest
{
    /**
     * Builds the one-entry map the unmarshallers take, with the fields keyed under the message
     * name.
     */
    private static Map wrap(String name, Map contents)
    {
        Map wrapper = new HashMap();
        wrapper.put(name, contents);
        return wrapper;
    }

    @Test
    void loginResponseWithAndWithoutUserDetails()
    {
        Unmarshaller unmarshaller = new LoginResponseUnmarshaller();
        Map contents = new HashMap();
        contents.put("timestamp", "1165827600000");

        // With only a timestamp, the string 1165827600000 becomes a Date of those milliseconds,
        // and the user details stay null.
        LoginResponse bare = (LoginResponse) unmarshaller.unmarshal(wrap(LoginResponse.NAME, contents));
        assertEquals(new Date(1165827600000L), bare.getTimestamp());
        assertNull(bare.getUserDetails());

        Map ud = new HashMap();
        ud.put("userId", "jdoe");
        ud.put("heartbeatInterval", "30000");
        // The contents map is reused; bare was already checked, so adding user details affects
        // only the later calls.
        contents.put("user-details", ud);
        LoginResponse full = (LoginResponse) unmarshaller.unmarshal(wrap(LoginResponse.NAME, contents));
        UserDetails details = full.getUserDetails();
        assertEquals("jdoe", details.getUserId());
        assertEquals(30000L, details.getHeartbeatInterval());
        // The user details carry the login response's timestamp, because their own map holds none.
        assertEquals(new Date(1165827600000L), details.getTimestamp());
        assertEquals(new Date(1165827600000L), full.getTimestamp());
        // Unmarshalling the same contents again gives an equal hash code, so hashCode follows
        // field values rather than identity.
        assertEquals(full.hashCode(), unmarshaller.unmarshal(wrap(LoginResponse.NAME, contents)).hashCode());
    }

    @Test
    void serverHeartbeatIsAnsweredWithClientHeartbeat()
    {
        Unmarshaller unmarshaller = new ServerHeartbeatUnmarshaller();
        Map contents = new HashMap();
        contents.put("RSVP", "true");
        contents.put("creationtime", "42");

        ServerHeartbeat rsvp = (ServerHeartbeat) unmarshaller.unmarshal(wrap(ServerHeartbeat.NAME, contents));
        assertTrue(rsvp.isRSVP());
        assertEquals(42L, rsvp.getCreationtime());
        ClientHeartbeat answer = ObjectFactory.createClientHeartbeat(rsvp);
        // The answer carries the server heartbeat's creation time, 42.
        assertEquals(new ClientHeartbeat(42L), answer);

        contents.put("RSVP", "false");
        assertFalse(((ServerHeartbeat) unmarshaller.unmarshal(wrap(ServerHeartbeat.NAME, contents))).isRSVP());
    }
}
