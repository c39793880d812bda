/*
 * Holds the home screen's heading text, set once at construction, for views to observe.
 */
package com.valvalia.codeskenitra2020.ui.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class HomeViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public HomeViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("سلاسل التعلم");
    }

    /**
     * Returned as read-only LiveData so observers can't overwrite the text.
     */
    public LiveData<String> getText() {
        return mText;
    }
}
