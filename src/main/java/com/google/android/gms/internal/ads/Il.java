/*
 * Holds an Hl and, from b(), returns its l field cast to ClientComponent.
 */
package com.google.android.gms.internal.ads;

import adclient.ClientComponent;

public final class Il implements kJ {
    public final Hl a;

    @Override
    public final Object b() {
        return (ClientComponent) this.a.l;
    }

    public Il(final Hl a) {
        this.a = a;
    }
}
