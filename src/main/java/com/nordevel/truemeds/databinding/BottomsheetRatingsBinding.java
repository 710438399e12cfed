/*
 * Gives typed access to eighteen views of the ratings bottom sheet layout and carries three
 * bindable values: a Boolean flag, an order id string and a HomeViewModel. Instances come from the
 * inflate overloads, which all end in ViewDataBinding.inflateInternal with
 * R.layout.bottomsheet_ratings, or from bind on a view already inflated from that layout. Each
 * value has an abstract setter, left to a concrete subclass to store and apply to the views. Each
 * getter only returns the stored field.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.salt.views.chip.Chip;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.HomeViewModel;

public abstract class BottomsheetRatingsBinding extends ViewDataBinding {
  @NonNull
  public final ButtonLite btnSkip;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Chip chipCustomer;

  @NonNull
  public final Chip chipDeliveryTime;

  @NonNull
  public final Chip chipDiscount;

  @NonNull
  public final Chip chipMedicineQuality;

  @NonNull
  public final Chip chipOrderExperience;

  @NonNull
  public final ConstraintLayout clDetailedFeedback;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clRatingStar;

  @NonNull
  public final AppCompatImageView ivExpressDeliver;

  @NonNull
  public final AppCompatRatingBar ratingFeedback;

  @NonNull
  public final EditText tmFeedbackInput;

  @NonNull
  public final TextView tmFeedbackInputError;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvFeedbackError;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvOrderID;

  /**
   * This is a boxed Boolean, so null is a third state besides true and false, and any reader must
   * check for null before unboxing it.
   */
  @Bindable
  protected Boolean mIsRatingsClicked;

  /**
   * The order id is kept as a String, and null is allowed.
   */
  @Bindable
  protected String mOrderID;

  /**
   * The view model is held by reference; the binding does not create it.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Arguments must arrive in exactly this order. Five share the Chip type, three share
   * ConstraintLayout and five share TextView, so a swap would compile but bind names to the wrong
   * views.
   */
  public BottomsheetRatingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonLite btnSkip, Button btnSubmit, Chip chipCustomer, Chip chipDeliveryTime, Chip chipDiscount,
      Chip chipMedicineQuality, Chip chipOrderExperience, ConstraintLayout clDetailedFeedback,
      ConstraintLayout clHeader, ConstraintLayout clRatingStar, AppCompatImageView ivExpressDeliver,
      AppCompatRatingBar ratingFeedback, EditText tmFeedbackInput, TextView tmFeedbackInputError,
      TextView tvFeedback, TextView tvFeedbackError, TextView tvHeader, TextView tvOrderID) {
    // _localFieldCount tells the base class how many observable objects it must watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSkip = btnSkip;
    this.btnSubmit = btnSubmit;
    this.chipCustomer = chipCustomer;
    this.chipDeliveryTime = chipDeliveryTime;
    this.chipDiscount = chipDiscount;
    this.chipMedicineQuality = chipMedicineQuality;
    this.chipOrderExperience = chipOrderExperience;
    this.clDetailedFeedback = clDetailedFeedback;
    this.clHeader = clHeader;
    this.clRatingStar = clRatingStar;
    this.ivExpressDeliver = ivExpressDeliver;
    this.ratingFeedback = ratingFeedback;
    this.tmFeedbackInput = tmFeedbackInput;
    this.tmFeedbackInputError = tmFeedbackInputError;
    this.tvFeedback = tvFeedback;
    this.tvFeedbackError = tvFeedbackError;
    this.tvHeader = tvHeader;
    this.tvOrderID = tvOrderID;
  }

  /**
   * Abstract: only the concrete subclass decides whether a new value triggers a rebind.
   */
  public abstract void setIsRatingsClicked(@Nullable Boolean isRatingsClicked);

  @Nullable
  public Boolean getIsRatingsClicked() {
    return mIsRatingsClicked;
  }

  public abstract void setOrderID(@Nullable String orderID);

  @Nullable
  public String getOrderID() {
    return mOrderID;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomsheetRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottomsheet_ratings, root,
   *     attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static BottomsheetRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<BottomsheetRatingsBinding>inflateInternal(inflater, R.layout.bottomsheet_ratings, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetRatingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the view is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottomsheet_ratings, null, false,
   *     component)
   */
  @Deprecated
  @NonNull
  public static BottomsheetRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach, so the root has no parent until the caller adds it.
    return ViewDataBinding.<BottomsheetRatingsBinding>inflateInternal(inflater, R.layout.bottomsheet_ratings, null, false, component);
  }

  public static BottomsheetRatingsBinding bind(@NonNull View view) {
    // Uses the default component to bind an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BottomsheetRatingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Treats the view as the root of bottomsheet_ratings and casts the base result to this type.
    return (BottomsheetRatingsBinding)bind(component, view, R.layout.bottomsheet_ratings);
  }
}
