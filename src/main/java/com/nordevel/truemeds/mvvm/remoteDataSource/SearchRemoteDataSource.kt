/*
 * Holds only the application context; it defines no search requests.
 */
package com.nordevel.truemeds.mvvm.remoteDataSource

import android.app.Application

class SearchRemoteDataSource(application: Application) {
    val applicationContext = application.applicationContext
}
