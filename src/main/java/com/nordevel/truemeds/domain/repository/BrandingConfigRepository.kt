/*
 * Declares storage operations for branding configurations keyed by BrandingFormat: reading,
 * upserting, and updating each format's last-viewed time and visibility.
 */
package com.nordevel.truemeds.domain.repository

import com.nordevel.truemeds.data.repository.datasource.local.entity.BrandingConfigurationEntity
import com.nordevel.truemeds.data.repository.datasource.local.entity.BrandingFormat

interface BrandingConfigRepository {
    val isFirstLaunch: Boolean

    /**
     * Callers must handle a null result.
     */
    suspend fun getBrandingConfig(format: BrandingFormat): BrandingConfigurationEntity?

    suspend fun insertUpdateData(config: BrandingConfigurationEntity)

    /**
     * The unit of lastViewedAt is left to implementations.
     */
    suspend fun updateLastViewed(format: BrandingFormat, lastViewedAt: Long)

    suspend fun setVisibility(format: BrandingFormat, isEnabled: Boolean)

    suspend fun incrementVisibility(format: BrandingFormat)
}
