/*
 * Drives the subscription cancel-reason screen from a CancelOrderViewModel. Four of its LiveData
 * fields, isOtherNoteAvailable, subsReasonListMutableData, showLoading and showCommentSection, are
 * watched in slots 0 to 3, and each change sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under the lock, reads only the values whose masks
 * match, and then applies them: loader and bottom bar swap with showLoading, the note field's
 * border and visibility follow the note and comment flags, the note hint shows only when both are
 * true, and the issues go into a CancelOrderSubReasonsListAdapter. A click on the cancel button
 * goes through mCallback1 to _internalCallbackOnClick, which posts an event on the view model.
 */
package com.nordevel.truemeds.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.mvvm.events.Event;
import com.nordevel.truemeds.mvvm.ui.adapters.CancelOrderSubReasonsListAdapter;
import com.nordevel.truemeds.mvvm.viewmodel.CancelOrderViewModel;

import java.util.List;

/**
 * Implementing the Listener lets mCallback1 route the cancel button's clicks back into
 * _internalCallbackOnClick.
 */
public class FragmentCancelOrderSubsReasonListBindingImpl extends FragmentCancelOrderSubsReasonListBinding implements com.nordevel.truemeds.generated.callback.OnClickListener.Listener {

    /**
     * Maps the ids of views with no bound expression to slots 8 to 12, after the eight tagged
     * views in slots 0 to 7.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clToolbar, 8);
        sViewsWithIds.put(R.id.ivBack, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.clList, 11);
        sViewsWithIds.put(R.id.tvReasonTitle, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A text view with no field in the parent class, held here because executeBindings sets its
     * visibility from both the note flag and the comment flag.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;
    // listeners
    public final android.view.View.OnClickListener mCallback1;

    public FragmentCancelOrderSubsReasonListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 to 7 for views with bindings and 8 to 12 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentCancelOrderSubsReasonListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots used by updateLiveDataRegistration; the view
        // arguments follow the parent constructor's order, including the four views that the
        // parent does not keep.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.btnCancelOrder.setTag(null);
        this.clBottomBar.setTag(null);
        this.constraintLayout24.setTag(null);
        this.etTellUsMoreAbout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.nestedScrollView.setTag(null);
        this.recyclerViewIssues.setTag(null);
        // mCallback1 must exist before invalidateAll, because the first pass attaches it to the
        // button under the rebind-all bit.
        setRootTag(root);
        // listeners
        mCallback1 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so it refreshes all views and is
                // also the only bit that attaches the click listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.cancelOrderViewModel is accepted; other ids return false, and a value of the
        // wrong type fails the cast.
        if (com.nordevel.truemeds.BR.cancelOrderViewModel == variableId) {
            setCancelOrderViewModel((com.nordevel.truemeds.mvvm.viewmodel.CancelOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setCancelOrderViewModel(@Nullable com.nordevel.truemeds.mvvm.viewmodel.CancelOrderViewModel CancelOrderViewModel) {
        // Bit 0x10 is in every value mask (0x39, 0x31, 0x32, 0x34, 0x38), so a new model re-reads
        // all four LiveData fields and moves every registration to it.
        this.mCancelOrderViewModel = CancelOrderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.cancelOrderViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the slots passed to updateLiveDataRegistration: 0 note flag, 1 issue list,
        // 2 loading, 3 comment section; an unknown id returns false and sets nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeCancelOrderViewModelIsOtherNoteAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCancelOrderViewModelSubsReasonListMutableData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeCancelOrderViewModelShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeCancelOrderViewModelShowCommentSection((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCancelOrderViewModelIsOtherNoteAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CancelOrderViewModelIsOtherNoteAvailable, int fieldId) {
        // field id 0 means the whole value changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCancelOrderViewModelSubsReasonListMutableData(androidx.lifecycle.MutableLiveData CancelOrderViewModelSubsReasonListMutableData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCancelOrderViewModelShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CancelOrderViewModelShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCancelOrderViewModelShowCommentSection(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CancelOrderViewModelShowCommentSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change arriving mid-pass sets new bits and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CancelOrderViewModel cancelOrderViewModel = mCancelOrderViewModel;
        java.lang.Boolean cancelOrderViewModelIsOtherNoteAvailableGetValue = null;
        boolean cancelOrderViewModelIsOtherNoteAvailableGetValueBoolean = false;
        int cancelOrderViewModelIsOtherNoteAvailableViewVISIBLEViewGONE = 0;
        LiveData cancelOrderViewModelSubsReasonListMutableData = null;
        boolean cancelOrderViewModelShowLoadingGetValue = false;
        Drawable etTellUsMoreAboutAndroidDrawableBgEdittextBorderCorner6EtTellUsMoreAboutAndroidDrawableBgRedBorderCorner6 = null;
        int cancelOrderViewModelShowLoadingViewGONEViewVISIBLE = 0;
        java.lang.Boolean cancelOrderViewModelShowCommentSectionGetValue = null;
        boolean cancelOrderViewModelShowCommentSectionGetValueBoolean = false;
        int cancelOrderViewModelShowCommentSectionViewVISIBLEViewGONE = 0;
        LiveData<Boolean> cancelOrderViewModelShowLoading = null;
        MutableLiveData<Boolean> cancelOrderViewModelShowCommentSection = null;
        int colorTransparentColorWhiteViewGetColorSafeColorTransparent = 0;
        LiveData<Boolean> cancelOrderViewModelIsOtherNoteAvailable = null;
        int cancelOrderViewModelShowLoadingViewVISIBLEViewGONE = 0;
        List cancelOrderViewModelSubsReasonListMutableDataGetValue = null;

        // 0x39 includes the comment bit 0x8 as well as the note bit 0x1, because the hint's
        // visibility needs the note value even when only the comment flag changed.
        if ((dirtyFlags & 0x39L) != 0) {

                if (cancelOrderViewModel != null) {
                    // read cancelOrderViewModel.isOtherNoteAvailable
                    cancelOrderViewModelIsOtherNoteAvailable = cancelOrderViewModel.isOtherNoteAvailable;
                }
                updateLiveDataRegistration(0, cancelOrderViewModelIsOtherNoteAvailable);


                if (cancelOrderViewModelIsOtherNoteAvailable != null) {
                    // read cancelOrderViewModel.isOtherNoteAvailable.getValue()
                    cancelOrderViewModelIsOtherNoteAvailableGetValue = cancelOrderViewModelIsOtherNoteAvailable.getValue();
                }

                // read safeUnbox(cancelOrderViewModel.isOtherNoteAvailable.getValue())
                cancelOrderViewModelIsOtherNoteAvailableGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(cancelOrderViewModelIsOtherNoteAvailableGetValue);

                // Bit 0x800 is set on the local copy only when a note is expected, and is tested
                // further down to fetch showCommentSection.
                if((dirtyFlags & 0x39L) != 0) {
                    if(cancelOrderViewModelIsOtherNoteAvailableGetValueBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            // 0x31 leaves out the comment bit, so the border depends on the note flag, the view
            // model and full rebinds only.
            if((dirtyFlags & 0x31L) != 0) {
                if(cancelOrderViewModelIsOtherNoteAvailableGetValueBoolean) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

            // Example: isOtherNoteAvailable true gives the red border drawable; false or null,
            // unboxed to false, gives the plain edit-text border.
            if ((dirtyFlags & 0x31L) != 0) {
                // read cancelOrderViewModel.isOtherNoteAvailable.getValue() ? R.drawable.bg_red_border_corner_6 : R.drawable.bg_edittext_border_corner6
                etTellUsMoreAboutAndroidDrawableBgEdittextBorderCorner6EtTellUsMoreAboutAndroidDrawableBgRedBorderCorner6 = ((cancelOrderViewModelIsOtherNoteAvailableGetValueBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(etTellUsMoreAbout.getContext(), R.drawable.bg_red_border_corner_6)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(etTellUsMoreAbout.getContext(), R.drawable.bg_edittext_border_corner6)));
            }
        }
        // 0x32 is the issue list bit 0x2 with the model and rebind-all bits; the list value read
        // here feeds the adapter step at the end.
        if ((dirtyFlags & 0x32L) != 0) {

                if (cancelOrderViewModel != null) {
                    // read cancelOrderViewModel.subsReasonListMutableData
                    cancelOrderViewModelSubsReasonListMutableData = cancelOrderViewModel.subsReasonListMutableData;
                }
                updateLiveDataRegistration(1, cancelOrderViewModelSubsReasonListMutableData);


                if (cancelOrderViewModelSubsReasonListMutableData != null) {
                    // read cancelOrderViewModel.subsReasonListMutableData.getValue()
                    cancelOrderViewModelSubsReasonListMutableDataGetValue = (List) cancelOrderViewModelSubsReasonListMutableData.getValue();
                }
        }
        // 0x34 is the loading bit 0x4 with the model and rebind-all bits, and feeds three outputs:
        // loader, bottom bar and scroll background.
        if ((dirtyFlags & 0x34L) != 0) {

                if (cancelOrderViewModel != null) {
                    // read cancelOrderViewModel.showLoading
                    cancelOrderViewModelShowLoading = cancelOrderViewModel.showLoading;
                }
                updateLiveDataRegistration(2, cancelOrderViewModelShowLoading);


                if (cancelOrderViewModelShowLoading != null) {
                    // read cancelOrderViewModel.showLoading.getValue()
                    cancelOrderViewModelShowLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(cancelOrderViewModelShowLoading.getValue());
                }

            // These bits are set on the local copy only and nothing later in this method reads
            // them.
            if((dirtyFlags & 0x34L) != 0) {
                if(cancelOrderViewModelShowLoadingGetValue) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x34L) != 0) {
                if(cancelOrderViewModelShowLoadingGetValue) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read cancelOrderViewModel.showLoading.getValue() ? View.VISIBLE : View.GONE
                cancelOrderViewModelShowLoadingViewVISIBLEViewGONE = ((cancelOrderViewModelShowLoadingGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);

                // read cancelOrderViewModel.showLoading.getValue() ? View.GONE : View.VISIBLE
                cancelOrderViewModelShowLoadingViewGONEViewVISIBLE = ((cancelOrderViewModelShowLoadingGetValue) ? android.view.View.GONE : android.view.View.VISIBLE);

                // read cancelOrderViewModel.showLoading.getValue() ? @color/white : @android:color/transparent
                colorTransparentColorWhiteViewGetColorSafeColorTransparent = ((cancelOrderViewModelShowLoadingGetValue) ? (androidx.databinding.ViewDataBinding.getColorFromResource(this.nestedScrollView, R.color.white)) : (androidx.databinding.ViewDataBinding.getColorFromResource(this.nestedScrollView, android.R.color.transparent)));
        }
        // 0x38 is the comment bit 0x8 with the model and rebind-all bits; this value alone decides
        // whether the note field is shown.
        if ((dirtyFlags & 0x38L) != 0) {

                if (cancelOrderViewModel != null) {
                    // read cancelOrderViewModel.showCommentSection
                    cancelOrderViewModelShowCommentSection = cancelOrderViewModel.showCommentSection;
                }
                updateLiveDataRegistration(3, cancelOrderViewModelShowCommentSection);


                if (cancelOrderViewModelShowCommentSection != null) {
                    // read cancelOrderViewModel.showCommentSection.getValue()
                    cancelOrderViewModelShowCommentSectionGetValue = cancelOrderViewModelShowCommentSection.getValue();
                }

                // read safeUnbox(cancelOrderViewModel.showCommentSection.getValue())
                cancelOrderViewModelShowCommentSectionGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(cancelOrderViewModelShowCommentSectionGetValue);

                // The same bit pair is set again in the note branch below, so either path leaves
                // one of 0x80 or 0x40 marked when the comment mask applies.
                if((dirtyFlags & 0x38L) != 0) {
                    if(cancelOrderViewModelShowCommentSectionGetValueBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read cancelOrderViewModel.showCommentSection.getValue() ? View.VISIBLE : View.GONE
                cancelOrderViewModelShowCommentSectionViewVISIBLEViewGONE = ((cancelOrderViewModelShowCommentSectionGetValueBoolean) ? android.view.View.VISIBLE : android.view.View.GONE);
        }

        // with a note expected, the comment section is needed even when only isOtherNoteAvailable changed
        if ((dirtyFlags & 0x800L) != 0) {
            // With a null view model the slot 3 registration is cleared and the value stays null,
            // which safeUnbox turns into false.
            if (cancelOrderViewModel != null) {
                // read cancelOrderViewModel.showCommentSection
                cancelOrderViewModelShowCommentSection = cancelOrderViewModel.showCommentSection;
            }
            updateLiveDataRegistration(3, cancelOrderViewModelShowCommentSection);
            if (cancelOrderViewModelShowCommentSection != null) {
                cancelOrderViewModelShowCommentSectionGetValue = cancelOrderViewModelShowCommentSection.getValue();
            }
            cancelOrderViewModelShowCommentSectionGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(cancelOrderViewModelShowCommentSectionGetValue);

            // The bits are recorded only when the comment mask also applies, while the value
            // itself is always refreshed for the hint step below.
            if((dirtyFlags & 0x38L) != 0) {
                if(cancelOrderViewModelShowCommentSectionGetValueBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        if ((dirtyFlags & 0x39L) != 0) {
            // the note hint shows only when a note is expected and the comment section is shown
            if (!cancelOrderViewModelIsOtherNoteAvailableGetValueBoolean) {
                // Example: note false and comment true forces the flag to false, so the hint is
                // GONE; note true and comment true leave it true, so the hint is VISIBLE.
                cancelOrderViewModelShowCommentSectionGetValueBoolean = false;
            }
            if((dirtyFlags & 0x39L) != 0) {
                if(cancelOrderViewModelShowCommentSectionGetValueBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            cancelOrderViewModelIsOtherNoteAvailableViewVISIBLEViewGONE = ((cancelOrderViewModelShowCommentSectionGetValueBoolean) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Only full rebinds attach the listener, and the same mCallback1 is reused for every one
        // of them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnCancelOrder.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.clBottomBar.setVisibility(cancelOrderViewModelShowLoadingViewGONEViewVISIBLE);
            this.constraintLayout24.setVisibility(cancelOrderViewModelShowLoadingViewVISIBLEViewGONE);
            // Example: loading true hides the bottom bar, shows constraintLayout24 and paints the
            // scroll view white; false shows the bar, hides the loader and makes the background
            // transparent. A new ColorDrawable is built on every pass.
            this.nestedScrollView.setBackground(new ColorDrawable(colorTransparentColorWhiteViewGetColorSafeColorTransparent));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Uses the drawable chosen under 0x31, so the field's border changes whenever the note
            // flag does.
            this.etTellUsMoreAbout.setBackground(etTellUsMoreAboutAndroidDrawableBgEdittextBorderCorner6EtTellUsMoreAboutAndroidDrawableBgRedBorderCorner6);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Visibility follows showCommentSection alone, unlike the hint, which also needs the
            // note flag.
            this.etTellUsMoreAbout.setVisibility(cancelOrderViewModelShowCommentSectionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // Takes the value forced to GONE above when no note is expected.
            this.mboundView4.setVisibility(cancelOrderViewModelIsOtherNoteAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // hand the issues to the existing adapter, or create one with stable ids on the first bind
            RecyclerView recyclerViewIssues = this.recyclerViewIssues;
            if (recyclerViewIssues != null) {
                // When an adapter exists, the list is swapped in and the rows are redrawn; the
                // RecyclerView's visibility is not changed in either branch.
                if (recyclerViewIssues.getAdapter() != null) {
                    // An empty or null value clears the previous issues from the screen.
                    if (recyclerViewIssues.getAdapter() instanceof CancelOrderSubReasonsListAdapter) {
                        ((CancelOrderSubReasonsListAdapter) recyclerViewIssues.getAdapter()).reasonListPojoArrayList = cancelOrderViewModelSubsReasonListMutableDataGetValue != null ? cancelOrderViewModelSubsReasonListMutableDataGetValue : new java.util.ArrayList();
                        // notifyDataSetChanged redraws all rows because the whole list reference
                        // was replaced.
                        recyclerViewIssues.getAdapter().notifyDataSetChanged();
                    }
                } else {
                    // The first bind passes the list as read, which may still be null; only later
                    // binds put an empty list in place of null.
                    CancelOrderSubReasonsListAdapter adapter = new CancelOrderSubReasonsListAdapter(cancelOrderViewModelSubsReasonListMutableDataGetValue, cancelOrderViewModel);
                    // Stable ids must be set before setAdapter, since RecyclerView throws
                    // IllegalStateException when this changes while the adapter has registered
                    // observers.
                    adapter.setHasStableIds(true);
                    recyclerViewIssues.setAdapter(adapter);
                }
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cancelOrderViewModel != null
        boolean cancelOrderViewModelJavaLangObjectNull = false;
        // cancelOrderViewModel
        com.nordevel.truemeds.mvvm.viewmodel.CancelOrderViewModel cancelOrderViewModel = mCancelOrderViewModel;



        // sourceId is not checked because mCallback1, with id 1, is the only listener this binding
        // builds; a click with no view model set does nothing.
        cancelOrderViewModelJavaLangObjectNull = (cancelOrderViewModel) != (null);
        if (cancelOrderViewModelJavaLangObjectNull) {




            // A new Event around a fresh Object is set on every click, so repeated clicks are
            // distinct values; setValue needs the main thread, which is where click callbacks
            // arrive.
            cancelOrderViewModel.eventOnCancelOrderButtonClicked.setValue(new Event<>(new Object()));
        }
    }
    // dirty flag: 0x1 isOtherNoteAvailable, 0x2 subsReasonListMutableData, 0x4 showLoading,
    // 0x8 showCommentSection, 0x10 view model, 0x20 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
