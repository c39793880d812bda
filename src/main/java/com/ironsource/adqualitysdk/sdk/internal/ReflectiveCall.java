/*
 * Contract for a call on a list of Token values that may fail with the standard reflection
 * exceptions.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public interface ReflectiveCall {
    Object call(List<Token> list) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
