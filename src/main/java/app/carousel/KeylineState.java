/*
 * Reads edge positions from a CarouselLayoutManager, and the orientation code decides which fields
 * or methods each getter uses. The int-only constructor leaves orientation at 0 and layoutManager
 * null. With that object, getStartOffset, getStartSpace and getEndBound throw
 * NullPointerException, while getEndOffset and getCenterOffset return 0 without touching the
 * manager.
 */
package app.carousel;

import androidx.recyclerview.widget.r0_2;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class KeylineState {
    public int orientation;
    public CarouselLayoutManager layoutManager;
    public final int index;

    public final int getStartOffset() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.o;
            default:
                r0_2 manager = this.layoutManager;
                // For a non-zero orientation the start offset is o minus A(). For example, o=1000
                // and A()=40 give 960.
                return manager.o - manager.A();

        }
    }

    public final int getStartSpace() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.B();
            default:
                return 0;
        }
    }

    public final int getEndBound() {
        switch (this.orientation) {
            case 0:
                r0_2 manager = this.layoutManager;
                // For orientation 0 the end bound is n minus C(). For example, n=1080 and C()=24
                // give 1056.
                return manager.n - manager.C();
            default:
                return this.layoutManager.n;
        }
    }

    public final int getEndOffset() {
        switch (this.orientation) {
            case 0:
                return 0;
            default:
                CarouselLayoutManager carouselLayoutManager = this.layoutManager;
                // A non-zero orientation returns n only when D0() is true, and 0 otherwise.
                return carouselLayoutManager.D0() ? carouselLayoutManager.n : 0;
        }
    }

    public final int getCenterOffset() {
        switch (this.orientation) {
            case 0:
                return 0;
            default:
                return this.layoutManager.D();
        }
    }

    public KeylineState(CarouselLayoutManager carouselLayoutManager, int index) {
        // orientation keeps the raw argument while index is derived from it: 1 gives index 0, and
        // any other value, including 0, gives index 1.
        this.orientation = index;
        switch (index) {
            case 1:
                this.layoutManager = carouselLayoutManager;
                this.index = 0;
                break;
            default:
                this.layoutManager = carouselLayoutManager;
                this.index = 1;
                break;
        }
    }

    public KeylineState(int index) {
        this.index = index;
    }
}
