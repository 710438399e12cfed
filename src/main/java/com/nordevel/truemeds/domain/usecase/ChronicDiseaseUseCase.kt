/*
 * Fetches chronic disease data through ChronicDiseaseRepository and turns each Resource into a
 * parsed model, or into null or an empty list when anything fails. Four methods share one pattern:
 * a Success whose HTTP response is successful yields its body copied with isSuccess = true, while
 * an unsuccessful response has its status code and error-body message written into the caller's
 * MxInternalErrorOccurred, which is then sent through SdkEventUseCase. The article method instead
 * parses a raw JSON response into ChronicDiseaseArticleData items and drops entries that lack a
 * title or author. The MxInternalErrorOccurred passed in is changed in place, so callers see the
 * recorded error code afterwards.
 */
package com.nordevel.truemeds.domain.usecase

import android.text.Html
import com.google.gson.Gson
import com.nordevel.salt.models.HealthArticleChipCategoryData
import com.nordevel.truemeds.data.model.chronicOnBoarding.ChronicDiseaseArticleData
import com.nordevel.truemeds.data.model.home.ApiCoreResponse
import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.utils.Resource
import com.nordevel.truemeds.data.utils.getJsonResponseFromRaw
import com.nordevel.truemeds.domain.repository.ChronicDiseaseRepository
import com.nordevel.truemeds.domain.usecase.analytics.SdkEventUseCase
import com.nordevel.truemeds.presentation.model.chronicOnBoarding.ChronicDiseaseDTO
import com.nordevel.truemeds.presentation.model.chronicOnBoarding.ChronicDiseaseInfoResponse
import com.nordevel.truemeds.presentation.model.chronicOnBoarding.ChronicDiseaseSearchResponse
import com.nordevel.truemeds.presentation.model.chronicOnBoarding.HealthConcernDiseaseResponse
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import javax.inject.Inject

/**
 * Holds no state besides its two injected dependencies, so each call is independent and can run in
 * any order.
 */
