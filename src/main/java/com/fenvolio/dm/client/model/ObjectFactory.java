/*
 * Static factory through which code outside this package builds the model objects, whose
 * constructors are package-private. Each call returns a new instance.
 */
package com.fenvolio.dm.client.model;

public class ObjectFactory
{
    public static ClientHeartbeat createClientHeartbeat()
    {
        return new ClientHeartbeat();
    }

    /**
     * The client heartbeat copies the server heartbeat's creation time; a null argument throws
     * NullPointerException.
     */
    public static ClientHeartbeat createClientHeartbeat(ServerHeartbeat shb)
    {
        return new ClientHeartbeat(shb);
    }

    public static LoginRequest createLoginRequest() {
        return new LoginRequest();
    }

    public static LoginResponse createLoginResponse() {
        return new LoginResponse();
    }

    /**
     * Stamps the new heartbeat with the current time in milliseconds.
     */
    public static ServerHeartbeat createServerHeartbeat()
    {
        return new ServerHeartbeat();
    }
    public static ServerHeartbeat createServerHeartbeat(long creationtime)
    {
        return new ServerHeartbeat(creationtime);
    }

    public static UserDetailsImpl createUserDetails() {
        return new UserDetailsImpl ();
    }
}
