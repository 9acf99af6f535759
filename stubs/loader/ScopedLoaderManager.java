// Stand-in for AndroidX LoaderManagerImpl: holds the lifecycle owner and its view-model store.
package loader;

import androidx.lifecycle.LifecycleOwner;

public class ScopedLoaderManager {
    public final LifecycleOwner owner;
    public final Object store;

    public ScopedLoaderManager(LifecycleOwner owner, Object store) {
        this.owner = owner;
        this.store = store;
    }
}
