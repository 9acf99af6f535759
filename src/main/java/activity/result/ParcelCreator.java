/*
 * One Parcelable.Creator serves two parcel types, switched on kind. For kind 0 it reads the result
 * code, then a presence flag, and only reads an Intent when that flag is 1. Any other kind builds
 * an IntentSenderRequest from two parcelables and two ints.
 */
package activity.result;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * CREATOR of kind 0 ActivityResult, 1 IntentSenderRequest; reads in the order writeToParcel writes.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        if (this.kind == 0) {
            return new ActivityResult(in.readInt(), in.readInt() == 1 ? Intent.CREATOR.createFromParcel(in) : null);
        }
        return new IntentSenderRequest(in.readParcelable(IntentSender.class.getClassLoader()),
                in.readParcelable(Intent.class.getClassLoader()), in.readInt(), in.readInt());
    }

    @Override
    public final Object[] newArray(int size) {
        // Follows the same kind switch as createFromParcel, so the typed array matches the objects
        // that method builds.
        return this.kind == 0 ? new ActivityResult[size] : new IntentSenderRequest[size];
    }
}
