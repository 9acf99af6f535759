/*
 * Provider whose b() creates a new StringSettings on every call and sets its value to the String
 * returned by a9.a.m().
 */
package app.providers;

import com.google.android.gms.internal.ads.a9;
import com.google.android.gms.internal.ads.kJ;

import config.StringSettings;

public final class SettingsProvider implements kJ {
    @Override
    public final Object b() {
        StringSettings settings = new StringSettings();
        settings.value = (String) a9.a.m();
        return settings;
    }
}
