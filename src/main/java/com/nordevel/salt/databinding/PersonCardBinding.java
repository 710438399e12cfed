/*
 * Gives typed access to nine views of R.layout.person_card and holds one bindable
 * PersonRatingDetailsModel, whose setter the subclass implements. Callers get an instance through
 * the inflate or bind overloads, each ending in ViewDataBinding.inflateInternal or bind with this
 * layout id. They then pass the model through setPersonRatingDetailsData.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;

/**
 * Base binding for person_card: avatars, name, rating chips and call-rating text bound to a PersonRatingDetailsModel.
 */
public abstract class PersonCardBinding extends ViewDataBinding {
  @NonNull
  public final com.nordevel.salt.views.RoundedImageView avatar1;

  @NonNull
  public final com.nordevel.salt.views.RoundedImageView avatar2;

  @NonNull
  public final com.nordevel.salt.views.TextView callRatingDetails;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout detailLayout;

  @NonNull
  public final android.widget.RelativeLayout imgLL;

  @NonNull
  public final com.nordevel.salt.views.TextView personName;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout ratingDetailsMain;

  @NonNull
  public final com.nordevel.salt.views.chip.Chip tmChip;

  @NonNull
  public final com.nordevel.salt.views.chip.Chip tmRatingChip;

  @Bindable
  protected com.nordevel.salt.models.PersonRatingDetailsModel mPersonRatingDetailsData;

  /**
   * Stores each view exactly as passed. Arguments must come in parameter order, or a view of a
   * matching type ends up under the wrong field name.
   */
  protected PersonCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.nordevel.salt.views.RoundedImageView avatar1,
      com.nordevel.salt.views.RoundedImageView avatar2,
      com.nordevel.salt.views.TextView callRatingDetails,
      androidx.constraintlayout.widget.ConstraintLayout detailLayout,
      android.widget.RelativeLayout imgLL,
      com.nordevel.salt.views.TextView personName,
      androidx.constraintlayout.widget.ConstraintLayout ratingDetailsMain,
      com.nordevel.salt.views.chip.Chip tmChip,
      com.nordevel.salt.views.chip.Chip tmRatingChip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.callRatingDetails = callRatingDetails;
    this.detailLayout = detailLayout;
    this.imgLL = imgLL;
    this.personName = personName;
    this.ratingDetailsMain = ratingDetailsMain;
    this.tmChip = tmChip;
    this.tmRatingChip = tmRatingChip;
  }

  public abstract void setPersonRatingDetailsData(@Nullable com.nordevel.salt.models.PersonRatingDetailsModel personRatingDetailsData);

  /**
   * Returns the model last stored by the setter, or null if none was ever set.
   */
  @Nullable
  public com.nordevel.salt.models.PersonRatingDetailsModel getPersonRatingDetailsData() {
    return mPersonRatingDetailsData;
  }

  /**
   * Uses the default component, which is null unless one was registered with DataBindingUtil. With
   * attachToRoot true, the card is added to root.
   */
  @NonNull
  public static PersonCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonCardBinding>inflateInternal(inflater, R.layout.person_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the card's root layout parameters are not
   * resolved against a container.
   */
  @NonNull
  public static PersonCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component through unchanged, so a null component here does not fall back to any
   * registered default.
   */
  @NonNull
  @Deprecated
  public static PersonCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonCardBinding>inflateInternal(inflater, R.layout.person_card, null, false, component);
  }

  /**
   * Wraps a card view already inflated from person_card instead of inflating a new one.
   */
  public static PersonCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonCardBinding)bind(component, view, R.layout.person_card);
  }
}
