/*
 * Shows a horizontally scrolling reorder strip with an optional horizontal chip row, and data
 * binding drives it through the attributes mapped below. setUpCardData binds the section data,
 * builds the reorder adapter and then the chip adapter. Item clicks, chip clicks and the view-all
 * button report to the ReorderCallback. Scrolling right until the last item is fully visible
 * appends a null placeholder and notifies the ReadMoreCallback, but only while fewer than
 * maxPageSize items are held. isLoadingMore then blocks new requests until setMoreReorderList
 * delivers data and sets stopPaging.
 */
package com.nordevel.salt.views.reorder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.R
import com.nordevel.salt.adapter.HorizontalChipAdapter
import com.nordevel.salt.adapter.ReorderAdapter
import com.nordevel.salt.callbacks.ReadMoreCallback
import com.nordevel.salt.callbacks.ReorderCallback
import com.nordevel.salt.databinding.ReorderSectionBinding
import com.nordevel.salt.models.ProductCardSectionChipModel
import com.nordevel.salt.models.ReorderModel
import com.nordevel.salt.models.ReorderSectionModal
import com.nordevel.salt.utils.setOnSingleClickListener

/**
 * Lets layouts set the card data, page size, callback and shimmer state directly from XML through
 * the setters below.
 */
@BindingMethods(
    value = [
        BindingMethod(
            type = ReorderModel::class,
            attribute = "app:setUpCardData",
            method = "setUpCardData"
        ),
        BindingMethod(
            type = ReorderModel::class,
            attribute = "app:setMaxPageSize",
            method = "setMaxPageSize"
        ),
        BindingMethod(
            type = ReorderCallback::class,
            attribute = "app:setReorderCallback",
            method = "setReorderCallback"
        ),
        BindingMethod(
            type = Boolean::class,
            attribute = "app:showShimmer",
            method = "showShimmer"
        )
    ]
)
class ReorderSection(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    private var binding: ReorderSectionBinding
    /**
     * Created only in setUpCardData; setMoreReorderList checks isInitialized, so calls made before
     * setup are dropped.
     */
    private lateinit var reorderadapter: ReorderAdapter

    private var callback: ReorderCallback? = null
    private var callbackLastItemReached: ReadMoreCallback? = null

    /**
     * Becomes true when a placeholder is appended and stays true until setMoreReorderList or
     * setPatientList clears it, which blocks duplicate load requests.
     */
    var isLoadingMore: Boolean = false
    /**
     * Once true, no further load-more requests are made; each setMoreReorderList call replaces it.
     */
    var stopPaging: Boolean = false
    /**
     * With the default 0, the itemsAll.size < maxPageSize check never passes, so paging stays off
     * until setMaxPageSize supplies a positive value.
     */
    private var maxPageSize: Int = 0

    private lateinit var horizontalChipAdapter: HorizontalChipAdapter

    private var sectionHeaderText: String? = null

    init {
        binding = ReorderSectionBinding.inflate(LayoutInflater.from(context), this, true)
        getProvidedAttributes(attrs)
        setViewListeners()
    }

    private fun getProvidedAttributes(attrs: AttributeSet) {
        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.ReorderSection)

        sectionHeaderText = attributes.getString(R.styleable.ReorderSection_sectionHeader) ?: ""

        // The header is only overwritten for a non-empty attribute, so the layout's own header
        // text stays otherwise.
        if ((sectionHeaderText ?: "").isNotEmpty()) {
            binding.tvReorderSectionHeader.text = sectionHeaderText
        }
        // Recycling must come after every value is read, because the TypedArray cannot be used
        // afterwards.
        attributes.recycle()
    }

    private fun initPatient(chipsList: ArrayList<ProductCardSectionChipModel>?) {
        // A null chip list leaves horizontalChipAdapter uninitialized, so later setPatientList
        // calls do nothing.
        chipsList?.let { list ->
            horizontalChipAdapter = HorizontalChipAdapter(list) { position, chip ->
                callback?.chipListItemClicked(position, chip)
            }
            binding.rvPatientList.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = horizontalChipAdapter
            }
        }
    }

    private fun initRecycler(
        reorderData: ReorderSectionModal,
        parentItemWidth: Int
    ) {

        // The adapter receives the callback held at this moment, so setReorderCallback has to run
        // before setUpCardData for item events to reach it; the chip lambda above reads callback
        // at click time instead.
        reorderadapter = ReorderAdapter(
            reorderData.reorderList,
            callback,
            parentItemWidth,
            reorderData.isViewTypeItemV2
        )
        binding.rvReorderSection.apply {

            adapter = reorderadapter

            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // This manager blocks horizontal scrolling while the adapter reports one item or none.
            layoutManager = object : LinearLayoutManager(context, HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean {
                    return reorderadapter.itemCount > 1
                }
            }
        }

        binding.rvReorderSection.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only rightward scrolls (dx > 0) can trigger a load, so scrolling back to the
                // left never requests more.
                if (dx > 0) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    // Append a loading placeholder once the last item is fully visible
                    if (reorderadapter.itemsAll.size < maxPageSize) {
                        if (!isLoadingMore && !stopPaging && layoutManager != null) {
                            val lastVisibleElement = layoutManager.findLastCompletelyVisibleItemPosition()
                            // Example: with 5 items and maxPageSize 10, a fully visible position 4
                            // adds a null at index 5 and notifies the listener once, because
                            // isLoadingMore now blocks repeats.
                            if (lastVisibleElement == reorderadapter.itemsAll.size - 1) {
                                reorderadapter.itemsAll.add(null)
                                reorderadapter.notifyItemInserted(reorderadapter.itemsAll.size - 1)
                                callbackLastItemReached?.reachedToLastItem()
                                isLoadingMore = true
                            }
                        }
                    }
                }
            }
        })
    }

    private fun setViewListeners() {
        binding.btnViewAll.setOnSingleClickListener {
            callback?.viewAllClicked()
        }
    }


    fun setLoadMoreCallback(callbackLastItemReached: ReadMoreCallback?) {
        // A null argument is ignored and keeps the previous listener.
        if (callbackLastItemReached != null) {
            this.callbackLastItemReached = callbackLastItemReached
        }
    }

    @MainThread
    fun setMaxPageSize(pageSize: Int) {
        maxPageSize = pageSize
    }

    fun setMoreReorderList(
        reorderData: List<ReorderModel>,
        isNewData: Boolean = false,
        stopPaging: Boolean = false
    ) {
        if (::reorderadapter.isInitialized) {
            // Clearing isLoadingMore lets the next scroll to the edge request again, unless
            // stopPaging is now true.
            reorderadapter.updateReorderList(reorderData, isNewData)
            isLoadingMore = false
            this.stopPaging = stopPaging
        }
    }

    fun setPatientList(chipList: List<ProductCardSectionChipModel>) {
        if (::horizontalChipAdapter.isInitialized) {
            horizontalChipAdapter.updateChipList(chipList)
            // This also clears the reorder strip's loading flag.
            isLoadingMore = false
        }
    }

    @MainThread
    fun setReorderCallback(callback: ReorderCallback?) {
        // A null argument is ignored, so the callback cannot be cleared through this setter.
        if (callback != null) {
            this.callback = callback
        }
    }

    @MainThread
    fun setUpCardData(data: ReorderSectionModal, width: Int = 0) {
        binding.setSectionData(data)
        initRecycler(data, width)
        initPatient(data.chipsList)
    }

    @MainThread
    fun showShimmer(showShimmer: Boolean = false) {
        binding.setShowShimmer(showShimmer)
    }
}
