/*
 * Builds a script from the template held by the shared provider and runs it in a WebView.
 * buildScript reads the static provider set by setProvider and decodes regex patterns with
 * decodeLongs and decodeXor. It replaces each pattern's matches, in turn, with the SDK storage
 * key, the provider's values and this instance's suffix, and injectScript evaluates the result and
 * logs any failure. Both decoders call helper methods found by reflection and cache them in
 * ReflectionCache.methodCache under fixed int keys. setProvider must run before buildScript,
 * because buildScript dereferences provider without a null check.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.regex.Matcher;

public final class ScriptInjector {

    /**
     * Static, so one provider serves every instance; replacing it changes what every later
     * buildScript call produces.
     */
    public static ProviderInfo provider;
    /**
     * Mask inputs to the decoders: decodeXor mixes keyA into its decrypt key and into each
     * per-character helper call, and decodeLongs XORs keyB into every decoded value. initKeys
     * assigns both during class initialization, before any decoding can run.
     */
    public static long keyA;
    public static long keyB;
    /**
     * The phase counters are kept in 0 to 127 by the modulo on each update, and some methods
     * branch on whether the sum was even before the modulo was taken.
     */
    public static int phaseA;
    public static int phaseC;
    public static int phaseD;
    public static int phaseB;

    /**
     * Text that replaces the last decoded pattern in buildScript; it is quoted first, so any
     * dollar sign or backslash in it is inserted literally.
     */
    public final String suffix;
    /**
     * Chooses whether buildScript fills the third pattern with the provider's third value or
     * deletes every match.
     */
    public final boolean enabled;

    static {
        // The framework calls below have their results discarded, so only the counter assignments
        // and initKeys change any state here.
        phaseB = 1;
        phaseD = 1;
        initKeys();
        TextUtils.lastIndexOf("", '0', 0, 0);
        ViewConfiguration.getScrollFriction();
        ViewConfiguration.getScrollBarFadeDuration();
        ViewConfiguration.getScrollBarSize();
        ViewConfiguration.getMinimumFlingVelocity();
        View.resolveSizeAndState(0, 0, 0);
        ExpandableListView.getPackedPositionType(0L);
        TextUtils.lastIndexOf("", '0', 0, 0);
        TextUtils.indexOf("", '0', 0);
        Color.rgb(0, 0, 0);
        ViewConfiguration.getScrollDefaultDelay();
        // phaseA still holds its default 0 at this point, so phaseB becomes (0 + 109) % 128 = 109.
        phaseB = (phaseA + 109) % 128;
    }

    public ScriptInjector(String suffix, boolean enabled) {
        this.suffix = suffix;
        this.enabled = enabled;
    }

    public static void decodeXor(int seed, String str, Object[] out) {
        try {
            int state = phaseC;
            int next = state + 63;
            phaseD = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            state += 9;
            phaseD = state % 128;
            if (state % 2 == 0) {
                str.toCharArray();
                throw null;
            }
            // The whole input is decrypted once with a key built from keyA and seed, and the
            // per-character loop then works on that array in place.
            char[] charArray = str.toCharArray();
            CharCipher cipher = new CharCipher();
            char[] chars = CharCipher.decrypt(keyA ^ 0x69e1d51ccdf1838aL, charArray, seed);
            // The first four decrypted chars form a header that is left out of the output. Each
            // later char is XORed with header char position % 4; for example, position 6 mixes
            // with chars[2] and position 9 with chars[1].
            cipher.position = 4;
            while (true) {
                int position = cipher.position;
                if (position >= chars.length) {
                    break;
                }
                // offset is the char's index within the output string (position minus the header
                // length), and it is passed to the helper with the mixed value and keyA.
                int offset = cipher.offset = position - 4;
                long mixed = chars[position] ^ chars[position % 4];
                long offsetValue = offset;
                long key = keyA;
                Throwable error;
                step: {
                    Map methods;
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offsetValue;
                        args[0] = mixed;
                        methods = ReflectionCache.methodCache;
                        Object method = methods.get(-1940136765);
                        // The helper is resolved by reflection only when the cache misses; the
                        // method is stored under the same key, so later characters and later calls
                        // reuse it.
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            char classKey = (char) (24708 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                            int classOffset = -1 - Process.getGidForName("");
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class owner = (Class) ReflectionCache.resolveClass(classKey, classOffset,
                                    40 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                            Class[] parameterTypes = new Class[3];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            method = owner.getMethod("", parameterTypes);
                            methods.put(-1940136765, method);
                        }
                        // The helper returns the decoded char boxed as a Character, and it
                        // overwrites the mixed char in place.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break step;
                    }
                    chars[position] = decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cipher;
                        args[0] = cipher;
                        // The loop never increments cipher.position itself, so this second helper,
                        // which receives the cipher as both arguments, has to advance it;
                        // otherwise the loop would not end.
                        Object method = methods.get(-1478606331);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (24707 - Color.green(0)), TextUtils.indexOf("", '0') + 1,
                                    40 - TextUtils.indexOf("", "", 0))).getMethod("", Object.class, Object.class);
                            methods.put(-1478606331, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break step;
                    }
                    phaseC = (phaseD + 15) % 128;
                    continue;
                }
                // Method.invoke wraps a helper's exception in InvocationTargetException.
                // Rethrowing the cause surfaces the helper's own exception, and the wrapper is
                // thrown only when there is no cause.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The result skips the four header chars, so the output is four chars shorter than the
            // decrypted array.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged through sneakyThrow and is not
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public static void decodeLongs(int seed, String str, Object[] out) {
        try {
            phaseD = (phaseC + 47) % 128;
            char[] charArray = str.toCharArray();
            // CallState carries the seed as its key and the shared loop index; the helpers receive
            // it and must advance index, because neither loop increments it directly.
            CallState state = new CallState();
            state.key = seed;
            int length = charArray.length;
            // The first pass fills one long per input char, and the second pass turns those longs
            // into chars.
            long[] values = new long[length];
            state.index = 0;
            Throwable error;
            while (true) {
                int index = state.index;
                if (index >= charArray.length) {
                    // Second pass: every long is narrowed by (char)(int), which keeps only its low
                    // 16 bits; for example, 0x10041 becomes 'A' (0x0041).
                    char[] result = new char[length];
                    state.index = 0;
                    while (true) {
                        int position = state.index;
                        if (position >= charArray.length) {
                            // The output is the same length as the input, because no header is
                            // skipped here, unlike in decodeXor.
                            out[0] = new String(result);
                            return;
                        }
                        int next = phaseC + 107;
                        phaseD = next % 128;
                        if (next % 2 == 0) {
                            result[position] = (char) (int) values[position];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map methods = ReflectionCache.methodCache;
                                Object method = methods.get(-813886210);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getScrollDefaultDelay() >> 16)
                                            + 24707), Color.red(0), 39 - MotionEvent.axisFromString("")))
                                            .getMethod("", Object.class, Object.class);
                                    methods.put(-813886210, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break;
                            }
                            int unused = 32 / 0;
                            continue;
                        }
                        result[position] = (char) (int) values[position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map methods = ReflectionCache.methodCache;
                            Object method = methods.get(-813886210);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass((char) (View.combineMeasuredStates(0, 0) + 24707),
                                        -1 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        40 - (ViewConfiguration.getTouchSlop() >> 8)))
                                        .getMethod("", Object.class, Object.class);
                                methods.put(-813886210, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    break;
                }
                char current = charArray[index];
                Map methods;
                long decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    // The char is passed as an int code, and CallState is passed twice so the
                    // helper can read the key and index.
                    args[0] = (int) current;
                    methods = ReflectionCache.methodCache;
                    Object method = methods.get(-285149979);
                    if (method == null) {
                        char classKey = (char) (View.resolveSizeAndState(0, 0, 0) + 24707);
                        int mode = View.MeasureSpec.getMode(0);
                        long elapsedCpuTime = Process.getElapsedCpuTime();
                        method = ((Class) ReflectionCache.resolveClass(classKey, mode, 41 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                .getMethod("", int.class, Object.class, Object.class);
                        methods.put(-285149979, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                // The helper's result is unmasked by XOR with a constant derived from keyB before
                // it is stored at the same index.
                values[index] = decoded ^ (keyB ^ 0x729218563c0229ccL);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = methods.get(-813886210);
                    if (method == null) {
                        char classKey = (char) (24707 - (KeyEvent.getMaxKeyCode() >> 16));
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.resolveClass(classKey, complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                                TextUtils.getTrimmedLength("") + 40)).getMethod("", Object.class, Object.class);
                        methods.put(-813886210, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable t) {
                    error = t;
                }
                break;
            }
            // This is the same unwrapping as in decodeXor: a reflective failure is rethrown as its
            // underlying cause when one exists.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void initKeys() {
        // Fixed constants, so calling this again only restores the same values.
        keyA = -2435811779103773354L;
        keyB = -8380191893631708531L;
    }

    public static void setProvider(ProviderInfo providerInfo) {
        // The provider field is static, so this call affects every ScriptInjector, not only one
        // instance.
        int i = phaseB = (phaseA + 105) % 128;
        provider = providerInfo;
        phaseA = (i + 37) % 128;
    }

    // Fills the provider's template with the SDK key, the provider values and the suffix.
    public final String buildScript() {
        phaseA = (phaseB + 25) % 128;
        // The template into which all four substitutions are made, one after another.
        String firstValue = provider.getFirstValue();
        int i = AndroidCharacter.getMirror('0') + 22105;
        Object[] objArr = new Object[1];
        decodeLongs(i, "", objArr);
        // The decoded text is used as a regular expression by replaceAll, not as a literal string.
        String keyPattern = ((String) objArr[0]).intern();
        int i1 = phaseB + 105;
        phaseA = i1 % 128;
        if (i1 % 2 != 0) {
            SdkConfig.getInstance().getStorage().getKey();
            throw null;
        }
        // quoteReplacement stops a dollar sign or backslash in the key from being read as a group
        // reference or an escape.
        String replaceAll = firstValue.replaceAll(keyPattern, Matcher.quoteReplacement(SdkConfig.getInstance().getStorage().getKey()));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The seed is 456 plus the sign of elapsedRealtime, so it is 457 whenever the uptime is
        // positive.
        int i2 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 456;
        Object[] objArr2 = new Object[1];
        decodeLongs(i2, "", objArr2);
        String replaceAll2 = replaceAll.replaceAll(((String) objArr2[0]).intern(), Matcher.quoteReplacement(provider.getSecondValue()));
        String replaceAll3;
        // Each replaceAll works on the previous output, so a value inserted earlier that happens
        // to match a later pattern is also replaced.
        if (enabled) {
            int i3 = phaseB + 19;
            phaseA = i3 % 128;
            Object pattern;
            // Both branches derive the seed from the process id and then make the same
            // substitution with the decoded pattern.
            if (i3 % 2 != 0) {
                int i4 = Process.myPid() * 86;
                Object[] objArr3 = new Object[1];
                decodeXor(i4, "", objArr3);
                pattern = objArr3[0];
            } else {
                int i4 = Process.myPid() >> 22;
                Object[] objArr3 = new Object[1];
                decodeXor(i4, "", objArr3);
                pattern = objArr3[0];
            }
            replaceAll3 = replaceAll2.replaceAll(((String) pattern).intern(), Matcher.quoteReplacement(provider.getThirdValue()));
        } else {
            int trimmedLength = TextUtils.getTrimmedLength("");
            Object[] objArr3 = new Object[1];
            decodeXor(trimmedLength, "", objArr3);
            // Matches are deleted here; an empty replacement needs no quoting.
            replaceAll3 = replaceAll2.replaceAll(((String) objArr3[0]).intern(), "");
        }
        int resolveSize = View.resolveSize(0, 0);
        Object[] objArr4 = new Object[1];
        decodeXor(resolveSize, "", objArr4);
        // The last substitution inserts this instance's suffix, and the string returned is the
        // finished script.
        return replaceAll3.replaceAll(((String) objArr4[0]).intern(), Matcher.quoteReplacement(suffix));
    }

    /**
     * Any Exception from building or evaluating is caught, including a NullPointerException when
     * no provider is set. It is logged with a decoded tag and message prefix followed by the
     * exception's localized message, and it is not rethrown.
     */
    public final void injectScript(WebView webView) {
        phaseA = (phaseB + 13) % 128;
        try {
            WebViewBridge.evaluate(webView, buildScript());
        } catch (Exception exc) {
            int i = KeyEvent.getMaxKeyCode() >> 16;
            Object[] objArr = new Object[1];
            decodeXor(i, "", objArr);
            String tag = ((String) objArr[0]).intern();
            StringBuilder sb = new StringBuilder();
            int i1 = 62639 - Drawable.resolveOpacity(0, 0);
            Object[] objArr2 = new Object[1];
            decodeLongs(i1, "", objArr2);
            Logger.log(tag, sb.append(((String) objArr2[0]).intern()).append(exc.getLocalizedMessage()).toString());
            return;
        }
        // This counter update runs only after a successful evaluation, because the catch block
        // returns early.
        phaseA = (phaseB + 109) % 128;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
