/*
 * Builds BrandingConfigUseCase from RoomDbModule's provider functions. It then walks one
 * bottom-sheet format and one PIP format through saving rules, recording shows and turning
 * visibility off.
 */
package com.nordevel.truemeds.domain.usecase

import com.nordevel.truemeds.data.repository.BrandingConfigRepositoryImpl
import com.nordevel.truemeds.data.repository.datasource.local.entity.BrandingConfigurationEntity
import com.nordevel.truemeds.data.repository.datasource.local.entity.BrandingFormat
import com.nordevel.truemeds.di.RoomDbModule
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The branding rules stored in and read back from the app's Room database, as Hilt joins them (RoomDbModule). */
@RunWith(RobolectricTestRunner::class)
class BrandingConfigUseCaseTest {

    private val useCase = BrandingConfigUseCase(
        RoomDbModule.provideBrandingConfigRepository(BrandingConfigRepositoryImpl(RoomDbModule.provideAppDao()))
    )

    private fun config(format: BrandingFormat, interval: String, max: Int) =
        BrandingConfigurationEntity(brandingFormat = format, interval = interval, maxVisibilityCount = max)

    @Test
    fun storedRulesDecideWhenABannerShows() = runBlocking {
        val sheet = BrandingFormat.BOTTOM_SHEET
        // With no saved rule, and then with a rule but before the first launch is marked done, the
        // sheet is not shown.
        assertEquals(false, useCase.shouldShowBranding(sheet))
        useCase.saveConfigData(config(sheet, "1h", 2))
        assertEquals(false, useCase.shouldShowBranding(sheet))
        SharedPrefManager.getInstance().markFirstLaunchDone()
        assertEquals(true, useCase.shouldShowBranding(sheet))
        // After one show under a 1h interval, the same format is refused straight away.
        useCase.onBrandingShown(sheet)
        assertEquals(false, useCase.shouldShowBranding(sheet))
        useCase.saveConfigData(config(sheet, "0m", 2))
        assertEquals(true, useCase.shouldShowBranding(sheet))
        useCase.onBrandingShown(sheet)
        // The interval is now 0m, so waiting is not what blocks it; two shows have been recorded
        // against a maxVisibilityCount of 2.
        assertEquals(false, useCase.shouldShowBranding(sheet))

        val pip = BrandingFormat.PIP
        useCase.saveConfigData(config(pip, "0m", 5))
        assertEquals(true, useCase.shouldShowBranding(pip))
        // Turning visibility off hides the PIP format even though its saved rule would allow a
        // show.
        useCase.setVisibility(pip, false)
        assertEquals(false, useCase.shouldShowBranding(pip))
    }
}
