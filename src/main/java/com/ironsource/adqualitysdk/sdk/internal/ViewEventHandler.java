/*
 * Turns ad lifecycle callbacks into load events for AdQualityCore. Each callback either decodes
 * its own event name from the static toRemove table with decodeString and passes it to
 * dispatchEvent, delegates to another callback and so reuses that callback's event, or routes
 * through dispatch, whose selector arithmetic picks one of three branches. dispatchEvent decodes a
 * second string, passes it and the event name through a helper, and calls
 * AdQualityCore.dispatchLoad with the stored core and flag. The static tickCounter, lastTick and
 * spareTick counters are shared by every instance and rewritten on each call, always modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;

import org.json.JSONObject;

/**
 * Only the two final fields hold per-instance state; everything else the callbacks touch is
 * static.
 */
public final class ViewEventHandler extends AbstractEventTracker {
    /**
     * tickCounter and lastTick are rewritten from each other on nearly every callback, each sum
     * reduced modulo 128 so they stay within 0 to 127.
     */
    public static int tickCounter;
    public static int lastTick = 1;
    /**
     * spareTick advances once per character produced by decodeString's loop.
     */
    public static int spareTick = 1;
    /**
     * decodeString reads this table by index, up to its first 117 entries and at positions
     * computed from its arguments, so the entries and those offsets must stay in step.
     */
    public static final byte[] toRemove = {-86, 101, 88, -124, 127, 104, 103, 114, -81, 108, -119, -81, -72, -87, -89, -28, -78, -88, -73, 11, -66, -89, -90, 29, 14, -77, 20, -88, 61, 32, -18, 32, 59, 15, 29, -39, -82, -27, 57, 22, 25, -24, 58, 23, 18, 4, 18, 25, -27, 55, 27, -89, 111, 98, 24, 19, 61, 79, 19, -85, -87, -85, -61, -58, -69, -56, -43, -98, -74, -84, -107, -109, -96, -69, -103, -77, 83, -96, -69, -122, -121, -37, 104, -118, -120, -121, -68, -33, -125, -121, -104, -86, -70, -49, 17, -25, 0, 34, 61, -73, 34, -58, -82, -16, -95, 59, -91, 61, -83, -90, -111, 68, -113, 102, -98, 48, -97};
    /**
     * The core and flag are handed unchanged to AdQualityCore.dispatchLoad on every event, and
     * both are final, so an instance never changes where or how it reports.
     */
    public final AdQualityCore handler;
    public final boolean enabled;

    public ViewEventHandler(AdQualityCore adQualityCore, boolean z) {
        this.handler = adQualityCore;
        this.enabled = z;
    }

