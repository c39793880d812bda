/*
 * Resolves java.lang.reflect.Method objects from an argument list that holds a Class or an
 * instance at index 0 and a CallSpec at index 1, and hands the search to MethodFinder.
 * createMethodBuilder supplies new CallSpec.Builder objects for building that spec. An instance is
 * searched through its runtime class from getClass().
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.List;

public final class MethodReflector extends ArgHelper {

    public static int nextSlot = 1;
    public static int lastSlot;

    static {
        prepare();
        TextUtils.indexOf("", "");
        View.resolveSizeAndState(0, 0, 0);
        ViewConfiguration.getLongPressTimeout();
        // lastSlot is still 0 at class load, so step is 25, which is odd, and nextSlot becomes 25.
        int step = lastSlot + 25;
        nextSlot = step % 128;
        if (step % 2 == 0) {
            int unused = 21 / 0;
        }
    }

    public static void prepare() {
    }

    public static Method findMethod(List<Object> args) {
        Class<?> clazz = null;
        lastSlot = (nextSlot + 113) % 128;
        // The spec is read before the type check, so index 1 must hold a CallSpec in both
        // branches.
        CallSpec spec = ArgHelper.getArg(args, 1, CallSpec.class);
        boolean isClassArg = args.get(0) instanceof Class;
        if (isClassArg) {
            lastSlot = (nextSlot + 125) % 128;
            clazz = ArgHelper.getArg(args, 0, Class.class);
            return MethodFinder.findMethod(clazz, spec);
        } else {
            Object instance = ArgHelper.getArg(args, 0, Object.class);
            clazz = instance.getClass();
            return MethodFinder.findMethod(clazz, spec);
        }
    }

    public static CallSpec.Builder createMethodBuilder() {
        CallSpec.Builder builder = null;
        builder = new CallSpec.Builder();
        lastSlot = (nextSlot + 35) % 128;
        return builder;
    }

    public static List<Method> findMethods(List<Object> args) {
        Class<?> clazz = null;
        int phase = nextSlot + 89;
        lastSlot = phase % 128;
        CallSpec spec;
        // Both parity branches read the same positions, so the result does not depend on the
        // counters.
        if (phase % 2 != 0) {
            spec = ArgHelper.getArg(args, 1, CallSpec.class);
            if (args.get(0) instanceof Class) {
                clazz = ArgHelper.getArg(args, 0, Class.class);
                return MethodFinder.findAllMethods(clazz, spec);
            }
        } else {
            spec = ArgHelper.getArg(args, 1, CallSpec.class);
            if (args.get(0) instanceof Class) {
                clazz = ArgHelper.getArg(args, 0, Class.class);
                return MethodFinder.findAllMethods(clazz, spec);
            }
        }
        // Reached only when index 0 is not a Class; its runtime class is searched.
        Object instance = ArgHelper.getArg(args, 0, Object.class);
        clazz = instance.getClass();
        List<Method> result = MethodFinder.findAllMethods(clazz, spec);
        int next = lastSlot + 51;
        nextSlot = next % 128;
        if (next % 2 == 0) {
            int unused = 73 / 0;
        }
        return result;
    }
}
