/*
 * Drives the real activities under Robolectric against the bundled database. start builds, sets up
 * and idles an activity from an intent. tap clicks a row, checks which screen the click asked for
 * and starts it with that same intent. row and shown read text from list rows and from the visible
 * pager page. Each test follows a user's path from the launcher and checks titles, counts, the Up
 * button, shared text and slide animations. Expected strings and counts come from the bundled
 * asset, so changing that data means changing these expectations.
 */
package com.welreren.alllateststatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDebug;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's screens, reached as a user reaches them: from the launcher, by tapping rows. */
@RunWith(RobolectricTestRunner.class)
public class AppScreensTest {

    /**
     * setup takes the activity through create, start and resume. Idling the main looper then runs
     * posted work, such as pager layout, before anything is read.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps row position of the activity's list and starts the screen it asks for. */
    private static <T extends Activity> T tap(Activity from, int position, Class<T> type) {
        ListView list = from.findViewById(R.id.listviewmainlist);
        // The launcher reacts through its ListView item listener. Other lists get a click on a row
        // view built by their adapter, so that row view's own listener must start the next screen.
        if (from instanceof MainActivity) {
            shadowOf(list).performItemClick(position);
        } else {
            list.getAdapter().getView(position, null, list).performClick();
        }
        // The intent recorded by the click is checked for its target and then reused to start it,
        // so its extras carry over.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    private static String row(Activity activity, int position, int textId) {
        ListView list = activity.findViewById(R.id.listviewmainlist);
        // A fresh row view is built from the adapter instead of reading a laid-out child, so rows
        // beyond the visible area can be read too.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(textId)).getText().toString();
    }

    private static boolean upShown(AppCompatActivity activity) {
        // True when the DISPLAY_HOME_AS_UP bit is set in the action bar's display options.
        return (activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }

    private static String shown(ViewPager pager, int textId) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // The visible page is the child whose left edge equals the pager's scroll offset.
            // ViewPager also keeps neighbouring pages as children, so the first child is not
            // enough.
            if (page.getLeft() == pager.getScrollX()) {
                return ((TextView) page.findViewById(textId)).getText().toString();
            }
        }
        throw new AssertionError("no page shown");
    }

    @Test
    public void launcherListsEveryCategory() {
        MainActivity main = start(MainActivity.class, null);
        assertEquals("All Latest Status", main.getTitle().toString());
        // The asset holds four categories. Position 3 is the last one because GetCategory orders
        // by id.
        assertEquals(4, ((ListView) main.findViewById(R.id.listviewmainlist)).getAdapter().getCount());
        assertEquals("Good Morning", row(main, 3, R.id.txttitlemain));
    }

    @Test
    public void tappingCategoryListsItsStatusesUnderItsName() {
        StatusListActivity list = tap(start(MainActivity.class, null), 1, StatusListActivity.class);
        assertEquals("Friendship", list.getTitle().toString());
        assertTrue(upShown(list));
        assertEquals(3, ((ListView) list.findViewById(R.id.listviewmainlist)).getAdapter().getCount());
        assertEquals("Friends are the family we choose.", row(list, 1, R.id.txttitlemessage));
        assertEquals(R.anim.slid_in_right, shadowOf(list).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void leavingListsClosesTheirDatabase() {
        // Counts the database stats entries before and after. A connection left open by either
        // activity would change the count.
        int open = SQLiteDebug.getDatabaseInfo().dbStats.size();
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        Robolectric.buildActivity(StatusListActivity.class).setup().destroy();
        assertEquals(open, SQLiteDebug.getDatabaseInfo().dbStats.size());
    }

    @Test
    public void statusListWithoutExtrasShowsCategoryOne() {
        // A null intent carries no extras, so the screen falls back to category one, the app name
        // as title and no Up button.
        StatusListActivity list = start(StatusListActivity.class, null);
        assertEquals("All Latest Status", list.getTitle().toString());
        assertFalse(upShown(list));
        assertEquals("I am not perfect, but I am always myself.", row(list, 0, R.id.txttitlemessage));
    }

    @Test
    public void tappingStatusOpensPagerThereAndSwipesOn() {
        StatusListActivity list = tap(start(MainActivity.class, null), 0, StatusListActivity.class);
        MainStatusPage page = tap(list, 2, MainStatusPage.class);
        ViewPager pager = page.findViewById(R.id.viewpager);
        assertEquals("Attitude", page.getTitle().toString());
        assertTrue(upShown(page));
        assertEquals("Keep calm and carry your own style.", shown(pager, R.id.txtstatus));
        // Tapping row 2 of four opens page index 2, which reads 3/4 because the indicator counts
        // from one.
        assertEquals("3/4", shown(pager, R.id.txtindicator));

        // Passing false jumps straight to index 3 without scrolling. Idling lets the pager lay out
        // that page before it is read.
        pager.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Walk like you own the street.", shown(pager, R.id.txtstatus));
        assertEquals("4/4", shown(pager, R.id.txtindicator));
    }

    @Test
    public void shareSendsShownStatus() {
        StatusListActivity list = tap(start(MainActivity.class, null), 2, StatusListActivity.class);
        MainStatusPage page = tap(list, 0, MainStatusPage.class);
        ((ViewPager) page.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        page.findViewById(R.id.btnshare).performClick();
        // createChooser wraps the send intent, so the started intent is the chooser and the
        // ACTION_SEND intent sits in its EXTRA_INTENT.
        Intent send = shadowOf(page).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // Category position 2, page index 1: the second message of that category.
        assertEquals("Start where you are, use what you have.", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void upAndBackLeaveWithSlideOut() {
        StatusListActivity list = tap(start(MainActivity.class, null), 0, StatusListActivity.class);
        MainStatusPage page = tap(list, 0, MainStatusPage.class);
        page.onBackPressed();
        assertTrue(page.isFinishing());
        assertEquals(R.anim.slid_in_left, shadowOf(page).getPendingTransitionEnterAnimationResourceId());

        // Up on the list screen is checked through its exit animation, slid_out_right.
        shadowOf(list).clickMenuItem(android.R.id.home);
        assertTrue(list.isFinishing());
        assertEquals(R.anim.slid_out_right, shadowOf(list).getPendingTransitionExitAnimationResourceId());
    }
}
