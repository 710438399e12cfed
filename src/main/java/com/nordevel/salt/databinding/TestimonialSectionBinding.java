/*
 * Gives typed access to the testimonial section layout's title text view and list, plus the static
 * ways to create or attach a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.testimonial_section, and the bind overloads wrap a
 * view already built from it. The concrete subclass supplies setTitle and decides how the stored
 * title reaches the views.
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
 * Base binding for testimonial_section: the section title and the RecyclerView of testimonial cards.
 */
public abstract class TestimonialSectionBinding extends ViewDataBinding {
  @NonNull
  public final com.nordevel.salt.views.TextView tvTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTestimonial;

  /**
   * Holds the last value given to setTitle; getTitle returns it as stored, null included.
   */
  @Bindable
  protected java.lang.String mTitle;

  /**
   * The subclass finds the views before calling this, and the local field count tells the base
   * class how many observable fields it may watch.
   */
  protected TestimonialSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.nordevel.salt.views.TextView tvTitle,
      androidx.recyclerview.widget.RecyclerView rvTestimonial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.rvTestimonial = rvTestimonial;
  }

  /**
   * Implementations store the value in mTitle and schedule the views to update.
   */
  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  @NonNull
  public static TestimonialSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestimonialSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, as with LayoutInflater; the
    // binding is returned either way.
    return ViewDataBinding.<TestimonialSectionBinding>inflateInternal(inflater, R.layout.testimonial_section, root, attachToRoot, component);
  }

  @NonNull
  public static TestimonialSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestimonialSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and no parent layout params apply.
    return ViewDataBinding.<TestimonialSectionBinding>inflateInternal(inflater, R.layout.testimonial_section, null, false, component);
  }

  public static TestimonialSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestimonialSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for a view already inflated
    // from testimonial_section.
    return (TestimonialSectionBinding)bind(component, view, R.layout.testimonial_section);
  }
}
