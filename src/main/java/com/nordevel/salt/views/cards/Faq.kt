/*
 * Shows an FAQ as an expandable list. setFaq hands a non-null model to the binding and ignores
 * null. setUpData builds the ExpandableListAdapter from the headers, child map and divider flag,
 * and installs a group-expand listener. Each expansion collapses the previously expanded group,
 * records the new index and reports it to the FaqCallBack set by setEventListner.
 */
package com.nordevel.salt.views.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.adapter.ExpandableListAdapter
import com.nordevel.salt.callbacks.FaqCallBack
import com.nordevel.salt.callbacks.FaqEventListener
import com.nordevel.salt.databinding.FaqBinding
import com.nordevel.salt.models.FaqModel

@BindingMethods(
    value = [
        BindingMethod(
            type = Faq::class,
            attribute = "app:setFaq",
            method = "setFaq"
        )
    ]
)
class Faq @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    private val binding =
        FaqBinding.inflate(LayoutInflater.from(context), this, true)

    private var faqCallBack: FaqCallBack? = null

    /**
     * One slot holding the last expanded group index, where -1 means none yet. Expanding group 2
     * and then group 5 collapses 2 and stores 5.
     */
    val lastPosition = intArrayOf(-1)
    fun setEventListner(faqCallBack: FaqCallBack) {
        this.faqCallBack = faqCallBack
    }

    private var faqEventListener: FaqEventListener? = null

    /** The payment page's listener; this card itself has no input, link or switch that report to it. */
    fun setEventListner(faqEventListener: FaqEventListener) {
        this.faqEventListener = faqEventListener
    }

    @MainThread
    fun setFaq(data: FaqModel?) {
        data?.let {
            binding.model = it
        }
    }

    fun setUpData(faqModel: FaqModel) {
        binding.apply {
            elvFAQ.setAdapter(
                ExpandableListAdapter(
                    faqModel.listDataHeader,
                    faqModel.listDataChildMap,
                    faqModel.showDivider
                )
            )

            elvFAQ.setOnGroupExpandListener { groupPosition ->
                // keep only one group expanded at a time
                if (lastPosition[0] != -1 && groupPosition != lastPosition[0]) {
                    elvFAQ.collapseGroup(lastPosition[0])
                }
                lastPosition[0] = groupPosition
                faqCallBack?.viewClickCallback(groupPosition)
            }
        }
    }
}
