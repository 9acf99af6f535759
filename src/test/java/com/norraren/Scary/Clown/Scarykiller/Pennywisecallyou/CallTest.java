/*
 * Exercises the two call screens. Waiting_Call rings with a raw sound and either leads to
 * Accept_Call or declines, and Accept_Call rings again and again until a button stops or ends it.
 * The tests hold each screen's ringtonePlayer and read it through Robolectric's MediaPlayer
 * shadow, where STARTED means playing, STOPPED means stopped but kept, and END means released.
 * Closing paths also start the shared MobileAdsInitializer, so tests that check that flag twice
 * swap in a fresh instance between rounds.
 */
package com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.TextView;
import config.AdIds;
import java.time.Duration;
import ads.BaseAdView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;
import ads.MobileAdsInitializer;
import support.TestSupport;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CallTest {
    @Before
    public void setUp() {
        TestSupport.reset();
        // Set before any screen is built, because the banner helper compares it with the unit id
        // the screens read during setup.
        AdIds.bannerId = "banner";
    }

    private static State st(MediaPlayer p) {
        return shadowOf(p).getState();
    }

    /**
     * The banner is expected as the container's last child, after the layout's own views.
     */
    private static void banner(Activity a, int container) {
        ViewGroup g = a.findViewById(container);
        assertEquals("banner", ((BaseAdView) g.getChildAt(g.getChildCount() - 1)).adUnitId);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test // accept opens Accept_Call, releases the ring and finishes
    public void acceptOpensCall() {
        Waiting_Call w = Robolectric.buildActivity(Waiting_Call.class).setup().get();
        // Holding the player object lets its state be checked after the screen finishes.
        MediaPlayer p = w.ringtonePlayer;
        assertEquals(State.STARTED, st(p));
        w.findViewById(R.id.AcceptImgView).performClick();
        assertEquals(Accept_Call.class.getName(), shadowOf(w).getNextStartedActivity().getComponent().getClassName());
        assertEquals(State.END, st(p));
        assertTrue(w.isFinishing());
    }

    @Test // the ringing screen plays its raw ring and shows caller, number, picture and banner
    public void waitingShowsCaller() {
        Waiting_Call w = Robolectric.buildActivity(Waiting_Call.class).setup().get();
        assertEquals(0x7f110002, shadowOf(w.ringtonePlayer).getSourceResId());
        assertEquals(w.getString(0x7f120000), text(w, R.id.cName));
        assertEquals(w.getString(0x7f120002), text(w, R.id.state));
        assertEquals(0x7f0800c4, shadowOf(w.findViewById(R.id.cImgView).getBackground()).getCreatedFromResId());
        banner(w, R.id.MainRelative);
    }

    @Test // the ring pauses while the screen is hidden, plays again on return and is released on destroy
    public void ringFollowsScreen() {
        ActivityController<Waiting_Call> c = Robolectric.buildActivity(Waiting_Call.class).setup();
        TestSupport.playerFollowsScreen(c, c.get().ringtonePlayer);
    }

    @Test // decline shows a loaded interstitial; on its close (kind 6) the ads reload and init
    public void declineShowsAd() {
        // Installs a loaded interstitial before the screen exists. The old ad object is kept to
        // prove a new one replaces it after the close.
        TestSupport.loadedInterstitial();
        AdIds.interstitialId = "inter";
        Object ad = MainApp.interstitialAd;
        Waiting_Call w = Robolectric.buildActivity(Waiting_Call.class).setup().get();
        MediaPlayer p = w.ringtonePlayer;
        w.findViewById(R.id.CancleImgView).performClick();
        // Right after the click only the ad is up: no screen has started, the ring is released and
        // the screen is finishing. The ads init waits for the close that idle() delivers.
        assertNull(shadowOf(w).getNextStartedActivity());
        assertEquals(State.END, st(p));
        assertTrue(w.isFinishing());
        assertFalse(MobileAdsInitializer.getInstance().initialized);
        TestSupport.idle();
        assertTrue(MobileAdsInitializer.getInstance().initialized);
        assertNotNull(MainApp.interstitialAd);
        assertNotSame(ad, MainApp.interstitialAd);
    }

    @Test // without an ad, decline and back (code 10) start the ads init, release the ring and finish
    public void declineWithoutAd() {
        Waiting_Call w = Robolectric.buildActivity(Waiting_Call.class).setup().get();
        MediaPlayer p = w.ringtonePlayer;
        w.findViewById(R.id.CancleImgView).performClick();
        // With no loaded ad the init is already done when the click returns, unlike the ad path
        // above.
        assertTrue(MobileAdsInitializer.getInstance().initialized);
        assertNull(shadowOf(w).getNextStartedActivity());
        assertEquals(State.END, st(p));
        assertTrue(w.isFinishing());
        // A fresh initializer clears the flag, so the Back path is checked on its own rather than
        // passing on the decline's result.
        MobileAdsInitializer.instance = new MobileAdsInitializer();
        w = Robolectric.buildActivity(Waiting_Call.class).setup().get();
        p = w.ringtonePlayer;
        w.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(MobileAdsInitializer.getInstance().initialized);
        assertEquals(State.END, st(p));
        assertTrue(w.isFinishing());
    }

    @Test // the in-call screen rings, shows name, number, picture and banner, and rings again on completion
    public void callRingsAgain() {
        Accept_Call a = Robolectric.buildActivity(Accept_Call.class).setup().get();
        MediaPlayer p = a.ringtonePlayer;
        assertEquals(0x7f110001, shadowOf(p).getSourceResId());
        assertEquals(State.STARTED, st(p));
        assertEquals(a.getString(0x7f12001f), text(a, R.id.name_text));
        assertEquals(a.getString(0x7f120002), text(a, R.id.number_text));
        assertEquals(0x7f0800c4, shadowOf(a.findViewById(R.id.background_img).getBackground()).getCreatedFromResId());
        banner(a, R.id.ad_view_container);
        for (int i = 0; i < 2; i++) {
            // Each 1100 ms of looper time is long enough for the shadow player to complete. The
            // screen then builds a new player, so the field must point at a different, started
            // object each round.
            ShadowLooper.idleMainLooper(1100, java.util.concurrent.TimeUnit.MILLISECONDS);
            assertNotSame(p, a.ringtonePlayer);
            p = a.ringtonePlayer;
            assertEquals(State.STARTED, st(p));
        }
    }

    @Test // speaker and accept stop the ring; end call and back (code 1) release it, init ads and finish
    public void inCallButtons() {
        Accept_Call a = Robolectric.buildActivity(Accept_Call.class).setup().get();
        MediaPlayer p = a.ringtonePlayer;
        a.findViewById(R.id.speaker_icon).performClick();
        // Speaker only stops the ring (STOPPED, not END) and leaves the screen open. End call then
        // releases the same player.
        assertEquals(State.STOPPED, st(p));
        assertFalse(a.isFinishing());
        a.findViewById(R.id.end_call).performClick();
        assertEquals(State.END, st(p));
        assertTrue(a.isFinishing());
        assertTrue(MobileAdsInitializer.getInstance().initialized);
        // A fresh initializer and a fresh screen, so the accept and Back path proves its own init.
        MobileAdsInitializer.instance = new MobileAdsInitializer();
        a = Robolectric.buildActivity(Accept_Call.class).setup().get();
        p = a.ringtonePlayer;
        a.findViewById(R.id.accept_icon).performClick();
        assertEquals(State.STOPPED, st(p));
        assertFalse(a.isFinishing());
        a.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(State.END, st(p));
        assertTrue(a.isFinishing());
        assertTrue(MobileAdsInitializer.getInstance().initialized);
    }

    @Test // the end icon shares name and store link; a toast tells when no app takes it
    public void shareAndToast() {
        Accept_Call a = Robolectric.buildActivity(Accept_Call.class).setup().get();
        a.findViewById(R.id.end_icon).performClick();
        // With activity checking off, the share start is recorded even though no app handles
        // ACTION_SEND.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, i.getAction());
        // The expected text is the name string plus the store link for this package name.
        assertEquals(a.getString(0x7f12001f) + " ** Install from this link : https://play.google.com/store/apps/details?id="
                + a.getPackageName(), i.getStringExtra(Intent.EXTRA_TEXT));
        // Checking on with no ACTION_SEND handler makes the start throw. The screen is expected to
        // show the toast and stay open rather than crash or finish.
        shadowOf(a.getApplication()).checkActivities(true);
        a.findViewById(R.id.end_icon).performClick();
        assertEquals("There is no app available for this task", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }
}
