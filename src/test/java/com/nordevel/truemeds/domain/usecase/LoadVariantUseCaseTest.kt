package com.nordevel.truemeds.domain.usecase

import com.nordevel.truemeds.core.manager.VariantManager
import com.nordevel.truemeds.domain.enums.UserCategoryEnum
import com.nordevel.truemeds.domain.model.VariantType
import com.nordevel.truemeds.domain.repository.VariantRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The customer's compare-and-choose variant picks which substitute, compare, replace and switch-back
 * sheets the app shows; the reorder flow's variant is read under its own key.
 */
class LoadVariantUseCaseTest {

    /** The variants stored for the customer, by category key; anything else is unknown (A). */
    private class StoredVariants(private val byKey: Map<String, VariantType>) : VariantRepository {
        val asked = mutableListOf<String>()
        override suspend fun fetchVariant(categoryType: String): VariantType {
            asked += categoryType
            return byKey[categoryType] ?: VariantType.A
        }
    }

    @After
    fun resetVariants() {
        val useCase = LoadVariantUseCase(StoredVariants(emptyMap()))
        runBlocking { useCase() }
        VariantManager.clearVariantsOnLoggedOut()
    }

    @Test
    fun compareAndChooseVariantDrivesAllFourSheetsAndReorderKeepsItsOwn() = runBlocking {
        val stored = StoredVariants(
            mapOf(
                UserCategoryEnum.COMPARE_AND_CHOOSE.firebaseParameterKey to VariantType.B,
                UserCategoryEnum.REORDER_FLOW_REVAMP.firebaseParameterKey to VariantType.C
            )
        )

        LoadVariantUseCase(stored)()

        assertEquals(
            listOf(UserCategoryEnum.COMPARE_AND_CHOOSE.firebaseParameterKey, UserCategoryEnum.REORDER_FLOW_REVAMP.firebaseParameterKey),
            stored.asked
        )
        assertEquals(VariantType.B, VariantManager.orgSubsBottomSheetVariant)
        assertEquals(VariantType.B, VariantManager.compareBottomSheetVariant)
        assertEquals(VariantType.B, VariantManager.replaceBottomSheetVariant)
        assertEquals(VariantType.B, VariantManager.switchBackBottomSheetVariant)
        assertEquals(VariantType.C, VariantManager.getReorderFlowRevampVariantWithOutFeatureFlag())

        // Signing out forgets only the reorder variant.
        VariantManager.clearVariantsOnLoggedOut()
        assertEquals(VariantType.A, VariantManager.getReorderFlowRevampVariantWithOutFeatureFlag())
        assertEquals(VariantType.B, VariantManager.orgSubsBottomSheetVariant)
    }
}
