/*
 * Holds the shared state for a set of AdQualityCore tasks: the application context, a store Node,
 * an event dispatcher, network state, settings and the task list. start() takes the store's
 * provider config, registers the settings in the store's Environment under a decoded key, builds
 * one ScopeChain per page whose config reports not enabled, wraps each in a task, and then
 * flushTasks registers every task by chain name. dispatchEvent forwards an event to each task, and
 * clearTasks tears each task down before handing the list to a ClearListTask on the main thread.
 * Accessors read identifiers from the store or settings, some through the static dispatch
 * selector.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A final class with no subclasses, created once per store. The task list is shared between start,
 * the event paths and clearTasks.
 */
public final class CampaignData {
    public final Context appContext;
    /**
     * AdQualityCore tasks appended by start. flushTasks and dispatchEvent read a locked copy from
     * snapshotTasks. clearTasks walks the live list directly, so it should not run while start is
     * still adding.
     */
    public final ArrayList tasks;
    public final Node store;
    public final AdEventDispatcher sessionTracker;
    public final NetworkState networkState;
    public final Settings settings;
    /**
     * Null until start finds a non-null ProviderConfig in the store. It is written inside a
     * synchronized block so readers holding the same lock see the assignment.
     */
    public ProviderConfig config;
    // Counters that drive the guarded branches throughout this class.
    public static int cursorA = 0;
    public static int cursorB = 1;
    public static int cursorC = 0;
    public static int cursorD = 1;
    /**
     * Eighteen seeds. decodeString passes each one through a reflected method to produce one round
     * key, so index i here yields subKeys[i] there.
     */
    public static final int[] keyTable = {636699995, 1972002057, -976399474, -259088572, -1608930244, -1787947692, 244508742, -80914635, -1097812389, -1923667652, -1227281517, 1924242260, -1016285276, 430553275, 1065613762, 1266323139, -2089392808, -1528245555};

    public CampaignData(Context context, Node store, AdEventDispatcher sessionTracker, NetworkState networkState, Settings settings) {
        this.store = store;
        this.sessionTracker = sessionTracker;
        this.networkState = networkState;
        this.settings = settings;
        // Only the application context is kept, so a shorter-lived context passed in, such as an
        // Activity, is not held by this object.
        this.appContext = context.getApplicationContext();
        this.tasks = new ArrayList();
    }

    /**
     * Copies the list under this object's lock, so callers can iterate without holding the lock
     * while start or clearTasks touch the original.
     */
    public final synchronized ArrayList snapshotTasks() {
        cursorB = (cursorA + 95) % 128;
        // The null check falls back to a fresh empty list, so callers never receive null.
        if (this.tasks != null) {
            ArrayList snapshot = new ArrayList(this.tasks);
            cursorB = (cursorA + 49) % 128;
            return snapshot;
        }
        return new ArrayList();
    }

