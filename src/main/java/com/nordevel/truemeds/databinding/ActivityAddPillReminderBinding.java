/*
 * Holds typed references to the views of the add pill reminder layout and to the
 * AddPillReminderViewModel bound to it. A concrete subclass passes nineteen views into the
 * constructor, which keeps nine of them as public final fields for screen code, and implements
 * setViewmodel to feed the model's values into them.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.applandeo.materialcalendarview.CalendarView;
import com.nordevel.truemeds.mvvm.viewmodel.AddPillReminderViewModel;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityAddPillReminderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView17;

  @NonNull
  public final CalendarView calenderView;

  @NonNull
  public final ConstraintLayout clProgressBar;

  @NonNull
  public final ConstraintLayout clSelectPatientRelation;

  @NonNull
  public final ConstraintLayout clSetReminder;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Typed as a plain View, so only View-level methods such as visibility apply.
   */
  @NonNull
  public final View ivCalenderError1;

  @NonNull
  public final AppCompatSpinner spPatientRelation;

  @NonNull
  public final AppCompatTextView tvSelectPatientRelationLabel;

  /**
   * The model currently bound, or null; the subclass reads it on every rebind and on every click.
   */
  public AddPillReminderViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable values it tracks; the subclass
   * passes 3.
   */
  public ActivityAddPillReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView17, AppCompatTextView appCompatTextView39,
      CalendarView calenderView, ConstraintLayout clGif, ConstraintLayout clProgressBar,
      ConstraintLayout clSelectPatientRelation, ConstraintLayout clSetReminder,
      ConstraintLayout clToolbar, GifImageView gifImageView, AppCompatImageView ivBack,
      View ivCalenderError1, AppCompatImageView ivShadow, AppCompatSpinner spPatientRelation,
      TextView textView32, AppCompatTextView tvPatientName, AppCompatTextView tvPatientRelation,
      AppCompatTextView tvSelectPatientRelationLabel, AppCompatTextView tvSetSaveReminder,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView17 = appCompatImageView17;
    this.calenderView = calenderView;
    this.clProgressBar = clProgressBar;
    this.clSelectPatientRelation = clSelectPatientRelation;
    this.clSetReminder = clSetReminder;
    this.ivBack = ivBack;
    this.ivCalenderError1 = ivCalenderError1;
    this.spPatientRelation = spPatientRelation;
    this.tvSelectPatientRelationLabel = tvSelectPatientRelationLabel;
  }

  /**
   * Stores the model and queues a rebind; null is accepted and leaves the views showing their
   * empty or hidden state.
   */
  public abstract void setViewmodel(@Nullable AddPillReminderViewModel viewmodel);
}
