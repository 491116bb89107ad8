/*
 * Wraps one service message: a type code from 0 to 3, a service name and a Serializable payload.
 * It converts the message to and from the same byte layout GenericServiceDataObjectEncoderDecoder
 * uses: four-byte big-endian type, four-byte name length, name bytes, then payload bytes. Every
 * path that sets the type goes through setType, so the type stays within the four codes; setName
 * and setPayload reject null. decode yields a byte[] payload, which encode in turn requires, and
 * the copy constructor rebuilds ServiceRequest and ServiceResponse payloads while sharing any
 * other.
 */
package com.fenvolio.dm.common.model;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A bean for communication of a service invocation between remote
 * processes. It contains service information and the payload.
 *
 * @version $Id: ServiceWrapper.java 38012 2006-07-04 15:28:03Z $
 */
public class ServiceWrapper
   implements Serializable
{
   // Constants -------------------------------------------------------------------------------------------------------

   public static final long serialVersionUID = 1L;

   public static final String VERSION_ID = "$Id: ServiceWrapper.java 38012 2006-07-04 15:28:03Z jdoe $";

   public static final int SERVICE_AVAILABLE = 0;

   public static final int SERVICE_NOT_FOUND = 1;

   public static final int SERVICE_DENIED = 2;

   public static final int SERVICE_USAGE = 3;

   /**
    * Maps each type code to its label for getTypeName and toString; since type is held to 0
    * through 3, every lookup finds an entry.
    */
   private static final Map names = new HashMap();

   static
   {
      names.put(new Integer(SERVICE_AVAILABLE), "service-available");
      names.put(new Integer(SERVICE_NOT_FOUND), "service-not-found");
      names.put(new Integer(SERVICE_DENIED), "service-denied");
      names.put(new Integer(SERVICE_USAGE), "service-usage");
   }

   // Attributes ------------------------------------------------------------------------------------------------------

   private int type;

   private String name;

   private Serializable payload;

   // Constructors ----------------------------------------------------------------------------------------------------

   public ServiceWrapper()
   {
   }

   /**
    * The source must have a non-null name, and a ServiceRequest payload must have a method name
    * and args, because the setters used here throw IllegalArgumentException otherwise. The args
    * array and the response's result are shared with the source. A null payload copies across
    * directly because it skips setPayload.
    */
   public ServiceWrapper(ServiceWrapper that)
   {
      setType(that.type);
      setName(that.name);
      if(that.payload instanceof ServiceRequest)
      {
         ServiceRequest req = (ServiceRequest)that.payload;
         ServiceRequest result = new ServiceRequest();
         result.setArgs(req.getArgs());
         result.setMethodName(req.getMethodName());
         setPayload(result);
      }
      else if(that.payload instanceof ServiceResponse)
      {
         ServiceResponse resp = (ServiceResponse)that.payload;
         setPayload(new ServiceResponse(resp.getResult(), resp.getError()));
      }
      else
      {
         this.payload = that.payload;
      }
   }

   /**
    * Typically create the instance with only the type and the name.
    * The payload can be added later.
    *
    * @param type
    * @param name
    */
   public ServiceWrapper(int type, String name)
   {
      this.setType(type);
      this.setName(name);
   }

   /**
    * Create the instance, containing the standard type, name, and the payload.
    *
    * @param type
    * @param name
    * @param payload
    */
   public ServiceWrapper(int type, String name, Serializable payload)
   {
      this.setType(type);
      this.setName(name);
      this.setPayload(payload);
   }

   // Public ----------------------------------------------------------------------------------------------------------

    public int getType() {
        return type;
    }

    public String getTypeName()
    {
        return (String) names.get(new Integer(type));
    }

    public String getName() {
        return name;
    }

    public Object getPayload() {
        return payload;
    }
   
    public void setType(int type)
    {
       // The range check relies on the four codes being consecutive from SERVICE_AVAILABLE to
       // SERVICE_USAGE; a code added outside that run needs this bound changed.
       if(type < SERVICE_AVAILABLE || type > SERVICE_USAGE)
       {
          throw new IllegalArgumentException("Unknown service type specified [code=" + type + "]");
       }

      this.type = type;
    }

    public void setName(String name)
    {
       if(name == null)
       {
          throw new IllegalArgumentException("Cannot specify a null service name");
       }
      
       this.name = name;
    }
   
    public void setPayload(Serializable payload)
    {
       if(payload == null)
       {
          throw new IllegalArgumentException("Cannot specify a null payload");
       }

       this.payload = payload;
    }

    /**
     * Static counterpart of GenericServiceDataObjectEncoderDecoder.encode: the payload must be a
     * byte[] or the cast throws ClassCastException, and the name is written in the platform
     * default charset. For example, name "ab" with type 1 and payload {9} gives 00 00 00 01 00 00
     * 00 02 'a' 'b' 09, eleven bytes in an ASCII-compatible charset.
     */
    public final static byte[] encode(ServiceWrapper service)
    {
       ByteArrayOutputStream bout = new ByteArrayOutputStream();

       // write ints as four big-endian bytes
       int f = service.getType();
       bout.write((f >>> 24) & 0xFF);
       bout.write((f >>> 16) & 0xFF);
       bout.write((f >>>  8) & 0xFF);
       bout.write( f         & 0xFF);

       byte[] classBytes = service.getName().getBytes();
       f = classBytes.length;
       bout.write((f >>> 24) & 0xFF);
       bout.write((f >>> 16) & 0xFF);
       bout.write((f >>>  8) & 0xFF);
       bout.write( f         & 0xFF);

       bout.write(classBytes, 0, f);

       byte[] payloadBytes = ((byte[])service.getPayload());
       bout.write(payloadBytes, 0, payloadBytes.length);

       return bout.toByteArray();
    }

    public final static ServiceWrapper decode(byte[] bytes)
    {
       if(bytes == null || bytes.length < 8)
       {
          throw new IllegalArgumentException("Message too short to contain a header [length=" +
             (bytes == null ? -1 : bytes.length) + "]");
       }

       int type = ((bytes[0] & 0xFF) << 24) + ((bytes[1] & 0xFF) << 16) + ((bytes[2] & 0xFF) << 8) + (bytes[3] & 0xFF);

       int serviceClassNameLength =
          ((bytes[4] & 0xFF) << 24) + ((bytes[5] & 0xFF) << 16) + ((bytes[6] & 0xFF) << 8) + (bytes[7] & 0xFF);

       // Rejects a negative length, as from a top bit set in byte 4, or one longer than the bytes
       // after the header; a length equal to bytes.length-8 leaves an empty payload.
       if(serviceClassNameLength < 0 || serviceClassNameLength > bytes.length - 8)
       {
          throw new IllegalArgumentException("Invalid service name length [length=" +
             serviceClassNameLength + ", message length=" + bytes.length + "]");
       }

       String serviceClassName =
          new String(bytes, 8, serviceClassNameLength);

       // assume the rest is the payload
       byte[] payloadBytes = new byte[bytes.length - (serviceClassNameLength + 8)];
       System.arraycopy(bytes, serviceClassNameLength + 8, payloadBytes, 0, payloadBytes.length);

       // The three-argument constructor validates through the setters, so a type outside 0 to 3 in
       // the header makes decode throw IllegalArgumentException; the payload is a fresh byte[] and
       // is never null.
       return new ServiceWrapper(type, serviceClassName, payloadBytes);
    }

   // Object overrides -------------------------------------------------------------------------------

   public boolean equals(Object o)
   {
      if(this == o)
      {
         return true;
      }

      if(o == null || getClass() != o.getClass())
      {
         return false;
      }

      ServiceWrapper that = (ServiceWrapper)o;

      if(type != that.type)
      {
         return false;
      }
      if(name != null ? !name.equals(that.name) : that.name != null)
      {
         return false;
      }
      if(payload != null ? !payload.equals(that.payload) : that.payload != null)
      {
         return false;
      }

      return true;
   }

   /**
    * Uses the same combination as GenericServiceDataObject.hashCode over type, name and payload
    * with multiplier 29; type 2 with null name and payload gives 2, then 58, then 1682.
    */
   public int hashCode()
   {
      int result;
      result = type;
      result = 29 * result + (name != null ? name.hashCode() : 0);
      result = 29 * result + (payload != null ? payload.hashCode() : 0);
      return result;
   }

   public String toString()
   {
      return "service-wrapper [type=" + names.get(new Integer(type)) + 
            ", name=" + name +
            ", payload=" + payload +
            "]";
   }
}
