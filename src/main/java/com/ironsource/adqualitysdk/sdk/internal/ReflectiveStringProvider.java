/*
 * Produces provider names, a key, credentials and endpoint settings by decoding packed strings at
 * runtime instead of holding them as literals. The base class decodes with decodeString, and the
 * two nested providers each add their own decoder, decodeArray and decodeWithKey. Every decoder
 * calls helper methods found through ReflectionCache.resolveClass and keeps them in the static
 * ReflectionCache.cache map under fixed integer ids, so each helper is resolved only on its first
 * use. The static seed fields are plain counters that every call updates, and they only choose
 * between branches. Helper failures come out unwrapped and unchecked through sneakyThrow.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.vungle.ads.internal.network.VungleApiClient;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Base for providers whose values are stored encoded: subclasses supply the name, config and host
 * class, while the key and credentials are decoded here through decodeString.
 */
public abstract class ReflectiveStringProvider implements ProviderContract {
    /**
     * seedA to seedD are rolling counters kept modulo 128; seedA and seedB steer the branch in
     * getKey, and seedC and seedD are advanced inside decodeString, where their parity picks how
     * each char pair is loaded.
     */
    public static int seedA;
    public static int seedB = 1;
    public static int seedC;
    public static int seedD = 1;

    @Override
    public abstract String getName();

    @Override
    public abstract Endpoint getConfig();

    @Override
    public abstract Class getHostClass();

    @Override
    public final String getKey() {
        // The branch follows the parity of seedB + 11: at the initial seedB of 1 the sum is 12,
        // which is even, so the else branch decodes 6 chars, and seedB becomes (12 + 109) % 128 =
        // 121, so the next call sees 132 and takes the first branch.
        int i = seedB + 11;
        seedA = i % 128;
        Object decoded;
        if (i % 2 != 0) {
            Object[] objArr = new Object[1];
            // combineMeasuredStates ORs its two arguments, so this passes 90 - 1 = 89 as the
            // output length, while the other branch passes 6 - 0 = 6.
            decodeString(90 - View.combineMeasuredStates(1, 1), "", objArr);
            decoded = objArr[0];
        } else {
            Object[] objArr2 = new Object[1];
            decodeString(6 - View.combineMeasuredStates(0, 0), "", objArr2);
            decoded = objArr2[0];
        }
        // intern returns the canonical String instance, so repeated calls hand back one shared
        // object for the same decoded text.
        String result = ((String) decoded).intern();
        seedB = (seedA + 109) % 128;
        return result;
    }

