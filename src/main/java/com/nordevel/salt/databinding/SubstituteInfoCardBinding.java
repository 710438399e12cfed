/*
 * Declares the typed handle for the substitute info card layout: public fields for the card's
 * buttons, cards, images, text views and divider, one bindable SubstituteInfoCardModel, and static
 * factories. setData is abstract, so the concrete subclass decides how the model reaches the
 * views, while getData only returns the stored field. Every factory passes
 * R.layout.substitute_info_card to ViewDataBinding, either inflating a new view tree or attaching
 * to one that already exists.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.nordevel.salt.R;
import com.nordevel.salt.models.SubstituteInfoCardModel;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.salt.views.cards.Divider;

public abstract class SubstituteInfoCardBinding extends ViewDataBinding {
  /**
   * The subclass fills this text from the model's buttonTextOne.
   */
  @NonNull
  public final ButtonLite btnLearnMore;

  @NonNull
  public final LinearLayout btnViewAllLayout;

  /**
   * The subclass fills this text from the model's buttonTextTwo.
   */
  @NonNull
  public final ButtonLite btnViewExample;

  @NonNull
  public final MaterialCardView cardBlog;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final CardView cvSubsImg;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final AppCompatImageView iv3;

  @NonNull
  public final AppCompatImageView iv4;

  @NonNull
  public final AppCompatImageView ivSubsImg;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final Divider viewHorizonal;

  /**
   * Last model passed to setData, null until one is set; the subclass reads the two button texts
   * and the footer text from it.
   */
  @Bindable
  protected SubstituteInfoCardModel mData;

  /**
   * The parameter order must match the casts the subclass makes from its bindings array; each
   * argument is stored in the field of the same name.
   */
  public SubstituteInfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonLite btnLearnMore, LinearLayout btnViewAllLayout, ButtonLite btnViewExample,
      MaterialCardView cardBlog, ConstraintLayout clBanner, CardView cvSubsImg, AppCompatImageView iv1,
      AppCompatImageView iv2, AppCompatImageView iv3, AppCompatImageView iv4, AppCompatImageView ivSubsImg,
      LinearLayout ll, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5,
      TextView tv6, TextView tv7, TextView tv8, TextView tvHeader, Divider viewHorizonal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLearnMore = btnLearnMore;
    this.btnViewAllLayout = btnViewAllLayout;
    this.btnViewExample = btnViewExample;
    this.cardBlog = cardBlog;
    this.clBanner = clBanner;
    this.cvSubsImg = cvSubsImg;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivSubsImg = ivSubsImg;
    this.ll = ll;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tvHeader = tvHeader;
    this.viewHorizonal = viewHorizonal;
  }

  public abstract void setData(@Nullable SubstituteInfoCardModel data);

  @Nullable
  public SubstituteInfoCardModel getData() {
    return mData;
  }

  @NonNull
  public static SubstituteInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers pass only the inflater, parent and attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubstituteInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubstituteInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<SubstituteInfoCardBinding>inflateInternal(inflater, R.layout.substitute_info_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SubstituteInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<SubstituteInfoCardBinding>inflateInternal(inflater, R.layout.substitute_info_card, null, false, component);
  }

  public static SubstituteInfoCardBinding bind(@NonNull View view) {
    // view must be the root of an inflated substitute_info_card layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubstituteInfoCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubstituteInfoCardBinding)bind(component, view, R.layout.substitute_info_card);
  }
}
