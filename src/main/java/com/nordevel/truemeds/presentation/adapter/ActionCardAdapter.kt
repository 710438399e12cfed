package com.nordevel.truemeds.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.views.cards.ActionCardCallback
import com.nordevel.truemeds.data.model.home.ActionCardDataModel
import com.nordevel.truemeds.databinding.AdapterCallorderActionCardItemBinding
import com.nordevel.truemeds.presentation.viewmodel.HomeViewModel

/**
 * The home page's call-to-order card, one row while it has a model: it shows the call-to-order
 * number, and a tap on it asks the screen to dial that number (isCallAndOrderClicked).
 */
class ActionCardAdapter(
    private var model: ActionCardDataModel?,
    private val viewModel: HomeViewModel
) : RecyclerView.Adapter<ActionCardAdapter.ViewHolder>() {

    class ViewHolder(val binding: AdapterCallorderActionCardItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            AdapterCallorderActionCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = model ?: return
        holder.binding.tmActionCardCall.apply {
            data.callToOrder?.let { setDescription(it) }
            hideUploadSection(data.hideUploadSection)
            setCallback(object : ActionCardCallback {
                override fun viewCopyClick(type: Int) {
                }

                override fun viewClickCallback(type: Int) {
                    onCardClicked()
                }
            })
        }
    }

    override fun getItemCount(): Int = if (model == null) 0 else 1

    override fun getItemId(position: Int): Long = "callOrUpload".hashCode().toLong()

    /** A tap on the card: the screen dials the call-to-order number. */
    fun onCardClicked() {
        viewModel.isCallAndOrderClicked.value = true
    }
}
