/*
 * Extension functions on FragmentManager that open one of several medicine-substitute bottom
 * sheets, choosing the implementation from the matching VariantManager variant each time they are
 * called. Variant A builds a dedicated sheet class per case, while variant B routes every case
 * through OrgSubsCommonBottomSheet with an OrgSubsSheetType and its matching OrgSubsSheetData
 * payload. Each function shows the sheet on the receiver FragmentManager under a fixed or
 * caller-supplied tag. Any variant other than A or B shows nothing.
 */
package com.nordevel.truemeds.core.router

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.nordevel.salt.models.ProductInfoModel
import com.nordevel.truemeds.core.manager.VariantManager
import com.nordevel.truemeds.data.callback.OrgSubCompareBottomSheetCallback
import com.nordevel.truemeds.data.callback.OrgSubsBottomSheetCallback
import com.nordevel.truemeds.domain.model.VariantType
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxCommonParameter
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxItemAdded
import com.nordevel.truemeds.presentation.bottomsheet.ReplaceBottomSheet
import com.nordevel.truemeds.presentation.bottomsheet.cart.SwitchBackOgBottomSheet
import com.nordevel.truemeds.presentation.bottomsheet.orderstatus.OptForSubstituteBottomSheet
import com.nordevel.truemeds.presentation.bottomsheet.orgSubsCommonBottomSheet.OrgSubsCommonBottomSheet
import com.nordevel.truemeds.presentation.bottomsheet.orgSubsCommonBottomSheet.OrgSubsSheetData
import com.nordevel.truemeds.presentation.bottomsheet.orgSubsCommonBottomSheet.OrgSubsSheetType
import com.nordevel.truemeds.presentation.bottomsheet.productdetail.OrgSubsBottomSheet
import com.nordevel.truemeds.presentation.viewmodel.BaseViewModel
import com.nordevel.truemeds.presentation.viewmodel.CartViewModel

object BottomSheetRouter {

    /**
     * isCancelable defaults to true here, unlike the other three functions, which default to
     * false.
     */
    fun FragmentManager.showCompareSubsMedBottomSheet(
        isCancelable: Boolean = true,
        productInfoModel: ProductInfoModel,
        currentOrderStatus: Int?,
        openPDP: ((String, Boolean, ProductInfoModel, String) -> Unit)?
    ) {
        // The variant is read at call time, so changing compareBottomSheetVariant affects only
        // sheets opened afterwards.
        when (VariantManager.compareBottomSheetVariant) {
            VariantType.A -> {
                val fragment = OptForSubstituteBottomSheet().newInstance().apply {
                    setCancelable(isCancelable)
                    val productInfoModel: ProductInfoModel = productInfoModel
                    // Precondition: suggestion must be non-null or the !! throws. The local val is
                    // the same object as the parameter, so the caller's model is changed: the
                    // suggestion becomes product and suggestion is cleared before setOrderStatus
                    // reads it.
                    val suggestions = productInfoModel.suggestion!!
                    productInfoModel.product = suggestions
                    productInfoModel.suggestion = null
                    setOrderStatus(productInfoModel)
                }
                fragment.show(this, "OptSubsBottomSheet")
            }

            // Unlike variant A, the model is passed unchanged, along with currentOrderStatus and
            // openPDP, which variant A does not use.
            VariantType.B -> {
                    val sheet = OrgSubsCommonBottomSheet()
                    sheet.setCancelable(isCancelable)
                    sheet.setup(
                        OrgSubsSheetType.Compare,
                        OrgSubsSheetData.CompareData(
                            productInfoModel = productInfoModel,
                            currentOrderStatus = currentOrderStatus,
                            openPDP = openPDP
                        )
                    )
                    // Both variants use the same tag, "OptSubsBottomSheet".
                    sheet.show(this, "OptSubsBottomSheet")
            }

            else -> {
                // Other variants: no-op
            }
        }
    }


