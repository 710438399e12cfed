/*
 * Holds direct references to the views of the item_composite_refund layout, whose root is a
 * CardView. Callers either inflate the layout through inflate, which passes the new root to bind,
 * or pass an existing root to bind themselves. bind looks up eleven child views by id in a fixed
 * order and builds the holder only when every one is found; getRoot then returns the card.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevel.salt.R;
import com.nordevel.salt.views.TextView;

public final class ItemCompositeRefundBinding implements ViewBinding {
  /**
   * Root of the layout as passed to bind, already cast to CardView; getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout amountContainer;

  @NonNull
  public final LinearLayout expandableContent;

  @NonNull
  public final ConstraintLayout headerSection;

  @NonNull
  public final AppCompatImageView ivExpandCollapse;

  @NonNull
  public final RecyclerView rvProgressSteps;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ItemCompositeRefundBinding(@NonNull CardView rootView, @NonNull LinearLayout amountContainer,
      @NonNull LinearLayout expandableContent, @NonNull ConstraintLayout headerSection,
      @NonNull AppCompatImageView ivExpandCollapse, @NonNull RecyclerView rvProgressSteps,
      @NonNull LinearLayout titleContainer, @NonNull TextView tvAmount, @NonNull TextView tvBadge,
      @NonNull TextView tvStatus, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.amountContainer = amountContainer;
    this.expandableContent = expandableContent;
    this.headerSection = headerSection;
    this.ivExpandCollapse = ivExpandCollapse;
    this.rvProgressSteps = rvProgressSteps;
    this.titleContainer = titleContainer;
    this.tvAmount = tvAmount;
    this.tvBadge = tvBadge;
    this.tvStatus = tvStatus;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompositeRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompositeRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and adds the view by hand below, so the value returned is the
    // inflated layout and not the parent. When attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_composite_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompositeRefundBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Each lookup searches the views under rootView. The first null leaves this labeled block at
    // once, skipping the later lookups and the constructor.
    missingId: {
      id = R.id.amountContainer;
      LinearLayout amountContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountContainer == null) {
        break missingId;
      }

      id = R.id.expandableContent;
      LinearLayout expandableContent = ViewBindings.findChildViewById(rootView, id);
      if (expandableContent == null) {
        break missingId;
      }

      id = R.id.headerSection;
      ConstraintLayout headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      id = R.id.ivExpandCollapse;
      AppCompatImageView ivExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandCollapse == null) {
        break missingId;
      }

      id = R.id.rvProgressSteps;
      RecyclerView rvProgressSteps = ViewBindings.findChildViewById(rootView, id);
      if (rvProgressSteps == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBadge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CardView.
      return new ItemCompositeRefundBinding((CardView) rootView, amountContainer, expandableContent,
          headerSection, ivExpandCollapse, rvProgressSteps, titleContainer, tvAmount, tvBadge,
          tvStatus, tvSubtitle, tvTitle);
    }
    // Reached only through a break. If, say, tvBadge is absent, id still equals R.id.tvBadge, and
    // the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
