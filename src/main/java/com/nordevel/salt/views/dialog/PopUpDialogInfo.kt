/*
 * Shows an info alert in a dialog fragment. onCreateView binds the model held by this instance to
 * the layout and wires the close icon to dismiss. It then adjusts the header chip padding and the
 * left icon from the model's header section.
 */
package com.nordevel.salt.views.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.nordevel.salt.R
import com.nordevel.salt.databinding.PopupDialogInfoBinding
import com.nordevel.salt.models.AlertModel
import com.nordevel.salt.utils.loadImageFromUrlOrDrawable
import com.nordevel.salt.utils.setOnSingleClickListener

class PopUpDialogInfo() : SaltBaseDialogFragment() {

    private lateinit var binding: PopupDialogInfoBinding
    private var alertModel:AlertModel? = null

    /**
     * This constructor only stores the model. The no-arg constructor leaves it null, which every
     * null-safe chain below allows for.
     */
    constructor(alertModel: AlertModel) : this() {
        this.alertModel = alertModel
    }

    private fun setListener() {
        binding.ivCross.setOnSingleClickListener {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.popup_dialog_info, container, false)
        // This must follow inflation because binding is lateinit. setListener relies on the same
        // ordering.
        binding.alertModel = alertModel
        setListener()

        // Padding is changed only when the chip text is non-empty. A null anywhere in the chain
        // leaves the chip's default padding.
        if (!alertModel?.headerSection?.chipInfo?.text.isNullOrEmpty()) {
            // Set custom padding for chipView
            binding.chipView.setCustomPadding(8, 0, 8, 0)
        }

        // A null model, header, label or icon, or an empty icon string, all hide the view. Only a
        // non-empty icon shows it.
        if (!alertModel?.headerSection?.labelText?.leftIcon.isNullOrEmpty()) {
            binding.ivLeft.visibility = View.VISIBLE
            // After the check above, the empty-string default is never reached. It only gives the
            // call a non-null String.
            binding.ivLeft.loadImageFromUrlOrDrawable(
                alertModel?.headerSection?.labelText?.leftIcon ?: "",
                R.drawable.ic_savings_pricelock_medium
            )
        } else {
            binding.ivLeft.visibility = View.GONE
        }

        return binding.root
    }

}
