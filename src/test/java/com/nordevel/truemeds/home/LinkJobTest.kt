/*
 * Each test launches the app with an ACTION_VIEW intent whose data is an app link, then waits up
 * to 30 s for the activity class that link should reach. open casts the reached screen and fails
 * with the list of screens reached otherwise. Before each test the articles URL system property is
 * set to the test server's base URL and a customer is signed in; after each test the customer is
 * signed out. The order-modification tests sign in that order's customer, copy the access token
 * and user id into the second SharedPrefManager, and clear them in a finally block. They touch
 * views through CheckoutJobTest.tap and check that sheets open, show whole in their window, and
 * close. shownTexts, at, whole and seen measure what a window really shows.
 */
package com.nordevel.truemeds.home

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.nordevel.truemeds.R
import com.nordevel.truemeds.View.ArticleDetails
import com.nordevel.truemeds.checkout.CheckoutJobTest
import com.nordevel.truemeds.mvvm.ui.activity.SearchProductListingActivity
import com.nordevel.truemeds.presentation.activity.ChronicPageActivity
import com.nordevel.truemeds.presentation.activity.OrderModificationActivity
import com.nordevel.truemeds.presentation.activity.OtcCategoryActivity
import com.nordevel.truemeds.presentation.activity.PaidLandingActivity
import com.nordevel.truemeds.presentation.bottomsheet.FaqBottomSheet
import com.nordevel.truemeds.presentation.bottomsheet.orderstatus.OrderModPriceChangeBottomSheet
import com.nordevel.truemeds.search.SearchJobTest
import com.nordevel.truemeds.start.AppStart
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * A link the phone opens the app with (an intent with data at the launcher activity): the splash hands it to the home
 * page, which opens the screen the link names (its page and id as the deep-link map reads them).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LinkJobTest {

    @Before
    fun signIn() {
        // The property is set before any screen starts, because the article link test expects its
        // heading from the server AppStart returns.
        System.setProperty("truemeds.articlesUrl", AppStart.server().baseUrl())
        AppStart.signIn("9000081081", "1081", "Meera Iyer")
    }

    @After
    fun signOut() = AppStart.signOut()

    /**
     * start defaults to a fresh AppStart. onOrderChangesPage passes its own instance so the test
     * can later call start.controller(page) to recreate that same activity.
     */
    private fun <T : Activity> open(link: String, screen: Class<T>, start: AppStart = AppStart()): T {
        // The intent is launched in place of a plain start, and the predicate accepts only the
        // link's target class, so passing through the splash or home does not end the wait.
        val reached = start.launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)), { screen.isInstance(it) }, Duration.ofSeconds(30))
        // The message lists the screens reached, so a link that stops early shows where it
        // stopped.
        assertTrue("reached ${start.reached}", screen.isInstance(reached))
        return screen.cast(reached)
    }

    @Test
    fun searchLinkOpensItsResults() {
        val search = open("https://www.truemeds.in/app?page=_srch&pcid=dolo&action=ORIGINAL_SKU_NAME", SearchProductListingActivity::class.java)
        // the query stands in the search field; the page searches once it has stood unchanged for its delay (wall clock)
        val field = search.findViewById<EditText>(R.id.etSearchProduct)
        // The link's pcid value must first stand in the search field before results can follow.
        assertTrue(AppStart.waitFor({ field.text.toString() == "dolo" }, Duration.ofSeconds(5)))
        // Thread.sleep advances real time, not the looper's clock; 1200 ms lets the field's
        // unchanged-query delay pass before polling for results.
        Thread.sleep(1200)
        // SearchJobTest.row looks up a result row by its product name; null means that row is not
        // shown yet.
        assertTrue("results of the link's query", AppStart.waitFor({ SearchJobTest.row(search, "Dolo 650mg Tablet") != null }, Duration.ofSeconds(15)))
        AppStart.screenshot(search, File("target/screens/link-search.png"))
    }

    @Test
    fun articleLinkOpensTheArticle() {
        val article = open("https://www.truemeds.in/app?page=article&pcid=generic-or-branded", ArticleDetails::class.java)
        val heading = article.findViewById<TextView>(R.id.tvArticleHeading)
        // The heading fills only after the article loads, so the text is polled for up to 15 s.
        assertTrue("article title: ${heading.text}", AppStart.waitFor(
            { heading.text.toString() == "Generic or branded: what is the difference?" }, Duration.ofSeconds(15)))
        AppStart.screenshot(article, File("target/screens/link-article.png"))
    }

    @Test
    fun otcLinkOpensItsCategoryPage() {
        val page = open("https://www.truemeds.in/app?page=_hp&pcid=otc&c=2&l2=0&l3=0&b=Cetzine", OtcCategoryActivity::class.java)
        // The link's category and brand arrive as intent extras; the b parameter becomes a
        // one-item list.
        assertEquals("Allergy Care", page.intent.getStringExtra("superCategoryName"))
        assertEquals(listOf("Cetzine"), page.intent.getStringArrayListExtra("brand"))
        // codes flattens the sectioned list and drops entries without a product code, so section
        // headers do not count. As a lambda, it reads the LiveData's current value on each poll.
        val codes = { page.viewModel.productsSectionedList.value.orEmpty().mapNotNull { it.product?.product?.productCode } }
        // A single code is expected because the category is filtered to the link's one brand.
        assertTrue("the category's products of the link's brand", AppStart.waitFor({ codes() == listOf("TM0401") }, Duration.ofSeconds(20)))
        AppStart.screenshot(page, File("target/screens/link-otc.png"))
    }

    @Test
    fun paidLinkOpensThePaidLandingPage() {
        val page = open("https://www.truemeds.in/app?page=paid", PaidLandingActivity::class.java)
        val list = page.findViewById<RecyclerView>(R.id.rvHomePage)
        assertTrue("the substitutes card", AppStart.waitFor({ AppStart.shownText(list, "View example") != null }, Duration.ofSeconds(20)))
        // each section, scrolling down the page: its texts apart and whole, the call-to-order card titled, with its button
        var cardSeen = false
        // Each pass idles, checks that no texts overlap, checks the call-to-order card if it is
        // bound, and then scrolls by half the list's height. For example, a 2000 px list scrolls
        // 1000 px a pass. The loop ends once a scroll leaves the offset unchanged, which means the
        // end is reached.
        do {
            shadowOf(Looper.getMainLooper()).idle()
            AppStart.assertTextsApart(page.window.decorView)
            list.findViewById<View>(R.id.tmActionCardCall)?.let { card ->
                cardSeen = true
                // height in 1..list.height means the card is laid out with some height and is no
                // taller than the list showing it.
                assertTrue("the call-to-order card fits the page (${card.height} of ${list.height})", card.height in 1..list.height)
                assertTrue("its title", AppStart.shownText(card, page.getString(R.string.home_call_to_order)) != null)
                assertEquals(View.VISIBLE, card.findViewById<View>(R.id.tmActionCardButton).visibility)
            }
            val offset = list.computeVerticalScrollOffset()
            list.scrollBy(0, list.height / 2)
        } while (list.computeVerticalScrollOffset() != offset)
        assertTrue("the call-to-order card", cardSeen)
        // The list returns to the top so the toolbar checks and the screenshot see the page's
        // start.
        list.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
        // the toolbar: the back arrow shows, the search icon stands before the search bar's words
        assertNotNull(page.findViewById<ImageView>(R.id.ivBackArrow).drawable)
        val icon = page.findViewById<View>(R.id.ivStartIcon)
        // getLocationInWindow fills [x, y]. For example, an icon at x 48 with width 72 ends at
        // 120, which must not pass the placeholder's x.
        val at = IntArray(2).also { icon.getLocationInWindow(it) }
        val words = IntArray(2).also { page.findViewById<View>(R.id.tvSearchPlaceholder).getLocationInWindow(it) }
        assertTrue("search icon ${at[0]} + ${icon.width} before its words ${words[0]}", at[0] + icon.width <= words[0])
        AppStart.screenshot(page, File("target/screens/link-paid.png"))
    }

    @Test
    fun chronicLinkOpensTheChronicPage() {
        val page = open("https://www.truemeds.in/app?page=chronic&pcid=1", ChronicPageActivity::class.java)
        val heading = page.findViewById<TextView>(R.id.heading)
        // isShown also needs every ancestor visible, so a heading inside a hidden container does
        // not pass.
        assertTrue("page heading: ${heading.text}", AppStart.waitFor({ heading.isShown && heading.text.toString() == "Diabetes" }, Duration.ofSeconds(15)))
        val tiles = page.findViewById<RecyclerView>(R.id.recyclerViewBentoBox)
        val reviews = page.findViewById<RecyclerView>(R.id.reviewRecyclerView)
        // Both lists must have bound children, not only adapters, and the reviews list must be
        // shown.
        assertTrue("the management tiles and the reviews", AppStart.waitFor({ tiles.childCount > 0 && reviews.isShown && reviews.childCount > 0 }, Duration.ofSeconds(10)))
        // the page as the window shows it (before the screenshot, which lays it out at 1080 x 2280): no text over another
        shadowOf(Looper.getMainLooper()).idle()
        AppStart.assertTextsApart(page.window.decorView)
        // scrolled down until the reviews show whole, as a person would
        val scroll = page.findViewById<NestedScrollView>(R.id.scrollView)
        // Both are bottom edges in window coordinates, so reviewsEnd - scrollEnd is how far the
        // reviews reach below the scroll view. For example, 2600 - 2200 scrolls 400 px down.
        val reviewsEnd = IntArray(2).also { reviews.getLocationInWindow(it) }[1] + reviews.height
        val scrollEnd = IntArray(2).also { scroll.getLocationInWindow(it) }[1] + scroll.height
        scroll.scrollBy(0, reviewsEnd - scrollEnd)
        // 500 ms of looper time lets the scroll settle before the overlap check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        AppStart.assertTextsApart(page.window.decorView)
        AppStart.screenshot(page, File("target/screens/link-chronic.png"))
    }

    @Test
    fun orderModificationLinkShowsItsCardsChangesAndItsSheetsOpenAndClose() {
        // the customer whose order 51271 was packed with changes; the G3 store keeps its own copy of the session
        AppStart.signOut()
        AppStart.signIn("9000012711", "1271", "Meera Iyer")
        // g3 is the second SharedPrefManager. The token is copied and the user id is written with
        // commit(), which is synchronous, so both are stored before the page opens.
        val g3 = com.nordevel.truemeds.presentation.pref.SharedPrefManager.getInstance()
        g3.userAccessToken = com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager.getInstance().loggedInUserAccessToken
        g3.sharedPreferences.edit().putString("pref_current_user_id", "1271").commit()
        // The finally block clears both values, so a failure here does not leave this session in
        // the second store for later tests.
        try {
            val page = open("https://www.truemeds.in/app?page=order_mod&pcid=51271&action=active", OrderModificationActivity::class.java)
            val cards = page.findViewById<RecyclerView>(R.id.rvOrderModification)
            // childCount > 0 as well as itemCount == 2 makes sure the cards are bound, not only
            // counted.
            assertTrue("the order's two cards", AppStart.waitFor({ cards.adapter?.itemCount == 2 && cards.childCount > 0 }, Duration.ofSeconds(20)))
            shadowOf(Looper.getMainLooper()).idle()
            val window = page.window.decorView
            // The screenshot is taken at the window's own width and height.
            AppStart.screenshot(window, File("target/screens/link-order-mod.png"), window.width, window.height)
            // faults gathers each failed check so one run reports them all together. It is
            // asserted empty at the end of the icon checks.
            val faults = mutableListOf<String>()
            // the first card (Glycomet, packed at a higher MRP) reads its change
            if (AppStart.shownText(cards.getChildAt(0), "Price updated") == null) faults.add("the first card does not read its change's title \"Price updated\"")
            try { AppStart.assertTextsApart(window) } catch (e: AssertionError) { faults.add("texts apart: ${e.message}") }
            // a touch at the centre of the card's info icon opens the FAQ sheet
            val info = cards.getChildAt(0).findViewById<View>(com.nordevel.salt.R.id.ivInfo)
            val infoAt = IntArray(2).also { info.getLocationInWindow(it) }
            // The tap is skipped when the icon is hidden, has no size, or ends below the window,
            // because a touch at its position would miss it.
            if (!info.isShown || info.width == 0 || info.height == 0 || infoAt[1] + info.height > window.height) {
                faults.add("the info icon is not shown in the window (${info.width}x${info.height} at ${infoAt[0]},${infoAt[1]}, shown ${info.isShown})")
            } else {
                // The touch goes through the window's view rather than performClick on the icon.
                CheckoutJobTest.tap(window, info)
                // A lambda looks up the tagged sheet again on each call, so the current fragment
                // is read.
                val sheet = { page.supportFragmentManager.findFragmentByTag("FaqBottomSheet") as FaqBottomSheet? }
                if (!AppStart.waitFor({ sheet()?.dialog?.isShowing == true }, Duration.ofSeconds(5))) faults.add("a touch on the info icon opens no FAQ sheet")
                else {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                    val close = sheet()!!.requireView().findViewById<View>(R.id.ivClose)
                    // The close icon must be whole inside the dialog's own window, not the page's.
                    if (!whole(close, sheet()!!.dialog!!.window!!.decorView)) faults.add("the info icon's FAQ sheet has its close at ${at(close)} outside the window")
                    else {
                        CheckoutJobTest.tap(sheet()!!.dialog!!.window!!.decorView, close)
                        if (!AppStart.waitFor({ sheet()?.dialog?.isShowing != true }, Duration.ofSeconds(5))) faults.add("a touch on its close leaves the FAQ sheet open")
                    }
                }
            }
            assertTrue(faults.joinToString("\n"), faults.isEmpty())
            // The lookup is scoped to sectionHeader, so the FAQs button found is that header's
            // one.
            val faqs = page.findViewById<View>(R.id.sectionHeader).findViewById<View>(R.id.btnSecondaryXSmall)
            assertTrue("the header's FAQs", AppStart.waitFor({ faqs.isShown && faqs.width > 0 }, Duration.ofSeconds(20)))
            shadowOf(Looper.getMainLooper()).idle()
            AppStart.screenshot(window, File("target/screens/link-ordermod-page.png"), window.width, window.height)
            CheckoutJobTest.tap(window, faqs)
            val faqSheet = { page.supportFragmentManager.findFragmentByTag("FaqBottomSheet") as FaqBottomSheet? }
            // !page.isFinishing checks that the touch opened the sheet and did not close the page.
            assertTrue("a touch at FAQs' centre opens the FAQ sheet (page closing: ${page.isFinishing})",
                AppStart.waitFor({ faqSheet()?.dialog?.isShowing == true }, Duration.ofSeconds(5)) && !page.isFinishing)
            // the sheet as it shows in the window: its title, its close and the chosen tab's answer inside it
            val sheet = faqSheet()!!
            val sheetWindow = sheet.dialog!!.window!!.decorView
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            // faults is reused for the FAQ sheet's own checks and asserted again below.
            faults.clear()
            val title = sheet.requireView().findViewById<TextView>(R.id.tvBSTitle)
            if (!title.isShown || title.text.isNullOrBlank()) faults += "title without words"
            val close = sheet.requireView().findViewById<View>(R.id.ivClose)
            if (!whole(close, sheetWindow)) faults += "close at ${at(close)}, ${close.width}x${close.height}, outside the window"
            if (!seen(sheetWindow, "The ordered medicine was not in stock, so the pharmacist packed one of the same composition.")) faults += "the first tab's answer not in the window"
            AppStart.screenshot(sheetWindow, File("target/screens/link-ordermod-faq.png"), sheetWindow.width, sheetWindow.height)
            // another tab, touched at its centre, shows its answer
            CheckoutJobTest.tap(sheetWindow, sheet.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view)
            // 800 ms of looper time lets the tab switch and its content settle before reading the
            // answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
            val answer = "Only part of the ordered quantity was in stock; you pay only for what is packed."
            if (!seen(sheetWindow, answer)) faults += "the second tab's answer not in the window"
            AppStart.screenshot(sheetWindow, File("target/screens/link-ordermod-faq-tab2.png"), sheetWindow.width, sheetWindow.height)
            assertTrue("FAQ sheet: $faults", faults.isEmpty())
            AppStart.assertTextsApart(sheetWindow)
            // close is the view found before the tab switch; it is still the sheet's close.
            CheckoutJobTest.tap(sheetWindow, close)
            assertTrue("a touch on the close closes the FAQ sheet",
                AppStart.waitFor({ faqSheet()?.dialog?.isShowing != true }, Duration.ofSeconds(5)) && !page.isFinishing)
            // the price lock header opens its sheet; "View 1 item" in the window, and its touch shows the item
            val header = page.findViewById<View>(R.id.priceLockHeader)
            // The header must be shown and laid out with a height before it can be touched.
            assertTrue("the price lock header", AppStart.waitFor({ header.isShown && header.height > 0 }, Duration.ofSeconds(10)))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            CheckoutJobTest.tap(window, header)
            val lockSheet = { page.supportFragmentManager.findFragmentByTag("PriceLockBottomSheet") as OrderModPriceChangeBottomSheet? }
            assertTrue("the price lock sheet", AppStart.waitFor({ lockSheet()?.dialog?.isShowing == true }, Duration.ofSeconds(5)))
            val lockWindow = lockSheet()!!.dialog!!.window!!.decorView
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            AppStart.screenshot(lockWindow, File("target/screens/link-ordermod-pricelock.png"), lockWindow.width, lockWindow.height)
            val lockFaults = mutableListOf<String>()
            // shownText returns the shown view carrying those words, or null when there is none.
            val toggle = AppStart.shownText(lockWindow, "View 1 item")
            // When toggle is null, the message prints a null position.
            if (toggle == null || !whole(toggle, lockWindow)) lockFaults += "View 1 item at ${toggle?.let { at(it) }} outside the window"
            if (toggle != null) {
                CheckoutJobTest.tap(lockWindow, toggle)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
            }
            if (!seen(lockWindow, "Glycomet 500 Tablet")) lockFaults += "its touch shows no item"
            // Any shown text containing "null" means an item field was rendered as that word.
            shownTexts(lockWindow).filter { "null" in it }.forEach { lockFaults += "the item reads \"$it\"" }
            AppStart.screenshot(lockWindow, File("target/screens/link-ordermod-pricelock-item.png"), lockWindow.width, lockWindow.height)
            assertTrue("price lock sheet: $lockFaults", lockFaults.isEmpty())
            AppStart.assertTextsApart(lockWindow)
        } finally {
            // Clearing both values restores the second store, so later tests do not see this
            // order's session.
            g3.userAccessToken = ""
            g3.sharedPreferences.edit().remove("pref_current_user_id").commit()
        }
    }

    /** The order modification page rebuilt (a rotation) while its price lock sheet shows: the page stays, the sheet closed. */
    @Test
    fun priceLockSheetClosesWhenTheOrderModificationPageIsRebuilt() = onOrderChangesPage { start, page ->
        val header = page.findViewById<View>(R.id.priceLockHeader)
        // The same ViewModelProvider as the activity returns its ViewModel. The wait also needs
        // priceUpdateBottomSheetData to be non-empty, so the tap opens a sheet that has data.
        val vm = androidx.lifecycle.ViewModelProvider(page)[com.nordevel.truemeds.presentation.viewmodel.OrderModificationViewModel::class.java]
        assertTrue("the price lock header", AppStart.waitFor({ header.isShown && header.height > 0
            && vm.priceUpdateBottomSheetData.value?.isNotEmpty() == true }, Duration.ofSeconds(20)))
        shadowOf(Looper.getMainLooper()).idle()
        CheckoutJobTest.tap(page.window.decorView, header)
        assertTrue("the price lock sheet", AppStart.waitFor({ (page.supportFragmentManager.findFragmentByTag("PriceLockBottomSheet")
            as OrderModPriceChangeBottomSheet?)?.dialog?.isShowing == true }, Duration.ofSeconds(5)))
        // recreate() rebuilds the activity as a configuration change would, and the new instance
        // is read back from the controller.
        val rebuilt = start.controller(page).recreate().get() as OrderModificationActivity
        val cards = rebuilt.findViewById<RecyclerView>(R.id.rvOrderModification)
        // The rebuilt page must show its two cards again, while its fragment manager holds no
        // sheet under that tag.
        assertTrue("the rebuilt page's two cards, its price lock sheet closed", AppStart.waitFor({ cards.adapter?.itemCount == 2
            && rebuilt.supportFragmentManager.findFragmentByTag("PriceLockBottomSheet") == null }, Duration.ofSeconds(20)))
    }

    /** The order changes page turned (a rotation) while its FAQ sheet shows: the sheet comes back with its tabs and
     *  the first tab's answer. */
    @Test
    fun orderModificationFaqSheetKeepsItsAnswersWhenTheDeviceTurns() = onOrderChangesPage { start, page ->
        val faqs = page.findViewById<View>(R.id.sectionHeader).findViewById<View>(R.id.btnSecondaryXSmall)
        assertTrue("the header's FAQs", AppStart.waitFor({ faqs.isShown && faqs.width > 0 }, Duration.ofSeconds(20)))
        shadowOf(Looper.getMainLooper()).idle()
        CheckoutJobTest.tap(page.window.decorView, faqs)
        assertTrue("the FAQ sheet", AppStart.waitFor({ (page.supportFragmentManager.findFragmentByTag("FaqBottomSheet") as FaqBottomSheet?)
            ?.dialog?.isShowing == true }, Duration.ofSeconds(5)))
        // The same rebuild as the price lock test, but here the FAQ sheet is expected to come back
        // in the new activity's fragment manager.
        val turned = start.controller(page).recreate().get() as OrderModificationActivity
        val sheet = { turned.supportFragmentManager.findFragmentByTag("FaqBottomSheet") as FaqBottomSheet? }
        assertTrue("the turned page shows the FAQ sheet", AppStart.waitFor({ sheet()?.dialog?.isShowing == true }, Duration.ofSeconds(5)))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val sheetWindow = sheet()!!.dialog!!.window!!.decorView
        AppStart.screenshot(sheetWindow, File("target/screens/link-ordermod-faq-turned.png"), sheetWindow.width, sheetWindow.height)
        // The restored sheet has all four tabs, not an empty TabLayout.
        assertEquals(4, sheet()!!.requireView().findViewById<TabLayout>(R.id.tabLayout).tabCount)
        assertTrue("the first tab's answer in the turned sheet",
            seen(sheetWindow, "The ordered medicine was not in stock, so the pharmacist packed one of the same composition."))
    }

    /** Opens order 51271's changes page from its link, signed in as its customer; the G3 store keeps its own copy of
     *  the session. */
    private fun onOrderChangesPage(test: (AppStart, OrderModificationActivity) -> Unit) {
        // The same session setup as the order-modification test, wrapped so each test body runs
        // with it and the finally block clears it.
        AppStart.signOut()
        AppStart.signIn("9000012711", "1271", "Meera Iyer")
        val g3 = com.nordevel.truemeds.presentation.pref.SharedPrefManager.getInstance()
        g3.userAccessToken = com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager.getInstance().loggedInUserAccessToken
        g3.sharedPreferences.edit().putString("pref_current_user_id", "1271").commit()
        try {
            val start = AppStart()
            // The AppStart that opened the page is handed to the test so it can recreate that page
            // through start.controller.
            test(start, open("https://www.truemeds.in/app?page=order_mod&pcid=51271&action=active", OrderModificationActivity::class.java, start))
        } finally {
            g3.userAccessToken = ""
            g3.sharedPreferences.edit().remove("pref_current_user_id").commit()
        }
    }

    /** The words of every text shown (with room) under the window's view. */
    private fun shownTexts(view: View): List<String> = when {
        // A TextView counts only if it is shown and has a nonzero width and height, so hidden or
        // collapsed texts are left out.
        view is TextView -> if (view.isShown && view.width > 0 && view.height > 0) listOf(view.text.toString()) else emptyList()
        // Children are visited in order and their lists flattened, so the result follows the view
        // tree's order.
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Window coordinates [x, y], as a list for failure messages.
     */
    private fun at(view: View): List<Int> = IntArray(2).also { view.getLocationInWindow(it) }.toList()

    /** The view shows whole inside its window. */
    private fun whole(view: View, window: View): Boolean {
        // getGlobalVisibleRect gives the unclipped part of the view. An equal width and height
        // means nothing is cut off, and the bounds check keeps it inside the window's size; for
        // example, a 1080-wide window rejects a right edge of 1100.
        val shown = Rect()
        return view.isShown && view.getGlobalVisibleRect(shown) && shown.width() == view.width && shown.height() == view.height &&
            shown.left >= 0 && shown.top >= 0 && shown.right <= window.width && shown.bottom <= window.height
    }

    /** A text with these words shows (some of it) inside the window: not clipped away by a pager or a list. */
    private fun seen(window: View, words: String): Boolean {
        // null when no shown text carries these words, so the check is false.
        val text = AppStart.shownText(window, words) ?: return false
        val shown = Rect()
        // Rect.intersect is true when any part of the text's visible rect lies within the window's
        // bounds. It also trims shown to that overlap.
        return text.getGlobalVisibleRect(shown) && shown.intersect(0, 0, window.width, window.height)
    }
}
