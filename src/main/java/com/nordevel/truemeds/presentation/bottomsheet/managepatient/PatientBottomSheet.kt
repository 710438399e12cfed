/*
 * Shows a bottom-sheet form for adding a patient or editing an existing one, backed by a
 * ManagePatientViewModel scoped to the host activity. newInstance packs the options into an
 * arguments Bundle, and onCreateView inflates the binding, reads those arguments (getIntentData)
 * and then wires the form (init). Typed text, chip taps and the save tap are only pushed into the
 * shared view model; saving itself happens in viewModel.saveButtonClick. Results come back as
 * eventMessage events, which show toasts, notify the host through PatientBottomSheetCallback and
 * dismiss the sheet. The view model outlives the sheet, so every dismiss or cancel clears its form
 * state.
 */
package com.nordevel.truemeds.presentation.bottomsheet.managepatient

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.nordevel.salt.constants.CheckFieldConstants
import com.nordevel.salt.constants.FloatingInputFieldConstants
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.salt.views.InputFieldCustom
import com.nordevel.salt.views.Toast
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating
import com.nordevel.truemeds.data.model.user.GetAllPatientResponse
import com.nordevel.truemeds.data.utils.ERRORS
import com.nordevel.truemeds.data.utils.MESSAGES
import com.nordevel.truemeds.data.utils.PopUpType
import com.nordevel.truemeds.databinding.BottomsheetPatientBinding
import com.nordevel.truemeds.presentation.activity.BaseActivity
import com.nordevel.truemeds.presentation.callbacks.InternetFailureCallback
import com.nordevel.truemeds.presentation.callbacks.PatientBottomSheetCallback
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.utils.BundleConstants.BUNDLE_KEY_IS_EDIT_PATIENT
import com.nordevel.truemeds.presentation.utils.BundleConstants.BUNDLE_KEY_PATIENT_DETAILS
import com.nordevel.truemeds.presentation.utils.BundleConstants.BUNDLE_KEY_RECEIVER_FIRST_NAME
import com.nordevel.truemeds.presentation.utils.BundleConstants.BUNDLE_KEY_RECEIVER_LAST_NAME
import com.nordevel.truemeds.presentation.viewmodel.ManagePatientViewModel
import com.nordevel.truemeds.presentation.viewmodel.events.EventObserver
import com.nordevel.truemeds.presentation.viewmodel.events.messageDataSelfDestruct

/**
 * Hosted only by an activity implementing PatientBottomSheetCallback, as enforced in onAttach;
 * build instances through newInstance so the arguments are present.
 */
