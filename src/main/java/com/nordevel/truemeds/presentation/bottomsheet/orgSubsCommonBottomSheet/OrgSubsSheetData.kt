/*
 * Groups the argument sets for one sheet into a closed hierarchy, with one data-class variant per
 * case plus an empty one.
 */
package com.nordevel.truemeds.presentation.bottomsheet.orgSubsCommonBottomSheet

import android.os.Bundle
import com.nordevel.salt.models.ProductInfoModel
import com.nordevel.truemeds.data.callback.OrgSubCompareBottomSheetCallback
import com.nordevel.truemeds.data.callback.OrgSubsBottomSheetCallback
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxCommonParameter
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxItemAdded
import com.nordevel.truemeds.presentation.viewmodel.BaseViewModel
import com.nordevel.truemeds.presentation.viewmodel.CartViewModel

/**
 * Because the class is sealed, a when over it covers all five variants without an else branch.
 */
sealed class OrgSubsSheetData {

    /**
     * ProductInfoModel is fully qualified here because the imported name refers to the salt models
     * class.
     */
    data class SwitchBackToOrgData(
        val productInfoModel: com.nordevel.truemeds.presentation.model.ProductInfoModel,
        val cartViewModel: CartViewModel,
        val savingPercent: String,
    ) : OrgSubsSheetData()

    data class ReplaceOrgData(
        val callBack: OrgSubCompareBottomSheetCallback,
        val cartViewModel: CartViewModel,
    ) : OrgSubsSheetData()

    /**
     * Uses the imported salt ProductInfoModel, which the optional openPDP callback also receives;
     * openPDP defaults to null.
     */
    data class CompareData(
        val productInfoModel: ProductInfoModel,
        val currentOrderStatus: Int?,
        val openPDP: ((String, Boolean, ProductInfoModel, String) -> Unit)? = null,
    ) : OrgSubsSheetData()

    /**
     * Five arguments must be passed, and productInfoModel may still be null; the rest default to
     * null, an empty productCode or isCancelable false.
     */
    data class ShowOrgWithSubsData(
        val viewModel: BaseViewModel,
        val bundle: Bundle? = null,
        val productInfoModel: com.nordevel.truemeds.presentation.model.ProductInfoModel?,
        val pageName: String?,
        val callBack: OrgSubsBottomSheetCallback,
        val itemAdded: MxItemAdded?=null,
        val mx: MxCommonParameter,
        val productCode: String = "",
        val isCancelable: Boolean = false,
        val setupFunctionValue: Map<String, Any>? = null
    ) : OrgSubsSheetData()

    /**
     * Singleton variant that carries no payload.
     */
    data object Empty : OrgSubsSheetData()
}
