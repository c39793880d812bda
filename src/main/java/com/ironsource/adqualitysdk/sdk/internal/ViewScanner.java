/*
 * Finds views in the app's current activity and attaches a ViewTracker to web views whose class
 * name starts with a configured prefix. The constructor parses a JSON configuration into
 * TrackingSettings, creates the scan and activity callbacks, and registers the activity callback
 * with AppContext. scanView goes through dispatch, which checks the current activity against the
 * excluded-activity list and then posts a ScanTask to a background handler. trackView applies the
 * package-prefix filter and the ViewFilter, then either takes the enable-once path or collects web
 * views through ViewHierarchy and sets up trackers for them. Per-view bookkeeping lives in
 * WeakHashMaps keyed by View, so these maps do not keep a view from being garbage collected; the
 * keys used to read the JSON are produced at runtime by decode, decodeShifted and decodeMapped.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

/**
 * A scanner over View items in an Activity context; one instance owns its settings, filter and
 * per-view maps, while the branch counters and decode table are static and shared by every
 * instance.
 */
public final class ViewScanner extends AbstractScanner<View, Activity> {

    /** Encoded character table read by decode */
    public static char[] encodedChars;
    /**
     * Passed as the third value to the per-character reflective step in decode; it is set only by
     * initDecodeTable.
     */
    public static long decodeKey;
    // Counters advanced on each call; they decide which of the equivalent branches runs
    public static int branchSeed;
    /**
     * Advanced inside decode's loops; the parity of the next step picks which of decode's two loop
     * bodies runs for a character.
     */
    public static int decodeSeed;
    public static int decodeState;
    public static int branchState;

    /** Filter that decides whether a view is tracked */
    public ViewFilter listener;

    /** Cached reference to the activity class */
    public Class activityClass;

    /** Map of <View, ViewTracker> to hold views during tracking */
    public final WeakHashMap<View, ViewTracker> viewTrackers = new WeakHashMap<>();

    /** Map of <View, Scanner> that have been processed by this Scanner */
    public final WeakHashMap<View, Object> attachedViews = new WeakHashMap<>();

    /**
     * Other classes read this map through getPendingViews; this class itself never adds to it.
     */
    public final WeakHashMap<View, Object> pendingViews = new WeakHashMap<>();

    /** Current settings */
    public TrackingSettings settings = new TrackingSettings();

    /**
     * Handed out through getPendingList; nothing in this class fills it.
     */
    public final ArrayList<View> pendingList = new ArrayList<>();
    /**
     * Both callbacks are final and built in the constructor with this scanner, so each instance
     * has exactly one of each.
     */
    public final ScanCallback scanCallback;
    public final ActivityCallback activityCallback;

    static {
        branchState = 1;
        decodeState = 1;
        // Runs during class initialization, before any static method of the class can run, so
        // decode finds encodedChars and decodeKey already set.
        initDecodeTable();
        ExpandableListView.getPackedPositionChild(0L);
        android.os.Process.getElapsedCpuTime();
        Color.blue(0);
        branchState = (branchSeed + 65) % 128;
    }

    /**
     * Builds a scanner from a JSON configuration and a view filter and makes it reachable from
     * AppContext as soon as construction finishes.
     */
    public ViewScanner(JSONObject configuration, ViewFilter listener) {
        // configure runs first so settings and listener already exist when the callbacks that hold
        // this scanner are created and registered.
        configure(configuration, listener);
        scanCallback = new ScanCallback(this);
        activityCallback = new ActivityCallback(this);
        // Registering the activity callback publishes this scanner to AppContext; events that
        // arrive through it can reach the scanner from then on.
        AppContext.getInstance().addListener(activityCallback);
        int step = branchState + 111;
        branchSeed = step % 128;
        if (step % 2 != 0) {
            int unused = 89 / 0;
        }
    }

    /**
     * Static accessor that returns the scanner's scan callback for code that holds only the
     * scanner.
     */
    public static ScanCallback getScanCallback(ViewScanner scanner) {
        int state = ViewScanner.branchState;
        branchSeed = (state + 121) % 128;
        ScanCallback callback = scanner.scanCallback;
        int step = state + 39;
        branchSeed = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return callback;
    }

