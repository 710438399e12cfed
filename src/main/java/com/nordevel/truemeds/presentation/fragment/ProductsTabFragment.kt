/*
 * Shows one tab of a two-column product grid whose list, cart snapshots and flags live in an
 * activity-scoped OtcCategoryViewModel, so every tab reads and writes the same state. onPause
 * records this tab's index, snapshots the cart map and sends an impression event for the furthest
 * product seen. onResume resyncs cart quantities if the cart changed while away. Unless a banner
 * click, backgrounding or an open bottom sheet is flagged, it then empties the shared list and
 * requests this tab's products. Scrolling pages in more items, and view-model events toggle the
 * spinner, open the substitute or product detail bottom sheets, or redraw changed rows.
 */
package com.nordevel.truemeds.presentation.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.nordevel.salt.models.ProductInfoModel
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.salt.views.Toast
import com.nordevel.truemeds.R
import com.nordevel.truemeds.core.router.BottomSheetRouter
import com.nordevel.truemeds.data.callback.OrgSubsBottomSheetCallback
import com.nordevel.truemeds.data.callback.ProductBottomSheetCallback
import com.nordevel.truemeds.data.utils.isSingleClick
import com.nordevel.truemeds.databinding.FragmentProductsTabBinding
import com.nordevel.truemeds.domain.enums.BottomSheetCloseAction
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxCommonParameter
import com.nordevel.truemeds.presentation.bottomsheet.productdetail.ProductDetailBottomSheet
import com.nordevel.truemeds.presentation.bottomsheet.productdetail.ProductDetailBottomSheet.CrossSellingProductBSCallback
import com.nordevel.truemeds.presentation.model.toSdkObject
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.utils.CommonFunc
import com.nordevel.truemeds.presentation.utils.getVisibleViewIndexOnBasisOfHeight
import com.nordevel.truemeds.presentation.utils.viewBinding
import com.nordevel.truemeds.presentation.viewmodel.OtcCategoryViewModel
import com.nordevel.truemeds.presentation.viewmodel.events.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(Fragment::class)
class ProductsTabFragment: Hilt_ProductsTabFragment(R.layout.fragment_products_tab), CrossSellingProductBSCallback {
    /**
     * Scoped to the activity, so all tabs get the same instance; it is first read in
     * onViewCreated, after the fragment is attached, so requireActivity does not throw there.
     */
    private val viewModel: OtcCategoryViewModel by lazy(::createViewModel)

    private val binding: FragmentProductsTabBinding by viewBinding(FragmentProductsTabBinding::bind)
    /**
     * onAttach sets this to the host activity, but onCreate runs after onAttach, so the value kept
     * is the fragment itself.
     */
    private var pdBottomsheetCallbackListener: CrossSellingProductBSCallback? = null
    /**
     * Time of the last accepted product-detail open, fed back into isSingleClick to drop rapid
     * repeat taps.
     */
    private var mLocationLastClickTime: Long = 0
    private var tabPosition = 0
    /**
     * Furthest item index seen while scrolling. It is sent with the impression event on pause, so
     * a tab that is never scrolled reports 4.
     */
    private var lastVisibleItemPosition = 4
    private var isFirstCall = false

    companion object {
        /**
         * The index goes into arguments rather than a field so that it is restored when the
         * framework recreates the fragment.
         */
        fun newInstance(tabIndex: Int): ProductsTabFragment {
            val fragment = ProductsTabFragment()
            val args = Bundle()
            args.putInt("tab_index", tabIndex)
            fragment.arguments = args
            return fragment
        }
    }

    private fun createViewModel(): OtcCategoryViewModel {
        return ViewModelProvider(requireActivity()).get(OtcCategoryViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or key both fall back to tab 0.
        tabPosition = arguments?.getInt("tab_index", 0) ?: 0
        pdBottomsheetCallbackListener = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bindings come first so the layout's view model is set before the recycler and observers
        // start using it.
        initializeBindings()
        setupRecyclerView()
        observeViewModelEvents()

    }

    override fun onPause() {
        super.onPause()
        isFirstCall = true
        // Saved so that onResume can tell whether another tab was paused after this one.
        viewModel.selectedTabPosition = tabPosition
        // Store the current cart map to track external changes
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // Runs in viewModelScope on IO, so the snapshot is taken even if this fragment is gone
            // by then; onResume compares against it.
            viewModel.previousMap = viewModel.getExistingCartMap() ?: HashMap()
        }
        // Send impression event for visible products
        viewModel.otcEvents.sendProductItemImpressionEventToMixPanel(lastVisibleItemPosition)
    }

