/*
 * Holds a report's token, numeric value, extra text, label and enabled and flagged state, and lets
 * a caller read or change them by method name through invoke. invoke first switches on the name's
 * hash code, then confirms the match by comparing the name with a string rebuilt at run time by
 * decodeChars or decodeBytes. Both decoders load helper methods by reflection and cache them in
 * ReflectionCache.methods. toJson turns the state into a nested JSONObject. Static counters shared
 * by every instance are stepped modulo 128 and steer branches only by their parity, and initKeys
 * runs in the static block so the key fields are set before either decoder reads them.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instance fields carry one report's state. Static fields carry the decoder key material and the
 * shared counters that most methods step.
 */
public class ReportData extends ArgumentReader implements Invocable {

    /**
     * Character grid that decodeChars reads with index row * key + column, so the decoded key acts
     * as the row width. The entries are mapped through a reflective method into a local copy
     * before use, and the field itself is never rewritten there.
     */
    public static char[] cipherTable;
    /**
     * Raw key char. decodeChars passes it through the same cached one-int method as the table
     * entries and uses the returned char as the grid row width in every index it computes.
     */
    public static char cipherKey;
    /**
     * In decodeBytes this goes with start into the two-int reflective method that finds the length
     * byte, and the low 32 bits of its XOR with the long constant are added to the start position.
     */
    public static int indexMask;
    /**
     * Passed with lengthSeed to the two-int reflective method that yields the string length. On
     * the table path its low bits are also added to the length byte read from encodedBytes.
     */
    public static int lengthMask;
    /**
     * Passed with seed to the four-argument reflective call that produces the first character of
     * each decodeBytes result.
     */
    public static int seedMask;
    /**
     * Byte table that decodeBytes walks backward from the computed position, taking one byte for
     * each character after the first.
     */
    public static byte[] encodedBytes;
    /**
     * flowCounter and flowState are stepped by the instance methods, dispatch and invoke. Each
     * update takes a sum modulo 128, so values stay in 0..127, and only their parity is ever
     * tested to pick a branch.
     */
    public static int flowCounter = 1;
    /**
     * cipherCounter and cipherState play the same role inside the two decoders. They are updated
     * as (other + constant) % 128 and tested only for parity.
     */
    public static int cipherCounter;
    public static int cipherState = 1;
    public static int flowState;

    /**
     * Written by setToken, which invoke's position 0 calls. Read through dispatch when the
     * selector is 2, and by toJson. A null token leaves the key out of the JSON, because org.json
     * removes a mapping when put is given a null value.
     */
    public String token;
    /**
     * Written by invoke's position 6 and read by isEnabled. Case 12 uses it to choose which of two
     * decoded action strings it passes on.
     */
    public boolean enabled;
    /**
     * Free text stored by setExtra and returned by position 9. toJson copies it into the report
     * object, and a null value omits that key.
     */
    public String extra;
    /**
     * Starts empty rather than null, so case 12 appends nothing when no label was set.
     * StringBuilder.append would otherwise write the four letters null.
     */
    public String label = "";
    /**
     * -1.0 marks the value as unset. toJson writes it only when it is strictly greater than -1.0,
     * so 0.0 is written while -1.0 or -2.5 are left out.
     */
    public double value = -1.0;
    /**
     * Set through setFlagged and read through dispatch when the selector is 1. toJson adds the
     * flagged key only when this is true and the report already holds another key.
     */
    public boolean flagged = false;

