package com.nordevel.truemeds.presentation.adapter

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.R
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.salt.views.tooltip.TooltipBuilder
import com.nordevel.truemeds.data.model.user.GetAllAddressResponse
import com.nordevel.truemeds.databinding.ItemAddressBinding

/**
 * The listener receives the tapped address and a position; rows flagged unserviceable never reach
 * it.
 */
class AddressListV2Adapter(
    var itemList: List<GetAllAddressResponse.ResponseObj>,
    private val listener: (model: GetAllAddressResponse.ResponseObj, position: Int) -> Unit
) : RecyclerView.Adapter<AddressListV2Adapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemAddressBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding, listener)

    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val addressItem = itemList[position]
        // This listener is set after bindView and replaces its listener, so it repeats the
        // serviceable check and taps on unserviceable rows are ignored.
        addressItem?.let {
            holder.bindView(addressItem)
            holder.binding.root.setOnClickListener {
                if (addressItem.isServicable != false) {
                    // Here position is the value captured at bind time, whereas the listener set
                    // in bindView reads bindingAdapterPosition when the tap happens.
                    listener(addressItem, position)
                }
            }

            // Both branches are needed because holders are recycled; a divider hidden for an
            // earlier last row must be shown again.
            if (position == itemCount - 1) {
                holder.binding.divider.visibility = View.GONE
            } else {
                holder.binding.divider.visibility = View.VISIBLE
            }
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    class MyViewHolder(
        var binding: ItemAddressBinding,
        private val listener: (model: GetAllAddressResponse.ResponseObj, position: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * These values are captured once, before any bind changes the views, so the serviceable
         * branch can put back the layout's original styling.
         */
        private val defaultHeaderColors = binding.addressHeaderText.textColors
        private val defaultDetailColors = binding.addressDetailText.textColors
        private val defaultIconFilter = binding.imageIconDistance.colorFilter
        private val defaultUnserviceableVisibility = binding.tvPinCodeUnserviceable.visibility

        fun bindView(item: GetAllAddressResponse.ResponseObj) {

            binding.addressHeaderText.setText(item.addressline1)

            val stringBuilder = StringBuilder()
            if (!item.addressline2.isNullOrBlank()) {
                stringBuilder.append(item.addressline2)
            }
            if (!item.cityName.isNullOrBlank()) {
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.append(", ")
                }
                stringBuilder.append(item.cityName)
            }
            if (!item.stateName.isNullOrBlank()) {
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.append(", ")
                }
                stringBuilder.append(item.stateName)
            }

            binding.addressDetailText.setText(stringBuilder.toString().trim())

            binding.root.setOnClickListener {
                if (item.isServicable == false) {
                    // do nothing when serviceable flag false
                } else {
                    listener(item, bindingAdapterPosition)
                }

            }
            // Only null or true counts as serviceable. For true or null the gray styling, label
            // and tooltip handler are reset to the holder's initial state.
            if (item.isServicable == false) {
                binding.tvPinCodeUnserviceable.visibility = View.VISIBLE

                // The tooltip is anchored to the icon, and its horizontal offset is the icon's x
                // position on screen.
                binding.ivEditInfo.setOnSingleClickListener { icView ->
                    val screenWidth = icView.context.resources.displayMetrics.widthPixels
                    val location = IntArray(2)
                    icView.getLocationOnScreen(location)

                    TooltipBuilder().with(icView.context)
                        .setHeading("Currently not delivering to this location")
                        .setBody("Currently not delivering to this location").setShowIconTop(false)
                        .setHorizontalOffset(location[0]).setAnchorView(icView)
                        .setScreenWidth(screenWidth).setFocusable(true).setType("default").show()
                }

                binding.imageIconDistance.setColorFilter(
                    ContextCompat.getColor(
                        binding.imageIconDistance.context,
                        R.color.tm_core_color_gray_300
                    )
                )
                binding.addressHeaderText.setTextColor(
                    ContextCompat.getColor(
                        binding.imageIconDistance.context,
                        R.color.tm_core_color_gray_300
                    )
                )
                binding.addressDetailText.setTextColor(
                    ContextCompat.getColor(
                        binding.imageIconDistance.context,
                        R.color.tm_core_color_gray_300
                    )
                )
            } else {
                binding.tvPinCodeUnserviceable.visibility = defaultUnserviceableVisibility
                // Clearing the listener and the clickable flag undoes the tooltip handler left by
                // an earlier unserviceable binding of this holder.
                binding.ivEditInfo.setOnClickListener(null)
                binding.ivEditInfo.isClickable = false
                binding.imageIconDistance.colorFilter = defaultIconFilter
                binding.addressHeaderText.setTextColor(defaultHeaderColors)
                binding.addressDetailText.setTextColor(defaultDetailColors)
            }
        }
    }

    /**
     * The position must be inside itemList, or the lookup throws. The item is changed in place, so
     * the next bind reads false. The refresh is posted to the main looper, so it runs on the main
     * thread after the current call returns.
     */
    fun markAddressUnserviceable(position: Int) {
        val item = itemList[position]
        item?.isServicable = false
        Handler(Looper.getMainLooper()).post {
            notifyItemChanged(position)
        }
    }
}
