/*
 * Exposes the views of the blog_card_mobile_internal layout as typed fields plus one bindable
 * BlogCardModel, with static factories that inflate that layout or attach to an inflated view. It
 * holds four text fields like the main blog card, but with a writer line instead of a doctor line.
 * It has no card view or button field.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.models.BlogCardModel;
import com.nordevel.salt.views.RoundedImageView;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.cards.Divider;

public abstract class BlogCardMobileInternalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBlog;

  @NonNull
  public final RoundedImageView ivBannerImg;

  @NonNull
  public final TextView tvArticleCategory;

  @NonNull
  public final TextView tvArticleDate;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvArticleWriter;

  @NonNull
  public final Divider viewDivider;

  /**
   * Holds the model last given to setCardData, or null until then. getCardData returns the same
   * reference.
   */
  @Bindable
  protected BlogCardModel mCardData;

  /**
   * Each view is stored once in a final field, so the fields stay fixed for the binding's life.
   */
  public BlogCardMobileInternalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBlog, RoundedImageView ivBannerImg,
      TextView tvArticleCategory, TextView tvArticleDate, TextView tvArticleTitle,
      TextView tvArticleWriter, Divider viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBlog = clBlog;
    this.ivBannerImg = ivBannerImg;
    this.tvArticleCategory = tvArticleCategory;
    this.tvArticleDate = tvArticleDate;
    this.tvArticleTitle = tvArticleTitle;
    this.tvArticleWriter = tvArticleWriter;
    this.viewDivider = viewDivider;
  }

  /**
   * Implementations store the model and schedule a refresh. Null is accepted.
   */
  public abstract void setCardData(@Nullable BlogCardModel cardData);

  @Nullable
  public BlogCardModel getCardData() {
    return mCardData;
  }

  /**
   * Uses the default binding component. root supplies layout parameters and becomes the parent
   * only when attachToRoot is true.
   */
  @NonNull
  public static BlogCardMobileInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BlogCardMobileInternalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlogCardMobileInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlogCardMobileInternalBinding>inflateInternal(inflater, R.layout.blog_card_mobile_internal, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters declared on the root view have no parent to
   * apply them.
   */
  @NonNull
  @Deprecated
  public static BlogCardMobileInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BlogCardMobileInternalBinding>inflateInternal(inflater, R.layout.blog_card_mobile_internal, null, false, component);
  }

  public static BlogCardMobileInternalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, so the view must be the root of a blog_card_mobile_internal hierarchy.
   */
  @Deprecated
  public static BlogCardMobileInternalBinding bind(@NonNull View view, @Nullable Object component) {
    return (BlogCardMobileInternalBinding)bind(component, view, R.layout.blog_card_mobile_internal);
  }
}
