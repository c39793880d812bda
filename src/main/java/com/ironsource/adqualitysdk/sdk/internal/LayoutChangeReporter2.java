/*
 * Layout-change listener that, on each layout change of its view, passes its ViewScanner owner and
 * that view to ViewScanner.dispatch. The call also carries two fixed selector ints and an int from
 * a reflective call on System. Any throwable from that path is caught and logged through
 * LogReporter with two messages built by decodeString, so the layout pass never sees it.
 * decodeString turns its input into output two chars at a time, running each pair through 16
 * rounds of a cached reflective method.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

public final class LayoutChangeReporter2 implements View.OnLayoutChangeListener {
    /**
     * Mod-128 counters shared by every instance and advanced in onLayoutChange.
     */
    public static int branchCounter;
    public static int branchSeed = 1;
    public final ViewScanner owner;

    public LayoutChangeReporter2(ViewScanner viewScanner) {
        this.owner = viewScanner;
    }

    // Decodes an obfuscated string and stores its first i characters in objArr[0].
    public static void decodeString(int i, String str, Object[] objArr) {
        // str must have even length, because position + 1 is read for every pair. i must not
        // exceed that length, since only the first i output chars are kept.
        try {
            char[] input = str.toCharArray();
            CharCursor charCursor = new CharCursor();
            char[] cArr = new char[input.length];
            charCursor.position = 0;
            char[] cArr2 = new char[2];
            while (charCursor.position < input.length) {
                int position = charCursor.position;
                cArr2[0] = input[position];
                cArr2[1] = input[position + 1];
                // The round value starts at 58224 and drops by 40503 after each round: 58224,
                // 17721, -22782, and so on.
                int i3 = 58224;
                for (int i2 = 0; i2 < 16; i2++) {
                    char c = cArr2[1];
                    char c1 = cArr2[0];
                    Map map;
                    char charValue;
                    try {
                        // In the first half-round the method gets the right char, a term mixing
                        // the left char with the round value and its 4-bit left shift, the left
                        // char shifted right by 5, and a fixed int. The result replaces cArr2[1].
                        Object[] objArr2 = new Object[4];
                        objArr2[3] = 1185;
                        objArr2[2] = c1 >>> 5;
                        objArr2[1] = c1 + i3 ^ (c1 << 4) + (char) (int) (23936 ^ 0x54ad9f9bbcea6c32L);
                        objArr2[0] = (int) c;
                        map = ReflectionCache.methodCache;
                        Object method = map.get(-1774479005);
                        // The method is resolved once under -1774479005, the key both half-rounds
                        // use, so later lookups in either place skip reflection.
                        if (method == null) {
                            method = ((Class) ReflectionCache.lookupClass((char) (TextUtils.indexOf("", '0', 0) + 24708),
                                    ViewConfiguration.getEdgeSlop() >> 16, 40 - Gravity.getAbsoluteGravity(0, 0)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            map.put(-1774479005, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, objArr2);
                    } catch (Throwable th) {
                        // Surfaces the invoked method's own exception instead of the reflection
                        // wrapper when one exists.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    cArr2[1] = charValue;
                    char c2 = cArr2[0];
                    char charValue1;
                    try {
                        // The second half-round mirrors the first, using the just-updated right
                        // char to recompute cArr2[0], so the two updates must stay in this order.
                        Object[] objArr3 = new Object[4];
                        objArr3[3] = 19442;
                        objArr3[2] = charValue >>> 5;
                        objArr3[1] = charValue + i3 ^ (charValue << 4) + (char) (int) (10106 ^ 0x54ad9f9bbcea6c32L);
                        objArr3[0] = (int) c2;
                        Object method = map.get(-1774479005);
                        if (method == null) {
                            method = ((Class) ReflectionCache.lookupClass((char) (24707 - (ViewConfiguration.getEdgeSlop() >> 16)),
                                    AndroidCharacter.getMirror('0') - 48,
                                    40 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            map.put(-1774479005, method);
                        }
                        charValue1 = (Character) ((Method) method).invoke(null, objArr3);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    cArr2[0] = charValue1;
                    i3 -= 40503;
                }
                // The processed pair is written back at the positions it was read from, before the
                // cursor moves.
                int current = charCursor.position;
                cArr[current] = cArr2[0];
                cArr[current + 1] = cArr2[1];
                try {
                    Object[] objArr4 = new Object[2];
                    objArr4[1] = charCursor;
                    objArr4[0] = charCursor;
                    // charCursor.position changes only through this call, which receives the
                    // cursor in both slots.
                    Map map = ReflectionCache.methodCache;
                    Object method = map.get(33407234);
                    if (method == null) {
                        method = ((Class) ReflectionCache.lookupClass((char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 24707),
                                ImageFormat.getBitsPerPixel(0) + 1,
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 40))
                                .getMethod("", Object.class, Object.class);
                        map.put(33407234, method);
                    }
                    // Advances the cursor to the next character pair.
                    ((Method) method).invoke(null, objArr4);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Chars beyond i are dropped; with i equal to the input length the whole output is
            // kept.
            objArr[0] = new String(cArr, 0, i);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // Counter bookkeeping only; it does not affect dispatch.
        branchSeed = (branchCounter + 45) % 128;
        try {
            ViewScanner owner = this.owner;
            // The selector ints -582278064 and 582278064 are passed as given. The last argument is
            // the int returned by a static System method invoked reflectively with owner.
            ViewScanner.dispatch(new Object[]{owner, view}, -582278064, 582278064,
                    ((Integer) System.class.getMethod("", Object.class).invoke(null, owner)).intValue());
        } catch (Throwable th) {
            // Any failure, including one from the reflective System call, is logged and not
            // rethrown, and the method returns early.
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // For any thread time of 0 or more the comparison gives 1, so the first message length
            // is 14.
            int length = 15 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            Object[] objArr = new Object[1];
            decodeString(length, "", objArr);
            String intern = ((String) objArr[0]).intern();
            Object[] objArr2 = new Object[1];
            // For a scroll bar fade duration below 65536 the shift yields 0, so the second message
            // length is 23.
            decodeString((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 23, "", objArr2);
            LogReporter.logThrowable(intern, ((String) objArr2[0]).intern(), th, false);
            return;
        }
        // Skipped on the failure path, because the catch block returns first.
        branchCounter = (branchSeed + 25) % 128;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable escapes unchanged even when it is checked.
        throw (T) thrown;
    }
}
