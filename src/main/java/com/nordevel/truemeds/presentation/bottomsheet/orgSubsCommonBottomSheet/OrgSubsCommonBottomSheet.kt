/*
 * Shows a bottom sheet that sets an ordered medicine beside its substitute, in one of four modes
 * picked by the type given to setup. Before the view exists, setup stores a type and its data.
 * onViewCreated then sends that data to one handler per mode. Each handler builds an ordered model
 * and a substitute model, styles their headers and colours, wires clicks, and hands both to
 * setupProductCardData. In ShowOrgWithSubs mode the sheet may first fetch the product through the
 * view model. It records the starting and final cart quantities, so that closing the sheet can
 * report an add, an edit or no change.
 */
package com.nordevel.truemeds.presentation.bottomsheet.orgSubsCommonBottomSheet

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.clevertap.android.sdk.concatIfNotNull
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.nordevel.salt.callbacks.FullWidthProductCardCallback
import com.nordevel.salt.callbacks.StepperCallback
import com.nordevel.salt.constants.CustomTypefaceSpan
import com.nordevel.salt.constants.FullWidthProductCardConstants
import com.nordevel.salt.constants.StepperConstants
import com.nordevel.salt.models.AnchorToolTipType
import com.nordevel.salt.models.AnchorTooltipModel
import com.nordevel.salt.models.BrandAlertModel
import com.nordevel.salt.models.CompositionCardModel
import com.nordevel.salt.models.Compositions
import com.nordevel.salt.models.ProductInfoModel
import com.nordevel.salt.models.ProductInfoModelV2
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.salt.views.Toast
import com.nordevel.salt.views.bottomsheet.BottomSheet
import com.nordevel.salt.views.dialog.BrandPopUpDialogInfo
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.callback.OrgSubsBottomSheetCallback
import com.nordevel.truemeds.databinding.OrgSubsBottomSheetLayoutV2Binding
import com.nordevel.truemeds.domain.enums.BottomSheetCloseAction
import com.nordevel.truemeds.domain.enums.ElasticSearchType
import com.nordevel.truemeds.View.ProductDetailsActivity as ProductDetailActivity
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxCommonParameter
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxItemAdded
import com.nordevel.truemeds.presentation.model.Product
import com.nordevel.truemeds.presentation.model.ProductInfoModel as AppProductInfoModel
import com.nordevel.truemeds.presentation.model.toSdkObject
import com.nordevel.truemeds.presentation.viewmodel.getMedicineCountFromDB
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.utils.BundleConstants
import com.nordevel.truemeds.presentation.utils.applyTryCatch
import com.nordevel.truemeds.presentation.utils.mlogD
import com.nordevel.truemeds.presentation.viewmodel.BaseViewModel
import com.nordevel.truemeds.presentation.viewmodel.CartViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Inputs are passed in with setup(type, data) before the sheet is shown, not through arguments.
 * The ReplaceOrg mode is the exception, since it also reads its substitute JSON from arguments.
 */
class OrgSubsCommonBottomSheet : BottomSheet() {
    /**
     * Inflated in onCreateView, so every handler that touches views must run after it, as
     * onViewCreated does.
     */
    lateinit var binding: OrgSubsBottomSheetLayoutV2Binding
    /**
     * Set only by handleShowOrgWithSubs. Other modes leave it uninitialised, so code that needs it
     * checks isInitialized first.
     */
    lateinit var viewModel: BaseViewModel
    /**
     * Stays null outside ShowOrgWithSubs mode, so closeBottomSheetCallBack then reports nothing.
     */
    private var orgSubsBottomSheetCallback: OrgSubsBottomSheetCallback? = null
    private lateinit var dialog: BottomSheetDialog
    /**
     * App-side model of the ordered product. It is either passed in or filled by the fetch
     * observer in loadOrSubsInfo, and it is serialised into the detail-page intent.
     */
    lateinit var ogProductInfoModel: AppProductInfoModel
    /**
     * SDK-side copy built from ogProductInfoModel in setUpProductInfoData. onResume only refreshes
     * quantities once this is initialised.
     */
    lateinit var productInfoModel: ProductInfoModel
    /**
     * Substitute card model. Its product is replaced by the ordered model's suggestion when one
     * exists.
     */
    private lateinit var productInfoModelSubs: ProductInfoModel
    private lateinit var cartViewModel: CartViewModel
    /**
     * Read in onViewCreated, onCancel and onResume. The default Compare with Empty data makes
     * setCompareUIData return at once.
     */
    private var type : OrgSubsSheetType = OrgSubsSheetType.Compare
    private var data: OrgSubsSheetData = OrgSubsSheetData.Empty
    /**
     * True once a replace or switch-back request has started. While it is true, the close and back
     * buttons do nothing.
     */
    var isSwitching : Boolean = false
    private var mxItemAdded: MxItemAdded = MxItemAdded()
    var mxCommonParameter: MxCommonParameter = MxCommonParameter()
    private var suggestionTermClickedPosition: Int = 0
    private var suggestionTermClicked: String? = null
    var termSearched: String? = null
    private var clickedSuggestionType: String? = null
    /**
     * Quantities at setup time, compared with the final values in checkQTYUpdate.
     */
    private var initialQtyOrg: Int = 0
    private var initialQtySubs: Int = 0
    /**
     * Updated by the stepper callbacks and by updateOrgStepperQuantity when the sheet resumes.
     */
    var finalQtyOrg: Int = 0
    private var finalQtySubs: Int = 0
    /**
     * Code of the product to fetch and to match against fetched results. Left empty unless
     * ShowOrgWithSubs data supplies a non-empty code.
     */
    private var productCode: String = ""
    var clickedOnPageName: String? = ""
    /**
     * The branches are tried in order and the first match wins. Ordered 0→2 gives NEW_ADDED.
     * Ordered 2→2 with substitute 1→1 gives NO_ACTION_PREFORMED. Ordered 1→3 with the substitute
     * unchanged gives EDITED.
     */
    private val checkQTYUpdate: BottomSheetCloseAction
        get() = if (initialQtyOrg == 0 && finalQtyOrg > 0) {
            // Products were newly added
            BottomSheetCloseAction.NEW_ADDED
        } else if (initialQtySubs == 0 && finalQtySubs > 0) {
            // Same outcome when only the substitute goes from zero to a positive count.
            BottomSheetCloseAction.NEW_ADDED
        } else if ((initialQtyOrg > 0 && finalQtyOrg == 0) || (initialQtySubs > 0 && finalQtySubs == 0)) {
            // Products were removed
            BottomSheetCloseAction.NEW_ADDED
        } else if (initialQtyOrg == finalQtyOrg && initialQtySubs == finalQtySubs) {
            // Quantities are unchanged
            BottomSheetCloseAction.NO_ACTION_PREFORMED
        } else {
            // Products were edited
            BottomSheetCloseAction.EDITED
        }

