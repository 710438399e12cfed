/*
 * Holds the question and answer text views of faq_ans_item and a QnaModel, and supplies factories
 * that inflate or bind that layout. The model is written only through the abstract setModel, and
 * the subclass implements it to schedule text updates. getModel returns the last value set, which
 * may be null.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.TextView;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.model.QnaModel;

public abstract class FaqAnsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAns;

  @NonNull
  public final TextView tvQuestion;

  @Bindable
  protected QnaModel mModel;

  public FaqAnsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAns, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAns = tvAns;
    this.tvQuestion = tvQuestion;
  }

  /**
   * Implementations must store the model and request a rebind. Null is accepted and empties both
   * texts on the next pass.
   */
  public abstract void setModel(@Nullable QnaModel model);

  @Nullable
  public QnaModel getModel() {
    return mModel;
  }

  @NonNull
  public static FaqAnsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FaqAnsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, keyed to R.layout.faq_ans_item.
    return ViewDataBinding.<FaqAnsItemBinding>inflateInternal(inflater, R.layout.faq_ans_item, root, attachToRoot, component);
  }

  @NonNull
  public static FaqAnsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FaqAnsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FaqAnsItemBinding>inflateInternal(inflater, R.layout.faq_ans_item, null, false, component);
  }

  public static FaqAnsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaqAnsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from faq_ans_item.
    return (FaqAnsItemBinding)bind(component, view, R.layout.faq_ans_item);
  }
}
