/*
 * Holds the views of a bottom sheet that collects a call rating, plus five bindable values (header
 * texts, a person model and a rating count) that the layout reads. Instances come from the inflate
 * or bind factories, which all resolve the same layout resource through ViewDataBinding. The views
 * are fixed at construction. The values change only through abstract setters, which a concrete
 * subclass must implement. Each getter returns the last stored value, or null before its setter
 * runs.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.nordevel.salt.models.PersonRatingDetailsModel;
import com.nordevel.salt.views.TextView;
import com.nordevel.truemeds.R;

public abstract class BottomsheetCsatCallRatingBinding extends ViewDataBinding {
  /**
   * The two ViewStubProxy fields wrap stubs, so the views they stand for exist only after each
   * stub is inflated, and code must not assume them present earlier.
   */
  @NonNull
  public final ViewStubProxy csatCollpaseLayout;

  @NonNull
  public final ViewStubProxy csatExpandLayout;

  @NonNull
  public final ScrollView csatScroll;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ConstraintLayout topHeader;

  @NonNull
  public final TextView tvBottomSheetHeader;

  @Bindable
  protected String mBottomSheetHeader;

  @Bindable
  protected String mOptionsSubHeader;

  @Bindable
  protected PersonRatingDetailsModel mPersonModel;

  /**
   * Being a boxed Integer, the rating count can be null, meaning no rating has been set, which an
   * int could not express.
   */
  @Bindable
  protected Integer mRatingCount;

  @Bindable
  protected String mSubHeader;

  public BottomsheetCsatCallRatingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewStubProxy csatCollpaseLayout, ViewStubProxy csatExpandLayout,
      ScrollView csatScroll, AppCompatImageView ivClose, ConstraintLayout topHeader,
      TextView tvBottomSheetHeader) {
    // The base class uses the local field count to size its tracking of the observable values the
    // layout listens to.
    super(_bindingComponent, _root, _localFieldCount);
    this.csatCollpaseLayout = csatCollpaseLayout;
    this.csatExpandLayout = csatExpandLayout;
    this.csatScroll = csatScroll;
    this.ivClose = ivClose;
    this.topHeader = topHeader;
    this.tvBottomSheetHeader = tvBottomSheetHeader;
  }

  public abstract void setBottomSheetHeader(@Nullable String bottomSheetHeader);

  @Nullable
  public String getBottomSheetHeader() {
    return mBottomSheetHeader;
  }

  public abstract void setOptionsSubHeader(@Nullable String optionsSubHeader);

  @Nullable
  public String getOptionsSubHeader() {
    return mOptionsSubHeader;
  }

  public abstract void setPersonModel(@Nullable PersonRatingDetailsModel personModel);

  @Nullable
  public PersonRatingDetailsModel getPersonModel() {
    return mPersonModel;
  }

  public abstract void setRatingCount(@Nullable Integer ratingCount);

  @Nullable
  public Integer getRatingCount() {
    return mRatingCount;
  }

  public abstract void setSubHeader(@Nullable String subHeader);

  @Nullable
  public String getSubHeader() {
    return mSubHeader;
  }

  @NonNull
  public static BottomsheetCsatCallRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component, which DataBindingUtil returns as null unless
    // one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetCsatCallRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetCsatCallRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component overloads let a caller bypass the default component. Every path ends
    // here or in the null-root variant below.
    return ViewDataBinding.<BottomsheetCsatCallRatingBinding>inflateInternal(inflater, R.layout.bottomsheet_csat_call_rating, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomsheetCsatCallRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, parent layout parameters are not applied to the inflated
    // views.
    return ViewDataBinding.<BottomsheetCsatCallRatingBinding>inflateInternal(inflater, R.layout.bottomsheet_csat_call_rating, null, false, component);
  }

  public static BottomsheetCsatCallRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetCsatCallRatingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this same layout resource.
    return (BottomsheetCsatCallRatingBinding)bind(component, view, R.layout.bottomsheet_csat_call_rating);
  }
}
