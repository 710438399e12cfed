package com.nordevel.truemeds.presentation.activity

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.nordevel.truemeds.presentation.callbacks.PopUpDialogCallback
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A callback for a pop-up dialog in an activity.
 *
 * This class implements the [PopUpDialogCallback] interface and customizes the behavior
 * for when the pop-up's action button is clicked. It handles the process of clearing local
 * data, preferences, and logging out, followed by restarting the app.
 *
 * @param activity The [BaseActivity] instance that this callback is attached to.
 * @param model The [BaseViewModel] instance providing data-related operations for the activity.
 *
 * @see PopUpDialogCallback
 * @see BaseActivity
 * @see BaseViewModel
 * @see SplashScreen
 */
class ObserverPopUpCallback(val activity: BaseActivity, val model: BaseViewModel) : PopUpDialogCallback {

    /**
     * This function is called when the action button in the pop-up is clicked.
     * It triggers a sequence of actions: deleting local data, clearing preferences,
     * logging out, and finally, navigating to the splash screen with a task reset.
     */
    override fun onActionButtonClicked() {
        // Deleting the database runs on IO so the main thread is not blocked. Preferences and
        // navigation wait until it finishes.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            model.deleteLocalDB() // Delete the local database asynchronously
            withContext(Dispatchers.Main) {
                // Once data is deleted, switch to the main thread
                SharedPrefManager.getInstance().clearPrefs() // Clear shared preferences
                model.logoutFromIxlatro() // Log out from Ixlatro
                // The splash screen is started before finishAffinity, so a new screen exists when
                // the current task's activities are closed.
                val intent = Intent(activity, SplashScreen::class.java) // Restart the app with a new splash screen
                activity.startActivity(intent) // Start the splash screen activity
                // finishAffinity closes this activity and the ones below it in the task that share
                // its affinity, so back cannot return to a logged-out screen.
                activity.finishAffinity() // Close all activities in the task
            }
        }
    }

    /**
     * This function is called when the close button in the pop-up is clicked.
     * In this case, no specific action is performed.
     */
    override fun onCloseButtonClicked() {
        // No action needed on close button click for this pop-up
    }
}
