/*
 * Shows a category page of product cards and top-deal strips in one RecyclerView, diffing each
 * submitted list with OTCPageDiffCallback. Card and stepper taps become view-model calls launched
 * on viewModelScope with the IO dispatcher. The cart is changed first, then updateProductQuantity
 * writes the new quantity into the tapped row of a copy of currentList and submits that copy.
 * These rewrites run one at a time under a mutex, and each holds the lock until its list is
 * committed, so the next rewrite starts from the list the previous one produced. Callbacks reuse
 * the row position captured when the card was bound.
 */
package com.nordevel.truemeds.presentation.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.callbacks.ProductCardCallback
import com.nordevel.salt.callbacks.StepperCallback
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.callback.DeleteCallback
import com.nordevel.truemeds.data.model.otc.OTCPageItems
import com.nordevel.truemeds.domain.enums.AppScreens
import com.nordevel.truemeds.domain.enums.OTCViewType
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxItemAdded
import com.nordevel.truemeds.presentation.bottomsheet.search.RemoveProductBottomSheet
import com.nordevel.truemeds.presentation.callbacks.OTCPageDiffCallback
import com.nordevel.truemeds.presentation.model.ProductInfoModel
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.utils.CommonFunc
import com.nordevel.truemeds.presentation.viewholder.ProductGridViewHolder
import com.nordevel.truemeds.presentation.viewholder.TopDealsViewHolder
import com.nordevel.truemeds.presentation.viewmodel.OtcCategoryViewModel
import com.nordevel.truemeds.presentation.viewmodel.events.Event
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Takes two view types, product cards and top deals, which are told apart through getItemViewType
 * and the companion constants.
 */
