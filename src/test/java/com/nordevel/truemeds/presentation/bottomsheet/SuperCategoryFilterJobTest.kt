/*
 * Runs the OTC super category filter sheet against the server AppStart starts and checks which
 * products its brand and clear actions leave in the view model. openSheet builds the page from an
 * intent, gives the model a parsed category list, selects the second category and waits for its
 * eight products. Only then does it show the sheet with that model over the page's fragment
 * manager. Product results arrive asynchronously, so every check on them polls AppStart.waitFor
 * for up to 20 seconds rather than idling once. codes turns the product list into product codes
 * for comparison.
 */
package com.nordevel.truemeds.presentation.bottomsheet

import android.content.Intent
import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.models.otc.CategoryList
import com.nordevel.truemeds.presentation.activity.OtcSuperCategoryActivity
import com.nordevel.truemeds.presentation.viewmodel.OtcSuperCategoryViewModel
import com.nordevel.truemeds.start.AppStart
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The OTC super category page's filter sheet (SuperCategoryFilterBottomSheet on OtcSuperCategoryViewModel) against the
 * stand-in's OtcRoutes. The page (OtcSuperCategoryActivity, opened with the home page's intent) is the first commit's
 * empty screen and nothing opens the sheet, so the test gives the page its categories and opens the sheet as its
 * opener would.
 */
@RunWith(RobolectricTestRunner::class)
class SuperCategoryFilterJobTest {


    @Before
    fun device() {
        // The server and online state must be in place before any page is built, because the page
        // and its model load their products from it.
        AppStart.server()
        AppStart.online()
    }

    /**
     * A null product list reads as empty, so polling before the first load finishes never throws.
     */
    private fun codes(model: OtcSuperCategoryViewModel) = model.otcMedicineList.value.orEmpty().map { it.originalProductCode }

    /** The "Vitamins & Supplements" page on its Multivitamins tile (8 products), and the filter sheet over it. */
    private fun openSheet(clickType: Int = 1): Pair<OtcSuperCategoryViewModel, SuperCategoryFilterBottomSheet> {
        // The page opens with a title extra and a clicked_on_page extra of "homepage".
        val intent = Intent(RuntimeEnvironment.getApplication(), OtcSuperCategoryActivity::class.java)
            .putExtra("super_category_title", "Vitamins & Supplements").putExtra("clicked_on_page", "homepage")
        val page = Robolectric.buildActivity(OtcSuperCategoryActivity::class.java, intent).setup().get()
        val model = ViewModelProvider(page)[OtcSuperCategoryViewModel::class.java]
        // The parsed list has one LEVEL1 "All" entry and two LEVEL2 entries in collection 5, and
        // only Multivitamins carries subcategories. Index 1 is Multivitamins, the entry that the
        // next two lines select.
        model.categoryList = Gson().fromJson(
            """[{"id":5,"name":"All","type":"LEVEL1","collectionId":5},
               {"id":51,"name":"Multivitamins","type":"LEVEL2","collectionId":5,
                "subCategoryList":[{"id":511,"name":"Women's Multivitamins"},{"id":512,"name":"Men's Multivitamins"}]},
               {"id":52,"name":"Protein","type":"LEVEL2","collectionId":5}]""",
            Array<CategoryList>::class.java
        ).toList()
        model.categorySelectedPosition.value = 1
        model.onApplyFilterCategoryChange(1)
        // Waits for the eight Multivitamins products, so the sheet opens over a list that has
        // already loaded.
        assertTrue(AppStart.waitFor({ codes(model).size == 8 }, Duration.ofSeconds(20)))
        // passedClickType picks what the sheet lists: 1 for brands, as in the default here, and 2
        // for categories.
        val sheet = SuperCategoryFilterBottomSheet().apply {
            otcSuperCategoryViewModel = model
            passedClickType = clickType
            selectedCategoryPosition = 1
        }
        sheet.show(page.supportFragmentManager, "filter")
        ShadowLooper.idleMainLooper()
        return model to sheet
    }

    @Test
    fun brandFilterNarrowsTheCategoryProducts() {
        val (model, sheet) = openSheet()
        // Opening the brands tab and idling lets the RecyclerView lay out its rows. childCount
        // counts only laid-out rows, and the assert below expects all six brands among them.
        sheet.binding.tvBrands.performClick()
        ShadowLooper.idleMainLooper()
        val rows = sheet.binding.rvBrandsFilterData
        val boxes = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<CheckBox>(R.id.checkBox) }
        assertEquals(listOf("Alkem", "Becosules", "Neurobion", "Revital", "Supradyn", "Zincovit"), boxes.map { it.text.toString() })
        // Ticking Revital and applying should narrow the eight products to two, OTC5001 and
        // OTC5007, and count one filter.
        boxes.first { it.text == "Revital" }.performClick()
        sheet.binding.btnApply.performClick()

        assertTrue(AppStart.waitFor({ codes(model) == listOf("OTC5001", "OTC5007") }, Duration.ofSeconds(20)))
        assertEquals(1, model.filterCount.value)
    }

    /** The category list (click type 2) leaves out the "All" entry and lists the page's other categories. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun categoryListLeavesOutAll() {
        val (_, sheet) = openSheet(2)
        val rows = sheet.binding.rvCategoryFilterData
        // Writes a 1080 by 600 image of the list under target/screens, which the test's native
        // graphics mode allows.
        AppStart.screenshot(rows, File("target/screens/super-category-filter-categories.png"), 1080, 600)
        assertNotNull(AppStart.shownText(rows, "Multivitamins"))
        // A null result from shownText means no row shows "All".
        assertNull("All is not listed", AppStart.shownText(rows, "All"))
    }

    @Test
    fun clearDropsTheFiltersAndShowsTheWholeSuperCategory() {
        val (model, sheet) = openSheet()
        // The brand is selected through the model rather than a checkbox: by its display name,
        // then ticked in lower case.
        model.onSelectedBrandsItemChecked("Revital")
        model.onCheckBoxClicked("revital", true)
        sheet.binding.btnApply.performClick()
        assertTrue(AppStart.waitFor({ codes(model).size == 2 }, Duration.ofSeconds(20)))

        sheet.binding.btnClear.performClick()
        // After clear, (5001..5016) gives the sixteen codes OTC5001 to OTC5016 in order, the whole
        // super category with no filter applied.
        assertTrue(AppStart.waitFor({ codes(model) == (5001..5016).map { "OTC$it" } }, Duration.ofSeconds(20)))
        assertEquals(0, model.filterCount.value)
        assertEquals(2, model.clickType.value)
    }
}
