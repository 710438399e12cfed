/*
 * A bottom-sheet dialog lets the user edit a receiver's name and phone number. It shows either a
 * single name field or, when isVariantC is set, separate first-name and last-name fields. The
 * secondary constructor supplies the shared BaseViewModel and the host callbacks. onViewCreated
 * sets the input types, then binds view-model LiveData into the fields, attaches watchers that
 * clear error states and cap name length, and wires the close and contact buttons. On apply, every
 * field check runs. Only when all pass does it call the matching callback with the field texts,
 * clear receiverDetails and dismiss.
 */
package com.nordevel.truemeds.presentation.bottomsheet

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordevel.salt.R
import com.nordevel.salt.constants.FloatingInputFieldConstants
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.truemeds.data.utils.applyRegex
import com.nordevel.truemeds.data.utils.checkPhoneNumberStartWithCorrectNo
import com.nordevel.truemeds.data.utils.helperTextColorMapper
import com.nordevel.truemeds.data.utils.setUpState
import com.nordevel.truemeds.databinding.BottomsheetEditReceiverBinding
import com.nordevel.truemeds.presentation.utils.CommonFunc
import com.nordevel.truemeds.presentation.utils.CommonFunc.cleanPhoneNumber
import com.nordevel.truemeds.presentation.viewmodel.BaseViewModel

class EditReceiverBottomSheet() : BottomSheetDialogFragment() {
    /**
     * Selects which name checks run on apply and which of the two callbacks receives the result;
     * it is also pushed into the layout binding.
     */
    private var isVariantC: Boolean = false
    lateinit var binding: BottomsheetEditReceiverBinding
    /**
     * Handed to setInputDigits for both first-name and last-name fields; the pattern admits ASCII
     * letters, spaces and dots only.
     */
    val receiverNameRegex = "^[a-zA-Z .]+$"

    private lateinit var viewModel: BaseViewModel

    /**
     * Called on apply only when isVariantC is false; onAddressUpdatedC below is its counterpart
     * when it is true.
     */
    private lateinit var onAddressUpdated: (receiverName: String, receiverPhone: String) -> Unit
    private lateinit var onAddressUpdatedC: (receiverFirstName: String, receiverLastName: String, receiverPhone: String) -> Unit
    private lateinit var onFetchContact: () -> Unit

