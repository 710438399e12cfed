/*
 * Fills a search suggestion row from a SearchSuggestionModel. Title and subtitle go into two text
 * views, the subtitle view is hidden for an empty string, and the icon shows one of two drawables
 * chosen by isSearchIcon. Setting the model raises flag 0x1 and requests a rebind. executeBindings
 * then takes the flags under the lock, reads the model once, and works out text, visibility and
 * drawable. It writes them to the views when flag 0x1 or 0x2 is set. Since the model is read only
 * in that pass, later changes inside the same object show only after the setter or invalidateAll
 * runs again.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

public class SearchSuggestionItemBindingImpl extends SearchSuggestionItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // clTitleLayout and divider are located by id into slots 4 and 5, while slots 0 to 3
        // (root, title, subtitle, icon) are located by their layout tags.
        sViewsWithIds.put(R.id.clTitleLayout, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public SearchSuggestionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are 0 main layout, 1 title, 2 subtitle, 3 icon, 4 title layout and 5
        // divider, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SearchSuggestionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (com.nordevel.salt.views.cards.Divider) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (com.nordevel.salt.views.TextView) bindings[2]
                , (com.nordevel.salt.views.TextView) bindings[1]
        );
        // Only the four views located by tag have their tags cleared.
        this.clMainLayout.setTag(null);
        this.ivIcon.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Flag 0x2 makes the first pass run even without a model: null title and subtitle text, a
        // visible subtitle and the apply_coupon_forword drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs; a lost bit 0x1 is still covered by the 0x3 test in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, and a value of the wrong type fails the cast.
        if (BR.searchViewModel == variableId) {
            setSearchViewModel((com.nordevel.salt.models.SearchSuggestionModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchViewModel(@Nullable com.nordevel.salt.models.SearchSuggestionModel SearchViewModel) {
        this.mSearchViewModel = SearchViewModel;
        synchronized(this) {
            // Only the flag is raised here; the views are written later, in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No model field is observed because the local field count is 0, so this callback has
        // nothing to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock keeps a concurrent setSearchViewModel from being
            // lost, because its flag waits in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a single pass works from one model even if the
        // setter runs meanwhile.
        com.nordevel.salt.models.SearchSuggestionModel searchViewModel = mSearchViewModel;
        java.lang.String searchViewModelTitle = null;
        java.lang.String searchViewModelSubtitle = null;
        boolean searchViewModelIsSearchIcon = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxTvSubtitleAndroidStringIsEmptySearchViewModelSubtitle = false;
        int tvSubtitleAndroidStringIsEmptySearchViewModelSubtitleTvSubtitleVISIBLETvSubtitleGONE = 0;
        android.graphics.drawable.Drawable ivIconAndroidDrawableIcSearchIconIvIconAndroidDrawableApplyCoupnForwordvalue = null;

        // Flag 0x1 (model set) or 0x2 (invalidateAll) triggers a full recompute; for example,
        // flags 0x2 give 0x2 & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null model leaves title and subtitle null and isSearchIcon false, which later
                // selects the apply_coupon_forword drawable and a visible subtitle.
                if (searchViewModel != null) {
                    // read searchViewModel.title
                    searchViewModelTitle = searchViewModel.getTitle();
                    // read searchViewModel.subtitle
                    searchViewModelSubtitle = searchViewModel.getSubtitle();
                    // read searchViewModel.isSearchIcon
                    searchViewModelIsSearchIcon = searchViewModel.isSearchIcon();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(searchViewModelIsSearchIcon) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // a null subtitle counts as not empty
            if (searchViewModelSubtitle != null) {
                // A worked case: "" gives true, which hides the subtitle, and "abc" gives false,
                // which shows it.
                androidxDatabindingViewDataBindingSafeUnboxTvSubtitleAndroidStringIsEmptySearchViewModelSubtitle = searchViewModelSubtitle.isEmpty();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxTvSubtitleAndroidStringIsEmptySearchViewModelSubtitle) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // GONE takes the subtitle out of the layout entirely, so the title layout does not
                // reserve room for an empty line.
                tvSubtitleAndroidStringIsEmptySearchViewModelSubtitleTvSubtitleVISIBLETvSubtitleGONE
                    = androidxDatabindingViewDataBindingSafeUnboxTvSubtitleAndroidStringIsEmptySearchViewModelSubtitle
                        ? View.GONE
                        : View.VISIBLE;
                // The drawable is loaded through AppCompatResources with the icon view's context
                // on each recompute: true picks ic_search_icon and false picks
                // apply_coupon_forword.
                ivIconAndroidDrawableIcSearchIconIvIconAndroidDrawableApplyCoupnForwordvalue
                    = searchViewModelIsSearchIcon
                        ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIcon.getContext(), R.drawable.ic_search_icon)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIcon.getContext(), R.drawable.apply_coupon_forword);
        }
        // All four view writes happen together, so text, visibility and icon always reflect the
        // same model.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, ivIconAndroidDrawableIcSearchIconIvIconAndroidDrawableApplyCoupnForwordvalue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, searchViewModelSubtitle);
            this.tvSubtitle.setVisibility(tvSubtitleAndroidStringIsEmptySearchViewModelSubtitleTvSubtitleVISIBLETvSubtitleGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, searchViewModelTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): searchViewModel
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): searchViewModel.subtitle not empty
        flag 3 (0x8L): searchViewModel.subtitle empty
        flag 4 (0x10L): !searchViewModel.isSearchIcon
        flag 5 (0x20L): searchViewModel.isSearchIcon
    flag mapping end*/
}
