/*
 * Declares the app's Room database over 25 entity tables at schema version 9 and exposes one DAO
 * for access. Room generates the concrete class and the getAppDao body from these annotations. The
 * companion holds a migration that moves an existing version 7 database to version 8 by adding one
 * column.
 */
package com.nordevel.truemeds.data.repository.datasource.local.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.nordevel.truemeds.data.repository.datasource.local.TruemedsDao
import com.nordevel.truemeds.data.repository.datasource.local.entity.AddedCrossSelling
import com.nordevel.truemeds.data.repository.datasource.local.entity.AddedReorderCrossSelling
import com.nordevel.truemeds.data.repository.datasource.local.entity.BrandingConfigurationEntity
import com.nordevel.truemeds.data.repository.datasource.local.entity.CartItemSellingPrice
import com.nordevel.truemeds.data.repository.datasource.local.entity.CartItemSequence
import com.nordevel.truemeds.data.repository.datasource.local.entity.CartMedicine
import com.nordevel.truemeds.data.repository.datasource.local.entity.CartReplaceStatus
import com.nordevel.truemeds.data.repository.datasource.local.entity.CustomerCategory
import com.nordevel.truemeds.data.repository.datasource.local.entity.CustomerDetails
import com.nordevel.truemeds.data.repository.datasource.local.entity.DoctorConfirmationSubOptions
import com.nordevel.truemeds.data.repository.datasource.local.entity.ItemAddedEventAttributes
import com.nordevel.truemeds.data.repository.datasource.local.entity.OffersTypeDto
import com.nordevel.truemeds.data.repository.datasource.local.entity.OrderFilter
import com.nordevel.truemeds.data.repository.datasource.local.entity.OrderTicket
import com.nordevel.truemeds.data.repository.datasource.local.entity.OrgSubsInfo
import com.nordevel.truemeds.data.repository.datasource.local.entity.PatientNameEntity
import com.nordevel.truemeds.data.repository.datasource.local.entity.PillReminder
import com.nordevel.truemeds.data.repository.datasource.local.entity.ProductImage
import com.nordevel.truemeds.data.repository.datasource.local.entity.RecentMedicine
import com.nordevel.truemeds.data.repository.datasource.local.entity.ReferReminder
import com.nordevel.truemeds.data.repository.datasource.local.entity.ReorderAlternateSubs
import com.nordevel.truemeds.data.repository.datasource.local.entity.SaveVideoFAQ
import com.nordevel.truemeds.data.repository.datasource.local.entity.SearchCategory
import com.nordevel.truemeds.data.repository.datasource.local.entity.SubOptReasons
import com.nordevel.truemeds.data.repository.datasource.local.entity.TmContactVersion

/**
 * Every entity listed here becomes a table that Room creates and validates. exportSchema false
 * means Room writes no schema file at build time. Raising version means an installed older
 * database needs a migration path up to it, or fallback handling on the builder.
 */
@Database(
    entities = [CartMedicine::class, ReorderAlternateSubs::class,OrgSubsInfo::class, RecentMedicine::class, PillReminder::class,
        ReferReminder::class,SaveVideoFAQ::class, CartReplaceStatus::class,CartItemSequence::class,
        DoctorConfirmationSubOptions::class,SearchCategory::class,AddedCrossSelling::class, OrderTicket::class, ProductImage::class,
        CustomerCategory::class, CustomerDetails::class, OrderFilter::class, TmContactVersion::class, SubOptReasons::class, CartItemSellingPrice::class, PatientNameEntity::class, ItemAddedEventAttributes::class, AddedReorderCrossSelling::class, OffersTypeDto::class, BrandingConfigurationEntity::class],
    exportSchema = false, version = 9)

abstract class AppRoomDatabase : RoomDatabase() {
    /**
     * Room generates this accessor, returning the DAO implementation bound to this database
     * instance.
     */
    abstract fun getAppDao(): TruemedsDao
    companion object {

        /**
         * Takes effect only when passed to the database builder's addMigrations. Room then runs it
         * while opening a version 7 database.
         */
        val Migration_7_8: Migration = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing rows receive 1 for subsMaxCapped. Without NOT NULL the column is
                // nullable. After migrating, Room checks that the table matches the entity that
                // maps it.
                database.execSQL("ALTER TABLE addedMedsTable12 ADD COLUMN subsMaxCapped INTEGER DEFAULT 1")
            }
        }

    }
}
