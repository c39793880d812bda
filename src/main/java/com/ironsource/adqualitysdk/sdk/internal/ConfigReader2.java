/*
 * Reads configuration values from the settings object kept by the JsonHolder base class, and
 * builds each JSON key with the character decoder before querying the JSON. decode turns
 * characters from the shared encoded table into a String and returns it in out[0]. It maps each
 * character through a reflectively loaded static method, can mix each character with the previous
 * output, and can then rotate, reverse and subtract a delta. The getters pass a decoded key to
 * JSONObject optBoolean or optInt with a fallback default, or hand off to the SdkConfig and
 * JsonLists dispatchers. The static counter pairs are shared by every call, are kept in 0..127 by
 * modulo 128, and their parity chooses between alternate branches.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Configuration reader whose getters all read through the SdkConfig passed to the constructor, so
 * settings must be set before any getter runs.
 */
public final class ConfigReader2 extends JsonHolder {
    /**
     * flowState and flowIndex are advanced by the getters, and the parity of their sums selects
     * alternate branches in several of them.
     */
    public static int flowState;
    public static int flowIndex = 1;
    /**
     * decodeIndex and decodeState play the same role inside decode, where their parity picks which
     * of two equivalent mapping paths runs.
     */
    public static int decodeIndex;
    public static int decodeState = 1;
    /**
     * Character source for decode, which reads its leading characters into an eight-character
     * working buffer before slicing.
     */
    public static final char[] encoded = {};

    public ConfigReader2(SdkConfig settings) {
        // Stored in the base class; every getter calls getSettings or getJson on it, so it must
        // not be null.
        setSettings(settings);
    }

