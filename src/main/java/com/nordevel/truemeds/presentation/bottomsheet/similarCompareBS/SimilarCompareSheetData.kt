/*
 * Models the inputs for several similar-product bottom sheets as a sealed set of cases, so a
 * `when` over a value can handle every case exhaustively. Each case bundles only the data and
 * callbacks its sheet needs.
 */
package com.nordevel.truemeds.presentation.bottomsheet.similarCompareBS

import android.os.Bundle
import com.nordevel.salt.models.ProductInfoModel
import com.nordevel.truemeds.data.callback.OrgSubCompareBottomSheetCallback
import com.nordevel.truemeds.data.callback.OrgSubsBottomSheetCallback
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxCommonParameter
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxItemAdded
import com.nordevel.truemeds.presentation.viewmodel.BaseViewModel
import com.nordevel.truemeds.presentation.viewmodel.CartViewModel

sealed class SimilarCompareSheetData(){

        /**
         * Case with no payload; as a data object it has a single instance and a readable toString.
         */
        data object Empty : SimilarCompareSheetData()

        /**
         * openPDP defaults to null, so a receiver must null-check it before invoking it.
         */
        data class CompareSimilarSheet(
                val productInfoModel: ProductInfoModel,
                val currentOrderStatus: Int?,
                val openPDP: ((productCode: String, doRefillSimilar:Boolean, medicineData:ProductInfoModel?) -> Unit)? = null,
        ) : SimilarCompareSheetData()

        data class ReplaceSimilarSheet(
            val callBack: OrgSubCompareBottomSheetCallback,
            val cartViewModel: CartViewModel?,
        ) : SimilarCompareSheetData()

        data class AddSimilarSheet(
            val setupFunctionValue: Map<String,Any>? = null,
            val callBack:OrgSubCompareBottomSheetCallback,
        ) : SimilarCompareSheetData()

        /**
         * Its productInfoModel is the presentation-layer model, a different type from the one
         * CompareSimilarSheet holds; productCode defaults to empty and isCancelable to false.
         */
        data class ShowSimilarSheetSheet(
            val viewModel: BaseViewModel,
            val bundle: android.os.Bundle? = null,
            val productInfoModel: com.nordevel.truemeds.presentation.model.ProductInfoModel?,
            val pageName: String?,
            val callBack: OrgSubsBottomSheetCallback,
            val itemAdded: MxItemAdded? = null,
            val mx:MxCommonParameter,
            val productCode:String = "",
            val isCancelable:Boolean = false,
            val setupFunctionValue: Map<String,Any>? = null,
        ) : SimilarCompareSheetData()

}
