/*
 * Holds process-wide ad state: the consent state and the interstitial slot are statics read by the
 * screens, and the app-open ad state lives in adState. initAdManager queues a consent information
 * update on the consent loader's executor. initMobileAds starts the ads SDK once per process and
 * requests an interstitial whose InterstitialLoadCallback receives the result, and addBannerAd
 * attaches a fresh banner to a container. onCreate registers this object for activity and process
 * lifecycle events and creates adState, which onActivityStarted reads.
 */
package com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou;

import app.listeners.AppOpenAdManager;
import app.listeners.InterstitialLoadCallback;
import listeners.InitializationListener;

import handlers.ErrorHandler;

import consent.ConsentComponent;
import consent.ConsentInfoUpdateTask;
import consent.ConsentLoader;
import consent.ConsentRequestParameters;
import consent.ConsentState;
import consent.ConsentUpdateSuccessListener;

import config.AdIds;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.internal.ads.F8;
import com.google.android.gms.internal.ads.Pb;
import com.google.android.gms.internal.ads.e9;

import adlog.AdLogger;

import adrequest.BuiltRequest;
import adrequest.RequestBuilder;

import ads.AdSize;
import ads.AdView;
import ads.BaseAdView;
import ads.InitializationStatusListener;
import ads.InitializationTask;
import ads.InterstitialAd;
import ads.MobileAdsInitializer;
import ads.RequestConfiguration;
import ads.RequestConfigurationParcel;

import client.ClientExecutors;

import flags.FlagRegistry;

import tasks.ForegroundTask;

public class MainApp extends Application implements android.app.Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public static ConsentState consentState;
    public static InterstitialAd interstitialAd;
    public AppOpenAdManager adState;
    public Activity currentActivity;

    /**
     * The context must be an Activity, since it is cast to one for the update task; OneActivity
     * passes itself. The call returns once the task is queued, without waiting for the consent
     * answer.
     */
    public static void initAdManager(Context context) {
        String appId = AdIds.appId;
        ConsentRequestParameters requestParameters = new ConsentRequestParameters();
        requestParameters.tagForUnderAgeOfConsent = false;
        requestParameters.admobAppId = appId;
        requestParameters.consentDebugSettings = null;
        // Kept in the static consentState so other code reads this same instance, and the
        // synchronized flag below is set on it too.
        ConsentState manager = (ConsentState) ConsentComponent.get(context).consentStateProvider.get();
        consentState = manager;
        Activity activity = (Activity) context;
        ConsentUpdateSuccessListener successListener = new ConsentUpdateSuccessListener(context);
        ErrorHandler errorHandler = new ErrorHandler(8);
        // The flag is set while holding manager.lock, so readers using the same lock see it before
        // the task is queued.
        synchronized (manager.lock) {
            manager.requested = true;
        }
        ConsentLoader loader = manager.loader;
        ConsentInfoUpdateTask updateTask = new ConsentInfoUpdateTask(loader, activity, requestParameters, successListener, errorHandler, 3);
        loader.executor.execute(updateTask);
    }

    /**
     * Each call adds a fresh InitializationListener. During a running start it is only queued.
     * Before any start it is queued and this call starts initialization. After completion only
     * getInitializationStatus is called.
     */
    public static void initMobileAds(Context context) {
        InitializationListener listener = new InitializationListener();
        MobileAdsInitializer initializer = MobileAdsInitializer.getInstance();
        // only the first caller starts the initialization; later callers are queued or notified
        boolean startInitialization = false;
        synchronized (initializer.lock) {
            if (initializer.initializing) {
                initializer.listeners.add(listener);
            } else if (!initializer.initialized) {
                initializer.initializing = true;
                initializer.listeners.add(listener);
                startInitialization = true;
            } else {
                initializer.getInitializationStatus();
            }
        }
        if (startInitialization) {
            // A null context throws only when this call is the one starting initialization.
            if (context == null) {
                throw new IllegalArgumentException("Context cannot be null.");
            }
            synchronized (initializer.settingManagerLock) {
                try {
                    initializer.createSettingManager(context);
                    initializer.settingManager.addInitializationListener(new InitializationStatusListener(initializer));
                    initializer.settingManager.setAdapterStatusHolder(new Pb());
                    RequestConfiguration requestConfiguration = initializer.requestConfiguration;
                    // The configuration parcel is sent only when at least one of the two tags
                    // differs from -1. A RemoteException there is logged and setup continues.
                    if (requestConfiguration.tagForChildDirectedTreatment != -1 || requestConfiguration.tagForUnderAgeOfConsent != -1) {
                        try {
                            initializer.settingManager.setRequestConfiguration(new RequestConfigurationParcel(requestConfiguration));
                        } catch (RemoteException e) {
                            AdLogger.error("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    AdLogger.warn("MobileAdsSettingManager initialization failed", e);
                }
                F8.a(context);
                // Two flag pairs choose the thread: the first runs InitializationTask on the
                // background executor, the second on the secondary one. Otherwise initialize runs
                // on the calling thread.
                if ((Boolean) e9.a.m() && (Boolean) FlagRegistry.instance.store.get(F8.ja)) {
                    AdLogger.debug("Initializing on bg thread");
                    ClientExecutors.background.execute(new InitializationTask(initializer, context, 0));
                } else if ((Boolean) e9.b.m() && (Boolean) FlagRegistry.instance.store.get(F8.ja)) {
                    ClientExecutors.secondary.execute(new InitializationTask(initializer, context, 1));
                } else {
                    AdLogger.debug("Initializing on calling thread");
                    initializer.initialize(context);
                }
            }
        }
        // loads the interstitial shown between screens
        RequestBuilder requestBuilder = new RequestBuilder(3);
        BuiltRequest adRequest = new BuiltRequest(requestBuilder);
        // Runs on every call whichever branch was taken above, so calling initMobileAds twice
        // starts two interstitial loads.
        InterstitialAd.load(context, AdIds.interstitialId, adRequest, new InterstitialLoadCallback(context));
    }

    /**
     * Each call creates and adds a new AdView, so calling it twice on the same container leaves
     * two banners. The view is added first, then given its unit and size, then loadAd requests the
     * banner.
     */
    public static void addBannerAd(RelativeLayout relativeLayout, Context context) {
        BaseAdView adView = new AdView(context);
        relativeLayout.addView(adView);
        adView.setAdUnitId(AdIds.bannerId);
        adView.setAdSize(AdSize.BANNER);
        RequestBuilder requestBuilder = new RequestBuilder(3);
        adView.loadAd(new BuiltRequest(requestBuilder));
    }

    /**
     * The empty callbacks exist to satisfy ActivityLifecycleCallbacks; onActivityStarted is the
     * only one with a body.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // An activity that starts while adState reports an ad showing is not recorded, so
        // currentActivity keeps the screen active before it. adState already exists here because
        // Application.onCreate runs before any activity starts.
        if (!this.adState.isShowingAd) {
            this.currentActivity = activity;
        }
    }

    /**
     * ProcessLifecycleOwner sends ON_START each time the app returns to the foreground. The
     * Handler uses the calling main thread's looper, and the task runs 2000 ms later.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        new Handler().postDelayed(new ForegroundTask(12, this), 2000);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        this.adState = new AppOpenAdManager();
    }
}
