/*
 * Runs one of many unrelated deferred jobs, chosen by a numeric kind, on three untyped operands
 * that run casts to the types its case needs. Each kind must therefore be paired with operands of
 * the matching types, or a ClassCastException follows. The jobs include typeface delivery, result
 * hand-off through a Handler, fragment effect completion, background work startup and tracking,
 * and HTTP response delivery that parses the splash configuration into static ad ids. Others load
 * ad preferences, cache signals by cookie setting, build reported parameter maps, replay
 * lifecycles and load the consent form. Cases act independently, except that kind 2 posts a kind 1
 * task to deliver its result.
 */
package app.startup;

import adcore.AdServices;

import adevents.EventForwarder;

import adlog.AdLogger;

import adprefs.AdPreferences;
import adprefs.ErrorLog;

import adrequest.BuiltRequest;
import adrequest.RequestBuilder;

import adsupport.AdSettings;
import adsupport.WebViewHelper;

import app.listeners.SplashCallbackHolder;
import app.listeners.SplashCheckRunnable;

import callbacks.ContentCallback;
import callbacks.ResultListener;

import config.AdIds;

import consent.ActionHandler;
import consent.ConsentGraph;
import consent.ConsentUpdater;
import consent.DelegateProvider;
import consent.FormBridgeFactory;
import consent.FormCacheTask;
import consent.FormCallbackFactory;
import consent.FormComponent;
import consent.FormLoader;
import consent.FormResources;
import consent.LoadedForm;
import consent.MainThread;
import consent.Memoizer;
import consent.ValueProvider;

import consentinfo.ConsentResult;

import consentstatus.RequirementStatus;

import foreground.ForegroundDispatcher;

import fragments.EffectInfo;
import fragments.EffectsController;
import fragments.FragmentOperation;

import futures.PendingResult;

import holders.InstanceHolder;

import http.HttpRequest;
import http.HttpResponse;
import http.ResponseListener;

import httpjson.JsonHttpRequest;

import lifecycle.LifecycleFragmentHost;
import lifecycle.SupportLifecycleFragmentHost;

import metrics.Timings;

import model.WorkSpec;

import providers.WrappingProvider;

import query.QueryCallback;

import shared.QueryGenerator;
import shared.WorkExtras;

import signals.ActionCall;
import signals.CachedSignal;
import signals.CookieSignalCache;
import signals.SignalRequest;

import support.PresenterFactory;
import support.TypefaceCallback;

import tasks.CallbackTask;

import typeface.TypefaceTarget;

import updates.UpdateListener;

import viewstate.ViewStates;

import widgets.ViewBinder;

import workexec.ExecutionCallback;
import workexec.WorkRunner;
import workexec.WorkStarter;

import workfutures.ResultFuture;

import worklog.WorkLog;
import worklog.WorkResult;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.security.NetworkSecurityPolicy;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.work.impl.WorkDatabase;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.ads.Se;
import com.google.android.gms.internal.ads.Y8;
import com.google.android.gms.internal.ads.Yn;
import com.google.android.gms.internal.ads.co;
import com.google.android.gms.internal.ads.do_;
import com.google.android.gms.internal.ads.mg;
import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.MainApp;
import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.SplashLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.json.JSONException;
import org.json.JSONObject;

// Runnable whose work is selected by kind; each case runs one deferred task on its three operands.
public final class DispatchTask implements Runnable {
    /**
     * Selects the switch case in run. Values 0 through 20 have their own case, and any other value
     * falls to the default branch. The constructors at 152 and 173 fix it to 16 and 12.
     */
    public final int kind;

    /**
     * The three operands are declared as Object and cast per case, so their meaning changes with
     * kind. Kind 10, for example, treats them as request, response and an optional follow-up
     * runnable.
     */
    public final Object target;

    public final Object argument;

    /**
     * May be null only where a case checks for it, as kind 10 does before running it as a
     * Runnable.
     */
    public final Object extra;

