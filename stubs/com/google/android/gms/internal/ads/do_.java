// Stand-in for the Google Mobile Ads SDK: an event reporter: base parameters a, last reported map.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class do_ {
    public final Map a = new HashMap();
    public Map last;

    public void a(Map params, boolean immediate) {
        last = params;
    }
}
