/*
 * Resolves a target from the call arguments through ExpressionParser.resolveTarget and returns it
 * when it is an Identifier or StringChainNode. Any other result, null included, makes call build a
 * message from a string rebuilt char by char through reflectively loaded methods followed by that
 * result, report it through ExpressionParser.reportParseError, and return null. The static
 * counters advance mod 128 on each pass and their parity picks some branches. Throwables from any
 * step are rethrown unchecked through sneakyThrow, unwrapped to their cause when one exists.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

public final class ReflectiveInvocationHandler implements ReflectiveCall {
    /**
     * Shared by all instances; each write keeps the value in 0..127 through % 128.
     */
    public static int branchCounter;
    public static int branchSeed = 1;
    public static int loopCounter;
    public static int loopSeed = 1;

    /**
     * The parser passed to resolveTarget and, on a type mismatch, to reportParseError.
     */
    public final ExpressionParser target;

    public ReflectiveInvocationHandler(ExpressionParser parser) {
        this.target = parser;
    }

    @Override
    public final Object call(List args) {
        try {
            branchCounter = (branchSeed + 121) % 128;
            ExpressionParser target = this.target;
            // The parser and argument list go in one array; the last int is the parser's identity
            // hash, fetched through reflection on System.identityHashCode.
            ContextHolder ref = (ContextHolder) ExpressionParser.resolveTarget(new Object[]{target, args}, 677324785,
                    -677324781,
                    ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, target)).intValue());
            ContextHolder result;
            checked: {
                // A null ref fails both instanceof checks and takes the error path.
                if (!(ref instanceof Identifier)) {
                    int flow = branchSeed + 93;
                    branchCounter = flow % 128;
                    if (flow % 2 != 0) {
                        throw null;
                    }
                    if (!(ref instanceof StringChainNode)) {
                        // The message is the rebuilt string followed by ref;
                        // StringBuilder.append(Object) writes "null" for a null ref.
                        StringBuilder sb = new StringBuilder();
                        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                        int seed = 11839 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1);
                        loopSeed = (loopCounter + 99) % 128;
                        char[] encoded = ""
                                .toCharArray();
                        // CipherState carries the seed and the current index; the reflective
                        // methods receive it for both Object parameters and are what move
                        // state.index forward, since neither loop changes it directly.
                        CipherState state = new CipherState();
                        state.seed = seed;
                        int length = encoded.length;
                        long[] mixed = new long[length];
                        state.index = 0;
                        Throwable failure = null;
                        // First pass: mix every encoded char into the cipher state
                        while (state.index < encoded.length) {
                            // First pass: each char goes through the mix method, and its long
                            // result is stored for the second pass.
                            int index = state.index;
                            char ch = encoded[index];
                            try {
                                Map cache = MethodCache.methods;
                                // Methods are looked up once and kept in MethodCache.methods under
                                // fixed int keys, so later chars and later calls skip the class
                                // load and getMethod.
                                Object mixMethod = cache.get(-285149979);
                                if (mixMethod == null) {
                                    long packed = ExpandableListView.getPackedPositionForGroup(0);
                                    Class cipherClass = (Class) MethodCache.loadClass(
                                            (char) (24707 - (packed < 0L ? -1 : packed == 0L ? 0 : 1)),
                                            ViewConfiguration.getWindowTouchSlop() >> 8,
                                            40 - TextUtils.indexOf("", "", 0));
                                    mixMethod = cipherClass.getMethod("", int.class, Object.class, Object.class);
                                    cache.put(-285149979, mixMethod);
                                }
                                long value = (Long) ((Method) mixMethod).invoke(null, new Object[]{(int) ch, state, state});
                                // The second pass keeps only the low 16 bits of this stored value.
                                mixed[index] = value ^ 0x4e307d0a3b8c09daL;
                                Object stepMethod = cache.get(-813886210);
                                if (stepMethod == null) {
                                    stepMethod = ((Class) MethodCache.loadClass(
                                            (char) (Gravity.getAbsoluteGravity(0, 0) + 24707),
                                            ViewConfiguration.getLongPressTimeout() >> 16,
                                            39 - android.os.Process.getGidForName("")))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(-813886210, stepMethod);
                                }
                                ((Method) stepMethod).invoke(null, new Object[]{state, state});
                            } catch (Throwable t) {
                                // Any throwable, including InvocationTargetException from a
                                // reflective call, stops the pass and is kept for the rethrow
                                // below.
                                failure = t;
                                break;
                            }
                        }
                        // Only a clean first pass runs the second; otherwise control falls through
                        // to the rethrow.
                        if (failure == null) {
                            // Second pass: turn the mixed values back into chars
                            char[] decoded = new char[length];
                            state.index = 0;
                            loopSeed = (loopCounter + 29) % 128;
                            while (state.index < encoded.length) {
                                int index = state.index;
                                int step = loopSeed + 83;
                                loopCounter = step % 128;
                                boolean odd = step % 2 != 0;
                                // Narrowing keeps the low 16 bits: a stored 0x10041 becomes char
                                // 0x0041.
                                decoded[index] = (char) (int) mixed[index];
                                try {
                                    Map cache = MethodCache.methods;
                                    Object stepMethod = cache.get(-813886210);
                                    if (stepMethod == null) {
                                        // The step method shares its cache key with the first
                                        // pass, so this lookup runs only when the cache lacks it;
                                        // either branch's result is stored under that same key.
                                        if (odd) {
                                            stepMethod = ((Class) MethodCache.loadClass(
                                                    (char) (TextUtils.getTrimmedLength("") + 24707),
                                                    ViewConfiguration.getKeyRepeatDelay() >> 16,
                                                    39 - (byte) KeyEvent.getModifierMetaStateMask()))
                                                    .getMethod("", Object.class, Object.class);
                                        } else {
                                            float minVolume = AudioTrack.getMinVolume();
                                            float complexToFloat = TypedValue.complexToFloat(0);
                                            stepMethod = ((Class) MethodCache.loadClass(
                                                    (char) (24707 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                                    complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                                                    40 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                                    .getMethod("", Object.class, Object.class);
                                        }
                                        cache.put(-813886210, stepMethod);
                                    }
                                    ((Method) stepMethod).invoke(null, new Object[]{state, state});
                                } catch (Throwable t) {
                                    failure = t;
                                    break;
                                }
                                if (odd) {
                                    throw null;
                                }
                            }
                            if (failure == null) {
                                // The interned rebuilt text and ref are joined and reported; the
                                // method then yields null instead of ref.
                                ExpressionParser.reportParseError(target,
                                        sb.append(new String(decoded).intern()).append(ref).toString());
                                branchCounter = (branchSeed + 55) % 128;
                                result = null;
                                break checked;
                            }
                        }
                        // Reflection wraps errors from invoked methods in
                        // InvocationTargetException, so its cause is rethrown when present to
                        // surface the underlying error.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
                // Reached only for an Identifier or a StringChainNode.
                result = ref;
            }
            // branchSeed is derived from branchCounter on both the success and error-report paths.
            branchSeed = (branchCounter + 29) % 128;
            return result;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves call unchanged even though call declares no
            // checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased at runtime, so the
     * original throwable propagates unwrapped; the RuntimeException return type lets callers write
     * throw sneakyThrow(...) so the compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
