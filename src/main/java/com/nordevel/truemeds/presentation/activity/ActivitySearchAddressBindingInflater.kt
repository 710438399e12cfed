/*
 * Function object of type (LayoutInflater) -> binding that inflates ActivitySearchAddressBinding.
 * It is built from the arity, owner class, name and JVM signature so it can act as a reference to
 * inflate.
 */
package com.nordevel.truemeds.presentation.activity

import android.view.LayoutInflater
import com.nordevel.truemeds.databinding.ActivitySearchAddressBinding
import kotlin.jvm.internal.FunctionReferenceImpl

private object ActivitySearchAddressBindingInflater:
  FunctionReferenceImpl(1,
   ActivitySearchAddressBinding::class.java,
   "inflate",
   "inflate(Landroid/view/LayoutInflater;)"+ "Lcom/nordevel/truemeds/databinding/ActivitySearchAddressBinding;", 0
  ), Function1<LayoutInflater, Any?> {

  override fun invoke(inflater:LayoutInflater):ActivitySearchAddressBinding = ActivitySearchAddressBinding.inflate(inflater)
}