    static {
        // initKeys must run first, so the cipher and mask fields are populated before any static
        // or instance code can call a decoder.
        initKeys();
        // The results of the platform calls from here on are discarded. The only static state the
        // block changes afterwards is flowState.
        TextUtils.lastIndexOf("", '0', 0, 0);
        Drawable.resolveOpacity(0, 0);
        TypedValue.complexToFloat(0);
        TextUtils.indexOf("", '0', 0, 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getScrollFriction();
        ViewConfiguration.getPressedStateDuration();
        ViewConfiguration.getTouchSlop();
        ViewConfiguration.getScrollBarFadeDuration();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        android.os.Process.getGidForName("");
        KeyEvent.getDeadChar(0, 0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        ExpandableListView.getPackedPositionChild(0L);
        View.resolveSize(0, 0);
        TextUtils.getOffsetBefore("", 0);
        Color.red(0);
        View.getDefaultSize(0, 0);
        View.combineMeasuredStates(0, 0);
        ViewConfiguration.getKeyRepeatTimeout();
        android.os.Process.myTid();
        View.resolveSize(0, 0);
        View.resolveSize(0, 0);
        TextUtils.indexOf("", '0', 0);
        Color.green(0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        ExpandableListView.getPackedPositionForGroup(0);
        ExpandableListView.getPackedPositionChild(0L);
        TextUtils.indexOf("", "");
        Color.argb(0, 0, 0, 0);
        ViewConfiguration.getWindowTouchSlop();
        ViewConfiguration.getLongPressTimeout();
        TextUtils.indexOf("", '0');
        Drawable.resolveOpacity(0, 0);
        TextUtils.indexOf("", "", 0);
        ViewConfiguration.getMaximumFlingVelocity();
        ViewConfiguration.getKeyRepeatDelay();
        TypedValue.complexToFloat(0);
        AudioTrack.getMinVolume();
        ViewConfiguration.getPressedStateDuration();
        TextUtils.indexOf("", "", 0);
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getKeyRepeatDelay();
        TextUtils.getTrimmedLength("");
        TextUtils.lastIndexOf("", '0', 0, 0);
        KeyEvent.keyCodeFromString("");
        Color.green(0);
        KeyEvent.getDeadChar(0, 0);
        Color.blue(0);
        TextUtils.indexOf("", '0', 0);
        TextUtils.getTrimmedLength("");
        android.os.Process.myPid();
        // flowState is seeded from flowCounter. With flowCounter at its initial 1, step is 88 and
        // flowState becomes 88.
        int step = flowCounter + 87;
        flowState = step % 128;
        if (step % 2 != 0) {
            int unused = 7 / 0;
        }
    }

    // Decodes a string two characters at a time through the cipher table.
    public static void decodeChars(byte offset, String encoded, int length, Object[] out) {
        // Every reflective step stores its Throwable and leaves the labelled block. Only a
        // completed decode reaches the return, and every failure falls through to the rethrow
        // tail.
        try {
            cipherState = (cipherCounter + 125) % 128;
            // input is indexed at every position below length, both in the pair loop and for the
            // odd trailing character.
            char[] input = encoded.toCharArray();
            CharPairState state = new CharPairState();
            char[] table = ReportData.cipherTable;
            Throwable failure;
            decode: {
                // With a non-null table, each entry is replaced in a fresh array by the char a
                // one-int reflective method returns. Later lookups use that local array and leave
                // the field as it was.
                if (table != null) {
                    int step = cipherCounter + 93;
                    cipherState = step % 128;
                    int tableLength;
                    char[] decodedTable;
                    int index;
                    if (step % 2 == 0) {
                        tableLength = table.length;
                        decodedTable = new char[tableLength];
                        index = 1;
                    } else {
                        tableLength = table.length;
                        decodedTable = new char[tableLength];
                        index = 0;
                    }
                    for (; index < tableLength; index++) {
                        char tableChar = table[index];
                        char decodedChar;
                        try {
                            Object[] callArgs = {(int) tableChar};
                            // The reflective method is cached under a fixed integer key, so the
                            // class load and getMethod happen only on the first miss. The key
                            // lookup further down reads and fills the same cache entry.
                            Map map = ReflectionCache.methods;
                            Object method = map.get(-233523752);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (ImageFormat.getBitsPerPixel(0) + 24708),
                                        ViewConfiguration.getPressedStateDuration() >> 16,
                                        40 - KeyEvent.getDeadChar(0, 0))).getMethod("", int.class);
                                map.put(-233523752, method);
                            }
                            // Invoking with a null receiver requires a static method. The boxed
                            // Character it returns is unboxed into the decoded table.
                            decodedChar = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decodedTable[index] = decodedChar;
                    }
                    table = decodedTable;
                }
                // The key goes through the same one-int method as the table. The returned char is
                // then used as the row width in every row * key + column index below.
                char rawKey = ReportData.cipherKey;
                char key;
                try {
                    Object[] callArgs = {(int) rawKey};
                    Map map = ReflectionCache.methods;
                    Object method = map.get(-233523752);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 24707),
                                KeyEvent.getDeadChar(0, 0), (ViewConfiguration.getEdgeSlop() >> 16) + 40))
                                .getMethod("", int.class);
                        map.put(-233523752, method);
                    }
                    key = (Character) ((Method) method).invoke(null, callArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                // For an odd length the last character bypasses the pair logic. For example,
                // length 7 gives pairLength 6, result[6] becomes input[6] - offset, and indices 0
                // to 5 are decoded as three pairs.
                char[] result = new char[length];
                int pairLength;
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    result[pairLength] = (char) (input[pairLength] - offset);
                } else {
                    pairLength = length;
                }
                // The pair loop runs only when at least one full pair exists, so a length of 0 or
                // 1 skips straight to the XOR pass.
                if (pairLength > 1) {
                    state.index = 0;
                    cipherCounter = (cipherState + 125) % 128;
                    while (true) {
                        int position = state.index;
                        if (position >= pairLength) {
                            break;
                        }
                        char first = input[position];
                        state.first = first;
                        int next = position + 1;
                        char second = input[next];
                        state.second = second;
                        // A pair of identical characters is only shifted down by offset. For
                        // example, with offset 3 the pair "dd" becomes "aa" and no grid lookup
                        // happens.
                        if (first == second) {
                            result[position] = (char) (first - offset);
                            result[next] = (char) (second - offset);
                            cipherState = (cipherCounter + 41) % 128;
                        } else {
                            Map map;
                            int column;
                            try {
                                // The 13-argument call gets the shared state object and the key
                                // several times over and returns a column. The firstColumn,
                                // firstRow, secondRow and secondColumn values read afterwards are
                                // taken from that same object.
                                Object[] callArgs = new Object[13];
                                callArgs[12] = state;
                                callArgs[11] = (int) key;
                                callArgs[10] = state;
                                callArgs[9] = state;
                                callArgs[8] = (int) key;
                                callArgs[7] = state;
                                callArgs[6] = state;
                                callArgs[5] = (int) key;
                                callArgs[4] = state;
                                callArgs[3] = state;
                                callArgs[2] = (int) key;
                                callArgs[1] = state;
                                callArgs[0] = state;
                                map = ReflectionCache.methods;
                                Object method = map.get(551136299);
                                if (method == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class type = (Class) ReflectionCache.loadClass((char) ((globalActionKeyTimeout < 0L ? -1
                                            : globalActionKeyTimeout == 0L ? 0 : 1) + 24706),
                                            View.resolveSizeAndState(0, 0, 0), Color.red(0) + 40);
                                    Class[] parameterTypes = new Class[13];
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = Object.class;
                                    parameterTypes[4] = Object.class;
                                    parameterTypes[5] = intType;
                                    parameterTypes[6] = Object.class;
                                    parameterTypes[7] = Object.class;
                                    parameterTypes[8] = intType;
                                    parameterTypes[9] = Object.class;
                                    parameterTypes[10] = Object.class;
                                    parameterTypes[11] = intType;
                                    parameterTypes[12] = Object.class;
                                    method = type.getMethod("", parameterTypes);
                                    map.put(551136299, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            // Three placements are told apart: a returned column equal to
                            // firstColumn, equal rows, or neither. Every lookup is row * key +
                            // column, so with a row width of 5, row 2 and column 3 give index 13.
                            int firstColumn = state.firstColumn;
                            // Same column: the first output char comes from the index an
                            // 11-argument reflective method returns. The second comes from
                            // secondRow * key + firstColumn.
                            if (column == firstColumn) {
                                cipherCounter = (cipherState + 3) % 128;
                                int tableIndex;
                                try {
                                    Object[] callArgs = new Object[11];
                                    callArgs[10] = state;
                                    callArgs[9] = (int) key;
                                    callArgs[8] = state;
                                    callArgs[7] = (int) key;
                                    callArgs[6] = (int) key;
                                    callArgs[5] = state;
                                    callArgs[4] = state;
                                    callArgs[3] = (int) key;
                                    callArgs[2] = (int) key;
                                    callArgs[1] = state;
                                    callArgs[0] = state;
                                    // map still holds ReflectionCache.methods from the 13-argument
                                    // lookup, so this 11-argument method is cached in the same map
                                    // under its own key.
                                    Object method = map.get(1316879339);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getMinimumFlingVelocity()
                                                >> 16) + 24707), Drawable.resolveOpacity(0, 0),
                                                40 - (android.os.Process.myPid() >> 22));
                                        Class[] parameterTypes = new Class[11];
                                        parameterTypes[0] = Object.class;
                                        parameterTypes[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        parameterTypes[2] = intType;
                                        parameterTypes[3] = intType;
                                        parameterTypes[4] = Object.class;
                                        parameterTypes[5] = Object.class;
                                        parameterTypes[6] = intType;
                                        parameterTypes[7] = intType;
                                        parameterTypes[8] = Object.class;
                                        parameterTypes[9] = intType;
                                        parameterTypes[10] = Object.class;
                                        method = type.getMethod("", parameterTypes);
                                        map.put(1316879339, method);
                                    }
                                    tableIndex = (Integer) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * key + state.firstColumn;
                                int target = state.index;
                                result[target] = table[tableIndex];
                                result[target + 1] = table[secondIndex];
                            } else {
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                // Same row: both columns are recomputed by a_2.d with the key and
                                // written back into state. The first output then uses the new
                                // second column and the second output the new first column, each
                                // on its own row.
                                if (firstRow == secondRow) {
                                    cipherCounter = (cipherState + 93) % 128;
                                    int secondColumn = state.secondColumn = com.bytedance.sdk.openadsdk.core.nativeexpress.a_2.d(state.secondColumn,
                                            key, 1, key);
                                    int shiftedColumn = state.firstColumn = com.bytedance.sdk.openadsdk.core.nativeexpress.a_2.d(firstColumn,
                                            key, 1, key);
                                    int target = state.index;
                                    result[target] = table[firstRow * key + secondColumn];
                                    result[target + 1] = table[secondRow * key + shiftedColumn];
                                } else {
                                    // Different rows and columns: each output char is looked up at
                                    // its own row and column. Because the same-column case was
                                    // ruled out above, the two lookups differ.
                                    int secondIndex = secondRow * key + state.secondColumn;
                                    int target = state.index;
                                    result[target] = table[firstRow * key + firstColumn];
                                    result[target + 1] = table[secondIndex];
                                }
                            }
                        }
                        // Moving two places keeps position on the first char of the next pair. The
                        // loop stops at pairLength, so the odd trailing char written earlier is
                        // never overwritten.
                        state.index += 2;
                    }
                }
                // Every output char is XORed with 0x359a, including equal pairs and the odd
                // trailing char. For example, 0x359b becomes 0x0001.
                for (int index = 0; index < length; index++) {
                    result[index] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            // Method.invoke wraps an exception raised inside the helper, so the cause is rethrown
            // when present to surface the original exception. Failures with no cause, such as a
            // missing method, are rethrown as they are.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable, checked or not, leave this method even though it
            // declares no exceptions.
            throw rethrow(undeclared);
        }
    }

    // Decodes a string from the encoded byte table, each character relative to the previous one.
    public static void decodeBytes(short shift, int seed, int start, int lengthSeed, byte mask, Object[] out) {
        try {
            // state carries position, current, previous and count between the first-character call
            // and the loop. builder collects the output.
            ByteDecodeState state = new ByteDecodeState();
            StringBuilder builder = new StringBuilder();
            int lengthMask = ReportData.lengthMask;
            Throwable failure;
            decode: {
                int length;
                // The length comes from the two-int reflective method fed with lengthSeed and
                // lengthMask. A result of -1 means the real length is stored in encodedBytes and
                // selects the table path.
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = lengthMask;
                    callArgs[0] = lengthSeed;
                    Map map = ReflectionCache.methods;
                    Object method = map.get(-1723014006);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        float maxVolume1 = AudioTrack.getMaxVolume();
                        Class type = (Class) ReflectionCache.loadClass((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 24706),
                                1 - (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1),
                                TextUtils.lastIndexOf("", '0', 0) + 41);
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = type.getMethod("", parameterTypes);
                        map.put(-1723014006, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, callArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int fromTable;
                if (length == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                // fromTable decides both whether the length is read from the table and whether the
                // start position gets an extra 1 further down.
                if (fromTable != 0) {
                    byte[] bytes = ReportData.encodedBytes;
                    // When the table exists, each byte is passed through a one-int reflective
                    // method into a fresh array. The later reads still go to the encodedBytes
                    // field directly.
                    if (bytes != null) {
                        int step = cipherCounter + 63;
                        cipherState = step % 128;
                        int bytesLength;
                        byte[] decodedBytes;
                        if (step % 2 == 0) {
                            bytesLength = bytes.length;
                            decodedBytes = new byte[bytesLength];
                        } else {
                            bytesLength = bytes.length;
                            decodedBytes = new byte[bytesLength];
                        }
                        for (int index = 0; index < bytesLength; index++) {
                            byte rawByte = bytes[index];
                            byte decodedByte;
                            try {
                                Object[] callArgs = {(int) rawByte};
                                Map map = ReflectionCache.methods;
                                Object method = map.get(-233702498);
                                if (method == null) {
                                    char typeKey = (char) (KeyEvent.getDeadChar(0, 0) + 24707);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ((Class) ReflectionCache.loadClass(typeKey,
                                            packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1,
                                            KeyEvent.normalizeMetaState(0) + 40)).getMethod("", int.class);
                                    map.put(-233702498, method);
                                }
                                decodedByte = (Byte) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decodedBytes[index] = decodedByte;
                        }
                        cipherState = (cipherCounter + 35) % 128;
                        bytes = decodedBytes;
                    }
                    // The length byte sits at the index the two-int method returns for start and
                    // indexMask.
                    byte[] table = ReportData.encodedBytes;
                    int indexMask = ReportData.indexMask;
                    int tableIndex;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = indexMask;
                        callArgs[0] = start;
                        Map map = ReflectionCache.methods;
                        Object method = map.get(-1723014006);
                        if (method == null) {
                            char typeKey = (char) (24706 - TextUtils.lastIndexOf("", '0', 0));
                            int typeIndex = KeyEvent.getMaxKeyCode() >> 16;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class type = (Class) ReflectionCache.loadClass(typeKey, typeIndex,
                                    41 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = type.getMethod("", parameterTypes);
                            map.put(-1723014006, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    // (byte)(int)(x ^ 0xa3783509722fcd70L) keeps only the low eight bits, which
                    // for a byte equals x ^ 0x70. The mask term keeps the low 32 bits of
                    // lengthMask ^ 0x722fcd70, and the outer byte cast wraps the sum into
                    // -128..127.
                    length = (byte) ((byte) (int) (table[tableIndex] ^ 0xa3783509722fcd70L)
                            + (int) (ReportData.lengthMask ^ 0xa3783509722fcd70L));
                }
                // A length of zero or below skips decoding and returns an empty string. A length
                // of 1 yields only the character from the first reflective call.
                if (length > 0) {
                    // The start position is start + length - 2 plus the low 32 bits of indexMask
                    // XOR the constant, plus 1 on the table path. For example, start 10, length 4
                    // and a mask term of 0 give 12, or 13 from the table.
                    int position = start + length - 2 + (int) (ReportData.indexMask ^ 0xa3783509722fcd70L);
                    int adjustment;
                    if ((fromTable ^ 1) != 1) {
                        adjustment = 1;
                    } else {
                        cipherCounter = (cipherState + 61) % 128;
                        adjustment = 0;
                    }
                    state.position = position + adjustment;
                    int seedMask = ReportData.seedMask;
                    Object appended;
                    try {
                        // The four-argument method receives state, seed, seedMask and builder, and
                        // returns a StringBuilder. The code then appends state.current to it,
                        // which becomes the first character and the base that every later
                        // character is added to.
                        Object[] callArgs = new Object[4];
                        callArgs[3] = builder;
                        callArgs[2] = seedMask;
                        callArgs[1] = seed;
                        callArgs[0] = state;
                        Map map = ReflectionCache.methods;
                        Object method = map.get(-1587026704);
                        if (method == null) {
                            char typeKey = (char) (TextUtils.getTrimmedLength("") + 24707);
                            int alpha = Color.alpha(0);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class type = (Class) ReflectionCache.loadClass(typeKey, alpha,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 40);
                            Class[] parameterTypes = new Class[4];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            parameterTypes[3] = Object.class;
                            method = type.getMethod("", parameterTypes);
                            map.put(-1587026704, method);
                        }
                        appended = ((Method) method).invoke(null, callArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    byte[] bytes = ReportData.encodedBytes;
                    if (bytes != null) {
                        int bytesLength = bytes.length;
                        byte[] decodedBytes = new byte[bytesLength];
                        for (int index = 0; index < bytesLength; index++) {
                            decodedBytes[index] = (byte) (int) (bytes[index] ^ 0xa3783509722fcd70L);
                        }
                        bytes = decodedBytes;
                    }
                    // hasTable records whether encodedBytes is present. The loop below reads the
                    // field directly on every step.
                    int hasTable;
                    if (bytes != null) {
                        cipherState = (cipherCounter + 121) % 128;
                        hasTable = 1;
                    } else {
                        hasTable = 0;
                    }
                    state.count = 1;
                    // Each remaining char is read backward from the table as previous + ((byte)(b
                    // + shift) ^ mask), where b is the table byte XORed with 0x70. For example,
                    // previous 100, b + shift of 3 and mask 1 give 102. The byte cast wraps 127 +
                    // 1 to -128, and a negative mask sign-extends before the XOR.
                    while (state.count < length) {
                        cipherState = (cipherCounter + 99) % 128;
                        if (hasTable == 0) {
                            state.position--;
                            throw null;
                        }
                        byte encodedByte = (byte) (int) (ReportData.encodedBytes[state.position--] ^ 0xa3783509722fcd70L);
                        builder.append(state.current = (char) (state.previous + ((byte) (encodedByte + shift) ^ mask)));
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // The finished builder is handed back through out[0], the same single-slot
                // convention decodeChars uses.
                out[0] = builder.toString();
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the key material both decoders read. The static block calls it before any decode, and
     * calling it again restores these same values.
     */
    public static void initKeys() {
        cipherKey = '\ud82e';
        cipherTable = new char[]{};
        indexMask = 137653831;
        lengthMask = 1915735304;
        seedMask = 1431647467;
        encodedBytes = new byte[]{};
    }

    // Reads the token or the flagged state, or writes the label, depending on the selector values.
    public static Object dispatch(Object[] args, int primary, int secondary, int identity) {
        // The selector expression reduces to primary + secondary. With A = ~p | (~s & i) and B = p
        // & i & ~s, A equals ~p + B because the two parts share no bits, and -783 * ~s equals 783s
        // + 783. These identities hold under int wraparound, so identity never affects the result.
        int notPrimary = ~primary;
        int notIdentity = ~identity;
        // Worked selectors for the calls in invoke: 1159478071 + -1159478069 = 2 reads the token,
        // 639884737 + -639884736 = 1 reads flagged, and 974596170 + -974596170 = 0 writes the
        // label.
        int selector = (notPrimary | ~(secondary | notIdentity)) * 783
                + (~(notPrimary | notIdentity | secondary) * -783 + (~secondary * -783 + (secondary * -782 + primary * 784)));
        Object result;
        // A selector of 1 returns the flagged field boxed as a Boolean. Only args[0] is used on
        // that path.
        if (selector != 1) {
            result = null;
            // A selector of 2 reads the token. Any other value, 0 included, treats args[1] as the
            // new label and returns null.
            if (selector != 2) {
                ReportData target = (ReportData) args[0];
                String label = (String) args[1];
                int counter = flowCounter;
                flowState = (counter + 97) % 128;
                // The label is written before the counter check, so the new label is already
                // stored whichever way the parity goes.
                target.label = label;
                int step = counter + 7;
                flowState = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
            } else {
                ReportData target = (ReportData) args[0];
                int step = flowCounter + 45;
                int state = step % 128;
                flowState = state;
                if (step % 2 != 0) {
                    String token = target.token;
                    throw null;
                }
                // The token is returned as stored, null included.
                result = target.token;
                state += 5;
                flowCounter = state % 128;
            }
        } else {
            ReportData target = (ReportData) args[0];
            int counter = flowCounter = (flowState + 47) % 128;
            boolean flagged = target.flagged;
            flowState = (counter + 39) % 128;
            result = flagged;
        }
        return result;
    }

    /**
     * Returns the enabled field. invoke position 7 returns it directly, and case 12 uses it to
     * choose its action string.
     */
    public final boolean isEnabled() {
        int step = flowCounter + 47;
        int state = step % 128;
        flowState = state;
        boolean ReportDataenabled;
        if (step % 2 != 0) {
            ReportDataenabled = this.enabled;
            int unused = 21 / 0;
        } else {
            ReportDataenabled = this.enabled;
        }
        state++;
        flowCounter = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return ReportDataenabled;
    }

    /**
     * Stores the flag. invoke position 10 then reads it back through dispatch so the caller
     * receives the value just set.
     */
    public final void setFlagged(boolean flagged) {
        int state = flowState = (flowCounter + 97) % 128;
        this.flagged = flagged;
        int step = state + 5;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Builds an outer object whose single report key holds token, value, extra and, when set,
     * flagged. If the report ends up with no keys, the outer object stays empty.
     */
    public final JSONObject toJson() {
        JSONObject ReportDataconfig = new JSONObject();
        JSONObject ReportDatareport = new JSONObject();
        // JSONObject.put with a double throws for NaN or infinities. NaN fails the greater-than
        // check, so only positive infinity reaches put; the resulting JSONException is swallowed
        // and skips the extra key.
        try {
            ReportDatareport.put(EventKeys.TOKEN, this.token);
            double value = this.value;
            // The strict comparison keeps the default of -1.0 out. Any value above it, including
            // 0.0 or -0.5, is written.
            if (value > -1.0) {
                int step = flowState + 49;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    ReportDatareport.put(EventKeys.VALUE, value);
                } else {
                    ReportDatareport.put(EventKeys.VALUE, value);
                    int unused = 16 / 0;
                }
            }
            ReportDatareport.put(EventKeys.EXTRA, this.extra);
        } catch (JSONException ignore) {
        }
        // The flagged key alone never produces output: if token, value and extra were all absent,
        // the method returns an empty object even when flagged is true.
        if (ReportDatareport.length() > 0) {
            int state = (flowState + 11) % 128;
            flowCounter = state;
            try {
                // flagged is added inside the report object before it is nested, so both appear in
                // the returned structure together.
                if (flagged) {
                    state += 11;
                    flowState = state % 128;
                    ReportDatareport.put(EventKeys.FLAGGED, true);
                }
                ReportDataconfig.put(EventKeys.REPORT, ReportDatareport);
            } catch (JSONException ignore) {
                // A failure while nesting returns the outer object, which has no report key at
                // that point.
                return ReportDataconfig;
            }
        }
        flowCounter = (flowState + 19) % 128;
        return ReportDataconfig;
    }

    /**
     * Stores the extra text read by position 9 and by toJson. invoke reaches it through position
     * 8.
     */
    public final void setExtra(String extra) {
        int counter = flowCounter;
        this.extra = extra;
        flowState = (counter + 111) % 128;
    }

    @Override
    public final Object invoke(final String methodName, final List<Object> args, CallContext adContext)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Position 8 doubles as the default. The case for hash -1679773410 leaves it unchanged on
        // a match, so that name is routed to setExtra, while every other miss sets -1.
        int ReportDataposition = 8;
        // The hash code only narrows the candidates. Each case rebuilds its expected name and
        // compares with equals, so another name with the same hash ends at -1 and returns null.
        switch (methodName.hashCode()) {
            case -2010356102: {
                short shift = (short) (-74 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                int seed = -662370613 - android.os.Process.getGidForName("");
                int start = -2048631489 - Color.argb(0, 0, 0, 0);
                int lengthSeed = -121 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                byte mask = (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 65);
                Object[] decoded = new Object[1];
                decodeBytes(shift, seed, start, lengthSeed, mask, decoded);
                // intern returns an equal string, and the check still uses equals, so the match
                // depends on content rather than identity.
                if (methodName.equals(((String) decoded[0]).intern())) {
                    ReportDataposition = 12;
                    break;
                }
                ReportDataposition = -1;
                break;
            }
            case -1679773410: {
                short shift = (short) ((ViewConfiguration.getTouchSlop() >> 8) + 43);
                int seed = -662370600 - Color.green(0);
                int start = (ViewConfiguration.getTapTimeout() >> 16) - 2048631528;
                int lengthSeed = Color.red(0) - 121;
                byte mask = (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 75);
                Object[] decoded = new Object[1];
                decodeBytes(shift, seed, start, lengthSeed, mask, decoded);
                // No reassignment is made on a match, which keeps the preset position 8.
                if (methodName.equals(((String) decoded[0]).intern())) {
                    break;
                }
                ReportDataposition = -1;
                break;
            }
            case -1457409854: {
                short shift = (short) ((android.os.Process.myTid() >> 22) + 102);
                int seed = -662370612 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int start = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 2048631591;
                float maxVolume = AudioTrack.getMaxVolume();
                int lengthSeed = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 122;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                byte mask = (byte) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 25);
                Object[] decoded = new Object[1];
                decodeBytes(shift, seed, start, lengthSeed, mask, decoded);
                if (methodName.equals(((String) decoded[0]).intern())) {
                    ReportDataposition = 1;
                    break;
                }
                ReportDataposition = -1;
                break;
            }
            case -1033133001: {
                short shift = (short) (-6 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                int seed = TextUtils.getCapsMode("", 0, 0) - 662370600;
                float minVolume = AudioTrack.getMinVolume();
                int start = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 2048631552;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int lengthSeed = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 120;
                byte mask = (byte) (TextUtils.lastIndexOf("", '0') - 58);
                Object[] decoded = new Object[1];
                decodeBytes(shift, seed, start, lengthSeed, mask, decoded);
                if (methodName.equals(((String) decoded[0]).intern())) {
                    ReportDataposition = 4;
                    break;
                }
                ReportDataposition = -1;
                break;
            }
            case -869156349: {
                float maxVolume = AudioTrack.getMaxVolume();
                byte offset = (byte) (98 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                int length = View.MeasureSpec.getMode(0) + 6;
                Object[] decoded = new Object[1];
                decodeChars(offset, "", length, decoded);
                if (methodName.equals(((String) decoded[0]).intern())) {
                    ReportDataposition = 13;
                    break;
                }
                ReportDataposition = -1;
                break;
            }
            case -303276684: {
                float length = PointF.length(0.0F, 0.0F);
                short shift = (short) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 27);
                int seed = (ViewConfiguration.getEdgeSlop() >> 16) - 662370612;
                int start = -2048631574 - TextUtils.getOffsetBefore("", 0);
                int lengthSeed = Color.blue(0) - 121;
                byte mask = (byte) (124 - Color.blue(0));
                Object[] decoded = new Object[1];
                decodeBytes(shift, seed, start, lengthSeed, mask, decoded);
                if (methodName.equals(((String) decoded[0]).intern())) {
                    flowState = (flowCounter + 1) % 128;
                    ReportDataposition = 3;
                    break;
                }
                ReportDataposition = -1;
                break;
            }
            case 91962794: {
                short shift = (short) (49 - View.getDefaultSize(0, 0));
                int seed = (ViewConfiguration.getPressedStateDuration() >> 16) - 662370612;
                int start = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 2048631514;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int lengthSeed = -121 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                byte mask = (byte) (TextUtils.getTrimmedLength("") - 122);
                Object[] decoded = new Object[1];
                decodeBytes(shift, seed, start, lengthSeed, mask, decoded);
                if (methodName.equals(((String) decoded[0]).intern())) {
                    ReportDataposition = 9;
                    break;
                }
                ReportDataposition = -1;
                break;
            }
            case 701278346: {
                byte offset = (byte) (96 - (ViewConfiguration.getPressedStateDuration() >> 16));
                int length = 17 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                Object[] decoded = new Object[1];
                decodeChars(offset, "", length, decoded);
                if (methodName.equals(((String) decoded[0]).intern())) {
                    flowState = (flowCounter + 5) % 128;
                    ReportDataposition = 6;
                    break;
                }
                ReportDataposition = -1;
                break;
            }
            case 1006114614: {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                byte offset = (byte) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 62);
                int length = Gravity.getAbsoluteGravity(0, 0) + 16;
                Object[] decoded = new Object[1];
                decodeChars(offset, "", length, decoded);
                if (methodName.equals(((String) decoded[0]).intern())) {
                    flowCounter = (flowState + 49) % 128;
                    ReportDataposition = 0;
                    break;
                }
                ReportDataposition = -1;
                break;
            }
            case 1009851624: {
                byte offset = (byte) (92 - android.os.Process.getGidForName(""));
                int length = (byte) KeyEvent.getModifierMetaStateMask() + 23;
                Object[] decoded = new Object[1];
                decodeChars(offset, "", length, decoded);
                if (methodName.equals(((String) decoded[0]).intern())) {
                    // For this name the counter's parity picks the position: an even step gives 3,
                    // which reads the label, and an odd step gives 2, which writes it.
                    int step = flowState + 63;
                    flowCounter = step % 128;
                    if (step % 2 == 0) {
                        ReportDataposition = 3;
                        break;
                    }
                    ReportDataposition = 2;
                    break;
                }
                ReportDataposition = -1;
                break;
            }
            case 1314266045: {
                short shift = (short) (-68 - TextUtils.indexOf("", "", 0, 0));
                float minVolume = AudioTrack.getMinVolume();
                int seed = -662370600 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                int start = View.MeasureSpec.getSize(0) - 2048631500;
                int lengthSeed = -121 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                byte mask = (byte) (38 - TextUtils.indexOf("", ""));
                Object[] decoded = new Object[1];
                decodeBytes(shift, seed, start, lengthSeed, mask, decoded);
                if (methodName.equals(((String) decoded[0]).intern())) {
                    ReportDataposition = 10;
                    break;
                }
                ReportDataposition = -1;
                break;
            }
            case 1402845873: {
                byte offset = (byte) (TextUtils.getTrimmedLength("") + 26);
                int length = TextUtils.indexOf("", "") + 11;
                Object[] decoded = new Object[1];
                decodeChars(offset, "", length, decoded);
                if (!methodName.equals(((String) decoded[0]).intern())) {
                    ReportDataposition = -1;
                    break;
                }
                ReportDataposition = 11;
                break;
            }
            case 1641431166: {
                byte offset = (byte) (20 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                long uptimeMillis = SystemClock.uptimeMillis();
                int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 16;
                Object[] decoded = new Object[1];
                decodeChars(offset, "", length, decoded);
                if (methodName.equals(((String) decoded[0]).intern())) {
                    flowCounter = (flowState + 115) % 128;
                    ReportDataposition = 7;
                    break;
                }
                ReportDataposition = -1;
                break;
            }
            case 1712841667: {
                short shift = (short) (-122 - ExpandableListView.getPackedPositionType(0L));
                int seed = (byte) KeyEvent.getModifierMetaStateMask() - 662370611;
                int start = -2048631540 - View.resolveSize(0, 0);
                float complexToFloat = TypedValue.complexToFloat(0);
                int lengthSeed = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 121;
                byte mask = (byte) (KeyEvent.keyCodeFromString("") + 43);
                Object[] decoded = new Object[1];
                decodeBytes(shift, seed, start, lengthSeed, mask, decoded);
                if (methodName.equals(((String) decoded[0]).intern())) {
                    ReportDataposition = 5;
                    break;
                }
                ReportDataposition = -1;
                break;
            }
            default:
                ReportDataposition = -1;
                break;
        }
        // The second switch performs the action. Setter positions break and fall to the final null
        // return, while getters return the value directly.
        switch (ReportDataposition) {
            case 0:
                setToken(ArgumentReader.getArg(args, 0, String.class));
                break;
            case 1:
                // The integer from the reflectively invoked System method fills dispatch's third
                // argument, which cancels out of the selector. Selector 2 returns the token.
                return (String) dispatch(new Object[]{this}, 1159478071, -1159478069,
                        ((Integer) System.class.getMethod("", Object.class).invoke(null, this))
                        .intValue());
            case 2: {
                // Selector 0 sends args[1] to the label write. The dispatch result is discarded,
                // so this position returns null.
                dispatch(new Object[]{this, (String) ArgumentReader.getArg(args, 0, String.class)}, 974596170, -974596170,
                        ((Integer) System.class.getMethod("", Object.class).invoke(null, this))
                        .intValue());
                break;
            }
            case 3: {
                int counter = flowCounter;
                // The label is read directly rather than through dispatch. It is the empty string
                // until a label is written.
                String ReportDatalabel = this.label;
                flowState = (counter + 41) % 128;
                return ReportDatalabel;
            }
            case 4:
                // setValue unboxes its argument, so a null Double fails there and leaves value
                // unchanged.
                setValue(ArgumentReader.getArg(args, 0, Double.class));
                break;
            case 5: {
                flowState = (flowCounter + 33) % 128;
                // Autoboxing hands back a Double. It is -1.0 when the value was never set.
                Double ReportDatavalue = value;
                int step = flowCounter + 23;
                flowState = step % 128;
                if (step % 2 != 0) {
                    int unused = 22 / 0;
                }
                return ReportDatavalue;
            }
            case 6: {
                // booleanValue requires a non-null Boolean. The field is written only after the
                // unboxing succeeds.
                boolean enabledValue = ArgumentReader.getArg(args, 0, Boolean.class).booleanValue();
                int counter = flowCounter = (flowState + 81) % 128;
                enabled = enabledValue;
                int step = counter + 123;
                flowState = step % 128;
                if (step % 2 != 0) {
                    int unused = 58 / 0;
                }
                break;
            }
            case 7:
                // Delegates to isEnabled, whose primitive result is autoboxed for the Object
                // return.
                return isEnabled();
            case 8:
                setExtra(ArgumentReader.getArg(args, 0, String.class));
                break;
            case 9: {
                int step = flowState + 33;
                flowCounter = step % 128;
                String ReportDataextra;
                if (step % 2 == 0) {
                    // Returns the stored extra text, null when none was set.
                    ReportDataextra = this.extra;
                    int unused = 73 / 0;
                } else {
                    ReportDataextra = this.extra;
                }
                return ReportDataextra;
            }
            case 10:
                // There is no break, so execution falls into case 11 and the caller receives the
                // flag just stored, read back through dispatch.
                setFlagged(ArgumentReader.getArg(args, 0, Boolean.class).booleanValue());
            case 11: {
                // The selector here is 639884737 + -639884736 = 1, which returns the flagged field
                // as a Boolean.
                Boolean ReportDataauto = (Boolean) dispatch(new Object[]{this}, 639884737, -639884736,
                        ((Integer) System.class.getMethod("", Object.class).invoke(null, this))
                        .intValue());
                return ReportDataauto;
            }
            case 12: {
                String ReportDataaction;
                // enabled decides which decoder produces the action string: decodeChars when true,
                // decodeBytes when false. Both paths pass the interned result on.
                if (isEnabled()) {
                    flowState = (flowCounter + 49) % 128;
                    byte offset = (byte) (63 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                    int length = 10 - Color.red(0);
                    Object[] decoded = new Object[1];
                    decodeChars(offset, "", length, decoded);
                    ReportDataaction = ((String) decoded[0]).intern();
                } else {
                    short shift = (short) (TextUtils.indexOf("", "", 0) + 73);
                    int seed = -662370617 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    int start = -2048631607 - TextUtils.getCapsMode("", 0, 0);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int lengthSeed = -121 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    byte mask = (byte) (ExpandableListView.getPackedPositionType(0L) - 61);
                    Object[] decoded = new Object[1];
                    decodeBytes(shift, seed, start, lengthSeed, mask, decoded);
                    ReportDataaction = ((String) decoded[0]).intern();
                    flowState = (flowCounter + 97) % 128;
                }
                // The builder starts with a decoded prefix followed by the current label. An unset
                // label adds nothing because the field defaults to empty.
                StringBuilder builder = new StringBuilder();
                short prefixShift = (short) ((android.os.Process.myTid() >> 22) + 126);
                int prefixSeed = -662370606 - TextUtils.getTrimmedLength("");
                int prefixStart = TextUtils.indexOf("", "") - 2048631601;
                int prefixLengthSeed = -122 - ExpandableListView.getPackedPositionChild(0L);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                byte prefixMask = (byte) (38 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                Object[] prefix = new Object[1];
                decodeBytes(prefixShift, prefixSeed, prefixStart, prefixLengthSeed, prefixMask, prefix);
                StringBuilder labelBuilder = builder.append(((String) prefix[0]).intern()).append(this.label);
                short suffixShift = (short) (101 - TextUtils.getOffsetBefore("", 0));
                int suffixSeed = -662370669 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                int suffixStart = (ViewConfiguration.getTapTimeout() >> 16) - 2048631591;
                int suffixLengthSeed = -121 - KeyEvent.getDeadChar(0, 0);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                byte suffixMask = (byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 46);
                Object[] suffix = new Object[1];
                decodeBytes(suffixShift, suffixSeed, suffixStart, suffixLengthSeed, suffixMask, suffix);
                // The label builder, a decoded suffix and the chosen action go to a_2.j, and its
                // result becomes this call's return value.
                return com.bytedance.sdk.openadsdk.core.nativeexpress.a_2.j(labelBuilder, (String) suffix[0], ReportDataaction);
            }
            case 13:
                // Returns a new JSONObject built from the current fields on every call.
                return toJson();
            default:
                break;
        }
        // Unmatched names and every setter position end here with null.
        return null;
    }

    /**
     * Stores the token used by the position 1 getter and by toJson. A null token is accepted and
     * later leaves the JSON key out.
     */
    public final void setToken(String token) {
        int step = flowCounter + 15;
        int state = step % 128;
        flowState = state;
        int parity = step % 2;
        this.token = token;
        if (parity != 0) {
            int unused = 31 / 0;
        }
        state += 5;
        flowCounter = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
    }

    /**
     * Unboxes into the primitive field. Values at or below -1.0 are stored but stay out of
     * toJson's output.
     */
    public final void setValue(Double value) {
        flowState = (flowCounter + 75) % 128;
        this.value = value.doubleValue();
        flowState = (flowCounter + 17) % 128;
    }

    /**
     * The unchecked cast to the type variable lets a checked Throwable leave a method that does
     * not declare it. The RuntimeException return type lets callers write throw rethrow(x) so the
     * compiler treats the branch as ending, although the method itself always throws.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
