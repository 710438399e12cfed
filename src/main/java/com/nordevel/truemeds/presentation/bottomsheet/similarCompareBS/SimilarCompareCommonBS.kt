/*
 * Shows a bottom sheet that compares a product with a similar substitute, in one of four modes.
 * The mode comes from a SimilarCompareSheetType and a matching SimilarCompareSheetData, set
 * through the constructor or setUPData before the view is created. onViewCreated dispatches on the
 * type to one handler, which checks the data subtype, wires the close button, observes
 * activity-scoped or caller-supplied view models and binds card models into the data-bound layout.
 * The ShowSimilar path loads or reuses the original product, builds an original/substitute pair of
 * card models and turns stepper taps into cart calls on the view model, recording start and end
 * quantities. Closing or cancelling reports back through the active mode's host callback, and
 * onResume re-reads cart counts from the local database to resync the steppers.
 */
package com.nordevel.truemeds.presentation.bottomsheet.similarCompareBS

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.clevertap.android.sdk.concatIfNotNull
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.nordevel.salt.callbacks.FullWidthProductCardCallback
import com.nordevel.salt.callbacks.StepperCallback
import com.nordevel.salt.constants.FullWidthProductCardConstants
import com.nordevel.salt.constants.SuggestionType
import com.nordevel.salt.constants.suggestionTypeFromApi
import com.nordevel.salt.models.QuantityStepperType
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.salt.views.bottomsheet.BottomSheet
import com.nordevel.truemeds.R
import com.nordevel.truemeds.core.manager.VariantManager
import com.nordevel.truemeds.data.callback.OrgSubCompareBottomSheetCallback
import com.nordevel.truemeds.data.callback.OrgSubsBottomSheetCallback
import com.nordevel.truemeds.data.model.coupon.CouponCodeResponse
import com.nordevel.truemeds.databinding.SimilarCompareBottomSheetLayoutBinding
import com.nordevel.truemeds.domain.enums.BottomSheetCloseAction
import com.nordevel.truemeds.domain.enums.ElasticSearchType
import com.nordevel.truemeds.domain.usecase.analytics.SdkEventUseCase
import com.nordevel.truemeds.View.ProductDetailsActivity as ProductDetailActivity
import com.nordevel.truemeds.mvvm.ui.activity.SearchProductListingActivity as SearchResultActivity
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxCommonParameter
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxItemAdded
import com.nordevel.truemeds.presentation.bottomsheet.search.RemoveProductBottomSheet
import com.nordevel.truemeds.presentation.model.Product
import com.nordevel.truemeds.presentation.model.ProductInfoModel
import com.nordevel.truemeds.presentation.model.toSdkObject
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.utils.BundleConstants
import com.nordevel.truemeds.presentation.utils.similarTypeFromApi
import com.nordevel.truemeds.presentation.viewmodel.BaseViewModel
import com.nordevel.truemeds.presentation.viewmodel.CartViewModel
import com.nordevel.truemeds.presentation.viewmodel.ProductDetailViewModel
import com.nordevel.truemeds.presentation.viewmodel.SearchViewModel
import com.nordevel.truemeds.presentation.viewmodel.events.EventObserver
import com.nordevel.truemeds.presentation.viewmodel.getMedicineCountFromDB
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt generates the Hilt_SimilarCompareCommonBS base, which extends BottomSheet and injects
 * sdkEventUseCase. onCreateDialog, onViewCreated, onCancel and onResume all branch on the type
 * field, so it must be set before the sheet is shown.
 */
@AndroidEntryPoint(BottomSheet::class)
class SimilarCompareCommonBS : Hilt_SimilarCompareCommonBS {

    /**
     * Created in onCreateView. Helpers that may run late (showLoadingState and the inner action
     * classes) check isInitialized before touching it.
     */
    internal lateinit var binding: SimilarCompareBottomSheetLayoutBinding

    /**
     * With these defaults, handleCompareSimilarSheet returns at once because Empty is not a
     * CompareSimilarSheet, so the layout stays unfilled until setUPData or the two-argument
     * constructor supplies real values.
     */
    private var type: SimilarCompareSheetType = SimilarCompareSheetType.CompareSimilarSheet
    private var data: SimilarCompareSheetData = SimilarCompareSheetData.Empty

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them. After
     * such a recreation, type and data hold their defaults.
     */
    constructor()
    constructor(type: SimilarCompareSheetType, data: SimilarCompareSheetData) : this() {
        this.type = type
        this.data = data
    }


    /**
     * Only the ShowSimilar path uses this. It is replaced only when data.productCode is non-empty.
     * onFetchProducts requests this code, and the productInfoModel observer accepts only a
     * response whose product code equals it.
     */
    private var productCode: String = ""

    /**
     * Assigned only in handleShowSimilarCompareSheet. In the other modes it stays null, so
     * loadOrSubsInfo, setUpProductInfoData, closeBottomSheetCallBack and the cart actions do
     * nothing there.
     */
    internal var viewModel: BaseViewModel? = null
    private lateinit var model: ProductInfoModel
    /**
     * Supplies the search and analytics extras for openPDPage and the addToCart call in
     * CartItemPlusAction. The ShowSimilar handler replaces it with data.mx.
     */
    internal var mxCommonParameter: MxCommonParameter = MxCommonParameter()
    internal var clickedOnPageName: String? = ""
    internal var mxItemAdded: MxItemAdded? = null

    /**
     * The original product in the app-level model, either passed in through the data or fetched by
     * code. It is serialized into the detail-page intent and passed to addToCart, updateQuantity
     * and removeItemFromCart.
     */
    internal lateinit var ogProductInfoModel: ProductInfoModel
    /**
     * The card-level model produced from ogProductInfoModel by toSdkObject and bound as orgModel.
     * Its suggestion object carries the substitute stepper callback.
     */
    private lateinit var productInfoModel: com.nordevel.salt.models.ProductInfoModel
    /**
     * Starts as a copy of productInfoModel and is reshaped so the substitute becomes the card's
     * main product. It is bound as subsModel.
     */
    internal lateinit var productInfoModelSubs: com.nordevel.salt.models.ProductInfoModel

    @Inject
    lateinit var sdkEventUseCase: SdkEventUseCase

