/*
 * Runs an onboarding screen where the user picks health concerns from a "common" grid and an
 * "other" grid, filtered by alphabet chips or chosen on a separate search page, then either skips
 * to home or submits the selection. The activity only wires views to HealthConcernViewModel:
 * onCreate loads data, registers the search-result launcher, configures the lists, attaches
 * observers and sets click handlers. Scroll listeners report the furthest visible positions to the
 * view model and ask for more "other" items near the list end. The flag
 * shouldTriggerOtherDiseaseEvent, raised by scrolling or by layout, is handed to diseaseImpression
 * on every pause.
 */
package com.nordevel.truemeds.presentation.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.callbacks.SearchBarCallback
import com.nordevel.truemeds.data.utils.MESSAGES
import com.nordevel.truemeds.data.utils.PopUpType
import com.nordevel.truemeds.databinding.ActivityHealthConcernBinding
import com.nordevel.truemeds.domain.enums.ErrorType
import com.nordevel.truemeds.presentation.adapter.itemDecoration.GridSpacingItemDecoration
import com.nordevel.truemeds.presentation.callbacks.PopUpDialogCallback
import com.nordevel.truemeds.presentation.model.ChronicDiseaseModel
import com.nordevel.truemeds.presentation.utils.CommonFunc
import com.nordevel.truemeds.presentation.utils.openChronicDiseaseSearchPage
import com.nordevel.truemeds.presentation.utils.openChronicInfoPage
import com.nordevel.truemeds.presentation.utils.openHomePageActivity
import com.nordevel.truemeds.presentation.utils.viewBinding
import com.nordevel.truemeds.presentation.viewmodel.HealthConcernViewModel
import com.nordevel.truemeds.presentation.viewmodel.events.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs

@AndroidEntryPoint(BaseActivity::class)
class HealthConcernActivity : Hilt_HealthConcernActivity() {

    /**
     * Inflated by the viewBinding delegate, and its root becomes the content view in onCreate, so
     * views are only touched after that call.
     */
    private val binding by viewBinding(ActivityHealthConcernBinding::inflate)
    /**
     * Obtained through ViewModelProvider on first access, so the same instance is returned across
     * configuration changes for this activity.
     */
    private val viewModel: HealthConcernViewModel by lazy {
        ViewModelProvider(this)[HealthConcernViewModel::class.java]
    }

    /**
     * Assigned in searchBarResult during onCreate; the search bar callbacks read it, and
     * registerForActivityResult must run before the activity reaches STARTED.
     */
    private lateinit var chronicDiseaseSearchBarLauncher: ActivityResultLauncher<Intent>
    /**
     * Goes from false to true at most once, either when the other-disease list is scrolled past
     * its first item or when its container is first laid out on screen; nothing here sets it back
     * to false.
     */
    private var shouldTriggerOtherDiseaseEvent = false
    /**
     * Counts onResume calls so the first resume after creation is skipped: on the first resume the
     * count becomes 1 and nothing is sent, and on a return from the search page it becomes 2 and
     * the page-viewed event fires.
     */
    private var resumeNumber = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        mRedirectUserToChronicOnBoarding = false
        // Falls back to "login_page" when the launching intent carries no "clicked_on_page" extra.
        viewModel.currentPageName = intent.getStringExtra("clicked_on_page") ?: "login_page"
        // Started before the observers are attached; LiveData hands its current value to an
        // observer when it registers, so a result that arrives early is still rendered.
        viewModel.loadInitialData()

