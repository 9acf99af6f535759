/*
 * Tests OneActivity, the boy/girl chooser. A tap shows a loading dialog, records the choice, and
 * after 2 s dismisses the dialog and opens ActivityBoy or ActivityGirle, after an interstitial if
 * one is loaded. Back shows an exit dialog: its positive button and exit view leave, and its
 * negative button and rate view open the store. start() swaps in a new MobileAdsInitializer and
 * waits until the screen's startup has initialized it, so any interstitial load asked for along
 * the way has happened.
 */
package com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou;

import android.app.*;
import android.content.*;
import android.os.Looper;
import config.AdIds;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import ads.MobileAdsInitializer;
import support.TestSupport;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OneActivityTest {
    @Before
    public void setUp() {
        TestSupport.reset();
    }

    private OneActivity start() throws Exception {
        // A fresh initializer for every start, so the wait below proves this screen's init and not
        // an earlier one.
        MobileAdsInitializer.instance = new MobileAdsInitializer();
        OneActivity a = Robolectric.buildActivity(OneActivity.class).setup().get();
        TestSupport.waitFor(() -> MobileAdsInitializer.instance.initialized);
        return a;
    }

    private static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        // Explicit intents give the class name; store links give their data string.
        return i.getComponent() != null ? i.getComponent().getClassName() : i.getDataString();
    }

    private static AlertDialog back(Activity a) {
        a.onBackPressed();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    // Tap boy: loading dialog, 2 s later dismissed and ActivityBoy opens (empty interstitial id: no ad).
    @Test
    public void boyOpensActivityBoyAfterTwoSeconds() throws Exception {
        OneActivity a = start();
        assertNull(MainApp.interstitialAd);
        a.findViewById(R.id.boy_img).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // Running 1999 ms and then 1 ms shows the screen opens exactly at 2000 ms, not before.
        ShadowLooper.idleMainLooper(1999, MILLISECONDS);
        assertNull(shadowOf(a).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, MILLISECONDS);
        assertFalse(d.isShowing());
        assertEquals(1, a.choice);
        assertEquals(ActivityBoy.class.getName(), next(a));
    }

    // Consent chain loads the configured interstitial; girl tap shows it and opens ActivityGirle only on close, then reloads.
    @Test
    public void girlWithInterstitialOpensAfterAdCloses() throws Exception {
        // Set before start() so the load during startup uses this unit.
        AdIds.interstitialId = "inter";
        OneActivity a = start();
        ads.InterstitialAd ad = MainApp.interstitialAd;
        assertNotNull(ad);
        a.findViewById(R.id.girl_img).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper(1999, MILLISECONDS);
        // The 2 s callback is the single task run here. It dismisses the dialog and shows the ad,
        // so the girl screen waits for idle() to close the ad.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertFalse(d.isShowing());
        assertEquals(2, a.choice);
        assertNull(shadowOf(a).getNextStartedActivity());
        TestSupport.idle();
        assertEquals(ActivityGirle.class.getName(), next(a));
        assertNotNull(MainApp.interstitialAd);
        assertNotSame(ad, MainApp.interstitialAd);
    }

    // Exit button and the dialog's exit view both close the dialog and leave.
    @Test
    public void exitDialogExitLeaves() throws Exception {
        OneActivity a = start();
        AlertDialog d = back(a);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Dismissal from a dialog button is posted, so idle() runs it. The exit view below
        // dismisses at once.
        TestSupport.idle();
        assertFalse(d.isShowing());
        assertTrue(a.isFinishing());
        a = start();
        d = back(a);
        d.findViewById(R.id.exit_view).performClick();
        assertFalse(d.isShowing());
        assertTrue(a.isFinishing());
    }

    // Rate opens market: for the app's package, the http page when market: is unhandled; the rate view opens the configured id.
    @Test
    public void exitDialogRateWithHttpFallback() throws Exception {
        AdIds.packageName = "rate.id";
        OneActivity a = start();
        String p = a.getPackageName(), web = "http://play.google.com/store/apps/details?id=";
        AlertDialog d = back(a);
        d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        TestSupport.idle();
        assertFalse(d.isShowing());
        // The negative button uses the app's own package, while the rate view below uses
        // AdIds.packageName, hence the two different ids.
        assertEquals("market://details?id=" + p, next(a));
        BoyGirlTest.noMarket(a);
        back(a).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        TestSupport.idle();
        assertEquals(web + p, next(a));
        back(a).findViewById(R.id.rate_view).performClick();
        assertEquals(web + "rate.id", next(a));
        assertFalse(a.isFinishing());
    }
}
