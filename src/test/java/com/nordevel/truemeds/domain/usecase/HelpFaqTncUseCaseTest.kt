/*
 * Tests HelpFaqTncUseCase against an in-memory HelpFaqTncApi that answers with fixed JSON.
 * getFaqByCategory must turn a category name into its id before asking for that category's
 * questions. The fake records the id it was asked for and answers the question call with whatever
 * faqStatus holds, so a test can change the status between calls. Together the tests show that a
 * lower-case name still finds its category, and that an unmatched name or a non-200 reply ends in
 * null.
 */
package com.nordevel.truemeds.domain.usecase

import com.google.gson.Gson
import com.nordevel.truemeds.data.api.HelpFaqTncApi
import com.nordevel.truemeds.data.utils.ApiCallInitClass
import com.nordevel.truemeds.model.faq.FaqCategoryResponse
import com.nordevel.truemeds.model.faq.FaqResponse
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Response

/** The payment page's FAQ: the category is found by name, then its questions are read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HelpFaqTncUseCaseTest {

    private val gson = Gson()
    /**
     * Stays -1 until getFAQByCategory runs, so a later assertion of 7 proves the use case reached
     * the question call with the Payments id.
     */
    private var askedCategoryId = -1
    /**
     * Read on each question call; setting it to 500 makes the fake return an error response with
     * an empty JSON object body.
     */
    private var faqStatus = 200

    private val api = object : HelpFaqTncApi {
        // The category list is the same on every call, Orders as 3 and Payments as 7, whatever
        // header values arrive.
        override suspend fun getAllFAQCategory(contentType: String, authorization: String): Response<FaqCategoryResponse> =
            Response.success(
                gson.fromJson(
                    """{"payload":[{"id":3,"name":"Orders"},{"id":7,"name":"Payments"}]}""",
                    FaqCategoryResponse::class.java
                )
            )

        override suspend fun getFAQByCategory(contentType: String, authorization: String, categoryId: Int): Response<FaqResponse> {
            askedCategoryId = categoryId
            return if (faqStatus == 200) Response.success(
                gson.fromJson(
                    """{"payload":[{"question":"Is COD available?","answer":"Yes"}]}""",
                    FaqResponse::class.java
                )
            ) else Response.error(faqStatus, "{}".toResponseBody(null))
        }
    }

    @Before
    fun setUp() {
        // Each test gets a fresh Robolectric application, so the preference store is opened on it
        // before every test.
        SharedPrefManager.initialize(RuntimeEnvironment.getApplication())
    }

    @Test
    fun faqsOfTheNamedCategory() = runBlocking {
        val faqs = HelpFaqTncUseCase(api, ApiCallInitClass(), "application/json").getFaqByCategory("payments")
        assertEquals(7, askedCategoryId)
        // Each payload entry becomes a question-and-answer Pair, so one entry gives a list of one
        // Pair.
        assertEquals(listOf(Pair("Is COD available?", "Yes")), faqs)
    }

    @Test
    fun unknownCategoryOrServerErrorGivesNull() = runBlocking {
        val useCase = HelpFaqTncUseCase(api, ApiCallInitClass(), "application/json")
        // "Returns" matches neither listed category and faqStatus is still 200 here, so this null
        // comes from the name lookup.
        assertNull(useCase.getFaqByCategory("Returns"))
        // From here the question call answers 500; "Orders" still resolves to id 3, so the next
        // null comes from the error status.
        faqStatus = 500
        assertNull(useCase.getFaqByCategory("Orders"))
    }
}
