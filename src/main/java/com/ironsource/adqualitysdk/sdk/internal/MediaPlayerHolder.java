/*
 * Wraps a MediaPlayer.OnPreparedListener delegate held by ListenerBase and reports each prepared
 * event to a PreparedCallback before the delegate sees it. onPrepared calls the callback first. If
 * the callback throws, the error goes to LogReporter with a tag and message built by decodeBytes
 * instead of propagating, and control then moves on to the delegate check. decodeBytes rebuilds
 * text from the static table and encodedWidth, which the static initializer fills through
 * initTables before any instance exists. The static counters are stepped modulo 128 on each call.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bytedance.sdk.openadsdk.core.nativeexpress.a_2;

import java.lang.reflect.Method;
import java.util.Map;

public final class MediaPlayerHolder extends ListenerBase<MediaPlayer.OnPreparedListener> implements MediaPlayer.OnPreparedListener {

    /**
     * The holder passes itself along with the player, so one callback can serve many wrapped
     * listeners and still tell which one fired.
     */
    public interface PreparedCallback {
        void notifyPrepared(MediaPlayerHolder holder, MediaPlayer mp);
    }

    /**
     * Key characters for the grid lookup in decodeBytes. When this is non-null, each entry is
     * mapped through a reflected helper into a fresh array, and the static array itself is not
     * modified.
     */
    public static char[] table;
    /**
     * Raw grid width. decodeBytes maps it through the same cached helper before using it as the
     * row stride in row * width + column indexing.
     */
    public static char encodedWidth;
    /**
     * These counters are always stored modulo 128, so they stay in 0..127 however many calls are
     * made.
     */
    public static int prepareCursor = 1;
    public static int decodeCursor;
    public static int decodeIndex = 1;
    public static int prepareIndex;

    /**
     * Set once in the constructor and called on every prepared event.
     */
    public final PreparedCallback callback;

    static {
        // Must run first, because decodeBytes reads table and encodedWidth and the later lines of
        // this block only follow it.
        initTables();
        Gravity.getAbsoluteGravity(0, 0);
        PointF.length(0.0F, 0.0F);
        prepareIndex = (prepareCursor + 125) % 128;
    }

    /**
     * The delegate may be null. onPrepared checks for it before forwarding.
     */
    public MediaPlayerHolder(final MediaPlayer.OnPreparedListener delegate, final PreparedCallback callback) {
        super(delegate);

        this.callback = callback;
    }

    @Override
    public final void onPrepared(final MediaPlayer mp) {
        prepareCursor = (prepareIndex + 109) % 128;
        try {
            // Runs before the delegate, so the callback observes the player before the original
            // listener acts on it.
            callback.notifyPrepared(this, mp);
        } catch (final Throwable e) {
            byte tagShift = (byte) (76 - ImageFormat.getBitsPerPixel(0));
            int tagLength = 27 - ExpandableListView.getPackedPositionGroup(0L);
            // decodeBytes returns its result through slot 0 of a one-element array, which is read
            // back and interned.
            Object[] tagOut = new Object[1];
            decodeBytes(tagShift, "", tagLength, tagOut);
            String tag = ((String) tagOut[0]).intern();
            byte messageShift = (byte) (KeyEvent.keyCodeFromString("") + 112);
            int messageLength = 31 - TextUtils.getOffsetBefore("", 0);
            Object[] messageOut = new Object[1];
            decodeBytes(messageShift, "", messageLength, messageOut);
            // The error is logged rather than rethrown, so a failing callback does not stop the
            // delegate from being reached.
            LogReporter.reportError(tag, ((String) messageOut[0]).intern(), e, false);
        }
        // Forwarding happens only when a delegate was supplied.
        if (getDelegate() != null) {
            int next = prepareCursor + 79;
            prepareIndex = next % 128;
            if (next % 2 != 0) {
                getDelegate().onPrepared(mp);
                throw null;
            }
            getDelegate().onPrepared(mp);
        }
    }

    /**
     * Rebuilds a string of `index` characters from `data` by decoding characters in pairs on a
     * grid whose row stride comes from encodedWidth. Every character is then XORed with 0x359a and
     * the result goes to output[0]. `data` needs at least `index` characters, or the pair reads go
     * out of range.
     */
    public static void decodeBytes(byte shift, String data, int index, Object[] output) {
        try {
            decodeCursor = (decodeIndex + 11) % 128;
            char[] chars = data.toCharArray();
            DecodeState3 state = new DecodeState3();
            char[] keys = table;
            if (keys != null) {
                int keyCount = keys.length;
                char[] decodedKeys = new char[keyCount];
                for (int i = 0; i < keyCount; i++) {
                    try {
                        // Reflected Method objects are cached in ReflectionHelper.methodCache
                        // under fixed integer keys, so resolveClass and getMethod run only on the
                        // first miss.
                        Map map = ReflectionHelper.methodCache;
                        Object method = map.get(-233523752);
                        if (method == null) {
                            method = ((Class) ReflectionHelper.resolveClass((char) (-16752509 - Color.rgb(0, 0, 0)),
                                    android.os.Process.myPid() >> 22,
                                    40 - (ViewConfiguration.getLongPressTimeout() >> 16))).getMethod("", int.class);
                            map.put(-233523752, method);
                        }
                        decodedKeys[i] = (Character) ((Method) method).invoke(null, new Object[]{(int) keys[i]});
                    } catch (Throwable t) {
                        // Unwraps the reflection wrapper so the helper's own exception is the one
                        // that propagates.
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }
                }
                keys = decodedKeys;
            }

            // Width of the character grid
            char toReplace;
            try {
                Map map = ReflectionHelper.methodCache;
                Object method = map.get(-233523752);
                if (method == null) {
                    method = ((Class) ReflectionHelper.resolveClass((char) (24707 - TextUtils.getTrimmedLength("")),
                            -1 - TextUtils.lastIndexOf("", '0', 0, 0),
                            40 - TextUtils.getCapsMode("", 0, 0))).getMethod("", int.class);
                    map.put(-233523752, method);
                }
                toReplace = (Character) ((Method) method).invoke(null, new Object[]{(int) encodedWidth});
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) throw cause;
                throw t;
            }

            char[] builtString = new char[index];
            int length;
            // An odd length leaves the last character without a partner, so it is only shifted
            // back by `shift`. For example, index 5 gives length 4, so pairs (0,1) and (2,3) are
            // decoded and position 4 is handled alone.
            if (index % 2 != 0) {
                length = index - 1;
                builtString[length] = (char) (chars[length] - shift);
            } else {
                length = index;
            }
            if (length > 1) {
                // The shared state carries the current position and both characters of the pair
                // into the reflected helpers, which fill in its row and column fields.
                state.position = 0;
                while (state.position < length) {
                    int position = state.position;
                    char first = chars[position];
                    state.firstChar = first;
                    char second = chars[position + 1];
                    state.secondChar = second;
                    // A pair of equal characters bypasses the grid and both are shifted back by
                    // `shift`.
                    if (first == second) {
                        decodeIndex = (decodeCursor + 1) % 128;
                        builtString[position] = (char) (first - shift);
                        builtString[position + 1] = (char) (second - shift);
                    } else {
                        Map map;
                        int resolvedColumn;
                        try {
                            map = ReflectionHelper.methodCache;
                            Object method = map.get(551136299);
                            if (method == null) {
                                char classKey = (char) (24706 - MotionEvent.axisFromString(""));
                                int classOffset = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class helperClass = (Class) ReflectionHelper.resolveClass(classKey, classOffset,
                                        40 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                                method = helperClass.getMethod("", new Class[]{
                                        Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class,
                                        Object.class});
                                map.put(551136299, method);
                            }
                            // The helper reads the pair from state, records rows and columns
                            // there, and returns a column that is compared against secondColumn to
                            // pick the case.
                            resolvedColumn = (Integer) ((Method) method).invoke(null, new Object[]{
                                    state, state, (int) toReplace,
                                    state, state, (int) toReplace,
                                    state, state, (int) toReplace,
                                    state, state, (int) toReplace,
                                    state});
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) throw cause;
                            throw t;
                        }
                        int secondColumn = state.secondColumn;
                        // In the matching-column case, the first output index comes from a second
                        // helper and the second from secondRow * width + secondColumn. With width
                        // 5, row 2 and column 3 give keys[13].
                        if (resolvedColumn == secondColumn) {
                            int firstIndex;
                            try {
                                Object method = map.get(1316879339);
                                if (method == null) {
                                    Class helperClass = (Class) ReflectionHelper.resolveClass(
                                            (char) (TextUtils.indexOf("", '0') + 24708),
                                            View.getDefaultSize(0, 0), View.resolveSizeAndState(0, 0, 0) + 40);
                                    method = helperClass.getMethod("", new Class[]{
                                            Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class,
                                            Object.class, int.class, Object.class});
                                    map.put(1316879339, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, new Object[]{
                                        state, state, (int) toReplace, (int) toReplace,
                                        state, state, (int) toReplace, (int) toReplace,
                                        state, (int) toReplace, state});
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) throw cause;
                                throw t;
                            }
                            int secondIndex = state.secondRow * toReplace + state.secondColumn;
                            builtString[state.position] = keys[firstIndex];
                            builtString[state.position + 1] = keys[secondIndex];
                        } else {
                            int firstRow = state.firstRow;
                            int secondRow = state.secondRow;
                            // When both characters share a row, each column is replaced using
                            // a_2.d with the width, and then row * width + column is indexed.
                            if (firstRow == secondRow) {
                                int firstColumn = state.firstColumn = a_2.d(state.firstColumn, toReplace, 1, toReplace);
                                int shiftedSecondColumn = state.secondColumn = a_2.d(secondColumn, toReplace, 1, toReplace);
                                builtString[state.position] = keys[firstRow * toReplace + firstColumn];
                                builtString[state.position + 1] = keys[secondRow * toReplace + shiftedSecondColumn];
                            } else {
                                // When rows and columns both differ, the columns are swapped: the
                                // first output takes its own row with the second column, and the
                                // second takes its row with the first column. With width 5, (1,2)
                                // and (3,4) yield keys[9] and keys[17].
                                int index2 = secondRow * toReplace + state.firstColumn;
                                builtString[state.position] = keys[firstRow * toReplace + secondColumn];
                                builtString[state.position + 1] = keys[index2];
                            }
                        }
                    }
                    // Advances by a whole pair, so the loop stops once position reaches the even
                    // length.
                    state.position += 2;
                }
            }
            // The XOR covers all `index` characters, including an unpaired tail, so it must come
            // after the pair step.
            for (int i = 0; i < index; i++) {
                builtString[i] ^= 0x359a;
            }
            output[0] = new String(builtString);
        } catch (Throwable th) {
            // Any failure, including checked reflection exceptions, leaves as the original
            // throwable, unwrapped.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * With an empty table, the per-key mapping loop in decodeBytes runs zero times.
     */
    public static void initTables() {
        encodedWidth = '\ud82e';
        table = new char[]{};
    }

    /**
     * The unchecked generic cast lets a checked throwable escape without a throws clause. The
     * RuntimeException return type only lets callers write `throw` in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
