/*
 * Serves a bridge of named functions that read and write twelve per-instance strings (app key,
 * session and device ids, click URL, bundle id, OS version, network type, country code, error
 * message, timestamp, user agent, referrer) and export nine of them as a JSONObject. execute
 * resolves a function name in two stages, a switch on its hashCode and then an equality check
 * against a name rebuilt by decodeStrings or decodeChars, and maps it to an action number. Three
 * setters, the errorMessage read and the JSON export go through dispatch, whose operation is the
 * sum of two selectors. Both decoders rebuild text from static tables set by initStatics, using
 * reflective char transforms memoized in ReflectionCache.cache.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements Invocable through execute; every setter action takes its value from
 * ArgumentReader.getArg with index 0 and String.class, so a setter needs at least one argument in
 * the list.
 */
public class BridgeFunctionHandler extends ArgumentReader implements Invocable {
    /**
     * Source alphabet for decodeStrings. Each call remaps a local copy of it char by char, then
     * indexes the copy with an input byte plus the caller's offset, so the table must be long
     * enough for the largest byte plus offset.
     */
    public static char[] stringTable;
    /**
     * Not used directly: decodeStrings passes it through a reflective int-to-int method once per
     * call, and the returned shift is subtracted from every char it emits.
     */
    public static int stringKey;
    public static boolean abortEnabled;
    /**
     * decodeStrings builds and stores a result only on the path taken when this flag is true;
     * initStatics sets it to true.
     */
    public static boolean reverseEnabled;
    /**
     * Source alphabet for decodeChars, remapped per call like stringTable; a call reads the slice
     * starting at params[0] with params[1] chars.
     */
    public static char[] charTable;
    /**
     * The four rotor counters only ever receive (another counter + a small positive constant) %
     * 128, so starting from 0 or 1 they stay in 0..127 and the sums cannot overflow. The parity of
     * each intermediate sum picks which branch runs, so the order of calls changes which branches
     * later calls take.
     */
    public static int rotorA = 1;
    public static int rotorC;
    public static int rotorB = 1;
    public static int rotorD;
    /**
     * Per-instance state. execute and dispatch write these fields through setter actions and read
     * them back through getter actions or the JSON export; nothing here is shared between handler
     * instances.
     */
    public String appKey;
    public String sessionId;
    public String deviceId;
    public String clickUrl;
    public String bundleId;
    public String osVersion;
    public String networkType;
    public String countryCode;
    public String errorMessage;
    public String timestamp;
    public String userAgent;
    public String referrer;

