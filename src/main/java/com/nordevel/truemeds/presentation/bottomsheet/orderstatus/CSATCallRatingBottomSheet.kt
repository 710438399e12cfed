/*
 * Shows a rating sheet for a call with a consultant and posts the result through HomeViewModel.
 * The sheet starts either as a star bar alone or expanded with reason chips and a comment box. The
 * constructor with arguments supplies the callback, view model, details and starting state, and
 * onViewCreated then fills the headers, inflates the view stubs and wires the listeners, in that
 * order. Star changes go through updateRatingInExpandCollpaseState, which either expands the sheet
 * or swaps the chip set for the rating's group. Submit, the close icon and cancel all end in
 * sendFeedbackToApi, with isSubmitClicked telling them apart, and the view model's feedback result
 * drives the progress bar, the success pop-up and dismissal.
 */
package com.nordevel.truemeds.presentation.bottomsheet.orderstatus

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.nordevel.salt.callbacks.ChipGroupCallback
import com.nordevel.salt.callbacks.EdittextCallback
import com.nordevel.salt.constants.InputFieldConstants
import com.nordevel.salt.constants.PersonCardConstants
import com.nordevel.salt.models.ChipGroupModel
import com.nordevel.salt.models.ChipModel
import com.nordevel.salt.models.PersonRatingDetailsModel
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.salt.views.Toast
import com.nordevel.salt.views.bottomsheet.BottomSheet
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.callback.CSATBottomSheetCallback
import com.nordevel.truemeds.data.model.doctordetails.CSATDetailsResponseModel.CSATDetails
import com.nordevel.truemeds.data.model.doctordetails.CSATDetailsResponseModel.FeedbackOptions
import com.nordevel.truemeds.data.utils.PopUpManager
import com.nordevel.truemeds.data.utils.PopUpType
import com.nordevel.truemeds.data.utils.getPersonType
import com.nordevel.truemeds.databinding.BottomsheetCsatCallRatingBinding
import com.nordevel.truemeds.databinding.BottomsheetCsatCollapseBinding
import com.nordevel.truemeds.databinding.BottomsheetCsatExpandBinding
import com.nordevel.truemeds.domain.enums.CSATBottomSheetState
import com.nordevel.truemeds.presentation.callbacks.PopUpDialogCallback
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.viewmodel.HomeViewModel

/**
 * The no-argument constructor leaves every field at its default, including a null homeViewModel,
 * and onCreate closes a sheet that was recreated that way.
 */
class CSATCallRatingBottomSheet() : BottomSheet() {

    private lateinit var binding: BottomsheetCsatCallRatingBinding
    private var bottomsheetCsatCollapseBinding: BottomsheetCsatCollapseBinding? = null
    private var bottomsheetCsatExpandBinding: BottomsheetCsatExpandBinding? = null
    /**
     * Picks which stubs setUpView inflates; it moves from COLLAPSE_STATE to EXPAND_STATE once a
     * positive rating arrives and never moves back.
     */
    private var state: CSATBottomSheetState? = CSATBottomSheetState.COLLAPSE_STATE
    /**
     * Rating range of the chip group now shown; it starts at 1..1 and is replaced only when
     * getChipsDataFromCount finds a group containing the rating.
     */
    private var currentRange = 1..1
    private var currentRatingCount:Int = 0
    private var csatMainModel: CSATDetails? = null
    /**
     * Rating bar value read on finger lift, compared after a delay with currentRatingCount.
     */
    private var prevCount:Int = 0
    /**
     * True only after a validated submit tap; it marks the post as a real submit and lets the
     * result observer react to it.
     */
    private var isSubmitClicked=false
    private var csatCallback:CSATBottomSheetCallback? = null
    /**
     * Overwritten by getChipsDataFromCount for each group it visits, so after a lookup it holds
     * the matched group's limit, or the last group's limit if none matched.
     */
    private var maxSelectionCount:Int = 1
    private var userComment = ""
    /**
     * Sent as the screen name with both analytics events.
     */
    private var fromPage:String = "homepage"
    private var homeViewModel: HomeViewModel? = null

