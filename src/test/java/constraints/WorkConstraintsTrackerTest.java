/*
 * Robolectric tests that feed WorkConstraintsTracker real sticky battery and storage broadcasts
 * and a shadowed ConnectivityManager. The callback writes each reported work id with true or false
 * into a TreeMap, so toString lists the ids in sorted order and one string comparison checks them
 * all. replace hands the tracker the specs to watch. Broadcasts delivered by idling the main
 * looper then change the recorded states, until reset unregisters every receiver and clears the
 * matched ids.
 */
package constraints;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import java.util.*;
import model.Constraints;
import model.WorkSpec;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import support.TestSupport;

import static android.os.BatteryManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WorkConstraintsTrackerTest {
    final Application app = RuntimeEnvironment.getApplication();
    final Map<String, Boolean> st = new TreeMap<>();
    /**
     * Met and not-met reports both land in st, so a later report for an id overwrites the earlier
     * one.
     */
    final WorkConstraintsTracker t = new WorkConstraintsTracker(app, null, new WorkConstraintsCallback() {
        public void onAllConstraintsMet(List<String> ids) { ids.forEach(i -> st.put(i, true)); }
        public void onAllConstraintsNotMet(List<String> ids) { ids.forEach(i -> st.put(i, false)); }
    });

    @Before public void setUp() { TestSupport.reset(); }

    /**
     * Sets only these four Constraints fields and passes net through as requiredNetworkType
     * unchanged.
     */
    static WorkSpec spec(String id, boolean charging, boolean batt, boolean storage, int net) {
        Constraints c = new Constraints();
        c.requiresCharging = charging;
        c.requiresBatteryNotLow = batt;
        c.requiresStorageNotLow = storage;
        c.requiredNetworkType = net;
        return new WorkSpec(id, c);
    }

    void battery(int status, int level) {
        // Sent sticky so a receiver registered later still gets it; with scale 100 the level reads
        // as a percentage, so 10 means 10 of 100.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(EXTRA_STATUS, status)
            .putExtra(EXTRA_LEVEL, level).putExtra(EXTRA_SCALE, 100));
    }

    /**
     * Makes a connected, validated Wi-Fi network the active one, then broadcasts
     * CONNECTIVITY_ACTION so a listening tracker reads it again.
     */
    void wifi() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        android.net.NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Test // each of the seven constraints is judged on the device state; unconstrained work is never reported
    public void replaceReportsMetAndNotMet() {
        battery(BATTERY_STATUS_CHARGING, 50);
        wifi();
        // Charging at 50 with Wi-Fi up: every spec except m is reported met, m is reported not
        // met, and x, which sets no flag and net 1, never reaches the map.
        t.replace(List.of(spec("c", true, false, false, 1), spec("b", false, true, false, 1),
            spec("s", false, false, true, 1), spec("n", false, false, false, 2), spec("u", false, false, false, 3),
            spec("r", false, false, false, 4), spec("m", false, false, false, 5), spec("x", false, false, false, 1)));
        assertEquals("{b=true, c=true, m=false, n=true, r=true, s=true, u=true}", st.toString());
    }

    @Test // unmet constraints become met as battery, storage and network change; reset stops listening
    public void stateChangesReachCallbackUntilReset() {
        battery(BATTERY_STATUS_DISCHARGING, 10);
        app.sendStickyBroadcast(new Intent(Intent.ACTION_DEVICE_STORAGE_LOW));
        t.replace(List.of(spec("b", false, true, false, 1), spec("cs", true, false, true, 1), spec("n", false, false, false, 2)));
        // Idling delivers the broadcasts and whatever the tracker posted back to the callback.
        TestSupport.idle();
        assertEquals("{b=false, cs=false, n=false}", st.toString());
        // Only the status changes, to charging, with the level still 10; b alone turns met, and cs
        // still waits on storage.
        battery(BATTERY_STATUS_CHARGING, 10);
        TestSupport.idle();
        assertEquals("{b=true, cs=false, n=false}", st.toString());
        // cs needs both charging, already true, and storage OK, so it turns met only now.
        app.sendBroadcast(new Intent(Intent.ACTION_DEVICE_STORAGE_OK));
        wifi();
        TestSupport.idle();
        assertEquals("{b=true, cs=true, n=true}", st.toString());
        t.reset();
        st.clear();
        // After reset these broadcasts would turn b and cs back to not met, so an empty map shows
        // nothing is listening any more.
        battery(BATTERY_STATUS_DISCHARGING, 10);
        app.sendBroadcast(new Intent(Intent.ACTION_DEVICE_STORAGE_LOW));
        TestSupport.idle();
        assertTrue(st.isEmpty());
        assertTrue(t.controllers[0].matchingWorkSpecIds.isEmpty());
        assertTrue(shadowOf(app).getRegisteredReceivers().isEmpty());
    }
}
