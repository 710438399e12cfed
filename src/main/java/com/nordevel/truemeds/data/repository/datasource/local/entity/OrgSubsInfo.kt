package com.nordevel.truemeds.data.repository.datasource.local.entity

/**
 * A medicine a cart item replaced (table addedSubsOrgInfo). The G3 layer names the app's one
 * entity here; it is the G2 class the app's Room database (mvvm.database.AppRoomDatabase) holds.
 */
typealias OrgSubsInfo = com.nordevel.truemeds.mvvm.entity.OrgSubsInfo
