/*
 * Tracks instances of a view class named in a JSON configuration. The constructor parses the JSON
 * into a TrackerConfig, resolves the class with Class.forName and registers the tracker with
 * AppContext; release undoes that registration. When onViewAttached receives a view, its subtree
 * is searched for an instance of the class. A found instance is handed to startTracking once and
 * remembered in a weak map; if none exists yet, a layout listener on a descendant whose class name
 * starts with the configured prefix repeats the search later. onViewDetached removes the found
 * child from the map and stops tracking, and report collection gathers WebView descendants through
 * AdViewHelper2.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

/**
 * Tracks web views found inside container views of a configured class.
 */
public final class WebViewTracker extends BaseTracker<View> implements View.OnLayoutChangeListener, ViewAttachListener {

    /**
     * Second argument of the per-character transform in decodeString; the static initializer sets
     * it through initDecodeKey before any decoding can run.
     */
    public static int decodeKey;
    /**
     * Shared counters phaseA to phaseD. Each write stores a non-negative sum modulo 128, so they
     * stay in 0..127, and the parity of such sums decides several branches in this class.
     */
    public static int phaseA = 1;
    public static int phaseB;
    public static int phaseC = 1;
    public static int phaseD;
    /**
     * Set of views already passed to startTracking; only the key matters, and every stored value
     * is true. Weak keys let an entry vanish once its view is otherwise unreachable, so the map
     * does not by itself keep a view alive.
     */
    public final WeakHashMap<View, Boolean> trackedViews = new WeakHashMap<>();
    /**
     * Resolved in loadConfig from the configured name and used as the target type of every subtree
     * search. When the name cannot be resolved it keeps its previous value, and loadConfig returns
     * before registering with AppContext.
     */
    public Class viewClass;
    /**
     * Starts as an empty config so its fields can be read before loadConfig runs; loadConfig
     * replaces it with the parsed one.
     */
    public TrackerConfig config = new TrackerConfig();

