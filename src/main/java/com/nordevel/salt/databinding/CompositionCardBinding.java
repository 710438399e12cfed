/*
 * Binding base class for the composition_card layout. It holds typed handles to the card, both
 * icons, the show-more button, the flexbox title row and four text views, plus the bindable
 * CompositionCardModel. The inflate overloads create the layout and the bind overloads wrap an
 * inflated view, each going through the data binding library to the concrete subclass for that
 * layout. The subclass implements setCompositionModel, which stores the model and schedules the
 * pass that writes the texts and the icon image.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.nordevel.salt.R;
import com.nordevel.salt.models.CompositionCardModel;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.ButtonLite;

@SuppressWarnings("unchecked")
abstract public class CompositionCardBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatIcon;

  @NonNull
  public final AppCompatImageView appCompatRightIcon;

  @NonNull
  public final ButtonLite btnShowMore;

  @NonNull
  public final FlexboxLayout flexTitleSubTitle;

  @NonNull
  public final ConstraintLayout mcMain;

  @NonNull
  public final MaterialCardView mcMainll;

  @NonNull
  public final TextView tvMedicine;

  @NonNull
  public final TextView tvMolecules;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written through setCompositionModel in the subclass; assigning it directly sets no dirty bit,
   * so the views stay as they are until a later pass reads it.
   */
  @Bindable
  protected CompositionCardModel mCompositionModel;

  /**
   * The view arguments arrive from the subclass's mapped array; mcMainll is the root at slot 0,
   * while mcMain is an inner layout found by id.
   */
  public CompositionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatIcon, AppCompatImageView appCompatRightIcon,
      ButtonLite btnShowMore, FlexboxLayout flexTitleSubTitle, ConstraintLayout mcMain,
      MaterialCardView mcMainll, TextView tvMedicine, TextView tvMolecules, TextView tvSubTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatIcon = appCompatIcon;
    this.appCompatRightIcon = appCompatRightIcon;
    this.btnShowMore = btnShowMore;
    this.flexTitleSubTitle = flexTitleSubTitle;
    this.mcMain = mcMain;
    this.mcMainll = mcMainll;
    this.tvMedicine = tvMedicine;
    this.tvMolecules = tvMolecules;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass's write path for the model; a null model sets every text to null and hides the
   * medicine and molecules views.
   */
  public abstract void setCompositionModel(@Nullable CompositionCardModel compositionModel);

  @Nullable
  public CompositionCardModel getCompositionModel() {
    return mCompositionModel;
  }

  /**
   * root supplies the layout params; with attachToRoot true the new view is also added to it.
   */
  @NonNull
  public static CompositionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompositionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompositionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CompositionCardBinding>inflateInternal(inflater, R.layout.composition_card, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CompositionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CompositionCardBinding>inflateInternal(inflater, R.layout.composition_card, root, attachToRoot, component);
  }

  public static CompositionCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on the view coming from composition_card, whose id selects the subclass.
   */
  @Deprecated
  public static CompositionCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (CompositionCardBinding)bind(component, view, R.layout.composition_card);
  }
}
