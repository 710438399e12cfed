package com.nordevel.truemeds.presentation.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.views.buttons.QuantityStepper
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

    private fun View.find(type: Class<*>): View? = if (type.isInstance(this)) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(type) } }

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
        assertTrue(AppStart.waitFor({ list.childCount > 0 }, Duration.ofSeconds(20)))
        assertEquals(
            listOf("Pan 40 Tablet", "Pantocid 40 Tablet", "Pan", "Pantocid", "Pantoprazole (40mg)"),
            activity.viewModel.searchSuggestionList2.value!!.map { it.suggestion?.text }
        )

        // the product card binds its stepper by tag (no id)
        list.getChildAt(0).find(QuantityStepper::class.java)!!.findViewById<View>(R.id.btnAddToCart).performClick()
        assertTrue(AppStart.waitFor({ dao.getMedicineItemCount("TM0301") == 1 }, Duration.ofSeconds(10)))
    }
}
