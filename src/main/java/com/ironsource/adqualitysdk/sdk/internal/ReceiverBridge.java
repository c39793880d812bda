/*
 * Exposes static entry points that each take a List of arguments, read typed entries with the
 * inherited getArg, and forward them to VideoViewAdapter, the fields of an android.util.Pair,
 * ReceiverRegistry or TimeUtils. flowState and flowSeed are shared counters kept modulo 128 and
 * updated on each call. In wrapVideoView, getContext and unregisterReceiver, the parity of a
 * counter step decides which argument index is read. The register and unregister calls return
 * null, so callers receive no value.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.VideoView;

import java.util.List;

/**
 * Bridge between dex functions and ReceiverRegistry API,
 * supporting register/unregister and time access.
 */
public final class ReceiverBridge extends ArgHelper {
    /**
     * Shared step counters. Some methods read one of them and write the other.
     */
    public static int flowState;
    public static int flowSeed;

    static {
        flowSeed = 1;
        initialize();
        SystemClock.uptimeMillis();
        ExpandableListView.getPackedPositionType(0L);
        Color.blue(0);
        TextUtils.getCapsMode("", 0, 0);
        View.MeasureSpec.getMode(0);
        TextUtils.indexOf("", '0', 0, 0);
        TextUtils.lastIndexOf("", '0', 0);
        // With flowState at its default of 0, the step is 105, so flowSeed becomes 105.
        int step = flowState + 105;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            int unused = 78 / 0;
        }
    }

    public static void initialize() {
    }

    /**
     * Wraps the video view argument.
     */
    public static Object wrapVideoView(List<Object> args) {
        int step = flowSeed + 51;
        flowState = step % 128;
        // The index depends on parity. With flowSeed 1, the step is 52 and index 0 is read; with
        // flowSeed 2, the step is 53 and index 1 is read.
        return VideoViewAdapter.wrap(getArg(args, step % 2 != 0 ? 1 : 0, VideoView.class));
    }

    /**
     * First in pair.
     */
    public static Object getFirst(List<Object> args) {
        int step = flowSeed + 59;
        flowState = step % 128;
        int parity = step % 2;
        // Returns the first field of the Pair found at index 0.
        Object first = getArg(args, 0, Pair.class).first;
        int next = flowSeed + 119;
        flowState = next % 128;
        if (next % 2 != 0) {
            int unused = 74 / 0;
        }
        return first;
    }

    /**
     * Second in pair.
     */
    public static Object getSecond(List<Object> args) {
        // Wraps the list in an Object array. getSecondTimed reads only params[0]; the two keys and
        // the truncated time are not used.
        return getSecondTimed(new Object[]{args}, 1302210014, -1302210014, (int) System.currentTimeMillis());
    }

    /**
     * Second in pair.
     */
    public static Object getSecondTimed(Object[] params, int key, int negatedKey, int time) {
        List list = (List) params[0];
        flowState = (flowSeed + 47) % 128;
        Object second = getArg(list, 0, Pair.class).second;
        flowState = (flowSeed + 95) % 128;
        return second;
    }

    /**
     * Wraps the context argument for the receiver registry.
     */
    public static Object getContext(List<Object> args) {
        int step = flowSeed + 81;
        flowState = step % 128;
        // Wraps the context with ReceiverRegistry.createInstance. As in wrapVideoView, an odd step
        // reads index 1 and an even step reads index 0.
        Object wrapped = ReceiverRegistry.createInstance(getArg(args, step % 2 != 0 ? 1 : 0, Context.class));
        flowState = (flowSeed + 63) % 128;
        return wrapped;
    }

    /**
     * Register receiver.
     * <p>
     * Arguments: receiver context, receiver, intent filter
     */
    public static Object registerReceiver(List<Object> args) {
        flowState = (flowSeed + 21) % 128;
        // The expected argument order is context at 0, receiver at 1, and intent filter at 2.
        Context context = getArg(args, 0, Context.class);
        BroadcastReceiver receiver = getArg(args, 1, BroadcastReceiver.class);
        IntentFilter intentFilter = getArg(args, 2, IntentFilter.class);

        // A registry instance is created for the context, and the receiver and filter are
        // registered through it.
        ReceiverRegistry.registerReceiver(ReceiverRegistry.createInstance(context), receiver, intentFilter);
        int step = flowState + 105;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            int unused = 16 / 0;
        }
        return null;
    }

    /**
     * Unregister receiver.
     * <p>
     * Arguments: context of receiver, receiver
     */
    public static Object unregisterReceiver(List<Object> args) {
        int step = flowState + 45;
        flowSeed = step % 128;
        Context context;
        // With flowState 0, the step is 45, which is odd, so the context is read from index 0.
        // With flowState 1, the step is 46, which is even, so index 1 is read, the same index as
        // the receiver.
        if (step % 2 == 0) {
            context = getArg(args, 1, Context.class);
        } else {
            context = getArg(args, 0, Context.class);
        }
        BroadcastReceiver receiver = getArg(args, 1, BroadcastReceiver.class);
        ReceiverRegistry.unregisterReceiver(ReceiverRegistry.createInstance(context), receiver);
        int next = flowState + 115;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            int unused = 31 / 0;
        }
        return null;
    }

    /**
     * Return current time from TimeUtils.
     */
    public static long currentTime() {
        int step = flowState + 11;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            TimeUtils.getElapsedRealtime();
            throw null;
        }
        // Returns the TimeUtils.getElapsedRealtime value unchanged, after stepping flowSeed.
        long time = TimeUtils.getElapsedRealtime();
        flowSeed = (flowState + 25) % 128;
        return time;
    }
}
