/*
 * Inflates cart_medicine_item with a plain Application and binds a SearchedMedicine filled with
 * the original product's fields at position 0. It then checks the name, maker, quantity, pack
 * line, selling price and the visible quantity control that the row shows.
 */
package com.nordevel.truemeds.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.mvvm.data.SearchedMedicine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A cart row (cart_medicine_item through its binding) shows the medicine in the cart. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CartMedicineItemBindingTest {

    @Test
    public void rowShowsTheOriginalMedicineItsPackAndQuantity() {
        Application app = RuntimeEnvironment.getApplication();
        CartMedicineItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(app), R.layout.cart_medicine_item, null, false);

        SearchedMedicine medicine = new SearchedMedicine();
        medicine.originalSkuName = "Dolo 650 Tablet";
        medicine.originalCompanyNm = "Micro Labs Ltd";
        medicine.originalPack = "15";
        medicine.originalUnit = "Tablet";
        medicine.originalMrp = 30.0;
        medicine.originalBaseDiscount = 10.0;
        medicine.addedQty = 2;
        medicine.originalAvailable = true;
        medicine.subsPack = "10";
        // subsPack and savingsPercentage are set as well, yet the pack line is expected to show
        // the original's pack of 15.
        medicine.savingsPercentage = "20%";

        binding.setItem(medicine);
        binding.setPosition(0);
        // Without this call the bound values stay pending and the text views keep their layout
        // defaults.
        binding.executePendingBindings();

        assertEquals("Dolo 650 Tablet", binding.tvProductName.getText().toString());
        assertEquals("Micro Labs Ltd", binding.tvManufacturerName.getText().toString());
        assertEquals("2", binding.tvQuantity.getText().toString());
        assertEquals("Pack of 15 Tablet", binding.tvProductUnit.getText().toString());
        // The expected ₹54.00 equals two packs at an MRP of 30 less 10 percent, 2 × 27, shown with
        // a rupee sign and two decimals.
        assertEquals("\u20B954.00", binding.tvSellingPrice.getText().toString());
        assertEquals(View.VISIBLE, binding.clAddUpdateQuantity.getVisibility());
    }
}
