/*
 * Drives an address search screen: a debounced query stream becomes calls to the search use case,
 * and those results, place-detail lookups, current-location lookups and pincode serviceability
 * checks are published as flows for the UI to collect. Each network path unwraps the use case's
 * Resource, treats only HTTP 200 with a body as success and maps every other outcome to
 * Resource.Failure. The lat and lon fields are read at call time, so they must be set before a
 * search or current-location lookup starts. nSuggestions and clickOnPage carry state from the
 * screen and from searches into the analytics events sent by registerEvent.
 */
package com.nordevel.truemeds.presentation.viewmodel

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.model.user.GetAllAddressResponse
import com.nordevel.truemeds.data.utils.AddressClickType
import com.nordevel.truemeds.data.utils.Resource
import com.nordevel.truemeds.domain.usecase.SearchAddressUseCase
import com.nordevel.truemeds.presentation.model.MxAddAddressModel
import com.nordevel.truemeds.presentation.model.MxAddressLocationClickedModel
import com.nordevel.truemeds.presentation.model.MxAddressSearchedModel
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

@HiltViewModel
class SearchAddressViewModel @Inject constructor(    private val searchAddressUseCase: SearchAddressUseCase): BaseViewModel() {
    /**
     * Raw text as typed; the collector started in init reads it, and StateFlow keeps only the
     * latest value.
     */
    private val _searchQuery = MutableStateFlow("")
    val searchQuery: StateFlow<String> = _searchQuery.asStateFlow()

    /**
     * Null until the first search runs, then Loading, Success or Failure for the newest query.
     */
    private val _searchResult = MutableStateFlow<Resource<List<GetAllAddressResponse.ResponseObj>>?>(null)
    val searchResult: StateFlow<Resource<List<GetAllAddressResponse.ResponseObj>>?> = _searchResult.asStateFlow()

    /**
     * Written by both the place-id lookup and the current-location lookup, so collectors see
     * whichever of the two finished last.
     */
    private val _addressDetailsResult = MutableStateFlow<Resource<List<GetAllAddressResponse.ResponseObj>>?>(null)
    val addressDetailsResult: StateFlow<Resource<List<GetAllAddressResponse.ResponseObj>>?> = _addressDetailsResult.asStateFlow()
    /**
     * No replay: a value emitted while nothing collects is dropped, so callers needing the answer
     * can also use the onResult callback of pincodeServiceabilityCheck.
     */
    private val _pincodeServiceable = MutableSharedFlow<Boolean>()
    val pincodeServiceable: SharedFlow<Boolean> = _pincodeServiceable

    // 0.0 means no location is known; it is then sent as null
    var lat: Double = 0.0
    var lon: Double = 0.0

    /**
     * Set on each successful search to the size of responseData, or 0 when that list is null; read
     * by the ADDRESS_SEARCHED event.
     */
    var nSuggestions: Int? = 0

    var previousList: List<GetAllAddressResponse.ResponseObj> = emptyList()

    var clickOnPage: String? = null

    var currentClickType: String = AddressClickType.GOOGLE_API_SUGGESTION.clickType

    /**
     * Set true by place-detail lookups and pincode checks; each path clears it at its own point.
     */
    val isLoadingView = MutableStateFlow(false)
    /**
     * Read once from shared preferences when the ViewModel is built; it decides the minimum query
     * length of the search stream.
     */
    var isCVariant = MutableLiveData<Boolean>(SharedPrefManager.getInstance().addressDesignVariant == "C")
    /**
     * Set true before a call and cleared only on HTTP 200 with a body, so it stays true after any
     * failure or exception.
     */
    var isApiFailure = false

    init {
       callAPIAndCollectDataOnTextChange()
    }

