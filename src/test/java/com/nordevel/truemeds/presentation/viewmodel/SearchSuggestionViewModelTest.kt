package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.data.model.search.SearchUIStateConstants
import com.nordevel.truemeds.mvvm.entity.CartMedicine
import com.nordevel.truemeds.mvvm.entity.RecentMedicine
import com.nordevel.truemeds.start.AppStart
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The G3 search suggestion screen's view model against the stand-in's suggestions (SearchRoutes): the typed text's
 * product, brand and composition rows once typing pauses, product rows carrying the cart's quantity, a misspelt text
 * answered as did-you-mean, no records, and the cleared bar.
 */
@RunWith(RobolectricTestRunner::class)
class SearchSuggestionViewModelTest {

    private val dao get() = AppController.getInstance().appDao

    @Before
    fun device() {
        AppStart.server()
        AppStart.online()
    }

    @After
    fun emptyCart() {
        dao.removeAddedMedicineFromCart("TM0301")
    }

    /** Types as the search bar's watcher does, then pauses past the view model's delay (measured on the wall clock). */
    private fun type(model: SearchViewModel, text: String) {
        model.searchQuery.value = text
        model.afterTextChanged(text)
        Thread.sleep(1200)
        assertTrue(AppStart.waitFor({ model.searchUIState.value != SearchUIStateConstants.LOADING && model.searchUIState.value != SearchUIStateConstants.DEFAULT_VIEW }, Duration.ofSeconds(20)))
    }

    @Test
    fun typedTextShowsItsSuggestionsWithTheCartQuantity() {
        dao.insertOriginalMedicine(
            CartMedicine(
                null, "TM0301", "Pan 40 Tablet", "Alkem", 15.0, 155.0, 2, "Pantoprazole", "0", 0.0, false, false,
                null, 0.0, null, null, false, "Tablet", 131.75, 0.0, false, 10, 0, "India", null, null,
                "tablets", null, null, true, 0L, 0L, 0L
            )
        )
        val model = searchViewModel()
        type(model, "pan")

        assertEquals(SearchUIStateConstants.SUGGESTION_VIEW, model.searchUIState.value)
        val rows = model.searchSuggestionList2.value!!
        assertEquals(
            listOf("Pan 40 Tablet", "Pantocid 40 Tablet", "Pan", "Pantocid", "Pantoprazole (40mg)"),
            rows.map { it.suggestion?.text }
        )
        assertEquals(
            listOf("ORIGINAL_SKU_NAME", "ORIGINAL_SKU_NAME", "ORIGINAL_MOTHER_BRAND", "ORIGINAL_MOTHER_BRAND", "ORIGINAL_COMPOSITION"),
            rows.map { it.suggestion?.type }
        )
        // Product rows carry their card: the price after the discount, and what the cart already holds.
        val pan = rows[0].product!!.product
        assertEquals("TM0301", pan.productCode)
        assertEquals(131.75, pan.sellingPrice, 0.001)
        assertEquals(2, pan.qty)
        assertEquals(0, rows[1].product!!.product.qty)
        assertNull(rows[2].product)
        assertEquals(false, model.showDidYouMean.value)
    }

    @Test
    fun misspeltTextIsAnsweredAsDidYouMean() {
        val model = searchViewModel()
        type(model, "dolp")

        assertEquals(SearchUIStateConstants.DID_YOU_MEAN, model.searchUIState.value)
        assertEquals(listOf("Dolo 650mg Tablet", "Dolo"), model.searchSuggestionList2.value!!.map { it.suggestion?.text })
    }

    @Test
    fun textWithNoMatchShowsNoRecordsUntilTheBarIsCleared() {
        val model = searchViewModel()
        type(model, "zzqx")

        assertEquals(SearchUIStateConstants.NO_RECORDS, model.searchUIState.value)
        assertTrue(model.searchSuggestionList2.value!!.isEmpty())

        // The bar's clear path: the query goes empty and the earlier suggestions are dropped.
        model.searchQuery.postValue("")
        model.clearAutoCompleteSuggestions()
        assertEquals(SearchUIStateConstants.DEFAULT_VIEW, model.searchUIState.value)
    }

    @Test
    fun tappedSuggestionsAreTheRecentSearchesNewestFirstUntilCleared() {
        val model = searchViewModel()
        listOf("Dolo" to 1L, "Pan" to 2L).forEach { (text, at) ->
            model.insertRecentlySearchMedicineInDB(RecentMedicine(null, text, "", 0, "", at, "ORIGINAL_MOTHER_BRAND", true, "", ""))
        }
        assertTrue(AppStart.waitFor({ model.setOfflineData(); model.recentlySearchedList.value?.size == 2 }, Duration.ofSeconds(10)))
        assertEquals(listOf("Pan", "Dolo"), model.recentlySearchedList.value!!.map { it.medicineName })

        model.onClearRecentlySearch()
        assertTrue(AppStart.waitFor({ dao.getRecentSearches().isEmpty() }, Duration.ofSeconds(10)))
    }
}
