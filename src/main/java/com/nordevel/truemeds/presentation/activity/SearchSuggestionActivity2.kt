/*
 * Runs the search-suggestion screen, which has a search bar, a suggestion list, a trending-search
 * strip read from SharedPrefManager, a banner carousel and a call-pharmacist card. onCreate binds
 * the layout and then calls setEventListener, bannerObserver, setupOnBackPresses and
 * initializeData in that order. Most user actions go to SearchViewModel; its LiveData, Event and
 * flow emissions come back here and start product-detail, search-result, cart or order-summary
 * screens with a shared set of tracking extras. Most exit paths (clear, back, cart, see results,
 * suggestion click) fill viewModel.mxItemSearched before calling sendItem_searched. Two scroll
 * listeners track how deep the user has scrolled and switch the bottom button between "View all"
 * and "Go to top".
 */
package com.nordevel.truemeds.presentation.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.nordevel.salt.callbacks.SearchBarCallback
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.salt.utils.toPx
import com.nordevel.salt.views.cards.ActionCardCallback
import com.nordevel.truemeds.R
import com.nordevel.truemeds.core.router.BottomSheetRouter
import com.nordevel.truemeds.data.model.coupon.CouponCodeResponse
import com.nordevel.truemeds.data.model.mixpanel.MxLoginPageViewed
import com.nordevel.truemeds.data.model.orderflow.MedicineDto
import com.nordevel.truemeds.data.model.search.TrendingSearchResponse
import com.nordevel.truemeds.databinding.ActivitySearchSuggestion2Binding
import com.nordevel.truemeds.domain.enums.AppScreens
import com.nordevel.truemeds.domain.enums.ElasticSearchType
import com.nordevel.truemeds.domain.model.mapToPageBannerList
import com.nordevel.truemeds.mvvm.data.appsflyer.AFLoginPageViewed
import com.nordevel.truemeds.presentation.adapter.TrendingSearchHistoryAdapter
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxCommonParameter
import com.nordevel.truemeds.presentation.bottomsheet.subsBottomsheetTags.SubsBottomSheetTags as SubsBottomSheet
import com.nordevel.truemeds.presentation.bottomsheet.login.LoginBottomSheet
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.utils.BundleConstants
import com.nordevel.truemeds.presentation.utils.getVisibleViewIndexOnBasisOfHeight
import com.nordevel.truemeds.presentation.utils.mlogD
import com.nordevel.truemeds.presentation.utils.viewBinding
import com.nordevel.truemeds.presentation.viewmodel.HomeViewModel
import com.nordevel.truemeds.presentation.viewmodel.SearchViewModel
import com.nordevel.truemeds.presentation.viewmodel.sendOnlineSalesAdClickEventForSuggestion
import com.nordevel.truemeds.presentation.viewmodel.sendOsAdClickEvent
import com.nordevel.truemeds.View.ProductDetailsActivity as ProductDetailActivity
import com.nordevel.truemeds.mvvm.ui.activity.CartActivity
import com.nordevel.truemeds.mvvm.ui.activity.OrderSummaryActivity
import com.nordevel.truemeds.mvvm.ui.activity.SearchProductListingActivity as SearchResultActivity
import com.nordevel.truemeds.presentation.viewmodel.events.Event
import com.nordevel.truemeds.presentation.viewmodel.events.EventObserver
import com.truecaller.android.sdk.oAuth.TcSdk
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Hilt injects into this activity, and BaseActivityWithLogin is named as its base. The
 * login-related overrides further down (closeLoginBottomSheet, openLoginBottomSheet,
 * setIsTruecaller, getTrueCallerUserDetails, sendLoginPageViewedEvent) implement hooks from that
 * hierarchy.
 */
@AndroidEntryPoint(BaseActivityWithLogin::class)
class SearchSuggestionActivity2 : Hilt_SearchSuggestionActivity2() {

