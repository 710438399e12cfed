/*
 * Shows a bottom sheet that offers a lower-priced substitute for a product, with its manufacturer
 * card, tag chips, an urgency-coupon progress bar and the popups that report a coupon apply
 * result. onCreateView takes the activity-scoped ProductDetailViewModel and inflates the binding.
 * onViewCreated then wires the binding, installs the close handler, reads the arguments in
 * initArgs and only after that registers the LiveData observers. Most state lives in the shared
 * view model, including isReload, which is reported to the caller's callback when the sheet is
 * closed or cancelled. setCallback and setUpEventData have to be called before the view is created
 * for their values to take effect.
 */
package com.nordevel.truemeds.presentation.bottomsheet.subsBottomsheetTags

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.nordevel.salt.callbacks.ProgressBarCallback
import com.nordevel.salt.constants.FullWidthProductCardConstants
import com.nordevel.salt.models.BrandAlertModel
import com.nordevel.salt.models.ChipUiModel
import com.nordevel.salt.models.CouponConfirmationModel
import com.nordevel.salt.models.ManufacturerUiModel
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.salt.views.dialog.BrandPopUpDialogInfo
import com.nordevel.salt.views.dialog.CouponConfirmationDialog
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.callback.OrgSubCompareBottomSheetCallback
import com.nordevel.truemeds.data.model.coupon.CouponCodeResponse
import com.nordevel.truemeds.data.model.search.ProductOrgSubsModel
import com.nordevel.truemeds.databinding.SubsBottomsheetTagsBinding
import com.nordevel.truemeds.domain.usecase.analytics.FirebaseEventUseCase
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxCompanyPop
import com.nordevel.truemeds.presentation.callbacks.PopUpDialogCallback
import com.nordevel.truemeds.presentation.dialog.CouponApplySuccess
import com.nordevel.truemeds.presentation.dialog.CouponErrorPopup
import com.nordevel.truemeds.presentation.model.ProductInfoModel
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.utils.BundleConstants
import com.nordevel.truemeds.presentation.utils.mlogD
import com.nordevel.truemeds.presentation.viewmodel.ProductDetailViewModel
import com.nordevel.truemeds.presentation.viewmodel.events.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt supplies the Hilt_SubsBottomSheetTags base, built on BottomSheetDialogFragment, so
 * firebaseEventUseCase is injected before onViewCreated reads it.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class SubsBottomSheetTags : Hilt_SubsBottomSheetTags() {

    /**
     * Holds a value only between onCreateView and onDestroyView.
     */
    private var _binding: SubsBottomsheetTagsBinding? = null
    /**
     * Set through setCallback and cleared in onDestroyView; every call goes through ?., so events
     * are dropped while it is unset.
     */
    private var orgSubCompareBottomSheetCallback: OrgSubCompareBottomSheetCallback? = null


    /**
     * Throws if read before onCreateView or after onDestroyView has nulled the backing field.
     */
    private val binding get() = _binding!!
    private lateinit var dialog: BottomSheetDialog
    /**
     * Assigned in onCreateView from the activity's ViewModelProvider, so it must not be read
     * before that.
     */
    lateinit var viewModel: ProductDetailViewModel

    /**
     * Parsed from the PRODUCT_SUBS_DETAIL argument in initArgs; stays null when that argument is
     * missing.
     */
    private var model: ProductInfoModel? = null
    private var suggestion_term_clicked_position: Int = 0
    private var suggestion_term_clicked: String? = null
    /**
     * Filled by setUpEventData; when non-null, initArgs gives it priority over the "term_searched"
     * argument.
     */
    private var term_searched: String? = null
    private var clicked_suggestion_type: String? = null
    /**
     * Parsed from the "bundle_subs_coupon_data" argument; stays null when that argument is absent
     * or its JSON fails to parse.
     */
    var subsCouponData: CouponCodeResponse.Coupon? = null

    /**
     * Dismisses first and then passes isReload, so the caller learns whether a coupon event
     * happened while the sheet was open.
     */
    private fun dismissMissBottomSheet() {
        binding.ivClose.setOnSingleClickListener {
            dismiss()
            orgSubCompareBottomSheetCallback?.closeClick(viewModel.isReload)
        }
    }

    @Inject
    lateinit var firebaseEventUseCase: FirebaseEventUseCase

    /**
     * Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
     * never touch a nulled binding.
     */
    private fun eventObserver() {
        viewModel.eventLaunchPDPageForSub.observe(viewLifecycleOwner, EventObserver { model: ProductOrgSubsModel? ->
            model?.let {
                orgSubCompareBottomSheetCallback?.openPDPage(it.productCode, it.isSubs)
            }
        })
        // Marks the sheet as needing a reload, then picks one of four paths. A null applied coupon
        // shows an error popup. "Success" with an applied offer shows a confirmation or success
        // popup. "Success" without an applied offer shows a min-cart error. Any other message only
        // hides the loader.
        viewModel.eventOpenCouponPopup.observe(viewLifecycleOwner, EventObserver { data ->
            viewModel.isReload = true
            val coupon = viewModel.appliedCouponDataForPopup
            if (coupon != null) {
                // Both branches hide the loader, so it is hidden whenever the applied coupon is
                // non-null, whatever the message; the null branch leaves it as it is.
                if (coupon.message == "Success") {
                    binding.clLoader.visibility = View.GONE
                } else {
                    binding.clLoader.visibility = View.GONE
                }
                if (coupon.message == "Success") {
                    if (coupon.responseData?.isOfferApplied == true) {
                        // Stores the coupon that was requested, not the apply response, as the
                        // saved coupon model.
                        SharedPrefManager.getInstance().couponModel = viewModel.couponDataForPopup
                        mlogD(
                            this@SubsBottomSheetTags,
                            "Intent",
                            "onCreate: setParameter call 11:::" + SharedPrefManager.getInstance().couponDiscount.toDouble()
                        )
                        var popupCoupon: CouponConfirmationDialog? = null

                        // Picks the dialog type. With couponAppliedAmt 50.0 and cashbackDiscount
                        // 20.0 the confirmation dialog opens; with either value null or 0.0 the
                        // CouponApplySuccess sheet opens instead.
                        if ((viewModel.appliedCouponDataForPopup?.responseData?.couponAppliedAmt
                                ?: 0.0) > 0 && ((viewModel.appliedCouponDataForPopup?.responseData?.cashbackDiscount
                                ?: 0.0) > 0)
                        ) {
                            // The callback captures popupCoupon while it is still null; the dialog
                            // is assigned afterwards, so the dismiss calls reach the instance
                            // created below.
                            val couponDialogCallback =
                                object : com.nordevel.salt.callbacks.PopUpDialogCallback {
                                    override fun onActionButtonClicked() {
                                        popupCoupon?.dismiss()
                                    }

                                    override fun onCloseButtonClicked() {
                                        popupCoupon?.dismiss()
                                    }
                                }
                            // requireActivity throws when the fragment is detached, so the dialog
                            // is only built while an activity is present.
                            if (activity != null) {
                                popupCoupon = CouponConfirmationDialog(requireActivity())
                                popupCoupon.setCouponConfirmationModel(
                                    CouponConfirmationModel(
                                        viewModel.couponDataForPopup?.promoCode ?: "",
                                        viewModel.appliedCouponDataForPopup?.responseData?.couponAppliedAmt
                                            ?: 0.0,
                                        viewModel.appliedCouponDataForPopup?.responseData?.cashbackDiscount
                                            ?: 0.0,
                                        couponDialogCallback,
                                        viewModel.appliedCouponDataForPopup?.responseData?.description?.joinToString(
                                            "\n"
                                        ),
                                        true
                                    )
                                )
                                popupCoupon.show()
                            }

                        } else {
                            var success: CouponApplySuccess? = null
                            val couponApplySuccess = object : PopUpDialogCallback {
                                override fun onActionButtonClicked() {
                                    success?.dismiss()
                                }

                                override fun onCloseButtonClicked() {
                                    success?.dismiss()
                                }

                                override fun onDismissOutside() {
                                    super.onDismissOutside()
                                }
                            }

                            // Missing fields fall back to "" for text, 0.0 for amounts, 0 for the
                            // expiry and false for the counter flag, so the popup can always be
                            // built.
                            success = CouponApplySuccess(
                                viewModel.couponDataForPopup?.promoCode ?: "",
                                viewModel.appliedCouponDataForPopup?.responseData?.couponDiscount
                                    ?: 0.0,
                                viewModel.appliedCouponDataForPopup?.responseData?.cashbackDiscount
                                    ?: 0.0,
                                couponApplySuccess,
                                viewModel.couponDataForPopup?.expiryDate ?: 0,
                                viewModel.couponDataForPopup?.showFtcCounter ?: false,
                                viewModel.appliedCouponDataForPopup?.responseData?.description?.joinToString(
                                    "\n"
                                ) ?: "",
                                viewModel.appliedCouponDataForPopup?.responseData?.tnc ?: "",
                                isSubsCoupon = true
                            )
                            success.isCancelable = true
                            if (!success.isVisible) {
                                success.show(childFragmentManager, "CouponApplySuccess")
                            }
                        }

                    } else {
                        // Uses the event payload's first element rather than couponDataForPopup.
                        // For example, minCartValue 499.0 gives cartValue 499 and a message with
                        // "499.0" placed between the two resource strings; a null coupon gives 0
                        // and "0.0".
                        val model = data.first as CouponCodeResponse.Coupon?
                        val couponCode: String = model?.promoCode ?: ""
                        // toInt truncates toward zero, so 499.9 becomes 499.
                        val minCartValue: Int = model?.minCartValue?.toInt() ?: 0
                        val message: String =
                            (getString(R.string.couponErrorMsg_without_dot) + (model?.minCartValue
                                ?: 0.0) + getString(R.string.couponErrorMsgAvailable))
                        showCouponErrorDialog(
                            couponCode,
                            minCartValue,
                            message,
                            model?.isSubsCoupon ?: false
                        )
                    }
                }
            } else {
                // Reached when the view model holds no apply result; the popup is built from the
                // requested coupon, and its description is always "" because the apply result is
                // null.
                var couponErrorPopup: CouponErrorPopup? = null
                val couponErrorCallback = object : PopUpDialogCallback {
                    override fun onActionButtonClicked() {
                        couponErrorPopup?.dismiss()
                    }

                    override fun onCloseButtonClicked() {
                        couponErrorPopup?.dismiss()
                    }

                    override fun onDismissOutside() {
                        super.onDismissOutside()
                    }
                }

                couponErrorPopup = CouponErrorPopup(
                    viewModel.couponDataForPopup?.promoCode ?: "",
                    viewModel.couponDataForPopup?.minCartValue?.toInt() ?: 0,
                    viewModel.appliedCouponDataForPopup?.responseData?.description?.joinToString(
                        "\n"
                    ) ?: "",
                    isSubs = viewModel.couponDataForPopup?.isSubsCoupon ?: false,
                    callback = couponErrorCallback
                )
                couponErrorPopup.isCancelable = true
                if (!couponErrorPopup.isVisible) {
                    couponErrorPopup.show(childFragmentManager, "CouponApplySuccess")
                }
            }
            // Runs after every branch and clears the LiveData that backs this popup event.
            viewModel.openCouponPopup.postValue(null)
        })
    }


    /**
     * Reads the stored quantity for the suggestion's product code on the IO dispatcher, then
     * updates the stepper on Main; it does nothing when that code is null or empty.
     */
    private fun getUpdatedDBCount() {
        if (!model?.suggestion?.productCode.isNullOrEmpty()) {
            // Launching in the view lifecycle scope cancels the job if the view is destroyed
            // before the count arrives.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                val count = viewModel.getMedicineCount(
                    model?.suggestion?.productCode ?: ""
                )
                // View changes must run on the main thread, so the result is switched back before
                // the stepper is touched.
                withContext(Dispatchers.Main) {
                    binding.full.updateOrgStepperQuantity(count)
                }
            }
        }

    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    /**
     * A back press or an outside tap reports isReload the same way the close button does.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        orgSubCompareBottomSheetCallback?.closeClick(viewModel.isReload)
    }

    /**
     * The sheet opens fully expanded instead of at its collapsed peek height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = BottomSheetDialog(requireContext(), theme)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoping to the activity shares one view model instance, and its state, with the activity
        // and any other fragment that uses the same provider.
        viewModel =
            ViewModelProvider(requireActivity())[ProductDetailViewModel::class.java]
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.subs_bottomsheet_tags,
            container,
            false
        )
        return binding.root
    }

    /**
     * The callback is cleared together with the binding so that no reference to the caller
     * outlives the view.
     */
    override fun onDestroyView() {
        orgSubCompareBottomSheetCallback = null
        _binding = null
        super.onDestroyView()
    }

    /**
     * When no arguments are present it returns at once, leaving model null and setting neither the
     * header text nor the progress-bar callback.
     */
    private fun initArgs() {
        val args = arguments ?: return
        binding.title = args.getString(BundleConstants.PRODUCT_SUBS_TITLE)
        val couponData = args.getString("bundle_subs_coupon_data")
        if (couponData != null) {
            try {
                subsCouponData = Gson().fromJson(couponData, CouponCodeResponse.Coupon::class.java)
            } catch (e: Exception) {
                // malformed coupon data is ignored
            }
        }
        // getInt returns 0 for a missing key, so absent positions are stored as 0.
        viewModel.suggestion_term_clicked_position = args.getInt("suggestion_term_clicked_position")
        viewModel.term_searched = args.getString("term_searched")
        viewModel.resultPosition = args.getInt("position")
        if (args.containsKey("clickedOnPage")) {
            val pageName = args.getString("clickedOnPage")
            if (pageName != null) {
                viewModel.clickedOnPage = pageName
            }

        }
        // Fetches the urgency coupon list in the background; the progress-bar click later reads
        // eventBaseUrgencyCouponData.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { viewModel.getUrgencyCouponList() }
        // Gson returns null for a null string, so a missing detail argument leaves model null
        // instead of throwing.
        model = Gson().fromJson(
            args.getString(BundleConstants.PRODUCT_SUBS_DETAIL),
            ProductInfoModel::class.java
        )
        // The card type is set before getSubsBottomSheet receives the model, so the request sees
        // the compare-and-choose type.
        model?.cardType = FullWidthProductCardConstants.COMPARE_N_CHOOSE
        model?.let {
            // term_searched here is the field set through setUpEventData, and when non-null it
            // overwrites the value read from the arguments a few lines above.
            viewModel.term_searched = term_searched ?: viewModel.term_searched
            viewModel.getSubsBottomSheet(it, true)
        }
        setTopHeaderText()
        // Resets the flag so a close reports a reload only when a coupon event arrives after this
        // sheet opened.
        viewModel.isReload = false
        setSubsProgressBarCallBack()
    }

    private fun observeSubstituteData() {
        viewModel.compareNChooseSubs.observe(viewLifecycleOwner, this::updateSubstituteDetails)
    }

    /**
     * A tap applies the current urgency coupon only when one exists and is not yet applied; the
     * loader flag is posted before the apply call starts.
     */
    private fun setSubsProgressBarCallBack() {
        binding.subsProgressBar.setCallback(object : ProgressBarCallback {
            override fun viewClickCallback() {
                val data: CouponCodeResponse.Coupon =
                    viewModel.eventBaseUrgencyCouponData.value ?: return
                if (!data.isApplied) {
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        viewModel.loaderValue.postValue(true)
                        viewModel.checkOrderIdAndApplyCoupon(data, viewModel.clickedOnPage)
                    }
                }
            }
        })
    }

    /**
     * Falls back from the suggestion's percentage to the product's, then to "0%". With a blank
     * suggestion value and a product value of "25%" the header reads "25% Lower Price Substitute".
     */
    private fun setTopHeaderText() {
        val discount =
            model?.suggestion?.subsSavingPercentage?.takeIf { it.isNotBlank() }
                ?: model?.product?.subsSavingPercentage?.takeIf { it.isNotBlank() }
                ?: "0%"
        binding.tvHeaderPrimary.text = "$discount Lower Price Substitute"
        // binding.title was set in initArgs just before this call, so a missing title gives "for
        // ".
        binding.tvHeaderSecondary.text = "for ${binding.title ?: ""}"
    }


    /**
     * initArgs runs before the observers are added; LiveData gives a new observer its latest
     * value, so values posted while initArgs runs still reach the handlers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        firebaseEventUseCase.logFirebaseEvent("Search_subs_view", "")
        dismissMissBottomSheet()
        initArgs()
        eventObserver()
        observeSubstituteData()
    }

    /**
     * Returns a new fragment with no arguments and no callback; the caller still has to supply
     * both before showing it.
     */
    fun newInstance(): SubsBottomSheetTags {
        return SubsBottomSheetTags()
    }

    /**
     * Must be called before the sheet closes for the close events to reach the caller;
     * onDestroyView clears it.
     */
    fun setCallback(orgSubCompareBottomSheetCallback: OrgSubCompareBottomSheetCallback) {
        this.orgSubCompareBottomSheetCallback = orgSubCompareBottomSheetCallback
    }

    /**
     * Must be called before onViewCreated, because initArgs reads term_searched only once.
     */
    fun setUpEventData(
        suggestion_term_clicked_position: Int,
        suggestion_term_clicked: String?,
        term_searched: String?,
        clicked_suggestion_type: String?
    ) {
        this.suggestion_term_clicked_position = suggestion_term_clicked_position
        this.suggestion_term_clicked = suggestion_term_clicked
        this.term_searched = term_searched
        this.clicked_suggestion_type = clicked_suggestion_type
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the stepper quantity each time the sheet resumes, not just the first time it
        // is shown.
        getUpdatedDBCount()
    }

    /**
     * Unlike the other popups, this one is shown on the activity's fragment manager instead of
     * childFragmentManager.
     */
    private fun showCouponErrorDialog(
        couponCode: String,
        cartValue: Int,
        message: String,
        isSubsCoupon: Boolean
    ) {
        var notApplied: CouponErrorPopup? = null
        val notCallbackInstance = object : PopUpDialogCallback {
            override fun onActionButtonClicked() {
                notApplied?.dismiss()
            }

            override fun onCloseButtonClicked() {
                notApplied?.dismiss()
            }

            override fun onDismissOutside() {
                super.onDismissOutside()
            }
        }

        notApplied = CouponErrorPopup(
            couponCode = couponCode,
            cartValue = cartValue,
            message = message,
            isSubs = isSubsCoupon,
            callback = notCallbackInstance
        )
        notApplied.isCancelable = true
        if (!notApplied.isVisible) {
            notApplied.show(requireActivity().supportFragmentManager, "CouponNotApplied")
        }
    }

    /**
     * A null result leaves both views as they were. A missing manufacturer hides the manufacturer
     * card and the chips, since its tags are then null too.
     */
    private fun updateSubstituteDetails(
        subsData: com.nordevel.salt.models.ProductInfoModel?,
    ) {
        if (subsData != null) {
            val data = subsData.suggestion?.manufactureDetail
            if (data != null) {
                binding.recommendedSubstituteView.visibility = View.VISIBLE
                binding.recommendedSubstituteView.setData(
                    ManufacturerUiModel(
                        logoUrl = data.imageUrl,
                        title = getString(R.string.txt_recommended_substitute_by),
                        manufacturerName = data.name,
                        textBy = null,
                        isShowDotLine = !data.tooltip?.descriptionHtml.isNullOrEmpty()
                    )
                ) {
                    showToolTipDialog(subsData)
                }
            } else {
                binding.recommendedSubstituteView.visibility = View.GONE
            }
            if (!data?.tags.isNullOrEmpty()) {
                binding.horizontalChipListView.visibility = View.VISIBLE
                // Every tag becomes a chip with a white background and dark grey text.
                binding.horizontalChipListView.submitList(data?.tags?.map {
                    ChipUiModel(
                        text = it,
                        backgroundColor = Color.parseColor("#FFFFFF"),
                        textColor = Color.parseColor("#40444C")
                    )
                })
            } else {
                binding.horizontalChipListView.visibility = View.GONE

            }
        }
    }

    /**
     * Returns quietly when any link from the product to the tooltip HTML is null, and does nothing
     * for empty HTML.
     */
    private fun showToolTipDialog(subssData: com.nordevel.salt.models.ProductInfoModel?) {
        if (subssData == null) return
        val data = subssData.suggestion?.manufactureDetail ?: return
        val tooltipText: String = data.tooltip?.descriptionHtml ?: return
        if (tooltipText.isNotEmpty()) {
            val dialog = BrandPopUpDialogInfo(
                BrandAlertModel(
                    headerTitle = data.tooltip?.title,
                    brandImage = data.imageUrl,
                    headerBgColor = "#FFFFFF",
                    showTick = data.isVerified,
                    lineItems = listOf(tooltipText)
                )
            )
            dialog.isCancelable = true
            if (isAdded && isResumed) { // isAdded to ensure fragment is attached
                if (!dialog.isVisible && !dialog.isAdded) { // skip if the dialog is already shown
                    dialog.show(childFragmentManager, "")
                }
                // The analytics event is sent only when the fragment is added and resumed, the
                // same condition that allows the dialog to be shown.
                viewModel.sendCompanyPopupClicked(
                    MxCompanyPop(
                        subssData.suggestion?.productCode,
                        subssData.suggestion?.manufactureDetail?.name,
                        "BOTTOMSHEET"
                    )
                )
            }
        }
    }

}
