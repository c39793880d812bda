package com.ironsource.adqualitysdk.sdk.i;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds one configuration entry built from a JSONObject: two strings passed through dy.ﾇ, a
 * boolean, two lists and two maps. Each JSON key is produced at runtime by the static helper a,
 * interned, then read with the opt* accessors. Missing lists and maps are replaced by empty ones,
 * so those four fields are non-null once the constructor returns. Every method, static or
 * instance, also steps the shared static counters i, j, k and l, so they change on each access.
 */
public final class dr {

    /**
     * Long key mixed into every decode in a. It is assigned by b() inside the static initializer,
     * which runs before any other static code of this class.
     */
    public static long h;
    /**
     * Counters are always updated as (x + n) % 128, which keeps each in 0..127; the parity of the
     * intermediate sum picks a branch in several methods.
     */
    public static int i;
    public static int k;
    public static int l;
    public static int j;
    public final String a;
    public final String b;
    public final boolean c;
    /**
     * Lists d and e come from JSON arrays through kc.ﻐ and pass through c, so a missing array
     * becomes an empty ArrayList.
     */
    public final List d;
    public final List e;
    /**
     * Maps f and g come from JSON objects through kc.ﾇ; a null result is swapped for an empty
     * HashMap in the constructor.
     */
    public final Map f;
    public final Map g;

    static {
        j = 1;
        l = 1;
        // b() must run before a is used, because a XORs h into its seed expansion and into each
        // per-character decode call.
        b();
        Color.rgb(0, 0, 0);
        Drawable.resolveOpacity(0, 0);
        TextUtils.lastIndexOf("", '0', 0);
        View.combineMeasuredStates(0, 0);
        Drawable.resolveOpacity(0, 0);
        View.MeasureSpec.getMode(0);
        SystemClock.elapsedRealtime();
        j = (i + 79) % 128;
    }

    /**
     * The who argument is used only by the ss converter for map g; the other fields depend only on
     * value and jsonObject.
     */
    public dr(final String who, final String value, final JSONObject jsonObject) {

        this.a = dy.ﾇ(value);

        String[] strArr = new String[1];
        String[] strArr2 = (String[]) strArr;
        // Color.argb(0, 0, 0, 0) is 0, so this call passes 1 as count; the decoded key comes back
        // in strArr[0].
        a(1 + Color.argb(0, 0, 0, 0), "", strArr);
        // optString returns an empty string for an absent key, and that result is then passed
        // through dy.ﾇ like value.
        this.b = dy.ﾇ(jsonObject.optString(strArr2[0].intern()));
        String[] strArr3 = new String[1];
        a((Process.getThreadPriority(0) + 20 >> 6) + 1, "", strArr3);
        this.c = jsonObject.optBoolean(strArr3[0].intern());
        String[] strArr4 = new String[1];
        a(-MotionEvent.axisFromString(""), "", strArr4);
        // kc.ﻐ converts the array elements with rs; c turns a null result into an empty list.
        this.d = c(kc.ﻐ(jsonObject.optJSONArray(strArr4[0].intern()), new rs()));
        String[] strArr5 = new String[1];
        a((ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)), "", strArr5);
        this.e = c(kc.ﻐ(jsonObject.optJSONArray(strArr5[0].intern()), new ts()));
        String[] strArr6 = new String[1];
        a(((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1), "", strArr6);
        Map map = kc.ﾇ(jsonObject.optJSONObject(strArr6[0].intern()), new us());
        i = (j + 39) % 128;
        // A null map means the key was absent or unconvertible; the else branch gives an empty
        // HashMap so getters do not hand out null.
        if (map != null) {
            i = (j + 31) % 128;
        } else {
            map = new HashMap();
        }
        this.f = map;
        String[] strArr7 = new String[1];
        a(1 - (AudioTrack.getMinVolume() > 0.0f ? 1 : (AudioTrack.getMinVolume() == 0.0f ? 0 : -1)), "", strArr7);
        // Unlike the other converters, ss is built with the who argument from the constructor.
        Map map2 = kc.ﾇ(jsonObject.optJSONObject(strArr7[0].intern()), new ss(who));
        i = (j + 39) % 128;
        if (map2 != null) {
            i = (j + 31) % 128;
        } else {
            map2 = new HashMap();
        }
        this.g = map2;
    }