    static {
        // Fills the tables, key and flags before anything else in the initializer runs, so
        // decodeStrings and decodeChars never see them unset once the class is loaded.
        initStatics();
        ViewConfiguration.getPressedStateDuration();
        ExpandableListView.getPackedPositionForGroup(0);
        android.os.Process.getGidForName("");
        TextUtils.indexOf("", "");
        ViewConfiguration.getPressedStateDuration();
        TextUtils.indexOf("", "", 0, 0);
        android.os.Process.getElapsedCpuTime();
        Color.rgb(0, 0, 0);
        KeyEvent.keyCodeFromString("");
        KeyEvent.getMaxKeyCode();
        AndroidCharacter.getMirror('0');
        ViewConfiguration.getEdgeSlop();
        SystemClock.elapsedRealtime();
        TextUtils.getCapsMode("", 0, 0);
        ViewConfiguration.getJumpTapTimeout();
        // rotorA still holds its initializer value 1 here, so step is 18, rotorD becomes 18, and
        // 18 % 2 is 0, so the branch below is skipped during class loading.
        int step = rotorA + 17;
        rotorD = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Decodes an encoded string by indexing the string table with its bytes, read back to front.
     */
    public static void decodeStrings(int offset, String input, Object[] out) {
        // Every Throwable, including checked reflection exceptions, is funnelled to
        // rethrowUnchecked at the end, so the method declares none.
        try {
            byte[] bytes = input.getBytes("");
            StringCursor cursor = new StringCursor();
            // Works on a local reference; the remapped copy replaces only this local, so the
            // static stringTable is never changed and the remap is redone on every call.
            char[] table = stringTable;
            Throwable failure;
            decode: {
                // When stringTable is null the remap step is skipped and the local keeps that
                // null.
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int index = 0; index < length; index++) {
                        char ch = table[index];
                        char charValue;
                        try {
                            Object[] callArgs = {(int) ch};
                            // Memoized lookup: the first call resolves a class through
                            // ReflectionCache.resolveClass with three computed arguments, finds a
                            // static method taking one int, and stores it under this fixed key, so
                            // later iterations and later calls skip resolution.
                            Map map = ReflectionCache.cache;
                            Object method = map.get(-233553543);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionCache.resolveClass((char) (24706
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1,
                                        40 - Color.green(0))).getMethod("", int.class);
                                map.put(-233553543, method);
                            }
                            // Invoked with a null receiver, so the method is static; the boxed
                            // result is cast to Character, and mapped[index] depends only on
                            // table[index], so the copy keeps the table's order and length.
                            charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            // Remembers the failure and leaves the labeled block; the code after
                            // it rethrows, so a partial table is never used for decoding.
                            failure = thrown;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    table = mapped;
                }
                // The shift is computed once per call from stringKey and applied uniformly to
                // every output char.
                int key = stringKey;
                int shift;
                try {
                    Object[] callArgs = {key};
                    Map map = ReflectionCache.cache;
                    Object method = map.get(-233464170);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 24707),
                                ViewConfiguration.getKeyRepeatDelay() >> 16,
                                40 - (ViewConfiguration.getPressedStateDuration() >> 16))).getMethod("", int.class);
                        map.put(-233464170, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, callArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                if (reverseEnabled) {
                    // rotorC is at most 127, so rotorB ends in 0..127 as with every other rotor
                    // update.
                    rotorB = (rotorC + 31) % 128;
                    // The output has exactly one char per input byte; cursor.length records that
                    // bound for the loop.
                    char[] result = new char[cursor.length = bytes.length];
                    cursor.index = 0;
                    // The loop stops only once cursor.index reaches cursor.length. This method
                    // never increments cursor.index itself; the only step that can move it is the
                    // reflective call below, which receives the cursor.
                    while (true) {
                        int index = cursor.index;
                        int length = cursor.length;
                        if (index >= length) {
                            // The caller reads the result from out[0], so out must have at least
                            // one element; nothing else is returned.
                            out[0] = new String(result);
                            return;
                        }
                        // Reads the bytes back to front. With offset 127 and bytes {3, 5},
                        // result[0] is table[132] - shift and result[1] is table[130] - shift.
                        // Bytes are signed, so a negative byte lowers the index below offset.
                        result[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
                        try {
                            Object[] callArgs = new Object[2];
                            // The same cursor object fills both Object parameters of the resolved
                            // two-argument method.
                            callArgs[1] = cursor;
                            callArgs[0] = cursor;
                            Map map = ReflectionCache.cache;
                            Object method = map.get(-1719679730);
                            if (method == null) {
                                char seed = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 24707);
                                int capsMode = TextUtils.getCapsMode("", 0, 0);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionCache.resolveClass(seed, capsMode,
                                        (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 40))
                                        .getMethod("", Object.class, Object.class);
                                map.put(-1719679730, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                }
                if (abortEnabled) {
                    rotorB = (rotorC + 27) % 128;
                    throw null;
                }
                throw null;
            }
            // Method.invoke wraps an exception thrown by the invoked method in an
            // InvocationTargetException; taking getCause lets callers see the original exception
            // instead of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            // A failure with no cause, such as a lookup error, is thrown as it was caught.
            throw failure;
        } catch (Throwable undeclared) {
            // rethrowUnchecked never returns; the throw keyword only satisfies the compiler's flow
            // analysis.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Decodes a slice of the char table: each char is combined with the previous one,
     * then optionally rotated, reversed and shifted according to the parameters.
     */
    public static void decodeChars(boolean reverse, int[] params, String input, Object[] out) {
        try {
            // Advances rotorC from rotorB; the parity of step picks which of the two getBytes
            // branches runs.
            int step = rotorB + 23;
            rotorC = step % 128;
            byte[] bytes;
            if (step % 2 != 0) {
                bytes = input.getBytes("");
                int trap = 47 / 0;
            } else {
                bytes = input.getBytes("");
            }
            // The input's bytes act as per-position flags, not as text: a byte equal to 1 selects
            // one char transform and any other value selects another, so the input needs at least
            // params[1] bytes.
            byte[] flags = bytes;
            CharCursor cursor = new CharCursor();
            // params must hold at least four ints: start index in charTable, number of chars, a
            // value subtracted from each char, and a left-rotation amount.
            int start = params[0];
            int count = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] table = charTable;
            Throwable failure;
            decode: {
                // Same per-char remap as in decodeStrings but through a different cache key, so
                // the two decoders can use different transforms; charTable itself stays unchanged.
                if (table != null) {
                    int parityStep = rotorC + 47;
                    rotorB = parityStep % 128;
                    char[] mapped;
                    int length;
                    if (parityStep % 2 == 0) {
                        length = table.length;
                        mapped = new char[length];
                    } else {
                        length = table.length;
                        mapped = new char[length];
                    }
                    for (int index = 0; index < length; index++) {
                        char ch = table[index];
                        char charValue;
                        try {
                            Object[] callArgs = {(int) ch};
                            Map map = ReflectionCache.cache;
                            Object method = map.get(-234119572);
                            if (method == null) {
                                char seed = (char) (24707 - TextUtils.indexOf("", "", 0));
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.resolveClass(seed,
                                        -1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        KeyEvent.getDeadChar(0, 0) + 40)).getMethod("", int.class);
                                map.put(-234119572, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    table = mapped;
                }
                // Copies the slice table[start .. start + count); System.arraycopy throws
                // IndexOutOfBoundsException when the slice runs past the table or count is
                // negative.
                char[] chars = new char[count];
                System.arraycopy(table, start, chars, 0, count);
                // Chained decoding: each output char comes from the slice char at the same index
                // together with the previously decoded char, so the order of positions matters and
                // a change at one position alters every later one.
                if (flags != null) {
                    char[] decoded = new char[count];
                    cursor.index = 0;
                    char previous = '\0';
                    while (true) {
                        int index = cursor.index;
                        if (index >= count) {
                            chars = decoded;
                            break;
                        }
                        // The flag byte at the current position chooses between two cached two-int
                        // methods, keys -518211080 and 1256796282.
                        if (flags[index] == 1) {
                            int branchStep = rotorB + 11;
                            rotorC = branchStep % 128;
                            if (branchStep % 2 != 0) {
                                char current = chars[index];
                                char charValue;
                                try {
                                    Object[] callArgs = new Object[2];
                                    callArgs[1] = (int) previous;
                                    // Arguments go in as (current, previous). previous starts as
                                    // '\0' for index 0 and afterwards holds decoded[index - 1].
                                    callArgs[0] = (int) current;
                                    Map map = ReflectionCache.cache;
                                    Object method = map.get(-518211080);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.resolveClass((char) (KeyEvent.getDeadChar(0, 0) + 24707),
                                                ViewConfiguration.getWindowTouchSlop() >> 8,
                                                40 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                        Class[] parameterTypes = new Class[2];
                                        parameterTypes[1] = parameterTypes[0] = int.class;
                                        method = owner.getMethod("", parameterTypes);
                                        map.put(-518211080, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                decoded[index] = charValue;
                                throw null;
                            }
                            // Same transform and cache key as the flag branch above. Either place
                            // may be the first to resolve the method, with different argument
                            // expressions for resolveClass; whichever runs first fills the cache
                            // entry and the other reuses it.
                            char current = chars[index];
                            char charValue;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Map map = ReflectionCache.cache;
                                Object method = map.get(-518211080);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.resolveClass((char) (24707 - TextUtils.getCapsMode("", 0, 0)),
                                            TextUtils.lastIndexOf("", '0') + 1, Color.green(0) + 40);
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = owner.getMethod("", parameterTypes);
                                    map.put(-518211080, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[index] = charValue;
                        } else {
                            // Path for flag bytes other than 1; its method is stored under its own
                            // key, 1256796282, separate from the flag-1 transform.
                            char current = chars[index];
                            char charValue;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Map map = ReflectionCache.cache;
                                Object method = map.get(1256796282);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.resolveClass((char) (MotionEvent.axisFromString("") + 24708),
                                            ViewConfiguration.getTouchSlop() >> 8,
                                            40 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = owner.getMethod("", parameterTypes);
                                    map.put(1256796282, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[index] = charValue;
                        }
                        // Reads back the char just written so the next position's transform
                        // receives it as its second argument.
                        previous = decoded[cursor.index];
                        try {
                            Object[] callArgs = new Object[2];
                            // Advancing depends on this call: the loop condition reads
                            // cursor.index, and this block never increments it directly.
                            callArgs[1] = cursor;
                            callArgs[0] = cursor;
                            Map map = ReflectionCache.cache;
                            Object method = map.get(698127355);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass((char) (24707 - Color.argb(0, 0, 0, 0)),
                                        android.os.Process.myPid() >> 22, 40 - TextUtils.getOffsetAfter("", 0)))
                                        .getMethod("", Object.class, Object.class);
                                map.put(698127355, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                }
                // A zero or negative rotation leaves the chars untouched.
                if (rotation > 0) {
                    int rotationStep = rotorB + 39;
                    rotorC = rotationStep % 128;
                    if (rotationStep % 2 != 0) {
                        char[] copy = new char[count];
                        System.arraycopy(chars, 1, copy, 1, count);
                        System.arraycopy(copy, 1, chars, count + rotation, rotation);
                        System.arraycopy(copy, rotation, chars, 0, count >>> rotation);
                    } else {
                        // Left rotation by rotation places. With count 5, rotation 2 and "abcde",
                        // split is 3: chars[3..5) gets "ab" and chars[0..3) gets "cde", giving
                        // "cdeab". rotation must not exceed count, or split goes negative and
                        // arraycopy throws.
                        char[] copy = new char[count];
                        System.arraycopy(chars, 0, copy, 0, count);
                        int split = count - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                }
                // Reverses the chars in place order; unlike the chained loop, this loop increments
                // cursor.index itself, so the cursor is reused only as an index holder.
                if (reverse) {
                    char[] reversed = new char[count];
                    cursor.index = 0;
                    while (true) {
                        int index = cursor.index;
                        if (index >= count) {
                            break;
                        }
                        reversed[index] = chars[count - index - 1];
                        cursor.index = index + 1;
                    }
                    chars = reversed;
                }
                // Skipped for a zero or negative delta; otherwise every char is lowered by
                // params[2], the same value as delta.
                if (delta > 0) {
                    int shiftStep = rotorC + 17;
                    rotorB = shiftStep % 128;
                    int parity = shiftStep % 2;
                    int next = 0;
                    while (true) {
                        cursor.index = next;
                        int index = cursor.index;
                        if (index >= count) {
                            break;
                        }
                        chars[index] -= params[2];
                        next = index + 1;
                    }
                }
                // Rotation happens before reversal and the shift comes last, so the three steps
                // are not interchangeable; reordering them changes the output.
                out[0] = new String(chars);
                return;
            }
            // Unwraps the reflective wrapper as decodeStrings does, so callers see the exception
            // raised inside the invoked transform.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Runs one of several field operations; the operation is selected by a value
     * computed from the three selector arguments.
     */
    public static Object dispatch(Object[] args, int selectorA, int selectorB, int selectorC) {
        // The mixed bitwise terms reduce to op = selectorA + selectorB (mod 2^32). Per bit, with
        // a, b, c the bits of A, B, C, the weighted terms give 0, 0, 1, 1, 1, 1, 2, 2 for (a,b,c)
        // = 000 through 111, which is always a + b, so selectorC cancels out. Example: 2100149536
        // + (-2100149534) = 2.
        int notC = ~selectorC;
        int notCOrA = notC | selectorA;
        int notB = ~selectorB;
        int notA = ~selectorA;
        int op = (~(notA | selectorB) | ~(notC | notA)) * 52
                + ((~notCOrA | (~(notB | selectorA) | ~(notB | notC))) * -52
                + (~(notCOrA | selectorB) * 52 + (selectorB * 53 + selectorA * -51)));
        // Stays null for the setter operations, so only ops 3 and 4 return a value.
        Object result = null;
        // Op table: 1 sets countryCode, 2 sets clickUrl, 3 builds the JSON snapshot, 4 reads
        // errorMessage, and every other value, 0 included, sets deviceId.
        if (op != 1) {
            if (op != 2) {
                if (op != 3) {
                    if (op != 4) {
                        // args[0] must be a BridgeFunctionHandler and args[1] a String; other
                        // types fail the casts with ClassCastException before any field is
                        // written.
                        BridgeFunctionHandler handler = (BridgeFunctionHandler) args[0];
                        String value = (String) args[1];
                        int step = rotorA + 123;
                        rotorD = step % 128;
                        int parity = step % 2;
                        handler.deviceId = value;
                        if (parity != 0) {
                            int trap = 0 / 0;
                        }
                    } else {
                        // Op 4 uses only args[0]; execute passes a one-element array for it.
                        BridgeFunctionHandler handler = (BridgeFunctionHandler) args[0];
                        int step = rotorD + 37;
                        rotorA = step % 128;
                        if (step % 2 == 0) {
                            String value = handler.errorMessage;
                            throw null;
                        }
                        result = handler.errorMessage;
                    }
                } else {
                    BridgeFunctionHandler handler = (BridgeFunctionHandler) args[0];
                    // putOpt skips a pair whose value is null, so unset fields are absent from the
                    // object instead of stored as JSON null. clickUrl, userAgent and referrer are
                    // never exported.
                    JSONObject jSONObject = new JSONObject();
                    build: {
                        try {
                            jSONObject.putOpt(EventKeys.APP_KEY, handler.appKey);
                            jSONObject.putOpt(EventKeys.SESSION_ID, handler.sessionId);
                            jSONObject.putOpt(EventKeys.DEVICE_ID, handler.deviceId);
                            jSONObject.putOpt(EventKeys.BUNDLE_ID, handler.bundleId);
                            jSONObject.putOpt(EventKeys.OS_VERSION, handler.osVersion);
                            jSONObject.putOpt(EventKeys.NETWORK_TYPE, handler.networkType);
                            jSONObject.putOpt(EventKeys.COUNTRY_CODE, handler.countryCode);
                            jSONObject.putOpt(EventKeys.ERROR_MESSAGE, handler.errorMessage);
                            jSONObject.putOpt(EventKeys.TIMESTAMP, handler.timestamp);
                        } catch (JSONException ignored) {
                            break build;
                        }
                        rotorD = (rotorA + 85) % 128;
                    }
                    int step = rotorA + 63;
                    rotorD = step % 128;
                    if (step % 2 != 0) {
                        throw null;
                    }
                    result = jSONObject;
                }
            } else {
                // Op 2 stores args[1] into clickUrl.
                BridgeFunctionHandler handler = (BridgeFunctionHandler) args[0];
                String value = (String) args[1];
                int step = rotorA + 105;
                rotorD = step % 128;
                int parity = step % 2;
                handler.clickUrl = value;
                if (parity != 0) {
                    throw null;
                }
            }
        } else {
            // Op 1 stores args[1] into countryCode, then advances rotorA from the updated rotorD.
            BridgeFunctionHandler handler = (BridgeFunctionHandler) args[0];
            String value = (String) args[1];
            int step = rotorA + 37;
            int next = step % 128;
            rotorD = next;
            int parity = step % 2;
            handler.countryCode = value;
            if (parity != 0) {
                int trap = 93 / 0;
            }
            next += 15;
            rotorA = next % 128;
        }
        // Setters fall through to here with result still null.
        return result;
    }

    /**
     * Resolves a function name to an action number, then runs that action against this instance;
     * setters return null and getters return the field's current value. adContext plays no part in
     * the result.
     */
    @Override
    public final Object execute(String function, List<Object> args, CallContext adContext) {
        try {
            // Every call advances rotorD from rotorA before the lookup, so later parity branches
            // depend on how many calls came before.
            rotorD = (rotorA + 75) % 128;
            int action;
            // hashCode only narrows the candidates: each case rebuilds its expected name and
            // compares it with equals, so a different name that shares a hash code gets action -1
            // instead of the wrong action.
            switch (function.hashCode()) {
                case -2118395364:
                    {
                        int offset = 127 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        Object[] out = new Object[1];
                        decodeStrings(offset, "", out);
                        // equals compares contents, so intern only swaps in the canonical String
                        // instance and does not change the comparison.
                        if (function.equals(((String) out[0]).intern())) {
                            action = 7;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case -2061646392:
                    {
                        // Names checked through decodeChars here and in the other decodeChars
                        // cases pass reverse true; only the case for action 11 passes false.
                        int[] params = {};
                        Object[] out = new Object[1];
                        decodeChars(true, params, "", out);
                        if (function.equals(((String) out[0]).intern())) {
                            action = 12;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case -1670022962:
                    {
                        int offset = Gravity.getAbsoluteGravity(0, 0) + 127;
                        Object[] out = new Object[1];
                        decodeStrings(offset, "", out);
                        if (function.equals(((String) out[0]).intern())) {
                            int step = rotorA + 71;
                            rotorD = step % 128;
                            action = step % 2 != 0 ? 52 : 20;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case -1616003519:
                    {
                        int offset = 127 - Color.argb(0, 0, 0, 0);
                        Object[] out = new Object[1];
                        decodeStrings(offset, "", out);
                        if (function.equals(((String) out[0]).intern())) {
                            action = 3;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case -1585083924:
                    {
                        int offset = 127 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        Object[] out = new Object[1];
                        decodeStrings(offset, "", out);
                        if (function.equals(((String) out[0]).intern())) {
                            rotorA = (rotorD + 7) % 128;
                            action = 4;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case -1581443134:
                    {
                        int[] params = {};
                        Object[] out = new Object[1];
                        decodeChars(true, params, "", out);
                        if (function.equals(((String) out[0]).intern())) {
                            action = 21;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case -1448564938:
                    {
                        int[] params = {};
                        Object[] out = new Object[1];
                        decodeChars(true, params, "", out);
                        if (function.equals(((String) out[0]).intern())) {
                            action = 19;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case -1295434132:
                    {
                        int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 127;
                        Object[] out = new Object[1];
                        decodeStrings(offset, "", out);
                        if (function.equals(((String) out[0]).intern())) {
                            action = 22;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case -1207642840:
                    {
                        int offset = View.resolveSize(0, 0) + 127;
                        Object[] out = new Object[1];
                        decodeStrings(offset, "", out);
                        if (function.equals(((String) out[0]).intern())) {
                            rotorA = (rotorD + 75) % 128;
                            action = 6;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case -1027873480:
                    {
                        int[] params = {};
                        Object[] out = new Object[1];
                        decodeChars(true, params, "", out);
                        if (function.equals(((String) out[0]).intern())) {
                            action = 10;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case -869156349:
                    {
                        int offset = TextUtils.indexOf("", "", 0) + 127;
                        Object[] out = new Object[1];
                        decodeStrings(offset, "", out);
                        if (function.equals(((String) out[0]).intern())) {
                            int step = rotorA + 95;
                            rotorD = step % 128;
                            action = step % 2 != 0 ? 64 : 24;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case -841872307:
                    {
                        int[] params = {};
                        Object[] out = new Object[1];
                        decodeChars(true, params, "", out);
                        if (function.equals(((String) out[0]).intern())) {
                            action = 2;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case -587837303:
                    {
                        float minVolume = AudioTrack.getMinVolume();
                        int offset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 127;
                        Object[] out = new Object[1];
                        decodeStrings(offset, "", out);
                        if (function.equals(((String) out[0]).intern())) {
                            action = 16;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case -75693804:
                    {
                        int[] params = {};
                        Object[] out = new Object[1];
                        decodeChars(true, params, "", out);
                        if (function.equals(((String) out[0]).intern())) {
                            action = 1;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case 476302072:
                    {
                        int offset = 127 - TextUtils.getOffsetBefore("", 0);
                        Object[] out = new Object[1];
                        decodeStrings(offset, "", out);
                        if (function.equals(((String) out[0]).intern())) {
                            action = 23;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case 684328276:
                    {
                        int[] params = {};
                        Object[] out = new Object[1];
                        decodeChars(true, params, "", out);
                        if (function.equals(((String) out[0]).intern())) {
                            action = 13;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case 1014959530:
                    {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int offset = 126 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        Object[] out = new Object[1];
                        decodeStrings(offset, "", out);
                        if (function.equals(((String) out[0]).intern())) {
                            action = 18;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case 1076166944:
                    {
                        int[] params = {};
                        Object[] out = new Object[1];
                        decodeChars(true, params, "", out);
                        if (function.equals(((String) out[0]).intern())) {
                            rotorA = (rotorD + 91) % 128;
                            action = 9;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case 1243605525:
                    {
                        int offset = 127 - View.MeasureSpec.getMode(0);
                        Object[] out = new Object[1];
                        decodeStrings(offset, "", out);
                        if (function.equals(((String) out[0]).intern())) {
                            action = 17;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case 1330288580:
                    {
                        int[] params = {};
                        Object[] out = new Object[1];
                        // Action 11's name is rebuilt without the reversal step, unlike the other
                        // decodeChars-based names.
                        decodeChars(false, params, "", out);
                        if (function.equals(((String) out[0]).intern())) {
                            action = 11;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case 1390601082:
                    {
                        int offset = 126 - ImageFormat.getBitsPerPixel(0);
                        Object[] out = new Object[1];
                        decodeStrings(offset, "", out);
                        if (function.equals(((String) out[0]).intern())) {
                            int step = rotorD + 39;
                            rotorA = step % 128;
                            action = step % 2 == 0 ? 106 : 14;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case 1799130848:
                    {
                        int[] params = {};
                        Object[] out = new Object[1];
                        decodeChars(true, params, "", out);
                        if (function.equals(((String) out[0]).intern())) {
                            action = 5;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case 1850298156:
                    {
                        int offset = 127 - Color.green(0);
                        Object[] out = new Object[1];
                        decodeStrings(offset, "", out);
                        if (!function.equals(((String) out[0]).intern())) {
                            action = -1;
                            break;
                        }
                        action = 8;
                        break;
                    }
                case 1951713542:
                    {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int offset = 128 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        Object[] out = new Object[1];
                        decodeStrings(offset, "", out);
                        if (function.equals(((String) out[0]).intern())) {
                            action = 15;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case 1984415776:
                    {
                        int offset = KeyEvent.getDeadChar(0, 0) + 127;
                        Object[] out = new Object[1];
                        decodeStrings(offset, "", out);
                        if (function.equals(((String) out[0]).intern())) {
                            rotorA = (rotorD + 123) % 128;
                            action = 0;
                            break;
                        }
                        action = -1;
                        break;
                    }
                // Unknown hash codes get -1, which the second switch does not handle, so execute
                // returns null and changes no field.
                default:
                    action = -1;
                    break;
            }
            // Actions 0 to 23 pair up, even to write and odd to read: appKey, deviceId, clickUrl,
            // sessionId, bundleId, osVersion, networkType, countryCode, errorMessage, timestamp,
            // userAgent, referrer in that order. Action 24 returns the JSON snapshot.
            switch (action) {
                case 0:
                    {
                        // Stores argument 0 as appKey; execute then breaks out and returns null.
                        String value = ArgumentReader.getArg(args, 0, String.class);
                        int step = rotorA + 25;
                        rotorD = step % 128;
                        int parity = step % 2;
                        this.appKey = value;
                        if (parity != 0) {
                            int trap = 32 / 0;
                        }
                        break;
                    }
                case 1:
                    {
                        // Returns the stored appKey, or null if action 0 has not yet run on this
                        // instance.
                        int next = rotorA = (rotorD + 115) % 128;
                        String value = this.appKey;
                        rotorD = (next + 1) % 128;
                        return value;
                    }
                case 2:
                    {
                        // Selectors -345075263 and 345075263 sum to 0, which dispatch treats as
                        // its default op and stores the argument into deviceId. The third selector
                        // is the Integer returned by a reflective static System method called on
                        // this; its value cannot change the op.
                        dispatch(new Object[]{this, (String) ArgumentReader.getArg(args, 0, String.class)}, -345075263, 345075263,
                                (Integer) System.class.getMethod("", Object.class).invoke(null, this));
                        break;
                    }
                case 3:
                    {
                        int next = rotorA = (rotorD + 69) % 128;
                        String value = this.deviceId;
                        int step = next + 61;
                        rotorD = step % 128;
                        if (step % 2 != 0) {
                            throw null;
                        }
                        return value;
                    }
                case 4:
                    {
                        // 2100149536 plus -2100149534 is 2, so dispatch stores the argument into
                        // clickUrl.
                        dispatch(new Object[]{this, (String) ArgumentReader.getArg(args, 0, String.class)}, 2100149536, -2100149534,
                                (Integer) System.class.getMethod("", Object.class).invoke(null, this));
                        break;
                    }
                case 5:
                    {
                        int step = rotorD + 65;
                        rotorA = step % 128;
                        if (step % 2 == 0) {
                            throw null;
                        }
                        return clickUrl;
                    }
                case 6:
                    {
                        // Stores argument 0 as sessionId.
                        String value = ArgumentReader.getArg(args, 0, String.class);
                        int step = rotorD + 37;
                        rotorA = step % 128;
                        int parity = step % 2;
                        sessionId = value;
                        if (parity == 0) {
                            throw null;
                        }
                        break;
                    }
                case 7:
                    {
                        int current = rotorD;
                        String value = sessionId;
                        int step = current + 113;
                        rotorA = step % 128;
                        if (step % 2 == 0) {
                            throw null;
                        }
                        return value;
                    }
                case 8:
                    {
                        // Stores argument 0 as bundleId before the rotor update.
                        String value = ArgumentReader.getArg(args, 0, String.class);
                        int current = rotorD;
                        this.bundleId = value;
                        int step = current + 53;
                        rotorA = step % 128;
                        if (step % 2 == 0) {
                            throw null;
                        }
                        break;
                    }
                case 9:
                    {
                        int current = rotorA;
                        int step = current + 37;
                        rotorD = step % 128;
                        String value;
                        if (step % 2 != 0) {
                            value = this.bundleId;
                            int trap = 98 / 0;
                        } else {
                            value = this.bundleId;
                        }
                        rotorD = (current + 15) % 128;
                        return value;
                    }
                case 10:
                    {
                        // Stores argument 0 as osVersion before the rotor update.
                        String value = ArgumentReader.getArg(args, 0, String.class);
                        int current = rotorD;
                        this.osVersion = value;
                        int step = current + 29;
                        rotorA = step % 128;
                        if (step % 2 == 0) {
                            throw null;
                        }
                        break;
                    }
                case 11:
                    {
                        int current = rotorD;
                        String value = this.osVersion;
                        int step = current + 75;
                        rotorA = step % 128;
                        if (step % 2 == 0) {
                            int trap = 96 / 0;
                        }
                        return value;
                    }
                case 12:
                    {
                        // Stores argument 0 as networkType; this setter has no parity branch.
                        String value = ArgumentReader.getArg(args, 0, String.class);
                        int current = rotorA;
                        this.networkType = value;
                        rotorD = (current + 39) % 128;
                        break;
                    }
                case 13:
                    {
                        int next = rotorA = (rotorD + 85) % 128;
                        String value = this.networkType;
                        int step = next + 65;
                        rotorD = step % 128;
                        if (step % 2 != 0) {
                            throw null;
                        }
                        return value;
                    }
                case 14:
                    {
                        // -1536523644 plus 1536523645 is 1, so dispatch stores the argument into
                        // countryCode.
                        dispatch(new Object[]{this, (String) ArgumentReader.getArg(args, 0, String.class)}, -1536523644, 1536523645,
                                (Integer) System.class.getMethod("", Object.class).invoke(null, this));
                        break;
                    }
                case 15:
                    {
                        // Reads countryCode directly rather than through dispatch; the value read
                        // is the one op 1 wrote.
                        int next = rotorD = (rotorA + 43) % 128;
                        String value = this.countryCode;
                        rotorA = (next + 69) % 128;
                        return value;
                    }
                case 16:
                    {
                        // Stores argument 0 as errorMessage; the matching read goes through
                        // dispatch op 4.
                        String value = ArgumentReader.getArg(args, 0, String.class);
                        int current = rotorA;
                        int step = 103 + current;
                        rotorD = step % 128;
                        int parity = step % 2;
                        errorMessage = value;
                        if (parity != 0) {
                            throw null;
                        }
                        current += 81;
                        rotorD = current % 128;
                        if (current % 2 != 0) {
                            throw null;
                        }
                        break;
                    }
                case 17:
                    // 1849538057 plus -1849538053 is 4, so dispatch returns errorMessage, cast
                    // back to String here.
                    return (String) dispatch(new Object[]{this}, 1849538057, -1849538053,
                            (Integer) System.class.getMethod("", Object.class).invoke(null, this));
                case 18:
                    {
                        // Stores argument 0 as timestamp, one of the fields included in the JSON
                        // snapshot.
                        String value = ArgumentReader.getArg(args, 0, String.class);
                        int current = rotorA;
                        this.timestamp = value;
                        rotorD = (current + 85) % 128;
                        break;
                    }
                case 19:
                    {
                        int current = rotorA;
                        String value = this.timestamp;
                        rotorD = (current + 51) % 128;
                        return value;
                    }
                case 20:
                    {
                        // Stores argument 0 as userAgent; this field is not part of the JSON
                        // snapshot.
                        String value = ArgumentReader.getArg(args, 0, String.class);
                        int step = rotorA + 25;
                        int next = step % 128;
                        rotorD = next;
                        int parity = step % 2;
                        this.userAgent = value;
                        if (parity != 0) {
                            int trap = 63 / 0;
                        }
                        next += 93;
                        rotorA = next % 128;
                        break;
                    }
                case 21:
                    {
                        int next = rotorA = (rotorD + 43) % 128;
                        String value = this.userAgent;
                        rotorD = (next + 119) % 128;
                        return value;
                    }
                case 22:
                    {
                        // Stores argument 0 as referrer; like userAgent it is readable only
                        // through action 23, not through the snapshot.
                        String value = ArgumentReader.getArg(args, 0, String.class);
                        int current = rotorD;
                        referrer = value;
                        rotorA = (current + 77) % 128;
                        break;
                    }
                case 23:
                    {
                        int step = rotorD + 19;
                        rotorA = step % 128;
                        if (step % 2 == 0) {
                            throw null;
                        }
                        return referrer;
                    }
                case 24:
                    // 1448576294 plus -1448576291 is 3, so dispatch builds a new JSONObject from
                    // the current fields on every call; later setter calls do not affect an object
                    // already returned.
                    return (JSONObject) dispatch(new Object[]{this}, 1448576294, -1448576291,
                            (Integer) System.class.getMethod("", Object.class).invoke(null, this));
                default:
                    break;
            }
            // Reached by all setters and by unmatched names.
            return null;
        } catch (Throwable undeclared) {
            // Reflective and decoding failures leave execute unchanged in type, without being
            // wrapped.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Sets the decoding inputs read by decodeStrings and decodeChars; the static initializer calls
     * it first, and calling it again resets both tables, the key and both flags.
     */
    public static void initStatics() {
        abortEnabled = true;
        stringTable = new char[]{};
        reverseEnabled = true;
        stringKey = -84327185;
        charTable = new char[]{};
    }

    /**
     * Because generics are erased, the cast to T does no check at run time, so any Throwable,
     * checked or not, is thrown unchanged without a throws clause at the call site. The
     * RuntimeException return type lets callers write throw rethrowUnchecked(...) so the compiler
     * sees the path ending.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
