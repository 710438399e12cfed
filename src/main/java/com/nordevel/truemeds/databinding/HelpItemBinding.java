/*
 * Declares the bindable slots for one help category row: the HelpCategory shown and the
 * HelpViewModel, with the category name text view held for direct access. The constructor hands
 * the binding component, root and observed-slot count to ViewDataBinding, and setting either
 * variable is left to the subclass.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.model.help.HelpCategory;
import com.nordevel.truemeds.mvvm.viewmodel.HelpViewModel;

public abstract class HelpItemBinding extends ViewDataBinding {
  public HelpCategory mHelpMain;

  public HelpViewModel mHelpViewModel;

  @NonNull
  public final AppCompatTextView tvCategoryName;

  public HelpItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivExpand, AppCompatTextView tvCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCategoryName = tvCategoryName;
  }

  public abstract void setHelpMain(HelpCategory helpMain);

  public abstract void setHelpViewModel(HelpViewModel helpViewModel);
}
