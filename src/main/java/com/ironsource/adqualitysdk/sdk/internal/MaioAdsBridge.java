package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import jp.maio.sdk.android.AdFullscreenActivity;
import jp.maio.sdk.android.HtmlBasedAdActivity;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsInstance;
import jp.maio.sdk.android.MaioAdsListener;
import jp.maio.sdk.android.MaioAdsListenerInterface;

public final class MaioAdsBridge extends ReflectiveResolver {
    public static int index = 1;
    public static int prevIndex = 0;
    /**
     * Set only by initKey. decodeString4 XORs it with a fixed constant to seed the decipher, and
     * it also passes the raw value as the third argument of the per-character call.
     */
    public static long key;

    // Decodes an obfuscated string and stores the result in out[0]
    public static void decodeString4(int i, String str, Object[] out) {
        try {
            char[] chars = str.toCharArray();
            CharCipher charCipher = new CharCipher();
            char[] decoded = CharCipher.decipher(key ^ 0x69e1d51ccdf1838aL, chars, i);
            charCipher.position = 4;
            while (true) {
                int position = charCipher.position;
                if (position >= decoded.length) {
                    break;
                }
                int lastIndex = charCipher.lastIndex = position - 4;
                // The XOR of a payload character and its key character (position mod 4) is widened
                // to long to fit the three long parameters of the reflected method.
                long mixed = decoded[position] ^ decoded[position % 4];
                // Payload-relative offset, counted from 0 after the four key characters.
                long offset = lastIndex;
                long currentKey = key;
                Throwable error;
                failed: {
                    Map cache;
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = currentKey;
                        args[1] = offset;
                        args[0] = mixed;
                        cache = ReflectionCache.cache;
                        Object method = cache.get(-1940136765);
                        // The method is resolved once and cached under a key shared with the other
                        // decoders in this package.
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.findClass((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 24707),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                                    (byte) KeyEvent.getModifierMetaStateMask() + 41);
                            Class[] types = new Class[3];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            method = cls.getMethod("", types);
                            cache.put(-1940136765, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // The decoded character is written back in place.
                    decoded[position] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = charCipher;
                        args[0] = charCipher;
                        Object method = cache.get(-1478606331);
                        if (method == null) {
                            char classKey = (char) (24707 - TextUtils.getTrimmedLength(""));
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionCache.findClass(classKey, 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    TextUtils.indexOf("", "", 0) + 40)).getMethod("", Object.class, Object.class);
                            cache.put(-1478606331, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // The wrapped cause is rethrown when present, so callers see the exception raised
                // inside the reflected method.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The four key characters are dropped from the result.
            out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Picks the class for a name in two steps. A switch on the name's hash code narrows it to one
     * candidate, then equals against the decoded literal confirms it, so a different name with a
     * colliding hash falls through to null. The second switch maps the resulting code to a class,
     * and two pairs of codes share AdFullscreenActivity and HtmlBasedAdActivity.
     */
    public static Object lookupClass(Object[] objArr, int i, int i1, int i2) {
        Class<?> cls;
        MaioAdsBridge bridge = (MaioAdsBridge) objArr[0];
        String str = (String) objArr[1];
        // 65535 is the no-match marker. As a char it equals no case below, so an unmatched name
        // returns null.
        char c = 65535;
        switch (str.hashCode()) {
            case -1799290762:
                int threadPriority = android.os.Process.getThreadPriority(0) + 20 >> 6;
                Object[] objArr2 = new Object[1];
                decodeString4(threadPriority, "", objArr2);
                if (str.equals(((String) objArr2[0]).intern())) {
                    c = 0;
                    break;
                }
                break;
            case -1455130644:
                int keyCodeFromString = KeyEvent.keyCodeFromString("");
                Object[] objArr3 = new Object[1];
                decodeString4(keyCodeFromString, "", objArr3);
                if (str.equals(((String) objArr3[0]).intern())) {
                    // The counter updates inside matching cases affect only index and prevIndex,
                    // never the chosen code.
                    index = (prevIndex + 69) % 128;
                    c = 2;
                    break;
                }
                break;
            case -1303622385:
                int scrollBarSize = ViewConfiguration.getScrollBarSize() >> 8;
                Object[] objArr4 = new Object[1];
                decodeString4(scrollBarSize, "", objArr4);
                if (str.equals(((String) objArr4[0]).intern())) {
                    c = 7;
                    break;
                }
                break;
            case -1069735125:
                int alpha = Color.alpha(0);
                Object[] objArr5 = new Object[1];
                decodeString4(alpha, "", objArr5);
                if (str.equals(((String) objArr5[0]).intern())) {
                    prevIndex = (index + 107) % 128;
                    c = 5;
                    break;
                }
                break;
            case -278703286:
                int gidForName = android.os.Process.getGidForName("");
                Object[] objArr6 = new Object[1];
                decodeString4(gidForName + 1, "", objArr6);
                if (str.equals(((String) objArr6[0]).intern())) {
                    c = 6;
                    break;
                }
                break;
            case 357386522:
                int deadChar = KeyEvent.getDeadChar(0, 0);
                Object[] objArr7 = new Object[1];
                decodeString4(deadChar, "", objArr7);
                if (str.equals(((String) objArr7[0]).intern())) {
                    c = 3;
                    break;
                }
                break;
            case 1819361677:
                int keyCodeFromString2 = KeyEvent.keyCodeFromString("");
                Object[] objArr8 = new Object[1];
                decodeString4(keyCodeFromString2, "", objArr8);
                if (str.equals(((String) objArr8[0]).intern())) {
                    index = (prevIndex + 37) % 128;
                    prevIndex = (index + 121) % 128;
                    c = 1;
                    break;
                }
                break;
            case 1914325723:
                int size = View.MeasureSpec.getSize(0);
                Object[] objArr9 = new Object[1];
                decodeString4(size, "", objArr9);
                if (str.equals(((String) objArr9[0]).intern())) {
                    c = 4;
                    break;
                }
                break;
        }
        switch (c) {
            case 0:
                cls = MaioAds.class;
                break;
            case 1:
            case 2:
                cls = AdFullscreenActivity.class;
                break;
            case 3:
            case 4:
                cls = HtmlBasedAdActivity.class;
                break;
            case 5:
                cls = MaioAdsInstance.class;
                break;
            case 6:
                cls = MaioAdsListener.class;
                break;
            case 7:
                cls = MaioAdsListenerInterface.class;
                break;
            default:
                cls = null;
                break;
        }
        return cls;
    }

    /**
     * The name is passed to ReflectiveResolver unchanged.
     */
    public MaioAdsBridge(java.lang.String str) {
        super(str);
    }

    @Override
    public final java.lang.String computeName() {
        // Returns the maio library's own version string; the counter updates around the call do
        // not alter it.
        prevIndex = (index + 9) % 128;
        java.lang.String sdkVersion = MaioAds.getSdkVersion();
        prevIndex = (index + 81) % 128;
        return sdkVersion;
    }

    @Override
    public final Map createHandlerMap() {
        HashMap hashMap = new HashMap();
        int modifierMask = -1 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] objArr = new Object[1];
        decodeString4(modifierMask, "", objArr);
        hashMap.put(((String) objArr[0]).intern(), new MaioListenerRemover(this));
        prevIndex = (index + 25) % 128;
        return hashMap;
    }

    @Override
    public final Class forName(java.lang.String str) {
        try {
            return (Class) lookupClass(new Object[]{this, str}, 2021672005, -2021672005,
                    ((Integer) System.class.getMethod("", Object.class).invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only forwards to setListener, which replaces MaioAds' listener with the argument as given,
     * null included.
     */
    public static void registerListener(MaioAdsListenerInterface maioAdsListenerInterface) {
        index = (prevIndex + 17) % 128;
        setListener(maioAdsListenerInterface);
        prevIndex = (index + 39) % 128;
    }

    public static void setListener(MaioAdsListenerInterface maioAdsListenerInterface) {
        index = (prevIndex + 91) % 128;
        MaioAds.setMaioAdsListener(maioAdsListenerInterface);
        prevIndex = (index + 55) % 128;
    }

    /**
     * Has to run before decodeString4, since the key feeds every decode; the static initializer
     * calls it first.
     */
    public static void initKey() {
        key = 5134267347139003618L;
    }

    static {
        // The key is set before any other static work. The platform calls that follow discard
        // their results. With index at 1 the sum is 26, which is even, so prevIndex becomes 26 and
        // throw null is not reached.
        initKey();
        Gravity.getAbsoluteGravity(0, 0);
        android.os.Process.getGidForName("");
        TextUtils.lastIndexOf("", '0');
        SystemClock.elapsedRealtime();
        ImageFormat.getBitsPerPixel(0);
        TextUtils.lastIndexOf("", '0');
        ViewConfiguration.getScrollBarFadeDuration();
        KeyEvent.keyCodeFromString("");
        ViewConfiguration.getScrollBarSize();
        int i = index + 25;
        prevIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
