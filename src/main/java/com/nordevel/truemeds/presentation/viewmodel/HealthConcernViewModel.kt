/*
 * Backs a screen where the user picks chronic diseases. It loads header items, letter chips and
 * common diseases in one call. It then pages through diseases filtered by letter, runs debounced
 * text searches, and submits the final choice with a rank for each disease. The chosen diseases
 * live in _selectedDisease. Every list refresh copies or flags the server models by matching
 * diseaseId against that set, so list checkmarks and selected chips agree. The other-disease list
 * is shared by letter browsing and search, so whichever finishes last decides its contents. Most
 * user actions also send analytics through sdkEventUseCase, and every LiveData write that uses
 * value must happen on the main thread.
 */
package com.nordevel.truemeds.presentation.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.model.search.SearchUIStateConstants
import com.nordevel.truemeds.data.utils.MESSAGES
import com.nordevel.truemeds.data.utils.isNetworkAvailable
import com.nordevel.truemeds.domain.enums.ErrorType
import com.nordevel.truemeds.domain.usecase.ChronicDiseaseUseCase
import com.nordevel.truemeds.presentation.analytics.model.firebase.FirebaseChronicDiseasePositionEventModel
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.DiseasePosition
import com.nordevel.truemeds.presentation.model.AlphabetChipModel
import com.nordevel.truemeds.presentation.model.ChronicDiseaseModel
import com.nordevel.truemeds.presentation.model.ChronicHeaderItemModel
import com.nordevel.truemeds.presentation.model.chronicOnBoarding.ChronicDiseaseDTO
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.viewmodel.events.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Hilt supplies the use case and the application context; the context is used only for the network
 * checks before requests.
 */
