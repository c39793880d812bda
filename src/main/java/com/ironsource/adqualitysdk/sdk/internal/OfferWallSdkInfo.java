/*
 * Supplies the provider description for a host SDK whose entry class is OfferWallActivity: its
 * name, key, credentials, resolver configuration and host class. Each string getter passes decode
 * a packed int array and a character count, then interns the text decode stores in a one-slot
 * array. decode rebuilds 16-bit chars from the packed ints with a 16-round Feistel network. Its 18
 * subkeys come from passing KEY_SCHEDULE entries through a reflected int method, and each
 * reflected Method is cached in ReflectionCache.methodCache under a fixed integer key. The static
 * flow and cipher counters are shared by all instances and threads, and no lock guards their
 * updates.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fyber.ads.ofw.OfferWallActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public final class OfferWallSdkInfo implements ProviderContract {
    /**
     * flowCounter and flowSeed are rolling values kept modulo 128; each getter adds a constant to
     * one, stores the result in the other, and some getters branch on the parity of the sum.
     */
    public static int flowCounter;
    public static int flowSeed = 1;
    /**
     * cipherSeed and cipherCounter are the same kind of rolling pair, advanced inside decode; in
     * this class's decode neither value changes the text produced.
     */
    public static int cipherSeed;
    public static int cipherCounter = 1;
    /**
     * Source of the values decode turns into subkeys, read by index 0 to 17 in each of two passes,
     * so it must hold at least 18 entries.
     */
    public static final int[] KEY_SCHEDULE = {};

    // Decodes an obfuscated block-encrypted string and stores the result in objArr[0].
    public static void decode(int[] iArr, Object[] objArr, int i) {
        // Builds the subkeys, then decodes iArr two ints per block; each int carries two chars,
        // high half first, so n ints give 2n chars, of which the first i become the string.
        try {
            BlowfishBase cihperKey = new BlowfishBase();
            char[] cArr = new char[4];
            char[] cArr2 = new char[iArr.length * 2];
            int[] keySchedule = KEY_SCHEDULE;
            int i1 = cipherSeed + 63;
            cipherCounter = i1 % 128;
            int[] iArr3;
            // Both branches allocate the same 18-slot array, so the parity test only affects
            // cipherCounter.
            if (i1 % 2 == 0) {
                iArr3 = new int[18];
            } else {
                iArr3 = new int[18];
            }
            // First pass fills iArr3; only its length, 18, is used later, to size iArr4.
            int i2 = 0;
            Throwable error;
            while (true) {
                if (i2 < 18) {
                    cipherSeed = (cipherCounter + 19) % 128;
                    int i3 = keySchedule[i2];
                    int intValue;
                    try {
                        Object[] objArr2 = {i3};
                        Map map = ReflectionCache.methodCache;
                        Object obj = map.get(-233583334);
                        // The Method is looked up and cached on the first call only, so later
                        // calls skip loadClass and getMethod.
                        if (obj == null) {
                            char c = (char) (KeyEvent.keyCodeFromString("") + 24707);
                            int indexOf = TextUtils.indexOf("", "");
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            obj = ((Class) ReflectionCache.loadClass(c, indexOf,
                                    40 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                    .getMethod("", int.class);
                            map.put(-233583334, obj);
                        }
                        intValue = (Integer) ((Method) obj).invoke(null, objArr2);
                    } catch (Throwable th) {
                        // Any failure, including an InvocationTargetException from the reflected
                        // call, leaves the loop with error set and goes to the rethrow path.
                        error = th;
                        break;
                    }
                    iArr3[i2] = intValue;
                    i2++;
                    continue;
                }
                cipherCounter = (cipherSeed + 53) % 128;
                int length = iArr3.length;
                int[] iArr4 = new int[length];
                // Second pass repeats the lookup into iArr5, using the same cache key as the first
                // pass; these values are the ones copied into the working subkeys.
                int[] iArr5 = new int[18];
                int i3 = 0;
                failed: while (true) {
                    if (i3 < 18) {
                        int i4 = keySchedule[i3];
                        int intValue;
                        try {
                            Object[] objArr3 = {i4};
                            Map map = ReflectionCache.methodCache;
                            Object obj2 = map.get(-233583334);
                            if (obj2 == null) {
                                char c = (char) (Gravity.getAbsoluteGravity(0, 0) + 24707);
                                float maxVolume = AudioTrack.getMaxVolume();
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                obj2 = ((Class) ReflectionCache.loadClass(c, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1,
                                        41 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                        .getMethod("", int.class);
                                map.put(-233583334, obj2);
                            }
                            intValue = (Integer) ((Method) obj2).invoke(null, objArr3);
                        } catch (Throwable th) {
                            error = th;
                            break;
                        }
                        iArr5[i3] = intValue;
                        i3++;
                        cipherCounter = (cipherSeed + 121) % 128;
                        continue;
                    }
                    // iArr4 gets its own copy of the 18 subkeys, so mixSubkeys can change the
                    // working table without changing iArr5.
                    System.arraycopy(iArr5, 0, iArr4, 0, length);
                    // position counts ints consumed from iArr and indexes the start of the current
                    // block.
                    cihperKey.position = 0;
                    while (true) {
                        int position = cihperKey.position;
                        // Nothing else in this loop moves position forward, so the reflected call
                        // at the end of each block is what lets the loop reach iArr.length and
                        // stop.
                        if (position >= iArr.length) {
                            break;
                        }
                        cipherCounter = (cipherSeed + 31) % 128;
                        // Splitting into chars and rebuilding with (c << 16) + c1 gives back the
                        // same 32 bits: the cast keeps the high half as an unsigned 16-bit value,
                        // so a negative int such as -667913647 is reassembled exactly.
                        int i5 = iArr[position];
                        char c = cArr[0] = (char) (i5 >> 16);
                        char c1 = cArr[1] = (char) i5;
                        // Reads the block's second int, so iArr must have an even length or this
                        // index overruns on the last block.
                        int i6 = iArr[position + 1];
                        char c2 = cArr[2] = (char) (i6 >> 16);
                        char c3 = cArr[3] = (char) i6;
                        cihperKey.left = (c << 16) + c1;
                        cihperKey.right = (c2 << 16) + c3;
                        // mixSubkeys runs on the working subkeys before the rounds and again after
                        // the output is written, so each block starts from the table state the
                        // previous block left.
                        BlowfishBase.mixSubkeys(iArr4);
                        // Sixteen rounds: left is XORed with subkey i7 and fed through
                        // roundFunction, and a reflected method combines that result with the key
                        // state; its int becomes the new right while the old right becomes left.
                        for (int i7 = 0; i7 < 16; i7++) {
                            cipherCounter = (cipherSeed + 13) % 128;
                            int round = BlowfishBase.roundFunction(cihperKey.left ^= iArr4[i7]);
                            int intValue;
                            try {
                                Object[] objArr4 = new Object[4];
                                objArr4[3] = cihperKey;
                                objArr4[2] = cihperKey;
                                objArr4[1] = round;
                                objArr4[0] = cihperKey;
                                Map map = ReflectionCache.methodCache;
                                Object obj3 = map.get(-1385264787);
                                if (obj3 == null) {
                                    obj3 = ((Class) ReflectionCache.loadClass((char) (24707 - TextUtils.getOffsetAfter("", 0)),
                                            KeyEvent.keyCodeFromString(""), 39 - TextUtils.lastIndexOf("", '0', 0)))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    map.put(-1385264787, obj3);
                                }
                                intValue = (Integer) ((Method) obj3).invoke(null, objArr4);
                            } catch (Throwable th) {
                                error = th;
                                // Leaves both the round loop and the block loop in one jump,
                                // reaching the shared rethrow path.
                                break failed;
                            }
                            cihperKey.left = cihperKey.right;
                            cihperKey.right = intValue;
                        }
                        // After the last round the halves are swapped and XORed with subkeys 16
                        // and 17, the two entries the rounds do not use.
                        int left = cihperKey.left;
                        int right = cihperKey.right;
                        int i8 = left ^ iArr4[16];
                        cihperKey.right = i8;
                        int i9 = right ^ iArr4[17];
                        cihperKey.left = i9;
                        // The unsigned shift and the char cast keep exactly the high 16 bits, even
                        // for negative values.
                        cArr[0] = (char) (i9 >>> 16);
                        cArr[1] = (char) i9;
                        cArr[2] = (char) (i8 >>> 16);
                        cArr[3] = (char) i8;
                        BlowfishBase.mixSubkeys(iArr4);
                        // Block k starts at position 2k, so it fills chars 4k to 4k+3 of cArr2;
                        // two ints yield chars 0 to 3.
                        int i10 = cihperKey.position * 2;
                        cArr2[i10] = cArr[0];
                        cArr2[i10 + 1] = cArr[1];
                        cArr2[i10 + 2] = cArr[2];
                        cArr2[i10 + 3] = cArr[3];
                        try {
                            Object[] objArr5 = new Object[2];
                            objArr5[1] = cihperKey;
                            objArr5[0] = cihperKey;
                            Map map = ReflectionCache.methodCache;
                            Object obj4 = map.get(-631312887);
                            if (obj4 == null) {
                                char c4 = (char) (TextUtils.indexOf("", "", 0, 0) + 24707);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                obj4 = ((Class) ReflectionCache.loadClass(c4,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1,
                                        40 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                map.put(-631312887, obj4);
                            }
                            ((Method) obj4).invoke(null, objArr5);
                        } catch (Throwable th) {
                            error = th;
                            break failed;
                        }
                    }
                    // Keeps only the first i chars, so i must not exceed 2 * iArr.length or the
                    // String constructor throws.
                    objArr[0] = new String(cArr2, 0, i);
                    return;
                }
                break;
            }
            // Unwraps one level so a failure inside a reflected method surfaces as its own
            // exception rather than as InvocationTargetException.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Advances the flow counters and returns OfferWallActivity.class; objArr[0] is cast to this
     * class, so any other object there throws ClassCastException.
     */
    public static Class resolveHostClass(Object[] objArr) {
        OfferWallSdkInfo offerWallSdkInfo = (OfferWallSdkInfo) objArr[0];
        int i = flowSeed = (flowCounter + 93) % 128;
        Class<OfferWallActivity> cls = OfferWallActivity.class;
        int i1 = i + 35;
        flowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return cls;
    }

    /**
     * The three int arguments are ignored; only objArr reaches resolveHostClass.
     */
    public static Object dispatch(Object[] objArr, int i, int i1, int i2) {
        return resolveHostClass(objArr);
    }

    @Override
    public final String getName() {
        // Both branches decode the same array; getPackedPositionGroup(0L) is 0, so an odd sum
        // gives length 38 >> 0 = 38 and an even sum gives 35 - 0 = 35.
        int i = flowSeed + 39;
        flowCounter = i % 128;
        int i1 = i % 2;
        int[] iArr = {};
        Object obj;
        if (i1 != 0) {
            int i2 = 38 >> ExpandableListView.getPackedPositionGroup(0L);
            Object[] objArr = new Object[1];
            decode(iArr, objArr, i2);
            obj = objArr[0];
        } else {
            int i2 = 35 - ExpandableListView.getPackedPositionGroup(0L);
            Object[] objArr = new Object[1];
            decode(iArr, objArr, i2);
            obj = objArr[0];
        }
        // Interning lets every call return the same String instance for equal text.
        String intern = ((String) obj).intern();
        flowCounter = (flowSeed + 7) % 128;
        return intern;
    }

    @Override
    public final SdkProviders.Credentials getCredentials() {
        int voidDisplaySize = SdkProviders.Credentials.voidDisplaySize;
        int[] iArr = {};
        // lastIndexOf on empty text returns -1, so the first string's length is 15 - (-1) = 16.
        int i = 15 - TextUtils.lastIndexOf("", '0', 0);
        Object[] objArr = new Object[1];
        decode(iArr, objArr, i);
        String intern = ((String) objArr[0]).intern();
        // These two ints form a single block and decode to four chars; the length 3 - 0 = 3 keeps
        // the first three.
        int[] iArr2 = {-667913647, 221761470};
        int i1 = 3 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] objArr2 = new Object[1];
        decode(iArr2, objArr2, i1);
        String intern2 = ((String) objArr2[0]).intern();
        // The first decoded string is passed first and the second string second.
        SdkProviders.Credentials credentials = new SdkProviders.Credentials(intern, intern2);
        int i2 = flowCounter + 23;
        flowSeed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return credentials;
    }

    @Override
    public final Class getHostClass() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The identity hash code obtained through System.identityHashCode goes to dispatch, which
        // ignores it, so whenever resolveHostClass returns, the result is OfferWallActivity.class.
        return (Class) dispatch(new Object[]{this}, 1669141764, -1669141764,
                ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
    }

    @Override
    public final ReflectiveResolver getConfig() {
        char marker = FyberClassResolver.marker;
        int[] iArr = {};
        // getDeadChar(0, 0) returns 0 when no accent is pending, so the decoded string is 5 chars
        // long.
        int i = KeyEvent.getDeadChar(0, 0) + 5;
        Object[] objArr = new Object[1];
        decode(iArr, objArr, i);
        String intern = ((String) objArr[0]).intern();
        // The decoded text is the only argument used to build the resolver.
        FyberClassResolver fyberClassResolver = new FyberClassResolver(intern);
        flowCounter = (flowSeed + 31) % 128;
        return fyberClassResolver;
    }

    @Override
    public final String getKey() {
        // getOffsetAfter on empty text returns 0, so an odd sum decodes 3 >> 0 = 3 chars and an
        // even sum decodes 0 + 5 = 5 chars from the same array.
        int i = flowSeed + 91;
        flowCounter = i % 128;
        Object obj;
        if (i % 2 != 0) {
            int[] iArr = {};
            int i1 = 3 >> TextUtils.getOffsetAfter("", 0);
            Object[] objArr = new Object[1];
            decode(iArr, objArr, i1);
            obj = objArr[0];
        } else {
            int[] iArr2 = {};
            int i1 = TextUtils.getOffsetAfter("", 0) + 5;
            Object[] objArr2 = new Object[1];
            decode(iArr2, objArr2, i1);
            obj = objArr2[0];
        }
        return ((String) obj).intern();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the inferred T lets a checked Throwable leave without a throws
        // clause; the RuntimeException return type lets callers write throw rethrow(th), which the
        // compiler accepts as ending the method.
        throw (T) thrown;
    }
}
