/*
 * Builds a per-instance fallback string and reads one string value from the inherited payload,
 * falling back to it. The constructor joins a prefix produced by decodeString with a random UUID
 * from which a second decoded substring has been removed, then passes the config to setSettings.
 * getStringValue decodes a key name and looks it up with optString. decodeString turns a slice of
 * ENCODED_CHARS into a String through three static methods found by reflection and cached in
 * ReflectionCache.methodCache under fixed integer keys. A single IntHolder serves both as the loop
 * index and as the argument to the method that advances it.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public final class JsonStringReader extends JsonHolder {

    /**
     * Source characters for decodeString, which reads length entries starting at index offset.
     */
    public static final char[] ENCODED_CHARS = {};
    /**
     * Returned by getStringValue when the payload lacks the key; it is fixed per instance and
     * differs between instances because of the random UUID part.
     */
    public final String defaultValue;

    public JsonStringReader(SdkConfig sdkConfig) {
        StringBuilder builder = new StringBuilder();
        // Color.argb(0,0,0,0) is 0 and MeasureSpec.getSize(0) is 0, so the prefix is decoded from
        // one character at offset 0.
        int prefixLength = Color.argb(0, 0, 0, 0) + 1;
        int prefixOffset = View.MeasureSpec.getSize(0);
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char prefixKey = (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 50915);
        Object[] prefix = new Object[1];
        decodeString(prefixLength, prefixOffset, prefixKey, prefix);
        StringBuilder withPrefix = builder.append(((String) prefix[0]).intern());
        String uuid = UUID.randomUUID().toString();
        int removedLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1;
        // lastIndexOf on an empty string returns -1, so the offset is 1; the length is 1 while the
        // fading edge length is below 65536.
        int removedOffset = -TextUtils.lastIndexOf("", '0');
        long uptimeMillis = SystemClock.uptimeMillis();
        char removedKey = (char) (32766 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        Object[] removedPart = new Object[1];
        decodeString(removedLength, removedOffset, removedKey, removedPart);
        // String.replace matches literally rather than as a regex, and it strips every occurrence
        // of the decoded text from the UUID before the result is appended after the prefix.
        this.defaultValue = withPrefix.append(uuid.replace(((String) removedPart[0]).intern(), "")).toString();
        setSettings(sdkConfig);
    }

    // Decodes an obfuscated string and stores it in out[0].
    public static void decodeString(int length, int offset, char key, Object[] out) {
        // Two passes. The first pass fills decoded[i] by mapping ENCODED_CHARS[offset+i] to a Long
        // through one reflective method, then combining that Long with the index, a fixed constant
        // and key through a second method. The second pass narrows each long to a char. Neither
        // loop increments counter.value itself; progress depends entirely on the reflective step
        // method invoked with the counter.
        try {
            IntHolder counter = new IntHolder();
            long[] decoded = new long[length];
            counter.value = 0;
            Throwable error;
            while (true) {
                int index = counter.value;
                if (index >= length) {
                    char[] chars = new char[length];
                    // The counter is reset so the same holder indexes the second pass from 0.
                    counter.value = 0;
                    while (true) {
                        int charIndex = counter.value;
                        if (charIndex >= length) {
                            // out[0] is written only after every character has been converted;
                            // when an error occurs, out is left untouched.
                            out[0] = new String(chars);
                            return;
                        }
                        // The cast keeps only the low 16 bits of each decoded long.
                        chars[charIndex] = (char) (int) decoded[charIndex];
                        try {
                            Object[] args = new Object[2];
                            args[1] = counter;
                            args[0] = counter;
                            Map cache = ReflectionCache.methodCache;
                            // The method is resolved once, then served from the shared cache; the
                            // first pass uses the same key, so whichever pass resolves it first
                            // stores it for both.
                            Object method = cache.get(1545420799);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.resolveClass((char) (24708
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                        TextUtils.indexOf("", ""), 40 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(1545420799, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Breaking here leaves the inner loop, and the break at the next level
                            // leaves the outer loop with error set.
                            error = thrown;
                            break;
                        }
                    }
                    // Reached only when the inner loop stopped on an error, because its only other
                    // exit is the return.
                    break;
                }
                char encodedChar = ENCODED_CHARS[offset + index];
                Map cache;
                Long encoded;
                try {
                    Object[] args = {(int) encodedChar};
                    cache = ReflectionCache.methodCache;
                    Object method = cache.get(-234030199);
                    if (method == null) {
                        char classKey = (char) (AndroidCharacter.getMirror('0') + 24659);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionCache.resolveClass(classKey,
                                pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1,
                                40 - (ViewConfiguration.getScrollDefaultDelay() >> 16))).getMethod("", int.class);
                        cache.put(-234030199, method);
                    }
                    encoded = (Long) ((Method) method).invoke(null, args);
                    // Calling getClass on a null result raises NullPointerException, which the
                    // catch turns into the error thrown below.
                    encoded.getClass();
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                long position = counter.value;
                long decodedValue;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    // The constant, the position and key are passed together with the intermediate
                    // value to the combining method.
                    args[2] = -8353173993816110344L;
                    args[1] = position;
                    args[0] = encoded;
                    Object method = cache.get(-67278466);
                    if (method == null) {
                        Class targetClass = (Class) ReflectionCache.resolveClass((char) (24706 - TextUtils.indexOf("", '0', 0)),
                                View.resolveSize(0, 0), ExpandableListView.getPackedPositionGroup(0L) + 40);
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        method = targetClass.getMethod("", parameterTypes);
                        cache.put(-67278466, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                decoded[index] = decodedValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = cache.get(1545420799);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) (24707 - (ViewConfiguration.getEdgeSlop() >> 16)),
                                ExpandableListView.getPackedPositionType(0L), View.resolveSize(0, 0) + 40))
                                .getMethod("", Object.class, Object.class);
                        cache.put(1545420799, method);
                    }
                    ((Method) method).invoke(null, args);
                    // On success the loop continues; the break below runs only after the step
                    // method failed.
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // Reflective invocation wraps the target's exception in an InvocationTargetException,
            // so its cause, when present, is rethrown so callers see the original exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked ones included, escape without a throws clause.
            throw rethrow(thrown);
        }
    }

    public final String getStringValue() {
        JSONObject payload = getPayload();
        // View.getDefaultSize(0,0) is 0, so the key name is three characters starting at index 2,
        // given a long-press timeout and a pid small enough that the shifts yield 0.
        int length = 3 - View.getDefaultSize(0, 0);
        int offset = 2 - (ViewConfiguration.getLongPressTimeout() >> 16);
        char key = (char) (android.os.Process.myPid() >> 22);
        Object[] name = new Object[1];
        decodeString(length, offset, key, name);
        // optString returns defaultValue when the decoded key is absent from the payload.
        return payload.optString(((String) name[0]).intern(), this.defaultValue);
    }

    /**
     * The unchecked cast to T makes the compiler treat a checked throwable as unchecked; the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