    /**
     * Dismisses first, then tells the caller whether to refresh and how the quantities changed. It
     * does so only when both a callback and a view model were supplied, which happens only in
     * ShowOrgWithSubs mode.
     */
    private fun closeBottomSheetCallBack() {
        dismiss()
        orgSubsBottomSheetCallback?.let {
            if (this::viewModel.isInitialized) {
                it.closeBottomSheet(viewModel.isRefresh, checkQTYUpdate)
            }
        }
    }

    /**
     * Runs closeOnReplaceSwitchBack inside the view's lifecycle scope. repeatOnLifecycle starts
     * the block each time the view reaches STARTED and cancels it when the view drops below that
     * state.
     */
    private fun closeBottomSheetOnReplaceSwitchBack(cartViewModel: CartViewModel) {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                closeOnReplaceSwitchBack(cartViewModel, this@OrgSubsCommonBottomSheet)
            }
        }
    }

    /**
     * Builds a label such as "6 tablets" from the pack size times the quantity. A missing or
     * unparsable pack size counts as 1, and a null or zero quantity also counts as 1. So packSize
     * "3" with qty 2 gives "6 " + sellingUnit + pluralSuffix. The suffix is added only when the total is
     * above 1, and a null sellingUnit prints as "null".
     */
    fun getTotalUnitsText(packSize: String?, qty: Int?, sellingUnit: String?, pluralSuffix: String): String {
        val packSizePerUnit = packSize?.toIntOrNull() ?: 1
        val qtyCount = qty?.takeIf { it != 0 } ?: 1
        val totalCount = packSizePerUnit * qtyCount

        val formattedUnit =
            if (totalCount > 1) "$sellingUnit$pluralSuffix"
            else sellingUnit

        return "$totalCount $formattedUnit"
    }

    /**
     * Compare mode needs no extra state, so it builds the UI straight from the data.
     */
    private fun handleCompareBottomSheet(data: OrgSubsSheetData) = setCompareUIData(data)

    private fun handleReplaceOrg(data: OrgSubsSheetData) {
        // A data object of the wrong subtype makes the handler return without touching the UI.
        val replaceOrgData = data as? OrgSubsSheetData.ReplaceOrgData ?: return
        observeSelectedMedicine(replaceOrgData)
    }

    /**
     * Copies the view model, callback, analytics fields and page name out of the data, then loads
     * the product. The close and retry buttons are wired only in this mode.
     */
    private fun handleShowOrgWithSubs(data: OrgSubsSheetData) {
        val showOrgWithSubsData = data as? OrgSubsSheetData.ShowOrgWithSubsData ?: return
        viewModel = showOrgWithSubsData.viewModel
        orgSubsBottomSheetCallback = showOrgWithSubsData.callBack
        mxCommonParameter = showOrgWithSubsData.mx
        // An empty code keeps the current value, which starts as an empty string.
        if(showOrgWithSubsData.productCode.isNotEmpty()) {
            productCode = showOrgWithSubsData.productCode
        }
        // A null model becomes one wrapping a default Product. If its product code is null or
        // blank, loadOrSubsInfo fetches by productCode instead of showing the model directly.
        ogProductInfoModel = showOrgWithSubsData.productInfoModel ?: AppProductInfoModel(product = Product())
        clickedOnPageName = showOrgWithSubsData.pageName
        if (!showOrgWithSubsData.pageName.isNullOrEmpty() && this::viewModel.isInitialized) {
            viewModel.applyCouponPageName = showOrgWithSubsData.pageName
        }
        if (showOrgWithSubsData.itemAdded != null) mxItemAdded = showOrgWithSubsData.itemAdded
        // The map values are cast directly. A missing key falls back to 0 or an empty string, but
        // a value of any other type throws ClassCastException.
        val map = showOrgWithSubsData.setupFunctionValue
        map?.let {
            suggestionTermClickedPosition = (it["position"] ?: 0) as Int
            suggestionTermClicked = (it["term_clicked"] ?: "") as String
            termSearched = (it["term_searched"] ?: "") as String
            clickedSuggestionType = (it["suggestion_type"] ?: "") as String
        }
        // Also the target of the retry button, so it must be safe to call again. It removes
        // earlier observers before adding a new one.
        loadOrSubsInfo()
        binding.btnTryAgain.setOnSingleClickListener(onClick = {
            loadOrSubsInfo()
        })
        binding.closeBottomSheet.setOnSingleClickListener(onClick = {
            closeBottomSheetCallBack()
        })
        binding.clStripContainer.visibility = View.VISIBLE
    }

    private fun handleSwitchBackToOrg(data: OrgSubsSheetData) = setupUISwitchBack(data)

    /**
     * Hides any error, binds the view model and clears its refresh flag, which
     * closeBottomSheetCallBack later reports. It then either fetches the product and waits for it,
     * or uses the model already supplied.
     */
    private fun loadOrSubsInfo() {
        binding.setShowError(false)
        if (this::viewModel.isInitialized) {
            binding.viewModel = viewModel
            viewModel.isRefresh = false
            // Loads the urgency coupon list on the IO dispatcher only when none has been received
            // yet.
            if (viewModel.eventBaseUrgencyCouponData.value == null) {
                lifecycleScope.launch(Dispatchers.IO) {
                    viewModel.getUrgencyCouponList()
                }
            }
            // Prevents retries from stacking observers on the same LiveData.
            viewModel.productInfoModel.removeObservers(this.viewLifecycleOwner)
            if (ogProductInfoModel.product.productCode.isNullOrBlank()) {
                showLoadingState(true)
                onFetchProducts()
                viewModel.productInfoModel.observe(this.viewLifecycleOwner) {
                    // Only a result whose code matches productCode is accepted, because the same
                    // LiveData may hold other products. A non-null result for another code leaves
                    // the loader showing. A null result shows the error view with its retry
                    // button.
                    if (it != null && it.product.productCode == productCode) {
                        showLoadingState(false)
                        ogProductInfoModel = it
                        setUpProductInfoData()
                    }else if (it == null){
                        showLoadingState(false)
                        binding.setShowError(true)
                    }
                }
            } else {
                setUpProductInfoData()
            }
        }
    }

    /**
     * Clears the stored selection before observing. LiveData gives a new observer its last value
     * at once, and clearing it stops an old selection from building the UI. The observer ignores
     * null, so it waits for the next selection.
     */
    private fun observeSelectedMedicine(data: OrgSubsSheetData.ReplaceOrgData) {
        data.cartViewModel.selectedMedicineForReplace.removeObservers(this.viewLifecycleOwner)
        data.cartViewModel.selectedMedicineForReplace.value = null
        data.cartViewModel.selectedMedicineForReplace.observe(this.viewLifecycleOwner) { selectedMedicine ->
            selectedMedicine?.let {
                setupUIReplace(it, data)
            }
        }
        // Requests substitute data for the product in the arguments, once the observer above is in
        // place.
        replaceBottomSheetInitArgs(data.cartViewModel)
    }

    /**
     * Fetches details for productCode on the IO dispatcher. The page name is mapped through
     * pageNameForSearchAi, and a null result is sent as an empty string.
     */
    private fun onFetchProducts() {
        if (this::viewModel.isInitialized) {
            lifecycleScope.launch(Dispatchers.IO) {
                viewModel.getProductInfoData(
                    productCode,
                    ElasticSearchType.FETCH_PRODUCT_DETAILS.toString(),
                    1,
                    pageNameForSearchAi ?: ""
                )
            }
        }
    }

    /**
     * Rebuilds the ordered product from the JSON in the arguments and asks the cart view model for
     * its substitute. A missing bundle does nothing.
     */
    private fun replaceBottomSheetInitArgs(viewModel: CartViewModel) {
        arguments?.let { bundle ->
            val gson = Gson()
            val orgProductInfoDetailString = bundle.getString(BundleConstants.PRODUCT_SUBS_DETAIL)
            // A missing JSON string gives a null model, which the safe calls and the null check
            // below skip.
            val orgProductInfoModel = gson.fromJson(orgProductInfoDetailString, AppProductInfoModel::class.java)
            // When present, this saving value overrides the one inside the deserialised product.
            val subsSavingPercentage = bundle.getString("SUBS_SAVING_PERCENTAGE")
            if (!subsSavingPercentage.isNullOrEmpty()) {
                subsSavingPercentage.let {
                    orgProductInfoModel?.product?.subsSavingPercentage = it
                }
            }
            if (orgProductInfoModel != null) {
                viewModel.getSubsBottomSheet(orgProductInfoModel, false)
            }
        }
    }

    /**
     * Compare mode: both cards are display-only, with steppers hidden. They open the detail page
     * through the optional openPDP lambda instead of changing the cart.
     */
    fun setCompareUIData(data: OrgSubsSheetData) {
        if (data !is OrgSubsSheetData.CompareData) return
        val productInfoModel = data.productInfoModel
        productInfoModel.product.showStepper = false
        productInfoModel.cardType = FullWidthProductCardConstants.COMPARE_N_CHOOSE
        // Builds the saving label from the discount's string form plus "%". For example, a
        // discount that prints as "12" gives "12%".
        productInfoModel.product.subsSavingsPercentage = productInfoModel.product.discount.toString() + "%"
        // A quantity badge is shown only when the item already has a positive quantity.
        productInfoModel.product.qty?.let {
            if (it.toInt() > 0) productInfoModel.product.showQty = true
        }
        productInfoModel.suggestion?.qty?.let {
            if (it.toInt() > 0) productInfoModel.suggestion?.showQty = true
        }
        val productInfo = productInfoModel.product
        productInfo.showStepper = false
        val productDivider = "#F7F0FF"
        val productBg = "#F7F0FF"
        val productBorder = "#EBD6FF"
        //Product Info Model for Substitute
        val copyProductInfo = productInfoModel.copy()
        // Set subs suggestion data
        productInfoModel.suggestion?.let { copyProductInfo.product = it }
        // In this mode close only dismisses, and no callback is reported.
        binding.closeBottomSheet.setOnSingleClickListener(onClick = {
            dismiss()
        })
        copyProductInfo.product.header = ProductInfoModel.HeaderModel(
            getString(R.string.substitute).uppercase(Locale.ROOT),
            //text color should be white and background color should be #7E26D7
            "#FFFFFF",
            "#7E26D7"
        )
        copyProductInfo.product.totalUnitLabel = "30 tablets"
        copyProductInfo.product.productDividerColor = productDivider
        copyProductInfo.product.productBgColor = productBg
        copyProductInfo.product.productBorderColor = productBorder
        copyProductInfo.product.showStepper = false
        copyProductInfo.product.showTickIcon = true
        val copyProduct = copyProductInfo.product
        copyProduct.onManufacturerClick = {
            showToolTipDialog(copyProduct.manufactureDetail,true)
        }
        // For example, a substitute discount of 15 gives the save string, a space, "15%", and a
        // trailing space. The with_substitute string goes in the second header slot.
        val headerText = "${getString(R.string.save)} ${copyProductInfo.product.discount}% "
        val headerTextColor = getString(R.string.with_substitute)
        val headerDescription = getString(R.string.same_medicine_different_brand)
        setHeaderText(headerText, headerTextColor,headerDescription)
        productInfo.header = ProductInfoModel.HeaderModel(getString(R.string.ordered).uppercase(
            Locale.ROOT), "#40444C", "#F7F8F8")
        productInfo.totalUnitLabel = "10 tablets"
        productInfo.productDividerColor = "#F7F8F8"
        productInfo.productBgColor = "#F7F8F8"
        productInfo.productBorderColor = "#1E1F20"
        // The lambda reads manufactureDetail when clicked, so it sees the stripped copy assigned
        // on the next line.
        productInfo.onManufacturerClick = {
            showToolTipDialog(productInfo.manufactureDetail,false)
        }
        // The ordered card's brand dialog opens with no image and marked unverified, whatever the
        // source data says.
        productInfo.manufactureDetail = productInfo.manufactureDetail?.copy(imageUrl = null, isVerified = false)

        //Click listeners on the medicine card
        binding.productCard.orgProductClick {
            // Does nothing if the caller gave no openPDP lambda. Both cards pass the ordered
            // product's skuName as the last argument.
            data.openPDP?.invoke(
                productInfoModel.product.productCode.orEmpty(),
                false,
                productInfoModel,
                productInfoModel.product.skuName.orEmpty()
            )
        }
        binding.productCard.subsProductClick {
            data.openPDP?.invoke(
                copyProductInfo.product.productCode.orEmpty(),
                true,
                copyProductInfo,
                productInfoModel.product.skuName.orEmpty()
            )
        }
        // With a null pack size the count is just the quantity, or 1. For example, qty 3 with
        // sellingUnit "strip" gives "3 strips".
        binding.productCard.setOgTotalUnits(
            getTotalUnitsText(
                null,
                productInfoModel.product.qty,
                productInfoModel.product.sellingUnit,
                "s"
            )
        )
        // The substitute count uses the ordered product's recommended quantity with the
        // substitute's selling unit.
        binding.productCard.setSubTotalUnits(
            getTotalUnitsText(
                null,
                productInfoModel.product.recommendedQuantity,
                copyProductInfo.product.sellingUnit,
                "s"
            )
        )
        // The underline appears only when there are tooltip points, the same condition under which
        // showToolTipDialog opens a dialog.
        binding.productCard.showOgUnderline(!productInfoModel.product.manufactureDetail?.tooltip?.descriptionPoints.isNullOrEmpty())
        binding.productCard.showSubsUnderline(!copyProductInfo.product.manufactureDetail?.tooltip?.descriptionPoints.isNullOrEmpty())
        // Passing false selects the quantity-matched tooltip text. It is shown only if the
        // substitute asks for the quantity-match strip.
        setupProductCardData(productInfoModel, copyProductInfo, false, copyProductInfo.product.showSuggestionQtyMatchStrip)

        //Strips
        showOptOutStrip("Health advisor call")
    }

    /**
     * Must be called before the view is created, because onViewCreated reads type and data once to
     * pick the handler.
     */
    fun setup(type: OrgSubsSheetType, data: OrgSubsSheetData) {
        this.type = type
        this.data = data
    }

    /**
     * Runs each time the cart view model posts a non-null selection, and rebuilds the sheet for
     * that medicine. The replace footer is shown only while the substitute is not yet in the cart.
     */
    fun setupUIReplace(productInfoModel: ProductInfoModel, data: OrgSubsSheetData.ReplaceOrgData) {
        if (!productInfoModel.isSubsAddedToCart) {
            binding.footerButtonSection.visibility = View.VISIBLE
            binding.replaceButton.visibility = View.VISIBLE
            binding.clStripContainer.visibility = View.VISIBLE
        } else {
            binding.footerButtonSection.visibility = View.GONE
        }
        binding.closeBottomSheet.setOnSingleClickListener(onClick = {
            if (!isSwitching) dismiss()
        })
        binding.backButton.setOnSingleClickListener(onClick = {
            if (!isSwitching) dismiss()
        })
        productInfoModelSubs = productInfoModel.copy()
        productInfoModel.suggestion?.let {
            productInfoModelSubs.product = it
        }
        // Uses subsSavingsPercentage exactly as stored, with no "%" added here.
        val headerText = "${getString(R.string.save)} ${productInfoModel.product.subsSavingsPercentage} "
        val headerTextColor = getString(R.string.with_substitute)
        val headerDescription = getString(R.string.same_medicine_different_brand)
        setHeaderText(headerText, headerTextColor,headerDescription)

        // Starts the replace through the caller with the suggestion's code and the recommended
        // quantity. The loader stays up until the collector started on the next line closes the
        // sheet.
        binding.replaceButton.setOnClickListener {
            isSwitching = true
            binding.setShowLoader(isSwitching)
            isCancelable = false
            data.callBack.replaceSwitchBack(
                productInfoModel.suggestion?.productCode,
                productInfoModel.product.recommendedQuantity
            )
        }
        closeBottomSheetOnReplaceSwitchBack(data.cartViewModel)
        val productInfo = productInfoModel.product
        // Marks the ordered card as having no substitute, so it is shown as the plain in-cart
        // item.
        productInfo.subsFound = false
        productInfo.header = ProductInfoModel.HeaderModel(getString(R.string.in_cart).uppercase(
            Locale.ROOT), "#40444C", "#F7F8F8")
        productInfo.productDividerColor = "#EDEEF1"
        productInfo.productBgColor = "#F7F8F8"
        productInfo.productBorderColor = "#40444C"
        productInfo.showStepper = false
        productInfo.onManufacturerClick = { showToolTipDialog(productInfo.manufactureDetail,false) }
        productInfo.manufactureDetail = productInfo.manufactureDetail?.copy(imageUrl = null, isVerified = false)

        val productInfoSubs = productInfoModelSubs.product
        productInfoSubs.header = ProductInfoModel.HeaderModel(
            getString(R.string.substitute).uppercase(Locale.ROOT),
            //text color should be white and background color should be #7E26D7
            "#FFFFFF",
            "#7E26D7"
        )

        productInfoSubs.productDividerColor = "#F7F0FF"
        productInfoSubs.productBgColor = "#F7F0FF"
        productInfoSubs.productBorderColor = "#F7F0FF"
        productInfoSubs.showTickIcon = true
        productInfoSubs.showStepper = false
        productInfoSubs.onManufacturerClick = { showToolTipDialog(productInfoSubs.manufactureDetail, true) }

        // The `!!` throws if the cart view model has no selected replace info when a card is
        // tapped.
        binding.productCard.orgProductClick {
            data.callBack.openPDPageCart(
                productInfoModel.product.productCode,
                false,
                data.cartViewModel.selectedProductInfoReplace!!
            )
        }
        binding.productCard.subsProductClick {
            data.callBack.openPDPageCart(
                productInfoModelSubs.product.productCode,
                true,
                data.cartViewModel.selectedProductInfoReplace!!
            )
        }
        binding.productCard.setOgTotalUnits(getTotalUnitsText(null, productInfoModel.product.qty, productInfoModel.product.sellingUnit, "s"))
        binding.productCard.setSubTotalUnits(getTotalUnitsText(null, productInfoModel.product.recommendedQuantity, productInfoModelSubs.product.sellingUnit, "s"))
        binding.productCard.showOgUnderline(!productInfoModel.product.manufactureDetail?.tooltip?.descriptionPoints.isNullOrEmpty())
        binding.productCard.showSubsUnderline(!productInfoModelSubs.product.manufactureDetail?.tooltip?.descriptionPoints.isNullOrEmpty())
        // The "users also bought" strip is suppressed once the substitute is already in the cart.
        val showUserAlsoBought = if (!productInfoModelSubs.isSubsAddedToCart) {
            productInfoModelSubs.product.showSuggestionQtyMatchStrip
        } else false
        setupProductCardData(productInfoModel, productInfoModelSubs, isOrgProduct = false, showUserAlsoBought)
    }
    /**
     * Switch-back mode: the substitute is in the cart and the ordered product is offered back. The
     * roles are swapped: the substitute fills the first (ordered) slot and the original fills the
     * second slot.
     */
    private fun setupUISwitchBack(data: OrgSubsSheetData) {
        val switchData = data as? OrgSubsSheetData.SwitchBackToOrgData ?: return
        val headerText = "${switchData.productInfoModel.product.subsSavingPercentage}${" ".concatIfNotNull(getString(R.string.saved).lowercase(Locale.ROOT))}"
        val headerTextColor = getString(R.string.by_you)
        val headerDescription = getString(R.string.replacing_medicine_with_substitute)
        setHeaderText(headerText, headerTextColor,headerDescription)
        binding.footerButtonSection.visibility = View.VISIBLE
        binding.switchBackButton.visibility = View.VISIBLE
        binding.clStripContainer.visibility = View.VISIBLE
        cartViewModel = switchData.cartViewModel
        binding.closeBottomSheet.setOnSingleClickListener(onClick = {
            if (!isSwitching) dismiss()
        })
        binding.backButton.setOnSingleClickListener(onClick = {
            if (!isSwitching) dismiss()
        })
        // Uses the small image size from preferences, or 240 when none is stored.
        switchData.productInfoModel.imageSize = SharedPrefManager.getInstance().imageSizeMasterDto?.small ?: 240
        val productInfoModelOrg = switchData.productInfoModel.toSdkObject()
        // The copy is taken before subsFound is cleared and before the suggestion is put in. It
        // becomes the card of the substitute now in the cart.
        val productInfoSubs = productInfoModelOrg.copy()
        productInfoModelOrg.product.subsFound = false
        // Set subs suggestion data
        productInfoModelOrg.suggestion?.let {
            productInfoSubs.product = it
        }

        val substitutePercentage = productInfoModelOrg.product.subsSavingsPercentage
        substitutePercentage?.let { percentageStr ->
            val percentage = percentageStr.replace("%", "").toDouble()
            productInfoSubs.product.discount = percentage
            productInfoSubs.suggestion?.subsSavingsPercentage = substitutePercentage
            // Counts as added when either the ordered item or the substitute is in the cart.
            productInfoSubs.isOrgAddedToCart = (productInfoModelOrg.isOrgAddedToCart || productInfoModelOrg.isSubsAddedToCart)
        }

        productInfoSubs.product.header = ProductInfoModel.HeaderModel("SUBSTITUTE IN CART".uppercase(Locale.ROOT), "#FFFFFF", "#7E26D7")
        val productDividerSubs = "#F7F0FF"
        val productBgSubs = "#F7F0FF"
        val productBorderSubs = "#40444C"

        val subsProduct = productInfoSubs.product
        subsProduct.productDividerColor = productDividerSubs
        subsProduct.productBgColor = productBgSubs
        subsProduct.productBorderColor = productBorderSubs
        subsProduct.showStepper = false
        subsProduct.showTickIcon = true
        subsProduct.onManufacturerClick = { showToolTipDialog(subsProduct.manufactureDetail, true) }
        val orgProduct = productInfoModelOrg.product
        orgProduct.header = ProductInfoModel.HeaderModel(
            getString(R.string.replaced).uppercase(Locale.ROOT),
            "#40444C",
            "#F7F8F8"
        )
        val productDividerOrg = "#EDEEF1"
        val productBgOrg = "#F7F8F8"
        val productBorderOrg = "#EDEEF1"

        orgProduct.productDividerColor = productDividerOrg
        orgProduct.productBgColor = productBgOrg
        orgProduct.productBorderColor = productBorderOrg
        orgProduct.showStepper = false
        orgProduct.onManufacturerClick = { showToolTipDialog(orgProduct.manufactureDetail,false) }
        // Prices are scaled to the recommended quantity with two decimals, rounding half up. For
        // example, an mrp of 50.0 with quantity 3 gives 150.00. A null quantity counts as 1.
        orgProduct.mrp = BigDecimal(orgProduct.mrp).let { packPriceNow ->
            val qty = productInfoSubs.product.recommendedQuantity ?: 1
            packPriceNow.multiply(BigDecimal(qty)).setScale(2, RoundingMode.HALF_UP).toDouble()
        }

        orgProduct.sellingPrice = BigDecimal(orgProduct.sellingPrice).let { packPriceNow ->
            val qty = productInfoSubs.product.recommendedQuantity ?: 1
            packPriceNow.multiply(BigDecimal(qty)).setScale(2, RoundingMode.HALF_UP).toDouble()
        }
        // For example, unit "tablet", quantity 3 and pack size "10" give "for 30 tablets  ", with
        // two trailing spaces. A unit that already ends in "s" is left as is.
        orgProduct.sellingPriceSuffix = updateTabletOnSwitchBackCount(orgProduct.unit ?: "units", productInfoSubs.product.recommendedQuantity ?: 1, orgProduct.packSize)

        orgProduct.manufactureDetail = orgProduct.manufactureDetail?.copy(imageUrl = null, isVerified = false)
        // The first slot holds the substitute, so its quantity and selling unit feed the first
        // total.
        binding.productCard.setOgTotalUnits(getTotalUnitsText(null, productInfoSubs.product.qty, productInfoSubs.product.sellingUnit, "s"))

        // Asks the cart view model to switch back to the original at the recommended quantity. As
        // with replace, input is locked until the close collector dismisses the sheet.
        binding.switchBackButton.setOnSingleClickListener(onClick = {
            isSwitching = true
            binding.setShowLoader(isSwitching)
            isCancelable = false
            cartViewModel.onReplaceSwitchSingleMedicine(
                switchData.productInfoModel,
                false,
                productInfoSubs.product.recommendedQuantity
            )
        })


        // The second slot holds the original, so it uses the original's selling unit with the
        // recommended quantity.
        binding.productCard.setSubTotalUnits(getTotalUnitsText(null, productInfoSubs.product.recommendedQuantity, productInfoModelOrg.product.sellingUnit, "s"))

        closeBottomSheetOnReplaceSwitchBack(cartViewModel)
        binding.productCard.showOgUnderline(!productInfoSubs.product.manufactureDetail?.tooltip?.descriptionPoints.isNullOrEmpty())
        binding.productCard.showSubsUnderline(!productInfoModelOrg.product.manufactureDetail?.tooltip?.descriptionPoints.isNullOrEmpty())
        // The argument order is swapped to match the slots: the substitute first, the original
        // second. With false visibility the anchor tooltip stays hidden.
        setupProductCardData(productInfoSubs, productInfoModelOrg, isOrgProduct = false, false)
    }

    /**
     * Hides the tooltip when it is not wanted or has no text. Otherwise the original variant puts
     * the message in the third slot with 0.75 and ICON, and the default variant puts it in the
     * second slot with 0.7 and DEFAULT.
     */
    private fun showAnchorToolTip(message: String?, isOrg: Boolean, visible: Boolean) {
        if (!visible) {
            binding.anchorTooltip.visibility = View.GONE
            return
        }
        if (message.isNullOrEmpty()) {
            binding.anchorTooltip.visibility = View.GONE
            return
        }
        binding.anchorTooltip.visibility = View.VISIBLE
        val anchorModel =
            AnchorTooltipModel(
                null,
                if (!isOrg) message else null,
                if (isOrg) message else null,
                null,
                if (isOrg) 0.75f else 0.7f,
                if (!isOrg) AnchorToolTipType.DEFAULT else AnchorToolTipType.ICON,
                null,
                null
            )
        binding.anchorTooltip.setAnchorData(anchorModel)
    }

    /**
     * The tooltip text depends on isOrgProduct: true shows the substitute product's "users also
     * bought" message, and false shows the fixed quantity-matched string. The salt composition
     * always comes from the first model.
     */
    private fun setupProductCardData(orgModel: ProductInfoModel, subsModel: ProductInfoModel, isOrgProduct: Boolean, visible: Boolean) {
        if (isOrgProduct) {
            showAnchorToolTip(
                subsModel.product.usersAlsoBoughtMessage,
                true,
                visible
            )
        } else {
            showAnchorToolTip(
                getString(R.string.quantity_matched_item_cart),
                false,
                visible
            )
        }
        val resOrgSubsModel = ProductInfoModelV2(orgModel, subsModel)
        showCompositionCard(orgModel.product)
        binding.productCard.setCrossSellingData(resOrgSubsModel)
    }

    /**
     * With no salt composition the card is left as it was and not updated.
     */
    private fun showCompositionCard(product: ProductInfoModel.Product) {
        val salt = product.saltComposition
        if (!salt.isNullOrEmpty()) {
            val composition = salt.map { its ->
                Compositions(
                    its.saltName,
                    its.quantity
                )
            }.toMutableList()
            val compositionObj = CompositionCardModel(
                "Same Salt Composition",
                "",
                null,
                null,
                "",
                null,
                hashMapOf("mKey" to "mValue"),
                composition
            )
            binding.tmCompositionCard.setUpData(compositionObj)
            // The layout is requested again on the next frame, so the scroll container re-measures
            // after the card's content changes.
            binding.tmCompositionCard.post {
                binding.tmCompositionCard.requestLayout()
                binding.scroll.requestLayout()
            }
        }
    }

    /**
     * Safe to call before onCreateView, since it checks the binding first. The loader and the
     * scroll content are always shown in opposite states.
     */
    private fun showLoadingState(flag: Boolean) {
        if (this::binding.isInitialized) run {
            binding.clLoader.visibility = if (flag) View.VISIBLE else View.GONE
            binding.scroll.visibility = if (flag) View.GONE else View.VISIBLE
        }
    }

    /**
     * Returns without a dialog when there is no manufacturer detail or no description points. The
     * background colour depends on which card was tapped.
     */
    private fun showToolTipDialog(companyDetail: ProductInfoModel.Product.ManufactureDetail?, isSubstitute: Boolean) {
        if (companyDetail == null) return
        if (companyDetail.tooltip?.descriptionPoints.isNullOrEmpty()) return
        val brandAlertModel = BrandAlertModel(
            companyDetail.tooltip?.title,
            companyDetail.imageUrl,
            if (isSubstitute) "#F7F0FF" else "#F7F8F8",
            companyDetail.isVerified,
            companyDetail.tooltip?.descriptionPoints
        )
        val info = BrandPopUpDialogInfo(brandAlertModel)
        info.isCancelable = true
        if (!info.isVisible && !info.isAdded) {
            // The `!!` throws if the sheet is no longer attached to an activity.
            info.show(activity?.supportFragmentManager!!, "")
        }
    }

    /**
     * Reads the current cart counts of both products on the IO dispatcher. It then assigns the
     * final quantities and the card quantities on the main thread, so checkQTYUpdate sees cart
     * changes made while the sheet was in the background.
     */
    private fun updateOrgStepperQuantity() {
        if (this::viewModel.isInitialized) {
            lifecycleScope.launch(Dispatchers.IO) {
                // org stepper quantity
                if (productInfoModel.product?.productCode?.isNotEmpty() == true) {
                    val productCount = viewModel.getMedicineCountFromDB(productInfoModel.product?.productCode ?: "")
                    lifecycleScope.launch(Dispatchers.Main) {
                        finalQtyOrg = productCount
                        productInfoModel.product.qty = productCount
                    }
                }

                // substitute stepper quantity
                if (productInfoModelSubs.suggestion?.productCode?.isNotEmpty() == true) {
                    val productCount = viewModel.getMedicineCountFromDB(productInfoModelSubs.suggestion?.productCode ?: "")
                    lifecycleScope.launch(Dispatchers.Main) {
                        finalQtySubs = productCount
                        productInfoModelSubs.suggestion?.qty = productCount
                    }
                }
            }
        }
    }

    /**
     * The count is pack size times quantity, with an unparsable pack size counting as 1. The
     * plural form is used only when the quantity is above 1.
     */
    private fun updateTabletOnSwitchBackCount(unit: String, quantity: Int, packSize: String?): String {
        val perPack = packSize?.toIntOrNull() ?: 1
        return "for ${perPack * quantity} ${if (quantity > 1) if (!unit.endsWith("s")) "${unit}s  " else unit else unit}"
    }

    /**
     * An empty main text leaves the title area untouched. The second argument is displayed as text
     * in titleHelper.
     */
    private fun setHeaderText(text: String?, colorCode: String?, headerDescription: String?) {
        if (text.isNullOrEmpty()) {
            return
        }
        binding.clTitleLayout.visibility = View.VISIBLE
        binding.tvTitle.setText(text)
        binding.titleHelper.setText(colorCode)
        binding.tvDescription.setText(headerDescription)
    }
    /**
     *******setup function on Subs******
     */
    private fun setUpProductInfoData(){
        if (this::viewModel.isInitialized) {
            ogProductInfoModel.imageSize = SharedPrefManager.getInstance().imageSizeMasterDto?.small ?: 240
            productInfoModel = ogProductInfoModel.toSdkObject()
            // The copy is taken before subsFound is cleared. It then takes the suggestion as its
            // product when one exists.
            productInfoModelSubs = productInfoModel.copy()
            productInfoModel.product.subsFound = false
            productInfoModelSubs.sameCompositionProduct = productInfoModel.product.skuName.orEmpty()
            productInfoModel.suggestion?.let {
                productInfoModelSubs.product = it
            }

            productInfoModelSubs.cardType = FullWidthProductCardConstants.COMPARE_N_CHOOSE

            val substitutePercentage = productInfoModel.product.subsSavingsPercentage
            substitutePercentage?.let {
                // Same parsing as in switch-back mode: a non-numeric value after removing "%"
                // throws NumberFormatException.
                val percentageNum = it.replace("%", "").toDouble()
                productInfoModelSubs.product.discount = percentageNum
                productInfoModelSubs.suggestion?.subsSavingsPercentage = substitutePercentage
                productInfoModelSubs.isOrgAddedToCart = (ogProductInfoModel.isOrgAddedToCart || ogProductInfoModel.isSubsAddedToCart)
            }
            val productDivider = "#EDEEF1"
            val productBg = "#F7F8F8"
            val productBorder = "#EDEEF1"

            // Product Info for Org
            val productInfo = productInfoModel.product
            productInfo.totalUnitLabel = "30 tablets"
            productInfo.productDividerColor = productDivider
            productInfo.productBgColor = productBg
            productInfo.productBorderColor = productBorder
            productInfo.onManufacturerClick = { showToolTipDialog(productInfo.manufactureDetail, false) }
            productInfo.manufactureDetail = productInfo.manufactureDetail?.copy(imageUrl = null, isVerified = false)

            //Product Info Model for Substitute
            val productInfoSubs = productInfoModelSubs.product
            productInfoSubs.header = ProductInfoModel.HeaderModel(
                getString(R.string.substitute).uppercase(Locale.ROOT),
                //text color should be white and background color should be #7E26D7
                "#FFFFFF",
                "#7E26D7"
            )
            productInfoSubs.totalUnitLabel = "10 tablets"
            productInfoSubs.productDividerColor = "#F7F0FF"
            productInfoSubs.productBgColor = "#F7F0FF"
            productInfoSubs.productBorderColor = "#F7F0FF"
            productInfoSubs.showTickIcon = true
            productInfoSubs.stepperType = StepperConstants.BLUE
            productInfoSubs.onManufacturerClick = { showToolTipDialog(productInfoSubs.manufactureDetail, true) }

            //Out of stock disable stepper
            val outOfStock = if (productInfoModel.product.availabilityStatus.isNullOrEmpty()) {
                true
            } else {
                false
            }

            productInfoModelSubs.product.showStepper = true
            // The ordered card's stepper is shown exactly when outOfStock is true, while the
            // substitute's stepper is always shown.
            productInfoModel.product.showStepper = outOfStock
            // The baseline for the close result. The substitute's starting quantity is read from
            // the ordered model's suggestion.
            initialQtyOrg = productInfoModel.product.qty ?: 0
            initialQtySubs = productInfoModel.suggestion?.qty ?: 0

            // Cart changes run on the IO dispatcher in the view model's scope, so they are tied to
            // the view model and not to this sheet's view.
            productInfoModel.product.callback = object : StepperCallback {
                override fun cartItemPlus(qty: Int) {
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        cartItemPlusAction(qty)
                    }
                }

                override fun cartItemMinus(qty: Int) {
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        cartItemMinusAction(this@OrgSubsCommonBottomSheet, qty)
                    }
                }

                override fun stepperError(msg: String?) {}
            }

            //Stepper callback for subs
            productInfoModel.suggestion?.callback = object : StepperCallback {
                override fun cartItemPlus(qty: Int) {
                    // finalQtySubs is updated on the calling thread before the cart work is
                    // launched.
                    finalQtySubs = qty
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        this@OrgSubsCommonBottomSheet.cartItemPlus(qty)
                    }
                }

                override fun cartItemMinus(qty: Int) {
                    finalQtySubs = qty
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        cartItemMinusAction(qty)
                    }
                }

                override fun stepperError(msg: String?) {}
            }


            productInfoModel.product.productCallback = object : FullWidthProductCardCallback{
                override fun productClick(productCode: String) {
                    // When the sheet sits over a product detail screen, tapping the ordered card
                    // does not open another one. The tap counts as a substitute tap when the
                    // clicked code matches the suggestion's code.
                    if (context !is ProductDetailActivity){
                        openPDPage(productCode, productInfoModel.suggestion?.productCode == productCode)
                        mlogD("launchPDPage 2" , "CLICKKKK")
                    }
                }

                override fun removeButtonClick(productCode: String, showConfirmDialog: Boolean) {
                    mlogD("qwerty", "fwpc removeButtonClick : $productCode")
                }

                override fun substituteCheck(productCode: String) {
                    mlogD("qwerty", "fwpc substituteCheck : $productCode")
                }

                override fun switchBackOrg(productCode: String, switchBackAvailability: Boolean) {
                    mlogD("qwerty", "fwpc switchBackOrg : $productCode")
                }

                override fun suggestionClick(productCode: String) {
                    Toast().showCustomToastMessage(requireActivity(), "suggestion card clicked")
                }
            }

            productInfoModel.suggestion?.productCallback = object : FullWidthProductCardCallback {
                override fun productClick(productCode: String) {
                    openPDPage(productCode, true)
                }

                override fun removeButtonClick(productCode: String, showConfirmDialog: Boolean) {
                    mlogD("qwerty", "fwpc removeButtonClick : $productCode")
                }

                override fun substituteCheck(productCode: String) {
                    mlogD("qwerty", "fwpc substituteCheck : $productCode")
                }

                override fun switchBackOrg(productCode: String, switchBackAvailability: Boolean) {
                    mlogD("qwerty", "fwpc switchBackOrg : $productCode")
                }

                override fun suggestionClick(productCode: String) {
                }
            }

            // These card-level taps open the detail page without the product-detail-screen check
            // used in productCallback.
            binding.productCard.orgProductClick { openPDPage(productInfoModel.product.productCode, false) }
            binding.productCard.subsProductClick { openPDPage(productInfoModelSubs.product.productCode, true) }
            // Lowercases the unit and uses "units" when it is blank, with no plural suffix added.
            // For example, pack size "15", qty 2 and unit "Tablets" give "30 tablets".
            binding.productCard.setOgTotalUnits(getTotalUnitsText(productInfoModel.product.packSize, productInfoModel.product.qty, productInfoModel.product.unit?.takeIf { it.isNotBlank() }?.lowercase(Locale.ROOT)
                ?: "units", ""))
            binding.productCard.setSubTotalUnits(getTotalUnitsText(productInfoModelSubs.product.packSize, productInfoModelSubs.product.qty, productInfoModelSubs.product.unit?.takeIf { it.isNotBlank() }?.lowercase(Locale.ROOT)
                ?: "units", ""))
            // Deleting either card does not call back for confirmation first.
            binding.productCard.shouldCallbackBeforeDeleteOrg(false)
            binding.productCard.shouldCallbackBeforeDeleteSub(false)

            val headerText = productInfoModel.product.subsSavingsPercentage.concatIfNotNull(getString(R.string.cheaper).lowercase(Locale.ROOT))
            val headerTextColor = getString(R.string.substitute_available)
            val headerDescription = getString(R.string.same_medicine_different_brand)
            setHeaderText(headerText,headerTextColor,headerDescription)

            // Shown only when neither product is in the cart and the ordered product has a
            // non-empty message. The text displayed comes from the substitute model in
            // setupProductCardData.
            val showUserAlsoBought = !productInfoModelSubs.isOrgAddedToCart &&productInfoModel.product.usersAlsoBoughtMessage?.isNotEmpty() == true
            binding.productCard.showOgUnderline(!productInfoModel.product.manufactureDetail?.tooltip?.descriptionPoints.isNullOrEmpty())
            binding.productCard.showSubsUnderline(!productInfoModelSubs.product.manufactureDetail?.tooltip?.descriptionPoints.isNullOrEmpty())
            setupProductCardData(productInfoModel, productInfoModelSubs, true, showUserAlsoBought)
        }
    }

    /**
     * Opens the detail screen with the serialised app model and search analytics. A null
     * termSearched in mxCommonParameter falls back to the value taken from the setup map.
     */
    fun openPDPage(productCode: String?, isBySubstitute: Boolean){
        startActivity(
            Intent(requireActivity(), ProductDetailActivity::class.java)
                .putExtra(BundleConstants.PRODUCT_CODE, productCode)
                .putExtra(BundleConstants.IS_SUBS, isBySubstitute)
                .putExtra(BundleConstants.ORG_PRODUCT_OF_SUBS, Gson().toJson(ogProductInfoModel))
                .putExtra("IS_ORG_ADDED_TO_CART", ogProductInfoModel.isOrgAddedToCart || ogProductInfoModel.isSubsAddedToCart)
                .putExtra(BundleConstants.SEARCH_TYPE, ElasticSearchType.FETCH_PRODUCT_DETAILS.toString())
                .putExtra("IS_FROM_SEARCH", true)
                .putExtra("item_qc", mxCommonParameter.qc)
                .putExtra("item_rt", mxCommonParameter.rt)
                .putExtra("term_searched", mxCommonParameter.termSearched ?: termSearched)
                .putExtra("suggestion_term_clicked_position", mxCommonParameter.suggestionTermClickedPosition)
                .putExtra("suggestion_term_clicked", mxCommonParameter.suggestionTermClicked)
                .putExtra("elastic_search_type", mxCommonParameter.elasticSearchType)
                .putExtra("clickedOnPage", "srp")
                .putExtra("clicked_suggestion_type", mxCommonParameter.clickedSuggestionType)
        )
    }

    /**
     * Always hides the strip first, so an empty type leaves it hidden. For "Health advisor call"
     * the prefix covers offsets 0–26 in the regular font, the type covers 26–45 in semi-bold, and
     * the colour span covers all 45.
     */
    fun showOptOutStrip(type: String): Any? = applyTryCatch {
        binding.clOptOutStrip.visibility = View.GONE
        if (type.isEmpty()) return@applyTryCatch
        binding.clOptOutStrip.visibility = View.VISIBLE
        val regularFont: Typeface = resources.getFont(R.font.plus_jakarta_sans_regular)
        val semiBoldFont: Typeface = resources.getFont(R.font.plus_jakarta_sans_semi_bold)
        val builder = SpannableStringBuilder("Opt for the substitute on ")
        builder.setSpan(CustomTypefaceSpan("", regularFont), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val start = builder.length
        builder.append(type)
        val end = builder.length
        builder.setSpan(CustomTypefaceSpan("", semiBoldFont), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val textColor = ContextCompat.getColor(
            binding.tvOptOut.context,
            com.nordevel.salt.R.color.tm_semantic_color_content_main_primary
        )
        builder.setSpan(ForegroundColorSpan(textColor), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvOptOut.text = builder
    }

    override fun getTheme(): Int {
        return com.nordevel.truemeds.R.style.BottomSheetDialogNoKeyBoard
    }

    /**
     * Only ShowOrgWithSubs reports the close to its callback when the sheet is cancelled by back
     * or an outside tap. Other modes just close.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (type == OrgSubsSheetType.ShowOrgWithSubs) {
            closeBottomSheetCallBack()
        }
    }

    /**
     * Creates the dialog as cancelable by touching outside. The replace and switch-back buttons
     * later turn cancelability off while their request runs.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = BottomSheetDialog(requireContext(), theme)
        isCancelable = true
        dialog.setCancelable(isCancelable)
        dialog.setCanceledOnTouchOutside(true)

        setUpBottomSheetBehaviour(
            dialog, false, BottomSheetBehavior.STATE_COLLAPSED, 90
        )
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            com.nordevel.truemeds.R.layout.org_subs_bottom_sheet_layout_v2,
            container,
            false
        )
        // Lets data-bound views in the layout observe LiveData with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Refreshes the cart quantities after the user returns, for example from a detail page. This
     * happens only in ShowOrgWithSubs mode once the cards have been built.
     */
    override fun onResume() {
        super.onResume()
        if (type == OrgSubsSheetType.ShowOrgWithSubs) {
            if (this::productInfoModel.isInitialized) {
                updateOrgStepperQuantity()
            }
        }
    }

    /**
     * Dispatches on the type stored by setup. Calling setup after this point does not rebuild the
     * sheet.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        when (type) {
            OrgSubsSheetType.Compare -> handleCompareBottomSheet(data)
            OrgSubsSheetType.ReplaceOrg -> handleReplaceOrg(data)
            OrgSubsSheetType.SwitchBackToOrg -> handleSwitchBackToOrg(data)
            OrgSubsSheetType.ShowOrgWithSubs -> handleShowOrgWithSubs(data)
        }
    }

    /**
     * Maps a few page names, compared in lower case, to search page names. For example,
     * "Search_Result" gives "srp". Other names are returned unchanged and not lowercased, so
     * "Cart" stays "Cart", and a null page name gives null.
     */
    private val pageNameForSearchAi: String?
        get() = clickedOnPageName?.lowercase(Locale.ROOT)?.let { pageName ->
            when (pageName) {
                "product_list_page" -> "otc_product_list_page"
                "search_result" -> "srp"
                else -> clickedOnPageName
            }
        }

}
