/*
 * Drives DispatchTask, a Runnable whose constructor arguments mean different things for each kind
 * number, through most of its kinds. Each check builds the objects a kind expects and runs the
 * task synchronously on the test thread. Where a kind posts work to a Handler, the check idles the
 * looper before asserting. The shared got list collects callback output in order, so later checks
 * index into it by position.
 */
package app.startup;

import adprefs.AdPreferences;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import androidx.work.impl.WorkDatabase;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.ads.co;
import consent.ActionHandler;
import consent.ConsentUpdater;
import consent.FormLoader;
import consentinfo.ConsentResult;
import constraints.WorkConstraintsCallback;
import constraints.WorkConstraintsTracker;
import foreground.ForegroundDispatcher;
import fragments.FragmentOperation;
import java.util.*;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import lifecycle.LifecycleFragmentHost;
import model.Constraints;
import model.WorkSpec;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import support.TestSupport;

import static consentstatus.RequirementStatus.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    final Context app = RuntimeEnvironment.getApplication();
    final List<Object> got = new ArrayList<>();

    @Before public void setUp() { TestSupport.reset(); }

    /**
     * Every task built through this helper gets 0 as its last constructor argument.
     */
    void run(Object t, Object a, Object e, int kind) { new DispatchTask(t, a, e, kind, 0).run(); }

    @Test // results 1/2, fragment state 3, work 5/8, reporting 16, lifecycle replay 17, consent update 20
    public void kindsDoWhatTheirCaseSays() {
        Handler main = new Handler(Looper.getMainLooper());
        // Kind 2 runs the Callable and hands its value to the listener through the main Handler; a
        // throwing Callable delivers null instead.
        run((java.util.concurrent.Callable<?>) () -> "v", (callbacks.ResultListener) got::add, main, 2);
        run((java.util.concurrent.Callable<?>) () -> { throw new Exception(); }, (callbacks.ResultListener) got::add, main, 2);
        // The results are posted, so got stays empty until the main looper is idled.
        TestSupport.idle();
        assertEquals(Arrays.asList("v", null), got);

        FragmentOperation op = new FragmentOperation();
        op.fragment = new fragments.Fragment();
        op.fragment.view = new View(app);
        // finalState holds a visibility value here, which kind 3 applies to the fragment's view.
        op.finalState = View.GONE;
        List<Object> ops = new ArrayList<>(List.of(op));
        run(ops, op, new fragments.EffectsController(), 3);
        assertEquals(View.GONE, op.fragment.view.getVisibility());
        // Kind 3 also removes the operation from the list passed as the first argument.
        assertTrue(ops.isEmpty());

        workexec.ExecutionCallback ex = (id, again) -> got.add(id + again);
        // Kind 5 reports the id joined with the pending result's value, and a result that throws
        // ExecutionException reports true.
        run(ex, "a", (futures.PendingResult) () -> false, 5);
        run(ex, "b", (futures.PendingResult) () -> { throw new ExecutionException(null); }, 5);
        // subList(2, 4) skips the two entries left by kind 2.
        assertEquals(List.of("afalse", "btrue"), got.subList(2, 4));

        ForegroundDispatcher fd = new ForegroundDispatcher();
        fd.tracker = new WorkConstraintsTracker(app, null, new WorkConstraintsCallback() {
            public void onAllConstraintsMet(List<String> ids) { got.add("met" + ids); }
            public void onAllConstraintsNotMet(List<String> ids) {}
        });
        WorkDatabase db = new WorkDatabase();
        Constraints c = new Constraints();
        // Only w has a constraint, so only w should be tracked.
        c.requiresStorageNotLow = true;
        db.dao.specs.put("w", new WorkSpec("w", c));
        db.dao.specs.put("p", new WorkSpec("p", new Constraints()));
        // Kind 8 looks up the spec by id in db and hands it to the dispatcher's tracker; p, with
        // no constraints, is left out.
        run(db, "p", fd, 8);
        run(db, "w", fd, 8);
        assertEquals(Set.of("w"), fd.specsById.keySet());
        // The callback has been told that w's constraints are met, recorded as met[w].
        assertEquals("met[w]", got.get(got.size() - 1));

        co rep = new co();
        rep.a.put("base", "1");
        // The three-argument constructor runs the reporting kind. Pairs with an empty value, like
        // e, are dropped, and the rest are merged over rep.a's base entries.
        new DispatchTask(rep, "tap", new Pair[]{Pair.create("k", "v"), Pair.create("e", ""), Pair.create("action", "x")}).run();
        assertEquals(Map.of("base", "1", "k", "v", "action", "x"), rep.last);
        // The merge goes into a copy, leaving rep.a with only its base entry.
        assertEquals(1, rep.a.size());

        LifecycleFragmentHost host = new LifecycleFragmentHost();
        // With state 3, kind 17 replays onCreate with the bundle saved under key, then onStart and
        // onResume, but not onStop.
        host.state = 3;
        host.savedState = new Bundle();
        Bundle b = new Bundle();
        host.savedState.putBundle("key", b);
        // got is cleared so the replay order can be compared from index 0.
        got.clear();
        run(new LifecycleCallback() {
            public void onCreate(Bundle s) { got.add(s); }
            public void onStart() { got.add("start"); }
            public void onResume() { got.add("resume"); }
            public void onStop() { got.add("stop"); }
        }, "key", host, 17);
        assertEquals(List.of(b, "start", "resume"), got);

        FormLoader fl = new FormLoader();
        run(new ConsentUpdater(fl), (updates.UpdateListener) () -> got.add("updated"), new ConsentResult(NOT_REQUIRED), 20);
        // Kind 20 posts its listener call, so got still holds only the three replay entries until
        // the looper is idled.
        assertEquals(3, got.size());
        TestSupport.idle();
        assertEquals("updated", got.get(3));
        // NOT_REQUIRED leaves no form in the loader.
        assertNull(fl.current.get());
        run(new ConsentUpdater(fl), (updates.UpdateListener) () -> {}, new ConsentResult(REQUIRED), 20);
        TestSupport.idle();
        // REQUIRED loads a form and leaves it cached in the loader.
        assertTrue(((consent.LoadedForm) fl.current.get()).cached);
    }

    @Test // kind 12 loads the "admob" file into AdPreferences; a missing key or bad JSON keeps the prior value
    public void adPreferencesLoad() {
        // commit writes synchronously, so the values are in place before kind 12 reads them.
        app.getSharedPreferences("admob", 0).edit().putBoolean("use_https", true).putInt("version_code", 7)
            .putString("IABTCF_TCString", "tc").putString("native_advanced_settings", "{\"n\":1}").commit();
        AdPreferences p = new AdPreferences();
        // inspectorInfo has no stored key, so the prior value must survive the load.
        p.inspectorInfo = "prior";
        new DispatchTask(p, app).run();
        assertTrue(p.loaded && p.useHttps);
        assertEquals(7, p.versionCode);
        assertEquals("tc", p.tcString);
        assertEquals("prior", p.inspectorInfo);
        JSONObject n = p.nativeAdvancedSettings;
        assertEquals(1, n.optInt("n"));
        // The second run reads through p.preferences, the same file, after it has been altered.
        p.preferences.edit().putString("native_advanced_settings", "bad").remove("version_code").commit();
        new DispatchTask(p, app).run();
        // assertSame proves the old JSONObject is kept, not rebuilt.
        assertSame(n, p.nativeAdvancedSettings);
        assertEquals(7, p.versionCode);
    }

    ActionHandler h(String name, Boolean answer) {
        return new ActionHandler() {
            // The executor runs each handler inline, so calls are recorded in order without
            // idling.
            public Executor executor() { return Runnable::run; }
            public boolean handle(String a, JSONObject args) {
                got.add(name + a + args);
                // A null answer makes the handler throw, and kind 19 moves on to the next handler.
                if (answer == null) throw new IllegalStateException();
                return answer;
            }
        };
    }

    @Test // kind 19 tries handlers in order with the lowercased action and stops at the first true
    public void consentActionStopsAtFirstTrue() {
        ActionHandler[] hs = {h("1", null), h("2", false), h("3", true), h("4", true)};
        run("Dismiss", "{\"a\":1}", hs, 19);
        // Handler 4 is never called, and the args string reaches each handler as parsed JSON.
        assertEquals(List.of("1dismiss{\"a\":1}", "2dismiss{\"a\":1}", "3dismiss{\"a\":1}"), got);
        // Unparseable args and an empty action reach no handler; got stays at three entries until
        // the next run.
        run("Dismiss", "{bad", hs, 19);
        run("", "", hs, 19);
        run("Open", "", new ActionHandler[]{h("5", true)}, 19);
        // Empty args become an empty JSON object, {}.
        assertEquals("5open{}", got.get(3));
        assertEquals(4, got.size());
    }
}
