// Part of a small image loader standing in for Glide: the request manager.
package com.bumptech.glide;

import android.content.Context;

public class n_2 {
    public final Context k;
    public final b_2 j;

    n_2(b_2 glide, Context context) {
        this.j = glide;
        this.k = context;
    }
}
