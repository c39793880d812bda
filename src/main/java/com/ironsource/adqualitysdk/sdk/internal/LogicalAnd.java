/*
 * Implements logical AND over two operand expressions and supplies a symbol string. evaluate
 * converts each side to boolean and short-circuits. getSymbol builds its string in two passes over
 * one DecodeState2. The first pass turns each table entry into a long through three reflectively
 * resolved helpers, and the second narrows those longs to chars and returns the interned string.
 * The static depth and slot counters advance modulo 128, and their parity chooses how table is
 * indexed.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class LogicalAnd extends BinaryExpression {
    /**
     * Shared across all calls; slot starts at 1, and the modulo updates here keep both in 0..127.
     */
    public static int depth;
    public static int slot = 1;
    /**
     * Source chars for getSymbol, one read per output position.
     */
    public static final char[] table = {'\u5f00', '\u4f8e'};

    public LogicalAnd(ExpressionNode left, ExpressionNode right, ScopedKey position) {
        super(left, right, position);
    }

    @Override
    public final ConfigValue evaluate(Environment env, AdQualityCore core) {
        // && short-circuits: when the left side is false, the right expression is never executed,
        // so its side effects, such as a Decrement, do not happen.
        boolean result = getLeft().execute(env, core).toBoolean()
                && getRight().execute(env, core).toBoolean();
        return new ConfigValue(result);
    }

    @Override
    public final String getSymbol() {
        // Every helper failure sets failure and breaks out. The outer catch rethrows it unchanged.
        try {
            // Gives 2, matching table's two entries, when the shifted timeout value is zero.
            int length = 2 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            long uptimeMillis = SystemClock.uptimeMillis();
            // Sign of uptimeMillis minus one: 0 when uptime is positive, -1 when it is zero.
            int offset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1;
            char key = (char) Drawable.resolveOpacity(0, 0);
            DecodeState2 decodeState2 = new DecodeState2();
            long[] decoded = new long[length];
            decodeState2.index = 0;
            Throwable failure;
            // position is reread from decodeState2.index on every pass, and only the advancing
            // helper changes that index. The loop ends when the helper has moved it to length, or
            // when a helper fails.
            while (true) {
                int position = decodeState2.index;
                if (position < length) {
                    // With slot at 1, counter is 4, which is even, so the else branch below reads
                    // table forward at offset+position.
                    int counter = slot + 3;
                    depth = counter % 128;
                    int parity = counter % 2;
                    char[] chars = table;
                    if (parity != 0) {
                        char source = chars[offset - position];
                        Map cache;
                        Long seed;
                        try {
                            Object[] arguments = {(int) source};
                            cache = ReflectionCache.cache;
                            // Each helper Method is resolved reflectively once, then reused from
                            // the shared ReflectionCache map under a fixed int key.
                            Object method = cache.get(-234030199);
                            if (method == null) {
                                char classKey = (char) (Color.alpha(0) + 24707);
                                int size = View.MeasureSpec.getSize(0);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectionCache.resolveClass(classKey, size,
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 39)).getMethod("", int.class);
                                cache.put(-234030199, method);
                            }
                            // The first helper maps the table char to a seed. Unboxing a null seed
                            // throws NullPointerException, which is caught like any other helper
                            // failure.
                            seed = (Long) ((Method) method).invoke(null, arguments);
                            seed.longValue();
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        long index = decodeState2.index;
                        long value;
                        try {
                            // The second helper gets the seed, the current index, a fixed long and
                            // key, and returns the long for this position.
                            Object[] arguments = new Object[4];
                            arguments[3] = (int) key;
                            arguments[2] = -6799124811402162264L;
                            arguments[1] = index;
                            arguments[0] = seed;
                            Object method = cache.get(-67278466);
                            if (method == null) {
                                Class decoderClass = (Class) ReflectionCache.resolveClass((char) (24707 - TextUtils.getOffsetAfter("", 0)),
                                        ExpandableListView.getPackedPositionGroup(0L), 40 - KeyEvent.getDeadChar(0, 0));
                                Class[] parameterTypes = new Class[4];
                                Class<Long> longType = long.class;
                                parameterTypes[0] = longType;
                                parameterTypes[1] = longType;
                                parameterTypes[2] = longType;
                                parameterTypes[3] = int.class;
                                method = decoderClass.getMethod("", parameterTypes);
                                cache.put(-67278466, method);
                            }
                            value = (Long) ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        // Stored before the index advances, so position still names this slot.
                        decoded[position] = value;
                        // The third helper receives the state twice and is what moves
                        // decodeState2.index to the next position.
                        try {
                            Object[] arguments = new Object[2];
                            arguments[1] = decodeState2;
                            arguments[0] = decodeState2;
                            Object method = cache.get(1545420799);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 24707),
                                        Color.blue(0), Gravity.getAbsoluteGravity(0, 0) + 40))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(1545420799, method);
                            }
                            ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    } else {
                        // Same three helper steps as the branch above. Only the table index and
                        // the platform values used to locate the helpers differ.
                        char source = chars[offset + position];
                        Map cache;
                        Long seed;
                        try {
                            Object[] arguments = {(int) source};
                            cache = ReflectionCache.cache;
                            Object method = cache.get(-234030199);
                            if (method == null) {
                                char classKey = (char) (24707 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionCache.resolveClass(classKey, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1,
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 40)).getMethod("", int.class);
                                cache.put(-234030199, method);
                            }
                            seed = (Long) ((Method) method).invoke(null, arguments);
                            seed.longValue();
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        long index = decodeState2.index;
                        long value;
                        try {
                            Object[] arguments = new Object[4];
                            arguments[3] = (int) key;
                            arguments[2] = -6799124811402162264L;
                            arguments[1] = index;
                            arguments[0] = seed;
                            Object method = cache.get(-67278466);
                            if (method == null) {
                                Class decoderClass = (Class) ReflectionCache.resolveClass((char) (24707 - View.MeasureSpec.getMode(0)),
                                        KeyEvent.getDeadChar(0, 0), 40 - Color.blue(0));
                                Class[] parameterTypes = new Class[4];
                                Class<Long> longType = long.class;
                                parameterTypes[0] = longType;
                                parameterTypes[1] = longType;
                                parameterTypes[2] = longType;
                                parameterTypes[3] = int.class;
                                method = decoderClass.getMethod("", parameterTypes);
                                cache.put(-67278466, method);
                            }
                            value = (Long) ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        decoded[position] = value;
                        try {
                            Object[] arguments = new Object[2];
                            arguments[1] = decodeState2;
                            arguments[0] = decodeState2;
                            Object method = cache.get(1545420799);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectionCache.resolveClass((char) (24708
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        - 1, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 40))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(1545420799, method);
                            }
                            ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // slot equals the previous counter plus 7, so its parity is preserved. From 1
                    // it becomes 11, whose counter 14 is even again, so while nothing else writes
                    // slot every pass takes the forward branch.
                    slot = (depth + 7) % 128;
                    continue;
                }
                // The second pass reuses the same state, with the index reset to 0.
                char[] result = new char[length];
                decodeState2.index = 0;
                depth = (slot + 25) % 128;
                while (true) {
                    int current = decodeState2.index;
                    if (current >= length) {
                        // Returns once every slot has been copied; interning makes repeated calls
                        // yield the same String instance.
                        return ((String) (new Object[]{new String(result)})[0]).intern();
                    }
                    // The cast keeps only the low 16 bits of each long.
                    result[current] = (char) (int) decoded[current];
                    // The same advancing helper moves the index between characters here.
                    try {
                        Object[] arguments = new Object[2];
                        arguments[1] = decodeState2;
                        arguments[0] = decodeState2;
                        Map cache = ReflectionCache.cache;
                        Object method = cache.get(1545420799);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (24707 - View.resolveSizeAndState(0, 0, 0)),
                                    KeyEvent.normalizeMetaState(0),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 40))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(1545420799, method);
                        }
                        ((Method) method).invoke(null, arguments);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                }
                // Reached only after a helper failure breaks the inner loop, since the successful
                // path returns from inside it.
                break;
            }
            // Unwraps the InvocationTargetException from Method.invoke so the helper's own
            // exception surfaces.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The erased cast lets checked throwables escape without a throws clause. The return type lets
     * callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
