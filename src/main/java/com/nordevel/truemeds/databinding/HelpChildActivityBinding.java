/*
 * Declares the view handles and the view-model slot for the help detail layout. The constructor
 * hands the binding component, root and observed-slot count to ViewDataBinding and stores the
 * progress overlay, detail list, toolbar and topic prompt, while setHelpDetailsViewModel is left
 * to the subclass, which marks the change dirty and schedules a rebind.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.mvvm.viewmodel.HelpViewModel;

public abstract class HelpChildActivityBinding extends ViewDataBinding {
  /**
   * Set this only through setHelpDetailsViewModel, since a direct write triggers no refresh.
   */
  public HelpViewModel mHelpDetailsViewModel;

  @NonNull
  public final ConstraintLayout clProgressBar;

  @NonNull
  public final RecyclerView rvHelpDetails;

  @NonNull
  public final Toolbar toolbarHelp;

  @NonNull
  public final AppCompatTextView tvSelectTopic;

  public HelpChildActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProgressBar, RecyclerView rvHelpDetails, Toolbar toolbarHelp,
      AppCompatTextView tvSelectTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProgressBar = clProgressBar;
    this.rvHelpDetails = rvHelpDetails;
    this.toolbarHelp = toolbarHelp;
    this.tvSelectTopic = tvSelectTopic;
  }

  public abstract void setHelpDetailsViewModel(HelpViewModel helpDetailsViewModel);
}
