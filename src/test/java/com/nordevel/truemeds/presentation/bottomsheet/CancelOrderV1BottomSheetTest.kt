/*
 * Shows CancelOrderV1BottomSheet for two cancel reasons, using one confirmation config that offers
 * all three actions. It checks which buttons and which description appear, and what each tap
 * reports. Each reason lists the action keys it allows, and only those buttons are visible. A
 * reason listing CALL_TO_SUPPORT makes the view model CSR-eligible and shows the description. A
 * tap posts a MESSAGES value to showMessage and dismisses the sheet. show() builds the view model,
 * the activity and the sheet, and @After tears the activity down.
 */
package com.nordevel.truemeds.presentation.bottomsheet

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.cancelorder.CancelReasonResponse
import com.nordevel.truemeds.data.utils.MESSAGES
import com.nordevel.truemeds.domain.usecase.analytics.SdkEventUseCase
import com.nordevel.truemeds.presentation.viewmodel.BaseViewModel
import com.nordevel.truemeds.presentation.viewmodel.CancelOrderViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/**
 * The cancel confirmation sheet's rules: it shows only the actions the chosen reason offers (with text), the
 * call-support description only to a customer the reason makes eligible, and its cancel action tells the cancel
 * screen to cancel while "don't cancel" sends it back.
 */
@RunWith(RobolectricTestRunner::class)
class CancelOrderV1BottomSheetTest {

    private var controller: ActivityController<AppCompatActivity>? = null

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
    }

    /**
     * The config gives all three actions text, so which buttons show depends only on the reason.
     */
    private val config = CancelReasonResponse.ConfirmationConfig(
        title = "Cancel this order?",
        descriptionText = "Our pharmacist can help you over a call",
        showCloseIcon = true,
        actions = CancelReasonResponse.Actions(
            DONT_CANCEL = CancelReasonResponse.CTADetails(ctaText = "Don't cancel", ctaAction = "back"),
            CALL_TO_SUPPORT = CancelReasonResponse.CTADetails(ctaText = "Call us", ctaAction = "call", phoneNumber = "1800"),
            CANCEL = CancelReasonResponse.CTADetails(ctaText = "Cancel order", ctaAction = "cancel")
        )
    )

    private fun show(reason: CancelReasonResponse.Reason): Pair<CancelOrderV1BottomSheet, CancelOrderViewModel> {
        val viewModel = CancelOrderViewModel()
        // The analytics use case is set by reflection into BaseViewModel's private field, so the
        // sheet's events can be logged without a dependency graph.
        BaseViewModel::class.java.getDeclaredField("sdkEventUseCase").apply { isAccessible = true }
            .set(viewModel, SdkEventUseCase(RuntimeEnvironment.getApplication()))
        // The third argument is a fixed Long that no test checks.
        val sheet = CancelOrderV1BottomSheet.newInstance(reason, config, 51342L)
        // The view model is passed before show, so the sheet's setup can read and write it.
        sheet.setCancelOrderViewMode(viewModel)
        // The theme is set before setup, so the sheet's views inflate under the app's theme.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }
            .apply { get().setTheme(R.style.AppTheme) }.setup().get()
        sheet.show(activity.supportFragmentManager, CancelOrderV1BottomSheet.TAG)
        // Idling the looper lets the dialog create its view before requireView.
        ShadowLooper.idleMainLooper()
        return sheet to viewModel
    }

    @Test
    fun cancelAsksTheScreenToCancelWithOnlyTheReasonsActionsShown() {
        val (sheet, viewModel) = show(CancelReasonResponse.Reason("Ordered by mistake", listOf("DONT_CANCEL", "CANCEL")))
        val root = sheet.requireView()
        // This reason does not list CALL_TO_SUPPORT, so the view model is not eligible, and the
        // description and the call button stay hidden.
        assertFalse(viewModel.isCSREligible)
        assertEquals(View.GONE, root.findViewById<View>(R.id.tvDescription).visibility)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.btnDontCancel).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.btnCallToSupport).visibility)
        root.findViewById<View>(R.id.btnCancelCTA).performClick()
        ShadowLooper.idleMainLooper()
        // peekContent reads the posted message without consuming the event.
        assertEquals(MESSAGES.CANCEL_ORDER_BOTTOM_SHEET_CLICK, viewModel.showMessage.value?.peekContent())
        // After the tap the sheet is dismissed and no longer added.
        assertFalse(sheet.isAdded)
    }

    @Test
    fun aReasonOfferingSupportShowsItsDescriptionAndDontCancelGoesBack() {
        val (sheet, viewModel) = show(CancelReasonResponse.Reason("Price too high", listOf("DONT_CANCEL", "CALL_TO_SUPPORT")))
        val root = sheet.requireView()
        // CALL_TO_SUPPORT is listed, so the view model is eligible; CANCEL is not listed, so its
        // button is hidden.
        assertTrue(viewModel.isCSREligible)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.tvDescription).visibility)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.btnCallToSupport).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.btnCancelCTA).visibility)
        root.findViewById<View>(R.id.btnDontCancel).performClick()
        ShadowLooper.idleMainLooper()
        // "Don't cancel" posts the go-back message and also dismisses the sheet.
        assertEquals(MESSAGES.CANCEL_ORDER_BOTTOM_SHEET_CLICK_FOR_BACK, viewModel.showMessage.value?.peekContent())
        assertFalse(sheet.isAdded)
    }
}
