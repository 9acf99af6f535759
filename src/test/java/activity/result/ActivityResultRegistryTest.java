/*
 * Robolectric tests of ActivityResultRegistry's bookkeeping and of the parcel form of its result
 * types. An anonymous registry with an empty onLaunch lets the tests call dispatchResult directly.
 * The contract turns each result into code:action text, so delivered values can be compared as
 * strings.
 */
package activity.result;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Binder;
import android.os.Parcel;
import contracts.ResultContract;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import support.TestSupport;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ActivityResultRegistryTest {
    /**
     * onLaunch does nothing, so no activity is started and results arrive only through explicit
     * dispatchResult calls.
     */
    final ActivityResultRegistry reg = new ActivityResultRegistry() {
        @Override public void onLaunch(int code, ResultContract c, Object in) {}
    };
    final ResultContract con = new ResultContract() {
        // For example, result -1 with action x parses to -1:x, and 0 with null data to 0:null.
        @Override public Object parseResult(int code, Intent i) { return code + ":" + (i == null ? null : i.getAction()); }
    };
    final List<Object> got = new ArrayList<>();

    @Before public void setUp() { TestSupport.reset(); }

    /**
     * Unboxing throws NullPointerException if the key was never registered.
     */
    int code(String key) { return (Integer) reg.keyToRequestCode.get(key); }

    @Test // codes per key, one delivery per launch, later results kept, unknown codes refused
    public void registerAndDispatch() {
        // An unknown request code is refused even before anything is registered.
        assertFalse(reg.dispatchResult(7, -1, null));
        reg.register("a", con, got::add);
        int a = code("a");
        reg.register("b", con, got::add);
        assertNotEquals(a, code("b"));
        // Registering a key again keeps its first request code.
        reg.register("a", con, got::add);
        assertEquals(a, code("a"));
        // Marking a launch lets the first dispatch reach the callback. The second dispatch is
        // still accepted but held, as the next assertion shows.
        reg.registeredKeys.add("a");
        assertTrue(reg.dispatchResult(a, -1, new Intent("x")));
        assertTrue(reg.dispatchResult(a, 0, null));
        assertEquals(List.of("-1:x"), got);
        // Re-registering delivers the held 0:null result to the new callback.
        reg.register("a", con, got::add);
        assertEquals(List.of("-1:x", "0:null"), got);
    }

    @Test // every request code drawn lies from 0x10000 up, never negative or wrapped
    public void requestCodesInRange() {
        // A hundred draws give many chances for a code below the range to appear.
        for (int i = 0; i < 100; i++) {
            reg.register("k" + i, con, got::add);
            assertTrue(code("k" + i) >= 0x10000);
        }
    }

    @Test // a result without a callback waits for the next one registered under its key
    public void pendingResultDeliveredOnRegister() {
        List<Object> first = new ArrayList<>();
        reg.register("k", con, first::add);
        reg.dispatchResult(code("k"), 5, new Intent("y"));
        // Both results arrive with no launch recorded, and only the later one, -1:z, survives, so
        // a newer pending result replaces an older one.
        reg.dispatchResult(code("k"), -1, new Intent("z"));
        reg.register("k", con, got::add);
        // The first callback got nothing because the key was never marked as launched.
        assertEquals(List.of(), first);
        assertEquals(List.of("-1:z"), got);
    }

    @Test // unregister forgets the key and drops its stored result with a log
    public void unregisterDropsPending() {
        ShadowLog.clear();
        ActivityLauncher l = reg.register("k", con, got::add);
        int k = code("k");
        reg.dispatchResult(k, -1, null);
        // Unregistering drops both the stored result and the key's code mapping, so that code is
        // refused afterwards.
        l.unregister();
        assertFalse(reg.dispatchResult(k, -1, null));
        // The log line names the key and the dropped result's text, in which -1 prints as
        // RESULT_OK.
        assertTrue(ShadowLog.getLogsForTag("ActivityResultRegistry").get(0).msg
            .contains("request k: ActivityResult{resultCode=RESULT_OK, data=null}"));
        reg.register("k", con, got::add);
        // Nothing stale is delivered to the new registration.
        assertEquals(List.of(), got);
    }

    @Test // ParcelCreator 0 and 1 read back what writeToParcel wrote
    public void parcelRoundTrip() {
        Intent i = new Intent("act").putExtra("e", 3);
        ActivityResult r = roundTrip(new ActivityResult(-1, i), ActivityResult.CREATOR);
        assertEquals(-1, r.resultCode);
        assertEquals("act", r.data.getAction());
        assertEquals(3, r.data.getIntExtra("e", 0));
        // A null Intent travels as the 0 flag, so data stays null and result code 0 prints as
        // RESULT_CANCELED.
        r = roundTrip(new ActivityResult(0, null), ActivityResult.CREATOR);
        assertEquals("ActivityResult{resultCode=RESULT_CANCELED, data=null}", r.toString());
        IntentSender is = new IntentSender(new Binder());
        IntentSenderRequest s = roundTrip(new IntentSenderRequest(is, i, 4, 6), IntentSenderRequest.CREATOR);
        assertEquals(is, s.intentSender);
        assertEquals("act", s.fillInIntent.getAction());
        assertEquals(4, s.flagsValues);
        assertEquals(6, s.flagsMask);
    }

    static <T> T roundTrip(android.os.Parcelable v, android.os.Parcelable.Creator<T> c) {
        Parcel p = Parcel.obtain();
        v.writeToParcel(p, 0);
        // Writing leaves the position at the end, so without the rewind reading would start past
        // the data.
        p.setDataPosition(0);
        return c.createFromParcel(p);
    }
}
