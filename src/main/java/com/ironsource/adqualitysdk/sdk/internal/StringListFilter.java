/*
 * Parses one JSON rule into a MatchMode and a list of strings, then matches() tests a single
 * string against that rule. The constructor reads a mode field and a values field whose key names,
 * like the accepted mode strings, are produced by decodeString. Mode strings are dispatched by
 * hashCode and confirmed with equals, and anything unrecognised becomes CONTAINS. matches switches
 * on the mode's ordinal to choose between always true, list membership, or a version comparison
 * against the first value through TextUtil.compareVersions. Exceptions are logged through
 * LogReporter and produce false. The static flow counters are updated modulo 128, and some parity
 * checks on them throw NullPointerException.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class StringListFilter {
    /**
     * The three cipher fields are set by initKeys, and decodeString XORs each of them with the
     * same 64-bit constant before use.
     */
    public static long cipherSeed;
    public static int cipherMask;
    public static char cipherChar;
    /**
     * The flow counters are always reduced modulo 128, so they stay within 0 to 127.
     */
    public static int flowIn = 1;
    public static int decodeFlowOut;
    public static int decodeFlowIn = 1;
    public static int flowOut;
    public final MatchMode mode;
    /**
     * Either an empty ArrayList or a fixed-size list from Arrays.asList, so elements cannot be
     * added to it later.
     */
    public final List values;

    static {
        // The cipher fields must be set before the first call to decodeString.
        initKeys();
        ImageFormat.getBitsPerPixel(0);
        android.os.Process.getElapsedCpuTime();
        ViewConfiguration.getScrollDefaultDelay();
        TextUtils.indexOf("", "", 0, 0);
        TextUtils.getCapsMode("", 0, 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        Color.alpha(0);
        ImageFormat.getBitsPerPixel(0);
        SystemClock.currentThreadTimeMillis();
        View.combineMeasuredStates(0, 0);
        View.combineMeasuredStates(0, 0);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        flowOut = (flowIn + 89) % 128;
    }

    public StringListFilter(JSONObject jSONObject) {
        char modeKeyChar = (char) (59561 - android.os.Process.getGidForName(""));
        int modeKeyShift = ViewConfiguration.getLongPressTimeout() >> 16;
        Object[] modeKey = new Object[1];
        decodeString(modeKeyChar, "", "", modeKeyShift, modeKey);
        // optString returns an empty string when the key is absent, and "".hashCode() is 0, which
        // matches none of the three hashes, so the mode becomes CONTAINS.
        String optString = jSONObject.optString(((String) modeKey[0]).intern());
        int hashCode = optString.hashCode();
        int modeIndex;
        // Hashing only narrows the candidates; the equals checks below are still needed because
        // different strings can share a hash.
        if (hashCode != 92611485) {
            if (hashCode != 93621297) {
                if (hashCode == 96946943) {
                    char candidateKey = (char) (TextUtils.getOffsetBefore("", 0) + 56430);
                    int candidateShift = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 1524042206;
                    Object[] candidate = new Object[1];
                    decodeString(candidateKey, "", "", candidateShift, candidate);
                    if (optString.equals(((String) candidate[0]).intern())) {
                        modeIndex = 0;
                    } else {
                        modeIndex = -1;
                    }
                } else {
                    modeIndex = -1;
                }
            } else {
                long uptimeMillis = SystemClock.uptimeMillis();
                char candidateKey = (char) (40953 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                int candidateShift = 1327626034 - TextUtils.lastIndexOf("", '0', 0, 0);
                Object[] candidate = new Object[1];
                decodeString(candidateKey, "", "", candidateShift, candidate);
                if (optString.equals(((String) candidate[0]).intern())) {
                    // Depending on the parity of flowOut+23, the index is 2, which maps to BELOW,
                    // or 5, which falls through to CONTAINS.
                    int flow = flowOut + 23;
                    flowIn = flow % 128;
                    if (flow % 2 == 0) {
                        modeIndex = 5;
                    } else {
                        modeIndex = 2;
                    }
                } else {
                    modeIndex = -1;
                }
            }
        } else {
            char candidateKey = (char) (android.os.Process.getGidForName("") + 17041);
            int candidateShift = ExpandableListView.getPackedPositionGroup(0L) + 1309194186;
            Object[] candidate = new Object[1];
            decodeString(candidateKey, "", "", candidateShift, candidate);
            if (optString.equals(((String) candidate[0]).intern())) {
                modeIndex = 1;
            } else {
                modeIndex = -1;
            }
        }
        MatchMode matchMode;
        if (modeIndex != 0) {
            // Index 1 maps to ALWAYS, index 2 to BELOW, and every other index, -1 included, maps
            // to CONTAINS.
            matchMode = modeIndex != 1 ? modeIndex != 2 ? MatchMode.CONTAINS : MatchMode.BELOW : MatchMode.ALWAYS;
        } else {
            matchMode = MatchMode.AT_LEAST;
            int flow = flowOut + 45;
            flowIn = flow % 128;
            if (flow % 2 == 0) {
                throw null;
            }
        }
        this.mode = matchMode;
        char valuesKeyChar = (char) (65002 - (ViewConfiguration.getPressedStateDuration() >> 16));
        int valuesKeyShift = ViewConfiguration.getScrollBarSize() >> 8;
        Object[] valuesKey = new Object[1];
        decodeString(valuesKeyChar, "", "", valuesKeyShift, valuesKey);
        String optString2 = jSONObject.optString(((String) valuesKey[0]).intern());
        List list = new ArrayList<>();
        // Null or empty text leaves the list empty; otherwise it is split on a decoded delimiter.
        if (!TextUtils.isEmpty(optString2)) {
            flowOut = (flowIn + 51) % 128;
            char delimiterKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 31376);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int delimiterShift = -1624770007 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            Object[] delimiter = new Object[1];
            decodeString(delimiterKey, "", "", delimiterShift, delimiter);
            // split treats the delimiter as a regular expression and drops trailing empty strings;
            // text without the delimiter yields a single-element list.
            list = Arrays.asList(optString2.split(((String) delimiter[0]).intern()));
        }
        flowOut = (flowIn + 111) % 128;
        this.values = list;
    }

    // Decodes an obfuscated string and stores it in out[0].
    public static void decodeString(char key, String encoded, String seed, int shift, Object[] out) {
        try {
            int flow = decodeFlowIn + 97;
            decodeFlowOut = flow % 128;
            if (flow % 2 != 0) {
                throw null;
            }
            // The seed and table are copied so that the edits below leave their sources unchanged;
            // key is XORed into the first seed character and shift is added to table entry 2.
            char[] seedChars = seed.toCharArray();
            decodeFlowIn = (decodeFlowOut + 91) % 128;
            char[] keyChars = seedChars;
            char[] input = encoded.toCharArray();
            char[] emptyChars = "".toCharArray();
            decodeFlowIn = (decodeFlowOut + 43) % 128;
            char[] table = emptyChars;
            DecodeState state = new DecodeState();
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= key;
            tableCopy[2] += (char) shift;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            state.position = 0;
            // For each position, two reflective methods derive two indices from state, a third
            // updates state from a scaled key character and a table character, and a fourth mixes
            // a character that is written back into the table.
            while (state.position < inputLength) {
                decodeFlowOut = (decodeFlowIn + 55) % 128;
                Throwable error;
                failure: {
                    Map cache;
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] args = {state};
                        cache = ReflectionCache.methodCache;
                        Object method = cache.get(-1411765215);
                        if (method == null) {
                            char classKey = (char) (24707 - View.getDefaultSize(0, 0));
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionCache.resolveClass(classKey,
                                    1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 40)).getMethod("", Object.class);
                            cache.put(-1411765215, method);
                        }
                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] secondArgs = {state};
                        Object secondMethod = cache.get(-362514455);
                        if (secondMethod == null) {
                            secondMethod = ((Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 24707),
                                    TextUtils.getCapsMode("", 0, 0),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 40))
                                    .getMethod("", Object.class);
                            cache.put(-362514455, secondMethod);
                        }
                        secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failure;
                    }
                    // The key copy is read cyclically by position modulo 4.
                    int scaledKey = keyCopy[state.position % 4] * 32718;
                    char tableChar = tableCopy[firstIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = scaledKey;
                        args[0] = state;
                        Object method = cache.get(-1681062328);
                        if (method == null) {
                            char classKey = (char) (24707 - View.resolveSizeAndState(0, 0, 0));
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class targetClass = (Class) ReflectionCache.resolveClass(classKey,
                                    packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1,
                                    TextUtils.indexOf("", "", 0) + 40);
                            Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            method = targetClass.getMethod("", parameterTypes);
                            cache.put(-1681062328, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failure;
                    }
                    int scaledSecondKey = keyCopy[secondIndex] * 32718;
                    char secondTableChar = tableCopy[firstIndex];
                    char mixedChar;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) secondTableChar;
                        args[0] = scaledSecondKey;
                        Object method = cache.get(401489628);
                        if (method == null) {
                            Class targetClass = (Class) ReflectionCache.resolveClass((char) (24706 - android.os.Process.getGidForName("")),
                                    View.getDefaultSize(0, 0), 40 - KeyEvent.normalizeMetaState(0));
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = targetClass.getMethod("", parameterTypes);
                            cache.put(401489628, method);
                        }
                        mixedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failure;
                    }
                    tableCopy[secondIndex] = mixedChar;
                    // The character produced in state replaces a key entry and also feeds the
                    // output character for this position.
                    char currentChar = keyCopy[secondIndex] = state.currentChar;
                    int position = state.position;
                    // Each cipher field is XORed with the same constant before being combined with
                    // the input character; the result is truncated to a char.
                    output[position] = (char) (int) (currentChar ^ input[position] ^ (cipherSeed ^ 0xaeaf18325588bd4eL)
                            ^ (int) (cipherMask ^ 0xaeaf18325588bd4eL) ^ (char) (int) (cipherChar ^ 0xaeaf18325588bd4eL));
                    state.position = position + 1;
                    continue;
                }
                // Reflective invocation wraps the target's exception, so its cause, when present,
                // is rethrown so callers see the original exception.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The output has exactly as many characters as the encoded input, and out[0] is
            // assigned only if every position succeeds.
            out[0] = new String(output);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the three cipher fields read by decodeString; the static initializer calls it before
     * anything else.
     */
    public static void initKeys() {
        cipherMask = 1435024718;
        cipherSeed = 2329158632660258753L;
        cipherChar = '\ubd4e';
    }

    /**
     * Returns whether str satisfies the rule; any exception raised while matching is logged and
     * yields false instead of propagating.
     */
    public final boolean matches(String str) {
        flowIn = (flowOut + 93) % 128;
        done: {
            Exception error;
            failed: {
                int ordinal;
                try {
                    // Ordinal 0 matches every string without looking at values.
                    ordinal = this.mode.ordinal();
                    switch (ordinal) {
                        case 0:
                            return true;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                List values = this.values;
                switch (ordinal) {
                    case 3:
                        try {
                            // Ordinal 3 tests membership using equals against each listed string.
                            return values.contains(str);
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    case 2:
                        try {
                            // Ordinal 2 is true when str compares below the first value; with an
                            // empty list it breaks out to the shared check, which then returns
                            // false.
                            if (values.size() > 0) {
                                return TextUtil.compareVersions(str, (String) values.get(0)) < 0;
                            }
                            break;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    case 1:
                        // Ordinal 1 uses the shared check below: true when str compares at or
                        // above the first value.
                        break;
                    default:
                        // Any other ordinal returns false without logging.
                        break done;
                }
                try {
                    if (values.size() > 0) {
                        return TextUtil.compareVersions(str, (String) values.get(0)) >= 0;
                    }
                    break done;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Reached only when an exception was caught; it is logged with a decoded tag and
            // message before false is returned.
            char tagKey = (char) View.combineMeasuredStates(0, 0);
            int tagShift = android.os.Process.myTid() >> 22;
            Object[] tag = new Object[1];
            decodeString(tagKey, "",
                    "", tagShift, tag);
            String tagText = ((String) tag[0]).intern();
            char messageKey = (char) ExpandableListView.getPackedPositionGroup(0L);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int messageShift = -1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            Object[] message = new Object[1];
            decodeString(messageKey, "",
                    "", messageShift, message);
            LogReporter.logThrowable(tagText, ((String) message[0]).intern(), error, false);
        }
        int flow = flowIn + 63;
        flowOut = flow % 128;
        if (flow % 2 != 0) {
            throw null;
        }
        return false;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