    /**
     * Host callback for the ShowSimilar mode. It receives closeBottomSheet with the view model's
     * isRefresh flag and checkQTYUpdate.
     */
    private var orgSubsBottomSheetCallback: OrgSubsBottomSheetCallback? = null
    /**
     * Decoded from the arguments in the Add mode; stays null when the key is missing, since Gson
     * returns null for a null string. Exposed through getSubsCouponData and setSubsCouponData.
     */
    private var subsCouponData: CouponCodeResponse.Coupon? = null

    /**
     * Host callback for the Add and Replace modes. It receives closeClick and openPDPage requests.
     */
    private var orgSubCompareBottomSheetCallback: OrgSubCompareBottomSheetCallback? = null
    /**
     * The initial quantities are captured in setUpProductInfoData, which also seeds the final
     * quantities from them. Only the subs stepper callbacks write finalQtySubs afterwards.
     * finalQtyOrg keeps its seeded value unless set elsewhere.
     */
    private var initialQtyOrg = 0
    private var initialQtySubs = 0
    private var finalQtyOrg = 0
    private var finalQtySubs = 0
    /**
     * The first matching branch wins. Any product whose quantity moved between zero and non-zero,
     * in either direction, gives NEW_ADDED. Otherwise equal pairs give NO_ACTION_PREFORMED and
     * anything else gives EDITED. Example: org 2→2 and subs 0→1 gives NEW_ADDED; org 1→0 also
     * gives NEW_ADDED; org 2→3 with subs 1→1 gives EDITED.
     */
    private val checkQTYUpdate
        get() = when {
            initialQtyOrg == 0 && finalQtyOrg > 0 -> BottomSheetCloseAction.NEW_ADDED
            initialQtySubs == 0 && finalQtySubs > 0 -> BottomSheetCloseAction.NEW_ADDED
            initialQtyOrg > 0 && finalQtyOrg == 0 -> BottomSheetCloseAction.NEW_ADDED
            initialQtySubs > 0 && finalQtySubs == 0 -> BottomSheetCloseAction.NEW_ADDED
            initialQtyOrg == finalQtyOrg && initialQtySubs == finalQtySubs -> BottomSheetCloseAction.NO_ACTION_PREFORMED
            else -> BottomSheetCloseAction.EDITED
        }
    /**
     * Filled from the setupFunctionValue map in the Add and ShowSimilar handlers. termSearched is
     * the fallback search term in openPDPage and CartItemPlusAction when mxCommonParameter has
     * none.
     */
    private var suggestionTermClicked: String? = null
    private var suggestionTermClickedPosition = 0
    internal var termSearched: String? = null
    /**
     * When non-null, it takes priority over the bundle's term_searched in addSimilarInitArgs.
     */
    private var term_searched: String? = null
    private var clickedSuggestionType: String? = null

    /**
     * Fetched from the activity's ViewModelProvider in handleAddSimilarSheet, so it is shared with
     * the host activity. onCancel reads its isReload in the Add mode, which relies on that handler
     * having run.
     */
    private lateinit var productDetailViewModel: ProductDetailViewModel

    /**
     * The Add-mode close button hands the view model's isReload to the host before dismissing.
     * addSimilarInitArgs resets isReload to false when the sheet opens.
     */
    private fun addSimilarDismissMissBottomSheet(viewModel: ProductDetailViewModel) {
        binding.closeBottomSheet.setOnSingleClickListener {
            orgSubCompareBottomSheetCallback?.closeClick(viewModel.isReload)
            dismiss()
        }
    }

    /**
     * Forwards detail-page launch requests from the shared view model to the host callback.
     * Observing with viewLifecycleOwner ties the observer to this sheet's view.
     */
    private fun addSimilarEventObserver() {
        productDetailViewModel.eventLaunchPDPageForSub.observe(
            viewLifecycleOwner,
            EventObserver {
                if (it == null) return@EventObserver
                orgSubCompareBottomSheetCallback?.openPDPage(it.productCode, it.isSubs)
            })
    }

    /**
     * Returns early without arguments, leaving model unassigned and the coupon null. It first
     * copies the search fields into the shared view model and starts the coupon fetch on IO. It
     * then decodes the substitute detail, marks it COMPARE_N_CHOOSE and only after that passes it
     * to getSubsBottomSheet.
     */
    private fun addSimilarInitArgs() {
        val bundle = arguments ?: return
        subsCouponData = Gson().fromJson(
            bundle.getString("bundle_subs_coupon_data"),
            CouponCodeResponse.Coupon::class.java
        )

        // Bundle.getInt returns 0 when the key is absent, so a missing position becomes 0 here and
        // on the resultPosition line.
        productDetailViewModel.suggestion_term_clicked_position =
            bundle.getInt(
                "suggestion_term_clicked_position"
            )
        
        productDetailViewModel.term_searched = bundle.getString("term_searched")
        productDetailViewModel.resultPosition = bundle.getInt("position")
        // clickedOnPage in the view model is overwritten only when the key is present.
        if (bundle.containsKey("clickedOnPage"))
            productDetailViewModel.clickedOnPage = bundle.getString("clickedOnPage")!!

        lifecycleScope.launch(Dispatchers.IO) {
            productDetailViewModel.getUrgencyCouponList()
        }
        model = Gson().fromJson(
            bundle.getString(BundleConstants.PRODUCT_SUBS_DETAIL),
            ProductInfoModel::class.java
        )
        model.cardType = FullWidthProductCardConstants.COMPARE_N_CHOOSE
        productDetailViewModel.term_searched = term_searched ?: bundle.getString("term_searched")
        productDetailViewModel.getSubsBottomSheet(model)
        // Resets the flag that the close button and onCancel report to the host, so it starts
        // false for each opening.
        productDetailViewModel.isReload = false
    }

    /**
     * Used by the ShowSimilar close button and by onCancel. It dismisses first, then reports
     * isRefresh (set true by the cart actions) and the quantity outcome, but only when a view
     * model was supplied.
     */
    private fun closeBottomSheetCallBack() {
        dismiss()
        viewModel?.apply {
            orgSubsBottomSheetCallback?.closeBottomSheet(isRefresh, checkQTYUpdate)
        }
    }

