/*
 * Builds ad event JSON that carries wall-clock and elapsed-time stamps, the ad unit name, the ad
 * type, a send counter, an optional active flag and optional view statistics, and hands the
 * sending work to a dedicated HandlerThread. The constructor starts that thread and keeps a
 * Handler on its looper; dispatchEvents and dispatchEvent only post task objects to it, so their
 * work runs off the caller's thread, in the order it was posted. buildEvent sends every build
 * through the static fillEventJson, which first calls the base class builder through
 * buildBaseEvent and then adds its own fields. The JSON keys, the thread name and the log texts
 * are produced at run time by decodeString and decodeStringWithKey, which read static key fields
 * set once by the static initializer.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import com.bytedance.sdk.openadsdk.core.nativeexpress.StringCombiner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds ad events enriched with timing data and posts their dispatch to a dedicated handler thread.
 */
public final class TimedEventSender extends BaseAdEventSender {

    /**
     * Callback type handed unchanged to the posted task objects; its method may throw reflection
     * exceptions, so whatever calls it must handle those.
     */
    public interface EventGeneratedListener {
        void onEventGenerated(JSONObject event) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
    }

    /**
     * Bound to the looper of the thread started in the constructor; both dispatch methods post to
     * it and never run the work inline.
     */
    public final Handler handler;
    /**
     * Written into every event by fillEventJson as an integer field.
     */
    public final int adType;
    /**
     * Read by fillEventJson when it fills the counter field: 0 is written as 1, any other value is
     * written as it stands.
     */
    public int sendCount;
    public final String adUnitName;
    public int loadState;
    /**
     * Static counters rewritten as (another counter plus a constant) % 128 around many calls;
     * their parity chooses between branches in the decode methods, and because they are static
     * they are shared by every instance and thread without locking.
     */
    public static int stateA;
    public static int stateB = 1;
    public static int stateC;
    public static int stateD = 1;
    /**
     * Mixed into every value produced in decodeString; set once by initDecodeKeys from the static
     * initializer.
     */
    public static long decodeKey;
    /**
     * Passed through a reflective char mapping in decodeStringWithKey to give the row width used
     * for every table position.
     */
    public static char encodedSeed;
    /**
     * Table that decodeStringWithKey maps into a fresh local copy on each call; the static array
     * itself is not modified.
     */
    public static char[] encodedChars;

    /**
     * Initializes a new instance of the TimedEventSender class.
     *
     * @param context       The application context.
     * @param deviceProfile Device profile
     * @param adType        adType.
     * @param adUnitName    Ad unit name.
     * @param time          Passed on to the base sender.
     */
    public TimedEventSender(Context context, DeviceProfile deviceProfile, int adType,
            String adUnitName,
            long time) {
        // The base sender gets the context, the device profile and the time; the fields below
        // belong to this subclass only.
        super(context, deviceProfile, time);
        this.adType = adType;
        // Starting at 0 means the first built event reports a count of 1.
        this.sendCount = 0;
        this.loadState = 1;
        this.adUnitName = adUnitName;
        // resolveOpacity returns its first argument when both arguments are equal, so the seed
        // here is 35201.
        int nameSeed = Drawable.resolveOpacity(0, 0) + 35201;
        Object[] threadName = new Object[1];
        // The one-element array is the out parameter: the decoded text is written to slot 0 and
        // read back on the next line.
        decodeString(nameSeed, "", threadName);
        String name = ((String) threadName[0]).intern();
        // A new HandlerThread is created for each sender, so every instance has its own worker
        // thread and queue.
        HandlerThread handlerThread = new HandlerThread(name);
        handlerThread.start();
        // getLooper waits until the started thread has prepared its looper, which is why start
        // must come first; before start it would return null.
        Looper looper = handlerThread.getLooper();
        this.handler = new Handler(looper);
    }

