/*
 * Builds a read-only map from string keys to lists of ProviderContract once, in the static
 * initializer, and answers availability queries against it. Each key is produced by one of two
 * decoders, decryptString or decryptChars, interned, and paired with one or two provider instances
 * through listOf. getEntries filters one key's providers through isAvailable, and anyAvailable
 * reports whether any provider in a supplied list passes. Both decoders read xorKey, keyChar and
 * keyChars, so initKeys has to run before the first decode; the static block calls it first. The
 * four tick fields are shared counters that many methods reassign as small sums modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PluginRegistry {

    /**
     * Shared counter; every assignment here takes a nonnegative sum modulo 128, so tickA, tickB,
     * tickC and tickD stay within 0 to 127 once set.
     */
    public static int tickA;

    public static int tickB;

    public static int tickC;

    public static int tickD;
    /**
     * Set by initKeys; decryptString XORs it with a fixed constant to seed
     * CharCipherState.prepare, and also passes it as the third argument of every per-character
     * decode call.
     */
    public static long xorKey;
    /**
     * Passed through the cached int-to-char method in decryptChars to produce the grid width used
     * for row and column arithmetic.
     */
    public static char keyChar;
    /**
     * Alphabet for decryptChars; each element is mapped through the same method as keyChar, and a
     * null value skips that translation entirely.
     */
    public static char[] keyChars;

    // Maps each decoded key to the providers that are probed for it.
    public static final Map<String, List<ProviderContract>> registry;

    static {
        // Must come first, because every decode call below reads the key fields that initKeys
        // assigns.
        initKeys();
        tickA = 1;
        tickB = 0;
        tickC = 1;
        KeyEvent.getMaxKeyCode();
        // LinkedHashMap keeps insertion order, so iterating registry visits keys in the order they
        // are put below.
        Map<String, List<ProviderContract>> map = new LinkedHashMap<String, List<ProviderContract>>();
        // Shift and length come from platform calls on zero or empty input;
        // getPackedPositionGroup(0L) is 0 and getCapsMode("", 0, 0) is 0, giving shift 114 and
        // length 5.
        byte reflectionStringsShift = (byte) (114 - ExpandableListView.getPackedPositionGroup(0L));
        int reflectionStringsLength = 5 - TextUtils.getCapsMode("", 0, 0);
        Object[] reflectionStringsOut = new Object[1];
        decryptChars(reflectionStringsShift, "", reflectionStringsLength, reflectionStringsOut);
        String reflectionStringsKey = ((String) reflectionStringsOut[0]).intern();
        ReflectionStrings reflectionStrings = new ReflectionStrings();

        // Each value is a fixed-size list from listOf, so provider sets cannot grow or shrink
        // later.
        map.put(reflectionStringsKey, listOf(reflectionStrings));
        // TextUtils.indexOf on an empty string finds nothing and returns -1, so the shift is 118 +
        // 1 = 119 and the length is -1 + 10 = 9.
        byte deviceInfoShift = (byte) (118 - TextUtils.indexOf("", '0'));
        int deviceInfoLength = TextUtils.indexOf("", '0') + 10;
        Object[] deviceInfoOut = new Object[1];
        decryptChars(deviceInfoShift, "", deviceInfoLength, deviceInfoOut);
        String deviceInfoKey = ((String) deviceInfoOut[0]).intern();
        DeviceInfoProvider deviceInfoProvider = new DeviceInfoProvider();

        map.put(deviceInfoKey, listOf(deviceInfoProvider));
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // Reduces the packed position to its sign; getPackedPositionForGroup(0) is 0L, so the seed
        // is 0.
        int reflectiveSdkSeed = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
        Object[] reflectiveSdkOut = new Object[1];
        decryptString(reflectiveSdkSeed, "", reflectiveSdkOut);
        String reflectiveSdkKey = ((String) reflectiveSdkOut[0]).intern();
        ReflectiveSdkInfo reflectiveSdkInfo = new ReflectiveSdkInfo();

        map.put(reflectiveSdkKey, listOf(reflectiveSdkInfo));
        long uptimeMillis = SystemClock.uptimeMillis();
        // Uptime is positive on a running device, so its sign is 1 and the seed becomes 1 - 1 = 0.
        int linkedSeed = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1;
        Object[] linkedOut = new Object[1];
        decryptString(linkedSeed, "", linkedOut);
        String linkedKey = ((String) linkedOut[0]).intern();
        LinkedProviders.MainProvider linkedMain = new LinkedProviders.MainProvider();
        LinkedProviders.AltProvider linkedAlt = new LinkedProviders.AltProvider();

        // Keys with two providers keep both in order; getEntries later returns whichever of them
        // pass isAvailable.
        map.put(linkedKey, listOf(linkedMain, linkedAlt));
        int bidMachineSeed = Color.alpha(0);
        Object[] bidMachineOut = new Object[1];
        decryptString(bidMachineSeed, "", bidMachineOut);
        String bidMachineKey = ((String) bidMachineOut[0]).intern();
        BidMachineInfoProvider bidMachineInfoProvider = new BidMachineInfoProvider();

        map.put(bidMachineKey, listOf(bidMachineInfoProvider));
        byte stringDecryptorShift = (byte) (103 - Color.blue(0));
        // Color.rgb(0, 0, 0) is the opaque-black int -16777216, so adding 16777226 gives a length
        // of 10.
        int stringDecryptorLength = Color.rgb(0, 0, 0) + 16777226;
        Object[] stringDecryptorOut = new Object[1];
        decryptChars(stringDecryptorShift, "", stringDecryptorLength, stringDecryptorOut);
        String stringDecryptorKey = ((String) stringDecryptorOut[0]).intern();
        StringDecryptor2 stringDecryptor2 = new StringDecryptor2();

        map.put(stringDecryptorKey, listOf(stringDecryptor2));
        int adSettingsSeed = ExpandableListView.getPackedPositionType(0L);
        Object[] adSettingsOut = new Object[1];
        decryptString(adSettingsSeed, "", adSettingsOut);
        String adSettingsKey = ((String) adSettingsOut[0]).intern();
        AdSettingsInfoProvider adSettingsInfoProvider = new AdSettingsInfoProvider();

        map.put(adSettingsKey, listOf(adSettingsInfoProvider));
        byte presenceProbeShift = (byte) (6 - View.MeasureSpec.getSize(0));
        int presenceProbeLength = 7 - KeyEvent.normalizeMetaState(0);
        Object[] presenceProbeOut = new Object[1];
        decryptChars(presenceProbeShift, "", presenceProbeLength, presenceProbeOut);
        String presenceProbeKey = ((String) presenceProbeOut[0]).intern();
        PresenceProbe presenceProbe = new PresenceProbe();

        map.put(presenceProbeKey, listOf(presenceProbe));
        // indexOf with an empty range returns -1, so the seed is -1 - (-1) = 0.
        int stringDecoder3Seed = -1 - TextUtils.indexOf("", '0', 0, 0);
        Object[] stringDecoder3Out = new Object[1];
        decryptString(stringDecoder3Seed, "", stringDecoder3Out);
        String stringDecoder3Key = ((String) stringDecoder3Out[0]).intern();
        StringDecoder3 stringDecoder3 = new StringDecoder3();

        map.put(stringDecoder3Key, listOf(stringDecoder3));
        byte offerWallShift = (byte) (TextUtils.lastIndexOf("", '0') + 13);
        int offerWallLength = 4 - MotionEvent.axisFromString("");
        Object[] offerWallOut = new Object[1];
        decryptChars(offerWallShift, "", offerWallLength, offerWallOut);
        String offerWallKey = ((String) offerWallOut[0]).intern();
        OfferWallSdkInfo offerWallSdkInfo = new OfferWallSdkInfo();

        map.put(offerWallKey, listOf(offerWallSdkInfo));
        // The right shift drops the low 16 bits of the platform delay; for delays below 65536 it
        // contributes 0 and the shift stays 22.
        byte byteStringDecoderShift = (byte) (22 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
        int byteStringDecoderLength = (ViewConfiguration.getTouchSlop() >> 8) + 6;
        Object[] byteStringDecoderOut = new Object[1];
        decryptChars(byteStringDecoderShift, "", byteStringDecoderLength, byteStringDecoderOut);
        String byteStringDecoderKey = ((String) byteStringDecoderOut[0]).intern();
        ByteStringDecoder byteStringDecoder = new ByteStringDecoder();

        map.put(byteStringDecoderKey, listOf(byteStringDecoder));
        // Same opaque-black offset as above: -16777216 + 16777261 gives 45 before the narrowing
        // cast to byte.
        byte classProbeShift = (byte) (Color.rgb(0, 0, 0) + 16777261);
        int classProbeLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 6;
        Object[] classProbeOut = new Object[1];
        decryptChars(classProbeShift, "", classProbeLength, classProbeOut);
        String classProbeKey = ((String) classProbeOut[0]).intern();
        ClassProbe classProbe = new ClassProbe();

        map.put(classProbeKey, listOf(classProbe));
        byte loaderProbeShift = (byte) (Color.rgb(0, 0, 0) + 16777287);
        int loaderProbeLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 11;
        Object[] loaderProbeOut = new Object[1];
        decryptChars(loaderProbeShift, "", loaderProbeLength, loaderProbeOut);
        String loaderProbeKey = ((String) loaderProbeOut[0]).intern();
        LoaderProbe loaderProbe = new LoaderProbe();

        map.put(loaderProbeKey, listOf(loaderProbe));
        int reflectiveStringsSeed = Color.argb(0, 0, 0, 0);
        Object[] reflectiveStringsOut = new Object[1];
        decryptString(reflectiveStringsSeed, "", reflectiveStringsOut);
        String reflectiveStringsKey = ((String) reflectiveStringsOut[0]).intern();
        ReflectiveStrings reflectiveStrings2 = new ReflectiveStrings();

        map.put(reflectiveStringsKey, listOf(reflectiveStrings2));
        byte runtimeProbeShift = (byte) (9 - (android.os.Process.myTid() >> 22));
        int runtimeProbeLength = Color.green(0) + 4;
        Object[] runtimeProbeOut = new Object[1];
        decryptChars(runtimeProbeShift, "", runtimeProbeLength, runtimeProbeOut);
        String runtimeProbeKey = ((String) runtimeProbeOut[0]).intern();
        RuntimeProbe runtimeProbe = new RuntimeProbe();

        map.put(runtimeProbeKey, listOf(runtimeProbe));
        int pairedSeed = ExpandableListView.getPackedPositionGroup(0L);
        Object[] pairedOut = new Object[1];
        decryptString(pairedSeed, "", pairedOut);
        String pairedKey = ((String) pairedOut[0]).intern();
        PairedProviders.MainProvider pairedMain = new PairedProviders.MainProvider();
        PairedProviders.AltProvider pairedAlt = new PairedProviders.AltProvider();

        map.put(pairedKey, listOf(pairedMain, pairedAlt));
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // A positive timeout has sign 1, so the seed is 1 - 1 = 0.
        int installProbeSeed = 1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        Object[] installProbeOut = new Object[1];
        decryptString(installProbeSeed, "", installProbeOut);
        String installProbeKey = ((String) installProbeOut[0]).intern();
        InstallProbe installProbe = new InstallProbe();

        map.put(installProbeKey, listOf(installProbe));
        byte versionProbeShift = (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 126);
        int versionProbeLength = 4 - ImageFormat.getBitsPerPixel(0);
        Object[] versionProbeOut = new Object[1];
        decryptChars(versionProbeShift, "", versionProbeLength, versionProbeOut);
        String versionProbeKey = ((String) versionProbeOut[0]).intern();
        VersionProbe versionProbe = new VersionProbe();

        map.put(versionProbeKey, listOf(versionProbe));
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int reflectStringsSeed = -1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        Object[] reflectStringsOut = new Object[1];
        decryptString(reflectStringsSeed, "", reflectStringsOut);
        String reflectStringsKey = ((String) reflectStringsOut[0]).intern();
        ReflectStrings reflectStrings = new ReflectStrings();

        map.put(reflectStringsKey, listOf(reflectStrings));
        int byteStringsSeed = TextUtils.indexOf("", "", 0);
        Object[] byteStringsOut = new Object[1];
        decryptString(byteStringsSeed, "", byteStringsOut);
        String byteStringsKey = ((String) byteStringsOut[0]).intern();
        ByteStrings byteStrings = new ByteStrings();

        map.put(byteStringsKey, listOf(byteStrings));
        byte reflectiveStringsBShift = (byte) (92 - (android.os.Process.myPid() >> 22));
        int reflectiveStringsBLength = 12 - Drawable.resolveOpacity(0, 0);
        Object[] reflectiveStringsBOut = new Object[1];
        decryptChars(reflectiveStringsBShift, "", reflectiveStringsBLength, reflectiveStringsBOut);
        String reflectiveStringsBKey = ((String) reflectiveStringsBOut[0]).intern();
        ReflectiveStringsB reflectiveStringsB = new ReflectiveStringsB();

        map.put(reflectiveStringsBKey, listOf(reflectiveStringsB));
        byte configShift = (byte) ((android.os.Process.myTid() >> 22) + 60);
        int configLength = Color.blue(0) + 6;
        Object[] configOut = new Object[1];
        decryptChars(configShift, "", configLength, configOut);
        String configKey = ((String) configOut[0]).intern();
        ConfigProvider configProvider = new ConfigProvider();

        map.put(configKey, listOf(configProvider));
        float pointLength = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0.0F, so the sign expression yields 0.
        int stringDecoder4Seed = pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1;
        Object[] stringDecoder4Out = new Object[1];
        decryptString(stringDecoder4Seed, "", stringDecoder4Out);
        String stringDecoder4Key = ((String) stringDecoder4Out[0]).intern();
        StringDecoder4 stringDecoder4 = new StringDecoder4();

        map.put(stringDecoder4Key, listOf(stringDecoder4));
        byte reflectionNamesShift = (byte) (105 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        int reflectionNamesLength = 8 - TextUtils.indexOf("", "", 0, 0);
        Object[] reflectionNamesOut = new Object[1];
        decryptChars(reflectionNamesShift, "", reflectionNamesLength, reflectionNamesOut);
        String reflectionNamesKey = ((String) reflectionNamesOut[0]).intern();
        ReflectionNames reflectionNames = new ReflectionNames();
        ReflectionNames.StringDecoder stringDecoder = new ReflectionNames.StringDecoder();

        // This key carries a provider plus a nested decoder-type provider; both are probed in that
        // order.
        map.put(reflectionNamesKey, listOf(reflectionNames, stringDecoder));
        long clientUptimeMillis = SystemClock.uptimeMillis();
        // Positive uptime gives sign 1, so the shift is 16; the zero child position gives sign 0,
        // so the length is 5.
        byte clientShift = (byte) (17 - (clientUptimeMillis < 0L ? -1 : clientUptimeMillis == 0L ? 0 : 1));
        long clientPackedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int clientLength = 5 - (clientPackedPosition < 0L ? -1 : clientPackedPosition == 0L ? 0 : 1);
        Object[] clientOut = new Object[1];
        decryptChars(clientShift, "", clientLength, clientOut);
        String clientKey = ((String) clientOut[0]).intern();
        ReflectiveStringProvider.SdkClientProvider sdkClientProvider = new ReflectiveStringProvider.SdkClientProvider();
        ReflectiveStringProvider.ApiClientProvider apiClientProvider = new ReflectiveStringProvider.ApiClientProvider();

        map.put(clientKey, listOf(sdkClientProvider, apiClientProvider));
        // Wrapping the map blocks put and remove through registry; only this static block ever
        // fills it.
        registry = Collections.unmodifiableMap(map);
        // tickA was set to 1 above, so tick is 34, tickD becomes 34, and the even sum means the
        // branch is not taken.
        int tick = tickA + 33;
        tickD = tick % 128;
        if (tick % 2 != 0) {
            throw null;
        }
    }

    /**
     * Decodes encoded with a positional stream: prepare returns a buffer whose first four slots
     * act as a key block, each later slot is rewritten by a reflectively loaded static method
     * taking three longs, and another reflective call advances state. The text after the key block
     * is written to out[0], since the method returns nothing. Reflective methods are looked up
     * once and then reused from MethodCache.methods under fixed int ids.
     */
    public static void decryptString(int offset, String encoded, Object[] out) {
        try {
            int tick = tickB + 1;
            tickC = tick % 128;
            if (tick % 2 == 0) {
                encoded.toCharArray();
                throw null;
            }
            char[] chars = (char[]) encoded.toCharArray();
            CharCipherState state = new CharCipherState();
            // The seed mixes xorKey with a constant; prepare fills the buffer, and slots 0 to 3
            // are read below as key material and excluded from the result.
            char[] buffer = CharCipherState.prepare(xorKey ^ 0x69e1d51ccdf1838aL, chars, offset);
            // Starting at 4 skips the key block, so only payload slots are ever overwritten, and
            // the index % 4 reads always see the original key values.
            state.index = 4;
            tickB = (tickC + 41) % 128;
            while (true) {
                int index = state.index;
                if (index >= buffer.length) {
                    break;
                }
                tickB = (tickC + 69) % 128;
                // The payload position counts from 0, so buffer index 4 is position 0; it is
                // stored in state.offset and also passed to the decode call.
                int position = state.offset = index - 4;
                // Cycles through the four key slots; for example index 6 is XORed with buffer[2]
                // and index 9 with buffer[1].
                long mixed = buffer[index] ^ buffer[index % 4];
                long positionValue = position;
                long key = xorKey;
                Throwable error;
                failure: {
                    Map map;
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = positionValue;
                        args[0] = mixed;
                        map = MethodCache.methods;
                        Object method = map.get(-1940136765);
                        // On a cache miss the class arguments evaluate to 24707, 0 and 40
                        // (lastIndexOf on "" is -1 and positive elapsed time has sign 1), the same
                        // arguments the second lookup uses; the found method is stored so later
                        // characters skip reflection lookup.
                        if (method == null) {
                            char classSeed = (char) (TextUtils.lastIndexOf("", '0') + 24708);
                            int blue = Color.blue(0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class owner = (Class) MethodCache.loadClass(classSeed, blue,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 39);
                            Class[] parameterTypes = new Class[3];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            method = owner.getMethod("", parameterTypes);
                            map.put(-1940136765, method);
                        }
                        // A null receiver means a static method, and the boxed Character result is
                        // unboxed into decoded.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        // Leaves the labelled block and falls through to the shared
                        // unwrap-and-rethrow tail.
                        break failure;
                    }
                    buffer[index] = decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        // Nothing else in this loop changes state.index, so the loop advances, and
                        // ends, only through what this call does to state.
                        args[0] = state;
                        Object method = map.get(-1478606331);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass((char) (24707 - View.combineMeasuredStates(0, 0)),
                                    -16777216 - Color.rgb(0, 0, 0), 40 - Color.red(0)))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-1478606331, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Skips the error tail and re-tests the loop condition against the updated
                        // state.index.
                        continue;
                    } catch (Throwable caught) {
                        error = caught;
                    }
                }
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so the cause is rethrown to surface the original; a
                // throwable with no cause is rethrown as is.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Drops the four key slots, so the decoded string has buffer.length - 4 characters.
            String result = new String(buffer, 4, buffer.length - 4);
            int endTick = tickB + 33;
            tickC = endTick % 128;
            if (endTick % 2 == 0) {
                int trap = 41 / 0;
                out[0] = result;
                return;
            }
            out[0] = result;
        } catch (Throwable undeclared) {
            // sneakyThrow never returns normally; the throw keyword only satisfies the compiler,
            // and the original throwable propagates unchanged without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes character pairs by substitution over the key alphabet.
    public static void decryptChars(byte shift, String encoded, int length, Object[] out) {
        try {
            char[] chars = (char[]) encoded.toCharArray();
            PairCipherState state = new PairCipherState();
            // When keyChars is null the translation is skipped and alphabet stays null, so only
            // the identical-pair and odd-tail paths, which never index it, can complete.
            char[] alphabet = keyChars;
            Throwable error;
            failure: {
                if (alphabet != null) {
                    int alphabetLength = alphabet.length;
                    // Translation goes into a fresh array and keyChars itself is left untouched,
                    // so every call repeats this work.
                    char[] decodedAlphabet = new char[alphabetLength];
                    int index = 0;
                    while (index < alphabetLength) {
                        tickB = (tickC + 23) % 128;
                        char current = alphabet[index];
                        char decoded;
                        try {
                            Object[] args = {(int) current};
                            Map map = MethodCache.methods;
                            // Uses the same cache id as the keyChar lookup below; whichever runs
                            // first fills the entry for both.
                            Object method = map.get(-233523752);
                            if (method == null) {
                                // getMode(0) is 0 and thread ids below 4194304 shift to 0, so on a
                                // miss the class arguments are 24707, 0 and 40, matching the other
                                // lookups.
                                char classSeed = (char) (24707 - View.MeasureSpec.getMode(0));
                                int classIndex = android.os.Process.myTid() >> 22;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) MethodCache.loadClass(classSeed, classIndex,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 39))
                                        .getMethod("", int.class);
                                map.put(-233523752, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break failure;
                        }
                        decodedAlphabet[index] = decoded;
                        index++;
                        tickC = (tickB + 117) % 128;
                    }
                    alphabet = decodedAlphabet;
                }
                // The translated keyChar becomes the grid width, so alphabet is read as rows of
                // gridWidth characters at index row * gridWidth + column.
                char keySeed = keyChar;
                char gridWidth;
                try {
                    Object[] args = {(int) keySeed};
                    Map map = MethodCache.methods;
                    Object method = map.get(-233523752);
                    if (method == null) {
                        char classSeed = (char) (View.combineMeasuredStates(0, 0) + 24707);
                        int classIndex = -1 - TextUtils.indexOf("", '0', 0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) MethodCache.loadClass(classSeed, classIndex,
                                41 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                .getMethod("", int.class);
                        map.put(-233523752, method);
                    }
                    gridWidth = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break failure;
                }
                // The output length comes from the length argument, not from encoded, so encoded
                // must hold at least length characters.
                char[] result = new char[length];
                int pairedLength;
                // An odd length leaves one unpaired final character, decoded by subtracting shift
                // alone; for length 5, the pairs are indices 0–1 and 2–3, and index 4 becomes
                // chars[4] - shift.
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    result[pairedLength] = (char) (chars[pairedLength] - shift);
                } else {
                    pairedLength = length;
                }
                // Lengths 0 and 1 leave no complete pair, so the pair loop is skipped.
                if (pairedLength > 1) {
                    state.position = 0;
                    tickB = (tickC + 97) % 128;
                    while (true) {
                        int position = state.position;
                        if (position >= pairedLength) {
                            break;
                        }
                        char first = chars[position];
                        state.first = first;
                        int next = position + 1;
                        char second = chars[next];
                        state.second = second;
                        // Two identical characters are not looked up in the grid; each is decoded
                        // by subtracting shift.
                        if (first == second) {
                            result[position] = (char) (first - shift);
                            result[next] = (char) (second - shift);
                        } else {
                            Map map;
                            int firstColumn;
                            try {
                                // The call returns the first character's column, while
                                // secondColumn, firstRow and secondRow are read from state
                                // afterwards and never assigned in this method, so they carry what
                                // this call leaves there.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) gridWidth;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) gridWidth;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) gridWidth;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) gridWidth;
                                args[1] = state;
                                args[0] = state;
                                map = MethodCache.methods;
                                Object method = map.get(551136299);
                                if (method == null) {
                                    Class owner = (Class) MethodCache.loadClass((char) (24707
                                            - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                            TextUtils.indexOf("", "", 0, 0), View.resolveSize(0, 0) + 40);
                                    Class[] parameterTypes = new Class[13];
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = Object.class;
                                    parameterTypes[4] = Object.class;
                                    parameterTypes[5] = intType;
                                    parameterTypes[6] = Object.class;
                                    parameterTypes[7] = Object.class;
                                    parameterTypes[8] = intType;
                                    parameterTypes[9] = Object.class;
                                    parameterTypes[10] = Object.class;
                                    parameterTypes[11] = intType;
                                    parameterTypes[12] = Object.class;
                                    method = owner.getMethod("", parameterTypes);
                                    map.put(551136299, method);
                                }
                                firstColumn = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break failure;
                            }
                            int secondColumn = state.secondColumn;
                            // Same column: the first output index comes from a second reflective
                            // call, and the second is computed directly; with gridWidth 5,
                            // secondRow 2 and secondColumn 3 it is 2 * 5 + 3 = 13.
                            if (firstColumn == secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) gridWidth;
                                    args[8] = state;
                                    args[7] = (int) gridWidth;
                                    args[6] = (int) gridWidth;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) gridWidth;
                                    args[2] = (int) gridWidth;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = map.get(1316879339);
                                    if (method == null) {
                                        Class owner = (Class) MethodCache.loadClass((char) (24707 - TextUtils.getTrimmedLength("")),
                                                ExpandableListView.getPackedPositionGroup(0L),
                                                40 - TextUtils.indexOf("", "", 0, 0));
                                        Class[] parameterTypes = new Class[11];
                                        parameterTypes[0] = Object.class;
                                        parameterTypes[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        parameterTypes[2] = intType;
                                        parameterTypes[3] = intType;
                                        parameterTypes[4] = Object.class;
                                        parameterTypes[5] = Object.class;
                                        parameterTypes[6] = intType;
                                        parameterTypes[7] = intType;
                                        parameterTypes[8] = Object.class;
                                        parameterTypes[9] = intType;
                                        parameterTypes[10] = Object.class;
                                        method = owner.getMethod("", parameterTypes);
                                        map.put(1316879339, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break failure;
                                }
                                int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                int current = state.position;
                                result[current] = alphabet[firstIndex];
                                result[current + 1] = alphabet[secondIndex];
                            } else {
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                // Same row: both columns are replaced by the static d results,
                                // written back into state, and each output is read at its row
                                // times gridWidth plus its new column.
                                if (firstRow == secondRow) {
                                    int shiftedFirstColumn = state.firstColumn = com.bytedance.sdk.openadsdk.core.nativeexpress.a_2.d(state.firstColumn,
                                            gridWidth, 1, gridWidth);
                                    int shiftedSecondColumn = state.secondColumn = com.bytedance.sdk.openadsdk.core.nativeexpress.a_2.d(secondColumn,
                                            gridWidth, 1, gridWidth);
                                    int current = state.position;
                                    result[current] = alphabet[firstRow * gridWidth + shiftedFirstColumn];
                                    result[current + 1] = alphabet[secondRow * gridWidth + shiftedSecondColumn];
                                } else {
                                    // Different row and column: each character takes its own row
                                    // with the other's column; with gridWidth 5, first (1, 0) and
                                    // second (3, 4), the outputs are alphabet[9] and alphabet[15].
                                    int secondIndex = secondRow * gridWidth + state.firstColumn;
                                    int current = state.position;
                                    result[current] = alphabet[firstRow * gridWidth + secondColumn];
                                    result[current + 1] = alphabet[secondIndex];
                                }
                            }
                        }
                        // Pairs are consumed two characters at a time, so an odd tail at
                        // pairedLength is never reached here.
                        state.position += 2;
                    }
                }
                // Every output character, including odd-tail and identical-pair ones, is XORed
                // with the same constant; XOR applied twice with one value restores the input.
                for (int index = 0; index < length; index++) {
                    tickB = (tickC + 81) % 128;
                    result[index] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            // Same unwrapping as in decryptString: the cause of a reflective failure is rethrown
            // when present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns a new list each call, holding the key's providers that pass isAvailable, in registry
     * order; a key absent from registry makes get return null and the iterator call throw.
     */
    public static ArrayList<ProviderContract> getEntries(String key) {
        ArrayList<ProviderContract> arrayList = new ArrayList<ProviderContract>();
        Iterator<ProviderContract> iterator = registry.get(key).iterator();
        while (iterator.hasNext()) {
            int tick = tickA + 61;
            tickD = tick % 128;
            if (tick % 2 != 0) {
                isAvailable(iterator.next());
                throw null;
            }
            ProviderContract providerContract = iterator.next();
            if (!isAvailable(providerContract)) {
                continue;
            }
            // Only passing providers are added, so the result may be empty even when the key
            // exists.
            arrayList.add(providerContract);
            tickA = (tickD + 15) % 128;
        }
        return arrayList;
    }

    /**
     * Arrays.asList returns a fixed-size list backed by the varargs array, so add and remove on it
     * throw UnsupportedOperationException.
     */
    public static List<ProviderContract> listOf(ProviderContract... providerContractArr) {
        tickA = (tickD + 123) % 128;
        List<ProviderContract> asList = Arrays.asList(providerContractArr);
        tickA = (tickD + 19) % 128;
        return asList;
    }

    /**
     * Runs from the static initializer before any decode; the empty keyChars array is non-null, so
     * the alphabet translation in decryptChars runs zero iterations.
     */
    public static void initKeys() {
        xorKey = -5652270602012914038L;
        keyChar = '\ud82d';
        keyChars = new char[]{};
    }

    /**
     * Two probing modes: when Prode.isEnabled() is false the provider's class name is loaded with
     * Class.forName, which also runs that class's static initializer, and otherwise the provider's
     * own check method decides.
     */
    public static boolean isAvailable(ProviderContract providerContract) {
        tickD = (tickA + 117) % 128;
        try {
            if (!Prode.isEnabled()) {
                Class.forName(providerContract.getClassName());
            } else {
                providerContract.check();
            }
        } catch (Throwable unused) {
            return false;
        }
        tickD = (tickA + 11) % 128;
        return true;
    }

    /**
     * Reads the provider list from objArr[0] and returns a boxed Boolean so the result fits a
     * generic Object return.
     */
    public static Object anyAvailable(Object[] objArr, int i1, int i2, int i3) {
        List list = (List) objArr[0];
        int tick = tickA + 69;
        tickD = tick % 128;
        if (tick % 2 != 0) {
            list.iterator();
            throw null;
        }
        // Stops probing at the first provider that passes, so later providers in the list are not
        // checked; an empty list returns Boolean.FALSE.
        for (ProviderContract providerContract : (List<ProviderContract>) list) {
            if (isAvailable(providerContract)) {
                tickA = (tickD + 9) % 128;
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, and T is inferred as RuntimeException at call sites,
        // so checked throwables pass through without being wrapped.
        throw (T) thrown;
    }
}
