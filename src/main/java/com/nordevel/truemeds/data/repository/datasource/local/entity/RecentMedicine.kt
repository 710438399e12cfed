package com.nordevel.truemeds.data.repository.datasource.local.entity

/**
 * A recently searched medicine (table recentlySearched). The G3 layer names the app's one entity
 * here; it is the G2 class the app's Room database (mvvm.database.AppRoomDatabase) holds.
 */
typealias RecentMedicine = com.nordevel.truemeds.mvvm.entity.RecentMedicine
