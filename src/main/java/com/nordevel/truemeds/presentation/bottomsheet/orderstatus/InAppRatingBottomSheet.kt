/*
 * Shows a bottom sheet that collects reasons and an optional comment about a placed order, then
 * hands the result to a callback as an InAppSaveRequestModel. onViewCreated fills the texts and
 * the comment limit from the first rating detail, builds selectable chips from its reason list,
 * wires the comment field, and then registers the click handlers and a view-model observer. Submit
 * is enabled only while at least one chip is selected. Both submit and skip build the request
 * through sendInAppRatingFeedbackToApi. When the view model reports a saved feedback, a success
 * popup may open; closing that popup posts the view model's stored popup flags back to their
 * LiveData.
 */
package com.nordevel.truemeds.presentation.bottomsheet.orderstatus

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.nordevel.salt.callbacks.ChipGroupCallback
import com.nordevel.salt.callbacks.EdittextCallback
import com.nordevel.salt.constants.InputFieldConstants
import com.nordevel.salt.models.ChipGroupModel
import com.nordevel.salt.models.ChipModel
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.salt.views.Toast
import com.nordevel.salt.views.bottomsheet.BottomSheet
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.orderstatus.InAppSaveRequestModel
import com.nordevel.truemeds.data.model.orderstatus.InAppSaveResponseModel
import com.nordevel.truemeds.data.model.orderstatus.InAppSelectedOptionsModel
import com.nordevel.truemeds.data.model.orderstatus.OrderPlacedRatingDetailsResponse
import com.nordevel.truemeds.data.utils.PopUpManager
import com.nordevel.truemeds.data.utils.PopUpType
import com.nordevel.truemeds.databinding.BottomsheetInAppRatingBinding
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxInAppRatingEvents
import com.nordevel.truemeds.presentation.callbacks.InAppRatingCallBack
import com.nordevel.truemeds.presentation.callbacks.PopUpDialogCallback
import com.nordevel.truemeds.presentation.viewmodel.OrderStatusViewModel

/**
 * Rating data, order id, callback and view model live only in fields set by the secondary
 * constructor. When the fragment is rebuilt through the empty constructor they stay null or 0, so
 * the sheet closes in onCreate.
 */
class InAppRatingBottomSheet() : BottomSheet() {
    private lateinit var binding: BottomsheetInAppRatingBinding
    private var isSubmitClicked = false
    /**
     * Cleared and refilled by setOptionsView; this same list instance is handed to the
     * ChipGroupModel.
     */
    private var chipGroupList: ArrayList<ChipModel>? = ArrayList<ChipModel>()
    /**
     * Updated on every text change and sent as it stands, so it stays empty if the user never
     * types.
     */
    private var userComment: String = ""
    private var inAppRatingData: OrderPlacedRatingDetailsResponse? = null
    /**
     * Stays 0 unless the secondary constructor sets it, and is sent as-is in the request and
     * analytics event.
     */
    private var orderId: Long = 0L
    private var inAppRatingCallBack: InAppRatingCallBack? = null
    private var viewModel: OrderStatusViewModel? = null


    constructor(
        inAppRatingData: OrderPlacedRatingDetailsResponse,
        orderId: Long,
        inAppRatingCallBack: InAppRatingCallBack?,
        viewModel: OrderStatusViewModel?
    ) : this() {
        this.inAppRatingData = inAppRatingData
        this.orderId = orderId
        this.inAppRatingCallBack = inAppRatingCallBack
        this.viewModel = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback and view model cannot be saved, so a sheet the system recreates without
        // them closes.
        if (savedInstanceState != null && viewModel == null) dismiss()
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }


    /**
     * Maps each selected chip back to a reason, using the chip id that setOptionsView built from
     * reasonId. For example, two selected chips give a two-entry list; no selection gives an empty
     * list.
     */
    private fun getOptionsList(): List<InAppSelectedOptionsModel> {
        val list = ArrayList<InAppSelectedOptionsModel>()
        if (binding.inAppOptionsChipGroup?.selectedItemsList?.isNotEmpty() == true) {
            binding.inAppOptionsChipGroup?.selectedItemsList?.map {
                list.add(InAppSelectedOptionsModel(reasonId = it.id, reasonName = it.title))
            }
        }
        return list
    }

