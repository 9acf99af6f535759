/*
 * Maps string keys to integer request codes for result callbacks and holds results that arrive
 * when no receiver is active. register gives a key a random request code once, stores its callback
 * and contract, and then delivers any held result at once. dispatchResult turns a request code
 * back into a key and either calls the callback or parks an ActivityResult in pendingResultBundle.
 * ActivityLauncher.unregister edits the same maps, so all three methods share this state;
 * subclasses implement onLaunch.
 */
package activity.result;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.NoSuchElementException;

import bundles.BundleParcelables;

import checks.NullChecks;

import contracts.ResultContract;

import sequences.FunctionStep;
import sequences.GeneratedSequence;
import sequences.OnceSequence;
import sequences.ValueSequence;

public abstract class ActivityResultRegistry {
    /**
     * requestCodeToKey and keyToRequestCode are inverse maps; register and unregister always
     * change both together.
     */
    public final LinkedHashMap requestCodeToKey = new LinkedHashMap<>();
    public final LinkedHashMap keyToRequestCode = new LinkedHashMap<>();
    public final LinkedHashMap keyToLifecycleObserver = new LinkedHashMap<>();
    public final ArrayList registeredKeys = new ArrayList<>();
    public final transient LinkedHashMap keyToCallbackEntry = new LinkedHashMap<>();
    public final LinkedHashMap pendingResults = new LinkedHashMap<>();
    public final Bundle pendingResultBundle = new Bundle();

    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String str = (String) this.requestCodeToKey.get(Integer.valueOf(requestCode));
        if (str == null) {
            return false;
        }
        RegisteredCallback registeredCallback = (RegisteredCallback) this.keyToCallbackEntry.get(str);
        // Delivery needs both a stored callback and the key in registeredKeys; if either is
        // missing, the result falls through to the pending path below.
        if ((registeredCallback != null ? registeredCallback.callback : null) != null) {
            ArrayList registeredKeys = this.registeredKeys;
            if (registeredKeys.contains(str)) {
                registeredCallback.callback.onResult(registeredCallback.contract.parseResult(resultCode, data));
                registeredKeys.remove(str);
                return true;
            }
        }
        // No active receiver: keep the result until a callback registers
        this.pendingResults.remove(str);
        // Storing the raw ActivityResult instead of a parsed value lets register parse it later
        // with whatever contract it receives.
        this.pendingResultBundle.putParcelable(str, new ActivityResult(resultCode, data));
        // Returns true for any request code it knows, whether the result was delivered or held,
        // and returns false only when the code maps to no key.
        return true;
    }

    public final ActivityLauncher register(final String str, ResultContract resultContract, ResultCallback resultCallback) {
        NullChecks.checkParameter(str, "key");
        LinkedHashMap linkedHashMap = this.keyToRequestCode;
        // Registering the same key again keeps its existing code, so results already dispatched
        // under that code still map back to the key.
        if (((Integer) linkedHashMap.get(str)) == null) {
            ValueSequence sequence = new GeneratedSequence(new FunctionStep(RequestCodeGenerator.INSTANCE, 0));
            if (!(sequence instanceof OnceSequence)) {
                sequence = new OnceSequence(sequence);
            }
            Iterator it = sequence.iterator();
            int requestCode;
            // Draw codes until one is not yet in use
            do {
                if (!it.hasNext()) {
                    throw new NoSuchElementException("Sequence contains no element matching the predicate.");
                }
                requestCode = ((Number) it.next()).intValue();
            } while (this.requestCodeToKey.containsKey(Integer.valueOf(requestCode)));
            this.requestCodeToKey.put(Integer.valueOf(requestCode), str);
            linkedHashMap.put(str, Integer.valueOf(requestCode));
        }
        this.keyToCallbackEntry.put(str, new RegisteredCallback(resultCallback, resultContract));
        LinkedHashMap linkedHashMap2 = this.pendingResults;
        // A result held in pendingResults goes to the callback unparsed, while one held in the
        // bundle is parsed through the contract below, so both paths can fire in one call.
        if (linkedHashMap2.containsKey(str)) {
            Object obj = linkedHashMap2.get(str);
            linkedHashMap2.remove(str);
            resultCallback.onResult(obj);
        }
        Bundle bundle = this.pendingResultBundle;
        Object parcelable;
        if (Build.VERSION.SDK_INT >= 34) {
            parcelable = BundleParcelables.getParcelable(bundle, str, ActivityResult.class);
        } else {
            parcelable = bundle.getParcelable(str);
            if (!ActivityResult.class.isInstance(parcelable)) {
                parcelable = null;
            }
        }
        ActivityResult activityResult = (ActivityResult) parcelable;
        if (activityResult != null) {
            bundle.remove(str);
            resultCallback.onResult(resultContract.parseResult(activityResult.resultCode, activityResult.data));
        }
        return new ActivityLauncher(this, str, resultContract);
    }

    public abstract void onLaunch(int i, ResultContract resultContract, Object obj);
}
