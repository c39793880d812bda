/*
 * Models a named function call with a list of argument nodes. evaluate resolves every argument in
 * order, then chooses how to answer: one name produced by decode logs the first argument and
 * returns an empty result, and any other name goes to a ViewChecker obtained through
 * RequestContext.dispatch. If that fails, it falls back to the core's function registry and then
 * to DataKeepers. decode is a reflective 16-round block routine that turns int pairs into text and
 * is used for the strings in describe and evaluate. The static counters are shared across
 * instances and change on most calls.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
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

/**
 * Non-final, unlike FieldAccess; equals compares runtime classes exactly, so a subclass instance
 * is never equal to a plain FunctionCall.
 */
public class FunctionCall extends ContextHolder {
    // Control-flow counters used by the obfuscated branches below.
    public static int flowState;
    public static int flowStep = 1;
    /**
     * cipherState and cipherStep are touched only inside decode, always via mod 128, so they stay
     * in 0..127 once updated.
     */
    public static int cipherState;
    public static int cipherStep = 1;

    /**
     * Eighteen key words; decode passes each through the reflective method "t" to build round
     * keys, using entries 0..15 for the rounds and 16 and 17 for the final step.
     */
    public static final int[] CIPHER_KEY = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    public final String name;
    public final ContextHolder[] arguments;

    public FunctionCall(String str, List<ContextHolder> list, LogSink logSink) {
        super(logSink);
        // The name passes through StringCache.intern before it is stored.
        this.name = StringCache.intern(str);
        this.arguments = new ContextHolder[list.size()];
        // toArray into an array of exactly the list's size fills that array in list order, so
        // later changes to the list do not affect this node.
        list.toArray(this.arguments);
    }

