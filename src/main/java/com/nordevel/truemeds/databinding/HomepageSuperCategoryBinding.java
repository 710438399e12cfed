/*
 * Declares the abstract data binding for a category section, exposing five layout views as final
 * fields and a HomeViewModel variable whose setter a subclass implements.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;

public abstract class HomepageSuperCategoryBinding extends ViewDataBinding {

    // variables
    public HomeViewModel mViewModel;
    @NonNull
    public final ConstraintLayout clCategoryMain;
    @NonNull
    public final LinearLayoutCompat llCategory;
    @NonNull
    public final RecyclerView rvCategory;
    @NonNull
    public final RecyclerView rvSuperCategory;
    @NonNull
    public final AppCompatTextView textViewAll;
    /**
     * Stores the passed views in the final fields, which are never reassigned; mViewModel stays
     * null until it is assigned.
     */
    public HomepageSuperCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clCategoryMain, LinearLayoutCompat llCategory, RecyclerView rvCategory, RecyclerView rvSuperCategory, AppCompatTextView textViewAll, AppCompatTextView tvHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCategoryMain = clCategoryMain;
        this.llCategory = llCategory;
        this.rvCategory = rvCategory;
        this.rvSuperCategory = rvSuperCategory;
        this.textViewAll = textViewAll;
    }
    /**
     * The only declared way to set the view model; the field itself is also public.
     */
    public abstract void setViewModel(HomeViewModel ViewModel);
}
