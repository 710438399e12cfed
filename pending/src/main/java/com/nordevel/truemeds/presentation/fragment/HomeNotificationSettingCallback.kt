package com.nordevel.truemeds.presentation.fragment

import com.nordevel.truemeds.presentation.callbacks.PopUpDialogCallback
import com.nordevel.truemeds.presentation.dialog.PopUpDialog
import kotlin.jvm.internal.Ref

/**
 * Notification setting dialog call back
 * @param homeFragment parent container that opens the notification settings
 */
private class HomeNotificationSettingCallback(
    private val dialog: Ref.ObjectRef<PopUpDialog?>,
    private val homeFragment: HomeFragment,
) : PopUpDialogCallback {
    /**
     * The dialog reference is read at click time through the ObjectRef, so it may be assigned
     * after this callback is created.
     */
    override fun onActionButtonClicked() {
        dialog.element?.dismiss()
        homeFragment.openNotificationSetting()
    }

    override fun onCloseButtonClicked() {
        dialog.element?.dismiss()
    }
}
