/*
 * Abstract binding for the blog layout. It holds the five views that have ids in R.layout.blog and
 * the BlogModel variable. It also offers static factories that inflate that layout or attach to an
 * existing view. The shorter inflate and bind overloads pass the default DataBindingComponent to
 * the deprecated overloads, which call ViewDataBinding with R.layout.blog.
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
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.nordevel.salt.R;
import com.nordevel.salt.models.BlogModel;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.ButtonLite;

public abstract class BlogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBlog;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final ButtonLite tvViewAll;

  /**
   * The field is protected so that the subclass setter can assign it; getBlogModel simply returns
   * whatever was last stored.
   */
  @Bindable
  protected BlogModel mBlogModel;

  /**
   * The views are passed in by the subclass after it maps them from the layout, and each is kept
   * in a final field.
   */
  public BlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBlog, ShimmerFrameLayout shimmerView, TextView tvDescription,
      TextView tvHeader, ButtonLite tvViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBlog = rvBlog;
    this.shimmerView = shimmerView;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
    this.tvViewAll = tvViewAll;
  }

  public abstract void setBlogModel(@Nullable BlogModel blogModel);

  @Nullable
  public BlogModel getBlogModel() {
    return mBlogModel;
  }

  @NonNull
  public static BlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BlogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.blog into the given parent. It attaches the result only
    // when attachToRoot is true, following LayoutInflater's rule.
    return ViewDataBinding.<BlogBinding>inflateInternal(inflater, R.layout.blog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the layout's root layout parameters are not resolved
    // against any parent.
    return ViewDataBinding.<BlogBinding>inflateInternal(inflater, R.layout.blog, null, false, component);
  }

  @Deprecated
  public static BlogBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the general bind lookup for R.layout.blog is cast to this type.
    return (BlogBinding)bind(component, view, R.layout.blog);
  }
}
