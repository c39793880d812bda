/*
 * Implements ProviderContract by returning credentials, a config endpoint, a key, a host class and
 * a name, where every string value comes from the static decodeString. decodeString first fills a
 * 25-entry alphabet and reads a grid size, both through a reflectively resolved int-to-char method
 * held in ReflectionCache.cache. It then decodes the input two characters at a time using grid row
 * and column lookups, and XORs every result char with a fixed mask. getCredentials routes through
 * dispatch, which decodes two strings into a SegmentedText.Credentials. Static counters are
 * stepped modulo 128 throughout the class.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.tapjoy.Tapjoy;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * This class holds no instance state, so every provider instance returns values produced by the
 * same static decoding.
 */
public final class ConfigProvider implements ProviderContract {
    /**
     * decodeString reads its first 25 entries to build the substitution alphabet.
     */
    public static final char[] table = {};
    public static int cursor = 1;
    public static int offset;
    public static int state;
    public static int phase = 1;

    @Override
    public final SegmentedText.Credentials getCredentials() {
        try {
            // The fourth argument is computed by reflectively invoking a single-Object method on
            // System with this instance. dispatch ignores it along with the two int constants, and
            // its Credentials result is cast back.
            return (SegmentedText.Credentials) dispatch(new Object[]{this}, 784599981, -784599981,
                    ((Integer) System.class.getMethod("", Object.class).invoke(null, this)).intValue());
        } catch (Throwable th) {
            // Errors from the reflective lookup or from dispatch leave unwrapped through rethrow.
            throw rethrow(th);
        }
    }

