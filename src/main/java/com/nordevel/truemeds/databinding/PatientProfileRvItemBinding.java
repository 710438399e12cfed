/*
 * Declares the views and the two variables, item and viewModel, of one patient profile row.
 * Concrete subclasses implement the setters, which take a PatientItemModel and a
 * PatientProfileViewModel. The constructor keeps the container, the name and relation texts, and
 * the edit and delete texts.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.model.PatientItemModel;
import com.nordevel.truemeds.mvvm.viewmodel.PatientProfileViewModel;

public abstract class PatientProfileRvItemBinding extends ViewDataBinding {
  public PatientItemModel mItem;

  public PatientProfileViewModel mViewModel;

  @NonNull
  public final ConstraintLayout clPatient;

  @NonNull
  public final AppCompatTextView tvDeletePatient;

  @NonNull
  public final AppCompatTextView tvEditPatient;

  @NonNull
  public final AppCompatTextView tvPatientName;

  @NonNull
  public final AppCompatTextView tvPatientRelation;

  /**
   * Passes the root and local field count to ViewDataBinding and keeps five view references; the
   * argument order decides which view lands in which field.
   */
  public PatientProfileRvItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPatient, AppCompatImageView ivPatientAvatar,
      AppCompatTextView tvDeletePatient, AppCompatTextView tvEditPatient,
      AppCompatTextView tvPatientName, AppCompatTextView tvPatientRelation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPatient = clPatient;
    this.tvDeletePatient = tvDeletePatient;
    this.tvEditPatient = tvEditPatient;
    this.tvPatientName = tvPatientName;
    this.tvPatientRelation = tvPatientRelation;
  }

  public abstract void setItem(PatientItemModel item);

  public abstract void setViewModel(PatientProfileViewModel viewModel);
}
