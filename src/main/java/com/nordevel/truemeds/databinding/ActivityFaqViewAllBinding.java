/*
 * Exposes the two views of the activity_faq_view_all layout, a full FAQ list card and a section
 * header, and declares no binding variables. All inflate and bind overloads pass that layout id to
 * ViewDataBinding. The shorter overloads supply DataBindingUtil's default component.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.MobileSectionHeaders;
import com.nordevel.salt.views.cards.Faq;
import com.nordevel.truemeds.R;

/**
 * The class is abstract, so instances come from a concrete subclass that resolves both views and
 * passes them to the constructor.
 */
public abstract class ActivityFaqViewAllBinding extends ViewDataBinding {
  @NonNull
  public final Faq faqFullList;

  @NonNull
  public final MobileSectionHeaders header;

  public ActivityFaqViewAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Faq faqFullList, MobileSectionHeaders header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faqFullList = faqFullList;
    this.header = header;
  }

  @NonNull
  public static ActivityFaqViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFaqViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params and does not receive the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaqViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_faq_view_all, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFaqViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_faq_view_all, null, false, component);
  }

  public static ActivityFaqViewAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaqViewAllBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from any other layout yields a different binding type, and this cast then fails with
    // ClassCastException.
    return (ActivityFaqViewAllBinding)bind(component, view, R.layout.activity_faq_view_all);
  }
}
