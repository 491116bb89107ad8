/*
 * Mutable UserDetails implementation built by ObjectFactory and filled by
 * LoginResponseUnmarshaller. Besides id, timestamp and heartbeat interval, it keeps a has-flag
 * recording whether an interval has been set. setHeartbeatInterval raises the flag and
 * deleteHeartbeatInterval clears it. equals, hashCode and toString all include the flag alongside
 * the three values.
 */
package com.fenvolio.dm.client.model;

import java.util.Date;

public class UserDetailsImpl implements UserDetails
{
    public static final String NAME = "user-details";
    private String userId;
    private Date timestamp;
    private long heartbeatInterval;
    /**
     * False on a new instance, where heartbeatInterval reads 0; it lets callers tell an unset
     * interval from an explicit 0.
     */
    private boolean has_heartbeatInterval;

    UserDetailsImpl()
    {
    }

    /**
     * Only clears the flag; heartbeatInterval keeps its last value, so getHeartbeatInterval still
     * returns it after deletion.
     */
    public void deleteHeartbeatInterval()
    {
        has_heartbeatInterval= false;
    }

    public long getHeartbeatInterval()
    {
        // Returns the stored value whether or not the flag is set; hasHeartbeatInterval tells
        // whether one was set.
        return heartbeatInterval;
    }

    public Date getTimestamp()
    {
        return timestamp;
    }

    public String getUserId()
    {
        return userId;
    }

    public boolean hasHeartbeatInterval()
    {
        return has_heartbeatInterval;
    }

    public void setHeartbeatInterval(long heartbeatInterval)
    {
        this.heartbeatInterval= heartbeatInterval;
        has_heartbeatInterval= true;
    }

    public void setTimestamp(Date timestamp)
    {
        this.timestamp = timestamp;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

        public boolean equals(Object obj)
        {
            if (this == obj)
            {
                return true;
            }

            if (obj instanceof UserDetailsImpl)
            {
                UserDetailsImpl temp = (UserDetailsImpl) obj;
                // Null-safe comparison: both ids null match, while one null against a value does
                // not. The timestamp check below follows the same pattern.
                if (this.userId != null)
                {
                    if (temp.userId == null)
                    {
                        return false;
                    }
                    else if (!this.userId.equals(temp.userId))
                    {
                        return false;
                    }
                }
                else if (temp.userId != null)
                {
                    return false;
                }
                if (this.timestamp != null)
                {
                    if (temp.timestamp == null)
                    {
                        return false;
                    }
                    else if (!this.timestamp.equals(temp.timestamp))
                    {
                        return false;
                    }
                }
                else if (temp.timestamp != null)
                {
                    return false;
                }
                if (this.heartbeatInterval != temp.heartbeatInterval)
                {
                    return false;
                }
                // Objects with equal intervals still differ when one has had its interval deleted,
                // e.g. both 5 but only one flagged.
                if (this.has_heartbeatInterval != temp.has_heartbeatInterval)
                {
                    return false;
                }
                return true;
            }
            return false;
        }

        public int hashCode()
        {
            int result;
            result = (userId != null ? userId.hashCode() : 0);
            result = 29 * result + (timestamp != null ? timestamp.hashCode() : 0);
            // For example, null id and timestamp, interval 5 and flag set give 0, then 0, then 5,
            // then 29*5+1 = 146.
            result = 29 * result + (int) (heartbeatInterval ^ (heartbeatInterval >>> 32));
            result = 29 * result + (has_heartbeatInterval ? 1 : 0);
            return result;
        }
            public String toString()
            {
                StringBuffer buf = new StringBuffer();
                // Labels the output UserDetails rather than NAME and prints the id in single
                // quotes.
                buf.append("UserDetails");
                buf.append("{");
                buf.append("userId").append("='").append(this.userId).append("'");
                buf.append(", ").append("timestamp").append("=").append(this.timestamp);
                buf.append(", ").append("heartbeatInterval").append("=").append(this.heartbeatInterval);
                buf.append(", ").append("has_heartbeatInterval").append("=").append(this.has_heartbeatInterval);
                buf.append("}");
                return buf.toString();
            }
}
