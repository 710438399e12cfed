package com.nordevel.truemeds.presentation.activity

import androidx.activity.result.IntentSenderRequest

internal fun startIntentSenderForResult(
    activity: BaseActivity,
    request: IntentSenderRequest
) {
    // updateFlowResultLauncher is lateinit and may not be set yet
    val launcher = try {
        // Reading a lateinit property before it is set throws, so that case becomes null here.
        activity.updateFlowResultLauncher
    } catch (e: UninitializedPropertyAccessException) {
        null
    }

    // When the launcher is not set, the request is dropped without any error.
    launcher?.let {
        launcher.launch(request)
    }
}
