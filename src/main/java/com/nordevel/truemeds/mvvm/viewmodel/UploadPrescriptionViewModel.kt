/*
 * Holds a single LiveData flag, false at first, that shows whether a valid prescription exists.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData

class UploadPrescriptionViewModel(application: Application) : BaseViewModel(application) {
    @JvmField
    var hasValidPrescription = MutableLiveData(false)

}
