/*
 * Reads typed settings from the JSON payload held by the JsonHolder base class. Each getter first
 * builds its key string with decodeChars or decodeBytes, then reads it with optInt, optLong,
 * optString or optJSONObject and a fixed default. Both decoders read the static tables and keys
 * that resolve() assigns in the static initializer, so they depend on class initialization having
 * finished. The two-level getters fetch a nested object first and return a decoded fallback string
 * when it is absent. The static counters mixCounter, mixState, decodeState and decodeCounter are
 * rewritten by most calls and shared by all threads without synchronization.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Extends JsonHolder, whose getPayload() supplies the JSON every getter reads and whose
 * getDefaults() supplies the lists the list getters extend.
 */
public final class ConfigReader extends JsonHolder {
    /**
     * Char table that decodeChars maps entry by entry and then indexes with each source byte plus
     * the base argument.
     */
    public static char[] data;
    /**
     * Passed to a reflective int method in decodeChars; its result is subtracted from every
     * decoded char.
     */
    public static int offset;
    /**
     * Read by decodeChars only when inited is false.
     */
    public static boolean enabled;
    /**
     * Set to true by resolve(); decodeChars builds output only once this is true.
     */
    public static boolean inited;
    /**
     * Feeds the start-position arithmetic in decodeBytes and the reflective lookup of the table
     * index.
     */
    public static int seed;
    /**
     * Combined with lengthKey to get the character count in decodeBytes, and added to the
     * table-derived count when that path is taken.
     */
    public static int secret;
    /**
     * Passed unchanged to the reflective call that produces the first character in decodeBytes.
     */
    public static int step;
    /**
     * Byte table walked backwards by decodeBytes; each entry is XOR-ed with a 64-bit constant
     * before use.
     */
    public static byte[] table;
    /**
     * mixState and mixCounter are updated alternately by the getters; each new value is the other
     * plus an offset, taken mod 128.
     */
    public static int mixState;
    /**
     * decodeState and decodeCounter play the same alternating role inside the two decoders.
     */
    public static int decodeState;
    public static int decodeCounter;
    public static int mixCounter;
    /**
     * 120 seconds converted to milliseconds, i.e. 120000; used as the default when getIntValue
     * finds no value.
     */
    public final int timeoutMillis = (int) TimeUnit.SECONDS.toMillis(120L);

    static {
        // The counters are set before resolve() so that decoders called during initialization see
        // known values.
        mixCounter = 1;
        decodeCounter = 1;
        resolve();
        // The results of these framework calls are discarded, so they change no field here.
        Gravity.getAbsoluteGravity(0, 0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        TextUtils.getCapsMode("", 0, 0);
        TextUtils.indexOf("", '0', 0);
        KeyEvent.keyCodeFromString("");
        Color.rgb(0, 0, 0);
        ImageFormat.getBitsPerPixel(0);
        // mixState has not yet been assigned at this point, so it holds the int default 0 and
        // mixCounter becomes (0 + 3) % 128 = 3.
        mixCounter = (mixState + 3) % 128;
    }

    /**
     * Decodes two strings and interns them without keeping the results, then stores the settings
     * through setConfig.
     */
    public ConfigReader(SdkConfig settings) {
        // For packed position 0 the type is 0, so the base comes out as 127.
        int firstBase = ExpandableListView.getPackedPositionType(0L) + 127;
        Object[] firstKey = new Object[1];
        decodeChars(firstBase, "", firstKey);
        ((String) firstKey[0]).intern();
        // The fling velocity is well below 65536, so shifting right by 16 yields 0 and the base is
        // again 127.
        int secondBase = 127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] secondKey = new Object[1];
        decodeChars(secondBase, "", secondKey);
        ((String) secondKey[0]).intern();
        // setConfig runs last, after both decodes; if either decode throws, the settings are never
        // stored.
        setConfig(settings);
    }

