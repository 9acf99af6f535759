// Stand-in for the Google Mobile Ads SDK: the ad shared-preference values.
package adprefs;

import android.content.SharedPreferences;
import com.google.android.gms.internal.ads.Se;
import java.util.Collections;
import java.util.Set;
import org.json.JSONObject;

public class AdPreferences {
    public final Object lock = new Object();
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public boolean useHttps, contentUrlOptedOut, gadIdless, contentVerticalOptedOut, linkedDevice, loaded;
    public String contentUrlHashes = "", contentVerticalHashes = "", displayCutout = "", inspectorInfo = "",
            linkedAdUnit = "", inspectorUiStorage = "", tcString = "";
    public int versionCode, requestInSessionCount, appMeasurementNpa, sdAppMeasureNpa, consentForCookies;
    public long appLastBackgroundTimeMs, firstAdRequestTimeMs, sdAppMeasureNpaTs;
    public Set<String> neverPoolSlots = Collections.emptySet();
    public Se appSettings = new Se("", 0);
    public JSONObject nativeAdvancedSettings;

    public void onSettingsLoaded() {
        loaded = true;
    }
}
