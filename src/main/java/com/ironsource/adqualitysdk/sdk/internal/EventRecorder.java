/*
 * Stamps JSON event objects with timing counters kept per recorder instance, and decides whether
 * an event should be stamped at all. A new recorder hands itself to a TimingSampler queued on
 * SdkConfig. canSend goes through processEvent's check branch, which calls fillEvent only when two
 * keys are absent and pending is set. fillEvent reads an instance id from the event and picks the
 * secondary counter only when that id differs and isWithinWindow fails; otherwise it picks the
 * primary counter. It then writes the adjusted time and counter fields and calls updateCounter and
 * processEvent's timeout branch with the same choice. Every JSON key name comes from decodeString
 * or unpackString, which read static keys set by initKeys.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventRecorder {

    /**
     * Source characters that decodeString reads, at offset plus position or offset shifted by
     * position; initKeys assigns the array.
     */
    public static char[] encodedChars;
    /**
     * Passed unchanged to the second cached method for each character decodeString produces.
     */
    public static long decodeKey;
    /**
     * unpackString XORs this, xorInt and xorChar with one shared long constant and folds all three
     * into every output character.
     */
    public static long xorLong;
    public static int xorInt;
    public static char xorChar;
    /**
     * branchCounter and branchIndex are rewritten from each other plus a constant, modulo 128, so
     * both stay in 0..127; they are static and shared by every instance.
     */
    public static int branchCounter = 1;
    /**
     * Counters that decodeString and unpackString advance the same way, also modulo 128.
     */
    public static int decodeIndex;
    public static int decodeCounter = 1;
    public static int branchIndex;

    /**
     * Stays null until assigned outside this class; the send check returns FALSE while it is null,
     * and fillEvent unboxes it, so fillEvent needs a non-null value or it throws
     * NullPointerException.
     */
    public Boolean pending = null;
    /**
     * Compared with the id read from each event to choose between the primary and secondary
     * counters.
     */
    public final int instanceId;

    /**
     * Added to event values on the other-instance path of fillEvent and the secondary path of
     * updateCounter and the timeout branch.
     */
    public long secondaryCount;
    /**
     * Added to event values when the event's id matches this instance or the window check passes.
     */
    public long primaryCount;

    /**
     * isWithinWindow takes currentTime minus initialTime as the measured interval.
     */
    public long currentTime;
    public long initialTime;

    static {
        // Runs before any other static step, so the shared keys are in place before anything
        // decodes a string.
        initKeys();
        ExpandableListView.getPackedPositionChild(0L);
        ViewConfiguration.getTapTimeout();
        TextUtils.lastIndexOf("", '0', 0);
        // With the initial branchCounter of 1, next is 24, branchIndex becomes 24, and 24 is even,
        // so the throwing branch is not taken.
        int next = branchCounter + 23;
        branchIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * The sampler receives this recorder from inside the constructor, after instanceId is set and
     * before the constructor returns.
     */
    public EventRecorder(int instanceId) {
        this.instanceId = instanceId;
        SdkConfig.getInstance().enqueue(new TimingSampler(this));
    }

    // Looks up a cached reflective method, loading it on first use, and invokes it statically;
    // failures are rethrown as their cause when there is one.
    private static Object invokeCached(int id, char classKey, int start, int end, Class<?>[] parameterTypes,
            Object[] args) throws Throwable {
        // The cache is keyed by the integer id, so each id resolves its class and method only
        // once; invoking with a null receiver requires the method to be static.
        try {
            Map map = MethodCache.methods;
            Object method = map.get(id);
            if (method == null) {
                method = ((Class) MethodCache.loadClass(classKey, start, end)).getMethod("", parameterTypes);
                map.put(id, method);
            }
            return ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            // Method.invoke wraps an exception from the target in InvocationTargetException;
            // rethrowing the cause gives callers the target's own exception.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    /**
     * Decodes length characters in two passes and stores the String in out[0]. The first pass
     * turns each source character into a long through two cached methods, and the second pass
     * narrows each long to a char. With length 0 both loops are skipped and out[0] is an empty
     * String.
     */
    public static void decodeString(int length, int offset, char key, Object[] out) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            long[] values = new long[length];
            cursor.index = 0;
            decodeIndex = (decodeCounter + 35) % 128;
            while (cursor.index < length) {
                int position = cursor.index;
                int next = decodeCounter + 81;
                decodeIndex = next % 128;
                // An odd next selects encodedChars[offset << position], an even one selects
                // encodedChars[offset + position].
                char encoded = next % 2 != 0 ? encodedChars[offset << position] : encodedChars[offset + position];
                long expanded = (Long) invokeCached(-234030199,
                        (char) (TextUtils.lastIndexOf("", '0', 0) + 24708),
                        1 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L),
                        40 - (ViewConfiguration.getTapTimeout() >> 16),
                        new Class[]{int.class}, new Object[]{(int) encoded});
                // The cursor index is read before the next call so that the position is passed as
                // a long together with decodeKey and the key char.
                long cursorIndex = cursor.index;
                values[position] = (Long) invokeCached(-67278466,
                        (char) (24708 - Long.compare(SystemClock.elapsedRealtime(), 0L)),
                        TextUtils.indexOf("", "", 0),
                        Long.compare(SystemClock.uptimeMillis(), 0L) + 39,
                        new Class[]{long.class, long.class, long.class, int.class},
                        new Object[]{expanded, cursorIndex, decodeKey, (int) key});
                // This loop never increments cursor.index itself; this call receives the cursor
                // twice and is the only step that advances the loop.
                invokeCached(1545420799,
                        (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 24707),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 40,
                        new Class[]{Object.class, Object.class}, new Object[]{cursor, cursor});
            }
            char[] chars = new char[length];
            cursor.index = 0;
            while (cursor.index < length) {
                int position = cursor.index;
                decodeCounter = (decodeIndex + 81) % 128;
                // The cast keeps only the low 16 bits of the long, so 0x10041 would become the
                // char 0x0041.
                chars[position] = (char) (int) values[position];
                // Advances the cursor in the same way as the first pass.
                invokeCached(1545420799,
                        (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 24707),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 40,
                        new Class[]{Object.class, Object.class}, new Object[]{cursor, cursor});
            }
            String result = new String(chars);
            decodeCounter = (decodeIndex + 63) % 128;
            out[0] = result;
        } catch (Throwable throwable) {
            // Rethrows any Throwable, checked ones included, from a method that declares none.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds a String one character at a time: each output char is data XOR a char from
     * state.current XOR three values derived from the statics, and the result is stored in out[0].
     * keyChars starts as a copy of the seed, with its first char XORed with key; table gets shift
     * added at index 2.
     */
    public static void unpackString(char key, String data, String seed, int shift, Object[] out) {
        try {
            char[] seedChars = seed.toCharArray();
            decodeCounter = (decodeIndex + 11) % 128;
            char[] dataChars = data.toCharArray();
            char[] tableChars = "".toCharArray();
            CipherState state = new CipherState();
            int seedLength = seedChars.length;
            char[] keyChars = new char[seedLength];
            int tableLength = tableChars.length;
            char[] table = new char[tableLength];
            System.arraycopy(seedChars, 0, keyChars, 0, seedLength);
            System.arraycopy(tableChars, 0, table, 0, tableLength);
            keyChars[0] ^= key;
            table[2] += (char) shift;
            int length = dataChars.length;
            char[] result = new char[length];
            state.index = 0;
            decodeIndex = (decodeCounter + 115) % 128;
            while (state.index < length) {
                decodeIndex = (decodeCounter + 69) % 128;
                // Both indices come from cached methods given the same state: first selects the
                // table entry to read and second selects the key slot and table slot to overwrite.
                int first = (Integer) invokeCached(-1411765215,
                        (char) (Color.green(0) + 24707),
                        1 - Long.compare(SystemClock.uptimeMillis(), 0L),
                        41 - Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L),
                        new Class[]{Object.class}, new Object[]{state});
                int second = (Integer) invokeCached(-362514455,
                        (char) (Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L) + 24706),
                        View.MeasureSpec.getSize(0),
                        39 - ExpandableListView.getPackedPositionChild(0L),
                        new Class[]{Object.class}, new Object[]{state});
                // state.index % 4 cycles through the first four key chars, so index 5 uses
                // keyChars[1]; keyChars needs at least four entries once the index reaches 3.
                int mixed = keyChars[state.index % 4] * 32718;
                char tableChar = table[first];
                // Passes state with the mixed key value and table char; the char used at the next
                // step is taken from state.current afterwards.
                invokeCached(-1681062328,
                        (char) (MotionEvent.axisFromString("") + 24708),
                        ExpandableListView.getPackedPositionGroup(0L),
                        88 - AndroidCharacter.getMirror('0'),
                        new Class[]{Object.class, int.class, int.class},
                        new Object[]{state, mixed, (int) tableChar});
                int mixedSecond = keyChars[second] * 32718;
                char tableCharAgain = table[first];
                // The table entry at second is replaced, so later iterations read an updated
                // table.
                table[second] = (Character) invokeCached(401489628,
                        (char) (TextUtils.getOffsetAfter("", 0) + 24707),
                        -1 - TextUtils.indexOf("", '0', 0, 0),
                        Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L) + 40,
                        new Class[]{int.class, int.class}, new Object[]{mixedSecond, (int) tableCharAgain});
                // The char stored back into keyChars[second] feeds later iterations, so each
                // output depends on every earlier step.
                char current = keyChars[second] = state.current;
                int position = state.index;
                // Each static is XORed with the same constant and narrowed by its cast before
                // combining; the final cast to char keeps the low 16 bits.
                result[position] = (char) (int) (current ^ dataChars[position] ^ (xorLong ^ 0xaeaf18325588bd4eL)
                        ^ (int) (xorInt ^ 0xaeaf18325588bd4eL) ^ (char) (int) (xorChar ^ 0xaeaf18325588bd4eL));
                // Unlike decodeString, this loop advances its own index here.
                state.index = position + 1;
                decodeIndex = (decodeCounter + 39) % 128;
            }
            out[0] = new String(result);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Called once from the static initializer; calling it again resets every shared key to these
     * values.
     */
    public static void initKeys() {
        encodedChars = new char[]{};
        decodeKey = 7300639490061227143L;
        xorInt = 1435024718;
        xorLong = -5859437985723269810L;
        xorChar = '\ua03e';
    }

    /**
     * Returns whether the measured interval matches the difference between two long fields of the
     * event within 10 units, inclusive. A missing field reads as 0 through optLong. For example, a
     * measured 1000 with fields 2005 and 1000 gives an expected 1005 and a gap of 5, so the check
     * passes.
     */
    public final boolean isWithinWindow(JSONObject eventJson) {
        long measuredDelta = currentTime - initialTime;
        int length = 2 - TextUtils.indexOf("", '0');
        float maxVolume = AudioTrack.getMaxVolume();
        boolean within = true;
        char c = (char) (12825 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        Object[] out = new Object[1];
        decodeString(length, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 50, c, out);
        long endValue = eventJson.optLong(((String) out[0]).intern());
        int secondLength = 2 - TextUtils.getOffsetBefore("", 0);
        int secondOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 49;
        float secondMaxVolume = AudioTrack.getMaxVolume();
        char secondKey = (char) ((secondMaxVolume > 0.0F ? 1 : secondMaxVolume == 0.0F ? 0 : -1) - 1);
        Object[] secondOut = new Object[1];
        decodeString(secondLength, secondOffset, secondKey, secondOut);
        long expectedDelta = endValue - eventJson.optLong(((String) secondOut[0]).intern());
        if (Math.abs(measuredDelta - expectedDelta) <= 10L) {
            int counter = branchCounter;
            int next = counter + 51;
            branchIndex = next % 128;
            // counter + 51 and counter + 75 have the same parity, so within becomes false only on
            // the path that then throws, and a completed call returns true.
            if (next % 2 != 0) {
                within = false;
            }
            counter += 75;
            branchIndex = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            return within;
        }
        // A gap above 10 returns false without touching the branch counters.
        return false;
    }

    /**
     * In processEvent, selector plus complement here is 0, which is not 1, so the send check
     * branch runs and its Boolean result is returned.
     */
    public final boolean canSend(JSONObject json) {
        try {
            // The last argument is an int obtained by reflectively invoking a static System method
            // on this recorder; the branch choice does not depend on it.
            return (Boolean) processEvent(new Object[]{this, json}, 410095117, -410095117,
                    (Integer) System.class.getMethod("", Object.class).invoke(null, this));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Does nothing to json unless it already holds the first key. Otherwise it reads one of two
     * counters, chosen by isPrimary, adds the matching count and writes the sum under a third key.
     * For example, a counter of 500 with primaryCount 20 stores 520; a missing counter reads as 0,
     * so the stored value is just the count.
     */
    public final void updateCounter(JSONObject json, boolean isPrimary) {
        char c = (char) ((android.os.Process.myTid() >> 22) + 62604);
        int shift = -1421243558 - TextUtils.indexOf("", '0', 0);
        Object[] out = new Object[1];
        unpackString(c, "", "", shift, out);
        if (json.has(((String) out[0]).intern())) {
            long counter;
            long offset;
            if (isPrimary) {
                branchIndex = (branchCounter + 45) % 128;
                char keyChar = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 16489);
                int keyShift = Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L) + 1926057311;
                Object[] keyOut = new Object[1];
                unpackString(keyChar, "", "", keyShift, keyOut);
                counter = json.optLong(((String) keyOut[0]).intern());
                offset = this.primaryCount;
            } else {
                char keyChar = (char) (Color.rgb(0, 0, 0) + 16839820);
                int keyShift = -1421243557 - TextUtils.getTrimmedLength("");
                Object[] keyOut = new Object[1];
                unpackString(keyChar, "", "", keyShift, keyOut);
                counter = json.optLong(((String) keyOut[0]).intern());
                offset = this.secondaryCount;
            }
            long total = counter + offset;
            // A JSONException from put is swallowed, so the method ends through the shared exit
            // without the new total.
            try {
                char keyChar = (char) (62604 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int keyShift = -1421243557 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                Object[] keyOut = new Object[1];
                unpackString(keyChar, "", "", keyShift, keyOut);
                json.put(((String) keyOut[0]).intern(), total);
                int next = branchCounter + 51;
                branchIndex = next % 128;
                if (next % 2 != 0) {
                    int unused = 96 / 0;
                }
                return;
            } catch (JSONException e) {
                // A rejected value falls through to the shared exit
            }
        }
        // Reached when the first key is missing or the put failed; it updates branchCounter from
        // branchIndex.
        int next = branchIndex + 117;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Adds counter fields to eventJson for this recorder. Any JSONException from a put ends the
     * call early, and fields already written stay in place.
     */
    public final void fillEvent(JSONObject eventJson) {
        try {
            int next = branchIndex + 39;
            branchCounter = next % 128;
            int parity = next % 2;
            int ownId = this.instanceId;
            long newCounter;
            boolean isPrimary;
            try {
                Object[] idOut = new Object[1];
                if (parity == 0) {
                    int length = 2 - TextUtils.getOffsetBefore("", 1);
                    int offset = Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L) + 76;
                    char key = (char) (27736 >> View.resolveSize(0, 1));
                    decodeString(length, offset, key, idOut);
                } else {
                    int length = TextUtils.getOffsetBefore("", 0) + 3;
                    int offset = Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L) + 45;
                    char key = (char) (View.resolveSize(0, 0) + 20771);
                    decodeString(length, offset, key, idOut);
                }
                // optInt defaults to 1 when the id is missing, so an event without an id counts as
                // its own for a recorder whose instanceId is 1.
                int eventInstanceId = eventJson.optInt(((String) idOut[0]).intern(), 1);
                // The window check runs only when the ids differ; the && short-circuits for
                // matching ids.
                if (eventInstanceId != ownId && !isWithinWindow(eventJson)) {
                    int length = 4 - Long.compare(SystemClock.elapsedRealtime(), 0L);
                    int offset = 51 - KeyEvent.keyCodeFromString("");
                    char key = (char) (12825 - (ViewConfiguration.getScrollBarSize() >> 8));
                    Object[] out = new Object[1];
                    decodeString(length, offset, key, out);
                    // The new counter is an event field plus secondaryCount; the raw
                    // secondaryCount is also written under a separate key.
                    newCounter = eventJson.optLong(((String) out[0]).intern()) + this.secondaryCount;
                    char keyChar = (char) (TextUtils.indexOf("", "", 0, 0) + 45167);
                    int keyShift = 1176076866 - (ViewConfiguration.getTapTimeout() >> 16);
                    Object[] keyOut = new Object[1];
                    unpackString(keyChar, "", "", keyShift, keyOut);
                    eventJson.put(((String) keyOut[0]).intern(), this.secondaryCount);
                    isPrimary = false;
                } else {
                    int length = 2 - Drawable.resolveOpacity(0, 0);
                    int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 49;
                    char key = (char) (Long.compare(SystemClock.uptimeMillis(), 0L) - 1);
                    Object[] out = new Object[1];
                    decodeString(length, offset, key, out);
                    // The same steps using primaryCount; isPrimary then tells updateCounter and
                    // the timeout branch which count to add.
                    newCounter = eventJson.optLong(((String) out[0]).intern()) + this.primaryCount;
                    char keyChar = (char) (61685 - TextUtils.indexOf("", '0'));
                    int keyShift = View.combineMeasuredStates(0, 0) - 2037304419;
                    Object[] keyOut = new Object[1];
                    unpackString(keyChar, "", "", keyShift, keyOut);
                    eventJson.put(((String) keyOut[0]).intern(), this.primaryCount);
                    branchIndex = (branchCounter + 11) % 128;
                    isPrimary = true;
                }
            } catch (JSONException e) {
                return;
            }
            try {
                // The adjusted time is written before pending is unboxed, so it is already present
                // if unboxing throws.
                eventJson.put(JsonKeys.ADJUSTED_TIME, newCounter);
                // When pending is false, an extra key is set to false; when it is true, nothing
                // more is written here.
                if (!pending) {
                    int check = branchIndex + 5;
                    branchCounter = check % 128;
                    Object[] out = new Object[1];
                    if (check % 2 == 0) {
                        char key = (char) (53515 >>> KeyEvent.getMaxKeyCode() / 32);
                        int keyShift = ExpandableListView.getPackedPositionGroup(1L) - 160933095;
                        unpackString(key, "", "", keyShift, out);
                    } else {
                        char key = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 53515);
                        int keyShift = -160933095 - ExpandableListView.getPackedPositionGroup(0L);
                        unpackString(key, "", "", keyShift, out);
                    }
                    eventJson.put(((String) out[0]).intern(), false);
                }
            } catch (JSONException e) {
                return;
            }
            // Must follow the puts above, because updateCounter acts only if its first key is
            // already present.
            updateCounter(eventJson, isPrimary);
            // Here selector plus complement is 1, so processEvent takes the nested timeout branch
            // and never calls fillEvent again.
            processEvent(new Object[]{this, eventJson, isPrimary}, -1340458265, 1340458266,
                    (Integer) System.class.getMethod("", Object.class).invoke(null, this));
            int last = branchCounter + 63;
            branchIndex = last % 128;
            if (last % 2 != 0) {
                throw null;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Dispatches on an arithmetic test that reduces bitwise to selector + complement for any hash,
     * which can be checked bit by bit with hash bits 0 and 1. A sum other than 1 runs the send
     * check, and a sum of 1 runs the timeout update.
     */
    public static Object processEvent(Object[] data, int selector, int complement, int hash) {
        int notComplement = ~complement;
        int notHash = ~hash;
        // Opaque predicate choosing between the send check and the nested timeout update
        if ((~(~selector | hash) | ~(complement | notHash)) * 406
                + (~(notComplement | notHash | selector) * -406
                + ((~(notComplement | hash) | ~(notHash | selector | complement)) * -406
                + (complement * 407 + selector * -405))) != 1) {
            // Returns TRUE only when neither of the two keys is present, pending is non-null and
            // fillEvent completes; every other path returns FALSE.
            EventRecorder self = (EventRecorder) data[0];
            JSONObject eventJson = (JSONObject) data[1];
            int next = branchIndex + 99;
            branchCounter = next % 128;
            Object[] out = new Object[1];
            if (next % 2 == 0) {
                char key = (char) (View.MeasureSpec.getSize(1) + 61686);
                int keyShift = -2037304419 >> (ViewConfiguration.getMaximumFlingVelocity() >> 25);
                unpackString(key, "", "", keyShift, out);
            } else {
                char key = (char) (61686 - View.MeasureSpec.getSize(0));
                int keyShift = -2037304419 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                unpackString(key, "", "", keyShift, out);
            }
            if (!eventJson.has(((String) out[0]).intern())) {
                branchIndex = (branchCounter + 91) % 128;
                char key = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 45168);
                int keyShift = 1176076866 - View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] secondOut = new Object[1];
                unpackString(key, "", "", keyShift, secondOut);
                if (!eventJson.has(((String) secondOut[0]).intern())) {
                    int check = branchIndex + 9;
                    branchCounter = check % 128;
                    if (check % 2 == 0) {
                        Boolean pendingState = self.pending;
                        int unused = 47 / 0;
                        if (pendingState == null) {
                            return Boolean.FALSE;
                        }
                    } else if (self.pending == null) {
                        return Boolean.FALSE;
                    }
                    try {
                        self.fillEvent(eventJson);
                    } catch (Exception e) {
                        int tagLength = 21 - TextUtils.indexOf("", "");
                        int tagOffset = ViewConfiguration.getTouchSlop() >> 8;
                        char tagKey = (char) (Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L) + 1);
                        Object[] tagOut = new Object[1];
                        decodeString(tagLength, tagOffset, tagKey, tagOut);
                        String tag = ((String) tagOut[0]).intern();
                        int messageLength = 26 - Long.compare(android.os.Process.getElapsedCpuTime(), 0L);
                        int messageOffset = 21 - (android.os.Process.myTid() >> 22);
                        char messageKey = (char) (12706 - ImageFormat.getBitsPerPixel(0));
                        Object[] messageOut = new Object[1];
                        decodeString(messageLength, messageOffset, messageKey, messageOut);
                        ErrorReporter.report(tag, ((String) messageOut[0]).intern(), e, false);
                        return Boolean.FALSE;
                    }
                    branchCounter = (branchIndex + 37) % 128;
                    return Boolean.TRUE;
                }
            }
            branchCounter = (branchIndex + 53) % 128;
            return Boolean.FALSE;
        } else {
            // Reads a nested object from the event and shifts one positive timeout in it by the
            // chosen count. With no nested object, the method returns null at once.
            EventRecorder eventRecorder = (EventRecorder) data[0];
            JSONObject jSONObject = (JSONObject) data[1];
            boolean usePrimary = (Boolean) data[2];
            int length = Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L) + 9;
            int offset = Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L) + 54;
            char key = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
            Object[] out = new Object[1];
            decodeString(length, offset, key, out);
            JSONObject destEvent = jSONObject.optJSONObject(((String) out[0]).intern());
            if (destEvent == null) {
                return null;
            }
            int next = branchCounter + 109;
            branchIndex = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            Long relativeTimeout = null;
            if (usePrimary) {
                char keyChar = (char) ((android.os.Process.myTid() >> 22) + 61704);
                int keyShift = 842512296 - Color.blue(0);
                Object[] keyOut = new Object[1];
                unpackString(keyChar, "", "", keyShift, keyOut);
                // Only positive timeouts are shifted; zero, negative or missing values leave
                // relativeTimeout null and nothing is written.
                long timeout = destEvent.optLong(((String) keyOut[0]).intern());
                if (timeout > 0L) {
                    branchCounter = (branchIndex + 37) % 128;
                    relativeTimeout = timeout + eventRecorder.primaryCount;
                }
            } else {
                int keyLength = (android.os.Process.myTid() >> 22) + 1;
                int keyOffset = 63 - Drawable.resolveOpacity(0, 0);
                char keyChar = (char) (View.getDefaultSize(0, 0) + 19585);
                Object[] keyOut = new Object[1];
                decodeString(keyLength, keyOffset, keyChar, keyOut);
                long timeout2 = destEvent.optLong(((String) keyOut[0]).intern());
                if (timeout2 > 0L) {
                    branchCounter = (branchIndex + 109) % 128;
                    // For example, a timeout of 3000 with secondaryCount 250 becomes 3250.
                    relativeTimeout = timeout2 + eventRecorder.secondaryCount;
                }
            }
            if (relativeTimeout != null) {
                branchCounter = (branchIndex + 59) % 128;
                try {
                    int keyLength = Color.red(0) + 1;
                    int keyOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 63;
                    char keyChar = (char) (19586 - Long.compare(SystemClock.elapsedRealtime(), 0L));
                    Object[] keyOut = new Object[1];
                    decodeString(keyLength, keyOffset, keyChar, keyOut);
                    // The shifted value is written back into the nested object under a decoded
                    // key; the method always returns null from this branch.
                    destEvent.put(((String) keyOut[0]).intern(), relativeTimeout);
                } catch (JSONException e) {
                    // A rejected value leaves the nested object unchanged
                }
            }
            return null;
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original Throwable is thrown unchanged. The
     * RuntimeException return type lets callers write throw sneakyThrow(t), and the method never
     * returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