@HiltViewModel
class HealthConcernViewModel @Inject constructor(
    private val chronicDiseaseUseCase: ChronicDiseaseUseCase,
    @ApplicationContext private val context: Context
) : BaseViewModel() {

    /**
     * Feature items for the page header, taken from the initial load; null when the response
     * carries no features.
     */
    private val _headerItem = MutableLiveData<MutableList<ChronicHeaderItemModel>?>(mutableListOf())
    val headerItem: LiveData<MutableList<ChronicHeaderItemModel>?> get() = _headerItem

    /**
     * Letter chips; after selectAlphabet exactly one chip, matched by position, is marked
     * selected.
     */
    private val _alphabetList = MutableLiveData<MutableList<AlphabetChipModel>?>(mutableListOf())
    val alphabetList: LiveData<MutableList<AlphabetChipModel>?> get() = _alphabetList

    /**
     * Shared by letter browsing and text search: whichever of loadOtherDiseaseData,
     * loadMoreOtherDiseaseData or searchDisease published last decides what it holds.
     */
    private val _otherDisease =
        MutableLiveData<MutableList<ChronicDiseaseModel>?>(mutableListOf()) // retrieve from api
    val otherDisease: LiveData<MutableList<ChronicDiseaseModel>?> get() = _otherDisease

    private val _commonDisease =
        MutableLiveData<MutableList<ChronicDiseaseModel>?>(mutableListOf()) // retrieve from api
    val commonDisease: LiveData<MutableList<ChronicDiseaseModel>?> get() = _commonDisease

    /**
     * The user's picks. Sets built here come from mutableSetOf or toMutableSet, which keep
     * insertion order, so iteration runs from the earliest pick; the first element is the primary
     * disease in most analytics and gets rank 1 on submit.
     */
    private val _selectedDisease = MutableLiveData<MutableSet<ChronicDiseaseModel>?>(mutableSetOf())
    val selectedDisease: LiveData<MutableSet<ChronicDiseaseModel>?> = _selectedDisease

    /**
     * Drives the start-journey control; true whenever something is selected, and also forced true
     * after a search with no results.
     */
    private val _journeyStartVisible = MutableLiveData(false)
    val journeyStartVisible: LiveData<Boolean> = _journeyStartVisible

    /**
     * Starts true so the placeholder shows before loadInitialData completes.
     */
    var shimmerState = MutableLiveData<Boolean?>(true)
    /**
     * Guards submitChronicDisease against a second submit while one is running.
     */
    var submitState = MutableLiveData<Boolean?>(false)

    var currentPageName: String = ""

    /**
     * Zero-based page index for letter browsing; reset by loadOtherDiseaseData and advanced by
     * loadMoreOtherDiseaseData.
     */
    private var currentPage = 0
    private var currentSelectedAlphabet = "A"

    /**
     * Records whether loadInitialData ("main"), selectAlphabet ("alpha") or startYourJourney
     * ("submit") was called last; it is written before the network check, so it also reflects a
     * call that stopped while offline.
     */
    var currentCommonApiCalled: String = "main"
    /**
     * Becomes false once a page returns fewer than 20 items, which makes loadMoreOtherDiseaseData
     * return at once.
     */
    private var pagination = true

    /**
     * Written in selectAlphabet before the network check, so these hold the requested letter even
     * if loading never started.
     */
    var lastSelectedAlphabetPosition = 0
    var lastSelectedAlphabet = "A"

    private var lastScrollPositionOtherDisease = 0
    private var lastScrollPositionCommonDisease = 0

    /**
     * Each flag turns true in the matching scroll-position update.
     */
    var otherDiseaseViewed = false
    var commonDiseaseViewed = false

    /**
     * A SharedFlow with no replay: an emission reaches only collectors active at that moment.
     */
    private val _keyboardClose = MutableSharedFlow<Boolean>()
    val keyboardClose = _keyboardClose.asSharedFlow()

    /**
     * Carries the title of a disabled letter chip the user tapped.
     */
    private val _disableAlphabetSelected = MutableSharedFlow<String>()
    val disableAlphabetSelected = _disableAlphabetSelected.asSharedFlow()

    /**
     * True while a further page loads; this is separate from loaderValue, which covers the first
     * page of a letter.
     */
    var paginationLoader = MutableLiveData(false)
    /**
     * Holds the pending debounced search so the next query can cancel it.
     */
    private var searchJob: Job? = null
    /**
     * Latest query text, read by removeSelectedDisease to decide journey visibility on the search
     * page.
     */
    private var searchString: String = ""
    var searchUIState = MutableLiveData<SearchUIStateConstants>(SearchUIStateConstants.DEFAULT_VIEW)
    private val _showMessage = MutableLiveData<Event<MESSAGES>>()
    val showMessage: LiveData<Event<MESSAGES>> = _showMessage

    /**
     * Starts empty; submit failures post a user-facing message here.
     */
    private val _eventShowInternalServerError = MutableLiveData("")
    val eventServerError: LiveData<String> get() = _eventShowInternalServerError

    /**
     * Set when a disease is picked or removed from the search page.
     */
    var searchPageDiseaseModify = false

    /**
     * Fetches the page content, then selects the first enabled letter, which starts loading that
     * letter's diseases. When offline it posts the no-network dialog and returns, so neither the
     * shimmer nor the page-view event changes.
     */
    fun loadInitialData() {
        currentCommonApiCalled = "main"
        if (!isNetworkAvailable(context)) {
            openErrorDialog.postValue(Event(ErrorType.NO_NETWORK))
            return
        }

        viewModelScope.launch {
            shimmerState.value = true
            val occurred = MxInternalErrorOccurred()
            val response = chronicDiseaseUseCase.healthConcernChronicDisease(occurred)
            val responseData = response?.responseData
            if (response != null && responseData != null && response.isSuccess) {
                _headerItem.value = responseData.features?.toMutableList()
                _alphabetList.value = responseData.availability.toMutableList()

                // The first pair of updates publishes the raw common list and the server's
                // selected set. The second replaces the common list with copies whose selected
                // flag matches that set by diseaseId.
                updateCommonDisease(responseData.commonHealthAreas.toMutableList())
                updateSelectedDisease(responseData.selectedDiseases.toMutableSet())

                updateCommonDisease(
                    updateSelectedDiseaseList(
                        responseData.commonHealthAreas.toMutableList(),
                        responseData.selectedDiseases.toMutableSet()
                    )
                )

                // Select the first alphabet that is not disabled
                for ((index, alphabetChipModel) in responseData.availability.withIndex()) {
                    // Example: if chips A and B are disabled and C is not, index 2 with title C is
                    // selected; a null title falls back to A. If every chip is disabled, no letter
                    // is loaded.
                    if (!alphabetChipModel.isDisable) {
                        selectAlphabet(index, alphabetChipModel.title ?: "A")
                        break
                    }
                }
            } else {
                // A null response, null data or a non-success flag all end here with the same
                // message.
                _showMessage.postValue(Event(MESSAGES.CHRONIC_DISEASE_NOT_FOUND))
            }
            // Reached on both branches, so the shimmer stops whether or not data arrived.
            shimmerState.value = false
        }

        // Runs right away and does not wait for the response, because launch returns without
        // waiting for its body.
        sendHealthConcernPageViewed()
    }

    /**
     * Adds the disease to the set in place, republishes the set, then reports the whole selection
     * to analytics. A pick from the search page is always reported with trigger point search,
     * whatever triggerPoint says.
     */
    private fun addDisease(disease: ChronicDiseaseModel, searchPage: Boolean, triggerPoint: String) {
        _selectedDisease.value = (_selectedDisease.value ?: mutableSetOf()).apply { add(disease) }
        if (_selectedDisease.value?.isNotEmpty() == true) {
            _journeyStartVisible.value = true
        }

        firebaseAndAppFlyerEvents(disease)

        var triggerPointName = triggerPoint
        if (searchPage) triggerPointName = "search"
        addDiseaseChronic(triggerPointName)
    }

    /**
     * Builds one analytics event from the current selection. The first element is the primary
     * disease, each later one goes into the additional lists, and every element, the first
     * included, gets a position entry. Example: [X, Y, Z] gives primary X, additional [Y, Z] and
     * three position entries.
     */
    private fun addDiseaseChronic(clickedOnPageName: String) {
        val diseases = selectedDisease.value

        val additionalDisease = mutableListOf<String?>()
        val additionalDiseaseId = mutableListOf<String?>()
        val diseasePositionList: MutableList<DiseasePosition> = ArrayList()
        val diseasePositionIdList: MutableList<DiseasePosition> = ArrayList()
        diseases?.forEachIndexed { index, model ->
            if (index > 0) {
                additionalDisease.add(model.diseaseName)
                additionalDiseaseId.add(model.diseaseId.toString())
            }
            diseasePositionList.add(
                DiseasePosition(
                    model.sequence, model.diseaseName
                )
            )
            diseasePositionIdList.add(
                DiseasePosition(
                    model.sequence, model.diseaseId.toString()
                )
            )
        }

        // For an empty selection, primaryDisease falls back to an empty string, while
        // primaryDiseaseId becomes the text null, since toString on a null receiver returns that.
        sdkEventUseCase.sendChronicDiseaseSelectedEvent(
            selectedWarehouseID = SharedPrefManager.getInstance().getSelectedWarehouseID(),
            primaryDisease = selectedDisease.value?.firstOrNull()?.diseaseName ?: "",
            primaryDiseaseId = selectedDisease.value?.firstOrNull()?.diseaseId.toString(),
            additionalDisease = additionalDisease,
            additionalDiseaseId = additionalDiseaseId,
            diseaseSelectedCount = diseases?.size ?: 0,
            diseasePositionList = diseasePositionList,
            diseasePositionIdList = diseasePositionIdList,
            clickedOnPageName = clickedOnPageName
        )

    }

    /**
     * The flag is passed on as the text true or false.
     */
    private fun diseaseSortClickedEvent(alphabetModel: String, isNoMatchesFound: Boolean) {
        sdkEventUseCase.sendDiseaseSortClickedEvent(
            selectedWarehouseID = SharedPrefManager.getInstance().getSelectedWarehouseID(),
            alphabet = alphabetModel,
            noMatchFound = isNoMatchesFound.toString()
        )
    }

    /**
     * Sends the tapped disease's highIntent with the sequence and id of every selected disease.
     * The new pick is included because addDisease updates the set before calling this.
     */
    private fun firebaseAndAppFlyerEvents(disease: ChronicDiseaseModel) {
        var diseaseList = _selectedDisease.value
        var currentSelectedDisease =
            diseaseList?.map {
                FirebaseChronicDiseasePositionEventModel.DiseasePosition(
                    it.sequence,
                    it.diseaseId.toString()
                )
            } ?: emptyList()
        sdkEventUseCase.sendChronicDiseaseSelected(
            FirebaseChronicDiseasePositionEventModel(
                disease.highIntent, currentSelectedDisease
            )
        )
    }

    /**
     * Starts a letter at page 0 with a page size of 20 and replaces the other list. If the
     * response or its data is null, the current list stays as it was and only the loader turns
     * off.
     */
    private fun loadOtherDiseaseData(alphabet: String) {
        loaderValue.value = true
        pagination = true
        currentPage = 0
        viewModelScope.launch {
            val occurred = MxInternalErrorOccurred()
            val response = chronicDiseaseUseCase.searchChronicDisease(
                occurred, alphabet, false, currentPage, 20
            )
            response?.responseData?.let {
                // Example: 20 items means another page may exist; 13 items means the letter is
                // exhausted.
                pagination = it.diseaseData.toMutableList().size == 20
                updateOtherDisease(
                    updateSelectedDiseaseList(
                        it.diseaseData.toMutableList(),
                        selectedDisease.value?.toMutableSet() ?: mutableSetOf()
                    )
                )
            }
            loaderValue.value = false
        }
    }

    /**
     * Appends the next page of the current letter. currentPage is incremented inside the
     * coroutine, so the first call here requests page 1. The whole combined list is copied again,
     * so every row's selected flag matches the current selection.
     */
    fun loadMoreOtherDiseaseData() {
        if (!pagination) return
        paginationLoader.value = true
        viewModelScope.launch {
            currentPage++
            val occurred = MxInternalErrorOccurred()
            val response = chronicDiseaseUseCase.searchChronicDisease(
                occurred, currentSelectedAlphabet, false, currentPage, 20
            )
            response?.responseData?.let {
                val previousDataList = otherDisease.value ?: mutableListOf()

                // Copies the list so the one held by the LiveData is not changed before it is
                // replaced.
                val currentDataList = previousDataList.toMutableList()
                currentDataList.addAll(it.diseaseData)

                pagination = it.diseaseData.size == 20

                updateOtherDisease(
                    updateSelectedDiseaseList(
                        currentDataList,
                        selectedDisease.value?.toMutableSet() ?: mutableSetOf()
                    )
                )
            }
            paginationLoader.value = false
        }
    }

    /**
     * Matches by diseaseId rather than by identity, so a chip built from another list still clears
     * the common row. If the common list is null nothing happens, and the disease stays in the
     * selected set.
     */
    fun removeDiseaseFromCommon(disease: ChronicDiseaseModel) {
        _commonDisease.value?.toMutableList()?.let { currentList ->
            val matchedDisease =
                currentList.firstOrNull { diseaseItem -> diseaseItem.diseaseId == disease.diseaseId }
            removeSelectedDisease(disease)
            // The matched row is the same object held by the LiveData, because toMutableList
            // copies only the list, so clearing its flag also changes the published row.
            matchedDisease?.selected = false
            updateCommonDisease(currentList)
        }
    }

    /**
     * Works like removeDiseaseFromCommon for the other list; isSearchPage is passed on so journey
     * visibility follows the search-page rules.
     */
    fun removeDiseaseFromOther(disease: ChronicDiseaseModel, isSearchPage: Boolean = false) {
        _otherDisease.value?.toMutableList()?.let { currentList ->
            val matchedDisease =
                currentList.firstOrNull { diseaseItem -> diseaseItem.diseaseId == disease.diseaseId }
            removeSelectedDisease(disease, isSearchPage)
            matchedDisease?.selected = false
            updateOtherDisease(currentList)
        }
    }

    /**
     * Rebuilds the set without any entry that shares the diseaseId, so every entry with that id
     * goes. A null set stays null.
     */
    private fun removeSelectedDisease(
        disease: ChronicDiseaseModel, isSearchPage: Boolean = false
    ) {
        val currentDiseases = _selectedDisease.value
        val updatedDiseases =
            currentDiseases?.filterNot { selectedDisease -> selectedDisease.diseaseId == disease.diseaseId }
                ?.toMutableSet()
        _selectedDisease.value = updatedDiseases

        // Off the search page, an empty selection hides the start-journey control. On the search
        // page it stays shown only when a query is typed and that query returned no rows. Example:
        // query xyz with an empty other list keeps it visible; an empty query hides it.
        if (!isSearchPage && (_selectedDisease.value.isNullOrEmpty())) {
            _journeyStartVisible.value = false
        }
        if (isSearchPage && _selectedDisease.value.isNullOrEmpty()) {
            _journeyStartVisible.value = searchString.isNotEmpty() && _otherDisease.value?.isEmpty() == true

        }
    }

    /**
     * Replaces the selection with the given set as it is, and sets journey visibility from whether
     * that set is empty.
     */
    fun updateSelectedDisease(selectedDisease: MutableSet<ChronicDiseaseModel>) {
        _journeyStartVisible.value = selectedDisease.isNotEmpty()
        _selectedDisease.value = selectedDisease
    }

    /**
     * Setting an empty list first makes active observers receive two values in a row, because
     * setValue dispatches synchronously. Observers therefore see a change even when the same list
     * instance is passed again.
     */
    fun updateCommonDisease(list: MutableList<ChronicDiseaseModel>) {
        _commonDisease.value = arrayListOf()
        _commonDisease.value = list
    }

    /**
     * Stores the position and marks the common list as viewed.
     */
    fun updateCommonDiseaseScrollPosition(position: Int) {
        lastScrollPositionCommonDisease = position
        commonDiseaseViewed = true
    }

    /**
     * Uses the same two-step publish as updateCommonDisease; a null list is stored as null.
     */
    fun updateOtherDisease(list: MutableList<ChronicDiseaseModel>?) {
        _otherDisease.value = arrayListOf()
        _otherDisease.value = list
    }

    fun updateOtherDiseaseScrollPosition(position: Int) {
        lastScrollPositionOtherDisease = position
        otherDiseaseViewed = true
    }

    /**
     * Returns copies of each model with selected set to whether its diseaseId appears in
     * selectedList; neither input is changed. A null list gives an empty list. Example: ids 1, 2,
     * 3 with selected ids {2} give flags false, true, false.
     */
    fun updateSelectedDiseaseList(
        list: MutableList<ChronicDiseaseModel>?, selectedList: MutableSet<ChronicDiseaseModel>
    ): MutableList<ChronicDiseaseModel> {
        var selectedListIds = selectedList.map { it.diseaseId }.toSet()
        val updateSearchList = list?.map { model ->
            val isSelected = selectedListIds.contains(model.diseaseId)
            model.copy(selected = isSelected)
        }
        return updateSearchList?.toMutableList() ?: arrayListOf()
    }

    /**
     * Debounced search: each call cancels the pending job and waits 500 ms, so only a query left
     * unchanged that long reaches the server. The request asks for page 0 with up to 100 results.
     * The query is stored before the network check, so removeSelectedDisease always sees the
     * latest text.
     */
    fun searchDisease(query: String) {
        searchString = query


        if (!isNetworkAvailable(context)) {
            openErrorDialog.postValue(Event(ErrorType.NO_NETWORK))
            return
        }

        searchJob?.cancel()
        // Hides the start-journey control while typing unless something is already selected; the
        // result branches below may show it again.
        if (_selectedDisease.value.isNullOrEmpty()) _journeyStartVisible.value = false

        // An empty query clears the results without a request or a search event.
        if (query.isEmpty()) {
            searchUIState.value = SearchUIStateConstants.DEFAULT_VIEW// Show default view
            _otherDisease.value = mutableListOf()
            return
        } else {
            searchUIState.value = SearchUIStateConstants.LOADING // Show loading view

        }

        searchJob = viewModelScope.launch {
            // Wait for 500ms before making the API call
            delay(500)

            try {
                val occurred = MxInternalErrorOccurred()
                // The request runs only when this stored id is non-empty; otherwise the no-records
                // state is shown without calling the server.
                val warehouseId = SharedPrefManager.getInstance().getLoggedInUserId()
                if (warehouseId.isNotEmpty()) {
                    val response = chronicDiseaseUseCase.searchChronicDisease(
                        occurred, query, true, 0, 100
                    )
                    val searchDisease = response?.responseData
                    if (response != null && searchDisease != null && response.isSuccess) {
                        val list = searchDisease.diseaseData.toMutableList()
                        if (list.isNotEmpty()) {
                            // Sets the flags in place on the fresh models, so diseases already
                            // picked show as selected in the results.
                            updateSelectedDiseaseState(list)
                            updateOtherDisease(list)

                            searchUIState.value = SearchUIStateConstants.LOCAL_DATA // Update UI state to Local View
                        } else {
                            updateOtherDisease(mutableListOf())
                            // With no match, the start-journey control is shown even when nothing
                            // is selected.
                            _journeyStartVisible.value = true
                            searchUIState.value = SearchUIStateConstants.NO_RECORDS
                        }
                    } else {
                        updateOtherDisease(mutableListOf())
                        _journeyStartVisible.value = true
                        searchUIState.value = SearchUIStateConstants.NO_RECORDS
                    }
                } else {
                    updateOtherDisease(mutableListOf())
                    _journeyStartVisible.value = true
                    searchUIState.value = SearchUIStateConstants.NO_RECORDS
                }
                // Sent after the list update, so the event reports what is now displayed.
                sendSearchEvent(query)
            } catch (e: Exception) {
                // A newer query cancelled this one: its state is the newer query's to set.
                if (e is CancellationException) throw e
                // Any other failure is treated like an empty result, and the search event is still
                // sent.
                e.printStackTrace()
                updateOtherDisease(mutableListOf())
                _journeyStartVisible.value = true
                searchUIState.value = SearchUIStateConstants.NO_RECORDS
                sendSearchEvent(query)
            }
        }
    }


    /**
     * Marks only the chip at position as selected, on copies of the chips, then reloads the other
     * list for the letter. If the chip list is null, it returns after recording the letter and
     * loads nothing.
     */
    fun selectAlphabet(position: Int, alphabet: String) {
        currentCommonApiCalled = "alpha"
        lastSelectedAlphabet = alphabet
        lastSelectedAlphabetPosition = position
        if (!isNetworkAvailable(context)) {
            openErrorDialog.postValue(Event(ErrorType.NO_NETWORK))
            return
        }

        val currentList = _alphabetList.value ?: return
        _alphabetList.value = currentList.mapIndexed { index, item ->
            item.copy(isSelected = index == position)
        }.toMutableList()
        currentSelectedAlphabet = alphabet
        // lastSelectedAlphabet and currentSelectedAlphabet hold the same value here;
        // loadMoreOtherDiseaseData pages with currentSelectedAlphabet.
        loadOtherDiseaseData(lastSelectedAlphabet)
    }

    /**
     * Toggles the row at position; an out-of-range position returns with no change. The row object
     * is shared with the current list, which is then republished through updateCommonDisease.
     */
    fun selectCommonDisease(position: Int, isSelected: Boolean) {
        _commonDisease.value?.let { currentList ->
            val updatedList = currentList.toMutableList()
            val item = updatedList.getOrNull(position) ?: return

            item.selected = isSelected

            if (isSelected) {
                // High intent means the row is not among the first three. Example: position 2 is
                // the third row and 3 > 3 is false; position 3 is the fourth row and 4 > 3 is
                // true.
                item.highIntent = position + 1 > 3
                addDisease(item, false, "common")
            } else removeSelectedDisease(item)

            item.selected = isSelected
            updateCommonDisease(updatedList)
        }
    }

    /**
     * Works like selectCommonDisease for the other list. A pick made on the search page is always
     * high intent and is reported with trigger point search.
     */
    fun selectOtherDisease(position: Int, isSelected: Boolean, searchPage: Boolean = false) {
        _otherDisease.value?.let { currentList ->
            val updatedList = currentList.toMutableList()
            val item = updatedList.getOrNull(position) ?: return

            item.selected = isSelected

            if (isSelected) {
                item.highIntent = searchPage || position + 1 > 3
                addDisease(item, searchPage, "other")
            } else removeSelectedDisease(item, searchPage)

            item.selected = isSelected
            updateOtherDisease(updatedList)
        }
    }


    /**
     * Reports the selection. The additional lists skip the first element, while the primary fields
     * take the last one. Example: [X, Y, Z] gives primary Z and additional [Y, Z]. An empty
     * selection gives empty strings and a count of 0.
     */
    fun sendExploreTruemedsClickedEvent(clickedOnPage: String) {
        val currentSelectedDisease = selectedDisease.value ?: emptySet()
        val additionalDisease = mutableListOf<String?>()
        val additionalDiseaseId = mutableListOf<String?>()

        val diseasePositionList = mutableListOf<DiseasePosition>()
        val diseasePositionIdList = mutableListOf<DiseasePosition>()

        currentSelectedDisease.forEachIndexed { index, model ->
            if (index > 0) {
                additionalDisease.add(model.diseaseName)
                additionalDiseaseId.add(model.diseaseId.toString())
            }

            diseasePositionList.add(DiseasePosition(model.sequence, model.diseaseName))
            diseasePositionIdList.add(DiseasePosition(model.sequence, model.diseaseId.toString()))
        }

        sdkEventUseCase.sendExploreTruemedsClickedEvent(
            primaryDisease = currentSelectedDisease.lastOrNull()?.diseaseName ?: "",
            primaryDiseaseId = currentSelectedDisease.lastOrNull()?.diseaseId?.toString() ?: "",
            additionalDisease = additionalDisease,
            additionalDiseaseId = additionalDiseaseId,
            diseasePositionList = diseasePositionList,
            diseasePositionIdList = diseasePositionIdList,
            complaintToMedicationCount = currentSelectedDisease.size,
            clickedOnPageName = clickedOnPage
        )
    }


    /**
     * Sends currentPageName, so that name must be set before loadInitialData calls this.
     */
    fun sendHealthConcernPageViewed() {
        sdkEventUseCase.sendOnboardingSelectionPageViewedEvent(
            currentPageName, SharedPrefManager.getInstance().getSelectedWarehouseID()
        )
    }

    fun sendOnboardingSearchInitiatedEvent() {
        sdkEventUseCase.sendOnboardingSearchInitiatedEvent(
            selectedWarehouseId = SharedPrefManager.getInstance().getSelectedWarehouseID(),
        )
    }

    fun sendOnboardingSelectionSkippedEvent() {
        sdkEventUseCase.sendOnboardingSelectionSkippedEvent(
            selectedWarehouseId = SharedPrefManager.getInstance().getSelectedWarehouseID()
        )
    }


    /**
     * Ignores both arguments.
     */
    val headerClickHandler: (Int, Boolean) -> Unit =
        { _: Int, _: Boolean -> /* Header clicks do nothing */ }

    // Click handler for common diseases
    val commonDiseaseClickHandler: (Int, Boolean) -> Unit = { position, selected ->
        selectCommonDisease(position, selected)

    }


    // Click handler for alphabet tabs
    val alphabetClickHandler: (position: Int, selected: Boolean, isDisable: Boolean) -> Unit =
        { position, selected, isDisable ->
            if (!isDisable) {
                // A null chip title falls back to A here, while the analytics events below get an
                // empty string instead.
                selectAlphabet(position, alphabetList.value?.get(position)?.title ?: "A")
                // The second argument is true for an enabled chip and false for a disabled one.
                diseaseSortClickedEvent(
                    alphabetList.value?.get(position)?.title ?: "", true
                )
                diseaseImpression()
            } else {
                diseaseSortClickedEvent(
                    alphabetList.value?.get(position)?.title ?: "", false
                )
                // emit suspends, so it needs a coroutine; if no collector is active, the title is
                // dropped.
                viewModelScope.launch {
                    _disableAlphabetSelected.emit(alphabetList.value?.get(position)?.title.toString())
                }

            }
        }


    // Click handler for other diseases
    val otherDiseaseClickHandler: (Int, Boolean) -> Unit = { position, selected ->
        if (currentPageName == "chronic_disease_search") {
            // On the search page a tap also asks the screen to close the keyboard and marks the
            // selection as modified there.
            searchPageDiseaseModify = true
            viewModelScope.launch {
                _keyboardClose.emit(true)
            }
        }
        selectOtherDisease(
            position,
            selected,
            (currentPageName == "chronic_disease_search")
        )
    }

    // Click handler for selected disease chips
    val selectedChipDiseaseClickHandler: (Int) -> Unit = { position ->
        selectedDisease.value?.let { currentList ->
            if (currentPageName == "chronic_disease_search") {
                // elementAt walks the set in iteration order, so position counts from the earliest
                // pick. On the search page every chip is removed through the other list with
                // search rules; elsewhere the model's commonDisease flag decides which list is
                // updated.
                searchPageDiseaseModify = true
                selectedDisease.value?.elementAt(position)
                    ?.let { removeDiseaseFromOther(it, true) }
            } else if (currentList.elementAt(position).commonDisease) removeDiseaseFromCommon(
                currentList.elementAt(position)
            )
            else removeDiseaseFromOther(currentList.elementAt(position))
        }
    }

    /**
     * Sends one impression event that lists every common row, followed by every other row when the
     * flag is true, each with its sequence. Nothing is sent if the combined list is empty, and any
     * exception is logged, not thrown.
     */
    fun diseaseImpression(shouldTriggerOtherDiseaseEvent: Boolean = true) {
        try {
            val combinedDiseases = mutableListOf<ChronicDiseaseModel>()
            // Combine _commonDisease and, if requested, _otherDisease lists if not empty
            _commonDisease.value?.let {
                if (it.isNotEmpty()) {
                    combinedDiseases.addAll(it)
                }
            }
            if (shouldTriggerOtherDiseaseEvent) {
                _otherDisease.value?.let {
                    if (it.isNotEmpty()) {
                        combinedDiseases.addAll(it)
                    }
                }
            }
            if (combinedDiseases.isNotEmpty()) {
                val additionalDisease = mutableListOf<String?>()
                val additionalDiseaseId = mutableListOf<String?>()
                val diseasePositionList: MutableList<DiseasePosition> = ArrayList()
                val diseasePositionIdList: MutableList<DiseasePosition> = ArrayList()
                combinedDiseases.forEach { disease ->
                    additionalDisease.add(disease.diseaseName)
                    additionalDiseaseId.add(disease.diseaseId.toString())
                    diseasePositionList.add(
                        DiseasePosition(
                            disease.sequence, disease.diseaseName
                        )
                    )
                    diseasePositionIdList.add(
                        DiseasePosition(
                            disease.sequence, disease.diseaseId.toString()
                        )
                    )
                }
                if (diseasePositionList.isNotEmpty()) {
                    sdkEventUseCase.sendDiseaseImpressionEvent(
                        disease = additionalDisease,
                        diseaseId = additionalDiseaseId,
                        diseasePositionList = diseasePositionList,
                        diseasePositionIdList = diseasePositionIdList
                    )
                    additionalDisease.clear()
                    diseasePositionList.clear()
                }
            }
        } catch (e: Exception) {
            // Log the exception
            Log.e("ETX_TESTING", "exception : ${e.message}")
        }
    }

    /**
     * Reads the other list as it stands; an empty list reports no match and a count of 0. The
     * fifth argument tells whether anything was already selected.
     */
    private fun sendSearchEvent(query: String) {
        val searchedDisease =
            otherDisease.value?.map { it.diseaseName }?.toMutableList() ?: mutableListOf()
        val searchedDiseaseId =
            otherDisease.value?.map { it.diseaseId.toString() }?.toMutableList() ?: mutableListOf()

        sdkEventUseCase.sendDiseaseSearchedEvent(
            SharedPrefManager.getInstance().getSelectedWarehouseID(),
            searchedDisease.isEmpty(),
            searchedDisease.size,
            query,
            !selectedDisease.value.isNullOrEmpty(),
            searchedDisease,
            searchedDiseaseId
        )
    }

    /**
     * Sends the start-journey event with the first selected disease as primary, then submits the
     * selection if it is not empty. When offline it opens the no-network dialog and sends nothing.
     */
    fun startYourJourney() {
        currentCommonApiCalled = "submit"
        if (!isNetworkAvailable(context)) {
            openErrorDialog.postValue(Event(ErrorType.NO_NETWORK))
            return
        }

        val additionalDisease =
            selectedDisease.value?.drop(1)?.map { it.diseaseName }?.toMutableList() ?: mutableListOf()
        val additionalDiseaseId =
            selectedDisease.value?.drop(1)?.map { it.diseaseId.toString() }?.toMutableList()
                ?: mutableListOf()

        sdkEventUseCase.sendStartJourneyClickedEvent(
            complaintToMedicationCount = selectedDisease.value?.size ?: 0,
            primaryDisease = selectedDisease.value?.firstOrNull()?.diseaseName ?: "",
            primaryDiseaseId = selectedDisease.value?.firstOrNull()?.diseaseId.toString(),
            additionalDisease = additionalDisease,
            additionalDiseaseId = additionalDiseaseId
        )

        // Get the current selected diseases
        val diseases = selectedDisease.value?.toList() ?: emptyList()
        if (diseases.isNotEmpty()) {
            // The customer id comes from the stored logged-in user id; text that does not parse as
            // a number becomes 0.
            val warehouseId =
                SharedPrefManager.getInstance().getLoggedInUserId().toLongOrNull() ?: 0L
            // Create the DTO and submit
            val submitDto = ChronicDiseaseDTO(customerId = warehouseId, diseaseIds = diseases.mapIndexed { index, disease ->
                    ChronicDiseaseDTO.DiseaseIdOrder(disease.diseaseId.toInt(), index + 1)
                })
            // Ranks follow set order and start at 1. Example: [X, Y, Z] is sent as X with 1, Y
            // with 2 and Z with 3.
            submitChronicDisease(submitDto)
        }

    }

    /**
     * Skips the call while submitState is true. Success posts a success message; a thrown
     * exception or a failed or null response posts an error text. The finally block runs even
     * after return@launch, so submitState is reset on every path.
     */
    private fun submitChronicDisease(dto: ChronicDiseaseDTO) {
        if (submitState.value == true) return

        viewModelScope.launch {
            try {
                submitState.value = true
                val occurred = MxInternalErrorOccurred()
                val apiResponse = try {
                    chronicDiseaseUseCase.submitChronicDisease(occurred, dto)
                } catch (e: Exception) {
                    e.printStackTrace()
                    _eventShowInternalServerError.postValue("Network error. Please check your connection and try again.")
                    return@launch
                }

                if (apiResponse?.isSuccess == true) {
                    _showMessage.postValue(Event(MESSAGES.CHRONIC_DISEASE_SUBMITTED_SUCCESS))
                } else {
                    val errorMessage =
                        apiResponse?.message ?: "Something went wrong. Please try again."
                    _eventShowInternalServerError.postValue(errorMessage)
                }
            } finally {
                submitState.value = false
            }
        }
    }

    /**
     * Changes the given models in place instead of copying them, matching by diseaseId; an empty
     * or null selection marks every model unselected.
     */
    private fun updateSelectedDiseaseState(diseaseList: MutableList<ChronicDiseaseModel>) {
        val selectedDiseaseIds =
            selectedDisease.value?.map { it.diseaseId }?.toMutableSet() ?: mutableSetOf()
        diseaseList.forEach { disease ->
            disease.selected = selectedDiseaseIds.contains(disease.diseaseId)
        }
    }

    /**
     * Sends the same event as sendOnboardingSelectionSkippedEvent, passing the id by position.
     */
    fun sendSelectionSkippedEvent() {
        sdkEventUseCase.sendOnboardingSelectionSkippedEvent(
            SharedPrefManager.getInstance().getSelectedWarehouseID()
        )
    }
}
