/*
 * Turns an encoded string into plain text, one character per input character, using a key taken
 * from keyText and a small seed table. For each position, decode asks cached reflective helpers
 * from IntBlockDecoder9 for a seed index and a key index and has the shared DecoderState updated.
 * It then mixes key and seed values, writes the results back into both tables, and XORs the
 * encoded character with the state's current value. The accessors supply a mask and an offset,
 * intern the text, and return it or wrap it in a FiveAdAdapter or a SegmentedText.IntBlockDecoder.
 * The static counters advance modulo 128 and, in some methods, choose between argument sets.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.five_corp.ad.FiveAd;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * The counters are static and shared by all instances, so the order in which accessors are called
 * changes which branches later calls take.
 */
public final class StringDecoder3 implements ProviderContract {
    public static int outerState;
    public static int outerSeed = 1;
    public static int innerState;
    public static int innerSeed = 1;

    // Decodes an obfuscated string through reflectively resolved helpers and stores it in result[0].
    public static void decode(char keyMask, String encoded, String keyText, int offset, Object[] result) {
        try {
            int step = innerSeed + 9;
            innerState = step % 128;
            if (step % 2 != 0) {
                keyText.toCharArray();
                throw null;
            }
            // The key and seed characters are copied into fresh arrays, so the writes further down
            // change only these local tables.
            char[] keyChars = (char[]) keyText.toCharArray();
            char[] encodedChars = (char[]) encoded.toCharArray();
            char[] emptyChars = "".toCharArray();
            innerState = (innerSeed + 109) % 128;
            char[] seedChars = (char[]) emptyChars;
            DecoderState state = new DecoderState();
            int keyLength = keyChars.length;
            char[] key = new char[keyLength];
            int seedLength = seedChars.length;
            char[] seed = new char[seedLength];
            System.arraycopy(keyChars, 0, key, 0, keyLength);
            System.arraycopy(seedChars, 0, seed, 0, seedLength);
            // The first key character is XORed with keyMask, so keyText must have at least one
            // character.
            key[0] ^= keyMask;
            seed[2] += (char) offset;
            int length = encodedChars.length;
            char[] output = new char[length];
            state.index = 0;
            // Each pass produces exactly one output character, so the decoded string is as long as
            // encoded.
            while (state.index < length) {
                Throwable error;
                failed: {
                    Map cache;
                    int seedIndex;
                    int keyIndex;
                    try {
                        // The seed and key indices for this step both come from the current
                        // DecoderState, through helpers cached under their own keys in
                        // IntBlockDecoder9.methodCache.
                        Object[] seedIndexArgs = {state};
                        cache = IntBlockDecoder9.methodCache;
                        Object seedIndexMethod = cache.get(-1411765215);
                        if (seedIndexMethod == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            seedIndexMethod = ((Class) IntBlockDecoder9.loadClass((char) (24708
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                    packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1,
                                    39 - ImageFormat.getBitsPerPixel(0))).getMethod("", Object.class);
                            cache.put(-1411765215, seedIndexMethod);
                        }
                        seedIndex = (Integer) ((Method) seedIndexMethod).invoke(null, seedIndexArgs);
                        Object[] keyIndexArgs = {state};
                        Object keyIndexMethod = cache.get(-362514455);
                        if (keyIndexMethod == null) {
                            keyIndexMethod = ((Class) IntBlockDecoder9.loadClass((char) (MotionEvent.axisFromString("") + 24708),
                                    View.MeasureSpec.makeMeasureSpec(0, 0), 40 - Drawable.resolveOpacity(0, 0)))
                                    .getMethod("", Object.class);
                            cache.put(-362514455, keyIndexMethod);
                        }
                        keyIndex = (Integer) ((Method) keyIndexMethod).invoke(null, keyIndexArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    // Indexing with state.index % 4 cycles through the first four key characters,
                    // so keyText needs at least four characters whenever encoded is non-empty.
                    int keyProduct = key[state.index % 4] * 32718;
                    char seedChar = seed[seedIndex];
                    // This helper updates the state from keyProduct and the seed character; its
                    // return value is ignored, and its effect is seen through state.current below.
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) seedChar;
                        args[1] = keyProduct;
                        args[0] = state;
                        Object method = cache.get(-1681062328);
                        if (method == null) {
                            Class owner = (Class) IntBlockDecoder9.loadClass((char) ((android.os.Process.myPid() >> 22) + 24707),
                                    TextUtils.indexOf("", "", 0), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 40);
                            Class[] types = new Class[3];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            method = owner.getMethod("", types);
                            cache.put(-1681062328, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    // The mixing helper returns a character that replaces seed[keyIndex], and
                    // key[keyIndex] then takes state.current. Both tables change at every step, so
                    // each output character depends on every earlier step.
                    int mixedProduct = key[keyIndex] * 32718;
                    char mixedSeedChar = seed[seedIndex];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) mixedSeedChar;
                        args[0] = mixedProduct;
                        Object method = cache.get(401489628);
                        if (method == null) {
                            Class owner = (Class) IntBlockDecoder9.loadClass((char) (24706 - ExpandableListView.getPackedPositionChild(0L)),
                                    ExpandableListView.getPackedPositionChild(0L) + 1, KeyEvent.getDeadChar(0, 0) + 40);
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = owner.getMethod("", types);
                            cache.put(401489628, method);
                        }
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    seed[keyIndex] = mixed;
                    char current = key[keyIndex] = state.current;
                    int index = state.index;
                    // The output character is state.current XORed with the encoded character and
                    // fixed constants, then narrowed to a char.
                    output[index] = (char) (int) ((int) (1435024718 ^ 0xaeaf18325588bd4eL)
                            ^ (current ^ encodedChars[index] ^ 0x34204ac76de0e301L) ^ (char) (int) (48462 ^ 0xaeaf18325588bd4eL));
                    state.index = index + 1;
                    innerSeed = (innerState + 51) % 128;
                    continue;
                }
                // Helper exceptions come back wrapped by Method.invoke, so the cause is rethrown
                // when one exists.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            String decoded = new String(output);
            innerSeed = (innerState + 69) % 128;
            result[0] = decoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * args[0] is cast to this class. The parity of outerSeed + 105 picks the mask and offset: with
     * the initial outerSeed of 1 the step is 106, which is even, so the else branch runs.
     */
    public static Object keyImpl(Object[] args, int salt, int negatedSalt, int identity) {
        StringDecoder3 self = (StringDecoder3) args[0];
        int step = outerSeed + 105;
        outerState = step % 128;
        Object decoded;
        if (step % 2 != 0) {
            char mask = (char) (ExpandableListView.getPackedPositionGroup(0L) + 8689);
            int offset = TextUtils.indexOf("", "", 1, 1);
            Object[] result = new Object[1];
            decode(mask, "", "", offset, result);
            decoded = result[0];
        } else {
            char mask = (char) (ExpandableListView.getPackedPositionGroup(0L) + 299);
            int offset = TextUtils.indexOf("", "", 0, 0);
            Object[] result = new Object[1];
            decode(mask, "", "", offset, result);
            decoded = result[0];
        }
        return ((String) decoded).intern();
    }

    /**
     * The parity of outerSeed + 25 picks the argument set. For example, with outerSeed at 1 the
     * step is 26, which is even, so the else branch with a shifted slop value runs.
     */
    @Override
    public final String getName() {
        int step = outerSeed + 25;
        outerState = step % 128;
        Object decoded;
        if (step % 2 != 0) {
            char mask = (char) (ViewConfiguration.getWindowTouchSlop() + 31);
            int offset = 316421701 >> Gravity.getAbsoluteGravity(0, 1);
            Object[] result = new Object[1];
            decode(mask, "",
                    "", offset, result);
            decoded = result[0];
        } else {
            char mask = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            int offset = Gravity.getAbsoluteGravity(0, 0) + 316421701;
            Object[] result = new Object[1];
            decode(mask, "",
                    "", offset, result);
            decoded = result[0];
        }
        return ((String) decoded).intern();
    }

    @Override
    public final SegmentedText.IntBlockDecoder getCredentials() {
        // Two decodes give the first and second strings for the SegmentedText.IntBlockDecoder. The
        // outer counter is advanced only after both strings are built.
        int token = SegmentedText.IntBlockDecoder.classToken;
        char mask = (char) (-16730599 - Color.rgb(0, 0, 0));
        int offset = -1011449952 - TextUtils.indexOf("", "", 0);
        Object[] result = new Object[1];
        decode(mask, "",
                "", offset, result);
        String first = ((String) result[0]).intern();
        char secondMask = (char) (6098 - View.combineMeasuredStates(0, 0));
        int secondOffset = KeyEvent.keyCodeFromString("") + 1437888411;
        Object[] secondResult = new Object[1];
        decode(secondMask, "", "", secondOffset, secondResult);
        String second = ((String) secondResult[0]).intern();
        SegmentedText.IntBlockDecoder credentials = new SegmentedText.IntBlockDecoder(first, second);
        outerState = (outerSeed + 23) % 128;
        return credentials;
    }

    @Override
    public final ReflectiveResolver getConfig() {
        // The decoded text is interned and passed to a new FiveAdAdapter, which is returned as
        // this provider's configuration.
        long token = FiveAdAdapter.token;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char mask = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 299);
        float maxVolume = AudioTrack.getMaxVolume();
        int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1;
        Object[] result = new Object[1];
        decode(mask, "", "", offset, result);
        String decoded = ((String) result[0]).intern();
        FiveAdAdapter adapter = new FiveAdAdapter(decoded);
        outerSeed = (outerState + 105) % 128;
        return adapter;
    }

    @Override
    public final String getKey() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (String) keyImpl(new Object[]{this}, 297138808, -297138808,
                ((Integer) System.class.getMethod("", Object.class).invoke(null, this)).intValue());
    }

    @Override
    public final Class getHostClass() {
        // The parity of outerState + 15 picks the branch. With outerState at its initial 0 the
        // step is 15, which is odd, so FiveAd.class is returned and outerState advances by 97
        // modulo 128.
        int step = outerState + 15;
        int next = step % 128;
        outerSeed = next;
        Class<FiveAd> hostClass;
        if (step % 2 == 0) {
            hostClass = FiveAd.class;
            int trap = 38 / 0;
        } else {
            hostClass = FiveAd.class;
        }
        next += 97;
        outerState = next % 128;
        return hostClass;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
