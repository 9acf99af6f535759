// Stand-in for the consent SDK: stored consent info.
package consent;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.HashSet;

public class ConsentStorage {
    public final HashSet writtenKeys = new HashSet();
    public final Context app;
    public final SharedPreferences prefs;

    public ConsentStorage(Context app) {
        this.app = app;
        prefs = app.getSharedPreferences("consent_info", Context.MODE_PRIVATE);
    }
}