    // Decodes a string from the encoded character table into out[0]
    public static void decode(int length, int offset, char key, Object[] out) {
        // Builds a string of length characters in two passes: each table character is turned into
        // a long by one cached reflective method, mixed with its index, decodeKey and key by a
        // second method, and the shared cursor is advanced by a third; the second pass narrows
        // every long to a char.
        try {
            // The cursor object is shared by both passes and is reset to zero before each one, so
            // its index is the position being decoded.
            DecodeIndex cursor = new DecodeIndex();
            // With length 0 the first loop does not run and out[0] receives an empty string
            // without any reflective call.
            long[] values = new long[length];
            cursor.index = 0;
            Throwable error;
            while (true) {
                // The index only moves forward through the reflective advance call, so that call
                // must succeed for the loop to end; a failure breaks out and is rethrown below.
                int position = cursor.index;
                if (position < length) {
                    int step = decodeSeed + 55;
                    decodeState = step % 128;
                    if (step % 2 == 0) {
                        char encoded = encodedChars[offset * position];
                        Map cache;
                        Long value;
                        try {
                            Object[] args = {(int) encoded};
                            cache = RuntimeLoader.methodCache;
                            // Methods are cached in RuntimeLoader.methodCache under fixed integer
                            // keys, so loadClass and getMethod run only on the first miss for each
                            // key and later characters reuse the same Method.
                            Object method = cache.get(-234030199);
                            if (method == null) {
                                method = ((Class) RuntimeLoader.loadClass((char) (24707 - (android.os.Process.myPid() >> 22)),
                                        android.os.Process.getThreadPriority(0) + 20 >> 6,
                                        40 - TextUtils.indexOf("", "", 0))).getMethod("", int.class);
                                cache.put(-234030199, method);
                            }
                            value = (Long) ((Method) method).invoke(null, args);
                            // Calling getClass on the result makes a null return throw here,
                            // inside the try, so it is caught and reported like any other failure
                            // of the step.
                            value.getClass();
                        } catch (Throwable failure) {
                            error = failure;
                            break;
                        }
                        // The index is read before the advance call further down, so each
                        // character is mixed with its own position.
                        long index = cursor.index;
                        long tableKey = ViewScanner.decodeKey;
                        long decoded;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = tableKey;
                            args[1] = index;
                            args[0] = value;
                            Object method = cache.get(-67278466);
                            if (method == null) {
                                Class loaded = (Class) RuntimeLoader.loadClass((char) (Drawable.resolveOpacity(0, 0) + 24707),
                                        ViewConfiguration.getPressedStateDuration() >> 16,
                                        40 - KeyEvent.normalizeMetaState(0));
                                Class[] types = new Class[4];
                                Class<Long> longType = long.class;
                                types[0] = longType;
                                types[1] = longType;
                                types[2] = longType;
                                types[3] = int.class;
                                method = loaded.getMethod("", types);
                                cache.put(-67278466, method);
                            }
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            error = failure;
                            break;
                        }
                        // One long per position; they are kept until every position is done
                        // because the narrowing to chars happens only in the second pass.
                        values[position] = decoded;
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = cache.get(1545420799);
                            if (method == null) {
                                method = ((Class) RuntimeLoader.loadClass((char) (24707 - TextUtils.getOffsetBefore("", 0)),
                                        View.MeasureSpec.makeMeasureSpec(0, 0),
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 40))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(1545420799, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            error = failure;
                            break;
                        }
                    } else {
                        char encoded = encodedChars[offset + position];
                        Map cache;
                        Long value;
                        try {
                            Object[] args = {(int) encoded};
                            cache = RuntimeLoader.methodCache;
                            Object method = cache.get(-234030199);
                            if (method == null) {
                                char classKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 24707);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) RuntimeLoader.loadClass(classKey,
                                        pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1,
                                        40 - Drawable.resolveOpacity(0, 0))).getMethod("", int.class);
                                cache.put(-234030199, method);
                            }
                            value = (Long) ((Method) method).invoke(null, args);
                            value.getClass();
                        } catch (Throwable failure) {
                            error = failure;
                            break;
                        }
                        long index = cursor.index;
                        long tableKey = ViewScanner.decodeKey;
                        long decoded;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = tableKey;
                            args[1] = index;
                            args[0] = value;
                            Object method = cache.get(-67278466);
                            if (method == null) {
                                Class loaded = (Class) RuntimeLoader.loadClass((char) (ExpandableListView.getPackedPositionType(0L) + 24707),
                                        ViewConfiguration.getPressedStateDuration() >> 16,
                                        View.resolveSizeAndState(0, 0, 0) + 40);
                                Class[] types = new Class[4];
                                Class<Long> longType = long.class;
                                types[0] = longType;
                                types[1] = longType;
                                types[2] = longType;
                                types[3] = int.class;
                                method = loaded.getMethod("", types);
                                cache.put(-67278466, method);
                            }
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            error = failure;
                            break;
                        }
                        values[position] = decoded;
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = cache.get(1545420799);
                            if (method == null) {
                                method = ((Class) RuntimeLoader.loadClass((char) ((ViewConfiguration.getTapTimeout() >> 16) + 24707),
                                        AndroidCharacter.getMirror('0') - 48, Color.argb(0, 0, 0, 0) + 40))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(1545420799, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            error = failure;
                            break;
                        }
                    }
                    decodeSeed = (decodeState + 119) % 128;
                    continue;
                }
                // Second pass: the cursor is reset and walks the same positions again, moving each
                // long into the char array.
                char[] chars = new char[length];
                cursor.index = 0;
                decodeState = (decodeSeed + 111) % 128;
                while (true) {
                    int at = cursor.index;
                    if (at >= length) {
                        out[0] = new String(chars);
                        return;
                    }
                    decodeSeed = (decodeState + 41) % 128;
                    // The cast keeps only the low 16 bits, so a value of 65 becomes 'A' and so
                    // does 65601 (0x10041).
                    chars[at] = (char) values[at];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Map cache = RuntimeLoader.methodCache;
                        Object method = cache.get(1545420799);
                        if (method == null) {
                            method = ((Class) RuntimeLoader.loadClass((char) (24706 - (byte) KeyEvent.getModifierMetaStateMask()),
                                    ViewConfiguration.getEdgeSlop() >> 16, (ViewConfiguration.getEdgeSlop() >> 16) + 40))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(1545420799, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        error = failure;
                        break;
                    }
                }
                break;
            }
            // Reflective calls wrap exceptions from the invoked method in
            // InvocationTargetException; throwing the cause instead surfaces the original
            // exception to the caller.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable failure) {
            // rethrowUnchecked throws the failure as is, checked or not, without wrapping; the
            // throw in front of it only satisfies the compiler, since the call never returns.
            throw rethrowUnchecked(failure);
        }
    }

    /**
     * Static accessor for the scanner's pending-view map; the map itself is returned, not a copy.
     */
    public static WeakHashMap getPendingViews(ViewScanner scanner) {
        int seed = ViewScanner.branchSeed;
        int step = seed + 65;
        branchState = step % 128;
        int parity = step % 2;
        WeakHashMap views = scanner.pendingViews;
        if (parity == 0) {
            int unused = 3 / 0;
        }
        seed += 95;
        branchState = seed % 128;
        return views;
    }

    /**
     * Walks the given list from the front and hands views to trackView together with the scanner's
     * current settings object.
     */
    public static void trackViews(ViewScanner scanner, List views) {
        branchState = (branchSeed + 37) % 128;
        // Dereferencing the scanner up front makes a null scanner fail before any view is touched.
        scanner.getClass();
        int index = 0;
        while (index < views.size()) {
            int step = branchSeed + 1;
            branchState = step % 128;
            if (step % 2 == 0) {
                // Passing scanner.settings here means trackView's package-prefix check, which
                // reads this.settings, and its later options, which read the argument, work from
                // the same object.
                scanner.trackView((View) views.get(index), scanner.settings);
                index += 80;
            } else {
                scanner.trackView((View) views.get(index), scanner.settings);
                index++;
            }
            branchSeed = (branchState + 25) % 128;
        }
        int step = branchSeed + 31;
        branchState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Static accessor for the scanner's pending list; the list itself is returned, so changes made
     * by the caller are seen here.
     */
    public static ArrayList getPendingList(ViewScanner scanner) {
        int step = branchSeed + 89;
        int state = step % 128;
        branchState = state;
        int parity = step % 2;
        ArrayList list = scanner.pendingList;
        if (parity == 0) {
            throw null;
        }
        state += 117;
        branchSeed = state % 128;
        return list;
    }

    /**
     * Sets the shared table and key that decode reads; the static initializer calls it once.
     */
    public static void initDecodeTable() {
        encodedChars = new char[]{};
        decodeKey = 5856660438688127111L;
    }

    /**
     * Static accessor for the settings object currently in use; configure can later replace it
     * with a new one.
     */
    public static TrackingSettings getSettings(ViewScanner scanner) {
        int step = branchSeed + 37;
        branchState = step % 128;
        int parity = step % 2;
        TrackingSettings current = scanner.settings;
        if (parity == 0) {
            int unused = 64 / 0;
        }
        return current;
    }

    // The operation is selected by the sum of the first two selectors
    public static Object dispatch(Object[] args, int selectorA, int selectorB, int noise) {
        int notA = ~selectorA;
        int combined = selectorB | noise;
        // Worked case: scanView passes -582278064 and 582278064, which add up to 0, so neither 1
        // nor 2 matches and the scan branch below runs.
        int operation = (notA | combined) * 465 + ((selectorB | ~(notA | noise)) * 930 + ((~combined | notA) * -465 + (selectorB * -929 + selectorA * -464)));
        Class result = null;
        if (operation != 1) {
            if (operation != 2) {
                // Scan branch: args holds the scanner and the view to scan, in that order.
                ViewScanner scanner = (ViewScanner) args[0];
                View view = (View) args[1];
                Throwable error;
                failed: {
                    Activity activity;
                    scan: {
                        try {
                            // The target class is loaded once and kept in activityClass; later
                            // scans skip Class.forName. If loading fails, control jumps to the
                            // logging code below.
                            if (scanner.activityClass == null) {
                                scanner.activityClass = Class.forName(TrackingSettings.getTargetClassName(scanner.settings));
                            }
                            // Without a current activity nothing is scanned and the call returns
                            // null at once.
                            activity = ActivityMonitor.getInstance().getCurrentActivity();
                            if (activity == null) {
                                return result;
                            }
                            // With no excluded activities there is nothing to compare, so the view
                            // is scanned against the current activity right away.
                            if (TrackingSettings.getExcludedActivities(scanner.settings).isEmpty()) {
                                break scan;
                            }
                        } catch (Throwable failure) {
                            error = failure;
                            break failed;
                        }
                        branchSeed = (branchState + 91) % 128;
                        Activity viewActivity;
                        try {
                            // When no activity can be found for the view, the exclusion check
                            // cannot apply and the view is scanned anyway.
                            viewActivity = ViewHierarchy.findActivity(view);
                            if (viewActivity == null) {
                                break scan;
                            }
                        } catch (Throwable failure) {
                            error = failure;
                            break failed;
                        }
                        branchState = (branchSeed + 117) % 128;
                        try {
                            // Class.getName gives the fully qualified name, so entries in the
                            // excluded list must be full class names to match.
                            if (!TrackingSettings.getExcludedActivities(scanner.settings).contains(viewActivity.getClass().getName())) {
                                break scan;
                            }
                        } catch (Throwable failure) {
                            error = failure;
                            break failed;
                        }
                        int step = branchState + 49;
                        branchSeed = step % 128;
                        if (step % 2 != 0) {
                            throw null;
                        }
                        // Activities on the excluded list are not scanned
                        return result;
                    }
                    try {
                        // The scan runs on a background thread; this call only queues it with the
                        // scanner, the current activity and the view, and returns null.
                        HandlerHelper.postToBackground(new ScanTask(scanner, activity, view));
                        return result;
                    } catch (Throwable failure) {
                        error = failure;
                    }
                }
                // Reached only when a step above throws. The log tag and two pieces of message
                // text are decoded here; the message is built as first text, target class name,
                // second text, then the failure's localized message.
                int tagLength = 14 - (ViewConfiguration.getTapTimeout() >> 16);
                int tagOffset = TextUtils.indexOf("", '0') + 1;
                char tagKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                Object[] tagOut = new Object[1];
                decode(tagLength, tagOffset, tagKey, tagOut);
                String tag = ((String) tagOut[0]).intern();
                StringBuilder builder = new StringBuilder();
                int prefixLength = 19 - TextUtils.indexOf("", '0');
                int prefixOffset = 13 - ExpandableListView.getPackedPositionChild(0L);
                char prefixKey = (char) (13527 - Color.red(0));
                Object[] prefixOut = new Object[1];
                decode(prefixLength, prefixOffset, prefixKey, prefixOut);
                StringBuilder message = builder.append(((String) prefixOut[0]).intern()).append(TrackingSettings.getTargetClassName(scanner.settings));
                int causeLength = 51 - AndroidCharacter.getMirror('0');
                int causeOffset = 34 - (ViewConfiguration.getEdgeSlop() >> 16);
                char causeKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 11989);
                Object[] causeOut = new Object[1];
                decode(causeLength, causeOffset, causeKey, causeOut);
                // The failure is logged and swallowed; dispatch then returns null as on the other
                // paths.
                Logger.logErrorMessage(tag, message.append(((String) causeOut[0]).intern()).append(error.getLocalizedMessage()).toString());
            } else {
                // Operation 2: returns the activity class cached by an earlier scan, or null if no
                // scan has loaded it yet.
                ViewScanner scanner = (ViewScanner) args[0];
                int step = branchState + 19;
                branchSeed = step % 128;
                int parity = step % 2;
                result = scanner.activityClass;
                if (parity != 0) {
                    int unused = 80 / 0;
                }
            }
        } else {
            // Operation 1 expects seven arguments: activity, view, class to look for, a tracking
            // flag, two class-name lists, and the list that receives the results.
            Activity activity = (Activity) args[0];
            View view = (View) args[1];
            Class viewClass = (Class) args[2];
            Boolean trackingEnabled = (Boolean) args[3];
            boolean enabled = trackingEnabled;
            List viewClasses = (List) args[4];
            List webViewClasses = (List) args[5];
            List results = (List) args[6];
            int state = (branchSeed + 111) % 128;
            branchState = state;
            // With a view the search starts from that view through ViewHierarchy.dispatch with the
            // same list order; without one the whole activity is searched through collectViews. In
            // both cases matches land in the given results list and null is returned.
            if (view != null) {
                state += 111;
                branchSeed = state % 128;
                ViewHierarchy.dispatch(new Object[]{view, viewClass, Boolean.FALSE, trackingEnabled, viewClasses, webViewClasses, results}, 2067301098, -2067301097,
                        (int) System.currentTimeMillis());
            } else {
                ViewHierarchy.collectViews(activity, viewClass, enabled, viewClasses, webViewClasses, results);
                int step = branchState + 37;
                branchSeed = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
            }
            result = null;
        }
        return result;
    }

    /**
     * Public entry for scanning one view; it declares reflection exceptions because the last
     * dispatch argument is obtained by a reflective call on System.
     */
    public final void scanView(View view) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The first two selectors add up to 0, which selects dispatch's scan branch.
        dispatch(new Object[]{this, view}, -582278064, 582278064,
                ((Integer) System.class.getMethod("", Object.class).invoke(null, this)).intValue());
    }

    /**
     * Decides whether a view is tracked, then either records it under the enable-once rule or
     * attaches trackers to the web views found under it.
     */
    public final void trackView(View view, TrackingSettings settings) {
        int step = branchState + 11;
        int seed = step % 128;
        branchSeed = seed;
        if (step % 2 != 0) {
            throw null;
        }
        // With no listener the package-prefix check and the listener check are both skipped, and
        // every view goes on to tracking.
        if (this.listener != null) {
            TrackingSettings current = this.settings;
            int settingsSeed = TrackingSettings.accessSeed;
            TrackingSettings.accessState = (settingsSeed + 55) % 128;
            // Prefixes come from this.settings, while the options used further down come from the
            // settings argument.
            List<String> prefixes = current.packagePrefixes;
            int accessStep = settingsSeed + 103;
            TrackingSettings.accessState = accessStep % 128;
            if (accessStep % 2 == 0) {
                int unused = 45 / 0;
            }
            seed += 47;
            int state = seed % 128;
            branchState = state;
            //Check package prefixes if specified, if no package prefixes are
            //defined, all views will be processed
            prefixCheck: {
                if (prefixes != null) {
                    state += 41;
                    branchSeed = state % 128;
                    if (state % 2 != 0) {
                        prefixes.isEmpty();
                        throw null;
                    }
                    if (!prefixes.isEmpty()) {
                        int check = branchState + 49;
                        branchSeed = check % 128;
                        if (check % 2 != 0) {
                            view.getClass().getPackage().getName();
                            prefixes.iterator();
                            throw null;
                        }
                        //Check if the view matches one of the package prefixes
                        String targetPackage = view.getClass().getPackage().getName();
                        // A view passes when its class's package name starts with at least one
                        // usable prefix; the loop stops at the first match.
                        Iterator<String> iterator = prefixes.iterator();
                        while (iterator.hasNext()) {
                            branchState = (branchSeed + 59) % 128;
                            String prefix = iterator.next();
                            int loopStep = branchState + 59;
                            branchSeed = loopStep % 128;
                            if (loopStep % 2 != 0) {
                                TextUtils.isEmpty(prefix);
                                throw null;
                            }
                            prefixReady: {
                                // An empty prefix becomes null and is skipped by the check below,
                                // so it can never match every package.
                                if (!TextUtils.isEmpty(prefix)) {
                                    int splitStep = branchState + 65;
                                    branchSeed = splitStep % 128;
                                    List parts;
                                    if (splitStep % 2 != 0) {
                                        int separatorLength = 5 >>> ViewConfiguration.getMaximumFlingVelocity() % 79;
                                        int separatorOffset = 68 >> KeyEvent.getDeadChar(0, 0);
                                        char separatorKey = (char) (Color.blue(1) + 48285);
                                        Object[] separatorOut = new Object[1];
                                        decode(separatorLength, separatorOffset, separatorKey, separatorOut);
                                        // The prefix is split on a decoded separator; short
                                        // prefixes are kept whole and longer ones are cut down
                                        // below.
                                        parts = Arrays.asList(prefix.split(((String) separatorOut[0]).intern()));
                                        if (parts.size() <= 4) {
                                            break prefixReady;
                                        }
                                    } else {
                                        int separatorLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3;
                                        int separatorOffset = 38 - KeyEvent.getDeadChar(0, 0);
                                        char separatorKey = (char) (48285 - Color.blue(0));
                                        Object[] separatorOut = new Object[1];
                                        decode(separatorLength, separatorOffset, separatorKey, separatorOut);
                                        parts = Arrays.asList(prefix.split(((String) separatorOut[0]).intern()));
                                        if (parts.size() <= 3) {
                                            break prefixReady;
                                        }
                                    }
                                    //Shorten prefix to its first three parts
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int joinLength = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 1;
                                    int joinOffset = 41 - ExpandableListView.getPackedPositionType(0L);
                                    char joinKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 15424);
                                    Object[] joinOut = new Object[1];
                                    decode(joinLength, joinOffset, joinKey, joinOut);
                                    // Only the first three parts are kept and rejoined with a
                                    // decoded joiner, so a prefix that splits into five parts is
                                    // compared using just its first three.
                                    prefix = TextUtils.join(((String) joinOut[0]).intern(), parts.subList(0, 3));
                                } else {
                                    prefix = null;
                                }
                            }
                            // The comparison is a plain startsWith, so a shortened prefix also
                            // matches packages that lie deeper below it.
                            if (!TextUtils.isEmpty(prefix)) {
                                branchSeed = (branchState + 25) % 128;
                                if (targetPackage.startsWith(prefix)) {
                                    break prefixCheck;
                                }
                            }
                        }
                        //No prefix matched, do not track this view
                        branchState = (branchSeed + 47) % 128;
                        // Reached after every prefix has been tried without a match, so the view
                        // is not tracked.
                        return;
                    }
                }
            }
            // Even with a matching package, the ViewFilter has the final say; a false result drops
            // the view.
            if (!this.listener.shouldTrack(view)) {
                return;
            }
            branchState = (branchSeed + 41) % 128;
        }
        int enableStep = branchSeed + 79;
        branchState = enableStep % 128;
        if (enableStep % 2 == 0) {
            ((Boolean) TrackingSettings.accessOption(new Object[]{settings}, -1379347808, 1379347810, (int) System.currentTimeMillis())).getClass();
            throw null;
        }
        // Selectors -1379347808 and 1379347810 add up to 2, which makes accessOption return the
        // settings' enableOnce flag as a Boolean.
        boolean enableOnce = (Boolean) TrackingSettings.accessOption(new Object[]{settings}, -1379347808, 1379347810,
                (int) System.currentTimeMillis());
        WeakHashMap<View, Object> attached = this.attachedViews;
        if (enableOnce) {
            // Under enable-once a view is recorded the first time it is seen, and web view
            // collection is skipped for it.
            if (attached.get(view) == null) {
                //Not being tracked yet
                attached.put(view, this);
                // Called with an empty JSONObject, the view and null; the method returns right
                // after, so this path never reaches the web view code.
                reportError(new JSONObject(), view, null);
                return;
            }
            int stateValue = TrackingSettings.accessState;
            int readStep = stateValue + 21;
            TrackingSettings.accessSeed = readStep % 128;
            int parity = readStep % 2;
            // For a view seen before, the call is repeated only when scanDeep is set; otherwise
            // nothing more happens.
            boolean scanDeep = settings.scanDeep;
            if (parity != 0) {
                int unused = 14 / 0;
            }
            stateValue += 35;
            TrackingSettings.accessSeed = stateValue % 128;
            if (scanDeep) {
                //Scan this view
                reportError(new JSONObject(), view, null);
            }
            return;
        }
        // Regular path: web views under the view are gathered into this list, and each one is
        // considered for a tracker.
        ArrayList<WebView> webViews = new ArrayList<>();
        //Capture webviews
        boolean trackingEnabled = TrackingSettings.isTrackingEnabled(settings);
        List viewClassList = TrackingSettings.getViewClassList(settings);
        List webViewClassList = TrackingSettings.getWebViewClassList(settings);
        Boolean enabled = trackingEnabled;
        // WebView.class is the type passed to ViewHierarchy.dispatch, together with the tracking
        // flag and the two class lists from the settings argument.
        ViewHierarchy.dispatch(new Object[]{view, WebView.class, Boolean.FALSE, enabled, viewClassList, webViewClassList, webViews}, 2067301098, -2067301097,
                (int) System.currentTimeMillis());
        // A view that is itself a WebView is added too, so tracking a single web view directly
        // also works.
        if (view instanceof WebView) {
            webViews.add((WebView) view);
        }
        for (WebView webView : webViews) {
            // attachedViews is checked before anything else; if the same web view appears twice in
            // the list, the second copy is skipped because the first was marked at the end of its
            // pass.
            if (attached.get(webView) == null) {
                //The view has not been processed yet
                String className = webView.getClass().getName();
                int readStep = TrackingSettings.accessState + 97;
                int readState = readStep % 128;
                TrackingSettings.accessSeed = readState;
                String classPrefix;
                if (readStep % 2 != 0) {
                    classPrefix = settings.targetClassPrefix;
                    int unused = 66 / 0;
                } else {
                    classPrefix = settings.targetClassPrefix;
                }
                readState += 35;
                TrackingSettings.accessState = readState % 128;
                if (readState % 2 == 0) {
                    throw null;
                }
                // Web views whose class name does not start with the prefix are not marked, so
                // they are checked again on later calls. If the prefix is an empty string, every
                // class name starts with it and all collected web views get trackers.
                if (className.startsWith(classPrefix)) {
                    //This webview is in the expected class prefix
                    //Create an observer for this webview
                    ViewTracker viewTracker = new ViewTracker();
                    // The tracker is stored before setup, keyed by the web view, so it stays
                    // reachable for as long as the web view is alive.
                    this.viewTrackers.put(webView, viewTracker);
                    int seedValue = TrackingSettings.accessSeed;
                    String idSelector = settings.idSelector;
                    TrackingSettings.accessState = (seedValue + 121) % 128;
                    List ids;
                    // An empty id filter gives the tracker a null id list; otherwise the filter is
                    // split on a decoded separator into separate ids.
                    if (TextUtils.isEmpty(TrackingSettings.getIdFilter(settings))) {
                        int nullStep = branchState + 41;
                        branchSeed = nullStep % 128;
                        if (nullStep % 2 != 0) {
                            throw null;
                        }
                        ids = null;
                    } else {
                        String filter = TrackingSettings.getIdFilter(settings);
                        int separatorLength = -ExpandableListView.getPackedPositionChild(0L);
                        int separatorOffset = TextUtils.getOffsetBefore("", 0) + 37;
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        char separatorKey = (char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                        Object[] separatorOut = new Object[1];
                        decode(separatorLength, separatorOffset, separatorKey, separatorOut);
                        ids = Arrays.asList(filter.split(((String) separatorOut[0]).intern()));
                    }
                    int optionState = (TrackingSettings.accessSeed + 25) % 128;
                    TrackingSettings.accessState = optionState;
                    boolean logEvents = settings.logEvents;
                    int optionStep = optionState + 3;
                    TrackingSettings.accessSeed = optionStep % 128;
                    if (optionStep % 2 != 0) {
                        throw null;
                    }
                    int scrollStep = optionState + 41;
                    TrackingSettings.accessSeed = scrollStep % 128;
                    boolean trackScrolls;
                    if (scrollStep % 2 != 0) {
                        trackScrolls = settings.trackScrolls;
                        int unused = 72 / 0;
                    } else {
                        trackScrolls = settings.trackScrolls;
                    }
                    optionState += 103;
                    int loadState = optionState % 128;
                    TrackingSettings.accessSeed = loadState;
                    if (optionState % 2 != 0) {
                        throw null;
                    }
                    boolean trackOnLoad = settings.trackOnLoad;
                    loadState += 109;
                    int clickStep = (TrackingSettings.accessState = loadState % 128) + 119;
                    TrackingSettings.accessSeed = clickStep % 128;
                    boolean trackClicks;
                    if (clickStep % 2 != 0) {
                        trackClicks = settings.trackClicks;
                        int unused = 8 / 0;
                    } else {
                        trackClicks = settings.trackClicks;
                    }
                    // The tracker receives the id selector, the id list and four flags, all taken
                    // from the settings argument.
                    viewTracker.setup(idSelector, ids, logEvents, trackScrolls, trackOnLoad, trackClicks);
                    ViewEventListener eventListener = new ViewEventListener(this);
                    int listenerStep = branchSeed + 33;
                    branchState = listenerStep % 128;
                    if (listenerStep % 2 == 0) {
                        throw null;
                    }
                    // Options and the event listener are in place before attachView, so the
                    // tracker already has both when it is attached to the web view.
                    viewTracker.setListener(eventListener);
                    viewTracker.attachView(webView);
                    // The tag is the web view's hashCode in hex; a hashCode of 255 gives the tag
                    // "ff".
                    viewTracker.setTag(Integer.toHexString(webView.hashCode()));
                    // Marking the web view last means that if any step above throws, it stays
                    // unmarked and a later call tries again.
                    attached.put(webView, this);
                }
            }
        }
    }

    /**
     * Replaces the settings with ones parsed from the given JSON and replaces the filter;
     * attachedViews and viewTrackers are left as they are, so views already handled stay marked.
     */
    public final void configure(JSONObject configuration, ViewFilter listener) {
        // A new settings object is made each time, so anyone still holding the old one from
        // getSettings keeps seeing the old values.
        settings = new TrackingSettings(configuration);
        this.listener = listener;
        int step = branchState + 93;
        branchSeed = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns null as the description for the given activity.
     */
    @Override
    public final String describe(Activity activity) {
        int state = ViewScanner.branchState;
        int step = state + 13;
        branchSeed = step % 128;
        int parity = step % 2;
        if (parity != 0) {
            int unused = 34 / 0;
        }
        state += 9;
        branchSeed = state % 128;
        return null;
    }

    /**
     * Throws the given Throwable unchanged, checked or not; the generic type parameter lets a
     * checked exception pass without a throws clause, and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable failure) throws T {
        throw (T) failure;
    }

    /**
     * Options parsed from the JSON configuration. ViewScanner reads them through the static
     * getters, through accessOption, or directly by field; values set only through accessOption
     * are written there by the JSON constructor.
     */
    public final class TrackingSettings {
        // Counters advanced on each call; they decide which of the equivalent branches runs
        public static int accessSeed;
        public static int accessState = 1;
        public static int charSeed;
        public static int charState = 1;
        /** Encoded character table read by decodeMapped */
        public static final char[] charTable = {};
        /**
         * Set through accessOption operation 1 and passed to each new ViewTracker.
         */
        public boolean trackOnLoad;
        /**
         * Written by accessOption's fallback operation and read back by operation 2; when true,
         * trackView skips web view collection.
         */
        public boolean enableOnce;
        /**
         * Set through accessOption operation 3 and read by isTrackingEnabled; it is forwarded to
         * ViewHierarchy as a Boolean.
         */
        public boolean trackingEnabled;
        /**
         * Set through accessOption operation 5 and passed to each new ViewTracker.
         */
        public boolean trackClicks;
        /**
         * The list defaults to empty and is replaced by the JSON constructor only when the
         * configuration yields a non-null list.
         */
        public List<String> viewClassList = new ArrayList<>();
        public List<String> excludedActivities = new ArrayList<>();
        public List<String> webViewClassList = new ArrayList<>();
        public List<String> packagePrefixes = new ArrayList<>();
        /**
         * Loaded with Class.forName on the first scan; it also appears in the message logged when
         * a scan fails.
         */
        public String targetClassName;
        /**
         * Collected web views get a tracker only if their class name starts with this value.
         */
        public String targetClassPrefix;
        public String idSelector;
        /**
         * Split into an id list in trackView; an empty value means no id list.
         */
        public String idFilter;
        /**
         * Under enable-once, decides whether a view seen before is handled again.
         */
        public boolean scanDeep;
        public boolean logEvents;
        public boolean trackScrolls;
        public boolean optionalFlag;

        /**
         * Leaves every flag false, every string null and every list empty; unlike the JSON
         * constructor, this gives logEvents and optionalFlag false as well.
         */
        public TrackingSettings() {
        }

        // Decodes a string whose first four characters hold the key into out[0]
        public static void decodeShifted(int shift, String encoded, Object[] out) {
            // Reverses a keyed encoding: after prepare, the first four characters are the key, and
            // each later character is XORed with one of them and passed through a cached
            // reflective step, with the decoder advanced by a second step.
            try {
                int step = charState + 101;
                charSeed = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                char[] chars = encoded.toCharArray();
                CharDecoder decoder = new CharDecoder();
                // prepare takes a fixed constant, the characters and the shift; the loop below
                // works only on the array it returns.
                char[] decoded = CharDecoder.prepare(-245424800134803508L, chars, shift);
                // Decoding starts after the four key characters, and offset counts from zero at
                // the first payload character.
                decoder.position = 4;
                charSeed = (charState + 75) % 128;
                while (true) {
                    int position = decoder.position;
                    if (position >= decoded.length) {
                        break;
                    }
                    int index = decoder.offset = position - 4;
                    char current = decoded[position];
                    // position % 4 always falls in 0 to 3, and those slots are never overwritten,
                    // so the key stays the same while later slots are replaced.
                    char keyChar = decoded[position % 4];
                    Throwable error;
                    failed: {
                        Map cache;
                        char value;
                        try {
                            Object[] args = new Object[3];
                            args[2] = -7675885917934629818L;
                            args[1] = (long) index;
                            // The XORed character, its payload index and a fixed constant are the
                            // three long arguments of the cached method.
                            args[0] = (long) (current ^ keyChar);
                            cache = RuntimeLoader.methodCache;
                            Object method = cache.get(-1940136765);
                            if (method == null) {
                                char classKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 24707);
                                float minVolume = AudioTrack.getMinVolume();
                                Class loaded = (Class) RuntimeLoader.loadClass(classKey, minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1,
                                        39 - MotionEvent.axisFromString(""));
                                Class[] types = new Class[3];
                                Class<Long> longType = long.class;
                                types[0] = longType;
                                types[1] = longType;
                                types[2] = longType;
                                method = loaded.getMethod("", types);
                                cache.put(-1940136765, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            error = failure;
                            break failed;
                        }
                        // The result replaces the encoded character in place, so the array holds
                        // decoded payload by the end of the loop.
                        decoded[position] = value;
                        try {
                            Object[] args = new Object[2];
                            args[1] = decoder;
                            args[0] = decoder;
                            Object method = cache.get(-1478606331);
                            if (method == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) RuntimeLoader.loadClass((char) ((packedPosition < 0L ? -1
                                        : packedPosition == 0L ? 0 : 1) + 24707),
                                        pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1,
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 40))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-1478606331, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable failure) {
                            error = failure;
                        }
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // The four key characters are dropped; a prepared array of 10 characters gives a
                // 6-character string. The array must hold at least four characters, or the String
                // constructor receives a negative count and throws.
                out[0] = new String(decoded, 4, decoded.length - 4);
            } catch (Throwable failure) {
                throw ViewScanner.rethrowUnchecked(failure);
            }
        }

        // Decodes a string from the character table using the layout {start, length, shift, rotation} into out[0]
        public static void decodeMapped(boolean reverse, int[] layout, String encoded, Object[] out) {
            // Builds the result in stages: an alphabet from charTable, a slice of it, an optional
            // per-character chain, a rotation, an optional reversal, and a subtraction. The layout
            // fields, in order, are start, length, shift and rotation.
            try {
                charState = ((charSeed = (charState + 23) % 128) + 31) % 128;
                // One flag byte per output position is taken from the encoded string's bytes;
                // there must be at least length of them.
                byte[] flags = encoded.getBytes("");
                DecodeCursor cursor = new DecodeCursor();
                int start = layout[0];
                int length = layout[1];
                int shift = layout[2];
                int rotation = layout[3];
                char[] table = TrackingSettings.charTable;
                // All 123 table entries are mapped through a cached reflective method, so
                // charTable must hold at least 123 characters and start plus length must not
                // exceed 123.
                char[] alphabet = new char[123];
                int index = 0;
                Throwable error;
                failed: while (true) {
                    if (index < 123) {
                        char encodedChar = table[index];
                        char value;
                        try {
                            Object[] args = {(int) encodedChar};
                            Map cache = RuntimeLoader.methodCache;
                            Object method = cache.get(-234119572);
                            if (method == null) {
                                char classKey = (char) (24755 - AndroidCharacter.getMirror('0'));
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) RuntimeLoader.loadClass(classKey, pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1,
                                        AndroidCharacter.getMirror('0') - 8)).getMethod("", int.class);
                                cache.put(-234119572, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            error = failure;
                            break;
                        }
                        alphabet[index] = value;
                        index++;
                        continue;
                    }
                    char[] result = new char[length];
                    // Only the window from start to start plus length is used from the mapped
                    // alphabet.
                    System.arraycopy(alphabet, start, result, 0, length);
                    if (flags != null) {
                        char[] mapped = new char[length];
                        cursor.index = 0;
                        // previous starts at zero and then holds the last output character, so
                        // each character depends on the one produced before it.
                        char previous = '\0';
                        while (true) {
                            int position = cursor.index;
                            if (position >= length) {
                                result = mapped;
                                break;
                            }
                            // A flag of 1 selects one cached two-argument method and any other
                            // value selects the other; both receive the current character and the
                            // previous output.
                            if (flags[position] == 1) {
                                charSeed = (charState + 17) % 128;
                                char current = result[position];
                                char value;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Map cache = RuntimeLoader.methodCache;
                                    Object method = cache.get(-518211080);
                                    if (method == null) {
                                        Class loaded = (Class) RuntimeLoader.loadClass((char) ((ViewConfiguration.getTapTimeout() >> 16) + 24707),
                                                View.resolveSizeAndState(0, 0, 0),
                                                (ViewConfiguration.getLongPressTimeout() >> 16) + 40);
                                        Class[] types = new Class[2];
                                        types[1] = types[0] = int.class;
                                        method = loaded.getMethod("", types);
                                        cache.put(-518211080, method);
                                    }
                                    value = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable failure) {
                                    error = failure;
                                    break failed;
                                }
                                mapped[position] = value;
                            } else {
                                char current = result[position];
                                char value;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Map cache = RuntimeLoader.methodCache;
                                    Object method = cache.get(1256796282);
                                    if (method == null) {
                                        char classKey = (char) (AndroidCharacter.getMirror('0') + 24659);
                                        long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        Class loaded = (Class) RuntimeLoader.loadClass(classKey,
                                                (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1)
                                                - 1, 39 - TextUtils.indexOf("", '0'));
                                        Class[] types = new Class[2];
                                        types[1] = types[0] = int.class;
                                        method = loaded.getMethod("", types);
                                        cache.put(1256796282, method);
                                    }
                                    value = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable failure) {
                                    error = failure;
                                    break failed;
                                }
                                mapped[position] = value;
                            }
                            // The newly written output character, not the input one, feeds the
                            // next position.
                            previous = mapped[cursor.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Map cache = RuntimeLoader.methodCache;
                                Object method = cache.get(698127355);
                                if (method == null) {
                                    char classKey = (char) (24755 - AndroidCharacter.getMirror('0'));
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class) RuntimeLoader.loadClass(classKey, (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1,
                                            40 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(698127355, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable failure) {
                                error = failure;
                                break failed;
                            }
                        }
                    }
                    // Rotates left by rotation: for length 5 and rotation 2, "abcde" becomes
                    // "cdeab", since the last three slots come first and the first two move to the
                    // end.
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, result, split, rotation);
                        System.arraycopy(copy, rotation, result, 0, split);
                    }
                    // Reversal runs after the rotation, so the order of these steps changes the
                    // result; "cdeab" reversed gives "baedc".
                    if (reverse) {
                        int seed = TrackingSettings.charSeed;
                        charState = (seed + 81) % 128;
                        char[] reversed = new char[length];
                        cursor.index = 0;
                        charState = (seed + 61) % 128;
                        while (true) {
                            int position = cursor.index;
                            if (position >= length) {
                                break;
                            }
                            reversed[position] = result[length - position - 1];
                            cursor.index = position + 1;
                        }
                        result = reversed;
                    }
                    // With a positive shift, layout[2] is subtracted from every character as the
                    // last step; a shift of 3 turns 'd' into 'a'.
                    if (shift > 0) {
                        charSeed = (charState + 21) % 128;
                        cursor.index = 0;
                        while (true) {
                            int position = cursor.index;
                            if (position >= length) {
                                break;
                            }
                            int step = charState + 85;
                            charSeed = step % 128;
                            int next;
                            if (step % 2 != 0) {
                                result[position] <<= layout[3];
                                next = position % 0;
                            } else {
                                result[position] -= layout[2];
                                next = position + 1;
                            }
                            cursor.index = next;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable failure) {
                throw ViewScanner.rethrowUnchecked(failure);
            }
        }

        /**
         * Returns the raw id filter string; trackView splits it into ids when it is not empty.
         */
        public static String getIdFilter(TrackingSettings settings) {
            int seed = TrackingSettings.accessSeed;
            accessState = (seed + 17) % 128;
            String filter = settings.idFilter;
            int step = seed + 27;
            accessState = step % 128;
            if (step % 2 == 0) {
                int unused = 53 / 0;
            }
            return filter;
        }

        /**
         * Returns the settings' web view class list itself, not a copy.
         */
        public static List getWebViewClassList(TrackingSettings settings) {
            int state = TrackingSettings.accessState;
            accessSeed = (state + 91) % 128;
            List classList = settings.webViewClassList;
            int step = state + 33;
            accessSeed = step % 128;
            if (step % 2 != 0) {
                int unused = 4 / 0;
            }
            return classList;
        }

        /**
         * Returns the class name that dispatch loads and reports in its error message.
         */
        public static String getTargetClassName(TrackingSettings settings) {
            int seed = TrackingSettings.accessSeed;
            accessState = (seed + 73) % 128;
            String className = settings.targetClassName;
            int step = seed + 109;
            accessState = step % 128;
            if (step % 2 == 0) {
                int unused = 88 / 0;
            }
            return className;
        }

        /**
         * Returns the trackingEnabled flag that accessOption operation 3 sets.
         */
        public static boolean isTrackingEnabled(TrackingSettings settings) {
            int step = accessState + 117;
            int seed = step % 128;
            accessSeed = seed;
            int parity = step % 2;
            boolean enabled = settings.trackingEnabled;
            if (parity != 0) {
                throw null;
            }
            seed += 67;
            accessState = seed % 128;
            if (seed % 2 == 0) {
                int unused = 32 / 0;
            }
            return enabled;
        }

        /**
         * Returns the view class list itself; it is empty unless the JSON provided one.
         */
        public static List getViewClassList(TrackingSettings settings) {
            int seed = TrackingSettings.accessSeed;
            accessState = (seed + 47) % 128;
            List classList = settings.viewClassList;
            accessState = (seed + 19) % 128;
            return classList;
        }

        /**
         * Returns the excluded activity names that dispatch compares against the view's activity
         * class name.
         */
        public static List getExcludedActivities(TrackingSettings settings) {
            int state = accessState = (accessSeed + 123) % 128;
            List activities = settings.excludedActivities;
            int step = state + 81;
            accessSeed = step % 128;
            if (step % 2 != 0) {
                int unused = 18 / 0;
            }
            return activities;
        }

        // Reads or sets one option; the option is selected by the sum of the first two selectors
        public static Object accessOption(Object[] args, int selectorA, int selectorB, int noise) {
            int notA = ~selectorA;
            int masked = ~(selectorA | ~selectorB);
            // Worked case: the constructor passes 579576423 and -579576422, which add up to 1, so
            // the trackOnLoad setter runs.
            int operation = (masked | ~(selectorB | (~noise | notA))) * 521 + (masked * -1042 + (~(notA | selectorB | noise) * 521 + (selectorB * 522 + selectorA * -520)));
            Object result;
            TrackingSettings target;
            if (operation != 1) {
                if (operation != 2) {
                    if (operation != 3) {
                        if (operation != 4) {
                            if (operation != 5) {
                                // Fallback branch: sums other than 1 to 5 land here, including the
                                // 0 that the constructor uses for enableOnce.
                                target = (TrackingSettings) args[0];
                                result = target;
                                boolean value = (Boolean) args[1];
                                int state = TrackingSettings.accessState;
                                TrackingSettings.accessSeed = (state + 19) % 128;
                                target.enableOnce = value;
                                TrackingSettings.accessSeed = (state + 49) % 128;
                            } else {
                                target = (TrackingSettings) args[0];
                                result = target;
                                boolean value = (Boolean) args[1];
                                int state = TrackingSettings.accessState;
                                TrackingSettings.accessSeed = (state + 39) % 128;
                                target.trackClicks = value;
                                int step = state + 109;
                                TrackingSettings.accessSeed = step % 128;
                                if (step % 2 != 0) {
                                    throw null;
                                }
                            }
                        } else {
                            target = (TrackingSettings) args[0];
                            result = target;
                            List list = (List) args[1];
                            int seed = TrackingSettings.accessSeed;
                            int step = seed + 79;
                            TrackingSettings.accessState = step % 128;
                            if (step % 2 == 0) {
                                throw null;
                            }
                            // A null list is ignored, so the earlier excluded list, empty by
                            // default, stays in place.
                            if (list != null) {
                                seed += 105;
                                TrackingSettings.accessState = seed % 128;
                                if (seed % 2 == 0) {
                                    target.excludedActivities = list;
                                    throw null;
                                }
                                target.excludedActivities = list;
                            }
                        }
                    } else {
                        target = (TrackingSettings) args[0];
                        result = target;
                        boolean value = (Boolean) args[1];
                        int state = TrackingSettings.accessState = (TrackingSettings.accessSeed + 89) % 128;
                        target.trackingEnabled = value;
                        int step = state + 99;
                        TrackingSettings.accessSeed = step % 128;
                        if (step % 2 != 0) {
                            throw null;
                        }
                    }
                } else {
                    // The only reading operation: it returns the Boolean flag and changes nothing.
                    TrackingSettings source = (TrackingSettings) args[0];
                    int seed = TrackingSettings.accessSeed = (TrackingSettings.accessState + 53) % 128;
                    boolean enableOnce = source.enableOnce;
                    TrackingSettings.accessState = (seed + 61) % 128;
                    result = enableOnce;
                }
            } else {
                target = (TrackingSettings) args[0];
                result = target;
                boolean value = (Boolean) args[1];
                int seed = TrackingSettings.accessSeed = (TrackingSettings.accessState + 125) % 128;
                target.trackOnLoad = value;
                int step = seed + 61;
                TrackingSettings.accessState = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
            }
            return result;
        }

        /**
         * Reads each option under a key produced at runtime; any failure, including one from a
         * decode step, is rethrown unchecked, and construction fails.
         */
        public TrackingSettings(JSONObject settings) {
            try {
                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int classNameShift = (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) - 1;
                Object[] classNameKey = new Object[1];
                decodeShifted(classNameShift, "",
                        classNameKey);
                // optString returns an empty string for a missing key, so the target class name is
                // never null here.
                String className = settings.optString(((String) classNameKey[0]).intern());
                int classNameState = TrackingSettings.accessState;
                targetClassName = className;
                TrackingSettings.accessSeed = (classNameState + 17) % 128;
                int classPrefixShift = KeyEvent.normalizeMetaState(0);
                Object[] classPrefixKey = new Object[1];
                decodeShifted(classPrefixShift,
                        "",
                        classPrefixKey);
                String classPrefix = settings.optString(((String) classPrefixKey[0]).intern());
                int classPrefixStep = TrackingSettings.accessState + 53;
                TrackingSettings.accessSeed = classPrefixStep % 128;
                if (classPrefixStep % 2 != 0) {
                    targetClassPrefix = classPrefix;
                    throw null;
                }
                // A missing key gives an empty prefix, which trackView's startsWith check treats
                // as matching every web view class.
                targetClassPrefix = classPrefix;
                int[] idSelectorLayout = {};
                Object[] idSelectorKey = new Object[1];
                decodeMapped(true, idSelectorLayout, "", idSelectorKey);
                String selector = settings.optString(((String) idSelectorKey[0]).intern());
                int idSelectorStep = TrackingSettings.accessSeed + 63;
                TrackingSettings.accessState = idSelectorStep % 128;
                if (idSelectorStep % 2 == 0) {
                    idSelector = selector;
                    int unused = 52 / 0;
                } else {
                    idSelector = selector;
                }
                int trackOnLoadShift = TextUtils.indexOf("", "", 0);
                Object[] trackOnLoadKey = new Object[1];
                decodeShifted(trackOnLoadShift,
                        "",
                        trackOnLoadKey);
                // The selectors add up to 1, so the boolean read here is stored as trackOnLoad.
                accessOption(new Object[]{this, settings.optBoolean(((String) trackOnLoadKey[0]).intern())}, 579576423,
                        -579576422,
                        (Integer) System.class.getMethod("", Object.class).invoke(null, this));
                int[] ignoredFlagLayout = {};
                Object[] ignoredFlagKey = new Object[1];
                decodeMapped(true, ignoredFlagLayout, "", ignoredFlagKey);
                settings.optBoolean(((String) ignoredFlagKey[0]).intern());
                int[] idFilterLayout = {};
                Object[] idFilterKey = new Object[1];
                decodeMapped(false, idFilterLayout, "", idFilterKey);
                String filter = settings.optString(((String) idFilterKey[0]).intern());
                int idFilterState = TrackingSettings.accessState = (TrackingSettings.accessSeed + 113) % 128;
                // An empty filter, which is also what a missing key gives, leads trackView to pass
                // a null id list.
                idFilter = filter;
                int idFilterStep = idFilterState + 51;
                TrackingSettings.accessSeed = idFilterStep % 128;
                if (idFilterStep % 2 != 0) {
                    int unused = 28 / 0;
                }
                int[] enableOnceLayout = {};
                Object[] enableOnceKey = new Object[1];
                decodeMapped(true, enableOnceLayout, "", enableOnceKey);
                // The selectors add up to 0, which falls to accessOption's fallback and sets
                // enableOnce.
                accessOption(new Object[]{this, settings.optBoolean(((String) enableOnceKey[0]).intern())}, -759495392,
                        759495392,
                        (Integer) System.class.getMethod("", Object.class).invoke(null, this));
                int[] scanDeepLayout = {};
                Object[] scanDeepKey = new Object[1];
                decodeMapped(false, scanDeepLayout, "", scanDeepKey);
                boolean deep = settings.optBoolean(((String) scanDeepKey[0]).intern());
                int scanDeepStep = TrackingSettings.accessState + 109;
                TrackingSettings.accessSeed = scanDeepStep % 128;
                if (scanDeepStep % 2 != 0) {
                    scanDeep = deep;
                    throw null;
                }
                scanDeep = deep;
                int trackingEnabledShift = TextUtils.lastIndexOf("", '0', 0, 0) + 1;
                Object[] trackingEnabledKey = new Object[1];
                decodeShifted(trackingEnabledShift, "", trackingEnabledKey);
                // The selectors add up to 3, which stores the value as trackingEnabled.
                accessOption(new Object[]{this, settings.optBoolean(((String) trackingEnabledKey[0]).intern())}, -472074349,
                        472074352,
                        (Integer) System.class.getMethod("", Object.class).invoke(null, this));
                int logEventsShift = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                Object[] logEventsKey = new Object[1];
                decodeShifted(logEventsShift, "",
                        logEventsKey);
                // Unlike most flags, logEvents defaults to true when the key is missing.
                boolean log = settings.optBoolean(((String) logEventsKey[0]).intern(), true);
                int logEventsState = TrackingSettings.accessState;
                this.logEvents = log;
                TrackingSettings.accessSeed = (logEventsState + 35) % 128;
                int trackClicksShift = ViewConfiguration.getTapTimeout() >> 16;
                Object[] trackClicksKey = new Object[1];
                decodeShifted(trackClicksShift, "", trackClicksKey);
                // The selectors add up to 5, which stores the value as trackClicks.
                accessOption(new Object[]{this, settings.optBoolean(((String) trackClicksKey[0]).intern())}, 1333450048,
                        -1333450043,
                        (Integer) System.class.getMethod("", Object.class).invoke(null, this));
                int[] trackScrollsLayout = {};
                Object[] trackScrollsKey = new Object[1];
                decodeMapped(false, trackScrollsLayout,
                        "",
                        trackScrollsKey);
                boolean scrolls = settings.optBoolean(((String) trackScrollsKey[0]).intern());
                int trackScrollsStep = TrackingSettings.accessState + 63;
                TrackingSettings.accessSeed = trackScrollsStep % 128;
                if (trackScrollsStep % 2 != 0) {
                    trackScrolls = scrolls;
                    throw null;
                }
                trackScrolls = scrolls;
                int optionalFlagShift = Color.alpha(0);
                Object[] optionalFlagKey = new Object[1];
                decodeShifted(optionalFlagShift, "",
                        optionalFlagKey);
                // optionalFlag also defaults to true when the key is missing.
                boolean optional = settings.optBoolean(((String) optionalFlagKey[0]).intern(), true);
                int optionalFlagState = TrackingSettings.accessState = (TrackingSettings.accessSeed + 103) % 128;
                optionalFlag = optional;
                TrackingSettings.accessSeed = (optionalFlagState + 25) % 128;
                int viewClassesShift = TextUtils.getOffsetBefore("", 0);
                Object[] viewClassesKey = new Object[1];
                decodeShifted(viewClassesShift, "", viewClassesKey);
                // Override default list without adding
                List viewClasses = JsonListParser.toList(settings.optJSONArray(((String) viewClassesKey[0]).intern()));
                int viewClassesSeed = TrackingSettings.accessSeed;
                int viewClassesStep = viewClassesSeed + 57;
                TrackingSettings.accessState = viewClassesStep % 128;
                if (viewClassesStep % 2 == 0) {
                    int unused = 56 / 0;
                    if (viewClasses != null) {
                        viewClassList = viewClasses;
                        TrackingSettings.accessState = (viewClassesSeed + 47) % 128;
                    }
                } else if (viewClasses != null) {
                    // A non-null parsed list replaces the default list outright instead of being
                    // added to it.
                    viewClassList = viewClasses;
                    TrackingSettings.accessState = (viewClassesSeed + 47) % 128;
                }
                int excludedStep = TrackingSettings.accessState + 87;
                TrackingSettings.accessSeed = excludedStep % 128;
                if (excludedStep % 2 != 0) {
                    throw null;
                }
                int[] excludedLayout = {};
                Object[] excludedKey = new Object[1];
                decodeMapped(false, excludedLayout, "",
                        excludedKey);
                // The selectors add up to 4, so the parsed list becomes excludedActivities, or the
                // old list stays if the parsed value is null.
                accessOption(new Object[]{this, JsonListParser.toList(settings.optJSONArray(((String) excludedKey[0]).intern()))},
                        549001603, -549001599,
                        (Integer) System.class.getMethod("", Object.class).invoke(null, this));
                int webViewClassesShift = TextUtils.indexOf("", "", 0, 0);
                Object[] webViewClassesKey = new Object[1];
                decodeShifted(webViewClassesShift,
                        "",
                        webViewClassesKey);
                List webViewClasses = JsonListParser.toList(settings.optJSONArray(((String) webViewClassesKey[0]).intern()));
                // As with the other lists, the default empty list is replaced only by a non-null
                // parsed list.
                if (webViewClasses != null) {
                    TrackingSettings.accessState = (TrackingSettings.accessSeed + 5) % 128;
                    webViewClassList = webViewClasses;
                }
                TrackingSettings.accessSeed = (TrackingSettings.accessState + 43) % 128;
                int[] prefixesLayout = {};
                Object[] prefixesKey = new Object[1];
                decodeMapped(true, prefixesLayout, "", prefixesKey);
                List prefixes = JsonListParser.toList(settings.optJSONArray(((String) prefixesKey[0]).intern()));
                int prefixesState = (TrackingSettings.accessSeed + 67) % 128;
                TrackingSettings.accessState = prefixesState;
                // Package prefixes are replaced only when parsing yields a list; otherwise the
                // empty default means trackView checks no prefixes.
                if (prefixes != null) {
                    prefixesState += 121;
                    TrackingSettings.accessSeed = prefixesState % 128;
                    packagePrefixes = prefixes;
                }
            } catch (Throwable failure) {
                // Every failure, checked or not, leaves the constructor unwrapped.
                throw rethrowUnchecked(failure);
            }
        }

        /**
         * Same rethrow as ViewScanner's: it throws the failure as is, and the method never returns
         * normally.
         */
        private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable failure) throws T {
            throw (T) failure;
        }
    }
}
