/*
 * Shows a product listing screen for one category and its child categories. It reads the category
 * context from the launching Intent, stores it in MyOrderViewModel, and requests page banners and
 * the first page of products. It then binds observers that render banners, top deals, product
 * grids and cart totals. onCreate calls initUI before setListener because initUI fills the view
 * model's ids, the child category list and the loader dialog that the listeners and observers
 * later read. Item impressions are counted from scroll positions in two sets of seen grid
 * positions and sent to analytics on pause or when the view model emits an event. Login and
 * bottom-sheet callbacks route back into the view model to resync cart quantities.
 */
package com.nordevel.truemeds.presentation.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.nordevel.salt.callbacks.BackArrowClickCallback
import com.nordevel.salt.callbacks.CartIconClickCallback
import com.nordevel.salt.callbacks.CartsCallback
import com.nordevel.salt.callbacks.SearchBarCallback
import com.nordevel.salt.callbacks.StepperCallback
import com.nordevel.salt.callbacks.TopDealCallback
import com.nordevel.salt.constants.CartsConstants
import com.nordevel.salt.constants.MobileSectionTypeConstants
import com.nordevel.salt.models.CartModel
import com.nordevel.salt.models.MobileSectionHeadersModel
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.callback.OrgSubsBottomSheetCallback
import com.nordevel.truemeds.data.model.home.ChildCategoryModel
import com.nordevel.truemeds.data.model.mixpanel.MxLoginPageViewed
import com.nordevel.truemeds.data.repository.datasource.local.entity.ImageSizeMasterDto
import com.nordevel.truemeds.data.utils.isSingleClick
import com.nordevel.truemeds.databinding.ActivityOtcCategoryOldBinding
import com.nordevel.truemeds.domain.enums.BottomSheetCloseAction
import com.nordevel.truemeds.domain.model.mapToPageBannerList
import com.nordevel.truemeds.mvvm.data.appsflyer.AFLoginPageViewed
import com.nordevel.truemeds.mvvm.data.mixpanel.MXFilterClicked
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxCommonParameter
import com.nordevel.truemeds.presentation.bottomsheet.filter.FilterBottomSheet
import com.nordevel.truemeds.presentation.bottomsheet.login.LoginBottomSheet
import com.nordevel.truemeds.presentation.bottomsheet.productdetail.OrgSubsBottomSheet
import com.nordevel.truemeds.presentation.bottomsheet.productdetail.ProductDetailBottomSheet
import com.nordevel.truemeds.presentation.bottomsheet.search.RemoveProductBottomSheet
import com.nordevel.truemeds.presentation.model.ProductInfoModel
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.component.stickyscrollview.IScrollViewListener
import com.nordevel.truemeds.presentation.utils.AppConstants
import com.nordevel.truemeds.presentation.utils.CommonFunc
import com.nordevel.truemeds.presentation.utils.mlogD
import com.nordevel.truemeds.presentation.utils.viewBinding
import com.nordevel.truemeds.presentation.viewmodel.HomeViewModel
import com.nordevel.truemeds.presentation.viewmodel.MyOrderViewModel
import com.nordevel.truemeds.presentation.viewmodel.events.EventObserver
import com.truecaller.android.sdk.oAuth.TcSdk
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import com.nordevel.truemeds.presentation.viewmodel.sendProductItemImpressionEventToMixPanelForTopSix
import com.nordevel.truemeds.presentation.viewmodel.sendProductItemImpressionEventToMixPanelForLaterTen
import com.nordevel.truemeds.mvvm.ui.activity.CartActivity
import com.nordevel.truemeds.mvvm.ui.activity.OrderSummaryActivity
import com.nordevel.truemeds.View.prescription.OrderPrescriptionActivity as PrescriptionActivity
import com.nordevel.truemeds.data.callback.DeleteCallback

//old implementation

