/*
 * Shows a list of `LineItem` bill rows, one `new_bill_details_item` layout per row.
 * `onCreateViewHolder` inflates a data binding and wraps it in a holder. `onBindViewHolder` sets
 * the item on the binding as `lineItemData`, then sets up the rest of the row by hand: the icon,
 * the clickable label, the chip type and the text styles. Clicks on an actionable label go to the
 * optional `billDetailV2Callback`. `list` is a public var, and `getItemCount` reads its size on
 * each call, so any change to it must be followed by a notify call.
 */
package com.nordevel.salt.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.BillDetailsV2Callback
import com.nordevel.salt.databinding.NewBillDetailsItemBinding
import com.nordevel.salt.models.LineItem
import com.nordevel.salt.utils.loadImageFromUrlOrDrawable
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.salt.views.cards.LineItemEnum

class BillDetailsV2Adapter(val context: Context, var list: MutableList<LineItem> = mutableListOf(), var billDetailV2Callback: BillDetailsV2Callback? = null) :
    RecyclerView.Adapter<BillDetailsV2Adapter.NewBillDetailsItemViewHolder>() {

    /**
     * Reassigned on every `onCreateViewHolder` call, so it holds only the most recently inflated
     * binding; binding work goes through `holder.binding` instead.
     */
    private lateinit var binding: NewBillDetailsItemBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewBillDetailsItemViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.new_bill_details_item, parent, false
        )

        return NewBillDetailsItemViewHolder(binding)
    }


    class NewBillDetailsItemViewHolder(val binding: NewBillDetailsItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: NewBillDetailsItemViewHolder, position: Int) {
        holder.binding.run {
            // Throws if `position` is outside `list`, so the list must not shrink without notifying
            // the adapter.
            val lineItem = list[position]
            lineItemData = lineItem
            // The description style is applied only when the text is non-empty; null text makes
            // `isNotEmpty() == true` false, so the style is skipped.
            if (lineItem.label?.descText != null) {
                lineItem.label?.descText?.let {
                    if (it.text?.isNotEmpty() == true) {
                        lineItem.label?.descText?.textStyle?.let { textStyle ->
                            setSaltTextStyle(tvOrderTypeMessage, textStyle)
                        }
                    }
                }
            }
            val leftIcon = lineItem.label?.labelText?.leftIcon
            // A null or empty `leftIcon` shows the fallback drawable directly; any other value
            // goes to `loadImageFromUrlOrDrawable`, with the same fallback also passed in.
            if (!leftIcon.isNullOrEmpty()) {
                iconImage.visibility = View.VISIBLE
                iconImage.run{
                    loadImageFromUrlOrDrawable(this,
                        leftIcon, R.drawable.ic_bill_icon_fallback)
                }

            } else {
                iconImage.setImageDrawable(context.getDrawable(R.drawable.ic_bill_icon_fallback))
            }

            if (lineItem?.label?.actionable==true) {
                tvLabelText.setDrawDashedUnderline(true)
                // The callback receives a 1-based position (`position + 1`) and NONE when the item
                // names no callback.
                tvLabelText.setOnSingleClickListener {
                    // `position` is captured when the row is bound, so the click reports that
                    // value. If no callback is set, the click does nothing.
                    billDetailV2Callback?.let { callBack ->
                        callBack.itemClick(position + 1, lineItem.label?.lineItemCallback ?: LineItemEnum.NONE)
                    }
                }
            } else {
                tvLabelText.setDrawDashedUnderline(false)
                // Holders are reused for other items, so a non-actionable row clears the click
                // listener and the dashed underline here.
                tvLabelText.setOnClickListener(null)
            }
            if (lineItem.label?.chipInfo != null) {
                val chipInfo = lineItem.label?.chipInfo
                // The chip is set up only when both `text` and `type` are non-empty. `type` is
                // matched ignoring case: "success" maps to 3, "CRITICAL" to 2 and "Warning" to 4.
                // Any other type leaves the chip type as it was, but the padding is still applied.
                if (!chipInfo?.text.isNullOrEmpty() && !chipInfo?.type.isNullOrEmpty()) {
                    when {
                        chipInfo?.type.equals("SUCCESS", true) -> tmChipName.setChipType(3)
                        chipInfo?.type.equals("CRITICAL", true) -> tmChipName.setChipType(2)
                        chipInfo?.type.equals("WARNING", true) -> tmChipName.setChipType(4)
                    }
                    tmChipName.setCustomPadding(8, 0, 8, 0)
                }
            }

            //Label Text Style
            lineItem.label?.labelText?.textStyle?.let {
                // Each of these three blocks copies one optional `textStyle` onto its view. A
                // missing style leaves that view's current style unchanged.
                lineItem.label?.labelText?.textStyle?.let { textStyle ->
                    setSaltTextStyle(tvLabelText, textStyle)
                }
            }

            //Label Value Style
            lineItem.labelValue?.labelText?.textStyle?.let {
                lineItem.labelValue?.labelText?.textStyle?.let {  textStyle ->
                    setSaltTextStyle(tvLabelValue, textStyle)
                }
            }

            //Chip Info Text Style
            lineItem.labelValue?.chipInfo?.textStyle?.let {
                lineItem.labelValue?.chipInfo?.textStyle?.let { textStyle ->
                    setSaltTextStyle(tvLabelValueFirst, textStyle)
                }
            }

        }
    }


    override fun getItemCount() = list.size
}
