// Stand-in for the consent SDK: helpers.
package consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import java.util.Set;

public class ConsentUtils {
    /** Removes the keys from the default shared preferences. */
    public static void removeKeys(Context app, Set<String> keys) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(app).edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }
}
