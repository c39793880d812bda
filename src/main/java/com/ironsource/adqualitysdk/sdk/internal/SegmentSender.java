/*
 * A task that forwards an ISAdQualitySegment to the controller held by an AdController. When
 * AdController.isEnabled is false, execute logs two decoded strings through Logger.logMessage and
 * returns without sending. Otherwise it calls sendSegment on the controller from
 * AdController.getController, if that controller is non-null. decodeString runs its input through
 * CharCipher.transform, rewrites each char from index 4 onward with a cached reflective method,
 * and returns everything after the first four chars. Static counters shared across calls are
 * advanced modulo 128 along the way.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;

import java.lang.reflect.Method;
import java.util.Map;

public final class SegmentSender extends BaseTask {

    public static int lastSlot = 0;
    public static int nextSlot = 1;
    public static int sequenceIndex = 0;
    public static int sequenceSeed = 1;
    /**
     * Source of the enabled flag and of the controller that receives the segment.
     */
    public final AdController adController;
    public final ISAdQualitySegment segment;

    public SegmentSender(AdController adController, ISAdQualitySegment segment) {
        this.adController = adController;
        this.segment = segment;
    }

    @Override
    public final void execute() {
        int seed = sequenceSeed + 119;
        sequenceIndex = seed % 128;
        if (seed % 2 != 0) {
            AdController.isEnabled(adController);
            throw null;
        }
        // A disabled state means the segment is not sent; only the log call runs.
        if (!AdController.isEnabled(adController)) {
            Logger.logMessage(getDecodedString(View.MeasureSpec.makeMeasureSpec(0, 0), ""),
                    getDecodedString(View.getDefaultSize(0, 0), ""));
            sequenceSeed = (sequenceIndex + 121) % 128;
            return;
        }
        // With no controller available, the segment is dropped without logging.
        if (AdController.getController(adController) != null) {
            int next = sequenceSeed + 69;
            sequenceIndex = next % 128;
            if (next % 2 != 0) {
                AdController.getController(adController).sendSegment(segment);
                throw null;
            }
            AdController.getController(adController).sendSegment(segment);
        }
        sequenceIndex = (sequenceSeed + 99) % 128;
    }

    /** Decodes {@code encodedString} with {@code hashCode} and stores the result in {@code annotations[0]}. */
    public static void decodeString(int hashCode, String encodedString, Object[] annotations) {
        try {
            char[] charArray = encodedString.toCharArray();
            lastSlot = (nextSlot + 51) % 128;
            CharCipher cipher = new CharCipher();
            // Uses a fixed long key and the hashCode argument. The first four chars of the result
            // act as a key block: each later char is first XORed with the key char at pos % 4, so
            // position 9 uses transformedChars[1].
            char[] transformedChars = CharCipher.transform(2716172459514489216L, charArray, hashCode);
            // Starts after the four key chars, which are never rewritten and are left out of the
            // output.
            cipher.pos = 4;
            while (cipher.pos < transformedChars.length) {
                int pos = cipher.pos;
                nextSlot = (lastSlot + 1) % 128;
                // offset is the distance from the first payload char and is passed as the second
                // long argument. For example, pos 6 gives offset 2.
                cipher.offset = pos - 4;
                Map map = ClassResolver.methodCache;
                try {
                    Object method = map.get(-1940136765);
                    if (method == null) {
                        Class<?> type = (Class<?>) ClassResolver.resolve((char) (TextUtils.getTrimmedLength("") + 24707),
                                TextUtils.indexOf("", "", 0), (Process.myPid() >> 22) + 40);
                        method = type.getMethod("", long.class, long.class, long.class);
                        map.put(-1940136765, method);
                    }
                    // The rewrite is written back in place, so later positions see only key chars
                    // from slots 0 to 3, never earlier payload output.
                    transformedChars[pos] = (Character) ((Method) method).invoke(null,
                            (long) (transformedChars[pos] ^ transformedChars[pos % 4]), (long) cipher.offset,
                            5498927489545595402L);
                } catch (Throwable th) {
                    if (th.getCause() != null) {
                        throw th.getCause();
                    }
                    throw th;
                }
                // Advances the cipher state through a reflective call that receives cipher twice;
                // the loop ends only when this moves cipher.pos to the array length or beyond.
                try {
                    Object method = map.get(-1478606331);
                    if (method == null) {
                        method = ((Class<?>) ClassResolver.resolve((char) (24707 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                ExpandableListView.getPackedPositionGroup(0L), 40 - KeyEvent.getDeadChar(0, 0)))
                                .getMethod("", Object.class, Object.class);
                        map.put(-1478606331, method);
                    }
                    ((Method) method).invoke(null, cipher, cipher);
                } catch (Throwable th) {
                    if (th.getCause() != null) {
                        throw th.getCause();
                    }
                    throw th;
                }
            }
            // Skips the key block. If the transformed array were shorter than four chars, the
            // count would be negative and the String constructor would throw.
            annotations[0] = new String(transformedChars, 4, transformedChars.length - 4);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Interning lets equal decoded results share one String instance.
     */
    private static String getDecodedString(int hashCode, String encodedString) {
        Object[] decodeInfo = new Object[1];
        decodeString(hashCode, encodedString, decodeInfo);
        return ((String) decodeInfo[0]).intern();
    }

    /**
     * The erased cast rethrows any Throwable unchanged, including checked exceptions from
     * reflection, without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