class PatientBottomSheet(
) :
    BottomSheetDialogFragment() {

    /**
     * Chooses the save button title in init: "save and continue" when true, plain "save"
     * otherwise.
     */
    private var openOrderSummary = false
    /**
     * Assigned at the start of onCreateView; any access before that throws, because the property
     * is lateinit.
     */
    lateinit var binding: BottomsheetPatientBinding
    /**
     * Set in onAttach and cleared in onDetach, so result callbacks that arrive after detach are
     * dropped by the safe calls.
     */
    private var listener: PatientBottomSheetCallback? = null
    /**
     * True only while the receiver-same checkbox has copied the receiver's names into the patient
     * name fields.
     */
    var isAutoFilled = false
    /**
     * Becomes true after the first Me or Someone-else tap; from then on, tapping the type that is
     * already active is ignored.
     */
    var patientTypeClick = false

    private var patientJson: String? = null
    private var isMySelf = false
    private var fromDeliveryDelay = false
    private var redirectToCart = false
    private var patientExperimentValue: String = ""

    /**
     * Scoped to the activity, so the host and this sheet share one instance and its values survive
     * the sheet being closed.
     */
    val viewModel: ManagePatientViewModel by lazy {
        ViewModelProvider(requireActivity())[ManagePatientViewModel::class.java]
    }

    /**
     * Routes each input field's text into the matching view-model LiveData with postValue, so the
     * value is applied on the main thread after the current callback returns.
     */
    private fun addEditTextChangeListener() {
        binding.patientFirstName.setInputFieldCallback(null,
            object : InputFieldCustom.InputFieldsCallback() {
                override fun onTextChanged(text: String?, count: Int) {
                    viewModel.firstName.postValue(text)
                    // Only the patient first name gates the save button: typing "A" enables it and
                    // clearing the field disables it again.
                    if (text.isNullOrEmpty()) {
                        binding.btnSave.setEnableAndClick(false)
                    } else {
                        binding.btnSave.setEnableAndClick(true)
                    }
                }
            }, { _, _, _ -> false })

        binding.patientLastName.setInputFieldCallback(null,
            object : InputFieldCustom.InputFieldsCallback() {
                override fun onTextChanged(text: String?, count: Int) {
                    viewModel.lastName.postValue(text)
                }
            }, { _, _, _ -> false })

        binding.patientAge.setInputFieldCallback(null,
            object : InputFieldCustom.InputFieldsCallback() {
                override fun onTextChanged(text: String?, count: Int) {
                    viewModel.age.postValue(text)
                }
            }, { _, _, _ -> false })

        binding.yourFirstName.setInputFieldCallback(null,
            object : InputFieldCustom.InputFieldsCallback() {
                override fun onTextChanged(text: String?, count: Int) {
                    viewModel.yourFirstName.postValue(text)
                }
            }, { _, _, _ -> false })

        binding.yourLastName.setInputFieldCallback(null,
            object : InputFieldCustom.InputFieldsCallback() {
                override fun onTextChanged(text: String?, count: Int) {
                    viewModel.yourLastName.postValue(text)
                }
            }, { _, _, _ -> false })

        binding.yourAge.setInputFieldCallback(null,
            object : InputFieldCustom.InputFieldsCallback() {
                override fun onTextChanged(text: String?, count: Int) {
                    viewModel.yourAge.postValue(text)
                }
            }, { _, _, _ -> false })
    }

    /**
     * Reads the arguments written by newInstance into the view model, the binding and local
     * fields. It must run after the binding is inflated because it writes binding variables; a
     * missing boolean key reads as false.
     */
    private fun getIntentData() {
        // A missing "isFreshUser" key is treated as false, which marks the Me/Someone-else
        // question as already answered on the next line.
        viewModel._isFreshUser.value = this.arguments?.getBoolean("isFreshUser", false) ?: false
        // For a fresh user this starts false, so pressing save shows the "who is the patient"
        // helper text until a type chip is tapped.
        if (viewModel._isFreshUser.value == false) viewModel.isMeOrSomeOneElseSelected.value =
            true else viewModel.isMeOrSomeOneElseSelected.value = false
        viewModel.clickedOnPage = this.arguments?.getString("clickedOnPage") ?: ""
        isEditPatient = this.arguments?.getBoolean(BUNDLE_KEY_IS_EDIT_PATIENT, false) ?: false
        patientJson = this.arguments?.getString(BUNDLE_KEY_PATIENT_DETAILS)
        fromDeliveryDelay = this.arguments?.getBoolean("from_delivery_delay", false) ?: false
        redirectToCart = this.arguments?.getBoolean("redirect_to_cart", false) ?: false
        openOrderSummary = this.arguments?.getBoolean("openOrderSummary", false) ?: false
        viewModel.callSavePatientForOrder = this.arguments?.getBoolean("tagPatient", false) ?: false
        // The resource default applies only when the key is absent; newInstance always writes a
        // string, so an empty header is handled by init instead.
        bottomSheetHeader = this.arguments?.getString("patientBottomSheetHeader") ?: resources.getString(
            R.string.txt_add_patient_details)
        patientFirstName = this.arguments?.getString("patientFirstName")
        patienLastName = this.arguments?.getString("patientLastName")
        // orEmpty turns a missing or null receiver name into "", so the emptiness check below
        // needs no null check.
        val receiverFirstName= this.arguments?.
        getString(BUNDLE_KEY_RECEIVER_FIRST_NAME).orEmpty()
        val receiverLastName= this.arguments?.
        getString(BUNDLE_KEY_RECEIVER_LAST_NAME).orEmpty()
        viewModel.receiverFirstName=receiverFirstName
        viewModel.receiverLastName=receiverLastName
        // The receiver checkbox is offered only to a fresh user who has a receiver first name. For
        // "Alexandria" the label ends in "(Alexandr...)".
        if (viewModel._isFreshUser.value == true && receiverFirstName.isNotEmpty()){
            viewModel.showReceiverCheckBox.postValue(true)
            val label="Patient name is same as receiver name(" + ellipsizeToLength(receiverFirstName, 8) + ")"
            viewModel.receiverCheckBoxText.postValue(label)
        }
        binding.comingFromDeliveryDetails = fromDeliveryDelay
        binding.comingFromAccountFragment =
            this.arguments?.getBoolean("IS_FROM_ACCOUNT_FRAGMENT", false) ?: false
        // Clears any loading state left in the shared view model before the sheet is shown.
        viewModel.loaderValue.postValue(false)
    }

    /**
     * This and the next three fields are filled by getIntentData and read by init and
     * setInputDigits.
     */
    private var bottomSheetHeader: String? = ""
    private var patientFirstName: String? = ""

    private var patienLastName: String? = ""

    private var isEditPatient: Boolean = false


    /**
     * Applies the arguments to the binding, prefills the form from the patient JSON and then
     * attaches the listeners. setInputDigits reads isMySelf, so it has to run after the prefill
     * block.
     */
    private fun init() {
        binding.headerTitle = if (bottomSheetHeader.isNullOrEmpty()) {
            resources.getString(R.string.txt_add_patient_details)
        } else {
            bottomSheetHeader
        }
        binding.firstNamePatient = patientFirstName
        binding.isEditPatient = isEditPatient
        // Takes the view-model value at the time this runs; it is not updated when the type chips
        // change later.
        binding.isYourName =
            viewModel.isSomeOneElse.value == true && viewModel._isFreshUser.value == true
        binding.customRadioPatientReceiverSame.setTextStyle(14)

        binding.btnSave.apply {
            if (openOrderSummary) this.setTitle(resources.getString(R.string.save_and_continue)) else this.setTitle(
                resources.getString(R.string.save)
            )
        }
        // For a fresh user the checkbox label uses the patient first name. The
        // receiverCheckBoxText observer registered in setEventListener also sets this label when
        // that LiveData has a value.
        if (!patientFirstName.isNullOrEmpty() && viewModel._isFreshUser.value == true) {
            binding.customRadioPatientReceiverSame.updateLabel(
                resources.getString(
                    R.string.txt_patient_receiver_same, patientFirstName
                )
            )
        }

        // newInstance always stores a string here, "" by default. Gson parses an empty string to
        // null, which the null checks below absorb.
        if (patientJson != null) {
            if (isEditPatient) {
                // In edit mode save starts disabled; a gender chip tap or a non-empty first name
                // turns it back on.
                binding.btnSave.setEnableAndClick(false)

            }
            viewModel._isEditPatient.postValue(isEditPatient)
            viewModel.isSomeOneElse.postValue(false)
            val patient = Gson().fromJson(
                patientJson, GetAllPatientResponse.Patient::class.java
            )

            viewModel._patientItemList.value = patient

            // The String? form of equals returns false for a null relation name, so a null patient
            // leaves isMySelf false at this point.
            isMySelf =  (patient?.relationName).equals("MYSELF", true)

            viewModel.selectedPatient.postValue(patient)
            patient?.let {
                if (patient.relationName.contains("MYSELF")) {
                    viewModel._isMySelf.value = true
                } else {
                    viewModel._isMySelf.value = false
                }
            }
            // Parses the same JSON again and overwrites the view-model fields set above, so its
            // results are the ones that stay in effect.
            setupDataForEdit(isEditPatient)

        }

        setInputDigits()
        setAllChips()
        setEventListener()
        addEditTextChangeListener()

    }

    /**
     * Registers the click handlers for the receiver checkbox, the patient-type chips, the gender
     * chips and the save button. Each handler updates the chip visuals at once and pushes the
     * choice into the view model.
     */
    private fun setAllChips() {

        binding.customRadioPatientReceiverSame.setOnSingleClickListener {
            // A selected (while enabled) or semi-selected box is cleared. Clearing leaves the
            // copied names in the fields and only resets isAutoFilled.
            if ((binding.customRadioPatientReceiverSame.isEnabled &&
                        binding.customRadioPatientReceiverSame.state == CheckFieldConstants.STATE_SELECTED.value) ||
                binding.customRadioPatientReceiverSame.state == CheckFieldConstants.STATE_SEMI_SELECTED.value
            ) {

                binding.customRadioPatientReceiverSame.setState(CheckFieldConstants.STATE_UNSELECTED)
                isAutoFilled = false

            } else {

                // Selecting copies the receiver names stored by getIntentData into the patient
                // fields; a disabled box ignores the tap.
                if (binding.customRadioPatientReceiverSame.isEnabled) {
                    binding.customRadioPatientReceiverSame.setState(CheckFieldConstants.STATE_SELECTED)
                    isAutoFilled = true
                    binding.patientFirstName.setETText(viewModel.receiverFirstName)
                    binding.patientLastName.setETText(viewModel.receiverLastName)
                }


            }

        }
        // Switching to Me clears every field and error through resetGenderChips. The tapped chip
        // gets type 0 and its sibling type 1.
        binding.chipMeType.setOnSingleClickListener {

            if ((viewModel.isSomeOneElse.value == false) && (patientTypeClick)) {

            } else {

                binding.chipMeType.setChipType(0)
                binding.customRadioPatientReceiverSame.setState(CheckFieldConstants.STATE_UNSELECTED)
                binding.chipSomeoneElseType.setChipType(1)
                viewModel.isSomeOneElse.postValue(false)
                // Set directly rather than posted, so the save handler sees the choice straight
                // away even though isSomeOneElse is posted.
                viewModel.isMeOrSomeOneElseSelected.value = true
                binding.tvWhoPatientHelperText.visibility = View.GONE
                resetGenderChips(true)
                patientTypeClick = true

            }

        }

        // Mirror of the Me handler; resetGenderChips(false) clears the someone-else radio value
        // instead of the Me one.
        binding.chipSomeoneElseType.setOnSingleClickListener {

            if ((viewModel.isSomeOneElse.value == true) && (patientTypeClick)) {

            } else {
                binding.chipMeType.setChipType(1)
                binding.customRadioPatientReceiverSame.setState(CheckFieldConstants.STATE_UNSELECTED)
                binding.chipSomeoneElseType.setChipType(0)
                viewModel.isSomeOneElse.postValue(true)

                viewModel.isMeOrSomeOneElseSelected.value = true
                binding.tvWhoPatientHelperText.visibility = View.GONE
                resetGenderChips(false)
                patientTypeClick = true
            }

        }
        // Each gender chip stores its choice in the Me or Someone-else slot according to the
        // current isSomeOneElse value. In edit mode it also re-enables save.
        binding.chipMale.setOnSingleClickListener {
            binding.chipMale.setChipType(0)
            binding.chipFemale.setChipType(1)
            binding.chipOther.setChipType(1)
            if (viewModel.isSomeOneElse.value == true) viewModel.setSomeOneElseRadioType(
                "male") else viewModel.setRadioType("male")

            if (viewModel._isEditPatient.value == true) {
                binding.btnSave.setEnableAndClick(true)
            }
        }

        binding.chipFemale.setOnSingleClickListener {
            binding.chipFemale.setChipType(0)
            binding.chipMale.setChipType(1)
            binding.chipOther.setChipType(1)
            if (viewModel._isEditPatient.value == true) {
                binding.btnSave.setEnableAndClick(true)
            }
            if (viewModel.isSomeOneElse.value == true) viewModel.setSomeOneElseRadioType(
                "female") else viewModel.setRadioType("female")
        }

        binding.chipOther.setOnSingleClickListener {
            binding.chipOther.setChipType(0)
            binding.chipFemale.setChipType(1)
            binding.chipMale.setChipType(1)
            if (viewModel._isEditPatient.value == true) {
                binding.btnSave.setEnableAndClick(true)

            }
            if (viewModel.isSomeOneElse.value == true) viewModel.setSomeOneElseRadioType(
                "other") else viewModel.setRadioType("other")
        }

        // Recomputes the fresh-user validity flag on every tap, then hands validation and the
        // network call to saveButtonClick.
        binding.btnSave.setOnSingleClickListener {


            // Starts as true on each tap, so a failure from an earlier tap does not carry over
            // once a patient type has been chosen.
            viewModel.allDataValidForFreshUser = true



            if (viewModel.isMeOrSomeOneElseSelected.value == false) {
                binding.tvWhoPatientHelperText.visibility = View.VISIBLE
                viewModel.allDataValidForFreshUser = false
            } else {
                binding.tvWhoPatientHelperText.visibility = View.GONE
            }
            // Posts the unchanged value so that its observers are notified again on this tap.
            viewModel.isMeOrSomeOneElseSelected.postValue(viewModel.isMeOrSomeOneElseSelected.value)
            // This context is the private lateinit field set to the host activity in onCreateView,
            // not the fragment's own context.
            viewModel.saveButtonClick(context, true)

        }

    }

    /**
     * Observes the shared view model for dismissal, result and network-error events, all tied to
     * the view lifecycle, and wires the close icon.
     */
    private fun setEventListener() {
        binding.ivClose.setOnSingleClickListener {
            dismiss()
        }
        viewModel.receiverCheckBoxText.observe(viewLifecycleOwner, Observer{text->
            binding.customRadioPatientReceiverSame.updateLabel(text)

        })

        viewModel.eventMessage.observe(viewLifecycleOwner,
            EventObserver { messageData ->

                if (null != messageData) {
                    // ADD_PATIENT_CLICK and EDIT_PATIENT_DETAILS_CLICK are ignored here. Each add
                    // or edit outcome shows a toast, and only success also notifies the host and
                    // closes the sheet.
                    if (messageData.type != MESSAGES.ADD_PATIENT_CLICK) {
                        if (messageData.type == MESSAGES.DISCARD_EDIT_PATIENT_CHANGES) {
                            dismiss()
                        } else if (messageData.type == MESSAGES.EDIT_PATIENT_DETAILS_CLICK) {

                        } else if (messageData.type == MESSAGES.EDIT_PATIENT_SUCCESSFULLY) {

                            Toast().showCustomToastMessage(context, message = "Patient updated!")



                            // Passes the id held in viewModel.newlyCreatedPatientId to the host
                            // before dismissing, so the host can pick the saved patient.
                            listener?.onPatientSuccessfullySaved(
                                true,
                                viewModel.newlyCreatedPatientId
                            )
                            dismiss()

                        } else if (messageData.type == MESSAGES.EDIT_PATIENT_FAILED) {
                            // A message from the event wins; otherwise a fixed fallback text is
                            // shown.
                            if (!messageData.message.isNullOrEmpty()) {

                                Toast().showCustomToastMessage(
                                    context,
                                    message = messageData.message
                                )

                            } else {

                                Toast().showCustomToastMessage(
                                    context,
                                    message = "Edit patient failed"
                                )

                            }
                        } else if (messageData.type == MESSAGES.ADD_PATIENT_SUCCESSFULLY) {
                            if (!messageData.message.isNullOrEmpty()) {

                                Toast().showCustomToastMessage(
                                    context,
                                    message = messageData.message
                                )

                            } else {

                                // The "C" design variant gets the shorter wording.
                                if (SharedPrefManager.getInstance().addressDesignVariant == "C") Toast().showCustomToastMessage(
                                    context, message = "Patient added!"
                                ) else Toast().showCustomToastMessage(
                                    context, message = "Patient added Successfully"
                                )

                            }
                            listener?.onPatientSuccessfullySaved(
                                true,
                                viewModel.newlyCreatedPatientId
                            )
                            dismiss()

                        } else if (messageData.type == MESSAGES.ADD_PATIENT_FAILED) {

                            if (!messageData.message.isNullOrEmpty()) {

                                Toast().showCustomToastMessage(
                                    context,
                                    message = messageData.message
                                )

                            } else {

                                Toast().showCustomToastMessage(
                                    context,
                                    message = "Add patient failed"
                                )

                            }
                        } else if (messageData.type == MESSAGES.DELETE_PATIENT_SUCCESSFULLY) {
                            Toast().showCustomToastMessage(
                                context,
                                message = "Delete patient successfully"
                            )

                        } else if (messageData.type == MESSAGES.DELETE_PATIENT_FAILED) {
                            Toast().showCustomToastMessage(
                                context,
                                message = "Delete patient failed"
                            )


                        } else if (messageData.type == MESSAGES.PATIENT_REMOVED_SUCCESSFULLY) {
                            // Reposts the same list so that its observers redraw after a removal.
                            viewModel.patientsList.postValue(viewModel.patientsList.value)
                            Toast().showCustomToastMessage(context, message = "Patient Removed")
                        }
                    }
                }

            })
        // Only NO_NETWORK is handled. It assumes the host activity is a BaseActivity, since the
        // cast throws for any other host.
        viewModel.eventShowError.observe(viewLifecycleOwner,
            EventObserver {error->
                if (null != error) {
                    if (error == ERRORS.NO_NETWORK){

                        (activity as BaseActivity).showDialogBox(PopUpType.INTERNET_FAILURE,object :
                            InternetFailureCallback {
                            override fun onShowPatientHistory() {

                            }

                            override fun onRetryPatientHistory() {
                            }

                            // Clears the stored error code and emits INTERNAL_FAILS; no branch of
                            // this sheet's eventMessage observer matches that type.
                            override fun onClickContinueInternFail(whatToDo: Boolean) {
                                viewModel.eventErrorCode.value = null
                                viewModel.eventMessage.value =  messageDataSelfDestruct {
                                    this?.type = MESSAGES.INTERNAL_FAILS
                                }


                            }
                        },  true)
                    }


                }


            })

    }

    /**
     * Sets the name, age and input-type rules on the six form fields.
     */
    private fun setInputDigits() {
        // The letters, space and dot pattern is applied only to new patients and to the user's own
        // record. When editing someone else, the names are disabled through the view model in
        // setupDataForEdit instead.
        if (!isEditPatient || isMySelf) {
            binding.patientFirstName.setInputDigits("^[a-zA-Z .]+$")
            binding.patientLastName.setInputDigits("^[a-zA-Z .]+$")
            binding.yourFirstName.setInputDigits("^[a-zA-Z .]+$")
            binding.yourLastName.setInputDigits("^[a-zA-Z .]+$")

        }
        binding.patientFirstName.setCheckSpecialChar(true)
        binding.patientLastName.setCheckSpecialChar(true)
        binding.yourFirstName.setCheckSpecialChar(true)
        binding.yourLastName.setCheckSpecialChar(true)

        binding.patientFirstName.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS)
        binding.patientLastName.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS)
        binding.yourFirstName.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS)
        binding.yourLastName.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS)

        binding.patientAge.setInputType(InputType.TYPE_CLASS_NUMBER)
        binding.yourAge.setInputType(InputType.TYPE_CLASS_NUMBER)
        // Three characters allow ages up to 999; the number input type keeps out anything but
        // digits.
        binding.yourAge.setMaxCharLength(3)
        binding.patientAge.setMaxCharLength(3)
    }

    /**
     * Adds a show listener that resizes the sheet, because the design_bottom_sheet view can only
     * be found once the dialog is showing. The added state callback has empty bodies.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = (dialogInterface as BottomSheetDialog)
            setupFullHeight(bottomSheetDialog)
        }
        (dialog as BottomSheetDialog).behavior.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            }
        )
        return dialog
    }

    /**
     * Opens the sheet fully expanded at its content height. It cannot be dragged and skips the
     * collapsed state, so it closes only through dismiss or cancel.
     */
    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog?) {
        bottomSheetDialog?.let { dialog ->
            val bottomSheet = dialog.findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            bottomSheet?.let { sheet ->
                val behavior = BottomSheetBehavior.from(sheet)
                sheet.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isDraggable = false
                behavior.skipCollapsed = true
                behavior.isFitToContents = true
            }
        }
    }

    /**
     * Order matters here. The binding must exist before getIntentData writes to it, and init must
     * run after the arguments are read. The context field is set last, before any registered click
     * or observer can fire.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottomsheet_patient,
            container,
            false
        )
        binding.viewModel = viewModel
        getIntentData()
        binding.lifecycleOwner = this

        viewModel.getUserData()
        init()
        context = requireActivity()
        // Resize mode lets the sheet shrink above the soft keyboard so the lower fields and the
        // save button stay reachable.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Declared with the same name as Fragment's context, so every use of context in this class
     * reads this activity reference.
     */
    private lateinit var context: Context
    override fun onAttach(context: Context) {

        super.onAttach(context)
        // Throws at attach time if the host cannot receive save results, instead of failing later
        // at a callback.
        if (context is PatientBottomSheetCallback) {
            listener = context
        } else {
            throw RuntimeException("$context must implement BottomSheetListener")
        }
    }

    override fun onDetach() {
        super.onDetach()

        listener = null
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    /**
     * Clears the shared view model so that the next sheet opened by the same activity starts
     * empty. A cancel leads to both onCancel and onDismiss, so resetValues can run twice for one
     * close.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        viewModel.resetValues()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        viewModel.resetValues()
    }

    /**
     * Each nullable string argument except the receiver names is stored as "" when null. Receiver
     * names may be stored as null; getIntentData turns them into "".
     */
    fun newInstance(
        isFreshUser: Boolean = false,
        isEditPatient: Boolean = false,
        patientJson: String? = "",
        fromDeliveryDetail: Boolean = false,
        isRedirectToCart: Boolean = false,
        clickedOnPage: String? = "",
        bottomSheetHeader: String? = "",
        isFromOrderSummary: Boolean = false,
        isComingFromAccountPage: Boolean = false,
        patientFirstName: String? = "",

        patientLastName: String? = "",
        mapPatientToOrder: Boolean = false,
        receiverFirstName: String? = "",
        receiverLastName: String? = "",
    ): PatientBottomSheet {
        val args = Bundle().apply {
            putBoolean("isFreshUser", isFreshUser)
            putBoolean(BUNDLE_KEY_IS_EDIT_PATIENT, isEditPatient)
            putString(BUNDLE_KEY_PATIENT_DETAILS, patientJson ?: "")
            putBoolean("from_delivery_delay", fromDeliveryDetail)
            putBoolean("redirect_to_cart", isRedirectToCart)
            putString("clickedOnPage", clickedOnPage ?: "")
            // An empty header falls back to the default title when the sheet is shown
            putString(
                "patientBottomSheetHeader",
                bottomSheetHeader ?: ""
            )
            putBoolean("openOrderSummary", isFromOrderSummary)
            putBoolean("tagPatient", mapPatientToOrder)
            putBoolean("IS_FROM_ACCOUNT_FRAGMENT", isComingFromAccountPage)
            putString("patientFirstName", patientFirstName ?: "")
            putString("patientLastName", patientLastName ?: "")
            putString(BUNDLE_KEY_RECEIVER_LAST_NAME, receiverLastName )
            putString(BUNDLE_KEY_RECEIVER_FIRST_NAME, receiverFirstName )

        }
        return PatientBottomSheet().apply {
            arguments = args
        }
    }

    /**
     * Clears both name/age forms, their error states and all three gender chips. It then empties
     * the radio value of the form selected by isMe. Every change is posted, so observers see them
     * in posting order on the next main-thread pass.
     */
    fun resetGenderChips(isMe: Boolean) {

        binding.chipMale.setChipType(1)
        binding.chipFemale.setChipType(1)
        binding.chipOther.setChipType(1)

        viewModel.firstName.postValue("")
        viewModel.lastName.postValue("")
        viewModel.age.postValue("")
        viewModel.yourFirstName.postValue("")
        viewModel.yourLastName.postValue("")
        viewModel.yourAge.postValue("")
        // Both gender flags are already cleared here and again on the next line, before the isMe
        // branch clears one of them once more.
        viewModel.yourGender.postValue(false)
        viewModel.genderValidationStr.postValue("")
        viewModel.gender.postValue(false)
        viewModel.firstNameData.postValue(
            ErrorMessageDataFloating(
                "", FloatingInputFieldConstants.STATE_DEFAULT
            )
        )
        viewModel.lastNameData.postValue(ErrorMessageDataFloating("", FloatingInputFieldConstants.STATE_DEFAULT))
        viewModel.patientAgeData.postValue(ErrorMessageDataFloating("", FloatingInputFieldConstants.STATE_DEFAULT))
        viewModel.yourFirstNameData.postValue(ErrorMessageDataFloating("", FloatingInputFieldConstants.STATE_DEFAULT))
        viewModel.yourLastNameData.postValue(ErrorMessageDataFloating("", FloatingInputFieldConstants.STATE_DEFAULT))
        viewModel.yourAgeData.postValue(ErrorMessageDataFloating("", FloatingInputFieldConstants.STATE_DEFAULT))
        viewModel.yourEmailData.postValue(ErrorMessageDataFloating("", FloatingInputFieldConstants.STATE_DEFAULT))
        viewModel.genderValidationStr.postValue("")

        binding.patientFirstName.clearText()

        binding.patientLastName.clearText()
        binding.patientAge.clearText()

        binding.yourFirstName.clearText()

        binding.yourLastName.clearText()

        binding.yourAge.clearText()
        if (isMe) {
            viewModel.yourGender.postValue(false)
            viewModel.radioType.postValue("")
        } else {
            viewModel.gender.postValue(false)
            viewModel.someOneElseRadioType.postValue("")
        }
    }

    /**
     * Cuts only strings longer than toLength. "Alexandria" becomes "Alexandr...", while an
     * 8-character name stays as it is.
     */
    fun ellipsizeToLength(input: String, toLength: Int = 8): String {
        return if (input.length > toLength) {
            input.substring(0, toLength) + "..."
        } else {
            input
        }
    }
    /**
     * Prefills the form from patientJson and locks the name fields when the record belongs to
     * someone other than the user. Called from init only when patientJson is non-null.
     */
    fun setupDataForEdit(isEditPatient: Boolean) {
        if (isEditPatient) {
            binding.btnSave.setEnableAndClick(false)

        }
        viewModel._isEditPatient.postValue(isEditPatient)
        viewModel.isSomeOneElse.postValue(false)
        val patient = Gson().fromJson(
            patientJson, GetAllPatientResponse.Patient::class.java
        )
        viewModel._patientItemList.value = patient
        // A case-insensitive match on "MYSELF" (including a null patient) keeps the name fields
        // editable; any other relation disables both names.
        if (patient != null && !patient.relationName.equals("MYSELF", true)) {
            isMySelf = false
            viewModel.disableFirstName.postValue(true)
            viewModel.disableLastName.postValue(true)

            viewModel.yourFirstNameData.postValue(
                ErrorMessageDataFloating(
                    "", FloatingInputFieldConstants.STATE_DEFAULT
                )
            )
            viewModel.yourLastNameData.postValue(ErrorMessageDataFloating("", FloatingInputFieldConstants.STATE_DEFAULT))

        } else {
            isMySelf = true
            viewModel.disableFirstName.postValue(false)
            viewModel.disableLastName.postValue(false)

        }

        viewModel.selectedPatient.postValue(patient)
        patient?.let {
            // This check is case-sensitive contains, unlike the equals above: a relation of
            // "Myself" sets isMySelf true but _isMySelf false.
            if (patient.relationName.contains("MYSELF")) {
                viewModel._isMySelf.value = true
            } else {
                viewModel._isMySelf.value = false
            }

            // The first name fills the patient field and also yourFirstName, so the "your" form
            // carries the same value.
            patient.firstName?.let { firstName ->
                if (viewModel._isMySelf.value == false) viewModel.yourFirstNameData.postValue(
                    ErrorMessageDataFloating(
                        "", FloatingInputFieldConstants.STATE_DISABLED
                    )
                )
                binding.patientFirstName.setETText(firstName)
                viewModel.yourFirstName.value = firstName
            }

            if (isEditPatient && viewModel._isMySelf.value == false) {
                viewModel.yourLastNameData.postValue(
                    ErrorMessageDataFloating(
                        "", FloatingInputFieldConstants.STATE_DISABLED
                    )
                )
            }
            // An empty last name is skipped, leaving the field as it was. The disabled state for
            // relationId 8 applies only when a last name is present.
            patient.lastName?.let { lastName ->
                if (lastName.length > 0) {
                    binding.patientLastName.setETText(lastName)
                    viewModel.yourLastName.value = lastName
                    if (patient.relationId == 8 && viewModel._isMySelf.value == false) {
                        viewModel.yourLastNameData.postValue(
                            ErrorMessageDataFloating(
                                "", FloatingInputFieldConstants.STATE_DISABLED
                            )
                        )
                    }
                }
            }

            binding.patientAge.setETText(patient.age)
            viewModel.yourAge.value = patient.age

            // Gender codes: 9 female, 8 male, 10 other
            when (patient.gender) {

                9 -> {
                    viewModel.setRadioType("female")

                    binding.apply {
                        chipMale.setChipType(1)
                        chipFemale.setChipType(0)
                        chipOther.setChipType(1)

                    }

                }

                8 -> {
                    viewModel.setRadioType("male")
                    binding.apply {
                        chipMale.setChipType(0)
                        chipFemale.setChipType(1)
                        chipOther.setChipType(1)

                    }
                }

                10 -> {
                    viewModel.setRadioType("other")
                    binding.apply {
                        chipMale.setChipType(1)
                        chipFemale.setChipType(1)
                        chipOther.setChipType(0)

                    }
                }
            }
        }
    }
}
