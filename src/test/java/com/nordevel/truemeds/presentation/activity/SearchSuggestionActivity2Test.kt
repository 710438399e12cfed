package com.nordevel.truemeds.presentation.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.truemeds.R
import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.start.AppStart
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The G3 search suggestion screen, opened as G3 code opens it (no first-commit line starts it; extras it reads):
 * a typed term shows the stand-in's suggestions (SearchRoutes), and a product row's add puts it in the local cart.
 */
@RunWith(RobolectricTestRunner::class)
class SearchSuggestionActivity2Test {
    private val dao get() = AppController.getInstance().appDao

    @After
    fun emptyCart() = dao.removeAddedMedicineFromCart("TM0301")

    @Test
    fun typedTermShowsSuggestionsAndAddPutsTheProductInTheCart() {
        AppStart.server()
        AppStart.online()
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchSuggestionActivity2::class.java)
            .putExtra("clickedOnPage", "homepage").putExtra("page_section", "search_bar")
        val activity = Robolectric.buildActivity(SearchSuggestionActivity2::class.java, intent).setup().get()

        activity.findViewById<View>(R.id.searchBar).findViewById<EditText>(com.nordevel.salt.R.id.etSearch).setText("pan")
        Thread.sleep(1200) // the view model asks once typing has paused (wall clock)
        val list = activity.findViewById<RecyclerView>(R.id.rvSearchSuggestion)
        assertTrue("rows: ${list.adapter?.itemCount}", AppStart.waitFor({ list.childCount > 0 }, Duration.ofSeconds(20)))
        assertEquals(
            listOf("Pan 40 Tablet", "Pantocid 40 Tablet", "Pan", "Pantocid", "Pantoprazole (40mg)"),
            activity.viewModel.searchSuggestionList2.value!!.map { it.suggestion?.text }
        )

        list.getChildAt(0).findViewById<View>(R.id.btnOrgStepper).findViewById<View>(R.id.btnAddToCart).performClick()
        assertTrue(AppStart.waitFor({ dao.getMedicineItemCount("TM0301") == 1 }, Duration.ofSeconds(10)))
    }
}
