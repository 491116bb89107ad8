/*
 * Checks that RemoteUpdate files each registered entity under new, changed or removed, and keeps
 * registration order within each list, so account-1 comes before account-4 among the new ones.
 */
package com.fenvolio.dm.common.model;

import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class RemoteUpdateTest
{
    @Test
    void listsEachEntityUnderWhatWasRegistered()
    {
        RemoteUpdate update = new RemoteUpdate();
        update.registerNew("account-1");
        update.registerChanged("account-2");
        update.registerRemoved("account-3");
        update.registerNew("account-4");
        assertEquals(List.of("account-1", "account-4"), update.getNew());
        assertEquals(List.of("account-2"), update.getChanged());
        assertEquals(List.of("account-3"), update.getRemoved());
    }
}
