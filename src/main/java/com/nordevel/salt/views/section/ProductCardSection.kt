/*
 * Builds a horizontally scrolling product-card section whose layout variant is read once from the
 * productCardSectionType XML attribute and then stays fixed. Data binding drives it through the
 * setters listed in BindingMethods, and setProductCardSectionData fills the top list, plus a chip
 * row for variant 1 or a second stacked list for variant 3. Each list's scroll listener appends a
 * null placeholder and notifies the callback when its last item is fully shown and fewer than
 * maxPageSize items are held. A loading flag then blocks repeat requests until a reset method
 * clears it. Set the callback before the data, because each adapter receives the callback value
 * current when it is built.
 */
package com.nordevel.salt.views.section

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.nordevel.salt.R
import com.nordevel.salt.adapter.ProductCardChipsAdapter
import com.nordevel.salt.adapter.ProductCardCrossMedsAdapter
import com.nordevel.salt.databinding.ProductCardSectionBinding
import com.nordevel.salt.models.ProductCardSectionChipModel
import com.nordevel.salt.models.ProductCardSectionModel
import com.nordevel.salt.models.ProductInfoModel
import com.nordevel.salt.utils.ProductCardItemDecoration
import com.nordevel.salt.utils.getVisibleViewIndexOnBasisOfHeight
import com.nordevel.salt.utils.setOnSingleClickListener

/**
 * Lets data-binding layouts set these app: attributes by calling the named setters, so
 * app:setViewAllButtonVisibility="@{View.GONE}" calls setViewAllButtonVisibility(View.GONE).
 */
@BindingMethods(
     value = [
          BindingMethod(
               type = ProductCardSectionModel::class,
               attribute = "app:setProductCardSection",
               method = "setProductCardSectionData",
          ),
          BindingMethod(
               type = ProductCardSectionModel::class,
               attribute = "app:setMaxPageSize",
               method = "setMaxPageSize",
          ),
          BindingMethod(
               type = ProductCardSection.ProductCardSectionCallback::class,
               attribute = "app:setTmProductCardSectionCallback",
               method = "setTmProductCardSectionCallback"
          ),
          BindingMethod(
               type = Int::class,
               attribute = "app:setProductCardSubtitleVisibility",
               method = "setProductCardSubtitleVisibility",
          ),
          BindingMethod(
               type = Int::class,
               attribute = "app:setViewAllButtonVisibility",
               method = "setViewAllButtonVisibility",
          ),
     ]
)

