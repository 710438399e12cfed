/*
 * Binds the item_blog_section layout, whose one exposed view is a BlogCard, to two variables: a
 * BlogCardModel and a BlogCardCallback. Both setters are abstract, so how the model and callback
 * reach the card is left to the concrete subclass. The getters return the last stored values. The
 * static inflate and bind factories pass that layout id to ViewDataBinding.inflateInternal or
 * bind, defaulting to DataBindingUtil's default component.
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
import com.nordevel.salt.callbacks.BlogCardCallback;
import com.nordevel.salt.models.BlogCardModel;
import com.nordevel.salt.views.cards.BlogCard;

public abstract class ItemBlogSectionBinding extends ViewDataBinding {
  @NonNull
  public final BlogCard tmBlogCard;

  /**
   * Stored separately from the model. Each of the two variables starts as null until its setter
   * runs.
   */
  @Bindable
  protected BlogCardCallback mBlogCallback;

  @Bindable
  protected BlogCardModel mBlogmodel;

  /**
   * The card view arrives already resolved from the inflated layout. _localFieldCount is handed to
   * the base class.
   */
  public ItemBlogSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlogCard tmBlogCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tmBlogCard = tmBlogCard;
  }

  public abstract void setBlogCallback(@Nullable BlogCardCallback blogCallback);

  @Nullable
  public BlogCardCallback getBlogCallback() {
    return mBlogCallback;
  }

  public abstract void setBlogmodel(@Nullable BlogCardModel Blogmodel);

  @Nullable
  public BlogCardModel getBlogmodel() {
    return mBlogmodel;
  }

  @NonNull
  public static ItemBlogSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBlogSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBlogSectionBinding bind(@NonNull View view) {
    // Finds the binding for a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlogSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBlogSectionBinding>inflateInternal(inflater, R.layout.item_blog_section, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBlogSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBlogSectionBinding>inflateInternal(inflater, R.layout.item_blog_section, null, false, component);
  }

  @Deprecated
  public static ItemBlogSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding for this layout id to the blog section type.
    return (ItemBlogSectionBinding)bind(component, view, R.layout.item_blog_section);
  }
}