    /**
     * Fixes kind 16. Target is the reporter, argument becomes the "action" value, and extra holds
     * the key/value pairs merged into the reported map.
     */
    public DispatchTask(co target, String argument, Pair[] extra) {
        this.kind = 16;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * The parameter order differs from the fields: extra comes first, then target and argument. So
     * new DispatchTask(this, listener, value, 1) in kind 2 yields target = listener and argument =
     * value.
     */
    public DispatchTask(Object extra, Object target, Object argument, int kind) {
        this.kind = kind;
        this.extra = extra;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Sets the same fields as the four-argument form, but in target, argument, extra order. The
     * trailing int exists only to give this overload a distinct signature.
     */
    public DispatchTask(Object target, Object argument, Object extra, int kind, int unused) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * Fixes kind 12, which loads ad preferences from the given context. Extra stores "admob",
     * though run opens that file by the literal name rather than by reading extra.
     */
    public DispatchTask(AdPreferences target, Context argument) {
        this.kind = 12;
        this.target = target;
        this.argument = argument;
        this.extra = "admob";
    }

    @Override
    public final void run() {
        // Starts true and is read only by kind 5, where it stays true if the pending result cannot
        // be obtained.
        boolean value2 = true;
        switch (this.kind) {
            case 0:
                // Applies the typeface only while the holder still has a target, so a cleared
                // target turns the call into a no-op.
                TypefaceCallback holder = (TypefaceCallback) this.target;
                Typeface typeface = (Typeface) this.argument;
                TypefaceTarget view = (TypefaceTarget) holder.target;
                if (view != null) {
                    view.applyTypeface(typeface);
                }
                return;
            case 1:
                ((ResultListener) this.target).onResult(this.argument);
                return;
            case 2:
                Object value = null;
                try {
                    // Any exception from the callable is swallowed, so the listener then receives
                    // null instead of an error.
                    value = ((Callable) this.target).call();
                } catch (Exception unused) {
                }
                ResultListener listener = (ResultListener) this.argument;
                ((Handler) this.extra).post(new DispatchTask(this, listener, value, 1));
                return;
            case 3:
                // The contains check makes this idempotent. The operation is removed and its final
                // state applied to the fragment view at most once, even if this task runs twice.
                if (((List) this.target).contains((FragmentOperation) this.argument)) {
                    ((List) this.target).remove((FragmentOperation) this.argument);
                    FragmentOperation operation = (FragmentOperation) this.argument;
                    EffectsController owner = (EffectsController) this.extra;
                    // The owner is only null-checked; the state change needs nothing else from it.
                    Objects.requireNonNull(owner);
                    View view2 = operation.fragment.view;
                    ViewStates.apply(operation.finalState, view2);
                    return;
                }
                return;
            case 4:
                ((EffectInfo) this.target).complete();
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "Transition for operation " + (FragmentOperation) this.argument + "has completed");
                }
                return;
            case 5:
                try {
                    // Blocks until the pending result is ready. If the wait is interrupted or the
                    // result failed, the flag keeps its initial true before being passed on with
                    // the id.
                    value2 = (Boolean) ((PendingResult) this.extra).get();
                } catch (InterruptedException | ExecutionException unused2) {
                }
                ((ExecutionCallback) this.target).onExecuted((String) this.argument, value2);
                return;
            case 6:
                try {
                    ((PendingResult) this.target).get();
                    WorkLog.get().debug(WorkRunner.TAG, "Starting work for " + ((WorkRunner) this.extra).spec.workerClassName);
                    ((WorkRunner) this.extra).innerFuture = ((WorkRunner) this.extra).worker.startWork();
                    ((ResultFuture) this.argument).setFuture(((WorkRunner) this.extra).innerFuture);
                } catch (Throwable th) {
                    ((ResultFuture) this.argument).setException(th);
                }
                return;
            case 7:
                try {
                    // Blocks on the worker's future. Whatever happens, the finally block calls
                    // onWorkFinished, so success, a null result, cancellation and exceptions all
                    // end the run.
                    WorkResult result = (WorkResult) ((ResultFuture) this.target).get();
                    // A null result is logged as a failure and not stored, so the runner keeps
                    // whatever result it held before.
                    if (result == null) {
                        WorkLog.get().error(WorkRunner.TAG, ((WorkRunner) this.extra).spec.workerClassName + " returned a null result. Treating it as a failure.");
                    } else {
                        WorkLog.get().debug(WorkRunner.TAG, String
                            .format("%s returned a %s result.", ((WorkRunner) this.extra).spec.workerClassName, result));
                        ((WorkRunner) this.extra).result = result;
                    }
                } catch (CancellationException e) {
                    // Cancellation is logged at info level. Interruption, or an exception raised
                    // by the work, is logged at error level instead.
                    WorkLog.get()
                        .info(WorkRunner.TAG, (String) this.argument + " was cancelled", e);
                } catch (InterruptedException | ExecutionException e2) {
                    WorkLog.get().error(WorkRunner.TAG, (String) this.argument + " failed because it threw an exception/error", e2);
                } finally {
                    ((WorkRunner) this.extra).onWorkFinished();
                }
                return;
            case 8:
                // Looks up the spec by id. A missing spec, or one without constraints, is ignored,
                // so only constrained work gets tracked.
                WorkSpec spec = ((WorkDatabase) this.target).workSpecDao().getWorkSpec((String) this.argument);
                if (spec != null && spec.hasConstraints()) {
                    // The map entry, the tracked collection and the tracker update are done under
                    // one lock. Another holder of that lock cannot see the map and collection out
                    // of step. The tracker is handed the whole collection, so a newly added spec
                    // is tracked alongside the earlier ones.
                    synchronized (((ForegroundDispatcher) this.extra).lock) {
                        ((ForegroundDispatcher) this.extra).specsById.put((String) this.argument, spec);
                        ((ForegroundDispatcher) this.extra).trackedSpecs.add(spec);
                        ((ForegroundDispatcher) this.extra).tracker.replace(((ForegroundDispatcher) this.extra).trackedSpecs);
                    }
                    return;
                }
                return;
            case 9:
                ((WorkStarter) this.target).processor.startWork((String) this.argument, (WorkExtras) this.extra);
                return;
            case 10:
                ((HttpRequest) this.target).beginDelivery();
                if (((HttpResponse) this.argument).error == null) {
                    JsonHttpRequest jsonRequest = (JsonHttpRequest) this.target;
                    Object response = ((HttpResponse) this.argument).result;
                    ResponseListener responseListener;
                    // The listener is read under the request's lock and used outside it. A
                    // listener cleared concurrently is therefore either seen as null and skipped,
                    // or called once.
                    synchronized (jsonRequest.listenerLock) {
                        responseListener = jsonRequest.listener;
                    }
                    if (responseListener != null) {
                        // The listener is cast to SplashCallbackHolder. Index 0 selects the
                        // shorter configuration parse, and every other index selects the longer
                        // one.
                        SplashCallbackHolder callbackHolder = (SplashCallbackHolder) responseListener;
                        SplashLoader loader = callbackHolder.splash;
                        switch (callbackHolder.index) {
                            case 0: {
                                JSONObject object = (JSONObject) response;
                                try {
                                    // Values that are read but not stored still matter: a missing
                                    // or mistyped key throws JSONException and sends the parse to
                                    // the catch path. The configuration is accepted only if every
                                    // listed key is present. Fields assigned before the failing
                                    // key keep their new values; if "nativead_admob" is missing,
                                    // the rewarded, banner and interstitial ids are already
                                    // replaced.
                                    object.getInt("plaswitch");
                                    AdIds.rewardedId = object.getString("ad_rewarded");
                                    AdIds.bannerId = object.getString("ad_banner");
                                    AdIds.interstitialId = object.getString("ad_interstial");
                                    AdIds.nativeId = object.getString("nativead_admob");
                                    object.getString("ironsourceid");
                                    object.getString("strApp");
                                    object.getString("unity_id");
                                    object.getString("unity_banner");
                                    object.getString("unity_interstitial");
                                    object.getString("unity_rewarded");
                                    object.getString("privacy");
                                    ContentCallback.linkUrl = object.getString("more_apps");
                                    AdIds.packageName = object.getString("rate_us");
                                    AdIds.rateName = object.getString("name_rate");
                                    AdIds.rateIcon = object.getString("icon_rate");
                                    // Ad initialisation starts first, and the splash check with
                                    // code 0 follows 5000 ms later. It uses a Handler bound to the
                                    // current thread's Looper, so this must run on a thread that
                                    // has one.
                                    MainApp.initMobileAds(loader);
                                    new Handler().postDelayed(new SplashCheckRunnable(loader, 0), 5000L);
                                } catch (JSONException e) {
                                    // Any missing key here asks the loader for the fallback
                                    // configuration; no delayed check is scheduled on this path.
                                    loader.requestFallbackConfig();
                                }
                                break;
                            }
                            default: {
                                JSONObject object = (JSONObject) response;
                                // Unlike variant 0, this variant needs more keys. On failure it
                                // schedules a check after 3000 ms instead of calling
                                // requestFallbackConfig.
                                try {
                                    object.getInt("plaswitch");
                                    object.getInt("redirect");
                                    object.getString("hash");
                                    // This variant also fills the app id and the app-open unit id,
                                    // which variant 0 leaves untouched.
                                    AdIds.appId = object.getString("admob_id");
                                    ContentCallback.appOpenUnitId = object.getString("ad_open");
                                    AdIds.rewardedId = object.getString("ad_rewarded");
                                    AdIds.bannerId = object.getString("ad_banner");
                                    AdIds.interstitialId = object.getString("ad_interstial");
                                    AdIds.nativeId = object.getString("nativead_admob");
                                    object.getString("ironsourceid");
                                    object.getString("strApp");
                                    object.getString("unity_id");
                                    object.getString("unity_banner");
                                    object.getString("unity_interstitial");
                                    object.getString("unity_rewarded");
                                    object.getString("max_banner");
                                    object.getString("max_interstitial");
                                    object.getString("max_nativeAd");
                                    object.getString("max_rewardedAd");
                                    object.getString("privacy");
                                    ContentCallback.linkUrl = object.getString("more_apps");
                                    AdIds.packageName = object.getString("rate_us");
                                    AdIds.rateName = object.getString("name_rate");
                                    AdIds.rateIcon = object.getString("icon_rate");
                                    MainApp.initMobileAds(loader);
                                    // On success the loader is checked with code 2 after 2000 ms,
                                    // against code 0 after 5000 ms in variant 0.
                                    new Handler().postDelayed(new SplashCheckRunnable(loader, 2), 2000L);
                                } catch (JSONException e) {
                                    new Handler().postDelayed(new SplashCheckRunnable(loader, 3), 3000L);
                                }
                                break;
                            }
                        }
                    }
                } else {
                    ((HttpRequest) this.target).deliverError();
                }
                // An intermediate response only adds a marker and leaves the request open for a
                // later final response. Otherwise the request is finished with "done".
                if (((HttpResponse) this.argument).intermediate) {
                    ((HttpRequest) this.target).addMarker("intermediate-response");
                } else {
                    ((HttpRequest) this.target).finish("done");
                }
                // The optional follow-up runs last, after delivery and finishing, and only if one
                // was supplied.
                Runnable runnable = (Runnable) this.extra;
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            case 11:
                EventForwarder forwarder = (EventForwarder) this.target;
                String str = (String) this.argument;
                Map map = (Map) this.extra;
                // Forwards the event name and parameter map only while the forwarder has a
                // listener; otherwise the event is dropped.
                if (forwarder.listener != null) {
                    ((mg) forwarder.listener).a(str, map);
                    return;
                }
                return;
            case 12:
                AdPreferences prefs = (AdPreferences) this.target;
                Context context = (Context) this.argument;
                Objects.requireNonNull(prefs);
                // Opens the private "admob" preferences file and an editor for it before taking
                // the lock. Both are published to prefs inside the lock, together with every
                // loaded field.
                SharedPreferences sharedPreferences = context
                    .getSharedPreferences("admob", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                try {
                    synchronized (prefs.lock) {
                        prefs.preferences = sharedPreferences;
                        prefs.editor = edit;
                        NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
                        // Each read falls back to the field's current value, so a key absent from
                        // the file leaves the in-memory value unchanged. With no use_https entry,
                        // for example, useHttps keeps whatever it held.
                        prefs.useHttps = prefs.preferences
                            .getBoolean("use_https", prefs.useHttps);
                        prefs.contentUrlOptedOut = prefs.preferences
                            .getBoolean("content_url_opted_out", prefs.contentUrlOptedOut);
                        prefs.contentUrlHashes = prefs.preferences
                            .getString("content_url_hashes", prefs.contentUrlHashes);
                        prefs.gadIdless = prefs.preferences
                            .getBoolean("gad_idless", prefs.gadIdless);
                        prefs.contentVerticalOptedOut = prefs.preferences
                            .getBoolean("content_vertical_opted_out", prefs.contentVerticalOptedOut);
                        prefs.contentVerticalHashes = prefs.preferences
                            .getString("content_vertical_hashes", prefs.contentVerticalHashes);
                        prefs.versionCode = prefs.preferences
                            .getInt("version_code", prefs.versionCode);
                        // When both conditions hold, the stored app_settings_json and
                        // app_settings_last_update_ms entries are not read, and settings are
                        // rebuilt from an empty string and 0. Otherwise both stored values are
                        // used, each defaulting to the current settings' fields.
                        if (((Boolean) Y8.f.m()).booleanValue() && AdSettings.instance.flags.enabled) {
                            prefs.appSettings = new Se("", 0L);
                        } else {
                            prefs.appSettings = new Se(prefs.preferences
                                .getString("app_settings_json", prefs.appSettings
                                    .e),
                                prefs.preferences
                                    .getLong("app_settings_last_update_ms", prefs.appSettings
                                        .f));
                        }
                        prefs.appLastBackgroundTimeMs = prefs.preferences
                            .getLong("app_last_background_time_ms", prefs.appLastBackgroundTimeMs);
                        prefs.requestInSessionCount = prefs.preferences
                            .getInt("request_in_session_count", prefs.requestInSessionCount);
                        prefs.firstAdRequestTimeMs = prefs.preferences
                            .getLong("first_ad_req_time_ms", prefs.firstAdRequestTimeMs);
                        prefs.neverPoolSlots = prefs.preferences
                            .getStringSet("never_pool_slots", prefs.neverPoolSlots);
                        prefs.displayCutout = prefs.preferences
                            .getString("display_cutout", prefs.displayCutout);
                        prefs.appMeasurementNpa = prefs.preferences
                            .getInt("app_measurement_npa", prefs.appMeasurementNpa);
                        prefs.sdAppMeasureNpa = prefs.preferences
                            .getInt("sd_app_measure_npa", prefs.sdAppMeasureNpa);
                        prefs.sdAppMeasureNpaTs = prefs.preferences
                            .getLong("sd_app_measure_npa_ts", prefs.sdAppMeasureNpaTs);
                        prefs.inspectorInfo = prefs.preferences
                            .getString("inspector_info", prefs.inspectorInfo);
                        prefs.linkedDevice = prefs.preferences
                            .getBoolean("linked_device", prefs.linkedDevice);
                        prefs.linkedAdUnit = prefs.preferences
                            .getString("linked_ad_unit", prefs.linkedAdUnit);
                        prefs.inspectorUiStorage = prefs.preferences
                            .getString("inspector_ui_storage", prefs.inspectorUiStorage);
                        prefs.tcString = prefs.preferences
                            .getString("IABTCF_TCString", prefs.tcString);
                        prefs.consentForCookies = prefs.preferences
                            .getInt("gad_has_consent_for_cookies", prefs.consentForCookies);
                        try {
                            // Unlike the other reads, the default here is the literal "{}", which
                            // gives an empty object. Invalid stored JSON is logged, and the
                            // previous object is kept.
                            prefs.nativeAdvancedSettings = new JSONObject(prefs.preferences
                                .getString("native_advanced_settings", "{}"));
                        } catch (JSONException e3) {
                            AdLogger.warn("Could not convert native advanced settings to json object", e3);
                        }
                        // Runs while the lock is still held and after every field is assigned, so
                        // it sees the complete set of loaded values.
                        prefs.onSettingsLoaded();
                    }
                    return;
                } catch (Throwable th2) {
                    // Any throwable from the loading steps is reported to the error reporter and
                    // the error log instead of propagating. Fields assigned before the failure
                    // remain set.
                    AdServices.instance.errorReporter.report("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread", th2);
                    ErrorLog.log("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread, errorMessage = ", th2);
                    return;
                }
            case 13:
                Yn report = (Yn) this.argument;
                Long ms = (Long) this.extra;
                // getClass here only null-checks the clock; the timing itself reads SystemClock
                // directly.
                AdServices.instance.clock.getClass();
                // The start time must come from SystemClock.elapsedRealtime, since the difference
                // is taken against it. A start of 1000 and a current reading of 1250 records 250
                // under "cld_r".
                Timings.record(report, "cld_r", SystemClock.elapsedRealtime() - ms.longValue());
                return;
            case 14:
                CookieSignalCache cache = (CookieSignalCache) this.target;
                Object obj = this.argument;
                Pair pair = (Pair) this.extra;
                boolean acceptThirdPartyCookies;
                // Only a WebView argument can yield true, and then only when a cookie manager
                // exists and accepts third-party cookies for it. Anything else keys the cache by
                // false.
                if (obj instanceof WebView) {
                    Objects.requireNonNull(AdServices.instance.webViewHelper);
                    CookieManager manager = WebViewHelper.getCookieManager();
                    acceptThirdPartyCookies = manager != null ? manager.acceptThirdPartyCookies((WebView) obj) : false;
                } else {
                    acceptThirdPartyCookies = false;
                }
                Boolean valueOf = acceptThirdPartyCookies;
                CachedSignal entry = (CachedSignal) cache.cached.get(valueOf);
                // A cached entry serves the request at once only while its expiry is later than
                // the current wall-clock time. An expired or missing entry falls through to
                // queueing.
                if (entry != null) {
                    AdServices.instance.clock.getClass();
                    if (entry.expiresAt > System.currentTimeMillis()) {
                        cache.deliver(entry, pair, true);
                        return;
                    }
                }
                // The pair is queued under the same true/false key. The list for a key is created
                // the first time that key is seen, so later pairs append to it.
                List list = (List) cache.pending.get(valueOf);
                if (list == null) {
                    list = new ArrayList();
                    cache.pending.put(valueOf, list);
                }
                list.add(pair);
                return;
            case 15:
                SignalRequest request = (SignalRequest) this.target;
                Bundle bundle = (Bundle) this.argument;
                QueryCallback callback = (QueryCallback) this.extra;
                Objects.requireNonNull(request);
                WebViewHelper helper = AdServices.instance.webViewHelper;
                Context context2 = request.context;
                Objects.requireNonNull(helper);
                CookieManager cookieManager = WebViewHelper.getCookieManager();
                // The third-party cookie flag is written into the caller's bundle before wrapping,
                // so the bundle passed in is modified. With no cookie manager the flag is false.
                bundle.putBoolean("accept_3p_cookie", cookieManager != null ? cookieManager.acceptThirdPartyCookies(request.webView) : false);
                // Builds the request from those extras and hands it, with the callback, to the
                // query generator.
                RequestBuilder builder = (RequestBuilder) new RequestBuilder(3).addExtras(bundle);
                BuiltRequest builtRequest = new BuiltRequest(builder);
                QueryGenerator.generate(context2, builtRequest, callback);
                return;
            case 16:
                do_ reporter = (co) this.target;
                String str2 = (String) this.argument;
                Pair[] param = (Pair[]) this.extra;
                Objects.requireNonNull(reporter);
                // Starts from a concurrent copy of the reporter's base map, so entries added here
                // leave that map unchanged. ConcurrentHashMap rejects null keys and values; the
                // emptiness checks below skip nulls as well as empty strings.
                Map map2 = new ConcurrentHashMap(reporter.a);
                String str3 = "action";
                // The key is a non-empty constant, so this only tests the argument. A null or
                // empty argument leaves "action" out.
                if (!TextUtils.isEmpty(str3) && !TextUtils.isEmpty(str2)) {
                    map2.put(str3, str2);
                }
                int length = param.length;
                int i = 0;
                // Pairs are applied in order after "action". A pair keyed "action" overwrites it,
                // and a later pair overwrites an earlier one with the same key. Argument "click"
                // with pairs (id, 7) and (x, "") yields action=click and id=7, with x skipped.
                while (i < length) {
                    Pair<String, String> pair2 = param[i];
                    String str4 = (String) pair2.first;
                    String str5 = (String) pair2.second;
                    if (!TextUtils.isEmpty(str4) && !TextUtils.isEmpty(str5)) {
                        map2.put(str4, str5);
                    }
                    i++;
                }
                // The assembled map goes to the reporter with false as its second argument.
                reporter.a(map2, false);
                return;
            case 17:
                // Replays the host's lifecycle on the callback so it catches up. State 3 gives
                // onCreate, onStart and onResume, and state 4 adds onStop. The bundle is read from
                // the saved state under the argument key, and is null when the host has none.
                if (((LifecycleFragmentHost) this.extra).state > 0) {
                    ((LifecycleCallback) this.target)
                        .onCreate(((LifecycleFragmentHost) this.extra).savedState != null ? ((LifecycleFragmentHost) this.extra).savedState
                                .getBundle((String) this.argument) : null);
                }
                if (((LifecycleFragmentHost) this.extra).state >= 2) {
                    ((LifecycleCallback) this.target).onStart();
                }
                if (((LifecycleFragmentHost) this.extra).state >= 3) {
                    ((LifecycleCallback) this.target).onResume();
                }
                if (((LifecycleFragmentHost) this.extra).state >= 4) {
                    ((LifecycleCallback) this.target).onStop();
                }
                // At state 5 or above nothing further is called; getClass only null-checks the
                // callback.
                if (((LifecycleFragmentHost) this.extra).state >= 5) {
                    ((LifecycleCallback) this.target).getClass();
                    return;
                }
                return;
            case 18:
                // Same catch-up sequence as kind 17, for the support host. The two cases must be
                // changed together to stay consistent.
                if (((SupportLifecycleFragmentHost) this.extra).state > 0) {
                    ((LifecycleCallback) this.target)
                        .onCreate(((SupportLifecycleFragmentHost) this.extra).savedState != null ? ((SupportLifecycleFragmentHost) this.extra).savedState
                                .getBundle((String) this.argument) : null);
                }
                if (((SupportLifecycleFragmentHost) this.extra).state >= 2) {
                    ((LifecycleCallback) this.target).onStart();
                }
                if (((SupportLifecycleFragmentHost) this.extra).state >= 3) {
                    ((LifecycleCallback) this.target).onResume();
                }
                if (((SupportLifecycleFragmentHost) this.extra).state >= 4) {
                    ((LifecycleCallback) this.target).onStop();
                }
                if (((SupportLifecycleFragmentHost) this.extra).state >= 5) {
                    ((LifecycleCallback) this.target).getClass();
                    return;
                }
                return;
            case 19:
                String action = (String) this.target;
                // A null or empty action name stops here with a log, and no handler is consulted.
                if (TextUtils.isEmpty(action)) {
                    Log.d("UserMessagingPlatform", "Error on action: empty action name");
                    return;
                }

                String args = (String) this.argument;
                // Lowercased once, so every handler and log line sees the same name; "Write"
                // becomes "write".
                String lowerCase = action.toLowerCase();
                JSONObject logParams;
                // Missing args become an empty object. Args that are present but not valid JSON
                // abort the action after logging.
                if (TextUtils.isEmpty(args)) {
                    logParams = new JSONObject();
                } else {
                    try {
                        logParams = new JSONObject(args);
                    } catch (JSONException unused2) {
                        Log.d("UserMessagingPlatform", "Action[" + lowerCase + "]: failed to parse args: " + args);
                        return;
                    }
                }

                ActionHandler[] m = (ActionHandler[]) this.extra;
                Log.d("UserMessagingPlatform", "Action[" + lowerCase + "]: " + logParams.toString());
                // Handlers are tried in array order, each on its own executor, while this thread
                // blocks on each result. The first handler returning true ends the search. A
                // failing or interrupted handler is logged and the next one is tried. If none
                // returns true, the action ends with no further effect.
                for (int i2 = 0; i2 < m.length; i2++) {
                    ActionHandler current = m[i2];
                    FutureTask futureTask = new FutureTask(new ActionCall(current, lowerCase, logParams, 4));
                    current.executor().execute(futureTask);
                    try {
                        if (((Boolean) futureTask.get()).booleanValue()) {
                            return;
                        }
                    } catch (ExecutionException e) {
                        Log.d("UserMessagingPlatform", "Failed to run Action[" + lowerCase + "]: ", e.getCause());
                    } catch (InterruptedException e2) {
                        Throwable throwable = e2;
                        Log.d("UserMessagingPlatform", "Thread interrupted for Action[" + lowerCase + "]: ", throwable);
                    }
                }

                return;
            case 20:
                ConsentUpdater updater = (ConsentUpdater) this.target;
                UpdateListener updateListener = (UpdateListener) this.argument;
                ConsentResult consentResult = (ConsentResult) this.extra;
                Objects.requireNonNull(updater);
                Objects.requireNonNull(updateListener);
                // The listener is posted to the main handler before any form work, so it is
                // notified whether or not a form is then loaded.
                updater.mainHandler.post(new CallbackTask(24, updateListener));
                // A form is loaded only when the requirement status is anything other than
                // NOT_REQUIRED.
                if ((RequirementStatus) consentResult.status != RequirementStatus.NOT_REQUIRED) {
                    FormLoader formLoader = updater.formLoader;
                    FormResources resources = (FormResources) formLoader.resources.get();
                    // Without form resources nothing is built, and only an error is logged.
                    if (resources == null) {
                        Log.e("UserMessagingPlatform", "Failed to load and cache a form due to null consent form resources.");
                    } else {
                        FormComponent component = (FormComponent) formLoader.componentFactory.create();
                        Objects.requireNonNull(component);
                        ConsentGraph graph = component.graph;
                        // The web view provider is memoized, so the callback factory, bridge
                        // factory and presenter factory share one instance instead of each
                        // creating its own.
                        ValueProvider webViewProvider = Memoizer.of(new WrappingProvider((ValueProvider) graph.contextProvider));
                        InstanceHolder resourcesHolder = new InstanceHolder(resources);
                        // The delegate provider lets the callback factory be wired before the
                        // presenter provider exists. The presenter provider itself depends on the
                        // callback factory through the bridge factory, and is filled into the
                        // delegate below.
                        DelegateProvider delegateProvider = new DelegateProvider();
                        FormCallbackFactory callbackFactory = new FormCallbackFactory((ValueProvider) graph.contextProvider, webViewProvider, (ValueProvider) graph.settingsProvider, (ValueProvider) graph.storeProvider, delegateProvider, (ValueProvider) graph.executorProvider);
                        FormBridgeFactory bridgeFactory = new FormBridgeFactory(webViewProvider, callbackFactory);
                        ValueProvider presenterProvider = Memoizer.of(new PresenterFactory((ValueProvider) graph.contextProvider, (ValueProvider) graph.handlerProvider, webViewProvider, (ValueProvider) graph.executorProvider, resourcesHolder, bridgeFactory));
                        // The delegate may only be set once.
                        if (delegateProvider.delegate != null) {
                            throw new IllegalStateException();
                        }
                        delegateProvider.delegate = presenterProvider;
                        // Resolving the delegate creates the form through the memoized presenter
                        // factory. The form is flagged as cached before being posted to the main
                        // thread in a FormCacheTask with code 0 and the loader.
                        LoadedForm form = (LoadedForm) delegateProvider.get();
                        form.cached = true;
                        MainThread.handler.post(new FormCacheTask(formLoader, 0, form));
                    }
                }
                return;
            default:
                // Covers every kind not matched above. Its only effect is a null check on the
                // binder, which throws NullPointerException when the view is non-null and the
                // binder is null.
                if (((View) this.argument) != null) {
                    ((ViewBinder) this.extra).getClass();
                    return;
                }
                return;
        }
    }
}
