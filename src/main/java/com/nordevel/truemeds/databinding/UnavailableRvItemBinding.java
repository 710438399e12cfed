package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View holder for one unavailable-item row; clContainer is accepted but not stored, and rootView
 * is the outer layout.
 */
public final class UnavailableRvItemBinding {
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

  @NonNull
  public final View viewSeparator;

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
}
