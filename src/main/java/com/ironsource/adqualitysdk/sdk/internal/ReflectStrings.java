/*
 * Produces the provider values for an ad SDK whose host class is HyBid, building each string with
 * decode. For each position, decode adds offset to the source character, maps the sum through a
 * reflected (int, int) method and stores the result, then calls a reflected helper on the shared
 * DecodeState. After every position is filled, the result is optionally rotated left by rotation
 * and optionally reversed before it is written to result[0]. Reflected methods are cached in
 * CachedReflection.methods, four static counters are updated modulo 128 by every method, and
 * failures are unwrapped and rethrown unchecked.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import net.pubnative.lite.sdk.HyBid;

public final class ReflectStrings implements ProviderContract {
    /**
     * cursor, lastIndex, decodeSeed and decodeStep are shared static counters; each update is a
     * sum modulo 128, and some methods branch on the parity of the sum.
     */
    public static int cursor;
    public static int lastIndex = 1;
    public static int decodeSeed;
    public static int decodeStep = 1;

    // Decodes an obfuscated string and stores it in result[0].
    public static void decode(int length, boolean reverse, String encoded, int offset, int rotation, Object[] result) {
        try {
            char[] source = encoded.toCharArray();
            DecodeState state = new DecodeState();
            char[] decoded = new char[length];
            // state.index is never incremented in this method; the loop only advances through the
            // helper invoked with state after each character.
            state.index = 0;
            Throwable failure;
            decodeLoop:
            while (true) {
                int index = state.index;
                if (index >= length) {
                    // A positive rotation moves the first shift characters to the end. For
                    // example, "abcde" with rotation 2 becomes "cdeab". rotation must not exceed
                    // length, otherwise the arraycopy bounds fail.
                    if (rotation > 0) {
                        decodeStep = (decodeSeed + 119) % 128;
                        state.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        int shift = state.shift;
                        System.arraycopy(copy, 0, decoded, length - shift, shift);
                        int currentShift = state.shift;
                        System.arraycopy(copy, currentShift, decoded, 0, length - currentShift);
                    }
                    // Reversal runs after rotation, so "cdeab" becomes "baedc". It writes into a
                    // fresh array, so the source characters are never overwritten while they are
                    // still being read.
                    if (reverse) {
                        int step = decodeStep;
                        decodeSeed = (step + 101) % 128;
                        char[] reversed = new char[length];
                        // The reversal loop reuses state.index from 0 and again relies on the
                        // helper call to move it forward.
                        state.index = 0;
                        decodeSeed = (step + 119) % 128;
                        while (true) {
                            int position = state.index;
                            if (position >= length) {
                                decoded = reversed;
                                break;
                            }
                            decodeStep = (decodeSeed + 121) % 128;
                            reversed[position] = decoded[length - position - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map methods = CachedReflection.methods;
                                Object method = methods.get(457053956);
                                if (method == null) {
                                    char classKey = (char) (AndroidCharacter.getMirror('0') + 24659);
                                    int classFlags = (byte) KeyEvent.getModifierMetaStateMask() + 1;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((Class) CachedReflection.loadClass(classKey, classFlags,
                                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 39))
                                            .getMethod("", Object.class, Object.class);
                                    methods.put(457053956, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decodeLoop;
                            }
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // The source character plus offset is truncated to a 16-bit char, while
                // state.current keeps the raw source character. For example, 'A' (65) with offset
                // 222 gives 287, which is passed to the mapper.
                char current = decoded[index] = (char) (offset + (state.current = source[index]));
                Map methods;
                char mapped;
                try {
                    Object[] args = new Object[2];
                    // The mapper always receives the same fixed second argument, so only the
                    // shifted character varies between calls.
                    args[1] = -540420932;
                    args[0] = (int) current;
                    methods = CachedReflection.methods;
                    Object method = methods.get(-978061434);
                    if (method == null) {
                        Class owner = (Class) CachedReflection.loadClass((char) (24706 - android.os.Process.getGidForName("")),
                                ViewConfiguration.getWindowTouchSlop() >> 8,
                                ExpandableListView.getPackedPositionGroup(0L) + 40);
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = owner.getMethod("", parameterTypes);
                        methods.put(-978061434, method);
                    }
                    mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                // The mapped value replaces the temporary sum stored at this index.
                decoded[index] = mapped;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = methods.get(457053956);
                    if (method == null) {
                        method = ((Class) CachedReflection.loadClass((char) (24707 - Gravity.getAbsoluteGravity(0, 0)), Color.red(0),
                                TextUtils.indexOf("", "") + 40)).getMethod("", Object.class, Object.class);
                        methods.put(457053956, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Only a successful helper call continues the loop; any failure falls through
                    // to the unwrap-and-throw code.
                    continue;
                } catch (Throwable t) {
                    failure = t;
                }
                break;
            }
            // An InvocationTargetException's cause is thrown when present; otherwise the failure
            // itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns HyBid.class. args[0] is only cast, so an element of the wrong type fails with
     * ClassCastException.
     */
    public static Class loadHyBidClass(Object[] args) {
        ReflectStrings self = (ReflectStrings) args[0];
        int current = cursor;
        int next = current + 73;
        lastIndex = next % 128;
        if (next % 2 == 0) {
            Class<HyBid> hyBidClass = HyBid.class;
            throw null;
        }
        Class<HyBid> hyBidClass = HyBid.class;
        current += 3;
        lastIndex = current % 128;
        return hyBidClass;
    }

    /**
     * selector, inverseSelector and hash are ignored; only args is forwarded.
     */
    public static Object dispatchHyBidClass(Object[] args, int selector, int inverseSelector, int hash) {
        return loadHyBidClass(args);
    }

    @Override
    public final String getName() {
        // The parity of lastIndex + 91 selects which set of length, offset and rotation values is
        // passed to decode. The even set uses length 27 minus a packed child position, offset 222
        // plus the sign of the minimum volume, and rotation 3 minus an opacity value.
        int next = lastIndex + 91;
        cursor = next % 128;
        Object decoded;
        if (next % 2 != 0) {
            int length = ExpandableListView.getPackedPositionChild(1L) * 42;
            float minVolume = AudioTrack.getMinVolume();
            int offset = 23367 / (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int rotation = 2 / Drawable.resolveOpacity(0, 1);
            Object[] result = new Object[1];
            decode(length, false,
                    "",
                    offset, rotation, result);
            decoded = result[0];
        } else {
            int length = 27 - ExpandableListView.getPackedPositionChild(0L);
            float minVolume = AudioTrack.getMinVolume();
            int offset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 222;
            int rotation = 3 - Drawable.resolveOpacity(0, 0);
            Object[] result = new Object[1];
            decode(length, false,
                    "",
                    offset, rotation, result);
            decoded = result[0];
        }
        String name = ((String) decoded).intern();
        int check = cursor + 15;
        lastIndex = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        return name;
    }

    @Override
    public final ProviderInfo.Credentials getCredentials() {
        // Reading the field makes sure the class is initialized.
        int counter = ProviderInfo.Credentials.counter;
        // The first string is decoded without reversal and the second with reversal; they are
        // passed to Credentials in that order.
        int firstLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 20;
        int firstOffset = 231 - View.MeasureSpec.makeMeasureSpec(0, 0);
        int firstRotation = 6 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] firstResult = new Object[1];
        decode(firstLength, false,
                "",
                firstOffset, firstRotation, firstResult);
        String first = ((String) firstResult[0]).intern();
        int secondLength = ExpandableListView.getPackedPositionGroup(0L) + 3;
        int secondOffset = 175 - Color.blue(0);
        int secondRotation = 3 - Color.alpha(0);
        Object[] secondResult = new Object[1];
        decode(secondLength, true, "", secondOffset, secondRotation, secondResult);
        String second = ((String) secondResult[0]).intern();
        ProviderInfo.Credentials credentials = new ProviderInfo.Credentials(first, second);
        int check = cursor + 105;
        lastIndex = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        return credentials;
    }

    @Override
    public final Endpoint getConfig() {
        // Reading the field makes sure the class is initialized.
        Object instance = HyBidEndpoint.instance;
        // length, offset and rotation are derived from the signs and values of framework results
        // for zero or empty inputs, and the string is reversed before it becomes the HyBidEndpoint
        // value.
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int length = 9 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        int offset = android.os.Process.getGidForName("") + 235;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int rotation = 1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        Object[] result = new Object[1];
        decode(length, true, "", offset, rotation, result);
        String value = ((String) result[0]).intern();
        HyBidEndpoint endpoint = new HyBidEndpoint(value);
        int check = lastIndex + 89;
        cursor = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
        return endpoint;
    }

    @Override
    public final Class getHostClass() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Goes through dispatchHyBidClass, which ignores the selector pair and the reflected hash,
        // so the returned class does not depend on them.
        return (Class) dispatchHyBidClass(new Object[]{this}, -1475670366, 1475670366,
                ((Integer) System.class.getMethod("", Object.class).invoke(null, this)).intValue());
    }

    @Override
    public final String getKey() {
        // The key is decoded with reversal and a rotation taken from the minimum fling velocity
        // shifted right by 16, then interned.
        lastIndex = (cursor + 115) % 128;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int length = 8 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        int offset = 234 - TextUtils.getOffsetAfter("", 0);
        int rotation = 2 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] result = new Object[1];
        decode(length, true, "", offset, rotation, result);
        String key = ((String) result[0]).intern();
        cursor = (lastIndex + 117) % 128;
        return key;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets checked throwables leave decode undeclared; this method always
        // throws and never returns.
        throw (T) thrown;
    }
}