     /**
      * Cold flow that emits Loading, then one Success or Failure. flowOn(IO) moves the use case
      * call off the collector's thread. Example: code 200 with four items emits Success(list) and
      * sets nSuggestions to 4; code 404 emits Failure with isNetworkError false and errorCode 404.
      */
     private fun fetchAddressFromApi(query: String): Flow<Resource<List<GetAllAddressResponse.ResponseObj>>> = flow {
        emit(Resource.Loading)
        try {
            isApiFailure = true
            val response =
                searchAddressUseCase.getSearchAddressResponse(
                    MxInternalErrorOccurred(),
                    query,
                    if (lat == 0.0) null else lat,
                    if (lon == 0.0) null else lon
                )
            when(response) {
                is Resource.Success -> {
                    val result = response.value
                    when (result?.code() == 200 && result.body() != null) {
                        true ->  {
                            isApiFailure = false
                            nSuggestions = result.body()!!.responseData?.size ?: 0
                            emit(Resource.Success(result.body()!!.responseData))
                        }
                        else -> {
                            emit(Resource.Failure(isNetworkError = false, errorCode = result?.code(), errorBody = result?.errorBody()))
                        }
                    }
                }
                is Resource.Failure -> {
                    emit(Resource.Failure(isNetworkError = response.isNetworkError, errorCode = response.errorCode, errorBody = response.errorBody))
                }
                is Resource.Loading ->  {
                    emit(Resource.Loading)
                }
            }
        } catch (e: Exception) {
            // Any exception from the use case is reported as a network failure with no code or
            // body.
            emit(Resource.Failure(isNetworkError = true, errorCode = null, errorBody = null))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Returns the postal code of the first geocoded address, or null when there is no address, the
     * geocoder reports an error, or an exception is thrown. API 33+ uses the listener form; older
     * versions block the calling thread.
     */
    private suspend fun getPincodeFromLatLng(context: Context, lat: Double, lng: Double): String? = suspendCancellableCoroutine { cont ->
        try {
            val geocoder = Geocoder(context, Locale.getDefault())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                geocoder.getFromLocation(lat, lng, 1, object : Geocoder.GeocodeListener {
                    override fun onError(errorMessage: String?) {
                        cont.resume(null)
                    }

                    override fun onGeocode(addresses: MutableList<Address>) {
                        val result = addresses.firstOrNull()?.postalCode
                        cont.resume(result)
                    }
                })
            } else {
                @Suppress("DEPRECATION")
                val addresses: List<Address>? = geocoder.getFromLocation(lat, lng, 1)
                val result = addresses?.firstOrNull()?.postalCode
                cont.resume(result)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            cont.resume(null)
        }
    }

    /**
     * Runs on IO. Loading is published and the loader shown before the call, so the UI can react
     * at once.
     */
    fun fetchAddressDetailsFromPlaceId(placeId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _addressDetailsResult.value = Resource.Loading
            isLoadingView.value = true
            isApiFailure = true
            try {
                val response =
                    searchAddressUseCase.getAddressDetailsFromPlaceId(MxInternalErrorOccurred(), placeId)
                when(response) {
                    is Resource.Success -> {
                        val result = response.value
                        when (result?.code() == 200 && result.body() != null) {
                            true ->  {
                                isApiFailure = false
                                _addressDetailsResult.value = Resource.Success(result.body()!!.responseData)
                            }
                            else -> {
                                _addressDetailsResult.value = Resource.Failure(isNetworkError = false, errorCode = result?.code(), errorBody = result?.errorBody())
                            }
                        }
                    }
                    is Resource.Failure -> {
                        _addressDetailsResult.value = Resource.Failure(isNetworkError = response.isNetworkError, errorCode = response.errorCode, errorBody = response.errorBody)
                    }
                    is Resource.Loading ->  {
                        _addressDetailsResult.value = Resource.Loading
                    }
                }
                // This line is skipped when an exception is thrown, so the catch block clears the
                // loader as well.
                isLoadingView.value = false
            } catch (e: Exception) {
                _addressDetailsResult.value = Resource.Failure(isNetworkError = true, errorCode = null, errorBody = null)
                isLoadingView.value = false
            }
        }
    }

    /**
     * Searches with a null query so only the coordinates count. Success goes to
     * addressDetailsResult, while any failure emits false on pincodeServiceable instead of a
     * Failure state.
     */
    fun getAddressForCurrentLocation() {
        viewModelScope.launch {
            val response =
                searchAddressUseCase.getSearchAddressResponse(
                    MxInternalErrorOccurred(),
                    null,
                    if (lat == 0.0) null else lat,
                    if (lon == 0.0) null else lon
                )
            when(response) {
                is Resource.Success -> {
                    val result = response.value
                    when (result?.code() == 200 && result.body() != null) {
                        true ->  {
                            isApiFailure = false
                            // StateFlow ignores an assignment equal to its current value, so
                            // writing null first lets an identical Success list be set again.
                            _addressDetailsResult.value = null
                            _addressDetailsResult.value = Resource.Success(result.body()!!.responseData)
                        }
                        else -> {
                            _pincodeServiceable.emit(false)
                        }
                    }
                }
                is Resource.Failure -> {
                    _pincodeServiceable.emit(false)
                }
                is Resource.Loading ->  {
                    _pincodeServiceable.emit(false)
                }
            }
            // Clears a loader set by an earlier step, since this method does not set it itself.
            isLoadingView.value = false
        }
    }

    fun onSearchQueryChanged(query: String) {
        _searchQuery.value = query
    }

    /**
     * Collection lasts as long as viewModelScope. transformLatest cancels an in-flight search when
     * a newer query passes the filter. Example: typing "ab" then "abc" within 500 ms sends only
     * "abc", and with the C variant a lone "ab" is never sent.
     */
    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    fun callAPIAndCollectDataOnTextChange() {
        viewModelScope.launch {
            // Queries are debounced by 500 ms and the length filter counts trimmed text, so a
            // whitespace-only query is not sent.
            _searchQuery
                .debounce(500)
                // the C design variant only searches from 3 characters on
                .filter { it.trim().length >= if (isCVariant.value == true) 3 else 1}
                .transformLatest { query ->   emitAll(fetchAddressFromApi(query.trim())) }
                .collect {
                    _searchResult.value = it
                }
        }
    }

    /**
     * Starts another collector; StateFlow hands it the current query at once, so after the
     * debounce that query is searched again.
     */
    fun onTryAgainClicked() {
        callAPIAndCollectDataOnTextChange()
    }

    /**
     * Takes either a pincode directly, or a context with lat and lon to derive one through the
     * geocoder. When all four are null it reports false without showing the loader. Each outcome
     * goes to both the shared flow and onResult.
     */
    fun pincodeServiceabilityCheck(
        context: Context? = null,
        lat: Double? = null,
        lon: Double? = null,
        pincode: String? = null,
        onResult: (Boolean) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            if (context == null && lat == null && lon == null && pincode == null) {
                _pincodeServiceable.emit(false)
                onResult(false)
                return@launch
            }

            isLoadingView.value = true

            // A given pincode wins; otherwise the geocoder result is used and may be null.
            val postal = pincode ?: getPincodeFromLatLng(
                context!!, lat!!, lon!!
            )
            val response = searchAddressUseCase.checkPinCodeServiceability(
                mxInternalErrorOccurred, postal
            )

            // A null responseData or null isServicable falls through to true; only a missing
            // response, a status other than 200, or an explicit false gives false.
            val result = when {
                response == null -> false
                response.statusCode != 200 -> false
                response.responseData?.isServicable == false -> false
                else -> true
            }
            _pincodeServiceable.emit(result)
            onResult(result)
            // The loader is cleared only for an unserviceable result; after a serviceable one it
            // stays set.
            if (!result) {
                isLoadingView.value = false
            }
        }
    }

