// Part of a small image loader standing in for Glide: the loader itself.
package com.bumptech.glide;

import android.content.Context;

public class b_2 {
    public static RequestManagerRetriever b(Context context) {
        return new RequestManagerRetriever(new b_2());
    }
}
