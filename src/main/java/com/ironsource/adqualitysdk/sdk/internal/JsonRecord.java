/*
 * Wraps an EventItem and exposes its JSON payload as typed fields whose keys are produced at run
 * time by decodeString. Records sort by a long field and then an int field, but equals and
 * hashCode use only the source id, so compareTo returning 0 does not imply equals. Most methods
 * advance the shared static counters sIndex and sSeed and branch on their parity, so calls on any
 * instance influence the paths later calls take. Field reads go through the synchronized getJson,
 * and decodeString resolves its helper methods by reflection once, caching them in
 * ClassResolver.methodCache.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonRecord implements Comparable {
    /**
     * Each accessor sets one counter from the other as (other + constant) % 128 and tests the
     * parity of the sum to choose its branch; for example, from sIndex 1, getKeyList first sets
     * sSeed to (1 + 57) % 128 = 58.
     */
    public static int sIndex = 1;
    public static int sSeed;
    /**
     * Read at positions 0 to 15 by decodeString, each char mapped through a reflected call to fill
     * its 16-entry lookup table.
     */
    public static final char[] keyChars = {};
    /**
     * Supplies the payload behind getJson and reportStatus and the id behind equals and hashCode.
     */
    public final EventItem source;

    public JsonRecord(EventItem source) {
        this.source = source;
    }

    /**
     * Throws any Throwable without declaring it: the cast to T is erased at run time, so checked
     * exceptions need no throws clause, and the RuntimeException return type lets callers write
     * throw rethrow(e) to end the path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Decodes an obfuscated string and stores the result in out[0].
    public static void decodeString(byte shift, String encoded, int length, Object[] out) {
        // Works in four stages: build a 16-char table and a width through reflected calls,
        // transform the input two chars at a time using row and column positions in that table,
        // XOR every char with 0x359a, and store the string in out[0]. Any reflective failure
        // leaves the labeled loop with the exception held in failure and is rethrown below.
        try {
            char[] input = encoded.toCharArray();
            CipherState state = new CipherState();
            char[] alphabet = JsonRecord.keyChars;
            char[] table = new char[16];
            int position = 0;
            Throwable failure;
            decoding: while (true) {
                // First pass: position runs from 0 to 15, filling one table entry per iteration
                // before the width lookup runs.
                if (position < 16) {
                    char keyChar = alphabet[position];
                    char mapped;
                    try {
                        Object[] args = {(int) keyChar};
                        Map cache = ClassResolver.methodCache;
                        // The Method is resolved by reflection only on a cache miss and stored
                        // under the same int key, so later calls skip class and method resolution.
                        Object method = cache.get(-233523752);
                        if (method == null) {
                            method = ((Class) ClassResolver.loadClass((char) (TextUtils.indexOf("", "", 0, 0) + 24707), Color.green(0),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 40))
                                    .getMethod("", int.class);
                            cache.put(-233523752, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    table[position] = mapped;
                    position++;
                    continue;
                }
                char width;
                try {
                    // Width comes from the same cached method with a fixed argument and acts as
                    // the row length, so a cell at row r and column c sits at table[r * width +
                    // c].
                    Object[] args = {55343};
                    Map cache = ClassResolver.methodCache;
                    Object method = cache.get(-233523752);
                    if (method == null) {
                        char classKey = (char) (24707 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        int offsetBefore = TextUtils.getOffsetBefore("", 0);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ClassResolver.loadClass(classKey, offsetBefore,
                                41 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)))
                                .getMethod("", int.class);
                        cache.put(-233523752, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                char[] output = new char[length];
                int pairedLength;
                // An odd length leaves one char without a partner; it is only shifted down by
                // shift, and the pair loop stops before it. For length 5, pairs cover 0-1 and 2-3
                // and index 4 is handled alone.
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    output[pairedLength] = (char) (input[pairedLength] - shift);
                } else {
                    pairedLength = length;
                }
                if (pairedLength > 1) {
                    state.index = 0;
                    while (true) {
                        int index = state.index;
                        if (index >= pairedLength) {
                            break;
                        }
                        char first = input[index];
                        state.firstChar = first;
                        int nextIndex = index + 1;
                        char second = input[nextIndex];
                        state.secondChar = second;
                        // Identical chars in a pair skip the table entirely; each is just reduced
                        // by shift.
                        if (first == second) {
                            output[index] = (char) (first - shift);
                            output[nextIndex] = (char) (second - shift);
                        } else {
                            Map cache;
                            int column;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                cache = ClassResolver.methodCache;
                                // This call receives state several times and returns a column; the
                                // row and column fields read afterwards come from state, which
                                // every reflected call here is given.
                                Object method = cache.get(551136299);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class resolvedClass = (Class) ClassResolver.loadClass((char) (24708
                                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                            -1 - (byte) KeyEvent.getModifierMetaStateMask(),
                                            TextUtils.indexOf("", "", 0) + 40);
                                    Class[] types = new Class[13];
                                    types[0] = Object.class;
                                    types[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    types[2] = intType;
                                    types[3] = Object.class;
                                    types[4] = Object.class;
                                    types[5] = intType;
                                    types[6] = Object.class;
                                    types[7] = Object.class;
                                    types[8] = intType;
                                    types[9] = Object.class;
                                    types[10] = Object.class;
                                    types[11] = intType;
                                    types[12] = Object.class;
                                    method = resolvedClass.getMethod("", types);
                                    cache.put(551136299, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            int secondColumn = state.secondColumn;
                            // Three placements follow: a column match takes the first char's index
                            // from a reflected call, a shared row replaces both columns with
                            // results of a_2.d, and otherwise each char takes the other's column.
                            if (column == secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = cache.get(1316879339);
                                    if (method == null) {
                                        char classKey = (char) (TextUtils.indexOf("", '0') + 24708);
                                        int indexOf = TextUtils.indexOf("", "", 0, 0);
                                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                        Class resolvedClass = (Class) ClassResolver.loadClass(classKey, indexOf,
                                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                                + 40);
                                        Class[] types = new Class[11];
                                        types[0] = Object.class;
                                        types[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        types[2] = intType;
                                        types[3] = intType;
                                        types[4] = Object.class;
                                        types[5] = Object.class;
                                        types[6] = intType;
                                        types[7] = intType;
                                        types[8] = Object.class;
                                        types[9] = intType;
                                        types[10] = Object.class;
                                        method = resolvedClass.getMethod("", types);
                                        cache.put(1316879339, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                                // Example: with width 4, secondRow 2 and secondColumn 1, the
                                // second output char comes from table[9].
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                int outputIndex = state.index;
                                output[outputIndex] = table[firstIndex];
                                output[outputIndex + 1] = table[secondIndex];
                            } else {
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                if (firstRow == secondRow) {
                                    int firstColumn = state.firstColumn = com.bytedance.sdk.openadsdk.core.nativeexpress.a_2.d(state.firstColumn,
                                            width, 1, width);
                                    int shiftedSecondColumn = state.secondColumn = com.bytedance.sdk.openadsdk.core.nativeexpress.a_2.d(secondColumn,
                                            width, 1, width);
                                    int outputIndex = state.index;
                                    output[outputIndex] = table[firstRow * width + firstColumn];
                                    output[outputIndex + 1] = table[secondRow * width + shiftedSecondColumn];
                                } else {
                                    // Rectangle case: the first output uses firstRow with
                                    // secondColumn, the second uses secondRow with firstColumn;
                                    // with width 4, rows 0 and 3 and columns 1 and 2, the outputs
                                    // are table[2] and table[13].
                                    int secondIndex = secondRow * width + state.firstColumn;
                                    int outputIndex = state.index;
                                    output[outputIndex] = table[firstRow * width + secondColumn];
                                    output[outputIndex + 1] = table[secondIndex];
                                }
                            }
                        }
                        // Advancing by 2 keeps each pair aligned; the loop ends once index reaches
                        // pairedLength.
                        state.index += 2;
                    }
                }
                // Applied to every char, including an unpaired last one, after the pair transform.
                for (int k = 0; k < length; k++) {
                    output[k] ^= 0x359a;
                }
                out[0] = new String(output);
                return;
            }
            // Failures from Method.invoke arrive wrapped, so the underlying cause is rethrown when
            // present, otherwise the caught exception itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Reads an int under a decoded key; the parity of sSeed + 27 only changes how the shift and
     * length passed to decodeString are computed. compareWith uses it as the tie-breaker.
     */
    public final long getIntField() {
        int i = sSeed + 27;
        sIndex = i % 128;
        JSONObject json;
        Object key;
        if (i % 2 == 0) {
            json = getJson();
            byte width = (byte) (88 / (ViewConfiguration.getScrollBarFadeDuration() << 68));
            int keyRepeatTimeout = 2 >>> (ViewConfiguration.getKeyRepeatTimeout() << 2);
            Object[] objArr = new Object[1];
            decodeString(width, "", keyRepeatTimeout, objArr);
            key = objArr[0];
        } else {
            json = getJson();
            byte width = (byte) (20 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
            int keyRepeatTimeout = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2;
            Object[] objArr = new Object[1];
            decodeString(width, "", keyRepeatTimeout, objArr);
            key = objArr[0];
        }
        // optInt yields 0 when the key is absent or not numeric, and the value widens to long.
        return json.optInt(((String) key).intern());
    }

    /**
     * Returns a fixed-size single-element list holding EventKeys.AD_FULL_NAME, which reportStatus
     * passes along with the payload.
     */
    public static List getKeyList() {
        sSeed = (sIndex + 57) % 128;
        List asList = Arrays.asList(new String[]{EventKeys.AD_FULL_NAME});
        int i = sIndex + 115;
        sSeed = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return asList;
    }

    /**
     * Reads the primary sort value; optLong returns 0 for a missing or non-numeric key, so such
     * records compare as if the value were 0.
     */
    public final long getLongField() {
        int i = sIndex + 19;
        sSeed = i % 128;
        JSONObject json;
        Object key;
        if (i % 2 != 0) {
            json = getJson();
            byte width = (byte) (95 / TextUtils.getOffsetBefore("", 1));
            int keyLength = 3 << ViewConfiguration.getKeyRepeatTimeout() * 123;
            Object[] objArr = new Object[1];
            decodeString(width, "", keyLength, objArr);
            key = objArr[0];
        } else {
            json = getJson();
            byte offsetBefore = (byte) (TextUtils.getOffsetBefore("", 0) + 95);
            int keyLength = 2 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] objArr = new Object[1];
            decodeString(offsetBefore, "", keyLength, objArr);
            key = objArr[0];
        }
        return json.optLong(((String) key).intern());
    }

    /**
     * Reads a string field under a decoded key; optString gives an empty string, not null, when
     * the key is missing.
     */
    public final String getStringField() {
        sSeed = (sIndex + 81) % 128;
        JSONObject json = getJson();
        byte pressedStateDuration = (byte) (98 - (ViewConfiguration.getPressedStateDuration() >> 16));
        int indexOf = 3 - TextUtils.indexOf("", '0', 0);
        Object[] objArr = new Object[1];
        decodeString(pressedStateDuration, "", indexOf, objArr);
        String optString = json.optString(((String) objArr[0]).intern());
        int i = sSeed + 115;
        sIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return optString;
    }

    // The arithmetic on the selector arguments picks between a single field and the whole JSON text.
    public static Object readField(Object[] objArr, int selector, int mask, int hash) {
        // objArr[0] must hold the JsonRecord to read; the three ints serve only the branch test.
        int notHash = ~hash;
        int hashAndNotSelector = ~(notHash | selector);
        int selectorAndNotMask = ~(~selector | mask);
        String str;
        // Checked bit by bit, this test reduces to selector + mask != 1, and hash has no effect:
        // toString passes -2005417335 and 2005417336, sum 1, so it gets the whole payload text;
        // computeIdentity passes 853942975 and -853942975, sum 0, so it gets one decoded field.
        if ((~(selector | ~mask) | selectorAndNotMask | hashAndNotSelector) * 764 + ((~(notHash | mask) | selectorAndNotMask) * -1528 + ((mask | hashAndNotSelector) * 764 + (mask * -1527 + selector * 765))) != 1) {
            JsonRecord jsonRecord = (JsonRecord) objArr[0];
            int i = sSeed + 11;
            sIndex = i % 128;
            int parity = i % 2;
            JSONObject json = jsonRecord.getJson();
            Object key;
            if (parity == 0) {
                byte resolveOpacity = (byte) (Drawable.resolveOpacity(0, 1) * 122);
                int axisFromString = 2 >> MotionEvent.axisFromString("");
                Object[] objArr2 = new Object[1];
                decodeString(resolveOpacity, "", axisFromString, objArr2);
                key = objArr2[0];
            } else {
                byte resolveOpacity = (byte) (Drawable.resolveOpacity(0, 0) + 14);
                int axisFromString = MotionEvent.axisFromString("") + 4;
                Object[] objArr2 = new Object[1];
                decodeString(resolveOpacity, "", axisFromString, objArr2);
                key = objArr2[0];
            }
            // The null default makes this branch return null, not an empty string, when the
            // payload lacks the key.
            str = json.optString(((String) key).intern(), null);
            int next = sIndex + 27;
            sSeed = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
        } else {
            JsonRecord jsonRecord = (JsonRecord) objArr[0];
            int i = sSeed + 37;
            sIndex = i % 128;
            int parity = i % 2;
            JSONObject json = jsonRecord.getJson();
            if (parity == 0) {
                json.toString();
                throw null;
            }
            // Serializes the whole payload; this is what toString returns.
            str = json.toString();
            sSeed = (sIndex + 123) % 128;
        }
        return str;
    }

    /**
     * Orders by getLongField first and breaks ties with getIntField, returning only -1, 0 or 1.
     * Example: long values 7 and 7 with int values 2 and 5 give -1; long values 9 and 4 give 1
     * without reading the ints.
     */
    public final int compareWith(JsonRecord jsonRecord) {
        int i = sSeed + 43;
        sIndex = i % 128;
        if (i % 2 == 0) {
            getLongField();
            jsonRecord.getLongField();
            throw null;
        }
        long longField = getLongField();
        long longField2 = jsonRecord.getLongField();
        int result = -1;
        if (longField < longField2) {
            return -1;
        }
        if (longField == longField2) {
            sSeed = (sIndex + 1) % 128;
            // The int fields are read only when the long fields tie.
            long intField = getIntField();
            long intField2 = jsonRecord.getIntField();
            if (intField < intField2) {
                sIndex = (sSeed + 59) % 128;
            } else {
                result = 0;
                if (intField != intField2) {
                    int next = sIndex + 17;
                    sSeed = next % 128;
                    if (next % 2 != 0) {
                        int trap = 75 / 0;
                    }
                    result = 1;
                }
            }
            return result;
        }
        return 1;
    }

    /**
     * Delegates to compareWith; obj must be a JsonRecord, or the cast throws ClassCastException.
     */
    @Override
    public final int compareTo(Object obj) {
        int i = sSeed + 123;
        sIndex = i % 128;
        int parity = i % 2;
        JsonRecord other = (JsonRecord) obj;
        if (parity == 0) {
            compareWith(other);
            throw null;
        }
        return compareWith(other);
    }

    /**
     * Two records are equal only when both are exactly JsonRecord and their source ids are equal;
     * payload contents are not compared.
     */
    @Override
    public final boolean equals(Object obj) {
        int index = sIndex;
        sSeed = (index + 57) % 128;
        if (this == obj) {
            index += 107;
            sSeed = index % 128;
            return true;
        }
        if (obj != null) {
            Class type = obj.getClass();
            if (JsonRecord.class == type) {
                JsonRecord other = (JsonRecord) obj;
                return getSourceName().equals(other.getSourceName());
            }
        }
        return false;
    }

    /**
     * Hashes the source id, or returns 0 when it is null, matching equals, which also looks only
     * at the id.
     */
    @Override
    public final int hashCode() {
        sIndex = (sSeed + 73) % 128;
        if (getSourceName() != null) {
            sIndex = (sSeed + 81) % 128;
            return getSourceName().hashCode();
        }
        return 0;
    }

    /**
     * Returns the full payload text: the selector and mask passed to readField sum to 1, which
     * picks its whole-JSON branch, and the identity hash only fills the last argument.
     */
    @Override
    public final String toString() {
        try {
            return (String) readField(new Object[]{this}, -2005417335, 2005417336,
                    ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns the wrapped item reference itself; the counter updates around it follow the same
     * scheme as the other accessors.
     */
    public final EventItem getSource() {
        int index = sIndex;
        int i = index + 23;
        sSeed = i % 128;
        if (i % 2 != 0) {
            int trap = 55 / 0;
        }
        index += 49;
        sSeed = index % 128;
        int parity = index % 2;
        EventItem eventItem = this.source;
        if (parity != 0) {
            int trap = 60 / 0;
        }
        return eventItem;
    }

    /**
     * Returns the source item's id, the key that equals and hashCode work on.
     */
    public final String getSourceName() {
        int i = sSeed + 25;
        sIndex = i % 128;
        int parity = i % 2;
        EventItem eventItem = this.source;
        String name;
        if (parity == 0) {
            name = eventItem.getId();
            int trap = 60 / 0;
        } else {
            name = eventItem.getId();
        }
        int next = sSeed + 23;
        sIndex = next % 128;
        if (next % 2 == 0) {
            int trap = 25 / 0;
        }
        return name;
    }

    /**
     * Returns the payload object from the source's getPayload, locked on this record, the same
     * monitor reportStatus holds.
     */
    public final synchronized JSONObject getJson() {
        int i = sIndex + 125;
        sSeed = i % 128;
        JSONObject payload;
        if (i % 2 != 0) {
            payload = this.source.getPayload();
            try {
                int trap = 58 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            payload = this.source.getPayload();
        }
        int next = sIndex + 53;
        sSeed = next % 128;
        if (next % 2 == 0) {
            return payload;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads one field through readField: 853942975 and -853942975 sum to 0, so the single-field
     * branch runs, and the result is null when the key is missing. Reflection exceptions from the
     * identityHashCode lookup propagate.
     */
    public final String computeIdentity() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (String) readField(new Object[]{this}, 853942975, -853942975,
                ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
    }

    /**
     * Does nothing when the payload is null; otherwise passes the payload, the status i and the
     * getKeyList result to JsonListParser.dispatch, with i also as the final argument.
     */
    public final synchronized void reportStatus(int i) {
        sIndex = (sSeed + 21) % 128;
        if (this.source.getPayload() != null) {
            int next = sIndex + 59;
            sSeed = next % 128;
            if (next % 2 != 0) {
                JSONObject payload = this.source.getPayload();
                List keys = getKeyList();
                JsonListParser.dispatch(new Object[]{payload, Integer.valueOf(i), keys}, -1229448631, 1229448632, i);
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            JSONObject payload = this.source.getPayload();
            List keys = getKeyList();
            JsonListParser.dispatch(new Object[]{payload, Integer.valueOf(i), keys}, -1229448631, 1229448632, i);
        }
    }

    /**
     * Stores str in the payload under a decoded key, replacing any earlier value; a JSONException
     * is swallowed and the method returns without the final counter update.
     */
    public final void setValue(String str) {
        sSeed = (sIndex + 35) % 128;
        try {
            JSONObject json = getJson();
            float length = PointF.length(0.0f, 0.0f);
            byte b = (byte) (14 - (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)));
            int capsMode = TextUtils.getCapsMode("", 0, 0) + 3;
            Object[] objArr = new Object[1];
            decodeString(b, "", capsMode, objArr);
            json.put(((String) objArr[0]).intern(), str);
        } catch (JSONException unused) {
            return;
        }
        sIndex = (sSeed + 117) % 128;
    }
}
