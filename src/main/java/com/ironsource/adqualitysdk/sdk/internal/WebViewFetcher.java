/*
 * Fetches WebViews for an object through provider resolution: the context supplies an Environment,
 * the loader resolves it with the object as the only argument, and the result is cast to a list of
 * WebView. Any Exception on that path is logged under a decoded tag, with a decoded message
 * followed by this fetcher's name, and the caller gets null. The decode helper first maps a seed
 * table through a reflectively resolved char function. It then transforms the input two characters
 * at a time with row and column lookups into that table and XORs each character at the end. The
 * static opCounterX and opCounterY are shared by all decode calls.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class WebViewFetcher implements ActivityContext {
    /**
     * Source of the Environment and the context that are passed to resolve.
     */
    public final AdQualityCore context;
    /**
     * Resolver called with the Environment, the context and the argument list.
     */
    public final ProviderConfig loader;
    /**
     * Appended to the error message so that a failed fetch can be told apart from others.
     */
    public final String name;
    /**
     * Static counters rewritten throughout decode, kept modulo 128 and not locked; their parity
     * picks some paths.
     */
    public static int opCounterX = 1;
    public static int opCounterY;
    /**
     * Seed table read by index in decode; its first 25 entries are mapped into the lookup table.
     */
    public static final char[] opSeed = {};

    public WebViewFetcher(AdQualityCore adQualityCore, ProviderConfig providerConfig, String str) {
        this.context = adQualityCore;
        this.loader = providerConfig;
        this.name = str;
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ActivityContext
    public final List<WebView> fetchWebViews(Object obj) {
        try {
            // Collections.singletonList passes the object as an immutable one-element argument
            // list.
            return (List) this.loader.resolve((Environment) AdQualityCore.dispatch(new Object[]{this.context}, 16987157, -16987156, (int) System.currentTimeMillis()), this.context, Collections.singletonList(obj)).getResult();
        } catch (Exception e) {
            byte b = (byte) (TextUtils.indexOf("", '0') + 29);
            int i = TextUtils.getCapsMode("", 0, 0) + 16;
            Object[] objArr = new Object[1];
            decode(b, "", i, objArr);
            // The tag and the message prefix are decoded again on each failure and interned.
            String tag = ((String) objArr[0]).intern();
            StringBuilder builder = new StringBuilder();
            byte b1 = (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 76);
            int i1 = 28 - View.resolveSizeAndState(0, 0, 0);
            Object[] objArr1 = new Object[1];
            decode(b1, "", i1, objArr1);
            // The message is the decoded prefix followed by this fetcher's name.
            Logger.logErrorMessage(tag, builder.append(((String) objArr1[0]).intern()).append(this.name).toString());
            // Failure is signalled by null, not by an empty list, so callers must check for it.
            return null;
        }
    }

    // Decodes an encoded string and stores the result in objArr[0].
    public static void decode(byte b, String str, int i, Object[] objArr) {
        // Each Throwable raised here, including checked ones from reflection, leaves through
        // sneakyThrow without being declared.
        try {
            int i4 = opCounterY + 55;
            opCounterX = i4 % 128;
            if (i4 % 2 == 0) {
                str.toCharArray();
                throw null;
            }
            // Only the first i input characters are read, so a string shorter than i throws
            // ArrayIndexOutOfBoundsException.
            char[] charArray = str.toCharArray();
            DecodeState3 decodeState3 = new DecodeState3();
            char[] cArr = opSeed;
            opCounterY = (opCounterX + 77) % 128;
            // Lookup table read in row-major order with gridSize entries per row, so entry (row,
            // col) sits at row * gridSize + col.
            char[] cArr2 = new char[25];
            int i5 = 0;
            Throwable error;
            decoding:
            while (true) {
                // Fills the table: each of the first 25 seed characters goes through the cached
                // int-to-char method.
                if (i5 < 25) {
                    opCounterY = (opCounterX + 39) % 128;
                    char seedChar = cArr[i5];
                    char mappedChar;
                    try {
                        Object[] args = {(int) seedChar};
                        Map map = ReflectionCache.methodCache;
                        // The method is resolved once and stored in methodCache under a fixed key;
                        // the gridSize lookup below shares that key.
                        Object method = map.get(-233523752);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (24707 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 40)).getMethod("", int.class);
                            map.put(-233523752, method);
                        }
                        mappedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // A failed invocation breaks out of decoding to the rethrow at the end.
                        error = t;
                        break;
                    }
                    cArr2[i5] = mappedChar;
                    i5++;
                    continue;
                }
                char gridSize;
                try {
                    // gridSize comes from the same char method applied to the fixed value 55342.
                    Object[] args = {55342};
                    Map map = ReflectionCache.methodCache;
                    Object method = map.get(-233523752);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionCache.resolveClass((char) (24708 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                View.MeasureSpec.getMode(0), (ViewConfiguration.getFadingEdgeLength() >> 16) + 40))
                                .getMethod("", int.class);
                        map.put(-233523752, method);
                    }
                    gridSize = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                // The output has length i; with an odd i the last input character is handled
                // alone, reduced by b and left out of the pair loop.
                char[] cArr3 = new char[i];
                int i3;
                // For i = 5, position 4 becomes charArray[4] - b, and pairs (0,1) and (2,3) go
                // through the rules below; for i = 1 no pair is processed.
                if (i % 2 != 0) {
                    i3 = i - 1;
                    cArr3[i3] = (char) (charArray[i3] - b);
                } else {
                    i3 = i;
                }
                // i3 is even here, so both characters of each pair are in range.
                if (i3 > 1) {
                    decodeState3.pos = 0;
                    while (true) {
                        int pos = decodeState3.pos;
                        if (pos >= i3) {
                            break;
                        }
                        // The current pair is stored in the shared state object so that the
                        // reflective calls below can read it.
                        char first = charArray[pos];
                        decodeState3.first = first;
                        int next = pos + 1;
                        char second = charArray[next];
                        decodeState3.second = second;
                        // A pair of equal characters bypasses the table and each is only reduced
                        // by b, so with b = 3 the pair "dd" becomes "aa" before the final XOR.
                        if (first == second) {
                            cArr3[pos] = (char) (first - b);
                            cArr3[next] = (char) (second - b);
                            opCounterX = (opCounterY + 91) % 128;
                        } else {
                            Map map;
                            int rowResult;
                            try {
                                // The state object and gridSize are passed repeatedly to a cached
                                // thirteen-parameter method; after it returns, the code reads
                                // rowA, rowB, colA and colB from the state.
                                Object[] args = new Object[13];
                                args[12] = decodeState3;
                                args[11] = (int) gridSize;
                                args[10] = decodeState3;
                                args[9] = decodeState3;
                                args[8] = (int) gridSize;
                                args[7] = decodeState3;
                                args[6] = decodeState3;
                                args[5] = (int) gridSize;
                                args[4] = decodeState3;
                                args[3] = decodeState3;
                                args[2] = (int) gridSize;
                                args[1] = decodeState3;
                                args[0] = decodeState3;
                                map = ReflectionCache.methodCache;
                                Object method = map.get(551136299);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class cls = (Class) ReflectionCache.resolveClass((char) (24708
                                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                            -1 - TextUtils.indexOf("", '0', 0), 40 - View.resolveSize(0, 0));
                                    Class[] types = new Class[13];
                                    types[0] = Object.class;
                                    types[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    types[2] = intType;
                                    types[3] = Object.class;
                                    types[4] = Object.class;
                                    types[5] = intType;
                                    types[6] = Object.class;
                                    types[7] = Object.class;
                                    types[8] = intType;
                                    types[9] = Object.class;
                                    types[10] = Object.class;
                                    types[11] = intType;
                                    types[12] = Object.class;
                                    method = cls.getMethod("", types);
                                    map.put(551136299, method);
                                }
                                rowResult = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decoding;
                            }
                            // The first reflective result is compared with colB read from the
                            // state: a match sends the pair to the branch below, otherwise the row
                            // rule or the rectangle rule applies.
                            int colB = decodeState3.colB;
                            if (rowResult == colB) {
                                int index;
                                // The first output index comes from a cached eleven-parameter
                                // method, while the second is computed directly as rowB * gridSize
                                // + colB.
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = decodeState3;
                                    args[9] = (int) gridSize;
                                    args[8] = decodeState3;
                                    args[7] = (int) gridSize;
                                    args[6] = (int) gridSize;
                                    args[5] = decodeState3;
                                    args[4] = decodeState3;
                                    args[3] = (int) gridSize;
                                    args[2] = (int) gridSize;
                                    args[1] = decodeState3;
                                    args[0] = decodeState3;
                                    Object method = map.get(1316879339);
                                    if (method == null) {
                                        char keyChar = (char) (ImageFormat.getBitsPerPixel(0) + 24708);
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        Class cls = (Class) ReflectionCache.resolveClass(keyChar,
                                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1,
                                                41 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                        Class[] types = new Class[11];
                                        types[0] = Object.class;
                                        types[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        types[2] = intType;
                                        types[3] = intType;
                                        types[4] = Object.class;
                                        types[5] = Object.class;
                                        types[6] = intType;
                                        types[7] = intType;
                                        types[8] = Object.class;
                                        types[9] = intType;
                                        types[10] = Object.class;
                                        method = cls.getMethod("", types);
                                        map.put(1316879339, method);
                                    }
                                    index = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break decoding;
                                }
                                int index1 = decodeState3.rowB * gridSize + decodeState3.colB;
                                int p = decodeState3.pos;
                                cArr3[p] = cArr2[index];
                                cArr3[p + 1] = cArr2[index1];
                            } else {
                                // For a pair on the same row, both columns are replaced by a
                                // helper's result from the column, gridSize, 1 and gridSize, and
                                // the new columns are also written back to the state.
                                int rowA = decodeState3.rowA;
                                int rowB = decodeState3.rowB;
                                if (rowA == rowB) {
                                    int colA = decodeState3.colA = com.bytedance.sdk.openadsdk.core.nativeexpress.a_2.d(decodeState3.colA,
                                            gridSize, 1, gridSize);
                                    int newColB = decodeState3.colB = com.bytedance.sdk.openadsdk.core.nativeexpress.a_2.d(colB,
                                            gridSize, 1, gridSize);
                                    int p = decodeState3.pos;
                                    cArr3[p] = cArr2[rowA * gridSize + colA];
                                    cArr3[p + 1] = cArr2[rowB * gridSize + newColB];
                                } else {
                                    // Otherwise each character keeps its own row and takes the
                                    // other's column: with gridSize g, rowA 1, colA 4, rowB 3 and
                                    // colB 0, the outputs are cArr2[g] and cArr2[3g + 4].
                                    int index1 = rowB * gridSize + decodeState3.colA;
                                    int p = decodeState3.pos;
                                    cArr3[p] = cArr2[rowA * gridSize + colB];
                                    cArr3[p + 1] = cArr2[index1];
                                }
                            }
                        }
                        // Moves to the next pair; pos stays even, so the loop ends exactly at i3.
                        decodeState3.pos += 2;
                    }
                }
                // The XOR covers all i characters, including the odd leftover; the 65535 mask
                // keeps the result within 16 bits for the char cast.
                for (int i9 = 0; i9 < i; i9++) {
                    cArr3[i9] = (char) ((cArr3[i9] ^ 13722) & 65535);
                }
                String str2 = new String(cArr3);
                opCounterX = (opCounterY + 83) % 128;
                // The result is handed back through objArr[0] rather than as a return value.
                objArr[0] = str2;
                return;
            }
            // Method.invoke wraps thrown exceptions in InvocationTargetException, so the cause,
            // when present, is rethrown to surface the original error.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so checked throwables escape undeclared; the
        // RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
