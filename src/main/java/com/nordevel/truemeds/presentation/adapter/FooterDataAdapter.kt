/*
 * Shows one footer row, inflated with data binding, whose social-media strip gets one icon built
 * in code for each entry in the view model's list. The icons are built when the row is created,
 * and binding only attaches the view model. A tap on an icon passes that entry to the optional
 * callback.
 */
package com.nordevel.truemeds.presentation.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.MainThread
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.SocialMediaUrlData
import com.nordevel.truemeds.data.utils.dpToPx
import com.nordevel.truemeds.data.utils.getImageViewIconProgramatically
import com.nordevel.truemeds.databinding.AdapterFooterItemBinding
import com.nordevel.truemeds.presentation.viewmodel.HomeViewModel

class FooterDataAdapter(
    val homeViewModel: HomeViewModel,
    private var listener: SocialMediaIconClickCallback?=null
) : RecyclerView.Adapter<FooterDataAdapter.ItemViewHolder>() {
    /**
     * Holds the binding from the latest onCreateViewHolder call, and both onBindViewHolder and
     * setSocialMediaUrlsData work on it, so onCreateViewHolder must run first or the lateinit
     * access throws.
     */
    private lateinit var binding: AdapterFooterItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Inflate the layout with data binding
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_footer_item,
            parent,
            false
        )
        // Icons come from the list as it stands when the row is created.
        setSocialMediaUrlsData(homeViewModel.socialMediaListListDataReceived)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

        binding.viewModel = homeViewModel

    }

    override fun getItemCount(): Int {
        // There is always exactly one footer row, whatever the list holds.
        return 1
    }




    class ItemViewHolder(val binding: AdapterFooterItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    @SuppressLint("ResourceType")
    @MainThread
    fun setSocialMediaUrlsData(list: List<SocialMediaUrlData>) {

        /**
         * An empty list hides the whole strip instead of leaving an empty gap.
         */
        if (list.isEmpty()) {
            binding.socialMediaLayout.socialMediaLayout.visibility = View.GONE
        }else {
            binding.socialMediaLayout.socialMediaLayout.visibility = View.VISIBLE

            for (i in list.indices) {
                // The first icon gets no leading spacing
                val dpToPx = if (i != 0) {
                    36.dpToPx(binding.socialMediaLayout.socialMediaLayout.context)
                } else {
                    0
                }

                val view = getImageViewIconProgramatically(
                    binding.socialMediaLayout.socialMediaLayout,
                    list[i],
                    dpToPx,
                    12
                )
                // addView appends, so the icons keep list order.
                binding.socialMediaLayout.socialMediaLayout.addView(view)
                view.setOnSingleClickListener {
                    // With no listener set, taps do nothing.
                    listener?.socialMediaClicked(list[i])
                }
            }
        }
    }
}
