// Stand-in for the Google Mobile Ads SDK: an event listener.
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface mg {
    void a(String event, Map params);
}
