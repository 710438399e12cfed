/*
 * Shows a product and one alternative as two product cards with quantity steppers in a bottom
 * sheet, and tells a caller callback how the cart quantities changed when the sheet closes. The
 * sheet must be built with a BaseViewModel, and setUpData must run before it is shown, because the
 * dialog, the load and the close path all read the model and callback stored there. When the view
 * is created, loadOrgSubsInfo binds the passed model through setUpProductInfoData or fetches it by
 * product code, then wires the close button and the progress bar. setUpProductInfoData records the
 * starting quantities and attaches stepper and card callbacks that push cart changes on the view
 * model scope, and onResume re-reads quantities from the database. On close or cancel,
 * checkQTYUpdate turns the start and end quantities into a BottomSheetCloseAction, which is sent
 * together with viewModel.isRefresh.
 */
package com.nordevel.truemeds.presentation.bottomsheet.productdetail

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.nordevel.salt.callbacks.FullWidthProductCardCallback
import com.nordevel.salt.callbacks.ProgressBarCallback
import com.nordevel.salt.constants.FullWidthProductCardConstants
import com.nordevel.salt.models.ProductInfoModel as SaltProductInfoModel
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.salt.views.Toast
import com.nordevel.salt.views.bottomsheet.BottomSheet
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.callback.OrgSubsBottomSheetCallback
import com.nordevel.truemeds.data.utils.MESSAGES
import com.nordevel.truemeds.databinding.OrgSubsBottomSheetLayoutBinding
import com.nordevel.truemeds.domain.enums.BottomSheetCloseAction
import com.nordevel.truemeds.domain.enums.ElasticSearchType
import com.nordevel.truemeds.View.ProductDetailsActivity as ProductDetailActivity
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxCommonParameter
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxItemAdded
import com.nordevel.truemeds.presentation.model.Product
import com.nordevel.truemeds.presentation.model.ProductInfoModel
import com.nordevel.truemeds.presentation.model.toSdkObject
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.utils.BundleConstants
import com.nordevel.truemeds.presentation.utils.CommonFunc
import com.nordevel.truemeds.presentation.utils.mlogD
import com.nordevel.truemeds.presentation.viewmodel.BaseViewModel
import com.nordevel.truemeds.presentation.viewmodel.getMedicineCountFromDB
import com.nordevel.truemeds.presentation.viewmodel.events.EventObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OrgSubsBottomSheet : BottomSheet {

    /**
     * Inflated in onCreateView. The load, close and refresh methods all write to it, so they can
     * only run once the view exists.
     */
    lateinit var binding: OrgSubsBottomSheetLayoutBinding

    /**
     * The second card's model: a copy of productInfoModel whose product is replaced by the
     * suggestion when there is one, shown with the COMPARE_N_CHOOSE card type.
     */
    private lateinit var productInfoModelSubs: SaltProductInfoModel

    lateinit var viewModel: BaseViewModel

    private var suggestionTermClickedPosition = 0

    private var suggestionTermClicked: String? = null

    /**
     * openPDPage sends this only when mxCommonParameter.termSearched is null.
     */
    var termSearched: String? = null

    var mxCommonParameter: MxCommonParameter = MxCommonParameter()

    /**
     * SDK-side form of ogProductInfoModel built in setUpProductInfoData, while ogProductInfoModel
     * is the app model from setUpData and is what openPDPage serializes into the detail page
     * intent.
     */
    private lateinit var productInfoModel: SaltProductInfoModel
    lateinit var ogProductInfoModel: ProductInfoModel

    private lateinit var orgSubsBottomSheetCallback: OrgSubsBottomSheetCallback

    /**
     * Stays empty unless setUpData receives a non-empty code; apiCall sends this value when the
     * passed model carries no product code.
     */
    private var productCode: String = ""

    var clickedOnPageName: String? = ""

    private var clickedSuggestionType: String? = null

    private var mxItemAdded: MxItemAdded = MxItemAdded()

    /**
     * Android recreates fragments through the no-argument constructor. In that case viewModel is
     * never set, and the isInitialized guards make loading, closing and the quantity refresh do
     * nothing.
     */
    constructor()

    constructor(viewModel: BaseViewModel) : this() {
        this.viewModel = viewModel
    }

    private var initialQtySubs = 0

    private lateinit var dialog: BottomSheetDialog

    private var finalQtySubs: Int = 0

    /**
     * Makes the view-product analytics in setUpProductInfoData fire once per showing. It is reset
     * in setUpData and onViewCreated, so a retry that binds again does not send the events twice.
     */
    private var hasViewProductEventsSent = false

    /**
     * Remembers which view lifecycle owner already observes eventBaseMessage, so that repeated
     * loads (retry) do not stack a second observer on the same view.
     */
    private var messageObserverOwner: LifecycleOwner? = null

    override fun getTheme(): Int = R.style.BottomSheetDialogNoKeyBoard

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = BottomSheetDialog(requireContext(), theme)
        // Example: a model with isSubsAddedToCart true gives 68. A model with neither flag set, or
        // an uninitialized model, keeps 80.
        var peekHeight = 80
        // The check is on ogProductInfoModel, which setUpData sets before the dialog is created.
        if (::ogProductInfoModel.isInitialized) {
            if (ogProductInfoModel.isOrgAddedToCart)
                peekHeight = 68
            else if (ogProductInfoModel.isSubsAddedToCart)
                peekHeight = 68
        }
        setUpBottomSheetBehaviour(dialog, false, BottomSheetBehavior.STATE_COLLAPSED, peekHeight)
        return dialog
    }

    override fun onCreateView(layoutInflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.org_subs_bottom_sheet_layout, parent, false
        )
        // Runs on every view creation, after any value that setUpData applied from cancelAble.
        isCancelable = false
        // Needed so the LiveData-backed expressions in the layout, such as the viewModel binding,
        // update while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Returning to the sheet, for example from a detail page opened by openPDPage, re-reads cart
     * counts from the database. The guard is needed because productInfoModel exists only after
     * setUpProductInfoData has run.
     */
    override fun onResume() {
        super.onResume()
        if (::productInfoModel.isInitialized) {
            updateOrgStepperQuantity()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hasViewProductEventsSent = false
        loadOrgSubsInfo()
        // A retry runs the whole load again, which also re-registers the close listener and the
        // progress bar callback.
        binding.btnTryAgain.setOnSingleClickListener {
            loadOrgSubsInfo()
        }
    }

    private suspend fun apiCall() {
        if (::viewModel.isInitialized) {
            // The page name goes through pageNameForSearchAi, and null becomes an empty string.
            viewModel.getProductInfoData(productCode, ElasticSearchType.FETCH_PRODUCT_DETAILS.toString(), 1,  pageNameForSearchAi().orEmpty())
        }
    }

    /**
     * Captured once in setUpProductInfoData. finalQtyOrg starts equal to it and is then changed by
     * the org stepper.
     */
    private var initialQtyOrg = 0
    var finalQtyOrg: Int = 0
    /**
     * Maps the start and end stepper quantities of the original and substitute cards to the close
     * action sent to the caller. initialQty values come from setUpProductInfoData, and finalQty
     * values start equal to them there and are then updated by the stepper callbacks.
     */
    private fun checkQTYUpdate(): BottomSheetCloseAction {
        // The outer test fails only when a card went from zero to a positive quantity, and that
        // case counts as NEW_ADDED. Examples (org, subs): 0→2 and 0→0 gives NEW_ADDED through the
        // outer else. 2→0 and 1→1 gives NEW_ADDED because an item dropped to zero. 2→2 and 1→1
        // gives NO_ACTION_PREFORMED. 2→3 and 0→0 gives EDITED.
        return if ((initialQtyOrg != 0 || finalQtyOrg <= 0) && (initialQtySubs != 0 || finalQtySubs <= 0)) {
            if ((initialQtyOrg > 0 && finalQtyOrg == 0) ||
                (initialQtySubs > 0 && finalQtySubs == 0)
            ) {
                BottomSheetCloseAction.NEW_ADDED
            } else if (initialQtyOrg == finalQtyOrg && initialQtySubs == finalQtySubs) {
                BottomSheetCloseAction.NO_ACTION_PREFORMED
            } else {
                BottomSheetCloseAction.EDITED
            }
        } else {
            BottomSheetCloseAction.NEW_ADDED
        }
    }

    /**
     * The sheet is dismissed before the callback runs. Dismissing does not reset isRefresh or the
     * quantities, so the callback still reads this showing's values.
     */
    private fun closeBottomSheet() {
        binding.closeBottomSheet.setOnSingleClickListener {
            dismiss()
            closeBottomSheetCallBack()
        }
    }

    private fun closeBottomSheetCallBack() {
        // The lateinit callback is read before the viewModel check, so setUpData must have run
        // before any close or cancel.
        val callback = orgSubsBottomSheetCallback
        if (::viewModel.isInitialized) {
            callback.closeBottomSheet(
                viewModel.isRefresh,
                checkQTYUpdate()
            )
        }
    }

    private fun loadOrgSubsInfo() {
        // Clears the error state, so a retry starts from the normal layout.
        binding.showError = false
        if (::viewModel.isInitialized) {
            binding.viewModel = viewModel
            // Reset on each load, so that only a coupon removal during this showing makes the
            // close callback report a refresh.
            viewModel.isRefresh = false
            // The urgency coupon list is requested only while eventBaseUrgencyCouponData holds no
            // value, so reloads do not fetch it again once loaded.
            if(viewModel.eventBaseUrgencyCouponData.value == null)lifecycleScope.launch(
                Dispatchers.IO) {
                viewModel.getUrgencyCouponList()
            }
            // When the passed model already has a product code, it is used as is. Otherwise the
            // details are fetched by productCode first, and OrgSubsInfoLoader binds the cards with
            // the fetched product (or shows the error) once it arrives.
            if (!ogProductInfoModel.product.productCode.isNullOrBlank()) {
                setUpProductInfoData()
            } else {
                with(OrgSubsInfoLoader) { observeProductInfo() }
                lifecycleScope.launch(Dispatchers.IO) {
                    apiCall()
                }
            }
            closeBottomSheet()
            // Runs whether the data was bound directly or is still being fetched, so the close
            // button and progress bar work while loading.
            setSubsProgressBarData()
        }
    }

    private fun pageNameForSearchAi(): String? {
        // The comparison ignores case. For example, "Search_Result" becomes "srp",
        // "product_list_page" becomes "otc_product_list_page", and any other value, null included,
        // passes through unchanged.
        return if (clickedOnPageName?.lowercase() == "product_list_page" ) "otc_product_list_page"
        else if (clickedOnPageName?.lowercase() == "search_result" ) "srp"
        else clickedOnPageName
    }

    private fun setSubsProgressBarData() {
        if (::viewModel.isInitialized) {
            binding.subsProgressBar.setCallback(object : ProgressBarCallback {
                override fun viewClickCallback() {
                    // A tap applies the urgency coupon only when one is loaded and not yet
                    // applied. The value is read again inside the coroutine because it can change
                    // before the IO work starts.
                    if ((null != viewModel.eventBaseUrgencyCouponData.value) && !viewModel.eventBaseUrgencyCouponData.value!!.isApplied){
                        lifecycleScope.launch(Dispatchers.IO) {
                            viewModel.eventBaseUrgencyCouponData.value?.let { coupon ->
                                viewModel.applyUrgencyCoupon(coupon)
                            }
                        }
                    }
                }
            })

            if (messageObserverOwner === viewLifecycleOwner) return
            messageObserverOwner = viewLifecycleOwner
            viewModel.eventBaseMessage.observe(
                viewLifecycleOwner,
                EventObserver { message ->
                    if (null == message) return@EventObserver
                    // On the REMOVED_COUPON_SUCCESSFULLY message, once the
                    // isSingleClickParam(2000) check passes, coupon state is cleared in the view
                    // model and in shared preferences and a toast is shown. isRefresh is then set
                    // to true so the close callback tells the caller to refresh.
                    if (CommonFunc.isSingleClickParam(2000) && (message == MESSAGES.REMOVED_COUPON_SUCCESSFULLY)){
                        viewModel.stopCouponTimer()
                        viewModel.appliedCouponDataForPopup = null
                        SharedPrefManager.getInstance().couponDiscount = 0f
                        SharedPrefManager.getInstance().couponModel = null
                        CommonFunc.showCustomToastMessage(this.requireActivity(), getString(R.string.coupon_removed))
                        viewModel.isRefresh = true
                    }
                }
            )
        }
    }

    /**
     * Stores everything the other methods read later. The callback must not be null, because the
     * !! throws. A null model is replaced by one wrapping a default Product with no suggestion.
     */
    fun setUpData(
        productInfoModel: ProductInfoModel?,
        callback: OrgSubsBottomSheetCallback?,
        mxParameter: MxCommonParameter,
        productCode: String = "",
        clickedOnPage: String? = "",
        cancelAble: Boolean = false,
        itemAdded: MxItemAdded? = null
    ) {
        isCancelable = cancelAble
        orgSubsBottomSheetCallback = callback!!
        mxCommonParameter = mxParameter
        if (productCode.isNotEmpty()) {
            this.productCode = productCode
        }
        ogProductInfoModel = productInfoModel ?: ProductInfoModel(product = Product(), suggestion = null)
        clickedOnPageName = clickedOnPage
        // The coupon page name reaches the view model only if the view model was set before this
        // call, for example through the view model constructor.
        if (::viewModel.isInitialized) {
            clickedOnPageName?.let { pageName -> viewModel.applyCouponPageName = pageName }
        }
        itemAdded?.let {
            mxItemAdded = it
        }
        hasViewProductEventsSent = false
    }

    fun setUpProductInfoData() {
        if (::viewModel.isInitialized) {
            ogProductInfoModel.imageSize =
                SharedPrefManager.getInstance().imageSizeMasterDto?.small ?: 240
            productInfoModel = ogProductInfoModel.toSdkObject()
            productInfoModelSubs = productInfoModel.copy()
            productInfoModel.product.subsFound = false
            // Gives the second card the first product's sku name to show what it shares a
            // composition with.
            productInfoModelSubs.sameCompositionProduct = productInfoModel.product.skuName.orEmpty()
            // Without a suggestion, the second card keeps the first card's product.
            productInfoModel.suggestion?.let {
                productInfoModelSubs.product = it
            }
            productInfoModelSubs.cardType = FullWidthProductCardConstants.COMPARE_N_CHOOSE
            // SubsSavingsPercentage
            val subsSavingsPercentageString = productInfoModel.product.subsSavingsPercentage

            subsSavingsPercentageString?.let {
                val percentText = it.replace("%", "")
                val discountVal = percentText.toDouble()
                productInfoModelSubs.product.discount = discountVal
                productInfoModelSubs.suggestion?.subsSavingsPercentage= subsSavingsPercentageString
                // The second card is marked as in the cart when either product is, but only when a
                // savings percentage is present.
                productInfoModelSubs.isOrgAddedToCart = ogProductInfoModel.isOrgAddedToCart || ogProductInfoModel.isSubsAddedToCart
            }
            // Example: org qty 2 and no suggestion gives initialQtyOrg 2 and initialQtySubs 0, and
            // both final values start equal to these.
            initialQtyOrg = productInfoModel.product.qty?.toInt() ?: 0
            initialQtySubs = productInfoModel.suggestion?.qty ?: 0
            finalQtyOrg = initialQtyOrg
            finalQtySubs = initialQtySubs
            binding.orgModel = productInfoModel
            binding.subsModel = productInfoModelSubs
            // handle Stepper callback
            productInfoModel.product.callback =
                object : com.nordevel.salt.callbacks.StepperCallback {
                    override fun cartItemPlus(qty: Int) {
                        // viewModelScope outlives the fragment, so the cart update still finishes
                        // if the sheet is dismissed during it.
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            // The cart takes the new quantity (cartItemPlus also sets finalQtyOrg,
                            // which checkQTYUpdate reads on close).
                            this@OrgSubsBottomSheet.cartItemPlus(qty)
                            productInfoModel.product.qty = qty
                        }
                    }

                    override fun cartItemMinus(qty: Int) {
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            this@OrgSubsBottomSheet.cartItemMinus(qty)
                            productInfoModel.product.qty = qty
                        }
                    }

                    override fun stepperError(msg: String?) {
                    }
                }
            // to Handle  subs Stepper Callback
            productInfoModel.suggestion?.callback =
                object : com.nordevel.salt.callbacks.StepperCallback {
                    override fun cartItemPlus(qty: Int) {
                        // Set right away on the calling thread, before the cart update, so
                        // checkQTYUpdate sees the new value even if the sheet closes while the
                        // update runs.
                        finalQtySubs = qty
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            this@OrgSubsBottomSheet.subsCartItemPlus(qty)
                            productInfoModel.suggestion?.qty = qty
                        }
                    }

                    override fun cartItemMinus(qty: Int) {
                        finalQtySubs = qty
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            this@OrgSubsBottomSheet.subsCartItemMinus(qty)
                            productInfoModel.suggestion?.qty = qty
                        }
                    }

                    override fun stepperError(msg: String?) {
                    }
                }
        // to handle product Card Callback
            productInfoModel.product.productCallback = object : FullWidthProductCardCallback{
                override fun productClick(productCode: String) {
                    // Ignored when the host is already ProductDetailActivity. Otherwise the code
                    // compares the clicked code with the suggestion's code to decide whether the
                    // detail page treats it as a subs product.
                    if (context !is ProductDetailActivity) {
                        // for click event if is suggestion then send true otherwise false
                        if (productInfoModel.suggestion?.productCode == productCode)
                            openPDPage(productCode, true)
                        else
                            openPDPage(productCode, false)
                        mlogD("launchPDPage 2", "CLICKKKK")
                    }
                }
                override fun substituteCheck(productCode: String) {
                    mlogD("qwerty", "fwpc substituteCheck : $productCode")
                }
                override fun switchBackOrg(productCode: String, switchBackAvailability: Boolean) {
                    mlogD("qwerty", "fwpc switchBackOrg : $productCode")
                }
                override fun removeButtonClick(productCode: String, showConfirmDialog: Boolean) {
                    mlogD("qwerty", "fwpc removeButtonClick : $productCode")
                }
                override fun suggestionClick(productCode: String) {
                    // Shows a fixed toast message. No navigation happens here.
                    Toast().showCustomToastMessage(requireActivity(), "suggestion card clicked")
                }
            }
            // for handling suggestion callback
            productInfoModel.suggestion?.productCallback = object: FullWidthProductCardCallback{
                override fun productClick(productCode: String) {
                    // Always opens with isSubs true, and unlike the org card, there is no
                    // ProductDetailActivity check.
                    openPDPage(productCode, isSubs = true)
                }
                override fun substituteCheck(productCode: String) {
                    mlogD("qwerty", "fwpc substituteCheck : $productCode")
                }
                override fun switchBackOrg(productCode: String, switchBackAvailability: Boolean) {
                    mlogD("qwerty", "fwpc switchBackOrg : $productCode")
                }
                override fun removeButtonClick(productCode: String, showConfirmDialog: Boolean) {
                    mlogD("qwerty", "fwpc removeButtonClick : $productCode")
                }
                override fun suggestionClick(productCode: String) {
                }
            }
            // View events go only to OTC or ad products, for the main product and the suggestion
            // separately.
            if (!hasViewProductEventsSent) {
                if (ogProductInfoModel.product.isOtc || ogProductInfoModel.product.isAd) {
                    viewModel.sendOnlineSalesViewProductEvent(ogProductInfoModel.product)
                }
                if (ogProductInfoModel.suggestion != null) {
                    val isSuggestionAdOtc =
                        ogProductInfoModel.suggestion!!.isOtc || ogProductInfoModel.suggestion!!.isAd
                    if (isSuggestionAdOtc) {
                        viewModel.sendOnlineSalesViewProductEvent(ogProductInfoModel.suggestion)
                    }
                }
                hasViewProductEventsSent = true
            }
        }
    }

    /**
     * Database counts are read on IO, and the model updates and rebinding are posted to Main. Both
     * models come from setUpProductInfoData, which the onResume guard requires. finalQtyOrg and
     * finalQtySubs are not changed here.
     */
    private fun updateOrgStepperQuantity() {
        if (::viewModel.isInitialized) {
            lifecycleScope.launch(Dispatchers.IO) {
                if (!productInfoModel.product?.productCode.isNullOrEmpty()) {
                    val medicineCountFromDB =
                        viewModel.getMedicineCountFromDB(productInfoModel.product?.productCode ?: "")
                    lifecycleScope.launch(Dispatchers.Main) {
                        productInfoModel.product.qty = medicineCountFromDB
                        binding.orgModel = productInfoModel
                    }
                }
                if (!productInfoModelSubs.suggestion?.productCode.isNullOrEmpty()) {
                    val medicineCountFromDB =
                        viewModel.getMedicineCountFromDB(productInfoModelSubs.suggestion?.productCode ?: "")
                    lifecycleScope.launch(Dispatchers.Main) {
                        productInfoModelSubs.suggestion?.qty = medicineCountFromDB
                        binding.subsModel = productInfoModelSubs
                    }
                }
            }
        }
    }

    fun openPDPage(productCode: String?, isSubs: Boolean) {
        // The app model is serialized to JSON with Gson, and IS_ORG_ADDED_TO_CART is true when
        // either product is in the cart. clickedOnPage is sent as "srp" in every case, and the
        // other search context values come from mxCommonParameter.
        val intent = Intent(requireActivity(), ProductDetailActivity::class.java).putExtra(
            BundleConstants.PRODUCT_CODE, productCode
        ).putExtra(BundleConstants.IS_SUBS, isSubs).putExtra(BundleConstants.ORG_PRODUCT_OF_SUBS, Gson().toJson(ogProductInfoModel))
            .putExtra(
                "IS_ORG_ADDED_TO_CART",
                if (ogProductInfoModel.isOrgAddedToCart || ogProductInfoModel.isSubsAddedToCart)
                    true
                else
                    false
            ).putExtra(BundleConstants.SEARCH_TYPE, ElasticSearchType.FETCH_PRODUCT_DETAILS.toString())
            .putExtra("IS_FROM_SEARCH", true)
            .putExtra("item_qc", mxCommonParameter.qc)
            .putExtra("item_rt", mxCommonParameter.rt)
            .putExtra(
                "term_searched",
                mxCommonParameter.termSearched ?: termSearched
            )
            .putExtra("suggestion_term_clicked_position", mxCommonParameter.suggestionTermClickedPosition)
            .putExtra("suggestion_term_clicked", mxCommonParameter.suggestionTermClicked)
            .putExtra("elastic_search_type", mxCommonParameter.elasticSearchType)
            .putExtra("clickedOnPage", "srp")
            .putExtra("clicked_suggestion_type", mxCommonParameter.clickedSuggestionType)
        startActivity(intent)
    }

    /**
     * Stores the search context passed by the caller into this sheet's fields.
     */
    fun setUpEventData(
        suggestion_term_clicked_position: Int,
        suggestion_term_clicked: String?,
        term_searched: String?,
        clicked_suggestion_type: String?
    ) {
        this.suggestionTermClickedPosition = suggestion_term_clicked_position
        this.suggestionTermClicked = suggestion_term_clicked
        this.termSearched = term_searched
        this.clickedSuggestionType = clicked_suggestion_type
    }

    /**
     * Called on any instance, it returns a new sheet bound to the given view model and leaves this
     * one unchanged.
     */
    fun newInstance(viewModel: BaseViewModel): OrgSubsBottomSheet {
        return OrgSubsBottomSheet(viewModel)
    }

    /**
     * Reached only while the sheet is cancellable. It reports to the caller the same way as the
     * close button.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismiss()
        closeBottomSheetCallBack()
    }
}
