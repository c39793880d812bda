/*
 * SQLite open helper at schema version 1 whose onCreate runs two SQL statements that decodeString
 * produces at run time. decodeString builds a 49-char alphabet by passing keyTable entries through
 * a reflectively resolved method. It then turns the input into output two chars at a time: equal
 * pairs are copied with a shift, and unequal pairs are mapped through alphabet positions held in a
 * DecodeState5. Every output char is finally XORed with a fixed mask. Resolved Method objects are
 * cached in ReflectionCache.methodCache under int keys. The four static counters change only
 * through modulo-128 arithmetic.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * branchCounter and branchSeed are each advanced from the other by onCreate and onUpgrade, and
     * they stay within 0..127.
     */
    public static int branchCounter;
    public static int branchSeed = 1;
    /**
     * cursorC and cursorD are the same kind of mod-128 counters for decodeString; each call first
     * overwrites cursorD from cursorC.
     */
    public static int cursorC;
    public static int cursorD = 1;
    /**
     * decodeString reads this array from index 0 or 1 up to index 48.
     */
    public static final char[] keyTable = {};

    /**
     * str is the database name passed to SQLiteOpenHelper with the default cursor factory;
     * keyValueStore is accepted but not stored.
     */
    public DatabaseHelper(KeyValueStore keyValueStore, Context context, String str) {
        super(context, str, (SQLiteDatabase.CursorFactory) null, 1);
    }

    // Decodes an obfuscated string of the given length; the result is stored in objArr[0].
    public static void decodeString(byte b, String str, int i, Object[] objArr) {
        // b is subtracted from chars that are copied directly, and i is the output length, so str
        // must hold at least i chars. The result goes into objArr[0]. The outer try passes any
        // throwable out unchanged through rethrow.
        try {
            char[] input = str.toCharArray();
            DecodeState5 decodeState5 = new DecodeState5();
            char[] cArr2 = keyTable;
            // The parity of cursorC + 63 sets where the alphabet fill starts. For cursorC = 0 the
            // sum is 63, which is odd, so index 0 is filled. For cursorC = 1 the sum is 64, which
            // is even, so filling starts at 1 and cArr[0] stays the zero char.
            int i3 = cursorC + 63;
            cursorD = i3 % 128;
            char[] cArr = new char[49];
            int i2;
            if (i3 % 2 == 0) {
                i2 = 1;
            } else {
                i2 = 0;
            }
            while (i2 < 49) {
                char c = cArr2[i2];
                char decoded;
                try {
                    Object[] objArr2 = {(int) c};
                    Map map = ReflectionCache.methodCache;
                    Object method = map.get(-233523752);
                    // On a cache miss the class is looked up and its one-int method is resolved
                    // once. The key is shared with the lookup below, so whichever runs first fills
                    // the cache for the other.
                    if (method == null) {
                        char classKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 24707);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionCache.lookupClass(classKey,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1,
                                39 - ExpandableListView.getPackedPositionChild(0L))).getMethod("", int.class);
                        map.put(-233523752, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, objArr2);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                cArr[i2] = decoded;
                i2++;
                // Counter bookkeeping only; it does not change which slots are filled.
                cursorC = (cursorD + 13) % 128;
            }
            cursorC = (cursorD + 107) % 128;
            char charValue;
            try {
                // The same cached method, applied to a fixed argument, yields charValue. charValue
                // then serves as the row width when alphabet positions become indices, as in row *
                // charValue + column.
                Object[] objArr3 = {55340};
                Map map = ReflectionCache.methodCache;
                Object method = map.get(-233523752);
                if (method == null) {
                    method = ((Class) ReflectionCache.lookupClass((char) (24707 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                            ViewConfiguration.getTouchSlop() >> 8, TextUtils.indexOf("", '0', 0, 0) + 41))
                            .getMethod("", int.class);
                    map.put(-233523752, method);
                }
                charValue = (Character) ((Method) method).invoke(null, objArr3);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            char[] cArr3 = new char[i];
            int pairLength;
            // An odd length handles the last char alone by subtracting b. For i = 21, pairLength
            // is 20, cArr3[20] = input[20] - b, and the pairs cover positions 0 to 19.
            if (i % 2 != 0) {
                pairLength = i - 1;
                cArr3[pairLength] = (char) (input[pairLength] - b);
            } else {
                pairLength = i;
            }
            // With pairLength 0 (i of 0 or 1) no pair is processed; otherwise each pass reads
            // input[position] and input[position + 1].
            if (pairLength > 1) {
                decodeState5.position = 0;
                while (decodeState5.position < pairLength) {
                    int position = decodeState5.position;
                    char first = input[position];
                    decodeState5.first = first;
                    char second = input[position + 1];
                    decodeState5.second = second;
                    // Equal chars skip the alphabet entirely; both are just shifted down by b.
                    if (first == second) {
                        cArr3[position] = (char) (first - b);
                        cArr3[position + 1] = (char) (second - b);
                    } else {
                        Map map;
                        int intValue;
                        try {
                            // The 13-parameter method receives decodeState5 and charValue in a
                            // fixed interleaved order. Its int result is compared with
                            // decodeState5.offset. The row, column, width and offset fields read
                            // afterwards come from that same state object.
                            Object[] objArr4 = new Object[13];
                            objArr4[12] = decodeState5;
                            objArr4[11] = (int) charValue;
                            objArr4[10] = decodeState5;
                            objArr4[9] = decodeState5;
                            objArr4[8] = (int) charValue;
                            objArr4[7] = decodeState5;
                            objArr4[6] = decodeState5;
                            objArr4[5] = (int) charValue;
                            objArr4[4] = decodeState5;
                            objArr4[3] = decodeState5;
                            objArr4[2] = (int) charValue;
                            objArr4[1] = decodeState5;
                            objArr4[0] = decodeState5;
                            map = ReflectionCache.methodCache;
                            Object method = map.get(551136299);
                            if (method == null) {
                                method = ((Class) ReflectionCache.lookupClass((char) (24707 - View.combineMeasuredStates(0, 0)),
                                        ViewConfiguration.getWindowTouchSlop() >> 8,
                                        40 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                        .getMethod("", Object.class, Object.class, int.class, Object.class, Object.class,
                                                int.class, Object.class, Object.class, int.class, Object.class,
                                                Object.class, int.class, Object.class);
                                map.put(551136299, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, objArr4);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        int offset = decodeState5.offset;
                        // When the result equals offset, a second resolved method supplies the
                        // first alphabet index, and the second index is width * charValue +
                        // offset.
                        if (intValue == offset) {
                            int intValue2;
                            try {
                                Object[] objArr5 = new Object[11];
                                objArr5[10] = decodeState5;
                                objArr5[9] = (int) charValue;
                                objArr5[8] = decodeState5;
                                objArr5[7] = (int) charValue;
                                objArr5[6] = (int) charValue;
                                objArr5[5] = decodeState5;
                                objArr5[4] = decodeState5;
                                objArr5[3] = (int) charValue;
                                objArr5[2] = (int) charValue;
                                objArr5[1] = decodeState5;
                                objArr5[0] = decodeState5;
                                Object method = map.get(1316879339);
                                if (method == null) {
                                    char classKey = (char) (24706 - ImageFormat.getBitsPerPixel(0));
                                    int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) ReflectionCache.lookupClass(classKey, packedPositionGroup,
                                            41 - (globalActionKeyTimeout < 0L ? -1
                                                    : globalActionKeyTimeout == 0L ? 0 : 1)))
                                            .getMethod("", Object.class, Object.class, int.class, int.class, Object.class,
                                                    Object.class, int.class, int.class, Object.class, int.class,
                                                    Object.class);
                                    map.put(1316879339, method);
                                }
                                intValue2 = (Integer) ((Method) method).invoke(null, objArr5);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            int secondIndex = decodeState5.width * charValue + decodeState5.offset;
                            int current = decodeState5.position;
                            cArr3[current] = cArr[intValue2];
                            cArr3[current + 1] = cArr[secondIndex];
                        } else {
                            int row = decodeState5.row;
                            int width = decodeState5.width;
                            // When row equals width, column and offset are each replaced by a_2.d
                            // with charValue and stored back into decodeState5 before indexing.
                            // Otherwise the first char uses row with offset and the second uses
                            // width with column.
                            if (row == width) {
                                cursorC = (cursorD + 93) % 128;
                                int column = decodeState5.column = com.bytedance.sdk.openadsdk.core.nativeexpress.a_2.d(
                                        decodeState5.column, charValue, 1, charValue);
                                int newOffset = decodeState5.offset = com.bytedance.sdk.openadsdk.core.nativeexpress.a_2.d(
                                        offset, charValue, 1, charValue);
                                int current = decodeState5.position;
                                cArr3[current] = cArr[row * charValue + column];
                                cArr3[current + 1] = cArr[width * charValue + newOffset];
                            } else {
                                int secondIndex = width * charValue + decodeState5.column;
                                int current = decodeState5.position;
                                cArr3[current] = cArr[row * charValue + offset];
                                cArr3[current + 1] = cArr[secondIndex];
                            }
                        }
                    }
                    // The cursor moves two chars per pass, so an even pairLength keeps position +
                    // 1 in range.
                    decodeState5.position += 2;
                }
            }
            // Every output char gets the same XOR with 0x359a before the String is built, whether
            // it was mapped, shifted or is the odd tail.
            for (int i5 = 0; i5 < i; i5++) {
                cArr3[i5] = (char) (cArr3[i5] ^ 0x359a);
            }
            // The method returns void, so the result travels back in objArr[0], which callers read
            // and intern.
            objArr[0] = new String(cArr3);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
        // Counter bookkeeping only; it does not influence which statements run.
        branchCounter = (branchSeed + 105) % 128;
        // The first statement runs only on a writable database; the statement after this block
        // runs either way.
        if (!sQLiteDatabase.isReadOnly()) {
            branchSeed = (branchCounter + 41) % 128;
            // With a window touch slop below 256 and a key repeat timeout below 65536, both shifts
            // yield 0, so b is 108 and the length is 21.
            byte byteValue = (byte) (108 - (ViewConfiguration.getWindowTouchSlop() >> 8));
            int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 21;
            Object[] objArr = new Object[1];
            decodeString(byteValue, "", length, objArr);
            // The decoded text is interned and executed; any failure in decodeString or execSQL
            // propagates out of onCreate.
            sQLiteDatabase.execSQL(((String) objArr[0]).intern());
        }
        // For a double-tap timeout below 65536 and a maximum drawing cache size below 2^24, the
        // shifts yield 0, giving b = 26 and length 67.
        byte b = (byte) (26 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 67;
        Object[] objArr2 = new Object[1];
        decodeString(b, "", length, objArr2);
        sQLiteDatabase.execSQL(((String) objArr2[0]).intern());
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
        // Changes no schema; it only advances branchSeed from branchCounter.
        branchSeed = (branchCounter + 17) % 128;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves unchanged even when checked.
        // The RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
