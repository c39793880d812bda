/*
 * Coordinates the ad-network connectors: it loads them by source and descriptor, starts them,
 * disables and stops those a validator matches, relays ad events to them and reports the init
 * result to the app listener. initialize hands off to dispatch, which posts StartConnectorsTask.
 * loadConnectors and loadNextConnector lead to loadConnector, which posts status updates, asks the
 * ConnectorLoader for a config and schedules a timeout task after 2000 ms. The connectors list,
 * connectorConfigs, stringValues, validators and loadState are shared with posted tasks through
 * static accessors; several getters lock on the manager. dispatch picks an operation from the sum
 * of its two key arguments, and decodeChars and decodeBytes build the log tags, messages and JSON
 * keys.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Final holder of per-SDK-instance connector state; most public static helpers take the manager as
 * an argument so posted tasks can reach its fields without instance methods.
 */
public final class AdQualityManager {
    /**
     * Keys read by decodeChars and decodeBytes and passed to the reflective helper methods; all
     * are assigned once by initDecodeKeys from the static initializer.
     */
    public static int charKey;
    public static int indexKey;
    public static int lengthKey;
    public static int shiftKey;
    /**
     * Byte source read by decodeBytes, both to derive a string length and to supply the
     * per-character deltas, indexed backwards from a computed position.
     */
    public static byte[] encodedData;
    /**
     * flowA and flowB are static counters that nearly every method advances modulo 128 and tests
     * for parity; they are shared by all instances and updated without locking.
     */
    public static int flowA;
    public static int decodeFlowA;
    public static int decodeFlowB;
    public static int flowB;
    /**
     * Set by initialize after its first successful dispatch, so later calls only post the
     * completion callback.
     */
    public boolean started = false;
    /**
     * Live list of connectors: sendEvent and dispatch case 1 read it through copyConnectors, and
     * case 1 removes excluded connectors from it directly.
     */
    public ArrayList connectors = new ArrayList<>();
    /**
     * Only exposed through loadedConnectorsOf, which reads it while holding the manager's lock.
     */
    public final ArrayList loadedConnectors = new ArrayList<>();
    /**
     * Connector key to JSONObject; loadConnector stores each connector's versionJson here,
     * disableConnector adds a flag to the entry, and wrapConfigs lower-cases the keys for output.
     */
    public final HashMap connectorConfigs = new HashMap<>();
    /**
     * String-to-String map returned by getStringValues and by the default dispatch case, and
     * serialized by stringValuesJson.
     */
    public final HashMap stringValues = new HashMap<>();
    /**
     * One store handed to every AdNetworkConnector that createConnector builds, so all connectors
     * share it.
     */
    public final ConnectorStore dataStore = new ConnectorStore();
    /**
     * Passed into each ConnectorConfig by createConnector; dispatch case 5 sets it to null, after
     * which new configs receive null.
     */
    public Environment settingsProvider = Environment.create();
    /**
     * Connector key to ConnectorValidator, read by isConnectorExcluded; dispatch case 7 replaces
     * the whole map rather than merging into it.
     */
    public Map validators = new HashMap<>();
    /**
     * Read by notifyInitResult: only when this is true and loadState is not complete is the
     * failure callback sent instead of success.
     */
    public boolean timedOut = false;
    public final ConnectorLoader connectorLoader;
    public final AdEventDispatcher eventDispatcher;
    public final String configKey;
    /**
     * Not final: shutdown sets it to null after handing the old object to ResetStateTask, so
     * anything reading it after shutdown sees null.
     */
    public LoadState loadState;
    public final ISAdQualityInitListener initListener;

    static {
        // flowB and decodeFlowB start at 1 before the decode keys are set, so the first parity
        // tests after class loading see fixed values.
        flowB = 1;
        decodeFlowB = 1;
        // Must run before any decode call, since decodeChars and decodeBytes read the keys and
        // encodedData from static fields.
        initDecodeKeys();
        KeyEvent.keyCodeFromString("");
        MotionEvent.axisFromString("");
        TextUtils.indexOf("", '0');
        ViewConfiguration.getScrollDefaultDelay();
        Color.blue(0);
        AndroidCharacter.getMirror('0');
        ViewConfiguration.getTapTimeout();
        TextUtils.indexOf("", "", 0, 0);
        KeyEvent.getModifierMetaStateMask();
        // flowA still has its default 0 here, so flowB becomes (0 + 71) % 128 = 71.
        flowB = (flowA + 71) % 128;
    }

