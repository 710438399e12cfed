/*
 * Lists saved delivery addresses and shows which one is selected and whether it can be served.
 * Each bind lays out the row from the address fields, the variantName string and the "C" flag,
 * then wires its taps. A row tap sends city, id and pin code to the callback, the edit container
 * sends the whole address, and the info icon opens a tooltip. The list is read by position, so
 * callbacks act on whatever entry held that position when the row was bound.
 */
package com.nordevel.truemeds.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.salt.views.tooltip.DefaultExpandedTooltipWithMargin
import com.nordevel.salt.views.tooltip.TooltipBuilder
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.callback.ChooseLocationCallback
import com.nordevel.truemeds.data.model.doctordetails.PropertyReferenceFactory
import com.nordevel.truemeds.data.model.user.GetAllAddressResponse
import com.nordevel.truemeds.databinding.SavedAddressItemBinding

class SavedAddressAdapter(
    var list: List<GetAllAddressResponse.ResponseObj?> = ArrayList(),
    var callback: ChooseLocationCallback?,
   var variantName: String?
    ) : RecyclerView.Adapter<SavedAddressAdapter.ItemViewHolder>() {

    /**
     * Holds the binding from the latest onCreateViewHolder; all bind work goes through each
     * holder's own binding instead.
     */
    private lateinit var binding: SavedAddressItemBinding
    private var toolTip: DefaultExpandedTooltipWithMargin? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.saved_address_item,
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.binding.savedAddressData = list[position]

        // Variant "B" hides the right label and shows the pin code instead.
        if (variantName == "B") {
            holder.binding.tvLabelRight.visibility = View.GONE
            holder.binding.pinCode.visibility = View.VISIBLE
            holder.binding.tvLabelRightB.visibility = View.VISIBLE
        }else{
            holder.binding.tvLabelRight.visibility = View.VISIBLE
            holder.binding.pinCode.visibility = View.GONE
            holder.binding.tvLabelRightB.visibility = View.GONE
        }
        // showing patient Name and number if flag is true.
        if (!PropertyReferenceFactory.isFlagEnabled("C")) {
            holder.binding.patientNameContact.visibility = View.GONE
        } else {
            // Builds the receiver name: empty when the first name is null or empty, otherwise the
            // first name alone or first and last name joined by a space. For example, first name A
            // and last name B give "A B", which becomes "A B - M" when a mobile number M is
            // present; an empty name hides the view.
            val patientName =
                if ((list[position]?.receiverFirstName.isNullOrEmpty())) {
                    ""
                }else {
                    if (list[position]?.receiverLastName.isNullOrEmpty()) {
                        "${list[position]?.receiverFirstName}"
                    } else {
                        "${list[position]?.receiverFirstName} ${list[position]?.receiverLastName}"
                    }
                }

            if (patientName.isNotEmpty()) {
                holder.binding.patientNameContact.visibility = View.VISIBLE
                holder.binding.patientNameContact.text =
                    if (list[position]?.receiverMobileNo.isNullOrEmpty()) {
                        patientName
                    } else {
                        "${patientName} - ${list[position]?.receiverMobileNo}"
                    }
            } else {
                holder.binding.patientNameContact.visibility = View.GONE
            }
        }
        // Three states set the radio, background and icons. Selected with isServicable false shows
        // the unserviceable text and info icon, with the radio unchecked and disabled. Selected
        // otherwise, including a null isServicable, is checked with the highlighted background. A
        // false or null selected falls to the plain unselected look.
        if (list[position]?.selected == true && list[position]?.isServicable == false) {
            holder.binding.radioHeader.isChecked = false
            holder.binding.radioHeader.isEnable = false
            holder.binding.clSavedAddress.background = ContextCompat.getDrawable(
                holder.binding.clSavedAddress.context,
                R.drawable.bg_saved_addresses
            )
            holder.binding.ivEditSavedAddress.visibility = View.VISIBLE
            holder.binding.tvPinCodeUnserviceable.visibility = View.VISIBLE
            holder.binding.ivEditInfo.visibility = View.VISIBLE
        } else if (list[position]?.selected == true) {
            holder.binding.radioHeader.isChecked = true
            holder.binding.radioHeader.isEnable = true
            holder.binding.clSavedAddress.background = ContextCompat.getDrawable(
                holder.binding.clSavedAddress.context,
                R.drawable.bg_selected_addresses
            )
            holder.binding.ivEditSavedAddress.visibility = View.VISIBLE
            holder.binding.tvPinCodeUnserviceable.visibility = View.GONE
            holder.binding.ivEditInfo.visibility = View.GONE
        } else {
            holder.binding.radioHeader.isChecked = false
            holder.binding.radioHeader.isEnable = false
            holder.binding.clSavedAddress.background = ContextCompat.getDrawable(
                holder.binding.clSavedAddress.context,
                R.drawable.bg_saved_addresses
            )
            holder.binding.ivEditSavedAddress.visibility = View.GONE
            holder.binding.tvPinCodeUnserviceable.visibility = View.GONE
            holder.binding.ivEditInfo.visibility = View.GONE
        }
        // Only the selected address shows in full; the others are cut to two lines.
        if(list[position]?.selected ==true)
            holder.binding.tvAddress.maxLines=Integer.MAX_VALUE
        else
            holder.binding.tvAddress.maxLines=2
        // City name, address id and pin code are asserted non-null, so tapping an entry missing
        // any of them throws; a null entry does nothing.
        holder.itemView.setOnSingleClickListener {
            list[position]?.apply {
                callback?.locationClicked(this.cityName!!, this.addressId!!, this.pincode!!)
            }
        }

        holder.binding.ivEditSavedAddressMainContainer.setOnSingleClickListener {
            list[position]?.apply {
                callback?.editAddressClicked(this)
            }
        }
        // Anchors the tooltip to the info icon, using the icon's on-screen x coordinate as the
        // horizontal offset and the screen width in pixels for placement; heading and body carry
        // the same text.
        holder.binding.ivEditInfo.setOnSingleClickListener { view ->
            toolTip = DefaultExpandedTooltipWithMargin(view.context)
            val screenWidth = view.context.resources.displayMetrics.widthPixels
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            toolTip?.isFocusable = true
            TooltipBuilder()
                .with(view.context)
                .setHeading("Currently not delivering to this location")
                .setBody("Currently not delivering to this location")
                .setShowIconTop(false)
                .setHorizontalOffset(location[0])
                .setAnchorView(view)
                .setScreenWidth(screenWidth)
                .setFocusable(true)
                .setType("default_margin")
                .show()
        }
    }

    override fun getItemCount() = list.size

    /**
     * Uses the address id as the item id, so the entry must be non-null with a non-null addressId
     * or the lookup throws.
     */
    override fun getItemId(position: Int): Long {
        return list[position]?.addressId!!
    }

    class ItemViewHolder(val binding: SavedAddressItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
