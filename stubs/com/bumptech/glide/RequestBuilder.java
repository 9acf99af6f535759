// Part of a small image loader standing in for Glide: one load (download, decode, transform, set on the view).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;
import imageops.BitmapTransformation;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import request.BaseOptions;

public class RequestBuilder extends BaseOptions {
    private String url;

    /**
     * All arguments are ignored here; Glide's builder keeps them.
     */
    public RequestBuilder(Glide glide, RequestManager manager, Class<?> resourceClass, Context context) {
    }

    public RequestBuilder load(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder i() {
        return this;
    }

    public void into(ImageView view) {
        // Unlike Glide: no main-thread check, no cache, and an earlier load into the same view is
        // not cancelled.
        Thread loader = new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                Bitmap bitmap;
                try (InputStream in = connection.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    connection.disconnect();
                }
                if (bitmap == null) {
                    throw new IOException("not an image");
                }
                for (BitmapTransformation step : transformations) {
                    bitmap = step.apply(bitmap);
                }
                Bitmap result = bitmap;
                new Handler(Looper.getMainLooper()).post(() -> view.setImageBitmap(result));
            } catch (Exception e) {
                Log.w("ImageLoader", "cannot load " + url, e);
            }
        });
        loader.setDaemon(true);
        loader.start();
    }
}