    /**
     * Builds the event dispatcher and wires it up before storing the remaining fields; every
     * exception, checked or not, leaves through sneakyThrow unchanged.
     */
    public AdQualityManager(ConnectorLoader connectorLoader, DispatcherConfig dispatcherConfig, String configKey,
            LoadState loadState, ISAdQualityInitListener initListener) {
        try {
            this.connectorLoader = connectorLoader;
            // The Handler comes from ThreadUtils.dispatch and is cast directly; the dispatcher
            // also receives the DispatcherConfig given to this constructor.
            eventDispatcher = new AdEventDispatcher((Handler) ThreadUtils.dispatch(new Object[0], 556396404, -556396404,
                    (int) System.currentTimeMillis()), dispatcherConfig);
            // Registers the new dispatcher through ListenerRegistry.dispatch before it gets its
            // ManagerCallback.
            ListenerRegistry.dispatch(new Object[]{eventDispatcher}, -783299919, 783299919,
                    (int) System.currentTimeMillis());
            // Attaches a ManagerCallback holding this manager; it is created before configKey,
            // loadState and initListener are assigned, so code it runs during construction would
            // see those fields unset.
            AdEventDispatcher.dispatch(new Object[]{eventDispatcher, new ManagerCallback(this)}, -1967869994,
                    1967869996,
                    ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, eventDispatcher))
                    .intValue());
            // configKey is what isConnectorExcluded passes to each validator's matches method.
            this.configKey = configKey;
            this.loadState = loadState;
            this.initListener = initListener;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only lets the final fields
            // count as definitely assigned on the normal path.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated character sequence and stores the result in out[0].
    public static void decodeChars(int length, boolean reverse, String encoded, int offset, int rotation,
            Object[] out) {
        // Builds a string of length characters: each source character plus offset goes through a
        // cached reflective helper with charKey, then the whole array is optionally rotated left
        // and reversed, and the result is stored in out[0].
        try {
            char[] source = (char[]) encoded.toCharArray();
            CharDecodeState state = new CharDecodeState();
            char[] decoded = new char[length];
            // This loop never increments state.index itself; the only step that can move it is the
            // reflective call that receives state, and the loop ends only once the index reaches
            // length.
            state.index = 0;
            Throwable error;
            decodeLoop: while (true) {
                int index = state.index;
                if (index >= length) {
                    // Rotates left by rotation: copy[0..rotation) goes to the end and
                    // copy[rotation..length) to the front, so with length 4 and rotation 1,
                    // positions 0,1,2,3 become 1,2,3,0.
                    if (rotation > 0) {
                        decodeFlowB = (decodeFlowA + 89) % 128;
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        int shift = state.rotation;
                        // rotation must not exceed length, otherwise the copy length length -
                        // shift is negative and System.arraycopy throws IndexOutOfBoundsException.
                        System.arraycopy(copy, 0, decoded, length - shift, shift);
                        int shiftAgain = state.rotation;
                        System.arraycopy(copy, shiftAgain, decoded, 0, length - shiftAgain);
                    }
                    // Reversal happens after rotation, so with length 4, rotation 1 and reverse
                    // set, positions 0,1,2,3 end up as 0,3,2,1.
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (true) {
                            int position = state.index;
                            if (position >= length) {
                                decoded = reversed;
                                break;
                            }
                            // Fills reversed from the back of decoded; as in the main loop,
                            // state.index is moved only by the reflective call that follows.
                            reversed[position] = decoded[length - position - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                // Helper methods are looked up once and cached in
                                // ReflectionCache.methodCache under fixed int keys; later calls
                                // reuse the cached Method object.
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(457053956);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(
                                            (char) (Color.argb(0, 0, 0, 0) + 24707),
                                            -1 - ImageFormat.getBitsPerPixel(0),
                                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 40))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(457053956, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                // A failing reflective call ends both loops; the error is
                                // unwrapped below so the caller sees the helper's own exception
                                // rather than InvocationTargetException.
                                error = caught;
                                break decodeLoop;
                            }
                        }
                    }
                    // out is the only way the result leaves the method; callers pass a one-element
                    // array and read index 0.
                    out[0] = new String(decoded);
                    return;
                }
                decodeFlowA = (decodeFlowB + 39) % 128;
                // The offset is added before the helper runs, and the raw source character is kept
                // in state.current for the state-advancing call.
                char mixed = decoded[index] = (char) (offset + (state.current = source[index]));
                int key = AdQualityManager.charKey;
                Map cache;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) mixed;
                    cache = ReflectionCache.methodCache;
                    Object method = cache.get(-978061434);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class decoderClass = (Class) ReflectionCache.loadClass((char) (24706
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                ViewConfiguration.getMinimumFlingVelocity() >> 16,
                                40 - (ViewConfiguration.getScrollBarSize() >> 8));
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = decoderClass.getMethod("", parameterTypes);
                        cache.put(-978061434, method);
                    }
                    // The helper takes the shifted character code and charKey as ints and returns
                    // a Character, which replaces the value just written to decoded.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break;
                }
                decoded[index] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = cache.get(457053956);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (View.resolveSizeAndState(0, 0, 0) + 24707),
                                View.MeasureSpec.getSize(0), 40 - (ViewConfiguration.getTouchSlop() >> 8)))
                                .getMethod("", Object.class, Object.class);
                        cache.put(457053956, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable caught) {
                    error = caught;
                }
                break;
            }
            // Method.invoke wraps helper failures in InvocationTargetException; throwing getCause
            // passes on the helper's own exception, and only a cause-less error is rethrown as is.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated byte sequence from encodedData and stores the result in out[0].
    public static void decodeBytes(short delta, int seed, int start, int lengthSeed, byte mask, Object[] out) {
        // Builds a string in out[0] from encodedData: a character count comes either from a helper
        // or from a byte of encodedData, the first character from a helper, and each later
        // character is the previous one plus a masked byte delta.
        try {
            ByteDecodeState state = new ByteDecodeState();
            StringBuilder builder = new StringBuilder();
            // lengthKey is read once so the helper call and the later count arithmetic use the
            // same value.
            int lengthKeyValue = AdQualityManager.lengthKey;
            Throwable error;
            failure: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKeyValue;
                    args[0] = lengthSeed;
                    Map cache = ReflectionCache.methodCache;
                    Object method = cache.get(-1723014006);
                    if (method == null) {
                        Class decoderClass = (Class) ReflectionCache.loadClass(
                                (char) ((KeyEvent.getMaxKeyCode() >> 16) + 24707),
                                ViewConfiguration.getTapTimeout() >> 16,
                                40 - (ViewConfiguration.getPressedStateDuration() >> 16));
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = decoderClass.getMethod("", parameterTypes);
                        cache.put(-1723014006, method);
                    }
                    // A result of -1 means the count must be read from encodedData; any other
                    // value is used directly as the number of characters.
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break failure;
                }
                int fromData;
                if (count == -1) {
                    fromData = 1;
                } else {
                    fromData = 0;
                }
                if (fromData != 0) {
                    // The per-byte helper result is collected into converted and assigned only to
                    // the local data; the count and characters below read
                    // AdQualityManager.encodedData directly.
                    byte[] data = AdQualityManager.encodedData;
                    if (data != null) {
                        int step = decodeFlowB + 115;
                        decodeFlowA = step % 128;
                        int size;
                        byte[] converted;
                        int position;
                        if (step % 2 != 0) {
                            size = data.length;
                            converted = new byte[size];
                            position = 1;
                        } else {
                            size = data.length;
                            converted = new byte[size];
                            position = 0;
                        }
                        for (; position < size; position++) {
                            byte value = data[position];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(-233702498);
                                if (method == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = ((Class) ReflectionCache.loadClass((char) (24708
                                            - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                            -1 - TextUtils.lastIndexOf("", '0', 0),
                                            40 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                            .getMethod("", int.class);
                                    cache.put(-233702498, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break failure;
                            }
                            converted[position] = byteValue;
                        }
                        data = converted;
                    }
                    // Throws NullPointerException when encodedData is null, before the array index
                    // below is reached.
                    data.getClass();
                    byte[] source = AdQualityManager.encodedData;
                    int indexKeyValue = AdQualityManager.indexKey;
                    int dataIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = indexKeyValue;
                        args[0] = start;
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(-1723014006);
                        if (method == null) {
                            char classKey = (char) (24707 - View.MeasureSpec.makeMeasureSpec(0, 0));
                            int classOffset = -1 - TextUtils.indexOf("", '0');
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class decoderClass = (Class) ReflectionCache.loadClass(classKey, classOffset,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 40);
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = decoderClass.getMethod("", parameterTypes);
                            cache.put(-1723014006, method);
                        }
                        // dataIndex comes from the same cached helper as the count, here applied
                        // to start and indexKey.
                        dataIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break failure;
                    }
                    // Each XOR of an int or byte with the long constant is cast back, so only the
                    // low 32 or 8 bits of the constant matter; the sum is cut to a byte, so the
                    // count lies in -128..127.
                    count = (byte) ((byte) (int) (source[dataIndex] ^ 0xa3783509722fcd70L)
                            + (int) (AdQualityManager.lengthKey ^ 0xa3783509722fcd70L));
                }
                // A count of zero or less skips decoding entirely and out[0] receives an empty
                // string.
                if (count > 0) {
                    // The read position starts at start + count - 2 plus a value derived from
                    // indexKey, one further when the count came from encodedData, and then moves
                    // backwards.
                    int base = start + count - 2 + (int) (AdQualityManager.indexKey ^ 0xa3783509722fcd70L);
                    int extra;
                    if (fromData != 0) {
                        extra = 1;
                    } else {
                        decodeFlowB = (decodeFlowA + 29) % 128;
                        extra = 0;
                    }
                    // state carries the read position into the first-character helper, which also
                    // receives seed, shiftKey and the builder.
                    state.position = base + extra;
                    int shiftKeyValue = AdQualityManager.shiftKey;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = shiftKeyValue;
                        args[1] = seed;
                        args[0] = state;
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(-1587026704);
                        if (method == null) {
                            Class decoderClass = (Class) ReflectionCache.loadClass(
                                    (char) (View.getDefaultSize(0, 0) + 24707),
                                    KeyEvent.getDeadChar(0, 0), 40 - (KeyEvent.getMaxKeyCode() >> 16));
                            Class[] parameterTypes = new Class[4];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            parameterTypes[3] = Object.class;
                            method = decoderClass.getMethod("", parameterTypes);
                            cache.put(-1587026704, method);
                        }
                        // The helper returns the StringBuilder it appended to; state.current, set
                        // by the helper, is appended as the first character.
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break failure;
                    }
                    ((StringBuilder) result).append(state.current);
                    // Each later character is computed from state.previous, so this must be set
                    // before the loop.
                    state.previous = state.current;
                    byte[] data = AdQualityManager.encodedData;
                    if (data != null) {
                        int size = data.length;
                        byte[] converted = new byte[size];
                        for (int position = 0; position < size; position++) {
                            converted[position] = (byte) (int) (data[position] ^ 0xa3783509722fcd70L);
                        }
                        data = converted;
                    }
                    int hasData;
                    if (data != null) {
                        decodeFlowA = (decodeFlowB + 17) % 128;
                        hasData = 1;
                    } else {
                        hasData = 0;
                    }
                    // The first character already counts as one, so the loop adds count - 1
                    // characters; for a count of 1 it adds none.
                    state.count = 1;
                    while (state.count < count) {
                        decodeFlowA = (decodeFlowB + 3) % 128;
                        if (hasData == 0) {
                            state.position--;
                            throw null;
                        }
                        byte value = (byte) (int) (AdQualityManager.encodedData[state.position--] ^ 0xa3783509722fcd70L);
                        // For example, with previous 65, a stored byte of 3, delta -1 and mask 0,
                        // the next character is 65 + ((3 - 1) ^ 0) = 67.
                        builder.append(state.current = (char) (state.previous + ((byte) (value + delta) ^ mask)));
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // Reached only when no helper failed; the failure block below rethrows the
                // unwrapped cause instead of setting out[0].
                out[0] = builder.toString();
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the manager's loadedConnectors list itself, not a copy, read while holding the
     * manager's monitor.
     */
    public static ArrayList loadedConnectorsOf(AdQualityManager manager) {
        flowB = (flowA + 49) % 128;
        ArrayList result;
        int step;
        synchronized (manager) {
            int current = flowB = (flowA + 77) % 128;
            result = manager.loadedConnectors;
            int next = current + 99;
            step = next % 128;
            flowA = step;
            if (next % 2 != 0) {
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        step += 125;
        flowB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Goes through the synchronized getConnectorConfigs, so the live map is returned and later
     * changes by loadConnector are visible to the caller.
     */
    public static HashMap connectorConfigsOf(AdQualityManager manager) {
        int step = flowA + 9;
        flowB = step % 128;
        if (step % 2 == 0) {
            manager.getConnectorConfigs();
            throw null;
        }
        HashMap configs = manager.getConnectorConfigs();
        int next = flowA + 57;
        flowB = next % 128;
        if (next % 2 == 0) {
            int trap = 40 / 0;
        }
        return configs;
    }

    /**
     * Static form of isShutdown, which asks the SdkState singleton rather than reading any field
     * of the manager.
     */
    public static boolean isShutdownOf(AdQualityManager manager) {
        flowA = (flowB + 67) % 128;
        boolean shutdown = manager.isShutdown();
        flowB = (flowA + 9) % 128;
        return shutdown;
    }

    /**
     * Reports the init outcome exactly once per call: failure with CONNECTOR_LOAD_TIMEOUT when
     * loading timed out and the load state is incomplete, success otherwise.
     */
    public static void notifyInitResult(AdQualityManager manager) {
        flowB = (flowA + 41) % 128;
        synchronized (manager) {
            int next;
            // timedOut is tested first, so loadState is read only after a timeout; if no timeout
            // happened, success is reported whatever loadState holds.
            if (manager.timedOut && !manager.loadState.isComplete()) {
                ISAdQualityInitListener listener = manager.getInitListener();
                ISAdQualityInitError error = ISAdQualityInitError.CONNECTOR_LOAD_TIMEOUT;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                short delta = (short) (-104 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                int seed = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 769330317;
                int start = AndroidCharacter.getMirror('0') + 659097273;
                int lengthSeed = ExpandableListView.getPackedPositionGroup(0L) + 40;
                float length = PointF.length(0.0F, 0.0F);
                byte mask = (byte) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                Object[] out;
                Object[] decoded = out = new Object[1];
                // The decoded text becomes the failure message, interned before being passed to
                // the listener.
                decodeBytes(delta, seed, start, lengthSeed, mask, out);
                listener.adQualitySdkInitFailed(error, ((String) decoded[0]).intern());
                next = (flowB + 65) % 128;
            } else {
                // Success is sent both when no timeout occurred and when the timeout fired after
                // every connector had finished.
                manager.getInitListener().adQualitySdkInitSuccess();
                next = (flowB + 111) % 128;
            }
            flowA = next;
        }
        int step = flowB + 77;
        flowA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Same result as connectorInfoJson; this wrapper only steps the flow counters around the call.
     */
    public static JSONObject buildConnectorInfo(AdNetworkConnector connector) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        int step = flowB + 87;
        flowA = step % 128;
        int parity = step % 2;
        JSONObject info = connectorInfoJson(connector);
        if (parity != 0) {
            int trap = 46 / 0;
        }
        flowA = (flowB + 113) % 128;
        return info;
    }

    /**
     * Starts a connector off the calling thread: a ConnectorStartTask with all arguments is posted
     * to the background executor, and the method returns before it runs.
     */
    public static void startConnector(Context context, AdQualityManager manager, ConnectorInfo info,
            AdNetworkConnector connector, ConnectorDescriptor descriptor, InitCallback callback, String name,
            String key, boolean enabled) {
        int step = flowB + 49;
        flowA = step % 128;
        int parity = step % 2;
        // getClass throws NullPointerException if manager is null, before any task is posted.
        manager.getClass();
        if (parity != 0) {
            ThreadUtils.postToBackground(new ConnectorStartTask(context, manager, info, connector, descriptor,
                    callback, key, name, enabled));
            flowB = (flowA + 23) % 128;
            int trap = 82 / 0;
        } else {
            ThreadUtils.postToBackground(new ConnectorStartTask(context, manager, info, connector, descriptor,
                    callback, key, name, enabled));
            flowB = (flowA + 23) % 128;
        }
        int next = flowB + 61;
        flowA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns the field as it stands, so after shutdown the caller receives null.
     */
    public static LoadState loadStateOf(AdQualityManager manager) {
        int step = flowA + 89;
        int next = step % 128;
        flowB = next;
        int parity = step % 2;
        LoadState state = manager.loadState;
        if (parity == 0) {
            throw null;
        }
        next += 117;
        flowA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return state;
    }

    /**
     * Fixed values for the decode keys and the byte source; decode results depend on these and on
     * the helper classes together.
     */
    public static void initDecodeKeys() {
        charKey = -540420916;
        indexKey = -1432800236;
        lengthKey = 1915735421;
        shiftKey = -1609875772;
        encodedData = new byte[]{};
    }

    /**
     * Returns true when the connector sets no minimum SDK version or when
     * IronSourceAdQuality.getSDKVersion() is at least that minimum according to
     * VersionUtils.compare.
     */
    public static boolean isSdkVersionSupported(AdNetworkConnector connector) {
        int step = flowB + 101;
        flowA = step % 128;
        if (step % 2 != 0) {
            connector.getMinSdkVersion();
            throw null;
        }
        String minVersion = connector.getMinSdkVersion();
        // For example, if compare returns -1 because the running SDK is older than the connector's
        // minimum, the connector is reported as unsupported.
        if (minVersion != null && VersionUtils.compare(IronSourceAdQuality.getSDKVersion(), minVersion) < 0) {
            return false;
        }
        flowB = (flowA + 43) % 128;
        return true;
    }

    /**
     * Wraps a connector-key-to-JSONObject map in a new object under a single decoded key,
     * lower-casing every connector key on the way.
     */
    public static JSONObject wrapConfigs(HashMap configs) {
        try {
            JSONObject result = new JSONObject();
            JSONObject entries = new JSONObject();
            // Iterates a snapshot of the keys, so entries added to configs during the loop are not
            // visited and cannot break the iteration.
            Iterator iterator = new HashSet<>(configs.keySet()).iterator();
            flowA = (flowB + 1) % 128;
            while (!!iterator.hasNext()) {
                int step = flowA + 17;
                flowB = step % 128;
                if (step % 2 == 0) {
                    String key = (String) iterator.next();
                    JSONObject value = (JSONObject) configs.get(key);
                    // Two keys that differ only in case collapse into one entry; which value
                    // survives depends on HashSet iteration order.
                    entries.put(key.toLowerCase(), value);
                    throw null;
                }
                String key = (String) iterator.next();
                JSONObject value = (JSONObject) configs.get(key);
                entries.put(key.toLowerCase(), value);
            }
            int length = TextUtils.getCapsMode("", 0, 0) + 4;
            int offset = 128 - TextUtils.indexOf("", "", 0, 0);
            int rotation = -TextUtils.lastIndexOf("", '0', 0, 0);
            Object[] out;
            Object[] decoded = out = new Object[1];
            decodeChars(length, false, "", offset, rotation, out);
            // JSONException from put leaves through sneakyThrow, which is what lets
            // connectorConfigsJson catch it.
            result.put(((String) decoded[0]).intern(), entries);
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs dispatch case 3 (31164544 + -31164541 = 3), which calls loadConnector for each
     * descriptor in order on the calling thread.
     */
    public static void loadConnectors(AdQualityManager manager, Context context, String sourceName,
            String connectorKey, List descriptors, InitCallback callback) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        flowA = (flowB + 37) % 128;
        dispatch(new Object[]{manager, context, sourceName, connectorKey, descriptors, callback}, 31164544,
                -31164541,
                ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, manager)).intValue());
        flowA = (flowB + 69) % 128;
    }

    /**
     * Runs dispatch case 4 (1488210499 + -1488210495 = 4), which pops source names from pending
     * until one yields a connector key or the list is drained.
     */
    public static void loadNextConnector(AdQualityManager manager, Context context, List pending, Runnable onComplete)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        flowB = (flowA + 11) % 128;
        dispatch(new Object[]{manager, context, pending, onComplete}, 1488210499, -1488210495,
                ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, manager)).intValue());
        flowA = (flowB + 7) % 128;
    }

    /**
     * Builds a JSONObject holding only the given SDK version under JsonKeys.SDK_VERSION; on
     * JSONException it logs and returns the object without that key.
     */
    public static JSONObject versionJson(String version) {
        JSONObject json = new JSONObject();
        try {
            json.put(JsonKeys.SDK_VERSION, version);
        } catch (JSONException e) {
            int length = 16 - (ViewConfiguration.getEdgeSlop() >> 16);
            int offset = 116 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int rotation = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4;
            Object[] out;
            Object[] decoded = out = new Object[1];
            decodeChars(length, false, "", offset, rotation, out);
            String tag = ((String) decoded[0]).intern();
            short delta = (short) (-6 - ImageFormat.getBitsPerPixel(0));
            int seed = TextUtils.indexOf("", '0', 0) + 769330322;
            int start = (ViewConfiguration.getWindowTouchSlop() >> 8) + 659097285;
            int lengthSeed = 24 - TextUtils.getOffsetBefore("", 0);
            byte mask = (byte) (ViewConfiguration.getTapTimeout() >> 16);
            Object[] message = new Object[1];
            decodeBytes(delta, seed, start, lengthSeed, mask, message);
            // The error is logged with a decoded tag and message and not rethrown, so callers
            // always get a JSONObject back.
            SdkLog.error(tag, ((String) message[0]).intern(), e);
            flowA = (flowB + 125) % 128;
            return json;
        }
        flowA = (flowB + 29) % 128;
        flowA = (flowB + 125) % 128;
        return json;
    }

    /**
     * Builds a connector from a config string: the config is wrapped with the manager's
     * settingsProvider, and the connector shares the manager's eventDispatcher and dataStore.
     */
    public static AdNetworkConnector createConnector(AdQualityManager manager, Context context, String config,
            ConnectorInfo info) {
        flowA = (flowB + 119) % 128;
        manager.getClass();
        int step = flowB + 75;
        int next = step % 128;
        flowA = next;
        if (step % 2 != 0) {
            throw null;
        }
        AdNetworkConnector connector;
        // A null config yields a null connector instead of an exception, so callers must check the
        // result.
        if (config != null) {
            ConnectorConfig connectorConfig = new ConnectorConfig(config, manager.settingsProvider);
            connector = new AdNetworkConnector(context, connectorConfig, manager.eventDispatcher, manager.dataStore,
                    info);
            flowB = (flowA + 37) % 128;
        } else {
            next += 95;
            flowB = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            connector = null;
        }
        int last = flowB + 109;
        flowA = last % 128;
        if (last % 2 != 0) {
            throw null;
        }
        return connector;
    }

    /**
     * Extends versionJson with the adapter version obtained from AdNetworkConnector.dispatch; if
     * that put fails, the object still holds the SDK version.
     */
    public static JSONObject connectorInfoJson(AdNetworkConnector connector) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        flowB = (flowA + 9) % 128;
        // versionJson handles its own JSONException, so a failure there still returns an object to
        // extend here.
        JSONObject json = versionJson(connector.getSdkVersion());
        try {
            json.put(JsonKeys.ADAPTER_VERSION,
                    (String) AdNetworkConnector.dispatch(new Object[]{connector}, 1514146841, -1514146841,
                    ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, connector))
                    .intValue()));
        } catch (JSONException e) {
            int length = View.combineMeasuredStates(0, 0) + 16;
            int offset = KeyEvent.getDeadChar(0, 0) + 116;
            float minVolume = AudioTrack.getMinVolume();
            int rotation = 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            Object[] decoded = new Object[1];
            decodeChars(length, false, "", offset, rotation, decoded);
            String tag = ((String) decoded[0]).intern();
            short delta = (short) (TextUtils.getCapsMode("", 0, 0) - 5);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int seed = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 769330322;
            int start = View.resolveSize(0, 0) + 659097285;
            int lengthSeed = 24 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            byte mask = (byte) (android.os.Process.myTid() >> 22);
            Object[] message = new Object[1];
            decodeBytes(delta, seed, start, lengthSeed, mask, message);
            SdkLog.error(tag, ((String) message[0]).intern(), e);
            return json;
        }
        flowA = (flowB + 63) % 128;
        return json;
    }

    // Runs the operation selected by the encoded key arguments.
    public static Object dispatch(Object[] args, int keyA, int keyB, int hash) {
        // Runs one of several operations on args; the case number depends only on keyA and keyB,
        // so callers pick an operation by choosing keys whose sum is the case number.
        try {
            int notKeyA = ~keyA;
            // Working each bit through the expression below shows it always equals keyA + keyB
            // with int overflow, whatever hash is; for example -1068043141 + 1068043143 = 2
            // selects the listener case.
            int mixed = ~(notKeyA | hash) | ~(~keyB | notKeyA);
            Object result = null;
            switch ((keyB | hash) * 496 + ((~(keyA | ~hash | keyB) | mixed) * -496
                    + (mixed * 992 + (keyB * -495 + keyA * -495)))) {
                // Case 1 stops excluded connectors: it collects those whose validator matches
                // first, then for each logs, disables its config, posts a stop task and removes it
                // from the live list.
                case 1:
                    {
                        AdQualityManager manager = (AdQualityManager) args[0];
                        ArrayList excluded = new ArrayList<>();
                        // Iterating a copy lets the second loop remove connectors from the live
                        // list without a ConcurrentModificationException.
                        Iterator iterator = manager.copyConnectors().iterator();
                        while (iterator.hasNext()) {
                            int step = flowB + 45;
                            flowA = step % 128;
                            AdNetworkConnector connector;
                            if (step % 2 != 0) {
                                connector = (AdNetworkConnector) iterator.next();
                                boolean isExcluded = manager.isConnectorExcluded(connector.getKey());
                                int trap = 22 / 0;
                                if (isExcluded) {
                                    excluded.add(connector);
                                }
                            } else {
                                connector = (AdNetworkConnector) iterator.next();
                                if (manager.isConnectorExcluded(connector.getKey())) {
                                    excluded.add(connector);
                                }
                            }
                            flowB = (flowA + 99) % 128;
                        }
                        for (AdNetworkConnector connector : (ArrayList<AdNetworkConnector>) excluded) {
                            int length = KeyEvent.normalizeMetaState(0) + 16;
                            int offset = TextUtils.indexOf("", '0') + 117;
                            int rotation = 5 - (ViewConfiguration.getTouchSlop() >> 8);
                            Object[] out;
                            Object[] decoded = out = new Object[1];
                            decodeChars(length, false, "", offset, rotation, out);
                            String tag = ((String) decoded[0]).intern();
                            StringBuilder builder = new StringBuilder();
                            int prefixLength = 10 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            int prefixOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 108;
                            int prefixRotation = 6 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            Object[] prefixOut;
                            Object[] prefix = prefixOut = new Object[1];
                            decodeChars(prefixLength, true, "", prefixOffset, prefixRotation, prefixOut);
                            // The debug message is a decoded prefix, the connector name and a
                            // decoded suffix, logged under a decoded tag.
                            StringBuilder message = builder.append(((String) prefix[0]).intern())
                                    .append(connector.getName());
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int suffixLength = 10 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int suffixOffset = 115
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                            int suffixRotation = 9 - KeyEvent.normalizeMetaState(0);
                            Object[] suffixOut;
                            Object[] suffix = suffixOut = new Object[1];
                            decodeChars(suffixLength, false, "", suffixOffset, suffixRotation, suffixOut);
                            SdkLog.debug(tag, message.append(((String) suffix[0]).intern()).toString());
                            String key = connector.getKey();
                            // The config entry may be missing, in which case disableConnector only
                            // posts the DISABLED status.
                            manager.disableConnector(key, (JSONObject) manager.getConnectorConfigs().get(key));
                            // Stopping runs on the background thread, while removal from the list
                            // happens at once on the calling thread.
                            ThreadUtils.postToBackground(new ConnectorStopTask(connector));
                            manager.getConnectors().remove(connector);
                        }
                        break;
                    }
                // Case 2 adds the listener to the event dispatcher; addAdListener reaches it with
                // keys summing to 2.
                case 2:
                    {
                        AdQualityManager manager = (AdQualityManager) args[0];
                        ISAdQualityAdListener listener = (ISAdQualityAdListener) args[1];
                        flowB = (flowA + 31) % 128;
                        manager.eventDispatcher.addListener(listener);
                        flowB = (flowA + 45) % 128;
                        break;
                    }
                // Case 3 loads every descriptor with the same source name, connector key and
                // callback, each through loadConnector.
                case 3:
                    {
                        AdQualityManager manager = (AdQualityManager) args[0];
                        Context context = (Context) args[1];
                        String sourceName = (String) args[2];
                        String connectorKey = (String) args[3];
                        List descriptors = (List) args[4];
                        InitCallback callback = (InitCallback) args[5];
                        int step = flowA + 5;
                        flowB = step % 128;
                        Iterator iterator;
                        if (step % 2 == 0) {
                            iterator = descriptors.iterator();
                            int trap = 89 / 0;
                        } else {
                            iterator = descriptors.iterator();
                        }
                        while (iterator.hasNext()) {
                            flowA = (flowB + 47) % 128;
                            manager.loadConnector(context, sourceName, connectorKey,
                                    (ConnectorDescriptor) iterator.next(), callback);
                        }
                        break;
                    }
                // Case 4 takes source names from the front of pending; a null list, or a list
                // drained without finding a connector key, goes straight to onComplete.
                case 4:
                    {
                        AdQualityManager manager = (AdQualityManager) args[0];
                        Context context = (Context) args[1];
                        List pending = (List) args[2];
                        Runnable onComplete = (Runnable) args[3];
                        while (pending != null) {
                            flowB = (flowA + 69) % 128;
                            if (pending.size() <= 0) {
                                break;
                            }
                            // remove(0) changes the caller's list, so the ConnectorLoadTask posted
                            // below sees the names that remain.
                            String sourceName = (String) pending.remove(0);
                            ConnectorRegistry.flowCounterA = (ConnectorRegistry.flowCounterB + 117) % 128;
                            // Names with no registry entry, or whose entries fail the
                            // ConnectorRegistry check, are skipped and the loop moves on to the
                            // next name.
                            List entries = (List) ConnectorRegistry.sources.get(sourceName);
                            boolean booleanValue;
                            if (entries != null) {
                                int step = ConnectorRegistry.flowCounterA + 115;
                                ConnectorRegistry.flowCounterB = step % 128;
                                if (step % 2 == 0) {
                                    ((Boolean) ConnectorRegistry.dispatch(new Object[]{entries}, -683441128, 683441128,
                                            (int) System.currentTimeMillis())).getClass();
                                    throw null;
                                }
                                booleanValue = (Boolean) ConnectorRegistry.dispatch(new Object[]{entries}, -683441128,
                                        683441128, (int) System.currentTimeMillis());
                                ConnectorRegistry.flowCounterB = (ConnectorRegistry.flowCounterA + 59) % 128;
                            } else {
                                booleanValue = false;
                            }
                            if (booleanValue) {
                                int step = flowA + 67;
                                flowB = step % 128;
                                if ((step % 2 == 0 ? 1 : 0) == 1) {
                                    String connectorKey = (String) dispatch(
                                            new Object[]{ConnectorRegistry.getDescriptors(sourceName)}, -1344955799,
                                            1344955805, (int) System.currentTimeMillis());
                                    throw null;
                                }
                                ArrayList descriptors = ConnectorRegistry.getDescriptors(sourceName);
                                // The connector key comes from case 6 (-1344955799 + 1344955805 =
                                // 6): the key of the first descriptor, or null.
                                String connectorKey = (String) dispatch(new Object[]{descriptors}, -1344955799,
                                        1344955805, (int) System.currentTimeMillis());
                                if (connectorKey != null) {
                                    // Marks the connector in the load state before the load task
                                    // is posted, so the entry exists before anything on the main
                                    // thread can see the load.
                                    manager.loadState.connectorStates.put(connectorKey,
                                            new ConnectorState(connectorKey));
                                    // The load runs on the main thread and receives the same
                                    // pending list and onComplete as this call.
                                    ThreadUtils.postToMainThread(new ConnectorLoadTask(manager, connectorKey, context,
                                            sourceName, descriptors, pending, onComplete));
                                    // After a shutdown the rest of the list is not processed here
                                    // and onComplete is not run by this method.
                                    if (manager.isShutdown()) {
                                        return null;
                                    }
                                }
                                // Recurses into case 4 with the same list; the call that finds the
                                // list empty is the one that runs onComplete, and this frame
                                // returns without running it.
                                dispatch(new Object[]{manager, context, pending, onComplete}, 1488210499, -1488210495,
                                        ((Integer) System.class.getMethod("identityHashCode", Object.class)
                                        .invoke(null, manager)).intValue());
                                flowA = (flowB + 77) % 128;
                                return null;
                            }
                            flowB = (flowA + 61) % 128;
                        }
                        onComplete.run();
                        break;
                    }
                // Case 5 clears settingsProvider, so connectors built by createConnector
                // afterwards get a ConnectorConfig with a null provider.
                case 5:
                    {
                        AdQualityManager manager = (AdQualityManager) args[0];
                        int next = flowB = (flowA + 17) % 128;
                        manager.settingsProvider = null;
                        flowA = (next + 75) % 128;
                        return result;
                    }
                // Case 6 returns the key of the first descriptor, or null when the list is null,
                // empty or starts with null.
                case 6:
                    {
                        List descriptors = (List) args[0];
                        emptyCheck: {
                            if (descriptors != null) {
                                int step = flowB + 85;
                                flowA = step % 128;
                                if (step % 2 != 0) {
                                    boolean empty = descriptors.isEmpty();
                                    int trap = 32 / 0;
                                    if (empty) {
                                        break emptyCheck;
                                    }
                                } else if (descriptors.isEmpty()) {
                                    break emptyCheck;
                                }
                                if (descriptors.get(0) != null) {
                                    return ((ConnectorDescriptor) descriptors.get(0)).getKey();
                                }
                            }
                        }
                        int step = flowA + 73;
                        flowB = step % 128;
                        if (step % 2 == 0) {
                            throw null;
                        }
                        return result;
                    }
                // Case 7 replaces the validator map with the one given and returns it;
                // isConnectorExcluded then consults only the new map.
                case 7:
                    {
                        AdQualityManager manager = (AdQualityManager) args[0];
                        Map filters = (Map) args[1];
                        int next = flowA = (flowB + 99) % 128;
                        manager.validators = filters;
                        int step = next + 81;
                        flowB = step % 128;
                        if (step % 2 == 0) {
                            throw null;
                        }
                        return filters;
                    }
                // Case 8 checks a version string for a connector and returns a Boolean: an exact
                // match with a decoded value is accepted without further checks.
                case 8:
                    {
                        AdNetworkConnector connector = (AdNetworkConnector) args[0];
                        String version = (String) args[1];
                        flowA = (flowB + 81) % 128;
                        int length = 6 - TextUtils.indexOf("", '0');
                        int offset = 84 - TextUtils.getOffsetBefore("", 0);
                        int rotation = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6;
                        Object[] out;
                        Object[] decoded = out = new Object[1];
                        decodeChars(length, false, "", offset, rotation, out);
                        if (!((String) decoded[0]).intern().equals(version)) {
                            int step = flowA + 103;
                            flowB = step % 128;
                            if (step % 2 == 0) {
                                TextUtils.isEmpty(version);
                                throw null;
                            }
                            // An empty or null version fails before any range comparison.
                            if (TextUtils.isEmpty(version)) {
                                return Boolean.FALSE;
                            }
                            flowB = (flowA + 81) % 128;
                            // The version must not be below the bound from
                            // AdNetworkConnector.dispatch and not above getMaxVersion, both
                            // compared with VersionUtils.compare.
                            if (VersionUtils.compare(version,
                                    (String) AdNetworkConnector.dispatch(new Object[]{connector}, -361725538, 361725540,
                                    ((Integer) System.class.getMethod("identityHashCode", Object.class)
                                    .invoke(null, connector)).intValue())) < 0
                                    || VersionUtils.compare(version, connector.getMaxVersion()) > 0) {
                                return Boolean.FALSE;
                            }
                        }
                        int step = flowA + 69;
                        flowB = step % 128;
                        if (step % 2 == 0) {
                            int trap = 24 / 0;
                        }
                        return Boolean.TRUE;
                    }
                // Case 9 posts StartConnectorsTask to the callback thread; initialize reaches it
                // with keys summing to 9.
                case 9:
                    {
                        AdQualityManager manager = (AdQualityManager) args[0];
                        Context context = (Context) args[1];
                        InitCallback callback = (InitCallback) args[2];
                        ThreadUtils.postToCallbackThread(new StartConnectorsTask(manager, context, callback));
                        int step = flowB + 15;
                        flowA = step % 128;
                        if (step % 2 != 0) {
                            throw null;
                        }
                        return result;
                    }
                // Every other case number returns the stringValues map through its synchronized
                // getter.
                default:
                    {
                        AdQualityManager manager = (AdQualityManager) args[0];
                        flowB = (flowA + 93) % 128;
                        result = manager.getStringValues();
                        flowB = (flowA + 119) % 128;
                        return result;
                    }
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The answer comes from SdkState, which is a single instance for the whole process, so it does
     * not depend on this manager.
     */
    public final synchronized boolean isShutdown() {
        int step = flowB + 37;
        flowA = step % 128;
        if (step % 2 == 0) {
            return SdkState.getInstance().isShutdown();
        }
        SdkState.getInstance().isShutdown();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final ArrayList copyConnectors() {
        // Copies the list so callers can iterate while connectors are added or removed; the copy
        // is made after getConnectors has released the lock.
        ArrayList copy = new ArrayList<>(getConnectors());
        int step = flowA + 97;
        flowB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return copy;
    }

    /**
     * Returns the live map, not a copy, so callers that write to it change the manager's state.
     */
    public final synchronized HashMap getConnectorConfigs() {
        int step = flowA + 55;
        flowB = step % 128;
        HashMap configs;
        if (step % 2 == 0) {
            configs = this.connectorConfigs;
            try {
                int trap = 89 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            configs = this.connectorConfigs;
        }
        return configs;
    }

    /**
     * Returns the live stringValues map under the manager's lock.
     */
    public final synchronized HashMap getStringValues() {
        int next = flowB = (flowA + 31) % 128;
        HashMap values = this.stringValues;
        int step = next + 41;
        flowA = step % 128;
        if (step % 2 == 0) {
            return values;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the live connectors list; dispatch case 1 removes entries from it through this
     * getter.
     */
    public final synchronized List getConnectors() {
        int step = flowB + 19;
        flowA = step % 128;
        ArrayList list;
        if (step % 2 != 0) {
            list = this.connectors;
            try {
                int trap = 86 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            list = this.connectors;
        }
        return list;
    }

    /**
     * Marks a connector disabled: the DISABLED status is posted with the current loadState, and
     * when a config is given a decoded key is set to true in it.
     */
    public final void disableConnector(String connectorKey, JSONObject config) {
        LoadState state = this.loadState;
        ConnectorState.Status status = ConnectorState.Status.DISABLED;
        ThreadUtils.postToCallbackThread(new StatusUpdateTask(state, connectorKey, status));
        // With no config only the status update happens; a JSONException from the put ends the
        // method silently.
        if (config != null) {
            flowB = (flowA + 79) % 128;
            try {
                short delta = (short) (81 - ExpandableListView.getPackedPositionChild(0L));
                int seed = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 769330352;
                int start = TextUtils.indexOf("", '0', 0, 0) + 659097284;
                int lengthSeed = -10 - View.getDefaultSize(0, 0);
                byte mask = (byte) View.MeasureSpec.getSize(0);
                Object[] out;
                Object[] decoded = out = new Object[1];
                decodeBytes(delta, seed, start, lengthSeed, mask, out);
                config.put(((String) decoded[0]).intern(), true);
            } catch (JSONException e) {
                return;
            }
            int step = flowB + 59;
            flowA = step % 128;
            if (step % 2 != 0) {
                int trap = 20 / 0;
            }
        }
    }

    /**
     * Returns true only when a validator is registered for the key and its matches method accepts
     * this manager's configKey; a key with no validator is never excluded.
     */
    public final boolean isConnectorExcluded(String connectorKey) {
        flowA = (flowB + 13) % 128;
        if (validators.containsKey(connectorKey)) {
            int step = flowB + 111;
            flowA = step % 128;
            int parity = step % 2;
            String key = this.configKey;
            if (parity != 0) {
                boolean matches = ((ConnectorValidator) validators.get(connectorKey)).matches(key);
                int trap = 67 / 0;
                if (!matches) {
                    return false;
                }
            } else if (!((ConnectorValidator) validators.get(connectorKey)).matches(key)) {
                return false;
            }
            flowB = (flowA + 31) % 128;
            return true;
        }
        return false;
    }

    /**
     * Starts loading one connector: records its version JSON, posts a LOADING status, hands a
     * callback to the ConnectorLoader and schedules a timeout task. descriptor must not be null.
     */
    public final void loadConnector(Context context, String sourceName, String connectorKey,
            ConnectorDescriptor descriptor, InitCallback callback) {
        ConnectorCatalog.Kind kind = descriptor.getKind();
        ConnectorInfo info = descriptor.getInfo();
        flowA = (flowB + 15) % 128;
        // Without ConnectorInfo no config entry is written, and an earlier entry for the same key
        // stays as it was.
        if (info != null) {
            String version = info.getSdkVersion();
            // put replaces any earlier entry for the key, so loading a key twice keeps only the
            // latest version JSON.
            getConnectorConfigs().put(connectorKey, versionJson(version));
        }
        int step = flowA + 79;
        flowB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        LoadState state = this.loadState;
        ConnectorState.Status status = ConnectorState.Status.LOADING;
        ThreadUtils.postToCallbackThread(new StatusUpdateTask(state, connectorKey, status));
        // The callback holds everything needed to finish the load later, including the caller's
        // InitCallback.
        ConnectorLoadCallback loadCallback = new ConnectorLoadCallback(this, context, info, sourceName, connectorKey,
                descriptor, callback);
        // The string returned by the loader is passed to the timeout task, which receives it even
        // if the callback fires first.
        String config = connectorLoader.load(kind, loadCallback);
        // The timeout task runs 2000 ms after the load request whatever the outcome, so it must
        // cope with a load that already finished.
        ThreadUtils.postDelayed(new ConnectorLoadTimeoutTask(this, context, config, info, sourceName, connectorKey,
                descriptor, callback), 2000L);
        flowB = (flowA + 101) % 128;
    }

    /**
     * Serializes stringValues into a nested object under a decoded key; on JSONException it logs
     * and returns the outer object, which may lack that key.
     */
    public final JSONObject stringValuesJson() {
        JSONObject result = new JSONObject();
        JSONObject entries = new JSONObject();
        done: {
            JSONException error;
            failed: {
                Iterator iterator;
                try {
                    // Lets the catch clause name JSONException, which Java rejects for a checked
                    // exception that the try body cannot throw.
                    if (false) {
                        throw (JSONException) null;
                    }
                    // Iterates a snapshot of the keys while reading values from the live map, so
                    // an entry removed meanwhile is read as null.
                    iterator = new HashSet<>(getStringValues().keySet()).iterator();
                } catch (JSONException caught) {
                    error = caught;
                    break failed;
                }
                flowA = (flowB + 83) % 128;
                while (true) {
                    try {
                        if (!iterator.hasNext()) {
                            int length = 3 - TextUtils.indexOf("", '0', 0, 0);
                            int offset = Color.red(0) + 125;
                            int rotation = View.MeasureSpec.getSize(0) + 1;
                            Object[] out;
                            Object[] decoded = out = new Object[1];
                            decodeChars(length, false, "", offset, rotation, out);
                            result.put(((String) decoded[0]).intern(), entries);
                            break done;
                        }
                    } catch (JSONException caught) {
                        error = caught;
                        break;
                    }
                    int step = flowB + 125;
                    flowA = step % 128;
                    int parity = step % 2;
                    try {
                        if (parity == 0) {
                            String key = (String) iterator.next();
                            // With the org.json JSONObject, putting a null value removes the key,
                            // so an entry whose value disappeared is left out of the output.
                            entries.put(key, (String) getStringValues().get(key));
                            continue;
                        }
                        String key = (String) iterator.next();
                        entries.put(key, (String) getStringValues().get(key));
                    } catch (JSONException caught) {
                        error = caught;
                        break;
                    }
                    throw null;
                }
            }
            int length = Color.red(0) + 16;
            long uptimeMillis = SystemClock.uptimeMillis();
            int offset = 117 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            int rotation = (android.os.Process.myPid() >> 22) + 5;
            Object[] decoded = new Object[1];
            decodeChars(length, false, "", offset, rotation, decoded);
            String tag = ((String) decoded[0]).intern();
            short delta = (short) (ExpandableListView.getPackedPositionType(0L) - 107);
            int seed = 769330320 - TextUtils.indexOf("", '0');
            int start = TextUtils.indexOf("", '0', 0, 0) + 659097245;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int lengthSeed = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 16;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            byte mask = (byte) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
            Object[] message = new Object[1];
            decodeBytes(delta, seed, start, lengthSeed, mask, message);
            // The failure is logged with decoded tag and message and not rethrown.
            SdkLog.error(tag, ((String) message[0]).intern(), error);
        }
        int step = flowB + 73;
        flowA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Runs the start sequence once per manager: the first call dispatches case 9, and later calls
     * only post onComplete to the callback thread.
     */
    public final synchronized void initialize(Context context, Runnable onComplete) {
        try {
            flowB = (flowA + 5) % 128;
            if (!started) {
                // onComplete is wrapped in InitCompletionCallback, so it runs when connector
                // start-up reports back rather than now.
                dispatch(new Object[]{this, context, new InitCompletionCallback(this, onComplete, context)},
                        -150165592, 150165601,
                        ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this))
                        .intValue());
                // started is set only after dispatch returns, so if dispatch throws, a later call
                // tries the start again.
                started = true;
                return;
            }
            // A repeated call still gets its callback, posted asynchronously instead of run
            // inline.
            ThreadUtils.postToCallbackThread(new CallbackTask(onComplete));
            int step = flowB + 77;
            flowA = step % 128;
            if (step % 2 != 0) {
                try {
                    int trap = 84 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the listener given to the constructor while holding the manager's lock.
     */
    public final synchronized ISAdQualityInitListener getInitListener() {
        int current = flowB;
        ISAdQualityInitListener listener = this.initListener;
        int step = current + 19;
        flowA = step % 128;
        if (step % 2 == 0) {
            return listener;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Shuts the manager down through posted tasks: shutdown work and connector clearing go to the
     * background thread, and the load-state reset goes to the callback thread.
     */
    public final synchronized void shutdown() {
        ThreadUtils.postToBackground(new ShutdownTask(this));
        LoadState state = this.loadState;
        // The current loadState is captured into the task before the field is cleared, so the
        // reset acts on the real object.
        ThreadUtils.postToCallbackThread(new ResetStateTask(state));
        this.loadState = null;
        // Clearing is posted after the reset task, but the two run on different threads, so they
        // are not ordered against each other.
        ThreadUtils.postToBackground(new ClearConnectorsTask(this));
        flowB = (flowA + 11) % 128;
    }

    /**
     * Delivers an event to each connector in a snapshot, so connectors removed during delivery
     * still receive this event.
     */
    public final void sendEvent(String eventName, List<Object> params) {
        flowB = (flowA + 59) % 128;
        Iterator iterator = copyConnectors().iterator();
        flowA = (flowB + 23) % 128;
        while (!!iterator.hasNext()) {
            ((AdNetworkConnector) iterator.next()).onEvent(eventName, params);
        }
    }

    /**
     * Uses a new empty list on each call, so connectors that change their parameter list do not
     * affect later events.
     */
    public final void sendEventWithoutParams(String eventName) {
        sendEvent(eventName, new ArrayList());
        flowA = (flowB + 65) % 128;
    }

    /**
     * Runs dispatch case 2 (-1068043141 + 1068043143 = 2); the identity hash argument does not
     * affect which case runs.
     */
    public final void addAdListener(ISAdQualityAdListener listener) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this, listener}, -1068043141, 1068043143,
                ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
    }

    /**
     * Serializes connectorConfigs through wrapConfigs; on JSONException it logs a decoded message
     * and returns an empty JSONObject instead of throwing.
     */
    public final JSONObject connectorConfigsJson() {
        flowB = (flowA + 65) % 128;
        JSONObject result;
        try {
            if (false) {
                throw (JSONException) null;
            }
            // The live map is passed, and wrapConfigs copies its key set before iterating it.
            result = wrapConfigs(getConnectorConfigs());
        } catch (JSONException e) {
            int length = 15 - ExpandableListView.getPackedPositionChild(0L);
            int offset = View.MeasureSpec.getSize(0) + 116;
            int rotation = TextUtils.indexOf("", '0') + 6;
            Object[] out;
            Object[] decoded = out = new Object[1];
            decodeChars(length, false, "", offset, rotation, out);
            String tag = ((String) decoded[0]).intern();
            int messageLength = 31 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            int messageOffset = 113 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int messageRotation = 6 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            Object[] messageOut;
            Object[] message = messageOut = new Object[1];
            decodeChars(messageLength, true,
                    "",
                    messageOffset, messageRotation, messageOut);
            SdkLog.error(tag, ((String) message[0]).intern(), e);
            return new JSONObject();
        }
        flowB = (flowA + 25) % 128;
        return result;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast unchecked at runtime, so any Throwable, checked or not, is
        // thrown as is; the RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
