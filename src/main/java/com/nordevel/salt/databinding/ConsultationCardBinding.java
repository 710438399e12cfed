/*
 * Exposes the views of the consultation_card layout (a title, a list, a shimmer container and an
 * inner ConstraintLayout) and holds the ConsultationCardModel that feeds them. The static inflate
 * and bind overloads all reach ViewDataBinding with R.layout.consultation_card. They fill in
 * DataBindingUtil's default component when none is passed. Storing the model and rebinding are
 * left to the subclass ConsultationCardBindingImpl, which also supplies the resolved views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.nordevel.salt.R;
import com.nordevel.salt.models.ConsultationCardModel;
import com.nordevel.salt.views.TextView;

public abstract class ConsultationCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainCardCtl;

  @NonNull
  public final RecyclerView rvConsultationCard;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Model for the card; while it is null, the subclass shows a hidden card with no title.
   */
  @Bindable
  protected ConsultationCardModel mConsultationCardModel;

  /**
   * Views are passed in this order by the subclass, which also keeps the root layout separately
   * because the root is not one of these fields.
   */
  public ConsultationCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainCardCtl, RecyclerView rvConsultationCard, ShimmerFrameLayout shimmerView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainCardCtl = mainCardCtl;
    this.rvConsultationCard = rvConsultationCard;
    this.shimmerView = shimmerView;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model, flag it dirty and request a rebind; the views change on the
   * next binding pass.
   */
  public abstract void setConsultationCardModel(@Nullable ConsultationCardModel consultationCardModel);

  @Nullable
  public ConsultationCardModel getConsultationCardModel() {
    return mConsultationCardModel;
  }

  @NonNull
  public static ConsultationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsultationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsultationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConsultationCardBinding>inflateInternal(inflater, R.layout.consultation_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConsultationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so the caller must add the root to a container itself.
    return ViewDataBinding.<ConsultationCardBinding>inflateInternal(inflater, R.layout.consultation_card, null, false, component);
  }

  public static ConsultationCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsultationCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConsultationCardBinding)bind(component, view, R.layout.consultation_card);
  }
}
