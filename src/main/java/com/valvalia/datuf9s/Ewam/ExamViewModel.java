/*
 * Holds one LiveData string, set to a fixed label when the view model is created and exposed
 * read-only to ExamFragment.
 */
package com.valvalia.datuf9s.Ewam;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ExamViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public ExamViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("سلاسل التعلم");

    }

    public LiveData<String> getText() {
        return mText;
    }
}
