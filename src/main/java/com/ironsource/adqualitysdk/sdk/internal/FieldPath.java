/*
 * Wraps one reflective access path (a Field read on a target object, or a held Collection or Map
 * with its target) and exposes it through a string command interface. invoke maps a command name
 * to an action number, using the hash code plus a comparison with a decoded name. It then reads or
 * writes the field, reports which backing member is present, or returns the collection, map or
 * delegate Accessor. dispatch holds the shared logic behind get and hasTarget and chooses its
 * branch from three int selectors. decode rebuilds strings from int pairs with a key table
 * converted through a cached reflective method, so keyTable must be filled by initKeyTable, which
 * the static initializer runs, before decode is used.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class FieldPath<T> extends ArgumentReader implements Invocable, Accessor<T> {
    /**
     * Key material for decode. Each entry goes through a cached int-to-int method before use, and
     * decode reads keys up to index 17.
     */
    public static int[] keyTable;
    public static int cursorA3;
    public static int cursorC;
    public static int cursorD;
    public static int cursorB3;
    /**
     * Each constructor sets exactly one of field, collection and map and leaves the other two
     * null; hasField and hasCollection report which path is active.
     */
    public Field field;
    public final Object target;
    /**
     * Returned by invoke when the command resolves to action 8.
     */
    public final Accessor delegate;
    public Collection collection;
    public Map map;

    static {
        // initKeyTable runs here, so keyTable is non-null before any decode call. The platform
        // calls that follow have their results discarded.
        cursorB3 = 1;
        cursorD = 1;
        initKeyTable();
        View.combineMeasuredStates(0, 0);
        ExpandableListView.getPackedPositionChild(0L);
        ViewConfiguration.getTapTimeout();
        AudioTrack.getMaxVolume();
        View.getDefaultSize(0, 0);
        TextUtils.lastIndexOf("", '0');
        SystemClock.elapsedRealtime();
        TextUtils.indexOf("", '0', 0, 0);
        TextUtils.indexOf("", '0');
        cursorB3 = (cursorA3 + 67) % 128;
    }

    public FieldPath(Field field, Object target, Accessor delegate) {
        this.field = field;
        this.target = target;
        this.delegate = delegate;
    }

    /**
     * Each two ints of input form one block that yields four chars, so output holds input.length *
     * 2 chars and arg[0] receives the first size of them. size must not exceed that length, and
     * input needs an even count.
     */
    public static void decode(int[] input, Object[] arg, int size) {
        try {
            CipherBlock block = new CipherBlock();
            char[] chars = new char[4];
            char[] output = new char[input.length * 2];
            int[] table = keyTable;
            Throwable failure;
            decoding: {
                // Both passes convert keyTable entry by entry through the same cached method. The
                // first pass only supplies the key count; the second supplies the values copied
                // into keys.
                if (table != null) {
                    cursorD = (cursorC + 1) % 128;
                    int tableLength = table.length;
                    int[] converted = new int[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        int value = table[index];
                        int result;
                        try {
                            Object[] methodArgs = {value};
                            Map cache = MethodCache.cache;
                            Object method = cache.get(-233583334);
                            if (method == null) {
                                char classKey = (char) (24707 - ExpandableListView.getPackedPositionType(0L));
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) MethodCache.resolveClass(classKey,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1,
                                        40 - TextUtils.indexOf("", "", 0, 0))).getMethod("", int.class);
                                cache.put(-233583334, method);
                            }
                            result = (Integer) ((Method) method).invoke(null, methodArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // A conversion failure skips the rest of the work and goes to the
                            // cause-unwrapping rethrow at the end.
                            break decoding;
                        }
                        converted[index] = result;
                    }
                    table = converted;
                }
                int length = table.length;
                int[] keys = new int[length];
                int[] source = keyTable;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] converted = new int[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        cursorC = (cursorD + 111) % 128;
                        int value = source[index];
                        int result;
                        try {
                            Object[] methodArgs = {value};
                            Map cache = MethodCache.cache;
                            Object method = cache.get(-233583334);
                            if (method == null) {
                                method = ((Class) MethodCache.resolveClass(
                                        (char) (24707 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                        48 - AndroidCharacter.getMirror('0'), (android.os.Process.myTid() >> 22) + 40))
                                        .getMethod("", int.class);
                                cache.put(-233583334, method);
                            }
                            result = (Integer) ((Method) method).invoke(null, methodArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        converted[index] = result;
                    }
                    source = converted;
                }
                System.arraycopy(source, 0, keys, 0, length);
                block.index = 0;
                blocks: while (true) {
                    int position = block.index;
                    if (position < input.length) {
                        cursorD = (cursorC + 41) % 128;
                        // Each int splits into a high and a low char, and block.left is rebuilt
                        // from them as the same int. For example, 0x00410042 gives 0x0041 and
                        // 0x0042, and (0x0041 << 16) + 0x0042 = 0x00410042.
                        int first = input[position];
                        char highLeft = chars[0] = (char) (first >> 16);
                        char lowLeft = chars[1] = (char) first;
                        int second = input[position + 1];
                        char highRight = chars[2] = (char) (second >> 16);
                        char lowRight = chars[3] = (char) second;
                        block.left = (highLeft << 16) + lowLeft;
                        block.right = (highRight << 16) + lowRight;
                        // The keys array is shared by all blocks and passed to prepareKeys both
                        // before the rounds and after the block's chars are taken, so the number
                        // and order of these calls per block must be kept.
                        CipherBlock.prepareKeys(keys);
                        int round = 0;
                        // Sixteen rounds, using keys 0 through 15; keys 16 and 17 are applied
                        // after the loop. In each round, left is XORed with keys[round] and
                        // scrambled, a cached four-argument method combines that with the block,
                        // and the halves rotate so the new right is the mixed value.
                        while (round < 16) {
                            int scrambled = CipherBlock.scramble(block.left ^= keys[round]);
                            int mixed;
                            try {
                                Object[] methodArgs = new Object[4];
                                methodArgs[3] = block;
                                methodArgs[2] = block;
                                methodArgs[1] = scrambled;
                                methodArgs[0] = block;
                                Map cache = MethodCache.cache;
                                Object method = cache.get(-1385264787);
                                if (method == null) {
                                    method = ((Class) MethodCache.resolveClass(
                                            (char) (24707 - TextUtils.getTrimmedLength("")),
                                            ViewConfiguration.getKeyRepeatDelay() >> 16,
                                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 40))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    cache.put(-1385264787, method);
                                }
                                mixed = (Integer) ((Method) method).invoke(null, methodArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blocks;
                            }
                            block.left = block.right;
                            block.right = mixed;
                            round++;
                            cursorC = (cursorD + 77) % 128;
                        }
                        // The halves swap at the end: the new right is left ^ keys[16] and the new
                        // left is right ^ keys[17].
                        int left = block.left;
                        int right = block.right;
                        int finalRight = left ^ keys[16];
                        block.right = finalRight;
                        int finalLeft = right ^ keys[17];
                        block.left = finalLeft;
                        // The >>> operator keeps the shift unsigned, so the high char is the top
                        // 16 bits whatever the sign.
                        chars[0] = (char) (finalLeft >>> 16);
                        chars[1] = (char) finalLeft;
                        chars[2] = (char) (finalRight >>> 16);
                        chars[3] = (char) finalRight;
                        CipherBlock.prepareKeys(keys);
                        // block.index counts ints and each int yields two chars, so the chars land
                        // at index * 2. The block at index 2 fills output[4..7].
                        int offset = block.index * 2;
                        output[offset] = chars[0];
                        output[offset + 1] = chars[1];
                        output[offset + 2] = chars[2];
                        output[offset + 3] = chars[3];
                        try {
                            Object[] methodArgs = new Object[2];
                            methodArgs[1] = block;
                            methodArgs[0] = block;
                            Map cache = MethodCache.cache;
                            Object method = cache.get(-631312887);
                            if (method == null) {
                                method = ((Class) MethodCache.resolveClass(
                                        (char) (24707 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                        ViewConfiguration.getPressedStateDuration() >> 16,
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 40))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-631312887, method);
                            }
                            // advances the block position
                            ((Method) method).invoke(null, methodArgs);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    arg[0] = new String(output, 0, size);
                    return;
                }
            }
            // As in the per-call catches, the invoked method's own exception is rethrown when it
            // is wrapped as a cause.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The value branch returns field.get(target) when a field is held, or null if that read
     * throws. Without a field, it returns target when a collection is held or hasTarget reports
     * true, and null otherwise. The other branch returns Boolean.TRUE exactly when map is
     * non-null. get passes selectors that sum to 0 and hasTarget passes selectors that sum to 1,
     * each with the object's identity hash as the third.
     */
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int notFirst = ~first;
        int notSecond = ~second;
        int notThird = ~third;
        Object result;
        // the three selectors choose between the value lookup and the map presence check
        if ((~(notSecond | notThird) | notFirst) * 68
                + (~(second | (notFirst | notThird)) * -68
                        + ((~(first | second) | ~(notFirst | notSecond | notThird) | ~(third | second)) * -68
                                + (second * -67 + first * 69)))
                != 1) {
            FieldPath fieldPath = (FieldPath) args[0];
            int counter = cursorA3 + 107;
            cursorB3 = counter % 128;
            int parity = counter % 2;
            result = null;
            lookup: {
                if (parity == 0) {
                    boolean hasField = fieldPath.hasField();
                    int unused = 37 / 0;
                    if (!hasField) {
                        break lookup;
                    }
                } else if (!fieldPath.hasField()) {
                    break lookup;
                }
                cursorB3 = (cursorA3 + 95) % 128;
                try {
                    // Reflection errors, such as an inaccessible field, are swallowed and reported
                    // as null.
                    return fieldPath.field.get(fieldPath.target);
                } catch (Exception e) {
                    return result;
                }
            }
            if (!fieldPath.hasCollection()) {
                int check = cursorA3 + 37;
                cursorB3 = check % 128;
                if (check % 2 == 0) {
                    fieldPath.hasTarget();
                    throw null;
                }
                if (!fieldPath.hasTarget()) {
                    return result;
                }
            }
            result = fieldPath.target;
        } else {
            FieldPath fieldPath = (FieldPath) args[0];
            int counter = (cursorA3 + 23) % 128;
            cursorB3 = counter;
            if (fieldPath.map != null) {
                result = Boolean.TRUE;
            } else {
                counter += 115;
                cursorA3 = counter % 128;
                result = Boolean.FALSE;
            }
        }
        return result;
    }

    /**
     * Casts dispatch's result to Boolean. The object's identity hash is fetched through reflection
     * and passed as the third selector.
     */
    public final boolean hasTarget() {
        try {
            return (Boolean) dispatch(new Object[]{this}, -1891330169, 1891330170,
                    (Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Also steps cursorA3 from cursorB3. The result depends only on whether collection is set.
     */
    public final boolean hasCollection() {
        if (collection != null) {
            cursorA3 = (cursorB3 + 83) % 128;
            return true;
        } else {
            cursorA3 = (cursorB3 + 13) % 128;
            return false;
        }
    }

    /**
     * A plain null check on field; the cursor updates around it do not affect the result.
     */
    public final boolean hasField() {
        cursorB3 = (cursorA3 + 79) % 128;
        if (field != null) {
            int i = cursorB3 + 95;
            cursorA3 = i % 128;
            return true;
        } else {
            int i2 = cursorB3 + 7;
            cursorA3 = i2 % 128;
            return false;
        }
    }

    /**
     * Returns the path's current value through dispatch's value branch. The cast to T is
     * unchecked, so a type mismatch surfaces at the caller.
     */
    @Override
    public final T get() {
        try {
            return (T) dispatch(new Object[]{this}, 833863862, -833863862,
                    (Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Works in two steps. The hash code of str preselects a case, and an equality check against a
     * decoded name confirms it, which gives an action number. A name that matches no case, or
     * matches a hash but not the decoded name, gives -1 and a null result. action starts at 8 and
     * keeps that value only when the 700591008 case matches and cursorA3 + 27 is odd.
     */
    @Override
    public final Object invoke(String str, List<Object> list, CallContext adContext) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        int action = 8;
        cursorA3 = (cursorB3 + 53) % 128;
        switch (str.hashCode()) {
            case -2039060844: {
                Object[] decoded = new Object[1];
                // TextUtils.lastIndexOf on an empty string gives -1, so 13 chars are decoded for
                // this comparison.
                decode(new int[]{}, decoded, 12 - TextUtils.lastIndexOf("", '0'));
                if (str.equals(((String) decoded[0]).intern())) {
                    action = 5;
                    break;
                }
                action = -1;
                break;
            }
            case -1249356250: {
                Object[] decoded = new Object[1];
                decode(new int[]{}, decoded, 5 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)));
                if (str.equals(((String) decoded[0]).intern())) {
                    cursorA3 = (cursorB3 + 125) % 128;
                    action = 7;
                    break;
                }
                action = -1;
                break;
            }
            case 100472786: {
                Object[] decoded = new Object[1];
                decode(new int[]{}, decoded, 5 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                if (str.equals(((String) decoded[0]).intern())) {
                    action = 6;
                    break;
                }
                action = -1;
                break;
            }
            case 429960040: {
                Object[] decoded = new Object[1];
                decode(new int[]{}, decoded, 11 - ExpandableListView.getPackedPositionChild(0L));
                if (str.equals(((String) decoded[0]).intern())) {
                    action = 4;
                    break;
                }
                action = -1;
                break;
            }
            case 700591008: {
                Object[] decoded = new Object[1];
                decode(new int[]{}, decoded, 9 + (ViewConfiguration.getKeyRepeatDelay() >> 16));
                if (str.equals(((String) decoded[0]).intern())) {
                    int i2 = cursorA3 + 27;
                    cursorB3 = i2 % 128;
                    if (i2 % 2 == 0) {
                        action = 12;
                    }
                    break;
                }
                action = -1;
                break;
            }
            case 1406685743: {
                Object[] decoded = new Object[1];
                decode(new int[]{}, decoded, 7 - TextUtils.lastIndexOf("", '0'));
                if (str.equals(((String) decoded[0]).intern())) {
                    action = 1;
                    break;
                }
                action = -1;
                break;
            }
            case 1953253188: {
                Object[] decoded = new Object[1];
                decode(new int[]{}, decoded, 8 - (KeyEvent.getMaxKeyCode() >> 16));
                if (str.equals(((String) decoded[0]).intern())) {
                    action = 3;
                    break;
                }
                action = -1;
                break;
            }
            case 1967798203: {
                Object[] decoded = new Object[1];
                decode(new int[]{}, decoded, (KeyEvent.getMaxKeyCode() >> 16) + 8);
                if (str.equals(((String) decoded[0]).intern())) {
                    cursorA3 = (cursorB3 + 7) % 128;
                    action = 0;
                    break;
                }
                action = -1;
                break;
            }
            case 2058833392: {
                Object[] decoded = new Object[1];
                decode(new int[]{}, decoded, 7 + (ViewConfiguration.getWindowTouchSlop() >> 8));
                if (str.equals(((String) decoded[0]).intern())) {
                    int i3 = cursorA3 + 23;
                    cursorB3 = i3 % 128;
                    if (i3 % 2 == 0) {
                        action = 4;
                        break;
                    }
                    action = 2;
                    break;
                }
                action = -1;
                break;
            }
            default:
                action = -1;
                break;
        }
        // Action 0 reads the value as get does, and 1 writes the first list argument into the
        // field. Actions 2, 4 and 6 report whether field, collection or target is present, and 3
        // returns the Field. Actions 5 and 7 return the held collection or map, and 8 returns the
        // delegate.
        switch (action) {
            case 0: {
                Object value = dispatch(new Object[]{this}, 833863862, -833863862,
                        (Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this));
                cursorA3 = (cursorB3 + 1) % 128;
                return value;
            }
            case 1: {
                // getArg reads index 0 of list as an Object. Without a field nothing is written, a
                // failed set is ignored, and the action returns null.
                Object obj = ArgumentReader.getArg(list, 0, Object.class);
                cursorB3 = (cursorA3 + 15) % 128;
                if (hasField()) {
                    cursorB3 = (cursorA3 + 57) % 128;
                    try {
                        this.field.set(target, obj);
                    } catch (Exception e) {
                    }
                }
                return null;
            }
            case 2:
                return Boolean.valueOf(hasField());
            case 3:
                return getField();
            case 4:
                return Boolean.valueOf(hasCollection());
            case 5: {
                int i4 = cursorA3 + 33;
                cursorB3 = i4 % 128;
                if (i4 % 2 == 0) {
                    int unused = 51 / 0;
                }
                return collection;
            }
            case 6:
                return Boolean.valueOf(hasTarget());
            case 7:
                cursorA3 = ((cursorB3 = (cursorA3 + 51) % 128) + 59) % 128;
                return map;
            case 8:
                cursorA3 = (cursorB3 + 35) % 128;
                return this.delegate;
            default:
                return null;
        }
    }

    /**
     * Returns field, which is null for paths built from a collection or a map.
     */
    @Override
    public final Field getField() {
        int i = cursorB3 + 63;
        cursorA3 = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return field;
    }

    /**
     * Collection-backed path: field and map stay null, so dispatch's value branch returns target.
     */
    public FieldPath(Collection collection, Object target, Accessor delegate) {
        this.collection = collection;
        this.target = target;
        this.delegate = delegate;
    }

    /**
     * Map-backed path: field and collection stay null, so dispatch's value branch returns target
     * only when hasTarget reports true.
     */
    public FieldPath(Map map, Object target, Accessor delegate) {
        this.map = map;
        this.target = target;
        this.delegate = delegate;
    }

    /**
     * Replaces keyTable with a new array. The static initializer calls this before any decode.
     */
    public static void initKeyTable() {
        keyTable = new int[]{};
    }

    /**
     * Rethrows any Throwable as it is, including checked ones, without declaring them. The return
     * type only lets callers write throw sneakyThrow(t).
     */
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
