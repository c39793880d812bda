package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import app.json.PreferenceSyncTask;

import model.ValueNode;

import settings.SettingsManager;
import settings.SettingsNode;

/**
 * One class in several roles, picked by the constructor:
 * - (Context, SharedPreferences): reads nodes of the remote settings tree into the preferences,
 *   through PreferenceSyncTask, which writes each child with the editor held in primary;
 * - (SettingsNode, ValueNode): a snapshot of one node as the settings client delivers it, its
 *   value in primary and its reference in secondary.
 */
public class ActionHandler2 {

    public final int kind;
    public Object primary;
    public Object secondary;
    public Object preferences;
    public Context context;

    public ActionHandler2(Context context, SharedPreferences prefs) {
        this.kind = 0;
        this.context = context;
        this.preferences = prefs;
        this.primary = prefs.edit();
    }

    public ActionHandler2(SettingsNode reference, ValueNode value) {
        this.kind = 2;
        this.secondary = reference;
        this.primary = value;
    }

    /** The lists' data: counts, titles and the download addresses of series, courses, signs and offences. */
    public void fetchData() {
        read("data", 0);
    }

    /** The app's settings: the data JSON's address and size, ad ids, the version switches. */
    public void fetchSettings() {
        read("settings", 1);
    }

    /** Reads the lists' data again, when an address is still missing. */
    public void refresh() {
        fetchData();
    }

    /** The series' question data, when the data JSON did not bring it. */
    public void start() {
        read("quiz", 0);
    }

    /** Reads settings and data again (the "update data" preference). */
    public void execute() {
        fetchSettings();
        fetchData();
    }

    /** Reads settings and data again (the "update data" menu item). */
    public void updateData() {
        execute();
    }

    public final void read(String node, int mode) {
        SettingsManager.getInstance(context).find(node).read(new PreferenceSyncTask(this, mode));
    }
}
