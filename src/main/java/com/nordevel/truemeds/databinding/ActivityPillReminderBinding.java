/*
 * Declares the typed view fields and the ViewModel slot for the data-bound pill reminder screen,
 * for a concrete subclass to fill in and bind. The constructor receives every view of the layout
 * but keeps only the save button, progress container, back button and reminders list as public
 * fields. It hands the binding component, root and local field count straight to ViewDataBinding.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.mvvm.viewmodel.PillReminderViewModel;

public abstract class ActivityPillReminderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSavePatient;

  @NonNull
  public final ConstraintLayout clProgressBar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvReminders;

  /**
   * Written by the subclass's setViewmodel and read at bind time; it stays null until a model is
   * set.
   */
  public PillReminderViewModel mViewmodel;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes; the layout views not
   * stored here are still passed in, in layout order.
   */
  public ActivityPillReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSavePatient, ConstraintLayout clProgressBar, ConstraintLayout clSave,
      ConstraintLayout clToolbar, AppCompatImageView imgNoReminders, AppCompatImageView ivBack,
      AppCompatImageView ivShadow, ProgressBar progressBar, RecyclerView rvReminders,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSavePatient = btnSavePatient;
    this.clProgressBar = clProgressBar;
    this.ivBack = ivBack;
    this.rvReminders = rvReminders;
  }

  public abstract void setViewmodel(PillReminderViewModel viewmodel);
}
