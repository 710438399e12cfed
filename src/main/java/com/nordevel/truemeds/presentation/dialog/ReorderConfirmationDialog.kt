/*
 * Asks the user to confirm a reorder, mapping the cancel and replace buttons to optional lambdas.
 * setListener does not dismiss the dialog, so closing it is left to the lambdas or other code. The
 * binding is inflated before listeners are set.
 */
package com.nordevel.truemeds.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.salt.views.dialog.SaltBaseDialogFragment
import com.nordevel.truemeds.R
import com.nordevel.truemeds.databinding.DialogReorderConfirmationBinding

/**
 * Both lambdas default to null, and a button with no lambda does nothing when tapped.
 */
class ReorderConfirmationDialog(
    private val onCancelClicked: (() -> Unit)? = null,
    private val onReorderClicked: (() -> Unit)? = null
) : SaltBaseDialogFragment() {

    private lateinit var binding: DialogReorderConfirmationBinding

    private fun setListener() {
        binding.btnCancel.setOnSingleClickListener {
            onCancelClicked?.invoke()
        }
        // The replace button triggers onReorderClicked.
        binding.btnReplace.setOnSingleClickListener {
            onReorderClicked?.invoke()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_reorder_confirmation,
            container,
            false
        )
        setListener()
        return binding.root
    }
}