    // Decodes a string from the encoded table into out[0]; params holds offset, length, delta and rotation
    public static void decode(boolean reverse, int[] params, String flags, Object[] out) {
        try {
            // ISO-8859-1 maps each char of flags to exactly one byte, so flagBytes[i] lines up
            // with slice[i]; a byte equal to 1 selects one mixing method and any other value
            // selects the other.
            byte[] flagBytes = (byte[]) flags.getBytes("ISO-8859-1");
            // Holds the loop index for the mixing, reversing and delta passes; in the mixing pass
            // it is passed to a reflective method that advances it.
            IndexHolder cursor = new IndexHolder();
            int offset = params[0];
            int length = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] source = ConfigReader2.encoded;
            // Fixed eight-character buffer; offset and length from params pick the slice copied
            // out later, so offset + length must be at most 8 or System.arraycopy throws
            // IndexOutOfBoundsException.
            char[] chars = new char[8];
            int pos = 0;
            Throwable failure;
            // The label lets any failed reflective call, even from the nested mixing loop, jump
            // straight to the rethrow at the end; a successful pass returns from inside the loop.
            decoding: while (true) {
                if (pos < 8) {
                    // The parity of decodeIndex + 57 only chooses which of two copies of the
                    // lookup runs; both look up the same cache key and store the mapped character
                    // at chars[pos].
                    int step = decodeIndex + 57;
                    decodeState = step % 128;
                    if (step % 2 == 0) {
                        char raw = source[pos];
                        char decoded;
                        try {
                            Object[] args = {(int) raw};
                            Map cache = ReflectionCache.cache;
                            // Resolved Methods are cached in ReflectionCache.cache under integer
                            // keys, so the class lookup and getMethod happen only on the first
                            // call and later calls reuse the entry.
                            Object method = cache.get(-234119572);
                            if (method == null) {
                                char classKey = (char) (TextUtils.getOffsetAfter("", 0) + 24707);
                                int tidBits = android.os.Process.myTid() >> 22;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                // The class is found through ReflectionCache.loadClass with three
                                // arguments computed from platform queries; the method takes one
                                // int and returns a Character.
                                method = ((Class) ReflectionCache.loadClass(classKey, tidBits,
                                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 40))
                                        .getMethod("", int.class);
                                cache.put(-234119572, method);
                            }
                            // Invoked with a null receiver, so the resolved method must be static;
                            // any exception is caught, kept in failure, and rethrown after the
                            // loop ends.
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break;
                        }
                        chars[pos] = decoded;
                        pos <<= 1;
                        continue;
                    }
                    char raw = source[pos];
                    char decoded;
                    try {
                        Object[] args = {(int) raw};
                        Map cache = ReflectionCache.cache;
                        Object method = cache.get(-234119572);
                        if (method == null) {
                            char classKey = (char) (24706 - android.os.Process.getGidForName(""));
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ReflectionCache.loadClass(classKey,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1,
                                    39 - TextUtils.indexOf("", '0', 0))).getMethod("", int.class);
                            cache.put(-234119572, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break;
                    }
                    chars[pos] = decoded;
                    // One buffer position is filled per mapped character until all eight are set.
                    pos++;
                    continue;
                }
                // Only length characters starting at offset continue through the remaining steps.
                char[] slice = new char[length];
                System.arraycopy(chars, offset, slice, 0, length);
                // Mixing pass: each output character is computed from the current slice character
                // and the previous output character, so every character depends on all the ones
                // before it.
                if (flagBytes != null) {
                    int step = decodeIndex + 67;
                    decodeState = step % 128;
                    int parity = step % 2;
                    char[] mixed = new char[length];
                    cursor.index = 0;
                    // The first character is combined with '\0' because no output precedes it.
                    char previous = '\0';
                    while (true) {
                        int index = cursor.index;
                        if (index >= length) {
                            decodeIndex = (decodeState + 63) % 128;
                            slice = mixed;
                            break;
                        }
                        int branch = decodeIndex + 73;
                        decodeState = branch % 128;
                        // A flag byte of 1 uses the method cached under -518211080 and any other
                        // byte uses the one under 1256796282; both receive the current and
                        // previous characters as ints.
                        if (branch % 2 == 0 ? flagBytes[index] == 1 : flagBytes[index] == 1) {
                            char current = slice[index];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = ReflectionCache.cache;
                                Object method = cache.get(-518211080);
                                if (method == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class owner = (Class) ReflectionCache.loadClass((char) ((currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) + 24706),
                                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                            + 1, Color.rgb(0, 0, 0) + 16777256);
                                    Class[] paramTypes = new Class[2];
                                    paramTypes[1] = paramTypes[0] = int.class;
                                    method = owner.getMethod("", paramTypes);
                                    cache.put(-518211080, method);
                                }
                                // The two-int method returns the mixed Character; a failure here
                                // breaks out of the whole decode through the label.
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decoding;
                            }
                            mixed[index] = decoded;
                        } else {
                            char current = slice[index];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = ReflectionCache.cache;
                                Object method = cache.get(1256796282);
                                if (method == null) {
                                    char classKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 24708);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    Class owner = (Class) ReflectionCache.loadClass(classKey,
                                            1 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1),
                                            KeyEvent.keyCodeFromString("") + 40);
                                    Class[] paramTypes = new Class[2];
                                    paramTypes[1] = paramTypes[0] = int.class;
                                    method = owner.getMethod("", paramTypes);
                                    cache.put(1256796282, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decoding;
                            }
                            mixed[index] = decoded;
                        }
                        // The character just written becomes previous for the next position, which
                        // chains the outputs together.
                        previous = mixed[cursor.index];
                        // Advances the cursor
                        try {
                            // The cursor is advanced by a reflective static method that receives
                            // it as both arguments; the loop ends only when cursor.index reaches
                            // length, so that call must move the index forward.
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map cache = ReflectionCache.cache;
                            Object method = cache.get(698127355);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) ReflectionCache.loadClass((char) ((globalActionKeyTimeout < 0L ? -1
                                        : globalActionKeyTimeout == 0L ? 0 : 1) + 24706), Color.red(0),
                                        40 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(698127355, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decoding;
                        }
                    }
                }

                // Rotate the last `rotation` characters to the front
                if (rotation > 0) {
                    // Example: with length 5 and rotation 2, split is 3; copy[0..1] moves to
                    // slice[3..4] and copy[2..4] moves to slice[0..2], so "abcde" becomes "cdeab".
                    // rotation must not exceed length, or split is negative and arraycopy throws.
                    char[] copy = new char[length];
                    System.arraycopy(slice, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, slice, split, rotation);
                    System.arraycopy(copy, rotation, slice, 0, split);
                }

                // Optionally reverse the final data
                if (reverse) {
                    // Builds a reversed copy, so "abc" becomes "cba"; slice then points at the
                    // reversed array.
                    char[] reversed = new char[length];
                    cursor.index = 0;
                    while (true) {
                        int index = cursor.index;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] = slice[length - index - 1];
                        cursor.index = index + 1;
                    }
                    decodeState = (decodeIndex + 117) % 128;
                    slice = reversed;
                }

                if (delta > 0) {
                    cursor.index = 0;
                    while (true) {
                        int index = cursor.index;
                        if (index >= length) {
                            break;
                        }
                        // Subtracts params[2], the same value as delta, from each character in
                        // place, so 'd' with delta 3 becomes 'a'.
                        slice[index] -= params[2];
                        cursor.index = index + 1;
                    }
                }
                // The result goes into out[0] because the method returns void; callers read and
                // cast out[0].
                out[0] = new String(slice);
                return;
            }
            // Reached only by a break after a reflective failure; when the caught throwable has a
            // cause, such as the target of an InvocationTargetException, the cause is thrown
            // instead of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows checked throwables unchanged, so decode declares no checked
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Static entry point that casts args[0] to ConfigReader2 and returns the item list from its
     * settings, so args must hold a ConfigReader2 at index 0.
     */
    public static Object readItems(Object[] args, int key, int mask, int hash) {
        JsonHolder holder = (ConfigReader2) args[0];
        int step = flowIndex + 99;
        flowState = step % 128;
        int parity = step % 2;
        SdkConfig settings = holder.getSettings();
        if (parity != 0) {
            settings.getItems();
            throw null;
        }
        return settings.getItems();
    }

