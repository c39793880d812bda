/*
 * Bridges a positional List<Object> of arguments to platform objects and to this SDK's task and
 * callback types. Most handlers pull typed values with ArgumentReader.getArg. They then do one of
 * three things: read a listener or client already set on a View or WebView; install a MediaPlayer
 * or View callback, either as given when a boolean flag argument is true or wrapped in a guarded
 * type otherwise; or build a task bound to an AdRequest and RequestContext. Several instance entry
 * points hand a payload array to dispatchRequest, which picks a branch from the sum of two
 * integers. Failure messages come from decodeString, which reads the character table and key that
 * loadCipherData sets during class initialization, and four shared static counters rewritten
 * modulo 128 steer, by their parity, which branch or argument slot some methods take.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Extends ArgumentReader but calls its getArg and subListFrom through the class name; the instance
 * itself is passed into dispatchRequest payloads and into task constructors as their owner.
 */
public final class WebBridgeHandlers extends ArgumentReader {

    /**
     * Character table that loadCipherData fills with 1044 entries; decodeString reads it at offset
     * plus or minus the current position, so every offset and length pair a caller uses must stay
     * inside that range.
     */
    public static char[] decodedChars;
    /**
     * Long key passed, together with the per-call char key and the running index, into the
     * per-character reflected transform in decodeString.
     */
    public static long cipherKey;
    /**
     * cursor, lastCursor, nextCursor and auxCursor are shared counters; every write reduces the
     * value modulo 128, so from these starting values they stay between 0 and 127. In this class
     * their values feed only other counters and parity tests that choose branches and argument
     * slots.
     */
    public static int cursor = 1;
    public static int lastCursor;
    public static int nextCursor = 1;
    public static int auxCursor;

