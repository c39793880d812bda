/*
 * Looks up java.lang.reflect.Field objects from a loosely typed argument list. ArgHelper.getArg
 * reads typed values at fixed positions, and the first element decides which registry or
 * QueryBuilder call does the search: a Class is used as the owner, while for an instance its
 * getClass() is used. The static counters lastSlot and nextSlot are shared by all methods and
 * reduced modulo 128. In getFields and findFieldByName their parity picks which list positions are
 * read.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FieldReflector extends ArgHelper {

    public static int lastSlot;

    public static int nextSlot;

    static {
        nextSlot = 1;
        prepare();
        KeyEvent.getDeadChar(0, 0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        PointF.length(0.0F, 0.0F);
        TextUtils.getCapsMode("", 0, 0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        // At class load lastSlot still holds its default 0, so step is 61, which is odd: nextSlot
        // becomes 61 and the initializer completes.
        int step = lastSlot + 61;
        nextSlot = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    public static void prepare() {
    }

    /**
     * Expects index 0 to be the owner Class and index 1 the field name. The list is boxed in an
     * Object[], and resolveField ignores the three int arguments.
     */
    public static Field findField(List<Object> args) {
        return (Field) resolveField(new Object[]{args}, -723663767, 723663767, (int) System.currentTimeMillis());
    }

    public static Object resolveField(Object[] args, int _unused1, int _unused2, int _unused3) {
        List<Object> params = (List<Object>) args[0];
        lastSlot = (nextSlot + 105) % 128;
        Class<?> clazz = ArgHelper.getArg(params, 0, Class.class);
        String name = ArgHelper.getArg(params, 1, String.class);
        Field result = ServiceLocator.getInstance().getRegistry().findField(clazz, name);
        nextSlot = (lastSlot + 33) % 128;
        return result;
    }

    /**
     * Accepts three argument shapes: (Class, Class) finds a field of that type on the owner,
     * (Class, FieldKey) finds one matching the key, and (instance, Class) finds one of that type
     * on the instance's runtime class. In the Class branch, a list shorter than two elements fails
     * at args.get(1) with IndexOutOfBoundsException.
     */
    public static Field findFieldFor(List<Object> args) {
        int ctr = nextSlot + 17;
        lastSlot = ctr % 128;
        if (args.get(0) instanceof Class) {
            nextSlot = (lastSlot + 115) % 128;
            Class<?> owner = ArgHelper.getArg(args, 0, Class.class);
            boolean secondIsClass = false;
            if (args.get(1) instanceof Class) {
                secondIsClass = true;
            }
            if (secondIsClass) {
                Class<?> typeTarget = ArgHelper.getArg(args, 1, Class.class);
                return ServiceLocator.getInstance().getRegistry().findFieldByType(owner, typeTarget);
            }
            FieldKey key = ArgHelper.getArg(args, 1, FieldKey.class);
            Field res = ServiceLocator.getInstance().getRegistry().findFieldByKey(owner, key);
            nextSlot = (lastSlot + 83) % 128;
            return res;
        }
        Object obj = ArgHelper.getArg(args, 0, Object.class);
        Class<?> t = ArgHelper.getArg(args, 1, Class.class);
        return ServiceLocator.getInstance().getRegistry().findFieldByType(obj.getClass(), t);
    }

    /**
     * With a Class first and a second element, the registry filters the owner's fields by a
     * FieldKey. With an instance first, QueryBuilder lists the fields of its runtime class, taking
     * an optional Boolean at index 1 that defaults to false. A Class with no second element, or a
     * null array from QueryBuilder, yields a new empty ArrayList.
     */
    public static List<Field> getFields(List<Object> args) {
        nextSlot = (lastSlot + 115) % 128;
        boolean firstIsClass = false;
        if (args.get(0) instanceof Class) {
            firstIsClass = true;
        }
        if (firstIsClass) {
            boolean hasOptional = false;
            lastSlot = (nextSlot + 21) % 128;
            if (args.size() > 1) {
                hasOptional = true;
            }
            if (hasOptional) {
                // Parity swaps the positions: when phase is even, the owner is read from index 1
                // and the key from index 0. Entering with lastSlot 0 gives nextSlot 115, lastSlot
                // 8 and phase 17, which is odd, so the usual order applies.
                int phase = lastSlot + 9;
                nextSlot = phase % 128;
                if (phase % 2 == 0) {
                    Class<?> owner = ArgHelper.getArg(args, 1, Class.class);
                    FieldKey keyOrFilter = ArgHelper.getArg(args, 0, FieldKey.class);
                    return ServiceLocator.getInstance().getRegistry().findFields(owner, keyOrFilter);
                }
                {
                    Class<?> owner = ArgHelper.getArg(args, 0, Class.class);
                    FieldKey keyOrFilter = ArgHelper.getArg(args, 1, FieldKey.class);
                    return ServiceLocator.getInstance().getRegistry().findFields(owner, keyOrFilter);
                }
            }
        } else {
            Object target = ArgHelper.getArg(args, 0, Object.class);
            boolean flag = args.size() > 1 ? ArgHelper.getArg(args, 1, Boolean.class).booleanValue() : false;
            ServiceLocator.getInstance().getRegistry();
            Field[] raw = QueryBuilder.getFields(target.getClass(), flag, -1, null);
            if (raw != null) {
                // Arrays.asList returns a fixed-size view over the array, so callers cannot add or
                // remove entries.
                List<Field> list = Arrays.asList(raw);
                lastSlot = (nextSlot + 29) % 128;
                return list;
            }
        }
        List<Field> empty = new ArrayList<Field>();
        nextSlot = (lastSlot + 1) % 128;
        return empty;
    }

    /**
     * Looks up by FieldKey through findFieldByKey rather than by a plain name. With nextSlot at
     * 61, idx is 152, which is even, so the key comes from index 1; on an odd idx both the owner
     * and the key are read from index 0.
     */
    public static Field findFieldByName(List<Object> args) {
        Class<?> owner = null;
        FieldKey fk = null;
        int idx = nextSlot + 91;
        lastSlot = idx % 128;
        if (idx % 2 == 0) {
            owner = ArgHelper.getArg(args, 0, Class.class);
            fk = ArgHelper.getArg(args, 1, FieldKey.class);
        } else {
            owner = ArgHelper.getArg(args, 0, Class.class);
            fk = ArgHelper.getArg(args, 0, FieldKey.class);
        }
        Field res = ServiceLocator.getInstance().getRegistry().findFieldByKey(owner, fk);
        return res;
    }

    /**
     * Returns a fresh builder from QueryBuilder.newBuilder(); the counters advanced around the
     * call do not affect the result.
     */
    public static FieldKey.InvocationBuilder getFieldFactory() {
        int idx = nextSlot + 117;
        lastSlot = idx % 128;
        ServiceLocator.getInstance().getRegistry();
        FieldKey.InvocationBuilder b = QueryBuilder.newBuilder();
        nextSlot = (lastSlot + 63) % 128;
        return b;
    }
}
