/*
 * Base binding for a bottom sheet holding a GIF image view and a text view. The constructor passes
 * only the binding component, root and field count upward and stores neither view.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import pl.droidsonroids.gif.GifImageView;

public abstract class ReplaceItemWithSubsBottomsheetBinding extends ViewDataBinding {
  public ReplaceItemWithSubsBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GifImageView ivReplaceLoader,
      AppCompatTextView textReplaceItemsWithSubs) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
