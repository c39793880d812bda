/*
 * Reads details of the host app's own package and adds them to a JSON object, reports whether a
 * permission is granted, and picks a name based on which of two classes can be loaded. JSON keys,
 * log tags and log messages are built at runtime by two decoders: decode, which works on char
 * pairs, and decodeIndexed, which reads keyTable. Both read the static key fields that initKeys
 * sets from the static initializer. Each decoding step runs through a Method cached in
 * ReflectionCache.methodCache under a fixed int key, so only the first use of each step does the
 * reflective lookup. The flowStep/flowState and decodeStep/decodeState pairs are shared static
 * counters, kept mod 128.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static members: key fields, counters, the two decoders and the package helpers that
 * use them.
 */
public final class PackageInfoReader {
    /**
     * The four cipherKey chars feed the per-round mixing in decode; keys 1 and 2 drive the first
     * half of a pair, and keys 3 and 4 drive the second half.
     */
    public static char cipherKey3;
    public static char cipherKey4;
    public static char cipherKey1;
    public static char cipherKey2;
    /**
     * decodeIndexed reads this table at offset + position, so offset + length must stay within its
     * size.
     */
    public static char[] keyTable;
    /**
     * Passed unchanged as the third argument of the per-char step in decodeIndexed.
     */
    public static long longKey;
    /**
     * flowStep and flowState are counters that the public package methods update in turn, each as
     * (other + constant) % 128.
     */
    public static int flowStep;
    /**
     * decodeStep and decodeState are the matching pair of counters updated by the two decoders.
     */
    public static int decodeStep;
    public static int decodeState;
    public static int flowState;

    static {
        // Both counters start at 1 before initKeys, and the keys must be set before any decoder
        // call reads them.
        flowState = 1;
        decodeState = 1;
        initKeys();
        // Platform calls whose results are ignored
        Color.red(0);
        ViewConfiguration.getKeyRepeatDelay();
        ExpandableListView.getPackedPositionChild(0L);
        TextUtils.lastIndexOf("", '0');
        KeyEvent.keyCodeFromString("");
        KeyEvent.getDeadChar(0, 0);
        ExpandableListView.getPackedPositionChild(0L);
        View.MeasureSpec.getMode(0);
        Color.alpha(0);
        TextUtils.indexOf("", "", 0);
        TextUtils.indexOf("", '0', 0, 0);
        Color.argb(0, 0, 0, 0);
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getWindowTouchSlop();
        ViewConfiguration.getScrollBarFadeDuration();
        SystemClock.elapsedRealtime();
        TextUtils.indexOf("", "");
        // flowStep still holds its default 0 here, so step is 93 and flowState becomes 93; 93 is
        // odd, so the branch below is not taken.
        int step = flowStep + 93;
        flowState = step % 128;
        if (step % 2 == 0) {
            int unused = 37 / 0;
        }
    }

