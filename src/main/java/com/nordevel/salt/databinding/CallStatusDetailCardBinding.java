/*
 * Declares the typed view handles and the bindable model for the call-status detail card layout,
 * plus static factories that inflate or bind that layout. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass
 * R.layout.call_status_detail_card to inflateInternal or to the base bind. Setting the model is
 * left to the subclass.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.nordevel.salt.R;
import com.nordevel.salt.models.CallStatusDetailCardModel;
import com.nordevel.salt.views.RoundedImageView;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.ButtonLite;

public abstract class CallStatusDetailCardBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar1;

  @NonNull
  public final ButtonLite btnAction;

  @NonNull
  public final TextView callDescription;

  @NonNull
  public final TextView callTimerMessage;

  @NonNull
  public final ConstraintLayout mainLL;

  @NonNull
  public final ConstraintLayout ratingDetailsMain;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final TextView tvCardHeader;

  @NonNull
  public final TextView vDivider;

  /**
   * Read by getCallStatusDetailCardModel; it is written by the subclass's
   * setCallStatusDetailCardModel and stays null until that is called.
   */
  @Bindable
  protected CallStatusDetailCardModel mCallStatusDetailCardModel;

  /**
   * Each view argument is stored once in a final field; the parameter order must match the slot
   * casts the subclass makes from its mapped view array, since the types alone do not tell the
   * TextViews apart.
   */
  public CallStatusDetailCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar1, ButtonLite btnAction, TextView callDescription,
      TextView callTimerMessage, ConstraintLayout mainLL, ConstraintLayout ratingDetailsMain,
      ShimmerFrameLayout shimmerView, TextView tvCardHeader, TextView vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar1 = avatar1;
    this.btnAction = btnAction;
    this.callDescription = callDescription;
    this.callTimerMessage = callTimerMessage;
    this.mainLL = mainLL;
    this.ratingDetailsMain = ratingDetailsMain;
    this.shimmerView = shimmerView;
    this.tvCardHeader = tvCardHeader;
    this.vDivider = vDivider;
  }

  public abstract void setCallStatusDetailCardModel(@Nullable CallStatusDetailCardModel callStatusDetailCardModel);

  @Nullable
  public CallStatusDetailCardModel getCallStatusDetailCardModel() {
    return mCallStatusDetailCardModel;
  }

  @NonNull
  public static CallStatusDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case the view is inflated without a parent; it is attached to
    // root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CallStatusDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, as the two-argument overload passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallStatusDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CallStatusDetailCardBinding>inflateInternal(inflater, R.layout.call_status_detail_card, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CallStatusDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CallStatusDetailCardBinding>inflateInternal(inflater, R.layout.call_status_detail_card, root, attachToRoot, component);
  }

  public static CallStatusDetailCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallStatusDetailCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view with the call_status_detail_card layout id and casts the
    // result to this type.
    return (CallStatusDetailCardBinding)bind(component, view, R.layout.call_status_detail_card);
  }
}
