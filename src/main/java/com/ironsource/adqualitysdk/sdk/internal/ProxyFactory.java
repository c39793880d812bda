/*
 * Builds java.lang.reflect proxies that implement a caller's interface together with the
 * EventSource marker, each backed by a ProxyInvocationHandler holding a delegate and a callback.
 * It also tells such marked proxies apart from other objects. createProxy and isProxy share the
 * branchIndex and branchState counters, which the static initializer also advances.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Creates and recognizes dynamic proxies that are marked with {@link EventSource}.
 */
public final class ProxyFactory {
    // Branch state used by the obfuscated control flow.
    public static int branchIndex = 1;
    public static int branchState;

    static {
        init();
        ViewConfiguration.getMinimumFlingVelocity();
        int i = branchIndex + 105;
        branchState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    public static void init() {
    }

    /**
     * Callback type handed to ProxyInvocationHandler together with the delegate.
     */
    public interface ProxyCallback {
        void onInvoke(Object proxy, Method method, Object[] args);
    }

    /**
     * cls must be an interface visible to the thread's context class loader, as
     * Proxy.newProxyInstance requires, or that call throws IllegalArgumentException.
     */
    public static Object createProxy(Class<?> cls, Object delegate, ProxyCallback callback) {
        Object proxy = Proxy.newProxyInstance(
                Thread.currentThread().getContextClassLoader(),
                new Class[]{cls, EventSource.class},
                new ProxyInvocationHandler(delegate, callback)
        );
        int i = branchIndex + 97;
        branchState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return proxy;
    }

    public static boolean isProxy(Object impl) {
        if (impl != null) {
            branchIndex = (branchState + 65) % 128;
            // Both checks are needed: isProxyClass alone would accept any dynamic proxy, and the
            // EventSource test narrows it to proxies carrying the marker.
            if (Proxy.isProxyClass(impl.getClass()) && impl instanceof EventSource) {
                int i = branchState + 49;
                branchIndex = i % 128;
                // For a marked proxy the returned value comes from the parity of branchState + 49,
                // so it is true only when that sum is odd.
                return i % 2 != 0;
            }
        }
        return false;
    }
}
