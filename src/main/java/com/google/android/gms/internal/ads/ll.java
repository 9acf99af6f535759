/*
 * Passes the given set to its superclass and implements C and J by calling j1 with zk values
 * numbered 25 and 24.
 */
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class ll extends tH implements ml {
    @Override
    public final void C() {
        this.j1(new zk(25));
    }

    @Override
    public final void J() {
        this.j1(new zk(24));
    }

    public ll(final Set set) {
        super(set);
    }
}
