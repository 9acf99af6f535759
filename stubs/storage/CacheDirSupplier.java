// Part of a small HTTP request queue standing in for Volley: the cache folder (nothing is cached).
package storage;

import android.content.Context;

public class CacheDirSupplier {
    public CacheDirSupplier(Context context) {
    }
}
