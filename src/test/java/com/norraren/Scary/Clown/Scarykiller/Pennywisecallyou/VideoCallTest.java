/*
 * Robolectric tests for Waiting_video and Accpt_video. Each test builds the activity through
 * setup(), acts by clicking views or pressing back through the dispatcher, then checks which
 * activity was started, whether the screen is finishing and what state the shadow MediaPlayer is
 * in. Ad behaviour depends on the statics MainApp.interstitialAd, AdIds and
 * MobileAdsInitializer.instance. setUp resets these through TestSupport.reset so one test's loaded
 * ad or finished initialisation cannot leak into the next.
 */
package com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.VideoView;
import config.AdIds;
import java.util.concurrent.TimeUnit;
import ads.BaseAdView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowVideoView;
import ads.MobileAdsInitializer;
import support.TestSupport;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoCallTest {
    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /**
     * Checks the next started intent targets class c and that the activity is finishing; the
     * intent is consumed by the read, and a missing one fails with NullPointerException rather
     * than an assertion message.
     */
    private static void opened(Activity a, Class<?> c) {
        assertEquals(c.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test // accept opens Accpt_video, releases the player and finishes
    public void acceptOpensVideo() {
        Waiting_video w = Robolectric.buildActivity(Waiting_video.class).setup().get();
        MediaPlayer p = w.videoPlayer;
        // setup() has already resumed the screen, so the sound player is playing before any click.
        assertEquals(State.STARTED, shadowOf(p).getState());
        w.findViewById(R.id.AcceptImgView).performClick();
        opened(w, Accpt_video.class);
        // Releasing a player moves its shadow to END, so this proves accept released it.
        assertEquals(State.END, shadowOf(p).getState());
    }

    @Test // the sound (raw 0x7f110004) plays again with a new player on each completion, the old one released; banner added
    public void soundRepeats() {
        // Set before the screen is built, because the banner is created and given its unit id
        // during setup.
        AdIds.bannerId = "banner";
        Waiting_video w = Robolectric.buildActivity(Waiting_video.class).setup().get();
        ViewGroup g = w.findViewById(R.id.MainRelative);
        // The banner is expected as the last child of MainRelative.
        assertEquals("banner", ((BaseAdView) g.getChildAt(g.getChildCount() - 1)).adUnitId);
        MediaPlayer p = w.videoPlayer;
        assertEquals(0x7f110004, shadowOf(p).getSourceResId());
        for (int i = 0; i < 2; i++) {
            // reset gives every source a 1000 ms duration, so 1100 ms of looper time passes the
            // end and fires completion; each round the old player must be END and a different, new
            // player STARTED.
            ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
            assertNotSame(p, w.videoPlayer);
            assertEquals(State.END, shadowOf(p).getState());
            p = w.videoPlayer;
            assertEquals(State.STARTED, shadowOf(p).getState());
        }
    }

    @Test // the sound pauses while the screen is hidden, plays again on return and is released on destroy
    public void soundFollowsScreen() {
        ActivityController<Waiting_video> c = Robolectric.buildActivity(Waiting_video.class).setup();
        TestSupport.playerFollowsScreen(c, c.get().videoPlayer);
    }

    @Test // decline shows a loaded ad (kind 7 reloads on close); without one, back (code 11) inits ads
    public void decline() {
        // An InterstitialAd already sits in MainApp.interstitialAd before the screen is built, so
        // decline takes the show-ad path.
        TestSupport.loadedInterstitial();
        AdIds.interstitialId = "inter";
        Object ad = MainApp.interstitialAd;
        Waiting_video w = Robolectric.buildActivity(Waiting_video.class).setup().get();
        MediaPlayer p = w.videoPlayer;
        w.findViewById(R.id.video_decline).performClick();
        assertNull(shadowOf(w).getNextStartedActivity());
        assertTrue(w.isFinishing());
        assertEquals(State.END, shadowOf(p).getState());
        // show only posts its callbacks, so nothing about initialisation has happened until the
        // looper runs.
        assertFalse(MobileAdsInitializer.getInstance().initialized);
        TestSupport.idle();
        assertTrue(MobileAdsInitializer.getInstance().initialized);
        assertNotNull(MainApp.interstitialAd);
        // The close callback loads a fresh ad; InterstitialAd.load succeeds here because
        // interstitialId is non-empty, and an empty id would make the load fail instead.
        assertNotSame(ad, MainApp.interstitialAd);
        // Clearing the ad and the initializer lets the same test check the no-ad path from a clean
        // start.
        MainApp.interstitialAd = null;
        MobileAdsInitializer.instance = new MobileAdsInitializer();
        w = Robolectric.buildActivity(Waiting_video.class).setup().get();
        p = w.videoPlayer;
        w.getOnBackPressedDispatcher().onBackPressed();
        // With no ad, back initialises ads at once: this is checked without idling the looper.
        assertTrue(MobileAdsInitializer.getInstance().initialized);
        assertNull(shadowOf(w).getNextStartedActivity());
        assertTrue(w.isFinishing());
        assertEquals(State.END, shadowOf(p).getState());
    }

    @Test // the video view plays the URI as written and loops once prepared
    public void videoLoops() {
        Accpt_video a = Robolectric.buildActivity(Accpt_video.class).setup().get();
        ShadowVideoView v = shadowOf((VideoView) a.findViewById(R.id.video_view));
        // The URI is compared exactly as the screen builds it, scheme and package name with
        // nothing after.
        assertEquals("android.resource://" + a.getPackageName(), v.getVideoURIString());
        assertEquals(ShadowVideoView.START, v.getCurrentVideoState());
        MediaPlayer m = new MediaPlayer();
        // The prepared listener is called directly with a new player, and the check is that the
        // screen turned looping on for it.
        v.getOnPreparedListener().onPrepared(m);
        assertTrue(m.isLooping());
    }

    @Test // with a loaded ad, close shows it and opens the chat only when it closes (kind 1)
    public void closeWithAd() {
        TestSupport.loadedInterstitial();
        Accpt_video a = Robolectric.buildActivity(Accpt_video.class).setup().get();
        // Showing the ad only posts its callbacks, so right after the click nothing has started
        // and the screen stays open.
        a.findViewById(R.id.video_close).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
        // Running the posted close callback is what opens the chat, finishes the screen and
        // initialises ads.
        TestSupport.idle();
        opened(a, ChatActivity.class);
        assertTrue(MobileAdsInitializer.getInstance().initialized);
    }

    @Test // without an ad, close and back (code 2) open the chat and finish at once
    public void closeWithoutAd() {
        Accpt_video a = Robolectric.buildActivity(Accpt_video.class).setup().get();
        a.findViewById(R.id.video_close).performClick();
        opened(a, ChatActivity.class);
        // A fresh activity is needed because the first one has already finished.
        a = Robolectric.buildActivity(Accpt_video.class).setup().get();
        a.getOnBackPressedDispatcher().onBackPressed();
        opened(a, ChatActivity.class);
    }
}
