// Stand-in for the Google Mobile Ads SDK: a lite protobuf message base.
package com.google.android.gms.internal.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class rG {
    public static final Map<Class<?>, rG> defaults = new ConcurrentHashMap<>();

    public static void s(Class<?> type, rG defaultInstance) {
        defaults.put(type, defaultInstance);
    }

    public abstract Object w(int method, rG arg);
}