    /**
     * The dependencies are held only in lateinit fields set here; if the fragment is recreated
     * through the no-argument constructor they stay uninitialised, so onCreate closes it.
     */
    constructor(
        viewModel: BaseViewModel,
        onAddressUpdated: (receiverName: String, receiverPhone: String) -> Unit,
        onAddressUpdatedC: (receiverFirstName: String, receiverLastName: String, receiverPhone: String) -> Unit,
        onFetchContact: () -> Unit,
        isVariantC: Boolean = false
    ) : this() {
        this.viewModel = viewModel
        this.onAddressUpdated = onAddressUpdated
        this.onAddressUpdatedC = onAddressUpdatedC
        this.onFetchContact = onFetchContact
        this.isVariantC = isVariantC
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setUpData() {
        // Each observer writes only when the field differs from the emitted value, so a matching
        // value leaves the field and its text watchers untouched.
        viewModel.etReceiverName.observe(viewLifecycleOwner) { name ->
            if (binding.tvName.text.toString() != name) {
                binding.tvName.setText(name)
            }
        }
        viewModel.etReceiverFirstName.observe(viewLifecycleOwner) { name ->
            if (binding.flReceiverFirstName.getETText().toString() != name) {
                binding.flReceiverFirstName.setETText(name)
            }
        }
        viewModel.etReceiverLastName.observe(viewLifecycleOwner) { name ->
            if (binding.flReceiverLastName.getETText().toString() != name) {
                binding.flReceiverLastName.setETText(name)
            }
        }
        viewModel.etReceiverPhone.observe(viewLifecycleOwner) { phone ->
            if (binding.tvPhNumber.getETText() != phone) {
                val caretPosition = phone!!.cleanPhoneNumber()
                binding.tvPhNumber.setETText(caretPosition)
            }
        }
        // receiverDetails holds the name at index 0 and the phone at index 1; an empty array means
        // nothing to fill. Both apply and close reset it to empty.
        viewModel.receiverDetails.observe(viewLifecycleOwner) { details ->
            if (details!!.isNotEmpty()) {
                binding.tvName.setText(details[0])
                // The phone is cleaned, then passed through applyRegex; a null result becomes an
                // empty string.
                val formattedPhone = applyRegex(details[1].cleanPhoneNumber()) ?: ""

                val regex = Regex("^[\\\\+0-9]+$")
                // The phone field changes only when the formatted value matches this pattern. An
                // empty string fails the one-or-more quantifier, so a null from applyRegex leaves
                // the field as it was.
                if (regex.matches(formattedPhone)) {
                    binding.tvPhNumber.setETText(formattedPhone)
                }
            }
        }

        binding.clApply.setOnSingleClickListener {
            // isBlur starts true and any failing check sets it false. All checks still run, so
            // every invalid field shows its error in the same pass.
            var isBlur = true
            // In variant C this single-name check is skipped. Otherwise a blank name, for example
            // "   ", is cleared to "" and marked with an error.
            if (binding.tvName.text.let { it == null || it.isNotBlank() } || isVariantC) {
            } else {
                isBlur = false
                binding.tvName.setText("")
                binding.tvHelperText.apply {
                    text = "Please enter a valid name"
                    visibility = View.VISIBLE
                    setTextColor(
                        ContextCompat.getColor(
                            binding.tvHelperText.context, helperTextColorMapper(
                                FloatingInputFieldConstants.STATE_ERROR
                            )
                        )
                    )
                }
                binding.textInputLayout.setUpState(FloatingInputFieldConstants.STATE_ERROR)
            }
            if (isVariantC) {
                // Trimming makes a spaces-only first name fail; the last name is never checked and
                // may be empty.
                if (binding.flReceiverFirstName.getETText().trim().isEmpty()) {
                    binding.flReceiverFirstName.setUpState(FloatingInputFieldConstants.STATE_ERROR)
                    binding.flReceiverFirstName.setHelperText(
                        "Please enter receiver’s name",
                        FloatingInputFieldConstants.STATE_ERROR
                    )
                    isBlur = false
                }
            }
            // Raw text length decides the first case, so 9 characters give the 10-digit message.
            // Length 10 or more goes on to the prefix check. Because of the else-if, at most one
            // phone error shows.
            if (binding.tvPhNumber.getETText().length < 10) {
                binding.tvPhNumber.setUpState(FloatingInputFieldConstants.STATE_ERROR)
                binding.tvPhNumber.setHelperText(
                    "Contact number must be 10 digits", FloatingInputFieldConstants.STATE_ERROR
                )
                // labelClick stays hidden while a phone error is shown; the phone watcher's
                // beforeTextChanged makes it visible again on the next edit.
                binding.labelClick.visibility = View.GONE
                isBlur = false
            } else if (!checkPhoneNumberStartWithCorrectNo(binding.tvPhNumber.getETText())) {
                binding.tvPhNumber.setUpState(FloatingInputFieldConstants.STATE_ERROR)
                binding.tvPhNumber.setHelperText(
                    "Please enter a valid contact number", FloatingInputFieldConstants.STATE_ERROR
                )
                binding.labelClick.visibility = View.GONE
                isBlur = false
            }
            // On any failed check the sheet stays open with its errors and no callback runs.
            if (!isBlur) return@setOnSingleClickListener
            if (isVariantC) {
                onAddressUpdatedC(
                    binding.flReceiverFirstName.getETText(),
                    binding.flReceiverLastName.getETText(),
                    binding.tvPhNumber.getETText()
                )
            } else {
                onAddressUpdated(
                    binding.tvName.text.toString(),
                    binding.tvPhNumber.getETText()
                )
            }
            // These run only after a callback has received valid values; clearing receiverDetails
            // keeps the next opening from refilling old details.
            viewModel.setHasUserTyped(true)
            viewModel.receiverDetails.value = emptyArray()
            dismiss()
        }
    }

    private fun clickListener() {
        // Closing discards the edit: neither callback is called, and receiverDetails is cleared as
        // on apply.
        binding.ivClose.setOnSingleClickListener() {
            viewModel.receiverDetails.value = emptyArray()
            dismiss()
        }
        // The sheet stays open while the host handles the contact request.
        binding.contactFetch.setOnSingleClickListener {
            onFetchContact()
        }
    }

    private fun setUpTextWatcher() {
        // The colour selector comes from the salt module's resources, not this app's.
        val colorStateList = ContextCompat.getColorStateList(requireContext(), R.color.default_color_selector)
        binding.textInputLayout.setDefaultHintTextColor(colorStateList)

        binding.tvName.addTextChangedListener(object : TextWatcher {
            // beforeTextChanged fires on every change to the text, so the error look from a failed
            // apply is cleared as soon as the name changes.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                binding.textInputLayout.setUpState(FloatingInputFieldConstants.STATE_DEFAULT)
                binding.tvHelperText.visibility = View.GONE
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // no-op
            }

            // Semibold marks a non-blank name; blank or empty text falls back to the regular
            // style.
            override fun afterTextChanged(s: Editable?) {
                if (!(binding.tvName.text.isNullOrBlank())) {
                    binding.tvName.setTextAppearance(R.style.BodyMediumSemiBold)
                } else {
                    binding.tvName.setTextAppearance(R.style.BodyMediumRegular)
                }
            }
        })

        binding.tvPhNumber.setInputFieldCallback(
            null,
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    binding.tvPhNumber.setUpState(FloatingInputFieldConstants.STATE_DEFAULT)
                    binding.labelClick.visibility = View.VISIBLE
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // no-op
                }

                override fun afterTextChanged(s: Editable?) {
                    // no-op
                }
            }
        )
        binding.flReceiverFirstName.setInputFieldCallback(
            null,
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    binding.flReceiverFirstName.setUpState(FloatingInputFieldConstants.STATE_DEFAULT)
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // no-op
                }

                // A 31-character input is cut to its first 30 characters and a toast is shown. The
                // rewritten text is not over the limit, so a further pass through this watcher
                // changes nothing.
                override fun afterTextChanged(s: Editable?) {
                    val input = s?.toString() ?: ""
                    if (input.length > 30) {
                        binding.flReceiverFirstName.setETText(input.substring(0, 30))
                        CommonFunc.showCustomToastMessage(
                            requireActivity(),
                            "Maximum 30 characters allowed!"
                        )
                    }
                }
            })

        binding.flReceiverLastName.setInputFieldCallback(
            null,
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    binding.flReceiverLastName.setUpState(FloatingInputFieldConstants.STATE_DEFAULT)
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // no-op
                }

                // Same 30-character cap as the first name, applied to the last name field.
                override fun afterTextChanged(s: Editable?) {
                    val input = s?.toString() ?: ""
                    if (input.length > 30) {
                        binding.flReceiverLastName.setETText(input.substring(0, 30))
                        CommonFunc.showCustomToastMessage(
                            requireActivity(),
                            "Maximum 30 characters allowed!"
                        )
                    }
                }
            })
        binding.tvPhNumber.dismissIme()
    }

    /**
     * onCreateDialog reads this style through the theme property.
     */
    override fun getTheme(): Int = com.nordevel.truemeds.R.style.BottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (rotation, restored process), the sheet has lost its view model
        // and callbacks: it closes.
        if (savedInstanceState != null && !::viewModel.isInitialized) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A BottomSheetDialog built with the style from getTheme, so the sheet opens with this
        // fragment's styling.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomsheetEditReceiverBinding.inflate(inflater, container, false)
        // Layout binding expressions that read viewModel follow the view's lifecycle, not the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.isVariantC = isVariantC
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both name and phone fields get explicit input types here; the phone field accepts
        // numeric input only.
        binding.tvName.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
        binding.tvPhNumber.setInputType(InputType.TYPE_CLASS_NUMBER)

        binding.flReceiverFirstName.setInputDigits(receiverNameRegex)
        binding.flReceiverFirstName.setCheckSpecialChar(true)
        binding.flReceiverFirstName.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS)

        binding.flReceiverLastName.setInputDigits(receiverNameRegex)
        binding.flReceiverLastName.setCheckSpecialChar(true)
        binding.flReceiverLastName.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS)
        // These steps need the binding inflated in onCreateView, so they run here and not in
        // onCreate.
        setUpData()
        setUpTextWatcher()
        clickListener()
    }
}
