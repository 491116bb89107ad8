/*
 * Mutable data holder for a login request: API version, client build version, asset build version
 * and a timestamp. The constructor is package-private, so code outside this package gets instances
 * from ObjectFactory.createLoginRequest, and each starts with every field null. equals and
 * hashCode both cover all four fields with null-safe checks. Two requests with every field null
 * are therefore equal and hash to 0.
 */
package com.fenvolio.dm.client.model;

import java.util.Date;

/**
 * data-model object for Message login-request
 */
public class LoginRequest
{
	public static final long serialVersionUID = 1;
    public static final String NAME = "login-request";
    
    private String apiVersion;
    private String buildVersion;
    private String assetBuildVersion;
    private Date timestamp;

    LoginRequest()
    {

    }

        public String getAssetBuildVersion() {
        return assetBuildVersion;
    }

    public void setAssetBuildVersion(String assetBuildVersion) {
        this.assetBuildVersion = assetBuildVersion;
    }

    public String getApiVersion() {
		return apiVersion;
	}

	public void setApiVersion(String apiVersion) {
		this.apiVersion = apiVersion;
	}

	public String getBuildVersion() {
		return buildVersion;
	}

	public void setBuildVersion(String buildVersion) {
		this.buildVersion = buildVersion;
	}

	public Date getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(Date timestamp) {
		this.timestamp = timestamp;
	}

	public boolean equals(Object o)
	{
		if (this == o) {
			return true;
		}
		if (! (o instanceof LoginRequest)) {
			return false;
		}

		LoginRequest that = (LoginRequest) o;
		// Each field comparison treats two nulls as equal and a null against a non-null as
		// different.
		if (this.apiVersion != null ? !this.apiVersion.equals(that.apiVersion) : that.apiVersion != null){
			return false;
		}

        if (this.assetBuildVersion != null ? !this.assetBuildVersion.equals(that.assetBuildVersion) : that.assetBuildVersion != null){
            return false;
        }

		if (this.buildVersion != null ? !this.buildVersion.equals(that.buildVersion) : that.buildVersion != null){
			return false;
		}
		// Date.equals compares millisecond values, so two distinct Date objects for the same
		// instant match.
		if (this.timestamp != null ? !this.timestamp.equals(that.timestamp) : that.timestamp != null){
			return false;
		}

		return true;
	}

	public int hashCode()
	{
		int result;
		// The hash order (api, build, timestamp, asset) differs from the equals order but uses the
		// same four fields, which keeps equal requests hashing alike. A null field adds 0.
		result = ( this.apiVersion != null ? this.apiVersion.hashCode() : 0) ;
		result = (31 * result) + ( this.buildVersion != null ? this.buildVersion.hashCode() : 0);
		result = (31 * result) + ( this.timestamp != null ? this.timestamp.hashCode() : 0) ;
		result = (31 * result) + ( this.assetBuildVersion != null ? this.assetBuildVersion.hashCode() : 0) ;
		return result;
	}

    public String toString()
	{
		// The label is the literal "Login-request" rather than NAME, and buildVersion is printed
		// as client-build-version.
		return(new StringBuffer()
			.append("Login-request")
			.append(" [")
			.append("api-version=").append(apiVersion)
			.append(", ").append("client-build-version=").append(buildVersion)
            .append(", ").append("asset-build-version=").append(assetBuildVersion)
			.append(", ").append("timestamp=").append(timestamp)
			.append("]")
			.toString());
	}

}
