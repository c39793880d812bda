/*
 * Wraps a decoded Drawable as an engine resource whose behaviour depends on type. Type 0 treats it
 * as a plain drawable. Other values cast it to AnimatedGifDrawable and reach into its FrameLoader
 * state for the first frame, the decoder and the pending request targets. get hands out fresh
 * drawables built from the shared constant state, and getSize estimates memory in bytes.
 * initialize prepares the bitmap for drawing, and recycle tears the animated state down and
 * returns its bitmaps and arrays to their pools.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;

import animated.AnimatedDecodeSupport;

import engine.BridgeHandler;
import engine.DecodedResource;

import gif.AnimatedGifDrawable;
import gif.FrameLoader;
import gif.FrameTarget;

import gifdecoder.GifFrameDecoder;

import pool.ArrayBufferPool;
import pool.BitmapRecycler;

import util.Checks;

public final class DrawableResource implements DecodedResource, BridgeHandler {
    /**
     * Selects the branch in every switch below. Any value other than 0 must be an
     * AnimatedGifDrawable, or the casts in getSize and recycle throw ClassCastException.
     */
    public final int type;
    public final Drawable drawable;

    public DrawableResource(Drawable drawable, int type) {
        super();
        this.type = type;
        Checks.checkNotNull(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    @Override  // engine.DecodedResource
    public Class getResourceClass() {
        // Type 0 reports the drawable's runtime class; any other type reports AnimatedGifDrawable,
        // whatever the instance is.
        switch(type) {
            case 0: {
                return drawable.getClass();
            }
            default: {
                return AnimatedGifDrawable.class;
            }
        }
    }

    @Override  // engine.DecodedResource
    public Object get() {
        Drawable result;
        // The switch has only a default branch, so every type takes this path.
        switch(type) {
            default: {
                // newDrawable gives each caller its own instance backed by the shared state;
                // without a constant state, the one wrapped drawable is handed out.
                Drawable.ConstantState constantState = drawable.getConstantState();
                if(constantState == null) {
                    result = drawable;
                }
                else {
                    result = constantState.newDrawable();
                }
                return result;
            }
        }
    }

    @Override  // engine.DecodedResource
    public int getSize() {
        switch(type) {
            case 0: {
                int width = drawable.getIntrinsicWidth();
                // Counts four bytes per pixel, so a 100 by 50 drawable gives 20000. Android
                // reports -1 for a missing intrinsic size, and any zero or negative product is
                // raised to 1.
                return Math.max(1, drawable.getIntrinsicHeight() * width * 4);
            }
            default: {
                AnimatedGifDrawable gifDrawable = (AnimatedGifDrawable)drawable;
                FrameLoader state = (FrameLoader)gifDrawable.state.frameLoader;
                GifFrameDecoder decoder = state.decoder;
                // Sums the bytes left in rawData, the pixel byte array, the int scratch array at
                // four bytes per entry and the first frame's size. For example, 5000 + 10000 +
                // 10000×4 + 40000 gives 95000.
                return decoder.rawData.limit() + decoder.mainPixels.length + decoder.mainScratch.length * 4 + state.firstFrameSize;
            }
        }
    }

    @Override // engine.BridgeHandler
    public void initialize() {
        switch(type) {
            // Type 1 prepares only the animation's first frame. Every other type goes through
            // prepareBitmap, which checks the drawable's class itself.
            case 1: {
                AnimatedGifDrawable gifDrawable = (AnimatedGifDrawable) drawable;
                FrameLoader state = (FrameLoader)gifDrawable.state.frameLoader;
                state.firstFrame.prepareToDraw();
                return;
            }
            default: {
                this.prepareBitmap();
                return;
            }
        }
    }

    private void releaseEmpty() {
    }

    /**
     * Chooses by the drawable's actual class rather than type, so it also serves plain drawables
     * that hold a bitmap. Drawables of other classes are left alone.
     */
    public void prepareBitmap() {
        Drawable drawable = this.drawable;
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
            return;
        }

       if(drawable instanceof AnimatedGifDrawable) {
           ((FrameLoader)((AnimatedGifDrawable)drawable).state.frameLoader).firstFrame.prepareToDraw();
       }
    }

    @Override  // engine.DecodedResource
    public void recycle() {
        switch(type) {
            case 0: {
                return;
            }
            default: {
                AnimatedGifDrawable gifDrawable = (AnimatedGifDrawable)drawable;
                // Stopping and flagging the drawable first halts frame advances before the frames
                // and buffers below are released.
                gifDrawable.stop();
                gifDrawable.recycled = true;
                FrameLoader state = (FrameLoader)gifDrawable.state.frameLoader;
                state.callbacks.clear();
                Bitmap bitmap = state.firstFrame;
                RequestManager requestManager = state.requestManager;
                // The first frame goes back to the bitmap pool for reuse, and the reference is
                // dropped so nothing draws from a pooled bitmap.
                if(bitmap != null) {
                    state.bitmapPool.put(bitmap);
                    state.firstFrame = null;
                }

                state.running = false;
                // Each of the three targets (current, next and pending) is cleared through the
                // request manager and its field nulled; a null target is skipped.
                FrameTarget target = state.current;
                if(target != null) {
                    requestManager.clear(target);
                    state.current = null;
                }

                target = state.next;
                if(target != null) {
                    requestManager.clear(target);
                    state.next = null;
                }

                target = state.pendingTarget;
                if(target != null) {
                    requestManager.clear(target);
                    state.pendingTarget = null;
                }

                // Each decoder buffer goes back to the provider's array pool only when both the
                // buffer and the pool exist.
                GifFrameDecoder decoder = state.decoder;
                decoder.header = null;
                byte[] pixels = decoder.mainPixels;
                AnimatedDecodeSupport provider = decoder.bitmapProvider;
                if(pixels != null) {
                    ArrayBufferPool pixelPool = (ArrayBufferPool)provider.arrayPool;
                    if(pixelPool != null) {
                        pixelPool.put(pixels);
                    }
                }

                int[] scratch = decoder.mainScratch;
                if(scratch != null) {
                    ArrayBufferPool scratchPool = (ArrayBufferPool)provider.arrayPool;
                    if(scratchPool != null) {
                        scratchPool.put(scratch);
                    }
                }

                // The previous frame bitmap goes to the provider's primary recycler rather than
                // the array pool.
                Bitmap previous = decoder.previousImage;
                if(previous != null) {
                    ((BitmapRecycler)provider.primary).put(previous);
                }

                decoder.previousImage = null;
                decoder.rawData = null;
                decoder.firstFrameTransparent = null;
                byte[] blockBytes = decoder.block;
                if(blockBytes != null) {
                    ArrayBufferPool blockPool = (ArrayBufferPool)provider.arrayPool;
                    if(blockPool != null) {
                        blockPool.put(blockBytes);
                    }
                }

                state.cleared = true;
                return;
            }
        }
    }

}
