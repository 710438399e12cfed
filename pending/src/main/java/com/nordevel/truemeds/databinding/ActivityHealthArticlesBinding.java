/*
 * Gives typed access to the views of the health articles list screen: a heading, a section header,
 * a progress bar and the article RecyclerView. It also holds the one bindable
 * HealthArticlesViewModel. Instances come from the inflate overloads for
 * R.layout.activity_health_articles or from bind on an existing view. The overloads without a
 * component argument forward DataBindingUtil's default component to the ones that take it.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.salt.views.MobileSectionHeaders;
import com.nordevel.salt.views.TextView;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.HealthArticlesViewModel;

public abstract class ActivityHealthArticlesBinding extends ViewDataBinding {
  @NonNull
  public final TextView latestArticleHeading;

  @NonNull
  public final MobileSectionHeaders mobileSectionHeadersTextWithCTA;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvArticles;

  /**
   * Set only by the concrete subclass's setter, and null until that setter has been called.
   */
  @Bindable
  protected HealthArticlesViewModel mHealthArticlesViewModel;

  public ActivityHealthArticlesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView latestArticleHeading,
      MobileSectionHeaders mobileSectionHeadersTextWithCTA, ProgressBar progressBar,
      RecyclerView rvArticles) {
    // The base constructor uses _localFieldCount to allocate observer slots. The view arguments
    // must come from the inflated activity_health_articles layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.latestArticleHeading = latestArticleHeading;
    this.mobileSectionHeadersTextWithCTA = mobileSectionHeadersTextWithCTA;
    this.progressBar = progressBar;
    this.rvArticles = rvArticles;
  }

  /**
   * Abstract, so the concrete subclass stores the model and decides how it reaches the views.
   */
  public abstract void setHealthArticlesViewModel(
      @Nullable HealthArticlesViewModel healthArticlesViewModel);

  @Nullable
  public HealthArticlesViewModel getHealthArticlesViewModel() {
    return mHealthArticlesViewModel;
  }

  @NonNull
  public static ActivityHealthArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHealthArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityHealthArticlesBinding>inflateInternal(inflater, R.layout.activity_health_articles, null, false, component);
  }

  @NonNull
  public static ActivityHealthArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHealthArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null.
    return ViewDataBinding.<ActivityHealthArticlesBinding>inflateInternal(inflater, R.layout.activity_health_articles, root, attachToRoot, component);
  }

  public static ActivityHealthArticlesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthArticlesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of bind for layout activity_health_articles is cast to this binding type.
    return (ActivityHealthArticlesBinding)bind(component, view, R.layout.activity_health_articles);
  }
}
