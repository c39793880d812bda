package com.ironsource.adqualitysdk.sdk.i;

import android.graphics.Color;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

/**
 * Pairs a string a with an int b. The factory ﻐ builds an instance only while ad.ﾒ().ﻐ() reports
 * true and otherwise returns null, so callers must handle null. toString joins a, a separator
 * decoded from the one-character table c, and b. The static counters d, e, f and g are stepped on
 * each call.
 */
public final class dt {

    public static int d;
    public static int e = 1;
    public static int f;
    public static int g = 1;
    /**
     * Single encoded character that toString decodes through a cached reflective method.
     */
    public static final char[] c = {'\u8f90'};
    public final String a;
    public final int b;

    public dt(String str, int i) {
        this.a = str;
        this.b = i;
    }

    /**
     * Returns null instead of an instance whenever ad.ﾒ().ﻐ() is false.
     */
    public static dt ﻐ(String str, int i) {
        d = (e + 61) % 128;
        if (ad.ﾒ().ﻐ()) {
            dt key = new dt(str, i);
            d = (e + 5) % 128;
            return key;
        }
        return null;
    }

    @Override
    public final String toString() {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(this.a);
            int[] params = {};
            g = (f + 33) % 128;
            f state = new f();
            int i2 = params[0];
            int i3 = params[1];
            int i4 = params[2];
            int i5 = params[3];
            char[] encodedChars = dt.c;
            f = (g + 115) % 128;
            char first = encodedChars[0];
            char decoded;
            try {
                Object[] objArr = {(int) first};
                Object obj = b_2.リ.get(-234119572);
                if (obj == null) {
                    obj = ((Class) b_2.ﻐ((char) (24707 + Color.argb(0, 0, 0, 0)), ViewConfiguration.getScrollDefaultDelay() >> 16, 41 - (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)))).getMethod("", Integer.TYPE);
                    b_2.リ.put(-234119572, obj);
                }
                decoded = ((Character) ((Method) obj).invoke(null, objArr)).charValue();
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            char[] cArr = {decoded};
            char[] cArr2 = new char[i3];
            // Copies i3 characters starting at offset i2 out of the decoded array.
            System.arraycopy(cArr, i2, cArr2, 0, i3);
            // A positive i5 rotates the piece left by i5, as in ds.a: "abc" with i5 1 becomes
            // "bca".
            if (i5 > 0) {
                char[] cArr3 = new char[i3];
                System.arraycopy(cArr2, 0, cArr3, 0, i3);
                System.arraycopy(cArr3, 0, cArr2, i3 - i5, i5);
                System.arraycopy(cArr3, i5, cArr2, 0, i3 - i5);
            }
            // The piece is then reversed into cArr4 before any per-character shift.
            char[] cArr4 = new char[i3];
            while (true) {
                state.ﾇ = 0;
                while (true) {
                    int index = state.ﾇ;
                    if (index < i3) {
                        int counter = g + 79;
                        f = counter % 128;
                        if (counter % 2 != 0) {
                            cArr4[index] = cArr2[i3 - index];
                            break;
                        }
                        cArr4[index] = cArr2[(i3 - index) - 1];
                        state.ﾇ = index + 1;
                        continue;
                    }
                    // When i4 is positive, params[2] is subtracted from every character.
                    if (i4 > 0) {
                        state.ﾇ = 0;
                        g = (f + 23) % 128;
                        while (true) {
                            if (state.ﾇ >= i3) {
                                break;
                            }
                            cArr4[state.ﾇ] = (char) (cArr4[state.ﾇ] - params[2]);
                            state.ﾇ++;
                        }
                    }
                    String[] strArr = {new String(cArr4)};
                    sb.append(strArr[0].intern());
                    // The int b is appended after the decoded separator, so the result reads a,
                    // separator, b.
                    sb.append(this.b);
                    String sb2 = sb.toString();
                    int next = e + 107;
                    d = next % 128;
                    if (next % 2 != 0) {
                        int unused = 60 / 0;
                    }
                    return sb2;
                }
            }
        } catch (Throwable th2) {
            throw rethrow$(th2);
        }
    }

    /**
     * Returns the int b given at construction.
     */
    public final int ｋ() {
        int counter = d + 109;
        e = counter % 128;
        if (counter % 2 == 0) {
            int unused = 28 / 0;
        }
        int i = this.b;
        return i;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
