/*
 * Receives Android activity lifecycle callbacks, keeps only activities accepted by the target list
 * given at construction, and reports each one under an event name built at runtime by one of two
 * string decoders. Callbacks that carry a bundle go through handleBundleEvent, while the others
 * decode a name themselves and call sendActivityEvent. Both send paths end in dispatchToListeners,
 * which first records the event with the core reporter through trackEvent and then queues a
 * FieldCallTask off the main thread. The static counters are shared by all instances and rewritten
 * on almost every call, and their parity picks between alternate branches.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Forwards lifecycle events of the targeted activities to the ad quality core.
 */
public final class ActivityLifecycleDispatcher extends ActivityCallbacks {
    /**
     * Counter pair kept in the range 0 to 127: each method derives one from the other with a fixed
     * addend modulo 128, and the parity of the intermediate sum selects a branch. Being static,
     * they are shared by every dispatcher and every thread that calls in.
     */
    public static int eventCounter;
    public static int eventCounterNext = 1;
    /**
     * Separate counter pair that only the two decoders update, so decoding does not disturb the
     * event counters.
     */
    public static int decodeCounter;
    public static int decodeCounterNext = 1;
    /**
     * decodeBlockString reads indexes 0 through 17 of this schedule and passes each entry through
     * a reflected int-to-int method before using it as a round key.
     */
    public static final int[] KEY_SCHEDULE = {};
    /**
     * decodeTableString reads entries offset through offset plus length minus one of this table,
     * one per output character.
     */
    public static final char[] CHAR_TABLE = {};
    /**
     * Receives every tracked event through AdQualityCore.trackLifecycleEvent.
     */
    public final AdQualityCore reporter;
    /**
     * Passed to AdQualityCore.isActivityAllowed to decide whether an activity's events are
     * reported.
     */
    public final List targets;

    /**
     * Keeps the given list by reference, so later changes the caller makes to it change which
     * activities are reported.
     */
    public ActivityLifecycleDispatcher(AdQualityCore reporter, ArrayList arrayList) {
        this.reporter = reporter;
        this.targets = arrayList;
    }

