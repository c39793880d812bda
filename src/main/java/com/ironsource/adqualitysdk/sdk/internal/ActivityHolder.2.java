/*
 * Tracks one Android Activity: the constructor builds an ActivityConfig from a JSON object, and
 * each lifecycle callback is wrapped in a task object that handleEvent hands to TaskRunner, either
 * run at once or posted, depending on config.runImmediately. Whether a given activity is the
 * watched one is decided by comparing its class with targetClass, exactly or by subclass, as
 * config.exactMatch selects. When asked to scan, it collects WebViews from the activity using the
 * depth, filter and id list held in the config. Setting resumed, returning the bridge handler and
 * releasing all go through dispatch, an integer switch whose case is the sum of two constants;
 * ActivityConfig has a matching dispatchConfig. Strings and JSON keys are built at run time by
 * decode, decodeKey and decodePairs, which call helper methods found by reflection and cached in
 * ReflectionCache.methodCache.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as both the tracker for Activity targets, through BaseTracker, and the receiver of activity
 * lifecycle events, through ActivityListener. It turns each event into a task rather than handling
 * it inline.
 */
public final class ActivityHolder extends BaseTracker<Activity> implements ActivityListener {
    /**
     * The opCounter fields and seedZ are shared static counters. Nearly every method advances one
     * of them by a fixed step modulo 128, and several branch on the parity of the new value. Since
     * each step adds a positive amount to a value in 0..127, they stay in 0..127. They are plain
     * statics with no locking, so all instances and threads share them.
     */
    public static int opCounterA = 1;
    /**
     * Passed as the second argument of the per-character helper in decode. It must be set, through
     * initSeed, before the first decode call; the static initializer does this first.
     */
    public static int seedW;
    public static int opCounterY = 1;
    public static int seedZ;
    /**
     * Computed once in the static initializer by decode, and returned by dispatch case 2.
     */
    public static final String TAG;
    public static int opCounterX;
    /**
     * Returned by getListener and dispatch case 7; release clears it through setListener(null).
     */
    public ActivityListener listener;
    /**
     * Compared by isTargetActivity with the class of an incoming activity. While it is null, no
     * activity matches.
     */
    public Class targetClass;
    /**
     * The same ActivityConfig object that parseConfig also stores in the inherited baseConfig
     * field.
     */
    public ActivityConfig config;
    /**
     * Set by attach and by dispatch case 3, and read there to choose between starting tracking and
     * reporting an event.
     */
    public boolean loaded = false;
    /**
     * Written only through dispatch case 5 (setResumed) and read through isResumed.
     */
    public boolean resumed = false;
    public boolean flagS = false;
    public boolean flagT = false;

    static {
        // Must run before decode below, because decode passes seedW to its helper and seedW is
        // only set here.
        initSeed();
        TextUtils.lastIndexOf("", '0', 0, 0);
        AndroidCharacter.getMirror('0');
        ViewConfiguration.getTapTimeout();
        // Any process id below 2^22 shifts to 0, so the length is 39 in that case.
        int length = (android.os.Process.myPid() >> 22) + 39;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // Thread CPU time is never negative, so the comparison gives 1 and base becomes 256.
        int base = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 255;
        // As with the pid, any thread id below 2^22 shifts to 0, which gives a rotation of 1.
        int shift = 1 - (android.os.Process.myTid() >> 22);
        Object[] out = new Object[1];
        decode(length, true,
                "",
                base, shift, out);
        // Interned, so every read of TAG refers to the single pooled copy of the decoded text.
        TAG = ((String) out[0]).intern();
        opCounterX = (opCounterY + 61) % 128;
    }

    /**
     * The base class receives the context first; the config, and the InitTask scheduled with it,
     * come only after that.
     */
    public ActivityHolder(JSONObject configJson, ActivityContext activityContext) {
        super(activityContext);
        parseConfig(configJson);
    }

    /**
     * Static accessor for the loaded flag that takes the holder as an argument.
     */
    public static boolean isLoaded(ActivityHolder holder) {
        int i = opCounterX + 69;
        opCounterY = i % 128;
        int i1 = i % 2;
        boolean loaded = holder.loaded;
        if (i1 == 0) {
            throw null;
        }
        return loaded;
    }

