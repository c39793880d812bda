/*
 * Resolves Tapjoy SDK classes and values for a reflective resolver. forName maps a class-name
 * string to a Tapjoy class, createHandlerMap builds a table from name strings to handler objects
 * that each get this resolver, and computeName reports the Tapjoy version. Every name it compares
 * or uses as a key is produced at run time by decodeWithKey or decodeWithShift, which load their
 * helper methods through ReflectionCache and cache them by integer id. Static accessors wrap
 * getters and setters on TJPlacement, TJPlacementData and TJSplitWebView, and dispatchVersion
 * routes to three of them by a selector computed from its int arguments. All methods share the
 * static index fields, and initXorKeys must run before the first decode, which the static
 * initializer ensures.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.tapjoy.TJActionRequest;
import com.tapjoy.TJAdUnit;
import com.tapjoy.TJAdUnitActivity;
import com.tapjoy.TJAdUnitJSBridge;
import com.tapjoy.TJAwardCurrencyListener;
import com.tapjoy.TJContentActivity;
import com.tapjoy.TJCurrency;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJSplitWebView;
import com.tapjoy.TJVideoListener;
import com.tapjoy.TJWebView;
import com.tapjoy.Tapjoy;
import com.tapjoy.mraid.view.ActionHandler;
import com.tapjoy.mraid.view.Browser;
import com.tapjoy.mraid.view.MraidView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Extends ReflectiveResolver by overriding createHandlerMap, forName and computeName. It adds no
 * instance state, so every instance behaves the same apart from the name held by the superclass.
 */
public final class TapjoyClassResolver extends ReflectiveResolver {
    /**
     * Key part read only by decodeWithKey, where it is first XORed with a fixed 64-bit mask. It is
     * set by initXorKeys, so its declared default never reaches a decode.
     */
    public static long xorKeyLong;
    /**
     * Key part that decodeWithKey XORs with the same mask as xorKeyLong and then narrows to int
     * before mixing it into each output char.
     */
    public static int xorKeyInt;
    /**
     * Key part that decodeWithKey XORs with the mask and then narrows to char, so only its low 16
     * bits take part in the result.
     */
    public static char xorKeyChar;
    /**
     * Seed passed unchanged as the second int argument to the per-character helper in
     * decodeWithShift, so every char of every shift decode sees the same seed.
     */
    public static int xorSeedInt;
    /**
     * Shared counter pair with primaryIndex: each accessor adds a fixed step to one of them and
     * stores the sum modulo 128 in the other. Both start non-negative and every step is positive,
     * so the stored values always stay in 0 to 127.
     */
    public static int fallbackIndex;
    /**
     * Counter pair advanced by the two decoders in the same way as primaryIndex and fallbackIndex,
     * alternating between tempIndex and tempIndexNext modulo 128.
     */
    public static int tempIndex;
    public static int tempIndexNext;
    public static int primaryIndex;

