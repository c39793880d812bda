/*
 * Sends an activity event through two channels. sendEvent takes the listener and controller from
 * the wrapped ActivityLifecycleReporter and builds two event names with decodeBytes. It passes the
 * first name to the listener's onEvent, then passes the second, with parameters collected from the
 * held activity, to trackEvent. decodeBytes builds each name from the shared keyBytes table and
 * its numeric arguments. Its helper methods are looked up by reflection and kept in
 * ReflectionCache.cache, so later calls reuse them. The static counters are shared by both methods
 * and by every instance, and are rewritten modulo 128 as calls pass through.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class ActivityEventTracker extends BaseTask {

    /**
     * Shared counters that both methods step by fixed amounts and reduce modulo 128, keeping them
     * in 0..127; the parity of a step selects branches in decodeBytes and at the end of sendEvent.
     */
    public static int opCounterA;
    public static int opCounterB = 1;
    public static int opCounterC;
    public static int opCounterD = 1;
    /**
     * Input table read by decodeBytes; its per-byte loops hardcode a length of 14, so resizing
     * this array requires changing those loops as well.
     */
    public static final byte[] keyBytes = {-127, 15, 3, -13, 11, -15, -2, 3, -29, 28, 14, -30, 4, -7};

    /**
     * Supplies the eventController from which sendEvent takes both the listener and the tracker.
     */
    public final ActivityLifecycleReporter adUnit;
    /**
     * Activity whose parameters are collected when the event is tracked.
     */
    public final Activity activity;

    public ActivityEventTracker(ActivityLifecycleReporter activityLifecycleReporter, Activity activity) {
        this.adUnit = activityLifecycleReporter;
        this.activity = activity;
    }

    // Decodes an obfuscated string from keyBytes and stores it in out[0]
    public static void decodeBytes(short adjust, int seed, int start, int encodedLength, byte mask, Object[] out) {
        try {
            // The state carries the read position, the loop index and the previous and current
            // characters; it is shared with the reflective helper y that supplies the first
            // character.
            DecodeState6 decodeState = new DecodeState6();
            StringBuilder builder = new StringBuilder();
            Throwable error;
            // Every failure breaks out of this labelled block with the throwable stored in error,
            // so the success path must return before the block ends.
            failed: {
                int intValue;
                try {
                    // Gets the encoded length from a static two-int method s on a class found
                    // through ReflectionCache.forName; the Method is cached under a fixed int key,
                    // so later calls skip the class lookup.
                    Object[] objArr = new Object[2];
                    objArr[1] = 1915735405;
                    objArr[0] = encodedLength;
                    Map map = ReflectionCache.cache;
                    Object method = map.get(-1723014006);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        // The forName arguments come from platform calls with fixed results:
                        // thread time is never below -1, so the comparison yields 1, and
                        // Color.alpha(0) is 0, so the first two arguments are 24707 and 0.
                        Class owner = (Class) ReflectionCache.forName((char) (24708
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                Color.alpha(0), 39 - ExpandableListView.getPackedPositionChild(0L));
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = owner.getMethod("s", types);
                        map.put(-1723014006, method);
                    }
                    intValue = (Integer) ((Method) method).invoke(null, objArr);
                } catch (Throwable throwable) {
                    error = throwable;
                    break failed;
                }
                int lengthMissing;
                // A result of -1 makes the code below compute the length from keyBytes instead;
                // lengthMissing is also added to the start position later, so this path begins one
                // byte further along.
                if (intValue == -1) {
                    opCounterD = (opCounterC + 15) % 128;
                    lengthMissing = 1;
                } else {
                    lengthMissing = 0;
                }
                byte[] bArr = ActivityEventTracker.keyBytes;
                if (lengthMissing != 0) {
                    // Runs every byte of keyBytes through the reflective helper p into a fresh
                    // array; a failure on any byte ends the whole decode through the failed label.
                    byte[] bArr2 = new byte[14];
                    for (int index = 0; index < 14; index++) {
                        byte keyByte = bArr[index];
                        byte byteValue;
                        try {
                            Object[] objArr = {(int) keyByte};
                            Map map = ReflectionCache.cache;
                            Object method = map.get(-233702498);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectionCache.forName((char) (24708
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                        ViewConfiguration.getFadingEdgeLength() >> 16,
                                        39 - TextUtils.indexOf("", '0', 0, 0))).getMethod("p", int.class);
                                map.put(-233702498, method);
                            }
                            byteValue = (Byte) ((Method) method).invoke(null, objArr);
                        } catch (Throwable throwable) {
                            error = throwable;
                            break failed;
                        }
                        bArr2[index] = byteValue;
                    }
                    int counter = opCounterD + 69;
                    opCounterC = counter % 128;
                    // The counter's parity picks one of two formulas for the length, and both read
                    // the keyBytes entry at the index that s returns for start.
                    int parity = counter % 2;
                    int decodedLength;
                    resolved: {
                        int oddIndex;
                        oddParity: {
                            int evenIndex;
                            try {
                                if (parity != 0) {
                                    Object[] objArr10 = new Object[2];
                                    objArr10[1] = 1200482440;
                                    objArr10[0] = start;
                                    Map map = ReflectionCache.cache;
                                    Object method10 = map.get(-1723014006);
                                    if (method10 == null) {
                                        char classKey = (char) ((android.os.Process.myPid() >> 22) + 24707);
                                        float length = PointF.length(0.0F, 0.0F);
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        Class owner = (Class) ReflectionCache.forName(classKey, length > 0.0F ? 1 : length == 0.0F ? 0 : -1,
                                                40 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                        Class[] types = new Class[2];
                                        types[1] = types[0] = int.class;
                                        method10 = owner.getMethod("s", types);
                                        map.put(-1723014006, method10);
                                    }
                                    oddIndex = (Integer) ((Method) method10).invoke(null, objArr10);
                                    break oddParity;
                                }
                                Object[] objArr11 = new Object[2];
                                objArr11[1] = 1200482440;
                                objArr11[0] = start;
                                Map map11 = ReflectionCache.cache;
                                Object m6 = map11.get(-1723014006);
                                if (m6 == null) {
                                    Class owner = (Class) ReflectionCache.forName((char) ((KeyEvent.getMaxKeyCode() >> 16) + 24707),
                                            ViewConfiguration.getKeyRepeatTimeout() >> 16,
                                            View.MeasureSpec.getMode(0) + 40);
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    m6 = owner.getMethod("s", types);
                                    map11.put(-1723014006, m6);
                                }
                                evenIndex = (Integer) ((Method) m6).invoke(null, objArr11);
                            } catch (Throwable throwable) {
                                error = throwable;
                                break failed;
                            }
                            // Even parity: the entry is XORed with the long mask, narrowed to a
                            // byte, and offset by a constant derived from the same mask.
                            decodedLength = (byte) (int) (bArr[evenIndex] ^ 0xa3783509722fcd70L)
                                    + (int) (1915735405 ^ 0xa3783509722fcd70L);
                            break resolved;
                        }
                        // Odd parity: the entry is ANDed with the mask and reduced modulo a
                        // constant instead.
                        decodedLength = (byte) (int) (bArr[oddIndex] & 0xa3783509722fcd70L)
                                % (int) (1915735405 - -6667520933635306128L);
                    }
                    // Narrowing to a byte keeps the computed length within -128..127.
                    intValue = (byte) decodedLength;
                }
                // Only a positive length produces characters; otherwise the builder stays empty
                // and out[0] receives an empty string.
                if (intValue > 0) {
                    // The read position starts near the end of the run (start plus length,
                    // adjusted by a constant and lengthMissing) because the loop below walks
                    // keyBytes backwards.
                    decodeState.position = start + intValue - 2 + (int) (1200482440 ^ 0xa3783509722fcd70L) + lengthMissing;
                    Object appended;
                    try {
                        // Helper y gets the state, the seed, a constant and the builder; the
                        // builder it returns then receives decodeState.current as the first
                        // character, which begins the chain.
                        Object[] objArr2 = new Object[4];
                        objArr2[3] = builder;
                        objArr2[2] = -1193718130;
                        objArr2[1] = seed;
                        objArr2[0] = decodeState;
                        Map map2 = ReflectionCache.cache;
                        Object method3 = map2.get(-1587026704);
                        if (method3 == null) {
                            char classKey = (char) (24707 - (KeyEvent.getMaxKeyCode() >> 16));
                            int classOffset = -1 - TextUtils.indexOf("", '0');
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class owner = (Class) ReflectionCache.forName(classKey, classOffset,
                                    41 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            method3 = owner.getMethod("y", types);
                            map2.put(-1587026704, method3);
                        }
                        appended = ((Method) method3).invoke(null, objArr2);
                    } catch (Throwable throwable) {
                        error = throwable;
                        break failed;
                    }
                    ((StringBuilder) appended).append(decodeState.current);
                    decodeState.previous = decodeState.current;
                    opCounterC = (opCounterD + 81) % 128;
                    byte[] bArr3 = new byte[14];
                    for (int i5 = 0; i5 < 14; i5++) {
                        bArr3[i5] = (byte) (int) (bArr[i5] ^ 0xa3783509722fcd70L);
                    }
                    // The index starts at 1 because y already supplied the first character, so the
                    // loop appends length minus one more.
                    decodeState.index = 1;
                    opCounterC = (opCounterD + 37) % 128;
                    while (decodeState.index < intValue) {
                        int counter = opCounterC + 121;
                        opCounterD = counter % 128;
                        if (counter % 2 == 0) {
                            int trap = 40 / 0;
                        }
                        // Position is read and then decremented, so the characters come from
                        // descending keyBytes indexes.
                        byte encoded = (byte) (int) (bArr[decodeState.position--] ^ 0xa3783509722fcd70L);
                        // Each character is the previous one plus the sign-extended value of
                        // (byte)(encoded + adjust) ^ mask; for example, previous 65 plus a term of
                        // 2 gives 67. An error in one byte therefore shifts every later character.
                        builder.append(decodeState.current = (char) (decodeState.previous + ((byte) (encoded + adjust) ^ mask)));
                        decodeState.previous = decodeState.current;
                        decodeState.index++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Reflective invocation wraps a helper's exception, so its cause is thrown when
            // present; otherwise the caught throwable itself is rethrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void sendEvent() {
        opCounterB = (opCounterA + 63) % 128;
        // The listener callback fires before the tracked event, and each gets its own decoded
        // name; a failure while decoding the first name stops both.
        ActivityLifecycleReporter reporter = this.adUnit;
        EventListener eventListener = EventController.getEventListener(reporter.eventController);
        short adjust = (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the comparison yields 0 and seed is 889814120.
        int seed = 889814120 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        // Color.alpha(0) is 0, so start is -899819000.
        int start = Color.alpha(0) - 899819000;
        // makeMeasureSpec(0, 0) is 0, so encodedLength is -30.
        int encodedLength = -30 - View.MeasureSpec.makeMeasureSpec(0, 0);
        byte mask = (byte) (TextUtils.indexOf("", '0', 0) - 127);
        Object[] objArr = new Object[1];
        decodeBytes(adjust, seed, start, encodedLength, mask, objArr);
        // Interning makes equal names share one String instance.
        eventListener.onEvent(((String) objArr[0]).intern());
        EventController eventController = reporter.eventController;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // When the timeout is positive, the comparison yields 1 and adjust2 is 0.
        short adjust2 = (short) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
        int seed2 = Color.alpha(0) + 889814120;
        int start2 = (ViewConfiguration.getLongPressTimeout() >> 16) - 899819000;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int encodedLength2 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 31;
        // Thread priorities lie in -20..19, so priority + 20 is below 64, the shift yields 0, and
        // mask2 is -128.
        byte mask2 = (byte) (-128 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
        Object[] obj = new Object[1];
        decodeBytes(adjust2, seed2, start2, encodedLength2, mask2, obj);
        // Parameters are collected from the activity when the event is sent, not when the tracker
        // is built.
        eventController.trackEvent(((String) obj[0]).intern(), ActivityLifecycleReporter.collectParams(this.activity));
        int counter = opCounterB + 1;
        opCounterA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    /**
     * Erasure turns the cast into a no-op, so any Throwable, including a checked one, leaves
     * without a throws clause; the return type lets callers write throw sneakyThrow(...) as a
     * terminating statement.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
