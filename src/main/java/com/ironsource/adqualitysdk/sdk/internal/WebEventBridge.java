/*
 * Routes web-view bridge events to AdQualityCore. The typed methods R, S, T, U, V, X and Y each
 * decode a label; dispatchEvent combines it with the event text and passes it to
 * AdQualityCore.dispatchLoad, together with the JSON payload, web view, optional extra value and
 * view. The Object-typed overloads cast their arguments and delegate: J to V, H to Y, F to R,
 * FWithView to U, JWithView to X and HWithView to T. G, K and W instead go through
 * dispatchBridgeCall, which picks a branch from two integer keys. Static counters shared by all
 * instances are advanced on most calls.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import com.bytedance.sdk.openadsdk.core.nativeexpress.a_2;

public final class WebEventBridge extends BridgeBase {
    /**
     * Passed unchanged as the flag argument of every dispatchLoad call made by this instance.
     */
    public final boolean enabled;
    /**
     * Core that receives every dispatched event; set once in the constructor.
     */
    public final AdQualityCore bridge;

    /**
     * Shared by all instances; every update reduces these modulo 128, so from their starting
     * values of 0 and 1 they stay within 0 to 127.
     */
    public static int callCounter;
    public static int callState = 1;
    /**
     * Advanced inside decodeString and kept within 0 to 127 by the same modulo.
     */
    public static int decodeCounter;
    public static int decodeState = 1;

    public WebEventBridge(AdQualityCore core, boolean enabled) {
        this.bridge = core;
        this.enabled = enabled;
    }

    /**
     * Builds the event name from a decoded label and the caller's event, then dispatches it. The
     * web view, extra and view are passed by position in a list, so an extra left null still
     * occupies the third slot.
     */
    public final void dispatchEvent(String event, JSONObject json, WebView webView, Object extra, View view) {
        StringBuilder builder = new StringBuilder();
        // Any maximum drawing cache size below 2^24 shifts to 0, which gives an offset of 127.
        int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127;
        Object[] result = new Object[1];
        decodeString(offset, "", result);
        // a_2.j receives the fresh builder, the decoded text and the event; its result is the name
        // handed to the core.
        String name = a_2.j(builder, (String) result[0], event);
        // Arrays.asList gives a fixed-size list in the order json, webView, extra, view, and null
        // elements are kept.
        List list = Arrays.asList(json, webView, extra, view);
        // The third argument is always false on this path.
        AdQualityCore.dispatchLoad(this.bridge, name, this.enabled, false, list);
        int counter = callCounter + 97;
        callState = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Source characters that decodeString maps into its 30-entry lookup table.
     */
    public static final char[] charTable = {};

    // Decodes an encoded string through the character table and stores it in result[0].
    public static void decodeString(int offset, String encoded, Object[] result) {
        try {
            byte[] bytes = encoded.getBytes("");
            DecodeState4 state = new DecodeState4();
            char[] table = charTable;
            // The lookup table is rebuilt on each call from the first 30 entries of charTable.
            char[] decodedTable = new char[30];
            decodeState = (decodeCounter + 3) % 128;

            for (int index = 0; index < 30; ++index) {
                decodeCounter = (decodeState + 67) % 128;
                char entry = table[index];
                // Each reflective method is looked up once and stored in the shared
                // ReflectionCache.methodCache under a fixed integer key, so later calls skip class
                // loading and getMethod.
                Map tableCache = ReflectionCache.methodCache;
                Object tableMethod = tableCache.get(-233553543);
                if (tableMethod == null) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    tableMethod = ((Class) ReflectionCache.loadClass((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 24706),
                            -1 - ImageFormat.getBitsPerPixel(0),
                            (byte) KeyEvent.getModifierMetaStateMask() + 41)).getMethod("", int.class);
                    tableCache.put(-233553543, tableMethod);
                }
                // Each source character is passed in as an int, and the Character that comes back
                // becomes the table entry.
                decodedTable[index] = (Character) ((Method) tableMethod).invoke(null, new Object[]{(int) entry});
            }
            decodeState = (decodeCounter + 111) % 128;

            Map shiftCache = ReflectionCache.methodCache;
            Object shiftMethod = shiftCache.get(-233464170);
            if (shiftMethod == null) {
                char classKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 24708);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                shiftMethod = ((Class) ReflectionCache.loadClass(classKey,
                        1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        40 - (android.os.Process.myTid() >> 22))).getMethod("", int.class);
                shiftCache.put(-233464170, shiftMethod);
            }
            // One shift value is read per call and subtracted from every output character.
            int shift = (Integer) ((Method) shiftMethod).invoke(null, new Object[]{-84327216});

            // The output length equals the byte count, and it is recorded in state.length so the
            // loop bound comes from the state object.
            char[] decoded = new char[state.length = bytes.length];
            state.index = 0;

            while (state.index < state.length) {
                int position = state.index;
                int length = state.length;
                // The output is filled in reverse, so position 0 takes the last byte. Each byte
                // plus offset must fall within 0 to 29 to index the table; otherwise
                // ArrayIndexOutOfBoundsException is thrown and rethrown below. For example, with
                // offset 127 only bytes from -127 to -98 are in range.
                decoded[position] = (char) (decodedTable[bytes[length - 1 - position] + offset] - shift);

                Map advanceCache = ReflectionCache.methodCache;
                Object advanceMethod = advanceCache.get(-1719679730);
                if (advanceMethod == null) {
                    advanceMethod = ((Class) ReflectionCache.loadClass((char) (24707 - Color.blue(0)), View.MeasureSpec.makeMeasureSpec(0, 0),
                            40 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                            .getMethod("", Object.class, Object.class);
                    advanceCache.put(-1719679730, advanceMethod);
                }
                ((Method) advanceMethod).invoke(null, new Object[]{state, state});
            }

            // Reached only after every position has been filled.
            result[0] = new String(decoded);
        } catch (Throwable error) {
            // Method.invoke wraps failures in InvocationTargetException, so the cause is rethrown
            // when there is one; any other throwable is rethrown as it is.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw rethrow(cause);
            } else {
                throw rethrow(error);
            }
        }
    }

    // Picks the handler to run from the three mixed arguments.
    public static Object dispatchBridgeCall(Object[] args, int first, int second, int third) {
        // The expression below reduces to first + second: per bit it adds 0, 1, 1 or 2 for the bit
        // pairs (0,0), (0,1), (1,0) and (1,1), whatever third holds, so third never affects the
        // choice. For example, sendEventW passes -1568473322 and 1568473323, which gives 1;
        // sendEventG gives 2; sendEventK gives 0, which falls to the last branch.
        int notFirst = ~first;
        int notThird = ~third;
        int mixed = ~(~second | first);
        int selector = (mixed | third) * 54
                + ((~(first | notThird) | (~(notFirst | third) | mixed)) * 54 + ((~(notFirst | second) | ~(notThird | second)) * -108 + (second * -107 + first * 55)));
        if (selector == 1) {
            // Branch 1 sends the decoded label with a null extra. args must hold the bridge, a
            // JSONObject, a WebView and a View in that order, or the casts fail.
            WebEventBridge target = (WebEventBridge) args[0];
            JSONObject json = (JSONObject) args[1];
            WebView webView = (WebView) args[2];
            View view = (View) args[3];
            callState = (callCounter + 27) % 128;
            // getPackedPositionChild(0L) returns -1 for a group position, so the offset is 127.
            int offset = 126 - ExpandableListView.getPackedPositionChild(0L);
            Object[] result = new Object[1];
            decodeString(offset, "", result);
            target.dispatchEvent(((String) result[0]).intern(), json, webView, (Object) null, view);
            callState = (callCounter + 61) % 128;
        } else if (selector == 2) {
            WebEventBridge target = (WebEventBridge) args[0];
            JSONObject json = (JSONObject) args[1];
            Object webView = args[2];
            Object view = args[3];
            int counter = callState + 105;
            callCounter = counter % 128;
            int parity = counter % 2;
            target.sendEventS(json, (WebView) webView, (View) view);
            if (parity != 0) {
                int failure = 41 / 0;
            }
            int next = callState + 33;
            callCounter = next % 128;
            if (next % 2 != 0) {
                int failure = 52 / 0;
            }
        } else {
            // Every other selector, including the 0 from sendEventK, runs sendEventW. sendEventW
            // calls back into this method with keys that sum to 1, so the recursion stops after
            // one level.
            WebEventBridge target = (WebEventBridge) args[0];
            JSONObject json = (JSONObject) args[1];
            Object webView = args[2];
            Object view = args[3];
            int counter = callState + 69;
            callCounter = counter % 128;
            int parity = counter % 2;
            target.sendEventW(json, (WebView) webView, (View) view);
            if (parity != 0) {
                throw null;
            }
            callState = (callCounter + 125) % 128;
        }
        // Always returns null; the method is used only for its effects.
        return null;
    }

    /**
     * Decodes a label at an offset derived from the group id lookup and dispatches it without an
     * extra value.
     */
    @Override
    public final void sendEventR(JSONObject json, WebView webView, View view) {
        callState = (callCounter + 39) % 128;
        int offset = 126 - android.os.Process.getGidForName("");
        Object[] result = new Object[1];
        decodeString(offset, "", result);
        this.dispatchEvent(((String) result[0]).intern(), json, webView, (Object) null, view);
        callState = (callCounter + 103) % 128;
    }

    @Override
    public final void sendEventS(JSONObject json, WebView webView, View view) {
        callCounter = (callState + 75) % 128;
        // A window touch slop under 256 shifts to 0, which gives an offset of 127; the event is
        // sent without an extra value.
        int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 127;
        Object[] result = new Object[1];
        decodeString(offset, "", result);
        this.dispatchEvent(((String) result[0]).intern(), json, webView, (Object) null, view);
        callState = (callCounter + 55) % 128;
    }

    @Override
    public final void sendEventT(JSONObject json, WebView webView, Object extra, View view) {
        callState = (callCounter + 41) % 128;
        // resolveSizeAndState(0, 0, 0) is 0, because a zero measure spec is UNSPECIFIED and
        // returns the size, so the offset is 127. Unlike R and S, this method forwards the
        // caller's extra.
        int offset = View.resolveSizeAndState(0, 0, 0) + 127;
        Object[] result = new Object[1];
        decodeString(offset, "", result);
        this.dispatchEvent(((String) result[0]).intern(), json, webView, extra, view);
        int counter = callState + 107;
        callCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void sendEventU(JSONObject json, WebView webView, Object extra, View view) {
        int counter = callState + 85;
        callCounter = counter % 128;
        int parity = counter % 2;
        // The sign of the zoom controls timeout is added to a base of 49 or 126, chosen by the
        // parity of the counter just computed. For example, a positive timeout with an even
        // counter gives 126 + 1 = 127.
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object decoded;
        if (parity != 0) {
            Object[] result = new Object[1];
            decodeString((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 49, "", result);
            decoded = result[0];
        } else {
            Object[] result = new Object[1];
            decodeString((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 126, "", result);
            decoded = result[0];
        }

        this.dispatchEvent(((String) decoded).intern(), json, webView, extra, view);
        callState = (callCounter + 113) % 128;
    }

    @Override
    public final void sendEventV(JSONObject json, WebView webView, View view) {
        callState = (callCounter + 105) % 128;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // A positive global action key timeout has a sign of 1, which gives an offset of 128 - 1 =
        // 127.
        int offset = 128 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        Object[] result = new Object[1];
        decodeString(offset, "", result);
        this.dispatchEvent(((String) result[0]).intern(), json, webView, (Object) null, view);
        int counter = callCounter + 83;
        callState = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void sendEventW(JSONObject json, WebView webView, View view) {
        // The reflective result fills the third key, which has no effect on the branch; the keys
        // sum to 1, so this call ends in dispatchEvent with a null extra.
        try {
            dispatchBridgeCall(new Object[]{this, json, webView, view}, -1568473322, 1568473323,
                    ((Integer) System.class.getMethod("", Object.class).invoke(null, this)).intValue());
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Same label-and-dispatch path as sendEventR, but it forwards the caller's extra value.
     */
    @Override
    public final void sendEventX(JSONObject json, WebView webView, Object extra, View view) {
        callState = (callCounter + 55) % 128;
        int offset = 126 - TextUtils.lastIndexOf("", '0', 0);
        Object[] result = new Object[1];
        decodeString(offset, "", result);
        this.dispatchEvent(((String) result[0]).intern(), json, webView, extra, view);
        int counter = callCounter + 47;
        callState = counter % 128;
        if (counter % 2 == 0) {
            int failure = 16 / 0;
        }
    }

    @Override
    public final void sendEventY(JSONObject json, WebView webView, View view) {
        int counter = callState + 89;
        callCounter = counter % 128;
        Object decoded;
        if (counter % 2 != 0) {
            int offset = 124 / Color.blue(0);
            Object[] result = new Object[1];
            decodeString(offset, "", result);
            decoded = result[0];
        } else {
            // Color.blue(0) is 0, so this branch decodes with offset 127.
            int offset = Color.blue(0) + 127;
            Object[] result = new Object[1];
            decodeString(offset, "", result);
            decoded = result[0];
        }

        this.dispatchEvent(((String) decoded).intern(), json, webView, (Object) null, view);
    }

    @Override
    public final void sendEventG(JSONObject json, Object webView, Object view) {
        try {
            // The keys sum to 2, so dispatchBridgeCall runs sendEventS with the arguments cast to
            // WebView and View.
            dispatchBridgeCall(new Object[]{this, json, webView, view}, 1977335724, -1977335722,
                    ((Integer) System.class.getMethod("", Object.class).invoke(null, this)).intValue());
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public final void sendEventK(JSONObject json, Object webView, Object view) {
        try {
            // The keys sum to 0, so dispatchBridgeCall runs sendEventW, which in turn dispatches
            // through branch 1.
            dispatchBridgeCall(new Object[]{this, json, webView, view}, -987345247, 987345247,
                    ((Integer) System.class.getMethod("", Object.class).invoke(null, this)).intValue());
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Casts its Object arguments and delegates to sendEventV; an argument of the wrong type throws
     * ClassCastException before anything is sent.
     */
    @Override
    public final void sendEventJ(JSONObject json, Object webView, Object view) {
        int counter = callCounter + 65;
        callState = counter % 128;
        int parity = counter % 2;
        this.sendEventV(json, (WebView) webView, (View) view);
        if (parity == 0) {
            throw null;
        }
    }

    /**
     * Casting wrapper over sendEventY, which sends no extra value.
     */
    @Override
    public final void sendEventH(JSONObject json, Object webView, Object view) {
        int counter = callState + 3;
        callCounter = counter % 128;
        int parity = counter % 2;
        this.sendEventY(json, (WebView) webView, (View) view);
        if (parity != 0) {
            throw null;
        }
    }

    /**
     * Casting wrapper over sendEventU that keeps the caller's extra value; BridgeCallTask.run
     * calls a method of this name on its handler.
     */
    @Override
    public final void sendEventFWithView(JSONObject json, Object webView, Object extra, Object view) {
        callCounter = (callState + 107) % 128;
        this.sendEventU(json, (WebView) webView, extra, (View) view);
        callState = (callCounter + 21) % 128;
    }

    /**
     * Casting wrapper over sendEventX that keeps the caller's extra value.
     */
    @Override
    public final void sendEventJWithView(JSONObject json, Object webView, Object extra, Object view) {
        int counter = callCounter + 11;
        callState = counter % 128;
        int parity = counter % 2;
        this.sendEventX(json, (WebView) webView, extra, (View) view);
        if (parity == 0) {
            throw null;
        }
        callCounter = (callState + 39) % 128;
    }

    /**
     * Casting wrapper over sendEventR, which sends no extra value.
     */
    @Override
    public final void sendEventF(JSONObject json, Object webView, Object view) {
        callCounter = (callState + 97) % 128;
        this.sendEventR(json, (WebView) webView, (View) view);
        int counter = callCounter + 31;
        callState = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Casting wrapper over sendEventT that keeps the caller's extra value.
     */
    @Override
    public final void sendEventHWithView(JSONObject json, Object webView, Object extra, Object view) {
        int counter = callState + 9;
        callCounter = counter % 128;
        int parity = counter % 2;
        this.sendEventT(json, (WebView) webView, extra, (View) view);
        if (parity != 0) {
            throw null;
        }
    }

    /**
     * The unchecked cast lets any Throwable, checked or not, be thrown without a throws clause.
     * The method never returns, and its RuntimeException return type lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
