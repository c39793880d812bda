/*
 * Pipeline is a looping element made of an initializer step, a condition, an update step and an
 * inner Element. run applies before once, then repeatedly resolves body and, while it is truthy,
 * runs inner followed by after. An inner result that aborts ends the loop, and a skipped one ends
 * run early. equals, hashCode and toString combine the four fields; toString places strings from
 * decodeString between them. decodeString runs a 16-round pairwise mix through reflective helpers
 * cached in ReflectionCache.cache. The static cursor and seed fields are counters updated modulo
 * 128 across these methods.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class Pipeline extends Element {
    /**
     * cursor and seed are counters, each set to (other + constant) % 128, so both stay in 0..127;
     * their parity chooses branches in several methods.
     */
    public static int cursor;
    public static int seed = 1;
    /**
     * before runs once ahead of the loop and after runs between passes; either may be null because
     * applyStep accepts null, while run calls body and inner directly, so those two must be
     * non-null.
     */
    public final ContextHolder before;
    public final ContextHolder body;
    public final ContextHolder after;
    public final Element inner;

    public Pipeline(ContextHolder before, ContextHolder body, ContextHolder after, Element inner) {
        this.before = before;
        this.body = body;
        this.after = after;
        this.inner = inner;
    }

    // Decodes an obfuscated string pairwise through reflectively resolved helpers; the result is stored in out[0].
    public static void decodeString(int length, String input, Object[] out) {
        try {
            // Input is consumed two chars at a time, so it must have even length, or
            // chars[position + 1] throws on the last char.
            char[] chars = input.toCharArray();
            CharCursor cursorState = new CharCursor();
            // result has the input's size, but only its first length chars become out[0].
            char[] result = new char[chars.length];
            cursorState.index = 0;
            char[] pair = new char[2];
            pairs: while (true) {
                int position = cursorState.index;
                if (position >= chars.length) {
                    break;
                }
                pair[0] = chars[position];
                pair[1] = chars[position + 1];
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds; for example,
                // it is 17721 after the first round and -22782 after the second.
                int sum = 58224;
                int round = 0;
                Throwable failure;
                while (true) {
                    if (round < 16) {
                        char right = pair[1];
                        char left = pair[0];
                        Map map;
                        char mixedRight;
                        try {
                            Object[] args = new Object[4];
                            // Because + binds tighter than ^, args[1] is (left + sum) XOR ((left
                            // << 4) + constant); helper l combines it with the right half, left
                            // >>> 5 and 40288, and returns the new right half.
                            args[3] = 40288;
                            args[2] = left >>> 5;
                            args[1] = left + sum ^ (left << 4) + (char) (int) (51034 ^ 0x54ad9f9bbcea6c32L);
                            args[0] = (int) right;
                            map = ReflectionCache.cache;
                            Object method = map.get(-1774479005);
                            if (method == null) {
                                char classKey = (char) (24707 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                long uptimeMillis = SystemClock.uptimeMillis();
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class helper = (Class) ReflectionCache.findClass(classKey,
                                        1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                        41 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = helper.getMethod("l", parameterTypes);
                                map.put(-1774479005, method);
                            }
                            mixedRight = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                        // The updated right half is used at once to mix the left half, so the two
                        // helper calls must stay in this order.
                        pair[1] = mixedRight;
                        char currentLeft = pair[0];
                        char mixedLeft;
                        try {
                            Object[] args = new Object[4];
                            args[3] = 38769;
                            args[2] = mixedRight >>> 5;
                            args[1] = mixedRight + sum ^ (mixedRight << 4) + (char) (int) (722 ^ 0x54ad9f9bbcea6c32L);
                            args[0] = (int) currentLeft;
                            Object method = map.get(-1774479005);
                            if (method == null) {
                                Class helper = (Class) ReflectionCache.findClass((char) (android.os.Process.getGidForName("") + 24708),
                                        -1 - ExpandableListView.getPackedPositionChild(0L),
                                        TextUtils.getTrimmedLength("") + 40);
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = helper.getMethod("l", parameterTypes);
                                map.put(-1774479005, method);
                            }
                            mixedLeft = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                        pair[0] = mixedLeft;
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    // After 16 rounds the pair is written back at the current position; helper k,
                    // given cursorState twice, is what moves cursorState.index forward, since this
                    // loop never increments it.
                    int target = cursorState.index;
                    result[target] = pair[0];
                    result[target + 1] = pair[1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursorState;
                        args[0] = cursorState;
                        Map map = ReflectionCache.cache;
                        Object method = map.get(33407234);
                        if (method == null) {
                            method = ((Class) ReflectionCache.findClass((char) (24707 - View.resolveSizeAndState(0, 0, 0)),
                                    View.combineMeasuredStates(0, 0), 40 - TextUtils.getOffsetAfter("", 0)))
                                    .getMethod("k", Object.class, Object.class);
                            map.put(33407234, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue pairs;
                    } catch (Throwable t) {
                        failure = t;
                    }
                    break;
                }
                // A failure inside the rounds or in k ends decoding; the cause is preferred so a
                // helper's own exception surfaces instead of the reflection wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // new String(result, 0, length) throws if length is negative or larger than the input
            // size.
            out[0] = new String(result, 0, length);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static void applyStep(ContextHolder step, RequestContext requestContext, AdRequest adRequest) {
        // A null step is allowed: nothing is resolved, and an AdResult is constructed and
        // discarded while cursor advances.
        if (step != null) {
            seed = (cursor + 37) % 128;
            // The value returned by resolve is not used here.
            step.resolve(requestContext, adRequest);
            return;
        }
        new AdResult(null);
        cursor = (seed + 31) % 128;
    }

    public static Object toStringImpl(Object[] args, int salt, int negatedSalt, int identityHash) {
        // Only the Pipeline in args[0] is read from the array; the output is prefix, before if
        // present, separator, body, separator, after if present, suffix and then inner.
        Pipeline pipeline = (Pipeline) args[0];
        StringBuilder builder = new StringBuilder();
        // Color.argb(0, 0, 0, 0) is 0, so prefixLength is 5, taking five chars from the six-char
        // input.
        int prefixLength = Color.argb(0, 0, 0, 0) + 5;
        Object[] prefix = new Object[1];
        decodeString(prefixLength, "\u7086\uf0f8\u73a2\u893b\ud7b5\ua5d0", prefix);
        builder.append(((String) prefix[0]).intern());
        ContextHolder before = pipeline.before;
        if (before != null) {
            builder.append(before);
            seed = (cursor + 51) % 128;
        }
        // The shifted timeout is 0 for any timeout under 65536 ms, which makes the separator
        // length 2.
        int separatorLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 2;
        Object[] separator = new Object[1];
        decodeString(separatorLength, "\u5d00\u6eb8", separator);
        builder.append(((String) separator[0]).intern());
        builder.append(pipeline.body);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        ContextHolder after = pipeline.after;
        Object[] secondSeparator = new Object[1];
        // The length is 1 plus the sign of elapsed CPU time: 2 for a positive reading, which
        // matches the first separator, or 1 for zero.
        decodeString((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1, "\u5d00\u6eb8", secondSeparator);
        builder.append(((String) secondSeparator[0]).intern());
        if (after != null) {
            int step = cursor + 55;
            seed = step % 128;
            if (step % 2 == 0) {
                builder.append(after);
                throw null;
            }
            builder.append(after);
        }
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // suffixLength is 3 plus the sign of the packed position, and it must not exceed the
        // two-char input length.
        int suffixLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 3;
        Object[] suffix = new Object[1];
        decodeString(suffixLength, "\ufec7\ud685", suffix);
        return builder.append(((String) suffix[0]).intern()).append(pipeline.inner).toString();
    }

    @Override
    public final boolean equals(Object o) {
        // Each field is compared the same way: a null field matches only a null field, and a
        // non-null field delegates to its own equals.
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class<?> otherClass = o.getClass();
            if (Pipeline.class == otherClass) {
                Pipeline other = (Pipeline) o;
                ContextHolder otherBefore = other.before;
                ContextHolder before = this.before;
                if (before != null) {
                    cursor = (seed + 17) % 128;
                    if (!before.equals(otherBefore)) {
                        seed = (cursor + 7) % 128;
                        return false;
                    }
                } else if (otherBefore != null) {
                    return false;
                }
                ContextHolder otherBody = other.body;
                ContextHolder body = this.body;
                if (body != null ? !body.equals(otherBody) : otherBody != null) {
                    seed = (cursor + 121) % 128;
                    return false;
                }
                ContextHolder otherAfter = other.after;
                ContextHolder after = this.after;
                if (after != null) {
                    cursor = (seed + 115) % 128;
                    if (!after.equals(otherAfter)) {
                        return false;
                    }
                } else if (otherAfter != null) {
                    return false;
                }
                Element otherInner = other.inner;
                Element inner = this.inner;
                if (inner != null) {
                    return inner.equals(otherInner);
                }
                if (otherInner == null) {
                    int step = seed + 75;
                    cursor = step % 128;
                    return step % 2 == 0;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is a 31-multiplier fold over before, body, after and inner, with null counting
        // as 0; four null fields give 0.
        int innerHash = 0;
        ContextHolder before = this.before;
        int hashCode;
        if (before != null) {
            int step = cursor + 3;
            seed = step % 128;
            if (step % 2 == 0) {
                before.hashCode();
                throw null;
            }
            hashCode = before.hashCode();
        } else {
            seed = (cursor + 65) % 128;
            hashCode = 0;
        }
        int withBefore = hashCode * 31;
        ContextHolder body = this.body;
        int withBody = (withBefore + (body != null ? body.hashCode() : 0)) * 31;
        ContextHolder after = this.after;
        int withAfter = (withBody + (after != null ? after.hashCode() : 0)) * 31;
        Element inner = this.inner;
        if (inner != null) {
            innerHash = inner.hashCode();
        } else {
            cursor = (seed + 1) % 128;
        }
        return withAfter + innerHash;
    }

    @Override
    public final String toString() {
        try {
            // Wraps this in a one-element array and passes its identity hash, obtained through
            // reflection on System.identityHashCode, to toStringImpl; any failure is rethrown
            // unchecked.
            return (String) toStringImpl(new Object[]{this}, 478149818, -478149818,
                    (Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Runs before once, then inner while body holds, running after between passes.
    @Override
    public final AdResult run(RequestContext requestContext, AdRequest adRequest) {
        applyStep(before, requestContext, adRequest);
        // body is resolved before each pass, so a falsy first result means inner never runs and
        // after is never applied.
        while (body.resolve(requestContext, adRequest).isTruthy()) {
            AdResult result = inner.run(requestContext, adRequest);
            // An abort leaves the loop without applying after, and run then returns a fresh
            // AdResult rather than the inner result.
            if (result.shouldAbort()) {
                break;
            }
            if (result.isSkipped()) {
                int step = seed + 65;
                cursor = step % 128;
                if (step % 2 != 0) {
                    int trap = 96 / 0;
                }
                // The skipped inner result goes back to the caller as is, without applying after.
                return result;
            }
            // after runs only when inner neither aborted nor was skipped.
            applyStep(after, requestContext, adRequest);
        }
        // Leaving the loop through a falsy condition or an abort yields a new AdResult built from
        // null.
        AdResult result = new AdResult(null);
        int step = cursor + 57;
        seed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return result;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets a checked throwable escape without a throws clause, and the return
        // type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
