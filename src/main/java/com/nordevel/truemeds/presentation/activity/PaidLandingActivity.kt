/*
 * Shows a scrollable landing page whose sections are built from a feature list sent by
 * HomeViewModel, and sends the user on to other screens. onCreate fills a local HomeDataModel,
 * sets up a RecyclerView with an empty ConcatAdapter, and registers observers. When the feature
 * list arrives, setupFeatureList adds one child adapter per known feature name, in sequence order.
 * Later LiveData updates (banners, OTC categories, generic image, video testimonials) either fill
 * those adapters or remove them. Almost every navigation path opens its target and then closes
 * this page through callonFinish, which reports RESULT_OK to the caller.
 */
package com.nordevel.truemeds.presentation.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.nordevel.salt.callbacks.SearchBarCallback
import com.nordevel.salt.models.SubstituteInfoCardModel
import com.nordevel.salt.models.Video
import com.nordevel.salt.models.VideoTestimonialSectionModel
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.salt.views.Toast
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.callback.OnAdapterActionListener
import com.nordevel.truemeds.data.model.SocialMediaUrlData
import com.nordevel.truemeds.data.model.home.ActionCardDataModel
import com.nordevel.truemeds.data.model.home.BannerDataModel
import com.nordevel.truemeds.data.model.home.FooterDataModel
import com.nordevel.truemeds.data.model.home.HomeDataModel
import com.nordevel.truemeds.data.model.home.SubstituteInfoCardDataModel
import com.nordevel.truemeds.data.model.mixpanel.MxLoginPageViewed
import com.nordevel.truemeds.data.utils.HomeFragmentData
import com.nordevel.truemeds.data.utils.MESSAGES
import com.nordevel.truemeds.data.utils.isSingleClick
import com.nordevel.truemeds.data.utils.openSocialMediaLink
import com.nordevel.truemeds.databinding.ActivityHomePagePaidBinding
import com.nordevel.truemeds.domain.enums.LoginFromScreen
import com.nordevel.truemeds.domain.enums.UrgencyNotificationPosition
import com.nordevel.truemeds.mvvm.data.appsflyer.AFLoginPageViewed
import com.nordevel.truemeds.mvvm.ui.activity.CartActivity
import com.nordevel.truemeds.mvvm.ui.activity.MyOrdersActivity
import com.nordevel.truemeds.mvvm.ui.activity.NonActiveOrderStatusActivity
import com.nordevel.truemeds.mvvm.ui.activity.PillReminderActivity as PatientReminderActivity
import com.nordevel.truemeds.mvvm.ui.activity.SearchProductListingActivity as SearchResultActivity
import com.nordevel.truemeds.View.ArticleDetails as HealthArticleDetailActivity
import com.nordevel.truemeds.View.Articles as HealthArticlesActivity
import com.nordevel.truemeds.View.OrderStatusActivity
import com.nordevel.truemeds.View.ProductDetailsActivity as ProductDetailActivity
import com.nordevel.truemeds.View.SubstituteActivity as SubstitutesActivity
import com.nordevel.truemeds.View.referNearn.ReferNEarnActivity as ReferAndEarnActivity
import com.nordevel.truemeds.presentation.adapter.ActionCardAdapter
import com.nordevel.truemeds.presentation.adapter.BannerAdapter
import com.nordevel.truemeds.presentation.adapter.FooterDataAdapter
import com.nordevel.truemeds.presentation.adapter.HomeOtcCategoryAdapter
import com.nordevel.truemeds.presentation.adapter.SocialMediaIconClickCallback
import com.nordevel.truemeds.presentation.adapter.SubstituteInfoCardAdapter
import com.nordevel.truemeds.presentation.adapter.TestimonialSectionDataAdapter
import com.nordevel.truemeds.presentation.adapter.VideoTestimonialAdapter
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxSocialMediaBannerClicked
import com.nordevel.truemeds.presentation.bottomsheet.home.CompareAndUnderstandSubstituteBottomSheet
import com.nordevel.truemeds.presentation.bottomsheet.login.LoginBottomSheet
import com.nordevel.truemeds.presentation.fragment.HomePageFeatureName
import com.nordevel.truemeds.presentation.model.BottomSheetType
import com.nordevel.truemeds.presentation.model.HomePageBottomSheetInfo
import com.nordevel.truemeds.presentation.model.OtcDeepLink
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.utils.BundleConstants
import com.nordevel.truemeds.presentation.utils.NavigationTarget
import com.nordevel.truemeds.presentation.utils.PagePositions
import com.nordevel.truemeds.presentation.utils.openChronicInfoPage
import com.nordevel.truemeds.presentation.utils.openEditProfileActivity
import com.nordevel.truemeds.presentation.utils.openHealthConcernPage
import com.nordevel.truemeds.presentation.utils.openOrderModificationPage
import com.nordevel.truemeds.presentation.utils.openSubsActivity
import com.nordevel.truemeds.presentation.utils.openURI
import com.nordevel.truemeds.presentation.utils.openVideoFAQActivity
import com.nordevel.truemeds.presentation.utils.openVideoTestimonialActivity
import com.nordevel.truemeds.presentation.utils.launchWebViewForChat
import com.nordevel.truemeds.presentation.utils.viewBinding
import com.nordevel.truemeds.presentation.viewmodel.HomeViewModel
import com.nordevel.truemeds.presentation.viewmodel.events.EventObserver
import com.truecaller.android.sdk.oAuth.TcSdk
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_PaidLandingActivity on top of BaseActivityWithLogin, which supplies
 * pageSection, verifyLoginAndRedirect, the Truecaller fields and the login callbacks overridden
 * below.
 */