        searchBarResult()
        setupUI()
        observeData()
        clickListeners()
        onScrollOtherDiseaseList()
    }

    override fun onPause() {
        super.onPause()
        // Sends the impression on every pause, passing whether the other-disease area has been
        // seen so far.
        viewModel.diseaseImpression(shouldTriggerOtherDiseaseEvent)
    }

    override fun onResume() {
        super.onResume()
        resumeNumber++
        if (resumeNumber > 1) {
            viewModel.sendHealthConcernPageViewed()
        }
    }

    private fun clickListeners() {
        binding.tmSearchBar.setCallBack(object : SearchBarCallback {
            // Clearing needs no handling because the search bar is not editable here (see
            // setupUI).
            override fun onClearClick() {

            }

            // Icon and body clicks behave the same: they record the page name and open search with
            // a new mutable copy of the current selection, or an empty list when there is none.
            override fun onIconClick() {
                viewModel.currentPageName = "search_page"
                openChronicDiseaseSearchPage(
                    chronicDiseaseSearchBarLauncher,
                    viewModel.selectedDisease.value?.toMutableList() ?: mutableListOf()
                )
            }

            override fun onViewClick() {
                viewModel.currentPageName = "search_page"
                openChronicDiseaseSearchPage(
                    chronicDiseaseSearchBarLauncher,
                    viewModel.selectedDisease.value?.toMutableList() ?: mutableListOf()
                )
            }

        })
        // The skip event is sent on every tap, before the CommonFunc.isSingleClickParam check;
        // only the navigation depends on that check.
        binding.skipButton.setOnClickListener {
            viewModel.sendSelectionSkippedEvent()
            if (CommonFunc.isSingleClickParam()) {
                openHomePageActivity {
                    putString("clicked_on_page", "onboarding_stage_1")
                }
            }
        }

        binding.startJourney.setOnClickListener {
            if (CommonFunc.isSingleClickParam()) {
                viewModel.startYourJourney()
            }
        }

        // Back never finishes the screen directly; it opens home with the same extra as Skip. The
        // callback is tied to this activity's lifecycle.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    openHomePageActivity {
                        putString("clicked_on_page", "onboarding_stage_1")
                    }
                }
            }
        )
    }

    private fun observeData() {

        // Collection runs only while the activity is at least STARTED; each emitted letter with no
        // matches is shown in a toast.
        lifecycleScope.launchWhenStarted {
            viewModel.disableAlphabetSelected.collect {
                CommonFunc.showCustomToastMessage(
                    this@HealthConcernActivity,
                    "No match found for '$it'"
                )
            }

        }
        // Only marks the common list as viewed once a non-empty list arrives; an empty or null
        // list leaves the flag unchanged.
        viewModel.commonDisease.observe(this) {
            if (it?.isNotEmpty() == true) {
                viewModel.commonDiseaseViewed = true
            }
        }

        viewModel.journeyStartVisible.observe(this) {
            binding.bottomCardView.isVisible = it
        }
        viewModel.otherDisease.observe(this) {
            if (it?.isNotEmpty() == true) {
                viewModel.otherDiseaseViewed = true
            }
        }

        // The shimmer and the real content are shown one at a time; null is treated like false, so
        // the content is shown.
        viewModel.shimmerState.observe(this) {
            if (it == true) {
                binding.shimmerViewContainer.isVisible = true
                binding.coordinateLayout.isVisible = false
            } else {
                binding.shimmerViewContainer.isVisible = false
                binding.coordinateLayout.isVisible = true
            }
        }

        // While a submission is in progress, the loader covers the screen and both buttons are
        // disabled, which blocks a second submit or a skip.
        viewModel.submitState.observe(this) {
            if (it == true) {
                binding.clLoader.isVisible = true
                binding.skipButton.setEnable(false)
                binding.startJourney.setEnable(false)
            } else {
                binding.clLoader.isVisible = false
                binding.skipButton.setEnable(true)
                binding.startJourney.setEnable(true)
            }
        }

        viewModel.paginationLoader.observe(this) {
            if (it) {
                binding.paginationLoader.isVisible = true
            } else {
                binding.paginationLoader.isVisible = false
            }
        }

        // Only the two chronic-disease messages lead to navigation; every other message is
        // ignored.
        viewModel.showMessage.observe(this, EventObserver {
            when (it) {
                MESSAGES.CHRONIC_DISEASE_SUBMITTED_SUCCESS -> {
                    // Uses the first selected disease as the id passed on, or 0 when nothing is
                    // selected; with a selection of ids 12 and 40 the page receives "12" plus the
                    // full list.
                    val diseaseId = viewModel.selectedDisease.value?.firstOrNull()?.diseaseId ?: 0L
                    viewModel.currentPageName = "onboarded_page"
                    openChronicInfoPage("onboarding_stage_1",
                        diseaseId.toString(),
                        viewModel.selectedDisease.value?.toMutableList() ?: mutableListOf()
                    )
                }

                MESSAGES.CHRONIC_DISEASE_NOT_FOUND -> {
                    openHomePageActivity {
                        putString("clicked_on_page", "onboarding_stage_1")
                    }
                }

                else -> Unit
            }
        })

        // Any non-empty error text opens the API failure dialog titled "Submission Failed" with
        // that text as its body; neither button adds handling of its own.
        viewModel.eventServerError.observe(this) {
            if (it.isNotEmpty()) {
                showDialogBox(PopUpType.API_FAILURE, object : PopUpDialogCallback {
                    override fun onActionButtonClicked() {

                    }

                    override fun onCloseButtonClicked() {

                    }

                }, false, "Submission Failed", it)
            }
        }

        // Retry repeats whichever call the view model last recorded: "main" reloads everything,
        // "alpha" re-applies the last alphabet chip with its position, and "submit" resubmits. Any
        // other value does nothing.
        viewModel.eventOpenErrorDialog.observe(this, EventObserver {
            if (it == ErrorType.NO_NETWORK) {
                showDialogBox(PopUpType.INTERNET_FAILURE, object : PopUpDialogCallback {
                    override fun onActionButtonClicked() {
                        when (viewModel.currentCommonApiCalled) {
                            "main" -> {
                                viewModel.loadInitialData()
                            }

                            "alpha" -> {
                                viewModel.selectAlphabet(
                                    viewModel.lastSelectedAlphabetPosition,
                                    viewModel.lastSelectedAlphabet
                                )
                            }

                            "submit" -> {
                                viewModel.startYourJourney()
                            }
                        }
                    }

                    override fun onCloseButtonClicked() {
                    }

                }, true)
            }
        })

        // Shares clLoader with submitState, so the last of the two to emit decides its visibility;
        // the other-disease grid is hidden while this loader shows.
        viewModel.loaderValue.observe(this) {
            if (it) {
                binding.clLoader.isVisible = true
                binding.otherDisease.isVisible = false
            } else {
                binding.clLoader.isVisible = false
                binding.otherDisease.isVisible = true
            }
        }
    }

    private fun searchBarResult() {
        // Only RESULT_OK results are handled; cancelled or failed returns leave the selection as
        // it was.
        chronicDiseaseSearchBarLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result: ActivityResult ->

                if (result.resultCode == Activity.RESULT_OK) {

                    // Copies the returned parcelable list into a new list, which stays empty when
                    // the intent or the extra is missing.
                    val assistantResult =
                        mutableListOf<ChronicDiseaseModel>().apply {
                            result.data?.getParcelableArrayListExtra<ChronicDiseaseModel>(
                                "selected_disease"
                            )?.forEach {
                                add(it)
                            }
                        }
                    // The selection and both grids are rebuilt only when the search page reports a
                    // change; each grid gets its own fresh set so the calls do not share one
                    // collection.
                    if (result.data?.getBooleanExtra("selected_disease_modify", false) == true) {
                        viewModel.updateSelectedDisease(assistantResult.toMutableSet())
                        viewModel.updateCommonDisease(
                            viewModel.updateSelectedDiseaseList(
                                viewModel.commonDisease.value,
                                assistantResult.toMutableSet()
                            )
                        )
                        viewModel.updateOtherDisease(
                            viewModel.updateSelectedDiseaseList(
                                viewModel.otherDisease.value,
                                assistantResult.toMutableSet()
                            )
                        )
                    }
                }
            }
    }

    private fun setupUI() {
        // Lifts the other-area card only when the app bar is fully collapsed. With a range of 300,
        // an offset of -300 gives d16 elevation and -120 gives 0; a range of 0 always gives
        // elevation.
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalScrollRange = appBarLayout.totalScrollRange
            // AppBarLayout is collapsed
            if (abs(verticalOffset) >= totalScrollRange) {
                binding.otherAreaContainer.cardElevation =
                    resources.getDimension(com.nordevel.salt.R.dimen.d16)
            } else {
                binding.otherAreaContainer.cardElevation = 0f
            }
        }
        // The bar is not editable and works as a button that opens the search page via the
        // callbacks set in clickListeners.
        binding.tmSearchBar.setSearchEnable(false)
        binding.tmSearchBar.setStartIconAsSearch(true)
        binding.tmSearchBar.setPlaceHolderText("What\u2019s your health concern?")
        binding.selectedDiseaseChipRecyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.selectedDiseaseChipRecyclerView.isHorizontalFadingEdgeEnabled = true
        // Two-column grids with 12dp gaps between cells and none on the outer edges; the
        // other-disease list below uses the same layout.
        binding.commonDiseaseRecyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.commonDiseaseRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                spanCount = 2,
                spacing = resources.getDimensionPixelSize(com.nordevel.truemeds.R.dimen.d12),
                includeEdge = false
            )
        )
        // Reports the last visible position, capped at first + childCount - 1. With first 4, 6
        // children and last 11, it reports 9. With no children it reports the first position,
        // which is -1 when nothing is shown.
        binding.commonDiseaseRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as GridLayoutManager
                val firstCompletelyVisibleItem = layoutManager.findFirstVisibleItemPosition()
                val lastCompletelyVisibleItem = layoutManager.findLastVisibleItemPosition()
                val visibleItemCount = layoutManager.childCount
                val lastCompletelyVisibleItemAfterOffset = if (visibleItemCount > 0) {
                    minOf(
                        firstCompletelyVisibleItem + visibleItemCount - 1,
                        lastCompletelyVisibleItem
                    )
                } else {
                    firstCompletelyVisibleItem
                }
                viewModel.updateCommonDiseaseScrollPosition(lastCompletelyVisibleItemAfterOffset)
            }
        })
        binding.otherDisease.layoutManager = GridLayoutManager(this, 2)
        binding.otherDisease.addItemDecoration(
            GridSpacingItemDecoration(
                spanCount = 2,
                spacing = resources.getDimensionPixelSize(com.nordevel.truemeds.R.dimen.d12),
                includeEdge = false
            )
        )

        binding.otherDisease.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can page. With first 10, 8 children and 21 items, 18 >=
                // 18, so more are requested; this fires on every such scroll event while the
                // condition holds, so loadMoreOtherDiseaseData may be called many times in a row.
                if (dy > 0) {
                    val layoutManager = recyclerView.layoutManager as GridLayoutManager
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                    if (firstVisibleItemPosition + visibleItemCount >= totalItemCount - 3) {
                        viewModel.loadMoreOtherDiseaseData()
                    }
                }

                // Uses only fully visible items and skips the report when either end is -1; a
                // range whose first is past its last gives an empty list and is also skipped.
                val layoutManager = recyclerView.layoutManager as GridLayoutManager
                val firstCompletelyVisibleItem =
                    layoutManager.findFirstCompletelyVisibleItemPosition()
                val lastCompletelyVisibleItem =
                    layoutManager.findLastCompletelyVisibleItemPosition()
                if (firstCompletelyVisibleItem != -1 && lastCompletelyVisibleItem != -1) {
                    val visibleItems =
                        (firstCompletelyVisibleItem..lastCompletelyVisibleItem).toList()
                    if (visibleItems.isNotEmpty()) {
                        viewModel.updateOtherDiseaseScrollPosition(visibleItems.last())
                    }
                }

                // Once the first fully visible item is past index 0, the user has scrolled into
                // the list, which counts as seeing the other area.
                if (!shouldTriggerOtherDiseaseEvent && firstCompletelyVisibleItem > 0) {
                    shouldTriggerOtherDiseaseEvent = true
                }
            }
        })
        binding.alphabetChipRecyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        binding.headingRecyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
    }

    private fun onScrollOtherDiseaseList() {
        // The listener removes itself only after it raises the flag; if scrolling raised the flag
        // first, it stays attached and runs on every layout without effect.
        binding.otherAreaContainer.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val isOtherAreaContainerVisible =
                    binding.otherAreaContainer.isShown && binding.otherAreaContainer.isVisibleOnScreen()

                if (!shouldTriggerOtherDiseaseEvent && isOtherAreaContainerVisible) {
                    shouldTriggerOtherDiseaseEvent = true
                    binding.otherAreaContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }

            }
        })
    }

    /**
     * True only when some part of the view is visible on screen and that part has a non-zero width
     * and height; being attached or shown alone is not enough.
     */
    fun View.isVisibleOnScreen(): Boolean {
        val scrollBounds = Rect()
        // Get the visible part of the view within the screen
        return getGlobalVisibleRect(scrollBounds) && scrollBounds.height() > 0 && scrollBounds.width() > 0
    }
}
