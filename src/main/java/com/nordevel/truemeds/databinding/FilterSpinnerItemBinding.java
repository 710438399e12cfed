/*
 * Abstract base for a spinner row binding that exposes only the name text view; the implementation
 * styles that view and sets the row's click listener.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FilterSpinnerItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView txtName;

  public FilterSpinnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtName = txtName;
  }
}
