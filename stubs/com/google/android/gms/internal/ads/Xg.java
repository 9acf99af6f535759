// Stand-in for the Google Mobile Ads SDK: provides a ClientConfig.
package com.google.android.gms.internal.ads;

import client.ClientConfig;

public class Xg implements sJ {
    public final ClientConfig value;

    public Xg(ClientConfig value) {
        this.value = value;
    }

    @Override
    public Object b() {
        return value;
    }
}
