package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class InitTask2 extends BaseTask {
    public final DelayedPostAction action;
    public static int executeSeed = 1;
    public static int executeState;
    public static int decodeState;
    public static int decodeSeed = 1;

    // Decodes an obfuscated string and stores the result in out[0]
    public static void decodeString(int i, java.lang.String str, java.lang.Object[] out) {
        try {
            // If the counter plus 81 is odd, a NullPointerException is raised before any decoding.
            // With decodeSeed at its initial 1 the sum is 82, which is even, so decoding goes
            // ahead.
            int seed = decodeSeed + 81;
            decodeState = seed % 128;
            if (seed % 2 != 0) {
                throw null;
            }
            char[] chars = str.toCharArray();
            CharCipher charCipher = new CharCipher();
            char[] decoded = CharCipher.decipher(-8468008297042386679L, chars, i);
            // The first four deciphered characters form the repeating key, so the payload walk
            // starts at index 4.
            charCipher.position = 4;
            while (true) {
                int position = charCipher.position;
                if (position >= decoded.length) {
                    break;
                }
                // decodeSeed is reset from decodeState on each character rather than accumulated,
                // and it does not feed into the decoded characters.
                decodeSeed = (decodeState + 117) % 128;
                int lastIndex = charCipher.lastIndex = position - 4;
                char current = decoded[position];
                // The key character is chosen by position mod 4. The payload character XOR this
                // key character becomes the first long argument.
                char keyChar = decoded[position % 4];
                Throwable error;
                failed: {
                    Map cache;
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = -2046250180221869437L;
                        args[1] = (long) lastIndex;
                        args[0] = (long) (current ^ keyChar);
                        cache = ReflectionCache.cache;
                        Object method = cache.get(-1940136765);
                        // The method is resolved only on the first miss and is cached under the
                        // same key that the other decoders use.
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.findClass((char) (24706 - TextUtils.indexOf("", '0')),
                                    KeyEvent.normalizeMetaState(0), ExpandableListView.getPackedPositionChild(0L) + 41);
                            Class[] types = new Class[3];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            method = cls.getMethod("", types);
                            cache.put(-1940136765, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // The result replaces the encoded character in place.
                    decoded[position] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = charCipher;
                        args[0] = charCipher;
                        Object method = cache.get(-1478606331);
                        if (method == null) {
                            char classKey = (char) (TextUtils.indexOf("", "") + 24707);
                            float length = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionCache.findClass(classKey, length > 0.0F ? 1 : length == 0.0F ? 0 : -1,
                                    TextUtils.getTrimmedLength("") + 40)).getMethod("", Object.class, Object.class);
                            cache.put(-1478606331, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // The underlying exception from inside the reflected call is preferred over its
                // reflective wrapper.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The result excludes the four key characters.
            out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public InitTask2(DelayedPostAction delayedPostAction) {
        this.action = delayedPostAction;
    }

    @Override
    public final void execute() {
        DelayedPostAction delayedPostAction = this.action;
        // With executeSeed at 1, executeState becomes 108 before the dispatch.
        executeState = (executeSeed + 107) % 128;
        try {
            // Any throwable from dispatch is caught below, checked or not. The current time is
            // truncated to int before it is passed.
            EventController.dispatch(new Object[]{delayedPostAction.scheduler}, -257988534, 257988539, (int) System.currentTimeMillis());
        } catch (Throwable th) {
            // The log tag and the message are each rebuilt from an encoded literal before the
            // throwable is logged with them.
            int resolved = View.resolveSizeAndState(0, 0, 0) + 1;
            Object[] objArr3 = new Object[1];
            decodeString(resolved, "", objArr3);
            java.lang.String intern = ((String) objArr3[0]).intern();
            int edgeSlop = (ViewConfiguration.getEdgeSlop() >> 16) + 1;
            Object[] objArr4 = new Object[1];
            decodeString(edgeSlop, "", objArr4);
            Logger.logErrorWithThrowable(intern, ((String) objArr4[0]).intern(), th);
            // The busy update happens only on the failure path, after logging. The early return
            // then skips the parity check below.
            EventController.updateBusy(delayedPostAction.scheduler);
            return;
        }
        // On success, executeSeed becomes executeState plus 33 mod 128, and an even sum throws.
        // With executeState at 108 the sum is 141, which is odd, so execute returns normally and
        // executeSeed becomes 13.
        int state = executeState + 33;
        executeSeed = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
