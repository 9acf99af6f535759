/*
 * Defines a message type whose shared default instance is created and passed to rG.s when the
 * class loads. Its w method dispatches on MethodInvocations.ordinalOf(i) and can return the
 * default instance, a fresh instance, a lazily created parser or other fixed values.
 */
package com.google.android.gms.internal.ads;

import protolite.MethodInvocations;

public final class lI extends rG {
    private static volatile ZG zzb;
    private static final lI zza = new lI();
    private int zzc;
    private int zzd;
    private kI zze;
    private kI zzf;

    static {
        rG.s(lI.class, zza);
    }

    public static lI z() {
        return zza;
    }

    @Override
    public final Object w(final int i, final rG message) {
        switch (MethodInvocations.ordinalOf(i)) {
            default: {
                // Any ordinal other than 0 through 6 is rejected.
                throw new UnsupportedOperationException();
            }
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                final lI defaultInstance = lI.zza;
                final Object[] objects = {"", "", iI.a, "", ""};
                return new dH(defaultInstance, "", objects);
            }
            case 3: {
                return new lI();
            }
            case 4: {
                return new m8(21, null);
            }
            case 5: {
                return lI.zza;
            }
            case 6: {
                ZG parser;
                // Double-checked locking: the volatile field, together with the second check under
                // the class lock, ensures that racing threads share one parser.
                if ((parser = lI.zzb) == null) {
                    synchronized (lI.class) {
                        if ((parser = lI.zzb) == null) {
                            parser = new qG();
                            lI.zzb = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }
}
