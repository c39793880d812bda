/*
 * Collects named events, strips fields the session configuration lists, records them through
 * EventSink2 and later sends stored records in batches through TimedEventSender. The constructor
 * wires everything up: it saves the current default uncaught-exception handler and installs a
 * reporting one, builds a Tracker-backed dispatcher, stores a launch counter and a persisted id,
 * starts a background HandlerThread, and registers connection, activity and config listeners. The
 * active and busy flags and the pending callback and task lists share the instance monitor, and
 * flush uses them to allow only one delivery at a time. Many keys and log texts are built at run
 * time by decode or decodeWithKey. The static dispatch method picks a small operation from the sum
 * of its two int arguments, and shared static counters advance by modulo 128 in most methods.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Construction has process-wide effects: it replaces the default uncaught exception handler and
 * starts a new HandlerThread each time an instance is built.
 */
public final class EventController {
    public final Context context;
    /**
     * Session settings given at construction; nothing in this class reads them except case 2 of
     * dispatch, which returns them.
     */
    public final StringDecryptor settings;
    /**
     * Receives name strings through onEvent in case 4 of dispatch and in sendLifecycleEvent;
     * getEventListener exposes it to static callers.
     */
    public final EventLogger eventListener;
    public final String appKey;

    /**
     * EventListener2 entries added by the synchronized addCallback; the default branch of dispatch
     * copies this list while holding the same monitor before notifying on the main thread, so
     * callbacks added during a notification do not affect it.
     */
    public final ArrayList pendingCallbacks = new ArrayList<>();
    /**
     * AdStateListener entries added by the synchronized addTask; case 1 of dispatch hands out this
     * list itself, not a copy.
     */
    public final ArrayList pendingTasks = new ArrayList<>();

    /**
     * Written directly only by activate and stop; setActive passes its value to the dispatcher and
     * does not write this field. flush does nothing while it is false.
     */
    public boolean active;
    /**
     * Deferred lifecycle reporter created in the constructor; release cancels it and sets the
     * field to null.
     */
    public DeferredTask scheduler;
    /**
     * Set to true by flush just before it starts a delivery, so a second flush returns without
     * delivering while it stays true; setBusy and updateBusy write it.
     */
    public boolean busy;

    /**
     * Record store and delivery point: setActive goes through deliverCode, flush through
     * deliverList, single records through dispatchResult, and processEvent stops early while
     * isCancelled is true.
     */
    public final EventSink2 dispatcher;
    public final TimedEventSender sender;
    /**
     * Bound to the looper of a dedicated HandlerThread; stop and close drop every queued message
     * and callback with removeCallbacksAndMessages(null).
     */
    public final Handler handler;
    /**
     * Built with the launch count from the constructor; sendEvents and each generated event in
     * trackEvent pass their JSON through checkEvent.
     */
    public final EventRecorder eventFilter;
    /**
     * Its client reports online status before each send and holds the registration of
     * connectionListener.
     */
    public final EventReporter2 networkMonitor;
    public final ReleaseTask connectionListener;
    /**
     * The handler that was the process default before the constructor installed
     * ErrorReportingHandler.
     */
    public final Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * Starts as the inverse of the constructor's enabled flag; close sets it to true.
     */
    public boolean closed;
    /**
     * Key material filled by initKeys from the static initializer: decode reads intKeys, and
     * decodeWithKey reads charKeys, saltCode, useSalt and ready.
     */
    public static int[] intKeys;
    public static int saltCode;
    public static char[] charKeys;
    public static boolean ready;
    public static boolean useSalt;
    /**
     * Shared static counters with no synchronization. Most methods advance one of them by a fixed
     * step modulo 128, and several branches depend on whether the sum is even or odd.
     */
    public static int sequenceA = 0;
    public static int sequenceC = 0;
    public static int sequenceD = 1;
    public static int sequenceB = 1;

    static {
        // Runs before any other static code in the class, so the key tables are set before the
        // first decode or decodeWithKey call.
        initKeys();
        ViewConfiguration.getScrollFriction();
        ViewConfiguration.getJumpTapTimeout();
        TextUtils.lastIndexOf("", '0');
        AndroidCharacter.getMirror('0');
        TextUtils.indexOf("", "");
        sequenceB = (sequenceA + 79) % 128;
    }

