/*
 * Declares the typed view holder for the second search suggestion row layout. It keeps final
 * references to two containers, two image views, a brand chip and a title view, plus the current
 * SearchSuggestionModel. Each static inflate or bind method without a component argument forwards
 * to its deprecated overload with DataBindingUtil's default component. Those overloads hand
 * R.layout.search_suggestion_item_v2 to ViewDataBinding, which produces the binding for this
 * layout. The subclass implements the abstract setter and maps the model onto the views.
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

public abstract class SearchSuggestionItemV2Binding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMainLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSubHeader;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSearchIcon;
    @NonNull
    public final com.nordevel.salt.views.chip.Chip motherBrandName;
    @NonNull
    public final com.nordevel.salt.views.TextView tvTitle;
    @Bindable
    protected com.nordevel.salt.models.SearchSuggestionModel mSearchViewModel;

    public SearchSuggestionItemV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                            androidx.constraintlayout.widget.ConstraintLayout clMainLayout,
                                            androidx.constraintlayout.widget.ConstraintLayout clSubHeader,
                                            androidx.appcompat.widget.AppCompatImageView ivIcon,
                                            androidx.appcompat.widget.AppCompatImageView ivSearchIcon,
                                            com.nordevel.salt.views.chip.Chip motherBrandName,
                                            com.nordevel.salt.views.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMainLayout = clMainLayout;
        this.clSubHeader = clSubHeader;
        this.ivIcon = ivIcon;
        this.ivSearchIcon = ivSearchIcon;
        this.motherBrandName = motherBrandName;
        this.tvTitle = tvTitle;
    }

    public abstract void setSearchViewModel(@Nullable com.nordevel.salt.models.SearchSuggestionModel searchViewModel);

    @Nullable
    public com.nordevel.salt.models.SearchSuggestionModel getSearchViewModel() {
        // This is null until setSearchViewModel runs, and null again if null is passed.
        return mSearchViewModel;
    }

    @NonNull
    public static SearchSuggestionItemV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated row to root, while false only uses root to build
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchSuggestionItemV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the view is neither attached nor given layout params from
        // one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchSuggestionItemV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<SearchSuggestionItemV2Binding>inflateInternal(inflater, R.layout.search_suggestion_item_v2, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static SearchSuggestionItemV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<SearchSuggestionItemV2Binding>inflateInternal(inflater, R.layout.search_suggestion_item_v2, root, attachToRoot, bindingComponent);
    }

    public static SearchSuggestionItemV2Binding bind(@NonNull View view) {
        // Expects the root view of a search_suggestion_item_v2 layout, because bind looks the
        // binding up by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchSuggestionItemV2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for views inflated from this layout id.
        return (SearchSuggestionItemV2Binding)bind(bindingComponent, view, R.layout.search_suggestion_item_v2);
    }
}
