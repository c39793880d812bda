/*
 * Abstract base for nodes that evaluate to a ConfigValue and carry an optional ScopedKey.
 * Subclasses implement evaluate, and resolve keeps evaluating while each result's value is itself
 * a node. decode builds strings by calling helper methods found through reflection and cached in
 * ReflectionBridge.methodCache under int keys, and describe and toDescription use it to wrap items
 * or the key in text. Every method updates the shared static counters flowIndex, flowStep,
 * decodeIndex and decodeStep modulo 128, and some of the branches they take depend on the parity
 * of those counters.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public abstract class ExpressionNode {
    /**
     * Shared by every instance and every thread with no synchronization; each update is a sum
     * taken modulo 128, so the values stay within 0..127 as long as they start non-negative.
     */
    public static int flowIndex;
    public static int flowStep = 1;
    public static int decodeIndex;
    public static int decodeStep = 1;
    /**
     * Read only by decode, whose loops index positions 0 to 13, so the array must keep exactly 14
     * entries.
     */
    public static final byte[] ENCODED_BYTES = {-87, 71, -88, -110, 127, 56, 42, 55, 18, 59, -48, -113, 22, -28};
    /**
     * May be null: toDescription then returns an empty string and getDepth returns -1.
     */
    public final ScopedKey scopedKey;

    public ExpressionNode(ScopedKey scopedKey) {
        this.scopedKey = scopedKey;
    }

    // Rebuilds an encoded string into out[0]; helper methods are resolved reflectively and cached.
    public static void decode(short addend, int seed, int start, int lengthKey, byte mask, Object[] out) {
        // All failures take one path: each reflective call stores its Throwable in error and
        // breaks out of the failed block to the unwrapping code after it, and the outer catch
        // rethrows through sneakyThrow, so checked exceptions escape without a throws clause.
        try {
            DecodeState6 state = new DecodeState6();
            StringBuilder builder = new StringBuilder();
            Throwable error;
            failed: {
                int length;
                int fromTable;
                try {
                    Object[] args = new Object[2];
                    args[1] = 1915735385;
                    args[0] = lengthKey;
                    Map map = ReflectionBridge.methodCache;
                    // On a cache miss the class is loaded and "s" is looked up, then the Method is
                    // stored so later calls skip the lookup. The same key is used at the second
                    // lookup of "s" below, so whichever lookup runs first fills the entry for
                    // both.
                    Object method = map.get(-1723014006);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class helperClass = (Class) ReflectionBridge.loadClass((char) (24706
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1,
                                TextUtils.getCapsMode("", 0, 0) + 40);
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = helperClass.getMethod("s", parameterTypes);
                        map.put(-1723014006, method);
                    }
                    // The helper must return an Integer, or the unboxing cast throws, and that is
                    // handled as a failure. A result of -1 selects the table path, where length is
                    // derived again from ENCODED_BYTES.
                    length = (Integer) ((Method) method).invoke(null, args);
                    if (length == -1) {
                        fromTable = 1;
                    } else {
                        fromTable = 0;
                    }
                } catch (Throwable caught) {
                    error = caught;
                    break failed;
                }
                byte[] table = ExpressionNode.ENCODED_BYTES;
                // Table path: each of the 14 bytes goes through helper "p", then helper "s" maps
                // start to an index, and the byte at that index sets the length.
                if (fromTable != 0) {
                    byte[] converted = new byte[14];
                    decodeStep = (ExpressionNode.decodeIndex + 13) % 128;
                    for (int position = 0; position < 14; position++) {
                        ExpressionNode.decodeIndex = (decodeStep + 79) % 128;
                        byte raw = table[position];
                        byte byteValue;
                        try {
                            Object[] args = {(int) raw};
                            Map map = ReflectionBridge.methodCache;
                            Object method = map.get(-233702498);
                            if (method == null) {
                                char classKey = (char) (KeyEvent.keyCodeFromString("") + 24707);
                                int classOffset = ViewConfiguration.getDoubleTapTimeout() >> 16;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionBridge.loadClass(classKey, classOffset,
                                        41 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                        .getMethod("p", int.class);
                                map.put(-233702498, method);
                            }
                            byteValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break failed;
                        }
                        converted[position] = byteValue;
                    }
                    int tableIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = -408300122;
                        args[0] = start;
                        Map map = ReflectionBridge.methodCache;
                        Object method = map.get(-1723014006);
                        if (method == null) {
                            Class helperClass = (Class) ReflectionBridge.loadClass((char) (24707 - TextUtils.getOffsetBefore("", 0)),
                                    TextUtils.indexOf("", '0', 0) + 1, 39 - TextUtils.indexOf("", '0', 0));
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = helperClass.getMethod("s", parameterTypes);
                            map.put(-1723014006, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    // The XOR with a long is narrowed to int and then byte, so only the low 8 bits
                    // count, and the byte sum gives a length within -128..127.
                    length = (byte) ((byte) (int) (table[tableIndex] ^ 0xa3783509722fcd70L)
                            + (int) (1915735385 ^ 0xa3783509722fcd70L));
                }
                // A length of zero or less skips all appending, so out[0] receives an empty
                // string.
                if (length > 0) {
                    int step = ExpressionNode.decodeIndex + 29;
                    decodeStep = step % 128;
                    int base;
                    int adjust;
                    // Parity chooses between a shifted base and an added base. In the even case, +
                    // binds tighter than <<, so the whole sum start + length + 5 is shifted.
                    if (step % 2 == 0) {
                        base = start + length + 5 << (int) (-408300122 ^ 0xa3783509722fcd70L);
                        if (fromTable != 0) {
                            adjust = 1;
                        } else {
                            adjust = 0;
                        }
                    } else {
                        base = start + length - 2 + (int) (-408300122 ^ 0xa3783509722fcd70L);
                        if ((fromTable ^ 1) == 0) {
                            adjust = 1;
                        } else {
                            adjust = 0;
                        }
                    }
                    // The main loop reads table[pointer] and then decrements it, so pointer and
                    // the length - 1 positions below it must lie in 0..13, or an
                    // ArrayIndexOutOfBoundsException goes out through the failure path.
                    state.pointer = base + adjust;
                    Object appended;
                    try {
                        // Helper "y" receives the state, the seed, a constant and the builder, and
                        // the first character is then read from state.current, so that call has to
                        // set it before the append.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = 175894314;
                        args[1] = seed;
                        args[0] = state;
                        Map map = ReflectionBridge.methodCache;
                        Object method = map.get(-1587026704);
                        if (method == null) {
                            Class helperClass = (Class) ReflectionBridge.loadClass((char) (24707 - (android.os.Process.myTid() >> 22)),
                                    View.getDefaultSize(0, 0), 39 - TextUtils.indexOf("", '0', 0, 0));
                            Class[] parameterTypes = new Class[4];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            parameterTypes[3] = Object.class;
                            method = helperClass.getMethod("y", parameterTypes);
                            map.put(-1587026704, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // The first character seeds the chain of deltas: each later character is built
                    // as an offset from the one before it.
                    state.previous = state.current;
                    decodeStep = (ExpressionNode.decodeIndex + 87) % 128;
                    byte[] unmasked = new byte[14];
                    for (int position = 0; position < 14; position++) {
                        unmasked[position] = (byte) (int) (table[position] ^ 0xa3783509722fcd70L);
                    }
                    decodeStep = (ExpressionNode.decodeIndex + 117) % 128;
                    // The count starts at 1 because one character is already appended, so the loop
                    // adds length - 1 more for a total of length characters.
                    state.counter = 1;
                    while (state.counter < length) {
                        int loopStep = ExpressionNode.decodeIndex + 53;
                        decodeStep = loopStep % 128;
                        if (loopStep % 2 == 0) {
                            throw null;
                        }
                        byte raw = (byte) (int) (table[state.pointer--] ^ 0xa3783509722fcd70L);
                        // With previous 'A' (65), raw 3, addend 2 and mask 0, (byte)(3 + 2) ^ 0 =
                        // 5 gives 'F'. The sum wraps modulo 65536 when it is cast to char.
                        builder.append(state.current = (char) (state.previous + ((byte) (raw + addend) ^ mask)));
                        state.previous = state.current;
                        state.counter++;
                    }
                }
                // The caller reads the result from out[0]; a one-element array serves as the
                // output parameter.
                out[0] = builder.toString();
                return;
            }
            // Reflective calls wrap the target's exception, so the cause is rethrown when present
            // and the wrapper itself only when the cause is null.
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
     * Joins the items in order. Before each item except the first a decoded separator is appended,
     * and a String item is also enclosed between two decoded strings. An empty array gives an
     * empty string, and a null item is appended as "null" with no wrapping because null is not an
     * instance of String.
     */
    public static String describe(Object[] items) {
        StringBuilder builder = new StringBuilder();
        // Used as a boolean: it is 1 only until the first item has been appended.
        int first = 1;
        for (Object item : items) {
            if (first == 0) {
                flowStep = (flowIndex + 119) % 128;
                // The five decode arguments come from platform calls and are passed straight
                // through, so changing any of them changes the decoded text.
                short addend = (short) (-67 - KeyEvent.getDeadChar(0, 0));
                int seed = -2018779694 + (android.os.Process.getThreadPriority(0) + 20 >> 6);
                int start = 1786373930 + (KeyEvent.getMaxKeyCode() >> 16);
                int lengthKey = -43 - ImageFormat.getBitsPerPixel(0);
                byte mask = (byte) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                Object[] decoded;
                Object[] holder = decoded = new Object[1];
                decode(addend, seed, start, lengthKey, mask, decoded);
                // intern returns the canonical instance of the decoded text before it is appended.
                builder.append(((String) holder[0]).intern());
            }
            if (item instanceof String) {
                flowStep = (flowIndex + 87) % 128;
                short beforeAddend = (short) (-38 - (android.os.Process.myPid() >> 22));
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int beforeSeed = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 2018779705;
                int beforeStart = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1786373932;
                int beforeLengthKey = 16777174 + Color.rgb(0, 0, 0);
                byte beforeMask = (byte) KeyEvent.keyCodeFromString("");
                Object[] beforeDecoded;
                Object[] beforeHolder = beforeDecoded = new Object[1];
                decode(beforeAddend, beforeSeed, beforeStart, beforeLengthKey, beforeMask, beforeDecoded);
                builder.append(((String) beforeHolder[0]).intern());
                // The item is appended between the two decoded strings.
                builder.append(item);
                short afterAddend = (short) (Color.argb(0, 0, 0, 0) - 38);
                int afterSeed = View.MeasureSpec.getMode(0) - 2018779704;
                int afterStart = Color.green(0) + 1786373932;
                int afterLengthKey = -43 - android.os.Process.getGidForName("");
                byte afterMask = (byte) (-1 - ImageFormat.getBitsPerPixel(0));
                Object[] afterDecoded;
                Object[] afterHolder = afterDecoded = new Object[1];
                decode(afterAddend, afterSeed, afterStart, afterLengthKey, afterMask, afterDecoded);
                builder.append(((String) afterHolder[0]).intern());
            } else {
                // Any other item is appended through String.valueOf, so its toString decides the
                // text.
                builder.append(item);
            }
            first = 0;
        }
        String description = builder.toString();
        flowStep = (flowIndex + 109) % 128;
        return description;
    }

    /**
     * Returns an empty string when there is no key, and otherwise a decoded prefix followed by the
     * key's toString.
     */
    public final String toDescription() {
        int step = flowIndex + 61;
        int next = step % 128;
        flowStep = next;
        int parity = step % 2;
        ScopedKey key = this.scopedKey;
        if (parity == 0) {
            int trap = 69 / 0;
            if (key == null) {
                next += 45;
                flowIndex = next % 128;
                return "";
            }
        } else if (key == null) {
            next += 45;
            flowIndex = next % 128;
            return "";
        }
        StringBuilder builder = new StringBuilder();
        short addend = (short) (-83 - (ViewConfiguration.getJumpTapTimeout() >> 16));
        int seed = -2018779706 - TextUtils.getTrimmedLength("");
        int start = 1786373933 - View.combineMeasuredStates(0, 0);
        int lengthKey = -42 - TextUtils.getTrimmedLength("");
        float scrollFriction = ViewConfiguration.getScrollFriction();
        byte mask = (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
        Object[] decoded;
        Object[] holder = decoded = new Object[1];
        decode(addend, seed, start, lengthKey, mask, decoded);
        // Appending key calls its toString through StringBuilder.append(Object).
        String description = builder.append(((String) holder[0]).intern()).append(key).toString();
        flowStep = (flowIndex + 109) % 128;
        return description;
    }

    /**
     * Follows a chain of nodes: if node A evaluates to a value wrapping node B, and B evaluates to
     * a plain value, B's ConfigValue is returned. The loop stops when evaluate returns null, which
     * is then returned, or when the value is not a node. There is no limit on how long the chain
     * can be.
     */
    public final ConfigValue resolve(Environment environment, AdQualityCore adQualityCore) {
        ExpressionNode expressionNode = this;
        ConfigValue evaluate;
        while (true) {
            evaluate = expressionNode.evaluate(environment, adQualityCore);
            if (evaluate == null) {
                break;
            }
            int step = flowIndex + 117;
            flowStep = step % 128;
            if (step % 2 == 0) {
                boolean nested = evaluate.getValue() instanceof ExpressionNode;
                int trap = 7 / 0;
                if (!nested) {
                    break;
                }
            } else if (!(evaluate.getValue() instanceof ExpressionNode)) {
                break;
            }
            // Each step continues with the wrapped node, so the same environment and core are
            // passed down the whole chain.
            expressionNode = (ExpressionNode) evaluate.getValue();
        }
        int step = flowStep + 35;
        flowIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return evaluate;
    }

    /**
     * Returns key.getCount() when a key is present and -1 when it is absent.
     */
    public final int getDepth() {
        ScopedKey key = this.scopedKey;
        if (key != null) {
            flowStep = (flowIndex + 25) % 128;
            return key.getCount();
        }
        int step = flowStep + 81;
        flowIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return -1;
    }

    /**
     * Subclasses return the node's result, and resolve calls this repeatedly while each result
     * wraps another node.
     */
    public abstract ConfigValue evaluate(Environment environment, AdQualityCore adQualityCore);

    /**
     * Type erasure makes the cast to T unchecked, so any Throwable is rethrown without being
     * wrapped. The RuntimeException return type lets callers write throw sneakyThrow(...) so the
     * compiler sees the method end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
