/*
 * Tests KeyEventCompat's dynamic-proxy helper, its key dispatch, its layout suppression and its
 * request-queue factory under Robolectric. Greeter is a DelegateTarget whose method declares a
 * checked IOException, which shows whether the proxy passes the target's own exception through.
 */
package app.compat;

import android.view.KeyEvent;
import android.widget.FrameLayout;
import base.DelegateTarget;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import netqueue.NetworkDispatcher;
import netqueue.RequestQueue;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import support.TestSupport;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class KeyEventCompatTest {
    public interface Greeter extends DelegateTarget {
        String hi(String who) throws IOException;
    }

    @Before public void setUp() { TestSupport.reset(); }

    @Test // the proxy forwards to the target's same-named method; its exception arrives unwrapped
    public void proxyForwardsAndUnwraps() {
        IOException boom = new IOException("boom");
        // The lambda is the target that the ReflectiveInvocationHandler forwards hi to.
        Greeter ok = (Greeter) KeyEventCompat.createProxy(Greeter.class, new ReflectiveInvocationHandler((Greeter) w -> "hi " + w));
        Greeter bad = (Greeter) KeyEventCompat.createProxy(Greeter.class, new ReflectiveInvocationHandler((Greeter) w -> { throw boom; }));
        try {
            assertEquals("hi x", ok.hi("x"));
            bad.hi("y");
            fail();
        } catch (IOException e) {
            // assertSame checks identity, so a wrapper exception carrying boom as its cause would
            // fail here.
            assertSame(boom, e);
        }
        // A null handler yields no proxy rather than an exception.
        assertNull(KeyEventCompat.createProxy(Greeter.class, null));
    }

    @Test // key events go to the component on SDK 35; layout suppression; the request queue's threads run
    public void dispatchSuppressAndQueue() {
        List<KeyEvent> seen = new ArrayList<>();
        KeyEvent ev = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The lambda returns true from add, so the event counts as handled; with a null component
        // nothing handles it and the result is false.
        assertTrue(KeyEventCompat.dispatchKeyEventCompat(e -> seen.add(e), null, null, ev));
        assertEquals(List.of(ev), seen);
        assertFalse(KeyEventCompat.dispatchKeyEventCompat(null, null, null, ev));
        FrameLayout g = new FrameLayout(RuntimeEnvironment.getApplication());
        KeyEventCompat.setTransitionGroupCompat(g, true);
        // true suppresses layout on the group, and false restores it.
        assertTrue(g.isLayoutSuppressed());
        KeyEventCompat.setTransitionGroupCompat(g, false);
        assertFalse(g.isLayoutSuppressed());
        RequestQueue q = KeyEventCompat.newRequestQueue(RuntimeEnvironment.getApplication());
        assertTrue(q.cacheDispatcher.isAlive());
        for (NetworkDispatcher d : q.dispatchers) {
            assertTrue(d.isAlive());
            // Each dispatcher is asked to quit and is interrupted so its thread leaves any
            // blocking wait, leaving no threads running after the test.
            d.quitRequested = true;
            d.interrupt();
        }
        ((netqueue.CacheDispatcher) q.cacheDispatcher).quit();
    }
}
