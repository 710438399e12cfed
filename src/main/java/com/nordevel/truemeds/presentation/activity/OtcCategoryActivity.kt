/*
 * Shows one super category's over-the-counter products as a row of tabs: an "All" tab, then each
 * child category from the launching intent, each backed by a ProductsTabFragment in a ViewPager2.
 * onCreate copies the intent extras into OtcCategoryViewModel, registers observers, builds the
 * header, the tab list and the pager, and then wires clicks. setupCategoryData must run before
 * setupViewPagerWithTabs, because the pager and tabs are sized from childCategories. Tab
 * selections, banner clicks and the filter sheet all write request and filter state into the
 * shared view model, which then reloads products, while login goes through the hooks overridden
 * near the end.
 */
package com.nordevel.truemeds.presentation.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nordevel.salt.callbacks.BackArrowClickCallback
import com.nordevel.salt.callbacks.BannerCallback
import com.nordevel.salt.callbacks.BannerClickCallback
import com.nordevel.salt.callbacks.CartIconClickCallback
import com.nordevel.salt.callbacks.CartsCallback
import com.nordevel.salt.callbacks.SearchBarCallback
import com.nordevel.salt.constants.CartsConstants
import com.nordevel.salt.constants.MobileSectionTypeConstants
import com.nordevel.salt.models.CartModel
import com.nordevel.salt.models.MobileSectionHeadersModel
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.home.ChildCategoryModel
import com.nordevel.truemeds.data.model.home.PageBannersResponse
import com.nordevel.truemeds.data.model.mixpanel.MxLoginPageViewed
import com.nordevel.truemeds.data.model.user.GetAllSubCategoryTypeResponse
import com.nordevel.truemeds.data.utils.isSingleClick
import com.nordevel.truemeds.databinding.ActivityOtcCategoryBinding
import com.nordevel.truemeds.domain.enums.OTCViewType
import com.nordevel.truemeds.domain.model.mapToPageBannerList
import com.nordevel.truemeds.mvvm.data.appsflyer.AFLoginPageViewed
import com.nordevel.truemeds.mvvm.ui.activity.CartActivity
import com.nordevel.truemeds.mvvm.ui.activity.OrderSummaryActivity
import com.nordevel.truemeds.View.prescription.OrderPrescriptionActivity as PrescriptionActivity
import com.nordevel.truemeds.presentation.adapter.OTCViewPageAdapter
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxBannerClicked
import com.nordevel.truemeds.presentation.bottomsheet.filter.FilterBottomSheet
import com.nordevel.truemeds.presentation.bottomsheet.login.LoginBottomSheet
import com.nordevel.truemeds.presentation.bottomsheet.productdetail.ProductDetailBottomSheet
import com.nordevel.truemeds.presentation.fragment.ProductsTabFragment
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.utils.CommonFunc
import com.nordevel.truemeds.presentation.utils.viewBinding
import com.nordevel.truemeds.presentation.viewmodel.HomeViewModel
import com.nordevel.truemeds.presentation.viewmodel.OtcCategoryViewModel
import com.nordevel.truemeds.presentation.viewmodel.events.EventObserver
import com.truecaller.android.sdk.oAuth.TcSdk
import dagger.hilt.android.AndroidEntryPoint
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.launch

/**
 * The Hilt form with an explicit base: the generated Hilt_OtcCategoryActivity extends
 * BaseActivityWithLogin, so the login overrides below plug into that class.
 */
