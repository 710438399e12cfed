/*
 * Holds direct references to the views of the item_address layout, whose root is a
 * ConstraintLayout. inflate builds the view tree and passes it to bind. bind looks up each
 * required child by id in a fixed order and throws as soon as one is missing, so a returned
 * instance has every field non-null. The class has no data variables and does no rebinding.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.cards.Divider;
import com.nordevel.truemeds.R;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressDetailText;

  @NonNull
  public final TextView addressHeaderText;

  /**
   * Refers to the same object as rootView, because bind casts the root view itself rather than
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Divider divider;

  @NonNull
  public final ImageView imageIconDistance;

  @NonNull
  public final AppCompatImageView ivEditInfo;

  @NonNull
  public final LinearLayout tvPinCodeUnserviceable;

  private ItemAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressDetailText, @NonNull TextView addressHeaderText,
      @NonNull ConstraintLayout clRoot, @NonNull LinearLayout contentLayout,
      @NonNull Divider divider, @NonNull ImageView imageIconDistance,
      @NonNull AppCompatImageView ivEditInfo, @NonNull LinearLayout tvPinCodeUnserviceable) {
    this.rootView = rootView;
    this.addressDetailText = addressDetailText;
    this.addressHeaderText = addressHeaderText;
    this.clRoot = clRoot;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.imageIconDistance = imageIconDistance;
    this.ivEditInfo = ivEditInfo;
    this.tvPinCodeUnserviceable = tvPinCodeUnserviceable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout parameters, and
    // then adds the view itself when asked. attachToParent set to true needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.address_detail_text;
      TextView addressDetailText = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailText == null) {
        break missingId;
      }

      id = R.id.addressHeaderText;
      TextView addressHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (addressHeaderText == null) {
        break missingId;
      }

      // The root view must itself be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException before the later lookups run.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_icon_distance;
      ImageView imageIconDistance = ViewBindings.findChildViewById(rootView, id);
      if (imageIconDistance == null) {
        break missingId;
      }

      id = R.id.ivEditInfo;
      AppCompatImageView ivEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivEditInfo == null) {
        break missingId;
      }

      id = R.id.tvPinCodeUnserviceable;
      LinearLayout tvPinCodeUnserviceable = ViewBindings.findChildViewById(rootView, id);
      if (tvPinCodeUnserviceable == null) {
        break missingId;
      }

      return new ItemAddressBinding((ConstraintLayout) rootView, addressDetailText,
          addressHeaderText, clRoot, contentLayout, divider, imageIconDistance, ivEditInfo,
          tvPinCodeUnserviceable);
    }
    // Turns the numeric id of the first missing view into its resource name, which ends in
    // address_detail_text when the first lookup fails, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
