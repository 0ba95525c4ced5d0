/*
 * Robolectric tests of the home screen, started through the package's launch intent. Each test
 * builds HomeActivity and idles the main looper, then acts through the drawer, the grid or the
 * back key. It then checks the intents started, toasts, dialogs and views. The helpers share the
 * activity field. row returns a bound RecyclerView row, clickDrawer opens the drawer, taps a row
 * and waits for the drawer to close, and nextStarted pops the next intent the activity started.
 */
package com.elnoTix.Darood.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnoTix.Darood.R;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private HomeActivity activity;

    private Intent launcher;

    @Before
    public void launch() {
        // Resolving the launcher intent from the package manifest proves HomeActivity is the
        // launcher entry, which the first test asserts.
        launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.elnoTix.Darood");
        // setup runs create, start, postCreate, resume and visible, so the views are laid out and
        // rows have holders.
        activity = Robolectric.buildActivity(HomeActivity.class, launcher).setup().get();
        idle();
    }

    private static void idle() {
        // Runs every main-looper task that is due now, such as posted work from clicks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(int viewId, int position) {
        RecyclerView list = (RecyclerView) activity.findViewById(viewId);
        // The row must be laid out; a position with no bound holder would give null here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private View clickDrawer(int position) {
        // false opens the drawer without animation, so its rows can be tapped at once.
        activity.drawerLayout.openDrawer(GravityCompat.START, false);
        View row = row(R.id.home_list, position);
        row.performClick();
        settleDrawer();
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        return row;
    }

    /** Robolectric draws no frames: the drawer's slide ends here as the next frame would end it. */
    private void settleDrawer() {
        // Advancing the paused clock by 700 ms lets the timed steps of the close run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        // computeScroll steps the drawer's scroller as a drawn frame would, bringing it to its
        // closed position.
        activity.drawerLayout.computeScroll();
        idle();
    }

    private Intent nextStarted() {
        // Each call removes the intent it returns, so a later call gives the next intent or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static int shownDrawable(View imageView) {
        // The resource id the drawable was created from is compared with R.drawable values.
        return shadowOf(((ImageView) imageView).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void launchShowsTitleToggleGridAndAd() {
        assertEquals(HomeActivity.class.getName(), launcher.getComponent().getClassName());
        assertEquals("Home", activity.toolbar.getTitle().toString());
        assertNotNull(activity.toolbar.getNavigationIcon());
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.grid_recycler_view);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Four cells, darood1 to darood4 in order; the first and last are checked.
        assertEquals(4, grid.getAdapter().getItemCount());
        assertEquals(R.drawable.darood1, shownDrawable(row(R.id.grid_recycler_view, 0)));
        assertEquals(R.drawable.darood4, shownDrawable(row(R.id.grid_recycler_view, 3)));
        assertTrue(activity.findViewById(R.id.grid_adView) instanceof AdView);
        // isShown is true only when the view and all its ancestors are visible.
        assertTrue(activity.findViewById(R.id.grid_adView).isShown());
    }

    @Test
    public void drawerListsItsEntriesWithIcons() {
        // This order is the position order that the clickDrawer(0) to clickDrawer(4) calls below
        // rely on.
        String[] titles = {"Home", "More Apps", "About Us", "Share", "Feedback"};
        int[] icons = {R.drawable.ic_home, R.drawable.ic_more_apps, R.drawable.ic_about_us,
                R.drawable.ic_share, R.drawable.ic_feedback};
        for (int i = 0; i < titles.length; i++) {
            View row = row(R.id.home_list, i);
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.drawar_title)).getText().toString());
            assertEquals(icons[i], shownDrawable(row.findViewById(R.id.drawar_icon)));
        }
    }

    @Test
    public void homeRestartsHomeAndWelcomes() {
        clickDrawer(0);
        // Home starts a fresh HomeActivity rather than just closing the drawer.
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        TextView snackbar = (TextView) activity.findViewById(android.support.design.R.id.snackbar_text);
        // trim drops any padding around the snackbar text.
        assertEquals("Welcome to Home", snackbar.getText().toString().trim());
    }

    @Test
    public void moreAppsOpensTheDeveloperPage() {
        clickDrawer(1);
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // shareApp and applink are read straight from HomeActivity, so these tests need them to
        // stay visible to the package.
        assertEquals(activity.shareApp, intent.getDataString());
    }

    @Test
    public void aboutUsOpensAboutUsActivityWithItsText() {
        clickDrawer(2);
        Intent intent = nextStarted();
        assertEquals(AboutUsActivity.class.getName(), intent.getComponent().getClassName());
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, intent).setup().get();
        assertEquals("About Us", about.getSupportActionBar().getTitle().toString());
        TextView text = (TextView) about.findViewById(R.id.about_us_text);
        assertEquals(about.getString(R.string.about_us_text), text.getText().toString());
        assertTrue(text.isShown());
    }

    @Test
    public void shareOffersAChooserWhenConnectedAndAToastWhenNot() {
        clickDrawer(3);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The app link must come last in the shared message.
        assertTrue(text.contains("Darood") && text.endsWith(activity.applink));

        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means no connection, so this second tap must start nothing and
        // show a toast instead.
        shadowOf(manager).setActiveNetworkInfo(null);
        clickDrawer(3);
        // The first tap's chooser was already popped, so null here means the second tap started
        // nothing.
        assertNull(nextStarted());
        assertEquals("Please Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackAsksToRateAndYesOpensTheAppLink() {
        clickDrawer(4);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Rate Us", shadowOf(dialog).getTitle().toString());
        // The negative button only dismisses the dialog; nothing is started.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertNull(nextStarted());

        clickDrawer(4);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(activity.applink, intent.getDataString());
    }

    @Test
    public void gridTapOpensTheImageInASwipeablePager() {
        // Position 1 is the second cell, so the pager should open on darood2.
        row(R.id.grid_recycler_view, 1).performClick();
        Intent intent = nextStarted();
        assertEquals(ViewPagerActivity.class.getName(), intent.getComponent().getClassName());
        ViewPagerActivity pagerActivity = Robolectric.buildActivity(ViewPagerActivity.class, intent).setup().get();
        idle();
        // The title comes from the categoryName extra that the grid tap put in the intent.
        assertEquals("Darood", pagerActivity.getSupportActionBar().getTitle().toString());
        ViewPager pager = (ViewPager) pagerActivity.findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(R.drawable.darood2, shownDrawable(currentPage(pager)));
        // false jumps without smooth scrolling, so a single idle settles the pager.
        pager.setCurrentItem(2, false);
        idle();
        assertEquals(R.drawable.darood3, shownDrawable(currentPage(pager)));
    }

    private static View currentPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // The pager keeps neighbour pages as children too. Only the page whose left edge
            // equals the scroll offset fills the viewport, so child order can't be used.
            if (page.getLeft() - pager.getScrollX() == 0) {
                return page;
            }
        }
        throw new AssertionError("no page in view");
    }

    @Test
    public void backClosesTheDrawerThenWarnsThenQuits() {
        activity.drawerLayout.openDrawer(GravityCompat.START, false);
        // The first press must only close the drawer: no toast and no finish.
        activity.onBackPressed();
        settleDrawer();
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        assertNull(ShadowToast.getLatestToast());

        // The second press warns without finishing.
        activity.onBackPressed();
        assertEquals("Press back once more to quit the application", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Only the third press in this sequence finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
