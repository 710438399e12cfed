/*
 * Opens OrderModificationActivity for order 51271 of customer 1271 and checks what it renders and
 * where back leads. The open helper starts AppStart's server, goes online and signs in. It then
 * copies the access token and writes the user id into the SharedPrefManager of the
 * presentation.pref package, builds an intent with the order id and the deep-link and active
 * flags, and sets the activity up. The controller is kept so tearDown can take the activity
 * through pause, stop and destroy before both session stores are cleared.
 */
package com.nordevel.truemeds.presentation.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.nordevel.truemeds.R
import com.nordevel.truemeds.mvvm.ui.activity.NonActiveOrderStatusActivity
import com.nordevel.truemeds.presentation.bottomsheet.orderstatus.OrderModPriceChangeBottomSheet
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.utils.BundleConstants
import com.nordevel.truemeds.presentation.viewmodel.OrderModificationViewModel
import com.nordevel.truemeds.start.AppStart
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The order modification screen (started by NavigationUtil.openOrderModificationPage, which is not in the build
 * yet) for the stand-in's customer 1271, whose order 51271 was packed with one price raised and one item removed.
 */
@RunWith(RobolectricTestRunner::class)
class OrderModificationActivityTest {

    /**
     * Stays null until open runs, so a test that fails before building leaves the safe calls in
     * tearDown with nothing to do.
     */
    private var controller: ActivityController<OrderModificationActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        AppStart.signOut()
        // Undoes what open wrote into the presentation.pref store: the token is blanked and the
        // user id key is removed with a synchronous commit.
        SharedPrefManager.getInstance().userAccessToken = ""
        g3Prefs().edit().remove("pref_current_user_id").commit()
    }

    /**
     * These are the preferences behind the presentation.pref SharedPrefManager, where open writes
     * pref_current_user_id and tearDown removes it.
     */
    private fun g3Prefs(): android.content.SharedPreferences = SharedPrefManager.getInstance().sharedPreferences

    private fun open(active: Boolean, deepLink: Boolean): OrderModificationActivity {
        AppStart.server()
        AppStart.online()
        // signIn must come first, because the next statement copies the token it stored in the
        // sharedPrefStorage manager.
        AppStart.signIn("9000012711", "1271", "Meera Iyer")
        // The G3 store keeps its own copy of the session.
        SharedPrefManager.getInstance().userAccessToken =
            com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager.getInstance().loggedInUserAccessToken
        // commit writes synchronously, so the id is stored before the activity is built below.
        g3Prefs().edit().putString("pref_current_user_id", "1271").commit()
        AppStart.forgetViewModelFactory()
        // ORDER_ID goes in as a Long here, while the status page started on back is expected to
        // carry it as the string "51271".
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderModificationActivity::class.java)
            .putExtra(BundleConstants.ORDER_ID, 51271L)
            .putExtra("deeplink_type", deepLink)
            .putExtra("OrderStatus", active)
        // setup takes the activity through create, start, resume and visible, and the controller
        // is saved for tearDown.
        return Robolectric.buildActivity(OrderModificationActivity::class.java, intent).setup().also { controller = it }.get()
    }

    @Test
    fun theScreenShowsThePackedChangesAndThePriceLockSheet() {
        val activity = open(active = true, deepLink = false)
        val rows = activity.findViewById<RecyclerView>(R.id.rvOrderModification)
        // Two rows are expected: the raised price and the removed item. They arrive from the
        // server, hence the 20 s wait.
        assertTrue(AppStart.waitFor({ rows.adapter?.itemCount == 2 }, Duration.ofSeconds(20)))
        val header = activity.findViewById<View>(R.id.priceLockHeader)
        assertTrue(AppStart.waitFor({ header.visibility == View.VISIBLE }, Duration.ofSeconds(5)))
        assertEquals("Price changes of your order are locked",
            activity.findViewById<android.widget.TextView>(R.id.tvPricelockMsg).text.toString())
        // The price lock options arrive on their own call; the sheet lists one page per option.
        val vm = androidx.lifecycle.ViewModelProvider(activity)[OrderModificationViewModel::class.java]
        // The header is clicked only after priceUpdateBottomSheetData is non-empty, so the sheet
        // opens with its options already present.
        assertTrue(AppStart.waitFor({ vm.priceUpdateBottomSheetData.value?.isNotEmpty() == true }, Duration.ofSeconds(10)))
        header.performClick()
        assertTrue(AppStart.waitFor({
            activity.supportFragmentManager.findFragmentByTag("PriceLockBottomSheet") != null
        }, Duration.ofSeconds(5)))
        val sheet = activity.supportFragmentManager.findFragmentByTag("PriceLockBottomSheet") as OrderModPriceChangeBottomSheet
        // The sheet's view exists only once its fragment transaction has run, and requireView
        // throws before that.
        assertTrue(AppStart.waitFor({ sheet.view != null }, Duration.ofSeconds(5)))
        // One page in the ViewPager2 means one price lock option was received.
        assertEquals(1, sheet.requireView().findViewById<ViewPager2>(R.id.vpPriceChangeOptions).adapter?.itemCount)
        // The option's page lists its rows: the locked total and the changed group.
        assertTrue(AppStart.waitFor({ texts(sheet.requireView()).containsAll(listOf("Price change locked", "MRP changed")) },
            Duration.ofSeconds(5)))
    }

    /**
     * Collects the text of every TextView under v, depth first. A ViewGroup contributes only its
     * children's texts, and any other view adds nothing. For example, a layout holding a TextView
     * "A" and a group containing "B" gives ["A", "B"].
     */
    private fun texts(v: View): List<String> = if (v is android.view.ViewGroup)
        (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? android.widget.TextView)?.text?.toString())

    @Test
    fun backFromADeepLinkOfAnEndedOrderOpensItsStatusPage() {
        // An ended order opened from a deep link needs no loaded rows. Back is pressed immediately
        // and must start the status page and finish this screen.
        val activity = open(active = false, deepLink = true)
        activity.onBackPressedDispatcher.onBackPressed()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(NonActiveOrderStatusActivity::class.java.name, next.component?.className)
        assertEquals("51271", next.getStringExtra(BundleConstants.ORDER_ID))
        assertTrue(activity.isFinishing)
    }
}
