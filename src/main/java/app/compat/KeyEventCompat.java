/*
 * Routes key events for a window callback on older platform levels and bundles several static
 * helpers: a proxy factory, a loader-manager factory, a request-queue builder and a
 * layout-suppression switch. On API 28 and later dispatchKeyEventCompat hands the event straight
 * to the component. Below that it picks an Activity path, a Dialog path or a view-first path. Each
 * path offers the event to the unhandled-key hook before the event's own dispatch. Each reflective
 * lookup is cached in a static field with a loaded flag, so it is attempted once per process
 * whether it succeeds or not.
 */
package app.compat;

import views.KeyEventComponent;
import views.UnhandledKeyEventManager;
import views.ViewHelper;
import views.ViewLifecycleCallbacks;

import nettools.DiskCache;
import nettools.UrlConnectionStack;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import checks.CastChecks;

import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.R;

import base.NetworkClient;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.PriorityBlockingQueue;

import loader.ScopedLoaderManager;

import netdelivery.ResponseDelivery;

import netqueue.CacheDispatcher;
import netqueue.NetworkDispatcher;
import netqueue.RequestQueue;

import storage.CacheDirSupplier;

import transition.GroupLayoutHelper;

/**
 * Abstract base for lifecycle callbacks: subclasses must supply the menu, invalidate,
 * content-changed and view-lookup methods, while start, stop and post-resume default to doing
 * nothing.
 */
public abstract class KeyEventCompat implements ViewLifecycleCallbacks {
   /**
    * Set once the menu-key method lookup has been attempted; if onMenuKeyEventMethod is still null
    * afterwards, the lookup failed and is not retried.
    */
   public static boolean menuKeyMethodLoaded;
   public static Method onMenuKeyEventMethod;
   /**
    * Set once the dialog listener field lookup has been attempted; a failed lookup leaves
    * onKeyListenerField null for the rest of the process.
    */
   public static boolean onKeyListenerFieldLoaded;
   public static Field onKeyListenerField;
   /**
    * Cleared the first time suppressLayout throws NoSuchMethodError below API 29; after that,
    * setTransitionGroupCompat does nothing on those levels.
    */
   public static boolean allowTransitionGroupCompat = true;

   /**
    * Returns null instead of a proxy when no handler is given. Otherwise the proxy is defined in
    * this class's loader and implements only the given type, so the type must be an interface
    * visible to that loader.
    */
   public static Object createProxy(Class type, InvocationHandler handler) {
      return handler == null?null:type.cast(Proxy.newProxyInstance(KeyEventCompat.class.getClassLoader(), new Class[]{type}, handler));
   }

   /**
    * On API 28 and later this always returns false. Below 28 it returns true when the manager
    * under the view's key-manager tag holds a view reference for the event's key code.
    */
   public static boolean superDispatchKeyEventCompat(View view, KeyEvent event) {
      WeakHashMap viewMap = ViewHelper.weakViewMap;
      boolean handled = false;
      if(Build.VERSION.SDK_INT < 28) {
         ArrayList viewsWithListeners = UnhandledKeyEventManager.viewsWithListeners;
         // The manager is created lazily and stored in the view's tag, so every call on the same
         // view shares one manager.
         UnhandledKeyEventManager manager = (UnhandledKeyEventManager)view.getTag(R.id.tag_key_manager);
         if(manager == null) {
            manager = new UnhandledKeyEventManager();
            manager.listenerViews = null;
            manager.capturedKeys = null;
            manager.lastDispatchedEvent = null;
            view.setTag(R.id.tag_key_manager, manager);
         }

         Reference lastEvent = manager.lastDispatchedEvent;
         // the same event is only processed once
         if(lastEvent == null || lastEvent.get() != event) {
            // The event is held weakly so the record does not keep it alive.
            manager.lastDispatchedEvent = new WeakReference<>(event);
            if(manager.capturedKeys == null) {
               manager.capturedKeys = new SparseArray<>();
            }

            SparseArray capturedKeys = manager.capturedKeys;
            int index;
            Reference reference;
            // An up event consumes its captured entry. For example, if key code 4 has an entry,
            // its up event takes the reference and removes it, so a second up for 4 finds nothing
            // and returns false. Other actions look the entry up without removing it.
            if(event.getAction() == KeyEvent.ACTION_UP && (index = capturedKeys.indexOfKey(event.getKeyCode())) >= 0) {
               reference = (WeakReference)capturedKeys.valueAt(index);
               capturedKeys.removeAt(index);
            } else {
               reference = null;
            }

            if(reference == null) {
               reference = (WeakReference)capturedKeys.get(event.getKeyCode());
            }

            if(reference != null) {
               View target = (View)reference.get();
               if(target != null && target.isAttachedToWindow()) {
                  ArrayList listeners = (ArrayList)target.getTag(R.id.tag_key_listeners);
                  if(listeners != null) {
                     int last = listeners.size() - 1;
                     if(last >= 0) {
                        CastChecks.requireNull(listeners.get(last));
                        throw null;
                     }
                  }
               }

               // A recorded entry alone marks the event handled, even if its view has been
               // collected or is detached.
               handled = true;
            }
         }
      }

      return handled;
   }

