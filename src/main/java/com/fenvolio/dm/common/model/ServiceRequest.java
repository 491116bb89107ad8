/*
 * Carries a method name and its argument array as a value object. Both setters reject null, and
 * the two-argument constructor goes through them, so only an object from the no-argument
 * constructor can hold null fields. equals, hashCode and toString handle that case.
 * ServiceWrapper's copy constructor rebuilds requests through these setters.
 */
package com.fenvolio.dm.common.model;

import java.io.Serializable;
import java.util.Arrays;

/**
 * A bean containing the name of the requested service and its arguments.
 *
 * @version $Id: ServiceRequest.java 38012 2006-07-04 15:28:03Z $
 */
public class ServiceRequest
   implements Serializable
{
   // Constants -------------------------------------------------------------------------------------------------------

   public static final long serialVersionUID = 1L;

   public static final String VERSION_ID = "$Id: ServiceRequest.java 38012 2006-07-04 15:28:03Z jdoe $";

   // Attributes ------------------------------------------------------------------------------------------------------

   private String methodName;

   private Object[] args;

   // Constructors ----------------------------------------------------------------------------------------------------

   public ServiceRequest()
   {
   }

   public ServiceRequest(String methodName, Object[] args)
   {
      this.setMethodName(methodName);
      this.setArgs(args);
   }

   // Public ----------------------------------------------------------------------------------------------------------

   public String getMethodName()
   {
      return methodName;
   }

   public Object[] getArgs()
   {
      return args;
   }

   public void setMethodName(String methodName)
   {
      if(methodName == null)
      {
         throw new IllegalArgumentException("Cannot specify a null method name");
      }
      this.methodName = methodName;
   }

   /**
    * The array reference is stored, not copied, so later changes to the caller's array show
    * through; an empty array is accepted.
    */
   public void setArgs(Object[] args)
   {
      if(args == null)
      {
         throw new IllegalArgumentException("Cannot specify a null collection of args");
      }
      this.args = args;
   }

   // Object overides -----------------------------------------------------------------------------

   public boolean equals(Object o)
   {
      if(this == o)
      {
         return true;
      }

      // Because the check compares getClass, a subclass instance is never equal to a plain
      // ServiceRequest.
      if(o == null || getClass() != o.getClass())
      {
         return false;
      }

      ServiceRequest that = (ServiceRequest)o;

      if(!Arrays.equals(args, that.args))
      {
         return false;
      }
      if(methodName != null ? !methodName.equals(that.methodName) : that.methodName != null)
      {
         return false;
      }

      return true;
   }

   public int hashCode()
   {
      int result;
      result = (methodName != null ? methodName.hashCode() : 0);
      // Arrays.hashCode follows element contents, matching the Arrays.equals test in equals, so
      // equal requests hash alike.
      result = 29 * result + Arrays.hashCode(args);
      return result;
   }

   public String toString()
   {
      return "service-method-request [method=" + methodName +
         ", args=" + (args == null ? "null" : Arrays.asList(args).toString()) +
         "]";
   }
}
