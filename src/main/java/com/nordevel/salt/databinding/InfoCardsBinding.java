/*
 * Holds typed references to the views of the info_cards layout, whose root is a MaterialCardView.
 * The inflate overloads build the view tree detached and hand it to bind. bind looks up each
 * required child by id and fails with that id's resource name if one is absent. The root also
 * serves as mainCard, so getRoot() and mainCard return the same object.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.nordevel.salt.R;
import com.nordevel.salt.views.TextView;

/**
 * This class contains references to views in "info_cards.xml" layout file.
 * Views that were assigned an ID are accessible through its public field.
 * Other views can be accessed using {@link #getRoot()} method.
 */
public final class InfoCardsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivStartIcon;

  @NonNull
  public final MaterialCardView mainCard;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeader;

  private InfoCardsBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivStartIcon,
      @NonNull MaterialCardView mainCard, @NonNull TextView tvDescription,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.ivStartIcon = ivStartIcon;
    this.mainCard = mainCard;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, so bind receives the
    // card itself rather than the parent. Passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.info_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoCardsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // not found. The lookup order therefore decides which id is reported when several are missing.
    missingId: {
      id = R.id.ivStartIcon;
      ImageView ivStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStartIcon == null) {
        break missingId;
      }

      // The root is mainCard, so no lookup is needed. A root that is not a MaterialCardView throws
      // ClassCastException here.
      MaterialCardView mainCard = (MaterialCardView) rootView;

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new InfoCardsBinding((MaterialCardView) rootView, ivStartIcon, mainCard,
          tvDescription, tvHeader);
    }
    // getResourceName gives a "package:id/name" string; for example, a missing header yields
    // "Missing required view with ID: <package>:id/tvHeader".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