   /**
    * A null component yields false. Below API 28, Activity callbacks use dispatchKeyEventCompat14
    * and Dialog callbacks use dispatchKeyEventCompat11. Any other callback first offers the event
    * to the unhandled-key hook on view, when view is given, and otherwise falls back to the
    * component's own dispatch.
    */
   public static boolean dispatchKeyEventCompat(KeyEventComponent component, View view, Window.Callback callback, KeyEvent event) {
      boolean handled = component == null?false:(Build.VERSION.SDK_INT >= 28?component.superDispatchKeyEvent(event):(callback instanceof Activity?KeyEventCompat.dispatchKeyEventCompat14((Activity)callback, event):(callback instanceof Dialog?KeyEventCompat.dispatchKeyEventCompat11((Dialog)callback, event):(view != null && ViewHelper.dispatchUnhandledKeyEventBeforeHierarchy(view, event)?true:component.superDispatchKeyEvent(event)))));
      return handled;
   }

   /**
    * Tries these steps in order and returns at the first that consumes the event: the dialog's key
    * listener, read from its private field; the window's view hierarchy; the unhandled-key hook on
    * the decor view; and finally KeyEvent.dispatch with the dialog as receiver.
    */
   private static boolean dispatchKeyEventCompat11(Dialog dialog, KeyEvent event) {
      // If the field does not exist, the flag still becomes true and the listener step is skipped
      // on every later call.
      if(!onKeyListenerFieldLoaded) {
         try {
            onKeyListenerField = Dialog.class.getDeclaredField("mOnKeyListener");
            onKeyListenerField.setAccessible(true);
         } catch (NoSuchFieldException e) {
            ;
         }

         onKeyListenerFieldLoaded = true;
      }

      DialogInterface.OnKeyListener listener = null;
      if(onKeyListenerField != null) {
         Field field = onKeyListenerField;

         try {
            // An access failure leaves listener null, so the event moves on to the window.
            listener = (DialogInterface.OnKeyListener)field.get(dialog);
         } catch (IllegalAccessException e) {
            ;
         }
      }

      if(listener != null && listener.onKey(dialog, event.getKeyCode(), event)) {
         return true;
      } else {
         Window window = dialog.getWindow();
         if(window.superDispatchKeyEvent(event)) {
            return true;
         } else {
            View decorView = window.getDecorView();
            // The decor view's dispatcher state, when present, lets KeyEvent.dispatch pair down
            // and up events and track long presses.
            return ViewHelper.dispatchUnhandledKeyEventBeforeHierarchy(decorView, event)?true:event.dispatch(dialog, decorView != null?decorView.getKeyDispatcherState():null, dialog);
         }
      }
   }

   /**
    * Reports user interaction first. For the menu key on a window with an action bar, it offers
    * the event to the action bar's onMenuKeyEvent through reflection. After that it tries the
    * window, the unhandled-key hook and KeyEvent.dispatch, in that order.
    */
   private static boolean dispatchKeyEventCompat14(Activity activity, KeyEvent event) {
      activity.onUserInteraction();
      Window window = activity.getWindow();
      if(window.hasFeature(Window.FEATURE_ACTION_BAR)) {
         ActionBar actionBar = activity.getActionBar();
         if(event.getKeyCode() == KeyEvent.KEYCODE_MENU && actionBar != null) {
            // The method is resolved from the class of the first action bar seen and then cached.
            // A missing method still sets the flag, so this step is skipped from then on.
            if(!menuKeyMethodLoaded) {
               try {
                  onMenuKeyEventMethod = actionBar.getClass().getMethod("onMenuKeyEvent", new Class[]{KeyEvent.class});
               } catch (NoSuchMethodException e) {
                  ;
               }

               menuKeyMethodLoaded = true;
            }

            Method method = onMenuKeyEventMethod;
            if(method != null) {
               try {
                  Object result = method.invoke(actionBar, new Object[]{event});
                  // Only a true result ends dispatch here; false, null or an exception from the
                  // call falls through to the window.
                  if(result != null && ((Boolean)result).booleanValue()) {
                     return true;
                  }
               } catch (IllegalAccessException e) {
                  ;
               } catch (InvocationTargetException e) {
                  ;
               }
            }
         }
      }

      if(window.superDispatchKeyEvent(event)) {
         return true;
      } else {
         View decorView = window.getDecorView();
         boolean handled;
         if(ViewHelper.dispatchUnhandledKeyEventBeforeHierarchy(decorView, event)) {
            handled = true;
         } else {
            KeyEvent.DispatcherState state;
            if(decorView != null) {
               state = decorView.getKeyDispatcherState();
            } else {
               state = null;
            }

            handled = event.dispatch(activity, state, activity);
         }

         return handled;
      }
   }

