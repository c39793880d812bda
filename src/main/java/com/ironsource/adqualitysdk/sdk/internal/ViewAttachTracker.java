/*
 * Puts a touch-capturing layer or a layout listener on view groups and forwards touch events for
 * background handling. install registers a ViewGroupAttachListener with ViewListenerRegistry, and
 * dispatch with selector sum 1 does the attaching. That branch skips groups whose children are all
 * TextViews, then asks ActivitySettings about the group's Activity and adds either an invisible
 * TouchInterceptLayout or a layout-change listener, posting both to the main thread.
 * handleTouchEvent copies each event and runs a TouchEventTask off the main thread. The
 * singleton's lock guards attachedGroups, state and overlay, and release undoes install by
 * removing the recorded layers and unregistering.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.WeakHashMap;

public final class ViewAttachTracker {
    public static ViewAttachTracker instance;
    public static int positionKey;
    public static int lengthKey;
    public static int seedKey;
    public static byte[] encoded;
    /**
     * Non-null exactly while installed; install and release test it so that repeated calls do
     * nothing extra.
     */
    public ViewGroupAttachListener overlay;
    /**
     * Keys are the TouchInterceptLayout layers that dispatch adds, not the target groups, and the
     * values are placeholders. The map is therefore a weak set that lets detached layers be
     * garbage-collected.
     */
    public final WeakHashMap<ViewGroup, Object> attachedGroups = new WeakHashMap<>();
    /**
     * Until setState is called, readers get this DeviceInfo built from four -1 values.
     */
    public DeviceInfo state = new DeviceInfo(-1, -1, -1, -1);

    static {
        // Fills the key fields and byte table at class load, before any decode call from the error
        // paths below can need them.
        initDecoder();
    }

    private ViewAttachTracker() {
    }

    // Decodes an entry of the encoded string table and stores the text in result[0]
    public static void decode(short shift, int seed, int position, int count, byte mask, Object[] result) {
        try {
            DecodeState decodeState = new DecodeState();
            StringBuilder builder = new StringBuilder();
            Map cache = DecoderRuntime.methodCache;
            // Reflective Method lookups are cached in DecoderRuntime.methodCache under fixed
            // integer keys, so each one is resolved only once. The same key serves the index
            // lookup further down.
            Object lengthMethod = cache.get(-1723014006);
            if (lengthMethod == null) {
                lengthMethod = ((Class) DecoderRuntime.getDecoderClass((char) 24707, 0, 40))
                        .getMethod("s", int.class, int.class);
                cache.put(-1723014006, lengthMethod);
            }
            int length = (Integer) ((Method) lengthMethod).invoke(null, count, lengthKey);
            // A computed length of -1 means the real length is stored in the byte table, at an
            // index derived from position.
            boolean fromTable = length == -1;
            if (fromTable) {
                byte[] table = encoded;
                if (table != null) {
                    byte[] transformed = new byte[table.length];
                    for (int index = 0; index < table.length; index++) {
                        Object byteMethod = cache.get(-233702498);
                        if (byteMethod == null) {
                            byteMethod = ((Class) DecoderRuntime.getDecoderClass((char) 24707, 0, 40))
                                    .getMethod("p", int.class);
                            cache.put(-233702498, byteMethod);
                        }
                        transformed[index] = (Byte) ((Method) byteMethod).invoke(null, (int) table[index]);
                    }
                }
                Object indexMethod = cache.get(-1723014006);
                if (indexMethod == null) {
                    indexMethod = ((Class) DecoderRuntime.getDecoderClass((char) 24707, 0, 40))
                            .getMethod("s", int.class, int.class);
                    cache.put(-1723014006, indexMethod);
                }
                int tableIndex = (Integer) ((Method) indexMethod).invoke(null, position, positionKey);
                length = (byte) ((byte) (int) (encoded[tableIndex] ^ 0xa3783509722fcd70L)
                        + (int) (lengthKey ^ 0xa3783509722fcd70L));
            }
            // For a length of zero or less no characters are produced.
            if (length > 0) {
                // The table is then read backwards from this index, one byte for each character
                // after the first.
                decodeState.index = position + length - 2 + (int) (positionKey ^ 0xa3783509722fcd70L)
                        + (fromTable ? 1 : 0);
                Object firstCharMethod = cache.get(-1587026704);
                if (firstCharMethod == null) {
                    firstCharMethod = ((Class) DecoderRuntime.getDecoderClass((char) 24707, 0, 40))
                            .getMethod("y", Object.class, int.class, int.class, Object.class);
                    cache.put(-1587026704, firstCharMethod);
                }
                Object target = ((Method) firstCharMethod).invoke(null, decodeState, seed, seedKey, builder);
                ((StringBuilder) target).append(decodeState.current);
                decodeState.previous = decodeState.current;
                // Each further character is the previous character plus the shifted, masked table
                // byte. Characters chain on from the first one, which the reflective call
                // produced.
                for (decodeState.count = 1; decodeState.count < length; decodeState.count++) {
                    byte value = (byte) (int) (encoded[decodeState.index--] ^ 0xa3783509722fcd70L);
                    builder.append(decodeState.current = (char) (decodeState.previous + ((byte) (value + shift) ^ mask)));
                    decodeState.previous = decodeState.current;
                }
            }
            result[0] = builder.toString();
        } catch (Throwable e) {
            // Reflective calls wrap failures in InvocationTargetException. The cause is unwrapped
            // and rethrown unchecked, so callers see the original exception.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * Walks up from v2 and returns the child of v1 on that path. Example: for v1 > A > B with v2 =
     * B, the parent of B is A, so A is kept; the parent of A is v1, so A is returned. If the chain
     * ends before reaching v1, the topmost ViewGroup reached is returned. A null v2 returns v1.
     */
    public static ViewGroup findCommonAncestor(ViewGroup v1, ViewGroup v2) {
        if (v2 == null) return v1;

        ViewGroup closestCommonAncestor = v2;
        while (v2 != null) {
            ViewParent parent = v2.getParent();
            if (parent == v1) return closestCommonAncestor;

            if (!(parent instanceof ViewGroup)) break;
            closestCommonAncestor = (ViewGroup) parent;
            v2 = (ViewGroup) parent;
        }
        return v2;
    }

    public static void handleTouchEvent(ViewAttachTracker attachTracker, MotionEvent event) {
        try {
            // The framework may recycle the original event after dispatch returns, so a copy is
            // handed to the background task.
            final MotionEvent eventClone = MotionEvent.obtain(event);
            HandlerHelper.runOffMainThread(new TouchEventTask(attachTracker, eventClone));
        } catch (Throwable e) {
            Object[] tag = new Object[1];
            decode((short) 0, 758923142, 229968581, -67, (byte) 0, tag);
            Object[] message = new Object[1];
            decode((short) 0, 758923140, 229968607, -67, (byte) 0, message);
            SdkLog.error(((String) tag[0]).intern(), ((String) message[0]).intern(), e, false);
        }
    }

    public static void initDecoder() {
        positionKey = -2140850101;
        lengthKey = 1915735346;
        seedKey = -1595142735;
        encoded = new byte[]{-88, 114, -118, -125, 116, 125, 98, -111, 125, -121, 121, -127, 113, 122, 109, -108, 117, -98,
                118, 107, -104, 123, -113, -125, 115, 85, -82, -110, 102, -97, 34, -34, 115, 63, -72, -111, 102, -97,
                34, -56, 117, -98, 118, -117, 36, -55, -119, 117, -123, 112, 127, -114, 55, -34, 115, -115, 112, 93,
                -127, -116, 98, -116, 99, -110, -116, 99, 97, 68, -41, 125, -114, -113, 63, -35, 117, 117, 120, -99,
                118, -113, 124, 51, -64, -117, 118, -115, 91, -96, 98, -116, 99, 70, -54, -115, 57, -55, -119, 117,
                -114, 120, -114, -115, 117, 51, -34, 115, -115, 112, 93};
    }

    // The sum of first and second selects the operation:
    // 1 = attach to a view group, 2 = inspect a view, otherwise = check whether all children are TextViews
    public static Object dispatch(Object[] args, int first, int second, int noise) {
        switch (first + second) {
            case 1: {
                ViewAttachTracker attachTracker = (ViewAttachTracker) args[0];
                ViewGroup toGroup = (ViewGroup) args[1];
                View.OnLayoutChangeListener viewChangeListener = (View.OnLayoutChangeListener) args[2];
                // The inner selector sums to 0, so the default branch runs. Groups whose children
                // are all TextViews are left alone. Empty groups still go ahead, because that
                // check returns FALSE when there are no children.
                if (toGroup != null
                        && !(Boolean) dispatch(new Object[]{toGroup}, 2001127103, -2001127103, (int) System.currentTimeMillis())) {
                    Activity container = WebViewLauncher.findActivity(toGroup);

                    if (ActivitySettings.getInstance().isOverlayEnabled(container)) {
                        // The fixed id marks an added layer. A group that already has one anywhere
                        // in its subtree gets no second layer.
                        if (toGroup.findViewById(160766228) == null) {
                            TouchInterceptLayout layout = new TouchInterceptLayout(attachTracker, toGroup.getContext());
                            layout.setAlpha(0.0F);

                            // Recorded under the instance lock, which release also holds, so
                            // release sees every layer added before it runs.
                            synchronized (attachTracker) {
                                attachTracker.attachedGroups.put(layout, new Object());
                            }

                            layout.setId(160766228);
                            // View hierarchy changes belong on the main thread, so the attach is
                            // posted. The map entry therefore exists before the layer is actually
                            // added.
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.post(new LayoutAttacher(toGroup, layout, viewChangeListener));
                        }
                    } else if (ActivitySettings.getInstance().isListenerEnabled(container)) {
                        attachTracker.attachListener(toGroup, viewChangeListener);
                    }
                }
                return null;
            }
            case 2: {
                View view = (View) args[0];
                ViewData.Entry entry = (ViewData.Entry) args[1];
                ViewInspector.inspect(view, entry);
                return null;
            }
            default: {
                ViewGroup group = (ViewGroup) args[0];
                try {
                    // A group with no children does not count as all-TextView.
                    if (group.getChildCount() == 0) {
                        return Boolean.FALSE;
                    }
                    for (int index = 0; index < group.getChildCount(); index++) {
                        if (!(group.getChildAt(index) instanceof TextView)) {
                            return Boolean.FALSE;
                        }
                    }
                    return Boolean.TRUE;
                } catch (Throwable e) {
                    Object[] tag = new Object[1];
                    decode((short) 0, 758923142, 229968581, -67, (byte) 0, tag);
                    Object[] message = new Object[1];
                    decode((short) 0, 758923140, 229968639, -67, (byte) 0, message);
                    ErrorReporter.report(((String) tag[0]).intern(), ((String) message[0]).intern(), e);
                    return Boolean.FALSE;
                }
            }
        }
    }

    /**
     * Lazily creates the single instance, synchronized on the class so concurrent first calls
     * share it.
     */
    public static synchronized ViewAttachTracker getInstance() {
        if (instance == null) {
            instance = new ViewAttachTracker();
        }
        return instance;
    }

    /**
     * Creates a fresh TouchListener on each call and posts the actual registration to the main
     * thread through LayoutChangeAttacher.
     */
    public final void attachListener(ViewGroup toGroup, final View.OnLayoutChangeListener viewChangeListener) {

        final ViewAttachTracker attachTracker = ViewAttachTracker.this;
        final TouchListener touchListener = new TouchListener(attachTracker);

        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new LayoutChangeAttacher(attachTracker, toGroup, touchListener, viewChangeListener));
    }

    /**
     * Synchronized like getState, so a state set on one thread is visible to readers on other
     * threads.
     */
    public final synchronized void setState(DeviceInfo state) {
        this.state = state;
    }

    /**
     * A second call while installed does nothing. Adding the listener also makes the registry
     * start watching the view tree.
     */
    public final synchronized void install() {
        if (overlay == null) {
            overlay = new ViewGroupAttachListener(this);
            ViewListenerRegistry.getInstance().addListener(overlay);
        }
    }

    public final DeviceInfo getState() {
        synchronized (this) {
            return state;
        }
    }

    /**
     * Acts only when installed. It removes each recorded layer from its parent; entries already
     * collected are gone from the weak map. It then clears the map and unregisters, after which
     * install can run again.
     */
    public final synchronized void release() {

        if (overlay != null) {
            for (ViewGroup viewGroup : attachedGroups.keySet()) {
                View layout = viewGroup;

                ViewParent parent = viewGroup.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(layout);
                }
            }
            attachedGroups.clear();

            ViewListenerRegistry.getInstance().removeListener(overlay);
            overlay = null;
        }
    }

    /**
     * Rethrows any Throwable, checked or not, without declaring it. The cast to T is erased at
     * runtime, and the RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
