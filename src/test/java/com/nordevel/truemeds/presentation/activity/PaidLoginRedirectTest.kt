package com.nordevel.truemeds.presentation.activity

import android.os.Looper
import com.nordevel.truemeds.domain.enums.LoginFromScreen
import com.nordevel.truemeds.presentation.bottomsheet.login.LoginBottomSheet
import com.nordevel.truemeds.start.AppStart
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A G3 screen's sign-in on the spot (BaseActivityWithLogin with the G3 LoginBottomSheet): a
 * signed-in user goes straight on; otherwise the login sheet opens and what was asked runs once
 * the sheet's OTP page reports the login.
 */
@RunWith(RobolectricTestRunner::class)
class PaidLoginRedirectTest {

    /** A screen with the base's login, opening the G3 sheet as the paid landing page does. */
    class LoginScreen : BaseActivityWithLogin() {
        var sheet: LoginBottomSheet? = null
        var viewedEvents = 0

        override fun openLoginBottomSheet() {
            sheet = LoginBottomSheet("paid_landing_page", pageSection).apply { isCancelable = false }
            sheet?.show(supportFragmentManager, "LoginBottomsheet")
        }

        override fun closeLoginBottomSheet() {
            sheet.takeIf { it?.isVisible == true }?.dismiss()
        }

        override fun sendLoginPageViewedEvent() {
            viewedEvents++
        }

        override fun getTrueCallerUserDetails() {
        }

        override fun setIsTruecaller(isTruecaller: Boolean) {
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    @After
    fun signOut() {
        AppStart.signOut()
        com.nordevel.truemeds.presentation.pref.SharedPrefManager.getInstance().userAccessToken = ""
    }

    @Test
    fun signedInUserGoesStraightOn() {
        AppStart.server()
        AppStart.signIn("9000001291", "1291", "Meera")
        com.nordevel.truemeds.presentation.pref.SharedPrefManager.getInstance().userAccessToken =
            com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager.getInstance().loggedInUserAccessToken
        val screen = Robolectric.buildActivity(LoginScreen::class.java).setup().get()
        var opened = 0
        screen.verifyLoginAndRedirect(LoginFromScreen.HOME, "my_order") { opened++ }
        assertEquals(1, opened)
        assertEquals(null, screen.sheet)
    }

    @Test
    fun loginSheetOpensAndTheRedirectWaitsForTheLogin() {
        val screen = Robolectric.buildActivity(LoginScreen::class.java).setup().get()
        var opened = 0
        screen.verifyLoginAndRedirect(LoginFromScreen.HOME, "reminder") { opened++ }
        idle()
        assertEquals(0, opened)
        assertEquals("reminder", screen.pageSection)
        assertEquals("home_page", screen.login_clicked_on_page)
        assertTrue(screen.sheet!!.isAdded)
        assertFalse(screen.sheet!!.isCancelable)
        assertEquals(1, screen.viewedEvents)

        // What the sheet's OTP page calls once it has stored the login.
        screen.sheet!!.checkReferralClaim()
        idle()
        assertEquals(1, opened)
        assertFalse(screen.sheet!!.isAdded)
    }
}