class OTCSectionedRecyclerAdapter(
    private val viewModel: OtcCategoryViewModel,
    private val fragmentManager: FragmentManager,
) : ListAdapter<OTCPageItems, RecyclerView.ViewHolder>(OTCPageDiffCallback()) {


    init {
        // Stable ids stay off: getItemId returns the item's hash code, which is not stable per
        // row.
        setHasStableIds(false)
    }

    /**
     * Serialises updateProductQuantity so two quick taps cannot each copy the same currentList and
     * overwrite each other's change.
     */
    private val listUpdateMutex = Mutex()
    /**
     * Deferred of the latest submitList, completed either by the submit callback or by
     * onCurrentListChanged, whichever runs first; a second complete on it does nothing.
     */
    private var pendingCommit: CompletableDeferred<Unit>? = null

    override fun onCurrentListChanged(
        previousList: List<OTCPageItems>,
        currentList: List<OTCPageItems>
    ) {
        super.onCurrentListChanged(previousList, currentList)
        // Releases an updateProductQuantity waiting in await as soon as the new list becomes
        // current.
        pendingCommit?.complete(Unit)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is TopDealsViewHolder -> holder.bind(item.topDealsList)
            is ProductGridViewHolder -> {
                // Use the current item from the adapter, not from stored list
                val product = item.product!!
                // The card is bound to new product and suggestion instances, and the callbacks
                // built below capture that same instance.
                val productItem = product.copy(product = product.product.copy(),
                    suggestion = product.suggestion?.copy()
                )
                // Both callbacks close over this bind's position, so they act on that index even
                // if rows move before the tap.
                holder.bind(
                    productItem,
                    productCardCallback = createProductCallback(productItem, position),
                    stepperCallback = createStepperCallback(productItem, position)
                )
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is read, and only for product cards; a first payload that is not
        // a Bundle leaves the holder as it is.
        if (payloads.isNotEmpty() && holder is ProductGridViewHolder) {
            payloads[0].let {
                (it as? Bundle)?.let { bundle ->
                    val updatedQuantity = bundle.getInt("qty")
                    // Bundle.getInt gives 0 when "qty" is missing, so such a payload shows a zero
                    // quantity.
                    holder.updateQuantity(updatedQuantity)
                }
            }
        } else {
            // With no payloads, or for a top-deals row, the base class falls through to the full
            // two-argument bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Called with the product code of the row being updated, and compared against the suggestion
     * code of every row, so rows offering that product as a substitute are found.
     */
    private suspend fun checkForSubsMedicineUpdate(subsMedProductCode: String) {
        // Rows whose product code is empty skip the search entirely.
        if (subsMedProductCode.isEmpty()) return
        val existingListTemp = currentList.toMutableList()

        //selected position of products which has similar subs medicine and qty will increase for that
        val selectedPositions = existingListTemp.mapIndexedNotNull { index, item ->
            if (item.product?.suggestion?.productCode == subsMedProductCode) index else null
        }

        // Splits the list by whether the suggestion code matches, keeps each group of more than
        // one item, and flattens the kept groups into one list.
        val filterData = existingListTemp.groupBy { items ->
            items.product?.suggestion?.productCode == subsMedProductCode
        }.filter { item -> item.value.size > 1 }
            .map { it.value }.flatten()

        // Each kept row that has a product is passed to the view model to be synced with the cart.
        filterData.forEach { items ->
            if (items.product != null) {
                viewModel.syncIndividualMedicineWithCart(items.product!!)
            }
        }

        //update position of selected qty of subs medicine
        viewModel.selectedDependentProductPositionForUpdate = selectedPositions

    }


    /**
     * Builds the analytics event sent only when a plus takes a card from zero to one.
     */
    private fun createItemAddedEvent(position: Int): MxItemAdded {
        // Null category names become empty strings, so with super "Care" and no sub category the
        // heading reads "Care|Skin|".
        val mixPanelCategoryname =
            viewModel.getCategoryNameForMixPanelEvents(false) ?: ""
        val mixPanelSubCategoryname = viewModel.getSubCategoryNameForMixPanelEvents() ?: ""
        val sectionHeading =
            viewModel.superCategoryName + "|" + mixPanelCategoryname + "|" + mixPanelSubCategoryname

        return MxItemAdded().apply {
            clickedOnPage = "product_list_page"
            categoryName = mixPanelCategoryname
            superCategoryName = viewModel.superCategoryName
            this.sectionHeading = sectionHeading
            // One-based: the card at position 3 is reported as index 4.
            sectionIndex = position + 1
            pageSection = "otc_page_item"
            sectionRow = 0
            subCategoryName = viewModel.subCategoryName
        }
    }


    private fun createProductCallback(
        productItem: ProductInfoModel,
        position: Int
    ): ProductCardCallback {
        return object : ProductCardCallback {
            override fun headerClick(productInfoModel: com.nordevel.salt.models.ProductInfoModel) {
                // Stores the tapped row so the view model knows which card to refresh after the
                // sheet or detail screen.
                viewModel.selectedProductPositionForUpdate = listOf(position)
                // The header posts the adapter's copy of the product, while viewClick posts the
                // model handed over by the card.
                viewModel.showOrgSubsBS.postValue(Event(productItem))
            }

            override fun viewClick(productInfoModel: com.nordevel.salt.models.ProductInfoModel) {
                viewModel.selectedProductPositionForUpdate = listOf(position)
                viewModel.productCardClick.postValue(Event(productInfoModel))
            }
        }
    }

    private fun createStepperCallback(
        productItem: ProductInfoModel,
        position: Int
    ): StepperCallback {
        return object : StepperCallback {
            override fun cartItemMinus(qty: Int) {
                // Minus passes no analytics event, so going down to 1 takes the updateQuantity
                // branch, never addToCart.
                updateCartItemQuantity(productItem, qty, position = position)
            }

            override fun cartItemPlus(qty: Int) {
                val itemAdded = createItemAddedEvent(position)

                // A plus with qty 0 opens the original/substitute bottom sheet instead of changing
                // the cart; the card is re-read from the cart when the sheet closes.
                if (qty == 0) {
                    viewModel.selectedProductPositionForUpdate = listOf(position)
                    viewModel.showOrgSubsBS.postValue(Event(productItem))
                } else {
                    // Example: plus to 1 calls addToCart with the event; plus to 2 or more calls
                    // updateQuantity.
                    updateCartItemQuantity(productItem, qty, itemAdded, position)
                }
            }

            /**
             * Stepper errors are ignored here.
             */
            override fun stepperError(msg: String?) {}

            override fun deleteAlert() {

                // In variant "B" the item is removed without asking; any other value shows a
                // confirmation sheet first.
                if (SharedPrefManager.getInstance().addDropdownCtaVariant == "B") {

                    // The steps run in order: remove from the cart, record the row, set its
                    // quantity to 0, then sync the page and read the cart count again.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.removeItemFromCart(
                            productInfo = productItem,
                            isSubs = productItem.isSubsSelected,
                            clickedOnPage = "product_list_page",
                        )
                        viewModel.selectedProductPositionForUpdate = listOf(position)

                        updateProductQuantity(position, 0)
                        viewModel.syncExistingCartProductsWithOTCPageItems()
                        viewModel.setCartCount()
                    }

                } else {
                    // The confirming path repeats the same remove sequence once the user taps yes.
                    val removeDialog = RemoveProductBottomSheet(object : DeleteCallback {
                        override fun yesClick() {
                            viewModel.viewModelScope.launch(Dispatchers.IO) {
                                viewModel.removeItemFromCart(
                                    productInfo = productItem,
                                    isSubs = productItem.isSubsSelected,
                                    clickedOnPage = "product_list_page",
                                )
                                viewModel.selectedProductPositionForUpdate = listOf(position)

                                updateProductQuantity(position, 0)
                                viewModel.syncExistingCartProductsWithOTCPageItems()
                                viewModel.setCartCount()
                            }
                        }
                    })

                    // Shown only when the sheet is not already visible and the single-click check
                    // passes, so a double tap does not open two sheets.
                    if (!removeDialog.isVisible&&CommonFunc.isSingleClickParam())
                        removeDialog.show(
                            fragmentManager, "remove product"
                        )
                }
            }
        }
    }

    private fun updateCartItemQuantity(
        productItem: ProductInfoModel,
        qty: Int,
        itemAdded: MxItemAdded? = null,
        position: Int
    ) {
        // Launched on the view model's scope, so it can outlive this adapter.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            when {
                // A stepper reaching 0 removes the item from the cart.
                qty == 0 -> viewModel.removeItemFromCart(
                    productInfo = productItem,
                    isSubs = productItem.isSubsSelected,
                    clickedOnPage = "product_list_page",
                )

                qty == 1 && itemAdded != null -> viewModel.addToCart(
                    productInfo = productItem,
                    isSubs = productItem.isSubsSelected,
                    qty = qty,
                    mxItemAdded = itemAdded,
                    screenName = AppScreens.OTC.screenName,
                )

                else -> viewModel.updateQuantity(
                    productInfo = productItem,
                    qty = qty,
                    isSubs = productItem.isSubsSelected,
                )
            }

            // The local list is updated after the cart call returns, and only then is the page
            // synced with the cart and its cart strip read again.
            updateProductQuantity(position, qty)

            viewModel.syncExistingCartProductsWithOTCPageItems()
            viewModel.setCartCount()
        }
    }


    /**
     * Public and suspending, so any caller goes through the same lock as the stepper and delete
     * paths.
     */
    suspend fun updateProductQuantity(
        position: Int,
        qty: Int
    ) {
        listUpdateMutex.withLock {
        // Copies the list inside the lock, so it is read only after the previous submit is
        // committed.
        val existingListTemp = currentList.toMutableList()

        //check for subs med
        val productCode = existingListTemp.getOrNull(position)?.product?.product?.productCode ?: ""

        // The substitute check runs before the bounds check; getOrNull turns a bad position into
        // an empty code, which returns at once.
        checkForSubsMedicineUpdate(productCode)

        // An out-of-range position or a row with no product returns early, and withLock still
        // releases the mutex.
        if (position < 0 || position >= existingListTemp.size) return

        val currentItem = existingListTemp[position]
        // Quantity goes to the suggestion when the substitute is selected, otherwise to the
        // product. Example: with isSubsSelected true and qty 3, the product keeps its qty and the
        // suggestion gets 3. A null suggestion stays null.
        val currentProductInfo = currentItem.product ?: return

        // Create new product without mutating original
        val updatedProduct = currentProductInfo.product.copy(
            qty = if (currentProductInfo.isSubsSelected) currentProductInfo.product.qty else qty
        )

        val updatedSuggestion =
            currentProductInfo.suggestion?.copy(qty = if (!currentProductInfo.isSubsSelected) currentProductInfo.suggestion?.qty ?: 0 else qty)

        // Create new ProductInfoModel with updated product
        val updatedProductInfo = currentProductInfo.copy(
            product = updatedProduct,
            suggestion = updatedSuggestion
        )

        // Create new OTCPageItems with the updated ProductInfoModel
        val updatedItem = currentItem.copy(product = updatedProductInfo)

        // Replace the item in the list immutably
        existingListTemp[position] = updatedItem
        val committed = CompletableDeferred<Unit>()
        // submitList runs on the main thread, while the caller stays on its IO coroutine.
        withContext(Dispatchers.Main) {
            pendingCommit = committed
            // The commit callback completes the deferred once the diff is applied to the list.
            submitList(existingListTemp.toList()) { committed.complete(Unit) }
        }
        // The next update copies currentList, so it waits for this list to be committed.
        committed.await()
        }
    }

    /**
     * Stable ids are off, so RecyclerView does not track rows by this value.
     */
    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        // The id is the item's hash code, so a quantity change that alters the hash gives the row
        // a new id. Two equal items share an id, so stable ids are left off in init.
        return item.hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // The when covers both OTCViewType values, so there is no default branch.
        return when (getItem(position).type) {
            OTCViewType.TYPE_PRODUCT -> VIEW_TYPE_PRODUCT
            OTCViewType.TYPE_TOP_DEALS -> VIEW_TYPE_TOP_DEALS
        }
    }

    /**
     * Any view type other than the two constants throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_PRODUCT -> createProductViewHolder(parent)
            VIEW_TYPE_TOP_DEALS -> createTopDealsViewHolder(parent)
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Creates and inflates the `ProductGridViewHolder` for the RecyclerView.
     */
    private fun createProductViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_personal_care_product, parent, false)
        return ProductGridViewHolder(itemView)
    }

    private fun createTopDealsViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_otc_top_deals, parent, false)
        // The top-deals holder gets the view model and fragment manager, so it can act on its own.
        return TopDealsViewHolder(view, viewModel, fragmentManager, null)
    }


    companion object {
        /**
         * These values are stored as view types and read again in onCreateViewHolder.
         */
        const val VIEW_TYPE_PRODUCT = 0
        const val VIEW_TYPE_TOP_DEALS = 1
    }
}
