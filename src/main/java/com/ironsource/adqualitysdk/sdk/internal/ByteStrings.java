/*
 * Produces the provider values for an ad SDK whose host class is SmaatoSdk: a name, a key, a
 * credentials pair and an endpoint, each built at run time by decode. decode copies the encoded
 * characters and fills a 16-cell square by passing the first 16 keyTable entries through a
 * reflectively loaded char-mapping method. It then rewrites the characters two at a time using
 * their positions in that square, XORs every output character with a fixed mask, and writes the
 * String into result[0]. Reflected Method objects are looked up once and cached in
 * CachedReflection.methods under integer keys. The static counters are shared by every method and
 * updated on each call, and failures from reflective calls are unwrapped and rethrown unchecked.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.smaato.sdk.core.SmaatoSdk;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public final class ByteStrings implements ProviderContract {
    /**
     * offset, cursorC, cursorD and seedE are global counters shared by all calls on all instances;
     * each update takes a sum modulo 128, and several methods branch on the parity of the sum.
     */
    public static int offset;
    public static int cursorC = 1;
    public static int cursorD;
    public static int seedE = 1;
    public static final char[] keyTable = {};

    // Decodes an obfuscated string through a 4x4 character square and stores it in result[0].
    public static void decode(byte delta, String encoded, int length, Object[] result) {
        try {
            int next = seedE + 59;
            cursorD = next % 128;
            char[] chars;
            if (next % 2 != 0) {
                chars = encoded.toCharArray();
                int trap = 35 / 0;
            } else {
                chars = encoded.toCharArray();
            }
            // source is only read from here on; output is a separate array, so the encoded input
            // is never modified.
            char[] source = chars;
            // PairState carries the pair position (index), the two characters (first, second) and
            // their rows and columns between this method and the reflected helpers; the row and
            // column fields read below are never assigned in this method, so their values reach it
            // through the state object passed to the helpers.
            PairState state = new PairState();
            char[] table = keyTable;
            char[] square = new char[16];
            int position = 0;
            Throwable failure;
            decodeLoop:
            while (true) {
                // First phase: each of the 16 cells of square receives the mapped form of the
                // keyTable entry at the same position, so square indexes run 0 to 15.
                if (position < 16) {
                    seedE = (cursorD + 51) % 128;
                    char entry = table[position];
                    char mapped;
                    try {
                        Object[] args = {(int) entry};
                        Map methods = CachedReflection.methods;
                        // The mapping Method is resolved on first use and cached under -233523752;
                        // the column lookup after this loop uses the same key, so whichever lookup
                        // runs first fills the cache for both.
                        Object method = methods.get(-233523752);
                        if (method == null) {
                            method = ((Class) CachedReflection.loadClass((char) (Gravity.getAbsoluteGravity(0, 0) + 24707),
                                    ExpandableListView.getPackedPositionChild(0L) + 1,
                                    39 - ImageFormat.getBitsPerPixel(0))).getMethod("", int.class);
                            methods.put(-233523752, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        // A failed lookup or invocation leaves the loop with failure set, and the
                        // code after the loop turns it into the thrown exception.
                        break;
                    }
                    square[position] = mapped;
                    position++;
                    continue;
                }
                // Once the square is full, the same mapping method applied to a fixed argument
                // yields columns, the row width used by every row * columns + col index below.
                cursorD = (seedE + 85) % 128;
                char columns;
                try {
                    Object[] args = {55343};
                    Map methods = CachedReflection.methods;
                    Object method = methods.get(-233523752);
                    if (method == null) {
                        char classKey = (char) (24707 - TextUtils.indexOf("", ""));
                        int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) CachedReflection.loadClass(classKey, combineMeasuredStates,
                                41 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                .getMethod("", int.class);
                        methods.put(-233523752, method);
                    }
                    columns = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                // Pairs are handled two at a time, so when length is odd the last character is
                // handled first and on its own by subtracting delta. For example, with length 7
                // output[6] = source[6] - delta, and pairLength 6 leaves indexes 0 to 5 for the
                // pair loop.
                char[] output = new char[length];
                int pairLength;
                if (length % 2 != 0) {
                    int seed = seedE;
                    int check = seed + 57;
                    cursorD = check % 128;
                    if (check % 2 != 0) {
                        pairLength = length + 120;
                        output[pairLength] = (char) (source[pairLength] - delta);
                    } else {
                        pairLength = length - 1;
                        output[pairLength] = (char) (source[pairLength] - delta);
                    }
                    seed += 81;
                    cursorD = seed % 128;
                } else {
                    pairLength = length;
                }
                // When fewer than two characters remain for pairing, the pair loop is skipped and
                // only the mask below is applied.
                if (pairLength > 1) {
                    state.index = 0;
                    while (true) {
                        int index = state.index;
                        if (index >= pairLength) {
                            break;
                        }
                        char first = source[index];
                        state.first = first;
                        int nextIndex = index + 1;
                        char second = source[nextIndex];
                        state.second = second;
                        // A pair of identical characters bypasses the square: both are only
                        // shifted down by delta, so with delta 2 the pair 'd','d' becomes 'b','b'
                        // before masking.
                        if (first == second) {
                            output[index] = (char) (first - delta);
                            output[nextIndex] = (char) (second - delta);
                        } else {
                            Map methods;
                            int located;
                            try {
                                // The 13-argument helper receives the shared state and columns and
                                // returns a value that is compared with state.colA below to choose
                                // how the pair is rewritten.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) columns;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) columns;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) columns;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) columns;
                                args[1] = state;
                                args[0] = state;
                                methods = CachedReflection.methods;
                                Object method = methods.get(551136299);
                                if (method == null) {
                                    Class owner = (Class) CachedReflection.loadClass((char) (TextUtils.getTrimmedLength("") + 24707),
                                            View.combineMeasuredStates(0, 0), 40 - Drawable.resolveOpacity(0, 0));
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
                                    method = owner.getMethod("", parameterTypes);
                                    methods.put(551136299, method);
                                }
                                located = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decodeLoop;
                            }
                            int colA = state.colA;
                            // There are three cases. When the helper result equals colA, a second
                            // helper supplies the first cell and the second cell sits at row rowB,
                            // column colA. When both characters share a row, their columns are
                            // replaced before lookup. Otherwise the cells are (rowA, colA) and
                            // (rowB, colB).
                            if (located == colA) {
                                int swapped;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) columns;
                                    args[8] = state;
                                    args[7] = (int) columns;
                                    args[6] = (int) columns;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) columns;
                                    args[2] = (int) columns;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = methods.get(1316879339);
                                    if (method == null) {
                                        Class owner = (Class) CachedReflection.loadClass((char) (24707
                                                - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                                TextUtils.indexOf("", "", 0), MotionEvent.axisFromString("") + 41);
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
                                        method = owner.getMethod("", parameterTypes);
                                        methods.put(1316879339, method);
                                    }
                                    swapped = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decodeLoop;
                                }
                                // Cells are laid out row by row, so with columns 4, rowB 2 and
                                // colA 1 the second character comes from square[9].
                                int secondCell = state.rowB * columns + state.colA;
                                int outIndex = state.index;
                                output[outIndex] = square[swapped];
                                output[outIndex + 1] = square[secondCell];
                            } else {
                                int rowA = state.rowA;
                                int rowB = state.rowB;
                                if (rowA == rowB) {
                                    // In the same-row case, a_2.d produces the new colB and colA
                                    // values, which are written back into state before both are
                                    // used as indexes into square.
                                    int seed = seedE = (cursorD + 39) % 128;
                                    int newColB = state.colB = com.bytedance.sdk.openadsdk.core.nativeexpress.a_2.d(state.colB,
                                            columns, 1, columns);
                                    int newColA = state.colA = com.bytedance.sdk.openadsdk.core.nativeexpress.a_2.d(colA,
                                            columns, 1, columns);
                                    int outIndex = state.index;
                                    output[outIndex] = square[rowA * columns + newColB];
                                    output[outIndex + 1] = square[rowB * columns + newColA];
                                    cursorD = (seed + 9) % 128;
                                } else {
                                    int secondCell = rowB * columns + state.colB;
                                    int outIndex = state.index;
                                    output[outIndex] = square[rowA * columns + colA];
                                    output[outIndex + 1] = square[secondCell];
                                }
                            }
                        }
                        // index advances by two after every pair, including identical pairs, so
                        // pairs never overlap.
                        state.index += 2;
                    }
                }
                // The mask is applied to every output character, including the odd tail and the
                // identical pairs, so each earlier step produces unmasked values; for example
                // 0x0001 ^ 0x359a gives 0x359b.
                for (int i = 0; i < length; i++) {
                    output[i] ^= 0x359a;
                }
                result[0] = new String(output);
                return;
            }
            // Reflective invocations wrap the callee's exception in InvocationTargetException, so
            // its cause is thrown when present; lookup failures such as NoSuchMethodException have
            // no cause and are thrown as they are.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves decode through rethrow, so decode declares
            // no checked exceptions.
            throw rethrow(thrown);
        }
    }

    /**
     * Decodes and interns the key. selector, inverseSelector and hash are never read, and args[0]
     * is only cast, so a non-ByteStrings first element fails with ClassCastException. The delta
     * and length come from framework calls with zero or empty arguments rather than from literals.
     */
    public static Object computeKey(Object[] args, int selector, int inverseSelector, int hash) {
        ByteStrings self = (ByteStrings) args[0];
        offset = (cursorC + 77) % 128;
        byte delta = (byte) (126 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        int length = KeyEvent.keyCodeFromString("") + 6;
        Object[] result = new Object[1];
        decode(delta, "", length, result);
        // intern makes equal decoded strings share a single instance across calls.
        String key = ((String) result[0]).intern();
        int check = offset + 85;
        cursorC = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        return key;
    }

    @Override
    public final ProviderInfo.Credentials getCredentials() {
        // Reading the field makes sure the class is initialized.
        int counter = ProviderInfo.Credentials.counter;
        // Two strings are decoded, each with its own delta and length, and passed to Credentials
        // in the order first, second.
        byte firstDelta = (byte) (56 - Drawable.resolveOpacity(0, 0));
        float length = PointF.length(0.0F, 0.0F);
        int firstLength = 17 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        Object[] firstResult = new Object[1];
        decode(firstDelta, "", firstLength, firstResult);
        String first = ((String) firstResult[0]).intern();
        byte secondDelta = (byte) (23 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        int secondLength = 3 - View.resolveSizeAndState(0, 0, 0);
        Object[] secondResult = new Object[1];
        decode(secondDelta, "", secondLength, secondResult);
        String second = ((String) secondResult[0]).intern();
        ProviderInfo.Credentials credentials = new ProviderInfo.Credentials(first, second);
        offset = (cursorC + 63) % 128;
        return credentials;
    }

    @Override
    public final Endpoint getConfig() {
        // Reading the field makes sure the class is initialized.
        Object instance = SmaatoEndpoint.instance;
        // A single decoded string becomes the value of a new SmaatoEndpoint, so each call returns
        // a fresh endpoint object.
        byte delta = (byte) (126 - TextUtils.getOffsetAfter("", 0));
        int length = 6 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] result = new Object[1];
        decode(delta, "", length, result);
        String value = ((String) result[0]).intern();
        SmaatoEndpoint endpoint = new SmaatoEndpoint(value);
        int check = offset + 73;
        cursorC = check % 128;
        if (check % 2 == 0) {
            int trap = 13 / 0;
        }
        return endpoint;
    }

    @Override
    public final String getKey() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The key goes through computeKey, which ignores the selector pair and the hash, so the
        // result depends only on what decode produces. The hash comes from a reflected static
        // System method called with this, and failures of that reflection are the checked
        // exceptions declared here.
        return (String) computeKey(new Object[]{this}, -709946620, 709946620,
                ((Integer) System.class.getMethod("", Object.class).invoke(null, this)).intValue());
    }

    @Override
    public final Class getHostClass() {
        // Returns SmaatoSdk.class and only updates cursorC from offset along the way; no decoding
        // takes place.
        int current = offset;
        int next = current + 61;
        cursorC = next % 128;
        if (next % 2 == 0) {
            Class<SmaatoSdk> smaatoClass = SmaatoSdk.class;
            throw null;
        }
        Class<SmaatoSdk> smaatoClass = SmaatoSdk.class;
        current += 105;
        cursorC = current % 128;
        if (current % 2 == 0) {
            throw null;
        }
        return smaatoClass;
    }

    @Override
    public final String getName() {
        cursorC = (offset + 35) % 128;
        // delta and length are ViewConfiguration values shifted right by 16 and added to fixed
        // numbers, so those values shift both parameters.
        byte delta = (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 42);
        int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 29;
        Object[] result = new Object[1];
        decode(delta, "",
                length, result);
        String name = ((String) result[0]).intern();
        offset = (cursorC + 125) % 128;
        return name;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any throwable passes through unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...), and the method
        // never actually returns.
        throw (T) thrown;
    }
}
