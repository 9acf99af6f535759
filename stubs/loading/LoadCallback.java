// Stand-in for the Google Mobile Ads SDK: an ad load callback.
package loading;

import adtypes.LoadError;

public abstract class LoadCallback {
    public abstract void onLoaded(Object ad);

    public abstract void onLoadFailed(LoadError error);
}