    /**
     * requireActivity throws once the fragment is detached, so any failure falls back to 200
     * pixels. setupFullHeight takes 90% of this, for example 2000 pixels gives a peek height of
     * 1800.
     */
    private fun getWindowHeight(): Int {
        return try {
            // Calculate window height for fullscreen use
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.heightPixels
        } catch (e: Exception) {
            200
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    /**
     * A null selection list counts as nothing selected, the same as an empty one.
     */
    private fun isChipsSelected(): Boolean {
        if (binding.inAppOptionsChipGroup?.selectedItemsList == null ||
            binding.inAppOptionsChipGroup?.selectedItemsList?.isEmpty() == true
        ) {
            return false
        }
        return true
    }

    /**
     * Copies each stored show-flag on the view model into its LiveData with postValue, so
     * observers receive the values later on the main thread. The delight-savings pair falls back
     * to (false, "") when its parts are null. With no view model, only the dismiss happens.
     */
    private fun onDismissClick() {
        viewModel?.reminderDataExist?.postValue(
            viewModel?.showReminderDataExists
        )
        viewModel?.isShowVideoPopup?.postValue(
            viewModel?.showVideoPopup
        )
        viewModel?.isShowDelightSavingsBottomSheet?.postValue(
            Pair(
                viewModel?.showDelightSavingsBottomSheet ?: false,
                viewModel?.delightBottomSheetType ?: ""
            )
        )
        viewModel?.isShowInAppUpdatePopup?.postValue(
            viewModel?.showInAppUpdatePopup
        )
        dismiss()
    }

    /**
     * Does not call the network itself; the request goes to the callback tagged "reason". Nothing
     * is sent when the rating data or its responseData is missing or ratingDetails is empty. Only
     * the first rating detail supplies ratingId and ratings, and isSkip defaults to false for
     * submit.
     */
    private fun sendInAppRatingFeedbackToApi(isSkip: Boolean = false) {
        inAppRatingData?.let {
            it.responseData?.let { res ->
                if (res.ratingDetails.isNotEmpty()) {
                    inAppRatingCallBack?.onActionBtnClick(
                        InAppSaveRequestModel(
                            orderId = orderId,
                            ratingId = res.ratingDetails.get(0).ratingId,
                            ratings = res.ratingDetails.get(0).ratings,
                            comment = userComment,
                            reasonList = getOptionsList(),
                            isSkip = isSkip
                        ), "reason"
                    )
                }
            }
        }
    }

    private fun setEnableDisableSubmit() {
        binding.btnSubmit.setEnable(isChipsSelected())
    }


    /**
     * Skip dismisses before building the request, and the request still reads the chip selection
     * and comment from the binding. Skip sends whatever was chosen, with isSkip set to true.
     */
    private fun setEventListeners() {
        binding.btnSkip.setOnSingleClickListener {
            dismiss()
            isSubmitClicked = false
            sendInAppRatingFeedbackToApi(true)
        }
        binding.btnSubmit.setOnSingleClickListener {
            // The two branches are exact opposites, so one click either submits and logs the
            // analytics event or only shows the reason toast.
            if (isChipsSelected() == true) {
                isSubmitClicked = true
                sendInAppRatingFeedbackToApi()
                viewModel?.sendRatingSubmitCTAEvent(
                    MxInAppRatingEvents(
                        orderId = orderId.toString(),
                        stage = "post_order_placed",
                        section = null,
                    )
                )
            } else if (isChipsSelected() == false) {
                Toast().showCustomToastMessage(
                    activity,
                    getString(R.string.select_reason_to_submit)
                )
            }
        }
        // The observer is bound to the view lifecycle, so it stops with the view. Null values are
        // ignored. The popup appears only when the response text is non-empty, but any non-null
        // value closes the sheet. The popup is shown before dismiss, while isAdded is still true.
        viewModel?.inAppPostFeedbackApiSuccess?.observe(viewLifecycleOwner) {
            if (it != null) {
                if (!it.response.isNullOrEmpty()) {
                    showSuccessFeedbackPopUp(it)
                }
                dismiss()
            }
        }
    }


    /**
     * Submit starts disabled because every chip is created unselected.
     */
    private fun setUpView() {
        binding.btnSubmit.setEnable(false)
        setOptionsView()
        setCommentView()
    }

    /**
     * The field is fixed at three visible lines. The paste callback and the data lambda do
     * nothing, so the comment reaches userComment only through the TextWatcher.
     */
    private fun setCommentView() {
        binding.tmCommentInputLayoutButton.setMaxLines(3)
        binding.tmCommentInputLayoutButton.setMinLines(3)

        binding.tmCommentInputLayoutButton.setCallback(
            object : EdittextCallback {
                override fun pasteButtonClick() {
                }
            }
        )
        val textChangeListener = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Resetting the helper text to the default state on each edit clears any helper
            // message left on the field.
            override fun afterTextChanged(s: Editable?) {
                userComment = s.toString()
                binding.tmCommentInputLayoutButton.setHelperText(
                    "",
                    InputFieldConstants.STATE_DEFAULT
                )
            }
        }

        binding.tmCommentInputLayoutButton.setInputFieldCallback(
            { etData -> }, textChangeListener,
            object : TextView.OnEditorActionListener {
                override fun onEditorAction(
                    v: TextView?,
                    actionId: Int,
                    event: KeyEvent?
                ): Boolean {
                    // Returning false leaves the keyboard action unconsumed, so the field keeps
                    // its default handling.
                    return false
                }
            }
        )
    }

    /**
     * When inAppRatingData is null, nothing here runs and the layout's own visibility stays. The
     * chips and their header are hidden when there are no rating details or the first detail has
     * no reasons.
     */
    private fun setOptionsView() {
        inAppRatingData?.let {
            if (it.responseData?.ratingDetails?.isNotEmpty() == true) {
                chipGroupList?.clear()
                it.responseData?.ratingDetails?.get(0)?.reasonList?.map {
                    chipGroupList?.add(
                        ChipModel(
                            id = it.reasonId.toLong(),
                            title = it.reasonName,
                            state = false
                        )
                    )
                }
                if (chipGroupList?.isNotEmpty() == true) {
                    val chipGroupModel = ChipGroupModel(
                        chipList = chipGroupList,
                        isSelectable = true,
                        maxSelectableCount = Integer.MAX_VALUE
                    )
                    binding.inAppOptionsChipGroup.setVisibility(View.VISIBLE)
                    binding.tvOptionsHeader.setVisibility(View.VISIBLE)
                    binding.inAppOptionsChipGroup.setChipGroupView(chipGroupModel)
                    binding.inAppOptionsChipGroup.setCallBack(object : ChipGroupCallback {
                        override fun chipClicked(position: Int, state: Boolean, text: String) {
                            // Each chip toggle checks the selection again, so submit turns on at
                            // the first selection and off when the last one is cleared.
                            setEnableDisableSubmit()
                        }

                        override fun maxLimitReached() {

                        }
                    })
                } else {
                    binding.inAppOptionsChipGroup.setVisibility(View.GONE)
                    binding.tvOptionsHeader.setVisibility(View.GONE)
                }
            } else {
                binding.inAppOptionsChipGroup.setVisibility(View.GONE)
                binding.tvOptionsHeader.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Runs from the show listener, when the standard sheet container exists; the !! throws if that
     * view is not found. Skipping the collapsed state and turning off dragging keep the sheet
     * expanded instead of letting the user drag it down.
     */
    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet =
            bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        val behavior: BottomSheetBehavior<*> =
            BottomSheetBehavior.from<FrameLayout?>(bottomSheet!!)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.setSkipCollapsed(true)
        behavior.peekHeight = (getWindowHeight() * 0.90).toInt()
        behavior.isFitToContents = true
        behavior.setHideable(true)
        behavior.setDraggable(false)
    }


    /**
     * The isAdded check guards requireActivity, which would throw after detachment. The popup uses
     * the activity's fragment manager, so it outlives this sheet. All three ways of closing it
     * lead to onDismissClick, and missing texts become empty strings.
     */
    private fun showSuccessFeedbackPopUp(model: InAppSaveResponseModel.InAppResponseData) {
        if (!isAdded) return
        PopUpManager.showPopUp(
            requireActivity().supportFragmentManager,
            PopUpType.FEEDBACK_SUCCESS,
            object : PopUpDialogCallback {
                override fun onActionButtonClicked() {
                    onDismissClick()
                }

                override fun onCloseButtonClicked() {
                    onDismissClick()
                }

                override fun onDismissOutside() {
                    super.onDismissOutside()
                    onDismissClick()
                }
            },
            false,
            model.response ?: "",
            actionButtonText = model.ctaTxt ?: ""
        )
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // setupFullHeight is deferred until the dialog is shown, when its sheet view can be found.
        // The cast here and the one below assume the base dialog is a BottomSheetDialog.
        dialog.setOnShowListener { setupFullHeight(it as BottomSheetDialog) }
        val behavior: BottomSheetBehavior<*> = (dialog as BottomSheetDialog).behavior
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.bottomsheet_in_app_rating, container,
            false
        )
        // A DialogFragment builds its dialog before its view, so the window is normally available
        // here. Adjust-resize lets the keyboard shrink the window and keep the comment field
        // visible.
        if (dialog != null && dialog!!.window != null) {
            dialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        // Binding to the view lifecycle lets the layout's bound values update only while the view
        // is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Data and views are filled before the listeners and the observer are registered, so a save
     * result cannot close the sheet before its content is set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpdata()
        setUpView()
        setEventListeners()
    }

    /**
     * Missing header text becomes an empty string. The reason subheader is set only when a rating
     * detail exists. The same contentMaxLength drives the bound text and the comment field's
     * character limit.
     */
    private fun setUpdata() {
        inAppRatingData?.let {
            it.responseData?.let {
                binding.setBottomSheetHeader(
                    it.bottomsheetHeader ?: ""
                )
                if (it.ratingDetails.isNotEmpty()) {
                    binding.setOptionsSubHeader(it.ratingDetails.get(0).ratingReasonHeader)
                }
                binding.setContentMaxLength(it.contentMaxLength)
                binding.tmCommentInputLayoutButton.setMaxCharLength(it.contentMaxLength)
            }
        }
    }
}
