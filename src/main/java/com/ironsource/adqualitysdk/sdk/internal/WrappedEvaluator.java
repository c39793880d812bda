/*
 * Implements an expression node with one operand: doResolve returns exactly what the operand
 * resolves to, in the same environment and context. equals and hashCode depend only on the exact
 * class and the operand, with null handled. toString wraps the operand's text between two short
 * strings built by decrypt. decrypt unpacks int pairs into 16-bit halves and runs 16 Feistel-style
 * rounds per block, using round keys from keys that pass through a reflectively resolved helper.
 * It keeps its per-block state in a BlockCipher2 instance that the helpers also receive. The
 * static counters are shared across instances and updated by most methods.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.bytedance.sdk.openadsdk.core.nativeexpress.a_2;

import java.lang.reflect.Method;
import java.util.Map;

import lombok.SneakyThrows;

/**
 * Node that evaluates to the value of its single operand.
 */
public final class WrappedEvaluator extends ExpressionNode {
    public final ExpressionNode operand;

    /**
     * decrypt reads its 18 key words from this array.
     */
    public static final int[] keys = {};

    // Counters updated by the obfuscated control flow.
    public static int counter;

    /**
     * phase, counter, lastPhase and lastState are static, so all instances share them; each write
     * takes % 128.
     */
    public static int phase = 1;

    public static int lastPhase;

    public static int lastState = 1;

    /**
     * The key is passed to ExpressionNode.
     */
    public WrappedEvaluator(ExpressionNode operand, ScopedKey key) {
        super(key);
        this.operand = operand;
    }

