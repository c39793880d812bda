/*
 * Turns loosely typed argument lists into calls on FieldScanner, SessionSource, RuleMatcher and
 * EventFilter. The static methods choose a positional layout from args.size() and the runtime type
 * of the leading elements, unpack it with getArg, and pass a class, an optional target object and
 * an InvocationSpec to FieldScanner. submit and submitAll build a matcher from a SessionSource and
 * query it for a Future. The FieldScanner from ServiceLocator then searches a payload with that
 * Future. submitOne and submitMany unwrap the resulting Accessors into plain values. seqE and seqF
 * are counters stepped modulo 128 whose parity selects branches.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public final class BridgeCalls extends ArgHelper {
    /**
     * These are this class's own counters, separate from ArgHelper's cursors, and follow the same
     * (counter + constant) % 128 update.
     */
    public static int seqE;
    public static int seqF;

    static {
        seqF = 1;
        init();
        // Framework calls whose results are discarded.
        View.resolveSize(0, 0);
        ImageFormat.getBitsPerPixel(0);
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getWindowTouchSlop();
        TextUtils.getOffsetAfter("", 0);
        ExpandableListView.getPackedPositionForGroup(0);
        ExpandableListView.getPackedPositionForGroup(0);
        View.getDefaultSize(0, 0);
        android.os.Process.getGidForName("");
        View.MeasureSpec.getMode(0);
        Color.blue(0);
        android.os.Process.myTid();
        Color.red(0);
        Color.blue(0);
        TextUtils.indexOf("", '0', 0);
        ViewConfiguration.getScrollFriction();
        int step = seqE + 13;
        seqF = step % 128;
    }

    public static void init() {
    }

    public static String callStatic(List<Object> args) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int step = seqF + 97;
        seqE = step % 128;
        // When args[0] is a Class, the layout is [Class, String name] and it goes to lookupString.
        // Otherwise args[0] is the target and args[1] decides. A List is copied into a new
        // JSONArray and a JSONArray is used directly, both for findFirstMatch. Anything else must
        // be a String name for findStringField. That branch reads args.get(1) directly, so it
        // needs two elements.
        if (args.get(0) instanceof Class) {
            step = seqE + 65;
            seqF = step % 128;
            if (step % 2 == 0) {
                Class clazz = getArg(args, 0, Class.class);
                String methodName = getArg(args, 0, String.class);
                FieldScanner scanner = ServiceLocator.getInstance().getScanner();
                return scanner.lookupString(clazz, methodName);
            } else {
                Class clazz = getArg(args, 0, Class.class);
                String methodName = getArg(args, 1, String.class);
                FieldScanner scanner = ServiceLocator.getInstance().getScanner();
                return scanner.lookupString(clazz, methodName);
            }
        } else {
            Object retValue = getArg(args, 0, Object.class);
            if (args.get(1) instanceof List) {
                JSONArray paths = new JSONArray(getArg(args, 1, List.class));
                FieldScanner scanner = ServiceLocator.getInstance().getScanner();
                return scanner.findFirstMatch(retValue, paths);
            } else if (args.get(1) instanceof JSONArray) {
                step = seqE + 67;
                seqF = step % 128;
                if (step % 2 == 0) {
                    JSONArray path = getArg(args, 0, JSONArray.class);
                    FieldScanner scanner = ServiceLocator.getInstance().getScanner();
                    return scanner.findFirstMatch(retValue, path);
                } else {
                    JSONArray path = getArg(args, 1, JSONArray.class);
                    FieldScanner scanner = ServiceLocator.getInstance().getScanner();
                    return scanner.findFirstMatch(retValue, path);
                }
            } else {
                String methodName = getArg(args, 1, String.class);
                FieldScanner scanner = ServiceLocator.getInstance().getScanner();
                return scanner.findStringField(retValue, methodName);
            }
        }
    }

    /**
     * Passes class, target object, InvocationSpec and an extra value to FieldScanner.readField, by
     * size. Two elements are [Class or object, spec]. Three are [Class, spec, value], [Class,
     * object, spec] or [object, spec, value]. Four are [Class, object, spec, value]. Any other
     * size reaches readField with all four null.
     */
    public static Object newInstance(List<Object> args) {
        int step = seqF + 15;
        seqE = step % 128;
        Object targetObj = null;
        Object targetClz = null;
        InvocationSpec spec = null;
        Object retValue = null;
        switch (args.size()) {
            case 2:
                if (args.get(0) instanceof Class) {
                    step = seqE + 119;
                    seqF = step % 128;
                    targetClz = getArg(args, 0, Class.class);
                } else {
                    // In the two-element layout a null object leaves the class null too instead of
                    // failing.
                    targetObj = getArg(args, 0, Object.class);
                    if (targetObj != null) {
                        step = seqF + 41;
                        seqE = step % 128;
                        if (step % 2 != 0) {
                            targetClz = targetObj.getClass();
                            int trap = 36 / 0;
                        } else {
                            targetClz = targetObj.getClass();
                        }
                    }
                }

                spec = getArg(args, 1, InvocationSpec.class);
                break;
            case 3:
                if (args.get(0) instanceof Class) {
                    targetClz = getArg(args, 0, Class.class);
                    if (args.get(1) instanceof InvocationSpec) {
                        spec = getArg(args, 1, InvocationSpec.class);
                        retValue = getArg(args, 2, Object.class);
                    } else {
                        targetObj = getArg(args, 1, Object.class);
                        spec = getArg(args, 2, InvocationSpec.class);
                    }
                } else {
                    targetObj = getArg(args, 0, Object.class);
                    // This three-element layout calls getClass without a null check, so a null
                    // first element throws NullPointerException.
                    targetClz = targetObj.getClass();
                    step = seqE + 79;
                    seqF = step % 128;
                    spec = getArg(args, 1, InvocationSpec.class);
                    retValue = getArg(args, 2, Object.class);
                }
                break;
            case 4:
                targetClz = getArg(args, 0, Class.class);
                targetObj = getArg(args, 1, Object.class);
                spec = getArg(args, 2, InvocationSpec.class);
                retValue = getArg(args, 3, Object.class);
                step = seqE + 51;
                seqF = step % 128;
        }

        ServiceLocator.getInstance().getScanner();
        return FieldScanner.readField((Class) targetClz, targetObj, spec, retValue);
    }

    public final <T> Accessor<T> submit(Environment target, AdQualityCore handler, List<Object> args) {
        int step = seqE + 61;
        seqF = step % 128;
        Object payload = null;
        SessionSource source = null;
        List expectedValues = null;
        if (step % 2 == 0) {
            payload = getArg(args, 0, Object.class);
            source = getArg(args, 0, SessionSource.class);
            expectedValues = subListFrom(3, args);
            if (source == null) {
                step = seqF + 35;
                seqE = step % 128;
                return null;
            }
        } else {
            // Layout is [payload, SessionSource, List]; expectedValues is the List stored at
            // args[2] or an empty list when absent, not the tail of args.
            payload = getArg(args, 0, Object.class);
            source = getArg(args, 1, SessionSource.class);
            expectedValues = subListFrom(2, args);
            // With no source there is nothing to query, so null comes back and submitOne passes it
            // on.
            if (source == null) {
                step = seqF + 35;
                seqE = step % 128;
                return null;
            }
        }

        // source.query turns the matcher into a Future, and the scanner searches payload with it
        // to produce a single Accessor.
        RuleMatcher f = new RuleMatcher(source, target, handler, expectedValues);
        Future future = source.query(f);
        FieldScanner scanner = ServiceLocator.getInstance().getScanner();
        return scanner.searchFrom(payload, future);
    }

    /**
     * Uses the same layout as submit but builds an EventFilter and asks FieldScanner.searchAllFrom
     * for every Accessor. The packed array holds scanner, payload and future, and the scanner's
     * identityHashCode is the last argument. Returns null when there is no source.
     */
    public final List<Accessor> submitAll(Environment target, AdQualityCore handler, List<Object> args) {
        try {
            int step = seqF + 37;
            seqE = step % 128;
            Object payload = getArg(args, 0, Object.class);
            SessionSource source = getArg(args, 1, SessionSource.class);
            List expectedValues = subListFrom(2, args);
            if (source != null) {
                EventFilter f = new EventFilter(source, target, handler, expectedValues);
                Future future = source.query(f);
                FieldScanner scanner = ServiceLocator.getInstance().getScanner();
                List<Accessor> found = (List) FieldScanner.searchAllFrom(new Object[]{scanner, payload, future}, 1339535639, -1339535638,
                        ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, scanner)).intValue());
                step = seqE + 93;
                seqF = step % 128;
                return found;
            } else {
                return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Packs args into dispatch's first slot with fixed ids and a salt of the current millis
     * truncated to int; dispatch reads only packed[0].
     */
    public static List<Object> runList(List<Object> args) {
        return (List) dispatch(new Object[]{args}, 715184223, -715184223, (int) System.currentTimeMillis());
    }

    /**
     * Builds the same 2- and 3-element layouts as newInstance, without the trailing value, and
     * returns FieldScanner.collectFieldValues; other sizes pass nulls.
     */
    public static Object dispatch(Object[] packed, int id, int checkId, int salt) {
        List args = (List) packed[0];
        int step = seqF + 69;
        seqE = step % 128;
        Object targetObj = null;
        Object target = null;
        InvocationSpec spec = null;
        switch (args.size()) {
            case 2:
                if (args.get(0) instanceof Class) {
                    step = seqF + 53;
                    seqE = step % 128;
                    target = getArg(args, 0, Class.class);
                } else {
                    targetObj = getArg(args, 0, Object.class);
                    if (targetObj != null) {
                        step = seqF + 49;
                        seqE = step % 128;
                        if (step % 2 != 0) {
                            throw null;
                        }

                        target = targetObj.getClass();
                    }
                }

                spec = getArg(args, 1, InvocationSpec.class);
                break;
            case 3:
                if (args.get(0) instanceof Class) {
                    step = seqF + 65;
                    seqE = step % 128;
                    target = getArg(args, 0, Class.class);
                    if (args.get(1) instanceof InvocationSpec) {
                        spec = getArg(args, 1, InvocationSpec.class);
                    } else {
                        targetObj = getArg(args, 1, Object.class);
                        spec = getArg(args, 2, InvocationSpec.class);
                    }
                } else {
                    targetObj = getArg(args, 0, Object.class);
                    target = targetObj.getClass();
                    spec = getArg(args, 1, InvocationSpec.class);
                }
        }

        ServiceLocator.getInstance().getScanner();
        return FieldScanner.collectFieldValues((Class) target, targetObj, spec);
    }

    /**
     * Expects [List items, Integer count]; a null count fails when unboxed into int.
     */
    public static SessionSource.Range newRange(List<Object> args) {
        List items = getArg(args, 0, List.class);
        int count = getArg(args, 1, Integer.class);
        SessionSource.Range range = new SessionSource.Range(items, count);
        int step = seqE + 33;
        seqF = step % 128;
        return range;
    }

    /**
     * Returns the Accessor's value, or null when submit had no source, so callers cannot tell a
     * missing source from a null value.
     */
    public final Object submitOne(Environment target, AdQualityCore handler, List<Object> args) {
        int step = seqF + 103;
        seqE = step % 128;
        Accessor<?> accessor = submit(target, handler, args);
        if (accessor != null) {
            step = seqE + 121;
            seqF = step % 128;
            Object value = accessor.getValue();
            step = seqE + 9;
            seqF = step % 128;
            if (step % 2 == 0) {
                int trap = 67 / 0;
            }

            return value;
        } else {
            return null;
        }
    }

    /**
     * Gathers values in accessor order and skips null accessors; a null list from submitAll
     * becomes an empty list, so this never returns null.
     */
    public final List<Object> submitMany(Environment target, AdQualityCore handler, List<Object> args) {
        ArrayList<Object> results = new ArrayList<Object>();
        List<Accessor> accessors = submitAll(target, handler, args);
        if (accessors == null) {
            return results;
        }

        for (Accessor<?> accessor : accessors) {
            int step = seqE + 51;
            seqF = step % 128;
            if (accessor != null) {
                step = seqE + 41;
                seqF = step % 128;
                if (step % 2 == 0) {
                    results.add(accessor.getValue());
                    throw null;
                } else {
                    results.add(accessor.getValue());
                }
            }
        }

        return results;
    }

    /**
     * Private copy of ArgHelper's rethrow helper, since the private one there is not inherited.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