    /**
     * The parity of flowIndex + 79 chooses both the reverse flag for decode and the default: false
     * on the odd branch and true on the even branch, used when the key is absent or not a boolean.
     */
    public final boolean isFlagSet() {
        int step = flowIndex + 79;
        flowState = step % 128;
        boolean optBoolean;
        if (step % 2 != 0) {
            JSONObject object = getJson();
            int[] params = {};
            Object[] out = new Object[1];
            decode(true, params, "", out);
            // The decoded key is interned before lookup, so repeated calls share one String
            // instance.
            optBoolean = object.optBoolean(((String) out[0]).intern(), false);
        } else {
            JSONObject object = getJson();
            int[] params = {};
            Object[] out = new Object[1];
            decode(false, params, "", out);
            optBoolean = object.optBoolean(((String) out[0]).intern(), true);
        }
        flowIndex = (flowState + 23) % 128;
        return optBoolean;
    }

    /**
     * Gets the number by calling SdkConfig.dispatch with the settings and their identity hash
     * code; the boxed Integer result is unboxed, and reflection failures are rethrown unchecked.
     */
    public final int getSettingsNumber() {
        try {
            int step = flowIndex + 1;
            flowState = step % 128;
            if (step % 2 != 0) {
                SdkConfig settings = getSettings();
                ((Integer) SdkConfig.dispatch(new Object[]{settings}, -803169030, 803169031,
                        (Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, settings)))
                        .intValue();
                throw null;
            }
            SdkConfig settings = getSettings();
            int value = ((Integer) SdkConfig.dispatch(new Object[]{settings}, -803169030, 803169031,
                    (Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, settings))).intValue();
            flowIndex = (flowState + 109) % 128;
            return value;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Calls readItems with this and this object's identity hash code; reflection failures on the
     * System lookup surface as the declared checked exceptions.
     */
    public final List<String> getItems() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (List) readItems(new Object[]{this}, -487000571, 487000571,
                ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
    }

    /**
     * Looks up a boolean under the decoded key and falls back to true when the key is missing or
     * not a boolean.
     */
    public final boolean isAutoStart() {
        flowIndex = (flowState + 89) % 128;
        JSONObject object = getJson();
        int[] params = {};
        Object[] out = new Object[1];
        decode(true, params, "", out);
        boolean isAutoStart = object.optBoolean(((String) out[0]).intern(), true);
        flowState = (flowIndex + 91) % 128;
        return isAutoStart;
    }

    /**
     * Reads an int from the settings JSON; the parity of SdkConfig.flowIndex + 75 picks the decode
     * direction and the default, which is 3 when the parity is odd and 2 when it is even.
     */
    public final int getRetryCount() {
        flowIndex = (flowState + 113) % 128;
        SdkConfig settings = getSettings();
        int step = SdkConfig.flowIndex + 75;
        SdkConfig.flowState = step % 128;
        int parity = step % 2;
        // Reads the settings' json field directly, so it shares the object the other SdkConfig
        // reads use.
        JSONObject json = settings.json;
        int retryCount;
        if (parity != 0) {
            int[] params = {};
            Object[] out = new Object[1];
            SdkConfig.decode(false, params, "", out);
            retryCount = json.optInt(((String) out[0]).intern(), 3);
        } else {
            int[] params = {};
            Object[] out = new Object[1];
            SdkConfig.decode(true, params, "", out);
            retryCount = json.optInt(((String) out[0]).intern(), 2);
        }
        flowIndex = (flowState + 3) % 128;
        return retryCount;
    }

    /**
     * Gets the list through JsonLists.dispatch, passing the settings JSON, a key from
     * SdkConfig.decodeShifted, and the settings' extras.
     */
    public final List<String> getBlueprintClasses() {
        flowState = (flowIndex + 21) % 128;
        SdkConfig settings = getSettings();
        SdkConfig.flowState = (SdkConfig.flowIndex + 105) % 128;
        JSONObject json = settings.json;
        int[] params = {};
        // Edge slop is a small pixel count, so for any value below 65536 the shift gives 0 and
        // mode is 3.
        int mode = 3 - (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] out = new Object[1];
        SdkConfig.decodeShifted(params, out, mode);
        // The last argument is the current time in milliseconds narrowed to int, so its value
        // changes from call to call.
        List blueprintClasses = (List) JsonLists.dispatch(new Object[]{json, ((String) out[0]).intern(), settings.extras},
                468831337, -468831335, (int) System.currentTimeMillis());
        SdkConfig.flowIndex = (SdkConfig.flowState + 91) % 128;
        int step = flowIndex + 99;
        flowState = step % 128;
        if (step % 2 != 0) {
            int crash = 83 / 0;
        }
        return blueprintClasses;
    }

    /**
     * The unchecked cast to the type variable T lets any Throwable escape without a throws clause;
     * the declared RuntimeException return exists only so callers can write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
