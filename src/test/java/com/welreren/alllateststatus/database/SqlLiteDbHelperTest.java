/*
 * Copies and opens the bundled database in the Robolectric application's context. It checks that
 * GetMessage returns category 2's three messages in id order, and an empty list for an id that has
 * no rows.
 */
package com.welreren.alllateststatus.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SqlLiteDbHelperTest {

    @Test
    public void getMessageReadsOnlyItsCategoryInOrder() throws Exception {
        SqlLiteDbHelper dbHelper = new SqlLiteDbHelper(RuntimeEnvironment.getApplication());
        // The copy must come before openDataBase, which opens the file at the database path
        // read-only.
        dbHelper.CopyDataBaseFromAsset();
        dbHelper.openDataBase();
        assertEquals(Arrays.asList("A good friend knows all your stories.",
                "Friends are the family we choose.", "Coffee tastes better with a friend."),
                dbHelper.GetMessage("2"));
        assertTrue(dbHelper.GetMessage("99").isEmpty());
    }
}
