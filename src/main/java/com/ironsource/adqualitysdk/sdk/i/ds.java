package com.ironsource.adqualitysdk.sdk.i;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.Process;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import org.json.JSONObject;

/**
 * Holds four strings and a boolean read from a JSONObject under keys that the static helper a
 * decodes at runtime. A null JSONObject returns early and leaves the strings null and the boolean
 * false. Absent string keys become empty strings and an absent boolean key becomes false, as the
 * opt* accessors do. The boolean is read through the static dispatcher ｋ, reached from ﻐ. Every
 * method steps the shared static counters f, g, h, i and j.
 */
public final class ds {

    /**
     * f is the int passed with every shifted character into the reflective decoder in a; b() sets
     * it during static initialization.
     */
    public static int f;
    public static int g;
    public static int i;
    public static int j;
    public static int h;
    public String a;
    public String b;
    public String c;
    public String d;
    public boolean e;

    static {
        h = 1;
        j = 1;
        b();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        Process.getThreadPriority(0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        Process.getThreadPriority(0);
        TextUtils.getOffsetBefore("", 0);
        MotionEvent.axisFromString("");
        MotionEvent.axisFromString("");
        View.getDefaultSize(0, 0);
        Process.myPid();
        ViewConfiguration.getKeyRepeatTimeout();
        KeyEvent.getModifierMetaStateMask();
        ViewConfiguration.getScrollBarSize();
        View.resolveSize(0, 0);
        ViewConfiguration.getFadingEdgeLength();
        ViewConfiguration.getTouchSlop();
        ViewConfiguration.getMinimumFlingVelocity();
        KeyEvent.getDeadChar(0, 0);
        TextUtils.indexOf("", '0');
        // Counters stay in 0..127 because each update is reduced modulo 128.
        h = (g + 7) % 128;
    }

    public ds(JSONObject jsonObject) {
        // With a null object every field keeps its default: null strings and false.
        if (jsonObject == null) {
            return;
        }
        String[] strArr = new String[1];
        String[] strArr2 = (String[]) strArr;
        a((View.MeasureSpec.getMode(0) + 7), false, "", 208 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), MotionEvent.axisFromString("") + 8, strArr);
        // optString yields an empty string when the decoded key is absent.
        this.a = jsonObject.optString(strArr2[0].intern());
        String[] strArr3 = new String[1];
        a(7 - (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)), true, "", 207 + (Process.myPid() >> 22), 6 - TextUtils.getCapsMode("", 0, 0), strArr3);
        this.b = jsonObject.optString(strArr3[0].intern());
        String[] strArr4 = new String[1];
        a(5 - TextUtils.indexOf("", "", 0), false, "", 208 + (PointF.length(0.0f, 0.0f) > 0.0f ? 1 : (PointF.length(0.0f, 0.0f) == 0.0f ? 0 : -1)), (ViewConfiguration.getTouchSlop() >> 8) + 3, strArr4);
        this.c = jsonObject.optString(strArr4[0].intern());
        String[] strArr5 = new String[1];
        a(16777223 + Color.rgb(0, 0, 0), true, "", 207 - Color.red(0), 7 + (ExpandableListView.getPackedPositionForGroup(0) < 0L ? -1 : (ExpandableListView.getPackedPositionForGroup(0) == 0L ? 0 : 1)), strArr5);
        this.d = jsonObject.optString(strArr5[0].intern());
        String[] strArr6 = new String[1];
        a(11 + ImageFormat.getBitsPerPixel(0), false, "", (ViewConfiguration.getScrollDefaultDelay() >> 16) + 202, 2 - (ViewConfiguration.getTouchSlop() >> 8), strArr6);
        // optBoolean yields false when the key is absent or not a boolean.
        this.e = jsonObject.optBoolean(strArr6[0].intern());
    }

    // Builds a string of the given length from the encoded input, optionally rotated
    // and reversed, and stores it in objArr[0].
    public static void a(int length, boolean reverse, String str, int shift, int rotation, Object[] objArr) {
        String str2;
        try {
            j = (i + 121) % 128;
            char[] charArray = str.toCharArray();
            p_2 state = new p_2();
            // The output length comes from the length argument, so the input must hold at least
            // length characters or charArray[index] goes out of bounds.
            char[] cArr = new char[length];
            state.ｋ = 0;
            while (state.ｋ < length) {
                int index = state.ｋ;
                j = (i + 79) % 128;
                // Each input character is offset by shift before decoding; the raw character is
                // also kept in state.ﻛ. For example, 'a' (97) with shift 208 becomes 305.
                char shifted = cArr[index] = (char) (shift + (state.ﻛ = charArray[index]));
                char decoded;
                try {
                    // The shifted value and the static f go to a cached reflective method that
                    // returns the decoded character.
                    Object[] objArr2 = {(int) shifted, f};
                    Object obj = b_2.リ.get(-978061434);
                    if (obj == null) {
                        obj = ((Class) b_2.ﻐ((char) (24755 - AndroidCharacter.getMirror('0')), Color.red(0), 40 - (ExpandableListView.getPackedPositionForGroup(0) < 0L ? -1 : (ExpandableListView.getPackedPositionForGroup(0) == 0L ? 0 : 1)))).getMethod("", Integer.TYPE, Integer.TYPE);
                        b_2.リ.put(-978061434, obj);
                    }
                    decoded = ((Character) ((Method) obj).invoke(null, objArr2)).charValue();
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th2;
                }
                cArr[index] = decoded;
                try {
                    Object[] objArr3 = {state, state};
                    Object obj2 = b_2.リ.get(457053956);
                    if (obj2 == null) {
                        obj2 = ((Class) b_2.ﻐ((char) (24707 + View.getDefaultSize(0, 0)), ViewConfiguration.getMinimumFlingVelocity() >> 16, 39 - (byte) KeyEvent.getModifierMetaStateMask())).getMethod("", Object.class, Object.class);
                        b_2.リ.put(457053956, obj2);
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
            // A positive rotation moves the first rotation characters to the end. For example,
            // length 5 with rotation 2 turns "abcde" into "cdeab". A rotation larger than length
            // makes arraycopy throw.
            if (rotation > 0) {
                state.ﾒ = rotation;
                char[] cArr2 = new char[length];
                System.arraycopy(cArr, 0, cArr2, 0, length);
                System.arraycopy(cArr2, 0, cArr, length - state.ﾒ, state.ﾒ);
                System.arraycopy(cArr2, state.ﾒ, cArr, 0, length - state.ﾒ);
            }
            // Reversal fills a new array from the end, so "cdeab" becomes "baedc"; it runs after
            // any rotation.
            if (reverse) {
                char[] cArr3 = new char[length];
                state.ｋ = 0;
                while (true) {
                    if (state.ｋ >= length) {
                        cArr = cArr3;
                        break;
                    }
                    i = (j + 77) % 128;
                    cArr3[state.ｋ] = cArr[(length - state.ｋ) - 1];
                    try {
                        Object[] objArr4 = {state, state};
                        Object obj3 = b_2.リ.get(457053956);
                        if (obj3 == null) {
                            obj3 = ((Class) b_2.ﻐ((char) (24707 - ExpandableListView.getPackedPositionGroup(0L)), -1 - TextUtils.lastIndexOf("", '0', 0, 0), 40 - TextUtils.indexOf("", "", 0, 0))).getMethod("", Object.class, Object.class);
                            b_2.リ.put(457053956, obj3);
                        }
                        ((Method) obj3).invoke(null, objArr4);
                    } catch (Throwable th3) {
                        Throwable cause3 = th3.getCause();
                        if (cause3 != null) {
                            throw cause3;
                        }
                        throw th3;
                    }
                }
            }
            // The string is built from whichever array is current: rotated, reversed or neither.
            str2 = new String(cArr);
            j = (i + 53) % 128;
        } catch (Throwable th4) {
            // rethrow$ passes on any exception unchanged, including the unwrapped causes of
            // reflective calls.
            throw rethrow$(th4);
        }
        objArr[0] = str2;
    }

    public static void b() {
        f = -540420959;
    }

    /**
     * Takes the ds instance from element 0 and returns its boolean e, boxed; the int arguments do
     * not affect the result.
     */
    public static Object ｋ(final Object[] objArrayOfObject, final int i, final int i2, final int i7) {
        ds providerInfo = (ds) objArrayOfObject[0];
        int next = g = (h + 17) % 128;
        boolean z = providerInfo.e;
        h = (next + 27) % 128;
        return z;
    }

    /**
     * Routes this through the static ｋ and unboxes the result; any exception is rethrown
     * unchanged.
     */
    public final boolean ﻐ() {
        try {
            return (Boolean) ｋ(new Object[]{this}, -1668466735, 1668466735, (Integer) System.class.getMethod("", Object.class).invoke(null, this));
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Returns c, the third string read by the constructor.
     */
    public final String ﻛ() {
        int counter = g + 71;
        h = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        String str = this.c;
        g = (h + 95) % 128;
        return str;
    }

    /**
     * Returns d, the fourth string read by the constructor.
     */
    public final String ﾇ() {
        int counter = h + 13;
        g = counter % 128;
        if (counter % 2 != 0) {
            int unused = 59 / 0;
        }
        String str = this.d;
        return str;
    }

    /**
     * Returns b, the second string read by the constructor.
     */
    public final String ﾒ() {
        int counter = g + 105;
        h = counter % 128;
        if (counter % 2 == 0) {
            int unused = 67 / 0;
        }
        String str = this.b;
        return str;
    }

    /**
     * Returns a, the first string read by the constructor.
     */
    public final String ｋ() {
        int counter = g + 89;
        h = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        String str = this.a;
        return str;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
