package app.quiz;

import android.app.Activity;
import android.content.SharedPreferences;

/**
 * Holder of the quiz settings dialog (kind 0): the activity (map), the preferences editor (items),
 * and the dialog, its builder and its time radio group once built.
 */
public final class TreeBuilder {
    public final Object items;
    public final int kind;
    public final Object map;
    public Object dialog;
    public Object builder;
    public Object radioGroup;

    public TreeBuilder(Activity act, SharedPreferences name) {
        this.kind = 0;
        this.map = act;
        // QuizTimeListener writes through this editor by casting items back.
        this.items = name.edit();
    }
}
