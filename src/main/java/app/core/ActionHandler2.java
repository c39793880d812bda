package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.actions.MainMenuListener;
import app.ads.AdManager;
import app.json.PreferenceSyncTask;

import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.valvalia.bqsidg.OpenlikDialog;
import com.valvalia.codeskenitra2020.R;

import model.ValueNode;

import settings.SettingsManager;
import settings.SettingsNode;

/**
 * One class in several roles, picked by the constructor:
 * - (Context, SharedPreferences): reads nodes of the remote settings tree into the preferences,
 *   through PreferenceSyncTask, which writes each child with the editor held in primary;
 * - (SettingsNode, ValueNode): a snapshot of one node as the settings client delivers it, its
 *   value in primary and its reference in secondary;
 * - (1): the options menu that every screen's options button opens;
 * - (4, AdManager, banner, loaded): the listener of an ironSource banner, shown once it has an ad.
 */
public class ActionHandler2 implements BannerListener {

    public final int kind;
    public Object primary;
    public Object secondary;
    public Object preferences;
    public Context context;

    public boolean loaded;

    public ActionHandler2(int kind) {
        this.kind = kind;
    }

    public ActionHandler2(int kind, AdManager manager, IronSourceBannerLayout banner, boolean loaded) {
        this.kind = kind;
        this.primary = manager;
        this.secondary = banner;
        this.loaded = loaded;
    }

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

    /** Opens the options menu under the anchor; MainMenuListener carries out the chosen item. */
    public void handleButtonClick(Activity activity, SharedPreferences prefs, TextView anchor, AdManager adManager) {
        this.preferences = prefs;
        PopupMenu menu = new PopupMenu(activity, anchor);
        menu.getMenuInflater().inflate(R.menu.menu_options, menu.getMenu());
        menu.setOnMenuItemClickListener(new MainMenuListener(this, activity, adManager));
        menu.show();
    }

    /** The home screen's link button: our pages, where the explanation videos are. */
    public static void handleMenuAction(Activity activity) {
        OpenlikDialog.createXmlDialog(activity, 1);
        OpenlikDialog.show();
    }

    /** Closes every screen of the app. */
    public static void exitApp(Activity activity) {
        activity.finishAffinity();
    }

    @Override
    public void onBannerAdLoaded() {
        loaded = true;
        ((View) secondary).setVisibility(View.VISIBLE);
    }

    @Override
    public void onBannerAdLoadFailed(IronSourceError error) {
        ((AdManager) primary).logError(error.getErrorMessage());
        ((View) secondary).setVisibility(View.GONE);
    }

    @Override
    public void onBannerAdClicked() {
    }

    @Override
    public void onBannerAdScreenPresented() {
    }

    @Override
    public void onBannerAdScreenDismissed() {
    }

    @Override
    public void onBannerAdLeftApplication() {
    }
}