    /**
     * productInfoModel here is the presentation-layer model, not the salt model taken by
     * showCompareSubsMedBottomSheet; it may be null and is forwarded as is to either variant.
     */
    fun FragmentManager.showOrgSubsBottomSheet(
        viewModel: BaseViewModel,
        bundle: Bundle? = null,
        productInfoModel: com.nordevel.truemeds.presentation.model.ProductInfoModel?,
        pageName: String,
        callBack: OrgSubsBottomSheetCallback,
        itemAdded: MxItemAdded? = null,
        mx: MxCommonParameter,
        productCode: String = "",
        isCancelable: Boolean = false,
        setupFunctionValue: Map<String,Any> ?= null
    ) {
        when (VariantManager.orgSubsBottomSheetVariant) {
            VariantType.A -> {
                val sheet = OrgSubsBottomSheet(viewModel)

                // Arguments are attached only when a bundle is given; otherwise the sheet's
                // arguments are not touched.
                bundle?.let { sheet.arguments = it }

                sheet.setUpData(
                    productInfoModel,
                    callBack,
                    mx,
                    productCode,
                    pageName,
                    itemAdded = itemAdded
                )
                sheet.setCancelable(isCancelable)
                // Optional search-event data: missing keys default to 0 or an empty string, but a
                // present value of another type makes the cast throw ClassCastException. Example:
                // mapOf("position" to 3) gives position 3 and three empty strings.
                setupFunctionValue?.let {
                    val position = (it["position"] ?: 0) as Int
                    val termClicked = (it["term_clicked"] ?: "") as String
                    val termSearched = (it["term_searched"] ?: "") as String
                    val suggestionType = (it["suggestion_type"] ?: "") as String
                    sheet.setUpEventData(position,
                        termClicked,
                        termSearched,suggestionType)
                }

                if (!sheet.isVisible) {
                    sheet.show(this, "OrgSubsBottomSheet")
                }
            }

            // Variant B uses neither setupFunctionValue nor isCancelable; this sheet is always
            // non-cancelable.
            VariantType.B -> {
                val sheet = OrgSubsCommonBottomSheet()
                sheet.setup(
                    OrgSubsSheetType.ShowOrgWithSubs,
                    OrgSubsSheetData.ShowOrgWithSubsData(
                        viewModel = viewModel,
                        productInfoModel = productInfoModel,
                        pageName = pageName,
                        callBack = callBack,
                        itemAdded = itemAdded,
                        mx = mx,
                        productCode = productCode
                    )
                )

                bundle?.let { sheet.arguments = it }
                sheet.setCancelable(false)
                sheet.show(this, "OrgSubsBottomSheet")
            }

            else -> {
                // Other variants: no-op
            }
        }
    }


    fun FragmentManager.showReplaceBottomSheet(
        isCancelable: Boolean = false,
        bundle: Bundle,
        callBack: OrgSubCompareBottomSheetCallback,
        cartViewModel: CartViewModel? = null
    ) {
        // Both variants use the tag "COMPARE_AND_UNDERSTAND"; variant A honours isCancelable while
        // variant B is always cancelable.
        when (VariantManager.replaceBottomSheetVariant) {
            VariantType.A -> {
                val fragment = ReplaceBottomSheet().newInstance().apply {
                    setCancelable(isCancelable)
                    setArguments(bundle)
                    setCallback(callBack)
                }
                fragment.show(this, "COMPARE_AND_UNDERSTAND")
            }

            VariantType.B -> {
                // OrgSubsCommonBottomSheet-based flow
                val sheet = OrgSubsCommonBottomSheet().apply {
                    setCancelable(true)
                    // Without a cartViewModel, setup is skipped and the sheet is shown with only
                    // the bundle as arguments and no ReplaceOrg data.
                    if (cartViewModel != null) {
                        setup(
                            OrgSubsSheetType.ReplaceOrg,
                            OrgSubsSheetData.ReplaceOrgData(
                                callBack = callBack,
                                cartViewModel = cartViewModel
                            )
                        )
                    }

                    arguments = bundle
                }

                sheet.show(this, "COMPARE_AND_UNDERSTAND")
            }
            else -> {
                // Other variants: no-op
            }
        }
    }

    fun FragmentManager.showSwitchBackBottomSheet(
        productInfoModel: com.nordevel.truemeds.presentation.model.ProductInfoModel,
        savingPercent: String,
        isCancelable: Boolean = false,
        tag: String = "",
        cartViewModel: CartViewModel? = null
    ) {
        when (VariantManager.switchBackBottomSheetVariant) {
            VariantType.A -> {
                // Variant A receives the model and savingPercent through its constructor, and the
                // tag comes straight from the caller.
                val fragment = SwitchBackOgBottomSheet(productInfoModel, savingPercent)
                fragment.setCancelable(isCancelable)
                fragment.show(this, tag)
            }

            VariantType.B -> {
                // OrgSubsCommonBottomSheet-based flow
                val sheet = OrgSubsCommonBottomSheet().apply {
                    setCancelable(true)
                    // As in showReplaceBottomSheet, setup runs only when a cartViewModel is given;
                    // without one, the sheet is shown with no SwitchBackToOrg data and no
                    // arguments. isCancelable is ignored here, and the sheet is always cancelable.
                    if (cartViewModel != null) {
                        setup(
                            OrgSubsSheetType.SwitchBackToOrg,
                            OrgSubsSheetData.SwitchBackToOrgData(
                                productInfoModel = productInfoModel,
                                cartViewModel = cartViewModel,
                                savingPercent = savingPercent
                            )
                        )
                    }
                }
                sheet.show(this, tag)
            }
            else -> {
                // Other variants: no-op
            }
        }
    }
}
