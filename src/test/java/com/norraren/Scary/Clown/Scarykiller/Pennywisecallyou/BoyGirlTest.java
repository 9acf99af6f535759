/*
 * Drives the two promo screens, ActivityBoy and ActivityGirle, through Robolectric by index, so
 * SCREENS, PROMO and the local menu array must stay in the same order. Each test sets AdIds fields
 * before start() builds a screen, because the screens read them while being set up.
 * TestSupport.reset in setUp runs first so those values don't carry over between tests. noMarket
 * is static because OneActivityTest also uses it to make market: links fail.
 */
package com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou;

import android.app.Activity;
import android.content.*;
import android.graphics.drawable.BitmapDrawable;
import android.view.*;
import android.widget.ImageView;
import com.sun.net.httpserver.HttpServer;
import config.AdIds;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import javax.imageio.ImageIO;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowPackageManager;
import support.TestSupport;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BoyGirlTest {
    private static final Class<?>[] SCREENS = {ActivityBoy.class, ActivityGirle.class};
    /**
     * Row i holds the promo image id, then the promo button id, for SCREENS[i].
     */
    private static final int[][] PROMO = {{R.id.boy_promo_img, R.id.boy_promo_btn}, {R.id.girl_promo_img, R.id.girl_promo_btn}};

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /**
     * With checkActivities on, starting an intent that no activity resolves throws instead of
     * being recorded. The fake browser accepts only http VIEW intents with the default category,
     * so a market: link fails while the http store page resolves.
     */
    static void noMarket(Activity a) {
        shadowOf(a.getApplication()).checkActivities(true);
        ShadowPackageManager pm = shadowOf(a.getPackageManager());
        ComponentName c = new ComponentName("web.browser", "web.browser.Main");
        pm.addActivityIfNotPresent(c);
        IntentFilter f = new IntentFilter(Intent.ACTION_VIEW);
        f.addCategory(Intent.CATEGORY_DEFAULT);
        f.addDataScheme("http");
        pm.addIntentFilterForActivity(c, f);
    }

    private static android.graphics.Bitmap bitmap(ImageView v) {
        return ((BitmapDrawable) v.getDrawable()).getBitmap();
    }

    @SuppressWarnings("unchecked")
    private static Activity start(int i) {
        // setup() runs the lifecycle through resume and visible, so layout, banner and listeners
        // are in place. The cast is unchecked because SCREENS holds Class<?>.
        return Robolectric.buildActivity((Class<Activity>) SCREENS[i]).setup().get();
    }

    // Banner with the banner id, promo hidden without URL, button opens the side's menu, Back finishes.
    @Test
    public void buttonOpensMenu() {
        AdIds.bannerId = "banner";
        Class<?>[] menus = {MainActivity.class, MainGirle.class};
        for (int i = 0; i < 2; i++) {
            Activity a = start(i);
            ViewGroup box = a.findViewById(R.id.ad_view_container);
            assertEquals("banner", ((ads.BaseAdView) box.getChildAt(0)).adUnitId);
            assertEquals(View.GONE, a.findViewById(PROMO[i][0]).getVisibility());
            assertEquals(View.GONE, a.findViewById(PROMO[i][1]).getVisibility());
            a.findViewById(R.id.start_btn).performClick();
            assertEquals(menus[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            a.onBackPressed();
            assertTrue(a.isFinishing());
        }
    }

    // Promo URL set: image downloaded from loopback, centre-cropped square, shown; taps open the store, http when market: is unhandled.
    @Test
    public void promoLoadedAndOpensStore() throws Exception {
        BufferedImage img = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        HttpServer s = TestSupport.serve(png.toByteArray(), "image/png");
        try {
            AdIds.rateIcon = TestSupport.url(s);
            AdIds.packageName = "rate.id";
            for (int i = 0; i < 2; i++) {
                Activity a = start(i);
                // The application lives for the whole test, so noMarket from the previous round
                // left checking on. Turning it off lets the market: start be recorded.
                shadowOf(a.getApplication()).checkActivities(false);
                ImageView v = a.findViewById(PROMO[i][0]);
                View b = a.findViewById(PROMO[i][1]);
                assertEquals(View.VISIBLE, v.getVisibility());
                assertEquals(View.VISIBLE, b.getVisibility());
                // The download runs off the main thread, so the test waits for it. The 40 by 30
                // PNG cropped to a square about its centre gives 30 by 30, which the width check
                // confirms.
                TestSupport.waitFor(() -> bitmap(v).getHeight() == 30);
                assertEquals(30, bitmap(v).getWidth());
                b.performClick();
                assertEquals("market://details?id=rate.id", shadowOf(a).getNextStartedActivity().getDataString());
                noMarket(a);
                v.performClick();
                assertEquals("http://play.google.com/store/apps/details?id=rate.id", shadowOf(a).getNextStartedActivity().getDataString());
            }
        } finally {
            // Stopping in finally frees the loopback port even when an assertion fails.
            s.stop(0);
        }
    }
}
