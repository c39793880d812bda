/*
 * Listens for a view being attached to or detached from its window and sends each event to the
 * matching ProviderConfig handler, with the tracker list followed by this listener and the view as
 * arguments. When reporting is enabled, the handler resolves at once on the calling thread with
 * the environment and the core session. Otherwise a ChainedDispatchTask does the work off the main
 * thread. If building or running the handler throws, an error message is built character by
 * character through reflected helpers and logged with the handler's name. Each callback also
 * advances static counters that all instances share.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ViewAttachListener2 implements View.OnAttachStateChangeListener {
    /**
     * Static counters shared by every instance. The callbacks and dispatch step them modulo 128,
     * so they stay in 0..127.
     */
    public static int attachCounter;
    public static int detachCounter = 1;
    /**
     * decodeState and decodeSeed are stepped modulo 128 while the error message is built.
     */
    public static int decodeState;
    public static int decodeSeed = 1;
    /**
     * This handler resolves when the view is attached to a window.
     */
    public final ProviderConfig attachHandler;
    /**
     * This handler resolves when the view is detached from its window.
     */
    public final ProviderConfig detachHandler;
    /**
     * The leading entries of every argument list dispatch builds; this listener and the view are
     * appended after them.
     */
    public final List trackers;
    /**
     * When true, the handler resolves synchronously on the caller's thread. When false, the work
     * is scheduled off the main thread.
     */
    public final boolean reportEnabled;
    public final Environment eventData;
    public final AdQualityCore session;

    /**
     * The WebBridgeHandlers argument is not stored, because dispatch calls WebBridgeHandlers
     * statically.
     */
    public ViewAttachListener2(WebBridgeHandlers webBridgeHandlers, ProviderConfig providerConfig, ProviderConfig providerConfig2, List list, boolean z, Environment environment, AdQualityCore adQualityCore) {
        this.attachHandler = providerConfig;
        this.detachHandler = providerConfig2;
        this.trackers = list;
        this.reportEnabled = z;
        this.eventData = environment;
        this.session = adQualityCore;
    }

    /**
     * Builds the handler's argument list and then resolves providerConfig directly or schedules
     * it. A Throwable from that work is logged instead of being thrown back into the view
     * callback.
     */
    public final void dispatch(ProviderConfig providerConfig, View view) {
        try {
            // attachCounter is derived from detachCounter modulo 128, and its parity decides which
            // of the two branches builds the argument list.
            int i = detachCounter + 45;
            attachCounter = i % 128;
            int parity = i % 2;
            boolean reportEnabled = this.reportEnabled;
            List trackers = this.trackers;
            AdQualityCore session = this.session;
            try {
                ArrayList concatArgs;
                if (parity != 0) {
                    Object[] args = new Object[4];
                    args[0] = this;
                    args[1] = view;
                    concatArgs = WebBridgeHandlers.concatArgs(trackers, args);
                    if (reportEnabled) {
                        // With reporting enabled, the handler resolves right away with the
                        // environment and session, and the method returns without scheduling
                        // anything.
                        providerConfig.resolve(this.eventData, session, concatArgs);
                        return;
                    }
                } else {
                    concatArgs = WebBridgeHandlers.concatArgs(trackers, new Object[]{this, view});
                    if (reportEnabled) {
                        providerConfig.resolve(this.eventData, session, concatArgs);
                        return;
                    }
                }
                // Otherwise a ChainedDispatchTask carrying this listener, the handler and the
                // built arguments is handed to HandlerHelper.runOffMainThread.
                HandlerHelper.runOffMainThread(new ChainedDispatchTask(this, providerConfig, concatArgs));
            } catch (Throwable e) {
                // Builds the error message from an encoded prefix and logs it with the handler name
                Throwable error = e;
                // The tag comes from the core session, so the logged error is attributed to that
                // session.
                String tag = session.getTag();
                StringBuilder builder = new StringBuilder();
                // keyMask and seedShift come from platform calls, and they adjust the first key
                // character and the third seed character below.
                char keyMask = (char) (android.os.Process.getGidForName("") + 55972);
                int seedShift = android.os.Process.getThreadPriority(0) + 20 >> 6;
                decodeState = (decodeSeed + 125) % 128;
                char[] keySource = "".toCharArray();
                decodeSeed = (decodeState + 27) % 128;
                char[] encoded = ""
                        .toCharArray();
                char[] seedSource = "".toCharArray();
                CipherState state = new CipherState();
                int keyLength = keySource.length;
                char[] key = new char[keyLength];
                int seedLength = seedSource.length;
                char[] seed = new char[seedLength];
                // Only the copies are modified, so the source arrays are left as they were.
                System.arraycopy(keySource, 0, key, 0, keyLength);
                System.arraycopy(seedSource, 0, seed, 0, seedLength);
                key[0] ^= keyMask;
                seed[2] += (char) seedShift;
                int encodedLength = encoded.length;
                char[] decoded = new char[encodedLength];
                // state carries the output position and the current character between the
                // reflected helpers. The loop writes one output character for each encoded
                // character.
                state.index = 0;
                while (state.index < encodedLength) {
                    decodeState = (decodeSeed + 63) % 128;
                    Throwable failure;
                    // If any reflected call fails, the code breaks out of this block to the
                    // rethrow below instead of continuing the loop.
                    step: {
                        Map map;
                        int seedIndex;
                        Throwable pending;
                        int keyIndex;
                        try {
                            Object[] args = {state};
                            // The helper Methods are cached in ReflectionCache.methods by integer
                            // key, so each one is looked up by reflection only once and reused in
                            // later iterations and calls.
                            map = ReflectionCache.methods;
                            Object o = map.get(-1411765215);
                            if (o == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                o = ((Class) ReflectionCache.loadClass((char) (24707
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                        ViewConfiguration.getScrollBarFadeDuration() >> 16,
                                        TextUtils.lastIndexOf("", '0', 0) + 41)).getMethod("", Object.class);
                                map.put(-1411765215, o);
                            }
                            // The first two helpers each return an index for this step. seedIndex
                            // selects a seed character, and keyIndex selects both a key slot and a
                            // seed slot.
                            seedIndex = (Integer) ((Method) o).invoke(null, args);
                            Object[] args1 = {state};
                            Object o1 = map.get(-362514455);
                            if (o1 != null) {
                                // pending holds the caught dispatch error so it can be restored
                                // after each step and passed to the logger at the end.
                                pending = error;
                            } else {
                                char classKey = (char) (24707 - (ViewConfiguration.getEdgeSlop() >> 16));
                                float length = PointF.length(0.0F, 0.0F);
                                Class cls = (Class) ReflectionCache.loadClass(classKey, length > 0.0F ? 1 : length == 0.0F ? 0 : -1,
                                        Color.argb(0, 0, 0, 0) + 40);
                                pending = error;
                                o1 = cls.getMethod("", Object.class);
                                map.put(-362514455, o1);
                            }
                            keyIndex = (Integer) ((Method) o1).invoke(null, args1);
                        } catch (Throwable t) {
                            failure = t;
                            break step;
                        }
                        // The third helper receives the state, a product derived from the key, and
                        // a seed character. Its effect is read later through state.current.
                        int product = key[state.index % 4] * 32718;
                        char seedChar = seed[seedIndex];
                        try {
                            Object[] args = new Object[3];
                            args[2] = (int) seedChar;
                            args[1] = product;
                            args[0] = state;
                            Object o = map.get(-1681062328);
                            if (o == null) {
                                Class cls = (Class) ReflectionCache.loadClass((char) (24707
                                        - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                        ViewConfiguration.getDoubleTapTimeout() >> 16, -16777176 - Color.rgb(0, 0, 0));
                                Class[] paramTypes = new Class[3];
                                paramTypes[0] = Object.class;
                                paramTypes[2] = paramTypes[1] = int.class;
                                o = cls.getMethod("", paramTypes);
                                map.put(-1681062328, o);
                            }
                            ((Method) o).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break step;
                        }
                        int keyProduct = key[keyIndex] * 32718;
                        char seedValue = seed[seedIndex];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) seedValue;
                            args[0] = keyProduct;
                            Object o = map.get(401489628);
                            if (o == null) {
                                Class cls = (Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", '0', 0) + 24708),
                                        Drawable.resolveOpacity(0, 0), 40 - (ViewConfiguration.getEdgeSlop() >> 16));
                                Class[] paramTypes = new Class[2];
                                paramTypes[1] = paramTypes[0] = int.class;
                                o = cls.getMethod("", paramTypes);
                                map.put(401489628, o);
                            }
                            // The fourth helper returns a replacement seed character, which is
                            // written back at keyIndex.
                            charValue = (Character) ((Method) o).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break step;
                        }
                        seed[keyIndex] = charValue;
                        // state.current replaces the key slot and is XORed with the encoded
                        // character and fixed constants to produce the output character at the
                        // current index.
                        char current = key[keyIndex] = state.current;
                        int index = state.index;
                        decoded[index] = (char) (int) (current ^ encoded[index] ^ 0xe7a4dafe75573a27L
                                ^ (int) (1435024718 ^ 0xaeaf18325588bd4eL) ^ (char) (int) (48462 ^ 0xaeaf18325588bd4eL));
                        // The index moves forward only after the character is written, so a
                        // failure leaves the position at the unfinished character.
                        state.index = index + 1;
                        decodeState = (decodeSeed + 23) % 128;
                        error = pending;
                        continue;
                    }
                    // Method.invoke wraps exceptions thrown inside the helper in an
                    // InvocationTargetException, so the underlying cause is rethrown when there is
                    // one.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // The decoded text is interned and followed by the handler's name, and
                // SdkLogger.logError records the result together with the original error.
                String message = new String(decoded);
                decodeState = (decodeSeed + 89) % 128;
                SdkLogger.logError(tag, builder.append(((String) (new Object[]{message})[0]).intern()).append(providerConfig.getName()).toString(), error);
                return;
            }
            int i2 = detachCounter + 19;
            attachCounter = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 54 / 0;
            }
        } catch (Throwable th) {
            // Anything that escapes, including checked throwables from the reflected calls, goes
            // out through rethrow without being wrapped or declared.
            throw rethrow(th);
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        // detachCounter is stepped before attachHandler is dispatched with the attached view.
        detachCounter = (attachCounter + 101) % 128;
        dispatch(this.attachHandler, view);
        int i = attachCounter + 27;
        detachCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        // attachCounter is stepped before detachHandler is dispatched, and detachCounter is
        // stepped after it.
        attachCounter = (detachCounter + 91) % 128;
        dispatch(this.detachHandler, view);
        detachCounter = (attachCounter + 65) % 128;
    }

    /**
     * Throws any Throwable as if it were unchecked. Because the cast is erased, the original
     * exception object propagates unchanged and the declared return is never reached.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
