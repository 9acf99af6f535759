// Stand-in for AndroidX ProcessLifecycleOwner: the app lifecycle, driven by its started/resumed activity counts.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ProcessLifecycleOwner implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    private static ProcessLifecycleOwner instance;
    private final Application app;
    private final Registry registry = new Registry();
    private int started, resumed;

    private ProcessLifecycleOwner(Application app) {
        this.app = app;
        if (app != null) {
            app.registerActivityLifecycleCallbacks(this);
            registry.dispatch(Lifecycle.Event.ON_CREATE);
        }
    }

    /** One owner per Application; a new one when it changed (as between Robolectric tests). */
    public static synchronized ProcessLifecycleOwner get() {
        Application app;
        try {
            app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            app = null;
        }
        // androidx keeps a single owner for the whole process; here a changed Application yields a
        // new owner, and a failed lookup yields one with a null app that never receives activity
        // events.
        if (instance == null || instance.app != app) {
            instance = new ProcessLifecycleOwner(app);
        }
        return instance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            registry.dispatch(Lifecycle.Event.ON_START);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (resumed++ == 0) {
            registry.dispatch(Lifecycle.Event.ON_RESUME);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // ON_PAUSE, and ON_STOP below, go out as soon as the count reaches zero; androidx holds
        // them back for a short delay, so a quick switch between activities dispatches neither.
        if (--resumed == 0) {
            registry.dispatch(Lifecycle.Event.ON_PAUSE);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--started == 0) {
            registry.dispatch(Lifecycle.Event.ON_STOP);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    private final class Registry extends Lifecycle {
        private final Map<LifecycleObserver, LifecycleEventObserver> observers = new LinkedHashMap<>();
        private State state = State.INITIALIZED;

        @Override
        public void addObserver(LifecycleObserver observer) {
            if (observers.containsKey(observer)) {
                return;
            }
            LifecycleEventObserver adapted = Lifecycling.lifecycleEventObserver(observer);
            observers.put(observer, adapted);
            // Bring the new observer up to the current state, one event at a time.
            for (State s = State.INITIALIZED; s.compareTo(state) < 0; ) {
                Event event = Event.upFrom(s);
                adapted.onStateChanged(ProcessLifecycleOwner.this, event);
                s = event.getTargetState();
            }
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return state;
        }

        void dispatch(Event event) {
            state = event.getTargetState();
            for (LifecycleEventObserver observer : new ArrayList<>(observers.values())) {
                observer.onStateChanged(ProcessLifecycleOwner.this, event);
            }
        }
    }
}
