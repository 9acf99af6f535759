// Stand-in for AndroidX ComponentActivity: an Activity whose back press goes through an OnBackPressedDispatcher.
package base;

import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;

public class ActivityBase extends Activity {
    private OnBackPressedDispatcher dispatcher;

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        if (dispatcher == null) {
            // The fallback is finish(), not ComponentActivity's Activity.onBackPressed() fallback.
            dispatcher = new OnBackPressedDispatcher(this::finish);
        }
        return dispatcher;
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }
}
