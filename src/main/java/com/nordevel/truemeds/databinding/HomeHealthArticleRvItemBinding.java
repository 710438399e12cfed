/*
 * Base type for a health-article row binding. It holds the image and title views from the layout
 * and the current article and view model, and declares the setters a concrete binding implements
 * to store those values and schedule a rebind.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.model.HomeActivityArticlesDataModel;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;

public abstract class HomeHealthArticleRvItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView appCompatImageView61;
    @NonNull
    public final AppCompatTextView tvTitle;
    /**
     * Set through setItem, which also marks the row dirty; the implementation reads it during
     * binding and again on a click.
     */
    public HomeActivityArticlesDataModel mItem;
    public HomeViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding; the two views arrive already located by the
     * implementation's bindings array.
     */
    public HomeHealthArticleRvItemBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, AppCompatImageView appCompatImageView61, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView61 = appCompatImageView61;
        this.tvTitle = tvTitle;
    }

    public abstract void setItem(@Nullable HomeActivityArticlesDataModel item);

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);
}
