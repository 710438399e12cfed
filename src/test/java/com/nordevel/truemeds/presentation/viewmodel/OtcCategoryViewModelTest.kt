/*
 * Checks OtcCategoryViewModel and SuperCategoryViewModel against the OTC data of the local test
 * server. Before each test, device() starts the server and marks the device online. inject gives a
 * view model its use cases and sets the private SDK events field, and categoryPage prepares an OTC
 * category page for super category 5 with an All tab and three child categories. The tests call
 * callProductsAPIFromTabFragment, poll through waitLoaded until the product list reaches a given
 * count and loading ends, and then check paging, brands, banners and the sub-category filter.
 */
package com.nordevel.truemeds.presentation.viewmodel

import android.view.View
import com.nordevel.truemeds.start.hiltRetrofit
import com.nordevel.truemeds.data.model.home.ChildCategoryModel
import com.nordevel.truemeds.data.model.user.GetAllSubCategoryTypeResponse.SubCategoryType
import com.nordevel.truemeds.data.repository.HomePageRepositoryImpl
import com.nordevel.truemeds.data.repository.OrderFlowRepositoryImpl
import com.nordevel.truemeds.data.repository.datasourceimpl.remote.HomePageRemoteDataSourceImpl
import com.nordevel.truemeds.data.repository.datasourceimpl.remote.OrderFlowRemoteDataSourceImpl
import com.nordevel.truemeds.data.utils.ApiCallInitClass
import com.nordevel.truemeds.di.ApiModule
import com.nordevel.truemeds.di.HomePageNetworkModule
import com.nordevel.truemeds.di.OrderFlowNetworkModule
import com.nordevel.truemeds.di.UserDataNetworkModule
import com.nordevel.truemeds.domain.usecase.BannerUseCase
import com.nordevel.truemeds.domain.usecase.HomePageUseCase
import com.nordevel.truemeds.domain.usecase.LocalDbUseCase
import com.nordevel.truemeds.domain.usecase.LoginUseCase
import com.nordevel.truemeds.domain.usecase.OrderFlowUseCase
import com.nordevel.truemeds.domain.usecase.UserDataUseCase
import com.nordevel.truemeds.domain.usecase.analytics.SdkEventUseCase
import com.nordevel.truemeds.start.AppStart
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/**
 * The OTC category page's data (OtcCategoryViewModel over the G3 home and order-flow chains Hilt wires) against the
 * stand-in's OtcRoutes: a super category's products page by page with its brands and banners, and a sub-category
 * filter; SuperCategoryViewModel's super categories.
 */
@RunWith(RobolectricTestRunner::class)
class OtcCategoryViewModelTest {


    @Before
    fun device() {
        AppStart.server()
        AppStart.online()
    }


    /** What Hilt field-injects into every G3 view model after construction. */
    private fun inject(model: BaseViewModel, retrofit: Retrofit, sdkEvents: SdkEventUseCase) {
        // sdkEventUseCase is private to BaseViewModel, so reflection on that class is what sets
        // it.
        BaseViewModel::class.java.getDeclaredField("sdkEventUseCase").apply { isAccessible = true }.set(model, sdkEvents)
        model.localDbUseCase = LocalDbUseCase()
        model.orderFlowUseCase = OrderFlowUseCase(
            OrderFlowRepositoryImpl(
                ApiCallInitClass(),
                OrderFlowRemoteDataSourceImpl(OrderFlowNetworkModule().providesOrderFlowApi(retrofit), "application/json")
            )
        )
        model.loginUseCase = LoginUseCase(ApiModule().providesLoginApi(retrofit), ApiCallInitClass(), "application/json")
        // homePageRepository builds a new repository on each call, so this use case and the page's
        // BannerUseCase do not share one instance.
        model.homePageUseCase = HomePageUseCase(homePageRepository(retrofit))
    }

    private fun homePageRepository(retrofit: Retrofit) = HomePageRepositoryImpl(
        HomePageRemoteDataSourceImpl(HomePageNetworkModule().providesHomePageApi(retrofit), "application/json"),
        ApiCallInitClass()
    )

    /**
     * Three LEVEL2 categories of collection 5. Immunity has no sub categories, so the filter sheet
     * offers four sub categories, two each from Multivitamins and Protein.
     */
    private val categories = listOf(
        ChildCategoryModel(51, "Multivitamins", level = "LEVEL2", collectionId = 5,
            subCategoryList = listOf(SubCategoryType(511, "Women's Multivitamins"), SubCategoryType(512, "Men's Multivitamins"))),
        ChildCategoryModel(52, "Protein", level = "LEVEL2", collectionId = 5,
            subCategoryList = listOf(SubCategoryType(521, "Whey Protein"), SubCategoryType(522, "Plant Protein"))),
        ChildCategoryModel(53, "Immunity", level = "LEVEL2", collectionId = 5)
    )

    /** The page as OtcCategoryActivity opens it for the "Vitamins & Supplements" super category (id 5), all tabs. */
    private fun categoryPage(): OtcCategoryViewModel {
        val app = RuntimeEnvironment.getApplication()
        val retrofit = hiltRetrofit()
        val sdkEvents = SdkEventUseCase(app)
        val model = OtcCategoryViewModel(
            BannerUseCase(homePageRepository(retrofit), sdkEvents),
            UserDataUseCase(UserDataNetworkModule().providesUserDataApi(retrofit), ApiCallInitClass(), "application/json")
        )
        inject(model, retrofit, sdkEvents)
        model.superCategoryName = "Vitamins & Supplements"
        model.childCategoryType = "All"
        model.collectionID = 5
        model.otcBannerRequestIds.l1 = "5"
        model.catList = categories
        // subCategoryFilterList starts as an empty set, and createFilterList then fills it from
        // the three categories.
        model.subCategoryFilterList.value = mutableSetOf()
        model.createFilterList(categories)
        // The All tab comes first, so the tab indexes are 0 All, 1 Multivitamins, 2 Protein and 3
        // Immunity; switchTabLiveData later reports 2 for Protein.
        model.childCategoryList.value =
            listOf(ChildCategoryModel(5, "All", level = "LEVEL1", collectionId = 5)) + categories
        return model
    }

