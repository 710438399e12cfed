/*
 * Opens the product page for a product that has a cheaper substitute and shows the blue or green
 * original/substitute sheet over it. The sheet is wired to the page as its callback and to the
 * app's shared DAO. Clicks on the sheet's bound views change the cart and substitute tables, which
 * the tests read back through the DAO, and closing the sheet lets the page update its quantity and
 * proceed-to-cart views. The database is the app's own rather than an in-memory one, so the
 * teardown removes both product codes from both tables and signs out. The last test checks that
 * the green sheet's caption rotation stops once the sheet is dismissed.
 */
package com.nordevel.truemeds.mvvm.ui.bottomsheet

import android.content.Intent
import android.text.SpannableString
import android.view.View
import android.widget.TextView
import com.facebook.internal.FacebookInitProvider
import com.google.gson.Gson
import com.nordevel.truemeds.R
import com.nordevel.truemeds.View.ProductDetailsActivity
import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.checkout.CheckoutJobTest
import com.nordevel.truemeds.model.ElasticSearchMedicineModel
import com.nordevel.truemeds.model.SearchMedicineSourceModel
import com.nordevel.truemeds.start.AppStart
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The original/substitute sheets of the product page (their callback is the page, ProductDetailsActivity), opened as
 * the page would for its product and cheaper substitute (search-data.json TM0101/TM0102): adding changes the cart
 * table, and on close the page shows the cart as it stands.
 */
@RunWith(RobolectricTestRunner::class)
class SelectOrgSubMedicineSheetsTest {
    /**
     * A getter, so each use fetches the DAO from the current application instance rather than
     * holding one from an earlier test.
     */
    private val dao get() = AppController.getInstance().appDao

    @After
    fun end() {
        // The sheets may write either code into either table, so both codes are cleared from both
        // tables to keep these rows out of the next test.
        listOf("TM0101", "TM0102").forEach { dao.removeAddedMedicineFromCart(it); dao.removeOrgSubsMedicineFromCart(it) }
        AppStart.signOut()
    }

