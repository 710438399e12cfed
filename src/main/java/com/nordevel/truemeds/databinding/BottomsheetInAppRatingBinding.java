/*
 * Typed access to the in-app rating bottom sheet. It holds nine views, including skip and submit
 * buttons, a scrolling chip group of options, a comment input and two header texts. It also holds
 * five bindable values: a comment max length, a rating count and three strings. The deprecated
 * overloads pass R.layout.bottomsheet_in_app_rating to ViewDataBinding, and the shorter ones add
 * the default component. Each value has a getter here, while its abstract setter is left to the
 * implementation.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.salt.views.chip.ChipGroup;
import com.nordevel.salt.views.edittext.InputFieldLayout;
import com.nordevel.truemeds.R;

public abstract class BottomsheetInAppRatingBinding extends ViewDataBinding {
  @NonNull
  public final ButtonLite btnSkip;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Guideline guideline60;

  @NonNull
  public final ChipGroup inAppOptionsChipGroup;

  @NonNull
  public final ScrollView inAppScroll;

  @NonNull
  public final InputFieldLayout tmCommentInputLayoutButton;

  @NonNull
  public final ConstraintLayout topHeader;

  @NonNull
  public final TextView tvBottomSheetHeader;

  @NonNull
  public final TextView tvOptionsHeader;

  /**
   * Boxed, so it can be null when no length has been set.
   */
  @Bindable
  protected Integer mContentMaxLength;

  /**
   * Written only through its abstract setter.
   */
  @Bindable
  protected String mOptionsSubHeader;

  /**
   * Stays null until setBottomSheetHeader is called.
   */
  @Bindable
  protected String mBottomSheetHeader;

  /**
   * Boxed count, null until set.
   */
  @Bindable
  protected Integer mRatingCount;

  /**
   * Holds the last value passed to setSubHeader.
   */
  @Bindable
  protected String mSubHeader;

  /**
   * Stores each view unchanged and passes the root, component and local field count to
   * ViewDataBinding.
   */
  public BottomsheetInAppRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonLite btnSkip, Button btnSubmit, Guideline guideline60, ChipGroup inAppOptionsChipGroup,
      ScrollView inAppScroll, InputFieldLayout tmCommentInputLayoutButton,
      ConstraintLayout topHeader, TextView tvBottomSheetHeader, TextView tvOptionsHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSkip = btnSkip;
    this.btnSubmit = btnSubmit;
    this.guideline60 = guideline60;
    this.inAppOptionsChipGroup = inAppOptionsChipGroup;
    this.inAppScroll = inAppScroll;
    this.tmCommentInputLayoutButton = tmCommentInputLayoutButton;
    this.topHeader = topHeader;
    this.tvBottomSheetHeader = tvBottomSheetHeader;
    this.tvOptionsHeader = tvOptionsHeader;
  }

  /**
   * The implementation decides how the new length reaches the views.
   */
  public abstract void setContentMaxLength(@Nullable Integer ContentMaxLength);

  @Nullable
  public Integer getContentMaxLength() {
    // Returns the stored length, which may be null.
    return mContentMaxLength;
  }

  public abstract void setOptionsSubHeader(@Nullable String OptionsSubHeader);

  @Nullable
  public String getOptionsSubHeader() {
    return mOptionsSubHeader;
  }

  /**
   * Abstract setter; the stored value is read back by getBottomSheetHeader.
   */
  public abstract void setBottomSheetHeader(@Nullable String BottomSheetHeader);

  @Nullable
  public String getBottomSheetHeader() {
    return mBottomSheetHeader;
  }

  /**
   * Abstract setter for the rating count.
   */
  public abstract void setRatingCount(@Nullable Integer RatingCount);

  @Nullable
  public Integer getRatingCount() {
    return mRatingCount;
  }

  /**
   * Abstract setter for the sub header.
   */
  public abstract void setSubHeader(@Nullable String SubHeader);

  @Nullable
  public String getSubHeader() {
    return mSubHeader;
  }

  @NonNull
  public static BottomsheetInAppRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot picks between adding the view to root and only borrowing root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetInAppRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BottomsheetInAppRatingBinding bind(@NonNull View view) {
    // view must be the root of a bottomsheet_in_app_rating layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetInAppRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bottomsheet_in_app_rating through inflateInternal and returns the binding mapped to
    // it.
    return ViewDataBinding.<BottomsheetInAppRatingBinding>inflateInternal(inflater, R.layout.bottomsheet_in_app_rating, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomsheetInAppRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Like the four-argument overload, with a null parent and no attaching.
    return ViewDataBinding.<BottomsheetInAppRatingBinding>inflateInternal(inflater, R.layout.bottomsheet_in_app_rating, null, false, component);
  }

  @Deprecated
  public static BottomsheetInAppRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view from this layout.
    return (BottomsheetInAppRatingBinding)bind(component, view, R.layout.bottomsheet_in_app_rating);
  }
}
