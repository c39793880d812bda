/*
 * Exposes JSON operations to list-based callers. mergeJson and getJson pass their JSONObject
 * arguments, plus an optional Boolean flag that defaults to true, to JsonHelper. fetchJson obtains
 * a JSONObject from AdQualityCore.dispatchOp. deliverJson stores args[0] through core.setInfo.
 * Checked reflection failures in fetchJson are rethrown without wrapping.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import java.util.List;

import org.json.JSONObject;

public final class JsonBridge extends ArgHelper {
    public static int seqE;
    public static int seqF;

    static {
        seqF = 1;
        init();
        // Framework calls whose results are discarded.
        TextUtils.lastIndexOf("", '0');
        android.os.Process.getThreadPriority(0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        View.resolveSizeAndState(0, 0, 0);
        int step = seqE + 113;
        seqF = step % 128;
    }

    public static void init() {
    }

    /**
     * Hands args[0], args[1] and the flag to JsonHelper.mergeInto and always returns null; the
     * flag is read only when a third argument exists.
     */
    public static Object mergeJson(List<Object> args) {
        JSONObject target = getArg(args, 0, JSONObject.class);
        JSONObject source = getArg(args, 1, JSONObject.class);
        boolean mergeFlag = true;
        if (args.size() > 2) {
            int step = seqF + 21;
            seqE = step % 128;
            mergeFlag = getArg(args, 2, Boolean.class);
            step = seqE + 21;
            seqF = step % 128;
        }

        JsonHelper.mergeInto(target, source, mergeFlag);
        int step = seqE + 29;
        seqF = step % 128;
        return null;
    }

    public static JSONObject getJson(List<Object> args) {
        JSONObject source = getArg(args, 0, JSONObject.class);
        boolean stripFlag = true;
        if (args.size() > 1) {
            int step = seqF + 41;
            seqE = step % 128;
            stripFlag = getArg(args, 1, Boolean.class);
            step = seqF + 109;
            seqE = step % 128;
        }

        return JsonHelper.copyAndStrip(source, stripFlag);
    }

    /**
     * dispatchOp receives core packed in an array, two fixed ids and core's identityHashCode; its
     * result must be a JSONObject or null for the cast.
     */
    public static JSONObject fetchJson(AdQualityCore core) {
        try {
            int step = seqE + 57;
            seqF = step % 128;
            JSONObject json = (JSONObject) AdQualityCore.dispatchOp(new Object[]{core}, -532006976, 532006978,
                    ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, core)).intValue());
            step = seqE + 89;
            seqF = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return json;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passes args[0] to core.setInfo, null included, and always returns null.
     */
    public static Object deliverJson(AdQualityCore core, List<Object> args) {
        int step = seqF + 115;
        seqE = step % 128;
        int parity = step % 2;
        JSONObject info = getArg(args, 0, JSONObject.class);
        core.setInfo(info);
        step = seqF + 115;
        seqE = step % 128;
        return null;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
