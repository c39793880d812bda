/*
 * Wraps one arbitrary value with three boolean flags and offers typed views of that value as a
 * Number, a boolean or a String. The flags are set through chainable methods that return the same
 * instance. They are read back either directly or through dispatch, which picks a flag from the
 * sum of two integer arguments. Nearly every method also advances the shared static counters
 * modulo 128, and the parity of those sums selects branches. decode turns pairs of packed ints
 * into chars through a 16-round block transform. toString relies on decode to wrap String values.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bytedance.sdk.openadsdk.core.nativeexpress.a_2;

import java.lang.reflect.Method;
import java.util.Map;

public final class AdResult {
    /**
     * Eighteen seed words, one for each subkey slot: sixteen round keys plus the two words applied
     * after the last round in decode. Each word is passed through the reflectively loaded method t
     * before use.
     */
    public static final int[] KEYS = new int[]{1456255711, -790948776, 2037508167, 686070649, -1656790334, -1349616768, 1323341106, 2044307991, 1813666884, -976874485, 654580098, -244659729, -949377045, 809352450, 648778790, -1264523768, -492912927, -628966321};
    /**
     * currentIndex, lastIndex, nextIndex and pendingIndex are process-wide state shared by every
     * instance and by decode. Each assignment takes a sum modulo 128, and every addend is
     * positive. Starting from 0 or 1, the counters therefore stay within 0..127.
     */
    public static int currentIndex = 1;
    public static int lastIndex;
    public static int nextIndex = 1;
    public static int pendingIndex;
    /**
     * primaryFlag is read by dispatch when the selector sum is 1. secondaryFlag is read for any
     * other sum. tertiaryFlag is read only through isTertiaryFlag.
     */
    public boolean primaryFlag;
    public boolean secondaryFlag;
    public boolean tertiaryFlag;
    /**
     * May hold any object, including null. getNumber, toBoolean and toString each interpret it by
     * its runtime type.
     */
    public final Object value;

    public AdResult(Object value) {
        this.value = value;
    }

    // Decrypts the packed blocks in data and stores the first size chars as a String in output[0]
    public static void decode(int[] data, Object[] output, int size) {
        try {
            BlockCipher2 blockCipher = new BlockCipher2();
            char[] temp = new char[4];
            // Each input int yields two chars, its high and low 16 bits. For two ints the buffer
            // holds four chars, and size must not exceed that.
            char[] result = new char[data.length * 2];
            int[] keys = KEYS;
            nextIndex = (((lastIndex + 91) - 1) + 1) % 128;
            int[] subkeys = new int[18];
            int i = 0;
            Throwable failure;
            while (true) {
                // Fills a slot for each index below 18 by invoking t on the matching KEYS entry.
                // The Method is looked up once and kept in ReflectionCache.methodCache under a
                // fixed int key, so later calls skip the reflective lookup.
                if (i < 18) {
                    int trunc = nextIndex + 115;
                    lastIndex = trunc % 128;
                    if (trunc % 2 != 0) {
                        int key = keys[i];
                        int subkey;
                        try {
                            Object[] args = {key};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-233583334);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (KeyEvent.keyCodeFromString("") + 24707),
                                        ViewConfiguration.getMinimumFlingVelocity() >> 16,
                                        View.MeasureSpec.getMode(0) + 40)).getMethod("t", int.class);
                                cache.put(-233583334, method);
                            }
                            subkey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        subkeys[i] = subkey;
                        i >>>= 1;
                        continue;
                    }
                    int key = keys[i];
                    int subkey;
                    try {
                        Object[] args = {key};
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(-233583334);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (TextUtils.getOffsetBefore("", 0) + 24707),
                                    ExpandableListView.getPackedPositionChild(0L) + 1,
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 40)).getMethod("t", int.class);
                            cache.put(-233583334, method);
                        }
                        subkey = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    subkeys[i] = subkey;
                    i++;
                    continue;
                }
                // The keys used for the rounds are rebuilt here, again by passing each of the 18
                // KEYS entries through t, and are then copied into expandedKeys.
                int[] expandedKeys = new int[18];
                nextIndex = (lastIndex + 87) % 128;
                int[] keysBuffer = new int[18];
                int i2 = 0;
                outer:
                while (true) {
                    if (i2 < 18) {
                        int key3 = keys[i2];
                        int subkey;
                        try {
                            Object[] args = {key3};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-233583334);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.loadClass((char) (24708
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                        View.MeasureSpec.makeMeasureSpec(0, 0),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 40))
                                        .getMethod("t", int.class);
                                cache.put(-233583334, method);
                            }
                            subkey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        keysBuffer[i2] = subkey;
                        i2++;
                        continue;
                    }
                    System.arraycopy(keysBuffer, 0, expandedKeys, 0, 18);
                    // blockCipher.index is the int offset of the current block in data. The loop
                    // ends only when it reaches data.length. Within this method, only the
                    // reflective r call receives blockCipher after the reset, so the loop depends
                    // on r to move it forward.
                    blockCipher.index = 0;
                    while (true) {
                        int i3 = blockCipher.index;
                        if (i3 >= data.length) {
                            break;
                        }
                        lastIndex = (nextIndex + 13) % 128;
                        // A block is two consecutive ints, so data is read at index and index + 1.
                        // Each int is split into its high and low 16-bit halves. Those halves are
                        // reassembled into left and right, which gives the same two words as the
                        // input ints.
                        int value = data[i3];
                        temp[0] = (char) (value >> 16);
                        char c2 = (char) value;
                        temp[1] = c2;
                        temp[2] = (char) (data[blockCipher.index + 1] >> 16);
                        char c3 = (char) data[blockCipher.index + 1];
                        temp[3] = c3;
                        blockCipher.left = (temp[0] << 16) + c2;
                        blockCipher.right = (temp[2] << 16) + c3;
                        BlockCipher2 blockCipher2 = blockCipher;
                        BlockCipher2.initKeys(expandedKeys);
                        // Sixteen Feistel-style rounds. left is XORed with round key i4 and mixed
                        // by transform. The reflective q call then computes the new right from
                        // that mixed word and the cipher state, while the old right becomes left.
                        for (int i4 = 0; i4 < 16; i4++) {
                            nextIndex = (((lastIndex + 13) - 1) + 1) % 128;
                            blockCipher2.left ^= expandedKeys[i4];
                            int mixed = BlockCipher2.transform(blockCipher2.left);
                            int roundResult;
                            try {
                                // q takes the arguments in the order (state, mixed, state, state),
                                // with blockCipher in three of the four slots. This matches the
                                // getMethod signature (Object, int, Object, Object).
                                Object[] args = new Object[4];
                                args[3] = blockCipher;
                                args[2] = blockCipher;
                                args[1] = mixed;
                                args[0] = blockCipher;
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(-1385264787);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (MotionEvent.axisFromString("") + 24708),
                                            -1 - ExpandableListView.getPackedPositionChild(0L),
                                            40 - TextUtils.getCapsMode("", 0, 0)))
                                            .getMethod("q", Object.class, int.class, Object.class, Object.class);
                                    cache.put(-1385264787, method);
                                }
                                roundResult = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break outer;
                            }
                            blockCipher2.left = blockCipher2.right;
                            blockCipher2.right = roundResult;
                        }
                        // After the last round the halves are swapped back. The new right is the
                        // old left XOR key 16, and the new left is the old right XOR key 17.
                        int left = blockCipher2.left;
                        int right = blockCipher2.right;
                        int newRight = left ^ expandedKeys[16];
                        blockCipher2.right = newRight;
                        int newLeft = right ^ expandedKeys[17];
                        blockCipher2.left = newLeft;
                        temp[0] = (char) (newLeft >>> 16);
                        temp[1] = (char) newLeft;
                        temp[2] = (char) (newRight >>> 16);
                        temp[3] = (char) newRight;
                        BlockCipher2.initKeys(expandedKeys);
                        // Output for block index n starts at char 2n, because every int produces
                        // two chars. The two ints at n and n+1 fill chars 2n..2n+3.
                        int i5 = blockCipher2.index * 2;
                        result[i5] = temp[0];
                        result[i5 + 1] = temp[1];
                        result[i5 + 2] = temp[2];
                        result[i5 + 3] = temp[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = blockCipher;
                            args[0] = blockCipher;
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-631312887);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (KeyEvent.getDeadChar(0, 0) + 24707),
                                        TextUtils.indexOf("", '0') + 1,
                                        40 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                        .getMethod("r", Object.class, Object.class);
                                cache.put(-631312887, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break outer;
                        }
                    }
                    // Only the first size chars are kept. For example, two input ints with size 1
                    // yield a one-char String.
                    output[0] = new String(result, 0, size);
                    return;
                }
                break;
            }
            // Reflective calls wrap errors thrown by the target in an exception whose cause is the
            // real error. That cause is rethrown when present; otherwise the failure itself is
            // rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // selector + token == 1 reads primaryFlag, any other sum reads secondaryFlag
    public static Object dispatch(final Object[] args, final int selector, final int token, final int salt) {
        // The selector test reduces to selector + token. Rewriting ~x as -x-1 makes the 677 and
        // -677 terms cancel, leaving 678·s - 677·s + t - 676·t + 677·t = s + t. For example,
        // -1845387009 and 1845387010 sum to 1.
        int notSelector = ~selector;
        int notToken = ~token;
        Boolean result;
        if (~(selector | notToken) * 677 + ((notSelector | notToken) * -677 + (notSelector * 677 + (token * -676 + selector * 678))) != 1) {
            // Secondary path: args[0] must be an AdResult. Its secondaryFlag is boxed as the
            // result after the counters advance.
            AdResult adResult = (AdResult) args[0];
            int next = pendingIndex = (currentIndex + 111) % 128;
            boolean flag = adResult.secondaryFlag;
            int trunc = next + 51;
            currentIndex = trunc % 128;
            if (trunc % 2 == 0) {
                throw null;
            }
            result = flag;
        } else {
            // Primary path, taken only when the sum is exactly 1: returns args[0]'s primaryFlag
            // boxed as a Boolean.
            AdResult adResult2 = (AdResult) args[0];
            int next = currentIndex = (pendingIndex + 81) % 128;
            boolean flag = adResult2.primaryFlag;
            int trunc2 = next + 5;
            pendingIndex = trunc2 % 128;
            if (trunc2 % 2 != 0) {
                int i7 = 23 / 0;
            }
            result = flag;
        }
        return result;
    }

    /**
     * Relies on erasure of T to throw any Throwable, including checked ones, without declaring it.
     * The RuntimeException return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    public final boolean isTertiaryFlag() {
        int trunc = currentIndex + 9;
        pendingIndex = trunc % 128;
        if (trunc % 2 != 0) {
            throw null;
        }
        return this.tertiaryFlag;
    }

    /**
     * Always sets secondaryFlag to true, whatever the counters hold, and returns this for
     * chaining.
     */
    public final AdResult markSecondary() {
        int trunc = pendingIndex + 21;
        currentIndex = trunc % 128;
        int parity = trunc % 2;
        this.secondaryFlag = true;
        return this;
    }

    /**
     * The flag comes from counter parity, not from an argument. It is true when pendingIndex + 35
     * is odd, so pendingIndex 0 gives 35 and sets the flag true.
     */
    public final AdResult withTertiary() {
        int trunc = pendingIndex + 35;
        currentIndex = trunc % 128;
        this.tertiaryFlag = trunc % 2 != 0;
        return this;
    }

    /**
     * Despite its name, this returns primaryFlag. The selector and token sum to 1, which routes
     * dispatch to the primary path.
     */
    public final boolean isIdenticalToSelf() {
        try {
            AdResult adResult = this;
            return (Boolean) dispatch(new Object[]{adResult}, -1845387009, 1845387010, ((Integer) System.class.getMethod("identityHashCode", new Class[]{Object.class}).invoke((Object) null, new Object[]{adResult})).intValue());
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final Object getValue() {
        int index = currentIndex;
        int trunc = index + 11;
        pendingIndex = trunc % 128;
        if (trunc % 2 != 0) {
            throw null;
        }
        index += 67;
        pendingIndex = index % 128;
        int parity = index % 2;
        Object value = this.value;
        if (parity != 0) {
            int i2 = 93 / 0;
        }
        return value;
    }

    /**
     * Returns the value only when it is an Integer, Long or Double. Any other type, including
     * Float, String and null, yields null.
     */
    public final Number getNumber() {
        int index = (currentIndex + 77) % 128;
        pendingIndex = index;
        Object obj = this.value;
        if (obj instanceof Integer) {
            return (Integer) obj;
        }
        if (obj instanceof Long) {
            return (Long) obj;
        }
        if (obj instanceof Double) {
            index += 15;
            currentIndex = index % 128;
            return (Double) obj;
        }
        return (Number) null;
    }

    /**
     * Despite its name, this returns secondaryFlag. The selector and token sum to 0, so dispatch
     * takes the non-primary path.
     */
    public final boolean isSameIdentity() {
        try {
            AdResult adResult = this;
            return (Boolean) dispatch(new Object[]{adResult}, -1186258587, 1186258587, ((Integer) System.class.getMethod("identityHashCode", new Class[]{Object.class}).invoke((Object) null, new Object[]{adResult})).intValue());
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Truthiness rules: null is false; a Boolean gives its own value; an Integer, Long or Double
     * is true when nonzero; a String is false only when empty; every other object is true. A
     * Double of -0.0 compares equal to 0.0 and so gives false, and the String "0" gives true.
     */
    public final boolean toBoolean() {
        Object obj = this.value;
        if (obj == null) {
            return false;
        }
        if (obj instanceof Boolean) {
            currentIndex = (((pendingIndex + 103) - 1) + 1) % 128;
            return ((Boolean) obj).booleanValue();
        } else if (obj instanceof Integer) {
            int trunc = currentIndex + 111;
            pendingIndex = trunc % 128;
            if (trunc % 2 != 0) {
                ((Integer) obj).intValue();
                throw null;
            }
            return ((Integer) obj).intValue() != 0;
        } else if (obj instanceof Long) {
            return ((Long) obj).longValue() != 0;
        } else {
            if (obj instanceof Double) {
                if (((Double) obj).doubleValue() != 0.0d) {
                    return true;
                }
                int trunc = pendingIndex + 63;
                currentIndex = trunc % 128;
                if (trunc % 2 == 0) {
                    throw null;
                }
                return false;
            }
            if (obj instanceof String) {
                pendingIndex = (currentIndex + 89) % 128;
                if (TextUtils.isEmpty((String) obj)) {
                    return false;
                }
                currentIndex = (pendingIndex + 103) % 128;
            }
            return true;
        }
    }

    /**
     * Stores status before advancing the counters and returns this, so calls can be chained.
     */
    public final AdResult withPrimary(boolean status) {
        int index = currentIndex;
        this.primaryFlag = status;
        int trunc = index + 17;
        pendingIndex = trunc % 128;
        if (trunc % 2 != 0) {
            throw null;
        }
        return this;
    }

    @Override
    public final String toString() {
        currentIndex = (pendingIndex + 99) % 128;
        Object obj = this.value;
        // Non-String values, including null, are rendered through StringBuilder.append, so a null
        // value yields "null".
        if (!(obj instanceof String)) {
            return new StringBuilder().append(obj).toString();
        }
        StringBuilder append = new StringBuilder();
        Object[] prefix = new Object[1];
        // Both decode calls use the same two-int block. The size here is 1 plus
        // ViewConfiguration.getKeyRepeatTimeout() shifted right by 16, which is 1 whenever the
        // timeout is below 65536 ms.
        decode(new int[]{-1949543388, 1367265059}, prefix, 1 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        StringBuilder append2 = append.append(((String) prefix[0]).intern()).append(obj);
        Object[] suffix = new Object[1];
        // The suffix size is 1 plus getTouchSlop() shifted right by 8, which is 1 whenever the
        // slop is below 256 pixels. The suffix is therefore the same char as the prefix.
        decode(new int[]{-1949543388, 1367265059}, suffix, (ViewConfiguration.getTouchSlop() >> 8) + 1);
        // The builder already holds the prefix and the value. It is passed with the suffix to
        // a_2.i, and whatever a_2.i returns becomes the result.
        String result = a_2.i(append2, (String) suffix[0]);
        int trunc = currentIndex + 43;
        pendingIndex = trunc % 128;
        if (trunc % 2 != 0) {
            int i3 = 57 / 0;
        }
        return result;
    }
}
