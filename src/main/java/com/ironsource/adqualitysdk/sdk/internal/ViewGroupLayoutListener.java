/*
 * Watches a ViewGroup's layouts on behalf of a ViewAttachTracker. On a layout change while
 * AdController reports itself disabled, it routes the tracker, the container and this listener to
 * ViewAttachTracker.routeCall. A Throwable from that call is logged through LogReporter, with a
 * tag and a message built by decodeString. While the controller is enabled, nothing happens.
 * decodeString rebuilds text character by character through two helper methods found by reflection
 * and cached in ReflectionCache.methodCache, and hands the result back through a one-slot array.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.lang.reflect.Method;
import java.util.Map;

public final class ViewGroupLayoutListener
        implements View.OnLayoutChangeListener {

    /**
     * Shared step counters; updates are taken modulo 128, so each stays in 0..127.
     */
    public static int decodeFlowState;
    public static int decodeFlowStep = 1;
    /**
     * Tracker that receives the routed call; container is the watched ViewGroup.
     */
    public final ViewAttachTracker tracker;
    public final ViewGroup container;

    public ViewGroupLayoutListener(ViewAttachTracker tracker, ViewGroup container) {
        super();
        this.tracker = tracker;
        this.container = container;
    }

    // Decodes an obfuscated string and stores the result in out[0].
    public static void decodeString(int seed, String encoded, Object[] out) {
        // Any Throwable, checked reflection exceptions included, leaves through sneakyThrow as an
        // unchecked throw.
        try {
            decodeFlowStep = (decodeFlowState + 19) % 128;
            char[] source = encoded.toCharArray();
            CharDecoder decoder = new CharDecoder();
            // The first four decoded chars form a repeating prefix: each later char is XORed with
            // chars[position % 4], and the prefix is dropped from the output.
            char[] chars = CharDecoder.decodeChars(-6608314183072049169L, source, seed);
            // Starting at 4 skips the prefix; for example, position 5 pairs with chars[1] and gets
            // index 1.
            decoder.position = 4;
            while (true) {
                int position = decoder.position;
                if (position >= chars.length) {
                    break;
                }
                // index counts output characters, so it equals position minus 4.
                int index = decoder.index = position - 4;
                char current = chars[position];
                char keyChar = chars[position % 4];
                Throwable failure;
                invokeFailed: {
                    Map map;
                    char charValue;
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = -3626707907654904731L;
                        callArgs[1] = (long) index;
                        // Arguments are boxed as long to match the three long parameters looked up
                        // below.
                        callArgs[0] = (long) (current ^ keyChar);
                        map = ReflectionCache.methodCache;
                        // These cache keys are the same ones LayoutChangeTracker uses in the same
                        // map, so a helper found by either class is reused by the other.
                        Object method = map.get(-1940136765);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class helperClass = (Class) ReflectionCache.lookupClass((char) (24708
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                    View.getDefaultSize(0, 0), TextUtils.indexOf("", "", 0) + 40);
                            Class[] types = new Class[3];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            method = helperClass.getMethod("", types);
                            map.put(-1940136765, method);
                        }
                        // A result that is not a Character fails this cast and is caught as
                        // failure.
                        charValue = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break invokeFailed;
                    }
                    // The decoded char overwrites the source char in place.
                    chars[position] = charValue;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = decoder;
                        callArgs[0] = decoder;
                        // The second helper receives the decoder twice and is the only thing in
                        // the loop that can advance decoder.position; without it the loop would
                        // not end.
                        Object method = map.get(-1478606331);
                        if (method == null) {
                            method = ((Class) ReflectionCache.lookupClass((char) (View.resolveSize(0, 0) + 24707),
                                    TextUtils.lastIndexOf("", '0') + 1, 40 - (android.os.Process.myTid() >> 22)))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-1478606331, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break invokeFailed;
                    }
                    decodeFlowState = (decodeFlowStep + 49) % 128;
                    continue;
                }
                // Method.invoke wraps the helper's exception, so the cause is rethrown when
                // present and callers see the original error.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The result leaves out the four prefix chars and is returned through out[0].
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only the disabled state does any work; when the controller is enabled, this callback
        // does nothing.
        if (!AdController.getInstance().isEnabled()) {
            try {
                // Tracker, container and this listener go in as one Object array, along with two
                // fixed integers and the truncated current time.
                ViewAttachTracker.routeCall(new Object[]{tracker, container, this}, -1599075865, 1599075866, (int) System.currentTimeMillis());
                return;
            } catch (Throwable th) {
                int tagSeed = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1;
                // decodeString writes into this one-element array, which is read back and interned
                // to form the log tag.
                Object[] tagOut = new Object[1];
                decodeString(tagSeed, "",
                        tagOut);
                String tag = ((String) tagOut[0]).intern();
                int messageSeed = TextUtils.indexOf("", "", 0) + 1;
                Object[] messageOut = new Object[1];
                decodeString(messageSeed, "",
                        messageOut);
                // The Throwable is logged here and not rethrown.
                LogReporter.logThrowable(tag, ((String) messageOut[0]).intern(), th, false);
                return;
            }
        }
    }

    /**
     * Rethrows the given Throwable unchanged; because T is inferred as an unchecked type, callers
     * need no throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
