/*
 * Checks custom mediation revenue reports and hands each accepted one to a delayed task, logging
 * an error for every rejected case. reportRevenue tests for a negative amount, then a missing or
 * unnamed mediation network, then an unsupported ad type, and only then posts a RevenueReporter2
 * built from this reporter and the report through HandlerHelper. Network names, log tags and log
 * messages are built at runtime by decodeString and decodeBytes. Both decoders call helper methods
 * found by reflection and cached in Reflector.methodCache. The static keys set by initKeys feed
 * both decoders, and four static counters kept in 0..127 are stepped along the way, with the
 * parity of their sums choosing between branches.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Holds one AdQualityManager and validates revenue reports before scheduling them. The static
 * decoder state below is shared by every instance and every thread, with no locking.
 */
public final class RevenueReporter {
    /**
     * Second argument to the per-character mixing helper in decodeString; assigned by initKeys.
     */
    public static int charKey;
    /**
     * Lookup table for decodeBytes. Each entry is passed through a reflected helper on every call
     * before use; when the table is null that step is skipped.
     */
    public static char[] alphabet;
    /**
     * Passed through a reflected int helper to get the offset that decodeBytes subtracts from
     * every output char.
     */
    public static int byteKey;
    public static boolean altMode;
    /**
     * When true, decodeBytes walks the input bytes from last to first and returns a string.
     */
    public static boolean reverseBytes;
    /**
     * Branch counters. Each update sets one to the other plus a constant, mod 128, so both stay in
     * 0..127, and the parity of the unreduced sum picks a path.
     */
    public static int branchSeed;
    /**
     * Same counter scheme as the branch pair, but stepped inside the two decoders.
     */
    public static int decodeSeed;
    public static int decodeState;
    public static int branchState;
    /**
     * getFieldValue returns this, boxed, on its first branch; nothing in this class writes it, so
     * it stays false.
     */
    public boolean active;
    /**
     * Manager given at construction and never reassigned; getFieldValue's second branch returns
     * it.
     */
    public final AdQualityManager config;

    static {
        branchState = 1;
        decodeState = 1;
        // Must run before any decode, since decodeString reads charKey and decodeBytes reads
        // alphabet, byteKey and reverseBytes.
        initKeys();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        TextUtils.indexOf("", "", 0, 0);
        View.combineMeasuredStates(0, 0);
        KeyEvent.normalizeMetaState(0);
        ViewConfiguration.getPressedStateDuration();
        TextUtils.indexOf("", "", 0);
        ViewConfiguration.getEdgeSlop();
        // branchSeed is never assigned before this line, so it is still 0 and branchState becomes
        // 87.
        branchState = (branchSeed + 87) % 128;
    }

    public RevenueReporter(AdQualityManager config) {
        this.config = config;
        // Every construction builds a fresh callback around this reporter and registers it with
        // the ActivityHolder singleton.
        ActivityDestroyCallback activityDestroyCallback = new ActivityDestroyCallback(this);
        ActivityHolder.getInstance().register(activityDestroyCallback);
    }

