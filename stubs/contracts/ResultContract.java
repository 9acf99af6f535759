// Stand-in for AndroidX's ActivityResultContract: turns a result code and intent into a result.
package contracts;

import android.content.Intent;

public abstract class ResultContract {
    /**
     * Only parseResult is declared; ActivityResultContract also requires createIntent.
     */
    public abstract Object parseResult(int resultCode, Intent intent);
}
