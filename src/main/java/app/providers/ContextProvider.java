/*
 * Provider whose b() asks the stored context provider for a Context and the config provider for a
 * ClientConfig, then wraps both in a new ConfiguredContext. Nothing is cached, so each call builds
 * a fresh object.
 */
package app.providers;

import android.content.Context;

import client.ClientConfig;

import com.google.android.gms.internal.ads.Rg;
import com.google.android.gms.internal.ads.Xg;
import com.google.android.gms.internal.ads.kJ;
import com.google.android.gms.internal.ads.sJ;

import common.ConfiguredContext;

public final class ContextProvider implements kJ {
    public final sJ contextProvider;
    public final sJ configProvider;

    public ContextProvider(Rg contextProvider, Xg configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object b() {
        Context context = (Context) this.contextProvider.b();
        ClientConfig config = (ClientConfig) this.configProvider.b();
        return new ConfiguredContext(context, config);
    }
}