    /**
     * Drops entries with no product and returns the remaining product codes in list order.
     */
    private fun productCodes(model: OtcCategoryViewModel) =
        model.productsSectionedList.value.orEmpty().mapNotNull { it.product?.product?.productCode }

    /**
     * Polls for up to 20 seconds for exactly count products with loading finished; a list that
     * never reaches count fails the assertion.
     */
    private fun waitLoaded(model: OtcCategoryViewModel, count: Int) = assertTrue(
        AppStart.waitFor({ productCodes(model).size == count && model._isLoading.value == false }, Duration.ofSeconds(20))
    )

    @Test
    fun allTabLoadsTheSuperCategoryPageByPage() {
        val model = categoryPage()
        model.callProductsAPIFromTabFragment(0)
        waitLoaded(model, 16)

        // The first page: 16 of the super category's 19 products, in catalogue order; more pages follow.
        assertEquals((5001..5016).map { "OTC$it" }, productCodes(model))
        assertTrue(model.isNextPageAvailable)
        val first = model.productsSectionedList.value!!.first { it.product != null }.product!!.product
        assertEquals("Revital H Woman Tablet", first.skuName)
        assertEquals(395.12, first.sellingPrice, 0.001)
        // The filter offers the brands of the whole super category.
        assertEquals(
            listOf("Alkem", "Becosules", "Dabur", "Himalaya", "Limcee", "MuscleBlaze", "Neurobion", "Optimum", "Oziva", "Revital", "Supradyn", "Zincovit"),
            model.brandsFilterList.value!!.map { it.brandName }
        )
        // The page's live banners, in sequence order (ended and hidden ones left out); the page collects them.
        val collector = CoroutineScope(Dispatchers.Unconfined).launch { model.bannerList.collect {} }
        assertTrue(AppStart.waitFor({ model.bannerList.value.isNotEmpty() }, Duration.ofSeconds(20)))
        assertEquals(listOf("protein_fest", "vitamins_week"), model.bannerList.value.map { it.bannerName })
        collector.cancel()

        // Page two appends the remaining three products, OTC5017 to OTC5019, after the first
        // sixteen rather than replacing them.
        model.loadNextPage(0)
        waitLoaded(model, 19)
        assertEquals((5001..5019).map { "OTC$it" }, productCodes(model))
    }

    @Test
    fun subCategoryFilterNarrowsToItsProductsAndSwitchesToItsTab() {
        val model = categoryPage()
        model.callProductsAPIFromTabFragment(0)
        waitLoaded(model, 16)

        // The sheet offers the sub categories of every category when "All" is open.
        assertEquals(listOf(511, 512, 521, 522), model.subCategoryFilterList.value!!.map { it.subCategoryId })
        // Sets the pending choice to Whey Protein (521); bottomSheetApplyClick applies it, with a
        // bare View as the click source.
        model.tempSelectedSubCategory = 521
        model.bottomSheetApplyClick(View(RuntimeEnvironment.getApplication()))
        waitLoaded(model, 3)

        assertEquals(listOf("OTC5009", "OTC5010", "OTC5011"), productCodes(model))
        // Filtering by a sub category switches the products request type to LEVEL3 and counts as
        // one applied filter.
        assertEquals("LEVEL3", model.otcProductsRequest.type)
        assertEquals(1, model.appliedFilterCount.value)
        // Whey Protein belongs to Protein, the third tab.
        assertTrue(AppStart.waitFor({ model.switchTabLiveData.value == 2 }, Duration.ofSeconds(5)))
    }

    @Test
    fun applyingAnEmptyFilterKeepsTheList() {
        val model = categoryPage()
        model.callProductsAPIFromTabFragment(0)
        waitLoaded(model, 16)

        // Applying with nothing chosen leaves the filter off and keeps the 16 loaded products in
        // place.
        model.bottomSheetApplyClick(View(RuntimeEnvironment.getApplication()))
        // A fixed 300 ms wait, since the condition never holds, so any reload would have time to
        // show before the count is checked.
        AppStart.waitFor({ false }, Duration.ofMillis(300))
        assertFalse(model.otcProductsRequest.isFilterOn)
        assertFalse(model.isFilterApplied)
        assertEquals(16, productCodes(model).size)
    }

    @Test
    fun superCategoryPageLoadsCategoriesAndBanners() {
        val app = RuntimeEnvironment.getApplication()
        val retrofit = hiltRetrofit()
        val sdkEvents = SdkEventUseCase(app)
        val model = SuperCategoryViewModel(BannerUseCase(homePageRepository(retrofit), sdkEvents))
        inject(model, retrofit, sdkEvents)

        // The shimmer flag turning false marks the end of the load of the categories and banners.
        model.fetchSuperCategoryData()
        assertTrue(AppStart.waitFor({ model.showOtcCategoriesShimmerState.value == false }, Duration.ofSeconds(20)))
        assertEquals(listOf("Medicines", "Allergy Care", "Vitamins & Supplements", "Personal Care"), model.superCategoryList.value!!.map { it.name })
        assertEquals(listOf("Fever and Pain", "Acidity", "Antibiotics"), model.superCategoryList.value!![0].categoryLevel2List.map { it.name })
        assertEquals(listOf("shop_categories"), model.getBannerList().value!!.map { it.bannerName })
    }
}
