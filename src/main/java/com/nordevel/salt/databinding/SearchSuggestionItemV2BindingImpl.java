/*
 * Fills the second suggestion row from a SearchSuggestionModel. The title goes into a text view,
 * and the subtitle appears in a brand chip only when it is non-null and non-empty; otherwise the
 * chip is hidden and given an empty title. Setting the model raises flag 0x1 and requests a
 * rebind. executeBindings then snapshots the flags under the lock, reads title and subtitle once,
 * and works out a single show-subtitle boolean. It writes chip title, chip visibility and title
 * text together, and the icons and sub-header container get no values from the model.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

public class SearchSuggestionItemV2BindingImpl extends SearchSuggestionItemV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivSearchIcon, clSubHeader and ivIcon are located by id into slots 3, 4 and 5, while
        // slots 0 to 2 (root, title, chip) come from layout tags.
        sViewsWithIds.put(R.id.ivSearchIcon, 3);
        sViewsWithIds.put(R.id.clSubHeader, 4);
        sViewsWithIds.put(R.id.ivIcon, 5);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public SearchSuggestionItemV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are 0 main layout, 1 title, 2 chip, 3 search icon, 4 sub-header and 5
        // icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SearchSuggestionItemV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (com.nordevel.salt.views.chip.Chip) bindings[2]
                , (com.nordevel.salt.views.TextView) bindings[1]
        );
        // Only the three views located by tag have their tags cleared.
        this.clMainLayout.setTag(null);
        this.motherBrandName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Flag 0x2 makes the first pass run without a model: the chip is GONE with title "", and
        // the title text is null.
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
            // Only the flag is raised here; the chip and title are written later, in
            // executeBindings.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot-and-clear under the lock keeps a concurrent setter call from being lost,
            // because its flag waits in mDirtyFlags for the next pass.
            mDirtyFlags = 0;
        }
        com.nordevel.salt.models.SearchSuggestionModel searchViewModel = mSearchViewModel;
        java.lang.String searchViewModelTitle = null;
        java.lang.String searchViewModelSubtitle = null;
        boolean searchViewModelSubtitleNotNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSearchViewModelSubtitle = false;
        int motherBrandNameAndroidStringIsEmptySearchViewModelSubtitleMotherBrandNameVISIBLEMotherBrandNameGONE = 0;

        // Either the model flag 0x1 or invalidateAll 0x2 leads into this block; for example, 0x1 &
        // 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {


                if (searchViewModel != null) {
                    // read searchViewModel.title
                    searchViewModelTitle = searchViewModel.getTitle();
                    // read searchViewModel.subtitle
                    searchViewModelSubtitle = searchViewModel.getSubtitle();
                }

            // A null subtitle sets 0x10 in the local flags and a non-null one sets 0x20, and the
            // 0x20 bit gates the emptiness check below.
            searchViewModelSubtitleNotNull = searchViewModelSubtitle != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(searchViewModelSubtitleNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // the emptiness check only runs for a non-null subtitle
        if ((dirtyFlags & 0x20L) != 0) {
            // For a non-null subtitle this reduces to !isEmpty(): "abc" gives true and "" gives
            // false.
            androidxDatabindingViewDataBindingSafeUnboxSearchViewModelSubtitle = searchViewModelSubtitle == null || !searchViewModelSubtitle.isEmpty();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This makes the null case explicitly false, so a null subtitle hides the chip.
            if (!searchViewModelSubtitleNotNull) {
                androidxDatabindingViewDataBindingSafeUnboxSearchViewModelSubtitle = false;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSearchViewModelSubtitle) {
                        dirtyFlags |= 0x88L;
                }
                else {
                        dirtyFlags |= 0x44L;
                }
            }

                // true gives VISIBLE and false gives GONE, so the chip takes no space when there
                // is nothing to show.
                motherBrandNameAndroidStringIsEmptySearchViewModelSubtitleMotherBrandNameVISIBLEMotherBrandNameGONE
                    = androidxDatabindingViewDataBindingSafeUnboxSearchViewModelSubtitle
                        ? View.VISIBLE
                        : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The chip gets the subtitle only when it is shown, and "" otherwise: "abc" gives
            // "abc" and VISIBLE, while "" or null gives "" and GONE.
            this.motherBrandName.setChipTitle((androidxDatabindingViewDataBindingSafeUnboxSearchViewModelSubtitle) ? (searchViewModelSubtitle) : "");
            this.motherBrandName.setVisibility(motherBrandNameAndroidStringIsEmptySearchViewModelSubtitleMotherBrandNameVISIBLEMotherBrandNameGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, searchViewModelTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): searchViewModel
        flag 1 (0x2L): invalidateAll
        flags 2 and 6 (0x4L, 0x40L): subtitle hidden
        flags 3 and 7 (0x8L, 0x80L): subtitle shown
        flag 4 (0x10L): searchViewModel.subtitle == null
        flag 5 (0x20L): searchViewModel.subtitle != null
    flag mapping end*/
}
