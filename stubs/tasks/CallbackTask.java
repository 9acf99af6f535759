// Stand-in for the consent SDK: calls a listener (code 24: update success).
package tasks;

import updates.UpdateListener;

public class CallbackTask implements Runnable {
    public final int code;
    public final UpdateListener listener;

    public CallbackTask(int code, UpdateListener listener) {
        this.code = code;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (code == 24) {
            listener.onConsentInfoUpdateSuccess();
        }
    }
}
