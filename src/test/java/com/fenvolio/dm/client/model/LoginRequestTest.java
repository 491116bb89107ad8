/*
 * Checks that login requests built with the same values are equal with equal hash codes, and that
 * a different asset build version alone makes them unequal.
 */
package com.fenvolio.dm.client.model;

import org.junit.jupiter.api.Test;

import java.util.Date;

import static org.junit.jupiter.api.Assertions.*;

class LoginRequestTest
{
    /**
     * Fixes every other field, so the asset build version is the only value that varies.
     */
    private static LoginRequest request(String assetBuildVersion)
    {
        LoginRequest request = ObjectFactory.createLoginRequest();
        request.setApiVersion("1.2");
        request.setBuildVersion("345");
        request.setAssetBuildVersion(assetBuildVersion);
        request.setTimestamp(new Date(1000L));
        return request;
    }

    @Test
    void requestsBuiltAlikeAreEqualAndAssetBuildVersionCounts()
    {
        assertEquals(request("7"), request("7"));
        assertEquals(request("7").hashCode(), request("7").hashCode());
        assertNotEquals(request("7"), request("8"));
    }
}
