/*
 * Fetches two variants from VariantRepository, keyed by the Firebase parameter keys of
 * COMPARE_AND_CHOOSE and REORDER_FLOW_REVAMP, and stores them in the shared VariantManager. The
 * compare-and-choose variant fills four VariantManager slots: org-subs, switch-back, replace and
 * compare bottom sheets. The reorder variant goes through VariantManager's own setter.
 */
package com.nordevel.truemeds.domain.usecase

import com.nordevel.truemeds.core.manager.VariantManager
import com.nordevel.truemeds.domain.enums.UserCategoryEnum
import com.nordevel.truemeds.domain.model.VariantType
import com.nordevel.truemeds.domain.repository.VariantRepository
import javax.inject.Inject

class LoadVariantUseCase @Inject constructor(
    private val variantRepository: VariantRepository,
) {
    /**
     * Both fetches run one after the other before anything is stored, so if either throws, no
     * VariantManager value is changed.
     */
    suspend operator fun invoke() {
       val compareBottomSheetVariant =
            variantRepository.fetchVariant(UserCategoryEnum.COMPARE_AND_CHOOSE.firebaseParameterKey)
        val reorderFlowRevampVariant =
            variantRepository.fetchVariant(UserCategoryEnum.REORDER_FLOW_REVAMP.firebaseParameterKey)
        // The same variant object is shared by all four bottom-sheet slots, so they start out
        // identical.
        VariantManager.orgSubsBottomSheetVariant = compareBottomSheetVariant
        setSwitchBackBottomSheetVariant(compareBottomSheetVariant)
        setReplaceBottomSheetVariant(compareBottomSheetVariant)
        setCompareBottomSheetVariant(compareBottomSheetVariant)
        setReorderFlowRevampVariant(reorderFlowRevampVariant)
    }

    /**
     * These setters are public and can also be called on their own to override a single slot after
     * invoke has run.
     */
    fun setCompareBottomSheetVariant(variant: VariantType) {
        VariantManager.compareBottomSheetVariant = variant
    }

    fun setReorderFlowRevampVariant(variant: VariantType) {
        VariantManager.setReorderFlowRevampVariant(variant)
    }

    fun setSwitchBackBottomSheetVariant(variant: VariantType) {
        VariantManager.switchBackBottomSheetVariant = variant
    }

    fun setReplaceBottomSheetVariant(variant: VariantType) {
        VariantManager.replaceBottomSheetVariant = variant
    }

}
