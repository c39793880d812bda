/*
 * Lists the methods of a class that a MethodFilter accepts. The filter's rule decides whether
 * superclasses are searched and how deep. findAllMethods and findMethod each build a filter from a
 * CallSpec, collect matches in encounter order, and return all of them or only the first.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class MethodFinder {
    public static void collectMethods(Class cls, MethodFilter filter, ArrayList target) {
        List methods;
        CallSpec spec = filter.getRule();
        // Without a rule, or with the superclass flag off, only cls.getDeclaredMethods() is
        // searched, so cls must be non-null on that path.
        if (spec != null && spec.isIncludeSuperclasses()) {
            boolean includeSuperclasses = spec.isIncludeSuperclasses();
            int depth = spec.getSuperclassDepth();
            int i = 0;
            Method[] found = new Method[0];
            if (cls != null) {
                found = ArrayUtils.merge(cls.getDeclaredMethods(), cls.getMethods());
                if (!includeSuperclasses) {
                    methods = Arrays.asList(found);
                }
                else {
                    // Walk up the hierarchy until the requested depth is reached.
                    for (Class cls2 = cls.getSuperclass(); cls2 != null && i != depth; cls2 = cls2.getSuperclass(), i++) {
                        found = ArrayUtils.merge(ArrayUtils.merge(found, cls2.getDeclaredMethods()), cls2.getMethods());
                    }
                    methods = Arrays.asList(found);
                }
            }
            else {
                methods = Arrays.asList(found);
            }
        }
        else {
            methods = Arrays.asList(cls.getDeclaredMethods());
        }
        Iterator it = methods.iterator();
        while (it.hasNext()) {
            Method method = (Method) it.next();
            if (filter.matches(method)) {
                target.add(method);
            }
        }
    }


    public static List<Method> findAllMethods(Class cls, CallSpec spec) {
        ArrayList<Method> arrayList = new ArrayList<>();
        MethodFilter filter = new MethodFilter();
        filter.setRule(spec);
        collectMethods(cls, filter, arrayList);
        return arrayList;
    }

    public static Method findMethod(Class cls, CallSpec spec) {
        ArrayList arrayList = new ArrayList();
        MethodFilter filter = new MethodFilter();
        filter.setRule(spec);
        collectMethods(cls, filter, arrayList);
        if (!arrayList.isEmpty()) {
            return (Method) arrayList.get(0);
        }
        // Returns null when nothing matched.
        return null;
    }
}
