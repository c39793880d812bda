/*
 * Builds a name one character at a time, looks up the sink's entry for that name, and asks the
 * sink's handler for its code. The code is then handed to the main thread as a CodeResultTask
 * carrying this task. A CipherState carries the per-character state between the reflective steps.
 * Any failure, checked or not, leaves run unchanged through sneakyThrow.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * A task that decodes a stored name, resolves its code and posts the result on the main thread
 */

public final class CodeTask extends BaseTask  {

    public final EventSink2 sink;
    public final EventSink2.ResultListener callback;

    /**
     * Create a new instance of {@link CodeTask}
     *
     * @param sink The sink whose handler resolves the code
     * @param resultCallback The listener kept with this task
     */
    public CodeTask(EventSink2 sink, EventSink2.ResultListener resultCallback) {
        this.sink = sink;
        callback = resultCallback;
    }

    @Override
    public final void run() {
        try {
            EventSink2 sink = this.sink;
            Handler handler = EventSink2.stripParamsFromEvent(sink);
            int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 1;
            int offset = 70 - View.getDefaultSize(0, 0);
            int shift = Color.blue(0) + 1;
            char[] source = "".toCharArray();
            CipherState state = new CipherState();
            char[] decoded = new char[length];
            state.index = 0;
            // The body never increments state.index, so the loop ends only if the reflectively
            // invoked step method advances it.
            while (true) {
                int index = state.index;
                if (index >= length) {
                    break;
                }
                // Each character starts as the source character plus offset, then is replaced by
                // the first reflective method's result; state.current keeps the raw source
                // character for the step call.
                char c = decoded[index] = (char) ((state.current = source[index]) + offset);
                try {
                    // Both methods are looked up once and kept in the shared methodCache under
                    // fixed keys, so later characters and later runs skip loadClass and getMethod.
                    Map map = ReflectionCache.methodCache;
                    Object charMethod = map.get(-978061434);
                    if (charMethod == null) {
                        Class cls = (Class) ReflectionCache.loadClass((char) ((KeyEvent.getMaxKeyCode() >> 16) + 24707),
                                ExpandableListView.getPackedPositionType(0L),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 40);
                        charMethod = cls.getMethod("", int.class, int.class);
                        map.put(-978061434, charMethod);
                    }
                    decoded[index] = (Character) ((Method) charMethod).invoke(null, (int) c, -540420898);
                    Object stepMethod = map.get(457053956);
                    if (stepMethod == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        stepMethod = ((Class) ReflectionCache.loadClass(
                                (char) (24707 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
                                View.MeasureSpec.getMode(0), 40 - Drawable.resolveOpacity(0, 0)))
                                .getMethod("", Object.class, Object.class);
                        map.put(457053956, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, state, state);
                } catch (Throwable e) {
                    // Reflective calls wrap the real failure, so rethrow its cause when present
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (shift > 0) {
                // Rotate the decoded characters by the shift
                state.shift = shift;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int tail = state.shift;
                // The copy keeps the original order while both copies write into decoded. With
                // length 5 and shift 2, ABCDE becomes CDEAB. A shift above length makes arraycopy
                // throw.
                System.arraycopy(copy, 0, decoded, length - tail, tail);
                int head = state.shift;
                System.arraycopy(copy, head, decoded, 0, length - head);
            }
            int code = handler.getCode(EventSink2.getEntry(sink, new String(decoded).intern()));
            // The code is computed on the thread running this task, and only its delivery runs on
            // the main thread.
            HandlerHelper.runOnMainThread(new CodeResultTask(this, code));
        } catch (Throwable thrown) {
            // Everything, including causes rethrown inside the loop, leaves run as thrown, without
            // being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
