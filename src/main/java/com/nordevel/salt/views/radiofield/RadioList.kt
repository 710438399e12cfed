/*
 * Shows radio items in a RecyclerView. Label position, orientation, divider and padding are read
 * once at creation. setAdapter later passes them, the data and the callback to RadioListAdapter.
 * It also records the first item flagged selected, which selectedData returns as an id and title
 * pair.
 */
package com.nordevel.salt.views.radiofield

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.RadioListCallback
import com.nordevel.salt.databinding.RadioListBinding
import com.nordevel.salt.models.RadioListModel

class RadioList(context : Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    private val binding: RadioListBinding = RadioListBinding.inflate(LayoutInflater.from(context), this, true)
    var currentId = 0
    var currentTitle: String
    private var radioPosition = -1
    /**
     * Assigned only in setAdapter, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedDataCallback : RadioListCallback
    private var radioOrientation = 0
    private var radioDivider = false
    private var radioPaddingVertical = 0
    private var radioPaddingHorizontal = 0

    init {
        getProvidedAttributes(attrs)
        currentTitle=""
    }

    private fun getProvidedAttributes(attrs: AttributeSet){
        val types = context.obtainStyledAttributes(attrs, R.styleable.RadioList)
        radioPosition = types.getInt(R.styleable.RadioList_radioLabelPosition, 0)
        radioOrientation = types.getInt(R.styleable.RadioList_radioOrientation, 0)
        radioDivider = types.getBoolean(R.styleable.RadioList_radioDivider, false)
        // Default padding is 16 horizontal and 8 vertical, read as plain integers and passed to
        // the adapter as they are.
        radioPaddingHorizontal = types.getInt(R.styleable.RadioList_radioPaddingHorizontal, 16)
        radioPaddingVertical = types.getInt(R.styleable.RadioList_radioPaddingVertical, 8)
        types.recycle()
    }

    fun setAdapter(data : List<RadioListModel>, currentSelectedPos : Int = 0, selectedData: RadioListCallback): RadioListBinding{
        binding.apply {
            val selectedItems = data.filter {
                it.selected == true
            }

            // With no item flagged, currentId and currentTitle keep their earlier values, which
            // are 0 and "" before any call. With two flagged items, the first in list order wins.
            if (selectedItems.isNotEmpty()) {
                currentId = selectedItems.first().id
                currentTitle = selectedItems.first().title
            }
            this@RadioList.selectedDataCallback = selectedData

            // Orientation 0, the default, gives a horizontal list; any other value gives a
            // vertical one.
            if(radioOrientation == 0) {
                rvRadioList.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
            else{
                rvRadioList.layoutManager = LinearLayoutManager(context)
            }

            // currentSelectedPos is passed as given and is not derived from the selected flags
            // read above.
            val adapter = RadioListAdapter(data, currentSelectedPos, radioPosition, radioDivider, radioPaddingVertical, radioPaddingHorizontal, selectedDataCallback, radioOrientation == 0)
            rvRadioList.adapter = adapter
        }

        return binding
    }

    val selectedData: Pair<Int, String>
        get() = Pair(currentId,currentTitle)
}
