/*
 * Declares what every provider description supplies: credentials, a resolver configuration, a key,
 * a name and the host SDK's class; the last three may fail with reflection exceptions.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.lang.reflect.InvocationTargetException;

public interface ProviderContract {
    SdkProviders.Credentials getCredentials();

    ReflectiveResolver getConfig();

    String getKey() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    String getName() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    Class getHostClass() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
