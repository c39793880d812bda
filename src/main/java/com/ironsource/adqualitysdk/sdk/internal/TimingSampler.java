/*
 * Reads values from the scheduler service and stores them, with two differences, on an
 * EventRecorder. If the option count is zero, run marks the recorder not pending, uses getSetting
 * as the reference value, and logs a decoded title and message. Otherwise it marks the recorder
 * pending and uses the option count as the reference. The static decode turns data characters into
 * a string through a key stream, whose steps come from reflectively loaded methods cached in
 * ReflectionCache.methodCache.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class TimingSampler implements ThrowingAction {

    /**
     * Static counters shared by every instance; each update takes a fixed step modulo 128, keeping
     * the values in 0 to 127.
     */
    public static int branchSeed;
    public static int branchState = 1;
    public static int decodeState = 1;
    /**
     * Recorder that run fills with the pending flag, two read values and both differences.
     */
    public final EventRecorder owner;

    public TimingSampler(EventRecorder stateInstance) {
        owner = stateInstance;
    }

    /**
     * Produces the string through result[0], so result needs at least one slot. The keys and the
     * table are working arrays that are changed in place as each character is produced.
     */
    public static void decode(char key, String data, String seed, int offset, Object[] result) {
        try {
            int i1 = decodeState + 5;
            int i2 = i1 % 128;
            if (i1 % 2 != 0) {
                throw null;
            }
            i2 += 35;
            decodeState = i2 % 128;
            if (i2 % 2 == 0) {
                seed.toCharArray();
                throw null;
            }
            char[] seedChars = seed.toCharArray();
            char[] dataChars = data.toCharArray();
            char[] tableSource = "".toCharArray();
            KeyStreamState state = new KeyStreamState();
            int length = seedChars.length;
            char[] keys = new char[length];
            int tableLength = tableSource.length;
            char[] table = new char[tableLength];
            System.arraycopy(seedChars, 0, keys, 0, length);
            System.arraycopy(tableSource, 0, table, 0, tableLength);
            // The key and offset change the first key and the third table entry, so the same data
            // and seed give another string for another key or offset.
            keys[0] ^= key;
            table[2] += (char) offset;
            int dataLength = dataChars.length;
            char[] out = new char[dataLength];
            state.index = 0;
            // The loop advances state.index itself at the end of the body; a failing step stops it
            // and propagates.
            while (state.index < dataLength) {
                try {
                    Map map = ReflectionCache.methodCache;
                    // Each of the four step methods is looked up once under its own fixed key in
                    // the map also used by CodeTask, so those keys must stay distinct.
                    Object tableIndexMethod = map.get(-1411765215);
                    if (tableIndexMethod == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        tableIndexMethod = ((Class) ReflectionCache.loadClass((char) ((packedPositionForGroup < 0L ? -1
                                : packedPositionForGroup == 0L ? 0 : 1) + 24707),
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1,
                                40 - Color.red(0))).getMethod("", Object.class);
                        map.put(-1411765215, tableIndexMethod);
                    }
                    int tableIndex = (Integer) ((Method) tableIndexMethod).invoke(null, state);
                    Object keyIndexMethod = map.get(-362514455);
                    if (keyIndexMethod == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        keyIndexMethod = ((Class) ReflectionCache.loadClass((char) (24707
                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)), Color.alpha(0),
                                View.getDefaultSize(0, 0) + 40)).getMethod("", Object.class);
                        map.put(-362514455, keyIndexMethod);
                    }
                    int keyIndex = (Integer) ((Method) keyIndexMethod).invoke(null, state);
                    // index % 4 cycles through the first four keys, so the seed needs at least
                    // four characters; index 6 picks keys[2].
                    int mixed = keys[state.index % 4] * 32718;
                    char tableChar = table[tableIndex];
                    Object mixMethod = map.get(-1681062328);
                    if (mixMethod == null) {
                        char classKey = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 24707);
                        int classOffset = android.os.Process.myTid() >> 22;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class cls = (Class) ReflectionCache.loadClass(classKey, classOffset,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 39);
                        mixMethod = cls.getMethod("", Object.class, int.class, int.class);
                        map.put(-1681062328, mixMethod);
                    }
                    ((Method) mixMethod).invoke(null, state, mixed, (int) tableChar);
                    int keyMixed = keys[keyIndex] * 32718;
                    char nextTableChar = table[tableIndex];
                    Object charMethod = map.get(401489628);
                    if (charMethod == null) {
                        Class cls = (Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", "", 0) + 24707),
                                View.MeasureSpec.getMode(0), ExpandableListView.getPackedPositionChild(0L) + 41);
                        charMethod = cls.getMethod("", int.class, int.class);
                        map.put(401489628, charMethod);
                    }
                    char charValue = (Character) ((Method) charMethod).invoke(null, keyMixed, (int) nextTableChar);
                    // Writing back into the table and the keys makes later characters depend on
                    // earlier steps, so they cannot be produced out of order.
                    table[keyIndex] = charValue;
                    char keyChar = keys[keyIndex] = state.value;
                    int index = state.index;
                    // The output is the new key XOR the data character XOR two fixed masks.
                    out[index] = (char) (int) ((long) (keyChar ^ dataChars[index]) ^ (int) (1435024718 ^ 0xaeaf18325588bd4eL)
                            ^ (char) (int) (10774 ^ 0xaeaf18325588bd4eL));
                    state.index = index + 1;
                } catch (Throwable e) {
                    // Reflective calls wrap the real failure, so rethrow its cause when present
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Set only after every character succeeds; on failure result[0] keeps its previous
            // value.
            result[0] = new String(out);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void run() {
        IExplorerService rendererService = SdkConfig2.getInstance().getScheduler();
        long primaryFlag = rendererService.getOptionCount();
        EventRecorder owner = this.owner;
        // On this path getSetting is read here and again below, so the reference value and
        // currentTime can differ.
        if (primaryFlag == 0L) {
            TimingSampler.branchState = (TimingSampler.branchSeed + 103) % 128;
            Boolean pending = Boolean.FALSE;
            int i = EventRecorder.branchSeed + 99;
            EventRecorder.branchState = i % 128;
            if (i % 2 != 0) {
                owner.pending = pending;
                throw null;
            }
            owner.pending = pending;
            primaryFlag = rendererService.getSetting();
            float maxVolume = AudioTrack.getMaxVolume();
            char titleKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
            float complexToFloat = TypedValue.complexToFloat(0);
            int titleOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1459869114;
            Object[] titleRef = new Object[1];
            // Both log texts are produced by decode on every pass through this branch.
            decode(titleKey, "", "", titleOffset, titleRef);
            String eventTitle = ((String) titleRef[0]).intern();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            char messageKey = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            int messageOffset = 837014327 - View.getDefaultSize(0, 0);
            Object[] messageRef = new Object[1];
            decode(messageKey, "", "", messageOffset, messageRef);
            LogReporter.log(eventTitle, ((String) messageRef[0]).intern(), null, false);
            TimingSampler.branchSeed = (TimingSampler.branchState + 23) % 128;
        } else {
            Boolean pending = Boolean.TRUE;
            int i = EventRecorder.branchSeed + 99;
            EventRecorder.branchState = i % 128;
            if (i % 2 != 0) {
                owner.pending = pending;
                throw null;
            }
            owner.pending = pending;
        }
        long initialTime = rendererService.getValue();
        int i = EventRecorder.branchState = (EventRecorder.branchSeed + 59) % 128;
        // Must be stored before primaryCount, since that difference reads initialTime back from
        // the owner.
        owner.initialTime = initialTime;
        EventRecorder.branchSeed = (i + 123) % 128;
        long currentTime = rendererService.getSetting();
        int seed = EventRecorder.branchSeed;
        EventRecorder.branchState = (seed + 79) % 128;
        owner.currentTime = currentTime;
        EventRecorder.branchState = (seed + 89) % 128;
        int i1 = EventRecorder.branchSeed + 5;
        int i2 = i1 % 128;
        EventRecorder.branchState = i2;
        if (i1 % 2 != 0) {
            throw null;
        }
        // Example: reference 3000 and initial value 1000 give primaryCount 2000; a current value
        // of 2500 gives secondaryCount 500, and a current value above the reference gives a
        // negative one.
        long primaryCount = primaryFlag - owner.initialTime;
        i2 += 101;
        int i3 = EventRecorder.branchSeed = i2 % 128;
        owner.primaryCount = primaryCount;
        int i4 = (i3 + 103) % 128;
        EventRecorder.branchState = i4;
        EventRecorder.branchSeed = (i4 + 23) % 128;
        int i5 = i4 + 83;
        EventRecorder.branchSeed = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        int i6 = EventRecorder.branchState + 7;
        int i7 = i6 % 128;
        EventRecorder.branchSeed = i7;
        int parity = i6 % 2;
        owner.secondaryCount = primaryFlag - currentTime;
        if (parity == 0) {
            int failure = 61 / 0;
        }
        i7 += 5;
        EventRecorder.branchState = i7 % 128;
    }

    /**
     * The unchecked cast lets any throwable pass through undeclared; callers write throw
     * sneakyThrow(e) so the compiler sees no normal return.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
