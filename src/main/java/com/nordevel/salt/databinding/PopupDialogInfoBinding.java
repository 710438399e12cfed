/*
 * Abstract binding for the popup_dialog_info layout. It holds non-null references to its chip, two
 * images, list and three text views, plus the bindable AlertModel that a subclass applies through
 * setAlertModel. Its static factories either inflate the layout or bind an existing view, and each
 * overload without a component argument passes DataBindingUtil's default component.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.salt.R;
import com.nordevel.salt.models.AlertModel;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.chip.Chip;

public abstract class PopupDialogInfoBinding extends ViewDataBinding {
    @NonNull
    public final Chip chipView;
    @NonNull
    public final ImageView ivCross;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final RecyclerView rvBody;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvDescItalic;
    @NonNull
    public final TextView tvHeader;
  /**
   * Read by getAlertModel; the subclass's setAlertModel is expected to assign it.
   */
  @Bindable
  protected AlertModel mAlertModel;

  /**
   * Stores each view handed in by the subclass after the superclass has set up the root and the
   * local field count.
   */
  public PopupDialogInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip chipView, ImageView ivCross, ImageView ivLeft,
      RecyclerView rvBody, TextView tvDesc,
      TextView tvDescItalic,
      TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipView = chipView;
    this.ivCross = ivCross;
    this.ivLeft = ivLeft;
    this.rvBody = rvBody;
    this.tvDesc = tvDesc;
    this.tvDescItalic = tvDescItalic;
    this.tvHeader = tvHeader;
  }

  public abstract void setAlertModel(@Nullable AlertModel alertModel);

  @Nullable
  public AlertModel getAlertModel() {
    return mAlertModel;
  }

  @NonNull
  public static PopupDialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, attaching to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupDialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PopupDialogInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupDialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates popup_dialog_info and returns its binding typed as this class.
    return ViewDataBinding.<PopupDialogInfoBinding>inflateInternal(inflater, R.layout.popup_dialog_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopupDialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the root view
    // goes.
    return ViewDataBinding.<PopupDialogInfoBinding>inflateInternal(inflater, R.layout.popup_dialog_info, null, false, component);
  }

  @Deprecated
  public static PopupDialogInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view; the cast assumes the view came from
    // popup_dialog_info.
    return (PopupDialogInfoBinding)bind(component, view, R.layout.popup_dialog_info);
  }
}
