package com.nordevel.truemeds.presentation.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.utils.PopUpManager
import com.nordevel.truemeds.data.utils.PopUpType
import com.nordevel.truemeds.presentation.callbacks.PopUpDialogCallback
import com.nordevel.truemeds.presentation.viewmodel.BaseViewModel

/**
 * Base of the Hilt screens: the status bar colour, the shared popups and the screen's view model.
 */
open class BaseActivity : AppCompatActivity() {

    /** The screen's view model, set by the subclass in onCreate. */
    var baseViewModel: BaseViewModel? = null

    fun updateStatusBarColor() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
    }

    /**
     * Shows the popup of the given type; header and message replace its texts when not empty.
     * Nothing is shown once the screen is finishing.
     */
    fun showDialogBox(
        type: PopUpType,
        popUpDialogCallback: PopUpDialogCallback,
        isCancelable: Boolean,
        header: String = "",
        message: String = "",
    ) {
        if (isFinishing || isDestroyed) return
        PopUpManager.showPopUp(supportFragmentManager, type, popUpDialogCallback, isCancelable, header, message)
    }
}
