/*
 * Resumes a suspended update check with true only when the update info reports UPDATE_AVAILABLE;
 * any other state resumes it with false.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.CancellableContinuation

class UpdateAvailabilityCallback(
    private val cont: CancellableContinuation<Boolean>
) : (AppUpdateInfo) -> Unit {
    override fun invoke(appUpdateInfo: AppUpdateInfo) {
        cont.resumeWith(Result.success(appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE))
    }
}
