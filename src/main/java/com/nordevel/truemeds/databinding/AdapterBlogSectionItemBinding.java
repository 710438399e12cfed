/*
 * Holds the adapter_blog_section_item layout, whose only view reference is a Blog card, together
 * with one bindable BlogModel variable. The static inflate and bind overloads create the binding
 * either by inflating that layout or by wrapping a view already inflated from it, and they fill in
 * DataBindingUtil's default component when none is given. The model is read through getBlogModel
 * and written only through the abstract setBlogModel.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.models.BlogModel;
import com.nordevel.salt.views.cards.Blog;
import com.nordevel.truemeds.R;

public abstract class AdapterBlogSectionItemBinding extends ViewDataBinding {

  /**
   * Null until setBlogModel runs, so getBlogModel may return null.
   */
  @Bindable
  protected BlogModel mBlogModel;

  @NonNull
  public final Blog tmBlog;

  public AdapterBlogSectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Blog tmBlog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tmBlog = tmBlog;
  }

  @NonNull
  public static AdapterBlogSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterBlogSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterBlogSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterBlogSectionItemBinding>inflateInternal(inflater, R.layout.adapter_blog_section_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterBlogSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterBlogSectionItemBinding>inflateInternal(inflater, R.layout.adapter_blog_section_item, null, false, component);
  }

  public static AdapterBlogSectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBlogSectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from adapter_blog_section_item.
    return (AdapterBlogSectionItemBinding)bind(component, view, R.layout.adapter_blog_section_item);
  }

  @Nullable
  public BlogModel getBlogModel() {
    return mBlogModel;
  }

  /**
   * Abstract, so the implementing class decides whether setting the model also schedules a rebind.
   */
  public abstract void setBlogModel(@Nullable BlogModel BlogModel);
}
