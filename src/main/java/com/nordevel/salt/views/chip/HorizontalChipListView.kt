/*
 * A horizontally scrolling chip strip: the RecyclerView from the inflated layout gets a horizontal
 * LinearLayoutManager and a ChipAdapter in init, and callers push new chip lists through
 * submitList, which hands them on to the adapter.
 */
package com.nordevel.salt.views.chip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordevel.salt.adapter.ChipAdapter
import com.nordevel.salt.databinding.ViewHorizontalChipListBinding
import com.nordevel.salt.models.ChipUiModel

class HorizontalChipListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewHorizontalChipListBinding =
        ViewHorizontalChipListBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * One adapter instance for the view's lifetime, created before init runs so it can be attached
     * there.
     */
    private val chipAdapter: ChipAdapter = ChipAdapter()

    init {
        // reverseLayout is false, so the first list item sits at the start edge.
        binding.recyclerViewChips.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewChips.adapter = chipAdapter
    }

    fun submitList(list: List<ChipUiModel>?) {
        // A null list is turned into an empty one, so the adapter is always given a list.
        chipAdapter.submitList(list ?: emptyList())
    }


}
