/*
 * Holds typed references to the views of the activity_video_testimonial layout plus a
 * VideoViewModel slot, using the same factory pattern as the FAQ binding. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind for that layout id, and the shorter
 * overloads supply DataBindingUtil's default component. The constructor sets each view field once.
 * getViewmodel reads the model, and the concrete subclass implements setViewmodel.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.VideoViewModel;

public abstract class ActivityVideoTestimonialBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView18;

  @NonNull
  public final Button btnOrderNow;

  /**
   * clNext, clPlayPause and clPrevious are typed as plain View, so only View methods such as click
   * listeners and visibility are available on them without a cast.
   */
  @NonNull
  public final View clNext;

  @NonNull
  public final View clPlayPause;

  @NonNull
  public final View clPrevious;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final ConstraintLayout playerConstrain;

  @NonNull
  public final AppCompatImageView playerPlay;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressCircular;

  /**
   * A SeekBar reports user drags through its own listener; nothing in this class connects it to
   * playerView.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final LinearLayout statusIndicatorContainer;

  @NonNull
  public final ConstraintLayout topStrip;

  /**
   * TextView here is the imported salt library class, not android.widget.TextView, for both
   * tvDescription and tvVideoCurrentTime.
   */
  @NonNull
  public final TextView tvDescription;

  /**
   * Despite its tv prefix, tvStrip is typed as a ConstraintLayout, so TextView methods do not
   * apply to it.
   */
  @NonNull
  public final ConstraintLayout tvStrip;

  @NonNull
  public final TextView tvVideoCurrentTime;

  @NonNull
  public final AppCompatImageView volumn;

  /**
   * Starts null. Its type is the same VideoViewModel used by the FAQ binding, so one model class
   * serves both layouts.
   */
  @Bindable
  protected VideoViewModel mViewmodel;

  /**
   * Arguments map to fields by position, and each final field is set exactly once here, after the
   * required super call.
   */
  public ActivityVideoTestimonialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView18, Button btnOrderNow, View clNext,
      View clPlayPause, View clPrevious, ConstraintLayout clRoot, AppCompatImageView ivClose,
      AppCompatImageView ivThumbnail, ConstraintLayout playerConstrain, AppCompatImageView playerPlay,
      PlayerView playerView, ProgressBar progressCircular, SeekBar seekBar,
      LinearLayout statusIndicatorContainer, ConstraintLayout topStrip, TextView tvDescription,
      ConstraintLayout tvStrip, TextView tvVideoCurrentTime, AppCompatImageView volumn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView18 = appCompatImageView18;
    this.btnOrderNow = btnOrderNow;
    this.clNext = clNext;
    this.clPlayPause = clPlayPause;
    this.clPrevious = clPrevious;
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.ivThumbnail = ivThumbnail;
    this.playerConstrain = playerConstrain;
    this.playerPlay = playerPlay;
    this.playerView = playerView;
    this.progressCircular = progressCircular;
    this.seekBar = seekBar;
    this.statusIndicatorContainer = statusIndicatorContainer;
    this.topStrip = topStrip;
    this.tvDescription = tvDescription;
    this.tvStrip = tvStrip;
    this.tvVideoCurrentTime = tvVideoCurrentTime;
    this.volumn = volumn;
  }

  public abstract void setViewmodel(@Nullable VideoViewModel viewmodel);

  @Nullable
  public VideoViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityVideoTestimonialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates through the two-argument overload with a null parent and attachToRoot false, so the
   * root comes back detached.
   */
  @NonNull
  public static ActivityVideoTestimonialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoTestimonialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoTestimonialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_video_testimonial and returns the typed binding;
    // every inflate overload ends here or in the next method.
    return ViewDataBinding.<ActivityVideoTestimonialBinding>inflateInternal(inflater, R.layout.activity_video_testimonial, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoTestimonialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoTestimonialBinding>inflateInternal(inflater, R.layout.activity_video_testimonial, null, false, component);
  }

  @Deprecated
  public static ActivityVideoTestimonialBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding.bind builds for an existing view, and
    // the cast narrows the general return type.
    return (ActivityVideoTestimonialBinding)bind(component, view, R.layout.activity_video_testimonial);
  }
}