    @Override
    public final Endpoint getConfig() {
        // Reading this static field touches TapjoyClassResolver before the instance is created;
        // the value itself is not used here.
        long keyLong = TapjoyClassResolver.xorKeyLong;
        byte key = (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 100);
        int length = 6 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] decoded = new Object[1];
        decodeString(key, "", length, decoded);
        String endpairOfString = ((String) decoded[0]).intern();
        // The decoded string becomes the constructor argument of a new TapjoyClassResolver, which
        // is returned as the Endpoint.
        TapjoyClassResolver endpairOfClass = new TapjoyClassResolver(endpairOfString);
        int n = offset + 71;
        cursor = n % 128;
        if (n % 2 == 0) {
            throw null;
        }
        return endpairOfClass;
    }

    @Override
    public final String getKey() {
        int n = cursor + 123;
        offset = n % 128;
        int parity = n % 2;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Object str;
        // The parity of the stepped counter picks which key and length expression decodes the key
        // string. The decoded string is interned before it is returned.
        if (parity != 0) {
            int length = 106 % (ViewConfiguration.getLongPressTimeout() >>> 27);
            Object[] decoded = new Object[1];
            decodeString((byte) (91 >>> (globalActionKeyTimeout < 1L ? -1 : globalActionKeyTimeout == 1L ? 0 : 1)),
                    "", length, decoded);
            str = decoded[0];
        } else {
            int length = 6 - (ViewConfiguration.getLongPressTimeout() >> 16);
            Object[] decoded = new Object[1];
            decodeString((byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 99),
                    "", length, decoded);
            str = decoded[0];
        }
        String str2 = ((String) str).intern();
        int n2 = cursor + 85;
        offset = n2 % 128;
        if (n2 % 2 != 0) {
            int trap = 38 / 0;
        }
        return str2;
    }

    @Override
    public final Class getHostClass() {
        int n = cursor;
        offset = (n + 81) % 128;
        // Returns the imported SDK's class object directly, with no decoding.
        Class<Tapjoy> sdkClass = Tapjoy.class;
        int n2 = n + 41;
        offset = n2 % 128;
        if (n2 % 2 != 0) {
            throw null;
        }
        return sdkClass;
    }

    @Override
    public final String getName() {
        cursor = (offset + 31) % 128;
        // The shift key and length come from platform queries that are evaluated on each call, and
        // both are fed into decodeString.
        byte key = (byte) (TextUtils.getTrimmedLength("") + 52);
        int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 17;
        Object[] decoded = new Object[1];
        decodeString(key, "", length, decoded);
        String str2 = ((String) decoded[0]).intern();
        offset = (cursor + 75) % 128;
        return str2;
    }

    // Decodes a pair-substituted string of the given length into result[0].
    public static void decodeString(byte shift, String encoded, int length, Object[] result) {
        try {
            state = (phase + 61) % 128;
            char[] charArray = encoded.toCharArray();
            DecodeState5 decodeState5 = new DecodeState5();
            char[] cArr = table;
            // The alphabet always has 25 slots, so every row * gridSize + column index used below
            // must stay under 25.
            char[] resultBuffer = new char[25];
            phase = (state + 39) % 128;
            Throwable failure;
            decode:
            {
                // Each table char is mapped through the cached single-int method, and the results
                // fill the alphabet in order.
                for (int index = 0; index < 25; index++) {
                    state = (phase + 95) % 128;
                    char c = cArr[index];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Map map = ReflectionCache.cache;
                        Object method = map.get(-233523752);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (24707 - TextUtils.getOffsetAfter("", 0)),
                                    TextUtils.indexOf("", ""), 40 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                    .getMethod("", int.class);
                            map.put(-233523752, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        failure = th;
                        break decode;
                    }
                    resultBuffer[index] = charValue;
                    phase = (state + 1) % 128;
                }
                char gridSize;
                try {
                    // The same cached method turns a fixed int constant into gridSize, the row
                    // width used for every index below.
                    Object[] args = {55342};
                    Map map = ReflectionCache.cache;
                    Object method = map.get(-233523752);
                    if (method == null) {
                        char classKey = (char) (24707 - TextUtils.getOffsetAfter("", 0));
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        float length2 = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionCache.resolveClass(classKey,
                                packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1,
                                40 - (length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1))).getMethod("", int.class);
                        map.put(-233523752, method);
                    }
                    gridSize = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    failure = th;
                    break decode;
                }
                char[] cArr3 = new char[length];
                int pairLength;
                // For an odd length the last char has no partner and only has shift subtracted.
                // Length 5, for example, gives pairLength 4, a plain last char at 4, and pairs
                // (0,1) and (2,3).
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    cArr3[pairLength] = (char) (charArray[pairLength] - shift);
                } else {
                    pairLength = length;
                }
                // A length of 0 or 1 skips pair decoding entirely.
                if (pairLength > 1) {
                    decodeState5.index = 0;
                    while (decodeState5.index < pairLength) {
                        int i5 = decodeState5.index;
                        char current = charArray[i5];
                        decodeState5.current = current;
                        int i6 = i5 + 1;
                        char next = charArray[i6];
                        decodeState5.next = next;
                        // A pair of identical chars bypasses the grid: each char only has shift
                        // subtracted.
                        if (current == next) {
                            int stateSnapshot = state;
                            cArr3[i5] = (char) (current - shift);
                            cArr3[i6] = (char) (next - shift);
                            phase = (stateSnapshot + 39) % 128;
                        } else {
                            Map map;
                            int probe;
                            try {
                                // The 13 arguments interleave the shared state object with
                                // gridSize. The invoked method returns a probe value that is
                                // compared with secondColumn, and the row and column fields it
                                // leaves in decodeState5 are used by the branches below.
                                Object[] args = {decodeState5, decodeState5, (int) gridSize, decodeState5, decodeState5,
                                        (int) gridSize, decodeState5, decodeState5, (int) gridSize, decodeState5,
                                        decodeState5, (int) gridSize, decodeState5};
                                map = ReflectionCache.cache;
                                Object method = map.get(551136299);
                                if (method == null) {
                                    Class resolved = (Class) ReflectionCache.resolveClass(
                                            (char) ((android.os.Process.myTid() >> 22) + 24707),
                                            MotionEvent.axisFromString("") + 1, 40 - Color.blue(0));
                                    Class<Integer> intType = int.class;
                                    Class[] parameterTypes = {Object.class, Object.class, intType, Object.class,
                                            Object.class, intType, Object.class, Object.class, intType, Object.class,
                                            Object.class, intType, Object.class};
                                    method = resolved.getMethod("", parameterTypes);
                                    map.put(551136299, method);
                                }
                                probe = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break decode;
                            }
                            int secondColumn = decodeState5.secondColumn;
                            // When the probe equals secondColumn, a second cached method supplies
                            // the first char's alphabet index, and the second index is computed
                            // directly as secondRow * gridSize + secondColumn.
                            if (probe == secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = {decodeState5, decodeState5, (int) gridSize, (int) gridSize,
                                            decodeState5, decodeState5, (int) gridSize, (int) gridSize, decodeState5,
                                            (int) gridSize, decodeState5};
                                    Object method = map.get(1316879339);
                                    if (method == null) {
                                        Class resolved = (Class) ReflectionCache.resolveClass(
                                                (char) (View.MeasureSpec.getMode(0) + 24707),
                                                -1 - android.os.Process.getGidForName(""),
                                                TextUtils.lastIndexOf("", '0', 0) + 41);
                                        Class<Integer> intType = int.class;
                                        Class[] parameterTypes = {Object.class, Object.class, intType, intType,
                                                Object.class, Object.class, intType, intType, Object.class, intType,
                                                Object.class};
                                        method = resolved.getMethod("", parameterTypes);
                                        map.put(1316879339, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable th) {
                                    failure = th;
                                    break decode;
                                }
                                int secondIndex = decodeState5.secondRow * gridSize + decodeState5.secondColumn;
                                int index2 = decodeState5.index;
                                cArr3[index2] = resultBuffer[firstIndex];
                                cArr3[index2 + 1] = resultBuffer[secondIndex];
                            } else {
                                int firstRow = decodeState5.firstRow;
                                int secondRow = decodeState5.secondRow;
                                // When both chars share a row, each column is replaced by the
                                // helper's result and stored back into decodeState5, and both
                                // chars are then looked up in that same row.
                                if (firstRow == secondRow) {
                                    state = (phase + 121) % 128;
                                    int firstColumn = decodeState5.firstColumn = com.bytedance.sdk.openadsdk.core.nativeexpress.a_2.d(
                                            decodeState5.firstColumn, gridSize, 1, gridSize);
                                    int nextSecondColumn = decodeState5.secondColumn = com.bytedance.sdk.openadsdk.core.nativeexpress.a_2.d(
                                            secondColumn, gridSize, 1, gridSize);
                                    int index2 = decodeState5.index;
                                    cArr3[index2] = resultBuffer[firstRow * gridSize + firstColumn];
                                    cArr3[index2 + 1] = resultBuffer[secondRow * gridSize + nextSecondColumn];
                                } else {
                                    // Otherwise the columns are swapped. With gridSize 5, firstRow
                                    // 1, firstColumn 3, secondRow 2 and secondColumn 0, the chars
                                    // come from alphabet[1*5+0] = alphabet[5] and alphabet[2*5+3]
                                    // = alphabet[13].
                                    int secondIndex = secondRow * gridSize + decodeState5.firstColumn;
                                    int index3 = decodeState5.index;
                                    cArr3[index3] = resultBuffer[firstRow * gridSize + secondColumn];
                                    cArr3[index3 + 1] = resultBuffer[secondIndex];
                                }
                            }
                        }
                        // The index is advanced by two because both chars of the pair are written
                        // on each pass.
                        decodeState5.index += 2;
                    }
                }
                // Every output char, whether it came from a plain shift or from the grid, is XORed
                // with the same mask before the String is built.
                for (int i = 0; i < length; i++) {
                    cArr3[i] ^= 0x359a;
                }
                String decoded = new String(cArr3);
                int n = phase + 75;
                state = n % 128;
                if (n % 2 != 0) {
                    int trap = 75 / 0;
                    result[0] = decoded;
                    return;
                }
                result[0] = decoded;
                return;
            }
            // Failures from reflective calls are unwrapped to their cause when one exists, and
            // rethrown unchanged otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Uses only array[0], cast to ConfigProvider. It decodes two strings with separate keys and
     * lengths and returns them as a new SegmentedText.Credentials, first then second.
     */
    public static Object dispatch(Object[] array, int action, int space, int arrayLen) {
        ConfigProvider thiz = (ConfigProvider) array[0];
        int counter = SegmentedText.Credentials.flowCounter;
        byte firstKey = (byte) (View.combineMeasuredStates(0, 0) + 105);
        // TextUtils.indexOf on an empty string finds nothing, so the length comes out above 16.
        int firstLength = 16 - TextUtils.indexOf("", '0');
        Object[] firstDecoded = new Object[1];
        decodeString(firstKey, "", firstLength, firstDecoded);
        String first = ((String) firstDecoded[0]).intern();
        byte secondKey = (byte) (TextUtils.indexOf("", "") + 94);
        float length = PointF.length(0.0F, 0.0F);
        // The PointF length of a zero vector is 0, which makes the sign term 0 and the second
        // length 3.
        int secondLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 3;
        Object[] secondDecoded = new Object[1];
        decodeString(secondKey, "", secondLength, secondDecoded);
        String second = ((String) secondDecoded[0]).intern();
        SegmentedText.Credentials credentials = new SegmentedText.Credentials(first, second);
        offset = (cursor + 97) % 128;
        return credentials;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
