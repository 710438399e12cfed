/*
 * Gives typed access to every view of the address search screen: search bar, results list,
 * no-data, error, loader, searching and default panels, and the add-address buttons. It also holds
 * the SearchAddressViewModel bound to them. The inflate and bind methods go through the data
 * binding library with R.layout.activity_search_address. That yields an
 * ActivitySearchAddressBindingImpl whose constructor fills every field from the views it finds.
 * Callers reach the views through these final fields. The model is handed over through
 * setViewModel, which the subclass implements, and read back through getViewModel.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.salt.views.MobileSectionHeaders;
import com.nordevel.salt.views.SearchBar;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.SearchAddressViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivitySearchAddressBinding extends ViewDataBinding {

    @NonNull
    public final Button btnAddAddress;

    @NonNull
    public final Button btnCurrentLocation;

    @NonNull
    public final Button btnTryAgain;

    /**
     * Although named with the cl prefix used by the constraint layouts, this field and the next
     * are ButtonLite views.
     */
    @NonNull
    public final ButtonLite clAddAddressManually;

    @NonNull
    public final ButtonLite clAddAddressManuallyInErrorState;

    @NonNull
    public final ConstraintLayout clDefault;

    @NonNull
    public final ConstraintLayout clSearching;

    @NonNull
    public final ConstraintLayout errorLayout;

    @NonNull
    public final ImageView errorStatus;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final ImageView imageStatus;

    @NonNull
    public final ImageView ivDefault;

    @NonNull
    public final ImageView ivSearchIcon;

    /**
     * Its visibility is driven by viewModel.isLoadingView: visible while loading, gone otherwise.
     */
    @NonNull
    public final ConstraintLayout loaderLayout;

    @NonNull
    public final SearchBar locSearch;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final LinearLayout manualBtnLayout;

    @NonNull
    public final ConstraintLayout noDataLayout;

    @NonNull
    public final TextView noDataText;

    @NonNull
    public final RecyclerView recyclerLayout;

    /**
     * Receives the top-level view of the layout, slot 0 of the bindings array in the subclass.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Shown only while viewModel.isCVariant is true; titleText below gets the opposite visibility,
     * so exactly one of the two is visible after a binding pass.
     */
    @NonNull
    public final TextView searchHintText;

    @NonNull
    public final RelativeLayout separatorLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tvDefault;

    @NonNull
    public final TextView tvSreaching;

    @NonNull
    public final MobileSectionHeaders txtHeader;

    @Bindable
    protected SearchAddressViewModel mViewModel;

    /**
     * The 27 view arguments are matched purely by position. ActivitySearchAddressBindingImpl
     * passes bindings[13], bindings[8], bindings[17] and so on in this exact order. Adding,
     * removing or reordering a parameter means changing that call as well, or the casts there will
     * fail or wire the wrong view.
     */
    public ActivitySearchAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnAddAddress, Button btnCurrentLocation, Button btnTryAgain, ButtonLite clAddAddressManually,
            ButtonLite clAddAddressManuallyInErrorState, ConstraintLayout clDefault,
            ConstraintLayout clSearching, ConstraintLayout errorLayout, ImageView errorStatus, TextView errorText,
            ImageView imageStatus, ImageView ivDefault, ImageView ivSearchIcon, ConstraintLayout loaderLayout,
            SearchBar locSearch, ConstraintLayout mainLayout, LinearLayout manualBtnLayout,
            ConstraintLayout noDataLayout, TextView noDataText, RecyclerView recyclerLayout,
            ConstraintLayout rootView, TextView searchHintText, RelativeLayout separatorLayout,
            TextView titleText, TextView tvDefault, TextView tvSreaching, MobileSectionHeaders txtHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddAddress = btnAddAddress;
        this.btnCurrentLocation = btnCurrentLocation;
        this.btnTryAgain = btnTryAgain;
        this.clAddAddressManually = clAddAddressManually;
        this.clAddAddressManuallyInErrorState = clAddAddressManuallyInErrorState;
        this.clDefault = clDefault;
        this.clSearching = clSearching;
        this.errorLayout = errorLayout;
        this.errorStatus = errorStatus;
        this.errorText = errorText;
        this.imageStatus = imageStatus;
        this.ivDefault = ivDefault;
        this.ivSearchIcon = ivSearchIcon;
        this.loaderLayout = loaderLayout;
        this.locSearch = locSearch;
        this.mainLayout = mainLayout;
        this.manualBtnLayout = manualBtnLayout;
        this.noDataLayout = noDataLayout;
        this.noDataText = noDataText;
        this.recyclerLayout = recyclerLayout;
        this.rootView = rootView;
        this.searchHintText = searchHintText;
        this.separatorLayout = separatorLayout;
        this.titleText = titleText;
        this.tvDefault = tvDefault;
        this.tvSreaching = tvSreaching;
        this.txtHeader = txtHeader;
    }

    /**
     * The subclass stores the model, marks it dirty and asks for a rebind, so view updates happen
     * on the next binding pass rather than inside this call.
     */
    public abstract void setViewModel(@Nullable SearchAddressViewModel viewModel);

    @Nullable
    public SearchAddressViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component; the explicit-component overload below is
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchAddressBinding>inflateInternal(inflater, R.layout.activity_search_address, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching, as needed when the root view is handed
        // to setContentView afterwards.
        return ViewDataBinding.<ActivitySearchAddressBinding>inflateInternal(inflater, R.layout.activity_search_address, null, false, component);
    }

    public static ActivitySearchAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // Only valid for a view tree inflated from activity_search_address, since that layout id
        // is what picks the binding created for it.
        return (ActivitySearchAddressBinding)bind(component, view, R.layout.activity_search_address);
    }
}
