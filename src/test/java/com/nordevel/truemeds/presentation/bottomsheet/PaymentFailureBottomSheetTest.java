/*
 * Shows the payment failure sheet in a themed activity with two recording callbacks, then checks
 * its header and description texts and which callback each button runs. Each lambda appends its
 * own label to the shared calls list and returns Unit.INSTANCE, the value a Kotlin function type
 * needs from Java. shownSheet flushes pending fragment transactions and then the main looper, so
 * the dialog and its view exist before any test reads them.
 */
package com.nordevel.truemeds.presentation.bottomsheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.nordevel.truemeds.R;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The payment failure sheet: shows the failure, and its buttons run the caller's action and close it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PaymentFailureBottomSheetTest {

    /**
     * JUnit makes a new test instance for each test method, so every test starts with an empty
     * list. The order of the entries shows the order of the calls.
     */
    private final List<String> calls = new ArrayList<>();

    private PaymentFailureBottomSheet shownSheet(String header, String desc) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme goes on before setup creates the activity, so the sheet inflates under the app
        // theme.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        PaymentFailureBottomSheet sheet = new PaymentFailureBottomSheet(header, desc,
                () -> { calls.add("retry"); return Unit.INSTANCE; },
                () -> { calls.add("change payment mode"); return Unit.INSTANCE; });
        sheet.show(activity.getSupportFragmentManager(), "payment_failure");
        // Runs the show commit right away instead of waiting for the looper.
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return sheet;
    }

    /**
     * Reads the text of a view found by id as a String; the cast throws if that view is not a
     * TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void retryRunsTheCallbackAndClosesTheSheet() {
        PaymentFailureBottomSheet sheet = shownSheet("Payment declined", "Your bank declined the payment");
        // Kept before the click so the same dialog can still be checked after the sheet closes.
        Dialog dialog = sheet.getDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Payment declined", text(sheet.requireView(), R.id.tvHeader));
        assertEquals("Your bank declined the payment", text(sheet.requireView(), R.id.tvDesc));

        sheet.requireView().findViewById(R.id.btnRetry).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The list holds exactly one entry, so retry ran once and the change payment mode callback
        // never ran.
        assertEquals(List.of("retry"), calls);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void changePaymentModeRunsItsOwnCallback() {
        PaymentFailureBottomSheet sheet = shownSheet("Payment declined", "");
        // The list is checked without idling the looper, so the callback must run inside the click
        // itself.
        sheet.requireView().findViewById(R.id.btnChangePaymentMode).performClick();
        assertEquals(List.of("change payment mode"), calls);
    }

    @Test
    public void blankTextsKeepTheLayoutsOwn() {
        // A header of one space and an empty description are both expected to leave the layout's
        // own strings in place, so blank input counts the same as empty input.
        PaymentFailureBottomSheet sheet = shownSheet(" ", "");
        assertEquals(sheet.getString(R.string.ordersummary_payment_failed), text(sheet.requireView(), R.id.tvHeader));
        assertEquals(sheet.getString(R.string.ordersummary_payment_failed_desc), text(sheet.requireView(), R.id.tvDesc));
    }
}
