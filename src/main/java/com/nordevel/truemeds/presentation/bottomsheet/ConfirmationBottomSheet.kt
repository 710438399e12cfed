/*
 * Shows a confirmation bottom sheet whose title, description and two button labels come from a
 * Parcelable model stored under the "data" argument. Callers create it with newInstance and then
 * assign the public callbacks. After the view is inflated, onViewCreated wires the clicks and
 * fills the views, hiding each one whose text is null or empty. Only the close icon dismisses the
 * sheet itself, while the yes and no buttons just run their callbacks.
 */
package com.nordevel.truemeds.presentation.bottomsheet

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.truemeds.R
import com.nordevel.truemeds.databinding.BottomsheetConfirmationBinding
import kotlinx.parcelize.Parcelize

class ConfirmationBottomSheet : BottomSheetDialogFragment() {
    /**
     * These are set by the caller after newInstance and are not part of the arguments. While
     * onConfirm or onCancel is null, its button does nothing.
     */
    var onConfirm: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null
    var onClose: (() -> Unit)? = null
    private lateinit var binding: BottomsheetConfirmationBinding

    companion object {
        fun newInstance(model: ConfirmationBottomSheetModel) = ConfirmationBottomSheet().apply {
            arguments = bundleOf().apply {
                putParcelable("data", model)
            }
        }

        @Parcelize
        data class ConfirmationBottomSheetModel(
            val title: String? = null,
            val description: String? = null,
            val btn1Label: String? = null,
            val btn2Label: String? = null
        ) : Parcelable
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.bottomsheet_confirmation, container, false)
        // Ties data binding updates to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = this@ConfirmationBottomSheet.viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerListener()
        setData()
    }

    private fun registerListener() {
        // Neither btnYes nor btnNo dismisses the sheet here, so their callbacks must close it if
        // that is wanted.
        binding.btnYes.setOnSingleClickListener { onConfirm?.invoke() }
        binding.btnNo.setOnSingleClickListener { onCancel?.invoke() }
        binding.imageClose.setOnSingleClickListener {
            onClose?.invoke()
            dismiss()
        }
    }

    private fun setData() {
        arguments?.let { bundle ->
            val data: ConfirmationBottomSheetModel? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("data", ConfirmationBottomSheetModel::class.java)
                } else {
                    bundle.getParcelable("data")
                }
            // With no arguments or no model, nothing is changed and every view keeps its layout
            // state.
            data?.let {
                // Each field is shown only if it is non-null and non-empty. For example, btn2Label
                // = "" sets btnNo to GONE while the other views still fill in.
                if (it.btn1Label != null && it.btn1Label.isNotEmpty()) {
                    binding.btnYes.text = it.btn1Label
                } else {
                    binding.btnYes.visibility = View.GONE
                }
                if (it.btn2Label != null && it.btn2Label.isNotEmpty()) {
                    binding.btnNo.text = it.btn2Label
                } else {
                    binding.btnNo.visibility = View.GONE
                }
                if (it.description != null && it.description.isNotEmpty()) {
                    binding.description.text = it.description
                } else {
                    binding.description.visibility = View.GONE
                }
                if (it.title != null && it.title.isNotEmpty()) {
                    binding.title.text = it.title

                } else {
                    binding.title.visibility = View.GONE
                }
            }
        }
    }


}
