/*
 * Singleton function that builds a FragmentHomeBinding from an already inflated view through its
 * bind method.
 */
package com.nordevel.truemeds.presentation.fragment

import android.view.View
import com.nordevel.truemeds.databinding.FragmentHomeBinding

private object HomeFragmentBindingFactory : (View) -> FragmentHomeBinding {
    override fun invoke(view: View): FragmentHomeBinding = FragmentHomeBinding.bind(view)
}
