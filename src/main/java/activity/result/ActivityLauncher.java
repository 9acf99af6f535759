/*
 * Handle returned by ActivityResultRegistry.register that holds the registry, key and contract.
 * Its unregister method removes that key's state from the registry's shared maps and bundle.
 * Request-code mappings are dropped only when the key is not in registeredKeys, so a launch still
 * awaiting its result keeps the code that dispatchResult looks up. Any result still held for the
 * key, in pendingResults or in pendingResultBundle, is logged and then discarded.
 */
package activity.result;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import java.util.LinkedHashMap;

import bundles.BundleParcelables;

import checks.CastChecks;
import checks.NullChecks;

import contracts.ResultContract;

public final class ActivityLauncher {
    public final ActivityResultRegistry registry;
    public final String key;
    public final ResultContract contract;

    public ActivityLauncher(ActivityResultRegistry activityResultRegistry, String str, ResultContract resultContract) {
        this.registry = activityResultRegistry;
        this.key = str;
        this.contract = resultContract;
    }

    public final void unregister() {
        ActivityResultRegistry activityResultRegistry = this.registry;
        String str = this.key;
        NullChecks.checkParameter(str, "key");
        // A key still in registeredKeys has a launch in flight, and keeping its code lets a later
        // dispatchResult map that code back to the key.
        if (!activityResultRegistry.registeredKeys.contains(str)) {
            Integer num = (Integer) activityResultRegistry.keyToRequestCode.remove(str);
            if (num != null) {
                activityResultRegistry.requestCodeToKey.remove(num);
            }
        }
        activityResultRegistry.keyToCallbackEntry.remove(str);
        LinkedHashMap linkedHashMap = activityResultRegistry.pendingResults;
        if (linkedHashMap.containsKey(str)) {
            Log.w("ActivityResultRegistry", "Dropping pending result for request " + str + ": " + linkedHashMap.get(str));
            linkedHashMap.remove(str);
        }
        Bundle bundle = activityResultRegistry.pendingResultBundle;
        if (bundle.containsKey(str)) {
            Object parcelable;
            // From API 34 the typed lookup is used; on older versions the untyped value is kept
            // only if it is an ActivityResult, so any other type logs as null.
            if (Build.VERSION.SDK_INT >= 34) {
                parcelable = BundleParcelables.getParcelable(bundle, str, ActivityResult.class);
            } else {
                parcelable = bundle.getParcelable(str);
                if (!ActivityResult.class.isInstance(parcelable)) {
                    parcelable = null;
                }
            }
            Log.w("ActivityResultRegistry", "Dropping pending result for request " + str + ": " + (ActivityResult) parcelable);
            bundle.remove(str);
        }
        CastChecks.requireNull(activityResultRegistry.keyToLifecycleObserver.get(str));
    }
}
