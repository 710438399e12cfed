/*
 * Defines the base binding for the author_card_item layout. It holds the AuthorCard view and its
 * ConstraintLayout root, plus the bindable authorData model. The inflate overloads inflate
 * R.layout.author_card_item, with or without a parent, and the bind overloads wrap a view already
 * built from that layout. Each shorter overload forwards with DataBindingUtil's default component.
 * AuthorCardItemBindingImpl supplies setAuthorData and passes the model on to the card.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.models.AuthorCardModel;
import com.nordevel.salt.views.cards.AuthorCard;

public abstract class AuthorCardItemBinding extends ViewDataBinding {
  @NonNull
  public final AuthorCard authorItem;

  @NonNull
  public final ConstraintLayout itemAuthorCard;

  /**
   * The model last given to setAuthorData. It starts as null, and getAuthorData returns it as
   * stored.
   */
  @Bindable
  protected AuthorCardModel mAuthorData;

  public AuthorCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuthorCard authorItem, ConstraintLayout itemAuthorCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorItem = authorItem;
    this.itemAuthorCard = itemAuthorCard;
  }

  /**
   * The implementing class stores the model and schedules a pass that hands it to authorItem.
   */
  public abstract void setAuthorData(@Nullable AuthorCardModel authorData);

  @Nullable
  public AuthorCardModel getAuthorData() {
    return mAuthorData;
  }

  @NonNull
  public static AuthorCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthorCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; the cast expects this
    // layout's binding type.
    return (AuthorCardItemBinding)inflateInternal(inflater, R.layout.author_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static AuthorCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthorCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached to any parent; the caller adds the root view itself.
    return (AuthorCardItemBinding)inflateInternal(inflater, R.layout.author_card_item, null, false, component);
  }

  public static AuthorCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthorCardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id makes the lookup produce the binding class for author_card_item.
    return (AuthorCardItemBinding)bind(component, view, R.layout.author_card_item);
  }
}
