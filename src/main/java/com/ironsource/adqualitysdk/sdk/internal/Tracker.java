/*
 * Wraps a PrefsStore for key/value storage and a lazily created background HandlerThread handler
 * for posted store, event and callback work. putWithTimestamp writes the value, then writes the
 * current calendar time in milliseconds under a key derived by combine. String constants such as
 * the thread name and the key suffix come from decode, which fills a one-element out array. Any
 * failure inside decode is rethrown unchecked through sneakyThrow.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/** Stores key/value data through a {@link PrefsStore} and posts asynchronous work to a background thread. */
public class Tracker {
    /**
     * Shared by all Tracker instances. It is created on the first getHandler call and reused after
     * that.
     */
    public static Handler handler;
    public final PrefsStore prefs;

    /** Callback for asynchronous retrieval operations. */
    public interface Listener {
        void onResult(String value);
    }

    /** Callback handed over by {@link #dispatchCallback(Callback)}. */
    public interface Callback {

    }


    public Tracker(Context context, String prefName, String key) {
        this.prefs = new PrefsStore(context, prefName, key);
    }

    /** Decodes an encoded string and stores the result in {@code out[0]}. */
    public static void decode(int key, String encoded, Object[] out) {
        // Works in two passes. The first maps each character to a long through a reflectively
        // found method and masks it. The second narrows each long to a char and builds the output
        // string.
        try {
            char[] chars = (char[]) encoded.toCharArray();
            DecodeState state = new DecodeState();
            state.key = key;
            int length = chars.length;
            long[] values = new long[length];
            state.index = 0;
            Throwable error;
            while (true) {
                int index = state.index;
                // Once the first pass has covered every character, state.index is reset to zero
                // and the second pass rebuilds the string.
                if (index >= chars.length) {
                    char[] result = new char[length];
                    state.index = 0;
                    while (true) {
                        int resultIndex = state.index;
                        if (resultIndex >= chars.length) {
                            out[0] = new String(result);
                            return;
                        }
                        // The long keeps only its low 16 bits as the char. The loop never changes
                        // state.index itself, so it depends on the reflective call that receives
                        // state to move the index forward.
                        result[resultIndex] = (char) (int) values[resultIndex];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = ClassResolver.cache;
                            // Resolved methods are cached in ClassResolver.cache under integer
                            // keys, so each reflective lookup runs only the first time.
                            Object method = cache.get(-813886210);
                            if (method == null) {
                                char classKey = (char) (24706 - TextUtils.lastIndexOf("", '0', 0, 0));
                                int offset = android.os.Process.getGidForName("") + 1;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) ClassResolver.resolve(classKey, offset,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 39))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-813886210, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    break;
                }
                char current = chars[index];
                Map cache;
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    cache = ClassResolver.cache;
                    Object method = cache.get(-285149979);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolve((char) (24707 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                ViewConfiguration.getMaximumFlingVelocity() >> 16,
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 40))
                                .getMethod("", int.class, Object.class, Object.class);
                        cache.put(-285149979, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                // The returned long is XORed with a fixed 64-bit mask before it is stored at the
                // same index.
                values[index] = value ^ 0x995210f858f57d63L;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = cache.get(-813886210);
                    if (method == null) {
                        char classKey = (char) (KeyEvent.normalizeMetaState(0) + 24707);
                        int offset = android.os.Process.getThreadPriority(0) + 20 >> 6;
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ClassResolver.resolve(classKey, offset, 41 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                .getMethod("", Object.class, Object.class);
                        cache.put(-813886210, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the target, so the cause is rethrown when
            // present, otherwise the caught throwable itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows checked throwables without declaring them. Its return value is
            // never reached.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds the companion key that putWithTimestamp uses, from a StringBuilder seeded with key
     * and a decoded string. The exact form comes from the helper call that combines them.
     */
    public static String combine(String key) {
        StringBuilder builder = TextHelper.Builders.create(key);
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int decodeKey = 4637 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        Object[] out = new Object[1];
        decode(decodeKey, "", out);
        return com.bytedance.sdk.openadsdk.core.nativeexpress.a_2.i(builder, (String) out[0]);
    }

    /**
     * Locking on Tracker.class prevents two handlers from being created. The thread is started
     * before its looper is read, because getLooper returns null for a thread that is not alive.
     */
    public static Handler getHandler() {
        synchronized (Tracker.class) {
            if (handler == null) {
                Object[] out = new Object[1];
                decode(10368 - TextUtils.lastIndexOf("", '0', 0), "", out);
                HandlerThread thread = new HandlerThread(((String) out[0]).intern());
                thread.start();
                handler = new Handler(thread.getLooper());
            }
            return handler;
        }
    }

    /**
     * Null callbacks are ignored. Others are wrapped in CallbackNotifier and run through
     * HandlerHelper.execute rather than the background handler.
     */
    public final void dispatchCallback(Callback callback) {
        if (callback != null) {
            HandlerHelper.execute(new CallbackNotifier(callback));
        }
    }

    /**
     * Two separate writes, the value first and then the timestamp under combine(key). Nothing
     * makes the pair atomic.
     */
    public final void putWithTimestamp(final String key, String value) {
        put(key, value);

        String timestamp = Long.toString(TimeUtils.getCalendarTimeMillis());
        put(combine(key), timestamp);

    }

    public final void remove(String key) {
        prefs.remove(key);
    }

    public final void put(String key, String value) {
        prefs.put(key, value);
    }

    public final String getValue(final String key) {
        return prefs.getValue(key);
    }

    /**
     * expiryMs is passed straight to PrefsStore, which decides how it applies.
     */
    public final HashMap<String,String> getMap(final String key, int expiryMs) {
        return prefs.getMap(key, expiryMs);
    }

    public final int getCount(final String key) {
        return prefs.getCount(key);
    }

    /**
     * The post methods put their runnables on the single background thread from getHandler, so
     * work posted from any Tracker runs one at a time in posting order.
     */
    public final void postCallback(final String tag, final Listener listener) {
        getHandler().post(new CallbackRunnable(this, tag, listener));
    }

    public final void postStore(final String key, final String value) {
        getHandler().post(new StoreRunnable(key, value, this));
    }

    public final void postEvent(final String key, final String value) {
        getHandler().post(new SendEventTask(key, value, this));
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