    /**
     * Decodes a string stored as pairs of 32-bit blocks; the result is put into {@code result[0]}.
     */
    public static void decodeBlockString(int[] encoded, Object[] result, int outputLength) {
        // Everything is wrapped so that any Throwable, checked or not, leaves through throwFrom
        // unchanged instead of being wrapped.
        try {
            BlockState state = new BlockState();
            char[] block = new char[4];
            // Each input int becomes two chars, so output holds the whole decoded text. The loop
            // reads encoded[position + 1], so encoded needs an even length.
            char[] output = new char[encoded.length * 2];
            int[] keySchedule = KEY_SCHEDULE;
            decodeCounter = (decodeCounterNext + 93) % 128;
            int[] firstKeys = new int[18];
            int keyIndex = 0;
            Throwable error;
            // Each reflected method is looked up in ReflectionCache.cache by an int key and, on a
            // miss, loaded through ReflectionCache.loadClass and stored, so later calls reuse the
            // same Method.
            while (true) {
                if (keyIndex < 18) {
                    int counter = decodeCounter + 29;
                    decodeCounterNext = counter % 128;
                    if (counter % 2 == 0) {
                        int key = keySchedule[keyIndex];
                        int resolved;
                        try {
                            Object[] args = {key};
                            Map cache = ReflectionCache.cache;
                            Object method = cache.get(-233583334);
                            if (method == null) {
                                char classKey = (char) (24707 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                float distance = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(classKey, distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1,
                                        40 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).getMethod("", int.class);
                                cache.put(-233583334, method);
                            }
                            // The reflected method returns an Integer that is unboxed here; any
                            // failure inside it arrives wrapped and is caught below.
                            resolved = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // Stores the failure and leaves the loop; after the loops the wrapped
                            // cause is rethrown in preference to the wrapper.
                            error = t;
                            break;
                        }
                        firstKeys[keyIndex] = resolved;
                        keyIndex %= 1;
                        continue;
                    }
                    int key = keySchedule[keyIndex];
                    int resolved;
                    try {
                        Object[] args = {key};
                        Map cache = ReflectionCache.cache;
                        Object method = cache.get(-233583334);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (24707 - Color.green(0)),
                                    -1 - TextUtils.lastIndexOf("", '0', 0), 40 - View.MeasureSpec.getMode(0)))
                                    .getMethod("", int.class);
                            cache.put(-233583334, method);
                        }
                        resolved = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    firstKeys[keyIndex] = resolved;
                    keyIndex++;
                    continue;
                }
                // The second pass resolves all 18 schedule entries into resolvedKeys, which are
                // then copied into roundKeys, the array the block loop works on.
                int[] roundKeys = new int[18];
                int counter = decodeCounter + 39;
                decodeCounterNext = counter % 128;
                int[] resolvedKeys;
                if (counter % 2 == 0) {
                    resolvedKeys = new int[18];
                } else {
                    resolvedKeys = new int[18];
                }
                int resolveIndex = 0;
                decode: while (true) {
                    if (resolveIndex < 18) {
                        int key = keySchedule[resolveIndex];
                        int resolved;
                        try {
                            Object[] args = {key};
                            Map cache = ReflectionCache.cache;
                            Object method = cache.get(-233583334);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask() + 24708),
                                        ViewConfiguration.getKeyRepeatDelay() >> 16,
                                        39 - ExpandableListView.getPackedPositionChild(0L))).getMethod("", int.class);
                                cache.put(-233583334, method);
                            }
                            resolved = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                        resolvedKeys[resolveIndex] = resolved;
                        resolveIndex++;
                        continue;
                    }
                    System.arraycopy(resolvedKeys, 0, roundKeys, 0, 18);
                    // state.index is the position in encoded. It is advanced only by the reflected
                    // call after each block, and the loop stops only once it reaches
                    // encoded.length, so that call must move it forward.
                    state.index = 0;
                    while (true) {
                        int position = state.index;
                        if (position >= encoded.length) {
                            break;
                        }
                        // Each int is split into high and low 16-bit halves, then rebuilt. Because
                        // char is unsigned, the low half is not sign-extended, so 0x0001FFFF gives
                        // high 1 and low 0xFFFF, and (1 << 16) + 0xFFFF restores 0x0001FFFF.
                        int first = encoded[position];
                        char high1 = block[0] = (char) (first >> 16);
                        char low1 = block[1] = (char) first;
                        int second = encoded[position + 1];
                        char high2 = block[2] = (char) (second >> 16);
                        char low2 = block[3] = (char) second;
                        state.left = (high1 << 16) + low1;
                        state.right = (high2 << 16) + low2;
                        // The round keys are permuted before and after every block, so each block
                        // is processed with key state that depends on all earlier blocks, and the
                        // blocks must be handled in order.
                        BlockState.permuteKeys(roundKeys);
                        int round = 0;
                        // Sixteen Feistel-style rounds: the left half is XORed with that round's
                        // key and mixed by roundFunction, a reflected call yields the new right
                        // half, and the halves swap.
                        while (round < 16) {
                            int mixed = BlockState.roundFunction(state.left ^= roundKeys[round]);
                            int next;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Map cache = ReflectionCache.cache;
                                Object method = cache.get(-1385264787);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    float distance = PointF.length(0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.loadClass((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)
                                            + 24706), distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1,
                                            40 - TextUtils.getOffsetBefore("", 0)))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    cache.put(-1385264787, method);
                                }
                                next = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                // A failure inside the rounds leaves both loops at once through
                                // the labeled break, so no partial string is stored.
                                break decode;
                            }
                            state.left = state.right;
                            state.right = next;
                            round++;
                            decodeCounterNext = (decodeCounter + 15) % 128;
                        }
                        // After the rounds, the halves are swapped back and XORed with the last
                        // two round keys, 16 and 17, which is why the schedule needs exactly 18
                        // entries.
                        int left = state.left;
                        int right = state.right;
                        int newRight = left ^ roundKeys[16];
                        state.right = newRight;
                        int newLeft = right ^ roundKeys[17];
                        state.left = newLeft;
                        // The unsigned shift takes the top 16 bits without sign fill before the
                        // narrowing cast.
                        block[0] = (char) (newLeft >>> 16);
                        block[1] = (char) newLeft;
                        block[2] = (char) (newRight >>> 16);
                        block[3] = (char) newRight;
                        BlockState.permuteKeys(roundKeys);
                        // Output is written at twice the input index. The block read from
                        // encoded[2] and encoded[3] therefore fills output[4] through output[7],
                        // which relies on the index moving by two per block.
                        int offset = state.index * 2;
                        output[offset] = block[0];
                        output[offset + 1] = block[1];
                        output[offset + 2] = block[2];
                        output[offset + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = ReflectionCache.cache;
                            Object method = cache.get(-631312887);
                            if (method == null) {
                                char classKey = (char) (TextUtils.indexOf("", "") + 24707);
                                int shift = ViewConfiguration.getLongPressTimeout() >> 16;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) ReflectionCache.loadClass(classKey, shift,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 39))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-631312887, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        decodeCounterNext = (decodeCounter + 65) % 128;
                    }
                    // Only the first outputLength chars become the string, and an outputLength
                    // larger than output.length throws StringIndexOutOfBoundsException.
                    result[0] = new String(output, 0, outputLength);
                    return;
                }
                break;
            }
            // Reflective calls wrap the real exception, so its cause is thrown when present and
            // the caller sees the original failure.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw throwFrom(thrown);
        }
    }

    /**
     * Decodes {@code length} characters of {@link #CHAR_TABLE} starting at {@code offset}; the result is put into {@code result[0]}.
     */
    public static void decodeTableString(int length, int offset, char key, Object[] result) {
        // Works in two passes: the first turns each table char into a long through two reflected
        // methods, and the second narrows those longs to chars.
        try {
            CharDecodeState state = new CharDecodeState();
            // One long per output character, filled by the first pass and read by the second.
            long[] values = new long[length];
            state.index = 0;
            decodeCounter = (decodeCounterNext + 95) % 128;
            Throwable error;
            while (true) {
                int position = state.index;
                if (position >= length) {
                    char[] chars = new char[length];
                    state.index = 0;
                    while (true) {
                        // The narrowing casts keep only the low 16 bits of each long.
                        int charIndex = state.index;
                        if (charIndex >= length) {
                            result[0] = new String(chars);
                            return;
                        }
                        int counter = decodeCounter + 99;
                        decodeCounterNext = counter % 128;
                        if (counter % 2 == 0) {
                            chars[charIndex] = (char) (int) values[charIndex];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map cache = ReflectionCache.cache;
                                Object method = cache.get(1545420799);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (Color.argb(0, 0, 0, 0) + 24707),
                                            View.combineMeasuredStates(0, 0), 40 - Color.alpha(0)))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(1545420799, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break;
                            }
                            throw null;
                        }
                        chars[charIndex] = (char) (int) values[charIndex];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = ReflectionCache.cache;
                            Object method = cache.get(1545420799);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (24706 - TextUtils.indexOf("", '0', 0)),
                                        android.os.Process.myTid() >> 22, android.os.Process.getGidForName("") + 41))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(1545420799, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    break;
                }
                // For each position, the table char at offset plus position is decoded; offset
                // plus length must stay within CHAR_TABLE or an ArrayIndexOutOfBoundsException is
                // thrown.
                decodeCounterNext = (decodeCounter + 41) % 128;
                char encodedChar = CHAR_TABLE[offset + position];
                Long decoded;
                Map cache;
                try {
                    Object[] args = {(int) encodedChar};
                    cache = ReflectionCache.cache;
                    Object method = cache.get(-234030199);
                    if (method == null) {
                        char classKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 24707);
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.loadClass(classKey, 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                Color.blue(0) + 40)).getMethod("", int.class);
                        cache.put(-234030199, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                    // Calling getClass on the result forces a NullPointerException here if the
                    // reflected call returned null, before the value is used.
                    decoded.getClass();
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                // Same value as position, read again from state and widened to long for the
                // four-argument call.
                long positionValue = state.index;
                long value;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = 7175785442180759780L;
                    args[1] = positionValue;
                    args[0] = decoded;
                    // Reuses the cache reference taken in the first lookup of this iteration.
                    Object method = cache.get(-67278466);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass((char) (24707 - (KeyEvent.getMaxKeyCode() >> 16)),
                                View.getDefaultSize(0, 0), View.MeasureSpec.getMode(0) + 40);
                        // The parameter types long, long, long and int must match the argument
                        // order above; the char key is widened to int when boxed.
                        Class[] paramTypes = new Class[4];
                        Class<Long> longType = long.class;
                        paramTypes[0] = longType;
                        paramTypes[1] = longType;
                        paramTypes[2] = longType;
                        paramTypes[3] = int.class;
                        method = owner.getMethod("", paramTypes);
                        cache.put(-67278466, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                values[position] = value;
                // The reflected call advances state.index; the loop continues only if it returns
                // normally, and otherwise the error is rethrown after the loop.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = cache.get(1545420799);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 24707),
                                TextUtils.indexOf("", ""), KeyEvent.normalizeMetaState(0) + 40))
                                .getMethod("", Object.class, Object.class);
                        cache.put(1545420799, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable t) {
                    error = t;
                }
                break;
            }
            // Same unwrapping as in decodeBlockString: the cause of a reflective failure is
            // preferred over its wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw throwFrom(thrown);
        }
    }

    /**
     * Handles an event that carries a bundle; the key arguments select which event name is reported.
     */
    public static Object handleBundleEvent(Object[] args, int first, int second, int hash) {
        // The mixed bitwise sum depends only on first, second and hash and picks one of two
        // branches. Both check the activity against targets, decode an event name and forward the
        // activity and bundle through sendEventWithBundle.
        int notFirst = ~first;
        int notSecond = ~second;
        int either = notFirst | notSecond;
        int notHash = ~hash;
        if ((~(first | (notSecond | notHash)) | ~(notFirst | hash)) * 765 + ((~either | ~(notFirst | notHash)) * 1530
                + ((~(second | notFirst | hash) | ~(either | notHash) | ~(notSecond | first | hash)) * 765 + (second * -764 + first * -1529))) != 1) {
            // Callers always pass the dispatcher, the activity and the bundle, in that order.
            ActivityLifecycleDispatcher dispatcher = (ActivityLifecycleDispatcher) args[0];
            Activity activity = (Activity) args[1];
            Bundle bundle = (Bundle) args[2];
            eventCounterNext = (eventCounter + 41) % 128;
            // An activity rejected by the target list is dropped without any report.
            if (AdQualityCore.isActivityAllowed(activity, dispatcher.targets)) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int charCount = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 26;
                int tableOffset = View.resolveSizeAndState(0, 0, 0) + 17;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                char key = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
                Object[] decoded = new Object[1];
                // The name comes from the character table in this branch and from the block
                // decoder in the other one.
                decodeTableString(charCount, tableOffset, key, decoded);
                // Interning makes equal names from different callbacks the same String instance.
                dispatcher.sendEventWithBundle(((String) decoded[0]).intern(), activity, bundle);
                eventCounter = (eventCounterNext + 59) % 128;
            }
        } else {
            ActivityLifecycleDispatcher dispatcher = (ActivityLifecycleDispatcher) args[0];
            Activity activity = (Activity) args[1];
            Bundle bundle = (Bundle) args[2];
            eventCounterNext = (eventCounter + 75) % 128;
            if (AdQualityCore.isActivityAllowed(activity, dispatcher.targets)) {
                int counter = eventCounterNext + 53;
                eventCounter = counter % 128;
                Object decodedValue;
                if (counter % 2 != 0) {
                    int[] encoded = {};
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int length = 69 / (elapsedCpuTime < 1L ? -1 : elapsedCpuTime == 1L ? 0 : 1);
                    Object[] decoded = new Object[1];
                    decodeBlockString(encoded, decoded, length);
                    decodedValue = decoded[0];
                } else {
                    int[] encoded = {};
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 16;
                    Object[] decoded = new Object[1];
                    decodeBlockString(encoded, decoded, length);
                    decodedValue = decoded[0];
                }
                // Sent with the original bundle as given; a null bundle is passed through as it
                // is.
                dispatcher.sendEventWithBundle(((String) decodedValue).intern(), activity, bundle);
            }
        }
        // Nothing is returned; callers ignore the result.
        return null;
    }

    /**
     * Reports an event for a single activity.
     */
    public final void sendActivityEvent(Activity activity, String str) {
        // The activity is wrapped in an immutable single-element list before dispatch.
        eventCounter = (eventCounterNext + 35) % 128;
        dispatchToListeners(str, Collections.<Object>singletonList(activity));
        eventCounterNext = (eventCounter + 9) % 128;
    }

    /**
     * Builds the listener payload from the activity and bundle and dispatches it under the given
     * name.
     */
    public final void sendEventWithBundle(String str, Activity activity, Bundle bundle) {
        int counter = eventCounter + 53;
        eventCounterNext = counter % 128;
        List list;
        // On an even counter the array has five slots with the last three null, otherwise exactly
        // two. Either way, index 0 holds the activity and index 1 the bundle, and Arrays.asList
        // returns a fixed-size view of the array.
        if (counter % 2 == 0) {
            Object[] values = new Object[5];
            values[0] = activity;
            values[1] = bundle;
            list = Arrays.asList(values);
        } else {
            list = Arrays.asList(new Object[]{activity, bundle});
        }
        dispatchToListeners(str, list);
    }

    @Override
    public final void onActivityPreCreated(Activity activity) {
        // Unlike most other callbacks here, this one does not consult targets, so the event is
        // reported for every activity.
        int counter = eventCounterNext + 1;
        eventCounter = counter % 128;
        int parity = counter % 2;
        int[] encoded = {};
        Object decodedValue;
        if (parity != 0) {
            int length = 40 >>> MotionEvent.axisFromString("");
            Object[] decoded = new Object[1];
            decodeBlockString(encoded, decoded, length);
            decodedValue = decoded[0];
        } else {
            int length = MotionEvent.axisFromString("") + 22;
            Object[] decoded = new Object[1];
            decodeBlockString(encoded, decoded, length);
            decodedValue = decoded[0];
        }
        // The decoded name is interned and sent with only the activity as payload.
        sendActivityEvent(activity, ((String) decodedValue).intern());
    }

    @Override
    public final void onActivityPostCreated(Activity activity) {
        // Like onActivityPreCreated, this reports without checking the target list.
        int counter = eventCounter + 81;
        eventCounterNext = counter % 128;
        int parity = counter % 2;
        int[] encoded = {};
        Object decodedValue;
        if (parity == 0) {
            int length = 39 % ((android.os.Process.getThreadPriority(0) >> 91) / 110);
            Object[] decoded = new Object[1];
            decodeBlockString(encoded, decoded, length);
            decodedValue = decoded[0];
        } else {
            int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 25;
            Object[] decoded = new Object[1];
            decodeBlockString(encoded, decoded, length);
            decodedValue = decoded[0];
        }
        sendActivityEvent(activity, ((String) decodedValue).intern());
        eventCounter = (eventCounterNext + 9) % 128;
    }

    /**
     * Order matters: the event is recorded synchronously through trackEvent first, then a
     * FieldCallTask carrying the same name and list is queued by HandlerHelper.runOffMainThread.
     * Both share one list object, so it must not be changed after this call.
     */
    public final void dispatchToListeners(String str, List list) {
        trackEvent(str, list, true);
        HandlerHelper.runOffMainThread(new FieldCallTask(this, str, list));
        eventCounterNext = (eventCounter + 91) % 128;
    }

    /**
     * Builds the tracking message from a decoded prefix and the event name, using a fresh
     * StringBuilder.
     */
    public final void trackEvent(String str, List list, boolean enabled) {
        StringBuilder builder = new StringBuilder();
        int[] encoded = {};
        int length = 18 - TextUtils.getOffsetBefore("", 0);
        Object[] decoded = new Object[1];
        decodeBlockString(encoded, decoded, length);
        String message = com.bytedance.sdk.openadsdk.core.nativeexpress.a_2.j(builder, (String) decoded[0], str);
        // Passes the caller's enabled flag together with a fixed false and the payload list to the
        // core reporter.
        AdQualityCore.trackLifecycleEvent(reporter, message, enabled, false, list);
        int counter = eventCounterNext + 21;
        eventCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // The dispatcher's identity hash is fetched reflectively and passed as hash. The two
        // constants add up to 1, whereas in onActivitySaveInstanceState they add up to 0, and
        // these values feed the branch choice in handleBundleEvent.
        try {
            handleBundleEvent(new Object[]{this, activity, bundle}, 427414774, -427414773,
                    (Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this));
        } catch (Throwable thrown) {
            // Reflective and handler failures leave unchanged through throwFrom.
            throw throwFrom(thrown);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        int counter = eventCounter + 85;
        eventCounterNext = counter % 128;
        int parity = counter % 2;
        List targets = this.targets;
        if (parity == 0) {
            boolean allowed = AdQualityCore.isActivityAllowed(activity, targets);
            int trap = 93 / 0;
            if (!allowed) {
                return;
            }
        } else if (!AdQualityCore.isActivityAllowed(activity, targets)) {
            return;
        }
        // The name is decoded from the character table only after the activity has passed the
        // targets check.
        int charCount = 19 - TextUtils.indexOf("", "");
        int tableOffset = Drawable.resolveOpacity(0, 0) + 44;
        char key = (char) (47396 - TextUtils.indexOf("", "", 0));
        Object[] decoded = new Object[1];
        decodeTableString(charCount, tableOffset, key, decoded);
        // Sent as a single-activity payload, like the other bundle-free callbacks.
        sendActivityEvent(activity, ((String) decoded[0]).intern());
        eventCounterNext = (eventCounter + 19) % 128;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        int counter = eventCounterNext + 119;
        eventCounter = counter % 128;
        int parity = counter % 2;
        List targets = this.targets;
        if (parity != 0) {
            AdQualityCore.isActivityAllowed(activity, targets);
            throw null;
        }
        // Only activities accepted by the target list are reported; the counter update below runs
        // in either case.
        if (AdQualityCore.isActivityAllowed(activity, targets)) {
            int[] encoded = {};
            int length = KeyEvent.getDeadChar(0, 0) + 16;
            Object[] decoded = new Object[1];
            decodeBlockString(encoded, decoded, length);
            sendActivityEvent(activity, ((String) decoded[0]).intern());
        }
        eventCounterNext = (eventCounter + 111) % 128;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        int counter = eventCounterNext + 49;
        eventCounter = counter % 128;
        int parity = counter % 2;
        List targets = this.targets;
        if (parity != 0) {
            AdQualityCore.isActivityAllowed(activity, targets);
            throw null;
        }
        // The name comes from the character table, using a length, offset and key computed from
        // platform calls just before the decode.
        if (AdQualityCore.isActivityAllowed(activity, targets)) {
            int charCount = View.getDefaultSize(0, 0) + 17;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int tableOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1;
            float maxVolume = AudioTrack.getMaxVolume();
            char key = (char) (22103 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            Object[] decoded = new Object[1];
            decodeTableString(charCount, tableOffset, key, decoded);
            sendActivityEvent(activity, ((String) decoded[0]).intern());
            // The counter advances only when an event was actually reported.
            eventCounter = (eventCounterNext + 63) % 128;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        try {
            // Constants add up to 0 here; see onActivityCreated for how they, the bundle and the
            // identity hash reach handleBundleEvent.
            handleBundleEvent(new Object[]{this, activity, bundle}, -1204058244, 1204058244,
                    (Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this));
        } catch (Throwable thrown) {
            throw throwFrom(thrown);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        int counter = eventCounter + 11;
        eventCounterNext = counter % 128;
        int parity = counter % 2;
        List targets = this.targets;
        if (parity == 0) {
            AdQualityCore.isActivityAllowed(activity, targets);
            throw null;
        }
        // The event is reported only for accepted activities, and the counter advances only in
        // that case.
        if (AdQualityCore.isActivityAllowed(activity, targets)) {
            int[] encoded = {};
            int length = ExpandableListView.getPackedPositionChild(0L) + 18;
            Object[] decoded = new Object[1];
            decodeBlockString(encoded, decoded, length);
            sendActivityEvent(activity, ((String) decoded[0]).intern());
            eventCounter = (eventCounterNext + 75) % 128;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // Unlike the other callbacks, the targets check comes before any counter update, and the
        // counter below advances whether or not an event was sent.
        if (AdQualityCore.isActivityAllowed(activity, targets)) {
            eventCounterNext = (eventCounter + 25) % 128;
            int[] encoded = {};
            int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 17;
            Object[] decoded = new Object[1];
            decodeBlockString(encoded, decoded, length);
            sendActivityEvent(activity, ((String) decoded[0]).intern());
        }
        int counter = eventCounterNext + 61;
        eventCounter = counter % 128;
        if (counter % 2 != 0) {
            int trap = 23 / 0;
        }
    }

    /**
     * The unchecked cast to the inferred type parameter lets a checked Throwable escape without a
     * throws clause. The method never returns normally, and its return type lets callers write
     * throw throwFrom(x) so the compiler treats that branch as ending there.
     */
    private static <T extends Throwable> RuntimeException throwFrom(Throwable th) throws T {
        throw (T) th;
    }
}
