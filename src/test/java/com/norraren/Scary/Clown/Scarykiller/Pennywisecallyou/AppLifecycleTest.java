/*
 * Exercises the app-open ad manager held in MainApp.adState, and the interstitial failure path,
 * under Robolectric. Starting a real MainActivity sets MainApp.currentActivity. The tests read and
 * adjust the manager's loadTime, isLoading and isShowingAd fields directly to check expiry and the
 * one-load-at-a-time rule.
 */
package com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou;

import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import app.listeners.AppOpenAdManager;
import callbacks.ContentCallback;
import com.google.android.gms.internal.ads.O6;
import config.AdIds;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import support.TestSupport;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppLifecycleTest {
    final AtomicInteger told = new AtomicInteger();
    MainApp app;
    AppOpenAdManager m;

    @Before
    public void setUp() {
        TestSupport.reset();
        app = (MainApp) RuntimeEnvironment.getApplication();
        m = app.adState;
    }

    void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void foregroundAsksManagerToShowAndLoadsOne() {
        // A non-empty unit id is set before the activity starts so the foreground load has an id
        // to request.
        ContentCallback.appOpenUnitId = "open";
        long t0 = SystemClock.uptimeMillis();
        MainActivity a = start();
        assertSame(a, app.currentActivity);
        // Idling to 1 ms before t0 + 2000 shows no ad yet, and the next millisecond brings one, so
        // the load completes 2000 ms after start.
        idleFor(t0 + 1999 - SystemClock.uptimeMillis());
        assertNull(m.appOpenAd);
        idleFor(1);
        assertNotNull(m.appOpenAd);
    }

    @Test
    public void adOlderThanFourHoursIsNotShown() {
        MainActivity a = start();
        ContentCallback.appOpenUnitId = "open";
        m.loadAd(a);
        TestSupport.idle();
        O6 first = m.appOpenAd;
        // A second loadAd while an ad is held starts no load.
        m.loadAd(a);
        assertFalse(m.isLoading);
        // Moving loadTime back by exactly four hours makes the ad count as expired: show is
        // refused, the listener is told, and a new load begins.
        m.loadTime -= 14400000;
        m.showAdIfAvailable(a, told::incrementAndGet);
        assertEquals(1, told.get());
        assertFalse(m.isShowingAd);
        assertTrue(m.isLoading);
        TestSupport.idle();
        assertNotSame(first, m.appOpenAd);
        // This ad's loadTime moves back by four hours less a minute, which leaves it fresh, so
        // this show goes ahead.
        m.loadTime -= 14400000 - 60000;
        m.showAdIfAvailable(a, told::incrementAndGet);
        assertTrue(m.isShowingAd);
    }

    @Test
    public void oneLoadAtATimeAndFailureAllowsNext() {
        MainActivity a = start();
        // With an empty unit id, show only tells the listener. The next call, with an id set, also
        // starts a load, which fails here because appOpenAd stays null and isLoading clears.
        m.showAdIfAvailable(a, told::incrementAndGet);
        ContentCallback.appOpenUnitId = "open";
        m.showAdIfAvailable(a, told::incrementAndGet);
        assertEquals(2, told.get());
        TestSupport.idle();
        assertNull(m.appOpenAd);
        assertFalse(m.isLoading);
        m.loadAd(a);
        TestSupport.idle();
        assertNotNull(m.appOpenAd);
    }

    @Test
    public void showThenCloseTellsListenerAndReloads() {
        ContentCallback.appOpenUnitId = "open";
        MainActivity a = start();
        idleFor(2000);
        O6 first = m.appOpenAd;
        m.showAdIfAvailable(a, told::incrementAndGet);
        assertTrue(m.isShowingAd);
        assertEquals(0, told.get());
        // Once the ad closes only one listener call is counted, so this overlapping show adds
        // none.
        m.showAdIfAvailable(a, told::incrementAndGet);
        // Starting another activity while the ad shows leaves currentActivity unchanged.
        start();
        assertSame(a, app.currentActivity);
        TestSupport.idle();
        assertFalse(m.isShowingAd);
        assertEquals(1, told.get());
        assertNotNull(m.appOpenAd);
        // Closing starts a fresh load, which replaces the shown ad.
        assertNotSame(first, m.appOpenAd);
        MainActivity b = start();
        // After the close, a newly started activity becomes current again.
        assertSame(b, app.currentActivity);
    }

    @Test
    public void failedInterstitialWithResetKeyClearsConsentAndRestartsIt() throws Exception {
        ContentCallback.consentResetKey = "reset";
        SharedPreferences info = app.getSharedPreferences("consent_info", 0);
        info.edit().putString("consent_status", "1").commit();
        Robolectric.buildActivity(OneActivity.class).setup();
        // waitFor polls until the reset has removed the stored consent status.
        TestSupport.waitFor(() -> !info.contains("consent_status"));
        // With an id set, a later load succeeds and fills MainApp.interstitialAd.
        AdIds.interstitialId = "int";
        TestSupport.waitFor(() -> MainApp.interstitialAd != null);
    }
}
