/*
 * Binds fragment_refer_earn through view binding rather than data binding: inflate builds the
 * layout, and bind finds its one required TextView by id, throwing as soon as that view is absent.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevel.salt.views.TextView;
import com.nordevel.truemeds.R;

/**
 * Immutable holder, created only through bind because the constructor is private.
 */
public final class FragmentReferEarnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstFragment;

  private FragmentReferEarnBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstFragment) {
    this.rootView = rootView;
    this.firstFragment = firstFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view itself, so the binding's root is always
    // the inflated layout, never the parent.
    View root = inflater.inflate(R.layout.fragment_refer_earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferEarnBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break to the shared error path, where id still holds
    // the view that was not found.
    missingId: {
      id = R.id.firstFragment;
      TextView firstFragment = ViewBindings.findChildViewById(rootView, id);
      if (firstFragment == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentReferEarnBinding((ConstraintLayout) rootView, firstFragment);
    }
    // Turns the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
