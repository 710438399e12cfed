/*
 * On failure, resumes the suspended update check with false, so the exception is dropped rather
 * than thrown.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.CancellableContinuation

class UpdateCheckFailureListener(
    private val cont: CancellableContinuation<Boolean>
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        cont.resumeWith(Result.success(false))
    }
}
