// Part of a small image loader standing in for Glide: the loader itself.
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    public static RequestManagerRetriever getRetriever(Context context) {
        // A new Glide per call, whereas Glide reuses one singleton.
        return new RequestManagerRetriever(new Glide());
    }
}
