/*
 * Abstract configuration contract extending JsonHolder, reached through a lazily created
 * process-wide instance. getInstance builds a ConfigManager on the first call while holding the
 * class lock, so concurrent first callers all get the same object. Subclasses supply the
 * accessors, a start method that reports through Callback, and schedule, enqueue and register
 * hooks for deferred work.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class SdkConfig2 extends JsonHolder {
    /**
     * Only getInstance assigns this here, but the field is public. If it is reset to null, the
     * next getInstance call creates a fresh ConfigManager.
     */
    public static ConfigManager instance;

    /**
     * Outcome notification passed to start; an implementation reports through it by calling
     * onSuccess or onFailure.
     */
    public interface Callback {
        void onFailure();

        void onSuccess();
    }

    /**
     * The only constructor subclasses can reach, because the no-argument one is private. The
     * marker value is ignored and serves just to select this overload.
     */
    public SdkConfig2(int marker) {
        this();
    }

    public static synchronized SdkConfig2 getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    private SdkConfig2() {
    }

    public abstract int getCount();

    public abstract boolean isActive();

    public abstract JSONObject getConfigJson();

    public abstract List getItems();

    public abstract long getTimeout();

    public abstract String getKey();

    public abstract void reset();

    public abstract int getLimit();

    public abstract int getIndex() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    public abstract String getToken();

    public abstract ConfigReader2 getNetwork();

    public abstract ConfigReader getRenderer();

    public abstract JsonStringReader getStorage();

    public abstract double getRatio();

    public abstract double getScale();

    public abstract int getPriority();

    public abstract boolean isConnected();

    public abstract boolean isLoaded();

    public abstract Map<String, ConfigEntry> getEntries();

    public abstract void start(Context context, EventDispatcher eventDispatcher, StringDecryptor stringDecryptor, Callback callback, boolean z);

    public abstract void schedule(ThrowingAction throwingAction);

    public abstract boolean isPaused();

    public abstract boolean matches(String str, String str2);

    public abstract void attach(Context context, DeviceProfile deviceProfile, boolean z);

    public abstract boolean isReady();

    public abstract void enqueue(ThrowingAction throwingAction);

    public abstract void register(EventTracker2 eventTracker2);

    public abstract boolean sync();
}
