/*
 * Handles page changes in the onboarding pager that steps through conditions, bills and savings.
 * On each selection it resumes the fragment the activity holds for that position and logs an
 * analytics event with the choices saved in SharedPrefManager so far. It also marks the continue
 * button selected or unselected from those saved choices, and toggles the back and start-saving
 * controls. Any scroll also forces the login pager, logo and terms text hidden.
 */
package com.nordevel.truemeds.View

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.EventManager

/**
 * Used to handle app logo fade out and view pager fade out
 * */
class LoginPageFlowListener(private val activity: NewLoginActivity) :
    ViewPager.OnPageChangeListener {
    /**
     * This runs on every scroll frame, so the login pager, logo and terms text are forced to zero
     * alpha and GONE whenever this pager moves.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        activity.textviewTncPart1.visibility = View.GONE
        activity.textviewTncPart2.visibility = View.GONE
        activity.viewpager.alpha = 0f
        activity.viewpager.visibility = View.GONE
        activity.framelayoutAppLogo.alpha = 0f
        activity.framelayoutAppLogo.visibility = View.GONE
    }

    override fun onPageSelected(position: Int) {
        if (position == 0) {
            val fragment = activity.conditionsFragment
            // onResume is called directly on the fragment object to refresh it. A null field, as
            // before LoginMedicalConditionsAnimationListener has started, is skipped.
            fragment?.onResume()
        } else if (position == 1) {
            // Page 1 logs the saved conditions as text under onboarding_health_issues_selected.
            // The fifth argument is -1 here, while page 2 passes the saved bill value in that
            // spot.
            SharedPrefManager.getInstance().selectedMedicalConditions()
            val s = SharedPrefManager.getInstance().selectedMedicalConditions().toString()
            EventManager.getInstance().logEvents(
                "onboarding_health_issues_selected",
                EventManager.getInstance().eventData(
                    SharedPrefManager.getInstance()
                        .getLoggedInUserMobile(),
                    "Login",
                    SharedPrefManager.getInstance().getLoggedInUserId(),
                    s,
                    "-1",
                    "-1", "", "", "", ""
                )
            )
            val fragment = activity.billsFragment
            fragment?.onResume()
        } else if (position == 2) {
            SharedPrefManager.getInstance().selectedMedicalConditions()
            val s = SharedPrefManager.getInstance().selectedMedicalConditions().toString()
            // Page 2 logs the conditions again together with pref_selected_bill_value as a string.
            // That value is -1 when nothing is stored.
            EventManager.getInstance().logEvents(
                "onboarding_price_value_selected",
                EventManager.getInstance().eventData(
                    SharedPrefManager.getInstance()
                        .getLoggedInUserMobile(),
                    "Login",
                    SharedPrefManager.getInstance().getLoggedInUserId(),
                    s,
                    "" + SharedPrefManager.getInstance()
                        .sharedPreferences.getInt("pref_selected_bill_value", -1),
                    "-1", "", "", "", ""
                )
            )
            val fragment = activity.finalMedicineSavingFragment
            fragment?.onResume()
        }
        // The continue button follows the saved choices. On page 0 it is marked selected only with
        // at least one condition. On page 1 it is marked selected only when the bill id is not -1.
        // Page 2 leaves it unchanged.
        if (position == 0) {
            if (SharedPrefManager.getInstance().selectedMedicalConditions().size <= 0) activity.markContinueUnSelected() else activity.markContinueSelected()
        } else if (position == 1) {
            if (SharedPrefManager.getInstance().getSelectedBillId() == -1) activity.markContinueUnSelected() else activity.markContinueSelected()
        }
        // The back control shows on pages 1 and 2 and is hidden on page 0.
        if (position == 0) {
            activity.framelayoutBackNewLoginScreen.visibility = View.GONE
        } else if (position == 1 || position == 2) {
            activity.framelayoutBackNewLoginScreen.visibility = View.VISIBLE
        }
        // For example, position 2 shows start saving and hides continue, while positions 0 and 1
        // do the reverse. Any position above 2 would also take the else branch.
        if (position == 0 || position == 1) {
            activity.textviewStartSaving.visibility = View.GONE
            activity.textviewContinueMedicalCondition.visibility = View.VISIBLE
        } else {
            activity.textviewStartSaving.visibility = View.VISIBLE
            activity.textviewContinueMedicalCondition.visibility = View.GONE
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
