/*
 * Holds one fixed title string in LiveData, set in the constructor; SlideshowFragment observes it
 * and shows each value as a toast.
 */
package com.valvalia.codeskenitra2020.ui.slideshow;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SlideshowViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public SlideshowViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("الدروس النظرية");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
