/*
 * Supplies a ProviderContract with a host class, a name, a key, credentials and a config object,
 * and builds each string through decodeChars. That routine adds an offset to every input
 * character, passes it through a helper method found by reflection, then rotates and optionally
 * reverses the characters. Reflected methods are kept in the shared ReflectionCache.cache under
 * fixed integer keys, so each is looked up once. getConfig asks isClassPresent whether a class can
 * be loaded and picks one of two AdRegistry types from the answer.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.ads.MobileAds;

import java.lang.reflect.Method;
import java.util.Map;

public final class ReflectionStrings implements ProviderContract {
    /**
     * Static counters shared by every instance and thread; the methods read one and rewrite
     * another modulo 128, so each call alters what later calls see.
     */
    public static int stateA = 0;
    public static int stateB = 1;
    
    public static int stateC = 0;
    public static int stateD = 1;

    // Decodes an encoded string into output[0], using helper methods resolved by reflection.
    public static void decodeChars(int length, boolean reversed, String data, int shiftA, int shiftB, Object[] output) {
        try {
            stateD = (stateC + 113) % 128;
            char[] chars = data.toCharArray();
            DecodeState4 state = new DecodeState4();
            // result holds exactly length characters and the loop reads chars[index] for each of
            // them, so data must be at least length long; a shorter input throws, and the catch
            // rethrows it.
            char[] result = new char[length];
            state.index = 0;

            // The loop never increments state.index itself; it ends only because the reflective
            // call at its bottom moves the index, so dropping that call would loop forever.
            while (state.index < length) {
                int index = state.index;
                state.current = chars[index];
                // The sum is cast to char and wraps modulo 65536, so shiftA 181 added to character
                // 65400 gives 45.
                char ch = result[index] = (char) (shiftA + state.current);

                Map cache = ReflectionCache.cache;
                // The Method is resolved only when this key has no cache entry, then stored, so
                // later characters and later calls skip the lookup.
                Object method = cache.get(-978061434);
                if (method == null) {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    char classKey = (char) (24707 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                    int classOffset = ViewConfiguration.getPressedStateDuration() >> 16;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    method = ((Class) ReflectionCache.resolveClass(classKey, classOffset,
                            41 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                            .getMethod("", int.class, int.class);
                    cache.put(-978061434, method);
                }

                // The stored sum is replaced by the helper's result for that character and a fixed
                // second argument; the sum serves only as its input.
                result[index] = (Character) ((Method) method).invoke(null, (int) ch, -540420980);

                method = cache.get(457053956);
                if (method == null) {
                    method = ((Class) ReflectionCache.resolveClass(
                            (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 24707),
                            ViewConfiguration.getWindowTouchSlop() >> 8,
                            40 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                            .getMethod("", Object.class, Object.class);
                    cache.put(457053956, method);
                }

                // Advances the decode state
                ((Method) method).invoke(null, state, state);
            }

            // Rotates left by shiftB: the first shiftB characters move to the end and the rest to
            // the front, so length 5, abcde and shiftB 2 give cdeab. A shiftB above length makes a
            // negative copy length and throws; zero or less skips the step.
            if (shiftB > 0) {
                stateC = (stateD + 113) % 128;
                state.shift = shiftB;
                char[] temp = new char[length];
                System.arraycopy(result, 0, temp, 0, length);
                System.arraycopy(temp, 0, result, length - state.shift, state.shift);
                System.arraycopy(temp, state.shift, result, 0, length - state.shift);
                stateC = (stateD + 29) % 128;
            }

            // Reversal runs after the rotation, and its index again advances only through the
            // reflective call, whose cache key matches the one filled in the first loop.
            if (reversed) {
                char[] temp = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int index = state.index;
                    temp[index] = result[length - index - 1];

                    Map cache = ReflectionCache.cache;
                    Object method = cache.get(457053956);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.resolveClass(
                                (char) (24707 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                ViewConfiguration.getDoubleTapTimeout() >> 16,
                                40 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        cache.put(457053956, method);
                    }

                    ((Method) method).invoke(null, state, state);
                }
                result = temp;
            }

            output[0] = new String(result);
        } catch (Throwable t) {
            // Reflection wraps a helper's exception in InvocationTargetException, so its cause is
            // unwrapped when present and rethrown unchecked by sneakyThrow.
            Throwable cause = t.getCause();
            throw sneakyThrow(cause != null ? cause : t);
        }
    }

    /**
     * Returns an AdRegistry.Entry built from one decoded string when isClassPresent answers true,
     * otherwise an AdRegistry built from another, so the result type follows that check.
     */
    @Override
    public ReflectiveResolver getConfig() {
        int step = stateB + 7;
        stateA = step % 128;
        if (step % 2 != 0) {
            ((Boolean) isClassPresent(new Object[0], 518022945, -518022945, (int) System.currentTimeMillis())).getClass();
            throw null;
        }

        if ((Boolean) isClassPresent(new Object[0], 518022945, -518022945, (int) System.currentTimeMillis())) {
            char marker = AdRegistry.Entry.marker;
            // Each decodeChars argument is computed from platform queries at call time; changing
            // any term changes the length, offset or rotation and therefore the decoded text.
            int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 5;
            float pointLength = PointF.length(0.0F, 0.0F);
            int offset = 181 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int shift = 6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            Object[] params = new Object[1];
            decodeChars(length, false, "", offset, shift, params);
            String decoded = ((String) params[0]).intern();
            return new AdRegistry.Entry(decoded);
        }

        Object registry = AdRegistry.registry;
        float maxVolume = AudioTrack.getMaxVolume();
        int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4;
        int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 181;
        int shift = 5 - TextUtils.getOffsetAfter("", 0);
        Object[] params = new Object[1];
        decodeChars(length, false, "", offset, shift, params);
        String decoded = ((String) params[0]).intern();
        AdRegistry adRegistry = new AdRegistry(decoded);
        int next = stateB + 89;
        stateA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return adRegistry;
    }


    /**
     * Returns the MobileAds class literal without decoding; the Google Mobile Ads library must be
     * linkable at runtime, or resolving the literal fails with NoClassDefFoundError.
     */
    @Override
    public Class getHostClass() {
        int counter = stateB;
        int step = counter + 33;
        stateA = step % 128;
        if (step % 2 != 0) {
            Class<MobileAds> hostClass = MobileAds.class;
            throw null;
        }
        Class<MobileAds> hostClass = MobileAds.class;
        counter += 73;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return hostClass;
    }

    /**
     * Decodes with reversed set, so the characters come out in reverse order after the rotation.
     */
    @Override
    public String getName() {
        stateA = (stateB + 59) % 128;
        int bufferLength = 36 - (android.os.Process.myPid() >> 22);
        int offset = 173 + TextUtils.indexOf("", "", 0);
        int shift = 36 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] outputHolder = new Object[1];
        decodeChars(bufferLength, true, "", offset, shift, outputHolder);
        String name = ((String) outputHolder[0]).intern();
        stateA = (stateB + 27) % 128;
        return name;
    }

    /**
     * Decodes two strings with their own lengths, offsets and rotations and pairs them, first then
     * second, in a NetworkInfo.Credentials.
     */
    @Override
    public NetworkInfo.Credentials getCredentials() {
        int version = NetworkInfo.Credentials.version;
        
        int len1 = 16 + (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int shift1 = 181 - (android.os.Process.myPid() >> 22);
        int seed1 = 3 - TextUtils.indexOf("", '0');
        Object[] out1 = new Object[1];
        decodeChars(len1, false, "", shift1, seed1, out1);
        String firstValue = ((String) out1[0]).intern();

        int len2 = 3 + (ViewConfiguration.getEdgeSlop() >> 16);
        int shift2 = 127 + (ViewConfiguration.getWindowTouchSlop() >> 8);
        int seed2 = 1 - TextUtils.getOffsetAfter("", 0);
        Object[] out2 = new Object[1];
        decodeChars(len2, false, "", shift2, seed2, out2);
        String secondValue = ((String) out2[0]).intern();

        NetworkInfo.Credentials creds = new NetworkInfo.Credentials(firstValue, secondValue);
        stateB = (stateA + 3) % 128;
        return creds;
    }

    @Override
    public String getKey() {
        int step = stateA + 15;
        stateB = step % 128;
        Object result;
        if ((step % 2) == 0) {
            float minVolume = AudioTrack.getMinVolume();
            int val1 = 5 >> (minVolume > 1.0F ? 1 : minVolume == 1.0F ? 0 : -1);
            int val2 = 1928 >> (KeyEvent.getMaxKeyCode() % 36);
            float complexToFloat = TypedValue.complexToFloat(0);
            int val3 = 4 % (complexToFloat > 1.0F ? 1 : complexToFloat == 1.0F ? 0 : -1);

            Object[] out = new Object[1];
            decodeChars(val1, true, "", val2, val3, out);
            result = out[0];
        } else {
            float minVolume = AudioTrack.getMinVolume();
            int len = 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int offset = 181 - (KeyEvent.getMaxKeyCode() >> 16);
            float complexToFloat = TypedValue.complexToFloat(0);
            int shift = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5;
            Object[] out = new Object[1];
            decodeChars(len, false, "", offset, shift, out);
            result = out[0];
        }
        return ((String) result).intern();
    }

    /**
     * Returns true at once when Prode.check() is true; otherwise decodes a class name and returns
     * true only if Class.forName finds it, turning any throwable, a decode error included, into
     * false.
     */
    public static Object isClassPresent(Object[] args, int shiftA, int shiftB, int shiftC) {
        try {
            int prodeCheck = (Prode.check() ? 1 : 0);
            if (prodeCheck != 1) {

                long elapsed = SystemClock.elapsedRealtime();
                int len = (int) (39 - (elapsed < 0 ? -1 : elapsed == 0 ? 0 : 1));

                long threadTime = SystemClock.currentThreadTimeMillis();
                int off = (int)(174 + (threadTime < -0x1L ? (byte)0xFFFFFF : threadTime == -0x1L ? (byte)0 : (byte)1));

                long group = ExpandableListView.getPackedPositionGroup(0L);
                int shift = (int)(29 + group);

                Object[] outputForChar = new Object[1];
                decodeChars(len, true, "", off, shift, outputForChar);
                // Class.forName with one argument also initializes the class, so a successful
                // check runs its static initializers.
                Class.forName(((String) outputForChar[0]).intern());
                return true;
            }
        } catch (Throwable e) {
            return false;
        }
        int step = (stateB = (stateA + 97) % 128) + 49;
        stateA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return true;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked at runtime, so checked exceptions pass through
        // undeclared; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