    /**
     * Only the Replace mode has these listeners. A detail-page event opens the suggestion's code
     * as a substitute and then dismisses with dismissAllowingStateLoss, which tolerates a state
     * that is already saved. The close event dismisses only when its value is true.
     */
    private fun eventReplaceListeners(data: SimilarCompareSheetData) {

        if (data !is SimilarCompareSheetData.ReplaceSimilarSheet) return
        data.cartViewModel?.eventLaunchPDPageForSub?.observe(viewLifecycleOwner, EventObserver {
            if (it == null) return@EventObserver
            data.callBack.openPDPageCart(it.suggestion?.productCode, true, it)
            dismissAllowingStateLoss()
        })
        data.cartViewModel?.eventCloseReplaceBottomSheet?.observe(viewLifecycleOwner, EventObserver {
            if (it == true) dismiss()
        })
    }

    /**
     * Picks the first non-empty product code. The Add mode tries the shared view model's
     * compareNChooseSubs product, then the model's suggestion, then the model's product; other
     * modes skip the view model. Example: an empty code from the view model and suggestion code
     * "A1" gives "A1". The count is read on IO and applied on Main.
     */
    private fun getUpdatedDBCount() {
        val code: String? = if (type == SimilarCompareSheetType.AddSimilarSheet) {
            productDetailViewModel.compareNChooseSubs.value?.product?.productCode?.takeIf { it.isNotEmpty() }
                ?: model.suggestion?.productCode?.takeIf { it.isNotEmpty() }
                ?: model.product.productCode?.takeIf { it.isNotEmpty() }
        } else {
            model.suggestion?.productCode?.takeIf { it.isNotEmpty() }
                ?: model.product.productCode?.takeIf { it.isNotEmpty() }
        }
        // With no usable code, no database read happens and the stepper keeps its bound quantity.
        if (!code.isNullOrEmpty()) {
            lifecycleScope.launch(Dispatchers.IO) {
                val dbCount = productDetailViewModel.getMedicineCount(code).toInt()
                withContext(Dispatchers.Main) { UpdatedDbCountAction(dbCount).run() }
            }
        }
    }

    /**
     * Returns unless the data is an AddSimilarSheet. The view model must be fetched before
     * addSimilarInitArgs, which writes into it. The card is rebuilt on every compareNChooseSubs
     * emission, and null emissions are ignored.
     */
    private fun handleAddSimilarSheet(data: SimilarCompareSheetData) {

        if (data !is SimilarCompareSheetData.AddSimilarSheet) return

        productDetailViewModel =
            ViewModelProvider(requireActivity())[ProductDetailViewModel::class.java]

        addSimilarInitArgs()
        orgSubCompareBottomSheetCallback = data.callBack
        binding.orgCard.visibility = View.GONE
        binding.showAnchorTooltip = false

        // A variant name passed in the arguments wins over VariantManager's default when
        // similarType is derived below.
        val similarVarient = arguments?.getString("bundle_similar_variant")

        productDetailViewModel.compareNChooseSubs.observe(viewLifecycleOwner) { model ->
            if (model != null) {
                // copy() gives a new product carrying suggestionType SIMILAR, so the emitted
                // model's own product object is left as it is.
                val updatedProduct = model.product.copy(
                    suggestionType = SuggestionType.SIMILAR.toString()
                )
                val updatedModel = model.copy(
                    cardType = FullWidthProductCardConstants.SUBS_ADDED,
                    product = updatedProduct,
                    suggestion = null,
                    similarType = similarTypeFromApi(
                        similarVarient
                            ?: VariantManager.compareBottomSheetVariant.name
                    )
                )
                // Only productClick acts, opening the detail page as a substitute through the
                // host. The other card actions are no-ops in this mode.
                updatedModel.product.productCallback = object : FullWidthProductCardCallback {
                    override fun productClick(productCode: String) {
                        orgSubCompareBottomSheetCallback?.openPDPage(productCode, true)
                    }

                    override fun substituteCheck(productCode: String) {}

                    override fun switchBackOrg(productCode: String, switchBackAvailability: Boolean) {}

                    override fun removeButtonClick(productCode: String, showConfirmDialog: Boolean) {}

                    override fun suggestionClick(productCode: String) {}
                }
                binding.apply {
                    subsModel = updatedModel
                    similarUspText = updatedModel.product.similarSuggestionUsp?.text
                    similarUspImageUrl = updatedModel.product.similarSuggestionUsp?.iconUrl
                    val subsSavingPercentage = updatedModel.product.subsSavingsPercentage
                    val strCheaper = getString(R.string.cheaper).lowercase(Locale.ROOT)
                    subsSavingPercentage.concatIfNotNull(strCheaper)
                }
                // The description names sameCompositionProduct when it is non-empty, else the
                // product's skuName. Example: an empty sameCompositionProduct with skuName "X"
                // gives "for X".
                setHeaderText(
                    getString(R.string.similar_item_available),
                    "for ${
                        model.sameCompositionProduct.takeIf { it.isNotEmpty() }
                            ?: model.product.skuName
                    }"
                )
            }
        }
        // Missing keys fall back to 0 or "". A present value of another type makes the cast throw
        // ClassCastException.
        data.setupFunctionValue?.let {
            suggestionTermClickedPosition = (it["position"] ?: 0) as Int
            suggestionTermClicked = (it["term_clicked"] ?: "") as String
            termSearched = (it["term_searched"] ?: "") as String
            clickedSuggestionType = (it["suggestion_type"] ?: "") as String
        }

        binding.headerLayout

        addSimilarDismissMissBottomSheet(productDetailViewModel)
        addSimilarEventObserver()

