/*
 * Serves as an expression operator. Its subtract combines two numbers with Java-style promotion,
 * and its decodeString builds a string from keyChars. decodeInto decodes in two passes over a
 * shared DecodeState2: the first turns each packed character into a long through the reflective
 * helpers e and f, and the second narrows those longs to chars and builds the string. Helper
 * Methods are found through ReflectionCache.forName and kept in ReflectionCache.cache under fixed
 * keys. The static counters are shared by all methods and instances and rewritten modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class StringDecoder extends BaseOperator {

    /**
     * Shared counters stepped by fixed amounts and reduced modulo 128; the parity of a step
     * selects branches in decodeInto, decodeString and subtract.
     */
    public static int slotIndex;
    public static int opCounter = 1;
    public static int seqCounter;
    public static int cursor = 1;
    /**
     * Packed input for decodeInto; index offset plus i must stay inside it, so with one entry only
     * length 1 at offset 0 is in range.
     */
    public static final char[] keyChars = {'\u5f0b'};

    /**
     * Operands and key are passed unchanged to BaseOperator.
     */
    public StringDecoder(ExpressionNode leftExpression, ExpressionNode rightExpression, ScopedKey scopedKey) {
        super(leftExpression, rightExpression, scopedKey);
    }

    // Decodes length packed characters starting at offset into a string stored in out[0]
    public static void decodeInto(int length, int offset, char key, Object[] out) {
        try {
            // The state's value field serves as the loop index for both passes.
            DecodeState2 decodeState2 = new DecodeState2();
            // Holds one long per output character; the first pass fills it and the second narrows
            // each entry.
            long[] decoded = new long[length];
            decodeState2.value = 0;
            Throwable error;
            while (true) {
                int index = decodeState2.value;
                if (index < length) {
                    // The counter's parity picks the branch; the branches differ in how they index
                    // keyChars and in the platform calls that feed forName.
                    int counter = seqCounter + 51;
                    cursor = counter % 128;
                    int parity = counter % 2;
                    char[] source = StringDecoder.keyChars;
                    if (parity == 0) {
                        // The even branch indexes by offset shifted left by index; for index 0
                        // this equals offset, the same entry that the odd branch reads as offset
                        // plus index.
                        char packed = source[offset << index];
                        Map map;
                        Long seed;
                        try {
                            // Helper e turns the packed char into a Long seed; calling getClass()
                            // on a null result throws NullPointerException here, before the seed
                            // is used.
                            Object[] args = {(int) packed};
                            map = ReflectionCache.cache;
                            Object method = map.get(-234030199);
                            if (method == null) {
                                method = ((Class) ReflectionCache.forName((char) (24707 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                        48 - AndroidCharacter.getMirror('0'), Color.alpha(0) + 40))
                                        .getMethod("e", int.class);
                                map.put(-234030199, method);
                            }
                            seed = (Long) ((Method) method).invoke(null, args);
                            seed.getClass();
                        } catch (Throwable throwable) {
                            error = throwable;
                            break;
                        }
                        int position = decodeState2.value;
                        long value;
                        try {
                            // Helper f combines the seed, the character position, a fixed constant
                            // and key into the output value, so key affects every character.
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = 1985900025274834530L;
                            args[1] = (long) position;
                            args[0] = seed;
                            Object method = map.get(-67278466);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class owner = (Class) ReflectionCache.forName((char) (24708
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                        TextUtils.getOffsetAfter("", 0), 40 - Drawable.resolveOpacity(0, 0));
                                Class[] types = new Class[4];
                                Class<Long> longType = long.class;
                                types[0] = longType;
                                types[1] = longType;
                                types[2] = longType;
                                types[3] = int.class;
                                method = owner.getMethod("f", types);
                                map.put(-67278466, method);
                            }
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            error = throwable;
                            break;
                        }
                        decoded[index] = value;
                        try {
                            // This method never increments value itself; the loop depends on this
                            // reflective h call, which receives the state twice, to move value to
                            // the next index.
                            Object[] args = new Object[2];
                            args[1] = decodeState2;
                            args[0] = decodeState2;
                            Object method = map.get(1545420799);
                            if (method == null) {
                                method = ((Class) ReflectionCache.forName((char) (ExpandableListView.getPackedPositionChild(0L) + 24708),
                                        View.MeasureSpec.makeMeasureSpec(0, 0),
                                        ExpandableListView.getPackedPositionGroup(0L) + 40))
                                        .getMethod("h", Object.class, Object.class);
                                map.put(1545420799, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            error = throwable;
                            break;
                        }
                    } else {
                        // The odd branch reads offset plus index, so offset plus length minus one
                        // must lie inside keyChars.
                        char packed = source[offset + index];
                        Map map;
                        Long seed;
                        try {
                            Object[] args = {(int) packed};
                            map = ReflectionCache.cache;
                            Object method = map.get(-234030199);
                            if (method == null) {
                                char classKey = (char) (KeyEvent.getDeadChar(0, 0) + 24707);
                                int classOffset = ViewConfiguration.getTouchSlop() >> 8;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.forName(classKey, classOffset, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 39))
                                        .getMethod("e", int.class);
                                map.put(-234030199, method);
                            }
                            seed = (Long) ((Method) method).invoke(null, args);
                            seed.getClass();
                        } catch (Throwable throwable) {
                            error = throwable;
                            break;
                        }
                        int position = decodeState2.value;
                        long value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = 1985900025274834530L;
                            args[1] = (long) position;
                            args[0] = seed;
                            Object method = map.get(-67278466);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.forName((char) (24707 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                        TextUtils.indexOf("", "", 0), ExpandableListView.getPackedPositionType(0L) + 40);
                                Class[] types = new Class[4];
                                Class<Long> longType = long.class;
                                types[0] = longType;
                                types[1] = longType;
                                types[2] = longType;
                                types[3] = int.class;
                                method = owner.getMethod("f", types);
                                map.put(-67278466, method);
                            }
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            error = throwable;
                            break;
                        }
                        decoded[index] = value;
                        try {
                            Object[] args = new Object[2];
                            args[1] = decodeState2;
                            args[0] = decodeState2;
                            Object method = map.get(1545420799);
                            if (method == null) {
                                method = ((Class) ReflectionCache.forName((char) (24707 - TextUtils.getCapsMode("", 0, 0)),
                                        TextUtils.lastIndexOf("", '0', 0) + 1, View.resolveSize(0, 0) + 40))
                                        .getMethod("h", Object.class, Object.class);
                                map.put(1545420799, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            error = throwable;
                            break;
                        }
                    }
                    // Steps the shared counter between characters, so the next character's branch
                    // depends on it.
                    seqCounter = (cursor + 3) % 128;
                    continue;
                }
                // The second pass restarts value at 0 and narrows each long to a char, keeping
                // only the low 16 bits; for example, 0x10041 becomes 0x0041.
                char[] chars = new char[length];
                decodeState2.value = 0;
                while (true) {
                    int charIndex = decodeState2.value;
                    if (charIndex >= length) {
                        String str = new String(chars);
                        int counter = cursor + 1;
                        seqCounter = counter % 128;
                        if (counter % 2 != 0) {
                            throw null;
                        }
                        out[0] = str;
                        return;
                    }
                    seqCounter = (cursor + 53) % 128;
                    chars[charIndex] = (char) (int) decoded[charIndex];
                    // As in the first pass, only the h call advances value, so this loop also ends
                    // only when h moves it forward.
                    try {
                        Object[] args = new Object[2];
                        args[1] = decodeState2;
                        args[0] = decodeState2;
                        Map map = ReflectionCache.cache;
                        Object method = map.get(1545420799);
                        if (method == null) {
                            char classKey = (char) (KeyEvent.keyCodeFromString("") + 24707);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.forName(classKey, complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                                    39 - TextUtils.indexOf("", '0', 0, 0))).getMethod("h", Object.class, Object.class);
                            map.put(1545420799, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        error = throwable;
                        break;
                    }
                }
                break;
            }
            // Reflection wraps a helper's exception, so its cause is thrown when present;
            // otherwise the caught throwable itself is rethrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable throwable) {
            // sneakyThrow rethrows checked exceptions without this method declaring them.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final String decodeString() {
        // Both branches call decodeInto with arguments computed from platform calls, and the
        // caller receives the interned result.
        int counter = slotIndex + 61;
        opCounter = counter % 128;
        Object result;
        if (counter % 2 == 0) {
            int length = 0 / Color.red(0);
            int offset = TextUtils.getTrimmedLength("");
            ViewConfiguration.getZoomControlsTimeout();
            Object[] objArr = new Object[1];
            decodeInto(length, offset, (char) 0, objArr);
            result = objArr[0];
        } else {
            // Color.red(0) and getTrimmedLength("") are both 0, so one character is decoded from
            // offset 0.
            int length = 1 - Color.red(0);
            int offset = TextUtils.getTrimmedLength("");
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // A positive zoom-controls timeout makes the comparison 1, so key is 0; a zero timeout
            // would give key 1.
            char key = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
            Object[] objArr2 = new Object[1];
            decodeInto(length, offset, key, objArr2);
            result = objArr2[0];
        }
        // Interning returns a canonical instance, so identical decoded strings are the same
        // reference.
        return ((String) result).intern();
    }

    @Override
    public final Number subtract(Number number1, Number number2) {
        int counter = opCounter + 99;
        slotIndex = counter % 128;
        if (counter % 2 != 0) {
            boolean leftIsDouble = number1 instanceof Double;
            throw null;
        }
        // Promotion follows Java arithmetic: any Double operand gives a double result, otherwise
        // any Long gives a long, otherwise an int; for example, Integer 5 minus Long 3 returns
        // Long 2.
        if (!(number1 instanceof Double) && !(number2 instanceof Double)) {
            if (!(number1 instanceof Long) && !(number2 instanceof Long)) {
                // Int subtraction wraps on overflow, so Integer.MAX_VALUE minus -1 gives
                // Integer.MIN_VALUE; Float and other types that are neither Double nor Long also
                // land here, and intValue drops their fractions.
                return number1.intValue() - number2.intValue();
            }
            // Long subtraction likewise wraps at the long range instead of widening further.
            Long valueOf = number1.longValue() - number2.longValue();
            slotIndex = (opCounter + 95) % 128;
            return valueOf;
        }
        // Double path: Integer 2 minus Double 0.5 returns Double 1.5.
        return number1.doubleValue() - number2.doubleValue();
    }

    /**
     * Erasure makes the cast unchecked, so the original throwable propagates unchanged; the return
     * type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
