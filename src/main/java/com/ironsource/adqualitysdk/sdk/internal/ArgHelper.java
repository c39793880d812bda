/*
 * Provides the argument helpers shared by the bridge classes that extend it. getArg fetches a
 * typed element from a positional argument list, isInstanceAt tests an element's runtime type, and
 * subListFrom pulls a nested list out of a position. decode produces the strings that getArg puts
 * into its ClassCastException messages. It runs the input through two methods that it loads by
 * reflection and keeps in ReflectionCache. Every method here also advances the static cursor
 * counters, whose parity chooses between branches.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ArgHelper {
    /**
     * cursorA to cursorD are counters shared by these methods and their subclass callers. Each
     * update stores (counter + constant) % 128, which keeps values in 0..127, and the parity of
     * the sum picks the branch taken, so changing an increment changes which path runs.
     */
    public static int cursorA;
    public static int cursorB = 1;
    public static int cursorC;
    public static int cursorD = 1;

    // Decodes input two chars at a time through reflectively loaded helpers and stores the first length chars in dst[0].
    public static void decode(int length, String input, Object[] dst) {
        try {
            int step = cursorD + 17;
            cursorC = step % 128;
            // output has the input's length and only its first length chars become the result, so
            // a length above input.length makes new String throw IndexOutOfBoundsException.
            char[] chars = input.toCharArray();
            CharCursor cursor = new CharCursor();
            char[] output = new char[chars.length];
            // The block loop ends only when cursor.position reaches chars.length. Within this
            // method, cursor is handed only to the reflective k call, so that call must move
            // position forward or the loop never ends.
            cursor.position = 0;
            char[] pair = new char[2];
            blocks:
            while (true) {
                int pos = cursor.position;
                if (pos >= chars.length) {
                    break;
                }
                step = cursorC + 9;
                cursorD = step % 128;
                int round;
                // On the odd-parity path a block reads chars[pos] and chars[pos + 1], so input is
                // expected to have even length; an odd length reads past the end on the last
                // block.
                if (step % 2 == 0) {
                    pair[1] = chars[pos];
                    pair[0] = chars[pos >>> 1];
                    round = 1;
                } else {
                    pair[0] = chars[pos];
                    pair[1] = chars[pos + 1];
                    round = 0;
                }
                // sum starts at 58224 and drops by 40503 per round, e.g. 17721 after round 0 and
                // -22782 after round 1; it stays an int and may go negative.
                int sum = 58224;
                Throwable failure;
                while (true) {
                    // A block runs rounds until round reaches 16, which gives 16 rounds from 0 or
                    // 15 from 1. Each round feeds second to l to produce a new second, then feeds
                    // that new value back to l to update first.
                    if (round < 16) {
                        step = cursorD + 29;
                        cursorC = step % 128;
                        char second = pair[1];
                        char first = pair[0];
                        Map cache;
                        char mixed;
                        try {
                            // Arguments go in as boxed ints; since + binds tighter than ^, index 1
                            // is (first + sum) XOR ((first << 4) + the constant).
                            Object[] callArgs = new Object[4];
                            callArgs[3] = 53425;
                            callArgs[2] = first >>> 5;
                            callArgs[1] = first + sum ^ (first << 4) + (char) (int) (37177 ^ 0x54ad9f9bbcea6c32L);
                            callArgs[0] = (int) second;
                            // The Method for l is resolved once and memoized in
                            // ReflectionCache.cache under key -1774479005; both calls in a round
                            // share that key, so the first miss fills it for the other.
                            cache = ReflectionCache.cache;
                            Object method = cache.get(-1774479005);
                            if (method == null) {
                                char classKey = (char) (View.MeasureSpec.getMode(0) + 24707);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class holder = (Class) ReflectionCache.loadClass(classKey,
                                        1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 40);
                                Class[] paramTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                paramTypes[0] = intType;
                                paramTypes[1] = intType;
                                paramTypes[2] = intType;
                                paramTypes[3] = intType;
                                method = holder.getMethod("l", paramTypes);
                                cache.put(-1774479005, method);
                            }
                            // The cast requires l to return a Character; an exception thrown
                            // inside l surfaces as InvocationTargetException and breaks out with
                            // failure set.
                            mixed = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                        pair[1] = mixed;
                        char currentFirst = pair[0];
                        char mixedFirst;
                        try {
                            Object[] callArgs = new Object[4];
                            callArgs[3] = 25976;
                            callArgs[2] = mixed >>> 5;
                            callArgs[1] = mixed + sum ^ (mixed << 4) + (char) (int) (14476 ^ 0x54ad9f9bbcea6c32L);
                            callArgs[0] = (int) currentFirst;
                            Object method = cache.get(-1774479005);
                            if (method == null) {
                                Class holder = (Class) ReflectionCache.loadClass((char) (24707 - View.resolveSizeAndState(0, 0, 0)),
                                        Gravity.getAbsoluteGravity(0, 0),
                                        (byte) KeyEvent.getModifierMetaStateMask() + 41);
                                Class[] paramTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                paramTypes[0] = intType;
                                paramTypes[1] = intType;
                                paramTypes[2] = intType;
                                paramTypes[3] = intType;
                                method = holder.getMethod("l", paramTypes);
                                cache.put(-1774479005, method);
                            }
                            mixedFirst = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                        pair[0] = mixedFirst;
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    // After the last round the pair is written at the current position, then
                    // k(cursor, cursor), memoized under key 33407234, runs; on success continue
                    // blocks starts the next block from the updated position.
                    int written = cursor.position;
                    output[written] = pair[0];
                    output[written + 1] = pair[1];
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = cursor;
                        callArgs[0] = cursor;
                        Map cache = ReflectionCache.cache;
                        Object method = cache.get(33407234);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            char classKey = (char) (24708 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                            int pressedShift = ViewConfiguration.getPressedStateDuration() >> 16;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ReflectionCache.loadClass(classKey, pressedShift,
                                    41 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                    .getMethod("k", Object.class, Object.class);
                            cache.put(33407234, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                        continue blocks;
                    } catch (Throwable t) {
                        failure = t;
                    }
                    break;
                }
                // Reflective failures arrive wrapped, so the wrapped cause is rethrown when
                // present, otherwise the wrapper itself.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            String result = new String(output, 0, length);
            step = cursorD + 25;
            cursorC = step % 128;
            // The method returns void, so the string goes back through dst[0]; getArg reads and
            // interns it.
            dst[0] = result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the List stored at list[index], or a new empty ArrayList when size <= index or the
     * element is not a List; e.g. subListFrom(2, [a, b]) gives [] rather than throwing. It returns
     * that single element, not the tail of list.
     */
    public static List subListFrom(int index, List list) {
        List result = new ArrayList<>();
        if (list.size() > index) {
            int step = cursorA + 77;
            cursorB = step % 128;
            boolean isList;
            if (step % 2 == 0) {
                isList = isInstanceAt(list, index, List.class);
                int trap = 21 / 0;
                if (isList) {
                    result = (List) getArg(list, index, List.class);
                    step = cursorB + 27;
                    cursorA = step % 128;
                }
            } else {
                isList = isInstanceAt(list, index, List.class);
                if (isList) {
                    result = (List) getArg(list, index, List.class);
                    step = cursorB + 27;
                    cursorA = step % 128;
                }
            }
        }

        return result;
    }

    /**
     * Uses type.isAssignableFrom on the element's runtime class, so subclasses and implementations
     * match; a null element skips the test, and an index out of range throws from list.get.
     */
    public static boolean isInstanceAt(List list, int index, Class type) {
        int step = cursorA + 89;
        cursorB = step % 128;
        if (step % 2 == 0) {
            list.get(index);
            throw null;
        } else {
            Object value = list.get(index);
            if (value != null) {
                step = cursorB + 33;
                cursorA = step % 128;
                boolean matches;
                if (step % 2 != 0) {
                    matches = type.isAssignableFrom(value.getClass());
                    int trap = 62 / 0;
                    if (!matches) {
                        return false;
                    }
                } else {
                    matches = type.isAssignableFrom(value.getClass());
                    if (!matches) {
                        return false;
                    }
                }
            }

            step = cursorB + 1;
            cursorA = step % 128;
            if (step % 2 != 0) {
                throw null;
            } else {
                return true;
            }
        }
    }

    // Returns the element at index i, throwing ClassCastException when it is not a clz.
    public static <T> T getArg(List<Object> args, int i, Class<T> clz) {
        Object value = args.get(i);
        // A null element passes for any clz and comes back as null; a caller that unboxes it, as
        // in int count = getArg(...), then gets a NullPointerException.
        if (value != null) {
            int step = cursorB + 79;
            cursorA = step % 128;
            if (step % 2 != 0) {
                clz.isAssignableFrom(value.getClass());
                throw null;
            }

            // The message is the decoded prefix, the actual class name, the decoded separator and
            // the expected class name; each decode length comes from a framework call and caps
            // that string.
            if (!clz.isAssignableFrom(value.getClass())) {
                StringBuilder builder = new StringBuilder();
                int prefixLength = 11 - TextUtils.lastIndexOf("", '0');
                Object[] prefix = new Object[1];
                decode(prefixLength, "\ucd72\u52ba\u4da8\u2c5b\u7cfc\u41b4\u97d1\u9e80\uc9ab\ub553\ud9b3\u560d", prefix);
                StringBuilder withType = builder.append(((String) prefix[0]).intern()).append(value.getClass().getName());
                int separatorLength = View.resolveSize(0, 0) + 4;
                Object[] separator = new Object[1];
                decode(separatorLength, "\ua716\ufb36\ub51e\ud52c", separator);
                String message = withType.append(((String) separator[0]).intern()).append(clz.getName()).toString();
                throw new ClassCastException(message);
            }
        }

        int step = cursorB + 59;
        cursorA = step % 128;
        if (step % 2 != 0) {
            throw null;
        } else {
            // The cast to T is unchecked; only the isAssignableFrom test above ensures a non-null
            // value has the requested type.
            return (T) value;
        }
    }

    /**
     * Throws any Throwable, checked or not, without declaring it; the RuntimeException return type
     * lets callers write throw sneakyThrow(t) so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
