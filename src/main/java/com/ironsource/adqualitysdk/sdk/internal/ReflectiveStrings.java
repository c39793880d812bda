/*
 * Supplies provider data tied to the IronSource host class: getKey, getName and getConfig each
 * build a string with decodeString and intern it, and getConfig wraps its string in an
 * ImpressionRegistry. getCredentials passes this instance to createCredentials, which decodes two
 * strings and pairs them in an IntBlockDecoder. decodeString sends each character through two
 * methods looked up by reflection and kept in ReflectionCache.cache under fixed integer keys. Four
 * static counters, each kept in 0..127 by modulo, are advanced as calls pass through, and some
 * methods branch on their parity.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.mediationsdk.IronSource;

import java.lang.reflect.Method;
import java.util.Map;

public final class ReflectiveStrings implements ProviderContract {

    @Override
    public final Class getHostClass() {
        int step = cursor + 69;
        nextSlot = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return IronSource.class;
    }

    @Override
    public final String getKey() {
        nextSlot = (cursor + 39) % 128;
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, so the sign term is 0 and the key is 1.
        int key = 1 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] out = new Object[1];
        decodeString(key, "", out);
        // Interning makes equal decoded strings from repeated calls share one String instance.
        String intern = ((String) out[0]).intern();
        nextSlot = (cursor + 9) % 128;
        return intern;
    }

    @Override
    public final String getName() {
        int step = cursor + 13;
        nextSlot = step % 128;
        Object decoded;
        if (step % 2 == 0) {
            int key = 1 / (ViewConfiguration.getJumpTapTimeout() - 47);
            Object[] out = new Object[1];
            decodeString(key, "", out);
            decoded = out[0];
        } else {
            // For any jump-tap timeout under 65536 the shift yields 0, giving key 1.
            int key = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1;
            Object[] out = new Object[1];
            decodeString(key, "", out);
            decoded = out[0];
        }
        String intern = ((String) decoded).intern();
        int next = cursor + 93;
        nextSlot = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return intern;
    }

    // Decodes an obfuscated string and stores the result in out[0].
    public static void decodeString(int key, String encoded, Object[] out) {
        // Every failure, including reflection errors, leaves out[0] unset and reaches the caller
        // through sneakyThrow.
        try {
            int step = stepIndex + 5;
            tempIndex = step % 128;
            if (step % 2 != 0) {
                encoded.toCharArray();
                throw null;
            }
            char[] source = encoded.toCharArray();
            CharDecoder state = new CharDecoder();
            char[] chars = CharDecoder.decodeChars(-8616044678765245307L, source, key);
            // The first four characters are mixed into the others and dropped from the result.
            state.index = 4;
            stepIndex = (tempIndex + 107) % 128;
            // Nothing in this loop body changes state.index itself, so the loop advances only
            // through the second reflective call, which receives the state object.
            while (state.index < chars.length) {
                int position = state.index;
                tempIndex = (stepIndex + 39) % 128;
                int relative = state.relativeIndex = position - 4;
                char current = chars[position];
                char seed = chars[position % 4];
                char decoded;
                try {
                    // Each character is XORed with one of the first four characters, chosen
                    // cyclically; for position 9 the seed is chars[1] and the relative index is 5.
                    Object[] args = {(long) (current ^ seed), (long) relative, -2194242443757744369L};
                    Map cache = ReflectionCache.cache;
                    // On a cache miss the method is resolved once and stored, so later characters
                    // and later calls skip the lookup.
                    Object method = cache.get(-1940136765);
                    if (method == null) {
                        char classKey = (char) (24706 - TextUtils.indexOf("", '0', 0, 0));
                        int classOffset = View.getDefaultSize(0, 0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class target = (Class) ReflectionCache.resolveClass(classKey, classOffset,
                                41 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                        // The found method takes three long arguments and returns a Character.
                        method = target.getMethod("", long.class, long.class, long.class);
                        cache.put(-1940136765, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException;
                    // unwrapping the cause lets callers see the original exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Seeds come only from indices 0 to 3, which the loop never writes, so writing
                // decoded characters back here does not change later seeds.
                chars[position] = decoded;
                try {
                    Object[] args = {state, state};
                    Map cache = ReflectionCache.cache;
                    Object method = cache.get(-1478606331);
                    if (method == null) {
                        char classKey = (char) (24706 - TextUtils.indexOf("", '0', 0, 0));
                        // For fling velocities under 65536 the shift yields 0, the same class
                        // offset used by the first lookup.
                        int classOffset = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ReflectionCache.resolveClass(classKey, classOffset,
                                41 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                .getMethod("", Object.class, Object.class);
                        cache.put(-1478606331, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                tempIndex = (stepIndex + 75) % 128;
            }
            // Skips the four seed characters; if fewer than four characters were decoded, the
            // count is negative and the String constructor throws.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final IntBlockDecoder getCredentials() {
        try {
            // Delegates to createCredentials with this instance carried in the argument array.
            return (IntBlockDecoder) createCredentials(new Object[]{this}, -1058826197, 1058826197,
                    ((Integer) System.class.getMethod("", Object.class).invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final ReflectiveResolver getConfig() {
        int key = 1 - TextUtils.indexOf("", "", 0, 0);
        Object[] out = new Object[1];
        decodeString(key, "", out);
        String intern = ((String) out[0]).intern();
        // The decoded string is handed to an ImpressionRegistry, which is returned as the
        // ReflectiveResolver.
        ImpressionRegistry registry = new ImpressionRegistry(intern);
        int step = cursor + 93;
        nextSlot = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return registry;
    }

    public static Object createCredentials(Object[] args, int marker, int negatedMarker, int token) {
        ReflectiveStrings self = (ReflectiveStrings) args[0];
        int firstKey = -android.os.Process.getGidForName("");
        Object[] firstOut = new Object[1];
        decodeString(firstKey, "", firstOut);
        String first = ((String) firstOut[0]).intern();
        int secondKey = -MotionEvent.axisFromString("");
        Object[] secondOut = new Object[1];
        decodeString(secondKey, "", secondOut);
        String second = ((String) secondOut[0]).intern();
        // The first decoded string is passed as the first constructor argument and the second as
        // the second.
        IntBlockDecoder intBlockDecoder = new IntBlockDecoder(first, second);
        cursor = (nextSlot + 91) % 128;
        return intBlockDecoder;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so no throws clause is required;
        // the cast is erased, so the original throwable propagates unchanged.
        throw (T) thrown;
    }

    /**
     * Shared counters start at 0 or 1; every update reduces them modulo 128.
     */
    public static int cursor = 0;
    public static int nextSlot = 1;
    public static int stepIndex = 1;
    public static int tempIndex = 0;
}
