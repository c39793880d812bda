/*
 * Supplies provider data tied to the AwesomeAds host class: getKey, getName and getConfig each
 * decode a string with decodeStringWithOffset from a length, an offset and a rotation, and intern
 * the result. getConfig wraps its string in an SABannerBinder. getCredentials passes this instance
 * to createCredentials, which decodes two strings into an IntBlockDecoder. Decoding runs three
 * passes: offsetting each character and sending it through a reflected method, rotating left, and
 * then filling the result in reverse order. Static counters, kept in 0..127, are advanced along
 * the way and read by parity checks.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

import tv.superawesome.sdk.publisher.AwesomeAds;

public final class ReflectiveStringsB implements ProviderContract {

    @Override
    public final Class getHostClass() {
        int step = nextSlot = (cursor + 125) % 128;
        // AwesomeAds.class is the class this provider is tied to.
        Class<AwesomeAds> hostClass = AwesomeAds.class;
        int next = step + 5;
        cursor = next % 128;
        if (next % 2 != 0) {
            int ignored = 80 / 0;
        }
        return hostClass;
    }

    @Override
    public final String getKey() {
        nextSlot = (cursor + 81) % 128;
        // Process IDs below 4194304 shift to 0, giving length 12.
        int length = 12 - (android.os.Process.myPid() >> 22);
        int offset = MotionEvent.axisFromString("") + 298;
        // A packed position of 0 is a group position, so getPackedPositionChild returns -1 and the
        // rotation is 6.
        int rotation = 5 - ExpandableListView.getPackedPositionChild(0L);
        Object[] out = new Object[1];
        decodeStringWithOffset(length, "", offset, rotation, out);
        String intern = ((String) out[0]).intern();
        int step = cursor + 3;
        nextSlot = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return intern;
    }

    @Override
    public final String getName() {
        cursor = (nextSlot + 109) % 128;
        // Color.red(0) is 0, so the length is 40; for a jump-tap timeout under 65536 the offset is
        // 288.
        int length = Color.red(0) + 40;
        int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 288;
        int rotation = 20 - TextUtils.indexOf("", '0', 0, 0);
        Object[] out = new Object[1];
        decodeStringWithOffset(length, "", offset, rotation, out);
        String intern = ((String) out[0]).intern();
        int step = cursor + 49;
        nextSlot = step % 128;
        if (step % 2 == 0) {
            int ignored = 27 / 0;
        }
        return intern;
    }

    // Decodes an obfuscated string of the given length and stores the result in out[0].
    public static void decodeStringWithOffset(int length, String encoded, int offset, int rotation, Object[] out) {
        // Reads length characters from encoded; a shorter source throws
        // ArrayIndexOutOfBoundsException, which is rethrown through sneakyThrow.
        try {
            char[] source = encoded.toCharArray();
            DecodeState4 decodeState4 = new DecodeState4();
            char[] shifted = new char[length];
            decodeState4.lastChar = 0;
            // lastChar changes only through the reflective call that receives the state object, so
            // that call drives this loop forward.
            while (decodeState4.lastChar < length) {
                int index = decodeState4.lastChar;
                // The offset is added and the sum wraps modulo 65536 in the char cast; a source
                // char of 65 with offset 298 gives 363.
                char current = shifted[index] = (char) (offset + (decodeState4.sourceChar = source[index]));
                char decoded;
                try {
                    Object[] args = {(int) current, -540420994};
                    Map cache = ReflectionCache.cache;
                    Object method = cache.get(-978061434);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.resolveClass((char) (KeyEvent.getDeadChar(0, 0) + 24707),
                                Color.red(0), 40 - View.MeasureSpec.makeMeasureSpec(0, 0));
                        method = target.getMethod("", int.class, int.class);
                        cache.put(-978061434, method);
                    }
                    // The reflected method takes the shifted character and a fixed int and returns
                    // the decoded Character.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // The cause is unwrapped so callers see the target's own exception, not
                    // InvocationTargetException.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                shifted[index] = decoded;
                try {
                    Object[] args = {decodeState4, decodeState4};
                    Map cache = ReflectionCache.cache;
                    // All three state-advancing call sites share cache key 457053956, so the first
                    // to run stores the method and the others reuse it.
                    Object method = cache.get(457053956);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) (24707 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                View.resolveSizeAndState(0, 0, 0), KeyEvent.normalizeMetaState(0) + 40))
                                .getMethod("", Object.class, Object.class);
                        cache.put(457053956, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Rotate the characters left by the given amount.
            if (rotation > 0) {
                // With length 5 and rotation 2, "abcde" becomes "cdeab"; a rotation of 0 or less
                // skips this step, and a rotation above length makes arraycopy throw.
                decodeState4.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                // A working copy is needed because both arraycopy calls write into shifted while
                // reading the original order.
                System.arraycopy(copy, 0, shifted, length - decodeState4.shift, decodeState4.shift);
                System.arraycopy(copy, decodeState4.shift, shifted, 0, length - decodeState4.shift);
            }
            tempIndex = (stepIndex + 19) % 128;
            char[] result = new char[length];
            decodeState4.lastChar = 0;
            // Continuing the example, reading "cdeab" from the end fills result with "baedc".
            while (decodeState4.lastChar < length) {
                int index = decodeState4.lastChar;
                int step = tempIndex + 49;
                stepIndex = step % 128;
                if (step % 2 == 0) {
                    result[index] = shifted[length + index];
                    try {
                        Object[] args = {decodeState4, decodeState4};
                        Map cache = ReflectionCache.cache;
                        Object method = cache.get(457053956);
                        if (method == null) {
                            char classKey = (char) (View.resolveSizeAndState(0, 0, 0) + 24707);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectionCache.resolveClass(classKey,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1,
                                    40 - TextUtils.indexOf("", ""))).getMethod("", Object.class, Object.class);
                            cache.put(457053956, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // Reverse the characters.
                    result[index] = shifted[length - index - 1];
                    try {
                        Object[] args = {decodeState4, decodeState4};
                        Map cache = ReflectionCache.cache;
                        Object method = cache.get(457053956);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (24707 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                    -1 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    View.getDefaultSize(0, 0) + 40)).getMethod("", Object.class, Object.class);
                            cache.put(457053956, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            tempIndex = (stepIndex + 5) % 128;
            // The result holds exactly length characters, after offsetting, rotating and
            // reversing.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final IntBlockDecoder getCredentials() {
        try {
            // Delegates to createCredentials with this instance carried in the argument array.
            return (IntBlockDecoder) createCredentials(new Object[]{this}, -1986901075, 1986901075,
                    ((Integer) System.class.getMethod("", Object.class).invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final ReflectiveResolver getConfig() {
        // getAbsoluteGravity(0, 0) is 0, so the length is 12.
        int length = 12 - Gravity.getAbsoluteGravity(0, 0);
        int offset = 297 - TextUtils.getTrimmedLength("");
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // A positive global-action-key timeout gives rotation 6.
        int rotation = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 5;
        Object[] out = new Object[1];
        decodeStringWithOffset(length, "", offset, rotation, out);
        String intern = ((String) out[0]).intern();
        // The decoded string is handed to an SABannerBinder, which is returned as the
        // ReflectiveResolver.
        SABannerBinder binder = new SABannerBinder(intern);
        int step = cursor + 103;
        nextSlot = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return binder;
    }

    public static Object createCredentials(Object[] args, int marker, int negatedMarker, int token) {
        ReflectiveStringsB self = (ReflectiveStringsB) args[0];
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // While elapsed realtime is positive, the first length is 23.
        int firstLength = 24 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The packed position for group 0 is 0, so the offset is 294; MeasureSpec.getMode(0) is 0,
        // giving rotation 12.
        int firstOffset = 294 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        int firstRotation = View.MeasureSpec.getMode(0) + 12;
        Object[] firstOut = new Object[1];
        decodeStringWithOffset(firstLength, "", firstOffset, firstRotation, firstOut);
        String first = ((String) firstOut[0]).intern();
        // argb(0, 0, 0, 0) is 0, so the length is 3.
        int secondLength = 3 - Color.argb(0, 0, 0, 0);
        int secondOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 237;
        // For an edge slop under 65536 the rotation is 3, equal to the length, so the rotation
        // step copies every character back in place and leaves the order unchanged.
        int secondRotation = (ViewConfiguration.getEdgeSlop() >> 16) + 3;
        Object[] secondOut = new Object[1];
        decodeStringWithOffset(secondLength, "", secondOffset, secondRotation, secondOut);
        String second = ((String) secondOut[0]).intern();
        // Pairs the two decoded strings in order, the 23-character one first when the lengths
        // follow the derivation above.
        IntBlockDecoder intBlockDecoder = new IntBlockDecoder(first, second);
        int step = nextSlot + 59;
        cursor = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return intBlockDecoder;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Counters start at 0 or 1, and every update keeps them in 0..127 by modulo 128.
     */
    public static int nextSlot = 1, stepIndex = 1, tempIndex = 0, cursor = 0;
}
