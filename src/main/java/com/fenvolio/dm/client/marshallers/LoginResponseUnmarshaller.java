/*
 * Turns a decoded login-response map into a LoginResponse. The payload map holds the fields under
 * LoginResponse.NAME. A numeric-string "timestamp" becomes the response date, and an optional
 * nested user-details map becomes a UserDetailsImpl attached to it.
 */
package com.fenvolio.dm.client.marshallers;

import com.fenvolio.dm.client.model.LoginResponse;
import com.fenvolio.dm.client.model.ObjectFactory;
import com.fenvolio.dm.client.model.UserDetailsImpl;
import com.fenvolio.dm.marshaller.Unmarshaller;
import com.fenvolio.dm.util.logging.Logger;

import java.util.Date;
import java.util.Map;

/**
 * Converts an unpacked login-response map into a {LoginResponse} object
 */
public class LoginResponseUnmarshaller implements Unmarshaller
{
    private static final Logger LOG = Logger.getLogger(LoginResponseUnmarshaller.class);
    private static final long serialVersionUID = 1;

    
    public static final String VERSION_ID = "$Id: LoginResponseUnmarshaller.java 36699 2006-06-16 11:53:29Z jdoe $";


    public LoginResponseUnmarshaller()
    {
    }
    

    public Object unmarshal(Object payload)
    {
        LoginResponse lrdo = null;
        // The payload must be a Map or a ClassCastException follows. A missing login-response
        // entry leaves contents null, so the first get on it fails.
        Map wrapper = (Map)payload;
        // unpack wrapper and get the internal map
        Map contents = (Map)wrapper.get(LoginResponse.NAME);
        lrdo = ObjectFactory.createLoginResponse();
        // The timestamp is a decimal long string, e.g. "1000" gives new Date(1000). A non-numeric
        // or absent value throws NumberFormatException.
        lrdo.setTimestamp(new Date(Long.parseLong((String)contents.get("timestamp"))));
        Map ud = (Map) contents.get (UserDetailsImpl.NAME);
        // User details are optional; without them the response keeps a null userDetails.
        if (ud != null)
        {
            UserDetailsImpl uddo = ObjectFactory.createUserDetails ();
            uddo.setHeartbeatInterval(Long.parseLong((String)ud.get("heartbeatInterval")));
            // Reads the outer login-response timestamp, so the details and the response carry
            // equal dates.
            uddo.setTimestamp (new Date(Long.parseLong((String)contents.get("timestamp"))));
            uddo.setUserId ((String)ud.get("userId"));
            lrdo.setUserDetails (uddo);
        }
        if (LOG.isDebugEnabled()) LOG.debug("Unmarshalled object [src=" + payload + ", dest=" + lrdo + "]");
        
        return lrdo;
    }
}
