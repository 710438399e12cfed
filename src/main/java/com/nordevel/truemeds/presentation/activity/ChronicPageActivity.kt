/*
 * Shows an onboarding page for one chronic disease, built from a single info response that
 * ChronicDiseaseInfoViewModel loads. onCreate copies the intent extras (selected diseases, origin
 * page, disease id) into the view model and starts the fetch. It then builds the article adapter,
 * the layout managers and the LiveData observers, in that order. When the chronicDiseaseInfo
 * observer fires, it shows or hides each page section from its visible flag and content. An
 * article tap goes from an adapter index through articleDataWithSlug and viewModel.onArticleClick,
 * and comes back as selectedArticleClick, which opens the article screen.
 */
package com.nordevel.truemeds.presentation.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.nordevel.salt.utils.calculateHeight
import com.nordevel.salt.models.ArticleCard
import com.nordevel.salt.utils.compressImageSize
import com.nordevel.truemeds.R
import com.nordevel.truemeds.View.ArticleDetails as HealthArticleDetailActivity
import com.nordevel.truemeds.data.model.chronicOnBoarding.ChronicDiseaseArticleData
import com.nordevel.truemeds.data.utils.MESSAGES
import com.nordevel.truemeds.data.utils.PopUpType
import com.nordevel.truemeds.data.utils.addUnderScoreToString
import com.nordevel.truemeds.databinding.ActivityChronicPageBinding
import com.nordevel.truemeds.domain.enums.ErrorType
import com.nordevel.truemeds.presentation.adapter.ArticleCardAdapter
import com.nordevel.truemeds.presentation.bindingadapter.loadImageWithVisibility
import com.nordevel.truemeds.presentation.callbacks.PopUpDialogCallback
import com.nordevel.truemeds.presentation.model.ChronicDiseaseModel
import com.nordevel.truemeds.presentation.model.chronicOnBoarding.ChronicDiseaseInfoResponse
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.utils.CommonFunc
import com.nordevel.truemeds.presentation.utils.openHomePageActivity
import com.nordevel.truemeds.presentation.viewmodel.ChronicDiseaseInfoViewModel
import com.nordevel.truemeds.presentation.viewmodel.events.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint(BaseActivity::class)
class ChronicPageActivity : Hilt_ChronicPageActivity() {

    /**
     * Counts onResume calls so the page-viewed event can skip the first resume, which directly
     * follows onCreate.
     */
    private var resumeNumber = 0

    private lateinit var binding: ActivityChronicPageBinding
    private lateinit var articleCardAdapter: ArticleCardAdapter

