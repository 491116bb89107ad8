/*
 * Walks a client through its message steps in order. It turns nested string maps into a login
 * response and a server heartbeat, and answers that heartbeat with a client heartbeat. It then
 * serializes a service request, carries the bytes through a ServiceWrapper encode and decode, and
 * reads the request back.
 */
import com.fenvolio.dm.client.marshallers.LoginResponseUnmarshaller;
import com.fenvolio.dm.client.marshallers.ServerHeartbeatUnmarshaller;
import com.fenvolio.dm.client.model.ObjectFactory;
import com.fenvolio.dm.client.model.ServerHeartbeat;
import com.fenvolio.dm.common.model.ServiceRequest;
import com.fenvolio.dm.common.model.ServiceWrapper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Map;

/**
 * Unmarshals a login response and a server heartbeat, answers the heartbeat,
 * and sends a service request through a ServiceWrapper's encoding and back.
 */
public class ClientExample
{
    public static void main(String[] args) throws Exception
    {
        // Each message is a one-entry map whose key names the message and whose value holds its
        // fields as strings, such as the heartbeat interval "30000".
        Map loginResponse = Map.of("login-response", Map.of(
            "timestamp", "1165827600000",
            "user-details", Map.of("userId", "jdoe", "heartbeatInterval", "30000")));
        System.out.println(new LoginResponseUnmarshaller().unmarshal(loginResponse));

        Map heartbeat = Map.of("server-heartbeat", Map.of("RSVP", "true", "creationtime", "1165827630000"));
        ServerHeartbeat shb = (ServerHeartbeat) new ServerHeartbeatUnmarshaller().unmarshal(heartbeat);
        System.out.println(ObjectFactory.createClientHeartbeat(shb));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the stream before toByteArray flushes what ObjectOutputStream still holds, so
        // the wrapper gets the whole serialized request.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes))
        {
            out.writeObject(new ServiceRequest("findAccount", new Object[] {"jdoe"}));
        }
        byte[] encoded = ServiceWrapper.encode(
            new ServiceWrapper(ServiceWrapper.SERVICE_AVAILABLE, "AccountService", bytes.toByteArray()));
        ServiceWrapper decoded = ServiceWrapper.decode(encoded);
        // decode hands the payload back as the encoded byte array, which is deserialized here into
        // the request.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream((byte[]) decoded.getPayload())))
        {
            System.out.println(decoded.getTypeName() + " " + decoded.getName() + ": " + in.readObject());
        }
    }
}
