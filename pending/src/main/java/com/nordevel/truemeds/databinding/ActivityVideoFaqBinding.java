/*
 * Gives typed, non-null references to the views of the activity_video_faq layout and a slot for a
 * VideoViewModel, so callers reach each view through a field instead of a lookup by id. Instances
 * come from the static inflate and bind factories, which all end in ViewDataBinding's
 * inflateInternal or bind with the activity_video_faq layout id; the shorter overloads pass
 * DataBindingUtil's default component. The constructor fixes every view field once. The model is
 * read through getViewmodel, and the concrete subclass supplies setViewmodel.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.VideoViewModel;

/**
 * The class is abstract because setViewmodel has no body here, so any binding returned by the
 * factories below is a concrete subclass.
 */
public abstract class ActivityVideoFaqBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView18;

  @NonNull
  public final Button btnViewAll;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to all the views it
   * references, so changing gpBottomPlayList or gpPlayList shows or hides their member views
   * together.
   */
  @NonNull
  public final Group gpBottomPlayList;

  @NonNull
  public final Group gpPlayList;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivFullScreen;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final LinearLayoutCompat llControllers;

  @NonNull
  public final LinearLayoutCompat llControllers1;

  @NonNull
  public final AppCompatImageView loadingGIF;

  @NonNull
  public final ProgressBar loadingIndicator;

  /**
   * pbLoading is typed as a ConstraintLayout, not a ProgressBar, so only ViewGroup and
   * ConstraintLayout methods apply to it.
   */
  @NonNull
  public final ConstraintLayout pbLoading;

  @NonNull
  public final ProgressBar pbVideoProgress2;

  @NonNull
  public final View playerBottomView;

  @NonNull
  public final ConstraintLayout playerConstrain;

  @NonNull
  public final AppCompatImageView playerForward;

  @NonNull
  public final AppCompatImageView playerForward1;

  @NonNull
  public final AppCompatImageView playerPlay;

  @NonNull
  public final AppCompatImageView playerPlay1;

  /**
   * ExoPlayer's PlayerView displays whatever player is attached to it; the binding holds only the
   * view, and no player is attached here.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RecyclerView rvVideoList;

  @NonNull
  public final RecyclerView rvVideoListVertical;

  @NonNull
  public final LinearLayoutCompat toggleButton;

  @NonNull
  public final LinearLayoutCompat toggleButton1;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvEnglish1;

  @NonNull
  public final TextView tvHindi;

  @NonNull
  public final TextView tvHindi1;

  /**
   * The full package name is needed because android.widget.TextView is imported under the simple
   * name TextView. tvEnglish, tvEnglish1, tvHindi and tvHindi1 are the platform TextView, while
   * this field and the later tv fields are the salt library type.
   */
  @NonNull
  public final com.nordevel.salt.views.TextView tvPlayingNext;

  @NonNull
  public final com.nordevel.salt.views.TextView tvRelatedVideos;

  @NonNull
  public final com.nordevel.salt.views.TextView tvSaveMoney;

  @NonNull
  public final com.nordevel.salt.views.TextView tvTextPlayingNext;

  @NonNull
  public final com.nordevel.salt.views.TextView tvTitle;

  @NonNull
  public final com.nordevel.salt.views.TextView tvTitle2;

  @NonNull
  public final com.nordevel.salt.views.TextView tvVideoCurrentTime;

  @NonNull
  public final com.nordevel.salt.views.TextView tvVideoCurrentTime1;

  @NonNull
  public final com.nordevel.salt.views.TextView tvVideoDuration;

  @NonNull
  public final com.nordevel.salt.views.TextView tvVideoDuration1;

  @NonNull
  public final View view3;

  @Bindable
  protected VideoViewModel mViewmodel;

  /**
   * View arguments map to fields by position, so a caller must pass them in the declared order.
   * Each one is stored in a final field, so a binding's views cannot be swapped after
   * construction. _root becomes the binding's root view, and _localFieldCount goes to
   * ViewDataBinding for its observable-field tracking.
   */
  public ActivityVideoFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView18, Button btnViewAll, ConstraintLayout clRoot,
      ConstraintLayout clToolbar, Group gpBottomPlayList, Group gpPlayList, AppCompatImageView ivBack,
      AppCompatImageView ivClose, AppCompatImageView ivFullScreen, AppCompatImageView ivThumbnail,
      LinearLayoutCompat llControllers, LinearLayoutCompat llControllers1, AppCompatImageView loadingGIF,
      ProgressBar loadingIndicator, ConstraintLayout pbLoading, ProgressBar pbVideoProgress2,
      View playerBottomView, ConstraintLayout playerConstrain, AppCompatImageView playerForward,
      AppCompatImageView playerForward1, AppCompatImageView playerPlay, AppCompatImageView playerPlay1,
      PlayerView playerView, ProgressBar progressBar2, RecyclerView rvVideoList, RecyclerView rvVideoListVertical,
      LinearLayoutCompat toggleButton, LinearLayoutCompat toggleButton1, TextView tvEnglish, TextView tvEnglish1,
      TextView tvHindi, TextView tvHindi1, com.nordevel.salt.views.TextView tvPlayingNext,
      com.nordevel.salt.views.TextView tvRelatedVideos, com.nordevel.salt.views.TextView tvSaveMoney,
      com.nordevel.salt.views.TextView tvTextPlayingNext, com.nordevel.salt.views.TextView tvTitle,
      com.nordevel.salt.views.TextView tvTitle2, com.nordevel.salt.views.TextView tvVideoCurrentTime,
      com.nordevel.salt.views.TextView tvVideoCurrentTime1,
      com.nordevel.salt.views.TextView tvVideoDuration,
      com.nordevel.salt.views.TextView tvVideoDuration1, View view3) {
    // Java requires the super call to come first, so ViewDataBinding records the root and
    // component before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView18 = appCompatImageView18;
    this.btnViewAll = btnViewAll;
    this.clRoot = clRoot;
    this.clToolbar = clToolbar;
    this.gpBottomPlayList = gpBottomPlayList;
    this.gpPlayList = gpPlayList;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivFullScreen = ivFullScreen;
    this.ivThumbnail = ivThumbnail;
    this.llControllers = llControllers;
    this.llControllers1 = llControllers1;
    this.loadingGIF = loadingGIF;
    this.loadingIndicator = loadingIndicator;
    this.pbLoading = pbLoading;
    this.pbVideoProgress2 = pbVideoProgress2;
    this.playerBottomView = playerBottomView;
    this.playerConstrain = playerConstrain;
    this.playerForward = playerForward;
    this.playerForward1 = playerForward1;
    this.playerPlay = playerPlay;
    this.playerPlay1 = playerPlay1;
    this.playerView = playerView;
    this.progressBar2 = progressBar2;
    this.rvVideoList = rvVideoList;
    this.rvVideoListVertical = rvVideoListVertical;
    this.toggleButton = toggleButton;
    this.toggleButton1 = toggleButton1;
    this.tvEnglish = tvEnglish;
    this.tvEnglish1 = tvEnglish1;
    this.tvHindi = tvHindi;
    this.tvHindi1 = tvHindi1;
    this.tvPlayingNext = tvPlayingNext;
    this.tvRelatedVideos = tvRelatedVideos;
    this.tvSaveMoney = tvSaveMoney;
    this.tvTextPlayingNext = tvTextPlayingNext;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvVideoCurrentTime = tvVideoCurrentTime;
    this.tvVideoCurrentTime1 = tvVideoCurrentTime1;
    this.tvVideoDuration = tvVideoDuration;
    this.tvVideoDuration1 = tvVideoDuration1;
    this.view3 = view3;
  }

  /**
   * The concrete subclass implements this; the annotation allows null, which clears the model.
   */
  public abstract void setViewmodel(@Nullable VideoViewModel viewmodel);

  /**
   * Returns the model last stored in mViewmodel, or null if none has been set.
   */
  @Nullable
  public VideoViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Delegates to the four-argument overload with the default component. For example,
   * inflate(inflater, parent, false) inflates with layout params derived from parent but leaves
   * attaching to the caller.
   */
  @NonNull
  public static ActivityVideoFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through the two-argument overload, which fixes the parent to null and attachToRoot to
   * false, so the inflated root has no parent and no parent-derived layout params.
   */
  @NonNull
  public static ActivityVideoFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view hierarchy already inflated from activity_video_faq instead of inflating a new
   * one.
   */
  @NonNull
  public static ActivityVideoFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next method; inflateInternal inflates
   * R.layout.activity_video_faq into the given parent and returns the typed binding.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoFaqBinding>inflateInternal(inflater, R.layout.activity_video_faq, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false means the returned root view is detached.
    return ViewDataBinding.<ActivityVideoFaqBinding>inflateInternal(inflater, R.layout.activity_video_faq, null, false, component);
  }

  /**
   * The layout id tells ViewDataBinding.bind which binding to build for the view, and the cast
   * narrows its general return type to this class.
   */
  @Deprecated
  public static ActivityVideoFaqBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoFaqBinding)bind(component, view, R.layout.activity_video_faq);
  }
}
