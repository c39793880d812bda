/*
 * Copies each entry of an update's ValueNode into the SharedPreferences editor held by the stored
 * ActionHandler2. Each entry goes under the key that the update's SettingsNode finds for the
 * entry's name, with the value converted to a String. It then reloads the SettingsManager
 * singleton and submits an ExecutorTask with code 1 to the manager's executor. Both branches of
 * applyChanges run identical steps, so the mode given to the constructor does not change what
 * applyChanges does.
 */
package app.json;

import android.content.SharedPreferences;

import app.core.ActionHandler2;

import conversion.TypeConverter;

import executor.TaskExecutor;

import model.ValueEntry;
import model.ValueNode;

import settings.SettingsEvent;
import settings.SettingsListener;
import settings.SettingsManager;
import settings.SettingsNode;

import tasks.ExecutorTask;
import tasks.TaskRegistry;

public final class PreferenceSyncTask implements SettingsListener {

    public final int mode;
    public final ActionHandler2 store;

    public PreferenceSyncTask(ActionHandler2 handler, int mode) {
        this.mode = mode;
        this.store = handler;
    }

    @Override
    public final void applyChanges(ActionHandler2 update) {
        ActionHandler2 store = this.store;
        switch (this.mode) {
            case 0:
                // update.primary and update.secondary are cast to ValueNode and SettingsNode, so
                // an update carrying other types throws ClassCastException before anything is
                // written.
                for (ValueEntry entry : (Iterable<ValueEntry>) (ValueNode) update.primary) {
                    String name = entry.key.name;
                    SettingsNode node = ((SettingsNode) update.secondary).find(name);
                    ValueNode value = ValueNode.wrap(entry.value);
                    String key = node.key();
                    // Every value goes through TypeConverter to a String, so each setting is
                    // stored with putString whatever its original type.
                    String text = (String) TypeConverter.convert(value.content.getValue(), String.class);
                    ((SharedPreferences.Editor) store.primary).putString(key, text);
                    ((SharedPreferences.Editor) store.primary).commit();
                    ((SharedPreferences.Editor) store.primary).apply();
                }
                try {
                    // Reload and submit sit in their own try, so a failure there is printed and
                    // does not undo the preference writes already committed.
                    SettingsManager manager = SettingsManager.getInstance();
                    manager.load();
                    TaskExecutor executor = manager.executor;
                    TaskRegistry registry = TaskRegistry.instance;
                    executor.submit(new ExecutorTask(executor, 1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                for (ValueEntry entry : (Iterable<ValueEntry>) (ValueNode) update.primary) {
                    String name = entry.key.name;
                    SettingsNode node = ((SettingsNode) update.secondary).find(name);
                    ValueNode value = ValueNode.wrap(entry.value);
                    String key = node.key();
                    String text = (String) TypeConverter.convert(value.content.getValue(), String.class);
                    ((SharedPreferences.Editor) store.primary).putString(key, text);
                    ((SharedPreferences.Editor) store.primary).commit();
                    ((SharedPreferences.Editor) store.primary).apply();
                }
                try {
                    SettingsManager manager = SettingsManager.getInstance();
                    manager.load();
                    TaskExecutor executor = manager.executor;
                    TaskRegistry registry = TaskRegistry.instance;
                    executor.submit(new ExecutorTask(executor, 1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private final void onBegin(SettingsEvent event) {
    }

    private final void onEnd(SettingsEvent event) {
    }

    @Override
    public final void onInit(SettingsEvent event) {
        // onInit only reads the mode and does nothing else.
        int i = this.mode;
    }
}
