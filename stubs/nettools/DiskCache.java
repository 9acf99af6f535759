// Part of a small HTTP request queue standing in for Volley: the cache (nothing is cached).
package nettools;

import storage.CacheDirSupplier;

public class DiskCache {
    /**
     * Ignores the folder and stores nothing, unlike Volley's DiskBasedCache.
     */
    public DiskCache(CacheDirSupplier cacheDir) {
    }
}
