/*
 * Evaluates a variable reference by name. The environment is asked first; if that lookup throws, a
 * handler the core holds under the same name is used. If there is no handler, an error is logged
 * with a message assembled at runtime, and the result is a null value. The static counters cursor,
 * step, mark and phase are shared by all instances and are advanced modulo 128 by most methods.
 * Those methods branch on a counter's parity, and one branch of each ends in a thrown exception,
 * so the order of calls decides which path runs.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

public final class Identifier extends ExpressionNode {
    /**
     * Shared across all instances and threads. The updates in this class keep them in 0..127, and
     * the parity of sums taken from them selects branches.
     */
    public static int cursor;
    public static int step = 1;
    public static int mark;
    public static int phase = 1;

    /**
     * Interned through StringCache so equal names can share an instance; equals still compares by
     * content.
     */
    public final String name;

    public Identifier(String name, ScopedKey position) {
        super(position);
        this.name = StringCache.intern(name);
    }

    /**
     * Reflective entry point for evaluate. args holds this identifier, the environment and the
     * core in that order; the three int parameters are not read in this body.
     */
    public static Object evaluateImpl(Object[] args, int callId, int nextId, int sequenceId) {
        try {
            Identifier self = (Identifier) args[0];
            Environment env = (Environment) args[1];
            AdQualityCore core = (AdQualityCore) args[2];
            ConfigValue result;
            try {
                // Only a throw from the environment lookup reaches the handler fallback. A null
                // value found there becomes a null ConfigValue directly.
                Object value = Environment.resolveVariable(new Object[]{env, self.getName()}, 77895259, -77895259,
                        (Integer) System.class.getMethod("", Object.class).invoke(null, env));
                result = new ConfigValue(value);
            } catch (Exception e) {
                // Second source: a handler the core holds under the same name becomes the value.
                ProviderConfig handler = core.findHandler(self.getName());
                if (handler != null) {
                    result = new ConfigValue(handler);
                    // With step at its initial 1, counter is 10, which is even, so the handler
                    // result is returned; an odd counter throws NullPointerException instead.
                    int counter = step + 9;
                    cursor = counter % 128;
                    if (counter % 2 != 0) {
                        throw null;
                    }
                } else {
                    // The name is known to neither source. The core supplies the log tag, and the
                    // message text is assembled below before logging.
                    String tag = core.buildKey();
                    StringBuilder message = new StringBuilder();
                    // Both values come from platform calls. They alter the first key char and the
                    // third mix char before the loop runs.
                    char xorKey = (char) (23011 - android.os.Process.getGidForName(""));
                    int keyCodeFromString = KeyEvent.keyCodeFromString("");
                    mark = (phase + 103) % 128;
                    char[] keyChars = "".toCharArray();
                    char[] encoded = "".toCharArray();
                    // With phase at its initial 1, counter is 18, which is even, so assembly
                    // continues; an odd value throws.
                    int counter = phase + 17;
                    mark = counter % 128;
                    if (counter % 2 != 0) {
                        "".toCharArray();
                        throw null;
                    }
                    char[] mixChars = "".toCharArray();
                    DecodeState3 state = new DecodeState3();
                    int length = keyChars.length;
                    // The loop rewrites these copies, so keyChars and mixChars are not changed.
                    char[] keyCopy = new char[length];
                    int mixLength = mixChars.length;
                    Exception error = e;
                    char[] mixCopy = new char[mixLength];
                    System.arraycopy(keyChars, 0, keyCopy, 0, length);
                    System.arraycopy(mixChars, 0, mixCopy, 0, mixLength);
                    keyCopy[0] ^= xorKey;
                    mixCopy[2] += (char) keyCodeFromString;
                    int encodedLength = encoded.length;
                    char[] decoded = new char[encodedLength];
                    // Decodes the message text at runtime through reflectively resolved helpers
                    state.index = 0;
                    // Each pass produces one output char at state.index, and the index advances
                    // only at the end of a successful pass. Any failing helper call breaks out to
                    // the failed block.
                    while (state.index < encodedLength) {
                        phase = (mark + 87) % 128;
                        Throwable failure;
                        failed: {
                            Map cache;
                            int first;
                            int second;
                            try {
                                Object[] firstArgs = {state};
                                cache = ReflectionCache.cache;
                                // Each helper Method is resolved reflectively once, then kept in
                                // the shared ReflectionCache map under a fixed int key for later
                                // passes and other callers.
                                Object method = cache.get(-1411765215);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass((char) (TextUtils.indexOf("", "") + 24707),
                                            TextUtils.indexOf("", "", 0, 0), TextUtils.indexOf("", '0', 0) + 41))
                                            .getMethod("", Object.class);
                                    cache.put(-1411765215, method);
                                }
                                // first and second are indices read from the state. first selects
                                // a mix char, and second selects the key and mix slots rewritten
                                // at the end of the pass.
                                first = (Integer) ((Method) method).invoke(null, firstArgs);
                                Object[] secondArgs = {state};
                                Object secondMethod = cache.get(-362514455);
                                if (secondMethod == null) {
                                    secondMethod = ((Class) ReflectionCache.resolveClass((char) (24707
                                            - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                            -1 - TextUtils.indexOf("", '0', 0, 0),
                                            40 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                            .getMethod("", Object.class);
                                    cache.put(-362514455, secondMethod);
                                }
                                second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            // This helper gets the state, the key char for this position (index
                            // modulo 4) scaled by a constant, and the mix char at first.
                            int product = keyCopy[state.index % 4] * 32718;
                            char mixChar = mixCopy[first];
                            try {
                                Object[] arguments = new Object[3];
                                arguments[2] = (int) mixChar;
                                arguments[1] = product;
                                arguments[0] = state;
                                Object method = cache.get(-1681062328);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class decoderClass = (Class) ReflectionCache.resolveClass((char) ((minVolume > 0.0F ? 1
                                            : minVolume == 0.0F ? 0 : -1) + 24707), TextUtils.getOffsetAfter("", 0),
                                            TextUtils.indexOf("", '0') + 41);
                                    Class[] parameterTypes = new Class[3];
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[2] = parameterTypes[1] = int.class;
                                    method = decoderClass.getMethod("", parameterTypes);
                                    cache.put(-1681062328, method);
                                }
                                ((Method) method).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            // This helper combines the scaled key char at second with the mix char
                            // at first, giving the new mix char stored at second.
                            int secondProduct = keyCopy[second] * 32718;
                            char secondMixChar = mixCopy[first];
                            char mixed;
                            try {
                                Object[] arguments = new Object[2];
                                arguments[1] = (int) secondMixChar;
                                arguments[0] = secondProduct;
                                Object method = cache.get(401489628);
                                if (method == null) {
                                    char classKey = (char) (24707 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    Class decoderClass = (Class) ReflectionCache.resolveClass(classKey,
                                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                            - 1, View.resolveSize(0, 0) + 40);
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = decoderClass.getMethod("", parameterTypes);
                                    cache.put(401489628, method);
                                }
                                mixed = (Character) ((Method) method).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            mixCopy[second] = mixed;
                            // state.current, read after the helpers run, replaces the key char at
                            // second. The same char is XORed with the encoded char and two fixed
                            // masks to form the output char.
                            char keyChar = keyCopy[second] = state.current;
                            int index = state.index;
                            decoded[index] = (char) (int) ((long) (keyChar ^ encoded[index]) ^ (int) (1435024718 ^ 0xaeaf18325588bd4eL)
                                    ^ (char) (int) (39718 ^ 0xaeaf18325588bd4eL));
                            state.index = index + 1;
                            continue;
                        }
                        // Method.invoke wraps a helper's exception in InvocationTargetException,
                        // so the cause, when present, is rethrown to surface the helper's own
                        // exception.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    String prefix = new String(decoded);
                    phase = (mark + 125) % 128;
                    // The message is the assembled prefix, then the identifier's text via
                    // toString, then its position description. The lookup exception is passed to
                    // the logger as the cause.
                    StringBuilder prefixed = message.append(((String) (new Object[]{prefix})[0]).intern());
                    ExpressionNode node = self;
                    LogHelper.logError(tag, prefixed.append(node).append(node.describePosition()).toString(), error);
                    // After logging, an unknown name evaluates to a null value instead of failing.
                    result = new ConfigValue(null);
                    cursor = (step + 53) % 128;
                }
            }
            return result;
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, is rethrown unchanged.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Matches only another Identifier of exactly this class with an equal name; a subclass
     * instance never matches. The shared counters are advanced on every path.
     */
    @Override
    public final boolean equals(Object o) {
        int base = cursor;
        step = (base + 47) % 128;
        if (this == o) {
            return true;
        }
        if (o != null) {
            base += 103;
            step = base % 128;
            Class otherClass = o.getClass();
            if (Identifier.class == otherClass) {
                Identifier other = (Identifier) o;
                boolean equals = name.equals(other.name);
                cursor = (step + 21) % 128;
                return equals;
            }
        }
        int counter = step + 49;
        cursor = counter % 128;
        if (counter % 2 != 0) {
            int trap = 47 / 0;
        }
        return false;
    }

    /**
     * The hash comes from the name alone, which keeps it consistent with equals; a null name takes
     * the branch that yields 0.
     */
    @Override
    public final int hashCode() {
        int base = step;
        cursor = (base + 53) % 128;
        String name = this.name;
        if (name != null) {
            int hashCode = name.hashCode();
            int counter = step + 123;
            cursor = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            return hashCode;
        }
        base += 53;
        cursor = base % 128;
        if (base % 2 != 0) {
            int trap = 76 / 0;
        }
        return 0;
    }

    /**
     * Gets the name through getName, so calling toString also moves the counters. The node text in
     * the error message above comes from here.
     */
    @Override
    public final String toString() {
        int counter = cursor + 83;
        step = counter % 128;
        String name;
        if (counter % 2 == 0) {
            name = getName();
            int trap = 73 / 0;
        } else {
            name = getName();
        }
        int next = step + 39;
        cursor = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return name;
    }

    @Override
    public final ConfigValue evaluate(Environment env, AdQualityCore core) {
        // Packs this, env and core into an array for evaluateImpl. Any Throwable it raises is
        // rethrown unchanged.
        try {
            return (ConfigValue) evaluateImpl(new Object[]{this, env, core}, 19067832, -19067832,
                    (Integer) System.class.getMethod("", Object.class).invoke(null, this));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns only when cursor+3 is odd, that is when cursor is even, and then leaves cursor even.
     * Example: cursor 0 gives counter 3 and step 3, next becomes 42, and cursor ends at 42.
     */
    public final String getName() {
        int counter = cursor + 3;
        int next = counter % 128;
        step = next;
        if (counter % 2 == 0) {
            throw null;
        }
        next += 39;
        cursor = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return name;
    }

    /**
     * Casting to the erased type parameter lets a checked Throwable be thrown without a throws
     * clause. The RuntimeException return type lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
