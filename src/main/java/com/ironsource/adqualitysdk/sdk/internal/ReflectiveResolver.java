/*
 * Resolves names to classes and dispatches named calls to handler objects; every log message and
 * lookup key is produced at run time by two static string decoders rather than written as a
 * literal. decodeBytes and decodeString fill a one-slot out array from the static keys set by
 * initConstants plus per-call key arguments, calling helper methods found by reflection and cached
 * in StringFog.methodCache. Subclasses supply the handler map, the computed name and class loading
 * through createHandlerMap, computeName and forName. initHandlers fills the map, and invokeMethod
 * routes through invokeHandler to the handler stored under the requested name. findClass maps
 * primitive type names to their class objects and passes other names to forName or
 * ClassNameResolver, logging through AdLogger when strict. The static counters slotN, slotO, slotP
 * and slotQ are shared by all instances and threads and are rewritten modulo 128 by most methods,
 * the parity of a step choosing between branches.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Instances carry a log tag fixed at construction, a handler map and two name fields; invokeMethod
 * overrides an inherited method and is the entry point that reaches the handlers.
 */
public abstract class ReflectiveResolver extends ArgumentReader implements Invocable {
    /**
     * Decoder keys assigned by initConstants from the static initializer. decodeBytes reads them
     * through the class name, because its own parameters keyA, keyB and keyC shadow these fields.
     */
    public static int keyA;
    public static int keyB;
    public static int keyC;
    /**
     * Source bytes that decodeBytes reads downward from state.pos, XOR-ing each with a fixed
     * 64-bit constant truncated to a byte.
     */
    public static byte[] keyBytes;
    /**
     * Mixed into every value decodeString produces, as value ^ (keyLong ^ constant), so changing
     * it changes every decoded string.
     */
    public static long keyLong;
    /**
     * Counters shared by all instances and threads without synchronization. Each update adds an
     * odd step and reduces modulo 128, so every counter stays in 0..127. Several methods branch on
     * the parity of the step before it is reduced.
     */
    public static int slotO = 1;
    public static int slotP;
    public static int slotQ = 1;
    public static int slotN;
    /**
     * Maps handler names to ResultMapper objects. It stays null until initHandlers or a subclass
     * assigns it, and invokeHandler dereferences it without a null check.
     */
    public Map handlers;
    /**
     * Stored by the two-argument branch of invokeHandler; when non-null, getName2 returns it
     * instead of the computed key.
     */
    public String name;
    /**
     * Memo for computeName, read and written only under the instance lock in getKey.
     */
    public String cachedName;
    /**
     * Log tag passed to every AdLogger.logError call this class makes.
     */
    public final String tag;

