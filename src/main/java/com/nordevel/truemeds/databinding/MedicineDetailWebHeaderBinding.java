/*
 * View binding for medicine_detail_web_header. bind looks up four child views by id under a
 * ConstraintLayout root and wraps them, and both inflate overloads call bind after inflating. The
 * lookups run in a fixed order inside a labeled block. The first view not found ends the block and
 * raises a NullPointerException naming that id, so a returned binding always holds non-null views.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevel.salt.views.TextView;
import com.nordevel.truemeds.R;

public final class MedicineDetailWebHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivExpandCollapseWeb;

  @NonNull
  public final AppCompatImageView ivHeaderImg;

  @NonNull
  public final View mDivider;

  @NonNull
  public final TextView tvGroupTitle;

  private MedicineDetailWebHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivExpandCollapseWeb, @NonNull AppCompatImageView ivHeaderImg,
      @NonNull View mDivider, @NonNull TextView tvGroupTitle) {
    this.rootView = rootView;
    this.ivExpandCollapseWeb = ivExpandCollapseWeb;
    this.ivHeaderImg = ivHeaderImg;
    this.mDivider = mDivider;
    this.tvGroupTitle = tvGroupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicineDetailWebHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicineDetailWebHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when asked to attach, so the parent still supplies layout
    // params. Attaching is then done by addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.medicine_detail_web_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicineDetailWebHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup so that, after a break, it names the view that was not
    // found.
    missingId: {
      id = R.id.ivExpandCollapseWeb;
      AppCompatImageView ivExpandCollapseWeb = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandCollapseWeb == null) {
        break missingId;
      }

      id = R.id.ivHeaderImg;
      AppCompatImageView ivHeaderImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderImg == null) {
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

      // Casting rootView assumes the layout's root is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new MedicineDetailWebHeaderBinding((ConstraintLayout) rootView, ivExpandCollapseWeb,
          ivHeaderImg, mDivider, tvGroupTitle);
    }
    // getResourceName yields the full package:type/entry name of the failed id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
