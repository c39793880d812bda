/*
 * Backs a java.lang.reflect.Proxy, and every call on the proxy reaches invoke. Invoke first tells
 * the callback about the call, then forwards it to the wrapped target. One method name, found by a
 * hash check and then a comparison with a decoded string, is answered by returning the target
 * itself. With no target, methods declared by Object run on the handler, with proxy arguments
 * swapped for their handlers. Embedded text for that name and for log messages comes from decode.
 * Decode relies on the static keys array and on helper methods loaded through DynamicLoader. The
 * static counters are shared by all instances and kept within 0..127.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Map;

public final class ProxyInvocationHandler implements InvocationHandler {
    /**
     * Key schedule read by decode; the static block fills it through initKeys before any instance
     * or decode call can use it.
     */
    public static int[] keys;
    public static int flowCounter;
    public static int branchCounter;
    public static int branchState;
    public static int flowState;
    /**
     * Object that calls are forwarded to; may be null, which changes how invoke ends.
     */
    public final Object target;
    /**
     * Told about every call that is not answered by resolveTarget, before that call is forwarded.
     */
    public final ProxyFactory.ProxyCallback callback;

    static {
        flowState = 1;
        branchState = 1;
        // Must run before decode, which reads keys.length and fails if keys is still null.
        initKeys();
        ViewConfiguration.getMaximumFlingVelocity();
        flowState = (flowCounter + 21) % 128;
    }

    public ProxyInvocationHandler(Object obj, ProxyFactory.ProxyCallback proxyCallback) {
        this.target = obj;
        this.callback = proxyCallback;
    }

    // Decodes an embedded string from its block-cipher encoded form
    public static void decode(int[] data, Object[] out, int length) {
        BlockCipher2 state = new BlockCipher2();
        char[] block = new char[4];
        // Each int of data packs two 16-bit chars, so the buffer holds data.length * 2 chars; six
        // ints, for example, give room for twelve.
        char[] chars = new char[data.length * 2];
        int[] schedule = keys;
        // Each key goes through method t, which is fetched by reflection once and cached in
        // DynamicLoader.methodCache under a fixed int key. Of this first pass only the length is
        // used afterwards, to size roundKeys.
        if (schedule != null) {
            int scheduleLength = schedule.length;
            int[] transformed = new int[scheduleLength];
            int index = 0;
            while (index < scheduleLength) {
                int value;
                try {
                    Object[] args = {schedule[index]};
                    Map cache = DynamicLoader.methodCache;
                    Object transform = cache.get(-233583334);
                    if (transform == null) {
                        transform = ((Class) DynamicLoader.loadClass((char) (24707 - KeyEvent.getDeadChar(0, 0)),
                                View.resolveSize(0, 0), TextUtils.getOffsetAfter("", 0) + 40))
                                .getMethod("t", int.class);
                        cache.put(-233583334, transform);
                    }
                    value = (Integer) ((Method) transform).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
                transformed[index] = value;
                index++;
                branchCounter = (branchState + 73) % 128;
            }
            schedule = transformed;
        }
        int keyCount = schedule.length;
        int[] roundKeys = new int[keyCount];
        // The same transform runs again on keys, and this second result is what becomes the round
        // keys.
        int[] source = keys;
        if (source != null) {
            int sourceLength = source.length;
            int[] transformed = new int[sourceLength];
            for (int index = 0; index < sourceLength; index++) {
                int value;
                try {
                    Object[] args = {source[index]};
                    Map cache = DynamicLoader.methodCache;
                    Object transform = cache.get(-233583334);
                    if (transform == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        transform = ((Class) DynamicLoader.loadClass((char) (24708
                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                Color.argb(0, 0, 0, 0) + 40)).getMethod("t", int.class);
                        cache.put(-233583334, transform);
                    }
                    value = (Integer) ((Method) transform).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
                transformed[index] = value;
            }
            source = transformed;
        }
        // keyCount entries are copied, so roundKeys has as many entries as keys, 18 after
        // initKeys.
        System.arraycopy(source, 0, roundKeys, 0, keyCount);
        state.index = 0;
        // One 64-bit block, two ints of data, is handled per pass. state.index is moved on by the
        // r call at the end of the pass, so the loop relies on that call to end.
        while (state.index < data.length) {
            int index = state.index;
            int high = data[index];
            block[0] = (char) (high >> 16);
            block[1] = (char) high;
            int low = data[index + 1];
            block[2] = (char) (low >> 16);
            block[3] = (char) low;
            // The four chars are rejoined into two 32-bit halves; the chars exist only to split
            // and rejoin the ints.
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            // The round keys are reversed before the rounds and reversed back after them, so every
            // block starts from the same key order.
            BlockCipher2.reverse(roundKeys);
            // Sixteen rounds: left is xored with that round's key and run through feistel, method
            // q combines the result with the state, and then the halves swap.
            for (int round = 0; round < 16; round++) {
                branchState = (branchCounter + 87) % 128;
                int mixed = BlockCipher2.feistel(state.left ^= roundKeys[round]);
                int result;
                try {
                    Object[] args = new Object[4];
                    args[3] = state;
                    args[2] = state;
                    args[1] = mixed;
                    args[0] = state;
                    Map cache = DynamicLoader.methodCache;
                    Object step = cache.get(-1385264787);
                    if (step == null) {
                        step = ((Class) DynamicLoader.loadClass((char) (24707 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                -1 - ImageFormat.getBitsPerPixel(0),
                                39 - ExpandableListView.getPackedPositionChild(0L)))
                                .getMethod("q", Object.class, int.class, Object.class, Object.class);
                        cache.put(-1385264787, step);
                    }
                    result = (Integer) ((Method) step).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
                state.left = state.right;
                state.right = result;
            }
            int left = state.left;
            int right = state.right;
            // After the rounds, keys 16 and 17 are xored into the halves, which are stored
            // swapped; this is why keys needs 18 entries.
            int newRight = left ^ roundKeys[16];
            state.right = newRight;
            int newLeft = right ^ roundKeys[17];
            state.left = newLeft;
            block[0] = (char) (newLeft >>> 16);
            block[1] = (char) newLeft;
            block[2] = (char) (newRight >>> 16);
            block[3] = (char) newRight;
            BlockCipher2.reverse(roundKeys);
            // The output offset is twice the block's int index, matching the two-chars-per-int
            // packing.
            int offset = state.index * 2;
            chars[offset] = block[0];
            chars[offset + 1] = block[1];
            chars[offset + 2] = block[2];
            chars[offset + 3] = block[3];
            try {
                Object[] args = new Object[2];
                args[1] = state;
                args[0] = state;
                Map cache = DynamicLoader.methodCache;
                Object advance = cache.get(-631312887);
                if (advance == null) {
                    advance = ((Class) DynamicLoader.loadClass((char) (24707 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                            View.MeasureSpec.getMode(0), 40 - (ViewConfiguration.getEdgeSlop() >> 16)))
                            .getMethod("r", Object.class, Object.class);
                    cache.put(-631312887, advance);
                }
                ((Method) advance).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
        }
        // Only the first length chars are kept, which drops block padding; length must not be
        // greater than data.length * 2.
        out[0] = new String(chars, 0, length);
    }

    public static void initKeys() {
        // Eighteen entries: one for each of the sixteen rounds in decode and two for the step
        // after the last round.
        keys = new int[18];
    }

    // Replaces proxy instances in the argument array by their invocation handlers
    public static Object unwrapProxies(Object[] args, int check, int checkNegated, int timestamp) {
        // args[0] holds the real argument array; args itself only carries it.
        Object[] values = (Object[]) args[0];
        int next = flowState + 103;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        // A null argument array is returned unchanged.
        if (values != null) {
            try {
                ArrayList list = new ArrayList<>();
                for (int index = 0; index < values.length; index++) {
                    Object value = values[index];
                    // Non-proxy values are kept as they are, and proxies become their invocation
                    // handlers. The order and length of the array stay the same.
                    if (!Proxy.isProxyClass(value.getClass())) {
                        list.add(value);
                        continue;
                    }
                    list.add(Proxy.getInvocationHandler(value));
                    flowCounter = (flowState + 117) % 128;
                }
                return list.toArray();
            } catch (Throwable e) {
                int[] firstEncoded = {-2125450928, -1254999008, -1784835222, -1396470100, -109484002, -1867859988};
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int firstLength = 11 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                Object[] firstDecoded = new Object[1];
                decode(firstEncoded, firstDecoded, firstLength);
                String firstText = ((String) firstDecoded[0]).intern();
                int[] secondEncoded = {1180438907, 572327430, 715105945, 1102695289, 1116868662, 1540070127, -1198704083, 85283955,
                        1795145874, -1961418458, 1566100707, -96794249, 278295670, 1290284510, 886583184, -1665010062};
                int secondLength = View.combineMeasuredStates(0, 0) + 29;
                Object[] secondDecoded = new Object[1];
                decode(secondEncoded, secondDecoded, secondLength);
                LogReporter.logThrowable(firstText, ((String) secondDecoded[0]).intern(), e, true);
            }
        }
        return values;
    }

    /**
     * Returns the target only when the method's name passes the hash check and equals the decoded
     * name; in every other case, a null method included, it returns null.
     */
    public final Object resolveTarget(Method method) {
        flowState = (flowCounter + 71) % 128;
        if (method != null) {
            String name = method.getName();
            // The hash check skips decoding for most names, and equals then rules out hash
            // collisions.
            if (name.hashCode() == 1622498214) {
                int[] encoded = {126672935, 1942785623, 645590521, 1060170061, 1445637310, 1448325648, -1995986208,
                        -1416846600, -152541546, 308060195};
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int length = 21 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                Object[] decoded = new Object[1];
                decode(encoded, decoded, length);
                if (name.equals(((String) decoded[0]).intern())) {
                    flowCounter = ((flowState = ((flowState + 17) % 128 + 7) % 128) + 81) % 128;
                    return this.target;
                }
            }
        }
        return null;
    }

    /**
     * The special name is answered through resolveTarget without notifying the callback. Every
     * other call notifies the callback, then is forwarded to the target or, with no target,
     * handled as an Object method or answered with null.
     */
    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Object target = this.target;
        flowCounter = (flowState + 97) % 128;
        String name = method.getName();
        // Set only to 0 or 1, which the xor test below depends on.
        int matched;
        if (name.hashCode() == 1622498214) {
            int[] encoded = {126672935, 1942785623, 645590521, 1060170061, 1445637310, 1448325648, -1995986208, -1416846600,
                    -152541546, 308060195};
            int length = MotionEvent.axisFromString("") + 21;
            Object[] decoded = new Object[1];
            decode(encoded, decoded, length);
            if (name.equals(((String) decoded[0]).intern())) {
                flowState = (flowCounter + 113) % 128;
                matched = 1;
            } else {
                matched = 0;
            }
        } else {
            matched = 0;
        }
        // (matched ^ 1) != 1 holds only when matched is 1.
        if ((matched ^ 1) != 1) {
            flowCounter = (flowState + 21) % 128;
            try {
                // A throwable from resolveTarget is logged together with the method name, and the
                // proxy call then returns null.
                return resolveTarget(method);
            } catch (Throwable e) {
                int[] firstEncoded = {-2125450928, -1254999008, -1784835222, -1396470100, -109484002, -1867859988};
                int firstLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 10;
                Object[] firstDecoded = new Object[1];
                decode(firstEncoded, firstDecoded, firstLength);
                String firstText = ((String) firstDecoded[0]).intern();
                StringBuilder builder = new StringBuilder();
                int[] secondEncoded = {1180438907, 572327430, 697474009, 762664733, -1684695744, -238310432, 407843178,
                        1335280066, -819201148, -1297006689, 1764452101, -1621050893, 1027932652, 1624038141,
                        2132989081, 566809107};
                int secondLength = AndroidCharacter.getMirror('0') - 18;
                Object[] secondDecoded = new Object[1];
                decode(secondEncoded, secondDecoded, secondLength);
                LogReporter.logThrowable(firstText, builder.append(((String) secondDecoded[0]).intern()).append(method.getName()).toString(), e, true);
                return null;
            }
        }
        // Callback errors are logged and never stop the forwarding below, so the target still gets
        // the call.
        try {
            this.callback.onInvoke(proxy, method, args);
        } catch (Throwable e) {
            int[] firstEncoded = {-2125450928, -1254999008, -1784835222, -1396470100, -109484002, -1867859988};
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int firstLength = 11 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            Object[] firstDecoded = new Object[1];
            decode(firstEncoded, firstDecoded, firstLength);
            String firstText = ((String) firstDecoded[0]).intern();
            StringBuilder builder = new StringBuilder();
            int[] secondEncoded = {1180438907, 572327430, 697474009, 762664733, -1684695744, -238310432, 734564872, -11604792,
                    -1469286648, -1064592205, -1774980913, 460583106};
            int secondLength = 23 - Color.argb(0, 0, 0, 0);
            Object[] secondDecoded = new Object[1];
            decode(secondEncoded, secondDecoded, secondLength);
            StringBuilder withPrefix = builder.append(((String) secondDecoded[0]).intern());
            String targetText;
            // The log message names the target by its toString, or by a decoded placeholder text
            // when there is no target.
            if (target != null) {
                targetText = target.toString();
            } else {
                int[] thirdEncoded = {1026190166, -375840155};
                int thirdLength = TextUtils.lastIndexOf("", '0') + 5;
                Object[] thirdDecoded = new Object[1];
                decode(thirdEncoded, thirdDecoded, thirdLength);
                targetText = ((String) thirdDecoded[0]).intern();
                flowState = (flowCounter + 115) % 128;
            }
            StringBuilder withTarget = withPrefix.append(targetText);
            int[] fourthEncoded = {587710681, -1744467436, 489519113, -24974758};
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int fourthLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 7;
            Object[] fourthDecoded = new Object[1];
            decode(fourthEncoded, fourthDecoded, fourthLength);
            LogReporter.logThrowable(firstText, withTarget.append(((String) fourthDecoded[0]).intern()).append(method.getName()).toString(), e, true);
        }
        // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, and
        // the proxy passes that on to the caller.
        if (target != null) {
            flowCounter = (flowState + 3) % 128;
            return method.invoke(target, args);
        }
        // Without a target only methods declared by Object, such as equals, hashCode and toString,
        // get an answer, and that answer is computed on this handler.
        if (Object.class.equals(method.getDeclaringClass())) {
            flowState = (flowCounter + 85) % 128;
            // Unwrapping proxy arguments means that equals with another proxy compares this
            // handler with that proxy's handler.
            Object result = method.invoke(this,
                    (Object[]) unwrapProxies(new Object[]{args}, -62167410, 62167410, (int) System.currentTimeMillis()));
            int next = flowState + 95;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return result;
        }
        return null;
    }

    /**
     * Throws any Throwable without declaring it. The RuntimeException return type lets callers
     * write throw sneakyThrow(...), so the compiler sees that branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
