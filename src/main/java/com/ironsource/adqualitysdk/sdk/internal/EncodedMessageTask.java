/*
 * Runs as a task that decodes a message from the encodedBytes table, appends the session's
 * descriptor code, and sends the result to the sink together with the session. Decoding first asks
 * a cached two-int helper for a length; on -1 it falls back to deriving the length from a table
 * byte at a helper-supplied index. A four-argument helper then produces the first character, and
 * the remaining characters are built as running sums over table bytes read backwards. Helpers are
 * resolved reflectively once and kept in ReflectionCache.methods. Any helper failure stops
 * decoding and its underlying exception is rethrown unchecked, so nothing is sent.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

public final class EncodedMessageTask extends BaseTask {
    /**
     * Static counters shared by all instances, advanced modulo 128 in the fallback path; their
     * parity picks which branch resolves the byte helper.
     */
    public static int flowState;
    public static int flowStep = 1;
    /**
     * Byte table that decoding reads forward in the fallback copy and backwards in the main loop.
     */
    public static final byte[] encodedBytes = {};
    public final EventSink sink;
    /**
     * May be null; then the appended code is -1 and the null session is still passed to the sink.
     */
    public final EventKey session;

    public EncodedMessageTask(final EventKey session, final EventSink sink) {
        this.session = session;
        this.sink = sink;
    }

    // Decodes the message text and sends it, followed by the session's code.
    @Override
    public final void execute() throws Exception {
        try {
            final EventKey session = this.session;
            // A missing session does not stop sending; the message simply ends in -1.
            final int code = (session != null) ? session.getDescriptor().getCode() : -1;
            final StringBuilder sb = new StringBuilder();
            final float scrollFriction = ViewConfiguration.getScrollFriction();
            // Per-byte offset added during decoding: 97 minus the sign of the scroll friction, so
            // a positive friction gives 96.
            final short base = (short) (97 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
            final int seed = -185709261 - KeyEvent.getDeadChar(0, 0);
            final int start = 565667391 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            final int probe = TextUtils.getTrimmedLength("") - 93;
            final byte xorKey = (byte) (ViewConfiguration.getJumpTapTimeout() >> 16);
            final ByteDecodeState state = new ByteDecodeState();
            final StringBuilder decoded = new StringBuilder();
            Throwable failure;
            decoding:
            {
                int length;
                int fallback;
                // The first helper, cached under -1723014006, turns its two int arguments into the
                // decoded length; a result of -1 switches to the fallback path below.
                try {
                    final Object[] args = new Object[2];
                    args[1] = 1915735340;
                    args[0] = probe;
                    final Map cache = ReflectionCache.methods;
                    Object method = cache.get(-1723014006);
                    if (method == null) {
                        final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        final Class type = (Class) ReflectionCache.loadClass((char) ((globalActionKeyTimeout < 0L ? -1
                                : globalActionKeyTimeout == 0L ? 0 : 1) + 24706),
                                -1 - TextUtils.lastIndexOf("", '0', 0), 39 - TextUtils.lastIndexOf("", '0'));
                        final Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = type.getMethod("", parameterTypes);
                        cache.put(-1723014006, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                    if (length == -1) {
                        fallback = 1;
                    } else {
                        fallback = 0;
                    }
                } catch (Throwable t) {
                    failure = t;
                    break decoding;
                }
                final byte[] table = encodedBytes;
                if (fallback != 0) {
                    flowState = (flowStep + 105) % 128;
                    final byte[] copy = new byte[69];
                    int index = 0;
                    // In the fallback path, the first 69 table bytes pass through a single-int
                    // helper cached under -233702498.
                    while (index < 69) {
                        final int step = flowState + 123;
                        flowStep = step % 128;
                        // Both branches store the helper under the same key, so whichever runs
                        // first resolves it and the other reuses it.
                        if (step % 2 == 0) {
                            final byte raw = table[index];
                            byte value;
                            try {
                                final Object[] args = {(int) raw};
                                final Map cache = ReflectionCache.methods;
                                Object method = cache.get(-233702498);
                                if (method == null) {
                                    final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = ((Class) ReflectionCache.loadClass((char) (24708
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                            Color.blue(0), 88 - AndroidCharacter.getMirror('0')))
                                            .getMethod("", int.class);
                                    cache.put(-233702498, method);
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            copy[index] = value;
                            index %= 0;
                        } else {
                            final byte raw = table[index];
                            byte value;
                            try {
                                final Object[] args = {(int) raw};
                                final Map cache = ReflectionCache.methods;
                                Object method = cache.get(-233702498);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 24707),
                                            KeyEvent.normalizeMetaState(0),
                                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 40))
                                            .getMethod("", int.class);
                                    cache.put(-233702498, method);
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            copy[index] = value;
                            index++;
                        }
                    }
                    // Reuses the two-int helper, through the same cache key as the length lookup,
                    // to obtain an index into the table.
                    int tableIndex;
                    try {
                        final Object[] args = new Object[2];
                        args[1] = -1402514255;
                        args[0] = start;
                        final Map cache = ReflectionCache.methods;
                        Object method = cache.get(-1723014006);
                        if (method == null) {
                            final Class type = (Class) ReflectionCache.loadClass((char) (24707 - View.MeasureSpec.getMode(0)),
                                    ViewConfiguration.getScrollBarSize() >> 8, (android.os.Process.myPid() >> 22) + 40);
                            final Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = type.getMethod("", parameterTypes);
                            cache.put(-1723014006, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decoding;
                    }
                    // The XOR with the long mask is truncated to int and then to byte, so only its
                    // low byte affects the table value; the final byte cast keeps the length
                    // within -128 to 127.
                    length = (byte) ((byte) (int) (table[tableIndex] ^ 0xa3783509722fcd70L)
                            + (int) (1915735340 ^ 0xa3783509722fcd70L));
                    flowState = (flowStep + 21) % 128;
                }
                // A length of zero or less skips decoding entirely, leaving the message as just
                // the session code.
                if (length > 0) {
                    // Start position for the backward read; the last term adds 1 only when
                    // fallback is 1, because 1^1 is 0, which differs from 1.
                    state.index = start + length - 2 + (int) (-1402514255 ^ 0xa3783509722fcd70L) + ((fallback ^ 1) != 1 ? 1 : 0);
                    Object target;
                    try {
                        // The four-argument helper gets the state, seed, a constant and the output
                        // builder, and returns a builder; the character it leaves in state.current
                        // becomes the first decoded character.
                        final Object[] args = new Object[4];
                        args[3] = decoded;
                        args[2] = 2034138724;
                        args[1] = seed;
                        args[0] = state;
                        final Map cache = ReflectionCache.methods;
                        Object method = cache.get(-1587026704);
                        if (method == null) {
                            final long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            final char key = (char) ((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 24706);
                            final int flags = ViewConfiguration.getPressedStateDuration() >> 16;
                            final float maxVolume = AudioTrack.getMaxVolume();
                            final Class type = (Class) ReflectionCache.loadClass(key, flags, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 39);
                            final Class[] parameterTypes = new Class[4];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            parameterTypes[3] = Object.class;
                            method = type.getMethod("", parameterTypes);
                            cache.put(-1587026704, method);
                        }
                        target = ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decoding;
                    }
                    ((StringBuilder) target).append(state.current);
                    // The previous character seeds the running sum, so each later character is an
                    // offset from the one before it.
                    state.previous = state.current;
                    final byte[] unmasked = new byte[69];
                    for (int i = 0; i < 69; i++) {
                        unmasked[i] = (byte) (int) (table[i] ^ 0xa3783509722fcd70L);
                    }
                    // Counting from 1 to length-1 adds length-1 characters after the first, giving
                    // length characters in all.
                    state.count = 1;
                    while (state.count < length) {
                        // Post-decrement reads the byte at state.index and then moves the cursor
                        // one place toward the start of the table.
                        final byte raw = (byte) (int) (table[state.index--] ^ 0xa3783509722fcd70L);
                        // For example, if the previous character is 'a' (97) and (raw+base)^xorKey
                        // is 5, the appended character is 'f' (102).
                        decoded.append(state.current = (char) (state.previous + ((byte) (raw + base) ^ xorKey)));
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // The decoded text is interned and followed by the decimal code; decoded "x" with
                // code 7 gives "x7", and with no session it gives "x-1".
                final String message = sb.append(((String) (new Object[]{decoded.toString()})[0]).intern()).append(code)
                        .toString();
                this.sink.send(session, message);
                return;
            }
            // Any helper failure arrives here; a wrapper's cause is thrown in preference to the
            // wrapper, and the catch below rethrows it unchecked.
            final Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
