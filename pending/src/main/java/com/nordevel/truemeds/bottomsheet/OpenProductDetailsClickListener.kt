/*
 * Launches the full product details screen for the substitute shown in the sheet. It passes the
 * product code, the uploaded images and the original medicine name, then closes the sheet.
 */
package com.nordevel.truemeds.bottomsheet

import android.content.Intent
import android.os.Parcelable
import android.view.View
import com.nordevel.truemeds.View.ProductDetailsActivity

internal class OpenProductDetailsClickListener(
    private val sheet: ProductDetailBottomSheet,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val intent = Intent(sheet.context, ProductDetailsActivity::class.java)
        intent.putExtra("productCode", sheet.elasticSearchMedicineModel.searchMedicineSourceModel.subs_product_code)
        // The cast needs uploadedImagesList to be an ArrayList of Parcelable items, and any other
        // list type throws ClassCastException here.
        intent.putParcelableArrayListExtra("images", sheet.uploadedImagesList as ArrayList<out Parcelable>)
        intent.putExtra("showAddToCart", true)
        intent.putExtra("originalMedicineName", sheet.elasticSearchMedicineModel.originalMedicineName)
        intent.putExtra("fromSubMedicine", true)
        sheet.startActivity(intent)
        sheet.closeBottomSheet()
    }
}
