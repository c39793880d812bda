/*
 * Supplies provider details as decoded strings. getName, getKey, getCredentials and getConfig each
 * derive a key char and a shift from platform calls, run decryptString and intern the result;
 * getCredentials pairs two such strings, and getConfig wraps one in an AmazonAdBridge.
 * getHostClass obtains the ad request class through loadAdRequestClass. decryptString copies its
 * key material, then for each cipher char calls four helper Methods cached in
 * ReflectionCache.cache to pick indices and update the key. It XORs the DecodeState2 phase with
 * that char. Static counters are stepped modulo 128 throughout, so all instances share them.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazon.device.ads.DTBAdRequest;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public final class DeviceInfoProvider implements ProviderContract {

    /**
     * Branch counters stepped modulo 128 by the public methods and by loadAdRequestClass.
     */
    public static int branchState;
    public static int branchSeed = 1;
    /**
     * Decode counters stepped by decryptString at its start and at its end.
     */
    public static int decodeSeed;
    public static int decodeState = 1;

    @Override
    public final Class getHostClass() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // loadAdRequestClass reads only args[0], so the result does not depend on the trailing
        // integer arguments.
        return (Class) loadAdRequestClass(new Object[]{this}, -1479156241, 1479156241,
                ((Integer) System.class.getMethod("", Object.class).invoke(null, this)).intValue());
    }

    @Override
    public final String getName() {
        branchState = (branchSeed + 31) % 128;
        // lastIndexOf on an empty string returns -1, so key is 0.
        char key = (char) (TextUtils.lastIndexOf("", '0') + 1);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime is positive once the device has booted, so its sign is 1 and shift is 0.
        int shift = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1;
        Object[] result = new Object[1];
        decryptString(key, "",
                "", shift, result);
        String name = ((String) result[0]).intern();
        branchState = (branchSeed + 123) % 128;
        return name;
    }

    @Override
    public final String getKey() {
        branchState = (branchSeed + 85) % 128;
        // getDefaultSize(0, 0) returns the size 0 for an unspecified measure spec, so key is 0.
        char key = (char) View.getDefaultSize(0, 0);
        // Thread priorities lie between -20 and 19, so priority + 20 is below 64, the shift by 6
        // gives 0, and shift is 838731108.
        int shift = 838731108 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] result = new Object[1];
        decryptString(key, "", "", shift, result);
        String value = ((String) result[0]).intern();
        int step = branchState + 71;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return value;
    }

    @Override
    public final SegmentedText.Credentials getCredentials() {
        int credentialsSeed = SegmentedText.Credentials.branchSeed;
        float maxVolume = AudioTrack.getMaxVolume();
        // getMaxVolume returns 1.0, so the sign is 1 and key is 0; Color.green(0) below also gives
        // a shift of 0.
        char key = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        int shift = Color.green(0);
        Object[] result = new Object[1];
        decryptString(key, "",
                "", shift, result);
        String firstPart = ((String) result[0]).intern();

        char secondKey = (char) (42379 - TextUtils.getCapsMode("", 0, 0));
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The global action key timeout is positive, so its sign adds 1 to -1819744562.
        int secondShift = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1819744562;
        Object[] secondResult = new Object[1];
        decryptString(secondKey, "", "", secondShift, secondResult);
        String secondPart = ((String) secondResult[0]).intern();

        // The two decoded parts go into Credentials in the order they were decoded.
        SegmentedText.Credentials credentials = new SegmentedText.Credentials(firstPart, secondPart);
        int step = branchState + 85;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return credentials;
    }

    @Override
    public final ReflectiveResolver getConfig() {
        Object bridgeState = AmazonAdBridge.state;
        char key = (char) TextUtils.indexOf("", "");
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int shift = 838731108 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        Object[] result = new Object[1];
        decryptString(key, "", "", shift, result);
        String value = ((String) result[0]).intern();
        // The decoded value configures the AmazonAdBridge that is returned as the
        // ReflectiveResolver.
        AmazonAdBridge bridge = new AmazonAdBridge(value);
        int step = branchSeed + 59;
        branchState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return bridge;
    }

    /**
     * Returns DTBAdRequest.class after stepping both branch counters; args[0] must hold a
     * DeviceInfoProvider, or the cast throws ClassCastException.
     */
    public static Object loadAdRequestClass(Object[] args, int code, int offset, int nonce) {
        DeviceInfoProvider provider = (DeviceInfoProvider) args[0];
        int step = branchState = (branchSeed + 105) % 128;
        Class<DTBAdRequest> adRequestClass = DTBAdRequest.class;
        branchSeed = (step + 81) % 128;
        return adRequestClass;
    }

    // Decodes cipherText with a key stream built from prefix and key through reflectively resolved helpers; the text goes to objArray[0].
    public static void decryptString(char key, String cipherText, String prefix, int shift, Object[] objArray) {
        try {
            // prefix supplies the working key and cipherText the chars to decode; the output has
            // the same length as cipherText.
            char[] cA = (char[]) prefix.toCharArray();
            char[] ct = (char[]) cipherText.toCharArray();
            int step = decodeSeed + 13;
            decodeState = step % 128;
            if (step % 2 == 0) {
                "".toCharArray();
                throw null;
            }
            char[] cSalt = (char[]) "".toCharArray();
            DecodeState2 ds = new DecodeState2();
            char[] kKSA = new char[cA.length];
            char[] kPassphrase = new char[cSalt.length];
            // Copies are made so the decode can change its key arrays without touching the char
            // arrays built from the caller's strings.
            System.arraycopy(cA, 0, kKSA, 0, kKSA.length);
            System.arraycopy(cSalt, 0, kPassphrase, 0, kPassphrase.length);
            // These writes seed the key state; the prefix needs at least one char and the salt at
            // least three, or ArrayIndexOutOfBoundsException is thrown.
            kKSA[0] ^= key;
            kPassphrase[2] += (char) shift;
            char[] pt = new char[ct.length];
            // Unlike the helpers' other fields, cursor is advanced by this loop itself, so it runs
            // exactly ct.length rounds.
            ds.cursor = 0;

            while (ds.cursor < pt.length) {
                int passIndex;
                int ksaIndex;
                char ksaByte;
                try {
                    Map map = ReflectionCache.cache;
                    Object m = map.get(-1411765215);
                    if (m == null) {
                        char resolveKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 24707);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        m = ((Class) ReflectionCache.resolveClass(resolveKey,
                                complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                                TextUtils.indexOf("", "", 0) + 40)).
                                getMethod("", new Class[]{Object.class});
                        map.put(-1411765215, m);
                    }
                    // Two helpers read the state to choose passIndex into kPassphrase and ksaIndex
                    // into kKSA.
                    passIndex = (Integer) ((Method) m).invoke(null, new Object[]{ds});

                    m = map.get(-362514455);
                    if (m == null) {
                        m = ((Class) ReflectionCache.resolveClass((char) (24707 - (Gravity.getAbsoluteGravity(0, 0))),
                                TextUtils.getOffsetBefore("", 0),
                                39 - TextUtils.indexOf("", '0'))).
                                getMethod("", new Class[]{Object.class});
                        map.put(-362514455, m);
                    }
                    ksaIndex = (Integer) ((Method) m).invoke(null, new Object[]{ds});

                    // kKSA is read at cursor % 4, so the prefix must hold at least four chars when
                    // the text has four or more.
                    int weighted = kKSA[ds.cursor % 4] * 32718;
                    char passChar = kPassphrase[passIndex];
                    m = map.get(-1681062328);
                    if (m == null) {
                        m = ((Class) ReflectionCache.resolveClass((char) (24707 - (View.resolveSizeAndState(0, 0, 0))),
                                ExpandableListView.getPackedPositionType(0L),
                                ExpandableListView.getPackedPositionChild(0L) + 41)).
                                getMethod("", new Class[]{Object.class, int.class, int.class});
                        map.put(-1681062328, m);
                    }
                    ((Method) m).invoke(null, new Object[]{ds, weighted, (int) passChar});

                    int ksaWeighted = kKSA[ksaIndex] * 32718;
                    char ksaPassChar = kPassphrase[passIndex];
                    m = map.get(401489628);
                    if (m == null) {
                        m = ((Class) ReflectionCache.resolveClass((char) (24707 - (ViewConfiguration.getEdgeSlop() >> 16)),
                                Gravity.getAbsoluteGravity(0, 0),
                                40 - (ViewConfiguration.getJumpTapTimeout() >> 16))).
                                getMethod("", new Class[]{int.class, int.class});
                        map.put(401489628, m);
                    }
                    // The fourth helper combines the weighted key char and the passphrase char
                    // into the new char, which is stored at ksaIndex.
                    ksaByte = (Character) ((Method) m).invoke(null, new Object[]{ksaWeighted, (int) ksaPassChar});
                } catch (Throwable e) {
                    // The cause of an InvocationTargetException is rethrown so that the helper's
                    // own error reaches the caller.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                kPassphrase[ksaIndex] = ksaByte;

                // The phase left in ds by the helpers is saved into kKSA and XORed with the cipher
                // char, then with two fixed masks, to give the plain char.
                char phase = kKSA[ksaIndex] = ds.phase;
                int cursor = ds.cursor;
                pt[cursor] = (char) (int) ((long) (phase ^ ct[cursor]) ^ (int) (1435024718 ^ 0xaeaf18325588bd4eL)
                        ^ (char) (int) (6717 ^ 0xaeaf18325588bd4eL));
                ds.cursor = cursor + 1;
            }

            String plain = new String(pt);
            int endStep = decodeState + 3;
            decodeSeed = endStep % 128;
            if (endStep % 2 != 0) {
                int fault = 94 / 0;
                objArray[0] = plain;
                return;
            }
            // The caller must pass an array of length at least 1 to receive the text.
            objArray[0] = plain;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Throws any Throwable unchecked through an unchecked generic cast; callers write throw
     * rethrow(t) to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
