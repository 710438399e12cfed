/*
 * Declares the binding holder for a screen built around a video player, a playlist and two pairs
 * of language and timing labels. It keeps final references to those views and a slot for a
 * VideoViewModel. A concrete subclass calls the constructor with every view from the inflated
 * layout. The constructor first hands the binding component, root view and observable-slot count
 * to ViewDataBinding, then stores the views as public fields that activity code reads directly.
 * How the view model is bound is left to the subclass through the abstract setViewmodel.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.nordevel.truemeds.mvvm.viewmodel.VideoViewModel;

public abstract class ActivityVideoFaqP2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView18;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clToolbar;

  public final Group gpBottomPlayList;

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
  public final AppCompatImageView loadingGIF;

  @NonNull
  public final ConstraintLayout pbLoading;

  @NonNull
  public final ProgressBar pbVideoProgress2;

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
   * ExoPlayer's PlayerView; nothing here attaches a player, so it shows nothing until other code
   * assigns one.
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
  public final LinearLayoutCompat toggleButton1;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvEnglish1;

  @NonNull
  public final TextView tvHindi;

  @NonNull
  public final TextView tvHindi1;

  @NonNull
  public final AppCompatTextView tvPlayingNext;

  @NonNull
  public final AppCompatTextView tvSaveMoney;

  @NonNull
  public final TextView tvTextPlayingNext;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final TextView tvVideoCurrentTime;

  @NonNull
  public final TextView tvVideoCurrentTime1;

  @NonNull
  public final TextView tvVideoDuration;

  @NonNull
  public final TextView tvVideoDuration1;

  /**
   * View model used by the bindings; nothing in this class assigns it, so it stays null until the
   * subclass's setViewmodel stores one.
   */
  public VideoViewModel mViewmodel;

  /**
   * The parameter order must match the order the subclass passes its views in, because the views
   * are matched by position only. _localFieldCount sizes the table of observable sources the base
   * class watches for changes.
   */
  public ActivityVideoFaqP2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView18, ConstraintLayout clRoot, ConstraintLayout clToolbar,
      Group gpBottomPlayList, Group gpPlayList, AppCompatImageView ivBack, AppCompatImageView ivClose,
      AppCompatImageView ivFullScreen, AppCompatImageView ivThumbnail, LinearLayoutCompat llControllers,
      LinearLayoutCompat llPlaybackControls, AppCompatImageView loadingGIF,
      ProgressBar pbForwarding, ConstraintLayout pbLoading, ProgressBar pbRewinding,
      ProgressBar pbVideoProgress2, View playerBottomView, ConstraintLayout playerConstrain,
      AppCompatImageView playerForward, AppCompatImageView playerForward1, AppCompatImageView playerPlay,
      AppCompatImageView playerPlay1, PlayerView playerView, ProgressBar progressBar2,
      RecyclerView rvVideoList, RecyclerView rvVideoListVertical, LinearLayoutCompat llLanguageToggle,
      LinearLayoutCompat toggleButton1, TextView tvEnglish, TextView tvEnglish1, TextView tvHindi,
      TextView tvHindi1, AppCompatTextView tvPlayingNext, AppCompatTextView tvSmallPlayingNext,
      AppCompatTextView tvSaveMoney, TextView tvTextPlayingNext, AppCompatTextView tvCenterPlayingNext,
      AppCompatTextView tvTitle2, TextView tvVideoCurrentTime, TextView tvVideoCurrentTime1,
      TextView tvVideoDuration, TextView tvVideoDuration1, View view2) {
    // The base constructor records the root and the binding component before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView18 = appCompatImageView18;
    this.clRoot = clRoot;
    this.clToolbar = clToolbar;
    this.gpBottomPlayList = gpBottomPlayList;
    this.gpPlayList = gpPlayList;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivFullScreen = ivFullScreen;
    this.ivThumbnail = ivThumbnail;
    this.llControllers = llControllers;
    this.loadingGIF = loadingGIF;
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
    this.toggleButton1 = toggleButton1;
    this.tvEnglish = tvEnglish;
    this.tvEnglish1 = tvEnglish1;
    this.tvHindi = tvHindi;
    this.tvHindi1 = tvHindi1;
    this.tvPlayingNext = tvPlayingNext;
    this.tvSaveMoney = tvSaveMoney;
    this.tvTextPlayingNext = tvTextPlayingNext;
    this.tvTitle2 = tvTitle2;
    this.tvVideoCurrentTime = tvVideoCurrentTime;
    this.tvVideoCurrentTime1 = tvVideoCurrentTime1;
    this.tvVideoDuration = tvVideoDuration;
    this.tvVideoDuration1 = tvVideoDuration1;
  }

  /**
   * An implementation is expected to store the model and schedule a rebind, as
   * ActivityUploadRxBindingImpl does for its own model.
   */
  public abstract void setViewmodel(VideoViewModel viewmodel);
}