    @Override
    public final CredentialModels.Credentials getCredentials() {
        // For any key repeat timeout below 65536 ms the shift yields 0, so the first credential
        // value is decoded to 17 chars.
        int length = 17 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] objArr = new Object[1];
        decodeString(length, "", objArr);
        String result = ((String) objArr[0]).intern();
        int length2 = TextUtils.lastIndexOf("", '0', 0, 0) + 4;
        Object[] objArr2 = new Object[1];
        decodeString(length2, "", objArr2);
        String result2 = ((String) objArr2[0]).intern();
        // The first decoded value is the first constructor argument and the second value is the
        // second; swapping the two decode steps would swap the fields.
        CredentialModels.Credentials obj = new CredentialModels.Credentials(result, result2);
        seedA = (seedB + 9) % 128;
        return obj;
    }

    /**
     * Decodes str two chars at a time; each pair goes through 16 rounds in which the two halves
     * are updated in turn by a reflective four-int helper, mixed with a running sum i2. The pair
     * is written back where it was read, and a second helper is handed the cursor. The result is
     * the first i chars of the buffer, returned in objArr[0] because the method is void.
     */
    public static void decodeString(int i, String str, Object[] objArr) {
        try {
            // The seedC and seedD updates come before the loop so that its first parity check uses
            // the advanced seedD: starting from seedD = 1, seedC becomes 64 and seedD becomes 51,
            // so i1 is 136 and the first pair takes the even branch.
            seedC = (seedD + 63) % 128;
            char[] cArr = str.toCharArray();
            seedD = (seedC + 115) % 128;
            CharCursor charCursor = new CharCursor();
            char[] cArr2 = new char[cArr.length];
            charCursor.position = 0;
            char[] cArr3 = new char[2];
            // The loop body never moves charCursor.position itself, so the loop ends only through
            // the helper invoked at id 33407234, which receives the cursor.
            while (charCursor.position < cArr.length) {
                int i1 = seedD + 85;
                seedC = i1 % 128;
                if (i1 % 2 != 0) {
                    cArr3[1] = cArr[charCursor.position];
                    cArr3[0] = cArr[0];
                } else {
                    cArr3[0] = cArr[charCursor.position];
                    cArr3[1] = cArr[charCursor.position + 1];
                }
                // i2 starts at 58224 for each pair and drops by 40503 per round, so it is 17721
                // after the first round and -22782 after the second.
                int i2 = 58224;
                for (int i3 = 0; i3 < 16; i3++) {
                    seedD = (seedC + 45) % 128;
                    char c = cArr3[1];
                    char c2 = cArr3[0];
                    // The map is keyed by fixed ids, and the same helper id is used in both
                    // half-updates, so whichever block runs first does the lookup for both.
                    Map map = ReflectionCache.cache;
                    char charValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = 30155;
                        args[2] = c2 >>> 5;
                        // Java binds + tighter than ^, so this is (c2 + i2) ^ ((c2 << 4) +
                        // constant), and the char cast keeps only the low 16 bits of the long
                        // constant.
                        args[1] = c2 + i2 ^ (c2 << 4) + (char) (int) (6378 ^ 0x54ad9f9bbcea6c32L);
                        args[0] = (int) c;
                        Object method = map.get(-1774479005);
                        if (method == null) {
                            // resolve the reflective helper once and cache it
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            // The signum expressions turn runtime readings into small ints;
                            // together with the offsets they form the three arguments that
                            // resolveClass maps to the helper class.
                            char classKey = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 24706);
                            int size = View.MeasureSpec.getSize(0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class helperClass = (Class) ReflectionCache.resolveClass(classKey, size,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 39);
                            method = helperClass.getMethod("", int.class, int.class, int.class, int.class);
                            map.put(-1774479005, method);
                        }
                        // The helper's return value is cast to Character and unboxed, so it must
                        // return a Character or this line throws ClassCastException.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        // Method.invoke wraps a helper's own exception in
                        // InvocationTargetException, so rethrowing the cause surfaces the real
                        // error, while lookup errors with no cause are rethrown unchanged.
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    // The second half is replaced first, and that new value feeds the update of
                    // the first half, so the two blocks must keep this order.
                    cArr3[1] = charValue;
                    char c3 = cArr3[0];
                    char charValue2;
                    try {
                        Object[] args = new Object[4];
                        args[3] = 20649;
                        args[2] = charValue >>> 5;
                        // The same precedence holds as in the first half-update, but here the new
                        // second half is mixed with the sum and the fourth argument differs (20649
                        // instead of 30155).
                        args[1] = charValue + i2 ^ (charValue << 4) + (char) (int) (60263 ^ 0x54ad9f9bbcea6c32L);
                        args[0] = (int) c3;
                        Object method = map.get(-1774479005);
                        if (method == null) {
                            char classKey = (char) (ExpandableListView.getPackedPositionGroup(0L) + 24707);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class helperClass = (Class) ReflectionCache.resolveClass(classKey,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                    - 1, TextUtils.getOffsetBefore("", 0) + 40);
                            method = helperClass.getMethod("", int.class, int.class, int.class, int.class);
                            map.put(-1774479005, method);
                        }
                        charValue2 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    cArr3[0] = charValue2;
                    i2 -= 40503;
                }
                // Both decoded chars go back at the position they were read from, so the output
                // has the same layout as the input.
                int position = charCursor.position;
                cArr2[position] = cArr3[0];
                cArr2[position + 1] = cArr3[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = charCursor;
                    args[0] = charCursor;
                    Map map = ReflectionCache.cache;
                    // This helper takes the cursor as both arguments; it is the only step in the
                    // loop that can advance the cursor.
                    Object method = map.get(33407234);
                    if (method == null) {
                        char classKey = (char) (TextUtils.indexOf("", '0', 0) + 24708);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.resolveClass(classKey,
                                packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1,
                                (ViewConfiguration.getTapTimeout() >> 16) + 40))
                                .getMethod("", Object.class, Object.class);
                        map.put(33407234, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            // new String throws StringIndexOutOfBoundsException if i is larger than the buffer, so
            // callers must pass a length no greater than the input length.
            objArr[0] = new String(cArr2, 0, i);
        } catch (Throwable thrown) {
            // The catch covers both lookup failures and rethrown helper causes; sneakyThrow lets
            // checked exceptions leave this method without being declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Generic erasure makes the cast to T a no-op, so any Throwable is thrown as-is; the
     * RuntimeException return type exists only so callers can write throw sneakyThrow(...) and the
     * compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Provider bound to the imported API client class, with its name and endpoint decoded by
     * decodeArray from int arrays.
     */
    public static final class ApiClientProvider extends ReflectiveStringProvider {
        public static int seedF;
        public static int seedG = 1;
        /**
         * decodeArray reads entries 0 to 17 of KEYS in each of its two key loops, so this array
         * must hold at least 18 values.
         */
        public static final int[] KEYS = {};

        @Override
        public final String getName() {
            // Packed position 0 is a group position with type 0, so the name is decoded to 47
            // chars.
            int length = 47 - ExpandableListView.getPackedPositionType(0L);
            Object[] objArr = new Object[1];
            decodeArray(new int[]{}, objArr, length);
            return ((String) objArr[0]).intern();
        }

        @Override
        public final Endpoint getConfig() {
            // AudioTrack.getMinVolume returns 0.0, so the signum is 0 and the endpoint string is
            // decoded to 6 chars.
            float minVolume = AudioTrack.getMinVolume();
            int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 6;
            Object[] objArr = new Object[1];
            decodeArray(new int[]{}, objArr, length);
            String result = ((String) objArr[0]).intern();
            return new PlacementMapper(result);
        }

        @Override
        public final Class getHostClass() {
            return VungleApiClient.class;
        }

        /**
         * Decodes iArr two ints at a time as a left and right word; each pair runs through 16
         * rounds in which the left word is XORed with the next round key, passed through
         * CipherBlock.encryptWord and a reflective helper, and the halves are swapped. A final
         * swap and XOR with keys 16 and 17 yields four output chars per block, and the result is
         * cut to i chars.
         */
        public static void decodeArray(int[] iArr, Object[] objArr, int i) {
            try {
                CipherBlock cipherBlock = new CipherBlock();
                char[] temp_char_array = new char[4];
                // Each input int yields two 16-bit chars, so the output buffer holds twice as many
                // chars as iArr has ints.
                char[] cArr = new char[iArr.length * 2];
                int[] iArr2 = KEYS;
                int[] iArr3 = new int[18];
                seedF = (seedG + 95) % 128;
                // Each KEYS entry is passed through the one-int helper stored at id -233583334.
                for (int i2 = 0; i2 < 18; i2++) {
                    seedG = (seedF + 65) % 128;
                    int key = iArr2[i2];
                    int intValue;
                    try {
                        Object[] args = {key};
                        Map map = ReflectionCache.cache;
                        Object method = map.get(-233583334);
                        if (method == null) {
                            char classKey = (char) (24707 - TextUtils.indexOf("", "", 0));
                            int fadeShift = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionCache.resolveClass(classKey, fadeShift,
                                    41 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                    .getMethod("", int.class);
                            map.put(-233583334, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    iArr3[i2] = intValue;
                }
                int[] roundKeys = new int[18];
                int[] iArr4 = new int[18];
                // This second pass runs each KEYS entry through the same cached helper, and its
                // results become the working round-key schedule.
                for (int i3 = 0; i3 < 18; i3++) {
                    int key = iArr2[i3];
                    int intValue;
                    try {
                        Object[] args = {key};
                        Map map = ReflectionCache.cache;
                        Object method = map.get(-233583334);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionCache.resolveClass((char) ((complexToFloat > 0.0F ? 1
                                    : complexToFloat == 0.0F ? 0 : -1) + 24707),
                                    1 - (currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1), -16777176 - Color.rgb(0, 0, 0)))
                                    .getMethod("", int.class);
                            map.put(-233583334, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    iArr4[i3] = intValue;
                }
                // roundKeys is the array that the rounds index (0 to 15) and that the final step
                // reads (16 and 17), and it is also passed to CipherBlock.expandKeys.
                System.arraycopy(iArr4, 0, roundKeys, 0, 18);
                cipherBlock.index = 0;
                while (cipherBlock.index < iArr.length) {
                    seedG = (seedF + 55) % 128;
                    int first = iArr[cipherBlock.index];
                    // Splitting each int into high and low chars and then rebuilding with (high <<
                    // 16) + low gives back the same int; for example 0x00410042 splits into 0x0041
                    // and 0x0042 and rebuilds as 0x00410042.
                    char c = temp_char_array[0] = (char) (first >> 16);
                    char c1 = temp_char_array[1] = (char) first;
                    int second = iArr[cipherBlock.index + 1];
                    char c2 = temp_char_array[2] = (char) (second >> 16);
                    char c3 = temp_char_array[3] = (char) second;
                    cipherBlock.left = (c << 16) + c1;
                    cipherBlock.right = (c2 << 16) + c3;
                    // expandKeys runs on the schedule before the rounds of each block and again
                    // after its output is taken, so every block after the first starts from the
                    // schedule left by the block before.
                    CipherBlock.expandKeys(roundKeys);
                    for (int i4 = 0; i4 < 16; i4++) {
                        // The compound assignment XORs the left word with the round key in place
                        // before encryptWord reads it, so that keyed value is what moves into the
                        // right slot after the swap.
                        int encryptWord = CipherBlock.encryptWord(cipherBlock.left ^= roundKeys[i4]);
                        int intValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = cipherBlock;
                            args[2] = cipherBlock;
                            args[1] = encryptWord;
                            // The helper gets the block in three argument slots plus the
                            // encryptWord output, and its int result becomes the new right word.
                            args[0] = cipherBlock;
                            Map map = ReflectionCache.cache;
                            Object method = map.get(-1385264787);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                char classKey = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 24707);
                                int slopShift = ViewConfiguration.getTouchSlop() >> 8;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.resolveClass(classKey, slopShift,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 39))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                map.put(-1385264787, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                        // The halves swap every round: the old right word becomes the left, and
                        // the helper result becomes the right.
                        cipherBlock.left = cipherBlock.right;
                        cipherBlock.right = intValue;
                        seedF = (seedG + 91) % 128;
                    }
                    int temp_a_5 = cipherBlock.left;
                    int temp_b_5 = cipherBlock.right;
                    // After the last round the halves are swapped back: the new right is the left
                    // word XOR key 16, and the new left is the right word XOR key 17.
                    int newRight = temp_a_5 ^ roundKeys[16];
                    cipherBlock.right = newRight;
                    int newLeft = temp_b_5 ^ roundKeys[17];
                    cipherBlock.left = newLeft;
                    // Using >>> here instead of the >> used when unpacking makes no difference,
                    // because the char cast keeps only the low 16 bits of the shifted value.
                    temp_char_array[0] = (char) (newLeft >>> 16);
                    temp_char_array[1] = (char) newLeft;
                    temp_char_array[2] = (char) (newRight >>> 16);
                    temp_char_array[3] = (char) newRight;
                    CipherBlock.expandKeys(roundKeys);
                    // The block at index 0 fills chars 0 to 3, and the one at index 2 fills chars
                    // 4 to 7, so each block fills four consecutive chars of the output.
                    int i5 = cipherBlock.index * 2;
                    cArr[i5] = temp_char_array[0];
                    cArr[i5 + 1] = temp_char_array[1];
                    cArr[i5 + 2] = temp_char_array[2];
                    cArr[i5 + 3] = temp_char_array[3];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cipherBlock;
                        args[0] = cipherBlock;
                        Map map = ReflectionCache.cache;
                        // The loop never changes cipherBlock.index itself; this helper receives
                        // the block, and the loop depends on it to move to the next pair.
                        Object method = map.get(-631312887);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (24706 - TextUtils.lastIndexOf("", '0')),
                                    TextUtils.indexOf("", "", 0), TextUtils.indexOf("", "", 0, 0) + 40))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-631312887, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                }
                // The output is cut to i chars, so i may be at most twice iArr.length.
                objArr[0] = new String(cArr, 0, i);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    }

    /**
     * Provider bound to the second imported API client class, with its name and endpoint decoded
     * by decodeWithKey.
     */
    public static final class WarrenClientProvider extends ReflectiveStringProvider {
        public static int seedE;
        public static int seedF = 1;

        @Override
        public final String getName() {
            // For timeouts under 65536 ms both shifts give 0, so the key char is 0 and the offset
            // passed is 1896201372.
            char c = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
            int i = 1896201372 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] objArr = new Object[1];
            decodeWithKey(c, "", "", i, objArr);
            return ((String) objArr[0]).intern();
        }

        @Override
        public final Endpoint getConfig() {
            char c = (char) (57088 - TextUtils.indexOf("", ""));
            // '0' has no mirror form, so getMirror returns it unchanged (48), and the offset
            // passed is 0.
            int i = 48 - AndroidCharacter.getMirror('0');
            Object[] objArr = new Object[1];
            decodeWithKey(c, "", "", i, objArr);
            String result = ((String) objArr[0]).intern();
            return new VungleClassRegistry(result);
        }

        @Override
        public final Class getHostClass() {
            return com.vungle.warren.VungleApiClient.class;
        }

        /**
         * Decodes str char by char against a four-slot state copied from str2 and a char table;
         * the first slot is XORed with c and table entry 2 is offset by i. For each input char,
         * two helpers read indices from DecodeState2, a third updates it, and a fourth computes
         * the new table char. The output char is state XOR input XOR two fixed masks, and the
         * result keeps the full length of str.
         */
        public static void decodeWithKey(char c, String str, String str2, int i, Object[] objArr) {
            try {
                int i1 = seedF + 91;
                seedE = i1 % 128;
                if (i1 % 2 != 0) {
                    int i2 = 54 / 0;
                }
                char[] cArr = str2.toCharArray();
                int updated = seedF = (seedE + 99) % 128;
                seedE = (updated + 77) % 128;
                char[] temp_char_2 = str.toCharArray();
                char[] charArray = "".toCharArray();
                DecodeState2 decodeState2 = new DecodeState2();
                int length = cArr.length;
                char[] cArr2 = new char[length];
                int length1 = charArray.length;
                char[] cArr3 = new char[length1];
                System.arraycopy(cArr, 0, cArr2, 0, length);
                System.arraycopy(charArray, 0, cArr3, 0, length1);
                // The key char is folded into state slot 0, and the i offset is added to table
                // entry 2, before any char is decoded, so both change every output char after
                // them.
                cArr2[0] ^= c;
                cArr3[2] += (char) i;
                int length2 = temp_char_2.length;
                char[] cArr4 = new char[length2];
                decodeState2.index = 0;
                while (decodeState2.index < length2) {
                    seedE = (seedF + 41) % 128;
                    Map map = ReflectionCache.cache;
                    int intValue;
                    int intValue1;
                    try {
                        Object[] args = {decodeState2};
                        Object method = map.get(-1411765215);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 24707),
                                    ViewConfiguration.getMaximumFlingVelocity() >> 16,
                                    88 - AndroidCharacter.getMirror('0'))).getMethod("", Object.class);
                            map.put(-1411765215, method);
                        }
                        // intValue picks the table char in both helper calls below, and intValue1
                        // picks the state slot and table entry that get overwritten.
                        intValue = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {decodeState2};
                        Object method2 = map.get(-362514455);
                        if (method2 == null) {
                            method2 = ((Class) ReflectionCache.resolveClass((char) (View.combineMeasuredStates(0, 0) + 24707),
                                    TextUtils.lastIndexOf("", '0') + 1,
                                    40 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                    .getMethod("", Object.class);
                            map.put(-362514455, method2);
                        }
                        intValue1 = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    // The state slot is chosen by index % 4, so the four slots are used in turn
                    // (inputs 0, 4, 8 read slot 0), and the slot char is scaled by 32718.
                    int i3 = cArr2[decodeState2.index % 4] * 32718;
                    char c1 = cArr3[intValue];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) c1;
                        args[1] = i3;
                        args[0] = decodeState2;
                        Object method = map.get(-1681062328);
                        if (method == null) {
                            char classKey = (char) (TextUtils.indexOf("", '0', 0) + 24708);
                            int priorityShift = android.os.Process.getThreadPriority(0) + 20 >> 6;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class helperClass = (Class) ReflectionCache.resolveClass(classKey, priorityShift,
                                    41 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                            // This helper takes the state object, the scaled slot value and the
                            // table char; it returns nothing, so its effect is on DecodeState2,
                            // whose current field is read below.
                            method = helperClass.getMethod("", Object.class, int.class, int.class);
                            map.put(-1681062328, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    int i4 = cArr2[intValue1] * 32718;
                    char c2 = cArr3[intValue];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) c2;
                        args[0] = i4;
                        Object method = map.get(401489628);
                        if (method == null) {
                            Class helperClass = (Class) ReflectionCache.resolveClass((char) (24707 - Drawable.resolveOpacity(0, 0)),
                                    View.MeasureSpec.makeMeasureSpec(0, 0), 40 - Color.argb(0, 0, 0, 0));
                            method = helperClass.getMethod("", int.class, int.class);
                            map.put(401489628, method);
                        }
                        // The returned Character replaces the table entry at intValue1, so later
                        // chars see the updated table.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    cArr3[intValue1] = charValue;
                    // The chained assignment stores decodeState2.current in state slot intValue1
                    // and also keeps it as the key char for this output.
                    char c3 = cArr2[intValue1] = decodeState2.current;
                    int i5 = decodeState2.index;
                    // The long masks are cut to int and then to char, and the cast keeps only the
                    // low 16 bits of the XOR of the state char, the input char and both masks.
                    cArr4[i5] = (char) (int) ((long) (int) (1743365179 ^ 0xaeaf18325588bd4eL) ^ (c3 ^ temp_char_2[i5])
                            ^ (char) (int) (48462 ^ 0xaeaf18325588bd4eL));
                    // The index is advanced directly here, unlike the other two decoders, which
                    // pass their cursor to a helper.
                    decodeState2.index = i5 + 1;
                }
                // The String is built from the whole buffer with no length cut, so the output has
                // exactly as many chars as str.
                objArr[0] = new String(cArr4);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    }
}