class ProductCardSection @JvmOverloads constructor(
     context: Context,
     attrs: AttributeSet
) :
     ConstraintLayout(context, attrs) {
     /**
      * Inflated with attachToParent true, so the layout's views become children of this
      * ConstraintLayout; the property is declared before init, so it exists when init reads
      * attributes and wires listeners.
      */
     private val binding =
          ProductCardSectionBinding.inflate(
               LayoutInflater.from(context),
               this,
               true
          )

     /**
      * Variant 0 to 4 from XML; a value outside that range matches no branch in setUpView or
      * setProductCardSectionData, so the default layout visibilities stay and no list is filled.
      */
     private var productCardType = 0
     /**
      * Value reported through lastScrollPosition; it is updated only when the last fully visible
      * position is at or beyond it, so scrolling back leaves it unchanged.
      */
     private var lastScrollPosition = 0
     /**
      * Counterpart of lastScrollPosition for the stacked list, reported through
      * lastScrollPosition2.
      */
     private var lastScrollPosition2 = 0
     /**
      * Guards addItemDecoration, which stacks decorations on each call, so rvProductCard gets
      * exactly one ProductCardItemDecoration however often data is set.
      */
     private var isDecoratorSet = false
     /**
      * Same one-time guard for rvProductCardStacked.
      */
     private var isDecoratorSetStacked = false
     private var medsAdapter: ProductCardCrossMedsAdapter? = null
     private var stackAdapter: ProductCardCrossMedsAdapter? = null
     private var chipsAdapter: ProductCardChipsAdapter? = null
     private var productCardSectionCallback: ProductCardSectionCallback? = null
     /**
      * True from the moment a top-list placeholder is appended and the next page requested until a
      * reset method clears it; public so the host can read or reset it.
      */
     var isLoadingMore = false
     var isLoadingMoreStacked = false

     /**
      * Stays 0 until set, and no list size is below 0, so paging never triggers until
      * setMaxPageSize supplies a positive value.
      */
     private var maxPageSize = 0

     /**
      * Attributes must be read first because setUpView depends on productCardType.
      */
     init {
          getProvidedAttributes(attrs)
          setViewListeners()
     }

     /**
      * Reads the variant and applies its visibility preset while the TypedArray is still open.
      */
     private fun getProvidedAttributes(attrs: AttributeSet) {
          val attributeArray = context.obtainStyledAttributes(
               attrs,
               R.styleable.ProductCardSection
          )

          productCardType =
               attributeArray.getInt(
                    R.styleable.ProductCardSection_productCardSectionType,
                    0
               )

          setUpView()

          // The TypedArray has to be recycled after reading and must not be used afterwards.
          attributeArray.recycle()
     }

     /**
      * Sets the initial visibility of each part per variant: 0 and 2 get the same preset, 1 also
      * shows the chip row, 3 shows the stacked group, stacked titles and divider, and 4 hides the
      * subtitle.
      */
     private fun setUpView() {
          when (productCardType) {
               0 -> {
                    binding.rvProductCardChips.visibility = GONE
                    binding.tvProductCardStackedHeading.visibility = GONE
                    binding.tvProductCardStackedSubtitle.visibility = GONE
                    binding.grpStackedOnly.visibility = GONE
                    binding.btnViewAll.visibility = VISIBLE
                    binding.tvProductCardSubtitle.visibility = VISIBLE
                    binding.vwStackedDivider.visibility = GONE
               }
               1 -> {
                    binding.rvProductCardChips.visibility = VISIBLE
                    binding.tvProductCardStackedHeading.visibility = GONE
                    binding.tvProductCardStackedSubtitle.visibility = GONE
                    binding.grpStackedOnly.visibility = GONE
                    binding.btnViewAll.visibility = VISIBLE
                    binding.tvProductCardSubtitle.visibility = VISIBLE
                    binding.vwStackedDivider.visibility = GONE
               }
               2 -> {
                    binding.rvProductCardChips.visibility = GONE
                    binding.tvProductCardStackedHeading.visibility = GONE
                    binding.tvProductCardStackedSubtitle.visibility = GONE
                    binding.grpStackedOnly.visibility = GONE
                    binding.btnViewAll.visibility = VISIBLE
                    binding.tvProductCardSubtitle.visibility = VISIBLE
                    binding.vwStackedDivider.visibility = GONE
               }
               3 -> {
                    binding.rvProductCardChips.visibility = GONE
                    binding.grpStackedOnly.visibility = VISIBLE
                    binding.vwStackedDivider.visibility = VISIBLE
                    binding.btnViewAll.visibility = VISIBLE
                    binding.tvProductCardSubtitle.visibility = VISIBLE
                    binding.tvProductCardStackedHeading.visibility = VISIBLE
                    binding.tvProductCardStackedSubtitle.visibility = VISIBLE
               }
               4 -> {
                    binding.rvProductCardChips.visibility = GONE
                    binding.tvProductCardStackedHeading.visibility = GONE
                    binding.tvProductCardStackedSubtitle.visibility = GONE
                    binding.grpStackedOnly.visibility = GONE
                    binding.btnViewAll.visibility = VISIBLE
                    binding.tvProductCardSubtitle.visibility = GONE
                    binding.vwStackedDivider.visibility = GONE
               }
          }
     }

     /**
      * Both View All buttons forward to the callback through its current value, so a callback set
      * later still receives these clicks.
      */
     private fun setViewListeners() {

          binding.btnViewAll.setOnSingleClickListener {
               productCardSectionCallback?.viewAllClicked()
          }

          binding.btnViewAllStacked.setOnSingleClickListener {
               productCardSectionCallback?.viewAllStackedClicked()
          }

          (binding.rvProductCard.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
          // The cast expects the default SimpleItemAnimator; the animator is then removed
          // entirely, so inserted placeholders and list refreshes appear without animation.
          binding.rvProductCard.itemAnimator = null

          (binding.rvProductCardStacked.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
          // Same treatment for the stacked list.
          binding.rvProductCardStacked.itemAnimator = null
     }

     /**
      * Fills rvProductCard from data.list and registers paging and position listeners on both
      * lists.
      */
     private fun initializeTopList(data: ProductCardSectionModel) {

          // Variant 4 uses a horizontal grid of 2 rows when more than two items arrive, e.g. 5
          // items fill 3 columns, otherwise a single row; GridLayoutManager extends
          // LinearLayoutManager, so the declared type and the listener casts still hold.
          val layoutManager: LinearLayoutManager = if (productCardType == 4) {
               if(data.list.size > 2)
                    GridLayoutManager(binding.rvProductCard.context, 2, LinearLayoutManager.HORIZONTAL, false)
               else
                    GridLayoutManager(binding.rvProductCard.context, 1, LinearLayoutManager.HORIZONTAL, false)
          } else {
               LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
               )
          }

          // With removable items a fresh adapter and layout manager replace any previous ones on
          // every call.
          if (data.listHasRemovableItems) {
               medsAdapter = ProductCardCrossMedsAdapter(
                    binding.productCardLL.context,
                    data.list,
                    productCardSectionCallback,
                    data.isDeleteItemOnAdded,
                    data.mixPanelSectionHeading,
                    data.minDiscountValue,
                    binding.rvProductCard,
                    data.isSmoothSnapToPosition,
                    0
               ).apply {
                    // Stable IDs are set inside apply, before the adapter is attached, since
                    // RecyclerView rejects this change once the adapter has observers.
                    setHasStableIds(true)
               }

               binding.rvProductCard.apply {
                    this.layoutManager = layoutManager
                    adapter = medsAdapter
                    if (!isDecoratorSet) {
                         addItemDecoration(
                              ProductCardItemDecoration(
                                   binding.rvProductCard.context,
                                   0F,
                                   0F,
                                   0F,
                                   0F
                              )
                         )
                         isDecoratorSet = true
                    }
               }
          } else {
               // An empty or null list leaves whatever rvProductCard already shows.
               if (!data.list.isNullOrEmpty()) {
                    // An existing adapter is updated in place and fully refreshed; the layout
                    // manager chosen above is not applied on this path, so the current one stays.
                    if (binding.rvProductCard.adapter != null) {
                         if (binding.rvProductCard.adapter is ProductCardCrossMedsAdapter) {
                              (binding.rvProductCard.adapter as ProductCardCrossMedsAdapter).apply {
                                   list = data.list
                                   isRemoveItemOnAdded = data.isDeleteItemOnAdded
                                   notifyDataSetChanged()
                              }
                         }
                    } else {
                         // First fill without removable items: the layout manager is attached
                         // before the adapter, and stable IDs are not enabled on this adapter.
                         binding.rvProductCard.layoutManager = layoutManager
                         medsAdapter = ProductCardCrossMedsAdapter(
                              binding.productCardLL.context,
                              data.list,
                              productCardSectionCallback,
                              data.isDeleteItemOnAdded,
                              data.mixPanelSectionHeading,
                              data.minDiscountValue,
                              binding.rvProductCard,
                              data.isSmoothSnapToPosition,
                              0
                         )

                         binding.rvProductCard.adapter = medsAdapter
                         if (!isDecoratorSet) {
                              binding.rvProductCard.addItemDecoration(
                                   ProductCardItemDecoration(
                                        binding.rvProductCard.context,
                                        0F,
                                        0F,
                                        0F,
                                        0F
                                   )
                              )
                              isDecoratorSet = true
                         }
                    }
               }
          }
          // Paging and position tracking for the top list.
          binding.rvProductCard.addOnScrollListener(object : RecyclerView.OnScrollListener() {
               override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Both layout managers set above pass this cast.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    // When the last item is fully visible, append a loading placeholder and request the next page
                    if (medsAdapter?.itemsAll?.size!! < maxPageSize && !isLoadingMore && layoutManager != null) {
                         val pos: Int = layoutManager.findLastCompletelyVisibleItemPosition()
                         val numItems = medsAdapter?.itemsAll?.size!!
                         // Example: maxPageSize 20 and 10 items with position 9 fully visible
                         // appends null at index 10, notifies insertion at 10, calls
                         // reachedToLastItem and sets isLoadingMore; the placeholder counts toward
                         // itemsAll size from then on.
                         if (pos == numItems - 1) {
                              medsAdapter?.itemsAll?.add(null)
                              medsAdapter?.notifyItemInserted(medsAdapter?.itemsAll?.size!! - 1)
                              productCardSectionCallback?.reachedToLastItem()
                              isLoadingMore = true
                         }
                    }

                    // Position tracking runs on every scroll event, including while a page is
                    // loading.
                    layoutManager!!.let {
                         val fullyVisibleItemPosition = it.findLastCompletelyVisibleItemPosition()
                         val v = it.findViewByPosition(fullyVisibleItemPosition)
                         // When the last fully visible position is at or beyond the stored value,
                         // the stored value becomes the index returned by
                         // getVisibleViewIndexOnBasisOfHeight for that position and its view; the
                         // callback receives the stored value either way.
                         if (lastScrollPosition <= fullyVisibleItemPosition) {
                              lastScrollPosition = getVisibleViewIndexOnBasisOfHeight(
                                   v,
                                   fullyVisibleItemPosition
                              )
                         }
                         productCardSectionCallback?.lastScrollPosition(lastScrollPosition)
                    }
               }
          })

          // Mirrors the top-list listener for rvProductCardStacked, using stackAdapter,
          // isLoadingMoreStacked, lastScrollPosition2, reachedToLastStackedItem and
          // lastScrollPosition2 on the callback.
          binding.rvProductCardStacked.addOnScrollListener(object : RecyclerView.OnScrollListener() {
               override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    if (stackAdapter?.itemsAll?.size!! < maxPageSize && !isLoadingMoreStacked && layoutManager != null) {
                         val pos: Int = layoutManager.findLastCompletelyVisibleItemPosition()
                         val numItems = stackAdapter?.itemsAll?.size!!
                         if (pos == numItems - 1) {
                              stackAdapter?.itemsAll?.add(null)
                              stackAdapter?.notifyItemInserted(stackAdapter?.itemsAll?.size!! - 1)
                              productCardSectionCallback?.reachedToLastStackedItem()
                              isLoadingMoreStacked = true
                         }
                    }

                    layoutManager!!.let {
                         val fullyVisibleItemPosition = it.findLastCompletelyVisibleItemPosition()
                         val v = it.findViewByPosition(fullyVisibleItemPosition)
                         if (lastScrollPosition2 <= fullyVisibleItemPosition) {
                              lastScrollPosition2 = getVisibleViewIndexOnBasisOfHeight(
                                   v,
                                   fullyVisibleItemPosition
                              )
                         }
                         productCardSectionCallback?.lastScrollPosition2(lastScrollPosition2)
                    }
               }
          })
     }

     private fun initializeTimer(data: ProductCardSectionModel) {
     }

     @MainThread
     fun setMaxPageSize(pageSize: Int) {
          // Read on each scroll event, so a new limit takes effect on the next scroll without
          // rebuilding the lists.
          maxPageSize = pageSize
     }

     /**
      * The model is bound first, so layout expressions see it and hideStackedFirstSection can
      * update it during the variant 3 branches below.
      */
     @MainThread
     fun setProductCardSectionData(data: ProductCardSectionModel) {
          binding.productCardSectionData = data
          when (productCardType) {
               0 -> {
                    initializeTopList(data)
               }
               1 -> {
                    initializeTopList(data)
                    // The chip row is rebuilt only for a non-empty chip list; otherwise it keeps
                    // its previous adapter, if any.
                    if(!data.chipsList.isNullOrEmpty()) {
                         chipsAdapter = ProductCardChipsAdapter(
                              binding.productCardLL.context,
                              data.chipsList,
                              productCardSectionCallback
                         ).apply {
                              setHasStableIds(true)
                         }
                         binding.rvProductCardChips.apply {
                              layoutManager = LinearLayoutManager(
                                   context,
                                   LinearLayoutManager.HORIZONTAL,
                                   false
                              )
                              adapter = chipsAdapter
                         }
                    }
               }
               2 -> {
                    initializeTopList(data)
                    initializeTimer(data)
               }
               // Variant 3 picks by which lists have items; e.g. an empty list with three stacked
               // items hides the top section and fills only the stacked list, and when both are
               // empty no branch runs and nothing changes.
               3 -> {
                    if (!data.list.isNullOrEmpty() && !data.stackedList.isNullOrEmpty()) {
                         initializeTopList(data)
                         initializedStackedListSecond(data)
                         initializeTimer(data)
                    } else if (data.list.isNullOrEmpty() && !data.stackedList.isNullOrEmpty()) {
                         // Called even with an empty list: it still rebuilds the top adapter when
                         // listHasRemovableItems is set, and it registers the scroll listeners.
                         initializeTopList(data)
                         hideStackedFirstSection()
                         initializedStackedListSecond(data)
                    } else if (data.stackedList.isNullOrEmpty() && !data.list.isNullOrEmpty()) {
                         initializeTopList(data)
                         hideStackedSecondSection()
                         initializeTimer(data)
                    }
               }
               4 -> {
                    initializeTopList(data)
               }
          }
     }

     /**
      * Always builds a new stacked adapter, passing the stacked heading and 1 where the top list
      * passes 0, and replaces the layout manager.
      */
     private fun initializedStackedListSecond(data: ProductCardSectionModel) {
          stackAdapter = ProductCardCrossMedsAdapter(
               binding.productCardLL.context,
               data.stackedList,
               productCardSectionCallback,
               data.isDeleteItemOnAdded,
               data.mixPanelStackedSectionHeader,
               data.minDiscountValue,
               binding.rvProductCardStacked,
               data.isSmoothSnapToPosition,
               1
          )

          // setProductCardSectionData calls this only with a non-empty stacked list, so this
          // branch never runs from there.
          if(data.stackedList.size == 0)
               binding.vwStackedDivider.visibility = GONE

          // Set before the adapter is attached below, as RecyclerView requires.
          stackAdapter?.setHasStableIds(true)
          binding.rvProductCardStacked.apply {
               layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
               adapter = stackAdapter
               if (!isDecoratorSetStacked) {
                    addItemDecoration(
                         ProductCardItemDecoration(context, 0F, 0F, 0F, 0F)
                    )
                    isDecoratorSetStacked = true
               }
          }
     }

     /**
      * Hides every part of the top section and clears viewAllVisibility on the bound model; with
      * no model bound the safe call skips that step.
      */
     fun hideStackedFirstSection() {
          binding.tvProductCardHeading.visibility = GONE
          binding.btnViewAll.visibility = GONE
          binding.tvProductCardSubtitle.visibility = GONE
          binding.rvProductCardChips.visibility = GONE
          binding.rvProductCard.visibility = GONE
          binding.vwStackedDivider.visibility = GONE
          binding.productCardSectionData?.viewAllVisibility = false
     }

     /**
      * Hides the stacked heading, subtitle, group and divider.
      */
     fun hideStackedSecondSection() {
          binding.vwStackedDivider.visibility = GONE
          binding.grpStackedOnly.visibility = GONE
          binding.tvProductCardStackedHeading.visibility = GONE
          binding.tvProductCardStackedSubtitle.visibility = GONE
     }

     /**
      * Shimmer placeholders cover the lists while loading.
      */
     fun showShimmer(showShimmer: Boolean) {
          if (showShimmer) {
               // INVISIBLE keeps the list's space so the layout does not jump when the shimmer
               // ends.
               binding.rvProductCard.visibility = INVISIBLE
               binding.shimmerProductcardContainer.visibility = VISIBLE
               binding.shimmerProductcardContainer.startShimmer()

               if (productCardType == 3) {
                    binding.grpStackedOnly.visibility = INVISIBLE
                    binding.shimmerContainerStacked.visibility = VISIBLE
                    binding.shimmerContainerStacked.startShimmer()
               }
          } else {
               // Hiding the shimmer resets both loading flags but leaves any null placeholders in
               // the adapters.
               isLoadingMore = false
               isLoadingMoreStacked = false
               val sectionData = binding.productCardSectionData
               // Restores the top list unless variant 3 data has an empty list and a non-empty
               // stacked list, e.g. 0 and 4 items, which keeps it GONE as hideStackedFirstSection
               // left it; with no model bound it becomes VISIBLE.
               binding.rvProductCard.visibility =
                    if (productCardType == 3 && sectionData != null && sectionData.list.isNullOrEmpty() && !sectionData.stackedList.isNullOrEmpty()) GONE else VISIBLE
               binding.shimmerProductcardContainer.visibility = GONE
               binding.shimmerProductcardContainer.stopShimmer()

               if (productCardType == 3) {
                    // Likewise keeps the stacked group GONE when the stacked list is empty and the
                    // top list is not.
                    binding.grpStackedOnly.visibility =
                         if (sectionData != null && sectionData.stackedList.isNullOrEmpty() && !sectionData.list.isNullOrEmpty()) GONE else VISIBLE
                    binding.shimmerContainerStacked.visibility = GONE
                    binding.shimmerContainerStacked.stopShimmer()
               }
          }
     }

     /**
      * Scrolls only the top list.
      */
     fun smoothScrollToStart() {
          binding.rvProductCard.smoothScrollToPosition(0)
     }

     /**
      * Ends top-list loading: remove(null) drops the first null placeholder, and the whole list is
      * then refreshed.
      */
     fun stopMedsLoading() {
          isLoadingMore = false
          medsAdapter?.itemsAll?.remove(null)
          medsAdapter?.notifyDataSetChanged()
     }

     /**
      * Stacked-list counterpart of stopMedsLoading.
      */
     fun stopStackLoading() {
          isLoadingMoreStacked = false
          stackAdapter?.itemsAll?.remove(null)
          stackAdapter?.notifyDataSetChanged()
     }

     /**
      * Assigns the same field as setTmProductCardSectionCallback; this one is for code, the other
      * for data binding.
      */
     fun setCallback(tmClickCallback: ProductCardSectionCallback) {
          productCardSectionCallback = tmClickCallback
     }

     /**
      * Scrolls both lists back to their first item.
      */
     fun setStackedListSmoothScrollToStart() {
          binding.rvProductCard.smoothScrollToPosition(0)
          binding.rvProductCardStacked.smoothScrollToPosition(0)
     }

     /**
      * Forces the subtitle visible, overriding the preset even for variant 4.
      */
     fun updateSubHeading(s: String) {
          binding.tvProductCardSubtitle.apply {
               visibility = VISIBLE
               text = s
          }
     }

     /**
      * Hands the list to the top adapter; does nothing before the first adapter is built.
      */
     @MainThread
     fun reloadProductList(list: ArrayList<ProductInfoModel> = arrayListOf()) {
          medsAdapter?.reloadProductList(list)
     }

     /**
      * Stacked-list counterpart of reloadProductList.
      */
     fun reloadStackProductList(list: ArrayList<ProductInfoModel> = arrayListOf()) {
          stackAdapter?.reloadProductList(list)
     }

     /**
      * Clears the top loading flag and refreshes the whole list after removing the first entry
      * equal to ProductInfoModel().
      */
     fun removeLoadingMore() {
          isLoadingMore = false
          medsAdapter?.itemsAll?.remove(ProductInfoModel())
          medsAdapter?.notifyDataSetChanged()
     }

     /**
      * Stacked-list counterpart of removeLoadingMore.
      */
     fun removeLoadingMore2() {
          isLoadingMoreStacked = false
          stackAdapter?.itemsAll?.remove(ProductInfoModel())
          stackAdapter?.notifyDataSetChanged()
     }

     /**
      * Without an adapter the page is ignored and isLoadingMore stays as it was.
      */
     fun setMoreProductList(productData: ArrayList<ProductInfoModel>) {
          if (medsAdapter != null) {
               medsAdapter?.updateProductList(productData)
               isLoadingMore = false
          }
     }
     /**
      * The flag takes isLoadMore rather than false, so passing true keeps further stacked page
      * requests blocked.
      */
     fun setMoreStackedProductList(productData: ArrayList<ProductInfoModel>, isLoadMore: Boolean) {
          if (stackAdapter != null) {
               stackAdapter?.updateProductList(productData)
               isLoadingMoreStacked = isLoadMore
          }
     }

     @MainThread
     fun setViewAllButtonVisibility(visibility: Int) {
          // Overrides the preset from setUpView whenever the binding calls it.
          binding.btnViewAll.visibility = visibility
     }

     @MainThread
     fun setProductCardSubtitleVisibility(visibility: Int) {
          // Overrides the subtitle preset, including variant 4's GONE.
          binding.tvProductCardSubtitle.visibility = visibility
     }

     @MainThread
     fun setTmProductCardSectionCallback(callback: ProductCardSectionCallback) {
          productCardSectionCallback = callback
     }

     /**
      * The view calls the View All, reached-end and position methods itself; it passes the
      * callback to the adapters it builds. rowPosition defaults to 0.
      */
     interface ProductCardSectionCallback {
          fun viewAllClicked()
          fun viewAllStackedClicked()
          fun cartItemPlus(data: ProductInfoModel, pos: Int, qty: Int, rowPosition: Int = 0)
          fun cartItemMinus(data: ProductInfoModel, pos: Int, qty: Int, rowPosition: Int = 0)
          fun deleteAlert(data: ProductInfoModel, pos: Int, qty: Int, rowPosition: Int = 0)
          fun headerClick(productInfoModel: ProductInfoModel, pos: Int, rowPosition: Int = 0)
          fun itemViewClick(productDetailModel: ProductInfoModel, rowPosition: Int)
          fun reachedToLastItem()
          fun reachedToLastStackedItem()
          /**
           * Both position hooks have empty default bodies, so implementers may leave them out.
           */
          fun lastScrollPosition(pos: Int) {}
          fun lastScrollPosition2(pos: Int) {}
          fun stepperError(data: ProductInfoModel, pos: Int, msg: String?)
          fun chipListItemClicked(position: Int, item: ProductCardSectionChipModel?)
     }
}
