/*
 * Holds the four corner sizes of a shape, plus a shared zero-size corner constant.
 */
package app.button;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;

public final class CornerSizes {

    public static final AbsoluteCornerSize ZERO_CORNER = new AbsoluteCornerSize(0.0F);
    public final CornerSize topLeftCorner;
    public final CornerSize topRightCorner;
    public final CornerSize bottomLeftCorner;
    public final CornerSize bottomRightCorner;

    /**
     * Arguments come in the order top-left, bottom-left, top-right, bottom-right, which differs
     * from the field order; callers must follow it.
     */
    public CornerSizes(
            CornerSize topLeftCorner1,
            CornerSize bottomLeftCorner1,
            CornerSize topRightCorner1,
            CornerSize bottomRightCorner1) {
        this.topLeftCorner = topLeftCorner1;
        this.topRightCorner = topRightCorner1;
        this.bottomRightCorner = bottomRightCorner1;
        this.bottomLeftCorner = bottomLeftCorner1;
    }
}
