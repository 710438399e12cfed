/*
 * Exposes the views of the blog_card layout as typed fields and one bindable BlogCardModel, with
 * static factories that inflate the layout or attach to an inflated one. Every factory passes
 * R.layout.blog_card to ViewDataBinding, so the binding it returns is tied to that layout. Callers
 * then hand it a model through setCardData, and the concrete binding fills the views from it.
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

import com.google.android.material.card.MaterialCardView;
import com.nordevel.salt.R;
import com.nordevel.salt.models.BlogCardModel;
import com.nordevel.salt.views.RoundedImageView;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.salt.views.cards.Divider;

public abstract class BlogCardBinding extends ViewDataBinding {
  @NonNull
  public final ButtonLite btnLinkLarge;

  @NonNull
  public final MaterialCardView cardBlog;

  @NonNull
  public final ConstraintLayout clBlog;

  @NonNull
  public final RoundedImageView ivBanner;

  @NonNull
  public final TextView tvArticleCategory;

  @NonNull
  public final TextView tvArticleDate;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final Divider viewDivider;

  @Bindable
  protected BlogCardModel mCardData;

  /**
   * Receives views already found in the inflated hierarchy. Each view is stored once in a final
   * field, so the fields stay fixed for the life of the binding.
   */
  public BlogCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonLite btnLinkLarge, MaterialCardView cardBlog, ConstraintLayout clBlog,
      RoundedImageView ivBanner, TextView tvArticleCategory, TextView tvArticleDate,
      TextView tvArticleTitle, TextView tvDoctorName, Divider viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLinkLarge = btnLinkLarge;
    this.cardBlog = cardBlog;
    this.clBlog = clBlog;
    this.ivBanner = ivBanner;
    this.tvArticleCategory = tvArticleCategory;
    this.tvArticleDate = tvArticleDate;
    this.tvArticleTitle = tvArticleTitle;
    this.tvDoctorName = tvDoctorName;
    this.viewDivider = viewDivider;
  }

  /**
   * Implementations store the model and schedule the views to refresh. Null is accepted.
   */
  public abstract void setCardData(@Nullable BlogCardModel cardData);

  @Nullable
  public BlogCardModel getCardData() {
    return mCardData;
  }

  /**
   * Uses the default binding component. root supplies layout parameters, and it becomes the parent
   * only when attachToRoot is true.
   */
  @NonNull
  public static BlogCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BlogCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlogCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlogCardBinding>inflateInternal(inflater, R.layout.blog_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BlogCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BlogCardBinding>inflateInternal(inflater, R.layout.blog_card, null, false, component);
  }

  /**
   * The view must be the root of a hierarchy inflated from blog_card, because the result is cast
   * to this type.
   */
  public static BlogCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlogCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (BlogCardBinding)bind(component, view, R.layout.blog_card);
  }
}