    // Decodes an obfuscated string through the char table and stores it in out[0].
    public static void decodeChars(int base, String source, Object[] out) {
        // Everything is wrapped so that checked exceptions from reflection can be rethrown
        // unchecked through sneakyThrow.
        try {
            int entry = decodeState + 23;
            ConfigReader.decodeCounter = entry % 128;
            if (entry % 2 == 0) {
                throw null;
            }
            byte[] bytes = source.getBytes("");
            // The cursor carries index and length between this loop and the reflective advance
            // method, which receives it as both of its arguments.
            CharCursor cursor = new CharCursor();
            char[] chars = ConfigReader.data;
            Throwable error;
            decode: {
                // When data is non-null, each char is mapped through a reflectively found
                // int-to-char method into a fresh array; the static array itself is not modified.
                if (chars != null) {
                    int length = chars.length;
                    char[] decoded = new char[length];
                    decodeState = (ConfigReader.decodeCounter + 65) % 128;
                    for (int position = 0; position < length; position++) {
                        char value = chars[position];
                        char mapped;
                        try {
                            Object[] args = {(int) value};
                            // Each reflective Method is cached under a fixed int key, so the class
                            // load and getMethod lookup happen only on the first miss for that
                            // key.
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-233553543);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                // PointF.length(0, 0) is 0, so the sign term is 0 and the char
                                // argument never varies; the other two arguments reduce the same
                                // way for small framework values.
                                method = ((Class) ReflectionCache.loadClass((char) (24707 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
                                        ViewConfiguration.getPressedStateDuration() >> 16,
                                        40 - (ViewConfiguration.getTouchSlop() >> 8))).getMethod("", int.class);
                                cache.put(-233553543, method);
                            }
                            // A null receiver means the located method is static; a failure inside
                            // it arrives wrapped in InvocationTargetException.
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            // The throwable is kept and the labeled block is left, so control
                            // jumps to the unwrapping code after the block.
                            error = caught;
                            break decode;
                        }
                        decoded[position] = mapped;
                    }
                    chars = decoded;
                }
                // The per-char shift comes from offset through a second reflective int method,
                // looked up and cached like the first.
                int key = ConfigReader.offset;
                int shift;
                try {
                    Object[] args = {key};
                    Map cache = ReflectionCache.methodCache;
                    Object method = cache.get(-233464170);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionCache.loadClass((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 24706),
                                1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                40 - View.getDefaultSize(0, 0))).getMethod("", int.class);
                        cache.put(-233464170, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break decode;
                }
                // Output is built only once resolve() has set inited.
                if (!inited) {
                    if (enabled) {
                        throw null;
                    }
                    throw null;
                }
                // The result has one char per source byte; setting cursor.length and cursor.index
                // here lets the advance method end the loop.
                char[] result = new char[cursor.length = bytes.length];
                cursor.index = 0;
                // The loop ends only when cursor.index reaches cursor.length, and the index
                // changes only inside the reflective advance call, so that call must move it
                // forward.
                while (true) {
                    int position = cursor.index;
                    int total = cursor.length;
                    if (position >= total) {
                        out[0] = new String(result);
                        return;
                    }
                    // The parity of decodeState + 65 picks the branch, and decodeCounter keeps the
                    // value mod 128.
                    int branch = decodeState + 65;
                    ConfigReader.decodeCounter = branch % 128;
                    if (branch % 2 == 0) {
                        result[position] = (char) (chars[bytes[total >>> position] + base] - shift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-1719679730);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getTapTimeout() >> 16) + 24707),
                                        ExpandableListView.getPackedPositionType(0L),
                                        40 - (ViewConfiguration.getTapTimeout() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-1719679730, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break;
                        }
                    } else {
                        // Source bytes are read from last to first, so the output is reversed
                        // against the source; for example, with base 127 a byte of -100 selects
                        // table entry 27, and the shift is then subtracted from it.
                        result[position] = (char) (chars[bytes[total - 1 - position] + base] - shift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-1719679730);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (24707 - Color.argb(0, 0, 0, 0)),
                                        ViewConfiguration.getPressedStateDuration() >> 16,
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 40))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-1719679730, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break;
                        }
                    }
                }
            }
            // Reflective calls wrap the real exception, so its cause is rethrown when present;
            // otherwise the throwable is rethrown as caught.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // sneakyThrow never returns; the throw here only satisfies the compiler.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes an obfuscated string through the byte table and stores it in out[0].
    public static void decodeBytes(short delta, int start, int index, int lengthKey, byte mask, Object[] out) {
        try {
            // The cursor holds position, count, and the current and previous chars shared with the
            // reflective append method.
            ByteCursor cursor = new ByteCursor();
            StringBuilder builder = new StringBuilder();
            int secretValue = ConfigReader.secret;
            Throwable error;
            decode: {
                int count;
                // count is produced from lengthKey and secret by a reflective two-int method; a
                // result of -1 means the count is read from the table instead.
                try {
                    Object[] args = new Object[2];
                    args[1] = secretValue;
                    args[0] = lengthKey;
                    Map cache = ReflectionCache.methodCache;
                    Object method = cache.get(-1723014006);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass((char) (24707 - (android.os.Process.myPid() >> 22)),
                                TextUtils.getOffsetAfter("", 0), 40 - TextUtils.getOffsetBefore("", 0));
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = type.getMethod("", types);
                        cache.put(-1723014006, method);
                    }
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break decode;
                }
                int fromTable;
                // fromTable also adds 1 to the start position below, so both paths land on the
                // intended first table entry.
                if (count == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    // When the table is non-null, each byte is passed through a reflective
                    // int-to-byte method into a new array; the static table stays unchanged.
                    byte[] bytes = ConfigReader.table;
                    if (bytes != null) {
                        int branch = decodeState + 45;
                        ConfigReader.decodeCounter = branch % 128;
                        int length;
                        byte[] decoded;
                        if (branch % 2 == 0) {
                            length = bytes.length;
                            decoded = new byte[length];
                        } else {
                            length = bytes.length;
                            decoded = new byte[length];
                        }
                        for (int position = 0; position < length; position++) {
                            byte value = bytes[position];
                            byte mapped;
                            try {
                                Object[] args = {(int) value};
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(-233702498);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    char c = (char) (24708
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                    int keyRepeat = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ((Class) ReflectionCache.loadClass(c, keyRepeat,
                                            41 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                            .getMethod("", int.class);
                                    cache.put(-233702498, method);
                                }
                                mapped = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break decode;
                            }
                            decoded[position] = mapped;
                        }
                        bytes = decoded;
                    }
                    // getClass() throws NullPointerException when the array is null, so the table
                    // path stops here without a table.
                    bytes.getClass();
                    // rawTable is the unmapped static table, not the mapped copy built just above.
                    byte[] rawTable = ConfigReader.table;
                    int seedValue = ConfigReader.seed;
                    int tableIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = seedValue;
                        args[0] = index;
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(-1723014006);
                        if (method == null) {
                            char c = (char) (24707 - View.resolveSizeAndState(0, 0, 0));
                            int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class type = (Class) ReflectionCache.loadClass(c, normalizeMetaState,
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 41);
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = type.getMethod("", types);
                            cache.put(-1723014006, method);
                        }
                        // The table index comes from index and seed through the same cached
                        // two-int method used for the count.
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break decode;
                    }
                    // The (byte) cast keeps only the low 8 bits of the XOR, so the count is the
                    // sum of two single-byte quantities, truncated to one byte.
                    count = (byte) ((byte) (int) (rawTable[tableIndex] ^ 0xa3783509722fcd70L)
                            + (int) (ConfigReader.secret ^ 0xa3783509722fcd70L));
                }
                // When count is zero or negative, nothing is appended and out[0] receives an empty
                // string.
                if (count > 0) {
                    // The start position combines index, count, seed and fromTable; the walk then
                    // moves backwards from here through the table.
                    cursor.position = index + count - 2 + (int) (ConfigReader.seed ^ 0xa3783509722fcd70L) + fromTable;
                    int stepValue = ConfigReader.step;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = stepValue;
                        args[1] = start;
                        args[0] = cursor;
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(-1587026704);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass((char) (Color.red(0) + 24707),
                                    ViewConfiguration.getTouchSlop() >> 8, 39 - TextUtils.lastIndexOf("", '0', 0, 0));
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            method = type.getMethod("", types);
                            cache.put(-1587026704, method);
                        }
                        // The result is used as a StringBuilder, and the first appended char is
                        // whatever cursor.current holds after this call.
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break decode;
                    }
                    ((StringBuilder) appended).append(cursor.current);
                    cursor.previous = cursor.current;
                    // hasTable records only whether table is non-null; the loop below reads
                    // ConfigReader.table directly and applies the XOR itself.
                    byte[] bytes = ConfigReader.table;
                    if (bytes != null) {
                        int length = bytes.length;
                        byte[] decoded = new byte[length];
                        for (int position = 0; position < length; position++) {
                            decoded[position] = (byte) (int) (bytes[position] ^ 0xa3783509722fcd70L);
                        }
                        bytes = decoded;
                    }
                    int hasTable;
                    if (bytes != null) {
                        ConfigReader.decodeCounter = (decodeState + 85) % 128;
                        hasTable = 1;
                    } else {
                        hasTable = 0;
                    }
                    // The loop appends count - 1 more chars after the first one, so the output
                    // holds count chars in total.
                    cursor.count = 1;
                    while (cursor.count < count) {
                        if (hasTable == 0) {
                            cursor.position--;
                            throw null;
                        }
                        byte value = (byte) (int) (ConfigReader.table[cursor.position--] ^ 0xa3783509722fcd70L);
                        // Each char is the previous one plus ((byte)(tableByte + delta) ^ mask);
                        // for example, previous 'a' (97), a table byte of 3, delta 0 and mask 0
                        // give 100, 'd'.
                        char c = cursor.current = (char) (cursor.previous + ((byte) (value + delta) ^ mask));
                        decodeState = (ConfigReader.decodeCounter + 83) % 128;
                        builder.append(c);
                        cursor.previous = cursor.current;
                        cursor.count++;
                    }
                }
                // Reached both after a full decode and when count was not positive.
                out[0] = builder.toString();
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Run once from the static initializer; it supplies every key and table the decoders read, and
     * data and table start as empty arrays.
     */
    public static void resolve() {
        enabled = true;
        data = new char[]{};
        inited = true;
        offset = -84327002;
        seed = 1050039030;
        secret = 1915735362;
        step = 688393214;
        table = new byte[]{};
    }

    // Selects the list or the int lookup from the mixed arithmetic over the three keys.
    public static Object dispatch(Object[] args, int first, int second, int noise) {
        // ~(~first | second) equals first & ~second.
        int combined = ~(~first | second);
        Object result;
        // Evaluated bit by bit, this expression equals first + second in 32-bit arithmetic,
        // whatever noise is: it gives 0 when neither bit is set, 1 when exactly one is set, and 2
        // when both are. For getIntKey, -263641727 + 263641728 = 1 selects the int branch; for
        // loadStringList, -589971849 + 589971849 = 0 selects the list branch.
        if ((~(first | noise) | (~(~second | first) | combined)) * 70
                + (~(first | second | noise) * 70 + ((~(second | noise) | combined) * -140 + (second * -69 + first * 71))) != 1) {
            // args[0] must be a ConfigReader; anything else fails the cast with
            // ClassCastException.
            JsonHolder holder = (ConfigReader) args[0];
            // The list returned by getSecondaryList has items appended in place and is itself the
            // result.
            List list = holder.getDefaults().getSecondaryList();
            result = list;
            JSONObject payload = holder.getPayload();
            int base = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 127;
            Object[] key = new Object[1];
            decodeChars(base, "", key);
            // JsonUtils.dispatch receives the payload, the decoded key and an empty ArrayList, and
            // its returned List is appended to the defaults list.
            list.addAll((List) JsonUtils.dispatch(new Object[]{payload, ((String) key[0]).intern(), new ArrayList()}, 468831337,
                    -468831335, (int) System.currentTimeMillis()));
            int branch = mixState + 103;
            mixCounter = branch % 128;
            if (branch % 2 == 0) {
                int trap = 91 / 0;
            }
        } else {
            JsonHolder holder = (ConfigReader) args[0];
            mixCounter = (mixState + 49) % 128;
            JSONObject payload = holder.getPayload();
            // Each framework value here is small, so the shifts reduce to 0 and the decodeBytes
            // arguments do not vary.
            short delta = (short) (ViewConfiguration.getLongPressTimeout() >> 16);
            int start = -1529333282 - (byte) KeyEvent.getModifierMetaStateMask();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int index = -1287233409 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            int lengthKey = -47 - KeyEvent.normalizeMetaState(0);
            byte mask = (byte) KeyEvent.normalizeMetaState(0);
            Object[] key = new Object[1];
            decodeBytes(delta, start, index, lengthKey, mask, key);
            // 9850 is returned when the payload has no usable int under the decoded key.
            int value = payload.optInt(((String) key[0]).intern(), 9850);
            int branch = mixCounter + 21;
            mixState = branch % 128;
            if (branch % 2 != 0) {
                throw null;
            }
            result = value;
        }
        return result;
    }

    /**
     * Reads a long under a char-decoded key, with 0 returned when the key is absent.
     */
    public final long getLongValue() {
        mixState = (mixCounter + 77) % 128;
        JSONObject payload = getPayload();
        // Thread ids are below 2^22, so the shift gives 0 and the base is 127.
        int base = 127 - (android.os.Process.myTid() >> 22);
        Object[] key = new Object[1];
        decodeChars(base, "", key);
        long value = payload.optLong(((String) key[0]).intern(), 0L);
        int branch = mixCounter + 43;
        mixState = branch % 128;
        if (branch % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Two-level read: a nested object is fetched under one decoded key, then a string inside it
     * under another; a decoded fallback string is returned when either the object or the string is
     * missing.
     */
    public final String getStringValue() {
        mixCounter = (mixState + 1) % 128;
        JSONObject payload = getPayload();
        short delta = (short) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int start = -1529333273 - Gravity.getAbsoluteGravity(0, 0);
        float pointLength = PointF.length(0.0F, 0.0F);
        int index = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) - 1287233408;
        int lengthKey = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 47;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The mask is the sign of the CPU time minus 1, so it is 0 when the CPU time is positive
        // and -1 when it is zero.
        byte mask = (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
        Object[] sectionKey = new Object[1];
        decodeBytes(delta, start, index, lengthKey, mask, sectionKey);
        JSONObject section = payload.optJSONObject(((String) sectionKey[0]).intern());
        // The nested object must exist before the second key is decoded; without it the outer
        // fallback below is returned.
        if (section != null) {
            mixState = (mixCounter + 3) % 128;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // For any thread time of 0 or more the sign term is 1, so innerDelta is 0.
            short innerDelta = (short) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
            int innerStart = android.os.Process.getGidForName("") - 1529333288;
            int innerIndex = -1287233406 - (ViewConfiguration.getPressedStateDuration() >> 16);
            int innerLengthKey = -49 - (android.os.Process.myPid() >> 22);
            byte innerMask = (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] valueKey = new Object[1];
            decodeBytes(innerDelta, innerStart, innerIndex, innerLengthKey, innerMask, valueKey);
            String name = ((String) valueKey[0]).intern();
            int fallbackBase = 127 - Color.red(0);
            Object[] fallback = new Object[1];
            decodeChars(fallbackBase, "", fallback);
            return section.optString(name, ((String) fallback[0]).intern());
        }
        int fallbackBase = 127 - (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] fallback = new Object[1];
        decodeChars(fallbackBase, "", fallback);
        return ((String) fallback[0]).intern();
    }

    /**
     * Same lookup pattern as getLongValue, but with its own decoded key; a missing key yields 0.
     */
    public final long getLongSetting() {
        mixState = (mixCounter + 91) % 128;
        JSONObject payload = getPayload();
        // MeasureSpec.getMode(0) is 0, so the base is 127.
        int base = 127 - View.MeasureSpec.getMode(0);
        Object[] key = new Object[1];
        decodeChars(base, "", key);
        long value = payload.optLong(((String) key[0]).intern(), 0L);
        int branch = mixCounter + 7;
        mixState = branch % 128;
        if (branch % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Reads a long under a key built by decodeBytes, with 0 as the default.
     */
    public final long getLongOption() {
        mixState = (mixCounter + 31) % 128;
        JSONObject payload = getPayload();
        short delta = (short) (ViewConfiguration.getEdgeSlop() >> 16);
        // Color.red(0) is 0, so start is simply -1529333275.
        int start = Color.red(0) - 1529333275;
        int index = -1287233405 + TextUtils.lastIndexOf("", '0', 0, 0);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int lengthKey = -46 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        byte mask = (byte) ExpandableListView.getPackedPositionType(0L);
        Object[] key = new Object[1];
        decodeBytes(delta, start, index, lengthKey, mask, key);
        long value = payload.optLong(((String) key[0]).intern(), 0L);
        int branch = mixState + 31;
        mixCounter = branch % 128;
        if (branch % 2 == 0) {
            int trap = 45 / 0;
        }
        return value;
    }

    /**
     * Same two-level shape as getStringValue, using different decode arguments for both keys and
     * for the fallback.
     */
    public final String getStringOption() {
        mixCounter = (mixState + 37) % 128;
        JSONObject payload = getPayload();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        short delta = (short) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
        int start = android.os.Process.getGidForName("") - 1529333272;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int index = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1287233409;
        int lengthKey = -47 - (ViewConfiguration.getTouchSlop() >> 8);
        byte mask = (byte) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] sectionKey = new Object[1];
        decodeBytes(delta, start, index, lengthKey, mask, sectionKey);
        JSONObject section = payload.optJSONObject(((String) sectionKey[0]).intern());
        if (section != null) {
            mixCounter = (mixState + 23) % 128;
            // Thread priorities range from -20 to 19, so adding 20 gives 0 to 39, and shifting
            // right by 6 gives 0.
            short innerDelta = (short) (android.os.Process.getThreadPriority(0) + 20 >> 6);
            int innerStart = -1529333279 - TextUtils.lastIndexOf("", '0', 0, 0);
            int innerIndex = Color.red(0) - 1287233406;
            int innerLengthKey = -49 - View.MeasureSpec.makeMeasureSpec(0, 0);
            byte innerMask = (byte) (ViewConfiguration.getScrollBarSize() >> 8);
            Object[] valueKey = new Object[1];
            decodeBytes(innerDelta, innerStart, innerIndex, innerLengthKey, innerMask, valueKey);
            String name = ((String) valueKey[0]).intern();
            // Color.rgb(0, 0, 0) is 0xFF000000, i.e. -16777216, so the base is -16777089 +
            // 16777216 = 127.
            int fallbackBase = -16777089 - Color.rgb(0, 0, 0);
            Object[] fallback = new Object[1];
            decodeChars(fallbackBase, "", fallback);
            String value = section.optString(name, ((String) fallback[0]).intern());
            int branch = mixState + 27;
            mixCounter = branch % 128;
            if (branch % 2 == 0) {
                int trap = 82 / 0;
            }
            return value;
        }
        int fallbackBase = TextUtils.indexOf("", "", 0) + 127;
        Object[] fallback = new Object[1];
        decodeChars(fallbackBase, "", fallback);
        return ((String) fallback[0]).intern();
    }

    /**
     * Reads an int under a byte-decoded key; when it is absent the default is timeoutMillis, i.e.
     * 120000.
     */
    public final int getIntValue() {
        mixCounter = (mixState + 121) % 128;
        JSONObject payload = getPayload();
        short delta = (short) (ViewConfiguration.getScrollBarSize() >> 8);
        int start = Color.blue(0) - 1529333289;
        int index = View.getDefaultSize(0, 0) - 1287233414;
        // AudioTrack.getMaxVolume() returns 1.0, so the sign term is 1 and lengthKey is -47.
        float maxVolume = AudioTrack.getMaxVolume();
        int lengthKey = -46 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        float pointLength = PointF.length(0.0F, 0.0F);
        byte mask = (byte) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        Object[] key = new Object[1];
        decodeBytes(delta, start, index, lengthKey, mask, key);
        int value = payload.optInt(((String) key[0]).intern(), timeoutMillis);
        int branch = mixCounter + 35;
        mixState = branch % 128;
        if (branch % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Calls dispatch with keys that sum to 1, so the int branch runs; the Integer from the
     * reflective call is passed only as the noise argument.
     */
    public final int getIntKey() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return ((Integer) dispatch(new Object[]{this}, -263641727, 263641728,
                ((Integer) System.class.getMethod("", Object.class).invoke(null, this)).intValue()))
                .intValue();
    }

    /**
     * The keys sum to 0, so dispatch takes the list branch and returns the extended secondary
     * defaults list.
     */
    public final List<String> loadStringList() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (List) dispatch(new Object[]{this}, -589971849, 589971849,
                ((Integer) System.class.getMethod("", Object.class).invoke(null, this)).intValue());
    }

    /**
     * Reads an int under a byte-decoded key, with 40 returned when the key is absent.
     */
    public final int getIntSetting() {
        mixState = (mixCounter + 13) % 128;
        JSONObject payload = getPayload();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        short delta = (short) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
        int start = -1529333281 - Color.green(0);
        int index = -1287233412 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        int lengthKey = -47 - View.resolveSize(0, 0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Scroll friction is positive, so the sign term is 1 and the mask is 0.
        byte mask = (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
        Object[] key = new Object[1];
        decodeBytes(delta, start, index, lengthKey, mask, key);
        int value = payload.optInt(((String) key[0]).intern(), 40);
        int branch = mixState + 61;
        mixCounter = branch % 128;
        if (branch % 2 == 0) {
            throw null;
        }
        return value;
    }

    /**
     * Appends the values JsonUtils.dispatch extracts from the payload to the primary defaults
     * list, then returns that same list.
     */
    public final List<String> getStringList() {
        List list = getDefaults().getPrimaryList();
        JSONObject payload = getPayload();
        // As in getStringOption, Color.rgb(0, 0, 0) makes this base 127.
        int base = -16777089 - Color.rgb(0, 0, 0);
        Object[] key = new Object[1];
        decodeChars(base, "", key);
        list.addAll((List) JsonUtils.dispatch(new Object[]{payload, ((String) key[0]).intern(), new ArrayList()}, 468831337,
                -468831335, (int) System.currentTimeMillis()));
        int branch = mixState + 109;
        mixCounter = branch % 128;
        if (branch % 2 == 0) {
            throw null;
        }
        return list;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
