package com.nordevel.truemeds.presentation.callbacks

/**
 * The no-network popup's answer: its action button continues (true), its close button doesn't
 * (false). The patient history hooks are for screens that show one.
 */
interface InternetFailureCallback : PopUpDialogCallback {
    fun onShowPatientHistory()
    fun onRetryPatientHistory()
    fun onClickContinueInternFail(whatToDo: Boolean)

    override fun onActionButtonClicked() = onClickContinueInternFail(true)

    override fun onCloseButtonClicked() = onClickContinueInternFail(false)
}
