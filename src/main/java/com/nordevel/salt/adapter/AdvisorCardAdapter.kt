/*
 * Feeds a RecyclerView with advisor cards: each row is inflated from advisor_list_item through
 * data binding, gets its AdvisorCardModel as the binding variable, and has the shared
 * AdvisorCardCallBack attached to its card along with its row position. updateList replaces the
 * whole list and setCheckBoxState edits one model in place. Both then redraw every row with
 * notifyDataSetChanged, so each card is rebound with its current position.
 */
package com.nordevel.salt.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.nordevel.salt.R
import com.nordevel.salt.callbacks.AdvisorCardCallBack
import com.nordevel.salt.databinding.AdvisorListItemBinding
import com.nordevel.salt.models.AdvisorCardModel

class AdvisorCardAdapter(
    var advisorList: List<AdvisorCardModel>,
    val advisorCardCallBack: AdvisorCardCallBack
) : RecyclerView.Adapter<AdvisorCardAdapter.AdvisorViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdvisorViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view itself; attaching here
        // would add it twice.
        val binding = DataBindingUtil.inflate<AdvisorListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.advisor_list_item,
            parent,
            false
            )
        return AdvisorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AdvisorViewHolder, position: Int) {
        // The position is fixed into the card at bind time, which is why list changes below
        // trigger a full rebind rather than leaving old positions on cards.
        holder.bind(advisorList[position], advisorCardCallBack, position)
    }

    override fun getItemCount(): Int {
        return advisorList.size
    }

    class AdvisorViewHolder(private val binding: AdvisorListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            advisor: AdvisorCardModel,
            advisorCardCallBack: AdvisorCardCallBack,
            position: Int
        ) {
            binding.advisorModel = advisor
            binding.advisorCard.setAdvisorCardCallBack(advisorCardCallBack, position)
        }
    }

    /**
     * Writes callRequired directly on the model object, so the caller's list sees the change too.
     * Position must lie within advisorList or an IndexOutOfBoundsException is thrown.
     */
    fun setCheckBoxState(isChecked: Boolean, position: Int) {
        advisorList[position].callRequired = isChecked
        notifyDataSetChanged()
    }

    fun updateList(data: List<AdvisorCardModel>) {
        // Keeps the passed list reference as is; later edits to that list appear only after
        // another notify.
        this.advisorList = data
        notifyDataSetChanged()
    }
}
