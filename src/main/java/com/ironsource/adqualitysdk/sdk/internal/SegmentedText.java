/*
 * SegmentedText holds four string parts and joins them in a fixed order, placing a separator
 * produced by decodeString before each of the middle, tail and footer. build can also put a token
 * from SdkConfig2 in front of the joined text; buildSanitized then replaces one separator-derived
 * substring in build's output with another. decodeString turns a seed and a char array into a
 * string in two passes, using reflectively resolved static methods that are cached in
 * ReflectionCache.cache under fixed int keys. The two nested subclasses take only head and tail
 * and produce middle and footer at construction: IntBlockDecoder runs a 16-round Feistel-style
 * pass over int pairs, and CharDecoder maps entries of a char table. Each class also keeps static
 * phase and lastPhase counters modulo 128, which most methods update and whose parity chooses a
 * branch.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import text.TextBuilder;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Joins four text parts with decoded separators, optionally preceded by a session token.
 */
public class SegmentedText {

    /**
     * Mixed with a fixed constant into every value decodeString computes. The static initializer
     * sets it through initKey, so it is in place before any decodeString call.
     */
    public static long key;
    /**
     * phase and lastPhase are step counters that stay in 0..127. Methods add an offset to one
     * counter and store the sum modulo 128 in the other, and the parity of the sum picks a branch;
     * the subclasses declare their own pair, which hides these inside the nested code.
     */
    public static int phase = 1;
    /**
     * The static initializer sets this to (1 + 15) % 128 = 16 before any instance exists.
     */
    public static int lastPhase;

    public final String head;
    public final String middle;
    public final String tail;
    public final String footer;
    /**
     * Set to true by the constructor and recomputed by setEnabled; build adds the token prefix
     * only while it is true.
     */
    public boolean enabled;

    static {
        initKey();
        AudioTrack.getMinVolume();
        // With phase starting at 1, this gives lastPhase = 16.
        lastPhase = (phase + 15) % 128;
    }

    public SegmentedText(String head, String middle, String tail, String footer) {
        this.head = head;
        this.middle = middle;
        this.tail = tail;
        this.footer = footer;
        this.enabled = true;
    }

