/*
 * Decides whether a branding format may be shown, and records each showing, from a stored
 * per-format config in BrandingConfigRepository. shouldShowBranding checks its rules in order and
 * returns false at the first one that fails. Its last rule compares the time since lastViewedAt
 * with the config's interval string. onBrandingShown advances lastViewedAt and the visibility
 * count that those rules read. saveConfigData and setVisibility write the config that the checks
 * depend on.
 */
package com.nordevel.truemeds.domain.usecase

import com.nordevel.truemeds.data.repository.datasource.local.entity.BrandingFormat
import com.nordevel.truemeds.data.repository.datasource.local.entity.BrandingConfigurationEntity
import com.nordevel.truemeds.domain.repository.BrandingConfigRepository
import javax.inject.Inject

class BrandingConfigUseCase @Inject constructor(
    private val brandingConfigRepository: BrandingConfigRepository
) {

    suspend fun shouldShowBranding(format: BrandingFormat): Boolean {

        // Rule 1: Do NOT show bottom sheet on first app launch
        if (format == BrandingFormat.BOTTOM_SHEET && brandingConfigRepository.isFirstLaunch) {
            // Only the bottom sheet is blocked on first launch; other formats go straight to the
            // config checks.
            return false
        }

        // Rule 2: Config missing
        val config = brandingConfigRepository.getBrandingConfig(format) ?: return false

        // Rule 3: Visibility disabled
        if (!config.allTimeVisibility) return false

        // Rule 4: Max visibility reached
        if (config.totalVisibilityCount >= config.maxVisibilityCount) return false

        // Rule 5: Interval check
        val now = System.currentTimeMillis()
        // Example: with interval "2h" and lastViewedAt 1,000,000, the check passes once now
        // reaches 8,200,000. An interval that parses to 0 passes whenever now is at least
        // lastViewedAt.
        return now - config.lastViewedAt >= parseIntervalToMillis(config.interval)
    }

    suspend fun onBrandingShown(format: BrandingFormat) {
        // Without a stored config nothing is written, so a showing never creates a config record.
        brandingConfigRepository.getBrandingConfig(format) ?: return
        brandingConfigRepository.updateLastViewed(format, System.currentTimeMillis())
        brandingConfigRepository.incrementVisibility(format)
    }

    suspend fun setVisibility(format: BrandingFormat, isEnabled: Boolean) {
        brandingConfigRepository.setVisibility(format, isEnabled)
    }

    /**
     * The suffixes are case-sensitive: "90m" gives 5,400,000 and "2h" gives 7,200,000. "1d", "" or
     * "xh" give 0, which turns the interval rule off.
     */
    private fun parseIntervalToMillis(interval: String): Long {
        return when {
            interval.endsWith("h") -> {
                val hours = interval.dropLast(1).toLongOrNull() ?: 0L
                hours * 60 * 60 * 1000
            }

            interval.endsWith("m") -> {
                val minutes = interval.dropLast(1).toLongOrNull() ?: 0L
                minutes * 60 * 1000
            }

            else -> 0L
        }
    }


    suspend fun saveConfigData(config: BrandingConfigurationEntity) {
        brandingConfigRepository.insertUpdateData(config)
    }


}
