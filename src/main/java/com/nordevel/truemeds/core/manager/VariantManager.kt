/*
 * Holds the A/B variant chosen for four bottom sheets and for the reorder flow, each falling back
 * to variant A while unset. BottomSheetRouter reads the sheet variants to pick which sheet
 * implementation to show.
 */
package com.nordevel.truemeds.core.manager

import com.nordevel.truemeds.domain.model.VariantType
import com.nordevel.truemeds.presentation.pref.SharedPrefManager

object VariantManager {

    private var compareVariant: VariantType? = null
    private var orgSubsVariant: VariantType? = null
    private var reorderVariant: VariantType? = null
    private var replaceVariant: VariantType? = null
    private var switchBackVariant: VariantType? = null
    /**
     * Only the reorder variant is reset here; the four bottom sheet variants keep their values
     * after logout.
     */
    fun clearVariantsOnLoggedOut(){
        reorderVariant = null
    }

    var compareBottomSheetVariant: VariantType
        get() = compareVariant ?: VariantType.A
        set(value) { compareVariant = value }

    var orgSubsBottomSheetVariant: VariantType
        get() = orgSubsVariant ?: VariantType.A
        set(value) { orgSubsVariant = value }

    /**
     * Returns A when no variant is stored or when the enable_reorder_flow_revamp flag is off, so
     * the stored variant takes effect only when both allow it; the flag is read on each call.
     */
    fun getReorderFlowRevampVariant(): VariantType? {
        if(reorderVariant == null){
            return VariantType.A
        }
        val flags = SharedPrefManager.getInstance().firebaseFeatureFlags

        if (!flags.androidApp.enable_reorder_flow_revamp) {
            return VariantType.A
        }
        return reorderVariant
    }

    fun getReorderFlowRevampVariantWithOutFeatureFlag(): VariantType {
        if(reorderVariant == null){
            return VariantType.A
        }
        return reorderVariant!!
    }
    fun setReorderFlowRevampVariant(value: VariantType) {
        reorderVariant = value
    }

    var replaceBottomSheetVariant: VariantType
        get() = replaceVariant ?: VariantType.A
        set(value) { replaceVariant = value }

    var switchBackBottomSheetVariant: VariantType
        get() = switchBackVariant ?: VariantType.A
        set(value) { switchBackVariant = value }
}
