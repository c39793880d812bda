/*
 * Runs as a task that rebuilds an event name at run time and reports it to the Tracker held by the
 * AdController, along with an EventDispatcher built around the task itself. The name is decoded in
 * two passes: each source char goes through a reflectively loaded helper that also receives the
 * KeyedDecodeState, the result is XORed with a fixed 64-bit mask, and the second pass narrows the
 * stored longs to chars. Every throwable raised on the way leaves run unchanged through
 * sneakyThrow.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class ReflectiveTask2 extends BaseTask {
    /**
     * The four final fields are set once in the constructor and are public, so the EventDispatcher
     * given this task can read them.
     */
    public final AdController adController;
    public final String tag;
    public final boolean strict;
    public final boolean enabled;

    public ReflectiveTask2(AdController adController, boolean enabled, String tag, boolean strict) {
        this.adController = adController;
        this.enabled = enabled;
        this.tag = tag;
        this.strict = strict;
    }

    @Override
    public final void run() {
        try {
            // The tracker is fetched before decoding, so a failure here stops the task before any
            // reflective work.
            Tracker tracker = AdController.getTracker(adController);
            // Decodes the event name through reflectively loaded helpers
            int key = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 14087;
            char[] encoded = "".toCharArray();
            // The key travels on the state object, so the helpers read it from the state they
            // receive rather than as a separate argument.
            KeyedDecodeState state = new KeyedDecodeState();
            state.key = key;
            int length = encoded.length;
            // Size is fixed from the encoded array, so both loops and the output share it; an
            // empty source yields an empty name.
            long[] decoded = new long[length];
            state.index = 0;
            // No local increment: the second helper, called with state as both arguments, must
            // advance state.index.
            while (state.index < encoded.length) {
                int index = state.index;
                char c = encoded[index];
                Map cache;
                long value;
                try {
                    // Arguments match the (int, Object, Object) signature looked up below: the
                    // char widened to int, then the state twice.
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    cache = ReflectionCache.cache;
                    // Cache keys are fixed integers in the shared ReflectionCache.cache; on a miss
                    // the method is resolved once and stored for later iterations and other
                    // callers.
                    Object method = cache.get(-285149979);
                    if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        char classChar = (char) (24707
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                        int alpha = Color.alpha(0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(classChar, alpha,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 40))
                                .getMethod("", int.class, Object.class, Object.class);
                        cache.put(-285149979, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    // Unwrapping the cause rethrows the helper's own exception instead of the
                    // InvocationTargetException wrapper.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // The XOR acts on the full long, but only its low 16 bits survive the narrowing in
                // the second pass.
                decoded[index] = value ^ 0x8184c57996f9576dL;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = cache.get(-813886210);
                    if (method == null) {
                        char classChar = (char) (ExpandableListView.getPackedPositionGroup(0L) + 24707);
                        int classOffset = (byte) KeyEvent.getModifierMetaStateMask() + 1;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.loadClass(classChar, classOffset,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 39))
                                .getMethod("", Object.class, Object.class);
                        cache.put(-813886210, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            char[] decodedChars = new char[length];
            // Reset so the second pass covers 0..length-1 again, advanced by the same helper.
            state.index = 0;
            while (state.index < encoded.length) {
                int index = state.index;
                decodedChars[index] = (char) (int) decoded[index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Map cache = ReflectionCache.cache;
                    // Same key as in the first pass, so whichever pass misses first fills the
                    // entry and the other reuses it.
                    Object method = cache.get(-813886210);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (View.resolveSizeAndState(0, 0, 0) + 24707),
                                ExpandableListView.getPackedPositionType(0L), 40 - Color.argb(0, 0, 0, 0)))
                                .getMethod("", Object.class, Object.class);
                        cache.put(-813886210, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            String eventName = new String(decodedChars).intern();
            EventDispatcher tracker2 = new EventDispatcher(this);
            // The dispatcher wraps this task, so adController, enabled, tag and strict reach the
            // tracker through it.
            tracker.track(eventName, tracker2);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Lets checked throwables escape run, which cannot declare them, without wrapping.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
