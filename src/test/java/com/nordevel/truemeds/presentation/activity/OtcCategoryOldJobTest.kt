/*
 * Checks the old OTC category page against AppStart's server. It covers the listed products, chips
 * and banners, confirms that banners stop paging once the page is destroyed, and checks cart
 * updates from a product card's stepper. Before each test the server starts and the device goes
 * online. The page is then built from one fixed intent, and open(controller) waits until the
 * bottom product list holds ten items. Assertions read the page's binding and viewModel directly.
 */
package com.nordevel.truemeds.presentation.activity

import android.content.Intent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.nordevel.truemeds.R
import com.nordevel.truemeds.start.AppStart
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/**
 * The old OTC category page (OtcCategoryActivityOld on MyOrderViewModel) against the stand-in's OtcRoutes. Nothing in
 * the app opens it, so it is opened with the intent its extras describe: the "Vitamins & Supplements" super category
 * on its "All" chip.
 */
@RunWith(RobolectricTestRunner::class)
class OtcCategoryOldJobTest {


    @Before
    fun device() {
        AppStart.server()
        AppStart.online()
    }

    /**
     * Builds, sets up and waits for the page. A test that needs the controller builds it itself
     * and calls the other open.
     */
    private fun open(): OtcCategoryActivityOld = open(Robolectric.buildActivity(OtcCategoryActivityOld::class.java, intent()).setup())

    /**
     * categoryList is a JSON string of two LEVEL2 children in collection 5, alongside
     * superCategoryID 5, chip type "All" and categoryType "LEVEL1".
     */
    private fun intent(): Intent {
        return Intent(RuntimeEnvironment.getApplication(), OtcCategoryActivityOld::class.java)
            .putExtra("categoryList", """[{"id":51,"name":"Multivitamins","level":"LEVEL2","collectionId":5},{"id":52,"name":"Protein","level":"LEVEL2","collectionId":5}]""")
            .putExtra("position", 0).putExtra("categoryID", 5).putExtra("superCategoryID", 5)
            .putExtra("superCategoryName", "Vitamins & Supplements").putExtra("type", "All").putExtra("categoryType", "LEVEL1")
            .putExtra("clickedOnPage", "homepage")
    }

    private fun open(controller: ActivityController<OtcCategoryActivityOld>): OtcCategoryActivityOld {
        val page = controller.get()
        // Ten bottom items mark the page as loaded. A page that never gets there fails this
        // assertion after 20 s instead of returning.
        assertTrue(AppStart.waitFor({ page.binding.rvBottomProductCard.adapter?.itemCount == 10 }, Duration.ofSeconds(20)))
        return page
    }


    @Test
    fun pageListsTheSuperCategoryProductsAndItsBanners() {
        val page = open()
        // Sixteen products, OTC5001 through OTC5016, in order. Six are asserted in the top list
        // and ten in the bottom list, and 6 + 10 = 16.
        assertEquals((5001..5016).map { "OTC$it" }, page.viewModel.productList.value!!.map { it.product.productCode })
        assertEquals(6, page.binding.rvTopProductCard.adapter!!.itemCount)
        // The "All" chip comes first, then the two children from the categoryList extra in the
        // order they were given.
        assertEquals(listOf("All", "Multivitamins", "Protein"), page.viewModel.childCategoryList.value!!.map { it.name })
        assertTrue(AppStart.waitFor({ page.viewModel.bannerList.value!!.size == 2 && page.binding.tmBanner.visibility == View.VISIBLE }, Duration.ofSeconds(20)))
    }

    @Test
    fun closingThePageStopsItsBannersFromPaging() {
        val controller = Robolectric.buildActivity(OtcCategoryActivityOld::class.java, intent()).setup()
        val page = open(controller)
        // Banners must be showing before the close, or the empty check below would also pass for a
        // page that never paged.
        assertTrue(AppStart.waitFor({ page.viewModel.bannerList.value!!.size == 2 && page.binding.tmBanner.visibility == View.VISIBLE }, Duration.ofSeconds(20)))
        val pager = page.binding.tmBanner.findViewById<ViewPager>(com.nordevel.salt.R.id.vpBanner)
        // The activity is destroyed before the listener is attached, so only page selections made
        // after the close are recorded.
        controller.pause().stop().destroy()
        val pagesAfterClose = mutableListOf<Int>()
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) { pagesAfterClose += position }
        })
        // Advances the main looper's clock by 10 s, running every delayed post due in that time.
        // An empty list means none of them selected a page.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        assertEquals(emptyList<Int>(), pagesAfterClose)
    }

    @Test
    fun addingAProductUpdatesTheCartStripAndRemovingItEmptiesTheCart() {
        val page = open()
        val card = page.binding.rvTopProductCard.getChildAt(0)
        // The add button is found inside the quantity stepper of the first card in the top list.
        card.findViewById<View>(R.id.btnQuantityStepper).findViewById<View>(R.id.btnAddToCart).performClick()
        assertTrue(AppStart.waitFor({ page.viewModel.cartModel.value?.count == 1 && page.binding.clFooter.visibility == View.VISIBLE }, Duration.ofSeconds(20)))
        // The amount is a Double, so 395.12 is compared within 0.01.
        assertEquals(395.12, page.viewModel.cartModel.value!!.amount, 0.01)
        assertEquals(1, page.viewModel.productList.value!!.first().product.qty)
        // Lets one second of posted work run before the stepper is used again.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        // The card is looked up again, since the list may have rebound its children after the add.
        page.binding.rvTopProductCard.getChildAt(0).findViewById<View>(R.id.btnQuantityStepper)
            .findViewById<View>(R.id.btnStepperMinus).performClick()
        // Minus from quantity 1 empties the cart: the count drops to 0 and the footer is hidden.
        assertTrue(AppStart.waitFor({ page.viewModel.cartModel.value?.count == 0 && page.binding.clFooter.visibility == View.GONE }, Duration.ofSeconds(20)))
    }
}
