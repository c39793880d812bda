/*
 * Evaluates one indexing step: the right child gives a key or an index, the left child gives a
 * container, and the result wraps the element found there. JSONObject and Map take the key as
 * given (JSONObject needs a String), while JSONArray, List and object arrays take the key's number
 * as an int index. Any other container type, and any exception in the lookup, is logged and yields
 * a ConfigValue holding null. The log text comes from decrypt, which runs packed int data through
 * a 16-round Feistel network whose round keys are derived from jsonExtractIds by a method looked
 * up by reflection and cached in ReflectionCache.cache.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonPathResolver extends ExpressionPair {
    /**
     * Holds 18 key words, 16 for the rounds and two applied after the last round; each one passes
     * through the reflective "t" method before use.
     */
    public static final int[] jsonExtractIds = {-294592527, 347747904, -403563836, 1017774780, -921514853, -1989402526, -422170193,
            -1803436816, 200602187, 99082865, 1456061362, -913231447, -1134169843, -1362778580, 1546281926, 381204035,
            -1684378721, 1052407291};
    /**
     * Shared counters kept modulo 128, like those in ExpressionPair.
     */
    public static int stateC;
    public static int stateD = 1;

    public JsonPathResolver(ExpressionNode left, ExpressionNode right, ScopedKey key) {
        super(left, right, key);
    }

    @Override public final ConfigValue evaluate(Environment env, AdQualityCore adQualityCore) {
        // The key is resolved before the try block, so a failure while resolving the right child
        // is not logged here and goes on to the caller.
        ConfigValue key = this.getRight().resolve(env, adQualityCore);
        ConfigValue result;
        try {
            // A null target matches none of the instanceof tests and then fails at getClass(), so
            // it takes the catch path: it is logged and the result is a null ConfigValue.
            Object target = this.getLeft().resolve(env, adQualityCore).getValue();
            if(target instanceof JSONObject) {
                // A key that is not a String fails the cast and is caught; a missing key makes opt
                // return null, which is wrapped rather than treated as an error.
                result = new ConfigValue(((JSONObject)target).opt(((String)key.getValue())));
            }
            else if(target instanceof JSONArray) {
                // An index out of range makes JSONArray.opt return null instead of throwing.
                result = new ConfigValue(((JSONArray)target).opt(key.getNumber().intValue()));
            }
            else if(target instanceof Map) {
                result = new ConfigValue((((Map)target)).get(key.getValue()));
            }
            else if(target instanceof List) {
                // Unlike the JSON cases, List.get throws on a bad index, and that exception is
                // caught and logged.
                result = new ConfigValue((((List)target)).get(key.getNumber().intValue()));
            }
            else if(target.getClass().isArray()) {
                // isArray is also true for primitive arrays such as int[], but those fail the
                // Object[] cast and land in the catch block.
                result = new ConfigValue(((Object[])target)[key.getNumber().intValue()]);
            }
            else {
                // For an unsupported container type the message is the decrypted prefix, this
                // node's text, its description, a decrypted suffix and the target itself, logged
                // without a throwable.
                String logKey = adQualityCore.buildKey();
                StringBuilder message = new StringBuilder();
                int[] prefix = {-2113387891, -522210119, -2095308867, -2021895418, 121214887, 1194615426, -1971270398,
                        -1190372539, 1837743577, 1774595186, 1857517782, 1677504475, 496924349, 1451945922, 1391994812,
                        195799389, 1398397196, -271405904, -1148092785, -1558907733, -513678846, 632870833};
                Object[] prefixOut = new Object[1];
                // The third argument is how many decoded characters are kept; each int gives two
                // characters, so this 22-int array gives 44 to choose from.
                JsonPathResolver.decrypt(prefix, prefixOut, -16777174 - Color.rgb(0, 0, 0));
                message.append(((String)prefixOut[0]).intern());
                // Appending this calls toString, which recurses into both children.
                message.append(this);
                message.append(this.toDescription());
                int[] suffix = {-826742589, -1223152033, 1211260207, -1226106202, -1911127839, -1786220341, -1832882031,
                        -756037623, -35492572, 771407445, 1797888902, 358277824, -1532459622, 1485353270, 218497428,
                        -60784407, -1662456917, -1529739306, -1008783442, 259924603, -25955147, -1799908862};
                Object[] suffixOut = new Object[1];
                JsonPathResolver.decrypt(suffix, suffixOut, 89 - AndroidCharacter.getMirror('0'));
                LogHelper.logError(logKey, message.append(((String)suffixOut[0]).intern()).append(target).toString(), null);
                return new ConfigValue(null);
            }
        }
        catch(Exception failure) {
            // The catch path logs the same prefix and node text, passes the exception itself, and
            // leaves out the suffix and target.
            String logKey = adQualityCore.buildKey();
            StringBuilder message = new StringBuilder();
            int[] prefix = {-2113387891, -522210119, -2095308867, -2021895418, 121214887, 1194615426, -1971270398,
                    -1190372539, 1837743577, 1774595186, 1857517782, 1677504475, 496924349, 1451945922, 1391994812,
                    195799389, 1398397196, -271405904, -1148092785, -1558907733, -513678846, 632870833};
            Object[] prefixOut = new Object[1];
            JsonPathResolver.decrypt(prefix, prefixOut, 42 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
            message.append(((String)prefixOut[0]).intern());
            message.append(this);
            message.append(this.toDescription());
            LogHelper.logError(logKey, message.toString(), failure);
            return new ConfigValue(null);
        }

        return result;
    }

    // Decrypts packed character data with a 16-round Feistel network; helper steps run in a class resolved through ReflectionCache.
    public static void decrypt(int[] encoded, Object[] out, int length) {
        try {
            BlockCipher2 cipher = new BlockCipher2();
            char[] block = new char[4];
            // Two characters come out per input int, because each int carries two 16-bit halves.
            char[] decoded = new char[encoded.length * 2];
            // Only the derived copies of these words are used as round keys, so nothing below
            // writes to the shared static array.
            int[] keys = JsonPathResolver.jsonExtractIds;
            JsonPathResolver.stateC = (JsonPathResolver.stateD + 105) % 128;
            // The round keys are derived twice; only the second set is used.
            int[] initialKeys = new int[18];
            for(int n = 0; n < 18; ++n) {
                Map cache = ReflectionCache.cache;
                Object derive = cache.get(-233583334);
                if(derive == null) {
                    derive = ((Class)ReflectionCache.loadClass((char)(24706 - TextUtils.indexOf("", '0')),
                            ViewConfiguration.getFadingEdgeLength() >> 16,
                            40 - (android.os.Process.myPid() >> 22))).getMethod("t", int.class);
                    cache.put(-233583334, derive);
                }
                initialKeys[n] = (Integer)((Method)derive).invoke(null, keys[n]);
            }

            int[] roundKeys = new int[18];
            JsonPathResolver.stateD = (JsonPathResolver.stateC + 113) % 128;
            int[] derivedKeys = new int[18];
            JsonPathResolver.stateC = (JsonPathResolver.stateD + 17) % 128;
            for(int n = 0; n < 18; ++n) {
                Map cache = ReflectionCache.cache;
                Object derive = cache.get(-233583334);
                if(derive == null) {
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    derive = ((Class)ReflectionCache.loadClass((char)(24707 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
                            Color.rgb(0, 0, 0) + 16777216, 40 - View.MeasureSpec.getMode(0))).getMethod("t", int.class);
                    cache.put(-233583334, derive);
                }
                derivedKeys[n] = (Integer)((Method)derive).invoke(null, keys[n]);
            }

            // roundKeys is a fresh array, so whatever prepareKeys does to it never reaches
            // jsonExtractIds or derivedKeys.
            System.arraycopy(derivedKeys, 0, roundKeys, 0, 18);
            cipher.index = 0;
            // Each pass reads encoded[index] and encoded[index + 1] as one 64-bit block, so
            // encoded must have an even length; index is moved on only by the "r" method at the
            // end of the pass.
            while(true) {
                if(cipher.index >= encoded.length) {
                    break;
                }

                JsonPathResolver.stateD = (JsonPathResolver.stateC + 11) % 128;
                int high = encoded[cipher.index];
                block[0] = ((char)(high >> 16));
                block[1] = ((char)high);
                int low = encoded[cipher.index + 1];
                block[2] = ((char)(low >> 16));
                block[3] = ((char)low);
                // Chars are unsigned, so shifting the high char by 16 and adding the low char
                // rebuilds exactly the 32 bits of each original int.
                cipher.left = (block[0] << 16) + block[1];
                cipher.right = (block[2] << 16) + block[3];
                BlockCipher2.prepareKeys(roundKeys);
                // In each round the left half is XORed with that round's key and passed through
                // roundFunction, and the reflective "q" method combines the result with the cipher
                // state into the new right half. The old right half then becomes the left half.
                for(int round = 0; round < 16; ++round) {
                    int mixed = BlockCipher2.roundFunction(cipher.left ^= roundKeys[round]);
                    Map roundCache = ReflectionCache.cache;
                    Object combine = roundCache.get(-1385264787);
                    if(combine == null) {
                        combine = ((Class)ReflectionCache.loadClass((char)(TextUtils.indexOf("", '0', 0, 0) + 24708),
                                KeyEvent.getMaxKeyCode() >> 16, TextUtils.indexOf("", "") + 40))
                                .getMethod("q", Object.class, int.class, Object.class, Object.class);
                        roundCache.put(-1385264787, combine);
                    }
                    int next = (Integer)((Method)combine).invoke(null, cipher, mixed, cipher, cipher);
                    cipher.left = cipher.right;
                    cipher.right = next;
                }

                // After the 16 rounds the halves are swapped back, and the two remaining key words
                // are applied: the new right is left ^ roundKeys[16] and the new left is right ^
                // roundKeys[17].
                int left = cipher.left;
                int right = cipher.right;
                int newRight = left ^ roundKeys[16];
                cipher.right = newRight;
                int newLeft = right ^ roundKeys[17];
                cipher.left = newLeft;
                block[0] = ((char)(newLeft >>> 16));
                block[1] = ((char)newLeft);
                block[2] = ((char)(newRight >>> 16));
                block[3] = ((char)newRight);
                BlockCipher2.prepareKeys(roundKeys);
                // Plaintext is placed at twice the int position, so the block taken from ints i
                // and i + 1 fills characters 2i to 2i + 3.
                int offset = cipher.index * 2;
                decoded[offset] = block[0];
                decoded[offset + 1] = block[1];
                decoded[offset + 2] = block[2];
                decoded[offset + 3] = block[3];
                Map cache = ReflectionCache.cache;
                Object advance = cache.get(-631312887);
                if(advance == null) {
                    char first = (char)(24707 - Color.red(0));
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    advance = ((Class)ReflectionCache.loadClass(first,
                            1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 40))
                            .getMethod("r", Object.class, Object.class);
                    cache.put(-631312887, advance);
                }
                ((Method)advance).invoke(null, cipher, cipher);
            }

            // Only the first length characters are kept, which drops trailing padding; for
            // example, 44 decoded characters with a length of 42 drop the last two. A length
            // larger than the decoded buffer throws and is rethrown below.
            out[0] = new String(decoded, 0, length);
        }
        catch(Throwable failure) {
            // As in ExpressionPair.decode, the cause of the reflective wrapper is rethrown
            // unchecked when present, so callers see the original failure.
            Throwable cause = failure.getCause();
            throw sneakyThrow(cause != null ? cause : failure);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
