/*
 * Supplies a provider contract for Unity Ads: a name, credentials, a key, a host class and a
 * config endpoint, most of them built from strings decoded at run time. The outer class decodes
 * slices of a shared char table through decode, and nested StringDecoder decodes string pairs
 * through decrypt; both do each per-character step by calling helper methods that are looked up by
 * reflection and cached in ReflectionCache.$cache under fixed int keys. Each getter also updates a
 * static pair of counters modulo 128, and several pick a branch by the parity of that sum. Errors
 * from the reflective calls are unwrapped to their cause and rethrown unchecked through rethrow.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.unity3d.services.UnityServices;
import com.unity3d.services.ads.adunit.AdUnitActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * The outer class's getters decode their strings from encodedChars through decode, while the
 * nested StringDecoder covers the same contract through decrypt.
 */
public final class ReflectionNames implements ProviderContract {
    /**
     * Paired with branchSeed: each getter sets one from the other plus a constant, modulo 128, so
     * both stay within 0..127.
     */
    public static int branchState;
    public static int branchSeed = 1;
    /**
     * Within this file only decode reads or writes loopState and loopSeed, using the same
     * modulo-128 rule as the branch counters.
     */
    public static int loopState;
    public static int loopSeed = 1;
    /**
     * Callers pass an offset and a length that select a slice of this table, so offset + length
     * must stay within the array or the read in decode throws ArrayIndexOutOfBoundsException.
     */
    public static final char[] encodedChars = {};

