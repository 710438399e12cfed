/*
 * Shows a list of timeline entries in a RecyclerView using two row kinds: an entry with a status
 * card model becomes a status detail card, and every other entry becomes a plain timeline row.
 * getItemViewType picks the kind from statusCardModel, onCreateViewHolder inflates the matching
 * data-binding layout, and onBindViewHolder fills it in. A plain row loads its icon from a
 * drawable resource found by name when no icon URL is set. A status card sends its actions through
 * a wrapper to the callback passed to the constructor.
 */
package com.nordevel.salt.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.DetailedTimelineCallback
import com.nordevel.salt.databinding.CustomOrderStatusDetailCardBinding
import com.nordevel.salt.databinding.DetailedTimelineItemBinding
import com.nordevel.salt.models.DetailedTimelineModel

class DetailedTimelineAdapter(
    private val items: List<DetailedTimelineModel>,
    private val detailedTimelineCallback: DetailedTimelineCallback,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * View type codes. onCreateViewHolder checks only for the timeline value 0 and treats any
     * other value as a status card.
     */
    private val VIEW_TYPE_ORDER_STATUS_DETAIL = 1
    private var VIEW_TYPE_DETAILED_TIMELINE = 0

    private fun setIcon(
        data: DetailedTimelineModel,
        holder: MyDetailedTimelineViewHolder
    ) {
        val drawable = getDrawable(data.iconName, context)
        holder.binding.ivStatusIcon.setImageDrawable(drawable)
    }

    fun getDrawable(name: String?, context: Context): Drawable? {
        // Looks up the drawable by name at runtime in the app's own package.
        val resourceId: Int = context.resources.getIdentifier(name, "drawable", context.packageName)
        return context.resources.getDrawable(resourceId)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // An entry with a non-null statusCardModel gets type 1, and every other entry gets type 0.
        return if (items[position].statusCardModel != null) {
            VIEW_TYPE_ORDER_STATUS_DETAIL
        } else {
            VIEW_TYPE_DETAILED_TIMELINE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyDetailedTimelineViewHolder) {
            holder.binding.itemData = items[position]
            // The last row hides its connector line; every other row shows it.
            if (position == (items.size - 1)) {
                holder.binding.vLine.visibility = View.GONE
            } else {
                holder.binding.vLine.visibility = View.VISIBLE
            }
            // The icon comes from the named drawable only when iconUrl is null or empty and
            // iconName has text. If iconUrl is set, this branch skips the drawable lookup.
            if (items[position].iconUrl.isNullOrEmpty() && items[position].iconName.isNotEmpty()) {
                setIcon(items[position], holder)
            }
        } else if (holder is OrderStatusDetailsViewHolder) {
            // statusCardModel is non-null here because this holder type is created only for the
            // view type that getItemViewType returns for entries with a status card.
            holder.binding.customTmOrderStatusDetailCards.setOrderStatusDetailCard(
                items[position].statusCardModel!!,
                object : DetailedTimelineCallback {
                    override fun getTimelineData(action: String) {
                        detailedTimelineCallback.getTimelineData(action)
                    }
                })
            holder.binding.itemData = items[position]
        }


    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // A view type of 0 inflates the timeline row, and any other value inflates the status
        // detail card.
        return if (viewType == VIEW_TYPE_DETAILED_TIMELINE) {
            val binding = DataBindingUtil.inflate<DetailedTimelineItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.detailed_timeline_item,
                parent,
                false
            )
            MyDetailedTimelineViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<CustomOrderStatusDetailCardBinding>(
                LayoutInflater.from(parent.context),
                R.layout.custom_order_status_detail_card,
                parent,
                false
            )
            OrderStatusDetailsViewHolder(binding)
        }

    }

    /**
     * Exposes its binding so onBindViewHolder can set itemData and change child views such as the
     * connector line and icon.
     */
    class MyDetailedTimelineViewHolder(
        val binding: DetailedTimelineItemBinding
    ) :
        RecyclerView.ViewHolder(binding.root)

    class OrderStatusDetailsViewHolder(
        val binding: CustomOrderStatusDetailCardBinding
    ) :
        RecyclerView.ViewHolder(binding.root)


}
