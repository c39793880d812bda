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

import com.chartboost.sdk.CBImpressionActivity;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostActivity;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.InPlay.CBInPlay;
import com.chartboost.sdk.Networking.requests.models.MediationModel;
import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.AdCallback;
import com.chartboost.sdk.callbacks.DismissibleAdCallback;
import com.chartboost.sdk.callbacks.InterstitialCallback;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.callbacks.StartCallback;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Adapts the Chartboost SDK to the ReflectiveResolver base. It builds a map from run-time decoded
 * names to handler objects bound to this adapter, resolves decoded class names to Chartboost
 * classes, reports the SDK version and wraps the Chartboost delegate in a DelegateWrapper. Names
 * come from two decoders: decodeChars reads the static char table with seedA, and decodeString2
 * decrypts a string with seedB. Each decoder writes its result into out[0]. Reflected helper
 * methods are looked up once and kept in ReflectionCache.methods under fixed integer keys. Most
 * methods also step the shared static int fields modulo 128, with no locking across threads.
 */
public final class ChartboostAdapter extends ReflectiveResolver {
    /**
     * Character table that decodeChars reads at positions offset through offset+length-1; it is
     * assigned by initStatics.
     */
    public static char[] encodedChars;
    /**
     * Seed passed as the third long argument to the per-character transform in decodeChars, the
     * same value for every character.
     */
    public static long seedA;
    /**
     * Seed for decodeString2: XORed with a constant it keys CharDecoder.decrypt, and taken as is
     * it is passed to the per-character transform.
     */
    public static long seedB;
    /**
     * stepCount and stepState are advanced in turn by adding a constant and taking % 128, so for
     * non-negative sums both stay in 0..127; several methods branch on the parity of the sum
     * before the modulo.
     */
    public static int stepCount;
    /**
     * toggleA and toggleB are stepped the same way, but only inside the two decoders.
     */
    public static int toggleA;
    public static int toggleB;
    public static int stepState;

