// Stand-in for an obfuscated cast helper: accepts only null.
package com.google.android.material.datepicker;

public final class f_2 {
    public static void m(Object value) {
        if (value != null) {
            throw new ClassCastException("Unexpected " + value.getClass().getName());
        }
    }
}
