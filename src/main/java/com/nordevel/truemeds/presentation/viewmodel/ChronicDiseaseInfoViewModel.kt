/*
 * Drives a chronic disease info screen by loading one disease's details and turning them into
 * LiveData for the UI. The screen calls fetchChronicDiseaseInfoData. It checks the network, shows
 * the shimmer, waits, then fills the review cards, the bento boxes and the article cards from the
 * use case response. Articles are fetched in a second, background request. The selected-disease
 * set given to updateSelectedDisease, together with the loaded info, feeds every analytics event.
 * The first disease in that set's iteration order counts as the primary one.
 */
package com.nordevel.truemeds.presentation.viewmodel

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.nordevel.salt.models.ArticleCard
import com.nordevel.salt.models.ImagePosition
import com.nordevel.salt.models.ReviewCard
import com.nordevel.salt.views.BentoBox
import com.nordevel.truemeds.data.model.chronicOnBoarding.ChronicDiseaseArticleData
import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.utils.MESSAGES
import com.nordevel.truemeds.data.utils.isNetworkAvailable
import com.nordevel.truemeds.domain.enums.ErrorType
import com.nordevel.truemeds.domain.usecase.ChronicDiseaseUseCase
import com.nordevel.truemeds.presentation.analytics.model.firebase.FirebaseChronicDiseaseEventModel
import com.nordevel.truemeds.presentation.analytics.model.firebase.FirebaseChronicDiseasePositionEventModel
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.DiseasePosition
import com.nordevel.truemeds.presentation.model.BentoBoxData
import com.nordevel.truemeds.presentation.model.ChronicDiseaseModel
import com.nordevel.truemeds.presentation.model.chronicOnBoarding.ChronicDiseaseInfoResponse
import com.nordevel.truemeds.presentation.model.chronicOnBoarding.bentoData
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.viewmodel.events.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class ChronicDiseaseInfoViewModel @Inject constructor(
    private val chronicDiseaseUseCase: ChronicDiseaseUseCase,
    @ApplicationContext private val context: Context,
): BaseViewModel() {

    /**
     * Not assigned anywhere in this class, so callers must set it. Otherwise the page-viewed event
     * reports the diseaseId as "0". The id passed to fetchChronicDiseaseInfoData is separate from
     * it.
     */
    var currentDiseaseId:Long = 0
    /**
     * Stays null until a fetch succeeds. onBoardedPageViewedEvent reads the header name and the
     * bento list from it.
     */
    private var _chronicDiseaseInfo = MutableLiveData<ChronicDiseaseInfoResponse?>(null)
    val chronicDiseaseInfo:LiveData<ChronicDiseaseInfoResponse?> = _chronicDiseaseInfo
    private var _bentoBox = MutableLiveData<List<BentoBoxData>>(emptyList())
    val bentoBox:LiveData<List<BentoBoxData>> = _bentoBox
    private var _reviewData = MutableLiveData<List<ReviewCard>>(emptyList())
    val reviewData:LiveData<List<ReviewCard>> = _reviewData
    /**
     * Has no initial value, so observers get nothing until the first load posts either cards or an
     * empty list.
     */
    private val _articleData = MutableLiveData<List<ArticleCard>>()
    val articleData: LiveData<List<ArticleCard>> = _articleData
    private val _articleDataWithSlug = MutableLiveData<List<ChronicDiseaseArticleData>>()
    val articleDataWithSlug: LiveData<List<ChronicDiseaseArticleData>> = _articleDataWithSlug
    private val _selectedArticleClick = MutableLiveData<ChronicDiseaseArticleData>()
    val selectedArticleClick: LiveData<ChronicDiseaseArticleData> = _selectedArticleClick
    /**
     * Starts true and is set to false only when a fetch coroutine finishes. A fetch without
     * network leaves it unchanged.
     */
    var shimmerState: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)
    /**
     * Iteration order matters because every event treats index 0 as the primary disease and the
     * rest as secondary.
     */
    private var _selectedDisease = MutableLiveData<Set<ChronicDiseaseModel>>(mutableSetOf())
    private val selectedDisease: LiveData<Set<ChronicDiseaseModel>> = _selectedDisease
    private val _showMessage = MutableLiveData<Event<MESSAGES>>()
    val showMessage: LiveData<Event<MESSAGES>>
        get() = _showMessage
    /**
     * Sent as previousScreen when the fetch completes, so it must be set before
     * fetchChronicDiseaseInfoData is called.
     */
    var currentPageName:String = ""

    /**
     * Runs on the IO dispatcher, so it updates LiveData with postValue. It first asks for a single
     * post by id. If that returns nothing, it treats the id as a category and asks for its newest
     * posts. For example, id 42 tries "posts/42?_embed", then
     * "posts?categories=42&_embed&order=desc&page=1".
     */
    private fun getWordPressArticleById(articleId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            // This uses its own loader flag, independent of shimmerState.
            loaderValue.postValue(true)
            val mxInternalErrorOccurred = MxInternalErrorOccurred()
            val articles: List<ChronicDiseaseArticleData> = chronicDiseaseUseCase.getWordPressArticle(
                mxInternalErrorOccurred, "posts/$articleId?_embed"
            )
            // The lambda, and so the second request, runs only when the first list is empty.
            val finalList = articles.ifEmpty { chronicDiseaseUseCase.getWordPressArticle(
                mxInternalErrorOccurred,
                "posts?categories=$articleId&_embed&order=desc&page=1"
            ) }
            loaderValue.postValue(false)
            // The full list is kept for click handling, while the visible cards are cut down
            // below.
            _articleDataWithSlug.postValue(finalList)
            val wordPressArticleList = finalList.map {
                it.toArticleCard()
            }
            // take(3) keeps at most three cards. A list of two stays at two, and an empty list
            // posts empty.
            _articleData.postValue(wordPressArticleList.take(3))
        }
    }

    /**
     * Builds the (sequence, id) position list for all selected diseases once. It then walks the
     * set and sends events per disease. Main-disease events fire only when the first disease is
     * common. The dynamic event fires for each common disease, and the high-intent event fires
     * once for each high-intent disease. Example: [A common+highIntent, B highIntent] sends main
     * onboarded, main intent, dynamic for A, then high-intent twice.
     */
    private fun sendChronicDiseaseSelectedEvent() {
        selectedDisease.value?.let { selectedDiseases ->
            val selectedDiseaseList = mutableListOf<FirebaseChronicDiseasePositionEventModel.DiseasePosition>()
            for (disease in selectedDiseases) {
                selectedDiseaseList.add(FirebaseChronicDiseasePositionEventModel.DiseasePosition(disease.sequence, disease.diseaseId.toString()))
            }

            selectedDiseases.forEachIndexed { index, disease ->
                if (index == 0 && disease.commonDisease) {
                    sdkEventUseCase.sendMainDiseaseOnboarded(FirebaseChronicDiseasePositionEventModel(
                        disease.highIntent, selectedDiseaseList
                    ))

                    if (disease.highIntent) sdkEventUseCase.sendMainDiseaseIntentOnboarded(
                        FirebaseChronicDiseasePositionEventModel(true, selectedDiseaseList)
                    )
                }

                if (disease.commonDisease) {
                    sdkEventUseCase.sendChronicDiseaseDynamicEventFirebaseAppsFlyer(
                        disease.diseaseId.toString(),
                        FirebaseChronicDiseaseEventModel(disease.highIntent, disease.sequence)
                    )
                }
                if (disease.highIntent) {
                    sdkEventUseCase.sendHighIntentDiseaseOnboarded(
                        FirebaseChronicDiseasePositionEventModel(true, selectedDiseaseList)
                    )
                }
            }
        }
    }

    /**
     * Picks the square positions from the item count alone. Four items give squares at 2 and 3,
     * and eight give 2, 3, 6 and 7. Five to seven give 2, 3 and the last one, so six items square
     * 2, 3 and 6. Any other count gives all rectangles.
     */
    private fun updateShapes(items: List<bentoData>): List<BentoBoxData> {
        // 1-based positions that are drawn as square boxes
        val squareIndices = when {
            items.size == 4 -> listOf(2, 3)
            items.size == 8 -> listOf(2, 3, 6, 7)
            items.size in 5..7 -> listOf(2, 3, items.size)
            else -> emptyList()
        }

        // index+1 turns the zero-based index into the 1-based positions in squareIndices.
        return items.mapIndexed { index, it ->
            val headerColor = it.headerColor
            val backgroundColor = it.bgColor

            BentoBoxData(
                title = it.category,
                description = it.items.joinToString(", "),
                imageUrl = it.imageUrl,
                headerColor = if (headerColor != null) Color.parseColor(headerColor) else 0,
                bgColor = if (backgroundColor != null) Color.parseColor(backgroundColor) else 0,
                shape = if (index+1 in squareIndices) BentoBox.BoxType.SQUARE else BentoBox.BoxType.RECTANGLE
            )
        }
    }

    fun fetchChronicDiseaseInfoData(diseaseId:Long) {
        // Without network no coroutine starts. Only the NO_NETWORK dialog event is posted.
        if (context.isNetworkAvailable()) {
            // viewModelScope runs on the main dispatcher, which is why this block can assign
            // .value directly.
            viewModelScope.launch {
                shimmerState.value = true
                // The 1.5 second pause comes before the request, so the shimmer shows for at least
                // that long.
                delay(1500)
                val mxInternalErrorOccurred = MxInternalErrorOccurred()
                val apiResponse = chronicDiseaseUseCase.getOnboardedChronicDisease(mxInternalErrorOccurred, diseaseId)
                // Both a non-null responseData and isSuccess are required. Otherwise a not-found
                // message is posted and earlier LiveData values are left as they were.
                if (apiResponse?.responseData != null && apiResponse.isSuccess) {
                    _chronicDiseaseInfo.value = apiResponse
                    // An age that does not parse becomes 0. Photos alternate sides: index 0 left,
                    // 1 right, 2 left.
                    _reviewData.value = apiResponse.responseData.testimonials.testimonialData.mapIndexed { index, it ->
                        ReviewCard(
                            imageUrl = it.imageUrl,
                            name = it.name,
                            age = it.age.toIntOrNull() ?: 0,
                            location = it.location,
                            reviewText = it.review,
                            imagePosition = if (index % 2 == 0) ImagePosition.LEFT else ImagePosition.RIGHT
                        )
                    }
                    // Articles load only when the section is visible and has an id. Otherwise the
                    // article cards are cleared to an empty list.
                    if (apiResponse.responseData.articleData.visible && apiResponse.responseData.articleData.articleId != null) getWordPressArticleById(apiResponse.responseData.articleData.articleId)
                    else _articleData.value = emptyList()

                    _bentoBox.value = updateShapes(apiResponse.responseData.managementOptions.bentoData)
                } else {
                    _showMessage.postValue(Event(MESSAGES.CHRONIC_DISEASE_NOT_FOUND))
                }

                // Fires on both success and failure, after the data is set, so the event can read
                // the disease name and bento state just loaded.
                onBoardedPageViewedEvent(currentPageName)
                shimmerState.value = false
            }
        } else {
            openErrorDialog.postValue(Event(ErrorType.NO_NETWORK))
        }
    }

    fun onArticleClick(articleData: ChronicDiseaseArticleData) {
        _selectedArticleClick.postValue(articleData)
    }

    /**
     * Splits the selected diseases into the primary (index 0) and secondaries. It also records
     * every disease by name and by id, with its sequence.
     */
    fun onBoardedPageViewedEvent(currentPageName:String) {
        val secondaryDiseaseList = mutableListOf<String>()
        val secondaryDiseaseNameList = mutableListOf<String>()
        val diseaseNamePosition = mutableListOf<DiseasePosition>()
        val diseaseIdPosition = mutableListOf<DiseasePosition>()
        selectedDisease.value?.forEachIndexed { index, it ->
            if (index > 0) {
                secondaryDiseaseList.add(it.diseaseName)
                // This list collects ids, and it is sent as secondaryDiseaseId.
                secondaryDiseaseNameList.add(it.diseaseId.toString())
            }
            diseaseNamePosition.add(
                DiseasePosition(
                    diseasePosition = it.sequence,
                    diseaseName = it.diseaseName
                )
            )
            diseaseIdPosition.add(
                DiseasePosition(
                    diseasePosition = it.sequence,
                    diseaseName = it.diseaseId.toString()
                )
            )
        }
        // The disease name falls back to an empty string before any successful load. diseaseCount
        // is 0 with no selection, and bento is true only for a non-empty bento list.
        sdkEventUseCase.sendOnboardedPageViewedEvent(
            disease = chronicDiseaseInfo.value?.responseData?.header?.diseaseName ?: "",
            diseaseId = currentDiseaseId.toString(),
            secondaryDisease = secondaryDiseaseList,
            secondaryDiseaseId = secondaryDiseaseNameList,
            diseaseCount = selectedDisease.value?.size ?: 0,
            diseaseName = diseaseNamePosition,
            diseaseNameID = diseaseIdPosition,
            bento = !chronicDiseaseInfo.value?.responseData?.managementOptions?.bentoData.isNullOrEmpty(),
            highIntent = SharedPrefManager.getInstance().getSelectedWarehouseID(),
            previousScreen = currentPageName
        )
    }

    /**
     * Uses the same primary/secondary split as the page-viewed event. With no selection, the
     * primary name and id are empty strings and the count is 0.
     */
    fun sendExploreTruemedsClickedEvent(clickedOnPage: String) {
        val selectedDiseases = selectedDisease.value ?: emptySet()
        val secondarySelectedDiseaseList = mutableListOf<String>()
        val secondarySelectedDiseaseIdList = mutableListOf<String>()
        val selectedDiseaseList = mutableListOf<DiseasePosition>()
        val selectedDiseaseIdPositionList = mutableListOf<DiseasePosition>()
        selectedDiseases.forEachIndexed { index, it ->
            if (index > 0) {
                secondarySelectedDiseaseList.add(it.diseaseName)
                secondarySelectedDiseaseIdList.add(it.diseaseId.toString())
            }
            selectedDiseaseList.add(
                DiseasePosition(
                    diseasePosition = it.sequence,
                    diseaseName = it.diseaseName
                )
            )
            selectedDiseaseIdPositionList.add(
                DiseasePosition(
                    diseasePosition = it.sequence,
                    diseaseName = it.diseaseId.toString()
                )
            )
        }
        sdkEventUseCase.sendExploreTruemedsClickedEvent(
            primaryDisease = selectedDiseases.firstOrNull()?.diseaseName ?: "",
            primaryDiseaseId = selectedDiseases.firstOrNull()?.diseaseId?.toString() ?: "",
            additionalDisease = secondarySelectedDiseaseList,
            additionalDiseaseId = secondarySelectedDiseaseIdList,
            diseasePositionList = selectedDiseaseList,
            diseasePositionIdList = selectedDiseaseIdPositionList,
            complaintToMedicationCount = selectedDiseases.size,
            clickedOnPageName = clickedOnPage
        )
    }

    /**
     * Assigns .value directly, so it must be called on the main thread. An empty set clears the
     * selection without sending the selection events.
     */
    fun updateSelectedDisease(selectedDisease: Set<ChronicDiseaseModel>) {
        this._selectedDisease.value = selectedDisease
        if (selectedDisease.isNotEmpty()) sendChronicDiseaseSelectedEvent()
    }
}
