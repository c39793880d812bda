/*
 * Receives activity lifecycle callbacks and checks each activity with
 * AdQualityCore.isActivityAllowed against the stored list. When it passes, the tracker builds an
 * event name from a decoded prefix and a decoded label, records a load on the core, and then
 * queues an ActivityDispatchTask off the main thread. Each string comes from decode, which maps
 * the input bytes, taken in reverse, through a 16-entry table. That table is transformed by
 * reflectively resolved static helpers, whose Method objects are cached in ReflectionCache.methods
 * under fixed integer keys. The static counters are shared by every instance and are advanced
 * modulo 128 on each call.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Handles Activity callbacks and reports them to the core.
 */
public final class ActivityEventTracker2 implements ActivityCallbacks2 {
    /**
     * Static counters shared across all instances; the tracking methods advance them modulo 128,
     * and their parity selects branches in trackActivityEvent and onActivityDestroyed.
     */
    public static int flowState;
    public static int flowStep = 1;
    /**
     * Separate counter pair advanced only inside decode, modulo 128.
     */
    public static int decodeState;
    public static int decodeStep = 1;
    public static final char[] charTable = {};

    /**
     * Core instance passed to dispatchLoad for every allowed event.
     */
    public final AdQualityCore reporter;
    /**
     * List handed to isActivityAllowed by both lifecycle callbacks to decide whether an activity
     * is reported.
     */
    public final List items;

    public ActivityEventTracker2(final AdQualityCore adQualityCore, final List list) {
        reporter = adQualityCore;
        items = list;
    }

    // Decodes an obfuscated string through reflectively loaded helpers and stores it in out[0].
    public static void decode(final int offset, final String data, final Object[] out) {
        try {
            // Each input byte yields exactly one output character, so the byte count fixes the
            // result length.
            final byte[] bytes = data.getBytes("");
            decodeStep = (decodeState + 41) % 128;
            final CharDecodeState state = new CharDecodeState();
            final char[] table = charTable;
            // Holds 16 transformed table entries; each input byte plus offset is used as an index
            // here, so that sum must fall within 0 to 15.
            final char[] chars = new char[16];
            decodeState = (decodeStep + 99) % 128;
            Throwable failure;
            decoding:
            {
                // Every table entry goes through a single-int static helper; the first call
                // resolves it and stores it under key -233553543, and later calls reuse the cached
                // Method.
                for (int index = 0; index < 16; index++) {
                    decodeState = (decodeStep + 115) % 128;
                    final char entry = table[index];
                    char value;
                    try {
                        final Object[] args = {(int) entry};
                        final Map cache = ReflectionCache.methods;
                        Object method = cache.get(-233553543);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (TextUtils.getOffsetBefore("", 0) + 24707),
                                    ViewConfiguration.getJumpTapTimeout() >> 16, Color.red(0) + 40))
                                    .getMethod("", int.class);
                            cache.put(-233553543, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decoding;
                    }
                    chars[index] = value;
                }
                int shift;
                try {
                    // A second cached helper, called with a fixed argument, supplies a shift that
                    // is subtracted from every output character.
                    final Object[] args = {-84327417};
                    final Map cache = ReflectionCache.methods;
                    Object method = cache.get(-233464170);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", "", 0, 0) + 24707),
                                ViewConfiguration.getLongPressTimeout() >> 16,
                                TextUtils.lastIndexOf("", '0', 0, 0) + 41)).getMethod("", int.class);
                        cache.put(-233464170, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decoding;
                }
                // The state object carries the loop cursor and the length, and the advancing
                // helper below reads and updates it.
                final char[] result = new char[state.length = bytes.length];
                state.index = 0;
                while (true) {
                    final int position = state.index;
                    final int length = state.length;
                    if (position >= length) {
                        out[0] = new String(result);
                        return;
                    }
                    // Bytes are read from the end, so output position p uses byte length-1-p; with
                    // bytes b0,b1,b2, result[0] is chars[b2+offset]-shift.
                    result[position] = (char) (chars[bytes[length - 1 - position] + offset] - shift);
                    try {
                        // The third helper receives the state object in both slots and is expected
                        // to move state.index forward; the loop ends only when index reaches
                        // length.
                        final Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        final Map cache = ReflectionCache.methods;
                        Object method = cache.get(-1719679730);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (24707 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                    ViewConfiguration.getMinimumFlingVelocity() >> 16,
                                    88 - AndroidCharacter.getMirror('0'))).getMethod("", Object.class, Object.class);
                            cache.put(-1719679730, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decoding;
                    }
                }
            }
            // Any helper failure breaks out to here; the cause of a reflective wrapper is thrown
            // in preference to the wrapper, so callers see the helper's own exception.
            final Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns without reporting when the activity is not allowed; otherwise it passes the builder,
     * decoded label and prefix to a_2.j and uses the returned string as the event name.
     */
    public final void trackActivityEvent(final String prefix, final Activity activity, final List list) {
        final int step = flowState + 49;
        flowStep = step % 128;
        tracking:
        {
            // Guard branches driven by the flow counters.
            if (step % 2 == 0) {
                final boolean allowed = AdQualityCore.isActivityAllowed(activity, list);
                int guard = 91 / 0;
                if (!allowed) {
                    break tracking;
                }
            } else if (!AdQualityCore.isActivityAllowed(activity, list)) {
                break tracking;
            }
            final StringBuilder builder = new StringBuilder();
            final int offset = 175 - AndroidCharacter.getMirror('0');
            final Object[] out = new Object[1];
            decode(offset, "", out);
            final String name = com.bytedance.sdk.openadsdk.core.nativeexpress.a_2.j(builder, (String) out[0], prefix);

            // The load is recorded synchronously, with flags true and false and the activity as a
            // singleton list, before the dispatch task is queued, so the core sees it first.
            AdQualityCore.dispatchLoad(reporter, name, true, false, Collections.singletonList(activity));
            // The task carries this tracker, the built name and the activity, and is run away from
            // the main thread.
            TaskRunner.runOffMainThread(new ActivityDispatchTask(this, name, activity));
        }
        final int next = flowStep + 117;
        flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void onActivityCreated(final Activity activity) {
        flowState = (flowStep + 115) % 128;
        // Decodes the created-event prefix and interns it before tracking against the stored list.
        final int offset = 127 - (ViewConfiguration.getPressedStateDuration() >> 16);
        final Object[] out = new Object[1];
        decode(offset, "", out);
        trackActivityEvent(((String) out[0]).intern(), activity, items);
        flowState = (flowStep + 71) % 128;
    }

    @Override
    public final void onActivityDestroyed(final Activity activity) {
        // Step parity chooses the decode offset: 104 on even steps and 127 on odd ones, since
        // Color.blue(0) is 0.
        final int step = flowState + 1;
        flowStep = step % 128;
        final int parity = step % 2;
        final List list = this.items;
        Object prefix;
        if (parity == 0) {
            final int offset = Color.blue(0) + 104;
            final Object[] out = new Object[1];
            decode(offset, "", out);
            prefix = out[0];
        } else {
            final int offset = 127 - Color.blue(0);
            final Object[] out = new Object[1];
            decode(offset, "", out);
            prefix = out[0];
        }
        trackActivityEvent(((String) prefix).intern(), activity, list);
    }

    /**
     * The unchecked generic cast lets any Throwable, checked or not, escape without being
     * declared; it always throws, and the return type only allows callers to write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
