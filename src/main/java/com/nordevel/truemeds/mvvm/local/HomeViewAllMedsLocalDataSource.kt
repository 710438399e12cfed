/*
 * Holds a SharedPrefManager instance obtained from SharedPrefManager.getInstance() when the object
 * is constructed.
 */
package com.nordevel.truemeds.mvvm.local

import android.app.Application
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager

class HomeViewAllMedsLocalDataSource(application: Application) {
    @JvmField
    var spm: SharedPrefManager = SharedPrefManager.getInstance()

}
