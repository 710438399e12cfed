/*
 * Builds salt views straight from a test context and checks what their setters show and which taps
 * reach listeners. Each test creates its own view. The tests use the SaltHost helpers for the
 * context, attribute sets, attaching the view, bindings and reading text by id. SaltHost.idle runs
 * pending work before RecyclerView contents are read. Drop-down rows are tapped through
 * CheckoutJobTest's tap helper.
 */
package com.nordevel.salt.controls

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.DropDownListener
import com.nordevel.salt.callbacks.ProgressBarCallback
import com.nordevel.salt.constants.CheckFieldConstants
import com.nordevel.salt.controls.SaltHost.attrs
import com.nordevel.salt.controls.SaltHost.bound
import com.nordevel.salt.controls.SaltHost.ctx
import com.nordevel.salt.controls.SaltHost.shown
import com.nordevel.salt.controls.SaltHost.text
import com.nordevel.salt.databinding.CheckFieldLayoutBinding
import com.nordevel.salt.databinding.HeaderChipBinding
import com.nordevel.salt.databinding.SubstituteCouponProgressbarBinding
import com.nordevel.salt.databinding.ViewBachatStreakBinding
import com.nordevel.salt.models.BachatStreakData
import com.nordevel.salt.models.ChipUiModel
import com.nordevel.salt.models.DropDownDefaultModel
import com.nordevel.salt.models.InfoCardModel
import com.nordevel.salt.models.ProgressModel
import com.nordevel.salt.models.StreakReward
import com.nordevel.salt.views.BachatStreakView
import com.nordevel.salt.views.CheckFieldLayout
import com.nordevel.salt.views.buttons.ButtonLite
import com.nordevel.salt.views.buttons.ButtonLiteOutlined
import com.nordevel.salt.views.chip.Chip
import com.nordevel.salt.views.chip.HeaderChip
import com.nordevel.salt.views.chip.HorizontalChipListView
import com.nordevel.salt.views.chip.InfoCards
import com.nordevel.salt.views.dropdown.DropDownCheckField
import com.nordevel.salt.views.progressbar.SubstituteCouponProgressBar
import com.nordevel.salt.views.radiofield.Radio
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** salt's buttons, chips, check field, check-field drop-down, streak and coupon progress bar as the app's screens set them up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SaltButtonsChipsTest {

    @Test
    fun buttonLiteSwapsTextAndIconAndTurnsOff() { // SearchSuggestionActivity2's "see results" button
        val b = ButtonLite(ctx())
        val down = ctx().getDrawable(R.drawable.ic_tick)!!; val up = ctx().getDrawable(R.drawable.ic_price_down)!!
        b.setTextAndIconForAnimations("View all", down, "Go to top", up)
        // true shows the first text with its icon on the right, at compoundDrawables index 2.
        // false shows the second text with its icon on the left, at index 0. Each time the other
        // slot is cleared.
        b.setUpDownAnimations(true)
        assertEquals("View all", b.text.toString())
        assertEquals(down, b.compoundDrawables[2]); assertNull(b.compoundDrawables[0])
        b.setUpDownAnimations(false)
        assertEquals("Go to top", b.text.toString())
        assertEquals(up, b.compoundDrawables[0]); assertNull(b.compoundDrawables[2])
        // Turning the button off leaves it not clickable.
        b.toggleButtonEnable(false)
        assertFalse(b.isClickable)
    }

    @Test
    fun outlinedButtonHasItsOutline() { // payment change / failure sheets
        val b = ButtonLiteOutlined(ctx()).apply { text = "Retry" }
        // The outline comes from the background itself, with no tint list laid over it.
        assertNotNull(b.background); assertNull(b.backgroundTintList)
        var taps = 0; b.setOnClickListener { taps++ }
        assertTrue(b.performClick()); assertEquals(1, taps)
    }

    @Test
    fun chipShowsTitleAndIconTapsReachListeners() { // patient chips, rating chips, coupon chips
        // Only a right icon is given, so the left image view starts hidden.
        val chip = shown(Chip(ctx(), attrs(R.attr.chipTitle to "Self", R.attr.chipIconRight to "@drawable/ic_tick")))
        assertEquals("Self", text(chip, R.id.tvTitle))
        assertEquals(View.GONE, chip.findViewById<View>(R.id.ivStart).visibility)
        val taps = mutableListOf<String>()
        chip.leftIconClickListener { taps += "left" }; chip.rightIconClickListener { taps += "right" }
        chip.findViewById<View>(R.id.ivStart).performClick(); chip.findViewById<View>(R.id.ivEnd).performClick()
        // Both icon views are clicked, but only the right one reaches its listener while no left
        // icon is set.
        assertEquals(listOf("right"), taps)
        chip.setChipTitle("Mother"); assertEquals("Mother", text(chip, R.id.tvTitle))
        chip.setIconLeft(chip.context.getDrawable(R.drawable.ic_tick)!!)
        // Setting a left icon makes the left image view visible.
        assertEquals(View.VISIBLE, chip.findViewById<View>(R.id.ivStart).visibility)
    }

    @Test
    fun headerChipShowsCartCountOnlyWhenNotEmpty() { // SearchSuggestionActivity2's cart chip
        val chip = shown(HeaderChip(ctx()))
        val b = bound<HeaderChipBinding>(chip)
        chip.setCartCount(3)
        assertEquals("3", b.tvHeader.text.toString()); assertEquals(View.VISIBLE, b.tvHeader.visibility)
        // A count of 3 showed "3". A count of 0 hides both the count and the title.
        chip.setCartCount(0)
        assertEquals(View.GONE, b.tvHeader.visibility); assertEquals(View.GONE, b.tvTitle.visibility)
    }

    @Test
    fun chipListShowsEachChip() { // subs sheet tags
        val list = shown(HorizontalChipListView(ctx()))
        list.submitList(listOf(ChipUiModel("Verified", Color.GREEN, Color.WHITE), ChipUiModel("Top brand", Color.BLUE, Color.WHITE)))
        SaltHost.idle()
        // Measuring and laying out the RecyclerView by hand gives it child rows to read; without
        // this layout pass getChildAt has nothing to return.
        val rv = list.findViewById<RecyclerView>(R.id.recyclerViewChips); rv.measure(2000, 400); rv.layout(0, 0, 2000, 400)
        assertEquals(2, rv.adapter!!.itemCount)
        // Row 1 is the second model, and each row is a plain TextView.
        assertEquals("Top brand", (rv.getChildAt(1) as android.widget.TextView).text.toString())
    }

    @Test
    fun infoCardShowsHeaderAndDescription() { // price lock sheet
        val card = shown(InfoCards(ctx()))
        card.setInfoCardData(InfoCardModel("Price locked", "Pay today's price", "#E8F5E9"))
        assertEquals("Price locked", text(card, R.id.tvHeader))
        assertEquals("Pay today's price", text(card, R.id.tvDescription))
    }

    @Test
    fun radioTurnsOffAndChecks() { // saved address row
        val r = Radio(ctx())
        r.performClick(); assertTrue(r.isChecked)
        r.setEnable(false); assertFalse(r.isEnabled)
    }

    @Test
    fun couponProgressShowsTitleAndApplyTapCallsBack() { // subs sheets' coupon progress
        val bar = shown(SubstituteCouponProgressBar(ctx()))
        var taps = 0
        bar.setCallback(object : ProgressBarCallback { override fun viewClickCallback() { taps++ } })
        bar.setUpProgressData(ProgressModel(500.0, 500, "Coupon unlocked", true))
        val b = bound<SubstituteCouponProgressbarBinding>(bar)
        assertEquals("Coupon unlocked", b.tmSubstituteTitle.text.toString())
        // Before anything is applied, the action reads Apply and a tap on it calls
        // viewClickCallback once. setApplied(true) then changes the text to Applied.
        assertEquals("Apply", b.txtApply.text.toString())
        b.txtApply.performClick(); assertEquals(1, taps)
        bar.setApplied(true); assertEquals("Applied", b.txtApply.text.toString())
    }

    @Test
    fun checkFieldShowsLabelAndStateAndKeepsItWhenDisabled() { // patient sheet, brand filter rows
        val f = shown(CheckFieldLayout(ctx(), attrs(R.attr.checkFieldLabel to "Self")))
        val b = bound<CheckFieldLayoutBinding>(f)
        assertEquals("Self", b.tvLabelLeft.text.toString())
        // STATE_SELECTED reads back as 2. Once the field is disabled, setState(STATE_UNSELECTED)
        // has no effect and the state stays 2.
        f.setState(CheckFieldConstants.STATE_SELECTED); assertEquals(2, f.state)
        f.setEnable(false); f.setState(CheckFieldConstants.STATE_UNSELECTED); assertEquals(2, f.state)
        f.updateLabel("Mother"); assertEquals("Mother", b.tvLabelLeft.text.toString())
    }

    @Test
    fun streakShowsTitleStepsAndTapCallsBack() { // home cashback streak row
        val v = shown(BachatStreakView(ctx()))
        var taps = 0; v.setStreakClickListener { taps++ }
        // The middle reward has an unparseable colour string. The asserts below show that all
        // three steps are still built.
        v.setData(BachatStreakData(completedStreakCount = 1, widgetTitle = "Bachat streak",
            rewardAmountList = listOf(StreakReward(20, "", "#123456"), StreakReward(50, "", "bad"), StreakReward(100, "", "#123456"))))
        val b = bound<ViewBachatStreakBinding>(v)
        assertEquals("Bachat streak", b.tvBachat.text.toString()); assertEquals(View.GONE, b.tvCta.visibility)
        assertEquals(3, b.stepsView.childCount)
        // Amounts are shown with the rupee sign, so the reward of 50 reads ₹50.
        assertEquals("₹50", text(b.stepsView.getChildAt(1), R.id.tvAmount))
        // With completedStreakCount 1, step 0 glows and step 1 does not.
        assertEquals(View.VISIBLE, b.stepsView.getChildAt(0).findViewById<View>(R.id.glow).visibility)
        assertEquals(View.GONE, b.stepsView.getChildAt(1).findViewById<View>(R.id.glow).visibility)
        v.performClick(); assertEquals(1, taps)
    }

    @Test
    fun checkFieldDropDownReportsHowManyRowsAreTicked() { // multi-select drop-down without an "All" row
        val counts = mutableListOf<Int>()
        val dropDown = shown(DropDownCheckField(ctx(), attrs()))
        dropDown.setAdapter(object : DropDownListener {
            override fun dropDownData(id: Int, data: String) {}
            override fun dropDownCount(count: Int) { counts += count }
        }, mutableListOf(DropDownDefaultModel(1, "Cipla", false), DropDownDefaultModel(2, "Sun Pharma", false),
            DropDownDefaultModel(3, "Mankind", false)), false)
        // Runs pending work so the three rows are bound before they are read.
        SaltHost.idle()
        val rows = dropDown.findViewById<RecyclerView>(R.id.rvDropDown)
        val first = rows.getChildAt(0); val second = rows.getChildAt(1)
        assertEquals("Sun Pharma", text(second, R.id.tvLabelLeft))
        // Ticking the first row and then the second gives one dropDownCount call per tap,
        // reporting 1 and then 2.
        com.nordevel.truemeds.checkout.CheckoutJobTest.tap(dropDown.rootView, first)
        com.nordevel.truemeds.checkout.CheckoutJobTest.tap(dropDown.rootView, second)
        assertEquals(listOf(1, 2), counts)
    }
}
