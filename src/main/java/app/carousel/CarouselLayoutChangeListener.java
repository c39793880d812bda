/*
 * Watches a view's layout bounds. When any edge differs from its previous value, it posts a
 * DispatchRunnable built from the stored layout manager and code 2 to the view's message queue.
 */
package app.carousel;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

import dispatch.DispatchRunnable;

public final class CarouselLayoutChangeListener implements View.OnLayoutChangeListener {

    public final CarouselLayoutManager layoutManager;

    public CarouselLayoutChangeListener(CarouselLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        CarouselLayoutManager manager = this.layoutManager;
        manager.getClass();
        // Bounds that are unchanged post nothing, so repeated layouts at the same size queue no
        // extra work.
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            view.post(new DispatchRunnable(manager, 2));
        }
    }
}
