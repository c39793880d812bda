/*
 * Supplies the provider description for a host SDK whose entry class is AppLovinSdk. Its string
 * getters recover text at run time through decode and intern the result. decode has
 * CharCipherState prepare a working char array, then rewrites every char after the first four
 * through a reflected helper that is fed the char mixed with one of the first four, its offset and
 * a constant. Reflected methods are cached in ReflectionCache.methodCache under fixed keys. The
 * static counters are shared by all instances, and no lock guards their updates.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.applovin.sdk.AppLovinSdk;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public final class ReflectiveSdkInfo implements ProviderContract {
    /**
     * Rolling values kept modulo 128; getters and decode add constants to one, store the result in
     * the other, and some of them branch on the parity of the sum.
     */
    public static int flowCounter;
    public static int flowSeed = 1;
    public static int cipherCounter;
    public static int cipherSeed = 1;

    // Decodes an obfuscated string and stores the result in objArr[0].
    public static void decode(int i, String str, Object[] objArr) {
        try {
            int i2 = cipherSeed + 95;
            cipherCounter = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            // prepare supplies the working array: chars from index 4 onward are rewritten in place
            // and the result drops the first four, so a prepared array of n chars yields n - 4
            // chars.
            char[] charArray = str.toCharArray();
            CharCipherState state = new CharCipherState();
            char[] chars = CharCipherState.prepare(4893922019784713639L, charArray, i);
            // Indexes 0 to 3 hold the values mixed into every later char, so decoding starts at 4.
            state.index = 4;
            while (true) {
                int i3 = state.index;
                if (i3 >= chars.length) {
                    break;
                }
                cipherSeed = (cipherCounter + 105) % 128;
                // offset is the output position of the current char: index 4 gives offset 0 and
                // index 9 gives offset 5.
                int offset = state.offset = i3 - 4;
                char c = chars[i3];
                // The partner is picked by index mod 4, so index 9 pairs with chars[1]; because
                // writes start at index 4, these four partners never change during the loop.
                char c1 = chars[i3 % 4];
                Throwable error;
                failed: {
                    Map map;
                    char charValue;
                    try {
                        Object[] objArr2 = new Object[3];
                        objArr2[2] = 3029622072151860781L;
                        objArr2[1] = (long) offset;
                        // The char XOR its partner, widened to long, becomes the first argument,
                        // followed by the offset and a fixed constant.
                        objArr2[0] = (long) (c ^ c1);
                        map = ReflectionCache.methodCache;
                        Object obj = map.get(-1940136765);
                        if (obj == null) {
                            Class cls = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getTapTimeout() >> 16) + 24707),
                                    TextUtils.indexOf("", '0', 0, 0) + 1, View.MeasureSpec.makeMeasureSpec(0, 0) + 40);
                            Class[] parameterTypes = new Class[3];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            obj = cls.getMethod("", parameterTypes);
                            map.put(-1940136765, obj);
                        }
                        charValue = (Character) ((Method) obj).invoke(null, objArr2);
                    } catch (Throwable th) {
                        error = th;
                        break failed;
                    }
                    chars[i3] = charValue;
                    try {
                        Object[] objArr3 = new Object[2];
                        objArr3[1] = state;
                        // state is passed in both slots of the second helper; nothing else here
                        // changes state.index, so the loop relies on this call to advance it.
                        objArr3[0] = state;
                        Object obj2 = map.get(-1478606331);
                        if (obj2 == null) {
                            char c2 = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 24707);
                            int mirror = AndroidCharacter.getMirror('0') - 48;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            obj2 = ((Class) ReflectionCache.loadClass(c2, mirror,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 40))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-1478606331, obj2);
                        }
                        ((Method) obj2).invoke(null, objArr3);
                        // A successful step skips the error handling below and moves on to the
                        // next char.
                        continue;
                    } catch (Throwable th) {
                        error = th;
                    }
                }
                // Unwraps one level so a failure inside a reflected method surfaces as its own
                // exception rather than as InvocationTargetException.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            objArr[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The three int arguments are ignored, and objArr[0] must be an instance of this class or the
     * cast throws ClassCastException.
     */
    public static Object dispatch(Object[] objArr, int i, int i1, int i2) {
        ReflectiveSdkInfo reflectiveSdkInfo = (ReflectiveSdkInfo) objArr[0];
        flowCounter = (flowSeed + 15) % 128;
        // lastIndexOf on empty text returns -1, so i3 is 1.
        int i3 = -TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] objArr2 = new Object[1];
        decode(i3, "", objArr2);
        String intern = ((String) objArr2[0]).intern();
        flowCounter = (flowSeed + 91) % 128;
        return intern;
    }

    @Override
    public final String getName() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // dispatch ignores the identity hash code and the two constants and returns the decoded
        // name.
        return (String) dispatch(new Object[]{this}, 148787917, -148787917,
                ((Integer) System.class.getMethod("", Object.class).invoke(null, this)).intValue());
    }

    @Override
    public final SdkProviders.Credentials getCredentials() {
        int voidDisplaySize = SdkProviders.Credentials.voidDisplaySize;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime counts up from boot, so on a running device its sign is 1 and the first
        // decode gets 1.
        int i = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
        Object[] objArr = new Object[1];
        decode(i, "", objArr);
        String intern = ((String) objArr[0]).intern();
        // getDeadChar(0, 0) returns 0, so the second decode gets 1 as well.
        int i2 = 1 - KeyEvent.getDeadChar(0, 0);
        Object[] objArr2 = new Object[1];
        decode(i2, "", objArr2);
        String intern2 = ((String) objArr2[0]).intern();
        SdkProviders.Credentials credentials = new SdkProviders.Credentials(intern, intern2);
        int i3 = flowCounter + 31;
        flowSeed = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 93 / 0;
        }
        return credentials;
    }

    @Override
    public final Class getHostClass() {
        // seed keeps the value of flowSeed read on entry; both counter updates are computed from
        // it.
        int seed = flowSeed;
        int i = seed + 105;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        seed += 103;
        flowCounter = seed % 128;
        return AppLovinSdk.class;
    }

    @Override
    public final ReflectiveResolver getConfig() {
        Object obj = AdReadyChecker.sentinel;
        float minVolume = AudioTrack.getMinVolume();
        // getMinVolume returns 0.0, so the comparison yields 0 and i is 1.
        int i = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1;
        Object[] objArr = new Object[1];
        decode(i, "", objArr);
        String intern = ((String) objArr[0]).intern();
        // The decoded text is the only argument used to build the checker.
        AdReadyChecker adReadyChecker = new AdReadyChecker(intern);
        flowCounter = (flowSeed + 3) % 128;
        return adReadyChecker;
    }

    @Override
    public final String getKey() {
        Object obj;
        // An even sum passes 0 and discards its Gravity call; on an odd sum getAbsoluteGravity(0,
        // 0) is 0, so decode gets 1.
        int i = flowCounter + 103;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            Gravity.getAbsoluteGravity(1, 0);
            Object[] objArr = new Object[1];
            decode(0, "", objArr);
            obj = objArr[0];
        } else {
            int absoluteGravity = 1 - Gravity.getAbsoluteGravity(0, 0);
            Object[] objArr2 = new Object[1];
            decode(absoluteGravity, "", objArr2);
            obj = objArr2[0];
        }
        String intern = ((String) obj).intern();
        int i2 = flowCounter + 21;
        flowSeed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return intern;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the inferred T lets a checked Throwable leave without a throws
        // clause; the RuntimeException return type lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
