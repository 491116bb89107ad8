/*
 * Data holder for a server heartbeat: creation time, an RSVP flag and a server id. Creation time
 * is fixed at construction, either the current time in milliseconds or a given value, while RSVP
 * and server id have setters. equals and hashCode use creation time and RSVP only, so the server
 * id never affects equality.
 */
package com.fenvolio.dm.client.model;

/**
 * data-model object for Message server-heartbeat
 */
public class ServerHeartbeat
{
    public final static String NAME = "server-heartbeat";

    private boolean rsvp = false;
    private long creationtime;
    private String serverId;

    ServerHeartbeat()
    {
        this(System.currentTimeMillis());
    }

    ServerHeartbeat(long creationtime)
    {
        this.creationtime = creationtime;
    }

    public boolean equals(Object o)
    {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // ServerHeartbeat.
        if (o == null || getClass() != o.getClass()) return false;

        final ServerHeartbeat that = (ServerHeartbeat) o;

        if (creationtime != that.creationtime) return false;
        if (rsvp != that.rsvp) return false;

        return true;
    }

    public int hashCode()
    {
        int result;
        result = (rsvp ? 1 : 0);
        // For example, rsvp true and creationtime 2 give 29*1+2 = 31.
        result = 29 * result + (int) (creationtime ^ (creationtime >>> 32));
        return result;
    }

    public void setRSVP(boolean rsvp)
    {
        this.rsvp = rsvp;
    }

    public boolean isRSVP()
    {
        return rsvp;
    }

    public long getCreationtime() {
        return creationtime;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String toString() {
        // Prints server id and creation time but not the RSVP flag.
        return(new StringBuffer()
            .append(NAME)
            .append(" [")
            .append("server-id=").append(getServerId())
            .append(", ").append("creation-time=").append(getCreationtime())
            .append("]")
            .toString());
    }
}
