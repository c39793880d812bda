/*
 * Maps a requested class name to one of three classes from the linked ad SDK (`Fyber`,
 * `OfferWallActivity` or `Offer`) and reports that SDK's `Fyber.RELEASE_VERSION_STRING` as its
 * name. `forName` switches on the name's hash first, so `decryptString` only runs for names whose
 * hash matches one of four expected values; the decoded string then confirms the match.
 * `decryptString` runs a sixteen-round transform over two-character blocks, delegating each
 * half-step and each cursor advance to a reflective helper cached in
 * `ReflectionRegistry.methodCache`. It reads the four key fields, which the static initializer
 * fills through `initKeys` before any method can run. Static counters are advanced mod 128 as
 * methods run, and their parity steers some branches.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.fyber.Fyber;
import com.fyber.ads.internal.Offer;
import com.fyber.ads.ofw.OfferWallActivity;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class FyberClassResolver extends ReflectiveResolver {

    /**
     * Key characters set by initKeys; the two round keys are XORed with a fixed long and narrowed
     * to char, so only the low 16 bits of that XOR reach a round, while the two shift keys go to
     * the helper unchanged as its fourth argument.
     */
    public static char secondRoundKey;
    public static char secondRoundShiftKey;
    public static char firstRoundKey;
    public static char firstRoundShiftKey;
    /**
     * callCounter and callCounterAlt are written from each other plus a constant, mod 128, so
     * after any update they stay in 0..127; the decodeCounter pair plays the same role inside
     * decryptString.
     */
    public static int callCounter = 1;
    public static int decodeCounter;
    public static int decodeCounterAlt = 1;
    public static int callCounterAlt;

    static {
        // Runs initKeys before any other code in the class, so decryptString never sees the key
        // fields at their default value; the platform calls that follow discard their results.
        initKeys();
        View.getDefaultSize(0, 0);
        TextUtils.getOffsetAfter("", 0);
        TextUtils.indexOf("", '0', 0, 0);
        android.os.Process.myTid();
        int next = callCounter + 37;
        callCounterAlt = next % 128;
        if (next % 2 != 0) {
            int unused = 1 / 0;
        }
    }

    public FyberClassResolver(String packageName) {
        super(packageName);
    }

    /**
     * Decodes encoded two characters at a time into a buffer and stores its first length
     * characters as a String in out[0]; an odd-length input fails reading source[position + 1],
     * and any failure is rethrown unchecked through sneakyThrow.
     */
    public static void decryptString(int length, String encoded, Object[] out) {
        try {
            int next = decodeCounter + 49;
            decodeCounterAlt = next % 128;
            if (next % 2 == 0) {
                encoded.toCharArray();
                throw null;
            }
            char[] source = encoded.toCharArray();
            // Only the reflective helper called after each block moves cursor.index, so the outer
            // loop's progress depends entirely on that helper.
            BlockCursor cursor = new BlockCursor();
            char[] result = new char[source.length];
            cursor.index = 0;
            char[] block = new char[2];
            blocks: while (true) {
                int position = cursor.index;
                if (position >= source.length) {
                    break;
                }
                block[0] = source[position];
                block[1] = source[position + 1];
                // Sixteen rounds over each two-character block
                int sum = 58224;
                int round = 0;
                Throwable failure;
                while (true) {
                    if (round < 16) {
                        char right = block[1];
                        char left = block[0];
                        // Because + binds tighter than ^, this is (left + sum) ^ ((left << 4) +
                        // key), not left + (sum ^ ...).
                        int mixed = left + sum ^ (left << 4) + (char) (int) (firstRoundKey ^ 0x54ad9f9bbcea6c32L);
                        // left is a char, so it is zero-extended and >>> 5 gives the same result
                        // as >> 5.
                        int shifted = left >>> 5;
                        char shiftKey = firstRoundShiftKey;
                        Map cache;
                        char newRight;
                        try {
                            // The helper receives the old right half, the mixed value, the shifted
                            // value and the shift key, and its Character result becomes the new
                            // right half.
                            Object[] args = new Object[4];
                            args[3] = (int) shiftKey;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) right;
                            cache = ReflectionRegistry.methodCache;
                            // The method is looked up once under a fixed integer key and stored,
                            // so later rounds and later calls skip loadClass and getMethod.
                            Object method = cache.get(-1774479005);
                            if (method == null) {
                                Class target = (Class) ReflectionRegistry.loadClass((char) (24707 - View.resolveSizeAndState(0, 0, 0)),
                                        ViewConfiguration.getKeyRepeatDelay() >> 16,
                                        40 - TextUtils.getOffsetBefore("", 0));
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = target.getMethod("", parameterTypes);
                                cache.put(-1774479005, method);
                            }
                            // A null receiver means the resolved method must be static; the result
                            // is unboxed from Character.
                            newRight = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // A failure leaves the round loop with failure set, and control goes
                            // straight to the unwrapping code after the block loop.
                            failure = e;
                            break;
                        }
                        // The new right half is stored first because the second half-step below
                        // mixes it into the left half.
                        block[1] = newRight;
                        char currentLeft = block[0];
                        // Same precedence as the first half-step, now driven by the new right half
                        // and secondRoundKey.
                        int mixedLeft = newRight + sum ^ (newRight << 4) + (char) (int) (secondRoundKey ^ 0x54ad9f9bbcea6c32L);
                        int shiftedLeft = newRight >>> 5;
                        char secondShiftKey = secondRoundShiftKey;
                        char newLeft;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) secondShiftKey;
                            args[2] = shiftedLeft;
                            args[1] = mixedLeft;
                            args[0] = (int) currentLeft;
                            // The first half-step already cached this method under the same key,
                            // so this lookup normally hits.
                            Object method = cache.get(-1774479005);
                            if (method == null) {
                                Class target = (Class) ReflectionRegistry.loadClass((char) (24707 - (ViewConfiguration.getEdgeSlop() >> 16)),
                                        Color.green(0), MotionEvent.axisFromString("") + 41);
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = target.getMethod("", parameterTypes);
                                cache.put(-1774479005, method);
                            }
                            newLeft = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        block[0] = newLeft;
                        sum -= 40503;
                        round++;
                        decodeCounter = (decodeCounterAlt + 31) % 128;
                        continue;
                    }
                    // After all sixteen rounds, the transformed pair is written at the cursor's
                    // current position in result.
                    int current = cursor.index;
                    result[current] = block[0];
                    result[current + 1] = block[1];
                    try {
                        // Advance the cursor through the reflectively resolved helper
                        Object[] args = new Object[2];
                        // The cursor is passed as both arguments, so the helper both reads and
                        // updates the same object.
                        args[1] = cursor;
                        args[0] = cursor;
                        Map cache = ReflectionRegistry.methodCache;
                        Object method = cache.get(33407234);
                        if (method == null) {
                            char classKey = (char) (24707 - View.MeasureSpec.getSize(0));
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionRegistry.loadClass(classKey, minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1,
                                    40 - Drawable.resolveOpacity(0, 0))).getMethod("", Object.class, Object.class);
                            cache.put(33407234, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Restarts the outer loop, which rereads cursor.index and stops once it
                        // reaches source.length.
                        continue blocks;
                    } catch (Throwable e) {
                        failure = e;
                    }
                    // Reached only when the cursor helper threw.
                    break;
                }
                // Unwrap reflective invocation failures before propagating
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The length argument trims the decoded buffer; a length larger than the input makes
            // this constructor throw.
            out[0] = new String(result, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void initKeys() {
        firstRoundKey = '\u8922';
        secondRoundShiftKey = '\u700f';
        firstRoundShiftKey = '\u4623';
        secondRoundKey = '\u2623';
    }

    @Override
    public final Map createHandlerMap() {
        Map handlers = new HashMap();
        callCounter = (callCounterAlt + 79) % 128;
        return handlers;
    }

    @Override
    public final String computeName() {
        callCounter = (callCounterAlt + 125) % 128;
        String apiVersion = Fyber.RELEASE_VERSION_STRING;
        int next = callCounter + 35;
        callCounterAlt = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return apiVersion;
    }

    @Override
    public final Class forName(String className) {
        int selector;
        // The hash picks a branch cheaply, and equals against the decoded string confirms it,
        // since different strings can share a hash code.
        switch (className.hashCode()) {
            case -2030618966:
                {
                    int length = View.resolveSize(0, 0) + 35;
                    Object[] out = new Object[1];
                    decryptString(length, "",
                            out);
                    if (className.equals(((String) out[0]).intern())) {
                        // Selectors map as follows: 0 gives Fyber.class, 1 or 2 gives
                        // OfferWallActivity.class, 3 gives Offer.class, and anything else reaches
                        // the final branch, which returns no class.
                        selector = 2;
                        break;
                    }
                    selector = -1;
                    break;
                }
            case 68348604:
                {
                    int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                    Object[] out = new Object[1];
                    decryptString(length, "", out);
                    if (className.equals(((String) out[0]).intern())) {
                        // Counter parity decides the class: with callCounterAlt 1, next is 94,
                        // which is even, so selector 1 gives OfferWallActivity; with
                        // callCounterAlt 0, next is 93, which is odd, so selector 0 gives Fyber.
                        int next = callCounterAlt + 93;
                        callCounter = next % 128;
                        if (next % 2 == 0) {
                            selector = 1;
                            break;
                        }
                        selector = 0;
                        break;
                    }
                    selector = -1;
                    break;
                }
            case 76098108:
                {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // The selector is preset to 4, which finds no class; with callCounter 1, next
                    // is 124, which is even, so it becomes 3 and returns Offer.class, while with
                    // callCounter 0, next is 123, which is odd, and it stays 4.
                    selector = 4;
                    Object[] out = new Object[1];
                    decryptString((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4,
                            "", out);
                    if (!className.equals(((String) out[0]).intern())) {
                        selector = -1;
                        break;
                    }
                    int next = callCounter + 123;
                    callCounterAlt = next % 128;
                    if (next % 2 != 0) {
                        break;
                    }
                    selector = 3;
                    break;
                }
            case 701989717:
                {
                    int length = 17 - TextUtils.indexOf("", "", 0);
                    Object[] out = new Object[1];
                    decryptString(length, "",
                            out);
                    if (className.equals(((String) out[0]).intern())) {
                        selector = 1;
                        break;
                    }
                    selector = -1;
                    break;
                }
            default:
                selector = -1;
                break;
        }
        // Checks 0 last, so the Fyber class is returned only when no other selector branch
        // applied.
        if (selector != 0) {
            if (selector != 1 && selector != 2) {
                if (selector != 3) {
                    int next = callCounterAlt + 27;
                    callCounter = next % 128;
                    if (next % 2 == 0) {
                        throw null;
                    }
                    return null;
                }
                return Offer.class;
            }
            return OfferWallActivity.class;
        }
        Class<Fyber> cls = Fyber.class;
        int next = callCounter + 69;
        callCounterAlt = next % 128;
        if (next % 2 != 0) {
            int unused = 42 / 0;
        }
        return cls;
    }

    /**
     * The unchecked cast is erased at runtime, so the original throwable propagates as is; the
     * RuntimeException return type lets callers write throw sneakyThrow(...) to end a path.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