   /**
    * The owner must also be a ViewModelStoreOwner, or the cast throws ClassCastException.
    */
   public static ScopedLoaderManager createLoaderManager(LifecycleOwner owner) {
      return new ScopedLoaderManager(owner, ((ViewModelStoreOwner)owner).getViewModelStore());
   }

   public abstract boolean hasOptionsMenuCompat();

   public boolean isOverflowingCompat() {
      return false;
   }

   public abstract void onInvalidateCompat();

   public void onPostResumeCompat() {
      ;
   }

   @Override
   public void onStartCompat() {
      ;
   }

   @Override
   public void onStopCompat() {
      ;
   }

   public abstract void onSupportContentChangedCompat();

   public abstract View findViewCompat(int id);

   /**
    * Builds a queue backed by a disk cache and a URL-connection network stack. It then starts one
    * cache dispatcher thread and one network dispatcher thread for each slot in the queue's
    * dispatcher array.
    */
   public static RequestQueue newRequestQueue(final Context context) {
      final NetworkClient network = new NetworkClient(new UrlConnectionStack());
      // Taking the application context means the cache directory supplier does not hold on to a
      // short-lived caller such as an activity.
      final Context applicationContext = context.getApplicationContext();
      final CacheDirSupplier cacheDirSupplier = new CacheDirSupplier(applicationContext);
      final RequestQueue queue = new RequestQueue(new DiskCache(cacheDirSupplier), network);
      // stop any dispatchers that are still running before starting new ones
      final CacheDispatcher previousCacheDispatcher = (CacheDispatcher) queue.cacheDispatcher;
      if (previousCacheDispatcher != null) {
         previousCacheDispatcher.quit();
      }
      final NetworkDispatcher[] previousDispatchers = (NetworkDispatcher[]) queue.dispatchers;
      int i = 0;
      for (final NetworkDispatcher dispatcher : previousDispatchers) {
         if (dispatcher != null) {
            dispatcher.quitRequested = true;
            dispatcher.interrupt();
         }
      }
      // The cache dispatcher shares the queue's cache, both priority queues and its delivery with
      // the network dispatchers created below.
      final Thread cacheThread = new CacheDispatcher((PriorityBlockingQueue) queue.cacheQueue,
         (PriorityBlockingQueue) queue.networkQueue, (DiskCache) queue.cache, (ResponseDelivery) queue.delivery);
      queue.cacheDispatcher = cacheThread;
      cacheThread.start();
      // The number of network threads equals the length of the dispatcher array; each slot is
      // replaced by a newly started dispatcher.
      for (; i < ((NetworkDispatcher[]) queue.dispatchers).length; ++i) {
         final NetworkDispatcher dispatcher = new NetworkDispatcher((PriorityBlockingQueue) queue.networkQueue,
            (NetworkClient) queue.network, (DiskCache) queue.cache, (ResponseDelivery) queue.delivery);
         ((NetworkDispatcher[]) queue.dispatchers)[i] = dispatcher;
         dispatcher.start();
      }
      // All dispatcher threads are already running when the queue is returned.
      return queue;
   }

   /**
    * From API 29 the call is made directly. Below that it is attempted until it first throws
    * NoSuchMethodError; then the switch is turned off for the process and later calls do nothing.
    */
   public static void setTransitionGroupCompat(ViewGroup group, boolean enabled) {
      if(Build.VERSION.SDK_INT >= 29) {
         GroupLayoutHelper.suppressLayout(group, enabled);
      } else if(allowTransitionGroupCompat) {
         try {
            GroupLayoutHelper.suppressLayout(group, enabled);
         } catch (NoSuchMethodError e) {
            allowTransitionGroupCompat = false;
         }
      }

   }
}
