/*
 * Renders referral stages as a vertical list of data-bound rows. Each row gets its stage model and
 * the parent's view-tree lifecycle owner, so lifecycle-aware expressions in the layout can update.
 * The last row hides its connecting line, and incomplete stages shift their status icon with a
 * start margin.
 */
package com.nordevel.salt.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.R
import com.nordevel.salt.databinding.ReferralStageItemBinding
import com.nordevel.salt.models.ReferralStageItem

class ReferralStageAdapter(private val items: List<ReferralStageItem>) :
    RecyclerView.Adapter<ReferralStageAdapter.ViewHolder>() {

    /**
     * Holds the binding from the most recent onCreateViewHolder; onBindViewHolder looks up the
     * binding of the holder passed in instead.
     */
    private lateinit var binding: ReferralStageItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.referral_stage_item, parent, false
        )
        // Without a lifecycle owner, LiveData used in the layout would not refresh the row.
        binding.setLifecycleOwner(parent.findViewTreeLifecycleOwner())
        return ViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Looks up the binding attached to the holder's root when it was inflated; the !! throws
        // if no binding is attached.
        val binding = DataBindingUtil.getBinding<ReferralStageItemBinding>(holder.itemView)!!
        binding.itemData = items[position]

        // Only the last stage hides its connecting line; other stages show it.
        if (position == items.size - 1) {
            binding.vLine.visibility = View.GONE
        } else {
            binding.vLine.visibility = View.VISIBLE
        }
        // Only incomplete stages get the margin; completed stages leave the icon's layout params
        // as they are.
        if (!items[position].isCompleted) {
            val layoutParams = binding.ivStatusIcon.layoutParams as ConstraintLayout.LayoutParams
            // LayoutParams margins are in pixels, so this is 9px, not 9dp.
            layoutParams.marginStart = 9
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder(binding: ReferralStageItemBinding) : RecyclerView.ViewHolder(binding.root)

}
