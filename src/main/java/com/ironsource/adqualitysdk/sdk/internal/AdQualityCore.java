/*
 * Coordinates one configured scope: it wires an environment, scheduler, resolver and event
 * reporter, sets up tracking for each configured ad entry, and routes ad lifecycle messages to the
 * session tracker. The constructor registers the core in the parent environment, fires an initial
 * event through handleEvent, then walks the scope chain's entries and hands each one to dispatchOp
 * case 8, which picks a tracking strategy from the entry id. dispatchOp is a single static switch
 * whose case number is the sum of its second and third arguments, so every internal call names its
 * operation by that pair. String keys and log messages are produced at run time by decryptString
 * and decryptStrings, which write their result into out[0]. Nearly every method also advances the
 * shared static counters flowCounter and flowMirror modulo 128, and the parity of each sum decides
 * which of two paired branches runs.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.content.Context;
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

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdQualityCore {
    /**
     * Seeds XORed into every character produced by decryptString; initConstants assigns them, and
     * the static initializer calls it before anything else.
     */
    public static long seedLong;
    public static int seedInt;
    public static char seedChar;
    /**
     * Key material for decryptStrings; each entry goes through a cached reflective transform
     * before it is used as a block subkey.
     */
    public static int[] keyIndices;
    /**
     * Shared branch counter, starting at 1. Every update stores a sum modulo 128, so it stays in
     * 0..127, and the parity of that sum picks between paired branches across the class.
     */
    public static int flowCounter = 1;
    /**
     * Counters of the same kind as flowCounter and flowMirror, but read and written only by the
     * two decode methods.
     */
    public static int decodeMirror;
    public static int decodeCounter = 1;
    public static int flowMirror;
    /**
     * Set by dispatchOp case 8 for entries of kind 4; each such entry replaces whatever task was
     * stored before.
     */
    public DeferredTask deferredTask;
    /**
     * Set by setInfo and returned by buildJson through dispatchOp case 2; it stays null until
     * setInfo runs.
     */
    public JSONObject info;
    /**
     * Created at most once, by the first kind-3 entry handled in dispatchOp case 8; while it is
     * non-null, later kind-3 entries leave it unchanged.
     */
    public ActivityLifecycleDispatcher activityLifecycleDispatcher = null;
    public final ScopeChain scopeChain;
    /**
     * Child environment built in the constructor over the env argument; processAdUnit passes it to
     * handlers and dispatchOp case 1 returns it.
     */
    public final Environment environment;
    public final ConnectorStore connectorStore;
    public final ReflectiveResolver reflectiveResolver;
    /**
     * Not final; the constructor assigns a CallbackInvoker bound to this core.
     */
    public CallbackInvoker callbackInvoker;
    public final TaskScheduler taskScheduler;
    /**
     * Receives processed extras and listeners from dispatchOp case 8 for entry kinds 0, 1 and 2.
     */
    public final EventReporter eventReporter;

    static {
        // Must run first: every decode in this class reads the seeds and keyIndices that this call
        // sets.
        initConstants();
        SystemClock.elapsedRealtime();
        android.os.Process.getThreadPriority(0);
        ViewConfiguration.getScrollDefaultDelay();
        AndroidCharacter.getMirror('0');
        AndroidCharacter.getMirror('0');
        TextUtils.indexOf("", "", 0);
        ViewConfiguration.getKeyRepeatDelay();
        Color.rgb(0, 0, 0);
        Color.green(0);
        SystemClock.elapsedRealtime();
        ViewConfiguration.getTapTimeout();
        SystemClock.elapsedRealtime();
        ViewConfiguration.getScrollFriction();
        TextUtils.indexOf("", "", 0, 0);
        Color.green(0);
        KeyEvent.getModifierMetaStateMask();
        TypedValue.complexToFloat(0);
        Drawable.resolveOpacity(0, 0);
        KeyEvent.getDeadChar(0, 0);
        android.os.Process.getThreadPriority(0);
        ViewConfiguration.getMaximumFlingVelocity();
        ViewConfiguration.getEdgeSlop();
        KeyEvent.keyCodeFromString("");
        ViewConfiguration.getFadingEdgeLength();
        SystemClock.uptimeMillis();
        View.MeasureSpec.getSize(0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        ViewConfiguration.getScrollFriction();
        SystemClock.uptimeMillis();
        Color.rgb(0, 0, 0);
        ViewConfiguration.getDoubleTapTimeout();
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getLongPressTimeout();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        View.combineMeasuredStates(0, 0);
        ViewConfiguration.getEdgeSlop();
        TextUtils.indexOf("", "", 0, 0);
        KeyEvent.keyCodeFromString("");
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        AudioTrack.getMinVolume();
        ViewConfiguration.getKeyRepeatTimeout();
        android.os.Process.getGidForName("");
        Color.rgb(0, 0, 0);
        android.os.Process.getGidForName("");
        KeyEvent.keyCodeFromString("");
        SystemClock.currentThreadTimeMillis();
        Color.argb(0, 0, 0, 0);
        ViewConfiguration.getMaximumFlingVelocity();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        AudioTrack.getMinVolume();
        SystemClock.uptimeMillis();
        TextUtils.indexOf("", "", 0);
        KeyEvent.getMaxKeyCode();
        TextUtils.getOffsetBefore("", 0);
        ViewConfiguration.getScrollBarSize();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        View.MeasureSpec.getSize(0);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        TextUtils.indexOf("", '0');
        Color.argb(0, 0, 0, 0);
        ViewConfiguration.getWindowTouchSlop();
        android.os.Process.myTid();
        // flowCounter starts at 1, so step is 98. flowMirror becomes 98, and because 98 is even
        // the throw below does not run.
        int step = flowCounter + 97;
        flowMirror = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Order matters here. The environment and registration are set up before the initial
     * handleEvent, and the per-entry loop runs last, so every dispatchOp case 8 call finds
     * eventReporter, taskScheduler and the resolver already assigned.
     */
    public AdQualityCore(TaskScheduler scheduler, ConnectorStore store, ReflectiveResolver resolver, ScopeChain scopeChain, Environment env) {
        try {
            this.scopeChain = scopeChain;
            // The fresh HashMap and the flag true give this core its own variable map layered over
            // env. The scope name is bound in it, and this core is registered under the same name
            // in the parent.
            environment = new Environment(new HashMap(), env, true);
            environment.bind(getScopeChain().getName());
            env.register(scopeChain.getName(), this);
            this.connectorStore = store;
            this.reflectiveResolver = resolver;
            CallbackInvoker invoker = new CallbackInvoker(this);
            flowMirror = (flowCounter + 101) % 128;
            callbackInvoker = invoker;
            this.taskScheduler = scheduler;
            eventReporter = new EventReporter();
            // The key and salt are computed from platform values and constants. decryptString
            // writes the decoded event name into out[0], and that name drives the first
            // handleEvent with an empty subtype list.
            char key = (char) (3865 - (ViewConfiguration.getScrollBarSize() >> 8));
            int salt = -662339362 - TextUtils.indexOf("", "");
            Object[] out = new Object[1];
            decryptString(key, "",
                    "", salt, out);
            // The initial event goes out on all three handleEvent paths before any entry has been
            // set up.
            handleEvent(((String) out[0]).intern(), new ArrayList<>());
            int step = flowMirror + 111;
            flowCounter = step % 128;
            Iterator<AdInfo> iterator;
            if (step % 2 == 0) {
                iterator = getScopeChain().getFunctions().iterator();
                int trap = 49 / 0;
            } else {
                iterator = getScopeChain().getFunctions().iterator();
            }
            // An entry is skipped only when SdkConfig2 supplies a list, the entry's ad type is not
            // UNKNOWN, and the list contains that type. A null list or an UNKNOWN type always
            // leads to setup.
            while (iterator.hasNext()) {
                AdInfo item = iterator.next();
                List list = SdkConfig2.getInstance().getItems();
                // The entry's ad type comes from AdInfo's own dispatch routine, with the entry as
                // its only argument.
                ISAdQualityAdType placement = (ISAdQualityAdType) AdInfo.dispatch(new Object[]{item}, -5461773, 5461773,
                        ((Integer) System.class.getMethod("", Object.class).invoke(null, item))
                        .intValue());
                check: {
                    if (list != null) {
                        int branch = flowMirror + 23;
                        int next = branch % 128;
                        flowCounter = next;
                        if (branch % 2 == 0) {
                            ISAdQualityAdType unknownType = ISAdQualityAdType.UNKNOWN;
                            int trap = 76 / 0;
                            if (placement == unknownType) {
                                break check;
                            }
                        } else if (placement == ISAdQualityAdType.UNKNOWN) {
                            break check;
                        }
                        next += 113;
                        flowMirror = next % 128;
                        if (next % 2 != 0) {
                            list.contains(placement);
                            throw null;
                        }
                        // Listed types are excluded: when contains returns true, the loop moves on
                        // without calling the setup case for this entry.
                        if (list.contains(placement)) {
                            continue;
                        }
                        int guard = flowMirror + 55;
                        flowCounter = guard % 128;
                        if (guard % 2 == 0) {
                            throw null;
                        }
                    }
                }
                int branch = flowCounter + 31;
                flowMirror = branch % 128;
                if (branch % 2 != 0) {
                    dispatchOp(new Object[]{this, item}, 670479887, -670479879,
                            ((Integer) System.class.getMethod("", Object.class).invoke(null, this))
                            .intValue());
                    int trap = 71 / 0;
                    continue;
                }
                // 670479887 + (-670479879) = 8, so this is dispatchOp case 8, which chooses a
                // tracking strategy from the entry id and installs it.
                dispatchOp(new Object[]{this, item}, 670479887, -670479879,
                        ((Integer) System.class.getMethod("", Object.class).invoke(null, this))
                        .intValue());
            }
            int exitStep = flowCounter + 53;
            flowMirror = exitStep % 128;
            if (exitStep % 2 != 0) {
                int trap = 69 / 0;
            }
        } catch (Throwable undeclared) {
            // Checked exceptions from the reflective calls above pass through rethrow unchanged,
            // so callers see the original exception type.
            throw rethrow(undeclared);
        }
    }

    // Decodes an obfuscated string into out[0].
    public static void decryptString(char key, String first, String second, int offset, Object[] out) {
        // Decodes one character per round. Two reflective helpers read position and swapIndex from
        // decodeState, a third mixes a key char and a table char into decodeState, and a fourth
        // returns the new table entry. Each output char is the XOR of decodeState.value, the input
        // char and the three seeds.
        try {
            int step = decodeCounter + 59;
            decodeMirror = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            // second supplies the key buffer and first supplies the data; the output has exactly
            // as many characters as first.
            char[] seedChars = (char[]) second.toCharArray();
            int step2 = decodeCounter + 93;
            decodeMirror = step2 % 128;
            if (step2 % 2 != 0) {
                first.toCharArray();
                throw null;
            }
            char[] dataChars = (char[]) first.toCharArray();
            int step3 = decodeCounter + 7;
            decodeMirror = step3 % 128;
            if (step3 % 2 != 0) {
                "".toCharArray();
                throw null;
            }
            char[] tableChars = (char[]) "".toCharArray();
            DecodeState decodeState = new DecodeState();
            int seedLength = seedChars.length;
            char[] keyBuffer = new char[seedLength];
            int tableLength = tableChars.length;
            char[] table = new char[tableLength];
            System.arraycopy(seedChars, 0, keyBuffer, 0, seedLength);
            System.arraycopy(tableChars, 0, table, 0, tableLength);
            // Only the first key char is mixed with key, and only table[2] with offset. Different
            // key and offset pairs over the same inputs therefore start the rounds from different
            // state.
            keyBuffer[0] ^= key;
            table[2] += (char) offset;
            int dataLength = dataChars.length;
            char[] result = new char[dataLength];
            decodeState.index = 0;
            // decodeState.index is the loop counter, and it advances only at the end of a round
            // that completed without a helper failure.
            while (decodeState.index < dataLength) {
                Throwable failure;
                round: {
                    Map cache;
                    int position;
                    int swapIndex;
                    try {
                        Object[] args = {decodeState};
                        // ReflectionCache.cache maps a fixed int id to a resolved Method. The
                        // class is resolved and the Method stored only on first use, so later
                        // rounds and later calls reuse it.
                        cache = ReflectionCache.cache;
                        Object method = cache.get(-1411765215);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (24755 - AndroidCharacter.getMirror('0')),
                                    ViewConfiguration.getScrollBarSize() >> 8,
                                    ExpandableListView.getPackedPositionChild(0L) + 41)).getMethod("", Object.class);
                            cache.put(-1411765215, method);
                        }
                        // Both position and swapIndex come from the helpers rather than from this
                        // loop; position indexes table, and swapIndex indexes keyBuffer and table.
                        position = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {decodeState};
                        Object method2 = cache.get(-362514455);
                        if (method2 == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            method2 = ((Class) ReflectionCache.resolveClass((char) ((threadTime < -1L ? -1
                                    : threadTime == -1L ? 0 : 1) + 24706),
                                    -1 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    40 - (ViewConfiguration.getScrollBarSize() >> 8))).getMethod("", Object.class);
                            cache.put(-362514455, method2);
                        }
                        swapIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable e) {
                        failure = e;
                        break round;
                    }
                    // Key chars are taken round-robin from the first four keyBuffer slots. For
                    // example, index 5 uses keyBuffer[1] because 5 % 4 = 1, so second needs at
                    // least four characters once the data is that long.
                    int mixed = keyBuffer[decodeState.index % 4] * 32718;
                    char tableValue = table[position];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableValue;
                        args[1] = mixed;
                        args[0] = decodeState;
                        Object method = cache.get(-1681062328);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.resolveClass((char) (24707 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                    ViewConfiguration.getEdgeSlop() >> 16, Color.rgb(0, 0, 0) + 16777256);
                            Class[] types = new Class[3];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            method = type.getMethod("", types);
                            cache.put(-1681062328, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break round;
                    }
                    int mixed2 = keyBuffer[swapIndex] * 32718;
                    char tableValue2 = table[position];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableValue2;
                        args[0] = mixed2;
                        Object method = cache.get(401489628);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.resolveClass((char) (android.os.Process.getGidForName("") + 24708),
                                    ViewConfiguration.getFadingEdgeLength() >> 16,
                                    40 - View.MeasureSpec.makeMeasureSpec(0, 0));
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = type.getMethod("", types);
                            cache.put(401489628, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break round;
                    }
                    // The helper's char replaces the table entry at swapIndex, and
                    // decodeState.value replaces the key char at the same index, so later rounds
                    // see both changes.
                    table[swapIndex] = charValue;
                    char current = keyBuffer[swapIndex] = decodeState.value;
                    int index = decodeState.index;
                    // Each seed is first XORed with the same 64-bit constant and then combined
                    // with the current key char and the input char. The final cast to char keeps
                    // only the low 16 bits.
                    long mixedValue = current ^ dataChars[index] ^ (seedLong ^ 0xaeaf18325588bd4eL);
                    result[index] = (char) (int) ((int) (seedInt ^ 0xaeaf18325588bd4eL) ^ mixedValue
                            ^ (char) (int) (seedChar ^ 0xaeaf18325588bd4eL));
                    decodeState.index = index + 1;
                    continue;
                }
                // Reflective failures arrive wrapped, so the cause is thrown when there is one;
                // callers then see the helper's own exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The result goes into out[0] instead of being returned; every caller reads it from
            // there and interns it.
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * 1908557730 + (-1908557724) = 6, so case 6 runs. It returns true when the list is empty or
     * holds the activity's exact runtime class name.
     */
    public static boolean isActivityAllowed(Activity activity, List prefixes) {
        return (Boolean) dispatchOp(new Object[]{activity, prefixes}, 1908557730, -1908557724, (int) System.currentTimeMillis());
    }

    /**
     * Builds JSON describing the activity: the store id, two values read through the scheduler's
     * dispatch routine, and the activity's class name under a decoded key. A JSONException is
     * logged, and the fields added so far are still returned.
     */
    public static JSONObject buildActivityJson(AdQualityCore core, Activity activity) {
        try {
            flowCounter = (flowMirror + 11) % 128;
            JSONObject activityJson = new JSONObject();
            try {
                activityJson.put(EventKeys.KEY_ONE, core.getTaskScheduler().getStoreId());
                String keyTwo = EventKeys.KEY_TWO;
                TaskScheduler scheduler = core.getTaskScheduler();
                activityJson.put(keyTwo,
                        (String) TaskScheduler.dispatch(new Object[]{scheduler}, 1514146841, -1514146841,
                        ((Integer) System.class.getMethod("", Object.class).invoke(null, scheduler))
                        .intValue()));
                String keyThree = EventKeys.KEY_THREE;
                TaskScheduler scheduler2 = core.getTaskScheduler();
                activityJson.put(keyThree,
                        (String) TaskScheduler.dispatch(new Object[]{scheduler2}, 1448382610, -1448382609,
                        ((Integer) System.class.getMethod("", Object.class).invoke(null, scheduler2))
                        .intValue()));
                char key = (char) View.resolveSize(0, 0);
                float length = PointF.length(0.0F, 0.0F);
                int offset = -1851452762 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                Object[] out = new Object[1];
                decryptString(key, "", "", offset, out);
                // getClass().getName() reports the runtime class, so a subclass appears under its
                // own name.
                activityJson.put(((String) out[0]).intern(), activity.getClass().getName());
            } catch (JSONException e) {
                // Logging only: both the tag and the message are decoded here, and the partly
                // filled object is returned below.
                float scrollFriction = ViewConfiguration.getScrollFriction();
                char key = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 30170);
                int offset = TextUtils.indexOf("", "", 0);
                Object[] out = new Object[1];
                decryptString(key, "",
                        "", offset, out);
                String tag = ((String) out[0]).intern();
                char messageKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 13129);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int messageOffset = 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                Object[] messageOut = new Object[1];
                decryptString(messageKey, "",
                        "", messageOffset, messageOut);
                AdQualityLogger.logErrorMessage(tag, ((String) messageOut[0]).intern());
            }
            int step = flowMirror + 79;
            int next = step % 128;
            flowCounter = next;
            if (step % 2 == 0) {
                throw null;
            }
            next += 43;
            flowMirror = next % 128;
            if (next % 2 != 0) {
                int trap = 14 / 0;
            }
            return activityJson;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes block-encrypted string data into out[0].
    public static void decryptStrings(int[] encryptedInts, Object[] out, int outputLength) {
        // Block decode. Each pair of ints forms a 64-bit block split into left and right halves
        // and runs through 16 Feistel rounds keyed by subkeys. The halves are then swapped and
        // XORed with subkeys[16] and subkeys[17]. Each block yields four chars, and out[0]
        // receives the first outputLength of them.
        try {
            BlockCipher block = new BlockCipher();
            char[] buf = new char[4];
            // Two chars per input int: an input of 8 ints, which is four blocks, fills 16 chars.
            char[] chars = new char[encryptedInts.length * 2];
            int[] key = keyIndices;
            Throwable failure;
            decode: {
                // keyIndices is passed entry by entry through the cached reflective transform.
                // This first transformed copy only fixes the length of subkeys.
                if (key != null) {
                    int keyLength = key.length;
                    int[] transformed = new int[keyLength];
                    decodeMirror = (decodeCounter + 61) % 128;
                    for (int idx = 0; idx < keyLength; idx++) {
                        int entry = key[idx];
                        int intValue;
                        try {
                            Object[] args = {entry};
                            Map cache = ReflectionCache.cache;
                            Object method = cache.get(-233583334);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass((char) (ExpandableListView.getPackedPositionChild(0L) + 24708),
                                        KeyEvent.getMaxKeyCode() >> 16,
                                        40 - ExpandableListView.getPackedPositionType(0L))).getMethod("", int.class);
                                cache.put(-233583334, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        transformed[idx] = intValue;
                    }
                    key = transformed;
                }
                // subkeys takes its length from the first transformed copy and its contents from a
                // second transformed pass over keyIndices.
                int keyLength = key.length;
                int[] subkeys = new int[keyLength];
                int[] key2 = keyIndices;
                if (key2 != null) {
                    int keyLength2 = key2.length;
                    int[] transformed2 = new int[keyLength2];
                    for (int idx = 0; idx < keyLength2; idx++) {
                        int entry = key2[idx];
                        int intValue;
                        try {
                            Object[] args = {entry};
                            Map cache = ReflectionCache.cache;
                            Object method = cache.get(-233583334);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass((char) (TextUtils.getCapsMode("", 0, 0) + 24707),
                                        TextUtils.getOffsetAfter("", 0), 40 - TextUtils.getCapsMode("", 0, 0)))
                                        .getMethod("", int.class);
                                cache.put(-233583334, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        transformed2[idx] = intValue;
                    }
                    key2 = transformed2;
                }
                // subkeys must hold at least 18 entries, because the rounds read subkeys[0..15]
                // and the final swap reads subkeys[16] and subkeys[17].
                System.arraycopy(key2, 0, subkeys, 0, keyLength);
                block.index = 0;
                decodeMirror = (decodeCounter + 85) % 128;
                // block.index is a position in encryptedInts. Each block reads index and index + 1
                // and writes chars from index * 2, so the layout needs index to step by two per
                // block. Nothing in this loop changes it except the helper called at the end of
                // each block.
                blocks: while (true) {
                    int blockIndex = block.index;
                    if (blockIndex < encryptedInts.length) {
                        decodeCounter = (decodeMirror + 113) % 128;
                        int firstInt = encryptedInts[blockIndex];
                        // Each int is split into a high and a low 16-bit char and then recombined,
                        // which gives back the original int. For example, 0x00010002 splits into 1
                        // and 2, and (1 << 16) + 2 = 65538.
                        char high0 = buf[0] = (char) (firstInt >> 16);
                        char low0 = buf[1] = (char) firstInt;
                        int secondInt = encryptedInts[blockIndex + 1];
                        char high1 = buf[2] = (char) (secondInt >> 16);
                        char low1 = buf[3] = (char) secondInt;
                        block.left = (high0 << 16) + low0;
                        block.right = (high1 << 16) + low1;
                        // keySchedule is applied to subkeys before the rounds and again after the
                        // block's chars are written.
                        BlockCipher.keySchedule(subkeys);
                        // Each round XORs the left half with that round's subkey, mixes it, and
                        // lets the helper combine the mix with the block. Then the halves shift:
                        // the old right becomes left and the helper's result becomes right.
                        for (int round = 0; round < 16; round++) {
                            int mixed = BlockCipher.mix(block.left ^= subkeys[round]);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = block;
                                args[2] = block;
                                args[1] = mixed;
                                args[0] = block;
                                Map cache = ReflectionCache.cache;
                                Object method = cache.get(-1385264787);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass((char) (24707
                                            - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                            -1 - TextUtils.lastIndexOf("", '0'), 40 - (KeyEvent.getMaxKeyCode() >> 16)))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    cache.put(-1385264787, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break blocks;
                            }
                            block.left = block.right;
                            block.right = intValue;
                        }
                        // After the rounds the halves swap: the new right is the old left XOR
                        // subkeys[16], and the new left is the old right XOR subkeys[17].
                        int leftValue = block.left;
                        int rightValue = block.right;
                        int newRight = leftValue ^ subkeys[16];
                        block.right = newRight;
                        int newLeft = rightValue ^ subkeys[17];
                        block.left = newLeft;
                        // Unsigned shifts split each half back into a high and a low char, and the
                        // new left is written before the new right.
                        buf[0] = (char) (newLeft >>> 16);
                        buf[1] = (char) newLeft;
                        buf[2] = (char) (newRight >>> 16);
                        buf[3] = (char) newRight;
                        BlockCipher.keySchedule(subkeys);
                        int charOffset = block.index * 2;
                        chars[charOffset] = buf[0];
                        chars[charOffset + 1] = buf[1];
                        chars[charOffset + 2] = buf[2];
                        chars[charOffset + 3] = buf[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = block;
                            args[0] = block;
                            Map cache = ReflectionCache.cache;
                            Object method = cache.get(-631312887);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass((char) (24706 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                        ExpandableListView.getPackedPositionGroup(0L),
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 40))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-631312887, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // Only outputLength chars are kept, so when the text is shorter than the
                    // decoded blocks, the trailing chars of the last block are dropped.
                    out[0] = new String(chars, 0, outputLength);
                    return;
                }
            }
            // Reached only when a reflective helper failed; the cause, when present, is thrown in
            // its place.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the decode seeds and key material; the static initializer calls it before any other
     * work.
     */
    public static void initConstants() {
        seedInt = 1435024718;
        seedLong = -5859437985723269810L;
        seedChar = '\udbf1';
        keyIndices = new int[]{};
    }

    /**
     * Static forwarder that runs processAdUnit on the given core with the same arguments.
     */
    public static void dispatchLoad(AdQualityCore core, String key, boolean enabled, boolean active, List subTypes) {
        int step = flowCounter + 123;
        flowMirror = step % 128;
        int parity = step % 2;
        core.processAdUnit(key, enabled, active, subTypes);
        if (parity != 0) {
            throw null;
        }
    }

    /**
     * When onMainThread is true, listTask is wrapped in MainThreadDispatchTask and posted with
     * post2; otherwise it is posted unchanged to the background. Any exception from posting is
     * swallowed and the method returns.
     */
    public static void sendAdEvent(ListTask listTask, boolean onMainThread) {
        int step = flowMirror + 65;
        flowCounter = step % 128;
        int parity = step % 2;
        try {
            post: {
                if (parity == 0) {
                    int trap = 76 / 0;
                    if (!onMainThread) {
                        break post;
                    }
                } else if (!onMainThread) {
                    break post;
                }
                EventReporterTasks.post2(new MainThreadDispatchTask(listTask));
                return;
            }
            EventReporterTasks.postToBackground(listTask);
        } catch (Throwable e) {
            return;
        }
        int step2 = flowMirror + 119;
        flowCounter = step2 % 128;
        if (step2 % 2 == 0) {
            throw null;
        }
    }

    // Routes to one of the operations below, selected from the two rank arguments.
    public static Object dispatchOp(Object[] args, int mixedRank, int argToARank, int methodId) {
        // The case number is mixedRank + argToARank. With m and a the two ranks, ~m | ~a is -1 -
        // (m & a), a | m is a + m - (a & m), and m | ~a is -1 - a + (m & a). In the weighted sum
        // the constants and the (m & a) terms cancel, leaving a + m. For example, 2029614914 +
        // (-2029614904) selects case 10.
        try {
            int inverted = ~argToARank;
            Object result = null;
            switch ((~mixedRank | inverted) * 824 + ((argToARank | mixedRank) * -1648 + ((mixedRank | inverted) * -824 + (argToARank * 825 + mixedRank * 1649)))) {
                // Case 1 returns the core's child environment.
                case 1:
                    {
                        AdQualityCore core = (AdQualityCore) args[0];
                        int step = flowCounter + 47;
                        flowMirror = step % 128;
                        if (step % 2 != 0) {
                            result = core.environment;
                            int trap = 25 / 0;
                            return result;
                        }
                        return core.environment;
                    }
                // Case 2 returns the JSON stored by setInfo, or null if setInfo never ran;
                // buildJson uses this case.
                case 2:
                    {
                        AdQualityCore core = (AdQualityCore) args[0];
                        int step = flowCounter + 1;
                        int next = step % 128;
                        flowMirror = next;
                        int parity = step % 2;
                        result = core.info;
                        if (parity != 0) {
                            int trap = 0 / 0;
                        }
                        next += 59;
                        flowCounter = next % 128;
                        if (next % 2 == 0) {
                            throw null;
                        }
                        return result;
                    }
                // Case 3 creates a new ActivityStateListener for the core on every call; case 8
                // passes it to the reporter for kind-0 entries.
                case 3:
                    {
                        AdQualityCore core = (AdQualityCore) args[0];
                        result = new ActivityStateListener(core);
                        int step = flowMirror + 41;
                        flowCounter = step % 128;
                        if (step % 2 == 0) {
                            int trap = 38 / 0;
                        }
                        return result;
                    }
                // Case 4 reports whether the string ends with a decoded suffix. processJson and
                // resolveClassNames use it to decide which values need class-name resolution.
                case 4:
                    {
                        String value = (String) args[0];
                        int step = flowCounter + 29;
                        flowMirror = step % 128;
                        Object suffix;
                        if (step % 2 != 0) {
                            int[] data = {};
                            int length = 79 >>> ExpandableListView.getPackedPositionType(1L);
                            Object[] out = new Object[1];
                            decryptStrings(data, out, length);
                            suffix = out[0];
                        } else {
                            int[] data = {};
                            int length = 6 - ExpandableListView.getPackedPositionType(0L);
                            Object[] out = new Object[1];
                            decryptStrings(data, out, length);
                            suffix = out[0];
                        }
                        return value.endsWith(((String) suffix).intern());
                    }
                // Case 5 forwards to sendAdEvent, then leaves the switch and returns null.
                case 5:
                    {
                        AdQualityCore core = (AdQualityCore) args[0];
                        ListTask listTask = (ListTask) args[1];
                        boolean onMainThread = (Boolean) args[2];
                        flowCounter = (flowMirror + 67) % 128;
                        sendAdEvent(listTask, onMainThread);
                        int step = flowCounter + 9;
                        flowMirror = step % 128;
                        if (step % 2 != 0) {
                            int trap = 6 / 0;
                        }
                        break;
                    }
                // Case 6, used by isActivityAllowed. A non-null list is required. An empty list
                // allows every activity; otherwise the activity's runtime class name must be an
                // exact element of the list.
                case 6:
                    {
                        Activity activity = (Activity) args[0];
                        List prefixes = (List) args[1];
                        flowCounter = (flowMirror + 45) % 128;
                        boolean allowed;
                        check: {
                            if (!prefixes.isEmpty()) {
                                int step = flowMirror + 49;
                                flowCounter = step % 128;
                                if (step % 2 == 0) {
                                    prefixes.contains(activity.getClass().getName());
                                    throw null;
                                }
                                if (!prefixes.contains(activity.getClass().getName())) {
                                    flowMirror = (flowCounter + 91) % 128;
                                    allowed = false;
                                    break check;
                                }
                            }
                            int step = flowCounter + 101;
                            flowMirror = step % 128;
                            if (step % 2 != 0) {
                                throw null;
                            }
                            allowed = true;
                        }
                        int step = flowCounter + 93;
                        flowMirror = step % 128;
                        if (step % 2 != 0) {
                            int trap = 13 / 0;
                        }
                        return allowed;
                    }
                // Case 7 builds an ActivityEventTracker2 over the core and list; case 8 wraps it
                // in a DeferredTask for kind-4 entries.
                case 7:
                    {
                        AdQualityCore core = (AdQualityCore) args[0];
                        List list = (List) args[1];
                        result = new ActivityEventTracker2(core, list);
                        flowCounter = (flowMirror + 91) % 128;
                        return result;
                    }
                // Case 8 sets up one configuration entry. The id's hashCode narrows the
                // candidates, and equals against a decoded name confirms the match and picks a
                // kind from 0 to 4. A hash hit whose string differs, or any other hash, gives -1,
                // and no tracker or sender is installed.
                case 8:
                    {
                        AdQualityCore core = (AdQualityCore) args[0];
                        AdInfo adInfo = (AdInfo) args[1];
                        // getId must not return null, because hashCode is called on it directly.
                        String id = adInfo.getId();
                        int kind;
                        // Switching on hashCode first means each call decodes only the one
                        // candidate name whose hash matches.
                        switch (id.hashCode()) {
                            case -1825565413:
                                {
                                    int[] data = {};
                                    int length = (android.os.Process.myPid() >> 22) + 17;
                                    Object[] out = new Object[1];
                                    decryptStrings(data, out, length);
                                    if (id.equals(((String) out[0]).intern())) {
                                        int step = flowMirror + 123;
                                        flowCounter = step % 128;
                                        if (step % 2 == 0) {
                                            kind = 5;
                                            break;
                                        }
                                        kind = 3;
                                        break;
                                    }
                                    kind = -1;
                                    break;
                                }
                            case -1655966961:
                                {
                                    int[] data = {};
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int length = 9 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                    Object[] out = new Object[1];
                                    decryptStrings(data, out, length);
                                    if (id.equals(((String) out[0]).intern())) {
                                        kind = 0;
                                        break;
                                    }
                                    kind = -1;
                                    break;
                                }
                            case -787751952:
                                {
                                    char key = (char) (31604 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                    int offset = TextUtils.indexOf("", '0', 0) + 1;
                                    Object[] out = new Object[1];
                                    decryptString(key, "", "", offset, out);
                                    if (id.equals(((String) out[0]).intern())) {
                                        kind = 2;
                                        break;
                                    }
                                    kind = -1;
                                    break;
                                }
                            case 3619493:
                                {
                                    char key = (char) (33111 - android.os.Process.getGidForName(""));
                                    int offset = ViewConfiguration.getKeyRepeatDelay() >> 16;
                                    Object[] out = new Object[1];
                                    decryptString(key, "", "", offset, out);
                                    if (id.equals(((String) out[0]).intern())) {
                                        kind = 1;
                                        break;
                                    }
                                    kind = -1;
                                    break;
                                }
                            case 1144592183:
                                {
                                    int[] data = {};
                                    int length = 8 - Gravity.getAbsoluteGravity(0, 0);
                                    Object[] out = new Object[1];
                                    decryptStrings(data, out, length);
                                    if (id.equals(((String) out[0]).intern())) {
                                        flowCounter = (flowMirror + 119) % 128;
                                        kind = 4;
                                        break;
                                    }
                                    kind = -1;
                                    break;
                                }
                            default:
                                kind = -1;
                                break;
                        }
                        // Kind 4 installs a deferred tracker, and kind 3 installs the activity
                        // lifecycle dispatcher once. Kinds 2 and 1 send extras to the event
                        // reporter with different listeners, and kind 0, handled after this chain,
                        // uses the web view path. Kinds 0, 1 and 2 then forward a decoded event to
                        // case 10.
                        if (kind != 0) {
                            if (kind != 1) {
                                if (kind != 2) {
                                    if (kind != 3) {
                                        if (kind == 4) {
                                            // 1981334962 - 1981334955 = 7, so case 7 builds the
                                            // tracker from the entry's names after class-name
                                            // resolution. The new DeferredTask replaces any
                                            // earlier one.
                                            JsonListenerTask listenerTask = (JsonListenerTask) dispatchOp(new Object[]{core, core.resolveClassNames(adInfo.getEntries())}, 1981334962,
                                                    -1981334955,
                                                    ((Integer) System.class.getMethod("", Object.class)
                                                    .invoke(null, core)).intValue());
                                            core.deferredTask = new DeferredTask(listenerTask);
                                        }
                                    } else if (core.activityLifecycleDispatcher == null) {
                                        ArrayList classNames = core.resolveClassNames(adInfo.getEntries());
                                        ActivityLifecycleDispatcher dispatcher = new ActivityLifecycleDispatcher(core, classNames);
                                        flowMirror = (flowCounter + 101) % 128;
                                        core.activityLifecycleDispatcher = dispatcher;
                                        // The dispatcher is stored on the core before the shared
                                        // ActivityHolder starts tracking it.
                                        ActivityHolder.getInstance().track(core.activityLifecycleDispatcher);
                                        break;
                                    }
                                    int step = flowMirror + 121;
                                    flowCounter = step % 128;
                                    if (step % 2 == 0) {
                                        throw null;
                                    }
                                    break;
                                }
                                // Kind 2. processJson returns null when a class name cannot be
                                // resolved; then nothing is sent, but case 10 is still called
                                // below.
                                int step = flowCounter + 53;
                                flowMirror = step % 128;
                                send: {
                                    JSONObject extras;
                                    if (step % 2 != 0) {
                                        extras = core.processJson(adInfo.getExtras());
                                        int trap = 66 / 0;
                                        if (extras == null) {
                                            break send;
                                        }
                                    } else {
                                        extras = core.processJson(adInfo.getExtras());
                                        if (extras == null) {
                                            break send;
                                        }
                                    }
                                    // Two bridges differing only by their flag are handed to
                                    // CallbackD, flagged one first and plain one second.
                                    WebEventBridge plainBridge = new WebEventBridge(core, false);
                                    flowCounter = (flowMirror + 109) % 128;
                                    WebEventBridge flaggedBridge = new WebEventBridge(core, true);
                                    flowMirror = ((flowCounter = (flowMirror + 109) % 128) + 69) % 128;
                                    CallbackD callback = new CallbackD(core, flaggedBridge, plainBridge);
                                    EventReporter reporter = core.eventReporter;
                                    // EventReporter's own dispatch routine receives the reporter,
                                    // the processed extras and the callback.
                                    EventReporter.dispatchTask(new Object[]{reporter, extras, callback}, -296151734, 296151735,
                                            (Integer) System.class.getMethod("", Object.class)
                                            .invoke(null, reporter));
                                    int next = flowMirror + 61;
                                    int nextMirror = next % 128;
                                    flowCounter = nextMirror;
                                    if (next % 2 == 0) {
                                        throw null;
                                    }
                                    nextMirror += 99;
                                    flowMirror = nextMirror % 128;
                                }
                                char key = (char) (ExpandableListView.getPackedPositionType(0L) + 31604);
                                float maxVolume = AudioTrack.getMaxVolume();
                                int offset = 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                Object[] out = new Object[1];
                                decryptString(key, "", "", offset, out);
                                // 2029614914 - 2029614904 = 10, so case 10 forwards signals for
                                // this entry under a decoded event name.
                                dispatchOp(new Object[]{core, ((String) out[0]).intern(), adInfo}, 2029614914, -2029614904,
                                        ((Integer) System.class.getMethod("", Object.class)
                                        .invoke(null, core)).intValue());
                                break;
                            }
                            // Kind 1. A non-empty title that names a provider sends extras with a
                            // ViewVisibilityCheck; a non-empty title with no provider only logs an
                            // error; an empty title uses the default send. Every outcome then
                            // calls case 10.
                            JSONObject extras = core.processJson(adInfo.getExtras());
                            send: {
                                if (extras != null) {
                                    int step = flowMirror + 1;
                                    flowCounter = step % 128;
                                    int parity = step % 2;
                                    EventReporter reporter = core.eventReporter;
                                    VideoEventViewHolder first;
                                    VideoEventViewHolder second;
                                    fallback: {
                                        String title;
                                        if (parity == 0) {
                                            title = adInfo.getTitle();
                                            first = core.createViewHolder(false);
                                            second = core.createViewHolder(true);
                                            if (TextUtils.isEmpty(title)) {
                                                break fallback;
                                            }
                                        } else {
                                            title = adInfo.getTitle();
                                            // On this branch first holds the flagged holder.
                                            // createTrackingListener(second, first) swaps its
                                            // arguments back, so TrackingListener receives (core,
                                            // flagged holder, plain holder).
                                            first = core.createViewHolder(true);
                                            second = core.createViewHolder(false);
                                            if (!!TextUtils.isEmpty(title)) {
                                                break fallback;
                                            }
                                        }
                                        ProviderConfig handler = core.findHandler(title);
                                        if (handler != null) {
                                            ViewVisibilityCheck visibilityCheck = new ViewVisibilityCheck(core, handler);
                                            int next = flowMirror + 5;
                                            flowCounter = next % 128;
                                            if (next % 2 == 0) {
                                                reporter.sendWithListener(extras, core.createTrackingListener(second, first), visibilityCheck);
                                                throw null;
                                            }
                                            reporter.sendWithListener(extras, core.createTrackingListener(second, first), visibilityCheck);
                                            break send;
                                        }
                                        // No provider matches the title, so an error naming it is
                                        // logged under the buildKey tag and nothing is sent for
                                        // this entry.
                                        String tag = core.buildKey();
                                        StringBuilder builder = new StringBuilder();
                                        int[] data = {};
                                        int length = 22 - TextUtils.getOffsetAfter("", 0);
                                        Object[] out = new Object[1];
                                        decryptStrings(data, out, length);
                                        StringBuilder message = builder.append(((String) out[0]).intern()).append(title);
                                        int[] suffixData = {};
                                        int suffixLength = 10 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                        Object[] suffixOut = new Object[1];
                                        decryptStrings(suffixData, suffixOut, suffixLength);
                                        LogHelper.logError(tag, message.append(((String) suffixOut[0]).intern()).toString(), null);
                                        int next = flowCounter + 105;
                                        flowMirror = next % 128;
                                        if (next % 2 != 0) {
                                            throw null;
                                        }
                                        break send;
                                    }
                                    int next = flowCounter + 65;
                                    flowMirror = next % 128;
                                    if (next % 2 != 0) {
                                        reporter.sendDefault(extras, core.createTrackingListener(second, first));
                                        throw null;
                                    }
                                    reporter.sendDefault(extras, core.createTrackingListener(second, first));
                                }
                            }
                            char key = (char) (TextUtils.lastIndexOf("", '0', 0) + 33113);
                            int offset = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                            Object[] out = new Object[1];
                            decryptString(key, "", "", offset, out);
                            dispatchOp(new Object[]{core, ((String) out[0]).intern(), adInfo}, 2029614914, -2029614904,
                                    ((Integer) System.class.getMethod("", Object.class)
                                    .invoke(null, core)).intValue());
                            break;
                        }
                        // Kind 0. Processed extras, if any, go to the reporter with a tee listener
                        // over two web view bridges and a fresh ActivityStateListener from case 3.
                        // When the description names a provider, a WebViewFetcher is added;
                        // otherwise the fetcher is null.
                        int step = flowMirror + 71;
                        flowCounter = step % 128;
                        if (step % 2 == 0) {
                            core.processJson(adInfo.getExtras());
                            throw null;
                        }
                        JSONObject extras = core.processJson(adInfo.getExtras());
                        if (extras != null) {
                            flowCounter = (flowMirror + 13) % 128;
                            String description = adInfo.getDescription();
                            WebViewFetcher fetcher;
                            if (!TextUtils.isEmpty(description)) {
                                ProviderConfig handler = core.findHandler(description);
                                if (handler != null) {
                                    fetcher = new WebViewFetcher(core, handler, description);
                                    flowCounter = (flowMirror + 89) % 128;
                                } else {
                                    // An unmatched description is logged, and the entry is still
                                    // sent, without a fetcher.
                                    String tag = core.buildKey();
                                    StringBuilder builder = new StringBuilder();
                                    int[] data = {};
                                    int length = TextUtils.getCapsMode("", 0, 0) + 22;
                                    Object[] out = new Object[1];
                                    decryptStrings(data, out, length);
                                    StringBuilder message = builder.append(((String) out[0]).intern()).append(description);
                                    int[] suffixData = {};
                                    int suffixLength = 10 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    Object[] suffixOut = new Object[1];
                                    decryptStrings(suffixData, suffixOut, suffixLength);
                                    LogHelper.logError(tag, message.append(((String) suffixOut[0]).intern()).toString(), null);
                                    fetcher = null;
                                }
                            } else {
                                fetcher = null;
                            }
                            WebViewEventBridge plainBridge = new WebViewEventBridge(core, false);
                            flowCounter = (flowMirror + 71) % 128;
                            WebViewEventBridge flaggedBridge = new WebViewEventBridge(core, true);
                            flowMirror = ((flowCounter = (flowMirror + 71) % 128) + 61) % 128;
                            TeeWebViewListener listener = new TeeWebViewListener(core, flaggedBridge, plainBridge);
                            // 32380699 - 32380696 = 3, so case 3 returns a new
                            // ActivityStateListener for this core.
                            ActivityCallbacks callbacks = (ActivityCallbacks) dispatchOp(new Object[]{core}, 32380699, -32380696,
                                    ((Integer) System.class.getMethod("", Object.class)
                                    .invoke(null, core)).intValue());
                            EventReporter reporter = core.eventReporter;
                            EventReporter.dispatchTask(new Object[]{reporter, extras, listener, callbacks, fetcher}, -660693322, 660693322,
                                    (Integer) System.class.getMethod("", Object.class).invoke(null, reporter));
                            int next = flowMirror + 23;
                            flowCounter = next % 128;
                            if (next % 2 == 0) {
                                throw null;
                            }
                        }
                        // This runs even when extras was null, so case 10 is always called for
                        // kind-0 entries; case 10 reads and processes the entry's extras again
                        // itself.
                        int[] data = {};
                        int length = 7 - TextUtils.lastIndexOf("", '0', 0);
                        Object[] out = new Object[1];
                        decryptStrings(data, out, length);
                        Object[] trackArgs = {core, ((String) out[0]).intern(), adInfo};
                        int methodKey = (Integer) System.class.getMethod("", Object.class)
                                .invoke(null, core);
                        try {
                            dispatchOp(trackArgs, 2029614914, -2029614904, methodKey);
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                // Case 9 builds a fresh info JSON with buildInfoJson and merges delta into it;
                // handleMessage copies the result before routing it.
                case 9:
                    {
                        AdQualityCore core = (AdQualityCore) args[0];
                        JSONObject delta = (JSONObject) args[1];
                        int step = flowCounter + 29;
                        flowMirror = step % 128;
                        JSONObject copy;
                        if (step % 2 != 0) {
                            copy = core.buildInfoJson();
                            result = copy;
                            JsonUtils.mergeWithFlag(copy, delta);
                            int trap = 76 / 0;
                            return result;
                        }
                        copy = core.buildInfoJson();
                        result = copy;
                        JsonUtils.mergeWithFlag(copy, delta);
                        return result;
                    }
                // Case 10 always returns null. It reprocesses the entry's extras and, only when
                // they hold a decoded marker key, parses a SignalParser and picks a target string
                // whose key depends on the event. The signal goes to SignalHub only when the
                // parser is non-null, and the target may be null.
                case 10:
                    {
                        AdQualityCore core = (AdQualityCore) args[0];
                        String event = (String) args[1];
                        AdInfo adInfo = (AdInfo) args[2];
                        int step = flowMirror + 101;
                        flowCounter = step % 128;
                        JSONObject extras;
                        if (step % 2 == 0) {
                            extras = core.processJson(adInfo.getExtras());
                            int trap = 15 / 0;
                            if (extras == null) {
                                return result;
                            }
                        } else {
                            extras = core.processJson(adInfo.getExtras());
                            if (extras == null) {
                                return result;
                            }
                        }
                        char key = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 7626);
                        int offset = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                        Object[] out = new Object[1];
                        decryptString(key, "",
                                "", offset, out);
                        if (extras.has(((String) out[0]).intern())) {
                            flowMirror = (flowCounter + 37) % 128;
                            char parserKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 7626);
                            int parserOffset = MotionEvent.axisFromString("") + 1;
                            Object[] parserOut = new Object[1];
                            decryptString(parserKey, "",
                                    "", parserOffset, parserOut);
                            SignalHub.SignalParser parser = SignalHub.SignalParser.parse(extras.optString(((String) parserOut[0]).intern(), null));
                            flowMirror = (flowCounter + 53) % 128;
                            // Same hash-then-equals matching as case 8; an event that matches none
                            // of the names gives kind -1 and a null target.
                            int hashCode = event.hashCode();
                            int kind;
                            if (hashCode != -1655966961) {
                                if (hashCode != -787751952) {
                                    if (hashCode == 3619493) {
                                        char kindKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 33112);
                                        int kindOffset = ViewConfiguration.getEdgeSlop() >> 16;
                                        Object[] kindOut = new Object[1];
                                        decryptString(kindKey, "", "", kindOffset, kindOut);
                                        if (event.equals(((String) kindOut[0]).intern())) {
                                            int next = flowMirror + 113;
                                            flowCounter = next % 128;
                                            if (next % 2 == 0) {
                                                kind = 0;
                                            } else {
                                                kind = 1;
                                            }
                                        } else {
                                            kind = -1;
                                        }
                                    } else {
                                        kind = -1;
                                    }
                                } else {
                                    char kindKey = (char) (Color.blue(0) + 31604);
                                    int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                                    Object[] kindOut = new Object[1];
                                    decryptString(kindKey, "", "",
                                            absoluteGravity, kindOut);
                                    if (event.equals(((String) kindOut[0]).intern())) {
                                        int next = flowCounter + 45;
                                        flowMirror = next % 128;
                                        if (next % 2 != 0) {
                                            kind = 4;
                                        } else {
                                            kind = 2;
                                        }
                                    } else {
                                        kind = -1;
                                    }
                                }
                            } else {
                                int[] data = {};
                                int length = Color.red(0) + 8;
                                Object[] kindOut = new Object[1];
                                decryptStrings(data, kindOut, length);
                                if (event.equals(((String) kindOut[0]).intern())) {
                                    flowMirror = (flowCounter + 119) % 128;
                                    kind = 0;
                                } else {
                                    kind = -1;
                                }
                            }
                            String target;
                            if (kind != 0) {
                                if (kind != 1) {
                                    if (kind != 2) {
                                        target = null;
                                    } else {
                                        int[] data = {};
                                        int length = -16777203 - Color.rgb(0, 0, 0);
                                        Object[] targetOut = new Object[1];
                                        decryptStrings(data, targetOut, length);
                                        target = extras.optString(((String) targetOut[0]).intern(), null);
                                        int next = flowCounter + 61;
                                        flowMirror = next % 128;
                                        if (next % 2 != 0) {
                                            throw null;
                                        }
                                    }
                                } else {
                                    int[] data = {};
                                    int length = 14 - ImageFormat.getBitsPerPixel(0);
                                    Object[] targetOut = new Object[1];
                                    decryptStrings(data, targetOut, length);
                                    target = extras.optString(((String) targetOut[0]).intern(), null);
                                }
                            } else {
                                char targetKey = (char) (32207 - TextUtils.getTrimmedLength(""));
                                int targetOffset = TextUtils.lastIndexOf("", '0', 0) + 1;
                                Object[] targetOut = new Object[1];
                                decryptString(targetKey, "",
                                        "", targetOffset, targetOut);
                                target = extras.optString(((String) targetOut[0]).intern(), null);
                            }
                            // A null parser skips sending, even when a target was found.
                            if (parser != null) {
                                flowCounter = (flowMirror + 97) % 128;
                                SignalHub.getInstance().send(target, parser);
                                return result;
                            }
                        }
                        return result;
                    }
                // Default case: prefixes name with a decoded string and hands the result to
                // handleEvent with the given list.
                default:
                    {
                        AdQualityCore core = (AdQualityCore) args[0];
                        String name = (String) args[1];
                        List list = (List) args[2];
                        StringBuilder builder = new StringBuilder();
                        int[] data = {};
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 15;
                        Object[] out = new Object[1];
                        decryptStrings(data, out, length);
                        core.handleEvent(builder.append(((String) out[0]).intern()).append(name).toString(), list);
                        int step = flowCounter + 25;
                        flowMirror = step % 128;
                        if (step % 2 != 0) {
                            throw null;
                        }
                        return result;
                    }
            }
            // Reached after case 5 and case 8, which break out of the switch instead of returning.
            return null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The arguments are swapped on the way in, so TrackingListener receives (this, second, first).
     */
    public final TrackingListener createTrackingListener(VideoEventViewHolder first, VideoEventViewHolder second) {
        flowMirror = (flowCounter + 51) % 128;
        return new TrackingListener(this, second, first);
    }

    /**
     * Rewrites data in place and returns it, or returns null when a string value needs class
     * resolution and cannot be resolved. When a decoded flag is true, the scheduler's providerInfo
     * may replace one key with the token plus its fourth value and add a boolean marker. Then each
     * string value passing case 4 is replaced by its resolved class name, and each array by its
     * resolved list.
     */
    public final JSONObject processJson(JSONObject data) {
        int[] tokenData = {};
        int tokenLength = 8 - TextUtils.indexOf("", "", 0, 0);
        Object[] tokenOut = new Object[1];
        decryptStrings(tokenData, tokenOut, tokenLength);
        // optString returns an empty string when the key is absent, so token is never null when it
        // is concatenated below.
        String token = data.optString(((String) tokenOut[0]).intern());
        int[] removeData = {};
        int removeLength = (ViewConfiguration.getEdgeSlop() >> 16) + 8;
        Object[] removeOut = new Object[1];
        decryptStrings(removeData, removeOut, removeLength);
        data.remove(((String) removeOut[0]).intern());
        int[] flagData = {};
        int flagLength = TextUtils.getOffsetBefore("", 0) + 8;
        Object[] flagOut = new Object[1];
        decryptStrings(flagData, flagOut, flagLength);
        if (!!data.optBoolean(((String) flagOut[0]).intern())) {
            flowMirror = (flowCounter + 35) % 128;
            TaskScheduler scheduler = getTaskScheduler();
            ProviderInfo providerInfo;
            // providerInfo is read while holding the scheduler's monitor, and the scheduler's own
            // counters are advanced under the same lock.
            synchronized (scheduler) {
                int step = TaskScheduler.flowCounter + 5;
                int next = step % 128;
                TaskScheduler.flowMirror = next;
                if (step % 2 == 0) {
                    providerInfo = scheduler.providerInfo;
                    try {
                        int trap = 69 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    providerInfo = scheduler.providerInfo;
                }
                next += 73;
                TaskScheduler.flowCounter = next % 128;
            }
            int step = flowMirror + 1;
            flowCounter = step % 128;
            if (step % 2 == 0) {
                int trap = 22 / 0;
            }
            // With no providerInfo the key rewriting is skipped, and only the class-name
            // resolution below runs.
            if (providerInfo != null) {
                suffix: {
                    if (!TextUtils.isEmpty(providerInfo.getFourthValue())) {
                        int[] oldKeyData = {};
                        int oldKeyLength = 8 - ExpandableListView.getPackedPositionGroup(0L);
                        Object[] oldKeyOut = new Object[1];
                        decryptStrings(oldKeyData, oldKeyOut, oldKeyLength);
                        data.remove(((String) oldKeyOut[0]).intern());
                        try {
                            int[] newKeyData = {};
                            int newKeyLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 10;
                            Object[] newKeyOut = new Object[1];
                            decryptStrings(newKeyData, newKeyOut, newKeyLength);
                            // The new value is the token followed by the fourth value; when the
                            // token's key was absent, it is just the fourth value.
                            data.put(((String) newKeyOut[0]).intern(),
                                    new StringBuilder().append(token).append(providerInfo.getFourthValue()).toString());
                        } catch (JSONException e) {
                            break suffix;
                        }
                        flowMirror = (flowCounter + 13) % 128;
                    }
                }
                if (providerInfo.isEnabled()) {
                    try {
                        char key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        int offset = KeyEvent.getMaxKeyCode() >> 16;
                        Object[] out = new Object[1];
                        decryptString(key, "", "",
                                offset, out);
                        // A JSONException here is ignored, so the marker is simply not added.
                        data.put(((String) out[0]).intern(), true);
                    } catch (JSONException e) {}
                }
            }
        }
        // Values for existing keys are replaced while iterating keys(); no key is added or removed
        // inside this loop.
        Iterator<String> iterator = data.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            flowCounter = (flowMirror + 67) % 128;
            Object value = data.opt(key);
            if (value instanceof String) {
                String name = (String) value;
                // -1476149875 + 1476149879 = 4, so case 4 tests the value's suffix.
                if ((Boolean) dispatchOp(new Object[]{name}, -1476149875, 1476149879, (int) System.currentTimeMillis())) {
                    String resolved = resolveClassName(name);
                    // One unresolvable name ends the whole method with null after an info log.
                    // Entries already rewritten earlier in the loop stay rewritten in data.
                    if (resolved == null) {
                        String tag = buildKey();
                        StringBuilder builder = new StringBuilder();
                        int[] messageData = {};
                        float minVolume = AudioTrack.getMinVolume();
                        int messageLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 6;
                        Object[] messageOut = new Object[1];
                        decryptStrings(messageData, messageOut, messageLength);
                        StringBuilder message = builder.append(((String) messageOut[0]).intern()).append(name);
                        int[] suffixData = {};
                        int suffixLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 36;
                        Object[] suffixOut = new Object[1];
                        decryptStrings(suffixData, suffixOut, suffixLength);
                        LogHelper.logInfo(tag, message.append(((String) suffixOut[0]).intern()).toString());
                        int step = flowMirror + 11;
                        int next = step % 128;
                        flowCounter = next;
                        if (step % 2 == 0) {
                            throw null;
                        }
                        next += 19;
                        flowMirror = next % 128;
                        return null;
                    }
                    try {
                        // If the put fails, the original string stays in place.
                        data.put(key, resolved);
                    } catch (JSONException e) {
                    }
                } else {
                    flowCounter = (flowMirror + 91) % 128;
                }
            } else if (value instanceof JSONArray) {
                try {
                    // Arrays are converted to string lists and resolved; unresolvable names are
                    // dropped instead of failing the call.
                    ArrayList resolved = resolveClassNames(JsonUtils.toStringList((JSONArray) value));
                    data.put(key, new JSONArray(resolved));
                } catch (JSONException e) {
                }
            }
        }
        return data;
    }

    /**
     * Looks up a rule by lookupName and then its handler by the rule's name. handler.resolve runs
     * only when both exist, enabled equals rule.isEnabled() and active equals rule.isActive(). A
     * missing rule or mismatched flag returns silently, a missing handler logs an error, and any
     * exception is logged with lookupName instead of propagating.
     */
    public final void processAdUnit(String lookupName, boolean enabled, boolean active, List subTypes) {
        ScopeChain chain = this.scopeChain;
        flowCounter = (flowMirror + 43) % 128;
        Throwable failure;
        failed: {
            skip: {
                RuleModel rule;
                ProviderConfig handler;
                try {
                    rule = chain.findVariable(lookupName);
                    if (rule == null) {
                        break skip;
                    }
                    handler = chain.findFunction(rule.getName());
                    if (handler == null) {
                        String tag = buildKey();
                        StringBuilder builder = new StringBuilder();
                        int[] data = {};
                        int length = Color.green(0) + 22;
                        Object[] out = new Object[1];
                        decryptStrings(data, out, length);
                        StringBuilder message = builder.append(((String) out[0]).intern()).append(rule.getName());
                        int[] suffixData = {};
                        int suffixLength = KeyEvent.keyCodeFromString("") + 10;
                        Object[] suffixOut = new Object[1];
                        decryptStrings(suffixData, suffixOut, suffixLength);
                        LogHelper.logError(tag, message.append(((String) suffixOut[0]).intern()).toString(), null);
                        break skip;
                    }
                    if (enabled != rule.isEnabled()) {
                        break skip;
                    }
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                int step = flowMirror + 101;
                flowCounter = step % 128;
                int parity = step % 2;
                try {
                    if (parity == 0) {
                        rule.isActive();
                        throw null;
                    }
                    if (active == rule.isActive()) {
                        // When debug is on, the lookup name is logged under the buildKey tag
                        // before resolving.
                        if (AdController.getInstance().isDebugEnabled()) {
                            LogHelper.logInfo(buildKey(), lookupName);
                        }
                        // The handler receives this core's child environment, not the parent env
                        // given to the constructor.
                        handler.resolve(environment, this, subTypes);
                        return;
                    }
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
            }
            return;
        }
        // Only exceptions reach this point; the throwable is passed to the logger together with
        // the lookup name.
        String tag = buildKey();
        StringBuilder builder = new StringBuilder();
        int[] data = {};
        int length = 20 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] out = new Object[1];
        decryptStrings(data, out, length);
        LogHelper.logError(tag, builder.append(((String) out[0]).intern()).append(lookupName).toString(), failure);
    }

    /**
     * Builds a new list. Names passing case 4's suffix test are replaced by their resolved class
     * names, or dropped when unresolved; all other names are copied unchanged. For example, given
     * an unresolvable suffixed name and a plain name, only the plain name is returned.
     */
    public final ArrayList resolveClassNames(List names) {
        ArrayList list = new ArrayList<>();
        Iterator iterator = names.iterator();
        while (iterator.hasNext()) {
            flowMirror = (flowCounter + 83) % 128;
            String name = (String) iterator.next();
            if ((Boolean) dispatchOp(new Object[]{name}, -1476149875, 1476149879, (int) System.currentTimeMillis())) {
                String resolved = resolveClassName(name);
                if (resolved != null) {
                    list.add(resolved);
                }
                continue;
            }
            list.add(name);
        }
        int step = flowCounter + 117;
        flowMirror = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return list;
    }

    /**
     * Creates a holder bound to this core with the given flag; case 8 creates one flagged and one
     * plain holder for each kind-1 entry.
     */
    public final VideoEventViewHolder createViewHolder(boolean enabled) {
        VideoEventViewHolder holder = new VideoEventViewHolder(this, enabled);
        int step = flowCounter + 57;
        flowMirror = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return holder;
    }

    /**
     * Passes className through TextUtil.trimSuffix with a decoded suffix and asks the resolver for
     * a class. Returns that class's getName(), or null when the resolver finds none.
     */
    public final String resolveClassName(String className) {
        flowCounter = (flowMirror + 45) % 128;
        ReflectiveResolver router = getRouter();
        int[] data = {};
        int length = TextUtils.indexOf("", "") + 6;
        Object[] out = new Object[1];
        decryptStrings(data, out, length);
        Class type = router.lookupClass(TextUtil.trimSuffix(className, ((String) out[0]).intern()));
        if (type != null) {
            String name = type.getName();
            int step = flowMirror + 73;
            flowCounter = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return name;
        }
        return null;
    }

    /**
     * Delivers one event on three paths: ResultListenerTask off the main thread, CoreNotifyTask on
     * the main thread, and ListTaskOp through sendAdEvent with onMainThread true, which wraps it
     * in MainThreadDispatchTask.
     */
    public final void handleEvent(String type, List subTypes) {
        EventReporterTasks.runOffMainThread(new ResultListenerTask(this, type, subTypes));
        EventReporterTasks.runOnMainThread(new CoreNotifyTask(this, type, subTypes));
        sendAdEvent(new ListTaskOp(this, type, subTypes), true);
        int step = flowCounter + 27;
        flowMirror = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    public final Environment getEnvironment() {
        int step = (flowCounter = (flowMirror + 105) % 128) + 9;
        flowMirror = step % 128;
        int parity = step % 2;
        Environment environment = this.environment;
        if (parity != 0) {
            int trap = 54 / 0;
        }
        return environment;
    }

    /**
     * Returns the invoker created in the constructor, typed as CallbackHandler.
     */
    public final CallbackHandler getCallbackInvoker() {
        int step = flowMirror + 13;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return callbackInvoker;
    }

    /**
     * Log tag used throughout the class: the store name, then a decoded separator, then the scope
     * chain's name.
     */
    public final String buildKey() {
        StringBuilder builder = new StringBuilder().append(getTaskScheduler().getStoreName());
        int[] data = {-707796887, 1679449206};
        int length = 1 - Drawable.resolveOpacity(0, 0);
        Object[] out = new Object[1];
        decryptStrings(data, out, length);
        String key = builder.append(((String) out[0]).intern()).append(getScopeChain().getName()).toString();
        int step = flowCounter + 105;
        flowMirror = step % 128;
        if (step % 2 != 0) {
            int trap = 93 / 0;
        }
        return key;
    }

    /**
     * Builds a fresh JSON with the store id and two values from the scheduler's dispatch routine.
     * A JSONException is logged with its message and the fields added so far are returned;
     * reflective failures propagate as declared.
     */
    public final JSONObject buildInfoJson() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        JSONObject json = new JSONObject();
        try {
            json.put(EventKeys.KEY_ONE, getTaskScheduler().getStoreId());
            String keyThree = EventKeys.KEY_THREE;
            TaskScheduler scheduler = getTaskScheduler();
            json.put(keyThree,
                    (String) TaskScheduler.dispatch(new Object[]{scheduler}, 1448382610, -1448382609,
                    ((Integer) System.class.getMethod("", Object.class).invoke(null, scheduler)).intValue()));
            String keyTwo = EventKeys.KEY_TWO;
            TaskScheduler scheduler2 = getTaskScheduler();
            json.put(keyTwo,
                    (String) TaskScheduler.dispatch(new Object[]{scheduler2}, 1514146841, -1514146841,
                    ((Integer) System.class.getMethod("", Object.class).invoke(null, scheduler2)).intValue()));
        } catch (JSONException e) {
            char key = (char) (Color.argb(0, 0, 0, 0) + 30171);
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            int offset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1;
            Object[] out = new Object[1];
            decryptString(key, "",
                    "", offset, out);
            String tag = ((String) out[0]).intern();
            StringBuilder builder = new StringBuilder();
            char messageKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 43122);
            int messageOffset = 801409280 - TextUtils.indexOf("", '0', 0, 0);
            Object[] messageOut = new Object[1];
            decryptString(messageKey, "",
                    "", messageOffset, messageOut);
            AdQualityLogger.logErrorMessage(tag, builder.append(((String) messageOut[0]).intern()).append(e.getLocalizedMessage()).toString());
            flowCounter = (flowMirror + 75) % 128;
            return json;
        }
        flowCounter = (flowMirror + 65) % 128;
        flowCounter = (flowMirror + 75) % 128;
        return json;
    }

    public final ConnectorStore getConnectorStore() {
        int step = flowMirror + 123;
        int next = step % 128;
        flowCounter = next;
        if (step % 2 == 0) {
            throw null;
        }
        next += 5;
        flowMirror = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return connectorStore;
    }

    /**
     * Returns the application context held by the task scheduler.
     */
    public final Context getContext() {
        int step = flowMirror + 37;
        flowCounter = step % 128;
        Context context;
        if (step % 2 == 0) {
            context = getTaskScheduler().getAppContext();
            int trap = 8 / 0;
        } else {
            context = getTaskScheduler().getAppContext();
        }
        flowCounter = (flowMirror + 9) % 128;
        return context;
    }

    public final TaskScheduler getTaskScheduler() {
        int step = flowMirror + 105;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return taskScheduler;
    }

    public final ScopeChain getScopeChain() {
        int step = (flowCounter = (flowMirror + 37) % 128) + 53;
        flowMirror = step % 128;
        int parity = step % 2;
        ScopeChain chain = this.scopeChain;
        if (parity != 0) {
            int trap = 25 / 0;
        }
        return chain;
    }

    /**
     * -532006976 + 532006978 = 2, so this returns the JSON stored by setInfo through case 2, or
     * null before setInfo.
     */
    public final JSONObject buildJson() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (JSONObject) dispatchOp(new Object[]{this}, -532006976, 532006978,
                ((Integer) System.class.getMethod("", Object.class).invoke(null, this)).intValue());
    }

    /**
     * Replaces info with the result of JsonUtils.copyAndStrip(data, true); buildJson later returns
     * that value.
     */
    public final void setInfo(JSONObject data) {
        flowCounter = (flowMirror + 59) % 128;
        info = JsonUtils.copyAndStrip(data, true);
        flowMirror = (flowCounter + 105) % 128;
    }

    /**
     * Passes handler to the session tracker through AdEventDispatcher's dispatch routine.
     */
    public final void dispatchHandler(AdEventHandler handler) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int step = flowCounter + 121;
        flowMirror = step % 128;
        int parity = step % 2;
        TaskScheduler scheduler = this.taskScheduler;
        if (parity != 0) {
            AdEventDispatcher dispatcher = scheduler.getSessionTracker();
            AdEventDispatcher.dispatch(new Object[]{dispatcher, handler}, -1967869994, 1967869996,
                    ((Integer) System.class.getMethod("", Object.class).invoke(null, dispatcher)).intValue());
            int trap = 32 / 0;
        } else {
            AdEventDispatcher dispatcher = scheduler.getSessionTracker();
            AdEventDispatcher.dispatch(new Object[]{dispatcher, handler}, -1967869994, 1967869996,
                    ((Integer) System.class.getMethod("", Object.class).invoke(null, dispatcher)).intValue());
        }
    }

    /**
     * Routes an ad message. Two decoded event names first tell the session tracker that an ad was
     * displayed or closed. Then, for each EventKeys constant, a copy of the info JSON merged with
     * data goes to the matching tracker method, and any other event is posted with the original
     * data. A displayed or closed event also continues to that routing.
     */
    public final void handleMessage(String event, JSONObject data) {
        try {
            flowCounter = (flowMirror + 67) % 128;
            char key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
            int offset = ViewConfiguration.getEdgeSlop() >> 16;
            Object[] out = new Object[1];
            decryptString(key, "", "",
                    offset, out);
            // The closed check runs only when the displayed name did not match, so at most one of
            // the two notifications fires.
            boolean displayed = event.equals(((String) out[0]).intern());
            TaskScheduler scheduler = this.taskScheduler;
            if (displayed) {
                scheduler.getSessionTracker().notifyAdDisplayed(data);
            } else {
                float maxVolume = AudioTrack.getMaxVolume();
                char closedKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                int closedOffset = 474574526 - TextUtils.getTrimmedLength("");
                Object[] closedOut = new Object[1];
                decryptString(closedKey, "", "", closedOffset, closedOut);
                if (event.equals(((String) closedOut[0]).intern())) {
                    scheduler.getSessionTracker().notifyAdClosed(data);
                }
            }
            // 105428218 - 105428209 = 9, so case 9 merges data into a fresh info JSON, and the
            // tracker methods receive a copy of it.
            JSONObject result = JsonUtils.copy((JSONObject) dispatchOp(new Object[]{this, data}, 105428218, -105428209,
                    ((Integer) System.class.getMethod("", Object.class).invoke(null, this)).intValue()));
            // KEY_FOUR goes through the dispatcher's own routine; the other keys call named
            // tracker methods directly, and each match returns right away.
            if (event.equals(EventKeys.KEY_FOUR)) {
                flowCounter = (flowMirror + 61) % 128;
                AdEventDispatcher dispatcher = scheduler.getSessionTracker();
                AdEventDispatcher.dispatch(new Object[]{dispatcher, result}, 617726309, -617726309,
                        ((Integer) System.class.getMethod("", Object.class).invoke(null, dispatcher))
                        .intValue());
                return;
            }
            if (event.equals(EventKeys.KEY_FIVE)) {
                scheduler.getSessionTracker().sendEventFive(result);
                return;
            }
            if (event.equals(EventKeys.KEY_SIX)) {
                int step = flowMirror + 5;
                flowCounter = step % 128;
                if (step % 2 == 0) {
                    scheduler.getSessionTracker().sendEventFour(result);
                    throw null;
                }
                scheduler.getSessionTracker().sendEventFour(result);
                return;
            }
            if (event.equals(EventKeys.KEY_SEVEN)) {
                int step = flowCounter + 73;
                flowMirror = step % 128;
                if (step % 2 != 0) {
                    scheduler.getSessionTracker().sendEventThree(result);
                    int trap = 51 / 0;
                    return;
                }
                scheduler.getSessionTracker().sendEventThree(result);
                return;
            }
            if (event.equals(EventKeys.KEY_EIGHT)) {
                scheduler.getSessionTracker().sendEventOne(result);
                return;
            }
            if (event.equals(EventKeys.KEY_NINE)) {
                scheduler.getSessionTracker().sendEventTwo(result);
                return;
            }
            if (event.equals(EventKeys.KEY_TEN)) {
                scheduler.getSessionTracker().sendEventSeven(result);
                return;
            }
            // Unrecognised events are posted with the caller's data rather than the merged copy.
            scheduler.getSessionTracker().postEvent(event, data);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public final ReflectiveResolver getRouter() {
        int step = (flowCounter = (flowMirror + 107) % 128) + 117;
        flowMirror = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return reflectiveResolver;
    }

    /**
     * A null name returns null without touching the scope chain; otherwise the scope chain's
     * function lookup is returned, which may itself be null.
     */
    public final ProviderConfig findHandler(String name) {
        flowCounter = (flowMirror + 49) % 128;
        if (name != null) {
            ProviderConfig handler = getScopeChain().findFunction(name);
            int step = flowMirror + 65;
            flowCounter = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return handler;
        }
        return null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is,
        // checked or not. The declared RuntimeException return type lets callers write throw
        // rethrow(e), so the compiler sees every path end in a throw.
        throw (T) thrown;
    }
}
