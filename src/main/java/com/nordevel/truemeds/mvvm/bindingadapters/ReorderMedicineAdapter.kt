/*
 * Shows reorder medicines in a RecyclerView, binding each SearchedMedicine, its position and the
 * shared ReorderViewModel into a row layout. When a medicine carries a non-empty originalSkuName,
 * the row's tvSubsMsg text is replaced with a styled message whose original-name part is bold, set
 * in a font loaded from app assets, and grey. getItemId turns each item's id into a Long.
 */
package com.nordevel.truemeds.mvvm.bindingadapters

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.truemeds.R
import com.nordevel.truemeds.databinding.ItemReorderIndividualItemsBinding
import com.nordevel.truemeds.mvvm.data.SearchedMedicine
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity
import com.nordevel.truemeds.mvvm.viewmodel.ReorderViewModel

class ReorderMedicineAdapter(
    var items: List<SearchedMedicine>,
    var viewmodel: ReorderViewModel
):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding : ItemReorderIndividualItemsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_reorder_individual_items, parent, false
        )
        return ElasticViewHolder(binding)
    }

    /**
     * Returns the item's id as a Long; if reading or converting it throws, for example on an
     * out-of-range position, 1 is returned instead.
     */
    override fun getItemId(position: Int): Long {
        var id :Long = 1L
        try {
            id  = items.get(position).id.toLong()
        }catch (ex : Exception) {}
        return id
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewholder = holder as ElasticViewHolder
        viewholder.binding.item=items.get(position)
        viewholder.binding.position = position
        viewholder.binding.viewmodel = viewmodel
        // Both null and an empty originalSkuName skip the styled message, leaving tvSubsMsg to
        // what the binding sets.
        if( items.get(position).originalSkuName!=null&&!items.get(position).originalSkuName.equals("")){
            val originalName = items.get(position).originalSkuName
            // The typeface is loaded from the application's assets each time a qualifying row is
            // bound.
            val fontface = viewmodel.mApplication.assets.let { Typeface.createFromAsset(it,"inter_bold.ttf") }
            val txtview = viewholder.binding.tvSubsMsg
            val msg ="You chose this substitute for \n"
            // creating the span
            val newSpan = SpannableStringBuilder()
            newSpan.append(msg)
            // The message is 31 characters long, so for an original name "Abc" the styled range
            // runs from 31 to 34.
            val fontStart = newSpan.length
            newSpan.append(originalName)
            val fontEnd = newSpan.length
            newSpan.setSpan(
                StyleSpan(Typeface.BOLD),
                fontStart,
                fontEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The end is inclusive here, so any text appended right after the name would also take
            // the custom typeface.
            newSpan.setSpan(
                HomePageActivity.CustomTypefaceSpan("", fontface),
                fontStart, fontEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            newSpan.setSpan(
                ForegroundColorSpan(Color.parseColor("#6C7789")),
                fontStart,
                fontEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // A relative size of 1.0 keeps the name at the TextView's normal text size.
            newSpan.setSpan(
                RelativeSizeSpan(1.0f), fontStart, fontEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            txtview.setText(newSpan)
        }

        // Applies the bindings now so the row is laid out with this item's data before it is
        // drawn.
        viewholder.binding.executePendingBindings()
    }

    class ElasticViewHolder(val binding: ItemReorderIndividualItemsBinding): RecyclerView.ViewHolder(binding.root)
}
