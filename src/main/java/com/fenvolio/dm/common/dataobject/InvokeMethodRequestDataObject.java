/*
 * Holds a method name and its argument array for a method invocation, with value equality over
 * both. The no-argument constructor and setters suit building the object step by step, as
 * GenericServiceDataObject's copy constructor does. The args setter narrows to Serializable[],
 * while the two-argument constructor accepts any Object[].
 */
package com.fenvolio.dm.common.dataobject;

import java.io.Serializable;
import java.util.Arrays;

/**
 * A DataObject class encapsulating data required for invoking a remote method.
 *
 * @version $Id: InvokeMethodRequestDataObject.java 32736 2006-04-24 09:57:58Z $
 */
public class InvokeMethodRequestDataObject
   implements XMLObject, Serializable
{
   // Constants -------------------------------------------------------------------------------------------------------

   public static final long serialVersionUID = 1L;

   public static final String VERSION_ID = "$Id: InvokeMethodRequestDataObject.java 32736 2006-04-24 09:57:58Z jdoe $";

   // Attributes ------------------------------------------------------------------------------------------------------

   private String methodName;

   private Object[] args;

   // Constructors ----------------------------------------------------------------------------------------------------

   public InvokeMethodRequestDataObject()
   {
   }

   public InvokeMethodRequestDataObject(String methodName, Object[] args)
   {
      this.methodName = methodName;
      this.args = args;
   }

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
      this.methodName = methodName;
   }

   public void setArgs(Serializable[] args)
   {
      this.args = args;
   }

   /**
    * A null args array prints as null; otherwise the list view prints each element.
    */
   public String toString()
   {
      return "invoke-method-request [" +
         "name=" + '\'' + methodName + '\'' +
         ", args=" + (args == null ? null : Arrays.asList(args)) +
         "]";
   }

   /**
    * Arguments compare element by element through Arrays.equals, which treats two null arrays as
    * equal and compares nested arrays by reference.
    */
   public boolean equals(Object o)
   {
      if(this == o)
      {
         return true;
      }
      if(!(o instanceof InvokeMethodRequestDataObject))
      {
         return false;
      }

      final InvokeMethodRequestDataObject imrdo = (InvokeMethodRequestDataObject)o;

      if(!Arrays.equals(args, imrdo.args))
      {
         return false;
      }
      if(methodName != null ? !methodName.equals(imrdo.methodName) : imrdo.methodName != null)
      {
         return false;
      }

      return true;
   }

   /**
    * Hashes the method name alone, which stays consistent with equals because equal objects always
    * share a name; a null name hashes to 0.
    */
   public int hashCode()
   {
      return methodName != null ? methodName.hashCode() : 0;
   }
}
