/*
 * Gives typed access to the video testimonial section's title view, video list and shimmer
 * placeholder, and holds two bindable variables: a title string and a
 * VideoTestimonialSectionModel. The setters are abstract and left to the concrete binding, while
 * the getters return the stored fields. Inflate overloads reach inflateInternal with
 * R.layout.video_testimonial_section, and bind overloads wrap a view already inflated from it.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.models.VideoTestimonialSectionModel;

/**
 * Base binding for video_testimonial_section: the section title, the RecyclerView of videos and
 * the shimmer shown while they load. Written as the data binding generator would for that layout;
 * the first commit has neither this class nor its Impl.
 */
public abstract class VideoTestimonialSectionBinding extends ViewDataBinding {
  @NonNull
  public final com.nordevel.salt.views.TextView tvTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTestimonial;

  /**
   * Exposed so other code can start or stop the shimmer and toggle it against the list; no binding
   * expression here touches it.
   */
  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerView;

  /**
   * Last title given to setTitle, possibly null.
   */
  @Bindable
  protected String mTitle;

  /**
   * Last section model given to setVideoData, returned unchanged by getVideoData.
   */
  @Bindable
  protected VideoTestimonialSectionModel mVideoData;

  /**
   * All three views arrive already found, so these final fields are set once and never reassigned.
   */
  protected VideoTestimonialSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.nordevel.salt.views.TextView tvTitle,
      androidx.recyclerview.widget.RecyclerView rvTestimonial,
      com.facebook.shimmer.ShimmerFrameLayout shimmerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.rvTestimonial = rvTestimonial;
    this.shimmerView = shimmerView;
  }

  /**
   * Implementations store the value in mTitle and schedule the heading to update.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Implementations store the value in mVideoData.
   */
  public abstract void setVideoData(@Nullable VideoTestimonialSectionModel videoData);

  @Nullable
  public VideoTestimonialSectionModel getVideoData() {
    return mVideoData;
  }

  @NonNull
  public static VideoTestimonialSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoTestimonialSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding is returned whether or not the view is attached to root.
    return ViewDataBinding.<VideoTestimonialSectionBinding>inflateInternal(inflater, R.layout.video_testimonial_section, root, attachToRoot, component);
  }

  @NonNull
  public static VideoTestimonialSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoTestimonialSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the section is inflated unattached.
    return ViewDataBinding.<VideoTestimonialSectionBinding>inflateInternal(inflater, R.layout.video_testimonial_section, null, false, component);
  }

  public static VideoTestimonialSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoTestimonialSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view.
    return (VideoTestimonialSectionBinding)bind(component, view, R.layout.video_testimonial_section);
  }
}
