/*
 * Reports taps on a permission dialog's primary, secondary and close buttons.
 */
package com.nordevel.truemeds.presentation.callbacks

interface PermissionDialogCallback {

    fun primaryActionClick()
    fun secondaryActionClick()
    fun onCloseButtonClicked()

}
