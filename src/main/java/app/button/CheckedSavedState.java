/*
 * Saved view state that adds one checked flag to the superclass state, written as 1 or 0 after the
 * superclass data and read back in the same order.
 */
package app.button;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.ParcelCreator;
import androidx.customview.view.AbsSavedState;

public final class CheckedSavedState extends AbsSavedState {

    public static final Parcelable.Creator<CheckedSavedState> CREATOR = new ParcelCreator(7);
    public boolean checked;

    public CheckedSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(this.checked ? 1 : 0);
    }

    public CheckedSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        if (loader == null) {
            getClass().getClassLoader();
        }
        // Any value other than 1 reads back as unchecked.
        this.checked = in.readInt() == 1;
    }
}
