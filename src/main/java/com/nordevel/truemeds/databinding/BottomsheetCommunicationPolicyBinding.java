/*
 * Binds the bottom sheet that shows a communication or privacy policy in a WebView with an accept
 * button. It holds typed references to its seven views and a bindable
 * PrivacyPolicyBottomSheetModel. Instances come from the inflate overloads, which build
 * R.layout.bottomsheet_communication_policy, or from bind on an already inflated root. Overloads
 * without a component delegate to the deprecated ones with DataBindingUtil's default component.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.home.PrivacyPolicyBottomSheetModel;

public abstract class BottomsheetCommunicationPolicyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final Button tvAcceptPrivacy;

  @NonNull
  public final TextView tvHeader;

  /**
   * A plain View rather than a widget, so it carries no behaviour of its own in this class.
   */
  @NonNull
  public final View viewDragHandle;

  /**
   * The platform WebView, exposed so callers can load the policy content into it directly.
   */
  @NonNull
  public final WebView webView;

  /**
   * The model the layout's expressions read from. It stays null until set, and
   * getPrivacyPolicyData returns it as is.
   */
  @Bindable
  protected PrivacyPolicyBottomSheetModel mPrivacyPolicyData;

  /**
   * ViewDataBinding's constructor runs before any field here is assigned, so nothing in it can see
   * these views.
   */
  public BottomsheetCommunicationPolicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, ConstraintLayout clProgress,
      AppCompatImageView closeBtn, Button tvAcceptPrivacy, TextView tvHeader, View viewDragHandle,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.clProgress = clProgress;
    this.closeBtn = closeBtn;
    this.tvAcceptPrivacy = tvAcceptPrivacy;
    this.tvHeader = tvHeader;
    this.viewDragHandle = viewDragHandle;
    this.webView = webView;
  }

  /**
   * Abstract because how the model reaches mPrivacyPolicyData and the views is up to the subclass.
   */
  public abstract void setPrivacyPolicyData(
      @Nullable PrivacyPolicyBottomSheetModel privacyPolicyData);

  @Nullable
  public PrivacyPolicyBottomSheetModel getPrivacyPolicyData() {
    return mPrivacyPolicyData;
  }

  @NonNull
  public static BottomsheetCommunicationPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetCommunicationPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false. The returned root is detached and must
    // be added to a container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetCommunicationPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetCommunicationPolicyBinding>inflateInternal(inflater, R.layout.bottomsheet_communication_policy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomsheetCommunicationPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetCommunicationPolicyBinding>inflateInternal(inflater, R.layout.bottomsheet_communication_policy, null, false, component);
  }

  public static BottomsheetCommunicationPolicyBinding bind(@NonNull View view) {
    // Expects the root view of a tree built from bottomsheet_communication_policy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetCommunicationPolicyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomsheetCommunicationPolicyBinding)bind(component, view, R.layout.bottomsheet_communication_policy);
  }
}
