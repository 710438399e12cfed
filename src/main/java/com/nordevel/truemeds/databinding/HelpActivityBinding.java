/*
 * Declares the view handles and the view-model slot for the help screen layout; the concrete
 * binding fills them in and keeps the views up to date. The constructor hands the binding
 * component, root and observed-slot count to ViewDataBinding and stores the views that later code
 * touches, while setViewmodel is left to the subclass, which marks the change dirty and schedules
 * a rebind.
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

public abstract class HelpActivityBinding extends ViewDataBinding {
  /**
   * Assign this only through setViewmodel, because a direct write marks nothing dirty and so no
   * view refresh follows.
   */
  public HelpViewModel mViewmodel;

  @NonNull
  public final ConstraintLayout clProgressBar;

  @NonNull
  public final RecyclerView rvHelp;

  @NonNull
  public final Toolbar toolbarHelp;

  @NonNull
  public final AppCompatTextView tvCallUs;

  @NonNull
  public final AppCompatTextView tvSelectTopic;

  public HelpActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView98, AppCompatTextView appCompatTextView99,
      ConstraintLayout clProgressBar, ConstraintLayout constraintLayout36, RecyclerView rvHelp,
      Toolbar toolbarHelp, AppCompatTextView tvCallUs, AppCompatTextView tvSelectTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProgressBar = clProgressBar;
    this.rvHelp = rvHelp;
    this.toolbarHelp = toolbarHelp;
    this.tvCallUs = tvCallUs;
    this.tvSelectTopic = tvSelectTopic;
  }

  public abstract void setViewmodel(HelpViewModel viewmodel);
}
