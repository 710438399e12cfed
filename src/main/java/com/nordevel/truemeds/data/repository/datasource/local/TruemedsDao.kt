package com.nordevel.truemeds.data.repository.datasource.local

/**
 * The G3 layer's name for the app's one cart DAO, the G2 TruemedsDao of the app's Room database
 * (mvvm.database.AppRoomDatabase, reached through AppController.appDao).
 */
typealias TruemedsDao = com.nordevel.truemeds.mvvm.dao.TruemedsDao
