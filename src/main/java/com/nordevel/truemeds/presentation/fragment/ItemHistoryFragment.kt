/*
 * Shows a paged product list of previously bought items, with an optional row of patient filter
 * chips above it, and reacts to cart, product-card and call-to-order events. Both view models are
 * activity-scoped, so paging counters, the selected chip and cart state live there and are shared
 * with other screens of the same activity. Setup runs in a fixed order on each view creation:
 * initView reads the list type and requests page zero, setObservers wires the events, and
 * setListener hooks the call button. Scrolling near the end triggers the next page, and a chip tap
 * resets paging and reloads for one patient.
 */
package com.nordevel.truemeds.presentation.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.gson.Gson
import com.nordevel.salt.adapter.ProductCardChipsAdapter
import com.nordevel.salt.models.ProductCardSectionChipModel
import com.nordevel.salt.utils.getToPx
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.salt.views.Toast
import com.nordevel.salt.views.section.ProductCardSection
import com.nordevel.truemeds.R
import com.nordevel.truemeds.core.router.BottomSheetRouter.showOrgSubsBottomSheet
import com.nordevel.truemeds.data.callback.OrgSubsBottomSheetCallback
import com.nordevel.truemeds.data.model.home.CustomerMedicinesResponseModel
import com.nordevel.truemeds.databinding.FragmentItemHistoryBinding
import com.nordevel.truemeds.domain.enums.BottomSheetCloseAction
import com.nordevel.truemeds.domain.enums.ElasticSearchType
import com.nordevel.truemeds.View.ProductDetailsActivity as ProductDetailActivity
import com.nordevel.truemeds.presentation.activity.OtcCategoryActivityOld.SpacesItemDecoration
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxCommonParameter
import com.nordevel.truemeds.presentation.bottomsheet.cart.RemoveProductBottomSheet
import com.nordevel.truemeds.presentation.model.ProductInfoModel
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.utils.BundleConstants
import com.nordevel.truemeds.presentation.utils.CommonFunc
import com.nordevel.truemeds.presentation.utils.viewBinding
import com.nordevel.truemeds.presentation.viewmodel.HomeViewModel
import com.nordevel.truemeds.presentation.viewmodel.ProductListViewAllViewModel
import com.nordevel.truemeds.presentation.viewmodel.events.EventObserver
import com.truecaller.android.sdk.oAuth.TcSdk
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class ItemHistoryFragment : Hilt_ItemHistoryFragment(R.layout.fragment_item_history), OrgSubsBottomSheetCallback {
    private val binding: FragmentItemHistoryBinding by viewBinding(FragmentItemHistoryBinding::bind)
    /**
     * Lazy so that requireActivity is only reached on first use, after the fragment is attached;
     * the same instance is returned to every fragment of this activity that asks for this class.
     */
    private val viewModel: ProductListViewAllViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ProductListViewAllViewModel::class.java)
    }
    private val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
    }
    /**
     * Set in initView and compared against "YOUR_MEDICINE" on every scroll event to choose the
     * paging threshold and the load method.
     */
    var listType: String = ""
    private var heading: String = ""
    val deleteBottomSheet = RemoveProductBottomSheet()
    var clickedOnPage = ""
    /**
     * Filled once by setChipData, with "All" at index 0 and patients after it. chipListItemClicked
     * indexes it directly, so it must stay in the same order as the adapter's items.
     */
    var chipList = ArrayList<ProductCardSectionChipModel>()

    /**
     * Handed to the bottom sheet opened by openOrgSubsBottomSheet. On a refresh close it resyncs
     * cart products only when a product list has been observed, and it updates the cart count in
     * every refresh case.
     */
    private val orgSubsBottomSheetCallBack = object : OrgSubsBottomSheetCallback {
        override fun closeBottomSheet(isRefresh: Boolean, actionType: BottomSheetCloseAction) {
            if (isRefresh) {
                if (viewModel.productListObserved.value != null) {
                    viewModel.syncExistingCartProducts()
                }

                viewModel.setCartCount()
            }
        }
    }

    private fun initView() {
        binding.apply {
            viewModel = this@ItemHistoryFragment.viewModel
            fragmentManager = parentFragmentManager
            lifecycleOwner = viewLifecycleOwner
            // Returning false keeps the RecyclerView's own handling. The disallow request only
            // stops ancestors from stealing the current move gesture.
            rvProductCardChips.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    // Keep horizontal chip swipes from being taken over by the parent scroll
                    if (e.action == MotionEvent.ACTION_MOVE) {
                        rv.parent.requestDisallowInterceptTouchEvent(true)
                    }
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            })
        }
        // Runs on the IO dispatcher within the view lifecycle, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            viewModel.getUrgencyCouponList()
        }

        // Values are read from the arguments bundle that newInstance fills, falling back to the
        // host activity's intent; a missing value becomes an empty string, so listType then selects the
        // non-"YOUR_MEDICINE" paging rules.
        listType = arguments?.getString("type") ?: requireActivity().intent.getStringExtra("type") ?: ""
        heading = arguments?.getString("heading") ?: requireActivity().intent.getStringExtra("heading") ?: ""
        clickedOnPage = arguments?.getString("clickedOnPage") ?: requireActivity().intent.getStringExtra("clickedOnPage") ?: ""
        // Spaces become underscores, for example "Past Orders" becomes "Past_Orders".
        viewModel.sectionHeading = heading.replace(" ", "_")


        // Registers the view model against the fragment lifecycle, not the view lifecycle.
        this.lifecycle.addObserver(viewModel)
        (binding.rvProductList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        binding.rvProductList.itemAnimator = null
        setLoadMore()
        binding.rvProductList.addItemDecoration(SpacesItemDecoration(0, -2))
        // Paging restarts from page zero on each view creation, even though the activity-scoped
        // view model may still hold an older index.
        viewModel.pageIndexYourMedicines = 0
        viewModel.callPatientListMedicineListApi(viewModel.pageIndexYourMedicines)
    }

    private fun setListener() {
        binding.btnCurrentLocation.setOnSingleClickListener {
            postCallAndOrderClick()
        }
    }

    /**
     * Loads the next page when the last loaded item becomes visible during a downward scroll. A
     * typical case: with 10 items loaded, positions run from 0 to 9. Seeing position 9 meets the
     * ">= 10" rule and loads more, while YOUR_MEDICINE needs only 8 items. With 7 items, nothing
     * loads.
     */
    private fun setLoadMore() {
        binding.rvProductList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Upward scrolls and layout passes with dy of 0 never trigger a load.
                if (dy <= 0) return
                val layoutManager = recyclerView.layoutManager as GridLayoutManager
                val visibleItemCount = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                viewModel.lastScrollPosition = lastVisibleItem
                layoutManager.findViewByPosition(lastVisibleItem)
                if (listType != "YOUR_MEDICINE") {
                    // The null-or-empty check runs before the non-null assertions below, but it
                    // checks productListData while those read productListObserved.
                    if (viewModel.productListData.isNullOrEmpty() || !viewModel.hasMoreData) return
                    if (lastVisibleItem == viewModel.productListObserved.value!!.size - 1 && viewModel.productListObserved.value!!.size >= 10) {

                        // isLoadingMore is set before the coroutine starts, so further scroll
                        // events during the request do not launch a second load. It is not reset
                        // in this class.
                        if (!viewModel.isLoadingMore && !viewModel.stopPagging) {
                            viewModel.showProgressBar.postValue(true)
                            viewModel.isLoadingMore = true
                            lifecycleScope.launch(Dispatchers.IO) {
                                viewModel.loadMoreProductList()
                            }
                        }
                    }
                } else if (listType == "YOUR_MEDICINE") {
                    if (viewModel.productListData.isNullOrEmpty() || !viewModel.hasMoreData) return
                    if (lastVisibleItem == viewModel.productListObserved.value!!.size - 1 && viewModel.productListObserved.value!!.size >= 8) {
                        if (!viewModel.isLoadingMore && !viewModel.stopPagging) {
                            viewModel.showProgressBar.postValue(true)
                            viewModel.isLoadingMore = true
                            lifecycleScope.launch(Dispatchers.IO) {
                                viewModel.loadMoreYourMedicines()
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * The fragment itself is also an OrgSubsBottomSheetCallback and applies the same refresh rule
     * as orgSubsBottomSheetCallBack.
     */
    override fun closeBottomSheet(
        isRefresh: Boolean,
        actionType: BottomSheetCloseAction
    ) {
        if (isRefresh) {
            if ((viewModel.productListObserved.value ?: null) != null) {
                viewModel.syncExistingCartProducts()

            }

            viewModel.setCartCount()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with request code 100 go to TcSdk. Any exception that call throws is
        // swallowed.
        if (requestCode == 100) {
            try {
                TcSdk.getInstance()
                    .onActivityResultObtained(requireActivity(), requestCode, resultCode, data)
            } catch (_: Exception) {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        CommonFunc.freeMemory()
    }

    /**
     * Runs on every resume, including return from the product detail screen, so the cart count and
     * card quantities reflect changes made elsewhere.
     */
    override fun onResume() {
        super.onResume()
        viewModel.setCartCount()
        viewModel.syncExistingCartProducts(
            listOf()
        )

    }

    /**
     * Chips are built only when none exist yet and at least two patients are given. For example,
     * patients A and B produce the chips "All"(0), A and B. A single patient produces no chips, so
     * the method returns before the row is made visible. Later calls keep the first chip list even
     * if the patients differ.
     */
    fun setChipData(yourMedicinePatientList: List<CustomerMedicinesResponseModel.ResponseData.PatientDetail>) {
        if (chipList.isNullOrEmpty() && yourMedicinePatientList.isNotEmpty() && yourMedicinePatientList.size > 1) {
            chipList.add(ProductCardSectionChipModel("All", 0))
            yourMedicinePatientList.forEach {
                chipList.add(
                    ProductCardSectionChipModel(
                        it.patientName,
                        it.patientId
                    )
                )
            }

        }
        if (chipList.isNullOrEmpty()) {
            return
        }

        binding.rvProductCardChips.visibility = View.VISIBLE

        // Must run before the adapter is built, because the adapter receives the callback value
        // held at construction time.
        handlingCallBack()
        chipsAdapter = ProductCardChipsAdapter(
            binding.clMainLayout.context,
            chipList,
            productCardSectionCallback
        )
        chipsAdapter?.setHasStableIds(true)
        binding.rvProductCardChips.apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = chipsAdapter
        }
        // Restores the chip selected earlier, which the activity-scoped view model keeps across
        // view recreation.
        chipsAdapter?.setUpdatedSelectedPosition(viewModel.yourMedicineSelectedPos)
    }

    fun setObservers() {
        // Observers tied to the view are removed when the view is destroyed. The call flag is
        // cleared once handled, so a recreated view does not reopen the dialer.
        homeViewModel.isCallAndOrderClicked.observe(viewLifecycleOwner) {
            // The observer resets the flag before dialing. The current call still receives true,
            // while the reset value of false reaches dialCallToOrderNumber and is ignored. A
            // recreated view then sees false.
            if (it == true) homeViewModel.isCallAndOrderClicked.value = false
            dialCallToOrderNumber(it)
        }
        viewModel.eventShowOrgSubsBS.observe(viewLifecycleOwner, EventObserver {
            openOrgSubsBottomSheet(it)
        })

        viewModel.eventProductCardClick.observe(viewLifecycleOwner, EventObserver {
            openProductDetail(it)
        })

        viewModel.showProgressBar.observe(viewLifecycleOwner) {
            updateListPadding(it)
        }
        // This observer is bound to the fragment's lifecycle rather than the view's, unlike the
        // others above.
        viewModel.eventYourMedicinePatientList.observe(
            this, EventObserver {
                applyChipData(it)
            }
        )
    }

    /**
     * While the progress bar is shown, the list gets 36 units of bottom padding (converted by
     * getToPx). For false or null the padding returns to zero.
     */
    private fun updateListPadding(it: Boolean?) {
        if (it == true) binding.rvProductList.setPadding(
            0.getToPx(),
            0.getToPx(),
            0.getToPx(),
            36.getToPx()
        ) else binding.rvProductList.setPadding(
            0.getToPx(),
            0.getToPx(),
            0.getToPx(),
            0.getToPx()
        )
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in. Any exception, such as no app
     * handling the intent, shows a generic toast instead.
     */
    private fun dialCallToOrderNumber(isCall: Boolean?) {
        try {
            if (isCall == true) {
                val dialIntent = Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:" + SharedPrefManager.getInstance().callToOrderNumber)
                )
                startActivity(dialIntent)
            }
        } catch (e: Exception) {
            Toast().showCustomToastMessage(requireActivity(), "An error occurred")

        }
    }

    /**
     * postValue delivers true to the observer in setObservers later on the main thread. That
     * observer then dials and clears the flag.
     */
    private fun postCallAndOrderClick() {
        homeViewModel.isCallAndOrderClicked.postValue(true)
    }

    /**
     * Null events are ignored. A null product code is sent as an empty string.
     */
    private fun openOrgSubsBottomSheet(cartModel: ProductInfoModel?) {
        if (cartModel != null) {

            requireActivity().supportFragmentManager.showOrgSubsBottomSheet(
                viewModel = homeViewModel,
                productInfoModel = cartModel,
                pageName = clickedOnPage,
                callBack = orgSubsBottomSheetCallBack,
                mx = MxCommonParameter(),
                productCode = cartModel.product.productCode ?: ""
            )

        }
    }

    /**
     * Null lists are dropped, so setChipData only receives non-null patient lists.
     */
    private fun applyChipData(list: List<CustomerMedicinesResponseModel.ResponseData.PatientDetail>?) {
        if (list == null) return
        setChipData(list)
    }

    /**
     * When a substitute is selected, the detail screen opens for the suggestion's code, which may
     * be null. Otherwise it opens for the product's own code. The whole card is also sent as JSON
     * under ORG_PRODUCT_OF_SUBS, and the page name is fixed to "homepage" rather than
     * clickedOnPage.
     */
    private fun openProductDetail(it: com.nordevel.salt.models.ProductInfoModel?) {
        if (it != null) {
            val intent = Intent(requireActivity(), ProductDetailActivity::class.java)
            intent.putExtra(
                BundleConstants.PRODUCT_CODE, if (it.isSubsSelected) {
                    it.suggestion?.productCode
                } else {
                    it.product.productCode
                }
            )
            intent.putExtra(
                BundleConstants.SEARCH_TYPE,
                ElasticSearchType.FETCH_PRODUCT_DETAILS.toString()
            )
            intent.putExtra(
                BundleConstants.IS_SUBS, it.isSubsSelected
            )
            val gSon = Gson()
            intent.putExtra(
                BundleConstants.ORG_PRODUCT_OF_SUBS,
                gSon.toJson(CommonFunc.toAppProductModel(it))
            )
            intent.putExtra(
                "clickedOnPage", "homepage"
            )
            startActivity(intent)

        }
    }

    /**
     * initView must run first because it sets listType and heading and starts the first request.
     * Observers and the click listener are attached after it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        setObservers()
        setListener()
    }

    private var chipsAdapter: ProductCardChipsAdapter? = null
    /**
     * Assigned in handlingCallBack each time chips are set up, and passed to the chips adapter.
     */
    var productCardSectionCallback: ProductCardSection.ProductCardSectionCallback? = null
    private fun handlingCallBack() {
        productCardSectionCallback = object : ProductCardSection.ProductCardSectionCallback {
            override fun lastScrollPosition2(position: Int) {
                super.lastScrollPosition2(position)
            }

            // Only the view-all action and chip clicks do anything. The other callbacks are left
            // empty.
            override fun viewAllClicked() {
                homeViewModel.viewAllYourMedicinesClick()
            }

            override fun viewAllStackedClicked() {

            }

            override fun headerClick(
                productInfoModel: com.nordevel.salt.models.ProductInfoModel,
                pos: Int,
                rowPosition: Int
            ) {

            }

            override fun reachedToLastItem() {}
            override fun reachedToLastStackedItem() {}
            override fun stepperError(
                data: com.nordevel.salt.models.ProductInfoModel,
                pos: Int,
                msg: String?
            ) {
            }

            override fun cartItemPlus(
                data: com.nordevel.salt.models.ProductInfoModel,
                pos: Int,
                qty: Int,
                rowPosition: Int
            ) {
            }

            override fun cartItemMinus(
                data: com.nordevel.salt.models.ProductInfoModel,
                pos: Int,
                qty: Int,
                rowPosition: Int
            ) {
            }

            override fun deleteAlert(
                data: com.nordevel.salt.models.ProductInfoModel,
                pos: Int,
                qty: Int,
                rowPosition: Int
            ) {
            }

            override fun itemViewClick(
                productDetailModel: com.nordevel.salt.models.ProductInfoModel,
                rowPosition: Int
            ) {

            }

            // Position 0 is the "All" chip and clears the patient filter. Any other position uses
            // that chip's code from chipList; the data argument is not read. Paging is reset and
            // page 0 is requested again for the new filter.
            override fun chipListItemClicked(
                mPosition: Int,
                data: ProductCardSectionChipModel?
            ) {
                viewModel.yourMedicinePatientId =
                    if (mPosition == 0) "" else chipList[mPosition].chipCode.toString()
                viewModel.pageIndexYourMedicines = 0
                viewModel.callPatientListMedicineListApi(0)

            }

            override fun lastScrollPosition(mPosition: Int) {
            }
        }
    }

    companion object {
        /**
         * The keys "type", "heading" and "clickedOnPage" must match those read in initView, which
         * falls back to the activity intent when they are absent.
         */
        fun newInstance(type: String, heading: String, clickedOnPage: String): ItemHistoryFragment {
            return ItemHistoryFragment().apply {
                arguments = Bundle().apply {
                    putString("type", type)
                    putString("heading", heading)
                    putString("clickedOnPage", clickedOnPage)
                }
            }
        }
    }
}
