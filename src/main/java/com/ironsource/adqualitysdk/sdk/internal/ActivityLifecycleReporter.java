/*
 * Supplies activity lifecycle reporting and a helper that describes an activity as JSON.
 * onActivityStarted and onActivityStopped each wrap the activity in a tracker task and hand it to
 * HandlerHelper.runOffMainThread, so neither callback does the tracking work itself.
 * getActivityInfo builds a JSONObject whose single key comes from decodeString. decodeString
 * shifts each character, maps it through reflectively resolved methods kept in
 * ReflectionCache.cache, rotates the buffer and then reverses it. Four static counters are stepped
 * modulo 128 across these methods and shared by all callers.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the EventManager given at construction, and passes this reporter instance together with
 * the activity into each tracker task it schedules.
 */
public final class ActivityLifecycleReporter implements ActivityCallbacks2 {

    /**
     * Each counter stays within 0..127 because every update takes % 128 of a non-negative sum;
     * offset and cursor are computed from each other, and so are state and phase.
     */
    public static int offset;
    public static int cursor = 1;
    public static int state;
    public static int phase = 1;
    public final EventManager eventManager;

    public ActivityLifecycleReporter(EventManager eventManager2) {
        this.eventManager = eventManager2;
    }

    @Override
    public final void onActivityStarted(Activity activity2) {
        // A fresh ActivityTracker is queued per start event, so this callback returns at once and
        // the tracking runs later off the main thread.
        HandlerHelper.runOffMainThread(new ActivityTracker(this, activity2));
        offset = (cursor + 109) % 128;
    }

    @Override
    public final void onActivityStopped(Activity activity2) {
        // Stop events follow the same path as starts, but with an ActivityEventTracker task.
        HandlerHelper.runOffMainThread(new ActivityEventTracker(this, activity2));
        int n = offset + 59;
        cursor = n % 128;
        if (n % 2 == 0) {
            throw null;
        }
    }

