/*
 * Builds and updates the background of one MaterialButton from the shape, tint, stroke, ripple,
 * elevation and inset values kept in its fields. updateInternalBackground creates a stroke-only
 * layer and a filled inner layer from the same shape, adds a ripple, and sets the result on the
 * button. The layer structure differs by API level, and getShapeDrawable and getInnerLayer read
 * layers back from whichever structure was built. Fields must be set before a rebuild to take
 * effect, and isUpdating, when set, keeps setInsets and setShapeAppearance from rebuilding.
 */
package app.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import app.ripple.RippleColors;
import app.ripple.RippleCompatDrawable;
import app.ripple.RippleState;
import app.shape.CallState;
import app.shape.ShapeHolder;
import app.shape.ShapeState;
import app.shape.ShapedDrawable;
import app.util.ErrorReporter;
import app.view.ViewHelper;

import com.valvalia.codeskenitra2020.R;
import com.google.android.material.button.MaterialButton;

public final class ButtonHelper {

    /**
     * True on API 21 and above, where the background is a RippleDrawable.
     */
    public static final boolean isLollipop;

    /**
     * True only on API 21 and 22, where a shape change rebuilds the whole background instead of
     * updating the existing layers.
     */
    public static final boolean isLollipopOnly;

    public final MaterialButton button;

    public int insetTop;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;

    public PorterDuff.Mode backgroundTintMode;

    public ColorStateList backgroundTint;

    public ColorStateList strokeColor;

    public CallState shapeAppearance;

    /**
     * Top-level drawable from the last rebuild, null before the first; on API 21+ it is the
     * RippleDrawable, below that it is the three-layer stack without its inset.
     */
    public LayerDrawable layers;
    public int strokeWidth;
    public int cornerRadius;
    public int elevation;

    public Drawable rippleMask;

    public ColorStateList rippleColor;

    public boolean checkable;

    public boolean useSurfaceColor = false;

    /**
     * While true, setInsets and setShapeAppearance do not call updateInternalBackground.
     */
    public boolean isUpdating = false;
    public boolean pending = false;
    public boolean shouldDrawStroke = true;

    static {
        isLollipop = Build.VERSION.SDK_INT >= 21;
        isLollipopOnly = Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT <= 22;
    }

    public ButtonHelper(MaterialButton button, CallState shapeAppearance1) {
        this.button = button;
        this.shapeAppearance = shapeAppearance1;
    }

    /**
     * Returns the last layer added by updateInternalBackground, which is the ripple mask in both
     * layouts: index 1 of the RippleDrawable (content, mask) or index 2 of the older three-layer
     * stack. Null when nothing has been built.
     */
    public final ShapeHolder getInnerLayer() {
        if (layers == null || layers.getNumberOfLayers() <= 1) {
            return null;
        }
        if (layers.getNumberOfLayers() > 2) {
            return ((ShapeHolder) layers.getDrawable(2));
        }
        return ((ShapeHolder) layers.getDrawable(1));
    }

    /**
     * frontLayer true gives the stroke-only drawable at index 0 and false the filled inner
     * drawable at index 1; on API 21+ both sit in the LayerDrawable inside the InsetDrawable that
     * is the ripple's first layer.
     */
    public final ShapedDrawable getShapeDrawable(boolean frontLayer) {
        if (layers == null || layers.getNumberOfLayers() <= 0) {
            return null;
        }
        if (isLollipop) {
            return ((ShapedDrawable)
                    ((LayerDrawable) ((InsetDrawable) layers.getDrawable(0)).getDrawable())
                            .getDrawable(!frontLayer ? 1 : 0));
        }
        return ((ShapedDrawable) layers.getDrawable(!frontLayer ? 1 : 0));
    }

    public final void setShapeAppearance(CallState shapeAppearance1) {
        shapeAppearance = shapeAppearance1;
        // On API 21 and 22 the whole background is rebuilt from the new model; otherwise, or while
        // isUpdating, the model is pushed into the existing layers, which does nothing if none are
        // built yet.
        if (isLollipopOnly && !isUpdating) {

            // Store the computed padding before we update the background,
            // so that we can re-apply it afterwards
            View v = button;
            int paddingStart = ViewHelper.getPaddingStart(v);
            int paddingTop = v.getPaddingTop();
            int paddingEnd = ViewHelper.getPaddingEnd(v);
            int paddingBottom = v.getPaddingBottom();

            updateInternalBackground();

            // Now re-apply the computed padding
            ViewHelper.setPaddingRelative(v, paddingStart, paddingTop, paddingEnd, paddingBottom);
        } else {
            if (getShapeDrawable(false) != null) {
                getShapeDrawable(false).setShapeAppearanceModel(shapeAppearance1);
            }
            if (getShapeDrawable(true) != null) {
                getShapeDrawable(true).setShapeAppearanceModel(shapeAppearance1);
            }
            if (getInnerLayer() != null) {
                getInnerLayer().setShapeAppearanceModel(shapeAppearance1);
            }
        }
    }

    public final void setInsets(int top, int bot) {
        View buttonV = button;
        int startPadding = ViewHelper.getPaddingStart(buttonV);
        int topPadding = buttonV.getPaddingTop();
        int endPadding = ViewHelper.getPaddingEnd(buttonV);
        int bottomPadding = buttonV.getPaddingBottom();

        // Old insets are read before being overwritten because the padding change below needs
        // them.
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        insetBottom = bot;
        insetTop = top;
        if (!isUpdating) {
            updateInternalBackground();
        }

        // Padding moves by the inset change so the content keeps its distance from the visible
        // background: with top padding 20, old insetTop 6 and new top 10, the new top padding is
        // 20 + 10 - 6 = 24. This runs even while isUpdating.
        ViewHelper.setPaddingRelative(
                buttonV,
                startPadding,
                topPadding + top - oldInsetTop,
                endPadding,
                bottomPadding + bot - oldInsetBottom);
    }

