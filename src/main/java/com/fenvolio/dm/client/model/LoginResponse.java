/*
 * Data holder for a login response: a timestamp and an optional UserDetails.
 * LoginResponseUnmarshaller fills it through ObjectFactory.createLoginResponse and the setters.
 * equals and hashCode cover both fields null-safely.
 */
package com.fenvolio.dm.client.model;

import java.util.Date;

/**
 * data-model object for Message login-response
 */
public class LoginResponse
{
    public static final String NAME = "login-response";

    private UserDetails userDetails;
    private Date timestamp;

    LoginResponse()
    {
    }

    public Date getTimestamp()
    {
        return timestamp;
    }

    public UserDetails getUserDetails()
    {
        return userDetails;
    }

    public void setTimestamp(Date timestamp)
    {
        this.timestamp = timestamp;
    }

    public void setUserDetails(UserDetails userDetails)
    {
        this.userDetails = userDetails;
    }

    public boolean equals(Object o)
{
    if (this == o) return true;
    if (!(o instanceof LoginResponse)) return false;

    final LoginResponse loginResponse = (LoginResponse) o;

    if (timestamp != null ? !timestamp.equals(loginResponse.timestamp) : loginResponse.timestamp != null) return false;
    // User-details equality is delegated to the stored object; for UserDetailsImpl that compares
    // id, timestamp, interval and its has-flag.
    if (userDetails != null ? !userDetails.equals(loginResponse.userDetails) : loginResponse.userDetails != null) return false;

    return true;
}

public int hashCode()
{
    int result;
    result = (userDetails != null ? userDetails.hashCode() : 0);
    result = 29 * result + (timestamp != null ? timestamp.hashCode() : 0);
    return result;
}

public String toString()
{
    // Nests the user details' own toString, or prints null when none were set.
    return(new StringBuffer()
        .append(NAME)
        .append(" [")
        .append("user-details=").append(userDetails)
        .append(", ").append("timestamp=").append(timestamp)
        .append("]")
        .toString());
}
}
