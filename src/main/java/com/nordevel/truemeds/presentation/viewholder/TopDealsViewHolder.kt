/*
 * Renders the OTC top-deals carousel through an SDK widget and turns its selection, swipe, view
 * and stepper events into view model state and cart operations. bind converts the app product
 * models to SDK models and hands the widget a selection callback and a stepper callback. The
 * selection callbacks write the chosen product and its index to the shared view model. The stepper
 * callbacks read them back, so a product must be selected or swiped to first; each stepper path
 * does nothing while selectedTopDealsProduct is null. Cart calls run in viewModelScope on IO, then
 * set qty in topDealsList at topDealPosition and push the whole list back to the widget on Main.
 */
package com.nordevel.truemeds.presentation.viewholder

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.callbacks.StepperCallback
import com.nordevel.salt.callbacks.TopDealCallback
import com.nordevel.truemeds.data.callback.DeleteCallback
import com.nordevel.truemeds.data.model.otc.OTCPageItems
import com.nordevel.truemeds.data.utils.isSingleClick
import com.nordevel.truemeds.databinding.LayoutOtcTopDealsBinding
import com.nordevel.truemeds.domain.enums.AppScreens
import com.nordevel.truemeds.domain.enums.OTCViewType
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxItemAdded
import com.nordevel.truemeds.presentation.bottomsheet.productdetail.ProductDetailBottomSheet
import com.nordevel.truemeds.presentation.bottomsheet.search.RemoveProductBottomSheet
import com.nordevel.truemeds.presentation.model.ProductInfoModel
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.utils.CommonFunc
import com.nordevel.truemeds.presentation.viewmodel.OtcCategoryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TopDealsViewHolder(
    itemView: View,
    private val viewModel: OtcCategoryViewModel,
    private val supportFragmentManager: FragmentManager,
    private val pdBottomsheetCallbackListener: ProductDetailBottomSheet.CrossSellingProductBSCallback?,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Time of the last accepted view-product tap. It is passed to isSingleClick and replaced by
     * the timer it returns, so rapid repeat taps are dropped.
     */
    private var mLocationLastClickTime: Long = 0

    private val binding: LayoutOtcTopDealsBinding = LayoutOtcTopDealsBinding.bind(itemView)

    /**
     * Read once at construction from productsSectionedList, filtered to TYPE_TOP_DEALS. If the
     * live data is null it becomes an empty list, so a top-deals section must already exist when
     * the holder is created.
     */
    var dealsSectionList: List<OTCPageItems> = viewModel.productsSectionedList.value?.filter { it.type == OTCViewType.TYPE_TOP_DEALS } ?: mutableListOf()
    /**
     * Starts as the first section's deals and is replaced in bind. Swipe and stepper callbacks
     * index into whatever list is current.
     */
    var topDealsList: List<ProductInfoModel> = dealsSectionList[0].topDealsList

    /**
     * Keeps the given list so the callbacks can index into it, then redraws the widget with both
     * callbacks attached.
     */
    fun bind(dealsData: List<ProductInfoModel>) {
        topDealsList = dealsData
        binding.viewModel = viewModel

        // Passes topDealPosition so the carousel reopens on the last selected deal after a rebind.
        binding.topDeals.setData(CommonFunc.toSdkProductModelList(dealsData),callback, viewModel.topDealPosition)
        binding.topDeals.setCallback(stepperCallback)
    }

    val callback: TopDealCallback = object : TopDealCallback {
        // Converts the SDK model back to an app model, because the cart calls in the stepper
        // callback take app models.
        override fun onProductSelected(product: com.nordevel.salt.models.ProductInfoModel, position: Int) {
            viewModel.selectedTopDealsProduct = CommonFunc.toAppProductModel(product)
            viewModel.topDealPosition = position

            binding.topDeals.onItemClick(position)
        }

        override fun onProductSwipe(product: com.nordevel.salt.models.ProductInfoModel, position: Int) {
            // Takes the app model from topDealsList instead of converting the SDK object. The
            // stored product is then the same list entry whose qty the stepper changes later.
            viewModel.selectedTopDealsProduct = topDealsList[position]
            viewModel.topDealPosition = position
        }

        override fun onViewProduct(product: com.nordevel.salt.models.ProductInfoModel, position: Int) {
            // A null product code becomes an empty string, both for the view model and for the
            // bottom sheet.
            viewModel.currentProductCode = product.product.productCode ?: ""
            val productDetailBottomSheet = ProductDetailBottomSheet(
                product.product.productCode ?: "",
                false,
                true,
                pdBottomsheetCallbackListener,
                sourceScreen = "product_list_page",
                pageSection = "otc_page_item",
                superCategory = viewModel.superCategoryName,
                subCategory = viewModel.subCategoryName,
                otcCategory = viewModel.categoryName,
                showDeliveryBar = true
            )
            productDetailBottomSheet.isCancelable = true
            // The returned timestamp is stored whether or not the tap is accepted.
            val (isClickable, timer) = isSingleClick(mLocationLastClickTime)
            mLocationLastClickTime = timer
            if (!productDetailBottomSheet.isVisible && isClickable) {
                // Flag is raised before the sheet is shown, so the view model sees it as soon as
                // the sheet opens.
                viewModel.isTopDealsBottomSheetOpened = true
                productDetailBottomSheet.show(supportFragmentManager, "ProductDetailBottomsheet")
            }
        }

    }

    val stepperCallback = object : StepperCallback{
        // qty is the new count from the stepper. A count of 1 means a first add, which goes
        // through addToCart with an analytics event; any other count only updates the quantity.
        override fun cartItemPlus(qty: Int) {
            if(viewModel.selectedTopDealsProduct != null){
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    if (qty == 1) {
                        val mxEventObject = MxItemAdded()
                        // Uses the highlighted child category only when highLightPosition is
                        // inside the list. For example, with 3 children and highLightPosition 3
                        // the name is "".
                        val categoryName =
                            (if (viewModel.childCategoryList.value?.isNotEmpty() == true && viewModel.childCategoryList.value!!.size > viewModel.highLightPosition) viewModel.childCategoryList.value!![viewModel.highLightPosition].name else "")
                                ?: ""
                        mxEventObject.clickedOnPage = "product_list_page"
                        mxEventObject.categoryName = categoryName
                        mxEventObject.superCategoryName = viewModel.superCategoryName
                        // A category named "all", in any case, falls back to the super category
                        // name.
                        mxEventObject.sectionHeading =
                            if (categoryName.equals("all", true)) viewModel.superCategoryName
                            else categoryName
                        // The event index is 1-based: topDealPosition 0 is sent as 1.
                        mxEventObject.sectionIndex = viewModel.topDealPosition + 1
                        val mixPanelCategory =
                            viewModel.getCategoryNameForMixPanelEvents(false)
                        val mixPanelSubCategory =
                            if (!viewModel.subCategoryName.isNullOrEmpty()) viewModel.subCategoryName else ""
                        // Pipe-joined heading, for example "A|B|" when the subcategory is empty.
                        // This is the value sectionHeading finally holds, replacing the one set
                        // earlier.
                        val mixPanelSectionHeadings =
                            "${viewModel.superCategoryName}|${mixPanelCategory}|${mixPanelSubCategory}"
                        mxEventObject.superCategoryName = viewModel.superCategoryName
                        mxEventObject.sectionHeading = mixPanelSectionHeadings
                        mxEventObject.pageSection = "otc_page_item"
                        mxEventObject.sectionRow = 0
                        mxEventObject.subCategoryName = viewModel.subCategoryName
                        viewModel.addToCart(
                            viewModel.selectedTopDealsProduct!!,
                            false,
                            qty,
                            mxItemAdded = mxEventObject,
                            screenName = AppScreens.OTC.screenName
                        )
                    } else {
                        viewModel.updateQuantity(viewModel.selectedTopDealsProduct!!, qty)
                    }
                    // Updates the local model so the redraw shows the new count without reloading
                    // the section.
                    topDealsList[viewModel.topDealPosition].product.qty = qty
                    // The widget is touched only on the main thread; the cart work above stays on
                    // IO.
                    withContext(Dispatchers.Main) {
                        binding.topDeals.setData(
                            CommonFunc.toSdkProductModelList(topDealsList),callback, viewModel.topDealPosition
                        )
                    }
                }
            }
        }

        // A count of 0 removes the product from the cart; any other count is saved with
        // updateQuantity.
        override fun cartItemMinus(qty: Int) {
            if (viewModel.selectedTopDealsProduct == null) return
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                if(qty!=0){
                    viewModel.updateQuantity(viewModel.selectedTopDealsProduct!!, qty)
                }else{
                    viewModel.removeItemFromCart(viewModel.selectedTopDealsProduct!!, false, clickedOnPage = "product_list_page")
                }
                topDealsList[viewModel.topDealPosition]?.product?.qty = qty

                withContext(Dispatchers.Main) {
                    binding.topDeals.setData(
                        CommonFunc.toSdkProductModelList(topDealsList)!!,callback, viewModel.topDealPosition
                    )
                }
            }
        }

        // Stepper errors are ignored here.
        override fun stepperError(msg: String?) {

        }

        override fun deleteAlert() {
            // Like the other stepper paths, does nothing until a deal has been selected or swiped
            // to.
            if (viewModel.selectedTopDealsProduct == null) return
            // Variant "B" removes the item right away; otherwise the user confirms in a bottom sheet first
            if (SharedPrefManager.getInstance().addDropdownCtaVariant == "B") {
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.removeItemFromCart(
                        viewModel.selectedTopDealsProduct!!,
                        false,
                        clickedOnPage = "product_list_page"
                    )
                    // Sets the deal at the current position to qty 0 and redraws, the same update
                    // the minus path makes after a removal.
                    val updatedDeals = topDealsList
                    updatedDeals?.get(viewModel.topDealPosition)?.product?.qty = 0
                    withContext(Dispatchers.Main) {
                        binding.topDeals.setData(
                            (if(updatedDeals != null)CommonFunc.toSdkProductModelList(updatedDeals) else null)!!
                            ,callback, viewModel.topDealPosition
                        )
                    }
                }
            } else {
                // Confirming runs the same removal and redraw as variant B. Declining has no
                // handler, so the cart stays unchanged.
                val removeProductBottomSheet = RemoveProductBottomSheet(object : DeleteCallback {
                    override fun yesClick() {
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            viewModel.removeItemFromCart(
                                viewModel.selectedTopDealsProduct!!,
                                false,
                                clickedOnPage = "product_list_page"
                            )
                            val updatedDeals = topDealsList
                            updatedDeals?.get(viewModel.topDealPosition)?.product?.qty = 0
                            withContext(Dispatchers.Main) {
                                binding.topDeals.setData(
                                    (if(updatedDeals != null)CommonFunc.toSdkProductModelList(updatedDeals) else null)!!,callback, viewModel.topDealPosition
                                )
                            }
                        }
                    }
                })
                // The sheet is shown only when CommonFunc.isSingleClickParam accepts the tap,
                // which keeps repeated taps from opening duplicate sheets.
                if (!removeProductBottomSheet.isVisible && supportFragmentManager != null && CommonFunc.isSingleClickParam()
                ) {
                    removeProductBottomSheet.show(supportFragmentManager, "remove product")
                }
            }
        }

    }
}