    // Builds a string from the encoded input and stores it in objArr[0].
    public static void a(int count, String str, Object[] objArr) {
        String str2;
        try {
            int counter = k + 33;
            l = counter % 128;
            if (counter % 2 == 0) {
                int unused = 99 / 0;
            }
            // m_2.ﻛ expands the input using key h and count; its first four characters then act as
            // a seed for the rest.
            char[] charArray = str.toCharArray();
            m_2 state = new m_2();
            char[] chars = m_2.ﻛ(h ^ 0x69e1d51ccdf1838aL, charArray, count);
            state.ﻐ = 4;
            while (state.ﻐ < chars.length) {
                k = (l + 53) % 128;
                int index = state.ﻐ;
                state.ﻛ = index - 4;
                // Each character from index 4 on is XORed with one of the four seed characters,
                // chosen by index % 4; for example index 6 pairs with chars[2].
                long j = chars[index] ^ chars[index % 4];
                long j2 = state.ﻛ;
                long j3 = h;
                char decoded;
                try {
                    Object[] objArr2 = {Long.valueOf(j), Long.valueOf(j2), Long.valueOf(j3)};
                    // The decoder method is found reflectively through b_2.ﻐ and cached in b_2.リ
                    // under a fixed int key, so the lookup happens only on first use.
                    Object obj = b_2.リ.get(-1940136765);
                    if (obj == null) {
                        obj = ((Class) b_2.ﻐ((char) (24706 - TextUtils.indexOf("", '0', 0, 0)), Color.alpha(0), 40 - (KeyEvent.getMaxKeyCode() >> 16))).getMethod("", Long.TYPE, Long.TYPE, Long.TYPE);
                        b_2.リ.put(-1940136765, obj);
                    }
                    decoded = ((Character) ((Method) obj).invoke(null, objArr2)).charValue();
                } catch (Throwable th2) {
                    // Reflective calls wrap failures in InvocationTargetException; rethrowing the
                    // cause surfaces the real exception.
                    Throwable cause2 = th2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th2;
                }
                chars[index] = decoded;
                try {
                    Object[] objArr3 = {state, state};
                    Object obj2 = b_2.リ.get(-1478606331);
                    if (obj2 == null) {
                        obj2 = ((Class) b_2.ﻐ((char) (24707 - (TypedValue.complexToFloat(0) > 0.0f ? 1 : (TypedValue.complexToFloat(0) == 0.0f ? 0 : -1))), (TypedValue.complexToFraction(0, 0.0f, 0.0f) > 0.0f ? 1 : (TypedValue.complexToFraction(0, 0.0f, 0.0f) == 0.0f ? 0 : -1)), (Process.myTid() >> 22) + 40)).getMethod("", Object.class, Object.class);
                        b_2.リ.put(-1478606331, obj2);
                    }
                    ((Method) obj2).invoke(null, objArr3);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // The four seed characters are dropped, so the result has chars.length - 4 characters.
            str2 = new String(chars, 4, chars.length - 4);
        } catch (Throwable th3) {
            // rethrow$ rethrows any Throwable unchanged, including checked ones, without declaring
            // it.
            throw rethrow$(th3);
        }
        objArr[0] = str2;
    }

    public static void b() {
        h = -2817247843156348707L;
    }

    /**
     * Returns the given list itself, or a new empty ArrayList when it is null.
     */
    public static List c(final List list) {
        int counter = (i + 61) % 128;
        j = counter;
        if (list != null) {
            counter++;
            i = counter % 128;
            if (counter % 2 != 0) {
                int unused = 35 / 0;
            }
            return list;
        }
        return new ArrayList<>();
    }

    /**
     * Takes the dr instance from element 0 of the array and returns its list d; the three int
     * arguments do not change the result.
     */
    public static Object ﻛ(final Object[] objArrayOfObject, final int i, final int i2, final int i7) {
        dr config = (dr) objArrayOfObject[0];
        int counter = dr.i + 15;
        int next = counter % 128;
        j = next;
        int parity = counter % 2;
        List list = config.d;
        if (parity == 0) {
            int unused = 9 / 0;
        }
        next += 15;
        dr.i = next % 128;
        return list;
    }

    /**
     * Returns map f, which the constructor guarantees is non-null.
     */
    public final Map<String, dl> ﮐ() {
        int counter = j + 87;
        i = counter % 128;
        if (counter % 2 != 0) {
            int unused = 23 / 0;
        }
        Map<String, dl> map = this.f;
        j = (i + 67) % 128;
        return map;
    }

    /**
     * Returns list e, which is empty rather than null when the array was absent.
     */
    public final List<du> ﻏ() {
        j = (i + 65) % 128;
        int counter = j + 121;
        i = counter % 128;
        if (counter % 2 != 0) {
            int unused = 64 / 0;
        }
        List<du> list = this.e;
        return list;
    }

    /**
     * Returns map g, built with the who-aware ss converter.
     */
    public final Map<String, dx> ﻐ() {
        int counter = j + 75;
        i = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        Map<String, dx> map = this.g;
        return map;
    }

    /**
     * Returns b, the dy.ﾇ-processed string read from the JSON.
     */
    public final String ｋ() {
        i = (j + 109) % 128;
        String str = this.b;
        return str;
    }

    /**
     * Returns a, the dy.ﾇ-processed constructor value.
     */
    public final String ﾇ() {
        int current = i;
        int counter = current + 101;
        j = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        String str = this.a;
        j = (current + 125) % 128;
        return str;
    }

    /**
     * Returns c, false when the JSON key was absent.
     */
    public final boolean ﾒ() {
        int counter = j + 39;
        i = counter % 128;
        if (counter % 2 != 0) {
            int unused = 82 / 0;
        }
        boolean z = this.c;
        return z;
    }

    /**
     * Wraps this in an array and routes it through the static ﻛ, which yields list d; reflection
     * failures surface as the declared checked exceptions.
     */
    public final List<String> ﻛ() throws InvocationTargetException, IllegalAccessException, NoSuchMethodException {
        return (List<String>) ﻛ(new Object[]{this}, 1079294005, -1079294005, (Integer) System.class.getMethod("", Object.class).invoke(null, this));
    }

    /**
     * Relies on generic erasure to throw a checked Throwable from a method that declares none.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