    /**
     * Order matters: dispatcher must exist before setActive(true), because setActive hands its
     * value to dispatcher.deliverCode; the sender needs the launch count and id taken from the
     * tracker first.
     */
    public EventController(final Context applicationContext, final DeviceProfile deviceProfile, StringDecryptor sessionConfig, final boolean enabled, final String appKey, final EventLogger listener) {
        eventListener = listener;
        // The current handler is read before the replacement is installed, so defaultHandler keeps
        // the earlier one rather than ErrorReportingHandler.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new ErrorReportingHandler(this));
        settings = sessionConfig;
        context = applicationContext;
        int[] iArr = {};
        int tapTimeout = (ViewConfiguration.getTapTimeout() >> 16) + 25;
        Object[] objArr = new Object[1];
        decode(iArr, objArr, tapTimeout);
        final String intern = ((String) objArr[0]).intern();
        int[] iArr2 = {};
        int maximumDrawingCacheSize = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 24;
        Object[] objArr2 = new Object[1];
        decode(iArr2, objArr2, maximumDrawingCacheSize);
        String intern2 = ((String) objArr2[0]).intern();
        // One Tracker, built from the context and two strings produced by decode, is shared by the
        // dispatcher, the launch counter and the id lookup below.
        final Tracker tracker = new Tracker(applicationContext, intern, intern2);
        Object charTable = EventSink2.charTable;
        int i = 127 - TextUtils.getCapsMode("", 0, 0);
        Object[] objArr3 = new Object[1];
        decodeWithKey(i, "", objArr3);
        String intern3 = ((String) objArr3[0]).intern();
        int[] iArr3 = {};
        int longPressTimeout = 6 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] objArr4 = new Object[1];
        decode(iArr3, objArr4, longPressTimeout);
        String intern4 = ((String) objArr4[0]).intern();
        dispatcher = new EventSink2(intern3, intern4, tracker);
        // The two selectors add up to 7 (-1762553417 + 1762553424), so dispatch runs case 7. That
        // case increments the counter stored in the tracker, so a stored "4" gives 5 and a missing
        // value gives 1. The time-based seed does not change the branch.
        int i2 = ((Integer) dispatch(new Object[]{tracker}, -1762553417, 1762553424, (int) System.currentTimeMillis())).intValue();
        long decodeKey = TimedEventSender.decodeKey;
        // Reuses the id stored in the tracker, or creates and stores a random UUID on the first
        // launch.
        String uuid = getOrCreateUuid(tracker);
        long timeout = SdkConfig2.getInstance().getTimeout();
        sender = new TimedEventSender(applicationContext, deviceProfile, i2, uuid, timeout);
        networkMonitor = new EventReporter2(applicationContext);
        active = false;
        int i3 = 127 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] objArr5 = new Object[1];
        decodeWithKey(i3, "", objArr5);
        HandlerThread handlerThread = new HandlerThread(((String) objArr5[0]).intern());
        // The thread is started before getLooper, which waits until the thread has created its
        // looper.
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        handler = new Handler(looper);
        eventFilter = new EventRecorder(i2);
        // A controller built with enabled false starts closed.
        closed = !enabled;
        this.appKey = appKey;
        // Runs only after dispatcher and handler exist, because the activation goes through the
        // dispatcher.
        setActive(true);
        connectionListener = new ReleaseTask(this);
        // From here on the network client calls connectionListener until release unregisters it.
        networkMonitor.getClient().register(connectionListener);
        scheduler = new DeferredTask(new ActivityLifecycleReporter(this));
        ActivityHolder.getInstance().register(new ActivityStopHandler(this));
        // Queues a ReleaseCallback on the shared SdkConfig2 instance.
        SdkConfig2.getInstance().enqueue(new ReleaseCallback(this));
        int counter = sequenceB + 37;
        sequenceA = counter % 128;
        if (counter % 2 != 0) {
            int unused = 89 / 0;
        }
    }

    /** Decodes an obfuscated string from packed 32-bit blocks into {@code out[0]}. */
    public static void decode(final int[] keys, Object[] out, final int n) {
        // Holds the state of one block: index points into keys, and left and right are its two
        // 32-bit halves.
        BlockCipher2 cipher = new BlockCipher2();
        char[] block = new char[4];
        // Each int supplies two chars (its high and low 16 bits), so two ints make one four-char
        // block.
        char[] chars = new char[keys.length * 2];
        int[] keyTable = intKeys;
        // Each intKeys entry is passed through a static int-to-int method loaded by reflection.
        // The Method is cached in ReflectionCache.methodCache under a fixed id, so the class
        // lookup runs only once per process.
        if (keyTable != null) {
            int counter = sequenceC + 71;
            sequenceD = counter % 128;
            int size;
            int[] unmasked;
            if (counter % 2 == 0) {
                size = keyTable.length;
                unmasked = new int[size];
            } else {
                size = keyTable.length;
                unmasked = new int[size];
            }
            for (int i = 0; i < size; i++) {
                int value = keyTable[i];
                int decoded;
                try {
                    Object[] args = {value};
                    Map map = ReflectionCache.methodCache;
                    Object method = map.get(-233583334);
                    if (method == null) {
                        char c = (char) (24707 - TextUtils.getOffsetAfter("", 0));
                        int scrollBarSize = ViewConfiguration.getScrollBarSize() >> 8;
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.loadClass(c, scrollBarSize,
                                41 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                .getMethod("", int.class);
                        map.put(-233583334, method);
                    }
                    decoded = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    // Method.invoke wraps the target's own exception in InvocationTargetException;
                    // using getCause rethrows the original exception unchecked.
                    Throwable cause = thrown.getCause();
                    throw rethrow(cause != null ? cause : thrown);
                }
                unmasked[i] = decoded;
            }
            sequenceD = (sequenceC + 5) % 128;
            keyTable = unmasked;
        }
        // The round-key array takes its size from the transformed table.
        int keyCount = keyTable.length;
        int[] roundKeys = new int[keyCount];
        // A second pass transforms intKeys again from scratch, and its result is copied into
        // roundKeys.
        int[] source = intKeys;
        if (source != null) {
            sequenceD = (sequenceC + 93) % 128;
            int size = source.length;
            int[] unmasked = new int[size];
            for (int i = 0; i < size; i++) {
                int value = source[i];
                int decoded;
                try {
                    Object[] args = {value};
                    Map map = ReflectionCache.methodCache;
                    Object method = map.get(-233583334);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", '0', 0, 0) + 24708),
                                View.resolveSize(0, 0),
                                40 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                .getMethod("", int.class);
                        map.put(-233583334, method);
                    }
                    decoded = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    throw rethrow(cause != null ? cause : thrown);
                }
                unmasked[i] = decoded;
            }
            source = unmasked;
        }
        System.arraycopy(source, 0, roundKeys, 0, keyCount);
        cipher.index = 0;
        // the reflective call at the end of each block advances cipher.index
        while (cipher.index < keys.length) {
            sequenceD = (sequenceC + 123) % 128;
            int position = cipher.index;
            // The block at position p reads keys[p] and keys[p + 1]; (c << 16) + c1 rebuilds the
            // first int exactly because char is unsigned, so 0x00010002 splits into 1 and 2 and
            // packs back to 0x00010002.
            int first = keys[position];
            char c = block[0] = (char) (first >> 16);
            char c1 = block[1] = (char) first;
            int second = keys[position + 1];
            char c2 = block[2] = (char) (second >> 16);
            char c3 = block[3] = (char) second;
            cipher.left = (c << 16) + c1;
            cipher.right = (c2 << 16) + c3;
            BlockCipher2.setKeys(roundKeys);
            // Sixteen rounds: left is XORed with roundKeys[k] and passed through transform, a
            // reflective call combines the result with the block state into the new right half,
            // and the old right half becomes the new left.
            for (int k = 0; k < 16; k++) {
                int transform = BlockCipher2.transform(cipher.left ^= roundKeys[k]);
                int next;
                try {
                    Object[] args = new Object[4];
                    args[3] = cipher;
                    args[2] = cipher;
                    args[1] = transform;
                    args[0] = cipher;
                    Map map = ReflectionCache.methodCache;
                    Object method = map.get(-1385264787);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        float minVolume1 = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.loadClass((char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)
                                + 24707),
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                - 1, 40 - (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1)))
                                .getMethod("", Object.class, int.class, Object.class, Object.class);
                        map.put(-1385264787, method);
                    }
                    next = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    throw rethrow(cause != null ? cause : thrown);
                }
                cipher.left = cipher.right;
                cipher.right = next;
            }
            // After the rounds, the halves are swapped back and XORed with roundKeys[16] and
            // roundKeys[17], so roundKeys must hold at least 18 entries.
            int left = cipher.left;
            int right = cipher.right;
            int newRight = left ^ roundKeys[16];
            cipher.right = newRight;
            int newLeft = right ^ roundKeys[17];
            cipher.left = newLeft;
            // The unsigned shift puts the top 16 bits into the first char of each half, and the
            // cast keeps the low 16 bits for the second.
            block[0] = (char) (newLeft >>> 16);
            block[1] = (char) newLeft;
            block[2] = (char) (newRight >>> 16);
            block[3] = (char) newRight;
            BlockCipher2.setKeys(roundKeys);
            // The block at position p fills chars[2p] to chars[2p + 3], so the block read from
            // keys[2] and keys[3] fills chars 4 to 7.
            int offset = cipher.index * 2;
            chars[offset] = block[0];
            chars[offset + 1] = block[1];
            chars[offset + 2] = block[2];
            chars[offset + 3] = block[3];
            // This reflective call updates cipher.index; the loop ends once the index reaches
            // keys.length.
            try {
                Object[] args = new Object[2];
                args[1] = cipher;
                args[0] = cipher;
                Map map = ReflectionCache.methodCache;
                Object method = map.get(-631312887);
                if (method == null) {
                    char c4 = (char) (MotionEvent.axisFromString("") + 24708);
                    int indexOf = TextUtils.indexOf("", '0', 0, 0) + 1;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    method = ((Class) ReflectionCache.loadClass(c4, indexOf,
                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 40))
                            .getMethod("", Object.class, Object.class);
                    map.put(-631312887, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                throw rethrow(cause != null ? cause : thrown);
            }
        }
        // n chars are kept: two ints give four chars and n = 3 keeps the first three. An n above
        // chars.length makes the String constructor throw IndexOutOfBoundsException.
        out[0] = new String(chars, 0, n);
    }

    /** Decodes an obfuscated string from the bytes of {@code str} into {@code objArr[0]}. */
    public static void decodeWithKey(final int j, final String str, Object[] objArr) {
        byte[] bytes;
        try {
            // Encoding failures propagate unchecked through rethrow instead of as
            // UnsupportedEncodingException.
            bytes = str.getBytes("");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
        ByteDecoderState state = new ByteDecoderState();
        char[] cArr = charKeys;
        // Each charKeys entry is passed through a cached reflective int-to-char method before it
        // is used as a lookup table.
        if (cArr != null) {
            sequenceC = (sequenceD + 25) % 128;
            int length = cArr.length;
            char[] cArr2 = new char[length];
            for (int i = 0; i < length; i++) {
                char c = cArr[i];
                char decoded;
                try {
                    Object[] args = {(int) c};
                    Map map = ReflectionCache.methodCache;
                    Object method = map.get(-233553543);
                    if (method == null) {
                        char c1 = (char) (View.resolveSizeAndState(0, 0, 0) + 24707);
                        int pid = android.os.Process.myPid() >> 22;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionCache.loadClass(c1, pid,
                                41 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                .getMethod("", int.class);
                        map.put(-233553543, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    throw rethrow(cause != null ? cause : thrown);
                }
                cArr2[i] = decoded;
            }
            cArr = cArr2;
        }
        // saltCode is turned into the salt by another cached reflective method, and the salt is
        // subtracted from every output char.
        int i2 = saltCode;
        int salt;
        try {
            Object[] args = {i2};
            Map map = ReflectionCache.methodCache;
            Object method = map.get(-233464170);
            if (method == null) {
                char c = (char) (ImageFormat.getBitsPerPixel(0) + 24708);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                method = ((Class) ReflectionCache.loadClass(c, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1,
                        40 - (ViewConfiguration.getScrollBarSize() >> 8))).getMethod("", int.class);
                map.put(-233464170, method);
            }
            salt = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            throw rethrow(cause != null ? cause : thrown);
        }
        if (useSalt) {
            // The output has one char per input byte, and state.size holds that count for the
            // loop.
            char[] cArr3 = new char[state.size = bytes.length];
            state.position = 0;
            // the reflective call at the end of each step advances state.position
            while (true) {
                int position = state.position;
                int size = state.size;
                if (position >= size) {
                    objArr[0] = new String(cArr3);
                    return;
                }
                sequenceD = (sequenceC + 31) % 128;
                // Bytes are read in reverse order, so position 0 uses the last byte. Adding j to
                // the signed byte gives the table index, so a byte of -5 with j = 127 reads entry
                // 122. The salt is then subtracted and the result truncated to a char.
                cArr3[position] = (char) (cArr[bytes[size - 1 - position] + j] - salt);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Map map = ReflectionCache.methodCache;
                    Object method = map.get(-1719679730);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.loadClass((char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 24707),
                                packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1,
                                Color.red(0) + 40)).getMethod("", Object.class, Object.class);
                        map.put(-1719679730, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    throw rethrow(cause != null ? cause : thrown);
                }
            }
        }
        if (!ready) {
            throw null;
        }
        sequenceD = (sequenceC + 13) % 128;
        throw null;
    }

    /**
     * Sets the key tables and flags read by both decoders; it is called from the static
     * initializer.
     */
    public static void initKeys() {
        intKeys = new int[]{};
        ready = true;
        charKeys = new char[]{};
        useSalt = true;
        saltCode = -84327326;
    }

    /**
     * Sets busy from the parity of sequenceA + 83: with sequenceA = 1 the sum is 84, which is
     * even, so busy becomes true.
     */
    public static void updateBusy(EventController eventController) {
        int counter = sequenceA + 83;
        sequenceB = counter % 128;
        eventController.setBusy(counter % 2 == 0);
        int counter2 = sequenceA + 51;
        sequenceB = counter2 % 128;
        if (counter2 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Builds one JSON array from stored records and sends it with a single online check.
     * EventGeneratedListener receives the array, the original records and the adapter.
     */
    public static void sendEvents(EventController eventController, ArrayList arrayList, CallbackAdapter callbackAdapter) {
        sequenceB = (sequenceA + 57) % 128;
        JSONArray jSONArray = new JSONArray();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            sequenceB = (sequenceA + 105) % 128;
            JsonRecord jsonRecord = (JsonRecord) it.next();
            JSONObject json = jsonRecord.getJson();
            int[] iArr = {270147033, -1994728500};
            int offsetBefore = 3 - TextUtils.getOffsetBefore("", 0);
            Object[] objArr = new Object[1];
            decode(iArr, objArr, offsetBefore);
            // A record that lacks the field gets it filled from its EventKeys.TIMESTAMP value;
            // optLong returns 0 when that value is missing.
            if (!json.has(((String) objArr[0]).intern())) {
                int counter = sequenceA + 81;
                sequenceB = counter % 128;
                int parity = counter % 2;
                try {
                    String key;
                    long timestamp;
                    // Both branches decode the same int pair and differ only in the length
                    // argument.
                    if (parity == 0) {
                        int[] iArr2 = {270147033, -1994728500};
                        int keyRepeatTimeout = 2 << ViewConfiguration.getKeyRepeatTimeout() + 53;
                        Object[] objArr2 = new Object[1];
                        decode(iArr2, objArr2, keyRepeatTimeout);
                        key = ((String) objArr2[0]).intern();
                        timestamp = json.optLong(EventKeys.TIMESTAMP);
                    } else {
                        int[] iArr2 = {270147033, -1994728500};
                        int keyRepeatTimeout = 3 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        Object[] objArr2 = new Object[1];
                        decode(iArr2, objArr2, keyRepeatTimeout);
                        key = ((String) objArr2[0]).intern();
                        timestamp = json.optLong(EventKeys.TIMESTAMP);
                    }
                    // A JSONException from put is ignored, so one failing record does not stop the
                    // batch.
                    json.put(key, timestamp);
                } catch (JSONException ignored) {
                }
            }
            // Records accepted by the filter are passed through dispatchResult again with no
            // callback.
            if (eventController.eventFilter.checkEvent(json)) {
                eventController.dispatcher.dispatchResult(jsonRecord.getSource(), null);
                sequenceB = (sequenceA + 45) % 128;
            }
            // Each record is added to the array whether or not the filter accepted it.
            jSONArray.put(json);
            sequenceB = (sequenceA + 95) % 128;
        }
        // Online status is read once and applies to the whole batch.
        boolean isOnline = eventController.networkMonitor.getClient().isOnline();
        EventGeneratedListener listener = new EventGeneratedListener(eventController, jSONArray, arrayList, callbackAdapter);
        eventController.sender.dispatchEvents(jSONArray, isOnline, listener);
        sequenceB = (sequenceA + 33) % 128;
    }

    public static EventLogger getEventListener(EventController eventController) {
        int sequence = sequenceB;
        sequenceA = (sequence + 81) % 128;
        EventLogger eventLogger = eventController.eventListener;
        int counter = sequence + 21;
        sequenceA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return eventLogger;
    }

    /**
     * Returns the id stored in the tracker when it is non-empty. The two branches differ only in
     * the offset given to decodeWithKey.
     */
    public static String getOrCreateUuid(Tracker tracker) {
        int counter = sequenceB + 19;
        sequenceA = counter % 128;
        String randomUUID;
        if (counter % 2 != 0) {
            int windowTouchSlop = ViewConfiguration.getWindowTouchSlop() + 93;
            Object[] objArr = new Object[1];
            decodeWithKey(windowTouchSlop, "", objArr);
            randomUUID = tracker.get(((String) objArr[0]).intern());
            if (!TextUtils.isEmpty(randomUUID)) {
                return randomUUID;
            }
        } else {
            int windowTouchSlop = (ViewConfiguration.getWindowTouchSlop() >> 8) + 127;
            Object[] objArr2 = new Object[1];
            decodeWithKey(windowTouchSlop, "", objArr2);
            randomUUID = tracker.get(((String) objArr2[0]).intern());
            if (!TextUtils.isEmpty(randomUUID)) {
                return randomUUID;
            }
        }
        // No id is stored yet, so a random UUID is created, saved in the tracker and returned.
        randomUUID = UUID.randomUUID().toString();
        int maxKeyCode = 127 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] objArr3 = new Object[1];
        decodeWithKey(maxKeyCode, "", objArr3);
        tracker.put(((String) objArr3[0]).intern(), randomUUID);
        sequenceB = (sequenceA + 25) % 128;
        return randomUUID;
    }

    /** Routes an operation by the sum of {@code first} and {@code second}; {@code seed} cancels out. */
    public static Object dispatch(Object[] args, int first, int second, int seed) {
        int notFirst = ~first;
        int notSecond = ~second;
        Object result = null;
        // The bitwise terms reduce to first + second: with first = 1, second = 3 and seed = 0 the
        // terms are -980, 1470, 490, -1467 and 491, which sum to 4 and select case 4.
        switch (notFirst * 490 + ((~(first | notSecond) | ~(notSecond | seed)) * 490 + ((notFirst | notSecond | ~seed) * -490 + (second * -489 + first * 491)))) {
            case 1: {
                EventController eventController = (EventController) args[0];
                int counter = sequenceA + 59;
                sequenceB = counter % 128;
                if (counter % 2 == 0) {
                    ArrayList tasks = eventController.pendingTasks;
                    throw null;
                }
                // Returns the live pendingTasks list, so callers see later additions.
                result = eventController.pendingTasks;
                break;
            }
            case 2: {
                EventController eventController = (EventController) args[0];
                int counter = sequenceB = (sequenceA + 65) % 128;
                // Returns the session settings passed to the constructor.
                StringDecryptor sessionConfig = eventController.settings;
                int counter2 = counter + 11;
                sequenceA = counter2 % 128;
                if (counter2 % 2 != 0) {
                    throw null;
                }
                result = sessionConfig;
                break;
            }
            case 3: {
                EventController eventController = (EventController) args[0];
                int counter = sequenceB + 37;
                sequenceA = counter % 128;
                if (counter % 2 != 0) {
                    // Whether the controller is activated or deactivated depends on the parity of
                    // sequenceB + 37.
                    eventController.setActive(true);
                    break;
                }
                eventController.setActive(false);
                break;
            }
            case 4: {
                EventController eventController = (EventController) args[0];
                // Reports one name to the listener, then tracks a second name as an event with an
                // empty payload; close and notifyListeners reach this case.
                EventLogger listener = eventController.eventListener;
                int[] iArr = {};
                int length = View.resolveSizeAndState(0, 0, 0) + 11;
                Object[] objArr = new Object[1];
                decode(iArr, objArr, length);
                listener.onEvent(((String) objArr[0]).intern());
                int[] iArr2 = {};
                int length2 = TextUtils.indexOf("", '0', 0) + 12;
                Object[] objArr2 = new Object[1];
                decode(iArr2, objArr2, length2);
                eventController.sendEvent(((String) objArr2[0]).intern(), new JSONObject());
                sequenceB = (sequenceA + 125) % 128;
                break;
            }
            case 5: {
                EventController eventController = (EventController) args[0];
                sequenceA = (sequenceB + 95) % 128;
                // Runs flush with all of its active and busy checks.
                eventController.flush();
                sequenceA = (sequenceB + 97) % 128;
                break;
            }
            case 6: {
                EventController eventController = (EventController) args[0];
                int sequence = sequenceA;
                sequenceB = (sequence + 123) % 128;
                // Gives callers outside this class access to the event filter.
                result = eventController.eventFilter;
                sequenceB = (sequence + 9) % 128;
                break;
            }
            case 7: {
                Tracker tracker = (Tracker) args[0];
                int windowTouchSlop = (ViewConfiguration.getWindowTouchSlop() >> 8) + 127;
                Object[] objArr = new Object[1];
                decodeWithKey(windowTouchSlop, "", objArr);
                // Reads a decimal counter string; a value that is not a number makes parseInt
                // throw NumberFormatException.
                String value = tracker.get(((String) objArr[0]).intern());
                int count;
                if (!TextUtils.isEmpty(value)) {
                    count = Integer.parseInt(value) + 1;
                    sequenceA = (sequenceB + 49) % 128;
                } else {
                    count = 1;
                }
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int offset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 126;
                Object[] objArr2 = new Object[1];
                decodeWithKey(offset, "", objArr2);
                // The incremented count is written back as a decimal string, so launches number 1,
                // 2, 3 and so on.
                tracker.put(((String) objArr2[0]).intern(), String.valueOf(count));
                int counter = sequenceB + 75;
                sequenceA = counter % 128;
                if (counter % 2 != 0) {
                    throw null;
                }
                result = count;
                break;
            }
            default: {
                // Selected by any sum outside 1 to 7, such as 0 in processEvent. args[0] must be
                // the controller and args[1] the event JSON.
                EventController eventController = (EventController) args[0];
                JSONObject jsonObject = (JSONObject) args[1];
                if (AdController.getInstance().isEnabled()) {
                    ArrayList list;
                    synchronized (eventController) {
                        // The copy is taken under the controller monitor so that addCallback
                        // cannot change the list while it is read; the copy is then delivered on
                        // the main thread.
                        list = new ArrayList<>(eventController.pendingCallbacks);
                    }
                    HandlerHelper.runOnMainThread(new EventDispatchTask3(list, jsonObject));
                }
                break;
            }
        }
        return result;
    }

    /**
     * Returns the ConfigReader's string option while SdkConfig2 is not loaded, and its string
     * value once it is.
     */
    public final String getSessionId() {
        sequenceA = (sequenceB + 71) % 128;
        if (!SdkConfig2.getInstance().isLoaded()) {
            int counter = sequenceA + 21;
            sequenceB = counter % 128;
            if (counter % 2 == 0) {
                getSession().getStringOption();
                throw null;
            }
            return getSession().getStringOption();
        }
        return getSession().getStringValue();
    }

    /**
     * Synchronized, so checking busy and setting it cannot interleave with setBusy, isBusy or
     * stop.
     */
    public final synchronized void flush() {
        // Delivers only while active and while the sender's device id gives a non-empty string
        // list.
        if (isActive() && !TextUtils.isEmpty(sender.getDeviceId().loadStringList())) {
            int counter = sequenceB + 65;
            sequenceA = counter % 128;
            if (counter % 2 != 0) {
                isBusy();
                throw null;
            }
            if (!isBusy()) {
                // busy is set before delivery starts, so a flush arriving before the delivery
                // completes returns without delivering.
                setBusy(true);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int offset = 127 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                Object[] objArr = new Object[1];
                decodeWithKey(offset, "", objArr);
                String intern = ((String) objArr[0]).intern();
                int[] iArr2 = {};
                int length = 25 - Color.blue(0);
                Object[] objArr2 = new Object[1];
                decode(iArr2, objArr2, length);
                AdQualityLogger.logDebugMessage(intern, ((String) objArr2[0]).intern());
                // Asks the dispatcher for as many records as the session's int setting, the same
                // threshold that hasEnoughEvents uses, and hands them to PriorityEventDispatcher.
                dispatcher.deliverList(getSession().getIntSetting(), new PriorityEventDispatcher(this));
            }
        }
        int counter = sequenceB + 77;
        sequenceA = counter % 128;
        if (counter % 2 == 0) {
            return;
        }
        throw null;
    }

    public final synchronized boolean isActive() {
        int counter = sequenceA + 21;
        int sequence = counter % 128;
        sequenceB = sequence;
        if (counter % 2 != 0) {
            boolean z = active;
            sequence += 93;
            sequenceA = sequence % 128;
            return z;
        }
        throw null;
    }

    /**
     * Returns the session's int value only while a session exists and SdkConfig2 is not loaded;
     * otherwise it returns 100.
     */
    public final int getSampleRate() {
        if (getSession() != null && !SdkConfig2.getInstance().isLoaded()) {
            sequenceB = (sequenceA + 81) % 128;
            return getSession().getIntValue();
        }
        sequenceB = (sequenceA + 37) % 128;
        return 100;
    }

    /**
     * Asks SdkConfig2 for its current renderer on every call; nothing is cached here.
     */
    public final synchronized ConfigReader getSession() {
        int counter = sequenceA + 105;
        sequenceB = counter % 128;
        if (counter % 2 != 0) {
            ConfigReader renderer = SdkConfig2.getInstance().getRenderer();
            int counter2 = sequenceA + 3;
            sequenceB = counter2 % 128;
            if (counter2 % 2 != 0) {
                return renderer;
            }
            throw null;
        }
        SdkConfig2.getInstance().getRenderer();
        throw null;
    }

    public final synchronized boolean isBusy() {
        int counter = sequenceA + 39;
        sequenceB = counter % 128;
        if (counter % 2 != 0) {
            return busy;
        }
        throw null;
    }

    /**
     * Unregisters the connection listener, then cancels the deferred lifecycle reporter and clears
     * the reference.
     */
    public final void release() {
        int counter = sequenceA + 79;
        sequenceB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        if (connectionListener != null) {
            networkMonitor.getClient().unregister(connectionListener);
            sequenceB = (sequenceA + 17) % 128;
        }
        scheduler.cancel();
        scheduler = null;
    }

    /**
     * Does not write active. It wraps this controller and the value in a DelayedPostAction and
     * hands it to dispatcher.deliverCode.
     */
    public final synchronized void setActive(boolean z) {
        dispatcher.deliverCode(new DelayedPostAction(this, z));
        int counter = sequenceA + 31;
        sequenceB = counter % 128;
        if (counter % 2 != 0) {
            return;
        }
        throw null;
    }

    /**
     * Sets active from the parity of sequenceA and passes the same value to setActive: sequenceB =
     * 0 gives 111, which is odd, so both become false.
     */
    public final synchronized void activate() {
        sequenceA = (sequenceB + 111) % 128;
        boolean z = true;
        if (sequenceA % 2 != 0) {
            z = false;
            active = false;
        } else {
            active = true;
        }
        setActive(z);
    }

    public final boolean hasEnoughEvents(int i) {
        sequenceB = (sequenceA + 123) % 128;
        // The threshold is the session int setting: with a setting of 10, a count of 10 returns
        // true and a count of 9 returns false.
        if (i >= getSession().getIntSetting()) {
            return true;
        }
        sequenceB = (sequenceA + 19) % 128;
        return false;
    }

    /**
     * Changes the caller's JSONObject in place: the configured keys are removed before the record
     * is built.
     */
    public final void processEvent(JSONObject jSONObject, ProcessCallback processCallback) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        sequenceA = (sequenceB + 53) % 128;
        EventSink2 eventSink2 = dispatcher;
        // Once the dispatcher is cancelled, the method returns without recording the event or
        // running processCallback.
        if (eventSink2.isCancelled()) {
            int counter = sequenceA + 51;
            sequenceB = counter % 128;
            if (counter % 2 == 0) {
                int unused = 95 / 0;
            }
            return;
        }
        int counter = sequenceB + 117;
        sequenceA = counter % 128;
        Iterator<String> it;
        if (counter % 2 != 0) {
            it = getSession().getStringList().iterator();
            int unused = 54 / 0;
        } else {
            it = getSession().getStringList().iterator();
        }
        sequenceA = (sequenceB + 81) % 128;
        // Removes each key named in the session's string list, so those fields are never stored.
        while (it.hasNext()) {
            jSONObject.remove(it.next());
        }
        JsonRecord jsonRecord = new JsonRecord(EventSink2.createMessage(jSONObject));
        ConfigReader session = getSession();
        // The record's value comes from ConfigReader.dispatch on the current session.
        jsonRecord.setValue(((Integer) ConfigReader.dispatch(new Object[]{session}, -263641727, 263641728,
                ((Integer) System.class.getMethod("", Object.class).invoke(null, session)).intValue())).intValue());
        // Stores the record's source through the dispatcher, which is also given the callback.
        eventSink2.dispatchResult(jsonRecord.getSource(), processCallback);
        // The selectors add up to 0, so dispatch takes its default branch and notifies the pending
        // callbacks with the record's JSON.
        dispatch(new Object[]{this, jsonRecord.getJson()}, 1915217742, -1915217742,
                ((Integer) System.class.getMethod("", Object.class).invoke(null, this)).intValue());
        // The callback is also posted to the main thread after the record is dispatched.
        HandlerHelper.runOnMainThread(processCallback);
    }

    public final synchronized void setBusy(boolean value) {
        int sequence = sequenceB;
        busy = value;
        int counter = sequence + 71;
        sequenceA = counter % 128;
        if (counter % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Returns what SdkConfig2 reports when matching the record's string field against this
     * controller's app key.
     */
    public final boolean saveEvent(JsonRecord jsonRecord) {
        int counter = sequenceB + 7;
        sequenceA = counter % 128;
        int parity = counter % 2;
        String key = appKey;
        if (parity != 0) {
            SdkConfig2.getInstance().matches(jsonRecord.getStringField(), key);
            throw null;
        }
        return SdkConfig2.getInstance().matches(jsonRecord.getStringField(), key);
    }

    public final synchronized void stop() {
        // active is cleared first, so flush calls made after stop deliver nothing.
        active = false;
        Handler currentHandler = handler;
        if (currentHandler != null) {
            currentHandler.removeCallbacksAndMessages(null);
            sequenceA = (sequenceB + 39) % 128;
        }
        // After the handler queue is cleared, the network monitor is stopped and release
        // unregisters the listener and cancels the reporter.
        networkMonitor.stop();
        release();
        int counter = sequenceA + 73;
        sequenceB = counter % 128;
        if (counter % 2 != 0) {
            return;
        }
        throw null;
    }

    public final synchronized void addTask(AdStateListener adStateListener) {
        sequenceB = (sequenceA + 63) % 128;
        pendingTasks.add(adStateListener);
        sequenceA = (sequenceB + 93) % 128;
    }

    /**
     * Builds a new Tracker on each call from the context and two decoded names, and returns the id
     * stored there or a newly created one.
     */
    public final String getDeviceId() {
        int[] iArr = {};
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Context applicationContext = context;
        Object[] objArr = new Object[1];
        decode(iArr, objArr, 25 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
        String intern = ((String) objArr[0]).intern();
        int[] iArr2 = {};
        int maximumFlingVelocity = 24 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] objArr2 = new Object[1];
        decode(iArr2, objArr2, maximumFlingVelocity);
        String intern2 = ((String) objArr2[0]).intern();
        String orCreateUuid = getOrCreateUuid(new Tracker(applicationContext, intern, intern2));
        sequenceB = (sequenceA + 73) % 128;
        return orCreateUuid;
    }

    public final void close() {
        try {
            // closed is set before anything that can throw, so it stays true even when the rest
            // fails.
            closed = true;
            // The selectors add up to 4, so dispatch runs case 4, which reports a name to the
            // listener and tracks an event.
            dispatch(new Object[]{this}, -1514436121, 1514436125,
                    ((Integer) System.class.getMethod("", Object.class).invoke(null, this)).intValue());
            synchronized (this) {
                Handler currentHandler = handler;
                // Queued work on the background handler is dropped before setActive(true) is sent
                // to the dispatcher.
                if (currentHandler != null) {
                    currentHandler.removeCallbacksAndMessages(null);
                }
                setActive(true);
            }
        } catch (Exception e) {
            // Any exception, including a reflective failure, is logged through LogReporter and not
            // rethrown.
            int fadingEdgeLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 127;
            Object[] objArr = new Object[1];
            decodeWithKey(fadingEdgeLength, "", objArr);
            String intern = ((String) objArr[0]).intern();
            int[] iArr2 = {};
            int length = View.resolveSizeAndState(0, 0, 0) + 26;
            Object[] objArr2 = new Object[1];
            decode(iArr2, objArr2, length);
            LogReporter.logThrowable(intern, ((String) objArr2[0]).intern(), e, false);
        }
    }

    /**
     * Does the same work as case 4 of dispatch: one name goes to the listener, then a second name
     * is tracked with an empty JSON payload.
     */
    public final void sendLifecycleEvent() {
        int[] iArr = {};
        float complexToFloat = TypedValue.complexToFloat(0);
        EventLogger listener = eventListener;
        Object[] objArr = new Object[1];
        decode(iArr, objArr, 13 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
        listener.onEvent(((String) objArr[0]).intern());
        int[] iArr2 = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int length = 14 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] objArr2 = new Object[1];
        decode(iArr2, objArr2, length);
        sendEvent(((String) objArr2[0]).intern(), new JSONObject());
        int counter = sequenceA + 5;
        sequenceB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Puts the first three values under fixed keys and optional only when it is non-empty, then
     * merges detail into the result when detail is not null.
     */
    public static JSONObject buildEventObject(String first, String second, String third, String optional, JSONObject detail) {
        JSONObject jSONObject = new JSONObject();
        try {
            int minimumFlingVelocity = 127 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] objArr = new Object[1];
            decodeWithKey(minimumFlingVelocity, "", objArr);
            jSONObject.put(((String) objArr[0]).intern(), first);
            int[] iArr2 = {};
            int axisFromString = MotionEvent.axisFromString("") + 6;
            Object[] objArr2 = new Object[1];
            decode(iArr2, objArr2, axisFromString);
            jSONObject.put(((String) objArr2[0]).intern(), second);
            int scrollBarFadeDuration = 127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] objArr3 = new Object[1];
            decodeWithKey(scrollBarFadeDuration, "", objArr3);
            jSONObject.put(((String) objArr3[0]).intern(), third);
            if (!TextUtils.isEmpty(optional)) {
                int counter = sequenceA + 43;
                sequenceB = counter % 128;
                String key;
                if (counter % 2 == 0) {
                    int[] iArr4 = {};
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int length = (scrollFriction > 1.0F ? 1 : scrollFriction == 1.0F ? 0 : -1) * 73;
                    Object[] objArr4 = new Object[1];
                    decode(iArr4, objArr4, length);
                    key = ((String) objArr4[0]).intern();
                } else {
                    int[] iArr4 = {};
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int length = 6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    Object[] objArr4 = new Object[1];
                    decode(iArr4, objArr4, length);
                    key = ((String) objArr4[0]).intern();
                }
                jSONObject.put(key, optional);
                sequenceB = (sequenceA + 91) % 128;
            }
            if (detail == null) {
                return jSONObject;
            }
            sequenceA = (sequenceB + 43) % 128;
            JsonUtils.mergeWithFlag(jSONObject, detail);
            return jSONObject;
        } catch (JSONException e) {
            int myTid = (android.os.Process.myTid() >> 22) + 127;
            Object[] objArr5 = new Object[1];
            decodeWithKey(myTid, "", objArr5);
            String intern = ((String) objArr5[0]).intern();
            int[] iArr6 = {};
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int length = 26 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            Object[] objArr6 = new Object[1];
            decode(iArr6, objArr6, length);
            AdQualityLogger.logErrorDefault(intern, ((String) objArr6[0]).intern(), e);
            return jSONObject;
        }
    }

    /**
     * Synchronized, matching the locked copy in the default branch of dispatch.
     */
    public final synchronized void addCallback(EventListener2 cVar) {
        sequenceA = (sequenceB + 121) % 128;
        pendingCallbacks.add(cVar);
        int counter = sequenceB + 125;
        sequenceA = counter % 128;
        if (counter % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Logs the event, then generates it through the sender unless the session's list contains the
     * name, in which case only a debug line is written.
     */
    public final void trackEvent(String name, JSONObject data, JSONObject extra) {
        int maxKeyCode = 127 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] objArr = new Object[1];
        decodeWithKey(maxKeyCode, "", objArr);
        String tag = ((String) objArr[0]).intern();
        StringBuilder builder = new StringBuilder();
        int[] iArr = {};
        int keyCode = KeyEvent.keyCodeFromString("") + 22;
        Object[] objArr2 = new Object[1];
        decode(iArr, objArr2, keyCode);
        StringBuilder builder1 = builder.append(((String) objArr2[0]).intern()).append(name);
        int[] iArr2 = {};
        int threadPriority = 17 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] objArr3 = new Object[1];
        decode(iArr2, objArr3, threadPriority);
        AdQualityLogger.dispatch(new Object[]{tag, com.bytedance.sdk.openadsdk.core.nativeexpress.a_2.i(builder1, (String) objArr3[0]),
                data}, -553987973, 553987974, (int) System.currentTimeMillis());
        try {
            ConfigReader session = getSession();
            // The name check uses a List from ConfigReader.dispatch for the current session;
            // contains compares with equals.
            if (!((List) ConfigReader.dispatch(new Object[]{session}, -589971849, 589971849,
                    ((Integer) System.class.getMethod("", Object.class).invoke(null, session)).intValue()))
                    .contains(name)) {
                int scrollBarFadeDuration = 127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                Object[] objArr4 = new Object[1];
                decodeWithKey(scrollBarFadeDuration, "", objArr4);
                String tag2 = ((String) objArr4[0]).intern();
                StringBuilder builder2 = new StringBuilder();
                int rgb = Color.rgb(0, 0, 0) + 16777343;
                Object[] objArr5 = new Object[1];
                decodeWithKey(rgb, "", objArr5);
                AdQualityLogger.logDebugMessage(tag2, builder2.append(((String) objArr5[0]).intern()).append(name).toString());
                // Generation runs through the sender with the current online status, and the event
                // continues only when onEventGenerated is called back.
                sender.generateEvent(name, data, extra, networkMonitor.getClient().isOnline(), new TimedEventSender.EventGeneratedCallback() {
                    @Override
                    public void onEventGenerated(JSONObject event) throws IllegalAccessException,
                            NoSuchMethodException, InvocationTargetException {
                        EventController eventController = EventController.this;
                        ((EventRecorder) EventController.dispatch(new Object[]{eventController}, 1508679108, -1508679102, (int) System.currentTimeMillis()))
                                .checkEvent(event);
                        // ProcessCallback wraps this anonymous callback and is passed to
                        // processEvent, which later posts it to the main thread.
                        ProcessCallback processCallback = new ProcessCallback(this);
                        int counter = sequenceA + 119;
                        sequenceB = counter % 128;
                        int parity = counter % 2;
                        eventController.processEvent(event, processCallback);
                        if (parity == 0) {
                            int unused = 26 / 0;
                        }
                    }
                });
                return;
            }
            // The name is in the session's list, so the event is only logged and not generated.
            int deadChar = KeyEvent.getDeadChar(0, 0) + 127;
            Object[] objArr4 = new Object[1];
            decodeWithKey(deadChar, "", objArr4);
            String tag2 = ((String) objArr4[0]).intern();
            StringBuilder builder2 = new StringBuilder();
            int[] iArr3 = {};
            int axisFromString = 28 - MotionEvent.axisFromString("");
            Object[] objArr5 = new Object[1];
            decode(iArr3, objArr5, axisFromString);
            StringBuilder builder3 = builder2.append(((String) objArr5[0]).intern()).append(name);
            int[] iArr4 = {};
            int indexOf = 21 - TextUtils.indexOf("", "", 0, 0);
            Object[] objArr6 = new Object[1];
            decode(iArr4, objArr6, indexOf);
            AdQualityLogger.logDebugMessage(tag2, builder3.append(((String) objArr6[0]).intern()).toString());
        } catch (Exception e) {
            int packedPositionGroup = 127 - ExpandableListView.getPackedPositionGroup(0L);
            Object[] objArr4 = new Object[1];
            decodeWithKey(packedPositionGroup, "", objArr4);
            String tag2 = ((String) objArr4[0]).intern();
            int[] iArr3 = {};
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 17;
            Object[] objArr5 = new Object[1];
            decode(iArr3, objArr5, length);
            String message = ((String) objArr5[0]).intern();
            Object[] logArgs = new Object[6];
            logArgs[0] = tag2;
            logArgs[1] = message;
            logArgs[2] = e;
            logArgs[4] = logArgs[3] = Boolean.FALSE;
            logArgs[5] = Boolean.TRUE;
            LogReporter.dispatch(logArgs, -2068779577, 2068779578, (int) System.currentTimeMillis());
            return;
        }
        sequenceA = (sequenceB + 49) % 128;
    }

    /**
     * Tracks an event with no extra JSON; trackEvent does all of the work.
     */
    public final void sendEvent(String name, JSONObject data) {
        int counter = sequenceB + 113;
        sequenceA = counter % 128;
        int parity = counter % 2;
        trackEvent(name, data, null);
        if (parity != 0) {
            throw null;
        }
        int counter2 = sequenceA + 115;
        sequenceB = counter2 % 128;
        if (counter2 % 2 == 0) {
            int unused = 57 / 0;
        }
    }

    /**
     * The selectors add up to 4, so this runs case 4 of dispatch, the same step close performs.
     */
    public final void notifyListeners() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this}, -1514436121, 1514436125,
                ((Integer) System.class.getMethod("", Object.class).invoke(null, this)).intValue());
    }

    /**
     * The unchecked generic cast lets a checked Throwable leave a method that does not declare it;
     * the RuntimeException return type lets callers write throw rethrow(...) so the compiler
     * treats that branch as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
