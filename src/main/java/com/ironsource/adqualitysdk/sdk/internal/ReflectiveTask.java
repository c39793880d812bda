/*
 * Decodes a string character by character through helper methods found by reflection, then asks
 * SdkConfig2 whether the result matches this task's key and calls updateState(true) on the host's
 * AdController when it does not. A first pass turns each source char into a long and stores it
 * XORed with a constant, and a second pass narrows those longs back to chars. Both passes keep
 * their position in a shared CallState, which the helpers also receive. Helper methods are cached
 * in the shared ReflectionCache map under fixed keys, and any helper failure is unwrapped and
 * rethrown unchecked from run.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class ReflectiveTask implements ThrowingAction {
    public static int rotationSeed;
    public static int rotationIndex = 1;
    public final SdkInitializer host;
    /**
     * This is the value that SdkConfig2.matches compares with the decoded string.
     */
    public final String key;

    public ReflectiveTask(SdkInitializer host, String key) {
        this.host = host;
        this.key = key;
    }

    @Override
    public final void run() {
        try {
            SdkConfig2 config = SdkConfig2.getInstance();
            int seed = 8167 - View.MeasureSpec.getSize(0);
            char[] source = "".toCharArray();
            CallState callState = new CallState();
            // callState.index starts at 8167, since MeasureSpec.getSize(0) is 0; the helpers
            // receive callState and can read and change it for every char.
            callState.index = seed;
            int length = source.length;
            long[] values = new long[length];
            // Neither loop increments cursor itself; each iteration relies on the helper call that
            // takes callState, so skipping that call would leave the loop on the same position.
            callState.cursor = 0;
            Throwable failure;
            while (true) {
                int cursor = callState.cursor;
                if (cursor < source.length) {
                    char ch = source[cursor];
                    Map cache;
                    long longValue;
                    // Transform each character through a reflectively resolved helper
                    try {
                        Object[] args = new Object[3];
                        args[2] = callState;
                        args[1] = callState;
                        args[0] = (int) ch;
                        cache = ReflectionCache.cache;
                        Object method = cache.get(-285149979);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (24707 - KeyEvent.normalizeMetaState(0)),
                                    View.resolveSizeAndState(0, 0, 0), 40 - Color.blue(0)))
                                    .getMethod("", int.class, Object.class, Object.class);
                            cache.put(-285149979, method);
                        }
                        // The helper receives the char and the same CallState in both object slots
                        // and returns a boxed Long.
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // The stored value is XORed with a fixed mask; the second pass keeps only its
                    // low 16 bits when casting to char.
                    values[cursor] = longValue ^ 0x657a4c577455bd2aL;
                    try {
                        Object[] args = new Object[2];
                        args[1] = callState;
                        args[0] = callState;
                        // Both passes use this cache key, so whichever pass resolves the method
                        // first stores the Method the other reuses.
                        Object method = cache.get(-813886210);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (24707 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                    Gravity.getAbsoluteGravity(0, 0), 39 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-813886210, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    rotationIndex = (rotationSeed + 109) % 128;
                    continue;
                }
                // The second pass restarts the shared cursor at zero and walks the same length as
                // the first.
                char[] decoded = new char[length];
                callState.cursor = 0;
                while (true) {
                    int position = callState.cursor;
                    if (position >= source.length) {
                        String value = new String(decoded);
                        int step = rotationIndex + 77;
                        rotationSeed = step % 128;
                        if (step % 2 != 0) {
                            throw null;
                        }
                        // Wrapping value in an array and reading it back gives the same string; it
                        // is interned before being compared with key.
                        if (!config.matches(((String) (new Object[]{value})[0]).intern(), key)) {
                            AdController controller = host.controller;
                            int counter = AdController.stateV + 95;
                            AdController.stateW = counter % 128;
                            int parity = counter % 2;
                            // updateState(true) runs only on a mismatch; a match leaves the
                            // controller untouched and run just returns.
                            controller.updateState(true);
                        }
                        return;
                    }
                    decoded[position] = (char) (int) values[position];
                    try {
                        Object[] args = new Object[2];
                        args[1] = callState;
                        args[0] = callState;
                        Map cache = ReflectionCache.cache;
                        Object method = cache.get(-813886210);
                        if (method == null) {
                            char seedChar = (char) (24706 - ExpandableListView.getPackedPositionChild(0L));
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionCache.resolveClass(seedChar, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1,
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 40))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-813886210, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                }
                break;
            }
            // The helper's own exception, carried as the cause of the InvocationTargetException
            // from invoke, is thrown in preference to the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions from the helpers escape run even though
            // ThrowingAction.run is declared here without a throws clause.
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