    // Decodes a slice of encodedChars into a string through reflectively resolved helpers.
    public static void decode(int length, int offset, char key, Object[] result) {
        try {
            // The counter lives in a mutable holder because the advance step is a reflective call
            // that receives the holder; nothing else in either loop increments position.value, so
            // the loops rely on that call to move forward.
            IntHolder position = new IntHolder();
            // First pass: each encoded char goes through two helpers and the result is kept as a
            // long; the second pass narrows these longs to chars.
            long[] decoded = new long[length];
            position.value = 0;
            Throwable error;
            while (true) {
                int index = position.value;
                // Once the first pass has covered length entries, the counter is reset to 0 and
                // the second pass starts. A length of 0 skips both loop bodies and stores a
                // zero-length string.
                if (index >= length) {
                    char[] chars = new char[length];
                    position.value = 0;
                    loopState = (ReflectionNames.loopSeed + 15) % 128;
                    while (true) {
                        int charIndex = position.value;
                        if (charIndex >= length) {
                            result[0] = new String(chars);
                            return;
                        }
                        ReflectionNames.loopSeed = (loopState + 53) % 128;
                        // Only the low 16 bits of each long survive the (int) and then (char)
                        // casts.
                        chars[charIndex] = (char) (int) decoded[charIndex];
                        try {
                            Object[] args = new Object[2];
                            args[1] = position;
                            args[0] = position;
                            // Helper Methods are cached under fixed int keys, so findClass and
                            // getMethod run only on a cache miss. Key 1545420799 (the advance
                            // step) is shared with the first loop, so whichever loop fills it
                            // first serves the other.
                            Map map = ReflectionCache.$cache;
                            Object method = map.get(1545420799);
                            if (method == null) {
                                char classKey = (char) (ImageFormat.getBitsPerPixel(0) + 24708);
                                float maxVolume = AudioTrack.getMaxVolume();
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                // The ternary maps maxVolume to 1, 0 or -1 by its sign; with
                                // maxVolume 1.0F this gives 1, and subtracting 1 makes the second
                                // findClass argument 0.
                                method = ((Class) ReflectionCache.findClass(classKey, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 40))
                                        .getMethod("", Object.class, Object.class);
                                map.put(1545420799, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            // A failed advance ends both loops, and control drops to the
                            // unwrap-and-throw code after the outer loop.
                            error = caught;
                            break;
                        }
                    }
                    break;
                }
                loopState = (ReflectionNames.loopSeed + 85) % 128;
                // Reads the encoded char for this position from the caller's slice.
                char encodedChar = encodedChars[offset + index];
                Long keyValue;
                Map map;
                try {
                    Object[] args = {(int) encodedChar};
                    map = ReflectionCache.$cache;
                    Object method = map.get(-234030199);
                    if (method == null) {
                        method = ((Class) ReflectionCache.findClass((char) (Color.argb(0, 0, 0, 0) + 24707), Color.blue(0),
                                40 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).getMethod("", int.class);
                        map.put(-234030199, method);
                    }
                    // The first helper maps the char code to a Long. Calling getClass() on it
                    // throws NullPointerException if the helper returned null, before the value is
                    // passed on.
                    keyValue = (Long) ((Method) method).invoke(null, args);
                    keyValue.getClass();
                } catch (Throwable caught) {
                    error = caught;
                    break;
                }
                long currentPosition = position.value;
                long mixed;
                try {
                    // The mixing helper takes the char's mapped value, its position, a fixed long
                    // and the caller's key, so the stored result depends on all four.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = -803770514033112766L;
                    args[1] = currentPosition;
                    args[0] = keyValue;
                    Object method = map.get(-67278466);
                    if (method == null) {
                        char classKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 24707);
                        int defaultSize = View.getDefaultSize(0, 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class helperClass = (Class) ReflectionCache.findClass(classKey, defaultSize,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 39);
                        Class[] parameterTypes = new Class[4];
                        // getMethod matches declared parameter types exactly, so this order (long,
                        // long, long, int) must match the helper's signature. invoke unboxes the
                        // Long and Integer arguments to those primitives.
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        method = helperClass.getMethod("", parameterTypes);
                        map.put(-67278466, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break;
                }
                // The mixed value is stored at the current index before the advance step moves
                // position.value on.
                decoded[index] = mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = position;
                    args[0] = position;
                    Object method = map.get(1545420799);
                    if (method == null) {
                        method = ((Class) ReflectionCache.findClass((char) (24707 - KeyEvent.keyCodeFromString("")),
                                View.resolveSizeAndState(0, 0, 0), 40 - Color.red(0)))
                                .getMethod("", Object.class, Object.class);
                        map.put(1545420799, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Restarts the first pass at the position the advance helper left in the
                    // holder.
                    continue;
                } catch (Throwable caught) {
                    error = caught;
                }
                break;
            }
            // InvocationTargetException wraps the exception that the helper itself threw, so its
            // cause is thrown when present. Otherwise the reflective error (for example
            // NoSuchMethodException) is thrown as is.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, including checked ones, leave this method without a
            // throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Chooses one of two decode parameter sets by the parity of branchSeed + 15 and returns the
     * decoded text interned. Example: with branchSeed at its initial 1, state is 16, which is
     * even, so the second set is used.
     */
    public static Object getKey(Object[] args, int first, int second, int hash) {
        ReflectionNames names = (ReflectionNames) args[0];
        int state = branchSeed + 15;
        branchState = state % 128;
        Object decoded;
        if (state % 2 != 0) {
            int length = 5 << TextUtils.indexOf("", 'T', 0, 0);
            int offset = 50 - TextUtils.lastIndexOf("", 'r');
            char key = (char) (39696 >> ViewConfiguration.getJumpTapTimeout() + 99);
            Object[] result = new Object[1];
            decode(length, offset, key, result);
            decoded = result[0];
        } else {
            int length = TextUtils.indexOf("", '0', 0, 0) + 9;
            int offset = 55 - TextUtils.lastIndexOf("", '0');
            char key = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 39696);
            Object[] result = new Object[1];
            decode(length, offset, key, result);
            decoded = result[0];
        }
        // Interning returns the canonical String instance for the decoded text, so equal results
        // compare equal with ==.
        return ((String) decoded).intern();
    }

    @Override
    public final String getName() {
        // Advances the counters, then decodes a slice of encodedChars that starts at the offset
        // given by makeMeasureSpec.
        branchState = (branchSeed + 101) % 128;
        int length = 33 - TextUtils.lastIndexOf("", '0');
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The sign of the global action key timeout (-1, 0 or 1) is subtracted from a constant to
        // form the decode key.
        char key = (char) (39487 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
        Object[] result = new Object[1];
        decode(length, makeMeasureSpec, key, result);
        String name = ((String) result[0]).intern();
        int state = branchState + 19;
        branchSeed = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return name;
    }

    @Override
    public final ProviderInfo.Credentials getCredentials() {
        int credentialsSeed = ProviderInfo.Credentials.seed;
        // Two independent decodes give the credential's name and then its value; both are interned
        // before being passed to the Credentials constructor.
        int length = ExpandableListView.getPackedPositionType(0L) + 19;
        int offset = View.MeasureSpec.getMode(0) + 34;
        char key = (char) (KeyEvent.getMaxKeyCode() >> 16);
        Object[] result = new Object[1];
        decode(length, offset, key, result);
        String name = ((String) result[0]).intern();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The sign idiom on elapsed CPU time: any positive time gives 1, so secondLength is 3,
        // while a time of 0 gives 4.
        int secondLength = 4 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        int secondOffset = TextUtils.indexOf("", '0', 0, 0) + 54;
        char secondKey = (char) (TextUtils.getOffsetBefore("", 0) + 8481);
        Object[] secondResult = new Object[1];
        decode(secondLength, secondOffset, secondKey, secondResult);
        String value = ((String) secondResult[0]).intern();
        ProviderInfo.Credentials credentials = new ProviderInfo.Credentials(name, value);
        branchState = (branchSeed + 77) % 128;
        return credentials;
    }

    @Override
    public final String getKey() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Wraps this in an array for the static getKey, which casts args[0] back to
        // ReflectionNames. The last argument is the Integer returned by a reflectively invoked
        // static System method that takes this.
        return (String) getKey(new Object[]{this}, 1298812986, -1298812986,
                ((Integer) System.class.getMethod("", Object.class).invoke(null, this)).intValue());
    }

    @Override
    public final Class getHostClass() {
        // On the even branch the Unity Ads entry class is returned as the host class.
        int state = branchSeed + 71;
        branchState = state % 128;
        if (state % 2 != 0) {
            Class<UnityServices> serviceClass = UnityServices.class;
            throw null;
        }
        return UnityServices.class;
    }

    @Override
    public final Endpoint getConfig() {
        // Decodes a name and returns it wrapped in a UnityBannerHelper, which serves as this
        // provider's Endpoint.
        Object defaultValue = UnityBannerHelper.defaultValue;
        int length = 8 - Gravity.getAbsoluteGravity(0, 0);
        int offset = ImageFormat.getBitsPerPixel(0) + 57;
        char key = (char) (AndroidCharacter.getMirror('0') + 39648);
        Object[] result = new Object[1];
        decode(length, offset, key, result);
        String name = ((String) result[0]).intern();
        UnityBannerHelper unityBannerHelper = new UnityBannerHelper(name);
        int state = branchState + 125;
        branchSeed = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return unityBannerHelper;
    }

    /**
     * The cast to T is erased at run time, so the original Throwable is thrown unchanged. The
     * RuntimeException return type lets callers write throw rethrow(x), which ends the branch for
     * the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A second implementation of the same contract. Its strings come from decrypt, and its host
     * class comes from AdUnitActivity unless PluginRegistry reports the outer provider as
     * available.
     */
    public static final class StringDecoder implements ProviderContract {
        public static int branchState;
        public static int branchSeed = 1;

        // Decrypts input with a key stream derived from seed, table and shift via reflective helpers.
        public static void decrypt(char key, String input, String seed, int shift, Object[] result) {
            try {
                // Each toCharArray call returns a new array, and the seed and table are copied
                // again below, so the key edits never touch the inputs.
                char[] seedChars = (char[]) seed.toCharArray();
                char[] inputChars = (char[]) input.toCharArray();
                char[] tableChars = (char[]) "".toCharArray();
                DecryptState state = new DecryptState();
                int seedLength = seedChars.length;
                char[] keys = new char[seedLength];
                int tableLength = tableChars.length;
                char[] table = new char[tableLength];
                System.arraycopy(seedChars, 0, keys, 0, seedLength);
                System.arraycopy(tableChars, 0, table, 0, tableLength);
                // The caller's key is XORed into the first key slot, so the seed must have at
                // least one char.
                keys[0] ^= key;
                // The shift is added to the third table entry, and the sum is truncated to 16 bits
                // by the char compound assignment.
                table[2] += (char) shift;
                int outputLength = inputChars.length;
                char[] output = new char[outputLength];
                state.index = 0;
                // Produces one output char per input char; state.index is both the loop counter
                // and the value the helpers read from the shared state.
                while (state.index < outputLength) {
                    Throwable error;
                    failed: {
                        Map map;
                        int tableIndex;
                        int keyIndex;
                        try {
                            // The first two helpers each take only the DecryptState and return an
                            // int, used below as an index into table and keys.
                            Object[] args = {state};
                            map = ReflectionCache.$cache;
                            Object method = map.get(-1411765215);
                            if (method == null) {
                                char classKey = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 24707);
                                int classOffset = ViewConfiguration.getScrollDefaultDelay() >> 16;
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionCache.findClass(classKey, classOffset, 41 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                        .getMethod("", Object.class);
                                map.put(-1411765215, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                            Object[] secondArgs = {state};
                            Object secondMethod = map.get(-362514455);
                            if (secondMethod == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                secondMethod = ((Class) ReflectionCache.findClass((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
                                        + 24706), -1 - TextUtils.indexOf("", '0'),
                                        39 - ExpandableListView.getPackedPositionChild(0L)))
                                        .getMethod("", Object.class);
                                map.put(-362514455, secondMethod);
                            }
                            keyIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                        } catch (Throwable caught) {
                            error = caught;
                            break failed;
                        }
                        // Cycles through the first four key slots, so a seed of at least four
                        // chars is needed once four or more chars are decrypted. The largest char,
                        // 65535, times 32718 is 2144174130, which still fits in an int.
                        int scaledKey = keys[state.index % 4] * 32718;
                        char tableChar = table[tableIndex];
                        try {
                            Object[] args = new Object[3];
                            // The helper's return value is discarded; state is the only argument
                            // that the code reads again afterwards.
                            args[2] = (int) tableChar;
                            args[1] = scaledKey;
                            args[0] = state;
                            Object method = map.get(-1681062328);
                            if (method == null) {
                                Class helperClass = (Class) ReflectionCache.findClass((char) (24706 - TextUtils.indexOf("", '0', 0, 0)),
                                        View.MeasureSpec.getSize(0),
                                        40 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                Class[] parameterTypes = new Class[3];
                                parameterTypes[0] = Object.class;
                                // The chained assignment sets both the second and the third
                                // parameter types to int.
                                parameterTypes[2] = parameterTypes[1] = int.class;
                                method = helperClass.getMethod("", parameterTypes);
                                map.put(-1681062328, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break failed;
                        }
                        int scaledIndexKey = keys[keyIndex] * 32718;
                        // table[tableIndex] is read again here, after the third helper has run.
                        char indexTableChar = table[tableIndex];
                        char mixedChar;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) indexTableChar;
                            args[0] = scaledIndexKey;
                            Object method = map.get(401489628);
                            if (method == null) {
                                Class helperClass = (Class) ReflectionCache.findClass((char) (TextUtils.indexOf("", "", 0, 0) + 24707),
                                        TextUtils.getOffsetBefore("", 0), View.resolveSizeAndState(0, 0, 0) + 40);
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = helperClass.getMethod("", parameterTypes);
                                map.put(401489628, method);
                            }
                            // The fourth helper returns a Character, which is unboxed and then
                            // stored into table at keyIndex. keyIndex must therefore be valid for
                            // both table and keys.
                            mixedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break failed;
                        }
                        table[keyIndex] = mixedChar;
                        // keys[keyIndex] takes state.current, and that same char is XORed with the
                        // input char. The remaining operands are constants folded into one mask,
                        // and the whole result is truncated to a char.
                        char keyChar = keys[keyIndex] = state.current;
                        int index = state.index;
                        output[index] = (char) (int) (keyChar ^ inputChars[index] ^ 0x6eec76135a141a50L
                                ^ (int) (1435024718 ^ 0xaeaf18325588bd4eL) ^ (char) (int) (48462 ^ 0xaeaf18325588bd4eL));
                        // Advances the shared index, which both the loop test and the helpers on
                        // the next pass read.
                        state.index = index + 1;
                        continue;
                    }
                    // Unwraps reflective failures in the same way as decode.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                result[0] = new String(output);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Asks PluginRegistry whether a fresh outer ReflectionNames provider is available and
         * returns that answer on the even branch.
         */
        public static boolean isEnabled() {
            boolean available = PluginRegistry.isAvailable(new ReflectionNames());
            int state = branchSeed + 1;
            branchState = state % 128;
            if (state % 2 != 0) {
                throw null;
            }
            return available;
        }

        /**
         * Gives no activity class (null) when the outer provider is available, and otherwise gives
         * AdUnitActivity.class.
         */
        public static Class getActivityClass(Object[] args) {
            StringDecoder decoder = (StringDecoder) args[0];
            if (isEnabled()) {
                int state = branchSeed + 59;
                branchState = state % 128;
                if (state % 2 != 0) {
                    throw null;
                }
                return null;
            }
            Class<AdUnitActivity> activityClass = AdUnitActivity.class;
            int state = branchState + 17;
            branchSeed = state % 128;
            if (state % 2 == 0) {
                int trap = 62 / 0;
            }
            return activityClass;
        }

        /**
         * Delegates directly; only args[0] reaches getActivityClass.
         */
        public static Object resolveClass(Object[] args, int first, int second, int hash) {
            return getActivityClass(args);
        }

        @Override
        public final String getName() {
            int state = StringDecoder.branchSeed + 59;
            branchState = state % 128;
            if (state % 2 != 0) {
                isEnabled();
                throw null;
            }
            if (isEnabled()) {
                StringDecoder.branchSeed = (branchState + 27) % 128;
                return null;
            }
            // Shifting the pid right by 22 gives 0 for any pid below 4194304.
            char key = (char) (android.os.Process.myPid() >> 22);
            int shift = ViewConfiguration.getPressedStateDuration() >> 16;
            Object[] result = new Object[1];
            decrypt(key, "",
                    "", shift, result);
            return ((String) result[0]).intern();
        }

        @Override
        public final ProviderInfo.Credentials getCredentials() {
            int credentialsSeed = ProviderInfo.Credentials.seed;
            char key = (char) (62704 - AndroidCharacter.getMirror('0'));
            // Only the low 16 bits of this int matter, because decrypt adds it to a char.
            int shift = 1508487687 - ExpandableListView.getPackedPositionType(0L);
            Object[] result = new Object[1];
            decrypt(key, "",
                    "", shift, result);
            String name = ((String) result[0]).intern();
            // The second decrypt uses its own key and shift; the two results become the
            // credential's name and value.
            char secondKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 57150);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int secondShift = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1071345740;
            Object[] secondResult = new Object[1];
            decrypt(secondKey, "", "", secondShift, secondResult);
            String value = ((String) secondResult[0]).intern();
            ProviderInfo.Credentials credentials = new ProviderInfo.Credentials(name, value);
            branchState = (branchSeed + 39) % 128;
            return credentials;
        }

        @Override
        public final Endpoint getConfig() {
            long endpointSeed = UnityBannerHelper.ActivityEndpoint.seed;
            // Both the key and the shift here come from platform calls shifted or masked down.
            char key = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int alpha = Color.alpha(0);
            Object[] result = new Object[1];
            decrypt(key, "", "", alpha, result);
            String name = ((String) result[0]).intern();
            // Wraps the decrypted name in an ActivityEndpoint, which is returned as the Endpoint.
            UnityBannerHelper.ActivityEndpoint endpoint = new UnityBannerHelper.ActivityEndpoint(name);
            branchState = (branchSeed + 71) % 128;
            return endpoint;
        }

        @Override
        public final String getKey() {
            branchSeed = (branchState + 77) % 128;
            // The meta-state mask is narrowed to its low byte before being subtracted from -1, and
            // the result is then cast to a char key.
            char key = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
            int shift = ViewConfiguration.getMinimumFlingVelocity() >> 16;
            Object[] result = new Object[1];
            decrypt(key, "", "", shift, result);
            String value = ((String) result[0]).intern();
            branchState = (branchSeed + 111) % 128;
            return value;
        }

        @Override
        public final Class getHostClass() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            return (Class) resolveClass(new Object[]{this}, 185211696, -185211696,
                    ((Integer) System.class.getMethod("", Object.class).invoke(null, this)).intValue());
        }

        /**
         * Same unchecked rethrow as the outer class, so decrypt can propagate checked Throwables
         * unchanged.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
