/*
 * Keeps DTBFetchManager instances in a HashMap keyed by String, and reports each put to the owning
 * AmazonAdBridge before storing it. put casts its key and value and hands them to storeManager.
 * storeManager calls reportFailure on the bridge with this map, the CallContext, a name built by
 * decode, the key and the manager, then stores the pair and returns the previous value. apply
 * returns the map itself. The static counters are plain mutable fields, shared by all instances
 * and changed on every call without synchronization; their parity picks between branches.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazon.device.ads.DTBFetchManager;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class FetchManagerMap extends HashMap implements EventSource {
    /**
     * The count fields are advanced modulo 128 by put, apply, storeManager and decode, so they
     * always hold 0 to 127 after the first update; the parity of sums built from them chooses a
     * branch.
     */
    public static int count1;
    public static int count2 = 1;
    public static int count3;
    public static int count4 = 1;
    /**
     * The bridge is told about every entry before storeManager stores it.
     */
    public final AmazonAdBridge host;
    public final CallContext invoker;

    /**
     * The HashMap copy constructor starts this map with the entries of backing.
     */
    public FetchManagerMap(AmazonAdBridge amazonAdBridge, HashMap backing, CallContext callback) {
        super(backing);
        this.host = amazonAdBridge;
        this.invoker = callback;
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public Object put(Object key, Object value) {
        // Example from the initial count2 = 1: i = 96, count1 = 96 and i2 = 0, so the path that
        // keeps the result runs; storeManager leaves count1 at 36, so i3 = 51, count2 becomes 51
        // and, 51 being odd, the previous mapping is returned.
        int i = count2 + 95;
        count1 = i % 128;
        int i2 = i % 2;
        // A non-String key or a non-DTBFetchManager value fails with ClassCastException here,
        // before anything is reported or stored.
        String name = (String) key;
        DTBFetchManager mgr = (DTBFetchManager) value;
        if (i2 != 0) {
            storeManager(name, mgr);
            throw null;
        }
        DTBFetchManager storeManager = storeManager(name, mgr);
        int i3 = count1 + 15;
        count2 = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return storeManager;
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.EventSource
    public final Object apply() {
        // count2 is read once into i, so both parity checks start from the same value; with count2
        // = 51, i2 = 62 and i3 = 112 are both even, so the map itself is returned.
        int i = count2;
        int i2 = i + 11;
        count1 = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        int i3 = i + 61;
        count1 = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return this;
    }

    /**
     * The pair is reported before it is stored, so reportFailure receives this map without the new
     * entry; the return value is what HashMap.put gives back, the earlier manager for this key or
     * null.
     */
    public final DTBFetchManager storeManager(String bridgeId, DTBFetchManager manager) {
        // Example with count2 = 1: i = 116, count1 = 116 and i2 = 0, so the second branch reports
        // the key and manager as separate arguments.
        int i = count2 + 115;
        count1 = i % 128;
        int i2 = i % 2;
        CallContext callContext = this.invoker;
        AmazonAdBridge amazonAdBridge = this.host;
        if (i2 != 0) {
            int seed = 58693 >>> View.MeasureSpec.getSize(0);
            Object[] decoded = new Object[1];
            decode(seed, decoded);
            String name = ((String) decoded[0]).intern();
            Object[] objArr = new Object[4];
            objArr[1] = bridgeId;
            objArr[1] = manager;
            amazonAdBridge.reportFailure(this, callContext, name, objArr);
        } else {
            // View.MeasureSpec.getSize(0) is 0, so the seed passed to decode here is 58693.
            int seed = View.MeasureSpec.getSize(0) + 58693;
            Object[] decoded = new Object[1];
            decode(seed, decoded);
            // intern returns the canonical String instance for the decoded name before it goes to
            // the bridge.
            amazonAdBridge.reportFailure(this, callContext, ((String) decoded[0]).intern(), bridgeId, manager);
        }
        // super.put stores the entry without going through this class's put, so storing does not
        // trigger a second report.
        DTBFetchManager result = (DTBFetchManager) super.put(bridgeId, manager);
        // With count2 = 1, i3 = 36, count1 becomes 36 and, 36 being even, the previous value is
        // returned.
        int i3 = count2 + 35;
        count1 = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Builds a String of the same length as its source char array in two passes and writes it to
     * out[0]. The first pass turns each char into a long through a reflectively loaded method
     * taking (int, Object, Object). The second narrows each long back to a char. After each
     * element a second reflectively loaded method taking (Object, Object) is called. The loop
     * index is ctx.position, which this code only resets to 0, so progress depends on the step
     * methods that receive ctx.
     */
    public static void decode(int seed, Object[] out) {
        try {
            // count3 and count4 are shared with put and storeManager, and their parity inside the
            // loops only chooses between two near-identical bodies.
            count4 = (count3 + 37) % 128;
            char[] chars = "".toCharArray();
            DecodeState ctx = new DecodeState();
            // The seed becomes ctx.key and reaches the reflective steps only through ctx.
            ctx.key = seed;
            int length = chars.length;
            // state holds one long per input char between the first pass and the second.
            long[] state = new long[length];
            ctx.position = 0;
            Throwable error;
            while (true) {
                int index = ctx.position;
                if (index >= chars.length) {
                    // Once the first pass has covered every char, ctx.position is set back to 0 so
                    // the second pass walks state from the start.
                    char[] result = new char[length];
                    ctx.position = 0;
                    while (true) {
                        int outIndex = ctx.position;
                        if (outIndex >= chars.length) {
                            String decoded = new String(result);
                            count3 = (count4 + 75) % 128;
                            out[0] = decoded;
                            return;
                        }
                        int i1 = count4 + 15;
                        count3 = i1 % 128;
                        if (i1 % 2 != 0) {
                            // Casting the long to int and then to char keeps only its low 16 bits.
                            result[outIndex] = (char) (int) state[outIndex];
                            try {
                                Object[] stepArgs = new Object[2];
                                stepArgs[1] = ctx;
                                stepArgs[0] = ctx;
                                Map cache = ReflectionCache.cache;
                                // The Method is looked up in ReflectionCache.cache first; only on
                                // a miss is the class loaded and the method resolved, and the
                                // result is cached under the same integer key so later elements
                                // skip the lookup.
                                Object method = cache.get(-813886210);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (24707 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                            ViewConfiguration.getEdgeSlop() >> 16,
                                            TextUtils.getOffsetBefore("", 0) + 40))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(-813886210, method);
                                }
                                ((Method) method).invoke(null, stepArgs);
                            } catch (Throwable t) {
                                error = t;
                                break;
                            }
                            throw null;
                        }
                        result[outIndex] = (char) (int) state[outIndex];
                        try {
                            Object[] stepArgs = new Object[2];
                            stepArgs[1] = ctx;
                            stepArgs[0] = ctx;
                            Map cache = ReflectionCache.cache;
                            Object method = cache.get(-813886210);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (Color.alpha(0) + 24707), KeyEvent.normalizeMetaState(0),
                                        Drawable.resolveOpacity(0, 0) + 40)).getMethod("", Object.class, Object.class);
                                cache.put(-813886210, method);
                            }
                            ((Method) method).invoke(null, stepArgs);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    break;
                }
                // Both bodies of this branch call the same two cached methods; they differ in how
                // the loadClass arguments are computed and in the fixed XOR mask that the else
                // branch applies to the returned long.
                int i1 = count4 + 19;
                count3 = i1 % 128;
                if (i1 % 2 != 0) {
                    char ch = chars[index];
                    Map cache;
                    long value;
                    try {
                        Object[] stepArgs = new Object[3];
                        stepArgs[2] = ctx;
                        stepArgs[1] = ctx;
                        stepArgs[0] = (int) ch;
                        cache = ReflectionCache.cache;
                        Object method = cache.get(-285149979);
                        if (method == null) {
                            char keyChar = (char) (24707 - View.resolveSize(0, 0));
                            int i2 = ExpandableListView.getPackedPositionChild(0L) + 1;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            // The third loadClass argument is 39 plus the sign (-1, 0 or 1) of the
                            // zoom-controls timeout.
                            method = ((Class) ReflectionCache.loadClass(keyChar, i2,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 39))
                                    .getMethod("", int.class, Object.class, Object.class);
                            cache.put(-285149979, method);
                        }
                        // The reflective result is unboxed from Long; any exception thrown inside
                        // this try is caught, recorded as error and ends the loop.
                        value = (Long) ((Method) method).invoke(null, stepArgs);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    state[index] = value;
                    try {
                        Object[] stepArgs = new Object[2];
                        stepArgs[1] = ctx;
                        stepArgs[0] = ctx;
                        Object method = cache.get(-813886210);
                        if (method == null) {
                            char keyChar = (char) (TextUtils.getCapsMode("", 0, 0) + 24707);
                            int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionCache.loadClass(keyChar, makeMeasureSpec,
                                    40 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-813886210, method);
                        }
                        ((Method) method).invoke(null, stepArgs);
                        // continue restarts the outer loop, which reads ctx.position again as the
                        // next index.
                        continue;
                    } catch (Throwable t) {
                        error = t;
                    }
                } else {
                    char ch = chars[index];
                    Map cache;
                    long value;
                    try {
                        Object[] stepArgs = new Object[3];
                        stepArgs[2] = ctx;
                        stepArgs[1] = ctx;
                        stepArgs[0] = (int) ch;
                        cache = ReflectionCache.cache;
                        Object method = cache.get(-285149979);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ReflectionCache.loadClass((char) (24708 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    -1 - TextUtils.lastIndexOf("", '0', 0), TextUtils.getOffsetBefore("", 0) + 40))
                                    .getMethod("", int.class, Object.class, Object.class);
                            cache.put(-285149979, method);
                        }
                        value = (Long) ((Method) method).invoke(null, stepArgs);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    state[index] = value ^ 0x53e6b8396fcd2f42L;
                    try {
                        Object[] stepArgs = new Object[2];
                        stepArgs[1] = ctx;
                        stepArgs[0] = ctx;
                        Object method = cache.get(-813886210);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (KeyEvent.getDeadChar(0, 0) + 24707),
                                    TextUtils.lastIndexOf("", '0', 0) + 1,
                                    40 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-813886210, method);
                        }
                        ((Method) method).invoke(null, stepArgs);
                        continue;
                    } catch (Throwable t) {
                        error = t;
                    }
                }
                break;
            }
            // Method.invoke wraps exceptions from the invoked method in InvocationTargetException,
            // so the underlying cause is rethrown when there is one, otherwise the caught
            // throwable itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable th) {
            // Any Throwable is rethrown unchanged, checked or not, without a throws clause.
            throw sneakyThrow(th);
        }
    }

    /**
     * The cast to T is erased at runtime, so the compiler accepts a checked exception here and the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
