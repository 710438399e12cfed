/*
 * Abstract holder for the compare bottom sheet that keeps its close icon and table image as
 * fields. CompareUnderstandBottomsheetBindingImpl supplies the views and binds no variables.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CompareUnderstandBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivTable;

  /**
   * The text view comes last, after the two images; it is passed to the constructor in that
   * position.
   */
  public CompareUnderstandBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivClose, AppCompatImageView ivTable,
      AppCompatTextView tvTextCompareUnderstand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivTable = ivTable;
  }
}
