/*
 * Shows a bottom sheet about a placed order with skip, negative and positive buttons, and reports
 * the choice through the callback and view model. The secondary constructor supplies the rating
 * data, order id, callback and view model. onCreateView then binds the data to the layout, and
 * onViewCreated wires the buttons. Skip sends the first rating entry marked as skipped, positive
 * sends the second entry, and negative opens InAppRatingBottomSheet with the same inputs and logs
 * an event. Every button closes this sheet. When the dialog is shown, it is expanded and made
 * non-draggable.
 */
package com.nordevel.truemeds.presentation.bottomsheet.orderstatus

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.salt.views.bottomsheet.BottomSheet
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.orderstatus.InAppSaveRequestModel
import com.nordevel.truemeds.data.model.orderstatus.OrderPlacedRatingDetailsResponse
import com.nordevel.truemeds.databinding.BottomsheetInAppBinding
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxInAppRatingEvents
import com.nordevel.truemeds.presentation.callbacks.InAppRatingCallBack
import com.nordevel.truemeds.presentation.viewmodel.OrderStatusViewModel

/**
 * The no-argument constructor leaves every field null or zero, for example after the framework
 * recreates the fragment. The sheet then closes in onCreate.
 */
class InAppBottomSheet() : BottomSheet() {
    /**
     * Feeds both the layout binding and the button handlers. It is null when the sheet is built
     * through the no-argument constructor.
     */
    private var inAppRatingData: OrderPlacedRatingDetailsResponse? = null
    /**
     * Sent with every save request and analytics event. It stays 0 when not supplied.
     */
    private var orderId: Long = 0L
    private var inAppRatingCallBack: InAppRatingCallBack? = null
    private var viewModel: OrderStatusViewModel? = null
    private lateinit var binding: BottomsheetInAppBinding

    /**
     * Fills all four fields at once, which the button handlers and the follow-up sheet rely on.
     */
    constructor(
        inAppRatingData: OrderPlacedRatingDetailsResponse,
        orderId: Long,
        inAppRatingCallBack: InAppRatingCallBack,
        viewModel: OrderStatusViewModel
    ) : this() {
        this.inAppRatingData = inAppRatingData
        this.orderId = orderId
        this.inAppRatingCallBack = inAppRatingCallBack
        this.viewModel = viewModel
    }

    /**
     * Read fresh from the activity's default display on each access. If requireActivity or the
     * metrics call throws, 200 pixels is used instead.
     */
    private val windowHeight: Int
        get() {
            return try {
                val displayMetrics = DisplayMetrics()
                requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
                displayMetrics.heightPixels
            } catch (e: Exception) {
                200
            }
        }

    /**
     * Passes the same data, order id, callback and view model to a non-cancelable follow-up sheet.
     * Nothing is shown when activity is null.
     */
    private fun openInAppRatingBottomSheet(inAppRatingData: OrderPlacedRatingDetailsResponse) {
        val inAppRatingBottomSheet =
            InAppRatingBottomSheet(inAppRatingData, orderId, inAppRatingCallBack, viewModel).apply {
                isCancelable = false
            }
        if (!inAppRatingBottomSheet.isVisible) {
            activity?.supportFragmentManager?.let {
                inAppRatingBottomSheet.show(it, "In_App_rating_Bottom_Sheet")
            }
        }
    }

    private fun setEventListeners() {
        // Reports the first rating entry with isSkip set, tagged "rating". A missing or empty list
        // sends nothing.
        setOnSingleClickListener(binding.btnSKip) {
            inAppRatingData?.responseData?.ratingDetails?.let { ratingData ->
                if (ratingData.isNotEmpty()) {
                    inAppRatingCallBack?.onActionBtnClick(
                        InAppSaveRequestModel(
                            orderId,
                            ratingData[0].ratingId,
                            ratingData[0].ratings,
                            isSkip = true
                        ), "rating"
                    )
                }
            }
            // The sheet closes in every case, after any callback has run.
            dismiss()
        }

        // Opens the follow-up rating sheet first, then logs the negative event with the fixed
        // source "post_order_placed", then closes this sheet.
        setOnSingleClickListener(binding.btnNegative) {
            inAppRatingData?.let { openInAppRatingBottomSheet(it) }
            viewModel?.sendRatingNegativeCTAEvent(
                MxInAppRatingEvents(
                    orderId.toString(),
                    "post_order_placed",
                    null
                )
            )
            dismiss()
        }

        setOnSingleClickListener(binding.btnPositive) {
            // Needs at least two entries and sends the second one. With one or none, the sheet
            // just closes without a callback.
            inAppRatingData?.responseData?.ratingDetails?.let { ratingData ->
                if (ratingData.size > 1) {
                    inAppRatingCallBack?.onPositiveBtnClick(
                        InAppSaveRequestModel(
                            orderId,
                            ratingData[1].ratingId,
                            ratingData[1].ratings
                        )
                    )
                }
            }
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback and view model cannot be saved, so a sheet the framework recreates without
        // them closes.
        if (savedInstanceState != null && viewModel == null) dismiss()
    }

    override fun getTheme(): Int = R.style.BottomSheetDialog
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Full-height setup runs once the dialog is shown and its design_bottom_sheet container
        // can be found.
        dialog.setOnShowListener { di ->
            setupFullHeight(di as BottomSheetDialog)
        }
        (dialog as BottomSheetDialog).behavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        return dialog
    }

    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog?) {
        val bottomSheet =
            bottomSheetDialog?.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout?

        BottomSheetBehavior.from(bottomSheet!!).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            // Uses 90 percent of windowHeight, truncated to an Int. For example, a 2000-pixel
            // display gives 1800, and the 200 fallback gives 180.
            peekHeight = (windowHeight * .9).toInt()
            isFitToContents = true
            isHideable = true
            // With dragging off and the state expanded, the user cannot drag the sheet down to
            // close it.
            isDraggable = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottomsheet_in_app, container, false
        )
        // Lets the window resize when the soft keyboard appears.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding.lifecycleOwner = viewLifecycleOwner
        // Binds the nullable rating data to the layout's model variable.
        binding.model = inAppRatingData
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are wired here, after onCreateView has assigned the lateinit binding whose
        // buttons the handlers use.
        setEventListeners()
    }
}
