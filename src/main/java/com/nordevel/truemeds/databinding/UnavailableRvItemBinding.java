/*
 * Holds the views of one unavailable-item row, found by id in an inflated layout: image, name,
 * manufacturer, unit, quantity, price, not-available and not-serviceable labels, remove button and
 * separator. inflate builds the layout unattached, optionally adds it to a parent, and passes the
 * root to bind. bind looks up each required id and constructs the binding, or throws naming the
 * first missing id. The binding only exposes the views and sets no text or listeners itself.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nordevel.truemeds.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class UnavailableRvItemBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot. bind casts the view it receives to this type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivProductImage;

  @NonNull
  public final AppCompatTextView tvManufacturerName;

  @NonNull
  public final AppCompatTextView tvMedicineName;

  @NonNull
  public final AppCompatTextView tvNotAvailable;

  @NonNull
  public final AppCompatTextView tvNotServiceable;

  @NonNull
  public final AppCompatTextView tvProductUnit;

  @NonNull
  public final AppCompatTextView tvQuantity;

  @NonNull
  public final AppCompatTextView tvRemoveButton;

  @NonNull
  public final AppCompatTextView tvSellingPrice;

  /**
   * Declared as a plain View, so any view type with this id passes bind.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * Takes the views in the same order bind finds them. The fields are assigned once here and never
   * change.
   */
  public UnavailableRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull AppCompatImageView ivProductImage,
      @NonNull AppCompatTextView tvManufacturerName, @NonNull AppCompatTextView tvMedicineName,
      @NonNull AppCompatTextView tvNotAvailable, @NonNull AppCompatTextView tvNotServiceable,
      @NonNull AppCompatTextView tvProductUnit, @NonNull AppCompatTextView tvQuantity,
      @NonNull AppCompatTextView tvRemoveButton, @NonNull AppCompatTextView tvSellingPrice,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.ivProductImage = ivProductImage;
    this.tvManufacturerName = tvManufacturerName;
    this.tvMedicineName = tvMedicineName;
    this.tvNotAvailable = tvNotAvailable;
    this.tvNotServiceable = tvNotServiceable;
    this.tvProductUnit = tvProductUnit;
    this.tvQuantity = tvQuantity;
    this.tvRemoveButton = tvRemoveButton;
    this.tvSellingPrice = tvSellingPrice;
    this.viewSeparator = viewSeparator;
  }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UnavailableRvItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnavailableRvItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attach as false keeps the return value as the row root rather than the parent.
        View root = inflater.inflate(R.layout.unavailable_rv_item, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id; a missing one fails with the id's name.
     */
    @NonNull
    public static UnavailableRvItemBinding bind(@NonNull View rootView) {
        int id;
        // Eleven ids are checked in a fixed order, starting with clContainer. Each failed lookup
        // breaks out with id still holding the id that failed, so the error names exactly that
        // view. For example, if tvQuantity is absent, the first seven lookups succeed and the
        // message names tvQuantity.
        missingId: {
            id = R.id.clContainer;
            // findChildViewById searches the root's descendants, so views nested inside containers
            // are found too.
            ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
            if (clContainer == null) {
                break missingId;
            }
            id = R.id.ivProductImage;
            AppCompatImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
            if (ivProductImage == null) {
                break missingId;
            }
            id = R.id.tvManufacturerName;
            AppCompatTextView tvManufacturerName = ViewBindings.findChildViewById(rootView, id);
            if (tvManufacturerName == null) {
                break missingId;
            }
            id = R.id.tvMedicineName;
            AppCompatTextView tvMedicineName = ViewBindings.findChildViewById(rootView, id);
            if (tvMedicineName == null) {
                break missingId;
            }
            id = R.id.tvNotAvailable;
            AppCompatTextView tvNotAvailable = ViewBindings.findChildViewById(rootView, id);
            if (tvNotAvailable == null) {
                break missingId;
            }
            id = R.id.tvNotServiceable;
            AppCompatTextView tvNotServiceable = ViewBindings.findChildViewById(rootView, id);
            if (tvNotServiceable == null) {
                break missingId;
            }
            id = R.id.tvProductUnit;
            AppCompatTextView tvProductUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvProductUnit == null) {
                break missingId;
            }
            id = R.id.tvQuantity;
            AppCompatTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
            if (tvQuantity == null) {
                break missingId;
            }
            id = R.id.tvRemoveButton;
            AppCompatTextView tvRemoveButton = ViewBindings.findChildViewById(rootView, id);
            if (tvRemoveButton == null) {
                break missingId;
            }
            id = R.id.tvSellingPrice;
            AppCompatTextView tvSellingPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSellingPrice == null) {
                break missingId;
            }
            id = R.id.viewSeparator;
            View viewSeparator = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparator == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails
            // with ClassCastException.
            return new UnavailableRvItemBinding((ConstraintLayout) rootView, clContainer, ivProductImage, tvManufacturerName, tvMedicineName, tvNotAvailable, tvNotServiceable, tvProductUnit, tvQuantity, tvRemoveButton, tvSellingPrice, viewSeparator);
        }
        // getResourceName gives the full package:type/name of the first missing view, so the
        // message identifies it without a lookup table.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException marks the required view as absent. It is thrown before any
        // binding object exists.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