    // Decodes a string from the encoded table, using reflectively resolved helper methods.
    public static void decodeString(short s, int i, int i2, int i3, byte b, Object[] objArr) {
        // Any exception from the reflective calls leaves the labeled block as failure, is
        // unwrapped below and then rethrown unchecked by the outer catch.
        try {
            DecodeState6 decodeState6 = new DecodeState6();
            StringBuilder sb = new StringBuilder();
            Throwable failure;
            // Normal completion ends at the return that stores the result; every break decode
            // carries a Throwable to the unwrapping code after this block.
            decode: {
                int length;
                int fallback;
                try {
                    Object[] args = new Object[2];
                    args[1] = 1915735361;
                    args[0] = i3;
                    // Each helper Method is cached in ReflectionCache.methodCache under a fixed
                    // integer key, so findClass and getMethod run only until the key is filled;
                    // this key is shared with the second lookup below, so whichever runs first
                    // decides the cached method.
                    Map map = ReflectionCache.methodCache;
                    Object method = map.get(-1723014006);
                    if (method == null) {
                        Class helperClass = (Class) ReflectionCache.findClass((char) (ExpandableListView.getPackedPositionGroup(0L) + 24707),
                                TextUtils.indexOf("", '0') + 1, 39 - TextUtils.lastIndexOf("", '0', 0));
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = helperClass.getMethod("s", types);
                        map.put(-1723014006, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                    // A result of -1 selects the fallback, which derives the length from the table
                    // instead; fallback also adds 1 to the start index later.
                    if (length == -1) {
                        fallback = 1;
                    } else {
                        fallback = 0;
                    }
                } catch (Throwable th) {
                    failure = th;
                    break decode;
                }
                byte[] bArr = toRemove;
                // The fallback makes a cached call on each of the 117 table bytes, then a second
                // cached call with i2 whose Integer result indexes the table.
                if (fallback != 0) {
                    byte[] bArr2 = new byte[117];
                    for (int i4 = 0; i4 < 117; i4++) {
                        byte b2 = bArr[i4];
                        byte decoded;
                        try {
                            Object[] args = {(int) b2};
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(-233702498);
                            if (method == null) {
                                char c1 = (char) (24707 - (ViewConfiguration.getTouchSlop() >> 8));
                                int defaultSize = View.getDefaultSize(0, 0);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ReflectionCache.findClass(c1, defaultSize,
                                        40 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                        .getMethod("p", int.class);
                                map.put(-233702498, method);
                            }
                            decoded = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                        bArr2[i4] = decoded;
                    }
                    int position;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 1018861644;
                        args[0] = i2;
                        Map map = ReflectionCache.methodCache;
                        Object method = map.get(-1723014006);
                        if (method == null) {
                            char c1 = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 24707);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
                            Class helperClass = (Class) ReflectionCache.findClass(c1,
                                    1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1) + 39);
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = helperClass.getMethod("s", types);
                            map.put(-1723014006, method);
                        }
                        position = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        failure = th;
                        break decode;
                    }
                    // The fallback length is read from the table byte at the returned position, so
                    // that position must be a valid index into the table.
                    length = (byte) ((byte) (int) (bArr[position] ^ 0xa3783509722fcd70L)
                            + (int) (1915735361 ^ 0xa3783509722fcd70L));
                }
                // With a length of zero or less nothing is appended, so objArr[0] receives an
                // empty string, never null.
                if (length > 0) {
                    // The read index starts from i2 plus length with fixed adjustments; the loop
                    // then walks the table backwards from it, one byte per character.
                    decodeState6.index = i2 + length - 2 + (int) (1018861644 ^ 0xa3783509722fcd70L) + fallback;
                    Object invoke;
                    try {
                        // The builder returned by this call receives decodeState6.current as the
                        // first character, which then seeds previous for the loop.
                        Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = -61228212;
                        args[1] = i;
                        args[0] = decodeState6;
                        Map map = ReflectionCache.methodCache;
                        Object method = map.get(-1587026704);
                        if (method == null) {
                            char c1 = (char) (24707 - Drawable.resolveOpacity(0, 0));
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class helperClass = (Class) ReflectionCache.findClass(c1,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1,
                                    41 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            method = helperClass.getMethod("y", types);
                            map.put(-1587026704, method);
                        }
                        invoke = ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        failure = th;
                        break decode;
                    }
                    ((StringBuilder) invoke).append(decodeState6.current);
                    decodeState6.previous = decodeState6.current;
                    byte[] bArr2 = new byte[117];
                    for (int i4 = 0; i4 < 117; i4++) {
                        bArr2[i4] = (byte) (int) (bArr[i4] ^ 0xa3783509722fcd70L);
                    }
                    decodeState6.counter = 1;
                    // counter starts at 1 because the first character is already appended; e.g. a
                    // length of 3 adds two more characters here, three in all.
                    while (decodeState6.counter < length) {
                        // Each step adds 7, reduces modulo 128, adds 55 and reduces again, so
                        // spareTick stays within 0 to 127.
                        spareTick = ((spareTick + 7) % 128 + 55) % 128;
                        byte b3 = (byte) (int) (bArr[decodeState6.index--] ^ 0xa3783509722fcd70L);
                        // Each character is the previous one plus the table byte shifted by s and
                        // XORed with b; char arithmetic wraps at 16 bits, so e.g. a previous 97
                        // and a step of 1 gives 98.
                        sb.append(decodeState6.current = (char) (decodeState6.previous + ((byte) (b3 + s) ^ b)));
                        decodeState6.previous = decodeState6.current;
                        decodeState6.counter++;
                    }
                }
                // The method returns nothing, so callers read the decoded string from objArr[0].
                objArr[0] = sb.toString();
                return;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is rethrown when present to surface the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Runs one of three callback actions for the handler in objArr[0], with objArr[1] as the
     * payload and objArr[2] and objArr[3] as view and activity; it returns null when it completes.
     */
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        int i4 = ~i2;
        int i5 = ~i3;
        int i6 = ~(i4 | i) | ~(i4 | i5) | ~(i5 | i);
        int i7 = ~i;
        // For every bit the weighted terms sum to that bit of i plus that bit of i2, so selector
        // equals i + i2 whatever i3 holds; onAdClicked passes 1127467369 and -1127467367, giving
        // 2, onAdRewarded gives 1 and onAdSkipped gives 0.
        int selector = (~(i7 | i5) | ~(i2 | i5)) * 590 + (i6 * -1180 + ((~(i7 | i2 | i3) | i6) * 590 + (i2 * 591 + i * -589)));
        if (selector != 1) {
            if (selector != 2) {
                // Any selector other than 1 or 2, such as the 0 from onAdSkipped, reports the
                // event as onAdShown does.
                ViewEventHandler viewEventHandler3 = (ViewEventHandler) objArr[0];
                JSONObject jSONObject3 = (JSONObject) objArr[1];
                Object obj = objArr[2];
                Object obj2 = objArr[3];
                tickCounter = (lastTick + 59) % 128;
                viewEventHandler3.onAdShown(jSONObject3, (View) obj, (Activity) obj2);
                int i11 = lastTick + 29;
                tickCounter = i11 % 128;
                if (i11 % 2 != 0) {
                    throw null;
                }
            } else {
                // Selector 2, reached from onAdClicked, decodes its own event name and sends it
                // with no extra object.
                ViewEventHandler viewEventHandler2 = (ViewEventHandler) objArr[0];
                JSONObject jSONObject2 = (JSONObject) objArr[1];
                View view2 = (View) objArr[2];
                Activity activity2 = (Activity) objArr[3];
                lastTick = (tickCounter + 23) % 128;
                float minVolume = AudioTrack.getMinVolume();
                // The decode arguments are built from platform calls such as the AudioTrack volume
                // limits and ViewConfiguration values, so changing any of these expressions
                // changes the decoded string.
                short s = (short) (98 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                int i8 = (ViewConfiguration.getTouchSlop() >> 8) + 1904839205;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int i9 = -1318409520 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                int i10 = android.os.Process.getGidForName("") - 49;
                float maxVolume = AudioTrack.getMaxVolume();
                byte b = (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 60);
                Object[] objArr2 = new Object[1];
                decodeString(s, i8, i9, i10, b, objArr2);
                viewEventHandler2.dispatchEvent(((String) objArr2[0]).intern(), jSONObject2, view2, null, activity2);
                tickCounter = (lastTick + 27) % 128;
            }
        } else {
            // Selector 1, reached from onAdRewarded, reports the event as onAdFailed does.
            ViewEventHandler viewEventHandler = (ViewEventHandler) objArr[0];
            JSONObject jSONObject = (JSONObject) objArr[1];
            Object obj = objArr[2];
            Object obj2 = objArr[3];
            int i8 = lastTick + 103;
            tickCounter = i8 % 128;
            int i9 = i8 % 2;
            viewEventHandler.onAdFailed(jSONObject, (View) obj, (Activity) obj2);
            if (i9 != 0) {
                throw null;
            }
        }
        return null;
    }

    /**
     * Reports one event: decodes a fixed string, passes a fresh builder, that string and the event
     * name to j, and sends j's result to AdQualityCore.dispatchLoad with the stored core and flag,
     * false, and the four context values.
     */
    public final void dispatchEvent(String str, JSONObject jSONObject, View view, Object obj, Activity activity) {
        StringBuilder sb = new StringBuilder();
        short s = (short) ((ViewConfiguration.getScrollBarSize() >> 8) + 112);
        int i = Drawable.resolveOpacity(0, 0) + 1904839194;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        AdQualityCore adQualityCore = this.handler;
        boolean z = this.enabled;
        int i2 = (ViewConfiguration.getTapTimeout() >> 16) - 50;
        byte b = (byte) (MotionEvent.axisFromString("") + 77);
        Object[] objArr = new Object[1];
        // The decode arguments here don't depend on the event name, so every event passes through
        // j with the same decoded string.
        decodeString(s, i, -1318409430 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), i2, b, objArr);
        // Arrays.asList gives a fixed-size list that keeps null entries, such as the null obj
        // passed by onAdShown.
        AdQualityCore.dispatchLoad(adQualityCore, com.bytedance.sdk.openadsdk.core.nativeexpress.a_2.j(sb, (String) objArr[0], str), z, false,
                Arrays.asList(jSONObject, view, obj, activity));
        lastTick = (tickCounter + 23) % 128;
    }

    /**
     * Decodes its own event name and reports it with no extra object; onAdSkipped also reaches
     * this method through dispatch.
     */
    @Override
    public final void onAdShown(JSONObject jSONObject, View view, Activity activity) {
        tickCounter = (lastTick + 29) % 128;
        Object[] objArr = new Object[1];
        decodeString((short) (-9 - View.MeasureSpec.getSize(0)), 1904839205 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), -1318409532 + (ViewConfiguration.getKeyRepeatTimeout() >> 16), (ViewConfiguration.getEdgeSlop() >> 16) - 50, (byte) (ExpandableListView.getPackedPositionType(0L) - 13), objArr);
        dispatchEvent(((String) objArr[0]).intern(), jSONObject, view, null, activity);
        int i = tickCounter + 3;
        lastTick = i % 128;
        if (i % 2 == 0) {
            int i2 = 58 / 0;
        }
    }

    /**
     * Routes through dispatch with constants summing to 2, so the click branch runs; the identity
     * hash goes in as i3 but can't change the branch, and reflection failures are rethrown
     * unchecked.
     */
    @Override
    public final void onAdClicked(JSONObject jSONObject, View view, Activity activity) {
        try {
            dispatch(new Object[]{this, jSONObject, view, activity}, 1127467369, -1127467367,
                    ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Decodes its own event name and reports it, passing obj through; onAdFinished delegates here,
     * so both share one event name.
     */
    @Override
    public final void onAdClosed(JSONObject jSONObject, View view, Object obj, Activity activity) {
        lastTick = (tickCounter + 71) % 128;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        Object[] objArr = new Object[1];
        decodeString((short) (-122 - View.resolveSizeAndState(0, 0, 0)), 1904839205 + ExpandableListView.getPackedPositionGroup(0L), -1318409505 + View.resolveSizeAndState(0, 0, 0), -50 - (android.os.Process.myTid() >> 22), (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 43), objArr);
        dispatchEvent(((String) objArr[0]).intern(), jSONObject, view, obj, activity);
        lastTick = (tickCounter + 65) % 128;
    }

    /**
     * Decodes its own event name and reports it with obj; onAdMuted reports through this method,
     * so mute and load share one event name.
     */
    @Override
    public final void onAdLoaded(JSONObject jSONObject, View view, Object obj, Activity activity) {
        lastTick = (tickCounter + 15) % 128;
        Object[] objArr = new Object[1];
        decodeString((short) (-107 - android.os.Process.getGidForName("")), 1904839205 + (ViewConfiguration.getDoubleTapTimeout() >> 16), -1318409496 - ExpandableListView.getPackedPositionGroup(0L), (ViewConfiguration.getTapTimeout() >> 16) - 50, (byte) (Color.green(0) + 2), objArr);
        dispatchEvent(((String) objArr[0]).intern(), jSONObject, view, obj, activity);
        tickCounter = (lastTick + 109) % 128;
    }

    /**
     * Decodes its own event name and reports it with no extra object; onAdRewarded reaches it
     * through dispatch selector 1, so both share one event name.
     */
    @Override
    public final void onAdFailed(JSONObject jSONObject, View view, Activity activity) {
        lastTick = (tickCounter + 105) % 128;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        Object[] objArr = new Object[1];
        decodeString((short) (62 - Color.alpha(0)), View.MeasureSpec.makeMeasureSpec(0, 0) + 1904839205, -1318409481 - (ViewConfiguration.getFadingEdgeLength() >> 16), -49 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), (byte) (-94 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), objArr);
        dispatchEvent(((String) objArr[0]).intern(), jSONObject, view, null, activity);
        tickCounter = (lastTick + 11) % 128;
    }

    /**
     * Decodes its own event name and reports it without an extra object; onAdResumed delegates
     * here.
     */
    @Override
    public final void onAdExpanded(JSONObject jSONObject, View view, Activity activity) {
        lastTick = (tickCounter + 77) % 128;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        Object[] objArr = new Object[1];
        decodeString((short) (-73 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)), 1904839226 - Drawable.resolveOpacity(0, 0), -1318409473 - (ViewConfiguration.getTouchSlop() >> 8), -50 - Color.alpha(0), (byte) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 111), objArr);
        dispatchEvent(((String) objArr[0]).intern(), jSONObject, view, null, activity);
        int i = lastTick + 37;
        tickCounter = i % 128;
        if (i % 2 != 0) {
            int i2 = 83 / 0;
        }
    }

    /**
     * Decodes its own event name and reports it with obj; onAdUnmuted delegates here.
     */
    @Override
    public final void onAdCollapsed(JSONObject jSONObject, View view, Object obj, Activity activity) {
        tickCounter = (lastTick + 1) % 128;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] objArr = new Object[1];
        decodeString((short) (Color.rgb(0, 0, 0) + 16777242), 1904839227 - View.combineMeasuredStates(0, 0), -1335186677 - Color.rgb(0, 0, 0), TextUtils.lastIndexOf("", '0', 0) - 49, (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 21), objArr);
        dispatchEvent(((String) objArr[0]).intern(), jSONObject, view, obj, activity);
        tickCounter = (lastTick + 91) % 128;
    }

    /**
     * Decodes its own event name and reports it without an extra object; onAdCompleted delegates
     * here.
     */
    @Override
    public final void onAdStarted(JSONObject jSONObject, View view, Activity activity) {
        lastTick = (tickCounter + 55) % 128;
        Object[] objArr = new Object[1];
        decodeString((short) (View.MeasureSpec.getMode(0) + 115), 1904839207 - KeyEvent.getDeadChar(0, 0), -1318409441 + (android.os.Process.myPid() >> 22), -50 - TextUtils.getOffsetBefore("", 0), (byte) (TextUtils.getTrimmedLength("") + 59), objArr);
        dispatchEvent(((String) objArr[0]).intern(), jSONObject, view, null, activity);
        int i = tickCounter + 103;
        lastTick = i % 128;
        if (i % 2 == 0) {
            int i2 = 78 / 0;
        }
    }

    /**
     * Reports a pause exactly as a click, through onAdClicked; obj and obj2 must be a View and an
     * Activity or null, or the casts throw ClassCastException.
     */
    @Override
    public final void onAdPaused(JSONObject jSONObject, Object obj, Object obj2) {
        tickCounter = (lastTick + 121) % 128;
        onAdClicked(jSONObject, (View) obj, (Activity) obj2);
        int i = lastTick + 109;
        tickCounter = i % 128;
        if (i % 2 != 0) {
            int i2 = 72 / 0;
        }
    }

    /**
     * Reports through onAdExpanded, so a resume produces the same event name as an expansion; the
     * casts need a View and an Activity or null.
     */
    @Override
    public final void onAdResumed(JSONObject jSONObject, Object obj, Object obj2) {
        int i = tickCounter + 23;
        lastTick = i % 128;
        int i1 = i % 2;
        onAdExpanded(jSONObject, (View) obj, (Activity) obj2);
        if (i1 == 0) {
            throw null;
        }
        int i2 = tickCounter + 21;
        lastTick = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Delegates to onAdCollapsed, passing obj2 through as the extra object, so unmute and collapse
     * share one event name.
     */
    @Override
    public final void onAdUnmuted(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        int i = tickCounter + 19;
        lastTick = i % 128;
        int i1 = i % 2;
        onAdCollapsed(jSONObject, (View) obj, obj2, (Activity) obj3);
        if (i1 == 0) {
            throw null;
        }
        tickCounter = (lastTick + 29) % 128;
    }

    /**
     * Delegates to onAdLoaded with obj2 as the extra object; lastTick is rewritten before and
     * after the delegated call.
     */
    @Override
    public final void onAdMuted(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        lastTick = (tickCounter + 63) % 128;
        onAdLoaded(jSONObject, (View) obj, obj2, (Activity) obj3);
        lastTick = (tickCounter + 53) % 128;
    }

    /**
     * Routes through dispatch with constants summing to 1, which calls onAdFailed; obj and obj2
     * are cast there to View and Activity.
     */
    @Override
    public final void onAdRewarded(JSONObject jSONObject, Object obj, Object obj2) {
        try {
            dispatch(new Object[]{this, jSONObject, obj, obj2}, -128631069, 128631070,
                    ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The constants sum to 0, so dispatch takes its default branch and calls onAdShown.
     */
    @Override
    public final void onAdSkipped(JSONObject jSONObject, Object obj, Object obj2) {
        try {
            dispatch(new Object[]{this, jSONObject, obj, obj2}, -764134860, 764134860,
                    ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Delegates to onAdStarted, so completion and start report the same event name.
     */
    @Override
    public final void onAdCompleted(JSONObject jSONObject, Object obj, Object obj2) {
        int i = lastTick + 35;
        tickCounter = i % 128;
        int i2 = i % 2;
        onAdStarted(jSONObject, (View) obj, (Activity) obj2);
        if (i2 != 0) {
            Object obj3 = null;
            obj3.hashCode();
        }
        lastTick = (tickCounter + 27) % 128;
    }

    /**
     * Delegates to onAdClosed with obj2 as the extra object, so finish and close share one event
     * name.
     */
    @Override
    public final void onAdFinished(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        int i = tickCounter + 97;
        lastTick = i % 128;
        int i2 = i % 2;
        onAdClosed(jSONObject, (View) obj, obj2, (Activity) obj3);
        if (i2 == 0) {
            Object obj4 = null;
            obj4.hashCode();
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves as is, checked or not; the
        // RuntimeException return type only lets callers write throw rethrowUnchecked(th) so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
