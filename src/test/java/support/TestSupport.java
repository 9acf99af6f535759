/*
 * Static helpers shared by the Robolectric tests. reset restores the ad ids, the content-callback
 * strings, MainApp's interstitial and the MobileAdsInitializer singleton, and gives every shadow
 * MediaPlayer source fixed media info. idle and waitFor drive the main looper, and
 * playerFollowsScreen checks a player against an activity's lifecycle. serve and url provide a
 * loopback HTTP endpoint for tests that need one.
 */
package support;

import android.media.MediaPlayer;
import android.os.Looper;

import ads.InterstitialAd;

import callbacks.ContentCallback;

import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.MainApp;
import com.sun.net.httpserver.HttpServer;

import config.AdIds;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.function.BooleanSupplier;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import ads.MobileAdsInitializer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shared test setup: static state reset between tests, looper and loopback-server helpers. */
public final class TestSupport {
    /** Statics survive between Robolectric tests: start each test from an empty config. */
    public static void reset() {
        AdIds.appId = AdIds.rewardedId = AdIds.bannerId = AdIds.interstitialId = AdIds.nativeId = "";
        AdIds.packageName = AdIds.rateName = AdIds.rateIcon = "";
        ContentCallback.appOpenUnitId = ContentCallback.consentResetKey = ContentCallback.linkUrl = "";
        MainApp.interstitialAd = null;
        MobileAdsInitializer.instance = new MobileAdsInitializer();
        // Every source reports a 1000 ms duration and prepares with no delay; VideoCallTest's 1100
        // ms idle relies on that length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (work on other threads posts back to it). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 1500 rounds of a 10 ms sleep, about 15 s, idling after each so results posted back
        // from other threads run; the final assert fails once that runs out.
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /** The screen's player pauses while it is hidden, plays again on return and is released on destroy. */
    public static void playerFollowsScreen(ActivityController<?> c, MediaPlayer p) {
        // pause before stop and start before resume follow the lifecycle order that
        // ActivityController drives.
        c.pause().stop();
        assertEquals(State.PAUSED, shadowOf(p).getState());
        c.start().resume();
        assertEquals(State.STARTED, shadowOf(p).getState());
        // The activity must be paused and stopped before destroy, and only destroy is expected to
        // release the player.
        c.pause().stop().destroy();
        assertEquals(State.END, shadowOf(p).getState());
    }

    /** A loaded interstitial, as the ad stand-in hands it over. */
    public static void loadedInterstitial() {
        MainApp.interstitialAd = new InterstitialAd();
    }

    /** A loopback HTTP server answering every path with the given body and content type. */
    public static HttpServer serve(byte[] body, String type) throws Exception {
        // Port 0 lets the system choose a free port, which url reads back; backlog 0 takes the
        // system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", type);
            // The exact body length is declared, so the client reads a fixed-length reply; closing
            // the stream ends the exchange.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static String url(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }
}
