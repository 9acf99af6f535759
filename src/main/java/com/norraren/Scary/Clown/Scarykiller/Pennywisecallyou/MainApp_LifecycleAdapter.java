/*
 * Forwards process lifecycle events to MainApp. Only a direct ON_START call reaches
 * onMoveToForeground, and when a MethodCallsLogger is given it must approve the call first, which
 * stops the method running twice for one event.
 */
package com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MainApp_LifecycleAdapter implements GeneratedAdapter {
    public final MainApp mReceiver;

    public MainApp_LifecycleAdapter(MainApp mainApp) {
        this.mReceiver = mainApp;
    }

    public final void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger methodCallsLogger) {
        boolean hasLogger = methodCallsLogger != null;
        if (!onAny) {
            if (event == Lifecycle.Event.ON_START) {
                if (!hasLogger || methodCallsLogger.approveCall("onMoveToForeground", 1)) {
                    this.mReceiver.onMoveToForeground();
                }
            }
        }
    }
}