    static {
        // Keys are assigned here once per class load, before any decoder can run.
        initConstants();
        android.os.Process.myTid();
        android.os.Process.getElapsedCpuTime();
        KeyEvent.getMaxKeyCode();
        ViewConfiguration.getTouchSlop();
        ViewConfiguration.getScrollDefaultDelay();
        ViewConfiguration.getMaximumFlingVelocity();
        KeyEvent.getMaxKeyCode();
        TextUtils.getOffsetAfter("", 0);
        View.getDefaultSize(0, 0);
        Color.argb(0, 0, 0, 0);
        Color.rgb(0, 0, 0);
        ViewConfiguration.getTapTimeout();
        Color.green(0);
        TextUtils.indexOf("", "");
        ViewConfiguration.getMaximumDrawingCacheSize();
        KeyEvent.keyCodeFromString("");
        ViewConfiguration.getMaximumFlingVelocity();
        AndroidCharacter.getMirror('0');
        ViewConfiguration.getGlobalActionKeyTimeout();
        TextUtils.indexOf("", "");
        TextUtils.getCapsMode("", 0, 0);
        TextUtils.getTrimmedLength("");
        ViewConfiguration.getMaximumDrawingCacheSize();
        KeyEvent.keyCodeFromString("");
        ViewConfiguration.getTouchSlop();
        ViewConfiguration.getEdgeSlop();
        View.getDefaultSize(0, 0);
        Gravity.getAbsoluteGravity(0, 0);
        SystemClock.elapsedRealtime();
        TextUtils.getOffsetBefore("", 0);
        ViewConfiguration.getScrollDefaultDelay();
        Color.blue(0);
        View.getDefaultSize(0, 0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        ViewConfiguration.getMinimumFlingVelocity();
        View.combineMeasuredStates(0, 0);
        // With slotO at its initial value of 1, step is 116 and slotN becomes 116. The step is
        // even, so the branch below is not taken on a fresh load.
        int step = slotO + 115;
        slotN = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Only the tag is set here; handlers stays null until initHandlers is called.
     */
    public ReflectiveResolver(String tag) {
        super();
        this.tag = tag;
    }

    // Decodes an obfuscated byte-based string into out[0].
    public static void decodeBytes(short keyA, int keyB, int keyC, int keyD, byte offset, Object[] out) {
        // All failures leave through one exit. Each reflective call records its throwable and
        // breaks out of the labeled block, and the outer catch hands it to rethrow unchanged.
        try {
            // state carries the read position, running count, current value and previous character
            // between this method and the reflected helper.
            ByteDecodeState state = new ByteDecodeState();
            StringBuilder builder = new StringBuilder();
            // seedB comes from the static key, not from the keyB parameter used further down.
            int seedB = ReflectiveResolver.keyB;
            Throwable failure;
            decode: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = seedB;
                    args[0] = keyD;
                    Map cache = StringFog.methodCache;
                    // Reflected helpers are cached by integer id in the shared
                    // StringFog.methodCache. On a miss, StringFog.invoke returns the declaring
                    // class from three arguments, each a constant adjusted by a platform query,
                    // and the static two-int method is looked up and stored so later calls skip
                    // the lookup.
                    Object method = cache.get(-1723014006);
                    if (method == null) {
                        Class type = (Class) StringFog.invoke((char) (24707 - (ViewConfiguration.getTouchSlop() >> 8)),
                                TextUtils.indexOf("", "", 0, 0), 40 - (ViewConfiguration.getTapTimeout() >> 16));
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = type.getMethod("", types);
                        cache.put(-1723014006, method);
                    }
                    // count is the number of characters to emit. The value -1 switches to the
                    // branch that derives the count from keyBytes instead.
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                int extra;
                // extra records whether the count will come from keyBytes; it is also added to the
                // start position further down.
                if (count == -1) {
                    slotP = (slotQ + 13) % 128;
                    extra = 1;
                } else {
                    slotP = (slotQ + 17) % 128;
                    extra = 0;
                }
                if (extra != 0) {
                    // Each byte goes through a reflected int-to-byte helper into a fresh array, so
                    // keyBytes itself is never modified here.
                    byte[] bytes = ReflectiveResolver.keyBytes;
                    if (bytes != null) {
                        int length = bytes.length;
                        byte[] decoded = new byte[length];
                        int index = 0;
                        while (index < length) {
                            int step = slotP + 25;
                            slotQ = step % 128;
                            // Both parities fetch the helper cached under the same id; they differ
                            // only in how the class arguments are computed on a cache miss.
                            if (step % 2 == 0) {
                                byte value = bytes[index];
                                byte result;
                                try {
                                    Object[] args = {(int) value};
                                    Map cache = StringFog.methodCache;
                                    Object method = cache.get(-233702498);
                                    if (method == null) {
                                        char classKey = (char) (AndroidCharacter.getMirror('0') + 24659);
                                        int classStart = TextUtils.indexOf("", "", 0);
                                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        method = ((Class) StringFog.invoke(classKey, classStart,
                                                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 40))
                                                .getMethod("", int.class);
                                        cache.put(-233702498, method);
                                    }
                                    result = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                decoded[index] = result;
                                continue;
                            }
                            byte value = bytes[index];
                            byte result;
                            try {
                                Object[] args = {(int) value};
                                Map cache = StringFog.methodCache;
                                Object method = cache.get(-233702498);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ((Class) StringFog.invoke((char) (24708
                                            - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                            KeyEvent.getMaxKeyCode() >> 16,
                                            40 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                            .getMethod("", int.class);
                                    cache.put(-233702498, method);
                                }
                                result = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            decoded[index] = result;
                            index++;
                        }
                        bytes = decoded;
                    }
                    // A null keyBytes throws NullPointerException here, before any element is
                    // indexed.
                    bytes.getClass();
                    slotP = (slotQ + 69) % 128;
                    byte[] source = ReflectiveResolver.keyBytes;
                    int seedA = ReflectiveResolver.keyA;
                    int position;
                    try {
                        Object[] args = new Object[2];
                        args[1] = seedA;
                        args[0] = keyC;
                        Map cache = StringFog.methodCache;
                        Object method = cache.get(-1723014006);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class type = (Class) StringFog.invoke((char) (24708
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                    KeyEvent.normalizeMetaState(0), ExpandableListView.getPackedPositionGroup(0L) + 40);
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = type.getMethod("", types);
                            cache.put(-1723014006, method);
                        }
                        position = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    // position comes from a helper applied to the keyC parameter and the static
                    // keyA. The byte found there, XOR-ed with the constant and added to the XOR-ed
                    // static keyB, is cast to byte, so count lands in -128..127.
                    count = (byte) ((byte) (int) (source[position] ^ 0xa3783509722fcd70L)
                            + (int) (ReflectiveResolver.keyB ^ 0xa3783509722fcd70L));
                }
                // A count of zero or below appends nothing, and out[0] receives the empty
                // builder's text.
                if (count > 0) {
                    // Start position: the keyC parameter, plus count minus 2, plus the XOR-ed
                    // static keyA, plus one when the count came from keyBytes. The loop below
                    // reads keyBytes at state.pos and decrements it after each read.
                    state.pos = keyC + count - 2 + (int) (ReflectiveResolver.keyA ^ 0xa3783509722fcd70L) + extra;
                    int seedC = ReflectiveResolver.keyC;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = seedC;
                        args[1] = keyB;
                        args[0] = state;
                        Map cache = StringFog.methodCache;
                        // The four-argument helper receives state, the keyB parameter, the static
                        // keyC and the builder. Its return value is cast to StringBuilder, and
                        // state.value is appended to it as the first character.
                        Object method = cache.get(-1587026704);
                        if (method == null) {
                            Class type = (Class) StringFog.invoke((char) (24707 - KeyEvent.normalizeMetaState(0)),
                                    ViewConfiguration.getMinimumFlingVelocity() >> 16,
                                    (byte) KeyEvent.getModifierMetaStateMask() + 41);
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            method = type.getMethod("", types);
                            cache.put(-1587026704, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.value);
                    // previous seeds the running sum that every later character builds on.
                    state.previous = state.value;
                    byte[] bytes = ReflectiveResolver.keyBytes;
                    if (bytes != null) {
                        slotP = (slotQ + 121) % 128;
                        int length = bytes.length;
                        byte[] decoded = new byte[length];
                        for (int index = 0; index < length; index++) {
                            slotQ = (slotP + 105) % 128;
                            decoded[index] = (byte) (int) (bytes[index] ^ 0xa3783509722fcd70L);
                        }
                        bytes = decoded;
                    }
                    // hasBytes is 1 exactly when keyBytes is non-null; the loop reads keyBytes
                    // directly and applies the XOR itself.
                    int hasBytes;
                    if (bytes != null) {
                        slotQ = (slotP + 11) % 128;
                        hasBytes = 1;
                    } else {
                        hasBytes = 0;
                    }
                    // count starts at 1 because the helper call above already produced the first
                    // character.
                    state.count = 1;
                    slotQ = (slotP + 115) % 128;
                    while (state.count < count) {
                        if (hasBytes == 0) {
                            state.pos--;
                            throw null;
                        }
                        byte value = (byte) (int) (ReflectiveResolver.keyBytes[state.pos--] ^ 0xa3783509722fcd70L);
                        // Each character is the previous one plus ((byte)(value + keyA) ^ offset),
                        // where keyA and offset are this method's parameters, so each character
                        // depends on all earlier ones. For example, a previous 'a' (97) with a
                        // term of 1 gives 'b' (98).
                        builder.append(state.value = (char) (state.previous + ((byte) (value + keyA) ^ offset)));
                        state.previous = state.value;
                        state.count++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Reflection wraps a helper's exception in InvocationTargetException, so the cause is
            // thrown when present and callers see the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            // rethrow throws the throwable unchanged, checked or not, so the original type reaches
            // the caller.
            throw rethrow(throwable);
        }
    }

    // Decodes an obfuscated char-based string into out[0].
    public static void decodeString(int seed, String input, Object[] out) {
        try {
            int step = slotQ + 85;
            slotP = step % 128;
            if (step % 2 != 0) {
                input.toCharArray();
                throw null;
            }
            // call.key holds the seed and call.index the position. Both are shared with the
            // reflected helpers, which receive call twice.
            char[] chars = input.toCharArray();
            CallState call = new CallState();
            call.key = seed;
            int length = chars.length;
            // decoded holds one long per input character; the second pass narrows each back to a
            // char.
            long[] decoded = new long[length];
            call.index = 0;
            Throwable failure;
            // The loop never advances call.index itself but reads it fresh on each pass, so
            // progress depends on the two-argument helper invoked after each character.
            while (true) {
                int index = call.index;
                if (index >= chars.length) {
                    // Second pass: call.index is reset to 0 and each long is narrowed to its low
                    // 16 bits as a char, again relying on the helper to move the index forward.
                    char[] output = new char[length];
                    call.index = 0;
                    while (true) {
                        int position = call.index;
                        if (position >= chars.length) {
                            out[0] = new String(output);
                            return;
                        }
                        slotQ = (slotP + 111) % 128;
                        output[position] = (char) (int) decoded[position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = call;
                            args[0] = call;
                            Map cache = StringFog.methodCache;
                            Object method = cache.get(-813886210);
                            if (method == null) {
                                method = ((Class) StringFog.invoke((char) (View.resolveSize(0, 0) + 24707),
                                        -1 - ExpandableListView.getPackedPositionChild(0L),
                                        40 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-813886210, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                    break;
                }
                slotP = (slotQ + 13) % 128;
                char ch = chars[index];
                Map cache;
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = call;
                    args[1] = call;
                    args[0] = (int) ch;
                    cache = StringFog.methodCache;
                    // This helper takes the character as an int plus call twice and returns a
                    // long, which is then masked with keyLong.
                    Object method = cache.get(-285149979);
                    if (method == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char classKey = (char) (24707 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                        int classStart = TextUtils.lastIndexOf("", '0') + 1;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) StringFog.invoke(classKey, classStart,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 39))
                                .getMethod("", int.class, Object.class, Object.class);
                        cache.put(-285149979, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                // Only the low 16 bits of this masked long reach the output string, because the
                // second pass casts it to char.
                decoded[index] = value ^ (keyLong ^ 0x729218563c0229ccL);
                try {
                    Object[] args = new Object[2];
                    args[1] = call;
                    args[0] = call;
                    Object method = cache.get(-813886210);
                    if (method == null) {
                        method = ((Class) StringFog.invoke((char) (View.combineMeasuredStates(0, 0) + 24707),
                                ViewConfiguration.getEdgeSlop() >> 16,
                                40 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                .getMethod("", Object.class, Object.class);
                        cache.put(-813886210, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable t) {
                    failure = t;
                }
                break;
            }
            // Same unwrapping as in decodeBytes: a wrapped helper exception surfaces as its cause.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Assigns the decoder keys. It runs once from the static initializer; because the fields are
     * public, calling it again restores these values if anything changed them.
     */
    public static void initConstants() {
        keyA = 1891266778;
        keyB = 1915735407;
        keyC = -891299850;
        keyBytes = new byte[]{};
        keyLong = 451522924983767194L;
    }

    // Dispatches either the name setter or the handler invocation, chosen by the arithmetic on the flags.
    public static Object invokeHandler(Object[] args, int flags, int code, int requiredCode) {
        // notFlags, notCode and both (flags & code) feed a mixed boolean-arithmetic sum. Only
        // whether that sum equals 1 picks the branch, and requiredCode enters only through terms
        // ANDed with code.
        int notFlags = ~flags;
        int notCode = ~code;
        int both = ~(notFlags | notCode);
        Object result = null;
        if (both * 446 + ((~(flags | notCode | requiredCode) | ~(code | notFlags)) * 446
                + ((~(~requiredCode | notCode) | both) * 446 + (code * -445 + flags * -445))) != 1) {
            // Name-setting branch: it reads only args[0] and args[1], stores the string as the
            // resolver's name and leaves the result null.
            ReflectiveResolver resolver = (ReflectiveResolver) args[0];
            String key = (String) args[1];
            int step = slotO = (slotN + 17) % 128;
            resolver.name = key;
            slotN = (step + 99) % 128;
        } else {
            // Handler branch: it expects four elements in this order, the resolver, handler name,
            // argument list and call context.
            ReflectiveResolver resolver = (ReflectiveResolver) args[0];
            String key = (String) args[1];
            List extraArgs = (List) args[2];
            CallContext context = (CallContext) args[3];
            int step = slotO + 21;
            slotN = step % 128;
            Exception failure;
            handle: {
                if (step % 2 == 0) {
                    // handlers must already be populated. A null map here throws
                    // NullPointerException outside any try, so the exception reaches the caller
                    // instead of the log.
                    ResultMapper function = (ResultMapper) resolver.handlers.get(key);
                    // An unknown handler name is logged as an error naming the key, and the call
                    // returns null rather than throwing.
                    if (function == null) {
                        try {
                            String tag = resolver.tag;
                            StringBuilder builder = new StringBuilder();
                            // The message prefix and suffix come from the decoders. Each key is a
                            // constant adjusted by a platform query, so both parts must stay
                            // unchanged for the same text to decode.
                            short partA = (short) (ImageFormat.getBitsPerPixel(0) - 51);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int partB = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1192224190;
                            int partC = (android.os.Process.myTid() >> 22) - 43367827;
                            int partD = ViewConfiguration.getDoubleTapTimeout() >> 16;
                            byte mask = (byte) (TextUtils.indexOf("", "", 0) + 105);
                            Object[] prefix = new Object[1];
                            decodeBytes(partA, partB, partC, partD, mask, prefix);
                            // The message is the decoded prefix, then the key, then the decoded
                            // suffix; intern() returns the canonical instance of each decoded
                            // part.
                            StringBuilder message = builder.append(((String) prefix[0]).intern()).append(key);
                            int seed = android.os.Process.getGidForName("") + 33180;
                            Object[] suffix = new Object[1];
                            decodeString(seed, "",
                                    suffix);
                            AdLogger.logError(tag, message.append(((String) suffix[0]).intern()).toString(), null);
                        } catch (Exception exception) {
                            failure = exception;
                            break handle;
                        }
                        slotN = (slotO + 107) % 128;
                        return result;
                    }
                    int branch = slotO + 51;
                    slotN = branch % 128;
                    int parity = branch % 2;
                    try {
                        if (parity == 0) {
                            // On an even step, the handler's result is returned to the caller as
                            // the invocation result.
                            return function.apply(extraArgs, context);
                        }
                        function.apply(extraArgs, context);
                    } catch (Exception exception) {
                        failure = exception;
                        break handle;
                    }
                    try {
                        throw null;
                    } catch (Exception exception) {
                        failure = exception;
                    }
                } else {
                    ResultMapper function = (ResultMapper) resolver.handlers.get(key);
                    try {
                        throw null;
                    } catch (Exception exception) {
                        failure = exception;
                    }
                }
            }
            // Shared failure path: it logs the decoded prefix, the key and a decoded suffix, with
            // the captured exception attached.
            String tag = resolver.tag;
            StringBuilder builder = new StringBuilder();
            short partA = (short) (TextUtils.getOffsetBefore("", 0) - 52);
            int partB = 1192224191 - View.resolveSize(0, 0);
            int partC = TextUtils.getTrimmedLength("") - 43367827;
            int packedPositionType = ExpandableListView.getPackedPositionType(0L);
            float minVolume = AudioTrack.getMinVolume();
            byte mask = (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 105);
            Object[] prefix = new Object[1];
            decodeBytes(partA, partB, partC, packedPositionType, mask, prefix);
            StringBuilder message = builder.append(((String) prefix[0]).intern()).append(key);
            float length = PointF.length(0.0F, 0.0F);
            short suffixA = (short) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 27);
            int suffixB = 1192224160 - TextUtils.indexOf("", '0', 0, 0);
            int suffixC = -43367797 - Color.blue(0);
            int suffixD = android.os.Process.getGidForName("") - 29;
            byte suffixMask = (byte) (2 - (ViewConfiguration.getEdgeSlop() >> 16));
            Object[] suffix = new Object[1];
            decodeBytes(suffixA, suffixB, suffixC, suffixD, suffixMask, suffix);
            AdLogger.logError(tag, message.append(((String) suffix[0]).intern()).toString(), failure);
        }
        return result;
    }

    public final Class findClass(String className, boolean strict) {
        // Nested labels encode the result. Breaking out of booleanType, byteType or voidType lands
        // on code that sets kind 4, 6 or 7, while break resolved keeps whatever kind is already
        // set.
        slotO = (slotN + 15) % 128;
        Throwable failure;
        lookup: {
            int kind;
            resolved: {
                voidType: {
                    byteType: {
                        booleanType: {
                            try {
                                int seed = TextUtils.indexOf("", "", 0, 0) + 29573;
                                Object[] marker = new Object[1];
                                decodeString(seed, "", marker);
                                // A name containing the decoded marker goes whole to
                                // ClassNameResolver with the same strict flag and skips the
                                // primitive table.
                                if (className.contains(((String) marker[0]).intern())) {
                                    return ClassNameResolver.resolve(className, strict);
                                }
                                // Switching on hashCode limits the work to decoding one candidate.
                                // A matching hash still needs the equals check, since different
                                // strings can share a hash.
                                int hashCode = className.hashCode();
                                // kind starts at 8, so the one case that breaks resolved without
                                // assigning a kind maps to short.class.
                                kind = 8;
                                // On equality, hash 104431 gives int, 3327612 long, -1325958191
                                // double, 97526364 float, 3052374 char and 109413500 short.
                                // Through the labels, 3029738 gives boolean, 3039496 byte and
                                // 3625364 void.
                                switch (hashCode) {
                                    case -1325958191:
                                        {
                                            short partA = (short) (-33
                                                    - (ViewConfiguration.getPressedStateDuration() >> 16));
                                            int partB = 1209001438 + Color.rgb(0, 0, 0);
                                            int partC = -43367792 - TextUtils.indexOf("", "", 0, 0);
                                            int partD = -25 - View.combineMeasuredStates(0, 0);
                                            byte mask = (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 12);
                                            Object[] typeName = new Object[1];
                                            decodeBytes(partA, partB, partC, partD, mask, typeName);
                                            if (className.equals(((String) typeName[0]).intern())) {
                                                kind = 2;
                                                break resolved;
                                            }
                                            break;
                                        }
                                    case 104431:
                                        {
                                            short partA = (short) (ExpandableListView.getPackedPositionChild(0L) + 9);
                                            int partB = 1192224227 - (android.os.Process.myPid() >> 22);
                                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                            int partC = -43367797 + (fraction > 0.0F ? 1
                                                    : fraction == 0.0F ? 0 : -1);
                                            int partD = Color.argb(0, 0, 0, 0) - 28;
                                            byte mask = (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 10);
                                            Object[] typeName = new Object[1];
                                            decodeBytes(partA, partB, partC, partD, mask, typeName);
                                            if (className.equals(((String) typeName[0]).intern())) {
                                                kind = 0;
                                                break resolved;
                                            }
                                            break;
                                        }
                                    case 3029738:
                                        {
                                            int typeSeed = TextUtils.indexOf("", "", 0, 0) + 10243;
                                            Object[] typeName = new Object[1];
                                            decodeString(typeSeed, "", typeName);
                                            if (!className.equals(((String) typeName[0]).intern())) {
                                                break;
                                            }
                                            break booleanType;
                                        }
                                    case 3039496:
                                        {
                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                            int typeSeed = 59612
                                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                            Object[] typeName = new Object[1];
                                            decodeString(typeSeed, "", typeName);
                                            if (className.equals(((String) typeName[0]).intern())) {
                                                break byteType;
                                            }
                                            break;
                                        }
                                    case 3052374:
                                        {
                                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                    0);
                                            short partA = (short) ((packedPositionForChild < 0L ? -1
                                                    : packedPositionForChild == 0L ? 0 : 1) - 33);
                                            int partB = 1192224220 - TextUtils.lastIndexOf("", '0', 0, 0);
                                            int partC = TextUtils.indexOf("", "", 0) - 43367787;
                                            float minVolume = AudioTrack.getMinVolume();
                                            int partD = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 27;
                                            byte mask = (byte) (-64 - TextUtils.indexOf("", '0', 0, 0));
                                            Object[] typeName = new Object[1];
                                            decodeBytes(partA, partB, partC, partD, mask, typeName);
                                            if (className.equals(((String) typeName[0]).intern())) {
                                                kind = 5;
                                                break resolved;
                                            }
                                            break;
                                        }
                                    case 3327612:
                                        {
                                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                            short partA = (short) (48
                                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                            int partB = 1192224230 - KeyEvent.getDeadChar(0, 0);
                                            int partC = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 43367795;
                                            int partD = TextUtils.lastIndexOf("", '0', 0) - 26;
                                            byte mask = (byte) (KeyEvent.keyCodeFromString("") + 79);
                                            Object[] typeName = new Object[1];
                                            decodeBytes(partA, partB, partC, partD, mask, typeName);
                                            if (className.equals(((String) typeName[0]).intern())) {
                                                kind = 1;
                                                break resolved;
                                            }
                                            break;
                                        }
                                    case 3625364:
                                        {
                                            int typeSeed = KeyEvent.normalizeMetaState(0) + 1151;
                                            Object[] typeName = new Object[1];
                                            decodeString(typeSeed, "", typeName);
                                            if (className.equals(((String) typeName[0]).intern())) {
                                                break voidType;
                                            }
                                            break;
                                        }
                                    case 97526364:
                                        {
                                            int typeSeed = MotionEvent.axisFromString("") + 65520;
                                            Object[] typeName = new Object[1];
                                            decodeString(typeSeed, "", typeName);
                                            if (className.equals(((String) typeName[0]).intern())) {
                                                kind = 3;
                                                break resolved;
                                            }
                                            break;
                                        }
                                    case 109413500:
                                        {
                                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                            int typeSeed = 32353 - (fraction > 0.0F ? 1
                                                    : fraction == 0.0F ? 0 : -1);
                                            Object[] typeName = new Object[1];
                                            decodeString(typeSeed, "", typeName);
                                            if (className.equals(((String) typeName[0]).intern())) {
                                                break resolved;
                                            }
                                            break;
                                        }
                                    default:
                                        break;
                                }
                                // Reached when no case matched or the decoded name differed; kind
                                // -1 sends the name to the subclass forName.
                                kind = -1;
                                break resolved;
                            } catch (Throwable t) {
                                failure = t;
                                break lookup;
                            }
                        }
                        slotN = (slotO + 65) % 128;
                        kind = 4;
                        break resolved;
                    }
                    slotO = (slotN + 21) % 128;
                    kind = 6;
                    break resolved;
                }
                slotN = (slotO + 41) % 128;
                kind = 7;
            }
            try {
                switch (kind) {
                    case 0:
                        return int.class;
                    case 1:
                        return long.class;
                    case 2:
                        return double.class;
                    case 3:
                        return float.class;
                    case 4:
                        return boolean.class;
                    case 5:
                        return char.class;
                    case 6:
                        return byte.class;
                    case 7:
                        return void.class;
                    case 8:
                        return short.class;
                    default:
                        // A null returned by forName passes back to the caller without being
                        // logged.
                        return forName(className);
                }
            } catch (Throwable t) {
                // Any Throwable from decoding, ClassNameResolver or forName ends up here.
                failure = t;
            }
        }
        // Only strict lookups log the failure with the class name; both modes return null.
        if (strict) {
            StringBuilder builder = new StringBuilder();
            short partA = (short) (Color.argb(0, 0, 0, 0) - 67);
            int partB = Drawable.resolveOpacity(0, 0) + 1192224189;
            int partC = -43367784 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int partD = -25 - TextUtils.indexOf("", "");
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            String tag = this.tag;
            Object[] prefix = new Object[1];
            decodeBytes(partA, partB, partC, partD,
                    (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 49), prefix);
            StringBuilder message = builder.append(((String) prefix[0]).intern()).append(className);
            short suffixA = (short) (ExpandableListView.getPackedPositionGroup(0L) - 118);
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            int suffixB = 1192224155 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int suffixC = -43367778 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            int suffixD = -21 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            byte suffixMask = (byte) (-110
                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
            Object[] suffix = new Object[1];
            decodeBytes(suffixA, suffixB, suffixC, suffixD, suffixMask, suffix);
            AdLogger.logError(tag, message.append(((String) suffix[0]).intern()).toString(), failure);
            slotO = (slotN + 79) % 128;
        }
        return null;
    }

    public final void reportFailure(EventSource event, CallContext context, String pageName, Object... pageTitles) {
        try {
            // The arguments are copied into a mutable list so event can be inserted at index 0
            // ahead of the titles. pageName and the list then go to context.dispatch.
            ArrayList list = new ArrayList<>(Arrays.asList(pageTitles));
            list.add(0, event);
            context.dispatch(pageName, list);
        } catch (Throwable throwable) {
            // Any failure, including one thrown inside dispatch, is logged with a decoded prefix
            // followed by this object's toString and is not rethrown.
            StringBuilder builder = new StringBuilder();
            short partA = (short) (-36 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
            int partB = 1192224191 - (ViewConfiguration.getEdgeSlop() >> 16);
            int partC = -43367770 - TextUtils.getTrimmedLength("");
            int partD = -22 - KeyEvent.getDeadChar(0, 0);
            float length = PointF.length(0.0F, 0.0F);
            String tag = this.tag;
            Object[] prefix = new Object[1];
            decodeBytes(partA, partB, partC, partD, (byte) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 31),
                    prefix);
            AdLogger.logError(tag, builder.append(((String) prefix[0]).intern()).append(this).toString(), throwable);
            return;
        }
        slotO = (slotN + 59) % 128;
    }

    public final boolean hasName() {
        int current = slotO;
        int step = current + 75;
        slotN = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        // True once invokeHandler's name-setting branch, or a direct assignment, has stored a
        // name.
        if (name != null) {
            current += 35;
            slotN = current % 128;
            return true;
        }
        current += 103;
        slotN = current % 128;
        if (current % 2 != 0) {
            int trap = 77 / 0;
        }
        return false;
    }

    public boolean isEnabled() {
        int step = slotN + 85;
        slotO = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        // The path that returns gives false for every instance; the method is not final, so
        // subclasses can override it.
        return false;
    }

    public final synchronized String getKey() {
        slotN = (slotO + 25) % 128;
        // cachedName is recomputed when it is null or empty, or when it equals a decoded
        // placeholder; otherwise the stored value is returned. The instance lock keeps concurrent
        // callers on the same object from computing it at the same time.
        if (!TextUtils.isEmpty(this.cachedName)) {
            String cached = this.cachedName;
            int seed = (byte) KeyEvent.getModifierMetaStateMask() + 64614;
            Object[] placeholder = new Object[1];
            decodeString(seed, "", placeholder);
            if (cached.equals(((String) placeholder[0]).intern())) {
                // If computeName returns the placeholder or an empty value again, the next call
                // simply recomputes.
                this.cachedName = computeName();
                slotN = (slotO + 125) % 128;
            }
        } else {
            this.cachedName = computeName();
            slotN = (slotO + 125) % 128;
        }
        return this.cachedName;
    }

    public String getName2() {
        int current = slotN;
        int step = current + 123;
        slotO = step % 128;
        String name2;
        // The name field is preferred; only when it is null does the method fall back to getKey,
        // which may call computeName.
        if (step % 2 == 0) {
            String name3 = this.name;
            int trap = 86 / 0;
            if (name3 != null) {
                name2 = this.name;
                current += 123;
                slotO = current % 128;
                return name2;
            }
        } else if (this.name != null) {
            name2 = this.name;
            current += 123;
            slotO = current % 128;
            return name2;
        }
        return getKey();
    }

    public final Class lookupClass(String className) {
        int step = slotN + 81;
        slotO = step % 128;
        int parity = step % 2;
        // Any Throwable on this path, including one from Prode, yields null without logging.
        try {
            if (parity == 0) {
                Prode.isActive();
                throw null;
            }
            // When Prode.isActive() reports true, the subclass forName is used directly, so
            // primitive names and marker names are resolved only on the findClass path below.
            if (Prode.isActive()) {
                return forName(className);
            }
        } catch (Throwable throwable) {
            return null;
        }
        slotO = (slotN + 45) % 128;
        try {
            // With strict false, findClass never logs, so failures here are silent.
            return findClass(className, false);
        } catch (Throwable throwable) {
            return null;
        }
    }

    public final void logMessage(String message) {
        try {
            // Only the instance and the string are packed, so of the two branches in invokeHandler
            // only the name-setting one can read this array. The third argument is the int
            // returned by a reflected static method of System given this.
            invokeHandler(new Object[]{this, message}, -1017405943, 1017405943,
                    ((Integer) System.class.getMethod("", Object.class).invoke(null, this)).intValue());
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public final void initHandlers() {
        // The subclass map is stored in handlers first, so the puts below and later invokeHandler
        // lookups use the same object.
        Map handlerMap = this.handlers = createHandlerMap();
        short partA = (short) (9 - Drawable.resolveOpacity(0, 0));
        float maxVolume = AudioTrack.getMaxVolume();
        int partB = 1192224236 + (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        int partC = -43367850 - Color.argb(0, 0, 0, 0);
        int partD = View.getDefaultSize(0, 0) - 14;
        byte mask = (byte) (71 - Drawable.resolveOpacity(0, 0));
        Object[] firstKey = new Object[1];
        decodeBytes(partA, partB, partC, partD, mask, firstKey);
        // Three handlers are registered here, each under a decoded name and each built with this
        // resolver. Under the Map contract, a put with an equal name replaces the earlier handler.
        handlerMap.put(((String) firstKey[0]).intern(), new GetFieldHandler(this));
        Map secondMap = this.handlers;
        int seed = (ViewConfiguration.getFadingEdgeLength() >> 16) + 26479;
        Object[] secondKey = new Object[1];
        decodeString(seed, "",
                secondKey);
        secondMap.put(((String) secondKey[0]).intern(), new ValueGetterFunction(this));
        Map thirdMap = this.handlers;
        short thirdA = (short) ((ViewConfiguration.getJumpTapTimeout() >> 16) - 38);
        int thirdB = TextUtils.indexOf("", '0', 0, 0) + 1192224226;
        float minVolume = AudioTrack.getMinVolume();
        int thirdC = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 43367834;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int thirdD = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 24;
        byte thirdMask = (byte) (TextUtils.lastIndexOf("", '0') + 56);
        Object[] thirdKey = new Object[1];
        decodeBytes(thirdA, thirdB, thirdC, thirdD, thirdMask, thirdKey);
        thirdMap.put(((String) thirdKey[0]).intern(), new StringLookupFunction2(this));
        slotN = (slotO + 95) % 128;
    }

    public final Class resolveClass(String className) {
        int step = slotO + 103;
        slotN = step % 128;
        // Strict mode: a failed lookup is logged with the class name before null is returned.
        return findClass(className, true);
    }

    @Override
    public final Object invokeMethod(String handlerName, List<Object> extraArgs, CallContext context)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Wraps the call as the four elements that the handler branch of invokeHandler reads. The
        // handler's result, or null after a logged failure, is returned.
        return invokeHandler(new Object[]{this, handlerName, extraArgs, context}, 1455037354, -1455037353,
                ((Integer) System.class.getMethod("", Object.class).invoke(null, this)).intValue());
    }

    /**
     * Supplies the map that initHandlers stores in handlers and fills.
     */
    public abstract Map createHandlerMap();

    /**
     * Produces the value that getKey caches in cachedName.
     */
    public abstract String computeName();

    /**
     * Loads a class by name for findClass and lookupClass; a null return is passed through to
     * their callers.
     */
    public abstract Class forName(String className);

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is erased, so any throwable, checked or not, leaves unwrapped. The
        // RuntimeException return type lets callers write throw rethrow(t), and the method never
        // returns normally.
        throw (T) throwable;
    }
}
