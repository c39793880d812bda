/*
 * Evaluates a list-valued expression by resolving each child node in order and wrapping the
 * collected values in one ConfigValue. The children are fixed at construction; equality and
 * hashing compare them element by element. toString places the children's concatenated text
 * between a prefix and a suffix, both produced by decode. decode turns an encoded string, a key
 * string, a salt and an adjustment into plain text one character at a time. It drives reflective
 * helpers cached in ReflectionBridge.methodCache, which share a CipherState across each round. The
 * static counters are rewritten modulo 128 as methods run.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.bytedance.sdk.openadsdk.core.nativeexpress.a_2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class CompositeResolver extends ExpressionNode {

    public static int stepA;
    public static int stepB = 1;
    public static int stepC;
    public static int stepD = 1;
    public final ExpressionNode[] children;

    /**
     * Copies the list into a fixed-size array, keeping the list's order. Later changes to the list
     * do not reach this node, and a null list throws on size().
     */
    public CompositeResolver(List<ExpressionNode> list, ScopedKey scopedKey) {
        super(scopedKey);
        ExpressionNode[] expressionNodeArr = new ExpressionNode[list.size()];
        this.children = expressionNodeArr;
        list.toArray(expressionNodeArr);
    }

    // Decodes an obfuscated string and stores it in out[0]
    public static void decode(char salt, String encoded, String keyText, int adjust, Object[] out) {
        // Output length equals encoded.length. The key and table are worked on as copies, key[0]
        // is XORed with salt and table[2] is shifted by adjust, so the same inputs with another
        // salt or adjust give different text. keyText must have at least four characters, because
        // key positions are read modulo 4.
        try {
            char[] keyChars = keyText.toCharArray();
            int step = stepC + 79;
            stepD = step % 128;
            char[] encodedChars;
            if (step % 2 == 0) {
                encodedChars = encoded.toCharArray();
                int trap = 87 / 0;
            } else {
                encodedChars = encoded.toCharArray();
            }
            stepC = (stepD + 85) % 128;
            char[] tableChars = "\u4878\u841c\u662d\uaec0".toCharArray();
            // Shared by every helper call in a round: position selects the character being
            // produced, and value is read after the helpers run.
            CipherState state = new CipherState();
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= salt;
            tableCopy[2] += (char) adjust;
            int outLength = encodedChars.length;
            char[] result = new char[outLength];
            state.position = 0;
            // Each round makes one output character: "z" and "B" return two indices, "A" updates
            // the state, and "E" returns a character that is written back into the table, so later
            // rounds depend on earlier ones.
            while (state.position < outLength) {
                Throwable failure;
                round: {
                    Map map;
                    int first;
                    int second;
                    try {
                        Object[] args = {state};
                        map = ReflectionBridge.methodCache;
                        Object method = map.get(-1411765215);
                        if (method == null) {
                            method = ((Class) ReflectionBridge.getHelperClass((char) (24707 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                    ViewConfiguration.getScrollBarFadeDuration() >> 16,
                                    40 - (ViewConfiguration.getWindowTouchSlop() >> 8))).getMethod("z", Object.class);
                            map.put(-1411765215, method);
                        }
                        // first and second index tableCopy and keyCopy, so the helpers must return
                        // values inside those arrays' bounds or the round throws.
                        first = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {state};
                        Object method2 = map.get(-362514455);
                        if (method2 == null) {
                            char classKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 24708);
                            int classOffset = ViewConfiguration.getScrollBarSize() >> 8;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method2 = ((Class) ReflectionBridge.getHelperClass(classKey, classOffset,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 39))
                                    .getMethod("B", Object.class);
                            map.put(-362514455, method2);
                        }
                        second = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable e) {
                        failure = e;
                        break round;
                    }
                    // The key character for this position, selected modulo 4, is scaled by 32718
                    // before being passed to "A" along with a table entry.
                    int product = keyCopy[state.position % 4] * 32718;
                    char tableChar = tableCopy[first];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = product;
                        args[0] = state;
                        Object method = map.get(-1681062328);
                        if (method == null) {
                            char classKey = (char) (24706 - TextUtils.indexOf("", '0', 0, 0));
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class helperClass = (Class) ReflectionBridge.getHelperClass(classKey, complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                                    Color.alpha(0) + 40);
                            Class[] paramTypes = new Class[3];
                            paramTypes[0] = Object.class;
                            paramTypes[2] = paramTypes[1] = int.class;
                            method = helperClass.getMethod("A", paramTypes);
                            map.put(-1681062328, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break round;
                    }
                    int product2 = keyCopy[second] * 32718;
                    char tableChar2 = tableCopy[first];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableChar2;
                        args[0] = product2;
                        Object method = map.get(401489628);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class helperClass = (Class) ReflectionBridge.getHelperClass((char) (24707
                                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                    TextUtils.indexOf("", '0', 0, 0) + 1, 39 - MotionEvent.axisFromString(""));
                            Class[] paramTypes = new Class[2];
                            paramTypes[1] = paramTypes[0] = int.class;
                            method = helperClass.getMethod("E", paramTypes);
                            map.put(401489628, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break round;
                    }
                    // Both arrays are updated before the next round, feeding this round's results
                    // into the next character.
                    tableCopy[second] = charValue;
                    char mixed = keyCopy[second] = state.value;
                    int pos = state.position;
                    // The long XOR chain is cast to int and then to char, so only the low 16 bits
                    // reach the output; mixed and the current encoded character are the
                    // per-position inputs.
                    result[pos] = (char) (int) (mixed ^ encodedChars[pos] ^ 0xaec0662d841c4878L
                            ^ (int) (1435024718 ^ 0xaeaf18325588bd4eL) ^ (char) (int) (48462 ^ 0xaeaf18325588bd4eL));
                    state.position = pos + 1;
                    continue;
                }
                // The cause of an InvocationTargetException is rethrown when present; otherwise
                // the original failure is thrown, and decoding stops midway.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The result is returned through out[0], so callers must pass an array with at least
            // one slot.
            out[0] = new String(result);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            stepA = (stepB + 75) % 128;
            return true;
        }
        if (obj != null) {
            stepA = (stepB + 107) % 128;
            if (CompositeResolver.class == obj.getClass()) {
                return Arrays.equals(this.children, ((CompositeResolver) obj).children);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        stepA = (stepB + 17) % 128;
        int iHashCode = Arrays.hashCode(this.children);
        stepA = (stepB + 47) % 128;
        return iHashCode;
    }

    @Override
    public final String toString() {
        // Prefix text from decode, then ExpressionNode.concatDecoded over the children, then a
        // second decoded string combined with the builder through a_2.i, whose result is returned.
        StringBuilder sb = new StringBuilder();
        char salt = (char) (TextUtils.getOffsetAfter("", 0) + 34400);
        int adjust = -436462283 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] prefixOut = new Object[1];
        decode(salt, "\u2907", "\u357d\ufc1d\u60e5\uf886", adjust, prefixOut);
        StringBuilder withChildren = sb.append(((String) prefixOut[0]).intern()).append(ExpressionNode.concatDecoded(this.children));
        char salt2 = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 42599);
        int adjust2 = TextUtils.indexOf("", '0', 0, 0) - 982340845;
        Object[] suffixOut = new Object[1];
        decode(salt2, "\ue393", "\u121e\u72ab\u67c5\ua3a6", adjust2, suffixOut);
        String result = a_2.i(withChildren, (String) suffixOut[0]);
        stepA = (stepB + 7) % 128;
        return result;
    }

    @Override
    public final ConfigValue evaluate(Environment environment, AdQualityCore adQualityCore) {
        ArrayList arrayList = new ArrayList();
        stepA = (stepB + 103) % 128;
        for (ExpressionNode expressionNode : this.children) {
            stepB = (stepA + 69) % 128;
            // Only getValue() of each resolved result is stored, so the list holds the raw values
            // rather than their wrappers.
            arrayList.add(expressionNode.resolve(environment, adQualityCore).getValue());
        }
        return new ConfigValue(arrayList);
    }

    /**
     * Same erasure-based rethrow as in ClassResolver: any Throwable, checked or not, leaves decode
     * unchanged, and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