    /**
     * Created on first access, which happens in onCreate after super.onCreate. The activity is the
     * ViewModelStoreOwner, so the instance is scoped to this screen.
     */
    internal val viewModel: ChronicDiseaseInfoViewModel by lazy {
        ViewModelProvider(this).get(ChronicDiseaseInfoViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityChronicPageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // When the extra is absent, an empty set is passed on. Turning the list into a set drops
        // entries that are equal under ChronicDiseaseModel's equals.
        val selectedDisease = intent.getParcelableArrayListExtra<ChronicDiseaseModel>("selected_disease")
        // Defaults to "login_page" when the caller did not say where the user came from. It is
        // later reported by the page-viewed event in onResume.
        val clickedOnPage = intent.getStringExtra("clicked_on_page") ?: "login_page"
        viewModel.currentPageName = clickedOnPage

        viewModel.updateSelectedDisease(selectedDisease?.toMutableSet() ?: mutableSetOf())
        binding.viewModel = viewModel

        binding.lifecycleOwner = this

        clickListener()
        backPress()
        // A missing "selected_disease_id" extra becomes 0L. The same id is reused by the retry
        // button of the no-network dialog.
        viewModel.currentDiseaseId = intent.getStringExtra("selected_disease_id")?.toLong() ?: 0L
        viewModel.fetchChronicDiseaseInfoData(viewModel.currentDiseaseId)
        // setupAdapter must run before setupUI, because setupUI reads the lateinit
        // articleCardAdapter. observeData comes last so that updateArticleList always finds the
        // adapter built.
        setupAdapter()
        setupUI()
        observeData()
    }

    /**
     * System back closes the page directly, the same as both on-screen back icons.
     */
    private fun backPress() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    private fun clickListener() = with(binding) {
        ivBack.setOnClickListener {
            finish()
        }

        ivBackBanner.setOnClickListener {
            finish()
        }

        // The explore event is sent on every tap, but navigation happens only when
        // CommonFunc.isSingleClickParam() returns true. The extra is "id,name_onboarded". If the
        // info has not loaded, diseaseName is null and interpolation writes the word null, e.g.
        // "12,null_onboarded".
        btnSave.setOnClickListener {
            val activityViewModel = this@ChronicPageActivity.viewModel
            activityViewModel.sendExploreTruemedsClickedEvent("onboarded_page")
            if (CommonFunc.isSingleClickParam())
                openHomePageActivity {
                    val currentDiseaseId = activityViewModel.currentDiseaseId
                    val diseaseName = activityViewModel.chronicDiseaseInfo.value?.responseData?.header?.diseaseName
                        ?.addUnderScoreToString()?.lowercase(Locale.ROOT)
                    putString("clicked_on_page", "$currentDiseaseId,${diseaseName}_onboarded")
                }
        }
    }

    /**
     * The review list gets only a layout manager here. The bento grid uses flexbox rows that wrap,
     * with space spread between the items.
     */
    private fun setupUI() = with(binding) {
        articleRecyclerView.apply {
            adapter = articleCardAdapter
            layoutManager = LinearLayoutManager(this@ChronicPageActivity)
        }

        reviewRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@ChronicPageActivity)
        }

