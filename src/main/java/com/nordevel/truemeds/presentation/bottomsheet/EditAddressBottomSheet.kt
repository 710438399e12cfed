/*
 * Shows a full-height, non-draggable bottom sheet where the user edits an address's area/locality
 * line and pincode, while city and state are filled in for them. On view creation the fields are
 * prefilled from addressData, LiveData observers on ManageAddressViewModel write city and state
 * into their disabled fields, and text watchers are attached. A pincode of exactly six characters
 * asks the view model to fetch by pincode, and its results come back through those observers.
 * Tapping apply checks area and pincode, then passes all four values to onAddressUpdated and
 * dismisses.
 */
package com.nordevel.truemeds.presentation.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordevel.salt.R
import com.nordevel.salt.constants.FloatingInputFieldConstants
import com.nordevel.salt.models.BottomsheetHeaderModel
import com.nordevel.truemeds.data.utils.helperTextColorMapper
import com.nordevel.truemeds.data.utils.setUpState
import com.nordevel.truemeds.databinding.BottomsheetEditAddressBinding
import com.nordevel.truemeds.presentation.viewmodel.ManageAddressViewModel

import kotlinx.coroutines.launch

/**
 * The no-argument primary constructor leaves viewModel, addressData and onAddressUpdated unset,
 * and onCreateView and onViewCreated read them. The sheet must therefore be built through the
 * three-argument constructor.
 */
class EditAddressBottomSheet() : BottomSheetDialogFragment() {

    private lateinit var binding: BottomsheetEditAddressBinding
    private lateinit var viewModel: ManageAddressViewModel
    private var bottomSheetHeaderModel: BottomsheetHeaderModel? = null
    private lateinit var dialog: BottomSheetDialog
    // Track whether user manually typed the pincode
    private var hasUserEditedPincode = false

    /**
     * Keys read are "line2", "city", "state" and "pincode". A missing key leaves that field as the
     * layout defines it.
     */
    private lateinit var addressData: Map<String,String>
    /**
     * Receives area/locality, pincode, city and state in that order, and is called only after
     * apply validation passes.
     */
    private lateinit var onAddressUpdated: (String, String, String, String) -> Unit

    constructor(
        viewModel: ManageAddressViewModel,
        addressData: Map<String, String>,
        onAddressUpdated: (line2: String, pincode: String, city: String, state: String) -> Unit
    ) : this() {
        this.viewModel = viewModel
        this.addressData = addressData
        this.onAddressUpdated = onAddressUpdated
    }

