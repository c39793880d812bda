/*
 * Offers static shortcuts that forward to singletons (ActivityProvider, SessionManager,
 * ConfigManager, TimeProvider, IronSourceAdQuality) and to a passed AdQualityCore, plus one
 * central dispatch method that routes a handful of operations by a selector computed from three
 * int arguments. The callForString, callForObject, callWithList, callForObjectHelper and
 * invokeWithCallback wrappers reach those operations by passing fixed int pairs into dispatch.
 * Most methods also advance the shared static counters opIndex and opState, and the decode path in
 * dispatch advances tempIndex and tempState. The static initializer sets the counters and calls
 * initData, so the key fields and byte table are filled before any method runs.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * All state is static; the only instance methods are dispatchMessage and invokeWithCallback, and
 * argument extraction from lists goes through the inherited ArgHelper.getArg and getArgsFrom.
 */
public final class SdkHelper extends ArgHelper {
    /**
     * Integer key passed with offsetKey to the reflective "s" call, whose result indexes
     * encodedBytes, and also folded into the start index of the decode loop.
     */
    public static int keyA;
    /**
     * Integer key passed with lengthKey to the reflective "s" call that yields the decoded length,
     * and mixed into the length again when that call returns -1.
     */
    public static int keyB;
    /**
     * Integer key handed to the reflective "y" call that produces the first decoded character.
     */
    public static int keyC;
    /**
     * Source table for the decode path in dispatch; it is read by index and copied but never
     * written after initData fills it.
     */
    public static byte[] encodedBytes;
    /**
     * opIndex and opState are rolling counters: each update adds a constant to the other counter
     * and takes it modulo 128, so after the first update both stay in 0..127.
     */
    public static int opIndex;
    public static int tempIndex;
    /**
     * tempIndex and tempState follow the same modulo-128 scheme but are touched only by the decode
     * path in dispatch.
     */
    public static int tempState;
    public static int opState;

