/*
 * Extension that builds a FragmentViewBindingDelegate from this fragment and a factory that turns
 * a View into a binding.
 */
package com.nordevel.truemeds.presentation.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

fun <T: ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T):FragmentViewBindingDelegate<T> {
    return FragmentViewBindingDelegate(this, viewBindingFactory)
}