    private fun page(): ProductDetailsActivity {
        AppStart.server()
        // the manifest's Facebook init provider, as the device creates it at the app's start (the sheets load through it)
        Robolectric.buildContentProvider(FacebookInitProvider::class.java).create()
        // Opens the page for the original product code, not as a substitute page.
        val intent = Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity::class.java)
            .putExtra("productCode", "TM0101").putExtra("fromSubMedicine", false)
        val page = Robolectric.buildActivity(ProductDetailsActivity::class.java, intent).setup().get()
        // Waits up to 15 s for the add-to-cart button to become visible before any sheet is shown.
        // The assertion fails if it never appears.
        assertTrue(AppStart.waitFor({ page.findViewById<View>(R.id.btnAddToCart).visibility == View.VISIBLE }, Duration.ofSeconds(15)))
        return page
    }

    private fun item(): ElasticSearchMedicineModel {
        // Source model parsed from snake_case JSON for the original TM0101 and its substitute
        // TM0102, with a quantity cap of 10 and a recommended substitute quantity of 1.
        val src = Gson().fromJson("""{"original_product_code":"TM0101","original_sku_name":"Dolo 650mg Tablet",
            "original_company_nm":"Micro Labs Ltd","original_mrp":33.6,"original_base_discount":15,"original_pack":"15",
            "original_unit":"Strip","original_drug_type":"TAB","original_available":true,"max_capped_qty":10,
            "subs_found":true,"subs_product_code":"TM0102","subs_sku_name":"Pacimol 650mg Tablet","subs_mrp":30.0,
            "subs_selling_price":18.5,"subs_pack":"15","sub_recommended_qty":1}""", SearchMedicineSourceModel::class.java)
        // One empty span is reused for both spannable arguments.
        val none = SpannableString("")
        // Positional copy of the same product pair whose values match the source model. For
        // example, an MRP of 33.6 with 15% off gives the 28.56 selling price.
        return ElasticSearchMedicineModel(false, "TM0101", "Dolo 650mg Tablet", "Micro Labs Ltd", 33.6f, 0f, 28.56f,
            false, false, "", none, 15f, false, true, true, "TM0102", "Pacimol 650mg Tablet", "Ipca Laboratories Ltd",
            30f, 45f, 18.5f, false, false, "", none, 15f, false, 0, true, "45", src, 10, 1, "", "", "Strip", "Strip",
            "", "", "Paracetamol (650mg)", 15.0, "", 0, 0, "TM0101", "TAB", 0, "Available")
    }

    @Test
    fun blueSheetAddsTheMedicineAndThePageShowsItOnClose() {
        val page = page()
        val sheet = SelectOrgSubMedicineBlueBottomSheet().apply { item = item(); appDatabase = dao; callback = page }
        sheet.show(page.supportFragmentManager, "SelectOrgSubMedicineBlueBottomSheet")
        // Runs the pending fragment work so the sheet's binding exists before the clicks.
        ShadowLooper.idleMainLooper()
        sheet.binding.btnAdd.performClick()
        // Clicking add writes one unit of the original to the cart table.
        assertEquals(1, dao.getMedicineItemCount("TM0101"))
        sheet.binding.clClose.performClick()
        ShadowLooper.idleMainLooper()
        // After the close click and a looper pass, the sheet is no longer added, and the page
        // shows quantity 1 and the proceed-to-cart bar from the cart row.
        assertTrue(!sheet.isAdded)
        assertEquals("1", page.findViewById<TextView>(R.id.tvQuantity).text.toString())
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.clProceedToCart).visibility)
    }

    @Test
    fun greenSheetRecordsTheSubstituteForTheMedicine() {
        val page = page()
        val sheet = SelectOrgSubMedicineGreenBottomSheet().apply { item = item(); appDatabase = dao; callback = page }
        sheet.show(page.supportFragmentManager, "SelectOrgSubMedicineGreenBottomSheet")
        ShadowLooper.idleMainLooper()
        sheet.binding.btnSubAdd.performClick()
        // Adding the substitute swaps the add button for the quantity stepper and records the
        // pairing, which reads back as a count of 1 for the two codes.
        assertEquals(View.VISIBLE, sheet.binding.clSubUpdateQuantityContainer.visibility)
        assertEquals(1, dao.getSubsInfoFromProductCode("TM0101", "TM0102"))
    }

    @Test
    fun greenSheetPlusRaisesTheSubstituteQuantity() {
        val page = page()
        val sheet = SelectOrgSubMedicineGreenBottomSheet().apply { item = item(); appDatabase = dao; callback = page }
        sheet.show(page.supportFragmentManager, "SelectOrgSubMedicineGreenBottomSheet")
        ShadowLooper.idleMainLooper()
        sheet.binding.btnSubAdd.performClick()
        sheet.binding.clSubPlus.performClick()
        // Starting from the recommended quantity of 1, one plus click shows 2.
        assertEquals("2", sheet.binding.tvSubQuantity.text.toString())
    }

    @Test
    fun greenSheetStopsItsCaptionsWhenClosed() {
        val page = page()
        val sheet = SelectOrgSubMedicineGreenBottomSheet().apply { item = item(); appDatabase = dao; callback = page }
        sheet.show(page.supportFragmentManager, "SelectOrgSubMedicineGreenBottomSheet")
        ShadowLooper.idleMainLooper()
        // The caption runnable is already posted as soon as the sheet is shown.
        assertTrue(sheet.captionHandler.hasCallbacks(sheet.run))
        // Closes through CheckoutJobTest.tap on the dialog window's decor view, where the blue
        // sheet test uses performClick.
        CheckoutJobTest.tap(sheet.dialog!!.window!!.decorView, sheet.binding.clClose)
        ShadowLooper.idleMainLooper()
        assertTrue(!sheet.isAdded)
        // After dismissal, no caption callback may remain queued on the handler.
        assertFalse("the captions still rotate after the sheet closed", sheet.captionHandler.hasCallbacks(sheet.run))
    }
}
