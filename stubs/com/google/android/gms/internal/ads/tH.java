// Stand-in for the Google Mobile Ads SDK: an event source; keeps the last event.
package com.google.android.gms.internal.ads;

import java.util.Set;

public class tH {
    public zk last;

    public tH(Set listeners) {
    }

    public void j1(zk event) {
        last = event;
    }
}
