package com.nordevel.truemeds.bottomsheet

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.nordevel.truemeds.R
import com.nordevel.truemeds.app.AppController
import com.google.gson.Gson
import com.nordevel.truemeds.model.SearchMedicineSourceModel
import com.nordevel.truemeds.mvvm.database.DatabaseHelper
import com.nordevel.truemeds.start.AppStart
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The substitute sheet with its caller's product codes set (no opener is built): it loads the substitute from the
 * stand-in's catalogue (mostSoldProducts) and, when the cart already records it for the medicine, says so instead of
 * offering it.
 */
@RunWith(RobolectricTestRunner::class)
class AddReplaceSubsBottomSheetTest {
    private val dao get() = AppController.getInstance().appDao

    @After
    fun end() {
        dao.removeOrgSubsMedicineFromCart("TM0101")
        AppStart.signOut()
    }

    @Test
    fun loadsTheSubstituteAndSaysWhenItIsAlreadyAdded() {
        AppStart.server()
        // the substitute recorded for the medicine, as the product page's sheets record it
        val src = Gson().fromJson("""{"original_product_code":"TM0101","original_sku_name":"Dolo 650mg Tablet","original_mrp":33.6,"original_pack":"15","subs_pack":"15",
            "subs_found":true,"subs_product_code":"TM0102","subs_sku_name":"Pacimol 650mg Tablet","subs_mrp":30.0,"subs_selling_price":18.5}""",
            SearchMedicineSourceModel::class.java)
        dao.insertSubsOrgInfo(DatabaseHelper.getOrgSubMedFromSearchSourceMed(src, false))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val sheet = AddReplaceSubsBottomSheet().apply {
            subProductCode = "TM0102"; orgProductCode = "TM0101"; orgProductName = "Dolo 650mg Tablet"
        }
        sheet.show(host.supportFragmentManager, "AddReplaceSubsBottomSheet")
        ShadowLooper.idleMainLooper()
        assertTrue(AppStart.waitFor({ sheet.binding.tvSelectedMedicineLabel.text.toString() == "Substitute for Dolo 650mg Tablet" }, Duration.ofSeconds(15)))
        assertEquals("the loaded substitute is shown", View.VISIBLE, sheet.binding.clMainContainer.visibility)
        assertEquals(View.VISIBLE, sheet.binding.tvAlreadyAdded.visibility)
        assertEquals(View.GONE, sheet.binding.clSubAddUpdateQuantity.visibility)
    }
}
