// Stand-in for the Google Mobile Ads SDK: background initialisation task.
package s1;

import android.content.Context;

public class J0_2 implements Runnable {
    public final L0_2 instance;
    public final Context context;

    public J0_2(L0_2 instance, Context context, int kind) {
        this.instance = instance;
        this.context = context;
    }

    @Override
    public void run() {
        instance.e(context);
    }
}
