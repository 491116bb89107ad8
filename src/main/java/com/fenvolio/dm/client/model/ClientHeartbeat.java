/*
 * Value object for a client heartbeat holding two long times. It is built empty, from a given
 * creation time, or from a ServerHeartbeat whose creation time it copies. Equality and hashing
 * cover both fields, so two heartbeats match only when both times agree.
 */
package com.fenvolio.dm.client.model;

public class ClientHeartbeat
{
    public static final String NAME = "client-heartbeat";

    private long creationTime;
    private long clientTimestamp;

    ClientHeartbeat()
    {

    }

    /**
     * Copies only the creation time; clientTimestamp stays 0 until setClientTimestamp is called.
     */
    ClientHeartbeat(ServerHeartbeat serverHeartbeat)
    {
        creationTime = serverHeartbeat.getCreationtime();
    }

    public ClientHeartbeat(long creationTime)
    {
        this.creationTime = creationTime;
    }

    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof ClientHeartbeat)) return false;

        final ClientHeartbeat chb = (ClientHeartbeat) o;

        if (clientTimestamp != chb.clientTimestamp) return false;
        if (creationTime != chb.creationTime) return false;

        return true;
    }

    public int hashCode()
    {
        int result;
        // Folds each 64-bit field into 32 bits by XOR of its halves and combines them with 29. For
        // example, creationTime 1 and clientTimestamp 0 give 29*1+0 = 29.
        result = (int) (creationTime ^ (creationTime >>> 32));
        result = 29 * result + (int) (clientTimestamp ^ (clientTimestamp >>> 32));
        return result;
    }

    public long getClientTimestamp()
    {
        return clientTimestamp;
    }

    public long getCreationTimestamp()
    {
        return creationTime;
    }

    public void setCreationTime(long creationTime)
    {
        this.creationTime = creationTime;
    }

    public void setClientTimestamp(long clientTimestamp)
    {
        this.clientTimestamp = clientTimestamp;
    }

    public String toString()
    {
        return(new StringBuffer()
            .append(NAME)
            .append(" [")
            .append("creation-time=").append(getCreationTimestamp())
            .append(", ").append("client-timestamp=").append(getClientTimestamp())
            .append("]")
            .toString());
    }
}