    // Decodes a shifted, rotated and reversed string of the given length into result[0].
    public static void decodeString(int length, String encoded, int charOffset, int rotation, Object[] result) {
        // The whole body sits in one try so that any Throwable, checked or not, leaves through
        // rethrow without being wrapped.
        try {
            state = (phase + 85) % 128;
            char[] chars = encoded.toCharArray();
            RotationState rotationState = new RotationState();
            char[] shifted = new char[length];
            // The loop index lives in rotationState rather than in a local, so the reflectively
            // invoked methods can read it and change it.
            rotationState.index = 0;
            Throwable failure;
            decode:
            {
                // This loop has no increment of its own; it only moves forward because the call
                // stored under key 457053956 changes rotationState.index.
                while (rotationState.index < length) {
                    int index = rotationState.index;
                    phase = (state + 25) % 128;
                    // current keeps the raw encoded char, while shifted gets that char plus
                    // charOffset; for example, 'a' with charOffset 3 gives 'd'. The reflective
                    // result then overwrites shifted[index].
                    char c = shifted[index] = (char) (charOffset + (rotationState.current = chars[index]));
                    Map map;
                    char charValue;
                    try {
                        Object[] args = {(int) c, -540420985};
                        map = ReflectionCache.cache;
                        // Methods are cached under integer keys, so each one is resolved and
                        // looked up by reflection only on the first miss; every later call reuses
                        // the cached Method.
                        Object method = map.get(-978061434);
                        if (method == null) {
                            char classKey = (char) (24706 - ImageFormat.getBitsPerPixel(0));
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class resolved = (Class) ReflectionCache.resolveClass(classKey,
                                    1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    40 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            method = resolved.getMethod("", int.class, int.class);
                            map.put(-978061434, method);
                        }
                        // A failure inside the invoked method is not thrown here: it is stored in
                        // failure, and the labelled block is left so the cause can be unwrapped
                        // after it.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        failure = th;
                        break decode;
                    }
                    shifted[index] = charValue;
                    try {
                        Object[] args = {rotationState, rotationState};
                        Object method = map.get(457053956);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (ImageFormat.getBitsPerPixel(0) + 24708),
                                    TextUtils.getOffsetBefore("", 0),
                                    40 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            map.put(457053956, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        failure = th;
                        break decode;
                    }
                }
                // Rotates left by rotation places, which must not exceed length or the copies
                // would be out of bounds. With length 4, rotation 1 and "abcd", copy[0] goes to
                // shifted[3] and copy[1..3] go to shifted[0..2], giving "bcda".
                if (rotation > 0) {
                    rotationState.shift = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(shifted, 0, copy, 0, length);
                    int shift = rotationState.shift;
                    System.arraycopy(copy, 0, shifted, length - shift, shift);
                    int shift2 = rotationState.shift;
                    System.arraycopy(copy, shift2, shifted, 0, length - shift2);
                    phase = (state + 41) % 128;
                }
                // The final string is the rotated buffer read back to front, so "bcda" becomes
                // "adcb".
                char[] reversed = new char[length];
                rotationState.index = 0;
                // As in the first loop, progress depends on the cached reflective call advancing
                // rotationState.index.
                while (rotationState.index < length) {
                    int index = rotationState.index;
                    reversed[index] = shifted[length - index - 1];
                    try {
                        Object[] args = {rotationState, rotationState};
                        Map map = ReflectionCache.cache;
                        Object method = map.get(457053956);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            char classKey = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 24706);
                            int fadingEdge = ViewConfiguration.getFadingEdgeLength() >> 16;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ReflectionCache.resolveClass(classKey, fadingEdge,
                                    41 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                    .getMethod("", Object.class, Object.class);
                            map.put(457053956, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        failure = th;
                        break decode;
                    }
                    state = (phase + 115) % 128;
                }
                result[0] = new String(reversed);
                return;
            }
            // Reflective invocation wraps errors in the invoked code, so the underlying cause is
            // rethrown when present, and the raw failure only when it has none.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns a new JSONObject that maps a decoded key to the activity's runtime class name, for
     * example "com.example.MainActivity".
     */
    public static JSONObject getActivityInfo(Activity activity2) {
        offset = (cursor + 53) % 128;
        JSONObject jSONObject = new JSONObject();
        try {
            int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 7;
            int charOffset = 168 - View.MeasureSpec.getMode(0);
            int rotation = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1;
            Object[] objArr = new Object[1];
            decodeString(length, "", charOffset, rotation, objArr);
            // intern() makes the decoded key the canonical shared String instance.
            jSONObject.put(((String) objArr[0]).intern(), activity2.getClass().getName());
        } catch (JSONException e2) {
            int packedPositionType = ExpandableListView.getPackedPositionType(0L) + 9;
            int myTid = 173 - (android.os.Process.myTid() >> 22);
            int lastIndexOf = -TextUtils.lastIndexOf("", '0');
            Object[] objArr2 = new Object[1];
            decodeString(packedPositionType, "", myTid, lastIndexOf, objArr2);
            String intern = ((String) objArr2[0]).intern();
            long threadTime = SystemClock.currentThreadTimeMillis();
            int currentThreadTimeMillis = 27 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
            int measuredSize = View.MeasureSpec.getSize(0) + 166;
            int trimmedLength = 14 - TextUtils.getTrimmedLength("");
            Object[] objArr3 = new Object[1];
            decodeString(currentThreadTimeMillis, "", measuredSize, trimmedLength, objArr3);
            Logger.logErrorMessage(intern, ((String) objArr3[0]).intern());
        }
        int n = cursor + 85;
        int residue = n % 128;
        offset = residue;
        if (n % 2 != 0) {
            throw null;
        }
        residue += 53;
        cursor = residue % 128;
        if (residue % 2 == 0) {
            throw null;
        }
        return jSONObject;
    }

    /**
     * Erasure makes the cast to T unchecked, so any Throwable, including a checked one, is thrown
     * as is. The RuntimeException return type only lets callers write "throw rethrow(th)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
