/*
 * Gives typed access to the views of the bottomsheet_modification_item layout and holds the
 * OrderStatusViewModel bound to it. Callers get an instance from an inflate or bind factory. Each
 * factory passes the layout resource to ViewDataBinding and returns the result as this type. The
 * concrete subclass built there hands the views to the constructor and implements setViewModel.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.cards.Divider;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.OrderStatusViewModel;

@SuppressWarnings("unchecked")
public abstract class BottomsheetModificationItemBinding extends ViewDataBinding {

  /**
   * Nothing in this class assigns this field, so getViewModel returns null until a subclass stores
   * a model in it.
   */
  @Bindable
  protected OrderStatusViewModel mViewModel;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final Divider viewDragHandle;

  /**
   * The subclass that inflated or bound the layout passes in the views it found. The fields are
   * final, so one binding keeps the same view instances for its whole life.
   */
  public BottomsheetModificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, AppCompatImageView imageClose, TextView textView, TextView tvHeader,
      Divider viewDragHandle) {
    // The base class receives the root view and the binding component before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.imageClose = imageClose;
    this.textView = textView;
    this.tvHeader = tvHeader;
    this.viewDragHandle = viewDragHandle;
  }

  /**
   * This is abstract because storing the model and refreshing the bound expressions belong to the
   * generated subclass. A null model is accepted.
   */
  public abstract void setViewModel(@Nullable OrderStatusViewModel viewModel);

  @Nullable
  public OrderStatusViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomsheetModificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component and then defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetModificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetModificationItemBinding>inflateInternal(inflater, R.layout.bottomsheet_modification_item, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetModificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetModificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root comes back detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<BottomsheetModificationItemBinding>inflateInternal(inflater, R.layout.bottomsheet_modification_item, null, false, component);
  }

  public static BottomsheetModificationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetModificationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout on the given view and narrows the base ViewDataBinding
    // result to this type.
    return (BottomsheetModificationItemBinding)bind(component, view, R.layout.bottomsheet_modification_item);
  }
}
