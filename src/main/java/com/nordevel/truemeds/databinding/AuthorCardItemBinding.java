/*
 * Abstract binding type for a card item layout whose root ConstraintLayout holds one AuthorCard
 * view. It keeps a bindable AuthorCardModel, which subclasses apply to the card in setAuthorData.
 * Its static inflate and bind methods create or attach an instance for the author_card_item
 * resource through the data binding library.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.models.AuthorCardModel;
import com.nordevel.salt.views.cards.AuthorCard;
import com.nordevel.truemeds.R;

public abstract class AuthorCardItemBinding extends ViewDataBinding {
  @NonNull
  public final AuthorCard authorItem;

  @NonNull
  public final ConstraintLayout itemAuthorCard;

  /**
   * May be null; the implementation still passes it to the card when it rebinds.
   */
  @Bindable
  protected AuthorCardModel mAuthorData;

  /**
   * The subclass has already found the views: authorItem comes from slot 1 and itemAuthorCard from
   * the root slot.
   */
  public AuthorCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuthorCard authorItem, ConstraintLayout itemAuthorCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorItem = authorItem;
    this.itemAuthorCard = itemAuthorCard;
  }

  public abstract void setAuthorData(@Nullable AuthorCardModel AuthorData);

  @Nullable
  public AuthorCardModel getAuthorData() {
    return mAuthorData;
  }

  @NonNull
  public static AuthorCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated inflate forms and bind fill in DataBindingUtil's default component and
    // delegate to the forms below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthorCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthorCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthorCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthorCardItemBinding>inflateInternal(inflater, R.layout.author_card_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AuthorCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<AuthorCardItemBinding>inflateInternal(inflater, R.layout.author_card_item, null, false, component);
  }

  @Deprecated
  public static AuthorCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view belonging to author_card_item, which is the layout id passed to
    // bind.
    return (AuthorCardItemBinding)bind(component, view, R.layout.author_card_item);
  }
}
