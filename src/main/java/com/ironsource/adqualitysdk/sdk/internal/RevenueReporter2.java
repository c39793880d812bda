/*
 * A task that reports a custom mediation revenue event through the manager. It decodes an event
 * name, packs the revenue amount, mapped network and placement into a flagged report, sends that
 * report's JSON as the only argument, and marks the owning reporter active. The name uses a
 * pair-wise table substitution. A 16-char table is built from keyChars through a cached reflective
 * method, and input chars are handled two at a time and mapped to table indexes of the form a *
 * multiplier + b. Each result char is then XORed with a fixed mask. Reflective methods are cached
 * in ReflectionCache.methodCache, and the static fields are counters updated modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;

public final class RevenueReporter2 extends BaseTask {

    /**
     * Supplies the manager, read through readField, and gets its active flag set once the event
     * has been dispatched.
     */
    public final RevenueReporter owner;

    /**
     * Gives the revenue amount, mediation network and placement that fill the report.
     */
    public final ISAdQualityCustomMediationRevenue revenue;

    public static int stateA;
    public static int stateB = 1;
    public static int stateC;
    public static int stateD = 1;

    /**
     * Source for the 16-entry substitution table. run reads it from the starting index up to index
     * 15.
     */
    public static final char[] keyChars = {};

    public RevenueReporter2(RevenueReporter owner, ISAdQualityCustomMediationRevenue revenue) {
        this.owner = owner;
        this.revenue = revenue;
    }

    @Override
    public final void run() {
        try {
            stateA = (stateB + 119) % 128;
            RevenueReporter owner = this.owner;
            AdQualityManager manager = (AdQualityManager) RevenueReporter.readField(new Object[]{owner}, -1163922835, 1163922836, (int) System.currentTimeMillis());
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            byte arg2 = (byte) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 90);
            // lastIndexOf on an empty string gives -1, so arg1 is -1 and the output length arg3 is
            // 21. arg2 is 90 plus the sign of a packed child position and is the amount subtracted
            // from unpaired or equal chars.
            int arg1 = TextUtils.lastIndexOf("", '0', 0);
            int arg3 = 20 - arg1;
            int firstStep = RevenueReporter2.stateD + 1;
            stateC = firstStep % 128;
            if (firstStep % 2 != 0) {
                throw null;
            }
            char[] arg0 = ""
                    .toCharArray();
            DecodeState3 decodeState3 = new DecodeState3();
            char[] array = RevenueReporter2.keyChars;
            int tableStep = RevenueReporter2.stateD + 89;
            stateC = tableStep % 128;
            char[] array2;
            int tableIndex;
            // The parity of the counter picks whether table filling starts at index 0 or 1. The
            // table is always 16 chars.
            if (tableStep % 2 != 0) {
                array2 = new char[16];
                tableIndex = 1;
            } else {
                array2 = new char[16];
                tableIndex = 0;
            }
            Throwable error;
            decode: while (true) {
                // Fills the table by passing each keyChars entry through a cached single-int
                // method that returns a char.
                if (tableIndex < 16) {
                    char keyChar = array[tableIndex];
                    char tableChar;
                    try {
                        Object[] args = {(int) keyChar};
                        Map map = ReflectionCache.methodCache;
                        Object method = map.get(-233523752);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 24707),
                                    View.getDefaultSize(0, 0), 40 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                    .getMethod("", int.class);
                            map.put(-233523752, method);
                        }
                        tableChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    array2[tableIndex] = tableChar;
                    tableIndex++;
                    stateC = (RevenueReporter2.stateD + 95) % 128;
                    continue;
                }
                char multiplier;
                try {
                    // The same cached method, applied to a fixed input, gives the multiplier used
                    // as row width in every table index computed below.
                    Object[] args = {55343};
                    Map map = ReflectionCache.methodCache;
                    Object method = map.get(-233523752);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 24707),
                                ViewConfiguration.getWindowTouchSlop() >> 8, 40 - Color.argb(0, 0, 0, 0)))
                                .getMethod("", int.class);
                        map.put(-233523752, method);
                    }
                    multiplier = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                char[] array3 = new char[arg3];
                int limit;
                // An odd output length leaves one char without a partner. It is transformed alone
                // by arg2, and limit becomes its index so the pair loop stops before it. For
                // example, with arg1 of -1 the second branch gives limit 20, the last index of a
                // 21-char output, so pairs cover indexes 0 to 19.
                if (arg3 % 2 != 0) {
                    int oddStep = stateC + 111;
                    RevenueReporter2.stateD = oddStep % 128;
                    if (oddStep % 2 == 0) {
                        limit = 22 - arg1;
                        array3[limit] = (char) (arg0[limit] % arg2);
                    } else {
                        limit = 19 - arg1;
                        array3[limit] = (char) (arg0[limit] - arg2);
                    }
                } else {
                    limit = arg3;
                }
                // Pair loop: the index advances by two. decodeState3 carries the index and the two
                // chars to the reflective helpers, which store their row and column values back
                // into it for the lookups that follow.
                if (limit > 1) {
                    decodeState3.index = 0;
                    while (true) {
                        int position = decodeState3.index;
                        if (position >= limit) {
                            break;
                        }
                        RevenueReporter2.stateD = (stateC + 21) % 128;
                        char first = arg0[position];
                        decodeState3.first = first;
                        int nextPosition = position + 1;
                        char second = arg0[nextPosition];
                        decodeState3.second = second;
                        // Equal chars in a pair skip the table; each one is simply lowered by
                        // arg2.
                        if (first == second) {
                            array3[position] = (char) (first - arg2);
                            array3[nextPosition] = (char) (second - arg2);
                        } else {
                            Map map;
                            int row;
                            try {
                                Object[] args = new Object[13];
                                args[12] = decodeState3;
                                args[11] = (int) multiplier;
                                args[10] = decodeState3;
                                args[9] = decodeState3;
                                args[8] = (int) multiplier;
                                args[7] = decodeState3;
                                args[6] = decodeState3;
                                args[5] = (int) multiplier;
                                args[4] = decodeState3;
                                args[3] = decodeState3;
                                args[2] = (int) multiplier;
                                args[1] = decodeState3;
                                args[0] = decodeState3;
                                map = ReflectionCache.methodCache;
                                Object method = map.get(551136299);
                                if (method == null) {
                                    Class holder = (Class) ReflectionCache.loadClass((char) (24707 - (KeyEvent.getMaxKeyCode() >> 16)),
                                            TextUtils.lastIndexOf("", '0') + 1,
                                            40 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                    Class[] types = new Class[13];
                                    types[0] = Object.class;
                                    types[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    types[2] = intType;
                                    types[3] = Object.class;
                                    types[4] = Object.class;
                                    types[5] = intType;
                                    types[6] = Object.class;
                                    types[7] = Object.class;
                                    types[8] = intType;
                                    types[9] = Object.class;
                                    types[10] = Object.class;
                                    types[11] = intType;
                                    types[12] = Object.class;
                                    method = holder.getMethod("", types);
                                    map.put(551136299, method);
                                }
                                row = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            int valueA = decodeState3.valueA;
                            // When the helper's result equals valueA, a second helper gives the
                            // first char's table index, and the second char comes from factor *
                            // multiplier + valueA.
                            if (row == valueA) {
                                int column;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = decodeState3;
                                    args[9] = (int) multiplier;
                                    args[8] = decodeState3;
                                    args[7] = (int) multiplier;
                                    args[6] = (int) multiplier;
                                    args[5] = decodeState3;
                                    args[4] = decodeState3;
                                    args[3] = (int) multiplier;
                                    args[2] = (int) multiplier;
                                    args[1] = decodeState3;
                                    args[0] = decodeState3;
                                    Object method = map.get(1316879339);
                                    if (method == null) {
                                        char classKey = (char) (24707 - ExpandableListView.getPackedPositionGroup(0L));
                                        float minVolume = AudioTrack.getMinVolume();
                                        Class holder = (Class) ReflectionCache.loadClass(classKey,
                                                minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1,
                                                TextUtils.getTrimmedLength("") + 40);
                                        Class[] types = new Class[11];
                                        types[0] = Object.class;
                                        types[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        types[2] = intType;
                                        types[3] = intType;
                                        types[4] = Object.class;
                                        types[5] = Object.class;
                                        types[6] = intType;
                                        types[7] = intType;
                                        types[8] = Object.class;
                                        types[9] = intType;
                                        types[10] = Object.class;
                                        method = holder.getMethod("", types);
                                        map.put(1316879339, method);
                                    }
                                    column = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break decode;
                                }
                                int secondIndex = decodeState3.factor * multiplier + decodeState3.valueA;
                                int current = decodeState3.index;
                                array3[current] = array2[column];
                                array3[current + 1] = array2[secondIndex];
                            } else {
                                int colA = decodeState3.colA;
                                int factor = decodeState3.factor;
                                // When colA equals factor, both row values are advanced through an
                                // external helper before lookup. Otherwise the values are crossed:
                                // colA pairs with valueA and factor pairs with rowB.
                                if (colA == factor) {
                                    int rowB = decodeState3.rowB = com.bytedance.sdk.openadsdk.core.nativeexpress.a_2.d(decodeState3.rowB,
                                            multiplier, 1, multiplier);
                                    int nextValueA = decodeState3.valueA = com.bytedance.sdk.openadsdk.core.nativeexpress.a_2.d(valueA,
                                            multiplier, 1, multiplier);
                                    int current = decodeState3.index;
                                    array3[current] = array2[colA * multiplier + rowB];
                                    array3[current + 1] = array2[factor * multiplier + nextValueA];
                                } else {
                                    int secondIndex = factor * multiplier + decodeState3.rowB;
                                    int current = decodeState3.index;
                                    array3[current] = array2[colA * multiplier + valueA];
                                    array3[current + 1] = array2[secondIndex];
                                }
                            }
                        }
                        decodeState3.index += 2;
                    }
                }
                // Each output char, including an unpaired last char, is XORed with the same fixed
                // mask before the name string is built.
                for (int charIndex = 0; charIndex < arg3; charIndex++) {
                    array3[charIndex] ^= 0x359a;
                }
                String decodedName = ((String) (new Object[]{new String(array3)})[0]).intern();
                RevenueReporter.nextStateIndex = (RevenueReporter.getStateIndex + 45) % 128;
                // The report is flagged and holds the revenue amount, the network mapped by
                // RevenueReporter.mapNetwork, and the placement as its extra field.
                ReportData reportData = new ReportData();
                reportData.setFlagged(true);
                ISAdQualityCustomMediationRevenue revenue = this.revenue;
                reportData.setValue(Double.valueOf(revenue.getRevenue()));
                reportData.setToken(RevenueReporter.mapNetwork(revenue.getMediationNetwork()));
                reportData.setExtra(revenue.getPlacement());
                JSONObject reportJson = reportData.toJson();
                int reportStep = RevenueReporter.getStateIndex + 35;
                int nextIndex = reportStep % 128;
                RevenueReporter.nextStateIndex = nextIndex;
                if (reportStep % 2 == 0) {
                    throw null;
                }
                nextIndex += 87;
                RevenueReporter.getStateIndex = nextIndex % 128;
                // The decoded name is the event sent, with the report JSON as its only argument.
                // owner.active is set only after this call returns, so a failure during dispatch
                // leaves the flag unchanged.
                manager.dispatchEventWithArgs(decodedName, Collections.singletonList(reportJson));
                int stateIndex = RevenueReporter.nextStateIndex;
                RevenueReporter.getStateIndex = (stateIndex + 53) % 128;
                owner.active = true;
                RevenueReporter.getStateIndex = (stateIndex + 63) % 128;
                stateB = (stateA + 5) % 128;
                return;
            }
            // Reflective failures are rethrown unwrapped when they have a cause. rethrow lets
            // checked exceptions escape run, which declares none.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
