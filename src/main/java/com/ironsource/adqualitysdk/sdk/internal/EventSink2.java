/*
 * Turns JSON payloads into EventItem messages with random UUID ids, builds labels by joining a
 * configured prefix with a name, and posts message, result, list and code tasks to the executor
 * returned by AppExecutor.main(). Most methods advance two static counters, seedA and seedB,
 * shared by every instance, by adding constants modulo 128 and branching on the parity of the sum.
 * decodeChars keeps its own pair, seedC and seedD. formatLabel, formatMessage and describeSelf all
 * go through concatParts, whose int arguments choose between prefix plus name and a string made
 * from two decoded fragments around the tag.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.List;
import java.util.UUID;

import com.bytedance.sdk.openadsdk.core.nativeexpress.a_2;

import org.json.JSONObject;

public final class EventSink2 {
    /**
     * Lookup table for decodeChars, set by initTables; decodeChars maps every entry through a
     * reflective call into a new array before any lookup.
     */
    public static char[] charTable;
    public static char fallbackChar;
    /**
     * Starts at 1, so the static initializer computes 1 + 119 = 120 for seedA, an even value that
     * lets class loading finish.
     */
    public static int seedB = 1;
    public static int seedC;
    /**
     * Written by decodeChars before the post-pass and read by that pass; seedC and seedD are
     * touched only inside decodeChars.
     */
    public static int seedD = 1;
    public static int seedA;

    /**
     * Read by the prefix branch of concatParts, where it is put in front of the given name.
     */
    public final String prefix;
    /**
     * Always 10000, whatever the constructor is given.
     */
    public final int timeoutMs;
    /**
     * Read by the other branch of concatParts, which places it between two decoded fragments.
     */
    public final String tag;
    /**
     * Returned by handlerOf; the dispatch and deliver methods post to AppExecutor.main() and do
     * not use this field.
     */
    public final AppExecutor handler;

    static {
        // initTables must run first so that charTable and fallbackChar are set before any
        // decodeChars call made during or after class loading.
        initTables();
        PointF.length(0.0F, 0.0F);
        ViewConfiguration.getLongPressTimeout();
        int counter = seedB + 119;
        seedA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    /**
     * Public, so it can be called again at any time; it replaces both tables, and later decodes
     * use the new values.
     */
    public static void initTables() {
        fallbackChar = '\ud82f';
        charTable = new char[]{};
    }

    /**
     * The arguments arrive in the order tag, prefix, handler, which differs from the field order,
     * so call sites must match this order.
     */
    public EventSink2(String tag, String prefix, AppExecutor handler) {
        this.prefix = prefix;
        this.timeoutMs = 10_000;
        this.tag = tag;
        this.handler = handler;
    }

    // Decodes an encoded string and stores the result in out[0].
    public static void decodeChars(byte b, String tag, int len, Object[] out) {
        try {
            int startCounter = seedC + 75;
            seedD = startCounter % 128;
            if (startCounter % 2 == 0) {
                throw null;
            }
            // Characters are read from tag up to index len - 1, so len must not exceed the tag's
            // length.
            char[] src = tag.toCharArray();
            DecodeState3 s = new DecodeState3();
            char[] decodedSrc = charTable;
            if (decodedSrc != null) {
                int length = decodedSrc.length;
                // Mapped entries go into a new array, which leaves the shared charTable unchanged
                // between calls.
                char[] mappedTable = new char[length];
                for (int loopIdx = 0; loopIdx < length; loopIdx++) {
                    seedC = (seedD + 65) % 128;
                    char mapped = decodedSrc[loopIdx];
                    char mappedValue;
                    try {
                        Object[] _a = new Object[]{(int) mapped};
                        Object _m = ReflectionCache.cache.get(-233523752);
                        if (_m == null) {
                            // Cache key -233523752 is shared with the fallback-character lookup
                            // below, so whichever call runs first resolves the method for both.
                            char classKey = (char) (ImageFormat.getBitsPerPixel(0) + 24708);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            _m = ((Class<?>) ReflectionCache.loadClass(classKey,
                                    complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1,
                                    TextUtils.indexOf("", '0', 0) + 41)).getMethod("", int.class);
                            ReflectionCache.cache.put(-233523752, _m);
                        }
                        mappedValue = (Character) ((Method) _m).invoke(null, _a);
                    } catch (Throwable _t) {
                        Throwable _c0 = _t.getCause();
                        if (_c0 != null) {
                            throw _c0;
                        }
                        throw _t;
                    }
                    mappedTable[loopIdx] = mappedValue;
                }
                decodedSrc = mappedTable;
            }
            char decodedFallback;
            try {
                Object[] _a = new Object[]{(int) fallbackChar};
                Object _m = ReflectionCache.cache.get(-233523752);
                if (_m == null) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    _m = ((Class<?>) ReflectionCache.loadClass(
                            (char) (24708 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                            ViewConfiguration.getLongPressTimeout() >> 16,
                            Color.rgb(0, 0, 0) + 16777256)).getMethod("", int.class);
                    ReflectionCache.cache.put(-233523752, _m);
                }
                decodedFallback = (Character) ((Method) _m).invoke(null, _a);
            } catch (Throwable _t) {
                Throwable _c1 = _t.getCause();
                if (_c1 != null) {
                    throw _c1;
                }
                throw _t;
            }
            char[] out_local = new char[len];
            int evenLen;
            // For an odd len the last character is handled alone by subtracting b, and the pair
            // loop covers the even prefix; for example len 5 gives evenLen 4, a single decode at
            // index 4, and pairs (0,1) and (2,3).
            if (len % 2 != 0) {
                evenLen = len - 1;
                out_local[evenLen] = (char) (src[evenLen] - b);
            } else {
                evenLen = len;
            }
            if (evenLen > 1) {
                for (s.index = 0; s.index < evenLen; s.index += 2) {
                    int pos = s.index;
                    int counter = seedC;
                    seedD = (counter + 1) % 128;
                    char charA = src[pos];
                    s.charA = charA;
                    int nextPos = pos + 1;
                    char charB = src[nextPos];
                    s.charB = charB;
                    // A pair of equal characters skips the table and has b subtracted from each;
                    // for example b = 3 turns two 100s into two 97s.
                    if (charA == charB) {
                        out_local[pos] = (char) (charA - b);
                        out_local[nextPos] = (char) (charB - b);
                        seedD = (counter + 79) % 128;
                    } else {
                        int _tmp1;
                        try {
                            // These reflective calls are the only steps in this method that can
                            // set s.sum, s.rowA, s.colA and s.width, which the branches below
                            // read.
                            Object[] _a = new Object[]{s, s, (int) decodedFallback, s, s, (int) decodedFallback, s, s, (int) decodedFallback, s, s, (int) decodedFallback, s};
                            Object _m = ReflectionCache.cache.get(551136299);
                            if (_m == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                _m = ((Class<?>) ReflectionCache.loadClass(
                                        (char) (24707 - (ViewConfiguration.getTouchSlop() >> 8)),
                                        (byte) KeyEvent.getModifierMetaStateMask() + 1,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 39))
                                        .getMethod("", Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.cache.put(551136299, _m);
                            }
                            _tmp1 = (Integer) ((Method) _m).invoke(null, _a);
                        } catch (Throwable _t) {
                            Throwable _c2 = _t.getCause();
                            if (_c2 != null) {
                                throw _c2;
                            }
                            throw _t;
                        }
                        int sum = s.sum;
                        if (_tmp1 == sum) {
                            int _tmp2;
                            try {
                                Object[] _a = new Object[]{s, s, (int) decodedFallback, (int) decodedFallback, s, s, (int) decodedFallback, (int) decodedFallback, s, (int) decodedFallback, s};
                                Object _m = ReflectionCache.cache.get(1316879339);
                                if (_m == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    _m = ((Class<?>) ReflectionCache.loadClass(
                                            (char) (24707 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1,
                                            40 - View.MeasureSpec.getMode(0)))
                                            .getMethod("", Object.class, Object.class, int.class, int.class, Object.class, Object.class, int.class, int.class, Object.class, int.class, Object.class);
                                    ReflectionCache.cache.put(1316879339, _m);
                                }
                                _tmp2 = (Integer) ((Method) _m).invoke(null, _a);
                            } catch (Throwable _t) {
                                Throwable _c3 = _t.getCause();
                                if (_c3 != null) {
                                    throw _c3;
                                }
                                throw _t;
                            }
                            // Table indices take the form row * decodedFallback + column, so
                            // decodedFallback acts as the row width of decodedSrc seen as a grid;
                            // for example width 5, row 2 and column 3 give index 13.
                            int _idx = s.width * decodedFallback + s.sum;
                            int target = s.index;
                            out_local[target] = decodedSrc[_tmp2];
                            out_local[target + 1] = decodedSrc[_idx];
                        } else {
                            // When the two rows differ, the first output reads row rowA at column
                            // sum and the second reads row width at column colA, so the columns
                            // are crossed.
                            int rowA = s.rowA;
                            int width = s.width;
                            // When rowA equals width, both columns are first passed through a_2.d,
                            // and the new values are written back into s before the lookups.
                            if (rowA == width) {
                                int colA = s.colA = a_2.d(s.colA, decodedFallback, 1, decodedFallback);
                                int newSum = s.sum = a_2.d(sum, decodedFallback, 1, decodedFallback);
                                int target = s.index;
                                out_local[target] = decodedSrc[rowA * decodedFallback + colA];
                                out_local[target + 1] = decodedSrc[width * decodedFallback + newSum];
                            } else {
                                int _idx2 = width * decodedFallback + s.colA;
                                int target = s.index;
                                out_local[target] = decodedSrc[rowA * decodedFallback + sum];
                                out_local[target + 1] = decodedSrc[_idx2];
                            }
                        }
                    }
                }
            }
            // The loop reads seedD but writes only seedC, so the parity, and with it the branch,
            // is the same for every step. An odd counter ORs every fifth character with 26085 and
            // leaves the rest as they are; an even one, for example seedD 1 giving 86, XORs every
            // character with 13722.
            int i = 0;
            while (i < len) {
                int counter = seedD + 85;
                seedC = counter % 128;
                if (counter % 2 != 0) {
                    out_local[i] = (char) (out_local[i] | 26085);
                    i += 5;
                    continue;
                }
                out_local[i] = (char) (out_local[i] ^ 13722);
                i++;
            }
            out[0] = new String(out_local);
        } catch (Throwable _finalThrowable) {
            throw sneakyThrow(_finalThrowable);
        }
    }

    public static String formatLabel(EventSink2 sink, String name) {
        try {
            // The concatParts selector pair sums to -109951485 + 109951486 = 1, which picks the
            // prefix branch, so the result is prefix + name.
            seedA = (seedB + 107) % 128;
            String _v = (String) concatParts(new Object[]{sink, name}, -109951485, 109951486,
                    (Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, sink));
            int counter = seedB + 25;
            seedA = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            return _v;
        } catch (Throwable _finalThrowable) {
            throw sneakyThrow(_finalThrowable);
        }
    }

    /**
     * Returns the handler stored at construction and advances seedA and seedB along the way.
     */
    public static AppExecutor handlerOf(EventSink2 sink) {
        int counter = seedA = (seedB + 101) % 128;
        AppExecutor handler = sink.handler;
        seedB = (counter + 77) % 128;
        return handler;
    }

    public static String formatMessage(EventSink2 sink, EventItem message) {
        try {
            seedB = (seedA + 51) % 128;
            seedB = (seedA + 115) % 128;
            // Same selector pair as formatLabel, so the result is prefix + message id; getId also
            // advances EventItem's shared seed.
            String _v = (String) concatParts(new Object[]{sink, message.getId()}, -109951485, 109951486,
                    (Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, sink));
            seedB = ((seedA = (seedB + 59) % 128) + 37) % 128;
            return _v;
        } catch (Throwable _finalThrowable) {
            throw sneakyThrow(_finalThrowable);
        }
    }

    public static String describeSelf(EventSink2 sink) {
        try {
            int counter = seedB + 37;
            seedA = counter % 128;
            if (counter % 2 != 0) {
                concatParts(new Object[]{sink}, 1774387784, -1774387784,
                        (Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, sink));
                throw null;
            }
            // This selector pair sums to 1774387784 - 1774387784 = 0, so concatParts takes the
            // branch built from the tag and two decoded fragments.
            String _v = (String) concatParts(new Object[]{sink}, 1774387784, -1774387784,
                    (Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, sink));
            seedB = (seedA + 47) % 128;
            return _v;
        } catch (Throwable _finalThrowable) {
            throw sneakyThrow(_finalThrowable);
        }
    }

    public static EventItem createMessage(JSONObject payload) {
        // Each message gets a fresh random UUID string as its id, and the payload reference is
        // stored without being copied.
        EventItem message = new EventItem(payload, UUID.randomUUID().toString());
        int counter = seedA + 35;
        seedB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return message;
    }

    // The three int arguments select which string is built.
    public static Object concatParts(Object[] _args, int _a0, int _a1, int _a2) {
        int notA0 = ~_a0;
        int notA2 = ~_a2;
        String result;
        // Checked bit by bit, this expression always equals _a0 + _a1 under int wraparound, and
        // _a2 has no effect on it, so the prefix branch runs exactly when the first two arguments
        // sum to 1.
        if (~(_a1 | notA2) * 301 + ((~(_a0 | notA2 | _a1) | (~(_a2 | notA0) | ~(~_a1 | notA0))) * -301
                + ((~(notA0 | notA2) | _a1) * -602 + (_a1 * 603 + _a0 * 302))) != 1) {
            EventSink2 sink = (EventSink2) _args[0];
            StringBuilder builder = new StringBuilder();
            // The decoded lengths and keys come from platform calls, and both fragments go through
            // decodeChars, which reads the table state set by initTables.
            byte key = (byte) (19 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
            int length = TextUtils.getTrimmedLength("") + 14;
            Object[] decoded = new Object[1];
            decodeChars(key, "", length, decoded);
            StringBuilder withTag = builder.append(((String) decoded[0]).intern()).append(sink.tag);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            byte key2 = (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 39);
            int length2 = 1 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] decoded2 = new Object[1];
            decodeChars(key2, "", length2, decoded2);
            result = a_2.i(withTag, (String) decoded2[0]);
            seedB = (seedA + 79) % 128;
        } else {
            EventSink2 sink = (EventSink2) _args[0];
            String name = (String) _args[1];
            result = new StringBuilder().append(sink.prefix).append(name).toString();
            int counter = seedB + 35;
            seedA = counter % 128;
            if (counter % 2 != 0) {
                int trap = 69 / 0;
            }
        }
        return result;
    }

    public final void dispatchMessage(EventItem message) {
        // The task is queued before the counter update, so it is posted whichever way the branch
        // below goes.
        AppExecutor.main().post(new MessageTask(this, message));
        int counter = seedB + 75;
        seedA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    public final void dispatchResult(EventItem message, BaseTask result) {
        int counter = seedA + 93;
        seedB = counter % 128;
        if (counter % 2 == 0) {
            isCancelled();
            throw null;
        }
        // A cancelled sink returns here without posting, so result and message are dropped rather
        // than delivered.
        if (isCancelled()) {
            return;
        }
        AppExecutor.main().post(new ResultTask(this, message, result));
        seedA = (seedB + 115) % 128;
    }

    public final void deliverList(int page, ListCallback cb) {
        // ListTask gets this sink, the page number and the callback; how the page is used and when
        // cb runs are decided by that task.
        AppExecutor.main().post(new ListTask(this, page, cb));
        int counter = seedA + 73;
        seedB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    public final void deliverCode(IntCallback callback) {
        // CodeTask gets this sink and the callback, and the integer given to onCode comes from
        // that task.
        AppExecutor.main().post(new CodeTask(this, callback));
        int counter = seedA + 113;
        seedB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Synchronized on this instance, and returns false when seedB + 7 is even.
     */
    public final synchronized boolean isCancelled() {
        int counter = seedB + 7;
        seedA = counter % 128;
        if (counter % 2 == 0) {
            return false;
        }
        throw null;
    }

    /**
     * Relies on generic erasure to throw any Throwable without declaring it; the RuntimeException
     * return type exists only so call sites can be written as throw statements.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
        throw (T) ex;
    }

    public interface IntCallback {
        /**
         * Receives an integer code delivered through CodeTask by deliverCode.
         */
        void onCode(int code);
    }

    public interface ListCallback {
        /**
         * Receives a list of events delivered through ListTask by deliverList.
         */
        void onList(List<EventItem> events);
    }
}
