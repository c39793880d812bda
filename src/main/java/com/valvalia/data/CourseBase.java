package com.valvalia.data;

import android.content.Context;
import android.preference.PreferenceManager;

import app.core.ActionHandler2;

/**
 * The older course list's fetch. The course count, titles, addresses and sizes come with the lists'
 * data node, which ActionHandler2 already reads into the preferences.
 */
public class CourseBase extends ActionHandler2 {

    public CourseBase(Context context) {
        super(context, PreferenceManager.getDefaultSharedPreferences(context));
    }

    public void getCours() {
        fetchData();
    }
}
