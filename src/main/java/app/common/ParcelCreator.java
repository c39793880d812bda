/*
 * Rebuilds CheckedSavedState objects from a parcel; kind is stored, but every method builds the
 * same type whatever its value.
 */
package app.common;

import android.os.Parcel;
import android.os.Parcelable;

import app.button.CheckedSavedState;

/**
 * Parcelable creator chosen by kind; kind 7 rebuilds a CheckedSavedState.
 */
public final class ParcelCreator implements Parcelable.ClassLoaderCreator {

    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in, ClassLoader loader) {
        return new CheckedSavedState(in, loader);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // Without a class loader, null is passed on to CheckedSavedState.
        return new CheckedSavedState(in, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new CheckedSavedState[size];
    }
}