    // Decodes an encoded string two ints at a time and stores it in result[0].
    public static void decode(int[] encoded, Object[] result, int length) {
        try {
            BlockCipher cipher = new BlockCipher();
            char[] block = new char[4];
            // Every encoded int yields two 16-bit characters, so n ints give room for 2n
            // characters.
            char[] chars = new char[encoded.length * 2];
            int[] key = CIPHER_KEY;
            int[] firstPass = new int[18];
            int index = 0;
            Throwable error;
            while (true) {
                // First pass: each key word goes through method "t"; any failure breaks out to the
                // rethrow logic after the loops.
                if (index < 18) {
                    int step = cipherStep + 31;
                    cipherState = step % 128;
                    if (step % 2 != 0) {
                        int keyWord = key[index];
                        int value;
                        try {
                            Object[] args = {keyWord};
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(-233583334);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (24706 - TextUtils.lastIndexOf("", '0', 0)),
                                        TextUtils.indexOf("", ""), (KeyEvent.getMaxKeyCode() >> 16) + 40))
                                        .getMethod("t", int.class);
                                map.put(-233583334, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        firstPass[index] = value;
                        continue;
                    }
                    int keyWord = key[index];
                    int value;
                    try {
                        Object[] args = {keyWord};
                        Map map = ReflectionCache.methodCache;
                        Object method = map.get(-233583334);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", '0', 0, 0) + 24708), Color.green(0),
                                    40 - KeyEvent.normalizeMetaState(0))).getMethod("t", int.class);
                            map.put(-233583334, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    firstPass[index] = value;
                    index++;
                    continue;
                }
                int[] roundKeys = new int[18];
                int step = cipherStep + 79;
                cipherState = step % 128;
                int[] keys;
                if (step % 2 != 0) {
                    keys = new int[18];
                } else {
                    keys = new int[18];
                }
                int keyIndex = 0;
                // Second pass builds the working key array the same way, then copies it into
                // roundKeys before any block is processed.
                decoding: while (true) {
                    if (keyIndex < 18) {
                        int keyStep = cipherStep + 29;
                        cipherState = keyStep % 128;
                        if (keyStep % 2 != 0) {
                            int keyWord = key[keyIndex];
                            int value;
                            try {
                                Object[] args = {keyWord};
                                Map map = ReflectionCache.methodCache;
                                Object method = map.get(-233583334);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (24707 - (KeyEvent.getMaxKeyCode() >> 16)),
                                            ExpandableListView.getPackedPositionType(0L), 40 - Color.alpha(0)))
                                            .getMethod("t", int.class);
                                    map.put(-233583334, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                            keys[keyIndex] = value;
                            continue;
                        }
                        int keyWord = key[keyIndex];
                        int value;
                        try {
                            Object[] args = {keyWord};
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(-233583334);
                            if (method == null) {
                                char keyChar = (char) (24706 - android.os.Process.getGidForName(""));
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(keyChar,
                                        complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1,
                                        40 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1)))
                                        .getMethod("t", int.class);
                                map.put(-233583334, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        keys[keyIndex] = value;
                        keyIndex++;
                        continue;
                    }
                    System.arraycopy(keys, 0, roundKeys, 0, 18);
                    cipher.position = 0;
                    while (true) {
                        int position = cipher.position;
                        // Each iteration consumes encoded[position] and encoded[position + 1];
                        // position is only changed by the reflective call "r" at the end of the
                        // block, so that call drives the loop forward.
                        if (position >= encoded.length) {
                            break;
                        }
                        cipherStep = (cipherState + 115) % 128;
                        int first = encoded[position];
                        // Splitting each int into high and low chars and recombining them restores
                        // the same 32-bit value as the left and right halves.
                        char c0 = block[0] = (char) (first >> 16);
                        char c1 = block[1] = (char) first;
                        int second = encoded[position + 1];
                        char c2 = block[2] = (char) (second >> 16);
                        char c3 = block[3] = (char) second;
                        cipher.left = (c0 << 16) + c1;
                        cipher.right = (c2 << 16) + c3;
                        // Called before the rounds and again after the block's output is written,
                        // so every block starts with the key array in the same arrangement.
                        BlockCipher.reverse(roundKeys);
                        int round = 0;
                        // Each round mixes the left half with the round key, runs
                        // BlockCipher.feistel on it, combines the result through reflective method
                        // "q" with the cipher state, and then swaps the halves.
                        while (round < 16) {
                            int roundStep = cipherStep + 13;
                            cipherState = roundStep % 128;
                            if (roundStep % 2 != 0) {
                                int mixed = BlockCipher.feistel(cipher.left &= roundKeys[round]);
                                int value;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = cipher;
                                    args[2] = cipher;
                                    args[1] = mixed;
                                    args[0] = cipher;
                                    Map map = ReflectionCache.methodCache;
                                    Object method = map.get(-1385264787);
                                    if (method == null) {
                                        char keyChar = (char) (24707 - (ViewConfiguration.getTouchSlop() >> 8));
                                        int offset = -1 - android.os.Process.getGidForName("");
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        method = ((Class) ReflectionCache.loadClass(keyChar, offset,
                                                41 - (globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1)))
                                                .getMethod("q", Object.class, int.class, Object.class, Object.class);
                                        map.put(-1385264787, method);
                                    }
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decoding;
                                }
                                cipher.left = cipher.right;
                                cipher.right = value;
                                round += 27;
                                continue;
                            }
                            int mixed = BlockCipher.feistel(cipher.left ^= roundKeys[round]);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = cipher;
                                args[2] = cipher;
                                args[1] = mixed;
                                args[0] = cipher;
                                Map map = ReflectionCache.methodCache;
                                Object method = map.get(-1385264787);
                                if (method == null) {
                                    float length1 = PointF.length(0.0F, 0.0F);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ((Class) ReflectionCache.loadClass((char) ((length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1) + 24707),
                                            1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                            TextUtils.indexOf("", "", 0) + 40))
                                            .getMethod("q", Object.class, int.class, Object.class, Object.class);
                                    map.put(-1385264787, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decoding;
                            }
                            cipher.left = cipher.right;
                            cipher.right = value;
                            round++;
                        }
                        // After sixteen rounds the halves are swapped back and each is XORed with
                        // one of the last two keys, 16 for the new right half and 17 for the new
                        // left.
                        int left = cipher.left;
                        int right = cipher.right;
                        int newRight = left ^ roundKeys[16];
                        cipher.right = newRight;
                        int newLeft = right ^ roundKeys[17];
                        cipher.left = newLeft;
                        block[0] = (char) (newLeft >>> 16);
                        block[1] = (char) newLeft;
                        block[2] = (char) (newRight >>> 16);
                        block[3] = (char) newRight;
                        BlockCipher.reverse(roundKeys);
                        // The output offset is twice the input position; the block at position 2
                        // writes chars 4 through 7.
                        int offset = cipher.position * 2;
                        chars[offset] = block[0];
                        chars[offset + 1] = block[1];
                        chars[offset + 2] = block[2];
                        chars[offset + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cipher;
                            args[0] = cipher;
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(-631312887);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (ImageFormat.getBitsPerPixel(0) + 24708),
                                        -16777216 - Color.rgb(0, 0, 0), 40 - View.MeasureSpec.getMode(0)))
                                        .getMethod("r", Object.class, Object.class);
                                map.put(-631312887, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decoding;
                        }
                        // Any exception raised inside the rounds or the "r" call jumps out of the
                        // labelled loop, skipping the string assembly.
                        cipherState = (cipherStep + 5) % 128;
                    }
                    // Only the first length characters are kept; two encoded ints give four chars,
                    // and a length of 3 keeps the first three. A length above the buffer size
                    // makes the String constructor throw, which is rethrown.
                    String text = new String(chars, 0, length);
                    cipherState = (cipherStep + 41) % 128;
                    // The decoded text is handed back through result[0], because the method itself
                    // returns nothing.
                    result[0] = text;
                    return;
                }
                break;
            }
            // Unwraps reflective invoke failures so the caller sees the underlying exception when
            // one exists.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the stored name; the counter updates do not affect it.
     */
    public final String getName() {
        int i = (flowStep = (flowState + 49) % 128) + 103;
        flowState = i % 128;
        int i2 = i % 2;
        String str = this.name;
        if (i2 != 0) {
            int i3 = 30 / 0;
        }
        return str;
    }

    /**
     * Builds the display text: the name, a decoded piece, ContextHolder.concatDecoded applied to
     * objArr, and a second decoded piece; toString passes the argument nodes as objArr.
     */
    public String describe(Object[] objArr) {
        StringBuilder sb = new StringBuilder().append(this.name);
        int[] firstCode = {-1276507644, -1904459201};
        // firstLength and secondLength come from framework calls and tell decode how many decoded
        // characters to keep.
        int firstLength = -TextUtils.indexOf("", '0', 0);
        Object[] objArr2 = new Object[1];
        decode(firstCode, objArr2, firstLength);
        StringBuilder append = sb.append(((String) objArr2[0]).intern()).append(ContextHolder.concatDecoded(objArr));
        int[] secondCode = {-302614563, -1637804946};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int secondLength = zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1;
        Object[] objArr3 = new Object[1];
        decode(secondCode, objArr3, secondLength);
        // The result is whatever this call returns for the builder and the second decoded piece.
        String combine = com.bytedance.sdk.openadsdk.core.nativeexpress.a_2.i(append, (String) objArr3[0]);
        int i = flowState + 89;
        flowStep = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return combine;
    }

    @Override
    public boolean equals(Object obj) {
        int state = flowState;
        int i = (state + 23) % 128;
        flowStep = i;
        if (this == obj) {
            state += 75;
            flowStep = state % 128;
            if (state % 2 == 0) {
                int i1 = 87 / 0;
            }
            return true;
        }
        if (obj != null) {
            i += 77;
            flowState = i % 128;
            if (i % 2 != 0) {
                obj.getClass();
                throw null;
            }
            // Equality requires the same runtime class, equal names, and element-wise equal
            // argument arrays under each node's own equals, in the same order and of the same
            // length.
            if (getClass() == obj.getClass()) {
                FunctionCall functionCall = (FunctionCall) obj;
                String otherName = functionCall.name;
                if (!this.name.equals(otherName)) {
                    return false;
                }
                boolean z = Arrays.equals(this.arguments, functionCall.arguments);
                flowStep = (flowState + 67) % 128;
                return z;
            }
        }
        return false;
    }

    /**
     * Resolves each argument node in declaration order and collects its value; null values are
     * kept, so the list size always matches the argument count. An exception from any argument
     * propagates and stops the collection.
     */
    public final ArrayList resolveArguments(RequestContext requestContext, AdQualityCore adQualityCore) {
        ArrayList arrayList = new ArrayList<>();
        ContextHolder[] contextHolderArr = this.arguments;
        int length = contextHolderArr.length;
        int i = 0;
        while (i < length) {
            flowStep = (flowState + 37) % 128;
            arrayList.add(contextHolderArr[i].resolve(requestContext, adQualityCore).getValue());
            i++;
            flowState = (flowStep + 99) % 128;
        }
        return arrayList;
    }

    @Override
    public int hashCode() {
        int i = flowState + 9;
        flowStep = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        String str = this.name;
        // Name hash times 31 plus the argument array hash; the name "f" (hash 102) with no
        // arguments gives 3162 + Arrays.hashCode of an empty array (1) = 3163.
        int nameHash = (str != null ? str.hashCode() : 0) * 31;
        int result = Arrays.hashCode(this.arguments) + nameHash;
        flowStep = (flowState + 25) % 128;
        return result;
    }

    @Override
    public String toString() {
        flowState = (flowStep + 3) % 128;
        // The text is the describe output for the argument nodes.
        String describe = describe(this.arguments);
        flowState = (flowStep + 5) % 128;
        return describe;
    }

    @Override
    public AdResult evaluate(RequestContext requestContext, AdQualityCore adQualityCore) {
        int i = flowState + 83;
        flowStep = i % 128;
        List values;
        logCall: {
            if (i % 2 == 0) {
                // Arguments are resolved before any handler is chosen, so their side effects
                // happen on every path, including the logging one.
                values = resolveArguments(requestContext, adQualityCore);
                String functionName = getName();
                int[] iArr = {-490191636, 1132831469};
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int codeLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 5;
                Object[] objArr = new Object[1];
                // The decoded string is the one name this node handles itself instead of
                // dispatching; codeLength is computed from the sign of the elapsed CPU time.
                decode(iArr, objArr, codeLength);
                if (!functionName.equals(((String) objArr[0]).intern())) {
                    break logCall;
                }
            } else {
                values = resolveArguments(requestContext, adQualityCore);
                String functionName = getName();
                int[] iArr = {-490191636, 1132831469};
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int codeLength = 4 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                Object[] objArr = new Object[1];
                decode(iArr, objArr, codeLength);
                if (!functionName.equals(((String) objArr[0]).intern())) {
                    break logCall;
                }
            }
            // Reserved-name path: it logs an error message made from a decoded prefix and the core
            // identifier, with the first resolved argument as text. It needs at least one
            // argument, because values.get(0) throws when there are none, and it then returns an
            // AdResult holding null.
            StringBuilder sb = new StringBuilder();
            int[] iArr = {-2112171742, 151423517};
            int codeLength = 4 - (android.os.Process.myPid() >> 22);
            Object[] objArr2 = new Object[1];
            decode(iArr, objArr2, codeLength);
            Logger.logErrorMessage(sb.append(((String) objArr2[0]).intern()).append(adQualityCore.getIdentifier()).toString(),
                    new StringBuilder().append(values.get(0)).toString());
            AdResult adResult = new AdResult(null);
            int i4 = flowState + 37;
            flowStep = i4 % 128;
            if (i4 % 2 == 0) {
                int i5 = 85 / 0;
            }
            return adResult;
        }
        try {
            // Dispatch receives the request context, the name and the context's identity hash; its
            // result is cast to ViewChecker and resolved with the argument values, and that
            // AdResult is wrapped in a new one.
            AdResult resolve = ((ViewChecker) RequestContext.dispatch(new Object[]{requestContext, getName()}, 77895259, -77895259,
                    (Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, requestContext)))
                    .resolve(requestContext, adQualityCore, values);
            return new AdResult(resolve);
        } catch (Exception unused) {
            if (adQualityCore.getFunctionRegistry().lookup(getName()) != null) {
                // A registered function answers next, and its result is marked non-primary through
                // withPrimary(false).
                return adQualityCore.getFunctionRegistry().lookup(getName()).resolve(requestContext, adQualityCore, values).withPrimary(false);
            }
            DataKeepers dataKeepers = adQualityCore.getDataKeepers();
            String functionName = getName();
            // ensureReady runs before callFunction, so the core is prepared before DataKeepers is
            // asked to evaluate the name with the resolved values.
            adQualityCore.ensureReady();
            Object value = dataKeepers.callFunction(adQualityCore, functionName, values, requestContext);
            return new AdResult(value);
        }
    }

    /**
     * Same generic rethrow as in FieldAccess, which lets decode propagate checked throwables
     * without declaring them.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
