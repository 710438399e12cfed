/*
 * Abstract holder for a paging loader row; it keeps its root ConstraintLayout as clProgress, and
 * the subclass passes in the views it has mapped.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPagingLoaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProgress;

  public ItemPagingLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProgress, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProgress = clProgress;
  }
}
