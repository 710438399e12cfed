/*
 * Caches a binding across two lifecycles. When the fragment reaches onCreate, the delegate
 * observes viewLifecycleOwnerLiveData, and each view lifecycle it sees gets an observer that nulls
 * the cache when that view is destroyed. getValue returns the cached binding, or builds one from
 * requireView() and caches it, so reads belong between view creation and view destruction.
 */
package com.nordevel.truemeds.presentation.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Backs `by viewBinding(SomeBinding::bind)` in fragments: binds the fragment's view on first read
 * and drops the binding when the fragment's view is destroyed, so a later view gets a new one.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    val fragment: Fragment,
    val viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // The LiveData emits null when the view is gone, and then no observer is added.
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                    viewLifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            binding = null
                        }
                    })
                }
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        // INITIALIZED ranks above only DESTROYED, so this rejects just a destroyed view lifecycle.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.")
        }
        return viewBindingFactory(thisRef.requireView()).also { binding = it }
    }
}