    constructor(
        state: CSATBottomSheetState?,
        rating: Int,
        csatMain: CSATDetails?,
        callBack: CSATBottomSheetCallback,
        homeViewModel: HomeViewModel,
        fromPage:String
    ) : this() {
        this.csatCallback = callBack
        this.state = state
        this.currentRatingCount = rating
        this.csatMainModel = csatMain
        this.homeViewModel = homeViewModel
        this.fromPage = fromPage
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback and view model cannot be saved, so a sheet the system recreates without
        // them closes.
        if (savedInstanceState != null && homeViewModel == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        // Behaviour settings are applied on show, because the design_bottom_sheet frame exists
        // only once the dialog has laid out its content.
        dialog.setOnShowListener(DialogInterface.OnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val layout =
                bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
            BottomSheetBehavior
                .from<FrameLayout>(layout)
                .setState(BottomSheetBehavior.STATE_EXPANDED)
            BottomSheetBehavior.from<FrameLayout>(layout).setSkipCollapsed(true)
            // Peek height is 90% of the window, for example 1800 px on a 2000 px display, or 180
            // px when the height falls back to 200.
            BottomSheetBehavior.from<FrameLayout>(layout)
                .setPeekHeight((getWindowHeight() * .9).toInt())
            BottomSheetBehavior.from<FrameLayout>(layout).setFitToContents(true)
            BottomSheetBehavior.from<FrameLayout>(layout).setHideable(true)
            // With dragging off and collapsing skipped, the sheet stays expanded until it is
            // closed in code or cancelled.
            BottomSheetBehavior.from<FrameLayout>(layout).isDraggable = false

        })
        val bottomSheetDialog = dialog as BottomSheetDialog
        bottomSheetDialog.behavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        return dialog
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    /**
     * Returns the display height in pixels, or 200 if the metrics cannot be read, for example when
     * requireActivity throws because the fragment is detached.
     */
    private fun getWindowHeight(): Int {
        val displayMetrics = DisplayMetrics()
        var height = 200
        try {
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            height = displayMetrics.heightPixels
        } catch (e: Exception) {

        }
        return height
    }

    /**
     * Back press or a tap outside counts as leaving without feedback, so the current rating is
     * still posted with isSubmitClicked false. A plain dismiss() does not reach onCancel, so
     * closing after a successful submit posts nothing more.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
       dismissWithoutFeedback()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_csat_call_rating, container, false)
        // Resize mode lets the keyboard shrink the window, so the comment field stays visible
        // above it.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding.apply {
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: setUpView inflates the collapse stub whose rating bar setEventListeners
        // attaches to, and the chip lookup in setUpView writes to the binding set up here.
        setUpdata()
        setUpView()
        setEventListeners()
    }

    private fun setUpdata() {
        // With no details, the header bindings are cleared so the layout shows nothing stale.
        if(csatMainModel == null){
            binding.bottomSheetHeader = null
            binding.subHeader = null
            binding.personModel = null
        }
        csatMainModel?.let { bottomSheetModel ->
            val tagType = bottomSheetModel.consultantDetail.tagType?:""
            val personType = getPersonType(tagType)
            // Falls back to the local "rate your call experience" text when the server header is
            // null or empty.
            binding.bottomSheetHeader =
                if (bottomSheetModel.bottomSheetHeader.isNullOrEmpty())
                    getString(R.string.rate_your_call_experience) else
                    bottomSheetModel.bottomSheetHeader
            val subHeaderText:String
            // The card header is shown as a sub-header only for the BOTH person type; any other
            // type gets an empty string.
            if(personType == PersonCardConstants.BOTH){
                subHeaderText = if(!bottomSheetModel.cardHeader.isNullOrEmpty()
                    && bottomSheetModel.cardHeader!!.isNotEmpty())
                    bottomSheetModel.cardHeader!! else ""
            }else{
                subHeaderText =  ""
            }
            binding.subHeader = subHeaderText
            binding.personModel =
            PersonRatingDetailsModel(
                imageSrc = bottomSheetModel.consultantDetail.imageSrc ?: ArrayList(),
                personName = bottomSheetModel.consultantDetail.consultantName?:"",
                callRatingDetails = bottomSheetModel.consultantDetail.description,
                tagTitle = bottomSheetModel.consultantDetail.tagLabel?:"",
                ratingCount = bottomSheetModel.rating,
                personType = personType,
                imageSize = SharedPrefManager.getInstance().imageSizeMasterDto.small?:240
            )

        }
    }

    /**
     * Runs once from onViewCreated and again when a positive rating expands the sheet. The
     * isInflated checks keep each stub from being inflated twice, while the open event is sent on
     * every run, the second time with expanded set to true.
     */
    private fun setUpView() {

        val ratingCount = currentRatingCount
        binding.ratingCount = ratingCount
        if (!binding.csatCollpaseLayout.isInflated) {
            bottomsheetCsatCollapseBinding =
                binding.csatCollpaseLayout.viewStub?.inflate()?.let {
                    DataBindingUtil.bind<BottomsheetCsatCollapseBinding>(it)
                }
        }
        homeViewModel?.let { model->
            val personType =  csatMainModel?.consultantDetail?.tagLabel
            val from = if(personType.equals("doctor",true)) "doctor"
            else if(personType.equals("health advisor",true)) "health_advisor"
            else "both"
            model.sendCSATBottomSheetOpensEvent(
                fromPage,ratingCount,from,state == CSATBottomSheetState.EXPAND_STATE)
        }
        if (state == CSATBottomSheetState.EXPAND_STATE) {
            if (!binding.csatExpandLayout.isInflated) {
                bottomsheetCsatExpandBinding =
                    binding.csatExpandLayout.viewStub?.inflate()?.let {
                        DataBindingUtil.bind<BottomsheetCsatExpandBinding>(it)
                    }

                // Submit starts disabled; setEnableDisableSubmit turns it on once a star and at
                // least one chip are chosen.
                bottomsheetCsatExpandBinding?.btnSubmit?.setEnable(false)
                bottomsheetCsatExpandBinding?.btnSubmit?.setOnSingleClickListener {
                    // The same two checks as setEnableDisableSubmit are repeated here; the first
                    // failing one shows its toast and stops the post.
                    if (!isChipsSelected()) {
                        Toast().showCustomToastMessage(activity, getString(R.string.select_reason_to_submit))
                        return@setOnSingleClickListener
                    }else if(!isStarRatingProvided()){
                        Toast().showCustomToastMessage(activity, getString(R.string.txt_select_star_for_feedback))
                        return@setOnSingleClickListener
                    }
                    isSubmitClicked = true
                    sendFeedbackToApi()
                }
                csatMainModel?.let { bottomSheetModel ->
                    bottomsheetCsatExpandBinding?.tvOptionsSubHeader?.text =
                        bottomsheetCsatExpandBinding?.tvOptionsSubHeader?.context?.getString(R.string.choose_upto_options,maxSelectionCount)
                    if (!bottomSheetModel.ratingFeedbackOption.isNullOrEmpty()) {
                        bottomsheetCsatExpandBinding?.optionsChooseSection?.visibility = View.VISIBLE
                        // A null chip model means no group covers the rating; the section stays
                        // visible but no chip group is set.
                        getChipGroupModelFromRating(currentRatingCount)?.let { chipModel->
                            bottomsheetCsatExpandBinding?.optionsChipGroup?.setChipGroupView(chipModel)
                            bottomsheetCsatExpandBinding?.optionsChipGroup?.setCallBack(object:ChipGroupCallback{
                                override fun chipClicked(position: Int,
                                                         state: Boolean,
                                                         text: String) {
                                    // Each chip toggle re-checks whether submit can be enabled.
                                    setEnableDisableSubmit()
                                }
                                override fun maxLimitReached() {
                                    Toast().showCustomToastMessage(activity, getString(R.string.you_choose_upto_reasons,maxSelectionCount))

                                }
                            })
                        }
                    } else {
                        bottomsheetCsatExpandBinding?.optionsChooseSection?.visibility = View.GONE
                    }
                    csatMainModel?.contentMaxLength?.let { length ->
                        bottomsheetCsatExpandBinding?.contentMaxLength = csatMainModel?.contentMaxLength
                        bottomsheetCsatExpandBinding?.tmCommentInputLayoutButton?.setMaxCharLength(length)
                    }
                    // Setting both limits to 3 keeps the comment box at a fixed height of three
                    // lines.
                    bottomsheetCsatExpandBinding?.tmCommentInputLayoutButton?.setMaxLines(3)
                    bottomsheetCsatExpandBinding?.tmCommentInputLayoutButton?.setMinLines(3)
                    bottomsheetCsatExpandBinding?.tmCommentInputLayoutButton?.setCallback(object :
                        EdittextCallback {
                        override fun pasteButtonClick() {

                        }
                    })
                    bottomsheetCsatExpandBinding?.tmCommentInputLayoutButton?.setInputFieldCallback(
                        listener = {
                        },
                        textWatcher = object : TextWatcher {
                            override fun afterTextChanged(text: Editable?) {
                                // The latest text is kept for sendFeedbackToApi, which sends it on
                                // submit and on dismissal.
                                userComment = text.toString()
                                bottomsheetCsatExpandBinding?.tmCommentInputLayoutButton?.setHelperText(
                                    s = "",
                                    state = InputFieldConstants.STATE_DEFAULT
                                )
                                // Live counter, for example 12 typed characters with a limit of
                                // 200 shows "12/200".
                                bottomsheetCsatExpandBinding?.tvCommentsLimit?.text =
                                    "${text?.length}/${csatMainModel?.contentMaxLength}"
                            }

                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                        },
                        onEditorActionListener = { _, _, _ ->

                            false
                        }
                    )
                    bottomsheetCsatExpandBinding?.tvCommentsLimit?.text =
                        "0/${csatMainModel?.contentMaxLength}"
                }
            }
        }

    }

    /**
     * Joins the selected chip titles with the default ", " separator, for example "Late, Rude".
     * Returns null when nothing is selected or the expanded layout was never inflated.
     */
    private fun getOptionNamesList(): String? {
        return if(!bottomsheetCsatExpandBinding?.optionsChipGroup?.selectedItemsList.isNullOrEmpty()){
            bottomsheetCsatExpandBinding?.optionsChipGroup?.selectedItemsList?.
            joinToString(transform = { it.title.toString() }).toString()
        }else null

    }

    /**
     * Collects the ids of the selected chips in selection-list order; the list is empty when
     * nothing is selected or the expanded layout does not exist.
     */
    private fun getOptionsList(): List<Long> {
        val optionsList = ArrayList<Long>()
        if(!bottomsheetCsatExpandBinding?.optionsChipGroup?.selectedItemsList.isNullOrEmpty())
            bottomsheetCsatExpandBinding?.optionsChipGroup?.selectedItemsList?.forEach { chip->
            optionsList.add(chip.id)
        }
        return optionsList
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setEventListeners() {
        // Covers a tap that leaves the rating unchanged, for which the change listener below is
        // not called. After 200 ms the sheet is updated only if the stored rating still equals the
        // value read on finger lift.
        bottomsheetCsatCollapseBinding?.ratingBarBottomSheet?.setOnTouchListener { _, event ->
            if(event.action == MotionEvent.ACTION_UP){
                prevCount = bottomsheetCsatCollapseBinding?.ratingBarBottomSheet?.rating?.toInt()!!
                val handler = Handler()
                // Expand only if the rating did not change again within the delay
                handler.postDelayed({
                    if(currentRatingCount == prevCount) {
                        updateRatingInExpandCollpaseState(currentRatingCount)
                    }
                }, 200)
            }
            // Returning false lets the rating bar handle the touch itself, so its own rating
            // change still happens.
            false
        }
        bottomsheetCsatCollapseBinding?.ratingBarBottomSheet?.setOnRatingBarChangeListener { ratingBar,
                                                                                             rating,
                                                                                             fromUser ->
            if (rating.toInt() in currentRange || rating >= 1) {
                updateRatingInExpandCollpaseState(rating.toInt())
            }else{
                bottomsheetCsatCollapseBinding?.ratingBarBottomSheet?.rating = 1f
            }
        }
        // Null results are skipped. "loading" and success messages matter only after a submit tap,
        // while an empty string always hides the progress bar and asks the user to submit again.
        homeViewModel?.csatPostFeedbackApiSuccess?.observe(viewLifecycleOwner,{result->
            if (result == null) return@observe
            if(result.isNotEmpty()) {
                if(isSubmitClicked) {
                    if (result == "loading") {
                        bottomsheetCsatExpandBinding?.clProgressBar?.visibility =
                            View.VISIBLE
                    } else {
                        bottomsheetCsatExpandBinding?.clProgressBar?.visibility =
                            View.GONE
                        // Any non-empty result other than "loading" is taken as the success
                        // message shown in the pop-up, after which the caller is told the rating
                        // and the sheet closes.
                        showSuccessFeedbackPopUp(result)
                        csatCallback?.ratingFeedbackSuccess(currentRatingCount)
                        dismiss()
                    }
                }
            }else{
                bottomsheetCsatExpandBinding?.clProgressBar?.visibility =
                    View.GONE
                Toast().showCustomToastMessage(
                    activity,
                    getString(R.string.txt_submit_again)
                )
            }
        })
        binding.ivClose.setOnSingleClickListener {
           dismissWithoutFeedback()
        }
    }

    /**
     * Shared by the close icon and onCancel. It clears the submit flag so the post counts as a
     * dismissal, tells the caller, posts whatever rating, comment and chips are present, then
     * closes.
     */
    private fun dismissWithoutFeedback() {
        isSubmitClicked = false
        csatCallback?.ratingDimissWithoutFeedback()
        sendFeedbackToApi()
        dismiss()
    }

    /**
     * The first positive rating in collapsed state switches to expanded and reruns setUpView to
     * inflate the chips and comment box. Every later rating, or a 0 while collapsed, stores the
     * value, refreshes the chips if needed and re-checks the submit button.
     */
    private fun updateRatingInExpandCollpaseState(ratingCount: Int) {
        if(state == CSATBottomSheetState.COLLAPSE_STATE && ratingCount > 0) {
            currentRatingCount = ratingCount
            state = CSATBottomSheetState.EXPAND_STATE
            setUpView()
        }else{
            currentRatingCount = ratingCount
            performRatingChangeAnimationAndData(ratingCount)
            setEnableDisableSubmit()
        }
    }

    /**
     * Keeps the current chips and their selections while the rating stays inside currentRange. For
     * example, with range 1..3 and rating 5, the section slides right to left and is rebuilt from
     * the group containing 5; a rating below the range slides left to right.
     */
    private fun performRatingChangeAnimationAndData(ratingCount: Int) {
       if(ratingCount in currentRange){
           return
       }else{
          val isSmaller =  checkNumberSmallerThanRange(ratingCount,currentRange)
           isSmaller?.let {
               val animationId = if(it) R.anim.anim_left_to_right else R.anim.anim_right_to_left
               val animation = AnimationUtils.loadAnimation(activity,animationId )
               bottomsheetCsatExpandBinding?.optionsChooseSection?.startAnimation(animation)

               // initChipGroupView replaces the chips shown by setChipGroupView at first
               // expansion; if no group matches, the old chips stay.
               getChipGroupModelFromRating(ratingCount)?.let { model ->
                   bottomsheetCsatExpandBinding?.optionsChipGroup?.initChipGroupView(model)
               }

           }
       }
    }
    /**
     * Builds an unselected chip for each option of the group containing the rating, or returns
     * null when that group has none. maxSelectableCount is read after getChipsDataFromCount has
     * updated it.
     */
    private fun getChipGroupModelFromRating(mRatingCount: Int): ChipGroupModel? {
        val createList = ArrayList<ChipModel>()
        val chipsDataList = getChipsDataFromCount(mRatingCount)
        createList.clear()
        return if (chipsDataList.isNotEmpty()) {
            for (items in chipsDataList) {
                createList.add(
                    ChipModel(
                        id = items.id
                        , title = items.name
                        , state = false
                    )
                )
            }
             ChipGroupModel(
                chipList = createList,
                isSelectable = true,
                maxSelectableCount = maxSelectionCount
            )
        } else {
             null
        }
    }

    /**
     * Scans the feedback groups in order and stops at the first whose range holds the rating. For
     * example, "1-3" becomes 1..3 and matches rating 2, which also sets the options sub-header,
     * currentRange and the section header. It returns an empty list when details or options are
     * missing or no group matches.
     */
    private fun getChipsDataFromCount(mRatingCount: Int): List<FeedbackOptions> {
        val chipsList = ArrayList<FeedbackOptions>()
        csatMainModel?.let {bottomsheetModel->
            if(bottomsheetModel.ratingFeedbackOption.isNullOrEmpty()) return chipsList
            for(ind in csatMainModel?.ratingFeedbackOption?.indices!! ){
                // groupSets holds the rating range as "from-to"
                val groupSetList = csatMainModel?.ratingFeedbackOption?.get(ind)?.groupSets?.split("-")
                val groupSet = groupSetList?.get(0)!!.toInt()..groupSetList[1].toInt()
                // Clearing on each pass keeps only the matched group's options in the result.
                chipsList.clear()
                maxSelectionCount = csatMainModel?.ratingFeedbackOption?.get(ind)?.maxSelectionCount ?: 1
                if(mRatingCount in groupSet){
                    bottomsheetCsatExpandBinding?.tvOptionsSubHeader?.text =
                        bottomsheetCsatExpandBinding?.tvOptionsSubHeader?.context?.getString(R.string.choose_upto_options,maxSelectionCount)
                    currentRange = groupSet
                     val feedbackOptions = csatMainModel?.ratingFeedbackOption?.get(ind)?.optionsList ?: ArrayList()
                    chipsList.addAll(feedbackOptions)
                    binding.optionsSubHeader = csatMainModel?.ratingFeedbackOption?.get(ind)?.sectionHeader
                    break
                }
            }
        }
        return chipsList
    }

    private fun isChipsSelected(): Boolean {
       return bottomsheetCsatExpandBinding?.optionsChipGroup?.selectedItemsList?.isNotEmpty() == true
    }
    private fun isStarRatingProvided(): Boolean {
        //based on rating count
        return currentRatingCount > 0
    }
    /**
     * Compares a rating with a chip group's range, for example 0 against 1..3 gives true and 4
     * gives false.
     */
    private fun checkNumberSmallerThanRange(num: Int, range: IntRange): Boolean? {
        return when {
            num < range.first -> true
            num > range.last -> false
            else -> null // null indicates that the number is inside the range
        }
    }

    /**
     * Posts on every call, with orderId 0 when details are missing. The rating event is sent only
     * in expanded state, tagged "submit_button" or "dismiss_button" by isSubmitClicked, and an
     * empty comment is sent as null.
     */
    private fun sendFeedbackToApi() {

        homeViewModel?.postCSATRatingFeedback(
            orderID = csatMainModel?.orderId?:0,
            ratingCount = currentRatingCount,
            userComment = userComment,
            options =getOptionsList(),
            isSubmitClicked
        )
        if(state == CSATBottomSheetState.EXPAND_STATE){
            val options = getOptionNamesList()
            val personType =  csatMainModel?.consultantDetail?.tagLabel
            val from = if(personType.equals("doctor",true)) "doctor"
            else if(personType.equals("health advisor",true)) "health_advisor"
            else "both"
            val action = if(isSubmitClicked) "submit_button" else "dismiss_button"
            homeViewModel?.sendCSATBottomSheetRatingSubmitEvent(
                screenName = fromPage,
                ratingCount =currentRatingCount,
                options = options,
                isSubmit = isSubmitClicked,
                from,
                action,
                freetext = userComment.ifEmpty { null }
            )
        }
    }
    private fun setEnableDisableSubmit() {
       // Both a star and at least one selected chip are needed; before the expanded layout is
       // inflated the call does nothing.
       val isEnable = (isStarRatingProvided() && isChipsSelected())
        bottomsheetCsatExpandBinding?.btnSubmit?.setEnable(isEnable)
    }
    private fun showSuccessFeedbackPopUp(message: String) {
        // Skips the pop-up once the sheet is detached, since requireActivity would throw there.
        if (!isAdded) return
        val fragmentManager = requireActivity().supportFragmentManager
        // The pop-up closes itself after 3000 ms, and each of its callbacks also dismisses this
        // sheet.
        PopUpManager.showPopUp(
            fragmentManager = fragmentManager,
            popUpType = PopUpType.FEEDBACK_SUCCESS,
            callBack = object : PopUpDialogCallback {
                override fun onActionButtonClicked() {
                    Toast().showCustomToastMessage(
                        activity,
                        "Action button click : "
                    )
                    dismiss()
                }
                override fun onCloseButtonClicked() {
                   dismiss()
                }
                override fun onDismissOutside() {
                    super.onDismissOutside()
                    dismiss()
                }
            },
            false,
            subHeader = message,
            autoDismiss = true,
            autoDismissTime = 3000L,
        )
    }

}