    /**
     * Sends exactly one use case event per enum value, with data.first as pincode and data.second
     * as city. Only ADD_ADDRESS_VIEW passes clickOnPage, and ADDRESS_SEARCHED passes nSuggestions
     * from the last successful search.
     */
    fun registerEvent(
        event : AddressEvents,
        data: Pair<String, String>
    ) = when(event) {
        AddressEvents.ADD_ADDRESS_VIEW ->
            searchAddressUseCase.sendAddAddressView(
                MxAddAddressModel(clickOnPage, userPincode = data.first, userCity = data.second)
            )

        AddressEvents.SEARCH_ADDRESS_VIEWED ->
            searchAddressUseCase.sendSearchAddressView(
                MxAddAddressModel(null, userPincode = data.first, userCity = data.second)
            )

        AddressEvents.ADDRESS_SEARCHED ->
            searchAddressUseCase.sendAddressSearched(
                MxAddressSearchedModel(nSuggestions, userPincode = data.first, userCity = data.second)
            )

        AddressEvents.ADDRESS_LOCATION_CLICKED ->
            searchAddressUseCase.sendAddressLocationClicked(
                MxAddressLocationClickedModel(userPincode = data.first, userCity = data.second)
            )
    }
    /**
     * The when in registerEvent is an expression over this enum, so a new value will not compile
     * until it has its own branch.
     */
    enum class AddressEvents {
        ADD_ADDRESS_VIEW,
        SEARCH_ADDRESS_VIEWED,
        ADDRESS_SEARCHED,
        ADDRESS_LOCATION_CLICKED,
    }
}
