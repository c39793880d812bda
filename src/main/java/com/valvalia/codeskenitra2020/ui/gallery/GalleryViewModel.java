/*
 * Holds one fixed title string in LiveData, set once in the constructor; the gallery screen
 * observes it and shows it as a toast.
 */
package com.valvalia.codeskenitra2020.ui.gallery;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class GalleryViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public GalleryViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("سلاسل الشرح");
    }

    public LiveData<String> getText() {
        return mText;
    }

}
