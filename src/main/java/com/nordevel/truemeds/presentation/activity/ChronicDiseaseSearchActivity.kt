/*
 * Lets the user search chronic diseases, pick some, and either submit them or skip onboarding.
 * onCreate seeds the view model with any diseases the caller passed in. Observers then turn view
 * model state into button titles, loader visibility, dialogs and navigation. Search bar text
 * changes go into viewModel.searchDisease. Leaving by back press or the bar's start icon returns
 * the current selection and a modify flag to the caller as RESULT_OK.
 */
package com.nordevel.truemeds.presentation.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordevel.salt.callbacks.SearchBarCallback
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.search.SearchUIStateConstants
import com.nordevel.truemeds.data.utils.MESSAGES
import com.nordevel.truemeds.data.utils.PopUpType
import com.nordevel.truemeds.databinding.ActivityChronicDiseaseSearchBinding
import com.nordevel.truemeds.domain.enums.ErrorType
import com.nordevel.truemeds.presentation.adapter.itemDecoration.GridSpacingItemDecoration
import com.nordevel.truemeds.presentation.bottomsheet.ChronicDiseaseExploreBottomSheet
import com.nordevel.truemeds.presentation.callbacks.PopUpDialogCallback
import com.nordevel.truemeds.presentation.model.ChronicDiseaseModel
import com.nordevel.truemeds.presentation.utils.CommonFunc
import com.nordevel.truemeds.presentation.utils.openChronicInfoPage
import com.nordevel.truemeds.presentation.utils.openHomePageActivity
import com.nordevel.truemeds.presentation.utils.viewBinding
import com.nordevel.truemeds.presentation.viewmodel.HealthConcernViewModel
import com.nordevel.truemeds.presentation.viewmodel.events.EventObserver
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class ChronicDiseaseSearchActivity : Hilt_ChronicDiseaseSearchActivity() {

    /**
     * Created on first access and scoped to this activity through ViewModelProvider, so it
     * outlives configuration changes; the first access is in onCreate.
     */
    private val viewModel: HealthConcernViewModel by lazy {
        ViewModelProvider(this)[HealthConcernViewModel::class.java]
    }
    private val binding by viewBinding(ActivityChronicDiseaseSearchBinding::inflate)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Diseases the caller already chose, under the same "selected_disease" key that
        // onBackPressedClick writes back; null when the extra is absent.
        val previousDiseases = intent.getParcelableArrayListExtra<ChronicDiseaseModel>("selected_disease")
        viewModel.currentPageName = "chronic_disease_search"
        setupUI()
        observeData()
        clickListener()
        // Turning the list into a set drops entries that compare equal, and an absent extra
        // becomes an empty set, so updateSelectedDisease never receives null. This runs after
        // observeData, so observers are already registered when the selection is seeded.
        val previousDiseasesSet = previousDiseases?.toMutableSet() ?: mutableSetOf<ChronicDiseaseModel>()
        viewModel.updateSelectedDisease(previousDiseasesSet)
        viewModel.sendOnboardingSearchInitiatedEvent()
    }

    private fun clickListener() {
        // Back presses are routed through onBackPressedClick, so the selection is returned as a
        // result rather than the screen just closing.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressedClick()
            }
        })

        binding.exploreTruemeds.setOnClickListener {
            // Nothing happens unless CommonFunc.isSingleClickParam returns true.
            if (CommonFunc.isSingleClickParam()){
                // If at least one disease is selected, the journey starts. If the selection is
                // null or empty, the skip bottom sheet opens instead.
                if (!viewModel.selectedDisease.value.isNullOrEmpty()) {
                    viewModel.startYourJourney()
                } else {
                    openBottomSheet()
                }
            }
        }

        binding.skipButton.setOnClickListener {
            // The skipped event is sent before the click check, so it goes out on every tap, even
            // when the sheet does not open.
            viewModel.sendOnboardingSelectionSkippedEvent()
            if (CommonFunc.isSingleClickParam()){
                openBottomSheet()
            }
        }
    }

    private fun observeData() {
        // Collection runs only while the activity is started, and each emission hides the
        // keyboard.
        lifecycleScope.launchWhenStarted {
            viewModel.keyboardClose.collect {
                hideKeyboard()
            }
        }
        viewModel.journeyStartVisible.observe(this) { visible ->
            binding.bottomCardView.isVisible = visible
            viewModel.searchUIState.observe(this) {
                val selectedDiseases = viewModel.selectedDisease.value
                // The title reads "explore" only when the search has no records and the selection
                // is non-null and empty. A null selection, or any selected disease, shows "start
                // my saving journey" and the chip row. For example, NO_RECORDS with one selected
                // disease still shows the chips.
                if (it == SearchUIStateConstants.NO_RECORDS && selectedDiseases?.isEmpty() == true) {
                    binding.exploreTruemeds.setTitle(resources.getString(R.string.explore_truemeds))
                    binding.selectedDiseaseChipRecyclerView.isVisible = false
                } else {
                    binding.exploreTruemeds.setTitle(resources.getString(R.string.start_my_saving_journey))
                    binding.selectedDiseaseChipRecyclerView.isVisible = true
                }
            }
        }
        viewModel.showMessage.observe(this, EventObserver {
            when (it) {
                MESSAGES.CHRONIC_DISEASE_SUBMITTED_SUCCESS -> {
                    // Opens the info page with the first selected disease's id as a string, or "0"
                    // when nothing is selected, together with the whole selection.
                    openChronicInfoPage(
                        "onboarding_stage_1",
                        viewModel.selectedDisease.value?.firstOrNull()?.diseaseId?.toString() ?: "0",
                        viewModel.selectedDisease.value?.toMutableList() ?: arrayListOf()
                    )
                }

                else -> {}

                }
        })
        // true disables the button and shows the loader; false or null enables the button and
        // hides the loader.
        viewModel.submitState.observe(this) {
            if (it == true) {
                binding.exploreTruemeds.setEnable(false)
                binding.clLoader.isVisible = true
            } else {
                binding.exploreTruemeds.setEnable(true)
                binding.clLoader.isVisible = false
            }
        }

        viewModel.eventServerError.observe(this) {
            // Empty messages are ignored. Any other message is shown in a non-cancelable API
            // failure dialog whose button callbacks do nothing here.
            if (it.isNotEmpty()) {
                showDialogBox(
                    type = PopUpType.API_FAILURE,
                    popUpDialogCallback = object : PopUpDialogCallback {
                        override fun onCloseButtonClicked() {

                        }

                        override fun onActionButtonClicked() {

                        }

                    },
                    isCancelable = false,
                    header = "Submission Failed",
                    message = it
                )
            }
        }

        viewModel.eventOpenErrorDialog.observe(this, EventObserver {
            it?.let {
                when (it) {
                    // Only NO_NETWORK is handled. Either dialog button finishes the activity
                    // without calling setResult, and other error types are ignored.
                    ErrorType.NO_NETWORK -> {
                        showDialogBox(
                            type = PopUpType.INTERNET_FAILURE,
                            object : PopUpDialogCallback {
                                override fun onCloseButtonClicked() {
                                    finish()
                                }

                                override fun onActionButtonClicked() {
                                    finish()
                                }
                            }, true
                        )
                    }

                    else -> {}
                }

            }
        })

    }

    private fun onBackPressedClick() {
        // putParcelableArrayListExtra needs a java.util.ArrayList, so the selection is copied into
        // one, with an empty list when there is no value. RESULT_OK is set even when the selection
        // did not change.
        val resultIntent = Intent()
        resultIntent.putParcelableArrayListExtra(
            "selected_disease",
            java.util.ArrayList(
                viewModel.selectedDisease.value?.toMutableList() ?: arrayListOf()
            )
        )
        resultIntent.putExtra(
            "selected_disease_modify",
            viewModel.searchPageDiseaseModify
        )
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    private fun openBottomSheet() {
        hideKeyboard()
        // The sheet has an empty subtitle. Explore sends the event tagged "search" and opens the
        // home page with clicked_on_page set, and close does nothing.
        val subHeadingString = resources.getString(R.string.do_you_want_skip_step)
        ChronicDiseaseExploreBottomSheet.newInstance(
            title = subHeadingString,
            subtitle = "",
            onExploreClick = {
                viewModel.sendExploreTruemedsClickedEvent("search")
                openHomePageActivity {
                    putString("clicked_on_page","onboarding_stage_1")
                }
            },
            onCloseClick = {

            }
        )
            .show(supportFragmentManager, "ChronicDiseaseExploreBottomSheet")
    }

    private fun setupSearchBar() {

        binding.searchBar.apply {

            // Posting delays the focus request until the view has been laid out. The keyboard is
            // shown only if requestFocus succeeds.
            post {
                if (requestFocus()) {
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(binding.searchBar, InputMethodManager.SHOW_IMPLICIT)
                }
            }
            val strPlaceHolder = resources.getString(R.string.what_your_health_concern)
            this.setPlaceHolderText(strPlaceHolder)
            this.setSearchEnable(true)
            this.setStartIconAsSearch(false)
            this.setWatcher(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(editable: Editable) {
                    // Non-blank text is searched untrimmed, so " flu" goes out with its leading
                    // space. Blank text such as "   " sends "" instead.
                    if (editable.toString().trim().isNotEmpty()) {
                        viewModel.searchDisease(editable.toString())
                    }
                    if (editable.toString().trim().isEmpty()) {
                        viewModel.searchDisease("")
                    }
                }

            })
            this.setCallBack(object : SearchBarCallback {
                override fun onViewClick() {

                }

                // The start icon acts like back, so the selection is returned as a result.
                override fun onIconClick() {
                    onBackPressedClick()
                }

                // Clearing resets both the query in the view model and the bar's text.
                override fun onClearClick() {
                    viewModel.searchDisease("")
                    this@apply.setSearchText("")
                }

            })
        }
    }

    private fun setupUI() {
        // Set before the search bar and lists are configured, so data-bound views can read the
        // view model and its LiveData from this lifecycle.
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        setupSearchBar()
        // Two-column grid. The decoration's spanCount must match the 2 given here, and its spacing
        // comes from R.dimen.d12 with includeEdge false.
        binding.chronicDiseaseRecyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.chronicDiseaseRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                spanCount = 2,
                spacing = resources.getDimensionPixelSize(R.dimen.d12),
                includeEdge = false
            )
        )
        // Selected diseases appear as a horizontal, non-reversed row of chips.
        binding.selectedDiseaseChipRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    }

    fun hideKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // The window token comes from the focused view; when nothing has focus, the keyboard is
        // left as it is.
        val view = currentFocus
        if (view != null) {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
