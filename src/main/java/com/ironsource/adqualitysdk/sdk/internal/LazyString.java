/*
 * LazyString wraps a String value, passing it through StringCache.intern before handing it and a
 * LogSink to the Base constructor. Its toString surrounds the Base text with a prefix and a suffix
 * produced by decode. decode maps a one-byte input through a one-character table, using helper
 * methods looked up by reflection and cached in ReflectionCache.cache. The static offset and index
 * fields are counters advanced modulo 128 on each pass, and their parity chooses between branches.
 * Any failure inside decode is rethrown unchecked, preferring the cause of a failed reflective
 * call.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bytedance.sdk.openadsdk.core.nativeexpress.a_2;

import java.lang.reflect.Method;
import java.util.Map;

public final class LazyString extends Base<String> {
    /**
     * offset and index are paired counters; each update stores (other + constant) % 128, so both
     * stay in 0..127, and the parity of the intermediate sum picks a branch.
     */
    public static int offset;
    public static int index = 1;
    /**
     * Only key[0] is read; decode passes it to the reflective helper u to fill the single table
     * slot.
     */
    public static final char[] key = {'\u4437'};

    public LazyString(String value, LogSink violationCallback) {
        super(StringCache.intern(value), violationCallback);
    }

    // Decodes an obfuscated string through reflectively resolved helpers; the result is stored in out[0].
    public static void decode(int indexOffset, Object[] out) {
        try {
            // offset becomes (index + 79) % 128 and step adds 53 more; for example, with index 1,
            // offset is 80, step is 133 and index becomes 5, and odd 133 skips the first branch.
            int step = (offset = (index + 79) % 128) + 53;
            index = step % 128;
            if (step % 2 == 0) {
                "\u0081".getBytes("ISO-8859-1");
                throw null;
            }
            // The input is one byte, since Latin-1 encodes each char as one byte, so state.length
            // and the decoded result both have length 1.
            byte[] bytes = "\u0081".getBytes("ISO-8859-1");
            DecodeState4 state = new DecodeState4();
            char[] keyChars = LazyString.key;
            int branchStep = offset + 81;
            index = branchStep % 128;
            char[] table;
            if (branchStep % 2 == 0) {
                table = new char[1];
            } else {
                table = new char[1];
            }
            // The key character is fed to helper u, whose char result becomes the only table
            // entry.
            char keyChar = keyChars[0];
            Throwable failure;
            // Any reflective failure stores the throwable in failure and leaves this block for the
            // rethrow code after it; success returns from inside the loop.
            decoding: {
                Map map;
                char mapped;
                try {
                    Object[] args = {(int) keyChar};
                    map = ReflectionCache.cache;
                    // Method objects are cached under fixed integer keys, so findClass and
                    // getMethod run only when the cache has no entry for that key.
                    Object method = map.get(-233553543);
                    if (method == null) {
                        // classKey, the sign of packedGroup and the third value are the three
                        // arguments findClass uses to pick the helper class.
                        char classKey = (char) (24707 - Gravity.getAbsoluteGravity(0, 0));
                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.findClass(classKey,
                                packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1,
                                40 - ExpandableListView.getPackedPositionGroup(0L))).getMethod("u", int.class);
                        map.put(-233553543, method);
                    }
                    mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decoding;
                }
                table[0] = mapped;
                int shift;
                try {
                    Object[] args = {-84327215};
                    Object method = map.get(-233464170);
                    if (method == null) {
                        char classKey = (char) (24707 - View.MeasureSpec.getMode(0));
                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.findClass(classKey,
                                packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1,
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 40)).getMethod("x", int.class);
                        map.put(-233464170, method);
                    }
                    // Helper x turns a fixed integer into the shift that is later applied to every
                    // table lookup.
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decoding;
                }
                // The loop reads its position from state on every pass and never increments it
                // itself; progress depends on the helper w, which receives state in both argument
                // slots.
                char[] decoded = new char[state.length = bytes.length];
                state.index = 0;
                while (true) {
                    int position = state.index;
                    int length = state.length;
                    // Once the position reaches the length, the decoded chars become out[0] and
                    // decode returns, which happens after one character for this input.
                    if (position >= length) {
                        out[0] = new String(decoded);
                        return;
                    }
                    int loopStep = offset + 83;
                    index = loopStep % 128;
                    if (loopStep % 2 == 0) {
                        decoded[position] = (char) (table[bytes[length << position] >>> indexOffset] >> shift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = ReflectionCache.cache;
                            Object method = cache.get(-1719679730);
                            if (method == null) {
                                char classKey = (char) (TextUtils.indexOf("", "", 0, 0) + 24707);
                                int scrollBarShift = ViewConfiguration.getScrollBarSize() >> 8;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ReflectionCache.findClass(classKey, scrollBarShift,
                                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 40))
                                        .getMethod("w", Object.class, Object.class);
                                cache.put(-1719679730, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    } else {
                        // Bytes are read back to front and offset by indexOffset to index table;
                        // because table has one slot, that sum must be 0, or the lookup throws
                        // outside the inner try and is rethrown by the outer catch.
                        decoded[position] = (char) (table[bytes[length - 1 - position] + indexOffset] - shift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = ReflectionCache.cache;
                            Object method = cache.get(-1719679730);
                            if (method == null) {
                                char classKey = (char) (24707 - Color.blue(0));
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionCache.findClass(classKey,
                                        1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 40))
                                        .getMethod("w", Object.class, Object.class);
                                cache.put(-1719679730, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                }
            }
            // The cause is rethrown in preference to failure, so an InvocationTargetException from
            // Method.invoke surfaces as the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // prefixOffset is 128 minus the sign of elapsed CPU time: 127 once the process has used
        // CPU time, and 128 if the reading is zero.
        int prefixOffset = 128 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] prefix = new Object[1];
        decode(prefixOffset, prefix);
        // Each decoded string is interned before it is appended, and the Base text sits between
        // prefix and suffix.
        StringBuilder combined = builder.append(((String) prefix[0]).intern()).append(super.toString());
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // suffixOffset is 126 plus the sign of scroll friction; a positive friction gives 127.
        int suffixOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 126;
        Object[] suffix = new Object[1];
        decode(suffixOffset, suffix);
        // The builder and the decoded suffix go to a_2.i, whose return value becomes the string.
        return a_2.i(combined, (String) suffix[0]);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast is unchecked and the compiler allows throwing a checked
        // throwable; the RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
