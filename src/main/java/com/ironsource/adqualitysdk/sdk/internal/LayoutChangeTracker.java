/*
 * Relays view layout changes to a ProviderConfig. WebBridgeHandlers.concatArgs joins the stored
 * listeners with this tracker, the view and its eight bounds into one argument list. When
 * notifyAsync is false, that list goes into a BatchTask handed to HandlerHelper.runOffMainThread;
 * otherwise reporter.resolve runs inline with the dispatcher and the session. A Throwable from
 * building the list or from resolve is logged through ErrorReporter under a key from the session.
 * Its message is decoded character by character through reflectively found helper methods and is
 * followed by the reporter's name.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class LayoutChangeTracker
        implements View.OnLayoutChangeListener {

    /**
     * Shared step counters; every update takes the value modulo 128, so each stays in 0..127.
     */
    public static int layoutFlowState;
    public static int layoutFlowStep = 1;
    public static int decodeFlowState;
    public static int decodeFlowStep = 1;

    /**
     * List passed to concatArgs together with each event's own values.
     */
    public final List listeners;
    /**
     * False queues each event as a BatchTask; true resolves it on the calling thread.
     */
    public final boolean notifyAsync;
    public final ProviderConfig reporter;
    public final Environment dispatcher;
    public final AdQualityCore session;

    /**
     * The handlers argument is not stored.
     */
    public LayoutChangeTracker(AdQualityCore session, WebBridgeHandlers handlers,
                        Environment dispatcher, ProviderConfig reporter,
                        List listeners, boolean notifyAsync) {
        super();
        this.listeners = listeners;
        this.notifyAsync = notifyAsync;
        this.reporter = reporter;
        this.dispatcher = dispatcher;
        this.session = session;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Any Throwable, including checked exceptions from reflection, is rethrown through
        // sneakyThrow, so the listener needs no throws clause.
        try {
            AdQualityCore session = this.session;
            ProviderConfig reporter = this.reporter;
            layoutFlowStep = (layoutFlowState + 117) % 128;
            Throwable error;
            // Failures from both building and resolving land in error; each normal path returns
            // from inside this block, so the logging below runs only after a failure.
            failed: {
                ArrayList args;
                try {
                    // The bounds are boxed in the same order as the callback's parameters, after
                    // this tracker and the view.
                    args = WebBridgeHandlers.concatArgs(listeners, new Object[]{this, v, Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom), Integer.valueOf(oldLeft), Integer.valueOf(oldTop), Integer.valueOf(oldRight), Integer.valueOf(oldBottom)});
                    if (!notifyAsync) {
                        HandlerHelper.runOffMainThread(new BatchTask(this, args));
                        // Returns straight after queuing, so resolve is not also run on this
                        // thread.
                        return;
                    }
                } catch (Throwable t) {
                    error = t;
                    break failed;
                }
                layoutFlowState = (layoutFlowStep + 75) % 128;
                try {
                    reporter.resolve(dispatcher, session, args);
                    return;
                } catch (Throwable t) {
                    error = t;
                }
            }
            String key = session.buildKey();
            StringBuilder builder = new StringBuilder();
            int seed = TextUtils.indexOf("", "", 0, 0) + 1;
            decodeFlowState = (decodeFlowStep + 11) % 128;
            char[] encoded = ""
                    .toCharArray();
            // decode the log message through reflectively resolved helpers
            CharDecoder decoder = new CharDecoder();
            // The first four chars of the decoded buffer are only mixed into later ones and are
            // left out of the final text; for example, position 6 is XORed with chars[2] and gets
            // index 2.
            char[] chars = CharDecoder.decodeChars(-1160705796756985143L, encoded, seed);
            // Nothing in this loop moves position forward; that is left to the second reflective
            // call, which receives the decoder.
            decoder.position = 4;
            decodeFlowState = (decodeFlowStep + 103) % 128;
            while (true) {
                int position = decoder.position;
                if (position >= chars.length) {
                    break;
                }
                decodeFlowStep = (decodeFlowState + 101) % 128;
                int index = decoder.index = position - 4;
                char current = chars[position];
                long mixed = chars[position % 4] ^ current;
                long offset = index;
                Throwable failure;
                invokeFailed: {
                    Map map;
                    char charValue;
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = -8789463899328894653L;
                        callArgs[1] = offset;
                        callArgs[0] = mixed;
                        map = ReflectionCache.methodCache;
                        // Methods are cached in ReflectionCache.methodCache under fixed integer
                        // keys, so the class lookup and getMethod run only on a cache miss.
                        Object method = map.get(-1940136765);
                        if (method == null) {
                            Class helperClass = (Class) ReflectionCache.lookupClass((char) (24707 - (ViewConfiguration.getEdgeSlop() >> 16)),
                                    ExpandableListView.getPackedPositionType(0L), 39 - TextUtils.indexOf("", '0', 0, 0));
                            Class[] types = new Class[3];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            method = helperClass.getMethod("", types);
                            map.put(-1940136765, method);
                        }
                        // The result is unboxed as a Character; any other return type throws
                        // ClassCastException, which the catch below records as failure.
                        charValue = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break invokeFailed;
                    }
                    chars[position] = charValue;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = decoder;
                        callArgs[0] = decoder;
                        Object method = map.get(-1478606331);
                        if (method == null) {
                            method = ((Class) ReflectionCache.lookupClass((char) (24706 - TextUtils.indexOf("", '0', 0)),
                                    ViewConfiguration.getPressedStateDuration() >> 16, 40 - TextUtils.indexOf("", "")))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-1478606331, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                        // On success the loop rereads decoder.position, skipping the failure
                        // handling below.
                        continue;
                    } catch (Throwable t) {
                        failure = t;
                    }
                }
                // Method.invoke wraps the helper's exception, so the cause is rethrown when
                // present to surface the original error.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The message is the decoded text after the four prefix chars, interned, followed by
            // the reporter's name; error is the failure caught earlier.
            ErrorReporter.logError(key,
                    builder.append(new String(chars, 4, chars.length - 4).intern())
                    .append(reporter.getName()).toString(), error);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows the given Throwable unchanged; because T is inferred as an unchecked type, callers
     * need no throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
