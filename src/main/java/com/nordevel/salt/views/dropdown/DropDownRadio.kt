/*
 * Inflates a layout holding the rvDropDown RecyclerView. On setAdapter, it fills that list with a
 * DropDownAdapter built with mode 2 and passes each selection and count change straight to the
 * DropDownListener.
 */
package com.nordevel.salt.views.dropdown

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.nordevel.salt.adapter.DropDownAdapter
import com.nordevel.salt.callbacks.DropDownCallback
import com.nordevel.salt.callbacks.DropDownListener
import com.nordevel.salt.databinding.DropDownRadioBinding
import com.nordevel.salt.models.DropDownDefaultModel

class DropDownRadio(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private var binding: DropDownRadioBinding? = null

    init {
        binding = DropDownRadioBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setAdapter(
        listener: DropDownListener,
        data: MutableList<DropDownDefaultModel>,
        isAllEntryAdded: Boolean
    ) {
        val bin = binding
        if (bin != null) {
            // The check uses the height from the last layout, which is 0 before the view is
            // measured. A list taller than half the screen is given MATCH_PARENT width and half
            // the screen height, for example 1000 px on a 2000 px display.
            if (bin.rvDropDown.height > resources.displayMetrics.heightPixels / 2) {
                bin.rvDropDown.layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    resources.displayMetrics.heightPixels / 2
                )
            }
            bin.rvDropDown.adapter = DropDownAdapter(data,2, isAllEntryAdded,object : DropDownCallback {
                override fun dropDownSelection(id: Int, title: String) {
                    listener.dropDownData(id, title)
                }
                override fun selectedCount(count: Int) {
                    listener.dropDownCount(count)
                }
            })
        }
    }

}