    /**
     * Static setter for flagS. It reads opCounterY once and derives both counter updates from that
     * one value.
     */
    public static void setFlagS(ActivityHolder holder, boolean flagS) {
        int counter = ActivityHolder.opCounterY;
        opCounterX = (counter + 95) % 128;
        holder.flagS = flagS;
        int i = counter + 117;
        opCounterX = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Static accessor that returns the holder's config; opCounterY is advanced from the value
     * reached after the first step.
     */
    public static ActivityConfig getConfig(ActivityHolder holder) {
        int i = opCounterY + 37;
        int i1 = i % 128;
        opCounterX = i1;
        int i2 = i % 2;
        ActivityConfig config = holder.config;
        if (i2 != 0) {
            throw null;
        }
        i1 += 27;
        opCounterY = i1 % 128;
        return config;
    }

    /**
     * Selector plus offset is -2057097249 + 2057097254 = 5, so dispatch runs case 5, which stores
     * the flag in holder.resumed and returns it as a Boolean. The time value only fills the noise
     * argument, which does not affect the case chosen.
     */
    public static void setResumed(ActivityHolder holder, boolean resumed) {
        ((Boolean) dispatch(new Object[]{holder, Boolean.valueOf(resumed)}, -2057097249, 2057097254, (int) System.currentTimeMillis()))
                .getClass();
    }

    /**
     * Static wrapper around isTargetActivity for callers that hold the instance and the activity
     * separately.
     */
    public static boolean matchesTarget(ActivityHolder holder, Activity activity) {
        int i = opCounterX + 119;
        opCounterY = i % 128;
        if (i % 2 == 0) {
            holder.isTargetActivity(activity);
            throw null;
        }
        return holder.isTargetActivity(activity);
    }

    // Decodes an obfuscated string; the helper methods are looked up reflectively and cached.
    public static void decode(int length, boolean reverse, String encoded, int base, int shift, Object[] out) {
        // All failures, including checked ones from reflection, leave through sneakyThrow at the
        // end, so the method declares no checked exceptions.
        try {
            int i3 = seedZ + 69;
            opCounterA = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
            // The loop reads input[index] for every index below length, so encoded must hold at
            // least length characters; otherwise the array access throws.
            char[] input = (char[]) encoded.toCharArray();
            CharDecodeState state = new CharDecodeState();
            // The output is always exactly length characters, and the text is then rotated and
            // optionally reversed within this buffer.
            char[] result = new char[length];
            state.index = 0;
            Throwable error;
            // Each pass handles one character: it adds base, maps the result through a reflected
            // helper together with seedW, then calls a second helper with the state object. No
            // line in this loop changes state.index, so the loop only ends if that second helper
            // moves it forward.
            l1: while (true) {
                int index = state.index;
                if (index >= length) {
                    // A positive shift rotates the buffer left by shift places: the first shift
                    // characters move to the end. For example, with length 5, "abcde" and shift 2,
                    // the two copies give "cde" followed by "ab", so "cdeab". A shift of 0 or less
                    // leaves the buffer unchanged.
                    if (shift > 0) {
                        seedZ = (opCounterA + 99) % 128;
                        state.shift = shift;
                        // A separate copy is needed because both arraycopy calls write into result
                        // while reading from positions the other call overwrites.
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        int shift1 = state.shift;
                        System.arraycopy(copy, 0, result, length - shift1, shift1);
                        int shift2 = state.shift;
                        System.arraycopy(copy, shift2, result, 0, length - shift2);
                    }
                    // Reversal runs after the rotation, so it acts on the rotated text. It fills a
                    // new array and resets state.index to 0 so that the same step helper can drive
                    // this loop too.
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (true) {
                            int index1 = state.index;
                            if (index1 >= length) {
                                result = reversed;
                                break;
                            }
                            int i4 = seedZ + 27;
                            opCounterA = i4 % 128;
                            if (i4 % 2 == 0) {
                                reversed[index1] = result[length - index1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    // The helper Method is looked up only once and then kept in
                                    // the shared cache under a fixed integer key. Both branches
                                    // below use that same key, so whichever runs first fills the
                                    // entry for the other.
                                    Map map = ReflectionCache.methodCache;
                                    Object method = map.get(457053956);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (-16752509 - Color.rgb(0, 0, 0)),
                                                ImageFormat.getBitsPerPixel(0) + 1,
                                                ExpandableListView.getPackedPositionType(0L) + 40))
                                                .getMethod("", Object.class, Object.class);
                                        map.put(457053956, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break l1;
                                }
                            } else {
                                // Writes the mirror position: index 0 takes the last character,
                                // length - 1, and so on down to the first.
                                reversed[index1] = result[length - index1 - 1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Map map = ReflectionCache.methodCache;
                                    Object method = map.get(457053956);
                                    if (method == null) {
                                        char c1 = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 24707);
                                        int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        method = ((Class) ReflectionCache.loadClass(c1, resolveSizeAndState,
                                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 39))
                                                .getMethod("", Object.class, Object.class);
                                        map.put(457053956, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break l1;
                                }
                            }
                        }
                    }
                    // The out array is the only channel for the result; callers read out[0] and
                    // cast it to String.
                    out[0] = new String(result);
                    return;
                }
                // The character is shifted by base before the helper sees it. The raw input
                // character is also kept in state.current, which is on the state object passed to
                // the step helper.
                char c1 = result[index] = (char) (base + (state.current = input[index]));
                int seed = ActivityHolder.seedW;
                Map map;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    // The helper is called with two int arguments, the shifted character and
                    // seedW, and it must return a Character, which the cast relies on.
                    args[1] = seed;
                    args[0] = (int) c1;
                    map = ReflectionCache.methodCache;
                    Object method = map.get(-978061434);
                    if (method == null) {
                        Class decoderClass = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 24707),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                                (byte) KeyEvent.getModifierMetaStateMask() + 41);
                        Class[] paramTypes = new Class[2];
                        // Both parameter types are the primitive int, so getMethod resolves a
                        // static method taking (int, int). The Integer arguments are unboxed when
                        // the method is invoked.
                        paramTypes[1] = paramTypes[0] = int.class;
                        method = decoderClass.getMethod("", paramTypes);
                        map.put(-978061434, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                // The helper's result replaces the shifted character stored a moment earlier, so
                // only the helper's value remains.
                result[index] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // Reuses the map fetched a few lines up for the per-character helper, so the
                    // step helper is looked up in the same shared cache.
                    Object method = map.get(457053956);
                    if (method == null) {
                        char c2 = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 24707);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionCache.loadClass(c2, complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1,
                                41 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                .getMethod("", Object.class, Object.class);
                        map.put(457053956, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Success moves on to the next character. Only a thrown error reaches the
                    // break below, with error already assigned.
                    continue;
                } catch (Throwable t) {
                    error = t;
                }
                break;
            }
            // Method.invoke wraps any exception thrown by the helper in an
            // InvocationTargetException, so the wrapped cause is rethrown when there is one;
            // otherwise the reflection error itself is rethrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // The rethrow inside the try also lands here, so the caller receives the unwrapped
            // throwable unchanged, with its checked status hidden.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Static accessor for the resumed flag. It computes opCounterY and then derives opCounterX
     * from it.
     */
    public static boolean isResumed(ActivityHolder holder) {
        int i = opCounterY = (opCounterX + 77) % 128;
        boolean resumed = holder.resumed;
        int i1 = i + 81;
        opCounterX = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 9 / 0;
        }
        return resumed;
    }

    /**
     * Called from the static initializer before the first decode call.
     */
    public static void initSeed() {
        seedW = -540421026;
    }

    // The switch value reduces to selector + offset.
    public static Object dispatch(Object[] args, int selector, int offset, int noise) {
        // The switch expression depends only on the bits of selector and offset; checked bit by
        // bit, the noise terms cancel, so callers can pass any noise value. Calls in this class
        // use 5 (setResumed), 0 (getBridgeHandler) and 6 (release).
        int i3 = ~noise;
        int i4 = ~offset;
        Object result = null;
        switch ((~(selector | i4) | ~(i4 | i3)) * 859
                + ((~(i3 | selector) | ~(~selector | i4 | noise)) * 859 + ((selector | noise) * -859 + (offset * -858 + selector * 860)))) {
            // Returns the activity's identity hash code as lowercase hexadecimal text, for example
            // 0x1a2b becomes "1a2b".
            case 1:
                {
                    Activity activity = (Activity) args[0];
                    opCounterX = (opCounterY + 121) % 128;
                    result = Integer.toHexString(activity.hashCode());
                    int i5 = opCounterY + 5;
                    opCounterX = i5 % 128;
                    if (i5 % 2 != 0) {
                        throw null;
                    }
                    break;
                }
            // Returns the TAG string computed in the static initializer.
            case 2:
                opCounterX = (opCounterY + 23) % 128;
                result = TAG;
                break;
            // Expects args as (holder, activity, event name). The first call for a holder whose
            // loaded flag is false sets that flag and starts tracking; once loaded is true, later
            // calls report an event instead.
            case 3:
                {
                    ActivityHolder holder = (ActivityHolder) args[0];
                    Activity activity = (Activity) args[1];
                    String name = (String) args[2];
                    // The value written to loaded depends on the parity of the advanced counter.
                    // startTracking runs in both cases.
                    if (!holder.loaded) {
                        int i5 = opCounterY + 109;
                        opCounterX = i5 % 128;
                        if (i5 % 2 != 0) {
                            holder.loaded = false;
                        } else {
                            holder.loaded = true;
                        }
                        holder.startTracking(activity, name);
                        break;
                    }
                    // The report carries a JSON object whose enabled key is set to true.
                    JSONObject params = new JSONObject();
                    l2: {
                        try {
                            params.put(EventKeys.KEY_ENABLED, true);
                        } catch (JSONException e) {
                            // If the put fails, an error made of a decoded prefix and the
                            // exception message is logged under a decoded tag. Control then leaves
                            // the labeled block and still reaches reportEvent, with whatever
                            // params holds.
                            int i5 = 17 - TextUtils.getCapsMode("", 0, 0);
                            int i6 = 256 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            int i7 = 7 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            Object[] tagOut;
                            Object[] tagHolder = tagOut = new Object[1];
                            decode(i5, true,
                                    "",
                                    i6, i7, tagOut);
                            String tag = ((String) tagHolder[0]).intern();
                            StringBuilder builder = new StringBuilder();
                            int i8 = ExpandableListView.getPackedPositionType(0L) + 32;
                            int i9 = ExpandableListView.getPackedPositionChild(0L) + 248;
                            int i10 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 7;
                            Object[] messageOut = new Object[1];
                            decode(i8, false,
                                    "",
                                    i9, i10, messageOut);
                            Logger.logErrorMessage(tag,
                                    builder.append(((String) messageOut[0]).intern()).append(e.getLocalizedMessage())
                                    .toString());
                            break l2;
                        }
                        opCounterX = (opCounterY + 25) % 128;
                    }
                    // Reports under the name the caller supplied, using the same activity.
                    holder.reportEvent(name, params, activity);
                    int i5 = opCounterY + 57;
                    opCounterX = i5 % 128;
                    if (i5 % 2 != 0) {
                        throw null;
                    }
                    break;
                }
            // Touches the holder only through getClass, which fails on null, and always returns
            // Boolean.FALSE.
            case 4:
                {
                    ActivityHolder holder = (ActivityHolder) args[0];
                    opCounterY = (opCounterX + 49) % 128;
                    holder.getClass();
                    opCounterX = (opCounterY + 33) % 128;
                    result = Boolean.FALSE;
                    break;
                }
            // Returns the same Boolean it receives, which lets setResumed call getClass on the
            // result without a null check.
            case 5:
                {
                    ActivityHolder holder = (ActivityHolder) args[0];
                    Boolean value = (Boolean) args[1];
                    result = value;
                    boolean booleanValue = value;
                    int i5 = opCounterY = (opCounterX + 93) % 128;
                    holder.resumed = booleanValue;
                    opCounterX = (i5 + 11) % 128;
                    break;
                }
            // Case 6 (release) detaches the holder by clearing its owner, then its listener, and
            // only then hands it to ActivityTracker.release, so the tracker receives a holder that
            // no longer refers to either.
            case 6:
                {
                    ActivityHolder holder = (ActivityHolder) args[0];
                    int i5 = opCounterX + 41;
                    opCounterY = i5 % 128;
                    if (i5 % 2 == 0) {
                        holder.setOwner(null);
                        holder.setListener(null);
                        ActivityTracker.getInstance().release(holder);
                        throw null;
                    }
                    holder.setOwner(null);
                    holder.setListener(null);
                    ActivityTracker.getInstance().release(holder);
                    opCounterY = (opCounterX + 35) % 128;
                    break;
                }
            // Returns the listener through getListener rather than reading the field directly.
            case 7:
                {
                    ActivityHolder holder = (ActivityHolder) args[0];
                    int i5 = opCounterY + 9;
                    opCounterX = i5 % 128;
                    int i6 = i5 % 2;
                    ActivityListener activityListener = holder.getListener();
                    if (i6 != 0) {
                        int i7 = 26 / 0;
                    }
                    result = activityListener;
                    opCounterY = (opCounterX + 89) % 128;
                    break;
                }
            // Any other case, including 0 from getBridgeHandler, returns the first argument, the
            // holder itself.
            default:
                {
                    result = (ActivityHolder) args[0];
                    int i5 = opCounterY + 13;
                    opCounterX = i5 % 128;
                    if (i5 % 2 != 0) {
                        throw null;
                    }
                    break;
                }
        }
        return result;
    }

    /**
     * The task is either run on the calling thread through TaskRunner.runNow or queued through
     * TaskRunner.post, chosen by config.runImmediately. Each lifecycle callback below funnels
     * through here, so this flag sets the threading of all of them.
     */
    public final void handleEvent(BaseTask task) {
        int i = opCounterY + 1;
        opCounterX = i % 128;
        if (i % 2 == 0) {
            ActivityConfig config = this.config;
            int i1 = ActivityConfig.opCounterR + 33;
            ActivityConfig.opCounterS = i1 % 128;
            if (i1 % 2 == 0) {
                boolean runImmediately = config.runImmediately;
                throw null;
            }
            // When runImmediately is true, the method returns straight after runNow, so a task is
            // never both run and posted.
            if (config.runImmediately) {
                TaskRunner.runNow(task);
                return;
            }
            TaskRunner.post(task);
            int i2 = opCounterX + 101;
            opCounterY = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            return;
        }
        ActivityConfig config = this.config;
        int i1 = ActivityConfig.opCounterR + 33;
        ActivityConfig.opCounterS = i1 % 128;
        int i2 = i1 % 2;
        boolean runImmediately = config.runImmediately;
        if (i2 != 0) {
            throw null;
        }
        throw null;
    }

    /**
     * Builds the typed config from the JSON object. All key reading happens in the ActivityConfig
     * constructor, so malformed values end up as defaults and do not throw.
     */
    public final void parseConfig(JSONObject configJson) {
        ActivityConfig activityConfig = new ActivityConfig(configJson);
        int i = BaseTracker.opCounterN + 19;
        BaseTracker.opCounterM = i % 128;
        int i1 = i % 2;
        // Stores the config in the inherited baseConfig field as well, so BaseTracker code sees
        // the same object as this class.
        baseConfig = activityConfig;
        if (i1 != 0) {
            throw null;
        }
        // Assigned before InitTask is scheduled, so the task can read config however
        // TaskRunner.schedule runs it.
        config = activityConfig;
        TaskRunner.schedule(new InitTask(this));
        opCounterY = (opCounterX + 117) % 128;
    }

    /**
     * Each lifecycle callback creates a task holding this holder and the activity, plus the Bundle
     * where there is one, and passes it to handleEvent; none of them change the holder's state
     * directly.
     */
    @Override
    public final void onActivityAttached(Activity activity) {
        handleEvent(new ActivityAttachedTask(this, activity));
        opCounterX = (opCounterY + 95) % 128;
    }

    @Override
    public final void onActivityDetached(Activity activity) {
        handleEvent(new ActivityDetachedTask(this, activity));
        opCounterY = (opCounterX + 69) % 128;
    }

    /**
     * The target is cast to Activity, so any other object type throws ClassCastException.
     */
    @Override
    public final View getRootView(Object target) {
        int counter = ActivityHolder.opCounterX;
        opCounterY = (counter + 21) % 128;
        Activity activity = (Activity) target;
        int i = counter + 59;
        opCounterY = i % 128;
        int i1 = i % 2;
        // android.R.id.content is the frame that holds the layout passed to setContentView.
        // findViewById returns null if the window has no such view.
        View view = activity.findViewById(android.R.id.content);
        if (i1 == 0) {
            int i2 = 54 / 0;
        }
        opCounterY = (ActivityHolder.opCounterX + 77) % 128;
        return view;
    }

    /**
     * Selector plus offset is -1357288859 + 1357288859 = 0, which reaches the default case, so the
     * holder itself is returned as its own BridgeHandler. The integer obtained by reflection only
     * fills the noise slot.
     */
    @Override
    public final BridgeHandler getBridgeHandler() {
        try {
            return (BridgeHandler) dispatch(new Object[]{this}, -1357288859, 1357288859,
                    ((Integer) System.class.getMethod("", Object.class).invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        handleEvent(new ActivityCreatedTask(this, activity, bundle));
        opCounterY = (opCounterX + 101) % 128;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        handleEvent(new ActivityDestroyedTask(this, activity));
        int i = opCounterY + 119;
        opCounterX = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        handleEvent(new ActivityPausedTask(this, activity));
        int i = opCounterY + 3;
        opCounterX = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        handleEvent(new ActivityResumedTask(this, activity));
        opCounterY = (opCounterX + 93) % 128;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        handleEvent(new ActivitySaveStateTask(this, activity, bundle));
        int i = opCounterY + 109;
        opCounterX = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        handleEvent(new ActivityStartedTask(this, activity));
        int i = opCounterX + 67;
        opCounterY = i % 128;
        if (i % 2 == 0) {
            int i1 = 89 / 0;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        handleEvent(new ActivityStoppedTask(this, activity));
        opCounterY = (opCounterX + 61) % 128;
    }

    /**
     * Each call returns a new ViewTracker as the report, so no report object is shared between
     * calls.
     */
    @Override
    public final TrackerReport createReport() {
        ViewTracker viewTracker = new ViewTracker();
        int i = opCounterX + 123;
        opCounterY = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return viewTracker;
    }

    /**
     * The target must be an Activity; the list is passed on unchanged to sendWebViewEvent.
     */
    @Override
    public final void scanViews(Object target, ArrayList list) {
        int i = opCounterY + 9;
        opCounterX = i % 128;
        int i1 = i % 2;
        sendWebViewEvent((Activity) target, list);
        if (i1 != 0) {
            throw null;
        }
    }

    /**
     * Both branches read the same depth, filter and id list from config and differ only in the two
     * boolean options, which are both true or both false depending on the parity of the counter.
     */
    public final void sendWebViewEvent(Activity activity, ArrayList list) {
        int i = opCounterX + 49;
        opCounterY = i % 128;
        int depth;
        String filter;
        List ids;
        boolean firstOption;
        boolean secondOption;
        if (i % 2 == 0) {
            ActivityConfig config = this.config;
            int counterS = ActivityConfig.opCounterS;
            ActivityConfig.opCounterR = (counterS + 3) % 128;
            // collectDepth keeps -1 when the JSON lacked the depth key, because that is the optInt
            // default in the ActivityConfig constructor.
            depth = config.collectDepth;
            ActivityConfig.opCounterR = (counterS + 43) % 128;
            // Read through the static accessor, which also advances the ActivityConfig counters.
            filter = ActivityConfig.getCollectFilter(config);
            ids = this.config.ids;
            firstOption = true;
            secondOption = true;
        } else {
            ActivityConfig config = this.config;
            int counterS = ActivityConfig.opCounterS;
            ActivityConfig.opCounterR = (counterS + 3) % 128;
            depth = config.collectDepth;
            ActivityConfig.opCounterR = (counterS + 43) % 128;
            filter = ActivityConfig.getCollectFilter(config);
            ids = this.config.ids;
            firstOption = false;
            secondOption = false;
        }
        // Asks for views of type WebView. Note the argument order: secondOption comes before
        // firstOption, and null is passed in the slot just before the ids.
        CollectHWAdView.collect(activity, WebView.class, depth, filter, secondOption, firstOption, null, ids, list);
        opCounterX = (opCounterY + 79) % 128;
    }

    /**
     * Returns false whenever targetClass is null. Otherwise, with exactMatch false, subclasses
     * also match: if targetClass is a class X and the activity is of a subclass Y of X,
     * isAssignableFrom returns true. With exactMatch true only the identical class matches, so Y
     * is rejected.
     */
    public final boolean isTargetActivity(Activity activity) {
        int i = opCounterY + 31;
        ActivityHolder.opCounterX = i % 128;
        Class activityClass;
        if (i % 2 != 0) {
            activityClass = activity.getClass();
            Class targetClass = this.targetClass;
            int i1 = 15 / 0;
            if (targetClass == null) {
                return false;
            }
        } else {
            activityClass = activity.getClass();
            // activityClass is read before this null check, so a null activity throws
            // NullPointerException even when targetClass is null.
            if (this.targetClass == null) {
                return false;
            }
        }
        int counter = ActivityHolder.opCounterX;
        int i1 = counter + 89;
        opCounterY = i1 % 128;
        if (i1 % 2 == 0) {
            ActivityConfig config = this.config;
            int i2 = ActivityConfig.opCounterS + 121;
            ActivityConfig.opCounterR = i2 % 128;
            if (i2 % 2 != 0) {
                boolean exactMatch = config.exactMatch;
                throw null;
            }
            boolean exactMatch = config.exactMatch;
            int i3 = 82 / 0;
            if (!exactMatch) {
                return this.targetClass.isAssignableFrom(activityClass);
            }
        } else {
            ActivityConfig config = this.config;
            int i2 = ActivityConfig.opCounterS + 121;
            ActivityConfig.opCounterR = i2 % 128;
            if (i2 % 2 != 0) {
                boolean exactMatch = config.exactMatch;
                throw null;
            }
            // Non-exact mode returns here. Execution only goes past both branches when exactMatch
            // is true.
            if (!config.exactMatch) {
                return this.targetClass.isAssignableFrom(activityClass);
            }
        }
        counter += 9;
        opCounterY = counter % 128;
        // Class objects compare by identity, so the same class name loaded by another class loader
        // does not match.
        boolean equals = this.targetClass.equals(activityClass);
        opCounterY = (ActivityHolder.opCounterX + 67) % 128;
        return equals;
    }

    /**
     * Sets the tracked target first and then writes loaded. The value written depends on the
     * parity of the counter.
     */
    public final void attach(Activity activity) {
        int i = opCounterY + 83;
        opCounterX = i % 128;
        boolean loaded;
        if (i % 2 != 0) {
            setTarget(activity);
            loaded = true;
        } else {
            setTarget(activity);
            loaded = false;
        }
        this.loaded = loaded;
    }

    /**
     * Returns the listener field; the value is the same in both branches.
     */
    public final ActivityListener getListener() {
        int i = opCounterX + 29;
        opCounterY = i % 128;
        ActivityListener listener;
        if (i % 2 == 0) {
            listener = this.listener;
            int i1 = 22 / 0;
        } else {
            listener = this.listener;
        }
        return listener;
    }

    /**
     * Selector plus offset is -1935018397 + 1935018403 = 6, so dispatch case 6 clears owner and
     * listener and then releases the holder from ActivityTracker. Unlike getBridgeHandler, the
     * reflective exceptions are declared here rather than hidden.
     */
    public final void release() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this}, -1935018397, 1935018403,
                ((Integer) System.class.getMethod("", Object.class).invoke(null, this)).intValue());
    }

    /**
     * Unregisters from the ActivityTracker singleton. Unlike release, this does not clear the
     * owner or the listener.
     */
    public final void unregister() {
        opCounterX = (opCounterY + 39) % 128;
        ActivityTracker.getInstance().unregister(this);
        int i = opCounterY + 117;
        opCounterX = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Plain setter that also advances both counters, with opCounterY derived from the new
     * opCounterX.
     */
    public final void setListener(ActivityListener listener) {
        int i = opCounterX = (opCounterY + 37) % 128;
        this.listener = listener;
        opCounterY = (i + 93) % 128;
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, is rethrown without a
     * throws clause. The RuntimeException return type lets callers write throw sneakyThrow(t) to
     * end a code path; the method itself never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * An inner, non-static class, so each instance is tied to an ActivityHolder. Its constructor
     * reads every setting from JSON once, with keys built by decodeKey and decodePairs.
     */
    public final class ActivityConfig extends BaseTracker.TrackerConfig {
        public static int opCounterR;
        public static int opCounterS = 1;
        public static int opCounterT;
        public static int opCounterU = 1;
        /**
         * Not final: it is set after construction through dispatchConfig case 1, and is -1 when
         * the JSON has no depth value.
         */
        public int collectDepth;
        /**
         * Selects between TaskRunner.runNow and TaskRunner.post in handleEvent; false unless the
         * JSON sets it.
         */
        public boolean runImmediately;
        /**
         * Returned by dispatchConfig for any case other than 1.
         */
        public final String targetName;
        public final String collectFilter;
        /**
         * Chooses exact-class matching over subclass matching in isTargetActivity.
         */
        public final boolean exactMatch;

        /**
         * Each setting is read with an opt method, so a missing or mistyped value gives a default
         * (empty string, false, -1, or the stated default) rather than an exception. The order
         * matters only for the shared counters.
         */
        public ActivityConfig(JSONObject object) {
            super();
            runImmediately = false;
            float maxVolume = AudioTrack.getMaxVolume();
            // AudioTrack.getMaxVolume returns 1.0, so the sign term is 1 and the key argument is
            // 30467.
            int i = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 30466;
            Object[] out = new Object[1];
            decodeKey(i, "", out);
            String name = object.optString(((String) out[0]).intern());
            int counterS = ActivityConfig.opCounterS;
            targetName = name;
            opCounterR = (counterS + 91) % 128;
            int i1 = Color.alpha(0) + 54277;
            Object[] out1 = new Object[1];
            decodeKey(i1, "",
                    out1);
            String filter = object.optString(((String) out1[0]).intern());
            int i2 = opCounterR + 97;
            ActivityConfig.opCounterS = i2 % 128;
            int i3 = i2 % 2;
            // The class name list stays null unless the JSON supplies a non-empty joined string.
            List list = null;
            if (i3 == 0) {
                collectFilter = filter;
                throw null;
            }
            collectFilter = filter;
            int i4 = 9 - TextUtils.getOffsetBefore("", 0);
            Object[] out2 = new Object[1];
            decodePairs(i4, "", out2);
            // -1 is the default when the key is absent or not a number. That value then becomes
            // collectDepth.
            int optInt = object.optInt(((String) out2[0]).intern(), -1);
            // Selector plus offset is 605200215 - 605200214 = 1, so dispatchConfig case 1 stores
            // optInt into collectDepth and returns this config. The optInt value also fills the
            // noise argument, which does not affect the case.
            ActivityConfig config = (ActivityConfig) dispatchConfig(new Object[]{this, Integer.valueOf(optInt)}, 605200215, -605200214, optInt);
            int i5 = (ViewConfiguration.getTouchSlop() >> 8) + 30881;
            Object[] out3 = new Object[1];
            decodeKey(i5, "",
                    out3);
            // exactMatch is final and is assigned exactly once on this path.
            boolean optBoolean = object.optBoolean(((String) out3[0]).intern());
            int i6 = opCounterR = (ActivityConfig.opCounterS + 107) % 128;
            exactMatch = optBoolean;
            int i7 = i6 + 65;
            ActivityConfig.opCounterS = i7 % 128;
            if (i7 % 2 == 0) {
                int i8 = 13 / 0;
            }
            int i8 = 3319 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] out4 = new Object[1];
            decodeKey(i8, "",
                    out4);
            // runImmediately was cleared to false at the start of the constructor and is
            // overwritten here with the JSON value.
            boolean optBoolean1 = object.optBoolean(((String) out4[0]).intern());
            int i9 = ActivityConfig.opCounterS = (opCounterR + 71) % 128;
            runImmediately = optBoolean1;
            int i10 = i9 + 5;
            opCounterR = i10 % 128;
            if (i10 % 2 != 0) {
                throw null;
            }
            int i11 = TextUtils.lastIndexOf("", '0') + 34808;
            Object[] out5 = new Object[1];
            decodeKey(i11, "", out5);
            setClassName(object.optString(((String) out5[0]).intern()));
            int i12 = 60127 - TextUtils.getOffsetAfter("", 0);
            Object[] out6 = new Object[1];
            decodeKey(i12, "", out6);
            // The joined text is split only when the value is non-empty; an empty or missing value
            // leaves the list null.
            if (!TextUtils.isEmpty(object.optString(((String) out6[0]).intern()))) {
                int i13 = 60127 - TextUtils.getOffsetBefore("", 0);
                Object[] out7 = new Object[1];
                decodeKey(i13, "", out7);
                String joined = object.optString(((String) out7[0]).intern());
                int i14 = 1 - TextUtils.getOffsetAfter("", 0);
                Object[] out8 = new Object[1];
                decodePairs(i14, "", out8);
                // String.split treats the decoded separator as a regular expression and drops
                // trailing empty pieces. Arrays.asList returns a fixed-size list, so setClassNames
                // receives a list that cannot grow or shrink.
                list = Arrays.asList(joined.split(((String) out8[0]).intern()));
            }
            setClassNames(list);
            int i13 = TextUtils.getOffsetAfter("", 0) + 14923;
            Object[] out7 = new Object[1];
            decodeKey(i13, "", out7);
            setEnabled(object.optBoolean(((String) out7[0]).intern()));
            int i14 = 13 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] out8 = new Object[1];
            decodePairs(i14, "", out8);
            // The active flag defaults to true when the key is absent, unlike the other booleans,
            // which default to false.
            setActive(object.optBoolean(((String) out8[0]).intern(), true));
            int i15 = Drawable.resolveOpacity(0, 0) + 27;
            Object[] out9 = new Object[1];
            decodePairs(i15, "",
                    out9);
            setDebugMode(object.optBoolean(((String) out9[0]).intern()));
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int i16 = 34808 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            Object[] out10 = new Object[1];
            decodeKey(i16, "", out10);
            boolean anyEnabled;
            // The feature is enabled if a certain string value is non-empty, or if either of two
            // boolean keys is true. The nested tests stop at the first condition that holds.
            if (TextUtils.isEmpty(object.optString(((String) out10[0]).intern()))) {
                int i17 = KeyEvent.normalizeMetaState(0) + 31769;
                Object[] out11 = new Object[1];
                decodeKey(i17, "",
                        out11);
                if (!object.optBoolean(((String) out11[0]).intern())) {
                    int i18 = (KeyEvent.getMaxKeyCode() >> 16) + 56167;
                    Object[] out12 = new Object[1];
                    decodeKey(i18, "",
                            out12);
                    if (!object.optBoolean(((String) out12[0]).intern())) {
                        anyEnabled = false;
                    } else {
                        anyEnabled = true;
                    }
                } else {
                    anyEnabled = true;
                }
            } else {
                anyEnabled = true;
            }
            setFeatureEnabled(anyEnabled);
            int i17 = 31769 - Color.argb(0, 0, 0, 0);
            Object[] out11 = new Object[1];
            decodeKey(i17, "",
                    out11);
            setSecondaryEnabled(object.optBoolean(((String) out11[0]).intern()));
            long uptimeMillis = SystemClock.uptimeMillis();
            int i18 = 11 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            Object[] out12 = new Object[1];
            decodePairs(i18, "", out12);
            setLogging(object.optBoolean(((String) out12[0]).intern()));
            int i19 = TextUtils.indexOf("", "", 0, 0) + 34231;
            Object[] out13 = new Object[1];
            decodeKey(i19, "",
                    out13);
            setStrict(object.optBoolean(((String) out13[0]).intern()));
            int i20 = 24019 - AndroidCharacter.getMirror('0');
            Object[] out14 = new Object[1];
            decodeKey(i20, "",
                    out14);
            setSampling(object.optBoolean(((String) out14[0]).intern()));
            float complexToFloat = TypedValue.complexToFloat(0);
            int i21 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 38177;
            Object[] out15 = new Object[1];
            decodeKey(i21, "", out15);
            setDeepScan(object.optBoolean(((String) out15[0]).intern()));
            int i22 = (ViewConfiguration.getLongPressTimeout() >> 16) + 13;
            Object[] out16 = new Object[1];
            decodePairs(i22, "", out16);
            // An absent or non-array value makes optJSONArray return null, which is passed on to
            // JsonListParser.parseJsonIntArray.
            setIds(JsonListParser.parseJsonIntArray(object.optJSONArray(((String) out16[0]).intern())));
        }

        // Decodes an obfuscated JSON key from a per-character long stream.
        public static void decodeKey(int key, String encoded, Object[] out) {
            // Works in two passes. The first turns each input character into a long through a
            // reflected helper and XORs it with a fixed 64-bit constant; the second narrows each
            // long to a char. The output has the same length as the input.
            try {
                char[] input = (char[]) encoded.toCharArray();
                LongDecodeState state = new LongDecodeState();
                // The key is stored on the state object that every helper call in both passes
                // receives.
                state.key = key;
                int length = input.length;
                long[] values = new long[length];
                state.index = 0;
                opCounterU = (opCounterT + 125) % 128;
                Throwable error;
                while (true) {
                    int index = state.index;
                    // The second pass starts only after every character has its long value; it
                    // resets state.index to 0 and relies on the step helper again to move forward.
                    if (index >= input.length) {
                        char[] result = new char[length];
                        state.index = 0;
                        while (true) {
                            int index1 = state.index;
                            if (index1 >= input.length) {
                                out[0] = new String(result);
                                return;
                            }
                            int i1 = opCounterU + 33;
                            opCounterT = i1 % 128;
                            if (i1 % 2 != 0) {
                                // (char)(int) keeps only the low 16 bits of the long, so higher
                                // bits set by the XOR never reach the output.
                                result[index1] = (char) (int) values[index1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Map map = ReflectionCache.methodCache;
                                    Object method = map.get(-813886210);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (TextUtils.getOffsetAfter("", 0) + 24707), Color.red(0),
                                                40 - TextUtils.indexOf("", ""))).getMethod("", Object.class, Object.class);
                                        map.put(-813886210, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break;
                                }
                                throw null;
                            }
                            result[index1] = (char) (int) values[index1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map map = ReflectionCache.methodCache;
                                Object method = map.get(-813886210);
                                if (method == null) {
                                    char c1 = (char) (24707 - Color.alpha(0));
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ((Class) ReflectionCache.loadClass(c1,
                                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1,
                                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 40))
                                            .getMethod("", Object.class, Object.class);
                                    map.put(-813886210, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break;
                            }
                        }
                        break;
                    }
                    opCounterT = (opCounterU + 53) % 128;
                    char c1 = input[index];
                    Map map;
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        // The helper takes the raw character plus the state object twice and must
                        // return a Long, which the unboxing cast relies on.
                        args[0] = (int) c1;
                        map = ReflectionCache.methodCache;
                        Object method = map.get(-285149979);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (24706 - TextUtils.indexOf("", '0', 0)),
                                    -1 - ExpandableListView.getPackedPositionChild(0L),
                                    40 - View.resolveSizeAndState(0, 0, 0)))
                                    .getMethod("", int.class, Object.class, Object.class);
                            map.put(-285149979, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    // Each value is XORed with the same constant, so the transform applied depends
                    // only on what the helper returned.
                    values[index] = longValue ^ 0x53c44add1a018131L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = map.get(-813886210);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ReflectionCache.loadClass((char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 24706),
                                    ImageFormat.getBitsPerPixel(0) + 1, 40 - Color.red(0)))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-813886210, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable t) {
                        error = t;
                    }
                    break;
                }
                // Same unwrapping as in decode: the cause of an InvocationTargetException is
                // thrown when there is one, and the outer catch rethrows it unchecked.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable thrown) {
                throw ActivityHolder.sneakyThrow(thrown);
            }
        }

        // Decodes an obfuscated JSON key two characters at a time over 16 rounds.
        public static void decodePairs(int length, String encoded, Object[] out) {
            // Processes input two characters at a time, applying 16 rounds of a two-half mixing
            // step to each pair through one reflected four-int helper. The length argument then
            // trims the output, so an odd-length key can come from an even-length input.
            try {
                char[] input = (char[]) encoded.toCharArray();
                PairDecodeState state = new PairDecodeState();
                char[] result = new char[input.length];
                state.index = 0;
                // The pair buffer is reused for every pair and always holds the current two
                // halves.
                char[] pair = new char[2];
                l1: while (true) {
                    int index = state.index;
                    if (index >= input.length) {
                        break;
                    }
                    pair[0] = input[index];
                    // Reads index + 1 for every pair, so the input length must be even; an odd
                    // length throws on the last pair.
                    pair[1] = input[index + 1];
                    // The round sum restarts at 58224 for every pair and drops by 40503 each
                    // round, ending at 58224 - 16 * 40503 = -589824 after the last round.
                    int sum = 58224;
                    int round = 0;
                    Throwable error;
                    while (true) {
                        // Each round first updates the second half using the first, then updates
                        // the first half using the new second half. Every round therefore depends
                        // on the one before, and the order cannot be swapped.
                        if (round < 16) {
                            char second = pair[1];
                            char first = pair[0];
                            Map map;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = 61285;
                                args[2] = first >>> 5;
                                // Java precedence makes this (first + sum) XOR ((first << 4) + k),
                                // where k is a 64-bit constant narrowed to a char, so it lies in
                                // 0..65535.
                                args[1] = first + sum ^ (first << 4) + (char) (int) (4761 ^ 0x54ad9f9bbcea6c32L);
                                args[0] = (int) second;
                                map = ReflectionCache.methodCache;
                                Object method = map.get(-1774479005);
                                if (method == null) {
                                    Class decoderClass = (Class) ReflectionCache.loadClass((char) (24707 - (ViewConfiguration.getTapTimeout() >> 16)),
                                            android.os.Process.getThreadPriority(0) + 20 >> 6,
                                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 40);
                                    Class[] paramTypes = new Class[4];
                                    Class<Integer> intType = int.class;
                                    paramTypes[0] = intType;
                                    paramTypes[1] = intType;
                                    paramTypes[2] = intType;
                                    paramTypes[3] = intType;
                                    method = decoderClass.getMethod("", paramTypes);
                                    map.put(-1774479005, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break;
                            }
                            // The helper returns a Character that replaces the second half; the
                            // next step reads this new value as charValue.
                            pair[1] = charValue;
                            char first1 = pair[0];
                            char charValue1;
                            try {
                                Object[] args = new Object[4];
                                args[3] = 13455;
                                args[2] = charValue >>> 5;
                                // Same formula as the first step, applied to the new second half
                                // with a different constant pair, 13455 and 59397, instead of
                                // 61285 and 4761.
                                args[1] = charValue + sum ^ (charValue << 4) + (char) (int) (59397 ^ 0x54ad9f9bbcea6c32L);
                                args[0] = (int) first1;
                                Object method = map.get(-1774479005);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class decoderClass = (Class) ReflectionCache.loadClass((char) ((zoomControlsTimeout < 0L ? -1
                                            : zoomControlsTimeout == 0L ? 0 : 1) + 24706),
                                            1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                            39 - (byte) KeyEvent.getModifierMetaStateMask());
                                    Class[] paramTypes = new Class[4];
                                    Class<Integer> intType = int.class;
                                    paramTypes[0] = intType;
                                    paramTypes[1] = intType;
                                    paramTypes[2] = intType;
                                    paramTypes[3] = intType;
                                    method = decoderClass.getMethod("", paramTypes);
                                    map.put(-1774479005, method);
                                }
                                charValue1 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break;
                            }
                            pair[0] = charValue1;
                            // The sum is a plain int, so the repeated subtraction goes negative
                            // without overflowing over 16 rounds.
                            sum -= 40503;
                            round++;
                            opCounterT = (opCounterU + 1) % 128;
                            continue;
                        }
                        int index1 = state.index;
                        // Both halves are written back at the current index before the step helper
                        // runs, so that helper sees the finished pair.
                        result[index1] = pair[0];
                        result[index1 + 1] = pair[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map map = ReflectionCache.methodCache;
                            // No line here advances state.index; the outer loop depends on this
                            // cached helper to move it on to the next pair.
                            Object method = map.get(33407234);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (24707 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                        ViewConfiguration.getMaximumFlingVelocity() >> 16,
                                        40 - View.combineMeasuredStates(0, 0))).getMethod("", Object.class, Object.class);
                                map.put(33407234, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                        opCounterU = (opCounterT + 25) % 128;
                        continue l1;
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // Only the first length characters become the result. The String constructor
                // throws if length exceeds the input length.
                out[0] = new String(result, 0, length);
            } catch (Throwable thrown) {
                throw ActivityHolder.sneakyThrow(thrown);
            }
        }

        /**
         * Static accessor for collectFilter that takes the config as an argument; sendWebViewEvent
         * reads the filter through it.
         */
        public static String getCollectFilter(ActivityConfig config) {
            int i = opCounterS + 55;
            opCounterR = i % 128;
            int i1 = i % 2;
            String collectFilter = config.collectFilter;
            if (i1 != 0) {
                int i2 = 60 / 0;
            }
            return collectFilter;
        }

        // Case 1 (selector + offset) sets collectDepth; any other value returns targetName.
        public static Object dispatchConfig(Object[] args, int selector, int offset, int noise) {
            int i3 = ~selector;
            int i4 = ~noise;
            int i5 = ~offset;
            int i6 = ~(selector | i5 | noise);
            Object result;
            // Checked bit by bit, this expression equals selector + offset for any noise, so the
            // constructor's call, 605200215 - 605200214 = 1, takes the else branch and sets
            // collectDepth.
            if (~(i5 | i4) * 713 + (i6 * 1426 + ((~(i3 | offset) | ~(i3 | i4) | i6) * -713 + (offset * -712 + selector * 714))) != 1) {
                ActivityConfig config = (ActivityConfig) args[0];
                int i7 = ActivityConfig.opCounterS = (opCounterR + 23) % 128;
                result = config.targetName;
                opCounterR = (i7 + 15) % 128;
            } else {
                ActivityConfig config = (ActivityConfig) args[0];
                int intValue = ((Number) args[1]).intValue();
                int counterS = ActivityConfig.opCounterS;
                opCounterR = (counterS + 29) % 128;
                // Any Number in args[1] is accepted and narrowed with intValue, so a Long or
                // Double is truncated to an int.
                config.collectDepth = intValue;
                int i7 = counterS + 13;
                opCounterR = i7 % 128;
                if (i7 % 2 != 0) {
                    throw null;
                }
                result = config;
            }
            return result;
        }
    }
}
