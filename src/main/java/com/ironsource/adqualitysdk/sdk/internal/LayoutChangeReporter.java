/*
 * Layout-change listener bound to one BaseTracker and target object. On each layout pass it asks
 * the tracker to collect items for the target and stops if none are found. It detaches itself from
 * the tracker's view only when that view is non-null and the tracker's config is not continuous,
 * and in every case it then calls onTargetsFound and reports the first item with an empty
 * JSONObject. Any Throwable from these steps is logged through LogReporter.logThrowable with two
 * strings built by decode. decode turns pairs of ints into four chars each by running 16 rounds
 * over an 18-word schedule taken reflectively from KEY_DATA.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

public final class LayoutChangeReporter implements View.OnLayoutChangeListener {
    /**
     * Step counters advanced modulo 128; in this class they feed each other and the branch choices
     * in onLayoutChange.
     */
    public static int flowCounter;
    public static int flowStep = 1;
    /**
     * Key material that decode reads at indices 0..17 and maps through a cached reflective int
     * method into the schedule.
     */
    public static final int[] KEY_DATA = {};
    /**
     * Tracker that collects items, supplies the view and config, and receives the report.
     */
    public final BaseTracker owner;
    /**
     * Object passed to every tracker call in onLayoutChange, fixed at construction.
     */
    public final Object target;

    public LayoutChangeReporter(BaseTracker baseTracker, Object obj) {
        this.owner = baseTracker;
        this.target = obj;
    }

    // Decodes the cipher blocks in data; the first length chars are stored in objArr[0].
    public static void decode(int[] data, Object[] objArr, int length) {
        // The method returns void, so the string comes back in objArr[0], which callers must size
        // to at least one slot.
        try {
            CPBlockCipher cPBlockCipher = new CPBlockCipher();
            char[] cArr = new char[4];
            // Each int of data yields two chars, so cArr2 holds data.length * 2 chars, and the
            // length passed in must not exceed that.
            char[] cArr2 = new char[data.length * 2];
            int[] keyData = KEY_DATA;
            int[] firstKeys = new int[18];
            int i3 = 0;
            Throwable th;
            while (true) {
                if (i3 < 18) {
                    int key = keyData[i3];
                    int intValue;
                    try {
                        Object[] objArr2 = {key};
                        Map map = ClassResolver.methodCache;
                        Object method = map.get(-233583334);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ClassResolver.resolve((char) ((packedPositionForChild < 0L ? -1
                                    : packedPositionForChild == 0L ? 0 : 1) + 24708),
                                    TextUtils.lastIndexOf("", '0') + 1,
                                    40 - (ViewConfiguration.getJumpTapTimeout() >> 16))).getMethod("", int.class);
                            map.put(-233583334, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, objArr2);
                    } catch (Throwable th2) {
                        th = th2;
                        break;
                    }
                    firstKeys[i3] = intValue;
                    i3++;
                    continue;
                }
                // schedule is a copy of keys, so the block loop can work on schedule while keys
                // keeps the values first read.
                int[] schedule = new int[18];
                int[] keys = new int[18];
                int i4 = 0;
                cipher: while (true) {
                    if (i4 < 18) {
                        int key = keyData[i4];
                        int intValue;
                        try {
                            Object[] objArr2 = {key};
                            Map map = ClassResolver.methodCache;
                            Object method = map.get(-233583334);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolve((char) (24707 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                        KeyEvent.getDeadChar(0, 0), (android.os.Process.myTid() >> 22) + 40))
                                        .getMethod("", int.class);
                                map.put(-233583334, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, objArr2);
                        } catch (Throwable th2) {
                            th = th2;
                            break;
                        }
                        keys[i4] = intValue;
                        i4++;
                        continue;
                    }
                    // The copy is taken once before the block loop, and each block then works on
                    // the same schedule array.
                    System.arraycopy(keys, 0, schedule, 0, 18);
                    cPBlockCipher.index = 0;
                    while (true) {
                        int index = cPBlockCipher.index;
                        if (index >= data.length) {
                            break;
                        }
                        // data is read in pairs, data[index] and data[index + 1], each split into
                        // a high and a low 16-bit char.
                        int first = data[index];
                        char c0 = cArr[0] = (char) (first >> 16);
                        char c1 = cArr[1] = (char) first;
                        int second = data[index + 1];
                        char c2 = cArr[2] = (char) (second >> 16);
                        char c3 = cArr[3] = (char) second;
                        // Recombining the chars gives back the original int: for first =
                        // 0x00410042, c0 is 0x0041, c1 is 0x0042, and left is 0x00410042.
                        cPBlockCipher.left = (c0 << 16) + c1;
                        cPBlockCipher.right = (c2 << 16) + c3;
                        // reverseKeys runs on schedule before the 16 rounds, and runs again once
                        // the block's output has been formed.
                        CPBlockCipher.reverseKeys(schedule);
                        for (int i6 = 0; i6 < 16; i6++) {
                            // In each round the left half is XORed with schedule[i6] and passed
                            // through roundFunction, and a cached reflective call on that value
                            // and the cipher state returns the new right half.
                            int roundValue = CPBlockCipher.roundFunction(cPBlockCipher.left ^= schedule[i6]);
                            int intValue;
                            try {
                                Object[] objArr3 = new Object[4];
                                objArr3[3] = cPBlockCipher;
                                objArr3[2] = cPBlockCipher;
                                objArr3[1] = roundValue;
                                objArr3[0] = cPBlockCipher;
                                Map map = ClassResolver.methodCache;
                                Object method = map.get(-1385264787);
                                if (method == null) {
                                    method = ((Class) ClassResolver.resolve((char) (24706 - MotionEvent.axisFromString("")),
                                            AndroidCharacter.getMirror('0') - 48,
                                            40 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    map.put(-1385264787, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, objArr3);
                            } catch (Throwable th2) {
                                th = th2;
                                break cipher;
                            }
                            // The old right half becomes the new left before the right takes the
                            // round result.
                            cPBlockCipher.left = cPBlockCipher.right;
                            cPBlockCipher.right = intValue;
                        }
                        int left = cPBlockCipher.left;
                        int right = cPBlockCipher.right;
                        // After the rounds, the halves are crossed and XORed with schedule[16] and
                        // schedule[17], the two words the rounds did not use.
                        int newRight = left ^ schedule[16];
                        cPBlockCipher.right = newRight;
                        int newLeft = right ^ schedule[17];
                        cPBlockCipher.left = newLeft;
                        // Output order is the new left's high and low chars, then the new right's
                        // high and low chars, using unsigned shifts so a negative half keeps its
                        // top bits.
                        cArr[0] = (char) (newLeft >>> 16);
                        cArr[1] = (char) newLeft;
                        cArr[2] = (char) (newRight >>> 16);
                        cArr[3] = (char) newRight;
                        CPBlockCipher.reverseKeys(schedule);
                        // The four chars are written starting at index * 2 in the output.
                        int i7 = cPBlockCipher.index * 2;
                        cArr2[i7] = cArr[0];
                        cArr2[i7 + 1] = cArr[1];
                        cArr2[i7 + 2] = cArr[2];
                        cArr2[i7 + 3] = cArr[3];
                        try {
                            // Nothing else in this loop changes cPBlockCipher.index, so the block
                            // loop ends only through this reflective call.
                            Object[] objArr4 = new Object[2];
                            objArr4[1] = cPBlockCipher;
                            objArr4[0] = cPBlockCipher;
                            Map map = ClassResolver.methodCache;
                            Object method = map.get(-631312887);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolve((char) (AndroidCharacter.getMirror('0') + 24659),
                                        TextUtils.getOffsetBefore("", 0), 40 - Color.red(0)))
                                        .getMethod("", Object.class, Object.class);
                                map.put(-631312887, method);
                            }
                            ((Method) method).invoke(null, objArr4);
                        } catch (Throwable th2) {
                            th = th2;
                            break cipher;
                        }
                    }
                    // Only the first length chars become the result.
                    objArr[0] = new String(cArr2, 0, length);
                    return;
                }
                break;
            }
            // When a reflective call wraps the failure, its cause is rethrown; otherwise the
            // throwable itself is rethrown.
            Throwable cause = th.getCause();
            if (cause != null) {
                throw cause;
            }
            throw th;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * All nine layout coordinates are ignored; only the stored target and tracker decide what
     * happens.
     */
    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        Object obj = this.target;
        BaseTracker baseTracker = this.owner;
        Throwable th;
        failed: {
            ArrayList arrayList;
            report: {
                View h;
                try {
                    arrayList = new ArrayList<>();
                    // collect fills the list for the target, and an empty list ends the callback
                    // before anything is reported or detached.
                    baseTracker.collect(obj, arrayList);
                    if (arrayList.isEmpty()) {
                        return;
                    }
                    // A null view skips the config check and detaching but still reaches the
                    // report.
                    h = baseTracker.getView(obj);
                    if (h == null) {
                        break report;
                    }
                } catch (Throwable th2) {
                    th = th2;
                    break failed;
                }
                int i9 = LayoutChangeReporter.flowStep + 77;
                flowCounter = i9 % 128;
                int i10 = i9 % 2;
                try {
                    if (i10 != 0) {
                        int step = BaseTracker.flowStep;
                        BaseTracker.flowCounter = (step + 97) % 128;
                        BaseTracker.Config config = baseTracker.config;
                        BaseTracker.flowCounter = (step + 47) % 128;
                        boolean continuous = config.continuous;
                        int i11 = 82 / 0;
                        if (continuous) {
                            break report;
                        }
                    } else {
                        int step = BaseTracker.flowStep;
                        BaseTracker.flowCounter = (step + 97) % 128;
                        BaseTracker.Config config = baseTracker.config;
                        BaseTracker.flowCounter = (step + 47) % 128;
                        // A continuous config keeps the listener attached so later layout passes
                        // can report again.
                        if (config.continuous) {
                            break report;
                        }
                    }
                } catch (Throwable th2) {
                    th = th2;
                    break failed;
                }
                int i11 = flowCounter + 69;
                LayoutChangeReporter.flowStep = i11 % 128;
                int i12 = i11 % 2;
                try {
                    if (i12 == 0) {
                        h.removeOnLayoutChangeListener(this);
                        throw null;
                    }
                    // Removing this listener from h stops later layout callbacks from reaching it
                    // through that view.
                    h.removeOnLayoutChangeListener(this);
                } catch (Throwable th2) {
                    th = th2;
                    break failed;
                }
            }
            try {
                // onTargetsFound runs before report, and report receives the first collected item,
                // which exists because an empty list returned earlier.
                BaseTracker.onTargetsFound(baseTracker, obj, arrayList);
                baseTracker.report(new JSONObject(), arrayList.get(0), obj);
            } catch (Throwable th2) {
                th = th2;
                break failed;
            }
            flowCounter = (LayoutChangeReporter.flowStep + 77) % 128;
            return;
        }
        // Both log strings are built by decode with lengths computed here, and if decode throws,
        // that throwable escapes instead of being logged.
        int[] iArr = {};
        int i9 = 67 - AndroidCharacter.getMirror('0');
        Object[] objArr = new Object[1];
        decode(iArr, objArr, i9);
        String str = ((String) objArr[0]).intern();
        int[] iArr2 = {};
        int i10 = 23 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] objArr2 = new Object[1];
        decode(iArr2, objArr2, i10);
        // The caught throwable is logged together with the two built strings and a false flag, and
        // is not rethrown.
        LogReporter.logThrowable(str, ((String) objArr2[0]).intern(), th, false);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets checked throwables leave decode without a throws clause.
        throw (T) thrown;
    }
}
