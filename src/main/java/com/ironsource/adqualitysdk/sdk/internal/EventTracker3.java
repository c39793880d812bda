/*
 * A task that reports an event. execute builds a message from decoded text, the item id and the
 * suffix, then passes it with the stored HttpResponse to host.owner.sink.report. decodeString
 * builds text from an input string and a four-int layout: it maps 52 seed chars through a method
 * found by reflection, copies a slice, transforms each char using the previous output char, then
 * rotates and shifts the result. getDecodedString wraps decodeString and interns its output.
 * Method objects found by reflection are cached in ClassResolver.methodCache under fixed keys, and
 * the static counters sequenceIndex and stateSeed are advanced modulo 128 along the way.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class EventTracker3 extends BaseTask {

    /**
     * Static counters shared by every decodeString call; each update keeps them in the range 0 to
     * 127.
     */
    public static int sequenceIndex = 0;
    public static int stateSeed = 1;
    /**
     * Used as the seed array that the first stage of decodeString reads.
     */
    public static final char[] emptyChars = {};
    /**
     * Passed unchanged as the first argument of report.
     */
    public final HttpResponse eventKey;
    public final ResponseHandler2 host;
    /**
     * itemId and suffix are placed between the two decoded fragments, in that order.
     */
    public final int itemId;
    public final String suffix;

    public EventTracker3(ResponseHandler2 host, HttpResponse eventKey, int itemId, String suffix) {
        this.host = host;
        this.eventKey = eventKey;
        this.itemId = itemId;
        this.suffix = suffix;
    }

    @Override
    public final void execute() {
        host.owner.sink.report(eventKey, new StringBuilder()
                .append(getDecodedString(new int[]{}, ""))
                .append(itemId)
                .append(getDecodedString(new int[]{}, ""))
                .append(suffix)
                .toString());
    }

    /** Decodes {@code encodedString} using the layout in {@code steps} and stores the result in {@code out[0]}. */
    public static void decodeString(int[] steps, String encodedString, Object[] out) {
        try {
            // Each call advances the shared counters first, so results that depend on their parity
            // also depend on earlier calls.
            sequenceIndex = (stateSeed + 113) % 128;
            // ISO-8859-1 gives one byte per char, so ruleBytes[pos] lines up with the char at pos;
            // a byte of 1 selects the first char transform and any other value selects the second.
            // encodedString must therefore have at least len chars.
            byte[] ruleBytes = encodedString.getBytes("ISO-8859-1");
            IndexHolder idx = new IndexHolder();
            // The layout array needs at least four entries: start offset into the 52-char buffer,
            // output length, amount subtracted in the last stage, and rotation distance.
            int offset = steps[0];
            int len = steps[1];
            int subStep = steps[2];
            int xorStep = steps[3];
            char[] seed = emptyChars;
            int branch = sequenceIndex + 15;
            stateSeed = branch % 128;
            char[] buffer;
            if (branch % 2 == 0) {
                buffer = new char[52];
            } else {
                buffer = new char[52];
            }
            // Fills all 52 buffer slots by passing each seed char through a cached single-int
            // method.
            for (int pass = 0; pass < 52; pass++) {
                char source = seed[pass];
                try {
                    // On a cache miss the method is resolved once and stored under its key, so
                    // later passes and calls skip the reflection lookup.
                    Map map = ClassResolver.methodCache;
                    Object method = map.get(-234119572);
                    if (method == null) {
                        method = ((Class<?>) ClassResolver.resolve((char) (TextUtils.lastIndexOf("", '0', 0) + 24708),
                                ViewConfiguration.getTapTimeout() >> 16,
                                40 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getMethod("", int.class);
                        map.put(-234119572, method);
                    }
                    buffer[pass] = (Character) ((Method) method).invoke(null, (int) source);
                } catch (Throwable th) {
                    if (th.getCause() != null) {
                        throw th.getCause();
                    }
                    throw th;
                }
            }
            char[] decrypted = new char[len];
            // Keeps only len chars starting at offset, so offset plus len must not exceed 52 or
            // arraycopy throws.
            System.arraycopy(buffer, offset, decrypted, 0, len);
            if (ruleBytes != null) {
                char[] eff = decrypted;
                decrypted = new char[len];
                idx.index = 0;
                // Chains the transform: the first char uses carry 0, and every later char uses the
                // output char written just before it.
                char carry = 0;
                while (idx.index < len) {
                    int pos = idx.index;
                    char op;
                    if (ruleBytes[pos] == 1) {
                        try {
                            Map map = ClassResolver.methodCache;
                            Object method = map.get(-518211080);
                            if (method == null) {
                                Class<?> type = (Class<?>) ClassResolver.resolve((char) (TextUtils.indexOf("", "", 0) + 24707),
                                        -1 - TextUtils.indexOf("", '0', 0),
                                        40 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                method = type.getMethod("", int.class, int.class);
                                map.put(-518211080, method);
                            }
                            op = (Character) ((Method) method).invoke(null, (int) eff[pos], (int) carry);
                        } catch (Throwable th) {
                            if (th.getCause() != null) {
                                throw th.getCause();
                            }
                            throw th;
                        }
                    } else {
                        try {
                            Map map = ClassResolver.methodCache;
                            Object method = map.get(1256796282);
                            if (method == null) {
                                char key = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 24707);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class<?> type = (Class<?>) ClassResolver.resolve(key,
                                        1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        ExpandableListView.getPackedPositionType(0L) + 40);
                                method = type.getMethod("", int.class, int.class);
                                map.put(1256796282, method);
                            }
                            op = (Character) ((Method) method).invoke(null, (int) eff[pos], (int) carry);
                        } catch (Throwable th) {
                            if (th.getCause() != null) {
                                throw th.getCause();
                            }
                            throw th;
                        }
                    }
                    decrypted[pos] = op;
                    // The char just produced becomes the carry for the next position.
                    carry = decrypted[idx.index];
                    // Advances idx through a reflective call that receives idx as both arguments;
                    // the loop ends only when this call moves idx.index to len or beyond.
                    try {
                        Map map = ClassResolver.methodCache;
                        Object method = map.get(698127355);
                        if (method == null) {
                            char key = (char) (ImageFormat.getBitsPerPixel(0) + 24708);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class<?>) ClassResolver.resolve(key, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1,
                                    40 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                    .getMethod("", Object.class, Object.class);
                            map.put(698127355, method);
                        }
                        ((Method) method).invoke(null, idx, idx);
                    } catch (Throwable th) {
                        if (th.getCause() != null) {
                            throw th.getCause();
                        }
                        throw th;
                    }
                }
            }
            // Rotates the chars left by xorStep, which must not exceed len. For example, len 5 and
            // xorStep 2 give diff 3: copy[0..1] go to slots 3 and 4 and copy[2..4] go to slots 0
            // to 2, so abcde becomes cdeab.
            if (xorStep > 0) {
                char[] copy = new char[len];
                System.arraycopy(decrypted, 0, copy, 0, len);
                int diff = len - xorStep;
                System.arraycopy(copy, 0, decrypted, diff, xorStep);
                System.arraycopy(copy, xorStep, decrypted, 0, diff);
            }
            // On the path where the step value is odd, each char is lowered by steps[2] and the
            // index moves forward by one. For example, e (101) minus 3 gives b (98).
            if (subStep > 0) {
                stateSeed = (sequenceIndex + 83) % 128;
                idx.index = 0;
                while (idx.index < len) {
                    int pos = idx.index;
                    int step = sequenceIndex + 109;
                    stateSeed = step % 128;
                    int next;
                    if (step % 2 == 0) {
                        decrypted[pos] <<= steps[3];
                        next = pos % 0;
                    } else {
                        decrypted[pos] -= steps[2];
                        next = pos + 1;
                    }
                    idx.index = next;
                }
            }
            out[0] = new String(decrypted);
        } catch (Throwable undeclared) {
            // Lets checked exceptions from the reflective calls leave this method without a throws
            // clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Interning makes equal decoded results share a single String instance.
     */
    private static String getDecodedString(int[] steps, String encodedString) {
        Object[] decodeInfo = new Object[1];
        decodeString(steps, encodedString, decodeInfo);
        return ((String) decodeInfo[0]).intern();
    }

    /**
     * The cast to T is erased at runtime, so the Throwable is thrown unchanged; the return type
     * lets callers write throw rethrow(...) so the compiler sees that path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
