// Part of a small image loader standing in for Glide: hands out a request manager for an activity.
package com.bumptech.glide;

import android.app.Activity;

public class RequestManagerRetriever {
    private final Glide glide;

    RequestManagerRetriever(Glide glide) {
        this.glide = glide;
    }

    public RequestManager get(Activity activity) {
        // A new manager per call; Glide reuses one per activity.
        return new RequestManager(glide, activity);
    }
}
