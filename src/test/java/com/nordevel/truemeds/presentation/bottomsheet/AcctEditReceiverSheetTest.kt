/*
 * Shows EditReceiverBottomSheet with a receiver preset in ManageAddressViewModel. It checks that
 * the sheet shows that name, and the number with its spaces removed. It then checks that a
 * five-digit number is refused and that a new name with a ten-digit number reaches the sheet's
 * first callback. The other two callbacks are empty lambdas here. Apply accepts at most one tap
 * per half second, so the test waits before the second tap.
 */
package com.nordevel.truemeds.presentation.bottomsheet

import androidx.appcompat.app.AppCompatActivity
import com.nordevel.truemeds.start.userDataUseCase
import com.google.android.material.textfield.TextInputEditText
import com.nordevel.salt.views.edittext.FloatingLabelInputFieldLayout
import com.nordevel.truemeds.R
import com.nordevel.truemeds.presentation.viewmodel.ManageAddressViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The edit-receiver sheet: a valid name and ten-digit mobile are applied to the address; a short number is refused. */
@RunWith(RobolectricTestRunner::class)
class AcctEditReceiverSheetTest {


    @Test
    fun receiverIsAppliedOnlyWithTenDigitNumber() {
        val viewModel = ManageAddressViewModel(userDataUseCase())
        viewModel.etReceiverName.value = "Asha Rao"
        // The space in the preset number is removed when the field is filled.
        viewModel.etReceiverPhone.value = "98765 43210"
        var applied: Pair<String, String>? = null
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The first lambda receives the name and phone on a valid Apply. The other callbacks are
        // not exercised.
        val sheet = EditReceiverBottomSheet(viewModel, { name, phone -> applied = name to phone }, { _, _, _ -> }, {})
        sheet.show(activity.supportFragmentManager, "edit_receiver")
        ShadowLooper.idleMainLooper()
        val view = sheet.requireView()
        // The receiver the address has is shown; its number without spaces.
        assertEquals("Asha Rao", view.findViewById<TextInputEditText>(R.id.tvName).text.toString())
        assertEquals("9876543210", view.findViewById<FloatingLabelInputFieldLayout>(R.id.tvPhNumber).getETText())

        view.findViewById<TextInputEditText>(R.id.tvName).setText("Sunita Rao")
        // A five-digit number is refused, so applied stays null.
        view.findViewById<FloatingLabelInputFieldLayout>(R.id.tvPhNumber).setETText("98765")
        view.findViewById<android.view.View>(R.id.clApply).performClick()
        assertNull(applied)

        view.findViewById<FloatingLabelInputFieldLayout>(R.id.tvPhNumber).setETText("9123456780")
        Thread.sleep(600) // the apply button takes one tap per half second
        view.findViewById<android.view.View>(R.id.clApply).performClick()
        assertEquals("Sunita Rao" to "9123456780", applied)
        // hasUserTyped is true after the fields were edited.
        assertEquals(true, viewModel.hasUserTyped.value)
    }
}
