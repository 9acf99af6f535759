/*
 * Immutable pairing of a result callback with the contract that parses raw results for it;
 * ActivityResultRegistry stores one per key.
 */
package activity.result;

import contracts.ResultContract;

public final class RegisteredCallback {
    public final ResultCallback callback;
    public final ResultContract contract;

    public RegisteredCallback(ResultCallback resultCallback, ResultContract resultContract) {
        this.callback = resultCallback;
        this.contract = resultContract;
    }
}