    static {
        opState = 1;
        tempState = 1;
        // Must run before any dispatch with selector 3, which reads keyA, keyB, keyC and
        // encodedBytes and would fail on a null table.
        initData();
        // Platform calls whose results are not used.
        Drawable.resolveOpacity(0, 0);
        KeyEvent.keyCodeFromString("");
        AudioTrack.getMaxVolume();
        TextUtils.lastIndexOf("", '0');
        TextUtils.lastIndexOf("", '0', 0);
        KeyEvent.getDeadChar(0, 0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        ViewConfiguration.getPressedStateDuration();
        TextUtils.lastIndexOf("", '0', 0);
        AudioTrack.getMinVolume();
        Color.alpha(0);
        ViewConfiguration.getMinimumFlingVelocity();
        ImageFormat.getBitsPerPixel(0);
        ViewConfiguration.getTapTimeout();
        View.resolveSizeAndState(0, 0, 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        ExpandableListView.getPackedPositionChild(0L);
        ViewConfiguration.getMaximumFlingVelocity();
        AndroidCharacter.getMirror('0');
        ViewConfiguration.getMaximumFlingVelocity();
        MotionEvent.axisFromString("");
        View.resolveSize(0, 0);
        TextUtils.lastIndexOf("", '0');
        TextUtils.indexOf("", '0', 0, 0);
        Color.alpha(0);
        Color.rgb(0, 0, 0);
        TextUtils.lastIndexOf("", '0');
        ExpandableListView.getPackedPositionChild(0L);
        SystemClock.elapsedRealtime();
        MotionEvent.axisFromString("");
        ViewConfiguration.getZoomControlsTimeout();
        ExpandableListView.getPackedPositionForGroup(0);
        KeyEvent.normalizeMetaState(0);
        ViewConfiguration.getDoubleTapTimeout();
        android.os.Process.myTid();
        ViewConfiguration.getScrollFriction();
        TextUtils.getOffsetAfter("", 0);
        android.os.Process.myTid();
        KeyEvent.getModifierMetaStateMask();
        TextUtils.lastIndexOf("", '0');
        TextUtils.indexOf("", "");
        ViewConfiguration.getScrollFriction();
        TextUtils.getCapsMode("", 0, 0);
        android.os.Process.getGidForName("");
        TextUtils.lastIndexOf("", '0', 0, 0);
        Color.red(0);
        Color.blue(0);
        ViewConfiguration.getScrollBarFadeDuration();
        Color.red(0);
        TextUtils.indexOf("", "", 0);
        ViewConfiguration.getMinimumFlingVelocity();
        ViewConfiguration.getScrollDefaultDelay();
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        View.resolveSizeAndState(0, 0, 0);
        TextUtils.getCapsMode("", 0, 0);
        View.combineMeasuredStates(0, 0);
        ExpandableListView.getPackedPositionChild(0L);
        Color.rgb(0, 0, 0);
        Drawable.resolveOpacity(0, 0);
        View.getDefaultSize(0, 0);
        ViewConfiguration.getWindowTouchSlop();
        AudioTrack.getMaxVolume();
        View.MeasureSpec.getSize(0);
        android.os.Process.getThreadPriority(0);
        SystemClock.uptimeMillis();
        ViewConfiguration.getFadingEdgeLength();
        ViewConfiguration.getZoomControlsTimeout();
        AudioTrack.getMinVolume();
        ExpandableListView.getPackedPositionGroup(0L);
        SystemClock.currentThreadTimeMillis();
        TextUtils.indexOf("", '0');
        TextUtils.indexOf("", '0', 0, 0);
        ViewConfiguration.getPressedStateDuration();
        TextUtils.indexOf("", '0', 0);
        SystemClock.uptimeMillis();
        ExpandableListView.getPackedPositionGroup(0L);
        ViewConfiguration.getScrollBarSize();
        TextUtils.indexOf("", '0', 0, 0);
        ViewConfiguration.getMaximumFlingVelocity();
        ExpandableListView.getPackedPositionType(0L);
        ViewConfiguration.getMaximumDrawingCacheSize();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        TextUtils.lastIndexOf("", '0', 0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        AndroidCharacter.getMirror('0');
        ExpandableListView.getPackedPositionChild(0L);
        SystemClock.uptimeMillis();
        Color.alpha(0);
        android.os.Process.getElapsedCpuTime();
        Color.argb(0, 0, 0, 0);
        AndroidCharacter.getMirror('0');
        Color.blue(0);
        View.MeasureSpec.getMode(0);
        ViewConfiguration.getEdgeSlop();
        View.combineMeasuredStates(0, 0);
        ViewConfiguration.getMinimumFlingVelocity();
        ViewConfiguration.getPressedStateDuration();
        KeyEvent.getModifierMetaStateMask();
        ViewConfiguration.getKeyRepeatTimeout();
        KeyEvent.keyCodeFromString("");
        KeyEvent.getDeadChar(0, 0);
        android.os.Process.getGidForName("");
        ExpandableListView.getPackedPositionForGroup(0);
        AudioTrack.getMinVolume();
        ViewConfiguration.getMaximumDrawingCacheSize();
        KeyEvent.getDeadChar(0, 0);
        ViewConfiguration.getKeyRepeatDelay();
        TextUtils.getOffsetAfter("", 0);
        Color.argb(0, 0, 0, 0);
        int next = opIndex + 3;
        opState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns whatever Activity the ActivityProvider singleton currently holds; a null from the
     * provider is passed straight through.
     */
    public static Activity getActivity() {
        int next = opState + 11;
        opIndex = next % 128;
        Activity activity;
        if (next % 2 != 0) {
            activity = ActivityProvider.getInstance().getActivity();
            int unused = 32 / 0;
        } else {
            activity = ActivityProvider.getInstance().getActivity();
        }
        opState = (opIndex + 25) % 128;
        return activity;
    }

    /**
     * Resets all three keys and the table on every call; the static initializer is the only caller
     * shown, so the values are in place from class load onward.
     */
    public static void initData() {
        keyA = -1478398340;
        keyB = 1915735314;
        keyC = -598757221;
        encodedBytes = new byte[]{-88, -78, -37, -90, -84, -66, -84, -51, -123, -50, -124, -102, -99, -106, -91, -127, -119, -80,
                -102, -99, -93, 101, -72, -93, -110, -112, 103, -55, -105, 120, -50, 117, -69, -110, -105, -84, -109,
                96, -61, -125, -110, -84, -90, -105, -82, -96, 118, -50, -93, -106, -97, -69, -81, -66, -112, 118, -52,
                -85, -112, -91, -84, 121, -35, -105, 109, 65, 72, 113, 66, 108, 94, 102, 86, 95, 50, -115, 91, 94, 104,
                85, 82, 39, -124, 68, 83, -42, -35, -20, -37, -34, -18, -58, -25, -59, -72, -10, -20, -18, -68, -25,
                -70, 4, -58, -43, -97, -122, -106, -127, -115, -113, -92, -125, -101, 113, -98, -105, -128, -97, 108,
                -49, -113, -98, 36, 33, 14, 91, 43, 46, 52, -10, 86, 45, 60, 25, 32, 38, 6, 68, 54, 24, 33, 56, 20, 50,
                55, 76, 51, 0, 82, 69, 57, 54, 60, 39, 82, 58, 61, 50, 26, 97, 35, 50, 105, 80, 96, 107, 87, 89, 117,
                81, 91, 124, 127, 105, 104, 106, 70, -119, 89, 104, 49, 56, 72, 51, 63, 33, 93, 57, 35, 81, 33, 48, 33,
                7, -15, 74, 19, 26, 41, 7, 44, 25, 19, 12, 60, 37, 7, 16, 39, 3, 122, -119, 86, -88, 126, -125, 123,
                -122, 115, 126, -128, 99, 84, -83, -126, 100, -115, -124, 96, 36, 51, 0, 95, 74, 40, 48, 46, 55, 78, 10,
                89, 76, 46, 55, 78, 42, 20, 0, -15, 60, 11, 26, 22, 13, 43, 0, 25, -26, 73, 9, 24, -39, -47, -57, -44,
                -19, -42, -43, -94, 5, -59, -44, -17, -29, -8, -17, -13, -6, -75, 19, -24, -21, -15, -77, 3, -30, -27,
                112, 112, 112, 112, 112, 112, 112, 112, 112, 112, 112, 112, 112, 112, 112, 112, 112};
    }

    /**
     * Forwards to the SessionManager singleton; getSessionTime and getDeviceJson both read their
     * session fields through this method.
     */
    public static SessionData getSessionData() {
        int next = opIndex + 9;
        opState = next % 128;
        if (next % 2 == 0) {
            SessionManager.getInstance().getSessionData();
            throw null;
        }
        return SessionManager.getInstance().getSessionData();
    }

    /**
     * Forwards to the ConfigManager singleton and returns its double unchanged.
     */
    public static double getDoubleConfig() {
        int next = opState + 5;
        opIndex = next % 128;
        if (next % 2 != 0) {
            ConfigManager.getInstance().getDoubleConfig();
            throw null;
        }
        double value = ConfigManager.getInstance().getDoubleConfig();
        opState = (opIndex + 25) % 128;
        return value;
    }

    /**
     * Forwards to ConfigManager.isFlagEnabled and returns the flag as read.
     */
    public static boolean isFlagEnabled() {
        int next = opState + 51;
        opIndex = next % 128;
        if (next % 2 != 0) {
            ConfigManager.getInstance().isFlagEnabled();
            throw null;
        }
        boolean enabled = ConfigManager.getInstance().isFlagEnabled();
        int after = opState + 111;
        opIndex = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return enabled;
    }

    /**
     * Forwards to ConfigManager.isReady; the result is not cached, so each call asks the manager
     * again.
     */
    public static boolean isReady() {
        int next = opIndex + 39;
        opState = next % 128;
        if (next % 2 == 0) {
            ConfigManager.getInstance().isReady();
            throw null;
        }
        return ConfigManager.getInstance().isReady();
    }

    /**
     * Builds a fresh DeviceInfo on every call; nothing is cached or shared between callers.
     */
    public static DeviceInfo createSession() {
        DeviceInfo deviceInfo = new DeviceInfo();
        opIndex = (opState + 73) % 128;
        return deviceInfo;
    }

    /**
     * Builds a fresh ReportData on every call, with no caching.
     */
    public static ReportData createReporter() {
        ReportData reportData = new ReportData();
        opIndex = (opState + 117) % 128;
        return reportData;
    }

    /**
     * Reads the core's CoreState and passes it to CoreState.dispatch with a fixed int pair plus
     * the state's identity hash as the third value, returning the result as a String.
     */
    public static String getStateString(AdQualityCore adQualityCore) {
        // Any failure, including the reflective lookup and invoke of System.identityHashCode, is
        // rethrown unchecked through sneakyThrow.
        try {
            int next = opIndex + 47;
            opState = next % 128;
            int parity = next % 2;
            CoreState state = adQualityCore.getState();
            if (parity == 0) {
                String value = (String) CoreState.dispatch(new Object[]{state}, 1514146841, -1514146841,
                        ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, state))
                        .intValue());
                throw null;
            }
            String value = (String) CoreState.dispatch(new Object[]{state}, 1514146841, -1514146841,
                    ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, state)).intValue());
            opIndex = (opState + 73) % 128;
            return value;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the JSONObject held by ConfigManager as is, so callers share the manager's object
     * rather than a copy made here.
     */
    public static JSONObject getJsonConfig() {
        opIndex = (opState + 11) % 128;
        JSONObject jsonObject = ConfigManager.getInstance().getJsonConfig();
        opIndex = (opState + 19) % 128;
        return jsonObject;
    }

    /**
     * Returns the version string reported by IronSourceAdQuality.getSDKVersion.
     */
    public static String getSdkVersion() {
        opState = (opIndex + 89) % 128;
        String sdkVersion = IronSourceAdQuality.getSDKVersion();
        opState = (opIndex + 17) % 128;
        return sdkVersion;
    }

    /**
     * Expects the list laid out as [event name, JSONObject payload]; both are fetched with
     * ArgHelper.getArg and forwarded to the core's sendEvent, and the method always returns null.
     */
    public static Object sendEvent(AdQualityCore adQualityCore, List<Object> list) {
        int next = opIndex + 13;
        opState = next % 128;
        String name;
        Object payload;
        if (next % 2 == 0) {
            name = ArgHelper.getArg(list, 0, String.class);
            payload = ArgHelper.getArg(list, 0, JSONObject.class);
        } else {
            name = ArgHelper.getArg(list, 0, String.class);
            payload = ArgHelper.getArg(list, 1, JSONObject.class);
        }
        adQualityCore.sendEvent(name, (JSONObject) payload);
        int after = opState + 91;
        opIndex = after % 128;
        if (after % 2 != 0) {
            int unused = 84 / 0;
        }
        return null;
    }

    /**
     * Builds a new JsBridgeSession for each call.
     */
    public static JsBridgeSession createTracker() {
        JsBridgeSession session = new JsBridgeSession();
        int next = opState + 37;
        opIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return session;
    }

    // Runs the branch picked by the combination of the three key arguments.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        try {
            // notThird and mixed are shared sub-terms of the selector expression below.
            int notThird = ~third;
            int mixed = ~first | notThird;
            // Checking each of the eight bit combinations of first, second and third shows the
            // bitwise terms cancel, so selector always equals first + second and third has no
            // effect; for example callForObjectHelper passes -866859812 and 866859814, giving 2.
            int selector = (~(first | third) | ~(~second | first) | ~(second | mixed)) * 369
                    + ((~mixed | second) * -369 + ((first | second | notThird) * -369 + (second * 370 + first * 370)));
            Object result;
            // Branch map: 1 registers a ProviderCallback, 2 builds a BridgeFunctionHandler, 3
            // decodes a string from the table and logs it, 4 returns a lowercase ad type name, and
            // any other sum returns the core's state.
            if (selector != 1) {
                if (selector != 2) {
                    if (selector == 3) {
                        // Selector 3 expects args to be [list], where the list's first element is
                        // a String passed to the logger with the decoded text.
                        List<Object> list = (List<Object>) args[0];
                        opIndex = (opState + 7) % 128;
                        // Each of these values joins a fixed number with a platform call; for
                        // instance baseKey subtracts the sign (-1, 0 or 1) of complexToFraction's
                        // result and offsetKey subtracts the sign of uptimeMillis.
                        short shift = (short) (47 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int baseKey = 1369408086 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int offsetKey = 707878133 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        int lengthKey = Color.green(0) - 86;
                        byte mask = (byte) ExpandableListView.getPackedPositionType(0L);
                        // state carries the running index, the current and previous characters and
                        // the count of emitted characters across the reflective calls and the loop
                        // below.
                        DecodeState state = new DecodeState();
                        StringBuilder builder = new StringBuilder();
                        int keyBValue = keyB;
                        Throwable error;
                        decode: {
                            int length;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = keyBValue;
                                callArgs[0] = lengthKey;
                                // ReflectionCache.methods memoizes Method objects under int keys;
                                // on a miss the class is loaded, the method looked up and stored,
                                // so the same key used again for offsetKey finds it already
                                // cached.
                                Map cache = ReflectionCache.methods;
                                Object method = cache.get(-1723014006);
                                if (method == null) {
                                    Class loaded = (Class) ReflectionCache.loadClass((char) (24707 - KeyEvent.getDeadChar(0, 0)),
                                            ViewConfiguration.getTouchSlop() >> 8, 40 - Color.alpha(0));
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = loaded.getMethod("s", types);
                                    cache.put(-1723014006, method);
                                }
                                // The reflective "s" call on (lengthKey, keyB) yields the number
                                // of characters to decode, or -1 to ask for the length to be read
                                // from the table instead.
                                length = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            int flag;
                            // flag records the -1 case; it later adds 1 to the loop's start index.
                            if (length == -1) {
                                tempIndex = (tempState + 23) % 128;
                                flag = 1;
                            } else {
                                flag = 0;
                            }
                            if (flag != 0) {
                                int counter = (tempIndex + 43) % 128;
                                tempState = counter;
                                // Runs each table byte through the reflective "p" method into a
                                // new array; encodedBytes itself stays unchanged.
                                byte[] data = encodedBytes;
                                if (data != null) {
                                    counter += 91;
                                    tempIndex = counter % 128;
                                    int size = data.length;
                                    byte[] decoded = new byte[size];
                                    for (int n = 0; n < size; n++) {
                                        byte value = data[n];
                                        byte converted;
                                        try {
                                            Object[] callArgs = {(int) value};
                                            Map cache = ReflectionCache.methods;
                                            Object method = cache.get(-233702498);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.loadClass((char) (24707
                                                        - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                                        TextUtils.indexOf("", "", 0, 0),
                                                        40 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                                        .getMethod("p", int.class);
                                                cache.put(-233702498, method);
                                            }
                                            converted = (Byte) ((Method) method).invoke(null, callArgs);
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                            break decode;
                                        }
                                        decoded[n] = converted;
                                    }
                                    data = decoded;
                                }
                                data.getClass();
                                byte[] table = encodedBytes;
                                int keyAValue = keyA;
                                int position;
                                try {
                                    Object[] callArgs = new Object[2];
                                    callArgs[1] = keyAValue;
                                    callArgs[0] = offsetKey;
                                    Map cache = ReflectionCache.methods;
                                    Object method = cache.get(-1723014006);
                                    if (method == null) {
                                        Class loaded = (Class) ReflectionCache.loadClass((char) (KeyEvent.normalizeMetaState(0) + 24707),
                                                TextUtils.getOffsetAfter("", 0), KeyEvent.keyCodeFromString("") + 40);
                                        Class[] types = new Class[2];
                                        types[1] = types[0] = int.class;
                                        method = loaded.getMethod("s", types);
                                        cache.put(-1723014006, method);
                                    }
                                    // The reflective "s" call on (offsetKey, keyA) gives the table
                                    // position whose byte, mixed with keyB, becomes the length.
                                    position = (Integer) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                                // The byte cast keeps the length in -128..127, so at most 127
                                // characters are emitted and a zero or negative length skips
                                // straight to logging with an empty builder.
                                length = (byte) ((byte) (int) (table[position] ^ 0xa3783509722fcd70L)
                                        + (int) (keyB ^ 0xa3783509722fcd70L));
                            }
                            if (length > 0) {
                                int counter = tempIndex;
                                int next = counter + 107;
                                tempState = next % 128;
                                int start;
                                int extra;
                                // Both branches compute the start index and set extra to 1 only
                                // when flag is set, so the -1 case starts one element further on.
                                if (next % 2 == 0) {
                                    start = (offsetKey << length) / 5 / (int) (keyA + -6667520933635306128L);
                                    if (flag == 0) {
                                        extra = 0;
                                    } else {
                                        counter += 77;
                                        tempState = counter % 128;
                                        extra = 1;
                                    }
                                } else {
                                    start = offsetKey + length - 2 + (int) (keyA ^ 0xa3783509722fcd70L);
                                    if (flag == 0) {
                                        extra = 0;
                                    } else {
                                        counter += 77;
                                        tempState = counter % 128;
                                        extra = 1;
                                    }
                                }
                                state.index = start + extra;
                                int keyCValue = keyC;
                                Object appended;
                                try {
                                    // The reflective "y" call takes (state, baseKey, keyC,
                                    // builder) and returns the builder, to which state.current is
                                    // then appended as the first character.
                                    Object[] callArgs = new Object[4];
                                    callArgs[3] = builder;
                                    callArgs[2] = keyCValue;
                                    callArgs[1] = baseKey;
                                    callArgs[0] = state;
                                    Map cache = ReflectionCache.methods;
                                    Object method = cache.get(-1587026704);
                                    if (method == null) {
                                        char classKey = (char) (24707 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                        int classOffset = -1 - TextUtils.indexOf("", '0');
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        Class loaded = (Class) ReflectionCache.loadClass(classKey, classOffset,
                                                41 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                        Class[] types = new Class[4];
                                        types[0] = Object.class;
                                        types[2] = types[1] = int.class;
                                        types[3] = Object.class;
                                        method = loaded.getMethod("y", types);
                                        cache.put(-1587026704, method);
                                    }
                                    appended = ((Method) method).invoke(null, callArgs);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                                ((StringBuilder) appended).append(state.current);
                                state.previous = state.current;
                                // This XOR copy only serves the null test for hasData; the loop
                                // below reads encodedBytes directly.
                                byte[] data = encodedBytes;
                                if (data != null) {
                                    int size = data.length;
                                    byte[] decoded = new byte[size];
                                    for (int n = 0; n < size; n++) {
                                        decoded[n] = (byte) (int) (data[n] ^ 0xa3783509722fcd70L);
                                    }
                                    data = decoded;
                                }
                                int hasData = data != null ? 1 : 0;
                                // count starts at 1 because one character is already appended, so
                                // the loop adds length - 1 more.
                                state.count = 1;
                                while (state.count < length) {
                                    tempState = (tempIndex + 121) % 128;
                                    if (hasData == 0) {
                                        state.index--;
                                        throw null;
                                    }
                                    // Reads the table backward from state.index, so state.index
                                    // must stay at or above zero for length - 1 steps or the array
                                    // access throws.
                                    byte value = (byte) (int) (encodedBytes[state.index--] ^ 0xa3783509722fcd70L);
                                    // Each character is the previous one plus a per-byte delta;
                                    // with made-up numbers, a previous 'a' (97) and a delta of 2
                                    // give 'c' (99).
                                    builder.append(state.current = (char) (state.previous + ((byte) (value + shift) ^ mask)));
                                    state.previous = state.current;
                                    state.count++;
                                }
                            }
                            // Logs the interned decoded text together with the list's first
                            // element read as a String; this branch always returns null.
                            LogHelper.log(((String) (new Object[]{builder.toString()})[0]).intern(),
                                    ArgHelper.getArg(list, 0, String.class));
                            opIndex = (opState + 83) % 128;
                            return null;
                        }
                        // Reflective calls wrap errors in InvocationTargetException, so the cause
                        // is thrown when present to surface the original exception, and the caught
                        // throwable otherwise.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    // Reached for any selector other than 1 to 4, such as callForObject's sum of
                    // 0, and returns the core's CoreState.
                    if (selector != 4) {
                        AdQualityCore adQualityCore = (AdQualityCore) args[0];
                        int next = opIndex + 37;
                        opState = next % 128;
                        if (next % 2 == 0) {
                            adQualityCore.getState();
                            throw null;
                        }
                        result = adQualityCore.getState();
                    } else {
                        // Selector 4 reads an Integer from the list, maps it through
                        // ISAdQualityAdType.fromInt and returns the enum name lowercased with the
                        // default locale.
                        List<Object> list = (List<Object>) args[0];
                        int next = opIndex + 13;
                        opState = next % 128;
                        result = ISAdQualityAdType.fromInt(((Integer) (next % 2 == 0 ? ArgHelper.getArg(list, 1, Integer.class)
                                : ArgHelper.getArg(list, 0, Integer.class))).intValue()).name().toLowerCase();
                        int after = opState + 119;
                        opIndex = after % 128;
                        if (after % 2 != 0) {
                            throw null;
                        }
                    }
                } else {
                    // Selector 2 always returns a new handler and ignores args, which is why
                    // callForObjectHelper can pass an empty array.
                    result = new BridgeFunctionHandler();
                    int next = opState + 35;
                    opIndex = next % 128;
                    if (next % 2 != 0) {
                        throw null;
                    }
                }
            } else {
                result = null;
                // Selector 1 expects args laid out as [SdkHelper, AdQualityCore, list,
                // Environment], matching what invokeWithCallback builds.
                SdkHelper helper = (SdkHelper) args[0];
                AdQualityCore adQualityCore = (AdQualityCore) args[1];
                List<Object> list = (List<Object>) args[2];
                Environment environment = (Environment) args[3];
                int next = opState + 37;
                opIndex = next % 128;
                register: {
                    ProviderConfig config;
                    // A null ProviderConfig at list index 0 skips registration, leaving the core's
                    // existing callback untouched; result stays null in both cases.
                    if (next % 2 != 0) {
                        config = ArgHelper.getArg(list, 0, ProviderConfig.class);
                        if (config == null) {
                            break register;
                        }
                    } else {
                        config = ArgHelper.getArg(list, 0, ProviderConfig.class);
                        if (config == null) {
                            break register;
                        }
                    }
                    // The new ProviderCallback captures the config, environment and core, and
                    // replaces whatever callback the core held.
                    adQualityCore.setCallback(new ProviderCallback(config, environment, adQualityCore));
                }
                int after = opIndex + 63;
                opState = after % 128;
                if (after % 2 == 0) {
                    int unused = 82 / 0;
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns TimeProvider's elapsed time without any conversion.
     */
    public static long getElapsedTime() {
        int next = opIndex + 27;
        opState = next % 128;
        if (next % 2 == 0) {
            TimeProvider.getElapsedTime();
            throw null;
        }
        return TimeProvider.getElapsedTime();
    }

    /**
     * Reads the time field of the current SessionData on each call, so it follows whatever session
     * SessionManager holds now.
     */
    public static long getSessionTime() {
        int next = opState + 27;
        opIndex = next % 128;
        if (next % 2 != 0) {
            getSessionData().getTime();
            throw null;
        }
        long time = getSessionData().getTime();
        opState = (opIndex + 33) % 128;
        return time;
    }

    /**
     * Chains core state to identity; a null state from the core would raise a NullPointerException
     * here.
     */
    public static String getIdentityString(AdQualityCore adQualityCore) {
        opState = (opIndex + 7) % 128;
        String identity = adQualityCore.getState().getIdentity();
        opState = (opIndex + 101) % 128;
        return identity;
    }

    /**
     * Selector is -866859812 + 866859814 = 2, so the result is a new BridgeFunctionHandler; the
     * time-based third argument does not change the branch.
     */
    public static BridgeFunctionHandler callForObjectHelper() {
        return (BridgeFunctionHandler) dispatch(new Object[0], -866859812, 866859814, (int) System.currentTimeMillis());
    }

    /**
     * Returns the name of the core's app object as reported by getName.
     */
    public static String getName3(AdQualityCore adQualityCore) {
        int next = opIndex + 123;
        opState = next % 128;
        int parity = next % 2;
        String name = adQualityCore.getApp().getName();
        if (parity == 0) {
            int unused = 33 / 0;
        }
        return name;
    }

    /**
     * Returns the state's string value read through CoreState.getStringValue.
     */
    public static String getStringValue(AdQualityCore adQualityCore) {
        int next = opIndex + 97;
        opState = next % 128;
        int parity = next % 2;
        CoreState state = adQualityCore.getState();
        if (parity == 0) {
            state.getStringValue();
            throw null;
        }
        return state.getStringValue();
    }

    /**
     * Expects [name, args...]: the first element is the event name and getArgsFrom(1, ...)
     * collects the rest.
     */
    public final Object dispatchMessage(List<Object> list) {
        String name = ArgHelper.getArg(list, 0, String.class);
        List args = ArgHelper.getArgsFrom(1, list);
        AdQualityManager session = AdManager.getInstance().getQualityManager();
        // When no AdQualityManager exists the event is dropped silently; either way the method
        // returns null.
        if (session != null) {
            opState = (opIndex + 31) % 128;
            session.dispatchEventWithArgs(name, args);
            opIndex = (opState + 43) % 128;
        }
        return null;
    }

    /**
     * Selector is -1166168587 + 1166168588 = 1, the callback registration branch; the reflective
     * identityHashCode call is why the reflection exceptions are declared.
     */
    public final Object invokeWithCallback(AdQualityCore adQualityCore, List<Object> list, Environment environment)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return dispatch(new Object[]{this, adQualityCore, list, environment}, -1166168587, 1166168588,
                ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
    }

    /**
     * Selector is -1177454797 + 1177454801 = 4, so the list's Integer is turned into a lowercase
     * ad type name.
     */
    public static String callForString(List<Object> list) {
        return (String) dispatch(new Object[]{list}, -1177454797, 1177454801, (int) System.currentTimeMillis());
    }

    /**
     * Selector is 421471376 + (-421471376) = 0, which falls to the default branch and returns the
     * core's state.
     */
    public static Object callForObject(AdQualityCore adQualityCore) {
        return dispatch(new Object[]{adQualityCore}, 421471376, -421471376, (int) System.currentTimeMillis());
    }

    /**
     * Builds a JSON summary from the current session's id, count, time and duration via
     * SessionJson.build.
     */
    public static JSONObject getDeviceJson() {
        int next = opState + 9;
        opIndex = next % 128;
        if (next % 2 != 0) {
            SessionData sessionData = getSessionData();
            SessionJson.build(sessionData.getId(), sessionData.getCount(), sessionData.getTime(), sessionData.getDuration());
            throw null;
        }
        SessionData sessionData = getSessionData();
        JSONObject jsonObject = SessionJson.build(sessionData.getId(), sessionData.getCount(), sessionData.getTime(),
                sessionData.getDuration());
        int after = opIndex + 9;
        opState = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return jsonObject;
    }

    /**
     * Returns the info JSON built by the core's buildInfoJson.
     */
    public static JSONObject getJsonFromCall(AdQualityCore adQualityCore) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        int next = opState + 93;
        opIndex = next % 128;
        int parity = next % 2;
        JSONObject jsonObject = adQualityCore.buildInfoJson();
        if (parity != 0) {
            int unused = 94 / 0;
        }
        opState = (opIndex + 79) % 128;
        return jsonObject;
    }

    /**
     * Same shape as getStateString but with a different fixed pair, so CoreState.dispatch may take
     * another route.
     */
    public static String getCallString(AdQualityCore adQualityCore) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        opState = (opIndex + 37) % 128;
        CoreState state = adQualityCore.getState();
        String value = (String) CoreState.dispatch(new Object[]{state}, 1448382610, -1448382609,
                ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, state)).intValue());
        opIndex = (opState + 49) % 128;
        return value;
    }

    /**
     * Selector is -982872680 + 982872683 = 3, the decode-and-log branch, which returns null.
     */
    public static Object callWithList(List<Object> list) {
        return dispatch(new Object[]{list}, -982872680, 982872683, (int) System.currentTimeMillis());
    }

    /**
     * Returns the core's Context typed as Object.
     */
    public static Object getContext(AdQualityCore adQualityCore) {
        int next = opIndex + 81;
        opState = next % 128;
        if (next % 2 == 0) {
            adQualityCore.getContext();
            throw null;
        }
        Context context = adQualityCore.getContext();
        opState = (opIndex + 95) % 128;
        return context;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and checked
        // exceptions pass the compiler; callers write throw sneakyThrow(x) so their method still
        // ends in a throw.
        throw (T) thrown;
    }
}