    static {
        // Runs first so decodedChars and cipherKey are set before any decodeString call can
        // happen.
        loadCipherData();
        // The platform calls from here on discard their results; apart from loadCipherData, the
        // block changes this class's state only through the final auxCursor write.
        ViewConfiguration.getMinimumFlingVelocity();
        TextUtils.indexOf("", "", 0, 0);
        ViewConfiguration.getScrollBarSize();
        ViewConfiguration.getScrollBarSize();
        ViewConfiguration.getKeyRepeatTimeout();
        ExpandableListView.getPackedPositionGroup(0L);
        ViewConfiguration.getScrollBarSize();
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getTouchSlop();
        TextUtils.lastIndexOf("", '0', 0, 0);
        SystemClock.uptimeMillis();
        TypedValue.complexToFloat(0);
        android.os.Process.myPid();
        SystemClock.uptimeMillis();
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getScrollBarFadeDuration();
        ViewConfiguration.getScrollFriction();
        ViewConfiguration.getMaximumFlingVelocity();
        android.os.Process.getGidForName("");
        ViewConfiguration.getWindowTouchSlop();
        TextUtils.getTrimmedLength("");
        android.os.Process.myTid();
        ViewConfiguration.getDoubleTapTimeout();
        View.resolveSizeAndState(0, 0, 0);
        SystemClock.currentThreadTimeMillis();
        View.getDefaultSize(0, 0);
        ViewConfiguration.getJumpTapTimeout();
        MotionEvent.axisFromString("");
        ViewConfiguration.getZoomControlsTimeout();
        View.resolveSizeAndState(0, 0, 0);
        TextUtils.indexOf("", "");
        ImageFormat.getBitsPerPixel(0);
        Color.argb(0, 0, 0, 0);
        SystemClock.currentThreadTimeMillis();
        ViewConfiguration.getJumpTapTimeout();
        KeyEvent.getDeadChar(0, 0);
        TextUtils.lastIndexOf("", '0');
        ViewConfiguration.getGlobalActionKeyTimeout();
        KeyEvent.getDeadChar(0, 0);
        ViewConfiguration.getWindowTouchSlop();
        Color.rgb(0, 0, 0);
        android.os.Process.getElapsedCpuTime();
        TextUtils.indexOf("", "");
        PointF.length(0.0F, 0.0F);
        View.combineMeasuredStates(0, 0);
        ViewConfiguration.getMaximumFlingVelocity();
        TextUtils.lastIndexOf("", '0', 0);
        KeyEvent.getModifierMetaStateMask();
        ViewConfiguration.getTouchSlop();
        Color.red(0);
        ViewConfiguration.getZoomControlsTimeout();
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getMinimumFlingVelocity();
        View.resolveSizeAndState(0, 0, 0);
        ViewConfiguration.getKeyRepeatDelay();
        View.MeasureSpec.getMode(0);
        Color.green(0);
        ViewConfiguration.getScrollBarFadeDuration();
        SystemClock.elapsedRealtime();
        TextUtils.indexOf("", "", 0);
        SystemClock.uptimeMillis();
        android.os.Process.getGidForName("");
        Color.rgb(0, 0, 0);
        KeyEvent.normalizeMetaState(0);
        TextUtils.getCapsMode("", 0, 0);
        AudioTrack.getMinVolume();
        ViewConfiguration.getScrollBarFadeDuration();
        TextUtils.indexOf("", "", 0, 0);
        ViewConfiguration.getScrollDefaultDelay();
        ViewConfiguration.getGlobalActionKeyTimeout();
        ExpandableListView.getPackedPositionGroup(0L);
        ImageFormat.getBitsPerPixel(0);
        Color.rgb(0, 0, 0);
        Color.green(0);
        TextUtils.getOffsetBefore("", 0);
        ViewConfiguration.getEdgeSlop();
        TextUtils.lastIndexOf("", '0', 0, 0);
        KeyEvent.getMaxKeyCode();
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getKeyRepeatDelay();
        ViewConfiguration.getJumpTapTimeout();
        android.os.Process.myTid();
        TypedValue.complexToFloat(0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        // With cursor still at its initial 1, this sets auxCursor to (1 + 11) % 128 = 12 at class
        // load.
        auxCursor = (cursor + 11) % 128;
    }

    /**
     * Returns the click listener that ReflectionCache reports for a View read from args. The
     * parity of cursor + 5 picks the slot: odd reads index 1 and even reads index 0. With cursor
     * at 1 the sum is 6, so index 0 is used.
     */
    public static View.OnClickListener getClickListener(List<Object> args) {
        int mix = cursor + 5;
        auxCursor = mix % 128;
        View.OnClickListener listener = ReflectionCache.getClickListener(mix % 2 != 0
                ? ArgumentReader.getArg(args, 1, View.class)
                : ArgumentReader.getArg(args, 0, View.class));
        int mixAfter = cursor + 117;
        auxCursor = mixAfter % 128;
        if (mixAfter % 2 != 0) {
            int unreachable = 57 / 0;
        }
        return listener;
    }

    /**
     * Returns the touch listener ReflectionCache reports for the View at index 0; unlike the click
     * variant, the slot does not depend on the counters.
     */
    public static View.OnTouchListener getTouchListener(List<Object> args) {
        cursor = (auxCursor + 39) % 128;
        View.OnTouchListener listener = ReflectionCache.getTouchListener(ArgumentReader.getArg(args, 0, View.class));
        auxCursor = (cursor + 41) % 128;
        return listener;
    }

    /**
     * Returns the WebViewClient that WebViewCallbacks reports for the WebView at index 0.
     */
    public static WebViewClient getWebViewClient(List<Object> args) {
        auxCursor = (cursor + 39) % 128;
        WebViewClient client = WebViewCallbacks.getWebViewClient(ArgumentReader.getArg(args, 0, WebView.class));
        auxCursor = (cursor + 1) % 128;
        return client;
    }

    /**
     * Returns the WebChromeClient that WebViewCallbacks reports for a WebView. The parity of
     * cursor + 79 picks index 1 when odd and index 0 when even; cursor 0 gives 79, so index 1 is
     * read.
     */
    public static WebChromeClient getWebChromeClient(List<Object> args) {
        int mix = cursor + 79;
        auxCursor = mix % 128;
        WebChromeClient client = WebViewCallbacks.getWebChromeClient(mix % 2 != 0
                ? ArgumentReader.getArg(args, 1, WebView.class)
                : ArgumentReader.getArg(args, 0, WebView.class));
        int mixAfter = auxCursor + 21;
        cursor = mixAfter % 128;
        if (mixAfter % 2 == 0) {
            int unreachable = 84 / 0;
        }
        return client;
    }

    /**
     * Builds a string of length characters and stores it in out[0] instead of returning it. Each
     * character comes from decodedChars near offset and passes through two reflected static
     * methods along with cipherKey, the char key and the running index. A third reflected method,
     * called with the CipherState twice, must move state.index forward, because both loops take
     * their position from state.index and never increment it themselves. The reflected methods are
     * resolved through ReflectionLoader and kept in ReflectionLoader.methodCache under fixed
     * integer keys.
     */
    public static void decodeString(int length, int offset, char key, Object[] out) {
        try {
            // Holds the loop position; a fresh state per call means concurrent decodes never share
            // an index.
            CipherState state = new CipherState();
            // One slot per output character holds the transformed long until the second loop
            // narrows it to a char.
            long[] values = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                int position = state.index;
                // The first phase ends once state.index reaches length; with length 0 this holds
                // at once and the result is an empty string.
                if (position >= length) {
                    char[] chars = new char[length];
                    // The index is reset to zero so the same advancing method can drive the copy
                    // loop.
                    state.index = 0;
                    while (true) {
                        int index = state.index;
                        if (index < length) {
                            // The cast keeps only the low 16 bits of the transformed long, so
                            // larger values wrap into the char range.
                            chars[index] = (char) (int) values[index];
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = state;
                                callArgs[0] = state;
                                Map cache = ReflectionLoader.methodCache;
                                // The same cache key is used by the advancing call in both
                                // branches of the first phase, so whichever call runs first stores
                                // the Method that every later lookup reuses.
                                Object method = cache.get(1545420799);
                                if (method == null) {
                                    method = ((Class) ReflectionLoader.loadClass((char) (24707 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                            ViewConfiguration.getDoubleTapTimeout() >> 16,
                                            (byte) KeyEvent.getModifierMetaStateMask() + 41))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(1545420799, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                // A failure in the advancing call leaves the copy loop carrying
                                // the throwable, which is rethrown after the outer loop exits.
                                failure = thrown;
                                break;
                            }
                            nextCursor = (lastCursor + 37) % 128;
                            continue;
                        }
                        // Reached when all length characters are copied; the built String goes
                        // back to the caller through out[0].
                        String text = new String(chars);
                        int mix = nextCursor + 77;
                        lastCursor = mix % 128;
                        if (mix % 2 != 0) {
                            int unreachable = 11 / 0;
                            out[0] = text;
                            return;
                        }
                        out[0] = text;
                        return;
                    }
                    break;
                }
                // The parity of nextCursor + 95 decides the read direction. Odd reads
                // decodedChars[offset - position], walking backwards, and even reads
                // decodedChars[offset + position]. For example, nextCursor 1 gives 96, so position
                // 3 with offset 100 reads index 103.
                int mix = nextCursor + 95;
                lastCursor = mix % 128;
                if (mix % 2 != 0) {
                    char encoded = decodedChars[offset - position];
                    Map cache;
                    Long encodedValue;
                    try {
                        // The encoded char is widened to int and passed to a reflected method that
                        // returns a Long.
                        Object[] callArgs = {(int) encoded};
                        cache = ReflectionLoader.methodCache;
                        Object method = cache.get(-234030199);
                        if (method == null) {
                            method = ((Class) ReflectionLoader.loadClass((char) (24707 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                    TextUtils.lastIndexOf("", '0') + 1, 39 - TextUtils.lastIndexOf("", '0', 0)))
                                    .getMethod("", int.class);
                            cache.put(-234030199, method);
                        }
                        encodedValue = (Long) ((Method) method).invoke(null, callArgs);
                        // Dereferences the result so that a null Long raises a
                        // NullPointerException here, inside the try, and goes through the common
                        // failure path.
                        encodedValue.getClass();
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // The transform receives the encoded value, the current index, cipherKey and
                    // the char key in that order, matching the long, long, long, int signature
                    // looked up below.
                    long stateIndex = state.index;
                    long keyValue = cipherKey;
                    long longValue;
                    try {
                        Object[] callArgs = new Object[4];
                        callArgs[3] = (int) key;
                        callArgs[2] = keyValue;
                        callArgs[1] = stateIndex;
                        callArgs[0] = encodedValue;
                        Object method = cache.get(-67278466);
                        if (method == null) {
                            // The class is chosen from constants adjusted by platform call
                            // results; once the Method is cached, later characters skip this
                            // lookup.
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class owner = (Class) ReflectionLoader.loadClass((char) (24708
                                    - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    KeyEvent.normalizeMetaState(0), TextUtils.getOffsetAfter("", 0) + 40);
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = owner.getMethod("", parameterTypes);
                            cache.put(-67278466, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // Stores the transformed value at the current position before the index is
                    // advanced.
                    values[position] = longValue;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = state;
                        callArgs[0] = state;
                        Object method = cache.get(1545420799);
                        if (method == null) {
                            method = ((Class) ReflectionLoader.loadClass((char) (ExpandableListView.getPackedPositionType(0L) + 24707),
                                    ViewConfiguration.getMaximumFlingVelocity() >> 16,
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 40))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(1545420799, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                        // Only a successful advance continues the first loop; a failure falls
                        // through to the break that ends it.
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                } else {
                    // Mirrors the odd branch except that it walks forward from offset; all three
                    // cache keys are the same, so the resolved Methods are shared between
                    // branches.
                    char encoded = decodedChars[offset + position];
                    Map cache;
                    Long encodedValue;
                    try {
                        Object[] callArgs = {(int) encoded};
                        cache = ReflectionLoader.methodCache;
                        Object method = cache.get(-234030199);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            char classKey = (char) (24708 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                            int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionLoader.loadClass(classKey, makeMeasureSpec,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 40))
                                    .getMethod("", int.class);
                            cache.put(-234030199, method);
                        }
                        encodedValue = (Long) ((Method) method).invoke(null, callArgs);
                        encodedValue.getClass();
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    long stateIndex = state.index;
                    long keyValue = cipherKey;
                    long longValue;
                    try {
                        Object[] callArgs = new Object[4];
                        callArgs[3] = (int) key;
                        callArgs[2] = keyValue;
                        callArgs[1] = stateIndex;
                        callArgs[0] = encodedValue;
                        Object method = cache.get(-67278466);
                        if (method == null) {
                            char classKey = (char) (MotionEvent.axisFromString("") + 24708);
                            int capsMode = TextUtils.getCapsMode("", 0, 0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class owner = (Class) ReflectionLoader.loadClass(classKey, capsMode,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 39);
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = owner.getMethod("", parameterTypes);
                            cache.put(-67278466, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    values[position] = longValue;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = state;
                        callArgs[0] = state;
                        Object method = cache.get(1545420799);
                        if (method == null) {
                            method = ((Class) ReflectionLoader.loadClass((char) (24706 - MotionEvent.axisFromString("")),
                                    -1 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    40 - TextUtils.getOffsetAfter("", 0))).getMethod("", Object.class, Object.class);
                            cache.put(1545420799, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                // Any exit from the outer loop arrives here only after a catch block has set
                // failure; normal completion returns from inside the copy loop.
                break;
            }
            // Reflective invocation wraps a thrown error in an InvocationTargetException, so the
            // cause is rethrown when there is one. Failures without a cause, such as the
            // NullPointerException from a null Long, are rethrown as they are.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Lets the checked Throwable leave a method that declares no exceptions; callers see
            // the original type, not a wrapper.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns a new list holding the items array in order followed by all of extra; a null extra
     * gives just the items. For example, items [a, b] and extra [c] give [a, b, c]. Neither input
     * is changed, because both are copied into the fresh ArrayList.
     */
    public static ArrayList concat(List extra, Object[] items) {
        cursor = (auxCursor + 27) % 128;
        ArrayList merged = new ArrayList<>(Arrays.asList(items));
        if (extra != null) {
            cursor = (auxCursor + 1) % 128;
            merged.addAll(extra);
            auxCursor = (cursor + 9) % 128;
        }
        int mix = cursor + 115;
        int next = mix % 128;
        auxCursor = next;
        if (mix % 2 != 0) {
            throw null;
        }
        next += 125;
        cursor = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return merged;
    }

    /**
     * Allocates the 1044-character table and passes it, with the range 0 to 1044 and the
     * ISO-8859-1 charset name, to a helper that fills it. It then publishes the table and the long
     * key. The static initializer calls it, and calling it again replaces both fields.
     */
    public static void loadCipherData() {
        char[] chars = new char[1044];
        com.bytedance.sdk.openadsdk.core.nativeexpress.a_2.v("",
                "ISO-8859-1", chars, 0, 1044);
        decodedChars = chars;
        cipherKey = -5186282829443610889L;
    }

    /**
     * Reads an optional boolean argument: it returns false when args has no element at index, and
     * otherwise the Boolean stored there. With three arguments, index 2 is read, while index 3
     * yields false without any lookup.
     */
    public static boolean isFlagSet(int index, List args) {
        auxCursor = (cursor + 63) % 128;
        if (args.size() > index) {
            int mix = auxCursor + 45;
            cursor = mix % 128;
            int parity = mix % 2;
            boolean value = ArgumentReader.getArg(args, index, Boolean.class).booleanValue();
            if (parity == 0) {
                int unreachable = 48 / 0;
                if (value) {
                    return true;
                }
            } else if (value) {
                return true;
            }
        }
        // Reached both when the index is out of range and when the stored Boolean is false.
        auxCursor = (cursor + 27) % 128;
        return false;
    }

    /**
     * Closes the WebViewHandle read from args and returns null; the parity of auxCursor + 85
     * chooses index 1 when even and index 0 when odd.
     */
    public static Object closeHandle(List<Object> args) {
        int mix = auxCursor + 85;
        cursor = mix % 128;
        ArgumentReader.getArg(args, mix % 2 == 0 ? 1 : 0, WebViewHandle.class).close();
        return null;
    }

    /**
     * Returns the result held by the EventSource at index 0, or null when that slot yields no
     * source.
     */
    public static Object getHandlerResult(List<Object> args) {
        cursor = (auxCursor + 5) % 128;
        EventSource source = ArgumentReader.getArg(args, 0, EventSource.class);
        if (source != null) {
            auxCursor = (cursor + 79) % 128;
            return source.getResult();
        }
        return null;
    }

    /**
     * Calls dispatchRequest with 724726928 + (-724726926) = 2, the branch that reads args from
     * payload[0] and asks ProxyHelper whether the object at index 0 is a proxy. The cast to
     * Boolean relies on that branch boxing ProxyHelper's answer.
     */
    public static boolean isProxy(List<Object> args) {
        return (Boolean) dispatchRequest(new Object[]{args}, 724726928, -724726926, (int) System.currentTimeMillis());
    }

    /**
     * Wraps the WebView at index 0 in a WebViewHandle. A short string is decoded from the shared
     * table, interned, and passed with the WebView and Boolean.FALSE to WebViewHandle.dispatch.
     */
    public static WebViewHandle createHandle(List<Object> args) {
        auxCursor = (cursor + 17) % 128;
        WebView webView = ArgumentReader.getArg(args, 0, WebView.class);
        int length = KeyEvent.normalizeMetaState(0) + 9;
        float distance = PointF.length(0.0F, 0.0F);
        int offset = (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 357;
        char key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] decoded = new Object[1];
        decodeString(length, offset, key, decoded);
        WebViewHandle handle = (WebViewHandle) WebViewHandle.dispatch(
                new Object[]{webView, ((String) decoded[0]).intern(), Boolean.FALSE}, 1723759949, -1723759947,
                (int) System.currentTimeMillis());
        auxCursor = (cursor + 57) % 128;
        return handle;
    }

    /**
     * Stops the WebViewHandle at index 0 and returns null.
     */
    public static Object stopHandle(List<Object> args) {
        auxCursor = (cursor + 11) % 128;
        ArgumentReader.getArg(args, 0, WebViewHandle.class).stop();
        int mix = auxCursor + 37;
        cursor = mix % 128;
        if (mix % 2 == 0) {
            int unreachable = 1 / 0;
        }
        return null;
    }

    /**
     * Registers the PendingItem at index 0 with the CacheCleaner singleton; unregisterIo removes
     * an item registered this way.
     */
    public static Object registerIo(List<Object> args) {
        cursor = (auxCursor + 33) % 128;
        PendingItem pending = ArgumentReader.getArg(args, 0, PendingItem.class);
        CacheCleaner.getInstance().register(pending);
        int mix = auxCursor + 107;
        cursor = mix % 128;
        if (mix % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Central switch for several entry points, choosing its branch by first + second. 1 installs a
     * MediaPlayer completion callback from {self, args}, 2 checks for a proxy from {args}, and 5
     * installs a View layout callback from {self, args}. 3 builds a BranchTask, 4 a
     * ViewAttachListener and any other value a LoopTask, each from {self, request, args, ctx}.
     * Elements are cast by position, so the payload layout must match the branch.
     */
    public static Object dispatchRequest(Object[] payload, int first, int second, int noise) {
        int notFirst = ~first;
        int notSecondOrNoise = ~(noise | second);
        // The selector always evaluates to first + second; the noise term cancels out.
        int selector = (~(first | ~second) | ~(notFirst | second)) * 110 + ((notSecondOrNoise | ~(first | second)) * 220
                + ((notFirst | notSecondOrNoise) * -220 + (second * 111 + first * -109)));
        // Stays null for the callback-installing branches and for task branches whose construction
        // fails.
        Object result = null;
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    if (selector != 4) {
                        if (selector != 5) {
                            // Default branch, reached by createLoopTask, whose two arguments sum
                            // to 0: the checker is at index 0, and every later argument forms the
                            // remainder handed to LoopTask.
                            WebBridgeHandlers self = (WebBridgeHandlers) payload[0];
                            AdRequest request = (AdRequest) payload[1];
                            List args = (List) payload[2];
                            RequestContext ctx = (RequestContext) payload[3];
                            try {
                                ViewChecker checker = ArgumentReader.getArg(args, 0, ViewChecker.class);
                                // subListFrom(1, args) supplies everything after the checker as
                                // the task's remaining arguments.
                                List remainder = ArgumentReader.subListFrom(1, args);
                                result = new LoopTask(self, checker, ctx, request, remainder);
                            } catch (Exception ex) {
                                // Any Exception while reading arguments or building the task is
                                // logged against the request's key with a decoded message, and
                                // null is returned instead of a task.
                                String key = request.buildKey();
                                int length = TextUtils.indexOf("", "", 0, 0) + 34;
                                int offset = TextUtils.indexOf("", '0') + 1;
                                char cipher = (char) (TextUtils.indexOf("", '0') + 37657);
                                Object[] decoded = new Object[1];
                                decodeString(length, offset, cipher, decoded);
                                AdLogger.logError(key, ((String) decoded[0]).intern(), ex);
                                return result;
                            }
                            int mix = auxCursor + 85;
                            cursor = mix % 128;
                            if (mix % 2 == 0) {
                                int unreachable = 50 / 0;
                            }
                        } else {
                            // Selector 5, from attachLayoutCallback. The parity of cursor + 19
                            // picks the layout: odd reads the View from index 1 and the flag from
                            // index 4, while even reads the View from index 0 and the flag from
                            // index 2. A true flag installs the callback as given; otherwise
                            // control falls out of the labelled block and the callback is wrapped
                            // in GuardedLayoutCallback.
                            WebBridgeHandlers self = (WebBridgeHandlers) payload[0];
                            List args = (List) payload[1];
                            int mix = cursor + 19;
                            auxCursor = mix % 128;
                            attach: {
                                View view;
                                ViewLayoutEvents.LayoutCallback callback;
                                if (mix % 2 != 0) {
                                    view = ArgumentReader.getArg(args, 1, View.class);
                                    callback = ArgumentReader.getArg(args, 1, ViewLayoutEvents.LayoutCallback.class);
                                    if (isFlagSet(4, args)) {
                                        ReflectionCache.setLayoutCallback(view, callback);
                                        break attach;
                                    }
                                } else {
                                    view = ArgumentReader.getArg(args, 0, View.class);
                                    callback = ArgumentReader.getArg(args, 1, ViewLayoutEvents.LayoutCallback.class);
                                    if (isFlagSet(2, args)) {
                                        ReflectionCache.setLayoutCallback(view, callback);
                                        break attach;
                                    }
                                }
                                // Reached only when the flag read above is false or missing.
                                ReflectionCache.setLayoutCallback(view, new GuardedLayoutCallback(callback));
                            }
                            cursor = (auxCursor + 53) % 128;
                        }
                    } else {
                        // Selector 4, from createAttachListener: the checker is at index 0, the
                        // remainder starts at index 1, and an optional flag at index 2 defaults to
                        // false when absent.
                        WebBridgeHandlers self = (WebBridgeHandlers) payload[0];
                        AdRequest request = (AdRequest) payload[1];
                        List args = (List) payload[2];
                        RequestContext ctx = (RequestContext) payload[3];
                        try {
                            ViewChecker checker = ArgumentReader.getArg(args, 0, ViewChecker.class);
                            List remainder = ArgumentReader.subListFrom(1, args);
                            boolean flag = isFlagSet(2, args);
                            result = new ViewAttachListener(request, self, ctx, checker, remainder, flag);
                        } catch (Exception ex) {
                            String key = request.buildKey();
                            int length = ExpandableListView.getPackedPositionType(0L) + 37;
                            int offset = 246 - TextUtils.getTrimmedLength("");
                            char cipher = (char) View.MeasureSpec.getSize(0);
                            Object[] decoded = new Object[1];
                            decodeString(length, offset, cipher, decoded);
                            AdLogger.logError(key, ((String) decoded[0]).intern(), ex);
                            return result;
                        }
                        int mix = auxCursor + 77;
                        cursor = mix % 128;
                        if (mix % 2 == 0) {
                            throw null;
                        }
                    }
                } else {
                    // Selector 3, from createBranchTask: two checkers sit at indices 0 and 1, the
                    // remainder starts at index 2, and an optional flag sits at index 3.
                    WebBridgeHandlers self = (WebBridgeHandlers) payload[0];
                    AdRequest request = (AdRequest) payload[1];
                    List args = (List) payload[2];
                    RequestContext ctx = (RequestContext) payload[3];
                    try {
                        ViewChecker checker = ArgumentReader.getArg(args, 0, ViewChecker.class);
                        ViewChecker otherChecker = ArgumentReader.getArg(args, 1, ViewChecker.class);
                        List remainder = ArgumentReader.subListFrom(2, args);
                        boolean flag = isFlagSet(3, args);
                        result = new BranchTask(self, checker, otherChecker, remainder, flag, ctx, request);
                    } catch (Exception ex) {
                        String key = request.buildKey();
                        int length = (byte) KeyEvent.getModifierMetaStateMask() + 43;
                        int offset = 283 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        char cipher = (char) (45158 - (android.os.Process.myPid() >> 22));
                        Object[] decoded = new Object[1];
                        decodeString(length, offset, cipher, decoded);
                        AdLogger.logError(key, ((String) decoded[0]).intern(), ex);
                        return result;
                    }
                    int mix = auxCursor + 43;
                    cursor = mix % 128;
                    if (mix % 2 == 0) {
                        throw null;
                    }
                }
            } else {
                // Selector 2, from isProxy: the payload holds only the argument list, and the
                // boxed result of ProxyHelper.isProxy becomes the return value.
                List args = (List) payload[0];
                int mix = auxCursor + 89;
                cursor = mix % 128;
                int parity = mix % 2;
                result = ProxyHelper.isProxy(ArgumentReader.getArg(args, 0, Object.class));
            }
        } else {
            // Selector 1, from attachCompletionCallback. A true flag at index 2 installs the
            // callback on the player as given; a false or missing flag wraps it in
            // GuardedCompletionCallback first.
            WebBridgeHandlers self = (WebBridgeHandlers) payload[0];
            List args = (List) payload[1];
            MediaPlayer player = ArgumentReader.getArg(args, 0, MediaPlayer.class);
            PlayerCompletionEvents.CompletionCallback callback = ArgumentReader.getArg(args, 1,
                    PlayerCompletionEvents.CompletionCallback.class);
            if (isFlagSet(2, args)) {
                auxCursor = (cursor + 115) % 128;
                ReflectionCache.setCompletionCallback(player, callback);
            } else {
                ReflectionCache.setCompletionCallback(player, new GuardedCompletionCallback(callback));
                cursor = (auxCursor + 115) % 128;
            }
        }
        // Null unless a task branch built its object or the proxy branch ran.
        return result;
    }

    /**
     * Installs an info callback on the MediaPlayer at index 0, using the callback at index 1. The
     * parity of auxCursor + 7 picks which index holds the flag: 5 when even, 2 when odd. A true
     * flag installs the callback as given; otherwise it is wrapped in GuardedInfoCallback. Every
     * path returns null.
     */
    public final Object attachInfoCallback(List<Object> args) {
        int mix = auxCursor + 7;
        cursor = mix % 128;
        MediaPlayer player;
        PlayerInfoEvents.InfoCallback callback;
        if (mix % 2 == 0) {
            player = ArgumentReader.getArg(args, 0, MediaPlayer.class);
            callback = ArgumentReader.getArg(args, 1, PlayerInfoEvents.InfoCallback.class);
            if (isFlagSet(5, args)) {
                ReflectionCache.setInfoCallback(player, callback);
                auxCursor = (cursor + 35) % 128;
                return null;
            }
        } else {
            player = ArgumentReader.getArg(args, 0, MediaPlayer.class);
            callback = ArgumentReader.getArg(args, 1, PlayerInfoEvents.InfoCallback.class);
            if (isFlagSet(2, args)) {
                ReflectionCache.setInfoCallback(player, callback);
                auxCursor = (cursor + 35) % 128;
                return null;
            }
        }
        // Reached only when the flag read in the chosen branch is false or absent.
        ReflectionCache.setInfoCallback(player, new GuardedInfoCallback(callback));
        return null;
    }

    /**
     * Builds a RepeatTask owned by this instance from the checker at index 0 and the arguments
     * after it; a failure to read or construct is logged under the request's key and yields null.
     */
    public final Object createRepeatTask(AdRequest request, List<Object> args, RequestContext ctx) {
        RepeatTask task;
        try {
            ViewChecker checker = ArgumentReader.getArg(args, 0, ViewChecker.class);
            List remainder = ArgumentReader.subListFrom(1, args);
            task = new RepeatTask(this, checker, ctx, request, remainder);
        } catch (Exception ex) {
            String key = request.buildKey();
            int length = TextUtils.getOffsetAfter("", 0) + 48;
            int offset = View.getDefaultSize(0, 0) + 198;
            char cipher = (char) Color.alpha(0);
            Object[] decoded = new Object[1];
            decodeString(length, offset, cipher, decoded);
            AdLogger.logError(key, ((String) decoded[0]).intern(), ex);
            return null;
        }
        int mix = cursor + 121;
        auxCursor = mix % 128;
        if (mix % 2 != 0) {
            throw null;
        }
        return task;
    }

    /**
     * Calls dispatchRequest with 1577807114 + (-1577807113) = 1, the completion-callback branch.
     * This instance's identity hash code, fetched reflectively, is the noise argument, and
     * reflection failures surface as the declared checked exceptions.
     */
    public final Object attachCompletionCallback(List<Object> args) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        return dispatchRequest(new Object[]{this, args}, 1577807114, -1577807113,
                ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
    }

    /**
     * Same pattern as createRepeatTask but yields a DelayTask; on failure, the logged message is
     * decoded from a different offset and length of the shared table.
     */
    public final Object createDelayTask(AdRequest request, List<Object> args, RequestContext ctx) {
        DelayTask task;
        try {
            ViewChecker checker = ArgumentReader.getArg(args, 0, ViewChecker.class);
            List remainder = ArgumentReader.subListFrom(1, args);
            task = new DelayTask(this, checker, ctx, request, remainder);
        } catch (Exception ex) {
            String key = request.buildKey();
            int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 46;
            int offset = 152 - (ViewConfiguration.getLongPressTimeout() >> 16);
            char cipher = (char) ExpandableListView.getPackedPositionType(0L);
            Object[] decoded = new Object[1];
            decodeString(length, offset, cipher, decoded);
            AdLogger.logError(key, ((String) decoded[0]).intern(), ex);
            return null;
        }
        int mix = cursor + 75;
        auxCursor = mix % 128;
        if (mix % 2 != 0) {
            int unreachable = 41 / 0;
        }
        return task;
    }

    /**
     * Installs a prepared callback on the MediaPlayer at index 0. When cursor + 69 is odd the flag
     * comes from index 4, otherwise from index 2. A true flag installs the callback directly; a
     * false one leaves the labelled block and wraps it in GuardedPreparedCallback. Returns null.
     */
    public final Object attachPreparedCallback(List<Object> args) {
        int mix = cursor + 69;
        auxCursor = mix % 128;
        attach: {
            MediaPlayer player;
            PlayerPreparedEvents.PreparedCallback callback;
            if (mix % 2 != 0) {
                player = ArgumentReader.getArg(args, 0, MediaPlayer.class);
                callback = ArgumentReader.getArg(args, 1, PlayerPreparedEvents.PreparedCallback.class);
                if (isFlagSet(4, args)) {
                    ReflectionCache.setPreparedCallback(player, callback);
                    break attach;
                }
            } else {
                player = ArgumentReader.getArg(args, 0, MediaPlayer.class);
                callback = ArgumentReader.getArg(args, 1, PlayerPreparedEvents.PreparedCallback.class);
                if (!!isFlagSet(2, args)) {
                    ReflectionCache.setPreparedCallback(player, callback);
                    break attach;
                }
            }
            // Reached only when the flag read in the chosen branch is false or missing.
            ReflectionCache.setPreparedCallback(player, new GuardedPreparedCallback(callback));
        }
        int mixAfter = auxCursor + 51;
        cursor = mixAfter % 128;
        if (mixAfter % 2 == 0) {
            int unreachable = 17 / 0;
        }
        return null;
    }

    /**
     * Builds a SequenceTask from the checker at index 0 and the remaining arguments, logging and
     * returning null when that fails.
     */
    public final Object createSequenceTask(AdRequest request, List<Object> args, RequestContext ctx) {
        SequenceTask task;
        try {
            ViewChecker checker = ArgumentReader.getArg(args, 0, ViewChecker.class);
            List remainder = ArgumentReader.subListFrom(1, args);
            task = new SequenceTask(this, checker, ctx, request, remainder);
        } catch (Exception ex) {
            String key = request.buildKey();
            float distance = PointF.length(0.0F, 0.0F);
            int length = (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 44;
            int offset = 68 - Color.green(0);
            long uptimeMillis = SystemClock.uptimeMillis();
            char cipher = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
            Object[] decoded = new Object[1];
            decodeString(length, offset, cipher, decoded);
            AdLogger.logError(key, ((String) decoded[0]).intern(), ex);
            return null;
        }
        int mix = cursor + 109;
        auxCursor = mix % 128;
        if (mix % 2 != 0) {
            throw null;
        }
        return task;
    }

    /**
     * Installs a touch callback on a View. When auxCursor + 97 is even, the View comes from index
     * 1 and the flag from index 3; when odd, the View comes from index 0 and the flag from index
     * 2. A true flag installs the callback as given.
     */
    public final Object attachTouchCallback(List<Object> args) {
        int mix = auxCursor + 97;
        cursor = mix % 128;
        View view;
        ViewContext.ViewTouchCallback callback;
        wrap: {
            if (mix % 2 == 0) {
                view = ArgumentReader.getArg(args, 1, View.class);
                callback = ArgumentReader.getArg(args, 1, ViewContext.ViewTouchCallback.class);
                if (!isFlagSet(3, args)) {
                    break wrap;
                }
            } else {
                view = ArgumentReader.getArg(args, 0, View.class);
                callback = ArgumentReader.getArg(args, 1, ViewContext.ViewTouchCallback.class);
                if (!isFlagSet(2, args)) {
                    break wrap;
                }
            }
            int mixAfter = cursor + 67;
            auxCursor = mixAfter % 128;
            if (mixAfter % 2 != 0) {
                ReflectionCache.setTouchCallback(view, callback);
                throw null;
            }
            ReflectionCache.setTouchCallback(view, callback);
            return null;
        }
        // Reached only when the flag is false or missing; the callback is installed wrapped in
        // OwnerView instead of directly.
        ReflectionCache.setTouchCallback(view, new OwnerView(callback));
        return null;
    }

    /**
     * Builds an InterceptorChain from the checker at index 0 plus, when a second argument exists,
     * the elements of the List at index 1. Unlike the other task builders, it catches nothing, so
     * whatever getArg throws reaches the caller.
     */
    public final PendingItem createIoTask(AdRequest request, List<Object> args, RequestContext ctx) {
        ViewChecker checker = ArgumentReader.getArg(args, 0, ViewChecker.class);
        ArrayList extra = new ArrayList<>();
        // The elements are copied into a fresh list, so later structural changes to the argument's
        // list do not reach the chain.
        if (args.size() > 1) {
            cursor = (auxCursor + 103) % 128;
            extra.addAll(ArgumentReader.getArg(args, 1, List.class));
        }
        // A null checker yields no chain, and the method returns null.
        if (checker != null) {
            return new InterceptorChain(extra, checker, ctx, request);
        }
        int mix = auxCursor + 109;
        cursor = mix % 128;
        if (mix % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Calls dispatchRequest with -2134384359 + 2134384363 = 4, the ViewAttachListener branch; the
     * payload carries this instance, the request, the arguments and the context in that order.
     */
    public final Object createAttachListener(AdRequest request, List<Object> args, RequestContext ctx)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return dispatchRequest(new Object[]{this, request, args, ctx}, -2134384359, 2134384363,
                ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
    }

    /**
     * Builds a ParallelTask from the checker at index 0 and the remaining arguments, logging and
     * returning null on failure.
     */
    public final Object createParallelTask(AdRequest request, List<Object> args, RequestContext ctx) {
        ParallelTask task;
        try {
            ViewChecker checker = ArgumentReader.getArg(args, 0, ViewChecker.class);
            List remainder = ArgumentReader.subListFrom(1, args);
            task = new ParallelTask(this, checker, ctx, request, remainder);
        } catch (Exception ex) {
            String key = request.buildKey();
            int length = 34 - TextUtils.indexOf("", "", 0);
            int offset = 34 - TextUtils.indexOf("", "", 0);
            char cipher = (char) (android.os.Process.myTid() >> 22);
            Object[] decoded = new Object[1];
            decodeString(length, offset, cipher, decoded);
            AdLogger.logError(key, ((String) decoded[0]).intern(), ex);
            return null;
        }
        int mix = auxCursor + 85;
        cursor = mix % 128;
        if (mix % 2 == 0) {
            int unreachable = 27 / 0;
        }
        return task;
    }

    /**
     * Installs an error callback on the MediaPlayer at index 0, using the callback at index 1. A
     * true flag at index 2 installs it as given, and a false or missing flag wraps it in
     * GuardedErrorCallback. Returns null.
     */
    public final Object attachErrorCallback(List<Object> args) {
        auxCursor = (cursor + 31) % 128;
        MediaPlayer player = ArgumentReader.getArg(args, 0, MediaPlayer.class);
        PlayerErrorEvents.ErrorCallback callback = ArgumentReader.getArg(args, 1, PlayerErrorEvents.ErrorCallback.class);
        if (isFlagSet(2, args)) {
            int mix = cursor + 47;
            auxCursor = mix % 128;
            if (mix % 2 != 0) {
                ReflectionCache.setErrorCallback(player, callback);
                int unreachable = 3 / 0;
            } else {
                ReflectionCache.setErrorCallback(player, callback);
            }
        } else {
            ReflectionCache.setErrorCallback(player, new GuardedErrorCallback(callback));
        }
        return null;
    }

    /**
     * Calls dispatchRequest with -624278887 + 624278892 = 5, the View layout-callback branch,
     * passing this instance and the arguments.
     */
    public final Object attachLayoutCallback(List<Object> args) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        return dispatchRequest(new Object[]{this, args}, -624278887, 624278892,
                ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
    }

    /**
     * Removes the PendingItem at index 0 from the CacheCleaner singleton, undoing registerIo.
     */
    public static Object unregisterIo(List<Object> args) {
        auxCursor = (cursor + 87) % 128;
        PendingItem pending = ArgumentReader.getArg(args, 0, PendingItem.class);
        CacheCleaner.getInstance().unregister(pending);
        auxCursor = (cursor + 1) % 128;
        return null;
    }

    /**
     * Builds a ConditionalTask from the checker at index 0, the arguments from index 1 and an
     * optional flag at index 2. Its constructor takes the request before this instance, unlike the
     * other task types here.
     */
    public final Object createConditionalTask(AdRequest request, List<Object> args, RequestContext ctx) {
        ConditionalTask task;
        try {
            ViewChecker checker = ArgumentReader.getArg(args, 0, ViewChecker.class);
            List remainder = ArgumentReader.subListFrom(1, args);
            boolean flag = isFlagSet(2, args);
            task = new ConditionalTask(request, this, ctx, checker, remainder, flag);
        } catch (Exception ex) {
            String key = request.buildKey();
            int length = 32 - View.MeasureSpec.getMode(0);
            int offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 325;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            char cipher = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
            Object[] decoded = new Object[1];
            decodeString(length, offset, cipher, decoded);
            AdLogger.logError(key, ((String) decoded[0]).intern(), ex);
            return null;
        }
        cursor = (auxCursor + 97) % 128;
        return task;
    }

    /**
     * Calls dispatchRequest with -1632632511 + 1632632514 = 3, the BranchTask branch.
     */
    public final Object createBranchTask(AdRequest request, List<Object> args, RequestContext ctx)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return dispatchRequest(new Object[]{this, request, args, ctx}, -1632632511, 1632632514,
                ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
    }

    /**
     * Calls dispatchRequest with 1935369618 + (-1935369618) = 0; no branch matches 0, so the
     * default LoopTask branch runs.
     */
    public final Object createLoopTask(AdRequest request, List<Object> args, RequestContext ctx)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return dispatchRequest(new Object[]{this, request, args, ctx}, 1935369618, -1935369618,
                ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
    }

    /**
     * Creates a proxy of the Class at index 0 that forwards to the target at index 1 through a
     * ProxyCallHandler bound to this instance and the request. Index 2 is an optional flag that
     * defaults to false, and index 3 an optional name that defaults to the type's simple name. For
     * example, arguments [Runnable.class, task] give flag false and name Runnable.
     */
    public final Object createProxy(AdRequest request, List<Object> args) {
        boolean flag = false;
        Class type = ArgumentReader.getArg(args, 0, Class.class);
        Object target = ArgumentReader.getArg(args, 1, Object.class);
        if (args.size() > 2) {
            int mix = cursor + 83;
            auxCursor = mix % 128;
            // Both parity branches read the same Boolean at index 2, so the counter only affects
            // auxCursor.
            flag = mix % 2 != 0 ? ArgumentReader.getArg(args, 2, Boolean.class).booleanValue()
                    : ArgumentReader.getArg(args, 2, Boolean.class).booleanValue();
        }
        String name;
        if (args.size() > 3) {
            name = ArgumentReader.getArg(args, 3, String.class);
        } else {
            // Used when no name argument is supplied; a Class for java.util.List gives List.
            name = type.getSimpleName();
            cursor = (auxCursor + 9) % 128;
        }
        return ProxyHelper.newProxy(type, target, new ProxyCallHandler(this, name, flag, request));
    }

    /**
     * Builds a RetryTask from the checker at index 0 and the remaining arguments, logging and
     * returning null on failure.
     */
    public final Object createRetryTask(AdRequest request, List<Object> args, RequestContext ctx) {
        RetryTask task;
        try {
            ViewChecker checker = ArgumentReader.getArg(args, 0, ViewChecker.class);
            List remainder = ArgumentReader.subListFrom(1, args);
            task = new RetryTask(this, checker, ctx, request, remainder);
        } catch (Exception ex) {
            String key = request.buildKey();
            long uptimeMillis = SystemClock.uptimeMillis();
            int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 39;
            int offset = 112 - ExpandableListView.getPackedPositionGroup(0L);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char cipher = (char) (42005 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
            Object[] decoded = new Object[1];
            decodeString(length, offset, cipher, decoded);
            AdLogger.logError(key, ((String) decoded[0]).intern(), ex);
            return null;
        }
        int mix = cursor + 113;
        auxCursor = mix % 128;
        if (mix % 2 != 0) {
            throw null;
        }
        return task;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is rethrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(x), so the compiler
        // treats the path as ending.
        throw (T) thrown;
    }
}
