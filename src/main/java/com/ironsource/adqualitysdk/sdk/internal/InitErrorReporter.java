/*
 * Callback for SdkInitializer's config outcome that calls AdController.failInit in both cases:
 * onSuccess passes NO_NETWORK_CONNECTION and onFailure passes CONFIG_LOAD_TIMEOUT, each with a
 * message built by extractFromPart. extractFromPart runs CharDecoder.transform over the input
 * chars and then rewrites every char from index 4 on. Each rewrite goes through a cached
 * reflective static method that receives the char XORed with one of the first four chars, its
 * position relative to that prefix, and a fixed long. The result drops the four-char prefix and is
 * returned in objArr[0].
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

import java.lang.reflect.Method;
import java.util.Map;

public final class InitErrorReporter implements SdkConfig2.Callback {
    /**
     * Step counters advanced modulo 128 inside extractFromPart; within this class they only feed
     * each other.
     */
    public static int flowCounter;
    public static int flowStep = 1;
    /**
     * Initializer whose controller field receives the failInit call on either outcome.
     */
    public final SdkInitializer manager;

    public InitErrorReporter(SdkInitializer sdkInitializer) {
        this.manager = sdkInitializer;
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.SdkConfig2.Callback
    public final void onSuccess() {
        AdController adController = this.manager.controller;
        ISAdQualityInitError iSAdQualityInitError = ISAdQualityInitError.NO_NETWORK_CONNECTION;
        int i = -1 - MotionEvent.axisFromString("");
        Object[] objArr = new Object[1];
        extractFromPart(i, "",
                objArr);
        // The built message is interned and reported with the error to AdController.failInit.
        AdController.failInit(adController, iSAdQualityInitError, ((String) objArr[0]).intern());
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.SdkConfig2.Callback
    public final void onFailure() {
        AdController adController = this.manager.controller;
        ISAdQualityInitError iSAdQualityInitError = ISAdQualityInitError.CONFIG_LOAD_TIMEOUT;
        // Thread priorities lie in -20..19, so adding 20 gives 0..39, and the shift by 6, which
        // binds after the addition, yields 0.
        int i = android.os.Process.getThreadPriority(0) + 20 >> 6;
        Object[] objArr = new Object[1];
        extractFromPart(i, "",
                objArr);
        AdController.failInit(adController, iSAdQualityInitError, ((String) objArr[0]).intern());
    }

    // Decodes an obfuscated string; the result is stored in objArr[0].
    public static void extractFromPart(int i, String str, Object[] objArr) {
        // The method returns void, so callers must pass an objArr with at least one slot to
        // receive the string.
        try {
            flowCounter = (InitErrorReporter.flowStep + 83) % 128;
            char[] cArr = str.toCharArray();
            CharDecoder charDecoder = new CharDecoder();
            // transform takes a fixed long, the input chars and i, and the array it returns is
            // rewritten in place below.
            char[] decodeObjArr = CharDecoder.transform(7452652106042107448L, cArr, i);
            // Indices 0..3 form a prefix that is mixed into later chars and left out of the
            // result.
            charDecoder.position = 4;
            while (true) {
                int position = charDecoder.position;
                if (position >= decodeObjArr.length) {
                    break;
                }
                InitErrorReporter.flowStep = (flowCounter + 13) % 128;
                // offset records the position relative to the prefix, so for position 4 it is 0.
                int relative = charDecoder.offset = position - 4;
                // Each char is XORed with the prefix char at position % 4; for example, position 9
                // pairs with index 1.
                long mixed = decodeObjArr[position] ^ decodeObjArr[position % 4];
                long relativeLong = relative;
                Throwable th;
                step: {
                    Map map;
                    char charValue;
                    try {
                        // The arguments are the mixed value, the relative position and a fixed
                        // long, and the Character result replaces the char at position.
                        Object[] objArr2 = new Object[3];
                        objArr2[2] = 1048483868837242290L;
                        objArr2[1] = relativeLong;
                        objArr2[0] = mixed;
                        map = ClassResolver.methodCache;
                        Object method = map.get(-1940136765);
                        if (method == null) {
                            Class cls = (Class) ClassResolver.resolve((char) (View.getDefaultSize(0, 0) + 24707),
                                    ViewConfiguration.getKeyRepeatTimeout() >> 16, 88 - AndroidCharacter.getMirror('0'));
                            Class[] parameterTypes = new Class[3];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            method = cls.getMethod("", parameterTypes);
                            map.put(-1940136765, method);
                        }
                        // This in-place write is sound for later XORs because the loop starts at 4
                        // and never rewrites the prefix chars they read.
                        charValue = (Character) ((Method) method).invoke(null, objArr2);
                    } catch (Throwable th2) {
                        th = th2;
                        break step;
                    }
                    decodeObjArr[position] = charValue;
                    try {
                        // Nothing else in this loop changes charDecoder.position, so the loop ends
                        // only through this reflective call taking charDecoder twice.
                        Object[] objArr3 = new Object[2];
                        objArr3[1] = charDecoder;
                        objArr3[0] = charDecoder;
                        Object method = map.get(-1478606331);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolve((char) (24707 - Color.green(0)), Color.green(0),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 41))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-1478606331, method);
                        }
                        ((Method) method).invoke(null, objArr3);
                    } catch (Throwable th2) {
                        th = th2;
                        break step;
                    }
                    InitErrorReporter.flowStep = (flowCounter + 17) % 128;
                    continue;
                }
                // When invoke wraps the failure, its cause is thrown; otherwise the throwable
                // itself is thrown.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // Drops the four prefix chars; an array shorter than four makes the String constructor
            // throw IndexOutOfBoundsException.
            objArr[0] = new String(decodeObjArr, 4, decodeObjArr.length - 4);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes the cast a no-op, so checked throwables escape without being declared
        // or wrapped.
        throw (T) thrown;
    }
}