    static {
        // Runs once, before any static method or constructor of this class, so the counters and
        // keys hold defined values by the time the first decode or accessor call happens.
        primaryIndex = 1;
        tempIndexNext = 1;
        // Must come before any decode, because decodeWithKey and decodeWithShift read the fields
        // this call sets; moving it later would make early decodes use zero keys and seed.
        initXorKeys();
        TextUtils.getOffsetBefore("", 0);
        View.resolveSize(0, 0);
        PointF.length(0.0F, 0.0F);
        ExpandableListView.getPackedPositionForGroup(0);
        SystemClock.elapsedRealtime();
        ViewConfiguration.getEdgeSlop();
        ViewConfiguration.getLongPressTimeout();
        ExpandableListView.getPackedPositionForChild(0, 0);
        TextUtils.lastIndexOf("", '0');
        KeyEvent.normalizeMetaState(0);
        TextUtils.indexOf("", '0');
        Color.alpha(0);
        ExpandableListView.getPackedPositionChild(0L);
        ViewConfiguration.getMaximumFlingVelocity();
        TextUtils.indexOf("", "", 0);
        Color.rgb(0, 0, 0);
        Color.green(0);
        TextUtils.getTrimmedLength("");
        Gravity.getAbsoluteGravity(0, 0);
        ExpandableListView.getPackedPositionGroup(0L);
        Color.alpha(0);
        ViewConfiguration.getJumpTapTimeout();
        ViewConfiguration.getMaximumDrawingCacheSize();
        Color.alpha(0);
        SystemClock.currentThreadTimeMillis();
        TextUtils.indexOf("", "", 0, 0);
        ViewConfiguration.getKeyRepeatDelay();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        ViewConfiguration.getMaximumDrawingCacheSize();
        TextUtils.lastIndexOf("", '0', 0);
        AudioTrack.getMinVolume();
        ViewConfiguration.getLongPressTimeout();
        ViewConfiguration.getMinimumFlingVelocity();
        ExpandableListView.getPackedPositionForGroup(0);
        KeyEvent.normalizeMetaState(0);
        ExpandableListView.getPackedPositionType(0L);
        ViewConfiguration.getJumpTapTimeout();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        android.os.Process.getGidForName("");
        ViewConfiguration.getFadingEdgeLength();
        SystemClock.uptimeMillis();
        ViewConfiguration.getMaximumFlingVelocity();
        TextUtils.lastIndexOf("", '0');
        ViewConfiguration.getFadingEdgeLength();
        ViewConfiguration.getEdgeSlop();
        TypedValue.complexToFloat(0);
        Drawable.resolveOpacity(0, 0);
        KeyEvent.getModifierMetaStateMask();
        ImageFormat.getBitsPerPixel(0);
        TextUtils.lastIndexOf("", '0');
        TextUtils.getTrimmedLength("");
        Color.green(0);
        Color.red(0);
        AudioTrack.getMaxVolume();
        ViewConfiguration.getEdgeSlop();
        ViewConfiguration.getMaximumFlingVelocity();
        ViewConfiguration.getGlobalActionKeyTimeout();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        ViewConfiguration.getDoubleTapTimeout();
        PointF.length(0.0F, 0.0F);
        AudioTrack.getMaxVolume();
        TextUtils.lastIndexOf("", '0');
        ViewConfiguration.getKeyRepeatTimeout();
        ViewConfiguration.getLongPressTimeout();
        AudioTrack.getMaxVolume();
        SystemClock.elapsedRealtime();
        ExpandableListView.getPackedPositionForChild(0, 0);
        KeyEvent.getDeadChar(0, 0);
        View.getDefaultSize(0, 0);
        ViewConfiguration.getFadingEdgeLength();
        ViewConfiguration.getScrollBarFadeDuration();
        android.os.Process.getGidForName("");
        TextUtils.indexOf("", '0', 0);
        ExpandableListView.getPackedPositionForGroup(0);
        Color.alpha(0);
        ExpandableListView.getPackedPositionType(0L);
        ViewConfiguration.getZoomControlsTimeout();
        AudioTrack.getMinVolume();
        ViewConfiguration.getKeyRepeatDelay();
        android.os.Process.myTid();
        android.os.Process.getElapsedCpuTime();
        int step = fallbackIndex + 47;
        primaryIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * The name goes to ReflectiveResolver unchanged; all lookups below are static or depend only
     * on this instance being handed to the handlers.
     */
    public TapjoyClassResolver(String name) {
        super(name);
    }

    /**
     * Entry used by dispatchVersion for selector 2. args[0] must be a TJPlacement, or the cast
     * throws ClassCastException, and an empty array throws ArrayIndexOutOfBoundsException; the
     * listener itself comes from getVideoListenerFromPlacement.
     */
    public static Object getVideoListenerFromArgs(Object[] args) {
        TJPlacement placement = (TJPlacement) args[0];
        int step = primaryIndex + 49;
        fallbackIndex = step % 128;
        int parity = step % 2;
        TJPlacementVideoListener listener = getVideoListenerFromPlacement(placement);
        if (parity != 0) {
            int trap = 30 / 0;
        }
        fallbackIndex = (primaryIndex + 67) % 128;
        return listener;
    }

    /**
     * Returns the placement data URL through getUrl, which calls TJPlacementData.getUrl. The
     * counter updates on either side of the call advance the shared indices, so call order changes
     * their later values.
     */
    public static String getUrlFromData(TJPlacementData data) {
        fallbackIndex = (primaryIndex + 95) % 128;
        String url = getUrl(data);
        primaryIndex = (fallbackIndex + 85) % 128;
        return url;
    }

    // Decodes an obfuscated string; the result is stored in out[0].
    public static void decodeWithKey(char key, String input, String keyText, int offset, Object[] out) {
        try {
            // keyText is copied into keyBuffer, so the XOR and the per-step writes below change
            // only the copy and never the caller's string.
            char[] keyChars = keyText.toCharArray();
            tempIndexNext = (tempIndex + 1) % 128;
            char[] inputChars = input.toCharArray();
            char[] tableChars = "".toCharArray();
            // DecodeState carries the current position (index) and a working char (value); the
            // reflective helpers receive it and update it between steps, and both fields are read
            // back here.
            DecodeState state = new DecodeState();
            int keyLength = keyChars.length;
            char[] keyBuffer = new char[keyLength];
            int tableLength = tableChars.length;
            char[] tableBuffer = new char[tableLength];
            System.arraycopy(keyChars, 0, keyBuffer, 0, keyLength);
            System.arraycopy(tableChars, 0, tableBuffer, 0, tableLength);
            // Only the first key slot is mixed with the key argument; all other slots start
            // exactly as in keyText.
            keyBuffer[0] ^= key;
            // The offset argument reaches the decode only through this table slot.
            tableBuffer[2] += (char) offset;
            int inputLength = inputChars.length;
            char[] output = new char[inputLength];
            state.index = 0;
            tempIndex = (tempIndexNext + 73) % 128;
            // Produces exactly one output char per input char. state.index moves forward only at
            // the end of a fully successful step, so a failed step never leaves a gap in the
            // output.
            while (state.index < inputLength) {
                tempIndexNext = (tempIndex + 99) % 128;
                Throwable error;
                // Any helper failure leaves this labelled block with the throwable in error,
                // skipping the rest of the step and jumping to the unwrapping code after it
                // instead of continuing the loop.
                step: {
                    Map cache;
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] args = {state};
                        cache = ReflectionCache.methodCache;
                        // Helper Methods are looked up once per integer id in the shared
                        // ReflectionCache.methodCache and then reused for later characters and
                        // later decodes. The class-lookup arguments come from platform calls on
                        // fixed inputs, so each lookup resolves the same class every time.
                        Object method = cache.get(-1411765215);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (Color.blue(0) + 24707),
                                    android.os.Process.myTid() >> 22,
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 40)).getMethod("", Object.class);
                            cache.put(-1411765215, method);
                        }
                        // firstIndex indexes tableBuffer and secondIndex indexes keyBuffer below,
                        // so both helpers must return values inside those arrays' bounds or the
                        // step throws ArrayIndexOutOfBoundsException.
                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {state};
                        Object method2 = cache.get(-362514455);
                        if (method2 == null) {
                            method2 = ((Class) ReflectionCache.loadClass((char) (24707 - View.getDefaultSize(0, 0)),
                                    ViewConfiguration.getEdgeSlop() >> 16, TextUtils.lastIndexOf("", '0', 0, 0) + 41))
                                    .getMethod("", Object.class);
                            cache.put(-362514455, method2);
                        }
                        secondIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break step;
                    }
                    // The key slot is chosen by position modulo 4, so keyText needs at least four
                    // chars once the input reaches four chars. For example, position 6 reads
                    // keyBuffer[2] and position 4 reads keyBuffer[0] again.
                    int scaledKey = keyBuffer[state.index % 4] * 32718;
                    char tableChar = tableBuffer[firstIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = scaledKey;
                        args[0] = state;
                        // The return value of this helper is dropped, so its only effect can be on
                        // the state object it receives together with the two ints.
                        Object method = cache.get(-1681062328);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class owner = (Class) ReflectionCache.loadClass((char) (24707
                                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                    View.MeasureSpec.getMode(0), (byte) KeyEvent.getModifierMetaStateMask() + 41);
                            Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            method = owner.getMethod("", parameterTypes);
                            cache.put(-1681062328, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break step;
                    }
                    // Unlike the first product, this one uses the key slot picked by the
                    // helper-supplied secondIndex rather than by position.
                    int scaledKey2 = keyBuffer[secondIndex] * 32718;
                    char tableChar2 = tableBuffer[firstIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableChar2;
                        args[0] = scaledKey2;
                        // This helper turns the scaled key and the table char into the char that
                        // replaces tableBuffer[secondIndex], so later steps that read that slot
                        // see the new value.
                        Object method = cache.get(401489628);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class owner = (Class) ReflectionCache.loadClass((char) (24708
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    ViewConfiguration.getMaximumDrawingCacheSize() >> 24,
                                    (android.os.Process.myPid() >> 22) + 40);
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = owner.getMethod("", parameterTypes);
                            cache.put(401489628, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break step;
                    }
                    tableBuffer[secondIndex] = charValue;
                    // state.value is also written back into the key buffer, so later positions
                    // that land on the same slot use the updated key rather than the original
                    // keyText char.
                    char stateChar = keyBuffer[secondIndex] = state.value;
                    int position = state.index;
                    // The output char is state.value XOR the input char XOR three key terms, each
                    // first XORed with the same mask. The narrowing casts keep only the low 16
                    // bits of the combined value.
                    long mixed = stateChar ^ inputChars[position] ^ (xorKeyLong ^ 0xaeaf18325588bd4eL);
                    output[position] = (char) (int) ((int) (xorKeyInt ^ 0xaeaf18325588bd4eL) ^ mixed
                            ^ (char) (int) (xorKeyChar ^ 0xaeaf18325588bd4eL));
                    state.index = position + 1;
                    continue;
                }
                // Method.invoke wraps exceptions thrown by a helper in InvocationTargetException,
                // so the cause is thrown when present, letting the helper's own exception reach
                // the caller.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Reached only after every position was decoded; out needs at least one slot and
            // receives the whole string in out[0].
            out[0] = new String(output);
        } catch (Throwable thrown) {
            // Checked and unchecked throwables alike leave through rethrow unchanged, so callers
            // need no throws clause for reflection failures.
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated string with optional rotation and reversal; the result is stored in out[0].
    public static void decodeWithShift(int length, boolean reverse, String input, int charOffset, int shift,
            Object[] out) {
        try {
            tempIndex = (tempIndexNext + 27) % 128;
            // input must hold at least length chars, since every position from 0 to length - 1 is
            // read from it.
            char[] inputChars = input.toCharArray();
            DecodeState1 state = new DecodeState1();
            // The output size is taken from length and not from input, so extra input chars are
            // ignored.
            char[] output = new char[length];
            state.index = 0;
            Throwable error;
            decode: while (true) {
                // This loop never advances state.index itself; the second helper call, which
                // receives state for both of its arguments, has to move it forward, or the loop
                // does not end.
                int index = state.index;
                if (index < length) {
                    // Each char first becomes the input char plus charOffset, cut to 16 bits, and
                    // the raw input char is kept in state.value. For example, input 'A' (65) with
                    // offset 2 gives 'C' (67) before the helper reworks it with xorSeedInt.
                    char current = output[index] = (char) (charOffset + (state.value = inputChars[index]));
                    int seed = xorSeedInt;
                    Map cache;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = seed;
                        args[0] = (int) current;
                        cache = ReflectionCache.methodCache;
                        // Cached by integer id in ReflectionCache.methodCache, as in
                        // decodeWithKey; the class lookup only runs on the first miss for this id.
                        Object method = cache.get(-978061434);
                        if (method == null) {
                            char classKey = (char) (Color.alpha(0) + 24707);
                            int classOffset = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class owner = (Class) ReflectionCache.loadClass(classKey, classOffset,
                                    40 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = owner.getMethod("", parameterTypes);
                            cache.put(-978061434, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    // The helper's result replaces the provisional char written a few lines above.
                    output[index] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = cache.get(457053956);
                        if (method == null) {
                            char classKey = (char) (24707 - Drawable.resolveOpacity(0, 0));
                            int classOffset = android.os.Process.getThreadPriority(0) + 20 >> 6;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ReflectionCache.loadClass(classKey, classOffset,
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 41))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(457053956, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    tempIndex = (tempIndexNext + 43) % 128;
                    continue;
                }
                // Rotates left by shift: the first shift chars move to the end. With length 5,
                // output abcde and shift 2, copy[0..1] lands at output[3..4] and copy[2..4] at
                // output[0..2], giving cdeab. shift must not exceed length, or arraycopy throws;
                // zero or negative shift skips this step.
                if (shift > 0) {
                    tempIndex = (tempIndexNext + 99) % 128;
                    state.shift = shift;
                    // A separate copy is needed because both arraycopy calls must read the
                    // unrotated order while they write into output.
                    char[] copy = new char[length];
                    System.arraycopy(output, 0, copy, 0, length);
                    int tailShift = state.shift;
                    System.arraycopy(copy, 0, output, length - tailShift, tailShift);
                    int headShift = state.shift;
                    System.arraycopy(copy, headShift, output, 0, length - headShift);
                }
                // Reversal runs after the rotation, so cdeab from the example above becomes baedc.
                // state.index is reset because the first loop left it at or past length.
                if (reverse) {
                    char[] reversed = new char[length];
                    state.index = 0;
                    tempIndex = (tempIndexNext + 111) % 128;
                    // As in the first loop, the index only moves through the helper call on state;
                    // the same cache id as before is reused, so the lookup is normally already
                    // done.
                    while (true) {
                        int position = state.index;
                        if (position >= length) {
                            output = reversed;
                            break;
                        }
                        tempIndex = (tempIndexNext + 21) % 128;
                        // Position i takes the char mirrored from the end, e.g. with length 5,
                        // position 0 reads output[4] and position 4 reads output[0].
                        reversed[position] = output[length - position - 1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(457053956);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (24707 - Color.blue(0)),
                                        android.os.Process.myTid() >> 22,
                                        ExpandableListView.getPackedPositionChild(0L) + 41))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(457053956, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                    }
                }
                // Reached only when every step succeeded; the finished string goes into out[0] and
                // the method returns without touching the error path.
                out[0] = new String(output);
                return;
            }
            // Helper failures arrive wrapped by Method.invoke, so the cause is thrown when there
            // is one, otherwise the throwable itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reads the video listener straight from TJPlacement; a null placement throws
     * NullPointerException at the getter, after the first counter update has already happened.
     */
    public static TJPlacementVideoListener getVideoListenerFromPlacement(TJPlacement placement) {
        fallbackIndex = (primaryIndex + 13) % 128;
        TJPlacementVideoListener videoListener = placement.getVideoListener();
        int step = primaryIndex + 45;
        fallbackIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return videoListener;
    }

    /**
     * Delegates to getPlacementListener, which reads TJPlacement.getListener. The parity is taken
     * from this method's step before that call advances the counters again.
     */
    public static TJPlacementListener getPlacementListenerSafe(TJPlacement placement) {
        int step = fallbackIndex + 17;
        primaryIndex = step % 128;
        int parity = step % 2;
        TJPlacementListener listener = getPlacementListener(placement);
        if (parity == 0) {
            int trap = 66 / 0;
        }
        return listener;
    }

    /**
     * Plain read of TJPlacementData.getUrl, with the shared counters advanced before and after;
     * getUrlFromData calls this.
     */
    public static String getUrl(TJPlacementData data) {
        int step = fallbackIndex + 5;
        primaryIndex = step % 128;
        if (step % 2 == 0) {
            data.getUrl();
            throw null;
        }
        String url = data.getUrl();
        fallbackIndex = (primaryIndex + 45) % 128;
        return url;
    }

    /**
     * Wraps getLastUrlFromView, which reads TJSplitWebView.getLastUrl; each level advances the
     * shared counters on its own.
     */
    public static String getLastUrlFromWebView(TJSplitWebView webView) {
        int step = fallbackIndex + 33;
        primaryIndex = step % 128;
        if (step % 2 == 0) {
            getLastUrlFromView(webView);
            throw null;
        }
        String lastUrl = getLastUrlFromView(webView);
        int step2 = fallbackIndex + 1;
        primaryIndex = step2 % 128;
        if (step2 % 2 == 0) {
            throw null;
        }
        return lastUrl;
    }

    /**
     * Sets the four key fields read by decodeWithKey and decodeWithShift to fixed values, so
     * calling it again leaves them unchanged. The static initializer calls it before any decode.
     */
    public static void initXorKeys() {
        xorKeyInt = -51017854;
        xorKeyLong = -5859437985723269810L;
        xorKeyChar = '\ubd4e';
        xorSeedInt = -540420865;
    }

    /**
     * Returns the placement's name from TJPlacement.getName; getPlacementNameSafe routes here as
     * well.
     */
    public static String getPlacementId(TJPlacement placement) {
        int step = fallbackIndex + 53;
        primaryIndex = step % 128;
        if (step % 2 == 0) {
            placement.getName();
            throw null;
        }
        String name = placement.getName();
        int step2 = primaryIndex + 45;
        fallbackIndex = step2 % 128;
        if (step2 % 2 != 0) {
            int trap = 67 / 0;
        }
        return name;
    }

    /**
     * Reads the placement name carried by TJPlacementData; getPlacementNameOrDefault routes here.
     */
    public static String getPlacementNameFromData(TJPlacementData data) {
        int step = primaryIndex + 71;
        fallbackIndex = step % 128;
        if (step % 2 != 0) {
            data.getPlacementName();
            throw null;
        }
        return data.getPlacementName();
    }

    /**
     * Reads TJSplitWebView.getLastUrl directly; getLastUrlFromWebView is the outer wrapper around
     * this call.
     */
    public static String getLastUrlFromView(TJSplitWebView webView) {
        int step = primaryIndex + 113;
        fallbackIndex = step % 128;
        int parity = step % 2;
        String lastUrl = webView.getLastUrl();
        if (parity != 0) {
            int trap = 65 / 0;
        }
        return lastUrl;
    }

    /**
     * Installs the listener on the placement; the listener, null included, is passed to
     * TJPlacement unchanged.
     */
    public static void setVideoListener(TJPlacement placement, TJPlacementVideoListener listener) {
        int step = primaryIndex + 101;
        fallbackIndex = step % 128;
        int parity = step % 2;
        placement.setVideoListener(listener);
        if (parity != 0) {
            throw null;
        }
    }

    /**
     * Delegates to getPlacementId, so the result is the same TJPlacement.getName value.
     */
    public static String getPlacementNameSafe(TJPlacement placement) {
        int step = primaryIndex + 17;
        fallbackIndex = step % 128;
        int parity = step % 2;
        String name = getPlacementId(placement);
        if (parity != 0) {
            int trap = 39 / 0;
        }
        return name;
    }

    /**
     * Passes the data to dispatchVersion with first -1765893768 and second 1765893769. The
     * selector reduces to first + second = 1, so getHttpResponse runs; the time-based third
     * argument has no effect on the choice.
     */
    public static String getHttpResponseFromData(TJPlacementData data) {
        fallbackIndex = (primaryIndex + 95) % 128;
        String response = (String) dispatchVersion(new Object[]{data}, -1765893768, 1765893769,
                (int) System.currentTimeMillis());
        int step = fallbackIndex + 49;
        primaryIndex = step % 128;
        if (step % 2 == 0) {
            int trap = 63 / 0;
        }
        return response;
    }

    /**
     * Thin wrapper around setVideoListener, with counter updates before and after it.
     */
    public static void setVideoListenerSafe(TJPlacement placement, TJPlacementVideoListener listener) {
        primaryIndex = (fallbackIndex + 73) % 128;
        setVideoListener(placement, listener);
        primaryIndex = (fallbackIndex + 83) % 128;
    }

    /**
     * No default value is substituted: this returns whatever getPlacementNameFromData returns,
     * including null.
     */
    public static String getPlacementNameOrDefault(TJPlacementData data) {
        int step = primaryIndex + 83;
        fallbackIndex = step % 128;
        if (step % 2 != 0) {
            getPlacementNameFromData(data);
            throw null;
        }
        return getPlacementNameFromData(data);
    }

    /**
     * Entry for dispatchVersion selector 1. args[0] must be a TJPlacementData, or the cast throws
     * ClassCastException.
     */
    public static String getHttpResponse(Object[] args) {
        TJPlacementData data = (TJPlacementData) args[0];
        int step = fallbackIndex + 73;
        primaryIndex = step % 128;
        if (step % 2 == 0) {
            data.getHttpResponse();
            throw null;
        }
        return data.getHttpResponse();
    }

    /**
     * Reads TJPlacement.getListener; getPlacementListenerSafe calls this.
     */
    public static TJPlacementListener getPlacementListener(TJPlacement placement) {
        primaryIndex = (fallbackIndex + 121) % 128;
        TJPlacementListener listener = placement.getListener();
        int step = primaryIndex + 31;
        fallbackIndex = step % 128;
        if (step % 2 != 0) {
            int trap = 95 / 0;
        }
        return listener;
    }

    // Routes to the HTTP response, the video listener or the Tapjoy version by a value computed from the selectors.
    public static Object dispatchVersion(Object[] args, int first, int second, int third) {
        // The bitwise expression below always equals first + second, with int wrap-around, and
        // never depends on third. Checked bit by bit, it yields 0 when neither of first and second
        // has the bit set, 1 when exactly one does and 2 when both do, for either value of third's
        // bit.
        int notFirst = ~first;
        int notThird = ~third;
        int selector = ~(second | notThird) * 301 + ((~(first | notThird | second) | (~(third | notFirst)
                | ~(~second | notFirst))) * -301
                + ((~(notFirst | notThird) | second) * -602 + (second * 603 + first * 302)));
        Object version;
        // Selector 1 reads the HTTP response, 2 the video listener, and any other value the Tapjoy
        // version. For example, computeName passes 1619271812 and -1619271812, which sum to 0 and
        // take the version branch.
        if (selector != 1) {
            if (selector != 2) {
                TapjoyClassResolver resolver = (TapjoyClassResolver) args[0];
                fallbackIndex = (primaryIndex + 123) % 128;
                version = Tapjoy.getVersion();
                fallbackIndex = (primaryIndex + 115) % 128;
            } else {
                version = getVideoListenerFromArgs(args);
            }
        } else {
            version = getHttpResponse(args);
        }
        return version;
    }

    /**
     * Builds a new map on each call with eight entries, whose keys are decoded names and whose
     * values are handler objects bound to this resolver. If two decoded keys were ever equal, the
     * later put would replace the earlier handler.
     */
    @Override
    public final Map createHandlerMap() {
        HashMap map = new HashMap<>();
        char key = (char) (12116 - ExpandableListView.getPackedPositionType(0L));
        int offset = View.resolveSize(0, 0);
        // A single-slot array receives the decoder's result, since both decoders return void.
        Object[] result = new Object[1];
        decodeWithKey(key, "",
                "", offset, result);
        // Keys are interned so that they share identity with equal string constants elsewhere in
        // the process.
        map.put(((String) result[0]).intern(), new NetworkConverter(this));
        char key2 = (char) (43736 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
        int offset2 = TextUtils.indexOf("", '0', 0, 0) + 1;
        Object[] result2 = new Object[1];
        decodeWithKey(key2, "", "", offset2, result2);
        map.put(((String) result2[0]).intern(), new TapjoyPlacementMapper(this));
        char key3 = (char) (38870 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
        int offset3 = View.MeasureSpec.getMode(0) - 777370891;
        Object[] result3 = new Object[1];
        decodeWithKey(key3, "",
                "", offset3, result3);
        map.put(((String) result3[0]).intern(), new TapjoyRequestSender(this));
        // For shift decodes, the output length, char offset and rotation come from platform calls
        // on fixed inputs, so every call of this method yields the same three values.
        int length4 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 7;
        int charOffset4 = View.combineMeasuredStates(0, 0) + 161;
        int shift4 = View.resolveSize(0, 0) + 2;
        Object[] result4 = new Object[1];
        decodeWithShift(length4, false, "", charOffset4, shift4, result4);
        map.put(((String) result4[0]).intern(), new TapjoyAdUnitHandler(this));
        int length5 = 11 - (ViewConfiguration.getPressedStateDuration() >> 16);
        int charOffset5 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 166;
        int shift5 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1;
        Object[] result5 = new Object[1];
        // This is the only shift-decoded key here that also asks for reversal.
        decodeWithShift(length5, true, "", charOffset5, shift5, result5);
        map.put(((String) result5[0]).intern(), new TapjoyListenerHandler(this));
        int length6 = 16 - Color.red(0);
        int charOffset6 = 164 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        float complexToFloat = TypedValue.complexToFloat(0);
        int shift6 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 12;
        Object[] result6 = new Object[1];
        decodeWithShift(length6, false, "", charOffset6, shift6, result6);
        map.put(((String) result6[0]).intern(), new TapjoyVideoHandler(this));
        char key7 = (char) (KeyEvent.keyCodeFromString("") + 58949);
        int offset7 = TextUtils.getOffsetAfter("", 0);
        Object[] result7 = new Object[1];
        decodeWithKey(key7, "",
                "", offset7, result7);
        map.put(((String) result7[0]).intern(), new TapjoyWebViewHandler(this));
        char key8 = (char) View.resolveSizeAndState(0, 0, 0);
        int offset8 = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
        Object[] result8 = new Object[1];
        decodeWithKey(key8, "", "", offset8, result8);
        map.put(((String) result8[0]).intern(), new TapjoyCurrencyHandler(this));
        fallbackIndex = (primaryIndex + 11) % 128;
        return map;
    }

    /**
     * Maps a class-name string to a Tapjoy SDK class in two passes. The first switch narrows by
     * String.hashCode and confirms with equals against a decoded name, so another string with the
     * same hash gets -1; the second switch turns the index into a Class. Unknown names yield null,
     * and a null name throws NullPointerException at hashCode.
     */
    @Override
    public final Class forName(String name) {
        int index;
        // Each case decodes its expected name only when the hash matches, so at most one decode
        // runs per call and unknown hashes skip decoding entirely.
        switch (name.hashCode()) {
            case -1983375197:
                {
                    char key = (char) (View.resolveSize(0, 0) + 64244);
                    int offset = 154922951 - View.MeasureSpec.getSize(0);
                    Object[] result = new Object[1];
                    decodeWithKey(key, "",
                            "", offset, result);
                    // The equals check on the decoded name, not the hash alone, decides the match,
                    // which rules out hash collisions.
                    if (name.equals(((String) result[0]).intern())) {
                        index = 22;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1687314074:
                {
                    int length = TextUtils.getOffsetBefore("", 0) + 29;
                    int charOffset = 159 - TextUtils.lastIndexOf("", '0', 0);
                    int shift = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 14;
                    Object[] result = new Object[1];
                    decodeWithShift(length, false,
                            "",
                            charOffset, shift, result);
                    if (name.equals(((String) result[0]).intern())) {
                        index = 8;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1640254126:
                {
                    char key = (char) (View.resolveSizeAndState(0, 0, 0) + 45631);
                    int offset = KeyEvent.normalizeMetaState(0) - 907128488;
                    Object[] result = new Object[1];
                    decodeWithKey(key, "",
                            "", offset, result);
                    if (name.equals(((String) result[0]).intern())) {
                        index = 2;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1628534628:
                {
                    char key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                    int offset = -1699512868 - android.os.Process.getGidForName("");
                    Object[] result = new Object[1];
                    decodeWithKey(key, "", "", offset, result);
                    if (name.equals(((String) result[0]).intern())) {
                        index = 9;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1429063965:
                {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    char key = (char) (39069
                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                    int offset = View.MeasureSpec.getSize(0) - 1027010662;
                    Object[] result = new Object[1];
                    decodeWithKey(key, "",
                            "", offset, result);
                    if (name.equals(((String) result[0]).intern())) {
                        int step = fallbackIndex + 125;
                        primaryIndex = step % 128;
                        index = step % 2 == 0 ? 80 : 14;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1414965228:
                {
                    int length = 12 - TextUtils.indexOf("", '0');
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int charOffset = 162 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    int shift = 10 - TextUtils.indexOf("", '0', 0);
                    Object[] result = new Object[1];
                    decodeWithShift(length, false, "", charOffset, shift, result);
                    if (name.equals(((String) result[0]).intern())) {
                        primaryIndex = (fallbackIndex + 37) % 128;
                        index = 5;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1147119309:
                {
                    char key = (char) Color.alpha(0);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int offset = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
                    Object[] result = new Object[1];
                    decodeWithKey(key, "",
                            "", offset, result);
                    if (name.equals(((String) result[0]).intern())) {
                        index = 12;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -872754855:
                {
                    char key = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 42031);
                    int offset = ImageFormat.getBitsPerPixel(0) - 550377370;
                    Object[] result = new Object[1];
                    decodeWithKey(key, "",
                            "", offset, result);
                    if (name.equals(((String) result[0]).intern())) {
                        index = 4;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -721136035:
                {
                    char key = (char) (-1 - android.os.Process.getGidForName(""));
                    int offset = -1 - android.os.Process.getGidForName("");
                    Object[] result = new Object[1];
                    decodeWithKey(key, "", "", offset, result);
                    if (name.equals(((String) result[0]).intern())) {
                        primaryIndex = (fallbackIndex + 15) % 128;
                        index = 13;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -668579974:
                {
                    char key = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 31592);
                    int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) - 1003238622;
                    Object[] result = new Object[1];
                    decodeWithKey(key, "",
                            "", offset, result);
                    if (name.equals(((String) result[0]).intern())) {
                        index = 10;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -593336436:
                {
                    int length = (byte) KeyEvent.getModifierMetaStateMask() + 24;
                    int charOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 162;
                    int shift = 20 - (byte) KeyEvent.getModifierMetaStateMask();
                    Object[] result = new Object[1];
                    decodeWithShift(length, false,
                            "",
                            charOffset, shift, result);
                    if (name.equals(((String) result[0]).intern())) {
                        index = 23;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -217417742:
                {
                    char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                    int offset = -1170040940 - (ViewConfiguration.getTapTimeout() >> 16);
                    Object[] result = new Object[1];
                    decodeWithKey(key, "",
                            "", offset, result);
                    if (name.equals(((String) result[0]).intern())) {
                        index = 6;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 178410181:
                {
                    char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                    int offset = 907590665 - TextUtils.indexOf("", "");
                    Object[] result = new Object[1];
                    decodeWithKey(key, "",
                            "", offset, result);
                    if (name.equals(((String) result[0]).intern())) {
                        index = 25;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 206635148:
                {
                    char key = (char) (20990 - TextUtils.lastIndexOf("", '0', 0));
                    int offset = ViewConfiguration.getJumpTapTimeout() >> 16;
                    Object[] result = new Object[1];
                    decodeWithKey(key, "",
                            "", offset, result);
                    if (name.equals(((String) result[0]).intern())) {
                        index = 0;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 268330895:
                {
                    int length = (ViewConfiguration.getTapTimeout() >> 16) + 16;
                    int charOffset = TextUtils.indexOf("", '0', 0) + 154;
                    int shift = TextUtils.getOffsetBefore("", 0) + 9;
                    Object[] result = new Object[1];
                    decodeWithShift(length, false, "", charOffset, shift,
                            result);
                    if (name.equals(((String) result[0]).intern())) {
                        index = 19;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 327820672:
                {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char key = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int offset = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
                    Object[] result = new Object[1];
                    decodeWithKey(key, "",
                            "", offset, result);
                    if (name.equals(((String) result[0]).intern())) {
                        int step = primaryIndex + 27;
                        fallbackIndex = step % 128;
                        if (step % 2 != 0) {
                            index = 21;
                            break;
                        }
                        index = 18;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 705136807:
                {
                    char key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                    int offset = android.os.Process.getThreadPriority(0) + 20 >> 6;
                    Object[] result = new Object[1];
                    decodeWithKey(key, "", "", offset,
                            result);
                    if (name.equals(((String) result[0]).intern())) {
                        index = 20;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 741045788:
                {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    char key = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5969);
                    int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) - 667571360;
                    Object[] result = new Object[1];
                    decodeWithKey(key, "",
                            "", offset, result);
                    if (name.equals(((String) result[0]).intern())) {
                        index = 1;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 832039888:
                {
                    int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 23;
                    int charOffset = 159 - View.resolveSizeAndState(0, 0, 0);
                    int shift = Color.alpha(0) + 12;
                    Object[] result = new Object[1];
                    decodeWithShift(length, false,
                            "",
                            charOffset, shift, result);
                    if (name.equals(((String) result[0]).intern())) {
                        index = 16;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 906946425:
                {
                    int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15;
                    int charOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 160;
                    int shift = ExpandableListView.getPackedPositionChild(0L) + 13;
                    Object[] result = new Object[1];
                    decodeWithShift(length, true,
                            "",
                            charOffset, shift, result);
                    if (name.equals(((String) result[0]).intern())) {
                        index = 15;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1317517621:
                {
                    int length = 14 - View.resolveSize(0, 0);
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int charOffset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 159;
                    int shift = 10 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    Object[] result = new Object[1];
                    decodeWithShift(length, false, "", charOffset, shift,
                            result);
                    if (name.equals(((String) result[0]).intern())) {
                        primaryIndex = (fallbackIndex + 75) % 128;
                        index = 24;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1504750787:
                {
                    int length = 9 - Color.blue(0);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int charOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 155;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int shift = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 8;
                    Object[] result = new Object[1];
                    decodeWithShift(length, false, "", charOffset, shift, result);
                    if (name.equals(((String) result[0]).intern())) {
                        index = 11;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1519750415:
                {
                    char key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                    int offset = 2127400078 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    Object[] result = new Object[1];
                    decodeWithKey(key, "",
                            "", offset, result);
                    if (name.equals(((String) result[0]).intern())) {
                        index = 21;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1815593736:
                {
                    int length = 7 - KeyEvent.keyCodeFromString("");
                    int charOffset = 165 - TextUtils.lastIndexOf("", '0', 0);
                    int shift = Drawable.resolveOpacity(0, 0) + 3;
                    Object[] result = new Object[1];
                    decodeWithShift(length, false, "", charOffset, shift, result);
                    if (name.equals(((String) result[0]).intern())) {
                        index = 7;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1891461874:
                {
                    char key = (char) TextUtils.getTrimmedLength("");
                    int offset = Color.blue(0) - 968889577;
                    Object[] result = new Object[1];
                    decodeWithKey(key, "",
                            "", offset, result);
                    if (name.equals(((String) result[0]).intern())) {
                        index = 17;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 2041573826:
                {
                    int length = 28 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    int charOffset = 160 - TextUtils.indexOf("", '0', 0);
                    int shift = 10 - (android.os.Process.myPid() >> 22);
                    Object[] result = new Object[1];
                    decodeWithShift(length, true,
                            "",
                            charOffset, shift, result);
                    if (name.equals(((String) result[0]).intern())) {
                        index = 3;
                        break;
                    }
                    index = -1;
                    break;
                }
            default:
                index = -1;
                break;
        }
        // Several index pairs lead to the same class (0 and 1, 2 and 3, 5 and 6, 7 and 8, 9 and
        // 10, 11 and 12, 24 and 25), so two distinct names can resolve to one class. Index -1 and
        // any index without a case return null.
        switch (index) {
            case 0:
            case 1:
                return TJAdUnitActivity.class;
            case 2:
            case 3:
                return TJContentActivity.class;
            case 4:
                return TJPlacementData.class;
            case 5:
            case 6:
                return ActionHandler.class;
            case 7:
            case 8:
                return Browser.class;
            case 9:
            case 10:
                return MraidView.class;
            case 11:
            case 12:
                return TJWebView.class;
            case 13:
                return TJAdUnit.class;
            case 14:
                return TJPlacementListener.class;
            case 15:
                return TJVideoListener.class;
            case 16:
                return TJAdUnit.TJAdUnitWebViewListener.class;
            case 17:
                return TJAdUnit.TJAdUnitVideoListener.class;
            case 18:
                return TJPlacementVideoListener.class;
            case 19:
                return TJAdUnitJSBridge.class;
            case 20:
                return TJCurrency.class;
            case 21:
                return TJPlacement.class;
            case 22:
                return TJActionRequest.class;
            case 23:
                return TJAwardCurrencyListener.class;
            case 24:
            case 25:
                return TJSplitWebView.class;
            default:
                return null;
        }
    }

    /**
     * Reports the Tapjoy version: the pair 1619271812 and -1619271812 sums to 0 in
     * dispatchVersion, which then takes the Tapjoy.getVersion branch. The reflectively computed
     * third argument does not change that choice, and any failure leaves through rethrow.
     */
    @Override
    public final String computeName() {
        try {
            return (String) dispatchVersion(new Object[]{this}, 1619271812, -1619271812,
                    ((Integer) System.class.getMethod("", Object.class).invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, so the original throwable leaves
        // unchanged with no throws clause. The RuntimeException return type lets callers write
        // throw rethrow(t), so every path visibly ends; the method itself never returns.
        throw (T) thrown;
    }
}