    // Decodes an obfuscated string: shifts each char by the key, rotates and optionally reverses the result.
    public static void decodeString(int limit, boolean swap, String data, int key, int preshift, Object[] output) {
        try {
            decodeState = (decodeSeed + 109) % 128;
            // data must hold at least limit chars, because the loop reads input[index] for every
            // index below limit; a shorter string throws ArrayIndexOutOfBoundsException.
            char[] input = data.toCharArray();
            ByteHolder2 holder = new ByteHolder2();
            char[] buffer = new char[limit];
            holder.index = 0;
            Throwable error;
            // The loop has no counter of its own. It exits when holder.index reaches limit, or
            // when a reflected call fails, so each pass depends on the call at its end to change
            // holder.index.
            decode: while (true) {
                int index = holder.index;
                if (index >= limit) {
                    // Rotates the buffer left by preshift. For example, limit 5, shift 2 and
                    // "abcde" give "cdeab": temp[0..1] goes to the tail and temp[2..4] to the
                    // head.
                    if (preshift > 0) {
                        decodeSeed = (decodeState + 13) % 128;
                        holder.shift = preshift;
                        char[] temp = new char[limit];
                        System.arraycopy(buffer, 0, temp, 0, limit);
                        int shift = holder.shift;
                        // preshift must not exceed limit, or limit - shift turns negative and
                        // arraycopy throws.
                        System.arraycopy(temp, 0, buffer, limit - shift, shift);
                        int shift1 = holder.shift;
                        System.arraycopy(temp, shift1, buffer, 0, limit - shift1);
                    }
                    // Reverses the buffer into a new array, so "cdeab" becomes "baedc". Rotation
                    // always happens before reversal, and the order changes the result.
                    if (swap) {
                        int state = decodeSeed + 87;
                        decodeState = state % 128;
                        int parity = state % 2;
                        char[] reversed = new char[limit];
                        holder.index = 0;
                        while (true) {
                            int position = holder.index;
                            if (position >= limit) {
                                buffer = reversed;
                                break;
                            }
                            reversed[position] = buffer[limit - position - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = holder;
                                args[0] = holder;
                                // Each reflected helper is cached under a fixed integer key. It is
                                // loaded and looked up once, and later passes and calls reuse the
                                // cached Method.
                                Map map = Reflector.methodCache;
                                Object method = map.get(457053956);
                                if (method == null) {
                                    method = ((Class) Reflector.loadClass((char) (TextUtils.getTrimmedLength("") + 24707),
                                            TextUtils.getOffsetAfter("", 0), 40 - TextUtils.getTrimmedLength("")))
                                            .getMethod("", Object.class, Object.class);
                                    map.put(457053956, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                        }
                    }
                    // The caller reads the decoded text from output[0]; the array must have at
                    // least one slot.
                    output[0] = new String(buffer);
                    return;
                }
                decodeState = (decodeSeed + 119) % 128;
                // Adds key to the raw input char, and the char cast keeps the low 16 bits; for
                // example, key 109 on 'A' (65) gives 174. holder.value keeps the raw input char.
                char shifted = buffer[index] = (char) (key + (holder.value = input[index]));
                int mixKey = charKey;
                Map map;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = mixKey;
                    args[0] = (int) shifted;
                    map = Reflector.methodCache;
                    Object method = map.get(-978061434);
                    if (method == null) {
                        Class loaded = (Class) Reflector.loadClass((char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 24707),
                                TextUtils.indexOf("", '0') + 1, 40 - Color.alpha(0));
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = loaded.getMethod("", parameterTypes);
                        map.put(-978061434, method);
                    }
                    // The helper receives the shifted char and charKey as ints, and the char it
                    // returns replaces the buffered value.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                buffer[index] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    Object method = map.get(457053956);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) Reflector.loadClass((char) (24707 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                ExpandableListView.getPackedPositionChild(0L) + 1,
                                (android.os.Process.myTid() >> 22) + 40)).getMethod("", Object.class, Object.class);
                        map.put(457053956, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is rethrown when there is one, letting callers see the helper's own exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables leave without a throws clause; callers get them
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string by looking up its reversed bytes in the decoded alphabet.
    public static void decodeBytes(int key, String encoded, Object[] output) {
        try {
            byte[] bytes = encoded.getBytes("");
            ByteHolder holder = new ByteHolder();
            char[] table = alphabet;
            Throwable error;
            decode: {
                // The remapped table goes into a fresh array on each call; the static alphabet
                // itself is never changed.
                if (table != null) {
                    int length = table.length;
                    char[] decoded = new char[length];
                    for (int index = 0; index < length; index++) {
                        char current = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) current};
                            Map map = Reflector.methodCache;
                            Object method = map.get(-233553543);
                            if (method == null) {
                                method = ((Class) Reflector.loadClass((char) (24707 - ExpandableListView.getPackedPositionGroup(0L)),
                                        android.os.Process.myTid() >> 22,
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 40))
                                        .getMethod("", int.class);
                                map.put(-233553543, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        decoded[index] = charValue;
                    }
                    table = decoded;
                }
                // The offset comes from byteKey through a reflected helper, on every call, and is
                // subtracted from every produced char.
                int baseKey = byteKey;
                int offset;
                try {
                    Object[] args = {baseKey};
                    Map map = Reflector.methodCache;
                    Object method = map.get(-233464170);
                    if (method == null) {
                        method = ((Class) Reflector.loadClass((char) (24707 - (android.os.Process.myPid() >> 22)),
                                -1 - android.os.Process.getGidForName(""), 39 - TextUtils.lastIndexOf("", '0')))
                                .getMethod("", int.class);
                        map.put(-233464170, method);
                    }
                    offset = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decode;
                }
                // Each output char takes its table index from the mirrored input byte plus key.
                // Java bytes are signed, so with key 127 a byte of -127 reads entry 0 and a byte
                // of 127 reads entry 254. Every byte + key must fall inside the table, or indexing
                // throws.
                if (reverseBytes) {
                    char[] result = new char[holder.length = bytes.length];
                    holder.position = 0;
                    while (true) {
                        int position = holder.position;
                        int length = holder.length;
                        if (position >= length) {
                            output[0] = new String(result);
                            return;
                        }
                        // For bytes {1,2,3}, position 0 reads table[3 + key], position 1 reads
                        // table[2 + key], and so on, each minus offset.
                        result[position] = (char) (table[bytes[length - 1 - position] + key] - offset);
                        // The loop ends only when holder.position reaches holder.length, and this
                        // reflected call, which takes holder as both arguments, is the only step
                        // in the loop that touches holder.
                        try {
                            Object[] args = new Object[2];
                            args[1] = holder;
                            args[0] = holder;
                            Map map = Reflector.methodCache;
                            Object method = map.get(-1719679730);
                            if (method == null) {
                                method = ((Class) Reflector.loadClass((char) (24707 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                        Color.red(0), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 40))
                                        .getMethod("", Object.class, Object.class);
                                map.put(-1719679730, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                    }
                }
                if (!altMode) {
                    throw null;
                }
                int state = decodeState + 33;
                decodeSeed = state % 128;
                if (state % 2 != 0) {
                    throw null;
                }
                throw null;
            }
            // This unwraps the cause the same way decodeString does, for failures in any of the
            // three reflected helpers.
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
     * Sets the keys and flags that both decoders read. The static initializer calls it first, and
     * any later call resets the fields to these same values.
     */
    public static void initKeys() {
        charKey = -540420921;
        altMode = true;
        alphabet = new char[]{};
        reverseBytes = true;
        byteKey = -84327251;
    }

    /**
     * Maps a mediation network to its decoded name, using a different encoded input and different
     * arguments for each constant. An unmatched value, null included, returns an empty string,
     * which reportRevenue treats as unsupported.
     */
    public static String getNetworkName(ISAdQualityMediationNetwork holder) {
        if (holder == ISAdQualityMediationNetwork.ADMOB) {
            // The arguments are small constants adjusted by system values. With a touch slop under
            // 256, a positive zoom timeout and a fling velocity under 65536, this call gets length
            // 5, key 108 and shift 2.
            int length = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int key = 109 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            int shift = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2;
            Object[] result = new Object[1];
            decodeString(length, false, "", key, shift, result);
            return ((String) result[0]).intern();
        }
        if (holder == ISAdQualityMediationNetwork.DT_FAIR_BID) {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // With positive CPU time the length is 7; combineMeasuredStates(0, 0) is 0, so the
            // shift is 6.
            int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 6;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int key = 109 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            int shift = View.combineMeasuredStates(0, 0) + 6;
            Object[] result = new Object[1];
            decodeString(length, false, "", key, shift, result);
            return ((String) result[0]).intern();
        }
        if (holder == ISAdQualityMediationNetwork.HELIUM) {
            // getBitsPerPixel returns -1 for format 0 (UNKNOWN), so the length is 6. The key is
            // 112 when CPU time is positive, and this path also reverses the text.
            int length = 5 - ImageFormat.getBitsPerPixel(0);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int key = 113 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            int shift = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1;
            Object[] result = new Object[1];
            decodeString(length, true, "", key, shift, result);
            return ((String) result[0]).intern();
        }
        if (holder == ISAdQualityMediationNetwork.LEVEL_PLAY) {
            // The key is 127 while the maximum drawing cache size stays below 16 MiB.
            int key = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127;
            Object[] result = new Object[1];
            decodeBytes(key, "", result);
            return ((String) result[0]).intern();
        }
        if (holder == ISAdQualityMediationNetwork.MAX) {
            // Color.rgb(0, 0, 0) is opaque black, -16777216, so the length is 8 and the shift is
            // 6. complexToFloat(0) is 0, so the key is 114.
            int length = -16777208 - Color.rgb(0, 0, 0);
            float complexToFloat = TypedValue.complexToFloat(0);
            int key = 114 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            int shift = Color.rgb(0, 0, 0) + 16777222;
            Object[] result = new Object[1];
            decodeString(length, true, "", key, shift, result);
            return ((String) result[0]).intern();
        }
        if (holder == ISAdQualityMediationNetwork.UNITY) {
            // getAbsoluteGravity(0, 0) is 0, giving key 127.
            int key = Gravity.getAbsoluteGravity(0, 0) + 127;
            Object[] result = new Object[1];
            decodeBytes(key, "", result);
            return ((String) result[0]).intern();
        }
        if (holder == ISAdQualityMediationNetwork.SELF_MEDIATED) {
            // The parity of branchSeed + 123 chooses the key. Even gives 34, because the packed
            // group of 1L is 0; odd gives 127.
            int state = branchSeed + 123;
            branchState = state % 128;
            Object name;
            if (state % 2 == 0) {
                int key = 34 >>> ExpandableListView.getPackedPositionGroup(1L);
                Object[] result = new Object[1];
                decodeBytes(key, "", result);
                name = result[0];
            } else {
                int key = 127 - ExpandableListView.getPackedPositionGroup(0L);
                Object[] result = new Object[1];
                decodeBytes(key, "", result);
                name = result[0];
            }
            return ((String) name).intern();
        }
        if (holder == ISAdQualityMediationNetwork.OTHER) {
            branchSeed = (branchState + 25) % 128;
            // getOffsetAfter("", 0) is 0, giving key 127.
            int key = TextUtils.getOffsetAfter("", 0) + 127;
            Object[] result = new Object[1];
            decodeBytes(key, "", result);
            return ((String) result[0]).intern();
        }
        // Reached for any value not matched above, including null.
        branchState = (branchSeed + 45) % 128;
        return "";
    }

    // Returns either the active flag or the config of the given reporter, depending on the selector arithmetic.
    public static Object getFieldValue(Object[] args, int selector, int mask, int salt) {
        int both = ~(~selector | ~mask);
        int either = selector | mask;
        Object value;
        if ((either | ~salt) * 756 + ((~(either | salt) | both) * -756 + (both * 1512 + (mask * -755 + selector * -755))) != 1) {
            RevenueReporter reporter = (RevenueReporter) args[0];
            int state = branchSeed = (branchState + 109) % 128;
            boolean active = reporter.active;
            int next = state + 101;
            branchState = next % 128;
            if (next % 2 == 0) {
                int unused = 77 / 0;
            }
            value = active;
        } else {
            RevenueReporter reporter = (RevenueReporter) args[0];
            int state = branchState + 85;
            branchSeed = state % 128;
            int parity = state % 2;
            value = reporter.config;
            if (parity != 0) {
                throw null;
            }
        }
        return value;
    }

    /**
     * Rules are checked in this order: null, negative amount, network name, ad type. Only a report
     * that passes all of them is scheduled; each rejection logs an error and schedules nothing.
     */
    public final void reportRevenue(ISAdQualityCustomMediationRevenue revenue) {
        int entryState = (branchState = (branchSeed + 11) % 128) + 61;
        branchSeed = entryState % 128;
        if (entryState % 2 != 0) {
            throw null;
        }
        // A null report is dropped silently; only the counter step at the end runs.
        if (revenue != null) {
            // Only strictly negative revenue is rejected, so zero is accepted.
            if (revenue.getRevenue() < 0.0) {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                // Thread time is never below -1 in practice, so the length is 32. Color.rgb(0, 0,
                // 0) makes the key 108, and complexToFraction(0, 0, 0) is 0, making the shift 26.
                int length = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 31;
                int key = -16777108 - Color.rgb(0, 0, 0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int shift = 26 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                Object[] tagResult = new Object[1];
                decodeString(length, true,
                        "",
                        key, shift, tagResult);
                String tag = ((String) tagResult[0]).intern();
                int messageLength = (ViewConfiguration.getTapTimeout() >> 16) + 67;
                int messageKey = 100 - TextUtils.getTrimmedLength("");
                long uptimeMillis = SystemClock.uptimeMillis();
                int messageShift = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 57;
                Object[] messageResult = new Object[1];
                decodeString(messageLength, true,
                        "",
                        messageKey, messageShift, messageResult);
                // Logs the decoded tag and message as an error, with no exception attached.
                AdQualityLogger.logErrorNoThrowable(tag, ((String) messageResult[0]).intern());
            } else {
                ISAdQualityMediationNetwork mediationNetwork = revenue.getMediationNetwork();
                branchSeed = (branchState + 5) % 128;
                // The network name is decoded again on every report. A null network or an empty
                // decoded name goes to the error branch below.
                if (mediationNetwork != null && !TextUtils.isEmpty(getNetworkName(mediationNetwork))) {
                    branchSeed = (branchState + 57) % 128;
                    ISAdQualityAdType adType = revenue.getAdType();
                    // Breaking out of this block skips the unsupported-type error and falls
                    // through to scheduling. INTERSTITIAL, VIDEO, REWARDED_VIDEO and REWARDED
                    // reach that point.
                    supported: {
                        if (adType != ISAdQualityAdType.INTERSTITIAL) {
                            int state = branchState;
                            branchSeed = (state + 97) % 128;
                            if (adType != ISAdQualityAdType.VIDEO && adType != ISAdQualityAdType.REWARDED_VIDEO) {
                                state += 63;
                                branchSeed = state % 128;
                                if (state % 2 != 0) {
                                    ISAdQualityAdType type = ISAdQualityAdType.REWARDED;
                                    int unused = 34 / 0;
                                    if (adType == type) {
                                        break supported;
                                    }
                                } else if (adType == ISAdQualityAdType.REWARDED) {
                                    break supported;
                                }
                                // Any other ad type, null included, logs an error and returns
                                // without scheduling, after its own counter step.
                                int length = Color.red(0) + 32;
                                int key = 108 - Drawable.resolveOpacity(0, 0);
                                int shift = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 26;
                                Object[] tagResult = new Object[1];
                                decodeString(length, true,
                                        "",
                                        key, shift, tagResult);
                                String tag = ((String) tagResult[0]).intern();
                                int messageKey = 126 - ImageFormat.getBitsPerPixel(0);
                                Object[] messageResult = new Object[1];
                                decodeBytes(messageKey, "",
                                        messageResult);
                                AdQualityLogger.logErrorNoThrowable(tag, ((String) messageResult[0]).intern());
                                branchSeed = (branchState + 83) % 128;
                                return;
                            }
                        }
                    }
                    branchSeed = (branchState + 7) % 128;
                    // The task gets this reporter and the report, and runs after the delay
                    // returned by SdkConfig2's getPriority.
                    HandlerHelper.postDelayed(new RevenueReporter2(this, revenue), SdkConfig2.getInstance().getPriority());
                } else {
                    // Missing or unnamed network. complexToFraction and PointF.length of zeros are
                    // both 0, so the length is 32, the key 108 and the shift 26. The message key
                    // is 127 once uptime is positive.
                    branchSeed = (branchState + 123) % 128;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int length = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 32;
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int key = 108 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                    float pointLength1 = PointF.length(0.0F, 0.0F);
                    int shift = 26 - (pointLength1 > 0.0F ? 1 : pointLength1 == 0.0F ? 0 : -1);
                    Object[] tagResult = new Object[1];
                    decodeString(length, true,
                            "",
                            key, shift, tagResult);
                    String tag = ((String) tagResult[0]).intern();
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int messageKey = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 126;
                    Object[] messageResult = new Object[1];
                    decodeBytes(messageKey, "",
                            messageResult);
                    AdQualityLogger.logErrorNoThrowable(tag, ((String) messageResult[0]).intern());
                }
            }
        }
        // Reached after the null, negative-amount, missing-network and scheduled paths; the
        // unsupported-type path returns before this line.
        branchSeed = (branchState + 83) % 128;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
