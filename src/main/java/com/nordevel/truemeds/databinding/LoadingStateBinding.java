/*
 * Holds the root container of a loading-state layout that has no bound variables. The progress bar
 * is passed to the constructor but not kept as a field.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingStateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLoadingState;

  public LoadingStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLoadingState, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLoadingState = clLoadingState;
  }
}
