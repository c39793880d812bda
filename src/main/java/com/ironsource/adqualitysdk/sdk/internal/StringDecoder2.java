/*
 * Defines a leaf element: execute returns an AdResult with a null value marked by withTertiary.
 * toString builds its text by running a block decoder over a packed int array. First, 18 entries
 * of keyTable are converted through a reflectively loaded helper into subkeys. Then each 64-bit
 * block, built from two ints, goes through 16 rounds that mix one half with a subkey, a
 * BlockCipher2 transform and a helper call, followed by a final subkey XOR. The BlockCipher2
 * instance holds the block position and both halves and is passed to the helpers, which share that
 * state.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class StringDecoder2 extends Element {
    /**
     * Both counters are assigned only as (other + constant) % 128.
     */
    public static int stateCounter;
    public static int stateMarker = 1;
    /**
     * toString reads this table at indexes 0 to 17 in both conversion loops.
     */
    public static final int[] keyTable = {};

    @Override
    public final AdResult execute(RequestContext preference, AdQualityCore context) {
        // The result is created with a null value and marked through withTertiary before it is
        // returned.
        AdResult adResult = new AdResult(null);
        adResult.withTertiary();
        stateMarker = (stateCounter + 81) % 128;
        return adResult;
    }

    @Override
    public final String toString() {
        try {
            stateCounter = (stateMarker + 95) % 128;
            int[] encoded = {};
            // offset is how many chars of result end up in the string;
            // Gravity.getAbsoluteGravity(0, 0) returns 0 for gravity 0, so the value is 9.
            int offset = 9 - Gravity.getAbsoluteGravity(0, 0);
            BlockCipher2 cipher2 = new BlockCipher2();
            // out holds one block's four chars; result has room for three blocks, 12 chars.
            char[] out = new char[4];
            char[] result = new char[12];
            int[] k = keyTable;
            int[] conv = new int[18];
            // The decoder helpers are looked up reflectively and cached by id.
            for (int i = 0; i < 18; i++) {
                // Each raw entry goes through a cached int-to-int helper.
                int key1 = k[i];
                int converted;
                try {
                    Object[] args = {key1};
                    Map<Integer, Object> map = ReflectionCache.cache;
                    Object cached = map.get(-233583334);
                    if (cached == null) {
                        cached = ((Class) ReflectionCache.findClass((char) (TextUtils.indexOf("", '0', 0) + 24708),
                                ViewConfiguration.getJumpTapTimeout() >> 16, 40 - View.MeasureSpec.getMode(0)))
                                .getMethod("", int.class);
                        map.put(-233583334, cached);
                    }
                    converted = (Integer) ((Method) cached).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                conv[i] = converted;
            }
            // The same conversion is repeated into con and copied into key. key[0..15] serve as
            // the round subkeys, and key[16] and key[17] as the final XOR subkeys.
            int[] key = new int[18];
            int[] con = new int[18];
            for (int i2 = 0; i2 < 18; i2++) {
                int key2 = k[i2];
                int converted;
                try {
                    Object[] args = {key2};
                    Map<Integer, Object> map = ReflectionCache.cache;
                    Object cached = map.get(-233583334);
                    if (cached == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        cached = ((Class) ReflectionCache.findClass((char) (24708
                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1,
                                Color.red(0) + 40)).getMethod("", int.class);
                        map.put(-233583334, cached);
                    }
                    converted = (Integer) ((Method) cached).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                con[i2] = converted;
            }
            System.arraycopy(con, 0, key, 0, 18);
            cipher2.index = 0;
            // The block at index reads encoded[index] and encoded[index + 1] and fills result[2 *
            // index .. 2 * index + 3]; for example, index 4 fills result[8..11], the end of the
            // buffer. cipher2.index changes only through helpers that receive cipher2, so the
            // loop's progress depends on them.
            while (cipher2.index < 6) {
                int blockIndex = cipher2.index;
                int first = encoded[blockIndex];
                char firstHigh = out[0] = (char) (first >> 16);
                char firstLow = out[1] = (char) first;
                int second = encoded[blockIndex + 1];
                char secondHigh = out[2] = (char) (second >> 16);
                char secondLow = out[3] = (char) second;
                // Each int is rebuilt from its high and low 16-bit chars. Because char is
                // unsigned, the low half adds without sign extension, so 0x00010002 splits into 1
                // and 2 and becomes 65536 + 2 = 65538.
                cipher2.left = (firstHigh << 16) + firstLow;
                cipher2.right = (secondHigh << 16) + secondLow;
                BlockCipher2.setKey(key);
                for (int n = 0; n < 16; n++) {
                    // Each round XORs key[n] into the left half in place, transforms it, and lets
                    // the helper turn that value and the state into a new half; the halves then
                    // swap.
                    int transformed = BlockCipher2.transform(cipher2.left ^= key[n]);
                    int roundResult;
                    try {
                        Object[] args = new Object[4];
                        args[3] = cipher2;
                        args[2] = cipher2;
                        args[1] = transformed;
                        args[0] = cipher2;
                        Map<Integer, Object> map = ReflectionCache.cache;
                        Object cached = map.get(-1385264787);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.findClass((char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 24707),
                                    -1 - TextUtils.indexOf("", '0'), 40 - View.resolveSize(0, 0)))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            map.put(-1385264787, cached);
                        }
                        roundResult = (Integer) ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    cipher2.left = cipher2.right;
                    cipher2.right = roundResult;
                }
                int left = cipher2.left;
                int right = cipher2.right;
                // After 16 rounds the halves are exchanged back, with key[16] XORed into the new
                // right and key[17] into the new left.
                int newRight = left ^ key[16];
                cipher2.right = newRight;
                int newLeft = right ^ key[17];
                cipher2.left = newLeft;
                // The output order is new left high, new left low, new right high, new right low;
                // the char cast keeps 16 bits of each.
                out[0] = (char) (newLeft >>> 16);
                out[1] = (char) newLeft;
                out[2] = (char) (newRight >>> 16);
                out[3] = (char) newRight;
                BlockCipher2.setKey(key);
                int position = cipher2.index * 2;
                result[position] = out[0];
                result[position + 1] = out[1];
                result[position + 2] = out[2];
                result[position + 3] = out[3];
                // A helper receives cipher2 at the end of each block, before the loop test reads
                // cipher2.index again.
                try {
                    Object[] args = new Object[2];
                    args[1] = cipher2;
                    args[0] = cipher2;
                    Map<Integer, Object> map = ReflectionCache.cache;
                    Object cached = map.get(-631312887);
                    if (cached == null) {
                        long zoomControlsTimeout2 = ViewConfiguration.getZoomControlsTimeout();
                        cached = ((Class) ReflectionCache.findClass((char) ((zoomControlsTimeout2 < 0L ? -1
                                : zoomControlsTimeout2 == 0L ? 0 : 1) + 24706), TextUtils.getCapsMode("", 0, 0),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 40))
                                .getMethod("", Object.class, Object.class);
                        map.put(-631312887, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            // Only the first offset chars of result are kept, and the string is interned.
            String str = new String(result, 0, offset).intern();
            int next = stateMarker + 109;
            stateCounter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return str;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Like the copy in BranchOperation, the erased cast lets any Throwable pass unchanged, and the
     * return type exists only so callers can write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
