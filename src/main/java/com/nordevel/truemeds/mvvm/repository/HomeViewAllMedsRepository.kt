/*
 * Holds the remote and local data sources for viewing all home medicines, each built from the same
 * Application and exposed as a public property.
 */
package com.nordevel.truemeds.mvvm.repository

import android.app.Application

import com.nordevel.truemeds.mvvm.local.HomeViewAllMedsLocalDataSource
import com.nordevel.truemeds.mvvm.remoteDataSource.HomeViewAllMedsRemoteDataSource

class HomeViewAllMedsRepository(application: Application) {


    val homeViewAllMedsRemoteDataSource = HomeViewAllMedsRemoteDataSource(application)

    val homeViewAllMedsLocalDataSource = HomeViewAllMedsLocalDataSource(application)

}
