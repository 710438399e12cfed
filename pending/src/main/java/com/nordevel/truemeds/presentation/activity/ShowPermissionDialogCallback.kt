/*
 * Permission dialog callback. Closing dismisses the dialog held in the shared reference, the
 * primary action opens this app's system settings page, and the secondary action finishes the
 * activity.
 */
package com.nordevel.truemeds.presentation.activity

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.nordevel.truemeds.presentation.callbacks.PermissionDialogCallback
import com.nordevel.truemeds.presentation.dialog.PermissionPopUpDialog
import kotlin.jvm.internal.Ref

private class ShowPermissionDialogCallback(
  private val dialog:Ref.ObjectRef<PermissionPopUpDialog>,
  private val activity:SearchAddressActivity
):PermissionDialogCallback {

  override fun onCloseButtonClicked() {
    // The ?. operator skips dismiss when no dialog has been stored in the reference yet.
    dialog.element?.dismiss()
  }

  override fun primaryActionClick() {
    val intent = Intent(
      Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
      Uri.fromParts("package", activity.packageName, null))
    // NEW_TASK starts the settings screen in its own task.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    activity.startActivity(intent)
  }

  override fun secondaryActionClick() {
    activity.finish()
  }
}