    /**
     * Does nothing to the registry unless settings report enabled. Otherwise every task from the
     * snapshot is registered in the Environment that Node.dispatch returns for the store, keyed by
     * the name of the task's chain.
     */
    public final synchronized void flushTasks(Node store, Settings settings) {
        try {
            if (settings.isEnabled()) {
                int step = cursorA + 21;
                cursorB = step % 128;
                Iterator it;
                if (step % 2 == 0) {
                    it = snapshotTasks().iterator();
                    int trap = 1 / 0;
                } else {
                    it = snapshotTasks().iterator();
                }
                // The loop runs over the snapshot copy, so a task added to the list during
                // registration is not registered in this pass.
                while (it.hasNext()) {
                    cursorB = (cursorA + 63) % 128;
                    AdQualityCore task = (AdQualityCore) it.next();
                    ((Environment) Node.dispatch(new Object[]{store}, -761950040, 761950040, ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, store)).intValue())).getRegistry().register(task.getChain().getName(), task);
                }
            }
            int step2 = cursorA + 39;
            cursorB = step2 % 128;
            if (step2 % 2 != 0) {
                return;
            }
            throw null;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Recursively follows page links: the config's getValue() is the key of the next page in the
     * store, and each level becomes ScopeChain(current, rest). For example, if page A's value is
     * "B", page B exists and B's value names no page, the result is ScopeChain(A, ScopeChain(B,
     * result of buildChain(null))). Links must not form a cycle, because each hop recurses once
     * more.
     */
    public final ScopeChain buildChain(NetworkConfig networkConfig) {
        cursorB = (cursorA + 113) % 128;
        if (networkConfig != null) {
            // A missing key makes get return null, which ends the recursion on the next call.
            NetworkConfig networkConfig2 = (NetworkConfig) this.store.getPages().get(networkConfig.getValue());
            return new ScopeChain(networkConfig, buildChain(networkConfig2));
        }
        int step = cursorB + 15;
        cursorA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return null;
    }

    public final AdEventDispatcher getSessionTracker() {
        int step = cursorA + 81;
        cursorB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        AdEventDispatcher tracker = this.sessionTracker;
        cursorA = (cursorB + 69) % 128;
        return tracker;
    }

    public final Context getAppContext() {
        cursorB = (cursorA + 37) % 128;
        Context context = this.appContext;
        cursorA = (cursorB + 5) % 128;
        return context;
    }

    /**
     * Reads settings.isEnabled() while holding this object's lock, the same lock snapshotTasks and
     * flushTasks use.
     */
    public final synchronized boolean isSettingsEnabled() {
        int step = cursorA + 77;
        cursorB = step % 128;
        boolean enabled;
        if (step % 2 == 0) {
            enabled = this.settings.isEnabled();
            int trap = 80 / 0;
        } else {
            enabled = this.settings.isEnabled();
        }
        int step2 = cursorB + 115;
        cursorA = step2 % 128;
        if (step2 % 2 != 0) {
            int trap = 80 / 0;
            return enabled;
        }
        return enabled;
    }

    /**
     * Returns the store's lookup for the settings key, but only when the key is non-empty and
     * equals neither of two strings decoded at runtime. Otherwise it returns null.
     */
    public final String resolveIdentifier() {
        String settingsValue = getSettingsValue();
        if (!TextUtils.isEmpty(settingsValue)) {
            cursorA = (cursorB + 113) % 128;
            int[] firstEncoded = {-1328891401, -1099431373, 993210855, -935190317};
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int firstLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 6;
            Object[] firstOut = new Object[1];
            decodeString(firstEncoded, firstOut, firstLength);
            // Both candidate strings come from decodeString and are interned before the equals
            // comparison. The comparison itself is plain equals, so interning does not change the
            // outcome.
            if (!((String) firstOut[0]).intern().equals(settingsValue)) {
                int[] secondEncoded = {2069278803, -1442922031, 2016726040, -1220984457};
                int secondLength = 8 - (android.os.Process.myPid() >> 22);
                Object[] secondOut = new Object[1];
                decodeString(secondEncoded, secondOut, secondLength);
                if (!((String) secondOut[0]).intern().equals(settingsValue)) {
                    // Reads the settings key a second time rather than reusing settingsValue, so
                    // the lookup uses whatever getKey() returns at that moment.
                    return this.store.lookupValue(getSettingsValue());
                }
            }
        }
        cursorA = (cursorB + 101) % 128;
        return null;
    }

    /**
     * Returns settings.getKey(), the key that resolveIdentifier checks and then looks up in the
     * store.
     */
    public final String getSettingsValue() {
        cursorB = (cursorA + 117) % 128;
        String key = this.settings.getKey();
        int step = cursorB + 21;
        cursorA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return key;
    }

    /**
     * Goes through dispatch with selector plus mask equal to 1, which takes the branch returning
     * settings.getName().
     */
    public final String getSessionId() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (String) dispatch(new Object[]{this}, 1448382610, -1448382609, ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
    }

    /**
     * Selector plus mask here equals 2, so dispatch returns the store's getBundleId().
     */
    public final String getUserId() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (String) dispatch(new Object[]{this}, -361725538, 361725540, ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
    }

    /**
     * Delegates to Node.dispatch with the store as the only argument and the store's identity hash
     * as the last parameter.
     */
    public final String getStoreToken() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        cursorB = (cursorA + 31) % 128;
        Node node = this.store;
        String token = (String) Node.dispatch(new Object[]{node}, -320851676, 320851677, ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, node)).intValue());
        cursorA = (cursorB + 43) % 128;
        return token;
    }

    /**
     * Returns the store's getAppKey() value.
     */
    public final String getStoreName() {
        cursorA = (cursorB + 113) % 128;
        String appKey = this.store.getAppKey();
        int step = cursorB + 5;
        cursorA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return appKey;
    }

    /**
     * Returns the store's getPublisherId() value.
     */
    public final String getStoreId() {
        cursorA = (cursorB + 69) % 128;
        String publisherId = this.store.getPublisherId();
        int step = cursorB + 101;
        cursorA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return publisherId;
    }

    /**
     * Selector plus mask here is 0, which matches neither 1 nor 2, so dispatch falls through to
     * the store's getAppVersion().
     */
    public final String getDeviceId() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (String) dispatch(new Object[]{this}, 1514146841, -1514146841, ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
    }

    /**
     * Expected to run once, after construction. It adds one task per qualifying page on every
     * call, so a second call would append duplicates to the list.
     */
    public final void start() {
        try {
            // When the store has no provider config, both the config field and ScriptInjector are
            // left untouched, but settings registration and task building still run.
            ProviderConfig property = this.store.getSettings();
            if (property != null) {
                cursorB = ((cursorA = (cursorB + 37) % 128) + 117) % 128;
                int counter;
                synchronized (this) {
                    int base = cursorA;
                    int step = base + 25;
                    cursorB = step % 128;
                    if (step % 2 == 0) {
                        throw null;
                    }
                    // The assignment happens under the lock. The ScriptInjector call below runs
                    // outside it.
                    this.config = property;
                    base += 19;
                    counter = cursorB = base % 128;
                }
                int step = counter + 107;
                cursorA = step % 128;
                if (step % 2 != 0) {
                    int trap = 54 / 0;
                }
                // The provider reaches ScriptInjector only when settings report enabled.
                if (this.settings.isEnabled()) {
                    ScriptInjector.setProvider(property);
                }
            }
            Node node = this.store;
            Environment environment = (Environment) Node.dispatch(new Object[]{node}, -761950040, 761950040, ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, node)).intValue());
            int[] encoded = {2109702930, -1786990978, 1583086153, -516368387, 962362952, 1496080295};
            int length = (ViewConfiguration.getTouchSlop() >> 8) + 12;
            Object[] decoded = new Object[1];
            decodeString(encoded, decoded, length);
            // The settings object is placed in the store's Environment under a key decoded from
            // the constant block, before any task is created.
            environment.register(((String) decoded[0]).intern(), this.settings);
            Iterator<String> it = this.store.getPages().keySet().iterator();
            while (it.hasNext()) {
                int i = cursorB + 13;
                cursorA = i % 128;
                NetworkConfig networkConfig;
                if (i % 2 != 0) {
                    String str = it.next();
                    networkConfig = (NetworkConfig) this.store.getPages().get(str);
                    boolean enabled = networkConfig.isEnabled();
                    int trap = 30 / 0;
                    if (enabled) {
                        continue;
                    }
                } else {
                    String str2 = it.next();
                    networkConfig = (NetworkConfig) this.store.getPages().get(str2);
                    // Pages whose config reports enabled are skipped, so tasks are built only for
                    // pages where isEnabled() is false.
                    if (networkConfig.isEnabled()) {
                        continue;
                    }
                }
                // Each task gets the full chain starting at this page, including the pages its
                // value links lead to.
                ScopeChain chain = buildChain(networkConfig);
                Node node2;
                AdQualityCore task = new AdQualityCore(this, this.networkState, this.settings, chain, (Environment) Node.dispatch(new Object[]{node2 = this.store}, -761950040, 761950040, ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, node2)).intValue()));
                cursorB = (cursorA + 119) % 128;
                // The add is not under the object's lock, unlike snapshotTasks.
                this.tasks.add(task);
                int step = cursorB + 33;
                cursorA = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
            }
            // Registration happens once, after all tasks have been added, using the same store and
            // settings this object holds.
            flushTasks(this.store, this.settings);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Forwards the event name and argument list, unchanged, to each task through
     * AdQualityCore.dispatchOp. Each task receives the same list instance.
     */
    public final void dispatchEvent(String str, List<Object> list) {
        try {
            // Iterating a snapshot means tasks added during dispatch do not receive this event.
            Iterator it = snapshotTasks().iterator();
            cursorB = (cursorA + 3) % 128;
            while (it.hasNext()) {
                int step = cursorB + 53;
                cursorA = step % 128;
                if (step % 2 != 0) {
                    AdQualityCore task = (AdQualityCore) it.next();
                    AdQualityCore.dispatchOp(new Object[]{task, str, list}, 1745183358, -1745183358, ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, task)).intValue());
                    throw null;
                }
                AdQualityCore task = (AdQualityCore) it.next();
                AdQualityCore.dispatchOp(new Object[]{task, str, list}, 1745183358, -1745183358, ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, task)).intValue());
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Tears down every task in list order. Its reporter is flushed, reset and then refreshed. Its
     * activity is unregistered from ActivityHolder, its deferred work is cancelled, and its
     * pending value is dropped. The list object is then given to ClearListTask on the main thread.
     */
    public final void clearTasks() {
        int step = cursorB + 9;
        cursorA = step % 128;
        int parity = step % 2;
        ArrayList tasks = this.tasks;
        Iterator it;
        if (parity != 0) {
            it = tasks.iterator();
            int trap = 74 / 0;
        } else {
            it = tasks.iterator();
        }
        // Uses the live list rather than a snapshot, so adding tasks concurrently with this loop
        // can make the iterator fail.
        while (it.hasNext()) {
            cursorA = (cursorB + 107) % 128;
            AdQualityCore task = (AdQualityCore) it.next();
            int flushStep = AdQualityCore.stepIndex + 115;
            AdQualityCore.stepOffset = flushStep % 128;
            int flushParity = flushStep % 2;
            EventReporter reporter = task.reporter;
            // Flush runs before reset, so anything the reporter holds is flushed before its state
            // is reset.
            reporter.flush();
            if (flushParity == 0) {
                throw null;
            }
            int resetStep = AdQualityCore.stepOffset + 75;
            AdQualityCore.stepIndex = resetStep % 128;
            int resetParity = resetStep % 2;
            reporter.reset();
            if (resetParity != 0) {
                int trap = 38 / 0;
            }
            int offset = AdQualityCore.stepOffset;
            int checkStep = offset + 53;
            AdQualityCore.stepIndex = checkStep % 128;
            if (checkStep % 2 != 0) {
                throw null;
            }
            offset += 49;
            AdQualityCore.stepIndex = offset % 128;
            int refreshParity = offset % 2;
            reporter.refresh();
            if (refreshParity != 0) {
                throw null;
            }
            // The activity is unregistered before its reference is cleared, so ActivityHolder
            // receives the same instance that was registered.
            if (task.activity != null) {
                AdQualityCore.stepIndex = (AdQualityCore.stepOffset + 37) % 128;
                ActivityHolder.getInstance().unregister(task.activity);
                task.activity = null;
            }
            DeferredTask deferred = task.deferred;
            // The deferred task is cancelled and then nulled, so a repeated clearTasks call skips
            // the cancel for this task.
            if (deferred != null) {
                int cancelStep = AdQualityCore.stepIndex + 5;
                AdQualityCore.stepOffset = cancelStep % 128;
                if (cancelStep % 2 == 0) {
                    deferred.cancel();
                    task.deferred = null;
                    int trap = 10 / 0;
                } else {
                    deferred.cancel();
                    task.deferred = null;
                }
            }
            // Cleared last, after the reporter, activity and deferred work have been handled.
            task.pending = null;
        }
        // Posted only after every task has been torn down, and it runs on the main thread rather
        // than the caller's thread.
        HandlerHelper.runOnMainThread(new ClearListTask(this));
    }

    /**
     * args[0] must be a CampaignData. Which value is returned depends only on selector plus mask,
     * as shown below.
     */
    public static Object dispatch(Object[] args, int selector, int mask, int hash) {
        int notMask = ~mask;
        int neither = ~(hash | mask);
        // The expression reduces to selector + mask for every hash. Bit by bit, the hash terms
        // cancel: for example, with selector bit 1 and mask bit 0, the sum is 196 + 392 - 196 -
        // 391 = 1 whether the hash bit is 0 or 1.
        int op = (~(~selector | notMask) | neither) * 196 + ((mask | selector) * 392 + ((~(notMask | selector) | neither) * -196 + (mask * -195 + selector * -391)));
        String str;
        // A sum of 1 returns settings.getName(), a sum of 2 returns the store's getBundleId(), and
        // any other sum returns the store's getAppVersion().
        if (op != 1) {
            if (op != 2) {
                CampaignData campaignData = (CampaignData) args[0];
                int step = cursorB + 41;
                cursorA = step % 128;
                int parity = step % 2;
                Node node = campaignData.store;
                if (parity != 0) {
                    node.getAppVersion();
                    throw null;
                }
                str = node.getAppVersion();
            } else {
                CampaignData campaignData = (CampaignData) args[0];
                cursorA = (cursorB + 89) % 128;
                str = campaignData.store.getBundleId();
                int step = cursorA + 7;
                cursorB = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
            }
        } else {
            CampaignData campaignData = (CampaignData) args[0];
            int step = cursorA + 49;
            cursorB = step % 128;
            int parity = step % 2;
            str = campaignData.settings.getName();
            if (parity == 0) {
                int trap = 47 / 0;
            }
            cursorB = (cursorA + 63) % 128;
        }
        return str;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so a checked exception passes through unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(t), so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }

    // Decodes the packed int pairs in encoded into a string of the given length, stored in out[0].
    public static void decodeString(int[] encoded, Object[] out, int length) {
        try {
            // The cipher state carries the two 32-bit halves of the current block and the offset
            // into encoded.
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] chars = new char[encoded.length * 2];
            int[] table = keyTable;
            cursorD = (cursorC + 121) % 128;
            int[] firstKeys = new int[18];
            int keyIndex = 0;
            Throwable failure;
            while (true) {
                // First pass: turns each of the 18 keyTable entries into a key through the
                // reflected static method t(int). The method is cached in methodCache under a
                // fixed id, so later lookups skip resolution.
                if (keyIndex < 18) {
                    int entry = table[keyIndex];
                    int value;
                    try {
                        Object[] callArgs = {entry};
                        Map cache = ClassResolver.methodCache;
                        Object method = cache.get(-233583334);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolveClass((char) (View.MeasureSpec.getSize(0) + 24707),
                                    -1 - TextUtils.lastIndexOf("", '0', 0), 40 - View.MeasureSpec.getSize(0)))
                                    .getMethod("t", int.class);
                            cache.put(-233583334, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    firstKeys[keyIndex] = value;
                    keyIndex++;
                    continue;
                }
                // A second pass loads the same 18 keys again, into loadedKeys. A failure in either
                // pass stops decoding and is rethrown at the end.
                int[] subKeys = new int[18];
                int[] loadedKeys = new int[18];
                int loadIndex = 0;
                decode: while (true) {
                    if (loadIndex < 18) {
                        int entry = table[loadIndex];
                        int value;
                        try {
                            Object[] callArgs = {entry};
                            Map cache = ClassResolver.methodCache;
                            Object method = cache.get(-233583334);
                            if (method == null) {
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) ClassResolver.resolveClass((char) ((threadTime < -1L ? -1
                                        : threadTime == -1L ? 0 : 1) + 24706),
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1,
                                        40 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                        .getMethod("t", int.class);
                                cache.put(-233583334, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                        loadedKeys[loadIndex] = value;
                        loadIndex++;
                        continue;
                    }
                    cursorC = (cursorD + 47) % 128;
                    // subKeys receives a copy, so expandKey works on its own array and loadedKeys
                    // keeps the values as loaded.
                    System.arraycopy(loadedKeys, 0, subKeys, 0, 18);
                    state.offset = 0;
                    while (true) {
                        int position = state.offset;
                        // Consumes encoded two ints at a time, so encoded must have an even
                        // length, or encoded[position + 1] goes out of bounds.
                        if (position >= encoded.length) {
                            break;
                        }
                        // Each int is split into its high and low 16-bit halves as chars. For
                        // example, 0x00410042 gives the chars 0x0041 and 0x0042.
                        int high = encoded[position];
                        char c0 = block[0] = (char) (high >> 16);
                        char c1 = block[1] = (char) high;
                        int low = encoded[position + 1];
                        char c2 = block[2] = (char) (low >> 16);
                        char c3 = block[3] = (char) low;
                        // The four chars are rejoined into two 32-bit halves, left and right.
                        state.left = (c0 << 16) + c1;
                        state.right = (c2 << 16) + c3;
                        CipherState.expandKey(subKeys);
                        // Sixteen Feistel rounds. Each round XORs left with that round's subkey,
                        // passes the result through substitute, and feeds it to the reflected
                        // method q to get the new right half, while the old right half becomes the
                        // new left.
                        for (int round = 0; round < 16; round++) {
                            int substituted = CipherState.substitute(state.left ^= subKeys[round]);
                            int next;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = state;
                                callArgs[2] = state;
                                callArgs[1] = substituted;
                                callArgs[0] = state;
                                Map cache = ClassResolver.methodCache;
                                Object method = cache.get(-1385264787);
                                if (method == null) {
                                    method = ((Class) ClassResolver.resolveClass((char) (24706 - TextUtils.indexOf("", '0', 0)),
                                            TextUtils.indexOf("", "", 0, 0),
                                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 40))
                                            .getMethod("q", Object.class, int.class, Object.class, Object.class);
                                    cache.put(-1385264787, method);
                                }
                                next = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            state.left = state.right;
                            state.right = next;
                        }
                        // After the rounds, the halves are swapped and whitened with subKeys[16]
                        // and subKeys[17], then split back into four chars.
                        int left = state.left;
                        int right = state.right;
                        int newRight = left ^ subKeys[16];
                        state.right = newRight;
                        int newLeft = right ^ subKeys[17];
                        state.left = newLeft;
                        block[0] = (char) (newLeft >>> 16);
                        block[1] = (char) newLeft;
                        block[2] = (char) (newRight >>> 16);
                        block[3] = (char) newRight;
                        CipherState.expandKey(subKeys);
                        // The block's chars go to index offset*2, so each int of input yields two
                        // output chars.
                        int charIndex = state.offset * 2;
                        chars[charIndex] = block[0];
                        chars[charIndex + 1] = block[1];
                        chars[charIndex + 2] = block[2];
                        chars[charIndex + 3] = block[3];
                        // Nothing else in this loop changes state.offset, so progress to the next
                        // block depends on the call r that receives state.
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = state;
                            callArgs[0] = state;
                            Map cache = ClassResolver.methodCache;
                            Object method = cache.get(-631312887);
                            if (method == null) {
                                char classKey = (char) (TextUtils.getOffsetBefore("", 0) + 24707);
                                int classOffset = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ClassResolver.resolveClass(classKey, classOffset,
                                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 40))
                                        .getMethod("r", Object.class, Object.class);
                                cache.put(-631312887, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                    // Keeps only the first length chars. length must not exceed encoded.length *
                    // 2, or the String constructor throws.
                    out[0] = new String(chars, 0, length);
                    return;
                }
                break;
            }
            // A reflective call wraps a thrown exception, so when the failure has a cause, the
            // cause is rethrown instead of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
}
