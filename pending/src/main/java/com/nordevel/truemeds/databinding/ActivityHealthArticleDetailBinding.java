/*
 * Gives typed access to the views of the health article detail screen and to the two values its
 * layout can bind: a list of chip strings and a HealthArticlesViewModel. An instance comes from an
 * inflate overload, which inflates R.layout.activity_health_article_detail, or from bind on a view
 * already inflated from that layout. Each overload without a component argument passes
 * DataBindingUtil's default component to the matching overload that takes one. The concrete
 * subclass implements both setters and writes mChipData and mHealthArticlesViewModel. The getters
 * here only read those fields back.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.salt.views.MobileSectionHeaders;
import com.nordevel.salt.views.TextView;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.HealthArticlesViewModel;

import java.util.List;

public abstract class ActivityHealthArticleDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chipRecyclerView;

  @NonNull
  public final MobileSectionHeaders healthArticleHeader;

  @NonNull
  public final RecyclerView healthArticleList;

  @NonNull
  public final AppCompatImageView imgCover;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final WebView wvContainer;

  /**
   * The field is protected so the concrete subclass can store the list in setChipData. getChipData
   * returns it as stored, and it is null until a list is set.
   */
  @Bindable
  protected List<String> mChipData;

  @Bindable
  protected HealthArticlesViewModel mHealthArticlesViewModel;

  public ActivityHealthArticleDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView chipRecyclerView, MobileSectionHeaders healthArticleHeader,
      RecyclerView healthArticleList, AppCompatImageView imgCover, AppCompatImageView imgShare,
      ProgressBar progressBar, TextView txtSubTitle, TextView txtTitle, WebView wvContainer) {
    // _localFieldCount is passed to ViewDataBinding, which sets up one observer slot per
    // observable field used by the layout. Each view argument must be the matching view from the
    // inflated layout, because the fields are final and marked NonNull.
    super(_bindingComponent, _root, _localFieldCount);
    this.chipRecyclerView = chipRecyclerView;
    this.healthArticleHeader = healthArticleHeader;
    this.healthArticleList = healthArticleList;
    this.imgCover = imgCover;
    this.imgShare = imgShare;
    this.progressBar = progressBar;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
    this.wvContainer = wvContainer;
  }

  /**
   * Abstract, so only the concrete subclass decides how a new list reaches the chip views. The
   * base class only holds the field.
   */
  public abstract void setChipData(@Nullable List<String> chipData);

  @Nullable
  public List<String> getChipData() {
    return mChipData;
  }

  public abstract void setHealthArticlesViewModel(
      @Nullable HealthArticlesViewModel healthArticlesViewModel);

  @Nullable
  public HealthArticlesViewModel getHealthArticlesViewModel() {
    return mHealthArticlesViewModel;
  }

  @NonNull
  public static ActivityHealthArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component installed on DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHealthArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false. The root view therefore gets no parent
    // layout params, and the caller must attach getRoot() itself, for example through
    // setContentView.
    return ViewDataBinding.<ActivityHealthArticleDetailBinding>inflateInternal(inflater, R.layout.activity_health_article_detail, null, false, component);
  }

  @NonNull
  public static ActivityHealthArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHealthArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null and the inflated layout is added to it.
    return ViewDataBinding.<ActivityHealthArticleDetailBinding>inflateInternal(inflater, R.layout.activity_health_article_detail, root, attachToRoot, component);
  }

  public static ActivityHealthArticleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthArticleDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view inflated from activity_health_article_detail, then
    // casts it to this type.
    return (ActivityHealthArticleDetailBinding)bind(component, view, R.layout.activity_health_article_detail);
  }
}
