/*
 * Each pop-up is built from a model, shown the way a screen would show it, and then checked. The
 * two info dialogs go through the activity's fragment manager, the coupon dialog through show(),
 * and the tooltips and the toast through their own builder or view. After each show and each tap
 * the test calls idle(). It then reads texts and visibilities in the shown view and taps its close
 * or action controls. Pop-up windows are read back from Robolectric's record of the application's
 * latest popup window, and the toast from ShadowToast. Callback tests log each tap as a string in
 * a local list, so one list comparison checks both which callbacks fired and in what order.
 */
package com.nordevel.salt.controls

import android.view.View
import android.widget.Button
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.PopUpDialogCallback
import com.nordevel.salt.controls.SaltHost.activity
import com.nordevel.salt.controls.SaltHost.idle
import com.nordevel.salt.controls.SaltHost.text
import com.nordevel.salt.databinding.AnchorTooltipBinding
import com.nordevel.salt.models.AlertModel
import com.nordevel.salt.models.AnchorToolTipType
import com.nordevel.salt.models.AnchorTooltipModel
import com.nordevel.salt.models.BillDetailsModel
import com.nordevel.salt.models.BrandAlertModel
import com.nordevel.salt.models.CouponConfirmationModel
import com.nordevel.salt.models.LineItemInfo
import com.nordevel.salt.models.LineItemProperty
import com.nordevel.salt.views.Toast
import com.nordevel.salt.views.cards.BillDetails
import com.nordevel.salt.views.dialog.BrandPopUpDialogInfo
import com.nordevel.salt.views.dialog.CouponConfirmationDialog
import com.nordevel.salt.views.dialog.PopUpDialogInfo
import com.nordevel.salt.views.tooltip.AnchorTooltip
import com.nordevel.salt.views.tooltip.TooltipBuilder
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** salt's pop-ups as the app's screens open them: bill tooltips, brand info, the coupon confirmation, tooltips, toasts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SaltPopupsTest {

    @Test
    fun billLineInfoShowsItsTextAndCrossCloses() { // ViewBillDetailsBottomSheet / BillConstants
        val a = activity()
        // The header is expected to come from the line item's label and the description from
        // onlyText; both are read back below by view id.
        val info = PopUpDialogInfo(AlertModel(LineItemInfo(labelText = LineItemProperty("MRP")), onlyText = "Printed price"))
        // executePendingTransactions commits the show transaction at once. Without it,
        // requireView() on the next line would throw, because the fragment's view would not exist
        // yet.
        info.show(a.supportFragmentManager, ""); a.supportFragmentManager.executePendingTransactions(); idle()
        val v = info.requireView()
        assertEquals("MRP", text(v, R.id.tvHeader))
        assertEquals("Printed price", text(v, R.id.tvDesc))
        // The cross must dismiss the fragment, so after idle() the fragment is expected to be no
        // longer added.
        v.findViewById<View>(R.id.ivCross).performClick(); idle()
        assertFalse(info.isAdded)
    }

    @Test
    fun brandInfoShowsTitleAndHidesMissingImage() { // SubsBottomSheetTags / OrgSubsCommonBottomSheet
        val a = activity()
        // The test pairs the null second argument with ivBrand being GONE and the true argument
        // with ivVerified being VISIBLE.
        val info = BrandPopUpDialogInfo(BrandAlertModel("Made by Acme", null, "#FFFFFF", true, listOf("Since 1950")))
        info.show(a.supportFragmentManager, ""); a.supportFragmentManager.executePendingTransactions(); idle()
        val v = info.requireView()
        assertEquals("Made by Acme", text(v, R.id.tvTitle))
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.ivVerified).visibility)
        assertEquals(View.GONE, v.findViewById<View>(R.id.ivBrand).visibility)
        v.findViewById<View>(R.id.ivCross).performClick(); idle()
        assertFalse(info.isAdded)
    }

    @Test
    fun couponConfirmationShowsCodeAndAmountsAndCallsBack() { // SubsBottomSheetTags
        val calls = mutableListOf<String>()
        val d = CouponConfirmationDialog(activity())
        // The amount read back below starts with 40, so the 40.0 is the one shown as the discount;
        // the 10.0 is not asserted.
        d.setCouponConfirmationModel(CouponConfirmationModel("SAVE20", 40.0, 10.0, object : PopUpDialogCallback {
            override fun onActionButtonClicked() { calls += "ok" }
            override fun onCloseButtonClicked() { calls += "close" }
        }, "Valid once", true))
        d.show(); idle()
        // A plain dialog has no fragment view, so the controls are looked up from the window's
        // decor view once show() has built the content.
        val v = d.window!!.decorView
        // The code is quoted and followed by " applied": SAVE20 is shown as 'SAVE20' applied.
        assertEquals("'SAVE20' applied", text(v, R.id.tvCouponCodeSuccess))
        // Only the leading 40 is checked, so the assertion holds whether the amount is written as
        // 40, 40.0 or with more after it.
        assertTrue(text(v, R.id.tvDiscountAmount).startsWith("40"))
        assertEquals("Valid once", text(v, R.id.tvDescription))
        // OK is clicked before close, which is why the log must read ok then close; the dialog is
        // expected to be gone after these two clicks.
        v.findViewById<View>(R.id.btnOk).performClick()
        v.findViewById<View>(R.id.ivClose).performClick()
        assertEquals(listOf("ok", "close"), calls)
        assertFalse(d.isShowing)
    }

    @Test
    fun tooltipShowsBodyAtItsAnchorThenDismissesItself() { // PaymentSelectionActivity, AddressListV2Adapter
        val a = activity()
        // The button becomes the activity's whole content, so it is attached to a window before
        // the tooltip is anchored to it.
        val anchor = Button(a).also { a.setContentView(it) }; idle()
        // The builder only collects settings, and show() opens the pop-up. Of these settings, only
        // the body text is asserted below.
        TooltipBuilder().with(a).setHeading("").setBody("Pay this on delivery").setShowIconTop(false)
            .setHorizontalOffset(10).setAnchorView(anchor).setScreenWidth(1080).setFocusable(true).setType("default").show()
        // latestPopupWindow is the most recent PopupWindow the application shadow saw, which here
        // is the tooltip just shown.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        assertEquals("Pay this on delivery", text(popup.contentView, R.id.tvBody))
        // This moves the main looper clock forward 3.1 seconds and runs every task due by then.
        // The tooltip must close itself within that span, so a dismiss delay above 3100 ms would
        // fail the next assertion.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
        assertFalse(popup.isShowing)
    }

    @Test
    fun billTaxesTooltipWithoutBodyShowsHeadersAndPrice() { // BillDetails' taxes info icon
        val card = SaltHost.shown(BillDetails(SaltHost.ctx(), SaltHost.attrs()))
        // The left header and the right body are the texts expected in the popup; no left body is
        // given.
        card.setUpBillDetailsData(BillDetailsModel(mrpValue = 520.0, taxesAndChargesValue = 12.0, isTooltipForTaxesCharges = true,
            tooltipTaxesChargesHeaderLeft = "Taxes", tooltipTaxesChargesHeaderRight = "Amount", tooltipTaxesChargesBodyRight = "₹12")); idle()
        // The icon is tapped through a helper from the checkout tests, which is given the card's
        // root view and the icon.
        com.nordevel.truemeds.checkout.CheckoutJobTest.tap(card.rootView, card.findViewById(R.id.ivInfoTaxesAndCharges))
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        // The left header lands in tvHeader and the right body in tvText2, so the popup shows
        // Taxes and ₹12.
        assertEquals("Taxes", text(popup.contentView, R.id.tvHeader))
        assertEquals("₹12", text(popup.contentView, R.id.tvText2))
    }

    @Test
    fun toastShowsItsMessage() { // PaymentSelectionActivity, PaidLandingActivity...
        // This custom toast carries its own layout, so the message is read from tvMessage inside
        // the toast's view, not from toast text.
        Toast().showCustomToastMessage(activity(), "Added to cart")
        idle()
        assertEquals("Added to cart", text(ShadowToast.getLatestToast().view!!, R.id.tvMessage))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anchorTooltipShowsSuggestionAndAddTapCallsBack() { // original/substitute sheet's tooltip
        val taps = mutableListOf<String>()
        val t = SaltHost.shown(AnchorTooltip(SaltHost.ctx()))
        // BUTTON is the type with the ADD control; each lambda logs which control was tapped.
        t.setAnchorData(AnchorTooltipModel(desc = "Save ₹20", title = "Try Paracip", type = AnchorToolTipType.BUTTON,
            onButtonClick = { taps += "add" }, onTextViewClick = { taps += "text" })); idle()
        val b = SaltHost.bound<AnchorTooltipBinding>(t)
        b.executePendingBindings() // the frame that binds may not have come within the idle
        assertEquals("Try Paracip", b.tvTitle.text.toString())
        // A second idle() lets layout finish after the forced binding, so the left and right edges
        // compared below are measured values.
        idle()
        // the suggestion's texts and ADD stand side by side, not piled at the start
        assertTrue(b.tvSuggestedValue.left >= b.tvSuggested.right && b.btnAdd.left >= b.tvSuggestedValue.right)
        // This writes a picture of the tooltip under target/screens for looking at by eye; it
        // asserts nothing.
        com.nordevel.truemeds.start.AppStart.screenshot(t.rootView, java.io.File("target/screens/salt-anchor-tooltip.png"))
        // ADD is tapped before the suggestion text, so onButtonClick must log before
        // onTextViewClick.
        b.btnAdd.performClick(); b.tvSuggested.performClick()
        assertEquals(listOf("add", "text"), taps)
    }

}
