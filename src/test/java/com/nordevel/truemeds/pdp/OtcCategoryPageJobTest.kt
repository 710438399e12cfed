package com.nordevel.truemeds.pdp

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.home.ChildCategoryModel
import com.nordevel.truemeds.data.model.home.SuperCategoryModel
import com.nordevel.truemeds.presentation.activity.OtcCategoryActivity
import com.nordevel.truemeds.presentation.model.OtcDeepLink
import com.nordevel.truemeds.presentation.utils.NavigationTarget
import com.nordevel.truemeds.presentation.utils.gotoScreen
import com.nordevel.truemeds.presentation.viewmodel.HomeViewModel
import com.nordevel.truemeds.start.AppStart
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * A category lists its products: the OTC category page, opened by NavigationUtil's gotoScreen as a banner link
 * opens it, shows the "All" tab's product cards from the stand-in's catalogue (OtcRoutes), page by page, with no
 * push token saved (none can be had here); a card's add puts its product in the cart, and at once the card shows its
 * quantity and the page's cart strip the cart; its minus at 1 asks first, and the sheet's close keeps it; its removal empties the cart, and the strip and header badge go, while
 * each card keeps showing its own product.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OtcCategoryPageJobTest {

    private fun names(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { names(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun layOut(activity: Activity) = activity.window.decorView.run {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 2280)
    }

    @Test
    fun categoryPageListsItsProducts() {
        AppStart.server()
        AppStart.online()
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = listOf(SuperCategoryModel(5, "Vitamins & Supplements", categoryLevel2List = listOf(ChildCategoryModel(51, "Multivitamins", level = "LEVEL2", collectionId = 5))))
        gotoScreen(home, HomeViewModel(), NavigationTarget.Activity.OTCPage(OtcDeepLink(0, list, 5, 0, 0, null, "All", "LEVEL1", "Vitamins & Supplements"), list))
        val page = Robolectric.buildActivity(OtcCategoryActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val shown = {
            layOut(page)
            page.findViewById<RecyclerView>(R.id.otcMedicinesRecycler)?.let { names(it) }.orEmpty()
        }
        assertTrue("shown: ${shown()}", AppStart.waitFor({ "Revital H Woman Tablet" in shown() }, Duration.ofSeconds(20)))
        // the grid's layout pages on (16 a page) until the super category's 19 products are listed
        val codes = { page.viewModel.productsSectionedList.value.orEmpty().mapNotNull { it.product?.product?.productCode } }
        AppStart.waitFor({ shown(); codes().size == 19 }, Duration.ofSeconds(20))
        assertEquals((5001..5019).map { "OTC$it" }, codes())

        // a product card shows its Add, which puts the product in the cart; the card then shows its quantity and the
        // page's cart strip counts it
        val cards = { page.findViewById<RecyclerView>(R.id.otcMedicinesRecycler).let { list -> (0 until list.childCount).map { list.getChildAt(it) } } }
        val card = { cards().firstOrNull { it.findViewById<View>(R.id.btnQuantityStepper)?.isShown == true } }
        assertTrue(AppStart.waitFor({ layOut(page); card() != null }, Duration.ofSeconds(10)))
        val name = card()!!.findViewById<TextView>(R.id.tvProductName).text.toString()
        card()!!.findViewById<View>(R.id.btnQuantityStepper).findViewById<View>(R.id.btnAddToCart).performClick()
        val dao = com.nordevel.truemeds.app.AppController.getInstance().appDao!!
        assertTrue("cart rows: ${dao.getCartTableCount()}", AppStart.waitFor({ dao.getCartTableCount() == 1L }, Duration.ofSeconds(20)))
        val strip = page.findViewById<View>(R.id.tmCarts)
        assertTrue(AppStart.waitFor({ layOut(page); strip.isShown && strip.findViewById<TextView>(R.id.tvItemsInCartTotal).text.toString() == "1 item" }, Duration.ofSeconds(10)))
        // the card keeps it once the page has synced its list with the cart
        Thread.sleep(500)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        layOut(page)
        val count = cards().first { it.findViewById<TextView>(R.id.tvProductName).text.toString() == name }.findViewById<TextView>(R.id.tvStepperCount)
        assertTrue("$name shows its quantity", count.isShown && count.text.toString() == "1")
        // the header's cart chip stands beside the page title, not over it
        val title = page.findViewById<View>(R.id.header).findViewById<TextView>(R.id.tvHeader)
        val chip = page.findViewById<View>(R.id.tmHeaderChipCart)
        assertTrue("title ends at ${title.right}, chip starts at ${chip.left}", title.text.isNotEmpty() && chip.isShown && chip.left >= title.right)
        AppStart.screenshot(page, java.io.File("target/screens/otc-category-page.png"))

        // its minus at 1, touched at its centre, asks before removing; the sheet's close shows its picture and a touch
        // on it closes the sheet and keeps the product; Yes empties the cart, and the strip and the header's cart badge follow
        val removeSheet = { ->
            Thread.sleep(1000)
            layOut(page)
            val minus = cards().first { it.findViewById<TextView>(R.id.tvProductName).text.toString() == name }.findViewById<View>(R.id.btnStepperMinus)
            com.nordevel.truemeds.checkout.CheckoutJobTest.tap(page.window.decorView, minus)
            shadowOf(android.os.Looper.getMainLooper()).idle()
            page.supportFragmentManager.findFragmentByTag("remove product") as androidx.fragment.app.DialogFragment
        }
        val asked = removeSheet()
        val askedWindow = asked.dialog!!.window!!.decorView
        askedWindow.requestLayout()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        AppStart.assertTextsApart(askedWindow)
        AppStart.screenshot(askedWindow, java.io.File("target/screens/otc-category-remove-sheet.png"), askedWindow.width, askedWindow.height)
        val close = asked.requireView().findViewById<android.widget.ImageView>(R.id.ivClose)
        val closeSeen = "close ${close.width}x${close.height}, picture ${close.drawable}"
        com.nordevel.truemeds.checkout.CheckoutJobTest.tap(askedWindow, close)
        Thread.sleep(1000)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue("$closeSeen; after a touch at its centre the sheet shows: ${asked.dialog?.isShowing}, cart rows: ${dao.getCartTableCount()}",
            close.drawable != null && close.height > 0 && asked.dialog?.isShowing != true && dao.getCartTableCount() == 1L)
        layOut(page)
        assertEquals("1", cards().first { it.findViewById<TextView>(R.id.tvProductName).text.toString() == name }.findViewById<TextView>(R.id.tvStepperCount).text.toString())
        val sheet = removeSheet()
        assertEquals("Are you sure you want to remove this item?", sheet.requireView().findViewById<TextView>(R.id.tvTitle).text.toString())
        sheet.requireView().findViewById<View>(R.id.deleteProduct).performClick()
        assertTrue("cart rows: ${dao.getCartTableCount()}", AppStart.waitFor({ dao.getCartTableCount() == 0L }, Duration.ofSeconds(20)))
        val badge = page.findViewById<View>(R.id.tmHeaderChipCart).findViewById<TextView>(R.id.tvHeader)
        assertTrue("strip: ${names(strip)}, badge: ${badge.text}", AppStart.waitFor({ layOut(page); !strip.isShown && !badge.isShown }, Duration.ofSeconds(10)))
        // each card the page lays out shows its own product, as the page lists them (a reused card too)
        val rows = page.findViewById<RecyclerView>(R.id.otcMedicinesRecycler)
        val products = page.viewModel.productsSectionedList.value.orEmpty()
        val shownNames = cards().mapNotNull { c -> products.getOrNull(rows.getChildAdapterPosition(c))?.product?.let { it.product.skuName to c.findViewById<TextView>(R.id.tvProductName).text.toString() } }
        assertTrue("product to shown: $shownNames", shownNames.size > 4 && shownNames.all { it.first == it.second })
        AppStart.screenshot(page, java.io.File("target/screens/otc-category-page-removed.png"))
        com.nordevel.truemeds.utils.Constants.clearAddedMeds(dao)
    }
}
