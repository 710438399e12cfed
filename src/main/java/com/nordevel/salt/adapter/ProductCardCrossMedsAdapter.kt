/*
 * Shows product cards in a RecyclerView, with a null entry rendered as a loading row. The list
 * actually displayed is itemsAll, copied from list at construction: reloadProductList replaces its
 * contents and updateProductList drops the null marker and appends a new page. Each bound card
 * gets stepper and click callbacks tied to its bind-time position. They forward to the section
 * callback along with rowPosition, write the new quantity back into the model and rebind the row.
 * They can also remove added items or smooth-scroll to the tapped card.
 */
package com.nordevel.salt.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.ProductCardCallback
import com.nordevel.salt.callbacks.StepperCallback
import com.nordevel.salt.databinding.ProgressBarHorizontalItemBinding
import com.nordevel.salt.databinding.ViewProductCardSectionBinding
import com.nordevel.salt.models.ProductInfoModel
import com.nordevel.salt.views.section.ProductCardSection
import io.sentry.android.core.SentryLogcatAdapter

class ProductCardCrossMedsAdapter(
    private val context: Context,
    var list: ArrayList<ProductInfoModel> = arrayListOf(),
    private val productCardSectionCallback: ProductCardSection.ProductCardSectionCallback?,
    var isRemoveItemOnAdded: Boolean = false,
    var sectionHeading: String? = "",
    var minDiscountValue: Float = 0f,
    var recyclerView: RecyclerView,
    val isSmoothSnapToPosition: Boolean,
    val rowPosition: Int = 0
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * itemsAll is a separate copy, so later changes to list do not reach the screen, and reload
     * and update change only itemsAll.
     */
    var itemsAll: MutableList<ProductInfoModel?> = list.toMutableList()

    private var VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_LOADING = 1

    init {
        this.setHasStableIds(true)
    }

    override fun getItemCount() = itemsAll.size

    /**
     * Ids follow the index rather than the item, so when filtering shifts entries, an entry that
     * moves to a new index also gets a new id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        SentryLogcatAdapter.e("TmReorderSectionTAG", "VIEW TYPE ${VIEW_TYPE_LOADING}")
        // A null entry marks the loading row; any non-null entry is a product card.
        return if (itemsAll[position] == null) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
    }

    class MyViewHolder(val binding: ViewProductCardSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    /**
     * Returns the constructor list, not itemsAll, so items appended or removed through the adapter
     * are not reflected here.
     */
    fun getListFromAdapter(): ArrayList<ProductInfoModel> = list

    /**
     * The callbacks below capture position at bind time. notifyItemChanged rebinds the row so they
     * are recreated, while notifyDataSetChanged rebinds all rows after removals shift indexes.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        if (holder is MyViewHolder) {
            val stepperCallback = object : StepperCallback {
                override fun cartItemMinus(qty: Int) {
                    // The scroll only happens for entries without a suggestion; -1 is
                    // LinearSmoothScroller.SNAP_TO_START, which brings the card to the leading
                    // edge.
                    if (isSmoothSnapToPosition && itemsAll[position]?.suggestion == null) smoothSnapToPosition(
                        recyclerView, position, -1
                    )

                    // The cast is sound here because only non-null entries get a MyViewHolder.
                    productCardSectionCallback?.cartItemMinus(
                        itemsAll[position] as ProductInfoModel,
                        position,
                        qty,
                        rowPosition
                    )

                    // The quantity goes to the suggestion when the substitute is selected,
                    // otherwise to the main product, matching where the stepper callback was
                    // attached during binding.
                    if (itemsAll[position]?.isSubsSelected == true) {
                        itemsAll[position]?.suggestion?.qty = qty
                    } else {
                        itemsAll[position]?.product?.qty = qty
                    }
                    notifyItemChanged(position)
                }

                override fun cartItemPlus(qty: Int) {
                    if (isSmoothSnapToPosition && itemsAll[position]?.suggestion == null) smoothSnapToPosition(
                        recyclerView, position, -1
                    )

                    productCardSectionCallback?.cartItemPlus(
                        itemsAll[position] as ProductInfoModel,
                        position,
                        qty,
                        rowPosition
                    )

                    if (itemsAll[position]?.isSubsSelected == true) {
                        itemsAll[position]?.suggestion?.qty = qty
                    } else {
                        itemsAll[position]?.product?.qty = qty
                    }
                    notifyItemChanged(position)
                    // Removes every entry sharing the added item's product code, not just this
                    // row. For example, codes A,B,A with position 0 added leave only B. The lambda
                    // reads the old itemsAll, which is reassigned only after filtering, and a null
                    // code also matches entries whose code is null.
                    if (isRemoveItemOnAdded) {
                        if (itemsAll[position]?.isSubsSelected == true) {
                            itemsAll = itemsAll.filterNot {
                                it?.suggestion?.productCode == itemsAll[position]?.suggestion?.productCode
                            }.toMutableList()
                        } else {
                            itemsAll = itemsAll.filterNot {
                                it?.product?.productCode == itemsAll[position]?.product?.productCode
                            }.toMutableList()
                        }

                        notifyDataSetChanged()
                    }
                }

                override fun deleteAlert() {
                    // Forwards a fixed quantity of 1 together with the entry and its row.
                    productCardSectionCallback?.deleteAlert(
                        itemsAll[position] as ProductInfoModel, position, 1, rowPosition
                    )
                }

                override fun stepperError(msg: String?) {
                    productCardSectionCallback?.stepperError(
                        itemsAll[position] as ProductInfoModel, position, msg
                    )
                }
            }

            val productCardCallback = object : ProductCardCallback {
                override fun headerClick(productInfoModel: ProductInfoModel) {
                    productCardSectionCallback?.headerClick(
                        productInfoModel, position, rowPosition
                    )
                }

                override fun viewClick(productInfoModel: ProductInfoModel) {
                    // Before forwarding, the entry is stamped with the section heading and a
                    // 1-based position, so index 0 is reported as 1. The clicked argument itself
                    // is not used.
                    itemsAll[position]?.sectionHeading = sectionHeading
                    itemsAll[position]?.itemClickPosition = position + 1
                    itemsAll[position]?.let {
                        productCardSectionCallback?.itemViewClick(it, rowPosition)
                    }
                }
            }
            holder.binding.productCardCallback = productCardCallback

            // The main product always gets the stepper, while the suggestion gets it only when the
            // substitute is selected.
            itemsAll[position]?.product?.callback = stepperCallback
            itemsAll[position]?.displayAddIcon = itemsAll[position]?.suggestion != null

            if (itemsAll[position]?.isSubsSelected == true && itemsAll[position]?.suggestion != null) {
                itemsAll[position]?.suggestion?.callback = stepperCallback
            }

            // The badge shows only for a discount strictly above the threshold, and a missing
            // discount counts as 0.0. With the default threshold of 0, a discount of 5.0 shows the
            // badge but 0.0 does not.
            holder.binding.showDiscount = (itemsAll[position]?.product?.discount
                ?: 0.0) > minDiscountValue
            holder.binding.mutableMedData = itemsAll[position]
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // Any view type other than VIEW_TYPE_ITEM falls through to the progress-bar row.
        if (viewType == VIEW_TYPE_ITEM) {
            val binding: ViewProductCardSectionBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.view_product_card_section,
                parent,
                false
            )
            holder = MyViewHolder(binding)
        } else {
            val binding: ProgressBarHorizontalItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.progress_bar_horizontal_item,
                parent,
                false
            )
            holder = LoadingViewHolder(binding)
        }
        return holder
    }

    class LoadingViewHolder(private val binding: ProgressBarHorizontalItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * snapMode is used for both axes, so the same snap preference applies to horizontal and
     * vertical lists. Nothing happens if the RecyclerView has no layout manager.
     */
    fun smoothSnapToPosition(rv: RecyclerView, position: Int, snapMode: Int = -1) {
        val smoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(rv.context) {
            override fun getHorizontalSnapPreference(): Int {
                return snapMode
            }

            override fun getVerticalSnapPreference(): Int {
                return snapMode
            }
        }
        smoothScroller.targetPosition = position
        rv.layoutManager?.startSmoothScroll(smoothScroller)
    }

    fun reloadProductList(mlist: ArrayList<ProductInfoModel> = arrayListOf()) {
        // Drop an empty (all-default) placeholder model from both lists
        if (list.contains(ProductInfoModel())) list.remove(ProductInfoModel())
        // remove drops only the first matching placeholder.
        if (mlist.contains(ProductInfoModel())) mlist.remove(ProductInfoModel())
        // Clearing itemsAll in place also discards any null loading marker before the new items
        // are added.
        itemsAll.clear()
        itemsAll.addAll(mlist)

        notifyDataSetChanged()

    }

    fun updateProductList(items: ArrayList<ProductInfoModel>) {
        // Removes only the first null, which is the loading row; if there is none, the items are
        // simply appended.
        itemsAll.remove(null)
        itemsAll.addAll(items)
        notifyDataSetChanged()
    }
}
