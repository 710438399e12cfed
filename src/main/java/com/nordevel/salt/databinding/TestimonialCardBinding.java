/*
 * Describes a testimonial card: the base class stores four views of testimonial_card, an image and
 * three text views. It also holds a bindable TestimonialModel that a subclass applies through
 * setCardData. The view fields are final and set once by the protected constructor, and
 * getCardData returns whatever mCardData holds, which is null until a model is set. Cards are
 * created with an inflate overload, or wrapped with bind around a view already inflated from
 * testimonial_card. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones.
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
 * Base binding for testimonial_card: a testimonial's image, title, text and name bound to a TestimonialModel.
 */
public abstract class TestimonialCardBinding extends ViewDataBinding {
  @NonNull
  public final com.nordevel.salt.views.RoundedImageView ivTestimonial;

  @NonNull
  public final com.nordevel.salt.views.TextView tvTestimonialName;

  @NonNull
  public final com.nordevel.salt.views.TextView tvTestimonialSubTitle;

  @NonNull
  public final com.nordevel.salt.views.TextView tvTestimonialTitle;

  @Bindable
  protected com.nordevel.salt.models.TestimonialModel mCardData;

  protected TestimonialCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.nordevel.salt.views.RoundedImageView ivTestimonial,
      com.nordevel.salt.views.TextView tvTestimonialName,
      com.nordevel.salt.views.TextView tvTestimonialSubTitle,
      com.nordevel.salt.views.TextView tvTestimonialTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTestimonial = ivTestimonial;
    this.tvTestimonialName = tvTestimonialName;
    this.tvTestimonialSubTitle = tvTestimonialSubTitle;
    this.tvTestimonialTitle = tvTestimonialTitle;
  }

  /**
   * The concrete binding implements this and must assign mCardData for getCardData to return the
   * new model.
   */
  public abstract void setCardData(@Nullable com.nordevel.salt.models.TestimonialModel cardData);

  @Nullable
  public com.nordevel.salt.models.TestimonialModel getCardData() {
    return mCardData;
  }

  @NonNull
  public static TestimonialCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestimonialCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the card is added
    // to it.
    return ViewDataBinding.<TestimonialCardBinding>inflateInternal(inflater, R.layout.testimonial_card, root, attachToRoot, component);
  }

  @NonNull
  public static TestimonialCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestimonialCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the card's root gets no layout parameters.
    return ViewDataBinding.<TestimonialCardBinding>inflateInternal(inflater, R.layout.testimonial_card, null, false, component);
  }

  public static TestimonialCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestimonialCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view's binding was made for testimonial_card.
    return (TestimonialCardBinding)bind(component, view, R.layout.testimonial_card);
  }
}
