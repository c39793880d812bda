/*
 * Supplies the ProviderContract details for the imported AdSettings class: a name, a key, a
 * configuration resolver and a credential pair. Each string is built at call time by decodeString,
 * which passes every input character through helper methods looked up by reflection and cached in
 * ReflectionCache.methodCache. The static counters are shared by all instances, and each method
 * steps them modulo 128. Their parity picks which branch runs, so the order in which callers
 * invoke these methods affects the path taken.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.facebook.ads.AdSettings;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public final class AdSettingsInfoProvider implements ProviderContract {
    /**
     * counter and spare are written only inside decodeString, each from the other plus a constant
     * modulo 128, so both always stay within 0 to 127.
     */
    public static int counter = 1;
    public static int spare;
    /**
     * stepIndex and phaseCounter are written by decodeName and the instance methods, each as the
     * other plus a constant modulo 128.
     */
    public static int stepIndex;
    public static int phaseCounter = 1;

    @Override
    public final String getName() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Wraps this provider in a one-element array and adds an int from a reflective static call
        // on System, so a reflection failure surfaces here as one of the declared checked
        // exceptions.
        return (String) decodeName(new Object[]{this}, -769742670, 769742670,
                ((Integer) System.class.getMethod("", Object.class).invoke(null, this)).intValue());
    }

    /**
     * objArr[0] must hold an AdSettingsInfoProvider, or the cast throws ClassCastException.
     */
    public static Object decodeName(Object[] objArr, int i, int i2, int i3) {
        AdSettingsInfoProvider provider = (AdSettingsInfoProvider) objArr[0];
        phaseCounter = (stepIndex + 111) % 128;
        int key = TextUtils.indexOf("", "", 0, 0) + 23227;
        Object[] out = new Object[1];
        decodeString(key, "", out);
        String str = ((String) out[0]).intern();
        // Worked example: stepIndex 0 gives phaseCounter 111, then 111 + 65 = 176, so stepIndex
        // becomes 48 and the even sum reaches the return.
        int i4 = phaseCounter + 65;
        stepIndex = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return str;
    }

    @Override
    public final ReflectiveResolver getConfig() {
        Object marker = KeyedResolver.marker;
        int key = 20112 - ImageFormat.getBitsPerPixel(0);
        Object[] objArr = new Object[1];
        decodeString(key, "", objArr);
        String str = ((String) objArr[0]).intern();
        // The decoded string is the only input to the KeyedResolver returned as the config.
        KeyedResolver config = new KeyedResolver(str);
        int i = stepIndex + 47;
        phaseCounter = i % 128;
        if (i % 2 == 0) {
            int i2 = 78 / 0;
        }
        return config;
    }

    @Override
    public final String getKey() {
        int i = stepIndex + 79;
        phaseCounter = i % 128;
        Object obj;
        // The parity of stepIndex + 79 chooses the key expression; with stepIndex 0 the sum 79 is
        // odd, so the second branch runs.
        if (i % 2 == 0) {
            int key = 27225 - (ViewConfiguration.getKeyRepeatDelay() - 40);
            Object[] objArr = new Object[1];
            decodeString(key, "", objArr);
            obj = objArr[0];
        } else {
            int key = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 20113;
            Object[] objArr2 = new Object[1];
            decodeString(key, "", objArr2);
            obj = objArr2[0];
        }
        return ((String) obj).intern();
    }

    @Override
    public final Class getHostClass() {
        int i = phaseCounter + 89;
        stepIndex = i % 128;
        if (i % 2 != 0) {
            int i2 = 9 / 0;
        }
        return AdSettings.class;
    }

    @Override
    public final SegmentedText.IntBlockDecoder getCredentials() {
        int marker = SegmentedText.IntBlockDecoder.marker;
        int key = 46993 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] objArr = new Object[1];
        decodeString(key, "", objArr);
        String first = ((String) objArr[0]).intern();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Subtracts the sign of the elapsed-realtime clock, so on a running device, where it is
        // positive, the second key is 26922 - 1 = 26921.
        int key2 = 26922 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] objArr2 = new Object[1];
        decodeString(key2, "", objArr2);
        String second = ((String) objArr2[0]).intern();
        // The two decoded strings become, in order, the first and second arguments of the
        // IntBlockDecoder.
        SegmentedText.IntBlockDecoder intBlockDecoder = new SegmentedText.IntBlockDecoder(first, second);
        stepIndex = (phaseCounter + 117) % 128;
        return intBlockDecoder;
    }

    // Decodes the given characters with the key using reflectively resolved helper methods.
    public static void decodeString(int i, String str, Object[] objArr) {
        // Works in two passes: the first turns each input char into a masked long, and the second
        // narrows those longs back to chars. The result goes to objArr[0], so callers must pass an
        // array with at least one slot.
        try {
            char[] cArr = str.toCharArray();
            counter = (spare + 65) % 128;
            DecodeState decodeState = new DecodeState();
            // The key is stored in the state before any helper call, so the helpers read it
            // through decodeState.
            decodeState.length = i;
            int length = cArr.length;
            long[] jArr = new long[length];
            decodeState.index = 0;
            try {
                // The loop body never increments decodeState.index; the index moves only through
                // the second helper call, which receives the state object.
                while (decodeState.index < cArr.length) {
                    int index = decodeState.index;
                    spare = (counter + 7) % 128;
                    char c = cArr[index];
                    Map map = ReflectionCache.methodCache;
                    // Each helper Method is resolved once through ReflectionCache.resolveClass and
                    // stored under a fixed int key, so later characters and later calls reuse it.
                    Object method = map.get(-285149979);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ReflectionCache.resolveClass((char) (24708
                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                Color.rgb(0, 0, 0) + 16777256))
                                .getMethod("", int.class, Object.class, Object.class);
                        map.put(-285149979, method);
                    }
                    long jLongValue = (Long) ((Method) method).invoke(null,
                            new Object[]{(int) c, decodeState, decodeState});
                    // The returned long is XORed with a fixed 64-bit constant; only its low 16
                    // bits survive the char cast in the second pass.
                    jArr[index] = jLongValue ^ 0x1274abfe3bc5fb0aL;
                    method = map.get(-813886210);
                    if (method == null) {
                        char c2 = (char) (24707 - TextUtils.indexOf("", "", 0));
                        int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ReflectionCache.resolveClass(c2, combineMeasuredStates,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 39))
                                .getMethod("", Object.class, Object.class);
                        map.put(-813886210, method);
                    }
                    ((Method) method).invoke(null, new Object[]{decodeState, decodeState});
                    counter = (spare + 21) % 128;
                }
                char[] cArr2 = new char[length];
                decodeState.index = 0;
                while (decodeState.index < cArr.length) {
                    cArr2[decodeState.index] = (char) jArr[decodeState.index];
                    Map map = ReflectionCache.methodCache;
                    Object method = map.get(-813886210);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) (TextUtils.lastIndexOf("", '0') + 24708),
                                -1 - TextUtils.indexOf("", '0'), TextUtils.indexOf("", '0', 0) + 41))
                                .getMethod("", Object.class, Object.class);
                        map.put(-813886210, method);
                    }
                    ((Method) method).invoke(null, new Object[]{decodeState, decodeState});
                    spare = (counter + 45) % 128;
                }
                objArr[0] = new String(cArr2);
            } catch (Throwable th) {
                // Reflective calls wrap a helper's exception in InvocationTargetException, so the
                // cause is rethrown when present and callers see the helper's own exception.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the compiler accepts the cast.
        // The return type exists only so callers can write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
