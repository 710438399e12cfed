/*
 * Base binding for one list row holding several text views, a checkbox and a tablet price view. It
 * also carries three bound variables: a medicine model, the row position and a
 * ReplaceSubsViewModel. These live in mItem, mPosition and mViewmodel and are set only through
 * abstract setters, so the subclass decides what each change redraws. The constructor takes every
 * view of the row but stores just the text views, the checkbox and the price view.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.model.ElasticSearchMedicineModel;
import com.nordevel.truemeds.mvvm.viewmodel.ReplaceSubsViewModel;

public abstract class ReplaceSubsOrgItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView104;

  @NonNull
  public final AppCompatTextView appCompatTextView105;

  @NonNull
  public final AppCompatTextView appCompatTextView106;

  @NonNull
  public final AppCompatTextView appCompatTextView107;

  @NonNull
  public final AppCompatTextView appCompatTextView108;

  @NonNull
  public final AppCompatTextView appCompatTextView110;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final AppCompatTextView tvTabletPrice;

  /**
   * Public and null until setItem is called on the subclass.
   */
  public ElasticSearchMedicineModel mItem;

  /**
   * The position is a boxed Integer, so it may be null when no index is bound.
   */
  public Integer mPosition;

  public ReplaceSubsViewModel mViewmodel;

  public ReplaceSubsOrgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView divider2, AppCompatTextView appCompatTextView104,
      AppCompatTextView appCompatTextView105, AppCompatTextView appCompatTextView106,
      AppCompatTextView appCompatTextView107, AppCompatTextView appCompatTextView108,
      AppCompatTextView appCompatTextView109, AppCompatTextView appCompatTextView110,
      CardView cardView2, CheckBox checkBox2, ConstraintLayout clContent,
      AppCompatTextView tvPackOff, AppCompatTextView tvTabletPrice, View viewDivider) {
    // The divider, card, content layout, pack-off text and one numbered text view are received but
    // not kept as fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView104 = appCompatTextView104;
    this.appCompatTextView105 = appCompatTextView105;
    this.appCompatTextView106 = appCompatTextView106;
    this.appCompatTextView107 = appCompatTextView107;
    this.appCompatTextView108 = appCompatTextView108;
    this.appCompatTextView110 = appCompatTextView110;
    this.checkBox2 = checkBox2;
    this.tvTabletPrice = tvTabletPrice;
  }

  /**
   * Abstract, so each subclass controls which views refresh when the medicine model changes.
   */
  public abstract void setItem(@Nullable ElasticSearchMedicineModel item);

  /**
   * Takes the row index as a nullable Integer, matching the mPosition field.
   */
  public abstract void setPosition(@Nullable Integer position);

  public abstract void setViewmodel(@Nullable ReplaceSubsViewModel viewmodel);
}
