/*
 * Abstract data-binding base for a trending-city progress-bar item; it declares no fields and
 * forwards its arguments to ViewDataBinding.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBarItemTrendingCityBinding extends ViewDataBinding {

  public ProgressBarItemTrendingCityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