        recyclerViewBentoBox.layoutManager = FlexboxLayoutManager(this@ChronicPageActivity).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.SPACE_BETWEEN
        }
    }

    /**
     * Used by both home-page exits that leave without a loaded disease: the no-network close
     * button and the disease-not-found message.
     */
    private fun putOnboardedStage1Extra(bundle: Bundle) {
        bundle.putString(
            "clicked_on_page",
            "onboarded_stage_1"
        )
    }

    @SuppressLint("SetTextI18n")
    private fun observeData() {
        viewModel.articleData.observe(this) {
            updateArticleList(it)
        }

        viewModel.shimmerState.observe(this) {
            toggleShimmer(it)
        }

        viewModel.selectedArticleClick.observe(this) {
            openArticlePage(it)
        }
        // Messages and errors are delivered through EventObserver, unlike the plain observers
        // above.
        viewModel.showMessage.observe(this, EventObserver { message ->
            handleMessage(message)
        })
        viewModel.eventOpenErrorDialog.observe(this, EventObserver { error ->
            handleError(error)
        })

        viewModel.chronicDiseaseInfo.observe(this) {
            renderChronicDiseaseInfo(it)
        }
    }

    /**
     * The shimmer placeholder and the main layout are never visible at the same time.
     */
    private fun toggleShimmer(show: Boolean) {
        if (show) {
            binding.shimmerViewContainer.visibility = View.VISIBLE
            binding.mainLayout.visibility = View.GONE
        } else {
            binding.shimmerViewContainer.visibility = View.GONE
            binding.mainLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Only ErrorType.NO_NETWORK opens a dialog, and any other error value is ignored here. Retry
     * fetches the same currentDiseaseId again, and close leaves for the home page.
     */
    private fun handleError(error: Any?) {
        if (error == ErrorType.NO_NETWORK) {
            showDialogBox(
                type = PopUpType.INTERNET_FAILURE,
                popUpDialogCallback = object : PopUpDialogCallback {
                    override fun onActionButtonClicked() {
                        viewModel.fetchChronicDiseaseInfoData(viewModel.currentDiseaseId)
                    }

                    override fun onCloseButtonClicked() {
                        openHomePageActivity { putOnboardedStage1Extra(this) }
                    }
                }, isCancelable = true
            )
        }
    }

    /**
     * Any message other than CHRONIC_DISEASE_NOT_FOUND is ignored.
     */
    private fun handleMessage(message: MESSAGES) {
        if (message == MESSAGES.CHRONIC_DISEASE_NOT_FOUND)
            openHomePageActivity { putOnboardedStage1Extra(this) }
    }

    /**
     * The height is derived from the full screen width through calculateHeight with a fixed
     * factor, so the image keeps one aspect on every device.
     */
    private fun setSingleImageHeight() {
        val desiredWidth = resources.displayMetrics.widthPixels
        binding.ivSingleImage.layoutParams.height =
            calculateHeight(desiredWidth, 34.2f)
    }

    private fun setTopBannerHeight() {
        val desiredWidth = resources.displayMetrics.widthPixels
        binding.flBanner.layoutParams.height =
            calculateHeight(desiredWidth, 61f)
    }

    /**
     * A null response changes nothing on screen. Every section below is decided separately from
     * its own visible flag and content.
     */
    private fun renderChronicDiseaseInfo(data: ChronicDiseaseInfoResponse?) = with(binding) {
        data?.let {

            // Each empty server string falls back to a string resource. An empty amount shows as
            // "₹0".
            if (data.responseData.monthlySavings.visible) {
                clBillBox.visibility = View.VISIBLE
                txtMonthlyBills.text = resources.getString(R.string.chronic_monthly_heading)
                tvTitle.text = data.responseData.monthlySavings.org.title.ifEmpty {
                    resources.getString(R.string.your_medicine)
                }
                tvApproxLabel.text = data.responseData.monthlySavings.org.subTitle.ifEmpty {
                    resources.getString(R.string.approx_monthly_cost)
                }
                tvPrice.text = "₹" + data.responseData.monthlySavings.org.amount.ifEmpty { "0" }
                tvSubsTitle.text = data.responseData.monthlySavings.subs.title.ifEmpty {
                    resources.getString(R.string.txt_recommended_substitute)
                }
                tvSubsApproxLabel.text = data.responseData.monthlySavings.subs.subTitle.ifEmpty {
                    resources.getString(R.string.approx_monthly_cost)
                }
                tvSuggestionSavings.text = data.responseData.monthlySavings.subs.savings.ifEmpty {
                    resources.getString(R.string.fifty_percent_saving)
                }
                tvSubsPrice.text =
                    "₹" + data.responseData.monthlySavings.subs.amount.ifEmpty { "0" }
            } else {
                clBillBox.visibility = View.GONE
            }

            // When the header is visible, the banner image is always shown. A server image is
            // loaded at the "large" size from SharedPrefManager, or 640 when none is stored, and
            // the fallback drawable appears when the URL is empty or the load fails.
            if (data.responseData.header.visible) {
                setTopBannerHeight()
                if (data.responseData.header.imageUrl.isNotEmpty()) {
                    ivBanner.visibility = View.VISIBLE
                    Glide.with(this@ChronicPageActivity)
                        .load(
                            compressImageSize(
                                data.responseData.header.imageUrl,
                                SharedPrefManager.getInstance().imageSizeMasterDto?.large ?: 640
                            )
                        )
                        .error(R.drawable.fall_back_chronic_header_image)
                        .into(ivBanner)
                } else {
                    ivBanner.visibility = View.VISIBLE
                    ivBanner.setImageResource(R.drawable.fall_back_chronic_header_image)
                }
                // The header's status bar color is parsed here and applied again by the scroll
                // listener when the page scrolls back to the top.
                val statusBarColor = safeParseColor(data.responseData.header.statusBarColor)
                setStatusBarColor(statusBarColor)
                if (data.responseData.header.diseaseName.isNotEmpty()) {
                    heading.text = data.responseData.header.diseaseName
                    heading.visibility = View.VISIBLE
                } else {
                    heading.visibility = View.GONE
                }
            } else {
                // With the header hidden, the status bar color is not changed here. The scroll
                // listener still sets it from the header's color string when the page scrolls back
                // up.
                flBanner.visibility = View.GONE
                heading.visibility = View.GONE
            }

            // The section needs both the flag and at least one bento item. For "Diabetes", the
            // heading ends in " diabetes 💪" and the subtitle ends in " diabetes".
            if (data.responseData.managementOptions.visible && data.responseData.managementOptions.bentoData.isNotEmpty()) {
                clBentoBoxTitle.visibility = View.VISIBLE
                recyclerViewBentoBox.visibility = View.VISIBLE
                val diseaseName = data.responseData.header.diseaseName.ifEmpty { "" }
                val diseaseNameLower = diseaseName.lowercase(Locale.ROOT)
                binding.tvDiabetesOptions.text = resources.getString(R.string.chronic_bento_box_heading) + " $diseaseNameLower 💪"
                binding.txtSubTitle.text = resources.getString(R.string.chronic_article_desc) + " $diseaseNameLower"


            } else {
                clBentoBoxTitle.visibility = View.GONE
                recyclerViewBentoBox.visibility = View.GONE
            }

            // Shown only when flagged visible and the URL is non-empty, with the height set before
            // the image loads.
            if (data.responseData.freeServicesImageUrl.visible && data.responseData.freeServicesImageUrl.imageUrl.isNotEmpty()) {
                setSingleImageHeight()
                binding.ivSingleImage.visibility = View.VISIBLE
                binding.ivSingleImage.loadImageWithVisibility(data.responseData.freeServicesImageUrl.imageUrl)
            } else {
                binding.ivSingleImage.visibility = View.GONE
            }

            if (data.responseData.testimonials.visible && data.responseData.testimonials.testimonialData.isNotEmpty()) {
                binding.clReviewBox.visibility = View.VISIBLE
                binding.reviewRecyclerView.visibility = View.VISIBLE
                binding.tvReviews.text =
                    resources.getString(R.string.chronic_review_heading)

            } else {
                binding.clReviewBox.visibility = View.GONE
                binding.reviewRecyclerView.visibility = View.GONE
            }

            // The brands image gets the same width-based height treatment as the single image,
            // with its own factor.
            if (data.responseData.brandsImageUrl.visible && data.responseData.brandsImageUrl.imageUrl.isNotEmpty()) {
                binding.rvBrands.visibility = View.VISIBLE
                val desiredWidth = resources.displayMetrics.widthPixels
                binding.rvBrands.layoutParams.height =
                    calculateHeight(
                        desiredWidth,
                        73.3f
                    )
                binding.rvBrands.loadImageWithVisibility(data.responseData.brandsImageUrl.imageUrl)
            } else {
                binding.rvBrands.visibility = View.GONE
            }

            // The article section needs a non-null articleId. updateArticleList can still hide
            // clArticle later if the article list arrives empty.
            if (data.responseData.articleData.visible && data.responseData.articleData.articleId != null) {
                binding.clArticle.visibility = View.VISIBLE
                binding.articleRecyclerView.visibility = View.VISIBLE
                binding.tvArticles.text =
                    resources.getString(R.string.chronic_article_heading)
            } else {
                binding.clArticle.visibility = View.GONE
                binding.articleRecyclerView.visibility = View.GONE
            }

            // The bottom line is hidden only when all four of these sections are flagged
            // invisible. The header, free-services image and brands flags play no part.
            if (!data.responseData.monthlySavings.visible && !data.responseData.managementOptions.visible && !data.responseData.testimonials.visible && !data.responseData.articleData.visible) {
                binding.tvBottomLine.visibility = View.GONE
            } else {
                binding.tvBottomLine.visibility = View.VISIBLE
                binding.tvBottomLine.text = resources.getString(R.string.get_started_with_truemeds)
            }

            // Remembers which side of the threshold the page was on, so the listener acts only
            // when the scroll crosses the threshold, not on every scroll event.
            var currentScrollState = false

            // Show the top bar with a fade once the page is scrolled past the banner, hide it again when scrolled back
            scrollView.viewTreeObserver.addOnScrollChangedListener {
                val threshold = 250

                if (scrollView.scrollY > threshold) {
                    if (!currentScrollState) {
                        currentScrollState = true
                        setStatusBarColor(Color.WHITE)
                        topLayout.alpha = 0f
                        topLayout.visibility = View.VISIBLE
                        topLayout.animate().alpha(1f).setDuration(200).start()
                        ivBackBanner.visibility = View.GONE
                    }
                } else {
                    if (currentScrollState) {
                        currentScrollState = false
                        ivBackBanner.visibility = View.VISIBLE
                        // topLayout becomes GONE only after the 200 ms fade-out ends, so the fade
                        // stays visible.
                        topLayout.animate().alpha(0f).setDuration(200).withEndAction {
                            hideTopLayout()
                        }.start()
                        val statusBarColor = safeParseColor(data.responseData.header.statusBarColor)
                        setStatusBarColor(statusBarColor)
                    }
                }
            }
        }
    }

    /**
     * If the assignment throws, the primary theme color is used instead.
     */
    private fun setStatusBarColor(colorInt: Int) {
        try {
            window.statusBarColor = colorInt
        } catch (e: Exception) {
            window.statusBarColor = resources.getColor(com.nordevel.salt.R.color.tm_semantic_color_main_primary)
        }
    }

    /**
     * An empty string or a string that Color.parseColor rejects (for example "abc") both give the
     * primary theme color. A value like "#1A2B3C" is used as parsed.
     */
    private fun safeParseColor(colorString: String): Int {
        return try {
            if (colorString.isNotEmpty())
                Color.parseColor(colorString)
            else
                resources.getColor(com.nordevel.salt.R.color.tm_semantic_color_main_primary)
        } catch (e: Exception) {
            resources.getColor(com.nordevel.salt.R.color.tm_semantic_color_main_primary)
        }
    }

    private fun setupAdapter() {
        articleCardAdapter = ArticleCardAdapter(
            emptyList()
        ) { selectedIndex ->
            onArticleItemClick(selectedIndex)
        }
    }

    /**
     * The index is looked up in articleDataWithSlug, not in the adapter's list. An index out of
     * range, or data not yet loaded, leads to no action.
     */
    private fun onArticleItemClick(selectedIndex: Int) {
        val selectedArticle = viewModel.articleDataWithSlug.value?.getOrNull(selectedIndex)
        selectedArticle?.let {
            viewModel.onArticleClick(it)
        }
    }

    /**
     * The origin extra is the lowercased disease name plus "_onboarded". It becomes
     * "null_onboarded" when the info is not loaded.
     */
    private fun openArticlePage(data: ChronicDiseaseArticleData) {
        val intent = Intent(this, HealthArticleDetailActivity::class.java)
        intent.putExtra("slug", data.slug)
        intent.putExtra("categoryChipList", ArrayList(data.categoryNameChipList))
        intent.putExtra("clickedOnPage", viewModel.chronicDiseaseInfo.value?.responseData?.header?.diseaseName?.lowercase(Locale.ROOT) + "_onboarded")
        startActivity(intent)
    }

    private fun hideTopLayout() {
        binding.topLayout.visibility = View.GONE
    }

    /**
     * An empty list hides the article block but is still passed to the adapter, which clears any
     * cards shown before.
     */
    private fun updateArticleList(articles: List<ArticleCard>?) {
        if (articles.isNullOrEmpty()) {
            binding.clArticle.visibility = View.GONE
        }
        articleCardAdapter.updateList(articles!!)
    }

    /**
     * The first resume is skipped (resumeNumber 1). Coming back from another screen, such as an
     * opened article, makes it 2 and sends the page-viewed event with the origin page name.
     */
    override fun onResume() {
        super.onResume()
        resumeNumber++
        if (resumeNumber > 1) {
            viewModel.onBoardedPageViewedEvent(viewModel.currentPageName)
        }
    }

}
