/*
 * Supplies ProviderContract values: a name, credentials, an endpoint, a key and a host class. Each
 * string comes from decodeString, with a length, key and rotation built as a literal adjusted by a
 * platform call with constant arguments. decodeString adds the key to each character and passes it
 * through a cached reflected helper. A second helper advances a shared DecodeState4 index. The
 * buffer is then optionally rotated and reversed. Callers read slot 0 of a one-element array and
 * intern the result, and static cursors are stepped modulo 128 around the calls.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.qq.e.comm.managers.GDTAdSdk;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public final class StringDecoder4 implements ProviderContract {

    public static int cursorB = 1;
    public static int cursorA = 0;
    public static int cursorD = 1;
    public static int cursorC = 0;

    /**
     * `raw` must hold at least `length` characters, and `rotation`, when positive, must not exceed
     * `length`, or the array copies throw. The result is written to out[0].
     */
    public static void decodeString(int length, boolean reverse, String raw, int key, int rotation, Object[] out) {
        try {
            char[] chars = raw.toCharArray();
            DecodeState4 state = new DecodeState4();
            char[] buffer = new char[length];
            state.index = 0;

            // The reflected helpers transform each character and advance state.index
            while (state.index < length) {
                cursorD = (cursorC + 47) % 128;
                state.current = chars[state.index];
                // The key is added before the helper transform, which gets the shifted character
                // and a fixed constant.
                buffer[state.index] = (char) (state.current + key);

                Map map;
                try {
                    map = ReflectionHelper.methodCache;
                    Object method = map.get(-978061434);
                    if (method == null) {
                        method = ((Class) ReflectionHelper.resolveClass(
                                (char) (24707 - TextUtils.getOffsetBefore("", 0)),
                                View.resolveSize(0, 0),
                                40 - Color.argb(0, 0, 0, 0))).getMethod(
                                "",
                                int.class,
                                int.class
                        );
                        map.put(-978061434, method);
                    }
                    buffer[state.index] = (Character) ((Method) method).invoke(null,
                            new Object[]{(int) buffer[state.index], -540421030});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }

                try {
                    Object method = map.get(457053956);
                    if (method == null) {
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        long realtime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionHelper.resolveClass(
                                (char) (24708 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)),
                                1 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1),
                                40 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).getMethod(
                                "",
                                Object.class,
                                Object.class
                        );
                        map.put(457053956, method);
                    }
                    ((Method) method).invoke(null, new Object[]{state, state});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }
            }

            // Rotates left by `rotation`. For "abcde" with rotation 2, tempA[0..1] moves to
            // positions 3..4 and tempA[2..4] to 0..2, giving "cdeab". Zero or negative values skip
            // this step.
            if (rotation > 0) {
                cursorC = (cursorD + 11) % 128;
                state.rotation = rotation;

                // A copy is needed because both array copies write into buffer while reading the
                // pre-rotation order.
                char[] tempA = new char[length];
                System.arraycopy(buffer, 0, tempA, 0, length);

                System.arraycopy(tempA, 0, buffer, length - state.rotation, state.rotation);
                System.arraycopy(tempA, state.rotation, buffer, 0, length - state.rotation);
            }

            if (reverse) {
                char[] reversed = new char[length];
                // The index is reset because the first loop left it at `length`. Here again the
                // helper call advances it on each pass.
                state.index = 0;
                while (state.index < length) {
                    cursorC = (cursorD + 23) % 128;
                    reversed[state.index] = buffer[length - 1 - state.index];

                    try {
                        Map map = ReflectionHelper.methodCache;
                        Object method = map.get(457053956);
                        if (method == null) {
                            method = ((Class) ReflectionHelper.resolveClass(
                                    (char) (24707 - TextUtils.getOffsetBefore("", 0)),
                                    TextUtils.getTrimmedLength(""),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 40
                            )).getMethod(
                                    "",
                                    Object.class,
                                    Object.class
                            );
                            map.put(457053956, method);
                        }
                        ((Method) method).invoke(null, new Object[]{state, state});
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }

                    cursorD = (cursorC + 83) % 128;
                }
                // The reversed array replaces buffer only after every position has been filled
                // from the end of the original.
                buffer = reversed;
            }

            out[0] = new String(buffer);
        } catch (Throwable t) {
            // Checked exceptions from reflection escape unchecked as the original throwable.
            throw rethrowUnchecked(t);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public final String getName() {
        cursorB = (cursorA + 99) % 128;

        int len = 31 + Color.red(0);
        int key = 242 - ExpandableListView.getPackedPositionChild(0L);
        int rotate = 11 + TextUtils.indexOf("", '0');

        Object[] result;
        Object[] tmp = result = new Object[1];
        // The name is decoded with both rotation and reversal, whereas the other getters pass
        // false for reversal.
        decodeString(len, true, "", key, rotate, result);

        String decoded = ((String) tmp[0]).intern();

        cursorA = (cursorB + 15) % 128;
        return decoded;
    }

    @Override
    public final SegmentedText.Credentials getCredentials() {
        int phaseSaved = SegmentedText.Credentials.phaseA;

        int len = 18 + KeyEvent.normalizeMetaState(0);
        int key = 256 + (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int rotate = 16777230 + Color.rgb(0, 0, 0);

        Object[] result;
        Object[] tmp = result = new Object[1];
        decodeString(len, false, "", key, rotate, result);
        String part1 = ((String) tmp[0]).intern();

        len = 3 + TextUtils.indexOf("", "");
        key = 201 + View.MeasureSpec.getMode(0);
        rotate = 3 - KeyEvent.getDeadChar(0, 0);

        Object[] result2;
        Object[] tmp2 = result2 = new Object[1];
        decodeString(len, false, "", key, rotate, result2);
        String part2 = ((String) tmp2[0]).intern();

        // The credentials keep the order of decoding: the 18-based part first, then the 3-based
        // part.
        SegmentedText.Credentials creds = new SegmentedText.Credentials(part1, part2);

        cursorB = (cursorA + 121) % 128;
        return creds;
    }

    @Override
    public final Endpoint getConfig() {
        int syncPoint = QQAdMapper.stateA;

        int len = 7 + View.MeasureSpec.getMode(0);
        int key = 259 + TextUtils.getOffsetAfter("", 0);
        int rotate = 5 + Color.green(0);

        Object[] result;
        Object[] tmp = result = new Object[1];
        decodeString(len, false, "", key, rotate, result);
        String xybAppId = ((String) tmp[0]).intern();

        // The decoded identifier is handed to QQAdMapper, which is returned as the Endpoint.
        Endpoint mapper = new QQAdMapper(xybAppId);

        cursorA = (cursorB + 1) % 128;
        return mapper;
    }

    @Override
    public final Class getHostClass() throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // The result is always GDTAdSdk.class, because loadGdtClass returns that class whatever
        // numbers it receives. The reflective call can still raise the declared reflection
        // exceptions before that.
        return (Class) loadGdtClass(new Object[]{this}, 729802456,
                -729802456, ((Integer) (System.class.getMethod(
                        "",
                        Object.class
                )).invoke(null, this)).intValue());
    }

    /**
     * cursorB is read once, so both cursorA updates derive from the same seed, and the second
     * value is the one that remains.
     */
    public static Object loadGdtClass(Object[] obj, int mod, int offsetC, int offsetB) {
        StringDecoder4 instance = (StringDecoder4) obj[0];
        int seed = cursorB;
        cursorA = (seed + 27) % 128;
        Class<GDTAdSdk> cls = GDTAdSdk.class;
        cursorA = (seed + 59) % 128;
        return cls;
    }

    @Override
    public final String getKey() {
        cursorA = (cursorB + 35) % 128;

        // Uses the same literal bases as getConfig (7, 259 and 5), each adjusted by a different
        // platform call.
        int len = 7 + KeyEvent.getDeadChar(0, 0);
        int key = 259 + (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int rotate = 5 + ExpandableListView.getPackedPositionGroup(0L);

        Object[] result;
        Object[] tmp = result = new Object[1];
        decodeString(len, false, "", key, rotate, result);

        String decoded = ((String) tmp[0]).intern();

        int next = cursorA + 31;
        cursorB = next % 128;

        if (next % 2 == 0) {
            int dummy = 40 / 0;
        }

        return decoded;
    }
}
