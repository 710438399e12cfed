/*
 * Abstract data-binding base for a layout with a success panel, a list, a reorder button and
 * several text views, whose single variable is a ReplaceSubsViewModel. The constructor takes every
 * view located for the layout, passes the observer-slot count to ViewDataBinding and keeps six of
 * the views as fields. A subclass supplies setViewmodel, and this class itself never writes
 * mViewmodel.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.mvvm.viewmodel.ReplaceSubsViewModel;

import pl.droidsonroids.gif.GifImageView;

public abstract class FragmentSubsQuantityUpdateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView78;

  @NonNull
  public final AppCompatButton btnReorder;

  @NonNull
  public final ConstraintLayout clSuccessReplaced;

  @NonNull
  public final AppCompatImageView ivSuccess;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final AppCompatTextView tvSaveMsg;

  /**
   * Public and written only outside this class; null until a subclass stores a model.
   */
  public ReplaceSubsViewModel mViewmodel;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields; only the six views declared
   * above are kept from the arguments.
   */
  public FragmentSubsQuantityUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2,
      AppCompatTextView appCompatTextView63, AppCompatTextView appCompatTextView75,
      AppCompatTextView appCompatTextView76, AppCompatTextView appCompatTextView78,
      AppCompatButton btnReorder, ConstraintLayout clSuccessReplacedTop,
      ConstraintLayout clUpdateReplaced, ConstraintLayout constraintLayout13,
      ConstraintLayout clSuccessReplaced, GifImageView gifImageView, AppCompatImageView ivMainLt,
      AppCompatImageView ivSuccess, NestedScrollView nestedScrollView,
      RecyclerView recyclerView2, AppCompatTextView tvHeading, AppCompatTextView tvMainHeading,
      AppCompatTextView tvSaveMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView78 = appCompatTextView78;
    this.btnReorder = btnReorder;
    this.clSuccessReplaced = clSuccessReplaced;
    this.ivSuccess = ivSuccess;
    this.recyclerView2 = recyclerView2;
    this.tvSaveMsg = tvSaveMsg;
  }

  /**
   * Implemented by a subclass; this base declares no getter for the model.
   */
  public abstract void setViewmodel(ReplaceSubsViewModel viewmodel);
}
