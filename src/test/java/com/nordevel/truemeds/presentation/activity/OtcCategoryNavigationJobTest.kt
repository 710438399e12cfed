/*
 * Follows navigation into and out of OtcCategoryActivity through gotoScreen. A bare Activity acts
 * as the launcher, and gotoScreen receives an OTCPage target holding one super category with one
 * child. The intent it records builds the OTC page itself. A deep-link map string is then
 * processed on the page's view model, and the activity it starts is checked. Finally, gotoScreen
 * is asked for the chronic disease page from the OTC page.
 */
package com.nordevel.truemeds.presentation.activity

import android.content.Intent
import com.nordevel.truemeds.data.model.home.ChildCategoryModel
import com.nordevel.truemeds.data.model.home.SuperCategoryModel
import com.nordevel.truemeds.presentation.model.OtcDeepLink
import com.nordevel.truemeds.presentation.utils.NavigationTarget
import com.nordevel.truemeds.presentation.utils.gotoScreen
import com.nordevel.truemeds.presentation.viewmodel.HomeViewModel
import com.nordevel.truemeds.start.AppStart
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OtcCategoryNavigationJobTest {
    @Test
    fun otcPageOpensFromNavigationAndFollowsABannerLink() {
        AppStart.server()
        AppStart.online()
        // A plain Activity is enough to launch from, and its shadow records the intent gotoScreen
        // starts.
        val app = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val list = listOf(SuperCategoryModel(5, "Vitamins & Supplements", categoryLevel2List = listOf(ChildCategoryModel(51, "Multivitamins", level = "LEVEL2", collectionId = 5))))
        // Super category id 5 appears in the OtcDeepLink, in the list entry's id and in the
        // child's collectionId, so all three agree.
        gotoScreen(app, HomeViewModel(), NavigationTarget.Activity.OTCPage(OtcDeepLink(0, list, 5, 0, 0, null, "All", "LEVEL1", "Vitamins & Supplements"), list))
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(OtcCategoryActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(OtcCategoryActivity::class.java, intent).setup().get()
        // processDeepLinkingUsingMap suspends, so runBlocking finishes it before the main looper
        // is idled to let any posted start run.
        runBlocking { activity.viewModel.processDeepLinkingUsingMap("page=active_os&pcid=1234", null) }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Read from the OTC page's own shadow, because the deep link is followed from that
        // activity, not the launcher.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(com.nordevel.truemeds.View.OrderStatusActivity::class.java.name, next?.component?.className)
        gotoScreen(activity, HomeViewModel(), NavigationTarget.Activity.ChronicDiseaseInfo("", "12"))
        assertEquals(ChronicPageActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }
}