@AndroidEntryPoint(BaseActivityWithLogin::class)
class OtcCategoryActivity :
    Hilt_OtcCategoryActivity(),
    ProductDetailBottomSheet.CrossSellingProductBSCallback {
    /**
     * Used only after setContentView(binding.root) in onCreate; every view reference in this class
     * goes through it.
     */
    internal val binding by viewBinding(ActivityOtcCategoryBinding::inflate)

    /**
     * ViewModelProvider(this) scopes the instance to this activity, so every call here gets the
     * same view model and it outlives configuration changes.
     */
    internal val viewModel: OtcCategoryViewModel by lazy {
        ViewModelProvider(this).get(OtcCategoryViewModel::class.java)
    }
    /**
     * Used here only to send banner-click analytics; the post-login signal is read from its
     * companion, not from this instance.
     */
    internal val homeViewModel: HomeViewModel by lazy { ViewModelProvider(this).get(HomeViewModel::class.java) }

    /**
     * A new sheet is built on each filter tap, so this always points at the latest one shown.
     */
    internal var filterBottomSheet: FilterBottomSheet? = null

    /**
     * Replaced on each openLoginBottomSheet call; closeLoginBottomSheet dismisses whichever one
     * was built last.
     */
    private var bottomSheet: LoginBottomSheet? = null

    /**
     * Image of the "All" tab, taken from the "superCategoryImgUrl" extra; stays empty when the
     * extra is absent.
     */
    private var superCategoryImageUrl: String = ""

    val callbacks = Callbacks()

    /**
     * "All" followed by viewModel.catList, so an index here equals a tab position, while catList
     * is offset by one (catList[i] is tab i + 1).
     */
    private var childCategories: MutableList<ChildCategoryModel> = mutableListOf()
    /**
     * Last accepted banner tap, fed back into isSingleClick so that rapid repeat taps on a banner
     * are ignored.
     */
    private var mLastClickTime: Long = 0
    /**
     * Same debounce as mLastClickTime, but kept separately for the filter button so that a banner
     * tap does not block it.
     */
    private var mLocationLastClickTime: Long = 0
    var isLoading = false
    /**
     * Deep link waiting for login; the post-login observer in observeViewModel opens it and resets
     * it to null.
     */
    var redirectToDeepLink: String? = null
    /**
     * Hands the view model and fragment manager to the layout; the lifecycle owner lets
     * LiveData-bound views update while this activity is started.
     */
    private fun initBindings() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.fragmentManager = supportFragmentManager
    }

    /**
     * Order matters: the header needs superCategoryName from the intent, and the pager needs
     * childCategories, which setupCategoryData fills.
     */
    private fun initializeUI() {
        setupHeader()
        setupCategoryData()
        setupViewPagerWithTabs()
    }

    /**
     * Runs before initializeUI in onCreate, so cart and navigation events are observed before tabs
     * or fragments exist.
     */
    private fun observeViewModel() {
        // the page's flows (banners, navigation targets, loader, filter sheet, tab switch): OtcCategoryActivityObservers
        observeViewModelFlows(lifecycleScope)

        // A null cart is shown as zero items and 0.0 amount; the prescription count always comes
        // from preferences, not from the cart.
        val cartModelObserver = Observer<CartModel?> { cartModel ->
            binding.header.updateHeaderChipCount(
                cartModel?.count ?: 0,
                SharedPrefManager.getInstance().prescriptionCount
            )
            binding.tmCarts.updateTotalItemsInCartCount(
                cartModel?.count ?: 0,
                cartModel?.amount ?: 0.0,
                SharedPrefManager.getInstance().prescriptionCount
            )
        }
        viewModel.cartModel.observe(this, cartModelObserver)

        // pageSection is set before OAuth starts, so the login sheet and the login-viewed event
        // both carry "proceed_to_cart".
        viewModel.eventInitiateLogin.observe(this, EventObserver {
            pageSection = "proceed_to_cart"
            initializationTrueCallerOAuth()
        })

        viewModel.eventOpenOrderSummaryActivity.observe(this, EventObserver {
            // REORDER_TO_FRONT brings an existing OrderSummaryActivity forward instead of stacking
            // a second one.
            val intent = Intent(this, OrderSummaryActivity::class.java)
            intent.putExtra("order_id", SharedPrefManager.getInstance().incompleteOrderId.toString())
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.putExtra("clickedOnPage", "srp")
            intent.putExtra("page_section", "view_cart")
            startActivity(intent)
        })

        viewModel.eventOpenPrescriptionActivity.observe(this, EventObserver {
            viewModel.sendPrescriptionButtonClickedEvent("homepage")
            // Reported as "homepage" both in the click event and in the extras.
            val intent = Intent(this, PrescriptionActivity::class.java)
                .putExtra("clickedOnPage", "homepage")
                .putExtra("page_section", "toolbar_cart")
            // If the prescription screen is already in the task, CLEAR_TOP finishes the screens
            // above it and SINGLE_TOP reuses that instance instead of creating a new one.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
        })

        viewModel.eventOpenCartActivity.observe(this, EventObserver {
            // Carries the same extras as the order-summary route, so the cart sees the same order
            // id and source page.
            val intent = Intent(this, CartActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.putExtra("order_id", SharedPrefManager.getInstance().incompleteOrderId.toString())
            intent.putExtra("clickedOnPage", "srp")
            intent.putExtra("page_section", "view_cart")
            startActivity(intent)
        })
        // Ignores false values; a pending link is opened only once the banner list is non-empty,
        // so a link that arrives before banners load waits for a later login signal.
        HomeViewModel.postLoginAction.observe(this) { isLoggedIn ->
            if (!isLoggedIn) return@observe
            // Open the pending deep link once banners are available
            if (!viewModel.bannerList.value.isNullOrEmpty() && !redirectToDeepLink.isNullOrEmpty()) {
                redirectToDeepLink?.let { deepLink ->
                    redirectToDeepLink = null
                    lifecycleScope.launch {
                        handleDeepLink(deepLink)
                    }
                }
            }
        }

    }

    /**
     * Filter taps use their own debounce time; other header and cart clicks are wired in
     * setupHeader and setupViewPagerWithTabs.
     */
    private fun setClickEvents() {
        binding.tvFilters.setOnSingleClickListener { _ ->
            val (clickable, newLastClickTime) = isSingleClick(mLocationLastClickTime)
            mLocationLastClickTime = newLastClickTime
            if (clickable) {
                // Remembers which tab opened the sheet, so applied filters can later be tied to
                // that tab (see filterAppliedForTabIndex in onTabSelected).
                viewModel.filterOpenedFromTabIndex = binding.tabLayout.selectedTabPosition
                // Built from the current childCategoryType, so the sheet reflects the tab that is
                // selected when it opens.
                filterBottomSheet = FilterBottomSheet(viewModel.childCategoryType).also { it.isCancelable = true }
                filterBottomSheet?.show(supportFragmentManager, "Filter")
                viewModel.isFilterBottomSheetOpen = true
                viewModel.otcEvents.sendFilterClickedEvent()
            }
        }
    }

    /**
     * Passes the banners and two swipe delays from preferences to the carousel view; position
     * callbacks record impressions, and click callbacks route the tapped banner by its
     * redirectType.
     */
    fun setupBannerCarousel(listBanner: List<PageBannersResponse.Banner>) {
        binding.tmBanner.setBannerData(
            listBanner.mapToPageBannerList(),
            object : BannerCallback {
                override fun getBannerClick(bannerPosition: Int) {

                }

                // Called as the carousel settles on a banner: the index is stored and an
                // impression is added for that banner.
                override fun getBannerPosition(position: Int) {
                    viewModel.bannerEvents.currentBannerIndex = position
                    viewModel.bannerEvents.addBannerImpression(listBanner, position)
                }

                override fun getBannerSwipe() {

                }
            },
            SharedPrefManager.getInstance().bannerSwipeDelay,
            object : BannerClickCallback {
                // Three routes by redirectType: "DEEP_LINK" goes to handleDeepLink, "REDIRECTION"
                // opens a URL, and any other value is read as a product filter. After any route, a
                // banner-click event is sent, chosen by whether a sub-category or a category id is
                // set.
                override fun onBannerClick(position: Int) {
                    try {
                        val (clickable, newLastClickTime) = isSingleClick(mLastClickTime)
                        mLastClickTime = newLastClickTime
                        if (clickable) {
                            // Read from the view model's list, not the listBanner argument; an
                            // index outside the list throws and ends in the catch below.
                            val banner = viewModel.bannerList.value?.get(position)
                            banner?.let { bannerModel ->
                                if (bannerModel.redirectType == "DEEP_LINK") {
                                    lifecycleScope.launch {
                                        handleDeepLink(bannerModel.redirectTo)
                                    }
                                } else if (bannerModel.redirectType == "REDIRECTION") {
                                    val uri = Uri.parse(bannerModel.redirectTo)
                                    // With no app able to open the URI, startActivity throws and
                                    // the error is only logged by the outer catch.
                                    val intent = Intent(Intent.ACTION_VIEW, uri)
                                    startActivity(intent)
                                } else {
                                    // redirectTo holds "&"-separated "key=value" pairs
                                    val deepLinkData = bannerModel.redirectTo?.split("&")
                                    val collectionId = deepLinkData?.get(1)?.split("=")?.get(1)
                                    val level2SubTypeId = deepLinkData?.get(2)?.split("=")?.get(1)
                                    val level3SubTypeId = deepLinkData?.get(3)?.split("=")?.get(1)
                                    val brandName = deepLinkData?.get(4)?.split("=")?.get(1)
                                    // The brand becomes the only brand filter; an empty or missing
                                    // brand means no brand filter.
                                    val subTypes: ArrayList<String> = if (!brandName.isNullOrEmpty()) {
                                        arrayListOf(deepLinkData!![4].split("=")[1])
                                    } else {
                                        arrayListOf()
                                    }
                                    var categoryType: String
                                    viewModel.isOTCBannerClicked = true
                                    viewModel.appliedBrandsFilter = subTypes
                                    // The most specific non-zero level wins: LEVEL3, then LEVEL2,
                                    // then LEVEL1. With the example above, level3 is "0", so the
                                    // type is "LEVEL2".
                                    if (!level3SubTypeId.isNullOrEmpty() && level3SubTypeId != "0") {
                                        categoryType = "LEVEL3"
                                    } else if (!level2SubTypeId.isNullOrEmpty() && level2SubTypeId != "0") {
                                        categoryType = "LEVEL2"
                                    } else {
                                        categoryType = "LEVEL1"
                                    }

                                    // Uses the id of the chosen level, so the example gives 34; at
                                    // LEVEL1 it falls back to collectionId, then to
                                    // superCategoryID. A non-numeric id throws here.
                                    val categoryId =
                                        if (!level3SubTypeId.isNullOrEmpty() && level3SubTypeId != "0") {
                                            level3SubTypeId.toInt()
                                        } else if (!level2SubTypeId.isNullOrEmpty() && level2SubTypeId != "0") {
                                            level2SubTypeId.toInt()
                                        } else {
                                            if (collectionId != null) {
                                                collectionId.toInt()
                                            } else {
                                                viewModel.superCategoryID
                                            }
                                        }

                                    // Finds the level-2 id in catList and selects tab i + 1, since
                                    // tab 0 is "All". Selecting the tab runs onTabSelected at
                                    // once, which resets isOTCBannerClicked to false, so the flag
                                    // is set to true again after the switch. A non-numeric id only
                                    // skips the tab change.
                                    try {
                                        val subTypeId: Int? = level2SubTypeId?.toInt()
                                        if (subTypeId != null) {
                                            if (subTypeId > 0) {
                                                for (i in viewModel.catList.indices) {
                                                    if (subTypeId == viewModel.catList[i].id) {
                                                        viewModel.filteredPosition = i + 1
                                                        binding.tabLayout.selectTab(
                                                            binding.tabLayout.getTabAt(
                                                                viewModel.filteredPosition
                                                            )
                                                        )
                                                        viewModel.isOTCBannerClicked = true
                                                        break
                                                    }
                                                }
                                            }
                                        }
                                    } catch (_: Exception) {
                                    }

                                    // Written after the tab switch, so the banner's values are
                                    // what the request holds when getOtcProductsData runs; page 0
                                    // starts the listing from the top.
                                    viewModel.otcProductsRequest.let { request ->
                                        request.page = 0
                                        request.type = categoryType
                                        request.isBrandOnly = false
                                        request.brands = subTypes
                                        request.bannerClickedFilterName = brandName
                                    }
                                    // Without a collection id in the link, collection 1 is used.
                                    viewModel.collectionID = collectionId?.toInt() ?: 1
                                    viewModel.categoryID = categoryId.toString()
                                    // Old sections and pre-synced items are cleared first, so
                                    // results from the previous filter do not mix into the new
                                    // listing.
                                    viewModel.productsSectionedList.value = arrayListOf()
                                    viewModel.preSyncProducts.clear()
                                    viewModel.preSyncOTCPageItems.clear()
                                    viewModel.getOtcProductsData()
                                    // The badge counts the brand as one applied filter, or none
                                    // when there is no brand.
                                    viewModel.appliedFilterCount.value = if (subTypes.isNotEmpty()) 1 else 0

                                }
                                // Sub-category takes precedence over category for analytics; the
                                // click-event position is one-based, so the first banner is
                                // reported as 1.
                                if (viewModel.subCategoryID?.isNotEmpty() == true) {
                                    homeViewModel.sendBannerClickedEvent(
                                        MxBannerClicked(
                                            pageName = "product_list_page",
                                            bannerName = viewModel.bannerList.value?.get(position)?.bannerName,
                                            bannerImage = viewModel.bannerList.value?.get(position)?.bannerImage,
                                            subCategoryName = viewModel.subCategoryName
                                        )
                                    )
                                    viewModel.BannerEvents().bannerClickEvent(
                                        banner.bannerName,
                                        position + 1,
                                        bannerType = "SUBCATEGORY"
                                    )
                                } else if (viewModel.categoryID?.isNotEmpty() == true) {
                                    if (!viewModel.categoryID.equals("")) {
                                        homeViewModel.sendBannerClickedEvent(
                                            MxBannerClicked(
                                                pageName = "product_list_page",
                                                bannerName = viewModel.bannerList.value?.get(position)?.bannerName,
                                                bannerImage = viewModel.bannerList.value?.get(position)?.bannerImage,
                                                categoryName = viewModel.categoryName
                                            )
                                        )
                                        viewModel.BannerEvents().bannerClickEvent(
                                            banner.bannerName,
                                            position + 1,
                                            bannerType = "CATEGORY"
                                        )
                                    }
                                } else {
                                    // With neither id set, only this event is sent, without the
                                    // sub-category or category name.
                                    homeViewModel.sendBannerClickedEvent(
                                        MxBannerClicked(
                                            "product_list_page",
                                            "",
                                            viewModel.bannerList.value?.get(position)?.bannerName,
                                            viewModel.bannerList.value?.get(position)?.bannerImage
                                        )
                                    )
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any failure during the click, such as an out-of-range index or a bad
                        // number, is logged to Crashlytics and the click has no further effect.
                        FirebaseCrashlytics.getInstance().log(e.toString())
                    }
                }
            },
            true,
            SharedPrefManager.getInstance().initialBannerSwipeDelay
        )
    }

    /**
     * Only results with request code 100 are passed on to the Truecaller SDK; an exception from
     * the SDK is logged through Sentry's logcat adapter and otherwise ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            try {
                TcSdk.getInstance().onActivityResultObtained(this, requestCode, resultCode, data)
            } catch (e: Exception) {
                SentryLogcatAdapter.e("ErrorForOTC", e.message.toString())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the content before anything touches binding views; the first use of binding also
        // inflates the layout.
        setContentView(binding.root)
        supportActionBar?.hide()

        // Must run first: setupCategoryData reads catList and highLightPosition, and setupHeader
        // reads superCategoryName, all set from the intent here.
        getIntentAttributes()
        initBindings()
        observeViewModel()
        initializeUI()
        setClickEvents()
        updateStatusBarColor()
        mRedirectUserToChronicOnBoarding = false
        // The same post-login deep link observer is also registered in observeViewModel; that one
        // runs first and clears the pending link, so one login calls handleDeepLink once.
        HomeViewModel.postLoginAction.observe(this) { isLoggedIn ->
            if (!isLoggedIn) return@observe
            // Open the pending deep link once banners are available
            if (!viewModel.bannerList.value.isNullOrEmpty() && !redirectToDeepLink.isNullOrEmpty()) {
                redirectToDeepLink?.let { deepLink ->
                    lifecycleScope.launch {
                        handleDeepLink(deepLink)
                    }
                }
            }
        }
        // postValue sets the loader flag on a later main-thread pass rather than at once.
        viewModel.loaderValue.postValue(true)
    }

    /**
     * Copies the launching extras into the view model. A missing extra falls back to a default:
     * position 0, categoryID 1, superCategoryID 1, type "All", categoryType "LEVEL3". Malformed
     * category JSON is reported through CommonFunc.send and leaves catList unchanged.
     */
    private fun getIntentAttributes() {
        viewModel.superCategoryName = intent.getStringExtra("superCategoryName") ?: ""
        superCategoryImageUrl = intent.getStringExtra("superCategoryImgUrl") ?: ""
        try {
            intent.getStringExtra("categoryList")?.let { list ->
                val listType = object : TypeToken<List<ChildCategoryModel>>() {}.type
                viewModel.catList = Gson().fromJson(list, listType)
            }
        } catch (e: Exception) {
            CommonFunc.send(e)
        }

        try {
            if (intent.getStringExtra("categoryList") != null) {
                val type = object : TypeToken<List<ChildCategoryModel>>() {}.type
                viewModel.catList = Gson().fromJson<List<ChildCategoryModel>>(
                        intent.getStringExtra("categoryList"),
                        type
                    )
            }
        } catch (e: Exception) {
            CommonFunc.send(e)
        }
        val highLightPosition = intent.getIntExtra("position", 0)
        val collectionId = intent.getIntExtra("categoryID", 1)
        val categoryName = intent.getStringExtra("categoryName")
        val superCategoryName = intent.getStringExtra("superCategoryName")
        val superCategoryId = intent.getIntExtra("superCategoryID", 1)
        val categoryType = intent.getStringExtra("type") ?: "All"
        val superCategoryType = intent.getStringExtra("categoryType") ?: "LEVEL3"
        viewModel.apply {
            deeplinkType = intent.getStringExtra("deeplink_type")
            // For "otc" deep links, the product request type comes straight from the
            // "categoryType" extra.
            if (deeplinkType == "otc") {
                otcProductsRequest.type = intent.getStringExtra("categoryType") ?: "LEVEL3"
                subCategoryID = null
            }
            categoryID = intent.getIntExtra("categoryID", 1).toString()
            // Uses the view model's current collectionID; setupCategoryData later sets l1 again
            // from the highlighted category.
            otcBannerRequestIds.l1 = collectionID.toString()
            this.highLightPosition = highLightPosition
            superCategoryID = superCategoryId
            subCategoryID = null
            childCategoryType = categoryType
            this.superCategoryType = superCategoryType
            this.superCategoryName = superCategoryName
            this.categoryName = categoryName
            if (intent.hasExtra("clickedOnPage")) {
                viewModel.clickedOnPage = intent.getStringExtra("clickedOnPage").toString()
            }
        }
        // 1 is the default when "categoryID" is absent, so switchTab runs only when the caller
        // passed some other category.
        if (collectionId != 1) {
            viewModel.switchTab()
        }
    }

    override fun onPause() {
        super.onPause()
        // Recorded so the view model can tell when the page has been sent to the background.
        viewModel.isAppPushedInBackground = true

    }

    override fun onResume() {
        super.onResume()
        // Refreshes the cart badge on each return, since the cart may have changed on another
        // screen.
        viewModel.setCartCount()
        // -1 means no tab has been stored, and then the current tab is left alone.
        if (viewModel.selectedTabPosition != -1) {
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(if (viewModel.selectedTabPosition != -1) viewModel.selectedTabPosition else 0))
        }
        // Banner impressions are added again on return only when banners exist and the banner
        // events mark a banner click.
        if (viewModel.bannerList.value!!.isNotEmpty() && viewModel.bannerEvents.isOTCBannerClicked) {
            viewModel.bannerEvents.addPageBannerImpression()
        }
    }

    // Category setup
    private fun setupCategoryData() {
        // A highlight position equal to catList.size means the last entry. Example: with 3
        // categories and position 3, catList[2] is used; with an empty list and position 0,
        // getOrNull(-1) gives null and the collection becomes 1. A position past the size throws.
        val currentPosition =
            if (viewModel.highLightPosition == viewModel.catList.size) {
                viewModel.catList.getOrNull(
                    viewModel.catList.size - 1
                )?.collectionId
            } else {
                viewModel.catList[viewModel.highLightPosition].collectionId
            }
        val collectionId = currentPosition ?: 1
        viewModel.collectionID = collectionId
        viewModel.otcBannerRequestIds.l1 = collectionId.toString()
        val intentSuperCategoryId = intent.getIntExtra("superCategoryID", 1)
        // For "All" the super category comes from the intent extra; otherwise the id stored in the
        // view model is used.
        val superCategoryId =
            if (viewModel.childCategoryType != "All") viewModel.superCategoryID else intentSuperCategoryId
        // Appends rather than replaces, so this runs once per activity instance; the pager is
        // sized from this list.
        childCategories.addAll(buildChildCategoriesList(superCategoryId, collectionId))
        viewModel.childCategoryList.value = childCategories
    }

    // Header setup
    private fun setupHeader() {
        // Only the title is set, from the super category name, with a count of 0.
        val header =
            MobileSectionHeadersModel(viewModel.superCategoryName, null, null, null, 0)
        binding.header.apply {
            setMobileSectionHeadersViewType(MobileSectionTypeConstants.TEXT_WITH_ICONS)
            setUpMobileSectionHeadersData(header)
            // The shared Callbacks instance supplies the search, back and cart handlers.
            setSearchIconClickCallBack(callbacks.searchCallback)
            setBackArrowClickCallback(callbacks.backArrowClickCallback)
            setCartIconClickCallBack(callbacks.cartCallback)
        }
    }

    /**
     * Tags the signup with "otc_category" and sends the inherited authorization code and code
     * verifier, along with the client id from resources, to the view model.
     */
    override fun getTrueCallerUserDetails() {
        viewModel.currentPageNameForSignup = "otc_category"
        val requestId = "authorization_code"
        viewModel.getTrueCallerUserDetails(
            requestId,
            resources.getString(R.string.truecaller_client_id),
            authorizationCode,
            codeVerifier
        )
    }

    private fun createCustomTabView(position: Int, list: List<ChildCategoryModel>): View {
        // Inflated without a parent; the tab supplies the layout parameters. The name and image
        // come from the entry at the tab's position.
        return LayoutInflater.from(this).inflate(R.layout.custom_tab_layout, null).apply {
            findViewById<TextView>(R.id.tvCategory).text = list[position].name
            Glide.with(this@OtcCategoryActivity).load(list[position].image)
                .into(findViewById<ImageView>(R.id.ivPrescription))
        }
    }

    // ViewPager + TabLayout
    private fun setupViewPagerWithTabs() {
        // One fragment per child category, each given only its index, which matches the tab
        // position.
        val fragmentList = List(childCategories.size) { index ->
            ProductsTabFragment.newInstance(index)
        }

        val mAdapter = OTCViewPageAdapter(
            this@OtcCategoryActivity,
            fragmentList.toMutableList()
        )
        binding.viewPager.adapter = mAdapter
        // autoRefresh is false, so tabs are not rebuilt when the adapter changes; smoothScroll is
        // false, so a tab tap jumps straight to its page.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            false,
            false
        ) { tab, position ->
            tab.customView = createCustomTabView(position, childCategories)
        }.attach()
        // The first tab is selected and highlighted by hand, because the selection listener is
        // only added further down and would not run for this selection.
        val firstTab = binding.tabLayout.getTabAt(0)
        firstTab?.let {
            it.select()
            val img =
                it.view.findViewById<ConstraintLayout>(R.id.clCategory)
            img?.let {
                img.setBackgroundResource(R.drawable.bg_selected_category)
            }
        }
        // Every tab page is kept alive, so switching tabs does not rebuild fragments. With only
        // the "All" tab the limit stays at 1, since ViewPager2 takes only positive values or its
        // default.
        binding.viewPager.offscreenPageLimit = maxOf(1, childCategories.size - 1)
        // Swiping is off and page transforms are removed, so pages change only through tab taps or
        // code.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.setPageTransformer(null)
        binding.tabLayout.tabRippleColor = null

        // On each selection, highlights the tab and decides whether to keep or clear filters. It
        // then sets the category state: tab 0 clears every catList selection, and any other tab
        // marks its own category and rebuilds the sub-category filters.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val position: Int
                if (tab != null) {
                    position = tab.position
                } else {
                    // A null tab falls back to the stored position, or 0 when none is stored.
                    position =
                        if (viewModel.selectedTabPosition != -1
                        ) viewModel.selectedTabPosition else 0
                }
                val img =
                    tab?.view?.findViewById<ConstraintLayout>(R.id.clCategory)
                img?.let {
                    img.setBackgroundResource(R.drawable.bg_selected_category)
                }
                viewModel.filteredPosition = position
                viewModel.isOTCBannerClicked = false
                // Filters survive only when returning to the tab they were applied on; any other
                // tab clears them.
                viewModel.retainFiltersState = viewModel.filterAppliedForTabIndex == position

                if (!viewModel.retainFiltersState)
                    viewModel.clearFilters()
                if (position == 0) {
                    if (viewModel.catList.isNotEmpty()) {
                        viewModel.catList.forEach {
                            it.selectedCategory = false
                        }
                        viewModel.createFilterList(viewModel.catList)
                    }
                    viewModel.childCategoryType = "All"
                    viewModel.mxImpressionCategoryName = "all"
                    viewModel.mxImpressionSubCategoryName = ""
                    viewModel.appliedFilterData.showCategoryFilter = true
                } else {
                    if (childCategories.isNotEmpty()) {
                        // childCategories is indexed by tab position directly, because "All" is
                        // its first entry.
                        val category = childCategories[position]
                        viewModel.childCategoryType = category.name ?: "All"
                        viewModel.categoryName = category.name
                        viewModel.subCategoryName = null
                        viewModel.preSyncProducts.clear()
                        viewModel.preSyncOTCPageItems.clear()
                        // Marks only the entry whose id matches the selected tab.
                        viewModel.catList.forEach {
                            it.selectedCategory = it.id == category.id
                        }
                        viewModel.createFilterList(viewModel.catList)

                        // If no id matched, catList[position - 1] is marked instead, using the
                        // one-place offset between tabs and catList.
                        if (viewModel.catList.none { it.selectedCategory }) {
                            if (position != 0) {
                                viewModel.catList.getOrNull(position - 1)?.selectedCategory = true
                                viewModel.createFilterList(viewModel.catList)
                            }

                        }


                        // The currently selected sub-category is read before the list is rebuilt,
                        // so the choice carries over into the new list.
                        val selectedSubCategory = viewModel.getSelectedSubCategoryForFilter(
                            viewModel.subCategoryFilterList.value?.toList().orEmpty()
                        )
                        viewModel.subCategoryFilterList.postValue(
                            viewModel.getSubCategoryList(
                                viewModel.catList.toMutableList(),
                                category.name,
                                selectedSubCategory
                            ).toMutableSet()
                        )
                        viewModel.appliedFilterData.showCategoryFilter = false
                        viewModel.mxImpressionCategoryName = viewModel.getCategoryNameForMixPanelEvents(true)
                        viewModel.mxImpressionSubCategoryName = viewModel.subCategoryName
                    }
                }

            }

            // Restores the plain background on the tab that lost selection.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val img =
                    tab?.view?.findViewById<ConstraintLayout>(R.id.clCategory)
                img?.let {
                    img.setBackgroundResource(R.drawable.bg_unselected_category)
                }

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // Only VIEW_CART is handled; other cart-bar actions are ignored.
        binding.tmCarts.setCallback(object : CartsCallback {
            override fun viewClickCallback(viewType: CartsConstants) {
                when (viewType) {
                    CartsConstants.VIEW_CART -> viewModel.onViewCartClicked("view_cart")
                    else -> {}
                }
            }

        })
    }

    override fun openLoginBottomSheet() {
        // A fresh sheet that cannot be dismissed by tapping outside; pageSection tells the sheet
        // where login started.
        bottomSheet = LoginBottomSheet(
            "otc_category",
            pageSection
        ).also { it.isCancelable = false }
        // Shown only when it is not already visible and CommonFunc.isSingleClickParam(500) passes,
        // which keeps repeated calls from stacking sheets.
        if (!bottomSheet?.isVisible!! && CommonFunc.isSingleClickParam(500)) {
            bottomSheet!!.show(supportFragmentManager, "LocationBottomSheet")
        }
    }

    override fun closeLoginBottomSheet() { //close bottom sheet
        // Dismisses only a visible sheet, so a call with no sheet shown does nothing.
        if (bottomSheet?.isVisible == true) {
            bottomSheet?.dismiss()
        }
    }

    override fun sendLoginPageViewedEvent() { //send login viewed event

        // Sends the login-viewed event to both analytics targets, with the Truecaller flag, the
        // device id and the current pageSection.
        viewModel.loginPageViewedEvent(
            MxLoginPageViewed(
                pageName = "otc_category",
                pageSection = pageSection,
                viaTruecaller = viewModel.isTruecaller,
                deviceId = SharedPrefManager.getInstance().deviceID
            ), AFLoginPageViewed(viewModel.isTruecaller)
        )
    }

    override fun setIsTruecaller(isTruecaller: Boolean) {
        // Stored in the view model, where the login-viewed event reads it.
        viewModel.setTruecaller(isTruecaller)
    }

    override fun dismissProductDetailBottomsheet(productCode: String) {
        // The product code goes to the view model whether or not the top-deals sheet was open.
        viewModel.onCallBackReceivedFromPDBottomSheet(productCode)
        if (viewModel.isTopDealsBottomSheetOpened) {
            val list =
                viewModel.productsSectionedList.value?.filter { it.type == OTCViewType.TYPE_TOP_DEALS }
                    ?: arrayListOf()
            if (list[0].topDealsList != null) {
                viewModel.selectedTopDealsProduct
            }

        }
    }

    // Childs list ( "ALL" + others )
    private fun buildChildCategoriesList(categoryId: Int, catId: Int): List<ChildCategoryModel> {
        // The "All" entry carries the super category id, the super category image, level "LEVEL1",
        // the given collection and an empty sub-category list. Example: catList [A, B] gives [All,
        // A, B], three tabs. The filter list is also rebuilt from catList as a side effect.
        val listOfSubCategory = listOf<GetAllSubCategoryTypeResponse.SubCategoryType>()
        val allCategory = ChildCategoryModel(
            categoryId,
            "All",
            image = superCategoryImageUrl,
            level = "LEVEL1",
            collectionId = catId,
            subCategoryList = listOfSubCategory,
        )
        viewModel.createFilterList(viewModel.catList)
        return listOf(allCategory).plus(viewModel.catList)
    }

    /** A deep link of a banner or one kept over the login: BannerClickRunner's rules. */
    private suspend fun handleDeepLink(deepLink: String?) = BannerClickRunner(this, deepLink).run()

    /** The remote config's switch of the search service; the search icon does nothing while it is off. */
    private val isMedicineSearchEnabled
        get() = SharedPrefManager.getInstance().firebaseFeatureFlags.androidApp.enable_search_suggestion_service

    // Inner callbacks grouping
    inner class Callbacks {
        /**
         * Only the icon tap is handled, and it logs the search-clicked event; clear and view taps
         * do nothing.
         */
        val searchCallback: SearchBarCallback = object : SearchBarCallback {
            override fun onIconClick() {
                if (!isMedicineSearchEnabled)
                    return
                viewModel.logSearchClickedEvent()
            }

            override fun onClearClick() {}

            override fun onViewClick() {}
        }

        val backArrowClickCallback: BackArrowClickCallback = object : BackArrowClickCallback {
            override fun onBackArrowClick() {
                // Closes this page and returns to whatever launched it.
                finish()
            }
        }

        val cartCallback: CartIconClickCallback = object : CartIconClickCallback {
            override fun onCartIconClick() {
                // Routes the header cart icon through the view model with "view_cart" as its
                // source.
                viewModel.onCreateViewCartClick("view_cart")
            }
        }

    }

}
