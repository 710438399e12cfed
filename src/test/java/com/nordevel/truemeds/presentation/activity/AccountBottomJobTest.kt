/*
 * Drives the account tab hosted in AccountBottom under Robolectric. Each test signs a customer in
 * through AppStart, builds the activity with setup, and drains the main looper before reading
 * views, because fragment attachment and click handling post work there. The first test reads the
 * tab's binding, lays out the menu list, clicks a row, and then walks through the logout sheet. It
 * checks started activities in the order they were launched. The second test checks the back
 * press.
 */
package com.nordevel.truemeds.presentation.activity

import android.view.View
import android.widget.TextView
import com.nordevel.truemeds.R
import com.nordevel.truemeds.View.SplashScreen
import com.nordevel.truemeds.mvvm.ui.activity.ManagePatientActivity
import com.nordevel.truemeds.presentation.bottomsheet.logout.LogoutBottomSheet
import com.nordevel.truemeds.presentation.fragment.AccountFragment
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.start.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The G3 account tab on AccountBottom (nothing built starts it; opened as an intent would) for a signed-in stand-in
 * customer (1671): the menu is listed, a row opens its screen, logout on the sheet signs out to the splash screen.
 */
@RunWith(RobolectricTestRunner::class)
class AccountBottomJobTest {
    /**
     * Runs after every test, even a failing one, so the session from AppStart.signIn never carries
     * into the next test.
     */
    @After
    fun signOut() = AppStart.signOut()

    @Test
    fun menuRowOpensItsScreenAndLogoutSignsOut() {
        AppStart.signIn("9000101671", "1671", "Kavya Menon")
        val activity = Robolectric.buildActivity(AccountBottom::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // The tab is looked up by its container id, and the unsafe cast throws if R.id.accountTab
        // holds no AccountFragment.
        val tab = activity.supportFragmentManager.findFragmentById(R.id.accountTab) as AccountFragment
        val b = tab.binding
        assertEquals(View.VISIBLE, b.withLoginUi.visibility)
        assertEquals(View.GONE, b.userWithoutLogin.visibility)
        assertEquals("Kavya Menon", b.tvName.text.toString())
        // The list is measured at exactly 1080 px wide and at most 4000 px high, then laid out by
        // hand, so rows are bound before findViewHolderForAdapterPosition asks for one. A row
        // below the laid-out height would have no holder.
        b.rcvItem.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        b.rcvItem.layout(0, 0, 1080, b.rcvItem.measuredHeight)
        assertEquals(8, b.rcvItem.adapter!!.itemCount)
        // Position 2 is the third row, and the title assertion pins which menu entry that index
        // means, so reordering the menu fails here first.
        val row = b.rcvItem.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("Manage Patients", row.findViewById<TextView>(R.id.tvTitle).text.toString())
        row.performClick()
        ShadowLooper.idleMainLooper()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // nextStartedActivity removes the oldest recorded start, so this consumes the row's launch
        // and the later check sees the splash start instead.
        assertEquals(ManagePatientActivity::class.java.name, app.nextStartedActivity.component!!.className)

        b.btnLogoutMain.performClick()
        ShadowLooper.idleMainLooper()
        // The sheet must be shown from the tab's child fragment manager under the tag "logout", or
        // this lookup returns null and the cast throws.
        val sheet = tab.childFragmentManager.findFragmentByTag("logout") as LogoutBottomSheet
        sheet.binding.btnLogout.performClick()
        ShadowLooper.idleMainLooper()
        // An empty access token in SharedPrefManager is how this test observes that logout cleared
        // the session.
        assertEquals("", SharedPrefManager.getInstance().loggedInUserAccessToken)
        assertEquals(SplashScreen::class.java.name, app.nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backLeavesTheAccountScreen() {
        AppStart.signIn("9000101671", "1671", "Kavya Menon")
        val activity = Robolectric.buildActivity(AccountBottom::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // Going through the OnBackPressedDispatcher runs any registered callbacks, as a real back
        // press would.
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertTrue("back closes the account screen, not only its tab", activity.isFinishing)
    }
}
