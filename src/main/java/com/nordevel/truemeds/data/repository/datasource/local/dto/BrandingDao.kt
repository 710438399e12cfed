/*
 * Reads and writes branding_configuration rows selected by BrandingFormat. saveBrandingConfigData
 * inserts a row for a new format, or refreshes only the interval and maximum count of an existing
 * one. The other update queries change the view counter, last view time and visibility flag in
 * place.
 */
package com.nordevel.truemeds.data.repository.datasource.local.dto

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.nordevel.truemeds.data.repository.datasource.local.entity.BrandingConfigurationEntity
import com.nordevel.truemeds.data.repository.datasource.local.entity.BrandingFormat

@Dao
interface BrandingDao {

    /**
     * Returns null when no row has the format; LIMIT 1 picks one row if several exist.
     */
    @Query("SELECT * FROM branding_configuration WHERE branding_format = :format LIMIT 1")
    fun getBrandingConfigData( format: BrandingFormat): BrandingConfigurationEntity?

    @Insert
    fun insert(config: BrandingConfigurationEntity)

    @Query("""
        UPDATE branding_configuration 
        SET interval_value = :interval, 
            max_visibility_count = :maxVisibility
        WHERE branding_format = :format
    """)
    fun updateApiData(
        format: BrandingFormat,
        interval: String,
        maxVisibility: Int
    )

    /**
     * The transaction keeps the lookup and the insert or update atomic. The update path leaves
     * counters, lastViewedAt and allTimeVisibility untouched.
     */
    @Transaction
    fun saveBrandingConfigData(config: BrandingConfigurationEntity) {
        val existing = getBrandingConfigData(config.brandingFormat)
        if (existing == null) {
            insert(config)
        } else {
            updateApiData(config.brandingFormat, config.interval, config.maxVisibilityCount)
        }
    }

    /**
     * The increment runs in SQL, so no read is needed; if no row has the format, nothing changes.
     */
    @Query("""
        UPDATE branding_configuration
        SET total_visibility_count = total_visibility_count + 1
        WHERE branding_format = :format
    """)
    fun incrementVisibilityBrandingConfig(format: BrandingFormat)

    @Query("""
        UPDATE branding_configuration
        SET last_viewed_at = :lastViewedAt
        WHERE branding_format = :format
    """)
    fun updateLastViewedBrandingConfig(format: BrandingFormat, lastViewedAt: Long)

    @Query("""
        UPDATE branding_configuration
        SET all_time_visibility = :isEnabled
        WHERE branding_format = :format
    """)
    fun setVisibilityBrandingConfig(format: BrandingFormat, isEnabled: Boolean)
}
