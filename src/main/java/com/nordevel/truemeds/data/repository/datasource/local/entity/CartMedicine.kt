package com.nordevel.truemeds.data.repository.datasource.local.entity

/**
 * A cart row (table addedMedsTable12). The G3 layer names the app's one cart entity here; it is the
 * G2 class the app's Room database (mvvm.database.AppRoomDatabase) holds.
 */
typealias CartMedicine = com.nordevel.truemeds.mvvm.entity.CartMedicine