    static {
        // Set before initStatics runs, so the counters start from known values when the first
        // decode happens.
        stepState = 1;
        toggleB = 1;
        // Must run before any decode, because createHandlerMap, forName and computeName all read
        // encodedChars, seedA and seedB through the decoders.
        initStatics();
        View.MeasureSpec.getMode(0);
        View.MeasureSpec.getMode(0);
        Color.alpha(0);
        TextUtils.getOffsetAfter("", 0);
        android.os.Process.getThreadPriority(0);
        ViewConfiguration.getZoomControlsTimeout();
        ViewConfiguration.getWindowTouchSlop();
        KeyEvent.getDeadChar(0, 0);
        ViewConfiguration.getKeyRepeatTimeout();
        android.os.Process.getThreadPriority(0);
        TextUtils.indexOf("", '0');
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getJumpTapTimeout();
        ViewConfiguration.getPressedStateDuration();
        View.getDefaultSize(0, 0);
        TextUtils.indexOf("", '0', 0);
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getDoubleTapTimeout();
        android.os.Process.myPid();
        android.os.Process.getGidForName("");
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        ViewConfiguration.getScrollBarFadeDuration();
        TextUtils.lastIndexOf("", '0', 0);
        AndroidCharacter.getMirror('0');
        View.resolveSizeAndState(0, 0, 0);
        SystemClock.elapsedRealtime();
        TextUtils.lastIndexOf("", '0');
        KeyEvent.normalizeMetaState(0);
        ImageFormat.getBitsPerPixel(0);
        ViewConfiguration.getLongPressTimeout();
        ViewConfiguration.getJumpTapTimeout();
        Color.red(0);
        ImageFormat.getBitsPerPixel(0);
        ViewConfiguration.getTouchSlop();
        SystemClock.currentThreadTimeMillis();
        Gravity.getAbsoluteGravity(0, 0);
        android.os.Process.getGidForName("");
        KeyEvent.keyCodeFromString("");
        KeyEvent.normalizeMetaState(0);
        ExpandableListView.getPackedPositionGroup(0L);
        TextUtils.indexOf("", "", 0, 0);
        KeyEvent.getMaxKeyCode();
        android.os.Process.getGidForName("");
        ImageFormat.getBitsPerPixel(0);
        android.os.Process.getElapsedCpuTime();
        android.os.Process.myTid();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        KeyEvent.getDeadChar(0, 0);
        KeyEvent.normalizeMetaState(0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getTouchSlop();
        KeyEvent.normalizeMetaState(0);
        TextUtils.lastIndexOf("", '0', 0);
        TypedValue.complexToFloat(0);
        ViewConfiguration.getKeyRepeatDelay();
        ViewConfiguration.getZoomControlsTimeout();
        ImageFormat.getBitsPerPixel(0);
        KeyEvent.getMaxKeyCode();
        TextUtils.indexOf("", '0', 0);
        Color.alpha(0);
        View.combineMeasuredStates(0, 0);
        ViewConfiguration.getFadingEdgeLength();
        ViewConfiguration.getLongPressTimeout();
        TextUtils.lastIndexOf("", '0');
        ViewConfiguration.getJumpTapTimeout();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        KeyEvent.keyCodeFromString("");
        ViewConfiguration.getScrollDefaultDelay();
        ViewConfiguration.getScrollBarSize();
        ViewConfiguration.getLongPressTimeout();
        // stepCount has not been assigned at this point and is still the default 0, so stepState
        // ends the initializer at (0 + 61) % 128 = 61.
        stepState = (stepCount + 61) % 128;
    }

    /**
     * The name is handed unchanged to ReflectiveResolver, which owns it.
     */
    public ChartboostAdapter(String name) {
        super(name);
    }

    // Decodes a string of the given length from the shared character table, starting at offset.
    public static void decodeChars(int length, int offset, char key, Object[] out) {
        // Works in two passes that share one DecodeState. The first pass maps each encoded char
        // through two reflected static methods into a long. The second pass narrows each long to a
        // char and builds the String. Neither loop increments state.index itself: both rely on the
        // reflected method cached under 1545420799, called with state as both arguments, to
        // advance it.
        try {
            DecodeState state = new DecodeState();
            // One long per output character. With length 0, both loops end at once and out[0]
            // receives a zero-length String without any reflective lookup.
            long[] values = new long[length];
            state.index = 0;
            Throwable error;
            while (true) {
                // The index is re-read from state on each turn, so the loop ends only once the
                // reflected advance call has moved it to length.
                int index = state.index;
                if (index >= length) {
                    char[] chars = new char[length];
                    // Resetting to 0 lets the same state object drive the second pass over values.
                    state.index = 0;
                    toggleB = (toggleA + 35) % 128;
                    while (true) {
                        int charIndex = state.index;
                        if (charIndex >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        // toggleA becomes (toggleB + 61) % 128, and the parity of the unreduced
                        // sum chooses which of the two following branches runs.
                        int step = toggleB + 61;
                        toggleA = step % 128;
                        if (step % 2 != 0) {
                            // The cast keeps only the low 16 bits of the long; for example 65601
                            // (0x10041) becomes 0x41, the character 'A'.
                            chars[charIndex] = (char) (int) values[charIndex];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                // The method is resolved at most once per cache key: on a miss, a
                                // class is loaded through ReflectionCache.loadClass using
                                // arguments formed from framework calls plus constants, and the
                                // found method is stored for every later call.
                                Map cache = ReflectionCache.methods;
                                Object method = cache.get(1545420799);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (-16752509 - Color.rgb(0, 0, 0)),
                                            ViewConfiguration.getLongPressTimeout() >> 16,
                                            40 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(1545420799, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // The failure is kept, and the break leaves the inner loop; the
                                // outer break below then reaches the shared unwrap-and-rethrow
                                // code.
                                error = thrown;
                                break;
                            }
                            throw null;
                        }
                        // Same narrowing as in the other branch: the low 16 bits of the stored
                        // long become the character.
                        chars[charIndex] = (char) (int) values[charIndex];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(1545420799);
                            if (method == null) {
                                char classKey = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 24707);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                float length2 = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(classKey,
                                        packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1,
                                        (length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1) + 40))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(1545420799, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    // Reached only when the inner loop stops on a failure; it leaves the outer
                    // loop so that error is rethrown.
                    break;
                }
                // offset + index must lie inside encodedChars; otherwise an
                // ArrayIndexOutOfBoundsException is raised here, caught by the outer handler and
                // rethrown through sneakyThrow.
                char encoded = encodedChars[offset + index];
                Map cache;
                Long charValue;
                try {
                    // The char is widened to int and boxed as Integer to match the int.class
                    // parameter of the cached method.
                    Object[] args = {(int) encoded};
                    cache = ReflectionCache.methods;
                    Object method = cache.get(-234030199);
                    if (method == null) {
                        char classKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 24707);
                        int deadChar = KeyEvent.getDeadChar(0, 0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.loadClass(classKey, deadChar,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 41))
                                .getMethod("", int.class);
                        cache.put(-234030199, method);
                    }
                    // The cast requires the reflected method to return a Long. getClass() throws
                    // NullPointerException on a null result, which is caught just below and
                    // rethrown, so a null never reaches the next step.
                    charValue = (Long) ((Method) method).invoke(null, args);
                    charValue.getClass();
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                long position = state.index;
                long keyValue = ChartboostAdapter.seedA;
                long longValue;
                try {
                    // The slots are filled from last to first, but they end up in parameter order:
                    // transformed char, position, seedA, key. This matches the (long, long, long,
                    // int) signature looked up below.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = position;
                    args[0] = charValue;
                    Object method = cache.get(-67278466);
                    if (method == null) {
                        char classKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 24707);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class target = (Class) ReflectionCache.loadClass(classKey,
                                1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                40 - (KeyEvent.getMaxKeyCode() >> 16));
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        method = target.getMethod("", parameterTypes);
                        cache.put(-67278466, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                // The finished long for this position is stored and later narrowed to a char in
                // the second pass.
                values[index] = longValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = cache.get(1545420799);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.loadClass((char) ((currentThreadTimeMillis < -1L ? -1
                                : currentThreadTimeMillis == -1L ? 0 : 1) + 24706), Color.blue(0),
                                TextUtils.indexOf("", '0') + 41)).getMethod("", Object.class, Object.class);
                        cache.put(1545420799, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Continuing is the only way the first loop moves on; any failure in the
                    // advance call falls through to the break.
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown inside the target in
            // InvocationTargetException, so the cause is unwrapped here and callers see the
            // original. Errors without a cause are rethrown as they are.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves unwrapped. The throw keyword only satisfies
            // the compiler, since sneakyThrow never returns normally.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes an encrypted string; the first four decrypted chars are the key block.
    public static void decodeString2(int length, String encoded, Object[] out) {
        try {
            toggleB = (toggleA + 35) % 128;
            char[] source = (char[]) encoded.toCharArray();
            CharDecoder decoder = new CharDecoder();
            // The length argument and the seedB-derived key go straight to CharDecoder.decrypt.
            // The decrypted array starts with a four-character key block that is not part of the
            // result.
            char[] decrypted = CharDecoder.decrypt(ChartboostAdapter.seedB ^ 0x69e1d51ccdf1838aL, source, length);
            // Starting at 4 skips the key block. Because pos never drops below 4, the key block is
            // never overwritten, and every later character is mixed with the original key values.
            decoder.pos = 4;
            while (true) {
                int pos = decoder.pos;
                if (pos >= decrypted.length) {
                    break;
                }
                toggleA = (toggleB + 85) % 128;
                // index is the position within the output string, which is pos shifted back past
                // the four key characters.
                int index = decoder.index = pos - 4;
                // Each character is XORed with the key block character at pos % 4, cycling through
                // the four; for example, pos 9 uses decrypted[1].
                long mixed = decrypted[pos] ^ decrypted[pos % 4];
                long position = index;
                long keyValue = ChartboostAdapter.seedB;
                Throwable error;
                step: {
                    Map cache;
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = keyValue;
                        args[1] = position;
                        // The slots end up in parameter order (mixed value, output position,
                        // seedB), matching the three-long signature looked up below.
                        args[0] = mixed;
                        cache = ReflectionCache.methods;
                        Object method = cache.get(-1940136765);
                        if (method == null) {
                            Class target = (Class) ReflectionCache.loadClass((char) (Color.argb(0, 0, 0, 0) + 24707), Color.alpha(0),
                                    (ViewConfiguration.getTapTimeout() >> 16) + 40);
                            Class[] parameterTypes = new Class[3];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            method = target.getMethod("", parameterTypes);
                            cache.put(-1940136765, method);
                        }
                        // The reflected result must be a Character; it is unboxed and written back
                        // into decrypted in place.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break step;
                    }
                    decrypted[pos] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = decoder;
                        args[0] = decoder;
                        // Like decodeChars, this loop never increments pos itself: the reflected
                        // method cached under -1478606331, called with the decoder as both
                        // arguments, is what advances it.
                        Object method = cache.get(-1478606331);
                        if (method == null) {
                            char classKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 24707);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ReflectionCache.loadClass(classKey, 1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    Drawable.resolveOpacity(0, 0) + 40)).getMethod("", Object.class, Object.class);
                            cache.put(-1478606331, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Continuing is the only way to the next character; a failure in the
                        // advance call drops to the unwrap-and-rethrow code.
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                // As in decodeChars, the cause of a wrapped reflective failure is rethrown in
                // place of the wrapper.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The result drops the key block, so a decrypted array of n characters yields n - 4
            // characters. An array shorter than four characters makes this constructor throw, and
            // the outer handler rethrows that exception.
            String result = new String(decrypted, 4, decrypted.length - 4);
            int step = toggleB + 55;
            toggleA = step % 128;
            if (step % 2 != 0) {
                int trap = 74 / 0;
                out[0] = result;
                return;
            }
            out[0] = result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the static field d of g_2 as a plain Object; both parity branches read the same
     * field.
     */
    public static Object getInternalInstance() {
        int step = stepState + 33;
        stepCount = step % 128;
        com.chartboost.sdk.impl.a_2 instance;
        if (step % 2 != 0) {
            instance = com.chartboost.sdk.g_2.d;
            int trap = 28 / 0;
        } else {
            instance = com.chartboost.sdk.g_2.d;
        }
        int next = stepCount + 61;
        stepState = next % 128;
        if (next % 2 == 0) {
            int trap = 14 / 0;
        }
        return instance;
    }

    /**
     * Called from the static initializer before any decode. Calling it again resets the table and
     * both seeds to the same values.
     */
    public static void initStatics() {
        encodedChars = new char[]{};
        seedA = 7932289065844288010L;
        seedB = -2104781524040302556L;
    }

    /**
     * Forwards to Chartboost.isWebViewEnabled; dispatch boxes the result for selector 3.
     */
    public static boolean isWebViewEnabled() {
        stepState = (stepCount + 71) % 128;
        boolean webViewEnabled = Chartboost.isWebViewEnabled();
        stepState = (stepCount + 39) % 128;
        return webViewEnabled;
    }

    /**
     * Returns whatever delegate Chartboost currently holds, typed as Object; attachDelegate casts
     * it to ChartboostDelegate before wrapping it.
     */
    public static Object getDelegate() {
        stepState = (stepCount + 59) % 128;
        com.chartboost.sdk.a_2 delegate = Chartboost.getDelegate();
        int step = stepCount + 43;
        stepState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return delegate;
    }

    /**
     * Expects args[0] to be the adapter, args[1] the delegate and args[2] the CallContext. Wrong
     * types throw ClassCastException, and fewer than three elements throw
     * ArrayIndexOutOfBoundsException. Reached from dispatch when the selector is 1.
     */
    public static DelegateWrapper createWrapperFromArgs(Object[] args) {
        ChartboostAdapter adapter = (ChartboostAdapter) args[0];
        ChartboostDelegate delegate = (ChartboostDelegate) args[1];
        CallContext callContext = (CallContext) args[2];
        stepState = (stepCount + 41) % 128;
        DelegateWrapper wrapper = adapter.createWrapper(delegate, callContext);
        int step = stepState + 83;
        stepCount = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return wrapper;
    }

    /**
     * Gets its result from getPlayLocation; both parity branches call it, and only the even branch
     * returns its value.
     */
    public static String locationOf(CBInPlay play) {
        int step = stepState + 95;
        stepCount = step % 128;
        if (step % 2 != 0) {
            getPlayLocation(play);
            throw null;
        }
        String location = getPlayLocation(play);
        stepCount = (stepState + 109) % 128;
        return location;
    }

    /**
     * Reads the location straight from the CBInPlay; a null play throws NullPointerException at
     * the getLocation call.
     */
    public static String getPlayLocation(CBInPlay play) {
        int step = stepState + 27;
        stepCount = step % 128;
        int parity = step % 2;
        String location = play.getLocation();
        if (parity != 0) {
            int trap = 40 / 0;
        }
        return location;
    }

    /**
     * Reads the app name from the CBInPlay; dispatch reaches it with args[0] when the selector is
     * 2.
     */
    public static String getAppName(CBInPlay play) {
        stepState = (stepCount + 89) % 128;
        String appName = play.getAppName();
        int step = stepCount + 55;
        stepState = step % 128;
        if (step % 2 == 0) {
            int trap = 39 / 0;
        }
        return appName;
    }

    /**
     * Installs the delegate globally on Chartboost, replacing whatever was set before.
     */
    public static void setDelegate(ChartboostDelegate delegate) {
        stepState = (stepCount + 27) % 128;
        Chartboost.setDelegate(delegate);
        stepState = (stepCount + 25) % 128;
    }

    /**
     * args[0] must be a ChartboostDelegate or null; this is the route dispatch takes for any
     * selector other than 1, 2 or 3.
     */
    public static void setDelegateFromArgs(Object[] args) {
        ChartboostDelegate delegate = (ChartboostDelegate) args[0];
        int step = stepCount + 29;
        stepState = step % 128;
        int parity = step % 2;
        setDelegate(delegate);
        if (parity == 0) {
            int trap = 94 / 0;
        }
    }

    // Selects the operation from the three mixed selector arguments.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        // Worked through bit by bit, the expression below always equals first + second in 32-bit
        // int arithmetic, and third has no effect. For example, first 1 and second 2 give selector
        // 3, so the call reports isWebViewEnabled. Selector 1 builds a wrapper, 2 returns the app
        // name of args[0], 3 returns a boxed Boolean, and any other value installs args[0] as the
        // delegate and returns null.
        int notSecond = ~second;
        int notFirstOrThird = ~(first | third);
        int notFirst = ~first;
        int mixed = ~(notFirst | second);
        int selector = (~(notFirst | third) | mixed | ~(second | third)) * 407
                + ((~(notSecond | ~third) | mixed | notFirstOrThird) * 407 + ((~(notSecond | first) | notFirstOrThird) * -814 + (second * 408 + first * -813)));
        Object result;
        if (selector != 1) {
            if (selector != 2) {
                // null is the default result. Only the selector 3 branch replaces it, so the
                // set-delegate path returns null.
                result = null;
                if (selector != 3) {
                    setDelegateFromArgs(args);
                } else {
                    int step = stepState + 27;
                    stepCount = step % 128;
                    if (step % 2 != 0) {
                        isWebViewEnabled();
                        throw null;
                    }
                    boolean webViewEnabled = isWebViewEnabled();
                    int next = stepCount + 119;
                    stepState = next % 128;
                    if (next % 2 == 0) {
                        throw null;
                    }
                    // The boolean is autoboxed to Boolean because the method returns Object.
                    result = webViewEnabled;
                }
            } else {
                CBInPlay play = (CBInPlay) args[0];
                stepCount = (stepState + 87) % 128;
                result = getAppName(play);
                stepState = (stepCount + 27) % 128;
            }
        } else {
            result = createWrapperFromArgs(args);
        }
        return result;
    }

    @Override
    public final Map createHandlerMap() {
        HashMap handlers = new HashMap<>();
        int length1 = TextUtils.indexOf("", '0') + 1;
        Object[] out1 = new Object[1];
        decodeString2(length1, "",
                out1);
        // Interning makes each key the canonical String instance, matching the interned names that
        // forName compares against.
        handlers.put(((String) out1[0]).intern(), new InvokeTargetFunction(this));
        int length2 = 20 - android.os.Process.getGidForName("");
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int offset2 = 310 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        float pointLength = PointF.length(0.0F, 0.0F);
        char key2 = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        Object[] out2 = new Object[1];
        decodeChars(length2, offset2, key2, out2);
        handlers.put(((String) out2[0]).intern(), new StaticValueResolver(this));
        int length3 = 26 - ImageFormat.getBitsPerPixel(0);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int offset3 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 331;
        char key3 = (char) (View.MeasureSpec.getMode(0) + 50460);
        Object[] out3 = new Object[1];
        decodeChars(length3, offset3, key3, out3);
        handlers.put(((String) out3[0]).intern(), new FloatValueResolver(this));
        int offsetBefore = TextUtils.getOffsetBefore("", 0);
        Object[] out4 = new Object[1];
        decodeString2(offsetBefore,
                "",
                out4);
        handlers.put(((String) out4[0]).intern(), new IntFunction(this));
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int length5 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 21;
        int offset5 = 356 - TextUtils.indexOf("", '0', 0);
        char key5 = (char) (Color.rgb(0, 0, 0) + 16777216);
        Object[] out5 = new Object[1];
        decodeChars(length5, offset5, key5, out5);
        handlers.put(((String) out5[0]).intern(), new DelegateWrapperFunction(this));
        int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
        Object[] out6 = new Object[1];
        decodeString2(absoluteGravity,
                "",
                out6);
        handlers.put(((String) out6[0]).intern(), new CBInPlayFunction(this));
        int length7 = android.os.Process.myPid() >> 22;
        Object[] out7 = new Object[1];
        decodeString2(length7, "", out7);
        handlers.put(((String) out7[0]).intern(), new ChartboostDelegateFunction(this));
        int length8 = 9 - TextUtils.indexOf("", '0');
        long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
        int offset8 = (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1) + 379;
        char key8 = (char) View.resolveSizeAndState(0, 0, 0);
        Object[] out8 = new Object[1];
        decodeChars(length8, offset8, key8, out8);
        handlers.put(((String) out8[0]).intern(), new CBMediationFunction(this));
        int length9 = (ViewConfiguration.getEdgeSlop() >> 16) + 12;
        int offset9 = View.getDefaultSize(0, 0) + 388;
        char key9 = (char) (16069 - TextUtils.getOffsetAfter("", 0));
        Object[] out9 = new Object[1];
        decodeChars(length9, offset9, key9, out9);
        handlers.put(((String) out9[0]).intern(), new AdStateFunction(this));
        int step = stepState + 119;
        stepCount = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return handlers;
    }

    /**
     * Wraps the delegate Chartboost currently holds together with the call context, then installs
     * the wrapper in its place, so the wrapper receives the previously set delegate.
     */
    public final void attachDelegate(CallContext callContext) {
        int step = stepState + 29;
        stepCount = step % 128;
        if (step % 2 != 0) {
            setDelegate(createWrapper((ChartboostDelegate) getDelegate(), callContext));
            int trap = 45 / 0;
        } else {
            setDelegate(createWrapper((ChartboostDelegate) getDelegate(), callContext));
        }
    }

    /**
     * The wrapper keeps this adapter, the given delegate and the call context; each call creates a
     * new instance.
     */
    public final DelegateWrapper createWrapper(ChartboostDelegate delegate, CallContext callContext) {
        DelegateWrapper wrapper = new DelegateWrapper(this, delegate, callContext);
        int step = stepState + 1;
        stepCount = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return wrapper;
    }

    @Override
    public final String computeName() {
        stepCount = (stepState + 121) % 128;
        String sdkVersion;
        try {
            sdkVersion = Chartboost.getSDKVersion();
        } catch (Error e) {
            int offsetBefore = TextUtils.getOffsetBefore("", 0);
            Object[] out = new Object[1];
            decodeString2(offsetBefore, "", out);
            return ((String) out[0]).intern();
        }
        int step = stepCount + 87;
        stepState = step % 128;
        if (step % 2 == 0) {
            int trap = 80 / 0;
        }
        return sdkVersion;
    }

    @Override
    public final Class forName(String name) {
        int hashCode = name.hashCode();
        // 0 is the default index. The case for -869710636 never assigns it on a match, so that
        // name resolves to ChartboostActivity.
        int index = 0;
        switch (hashCode) {
            case -1602236458:
                {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int length = 28 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    int offset = 53 - ExpandableListView.getPackedPositionGroup(0L);
                    char key = (char) (7334 - Color.red(0));
                    Object[] out = new Object[1];
                    decodeChars(length, offset, key, out);
                    // The equals check after the hash match guards against collisions: a different
                    // string with the same hash still falls to -1.
                    if (name.equals(((String) out[0]).intern())) {
                        index = 6;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1251618628:
                {
                    int length = 23 - ImageFormat.getBitsPerPixel(0);
                    int offset = 241 - Color.red(0);
                    char key = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 1042);
                    Object[] out = new Object[1];
                    decodeChars(length, offset, key, out);
                    if (name.equals(((String) out[0]).intern())) {
                        // For this name the class returned depends on counter parity at call time:
                        // an odd sum gives index 2 (Chartboost), an even sum gives 17.
                        int step = stepState + 7;
                        stepCount = step % 128;
                        if (step % 2 != 0) {
                            index = 2;
                            break;
                        }
                        index = 17;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -921117961:
                {
                    int keyCodeFromString = KeyEvent.keyCodeFromString("");
                    Object[] out = new Object[1];
                    decodeString2(keyCodeFromString,
                            "",
                            out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 1;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -869710636:
                {
                    int length = TextUtils.lastIndexOf("", '0') + 19;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int offset = 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    char key = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                            + 42840);
                    Object[] out = new Object[1];
                    decodeChars(length, offset, key, out);
                    if (name.equals(((String) out[0]).intern())) {
                        stepState = (stepCount + 7) % 128;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -513187163:
                {
                    int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 10;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 17;
                    char key = (char) (Color.blue(0) + 48006);
                    Object[] out = new Object[1];
                    decodeChars(length, offset, key, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 2;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -416101408:
                {
                    int length = 26 - Color.blue(0);
                    int offset = 80 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    char key = (char) (53410 - (android.os.Process.myPid() >> 22));
                    Object[] out = new Object[1];
                    decodeChars(length, offset, key, out);
                    if (!name.equals(((String) out[0]).intern())) {
                        index = -1;
                        break;
                    }
                    index = 7;
                    break;
                }
            case -371244199:
                {
                    int length = 11 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    int offset = 28 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    char key = (char) (50510 - Gravity.getAbsoluteGravity(0, 0));
                    Object[] out = new Object[1];
                    decodeChars(length, offset, key, out);
                    if (name.equals(((String) out[0]).intern())) {
                        stepCount = (stepState + 21) % 128;
                        index = 4;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -352872024:
                {
                    int length = 10 - (ViewConfiguration.getTouchSlop() >> 8);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int offset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 173;
                    char key = (char) (50598 - View.resolveSize(0, 0));
                    Object[] out = new Object[1];
                    decodeChars(length, offset, key, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 12;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -305846637:
                {
                    int length = Color.blue(0) + 16;
                    int offset = 225 - Color.argb(0, 0, 0, 0);
                    char key = (char) (android.os.Process.myPid() >> 22);
                    Object[] out = new Object[1];
                    decodeChars(length, offset, key, out);
                    if (name.equals(((String) out[0]).intern())) {
                        stepCount = (stepState + 117) % 128;
                        index = 15;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -221039695:
                {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int length = 21 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    int offset = ExpandableListView.getPackedPositionType(0L) + 205;
                    char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                    Object[] out = new Object[1];
                    decodeChars(length, offset, key, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 14;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -174936018:
                {
                    int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 8;
                    int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 166;
                    char key = (char) (View.resolveSize(0, 0) + 28813);
                    Object[] out = new Object[1];
                    decodeChars(length, offset, key, out);
                    if (name.equals(((String) out[0]).intern())) {
                        stepState = (stepCount + 73) % 128;
                        index = 11;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 2115:
                {
                    int length = KeyEvent.getDeadChar(0, 0) + 2;
                    int offset = Gravity.getAbsoluteGravity(0, 0) + 152;
                    char key = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 40823);
                    Object[] out = new Object[1];
                    decodeChars(length, offset, key, out);
                    if (name.equals(((String) out[0]).intern())) {
                        stepCount = (stepState + 45) % 128;
                        index = 9;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 296803428:
                {
                    int length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 21;
                    int offset = KeyEvent.getDeadChar(0, 0) + 184;
                    char key = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 50722);
                    Object[] out = new Object[1];
                    decodeChars(length, offset, key, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 13;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 544981520:
                {
                    float minVolume = AudioTrack.getMinVolume();
                    int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 44;
                    int offset = TextUtils.getTrimmedLength("") + 265;
                    char key = (char) Color.argb(0, 0, 0, 0);
                    Object[] out = new Object[1];
                    decodeChars(length, offset, key, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 18;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 604162924:
                {
                    int length = MotionEvent.axisFromString("") + 47;
                    int offset = 106 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    char key = (char) TextUtils.getTrimmedLength("");
                    Object[] out = new Object[1];
                    decodeChars(length, offset, key, out);
                    if (name.equals(((String) out[0]).intern())) {
                        int step = stepState + 37;
                        stepCount = step % 128;
                        // The index again depends on counter parity: an even sum gives 8, the
                        // legacy impression activity, while 39 matches no case below and falls to
                        // null.
                        index = step % 2 != 0 ? 39 : 8;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 650412337:
                {
                    int length = (byte) KeyEvent.getModifierMetaStateMask() + 15;
                    int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 39;
                    char key = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 14815);
                    Object[] out = new Object[1];
                    decodeChars(length, offset, key, out);
                    if (name.equals(((String) out[0]).intern())) {
                        // The parity of stepCount + 59 selects index 4 (CBMediation) when even and
                        // 5 (MediationModel) otherwise.
                        int step = stepCount + 59;
                        stepState = step % 128;
                        if (step % 2 == 0) {
                            index = 4;
                            break;
                        }
                        index = 5;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 753858215:
                {
                    int length = android.os.Process.myPid() >> 22;
                    Object[] out = new Object[1];
                    decodeString2(length, "",
                            out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 16;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 769047372:
                {
                    int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 12;
                    int offset = 154 - TextUtils.indexOf("", "", 0);
                    char key = (char) (827 - (ViewConfiguration.getLongPressTimeout() >> 16));
                    Object[] out = new Object[1];
                    decodeChars(length, offset, key, out);
                    if (!name.equals(((String) out[0]).intern())) {
                        index = -1;
                        break;
                    }
                    index = 10;
                    break;
                }
            case 1443881784:
                {
                    int length = android.os.Process.myTid() >> 22;
                    Object[] out = new Object[1];
                    decodeString2(length, "", out);
                    if (name.equals(((String) out[0]).intern())) {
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
        // Indexes 7 and 8 share one class, as do 17 and 18, so distinct decoded names can resolve
        // to the same Chartboost class.
        switch (index) {
            case 0:
                return ChartboostActivity.class;
            case 1:
                return CBImpressionActivity.class;
            case 2:
                return Chartboost.class;
            case 3:
                {
                    Class<CBInPlay> inPlayClass = CBInPlay.class;
                    int step = stepState + 73;
                    stepCount = step % 128;
                    if (step % 2 != 0) {
                        throw null;
                    }
                    return inPlayClass;
                }
            case 4:
                return Chartboost.CBMediation.class;
            case 5:
                return MediationModel.class;
            case 6:
                return DelegateWrapper.class;
            case 7:
            case 8:
                return com.chartboost.sdk.legacy.CBImpressionActivity.class;
            case 9:
                return Ad.class;
            case 10:
                return Interstitial.class;
            case 11:
                return Rewarded.class;
            case 12:
                return AdCallback.class;
            case 13:
                return DismissibleAdCallback.class;
            case 14:
                return InterstitialCallback.class;
            case 15:
                return RewardedCallback.class;
            case 16:
                {
                    Class<StartCallback> startCallbackClass = StartCallback.class;
                    // The counter step happens after the class literal is read and does not change
                    // the returned value.
                    stepState = (stepCount + 87) % 128;
                    return startCallbackClass;
                }
            case 17:
            case 18:
                return com.chartboost.sdk.view.CBImpressionActivity.class;
            default:
                return null;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original throwable object is thrown
        // unchanged. The declared RuntimeException return type lets callers write throw
        // sneakyThrow(x) in methods that declare no checked exceptions.
        throw (T) thrown;
    }
}
