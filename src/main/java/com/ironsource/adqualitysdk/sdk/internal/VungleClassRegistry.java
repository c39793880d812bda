/*
 * Resolves Vungle SDK classes by string key for the ReflectiveResolver it extends, and reads
 * campaign, ad market id, downloadable URLs and incentive flags from Vungle advertisements and
 * placements. The names it compares keys against are rebuilt at call time from the static key
 * tables. decryptInts does this with a 16-round Feistel routine over int pairs; decryptChars
 * slices, unmasks, rotates, reverses and shifts a char pool. dispatch is the shared router:
 * forName and resolveAdMarketId call it with number pairs whose sum selects either class lookup or
 * an advertisement accessor. getPrefix finds and caches a prefix among VungleApiClient's static
 * final String fields, and computeName then splits that prefix.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.vungle.warren.AdActivity;
import com.vungle.warren.AdvertisementPresentationFactory;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleApiClient;
import com.vungle.warren.VungleBanner;
import com.vungle.warren.model.Advertisement;
import com.vungle.warren.model.Placement;
import com.vungle.warren.model.Report;
import com.vungle.warren.persistence.Repository;
import com.vungle.warren.ui.VungleActivity;
import com.vungle.warren.ui.VungleWebViewActivity;
import com.vungle.warren.ui.contract.AdContract;
import com.vungle.warren.ui.contract.LocalAdContract;
import com.vungle.warren.ui.contract.WebAdContract;
import com.vungle.warren.ui.presenter.LocalAdPresenter;
import com.vungle.warren.ui.presenter.MRAIDAdPresenter;
import com.vungle.warren.ui.view.LocalAdView;
import com.vungle.warren.ui.view.MRAIDAdView;
import com.vungle.warren.ui.view.VungleBannerView;
import com.vungle.warren.ui.view.VungleNativeView;
import com.vungle.warren.ui.view.VungleWebClient;
import com.vungle.warren.ui.view.WebViewAPI;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Overrides the createHandlerMap, getPrefix, computeName and forName hooks of ReflectiveResolver.
 * The state it keeps across calls is cachedPrefix per instance, plus the static key tables and the
 * two counters shared by every instance.
 */
