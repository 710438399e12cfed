/*
 * Shows a list of ReferralStageModel rows, each inflated from reminder_item and filled through
 * data binding. onCreateViewHolder inflates one binding per holder, and onBindViewHolder gives
 * that binding the row's model and the shared callback, so the layout's expressions do the
 * rendering and the click forwarding.
 */
package com.nordevel.truemeds.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.callbacks.ReferralStageCallback
import com.nordevel.salt.models.ReferralStageModel
import com.nordevel.truemeds.R
import com.nordevel.truemeds.databinding.ReminderItemBinding

class MyReferralAdapter(
    private val referralStageCallbackOuter: ReferralStageCallback?,
    private val list: ArrayList<ReferralStageModel> = arrayListOf()
) :
    RecyclerView.Adapter<MyReferralAdapter.ItemViewHolder>() {

    class ItemViewHolder(var binding: ReminderItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Holds only the most recently inflated binding; each holder keeps its own reference, and only
     * that reference is used when binding.
     */
    private lateinit var binding: ReminderItemBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyReferralAdapter.ItemViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.reminder_item,
            parent, false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyReferralAdapter.ItemViewHolder, position: Int) {
        val referralStageModel = list[position]
        holder.binding.referralStageData = referralStageModel
        holder.binding.referralCallback = referralStageCallbackOuter
    }

    override fun getItemCount(): Int {
        return list.size
    }


}
