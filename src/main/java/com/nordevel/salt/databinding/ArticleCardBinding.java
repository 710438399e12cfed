/*
 * Declares the binding for the article_card layout: the author and title text views, the image,
 * the root ConstraintLayout and a bindable ArticleCard. The static inflate and bind methods use
 * the default DataBindingUtil component when none is passed, and they end in inflateInternal or
 * ViewDataBinding.bind with R.layout.article_card. A subclass setter stores the card in
 * mArticleCard, and getArticleCard returns that field as it is.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.models.ArticleCard;

public abstract class ArticleCardBinding extends ViewDataBinding {
    @NonNull
    public final com.nordevel.salt.views.TextView articleAuthor;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView articleImage;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout articleRoot;

    @NonNull
    public final com.nordevel.salt.views.TextView articleTitle;

    @Bindable
    protected ArticleCard mArticleCard;

    public ArticleCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.nordevel.salt.views.TextView articleAuthor
        , com.google.android.material.imageview.ShapeableImageView articleImage
        , androidx.constraintlayout.widget.ConstraintLayout articleRoot
        , com.nordevel.salt.views.TextView articleTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount

        );
        this.articleAuthor = articleAuthor;
        this.articleImage = articleImage;
        this.articleRoot = articleRoot;
        this.articleTitle = articleTitle;
    }

    public abstract void setArticleCard(@Nullable ArticleCard articleCard);
    @Nullable
    public ArticleCard getArticleCard() {
        // Returns whatever was last set, or null before any setter call.
        return mArticleCard;
    }

    @NonNull
    public static ArticleCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ArticleCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the card's root keeps no parent layout params.
        return (ArticleCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.article_card, null, false, component);
    }


    @Deprecated
    @NonNull
    public static ArticleCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ArticleCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.article_card, root, attachToRoot, component);
    }

    public static ArticleCardBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ArticleCardBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from article_card.
        return (ArticleCardBinding) ViewDataBinding.bind(component, view, R.layout.article_card);
    }

}
