/*
 * Runs a conditional node in an element tree. execute evaluates the condition in resolvable and
 * runs onTrue or onFalse. If the condition is false and there is no else branch, it returns a
 * FALSE result. equals and hashCode work on the same three fields, so nodes with equal condition
 * and branches behave the same as keys. toString joins decoded text pieces from the static decode
 * routine with the texts of the condition and the branches. The four static int fields are shared
 * by every instance, and each assignment to them is taken modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class BranchOperation extends Element {
    /**
     * stateMarker and stateCounter are set as (other + constant) % 128 in equals, hashCode,
     * toString and execute, so from their nonnegative starting values they stay within 0..127.
     */
    public static int stateMarker;
    public static int stateCounter = 1;
    /**
     * decodeMarker and decodeCounter are the matching pair, touched only inside decode.
     */
    public static int decodeMarker;
    public static int decodeCounter = 1;
    /**
     * onFalse may be null, meaning there is no else branch; equals, hashCode, toString and execute
     * each test for that case.
     */
    public final Element onFalse;
    public final Element onTrue;
    /**
     * The condition is resolved and converted with toBoolean only in execute, which dereferences
     * it without a check; equals, hashCode and toString accept a null value.
     */
    public final ContextHolder resolvable;

    public BranchOperation(ContextHolder resolvable, Element onTrue, Element onFalse) {
        this.resolvable = resolvable;
        this.onTrue = onTrue;
        this.onFalse = onFalse;
    }

    /**
     * Decodes encoded into a String stored in out[0], so out needs at least one slot. key seeds a
     * DecodeState that is passed to the helper methods. The first pass turns each char into a long
     * through a reflectively loaded helper and masks it; the second pass narrows each long back to
     * a char. Any Throwable, checked or not, leaves through sneakyThrow, so no exceptions are
     * declared.
     */
    public static void decode(int key, String encoded, Object[] out) {
        try {
            decodeCounter = (decodeMarker + 23) % 128;
            char[] chars = encoded.toCharArray();
            decodeMarker = (decodeCounter + 105) % 128;
            DecodeState state = new DecodeState();
            state.key = key;
            int length = chars.length;
            long[] values = new long[length];
            state.index = 0;
            // Helper methods are looked up reflectively and cached by id.
            while (state.index < chars.length) {
                // This loop body never changes state.index itself; it only hands state to the two
                // helpers, so ending the loop depends on them advancing it.
                int index = state.index;
                char current = chars[index];
                Map<Integer, Object> map;
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    map = ReflectionCache.cache;
                    // On first use the class is located through ReflectionCache.findClass and the
                    // Method is stored in the shared cache under this id; later characters reuse
                    // the cached Method.
                    Object cached = map.get(-285149979);
                    if (cached == null) {
                        char classKey = (char) (TextUtils.indexOf("", "", 0, 0) + 24707);
                        int start = TextUtils.indexOf("", "", 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        cached = ((Class) ReflectionCache.findClass(classKey, start,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 39))
                                .getMethod("", int.class, Object.class, Object.class);
                        map.put(-285149979, cached);
                    }
                    // The helper gets the char code and the state twice and must return a boxed
                    // Long, otherwise the cast throws ClassCastException.
                    value = (Long) ((Method) cached).invoke(null, args);
                } catch (Throwable thrown) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // the cause is rethrown to surface the original; errors without a cause, such
                    // as a failed lookup, are rethrown unchanged.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // XOR with this fixed 64-bit mask is its own inverse; for example, a helper result
                // of 0 is stored as the mask itself.
                values[index] = value ^ 0xdc192fb022b4f0efL;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object cached = map.get(-813886210);
                    if (cached == null) {
                        cached = ((Class) ReflectionCache.findClass((char) (24755 - AndroidCharacter.getMirror('0')),
                                ViewConfiguration.getTouchSlop() >> 8,
                                ExpandableListView.getPackedPositionChild(0L) + 41))
                                .getMethod("", Object.class, Object.class);
                        map.put(-813886210, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            // Second pass restarts at 0 and keeps only the low 16 bits of each long; for example,
            // 0x10041 becomes 'A' (0x0041).
            char[] decoded = new char[length];
            state.index = 0;
            while (state.index < chars.length) {
                int index = state.index;
                int next = decodeMarker + 45;
                decodeCounter = next % 128;
                if (next % 2 == 0) {
                    decoded[index] = (char) (int) values[index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Map<Integer, Object> map = ReflectionCache.cache;
                        Object cached = map.get(-813886210);
                        if (cached == null) {
                            char classKey = (char) (24707 - ExpandableListView.getPackedPositionType(0L));
                            float complexToFloat = TypedValue.complexToFloat(0);
                            cached = ((Class) ReflectionCache.findClass(classKey,
                                    complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                                    40 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-813886210, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    int unused = 76 / 0;
                } else {
                    decoded[index] = (char) (int) values[index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Map<Integer, Object> map = ReflectionCache.cache;
                        Object cached = map.get(-813886210);
                        if (cached == null) {
                            char classKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 24707);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            cached = ((Class) ReflectionCache.findClass(classKey,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1,
                                    40 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-813886210, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
                decodeMarker = (decodeCounter + 7) % 128;
            }
            // The result has exactly as many chars as the input.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns true for the same reference. Otherwise obj must be exactly a BranchOperation, and
     * resolvable, onTrue and onFalse are compared in that order with null-aware equality, stopping
     * at the first mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            int next = stateMarker + 77;
            stateCounter = next % 128;
            return true;
        }
        if (obj != null) {
            if (BranchOperation.class == obj.getClass()) {
                BranchOperation branchOperation = (BranchOperation) obj;
                ContextHolder resolvable2 = branchOperation.resolvable;
                ContextHolder contextHolder = this.resolvable;
                // Two nulls count as equal; null on only one side is a mismatch.
                if (contextHolder != null ? !contextHolder.equals(resolvable2) : resolvable2 != null) {
                    stateMarker = (stateCounter + 121) % 128;
                    return false;
                }
                Element nextOperation = branchOperation.onTrue;
                Element element = this.onTrue;
                if (element != null ? !element.equals(nextOperation) : nextOperation != null) {
                    return false;
                }
                Element nextOperation2 = branchOperation.onFalse;
                Element element2 = this.onFalse;
                if (element2 != null) {
                    stateCounter = (stateMarker + 117) % 128;
                    return element2.equals(nextOperation2);
                }
                // Reached only when this.onFalse is null, so the nodes match only if the other
                // onFalse is null too; otherwise it falls through to false.
                if (nextOperation2 == null) {
                    int next = stateMarker + 125;
                    stateCounter = next % 128;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Combines the three field hashes with the multiplier 31, using 0 for a null field:
     * (h(resolvable) * 31 + h(onTrue)) * 31 + h(onFalse). For example, hashes 1, 2, 3 give (31 +
     * 2) * 31 + 3 = 1026. int overflow wraps silently, and the fields hashed match those compared
     * in equals.
     */
    @Override
    public final int hashCode() {
        int marker = stateMarker;
        stateCounter = (marker + 29) % 128;
        int onFalseHash = 0;
        ContextHolder contextHolder = this.resolvable;
        int resolvableHash;
        if (contextHolder != null) {
            marker += 51;
            stateCounter = marker % 128;
            resolvableHash = contextHolder.hashCode();
        } else {
            resolvableHash = 0;
        }
        int partial = resolvableHash * 31;
        Element element = this.onTrue;
        int onTrueHash;
        if (element != null) {
            onTrueHash = element.hashCode();
            stateMarker = (stateCounter + 101) % 128;
        } else {
            onTrueHash = 0;
        }
        int combined = (partial + onTrueHash) * 31;
        Element element2 = this.onFalse;
        if (element2 != null) {
            int next = stateMarker + 81;
            stateCounter = next % 128;
            if (next % 2 == 0) {
                element2.hashCode();
                throw null;
            }
            onFalseHash = element2.hashCode();
        }
        return combined + onFalseHash;
    }

    /**
     * The text is a decoded prefix, the condition, a decoded piece, a separator, then onTrue. When
     * onFalse exists, a separator, another decoded piece and a further separator come before
     * onFalse. Each decode call receives a key built from a platform call plus a constant, and
     * every decoded piece is interned.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int prefixKey = TextUtils.indexOf("", '0', 0) + 5274;
        Object[] prefix = new Object[1];
        decode(prefixKey, "", prefix);
        sb.append(((String) prefix[0]).intern());
        sb.append(resolvable);
        int conditionKey = 52120 - TextUtils.lastIndexOf("", '0', 0);
        Object[] condition = new Object[1];
        decode(conditionKey, "", condition);
        sb.append(((String) condition[0]).intern());
        Element element = this.onTrue;
        // The separator before a branch depends on whether that branch is a ResultHandler; the
        // same rule applies to onFalse below.
        if (element instanceof ResultHandler) {
            stateCounter = (stateMarker + 51) % 128;
            int separatorKey = 19991 - Color.red(0);
            Object[] separator = new Object[1];
            decode(separatorKey, "", separator);
            sb.append(((String) separator[0]).intern());
        } else {
            int separatorKey = TextUtils.lastIndexOf("", '0', 0, 0) + 35492;
            Object[] separator = new Object[1];
            decode(separatorKey, "", separator);
            sb.append(((String) separator[0]).intern());
        }
        sb.append(element);
        Element element2 = this.onFalse;
        // With no else branch the text ends right after onTrue.
        if (element2 != null) {
            if (!(element2 instanceof ResultHandler)) {
                int separatorKey = 35491 - TextUtils.getOffsetAfter("", 0);
                Object[] separator = new Object[1];
                decode(separatorKey, "", separator);
                sb.append(((String) separator[0]).intern());
            } else {
                int separatorKey = 19991 - (ViewConfiguration.getTapTimeout() >> 16);
                Object[] separator = new Object[1];
                decode(separatorKey, "", separator);
                sb.append(((String) separator[0]).intern());
            }
            int otherwiseKey = ExpandableListView.getPackedPositionChild(0L) + 33912;
            Object[] otherwise = new Object[1];
            decode(otherwiseKey, "", otherwise);
            sb.append(((String) otherwise[0]).intern());
            if (element2 instanceof ResultHandler) {
                stateCounter = (stateMarker + 69) % 128;
                long uptimeMillis = SystemClock.uptimeMillis();
                int separatorKey = 19992 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                Object[] separator = new Object[1];
                decode(separatorKey, "", separator);
                sb.append(((String) separator[0]).intern());
            } else {
                int separatorKey = 35490 - TextUtils.indexOf("", '0', 0);
                Object[] separator = new Object[1];
                decode(separatorKey, "", separator);
                sb.append(((String) separator[0]).intern());
            }
            sb.append(element2);
        }
        return sb.toString();
    }

    /**
     * The condition is resolved once per call, before either branch runs, and onTrue must be
     * non-null whenever it holds. The chosen branch's AdResult is returned as is.
     */
    @Override
    public final AdResult execute(RequestContext preference, AdQualityCore context) {
        if (this.resolvable.resolve(preference, context).toBoolean()) {
            stateCounter = (stateMarker + 71) % 128;
            return this.onTrue.execute(preference, context);
        }
        Element element = this.onFalse;
        if (element != null) {
            int next = stateCounter + 17;
            stateMarker = next % 128;
            AdResult adResult;
            if (next % 2 != 0) {
                adResult = element.execute(preference, context);
                int unused = 31 / 0;
            } else {
                adResult = element.execute(preference, context);
            }
            return adResult;
        }
        // A false condition with no else branch yields a new AdResult holding Boolean.FALSE
        // instead of null.
        return new AdResult(Boolean.FALSE);
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable is thrown unchanged without a throws
     * clause. The RuntimeException return type only lets callers write throw sneakyThrow(t), which
     * tells the compiler the path ends.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
