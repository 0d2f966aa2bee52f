/*
 * Starts MainActivity under Robolectric and prints its title, then each category row's text on its
 * own indented line. It asserts nothing, so it passes whenever the launcher starts and its rows
 * can be built.
 */
package com.welreren.alllateststatus;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command's example: launches the launcher activity under Robolectric and prints its
 * title and each row of its list. Run it with: mvn -q test -Dtest=ShowLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class ShowLauncher {
    @Test
    public void show() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        System.out.println(activity.getTitle());
        ListView list = activity.findViewById(R.id.listviewmainlist);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is built from the adapter rather than taken from laid-out children, so
            // every category prints, even ones the list would not have on screen.
            TextView row = list.getAdapter().getView(i, null, list).findViewById(R.id.txttitlemain);
            System.out.println("  " + row.getText());
        }
    }
}
