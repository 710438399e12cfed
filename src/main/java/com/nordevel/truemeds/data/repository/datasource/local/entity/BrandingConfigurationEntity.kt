/*
 * Room row holding one branding format's display settings. Interval and maximum count are written
 * by saveBrandingConfigData, while the view counter, last view time and visibility flag change
 * through their own DAO updates.
 */
package com.nordevel.truemeds.data.repository.datasource.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

/**
 * The converter stores brandingFormat as its enum name. An id of 0 lets Room generate the key on
 * insert.
 */
@Entity(tableName = "branding_configuration")
@TypeConverters(BrandingFormatConverter::class)
data class BrandingConfigurationEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Int = 0,
    @ColumnInfo(name = "branding_format")
    val brandingFormat: BrandingFormat,
    @ColumnInfo(name = "interval_value")
    val interval: String,
    @ColumnInfo(name = "last_viewed_at")
    val lastViewedAt: Long = 0L ,
    @ColumnInfo(name = "max_visibility_count")
    val maxVisibilityCount: Int,
    @ColumnInfo(name = "total_visibility_count")
    val totalVisibilityCount: Int = 0,
    @ColumnInfo(name = "all_time_visibility")
    val allTimeVisibility: Boolean = true
)
