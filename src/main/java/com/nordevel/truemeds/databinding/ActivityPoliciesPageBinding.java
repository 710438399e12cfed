/*
 * Offers a typed handle for the policies page layout. Its final fields hold the section header,
 * the privacy policy and terms rows with their labels and side arrows, and a divider. It declares
 * no bindable variables. The static bind and inflate methods wrap the library calls for
 * activity_policies_page and cast the result to this type. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.DividerView;
import com.nordevel.salt.views.MobileSectionHeaders;
import com.nordevel.salt.views.TextView;
import com.nordevel.truemeds.R;

public abstract class ActivityPoliciesPageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPrivacyPolicy;

  @NonNull
  public final ConstraintLayout clTnc;

  @NonNull
  public final ImageView sideArrow;

  @NonNull
  public final ImageView sideArrow2;

  @NonNull
  public final MobileSectionHeaders txtHeader;

  @NonNull
  public final TextView txtPrivacyPolicy;

  @NonNull
  public final TextView txtTermsCondition;

  @NonNull
  public final DividerView vLine;

  /**
   * The eight views arrive in the order the subclass reads them from its bindings array.
   * Reordering these parameters needs the same change in that constructor call, or views of the
   * same type, such as the two arrows, get silently swapped.
   */
  public ActivityPoliciesPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPrivacyPolicy, ConstraintLayout clTnc, ImageView sideArrow,
      ImageView sideArrow2, MobileSectionHeaders txtHeader, TextView txtPrivacyPolicy,
      TextView txtTermsCondition, DividerView vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPrivacyPolicy = clPrivacyPolicy;
    this.clTnc = clTnc;
    this.sideArrow = sideArrow;
    this.sideArrow2 = sideArrow2;
    this.txtHeader = txtHeader;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtTermsCondition = txtTermsCondition;
    this.vLine = vLine;
  }

  public static ActivityPoliciesPageBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from activity_policies_page, or the cast in
    // the overload it delegates to fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPoliciesPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so a view from another layout makes this cast
    // throw.
    return (ActivityPoliciesPageBinding) bind(component, view, R.layout.activity_policies_page);
  }

  @NonNull
  public static ActivityPoliciesPageBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPoliciesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it provides layout params, and attachToRoot decides whether the new view
    // is also added to it.
    return (ActivityPoliciesPageBinding)inflateInternal(inflater, R.layout.activity_policies_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPoliciesPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPoliciesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving attachment to the caller.
    return (ActivityPoliciesPageBinding)inflateInternal(inflater, R.layout.activity_policies_page, null, false, component);
  }
}
