/*
 * Gives typed access to the views and view-model slots of the activity_manage_patient layout. The
 * static inflate and bind helpers resolve a concrete binding through ViewDataBinding and cast it
 * to this type, which holds one final reference per view. Callers then read those fields directly.
 * The class carries two view-model slots that share a spelling apart from case: a @Bindable
 * ManagePatientViewModel and a plain PatientProfileViewModel field.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.core.widget.NestedScrollView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.nordevel.salt.views.MobileSectionHeaders;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.ManagePatientViewModel;

public abstract class ActivityManagePatientBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddNewPatients;

  @NonNull
  public final AppCompatImageView ivNoPatientYet;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rlNoPatientView;

  @NonNull
  public final RecyclerView rvPatientList;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final MobileSectionHeaders tmTopHeader;

  /**
   * Read through getViewModel and written only by the subclass that implements setViewModel; the
   * field itself has no setter in this class.
   */
  @Bindable
  protected ManagePatientViewModel mViewModel;

  /** Views the mvvm ManagePatientActivity reads (add-patient actions, the toolbar copy shown on scroll, back). */
  @NonNull
  public final AppCompatTextView tvAddNewPatient;

  @NonNull
  public final AppCompatButton btnAddPatient;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView tvAddNewPatientToolbar;

  @NonNull
  public final ConstraintLayout clAddNewPatientToolbar;

  @NonNull
  public final AppCompatImageView ivBack;

  /** The mvvm ManagePatientActivity binds its PatientProfileViewModel under the name "viewmodel". */
  @Nullable
  public com.nordevel.truemeds.mvvm.viewmodel.PatientProfileViewModel mViewmodel;

  /**
   * Only stores the reference. Unlike setViewModel, this method runs no notify or rebind step
   * itself, so any expression depending on it is not refreshed by this call alone.
   */
  public void setViewmodel(@Nullable com.nordevel.truemeds.mvvm.viewmodel.PatientProfileViewModel viewmodel) {
    mViewmodel = viewmodel;
  }


  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observed-field tracking from it.
   * Every view argument is stored as-is in its final field, so all of them are fixed once
   * construction ends.
   */
  public ActivityManagePatientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddNewPatients, AppCompatImageView ivNoPatientYet, ProgressBar progressBar,
      ConstraintLayout rlNoPatientView, RecyclerView rvPatientList,
      ShimmerFrameLayout shimmerViewContainer, MobileSectionHeaders tmTopHeader,
      AppCompatTextView tvAddNewPatient, AppCompatButton btnAddPatient, NestedScrollView nestedScrollView, AppCompatTextView tvAddNewPatientToolbar, ConstraintLayout clAddNewPatientToolbar, AppCompatImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddNewPatient = tvAddNewPatient;
    this.btnAddPatient = btnAddPatient;
    this.nestedScrollView = nestedScrollView;
    this.tvAddNewPatientToolbar = tvAddNewPatientToolbar;
    this.clAddNewPatientToolbar = clAddNewPatientToolbar;
    this.ivBack = ivBack;
    this.btnAddNewPatients = btnAddNewPatients;
    this.ivNoPatientYet = ivNoPatientYet;
    this.progressBar = progressBar;
    this.rlNoPatientView = rlNoPatientView;
    this.rvPatientList = rvPatientList;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tmTopHeader = tmTopHeader;
  }

  /**
   * Abstract so the concrete binding can store mViewModel and run its own refresh of the layout's
   * expressions; getViewModel then returns what was set, or null before any call.
   */
  public abstract void setViewModel(@Nullable ManagePatientViewModel viewModel);

  @Nullable
  public ManagePatientViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityManagePatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent. The returned root is therefore unattached, as for
    // an activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManagePatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates R.layout.activity_manage_patient and returns the binding ViewDataBinding creates
    // for it; a null component means no custom binding adapters are supplied.
    return ViewDataBinding.<ActivityManagePatientBinding>inflateInternal(inflater, R.layout.activity_manage_patient, null, false, component);
  }

  @NonNull
  public static ActivityManagePatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload but with DataBindingUtil's default component. When
    // attachToRoot is true, root must not be null for the inflated view to be added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManagePatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManagePatientBinding>inflateInternal(inflater, R.layout.activity_manage_patient, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static ActivityManagePatientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityManagePatientBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of activity_manage_patient. The static bind from ViewDataBinding
    // returns a general binding that is cast here, so a view from another layout will not yield
    // this type.
    return (ActivityManagePatientBinding)bind(component, view, R.layout.activity_manage_patient);
  }
}