    /**
     * Posts the processing of a batch of events to the handler thread.
     *
     * @param jSonEvents                 contains impression or click data to send.
     * @param shouldAttachDeviceVelocity Indicates if device state should be attached to the event.
     * @param listener                   Listener to notify when the event data is ready to be sent.
     */
    public final void dispatchEvents(
            JSONArray jSonEvents,
            boolean shouldAttachDeviceVelocity,
            EventGeneratedListener listener) {
        // Only queues the task and returns at once; the events and listener are used later on the
        // handler thread, after other tasks already posted by this sender.
        handler.post(new JsonPayloadTask(
                this,
                shouldAttachDeviceVelocity,
                jSonEvents,
                listener
        ));
        int counter = stateA + 61;
        stateD = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Posts the sending of a single event to the handler thread.
     */
    public final synchronized void dispatchEvent(
            String eventSlotId,
            JSONObject eventMetadata,
            JSONObject jSonEvent,
            boolean shouldAttachDeviceVelocity,
            EventGeneratedListener listener) {
        // Runs under this object's lock, the same one addDeviceInfo and the clock capture in
        // fillEventJson use, so posting does not interleave with those steps on this sender.
        handler.post(new JsonSendAction(
                this,
                eventSlotId,
                eventMetadata,
                jSonEvent,
                shouldAttachDeviceVelocity,
                listener
        ));
        stateD = (stateA + 57) % 128;
    }

    @Override
    public final JSONObject buildEvent(JSONObject jsonObject, boolean shouldAttachDeviceVelocity,
            boolean includeIpAddress,
            boolean includeAppSpecificData) throws JSONException {
        // The arguments array must keep the order fillEventJson unpacks: sender, event data, then
        // the three flags; a different order fails with a ClassCastException in fillEventJson.
        try {
            return (JSONObject) fillEventJson(new Object[]{this, jsonObject, shouldAttachDeviceVelocity,
                            includeIpAddress, includeAppSpecificData}, 570376998, -570376998,
                    (Integer) System.class.getMethod("", Object.class).invoke(null, this));
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged through sneakyThrow, so callers can
            // receive exceptions this signature does not declare.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the base event and adds timing, ad unit and counter fields to it.
     * Expects the sender, the event data and the three flags in {@code args}.
     */
    public static Object fillEventJson(Object[] args, int i, int i1, int i2) {
        // Wrapping the whole body lets every failure, including the casts below, be rethrown as it
        // is through sneakyThrow.
        try {
            // Slot 0 must be the sender and slots 2 to 4 must hold Boolean values; unboxing a null
            // flag throws a NullPointerException.
            TimedEventSender timedEventSender = (TimedEventSender) args[0];
            JSONObject jsonObject = (JSONObject) args[1];
            boolean shouldAttachDeviceVelocity = (Boolean) args[2];
            boolean includeIpAddress = (Boolean) args[3];
            boolean includeAppSpecificData = (Boolean) args[4];
            long calendarTimeMillis;
            long elapsedRealtime;
            // Both clocks are read together under the sender's lock so the pair is taken as one
            // step relative to the other synchronized methods on this sender.
            synchronized (timedEventSender) {
                calendarTimeMillis = StringDecryptor3.getCalendarTimeMillis();
                elapsedRealtime = StringDecryptor3.getElapsedRealtime();
            }

            // The base event is built after the clocks are captured, so its own time field can be
            // compared with the capture time below.
            JSONObject jSonEvent = timedEventSender.buildBaseEvent(jsonObject, shouldAttachDeviceVelocity,
                    includeIpAddress, includeAppSpecificData);
            try {
                // optLong yields 0 when the field is missing or not numeric, and the field is
                // removed either way, so the event never keeps it in its original form.
                long optLong = jSonEvent.optLong(EventKeys.EVENT_TIME);
                jSonEvent.remove(EventKeys.EVENT_TIME);
                // Only an event that brought its own nonzero time has its clocks rewritten;
                // otherwise the captured values are written unchanged below.
                if (optLong != 0L) {
                    // Moves the elapsed clock back by the event's age, for example capture time
                    // 10000, elapsed 500 and event time 9800 give 500 - (10000 - 9800) = 300.
                    long adjustedElapsed = elapsedRealtime - (calendarTimeMillis - optLong);
                    // Keep the original clock values before replacing them with the event's own time
                    byte originalCalendarKeyByte = (byte) (Color.red(0) + 99);
                    int originalCalendarKeyLength = 3 - Color.alpha(0);
                    Object[] originalCalendarKey = new Object[1];
                    decodeStringWithKey(originalCalendarKeyByte, "", originalCalendarKeyLength, originalCalendarKey);
                    // The captured wall-clock and elapsed values are kept under separate keys
                    // before both locals are replaced with the event-based values.
                    jSonEvent.put(((String) originalCalendarKey[0]).intern(), calendarTimeMillis);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    byte originalElapsedKeyByte = (byte) (69 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int originalElapsedKeyLength = 3 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    Object[] originalElapsedKey = new Object[1];
                    decodeStringWithKey(originalElapsedKeyByte, "", originalElapsedKeyLength, originalElapsedKey);
                    jSonEvent.put(((String) originalElapsedKey[0]).intern(), elapsedRealtime);
                    // From here on the two locals hold the event's own time and the adjusted
                    // elapsed value, and those are what the shared keys below receive.
                    calendarTimeMillis = optLong;
                    elapsedRealtime = adjustedElapsed;
                }
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                byte calendarKeyByte = (byte) (91 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int calendarKeyLength = 3 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                Object[] calendarKey = new Object[1];
                decodeStringWithKey(calendarKeyByte, "", calendarKeyLength, calendarKey);
                // Holds either the capture time or, when the event carried a time, that time.
                jSonEvent.put(((String) calendarKey[0]).intern(), calendarTimeMillis);
                int elapsedKeySeed = (ViewConfiguration.getWindowTouchSlop() >> 8) + 46649;
                Object[] elapsedKey = new Object[1];
                decodeString(elapsedKeySeed, "", elapsedKey);
                // Holds either the captured elapsed realtime or the value adjusted by the event's
                // age.
                jSonEvent.put(((String) elapsedKey[0]).intern(), elapsedRealtime);
                byte adUnitKeyByte = (byte) ((ViewConfiguration.getTapTimeout() >> 16) + 101);
                int adUnitKeyLength = 4 - View.MeasureSpec.getMode(0);
                Object[] adUnitKey = new Object[1];
                decodeStringWithKey(adUnitKeyByte, "", adUnitKeyLength, adUnitKey);
                // With org.json, putting a null value removes the key, so a null ad unit name
                // leaves no ad unit field in the event.
                jSonEvent.put(((String) adUnitKey[0]).intern(), timedEventSender.adUnitName);
                int adTypeKeySeed = 35999 - KeyEvent.normalizeMetaState(0);
                Object[] adTypeKey = new Object[1];
                decodeString(adTypeKeySeed, "", adTypeKey);
                jSonEvent.put(((String) adTypeKey[0]).intern(), timedEventSender.adType);
                int countKeySeed = View.MeasureSpec.getMode(0) + 461;
                Object[] countKey = new Object[1];
                decodeString(countKeySeed, "", countKey);
                String intern = ((String) countKey[0]).intern();
                int counter = (stateA + 7) % 128;
                stateD = counter;
                // A sendCount of 0 is reported as 1; for example 0 writes 1 and 3 writes 3.
                int count = timedEventSender.sendCount;
                if (count == 0) {
                    counter += 15;
                    stateA = counter % 128;
                    count = 1;
                } else {
                    counter += 17;
                    stateA = counter % 128;
                    if (counter % 2 != 0) {
                        int trap = 81 / 0;
                    }
                }
                jSonEvent.put(intern, count);
                // The flag is added only when the config reports active; otherwise the key is
                // absent rather than false.
                if (SdkConfig2.getInstance().isActive()) {
                    byte activeKeyByte = (byte) (KeyEvent.getDeadChar(0, 0) + 51);
                    int activeKeyLength = 4 - (ViewConfiguration.getEdgeSlop() >> 16);
                    Object[] activeKey = new Object[1];
                    decodeStringWithKey(activeKeyByte, "", activeKeyLength, activeKey);
                    jSonEvent.put(((String) activeKey[0]).intern(), true);
                }
                // addDeviceInfo takes this sender's lock, so that step waits for any dispatchEvent
                // call running on the same sender.
                if (shouldAttachDeviceVelocity) {
                    timedEventSender.addDeviceInfo(jSonEvent);
                }
            } catch (JSONException e) {
                // A JSON failure is logged and not rethrown; the event is still returned with the
                // fields added before the failure, and its original time field already removed.
                int tagSeed = TextUtils.lastIndexOf("", '0', 0, 0) + 35202;
                Object[] tag = new Object[1];
                decodeString(tagSeed, "", tag);
                String intern2 = ((String) tag[0]).intern();
                byte messageKeyByte = (byte) ((ViewConfiguration.getTapTimeout() >> 16) + 109);
                int messageLength = Color.alpha(0) + 24;
                Object[] message = new Object[1];
                decodeStringWithKey(messageKeyByte, "", messageLength, message);
                AdQualityLogger.logErrorDefault(intern2, ((String) message[0]).intern(), e);
            }
            // Returns the same object the base builder produced, now carrying the added fields.
            return jSonEvent;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Synchronized on the sender; reads the current view state and stores four metrics as one
     * nested stats object in the given event.
     */
    public final synchronized void addDeviceInfo(JSONObject jSONObject) {
        stateD = (stateA + 57) % 128;
        // The state comes from a shared singleton, so the values reflect the time of this call,
        // not the time the event happened.
        DeviceInfo deviceState = ViewAttachTracker.getInstance().getState();
        JSONObject viewStats = JsonUtils.buildStatsObject(
                deviceState.getFirstMetric(),
                deviceState.getSecondMetric(),
                deviceState.getThirdMetric(),
                deviceState.getFourthMetric());
        try {
            int keySeed = Gravity.getAbsoluteGravity(0, 0) + 20297;
            Object[] key = new Object[1];
            decodeString(keySeed, "", key);
            // Adds the whole stats object under one key rather than spreading the metrics over the
            // event.
            jSONObject.put(((String) key[0]).intern(), viewStats);
        } catch (JSONException e3) {
            // On a JSON failure the error is logged and the method returns without rethrowing, so
            // the event is left without the stats field.
            int tagSeed = 35201 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] tag = new Object[1];
            decodeString(tagSeed, "", tag);
            String intern = ((String) tag[0]).intern();
            byte messageKeyByte = (byte) (Color.rgb(0, 0, 0) + 16777282);
            int messageLength = ExpandableListView.getPackedPositionType(0L) + 30;
            Object[] message = new Object[1];
            decodeStringWithKey(messageKeyByte, "", messageLength, message);
            AdQualityLogger.logErrorDefault(intern, ((String) message[0]).intern(), e3);
            return;
        }
        stateA = (stateD + 7) % 128;
    }

    static {
        // Runs before any instance exists, so the key fields are set before the constructor first
        // decodes a thread name.
        initDecodeKeys();
        ViewConfiguration.getEdgeSlop();
        int counter = stateA + 7;
        stateD = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Sets the three static fields read by both decode methods; calling it again restores the same
     * values.
     */
    public static void initDecodeKeys() {
        decodeKey = -6085114479119666747L;
        encodedSeed = '\ud82e';
        encodedChars = new char[]{};
    }

    /**
     * Builds a string of the same length as encoded: each char goes through a reflective transform
     * method together with a DecodeState holding the seed and current index, the result is XORed
     * with the mixed key, and a second reflective method moves the index on. All values are
     * computed first, then copied to chars in a second pass. The result is written to out[0];
     * reflective failures are rethrown, unwrapped when they have a cause.
     */
    public static void decodeString(int seed, String encoded, Object[] out) {
        try {
            int counter = stateC + 45;
            stateB = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            char[] charArray = encoded.toCharArray();
            DecodeState stateManager = new DecodeState();
            stateManager.seed = seed;
            int length = charArray.length;
            // One slot per input character, filled in the first pass and read in the second.
            long[] results = new long[length];
            stateManager.index = 0;
            Throwable error;
            // Both loops end only when the advance method moves stateManager.index past the last
            // character or a call fails, so that method must always increase the index.
            while (true) {
                int index = stateManager.index;
                if (index >= charArray.length) {
                    char[] a2 = new char[length];
                    // Resetting the index lets the second pass walk from the first result again.
                    stateManager.index = 0;
                    while (true) {
                        int decodedIndex = stateManager.index;
                        if (decodedIndex >= charArray.length) {
                            String result = new String(a2);
                            stateC = (stateB + 61) % 128;
                            out[0] = result;
                            return;
                        }
                        // Casting the long to char keeps only its low 16 bits.
                        a2[decodedIndex] = (char) ((int) results[decodedIndex]);
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = stateManager;
                            advanceArgs[0] = stateManager;
                            Map cache = ReflectionCache.methodCache;
                            // Each reflective method is looked up once, stored in the shared cache
                            // under a fixed key, and reused by later calls and threads.
                            Object method = cache.get(-813886210);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass(
                                        (char) (ExpandableListView.getPackedPositionChild(0L) + 24708),
                                        TextUtils.getOffsetAfter("", 0), 39 - ImageFormat.getBitsPerPixel(0)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-813886210, method);
                            }
                            ((Method) method).invoke(null, advanceArgs);
                        } catch (Throwable caught) {
                            error = caught;
                            break;
                        }
                    }
                    break;
                }
                char c = charArray[index];
                Map cache;
                long value;
                try {
                    Object[] transformArgs = new Object[3];
                    transformArgs[2] = stateManager;
                    transformArgs[1] = stateManager;
                    transformArgs[0] = (int) c;
                    cache = ReflectionCache.methodCache;
                    Object method = cache.get(-285149979);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) (TextUtils.getOffsetBefore("", 0) + 24707),
                                KeyEvent.normalizeMetaState(0), (ViewConfiguration.getTouchSlop() >> 8) + 40))
                                .getMethod("", int.class, Object.class, Object.class);
                        cache.put(-285149979, method);
                    }
                    // The reflective call returns a boxed Long; a null result would fail with a
                    // NullPointerException when unboxed.
                    value = (Long) ((Method) method).invoke(null, transformArgs);
                } catch (Throwable caught) {
                    error = caught;
                    break;
                }
                // Both parts of the XOR mask are fixed, so the same transformed value always
                // yields the same output char.
                results[index] = value ^ (decodeKey ^ 0x729218563c0229ccL);
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = stateManager;
                    advanceArgs[0] = stateManager;
                    Object method = cache.get(-813886210);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) (24706 - ImageFormat.getBitsPerPixel(0)),
                                View.getDefaultSize(0, 0), View.MeasureSpec.getMode(0) + 40))
                                .getMethod("", Object.class, Object.class);
                        cache.put(-813886210, method);
                    }
                    ((Method) method).invoke(null, advanceArgs);
                    // Continues with the next character only when the index advance succeeded; any
                    // failure falls through to the break and the error handling.
                    continue;
                } catch (Throwable caught) {
                    error = caught;
                }
                break;
            }
            // Method.invoke wraps exceptions in InvocationTargetException, so the cause is
            // rethrown when there is one, to surface the original failure.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void decodeStringWithKey(byte key, String obfuscatedString, int offset, Object[] out) {
        try {
            stateC = (stateB + 113) % 128;
            char[] ca = obfuscatedString.toCharArray();
            DecodeState1 decodeState = new DecodeState1();
            // Without a table the mapping step is skipped and the static array is used as it
            // stands.
            char[] encryptedChars = encodedChars;
            Throwable error;
            decode:
            {
                if (encryptedChars != null) {
                    int counter = stateC + 75;
                    stateB = counter % 128;
                    int length;
                    char[] encryptedChars2;
                    if (counter % 2 == 0) {
                        length = encryptedChars.length;
                        encryptedChars2 = new char[length];
                    } else {
                        length = encryptedChars.length;
                        encryptedChars2 = new char[length];
                    }
                    int obfuscationSeed = 0;
                    // Each table entry is passed through the same single-argument reflective
                    // method, so the mapping is char for char and keeps the table length.
                    while (obfuscationSeed < length) {
                        int branch = stateB + 25;
                        stateC = branch % 128;
                        if (branch % 2 != 0) {
                            char c = encryptedChars[obfuscationSeed];
                            char decryptedChar;
                            try {
                                Object[] args = {(int) c};
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(-233523752);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass(
                                            (char) (24706 - ImageFormat.getBitsPerPixel(0)),
                                            TextUtils.getOffsetAfter("", 0), KeyEvent.normalizeMetaState(0) + 40))
                                            .getMethod("", int.class);
                                    cache.put(-233523752, method);
                                }
                                decryptedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break decode;
                            }
                            encryptedChars2[obfuscationSeed] = decryptedChar;
                            continue;
                        }
                        char c = encryptedChars[obfuscationSeed];
                        char decryptedChar;
                        try {
                            Object[] args = {(int) c};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-233523752);
                            if (method == null) {
                                char classSeed = (char) (24707 - Color.red(0));
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionCache.resolveClass(classSeed,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1,
                                        40 - Color.argb(0, 0, 0, 0))).getMethod("", int.class);
                                cache.put(-233523752, method);
                            }
                            decryptedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break decode;
                        }
                        encryptedChars2[obfuscationSeed] = decryptedChar;
                        obfuscationSeed++;
                    }
                    // The mapped copy replaces only the local reference; the static field keeps
                    // its original contents.
                    encryptedChars = encryptedChars2;
                }
                // The seed char goes through the same mapping as the table entries; the mapped
                // value is the width used for every row times width plus column position below.
                char seedChar = encodedSeed;
                char decodedSeed;
                try {
                    Object[] args = {(int) seedChar};
                    Map cache = ReflectionCache.methodCache;
                    Object method = cache.get(-233523752);
                    if (method == null) {
                        char classSeed = (char) (24707 - (android.os.Process.myPid() >> 22));
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionCache.resolveClass(classSeed,
                                1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                40 - (ViewConfiguration.getScrollBarSize() >> 8))).getMethod("", int.class);
                        cache.put(-233523752, method);
                    }
                    decodedSeed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break decode;
                }
                // Sized by offset, not by the input length, so extra input characters are ignored.
                char[] decryptedChars = new char[offset];
                int pairLimit;
                // An odd trailing character is only shifted by the key
                if (offset % 2 != 0) {
                    pairLimit = offset - 1;
                    // For example offset 5 gives pairLimit 4, ca[4] minus key fills the last slot,
                    // and ca[0] to ca[3] are handled as two pairs.
                    decryptedChars[pairLimit] = (char) (ca[pairLimit] - key);
                } else {
                    pairLimit = offset;
                }
                // With offset 1 there is no pair, so only the trailing-character step above fills
                // the output.
                if (pairLimit > 1) {
                    decodeState.index = 0;
                    while (true) {
                        int index = decodeState.index;
                        if (index >= pairLimit) {
                            break;
                        }
                        int branch = stateB + 3;
                        stateC = branch % 128;
                        // Both compared characters are stored in decodeState as first and second;
                        // when they match, each output char is just that character shifted down by
                        // key and the table is not used.
                        if (branch % 2 != 0 ? (decodeState.first = ca[index]) == (decodeState.second = ca[index - 1])
                                : (decodeState.first = ca[index]) == (decodeState.second = ca[index + 1])) {
                            decryptedChars[index] = (char) (decodeState.first - key);
                            decryptedChars[index + 1] = (char) (decodeState.second - key);
                        } else {
                            Map cache;
                            int position;
                            try {
                                // The reflective method receives the shared DecodeState and the
                                // row width; the fromA, rowA, rowB and fromB values read after the
                                // call come from that same state.
                                Object[] args = new Object[13];
                                args[12] = decodeState;
                                args[11] = (int) decodedSeed;
                                args[10] = decodeState;
                                args[9] = decodeState;
                                args[8] = (int) decodedSeed;
                                args[7] = decodeState;
                                args[6] = decodeState;
                                args[5] = (int) decodedSeed;
                                args[4] = decodeState;
                                args[3] = decodeState;
                                args[2] = (int) decodedSeed;
                                args[1] = decodeState;
                                args[0] = decodeState;
                                cache = ReflectionCache.methodCache;
                                Object method = cache.get(551136299);
                                if (method == null) {
                                    char classSeed = (char) (TextUtils.getTrimmedLength("") + 24707);
                                    int indexOf = TextUtils.indexOf("", "");
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class owner = (Class) ReflectionCache.resolveClass(classSeed, indexOf,
                                            40 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                    Class[] paramTypes = new Class[13];
                                    paramTypes[0] = Object.class;
                                    paramTypes[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    paramTypes[2] = intType;
                                    paramTypes[3] = Object.class;
                                    paramTypes[4] = Object.class;
                                    paramTypes[5] = intType;
                                    paramTypes[6] = Object.class;
                                    paramTypes[7] = Object.class;
                                    paramTypes[8] = intType;
                                    paramTypes[9] = Object.class;
                                    paramTypes[10] = Object.class;
                                    paramTypes[11] = intType;
                                    paramTypes[12] = Object.class;
                                    method = owner.getMethod("", paramTypes);
                                    cache.put(551136299, method);
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break decode;
                            }
                            // fromA is read after the first reflective call so the comparison
                            // below sees the value that call left in the state.
                            int fromA = decodeState.fromA;
                            // When the returned position equals fromA, a second reflective call
                            // supplies the table index for the first output char.
                            if (position == fromA) {
                                int firstPosition;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = decodeState;
                                    args[9] = (int) decodedSeed;
                                    args[8] = decodeState;
                                    args[7] = (int) decodedSeed;
                                    args[6] = (int) decodedSeed;
                                    args[5] = decodeState;
                                    args[4] = decodeState;
                                    args[3] = (int) decodedSeed;
                                    args[2] = (int) decodedSeed;
                                    args[1] = decodeState;
                                    args[0] = decodeState;
                                    Object method = cache.get(1316879339);
                                    if (method == null) {
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        Class owner = (Class) ReflectionCache.resolveClass(
                                                (char) (24708 - (currentThreadTimeMillis < -1L ? -1
                                                        : currentThreadTimeMillis == -1L ? 0 : 1)), Color.blue(0),
                                                40 - Gravity.getAbsoluteGravity(0, 0));
                                        Class[] paramTypes = new Class[11];
                                        paramTypes[0] = Object.class;
                                        paramTypes[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        paramTypes[2] = intType;
                                        paramTypes[3] = intType;
                                        paramTypes[4] = Object.class;
                                        paramTypes[5] = Object.class;
                                        paramTypes[6] = intType;
                                        paramTypes[7] = intType;
                                        paramTypes[8] = Object.class;
                                        paramTypes[9] = intType;
                                        paramTypes[10] = Object.class;
                                        method = owner.getMethod("", paramTypes);
                                        cache.put(1316879339, method);
                                    }
                                    firstPosition = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break decode;
                                }
                                // The second char comes from row rowB at column fromA, for example
                                // width 5, rowB 2 and fromA 3 give index 13.
                                int secondPosition = decodeState.rowB * decodedSeed + decodeState.fromA;
                                int target = decodeState.index;
                                decryptedChars[target] = encryptedChars[firstPosition];
                                decryptedChars[target + 1] = encryptedChars[secondPosition];
                            } else {
                                int rowA = decodeState.rowA;
                                int rowB = decodeState.rowB;
                                // When both chars share a row, both columns are moved with
                                // StringCombiner.combine and read from that row.
                                if (rowA == rowB) {
                                    // The combined columns are written back into decodeState, so
                                    // any later read of fromA or fromB sees the moved values.
                                    int fromB = decodeState.fromB = StringCombiner.combine(decodeState.fromB,
                                            decodedSeed, 1, decodedSeed);
                                    int nextFromA = decodeState.fromA = StringCombiner.combine(fromA,
                                            decodedSeed, 1, decodedSeed);
                                    int target = decodeState.index;
                                    decryptedChars[target] = encryptedChars[rowA * decodedSeed + fromB];
                                    decryptedChars[target + 1] = encryptedChars[rowB * decodedSeed + nextFromA];
                                } else {
                                    // For different rows each char keeps its own row and takes the
                                    // other's column, for example width 5, rowA 1 with fromA 4
                                    // gives 9, and rowB 3 with fromB 0 gives 15.
                                    int secondPosition = rowB * decodedSeed + decodeState.fromB;
                                    int target = decodeState.index;
                                    decryptedChars[target] = encryptedChars[rowA * decodedSeed + fromA];
                                    decryptedChars[target + 1] = encryptedChars[secondPosition];
                                }
                            }
                        }
                        // Moving by two keeps the index on the first character of the next pair.
                        decodeState.index += 2;
                    }
                }
                // The mask applies to every output char, including equal-pair and trailing
                // characters.
                for (int i2 = 0; i2 < offset; i2++) {
                    decryptedChars[i2] ^= 0x359a;
                }
                String internedString = new String(decryptedChars);
                stateB = (stateC + 9) % 128;
                // Written through the one-element array because the method returns nothing.
                out[0] = internedString;
                return;
            }
            // Same unwrapping as in decodeString: an invocation's cause is rethrown in place of
            // the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original throwable propagates
        // unchanged; returning RuntimeException lets callers write throw sneakyThrow(x) so the
        // compiler sees that path end.
        throw (T) thrown;
    }

    // Gives the static builder access to the base class implementation
    private JSONObject buildBaseEvent(JSONObject jsonObject, boolean shouldAttachDeviceVelocity,
            boolean includeIpAddress, boolean includeAppSpecificData) throws JSONException {
        // A static method cannot call super, and calling buildEvent here would re-enter the
        // override and loop back into fillEventJson without end.
        return super.buildEvent(jsonObject, shouldAttachDeviceVelocity, includeIpAddress, includeAppSpecificData);
    }

}
