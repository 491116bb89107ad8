/*
 * Holds one generic service message: an integer type code, a service class name and an untyped
 * payload, with value equality over all three. An object is built empty, from a type and name with
 * the payload added later, or from all three. GenericServiceDataObjectEncoderDecoder produces and
 * consumes these objects with a byte-array payload. The copy constructor gives the copy its own
 * payload object for the two known payload kinds and shares any other payload. The static names
 * map serves toString alone.
 */
package com.fenvolio.dm.common.dataobject;

import com.fenvolio.dm.common.model.ServiceResponse;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * DataObject for generic service.
 *
 * @version $Id: GenericServiceDataObject.java 32841 2006-04-25 10:20:13Z $
 */
public class GenericServiceDataObject
    implements XMLObject, Serializable
{
   // Constants -------------------------------------------------------------------------------------------------------

   public static final long serialVersionUID = 1L;

   public static final String VERSION_ID = "$Id: GenericServiceDataObject.java 32841 2006-04-25 10:20:13Z jdoe $";

   /**
    * Type codes run from 0 to 3, but setType and the constructors store whatever int they receive.
    */
   public static final int TYPE_SERVICE_MESSAGE = 0;

   public static final int TYPE_ERROR_SERVICE_NOT_FOUND = 1;

   public static final int TYPE_ERROR_SERVICE_DENIED = 2;

   public static final int TYPE_SERVICE_USAGE = 3;

   /**
    * Maps each boxed type code to its constant's name for toString; a type outside the four codes
    * finds no entry and prints as null.
    */
   private static final Map names;

   //Static ------------------------------------------------------------------------------------
   static {
      names = new HashMap();

      names.put(new Integer(TYPE_SERVICE_MESSAGE), "TYPE_SERVICE_MESSAGE");
      names.put(new Integer(TYPE_ERROR_SERVICE_NOT_FOUND), "TYPE_ERROR_SERVICE_NOT_FOUND");
      names.put(new Integer(TYPE_ERROR_SERVICE_DENIED), "TYPE_ERROR_SERVICE_DENIED");
      names.put(new Integer(TYPE_SERVICE_USAGE), "TYPE_SERVICE_USAGE");
   }
   // Attributes ------------------------------------------------------------------------------------------------------

   private int type;

   private String serviceClassName;

   private Object payload;

   // Constructors ----------------------------------------------------------------------------------------------------

   public GenericServiceDataObject()
   {
   }

   /**
    * The copy shares element objects. For an invoke request, only the args array is copied,
    * shallowly, into a new Serializable[], so every element must be Serializable or Arrays.copyOf
    * throws ArrayStoreException. A ServiceResponse is rebuilt through its constructor, which keeps
    * a null result or error as it is. Any other payload, a byte[] included, is shared.
    */
   public GenericServiceDataObject(GenericServiceDataObject that)
      throws CloneNotSupportedException
   {
      this.type = that.type;
      this.serviceClassName = that.serviceClassName;
      if(that.payload instanceof InvokeMethodRequestDataObject)
      {
         InvokeMethodRequestDataObject imrdo = (InvokeMethodRequestDataObject)that.payload;
         InvokeMethodRequestDataObject result = new InvokeMethodRequestDataObject();
         // A null args array stays null rather than becoming an empty array.
         result.setArgs(imrdo.getArgs() == null ? null :
            Arrays.copyOf(imrdo.getArgs(), imrdo.getArgs().length, Serializable[].class));
         result.setMethodName(imrdo.getMethodName());
         this.payload = result;
      }
      else if(that.payload instanceof ServiceResponse)
      {
         ServiceResponse resp = (ServiceResponse)that.payload;
         this.payload = new ServiceResponse(resp.getResult(), resp.getError());
      }
      else
         this.payload = that.payload;
   }

   /**
    * Typically create the instance with only the type and the serviceClassName,
    * adding the payload later with setPayload().
    *
    * @param type
    * @param serviceClassName
    */
   public GenericServiceDataObject(int type, String serviceClassName)
   {
      this.type = type;
      this.serviceClassName = serviceClassName;
   }

   /**
    * Create the instance, containing the standard type, className, and the payload.
    *
    * @param type
    * @param serviceClassName
    * @param payload
    */
   public GenericServiceDataObject(int type, String serviceClassName, Object payload)
   {
      this.type = type;
      this.serviceClassName = serviceClassName;
      this.payload = payload;
   }

   /**
    * Method to read the type.
    *
    * @return
    */
   public int getType()
   {
      return this.type;
   }

   /**
    * Get the service class name.
    *
    * @return
    */
   public String getServiceClassName()
   {
      return this.serviceClassName;
   }

   /**
    * Get the payload.
    *
    * @return
    */
   public Object getPayload()
   {
      return this.payload;
   }

   /**
    * Sets the type.
    *
    * @param type
    */
   public void setType(int type)
   {
      this.type = type;
   }

   /**
    * Sets the service class name.
    *
    * @param serviceClassName
    */
   public void setServiceClassName(String serviceClassName)
   {
      this.serviceClassName = serviceClassName;
   }

   /**
    * Sets the payload.
    *
    * @param payload
    */
   public void setPayload(Serializable payload)
   {
      this.payload = payload;
   }

   public boolean equals(Object o)
   {
      if(this == o)
      {
         return true;
      }
      if(!(o instanceof GenericServiceDataObject))
      {
         return false;
      }

      final GenericServiceDataObject gsdo = (GenericServiceDataObject)o;

      if(type != gsdo.type)
      {
         return false;
      }
      if(payload != null ? !payload.equals(gsdo.payload) : gsdo.payload != null)
      {
         return false;
      }
      if(serviceClassName != null ?
         !serviceClassName.equals(gsdo.serviceClassName) :
         gsdo.serviceClassName != null)
      {
         return false;
      }

      return true;
   }

   /**
    * Combines the same three fields as equals, using multiplier 29, so equal objects hash alike;
    * for type 1 with null name and payload the steps give 1, then 29*1+0=29, then 29*29+0=841.
    */
   public int hashCode()
   {
      int result;
      result = type;
      result = 29 * result + (serviceClassName != null ? serviceClassName.hashCode() : 0);
      result = 29 * result + (payload != null ? payload.hashCode() : 0);
      return result;
   }

   public String toString()
   {
      return "generic-service-data-object [" +
         "type=" + names.get(new Integer(type)) +
         ", serviceClassName=" + serviceClassName +
         ", payload=" + payload +
         "]";
   }
}
