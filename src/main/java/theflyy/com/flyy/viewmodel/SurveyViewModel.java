/*
 * Shares survey screen state through two LiveData holders, the current option view data and the
 * current index; setters push values and getters hand out read-only LiveData.
 */
package theflyy.com.flyy.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SurveyViewModel extends ViewModel {

    private MutableLiveData<SurveyViewDataModel> viewData;

    private MutableLiveData<Integer> currentIndex;


    /**
     * Both holders start with no value, so observers receive nothing until a setter runs.
     */
    public SurveyViewModel() {
        viewData = new MutableLiveData<>();
        currentIndex = new MutableLiveData<>();

    }

    public LiveData<Integer> getCurrentIndexLiveData() {
        return currentIndex;
    }

    public LiveData<SurveyViewDataModel> getUserLiveData() {
        return viewData;
    }

    public void setCurrentIndex(Integer curentIndex) {

        this.currentIndex.setValue(curentIndex);


    }

    public void setViewData(SurveyViewDataModel model) {
        this.viewData.setValue(model);
    }
}
