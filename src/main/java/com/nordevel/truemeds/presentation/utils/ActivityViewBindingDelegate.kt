package com.nordevel.truemeds.presentation.utils

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Backs `by viewBinding(SomeBinding::inflate)` in activities: inflates the binding with the
 * activity's layout inflater on first read and keeps it for the activity's life.
 */
class ActivityViewBindingDelegate<T : ViewBinding>(
    private val bindingInflater: (LayoutInflater) -> T
) : ReadOnlyProperty<AppCompatActivity, T> {

    private var binding: T? = null

    override fun getValue(thisRef: AppCompatActivity, property: KProperty<*>): T {
        binding?.let { return it }
        return bindingInflater(thisRef.layoutInflater).also { binding = it }
    }
}
