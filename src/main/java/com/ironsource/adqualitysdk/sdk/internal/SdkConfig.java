/*
 * Holds a configuration JSON object and a defaults JSON object, and reads typed values out of the
 * configuration under keys that are rebuilt at runtime by two string decoders. decodeString builds
 * a string from a slice of the shared char table, mapping chars through reflected helper methods
 * and then rotating, reversing and shifting them as its spec asks. decipherString runs sixteen
 * two-half rounds over pairs of ints, with round keys derived from the shared int table. The
 * constructor fills the key-name list and the defaults, parseConfig replaces the configuration,
 * and the getters look keys up in it with a fallback. The static cursor counters are rewritten by
 * most methods and are shared by every instance and thread.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class SdkConfig {
    /**
     * Char table that decodeString slices; assigned by initKeys from the static initializer. Each
     * char is passed through a reflected helper into a fresh array before use, so this array
     * itself is never modified by decoding.
     */
    public static char[] cipherChars;
    /**
     * Int table from which decipherString derives its round keys. Each block reads round keys 0
     * through 17, so the derived key array needs at least eighteen entries.
     */
    public static int[] cipherInts;
    /**
     * The four cursors are counters kept in 0..127 by the % 128 after each update. Several methods
     * test a counter's parity to choose between two branches, so their values change which branch
     * a later call takes.
     */
    public static int cursorC;
    public static int cursorD;
    public static int cursorB;
    public static int cursorA;
    /**
     * Fixed-size list built by Arrays.asList and handed to JsonListParser by getNames. Adding to
     * it or removing from it throws UnsupportedOperationException.
     */
    public final List keyNames;
    public final ArrayList entries;
    /**
     * Not final: parseConfig swaps in a new object, and every getter reads whatever object is
     * current at the time of the call.
     */
    public JSONObject config;
    /**
     * Filled once in the constructor with one decoded value per default key. dispatch returns it
     * when the configuration has no nested object under its key.
     */
    public final JSONObject defaults;

    static {
        // The cursors are seeded before initKeys runs, so the tables exist before any instance can
        // call a decoder.
        cursorA = 1;
        cursorB = 1;
        initKeys();
        View.getDefaultSize(0, 0);
        int counter = cursorC + 77;
        cursorA = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Decodes the key-name list and the default keys, then creates empty config and defaults
     * objects. The third key name is a literal empty string rather than a decoded one. Worked
     * length: getPackedPositionChild(0L) is -1 for the group-typed packed position 0, so length1
     * is 15.
     */
    public SdkConfig() {
        int[] encoded0 = {};
        Object[] decoded0 = new Object[1];
        decodeString(true, encoded0, null, decoded0);
        String firstKeyName = ((String) decoded0[0]).intern();
        int[] encoded1 = {};
        int length1 = ExpandableListView.getPackedPositionChild(0L) + 16;
        Object[] decoded1 = new Object[1];
        decipherString(encoded1, decoded1, length1);
        keyNames = Arrays.asList(new String[]{firstKeyName, ((String) decoded1[0]).intern(), ""});
        entries = new ArrayList<>();
        int[] encoded2 = {};
        // indexOf finds no '0' in the empty string and returns -1, so length2 is 37. In the same
        // way, Color.red(0) is 0, so length3 is 41.
        int length2 = TextUtils.indexOf("", '0', 0) + 38;
        Object[] decoded2 = new Object[1];
        decipherString(encoded2, decoded2, length2);
        String defaultKey1 = ((String) decoded2[0]).intern();
        int[] encoded3 = {};
        int length3 = Color.red(0) + 41;
        Object[] decoded3 = new Object[1];
        decipherString(encoded3, decoded3, length3);
        String defaultKey2 = ((String) decoded3[0]).intern();
        int[] encoded4 = {};
        Object[] decoded4 = new Object[1];
        decodeString(false, encoded4,
                "",
                decoded4);
        String defaultKey3 = ((String) decoded4[0]).intern();
        int[] encoded5 = {};
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction of 0 is 0.0F, so the sign term is 0 and length5 is 47.
        int length5 = 47 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        Object[] decoded5 = new Object[1];
        decipherString(encoded5, decoded5, length5);
        List defaultKeys = Arrays.asList(new String[]{defaultKey1, defaultKey2, defaultKey3, ((String) decoded5[0]).intern()});
        int[] encoded6 = {-1281100317, -1291164654};
        // resolveSizeAndState(0, 0, 0) returns 0, so length6 is 3. That fits the four chars the
        // two ints of encoded6 produce.
        int length6 = 3 - View.resolveSizeAndState(0, 0, 0);
        Object[] decoded6 = new Object[1];
        decipherString(encoded6, decoded6, length6);
        ((String) decoded6[0]).intern();
        int[] encoded7 = {};
        Object[] decoded7 = new Object[1];
        decodeString(true, encoded7, "", decoded7);
        ((String) decoded7[0]).intern();
        int[] encoded8 = {1415849303, -1656112387};
        int length8 = 3 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] decoded8 = new Object[1];
        decipherString(encoded8, decoded8, length8);
        ((String) decoded8[0]).intern();
        int[] encoded9 = {};
        Object[] decoded9 = new Object[1];
        decodeString(true, encoded9, "", decoded9);
        ((String) decoded9[0]).intern();
        int[] encoded10 = {-1834437085, -76169513};
        long threadTime = SystemClock.currentThreadTimeMillis();
        // currentThreadTimeMillis is not negative, so the sign term is 1 and length10 is 3.
        int length10 = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 2;
        Object[] decoded10 = new Object[1];
        decipherString(encoded10, decoded10, length10);
        ((String) decoded10[0]).intern();
        int[] encoded11 = {1668114594, 1679493546};
        int length11 = (ViewConfiguration.getTouchSlop() >> 8) + 3;
        Object[] decoded11 = new Object[1];
        decipherString(encoded11, decoded11, length11);
        ((String) decoded11[0]).intern();
        int[] encoded12 = {};
        Object[] decoded12 = new Object[1];
        decodeString(false, encoded12, "", decoded12);
        ((String) decoded12[0]).intern();
        config = new JSONObject();
        defaults = new JSONObject();
        // Each default key gets its own decoded value. A JSONException stops filling the defaults
        // but is swallowed, so construction still succeeds with whatever was put so far.
        try {
            for (String key : (List<String>) defaultKeys) {
                int[] valueData = {};
                Object[] valueOut = new Object[1];
                decodeString(false, valueData, "", valueOut);
                defaults.put(key, ((String) valueOut[0]).intern());
            }
        } catch (JSONException ignored) {}
    }

    // Decodes a slice of cipherChars described by spec (offset, length, shift, rotation) into out[0].
    public static void decodeString(boolean reverse, int[] spec, String mask, Object[] out) {
        // The whole body sits in one try, so any Throwable, checked or not, leaves through
        // rethrow$ without being wrapped.
        try {
            Object maskObject = mask;
            if (mask != null) {
                // When mask is given, its bytes choose, position by position, which of two helpers
                // maps each char. The byte array must be at least as long as the slice length.
                cursorB = (cursorD + 105) % 128;
                maskObject = mask.getBytes("");
            }
            byte[] maskBytes = (byte[]) maskObject;
            CharCursor cursor = new CharCursor();
            // spec needs four entries. The slice from offset to offset + length must lie inside
            // the table, or System.arraycopy throws IndexOutOfBoundsException.
            int offset = spec[0];
            int length = spec[1];
            int shift = spec[2];
            int rotation = spec[3];
            char[] source = SdkConfig.cipherChars;
            Throwable failure;
            // Any helper failure sets failure and breaks out of this block. The code after the
            // block then rethrows the underlying cause instead of the reflection wrapper.
            decode: {
                if (source != null) {
                    int sourceLength = source.length;
                    char[] converted = new char[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        char value = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int) value};
                            Map cache = RuntimeClasses.methodCache;
                            // Reflected methods are looked up once per fixed int key and kept in
                            // RuntimeClasses.methodCache. Later calls, from this method or from
                            // decipherString, reuse the cached Method.
                            Object method = cache.get(-234119572);
                            if (method == null) {
                                method = ((Class) RuntimeClasses.loadClass((char) (TextUtils.indexOf("", "", 0) + 24707),
                                        Color.argb(0, 0, 0, 0), (ViewConfiguration.getLongPressTimeout() >> 16) + 40))
                                        .getMethod("", int.class);
                                cache.put(-234119572, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                        converted[index] = charValue;
                    }
                    cursorD = (cursorB + 41) % 128;
                    source = converted;
                }
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                // Each char is mapped together with the previous output char, starting from '\0'.
                // This chains every output char to the one before it, so the chars must be
                // processed strictly in order.
                if (maskBytes != null) {
                    char[] masked = new char[length];
                    cursor.index = 0;
                    char previous = '\0';
                    while (true) {
                        int position = cursor.index;
                        if (position >= length) {
                            cursorB = (cursorD + 97) % 128;
                            chars = masked;
                            break;
                        }
                        cursorB = (cursorD + 49) % 128;
                        if (maskBytes[position] == 1) {
                            char current = chars[position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = RuntimeClasses.methodCache;
                                Object method = cache.get(-518211080);
                                if (method == null) {
                                    Class helperClass = (Class) RuntimeClasses.loadClass((char) (24707 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                            View.MeasureSpec.getSize(0), 39 - TextUtils.indexOf("", '0', 0));
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = helperClass.getMethod("", parameterTypes);
                                    cache.put(-518211080, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            masked[position] = charValue;
                        } else {
                            char current = chars[position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = RuntimeClasses.methodCache;
                                Object method = cache.get(1256796282);
                                if (method == null) {
                                    Class helperClass = (Class) RuntimeClasses.loadClass((char) (24706 - TextUtils.indexOf("", '0', 0, 0)),
                                            ViewConfiguration.getScrollBarSize() >> 8,
                                            40 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = helperClass.getMethod("", parameterTypes);
                                    cache.put(1256796282, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            masked[position] = charValue;
                        }
                        // previous is read from the output before the cursor moves. Inside this
                        // loop only the reflected call below can change cursor.index, and the loop
                        // ends only once that index reaches length.
                        previous = masked[cursor.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map cache = RuntimeClasses.methodCache;
                            Object method = cache.get(698127355);
                            if (method == null) {
                                method = ((Class) RuntimeClasses.loadClass((char) (24706 - TextUtils.indexOf("", '0', 0, 0)),
                                        android.os.Process.myPid() >> 22,
                                        (ViewConfiguration.getTapTimeout() >> 16) + 40))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(698127355, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                    }
                }
                // Rotates left by rotation, which must not exceed length. For example, "abcde"
                // with rotation 2 gives split 3: "ab" goes to the end and "cde" to the front,
                // giving "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reverses the chars into a new array, so "abc" becomes "cba". The steps run in a
                // fixed order: mask mapping, rotation, reversal, then shift.
                if (reverse) {
                    cursorB = (cursorD + 119) % 128;
                    char[] reversed = new char[length];
                    int next = 0;
                    while (true) {
                        cursor.index = next;
                        int position = cursor.index;
                        if (position >= length) {
                            break;
                        }
                        cursorD = (cursorB + 123) % 128;
                        reversed[position] = chars[length - position - 1];
                        next = position + 1;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    int next = 0;
                    while (true) {
                        cursor.index = next;
                        int position = cursor.index;
                        if (position >= length) {
                            break;
                        }
                        // Subtracts the shift from every char, so 'd' with shift 3 becomes 'a'.
                        // The subtraction wraps within char's 16 bits.
                        chars[position] -= spec[2];
                        next = position + 1;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // Reflection wraps helper exceptions in InvocationTargetException, so the cause is
            // thrown when present and the raw failure otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deciphers pairs of ints from encoded with 16 rounds keyed by cipherInts; out[0] gets the first length chars.
    public static void decipherString(int[] encoded, Object[] out, int length) {
        try {
            CipherState state = new CipherState();
            char[] blockChars = new char[4];
            // Each input int yields two chars, so length must not exceed twice encoded.length or
            // the String constructor throws.
            char[] result = new char[encoded.length * 2];
            int[] keys = cipherInts;
            Throwable failure;
            decipher: {
                // This first converted copy is used only for its length. That length sets how many
                // derived keys are copied into roundKeys.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] converted = new int[keyCount];
                    for (int index = 0; index < keyCount; index++) {
                        int key = keys[index];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Map cache = RuntimeClasses.methodCache;
                            Object method = cache.get(-233583334);
                            if (method == null) {
                                method = ((Class) RuntimeClasses.loadClass((char) (24706 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                        ViewConfiguration.getMaximumDrawingCacheSize() >> 24,
                                        View.MeasureSpec.getMode(0) + 40)).getMethod("", int.class);
                                cache.put(-233583334, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decipher;
                        }
                        converted[index] = intValue;
                    }
                    keys = converted;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] rawKeys = cipherInts;
                // Converts each raw key through the same cached helper used above. The two
                // branches differ only in the arguments used to load the helper class on a first
                // lookup.
                if (rawKeys != null) {
                    int rawCount = rawKeys.length;
                    int[] decoded = new int[rawCount];
                    int index = 0;
                    while (index < rawCount) {
                        int counter = cursorD + 41;
                        cursorB = counter % 128;
                        if (counter % 2 == 0) {
                            int key = rawKeys[index];
                            int intValue;
                            try {
                                Object[] args = {key};
                                Map cache = RuntimeClasses.methodCache;
                                Object method = cache.get(-233583334);
                                if (method == null) {
                                    method = ((Class) RuntimeClasses.loadClass((char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 24707),
                                            TextUtils.getCapsMode("", 0, 0), 40 - (KeyEvent.getMaxKeyCode() >> 16)))
                                            .getMethod("", int.class);
                                    cache.put(-233583334, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decipher;
                            }
                            decoded[index] = intValue;
                        } else {
                            int key = rawKeys[index];
                            int intValue;
                            try {
                                Object[] args = {key};
                                Map cache = RuntimeClasses.methodCache;
                                Object method = cache.get(-233583334);
                                if (method == null) {
                                    method = ((Class) RuntimeClasses.loadClass((char) (24707 - ExpandableListView.getPackedPositionType(0L)),
                                            TextUtils.indexOf("", ""), Color.rgb(0, 0, 0) + 16777256))
                                            .getMethod("", int.class);
                                    cache.put(-233583334, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decipher;
                            }
                            decoded[index] = intValue;
                            index++;
                        }
                    }
                    rawKeys = decoded;
                }
                // roundKeys is a private copy, so mixKeys can be called on it before and after
                // every block without touching cipherInts.
                System.arraycopy(rawKeys, 0, roundKeys, 0, keyCount);
                state.position = 0;
                // Each pass reads encoded[position] and encoded[position + 1], so encoded must
                // hold an even number of ints. The pass writes four chars starting at position *
                // 2, and position is moved only by the reflected call at the end of the pass.
                // Blocks line up without overlap only if that call moves position on by two.
                rounds: while (true) {
                    int position = state.position;
                    if (position < encoded.length) {
                        cursorD = (cursorB + 55) % 128;
                        int first = encoded[position];
                        // Splitting each int into two chars and joining them back rebuilds the
                        // same bits. For example, 0x00410042 splits into 0x0041 and 0x0042 and
                        // rejoins to 0x00410042.
                        char high1 = blockChars[0] = (char) (first >> 16);
                        char low1 = blockChars[1] = (char) first;
                        int second = encoded[position + 1];
                        char high2 = blockChars[2] = (char) (second >> 16);
                        char low2 = blockChars[3] = (char) second;
                        state.left = (high1 << 16) + low1;
                        state.right = (high2 << 16) + low2;
                        CipherState.mixKeys(roundKeys);
                        // Each round XORs left with roundKeys[round] and passes roundFunction of
                        // that value to the helper. The helper's result becomes the new right half
                        // and the old right half becomes left.
                        for (int round = 0; round < 16; round++) {
                            cursorD = (cursorB + 93) % 128;
                            int mixed = CipherState.roundFunction(state.left ^= roundKeys[round]);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Map cache = RuntimeClasses.methodCache;
                                Object method = cache.get(-1385264787);
                                if (method == null) {
                                    char classKey = (char) (24707 - TextUtils.getTrimmedLength(""));
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = ((Class) RuntimeClasses.loadClass(classKey,
                                            1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                            40 - Color.green(0)))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    cache.put(-1385264787, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break rounds;
                            }
                            state.left = state.right;
                            state.right = intValue;
                        }
                        // After the sixteen rounds the halves are swapped back and whitened with
                        // roundKeys[16] and roundKeys[17].
                        int left = state.left;
                        int right = state.right;
                        int newRight = left ^ roundKeys[16];
                        state.right = newRight;
                        int newLeft = right ^ roundKeys[17];
                        state.left = newLeft;
                        // Unsigned shifts put the high sixteen bits of each half into the first
                        // char of its pair.
                        blockChars[0] = (char) (newLeft >>> 16);
                        blockChars[1] = (char) newLeft;
                        blockChars[2] = (char) (newRight >>> 16);
                        blockChars[3] = (char) newRight;
                        CipherState.mixKeys(roundKeys);
                        int target = state.position * 2;
                        result[target] = blockChars[0];
                        result[target + 1] = blockChars[1];
                        result[target + 2] = blockChars[2];
                        result[target + 3] = blockChars[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = RuntimeClasses.methodCache;
                            Object method = cache.get(-631312887);
                            if (method == null) {
                                method = ((Class) RuntimeClasses.loadClass((char) (24707 - (ViewConfiguration.getTapTimeout() >> 16)),
                                        TextUtils.indexOf("", '0', 0) + 1, 40 - (KeyEvent.getMaxKeyCode() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-631312887, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable error) {
                            failure = error;
                            break;
                        }
                    }
                    // Both break statements inside the rounds loop end up here. The result keeps
                    // only its first length chars.
                    out[0] = new String(result, 0, length);
                    return;
                }
            }
            // Reached only from key-conversion failures, which break out of the labeled outer
            // block.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Runs from the static initializer, so both tables are assigned before any decoder can read
     * them.
     */
    public static void initKeys() {
        cipherChars = new char[]{};
        cipherInts = new int[]{};
    }

    // The arithmetic on the three ints selects between the JSON object lookup and the int lookup.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        // Working through the four values of a bit of first and of second shows that the whole
        // expression equals first + second, whatever third is. The first branch runs unless that
        // sum is 1. For example, getConfigObject passes 1479856788 and -1479856788; they sum to 0,
        // so it gets the JSON-object branch.
        int notFirst = ~first;
        int mask = ~(notFirst | second);
        int notSecond = ~second;
        int notThird = ~third;
        Object result;
        if ((~(first | notThird | second) | ~(notFirst | notSecond | notThird)) * 614
                + ((~(notFirst | notThird) | mask | ~(notThird | second)) * -1228 + ((third | mask | ~(notSecond | first)) * 614 + (second * -613 + first * 615))) != 1) {
            SdkConfig instance = (SdkConfig) args[0];
            cursorC = (cursorA + 81) % 128;
            JSONObject config = instance.config;
            int[] encoded = {};
            Object[] decoded = new Object[1];
            decodeString(true, encoded, "", decoded);
            result = config.optJSONObject(((String) decoded[0]).intern());
            // When the configuration has no JSON object under the decoded key, the defaults object
            // is returned in its place.
            if (result == null) {
                int counter = cursorC + 23;
                cursorA = counter % 128;
                int parity = counter % 2;
                JSONObject defaults = instance.defaults;
                if (parity == 0) {
                    int unused = 49 / 0;
                }
                result = defaults;
            }
        } else {
            // Reached when first + second is 1; it reads an int under a decoded key. The fallback
            // depends on parity: cursorA of 1 gives a counter of 118, which is even, so the
            // fallback is 7; an even cursorA gives 119. optInt also returns the fallback when the
            // stored value is not numeric.
            SdkConfig instance = (SdkConfig) args[0];
            int counter = cursorA + 117;
            cursorC = counter % 128;
            int parity = counter % 2;
            JSONObject config = instance.config;
            String key;
            int fallback;
            if (parity != 0) {
                int[] encoded = {};
                Object[] decoded = new Object[1];
                decodeString(true, encoded, "", decoded);
                key = ((String) decoded[0]).intern();
                fallback = 119;
            } else {
                int[] encoded = {};
                Object[] decoded = new Object[1];
                decodeString(true, encoded, "", decoded);
                key = ((String) decoded[0]).intern();
                fallback = 7;
            }
            result = config.optInt(key, fallback);
        }
        return result;
    }

    /**
     * Returns 3000 when the key is missing or not numeric. resolveOpacity(0, 0) returns 0 because
     * the two opacities are equal, so the key is four chars long.
     */
    public final int getTimeout() {
        cursorA = (cursorC + 43) % 128;
        JSONObject config = this.config;
        int[] encoded = {};
        int length = Drawable.resolveOpacity(0, 0) + 4;
        Object[] decoded = new Object[1];
        decipherString(encoded, decoded, length);
        int timeout = config.optInt(((String) decoded[0]).intern(), 3000);
        cursorA = (cursorC + 97) % 128;
        return timeout;
    }

    /**
     * A null or empty string keeps the current configuration, and so does malformed JSON, whose
     * exception is swallowed. Only a successful parse replaces it, and that path returns early
     * without updating the counter.
     */
    public final void parseConfig(String json) {
        cursorC = (cursorA + 17) % 128;
        if (!TextUtils.isEmpty(json)) {
            try {
                config = new JSONObject(json);
                return;
            } catch (JSONException ignored) {}
        }
        int counter = cursorC + 47;
        cursorA = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Gravity.getAbsoluteGravity(0, 0) is 0, so the key is three chars long. The configuration,
     * the key and keyNames go to JsonListParser.dispatch, and its result is cast to List.
     */
    public final List getNames() {
        cursorA = (cursorC + 45) % 128;
        JSONObject config = this.config;
        int[] encoded = {};
        int length = Gravity.getAbsoluteGravity(0, 0) + 3;
        Object[] decoded = new Object[1];
        decipherString(encoded, decoded, length);
        List names = (List) JsonListParser.dispatch(new Object[]{config, ((String) decoded[0]).intern(), keyNames}, 468831337, -468831335,
                (int) System.currentTimeMillis());
        int counter = cursorC + 117;
        cursorA = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return names;
    }

    /**
     * Both branches decode a key and a fallback the same way except for the key length. For
     * example, cursorC of 1 makes the counter 102, which is even, so the length is 5 >>>
     * Color.alpha(1), that is 5 >>> 0 = 5; an odd counter gives Color.alpha(0) + 4 = 4.
     */
    public final String getString() {
        int counter = cursorC + 101;
        cursorA = counter % 128;
        JSONObject config;
        String key;
        Object fallback;
        if (counter % 2 == 0) {
            config = this.config;
            int[] encoded = {};
            int length = 5 >>> Color.alpha(1);
            Object[] decoded = new Object[1];
            decipherString(encoded, decoded, length);
            key = ((String) decoded[0]).intern();
            int[] fallbackData = {};
            Object[] fallbackOut = new Object[1];
            decodeString(true, fallbackData, "", fallbackOut);
            fallback = fallbackOut[0];
        } else {
            config = this.config;
            int[] encoded = {};
            int length = Color.alpha(0) + 4;
            Object[] decoded = new Object[1];
            decipherString(encoded, decoded, length);
            key = ((String) decoded[0]).intern();
            int[] fallbackData = {};
            Object[] fallbackOut = new Object[1];
            decodeString(true, fallbackData, "", fallbackOut);
            fallback = fallbackOut[0];
        }
        // optString returns the decoded fallback when the key is missing.
        String value = config.optString(key, ((String) fallback).intern());
        int next = cursorA + 51;
        cursorC = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * PointF.length(0, 0) is 0.0F, so the key is three chars long. A fresh ArrayList is passed in
     * place of keyNames, so calls do not share a list.
     */
    public final List<String> getKeyList() {
        JSONObject config = this.config;
        int[] encoded = {};
        float magnitude = PointF.length(0.0F, 0.0F);
        int length = (magnitude > 0.0F ? 1 : magnitude == 0.0F ? 0 : -1) + 3;
        Object[] decoded = new Object[1];
        decipherString(encoded, decoded, length);
        List keys = (List) JsonListParser.dispatch(new Object[]{config, ((String) decoded[0]).intern(), new ArrayList()}, 468831337, -468831335,
                (int) System.currentTimeMillis());
        cursorC = (cursorA + 75) % 128;
        return keys;
    }

    /**
     * The reflected System call supplies only third, which does not affect dispatch's branch. The
     * result is therefore always the nested configuration object or the defaults. Reflection
     * exceptions from that call are declared rather than caught.
     */
    public final JSONObject getConfigObject() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (JSONObject) dispatch(new Object[]{this}, 1479856788, -1479856788,
                (Integer) System.class.getMethod("", Object.class).invoke(null, this));
    }

    /**
     * The low byte of the modifier meta-state mask is 0xFF, so the cast to byte yields -1 and the
     * key is three chars long.
     */
    public final List<String> getList() {
        JSONObject config = this.config;
        int[] encoded = {};
        int length = (byte) KeyEvent.getModifierMetaStateMask() + 4;
        Object[] decoded = new Object[1];
        decipherString(encoded, decoded, length);
        List list = (List) JsonListParser.dispatch(new Object[]{config, ((String) decoded[0]).intern(), new ArrayList()}, 468831337, -468831335,
                (int) System.currentTimeMillis());
        int counter = cursorA + 71;
        cursorC = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return list;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked exceptions pass through unwrapped. The
        // RuntimeException return type lets callers write throw rethrow$(...) where the compiler
        // needs a throw.
        throw (T) thrown;
    }
}
