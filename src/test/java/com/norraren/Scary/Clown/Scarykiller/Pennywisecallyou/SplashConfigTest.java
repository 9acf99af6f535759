/*
 * Checks SplashLoader's remote configuration. At launch it requests a main config and then a
 * backup one, and a JSON reply fills AdIds and ContentCallback fields. It loads an interstitial
 * only when every expected key is present. Outside hosts are blocked by a recording ProxySelector,
 * and deliver() feeds a reply from a loopback server straight into a RemoteConfigRequest. The
 * tests then read the recorded URLs, the ids and whether anything opens.
 */
package com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou;

import android.os.Looper;
import app.compat.KeyEventCompat;
import app.listeners.SplashCallbackHolder;
import callbacks.ContentCallback;
import com.sun.net.httpserver.HttpServer;
import config.AdIds;
import java.io.IOException;
import java.net.*;
import java.time.Duration;
import java.util.*;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import requests.RemoteConfigRequest;
import support.TestSupport;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashConfigTest {
    /**
     * Keys a main reply carries; BACKUP adds the ones only the backup reply carries.
     */
    static final String KEYS = "ad_rewarded ad_banner ad_interstial nativead_admob ironsourceid strApp unity_id unity_banner"
            + " unity_interstitial unity_rewarded privacy more_apps rate_us name_rate icon_rate";
    static final String BACKUP = KEYS + " hash admob_id ad_open max_banner max_interstitial max_nativeAd max_rewardedAd";
    final List<String> urls = Collections.synchronizedList(new ArrayList<>());
    /**
     * Saved when the test object is built, before setUp swaps in the recorder, so tearDown can
     * restore it for later tests.
     */
    ProxySelector old = ProxySelector.getDefault();
    SplashLoader splash;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        // Records each URL the app opens; only loopback goes out, the fixed hosts fail at once.
        ProxySelector.setDefault(new ProxySelector() {
            public List<Proxy> select(URI u) {
                if ("127.0.0.1".equals(u.getHost())) return List.of(Proxy.NO_PROXY);
                urls.add(u.toString());
                throw new IllegalStateException("offline");
            }

            public void connectFailed(URI u, SocketAddress a, IOException e) {
            }
        });
        splash = Robolectric.buildActivity(SplashLoader.class).setup().get();
        // Two URLs mean both the main request and the backup request after it have been tried.
        TestSupport.waitFor(() -> urls.size() == 2);
    }

    @After
    public void tearDown() {
        ProxySelector.setDefault(old);
    }

    long count(String prefix) {
        // Copies the list first, because iterating a synchronized list is not guarded against
        // additions from request threads.
        return new ArrayList<>(urls).stream().filter(u -> u.startsWith(prefix)).count();
    }

    void deliver(String keys, int variant) throws Exception {
        JSONObject o = new JSONObject();
        // Each key is sent with its own name as its value, so an id field holding "ad_banner"
        // shows which key filled it.
        for (String k : keys.split(" ")) o.put(k, k);
        o.put("plaswitch", 1).put("redirect", 1);
        HttpServer server = TestSupport.serve(o.toString().getBytes(), "application/json");
        try {
            KeyEventCompat.newRequestQueue(splash).add(new RemoteConfigRequest(TestSupport.url(server),
                    new SplashCallbackHolder(splash, variant), new SplashCallbackHolder(splash, variant + 1)));
            // ad_rewarded is in both key sets, so a non-empty rewardedId shows the reply was
            // parsed.
            TestSupport.waitFor(() -> !AdIds.rewardedId.isEmpty());
        } finally {
            server.stop(0);
        }
    }

    void nothingOpensAfter(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void launchSendsRequestThenBackupWithInstallFlagOnce() throws Exception {
        String p = "?firebase=" + splash.getPackageName();
        // The first launch stores the install mark, and only that launch adds the install flag to
        // the main URL. The second launch below sends the URL without it.
        assertEquals("yes", splash.getSharedPreferences("mydatasave", 0).getString("isInstalled", ""));
        assertEquals(List.of("https://main-config.example/ads/controller.php" + p + "&install",
                "https://backup-config.example/data/remote.php" + p), urls);
        nothingOpensAfter(3000);
        urls.clear();
        Robolectric.buildActivity(SplashLoader.class).setup();
        TestSupport.waitFor(() -> urls.size() == 2);
        assertEquals("https://main-config.example/ads/controller.php" + p, urls.get(0));
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void fullConfigSetsIdsAndInitsAds() throws Exception {
        deliver(KEYS, 0);
        assertNotNull(MainApp.interstitialAd);
        assertEquals("ad_banner", AdIds.bannerId);
        assertEquals("ad_interstial", AdIds.interstitialId);
        assertEquals("more_apps", ContentCallback.linkUrl);
        assertEquals("rate_us", AdIds.packageName);
        assertEquals("icon_rate", AdIds.rateIcon);
        nothingOpensAfter(5000);
    }

    @Test
    public void missingKeyRequestsBackup() throws Exception {
        deliver(KEYS.replace(" icon_rate", ""), 0);
        // Two backup URLs: the one from setUp plus one asked for because icon_rate was missing.
        TestSupport.waitFor(() -> count("https://backup-config.example/") == 2);
        assertNull(MainApp.interstitialAd);
    }

    @Test
    public void backupSetsAppIdsUnlessAKeyIsMissing() throws Exception {
        deliver(BACKUP, 2);
        assertNotNull(MainApp.interstitialAd);
        assertEquals("admob_id", AdIds.appId);
        assertEquals("ad_open", ContentCallback.appOpenUnitId);
        assertEquals("rate_us", AdIds.packageName);
        nothingOpensAfter(2000);
        TestSupport.reset();
        deliver(BACKUP.replace(" max_rewardedAd", ""), 2);
        // The open unit id is still set from an incomplete backup reply, but no interstitial
        // loads.
        assertEquals("ad_open", ContentCallback.appOpenUnitId);
        assertNull(MainApp.interstitialAd);
        nothingOpensAfter(3000);
        // urls keeps the setUp request, and a missing key in a backup reply asks for no further
        // backup, so the count stays 1.
        assertEquals(1, count("https://backup-config.example/"));
    }
}
