/*
 * Shows the last step of cancelling an order as a bottom sheet with up to three buttons: don't
 * cancel, call support and cancel. newInstance supplies the chosen reason, the confirmation config
 * and the order id, and setCancelOrderViewMode supplies the shared view model. Both must be done
 * before the view is created, because setData reads them in onViewCreated. Each button's click
 * looks up its ctaAction string, and performCTAAction turns it into a message event on the view
 * model, a dialer launch, or both, and then usually closes the sheet.
 */
package com.nordevel.truemeds.presentation.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordevel.salt.utils.compressImageSize
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.truemeds.R
import com.nordevel.truemeds.app.ApplicationClass
import com.nordevel.truemeds.data.model.cancelorder.CancelReasonResponse
import com.nordevel.truemeds.data.utils.MESSAGES
import com.nordevel.truemeds.databinding.CancelOrderV1BottomsheetBinding
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxCallCancelCtaClicked
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.viewmodel.CancelOrderViewModel
import com.nordevel.truemeds.presentation.viewmodel.events.Event

class CancelOrderV1BottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: CancelOrderV1BottomsheetBinding

    private var confirmationConfig: CancelReasonResponse.ConfirmationConfig? = null

    /**
     * Starts empty and is replaced only by a non-empty ctaToShow from the reason; while it is
     * empty, setData hides all three buttons.
     */
    private var ctaToShowList: List<String>? = emptyList()

    private var reasonDetailsL2: CancelReasonResponse.Reason? = null

    /**
     * Defaults to 0 and is used only as a string in analytics events.
     */
    private var orderId: Long = 0

    /**
     * Every use is null-safe, so without a view model clicks still dismiss the sheet, but no
     * messages or events are sent.
     */
    private var viewModel: CancelOrderViewModel? = null

    private lateinit var dialog: BottomSheetDialog

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (rotation, restored process), the sheet has lost its view model: it closes.
        if (savedInstanceState != null && viewModel == null) dismiss()
    }

    override fun onCreateDialog(
        savedInstanceState: Bundle?
    ): Dialog {
        // Builds the dialog with the style from getTheme and keeps it in the field.
        dialog = BottomSheetDialog(requireContext(), theme)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<CancelOrderV1BottomsheetBinding>(
            inflater,
            R.layout.cancel_order_v1_bottomsheet,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setData()

        setOnClickListener()
    }

    private fun setData() {
        // Sets isCSREligible only when the reason has a non-empty ctaToShow, so otherwise the view
        // model keeps its earlier value; for example, ["CANCEL","CALL_TO_SUPPORT"] sets it to
        // true.
        reasonDetailsL2?.let {
            it.ctaToShow?.let { ctaToShow ->
                if (ctaToShow.isNotEmpty()){
                    ctaToShowList = reasonDetailsL2?.ctaToShow ?: listOf()
                    viewModel?.isCSREligible =
                        ctaToShowList?.contains("CALL_TO_SUPPORT") ?: false
                }
            }
        }
        // With no config, nothing is bound and the buttons keep their layout defaults.
        confirmationConfig?.let { it ->
            binding.isCSREligible = viewModel?.isCSREligible
            binding.confirmConfigData = it
            val dontCancel: CancelReasonResponse.CTADetails? = it.actions?.DONT_CANCEL
            // A button is shown only when the list is non-empty, contains its key, has an action
            // entry and that entry has non-empty text; for example, ["DONT_CANCEL"] with ctaText
            // "" hides the button.
            if (ctaToShowList?.isNotEmpty() == true && ctaToShowList?.contains(
                    "DONT_CANCEL"
                ) == true && dontCancel != null && !dontCancel.ctaText.isNullOrEmpty()
            ) {
                binding.btnDontCancel.visibility = View.VISIBLE
                binding.btnDontCancel.setTitle(dontCancel.ctaText)

                if (!dontCancel.ctaIcon.isNullOrEmpty()) {
                    // Requests the icon at the stored small image size, or 240 when none is
                    // stored.
                    binding.btnDontCancel.setButtonDrawableLeft(compressImageSize(
                        dontCancel.ctaIcon!!,
                        SharedPrefManager.getInstance().getImageSizeMasterDto()?.small ?: 240
                    ))
                }
            } else {
                binding.btnDontCancel.visibility = View.GONE
            }
            // Follows the same four-part visibility rule, keyed on "CALL_TO_SUPPORT".
            val callToSupport = it.actions?.CALL_TO_SUPPORT
            if (ctaToShowList?.isNotEmpty() == true && ctaToShowList?.contains(
                    "CALL_TO_SUPPORT"
                ) == true && callToSupport != null && !callToSupport.ctaText.isNullOrEmpty()
            ) {
                binding.btnCallToSupport.visibility = View.VISIBLE
                binding.btnCallToSupport.setTitle(callToSupport.ctaText)

                if (!callToSupport.ctaIcon.isNullOrEmpty()) {
                    binding.btnCallToSupport.setButtonDrawableLeft(compressImageSize(
                        callToSupport.ctaIcon!!,
                        SharedPrefManager.getInstance().getImageSizeMasterDto()?.small
                            ?: 240
                    ))
                }
            } else {
                binding.btnCallToSupport.visibility = View.GONE
            }
            // Follows the same visibility rule, keyed on "CANCEL".
            val cancel = it.actions?.CANCEL
            if (ctaToShowList?.isNotEmpty() == true && ctaToShowList?.contains(
                    "CANCEL"
                ) == true && cancel != null && !cancel.ctaText.isNullOrEmpty()
            ) {
                binding.btnCancelCTA.visibility = View.VISIBLE
                binding.btnCancelCTA.setTitle(cancel.ctaText)

                if (!cancel.ctaIcon.isNullOrEmpty()) {
                    binding.btnCancelCTA.setButtonDrawableLeft(compressImageSize(
                        cancel.ctaIcon!!,
                        SharedPrefManager.getInstance().getImageSizeMasterDto()?.small ?: 240
                    ))
                }
            } else {
                binding.btnCancelCTA.visibility = View.GONE
            }
        }
    }

    fun setOnClickListener() {
        binding.ivClose.setOnSingleClickListener {
            dismiss()
        }
        // An empty or missing ctaAction makes the click do nothing, and the sheet stays open.
        binding.btnDontCancel.setOnSingleClickListener {
            val ctaAction = confirmationConfig?.actions?.DONT_CANCEL?.ctaAction
            if (!ctaAction.isNullOrEmpty()) {
                performCTAAction(ctaAction)
                // Runs after performCTAAction, which may already have dismissed the sheet; it
                // still works because the view model is held in a field.
                viewModel?.sendDontCancelClickEvent(
                    MxCallCancelCtaClicked(
                        orderId = orderId.toString(),
                        cancelReasonValue = reasonDetailsL2?.value,
                        calledSupport = viewModel?.isCSREligible,
                        cancelFirstReason = viewModel?.getFirstPageCancelFinalReason(),
                        isCSREligible = viewModel?.isCSREligible
                    )
                )
            }
        }
        binding.btnCallToSupport.setOnSingleClickListener {
            val ctaAction = confirmationConfig?.actions?.CALL_TO_SUPPORT?.ctaAction
            if (!ctaAction.isNullOrEmpty()) {
                // The app-wide flag is set before the action runs, so it stays true even when no
                // dial follows because the phone number is empty.
                ApplicationClass.instance.cancelViaCsr = true
                performCTAAction(ctaAction)
                viewModel?.sendCallToCancelClickEvent(
                    MxCallCancelCtaClicked(
                        orderId = this.orderId.toString(),
                        cancelReasonValue = reasonDetailsL2?.value,
                        calledSupport = viewModel?.isCSREligible,
                        clickType = "app"
                    )
                )
            }
        }
        // Unlike the other two buttons, this one sends no analytics event.
        binding.btnCancelCTA.setOnSingleClickListener {
            val ctaAction = confirmationConfig?.actions?.CANCEL?.ctaAction
            if (!ctaAction.isNullOrEmpty()) {
                performCTAAction(ctaAction)
            }
        }
    }

    fun performCTAAction(ctaAction: String?) {
        if (!ctaAction.isNullOrEmpty()) {
            // Exact, case-sensitive string matches decide the branch; only "cancel" posts the
            // confirming message, and every other value posts the back message.
            if ("cancel" == ctaAction) {
                // postValue delivers the event to observers later on the main thread, while the
                // dismiss right after it runs at once.
                viewModel?.showMessage?.postValue(Event(MESSAGES.CANCEL_ORDER_BOTTOM_SHEET_CLICK))
                dismiss()
            } else if ("call" == ctaAction) {
                // The number always comes from CALL_TO_SUPPORT, whichever button passed "call"; if
                // it is null or empty, nothing is posted and the sheet stays open.
                confirmationConfig?.actions?.CALL_TO_SUPPORT?.phoneNumber?.let{
                    if (it.isNotEmpty()) {
                        val intent = Intent(Intent.ACTION_DIAL)
                        // Builds a tel: URI for ACTION_DIAL, which opens the dialer with the
                        // number filled in but does not place the call.
                        intent.setData(Uri.parse("tel:$it"))
                        startActivity(intent)
                        viewModel?.showMessage?.postValue(Event(MESSAGES.CANCEL_ORDER_BOTTOM_SHEET_CLICK_FOR_BACK))
                        dismiss()
                    }
                }

            } else {
                // Any other non-empty action, for example "back", posts the same message as the
                // call path and closes the sheet.
                viewModel?.showMessage?.postValue(Event(MESSAGES.CANCEL_ORDER_BOTTOM_SHEET_CLICK_FOR_BACK))
                dismiss()
            }
        }
    }

    /**
     * Has to be called before the sheet is shown; the field is not saved, so a recreated sheet has
     * none and closes.
     */
    fun setCancelOrderViewMode(
        viewModel: CancelOrderViewModel,
    ) {
        this.viewModel = viewModel
    }

    companion object {
        const val TAG: String = "CancelConfirmationBottomSheet"

        /**
         * orderId defaults to 0 when the caller leaves it out, and null reason or config values
         * are accepted.
         */
        fun newInstance(
            reasonDetailsL2: CancelReasonResponse.Reason?,
            confirmationConfig: CancelReasonResponse.ConfirmationConfig?,
            orderId: Long = 0,
        ): CancelOrderV1BottomSheet {
            val fragment = CancelOrderV1BottomSheet()
            // State goes into plain fields, not arguments, so it is not restored after process
            // death or recreation; a recreated sheet closes in onCreate.
            fragment.reasonDetailsL2 = reasonDetailsL2
            fragment.confirmationConfig = confirmationConfig
            fragment.orderId = orderId
            return fragment
        }
    }
}
