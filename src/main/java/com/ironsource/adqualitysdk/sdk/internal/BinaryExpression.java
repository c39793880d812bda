/*
 * Represents a two-operand expression node. Subclasses supply the operator through getSymbol, and
 * this base keeps the two operands. Equality and hashing use the runtime class plus both operands.
 * toString renders the node as left, a decoded separator, the symbol, a second decoded separator,
 * then right. The separators come from decodeChars, which reads entries of keyChars, transforms
 * each through reflectively loaded helpers cached in ReflectionCache.cache under fixed integer
 * keys, and collects the results into a string. Every method also updates the static counters
 * indexA to indexD, which are plain fields shared by all instances and threads.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public abstract class BinaryExpression extends ContextHolder {
    /**
     * Mod-128 counters shared across all instances; methods advance them, and in several methods
     * the parity of a sum picks which branch runs.
     */
    public static int indexA = 0;
    public static int indexB = 1;
    public static int indexC = 0;
    public static int indexD = 1;
    /**
     * Source table that decodeChars indexes with its key argument; with one entry, any computed
     * index other than 0 throws ArrayIndexOutOfBoundsException, which decodeChars passes on.
     */
    public static final char[] keyChars = {'\uc033'};
    /**
     * Operands are stored as given and may be null; equals treats two null operands as equal, and
     * hashCode counts a null operand as 0.
     */
    public final ContextHolder left;
    public final ContextHolder right;

    // Decodes shift chars starting at keyChars[key] and stores the string in out[0].
    public static void decodeChars(int shift, int key, char lenMask, Object[] out) {
        // Works in two passes over shift positions: the first fills longs through helpers e and f,
        // and the second narrows each long to a char. The state is reset to 0 before each pass,
        // and only helper h, which receives that state object, can move position forward, so both
        // loops depend on h to end. A shift of 0 skips both loops.
        try {
            DecodeState2 decodeState = new DecodeState2();
            // One slot per output char, so shift must not be negative or the allocation throws
            // NegativeArraySizeException.
            long[] longs = new long[shift];
            decodeState.position = 0;
            while (decodeState.position < shift) {
                int index = decodeState.position;
                // The parity of indexD + 3 chooses between two branches that differ in how the
                // source char is found: key >>> index here and key + index below. With key 0,
                // index 0 reads slot 0 in both branches, but index 1 reads slot 0 here and slot 1
                // below.
                int counter = indexD + 3;
                indexC = counter % 128;
                char[] keys = keyChars;
                Map cache;
                Long value;
                long decryptedValue;
                if (counter % 2 != 0) {
                    char source = keys[key >>> index];
                    try {
                        Object[] args = {(int) source};
                        cache = ReflectionCache.cache;
                        // All lookups for the same cache key resolve one shared slot, although
                        // each branch builds its loadClass arguments differently, so whichever
                        // branch misses first decides the Method used afterwards.
                        Object method = cache.get(-234030199);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (24706 - TextUtils.indexOf("", '0', 0, 0)),
                                    TextUtils.indexOf("", ""), 40 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                    .getMethod("e", int.class);
                            cache.put(-234030199, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                        // Calling getClass on the result makes a null return fail here with
                        // NullPointerException instead of later.
                        value.getClass();
                    } catch (Throwable e) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException,
                        // so throwing the cause surfaces the helper's own exception; the outer
                        // catch then passes it on unchanged through rethrow.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long position = decodeState.position;
                    try {
                        // f receives the value from e, the current position, a fixed constant and
                        // lenMask widened to int, in that argument order.
                        Object[] args = new Object[4];
                        args[3] = (int) lenMask;
                        args[2] = -6290848147518287431L;
                        args[1] = position;
                        args[0] = value;
                        Object method = cache.get(-67278466);
                        if (method == null) {
                            Class decoderClass = (Class) ReflectionCache.loadClass(
                                    (char) (24707 - (android.os.Process.myPid() >> 22)),
                                    android.os.Process.myTid() >> 22, 40 - View.MeasureSpec.makeMeasureSpec(0, 0));
                            method = decoderClass.getMethod("f", long.class, long.class, long.class, int.class);
                            cache.put(-67278466, method);
                        }
                        decryptedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The long is stored at the current position before h runs, because h is what
                    // moves the position on.
                    longs[index] = decryptedValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = decodeState;
                        args[0] = decodeState;
                        Object method = cache.get(1545420799);
                        if (method == null) {
                            float length = PointF.length(0.0f, 0.0f);
                            method = ((Class) ReflectionCache.loadClass(
                                    (char) ((length > 0.0f ? 1 : length == 0.0f ? 0 : -1) + 24707),
                                    View.getDefaultSize(0, 0), TextUtils.indexOf("", "", 0) + 40))
                                    .getMethod("h", Object.class, Object.class);
                            cache.put(1545420799, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // Same three reflective steps as the branch above, only with the source char
                    // taken from keys[key + index].
                    char source = keys[key + index];
                    try {
                        Object[] args = {(int) source};
                        cache = ReflectionCache.cache;
                        Object method = cache.get(-234030199);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(
                                    (char) (24707 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                    ViewConfiguration.getKeyRepeatDelay() >> 16, TextUtils.getCapsMode("", 0, 0) + 40))
                                    .getMethod("e", int.class);
                            cache.put(-234030199, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                        value.getClass();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long position = decodeState.position;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) lenMask;
                        args[2] = -6290848147518287431L;
                        args[1] = position;
                        args[0] = value;
                        Object method = cache.get(-67278466);
                        if (method == null) {
                            char classSeed = (char) (-16752509 - Color.rgb(0, 0, 0));
                            int blue = Color.blue(0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class decoderClass = (Class) ReflectionCache.loadClass(classSeed, blue,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 39);
                            method = decoderClass.getMethod("f", long.class, long.class, long.class, int.class);
                            cache.put(-67278466, method);
                        }
                        decryptedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    longs[index] = decryptedValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = decodeState;
                        args[0] = decodeState;
                        Object method = cache.get(1545420799);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ReflectionCache.loadClass((char) ((packedPositionForChild < 0L ? -1
                                    : packedPositionForChild == 0L ? 0 : 1) + 24708),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 1, 40 - Color.green(0)))
                                    .getMethod("h", Object.class, Object.class);
                            cache.put(1545420799, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // The second pass keeps the low 16 bits of each long as a char, with the position
            // restarted at 0 and advanced again only through h.
            char[] chars = new char[shift];
            decodeState.position = 0;
            while (true) {
                int index = decodeState.position;
                if (index >= shift) {
                    break;
                }
                // The parity of indexC + 21 chooses the branch; on an odd sum, the code below
                // stores the char and calls h.
                int counter = indexC + 21;
                indexD = counter % 128;
                if (counter % 2 == 0) {
                    chars[index] = (char) (int) longs[index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = decodeState;
                        args[0] = decodeState;
                        Map cache = ReflectionCache.cache;
                        Object method = cache.get(1545420799);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (24707 - View.combineMeasuredStates(0, 0)),
                                    android.os.Process.myPid() >> 22, 40 - View.resolveSize(0, 0)))
                                    .getMethod("h", Object.class, Object.class);
                            cache.put(1545420799, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int capacity = 75 / 0;
                    continue;
                }
                chars[index] = (char) (int) longs[index];
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    Map cache = ReflectionCache.cache;
                    Object method = cache.get(1545420799);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.loadClass((char) ((currentThreadTimeMillis < -1L ? -1
                                : currentThreadTimeMillis == -1L ? 0 : 1) + 24706),
                                ViewConfiguration.getTapTimeout() >> 16,
                                (ViewConfiguration.getEdgeSlop() >> 16) + 40))
                                .getMethod("h", Object.class, Object.class);
                        cache.put(1545420799, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // out[0] is how the string reaches the caller; the parity of indexC + 89 chooses which
            // of the two stores runs.
            String result = new String(chars);
            int counter = indexC + 89;
            indexD = counter % 128;
            if (counter % 2 == 0) {
                int capacity = 2 / 0;
                out[0] = result;
                return;
            }
            out[0] = result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Both operands are kept as passed, nulls included; the sink is handed to ContextHolder.
     */
    public BinaryExpression(ContextHolder left, ContextHolder right, LogSink sink) {
        super(sink);
        this.left = left;
        this.right = right;
    }

    /**
     * Operator text that toString places between the two decoded separators.
     */
    public abstract String getSymbol();

    /**
     * Returns the stored left operand; the counter update does not affect the result.
     */
    public final ContextHolder getLeft() {
        indexB = (indexA + 91) % 128;
        return this.left;
    }

    /**
     * Returns the stored right operand; the two counter updates do not affect the result.
     */
    public final ContextHolder getRight() {
        indexB = (indexA + 109) % 128;
        indexA = (indexB + 57) % 128;
        return this.right;
    }

    /**
     * True for the same instance, or for an object of exactly the same runtime class whose
     * operands are equal pairwise, with two nulls counting as equal. Different subclasses never
     * match, even with equal operands, and left is compared before right.
     */
    @Override
    public boolean equals(Object o) {
        int i = (indexA + 125) % 128;
        indexB = i;
        if (this == o) {
            i += 83;
            indexA = i % 128;
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            BinaryExpression that = (BinaryExpression) o;
            ContextHolder otherLeft = that.left;
            ContextHolder thisLeft = this.left;
            if (thisLeft != null) {
                int i1 = indexB + 85;
                indexA = i1 % 128;
                if (i1 % 2 != 0) {
                    thisLeft.equals(otherLeft);
                    throw null;
                }
                // A left mismatch returns at once, so the right operands are not compared.
                if (!thisLeft.equals(otherLeft)) {
                    return false;
                }
            } else if (otherLeft != null) {
                return false;
            }
            ContextHolder otherRight = that.right;
            ContextHolder thisRight = this.right;
            if (thisRight != null) {
                // With a non-null right, the answer is that operand's own equals against the other
                // node's right, which may be null.
                return thisRight.equals(otherRight);
            }
            if (otherRight == null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Combines the operands as 31 * hash(left) + hash(right), with null counting as 0. Equal nodes
     * therefore hash alike, although the class is not mixed in, so different subclasses with equal
     * operands collide.
     */
    @Override
    public int hashCode() {
        int i = indexB + 111;
        int i1 = i % 128;
        indexA = i1;
        int i2 = i % 2;
        ContextHolder leftExpr = this.left;
        int result = 0;
        int leftHash;
        if (i2 != 0) {
            int i5 = 97 / 0;
            if (leftExpr == null) {
                i1 += 71;
                indexB = i1 % 128;
                leftHash = 0;
            } else {
                leftHash = leftExpr.hashCode();
            }
        } else if (leftExpr == null) {
            i1 += 71;
            indexB = i1 % 128;
            leftHash = 0;
        } else {
            leftHash = leftExpr.hashCode();
        }
        // Multiplying before adding keeps the operand order significant: left hash 2 and right
        // hash 5 give 67, while 5 and 2 give 157.
        int result2 = leftHash * 31;
        ContextHolder rightExpr = this.right;
        if (rightExpr != null) {
            int i6 = indexA + 61;
            indexB = i6 % 128;
            if (i6 % 2 == 0) {
                result = rightExpr.hashCode();
                int i7 = 81 / 0;
            } else {
                result = rightExpr.hashCode();
            }
        }
        return result2 + result;
    }

    @Override
    public String toString() {
        // StringBuilder.append(Object) goes through String.valueOf, so a null operand prints as
        // null.
        StringBuilder sb = new StringBuilder().append(this.left);
        // shift is 1 and key is 0 whenever getEdgeSlop and getMinimumFlingVelocity return values
        // below 65536, so a single char is decoded from keyChars[0].
        int edgeSlop = (ViewConfiguration.getEdgeSlop() >> 16) + 1;
        int minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity() >> 16;
        char blue = (char) (Color.blue(0) + 40757);
        Object[] firstPart = new Object[1];
        decodeChars(edgeSlop, minimumFlingVelocity, blue, firstPart);
        // intern makes every rendering reuse one String instance for each separator.
        StringBuilder sb2 = sb.append(((String) firstPart[0]).intern()).append(getSymbol());
        int deadChar = KeyEvent.getDeadChar(0, 0) + 1;
        int indexOf = TextUtils.indexOf("", '0') + 1;
        char fadingEdgeLength = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 40757);
        Object[] secondPart = new Object[1];
        // The second separator is decoded with the same key table; its length is getDeadChar(0, 0)
        // + 1 and its key comes from TextUtils.indexOf on an empty string, plus 1.
        decodeChars(deadChar, indexOf, fadingEdgeLength, secondPart);
        String obj = sb2.append(((String) secondPart[0]).intern()).append(this.right).toString();
        int i = indexA + 27;
        indexB = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return obj;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time; the
        // RuntimeException return type lets callers write throw rethrow(t), so the compiler sees
        // that the path ends.
        throw (T) thrown;
    }
}