    public final void updateInternalBackground() {
        ShapedDrawable innerDrawable =
                new ShapedDrawable(shapeAppearance);
        innerDrawable.initElevationOverlay(button.getContext());

        ErrorReporter.setTintList(innerDrawable, backgroundTint);

        PorterDuff.Mode mode = backgroundTintMode;
        // Tint mode is set only when one was given, leaving the drawable's default otherwise.
        if (mode != null) {
            ErrorReporter.setTintMode(innerDrawable, mode);
        }

        float innerStrokeWidth = strokeWidth;
        ColorStateList innerStrokeColor = strokeColor;
        innerDrawable.shapeState.strokeWidth = innerStrokeWidth;
        innerDrawable.invalidateSelf();
        ShapeState innerState = innerDrawable.shapeState;
        if (innerState.strokeColor != innerStrokeColor) {
            innerState.strokeColor = innerStrokeColor;
            innerDrawable.onStateChange(innerDrawable.getState());
        }

        ShapedDrawable strokeDrawable =
                new ShapedDrawable(shapeAppearance);

        // Transparent drawable that only draws a stroke, in the surface colour when enabled.
        strokeDrawable.setTint(0);

        float surfaceStrokeWidth = strokeWidth;
        // With useSurfaceColor off the stroke colour is 0, fully transparent, so this layer draws
        // nothing visible.
        int surfaceColor = useSurfaceColor
                ? com.bumptech.glide.c_2.s(
                R.attr.colorSurface, button)
                : 0;
        strokeDrawable.shapeState.strokeWidth = surfaceStrokeWidth;
        strokeDrawable.invalidateSelf();
        ColorStateList surfaceStrokeColor = ColorStateList.valueOf(surfaceColor);
        ShapeState strokeState = strokeDrawable.shapeState;
        if (strokeState.strokeColor != surfaceStrokeColor) {
            strokeState.strokeColor = surfaceStrokeColor;
            strokeDrawable.onStateChange(strokeDrawable.getState());
        }

        Drawable maskDrawable;
        if (isLollipop) {
            rippleMask = new ShapedDrawable(shapeAppearance);
            // The mask is tinted opaque white (-1); RippleDrawable uses the mask only to limit
            // where the ripple draws.
            ErrorReporter.setTint(rippleMask, -1);
            ColorStateList rippleColor =
                    RippleColors.convert(this.rippleColor);

            // On API 21+ the ripple is the outer drawable, and the insets apply only to its
            // content, not to the mask.
            layers = new RippleDrawable(rippleColor,
                    new InsetDrawable(new LayerDrawable(new Drawable[]{strokeDrawable, innerDrawable}),
                            this.insetLeft, this.insetTop, this.insetRight, insetBottom), rippleMask);
            maskDrawable = layers;
        } else {
            // Below API 21 the ripple is a third layer in the stack, and the whole stack is inset.
            rippleMask =
                    new RippleCompatDrawable(
                            new RippleState(
                                    new ShapedDrawable(
                                            shapeAppearance)));
            ErrorReporter.setTintList(rippleMask, RippleColors.convert(rippleColor));

            layers = new LayerDrawable(new Drawable[]{strokeDrawable, innerDrawable, rippleMask});
            maskDrawable =
                    new InsetDrawable(layers, insetLeft, insetTop, insetRight, insetBottom);
        }
        // maskDrawable is the background actually set: the RippleDrawable itself, or the
        // InsetDrawable around the stack.
        button.setInternalBackground(maskDrawable);

        ShapedDrawable shapeDrawable = getShapeDrawable(false);
        if (shapeDrawable != null) {
            // Apply the button elevation and its current drawable state.
            shapeDrawable.setElevation(elevation);
            shapeDrawable.setState(button.getDrawableState());
        }
    }

    public final void updateTintColors() {
        // Used as the stroke colour when useSurfaceColor is off: 0 is transparent.
        int primaryColor = 0;
        // Updates strokes on the existing layers without rebuilding, so nothing happens before the
        // first build; the stroke-only layer is touched only when the inner one exists.
        ShapedDrawable shapeDrawableFront = getShapeDrawable(false);
        ShapedDrawable shapeDrawableBack = getShapeDrawable(true);

        if (shapeDrawableFront != null) {
            float frontStrokeWidth = strokeWidth;
            ColorStateList frontStrokeColor = strokeColor;
            shapeDrawableFront.shapeState.strokeWidth = frontStrokeWidth;
            shapeDrawableFront.invalidateSelf();
            ShapeState frontState = shapeDrawableFront.shapeState;
            if (frontState.strokeColor != frontStrokeColor) {
                frontState.strokeColor = frontStrokeColor;
                shapeDrawableFront.onStateChange(shapeDrawableFront.getState());
            }

            if (shapeDrawableBack != null) {
                float backStrokeWidth = strokeWidth;
                int surfaceColor = useSurfaceColor
                        ? com.bumptech.glide.c_2.s(
                        R.attr.colorSurface, button)
                        : primaryColor;
                shapeDrawableBack.shapeState.strokeWidth = backStrokeWidth;
                shapeDrawableBack.invalidateSelf();
                ColorStateList surfaceStrokeColor = ColorStateList.valueOf(surfaceColor);
                ShapeState backState = shapeDrawableBack.shapeState;
                if (backState.strokeColor != surfaceStrokeColor) {
                    backState.strokeColor = surfaceStrokeColor;
                    shapeDrawableBack.onStateChange(shapeDrawableBack.getState());
                }
            }
        }
    }
}