    // Decodes the string two chars at a time in 16 rounds; each round step runs through a reflected method.
    public static void decode(int length, String data, Object[] out) {
        try {
            decodeState = (decodeStep + 107) % 128;
            // The input is consumed two chars at a time, so its length must be even, or
            // input[position + 1] fails on the last char.
            char[] input = (char[]) data.toCharArray();
            // The cursor object carries the read position so that the reflected advance method at
            // the end of each pair can move it.
            CharCursor cursor = new CharCursor();
            // The output has the input's length, but only its first length chars become the
            // result.
            char[] output = new char[input.length];
            cursor.index = 0;
            char[] pair = new char[2];
            outer: while (true) {
                int position = cursor.index;
                // The only normal exit, taken once the cursor reaches the end of the input.
                if (position >= input.length) {
                    break;
                }
                decodeState = (decodeStep + 73) % 128;
                pair[0] = input[position];
                pair[1] = input[position + 1];
                // sum starts at 58224 and drops by 40503 each round, so rounds 0, 1 and 2 use
                // 58224, 17721 and -22782; int arithmetic lets it go negative.
                int sum = 58224;
                int round = 0;
                Throwable error;
                while (true) {
                    if (round < 16) {
                        char second = pair[1];
                        char first = pair[0];
                        // Because + binds tighter than ^, this computes (first + sum) XOR ((first
                        // << 4) + k), where k is the low 16 bits of cipherKey1 XOR the long
                        // constant.
                        int mixed = first + sum ^ (first << 4) + (char) (int) (cipherKey1 ^ 0x54ad9f9bbcea6c32L);
                        int shifted = first >>> 5;
                        char roundKey = cipherKey2;
                        Map map;
                        char decodedSecond;
                        try {
                            // The argument order is second char, mixed value, shifted value, round
                            // key, matching the four int parameters looked up below.
                            Object[] args = new Object[4];
                            args[3] = (int) roundKey;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) second;
                            map = ReflectionCache.methodCache;
                            // On a cache miss the class is loaded from a char and two ints built
                            // from platform calls, and the method with four int parameters is
                            // stored for later rounds and pairs.
                            Object method = map.get(-1774479005);
                            if (method == null) {
                                char classKey = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 24707);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class cls = (Class) ReflectionCache.loadClass(classKey,
                                        complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1,
                                        40 - TextUtils.indexOf("", "", 0, 0));
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = cls.getMethod("", parameterTypes);
                                map.put(-1774479005, method);
                            }
                            // The returned Character replaces the second char of the pair before
                            // the first half is mixed.
                            decodedSecond = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        pair[1] = decodedSecond;
                        char firstChar = pair[0];
                        // Mirrors the first half, but mixes the freshly decoded second char with
                        // cipherKey3 and uses cipherKey4 as the round key.
                        int mixedSecond = decodedSecond + sum ^ (decodedSecond << 4) + (char) (int) (cipherKey3 ^ 0x54ad9f9bbcea6c32L);
                        int shiftedSecond = decodedSecond >>> 5;
                        char secondRoundKey = cipherKey4;
                        char decodedFirst;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) secondRoundKey;
                            args[2] = shiftedSecond;
                            args[1] = mixedSecond;
                            args[0] = (int) firstChar;
                            // Reuses the cache entry from the first half, so both halves call the
                            // same method with different inputs.
                            Object method = map.get(-1774479005);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", "", 0, 0) + 24707),
                                        View.MeasureSpec.makeMeasureSpec(0, 0),
                                        40 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = cls.getMethod("", parameterTypes);
                                map.put(-1774479005, method);
                            }
                            decodedFirst = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        pair[0] = decodedFirst;
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    // After 16 rounds the decoded pair is written back at the same position it was
                    // read from.
                    int outputPosition = cursor.index;
                    output[outputPosition] = pair[0];
                    output[outputPosition + 1] = pair[1];
                    try {
                        Object[] args = new Object[2];
                        // The cursor is passed as both arguments. The outer loop moves on only if
                        // this call advances cursor.index, since nothing else changes it.
                        args[1] = cursor;
                        args[0] = cursor;
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(33407234);
                        if (method == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ReflectionCache.loadClass((char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 24707),
                                    packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1,
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 41))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(33407234, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue outer;
                    } catch (Throwable e) {
                        error = e;
                    }
                    break;
                }
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so the underlying cause is rethrown when one exists.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Takes the first length decoded chars; a length larger than the input length throws
            // StringIndexOutOfBoundsException.
            out[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            // Rethrows through sneakyThrow, so checked exceptions reach callers unwrapped without
            // a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes length chars of the key table starting at offset; each step runs through reflected methods.
    public static void decodeIndexed(int length, int offset, char key, Object[] out) {
        try {
            // The state object carries the index that the reflected advance method moves, in the
            // same way as CharCursor does in decode.
            DecodeState2 state = new DecodeState2();
            // The first pass fills one long per output char; the second pass narrows each long to
            // a char.
            long[] values = new long[length];
            state.index = 0;
            decodeStep = (decodeState + 47) % 128;
            Throwable error;
            while (true) {
                int position = state.index;
                // When the first pass reaches length, the index is reset to 0 and reused for the
                // second pass.
                if (position >= length) {
                    char[] chars = new char[length];
                    state.index = 0;
                    while (true) {
                        int charPosition = state.index;
                        if (charPosition >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        int step = decodeStep + 107;
                        decodeState = step % 128;
                        if (step % 2 == 0) {
                            // Narrowing to char keeps only the low 16 bits of each decoded long.
                            chars[charPosition] = (char) (int) values[charPosition];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(1545420799);
                                if (method == null) {
                                    char classKey = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 24707);
                                    int classOffset = android.os.Process.myPid() >> 22;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((Class) ReflectionCache.loadClass(classKey, classOffset,
                                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 39))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(1545420799, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                            int unused = 17 / 0;
                            continue;
                        }
                        // Same store and advance as the even-parity branch, without its trailing
                        // division.
                        chars[charPosition] = (char) (int) values[charPosition];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(1545420799);
                            if (method == null) {
                                char classKey = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 24707);
                                int alpha = Color.alpha(0);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.loadClass(classKey, alpha,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 39))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(1545420799, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    // Reached only when an advance call in the second pass fails; the error goes
                    // to the unwrap below.
                    break;
                }
                // Reads from keyTable at offset + position, so each call decodes a slice of the
                // shared table.
                char tableChar = keyTable[offset + position];
                Map map;
                Long tableValue;
                try {
                    Object[] args = {(int) tableChar};
                    map = ReflectionCache.methodCache;
                    Object method = map.get(-234030199);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass((char) (24707 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1,
                                View.getDefaultSize(0, 0) + 40)).getMethod("", int.class);
                        map.put(-234030199, method);
                    }
                    // The table char, passed as an int, is turned into a Long by the method cached
                    // under -234030199.
                    tableValue = (Long) ((Method) method).invoke(null, args);
                    // Dereferencing the result makes a null return fail here, inside the try, and
                    // not later during the long step.
                    tableValue.getClass();
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                long index = state.index;
                long stateKey = longKey;
                long decodedValue;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = stateKey;
                    // Passing the position as a long makes each output char depend on where it
                    // sits as well as on the table value, longKey and the key char.
                    args[1] = index;
                    args[0] = tableValue;
                    Object method = map.get(-67278466);
                    if (method == null) {
                        char classKey = (char) (TextUtils.getTrimmedLength("") + 24707);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class cls = (Class) ReflectionCache.loadClass(classKey, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1,
                                40 - Color.argb(0, 0, 0, 0));
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        method = cls.getMethod("", parameterTypes);
                        map.put(-67278466, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                // Each value is stored at the position read before the advance call, not at the
                // index after it.
                values[position] = decodedValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // Uses the same cache key as the second pass, so both passes share one advance
                    // method.
                    Object method = map.get(1545420799);
                    if (method == null) {
                        char classKey = (char) (24706 - android.os.Process.getGidForName(""));
                        int capsMode = TextUtils.getCapsMode("", 0, 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionCache.loadClass(classKey, capsMode, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 39))
                                .getMethod("", Object.class, Object.class);
                        map.put(1545420799, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Same unwrapping of reflective failures as in decode.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the four round keys, the table and the long key; it is called from the static
     * initializer before any decoder runs.
     */
    public static void initKeys() {
        cipherKey1 = '\u697a';
        cipherKey4 = '\u8c51';
        cipherKey2 = '\u9da8';
        cipherKey3 = '\ufc75';
        keyTable = new char[]{};
        longKey = -3409653274109700537L;
    }

    /**
     * Returns the versionName of the calling app's own package, or logs the lookup failure and
     * returns null.
     */
    public static String getVersionName(Context context) {
        flowState = (flowStep + 103) % 128;
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        try {
            // The variable that held the package name now holds the version name, which is what
            // the method returns on success.
            packageName = packageManager.getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // For any scroll delay below 65536 the shift yields 0, so the tag length is 8; the
            // prefix and suffix below use the same pattern and come out at 33 and 10.
            int tagLength = 8 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] tagOut = new Object[1];
            decode(tagLength, "", tagOut);
            String tag = ((String) tagOut[0]).intern();
            StringBuilder builder = new StringBuilder();
            int prefixLength = 33 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] prefixOut = new Object[1];
            decode(prefixLength, "",
                    prefixOut);
            StringBuilder messageBuilder = builder.append(((String) prefixOut[0]).intern()).append(packageName);
            int suffixLength = 10 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] suffixOut = new Object[1];
            decode(suffixLength, "", suffixOut);
            // The logged message is prefix, package name, suffix and then the exception's
            // localized message.
            SdkLogger.log(new Object[]{tag,
                    messageBuilder.append(((String) suffixOut[0]).intern()).append(e.getLocalizedMessage()).toString()}, 254362340,
                    -254362340, (int) System.currentTimeMillis());
            return null;
        }
        int step = flowStep + 95;
        flowState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return packageName;
    }

    public static boolean hasPermission(Context context, String permission) {
        flowStep = (flowState + 7) % 128;
        // The check returns PackageManager.PERMISSION_GRANTED (0) when the permission is held; any
        // other value, such as PERMISSION_DENIED (-1), gives false.
        if (context.checkCallingOrSelfPermission(permission) == 0) {
            flowState = (flowStep + 11) % 128;
            return true;
        }
        return false;
    }

    /**
     * Adds the package name, installer, version code, version name and app label to the object
     * under decoded keys. Each group has its own try, so a failure in one is logged and later
     * groups still run.
     */
    public static void addAppInfo(Context context, JSONObject object) {
        int step = flowState + 97;
        flowStep = step % 128;
        String tag;
        String packageName;
        String packageNameKey;
        // The parity of flowState + 97 picks between two sets of length expressions for the log
        // tag and the package-name key.
        if (step % 2 != 0) {
            int tagLength = 43 >>> ExpandableListView.getPackedPositionType(1L);
            Object[] tagOut = new Object[1];
            decode(tagLength, "", tagOut);
            tag = ((String) tagOut[0]).intern();
            packageName = context.getPackageName();
            int keyLength = ViewConfiguration.getMinimumFlingVelocity() * 78 + 4;
            Object[] keyOut = new Object[1];
            decode(keyLength, "", keyOut);
            packageNameKey = ((String) keyOut[0]).intern();
        } else {
            int tagLength = 8 - ExpandableListView.getPackedPositionType(0L);
            Object[] tagOut = new Object[1];
            decode(tagLength, "", tagOut);
            tag = ((String) tagOut[0]).intern();
            packageName = context.getPackageName();
            int keyLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2;
            Object[] keyOut = new Object[1];
            decode(keyLength, "", keyOut);
            packageNameKey = ((String) keyOut[0]).intern();
        }
        try {
            // JSONObject.put throws JSONException for a null key; that case is logged and the
            // method continues.
            object.put(packageNameKey, packageName);
        } catch (JSONException e) {
            int messageLength = 34 - Color.argb(0, 0, 0, 0);
            Object[] messageOut = new Object[1];
            decode(messageLength, "",
                    messageOut);
            SdkLogger.logError(tag, ((String) messageOut[0]).intern(), e);
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            int keyLength = 2 - TextUtils.indexOf("", "", 0);
            // Thread priorities range from -20 to 19, so adding 20 gives 0 to 39, and shifting by
            // 6 gives offset 0.
            int keyOffset = android.os.Process.getThreadPriority(0) + 20 >> 6;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // For a positive elapsedRealtime the signum is 1, so the key char is 0.
            char keyChar = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
            Object[] keyOut = new Object[1];
            decodeIndexed(keyLength, keyOffset, keyChar, keyOut);
            // getInstallerPackageName can return null, and Android's JSONObject.put removes the
            // key when the value is null.
            object.put(((String) keyOut[0]).intern(), packageManager.getInstallerPackageName(packageName));
        } catch (JSONException e) {
            StringBuilder builder = new StringBuilder();
            int messageLength = ExpandableListView.getPackedPositionGroup(0L) + 52;
            float pointLength = PointF.length(0.0F, 0.0F);
            int messageOffset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 2;
            char messageKey = (char) (23875 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
            Object[] messageOut = new Object[1];
            decodeIndexed(messageLength, messageOffset, messageKey, messageOut);
            SdkLogger.log(new Object[]{tag,
                    builder.append(((String) messageOut[0]).intern()).append(e.getLocalizedMessage()).toString()}, 254362340,
                    -254362340, (int) System.currentTimeMillis());
        }
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so the key length is 2.
            int versionCodeKeyLength = Color.rgb(0, 0, 0) + 16777218;
            Object[] versionCodeKeyOut = new Object[1];
            decode(versionCodeKeyLength, "", versionCodeKeyOut);
            // The int versionCode is stored as its decimal string, not as a number.
            object.put(((String) versionCodeKeyOut[0]).intern(), Integer.toString(packageInfo.versionCode));
            int versionNameKeyLength = 1 - TextUtils.indexOf("", '0', 0);
            float maxVolume = AudioTrack.getMaxVolume();
            // AudioTrack.getMaxVolume returns 1.0, so the offset is 54.
            int versionNameKeyOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 53;
            // The double-tap timeout is far below 65536, so the shift gives 0 and the key char is
            // 21596.
            char versionNameKeyChar = (char) (21596 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
            Object[] versionNameKeyOut = new Object[1];
            decodeIndexed(versionNameKeyLength, versionNameKeyOffset, versionNameKeyChar, versionNameKeyOut);
            object.put(((String) versionNameKeyOut[0]).intern(), packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            StringBuilder builder = new StringBuilder();
            // Color.argb(0, 0, 0, 0) is 0, so the prefix length is 33, the same as in
            // getVersionName.
            int prefixLength = Color.argb(0, 0, 0, 0) + 33;
            Object[] prefixOut = new Object[1];
            decode(prefixLength, "",
                    prefixOut);
            StringBuilder messageBuilder = builder.append(((String) prefixOut[0]).intern()).append(packageName);
            int suffixLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 10;
            Object[] suffixOut = new Object[1];
            decode(suffixLength, "", suffixOut);
            SdkLogger.log(new Object[]{tag,
                    messageBuilder.append(((String) suffixOut[0]).intern()).append(e.getLocalizedMessage()).toString()}, 254362340,
                    -254362340, (int) System.currentTimeMillis());
        } catch (JSONException e) {
            StringBuilder builder = new StringBuilder();
            int messageLength = 46 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] messageOut = new Object[1];
            decode(messageLength, "",
                    messageOut);
            SdkLogger.log(new Object[]{tag,
                    builder.append(((String) messageOut[0]).intern()).append(e.getLocalizedMessage()).toString()}, 254362340,
                    -254362340, (int) System.currentTimeMillis());
        }
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            int labelKeyLength = 2 - View.MeasureSpec.getSize(0);
            Object[] labelKeyOut = new Object[1];
            decode(labelKeyLength, "", labelKeyOut);
            // The label is stored as a String, since getApplicationLabel returns a CharSequence.
            object.put(((String) labelKeyOut[0]).intern(), packageManager.getApplicationLabel(applicationInfo).toString());
        } catch (PackageManager.NameNotFoundException e) {
            StringBuilder builder = new StringBuilder();
            int prefixLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 33;
            Object[] prefixOut = new Object[1];
            decode(prefixLength, "",
                    prefixOut);
            StringBuilder messageBuilder = builder.append(((String) prefixOut[0]).intern()).append(packageName);
            int suffixLength = 10 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] suffixOut = new Object[1];
            decode(suffixLength, "", suffixOut);
            SdkLogger.log(new Object[]{tag,
                    messageBuilder.append(((String) suffixOut[0]).intern()).append(e.getLocalizedMessage()).toString()}, 254362340,
                    -254362340, (int) System.currentTimeMillis());
            // Both label failure paths return here, so they skip the counter update at the end.
            return;
        } catch (JSONException e) {
            StringBuilder builder = new StringBuilder();
            int messageLength = 43 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] messageOut = new Object[1];
            decode(messageLength, "",
                    messageOut);
            SdkLogger.log(new Object[]{tag,
                    builder.append(((String) messageOut[0]).intern()).append(e.getLocalizedMessage()).toString()}, 254362340,
                    -254362340, (int) System.currentTimeMillis());
            return;
        }
        int finalStep = flowState + 89;
        flowStep = finalStep % 128;
        if (finalStep % 2 != 0) {
            int unused = 70 / 0;
        }
    }

    // Returns a name that depends on which of two classes can be loaded.
    public static String getEnvironmentName() {
        flowState = (flowStep + 9) % 128;
        String name;
        try {
            // A fade duration below 65536 shifts to 0, so the probed class name is 30 chars long.
            int classNameLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 30;
            Object[] classNameOut = new Object[1];
            decode(classNameLength, "",
                    classNameOut);
            // If the class loads, the name comes from the table at offset 56, since getMaxKeyCode
            // is far below 65536.
            Class.forName(((String) classNameOut[0]).intern());
            // Thread ids below 2^22 shift to 0, giving a name length of 1.
            int nameLength = (android.os.Process.myTid() >> 22) + 1;
            int nameOffset = 56 - (KeyEvent.getMaxKeyCode() >> 16);
            long uptimeMillis = SystemClock.uptimeMillis();
            char nameKey = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
            Object[] nameOut = new Object[1];
            decodeIndexed(nameLength, nameOffset, nameKey, nameOut);
            name = ((String) nameOut[0]).intern();
        } catch (ClassNotFoundException e) {
            try {
                int classNameLength = 60 - ExpandableListView.getPackedPositionGroup(0L);
                int classNameOffset = 57 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                char classNameKey = (char) (57680 - Color.blue(0));
                Object[] classNameOut = new Object[1];
                decodeIndexed(classNameLength, classNameOffset, classNameKey, classNameOut);
                Class.forName(((String) classNameOut[0]).intern());
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                // A packed child position has its top bit set, so the value is negative, its
                // signum is -1 and the name length is 1.
                int nameLength = -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                int nameOffset = 117 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                char nameKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                Object[] nameOut = new Object[1];
                decodeIndexed(nameLength, nameOffset, nameKey, nameOut);
                return ((String) nameOut[0]).intern();
            } catch (ClassNotFoundException e1) {
                // ImageFormat.getBitsPerPixel returns -1 for format 0, so the fallback name length
                // is 1.
                int nameLength = -ImageFormat.getBitsPerPixel(0);
                Object[] nameOut = new Object[1];
                decode(nameLength, "", nameOut);
                return ((String) nameOut[0]).intern();
            }
        }
        // The counter is updated only on the first-class path, because both fallback paths return
        // inside the catch.
        flowStep = (flowState + 1) % 128;
        return name;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the throwable passes through unwrapped; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) to end the
        // control flow.
        throw (T) thrown;
    }
}