        // The search-results view event is sent only when the model was decoded and the host is
        // the search results activity, whose SearchViewModel is activity-scoped.
        if (this::model.isInitialized && requireActivity() is SearchResultActivity)
            ViewModelProvider(requireActivity())[SearchViewModel::class.java].eventSendSrpViewSubsBottomSheetViewedEvent(
                model,
                productDetailViewModel.resultPosition
            )

    }

    /**
     * Works only from data.productInfoModel, with no fetch and no observers. The close button
     * dismisses without calling any host callback.
     */
    private fun handleCompareSimilarSheet(data: SimilarCompareSheetData) {
        if (data !is SimilarCompareSheetData.CompareSimilarSheet) return
        binding.orgCard.visibility = View.GONE
        binding.showAnchorTooltip = false
        binding.llHealthRe.visibility = View.GONE
        binding.clOptOutStrip.visibility = View.VISIBLE
        binding.vOptOutStrip.visibility = View.VISIBLE

        binding.closeBottomSheet.setOnSingleClickListener { dismiss() }

        val updatedProduct = data.productInfoModel.product.copy(
            suggestionType = SuggestionType.SIMILAR.toString()
        )

        // A variant name from the arguments wins over VariantManager's default.
        val similarVarient = arguments?.getString("bundle_similar_variant")
            ?: VariantManager.compareBottomSheetVariant.name

        // productModel.product is replaced with updatedProduct, a fresh copy, before any writes.
        // The showStepper, savings and showQty writes below therefore land on that copy, not on
        // data.productInfoModel.product.
        val productModel = data.productInfoModel.copy()
        productModel.apply {
            product = updatedProduct
            suggestion = null
            cardType = FullWidthProductCardConstants.SUBS_ADDED
            product.apply {
                showStepper = false
            }
            showDiscountChip = true
            // Shows the discount value with a percent sign appended, replacing any existing
            // savings text for this card.
            product.subsSavingsPercentage = "${product.discount}%"
            val quantity = product.qty
            // showQty is set only for a quantity above zero. A null or zero quantity leaves the
            // flag as the copy had it.
            quantity?.let {
                if (it.toInt() > 0)
                    product.showQty = true
            }
            similarType = similarTypeFromApi(
                similarVarient
            )
        }

        binding.subsModel = productModel

        val subsSavingPercentage = data.productInfoModel.product.subsSavingsPercentage
        val strCheaper = getString(R.string.cheaper).lowercase(Locale.ROOT)
        subsSavingPercentage.concatIfNotNull(strCheaper)
        // The description prefers the suggestion's skuName, then a non-empty
        // sameCompositionProduct, then the product's skuName. It reads the original data, which
        // still has its suggestion.
        setHeaderText(

            getString(R.string.similar_item_available),
            "for ${
                data.productInfoModel.suggestion?.skuName ?: data.productInfoModel.sameCompositionProduct.takeIf { it.isNotEmpty() }
                ?: data.productInfoModel.product.skuName
            }"
        )
    }

    /**
     * Returns unless the data is a ReplaceSimilarSheet. It removes earlier observers of this owner
     * before adding new ones, so reopening does not stack them. The close button dismisses first
     * and then calls closeClick without arguments.
     */
    private fun handleReplaceSimilarSheet(data: SimilarCompareSheetData) {

        if (data !is SimilarCompareSheetData.ReplaceSimilarSheet) return
        data.cartViewModel?.selectedMedicineForReplace?.removeObservers(viewLifecycleOwner)
        orgSubCompareBottomSheetCallback = data.callBack
        binding.closeBottomSheet.setOnSingleClickListener {
            dismiss()
            orgSubCompareBottomSheetCallback?.closeClick()
        }

        eventReplaceListeners(data)
        // LiveData hands its current value to a new observer, so clearing it first means the
        // observer starts with null, which it ignores, rather than an earlier selection. Only a
        // value set after this point is drawn.
        data.cartViewModel?.selectedMedicineForReplace?.value = null
        data.cartViewModel?.selectedMedicineForReplace?.observe(viewLifecycleOwner) {
            // setupUIReplace runs for every non-null selection, so each new selection rebuilds the
            // card.
            if (it != null) setupUIReplace(it, data.cartViewModel!!)
        }
        // Runs after the observer is attached, so the sheet is already listening when
        // getSubsBottomSheet runs.
        replaceBottomSheetInitArgs(data.cartViewModel)
        binding.orgCard.visibility = View.GONE
        binding.showAnchorTooltip = false


    }

    /**
     * Returns unless the data is a ShowSimilarSheetSheet. A null productInfoModel becomes an empty
     * ProductInfoModel, whose blank code makes loadOrSubsInfo fetch by productCode. A non-empty
     * page name is also written to the view model as applyCouponPageName.
     */
    private fun handleShowSimilarCompareSheet(data: SimilarCompareSheetData) {
        if (data !is SimilarCompareSheetData.ShowSimilarSheetSheet) return

        this.viewModel = data.viewModel
        this.orgSubsBottomSheetCallback = data.callBack
        this.mxCommonParameter = data.mx
        if (data.productCode.isNotEmpty()) this.productCode = data.productCode
        ogProductInfoModel = data.productInfoModel ?: ProductInfoModel(product = Product())
        clickedOnPageName = data.pageName
        if (!data.pageName.isNullOrEmpty()) viewModel?.applyCouponPageName = data.pageName
        data.itemAdded?.let { mxItemAdded = it }

        data.setupFunctionValue?.let {
            suggestionTermClickedPosition = (it["position"] ?: 0) as Int
            suggestionTermClicked = (it["term_clicked"] ?: "") as String
            termSearched = (it["term_searched"] ?: "") as String
            clickedSuggestionType = (it["suggestion_type"] ?: "") as String
        }

        loadOrSubsInfo()

        // Retry reruns the whole load. After one successful fetch, ogProductInfoModel holds a
        // code, so later calls build the cards without fetching.
        binding.btnTryAgain.setOnSingleClickListener {
            loadOrSubsInfo()
        }

        binding.closeBottomSheet.setOnSingleClickListener {
            closeBottomSheetCallBack()
        }
    }

    /**
     * Resets the error and tooltip flags, and fetches coupons only when none are cached. Old
     * productInfoModel observers are removed first so retries do not stack them. A model that
     * already has a non-blank code is built at once. Otherwise the loader shows while a fetch
     * runs. A matching response builds the cards, a null shows the error with retry, and a
     * response for another code is ignored while the loader stays up.
     */
    private fun loadOrSubsInfo() {
        binding.apply {
            showError = false
            showAnchorTooltip = false
        }

        viewModel?.let {
            binding.viewModel = it
            it.isRefresh = false
            if (it.eventBaseUrgencyCouponData.value == null) {
                lifecycleScope.launch(Dispatchers.IO) {
                    it.getUrgencyCouponList()
                }
            }
            it.productInfoModel.removeObservers(viewLifecycleOwner)
            if (ogProductInfoModel.product?.productCode?.isNotBlank() == true) {
                setUpProductInfoData()
            } else {
                showLoadingState(true)
                onFetchProducts()
                it.productInfoModel.observe(viewLifecycleOwner) { ogProductInfoModel ->
                    if (ogProductInfoModel != null && ogProductInfoModel.product?.productCode == this.productCode) {
                        showLoadingState(false)
                        // The lambda parameter shadows the property, so the qualified this is
                        // needed to store the response.
                        this@SimilarCompareCommonBS.ogProductInfoModel = ogProductInfoModel
                        setUpProductInfoData()
                    } else if (ogProductInfoModel == null) {
                        showLoadingState(false)
                        binding.showError = true
                    }
                }
            }
        }
    }

    /**
     * Requests details for productCode on IO through the ShowSimilar view model, using the
     * FETCH_PRODUCT_DETAILS search type. A null mapped page name is sent as "".
     */
    private fun onFetchProducts() {
        viewModel?.let {
            lifecycleScope.launch(Dispatchers.IO) {
                it.getProductInfoData(
                    this@SimilarCompareCommonBS.productCode,
                    ElasticSearchType.FETCH_PRODUCT_DETAILS.toString(),
                    1,
                    pageNameForSearchAi.orEmpty()
                )
            }
        }
    }

    /**
     * Matches without regard to case: "Search_Result" gives "srp" and "product_list_page" gives
     * "otc_product_list_page". Any other name passes through with its original casing, and null
     * stays null.
     */
    private val pageNameForSearchAi
        get() = when (clickedOnPageName?.lowercase()) {
            "product_list_page" -> "otc_product_list_page"
            "search_result" -> "srp"
            else -> clickedOnPageName
        }


    /**
     * Returns without arguments. It decodes the substitute detail and copies a non-empty
     * SUBS_SAVING_PERCENTAGE onto its product before handing it to the cart view model's
     * getSubsBottomSheet with false.
     */
    private fun replaceBottomSheetInitArgs(viewModel: CartViewModel?) {
        val bundle = arguments ?: return
        val model = Gson().fromJson(
            bundle.getString(BundleConstants.PRODUCT_SUBS_DETAIL),
            ProductInfoModel::class.java
        )
        val subsSavingPercentage = bundle.getString("SUBS_SAVING_PERCENTAGE")
        if (subsSavingPercentage != null && subsSavingPercentage.isNotEmpty()) {
            val subsSavingPercentage = bundle.getString("SUBS_SAVING_PERCENTAGE")
            if (subsSavingPercentage != null && subsSavingPercentage.isNotEmpty()) {
                model.product.subsSavingPercentage = subsSavingPercentage
            }
        }
        if (model != null) viewModel?.getSubsBottomSheet(model, false)
    }

    /**
     * Does nothing for a null or empty title. The description is shown only when non-empty and is
     * never hidden again by a later call. changeColor tints the header with the primary semantic
     * background; the ShowSimilar path passes false and keeps the layout's tint.
     */
    private fun setHeaderText(title: String?, description: String? = null, changeColor: Boolean = true) {
        if (!title.isNullOrEmpty()) {
            binding.clTitleLayout.visibility = View.VISIBLE
            binding.tvTitle.text = title
            if (description != null && description.isNotEmpty()) {
                binding.tvDescription.visibility = View.VISIBLE
                binding.tvDescription.text = description
            }

            if (changeColor) {
                val color = ContextCompat.getColor(
                    requireContext(),
                    com.nordevel.salt.R.color.tm_semantic_color_bg_primary
                )
                val colorStateList = ColorStateList.valueOf(color)
                binding.headerLayout.backgroundTintList = colorStateList
            }
        }
    }

    /**
     * Runs only with a view model. The image size is set before toSdkObject so both card models
     * inherit it, with 240 when the preference has none. productInfoModelSubs.product is then
     * pointed at the org model's suggestion object when one exists, so outside the SIMILAR branch
     * both cards write to that same object.
     */
    private fun setUpProductInfoData() {
        viewModel?.let { viewModel ->
            ogProductInfoModel.imageSize =
                SharedPrefManager.getInstance().imageSizeMasterDto?.small ?: 240
            productInfoModel = ogProductInfoModel.toSdkObject()
            productInfoModelSubs = productInfoModel.copy()

            val similarVarient = arguments?.getString("bundle_similar_variant")
                ?: VariantManager.compareBottomSheetVariant.name

            productInfoModel.similarType = similarTypeFromApi(
                similarVarient
            )

            productInfoModelSubs.similarType = similarTypeFromApi(
                similarVarient
            )

            productInfoModel.product.subsFound = false
            productInfoModelSubs.sameCompositionProduct = productInfoModel.product.skuName.orEmpty()
            productInfoModelSubs.product = productInfoModel.suggestion ?: productInfoModelSubs.product
            productInfoModelSubs.cardType =
                FullWidthProductCardConstants.COMPARE_N_CHOOSE

            productInfoModel.product.subsSavingsPercentage?.let { discoutPercentage ->
                productInfoModelSubs.product.discount =
                    discoutPercentage.replace("%", "").toDouble()
                productInfoModelSubs.suggestion?.subsSavingsPercentage = discoutPercentage
                productInfoModelSubs.isOrgAddedToCart =
                    ogProductInfoModel.isOrgAddedToCart || ogProductInfoModel.isSubsAddedToCart
            }
            val subsSuggestionProduct = productInfoModelSubs.product
            productInfoModelSubs.suggestion = subsSuggestionProduct
            val suggestionType = subsSuggestionProduct.suggestionType
            // A stepper is shown only when availabilityStatus is null or empty; the original
            // product's stepper follows the same rule below.
            val showSubsStepper = subsSuggestionProduct.availabilityStatus.isNullOrEmpty()
            val type = suggestionTypeFromApi(productInfoModel.suggestion?.suggestionType)
            // The SIMILAR layout is chosen when either the org model's suggestion or the
            // substitute product is typed SIMILAR. A stepper preference of "A" gives STANDARD, and
            // any other value, including null, gives DROPDOWN. The product is replaced by a copy
            // and the suggestion cleared, so in this branch the substitute card no longer shares
            // the org suggestion object.
            if (type == SuggestionType.SIMILAR || suggestionTypeFromApi(suggestionType) == SuggestionType.SIMILAR) {
                productInfoModelSubs.cardType = FullWidthProductCardConstants.SUBS_ADDED
                val defaultQuantityStepperType =
                    if (SharedPrefManager.getInstance().addDropdownCtaVariant == "A") QuantityStepperType.STANDARD
                    else QuantityStepperType.DROPDOWN

                productInfoModelSubs.product = productInfoModelSubs.product.copy(
                    suggestionType = SuggestionType.SIMILAR.toString(),
                    setStepperTypeV2 = defaultQuantityStepperType.type
                )
                productInfoModelSubs.suggestion = null
                productInfoModelSubs.product.showStepper = showSubsStepper

            } else {
                productInfoModelSubs.suggestion?.showStepper = showSubsStepper
            }

            val orgAvailabilityStatus = productInfoModel.product.availabilityStatus
            productInfoModel.product.showStepper = orgAvailabilityStatus.isNullOrEmpty()

            // A null quantity counts as 0. The start values are seeded before any callback is
            // attached, so taps can only change the final values.
            initialQtyOrg = productInfoModel.product.qty ?: 0
            initialQtySubs = productInfoModel.suggestion?.qty ?: 0
            finalQtyOrg = initialQtyOrg
            finalQtySubs = initialQtySubs

            // Original-product stepper. The cart actions run in viewModelScope on IO, so they
            // continue if the sheet closes mid-call, as that scope ends only when the view model
            // is cleared.
            productInfoModel.product.callback = object : StepperCallback {
                override fun cartItemMinus(qty: Int) {
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        CartItemMinusAction(qty).run()
                    }
                }

                override fun cartItemPlus(qty: Int) {
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        CartItemPlusAction(qty).run()
                    }
                }

                override fun stepperError(msg: String?) {}

            }
            // Substitute stepper. finalQtySubs is recorded on the calling thread before the
            // background cart call starts, so checkQTYUpdate sees the tap even if the call has not
            // finished.
            productInfoModel.suggestion?.apply {
                callback = object : StepperCallback {
                    override fun cartItemMinus(qty: Int) {
                        finalQtySubs = qty
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            decreaseCartItem(qty)
                        }
                    }

                    override fun cartItemPlus(qty: Int) {
                        finalQtySubs = qty
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            addOrUpdateCartItem(qty)
                        }
                    }

                    // The "B" stepper preference deletes straight away in the background. Any
                    // other value asks first through RemoveProductBottomSheet, which gets this
                    // sheet through RemoveProductCallback.
                    override fun deleteAlert() {
                        if (SharedPrefManager.getInstance().addDropdownCtaVariant == "B") {
                            viewModel.viewModelScope.launch(Dispatchers.IO) {
                                deleteCartItem()
                            }
                        } else {
                            val bottomSheet = RemoveProductBottomSheet(RemoveProductCallback(this@SimilarCompareCommonBS))
                            if (!bottomSheet.isVisible) bottomSheet.show(
                                parentFragmentManager, "RemoveProductBottomSheet"
                            )
                        }
                    }

                    override fun stepperError(msg: String?) {}
                }
            }

            // The substitute card gets the same stepper callback on whichever object it renders:
            // its suggestion outside the SIMILAR branch, or its product when the suggestion was
            // cleared.
            productInfoModelSubs.suggestion?.callback = productInfoModel.suggestion?.callback
            if (productInfoModelSubs.suggestion == null) productInfoModelSubs.product.callback = productInfoModel.suggestion?.callback

            productInfoModel.showDiscountChip = true
            productInfoModel.showTopStrip = false
            productInfoModel.isSwitchBack = false
            productInfoModel.suggestion?.usersAlsoBoughtMessage = ""
            productInfoModelSubs.showDiscountChip = true
            productInfoModelSubs.showTopStrip = false
            productInfoModelSubs.isSwitchBack = false

            binding.orgModel = productInfoModel
            binding.subsModel = productInfoModelSubs
            binding.showAnchorTooltip = true
            binding.similarUspText = productInfoModel.suggestion?.similarSuggestionUsp?.text
            binding.similarUspImageUrl = productInfoModel.suggestion?.similarSuggestionUsp?.iconUrl
            binding.subsCard.shouldCallbackBeforeDelete(false)

            // Clicks are ignored when the sheet sits in the product detail activity. Elsewhere a
            // click on the suggestion's code opens it as a substitute, and any other code opens as
            // the original.
            productInfoModel.product.productCallback = object : FullWidthProductCardCallback {
                override fun substituteCheck(productCode: String) {}

                override fun switchBackOrg(productCode: String, switchBackAvailability: Boolean) {}

                override fun productClick(productCode: String) {
                    if (context !is ProductDetailActivity) {
                        if (productInfoModel.suggestion?.productCode == productCode) {
                            openPDPage(productCode, true)
                        } else {
                            openPDPage(productCode, false)
                        }
                    }
                }

                override fun removeButtonClick(productCode: String, showConfirmDialog: Boolean) {}

                override fun suggestionClick(productCode: String) {}
            }
            productInfoModel.suggestion?.productCallback = object : FullWidthProductCardCallback {
                override fun substituteCheck(productCode: String) {}

                override fun switchBackOrg(productCode: String, switchBackAvailability: Boolean) {}

                override fun productClick(productCode: String) {
                    openPDPage(productCode, true)
                }

                override fun removeButtonClick(productCode: String, showConfirmDialog: Boolean) {}

                override fun suggestionClick(productCode: String) {}
            }

            // The substitute card reuses the suggestion's click handler, which opens every click
            // as a substitute. When the org model has no suggestion, this assigns null.
            productInfoModelSubs.product.productCallback =
                productInfoModel.suggestion?.productCallback

            // No description and no tint for this mode's header.
            setHeaderText(getString(R.string.similar_item_available), changeColor = false)
        }
    }

    /**
     * Swaps the loader and the scroll content. It does nothing before onCreateView has created the
     * binding.
     */
    private fun showLoadingState(show: Boolean) {
        if (this::binding.isInitialized) {
            binding.clLoader.visibility = if (show) View.VISIBLE else View.GONE
            binding.scroll.visibility = if (!show) View.VISIBLE else View.GONE
        }
    }

    /**
     * Read through the theme property in onCreateDialog when the BottomSheetDialog is built.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogNoKeyBoard
    }

    /**
     * Dialog.setCanceledOnTouchOutside(true) turns cancelable back on, so the dialog ends up
     * cancelable by back press and outside touch, and onCancel runs in both cases. The second
     * setUpBottomSheetBehaviour argument is true only in the Compare mode, and the last is 80 only
     * in the ShowSimilar mode.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(true)
        setUpBottomSheetBehaviour(
            dialog,
            type == SimilarCompareSheetType.CompareSimilarSheet,
            4,
            if (type == SimilarCompareSheetType.ShowSimilarSheetSheet) 80 else 55
        )
        return dialog
    }

    /**
     * Runs on cancel but not on dismiss(). ShowSimilar reports through closeBottomSheetCallBack,
     * which also dismisses, and Add reports isReload. Compare and Replace send nothing to the host
     * on cancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (type == SimilarCompareSheetType.ShowSimilarSheetSheet) closeBottomSheetCallBack()
        if (type == SimilarCompareSheetType.AddSimilarSheet) orgSubCompareBottomSheetCallback?.closeClick(
            productDetailViewModel.isReload
        )
    }

    /**
     * Setting viewLifecycleOwner on the binding lets LiveData used in the layout's expressions
     * update the views and stop with the view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.similar_compare_bottom_sheet_layout, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    /**
     * Any type that is none of the three named ones falls through to the ShowSimilar handler. Each
     * handler still returns early when the data subtype does not match.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (type == SimilarCompareSheetType.CompareSimilarSheet) handleCompareSimilarSheet(data)
        else if (type == SimilarCompareSheetType.AddSimilarSheet) handleAddSimilarSheet(data)
        else if (type == SimilarCompareSheetType.ReplaceSimilarSheet) handleReplaceSimilarSheet(data)
        else handleShowSimilarCompareSheet(data)

    }

    /**
     * Resyncs steppers from the database each time the sheet resumes, for example after returning
     * from a detail page where the quantity changed. ShowSimilar waits until setUpProductInfoData
     * has built the card models.
     */
    override fun onResume() {
        super.onResume()
        if (type == SimilarCompareSheetType.AddSimilarSheet) getUpdatedDBCount()
        if (type == SimilarCompareSheetType.ShowSimilarSheetSheet && this::productInfoModel.isInitialized) {
            updateOrgStepperQuantity()
        }
    }

    /**
     * Both counts are read in one IO coroutine and applied on Main. The substitute code prefers
     * the substitute's suggestion, then its product, so it follows whichever object the substitute
     * card renders.
     */
    private fun updateOrgStepperQuantity() {
        viewModel?.let {
            lifecycleScope.launch(Dispatchers.IO) {
                val orgCode = productInfoModel.product?.productCode
                if (!orgCode.isNullOrEmpty()) {
                    val cartQuantity = it.getMedicineCountFromDB(productInfoModel.product?.productCode ?: "")
                    lifecycleScope.launch(Dispatchers.Main) { updateOrgCardStepper(cartQuantity) }
                }
                val subsCode = productInfoModelSubs.suggestion?.productCode?.takeIf { it.isNotEmpty() }
                    ?: productInfoModelSubs.product.productCode?.takeIf { it.isNotEmpty() }
                if (!subsCode.isNullOrEmpty()) {
                    val cartQuantity = it.getMedicineCountFromDB(subsCode)
                    lifecycleScope.launch(Dispatchers.Main) { updateSubsCardStepper(cartQuantity) }
                }
            }
        }
    }

    /**
     * Must be called before the dialog and view are created, because onCreateDialog and
     * onViewCreated read type and data.
     */
    fun setUPData(type: SimilarCompareSheetType, data: SimilarCompareSheetData) {
        this.type = type
        this.data = data
    }

    /**
     * Needs ogProductInfoModel to be assigned, since it is serialized into the intent. The
     * added-to-cart extra is true when either the original or the substitute is in the cart, and
     * term_searched falls back to this sheet's termSearched. clickedOnPage is always "srp".
     */
    fun openPDPage(productCode: String?, isSubs: Boolean) {

        val openActivityIntent =
            Intent(requireActivity(), ProductDetailActivity::class.java).putExtra(
                BundleConstants.PRODUCT_CODE, productCode
            ).putExtra(BundleConstants.IS_SUBS, isSubs).putExtra(
                BundleConstants.ORG_PRODUCT_OF_SUBS, Gson().toJson(ogProductInfoModel)
            ).putExtra(
                "IS_ORG_ADDED_TO_CART",
                ogProductInfoModel.isOrgAddedToCart || ogProductInfoModel.isSubsAddedToCart
            ).putExtra(
                BundleConstants.SEARCH_TYPE, ElasticSearchType.FETCH_PRODUCT_DETAILS.toString()
            ).putExtra("IS_FROM_SEARCH", true).putExtra("item_qc", mxCommonParameter.qc)
                .putExtra("item_rt", mxCommonParameter.rt)
                .putExtra(
                    "term_searched",
                    mxCommonParameter.termSearched ?: this.termSearched
                ).putExtra(
                    "suggestion_term_clicked_position",
                    mxCommonParameter.suggestionTermClickedPosition
                ).putExtra(
                    "suggestion_term_clicked", mxCommonParameter.suggestionTermClicked
                ).putExtra(
                    "elastic_search_type", mxCommonParameter.elasticSearchType
                ).putExtra("clickedOnPage", "srp")
                .putExtra(
                    "clicked_suggestion_type", mxCommonParameter.clickedSuggestionType
                )

        startActivity(openActivityIntent)
    }

    fun getSubsCouponData(): CouponCodeResponse.Coupon? = subsCouponData

    fun setSubsCouponData(subsCouponData: CouponCodeResponse.Coupon?) {
        this.subsCouponData = subsCouponData
    }


    /**
     * Builds the Replace card from the cart view model's selection, and the header names the
     * selection's own product. When the selection has a suggestion, the card shows that suggestion
     * object itself instead, so the SIMILAR type and the hidden stepper set above apply only when
     * there is no suggestion.
     */
    fun setupUIReplace(
        productInfoModel: com.nordevel.salt.models.ProductInfoModel,
        cartViewModel: CartViewModel
    ) {
        val similarVarient = arguments?.getString("bundle_similar_variant")
            ?: VariantManager.compareBottomSheetVariant.name
        val productModel = productInfoModel.copy()
        val productInfo = productModel.product.copy(
            suggestionType = SuggestionType.SIMILAR.toString()
        )
        productModel.product = productInfo
        productModel.cardType = FullWidthProductCardConstants.SUBS_ADDED
        productModel.product.showStepper = false
        productModel.similarType = similarTypeFromApi(
            similarVarient
        )
        productModel.showDiscountChip = true
        if (productModel.suggestion != null) {
            val suggestionProductInfo = productInfoModel.suggestion
            suggestionProductInfo?.apply {
                productModel.product = suggestionProductInfo
                productModel.suggestion = null
            }
        }

        // The click handler is set on whichever object ended up as the card's product, which after
        // the swap is the selection's own suggestion object.
        productModel.product.productCallback = object : FullWidthProductCardCallback {
            override fun productClick(productCode: String) {
                orgSubCompareBottomSheetCallback?.openPDPage(productCode, true)
            }

            override fun substituteCheck(productCode: String) {}

            override fun switchBackOrg(productCode: String, switchBackAvailability: Boolean) {}

            override fun removeButtonClick(productCode: String, showConfirmDialog: Boolean) {}

            override fun suggestionClick(productCode: String) {}
        }

        binding.subsModel = productModel
        binding.similarUspText = productModel.product.similarSuggestionUsp?.text
        binding.similarUspImageUrl = productModel.product.similarSuggestionUsp?.iconUrl
        val subsSavingPercentage = productModel.product.subsSavingsPercentage
        val strCheaper = getString(R.string.cheaper).lowercase(Locale.ROOT)
        subsSavingPercentage.concatIfNotNull(strCheaper)
        setHeaderText(
            getString(R.string.similar_item_available),
            "for ${productInfoModel.product.skuName}"
        )

    }

    // ---- inner classes of the base file (SimilarCompareCommonBS.kt shell) ----


    private inner class AddSimilarCardCallback(
        private val modelForCard: com.nordevel.salt.models.ProductInfoModel,
    ) : FullWidthProductCardCallback {

        /**
         * An empty clicked code falls back to the card model's product code. Both cases open as a
         * substitute through the host.
         */
        override fun productClick(productCode: String) {
            val productCode1 = if (productCode.isEmpty()) null else productCode
            orgSubCompareBottomSheetCallback?.openPDPage(
                productCode1 ?: modelForCard.product.productCode, true
            )
        }

        override fun removeButtonClick(productCode: String, showConfirmDialog: Boolean) {
        }

        override fun substituteCheck(productCode: String) {
        }

        override fun switchBackOrg(productCode: String, switchBackAvailability: Boolean) {
        }
    }


    /**
     * Called from the original-product stepper on IO. A quantity of 1 is treated as a first add
     * and calls addToCart with the search analytics, while 2 or more calls updateQuantity.
     * Example: 0→1 adds and 1→2 updates. finalQtyOrg is written before the call, and isRefresh is
     * set after it. Without a view model, nothing is recorded.
     */
    private inner class CartItemPlusAction(private val qty: Int) {
        suspend fun run() {
            val viewModel = viewModel ?: return
            finalQtyOrg = qty
            if (qty == 1) {
                viewModel.addToCart(
                    ogProductInfoModel,
                    false,
                    qty,
                    MxItemAdded().apply {
                        clickedOnPage = clickedOnPageName
                        searchId = mxItemAdded?.searchId
                    },
                    mxCommonParameter.suggestionTermClickedPosition ?: 0,
                    mxCommonParameter.suggestionTermClicked,
                    mxCommonParameter.termSearched ?: termSearched,
                    clickedOnPage = clickedOnPageName ?: ""
                )
            } else {
                viewModel.updateQuantity(ogProductInfoModel, qty, false)
            }
            viewModel.isRefresh = true


        }
    }

    /**
     * A quantity of 0 removes the item, and anything else sets the new count. Example: 2→1 updates
     * the count and 1→0 removes it. finalQtyOrg and isRefresh are set as in the plus action.
     */
    private inner class CartItemMinusAction(private val qty: Int) {
        suspend fun run() {
            val viewModel = viewModel ?: return
            finalQtyOrg = qty
            if (qty == 0) {
                viewModel.removeItemFromCart(ogProductInfoModel, false)
            } else {
                viewModel.updateCartMedicineCount(
                    ogProductInfoModel.product.productCode,
                    qty
                )
            }
            viewModel.isRefresh = true

        }
    }


    /**
     * Sets the substitute card's stepper when the original model has a suggestion, else its
     * original stepper. It does nothing before the binding exists.
     */
    private inner class CartItemMinusStepperAction(private val qty: Int) {
        fun run() {
            if (!::binding.isInitialized) return
            if (ogProductInfoModel.suggestion != null) {
                binding.subsCard.updateSubsStepperQuantity(qty)
            } else {
                binding.subsCard.updateOrgStepperQuantity(qty)
            }
        }
    }

    /**
     * The Add mode always writes the card's org stepper, because there the card shows the
     * substitute as its main product with no suggestion. Other modes choose by whether the decoded
     * model has a suggestion. The same update is queued again with post, so it is reapplied after
     * the work already queued on the main thread.
     */
    private inner class UpdatedDbCountAction(private val count: Int) {
        fun run() {

            if (!::binding.isInitialized) return


            if (type == SimilarCompareSheetType.AddSimilarSheet) {
                binding.subsCard.updateOrgStepperQuantity(count)
            } else if (model.suggestion != null) {
                binding.subsCard.updateSubsStepperQuantity(count)
            } else {
                binding.subsCard.updateOrgStepperQuantity(count)
            }
            binding.subsCard.post {
                if (type == SimilarCompareSheetType.AddSimilarSheet) {
                    binding.subsCard.updateOrgStepperQuantity(count)

                } else if (model.suggestion != null) {
                    binding.subsCard.updateSubsStepperQuantity(count)
                } else {
                    binding.subsCard.updateOrgStepperQuantity(count)
                }
            }

        }
    }
}
