package com.nordevel.truemeds.presentation.bindingadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.nordevel.salt.models.ReviewCard
import com.nordevel.salt.views.ChronicHeaderItem
import com.nordevel.salt.views.chip.Chip
import com.nordevel.truemeds.R
import com.nordevel.truemeds.presentation.adapter.BentoBoxAdapter
import com.nordevel.truemeds.presentation.adapter.ChronicDiseaseAdapter
import com.nordevel.truemeds.presentation.adapter.ChronicDiseaseSelectedChipAdapter
import com.nordevel.truemeds.presentation.adapter.ReviewCardAdapter
import com.nordevel.truemeds.presentation.model.AlphabetChipModel
import com.nordevel.truemeds.presentation.model.BentoBoxData
import com.nordevel.truemeds.presentation.model.ChronicDiseaseModel
import com.nordevel.truemeds.presentation.model.ChronicHeaderItemModel

/**
 * The chronic disease screens' lists and images. A list adapter is made once per view and then
 * given each new list.
 */

/** The image at the url, the view shown; an empty url hides the view. */
fun ImageView.loadImageWithVisibility(url: String?) {
    if (url.isNullOrEmpty()) {
        visibility = View.GONE
        return
    }
    visibility = View.VISIBLE
    Glide.with(context).load(url).into(this)
}

/** The chronic page's management options (bento boxes). A null list leaves the boxes as they are. */
@BindingAdapter("setBentoBoxAdapterData")
fun setBentoBoxAdapterData(recyclerView: RecyclerView, items: List<BentoBoxData>?) {
    if (items == null) return
    val adapter = recyclerView.adapter as? BentoBoxAdapter
    if (adapter == null) {
        recyclerView.adapter = BentoBoxAdapter(items)
    } else {
        adapter.items = items
        @Suppress("NotifyDataSetChanged")
        adapter.notifyDataSetChanged()
    }
}

/** The chronic page's customer reviews. A null list leaves the reviews as they are. */
@BindingAdapter("setReviewCardAdapterData")
fun setReviewCardAdapterData(recyclerView: RecyclerView, items: List<ReviewCard>?) {
    if (items == null) return
    val adapter = recyclerView.adapter as? ReviewCardAdapter
    if (adapter == null) {
        recyclerView.adapter = ReviewCardAdapter(items)
    } else {
        adapter.items = items
        @Suppress("NotifyDataSetChanged")
        adapter.notifyDataSetChanged()
    }
}

/** With true, rows change without animation (the disease grids, whose cards redraw on each selection). */
@BindingAdapter("disableItemAnimator")
fun disableItemAnimator(recyclerView: RecyclerView, disable: Boolean) {
    if (disable) recyclerView.itemAnimator = null
}

/**
 * A disease grid (common or other diseases, search results): each card's tap reports its position
 * and new selected state to clickHandler. A null list shows none.
 */
@BindingAdapter(value = ["clickHandler", "setChronicDiseaseAdapterData"], requireAll = true)
fun setChronicDiseaseAdapterData(
    recyclerView: RecyclerView,
    clickHandler: ((Int, Boolean) -> Unit)?,
    items: List<ChronicDiseaseModel>?
) {
    val list = items.orEmpty()
    val adapter = recyclerView.adapter as? ChronicDiseaseAdapter
    if (adapter == null) {
        recyclerView.adapter = ChronicDiseaseAdapter(list, clickHandler ?: { _, _ -> })
    } else {
        adapter.list = list
        if (clickHandler != null) adapter.clickHandler = clickHandler
        @Suppress("NotifyDataSetChanged")
        adapter.notifyDataSetChanged()
    }
}

/** The selected diseases as chips; a chip's close icon reports its position. A null set shows none. */
@BindingAdapter(value = ["clickHandler", "setChronicDiseaseSelectedChipAdapterData"], requireAll = true)
fun setChronicDiseaseSelectedChipAdapterData(
    recyclerView: RecyclerView,
    clickHandler: ((Int) -> Unit)?,
    items: Set<ChronicDiseaseModel>?
) {
    val list = items.orEmpty()
    val adapter = recyclerView.adapter as? ChronicDiseaseSelectedChipAdapter
    if (adapter == null) {
        recyclerView.adapter = ChronicDiseaseSelectedChipAdapter(list, clickHandler ?: { })
    } else {
        adapter.list = list
        if (clickHandler != null) adapter.clickHandler = clickHandler
        @Suppress("NotifyDataSetChanged")
        adapter.notifyDataSetChanged()
    }
}

/**
 * The A-Z row of the health concern screen: the selected letter is drawn as the selected chip
 * type, a letter without diseases is dimmed; a tap reports the position, the new selected state
 * and whether the letter is disabled.
 */
@BindingAdapter(value = ["clickHandler", "setAlphabetAdapterData"], requireAll = true)
fun setAlphabetAdapterData(
    recyclerView: RecyclerView,
    clickHandler: ((Int, Boolean, Boolean) -> Unit)?,
    items: List<AlphabetChipModel>?
) {
    recyclerView.adapter = AlphabetChipAdapter(items.orEmpty(), clickHandler ?: { _, _, _ -> })
}

/** The health concern screen's header row (icon and title each); a tap reports its position. */
@BindingAdapter(value = ["clickHandler", "setHealthConcernHeaderItemData"], requireAll = true)
fun setHealthConcernHeaderItemData(
    recyclerView: RecyclerView,
    clickHandler: ((Int, Boolean) -> Unit)?,
    items: List<ChronicHeaderItemModel>?
) {
    recyclerView.adapter = HeaderItemAdapter(items.orEmpty(), clickHandler ?: { _, _ -> })
}

private class AlphabetChipAdapter(
    private val items: List<AlphabetChipModel>,
    private val clickHandler: (Int, Boolean, Boolean) -> Unit
) : RecyclerView.Adapter<AlphabetChipAdapter.Holder>() {
    class Holder(val chip: Chip) : RecyclerView.ViewHolder(chip)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(Chip(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        })

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.chip.setChipTitle(item.title ?: "")
        holder.chip.setChipType(if (item.isSelected) 1 else 0)
        holder.chip.alpha = if (item.isDisable) 0.4f else 1f
        holder.chip.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) {
                clickHandler(index, !items[index].isSelected, items[index].isDisable)
            }
        }
    }
}

private class HeaderItemAdapter(
    private val items: List<ChronicHeaderItemModel>,
    private val clickHandler: (Int, Boolean) -> Unit
) : RecyclerView.Adapter<HeaderItemAdapter.Holder>() {
    class Holder(val item: ChronicHeaderItem) : RecyclerView.ViewHolder(item)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.chronic_health_concern_header_row, parent, false) as ChronicHeaderItem
        )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.item.setTitle(item.title ?: "")
        holder.item.setIcon(item.iconUrl)
        holder.item.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) clickHandler(index, true)
        }
    }
}
