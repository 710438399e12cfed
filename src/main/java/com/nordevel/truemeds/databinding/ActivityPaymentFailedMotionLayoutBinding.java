/*
 * Binds the views of a payment-failed motion layout into typed fields and has no data-binding
 * variables. Both inflate overloads inflate the layout and pass its root to bind, which looks up
 * each required child by id and builds the instance through the private constructor. The root
 * MotionLayout is held twice: once as the value getRoot returns and once as the public field main.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevel.truemeds.R;

public final class ActivityPaymentFailedMotionLayoutBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final TextView centerCard;

  @NonNull
  public final LinearLayout footerCard;

  @NonNull
  public final LinearLayout heroCard;

  @NonNull
  public final ImageView heroImage;

  @NonNull
  public final TextView heroTitle;

  /**
   * Same object as rootView, because bind casts the root itself rather than searching for a child.
   */
  @NonNull
  public final MotionLayout main;

  private ActivityPaymentFailedMotionLayoutBinding(@NonNull MotionLayout rootView,
      @NonNull TextView centerCard, @NonNull LinearLayout footerCard,
      @NonNull LinearLayout heroCard, @NonNull ImageView heroImage, @NonNull TextView heroTitle,
      @NonNull MotionLayout main) {
    this.rootView = rootView;
    this.centerCard = centerCard;
    this.footerCard = footerCard;
    this.heroCard = heroCard;
    this.heroImage = heroImage;
    this.heroTitle = heroTitle;
    this.main = main;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityPaymentFailedMotionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentFailedMotionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the layout root rather than the parent;
    // attaching is then done by hand, and a true attachToParent needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_payment_failed_motion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentFailedMotionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup leaves the labelled block with id still holding the view that was not found;
    // for example, a layout lacking heroImage exits at the fourth check, and the message below
    // names heroImage's resource.
    missingId: {
      id = R.id.centerCard;
      TextView centerCard = ViewBindings.findChildViewById(rootView, id);
      if (centerCard == null) {
        break missingId;
      }

      id = R.id.footerCard;
      LinearLayout footerCard = ViewBindings.findChildViewById(rootView, id);
      if (footerCard == null) {
        break missingId;
      }

      id = R.id.heroCard;
      LinearLayout heroCard = ViewBindings.findChildViewById(rootView, id);
      if (heroCard == null) {
        break missingId;
      }

      id = R.id.heroImage;
      ImageView heroImage = ViewBindings.findChildViewById(rootView, id);
      if (heroImage == null) {
        break missingId;
      }

      id = R.id.heroTitle;
      TextView heroTitle = ViewBindings.findChildViewById(rootView, id);
      if (heroTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a MotionLayout.
      MotionLayout main = (MotionLayout) rootView;

      return new ActivityPaymentFailedMotionLayoutBinding((MotionLayout) rootView, centerCard,
          footerCard, heroCard, heroImage, heroTitle, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
