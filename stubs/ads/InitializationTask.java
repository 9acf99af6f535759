// Stand-in for the Google Mobile Ads SDK: background initialisation task.
package ads;

import android.content.Context;

public class InitializationTask implements Runnable {
    public final MobileAdsInitializer initializer;
    public final Context context;

    public InitializationTask(MobileAdsInitializer initializer, Context context, int kind) {
        this.initializer = initializer;
        this.context = context;
    }

    @Override
    public void run() {
        initializer.initialize(context);
    }
}
