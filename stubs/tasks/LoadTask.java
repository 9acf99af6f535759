// Stand-in for the Google Mobile Ads SDK: a background app-open load.
package tasks;

import adtypes.LoadRequest;
import android.content.Context;
import com.google.android.gms.internal.ads.X6;
import loading.LoadCallback;

public class LoadTask implements Runnable {
    final X6 load;

    public LoadTask(Context context, String adUnitId, LoadRequest request, LoadCallback callback, int kind, int unused) {
        load = new X6(context, adUnitId, request.payload, 3, callback);
    }

    @Override
    public void run() {
        load.a();
    }
}