class ChronicDiseaseUseCase @Inject constructor(
    private val chronicDiseaseRepository: ChronicDiseaseRepository,
    private val sdkEventUseCase: SdkEventUseCase
) {

 /**
  * Returns the info for diseaseId, or null when the Resource is not Success, the response is
  * unsuccessful, or the body is null.
  */
 suspend fun getOnboardedChronicDisease(
        mxInternalErrorOccurred: MxInternalErrorOccurred, diseaseId: Long
    ): ChronicDiseaseInfoResponse? {
        val resource = chronicDiseaseRepository.onboardedChronicDisease(mxInternalErrorOccurred, diseaseId)
        var chronicDiseaseInfoResponse: ChronicDiseaseInfoResponse? = null

        when (resource) {
            is Resource.Success -> {
                // The == true check also covers a null value, which falls into the error branch.
                if (resource.value?.isSuccessful == true) {
                    val data = resource.value.body()

                    data?.let {
                        // Marking the copy successful lets callers tell a parsed response apart
                        // from one whose flag was never set.
                        chronicDiseaseInfoResponse = it.copy(isSuccess = true)
                    }
                } else {
                    try {
                        // The code is set before parsing, so it stays on the shared object even
                        // when parsing the error body then fails.
                        mxInternalErrorOccurred.errorCode = resource.value?.code()
                        // If the error body is missing or not valid JSON, the exception is
                        // swallowed here and no event is sent, leaving only the error code
                        // recorded.
                        val apiError = Gson().fromJson(
                            resource.value?.errorBody()?.string(),
                            ApiCoreResponse::class.java
                        )
                        mxInternalErrorOccurred.errorStatement = apiError.message

                        sdkEventUseCase.sendInternalErrorOccurred(mxInternalErrorOccurred)
                    } catch (e: Exception) {
                    }
                }
            }

            else -> null
        }

        // A single nullable result covers every failure path, and callers get no error detail
        // beyond what was written into mxInternalErrorOccurred.
        return chronicDiseaseInfoResponse
    }

    /**
     * Builds the article list from a raw JSON response and returns an empty list when the Resource
     * is not Success or the response is unsuccessful.
     */
    suspend fun getWordPressArticle(mxInternalErrorOccurred: MxInternalErrorOccurred, urlParams: String): List<ChronicDiseaseArticleData> {
        val articles = ArrayList<ChronicDiseaseArticleData>()
        val resource = chronicDiseaseRepository.getWordPressArticle(mxInternalErrorOccurred, urlParams)
        when (resource) {
            is Resource.Success -> {
                if (resource.value?.isSuccessful == true) {
                    val jsonObject = getJsonResponseFromRaw(resource.value)
                    // One try surrounds the whole loop, so an exception in one entry stops parsing
                    // of the later entries but keeps the articles already added.
                    if (jsonObject != null) try {
                        if (jsonObject.has("array")) {
                            val concernArray = jsonObject.getJSONArray("array")
                            for (i in 0 until concernArray.length()) {
                                val concernObject = concernArray.getJSONObject(i)
                                val dataList = ArrayList<HealthArticleChipCategoryData>()
                                // The title comes from title.rendered, and a missing title becomes
                                // "", which later drops the entry.
                                val title = if (concernObject.has("title")) concernObject.getJSONObject("title").getString("rendered") else ""
                                val url = if (concernObject.has("slug")) concernObject.getString("slug") else ""
                                val authorName: String
                                val imageUrl: String

                                // Check if the _embedded field exists
                                if (concernObject.has("_embedded")) {
                                    val embeddedObject = concernObject.getJSONObject("_embedded")

                                    // Safely check if the "author" field exists in _embedded
                                    authorName = if (embeddedObject.has("author")) {
                                        val authorArray = embeddedObject.getJSONArray("author")
                                        if (authorArray.length() > 0) {
                                            authorArray.getJSONObject(0).getString("name")
                                        } else {
                                            ""
                                        }
                                    } else {
                                        ""
                                    }

                                    // The image is the source_url of the first featured media
                                    // item, or "" when there is none.
                                    imageUrl = if (embeddedObject.has("wp:featuredmedia")) {
                                        val imageArray = embeddedObject.getJSONArray("wp:featuredmedia")
                                        if (imageArray.length() > 0) imageArray.getJSONObject(0).getString("source_url") else ""
                                    } else {
                                        ""
                                    }
                                } else {
                                    // Handle cases where _embedded is missing
                                    authorName = ""
                                    imageUrl = ""
                                }

                                // Safely retrieve the category data
                                val embedded = if (concernObject.has("_embedded")) concernObject.getJSONObject("_embedded") else null
                                val categoryDataArray = if (embedded != null && embedded.has("wp:term")) embedded.getJSONArray("wp:term") else null
                                var primaryCategory = ""

                                if (categoryDataArray != null && categoryDataArray.length() > 0) {
                                    // Only the first group in wp:term is read; for wp:term [[A,
                                    // B], [X]], dataList holds A and B, X is ignored, and
                                    // primaryCategory comes from A.
                                    val firstCategory = categoryDataArray.getJSONArray(0)

                                    for (j in 0 until firstCategory.length()) {
                                        val categoryObject = firstCategory.getJSONObject(j)
                                        if (j == 0) {
                                            // HTML entities in the first name are decoded, so
                                            // "Heart &amp; Lungs" becomes "Heart & Lungs", but the
                                            // names stored in dataList stay undecoded; getString
                                            // throws here when name is missing.
                                            primaryCategory = Html.fromHtml(
                                                categoryObject.getString("name"),
                                                Html.FROM_HTML_MODE_LEGACY
                                            ).toString()
                                        }
                                        // optString with a "" default keeps a missing id or name
                                        // from throwing.
                                        val id = categoryObject.optString("id", "")
                                        val name = categoryObject.optString("name", "")
                                        dataList.add(HealthArticleChipCategoryData(id, name))
                                    }
                                }

                                // Add article data only if title and authorName are not empty
                                if (title.isNotEmpty() && authorName.isNotEmpty()) {
                                    // The image URL, slug and category may still be empty strings
                                    // at this point.
                                    val articleData = ChronicDiseaseArticleData(
                                        title, authorName, imageUrl, url, primaryCategory, dataList
                                    )
                                    articles.add(articleData)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Parse errors are only printed, not sent through SdkEventUseCase as HTTP
                        // failures are.
                        e.printStackTrace()
                    }
                }
            }
            else -> {
            }
        }
        return articles
    }



    /**
     * Loads health concerns for the logged-in user id read from SharedPrefManager at call time,
     * with the same success and error handling as getOnboardedChronicDisease.
     */
    suspend fun healthConcernChronicDisease(
        mxInternalErrorOccurred: MxInternalErrorOccurred
    ): HealthConcernDiseaseResponse? {
        val resource = chronicDiseaseRepository.healthConcernChronicDisease(
            mxInternalErrorOccurred,SharedPrefManager.getInstance().loggedInUserId
        )
        var healthConcernDiseaseResponse: HealthConcernDiseaseResponse? = null

        when (resource) {
            is Resource.Success -> {
                if (resource.value?.isSuccessful == true) {
                    val data = resource.value.body()

                    data?.let {
                        healthConcernDiseaseResponse = it.copy(isSuccess = true)
                    }
                } else {
                    try {
                        mxInternalErrorOccurred.errorCode = resource.value?.code()
                        val apiError = Gson().fromJson(
                            resource.value?.errorBody()?.string(),
                            ApiCoreResponse::class.java
                        )
                        // apiError is null when the error body is absent, so this line throws and
                        // the catch skips sending the event.
                        mxInternalErrorOccurred.errorStatement = apiError.message

                        sdkEventUseCase.sendInternalErrorOccurred(mxInternalErrorOccurred)
                    } catch (e: Exception) {
                    }
                }
            }

            else -> null
        }

        return healthConcernDiseaseResponse
    }

    /**
     * The customerId default is read from SharedPrefManager on each call unless the caller
     * supplies one, and searchString, isSearchPage, page and size go to the repository unchanged.
     */
    suspend fun searchChronicDisease(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        searchString: String, isSearchPage:Boolean, page : Int, size : Int,
        customerId: String = SharedPrefManager.getInstance().loggedInUserId
    ): ChronicDiseaseSearchResponse? {
        val resource = chronicDiseaseRepository.chronicDiseaseSearch(
            mxInternalErrorOccurred,searchString,isSearchPage,page,size,customerId
        )
        var chronicDiseaseSearchResponse: ChronicDiseaseSearchResponse? = null

        when (resource) {
            is Resource.Success -> {
                if (resource.value?.isSuccessful == true) {
                    val data = resource.value.body()

                    data?.let {
                        chronicDiseaseSearchResponse = it.copy(isSuccess = true)
                    }
                } else {
                    try {
                        mxInternalErrorOccurred.errorCode = resource.value?.code()
                        val apiError = Gson().fromJson(
                            resource.value?.errorBody()?.string(),
                            ApiCoreResponse::class.java
                        )
                        mxInternalErrorOccurred.errorStatement = apiError.message

                        sdkEventUseCase.sendInternalErrorOccurred(mxInternalErrorOccurred)
                    } catch (e: Exception) {
                    }
                }
            }

            else -> null
        }

        return chronicDiseaseSearchResponse
    }

    /**
     * Submits the chosen diseases in body and returns the resulting HealthConcernDiseaseResponse,
     * or null on any failure.
     */
    suspend fun submitChronicDisease(
        mxInternalErrorOccurred: MxInternalErrorOccurred, body: ChronicDiseaseDTO
    ): HealthConcernDiseaseResponse? {
        val resource = chronicDiseaseRepository.submitChronicDisease(
            mxInternalErrorOccurred,body
        )
        var healthConcernDiseaseResponse: HealthConcernDiseaseResponse? = null

        when (resource) {
            is Resource.Success -> {
                if (resource.value?.isSuccessful == true) {
                    val data = resource.value.body()

                    data?.let {
                        healthConcernDiseaseResponse = it.copy(isSuccess = true)
                    }
                } else {
                    try {
                        mxInternalErrorOccurred.errorCode = resource.value?.code()
                        val apiError = Gson().fromJson(
                            resource.value?.errorBody()?.string(),
                            ApiCoreResponse::class.java
                        )
                        mxInternalErrorOccurred.errorStatement = apiError.message

                        // The event is sent only after both the code and the message have been
                        // recorded on mxInternalErrorOccurred.
                        sdkEventUseCase.sendInternalErrorOccurred(mxInternalErrorOccurred)
                    } catch (e: Exception) {
                    }
                }
            }

            else -> null
        }

        return healthConcernDiseaseResponse
    }
}