    override fun onResume() {
        super.onResume()
        // Reset app backgrounded state if the selected tab changed
        if (viewModel.selectedTabPosition != tabPosition){
            // When another tab was paused last, the background flag is cleared so this tab reloads
            // instead of taking the early return below.
            viewModel.isAppPushedInBackground = false
        }

        // Sync cart data if products are displayed
        val items = viewModel.productsSectionedList.value
        // Syncing is only needed when products are already on screen. An empty or unset list gets
        // fresh data from the reload below, as does another tab's list when the tab has changed (a
        // sync of that list could post it back after the reload has emptied it).
        if (items?.isNotEmpty() == true && viewModel.currentTabPosition == tabPosition) {
            // The cart is read off the main thread, and the page items are resynced only when it
            // differs from the snapshot, e.g. after an item was added in another screen.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                val currentMap = viewModel.getExistingCartMap() ?: HashMap()
                if (viewModel.previousMap != currentMap) {
                    viewModel.syncExistingCartProductsWithOTCPageItems()
                }
            }
        }
        // Early exits if any conditions are met
        if (viewModel.isOTCBannerClicked ||
            viewModel.isAppPushedInBackground ||
            viewModel.isBottomSheetOpen) return
        // Default case: clear the list and load products for this tab
        viewModel.productsSectionedList.postValue(arrayListOf())
        // Called on each resume that passes the flag checks, right after the list is cleared, so
        // the shared list fills with this tab's products.
        viewModel.callProductsAPIFromTabFragment(tabPosition)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Ensure that the hosting activity implements CrossSellingProductBSCallback
        if (context is CrossSellingProductBSCallback) {
            pdBottomsheetCallbackListener = context
        } else {
            // Attaching to a host that does not implement the callback fails at once, before
            // onCreate runs.
            throw ClassCastException("$context must implement CrossSellingProductBSCallback")
        }
    }

    // Binds the view model, fragment manager and lifecycle owner to the layout
    private fun initializeBindings() {
        binding.viewModel = viewModel
        // Bottom sheets opened from the layout use the activity's manager, not
        // childFragmentManager.
        binding.fragmentManager = requireActivity().supportFragmentManager
        // With the view's lifecycle, layout bindings stop updating when the view is destroyed,
        // even while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    // Observes ViewModel events
    private fun observeViewModelEvents() {
        // The spinner follows the shared loading flag, which also gates paging in
        // shouldLoadNextPage.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            onLoadingChanged(isLoading)
        }
        viewModel.eventShowOrgSubsBS.observe(
            viewLifecycleOwner,
            EventObserver { prodInfoModel ->
                onOrgSubsModelReceived(prodInfoModel)
            }
        )

        viewModel.eventUpdateRecyclerView.observe(
            viewLifecycleOwner,
            EventObserver {
                // The Boolean payload is passed on, but the rows redrawn depend only on the view
                // model's position lists.
                refreshSelectedProductItems(it)
            }
        )
        viewModel.eventProductCardClick.observe(
            viewLifecycleOwner,
            EventObserver { prodInfoModel ->
                onProductDetailModelReceived(prodInfoModel)
            }
        )
    }

    // Sets up RecyclerView with adapter and layout manager
    private fun setupRecyclerView() {
        // Set up the RecyclerView scroll listener for pagination
        val layoutManager = GridLayoutManager(requireContext(), 2).apply {
            // Row widths are decided per view type, out of the grid's 2 spans.
            spanSizeLookup = createSpanSizeLookup() // method to return managed span sizes
        }
        binding.otcMedicinesRecycler.apply {
            this.layoutManager = layoutManager
            this.adapter = this.adapter
            setHasFixedSize(true)
            // Without an animator, the notifyItemChanged calls in refreshSelectedProductItems
            // redraw rows in place with no change animation.
            itemAnimator = null
            addOnScrollListener(createScrollListener())
        }
        setupCurrentLocationButton()
    }

    // Creates the scroll listener that tracks the last visible item and loads the next page
    private fun createScrollListener(): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                // Safe to cast because setupRecyclerView installs a GridLayoutManager on this
                // recycler.
                val layoutManager = rv.layoutManager as GridLayoutManager
                val totalItemCount: Int = layoutManager.itemCount
                val childCount: Int = layoutManager.childCount
                val firstVisibleItemPosition: Int = layoutManager.findFirstVisibleItemPosition()

                // Returns -1 when no item is fully visible; the view lookup then gives null, and
                // the check below skips because the stored index is never below 4.
                val lastCompletelyVisibleItemIndex = layoutManager.findLastCompletelyVisibleItemPosition()
                val lastCompletelyVisibleItemView = layoutManager.findViewByPosition(lastCompletelyVisibleItemIndex)
                // The stored index is recomputed only when the last fully visible row reaches or
                // passes it, so scrolling back up does not reset it.
                if (lastVisibleItemPosition <= lastCompletelyVisibleItemIndex) {
                    lastVisibleItemPosition = getVisibleViewIndexOnBasisOfHeight(lastCompletelyVisibleItemView, lastCompletelyVisibleItemIndex)
                }
                // childCount is passed as the visibleThreshold. For example, with 6 children on
                // screen, the first visible item at 14 and 20 items in total, 6 + 14 >= 20, so the
                // next page is requested. Only the page on screen (the resumed one) asks: the pages beside it
                // are laid out too and show the same list, and their tab would take the list over.
                if (isResumed && shouldLoadNextPage(childCount, totalItemCount, firstVisibleItemPosition) && viewModel.isNextPageAvailable) {
                    // The tab index is passed so the loaded page belongs to this tab's category.
                    viewModel.loadNextPage(tabPosition)
                }
            }
        }
    }

    private fun createSpanSizeLookup(): GridLayoutManager.SpanSizeLookup {
        return object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // View type 0 and any unknown type both return 1 span, so only type 1 stretches
                // across both columns.
                val viewType = binding.otcMedicinesRecycler.adapter!!.getItemViewType(position)
                // View type 1 takes the full row, all others take one column
                return if (viewType == 0) 1 else if (viewType == 1) 2 else 1
            }
        }
    }

    private fun shouldLoadNextPage(
        visibleThreshold: Int,
        totalItemCount: Int,
        firstVisibleItemPosition: Int
    ): Boolean {
        // Nothing loads while a request is in flight. firstVisibleItemPosition is -1 before any
        // row is laid out, so an empty grid with 0 children and 0 items does not trigger a load
        // even though 0 + -1 >= 0 is false anyway.
        return !viewModel.isLoading.value!! && viewModel.isNextPageAvailable &&
                (visibleThreshold + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0)
    }

    private fun setupCurrentLocationButton() {
        // setOnSingleClickListener from the shared utils wraps the handler.
        binding.btnCurrentLocation.setOnSingleClickListener(
            onClick = ::onCurrentLocationClick
        )
    }

    // Displays the Org Subs bottom sheet
    private fun showOrgSubsBottomSheet(productDetailModel: com.nordevel.truemeds.presentation.model.ProductInfoModel) {
        // with(BottomSheetRouter) brings its FragmentManager extension into scope; the sheet goes
        // on the activity's manager.
        with(BottomSheetRouter) { requireActivity().supportFragmentManager.showOrgSubsBottomSheet(
            viewModel = viewModel,
            callBack = object : OrgSubsBottomSheetCallback{
                override fun closeBottomSheet(isRefresh: Boolean, actionType: BottomSheetCloseAction) {
                    // The view model is told about the product only when the sheet asks for a
                    // refresh; a missing product code is sent as "".
                    if (isRefresh){
                        viewModel.onCallBackReceivedFromPDBottomSheet(productDetailModel.product.productCode ?: "")
                    }
                }
            },
            productInfoModel = productDetailModel,
            pageName = "product_list_page",
            mx = MxCommonParameter(),
            productCode = productDetailModel.product.productCode ?: ""
        ) }
    }

    // Displays the Product detail bottom sheet
    private fun showProductDetailsBottomSheet(productDetailModel: com.nordevel.truemeds.presentation.model.ProductInfoModel?) {
        productDetailModel?.let { model ->
            viewModel.currentProductCode = if (model.isSubsSelected) model.suggestion?.productCode ?: "" else model.product.productCode ?: ""
            
            // The serialized SDK model is only handed over as productSuggestion when a substitute
            // is selected.
            val productJson = Gson().toJson(model.toSdkObject())
            val newInstance: ProductDetailBottomSheet = ProductDetailBottomSheet(
                productCode                         = viewModel.currentProductCode,
                isFhrSuggestion                     = model.isSubsSelected,
                isPincodeAvailable                  = true,
                crossSellingProductCallback         = this,
                productName                         = model.product.skuName,
                productSuggestion                   = if (model.isSubsSelected) productJson else null,
                refillModule                        = "product_list_page",
                fromWidgetName                      = "otc_page_item",
                superCategoryName                   = viewModel.superCategoryName,
                subCategoryName                     = viewModel.subCategoryName,
                categoryName                        = viewModel.categoryName,
                superCategoryParentName             = viewModel.superCategoryName,
                isFromOtcPage                       = true,
            )

            newInstance.setCallback(object : ProductBottomSheetCallback{
                override fun closeClick(actionType: BottomSheetCloseAction) {
                    // Closing the sheet recounts the cart, since items may have been added inside
                    // it.
                    viewModel.setCartCount()
                }
            })

            lifecycleScope.launch {
                // The cart count is read on IO and a null result becomes 0, so the sheet always
                // opens with a quantity.
                val quantity: Int = withContext(Dispatchers.IO) {
                    viewModel.otcEvents.getMedicineCount(
                        if (model.isSubsSelected) model.suggestion?.productCode ?: ""
                        else model.product.productCode ?: ""
                    )
                } ?: 0

                // The quantity is written into whichever model the sheet will display, suggestion
                // or product.
                if (model.isSubsSelected) {
                    model.suggestion?.qty = quantity
                } else {
                    model.product.qty = quantity
                }

                newInstance.isCancelable = true

                // Order-status data is only passed for the product's own entry, not for a selected
                // substitute.
                if (!model.isSubsSelected) {
                    newInstance.dataFromOrderStatus(false, model, true)
                }

                // isSingleClick returns whether the tap counts and the new timestamp; the
                // timestamp is stored even when the tap is rejected.
                val resultPair = isSingleClick(mLocationLastClickTime)
                mLocationLastClickTime = resultPair.second
                if (!newInstance.isVisible && resultPair.first) {
                    // The sheet is shown on the child fragment manager, so it is tied to this
                    // fragment.
                    newInstance.show(childFragmentManager, "ProductDetailBottomsheet")
                }
            }
        }
    }

    // Nothing to do here when the product detail bottom sheet is dismissed
    override fun dismissProductDetailBottomsheet(productCode: String) {
    }

    private fun onCurrentLocationClick(v: View) {
        val number = SharedPrefManager.getInstance().callToOrderNumber
        // With no number saved, the method returns before dialing, toasting or logging the event.
        if (number.isNullOrEmpty()) {
            return
        }
        try {
            val phoneNumber = SharedPrefManager.getInstance().callToOrderNumber
            if (!TextUtils.isEmpty(phoneNumber)) {
                // ACTION_DIAL only opens the dialer with the number filled in; it places no call
                // and needs no call permission.
                val intent = Intent(
                    Intent.ACTION_DIAL,
                    Uri.fromParts(
                        "tel",
                        phoneNumber,
                        null
                    )
                )
                startActivity(intent)
            } else {
                Toast().showCustomToastMessage(requireActivity(), "Something went wrong")
            }
        } catch (e: Exception) {
            // Any failure while starting the dialer, such as no app able to handle it, shows the
            // same toast as an empty number.
            Toast().showCustomToastMessage(requireActivity(), "Something went wrong")
        }
        // The click event is logged after both a dial and a toast, but not after the early return.
        viewModel.otcEvents.eventCallPharmacistClickedEvent()
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        // GONE, not INVISIBLE, so the bar takes no space while hidden.
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun onOrgSubsModelReceived(productDetailModel: com.nordevel.truemeds.presentation.model.ProductInfoModel?) {
        // A null model is ignored and no sheet opens.
        productDetailModel?.let {
            showOrgSubsBottomSheet(it)
        }
    }

    private fun onProductDetailModelReceived(prodDetailModel: ProductInfoModel?) {
        prodDetailModel?.let {
            // The incoming SDK model is converted by CommonFunc to the app model that the detail
            // sheet works with.
            showProductDetailsBottomSheet(CommonFunc.toAppProductModel(it))
        }
    }

    private fun refreshSelectedProductItems(isRefresh: Boolean) {
        // With no adapter attached, nothing is redrawn.
        binding.otcMedicinesRecycler.adapter?.let { adapter ->
            if (viewModel.isTopDealsBottomSheetOpened) {
                // After the top-deals sheet, only this fixed position is redrawn and the flag is
                // cleared, so the next event takes the other branch.
                adapter.notifyItemChanged(6)
                viewModel.isTopDealsBottomSheetOpened=false
            } else {
                // Each stored position is redrawn; a position in both lists is notified twice.
                for (i in viewModel.selectedProductPositionForUpdate.indices step 1) {
                    adapter.notifyItemChanged(viewModel.selectedProductPositionForUpdate[i])
                }
                for (position in viewModel.selectedDependentProductPositionForUpdate) {
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }
}