@AndroidEntryPoint(BaseActivityWithLogin::class)
class PaidLandingActivity : Hilt_PaidLandingActivity(), SocialMediaIconClickCallback,
    OnAdapterActionListener {

    /**
     * Obtained lazily from an activity-scoped ViewModelProvider, so every observer and adapter
     * here shares one HomeViewModel instance across configuration changes.
     */
    private val viewModel: HomeViewModel by lazy { ViewModelProvider(this)[HomeViewModel::class.java] }
    private val binding by viewBinding(ActivityHomePagePaidBinding::inflate)

    /**
     * Each section adapter is created in setupFeatureList only when its feature name is in the
     * list, so any of them may stay null; later updates reach them through safe calls.
     */
    private var topBannerAdapter: BannerAdapter? = null
    private var substituteInfoCardAdapter: SubstituteInfoCardAdapter? = null
    private var callOrderActionCardAdapter: ActionCardAdapter? = null
    private var testimonialSectionAdapter: TestimonialSectionDataAdapter? = null
    private var videoTestimonialAdapter: VideoTestimonialAdapter? = null
    private var footerAdapter: FooterDataAdapter? = null
    private var vitaminsOtcCategoryAdapter: HomeOtcCategoryAdapter? = null
    /**
     * Parent adapter that strings the section adapters together in one RecyclerView;
     * setMainListAdapter replaces it with a new empty instance.
     */
    private var mainAdapter: ConcatAdapter? = null
    private lateinit var context: Context
    /**
     * Holds the default content for each section; createDataForHomePage fills it, and
     * setupFeatureList reads it when constructing adapters, so it must be filled first.
     */
    val homeDataModel: HomeDataModel = HomeDataModel()
    /**
     * Time of the last accepted "Learn More" tap, fed back into isSingleClick to drop rapid repeat
     * taps.
     */
    private var lastClickSubstitutesPageCTA: Long = 0L
    /**
     * Kept so closeLoginBottomSheet can dismiss the sheet that openLoginBottomSheet showed.
     */
    private var bottomSheet: LoginBottomSheet? = null

    /**
     * Order matters: the binding needs its lifecycle owner and view model before observers fire,
     * and the page name and notification position are set before initView starts the feature
     * request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        context = this
        binding.viewModel = viewModel
        // Hands the same view model to the base class, which drives the shared login flow through
        // it.
        baseViewModel = viewModel
        viewModel.applyCouponPageName = "homepage"
        viewModel.notificationPosition = UrgencyNotificationPosition.BOTTOM.notificationPosition
        initView()
        setEventListener()
        setDataObserver()
        // Runs after initView, so the RecyclerView ends up with a new, empty ConcatAdapter that
        // the feature list observer will fill once the activity is started.
        setupDataInRecyclerView()
    }

    /**
     * Drops the adapter references held by this activity once it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mainAdapter = null
        topBannerAdapter = null
        substituteInfoCardAdapter = null
        callOrderActionCardAdapter = null
        testimonialSectionAdapter = null
        footerAdapter = null
        vitaminsOtcCategoryAdapter = null
        // postLoginAction lives on the companion and outlives this activity; resetting it to false
        // stops a later instance from finishing as soon as it observes the stale true value.
        HomeViewModel.postLoginAction.value = false
    }

    /**
     * Fills homeDataModel in place with placeholder content and returns the same object, not a
     * copy.
     */
    private fun createDataForHomePage(): HomeDataModel {
        homeDataModel.bannerModel = BannerDataModel(
            0, "topBanner", null
        )
        // The empty image string is a placeholder; the homeGenericList observer builds a new card
        // with the first item's image once it loads.
        homeDataModel.substituteInfoCardDataModel = SubstituteInfoCardDataModel(
            0, null, SubstituteInfoCardModel(
                "Substitutes",
                " are the smarter choice",
                "",
                "Learn More",
                "View example",
                "to compare and understand"
            )
        )
        // The call-to-order number is read from preferences at this moment, so a number saved
        // afterwards shows up only when the page is rebuilt.
        homeDataModel.actionCardCallOrUploadModel = ActionCardDataModel(
            0, "callOrUpload", null,
            SharedPrefManager.getInstance().callToOrderNumber, true
        )
        // Copies whatever testimonials the view model holds right now; the testimonial adapter is
        // built later from this snapshot.
        homeDataModel.testimonialSectionModel = viewModel.testimonials
        homeDataModel.videoTestimonialSectionModel = VideoTestimonialSectionModel()
        homeDataModel.footerModel = FooterDataModel(
            0, "footerSection", false
        )
        return homeDataModel
    }

    /**
     * Builds the page model and list, starts the feature request, fires the page-viewed event and
     * prepares the search bar and coupon strip.
     */
    private fun initView() {
        // lifecycleScope dispatches on the main thread immediately, and this block never suspends,
        // so it finishes inside initView before any observer is registered.
        lifecycleScope.launch {
            createDataForHomePage()
            setupDataInRecyclerView()
        }
        viewModel.sendLandingPageViewedEvent()
        binding.tmSearchBar.setPlaceHolderText("Search for medicines")
        // Typing is disabled here; the search bar only works as a button that opens the search
        // screen.
        binding.tmSearchBar.setSearchEnable(enable = false)
        binding.tmSearchBar.setStartIconAsSearch(true)
        viewModel.onCreateGetFeaturesListForPaidPage(isLoginPopupNeeded = true)
        // Login is judged only by a non-empty stored access token; for example an empty token
        // counts as logged out and shows the coupon strip.
        val isLoggedIn = SharedPrefManager.getInstance().loggedInUserAccessToken.isNotEmpty()
        if (isLoggedIn.not()) {
            binding.urgencyCouponStrip.visibility = View.VISIBLE
        } else {
            binding.urgencyCouponStrip.visibility = View.GONE
        }
    }

    /**
     * Wires the back arrow, system back and search bar; all three end by closing this page.
     */
    private fun setEventListener() {
        viewModel.setCartCount()
        setupBackPressedAction()
        binding.ivBackArrow.setOnSingleClickListener {
            callonFinish()
        }

        // Icon taps and taps on the bar do the same thing: open the search screen picked by the
        // view model, tagged with the home page and search bar section, then close this page.
        binding.tmSearchBar.setCallBack(object : SearchBarCallback {
            override fun onIconClick() {
                val intent =
                    Intent(this@PaidLandingActivity, viewModel.searchActivityExperimentNavigation)
                intent.putExtra("clickedOnPage", "home_page")
                intent.putExtra("page_section", "search_bar")
                startActivity(intent)
                callonFinish()
            }

            override fun onViewClick() {
                val intent =
                    Intent(this@PaidLandingActivity, viewModel.searchActivityExperimentNavigation)
                intent.putExtra("clickedOnPage", "home_page")
                intent.putExtra("page_section", "search_bar")
                startActivity(intent)
                callonFinish()
            }

            // Clearing is never needed because the bar cannot hold typed text here.
            override fun onClearClick() {
            }
        })
    }

    /**
     * Registers every observer and the navigation collector; LiveData delivers only while the
     * activity is at least started, so adapters are built after onCreate returns.
     */
    private fun setDataObserver() {
        viewModel.featureList.observe(this) {
            setupFeatureList(it)
            // Remember every loaded feature in featureListLoaded
            viewModel.featureListLoaded.addAll(it)
        }
        // A login request from the view model stores which section asked for it in pageSection,
        // then starts Truecaller OAuth from the base class.
        viewModel.eventInitiateLogin.observe(
            this,
            EventObserver {
                it?.let { section ->
                    pageSection = section.toString()
                    initializationTrueCallerOAuth()
                }
            })

        // A non-empty banner list fills the top banner and records impressions starting at index 0
        // in the TOP position.
        viewModel.topBannerList.observe(this) {
            if (it.isNullOrEmpty().not()) {
                topBannerAdapter?.setDataAndNotify(
                    viewModel.topBannerList.value ?: arrayListOf()
                )
                viewModel.addBannerImpression(
                    viewModel.topBannerList.value!!,
                    0,
                    PagePositions.TOP
                )
            } else {
                // With no banners the section is taken out of the list, and the first "topBanner"
                // entry is dropped from featureListLoaded so it no longer counts as loaded.
                mainAdapter?.removeAdapter(topBannerAdapter!!)
                val filteredList: List<HomePageFeatureName> =
                    viewModel.featureListLoaded.filter { it.featureName == "topBanner" }
                if (filteredList.isNotEmpty()) {
                    viewModel.featureListLoaded.remove(filteredList[0])
                }
            }
        }

        // Only the first item is used, and only when its image string is non-empty; for example an
        // item with image "" leaves the placeholder card unchanged.
        viewModel.homeGenericList.observe(this) {
            if (it.isNotEmpty()) {
                if (it[0].image != null && it[0].image?.length!! > 0) {
                    // Rebuilds the card with the same titles but the loaded image and a different
                    // last line of text.
                    val substituteInfoCardDataModel =
                        SubstituteInfoCardDataModel(
                            0,
                            null,
                            SubstituteInfoCardModel(
                                "Substitutes",
                                " are the smarter choice",
                                it[0].image,
                                "Learn More",
                                "View example",
                                "for better understanding"
                            )
                        )
                    substituteInfoCardAdapter?.setData(
                        substituteInfoCardDataModel.substituteInfoCardModel!!
                    )
                }
            }
        }

        // A null model removes the video testimonial section; a non-null one is pushed into the
        // adapter, if that section was created.
        viewModel.videoTestimonialModel.observe(this) {
            if (it == null) {
                videoTestimonialAdapter?.let { data ->
                    mainAdapter?.removeAdapter(data)
                }
            } else {
                viewModel.videoTestimonialModel.value?.let { videoTestimonial ->
                    videoTestimonialAdapter?.setData(
                        videoTestimonial
                    )
                }
            }
        }

        // Whenever the shared postLoginAction becomes true, this page closes.
        HomeViewModel.postLoginAction.observe(this) {
            finishIfTrue(it)
        }

        // Null values are ignored; dialCallToOrder itself acts only on true.
        viewModel.isCallAndOrderClicked.observe(this) {
            it?.let { dialCallToOrder(it) }
        }

        viewModel.eventLaunchLearnMore.observe(
            this,
            EventObserver { onSubsLearnMoreClicked(it) })

        // Each value is passed on; showCompareBottomSheet opens the sheet only for true.
        viewModel.substituteViewExampleClick.observe(this) {
            showCompareBottomSheet(it)
        }

        viewModel.substituteCardImageClick.observe(this) {
            openVideoFaq(it)
        }

        viewModel.showShimmerHome.observe(this) {
            toggleShimmer(it)
        }

        // Runs until the activity is destroyed, not just while it is visible. Each navigation
        // target maps to one open method; most of them close this page afterwards.
        lifecycleScope.launch {
            viewModel.navigationTarget.collect { event ->
                when (event) {
                    is NavigationTarget.Activity.PDPage -> openPdPage(
                        event.pcId,
                        event.actionType,
                        event.ogPcId
                    )

                    is NavigationTarget.Activity.SearchProductPage -> openSearchActivity(
                        event.query,
                        event.type,
                        event.isMultiSearch
                    )

                    is NavigationTarget.Activity.SearchSuggestionPage -> openSearchSuggestionActivity(
                        (event.query as? String) ?: ""
                    )

                    is NavigationTarget.Activity.ReminderPage -> openReminderActivity()
                    is NavigationTarget.Activity.MyOrderPage -> openMyOrdersActivity()
                    is NavigationTarget.Activity.CartPage -> navigateCartActivity(event.it)
                    // Only for a logged-in user
                    is NavigationTarget.Activity.CartPageCoupon -> if (
                        SharedPrefManager.getInstance().loggedInUserAccessToken.isNotEmpty() &&
                        SharedPrefManager.getInstance().loggedInUserId.isNotEmpty()
                    ) {
                        // A missing actionType becomes "", which openCartCouponActivity treats as
                        // a plain cart visit.
                        openCartCouponActivity(event.actionType ?: "")
                    }

                    is NavigationTarget.Activity.HealthPage -> openHealthArticleActivity(
                        event.slug,
                        event.isArticle
                    )

                    is NavigationTarget.Activity.OTCPage -> openOTCActivity(event.otcDeepLink)
                    is NavigationTarget.Activity.OrderStatusPage -> openOrderStatusActivity(
                        event.orderId,
                        event.orderType
                    )

                    // Only for a logged-in user
                    is NavigationTarget.Activity.ReferAndEarnPage -> if (
                        SharedPrefManager.getInstance().loggedInUserAccessToken.isNotEmpty() &&
                        SharedPrefManager.getInstance().loggedInUserId.isNotEmpty()
                    ) {
                        // Skipped silently when either the stored token or user id is empty.
                        openReferAndEarnActivity(event.autoClaimCode)
                    }

                    is NavigationTarget.Activity.ProfilePage -> {
                        openEditProfileActivity(this@PaidLandingActivity)
                        callonFinish()
                    }

                    is NavigationTarget.FragmentClass.SuperCategoryPage -> {
                        // This target has no screen here; the page just closes.
                        callonFinish()
                    }

                    is NavigationTarget.Activity.VideoFaqPage -> {
                        openVideoFAQActivity(this@PaidLandingActivity, event.videoId.toString())
                        callonFinish()
                    }

                    is NavigationTarget.Activity.VideoTestnominal -> {
                        openVideoTestimonialActivity(this@PaidLandingActivity, event.videoId.toString())
                        callonFinish()
                    }

                    is NavigationTarget.Activity.SubsPage -> {
                        openSubsActivity(this@PaidLandingActivity)
                        callonFinish()
                    }

                    is NavigationTarget.Activity.OrderModification -> {
                        openOrderModificationPage(event.orderId, true, event.orderStatus)
                        callonFinish()
                    }

                    is NavigationTarget.Activity.OpenNotificationSetting -> {
                        // Queues the notification-permission sheet with priority 12 and marks the
                        // sheet queue as complete; unlike the other targets, this page stays open.
                        viewModel.bottomSheetPriority.add(
                            HomePageBottomSheetInfo(BottomSheetType.ALLOW_NOTIFICATION, 12)
                        )
                        viewModel.isAllBottomSheetCollected.postValue(true)
                    }

                    is NavigationTarget.Activity.ChatSupport -> {
                        launchWebViewForChat()
                        callonFinish()
                    }

                    is NavigationTarget.Activity.HealthConcernPage -> {
                        openHealthConcernPage("deep_link")
                        callonFinish()
                    }

                    is NavigationTarget.Activity.ChronicDiseaseInfo -> {
                        openChronicInfoPage("deep_link", event.pcid)
                        callonFinish()
                    }

                    else -> {}
                }
            }
        }

        // Every OTC category response or failure message is sent to updateOtcCategories.
        viewModel.showMessageCatrgoryList.observe(this) {
            updateOtcCategories(it)
        }
    }

    /**
     * SHARED_STABLE_IDS makes ConcatAdapter pass child ids through as they are, and it rejects any
     * child added without stable ids, which is why each section calls setHasStableIds(true) before
     * addAdapter.
     */
    private fun setMainListAdapter() {
        val config = ConcatAdapter.Config.Builder().setStableIdMode(
            ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS
        ).build()
        mainAdapter = ConcatAdapter(config)
        // Any adapters added to the previous ConcatAdapter are no longer shown once this new one
        // is attached.
        binding.rvHomePage.adapter = mainAdapter
    }

    /**
     * Sets a vertical linear layout and attaches a fresh, empty parent adapter; it is called from
     * both initView and onCreate.
     */
    private fun setupDataInRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        binding.rvHomePage.layoutManager = layoutManager
        setMainListAdapter()
    }

    /**
     * Builds the sections in order and attaches them to mainAdapter; feature names not matched
     * below are skipped without error.
     */
    private fun setupFeatureList(homepageFeatureList: List<HomePageFeatureName>) {
        // Start from an empty adapter when the features are loaded again
        if ((mainAdapter?.adapters?.size ?: 0) > 0) setMainListAdapter()
        // Sorting is by the sequence field, not arrival order; for example sequences 3, 1, 2 give
        // the sections for 1, 2, 3 in that order.
        val orderedList = homepageFeatureList.sortedBy { it.sequence }
        for (item in orderedList) {
            when (item.featureName) {
                "topBanner" -> {
                    // Starts empty; the topBannerList observer fills it or removes it, and banner
                    // taps go through openUriFromFeature.
                    topBannerAdapter = BannerAdapter(
                        arrayListOf(),
                        viewModel,
                        this,
                        PagePositions.TOP,
                        ::openUriFromFeature
                    )
                    topBannerAdapter?.setHasStableIds(true)
                    mainAdapter?.addAdapter(topBannerAdapter as BannerAdapter)
                }

                "videoTestimonial" -> {
                    // This section is created only once videoTestimonialShimmerState holds a
                    // value; otherwise the adapter stays null and nothing is added.
                    videoTestimonialAdapter =
                        if (viewModel.videoTestimonialShimmerState.value != null) {
                            VideoTestimonialAdapter(viewModel, homeDataModel.videoTestimonialSectionModel, ::postOpenVideoTestimonialActivity)
                        } else {
                            null
                        }
                    videoTestimonialAdapter?.setHasStableIds(true)
                    videoTestimonialAdapter?.let { mainAdapter?.addAdapter(it) }
                }

                "Subs" -> {
                    // Starts from the placeholder card built in createDataForHomePage, so the text
                    // appears before the generic image loads.
                    substituteInfoCardAdapter = SubstituteInfoCardAdapter(
                        homeDataModel.substituteInfoCardDataModel?.substituteInfoCardModel,
                        viewModel
                    )
                    substituteInfoCardAdapter?.setHasStableIds(true)
                    mainAdapter?.addAdapter(substituteInfoCardAdapter as SubstituteInfoCardAdapter)
                }

                "callOrUpload" -> {
                    callOrderActionCardAdapter = ActionCardAdapter(
                        homeDataModel.actionCardCallOrUploadModel,
                        viewModel
                    )
                    callOrderActionCardAdapter?.setHasStableIds(true)
                    mainAdapter?.addAdapter(callOrderActionCardAdapter as ActionCardAdapter)
                }

                "footerSection" -> {
                    footerAdapter = FooterDataAdapter(viewModel, this)
                    footerAdapter?.setHasStableIds(true)
                    mainAdapter?.addAdapter(footerAdapter as FooterDataAdapter)
                }

                "otcVitaminsSupplements" -> {
                    // Requires superCategoryList to hold a value already, because of the non-null
                    // assertion.
                    val superCategoryList = viewModel.superCategoryList.value!!
                    vitaminsOtcCategoryAdapter = HomeOtcCategoryAdapter(
                        superCategoryList,
                        viewModel,
                        this,
                        ContextCompat.getColor(
                            this,
                            com.nordevel.salt.R.color.tm_semantic_color_bg_primary
                        ),
                        this
                    )
                    vitaminsOtcCategoryAdapter?.setHasStableIds(true)
                    mainAdapter?.addAdapter(vitaminsOtcCategoryAdapter as HomeOtcCategoryAdapter)
                }

                "testimonialSection" -> {
                    testimonialSectionAdapter =
                        TestimonialSectionDataAdapter(homeDataModel.testimonialSectionModel)
                    testimonialSectionAdapter?.setHasStableIds(true)
                    mainAdapter?.addAdapter(testimonialSectionAdapter as TestimonialSectionDataAdapter)
                }

            }
        }
    }

    /**
     * Registered with this activity as lifecycle owner, so system back always closes the page with
     * RESULT_OK while the activity is alive.
     */
    private fun setupBackPressedAction() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {

                // Enable this callback by default
                override fun handleOnBackPressed() {
                    this@PaidLandingActivity.callonFinish()
                }
            })
    }

    /**
     * isSingleClick returns whether the tap is accepted and the timestamp to store for the next
     * check; the timestamp is stored either way.
     */
    private fun onSubsLearnMoreClicked(it: Any?) {
        val (isClicked, newLastClick) = isSingleClick(lastClickSubstitutesPageCTA)
        lastClickSubstitutesPageCTA = newLastClick
        if (isClicked) {
            startActivity(
                Intent(
                    this@PaidLandingActivity,
                    SubstitutesActivity::class.java
                )
            )
        }
        // The page closes and the click event is sent for every tap, whether or not the
        // substitutes screen was opened.
        callonFinish()
        viewModel.sendSubsLearnMoreClickedEvent("homepage")
    }

    /**
     * Opens the video player with the first generic item's image string as the video URL. Requires
     * homeGenericList to hold a value.
     */
    private fun openVideoFaq(isVideoFAQclicked: Boolean) {
        if (isVideoFAQclicked == true) {
            if (viewModel.homeGenericList.value!!.isNotEmpty()) {
                val intent = Intent(this, VideoTestimonialActivity::class.java)
                val videoUrl = viewModel.homeGenericList.value?.get(0)?.image
                intent.putExtra("video_url", videoUrl)
                intent.putExtra("source", "home_page")
                startActivity(intent)
                callonFinish()
            }
            // Resets the flag to false, posted asynchronously, even when no video was opened, so
            // the observer's next value is false rather than a repeat of the click.
            viewModel.substituteCardImageClick.postValue(false)
        }
    }

    /**
     * Plays the first URL in the tapped video's list, with "home_source" as its source.
     */
    private fun postOpenVideoTestimonialActivity(it: Video) {
        startActivity(
            Intent(this, VideoTestimonialActivity::class.java).putExtra(
                "source",
                "home_source"
            ).putExtra(
                "video_url",
                (it.video_url[0] as Video.VideoUrl).videoUrl
            )
        )
        callonFinish()
    }

    /**
     * Sets RESULT_OK before finish so the screen that started this one always receives an OK
     * result.
     */
    fun callonFinish() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call. If no
     * app can handle it, startActivity throws, a toast is shown, and the page stays open without
     * sending the event.
     */
    private fun dialCallToOrder(isCallAndOrderClicked: Boolean?) {
        if (isCallAndOrderClicked == true) {
            try {
                val intent = Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:" + SharedPrefManager.getInstance().callToOrderNumber)
                )
                startActivity(intent)
                callonFinish()
                viewModel.sendCallToOrderToFacebookEvent()
            } catch (e: Exception) {
                Toast().showCustomToastMessage(
                    this,
                    "An error occurred"
                )
            }
        }
    }

    private fun finishIfTrue(finish: Boolean) {
        if (finish) {
            callonFinish()
        }
    }

    /**
     * The shimmer starts only after its container is visible and stops before it is hidden.
     */
    private fun toggleShimmer(shouldShow: Boolean) {
        if (shouldShow) {
            binding.clShimmer.visibility = View.VISIBLE
            binding.shimmerViewContainer.startShimmer()
        } else {
            binding.shimmerViewContainer.stopShimmer()
            binding.clShimmer.visibility = View.GONE
        }
    }

    /**
     * Handles both the OTC success and failure messages; any other message type is ignored.
     */
    private fun updateOtcCategories(superCategoryList: HomeFragmentData) {
        if (superCategoryList.type == MESSAGES.HOME_PAGE_OTC_RESPONSE) {
            if (viewModel.superCategoryList.value!!.isNotEmpty()) {
                val list =
                    viewModel.superCategoryList.value!!.filter { it.id == 5 }
                if (list.isNotEmpty()) {
                    vitaminsOtcCategoryAdapter?.setData(list)
                } else {
                    // When no super category has id 5, the section is removed but its
                    // featureListLoaded entry is kept.
                    mainAdapter?.removeAdapter(vitaminsOtcCategoryAdapter!!)
                }
            } else {
                // An empty response removes the section and the first "otcVitaminsSupplements"
                // entry from featureListLoaded.
                mainAdapter?.removeAdapter(vitaminsOtcCategoryAdapter!!)
                val filteredList: List<HomePageFeatureName> =
                    viewModel.featureListLoaded.filter { it.featureName == "otcVitaminsSupplements" }
                if (filteredList.isNotEmpty()) {
                    viewModel.featureListLoaded.remove(filteredList[0])
                }
            }
        } else if (superCategoryList.type == MESSAGES.HOME_PAGE_OTC_RESPONSE_FAILED) {
            // A failed response is handled the same way as an empty one.
            mainAdapter?.removeAdapter(vitaminsOtcCategoryAdapter!!)
            val filteredList: List<HomePageFeatureName> =
                viewModel.featureListLoaded.filter { it.featureName == "otcVitaminsSupplements" }
            if (filteredList.isNotEmpty()) {
                viewModel.featureListLoaded.remove(filteredList[0])
            }
        }
    }

    override fun openLoginBottomSheet() {
        // A new sheet is created on every call, so isVisible is false at that point and the sheet
        // is shown. It cannot be dismissed by tapping outside.
        bottomSheet = LoginBottomSheet(
            "paid_landing_page",
            pageSection
        ).apply {
            isCancelable = false
        }
        if (bottomSheet?.isVisible == false) bottomSheet?.show(
            supportFragmentManager,
            "LoginBottomsheet"
        )
    }

    override fun closeLoginBottomSheet() {
        // Dismisses only when the stored sheet is showing; a null or hidden sheet is left alone.
        bottomSheet.takeIf { it?.isVisible == true }?.dismiss()
    }

    /**
     * Builds the Mixpanel and AppsFlyer login-viewed events with the current Truecaller flag and
     * sends both through the view model.
     */
    override fun sendLoginPageViewedEvent() {
        val mxLoginEvent = MxLoginPageViewed(
            "paid_landing_page",
            "proceed_to_cart",
            viewModel.isTruecaller
        )
        val afLoginEvent = AFLoginPageViewed(
            viewModel.isTruecaller
        )

        viewModel.loginPageViewedEvent(mxLoginEvent, afLoginEvent)
    }

    /**
     * Closes the page the same way as callonFinish.
     */
    override fun onFinishRequested() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Exchanges the Truecaller authorization code and verifier held by the base class for user
     * details, after recording which page started the signup.
     */
    override fun getTrueCallerUserDetails() {
        viewModel.currentPageNameForSignup = login_clicked_on_page
        viewModel.getTrueCallerUserDetails(
            "authorization_code",
            resources.getString(R.string.truecaller_client_id),
            authorizationCode,
            codeVerifier
        )
    }

    override fun setIsTruecaller(isTruecaller: Boolean) {
        viewModel.isTruecaller = isTruecaller
    }

    /**
     * Results with request code 100 are forwarded to the Truecaller SDK so it can complete its
     * flow; every other result is passed only to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            TcSdk.getInstance().onActivityResultObtained(this, requestCode, resultCode, data)
        }
    }

    /**
     * Opens the link, logs the click with the stored user name and mobile, then closes the page.
     */
    override fun socialMediaClicked(data: SocialMediaUrlData) {
        openSocialMediaLink(this, data)
        sendMixPanelEventSocialMediaClicked(data.socialName)
        callonFinish()
    }

    private fun sendMixPanelEventSocialMediaClicked(socialName: String?) {
        val eventMx = MxSocialMediaBannerClicked(
            "homepage",
            socialName,
            SharedPrefManager.getInstance().loggedInUserName,
            SharedPrefManager.getInstance().loggedInUserMobile
        )
        viewModel.sendSocialMediaIconClicked(eventMx)
    }

    /**
     * The launch is passed as the block to verifyLoginAndRedirect, tagged as coming from the home
     * screen with the "reminder" section.
     */
    private fun openReminderActivity() {
        verifyLoginAndRedirect(LoginFromScreen.HOME, "reminder") {
            startActivity(
                Intent(this, PatientReminderActivity::class.java)
                    .putExtra(
                        "clickedOnPage",
                        "home_page"
                    )
            )
            callonFinish()
        }
    }

    /**
     * Opens the cart with the coupon action only when actionType is non-empty and the cart has at
     * least one item; for example a count of 0 opens the plain cart. Requires cartItemCount to
     * hold a value.
     */
    private fun openCartCouponActivity(actionType: String) {
        if (actionType.isNotEmpty()) {
            if (viewModel.cartItemCount.value!!.toInt() > 0) {
                val intent = Intent(this, CartActivity::class.java)
                intent.putExtra("actionType", actionType.toString())
                startActivity(intent)
                callonFinish()
            } else {
                openCartActivity()
            }
        } else {
            openCartActivity()
        }
    }

    /**
     * REORDER_TO_FRONT brings a running cart screen forward instead of starting a new one. A null
     * argument is sent as the string "null".
     */
    private fun navigateCartActivity(it: Any?) {
        val cartActivityInt = Intent(this, CartActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            .putExtra(
                "actionType", it.toString()
            )
            .putExtra("clickedOnPage", "homepage")
        startActivity(cartActivityInt)
        callonFinish()
    }

    private fun openCartActivity() {
        startActivity(Intent(this, CartActivity::class.java))
        callonFinish()
    }

    /**
     * Banner taps route their deep link through openURI.
     */
    private fun openUriFromFeature(deepLinkUrl: String?) {
        openURI(deepLinkUrl)
    }

    /**
     * Opens the compare sheet only for true, and only when the view model returns compare data for
     * it.
     */
    private fun showCompareBottomSheet(shouldShow: Boolean) {
        if (shouldShow) {
            val compareBottomSheetData =
                viewModel.prepareBottomSheet(BottomSheetType.COMPARE_AND_UNDERSTAND)
            compareBottomSheetData.compareAndUnderstand?.let {
                val compareBottomSheet = CompareAndUnderstandSubstituteBottomSheet(it)
                compareBottomSheet.show(
                    supportFragmentManager, compareBottomSheet.tag
                )
            }
        }
    }

    /**
     * isArticle true opens one article by slug; false opens the article list. The chip list is
     * copied into an ArrayList, or sent as null when health data has not loaded.
     */
    private fun openHealthArticleActivity(slug: String?, isArticle: Boolean) {
        try {
            val activity = if (isArticle) {
                HealthArticleDetailActivity::class.java
            } else {
                HealthArticlesActivity::class.java
            }

            val intent = Intent(
                this, activity
            )
                .putExtra("slug", slug)
                .putExtra("clickedOnPage", "homepage")
                .putExtra(
                    "categoryChipList",
                    viewModel.healthArticleData.value?.chipList?.let { ArrayList(it) }
                )
            startActivity(intent)
            callonFinish()
        } catch (e: Exception) {
        }
    }

    /**
     * Requires position to be non-null. A negative position falls back to index 0, and an index
     * past the end gives null, which Gson serializes as the text "null".
     */
    private fun openOTCActivity(otcDeepLink: OtcDeepLink?) {
        val position = otcDeepLink?.position!!
        val gson = Gson()
        val json =
            gson.toJson(
                otcDeepLink.categoryList?.getOrNull(if (position >= 0) position else 0)?.categoryLevel2List
            )
        val intent = Intent(this, OtcCategoryActivity::class.java)
        intent.putExtra("type", otcDeepLink.categoryName)
        // The most specific non-zero id wins; for example sub 0, category 14, super 3 sends 14.
        val categoryId = when {
            otcDeepLink.subCategoryId != 0 -> otcDeepLink.subCategoryId
            otcDeepLink.categoryId != 0 -> otcDeepLink.categoryId
            else -> otcDeepLink.superCategoryId
        }
        intent.putExtra("categoryID", categoryId)
        // The position extra is sent one-based and only when a category id is set; for example
        // categoryPosition 2 sends 3, and null sends 1.
        if (otcDeepLink.categoryId != 0) {
            intent.putExtra(
                "position", (otcDeepLink.categoryPosition ?: 0) + 1
            )
        }
        intent.putExtra("categoryList", json)
        intent.putStringArrayListExtra("brand", ArrayList(otcDeepLink.brandsList))
        intent.putExtra("categoryType", otcDeepLink.categoryType)
        intent.putExtra("superCategoryID", otcDeepLink.superCategoryId)
        intent.putExtra("categoryName", otcDeepLink.categoryName)
        intent.putExtra("superCategoryName", otcDeepLink.superCategoryName)
        intent.putExtra("superCategoryImgUrl", otcDeepLink.imageUrl)
        intent.putExtra("clickedOnPage", "homepage")
        intent.putExtra("deeplink_type", "otc")
        startActivity(intent)
        callonFinish()
    }

    /**
     * IS_SUBS is true only when ogPcId is non-empty; for example a null or "" ogPcId opens a plain
     * product page. The stored incomplete order id is passed along too.
     */
    private fun openPdPage(
        pdId: String?,
        actionType: String?,
        ogPcId: String?
    ) {
        try {
            startActivity(
                Intent(this, ProductDetailActivity::class.java).putExtra(
                    "order_id",
                    SharedPrefManager.getInstance().incompleteOrderId
                ).putExtra(BundleConstants.PRODUCT_CODE, pdId).putExtra(
                    BundleConstants.IS_SUBS,
                    ogPcId.isNullOrEmpty().not()
                ).putExtra(BundleConstants.DEEPLINK_ORG_PRODUCT_OF_SUBS, ogPcId)
                    .putExtra("originalMedicineName", "")
                    .putExtra("page_section", "deep_link")
                    .putExtra(
                        "clickedOnPage",
                        "homepage"
                    )
                    .putExtra(BundleConstants.SEARCH_TYPE, "FETCH_PRODUCT_DETAILS")
                    .putExtra("isOpenedFromCrossSellingSection", false)
                    .putExtra("actionType", actionType)
            )
            callonFinish()

        } catch (e: Exception) {
        }
    }

    /**
     * Reloading My Orders is requested before the screen starts, inside the block given to
     * verifyLoginAndRedirect.
     */
    private fun openMyOrdersActivity() {
        verifyLoginAndRedirect(LoginFromScreen.HOME, "my_order") {
            HomeViewModel.reloadMyOrders.postValue(true)
            startActivity(Intent(this, MyOrdersActivity::class.java))
            callonFinish()
        }
    }

    /**
     * A null order type returns without closing the page; "Active" and "NonActive" open their own
     * screens, and any other value closes the page without opening one.
     */
    private fun openOrderStatusActivity(orderId: String?, orderType: String?) {
        viewModel.loaderValue.value = false
        when (orderType) {
            null -> return
            "Active" -> {
                startActivity(
                    Intent(this, OrderStatusActivity::class.java).putExtra(
                        BundleConstants.ORDER_ID,
                        orderId?.toLong()
                    ).putExtra("clickedOnPage", "homepage").putExtra(
                        "page_section",
                        "order status"
                    )
                )
            }

            "NonActive" -> {
                startActivity(
                    Intent(this, NonActiveOrderStatusActivity::class.java).putExtra(
                        BundleConstants.ORDER_ID,
                        orderId?.toLong()
                    ).putExtra("clickedOnPage", "homepage")
                )
            }
        }
        callonFinish()
    }

    /**
     * Passes the view model's current reorder data as hasOrder, along with any auto-claim code
     * from the deep link.
     */
    private fun openReferAndEarnActivity(autoClaimCode: String?) {
        startActivity(Intent(this, ReferAndEarnActivity::class.java).putExtra(
            "hasOrder",
            viewModel.setReorderData.value
        ).putExtra("autoClaimCode", autoClaimCode))
        callonFinish()
    }

    /**
     * Opens the search screen chosen by the view model with the deep link query, bringing an
     * existing instance to the front.
     */
    private fun openSearchSuggestionActivity(
        deepLinkSearch: String
    ) {
        try {
            startActivity(
                Intent(
                    this, viewModel.searchActivityExperimentNavigation
                ).putExtra("deep_link_search_query", deepLinkSearch)
                    .putExtra(BundleConstants.SEARCH_LAST_PAGE, "HOME").putExtra(
                        "clickedOnPage", "home_page"
                    ).putExtra("page_section", "search").addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            )
            callonFinish()
        } catch (e: Exception) {
        }
    }

    /**
     * An empty query does nothing. An empty type opens the suggestion screen with the query, and
     * any other type opens search results directly.
     */
    private fun openSearchActivity(
        data: String,
        type: String,
        isMultiSearch: Boolean,
    ) {
        try {
            if (data.isEmpty()) {
                return
            } else if (type.isEmpty()) {
                openSearchSuggestionActivity(
                    data
                )
                callonFinish()
            } else {
                val intent = Intent(
                    this,
                    SearchResultActivity::class.java
                ).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    .putExtra(BundleConstants.SEARCH_IS_MULTI_SEARCH, isMultiSearch)
                    .putExtra(BundleConstants.SEARCH_TEXT, data)
                    .putExtra(BundleConstants.SEARCH_TYPE, type)
                    .putExtra("term_searched", "")
                    .putExtra("suggestion_term_clicked", "")
                    .putExtra("suggestion_term_clicked_position", 0)
                    .putExtra("clickedOnPage", "home_page")
                    .putExtra("isFromRecentlySearched", false)
                    .putExtra("isFromBanner",true)
                // The deep link's page section is sent only when one was set; otherwise the extra
                // is left out.
                if(viewModel.srpPageSectionFromDeeplink.isNotEmpty()){
                    intent.putExtra("page_section",viewModel.srpPageSectionFromDeeplink)
                }
                startActivity(
                    intent
                )
                callonFinish()
            }
        } catch (e: Exception) {
        }
    }
}
