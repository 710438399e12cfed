/*
 * Wraps the faq_groups layout using view binding. The layout has a ConstraintLayout root with an
 * expand/collapse image, a divider view and a title TextView. inflate builds the tree without
 * attaching, adds it to the parent if asked, then calls bind. bind looks up each child by id and
 * builds the binding only when all three are found; otherwise it throws with the resource name of
 * the first id that failed.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevel.salt.R;
import com.nordevel.salt.views.TextView;

public final class FaqGroupsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivExpandCollapse;

  @NonNull
  public final View mDivider;

  @NonNull
  public final TextView tvGroupTitle;

  private FaqGroupsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivExpandCollapse, @NonNull View mDivider,
      @NonNull TextView tvGroupTitle) {
    this.rootView = rootView;
    this.ivExpandCollapse = ivExpandCollapse;
    this.mDivider = mDivider;
    this.tvGroupTitle = tvGroupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs; the manual
    // addView then attaches it. A true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.faq_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqGroupsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // Ids are checked in a fixed order, and id is updated before each lookup. For example, if
      // the image is found but mDivider is absent, the break leaves id as R.id.mDivider, that name
      // goes into the message, and tvGroupTitle is never looked up.
      id = R.id.ivExpandCollapse;
      AppCompatImageView ivExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandCollapse == null) {
        break missingId;
      }

      id = R.id.mDivider;
      View mDivider = ViewBindings.findChildViewById(rootView, id);
      if (mDivider == null) {
        break missingId;
      }

      id = R.id.tvGroupTitle;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so passing a view of another type throws
      // ClassCastException.
      return new FaqGroupsBinding((ConstraintLayout) rootView, ivExpandCollapse, mDivider,
          tvGroupTitle);
    }
    // getResourceName turns the integer id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
