/*
 * Receives the user's choice between skipping one call and skipping all future calls.
 */
package com.nordevel.truemeds.presentation.callbacks

interface AdvisorCardBottomSheetSkipCallBack {
    fun onSkipThisCall()
    fun onSkipAllFutureCalls()
}
