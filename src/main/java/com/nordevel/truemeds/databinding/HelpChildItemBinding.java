/*
 * Declares the view handles and the bound HelpCategory for one help detail row: an issue line, its
 * answer, an expand icon and the layouts around them. The constructor passes the binding
 * component, root and observed-slot count to ViewDataBinding and stores the row's layouts, icon
 * and text views, while setHelpDetails is left to the subclass.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.model.help.HelpCategory;

public abstract class HelpChildItemBinding extends ViewDataBinding {
  /**
   * Assign this through setHelpDetails so the texts are rebound.
   */
  public HelpCategory mHelpDetails;

  @NonNull
  public final ConstraintLayout clChild;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final AppCompatTextView tvAnswers;

  @NonNull
  public final AppCompatTextView tvIssue;

  public HelpChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChild, ConstraintLayout clMain, ConstraintLayout clParent,
      AppCompatImageView ivExpand, AppCompatTextView tvAnswers, AppCompatTextView tvIssue,
      View viewSeparator, View viewSeparatorBelowChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChild = clChild;
    this.clMain = clMain;
    this.clParent = clParent;
    this.ivExpand = ivExpand;
    this.tvAnswers = tvAnswers;
    this.tvIssue = tvIssue;
  }

  public abstract void setHelpDetails(HelpCategory helpDetails);
}
