/*
 * Checks PermissionPopUpDialog under Robolectric. Each callback records a label together with
 * dialog.isShowing() at the moment it runs, so the recorded list shows both which callback fired
 * and whether the pop-up had already closed. shownPopUp builds a fresh activity for each pop-up
 * and stores that pop-up's Dialog in the shared field.
 */
package com.nordevel.truemeds.presentation.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.callbacks.PermissionDialogCallback;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The location-permission pop-up: each button closes the pop-up before its callback runs. */
@RunWith(RobolectricTestRunner.class)
public class PermissionPopUpDialogTest {

    /**
     * Shared by every pop-up shown in one test, so calls from several pop-ups collect in order.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Reassigned by each shownPopUp. The callbacks read this field when they run, so they report
     * on the pop-up shown most recently.
     */
    private Dialog dialog;

    private PermissionPopUpDialog shownPopUp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        PermissionPopUpDialog popUp = new PermissionPopUpDialog(new PermissionDialogCallback() {
            @Override public void primaryActionClick() { calls.add("settings, showing=" + dialog.isShowing()); }
            @Override public void secondaryActionClick() { calls.add("manual, showing=" + dialog.isShowing()); }
            @Override public void onCloseButtonClicked() { calls.add("close, showing=" + dialog.isShowing()); }
        });
        popUp.show(activity.getSupportFragmentManager(), "permission");
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        // Read only after the show and the idle, since no Dialog exists before the fragment
        // creates it.
        dialog = popUp.getDialog();
        return popUp;
    }

    @Test
    public void goToSettingsClosesThePopUpThenCallsBack() {
        PermissionPopUpDialog popUp = shownPopUp();
        assertTrue(dialog.isShowing());
        assertEquals("Enable location permission",
                ((TextView) popUp.requireView().findViewById(R.id.tvHeader)).getText().toString());

        popUp.requireView().findViewById(R.id.btnGotoSettings).performClick();

        // No idle is needed: the callback has already run inside performClick, and the pop-up was
        // already closed when it ran.
        assertEquals(List.of("settings, showing=false"), calls);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void addManuallyAndCloseEachReachTheirOwnCallback() {
        PermissionPopUpDialog popUp = shownPopUp();
        popUp.requireView().findViewById(R.id.btnAddManually).performClick();
        // A second pop-up is needed because the first is closed. Showing it replaces the dialog
        // field the close callback reads.
        PermissionPopUpDialog second = shownPopUp();
        second.requireView().findViewById(R.id.ivClose).performClick();
        assertEquals(List.of("manual, showing=false", "close, showing=false"), calls);
    }
}
