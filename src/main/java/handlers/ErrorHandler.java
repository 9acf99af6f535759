/*
 * One handler type reused with different codes; only code 8 produces output, and any other code
 * ignores the message.
 */
package handlers;

import android.util.Log;

/**
 * Failure listener; code 8 (the consent update) logs the message.
 */
public final class ErrorHandler {
    public final int code;

    public ErrorHandler(int code) {
        this.code = code;
    }

    public final void onConsentInfoUpdateFailure(String message) {
        if (this.code == 8) {
            Log.w("ConsentInfo", message);
        }
    }
}
