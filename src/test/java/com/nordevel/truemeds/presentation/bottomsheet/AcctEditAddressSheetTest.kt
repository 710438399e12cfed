/*
 * Shows EditAddressBottomSheet for a signed-in user against the test server and fills in its
 * fields. A six-digit pincode makes ManageAddressViewModel look up the city and state, and the
 * sheet writes them into its own fields. Apply with an empty area locality applies nothing. With
 * an area filled in, Apply passes line2, pincode, city and state to the sheet's callback in that
 * order. The @After signs the user out, so the next test starts signed out.
 */
package com.nordevel.truemeds.presentation.bottomsheet

import androidx.appcompat.app.AppCompatActivity
import com.nordevel.truemeds.start.userDataUseCase
import com.nordevel.salt.views.edittext.FloatingLabelInputFieldLayout
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.utils.EnglishOnlyEditText
import com.nordevel.truemeds.presentation.viewmodel.ManageAddressViewModel
import com.nordevel.truemeds.start.AppStart
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The edit-address sheet: a full pincode brings its city and state from the server; an empty area is refused. */
@RunWith(RobolectricTestRunner::class)
class AcctEditAddressSheetTest {

    @After
    fun tearDown() = AppStart.signOut()


    @Test
    fun pincodeBringsCityAndStateAndAreaIsRequired() {
        AppStart.server()
        AppStart.online()
        AppStart.signIn("9000101312", "1312", "Acct 1312")
        // The sheet shares this view model, and the test later reads city and hasUserTyped from
        // it.
        val viewModel = ManageAddressViewModel(userDataUseCase())
        var applied: List<String>? = null
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The starting values are empty, so every value the callback receives comes from the
        // fields.
        val sheet = EditAddressBottomSheet(viewModel, mapOf("line2" to "", "pincode" to "")) { line2, pincode, city, state ->
            applied = listOf(line2, pincode, city, state)
        }
        sheet.show(activity.supportFragmentManager, "edit_address")
        // Idling the looper lets the sheet create its view before requireView.
        ShadowLooper.idleMainLooper()
        val view = sheet.requireView()

        view.findViewById<FloatingLabelInputFieldLayout>(R.id.pinCode).setETText("560001")
        // city is set once the lookup returns, and waitFor polls for it for up to ten seconds.
        assertTrue(AppStart.waitFor({ viewModel.city.value != null }, Duration.ofSeconds(10)))
        assertEquals("Bengaluru", view.findViewById<FloatingLabelInputFieldLayout>(R.id.city).getETText())
        assertEquals("Karnataka", view.findViewById<FloatingLabelInputFieldLayout>(R.id.state).getETText())

        // No area yet: the sheet stays, nothing is applied.
        view.findViewById<android.view.View>(R.id.clApply).performClick()
        assertNull(applied)

        // Characters outside the field's set are dropped as they are entered.
        view.findViewById<EnglishOnlyEditText>(R.id.areaLocality).setText("MG Road#\u00e9")
        // Both "#" and the accented letter are dropped, which leaves "MG Road".
        assertEquals("MG Road", view.findViewById<EnglishOnlyEditText>(R.id.areaLocality).text.toString())
        view.findViewById<EnglishOnlyEditText>(R.id.areaLocality).setText("MG Road")
        view.findViewById<android.view.View>(R.id.clApply).performClick()
        // This list shows the callback's argument order: area, pincode, city, state.
        assertEquals(listOf("MG Road", "560001", "Bengaluru", "Karnataka"), applied)
        // hasUserTyped is true after the fields were edited.
        assertEquals(true, viewModel.hasUserTyped.value)
    }
}
