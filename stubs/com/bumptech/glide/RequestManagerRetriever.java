// Part of a small image loader standing in for Glide: hands out a request manager for an activity.
package com.bumptech.glide;

import android.app.Activity;

public class RequestManagerRetriever {
    private final b_2 glide;

    RequestManagerRetriever(b_2 glide) {
        this.glide = glide;
    }

    public n_2 b(Activity activity) {
        return new n_2(glide, activity);
    }
}