    /**
     * Decodes the packed int blocks of {@code src} and stores the first {@code length} chars
     * as a string in {@code result[0]}.
     */
    @SneakyThrows
    public static void decrypt(int[] src, Object[] result, int length) {
        BlockCipher2 g = new BlockCipher2();
        char[] v = new char[4];
        // Each source int splits into a high and a low 16-bit char, so two ints produce four
        // chars.
        char[] encoded = new char[src.length * 2];
        int[] k = keys;
        lastPhase = (lastState + 15) % 128;

        // There are 16 round keys, plus k[16] and k[17], which are XORed into the halves after the
        // last round.
        int k_len = 18;
        int[] firstPass = new int[k_len];
        for (int t3 = 0; t3 < k_len; ++t3) {
            int keyWord = k[t3];
            int value;
            try {
                Object[] args = {keyWord};
                Map cache = ClassResolver.methodCache;
                Object method = cache.get(-233583334);
                if (method == null) {
                    char c = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 24707);
                    int offset = TextUtils.indexOf("", '0', 0) + 1;
                    float maxVolume = AudioTrack.getMaxVolume();
                    method = ((Class) ClassResolver.resolveClass(c, offset,
                            41 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                            .getMethod("", int.class);
                    cache.put(-233583334, method);
                }
                value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }
            firstPass[t3] = value;
        }

        lastState = (lastPhase + 27) % 128;
        // The second pass's mapped words are copied into a fresh k, so the static keys array
        // itself is never written.
        int[] v1 = new int[k_len];
        for (int t3 = 0; t3 < k_len; ++t3) {
            lastPhase = (lastState + 101) % 128;
            int keyWord = k[t3];
            int value;
            try {
                Object[] args = {keyWord};
                Map cache = ClassResolver.methodCache;
                Object method = cache.get(-233583334);
                if (method == null) {
                    char c = (char) (24707 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                    int offset = android.os.Process.myPid() >> 22;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    method = ((Class) ClassResolver.resolveClass(c, offset,
                            41 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                            .getMethod("", int.class);
                    cache.put(-233583334, method);
                }
                value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }
            v1[t3] = value;
        }
        k = new int[k_len];
        System.arraycopy(v1, 0, k, 0, k_len);
        // Nothing in this method increments g.index. g is passed to the reflective helpers
        // together with its left and right halves.
        g.index = 0;
        int dv;
        while (g.index < src.length) {
            dv = src[g.index];

            v[0] = (char) ((dv) >> 16);
            v[1] = (char) (dv);

            // Each block also reads src[g.index + 1], so every block needs two source ints.
            dv = src[g.index + 1];
            v[2] = (char) ((dv) >> 16);
            v[3] = (char) (dv);

            // Rejoining the two 16-bit halves gives back the original int; for example, 0x00010002
            // splits into 1 and 2 and rejoins to 0x00010002.
            g.left = (v[0] << 16) + v[1];
            g.right = (v[2] << 16) + v[3];
            BlockCipher2.transformKeys(k);
            // In each round, left is XORed with the round key and passed through roundFunction.
            // The helper then produces the new right half, and the old right half becomes left.
            for (int t = 0; t < 16; ++t) {
                int mixed = BlockCipher2.roundFunction(g.left ^= k[t]);
                int next;
                try {
                    Object[] args = {g, mixed, g, g};
                    Map cache = ClassResolver.methodCache;
                    Object method = cache.get(-1385264787);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ClassResolver.resolveClass((char) ((globalActionKeyTimeout < 0L ? -1
                                : globalActionKeyTimeout == 0L ? 0 : 1) + 24706),
                                ViewConfiguration.getMaximumFlingVelocity() >> 16,
                                40 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                .getMethod("", Object.class, int.class, Object.class, Object.class);
                        cache.put(-1385264787, method);
                    }
                    next = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw cause != null ? cause : e;
                }
                g.left = g.right;
                g.right = next;
            }

            // After the rounds the halves are swapped back, and each is XORed with one of the two
            // extra key words.
            dv = g.left;
            int right = g.right;
            g.right = dv ^ k[16];
            g.left = right ^ k[17];
            // Using >>> here and >> above makes no difference, because the char cast keeps only
            // the low 16 bits.
            v[0] = (char) ((g.left) >>> 16);
            v[1] = (char) (g.left);
            v[2] = (char) ((g.right) >>> 16);
            v[3] = (char) (g.right);
            // transformKeys runs on k both before and after each block's rounds.
            BlockCipher2.transformKeys(k);

            // The four chars fill positions g.index*2 to g.index*2+3.
            encoded[g.index * 2] = v[0];
            encoded[g.index * 2 + 1] = v[1];
            encoded[g.index * 2 + 2] = v[2];
            encoded[g.index * 2 + 3] = v[3];
            try {
                Object[] args = {g, g};
                Map cache = ClassResolver.methodCache;
                Object method = cache.get(-631312887);
                if (method == null) {
                    char c = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 24707);
                    int blue = Color.blue(0);
                    float minVolume = AudioTrack.getMinVolume();
                    method = ((Class) ClassResolver.resolveClass(c, blue,
                            40 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                            .getMethod("", Object.class, Object.class);
                    cache.put(-631312887, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }
        }

        // Only the first length chars are kept; a length greater than encoded.length throws.
        result[0] = new String(encoded, 0, length);
    }

    /**
     * Only the exact class matches. Operands are compared in a null-safe way, so two nodes with
     * null operands are equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o != null) {
            counter = (phase + 79) % 128;
            if (WrappedEvaluator.class == o.getClass()) {
                ExpressionNode other = ((WrappedEvaluator) o).operand;
                ExpressionNode own = this.operand;
                if (own != null) {
                    int step = counter + 27;
                    phase = step % 128;
                    if (step % 2 == 0) {
                        own.equals(other);
                        throw null;
                    }
                    return own.equals(other);
                }
                if (other == null) {
                    counter = (phase + 71) % 128;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the operand's hash, or 0 when the operand is null, matching equals.
     */
    @Override
    public final int hashCode() {
        int state = counter;
        int step = state + 35;
        phase = step % 128;
        int parity = step % 2;
        ExpressionNode operand = this.operand;
        if (parity == 0) {
            int trap = 40 / 0;
            if (operand == null) {
                return 0;
            }
        } else if (operand == null) {
            return 0;
        }
        state += 41;
        phase = state % 128;
        if (state % 2 == 0) {
            operand.hashCode();
            throw null;
        }
        return operand.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // prefix and suffix are each a two-int block that decodes to four chars, and each length
        // argument keeps only a leading part of them.
        int[] prefix = {328752619, 838434689};
        int prefixLength = (ViewConfiguration.getEdgeSlop() >> 16) + 1;
        Object[] prefixResult = new Object[1];
        decrypt(prefix, prefixResult, prefixLength);
        StringBuilder append = builder.append(((String) prefixResult[0]).intern()).append(operand);
        int[] suffix = {1054239859, -54976910};
        int suffixLength = TextUtils.indexOf("", "") + 1;
        Object[] suffixResult = new Object[1];
        decrypt(suffix, suffixResult, suffixLength);
        String text = a_2.i(append, (String) suffixResult[0]);
        counter = (phase + 89) % 128;
        return text;
    }

    @Override
    public final ConfigValue doResolve(Environment env, AdQualityCore context) {
        phase = (counter + 17) % 128;
        ConfigValue configValue = operand.resolve(env, context);
        int i = phase + 3;
        counter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return configValue;
    }
}
