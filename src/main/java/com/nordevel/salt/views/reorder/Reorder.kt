/*
 * Inflates a reorder card and passes its data and callback straight into data-binding variables;
 * the mapping below lets layouts set the callback through app:reorderCallback.
 */
package com.nordevel.salt.views.reorder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.callbacks.ReorderCallback
import com.nordevel.salt.databinding.ReorderBinding
import com.nordevel.salt.models.ReorderModel

@BindingMethods(
    value = [
        BindingMethod(
            type = ReorderCallback::class,
            attribute = "app:reorderCallback",
            method = "setReorderCallback"
        )
    ]
)
class Reorder(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    /**
     * Assigned during init, so it is ready before any setter runs.
     */
    private lateinit var binding: ReorderBinding

    private var callback: ReorderCallback? = null

    init {
        getProvidedAttributes()
    }

    private fun getProvidedAttributes() {
        binding = ReorderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setReorderCallback(callback: ReorderCallback?) {
        // A null argument is ignored; a non-null callback is stored and also pushed into the
        // binding.
        if (callback != null) {
            this.callback = callback
            binding.reorderCallback = callback
        }
    }

    @MainThread
    fun setUpCardData(data: ReorderModel?) {
        // Null data is passed to the binding unchanged.
        binding.setReorderData(data)
    }
}
