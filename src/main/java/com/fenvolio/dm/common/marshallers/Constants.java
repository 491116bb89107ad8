/*
 * Holds string constants shared by the marshalling code, each a lowercase hyphenated label. The
 * interface declares no methods, so implementing or importing it only brings these names into
 * scope.
 */
package com.fenvolio.dm.common.marshallers;

/**
 * Some constants used during the marshalling process.
 *
 * @version $Id: Constants.java 61792 2008-07-10 13:55:35Z $
 */
public interface Constants
{
   public static final String VERSION_ID = "$Id: Constants.java 61792 2008-07-10 13:55:35Z jdoe $";

   public static final String LOGIN_REQUEST    = "login-request";
   public static final String LOGIN_RESPONSE   = "login-response";
   public static final String RE_LOGIN_REQUEST = "relogin-request";
   public static final String USER_DETAILS     = "user-details";

   public static final String CLIENT_HEARTBEAT = "client-heartbeat";
   public static final String SERVER_HEARTBEAT = "server-heartbeat";
}
