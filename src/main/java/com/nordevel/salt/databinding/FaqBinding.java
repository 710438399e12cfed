/*
 * Gives typed access to the faq layout: a ConstraintLayout, a NoScrollExListView and a
 * NestedScrollView. It also carries a bindable FaqModel that subclasses set through setModel.
 * Static inflate and bind factories either create the layout or wrap an existing view. Each
 * overload without a component gets DataBindingUtil's default component and forwards it to the
 * form that passes R.layout.faq to ViewDataBinding.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.models.FaqModel;
import com.nordevel.salt.utils.NoScrollExListView;

public abstract class FaqBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFAQ;

  @NonNull
  public final NoScrollExListView elvFAQ;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Protected so the concrete subclass writes it in setModel while getModel reads it here; null
   * until a model is set.
   */
  @Bindable
  protected FaqModel mModel;

  /**
   * The three view references are assigned once; which found view fills each parameter is decided
   * by the subclass.
   */
  public FaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFAQ, NoScrollExListView elvFAQ, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFAQ = clFAQ;
    this.elvFAQ = elvFAQ;
    this.scrollView = scrollView;
  }

  /**
   * Left to the subclass, which decides whether setting the model also triggers a rebind.
   */
  public abstract void setModel(@Nullable FaqModel model);

  @Nullable
  public FaqModel getModel() {
    return mModel;
  }

  @NonNull
  public static FaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot unchanged together with the faq layout id.
    return ViewDataBinding.<FaqBinding>inflateInternal(inflater, R.layout.faq, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FaqBinding>inflateInternal(inflater, R.layout.faq, null, false, component);
  }

  public static FaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaqBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from R.layout.faq, since that id selects the binding.
    return (FaqBinding)bind(component, view, R.layout.faq);
  }
}