    /**
     * Assigned to this activity in onCreate. The cart and order-summary observers use it to build
     * their intents, so it must not be read before onCreate runs, or the lateinit access throws.
     */
    lateinit var context: Context
    /**
     * Fetched lazily from a ViewModelProvider scoped to this activity, so the same SearchViewModel
     * survives configuration changes. onCreate first touches it when it assigns binding.viewModel.
     */
    val viewModel: SearchViewModel by lazy {
        ViewModelProvider(this)[SearchViewModel::class.java]
    }
    val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider(this)[HomeViewModel::class.java]
    }
    /**
     * The viewBinding delegate inflates the layout. onCreate passes binding.root to setContentView
     * before any view is used.
     */
    val binding: ActivitySearchSuggestion2Binding by viewBinding(ActivitySearchSuggestion2Binding::inflate)
    /**
     * Set to true in onCreate and reset to false at the end of the first onResume.
     */
    private var isFirstTime: Boolean = false
    var mLastClickTime: Long = 0
    /**
     * Read only by the postLoginAction observer in onCreate. A deep link is opened only when this
     * is non-empty and banners have loaded.
     */
    var redirectToDeepLink: String? = null
    /**
     * The deepest position reached by the first scroll listener in setEventListener. It only
     * grows, because the listener updates it only when the new position is at or past the stored
     * one.
     */
    var lastVisibleItemPosition = 0
    var layoutManager: StaggeredGridLayoutManager? = null
    var backpressed = false
    var dialog: DialogFragment? = null
    /**
     * Counts onResume calls. The urgency-coupon sticky event in onResume is re-sent only from the
     * second resume onward, because the first viewing is already sent from initializeData.
     */
    var sspResumeCount: Int = 0
    /**
     * Registered in setEventListener and null before that. Every launch uses ?., so a launch
     * attempted before registration silently does nothing.
     */
    var resultLauncher : ActivityResultLauncher<Intent>? = null
    /**
     * Stays empty unless the deep_link_search_query extra is present. When non-empty,
     * initializeData prefills the search bar and the query with it.
     */
    var deepLinkSearchQuery : String = ""
    var searchbarClearPressed : Boolean = false
    /**
     * True while the bottom button is in its "Go to top" state. Only toggleUpDownRecycler changes
     * it, and cardBtn reads it to choose between scrolling to the top and opening the first
     * suggestion.
     */
    private var goToTop = false
    var subCompareFragment : SubsBottomSheet = SubsBottomSheet().newInstance()

    /**
     * A new sheet is created on every openLoginBottomSheet call, so this always refers to the most
     * recently opened one.
     */
    private lateinit var bottomSheet: LoginBottomSheet

    /**
     * The isInitialized check is needed because the property is assigned only in
     * openLoginBottomSheet; reading it earlier would throw. Only a visible sheet is dismissed.
     */
    override fun closeLoginBottomSheet() {
        if (::bottomSheet.isInitialized && bottomSheet.isVisible) {
            bottomSheet.dismiss()
        }
    }

    /**
     * Builds a new sheet that cannot be cancelled by tapping outside or pressing back, so the user
     * must finish or leave the login flow. A freshly built fragment is not yet added, so the
     * isVisible check passes and show runs on every call.
     */
    override fun openLoginBottomSheet() {
        bottomSheet = LoginBottomSheet("search_suggestion_page", pageSection)
        bottomSheet.isCancelable = false
        if (!bottomSheet.isVisible) {
            bottomSheet.show(supportFragmentManager, "LocationBottomSheet")
        }
    }


    /**
     * Attaches two watchers and a SearchBarCallback to the search bar. The first watcher feeds
     * typed text into viewModel.searchQuery. The callback handles the clear (cross) icon and the
     * start icon, sending analytics before it changes the bar.
     */
    private fun addEditTextChangeListener() {
        // Captured by the anonymous watcher and overwritten on every text change.
        var enteredText = ""

        binding.searchBar.setWatcher(object : TextWatcher {
            // Every edit clears focus-related search data first, then publishes the query. Null,
            // empty and whitespace-only text all count as blank.
            override fun afterTextChanged(s: Editable?) {
                enteredText = s?.toString() ?: ""
                clearFocusForSearchData()
                if (!s.isNullOrBlank()) {
                    // postValue hands the value to the main thread later, and several quick posts
                    // may collapse into the last one. The text is posted as typed, surrounding
                    // spaces included.
                    viewModel.searchQuery.postValue(s.toString())
                } else {
                    // Blank input such as "   " is published as "" rather than as spaces, and the
                    // autocomplete suggestions are cleared as well.
                    viewModel.searchQuery.postValue("")
                    viewModel.clearAutoCompleteSuggestions()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // A second watcher, built with an empty string and this activity.
        binding.searchBar.setWatcher(SearchEditTextWatcher("", this))

        binding.searchBar.setCallBack(object : SearchBarCallback {
            // Records a "cross" exit before anything is wiped. setLastVisibleItemIndex runs before
            // the impression event so the event sees the deepest row actually viewed.
            override fun onClearClick() {
                searchbarClearPressed = true
                setLastVisibleItemIndex()
                viewModel.sendSearchSuggestionImpressionEvent("cross")

                // Item Searched
                val mxQcCount = if(viewModel.selectedItemQC?.isNotEmpty() == true) viewModel.selectedItemQC else null
                // Empty strings become null, so a blank qc or rt is sent as absent. For example,
                // "" becomes null while "3" is kept.
                val mxRtCount = if(viewModel.selectedItemRT?.isNotEmpty() == true) viewModel.selectedItemRT else null
                viewModel.mxItemSearched.qc = mxQcCount
                viewModel.mxItemSearched.rt = mxRtCount
                viewModel.mxItemSearched.setExitAction("cross")
                viewModel.sendItem_searched(viewModel.mxItemSearched, viewModel.isChronicSearch)

                // After the bar is emptied, the three suggestion sources are reset directly, and
                // the keyboard and focus are restored so the user can type again at once.
                binding.searchBar.setSearchText("")
                // Assigning .value updates the LiveData at once rather than posting, which
                // requires the main thread; click callbacks already run on it.
                viewModel.searchSuggestionList2.value = emptyList()
                viewModel.suggestionList?.clear()
                viewModel.productInfoList.value = emptyList()
                showKeyboard()
                binding.searchBar.requestFocus()
            }

            // When the query is empty, the start icon closes the screen. Otherwise it records a
            // "back" exit and empties the bar but keeps the activity open. searchQuery.value can
            // lag a pending postValue from the watcher.
            override fun onIconClick() {
                if (viewModel.searchQuery.value.isNullOrEmpty()) {
                    hideKeyboard()
                    finish()
                } else {
                    backpressed = true
                    setLastVisibleItemIndex()
                    viewModel.sendSearchSuggestionImpressionEvent("back")

                    // Item Searched
                    val mxQcCount = if(viewModel.selectedItemQC?.isNotEmpty() == true) viewModel.selectedItemQC else null
                    val mxRtCount = if(viewModel.selectedItemRT?.isNotEmpty() == true) viewModel.selectedItemRT else null
                    viewModel.mxItemSearched.qc = mxQcCount
                    viewModel.mxItemSearched.rt = mxRtCount
                    viewModel.mxItemSearched.setExitAction("back")
                    viewModel.sendItem_searched(viewModel.mxItemSearched, viewModel.isChronicSearch)
                    // The screen is not finished here, so a second tap (with the query now empty)
                    // is what closes it.
                    binding.searchBar.setSearchText("")
                }
            }

            override fun onViewClick() {

            }

        })
    }


    /**
     * Each emission refreshes the UI state. A non-empty list records impressions starting at index
     * 0, shows the banner view, records the SSP banner impression and binds the banners with swipe
     * delays taken from SharedPrefManager. A null or empty list leaves the banner's visibility as
     * it was.
     */
    private fun bannerObserver() {
        viewModel.bannerList.observe(this) { bannerList ->
            viewModel.updateUIState()
            if (!bannerList.isNullOrEmpty()) {
                viewModel.addBannerImpression(viewModel.bannerList.value!!, 0)
                binding.tmBanner.visibility = View.VISIBLE
                viewModel.addAmbSSPBannerImpression(viewModel.bannerList.value)
                // The banner models are converted with mapToPageBannerList. Position changes and
                // clicks are reported through callback objects that hold this activity.
                binding.tmBanner.setBannerData(
                    bannerList.mapToPageBannerList(),
                    BannerPositionCallback(this),  SharedPrefManager.getInstance().bannerSwipeDelay,
                    BannerClickListener(this), true, SharedPrefManager.getInstance().initialBannerSwipeDelay
                )
            }
        }

    }

    /**
     * Configures the search bar, fills the trending strip from stored JSON, copies tracking extras
     * from the launching intent into the view model, applies any deep-link query and sets up the
     * bottom button texts. It runs after setEventListener, so the query observers already exist
     * when a deep-link query is posted.
     */
    private fun initializeData() {

        binding.fragmentManager = supportFragmentManager

        // The urgency coupons are fetched on the IO dispatcher in lifecycleScope, so the work is
        // cancelled when the activity is destroyed. The viewed event is sent only if
        // urgencyCouponData is non-null after getUrgencyCouponList returns.
        lifecycleScope.launch (Dispatchers.IO) {
            viewModel.getUrgencyCouponList()
            viewModel.urgencyCouponData?.let {
                viewModel.urgencyStickyViewedEvent(it)
            }
        }

        val trending_search_item = arrayOf(
            "ECOSPRIN",
            "MET",
            "TELMA",
            "GALVUS",
            "GLYCOMET",
            "BIOVAS",
            "ATORVA",
            "ZARBOSE",
            "JANUMET",
            "CIPCAL",
            "SHELCAL",
            "GEMER",
            "OLMEZEST",
            "NEBICARD",
            "ROSEDAY",
            "NICARDIA",
            "CILACAR",
            "PROLOMET",
            "AMLOKIND",
            "NICOTEX",
            "AMARYL",
            "RABLET",
            "LEVIPIL",
            "PAN",
            "STAMLO"
        )

        // This fixed array of names is handed to the search bar's switchText together with the
        // "Search for" placeholder.
        binding.searchBar.switchText(trending_search_item)
        binding.searchBar.setPlaceHolderText("Search for")
        binding.searchBar.setSearchEnable(true)
        binding.searchBar.setStartIconAsSearch(false)

        // A null string skips the whole trending block, so clTrending keeps the visibility it has
        // in the layout.
        val jsonString = SharedPrefManager.getInstance().trendingSearch

        if (jsonString != null) {
            // Any parse or adapter failure is swallowed, leaving the trending section untouched
            // instead of crashing the screen.
            try {
                // Gson parses the stored JSON into an array of TrendingSearch. A JSON null makes
                // fromJson return null, and the asList call then throws into the catch below.
                val trendingSearch = Gson().fromJson(
                    jsonString,
                    Array<TrendingSearchResponse.TrendingSearch>::class.java
                )
                val trendingSearchList = trendingSearch.asList()
                val adapter = TrendingSearchHistoryAdapter(
                    trendingSearchList,
                    viewModel = viewModel
                )

                if (trendingSearchList.size > 0) {
                    binding.clTrending.visibility = View.VISIBLE
                    // Four or more items are laid out in two horizontal staggered rows, and one to
                    // three items in a single row. For example, 5 items give two rows and 3 items
                    // give one row.
                    if (trendingSearchList.size >= 4) {
                        binding.rvTrending.layoutManager =
                            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
                    } else {
                        binding.rvTrending.layoutManager =
                            StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
                    }

                    binding.rvTrending.adapter = adapter
                    // The list is mirrored into the view model before updateUIState, so the
                    // recomputed state includes the trending items.
                    viewModel.trendingSearchList.value = trendingSearchList
                    viewModel.updateUIState()

                } else {
                    binding.clTrending.visibility = View.GONE

                }


            } catch (_: Exception) {

            }

        }
        // Each extra overrides the matching tracking field in the view model. Calling toString on
        // getStringExtra turns a present but null-valued extra into the text "null".
        if (intent.hasExtra("clickedOnPage")) {

            viewModel.clickedOnPage = intent.getStringExtra("clickedOnPage").toString()
            mlogD("TAG", "initializeData: Search_Suggestion " + intent.getStringExtra("clickedOnPage"))
        }
        if (intent.hasExtra("page_section")) {

            viewModel.pageSection = intent.getStringExtra("page_section").toString()
        }
        if (intent.hasExtra("screen_name")) {

            viewModel.lastScreenName = intent.getStringExtra("screen_name").toString()
        }

        if(intent.hasExtra("deep_link_search_query"))
        {
            deepLinkSearchQuery = intent.getStringExtra("deep_link_search_query").toString()
        }

        // onCreate has already requested focus on the bar, so clearing focus here keeps the
        // keyboard closed when the screen opens with a deep-link query.
        if(deepLinkSearchQuery.isNotEmpty())
        {
            viewModel.searchQuery.postValue(deepLinkSearchQuery)
            binding.searchBar.setSearchText(deepLinkSearchQuery)
            binding.searchBar.clearFocus()
        }

        // Two text and icon pairs: "View all" with the side arrow and "Go to top" with the up
        // arrow. The !! throws if either drawable cannot be loaded. Passing true to
        // setUpDownAnimations matches goToTop being false, because toggleUpDownRecycler always
        // passes !up.
        binding.btnSeeResult.setTextAndIconForAnimations("View all",ResourcesCompat.getDrawable(resources, R.drawable.side_arrow, null)!!, "Go to top",ResourcesCompat.getDrawable(resources, R.drawable.arrow_up, null)!!)
        binding.btnSeeResult.setUpDownAnimations(true)
    }

    /**
     * Registers every listener and observer. It must run in onCreate because
     * registerForActivityResult has to be called before the activity reaches STARTED. It is called
     * before initializeData so the observers exist before any query is posted.
     */
    private fun setEventListener() {
        binding.rvSearchSuggestion.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            // Any vertical movement hides the keyboard and drops focus from the bar. The layout
            // manager is cast to LinearLayoutManager, so a different manager type would throw a
            // ClassCastException.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if(dy != 0){
                    hideKeyboard()
                    binding.searchBar.clearFocus()
                }
                if (recyclerView.adapter != null) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    layoutManager!!.findFirstVisibleItemPosition()
                    val lastCompletelyVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()
                    val visibleItemView = layoutManager.findViewByPosition(lastCompletelyVisiblePosition)

                    // findLastCompletelyVisibleItemPosition returns -1 when no row is fully
                    // visible, which fails this test once the stored value is 0 or more. For
                    // example, a stored 5 is kept when the new position is 3 and replaced, through
                    // the height-based helper, when it is 8.
                    if (lastVisibleItemPosition <= lastCompletelyVisiblePosition) {
                        lastVisibleItemPosition = getVisibleViewIndexOnBasisOfHeight(
                            visibleItemView,
                            lastCompletelyVisiblePosition
                        )
                    }
                }

            }
        })


        // Collected in lifecycleScope without repeatOnLifecycle, so collection continues while the
        // activity is stopped and ends only on destroy. The cart is opened with NO_HISTORY so it
        // leaves the back stack once the user moves away. View values not listed here are ignored.
        lifecycleScope.launch {
            viewModel.navigationTarget.collect {
                when (it.view) {
                    "CART_PAGE" -> startActivity(
                        Intent(
                            applicationContext, CartActivity
                                ::class.java
                        ).addFlags(
                            Intent.FLAG_ACTIVITY_NO_HISTORY
                        )
                            .putExtra(
                                "search_value",
                                binding.searchBar.getSearchText()
                            ).putExtra("clickedOnPage", "srp")
                            .putExtra("page_section", "view_cart")

                    )

                    "ORDER_SUMMARY_PAGE" -> startActivity(
                        Intent(
                            applicationContext,
                            OrderSummaryActivity::class.java
                        ).putExtra("searchText", it.extraData)
                    )

                    "LOGIN_PAGE" -> openLoginBottomSheet()
                    "CLOSE_PAGE" -> finish()

                    else -> {

                    }
                }
            }
        }
        // One Dialog instance is shared by every loading toggle, so showing and hiding always act
        // on the same window.
        val dialog = Dialog(this)

        viewModel.isLoading().observe(this) { isLoading ->
            if (isLoading) {
                enableLoadingView(dialog)
            } else {
                disableLoadingView(dialog)
            }
        }

         // Handles results from screens launched through resultLauncher (the search-result
         // screen). Only result code 1001 is handled, and result.data!! throws if that code
         // arrives without data.
         resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == 1001) {
                // You will get result here in result.data
                val intentData = result.data!!
                val focusOnEditText = intentData.getBooleanExtra("requestTextFocus", false)
                intentData.getBooleanExtra("_isSearchMedicineVisible", false)
                val clearSearch = intentData.getBooleanExtra("clear_search", false)
                // Missing extras become "", so the values copied from the launching intent are
                // overwritten on every handled result.
                viewModel.clickedOnPage = intentData.getStringExtra("clickedOnPage") ?: ""
                viewModel.currentScreen = AppScreens.SearchSuggestion.screenName
                viewModel.pageSection = intentData.getStringExtra("page_section") ?: ""

                if (focusOnEditText) {
                    binding.searchBar.requestFocus()
                    // SOFT_INPUT_STATE_ALWAYS_VISIBLE asks the platform to show the keyboard when
                    // the window gains focus.
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                } else {
                    hideKeyboard()
                    binding.searchBar.clearFocus()
                }
                // clearSearch is applied before searchText. If both are sent, the bar first
                // empties and then shows searchText; for example, clear_search=true with
                // searchText "pan" ends with "pan".
                if (clearSearch) {
                    binding.searchBar.setSearchText("")
                    viewModel.updateUIState()
                }
                if (!intentData.getStringExtra("searchText").isNullOrEmpty())
                    binding.searchBar.setSearchText(intentData.getStringExtra("searchText") ?: "")

            }
        }

        // Tapping the card starts the customer-care call intent and then sends the call-pharmacist
        // analytics event.
        binding.actionPharmacist.setCallback(object : ActionCardCallback {
            override fun viewClickCallback(type: Int) {
                callCustomerCareIntent()
                viewModel.eventCallPharmacistClickedEvent()
            }

            override fun viewCopyClick(type: Int) {

            }

        })

        // The cart chip lets the view model decide where to navigate, then records a "view_cart"
        // exit with the current qc and rt.
        binding.headerChip.setOnSingleClickListener {

            viewModel.onViewCartClicked("toolbar_cart")
            // Item Searched
            val mxQcCount = if(viewModel.selectedItemQC?.isNotEmpty() == true) viewModel.selectedItemQC else null
            val mxRtCount = if(viewModel.selectedItemRT?.isNotEmpty() == true) viewModel.selectedItemRT else null
            viewModel.mxItemSearched.qc = mxQcCount
            viewModel.mxItemSearched.rt = mxRtCount
            viewModel.mxItemSearched.setExitAction("view_cart")
            viewModel.sendItem_searched(viewModel.mxItemSearched, viewModel.isChronicSearch)
        }
        binding.btnSeeResult.toggleButtonEnable(false)
        // "See results" first resets qc, rt, the clicked term and its position. Because qc and rt
        // were just set to "", the mxQcCount and mxRtCount values below are always null on this
        // path.
        binding.cardBtn.setOnSingleClickListener{
            viewModel.selectedItemQC=""
            viewModel.selectedItemRT=""
            viewModel.suggestion_term_clicked_position=0
            viewModel.suggestion_term_clicked = ""
            setLastVisibleItemIndex()
            viewModel.sendSearchSuggestionImpressionEvent("see_results")

            // Item Searched
            val mxQcCount = if(viewModel.selectedItemQC?.isNotEmpty() == true) viewModel.selectedItemQC else null
            val mxRtCount = if(viewModel.selectedItemRT?.isNotEmpty() == true) viewModel.selectedItemRT else null
            viewModel.mxItemSearched.qc = mxQcCount
            viewModel.mxItemSearched.rt = mxRtCount
            viewModel.mxItemSearched.setExitAction("see_results")


            // When the query has changed since the term-searched event last fired, the flag is
            // reset so that event can fire again for the new term.
            if(viewModel.mxTermSearchTriggeredFor != viewModel.searchQuery.value)
            {
                viewModel.mxTermSearchedTriggered = false
            }

            hideKeyboard()
            binding.searchBar.clearFocus()
            // In the "Go to top" state the list scrolls back and the button flips to "View all".
            // Otherwise the first suggestion is posted to onClickSuggestionItem so its observer
            // handles the navigation. An empty list posts null, which that observer ignores.
            if (goToTop) {
                binding.rvSearchSuggestion.smoothScrollToPosition(0)
                toggleUpDownRecycler(false)
            } else {
                viewModel.onClickSuggestionItem.postValue(viewModel.searchSuggestionList2.value?.getOrNull(0)?.suggestion)
            }
        }

        // it!! throws if null is ever posted. An empty string is ignored; a non-empty value is
        // shown in the bar and stops the loading state.
        viewModel.searchClickQuery.observe(this) {
            // When item is clicked, search query will be set.
            if (it!!.isNotEmpty()) {
                binding.searchBar.setSearchText(it)
                viewModel._isLoading.postValue(false)
            }

        }

        // A recent item whose productCode is "" opens search results. A null productCode makes the
        // when subject null, which falls to the else branch and opens product details, as a
        // non-empty code does. Either way the clicked position grows by one.
        viewModel.onClickRecentItem.observe(this) { medicine ->


            when (medicine.productCode?.isEmpty()) {
                true -> {
                    viewModel.selectedItemQC=""
                    viewModel.selectedItemRT=""
                    viewModel.suggestion_term_clicked_position = viewModel.suggestion_term_clicked_position+1
                    viewModel.suggestion_term_clicked = medicine.medicineName ?: ""
                    viewModel.clickedSuggestionType = medicine.elasticSearchType ?: ""
                    viewModel.mxTermSearchedTriggered = false
                    viewModel.lastScreenName = "SRP"
                    triggerItemSearchedEvent(medicine.medicineName, medicine.elasticSearchType)

                    resultLauncher?.launch(
                        Intent(
                            this, SearchResultActivity::class.java
                        ).addFlags(
                            Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                        ).putExtra(
                        BundleConstants.SEARCH_TEXT,
                        medicine.medicineName
                    )
                            .putExtra(
                                BundleConstants.SEARCH_TYPE,
                                medicine.elasticSearchType
                            ).putExtra("item_qc", viewModel.selectedItemQC)
                            .putExtra("item_rt", viewModel.selectedItemRT)
                            .putExtra("term_searched", viewModel.searchQuery.value)
                            .putExtra(
                                "suggestion_term_clicked_position",
                                viewModel.suggestion_term_clicked_position
                            )
                            .putExtra(
                                "suggestion_term_clicked",
                                medicine.medicineName
                            )    //clicked medicine name
                            .putExtra(
                                "elastic_search_type",
                                viewModel.elasticSearchType
                            )      // Elastic Search Type
                            .putExtra(
                                "clicked_suggestion_type",
                                medicine.elasticSearchType
                            )

                            .putExtra("clickedOnPage", "Search")
                            .putExtra(
                                "clicked_suggestion_type",
                                viewModel.clickedSuggestionType
                            )
                    )
                }

                else -> {
                    // Recent items with a product code open product details by SEARCH_TEXT (the
                    // medicine name). No PRODUCT_CODE extra is added.
                    startActivity(
                        Intent(this, ProductDetailActivity::class.java)
                            .putExtra(BundleConstants.SEARCH_TEXT, medicine.medicineName)
                            .putExtra("IS_FROM_SEARCH", true)
                            .putExtra("item_qc", viewModel.selectedItemQC)
                            .putExtra("item_rt", viewModel.selectedItemRT)
                            .putExtra("term_searched", viewModel.searchQuery.value)
                            .putExtra(
                                "suggestion_term_clicked_position",
                                viewModel.suggestion_term_clicked_position
                            )
                            .putExtra(
                                "suggestion_term_clicked",
                                viewModel.suggestion_term_clicked
                            )
                            .putExtra(
                                "elastic_search_type",
                                viewModel.elasticSearchType
                            )      // Elastic Search Type
                            .putExtra("clickedOnPage", "Search")
                    )
                }
            }
        }


        // A previously viewed item always opens product details by its product code, with search
        // type FETCH_PRODUCT_DETAILS.
        viewModel.onClickPreviousItem.observe(this) { medicine ->
            viewModel.mxTermSearchedTriggered = false
            triggerItemSearchedEvent(medicine.medicineName, medicine.elasticSearchType)

            startActivity(
                Intent(this, ProductDetailActivity::class.java)
                    .putExtra(BundleConstants.PRODUCT_CODE, medicine.productCode)
                    .putExtra(BundleConstants.SEARCH_TYPE, ElasticSearchType.FETCH_PRODUCT_DETAILS.toString())
                    .putExtra("IS_FROM_SEARCH", true)
                    .putExtra("item_qc", viewModel.selectedItemQC)
                    .putExtra("item_rt", viewModel.selectedItemRT)
                    .putExtra("term_searched", viewModel.searchQuery.value)
                    .putExtra(
                        "suggestion_term_clicked_position",
                        viewModel.suggestion_term_clicked_position
                    )
                    .putExtra(
                        "suggestion_term_clicked",
                        viewModel.suggestion_term_clicked
                    )
                    .putExtra(
                        "elastic_search_type",
                        viewModel.elasticSearchType
                    )      // Elastic Search Type
                    .putExtra("clickedOnPage", "Search")
            )
        }

        // Trending items are logged with the type "original_sku_name", and term_searched carries
        // the trending name rather than the typed query. Any exception while building or starting
        // the intent is swallowed.
        viewModel.onClickTrendingItem.observe(this) { medicine ->
            try {
                viewModel.mxTermSearchedTriggered = false

                triggerItemSearchedEvent(medicine.name, "original_sku_name")

                startActivity(
                    Intent(this, ProductDetailActivity::class.java)
                        .putExtra(BundleConstants.PRODUCT_CODE, medicine.productCode)
                        .putExtra(BundleConstants.SEARCH_TYPE, ElasticSearchType.FETCH_PRODUCT_DETAILS.toString())
                        .putExtra("IS_FROM_SEARCH", true)
                        .putExtra("item_qc", viewModel.selectedItemQC)
                        .putExtra("item_rt", viewModel.selectedItemRT)
                        .putExtra("term_searched", medicine.name)
                        .putExtra(
                            "suggestion_term_clicked_position",
                            viewModel.suggestion_term_clicked_position
                        )
                        .putExtra(
                            "suggestion_term_clicked",
                            viewModel.suggestion_term_clicked
                        )
                        .putExtra(
                            "elastic_search_type",
                            viewModel.elasticSearchType
                        )      // Elastic Search Type
                        .putExtra("clickedOnPage", "Search")
                )


            } catch (ex: Exception) {

            }
        }


        // A null suggestion is ignored. Otherwise qc, rt and the clicked term are captured and the
        // clicked position is increased before choosing a destination.
        viewModel.onClickSuggestionItem.observe(this) { suggestion ->

            suggestion?.let{

                viewModel.selectedItemQC = it.qc ?: ""
                // A non-empty rt is stored through toString. A null or empty rt becomes "".
                viewModel.selectedItemRT = if (!it.rt.isNullOrEmpty()) it.rt.toString() else ""
                viewModel.suggestion_term_clicked_position =
                    viewModel.suggestion_term_clicked_position + 1
                viewModel.suggestion_term_clicked = it.text ?: ""
                // Only an ORIGINAL_SKU_NAME suggestion with a non-empty product code opens product
                // details directly. For example, that type with productCode "" goes to search
                // results instead.
                if ((it.type ?: "") == ElasticSearchType.ORIGINAL_SKU_NAME.toString() && it.productCode?.isNotEmpty() == true) {

                    // The default "in sku" is applied only when no suggestion type has been
                    // recorded yet; an existing value is kept.
                    if (viewModel.clickedSuggestionType.isNullOrEmpty()) {
                        viewModel.clickedSuggestionType = "in sku"
                    }

                    startActivity(
                        Intent(this, ProductDetailActivity::class.java)
                            .putExtra(
                                BundleConstants.SEARCH_TEXT,
                                it.text
                            )
                            .putExtra(BundleConstants.IS_SUBS, false)
                            .putExtra(BundleConstants.PRODUCT_CODE, it.productCode)
                            .putExtra(
                                BundleConstants.SEARCH_TYPE,
                                ElasticSearchType.FETCH_PRODUCT_DETAILS.toString()
                            )
                            .putExtra("IS_FROM_SEARCH", true)
                            .putExtra("item_qc", viewModel.selectedItemQC)
                            .putExtra("item_rt", viewModel.selectedItemRT)
                            .putExtra("term_searched", viewModel.searchQuery.value)
                            .putExtra(
                                "suggestion_term_clicked_position",
                                viewModel.suggestion_term_clicked_position
                            )
                            .putExtra(
                                "suggestion_term_clicked",
                                viewModel.suggestion_term_clicked
                            )    //clicked medicine name
                            .putExtra(
                                "elastic_search_type",
                                viewModel.elasticSearchType
                            )      // Elastic Search Type
                            .putExtra("clickedOnPage", "Search")
                    )

                } else {
                    val intent =
                        Intent(this, SearchResultActivity::class.java).addFlags(
                            Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                        )
                            .putExtra(BundleConstants.SEARCH_TEXT, it.text)
                            .putExtra(BundleConstants.SEARCH_TYPE, it.type)
                            .putExtra(
                                "item_qc",
                                viewModel.selectedItemQC
                            )
                            .putExtra(
                                "item_rt",
                                viewModel.selectedItemRT
                            )
                            .putExtra("term_searched", viewModel.searchQuery.value)
                            .putExtra(
                                "suggestion_term_clicked_position",
                                viewModel.suggestion_term_clicked_position
                            )
                            .putExtra("suggestion_term_clicked", viewModel.suggestion_term_clicked)    //clicked medicine name
                            .putExtra("elastic_search_type", viewModel.elasticSearchType)      // Elastic Search Type
                            .putExtra(
                                "clicked_suggestion_type",
                                viewModel.clickedSuggestionType
                            )

                            .putExtra("clickedOnPage", "Search")


                    // lastScreenName is set before the launch, so the view model already reports
                    // the results screen when it opens.
                    viewModel.lastScreenName = "SRP"
                    resultLauncher?.launch(intent)
                }
                // Analytics are sent after navigation starts, on both branches. qc and rt are
                // recomputed from the fields set above, with "" turned into null.
                setLastVisibleItemIndex()
                viewModel.mxItemSearched.qc = if(viewModel.selectedItemQC?.isNotEmpty() == true) viewModel.selectedItemQC else null
                viewModel.mxItemSearched.rt = if(viewModel.selectedItemRT?.isNotEmpty() == true) viewModel.selectedItemRT else null
                viewModel.mxItemSearched.clickedSuggestionType = it.type
                viewModel.sendItem_searched(viewModel.mxItemSearched, viewModel.isChronicSearch)
            }
        }

        // The search bar watchers are attached only after the view-model observers they feed are
        // registered.
        addEditTextChangeListener()

        // EventObserver wraps the handler so it receives the unwrapped event content.
        viewModel.eventFinishActivity.observe(this, EventObserver {
            hideKeyboard()
            finish()
        })
        // Opened with REORDER_TO_FRONT, so an existing order-summary activity in the task is
        // brought forward rather than a new one being stacked. The order id comes from
        // SharedPrefManager.
        viewModel.eventOpenOrderSummaryActivity.observe(this, EventObserver {
            startActivity(
                Intent(
                    context, OrderSummaryActivity
                    ::class.java
                ).putExtra("order_id", SharedPrefManager.getInstance().incompleteOrderId.toString())
                    .addFlags(
                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    )
                    .putExtra("clickedOnPage", "srp").putExtra("page_section", "view_cart")
            )
        })

        viewModel.eventOpenCartActivity.observe(this, EventObserver {
            startActivity(
                Intent(
                    context, CartActivity
                    ::class.java
                ).putExtra("order_id", SharedPrefManager.getInstance().incompleteOrderId.toString())
                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    .putExtra("clickedOnPage", "srp").putExtra("page_section", "view_cart")
            )
        })

        // ACTION_DIAL with a tel URI opens the dialer with the number filled in and does not place
        // the call by itself.
        viewModel.eventCallPharmacist.observe(this, EventObserver {
            if (it !== null) {
                startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", it.toString(), null)))
            }
        })

        // Starts the TcSdk login flow set up by initializationTrueCallerOAuth.
        viewModel.eventInitiateLogin.observe(this, EventObserver {
            initializationTrueCallerOAuth()
        })
        // it!! throws if the count is null. Otherwise the chip shows the new count.
        viewModel.cartItemCount.observe(this) {

            binding.headerChip.setCartCount(it!!)


        }

        viewModel.eventLoginOpenBottomSheet.observe(this) {
            openLoginBottomSheet()
        }

        // The state for the second scroll listener, captured in its closure. totalScrolledY adds
        // up upward movement and resets only when the threshold is reached. The layout manager is
        // read once here, so a manager set later is not seen.
        var totalScrolledY = 0
        var isScrollUpActionInProgress = false
        val scrollUpThresholdPx = 16.toPx
        val layoutManager = binding.rvSearchSuggestion.layoutManager

        binding.rvSearchSuggestion.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Clears the in-progress flag from a coroutine in lifecycleScope after the toggle.
            private fun resetScrollUpAction() {
                lifecycleScope.launch {
                    isScrollUpActionInProgress = false
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only upward scrolls (negative dy) count, and downward scrolls leave the running
                // total as it is. Once the threshold is crossed the total resets even at the top
                // of the list, but the button flips to "Go to top" only when the first visible row
                // is past position 0.
                if (dy < 0) { // scroll up
                    totalScrolledY += abs(dy)
                    if (totalScrolledY.toPx >= scrollUpThresholdPx && !isScrollUpActionInProgress) {
                        totalScrolledY = 0
                        if ((layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() > 0) {
                            isScrollUpActionInProgress = true
                            toggleUpDownRecycler(true)
                            resetScrollUpAction()
                        }

                    }
                }
            }
        })

        // Builds the product-detail intent for a tapped product card. Substitute taps send the
        // substitute's product code plus the selected original medicine as Gson JSON; other taps
        // send the product's own code. Analytics are sent before the activity starts.
        viewModel.eventLaunchPDPage.observe(this, EventObserver { productInfoModel ->
            if (productInfoModel != null) {
                val intent = Intent(this, ProductDetailActivity::class.java)
                intent.putExtra(BundleConstants.IS_SUBS, viewModel.isSubsClicked)
                intent.putExtra("IS_FROM_SEARCH", true)
                intent.putExtra("position", viewModel.selectedMedicineIndex)
                // Sent as the text "true" only when a substitute was tapped and either the
                // original or the substitute is already in the cart. For example,
                // isSubsClicked=false always gives "false".
                intent.putExtra(
                    "IS_ORG_ADDED_TO_CART",
                    if (viewModel.isSubsClicked && (productInfoModel.isOrgAddedToCart || productInfoModel.isSubsAddedToCart)) "true" else "false"
                )
                intent.putExtra(BundleConstants.SEARCH_TYPE, ElasticSearchType.FETCH_PRODUCT_DETAILS.toString())
                if (!viewModel.isSubsClicked) {
                    intent.putExtra(BundleConstants.PRODUCT_CODE, productInfoModel.product?.productCode)
                } else {
                    intent.putExtra(BundleConstants.PRODUCT_CODE, productInfoModel.suggestion?.productCode)
                    intent.putExtra(
                        BundleConstants.ORG_PRODUCT_OF_SUBS,
                        Gson().toJson(viewModel.selectedMedicineDetails)
                    )
                }
                // Blank qc and rt are sent as null extras.
                intent.putExtra("item_qc", if (viewModel.selectedItemQC?.isNotEmpty() == true) viewModel.selectedItemQC else null)
                intent.putExtra("item_rt", if (viewModel.selectedItemRT?.isNotEmpty() == true) viewModel.selectedItemRT else null)
                intent.putExtra("term_searched", viewModel.searchQuery.value)
                // This path always sends position 0, elastic_search_type 2 and clickedOnPage
                // "srp", unlike the suggestion paths, which send the view model's values.
                intent.putExtra("suggestion_term_clicked_position", 0)
                intent.putExtra("suggestion_term_clicked", viewModel.suggestion_term_clicked)
                intent.putExtra("elastic_search_type", 2)
                intent.putExtra("clickedOnPage", "srp")
                intent.putExtra("clicked_suggestion_type", viewModel.clickedSuggestionType)

                // Item Searched
                viewModel.mxItemSearched.setExitAction("suggestion_term")
                viewModel.mxItemSearched.clickedSuggestionType = viewModel.clickedSuggestionType
                viewModel.mxItemSearched.qc = viewModel.selectedItemQC
                viewModel.mxItemSearched.rt = viewModel.selectedItemRT
                viewModel.mxItemSearched.clickedSuggestionPosition = viewModel.mxClickedSuggestionsPosition
                setLastVisibleItemIndex()
                viewModel.sendSearchSuggestionImpressionEvent("suggestion_term")
                viewModel.sendItem_searched(viewModel.mxItemSearched, viewModel.isChronicSearch)

                // The ad click event runs in its own coroutine, so it does not hold up
                // startActivity.
                if (productInfoModel.product?.isAd == true) {
                    lifecycleScope.launch { sendOnlineSalesAdClickEventForSuggestion(viewModel, viewModel.selectedMedicineIndex, productInfoModel) }
                }
                startActivity(intent)
            }
        })

        // On a delete request, an edit request is built for the selected product code with a
        // second argument of 0 and sent through editMedicine for the incomplete order stored in
        // SharedPrefManager.
        viewModel.isDelete.observe(this, EventObserver {
            if (it) {
                val editRequest : List<MedicineDto> = viewModel.getEditOrderRequestData(
                    viewModel.selectedMedicineProductCode,
                    0
                )
                viewModel.editMedicine(
                    SharedPrefManager.getInstance().incompleteOrderId,
                    editRequest,
                    true,
                    "SRP"
                )
            }
        })

        // After the server-side delete completes, the item is removed locally. Posting
        // Event(false) afterwards means a re-delivered value reaches this handler as false and
        // does not repeat the deletion.
        viewModel.isDeleteCompleted.observe(this, EventObserver {
            if (it) {
                viewModel.deleteMedicineFromCart(
                    viewModel.selectedMedicineProductCode,
                    viewModel.isSubs,
                    true,
                    viewModel.selectedMedicineItemRemoveProps
                )

                viewModel.isDeleteCompleted.postValue(Event(false))
            }
        })

        // Clears focus, then gathers the current search tracking fields into MxCommonParameter for
        // the original/substitute bottom sheet. The sheet gets productInfoModel=null and
        // identifies the product only by its code, with null replaced by "".
        viewModel.eventShowOrgSubsBS.observe(this, EventObserver {productInfoModel->
            binding.searchBar.clearFocus()
            if (productInfoModel != null) {
                val commonParameter = MxCommonParameter()
                commonParameter.termSearched = viewModel.searchQuery.value
                commonParameter.suggestionTermClicked = viewModel.suggestion_term_clicked
                commonParameter.suggestionTermClickedPosition = viewModel.mxClickedSuggestionsPosition
                commonParameter.clickedSuggestionType = viewModel.clickedSuggestionType
                commonParameter.elasticSearchType = viewModel.elasticSearchType
                commonParameter.qc = viewModel.selectedItemQC
                commonParameter.rt = viewModel.selectedItemRT

                val clickListener = OrgSubsCloseCallback(this)

                supportFragmentManager?.let {
                    with(BottomSheetRouter) {
                        it.showOrgSubsBottomSheet(
                            viewModel,
                            productInfoModel = null,
                            pageName = "suggestion_page",
                            callBack = clickListener,
                            mx = commonParameter,
                            productCode = productInfoModel.product.productCode ?: ""
                        )
                    }

                    // The sheet-viewed SSP event uses the currently selected medicine index. An ad
                    // product also sends its ad click event asynchronously.
                    viewModel.eventSendSspAddSubsBottomSheetViewedEvent(productInfoModel, viewModel.selectedMedicineIndex)

                    if (productInfoModel.product.isAd)
                        lifecycleScope.launch { viewModel.sendOsAdClickEvent(productInfoModel) }
                }
            }
        })

        // Runs on Main in viewModelScope. isDeleteSubsInProgress is set before the lookup and
        // cleared only inside the result observer. If findAndDeleteProduct returns null, nothing
        // is observed.
        viewModel.eventShowDeleteSubsBS.observe(this, EventObserver {
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                viewModel.isDeleteSubsInProgress = true
                binding.searchBar.clearFocus()
                viewModel.findAndDeleteProduct(it)?.observe(this@SearchSuggestionActivity2){ deleteResult ->
                    SharedPrefManager.getInstance().incompleteOrderId = deleteResult.orderId
                    if(deleteResult.response != null)
                    {
                        viewModel.showSubsDeleteToast()

                    } else{
                        viewModel.showErrorDeleteToast()
                    }

                    viewModel.isDeleteSubsInProgress = false

                }
            }
        })
    }

    /**
     * The callback is tied to this activity's lifecycle and starts enabled. With an empty query,
     * back finishes the screen. Otherwise back only clears the query and the bar, so a second
     * press is needed to leave.
     */
    private fun setupOnBackPresses() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {

                    if (viewModel.searchQuery.value.isNullOrEmpty()) {
                        finish()
                    } else {
                        backpressed = true
                        setLastVisibleItemIndex()
                        viewModel.sendSearchSuggestionImpressionEvent("back")

                        viewModel.onClearSearchTextClick("back_pressed")
                        // Assigned synchronously so the empty-query check on the next back press
                        // sees "" immediately rather than after a pending post.
                        viewModel.searchQuery.value = ""
                        binding.searchBar.setSearchText("")
                        // The "back" item-searched event is sent only when a term was actually
                        // searched. Any exception while building it is swallowed so the back press
                        // still completes.
                        try {
                            // Item Searched
                            if (viewModel.mxItemSearched.termSearched?.isNotEmpty() == true) {
                                val mxQcCount = if(viewModel.selectedItemQC?.isNotEmpty() == true) viewModel.selectedItemQC else null
                                val mxRtCount = if(viewModel.selectedItemRT?.isNotEmpty() == true) viewModel.selectedItemRT else null
                                viewModel.mxItemSearched.qc = mxQcCount
                                viewModel.mxItemSearched.rt = mxRtCount
                                viewModel.mxItemSearched.setExitAction("back")
                                viewModel.sendItem_searched(viewModel.mxItemSearched, viewModel.isChronicSearch)
                            }
                        } catch (_: java.lang.Exception) {
                        }
                    }
                }
            },
        )
    }

    /**
     * Only raises viewModel.lastVisibleItemPosition, which is separate from this activity's own
     * lastVisibleItemPosition field. It needs an adapter with items and laid-out children. For
     * example, a stored 7 stays 7 when the new value is 4, becomes 9 when the new value is 9, and
     * -1 is ignored.
     */
    fun setLastVisibleItemIndex() {
        if (binding.rvSearchSuggestion.adapter != null && binding.rvSearchSuggestion.adapter!!.itemCount > 0 && binding.rvSearchSuggestion.childCount > 0) {
            val layoutManager = binding.rvSearchSuggestion.layoutManager as LinearLayoutManager?
            if (layoutManager != null) {
                val lastVisibleItemIndex = layoutManager.findLastCompletelyVisibleItemPosition()
                if (lastVisibleItemIndex >= 0 && viewModel.lastVisibleItemPosition <= lastVisibleItemIndex) {
                    viewModel.lastVisibleItemPosition = lastVisibleItemIndex
                }
            }
        }
    }

    /**
     * Removes the RecyclerView's child views directly; adapter data is left as it is.
     */
    fun removeItemsFromRV() {
        if (binding.rvSearchSuggestion.childCount > 0) {
            binding.rvSearchSuggestion.removeAllViews()
        }
    }

    /**
     * The order matters. The binding gets the view model and lifecycle owner before observers run,
     * and the view model is registered as a lifecycle observer. setEventListener must precede
     * initializeData and the intent reads below.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)


        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        viewModel.applyCouponPageName = "suggestion_page"
        this.context = this
        isFirstTime = true
        baseViewModel = viewModel
        mRedirectUserToChronicOnBoarding = false
        lifecycle.addObserver(viewModel)

        // cartItemCount.value!! throws if the count has no value yet when the screen is created.
        binding.headerChip.setCartCount(viewModel.cartItemCount.value!!)
        // The keyboard is requested only when the bar actually accepted focus.
        if (binding.searchBar.requestFocus()) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
        updateStatusBarColor()


        setEventListener()
        bannerObserver()
        setupOnBackPresses()
        initializeData()
        viewModel.eventSendFtcCounterStarted.observe(
            this
        ){
            if (it > 0) {
                viewModel.sendFtcCounterStarted(it)
            }
        }


        // Read after initializeData, so a searchText extra replaces any deep-link text already in
        // the bar. For example, deep link "met" with searchText "telma" leaves "telma".
        if(intent.hasExtra("searchText"))
        {
            if (!intent.getStringExtra("searchText").isNullOrEmpty())
                binding.searchBar.setSearchText(intent.getStringExtra("searchText") ?: "")
        }

        // Overrides the lastScreenName set from the screen_name extra in initializeData when both
        // are present and this one is non-empty.
        if(intent.hasExtra(BundleConstants.SEARCH_LAST_PAGE))
        {
            if (!intent.getStringExtra(BundleConstants.SEARCH_LAST_PAGE).isNullOrEmpty())
                viewModel.lastScreenName = intent.getStringExtra(BundleConstants.SEARCH_LAST_PAGE) ?: ""
        }

        viewModel.setTriggerSurveyOnIxlatro(classNameAsTrigger)

        // The banner request runs in lifecycleScope; its result reaches the screen through the
        // bannerList observer set up in bannerObserver.
        lifecycleScope.launch {
            viewModel.fetchBanner("SEARCH_PAGE")
        }

        // postLoginAction is read from HomeViewModel itself rather than from an instance, so it is
        // shared beyond this screen. The pending deep link opens only after login, once banners
        // are loaded and a link is set.
        HomeViewModel.postLoginAction.observe(this) { isPostLogin ->
            if (isPostLogin) {
                // Open the pending deep link once banners are available
                if (!viewModel.bannerList.value.isNullOrEmpty() && !redirectToDeepLink.isNullOrEmpty()) {
                    redirectToDeepLink?.let { deepLink ->
                        lifecycleScope.launch {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)))
                        }
                    }
                }
            }
        }

        // repeatOnLifecycle restarts navigateOnTarget each time the activity reaches STARTED and
        // cancels it on stop. collectLaunchSubsBottomSheet runs for the whole lifecycleScope
        // lifetime.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) { viewModel.navigateOnTarget(this@SearchSuggestionActivity2) }
        }
        lifecycleScope.launch { collectLaunchSubsBottomSheet() }
    }

    /**
     * A new intent does not update this instance. The activity finishes and starts a fresh one, so
     * onCreate re-reads every extra.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        finish()
        startActivity(intent)
    }

    /**
     * Banner impressions collected while visible are sent whenever the screen leaves the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        viewModel.sendBannerImpressionEvent()
    }

    /**
     * Each resume refreshes offline data and the suggestion list and sends the search-viewed
     * event. The urgency block runs only for logged-in users (non-empty access token), when the
     * results-viewed flag is not set, and from the second resume onward.
     */
    override fun onResume() {
        super.onResume()
        sspResumeCount++
        viewModel.setOfflineData()
        viewModel.updateSuggestionList(viewModel.isExpand)
        viewModel.eventSendSearchViewedEvent()
        if (!viewModel.srpViewTriggered && SharedPrefManager.getInstance().loggedInUserAccessToken.length > 0) {
            if (sspResumeCount > 1) {
                viewModel.urgencyCouponData?.let {
                    viewModel.urgencyStickyViewedEvent(it)
                }
                // Marks the urgency coupon as applied when its offerId equals the stored coupon's
                // offerId, with missing ids treated as 0. For example, 12 and 12 gives true, and
                // 12 with no stored coupon gives false.
                if (viewModel.eventBaseUrgencyCouponData.value != null) {
                    (viewModel.eventBaseUrgencyCouponData.value as CouponCodeResponse.Coupon).isApplied =
                        (viewModel.eventBaseUrgencyCouponData.value?.offerId
                            ?: 0) == (SharedPrefManager.getInstance().couponModel?.offerId ?: 0)
                }
            }
        }



        if (isFirstTime) {
            isFirstTime = false
        }
    }

    /**
     * Hides the keyboard only when some view holds focus, since the window token comes from that
     * view. Any failure is swallowed.
     */
    fun hideKeyboard() {
        try {
            val view = this.currentFocus
            if (view != null) {
                val imm =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        } catch (_: Exception) {
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 is forwarded to TcSdk, and errors from it are swallowed.
        if (requestCode == 100) {
            try {
                TcSdk.getInstance().onActivityResultObtained(this, requestCode, resultCode, data)
            } catch (e: Exception) {
            }
        }
    }
    /**
     * Does nothing when the state is unchanged, so repeated scroll callbacks do not replay the
     * animation. up=true calls setUpDownAnimations(false) and sets goToTop to true.
     */
    fun toggleUpDownRecycler(up: Boolean){
        if(goToTop != up){
            binding.btnSeeResult.setUpDownAnimations(!up)
            goToTop = up
        }
    }

    /**
     * Overwrites fields on the shared viewModel.mxItemSearched and sends it at once. Nothing in
     * this activity resets isPreviouslyViewed, timeTaken or resultFoundCount, so later sends from
     * here carry these values unless other code changes them.
     */
    fun triggerItemSearchedEvent(pastSearchTermClicked: String, clickedPastSearchType: String)
    {
        viewModel.mxItemSearched.pastSearchTermClicked = pastSearchTermClicked
        viewModel.mxItemSearched.clickedPastSearchType = clickedPastSearchType
        viewModel.mxItemSearched.setExitAction("suggestion_term")
        viewModel.mxItemSearched.timeTaken = 0
        viewModel.mxItemSearched.isPreviouslyViewed = true
        viewModel.mxItemSearched.clickedSuggestionType = clickedPastSearchType
        viewModel.mxItemSearched.resultFoundCount = null

        viewModel.sendItem_searched(viewModel.mxItemSearched,  viewModel.isChronicSearch)
    }
    /**
     * Stored so the login-page-viewed events can report whether TcSdk login was used.
     */
    override fun setIsTruecaller(isTruecaller: Boolean) {
        viewModel.isTruecaller = isTruecaller
    }

    /**
     * Requests the user's details with an authorization-code exchange, using the client id from
     * resources and the authorizationCode and codeVerifier values available to this class.
     */
    override fun getTrueCallerUserDetails() {
        viewModel.currentPageNameForSignup = "search_resul_page"
        viewModel.getTrueCallerUserDetails(
            "authorization_code", resources.getString(R.string.truecaller_client_id),
            authorizationCode,
            codeVerifier
        )
    }

    /**
     * Sends both the MxLoginPageViewed and AFLoginPageViewed events with the TcSdk flag; the first
     * one also carries the stored device id.
     */
    override fun sendLoginPageViewedEvent() {
        viewModel.loginPageViewedEvent(
            MxLoginPageViewed(
                "search_resul_paget",
                "proceed_to_cart",
                viewModel.isTruecaller,
                SharedPrefManager.getInstance().deviceID
            ),
            AFLoginPageViewed(viewModel.isTruecaller)
        )
    }

}