@AndroidEntryPoint(BaseActivityWithLogin::class)
class OtcCategoryActivityOld : Hilt_OtcCategoryActivityOld(),
    OrgSubsBottomSheetCallback, ProductDetailBottomSheet.CrossSellingProductBSCallback {
    /**
     * Timestamp given to isSingleClick and replaced by the second value of its result. The filter
     * button and the top-deal view-product action share it, so a tap on one can suppress a quick
     * tap on the other.
     */
    var mLocationLastClickTime: Long = 0
    var mLastClickTime: Long = 0
    /**
     * Holds the largest size topSixSeenItemsSet has reached. This is a count of distinct positions
     * seen, not an index, and it only grows. It is sent as the top-six impression count.
     */
    private var lastVisibleItemPositionForTopSix: Int = 0
    /**
     * Same count for restTopSixSeenItemsSet. The later-ten impression event is sent only when this
     * is above 0.
     */
    private var lastVisibleItemPositionForLaterTen: Int = 0
    internal val binding: ActivityOtcCategoryOldBinding by viewBinding(ActivityOtcCategoryOldBinding::inflate)
    /**
     * Scoped to this activity and created on first access. onCreate also assigns it to
     * baseViewModel, so both names refer to the same instance.
     */
    internal val viewModel: MyOrderViewModel by lazy {
        ViewModelProvider(this)[MyOrderViewModel::class.java]
    }
    internal val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider(this)[HomeViewModel::class.java]
    }
    /**
     * Copied from the "superCategoryID" extra (default 1). It becomes the id of the "All" entry
     * when childCategoryType is "All".
     */
    var allSuperCategory: Int = 1
    /**
     * Index 0 is the synthetic "All" entry and the catList entries follow, so each child's index
     * is its catList index plus one. highLightPosition indexes into this list.
     */
    var childCategories: MutableList<ChildCategoryModel> = mutableListOf()

    /**
     * Created in initUI. The explicitLoading observer shows and hides it, so that observer must be
     * registered after initUI has run.
     */
    private lateinit var loader: Dialog
    lateinit var orgSubsBottomSheet: OrgSubsBottomSheet
    /**
     * Set by the topDeals observer and by the top-deal select and swipe callbacks. The stepper's
     * plus action checks isInitialized before touching the cart.
     */
    lateinit var topDealProduct: ProductInfoModel
    lateinit var context: Context
    /**
     * The last login sheet built by openLoginBottomSheet. It is null until the first call, and
     * closeLoginBottomSheet dismisses it only while it is visible.
     */
    private var bottomSheet: LoginBottomSheet? = null
    /**
     * Positions in rvTopProductCard seen on screen. The set drops duplicates, so scrolling back
     * over items does not raise the count.
     */
    val topSixSeenItemsSet: MutableSet<Int> = LinkedHashSet()
    /**
     * Same record for rvBottomProductCard.
     */
    val restTopSixSeenItemsSet: MutableSet<Int> = LinkedHashSet()

    /**
     * Set to this activity in onCreate and passed to every ProductDetailBottomSheet created here
     * as its CrossSellingProductBSCallback.
     */
    private var pdBottomsheetCallbackListener: ProductDetailBottomSheet.CrossSellingProductBSCallback? =
        null
    var catList: List<ChildCategoryModel> = listOf()
    /**
     * Read only by the postLoginAction observer, which processes it when it is non-empty and
     * banners have loaded.
     */
    var redirectToDeepLink: String? = null
    /**
     * Read from the "superCategoryName" extra in onCreate before initUI runs. It is used as the
     * header title and as the parent category in analytics.
     */
    var superCategoryName: String = ""
    var superCategoryImageUrl: String = ""

    /**
     * Returns true only when the view exists and getGlobalVisibleRect reports some part of it on
     * screen. A child that is laid out but scrolled off screen returns false.
     */
    private fun getVisibleView(view: View?): Boolean {
        if (view == null) {
            return false
        }
        return view.getGlobalVisibleRect(Rect())
    }

    /**
     * Applies the same horizontal offset to both sides and the same vertical offset to top and
     * bottom. With (0, -2), two adjacent rows each give up 2 px at their shared edge and overlap
     * by 4 px.
     */
    class SpacesItemDecoration(private val horizontalSpace: Int, private val verticalSpace: Int) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            outRect.left = horizontalSpace
            outRect.right = horizontalSpace
            outRect.top = verticalSpace
            outRect.bottom = verticalSpace
        }
    }

    /**
     * Configures the view model from the Intent extras, then requests banners and the first
     * product page. It also builds the child category list, sets up the header and attaches the
     * grid decorations, loader dialog and scroll listener.
     */
    private fun initUI() {
        // Runs the coupon fetch on IO without waiting for it. Nothing else in initUI depends on
        // its result.
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.getUrgencyCouponList()
        }

        // Copies the property before the local superCategoryName below shadows it. The header
        // therefore shows the value read in onCreate.
        val superCatName = superCategoryName
        val header = MobileSectionHeadersModel(superCatName, null, null, null, 0)

        try {
            // When the "categoryList" extra is absent or fails to parse, catList keeps its empty
            // default and the lookup below yields no collectionId.
            if (intent?.getStringExtra("categoryList") != null) {
                val listType = object : com.google.gson.reflect.TypeToken<List<ChildCategoryModel>>() {}.type
                catList = Gson().fromJson<List<ChildCategoryModel>>(
                    intent?.getStringExtra("categoryList"), listType
                )
            }
        } catch (_: Exception) {
        }
        // highLightPosition is read before it is reset from the "position" extra, so this uses
        // whatever value the view model already held. A value equal to catList.size is clamped to
        // the last item; any other value outside the list, or an empty catList, yields 0.
        val safeIndex = viewModel.highLightPosition
        // Example: if catList has 3 entries and highLightPosition is 3, index 2 is used. If
        // highLightPosition is 5, getOrNull returns null and collectionId becomes 0.
        val collectionId = catList.getOrNull(if (safeIndex == catList.size) catList.size - 1 else safeIndex)?.collectionId ?: 0
        // A position of 0 selects the "All" entry. Any position above catList.size makes the
        // childCategories lookups below throw, so the caller must keep it within 0..catList.size.
        val position = intent.getIntExtra("position", 0)
        val categoryID = intent.getIntExtra("categoryID", 1)
        val categoryName = intent.getStringExtra("categoryName")
        // This local shadows the property for the rest of initUI and may be null. It is what the
        // view model stores.
        val superCategoryName = intent.getStringExtra("superCategoryName")
        val superCategoryID = intent.getIntExtra("superCategoryID", 1)
        val type = intent.getStringExtra("type") ?: "All"
        val superCategoryType = intent.getStringExtra("categoryType") ?: "LEVEL3"
        // Null entries are dropped and a missing extra gives an empty list. The result is both
        // stored and passed as the brand filter for the first product request.
        val brandsArray: List<String> = intent.getStringArrayListExtra("brand")?.filterNotNull()?.toList() ?: emptyList()
        viewModel.brandNames = brandsArray
        viewModel.highLightPosition = position
        viewModel.otcHighLightedCategoryPosition = position
        // viewModel.superCategoryID receives the "categoryID" extra, while superCategoryyID
        // receives the "superCategoryID" extra as a string.
        viewModel.superCategoryID = categoryID
        // categoryID is cleared when it equals the super category id. Example: 5 and 5 give null,
        // so the SUPERCATEGORY_L1 banners are requested; 7 and 5 give "7", so CATEGORY_L2 is
        // requested.
        viewModel.categoryID = if (categoryID == superCategoryID) null else categoryID.toString()
        viewModel.superCategoryyID = superCategoryID.toString()
        viewModel.subCategoryID = null
        allSuperCategory = superCategoryID
        viewModel.childCategoryType = type
        viewModel.superCategoryType = superCategoryType
        viewModel.superCategoryyName = superCategoryName
        viewModel.categoryName = categoryName

        if (intent.hasExtra("clickedOnPage"))
            viewModel.clickedOnPage = intent.getStringExtra("clickedOnPage").toString()
        if (viewModel.categoryID == null || viewModel.categoryID?.isEmpty() == true) {
            viewModel.getBannersForPage(
                "SUPERCATEGORY_L1",
                CommonFunc.getAppVersionName(),
                viewModel.superCategoryID.toString(),
                viewModel.categoryID,
                viewModel.subCategoryID,
                null,
                true
            )
        } else {
            // The level-2 request passes superCategoryyID, the super category extra. The level-1
            // request above passes superCategoryID, which holds the "categoryID" extra.
            viewModel.getBannersForPage(
                "CATEGORY_L2",
                CommonFunc.getAppVersionName(),
                viewModel.superCategoryyID.toString(),       // superCategoryID
                viewModel.categoryID,                     // categoryID
                viewModel.subCategoryID,                  // subCategoryID
                null,
                true
            )
        }

        // For type "All" the "All" entry takes the super category extra. For any other type it
        // takes the categoryID extra held in viewModel.superCategoryID.
        val superId = if (viewModel.childCategoryType == "All") allSuperCategory else viewModel.superCategoryID
        this@OtcCategoryActivityOld.childCategories.add(
            ChildCategoryModel(
                superId,
                "All",
                image = superCategoryImageUrl,
                level = "LEVEL1",
                collectionId = collectionId,
                subCategoryList = emptyList()
            )
        )
        this@OtcCategoryActivityOld.childCategories.addAll(catList)
        // postValue delivers the list to observers later on the main thread, not before the next
        // line runs.
        this@OtcCategoryActivityOld.viewModel.childCategoryList.postValue(childCategories)
        // Requests page 0 for the highlighted child's collection with the brand filter from the
        // Intent.
        this@OtcCategoryActivityOld.viewModel.getOtcProductsByCategory(
            0,
            viewModel.superCategoryID,
            viewModel.superCategoryType,
            childCategories[viewModel.highLightPosition].collectionId,
            false,
            brandType = brandsArray
        )

        binding.header.setMobileSectionHeadersViewType(MobileSectionTypeConstants.TEXT_WITH_ICONS)
        binding.header.setUpMobileSectionHeadersData(header)
        binding.selectedChild = viewModel.highLightPosition
        viewModel.filterListClick(
            this@OtcCategoryActivityOld.childCategories,
            viewModel.childCategoryType
        )
        // Uses the same superId and the same highlighted collection as the "All" entry and the
        // product request, so the view model's ids stay consistent.
        viewModel.updateIds(superId, viewModel.superCategoryType, childCategories[viewModel.highLightPosition].collectionId)

        binding.rvTopProductCard.addItemDecoration(SpacesItemDecoration(0, -2))
        binding.rvBottomProductCard.addItemDecoration(SpacesItemDecoration(0, -2))
        loader = Dialog(this)
        // Visible items are recorded only when y grows, that is, while scrolling down. Upward
        // scrolls and stops add nothing.
        binding.contentScroll.setScrollViewListener(object : IScrollViewListener {
            override fun onScrollChanged(x: Int, y: Int, oldx: Int, oldy: Int) {
                if (y > oldy) {
                    updateLastVisibleItemCount(binding.rvTopProductCard, true)
                    updateLastVisibleItemCount(binding.rvBottomProductCard, false)
                }
            }
            override fun onScrollStopped(s: Boolean) {
            }
        })
    }

    /**
     * Runs on the main thread through lifecycleScope. If either count is still 0, for example
     * because the user never scrolled, both grids are measured first. The top-six event is always
     * sent, even with a count of 0. The later-ten event is sent only with a positive count. Any
     * exception is printed and logged.
     */
    private fun sendItemImpression() {
        lifecycleScope.launch {
            try {
                if (lastVisibleItemPositionForTopSix == 0 || lastVisibleItemPositionForLaterTen == 0) {
                    updateLastVisibleItemCount(binding.rvTopProductCard, true)
                    updateLastVisibleItemCount(binding.rvBottomProductCard, false)
                }
                viewModel.sendProductItemImpressionEventToMixPanelForTopSix(
                    lastVisibleItemPositionForTopSix
                )
                if (lastVisibleItemPositionForLaterTen > 0) {
                    viewModel.sendProductItemImpressionEventToMixPanelForLaterTen(
                        lastVisibleItemPositionForLaterTen
                    )
                }

            } catch (e: Exception) {
                e.printStackTrace()
                mlogD(this, "TAG", "onPause: ${Unit}")
            }
        }
    }

    /**
     * Registers every click callback and LiveData observer. onCreate calls it once, after initUI.
     */
    private fun setListener() {
        // Shared with the event message observer below
        val filterBottomSheet = Ref.ObjectRef<FilterBottomSheet?>()
        lifecycleScope.launch {
            // collect suspends for the life of lifecycleScope, so it runs in its own coroutine and
            // the rest of setListener continues.
            viewModel.navigationTarget.collect(OtcCategoryNavigationCollector(this@OtcCategoryActivityOld))
        }
        // This button opens the filter sheet. It is guarded twice: by setOnSingleClickListener and
        // by isSingleClick with the shared timestamp.
        binding.tvPrescription.setOnSingleClickListener {
            val singleClick = isSingleClick(mLocationLastClickTime)
            mLocationLastClickTime = singleClick.second
            if (singleClick.first) {
                // A new sheet is built on each accepted tap, using the current childCategoryType.
                filterBottomSheet.element = FilterBottomSheet(viewModel.childCategoryType)
                filterBottomSheet.element?.isCancelable = true
                filterBottomSheet.element?.show(supportFragmentManager, "Filter")
                viewModel.sendFilterClickedEvent(
                    MXFilterClicked(
                        viewModel.clickedOnPage,
                        viewModel.childCategoryType,
                        superCategoryName
                    )
                )
            }
        }
        // A null or empty list leaves the banner view as it was. Otherwise an impression event is
        // sent before the banners are bound.
        viewModel.bannerList.observe(this) { banners ->
            if (!banners.isNullOrEmpty()) {
                viewModel.sendBannerImpressionEvent()
                binding.tmBanner.setBannerData(
                    mapToPageBannerList(banners),
                    OtcCategoryBannerCallback(this, banners),
                    5,
                    OtcBannerClickCallback(this),
                    true,
                    SharedPrefManager.getInstance().initialBannerSwipeDelay
                )
            }
        }

        // The icon and the bar both open the activity class chosen by
        // searchActivityExperimentNavigation. Only the icon adds the page and section extras.
        // REORDER_TO_FRONT brings an existing instance forward instead of stacking a new one.
        binding.header.setSearchIconClickCallBack(object : SearchBarCallback {
            override fun onIconClick() {
                startActivity(
                    Intent(
                        this@OtcCategoryActivityOld,
                        viewModel.searchActivityExperimentNavigation
                    )
                        .putExtra("clickedOnPage", "otc_page")
                        .putExtra("page_section", "search_bar")
                        .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                )
            }

            override fun onClearClick() {
                TODO("Not yet implemented")
            }

            override fun onViewClick() {
                startActivity(
                    Intent(this@OtcCategoryActivityOld, viewModel.searchActivityExperimentNavigation)
                        .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                )
            }
        })

        binding.header.setBackArrowClickCallback(object : BackArrowClickCallback {
            override fun onBackArrowClick() {
                finish()
            }
        })

        // The header cart icon and the tmCarts VIEW_CART action both call onViewCartClicked with
        // the same argument.
        binding.header.setCartIconClickCallBack(object : CartIconClickCallback {
            override fun onCartIconClick() {
                viewModel.onViewCartClicked("view_cart")
            }
        })

        viewModel.eventProductCardClick.observe(
            this,
            EventObserver { product ->
                if (product == null) return@EventObserver
                // When a substitute is selected, the suggestion's code is used, or an empty string
                // if there is no suggestion, and the product JSON is passed as the alternate.
                // Otherwise the product's own code is used and no alternate is sent.
                viewModel.currentProductCode = if (product.isSubsSelected) product.suggestion?.productCode ?: ""
                else product.product.productCode
                val productJson = Gson().toJson(CommonFunc.toAppProductModel(product))
                val productDetailsBottomSheet = ProductDetailBottomSheet(
                    viewModel.currentProductCode,
                    product.isSubsSelected,
                    true,
                    pdBottomsheetCallbackListener,
                    productType = product.product.skuName,
                    alternateProductJson = if (product.isSubsSelected) productJson else null,
                    pageName = "product_list_page",
                    rowSide = "main",
                    parentCategory = superCategoryName,
                    childCategory = viewModel.fitteredSubCategoryName,
                    childCategoryType = viewModel.childCategoryType,
                    isOtcProduct = true
                )
                // Launched in lifecycleScope, so showing the sheet is cancelled if the activity is
                // destroyed first.
                lifecycleScope.launch {
                    showProductDetailSheet(product, productDetailsBottomSheet)
                }
            }
        )

        // Select and swipe both update topDealProduct and topDealPosition, so the stepper acts on
        // the card currently shown. Only select also moves the carousel with onItemClick.
        val callback = object : TopDealCallback {
            override fun onProductSelected(
                product: com.nordevel.salt.models.ProductInfoModel,
                position: Int,
            ) {
                topDealProduct = CommonFunc.toAppProductModel(product)
                viewModel.topDealPosition = position
                binding.topDeals.onItemClick(position)
            }

            override fun onProductSwipe(
                product: com.nordevel.salt.models.ProductInfoModel,
                position: Int,
            ) {
                // Reads the app model from viewModel.topDeals by position instead of converting
                // the passed model. This requires topDeals to hold a list that contains that
                // position.
                topDealProduct = (viewModel.topDeals.value)?.get(position)!!
                viewModel.topDealPosition = position
            }

            override fun onViewProduct(
                product: com.nordevel.salt.models.ProductInfoModel,
                position: Int,
            ) {
                viewModel.currentProductCode = product.product.productCode
                // A missing product code becomes an empty string. The sheet opens only when it is
                // not already visible and the shared single-click check passes.
                ProductDetailBottomSheet(
                    product.product.productCode ?: "",
                    false,
                    true,
                    pdBottomsheetCallbackListener,
                    pageName = "product_list_page",
                    rowSide = "main",
                    isOtcProduct = true
                ).apply {
                    isCancelable = true
                    val singleClick = isSingleClick(mLocationLastClickTime)
                    mLocationLastClickTime = singleClick.second
                    if (!isVisible && singleClick.first) {
                        show(
                            supportFragmentManager,
                            "ProductDetailBottomsheet"
                        )
                    }
                }
            }
        }
        // Plus is ignored until a top deal has been chosen, while minus always runs. Both run on
        // IO in the view model's scope rather than the activity's.
        val stepperCallback = object : StepperCallback {
            override fun stepperError(error: String?) {
            }

            override fun cartItemPlus(value: Int) {
                if (this@OtcCategoryActivityOld::topDealProduct.isInitialized) {
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        cartItemPlus(value, callback)
                    }
                }
            }

            override fun cartItemMinus(value: Int) {
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    cartItemMinus(value, callback)
                }
            }

            // Confirming removal calls cartItemMinus with 0. The confirmation sheet opens only
            // when it is not visible and the single-click check passes.
            override fun deleteAlert() {
                RemoveProductBottomSheet(object : DeleteCallback {
                    override fun yesClick() {
                        lifecycleScope.launch(Dispatchers.IO) { cartItemMinus(0, callback) }
                    }
                }).apply {
                    if (!isVisible && supportFragmentManager != null && CommonFunc.isSingleClickParam()) {
                        show(supportFragmentManager, "remove product")
                    }
                }
            }
        }

        // Each non-empty emission re-registers bottom-of-scroll paging with the current list size
        // and the page-size constant, with an OtcNextPageLoader as the listener. It also
        // re-attaches the stepper callback to the top-deal carousel.
        viewModel.productList.observe(this) { products ->
            if (products.isNotEmpty()) {
                CommonFunc.notifyMeOnBottomReached(
                    binding.contentScroll,
                    AppConstants.OTC_CATEGORY_PAGE_COUNT,
                    viewModel.productList.value?.size!!,
                    OtcNextPageLoader(this)
                )
                binding.topDeals.setCallback(stepperCallback)
            }
        }
        // The observer returns early when the list is empty or topDealPosition is outside it, so
        // the carousel keeps its previous data.
        viewModel.topDeals.observe(this) { topDeals ->
            if (topDeals.isNullOrEmpty()) return@observe
            topDealProduct = topDeals.getOrNull(viewModel.topDealPosition) ?: return@observe
            for (i in topDeals.indices) {
                val imageSizeMasterDto: ImageSizeMasterDto? = SharedPrefManager.getInstance().imageSizeMasterDto
                // Every top deal gets the small image size from preferences, or 240 when no size
                // master is stored.
                topDeals[i].imageSize = imageSizeMasterDto?.small ?: 240
            }
            binding.topDeals.setData(CommonFunc.toSdkProductModelList(topDeals), callback, viewModel.topDealPosition)
        }
        binding.categoryListener = OtcCategoryActivityOldGenericCallback(this)
        // A null cart shows a count of 0 and an amount of 0.0. Both views also show the
        // prescription count stored in preferences.
        viewModel.cartModel.observe(this) { data: CartModel? ->
            binding.header.updateHeaderChipCount(
                data?.count ?: 0,
                SharedPrefManager.getInstance().prescriptionCount
            )
            binding.tmCarts.updateTotalItemsInCartCount(
                data?.count ?: 0,
                data?.amount ?: 0.0,
                SharedPrefManager.getInstance().prescriptionCount
            )
        }
        binding.tmCarts.setCallback(object : CartsCallback {
            override fun viewClickCallback(viewType: CartsConstants) {
                when (viewType) {
                    CartsConstants.VIEW_CART -> {
                        viewModel.onViewCartClicked("view_cart")
                    }
                    else -> {}
                }
            }
        })
        viewModel.eventMessage.observe(this, OtcFilterEventHandler(filterBottomSheet, this@OtcCategoryActivityOld))
        // pageSection is set before the Truecaller flow starts, so the login sheet and the
        // login-page-viewed event both carry "proceed_to_cart".
        viewModel.eventInitiateLogin.observe(this, EventObserver {
            pageSection = "proceed_to_cart"
            initializationTrueCallerOAuth()
        })
        // Passes the stored incomplete order id as a string. REORDER_TO_FRONT reuses any open
        // summary screen.
        viewModel.eventOpenOrderSummaryActivity.observe(
            this,
            EventObserver {
                val intent = Intent(
                    this@OtcCategoryActivityOld,
                    OrderSummaryActivity::class.java
                )
                intent.putExtra(
                    "order_id",
                    SharedPrefManager.getInstance().incompleteOrderId.toString()
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                intent.putExtra("clickedOnPage", "srp")
                intent.putExtra("page_section", "view_cart")
                startActivity(intent)
            }
        )
        viewModel.eventOpenPrescriptionActivity.observe(
            this,
            EventObserver {
                val intent = Intent(
                    this@OtcCategoryActivityOld,
                    PrescriptionActivity::class.java
                ).putExtra("clickedOnPage", "homepage")
                    .putExtra("page_section", "toolbar_cart")
                // Assigning flags replaces any earlier flags. CLEAR_TOP with SINGLE_TOP reuses an
                // existing prescription screen and finishes the activities above it.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
            }
        )
        viewModel.eventOpenCartActivity.observe(
            this,
            EventObserver {
                val intent = Intent(this@OtcCategoryActivityOld, CartActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                intent.putExtra(
                    "order_id",
                    SharedPrefManager.getInstance().incompleteOrderId.toString()
                )
                intent.putExtra("clickedOnPage", "srp")
                intent.putExtra("page_section", "view_cart")
                startActivity(intent)
            }
        )


        // Does nothing unless a call-to-order number is stored. When one is, the dial intent and
        // the pharmacist-call event both fire.
        binding.btnCurrentLocation.setOnSingleClickListener {
            if (!SharedPrefManager.getInstance().callToOrderNumber.isNullOrEmpty()) {
                callCustomerCareIntent()
                viewModel.eventCallPharmacistClickedEvent()
            }
        }

        viewModel.explicitLoading.observe(this) { it ->
            if (it) enableLoadingView(loader) else disableLoadingView(
                loader
            )
        }
        viewModel.eventSendItemImpression.observe(
            this,
            EventObserver {
                sendItemImpression()
            }
        )

        // Each event builds a new sheet that shares this view model, with this activity as its
        // callback. A missing product code becomes an empty string.
        viewModel.eventShowOrgSubsBS.observe(this, EventObserver { data ->
            data?.let {
                orgSubsBottomSheet = OrgSubsBottomSheet(viewModel)
                orgSubsBottomSheet.setUpData(it, this@OtcCategoryActivityOld, MxCommonParameter(), it.product.productCode ?: "", "product_list_page")
                if (!orgSubsBottomSheet.isVisible) {
                    orgSubsBottomSheet.show(supportFragmentManager, "OrgSubsCompareBottomsheet")
                }
            }
        })
    }

    // Records which grid items are actually visible on screen
    private fun updateLastVisibleItemCount(recyclerView: RecyclerView, isTopSix: Boolean) {
        (recyclerView.layoutManager as? GridLayoutManager)?.let { layoutManager ->
            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            // A GridLayoutManager is required; other layout managers are skipped. With no items
            // both positions are -1, findViewByPosition returns null and nothing is added.
            // Example: seen {0,1,2,3}, then visible 2..5, gives a set size of 6, so the count
            // becomes 6.
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            val set = if (isTopSix) topSixSeenItemsSet else restTopSixSeenItemsSet
            for (i in firstVisibleItem..lastVisibleItem) {
                if (getVisibleView(layoutManager.findViewByPosition(i))) {
                    set.add(i)
                }
            }
            if (set.isNotEmpty()) {
                if (isTopSix) {
                    if (lastVisibleItemPositionForTopSix < set.size) {
                        lastVisibleItemPositionForTopSix = set.size
                    }
                } else {
                    if (lastVisibleItemPositionForLaterTen < set.size) {
                        lastVisibleItemPositionForLaterTen = set.size
                    }
                }
            }
        }
    }

    /**
     * actionType is not read. Only a refresh resyncs cart quantities against the loaded product
     * list, and nothing happens if that list has no value yet.
     */
    override fun closeBottomSheet(isRefresh: Boolean, actionType: BottomSheetCloseAction) {
        if (isRefresh) {
            viewModel.productList.value?.let {
                viewModel.syncExistingCartProducts(it)
            }
        }
    }

    override fun closeLoginBottomSheet() {
        bottomSheet?.apply {
            if (isVisible) {
                dismiss()
            }
        }
    }

    /**
     * An empty code means nothing changed. Otherwise both the product list and the top deals are
     * resynced, so both LiveData values must already be set.
     */
    override fun dismissProductDetailBottomsheet(productCode: String) {
        if (productCode.isEmpty()) return
        viewModel.syncExistingCartProducts(viewModel.productList.value!!)
        viewModel.syncExistingTopDealsProducts(viewModel.topDeals.value!!)
    }

    /**
     * Sets the page name before requesting user details with the authorization code and code
     * verifier held by the base activity.
     */
    override fun getTrueCallerUserDetails() {
        viewModel.currentPageNameForSignup = "otc_category"
        viewModel.getTrueCallerUserDetails(
            "authorization_code",
            this.resources.getString(
                R.string.truecaller_client_id
            ),
            authorizationCode,
            codeVerifier,
        )
    }

    /**
     * Only request code 100 is forwarded to the Truecaller SDK, and any exception it throws is
     * dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            try {
                TcSdk.getInstance().onActivityResultObtained(this, requestCode, resultCode, data)
            } catch (_: Exception) {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Must be assigned before setListener, because the product detail sheets created there
        // receive this listener.
        pdBottomsheetCallbackListener = this
        supportActionBar?.hide()
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        baseViewModel = viewModel
        binding.fragmentManager = supportFragmentManager
        context = this

        // Both extras are read before initUI, which copies the name into the header and uses the
        // image for the "All" entry. A missing extra gives an empty string.
        superCategoryName = intent.getStringExtra("superCategoryName") ?: ""
        superCategoryImageUrl = intent.getStringExtra("superCategoryImgUrl") ?: ""

        initUI()
        setListener()
        updateStatusBarColor()

        // After login, a pending deep link is processed only when banners have loaded and the link
        // is non-empty.
        HomeViewModel.postLoginAction.observe(this) { flow ->
            if (flow){
                val banners = viewModel.bannerList.value
                if (banners.isNullOrEmpty()) return@observe
                redirectToDeepLink?.let { deepLink ->
                    if (deepLink.isNotEmpty()) {
                        lifecycleScope.launch {
                            processUriDeeplink(deepLink)
                        }
                    }
                }
            }
        }
    }

    /**
     * Flushes item impressions and banner impressions each time the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        sendItemImpression()
        viewModel.sendBannerImpressionEvent()
    }

    override fun onResume() {
        super.onResume()
        // Resyncs cart quantities after returning from other screens. productList and topDeals
        // must already hold values here.
        viewModel.syncExistingCartProducts(viewModel.productList.value!!)
        viewModel.syncExistingTopDealsProducts(viewModel.topDeals.value!!)
        viewModel.sendBannerImpressionEvent()
        // Re-adds the impression for the current banner only when banners exist and
        // isOTCBannerClicked is set.
        if (viewModel.bannerList.value.isNullOrEmpty().not() && viewModel.isOTCBannerClicked) {
            viewModel.addPageBannerImpression(
                viewModel.bannerList.value ?: emptyList(),
                viewModel.currentBannerIndex
            )
        }
    }

    override fun openLoginBottomSheet() {
        // The sheet is not cancelable and opens only after a 500 ms single-click check. The
        // bottomSheet reference is replaced even when it is not shown.
        bottomSheet = LoginBottomSheet("otc_category", pageSection).apply {
            isCancelable = false
            if (!isVisible && CommonFunc.isSingleClickParam(500L)) {
                show(supportFragmentManager, "LocationBottomSheet")
            }
        }
    }

    override fun sendLoginPageViewedEvent() {
        // Reports the login page as "otc_category" with the current pageSection and Truecaller
        // flag to both analytics events.
        viewModel.loginPageViewedEvent(
            MxLoginPageViewed(
                "otc_category",
                pageSection,
                viewModel.isTruecaller,
            ),
            AFLoginPageViewed(viewModel.isTruecaller),
        )
    }

    override fun setIsTruecaller(isTruecaller: Boolean) {
        viewModel.setTruecaller(isTruecaller)
    }
}
