/*
 * Holds the outcome of a method invocation: a Serializable result and an error string, compared by
 * value. The constructor stores its arguments as given, null included, while the setters refuse
 * null. ServiceWrapper and GenericServiceDataObject copy responses through the constructor, so a
 * response with one null field can still be copied.
 */
package com.fenvolio.dm.common.model;

import java.io.Serializable;

/**
 * A bean containing the results of a method invocation.
 *
 * @version $Id: ServiceResponse.java 38012 2006-07-04 15:28:03Z $
 */
public class ServiceResponse
   implements Serializable
{
   // Constants -------------------------------------------------------------------------------------------------------

   public static final long serialVersionUID = 1L;

   public static final String VERSION_ID = "$Id: ServiceResponse.java 38012 2006-07-04 15:28:03Z jdoe $";

   // Attributes ------------------------------------------------------------------------------------------------------

   private Serializable result;

   private String error;

   // Constructors ----------------------------------------------------------------------------------------------------

   public ServiceResponse()
   {
   }

   /**
    * There are no null checks here, unlike setResult and setError, so a response built this way
    * can carry a result with a null error, or the reverse.
    */
   public ServiceResponse(Serializable result, String error)
   {
      this.result = result;
      this.error = error;
   }

   // Public ----------------------------------------------------------------------------------------------------------

   public Serializable getResult()
   {
      return result;
   }

   public String getError()
   {
      return error;
   }

   public void setResult(Serializable result)
   {
      if(result == null)
      {
         throw new IllegalArgumentException("Cannot specify a null result");
      }
      this.result = result;
   }

   public void setError(String error)
   {
      if(error == null)
      {
         throw new IllegalArgumentException("Cannot specify a null error");
      }

      this.error = error;
   }

   // Object overrides ------------------------------------------------------------------------------

   public boolean equals(Object o)
   {
      if(this == o)
      {
         return true;
      }

      // Because the check compares getClass, subclasses never match; error is checked before
      // result, and either may be null on both sides.
      if(o == null || getClass() != o.getClass())
      {
         return false;
      }

      ServiceResponse that = (ServiceResponse)o;

      if(error != null ? !error.equals(that.error) : that.error != null)
      {
         return false;
      }
      if(result != null ? !result.equals(that.result) : that.result != null)
      {
         return false;
      }

      return true;
   }

   public int hashCode()
   {
      int hashValue;
      // Mixes result and then error with multiplier 29; a response with both fields null hashes to
      // 0.
      hashValue = (result != null ? result.hashCode() : 0);
      hashValue = 29 * hashValue + (error != null ? error.hashCode() : 0);
      return hashValue;
   }

   public String toString()
   {
      return "invoke-method-response [result=" + result + ", error=" + error + "]";
   }
}