    /**
     * onCreateDialog passes this style to the BottomSheetDialog it builds, through the theme
     * property.
     */
    override fun getTheme() = com.nordevel.truemeds.R.style.BottomSheetDialog
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheetHeaderModel = BottomsheetHeaderModel(null, null, null, null, null, false)
        dialog = BottomSheetDialog(requireContext(), theme)
        // The sheet container is looked up only when the dialog is shown, by which point the
        // dialog's views exist.
        dialog.setOnShowListener { di ->
            val dialog = di as BottomSheetDialog
            setupFullHeight(dialog)

        }
        return dialog
    }

    /**
     * A peek height equal to the window height makes the sheet open fully expanded. Turning off
     * dragging stops it from being swiped down, so the close icon or a successful apply are the
     * ways out. If the Material container id is not found, nothing is changed.
     */
    fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(
            com.google.android.material.R.id.design_bottom_sheet
        )
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).apply {
                peekHeight = windowHeight
                isDraggable = false
            }
        }
    }

    /**
     * Read again on every access from the activity's default display, in pixels.
     */
    private val windowHeight: Int
        get() {
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.heightPixels
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            BottomsheetEditAddressBinding.inflate(inflater, container, false).apply {
                lifecycleOwner = viewLifecycleOwner
                // Binds the view model into the layout's data-binding variable. With
                // lifecycleOwner set, LiveData bound in the layout updates with the view
                // lifecycle.
                viewModel = this@EditAddressBottomSheet.viewModel
            }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restricts the pincode keyboard and input to digits.
        binding.pinCode.setInputType(InputType.TYPE_CLASS_NUMBER)

        setInputDigits()
        // Runs before setUpTextWatchers and clickListener, so the pincode prefilled from
        // addressData is set before any pincode watcher is attached. That prefill therefore does
        // not start a fetch or clear city and state.
        setUpData()
        setUpTextWatchers()
        clickListener()
    }

    private fun setInputDigits() {

    }

    private fun clickListener() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // The first argument is an empty lambda and the third always returns false.
        binding.pinCode.setInputFieldCallback(
            {},
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Any change, including deleting characters, marks the pincode as user edited.
                    if (s != null) {
                        hasUserEditedPincode = true
                        // Only a length of exactly six starts a lookup. For example, typing
                        // "40000" clears city and state, and the next digit giving "400001" shows
                        // the loading state and calls fetchPinCode("400001"). This keeps stale
                        // city/state values from sitting next to a partial pincode.
                        if (s.length == 6) {
                            binding.pinCode.setUpState(FloatingInputFieldConstants.STATE_LOADING)
                            viewModel.fetchPinCode(s.toString())
                        } else {
                            binding.city.clearText()
                            binding.state.clearText()
                        }
                    }
                }
            },
            { _, _, _ -> false }
        )
    }

    private fun setUpData() {
        // Both pairs of LiveData write into the same two fields, so whichever emits last wins.
        // Each value also re-disables the field, so the user never types city or state.
        viewModel.let { vm ->
            vm.editAddressCity.observe(this) { city ->
                binding.city.setETText(city)
                binding.city.setUpState(FloatingInputFieldConstants.STATE_DISABLED)
            }

            vm.editAddressState.observe(this) { state ->
                binding.state.setETText(state)
                binding.state.setUpState(FloatingInputFieldConstants.STATE_DISABLED)
            }

            vm.city.observe(this) { city ->
                binding.city.setETText(city)
                binding.city.setUpState(FloatingInputFieldConstants.STATE_DISABLED)
            }

            vm.state.observe(this) { state ->
                binding.state.setETText(state)
                binding.state.setUpState(FloatingInputFieldConstants.STATE_DISABLED)
            }
        }


        // Prefilled area text gets the semi-bold style to match what the area watcher applies to
        // non-blank text.
        addressData["line2"]?.let {
            binding.areaLocality.setText(it)
            binding.areaLocality.setTextAppearance(R.style.BodyMediumSemiBold)
        }
        addressData["city"]?.let {
            binding.city.setETText(it)
            binding.city.setUpState(FloatingInputFieldConstants.STATE_DISABLED)
        }
        addressData["state"]?.let {
            binding.state.setETText(it)
            binding.state.setUpState(FloatingInputFieldConstants.STATE_DISABLED)
        }
        addressData["pincode"]?.let {
            binding.pinCode.setETText(it)
        }
        lifecycleScope.launch {
        }
        // Both checks run on every tap, so an empty area and a bad pincode show their errors
        // together. City and state are not checked and may be passed on blank.
        binding.clApply.setOnClickListener {
            val areaText = binding.areaLocality.text.toString()
            val isAreaValid = if (areaText.isBlank()) {
                binding.tvHelperText.apply {
                    text = "Please enter area/locality"
                    visibility = View.VISIBLE
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            helperTextColorMapper(FloatingInputFieldConstants.STATE_ERROR)
                        )
                    )
                }
                // The error state set here is cleared by the area watcher's beforeTextChanged as
                // soon as the user edits the field.
                binding.textInputLayout.setUpState(FloatingInputFieldConstants.STATE_ERROR)
                false
            } else {
                true
            }
            val pinCodeText = binding.pinCode.getETText()
            val cityText = binding.city.getETText()
            val stateText = binding.state.getETText()
            // Reset on each tap so an error from an earlier tap does not block a now-valid
            // pincode.
            pincodeValidator = true
            if (pinCodeText.isBlank()) {
                binding.pinCode.setUpState(FloatingInputFieldConstants.STATE_ERROR)
                binding.pinCode.setHelperText("Please enter a pincode",FloatingInputFieldConstants.STATE_ERROR)
                pincodeValidator = false
            } else if (pinCodeText.length < 6) {
                binding.pinCode.setUpState(FloatingInputFieldConstants.STATE_ERROR)
                binding.pinCode.setHelperText("Enter a valid pincode",FloatingInputFieldConstants.STATE_ERROR)
                pincodeValidator = false
            }

            if (isAreaValid && pincodeValidator) {
                onAddressUpdated.invoke(
                    areaText,
                    pinCodeText,
                    cityText,
                    stateText
                )
                // Runs only on a successful apply, after the callback has received the values.
                viewModel.setHasUserTyped(true)
                dismiss()
            }


        }

        // Applied last in setUpData so city and state stay disabled even when addressData had no
        // entry for them.
        binding.city.setUpState(FloatingInputFieldConstants.STATE_DISABLED)
        binding.state.setUpState(FloatingInputFieldConstants.STATE_DISABLED)
    }
    /**
     * Starts as true. The apply handler resets it to true on each tap and sets it to false when
     * the pincode is invalid.
     */
    var pincodeValidator = true
    private fun setUpTextWatchers() {

        // Starts the pincode field in its default state, before any apply tap can mark it as an
        // error.
        binding.pinCode.setUpState(FloatingInputFieldConstants.STATE_DEFAULT)

        binding.pinCode.setInputFieldCallback(
            null,
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // Any edit resets the pincode field to default, which clears an error state
                    // left by a failed apply as soon as the user starts correcting it.
                    binding.pinCode.setUpState(FloatingInputFieldConstants.STATE_DEFAULT)

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                }
            }
        )
        binding.pinCode.dismissIme()
        binding.city.setInputFieldCallback(null, object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.state.setInputFieldCallback(null, object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Hint colour for the area field comes from a selector, so it follows the field's state
        // rather than using one fixed colour.
        val selector = ContextCompat.getColorStateList(
            requireContext(),
            R.color.default_color_selector
        )
        binding.textInputLayout.defaultHintTextColor = selector
        binding.areaLocality.addTextChangedListener( object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // Editing the area field clears the error styling and hides the helper message
                // that a failed apply showed.
                binding.textInputLayout.setUpState(FloatingInputFieldConstants.STATE_DEFAULT)
                binding.tvHelperText.visibility =View.GONE
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Switches between regular and semi-bold styles. Placeholder-empty text looks
                // regular, and entered text looks the same as the prefilled value.
                if (binding.areaLocality.text.isNullOrBlank()) {
                    binding.areaLocality.setTextAppearance(R.style.BodyMediumRegular)
                } else {
                    binding.areaLocality.setTextAppearance(R.style.BodyMediumSemiBold)
                }
            }

        })

    }

}
