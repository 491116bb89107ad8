/*
 * Converts a GenericServiceDataObject to and from one flat byte array: a four-byte big-endian
 * type, a four-byte big-endian length of the service class name, the name bytes, then the payload
 * bytes up to the end. The class keeps no state, so one instance can serve both directions. encode
 * requires the payload to be a byte[], and decode always returns one, so the two round-trip.
 */
package com.fenvolio.dm.common.dataobject;

import com.fenvolio.dm.util.logging.Logger;

import java.io.ByteArrayOutputStream;

/**
 * EncoderDecoder for GenericServiceDataObject.
 *
 * General idea:
 *
 * +-------+----+-------------------------------------+------------+
 * | type  | SL |        Service Class Name           |   PAYLOAD  |
 * +-------+----+-------------------------------------+------------+
 *
 * where SL = service-class name length.
 *
 * Above, the payload set on the GSDO instance must be a byte array.
 * PAYLOAD will have the same length as this byte[].
 *
 * @version $Id: GenericServiceDataObjectEncoderDecoder.java 29666 2006-03-10 11:41:34Z $
 */
public class GenericServiceDataObjectEncoderDecoder
{
   // Constants -------------------------------------------------------------------------------------------------------

   private static final Logger LOG = Logger.getLogger(GenericServiceDataObjectEncoderDecoder.class);
   
   private static final long serialVersionUID = 1L;
   
   public static final String VERSION_ID = "$Id: GenericServiceDataObjectEncoderDecoder.java 29666 2006-03-10 11:41:34Z asmith $";
   
   public byte[] encode(GenericServiceDataObject genericServiceDataObject)
   {
      ByteArrayOutputStream bout = new ByteArrayOutputStream();

      // write ints as four big-endian bytes
      int f = genericServiceDataObject.getType();
      // Unsigned shifts and the 0xFF mask split the int into four bytes, high byte first; type 3
      // is written as 00 00 00 03.
      bout.write((f >>> 24) & 0xFF);
      bout.write((f >>> 16) & 0xFF);
      bout.write((f >>>  8) & 0xFF);
      bout.write( f         & 0xFF);

      // Both this call and decode use the platform default charset, so the two ends must share it;
      // a null name fails here with NullPointerException.
      byte[] classBytes = genericServiceDataObject.getServiceClassName().getBytes();
      f = classBytes.length;
      bout.write((f >>> 24) & 0xFF);
      bout.write((f >>> 16) & 0xFF);
      bout.write((f >>>  8) & 0xFF);
      bout.write( f         & 0xFF);

      bout.write(classBytes, 0, f);

      // A payload that is not a byte[] throws ClassCastException, and a null payload throws
      // NullPointerException on the next line.
      byte[] payloadBytes = ((byte[])genericServiceDataObject.getPayload());
      bout.write(payloadBytes, 0, payloadBytes.length);

      return bout.toByteArray();
   }

   public GenericServiceDataObject decode(byte[] bytes)
   {
      if(bytes == null || bytes.length < 8)
      {
         throw new IllegalArgumentException("Message too short to contain a header [length=" +
            (bytes == null ? -1 : bytes.length) + "]");
      }

      int type = ((bytes[0] & 0xFF) << 24) + ((bytes[1] & 0xFF) << 16) + ((bytes[2] & 0xFF) << 8) + (bytes[3] & 0xFF);

      int serviceClassNameLength =
         ((bytes[4] & 0xFF) << 24) + ((bytes[5] & 0xFF) << 16) + ((bytes[6] & 0xFF) << 8) + (bytes[7] & 0xFF);

      // A length with the top bit set comes out negative and is rejected. For example, with 13
      // bytes and name length 3, 3 <= 13-8 passes, the name is bytes 8 to 10, and the payload is
      // the remaining 2 bytes.
      if(serviceClassNameLength < 0 || serviceClassNameLength > bytes.length - 8)
      {
         throw new IllegalArgumentException("Invalid service class name length [length=" +
            serviceClassNameLength + ", message length=" + bytes.length + "]");
      }

      String serviceClassName =
         new String(bytes, 8, serviceClassNameLength);

      // assume the rest is the payload
      byte[] payloadBytes = new byte[bytes.length - (serviceClassNameLength + 8)];
      System.arraycopy(bytes, serviceClassNameLength + 8, payloadBytes, 0, payloadBytes.length);

      return new GenericServiceDataObject(type, serviceClassName, payloadBytes);
   }
   
}
