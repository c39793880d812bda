/*
 * Evaluates a reflective call by asking ExpressionParser to dispatch the argument list against the
 * host parser, and returns the resulting node when it is a ClassResolver or an Identifier. For any
 * other node it builds an error message by decoding characters pairwise over a 25-entry alphabet.
 * The grid lookups run through reflectively resolved, cached helper methods that share one
 * DecodeState5. It then passes the message and the node to ExpressionParser.reportParseError and
 * returns null. The static counters cursor and seedCounter are stepped modulo 128 throughout, and
 * their parity chooses between branches.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

public final class CommandHandler implements ReflectiveCall {
    /**
     * Parser that both the dispatch and any error report act on; it is set once in the
     * constructor.
     */
    public final ExpressionParser host;
    /**
     * Character table that is read while the alphabet is filled.
     */
    public static final char[] EMPTY_CHARS = {};
    /**
     * Shared by all instances and calls; it is stepped by fixed amounts modulo 128, so it stays in
     * 0..127.
     */
    public static int seedCounter;
    /**
     * Partner counter to seedCounter, also kept in 0..127; each counter is updated from the
     * other's current value.
     */
    public static int cursor = 1;

    public CommandHandler(ExpressionParser expressionParser) {
        this.host = expressionParser;
    }

    /**
     * Any throwable, checked or not, leaves through sneakyThrow without being wrapped, so callers
     * see its original type.
     */
    @Override // com.ironsource.adqualitysdk.sdk.internal.ReflectiveCall
    public final Object call(List args) {
        try {
            ExpressionParser host = this.host;
            // The host and the argument list are packed into an Object array for the dispatch, and
            // the current time, cast to int, is passed as the last value.
            ExpressionNode expressionNode = (ExpressionNode) ExpressionParser.dispatch(new Object[]{host, args}, -1874129936, 1874129936, (int) System.currentTimeMillis());
            // Only these two node kinds count as a valid result; every other node goes down the
            // error path below.
            if (!(expressionNode instanceof ClassResolver) && !(expressionNode instanceof Identifier)) {
                StringBuilder sb = new StringBuilder();
                // For thread ids below 2^22 the shift yields 0, so key is 86; it is subtracted
                // from characters, or multiplied in one odd-length branch.
                byte key = (byte) (86 - (android.os.Process.myTid() >> 22));
                float complexToFloat = TypedValue.complexToFloat(0);
                // Maps the float's sign to -1, 0 or 1; complexToFloat(0) yields 0.0, which gives
                // sign 0 and therefore length 32.
                int sign = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
                int length = 32 - sign;
                cursor = (seedCounter + 31) % 128;
                char[] encoded = ""
                        .toCharArray();
                // Holds the pair cursor (index), the current pair (first, second), and the grid
                // rows and columns that are read back after each helper call.
                DecodeState5 state = new DecodeState5();
                char[] table = EMPTY_CHARS;
                int counter = seedCounter + 31;
                cursor = counter % 128;
                char[] alphabet;
                // Both parities allocate the same 25-slot alphabet, so only the branch taken
                // differs.
                if (counter % 2 == 0) {
                    alphabet = new char[25];
                } else {
                    alphabet = new char[25];
                }
                int index = 0;
                Throwable failure;
                // Decodes the message prefix with a pair table cipher, then reports it together with the node
                decode: while (true) {
                    // First phase: fills the alphabet one slot at a time, passing each table entry
                    // through a reflectively looked-up helper that returns a char.
                    if (index < 25) {
                        char entry = table[index];
                        char decodedEntry;
                        try {
                            Object[] callArgs = {(int) entry};
                            // Methods are cached by integer key, so the class resolution and
                            // getMethod run only on the first miss and later calls reuse the
                            // stored Method.
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-233523752);
                            if (method == null) {
                                char classKey = (char) (TextUtils.getTrimmedLength("") + 24707);
                                int offset = TextUtils.indexOf("", "");
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionCache.resolveClass(classKey, offset,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 39))
                                        .getMethod("", int.class);
                                cache.put(-233523752, method);
                            }
                            decodedEntry = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            // Stores the failure and leaves the loop; the code after the loop
                            // unwraps and rethrows it, so a partly built message is never
                            // reported.
                            failure = thrown;
                            break;
                        }
                        alphabet[index] = decodedEntry;
                        index++;
                        seedCounter = (cursor + 45) % 128;
                        continue;
                    }
                    char columns;
                    try {
                        // Second phase: one more helper call yields the column count used in every
                        // row*columns+col index below; it uses the same cache key as the alphabet
                        // lookup.
                        Object[] callArgs = {55342};
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(-233523752);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (24706 - ImageFormat.getBitsPerPixel(0)),
                                    View.getDefaultSize(0, 0), Drawable.resolveOpacity(0, 0) + 40))
                                    .getMethod("", int.class);
                            cache.put(-233523752, method);
                        }
                        columns = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // Output buffer sized to length; each pair is written at state.index and
                    // state.index + 1.
                    char[] decoded = new char[length];
                    int pairLimit;
                    // An odd length leaves one character outside the pairs, so that character is
                    // decoded on its own and pairLimit bounds the pair loop; an even length is
                    // fully paired, e.g. 32 gives 16 pairs.
                    if (length % 2 != 0) {
                        int step = cursor + 77;
                        seedCounter = step % 128;
                        if (step % 2 != 0) {
                            pairLimit = 48 - sign;
                            decoded[pairLimit] = (char) (encoded[pairLimit] * key);
                        } else {
                            pairLimit = 31 - sign;
                            decoded[pairLimit] = (char) (encoded[pairLimit] - key);
                        }
                    } else {
                        pairLimit = length;
                    }
                    if (pairLimit > 1) {
                        state.index = 0;
                        while (true) {
                            int position = state.index;
                            if (position >= pairLimit) {
                                break;
                            }
                            seedCounter = (cursor + 35) % 128;
                            char first = encoded[position];
                            state.first = first;
                            int next = position + 1;
                            char second = encoded[next];
                            state.second = second;
                            // A doubled pair skips the grid lookup, and key is simply subtracted
                            // from each character.
                            if (first == second) {
                                decoded[position] = (char) (first - key);
                                decoded[next] = (char) (second - key);
                            } else {
                                Map cache;
                                int firstPosition;
                                try {
                                    // The helper receives the shared state and the column count
                                    // and returns a position; the code afterwards reads rowA,
                                    // colA, rowB and colB from state.
                                    Object[] callArgs = new Object[13];
                                    callArgs[12] = state;
                                    callArgs[11] = (int) columns;
                                    callArgs[10] = state;
                                    callArgs[9] = state;
                                    callArgs[8] = (int) columns;
                                    callArgs[7] = state;
                                    callArgs[6] = state;
                                    callArgs[5] = (int) columns;
                                    callArgs[4] = state;
                                    callArgs[3] = state;
                                    callArgs[2] = (int) columns;
                                    callArgs[1] = state;
                                    callArgs[0] = state;
                                    cache = ReflectionCache.methodCache;
                                    Object method = cache.get(551136299);
                                    if (method == null) {
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        Class resolved = (Class) ReflectionCache.resolveClass((char) ((maxVolume > 0.0F ? 1
                                                : maxVolume == 0.0F ? 0 : -1) + 24706),
                                                ViewConfiguration.getEdgeSlop() >> 16,
                                                Drawable.resolveOpacity(0, 0) + 40);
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
                                        method = resolved.getMethod("", parameterTypes);
                                        cache.put(551136299, method);
                                    }
                                    firstPosition = (Integer) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                int colB = state.colB;
                                // A returned position equal to colB needs a second helper result,
                                // which indexes the alphabet for the first output char; the second
                                // output char comes from rowB*columns+colB.
                                if (firstPosition == colB) {
                                    int secondPosition;
                                    try {
                                        Object[] callArgs = new Object[11];
                                        callArgs[10] = state;
                                        callArgs[9] = (int) columns;
                                        callArgs[8] = state;
                                        callArgs[7] = (int) columns;
                                        callArgs[6] = (int) columns;
                                        callArgs[5] = state;
                                        callArgs[4] = state;
                                        callArgs[3] = (int) columns;
                                        callArgs[2] = (int) columns;
                                        callArgs[1] = state;
                                        callArgs[0] = state;
                                        Object method = cache.get(1316879339);
                                        if (method == null) {
                                            Class resolved = (Class) ReflectionCache.resolveClass((char) (24707
                                                    - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                                    ViewConfiguration.getJumpTapTimeout() >> 16,
                                                    TextUtils.getTrimmedLength("") + 40);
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
                                            method = resolved.getMethod("", parameterTypes);
                                            cache.put(1316879339, method);
                                        }
                                        secondPosition = (Integer) ((Method) method).invoke(null, callArgs);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break decode;
                                    }
                                    int target = state.rowB * columns + state.colB;
                                    int slot = state.index;
                                    decoded[slot] = alphabet[secondPosition];
                                    decoded[slot + 1] = alphabet[target];
                                } else {
                                    int rowA = state.rowA;
                                    int rowB = state.rowB;
                                    // Same row: both columns are recomputed through a_2.d with the
                                    // column count, written back into state, and then used as
                                    // indexes.
                                    if (rowA == rowB) {
                                        cursor = (seedCounter + 31) % 128;
                                        int colA = state.colA = com.bytedance.sdk.openadsdk.core.nativeexpress.a_2.d(state.colA,
                                                columns, 1, columns);
                                        int newColB = state.colB = com.bytedance.sdk.openadsdk.core.nativeexpress.a_2.d(colB,
                                                columns, 1, columns);
                                        int slot = state.index;
                                        decoded[slot] = alphabet[rowA * columns + colA];
                                        decoded[slot + 1] = alphabet[rowB * columns + newColB];
                                    } else {
                                        // Different rows: each character takes the other's column.
                                        // For example, with columns 5, rowA 1, colA 2, rowB 3 and
                                        // colB 4, the outputs come from alphabet[9] and
                                        // alphabet[17].
                                        int target = rowB * columns + state.colA;
                                        int slot = state.index;
                                        decoded[slot] = alphabet[rowA * columns + colB];
                                        decoded[slot + 1] = alphabet[target];
                                    }
                                }
                            }
                            // Advances two at a time, and the loop ends once index reaches
                            // pairLimit.
                            state.index += 2;
                        }
                    }
                    // As the last step, every decoded char, including a lone odd one, is XORed
                    // with the same 16-bit mask.
                    for (int i = 0; i < length; i++) {
                        decoded[i] ^= 0x359a;
                    }
                    // The decoded text is interned, and the offending node's string form is
                    // appended to it before the report.
                    ExpressionParser.reportParseError(host, sb.append(((String) (new Object[]{new String(decoded)})[0]).intern()).append(expressionNode)
                            .toString());
                    // Null tells the caller that the arguments did not resolve to a class or an
                    // identifier.
                    return null;
                }
                // Method.invoke wraps a helper's exception in InvocationTargetException, so
                // rethrowing the cause surfaces the helper's own exception; a failure with no
                // cause is rethrown as is.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            return expressionNode;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; its return type only lets this line be written as a
            // throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked at runtime, so any throwable passes through
        // unchanged.
        throw (T) thrown;
    }
}
