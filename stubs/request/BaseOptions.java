// Part of a small image loader standing in for Glide: the request options (the transformations, in order).
package request;

import imageops.BitmapTransformation;
import imageops.CropTransformation;
import imageops.ShapeTransformation;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseOptions {
    protected final List<BitmapTransformation> transformations = new ArrayList<>();

    public BaseOptions applyTransformation(CropTransformation crop) {
        transformations.add(crop);
        return this;
    }

    public BaseOptions transform(ShapeTransformation shape, boolean required) {
        // Appends and ignores required, while in Glide a later transform replaces earlier ones.
        transformations.add(shape);
        return this;
    }
}
