/*
 * Declares the bound views and the carousel variable for the payment_option_carousel layout, and
 * offers static ways to obtain a binding for it. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and bind wraps an already inflated view; each uses the default
 * binding component when none is passed. The concrete subclass supplies setCarousel.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.salt.R;
import com.nordevel.salt.models.PaymentCarouselModel;
import com.nordevel.salt.views.TextView;

public abstract class PaymentOptionCarouselBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final RecyclerView rvCarousel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Marked bindable; getCarousel reads it back, and only the subclass's setCarousel writes it.
   */
  @Bindable
  protected PaymentCarouselModel mCarousel;

  public PaymentOptionCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImage, RecyclerView rvCarousel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.rvCarousel = rvCarousel;
    this.tvTitle = tvTitle;
  }

  public abstract void setCarousel(@Nullable PaymentCarouselModel carousel);

  @Nullable
  public PaymentCarouselModel getCarousel() {
    return mCarousel;
  }

  @NonNull
  public static PaymentOptionCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component registered with DataBindingUtil, which is null when none
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentOptionCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentOptionCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the view and returns the binding created for this layout, cast to this base type.
    return (PaymentOptionCarouselBinding) ViewDataBinding.inflateInternal(inflater, R.layout.payment_option_carousel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PaymentOptionCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return (PaymentOptionCarouselBinding) ViewDataBinding.inflateInternal(inflater, R.layout.payment_option_carousel, null, false, component);
  }

  public static PaymentOptionCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentOptionCarouselBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id, so the binding class matching the
    // layout is created for the given view.
    return (PaymentOptionCarouselBinding)bind(component, view, R.layout.payment_option_carousel);
  }
}
