/*
 * Drives the two menus, MainActivity and MainGirle. Their six options open the call, chat and
 * video screens, a link, the store and a share. click() returns whatever the tap started, and the
 * asserts check that intent and whether the menu finishes, which only the three screen options do.
 * A loaded interstitial delays both the screen and the finish until the ad closes.
 */
package com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou;

import ads.InterstitialAd;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.*;
import android.net.Uri;
import android.view.ViewGroup;
import callbacks.ContentCallback;
import config.AdIds;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import support.TestSupport;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * P is the app's package and ID the store path for it. ID has no scheme, so both https and
     * http links can be built from it.
     */
    static final String P = "com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou", ID = "play.google.com/store/apps/details?id=" + P;
    static final Class<?>[] MENUS = {MainActivity.class, MainGirle.class};

    @Before
    public void r() { TestSupport.reset(); }

    /**
     * asSubclass turns the Class<?> from MENUS into a Class of Activity for buildActivity, and
     * fails at once if it isn't one.
     */
    static Activity go(Class<?> c) { return (Activity) Robolectric.buildActivity(c.asSubclass(Activity.class)).setup().get(); }

    static Intent click(Activity a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    // The chat option opens ChatActivity and finishes the menu; the menu shows a banner.
    @Test
    public void optionOpensScreenAndFinishes() {
        Activity a = go(MainActivity.class);
        assertEquals(1, ((ViewGroup) a.findViewById(R.id.ad_view_container)).getChildCount());
        assertEquals(ChatActivity.class.getName(), click(a, R.id.option_1).getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    // Every view of both menus does what its listener code says; Back finishes each menu.
    @Test
    public void everyViewAsWired() {
        ContentCallback.linkUrl = "http://more.test/apps";
        String share = "text/plain Prank Call ** Install from this link : https://" + ID;
        // Rows are the two menus. Columns line up with want, so column v is the same option in
        // both menus whatever its id.
        int[][] ids = {{R.id.option_2, R.id.option_1, R.id.option_3, R.id.rate_us_menu_option, R.id.app_menu_option, R.id.sare_menu_option},
            {R.id.option6_layout_girl, R.id.option1_layout_girl, R.id.option3_layout_girl, R.id.option2_layout_girl, R.id.option5_layout_girl, R.id.option6_layout}};
        String[] want = {"Waiting_Call", "ChatActivity", "Waiting_video", ContentCallback.linkUrl, "market://details?id=" + P, share};
        for (int m = 0; m < 2; m++) {
            for (int v = 0; v < 6; v++) {
                Activity a = go(MENUS[m]);
                Intent i = click(a, ids[m][v]);
                // A screen is named by its short class name without the dot, a link by its URI,
                // and the share by its type and text joined by a space.
                String got = i.getComponent() != null ? i.getComponent().getShortClassName().substring(1)
                    : i.getData() != null ? i.getData().toString() : i.getType() + " " + i.getStringExtra(Intent.EXTRA_TEXT);
                assertEquals(want[v], got);
                // Columns 0 to 2 open screens and finish the menu; link, store and share leave it
                // open.
                assertEquals(v < 3, a.isFinishing());
                if (v == 5) assertEquals(Intent.ACTION_SEND, i.getAction());
            }
            Activity a = go(MENUS[m]);
            a.onBackPressed();
            assertTrue(a.isFinishing());
        }
    }

    // With a loaded interstitial the screen opens and the menu finishes only once the ad closes; the ad reloads.
    @Test
    public void interstitialOpensAfterClose() {
        AdIds.interstitialId = "unit";
        int[] ids = {R.id.option_3, R.id.option3_layout_girl};
        for (int m = 0; m < 2; m++) {
            // Reinstalled each round, so the second menu also starts with a loaded ad rather than
            // whatever followed the first close.
            TestSupport.loadedInterstitial();
            InterstitialAd ad = MainApp.interstitialAd;
            Activity a = go(MENUS[m]);
            // The tap shows the ad, so nothing starts and the menu stays open until idle() closes
            // the ad.
            assertNull(click(a, ids[m]));
            assertFalse(a.isFinishing());
            TestSupport.idle();
            assertEquals(Waiting_video.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            assertTrue(a.isFinishing());
            assertNotNull(MainApp.interstitialAd);
            assertNotSame(ad, MainApp.interstitialAd);
        }
    }

    // Without a store app for market: the store option opens the http store page.
    @Test
    public void storeFallsBackToHttp() {
        int[] ids = {R.id.app_menu_option, R.id.option5_layout_girl};
        for (int m = 0; m < 2; m++) {
            Activity a = go(MENUS[m]);
            // Only the http intent resolves, so the market: attempt throws and the menu falls back
            // to http.
            shadowOf(a.getApplication()).checkActivities(true);
            ResolveInfo r = new ResolveInfo();
            r.activityInfo = new ActivityInfo();
            r.activityInfo.packageName = "web";
            r.activityInfo.name = "web.B";
            Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + ID));
            shadowOf(a.getPackageManager()).addResolveInfoForIntent(web, r);
            // filterEquals compares action, data, type, class and categories, not extras. The null
            // after it shows the failed market: start was never recorded.
            assertTrue(web.filterEquals(click(a, ids[m])));
            assertNull(shadowOf(a).getNextStartedActivity());
        }
    }
}
