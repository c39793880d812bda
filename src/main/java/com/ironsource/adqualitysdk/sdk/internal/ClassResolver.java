/*
 * Resolves a stored name to a loaded class and wraps that class in a ConfigValue when the
 * expression tree is evaluated. evaluate first builds a short suffix from keyBytes through helper
 * methods found by reflection and cached in ReflectionBridge.methodCache. It then removes that
 * suffix from name with TextUtil.trimSuffix and hands the result to the core's router for loading.
 * Equality, hashing and toString are all driven by name. The static step counters are shared by
 * every instance and are rewritten modulo 128 as the methods run. Errors from the reflective calls
 * are unwrapped one level and rethrown unchecked.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class ClassResolver extends ExpressionNode {

    /**
     * Static counters shared across all instances; each assignment below reduces its value modulo
     * 128, so a counter that has been written holds a value from 0 to 127.
     */
    public static int stepA;
    public static int stepB = 1;
    public static int stepC;
    public static int stepD = 1;
    /**
     * Six input bytes that evaluate reads, by position and sometimes backwards from a computed
     * index, to produce the suffix characters.
     */
    public static final byte[] keyBytes = {112, 98, -123, 121, 69, 112};
    /**
     * Set once in the constructor; it is the basis of equals, hashCode and toString, and the
     * string that evaluate trims before loading.
     */
    public final String name;

    public ClassResolver(String str, ScopedKey scopedKey) {
        super(scopedKey);
        this.name = StringCache.intern(str);
    }

    /**
     * Identity returns true at once; otherwise the argument must be non-null and of exactly this
     * class, and the names are then compared.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            int i = (stepA = (stepB + 1) % 128) + 53;
            stepB = i % 128;
            if (i % 2 == 0) {
                int trap = 17 / 0;
            }
            return true;
        }
        if (obj != null) {
            int i4 = stepA + 101;
            stepB = i4 % 128;
            if (i4 % 2 == 0) {
                obj.getClass();
                throw null;
            }
            // An exact getClass comparison rather than instanceof, so only another ClassResolver
            // can compare equal.
            if (ClassResolver.class == obj.getClass()) {
                ClassResolver classResolver = (ClassResolver) obj;
                String str = this.name;
                String str2 = classResolver.name;
                // A non-null name delegates to String.equals, which returns false when the other
                // name is null.
                if (str != null) {
                    return str.equals(str2);
                }
                if (str2 == null) {
                    int i5 = stepA + 89;
                    stepB = i5 % 128;
                    return i5 % 2 != 0;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * A null name hashes to 0; otherwise the result is String.hashCode of the name, so nodes that
     * are equal by name share a hash.
     */
    @Override
    public final int hashCode() {
        String str = this.name;
        if (str == null) {
            return 0;
        }
        stepA = (stepB + 53) % 128;
        int iHashCode = str.hashCode();
        int i = stepA;
        int i2 = i + 65;
        stepB = i2 % 128;
        if (i2 % 2 == 0) {
            int trap = 86 / 0;
        }
        return iHashCode;
    }

    /**
     * On its returning path this hands back the stored name unchanged.
     */
    @Override
    public final String toString() {
        int i = stepA + 121;
        stepB = i % 128;
        if (i % 2 != 0) {
            return this.name;
        }
        throw null;
    }

    /**
     * Builds a suffix string in sb and strips it from name; the router then loads the class. Any
     * failure along the way propagates as the original Throwable.
     */
    @Override
    public final ConfigValue evaluate(Environment environment, AdQualityCore adQualityCore) {
        try {
            // Fetched before decoding starts and used only at the end, to load the class.
            ReflectiveResolver router = adQualityCore.getRouter();
            short shift = (short) (ViewConfiguration.getFadingEdgeLength() >> 16);
            // TextUtils.lastIndexOf on an empty string finds nothing and returns -1, so seed is
            // -1277992343 + 1.
            int seed = -1277992343 - TextUtils.lastIndexOf("", '0');
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // The packed position is reduced to its sign (-1, 0 or 1), so offset can differ from
            // 530435964 by at most one.
            int offset = 530435964 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            int lengthKey = (ViewConfiguration.getTouchSlop() >> 8) - 29;
            byte mask = (byte) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            // Holds index, count, current and previous as mutable state; both the reflective
            // helper "y" and the character loop below read and write it.
            CharDecodeState state = new CharDecodeState();
            StringBuilder sb = new StringBuilder();
            Throwable failure;
            // Decodes the class name suffix from keyBytes into sb
            decoding: {
                int length;
                // Asks helper "s" for the output length. The Method is looked up once per cache
                // key and then reused from methodCache.
                try {
                    Object[] args = new Object[2];
                    args[1] = 1915735379;
                    args[0] = lengthKey;
                    Map map = ReflectionBridge.methodCache;
                    Object method = map.get(-1723014006);
                    if (method == null) {
                        Class helperClass = (Class) ReflectionBridge.getHelperClass((char) (24706 - TextUtils.lastIndexOf("", '0', 0)),
                                TextUtils.indexOf("", "", 0, 0), ExpandableListView.getPackedPositionGroup(0L) + 40);
                        Class[] paramTypes = new Class[2];
                        paramTypes[1] = paramTypes[0] = int.class;
                        method = helperClass.getMethod("s", paramTypes);
                        map.put(-1723014006, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                int flag;
                // A length of -1 selects the alternate path, which sets flag to 1 and recomputes
                // length from one entry of keyBytes.
                if (length == -1) {
                    stepC = (stepD + 15) % 128;
                    flag = 1;
                } else {
                    flag = 0;
                }
                byte[] encodedBytes = ClassResolver.keyBytes;
                if (flag != 0) {
                    byte[] decodedBytes = new byte[6];
                    stepC = (stepD + 47) % 128;
                    for (int pos = 0; pos < 6; pos++) {
                        byte encoded = encodedBytes[pos];
                        byte byteValue;
                        try {
                            Object[] args = {(int) encoded};
                            Map map = ReflectionBridge.methodCache;
                            Object method = map.get(-233702498);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) ReflectionBridge.getHelperClass((char) ((globalActionKeyTimeout < 0L ? -1
                                        : globalActionKeyTimeout == 0L ? 0 : 1) + 24706), KeyEvent.getDeadChar(0, 0),
                                        40 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                        .getMethod("p", int.class);
                                map.put(-233702498, method);
                            }
                            byteValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        decodedBytes[pos] = byteValue;
                    }
                    int index;
                    // The second "s" call gives the keyBytes index from which the replacement
                    // length is read.
                    try {
                        Object[] args = new Object[2];
                        args[1] = -1840382476;
                        args[0] = offset;
                        Map map = ReflectionBridge.methodCache;
                        Object method = map.get(-1723014006);
                        if (method == null) {
                            Class helperClass = (Class) ReflectionBridge.getHelperClass((char) (Color.red(0) + 24707),
                                    ViewConfiguration.getPressedStateDuration() >> 16, 40 - KeyEvent.getDeadChar(0, 0));
                            Class[] paramTypes = new Class[2];
                            paramTypes[1] = paramTypes[0] = int.class;
                            method = helperClass.getMethod("s", paramTypes);
                            map.put(-1723014006, method);
                        }
                        index = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decoding;
                    }
                    // The cast to byte keeps only the low eight bits, so the recomputed length
                    // falls between -128 and 127.
                    length = (byte) ((byte) (int) (encodedBytes[index] ^ 0xa3783509722fcd70L)
                            + (int) (1915735379 ^ 0xa3783509722fcd70L));
                }
                // Characters are produced only for a positive length; otherwise sb stays empty and
                // the suffix passed to trimSuffix is the empty string.
                if (length > 0) {
                    // Start position for the backwards read of keyBytes. It depends on offset,
                    // length and flag, and it must stay within the six entries or the loop throws
                    // ArrayIndexOutOfBoundsException.
                    state.index = offset + length - 2 + (int) (-1840382476 ^ 0xa3783509722fcd70L) + flag;
                    Object result;
                    try {
                        // Helper "y" receives the state, seed, a constant and sb. It returns a
                        // StringBuilder, to which state.current is appended as the first
                        // character.
                        Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = 1040404660;
                        args[1] = seed;
                        args[0] = state;
                        Map map = ReflectionBridge.methodCache;
                        Object method = map.get(-1587026704);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            char classKey = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 24706);
                            int classOffset = ViewConfiguration.getWindowTouchSlop() >> 8;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class helperClass = (Class) ReflectionBridge.getHelperClass(classKey, classOffset,
                                    40 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                            Class[] paramTypes = new Class[4];
                            paramTypes[0] = Object.class;
                            paramTypes[2] = paramTypes[1] = int.class;
                            paramTypes[3] = Object.class;
                            method = helperClass.getMethod("y", paramTypes);
                            map.put(-1587026704, method);
                        }
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decoding;
                    }
                    ((StringBuilder) result).append(state.current);
                    // previous seeds the chain: every later character is the one before it plus a
                    // value derived from one key byte.
                    state.previous = state.current;
                    byte[] decodedBytes = new byte[6];
                    for (int pos = 0; pos < 6; pos++) {
                        decodedBytes[pos] = (byte) (int) (encodedBytes[pos] ^ 0xa3783509722fcd70L);
                    }
                    stepD = (stepC + 75) % 128;
                    state.count = 1;
                    // count starts at 1 because the first character is already in sb, so the total
                    // number of characters appended equals length. state.index moves down by one
                    // per character.
                    while (state.count < length) {
                        byte encoded = (byte) (int) (encodedBytes[state.index--] ^ 0xa3783509722fcd70L);
                        // Each character adds (encoded + shift) ^ mask to the previous character,
                        // so a change to any earlier byte shifts every later character as well.
                        char c = state.current = (char) (state.previous + ((byte) (encoded + shift) ^ mask));
                        stepC = (stepD + 13) % 128;
                        sb.append(c);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // Interned before use, and trimmed from name, so the router receives the name with
                // this suffix removed.
                String suffix = sb.toString().intern();
                Class loadedClass = router.loadClass(TextUtil.trimSuffix(this.name, suffix));
                ConfigValue value = new ConfigValue(loadedClass);
                // Only the counters are touched here; value is already built and is returned
                // unchanged.
                int i4 = stepB + 65;
                stepA = i4 % 128;
                if (i4 % 2 != 0) {
                    int trap = 58 / 0;
                }
                return value;
            }
            // Method.invoke wraps an exception thrown inside the helper in
            // InvocationTargetException, so the cause is rethrown when one exists and the wrapper
            // itself only when it has none.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            // Checked exceptions pass through without being wrapped; the throw keyword here only
            // satisfies the compiler, because the helper never returns.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Because of generic erasure the cast to T is unchecked, so any Throwable, checked or not, is
     * thrown as is. The RuntimeException return type lets callers write "throw", and no value is
     * ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
