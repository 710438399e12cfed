/*
 * Checks RemoveProductBottomSheet on a plain themed activity. shownSheet builds a fresh activity,
 * shows the sheet with a lambda that counts confirmations, and flushes the main looper so the
 * dialog and its view exist. Each test clicks one button and then checks the counter and whether
 * the dialog still shows. A last test recreates the activity to see what becomes of the sheet.
 */
package com.nordevel.truemeds.presentation.bottomsheet.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import com.nordevel.truemeds.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The remove-product sheet of the search, category and compare screens: only "remove" reaches the caller. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SearchRemoveProductBottomSheetTest {

    /**
     * Counts callback calls. JUnit creates a new instance for each test method, so it starts at
     * zero in every test.
     */
    private int confirmations;

    private RemoveProductBottomSheet shownSheet() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        // The lambda only increments the counter, so its value equals the number of times the
        // sheet called back.
        RemoveProductBottomSheet sheet = new RemoveProductBottomSheet(() -> confirmations++);
        sheet.show(activity.getSupportFragmentManager(), "remove product");
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return sheet;
    }

    @Test
    public void removeTellsTheCallerOnceAndCloses() {
        RemoveProductBottomSheet sheet = shownSheet();
        // The Dialog is kept before the click because the test checks isShowing on this same
        // object after the sheet dismisses.
        Dialog dialog = sheet.getDialog();
        assertTrue(dialog.isShowing());

        sheet.requireView().findViewById(R.id.deleteProduct).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, confirmations);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void keepingOrClosingTellsNothing() {
        // Each button gets its own freshly shown sheet, because the first click dismisses the
        // sheet it was on.
        RemoveProductBottomSheet kept = shownSheet();
        Dialog keptDialog = kept.getDialog();
        kept.requireView().findViewById(R.id.notDeleteProduct).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(keptDialog.isShowing());

        RemoveProductBottomSheet closed = shownSheet();
        Dialog closedDialog = closed.getDialog();
        closed.requireView().findViewById(R.id.ivClose).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(closedDialog.isShowing());

        // Zero across both sheets: neither keeping nor closing calls back.
        assertEquals(0, confirmations);
    }

    /** The screen turned (a rotation) while the sheet shows: the rebuilt sheet, which can't keep its callback, closes. */
    @Test
    public void sheetClosesWhenTheScreenTurns() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        // No executePendingTransactions here; the idle below runs the pending show.
        new RemoveProductBottomSheet(() -> confirmations++).show(controller.setup().get().getSupportFragmentManager(), "remove product");
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys the activity and builds a new one, restoring its fragments from saved
        // state.
        AppCompatActivity turned = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        // No fragment under the tag means the restored sheet removed itself instead of staying on
        // screen.
        assertNull(turned.getSupportFragmentManager().findFragmentByTag("remove product"));
    }
}
