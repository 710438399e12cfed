/*
 * Stores and reads branding configuration per BrandingFormat by passing each call straight to the
 * DAO, switched onto the IO dispatcher so callers can invoke it from the main thread. Only the
 * read catches errors; the first-launch flag comes from the shared preferences singleton instead
 * of the DAO.
 */
package com.nordevel.truemeds.data.repository

import com.nordevel.truemeds.data.repository.datasource.local.TruemedsDao
import com.nordevel.truemeds.data.repository.datasource.local.entity.BrandingConfigurationEntity
import com.nordevel.truemeds.data.repository.datasource.local.entity.BrandingFormat
import com.nordevel.truemeds.domain.repository.BrandingConfigRepository
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BrandingConfigRepositoryImpl @Inject constructor(
    private val appDao: TruemedsDao
) : BrandingConfigRepository {
    /**
     * Any exception from the DAO is not caught here and reaches the caller.
     */
    override suspend fun insertUpdateData(config: BrandingConfigurationEntity) {
        withContext(Dispatchers.IO) {
            appDao.saveBrandingConfigData(config)
        }
    }

    override suspend fun getBrandingConfig(format: BrandingFormat): BrandingConfigurationEntity? {
        return withContext(Dispatchers.IO) {
            try {
                appDao.getBrandingConfigData(format)
            } catch (e: Exception) {
                null
            }
        }
    }

    override suspend fun setVisibility(format: BrandingFormat, isEnabled: Boolean) {
        withContext(Dispatchers.IO) {
            appDao.setVisibilityBrandingConfig(format, isEnabled)
        }
    }

    /**
     * One DAO call; this class reads nothing back before or after it.
     */
    override suspend fun incrementVisibility(format: BrandingFormat) {
        withContext(Dispatchers.IO) {
            appDao.incrementVisibilityBrandingConfig(format)
        }
    }

    override suspend fun updateLastViewed(format: BrandingFormat, lastViewedAt: Long) {
        withContext(Dispatchers.IO) {
            appDao.updateLastViewedBrandingConfig(format, lastViewedAt)
        }
    }

    /**
     * Read again on every access, on the caller's thread rather than the IO dispatcher.
     */
    override val isFirstLaunch: Boolean
        get() = SharedPrefManager.getInstance().isFirstLaunch()

}