    static {
        // Must run first in the initializer, since decodeString reads decodeKey.
        initDecodeKey();
        KeyEvent.normalizeMetaState(0);
        PointF.length(0.0F, 0.0F);
        ViewConfiguration.getScrollBarSize();
        // With phaseA at its initial 1 the sum is 62, so phaseD becomes 62 and, 62 being even, the
        // throw below is skipped.
        int i = phaseA + 61;
        phaseD = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Creates new tracker instance.
     *
     * @param config tracker configuration data
     */
    public WebViewTracker(JSONObject config) {
        // The base class receives null here; the configuration is applied right after by
        // loadConfig.
        super(null);
        // Besides parsing, loadConfig registers this tracker as an AppContext listener, but only
        // if the configured class name resolved.
        loadConfig(config);
    }

    /**
     * Decodes an obfuscated string and stores it in out[0].
     */
    public static void decodeString(int length, boolean reverse, String encoded, int offset, int shift, Object[] out) {
        // Works in up to three passes over result. Each char becomes offset plus the source char,
        // truncated to 16 bits, and is then passed with decodeKey through a reflected static
        // method; afterwards the array may be rotated and reversed. encoded must hold at least
        // length chars and shift must not exceed length, or the array copies fail.
        try {
            int i = phaseC + 83;
            phaseB = i % 128;
            char[] source;
            if (i % 2 != 0) {
                source = encoded.toCharArray();
                int unreachable = 71 / 0;
            } else {
                source = encoded.toCharArray();
            }
            // state.index drives every loop below, but only the reflected call at the end of each
            // iteration changes it, so the loops depend on that call to advance the index.
            ShiftDecodeState state = new ShiftDecodeState();
            char[] result = new char[length];
            state.index = 0;
            while (state.index < length) {
                int index = state.index;
                phaseC = (phaseB + 55) % 128;
                // The sum is cast to char, so it wraps modulo 65536; state.current receives the
                // raw source char before the offset is added.
                char decoded = result[index] = (char) (offset + (state.current = source[index]));
                char transformed;
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeKey;
                    args[0] = (int) decoded;
                    Map cache = ReflectionCache.methods;
                    // Reflected methods are cached in ReflectionCache.methods under a fixed
                    // integer id. Only the first lookup loads the class and resolves the method;
                    // later iterations and calls reuse the stored Method.
                    Object method = cache.get(-978061434);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.loadClass((char) (24707 - Color.blue(0)),
                                ViewConfiguration.getMinimumFlingVelocity() >> 16,
                                40 - View.MeasureSpec.makeMeasureSpec(0, 0));
                        method = target.getMethod("", int.class, int.class);
                        cache.put(-978061434, method);
                    }
                    transformed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // Overwrites the raw sum stored above with the transformed char.
                result[index] = transformed;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    // Both parameters receive the same state object, and the loop relies on this
                    // call to move state.index forward until it reaches length.
                    args[0] = state;
                    Map cache = ReflectionCache.methods;
                    Object method = cache.get(457053956);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (24706 - MotionEvent.axisFromString("")),
                                TextUtils.indexOf("", ""),
                                40 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        cache.put(457053956, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Left rotation by shift: the first shift chars move to the end. For length 5, shift 2
            // and "abcde", copy[0..1] lands at positions 3..4 and copy[2..4] at 0..2, giving
            // "cdeab". A shift of 0 or less leaves the order unchanged.
            if (shift > 0) {
                state.shift = shift;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, result, 0, length - state.shift);
            }
            // Reverses after any rotation, so "cdeab" from the example becomes "baedc"; the index
            // is reset because the first loop left it at length.
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int index = state.index;
                    phaseB = (phaseC + 125) % 128;
                    reversed[index] = result[length - index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Map cache = ReflectionCache.methods;
                        Object method = cache.get(457053956);
                        if (method == null) {
                            char first = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 24707);
                            int second = ViewConfiguration.getDoubleTapTimeout() >> 16;
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionCache.loadClass(first, second,
                                    40 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(457053956, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
                result = reversed;
            }
            // The string is handed back through out[0] because the method returns nothing.
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            // Any Throwable, including one from the reflected helpers, is rethrown unchanged
            // through sneakyThrow rather than wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    public static void prepareView(View view) {
        int i = (phaseD = (phaseA + 77) % 128) + 83;
        phaseA = i % 128;
        if (i % 2 == 0) {
            int unreachable = 2 / 0;
        }
    }

    /**
     * Searches recursively for a child view whose class name starts with the given prefix.
     */
    public static View findViewByClassName(View view, String prefix) {
        // Depth-first, pre-order search: each child's class name is tested before its own subtree,
        // and the first match wins. The starting view itself is never tested, and a view that is
        // not a ViewGroup yields null. If child A contains a matching C and the later child B also
        // matches, C is returned because A's subtree is searched before B is reached.
        if (view instanceof ViewGroup) {
            phaseA = (phaseD + 97) % 128;
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                phaseA = (phaseD + 65) % 128;
                View child = group.getChildAt(i);
                if (child.getClass().getName().startsWith(prefix)) {
                    return child;
                }
                View found = findViewByClassName(child, prefix);
                if (found != null) {
                    int i1 = phaseD + 45;
                    phaseA = i1 % 128;
                    if (i1 % 2 == 0) {
                        int unreachable = 72 / 0;
                    }
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Called from the static initializer; decodeString depends on this value.
     */
    public static void initDecodeKey() {
        decodeKey = -540420939;
    }

    /**
     * Selects by id and state between listener registration,
     * report creation and recursive lookup of a view of the tracked class.
     */
    public static Object dispatch(Object[] props, int id, int state, int key) {
        try {
            int notState = ~state;
            int notKey = ~key;
            // The expression reduces to id + state for every key, so key never affects the choice.
            // Traced: 1512670463 + (−1512670463) = 0 picks the subtree search, 1393721954 −
            // 1393721953 = 1 picks AppContext registration, and 1734685333 − 1734685331 = 2 picks
            // report creation. Any sum other than 1 or 2 takes the search branch.
            int selector = (~(id | notKey) | ~(notState | notKey)) * 865
                    + (~(key | id) * 865 + ((~(~id | notKey) | notState) * -865 + (state * -864 + id * 866)));
            // Stays null on the registration path and when the search finds nothing, so those
            // callers receive null.
            Object result = null;
            if (selector != 1) {
                if (selector != 2) {
                    // props must hold the tracker, the container and the target class in that
                    // order; a container that is not a ViewGroup yields null.
                    WebViewTracker thiz = (WebViewTracker) props[0];
                    View container = (View) props[1];
                    Class targetClass = (Class) props[2];
                    if (container instanceof ViewGroup) {
                        phaseD = (phaseA + 35) % 128;
                        ViewGroup viewGroup = (ViewGroup) container;
                        for (int i = 0; i < viewGroup.getChildCount(); i++) {
                            View child = viewGroup.getChildAt(i);
                            // isAssignableFrom also accepts subclasses of the target. Each child
                            // is tested before its subtree, so the first match in depth-first
                            // pre-order is returned, and the container itself is never tested.
                            if (targetClass.isAssignableFrom(child.getClass())) {
                                return child;
                            }
                            // Recurses through dispatch with the same id and state, so the sum
                            // stays 0 and the search branch is chosen again; the identity hash
                            // passed as key has no effect.
                            View found = (View) dispatch(new Object[]{thiz, child, targetClass}, 1512670463, -1512670463,
                                    System.identityHashCode(thiz));
                            if (found != null) {
                                phaseD = (phaseA + 75) % 128;
                                return found;
                            }
                        }
                    }
                } else {
                    WebViewTracker thiz = (WebViewTracker) props[0];
                    // Only props[0] is needed on this path; the new report is returned to
                    // createReport.
                    result = new WebViewTrackerReport();
                    phaseD = (phaseA + 99) % 128;
                }
            } else {
                WebViewTracker thiz = (WebViewTracker) props[0];
                int i = phaseA + 25;
                phaseD = i % 128;
                if (i % 2 != 0) {
                    AppContext.getInstance().addListener(thiz);
                    throw null;
                }
                // Registers the tracker as an AppContext listener; release removes it again.
                AppContext.getInstance().addListener(thiz);
                int i1 = phaseA + 1;
                phaseD = i1 % 128;
                if (i1 % 2 != 0) {
                    throw null;
                }
            }
            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * onViewAttached callback handler.
     * Tracks a view of the configured class, or registers a layout
     * change listener on the view matching the configured class name prefix.
     *
     * @param view attached view instance
     */
    @Override
    public final void onViewAttached(View view) {
        // An instance of viewClass, or of a subclass, anywhere in the attached subtree is tracked
        // immediately, and the prefix fallback below is skipped.
        View video = (View) dispatch(new Object[]{this, view, viewClass}, 1512670463, -1512670463, System.identityHashCode(this));
        if (video != null) {
            phaseD = (phaseA + 35) % 128;

            // trackView skips a view already in trackedViews, so repeated attaches of the same
            // subtree start tracking only once.
            trackView(video);
            return;
        }

        // getSelector returns the configured class-name prefix. TextUtils.isEmpty treats both null
        // and "" as empty, so without a prefix nothing more happens.
        if (!TextUtils.isEmpty(TrackerConfig.getSelector(config))) {

            // The first descendant whose class name starts with the prefix becomes the listener
            // host; onLayoutChange searches that view again when it lays out, which covers
            // subtrees that gain the tracked view after attachment.
            View layoutView = findViewByClassName(view, TrackerConfig.getSelector(config));

            if (layoutView != null) {
                phaseD = (phaseA + 77) % 128;

                // onLayoutChange removes this listener again once it finds and tracks a view.
                layoutView.addOnLayoutChangeListener(this);
            }
        }
    }

    /**
     * onViewDetached callback handler.
     * Stops tracking the view if its tracked child was registered.
     *
     * @param view detached view instance
     */
    @Override
    public final void onViewDetached(View view) {
        phaseA = (phaseD + 35) % 128;

        // Searches the detached subtree again; if its structure changed since attachment, the view
        // found here can differ from the one that was tracked.
        View webView = (View) dispatch(new Object[]{this, view, viewClass}, 1512670463, -1512670463, System.identityHashCode(this));
        if (webView != null) {
            phaseA = (phaseD + 27) % 128;

            // remove returns the previous value, which is non-null only for a view that trackView
            // stored, so detaching an untracked subtree does nothing. stopTracking is given the
            // detached view itself rather than the found child.
            if (trackedViews.remove(webView) != null) {
                stopTracking(view);
            }
        }
    }

    /**
     * Casts the container to View, so a container that is not a View raises ClassCastException;
     * prepareView only advances the shared counters.
     */
    @Override
    public final View asView(Object container) {
        int i = phaseD + 21;
        phaseA = i % 128;
        int parity = i % 2;
        View view = (View) container;
        prepareView(view);
        if (parity == 0) {
            throw null;
        }
        phaseA = (phaseD + 83) % 128;
        return view;
    }

    /**
     * Returns reporting handler instance.
     *
     * @return tracker instance
     */
    @Override
    public final BridgeHandler getTracker() {
        // Returns the tracker itself as the BridgeHandler.
        int i = phaseA + 113;
        phaseD = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return this;
    }

    /**
     * onLayoutChange callback handler.
     * Tracks the found view of the configured class and
     * removes this listener from the changed view.
     *
     * @param view           layout changed view instance
     * @param left           view left point
     * @param top            view top point
     * @param right          view right point
     * @param bottom         view bottom point
     * @param oldLeft        view old left point
     * @param oldTop         view old top point
     * @param oldRight       view old right point
     * @param oldBottom      view old bottom point
     */
    @Override
    public final void onLayoutChange(View view,
                                     int left,
                                     int top,
                                     int right,
                                     int bottom,
                                     int oldLeft,
                                     int oldTop,
                                     int oldRight,
                                     int oldBottom) {
        int i = phaseA + 17;
        phaseD = i % 128;
        int parity = i % 2;
        Throwable error;
        try {
            // Searches the changed view for an instance of viewClass. When none is present yet,
            // the method returns and the listener stays, so the search repeats on the next layout
            // pass.
            View webView = (View) dispatch(new Object[]{this, view, viewClass}, 1512670463, -1512670463, System.identityHashCode(this));
            if (parity != 0) {
                int unreachable = 92 / 0;
            }
            if (webView == null) {
                return;
            }
            int i1 = phaseD + 67;
            phaseA = i1 % 128;
            if (i1 % 2 == 0) {
                trackView(webView);
                view.removeOnLayoutChangeListener(this);
                throw null;
            }
            // After tracking, the listener is removed from the changed view so that later layouts
            // do not search again; trackView itself ignores repeat calls for the same view.
            trackView(webView);
            view.removeOnLayoutChangeListener(this);
            return;
        } catch (Throwable throwable) {
            error = throwable;
        }
        // Reached only when the search or tracking threw. The exception is not rethrown; it is
        // passed with a decoded tag and message to LogReporter.logThrowable.
        Object[] tagOut = new Object[1];
        decodeString(ImageFormat.getBitsPerPixel(0) + 20, false, "", MotionEvent.axisFromString("") + 220,
                View.getDefaultSize(0, 0) + 13, tagOut);
        String tag = ((String) tagOut[0]).intern();
        Object[] messageOut = new Object[1];
        decodeString(23 - TextUtils.getOffsetAfter("", 0), false,
                "",
                TextUtils.getTrimmedLength("") + 216, TextUtils.indexOf("", "", 0, 0) + 21, messageOut);
        LogReporter.logThrowable(tag, ((String) messageOut[0]).intern(), error, false);
    }

    /**
     * Creates the report of this tracker.
     */
    @Override
    public final TrackerReport createReport() {
        // 1734685333 + (−1734685331) = 2 makes dispatch build a new WebViewTrackerReport, so each
        // call returns a fresh report.
        return (TrackerReport) dispatch(new Object[]{this}, 1734685333, -1734685331, System.identityHashCode(this));
    }

    /**
     * Collects tracking views recursively.
     *
     * @param list result views list
     */
    @Override
    public final void collectViews(Object container, ArrayList list) {
        int i = phaseA + 93;
        phaseD = i % 128;
        int parity = i % 2;
        // The container must be a View; matching WebViews are appended to list by reportViewTree.
        reportViewTree((View) container, list);
        if (parity != 0) {
            int unreachable = 79 / 0;
        }
    }

    /**
     * Starts tracking the view once.
     *
     * @param view tracked view instance
     */
    public final void trackView(View view) {
        int i = phaseD + 59;
        phaseA = i % 128;
        int parity = i % 2;
        if (parity == 0) {
            trackedViews.containsKey(view);
            throw null;
        }
        // The map makes tracking idempotent. Only the first call for a view stores it and calls
        // startTracking, and this holds until onViewDetached removes it.
        if (!trackedViews.containsKey(view)) {
            trackedViews.put(view, true);
            // The id is the view's hashCode in hexadecimal two's-complement form: 255 gives "ff"
            // and −1 gives "ffffffff". Distinct views with equal hash codes share an id.
            startTracking(view, Integer.toHexString(view.hashCode()));
        }
        phaseD = (phaseA + 49) % 128;

    }

    /**
     * Searches web views recursively
     * and adds them to the result list.
     *
     * @param view container parent view
     * @param list result views list
     */
    public final void reportViewTree(View view, ArrayList list) {
        int i = phaseD + 109;
        phaseA = i % 128;
        TrackerConfig config2;
        int phaseF;
        String viewId;
        if (i % 2 == 0) {
            // Both branches read the same values; the configured viewId and the base config's
            // viewFilters feed the search below.
            config2 = this.config;
            phaseF = TrackerConfig.phaseF;
            TrackerConfig.phaseE = (phaseF + 35) % 128;
            viewId = config2.viewId;
        } else {
            config2 = this.config;
            phaseF = TrackerConfig.phaseF;
            TrackerConfig.phaseE = (phaseF + 35) % 128;
            viewId = config2.viewId;
        }
        phaseF += 37;
        TrackerConfig.phaseE = phaseF % 128;

        // Appends matching WebView descendants of view to list through AdViewHelper2, passing the
        // configured id and filters. list is the output and is not cleared here.
        AdViewHelper2.findViews(view,
                WebView.class,
                viewId,
                true,
                false,
                null,
                config2.viewFilters,
                list
        );
    }

    /**
     * Stops tracking and unregisters the attach listener.
     */
    public final void release() {
        phaseD = (phaseA + 55) % 128;

        // Drops the base class callback and then removes the AppContext listener added in
        // loadConfig; trackedViews keeps its entries.
        setCallback(null);
        AppContext.getInstance().removeListener(this);
        int i = phaseD + 1;
        phaseA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Loads tracker configuration parameters and
     * registers the attach listener.
     *
     * @param data configuration parameters
     */
    public final void loadConfig(JSONObject data) {
        try {
            // The parsed config is stored both as baseConfig for the base class and as config for
            // this class before the class lookup, so both keep the new settings even if the lookup
            // fails.
            TrackerConfig trackerConfig = new TrackerConfig(data);
            String className = trackerConfig.className;
            int i = BaseTracker.counterIn + 19;
            BaseTracker.counterOut = i % 128;
            int parity = i % 2;
            baseConfig = trackerConfig;
            if (parity != 0) {
                throw null;
            }
            config = trackerConfig;
            try {
                TrackerConfig.phaseE = ((TrackerConfig.phaseF = (TrackerConfig.phaseE + 83) % 128) + 119) % 128;
                // Class.forName uses the class name read from the JSON; an unknown name raises
                // ClassNotFoundException, which is handled below.
                viewClass = Class.forName(className);
            } catch (ClassNotFoundException exception) {
                // On failure, a log message is built from a decoded tag, a decoded prefix, the
                // class name, a decoded separator and the exception text, and is sent through
                // Logger.dispatch. The method then returns, so the AppContext registration below
                // never happens.
                Object[] tagOut = new Object[1];
                decodeString(19 - TextUtils.indexOf("", "", 0, 0), false,
                        "",
                        219 - (ViewConfiguration.getPressedStateDuration() >> 16), -16777203 - Color.rgb(0, 0, 0), tagOut);
                String tag = ((String) tagOut[0]).intern();
                StringBuilder builder = new StringBuilder();
                Object[] prefixOut = new Object[1];
                decodeString((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 31, true,
                        "",
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 215, android.os.Process.getGidForName("") + 10,
                        prefixOut);
                builder.append(((String) prefixOut[0]).intern());
                TrackerConfig.phaseE = ((TrackerConfig.phaseF = (TrackerConfig.phaseE + 83) % 128) + 119) % 128;
                builder.append(className);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // The length is the sign of elapsedRealtime plus one: a clock value above zero
                // gives 2, and zero gives 1.
                int separatorLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int separatorOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 163;
                int separatorShift = 2 - ExpandableListView.getPackedPositionGroup(0L);
                Object[] separatorOut = new Object[1];
                decodeString(separatorLength, true, "", separatorOffset, separatorShift, separatorOut);
                Logger.dispatch(new Object[]{tag,
                        builder.append(((String) separatorOut[0]).intern()).append(exception.getLocalizedMessage()).toString()},
                        254362340, -254362340, (int) System.currentTimeMillis());
                return;
            }
            int i1 = phaseD + 59;
            phaseA = i1 % 128;
            if (i1 % 2 == 0) {
                dispatch(new Object[]{this}, 1393721954, -1393721953, System.identityHashCode(this));
                int unreachable = 48 / 0;
                return;
            }
            // 1393721954 + (−1393721953) = 1, so dispatch registers this tracker with AppContext.
            dispatch(new Object[]{this}, 1393721954, -1393721953, System.identityHashCode(this));
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave a method that declares none. The
     * RuntimeException return type only lets callers write throw sneakyThrow(x), since the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds the settings parsed from the JSON: the three strings here plus the flags, exclusions
     * and rules stored through BaseTrackerConfig setters. The JSON key names are not literals;
     * each is produced at runtime by decodeWords or decodeChars.
     */
    public static final class TrackerConfig extends BaseTracker.BaseTrackerConfig {
        /**
         * Counters shared with the outer class's reportViewTree and loadConfig; each write is a
         * non-negative sum modulo 128.
         */
        public static int phaseE;
        public static int phaseF = 1;
        public static int phaseG;
        public static int phaseH = 1;
        public static final int[] cipherKeys = {};
        /**
         * Class-name prefix, read through getSelector and written through setSelector.
         */
        public String selector;
        /**
         * Passed as the id argument of AdViewHelper2.findViews in reportViewTree.
         */
        public String viewId;
        /**
         * Fully qualified name that loadConfig resolves with Class.forName.
         */
        public String className;

        /**
         * Leaves every field at its default; used for the outer class's initial config.
         */
        public TrackerConfig() {
            super();
        }

        /**
         * Decodes a block-encrypted string and stores its first length chars in out[0].
         */
        public static void decodeWords(int[] encoded, Object[] out, int length) throws Throwable {
            // Processes encoded two ints at a time as 64-bit blocks through 16 rounds that use 18
            // subkeys. The reflected calls supply the subkeys, the round mixing and the index
            // step, and the output is cut to length chars in out[0].
            CipherState cipherState = new CipherState();
            char[] chars = new char[4];
            char[] resultChars = new char[encoded.length * 2];
            int[] keys = cipherKeys;
            phaseG = (phaseH + 123) % 128;
            int[] keyArray = new int[18];
            for (int i = 0; i < 18; i++) {
                phaseH = (phaseG + 11) % 128;
                int key = keys[i];
                int value;
                try {
                    Object[] args = {key};
                    Map cache = ReflectionCache.methods;
                    Object method = cache.get(-233583334);
                    if (method == null) {
                        char first = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 24707);
                        int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.loadClass(first, resolveSizeAndState,
                                40 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                .getMethod("", int.class);
                        cache.put(-233583334, method);
                    }
                    value = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                keyArray[i] = value;
            }
            // roundKeys receives a copy of the 18 subkeys from the second loop and is permuted in
            // place by permuteKeys before and after each block.
            int[] roundKeys = new int[18];
            int counter = phaseH;
            int[] keyUnit = new int[18];
            phaseG = (counter + 19) % 128;
            for (int i = 0; i < 18; i++) {
                int key = keys[i];
                int value;
                try {
                    Object[] args = {key};
                    Map cache = ReflectionCache.methods;
                    Object method = cache.get(-233583334);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass((char) ((maxVolume > 0.0F ? 1
                                : maxVolume == 0.0F ? 0 : -1) + 24706),
                                complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1,
                                Color.blue(0) + 40)).getMethod("", int.class);
                        cache.put(-233583334, method);
                    }
                    value = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                keyUnit[i] = value;
            }
            System.arraycopy(keyUnit, 0, roundKeys, 0, 18);
            cipherState.index = 0;
            while (cipherState.index < encoded.length) {
                int index = cipherState.index;
                phaseG = (phaseH + 111) % 128;
                // Each int is split into its upper and lower 16 bits, and (c1 << 16) + c2 rebuilds
                // it exactly, so left starts equal to encoded[index] and right to encoded[index +
                // 1].
                int blockA = encoded[index];
                char c1 = chars[0] = (char) (blockA >> 16);
                char c2 = chars[1] = (char) blockA;
                int blockB = encoded[index + 1];
                char c3 = chars[2] = (char) (blockB >> 16);
                char c4 = chars[3] = (char) blockB;
                cipherState.left = (c1 << 16) + c2;
                cipherState.right = (c3 << 16) + c4;
                CipherState.permuteKeys(roundKeys);
                // In each round the left half is XORed with that round's subkey and run through
                // roundFunction and then the reflected method. The result becomes the new right
                // half, and the old right half moves left.
                for (int round = 0; round < 16; round++) {
                    phaseH = (phaseG + 13) % 128;
                    int mixed = CipherState.roundFunction(cipherState.left ^= roundKeys[round]);
                    int value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = cipherState;
                        args[2] = cipherState;
                        args[1] = mixed;
                        args[0] = cipherState;
                        Map cache = ReflectionCache.methods;
                        Object method = cache.get(-1385264787);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (24707
                                    - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                    TextUtils.indexOf("", '0', 0) + 1,
                                    ExpandableListView.getPackedPositionType(0L) + 40))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            cache.put(-1385264787, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    cipherState.left = cipherState.right;
                    cipherState.right = value;
                }
                // After the rounds the halves are swapped back and XORed with subkeys 16 and 17,
                // then split into four chars.
                int left = cipherState.left;
                int right = cipherState.right;
                int newRight = left ^ roundKeys[16];
                cipherState.right = newRight;
                int newLeft = right ^ roundKeys[17];
                cipherState.left = newLeft;
                chars[0] = (char) (newLeft >>> 16);
                chars[1] = (char) newLeft;
                chars[2] = (char) (newRight >>> 16);
                chars[3] = (char) newRight;
                CipherState.permuteKeys(roundKeys);
                // The block at index i fills resultChars[2i..2i+3], so with the index stepping 0,
                // 2, 4 the blocks fill the array without gaps; the reflected call below is the
                // only place that changes cipherState.index.
                int position = cipherState.index * 2;
                resultChars[position] = chars[0];
                resultChars[position + 1] = chars[1];
                resultChars[position + 2] = chars[2];
                resultChars[position + 3] = chars[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = cipherState;
                    args[0] = cipherState;
                    Map cache = ReflectionCache.methods;
                    Object method = cache.get(-631312887);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (View.MeasureSpec.getSize(0)
                                + 24707), Color.red(0), TextUtils.indexOf("", '0') + 41))
                                .getMethod("", Object.class, Object.class);
                        cache.put(-631312887, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // length must not exceed twice the number of ints, because that is the size of
            // resultChars; two ints, for example, give four chars.
            out[0] = new String(resultChars, 0, length);
        }

        /**
         * Decodes an obfuscated string with the given key and stores it in out[0].
         */
        public static void decodeChars(int key, String encoded, Object[] out) throws Throwable {
            int i = (phaseH = (phaseG + 45) % 128) + 95;
            phaseG = i % 128;
            if (i % 2 != 0) {
                encoded.toCharArray();
                throw null;
            }
            char[] chars = encoded.toCharArray();
            // Runs two passes of equal length. The first maps each char through a reflected method
            // that receives state, which carries key, and XORs the long result with a fixed
            // constant. The second keeps the low 16 bits of each long as the output char, and both
            // passes depend on the reflected call to advance state.index.
            CallState state = new CallState();
            state.key = key;
            int length = chars.length;
            long[] buffer = new long[length];
            state.index = 0;
            while (state.index < chars.length) {
                int index = state.index;
                phaseG = (phaseH + 15) % 128;
                char c = chars[index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    Map cache = ReflectionCache.methods;
                    Object method = cache.get(-285149979);
                    if (method == null) {
                        char first = (char) (KeyEvent.keyCodeFromString("") + 24707);
                        int second = TextUtils.lastIndexOf("", '0', 0, 0) + 1;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(first, second,
                                (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 40))
                                .getMethod("", int.class, Object.class, Object.class);
                        cache.put(-285149979, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // Keeps the full 64-bit value; only the cast in the second pass narrows it.
                buffer[index] = value ^ 0x2EB907BF5A2987C1L;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Map cache = ReflectionCache.methods;
                    Object method = cache.get(-813886210);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (24706
                                - ExpandableListView.getPackedPositionChild(0L)),
                                ViewConfiguration.getWindowTouchSlop() >> 8,
                                39 - ExpandableListView.getPackedPositionChild(0L)))
                                .getMethod("", Object.class, Object.class);
                        cache.put(-813886210, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            char[] result = new char[length];
            // Reset because the first pass left the index at the end.
            state.index = 0;
            while (state.index < chars.length) {
                int index = state.index;
                // The cast keeps only the low 16 bits of each long.
                result[index] = (char) (int) buffer[index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Map cache = ReflectionCache.methods;
                    Object method = cache.get(-813886210);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (ImageFormat.getBitsPerPixel(0)
                                + 24708), View.resolveSizeAndState(0, 0, 0),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 40))
                                .getMethod("", Object.class, Object.class);
                        cache.put(-813886210, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            out[0] = new String(result);
        }

        /**
         * Returns the class name prefix of the view that hosts the tracked views.
         *
         * @return class name prefix
         */
        public static String getSelector(TrackerConfig thiz) {
            // Static accessor taking the config explicitly. It returns null for a config built
            // with the no-argument constructor, and "" when the JSON lacks the key, since
            // optString supplies "" for missing keys.
            int i = phaseE + 47;
            int i1 = i % 128;
            phaseF = i1;
            int parity = i % 2;
            String token = thiz.selector;
            if (parity == 0) {
                throw null;
            }
            i1 += 37;
            phaseE = i1 % 128;
            if (i1 % 2 != 0) {
                int unreachable = 81 / 0;
            }
            return token;
        }

        /**
         * Writes props[1] into the selector of the config in props[0] and returns that config; id,
         * state and key are not read.
         */
        public static Object setSelector(Object[] props, int id, int state, int key) {
            TrackerConfig trackerConfig = (TrackerConfig) props[0];
            String value = (String) props[1];
            int counter = phaseE = (phaseF + 21) % 128;
            trackerConfig.selector = value;
            phaseF = (counter + 65) % 128;
            return trackerConfig;
        }

        public TrackerConfig(JSONObject props) {
            super();
            // Each setting is read with optString or optBoolean under a decoded key, so a missing
            // key gives "" or false instead of an exception. A null props fails on the first read,
            // and the exception escapes through sneakyThrow.
            try {
                int[] viewIdKey = {};
                long uptimeMillis = SystemClock.uptimeMillis();
                int viewIdLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 21;
                Object[] viewIdOut = new Object[1];
                decodeWords(viewIdKey, viewIdOut, viewIdLength);
                String viewIdValue = props.optString(((String) viewIdOut[0]).intern());
                int counter = phaseE;
                int i1 = counter + 85;
                phaseF = i1 % 128;
                int parity = i1 % 2;
                List list = null;
                if (parity == 0) {
                    viewId = viewIdValue;
                    throw null;
                }
                viewId = viewIdValue;
                counter += 91;
                phaseF = counter % 128;
                Object[] classNameOut = new Object[1];
                decodeChars(TextUtils.indexOf("", '0', 0, 0) + 43428, "", classNameOut);
                String classNameValue = props.optString(((String) classNameOut[0]).intern());
                int i2 = phaseF + 65;
                phaseE = i2 % 128;
                if (i2 % 2 != 0) {
                    className = classNameValue;
                    int unreachable = 32 / 0;
                } else {
                    className = classNameValue;
                }
                Object[] selectorOut = new Object[1];
                decodeChars(48337 - View.MeasureSpec.makeMeasureSpec(0, 0), "",
                        selectorOut);
                // props carries this config and the value read; the three integers are ignored by
                // setSelector.
                setSelector(new Object[]{this, props.optString(((String) selectorOut[0]).intern())}, 1176991148,
                        -1176991148, System.identityHashCode(this));
                Object[] nameOut = new Object[1];
                decodeChars(Gravity.getAbsoluteGravity(0, 0) + 37717, "", nameOut);
                setName(props.optString(((String) nameOut[0]).intern()));
                // Manual mode here, and the paused state set below, are always false for configs
                // built from JSON, whatever the JSON holds.
                setManual(false);
                float minVolume = AudioTrack.getMinVolume();
                int nameKey = 37717 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                Object[] nameCheckOut = new Object[1];
                decodeChars(nameKey, "", nameCheckOut);
                boolean enabled;
                // enabled is true when the string read here is non-empty, or else when either of
                // the two booleans read below is true; it is false only when all three are absent,
                // empty or false.
                if (TextUtils.isEmpty(props.optString(((String) nameCheckOut[0]).intern()))) {
                    int[] firstFlagKey = {};
                    Object[] firstFlagOut = new Object[1];
                    decodeWords(firstFlagKey, firstFlagOut, View.MeasureSpec.getSize(0) + 16);
                    if (!props.optBoolean(((String) firstFlagOut[0]).intern())) {
                        int[] secondFlagKey = {};
                        Object[] secondFlagOut = new Object[1];
                        decodeWords(secondFlagKey, secondFlagOut, (ViewConfiguration.getEdgeSlop() >> 16) + 18);
                        if (!props.optBoolean(((String) secondFlagOut[0]).intern())) {
                            enabled = false;
                        } else {
                            enabled = true;
                        }
                    } else {
                        enabled = true;
                    }
                } else {
                    enabled = true;
                }
                setEnabled(enabled);
                int[] clicksKey = {};
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int clicksLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 15;
                Object[] clicksOut = new Object[1];
                decodeWords(clicksKey, clicksOut, clicksLength);
                // This flag and the visibility flag below default to false when their keys are
                // absent.
                setTrackClicks(props.optBoolean(((String) clicksOut[0]).intern()));
                int[] visibilityKey = {};
                Object[] visibilityOut = new Object[1];
                decodeWords(visibilityKey, visibilityOut, Color.red(0) + 10);
                setTrackVisibility(props.optBoolean(((String) visibilityOut[0]).intern()));
                int[] exclusionsKey = {};
                Object[] exclusionsOut = new Object[1];
                decodeWords(exclusionsKey, exclusionsOut, 9 - Gravity.getAbsoluteGravity(0, 0));
                // The exclusions string is checked, then read again and split on a decoded
                // separator, which String.split treats as a regular expression. Arrays.asList
                // gives a fixed-size list, and an empty or missing value leaves list null for
                // setExclusions.
                if (!TextUtils.isEmpty(props.optString(((String) exclusionsOut[0]).intern()))) {
                    int[] exclusionsValueKey = {};
                    Object[] exclusionsValueOut = new Object[1];
                    decodeWords(exclusionsValueKey, exclusionsValueOut, 9 - TextUtils.getTrimmedLength(""));
                    String exclusions = props.optString(((String) exclusionsValueOut[0]).intern());
                    int[] separatorWords = {-795476948, 1980123015};
                    Object[] separatorOut = new Object[1];
                    decodeWords(separatorWords, separatorOut, -MotionEvent.axisFromString(""));
                    list = Arrays.asList(exclusions.split(((String) separatorOut[0]).intern()));
                }
                setExclusions(list);
                int[] activeKey = {};
                float pointLength = PointF.length(0.0F, 0.0F);
                int activeLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 13;
                Object[] activeOut = new Object[1];
                decodeWords(activeKey, activeOut, activeLength);
                // The default of true keeps the tracker active when the key is missing.
                setActive(props.optBoolean(((String) activeOut[0]).intern(), true));
                setPaused(false);
                Object[] debugOut = new Object[1];
                decodeChars((android.os.Process.myTid() >> 22) + 43151, "",
                        debugOut);
                setDebug(props.optBoolean(((String) debugOut[0]).intern()));
                int[] contentKey = {};
                Object[] contentOut = new Object[1];
                decodeWords(contentKey, contentOut, KeyEvent.keyCodeFromString("") + 17);
                setCollectContent(props.optBoolean(((String) contentOut[0]).intern()));
                Object[] urlsOut = new Object[1];
                decodeChars(5471 - View.resolveSizeAndState(0, 0, 0), "", urlsOut);
                setCollectUrls(props.optBoolean(((String) urlsOut[0]).intern()));
                Object[] rulesOut = new Object[1];
                decodeChars(TextUtils.indexOf("", '0') + 28910, "", rulesOut);
                // optJSONArray returns null when the key is missing or does not hold an array, and
                // that null is passed straight to JsonHelper.toList.
                setRules(JsonHelper.toList(props.optJSONArray(((String) rulesOut[0]).intern())));
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Same cast as the outer sneakyThrow; it lets the constructor rethrow any Throwable from
         * the decoders unchanged.
         */
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
