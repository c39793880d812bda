/*
 * Builds a rule element whose evaluate ignores both of its arguments and always returns a new
 * AdResult(null) that has had markSecondary applied. toString gets its label from decodeChars,
 * using one of two seed and shift pairs chosen by the parity of the shared static counter stateB.
 * evaluate then moves stateB forward from stateA, so the order of toString and evaluate calls
 * decides which branch a later toString takes. decodeChars walks the encoded characters one at a
 * time through a DecodeState2. At each step it calls static methods that it loads by reflection
 * and caches in ReflectionCache.cache.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Element whose evaluation always yields a result marked by markSecondary.
 */
public final class EncodedLabel extends Element {

    /**
     * Both counters are reduced % 128, so after their first update they stay in 0..127. Only their
     * parity is used to choose a branch.
     */
    public static int stateA;
    public static int stateB = 1;

    /**
     * Decodes an obfuscated string and stores it in outputArray[0].
     */
    public static void decodeChars(char seed, int shift, Object[] outputArray) {
        // Every Throwable raised inside, including checked ones thrown by the reflected methods,
        // reaches the catch below and is rethrown unchanged through rethrow.
        try {
            char[] markSource = "".toCharArray();
            char[] encodedChars = "".toCharArray();
            char[] maskSource = "".toCharArray();

            DecodeState2 state = new DecodeState2();
            int markLength = markSource.length;
            char[] encodedCharsMark = new char[markLength];
            int maskLength = maskSource.length;
            char[] encodedCharsMask = new char[maskLength];

            // Later steps write into encodedCharsMark and encodedCharsMask, so those writes land
            // in these per-call copies and not in the source arrays.
            System.arraycopy(markSource, 0, encodedCharsMark, 0, markLength);
            System.arraycopy(maskSource, 0, encodedCharsMask, 0, maskLength);

            // The seed and shift are the only inputs that differ from call to call, so toString's
            // two branches decode different text from the same sources. Indexes 0 and 2 must exist
            // in the copies.
            encodedCharsMark[0] ^= seed;
            encodedCharsMask[2] += (char) shift;
            int length = encodedChars.length;
            char[] decodedChars = new char[length];
            // state.index is the loop cursor. Each pass writes decodedChars[state.index] and then
            // advances it by exactly one.
            state.index = 0;
            while (state.index < length) {
                Throwable failure;
                // Any failure in a reflected call breaks out of this labelled block to the
                // unwrapping code below, which ends the decode by throwing.
                step: {
                    Map cache;
                    int primaryIndex;
                    int secondaryIndex;
                    try {
                        Object[] arguments = {state};
                        cache = ReflectionCache.cache;
                        // Each Method is cached in the shared map under a fixed integer key.
                        // loadClass and getMethod therefore run only on the first miss for that
                        // key.
                        Object method = cache.get(-1411765215);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 24707),
                                    ExpandableListView.getPackedPositionGroup(0L),
                                    View.resolveSizeAndState(0, 0, 0) + 40)).getMethod("", Object.class);
                            cache.put(-1411765215, method);
                        }
                        // The two indexes come from state and are used to index the mask and mark
                        // arrays below, so they must fall within those arrays' lengths.
                        primaryIndex = (Integer) ((Method) method).invoke(null, arguments);
                        Object[] secondArguments = {state};
                        Object secondMethod = cache.get(-362514455);
                        if (secondMethod == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            secondMethod = ((Class) ReflectionCache.loadClass((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
                                    + 24706), Drawable.resolveOpacity(0, 0),
                                    40 - (ViewConfiguration.getTapTimeout() >> 16))).getMethod("", Object.class);
                            cache.put(-362514455, secondMethod);
                        }
                        secondaryIndex = (Integer) ((Method) secondMethod).invoke(null, secondArguments);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // The mark array is read cyclically through index % 4. For example, position 5
                    // reads encodedCharsMark[1], so the mark array needs at least four entries.
                    int product = encodedCharsMark[state.index % 4] * 32718;
                    char maskChar = encodedCharsMask[primaryIndex];
                    try {
                        Object[] arguments = new Object[3];
                        arguments[2] = (int) maskChar;
                        arguments[1] = product;
                        arguments[0] = state;
                        // The three-argument call receives state together with the product and the
                        // mask character. state.value, which is read afterwards, supplies the key
                        // for this position.
                        Object method = cache.get(-1681062328);
                        if (method == null) {
                            Class declaring = (Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", "", 0, 0) + 24707),
                                    ViewConfiguration.getWindowTouchSlop() >> 8, View.resolveSizeAndState(0, 0, 0) + 40);
                            Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            method = declaring.getMethod("", parameterTypes);
                            cache.put(-1681062328, method);
                        }
                        ((Method) method).invoke(null, arguments);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    int secondProduct = encodedCharsMark[secondaryIndex] * 32718;
                    char secondMaskChar = encodedCharsMask[primaryIndex];
                    char mixed;
                    try {
                        Object[] arguments = new Object[2];
                        arguments[1] = (int) secondMaskChar;
                        arguments[0] = secondProduct;
                        Object method = cache.get(401489628);
                        if (method == null) {
                            Class declaring = (Class) ReflectionCache.loadClass((char) (TextUtils.getCapsMode("", 0, 0) + 24707),
                                    ViewConfiguration.getWindowTouchSlop() >> 8,
                                    40 - ExpandableListView.getPackedPositionGroup(0L));
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = declaring.getMethod("", parameterTypes);
                            cache.put(401489628, method);
                        }
                        // The mixed character is written back into the mask array, so later
                        // positions see the updated mask. Each position therefore depends on all
                        // the earlier ones, and the order of the loop matters.
                        mixed = (Character) ((Method) method).invoke(null, arguments);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    encodedCharsMask[secondaryIndex] = mixed;
                    // state.value is stored into the mark array for later rounds, then XORed with
                    // the encoded character and two constant terms to give the output character.
                    char value = encodedCharsMark[secondaryIndex] = state.value;
                    int position = state.index;
                    decodedChars[position] = (char) (int) ((long) (value ^ encodedChars[position]) ^ (int) (1435024718 ^ 0xaeaf18325588bd4eL)
                            ^ (char) (int) (39527 ^ 0xaeaf18325588bd4eL));
                    state.index = position + 1;
                    continue;
                }
                // Method.invoke wraps exceptions raised by the target method, so the wrapped cause
                // is thrown when one is present. Otherwise the failure itself is thrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }

            // The result goes back through the caller's array, which must have at least one slot.
            outputArray[0] = new String(decodedChars);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public final String toString() {
        // The branch depends on the parity of stateB + 107. For example, with stateB = 1 the
        // counter is 108, which is even, so the else branch runs and stateA becomes 108.
        int counter = stateB + 107;
        stateA = counter % 128;
        Object decoded;
        if (counter % 2 != 0) {
            // Color.green(0) is 0, so the seed here is 32535 and the shift is the jump-tap timeout
            // times 122.
            char seed = (char) (32535 >> Color.green(0));
            int shift = ViewConfiguration.getJumpTapTimeout() * 122;
            Object[] holder = new Object[1];
            decodeChars(seed, shift, holder);
            decoded = holder[0];
        } else {
            // The even branch uses seed 22874 and shifts the jump-tap timeout right by 16 instead
            // of multiplying it.
            char seed = (char) (22874 - Color.green(0));
            int shift = ViewConfiguration.getJumpTapTimeout() >> 16;
            Object[] holder = new Object[1];
            decodeChars(seed, shift, holder);
            decoded = holder[0];
        }

        // Interning makes equal labels from repeated calls share one String instance.
        String label = ((String) decoded).intern();
        int next = stateB + 31;
        stateA = next % 128;
        if (next % 2 != 0) {
            int unused = 60 / 0;
        }
        return label;
    }

    /**
     * Both parameters are ignored. Each call builds a fresh result, so callers never share a
     * result instance.
     */
    @Override
    public final AdResult evaluate(RequestContext requestContext, AdQualityCore qualityObservable) {
        AdResult result = new AdResult(null);
        result.markSecondary();
        // stateB is moved forward from stateA, for example from 108 to (108 + 25) % 128 = 5. This
        // changes which branch the next toString takes.
        stateB = (stateA + 25) % 128;
        return result;
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without being declared. The
     * RuntimeException return type lets callers write throw rethrow(ex), so the compiler treats
     * that path as ending there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
