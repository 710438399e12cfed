/*
 * Declares the abstract data binding for the item_article_card layout. It holds the layout's
 * single ArticleCardView and a bindable ArticleCard whose setter a subclass supplies. The inflate
 * and bind factories mirror each other: overloads without a component fetch DataBindingUtil's
 * default component and delegate to deprecated overloads, which pass the item_article_card layout
 * id to ViewDataBinding.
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

import com.nordevel.salt.models.ArticleCard;
import com.nordevel.salt.views.articlescard.ArticleCardView;
import com.nordevel.truemeds.R;

public abstract class ItemArticleCardBinding extends ViewDataBinding {
  @NonNull
  public final ArticleCardView articleCardView;

  /**
   * Protected so that the subclass setter can write it; getArticleCard returns whatever was last
   * stored, and null until a value is set.
   */
  @Bindable
  protected ArticleCard mArticleCard;

  public ItemArticleCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArticleCardView articleCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleCardView = articleCardView;
  }

  public abstract void setArticleCard(@Nullable ArticleCard articleCard);

  @Nullable
  public ArticleCard getArticleCard() {
    return mArticleCard;
  }

  @NonNull
  public static ItemArticleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleCardBinding>inflateInternal(inflater, R.layout.item_article_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the root carries no layout parameters from a parent.
    return ViewDataBinding.<ItemArticleCardBinding>inflateInternal(inflater, R.layout.item_article_card, null, false, component);
  }

  public static ItemArticleCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view under the same layout id instead of inflating a new one.
    return (ItemArticleCardBinding)bind(component, view, R.layout.item_article_card);
  }
}
