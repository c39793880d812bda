/*
 * Answers an AdEventHandler lookup: resolve compares the requested key with a string rebuilt by
 * decode and, on a match, returns the configuration JSON built by the wrapped AdQualityManager.
 * decode expands a packed long into a char array whose first four entries act as key material,
 * then rewrites every later entry through a reflectively loaded helper. The static keyCounter and
 * seqIndex pass values back and forth between the two parity checks in resolve.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONObject;

public final class JsonResponseResolver implements AdEventHandler {
    /**
     * Both counters are only assigned values modulo 128 and are shared across all instances.
     */
    public static int keyCounter;
    public static int seqIndex = 1;
    public final AdQualityManager source;

    public JsonResponseResolver(AdQualityManager source) {
        this.source = source;
    }

    @Override
    public final JSONObject resolve(String key, JSONObject object) {
        // keyCounter plus 93 is stored modulo 128 in seqIndex; its parity picks which
        // scroll-bar-size shift supplies the decode length, and either branch returns
        // buildConfigJson() on a match.
        int sessionId = keyCounter + 93;
        seqIndex = sessionId % 128;
        if ((sessionId % 2 == 0)) {
            final Object[] decodedArray = new Object[1];
            decode(ViewConfiguration.getScrollBarSize() >>> 28, decodedArray);
            // equals is called on the argument, so a null key raises a NullPointerException.
            if (key.equals(((String) decodedArray[0]).intern())) {
                return this.source.buildConfigJson();
            }
        } else {
            final Object[] decodedArray = new Object[1];
            decode(ViewConfiguration.getScrollBarSize() >> 8, decodedArray);
            if (key.equals(((String) decodedArray[0]).intern())) {
                return this.source.buildConfigJson();
            }
        }
        // With no match, seqIndex plus 97 goes modulo 128 into keyCounter; an odd sum throws a
        // NullPointerException, an even one returns null.
        sessionId = seqIndex + 97;
        keyCounter = sessionId % 128;
        if (sessionId % 2 != 0) {
            throw null;
        }
        return null;
    }

    // Decodes the expected key through reflectively loaded helpers
    public static void decode(int length, Object[] out) {
        try {
            char[] encoded = "".toCharArray();
            final CharDecoder decoder = new CharDecoder();
            // Entries 0..3 of the working array are read as key material and never rewritten;
            // entries from 4 on are replaced in place.
            char[] encodedArray = CharDecoder.decodeChars(-5494752971675991422L, encoded, length);
            decoder.wordStartAt = 4;
            // No increment here: the helper invoked with decoder as both arguments must advance
            // wordStartAt.
            while (decoder.wordStartAt < encodedArray.length) {
                int wordStart = decoder.wordStartAt;
                // position is the offset into the output, so wordStart 4 maps to position 0.
                int position = decoder.position = wordStart - 4;
                // Each entry is XORed with one of the first four, cycling: wordStart 6 uses entry
                // 2, wordStart 8 uses entry 0.
                long encoded1 = encodedArray[wordStart] ^ encodedArray[wordStart % 4];
                long positionValue = position;
                Map cache;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = -2711340336943562488L;
                    args[1] = positionValue;
                    args[0] = encoded1;
                    cache = ReflectionCache.cache;
                    Object method = cache.get(-1940136765);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class helperClass = (Class) ReflectionCache.loadClass((char) ((complexToFraction > 0.0F ? 1
                                : complexToFraction == 0.0F ? 0 : -1) + 24707),
                                ViewConfiguration.getTouchSlop() >> 8,
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 40);
                        Class[] parameterTypes = new Class[3];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        method = helperClass.getMethod("", parameterTypes);
                        cache.put(-1940136765, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // Writing the helper's char back in place leaves decoded text from index 4 onward.
                encodedArray[wordStart] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = decoder;
                    args[0] = decoder;
                    Object method = cache.get(-1478606331);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionCache.loadClass(
                                (char) (24708 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                (byte) KeyEvent.getModifierMetaStateMask() + 1,
                                40 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        cache.put(-1478606331, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            // Skips the four key entries: a 9-entry array yields a 5-character string, and exactly
            // 4 entries yield an empty one.
            out[0] = new String(encodedArray, 4, (encodedArray.length - 4));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable unchecked and unwrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
