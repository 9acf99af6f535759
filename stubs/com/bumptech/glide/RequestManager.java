// Part of a small image loader standing in for Glide: the request manager.
package com.bumptech.glide;

import android.content.Context;

public class RequestManager {
    public final Context context;
    public final Glide glide;

    /**
     * Not tied to any lifecycle, unlike Glide's manager.
     */
    RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }
}
