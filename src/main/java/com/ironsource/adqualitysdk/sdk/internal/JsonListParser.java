/*
 * Converts org.json arrays and objects into Java lists and maps, copies and merges JSON objects,
 * walks nested JSON to shorten long string values, and assembles a four-field stats object. List
 * and map building hand each element or key to a reader callback. Key lookup and string shortening
 * go through dispatch, whose branch is picked from its two integer keys and which recurses with
 * processValue over nested objects and arrays. Key names, log tags and the truncation suffix come
 * from decodeString, which works from the static chars table through methods found by reflection
 * and cached in ReflectionCache.methods. Most methods also rewrite the shared static counters
 * modulo 128, so the class carries mutable global state across calls.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.bytedance.sdk.openadsdk.core.nativeexpress.a_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonListParser {

    /**
     * Character table that decodeString maps character by character and then slices; initChars
     * replaces it, and it must be set before any decodeString call.
     */
    public static char[] chars;
    /**
     * Shared counters that most methods rewrite as (other counter + constant) % 128, which keeps
     * them in 0..127.
     */
    public static int flowCounter = 1;
    /**
     * Counters touched only by decodeString, kept in 0..127 the same way.
     */
    public static int decodeCounter;
    public static int decodeOffset = 1;
    public static int flowOffset;

    public JsonListParser() {
    }

    static {
        // Runs first so the chars table exists before any static method can decode text.
        initChars();
        int step = flowCounter + 83;
        flowOffset = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Delegates to toListWithReader with an Object2Reader. A null array therefore gives null,
     * order is kept, and any element the reader returns as null is dropped. The element type T is
     * not checked at runtime.
     */
    public static <T> List<T> toList(JSONArray arr) {
        List list = toListWithReader(arr, new Object2Reader());
        int step = flowOffset + 81;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return list;
    }

    /**
     * A null array returns null before any conversion; the String element type of the result is
     * not checked here because toList is generic.
     */
    public static List<String> toStringList(JSONArray arr) {
        int step = flowCounter + 89;
        int next = step % 128;
        flowOffset = next;
        if (step % 2 != 0) {
            int trap = 52 / 0;
        }
        if (arr == null) {
            next += 121;
            flowCounter = next % 128;
            if (next % 2 == 0) {
                int trap = 0 / 0;
            }
            return null;
        }
        List<String> list = toList(arr);
        int parity = flowOffset + 117;
        flowCounter = parity % 128;
        if (parity % 2 == 0) {
            throw null;
        }
        return list;
    }

    /**
     * Builds a HashMap with one entry per key, reading each value through the reader. Key order is
     * not kept, and a null reader result is stored as a null value rather than skipped. A null
     * object yields null, not an empty map, so callers must test for it.
     */
    public static <T> Map<String, T> toMap(JSONObject jsonObject, KeyedValueReader<T> reader) {
        int step = (flowOffset + 33) % 128;
        flowCounter = step;
        if (jsonObject != null) {
            Map<String, T> map = new HashMap<>();
            Iterator<String> keys = jsonObject.keys();
            flowOffset = (flowCounter + 65) % 128;
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, reader.get(jsonObject, key));
            }
            return map;
        }
        step += 17;
        flowOffset = step % 128;
        return null;
    }

    /**
     * Same contract as toMap with an ObjectReader: a null object gives null, and the String value
     * type is not verified at runtime.
     */
    public static Map<String, String> toStringMap(JSONObject jsonObject) {
        Map map = toMap(jsonObject, new ObjectReader());
        int step = flowCounter + 27;
        flowOffset = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return map;
    }

    /**
     * Returns a detached copy built by copyAndStrip without removing INTERNAL_KEY; a null or
     * unparsable source gives an empty object, not null.
     */
    public static JSONObject copy(JSONObject jsonObject) {
        flowCounter = (flowOffset + 89) % 128;
        JSONObject result = copyAndStrip(jsonObject, false);
        int step = flowOffset + 63;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            int trap = 21 / 0;
        }
        return result;
    }

    /**
     * Overwrites target with every top-level entry of source and keeps EventKeys.INTERNAL_KEY,
     * unlike mergeInto with removeObsolete set.
     */
    public static void merge(JSONObject target, JSONObject source) {
        flowCounter = (flowOffset + 75) % 128;
        mergeInto(target, source, false);
        flowOffset = (flowCounter + 117) % 128;
    }

    /**
     * Shallow merge: each source key replaces the same key in target, and nested objects or arrays
     * are put by reference, so later edits through either object show in both. Nothing happens
     * when either argument is null.
     */
    public static void mergeInto(JSONObject target, JSONObject source, boolean removeObsolete) {
        int counter = flowCounter;
        flowOffset = (counter + 61) % 128;
        if (target != null && source != null) {
            counter += 125;
            flowOffset = counter % 128;
            if (counter % 2 != 0) {
                source.keys();
                throw null;
            }
            for (Iterator<String> keys = source.keys(); keys.hasNext(); ) {
                String name = keys.next();
                try {
                    // A put that throws JSONException skips only that key; the loop carries on
                    // with the remaining keys.
                    target.put(name, source.opt(name));
                } catch (JSONException ignored) {
                }
            }
            // Removal happens after copying, so INTERNAL_KEY is gone from target even when source
            // supplied it.
            if (removeObsolete) {
                target.remove(EventKeys.INTERNAL_KEY);
            }
        }
    }

    /**
     * The two keys sum to 2, so dispatch takes its lookup branch. It returns the string list
     * stored under key, or filter itself when the key is absent or not an array. The time value
     * fills the fourth argument, which that branch does not read.
     */
    public static List<String> findList(JSONObject obj, String key, List<String> filter) {
        return (List) dispatch(new Object[]{obj, key, filter}, 468831337, -468831335, (int) System.currentTimeMillis());
    }

    /**
     * Runs one of three operations chosen by sid + cKey. A value of 1 shortens strings across an
     * object's keys, and 2 reads a string list. Any other value re-enters branch 1 for a nested
     * object with no filter.
     */
    public static Object dispatch(Object[] args, int sid, int cKey, int s) {
        // the operation is chosen by a value computed from the two key arguments
        int notSid = ~sid;
        int notKey = ~cKey;
        int keyOrNotSid = cKey | notSid;
        // The expression reduces to sid + cKey in wrapping int arithmetic. The first term is (sid
        // ^ cKey) * 752, and the remaining terms cancel every part that depends on s, leaving (sid
        // ^ cKey) + 2 * (sid & cKey). For example, findList passes 468831337 and -468831335, which
        // gives 2.
        int selector = (~(sid | notKey) | ~keyOrNotSid) * 752
                + (~(s | keyOrNotSid) * -1504 + ((~(notSid | notKey) | ~(notSid | s)) * 1504 + (cKey * -751 + sid * -751)));
        List list = null;
        if (selector != 1) {
            if (selector != 2) {
                // Reached from processValue with keys that sum to 0. It reruns branch 1 on the
                // nested object with keys summing to 1 and a null filter, so nested keys are never
                // filtered, and it returns null.
                JSONObject objB = (JSONObject) args[0];
                int maxLength = ((Number) args[1]).intValue();
                flowOffset = (flowCounter + 63) % 128;
                dispatch(new Object[]{objB, Integer.valueOf(maxLength), null}, -1229448631, 1229448632, maxLength);
                flowOffset = (flowCounter + 7) % 128;
            } else {
                // args[2] is the starting result, so a missing key hands back the caller's list
                // unchanged.
                JSONObject obj = (JSONObject) args[0];
                String key = (String) args[1];
                list = (List) args[2];
                flowOffset = (flowCounter + 1) % 128;
                // optJSONArray gives null both for an absent key and for a value that is not an
                // array.
                JSONArray arr = obj.optJSONArray(key);
                if (arr == null) {
                    int step = flowCounter + 101;
                    flowOffset = step % 128;
                    if (step % 2 != 0) {
                        int trap = 43 / 0;
                    }
                } else {
                    list = toStringList(arr);
                }
            }
        } else {
            // Branch 1 edits objA in place and returns null. Its arguments are the object, the
            // length limit and an optional list of keys to leave alone.
            JSONObject objA = (JSONObject) args[0];
            int maxLength = ((Number) args[1]).intValue();
            List<String> filter = (List<String>) args[2];
            int step = flowCounter + 73;
            flowOffset = step % 128;
            JSONArray names = objA.names();
            if (step % 2 != 0) {
                int trap = 59 / 0;
            }
            // An object with no keys has no names array and returns at once.
            if (names == null) {
                return list;
            }
            flowOffset = (flowCounter + 85) % 128;
            try {
                for (int idx = 0; idx < names.length(); idx++) {
                    String key = names.optString(idx);
                    // A null filter means every key is processed.
                    if (filter == null || !filter.contains(key)) {
                        // processValue gives null for nested objects and arrays, which it edits in
                        // place, and for numbers, booleans and null values. Only string results
                        // are written back.
                        String newString = processValue(maxLength, objA.opt(key));
                        if (newString != null) {
                            int parity = flowOffset + 119;
                            flowCounter = parity % 128;
                            if (parity % 2 == 0) {
                                boolean isEmpty = newString.equals("");
                                int trap = 36 / 0;
                                if (isEmpty) {
                                    newString = null;
                                }
                            } else if (newString.equals("")) {
                                newString = null;
                            }
                            objA.put(key, newString);
                        }
                        flowOffset = (flowCounter + 25) % 128;
                    }
                }
                return list;
            } catch (JSONException e) {
                // A JSONException stops the loop and is logged with a decoded tag and message.
                // Keys handled before it keep their changes, and null is returned.
                Object[] tagHolder = new Object[1];
                decodeString(true, new int[]{}, null, tagHolder);
                String tag = ((String) tagHolder[0]).intern();
                Object[] messageHolder = new Object[1];
                decodeString(false, new int[]{}, "", messageHolder);
                Logger.logErrorDefault(tag, ((String) messageHolder[0]).intern(), e);
            }
        }
        return list;
    }

    /**
     * Packs the two priority values and two reference times under decoded key names. When
     * earliestRefTime is -1 or lower, all four fields are set to -1 instead. For example,
     * earliestRefTime 0 keeps the real values, while -1 stores -1 in all four even if
     * latestRefTime is valid.
     */
    public static JSONObject buildStatsObject(int highestPriority, int priorityRange, long earliestRefTime, long latestRefTime) {
        JSONObject message = new JSONObject();
        JSONException error;
        if (earliestRefTime > -1L) {
            flowCounter = (flowOffset + 45) % 128;
            try {
                Object[] holder = new Object[1];
                decodeString(false, new int[]{}, "", holder);
                message.put(((String) holder[0]).intern(), highestPriority);
                Object[] holder1 = new Object[1];
                decodeString(false, new int[]{}, "", holder1);
                message.put(((String) holder1[0]).intern(), priorityRange);
                Object[] holder2 = new Object[1];
                decodeString(true, new int[]{}, "", holder2);
                message.put(((String) holder2[0]).intern(), earliestRefTime);
                Object[] holder3 = new Object[1];
                decodeString(false, new int[]{}, "", holder3);
                message.put(((String) holder3[0]).intern(), latestRefTime);
                flowOffset = (flowCounter + 83) % 128;
                return message;
            } catch (JSONException e) {
                error = e;
            }
        } else {
            try {
                Object[] holder = new Object[1];
                decodeString(false, new int[]{}, "", holder);
                message.put(((String) holder[0]).intern(), -1);
                Object[] holder1 = new Object[1];
                decodeString(false, new int[]{}, "", holder1);
                message.put(((String) holder1[0]).intern(), -1);
                Object[] holder2 = new Object[1];
                decodeString(true, new int[]{}, "", holder2);
                message.put(((String) holder2[0]).intern(), -1);
                Object[] holder3 = new Object[1];
                decodeString(false, new int[]{}, "", holder3);
                message.put(((String) holder3[0]).intern(), -1);
                return message;
            } catch (JSONException e) {
                error = e;
            }
        }
        // Reached only after a put failed; the error is logged and the object is returned with
        // whatever fields were set before the failure.
        Object[] tagHolder = new Object[1];
        decodeString(true, new int[]{}, null, tagHolder);
        String tag = ((String) tagHolder[0]).intern();
        Object[] messageHolder = new Object[1];
        decodeString(false, new int[]{}, "", messageHolder);
        Logger.logErrorDefault(tag, ((String) messageHolder[0]).intern(), error);
        return message;
    }

    /**
     * Replaces the shared table, so calling it again resets the table decodeString reads.
     */
    public static void initChars() {
        chars = new char[]{};
    }

    /**
     * Builds a string from a slice of the chars table and stores it in holder[0]; meta[0] to
     * meta[3] give the start, length, shift and rotation. The table is first mapped through one
     * reflected method. Each character of the slice then goes through one of two reflected
     * two-argument methods, followed by an optional left rotation, reversal and subtraction.
     */
    public static void decodeString(boolean reverse, int[] meta, String raw, Object[] holder) {
        try {
            decodeOffset = (decodeCounter + 101) % 128;
            // Bytes of raw act as a per-position switch: a byte equal to 1 picks one transform and
            // any other value picks the other. When raw is null, the per-character step is
            // skipped.
            byte[] input = raw != null ? raw.getBytes("") : null;

            DecodingState state = new DecodingState();
            int startPos = meta[0];
            int workSize = meta[1];
            int diff = meta[2];
            int cycles = meta[3];
            char[] charset = JsonListParser.chars;
            // Each table character is passed through the reflected method, so the slice below is
            // cut from the mapped table, not the stored one.
            if (charset != null) {
                int step = decodeOffset + 117;
                decodeCounter = step % 128;
                int limit = charset.length;
                char[] unpacked = new char[limit];
                for (int pos = 0; pos < limit; pos++) {
                    char value;
                    try {
                        Object[] callArgs = {(int) charset[pos]};
                        Map cache = ReflectionCache.methods;
                        Object method = cache.get(-234119572);
                        // Found methods are cached in ReflectionCache.methods under a fixed
                        // integer key, so the reflective lookup runs only while the cache lacks
                        // that key.
                        if (method == null) {
                            char classKey = (char) (TextUtils.indexOf("", "", 0) + 24707);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ReflectionCache.loadClass(classKey,
                                    Long.compare(packedPosition, 0L) + 1,
                                    40 - (ViewConfiguration.getScrollBarSize() >> 8))).getMethod("", int.class);
                            cache.put(-234119572, method);
                        }
                        value = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable failure) {
                        // Reflection wraps exceptions thrown by the target method. The cause is
                        // rethrown so callers see the original exception, and other failures pass
                        // through as they are.
                        Throwable unwrap = failure.getCause();
                        if (unwrap != null) {
                            throw unwrap;
                        }
                        throw failure;
                    }
                    unpacked[pos] = value;
                }
                charset = unpacked;
            }
            // The copy throws if startPos + workSize runs past the table; the outer catch passes
            // that on.
            char[] segment = new char[workSize];
            System.arraycopy(charset, startPos, segment, 0, workSize);
            if (input != null) {
                int step = decodeOffset + 121;
                decodeCounter = step % 128;
                char[] result = new char[workSize];
                state.index = 0;
                char prevChar = '\0';
                while (state.index < workSize) {
                    int pos = state.index;
                    char first = segment[pos];
                    char value;
                    if (input[pos] == 1) {
                        try {
                            Object[] callArgs = {(int) first, (int) prevChar};
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(-518211080);
                            if (method == null) {
                                char classKey = (char) (24707 - Color.red(0));
                                int classOffset = ViewConfiguration.getScrollDefaultDelay() >> 16;
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class target = (Class) ReflectionCache.loadClass(classKey, classOffset,
                                        Long.compare(packedPosition, 0L) + 41);
                                method = target.getMethod("", int.class, int.class);
                                cache.put(-518211080, method);
                            }
                            value = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable failure) {
                            Throwable unwrap = failure.getCause();
                            if (unwrap != null) {
                                throw unwrap;
                            }
                            throw failure;
                        }
                    } else {
                        try {
                            Object[] callArgs = {(int) first, (int) prevChar};
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(1256796282);
                            if (method == null) {
                                Class target = (Class) ReflectionCache.loadClass((char) (24707 - Color.alpha(0)),
                                        TextUtils.getCapsMode("", 0, 0),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 40);
                                method = target.getMethod("", int.class, int.class);
                                cache.put(1256796282, method);
                            }
                            value = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable failure) {
                            Throwable unwrap = failure.getCause();
                            if (unwrap != null) {
                                throw unwrap;
                            }
                            throw failure;
                        }
                    }
                    result[pos] = value;
                    // prevChar is read before the state advances, so each position's transform
                    // receives the previous output character, and the first position receives
                    // '\0'. Reordering these steps would break that chaining.
                    prevChar = result[state.index];
                    // advances the state to the next position
                    try {
                        Object[] callArgs = {state, state};
                        Map cache = ReflectionCache.methods;
                        Object method = cache.get(698127355);
                        if (method == null) {
                            char classKey = (char) (24707 - Color.green(0));
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ReflectionCache.loadClass(classKey,
                                    -1 - Long.compare(packedPosition, 0L),
                                    40 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(698127355, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable failure) {
                        Throwable unwrap = failure.getCause();
                        if (unwrap != null) {
                            throw unwrap;
                        }
                        throw failure;
                    }
                }
                segment = result;
            }
            // Rotates left by cycles: with workSize 5 and cycles 2, "abcde" becomes "cdeab". The
            // chArr copy is needed because source and target overlap. A cycles value larger than
            // workSize makes a copy length negative and throws.
            if (cycles > 0) {
                char[] chArr = new char[workSize];
                System.arraycopy(segment, 0, chArr, 0, workSize);
                System.arraycopy(chArr, 0, segment, workSize - cycles, cycles);
                System.arraycopy(chArr, cycles, segment, 0, workSize - cycles);
            }
            // Reverses into a new array, so "abc" becomes "cba". Because reversal follows
            // rotation, swapping the two steps would change the output.
            if (reverse) {
                char[] chArr = new char[workSize];
                state.index = 0;
                while (state.index < workSize) {
                    chArr[state.index] = segment[workSize - state.index - 1];
                    state.index++;
                }
                segment = chArr;
            }
            // Subtracts meta[2], the same value tested as diff, from every character; char
            // arithmetic wraps, so 'a' minus 2 gives '_'.
            if (diff > 0) {
                state.index = 0;
                while (state.index < workSize) {
                    segment[state.index] -= meta[2];
                    state.index++;
                }
            }
            holder[0] = new String(segment);
        } catch (Throwable thrown) {
            // Checked exceptions from reflection leave through rethrow without being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns a replacement only for String input. Objects and arrays are edited in place and give
     * null, and any other value gives null, meaning the caller should leave it as it is.
     */
    public static String processValue(int maxLength, Object obj) {
        try {
            // Keys -300041937 and 300041937 sum to 0, which selects dispatch's fallback branch and
            // processes every key of the nested object.
            if (obj instanceof JSONObject) {
                flowCounter = (flowOffset + 89) % 128;
                dispatch(new Object[]{(JSONObject) obj, Integer.valueOf(maxLength)}, -300041937, 300041937, maxLength);
                flowCounter = (flowOffset + 113) % 128;
            } else if (obj instanceof JSONArray) {
                JSONArray arr = (JSONArray) obj;
                flowCounter = (flowOffset + 61) % 128;
                // Each element is processed recursively, and only string results are written back
                // at the same index. Nested containers are therefore changed in place, and the
                // array length stays the same.
                for (int i = 0; i < arr.length(); i++) {
                    flowOffset = (flowCounter + 11) % 128;
                    String value = processValue(maxLength, arr.opt(i));
                    if (value != null) {
                        arr.put(i, value);
                    }
                    int step = flowCounter + 117;
                    flowOffset = step % 128;
                    if (step % 2 != 0) {
                        throw null;
                    }
                }
                flowOffset = (flowCounter + 115) % 128;
            } else if (obj instanceof String) {
                String str = (String) obj;
                // A string longer than maxLength keeps its first maxLength characters in a
                // builder, which is passed with a decoded suffix to build the result; for
                // maxLength 5, "abcdefgh" keeps "abcde". A negative maxLength makes substring
                // throw. Strings at or under the limit come back unchanged.
                if (str.length() > maxLength) {
                    StringBuilder builder = new StringBuilder().append(str.substring(0, maxLength));
                    Object[] suffixHolder = new Object[1];
                    decodeString(false, new int[]{}, "", suffixHolder);
                    return a_2.i(builder, (String) suffixHolder[0]);
                }
                return str;
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Keys sum to 1, which selects dispatch's truncation branch. Every string in obj not named in
     * filter is shortened to s characters and empty strings are removed. Nested objects and arrays
     * are handled with no filter.
     */
    public static void processEntries(JSONObject obj, int s, List<String> filter) {
        dispatch(new Object[]{obj, Integer.valueOf(s), filter}, -1229448631, 1229448632, s);
    }

    /**
     * Builds an ArrayList in array order by asking the reader for each index. Null results are
     * left out, so the list may be shorter than the array. A null array gives null rather than an
     * empty list.
     */
    public static <T> List<T> toListWithReader(JSONArray arr, Object1Reader<T> reader) {
        int step = flowCounter + 75;
        flowOffset = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        if (arr != null) {
            List<T> list = new ArrayList<>();
            for (int idx = 0; idx < arr.length(); idx++) {
                int parity = flowOffset + 49;
                flowCounter = parity % 128;
                if (parity % 2 == 0) {
                    reader.readElement(arr, idx);
                    throw null;
                }
                T item = reader.readElement(arr, idx);
                if (item != null) {
                    list.add(item);
                }
            }
            int parity = flowOffset + 33;
            flowCounter = parity % 128;
            if (parity % 2 == 0) {
                throw null;
            }
            return list;
        }
        return null;
    }

    /**
     * Supplies the list element for one array index; returning null drops that index from the list
     * built by toListWithReader.
     */
    public interface Object1Reader<T> {
        T readElement(JSONArray jsonArray, int index);
    }

    /**
     * Supplies the map value for one key; toMap stores whatever it returns, null included.
     */
    public interface KeyedValueReader<T> {
        T get(JSONObject jsonObject, String key);
    }

    /**
     * Makes a deep copy by printing the source and parsing the text back, so nested objects and
     * arrays are new instances. A null source or a parse failure gives an empty object, not null.
     */
    public static JSONObject copyAndStrip(JSONObject source, boolean stripInternalKeys) {
        if (source == null) {
            return new JSONObject();
        }
        try {
            JSONObject copy = new JSONObject(source.toString());
            // Only the top-level INTERNAL_KEY is removed; the same key inside nested objects
            // stays.
            if (stripInternalKeys) {
                int step = flowCounter + 31;
                flowOffset = step % 128;
                copy.remove(EventKeys.INTERNAL_KEY);
                if (step % 2 != 0) {
                    int trap = 69 / 0;
                }
            }
            flowCounter = (flowOffset + 5) % 128;
            return copy;
        } catch (JSONException ex) {
            return new JSONObject();
        }
    }

    /**
     * Throws any Throwable without a throws clause, because the cast to the type variable is
     * unchecked. The RuntimeException return type lets callers write throw rethrow(t), so the
     * compiler treats that statement as terminating; the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
