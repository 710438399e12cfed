/*
 * Inflates or wraps the progress dialog layout and holds its root ConstraintLayout, which getRoot
 * returns.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nordevel.truemeds.R;

public final class DialogProgressbarBinding implements ViewBinding {
    @NonNull
  private final ConstraintLayout rootView;

  private DialogProgressbarBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
      public ConstraintLayout getRoot() {      return rootView;
    }

  @NonNull
      public static DialogProgressbarBinding inflate(@NonNull LayoutInflater inflater) {      return inflate(inflater, null, false);
    }

  @NonNull
      public static DialogProgressbarBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand only when asked, so bind always receives
    // the layout's own root rather than the parent. Passing attachToParent as true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
      public static DialogProgressbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
    return new DialogProgressbarBinding((ConstraintLayout) rootView);
  }
}
