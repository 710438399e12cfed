/*
 * Renders one ManufacturerUiModel into the recommended-substitute views. setData stores the model,
 * sets bit 0x1 in mDirtyFlags and requests a rebind; executeBindings later reads the title,
 * manufacturer name, logo URL and "by" text, then pushes text, visibility, a max width and the
 * logo image to the views. mDirtyFlags is shared by setData, invalidateAll, hasPendingBindings and
 * executeBindings, and each of them touches it only inside synchronized(this). Each of the four
 * values is shown only when it is non-null and non-empty; otherwise its view is GONE.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;
import com.nordevel.salt.adapter.MainBindingAdapterKt;
import com.nordevel.salt.models.ManufacturerUiModel;
import com.nordevel.salt.utils.UtilsKt;

public class ViewRecommendedSubstituteBindingImpl extends ViewRecommendedSubstituteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views have ids but no binding expressions, so they get fixed slots 7 and 8 in
        // the bindings array, after slot 0 for the root and slots 1 to 6 for the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentContainer, 7);
        sViewsWithIds.put(R.id.llSubManufacturer, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewRecommendedSubstituteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-element array with one slot per view; the private constructor
        // then picks each view out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewRecommendedSubstituteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing in this layout is observed through fields.
        // The slot order must match the parent constructor's parameter order: bindings[7] is
        // contentContainer, bindings[2] is imageLogo, bindings[1] is logoContainer, and so on.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[5]
            , (com.nordevel.salt.views.TextView) bindings[3]
            , (com.nordevel.salt.views.TextView) bindings[4]
            );
        // Clears the tags on the bound views; setRootTag then ties the root view to this binding
        // object.
        this.imageLogo.setTag(null);
        this.imageVerified.setTag(null);
        this.logoContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textManufacturerName.setTag(null);
        this.textTitle.setTag(null);
        this.tvBy.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to evaluate every expression even before any data is
        // set, so with a null model all four views start hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. Bit 0x2 alone is enough, because every block
                // in executeBindings tests 0x3, and it also discards the all-ones initial value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means setData or invalidateAll has run since executeBindings last
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is accepted; any other id leaves state untouched and returns
        // false, so the caller can tell that the variable is not part of this layout.
        if (BR.data == variableId) {
            setData((com.nordevel.salt.models.ManufacturerUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.nordevel.salt.models.ManufacturerUiModel Data) {
        // The model is stored before the flag is set and the rebind is requested, so the pending
        // executeBindings reads the new model; notifyPropertyChanged reports the change under
        // BR.data.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so a change reported here never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing the flags under one lock means that a flag set by a later
        // setData stays set for the next pass, while this pass works on its local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataTitle = null;
        String dataManufacturerName = null;
        String dataLogoUrl = null;
        String dataTextBy = null;
        ManufacturerUiModel data = mData;
        boolean dataTitleIsNotNull = false;
        boolean dataManufacturerNameIsNotNull = false;
        boolean dataLogoUrlIsNotNull = false;
        boolean dataTextByIsNotNull = false;
        boolean dataManufacturerNameIsEmpty = false;
        float textManufacturerNameMaxWidth = 0f;
        boolean showTitle = false;
        boolean showManufacturerName = false;
        boolean showLogo = false;
        boolean showTextBy = false;
        int titleVisibility = 0;
        int manufacturerNameVisibility = 0;
        int logoVisibility = 0;
        int textByVisibility = 0;
        String logoUrlToLoad = null;

        // Either a new model (0x1) or a full invalidation (0x2) starts the evaluation; with data
        // null, all four strings stay null, which later hides every view.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.manufacturerName
                    dataManufacturerName = data.getManufacturerName();
                    // read data.logoUrl
                    dataLogoUrl = data.getLogoUrl();
                    // read data.textBy
                    dataTextBy = data.getTextBy();
                }

                // read data.title != null
                dataTitleIsNotNull = (dataTitle) != (null);
                // read data.manufacturerName != null
                dataManufacturerNameIsNotNull = (dataManufacturerName) != (null);
                // read data.logoUrl != null
                dataLogoUrlIsNotNull = (dataLogoUrl) != (null);
                // read data.textBy != null
                dataTextByIsNotNull = (dataTextBy) != (null);
                // Each null check picks one of two bits listed in the flag mapping. For example, a
                // non-null title sets 0x800 so the !isEmpty test below runs, while a null title
                // sets 0x400 and that test is skipped, so isEmpty is never called on a null title.
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataTitleIsNotNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataManufacturerNameIsNotNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataLogoUrlIsNotNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataTextByIsNotNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // A null name leaves the empty flag false, so the max width shrinks only for a
                // real empty string: a name of "" gives R.dimen.d284 in pixels, while "abc" or
                // null gives 2147483647f, the largest int as a float.
                if (dataManufacturerName != null) {
                    // read data.manufacturerName.isEmpty()
                    dataManufacturerNameIsEmpty = dataManufacturerName.isEmpty();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataManufacturerNameIsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read data.manufacturerName.isEmpty() ? @dimen/d284 : 2147483647f
                textManufacturerNameMaxWidth = dataManufacturerNameIsEmpty ? (textManufacturerName.getResources().getDimension(R.dimen.d284)) : 2147483647f;
        }
        // batch finished

        if ((dirtyFlags & 0x800L) != 0) {
                // read !data.title.isEmpty()
                showTitle = !(dataTitle != null ? dataTitle.isEmpty() : false);
        }
        // Reuses the empty test computed above instead of calling isEmpty again; bit 0x200 is set
        // only when the name is non-null.
        if ((dirtyFlags & 0x200L) != 0) {
                // read !data.manufacturerName.isEmpty()
                showManufacturerName = !dataManufacturerNameIsEmpty;
        }
        if ((dirtyFlags & 0x20000L) != 0) {
                // read !data.logoUrl.isEmpty()
                showLogo = !(dataLogoUrl != null ? dataLogoUrl.isEmpty() : false);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
                // read !data.textBy.isEmpty()
                showTextBy = !(dataTextBy != null ? dataTextBy.isEmpty() : false);
        }

        // Example: a title of "" is non-null, so bit 0x800 was set and showTitle became !true,
        // which is false; a null title skips that test and is forced to false here; only a
        // non-empty title stays true.
        if ((dirtyFlags & 0x3L) != 0) {

                // a missing value is never shown
                showManufacturerName = dataManufacturerNameIsNotNull ? showManufacturerName : false;
                showTitle = dataTitleIsNotNull ? showTitle : false;
                showTextBy = dataTextByIsNotNull ? showTextBy : false;
                showLogo = dataLogoUrlIsNotNull ? showLogo : false;
                if((dirtyFlags & 0x3L) != 0) {
                    if(showManufacturerName) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(showTitle) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(showTextBy) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // A visible logo records two result bits, flags 7 and 21 of the mapping (0x80 |
                // 0x200000), one for the container visibility and one for choosing the URL; a
                // hidden logo records flags 6 and 20.
                if((dirtyFlags & 0x3L) != 0) {
                    if(showLogo) {
                            dirtyFlags |= 0x200080L;
                    }
                    else {
                            dirtyFlags |= 0x100040L;
                    }
                }

                // GONE rather than INVISIBLE, so a hidden view takes no layout space.
                manufacturerNameVisibility = showManufacturerName ? View.VISIBLE : View.GONE;
                titleVisibility = showTitle ? View.VISIBLE : View.GONE;
                textByVisibility = showTextBy ? View.VISIBLE : View.GONE;
                logoVisibility = showLogo ? View.VISIBLE : View.GONE;
        }

        // The image call receives null whenever the logo is hidden, including when the URL is
        // non-null but empty, so an empty string is never passed on as a URL.
        if ((dirtyFlags & 0x3L) != 0) {
                // read showLogo ? data.logoUrl : null
                logoUrlToLoad = showLogo ? dataLogoUrl : null;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            UtilsKt.setProductImage(this.imageLogo, logoUrlToLoad, null, 240);
            // All view writes sit in one 0x3 block, so every view is rewritten together when the
            // model changes or the binding is invalidated; the verified badge shares the
            // manufacturer name's visibility, so it appears only beside a non-empty name.
            this.imageVerified.setVisibility(manufacturerNameVisibility);
            this.logoContainer.setVisibility(logoVisibility);
            TextViewBindingAdapter.setText(this.textManufacturerName, dataManufacturerName);
            this.textManufacturerName.setVisibility(manufacturerNameVisibility);
            // Receives either the d284 dimension in pixels or 2147483647f, recomputed on each
            // pass, so the view never keeps the width chosen for an earlier model.
            MainBindingAdapterKt.setMaxWidthIf(this.textManufacturerName, textManufacturerNameMaxWidth);
            TextViewBindingAdapter.setText(this.textTitle, dataTitle);
            this.textTitle.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.tvBy, dataTextBy);
            this.tvBy.setVisibility(textByVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.manufacturerName.isEmpty() ? @dimen/d284 : 2147483647f
        flag 3 (0x8L): data.manufacturerName.isEmpty() ? @dimen/d284 : 2147483647f
        flag 4 (0x10L): showTitle ? View.VISIBLE : View.GONE
        flag 5 (0x20L): showTitle ? View.VISIBLE : View.GONE
        flag 6 (0x40L): showLogo ? View.VISIBLE : View.GONE
        flag 7 (0x80L): showLogo ? View.VISIBLE : View.GONE
        flag 8 (0x100L): data.manufacturerName != null ? !data.manufacturerName.isEmpty() : false
        flag 9 (0x200L): data.manufacturerName != null ? !data.manufacturerName.isEmpty() : false
        flag 10 (0x400L): data.title != null ? !data.title.isEmpty() : false
        flag 11 (0x800L): data.title != null ? !data.title.isEmpty() : false
        flag 12 (0x1000L): data.textBy != null ? !data.textBy.isEmpty() : false
        flag 13 (0x2000L): data.textBy != null ? !data.textBy.isEmpty() : false
        flag 14 (0x4000L): showTextBy ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): showTextBy ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): data.logoUrl != null ? !data.logoUrl.isEmpty() : false
        flag 17 (0x20000L): data.logoUrl != null ? !data.logoUrl.isEmpty() : false
        flag 18 (0x40000L): showManufacturerName ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): showManufacturerName ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): showLogo ? data.logoUrl : null
        flag 21 (0x200000L): showLogo ? data.logoUrl : null
    flag mapping end*/
}
