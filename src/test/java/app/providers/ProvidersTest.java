/*
 * Tests small provider and message classes, checking their b() or w() results by identity. The
 * assertions fix their contracts: a fresh object on every b() call, the holder read at call time,
 * the event codes, and the default message's answer for each method number.
 */
package app.providers;

import android.content.Context;
import client.ClientConfig;
import com.google.android.gms.internal.ads.*;
import common.ConfiguredContext;
import config.StringSettings;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import support.TestSupport;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ProvidersTest {
    @Before public void setUp() { TestSupport.reset(); }

    @Test // each b() builds a fresh value from what the providers give now
    public void providersBuildFreshValues() {
        Context ctx = RuntimeEnvironment.getApplication();
        ClientConfig cfg = new ClientConfig();
        // The two wrapped providers supply the application context and the config object that b()
        // combines.
        ContextProvider p = new ContextProvider(new Rg(ctx), new Xg(cfg));
        ConfiguredContext c = (ConfiguredContext) p.b();
        assertSame(ctx, c.context);
        assertSame(cfg, c.config);
        // A second b() returns a new ConfiguredContext, so callers cannot rely on sharing one
        // instance.
        assertNotSame(c, p.b());
        SettingsProvider s = new SettingsProvider();
        // The settings value starts empty, and each call builds a new one.
        assertEquals("", ((StringSettings) s.b()).value);
        assertNotSame(s.b(), s.b());
    }

    @Test // Il reads the holder's current component; ll reports events 25 and 24
    public void adComponentAndEvents() {
        Hl h = new Hl();
        Il il = new Il(h);
        // h.l is set after Il is built, showing that Il reads the holder when b() is called, not
        // at construction.
        h.l = new adclient.ClientComponent();
        assertSame(h.l, il.b());
        ll l = new ll(Set.of());
        l.C();
        // C reports event 25, J event 24, and last keeps the most recent event.
        assertEquals(25, l.last.code);
        l.J();
        assertEquals(24, l.last.code);
    }

    @Test // lI answers the seven lite-proto methods and refuses others
    public void messageMethods() {
        lI d = lI.z();
        // z() returns the default instance registered in rG.defaults.
        assertSame(d, rG.defaults.get(lI.class));
        assertEquals((byte) 1, d.w(1, null));
        assertNull(d.w(2, null));
        assertTrue(d.w(3, null) instanceof dH);
        // Method 4 builds a new instance on each call, while method 6 returns the default itself.
        assertNotSame(d, d.w(4, null));
        assertTrue(d.w(4, null) instanceof lI);
        assertTrue(d.w(5, null) instanceof m8);
        assertSame(d, d.w(6, null));
        assertTrue(d.w(7, null) instanceof qG);
        // Method 7 returns the same object on repeated calls.
        assertSame(d.w(7, null), d.w(7, null));
        // Any number past 7 throws.
        assertThrows(UnsupportedOperationException.class, () -> d.w(8, null));
    }
}
