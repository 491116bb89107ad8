/*
 * Turns a decoded server-heartbeat map, found under ServerHeartbeat.NAME in the payload map, into
 * a ServerHeartbeat whose creation time and RSVP flag come from string entries.
 */
package com.fenvolio.dm.client.marshallers;

import com.fenvolio.dm.client.model.ObjectFactory;
import com.fenvolio.dm.client.model.ServerHeartbeat;
import com.fenvolio.dm.marshaller.Unmarshaller;
import com.fenvolio.dm.util.logging.Logger;

import java.util.Map;

/**
 * Converts an unpacked server-heartbeat map into a {ServerHeartbeat} object
 */
public class ServerHeartbeatUnmarshaller implements Unmarshaller
{
    private static final Logger LOG = Logger.getLogger(ServerHeartbeatUnmarshaller.class);	
    private static final long serialVersionUID = 1;

    
    public static final String VERSION_ID = "$Id: ServerHeartbeatUnmarshaller.java 33009 2006-04-26 13:55:51Z asmith $";


    public ServerHeartbeatUnmarshaller()
    {
    }
    

    public Object unmarshal(Object payload)
    {
        Map wrapper = (Map) payload;
        // unpack the wrapper and get the internal map
        Map contents = (Map) wrapper.get(ServerHeartbeat.NAME);
        // Only the exact string "true" sets RSVP; a missing entry, "TRUE" or "yes" all give false.
        // Calling equals on the literal keeps a null entry from throwing.
        boolean rsvpValue = "true".equals(contents.get("RSVP"));
        // Creation time must be a decimal long string, or NumberFormatException is thrown.
        long creationTimeValue = Long.parseLong((String) contents.get("creationtime"));

        ServerHeartbeat shb = ObjectFactory.createServerHeartbeat(creationTimeValue);
        shb.setRSVP(rsvpValue);
        if (LOG.isDebugEnabled()) LOG.debug("Unmarshalled object [src=" + payload + ", dest=" + shb + "]");
        return shb;
    }
}
