/*
 * Shows a rounded dialog saying location permission is denied, with a close icon and two action
 * buttons. Each of the three buttons first dismisses the dialog if it is showing, then reports the
 * choice to the callback passed to the constructor. onCreateView creates the binding and only then
 * calls setListener.
 */
package com.nordevel.truemeds.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.truemeds.R
import com.nordevel.truemeds.databinding.DialogRoundedPermissionBinding
import com.nordevel.truemeds.presentation.bottomsheet.BaseDialogFragment
import com.nordevel.truemeds.presentation.callbacks.PermissionDialogCallback

class PermissionPopUpDialog(
    val callback: PermissionDialogCallback
) : BaseDialogFragment() {

    /**
     * Assigned in onCreateView; setListener reads it, so calling setListener before inflation
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogRoundedPermissionBinding

    private fun setListener() {
        // Header and message are set in code, replacing any text the layout defines.
        binding.tvHeader.setText("Enable location permission")
        binding.tvMessage.setText("Location permission is denied. Please allow access or add address manually.")
        binding.ivClose.setOnSingleClickListener {
            // The let block is skipped when the fragment has no dialog, but the callback below
            // still runs.
            dialog?.let { if (it.isShowing) it.dismiss() }
            callback.onCloseButtonClicked()
        }
        binding.btnGotoSettings.setOnSingleClickListener {
            dialog?.let { if (it.isShowing) it.dismiss() }
            // The settings button reports primaryActionClick and the add-manually button reports
            // secondaryActionClick.
            callback.primaryActionClick()
        }
        binding.btnAddManually.setOnSingleClickListener {
            dialog?.let { if (it.isShowing) it.dismiss() }
            callback.secondaryActionClick()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_rounded_permission,
            container,
            false
        )
        setListener()
        return binding.root
    }
}