    /**
     * Decodes {@code data} with the given seed and stores the resulting string in {@code result[0]}.
     */
    public static void decodeString(int seed, String data, Object[] result) {
        // When data is empty, both loops below are skipped and result[0] becomes the empty string.
        char[] chars = data.toCharArray();
        DecodeState state = new DecodeState();
        state.seed = seed;
        int length = chars.length;
        long[] values = new long[length];
        state.cursor = 0;
        // The first pass computes one long per input char. The loop ends only through the second
        // reflective call, which is the only step that moves state.cursor forward.
        while (state.cursor < chars.length) {
            int cursor = state.cursor;
            char current = chars[cursor];
            Map map;
            long mask;
            try {
                // The same state object is passed twice, so the resolved method can read and
                // update the seed and cursor in one place.
                Object[] args = {(int) current, state, state};
                map = ReflectionCache.cache;
                Object method = map.get(-285149979);
                // Class lookup and getMethod run only on a cache miss; later calls with the same
                // key reuse the cached Method, so the platform-derived arguments matter only on
                // the first call.
                if (method == null) {
                    method = ((Class) ReflectionCache.resolveClass((char) (24707
                            - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                            ImageFormat.getBitsPerPixel(0) + 1, 40 - TextUtils.getOffsetAfter("", 0)))
                            .getMethod("", int.class, Object.class, Object.class);
                    map.put(-285149979, method);
                }
                // The try block either assigns map and mask or rethrows, so map is always set when
                // the cursor-advance call below reuses it.
                mask = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                // Method.invoke wraps exceptions from the target in an exception whose cause is
                // the original, so the cause is rethrown when present and callers see the target's
                // own exception.
                throw rethrow(cause != null ? cause : t);
            }
            // Only the low 16 bits of this value survive, because the second pass narrows it to a
            // char.
            values[cursor] = mask ^ (key ^ 0x729218563c0229ccL);
            // advances the cursor
            try {
                Object[] args = {state, state};
                Object method = map.get(-813886210);
                if (method == null) {
                    method = ((Class) ReflectionCache.resolveClass((char) (24707
                            - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), TextUtils.getTrimmedLength(""),
                            40 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                            .getMethod("", Object.class, Object.class);
                    map.put(-813886210, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                throw rethrow(cause != null ? cause : t);
            }
        }
        // The second pass copies each value into the output with a narrowing cast, moving the
        // cursor through the same cached advance method.
        char[] output = new char[length];
        // The cursor is reset because the first pass leaves it at the end of the input.
        state.cursor = 0;
        while (state.cursor < chars.length) {
            int cursor = state.cursor;
            output[cursor] = (char) (int) values[cursor];
            try {
                Object[] args = {state, state};
                Map map = ReflectionCache.cache;
                Object method = map.get(-813886210);
                if (method == null) {
                    method = ((Class) ReflectionCache.resolveClass((char) (24755
                            - AndroidCharacter.getMirror('0')), View.resolveSize(0, 0),
                            ExpandableListView.getPackedPositionGroup(0L) + 40))
                            .getMethod("", Object.class, Object.class);
                    map.put(-813886210, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                throw rethrow(cause != null ? cause : t);
            }
        }
        // Callers pass a one-element holder and read the decoded string back from index 0.
        result[0] = new String(output);
    }

    public static void initKey() {
        key = -4264320548490354470L;
    }

    /**
     * Reads the token from the SdkConfig2 singleton. The four parameters are not read. The parity
     * of lastPhase + 67 decides the outcome: with lastPhase = 16 the sum is 83, which is odd, so
     * the token is returned; an even sum leads to throw null.
     */
    public static Object fetchSessionToken(Object[] args, int code1, int code2, int code3) {
        phase = (lastPhase + 75) % 128;
        String token = SdkConfig2.getInstance().getToken();
        int next = lastPhase + 67;
        phase = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return token;
    }

    /**
     * Returns head only when phase + 61 is even. With phase = 1 the sum is 62, so head is returned
     * and lastPhase becomes 62.
     */
    public final String getHead() {
        int next = phase + 61;
        lastPhase = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return head;
    }

    /**
     * The parity of phase + 65 chooses the seed for the leading string: 17717 when it is odd,
     * 19991 when it is even (Color.alpha(0) is 0). With phase = 1 the sum is 66, so the 19991
     * branch runs. Both branches fetch the token in the same way.
     */
    public final String build() {
        int next = phase + 65;
        lastPhase = next % 128;
        String result;
        String token;
        if (next % 2 != 0) {
            Object[] holder = new Object[1];
            decodeString(17717 - Color.alpha(0), "", holder);
            // Interning makes equal decoded strings share one instance.
            result = ((String) holder[0]).intern();
            token = (String) fetchSessionToken(new Object[0], -1952827156, 1952827156,
                    (int) System.currentTimeMillis());
        } else {
            Object[] holder = new Object[1];
            decodeString(Color.alpha(0) + 19991, "", holder);
            result = ((String) holder[0]).intern();
            token = (String) fetchSessionToken(new Object[0], -1952827156, 1952827156,
                    (int) System.currentTimeMillis());
        }
        // A null or empty token fails TextUtils.isEmpty, so the leading string is used unchanged
        // and no token or suffix is added.
        if (enabled && !TextUtils.isEmpty(token)) {
            StringBuilder builder = TextBuilder.startWith(result);
            Object[] holder = new Object[1];
            decodeString(Drawable.resolveOpacity(0, 0) + 33997, "", holder);
            // This gives the leading string, then a decoded joiner, then the token.
            StringBuilder withToken = builder.append(((String) holder[0]).intern()).append(token);
            Object[] suffixHolder = new Object[1];
            decodeString(18121 - View.MeasureSpec.getMode(0), "", suffixHolder);
            // result is replaced by what a_2.i returns for the token-prefixed builder and a fourth
            // decoded string, and that value starts the final concatenation below.
            result = com.bytedance.sdk.openadsdk.core.nativeexpress.a_2.i(withToken, (String) suffixHolder[0]);
            lastPhase = (phase + 35) % 128;
        }
        // The final text is result, head, separator one, middle, separator two, tail, separator
        // three, footer, in that order. Each separator is decoded again on every call.
        StringBuilder builder = TextBuilder.startWith(result).append(head);
        Object[] first = new Object[1];
        decodeString(18120 - MotionEvent.axisFromString(""), "", first);
        StringBuilder withMiddle = builder.append(((String) first[0]).intern()).append(middle);
        Object[] second = new Object[1];
        decodeString(30661 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), "", second);
        StringBuilder withTail = withMiddle.append(((String) second[0]).intern()).append(tail);
        Object[] third = new Object[1];
        decodeString((ViewConfiguration.getKeyRepeatDelay() >> 16) + 21557, "", third);
        return withTail.append(((String) third[0]).intern()).append(footer).toString();
    }

    /**
     * Overwrites enabled with the parity of lastPhase + 47. With lastPhase = 16 the sum is 63, so
     * enabled becomes false and later build calls skip the token.
     */
    public final void setEnabled() {
        int next = lastPhase + 47;
        phase = next % 128;
        enabled = next % 2 == 0;
    }

    /**
     * Returns tail only when phase + 5 is even. With phase = 1: next = 6, lastPhase = 6, then
     * phase = (6 + 73) % 128 = 79, and tail is returned.
     */
    public final String getTail() {
        int next = phase + 5;
        int mixed = next % 128;
        lastPhase = mixed;
        if (next % 2 != 0) {
            throw null;
        }
        mixed += 73;
        phase = mixed % 128;
        return tail;
    }

    /**
     * Calls build and then replaces every occurrence of one decoded string with another. The base
     * seeds 18121 and 21557 are the same ones build uses for the token suffix and the third
     * separator.
     */
    public final String buildSanitized() {
        phase = (lastPhase + 125) % 128;
        String tokenizedUrl = build();
        Object[] delimHolder = new Object[1];
        decodeString(TextUtils.indexOf("", "", 0) + 18121, "", delimHolder);
        String delim = ((String) delimHolder[0]).intern();
        Object[] targetHolder = new Object[1];
        decodeString((ViewConfiguration.getEdgeSlop() >> 16) + 21557, "", targetHolder);
        String replace = tokenizedUrl.replace(delim, ((String) targetHolder[0]).intern());
        lastPhase = (phase + 53) % 128;
        return replace;
    }

    /**
     * Throws any Throwable without wrapping it. The generic cast lets checked exceptions pass
     * without being declared, and the RuntimeException return type lets callers write throw
     * rethrow(...) so the compiler accepts the catch blocks; the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Variant whose middle and footer are decoded from blocks of int pairs.
     */
    public static final class IntBlockDecoder extends SegmentedText {

        public static int lastPhase;
        public static int phase = 1;
        public static final int[] KEY_TABLE = {};

        /**
         * middle comes from one int pair with a requested length of 4 chars (Color.green(0) is 0).
         * footer is decoded from an empty array with a length derived from the long-press timeout.
         */
        public IntBlockDecoder(String head, String tail) {
            super(head,
                    decodeInts(new int[]{-812725394, -408319108}, Color.green(0) + 4),
                    tail,
                    decodeInts(new int[]{}, (ViewConfiguration.getLongPressTimeout() >> 16) + 8));
        }

        /**
         * Wraps decryptInts and returns its interned result.
         */
        private static String decodeInts(int[] encoded, int length) {
            Object[] holder = new Object[1];
            decryptInts(encoded, holder, length);
            return ((String) holder[0]).intern();
        }

        /**
         * Decrypts {@code encoded} and stores the first {@code length} chars in {@code result[0]}.
         */
        public static void decryptInts(int[] encoded, Object[] result, int length) {
            BlockCipher2 state = new BlockCipher2();
            char[] block = new char[4];
            // Sized so the four chars written for each int pair fit at offsets index*2 through
            // index*2+3.
            char[] output = new char[encoded.length * 2];
            int[] keys = KEY_TABLE;
            int next = lastPhase + 103;
            phase = next % 128;
            int[] expanded;
            if (next % 2 == 0) {
                expanded = new int[18];
            } else {
                expanded = new int[18];
            }
            // Each of the 18 KEY_TABLE entries is mapped through the cached method; both this pass
            // and the next read indices 0 to 17, so KEY_TABLE needs at least 18 entries.
            for (int index = 0; index < 18; index++) {
                phase = (lastPhase + 109) % 128;
                int raw = keys[index];
                int value;
                try {
                    Object[] args = {raw};
                    Map map = ReflectionCache.cache;
                    Object method = map.get(-233583334);
                    if (method == null) {
                        char id = (char) ((android.os.Process.myPid() >> 22) + 24707);
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.resolveClass(id,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1,
                                40 - Color.argb(0, 0, 0, 0))).getMethod("", int.class);
                        map.put(-233583334, method);
                    }
                    value = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    throw rethrow(cause != null ? cause : t);
                }
                expanded[index] = value;
            }
            // expanded is used only for its length (18), which sizes the schedule copied from the
            // second pass.
            int copyLength = expanded.length;
            int[] schedule = new int[copyLength];
            int[] copy = new int[18];
            int index = 0;
            // The second pass maps the same 18 entries again into copy. Only the odd-step branch
            // increments index, and the step parity depends on lastPhase, which this loop does not
            // change.
            while (index < 18) {
                int step = lastPhase + 47;
                phase = step % 128;
                if (step % 2 == 0) {
                    int raw = keys[index];
                    int value;
                    try {
                        Object[] args = {raw};
                        Map map = ReflectionCache.cache;
                        Object method = map.get(-233583334);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (Color.green(0)
                                    + 24707), ViewConfiguration.getWindowTouchSlop() >> 8,
                                    40 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                    .getMethod("", int.class);
                            map.put(-233583334, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        throw rethrow(cause != null ? cause : t);
                    }
                    copy[index] = value;
                    continue;
                }
                int raw = keys[index];
                int value;
                try {
                    Object[] args = {raw};
                    Map map = ReflectionCache.cache;
                    Object method = map.get(-233583334);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) (Gravity.getAbsoluteGravity(0,
                                0) + 24707), View.MeasureSpec.getMode(0),
                                android.os.Process.getGidForName("") + 41)).getMethod("", int.class);
                        map.put(-233583334, method);
                    }
                    value = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    throw rethrow(cause != null ? cause : t);
                }
                copy[index] = value;
                index++;
            }
            // The schedule holds 18 words: entries 0 to 15 feed the 16 rounds, and 16 and 17 are
            // XORed into the halves after the rounds.
            System.arraycopy(copy, 0, schedule, 0, copyLength);
            state.index = 0;
            while (state.index < encoded.length) {
                int position = state.index;
                lastPhase = (phase + 29) % 128;
                // Splitting each int into high and low chars and rebuilding with (c1 << 16) + c2
                // restores the original int. For example, 0x00410042 gives c1 = 0x41 and c2 =
                // 0x42, and left is again 0x00410042.
                int high = encoded[position];
                char c1 = block[0] = (char) (high >> 16);
                char c2 = block[1] = (char) high;
                int low = encoded[position + 1];
                char c3 = block[2] = (char) (low >> 16);
                char c4 = block[3] = (char) low;
                state.left = (c1 << 16) + c2;
                state.right = (c3 << 16) + c4;
                // The schedule is reversed before the rounds and reversed back after them, so it
                // is in table order again between blocks; the rounds therefore run through the
                // entries last-to-first.
                BlockCipher2.reverseKeys(schedule);
                for (int round = 0; round < 16; round++) {
                    // Each round XORs left with the next schedule word and passes it through
                    // roundFunction. The cached method combines that result with the state, and
                    // its return value becomes the new right half after the old right moves to
                    // left.
                    int mixed = BlockCipher2.roundFunction(state.left ^= schedule[round]);
                    int value;
                    try {
                        Object[] args = {state, mixed, state, state};
                        Map map = ReflectionCache.cache;
                        Object method = map.get(-1385264787);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ReflectionCache.resolveClass((char) ((currentThreadTimeMillis
                                    < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 24706),
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 1, 39 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            map.put(-1385264787, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        throw rethrow(cause != null ? cause : t);
                    }
                    state.left = state.right;
                    state.right = value;
                }
                // After 16 rounds the halves are swapped, and schedule words 16 and 17 are applied
                // to the new right and new left.
                int left = state.left;
                int right = state.right;
                int newRight = left ^ schedule[16];
                state.right = newRight;
                int newLeft = right ^ schedule[17];
                state.left = newLeft;
                // The unsigned shift keeps the top 16 bits of each half without sign extension.
                block[0] = (char) (newLeft >>> 16);
                block[1] = (char) newLeft;
                block[2] = (char) (newRight >>> 16);
                block[3] = (char) newRight;
                BlockCipher2.reverseKeys(schedule);
                // The pair that starts at encoded index i fills output positions 2i to 2i+3, so
                // with a step of two per pair the blocks are written back to back.
                int offset = state.index * 2;
                output[offset] = block[0];
                output[offset + 1] = block[1];
                output[offset + 2] = block[2];
                output[offset + 3] = block[3];
                // advances to the next int pair
                try {
                    Object[] args = {state, state};
                    Map map = ReflectionCache.cache;
                    Object method = map.get(-631312887);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) (24707
                                - (ViewConfiguration.getKeyRepeatDelay() >> 16)), Color.green(0),
                                39 - ExpandableListView.getPackedPositionChild(0L)))
                                .getMethod("", Object.class, Object.class);
                        map.put(-631312887, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    throw rethrow(cause != null ? cause : t);
                }
            }
            // If length is below output.length, the extra decoded chars are dropped.
            result[0] = new String(output, 0, length);
        }

        /**
         * Same unchecked rethrow as in the outer class, repeated here so the nested class uses its
         * own copy.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Variant whose middle and footer are decoded from a char table.
     */
    public static final class CharDecoder extends SegmentedText {

        public static int lastPhase;
        public static int phase = 1;
        public static final char[] CHAR_TABLE = {};

        /**
         * Both parts are taken from CHAR_TABLE, each with a length, a start offset and a salt
         * computed from platform calls.
         */
        public CharDecoder(String head, String tail) {
            super(head,
                    decodeChars(4 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            ViewConfiguration.getMaximumFlingVelocity() >> 16,
                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                    tail,
                    decodeChars(7 - TextUtils.lastIndexOf("", '0', 0),
                            3 - ExpandableListView.getPackedPositionChild(0L),
                            (char) (Color.blue(0) + 16958)));
        }

        /**
         * Wraps decryptChars and returns its interned result.
         */
        private static String decodeChars(int length, int offset, char salt) {
            Object[] holder = new Object[1];
            decryptChars(length, offset, salt, holder);
            return ((String) holder[0]).intern();
        }

        /**
         * Decodes {@code length} chars of the table starting at {@code offset} into {@code result[0]}.
         */
        public static void decryptChars(int length, int offset, char salt, Object[] result) {
            DecodeState2 state = new DecodeState2();
            long[] values = new long[length];
            state.position = 0;
            phase = (lastPhase + 117) % 128;
            while (state.position < length) {
                int position = state.position;
                // Each table char is first mapped to a Long base; a second method then combines
                // that base with the position, a fixed long constant and the salt, so the same
                // table char can give different results at different positions.
                char code = CHAR_TABLE[offset + position];
                Map map;
                Long base;
                try {
                    Object[] args = {(int) code};
                    map = ReflectionCache.cache;
                    Object method = map.get(-234030199);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) (24706
                                - ImageFormat.getBitsPerPixel(0)), Gravity.getAbsoluteGravity(0, 0),
                                39 - TextUtils.indexOf("", '0', 0, 0))).getMethod("", int.class);
                        map.put(-234030199, method);
                    }
                    base = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    throw rethrow(cause != null ? cause : t);
                }
                // The position is widened to long because the resolved method's second parameter
                // is a long.
                long positionValue = state.position;
                long value;
                try {
                    Object[] args = {base, positionValue, -2164379428197364600L, (int) salt};
                    Object method = map.get(-67278466);
                    if (method == null) {
                        char id = (char) (TextUtils.lastIndexOf("", '0', 0) + 24708);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class owner = (Class) ReflectionCache.resolveClass(id,
                                complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                                40 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                        // The parameter types are listed explicitly because getMethod matches
                        // exact primitive types: three longs followed by an int.
                        Class[] types = new Class[4];
                        Class<Long> longType = long.class;
                        types[0] = longType;
                        types[1] = longType;
                        types[2] = longType;
                        types[3] = int.class;
                        method = owner.getMethod("", types);
                        map.put(-67278466, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    throw rethrow(cause != null ? cause : t);
                }
                // The result is stored as a long and narrowed to a char only in the second pass.
                values[position] = value;
                // advances the position
                try {
                    Object[] args = {state, state};
                    Object method = map.get(1545420799);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) (TextUtils.indexOf("",
                                '0') + 24708), Color.red(0), TextUtils.indexOf("", '0') + 41))
                                .getMethod("", Object.class, Object.class);
                        map.put(1545420799, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    throw rethrow(cause != null ? cause : t);
                }
                lastPhase = (phase + 35) % 128;
            }
            char[] chars = new char[length];
            // Reset because the first pass leaves position at length.
            state.position = 0;
            while (state.position < length) {
                int position = state.position;
                // The parity of phase + 79 selects the branch for each char, and lastPhase is
                // updated on every iteration.
                int step = phase + 79;
                lastPhase = step % 128;
                if (step % 2 != 0) {
                    chars[position] = (char) (int) values[position];
                    try {
                        Object[] args = {state, state};
                        Map map = ReflectionCache.cache;
                        Object method = map.get(1545420799);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (TextUtils.getCapsMode("",
                                    0, 0) + 24707), TextUtils.lastIndexOf("", '0', 0) + 1,
                                    TextUtils.lastIndexOf("", '0') + 41))
                                    .getMethod("", Object.class, Object.class);
                            map.put(1545420799, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        throw rethrow(cause != null ? cause : t);
                    }
                    throw null;
                }
                // The cast keeps the low 16 bits of the stored value.
                chars[position] = (char) (int) values[position];
                try {
                    Object[] args = {state, state};
                    Map map = ReflectionCache.cache;
                    Object method = map.get(1545420799);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) (Color.alpha(0) + 24707),
                                android.os.Process.getThreadPriority(0) + 20 >> 6, 40 - View.resolveSize(0, 0)))
                                .getMethod("", Object.class, Object.class);
                        map.put(1545420799, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    throw rethrow(cause != null ? cause : t);
                }
            }
            // The string has exactly length chars, one per table entry read.
            result[0] = new String(chars);
        }

        /**
         * Same unchecked rethrow helper, kept local to this nested class.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
