package com.ironsource.adqualitysdk.sdk.internal;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class ChainedDecoder extends Element {
    public static int stateD = 0;
    public static int stateE = 1;
    public static final char[] alphabet = {};
    public final ExpressionNode first;
    public final Element second;

    public ChainedDecoder(ExpressionNode first, Element second) {
        this.first = first;
        this.second = second;
    }

    // Decodes an encoded string into output[0]; params holds start, length, subtrahend and rotation.
    public static void decodeBytes(boolean reversed, int[] params, String key, Object[] output) {
        try {
            byte[] keyBytes = key != null ? key.getBytes("ISO-8859-1") : null;
            DecodeState state = new DecodeState();
            int start = params[0];
            int len = params[1];
            int op = params[2];
            int extra = params[3];

            char[] source = new char[9];
            for (int i = 0; i < 9; i++) {
                char c = alphabet[i];

                Map m = ReflectionCache.cache;
                Object mval = m.get(-234119572);
                if (mval == null) {
                    mval = ((Class) ReflectionCache.resolveClass(
                            (char) (ExpandableListView.getPackedPositionChild(0L) + 24708),
                            TextUtils.indexOf("", '0', 0) + 1,
                            KeyEvent.getDeadChar(0, 0) + 40))
                            .getMethod("", int.class);
                    m.put(-234119572, mval);
                }
                char out = (Character) ((Method) mval).invoke(null, (int) c);
                source[i] = out;
            }

            char[] dest = new char[len];
            System.arraycopy(source, start, dest, 0, len);

            if (keyBytes != null) {
                char[] temp = new char[len];
                state.current = 0;
                char prevChar = '\0';
                while (state.current < len) {
                    int index = state.current;
                    char resultChar;
                    if (keyBytes[index] == 1) {
                        char ch = dest[index];

                        Map m = ReflectionCache.cache;
                        Object mval = m.get(-518211080);
                        if (mval == null) {
                            mval = ((Class) ReflectionCache.resolveClass(
                                    (char) (24707 + (ViewConfiguration.getTouchSlop() >> 8)),
                                    ExpandableListView.getPackedPositionGroup(0L),
                                    40 - (android.os.Process.myTid() >> 22)))
                                    .getMethod("", int.class, int.class);
                            m.put(-518211080, mval);
                        }
                        resultChar = (Character) ((Method) mval).invoke(null, (int) ch, (int) prevChar);

                    } else {
                        char ch = dest[index];

                        Map m = ReflectionCache.cache;
                        Object mval = m.get(1256796282);
                        if (mval == null) {
                            mval = ((Class) ReflectionCache.resolveClass(
                                    (char) (24707 - ExpandableListView.getPackedPositionGroup(0L)),
                                    View.combineMeasuredStates(0, 0),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 40))
                                    .getMethod("", int.class, int.class);
                            m.put(1256796282, mval);
                        }
                        resultChar = (Character) ((Method) mval).invoke(null, (int) ch, (int) prevChar);
                    }
                    temp[index] = resultChar;

                    prevChar = temp[state.current];

                    Map m = ReflectionCache.cache;
                    Object mval = m.get(698127355);
                    if (mval == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        float minVolume = AudioTrack.getMinVolume();
                        mval = ((Class) ReflectionCache.resolveClass(
                                (char) (24706 + (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1,
                                40 + (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                .getMethod("", Object.class, Object.class);
                        m.put(698127355, mval);
                    }
                    // Advances the decode state
                    ((Method) mval).invoke(null, state, state);
                }
                dest = temp;
            }

            if (extra > 0) {
                char[] temp = new char[len];
                System.arraycopy(dest, 0, temp, 0, len);

                int end = len - extra;
                System.arraycopy(temp, 0, dest, end, extra);
                System.arraycopy(temp, extra, dest, 0, end);
            }

            if (reversed) {
                char[] temp = new char[len];
                for (state.current = 0; state.current < len; state.current++) {
                    temp[state.current] = dest[len - state.current - 1];
                }
                dest = temp;
            }

            if (op > 0) {
                for (state.current = 0; state.current < len; state.current++) {
                    dest[state.current] = (char)(dest[state.current] - params[2]);
                }
            }

            output[0] = new String(dest);
        } catch (Throwable t) {
            Throwable cause = t.getCause();
            throw sneakyThrow(cause != null ? cause : t);
        }
    }

    @Override
    public boolean equals(Object obj) {
        int counter = stateD;
        int step = (counter + 71) % 128;
        stateE = step;
        if (this == obj) {
            counter += 21;
            stateE = counter % 128;
            return true;
        }
        if (obj != null) {
            step += 51;
            stateD = step % 128;
            if ((step % 2) != 0) {
                throw null;
            }
            if (ChainedDecoder.class == obj.getClass()) {
                ChainedDecoder that = (ChainedDecoder) obj;
                ExpressionNode thatFirst = that.first;
                ExpressionNode thisFirst = this.first;
                if (thisFirst != null ? !thisFirst.equals(thatFirst) : thatFirst != null) {
                    return false;
                }
                Element thatSecond = that.second;
                Element thisSecond = this.second;
                if (thisSecond != null) {
                    return thisSecond.equals(thatSecond);
                }
                if (thatSecond == null) {
                    int next = stateE + 105;
                    stateD = next % 128;
                    return true;
                }
                int next = stateD + 33;
                stateE = next % 128;
                if ((next % 2) == 0) {
                    throw null;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int secondHash = 0;
        int hash;
        if (this.first != null) {
            int step = stateD + 33;
            stateE = step % 128;
            if ((step % 2) == 0) {
                hash = this.first.hashCode();
                int unused = 2 / 0;
            } else {
                hash = this.first.hashCode();
            }
        } else {
            hash = 0;
        }

        int result = 31 * hash;
        if (this.second != null) {
            stateD = (stateE + 27) % 128;
            secondHash = this.second.hashCode();
        } else {
            stateD = (stateE + 83) % 128;
        }

        return result + secondHash;
    }

    @Override
    public String toString() {
        StringBuilder block = new StringBuilder();

        int[] arr1 = new int[] { };
        Object[] out = new Object[1];
        decodeBytes(true, arr1, null, out);

        block.append(((String) out[0]).intern()).append(String.valueOf(this.first));

        int arr[] = new int[] { };
        Object[] res = new Object[1];
        decodeBytes(false, arr, "\u0001\u0001", res);

        String combined = block.append(((String) res[0]).intern())
                .append(String.valueOf(this.second))
                .toString();

        int step = stateD + 1;
        stateE = step % 128;
        if ((step % 2) == 0) {
            throw null;
        }
        return combined;
    }

    @Override
    public ConfigValue resolve(Environment env, AdQualityCore ctx) {
        while (this.first.resolve(env, ctx).toBoolean()) {

            int step = stateD + 115;
            stateE = step % 128;
            Element second = this.second;
            if ((step % 2) == 0) {
                second.resolve(env, ctx).isSameIdentity();
                throw null;
            }
            ConfigValue val1 = second.resolve(env, ctx);
            if (val1.isSameIdentity()) break;

            if (val1.isIdenticalToSelf()) {
                int counter = stateD;
                int next = counter + 5;
                stateE = next % 128;
                if ((next % 2) == 0) { int unused = 69 / 0; }

                counter += 107;
                stateE = counter % 128;

                return val1;
            }
        }
        return new ConfigValue(null);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
