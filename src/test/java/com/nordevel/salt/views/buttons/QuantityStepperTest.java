/*
 * Each test attaches a fresh stepper to a started activity and wires a callback that turns every
 * call into a string in the events list. It then drives the stepper by clicking its plus, minus
 * and add-to-cart views. The assertions compare the shown count, which of the count label and the
 * add button is visible, and the exact ordered list of events. JUnit builds a new instance for
 * each test, so the events list starts empty every time.
 */
package com.nordevel.salt.views.buttons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import com.nordevel.salt.R;
import com.nordevel.salt.callbacks.StepperCallback;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The salt quantity stepper: + and - change its count, show it and report it to the callback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QuantityStepperTest {

    /**
     * The callback calls in the order they happened, as "plus N", "minus N", "error message" or
     * "delete", where N is the count the stepper passed.
     */
    private final List<String> events = new ArrayList<>();

    private QuantityStepper attachedStepper() {
        // The activity goes through setup(), and the stepper is set as its content, so the
        // stepper's views sit in a window before any click is performed.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QuantityStepper stepper = new QuantityStepper(new ContextThemeWrapper(activity, R.style.TmBaseTheme));
        activity.setContentView(stepper);
        // Every callback method records itself, so the event list also proves that no unexpected
        // method ran.
        stepper.setStepperCallback(new StepperCallback() {
            @Override public void cartItemPlus(int qty) { events.add("plus " + qty); }
            @Override public void cartItemMinus(int qty) { events.add("minus " + qty); }
            @Override public void stepperError(String msg) { events.add("error " + msg); }
            @Override public void deleteAlert() { events.add("delete"); }
        });
        return stepper;
    }

    /**
     * Reads the count label's text, which is what the user sees after each click.
     */
    private static String count(QuantityStepper stepper) {
        return ((android.widget.TextView) stepper.findViewById(R.id.tvStepperCount)).getText().toString();
    }

    @Test
    public void plusAndMinusChangeTheCountAndReportIt() {
        QuantityStepper stepper = attachedStepper();
        // Neither setMaxQty nor setQty adds an event, so setting the count from code does not call
        // the callback.
        stepper.setMaxQty(5);
        stepper.setQty(2);
        assertEquals("2", count(stepper));

        // The count goes from 2 to 3 under a maximum of 5 and is reported as "plus 3". The
        // callback gets the new count, not the step.
        stepper.findViewById(R.id.btnStepperPlus).performClick();
        assertEquals("3", count(stepper));
        stepper.findViewById(R.id.btnStepperMinus).performClick();
        // Two minus clicks go 3 → 2 → 1 and report "minus 2" and "minus 1".
        stepper.findViewById(R.id.btnStepperMinus).performClick();
        assertEquals("1", count(stepper));
        assertEquals(View.VISIBLE, stepper.findViewById(R.id.tvStepperCount).getVisibility());
        // While the count is above zero the count label shows and the add button is gone.
        assertEquals(View.GONE, stepper.findViewById(R.id.btnAddToCart).getVisibility());

        assertEquals(List.of("plus 3", "minus 2", "minus 1"), events);
    }

    @Test
    public void plusStopsAtMaxQtyAndReportsTheError() {
        QuantityStepper stepper = attachedStepper();
        stepper.setMaxQty(2);
        stepper.setQty(2);

        // At 2 with a maximum of 2, plus is refused. The count stays at 2, and the only event is
        // the error with its message; no "plus" is recorded.
        stepper.findViewById(R.id.btnStepperPlus).performClick();

        assertEquals("2", count(stepper));
        assertEquals(List.of("error Max limit reached."), events);
    }

    @Test
    public void withoutAMaximumAddAndPlusKeepCounting() {
        QuantityStepper stepper = attachedStepper();

        // No maximum is set. The add click starts the count at 1 ("plus 1"), and plus then reaches
        // 2, so an unset maximum does not stop the count.
        stepper.findViewById(R.id.btnAddToCart).performClick();
        stepper.findViewById(R.id.btnStepperPlus).performClick();

        assertEquals("2", count(stepper));
        assertEquals(List.of("plus 1", "plus 2"), events);
    }

    @Test
    public void minusAtOneAsksForDeleteUnlessConfirmationIsOff() {
        QuantityStepper stepper = attachedStepper();
        stepper.setMaxQty(5);
        stepper.setQty(1);

        // At 1, with delete confirmation left on, minus only reports "delete" and leaves the count
        // at 1.
        stepper.findViewById(R.id.btnStepperMinus).performClick();
        assertEquals("1", count(stepper));

        // With confirmation off, the same minus drops the count to 0, reports "minus 0", and swaps
        // the count label back for the add button.
        stepper.shouldCallbackBeforeDelete(false);
        stepper.findViewById(R.id.btnStepperMinus).performClick();
        assertEquals(View.VISIBLE, stepper.findViewById(R.id.btnAddToCart).getVisibility());
        assertEquals(View.GONE, stepper.findViewById(R.id.tvStepperCount).getVisibility());

        assertEquals(List.of("delete", "minus 0"), events);
    }

    @Test
    public void addButtonEnabledAndDisabledBackgroundsDifferInColour() {
        QuantityStepper stepper = attachedStepper();
        // The add-to-cart view is the library's Button, so it is looked up with that type and its
        // enable setter is used.
        Button add = stepper.findViewById(R.id.btnAddToCart);
        add.setEnable(true);
        // Reads the fill colour of the inner layout's GradientDrawable background in the enabled
        // state. The same is done below in the disabled state.
        int enabled = ((GradientDrawable) add.findViewById(R.id.clButton).getBackground()).getColor().getDefaultColor();
        add.setEnable(false);
        int disabled = ((GradientDrawable) add.findViewById(R.id.clButton).getBackground()).getColor().getDefaultColor();
        // The colours are compared as hex strings so a failure message shows both values in a
        // readable form.
        assertNotEquals(Integer.toHexString(enabled), Integer.toHexString(disabled));
    }
}
