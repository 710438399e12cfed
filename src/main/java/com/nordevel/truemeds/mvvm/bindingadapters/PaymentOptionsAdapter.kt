/*
 * Shows one CheckedTextView row per payment category and passes taps to the view model. The
 * adapter keeps no selection of its own: the check comes from the items, so a changed selection
 * shows once items change and the list is notified.
 */
package com.nordevel.truemeds.mvvm.bindingadapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.truemeds.model.payment.PaymentOptionsResponse
import com.nordevel.truemeds.mvvm.viewmodel.PaymentOptionsViewModel

/**
 * The payment categories of the payment option screen, one checkable row each; the selected
 * category (its first option's isPaymentMethodSelected) shows checked. A tap goes to
 * PaymentOptionsViewModel.onPaymentCategoryClicked.
 */
class PaymentOptionsAdapter(
    var items: List<PaymentOptionsResponse.PaymentOptionsResponseItem>,
    var viewModel: PaymentOptionsViewModel
) : RecyclerView.Adapter<PaymentOptionsAdapter.MyViewHolder>() {

    class MyViewHolder(val view: CheckedTextView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        /**
         * The platform's single-choice row layout has a CheckedTextView as its root, which is why
         * this cast holds.
         */
        val view = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_single_choice, parent, false) as CheckedTextView
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = items[position]
        holder.view.text = item.paymentCategory
        // A category with no options shows unchecked, as does one whose first option is not
        // selected.
        holder.view.isChecked = item.paymentOptions.firstOrNull()?.isPaymentMethodSelected == true
        holder.view.setOnClickListener {
            // The position is read when the tap happens, so it follows moves made since binding;
            // it can be NO_POSITION (-1) while the row is being removed.
            viewModel.onPaymentCategoryClicked(item, holder.bindingAdapterPosition)
        }
    }

    override fun getItemCount(): Int = items.size
}
