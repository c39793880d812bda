/*
 * Draws one line for each entry in a keyline list on top of a RecyclerView. The paint width comes
 * from a dimension resource, and the color is recomputed for each entry by mixing two packed
 * colors. The manager's C0() check decides the line's direction, and its KeylineState field p
 * supplies the line's ends. The keyline list is created empty and wrapped as unmodifiable.
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o0_2;

import com.valvalia.codeskenitra2020.R;
import com.google.android.material.carousel.CarouselLayoutManager;

import graphics.ColorHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDebugDecoration extends o0_2 {
    /**
     * One Paint is shared by every line. The width and color set in the constructor are both
     * overwritten inside c() before anything is drawn.
     */
    public final Paint paint = new Paint();
    public final List<Keyline> keylines = Collections.unmodifiableList(new ArrayList<>());

    public CarouselDebugDecoration() {
        this.paint.setStrokeWidth(5.0f);
        this.paint.setColor(-65281);
    }

    @Override
    public final void c(Canvas canvas, RecyclerView recyclerView) {
        // The width is read from resources again on every draw, so the constructor's width of 5 is
        // replaced whenever drawing happens.
        this.paint.setStrokeWidth(recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
        for (Keyline keyline : this.keylines) {
            Paint paint2 = this.paint;
            keyline.getClass();
            ThreadLocal buffer = ColorHelper.buffer;
            // Each channel is first*(1-t) + second*t with t fixed at 0.0. For alpha that gives
            // alpha(first)*1 + alpha(second)*0, so the result is the first color's channels
            // unchanged.
            float alpha = (((float) Color.alpha(-65281)) * (1.0f - 0.0f)) + (((float) Color.alpha(-16776961)) * 0.0f);
            float red = (((float) Color.red(-65281)) * (1.0f - 0.0f)) + (((float) Color.red(-16776961)) * 0.0f);
            float green = (((float) Color.green(-65281)) * (1.0f - 0.0f)) + (((float) Color.green(-16776961)) * 0.0f);
            float blue = (((float) Color.blue(-65281)) * (1.0f - 0.0f)) + (0.0f * ((float) Color.blue(-16776961)));
            paint2.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
            // The cast requires the RecyclerView's layout manager to be a CarouselLayoutManager,
            // or a ClassCastException is thrown. When C0() is true, a vertical line is drawn at
            // x=0 from the center offset to the start offset. Otherwise a horizontal line is drawn
            // at y=0 from the start space to the end bound.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).C0()) {
                float top = ((CarouselLayoutManager) recyclerView.getLayoutManager()).p.getCenterOffset();
                float bottom = ((CarouselLayoutManager) recyclerView.getLayoutManager()).p.getStartOffset();
                keyline.getClass();
                canvas.drawLine(0.0f, top, 0.0f, bottom, paint2);
            } else {
                float left = ((CarouselLayoutManager) recyclerView.getLayoutManager()).p.getStartSpace();
                float right = ((CarouselLayoutManager) recyclerView.getLayoutManager()).p.getEndBound();
                keyline.getClass();
                canvas.drawLine(left, 0.0f, right, 0.0f, paint2);
            }
        }
    }
}
