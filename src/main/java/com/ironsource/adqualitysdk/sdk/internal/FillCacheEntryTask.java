/*
 * Copies store data from a TaskScheduler into the ConnectorState kept under a key in a
 * StateTracker's items map, and does nothing when that map is null or has no entry for the key.
 * Most fields come straight from getters, while deviceId and storeDetail come from
 * TaskScheduler.dispatch given the source and its identity hash. The settings value is copied,
 * then checked against two decoded strings and replaced by a third decoded string when it equals
 * either.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.text.TextUtils;
import android.view.KeyEvent;

import java.lang.reflect.InvocationTargetException;

public final class FillCacheEntryTask extends BaseTask {

    public final StateTracker holder;
    public final String key;
    public final TaskScheduler item;

    /**
     * The boolean argument is not stored.
     */
    public FillCacheEntryTask(StateTracker holder, String key, TaskScheduler item, boolean flag) {
        this.holder = holder;
        this.key = key;
        this.item = item;
    }

    @Override
    public final void execute() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        StateTracker holder = this.holder;
        String cacheKey = this.key;
        TaskScheduler source = this.item;

        ConnectorState existing = holder.items != null ? holder.items.get(cacheKey) : null;
        if (existing != null) {
            existing.storeId = source.getStoreId();
            existing.storeName = source.getStoreName();
            // Getting identityHashCode by reflection is what makes execute declare the reflection
            // exceptions.
            existing.deviceId = (String) TaskScheduler.dispatch(new Object[]{source}, 1514146841, -1514146841,
                    ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, source)).intValue());
            existing.settingsValue = source.getSettingsValue();

            // Either of two encoded values is replaced by a third one
            int[] firstEncoded = {-150814883, -202501340, 1787451503, 225584732};
            Object[] firstOut = new Object[1];
            ConnectorState.decodeBlocks(firstEncoded, firstOut, 6 - TextUtils.lastIndexOf("", '0'));
            // A null settingsValue never equals a decoded string, so it stays null and no
            // replacement happens.
            boolean replace = ((String) firstOut[0]).intern().equals(existing.settingsValue);
            if (!replace) {
                int[] secondEncoded = {-617364791, 1748965120, -1960277422, -1653392139};
                Object[] secondOut = new Object[1];
                ConnectorState.decodeBlocks(secondEncoded, secondOut, TextUtils.indexOf("", "") + 8);
                replace = ((String) secondOut[0]).intern().equals(existing.settingsValue);
            }
            // Only settingsValue can be rewritten; every other field is copied as the source gives
            // it.
            if (replace) {
                Object[] replacementOut = new Object[1];
                ConnectorState.decodeChars((char) (KeyEvent.normalizeMetaState(0) + 21823), "\uefb8\ub3ff\ued8a",
                        "\u4b4d\ua92b\u3f75\u9455", android.os.Process.getGidForName("") + 1974020940, replacementOut);
                existing.settingsValue = ((String) replacementOut[0]).intern();
            }

            // Same call shape as the deviceId lookup, with a different pair of fixed ints.
            existing.storeDetail = (String) TaskScheduler.dispatch(new Object[]{source}, -361725538, 361725540,
                    ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, source)).intValue());
            existing.storeToken = source.getStoreToken();
            existing.identifier = source.resolveIdentifier();
        }
    }
}
