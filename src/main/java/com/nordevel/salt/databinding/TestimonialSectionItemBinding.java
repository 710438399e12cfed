/*
 * Base binding for a single row layout whose only view is a TestimonialCard and whose one variable
 * is a TestimonialModel. It keeps the card view and the item field, leaves setItem to the concrete
 * subclass, and offers static inflate and bind entry points tied to
 * R.layout.testimonial_section_item. The inflate overloads without a component delegate to the
 * ones with DataBindingUtil's default component.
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
 * Base binding for testimonial_section_item: one TestimonialCard row bound to a TestimonialModel.
 */
public abstract class TestimonialSectionItemBinding extends ViewDataBinding {
  @NonNull
  public final com.nordevel.salt.views.cards.TestimonialCard tcTestimonial;

  /**
   * Holds the row's current model as given to setItem; getItem returns it unchanged, possibly
   * null.
   */
  @Bindable
  protected com.nordevel.salt.models.TestimonialModel mItem;

  /**
   * The card view is looked up by the subclass and passed in ready to use.
   */
  protected TestimonialSectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.nordevel.salt.views.cards.TestimonialCard tcTestimonial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tcTestimonial = tcTestimonial;
  }

  /**
   * Implementations store the item and schedule the card to be updated.
   */
  public abstract void setItem(@Nullable com.nordevel.salt.models.TestimonialModel item);

  @Nullable
  public com.nordevel.salt.models.TestimonialModel getItem() {
    return mItem;
  }

  @NonNull
  public static TestimonialSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestimonialSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding in either case; attachToRoot only controls whether the view joins root.
    return ViewDataBinding.<TestimonialSectionItemBinding>inflateInternal(inflater, R.layout.testimonial_section_item, root, attachToRoot, component);
  }

  @NonNull
  public static TestimonialSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestimonialSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is created unattached.
    return ViewDataBinding.<TestimonialSectionItemBinding>inflateInternal(inflater, R.layout.testimonial_section_item, null, false, component);
  }

  public static TestimonialSectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestimonialSectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from testimonial_section_item; the layout id picks the binding
    // class.
    return (TestimonialSectionItemBinding)bind(component, view, R.layout.testimonial_section_item);
  }
}