public final class VungleClassRegistry
extends ReflectiveResolver {
    /**
     * Key material for decryptInts. Each element is passed through a reflectively loaded
     * int-to-int method before use. At least 18 decoded entries are needed, because the block
     * routine reads roundKeys[16] and roundKeys[17] after the rounds.
     */
    public static int[] intKeys;
    /**
     * Character pool for decryptChars. Each call decodes the whole pool entry by entry and then
     * copies a slice params[1] long, starting at params[0]. Offset plus count must therefore not
     * exceed the pool length.
     */
    public static char[] charKeys;
    /**
     * stateA and stateB are shared counters that most methods rewrite as (other counter +
     * constant) % 128. Starting from non-negative values, they stay within 0..127. In several
     * methods the parity of an intermediate sum picks which branch runs.
     */
    public static int stateA;
    public static int stateB;
    /**
     * Result of findPrefix, memoized per instance by getPrefix. Null means no prefix has been
     * found yet, so an unsuccessful search is repeated on the next call.
     */
    public String cachedPrefix;

    static {
        stateB = 1;
        // Fills both key tables inside the static initializer. Class initialization finishes
        // before any outside static call, so decryptInts and decryptChars never see the tables
        // unset.
        initKeys();
        SystemClock.currentThreadTimeMillis();
        TextUtils.indexOf("", "");
        TextUtils.lastIndexOf("", '0');
        SystemClock.uptimeMillis();
        ImageFormat.getBitsPerPixel(0);
        ImageFormat.getBitsPerPixel(0);
        ViewConfiguration.getWindowTouchSlop();
        AudioTrack.getMinVolume();
        SystemClock.currentThreadTimeMillis();
        TextUtils.indexOf("", "", 0);
        Color.argb(0, 0, 0, 0);
        TypedValue.complexToFloat(0);
        android.os.Process.getThreadPriority(0);
        TextUtils.lastIndexOf("", '0');
        Color.blue(0);
        MotionEvent.axisFromString("");
        android.os.Process.getThreadPriority(0);
        ViewConfiguration.getPressedStateDuration();
        Color.rgb(0, 0, 0);
        // stateA has not been assigned anywhere before this point, so it still holds its default
        // 0. stateB therefore ends at (0 + 113) % 128 = 113, replacing the 1 set at the top of the
        // block.
        stateB = (stateA + 113) % 128;
    }

    /**
     * Passes the string straight to ReflectiveResolver. Beyond that, the only per-instance state
     * is cachedPrefix, which starts null and is filled lazily.
     */
    public VungleClassRegistry(String string) {
        super(string);
    }

    /**
     * Rebuilds a string from data, treated as consecutive pairs of ints that each form one 64-bit
     * block, and stores it in out[0] cut to length chars. Each block goes through 16 Feistel
     * rounds keyed by the decoded intKeys and comes back as four chars, so the output has two
     * chars per input int. Any failure in a reflective step is unwrapped and rethrown unchecked.
     */
    public static void decryptInts(int[] data, Object[] out, int length) {
        try {
            BlockCipher2 cipher = new BlockCipher2();
            char[] block = new char[4];
            // Sized at two chars per int. Four ints (two blocks) give eight chars, and a length of
            // 7 would keep the first seven of them.
            char[] result = new char[data.length * 2];
            int[] keys = intKeys;
            Throwable error;
            decrypt: {
                // A null table skips decoding and the reference is used as is. Otherwise each
                // entry is mapped through the cached reflective method, and the first failure
                // jumps to the shared error handling after the decrypt block.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] decodedKeys = new int[keyCount];
                    for (int index = 0; index < keyCount; index++) {
                        int key = keys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Map cache = ReflectionCache.cache;
                            // ReflectionCache.cache maps fixed integer ids to Method objects. The
                            // owning class and the method are resolved only on the first miss for
                            // an id and then stored, so later calls under the same id reuse that
                            // Method.
                            Object method = cache.get(-233583334);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (24707 - View.resolveSize(0, 0)), Color.green(0),
                                        40 - (ViewConfiguration.getWindowTouchSlop() >> 8))).getMethod("", int.class);
                                cache.put(-233583334, method);
                            }
                            // Invoked as a static method with the boxed key as its only argument.
                            // The Integer it returns is unboxed into the decoded table at the same
                            // index.
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            error = failure;
                            break decrypt;
                        }
                        decodedKeys[index] = value;
                    }
                    keys = decodedKeys;
                }
                int roundKeyCount = keys.length;
                int[] roundKeys = new int[roundKeyCount];
                int[] source = intKeys;
                if (source != null) {
                    int sourceCount = source.length;
                    int[] decodedSource = new int[sourceCount];
                    for (int index = 0; index < sourceCount; index++) {
                        int key = source[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Map cache = ReflectionCache.cache;
                            Object method = cache.get(-233583334);
                            if (method == null) {
                                char seed = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 24707);
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.loadClass(seed, minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1,
                                        TextUtils.indexOf("", "", 0, 0) + 40)).getMethod("", int.class);
                                cache.put(-233583334, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            error = failure;
                            break decrypt;
                        }
                        decodedSource[index] = value;
                    }
                    source = decodedSource;
                }
                // roundKeys is a fresh array owned by this call. Whatever rotateKeys does to it
                // therefore stays local to this invocation and never reaches the intKeys table.
                System.arraycopy(source, 0, roundKeys, 0, roundKeyCount);
                cipher.position = 0;
                // Runs once per block. The only step that changes cipher.position is the
                // reflective call after the block is written, so the loop ends once that call has
                // moved position to data.length or beyond. data must have an even length, since
                // each block also reads data[position + 1].
                rounds: while (true) {
                    int position = cipher.position;
                    if (position < data.length) {
                        // Each int is split into its high and low 16 bits, giving four chars per
                        // block. left and right are then reassembled from those halves, which
                        // yields the original two ints again.
                        int first = data[position];
                        char high = block[0] = (char) (first >> 16);
                        char low = block[1] = (char) first;
                        int second = data[position + 1];
                        char secondHigh = block[2] = (char) (second >> 16);
                        char secondLow = block[3] = (char) second;
                        cipher.left = (high << 16) + low;
                        cipher.right = (secondHigh << 16) + secondLow;
                        // rotateKeys is applied to the round keys both before and after each
                        // block. Each successive block therefore sees the schedule in whatever
                        // order the previous rotations left it.
                        BlockCipher2.rotateKeys(roundKeys);
                        // Standard Feistel shape. left is XORed with the round key and passed to
                        // roundFunction. A reflective step combines that result with the cipher
                        // state into next. The halves then shift, so the old right becomes left
                        // and next becomes right.
                        for (int round = 0; round < 16; round++) {
                            int mixed = BlockCipher2.roundFunction(cipher.left ^= roundKeys[round]);
                            int next;
                            try {
                                Object[] args = new Object[4];
                                args[3] = cipher;
                                args[2] = cipher;
                                args[1] = mixed;
                                args[0] = cipher;
                                Map cache = ReflectionCache.cache;
                                Object method = cache.get(-1385264787);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (24707 - Color.green(0)), Color.alpha(0),
                                            40 - ExpandableListView.getPackedPositionGroup(0L)))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    cache.put(-1385264787, method);
                                }
                                // The reflective step receives the cipher object in three argument
                                // slots plus the mixed value. Its Integer result becomes the new
                                // right half. If it fails, control leaves the block loop and
                                // reaches the error handling below.
                                next = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable failure) {
                                error = failure;
                                break rounds;
                            }
                            cipher.left = cipher.right;
                            cipher.right = next;
                        }
                        int left = cipher.left;
                        int right = cipher.right;
                        // After the 16 rounds the halves are swapped back. Each is whitened with
                        // one of the last two round keys, 16 and 17, to form the block's output.
                        int newRight = left ^ roundKeys[16];
                        cipher.right = newRight;
                        int newLeft = right ^ roundKeys[17];
                        cipher.left = newLeft;
                        // The unsigned shift extracts the high 16 bits of each half, and the char
                        // casts keep the low 16 bits. This mirrors the split used on input.
                        block[0] = (char) (newLeft >>> 16);
                        block[1] = (char) newLeft;
                        block[2] = (char) (newRight >>> 16);
                        block[3] = (char) newRight;
                        BlockCipher2.rotateKeys(roundKeys);
                        // position counts ints and each int becomes two chars. For example, the
                        // block starting at int 2 is written to result[4..7].
                        int offset = cipher.position * 2;
                        result[offset] = block[0];
                        result[offset + 1] = block[1];
                        result[offset + 2] = block[2];
                        result[offset + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cipher;
                            args[0] = cipher;
                            Map cache = ReflectionCache.cache;
                            Object method = cache.get(-631312887);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (24707 - (android.os.Process.myPid() >> 22)),
                                        -1 - TextUtils.indexOf("", '0'), (android.os.Process.myTid() >> 22) + 40))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-631312887, method);
                            }
                            ((Method) method).invoke(null, args);
                            // continue returns to the top of the block loop once the reflective
                            // step has advanced cipher.position. A failure in that step breaks out
                            // to the error handling instead.
                            continue;
                        } catch (Throwable failure) {
                            error = failure;
                            break;
                        }
                    }
                    // Reached only when every block has been processed. The output is cut to
                    // length, which must not exceed data.length * 2, or the String constructor
                    // throws.
                    out[0] = new String(result, 0, length);
                    return;
                }
            }
            // Reflective failures arrive wrapped. The underlying cause is thrown when there is
            // one, so callers see the original exception; otherwise the wrapper itself is thrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable failure) {
            // Every throwable, checked or not, is passed on unchanged through rethrow, which is
            // why this method declares no exceptions.
            throw rethrow(failure);
        }
    }

    /**
     * Builds a string from a slice of charKeys and stores it in out[0]; params holds offset,
     * count, shift and rotation, in that order. The steps run in a fixed order: decode the pool,
     * copy the slice, optionally unmask it against mask, rotate left by rotation, optionally
     * reverse, then subtract shift from every char. A null mask skips the unmasking step.
     */
    public static void decryptChars(boolean reverse, int[] params, String mask, Object[] out) {
        try {
            // The mask is converted to bytes. A byte equal to 1 at position i selects one
            // reflective transform for char i, and any other value selects the second one, so the
            // mask must supply at least count bytes.
            byte[] maskBytes = mask != null ? mask.getBytes("") : null;
            // holder carries the running index. The unmasking loop advances it only through a
            // reflective call, while the reverse and shift loops set it directly.
            IndexHolder holder = new IndexHolder();
            int offset = params[0];
            int count = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] keys = charKeys;
            Throwable error;
            decrypt: {
                // Uses the same decoding scheme as decryptInts, but through a method that returns
                // a Character. The whole pool is decoded on every call, even though only count
                // entries are used afterwards.
                if (keys != null) {
                    int keyCount = keys.length;
                    char[] decodedKeys = new char[keyCount];
                    for (int index = 0; index < keyCount; index++) {
                        char key = keys[index];
                        char value;
                        try {
                            Object[] args = {(int) key};
                            Map cache = ReflectionCache.cache;
                            Object method = cache.get(-234119572);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (24707 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                        -1 - (byte) KeyEvent.getModifierMetaStateMask(), Color.green(0) + 40))
                                        .getMethod("", int.class);
                                cache.put(-234119572, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            error = failure;
                            break decrypt;
                        }
                        decodedKeys[index] = value;
                    }
                    keys = decodedKeys;
                }
                char[] chars = new char[count];
                // Copies count chars starting at offset. If offset plus count runs past the pool
                // end, arraycopy throws before any transformation happens.
                System.arraycopy(keys, offset, chars, 0, count);
                // Unmasking is chained: each char is transformed together with the previous output
                // char, starting from '\0'. Changing one output char therefore changes how the
                // next one is computed.
                if (maskBytes != null) {
                    char[] unmasked = new char[count];
                    holder.index = 0;
                    char previous = '\0';
                    while (true) {
                        int index = holder.index;
                        if (index >= count) {
                            chars = unmasked;
                            break;
                        }
                        // A mask byte of 1 picks the transform cached under one id, and any other
                        // byte picks the transform cached under the other. Both take the current
                        // char and the previous output as ints and return a Character.
                        if (maskBytes[index] == 1) {
                            char current = chars[index];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = ReflectionCache.cache;
                                Object method = cache.get(-518211080);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", '0', 0) + 24708),
                                            TextUtils.lastIndexOf("", '0', 0) + 1, Color.rgb(0, 0, 0) + 16777256);
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = owner.getMethod("", types);
                                    cache.put(-518211080, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable failure) {
                                error = failure;
                                break decrypt;
                            }
                            unmasked[index] = value;
                        } else {
                            char current = chars[index];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = ReflectionCache.cache;
                                Object method = cache.get(1256796282);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass((char) (24707
                                            - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                            -1 - ExpandableListView.getPackedPositionChild(0L),
                                            TextUtils.getOffsetAfter("", 0) + 40);
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = owner.getMethod("", types);
                                    cache.put(1256796282, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable failure) {
                                error = failure;
                                break decrypt;
                            }
                            unmasked[index] = value;
                        }
                        // previous is read back from unmasked before the index moves, so it holds
                        // the output just produced for this position.
                        previous = unmasked[holder.index];
                        // This reflective call, with holder in both argument slots, is the only
                        // step that moves holder.index inside the loop. The loop stops once the
                        // index reaches count, and chars is then replaced by the unmasked array.
                        try {
                            Object[] args = new Object[2];
                            args[1] = holder;
                            args[0] = holder;
                            Map cache = ReflectionCache.cache;
                            Object method = cache.get(698127355);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", "", 0) + 24707),
                                        Gravity.getAbsoluteGravity(0, 0), 40 - View.combineMeasuredStates(0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(698127355, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            error = failure;
                            break decrypt;
                        }
                    }
                }
                int next;
                // Rotates left by rotation. For "abcde" with rotation 2, split is 3: the first two
                // chars land at the end and the rest move to the front, giving "cdeab". rotation
                // must be at most count; otherwise split is negative and arraycopy throws.
                if (rotation > 0) {
                    char[] copy = new char[count];
                    next = 0;
                    System.arraycopy(chars, 0, copy, 0, count);
                    int split = count - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                } else {
                    next = 0;
                }
                // Reversal writes chars[count - i - 1] into slot i, so "cdeab" becomes "baedc".
                // next starts at 0 on both branches above, so the loop always begins at the first
                // slot.
                if (reverse) {
                    char[] reversed = new char[count];
                    while (true) {
                        holder.index = next;
                        int index = holder.index;
                        if (index >= count) {
                            break;
                        }
                        reversed[index] = chars[count - index - 1];
                        next = index + 1;
                    }
                    chars = reversed;
                }
                // When shift is positive, params[2] is subtracted from every char, wrapping within
                // the char range. With shift 3, 'd' (100) becomes 'a' (97).
                if (shift > 0) {
                    int nextIndex = 0;
                    while (true) {
                        holder.index = nextIndex;
                        int index = holder.index;
                        if (index >= count) {
                            break;
                        }
                        chars[index] -= params[2];
                        nextIndex = index + 1;
                    }
                }
                // The finished array becomes the string in out[0]. An error in any reflective step
                // skips this assignment and reaches the handling below, which unwraps the cause as
                // in decryptInts.
                out[0] = new String(chars);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable failure) {
            throw rethrow(failure);
        }
    }

    /**
     * Returns VungleApiClient.class, which findPrefix searches for static final String fields, and
     * advances the counters on the way.
     */
    public static Class getApiClientClass() {
        int counter = stateA;
        stateB = (counter + 93) % 128;
        Class<VungleApiClient> apiClientClass = VungleApiClient.class;
        int check = counter + 11;
        stateB = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        return apiClientClass;
    }

    /**
     * Reads the advertisement's downloadable URL map directly; loadDownloadableUrls is the wrapper
     * that calls through here.
     */
    public static Map getDownloadableUrls(Advertisement advertisement) {
        int check = stateB + 105;
        stateA = check % 128;
        if (check % 2 != 0) {
            advertisement.getDownloadableUrls();
            throw null;
        }
        return advertisement.getDownloadableUrls();
    }

    /**
     * Delegates to getDownloadableUrls and passes the map on unchanged. Each of the two layers
     * updates the counters separately.
     */
    public static Map loadDownloadableUrls(Advertisement advertisement) {
        int check = stateA + 117;
        stateB = check % 128;
        if (check % 2 == 0) {
            getDownloadableUrls(advertisement);
            throw null;
        }
        Map urls = getDownloadableUrls(advertisement);
        stateA = (stateB + 19) % 128;
        return urls;
    }

    /**
     * Searches VungleApiClient for a static final String field whose value starts with either of
     * two rebuilt prefixes. It returns the part of the first such value that comes before a
     * rebuilt separator. Fields are tried in the order findFields returns them, and the first
     * match wins. If none matches, or reading a field throws, the result is null.
     */
    public static String findPrefix() {
        stateA = (stateB + 125) % 128;
        Class apiClientClass = getApiClientClass();
        ServiceLocator.getInstance().reflector();
        // Modifier values 8 and 16 are the java.lang.reflect.Modifier bits STATIC and FINAL, so
        // the query selects static final fields of type String.
        InvocationSpec spec = QueryBuilder.builder().withType(String.class).withModifier(8).withAdditionalModifier(16).build();
        List<Field> fields = ServiceLocator.getInstance().reflector().findFields(apiClientClass, spec);
        try {
            for (Field field : fields) {
                // Static fields are read with a null receiver. Each value is then tested against
                // the two candidate prefixes below.
                String value = (String) field.get(null);
                int[] params = {};
                // The length passed to decryptInts trims the rebuilt prefix to that many chars
                // before the startsWith test.
                int length = (ViewConfiguration.getTapTimeout() >> 16) + 12;
                Object[] decoded = new Object[1];
                decryptInts(params, decoded, length);
                // The first candidate prefix comes from decryptInts and the second from
                // decryptChars. A value passing either test is accepted; otherwise the loop moves
                // on to the next field.
                if (!value.startsWith(((String) decoded[0]).intern())) {
                    int[] altParams = {};
                    Object[] altDecoded = new Object[1];
                    decryptChars(true, altParams, "", altDecoded);
                    if (!value.startsWith(((String) altDecoded[0]).intern())) {
                        continue;
                    }
                }
                int[] separatorParams = {};
                Object[] separator = new Object[1];
                decryptChars(true, separatorParams, "", separator);
                // String.split treats the separator as a regular expression, and index 0 is the
                // text before its first match. When the separator does not occur, the whole value
                // is returned.
                return value.split(((String) separator[0]).intern())[0];
            }
        } catch (Exception e) {
            // an unreadable field leaves the prefix unresolved
        }
        int check = stateB + 37;
        stateA = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
        // Reached when no field qualified or an exception stopped the search. getPrefix then
        // leaves cachedPrefix null, so the next call searches again.
        return null;
    }

    /**
     * Reads the advertisement's campaign; getCampaignFromArgs is the array-based wrapper that
     * reaches it.
     */
    public static String getCampaign(Advertisement advertisement) {
        stateB = (stateA + 85) % 128;
        String campaign = advertisement.getCampaign();
        int check = stateB + 57;
        stateA = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
        return campaign;
    }

    /**
     * dispatch's default route lands here. args[0] must be an Advertisement or the cast throws
     * ClassCastException; its ad market id is returned.
     */
    public static String getAdMarketIdFromArgs(Object[] args) {
        Advertisement advertisement = (Advertisement) args[0];
        int check = stateA + 25;
        stateB = check % 128;
        if (check % 2 == 0) {
            advertisement.getAdMarketId();
            throw null;
        }
        String adMarketId = advertisement.getAdMarketId();
        int secondCheck = stateB + 19;
        stateA = secondCheck % 128;
        if (secondCheck % 2 != 0) {
            int fault = 16 / 0;
        }
        return adMarketId;
    }

    /**
     * Thin wrapper over loadPlacement that adds only counter updates around the call.
     */
    public static Placement findPlacement(Repository repository, String id) {
        stateB = (stateA + 27) % 128;
        Placement placement = loadPlacement(repository, id);
        stateA = (stateB + 35) % 128;
        return placement;
    }

    /**
     * Wrapper over isIncentivized; the boolean comes straight from the placement without change.
     */
    public static boolean isPlacementIncentivized(Placement placement) {
        stateA = (stateB + 83) % 128;
        boolean incentivized = isIncentivized(placement);
        int check = stateB + 31;
        stateA = check % 128;
        if (check % 2 != 0) {
            int fault = 14 / 0;
        }
        return incentivized;
    }

    /**
     * Goes through dispatch rather than calling getAdMarketIdFromArgs directly. Because 765524515
     * + (-765524515) = 0, dispatch takes its default route whatever the time-based seed is, and
     * the advertisement travels as args[0].
     */
    public static String resolveAdMarketId(Advertisement advertisement) {
        int check = stateB + 29;
        stateA = check % 128;
        if (check % 2 != 0) {
            String adMarketId = (String) dispatch(new Object[]{advertisement}, 765524515, -765524515,
                    (int) System.currentTimeMillis());
            throw null;
        }
        String adMarketId = (String) dispatch(new Object[]{advertisement}, 765524515, -765524515, (int) System.currentTimeMillis());
        int secondCheck = stateB + 1;
        stateA = secondCheck % 128;
        if (secondCheck % 2 != 0) {
            throw null;
        }
        return adMarketId;
    }

    /**
     * Returns placement.isIncentivized() as is; a null placement throws NullPointerException at
     * this call.
     */
    public static boolean isIncentivized(Placement placement) {
        stateB = (stateA + 11) % 128;
        boolean incentivized = placement.isIncentivized();
        int check = stateA + 41;
        stateB = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        return incentivized;
    }

    public static Placement loadPlacement(Repository repository, String id) {
        stateB = (stateA + 15) % 128;
        // Loads the placement stored under id and unwraps the result with get(). The cast assumes
        // the stored object is a Placement.
        Placement placement = (Placement) repository.load(id, Placement.class).get();
        stateB = (stateA + 15) % 128;
        return placement;
    }

    /**
     * Array form used by dispatch's route 2: it unpacks args[0] as an Advertisement and hands it
     * to getCampaign.
     */
    public static String getCampaignFromArgs(Object[] args) {
        Advertisement advertisement = (Advertisement) args[0];
        stateA = (stateB + 121) % 128;
        String campaign = getCampaign(advertisement);
        int check = stateB + 75;
        stateA = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
        return campaign;
    }

    /**
     * Installs the key tables used by decryptInts and decryptChars. It runs from the static
     * initializer, and calling it again replaces both tables for every later call in the process.
     */
    public static void initKeys() {
        intKeys = new int[]{};
        charKeys = new char[]{};
    }

    /**
     * The route value equals first + second with 32-bit wraparound, whatever seed is. The meaning
     * of args depends on the route: a registry and a key string for class lookup, or an
     * Advertisement in args[0] otherwise.
     */
    public static Object dispatch(Object[] args, int first, int second, int seed) {
        int selector = 18;
        // the arithmetic picks the route: 1 resolves a class by key, 2 reads the campaign, anything else the ad market id
        int notFirst = ~first;
        int notSeed = ~seed;
        int mixed = ~(~second | first);
        // Checking each combination of one bit of first, second and seed shows the weighted terms
        // add up to the first bit plus the second bit; for example, bits 1, 0, 1 give 54 - 108 +
        // 55 = 1. So forName's pair, 371153095 and -371153094, gives route 1, and
        // resolveAdMarketId's pair gives 0.
        int route = (seed | mixed) * 54
                + ((~(notFirst | seed) | mixed | ~(notSeed | first)) * 54 + ((~(notFirst | second) | ~(notSeed | second)) * -108 + (second * -107 + first * 55)));
        Object result;
        if (route != 1) {
            result = route != 2 ? getAdMarketIdFromArgs(args) : getCampaignFromArgs(args);
        } else {
            // The registry argument is only cast here; the lookup result depends only on the key
            // string.
            VungleClassRegistry registry = (VungleClassRegistry) args[0];
            String key = (String) args[1];
            lookup: {
                // The key's hashCode picks a candidate case, then equals against the rebuilt name
                // confirms it. A different string that shares the hash therefore falls through to
                // selector -1 instead of returning a wrong class.
                switch (key.hashCode()) {
                    case -2075872274:
                        {
                            int[] params = {};
                            Object[] decoded = new Object[1];
                            decryptChars(false, params, "",
                                    decoded);
                            // Each matching case sets selector and leaves the labeled block,
                            // skipping the reset to -1. A mismatch only breaks out of the switch,
                            // so it reaches that reset.
                            if (key.equals(((String) decoded[0]).intern())) {
                                int check = stateB + 97;
                                stateA = check % 128;
                                selector = check % 2 != 0 ? 70 : 17;
                                break lookup;
                            }
                            break;
                        }
                    case -2012803321:
                        {
                            int[] params = {};
                            int length = 42 - Color.red(0);
                            Object[] decoded = new Object[1];
                            decryptInts(params, decoded, length);
                            if (key.equals(((String) decoded[0]).intern())) {
                                selector = 32;
                                break lookup;
                            }
                            break;
                        }
                    case -1853707364:
                        {
                            int[] params = {};
                            int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 42;
                            Object[] decoded = new Object[1];
                            decryptInts(params, decoded, length);
                            if (key.equals(((String) decoded[0]).intern())) {
                                stateA = (stateB + 39) % 128;
                                selector = 30;
                                break lookup;
                            }
                            break;
                        }
                    case -1850654380:
                        {
                            int[] params = {};
                            Object[] decoded = new Object[1];
                            decryptChars(false, params, "", decoded);
                            if (key.equals(((String) decoded[0]).intern())) {
                                selector = 8;
                                break lookup;
                            }
                            break;
                        }
                    case -1836618638:
                        {
                            int[] params = {};
                            int length = 10 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            Object[] decoded = new Object[1];
                            decryptInts(params, decoded, length);
                            if (key.equals(((String) decoded[0]).intern())) {
                                int check = stateA + 123;
                                stateB = check % 128;
                                selector = check % 2 == 0 ? 122 : 26;
                                break lookup;
                            }
                            break;
                        }
                    case -1740904301:
                        {
                            int[] params = {};
                            Object[] decoded = new Object[1];
                            decryptChars(false, params, "", decoded);
                            if (key.equals(((String) decoded[0]).intern())) {
                                selector = 13;
                                break lookup;
                            }
                            break;
                        }
                    case -1721428911:
                        {
                            int[] params = {};
                            Object[] decoded = new Object[1];
                            decryptChars(false, params, "", decoded);
                            if (!key.equals(((String) decoded[0]).intern())) {
                                break;
                            }
                            selector = 0;
                            break lookup;
                        }
                    case -1057659822:
                        {
                            int[] params = {};
                            int length = 36 - (android.os.Process.myPid() >> 22);
                            Object[] decoded = new Object[1];
                            decryptInts(params, decoded, length);
                            if (key.equals(((String) decoded[0]).intern())) {
                                selector = 25;
                                break lookup;
                            }
                            break;
                        }
                    case -965507231:
                        {
                            int[] params = {};
                            int length = TextUtils.indexOf("", '0', 0, 0) + 11;
                            Object[] decoded = new Object[1];
                            decryptInts(params, decoded, length);
                            if (key.equals(((String) decoded[0]).intern())) {
                                selector = 22;
                                break lookup;
                            }
                            break;
                        }
                    case -899612152:
                        {
                            int[] params = {};
                            int length = ExpandableListView.getPackedPositionGroup(0L) + 42;
                            Object[] decoded = new Object[1];
                            decryptInts(params, decoded, length);
                            if (key.equals(((String) decoded[0]).intern())) {
                                selector = 4;
                                break lookup;
                            }
                            break;
                        }
                    case -828205665:
                        {
                            int[] params = {};
                            int length = TextUtils.indexOf("", "", 0, 0) + 11;
                            Object[] decoded = new Object[1];
                            decryptInts(params, decoded, length);
                            if (key.equals(((String) decoded[0]).intern())) {
                                stateB = (stateA + 9) % 128;
                                selector = 23;
                                break lookup;
                            }
                            break;
                        }
                    case -747599243:
                        {
                            int[] params = {};
                            int length = (android.os.Process.myPid() >> 22) + 10;
                            Object[] decoded = new Object[1];
                            decryptInts(params, decoded, length);
                            if (key.equals(((String) decoded[0]).intern())) {
                                selector = 11;
                                break lookup;
                            }
                            break;
                        }
                    case -498060603:
                        {
                            int[] params = {};
                            int length = 9 - ExpandableListView.getPackedPositionType(0L);
                            Object[] decoded = new Object[1];
                            decryptInts(params, decoded, length);
                            if (key.equals(((String) decoded[0]).intern())) {
                                stateA = (stateB + 47) % 128;
                                selector = 6;
                                break lookup;
                            }
                            break;
                        }
                    case -350701718:
                        {
                            int[] params = {};
                            int length = 10 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            Object[] decoded = new Object[1];
                            decryptInts(params, decoded, length);
                            if (key.equals(((String) decoded[0]).intern())) {
                                stateB = (stateA + 91) % 128;
                                selector = 10;
                                break lookup;
                            }
                            break;
                        }
                    case -92732536:
                        {
                            int[] params = {};
                            Object[] decoded = new Object[1];
                            decryptChars(true, params,
                                    "",
                                    decoded);
                            if (key.equals(((String) decoded[0]).intern())) {
                                int check = stateA + 5;
                                stateB = check % 128;
                                selector = check % 2 == 0 ? 78 : 28;
                                break lookup;
                            }
                            break;
                        }
                    case 156342925:
                        {
                            int[] params = {};
                            int length = 16 - (KeyEvent.getMaxKeyCode() >> 16);
                            Object[] decoded = new Object[1];
                            decryptInts(params, decoded, length);
                            if (key.equals(((String) decoded[0]).intern())) {
                                stateA = (stateB + 67) % 128;
                                selector = 31;
                                break lookup;
                            }
                            break;
                        }
                    case 315438882:
                        {
                            int[] params = {};
                            int length = TextUtils.lastIndexOf("", '0', 0, 0) + 17;
                            Object[] decoded = new Object[1];
                            decryptInts(params, decoded, length);
                            if (key.equals(((String) decoded[0]).intern())) {
                                selector = 29;
                                break lookup;
                            }
                            break;
                        }
                    case 332396988:
                        {
                            int[] params = {};
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int length = 9 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                            Object[] decoded = new Object[1];
                            decryptInts(params, decoded, length);
                            if (key.equals(((String) decoded[0]).intern())) {
                                selector = 20;
                                break lookup;
                            }
                            break;
                        }
                    case 505165239:
                        {
                            int[] params = {};
                            Object[] decoded = new Object[1];
                            decryptChars(true, params, null, decoded);
                            if (key.equals(((String) decoded[0]).intern())) {
                                selector = 3;
                                break lookup;
                            }
                            break;
                        }
                    case 670892517:
                        {
                            int[] params = {};
                            int length = 13 - Color.argb(0, 0, 0, 0);
                            Object[] decoded = new Object[1];
                            decryptInts(params, decoded, length);
                            if (key.equals(((String) decoded[0]).intern())) {
                                stateB = (stateA + 47) % 128;
                                selector = 5;
                                break lookup;
                            }
                            break;
                        }
                    case 746354589:
                        {
                            int[] params = {};
                            Object[] decoded = new Object[1];
                            decryptChars(false, params, "", decoded);
                            if (key.equals(((String) decoded[0]).intern())) {
                                selector = 15;
                                break lookup;
                            }
                            break;
                        }
                    case 798818448:
                        {
                            int[] params = {};
                            Object[] decoded = new Object[1];
                            decryptChars(false, params, "", decoded);
                            if (key.equals(((String) decoded[0]).intern())) {
                                selector = 14;
                                break lookup;
                            }
                            break;
                        }
                    case 1033471823:
                        {
                            int[] params = {};
                            Object[] decoded = new Object[1];
                            decryptChars(false, params,
                                    "",
                                    decoded);
                            if (key.equals(((String) decoded[0]).intern())) {
                                selector = 2;
                                break lookup;
                            }
                            break;
                        }
                    case 1110462460:
                        {
                            int[] params = {};
                            Object[] decoded = new Object[1];
                            decryptChars(false, params, "", decoded);
                            if (key.equals(((String) decoded[0]).intern())) {
                                selector = 24;
                                break lookup;
                            }
                            break;
                        }
                    case 1205766784:
                        {
                            int[] params = {};
                            Object[] decoded = new Object[1];
                            decryptChars(false, params, "",
                                    decoded);
                            if (key.equals(((String) decoded[0]).intern())) {
                                selector = 1;
                                break lookup;
                            }
                            break;
                        }
                    case 1208038126:
                        {
                            int[] params = {};
                            int length = 14 - (byte) KeyEvent.getModifierMetaStateMask();
                            Object[] decoded = new Object[1];
                            decryptInts(params, decoded, length);
                            if (key.equals(((String) decoded[0]).intern())) {
                                selector = 7;
                                break lookup;
                            }
                            break;
                        }
                    case 1230133745:
                        {
                            int[] params = {};
                            Object[] decoded = new Object[1];
                            decryptChars(true, params, "", decoded);
                            if (key.equals(((String) decoded[0]).intern())) {
                                int check = stateA + 103;
                                stateB = check % 128;
                                selector = check % 2 == 0 ? 20 : 21;
                                break lookup;
                            }
                            break;
                        }
                    case 1461477995:
                        {
                            int[] params = {};
                            Object[] decoded = new Object[1];
                            decryptChars(true, params,
                                    "",
                                    decoded);
                            if (key.equals(((String) decoded[0]).intern())) {
                                selector = 19;
                                break lookup;
                            }
                            break;
                        }
                    case 1611471226:
                        {
                            int[] params = {};
                            int length = 16 - (android.os.Process.myPid() >> 22);
                            Object[] decoded = new Object[1];
                            decryptInts(params, decoded, length);
                            if (key.equals(((String) decoded[0]).intern())) {
                                selector = 16;
                                break lookup;
                            }
                            break;
                        }
                    case 1731532800:
                        {
                            int[] params = {};
                            Object[] decoded = new Object[1];
                            decryptChars(false, params, "", decoded);
                            if (key.equals(((String) decoded[0]).intern())) {
                                selector = 12;
                                break lookup;
                            }
                            break;
                        }
                    case 1766407901:
                        {
                            int[] params = {};
                            float minVolume = AudioTrack.getMinVolume();
                            int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 12;
                            Object[] decoded = new Object[1];
                            decryptInts(params, decoded, length);
                            if (key.equals(((String) decoded[0]).intern())) {
                                selector = 27;
                                break lookup;
                            }
                            break;
                        }
                    case 1777696764:
                        {
                            int[] params = {};
                            int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 14;
                            Object[] decoded = new Object[1];
                            decryptInts(params, decoded, length);
                            if (key.equals(((String) decoded[0]).intern())) {
                                selector = 9;
                                break lookup;
                            }
                            break;
                        }
                    case 1861686093:
                        {
                            int[] params = {};
                            Object[] decoded = new Object[1];
                            decryptChars(false, params,
                                    "",
                                    decoded);
                            if (key.equals(((String) decoded[0]).intern())) {
                                // A match here leaves selector at its initial value of 18, which
                                // maps to AdContract.AdvertisementPresenter below.
                                break lookup;
                            }
                            break;
                        }
                    default:
                        break;
                }
                // An unknown key, or a known hash whose name differs, ends here and produces a
                // null result below.
                selector = -1;
            }
            // Several selectors share a class; for example, 27 and 28 both give VungleBanner, so
            // distinct keys may resolve to the same class. Any selector without a case returns
            // null.
            switch (selector) {
                case 0:
                    result = Vungle.class;
                    break;
                case 1:
                case 2:
                    result = VungleActivity.class;
                    break;
                case 3:
                case 4:
                    result = VungleWebViewActivity.class;
                    break;
                case 5:
                    result = Advertisement.class;
                    break;
                case 6:
                    result = Placement.class;
                    break;
                case 7:
                    result = VungleWebClient.class;
                    break;
                case 8:
                    result = Report.class;
                    break;
                case 9:
                    result = PlayAdCallback.class;
                    break;
                case 10:
                    result = Repository.class;
                    break;
                case 11:
                    result = AdContract.class;
                    break;
                case 12:
                    result = LocalAdContract.class;
                    break;
                case 13:
                    result = LocalAdView.class;
                    break;
                case 14:
                    result = LocalAdContract.LocalView.class;
                    break;
                case 15:
                    result = LocalAdContract.LocalPresenter.class;
                    break;
                case 16:
                    result = LocalAdPresenter.class;
                    break;
                case 17:
                    result = MRAIDAdPresenter.class;
                    break;
                case 18:
                    result = AdContract.AdvertisementPresenter.class;
                    break;
                case 19:
                    result = AdvertisementPresentationFactory.class;
                    break;
                case 20:
                    result = WebAdContract.WebAdView.class;
                    break;
                case 21:
                    result = WebAdContract.WebAdPresenter.class;
                    break;
                case 22:
                    result = WebViewAPI.class;
                    break;
                case 23:
                    result = MRAIDAdView.class;
                    break;
                case 24:
                    result = WebViewAPI.MRAIDDelegate.class;
                    break;
                case 25:
                    result = AdContract.AdvertisementPresenter.EventListener.class;
                    break;
                case 26:
                    result = AdActivity.class;
                    break;
                case 27:
                case 28:
                    result = VungleBanner.class;
                    break;
                case 29:
                case 30:
                    result = VungleBannerView.class;
                    break;
                case 31:
                case 32:
                    result = VungleNativeView.class;
                    break;
                default:
                    result = null;
                    break;
            }
        }
        return result;
    }

    /**
     * Builds a fresh map from rebuilt handler names to five handler objects, each holding this
     * registry. Because it is a HashMap, a repeated name would keep only the later handler.
     */
    @Override
    public final Map createHandlerMap() {
        HashMap handlers = new HashMap<>();
        int[] params = {};
        Object[] decoded = new Object[1];
        decryptChars(true, params, null, decoded);
        // The first name is rebuilt with a null mask, so no unmasking step runs for it, only
        // rotation, optional reversal and shifting.
        handlers.put(((String) decoded[0]).intern(), new RepositoryLookup(this));
        int[] params1 = {};
        Object[] decoded1 = new Object[1];
        decryptChars(true, params1, "", decoded1);
        handlers.put(((String) decoded1[0]).intern(), new PlacementFetcher(this));
        int[] params2 = {};
        Object[] decoded2 = new Object[1];
        decryptChars(false, params2, "", decoded2);
        handlers.put(((String) decoded2[0]).intern(), new MraidHandler(this));
        int[] params3 = {};
        Object[] decoded3 = new Object[1];
        decryptChars(false, params3, "", decoded3);
        handlers.put(((String) decoded3[0]).intern(), new AdvertisementConverter2(this));
        int[] params4 = {};
        int length = (ViewConfiguration.getScrollBarSize() >> 8) + 19;
        Object[] decoded4 = new Object[1];
        decryptInts(params4, decoded4, length);
        handlers.put(((String) decoded4[0]).intern(), new AdvertisementConverter(this));
        int check = stateA + 53;
        stateB = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        return handlers;
    }

    /**
     * Returns the prefix found by findPrefix. The search runs only while cachedPrefix is null, and
     * each result is also handed to setPrefix.
     */
    @Override
    public final String getPrefix() {
        int check = (stateB + 113) % 128;
        stateA = check;
        // A null from findPrefix is stored as null, so an unsuccessful search runs again on the
        // next call rather than being remembered.
        if (cachedPrefix == null) {
            check += 35;
            stateB = check % 128;
            if (check % 2 == 0) {
                setPrefix(cachedPrefix = findPrefix());
                int fault = 96 / 0;
            } else {
                setPrefix(cachedPrefix = findPrefix());
            }
            stateB = (stateA + 49) % 128;
        }
        return cachedPrefix;
    }

    /**
     * Derives the name by splitting the cached prefix on a rebuilt separator and taking the second
     * piece, index 1; it returns null when no prefix was found. A prefix without the separator
     * yields a one-element array, and index 1 then throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public final String computeName() {
        stateA = (stateB + 65) % 128;
        String prefix = getPrefix();
        if (prefix != null) {
            stateB = (stateA + 117) % 128;
            int[] params = {};
            int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 1;
            Object[] separator = new Object[1];
            decryptInts(params, separator, length);
            // As in findPrefix, split treats the separator as a regular expression and drops
            // trailing empty pieces. A prefix that ends in the separator therefore also has no
            // index 1.
            return prefix.split(((String) separator[0]).intern())[1];
        }
        stateA = (stateB + 19) % 128;
        return null;
    }

    /**
     * Resolves a class by key through dispatch's lookup route, since 371153095 + (-371153094) = 1;
     * args carries this registry and the key. The seed comes from a reflective static call on this
     * and does not change the route.
     */
    @Override
    public final Class forName(String string) {
        try {
            // Failures in the reflective seed call or in dispatch are rethrown unchecked through
            // rethrow. An unknown key returns null rather than throwing.
            return (Class) dispatch(new Object[]{this, string}, 371153095, -371153094,
                    ((Integer) System.class.getMethod("", Object.class).invoke(null, this)).intValue());
        } catch (Throwable failure) {
            throw rethrow(failure);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
        // is. Callers write throw rethrow(...) so their catch blocks visibly end, although this
        // method never returns.
        throw (T) thrown;
    }
}
