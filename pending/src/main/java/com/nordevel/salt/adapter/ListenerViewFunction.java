/*
 * Defers a click to a single-click helper, handing it the stored listener and view along with the
 * clicked view.
 */
package com.nordevel.salt.adapter;

import android.view.View;

import com.nordevel.truemeds.presentation.bindingadapter.HomeBindingAdapterKt;

import kotlin.jvm.functions.Function1;

public final class ListenerViewFunction implements Function1 {
  public final int kind;
  public final View.OnClickListener listener;
  public final View view;

  public ListenerViewFunction(View.OnClickListener listener, View view, int kind) {
    super();
    this.kind = kind;
    this.listener = listener;
    this.view = view;
  }

  @Override
  public Object invoke(Object p0) {
    switch (this.kind) {
      // Kind 0 uses the helper in this package's MainBindingAdapterKt; every other kind uses the
      // home binding adapter's helper.
      case 0: return MainBindingAdapterKt.invokeSingleClickListener(this.listener, this.view, (View) p0);
      default: return HomeBindingAdapterKt.invokeSingleClickListener(this.listener, this.view, (View) p0);
    }
  }
}
