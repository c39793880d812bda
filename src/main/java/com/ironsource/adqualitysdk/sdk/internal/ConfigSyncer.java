/*
 * A task that runs the manager's current configuration entries through a dispatch call, logs a
 * message built from two decoded strings, and then makes a final dispatch on the manager. The
 * decode helper builds each string character by character from the keyChars table. It runs each
 * entry through reflectively loaded static methods that are looked up once and cached in
 * ReflectionCache.methodCache under fixed integer keys. The static state fields are counters
 * updated modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public final class ConfigSyncer implements ThrowingAction {

    /**
     * Supplies the manager that both dispatch calls in run act on.
     */
    public final InitTask handler;

    public static int stateA;
    public static int stateB = 1;
    public static int stateC;
    public static int stateD = 1;

    /**
     * Encoded source table. decode reads indexes offset through offset + length - 1 from it, so
     * that range must lie within the array.
     */
    public static final char[] keyChars = {};

    public ConfigSyncer(InitTask handler) {
        this.handler = handler;
    }

    /**
     * Fills out[0] with a decoded string of the given length. Two passes share one IntHolder as
     * the loop index. The first pass turns each table char into a seed, transforms it with its
     * position, the key char and a fixed constant, and stores the resulting long. The second pass
     * narrows each long to a char. A reflective call on the holder advances the index, not the
     * loop itself, so the loops end only when that call moves it to length.
     */
    public static void decode(int length, int offset, char key, Object[] out) {
        try {
            IntHolder decodeState2 = new IntHolder();
            long[] values = new long[length];
            decodeState2.value = 0;
            Throwable error;
            while (true) {
                int position = decodeState2.value;
                if (position >= length) {
                    char[] chars = new char[length];
                    decodeState2.value = 0;
                    stateD = (stateC + 81) % 128;
                    while (true) {
                        int current = decodeState2.value;
                        if (current >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        stateC = (stateD + 25) % 128;
                        chars[current] = (char) (int) values[current];
                        try {
                            Object[] args = new Object[2];
                            args[1] = decodeState2;
                            args[0] = decodeState2;
                            // Each method is resolved once and cached by integer key, so later
                            // iterations skip the reflective lookup. This pass reuses the key of
                            // the index-advance method from the first pass.
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(1545420799);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (24707 - View.MeasureSpec.getMode(0)),
                                        TextUtils.getOffsetBefore("", 0), (KeyEvent.getMaxKeyCode() >> 16) + 40))
                                        .getMethod("", Object.class, Object.class);
                                map.put(1545420799, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    break;
                }
                // First step per position: a cached single-int method turns the encoded char into
                // a seed.
                char encoded = keyChars[offset + position];
                Long seed;
                Map map;
                try {
                    Object[] args = {(int) encoded};
                    map = ReflectionCache.methodCache;
                    Object method = map.get(-234030199);
                    if (method == null) {
                        char classKey = (char) (TextUtils.getOffsetBefore("", 0) + 24707);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(classKey, pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1,
                                (ViewConfiguration.getScrollBarSize() >> 8) + 40)).getMethod("", int.class);
                        map.put(-234030199, method);
                    }
                    seed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                // Second step: the seed, the current index, a fixed constant and the key char give
                // the decoded long for this position.
                long index = decodeState2.value;
                long decoded;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = -5846669798547446352L;
                    args[1] = index;
                    args[0] = seed;
                    Object method = map.get(-67278466);
                    if (method == null) {
                        Class holder = (Class) ReflectionCache.loadClass((char) (24707 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                Drawable.resolveOpacity(0, 0), Color.red(0) + 40);
                        Class[] types = new Class[4];
                        Class<Long> longType = long.class;
                        types[0] = longType;
                        types[1] = longType;
                        types[2] = longType;
                        types[3] = int.class;
                        method = holder.getMethod("", types);
                        map.put(-67278466, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                values[position] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState2;
                    args[0] = decodeState2;
                    Object method = map.get(1545420799);
                    if (method == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass((char) (24707
                                - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
                                -1 - TextUtils.lastIndexOf("", '0', 0), 40 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                .getMethod("", Object.class, Object.class);
                        map.put(1545420799, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable t) {
                    error = t;
                }
                break;
            }
            // Any reflective failure leaves both loops and ends up here. It is rethrown unwrapped
            // from its cause when one exists, so the invocation wrapper does not hide the real
            // exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions escape a method that declares none.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void run() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Order matters: the configuration dispatch runs first, then the two decoded strings are
        // logged as tag and message, then the final dispatch runs with the manager's identity hash
        // code as its last argument.
        stateA = (stateB + 91) % 128;
        InitTask handler = this.handler;
        Map<String, Object> mapValues = (Map) AdQualityManager.dispatch(new Object[]{handler.manager, SdkConfig2.getInstance().getEntries()}, 73024066, -73024059, (int) System.currentTimeMillis());
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The first string's length is 15 plus the sign of the zoom controls timeout, so a
        // positive timeout gives 16. indexOf on empty strings gives offset 0.
        int arg2 = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 15;
        int arg1 = TextUtils.indexOf("", "", 0);
        char keyChar = (char) (ExpandableListView.getPackedPositionChild(0L) + 21394);
        Object[] decss = new Object[1];
        decode(arg2, arg1, keyChar, decss);
        String key = ((String) decss[0]).intern();
        float pointLength = PointF.length(0.0F, 0.0F);
        // A zero-length vector has sign 0, so the second string is 32 chars long. lastIndexOf on
        // an empty string returns -1, so it starts at offset 16.
        int valueLength = 32 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        int valueOffset = TextUtils.lastIndexOf("", '0') + 17;
        char valueKey = (char) (2684 - android.os.Process.getGidForName(""));
        Object[] valueOut = new Object[1];
        decode(valueLength, valueOffset, valueKey, valueOut);
        Logger.log(key, ((String) valueOut[0]).intern());
        AdQualityManager manager = handler.manager;
        AdQualityManager.stateCounter = (AdQualityManager.stateIndex + 59) % 128;
        AdQualityManager.dispatch(new Object[]{manager}, 970732337, -970732336,
                ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, manager)).intValue());
        AdQualityManager.stateCounter = (AdQualityManager.stateIndex + 71) % 128;
        stateB = (stateA + 55) % 128;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
