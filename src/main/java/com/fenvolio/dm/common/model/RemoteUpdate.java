package com.fenvolio.dm.common.model;

import com.fenvolio.dm.util.logging.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A bean containing lists of entities that should be registered or unregistered
 * on an object container.
 *
 * @version $Id: RemoteUpdate.java 37938 2006-07-03 14:24:04Z $
 */
public class RemoteUpdate
   implements Serializable
{
   // Constants -------------------------------------------------------------------------------------------------------

   private static final Logger LOG = Logger.getLogger(RemoteUpdate.class);
   
   /**
    *Serial version UID to make this class serializable
    */
   private static final long serialVersionUID = 1L;
   
   public static final String VERSION_ID = "$Id: RemoteUpdate.java 37938 2006-07-03 14:24:04Z jdoe $";

   // Attributes ------------------------------------------------------------------------------------------------------

   private List newEntities = new ArrayList();

   /**
    * None of the three lists is ever replaced, so the getters never return null.
    */
   private List changedEntities = new ArrayList();

   private List removedEntities = new ArrayList();

   // Public ----------------------------------------------------------------------------------------------------------

   /**
    * Register a new entity.
    *
    * @param newEntity
    */
   public void registerNew(Serializable newEntity)
   {
      // No check for duplicates, null, or presence in another list; the same entity can be
      // registered repeatedly.
      newEntities.add(newEntity);
   }

   /**
    * Find out what entities are new.
    *
    * @return
    */
   public List getNew()
   {
      // Returns the live list, not a copy, so callers that modify it change this update. The same
      // holds for getChanged and getRemoved.
      return newEntities;
   }

   /**
    * Register a changed entity.
    *
    * @param changedEntity
    */
   public void registerChanged(Serializable changedEntity)
   {
      changedEntities.add(changedEntity);
   }

   /**
    * Find out what entities have changed.
    *
    * @return
    */
   public List getChanged()
   {
      return changedEntities;
   }

   /**
    * Register a removed entity.
    *
    * @param removedEntity
    */
   public void registerRemoved(Serializable removedEntity)
   {
      removedEntities.add(removedEntity);
   }

   /**
    * Find out what entities have been removed.
    *
    * @return
    */
   public List getRemoved()
   {
      return removedEntities;
   }

   public String toString()
   {
      // Lists print in registration order.
      return "remote-update-data-object [" +
         "new-entities=" + newEntities +
         ", changed-entities=" + changedEntities +
         ", removed-entities=" + removedEntities +
         "]";
   }
}
