/*
 * Supplies the ProviderContract details for the imported BidMachine class: a name, a key, a
 * configuration resolver and a credential pair. Every string comes from decodeString, which reads
 * a slice of the shared encodedChars table, given as a length and an offset. It transforms each
 * char with a key char through three reflectively resolved helpers cached in
 * ReflectionCache.methodCache, then returns the result through a one-slot array. getConfig reaches
 * createConfig through an identityHashCode call. The static counters are stepped modulo 128 by
 * each method, and their parity selects the branch in getKey and getName.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import io.bidmachine.BidMachine;

import java.lang.reflect.Method;
import java.util.Map;

public final class BidMachineInfoProvider implements ProviderContract {
    /**
     * cursor and stepCounter are shared by all instances and stay within 0 to 127, because every
     * write is the other counter plus a constant modulo 128.
     */
    public static int cursor;
    /**
     * This is the source table; decodeString reads slices of it by offset and length, and nothing
     * in this class writes to it.
     */
    public static final char[] encodedChars = {};
    public static int stepCounter = 1;

    // Decodes a string from the encoded table using reflectively resolved helper methods.
    public static void decodeString(int i, int i2, char c, Object[] objArr) {
        // Decodes i chars starting at offset i2 of encodedChars with key c and writes the String
        // to objArr[0]; each caller passes a fresh one-slot array.
        try {
            DecodeState2 decodeState2 = new DecodeState2();
            // A negative length i makes this allocation throw NegativeArraySizeException, while a
            // length of zero skips both loops.
            long[] jArr = new long[i];
            decodeState2.value = 0;
            try {
                while (decodeState2.value < i) {
                    int index = decodeState2.value;
                    // Reads encodedChars from i2 through i2 + i - 1, and that range must lie
                    // inside the table. Otherwise ArrayIndexOutOfBoundsException is thrown, and
                    // since it has no cause the catch rethrows it unchanged.
                    char c2 = encodedChars[i2 + index];
                    Map map = ReflectionCache.methodCache;
                    Object method = map.get(-234030199);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.resolveClass((char) (24706
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                -1 - TextUtils.lastIndexOf("", '0', 0),
                                ExpandableListView.getPackedPositionChild(0L) + 41)).getMethod("", int.class);
                        map.put(-234030199, method);
                    }
                    // The first helper maps the raw table char to a long. The second combines that
                    // long with the current position, a fixed 64-bit constant and the key char c
                    // into the stored value.
                    long jLongValue = (Long) ((Method) method).invoke(null, new Object[]{(int) c2});
                    long j = decodeState2.value;
                    method = map.get(-67278466);
                    if (method == null) {
                        char c3 = (char) (TextUtils.indexOf("", "", 0) + 24707);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class owner = (Class) ReflectionCache.resolveClass(c3,
                                1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                View.resolveSize(0, 0) + 40);
                        method = owner.getMethod("", long.class, long.class, long.class, int.class);
                        map.put(-67278466, method);
                    }
                    jArr[index] = (Long) ((Method) method).invoke(null,
                            new Object[]{jLongValue, j, 4569976509159088441L, (int) c});
                    // The loop never changes decodeState2.value itself; it advances only through
                    // this third helper, which receives the state.
                    method = map.get(1545420799);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(
                                (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 24707),
                                TextUtils.indexOf("", ""), View.resolveSize(0, 0) + 40))
                                .getMethod("", Object.class, Object.class);
                        map.put(1545420799, method);
                    }
                    ((Method) method).invoke(null, new Object[]{decodeState2, decodeState2});
                }
                char[] cArr = new char[i];
                decodeState2.value = 0;
                while (decodeState2.value < i) {
                    // Only the low 16 bits of each stored long survive the char cast.
                    cArr[decodeState2.value] = (char) jArr[decodeState2.value];
                    Map map = ReflectionCache.methodCache;
                    Object method = map.get(1545420799);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ReflectionCache.resolveClass((char) (24708
                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                -1 - ExpandableListView.getPackedPositionChild(0L),
                                TextUtils.indexOf("", "", 0, 0) + 40))
                                .getMethod("", Object.class, Object.class);
                        map.put(1545420799, method);
                    }
                    ((Method) method).invoke(null, new Object[]{decodeState2, decodeState2});
                }
                objArr[0] = new String(cArr);
            } catch (Throwable th) {
                // The cause of a wrapped reflective exception is rethrown so callers see the
                // helper's own exception.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * objArr[0] must be a BidMachineInfoProvider. The method decodes one string and wraps it in an
     * AdcomDisplayUtils, which is returned as the config.
     */
    public static Object createConfig(Object[] objArr, int i, int i2, int i3) {
        BidMachineInfoProvider provider = (BidMachineInfoProvider) objArr[0];
        Object marker = AdcomDisplayUtils.marker;
        // MeasureSpec.getSize(0), getDefaultSize(0, 0) and normalizeMetaState(0) all yield 0, so
        // this reads 10 table chars from offset 48 with key 7224.
        int length = 10 - View.MeasureSpec.getSize(0);
        int offset = 48 - View.getDefaultSize(0, 0);
        char key = (char) (KeyEvent.normalizeMetaState(0) + 7224);
        Object[] out = new Object[1];
        decodeString(length, offset, key, out);
        String str = ((String) out[0]).intern();
        AdcomDisplayUtils config = new AdcomDisplayUtils(str);
        int i4 = stepCounter + 23;
        cursor = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 39 / 0;
        }
        return config;
    }

    @Override
    public final SegmentedText.IntBlockDecoder getCredentials() {
        int marker = SegmentedText.IntBlockDecoder.marker;
        // When the key-repeat timeout is under 65536 ms the shift gives 0. Since indexOf on empty
        // text returns -1, the first string is 21 chars from offset 24 with key 0.
        int i = 21 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int i2 = 23 - TextUtils.indexOf("", '0');
        char c = (char) TextUtils.indexOf("", "", 0, 0);
        Object[] objArr = new Object[1];
        decodeString(i, i2, c, objArr);
        String first = ((String) objArr[0]).intern();
        // getMirror('0') returns '0' (48) because digits have no mirror, lastIndexOf on empty text
        // gives -1, and PointF.length(0, 0) is 0. So the second string is 3 chars from offset 45
        // with key 16404.
        int i3 = AndroidCharacter.getMirror('0') - 45;
        int i4 = TextUtils.lastIndexOf("", '0', 0, 0) + 46;
        float length = PointF.length(0.0F, 0.0F);
        char c2 = (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 16404);
        Object[] objArr2 = new Object[1];
        decodeString(i3, i4, c2, objArr2);
        String second = ((String) objArr2[0]).intern();
        SegmentedText.IntBlockDecoder intBlockDecoder = new SegmentedText.IntBlockDecoder(first, second);
        int i5 = cursor + 87;
        stepCounter = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return intBlockDecoder;
    }

    @Override
    public final ReflectiveResolver getConfig() {
        try {
            // createConfig receives this provider in a one-element array along with its identity
            // hash, and any reflective failure is rethrown unchecked.
            return (ReflectiveResolver) createConfig(new Object[]{this}, -1103808189, 1103808189,
                    ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final String getKey() {
        int i = stepCounter + 3;
        cursor = i % 128;
        Object obj;
        // The parity of stepCounter + 3 selects the branch; with the initial stepCounter of 1 the
        // sum 4 is even, so the second branch runs.
        if (i % 2 != 0) {
            int length = (ViewConfiguration.getTapTimeout() >>> 66) * 30;
            int offset = 51 % (ViewConfiguration.getEdgeSlop() - 19);
            char scrollBarSize = (char) (ViewConfiguration.getScrollBarSize() / 60 * 186);
            Object[] objArr = new Object[1];
            decodeString(length, offset, scrollBarSize, objArr);
            obj = objArr[0];
        } else {
            // When tap timeout and edge slop are under 65536 and the scroll-bar size is under 256,
            // the shifts give 0, so this reads 8 chars from offset 58 with key 12842.
            int length = 8 - (ViewConfiguration.getTapTimeout() >> 16);
            int offset = 58 - (ViewConfiguration.getEdgeSlop() >> 16);
            char scrollBarSize = (char) (12842 - (ViewConfiguration.getScrollBarSize() >> 8));
            Object[] objArr = new Object[1];
            decodeString(length, offset, scrollBarSize, objArr);
            obj = objArr[0];
        }
        String str = ((String) obj).intern();
        int i2 = cursor + 59;
        stepCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return str;
    }

    @Override
    public final Class getHostClass() {
        // cursor is written twice from the same stepCounter snapshot, and only the second value,
        // stepCounter + 29, remains.
        int i = stepCounter;
        cursor = (i + 23) % 128;
        Class<BidMachine> hostClass = BidMachine.class;
        int i2 = i + 29;
        cursor = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return hostClass;
    }

    @Override
    public final String getName() {
        int i = stepCounter + 77;
        cursor = i % 128;
        Object obj;
        // The parity of stepCounter + 77 picks the branch; with the initial stepCounter of 1 the
        // sum 78 is even, so the second branch runs.
        if (i % 2 != 0) {
            int length = 89 >>> Drawable.resolveOpacity(1, 0);
            int offsetBefore = TextUtils.getOffsetBefore("", 0);
            char charAt = (char) (-1 / TextUtils.indexOf("", '3', 1, 0));
            Object[] objArr = new Object[1];
            decodeString(length, offsetBefore, charAt, objArr);
            obj = objArr[0];
        } else {
            // resolveOpacity(0, 0) returns 0 for equal inputs, getOffsetBefore at 0 is 0, and
            // indexOf on empty text is -1. So the name is 24 chars from offset 0 with key 0.
            int length = 24 - Drawable.resolveOpacity(0, 0);
            int offsetBefore = TextUtils.getOffsetBefore("", 0);
            char charAt = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
            Object[] objArr = new Object[1];
            decodeString(length, offsetBefore, charAt, objArr);
            obj = objArr[0];
        }
        return ((String) obj).intern();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so checked throwables escape without a throws clause, and
        // callers use the RuntimeException return type in a throw statement.
        throw (T) thrown;
    }
}
