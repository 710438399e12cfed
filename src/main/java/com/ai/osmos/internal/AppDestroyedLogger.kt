package com.ai.osmos.internal

// Ends the PIP session when the app is destroyed, unless it has already ended
internal class AppDestroyedLogger(
    private val controller: PipVideoAdManager
) : Function0<Unit> {
    /**
     * The sessionEnded check keeps a session that already ended from being ended a second time.
     */
    override fun invoke() {
        if (!controller.sessionEnded) {
            controller.endSession("App destroyed")
        }
    }
}
