/*
 * Represents an object-literal node that maps interned string keys to child expressions. evaluate
 * resolves each child and puts its value into a JSONObject wrapped in an AdResult; a key whose
 * value JSONObject.put rejects is logged and left out while the rest continue. toString renders
 * the map between decoded opening and closing text, with decoded pieces around each key, all
 * produced by decodeLiteral. That method is a 16-round Feistel-style routine over pairs of ints,
 * whose round keys come from encodedKeys through a cached reflective helper. equals and hashCode
 * defer to the entries map, and the static counters are mod-128 values whose parity picks
 * branches.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.bytedance.sdk.openadsdk.core.nativeexpress.StringCombiner;

public final class ObjectExpression extends ContextHolder {
    public static int tokenOffset = 1;
    public static int tokenIndex = 0;
    /**
     * Eighteen round-key seeds; both passes in decodeLiteral loop up to a fixed 18, matching this
     * length.
     */
    public static final int[] encodedKeys = {-2136533923, -1295943055, -1325159190, 1663397826, 1460894341, -573187182,
            -166533650, -354270461, -1746561062, -74557541, -922972350, -32606122, -1336782294, -300248316, -55702144,
            -2021909273, 66548727, -404298873};
    public static int decodeMark = 1;
    public static int decodeState = 0;
    /**
     * Assigned once in the constructor and never null afterwards; its keys are interned copies of
     * the caller's keys.
     */
    public final HashMap<String, ContextHolder> entries;

    /**
     * Copies the entries into a new HashMap, so later changes to the caller's map do not show
     * here; the child expressions themselves are shared, not copied.
     */
    public ObjectExpression(Map<String, ContextHolder> map, LogSink logSink) {
        super(logSink);
        this.entries = new HashMap<>();
        for (String next : map.keySet()) {
            this.entries.put(StringCache.intern(next), map.get(next));
        }
    }

    // Decodes an encrypted string literal and stores the first length chars in out[0].
    public static void decodeLiteral(int[] encoded, Object[] out, int length) {
        // encoded is consumed two ints at a time, each pair forming one block of four chars, so
        // chars is sized encoded.length * 2. For example, the two-int arrays in toString yield
        // four chars, of which only the first length are kept.
        try {
            BlockCipher2 cipher = new BlockCipher2();
            char[] block = new char[4];
            char[] chars = new char[encoded.length * 2];
            int[] keys = encodedKeys;
            int[] firstPass = new int[18];
            for (int n = 0; n < 18; n++) {
                int key = keys[n];
                int transformed;
                try {
                    Object[] args = {key};
                    Map cache = ReflectionCache.cache;
                    Object method = cache.get(-233583334);
                    if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.loadClass((char) ((packedPositionForGroup < 0L ? -1
                                : packedPositionForGroup == 0L ? 0 : 1) + 24707),
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1,
                                Color.alpha(0) + 40)).getMethod("t", int.class);
                        cache.put(-233583334, method);
                    }
                    transformed = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                firstPass[n] = transformed;
                decodeMark = (decodeState + 111) % 128;
            }
            // The parity of decodeState + 59 decides whether the second pass begins at slot 0 or
            // slot 1; secondPass is then copied whole into roundKeys, which every block uses.
            int[] roundKeys = new int[18];
            int counter = decodeState + 59;
            int mark = counter % 128;
            decodeMark = mark;
            int[] secondPass;
            int start;
            if (counter % 2 == 0) {
                secondPass = new int[18];
                start = 1;
            } else {
                secondPass = new int[18];
                start = 0;
            }
            mark += 13;
            decodeState = mark % 128;
            for (int n = start; n < 18; n++) {
                int key = keys[n];
                int transformed;
                try {
                    Object[] args = {key};
                    Map cache = ReflectionCache.cache;
                    Object method = cache.get(-233583334);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(
                                (char) (24707 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                View.MeasureSpec.makeMeasureSpec(0, 0),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 40)).getMethod("t", int.class);
                        cache.put(-233583334, method);
                    }
                    transformed = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                secondPass[n] = transformed;
            }
            System.arraycopy(secondPass, 0, roundKeys, 0, 18);
            cipher.index = 0;
            while (cipher.index < encoded.length) {
                int position = cipher.index;
                // Each int is split into high and low 16-bit chars and rebuilt as a 32-bit half.
                // Because char is unsigned, (c0 << 16) + c1 gives back the same bits as the
                // original int.
                int high = encoded[position];
                char c0 = block[0] = (char) (high >> 16);
                char c1 = block[1] = (char) high;
                int low = encoded[position + 1];
                char c2 = block[2] = (char) (low >> 16);
                char c3 = block[3] = (char) low;
                cipher.left = (c0 << 16) + c1;
                cipher.right = (c2 << 16) + c3;
                // BlockCipher2.expand receives roundKeys before the rounds and again after the
                // block's chars are produced.
                BlockCipher2.expand(roundKeys);
                // Each round XORs left with its round key and scrambles it, then q combines that
                // with the cipher state into the new right half, while the old right half becomes
                // left.
                for (int round = 0; round < 16; round++) {
                    int mixed = BlockCipher2.scramble(cipher.left ^= roundKeys[round]);
                    int result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = cipher;
                        args[2] = cipher;
                        args[1] = mixed;
                        args[0] = cipher;
                        Map cache = ReflectionCache.cache;
                        Object method = cache.get(-1385264787);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (Drawable.resolveOpacity(0, 0) + 24707),
                                    View.resolveSizeAndState(0, 0, 0), View.combineMeasuredStates(0, 0) + 40))
                                    .getMethod("q", Object.class, int.class, Object.class, Object.class);
                            cache.put(-1385264787, method);
                        }
                        result = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cipher.left = cipher.right;
                    cipher.right = result;
                    decodeState = (decodeMark + 23) % 128;
                }
                int left = cipher.left;
                int right = cipher.right;
                // After 16 rounds, the halves are swapped and XORed with round keys 16 and 17,
                // then split back into four chars.
                int newRight = left ^ roundKeys[16];
                cipher.right = newRight;
                int newLeft = right ^ roundKeys[17];
                cipher.left = newLeft;
                block[0] = (char) (newLeft >>> 16);
                block[1] = (char) newLeft;
                block[2] = (char) (newRight >>> 16);
                block[3] = (char) newRight;
                BlockCipher2.expand(roundKeys);
                // Each block writes four chars starting at cipher.index * 2; the loop ends only
                // once r, which receives the cipher state, moves cipher.index to encoded.length or
                // beyond.
                int offset = cipher.index * 2;
                chars[offset] = block[0];
                chars[offset + 1] = block[1];
                chars[offset + 2] = block[2];
                chars[offset + 3] = block[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = cipher;
                    args[0] = cipher;
                    Map cache = ReflectionCache.cache;
                    Object method = cache.get(-631312887);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(
                                (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 24707),
                                AndroidCharacter.getMirror('0') - 48,
                                (ViewConfiguration.getEdgeSlop() >> 16) + 40))
                                .getMethod("r", Object.class, Object.class);
                        cache.put(-631312887, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Keeps only the first length chars; a length above chars.length makes the String
            // constructor throw IndexOutOfBoundsException.
            out[0] = new String(chars, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        int i = tokenOffset + 69;
        int i1 = i % 128;
        tokenIndex = i1;
        if (i % 2 != 0) {
            int i2 = 12 / 0;
            if (this == obj) {
                i1 += 99;
                tokenOffset = i1 % 128;
                return true;
            }
        } else if (this == obj) {
            i1 += 99;
            tokenOffset = i1 % 128;
            return true;
        }
        if (obj != null && ObjectExpression.class == obj.getClass()) {
            ObjectExpression objectExpression = (ObjectExpression) obj;
            HashMap<String, ContextHolder> hashMap = this.entries;
            HashMap<String, ContextHolder> hashMap2 = objectExpression.entries;
            if (hashMap != null) {
                tokenOffset = (tokenIndex + 57) % 128;
                return hashMap.equals(hashMap2);
            }
            if (hashMap2 == null) {
                return true;
            }
            int i4 = tokenOffset + 77;
            tokenIndex = i4 % 128;
            if (i4 % 2 != 0) {
                throw null;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int offset = tokenOffset;
        int i = offset + 73;
        tokenIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        HashMap<String, ContextHolder> hashMap = this.entries;
        if (hashMap != null) {
            return hashMap.hashCode();
        }
        offset += 91;
        tokenIndex = offset % 128;
        if (offset % 2 != 0) {
            int i1 = 74 / 0;
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int[] encodedStart = {1002491805, -2020150263};
        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        HashMap<String, ContextHolder> hashMap = this.entries;
        Object[] decodedStart = new Object[1];
        // The length argument is 1 when complexToFraction returns 0, so one char of the four-char
        // block is kept.
        decodeLiteral(encodedStart, decodedStart,
                (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1) + 1);
        sb.append(((String) decodedStart[0]).intern());
        Iterator it = hashMap.keySet().iterator();
        // Keeps the separator off the first entry; it becomes false after each entry is written,
        // so every later entry gets one.
        boolean first = true;
        while (it.hasNext()) {
            tokenIndex = (tokenOffset + 115) % 128;
            String str = (String) it.next();
            if (!first) {
                tokenOffset = (tokenIndex + 15) % 128;
                int[] encodedNext = {1708172427, 554429281};
                int alpha = 2 - Color.alpha(0);
                Object[] decodedNext = new Object[1];
                decodeLiteral(encodedNext, decodedNext, alpha);
                sb.append(((String) decodedNext[0]).intern());
                tokenOffset = (tokenIndex + 71) % 128;
            }
            int[] encodedBeforeKey = {-707005161, 1199315880};
            int argb = Color.argb(0, 0, 0, 0) + 1;
            Object[] decodedBeforeKey = new Object[1];
            decodeLiteral(encodedBeforeKey, decodedBeforeKey, argb);
            sb.append(((String) decodedBeforeKey[0]).intern());
            sb.append(str);
            int[] encodedAfterKey = {-786626013, -763640326};
            // Adding 4 to getJumpTapTimeout() >> 16 gives 4 for any timeout below 65536, which
            // keeps all four chars of the block.
            int jumpTapTimeout = (ViewConfiguration.getJumpTapTimeout() >> 16) + 4;
            Object[] decodedAfterKey = new Object[1];
            decodeLiteral(encodedAfterKey, decodedAfterKey, jumpTapTimeout);
            sb.append(((String) decodedAfterKey[0]).intern());
            // A null child prints as null because append goes through String.valueOf.
            sb.append(hashMap.get(str));
            first = false;
        }
        int[] encodedEnd = {847476222, -583922719};
        int size = View.MeasureSpec.getSize(0) + 1;
        Object[] decodedEnd = new Object[1];
        decodeLiteral(encodedEnd, decodedEnd, size);
        return StringCombiner.combine(sb, (String) decodedEnd[0]);
    }

    @Override
    public final AdResult evaluate(RequestContext requestContext, AdQualityCore adQualityCore) {
        JSONObject jSONObject = new JSONObject();
        HashMap<String, ContextHolder> hashMap = this.entries;
        Iterator<String> it = hashMap.keySet().iterator();
        tokenIndex = (tokenOffset + 47) % 128;
        while (it.hasNext()) {
            tokenIndex = (tokenOffset + 55) % 128;
            String next = it.next();
            // The AdResult that resolve returns must be non-null for getValue to run;
            // JSONObject.put throws JSONException for values it rejects, such as non-finite
            // numbers.
            AdResult resolve = hashMap.get(next).resolve(requestContext, adQualityCore);
            try {
                jSONObject.put(next, resolve.getValue());
            } catch (JSONException e) {
                String buildKey = adQualityCore.buildKey();
                StringBuilder sb = new StringBuilder();
                int[] encodedMessage = {1840523048, -423018038, 1341508084, -1995606276, 1128494496, -1100175296,
                        -244250796, -1685138149, -191259878, -210361667, 710512543, -1267918336, -1008178814,
                        -1982193343};
                // This length is 25 whenever getKeyRepeatDelay returns less than 65536; the
                // fourteen ints decode to 28 chars, so the last 3 are dropped.
                int keyRepeatDelay = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 25;
                Object[] decodedMessage = new Object[1];
                decodeLiteral(encodedMessage, decodedMessage, keyRepeatDelay);
                AdLogger.logError(buildKey, sb.append(((String) decodedMessage[0]).intern()).append(toDescription()).toString(), e);
                continue;
            }
            tokenOffset = (tokenIndex + 13) % 128;
        }
        return new AdResult(jSONObject);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Unchecked and erased cast: the throwable leaves unchanged without a throws clause, and
        // the return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
