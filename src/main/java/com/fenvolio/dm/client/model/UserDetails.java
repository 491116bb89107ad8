/*
 * Read-only view of a user's id, timestamp and heartbeat interval, as held by LoginResponse.
 */
package com.fenvolio.dm.client.model;

import java.util.Date;

public interface UserDetails
{
    public String getUserId();
    public Date getTimestamp();
    public long getHeartbeatInterval();
}
