/*
 * Holds one ad-configuration JSON document and exposes its fields: the constructor parses the
 * text, pulls five top-level strings and copies an optional nested object into the parent
 * RequestContext. Accessors build larger views lazily (pages map, settings wrapper, sub-config,
 * version lookup) and cache them in instance fields, so each JSON section is converted once per
 * instance. Key names are not literals; they come from decodeFromTable or decodeString, both of
 * which return their string through a one-element Object array. Static counters pathSeed and
 * pathCounter are shared by every instance and are advanced modulo 128 on most calls to pick
 * between code paths.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public final class AdConfig {
    /**
     * Character table read by decodeFromTable at offset+position, set by initKeys before any
     * decoding.
     */
    public static char[] encodedTable;
    /**
     * Key passed, together with the cursor index and the mask, to the per-character transform in
     * decodeFromTable.
     */
    public static long tableKey;
    /**
     * XOR key that decodeString combines with a fixed constant and applies to every decoded
     * character value.
     */
    public static long stringKey;
    /**
     * Shared path counter; it and pathSeed are reduced modulo 128 at every update, so starting
     * from the initial 1 they stay in 0..127.
     */
    public static int pathCounter = 1;
    /**
     * Counters that decodeFromTable and decodeString update alternately; in decodeFromTable
     * decodeSeed's parity selects which of its two branches converts each character.
     */
    public static int decodeSeed;
    public static int decodeCounter = 1;
    public static int pathSeed;

    /**
     * Parsed form of the constructor's text; every lazy accessor reads its sections from here.
     */
    public JSONObject json;
    public String publisherId;
    public String appKey;

    public String appVersion;
    public String bundleId;
    public String endpointUrl;
    /**
     * Receives the entries copied by loadEntries and is handed on as parent to the sub-config
     * built in dispatch.
     */
    public RequestContext parent;

    /**
     * Lazy caches: each is null until its accessor first runs and is then returned unchanged on
     * later calls.
     */
    public ProviderInfo2 cachedSettings;

    public Map cachedPages;

    public RequestContext cachedSubConfig;

    /**
     * Holds the value chosen by lookupValue; stays null, and is recomputed on each call, when the
     * lookup finds no match or the section is absent.
     */
    public String cachedLookup;

    static {
        // initKeys runs first so the table and both keys are set before anything in the class can
        // decode a string.
        initKeys();
        ExpandableListView.getPackedPositionGroup(0L);
        ViewConfiguration.getPressedStateDuration();
        View.MeasureSpec.getSize(0);
        TextUtils.indexOf("", "", 0);
        TextUtils.getTrimmedLength("");
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        ViewConfiguration.getFadingEdgeLength();
        ViewConfiguration.getTouchSlop();
        TextUtils.indexOf("", '0', 0, 0);
        android.os.Process.myTid();
        ViewConfiguration.getGlobalActionKeyTimeout();
        ExpandableListView.getPackedPositionGroup(0L);
        Gravity.getAbsoluteGravity(0, 0);
        ViewConfiguration.getMaximumFlingVelocity();
        android.os.Process.myTid();
        android.os.Process.myPid();
        SystemClock.currentThreadTimeMillis();
        ImageFormat.getBitsPerPixel(0);
        android.os.Process.getThreadPriority(0);
        TextUtils.indexOf("", '0', 0, 0);
        KeyEvent.keyCodeFromString("");
        TextUtils.lastIndexOf("", '0', 0);
        ExpandableListView.getPackedPositionChild(0L);
        TextUtils.getTrimmedLength("");
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getScrollBarFadeDuration();
        Color.alpha(0);
        // Starting from pathCounter = 1 this gives pathSeed = (1 + 59) % 128 = 60.
        pathSeed = (pathCounter + 59) % 128;
    }

    /**
     * Fields are filled in order; if parsing or any lookup throws, the fields already set stay set
     * and the rest keep their defaults.
     */
    public AdConfig(String json, RequestContext parent) {
        try {
            this.json = new JSONObject(json);
            this.parent = parent;
            // Each field uses the same pattern: length, table offset and mask are computed,
            // decodeFromTable writes the key name into the array, and optString reads the value,
            // giving an empty string when the key is missing.
            int publisherIdLength = TextUtils.getOffsetAfter("", 0) + 4;
            int publisherIdOffset = android.os.Process.getThreadPriority(0) + 20 >> 6;
            char publisherIdMask = (char) (55780 - Color.red(0));
            Object[] publisherIdOut = new Object[1];
            decodeFromTable(publisherIdLength, publisherIdOffset, publisherIdMask, publisherIdOut);
            this.publisherId = this.json.optString(((String) publisherIdOut[0]).intern());
            int appKeyLength = 11 - TextUtils.indexOf("", "", 0, 0);
            // Color.blue(0) is 0, so this offset is 4 and the app key name is read from table
            // positions 4 through 14.
            int appKeyOffset = 4 - Color.blue(0);
            char appKeyMask = (char) (39262 - (ViewConfiguration.getTapTimeout() >> 16));
            Object[] appKeyOut = new Object[1];
            decodeFromTable(appKeyLength, appKeyOffset, appKeyMask, appKeyOut);
            this.appKey = this.json.optString(((String) appKeyOut[0]).intern());
            int appVersionLength = 6 - TextUtils.indexOf("", '0');
            int appVersionOffset = TextUtils.getTrimmedLength("") + 15;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // The mask subtracts the sign of elapsedRealtime (-1, 0 or 1), so a positive uptime
            // gives 59993.
            char appVersionMask = (char) (59994 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
            Object[] appVersionOut = new Object[1];
            decodeFromTable(appVersionLength, appVersionOffset, appVersionMask, appVersionOut);
            this.appVersion = this.json.optString(((String) appVersionOut[0]).intern());
            int bundleIdLength = 6 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            int bundleIdOffset = 22 - TextUtils.getOffsetBefore("", 0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char bundleIdMask = (char) (18403 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
            Object[] bundleIdOut = new Object[1];
            decodeFromTable(bundleIdLength, bundleIdOffset, bundleIdMask, bundleIdOut);
            this.bundleId = this.json.optString(((String) bundleIdOut[0]).intern());
            int endpointUrlLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 6;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int endpointUrlOffset = 29 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            char endpointUrlMask = (char) (1650 - (ViewConfiguration.getFadingEdgeLength() >> 16));
            Object[] endpointUrlOut = new Object[1];
            decodeFromTable(endpointUrlLength, endpointUrlOffset, endpointUrlMask, endpointUrlOut);
            this.endpointUrl = this.json.optString(((String) endpointUrlOut[0]).intern());
            // This key name is decoded twice, once for the has check and again for the read; the
            // nested object is copied only when the key exists.
            int entriesSeed = 60859 - View.combineMeasuredStates(0, 0);
            Object[] entriesOut = new Object[1];
            decodeString(entriesSeed, "", entriesOut);
            if (this.json.has(((String) entriesOut[0]).intern())) {
                int entriesSeedAgain = (byte) KeyEvent.getModifierMetaStateMask() + 60860;
                Object[] entriesOutAgain = new Object[1];
                decodeString(entriesSeedAgain, "", entriesOutAgain);
                // optJSONObject returns null when the value is not an object, which makes
                // loadEntries throw; the catch below logs it.
                loadEntries(this.json.optJSONObject(((String) entriesOutAgain[0]).intern()));
            }
        } catch (Throwable e) {
            // publisherId may still be null here if parsing failed before it was assigned; it is
            // passed to the logger as is.
            String publisherId = this.publisherId;
            int messageLength = View.combineMeasuredStates(0, 0) + 31;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int messageOffset = 35 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            char messageMask = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] messageOut = new Object[1];
            decodeFromTable(messageLength, messageOffset, messageMask, messageOut);
            // Any Throwable, including malformed JSON, is logged rather than rethrown, so
            // construction always returns an object.
            LogHelper.logError(publisherId, ((String) messageOut[0]).intern(), e);
        }
    }

    // Decodes "length" characters of the shared table starting at "offset"; the result is stored in out[0].
    public static void decodeFromTable(int length, int offset, char mask, Object[] out) {
        try {
            TableCursor cursor = new TableCursor();
            // First pass: each table character becomes a long in decoded; second pass: each long
            // is narrowed to a char and the string is built.
            long[] decoded = new long[length];
            cursor.index = 0;
            // Requires offset + length to lie within encodedTable, since position runs from 0 to
            // length - 1 and indexes the table directly.
            decodeCounter = (decodeSeed + 81) % 128;
            Throwable failure;
            while (true) {
                int position = cursor.index;
                if (position >= length) {
                    char[] chars = new char[length];
                    cursor.index = 0;
                    while (true) {
                        int current = cursor.index;
                        if (current >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        int branch = decodeCounter + 55;
                        decodeSeed = branch % 128;
                        if (branch % 2 != 0) {
                            chars[current] = (char) (int) decoded[current];
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                // Reflective methods are looked up once and stored in
                                // ReflectCache.methods under a fixed integer key; later calls
                                // reuse the cached Method.
                                Map cache = ReflectCache.methods;
                                // This call takes the cursor twice and is the only place the loop
                                // index moves: nothing here increments cursor.index, so the loop's
                                // termination depends on this method advancing it.
                                Object method = cache.get(1545420799);
                                if (method == null) {
                                    char classKey = (char) (24706 - (byte) KeyEvent.getModifierMetaStateMask());
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = ((Class) ReflectCache.findClass(classKey,
                                            complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                                            40 - View.MeasureSpec.getMode(0)))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(1545420799, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break;
                            }
                            int crash = 5 / 0;
                        } else {
                            chars[current] = (char) (int) decoded[current];
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Map cache = ReflectCache.methods;
                                Object method = cache.get(1545420799);
                                if (method == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) ReflectCache.findClass((char) (24708
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                            Color.alpha(0), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 40))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(1545420799, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break;
                            }
                        }
                        decodeCounter = (decodeSeed + 11) % 128;
                    }
                    break;
                }
                // The array read sits outside the reflective try blocks, so an out-of-range offset
                // throws straight to the outer catch instead of through failure.
                char encoded = encodedTable[offset + position];
                Map cache;
                Long boxed;
                try {
                    Object[] args = {(int) encoded};
                    cache = ReflectCache.methods;
                    // Step one of the per-character transform maps the raw char (as int) to a
                    // boxed Long.
                    Object method = cache.get(-234030199);
                    if (method == null) {
                        char classKey = (char) (ExpandableListView.getPackedPositionType(0L) + 24707);
                        int classSalt = ViewConfiguration.getScrollBarSize() >> 8;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectCache.findClass(classKey, classSalt,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 40))
                                .getMethod("", int.class);
                        cache.put(-234030199, method);
                    }
                    boxed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    failure = caught;
                    break;
                }
                long index = cursor.index;
                long key = tableKey;
                long value;
                // Step two combines that Long with the current index, tableKey and mask; the
                // result is the character code for this position.
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) mask;
                    args[2] = key;
                    args[1] = index;
                    args[0] = boxed;
                    Object method = cache.get(-67278466);
                    if (method == null) {
                        char classKey = (char) (View.MeasureSpec.getSize(0) + 24707);
                        int classSalt = TextUtils.indexOf("", '0') + 1;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class owner = (Class) ReflectCache.findClass(classKey, classSalt,
                                41 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        method = owner.getMethod("", parameterTypes);
                        cache.put(-67278466, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    failure = caught;
                    break;
                }
                decoded[position] = value;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    // Advances the cursor before the next character; continue skips the failure
                    // handling below on success.
                    Object method = cache.get(1545420799);
                    if (method == null) {
                        char classKey = (char) (24707 - Color.green(0));
                        int resolveSize = View.resolveSize(0, 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectCache.findClass(classKey, resolveSize,
                                41 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                .getMethod("", Object.class, Object.class);
                        cache.put(1545420799, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable caught) {
                    failure = caught;
                }
                break;
            }
            // Invoke wraps target exceptions in InvocationTargetException, so the underlying cause
            // is rethrown when present, otherwise the reflective failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Every Throwable leaves through sneakyThrow unchanged, so callers see the original
            // exception type without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes the given characters with the given seed; the result is stored in out[0].
    public static void decodeString(int seed, String encoded, Object[] out) {
        try {
            // Same two-pass shape as decodeFromTable, but the characters come from the argument
            // and the cursor carries the seed instead of an offset.
            decodeSeed = (decodeCounter + 87) % 128;
            char[] chars = encoded.toCharArray();
            StringCursor cursor = new StringCursor();
            cursor.seed = seed;
            int length = chars.length;
            // One long per input character, so the output string always has exactly the input's
            // length.
            long[] decoded = new long[length];
            cursor.index = 0;
            Throwable failure;
            while (true) {
                int position = cursor.index;
                if (position >= chars.length) {
                    char[] result = new char[length];
                    cursor.index = 0;
                    while (true) {
                        int current = cursor.index;
                        if (current >= chars.length) {
                            out[0] = new String(result);
                            return;
                        }
                        result[current] = (char) (int) decoded[current];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map cache = ReflectCache.methods;
                            Object method = cache.get(-813886210);
                            if (method == null) {
                                method = ((Class) ReflectCache.findClass((char) (24706 - TextUtils.indexOf("", '0', 0)),
                                        ViewConfiguration.getPressedStateDuration() >> 16, Color.blue(0) + 40))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-813886210, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                    }
                    break;
                }
                decodeCounter = (decodeSeed + 49) % 128;
                char encodedChar = chars[position];
                Map cache;
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = cursor;
                    args[1] = cursor;
                    args[0] = (int) encodedChar;
                    cache = ReflectCache.methods;
                    // Step one receives the character and the cursor twice, so the seed and index
                    // stored in the cursor can shape each value.
                    Object method = cache.get(-285149979);
                    if (method == null) {
                        char classKey = (char) (TextUtils.indexOf("", "", 0, 0) + 24707);
                        int classSalt = android.os.Process.myTid() >> 22;
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectCache.findClass(classKey, classSalt, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 40))
                                .getMethod("", int.class, Object.class, Object.class);
                        cache.put(-285149979, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    failure = caught;
                    break;
                }
                // Each value is XORed with stringKey XOR a fixed constant; the combined key is the
                // same for every character and every call.
                decoded[position] = value ^ (stringKey ^ 0x729218563c0229ccL);
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    // Only this cursor advance moves the index in the first pass, as in
                    // decodeFromTable.
                    Object method = cache.get(-813886210);
                    if (method == null) {
                        method = ((Class) ReflectCache.findClass((char) (24755 - AndroidCharacter.getMirror('0')),
                                ViewConfiguration.getJumpTapTimeout() >> 16, 39 - TextUtils.indexOf("", '0')))
                                .getMethod("", Object.class, Object.class);
                        cache.put(-813886210, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable caught) {
                    failure = caught;
                }
                break;
            }
            // Unwraps InvocationTargetException to its cause before rethrowing, matching
            // decodeFromTable.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sets the decoding table and both keys; the static initializer calls it before any use.
     */
    public static void initKeys() {
        encodedTable = new char[]{};
        tableKey = 861188976525619475L;
        stringKey = -7061045733052879458L;
    }

    /**
     * Static reader of publisherId that also advances the shared counters.
     */
    public static String publisherIdOf(AdConfig config) {
        int seed = pathSeed;
        pathCounter = (seed + 111) % 128;
        String id = config.publisherId;
        pathCounter = (seed + 79) % 128;
        return id;
    }

    // Returns the sub-config or the endpoint URL, depending on the given keys.
    public static Object dispatch(Object[] args, int salt, int tag, int hash) {
        // The selector simplifies to salt + tag: bit by bit the three masked terms add up to salt
        // + tag, so the expression is 345(salt + tag) - 344(salt + tag), and hash has no effect.
        int notSalt = ~salt;
        int notTag = ~tag;
        int either = notSalt | notTag;
        Object result;
        // resolveSubConfig passes -761950040 + 761950040 = 0, which is not 1, so it takes the
        // sub-config branch; getEndpointUrl passes -320851676 + 320851677 = 1 and takes the
        // endpoint branch.
        if (~(either | hash) * 345 + ((~(salt | notTag) | ~(notSalt | ~hash)) * 345 + ((~either | ~(notSalt | hash)) * 345 + (tag * -344 + salt * -344)))
                != 1) {
            // args[0] must be an AdConfig; both callers pass this.
            AdConfig config = (AdConfig) args[0];
            pathSeed = (pathCounter + 65) % 128;
            // Sub-config is built only on the first call; later calls return the cached
            // RequestContext.
            if (config.cachedSubConfig == null) {
                int flowState = RequestContext.flowState;
                JSONObject json = config.json;
                int nameSeed = 53773 - (ViewConfiguration.getEdgeSlop() >> 16);
                Object[] nameOut = new Object[1];
                decodeString(nameSeed, "", nameOut);
                // The nested section is converted to a map, each value passing through
                // ConfigReader3 bound to this config.
                Map subMap = JsonUtil.toMap(json.optJSONObject(((String) nameOut[0]).intern()), new ConfigReader3(config));
                RequestContext parent = config.parent;
                // Assigned to the cache before setItems runs, so the cached object is the same one
                // that receives the items list.
                RequestContext subConfig = config.cachedSubConfig = new RequestContext(subMap, parent, true);
                int itemsLength = KeyEvent.keyCodeFromString("") + 7;
                int itemsOffset = ExpandableListView.getPackedPositionType(0L) + 65;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                char itemsMask = (char) (24966 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                Object[] itemsOut = new Object[1];
                decodeFromTable(itemsLength, itemsOffset, itemsMask, itemsOut);
                // The array under a second decoded key becomes a list of strings and is attached
                // to the new sub-config.
                subConfig.setItems(JsonUtil.toList(json.optJSONArray(((String) itemsOut[0]).intern()), new JsonStringFunction()));
            }
            result = config.cachedSubConfig;
            int branch = pathSeed + 9;
            pathCounter = branch % 128;
            if (branch % 2 == 0) {
                int crash = 27 / 0;
            }
        } else {
            AdConfig config = (AdConfig) args[0];
            int branch = pathSeed + 111;
            int next = branch % 128;
            pathCounter = next;
            int parity = branch % 2;
            // Endpoint branch returns the URL read in the constructor; nothing is cached or built
            // here.
            result = config.endpointUrl;
            if (parity == 0) {
                int crash = 37 / 0;
            }
            next += 63;
            pathSeed = next % 128;
            if (next % 2 != 0) {
                int crash = 32 / 0;
            }
        }
        return result;
    }

    /**
     * Copies every key of the given object into parent with its raw value; entries must be
     * non-null and parent must be set, which the constructor guarantees before calling.
     */
    public final void loadEntries(JSONObject entries) {
        int branch = pathSeed + 35;
        pathCounter = branch % 128;
        if (branch % 2 == 0) {
            entries.keys();
            throw null;
        }
        Iterator<String> iter = entries.keys();
        pathCounter = (pathSeed + 59) % 128;
        while (!!iter.hasNext()) {
            String key = iter.next();
            // opt returns the stored value as is, so nested objects and arrays reach parent
            // without conversion; an existing key in parent is overwritten or merged according to
            // RequestContext.put.
            parent.put(key, entries.opt(key));
        }
    }

    /**
     * Routes through dispatch with keys whose sum is 0, which selects the lazily built sub-config.
     */
    public final RequestContext resolveSubConfig() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The third argument is an integer obtained reflectively from this object; it does not
        // influence which branch dispatch takes.
        return (RequestContext) dispatch(new Object[]{this}, -761950040, 761950040,
                ((Integer) System.class.getMethod("", Object.class).invoke(null, this)).intValue());
    }

    /**
     * Built once from a decoded section, each value created by JsonItemFactory bound to this
     * config; returns the cached map afterwards.
     */
    public final Map<String, NetworkConfig> getPages() {
        pathCounter = (pathSeed + 121) % 128;
        if (cachedPages == null) {
            int nameSeed = 4210 - TextUtils.lastIndexOf("", '0');
            Object[] nameOut = new Object[1];
            decodeString(nameSeed, "", nameOut);
            // If the section is absent the result depends on JsonUtil.toMap's handling of null;
            // whatever it returns is cached, so a null result is rebuilt on the next call.
            cachedPages = JsonUtil.toMap(this.json.optJSONObject(((String) nameOut[0]).intern()), new JsonItemFactory(this));
            pathCounter = (pathSeed + 73) % 128;
        }
        return cachedPages;
    }

    /**
     * Wraps a decoded section in ProviderInfo2 on first call; optJSONObject gives null when the
     * section is missing, and that null goes to the constructor.
     */
    public final ProviderInfo2 getSettings() {
        pathCounter = (pathSeed + 93) % 128;
        if (cachedSettings == null) {
            int flowState = ProviderInfo2.flowState;
            int settingsLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 9;
            int settingsOffset = 71 - android.os.Process.getGidForName("");
            char settingsMask = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 51583);
            Object[] settingsOut = new Object[1];
            decodeFromTable(settingsLength, settingsOffset, settingsMask, settingsOut);
            JSONObject settingsJson = this.json.optJSONObject(((String) settingsOut[0]).intern());
            // Cached even when the section was absent, so later calls return the same wrapper
            // without re-reading the JSON.
            cachedSettings = new ProviderInfo2(settingsJson);
            pathCounter = (pathSeed + 1) % 128;
        }
        return cachedSettings;
    }

    /**
     * Advances pathCounter and then pathSeed by 59 each, modulo 128, and returns the stored key.
     */
    public final String getAppKey() {
        pathSeed = ((pathCounter = (pathSeed + 59) % 128) + 59) % 128;
        return appKey;
    }

    /**
     * Picks the value whose version key is the last, in NameComparator order, among keys that ver
     * compares greater than or equal to.
     */
    public final String lookupValue(String ver) {
        pathSeed = (pathCounter + 97) % 128;
        // The cache ignores ver: once a non-null value is stored, later calls return it whatever
        // version they pass.
        if (cachedLookup == null) {
            int nameSeed = 60661 - (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] nameOut = new Object[1];
            decodeString(nameSeed, "", nameOut);
            // Decoded section read as a map of version string to value; if it is null nothing is
            // cached and null is returned.
            Map verMap = JsonUtil.toStringMap(this.json.optJSONObject(((String) nameOut[0]).intern()));
            if (verMap != null) {
                ArrayList versions = new ArrayList<>(verMap.keySet());
                // Sorting fixes the visiting order, so with keys ["1.0", "2.0", "3.0"] sorted
                // ascending and ver "2.5", both 1.0 and 2.0 match and 2.0's value is kept.
                Collections.sort(versions, new NameComparator());
                Iterator iter = versions.iterator();
                String result = null;
                while (iter.hasNext()) {
                    int branch = pathCounter + 117;
                    pathSeed = branch % 128;
                    if (branch % 2 != 0) {
                        TextUtil.compareVersions(ver, (String) iter.next());
                        throw null;
                    }
                    String v = (String) iter.next();
                    // Later matches overwrite earlier ones rather than stopping the loop, so the
                    // last qualifying key in sorted order wins.
                    if (TextUtil.compareVersions(ver, v) >= 0) {
                        int matchBranch = pathCounter + 95;
                        pathSeed = matchBranch % 128;
                        if (matchBranch % 2 != 0) {
                            String discarded = (String) verMap.get(v);
                            throw null;
                        }
                        result = (String) verMap.get(v);
                    }
                }
                // A null result (no key at or below ver) is stored as null, which the check above
                // treats as not yet computed.
                cachedLookup = result;
            }
        }
        return cachedLookup;
    }

    /**
     * Returns the publisher id read in the constructor after advancing the shared counter.
     */
    public final String getPublisherId() {
        int branch = pathSeed + 125;
        pathCounter = branch % 128;
        if (branch % 2 == 0) {
            throw null;
        }
        return publisherId;
    }

    /**
     * Returns the bundle id; pathSeed ends as the old pathCounter plus 61, modulo 128.
     */
    public final String getBundleId() {
        int counter = pathCounter;
        int branch = counter + 83;
        pathSeed = branch % 128;
        if (branch % 2 != 0) {
            int crash = 62 / 0;
        }
        counter += 61;
        pathSeed = counter % 128;
        return bundleId;
    }

    /**
     * Returns the stored app version after moving pathSeed.
     */
    public final String getAppVersion() {
        pathSeed = (pathCounter + 19) % 128;
        return appVersion;
    }

    /**
     * Keys summing to 1 select dispatch's endpoint branch, which returns endpointUrl.
     */
    public final String getEndpointUrl() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (String) dispatch(new Object[]{this}, -320851676, 320851677,
                ((Integer) System.class.getMethod("", Object.class).invoke(null, this)).intValue());
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so any Throwable is rethrown
        // without wrapping; the declared return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
