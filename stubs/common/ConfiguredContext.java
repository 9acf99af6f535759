// Stand-in for the consent SDK: a context with its client config.
package common;

import android.content.Context;
import client.ClientConfig;

public class ConfiguredContext {
    public final Context context;
    public final ClientConfig config;

    public ConfiguredContext(Context context, ClientConfig config) {
        this.context = context;
        this.config = config;
    }
}
