/*
 * Calls the static cart binding adapters directly on a plain TextView and checks the text,
 * visibility and paint flags they set. A helper builds an available medicine from an MRP, a base
 * discount and a quantity, and each test changes one input: a replacement, a zero discount,
 * unavailability or the delivery charge. Prices are expected as the rupee sign followed by two
 * decimals.
 */
package com.nordevel.truemeds.mvvm.bindingadapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.nordevel.truemeds.mvvm.data.ReplacedMedicine;
import com.nordevel.truemeds.mvvm.data.SearchedMedicine;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The price rules the cart rows and the bill sheet show. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CartBindingAdaptersTest {
    /**
     * Recreated before each test so that text, visibility and paint flags from one test don't
     * carry into the next.
     */
    TextView view;

    @Before
    public void setUp() {
        view = new TextView(RuntimeEnvironment.getApplication());
    }

    /**
     * Sets only the original-product fields these tests depend on. The medicine starts available,
     * so a test has to opt into unavailability.
     */
    private static SearchedMedicine medicine(double mrp, double discount, int qty) {
        SearchedMedicine medicine = new SearchedMedicine();
        medicine.originalMrp = mrp;
        medicine.originalBaseDiscount = discount;
        medicine.addedQty = qty;
        medicine.originalAvailable = true;
        return medicine;
    }

    @Test
    public void sellingPriceIsMrpLessDiscountTimesQuantity() {
        // 200 less 10% is 180, and 180 times 2 gives 360.00, which shows the discount is applied
        // as a percentage.
        CartBindingAdapters.setSellingPrice(view, medicine(200.0, 10.0, 2));
        assertEquals("\u20B9360.00", view.getText().toString());
    }

    @Test
    public void replacedRowShowsItsOwnPriceNotTheReplacedMedicines() {
        // The row is marked replaced with a replacement selling price of 45.5, yet the text stays
        // 360.00, so the price still comes from the original fields.
        SearchedMedicine row = medicine(200.0, 10.0, 2);
        row.replaced = true;
        row.replacedMed = new ReplacedMedicine();
        row.replacedMed.sellingPrice = 45.5;
        CartBindingAdapters.setSellingPrice(view, row);
        assertEquals("\u20B9360.00", view.getText().toString());
    }

    @Test
    public void strikethroughMrpOnlyWithADiscount() {
        // With no discount, the struck-through MRP is hidden entirely.
        CartBindingAdapters.setPriceWithStrikethrough(view, medicine(200.0, 0.0, 1));
        assertEquals(View.GONE, view.getVisibility());

        // With 5% off and a quantity of 2, the struck-through text is the undiscounted total, 200
        // × 2 = 400.00, not the unit MRP.
        CartBindingAdapters.setPriceWithStrikethrough(view, medicine(200.0, 5.0, 2));
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals("\u20B9400.00", view.getText().toString());
        assertNotEquals(0, view.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Test
    public void unavailableItemOffersRemoveInsteadOfTheStepper() {
        SearchedMedicine row = medicine(100.0, 0.0, 1);
        row.originalAvailable = false;
        // The quantity stepper gets its own view because each adapter sets the visibility of the
        // view it is given.
        TextView stepper = new TextView(RuntimeEnvironment.getApplication());
        CartBindingAdapters.setRemoveVisibility(view, row);
        CartBindingAdapters.setUpdateQtyVisibility(stepper, row);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(View.GONE, stepper.getVisibility());
    }

    @Test
    public void noDeliveryChargeIsShownAsFree() {
        // A charge of exactly 0.0 shows the word FREE, and any other charge is formatted as a
        // price.
        CartBindingAdapters.setDeliveryCharges(view, 0.0);
        assertEquals("FREE", view.getText().toString());
        CartBindingAdapters.setDeliveryCharges(view, 49.0);
        assertEquals("\u20B949.00", view.getText().toString());
    }
}
