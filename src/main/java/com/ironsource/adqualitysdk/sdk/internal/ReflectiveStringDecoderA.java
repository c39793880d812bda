/*
 * Provides a comparison node whose match rule accepts outcomes of zero or below, and a getSymbol
 * that builds its string at run time by decoding a short char array. Decoding makes one pass per
 * output char. Each pass calls static helper methods that are looked up by reflection through
 * Reactive.getValue and stored in the shared Reactive.cache map under fixed int keys, so later
 * lookups in this class or the other decoders are skipped. A KeyStreamState object is passed to
 * those helpers and carries the running index and a current char between them. The static counters
 * are rewritten as a side effect of each call.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

public final class ReflectiveStringDecoderA extends ReflectiveDecoderBaseA {

    /**
     * Static counters, kept modulo 128, that getSymbol reads and rewrites; every instance of this
     * class shares them.
     */
    public static int lastIndex = 0;
    public static int nextIndex = 1;
    /**
     * Hands both context holders and the log sink unchanged to ReflectiveDecoderBaseA.
     */
    public ReflectiveStringDecoderA(ContextHolder contextHolder, ContextHolder contextHolder2, LogSink logSink) {
        super(contextHolder, contextHolder2, logSink);
    }

    @Override
    public final boolean matchesCompareResult(int comparison) {
        // Any comparison outcome that is zero or negative counts as a match: -3 and 0 give true, 1
        // gives false.
        return comparison <= 0;
    }

    @Override
    public final String getSymbol() {
        try {
            // Mixes the high byte of the maximum drawing cache size into a constant; the result is
            // later XORed into key[0].
            char keyMask = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 20553);
            int trimmedLength = TextUtils.getTrimmedLength("");
            int counter = nextIndex + 5;
            lastIndex = counter % 128;
            if (counter % 2 != 0) {
                "\u9eff\u5b55\u495f\ue550".toCharArray();
                throw null;
            }
            char[] keySource = "\u9eff\u5b55\u495f\ue550".toCharArray();
            nextIndex = (lastIndex + 109) % 128;
            char[] encrypted = "\ua91a\ue7c6".toCharArray();
            char[] tableSource = "\0\0\0\0".toCharArray();
            // Shared with the reflective helpers, which receive this object and read or change its
            // index and current fields.
            KeyStreamState state = new KeyStreamState();
            int keyLength = keySource.length;
            char[] key = new char[keyLength];
            int tableLength = tableSource.length;
            char[] table = new char[tableLength];
            // key and table are changed during decoding, so the loop works on its own arrays
            // rather than on the source arrays.
            System.arraycopy(keySource, 0, key, 0, keyLength);
            System.arraycopy(tableSource, 0, table, 0, tableLength);
            key[0] = (char) (keyMask ^ key[0]);
            table[2] += (char) trimmedLength;
            int length = encrypted.length;
            char[] decoded = new char[length];
            // The helpers read state.index, so it is reset in the shared state rather than kept in
            // a local.
            state.index = 0;
            // Each step resolves its helper methods reflectively and caches them by key.
            while (state.index < length) {
                nextIndex = (lastIndex + 21) % 128;
                Throwable error;
                // Any failure inside this block leaves it with error set and reaches the rethrow
                // code below; a step that completes continues the loop instead.
                step: {
                    Map cache;
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] args = {state};
                        cache = Reactive.cache;
                        // On a cache miss, the class comes from Reactive.getValue and the
                        // one-Object method z is resolved and cached; invoking it with a null
                        // receiver only works for a static method.
                        Object method = cache.get(-1411765215);
                        if (method == null) {
                            char seed = (char) (TextUtils.indexOf("", "", 0, 0) + 24707);
                            int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) Reactive.getValue(seed, absoluteGravity,
                                    41 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                    .getMethod("z", Object.class);
                            cache.put(-1411765215, method);
                        }
                        // tableIndex and keyIndex come from the helpers z and B, each given the
                        // same state.
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args1 = {state};
                        Object method1 = cache.get(-362514455);
                        if (method1 == null) {
                            method1 = ((Class) Reactive.getValue((char) (24707 - Color.argb(0, 0, 0, 0)), View.resolveSize(0, 0),
                                    TextUtils.indexOf("", '0', 0) + 41)).getMethod("B", Object.class);
                            cache.put(-362514455, method1);
                        }
                        keyIndex = (Integer) ((Method) method1).invoke(null, args1);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break step;
                    }
                    // The key char cycles every four positions (index 5 uses key[1]); its product
                    // is passed to A together with the table char and the state.
                    int product = key[state.index % 4] * 32718;
                    char tableChar = table[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = product;
                        args[0] = state;
                        Object method = cache.get(-1681062328);
                        if (method == null) {
                            Class target = (Class) Reactive.getValue((char) (MotionEvent.axisFromString("") + 24708),
                                    android.os.Process.myPid() >> 22, (ViewConfiguration.getEdgeSlop() >> 16) + 40);
                            Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            method = target.getMethod("A", parameterTypes);
                            cache.put(-1681062328, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break step;
                    }
                    // E's char result replaces table[keyIndex] before that slot can be read again.
                    int keyProduct = key[keyIndex] * 32718;
                    char tableValue = table[tableIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableValue;
                        args[0] = keyProduct;
                        Object method = cache.get(401489628);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class target = (Class) Reactive.getValue((char) ((zoomControlsTimeout < 0L ? -1
                                    : zoomControlsTimeout == 0L ? 0 : 1) + 24706),
                                    View.MeasureSpec.makeMeasureSpec(0, 0),
                                    40 - (ViewConfiguration.getLongPressTimeout() >> 16));
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = target.getMethod("E", parameterTypes);
                            cache.put(401489628, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break step;
                    }
                    table[keyIndex] = charValue;
                    // The same state.current value is stored into the key and used as the mask for
                    // this output char.
                    char current = key[keyIndex] = state.current;
                    int position = state.index;
                    // The output char is the encrypted char XORed with current and two constant
                    // masks; the final char cast keeps only the low 16 bits.
                    decoded[position] = (char) (int) ((long) (current ^ encrypted[position]) ^ (int) (-1618799665 ^ 0xaeaf18325588bd4eL)
                            ^ (char) (int) (48462 ^ 0xaeaf18325588bd4eL));
                    // The next pass and the helpers see the new position only through state.index.
                    state.index = position + 1;
                    continue;
                }
                // Reflective invoke wraps a helper's exception in an InvocationTargetException, so
                // the cause is thrown to keep the original type; lookup errors have no cause and
                // are thrown as they are.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            String str = new String(decoded);
            lastIndex = (nextIndex + 79) % 128;
            // Interning makes equal decoded symbols share one String instance; wrapping the string
            // in the one-element array returns the same value.
            return ((String) (new Object[]{str})[0]).intern();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, leaves unchanged without a throws
     * clause; the RuntimeException return type lets callers write throw sneakyThrow(th).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
