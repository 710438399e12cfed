/*
 * Shows a list of DetailedTimelineModel entries in the layout's RecyclerView. Each call to
 * setDetailedTimelineData builds a new DetailedTimelineAdapter from the data and callback,
 * replacing any earlier one.
 */
package com.nordevel.salt.views.orderstatustimeline

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.nordevel.salt.adapter.DetailedTimelineAdapter
import com.nordevel.salt.callbacks.DetailedTimelineCallback
import com.nordevel.salt.databinding.DetailedTimelineBinding
import com.nordevel.salt.models.DetailedTimelineModel

class DetailedTimeline @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {
    private val binding: DetailedTimelineBinding =
        DetailedTimelineBinding.inflate(LayoutInflater.from(context), this, true)

    fun setDetailedTimelineData(
        data: List<DetailedTimelineModel>,
        detailedTimelineCallback: DetailedTimelineCallback
    ) {
        // The adapter takes the RecyclerView's own context, not the one passed to this view.
        binding.rvDetailedTimeline.adapter =  DetailedTimelineAdapter(
            data,
            detailedTimelineCallback, binding.rvDetailedTimeline.context
        )
    }
}
