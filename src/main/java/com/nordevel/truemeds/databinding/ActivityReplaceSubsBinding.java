/*
 * Declares the typed view fields and the setViewmodel contract for the data-bound
 * substitute-replacement screen. The constructor passes the local field count to ViewDataBinding
 * and keeps only the toolbar and back button as fields; the frame layout and title view it
 * receives are not stored.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.mvvm.viewmodel.ReplaceSubsViewModel;

public abstract class ActivityReplaceSubsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Assigned by the subclass's setViewmodel; null until a model is set.
   */
  public ReplaceSubsViewModel mViewmodel;

  public ActivityReplaceSubsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clToolbar, FrameLayout fragmentContainerView, AppCompatImageView ivBack,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
  }

  public abstract void setViewmodel(ReplaceSubsViewModel viewmodel);
}
