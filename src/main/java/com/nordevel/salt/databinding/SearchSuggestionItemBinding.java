/*
 * Declares the typed view holder for the search suggestion row layout, with final references to
 * the row's views and the current SearchSuggestionModel. Each static inflate or bind method
 * without a component argument forwards to its deprecated overload with DataBindingUtil's default
 * component. Those overloads call ViewDataBinding with R.layout.search_suggestion_item, so the
 * concrete binding class is picked there. The abstract setter is implemented by the subclass,
 * which turns the model into view state.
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

public abstract class SearchSuggestionItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMainLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTitleLayout;
    @NonNull
    public final com.nordevel.salt.views.cards.Divider divider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivIcon;
    @NonNull
    public final com.nordevel.salt.views.TextView tvSubtitle;
    @NonNull
    public final com.nordevel.salt.views.TextView tvTitle;
    @Bindable
    protected com.nordevel.salt.models.SearchSuggestionModel mSearchViewModel;

    public SearchSuggestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          androidx.constraintlayout.widget.ConstraintLayout clMainLayout,
                                          androidx.constraintlayout.widget.ConstraintLayout clTitleLayout,
                                          com.nordevel.salt.views.cards.Divider divider,
                                          androidx.appcompat.widget.AppCompatImageView ivIcon,
                                          com.nordevel.salt.views.TextView tvSubtitle,
                                          com.nordevel.salt.views.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMainLayout = clMainLayout;
        this.clTitleLayout = clTitleLayout;
        this.divider = divider;
        this.ivIcon = ivIcon;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    public abstract void setSearchViewModel(@Nullable com.nordevel.salt.models.SearchSuggestionModel searchViewModel);

    @Nullable
    public com.nordevel.salt.models.SearchSuggestionModel getSearchViewModel() {
        // This returns whatever was last passed to setSearchViewModel, and null before any call.
        return mSearchViewModel;
    }

    @NonNull
    public static SearchSuggestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component on DataBindingUtil is null when none has been installed, and it is
        // passed on as is.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row is not attached and gets no layout params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchSuggestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<SearchSuggestionItemBinding>inflateInternal(inflater, R.layout.search_suggestion_item, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static SearchSuggestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated row to root, while false only uses root to build
        // layout params.
        return ViewDataBinding.<SearchSuggestionItemBinding>inflateInternal(inflater, R.layout.search_suggestion_item, root, attachToRoot, bindingComponent);
    }

    public static SearchSuggestionItemBinding bind(@NonNull View view) {
        // The view must be the root of a search_suggestion_item layout, because bind looks the
        // binding up by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchSuggestionItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for views inflated from this layout id.
        return (SearchSuggestionItemBinding)bind(bindingComponent, view, R.layout.search_suggestion_item);
    }
}
