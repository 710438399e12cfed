/*
 * Exposes the video_card_cell layout's three text views and two image views as public final
 * fields, along with one bindable VideoCardModel. inflate and bind hand R.layout.video_card_cell
 * to ViewDataBinding. setVideoData is abstract, so a subclass stores the model and fills the views
 * from it.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.models.VideoCardModel;
import com.nordevel.salt.views.TextView;

/**
 * getVideoData reads mVideoData directly, so the subclass setter must assign that field.
 */
public abstract class VideoCardCellBinding extends ViewDataBinding {
  @NonNull
  public final TextView duration;

  @NonNull
  public final AppCompatImageView videoPlayBtn;

  @NonNull
  public final TextView videoStatus;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final AppCompatImageView videoView;

  /**
   * Null until setVideoData runs; null is accepted.
   */
  @Bindable
  protected VideoCardModel mVideoData;

  /**
   * Only stores views already found in the inflated layout; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public VideoCardCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView duration, AppCompatImageView videoPlayBtn, TextView videoStatus, TextView videoTitle,
      AppCompatImageView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duration = duration;
    this.videoPlayBtn = videoPlayBtn;
    this.videoStatus = videoStatus;
    this.videoTitle = videoTitle;
    this.videoView = videoView;
  }

  public abstract void setVideoData(@Nullable VideoCardModel videoData);

  @Nullable
  public VideoCardModel getVideoData() {
    return mVideoData;
  }

  /**
   * Uses the default component; attachToParent decides whether the root is added to parent or only
   * takes its layout parameters.
   */
  @NonNull
  public static VideoCardCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoCardCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<VideoCardCellBinding>inflateInternal(inflater, R.layout.video_card_cell, parent, attachToParent, component);
  }

  /**
   * With no parent the root is neither attached nor given container layout parameters.
   */
  @NonNull
  public static VideoCardCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoCardCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoCardCellBinding>inflateInternal(inflater, R.layout.video_card_cell, null, false, component);
  }

  /**
   * Finds or creates the binding for a view already inflated from video_card_cell.
   */
  public static VideoCardCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoCardCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoCardCellBinding) bind(component, view, R.layout.video_card_cell);
  }
}
