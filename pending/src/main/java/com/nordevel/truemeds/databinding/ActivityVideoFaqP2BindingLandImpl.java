/*
 * Keeps the views of a video screen in step with the LiveData values of a VideoViewModel, and
 * sends taps on eleven views back to that view model. Each of sixteen observed LiveData fields has
 * a local id from 0 to 15 and a dirty bit at the same position. Bit 16 marks a new view model and
 * bit 17 marks a full rebind. onFieldChange and setViewmodel only record changes as bits.
 * executeBindings later reads those bits, re-reads the matching LiveData, moves observers onto
 * them and updates just the views those bits cover. Clicks pass through listener objects numbered
 * 1 to 11 into _internalCallbackOnClick, which calls the view model only when one is set.
 */
package com.nordevel.truemeds.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.app.INotificationSideChannel;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.firebase.messaging.FcmExecutors;
import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.mvvm.events.Event;
import com.nordevel.truemeds.mvvm.viewmodel.VideoViewModel;

import java.util.List;

/**
 * Implements the callback Listener interface so that each OnClickListener built in the constructor
 * can hand its numeric source id back to _internalCallbackOnClick on this same object.
 */
public class ActivityVideoFaqP2BindingLandImpl extends ActivityVideoFaqP2Binding implements com.nordevel.truemeds.generated.callback.OnClickListener.Listener {

    /**
     * Holds views that are found by layout id rather than by tag, together with their slot in the
     * array that mapBindings fills. The constructor reads these slots back by the same numbers:
     * R.id.clToolbar lands in bindings[29], and so on up to loading_indicator in bindings[39].
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clToolbar, 29);
        sViewsWithIds.put(R.id.tvTitle, 30);
        sViewsWithIds.put(R.id.toggleButton, 31);
        sViewsWithIds.put(R.id.playerConstrain, 32);
        sViewsWithIds.put(R.id.pbVideoProgress, 33);
        sViewsWithIds.put(R.id.view3, 34);
        sViewsWithIds.put(R.id.tvRelatedVideos, 35);
        sViewsWithIds.put(R.id.toggleButton1, 36);
        sViewsWithIds.put(R.id.llControllers1, 37);
        sViewsWithIds.put(R.id.pbVideoProgress2, 38);
        sViewsWithIds.put(R.id.loading_indicator, 39);
    }
    // listeners
    public final View.OnClickListener mCallback124;
    /**
     * The eleven click listeners are created once in the constructor and attached to their views
     * on a full rebind. The number in a field's name does not match the source id it carries:
     * mCallback119 carries id 1 and mCallback129 carries id 11. Trace a field through the
     * constructor before changing it.
     */
    public final View.OnClickListener mCallback125;
    public final View.OnClickListener mCallback122;
    public final View.OnClickListener mCallback123;
    public final View.OnClickListener mCallback119;
    public final View.OnClickListener mCallback128;
    public final View.OnClickListener mCallback120;
    public final View.OnClickListener mCallback129;
    public final View.OnClickListener mCallback121;
    public final View.OnClickListener mCallback126;
    public final View.OnClickListener mCallback127;

    /**
     * mapBindings fills an array of 40 slots, numbered 0 to 39, so that it covers both the
     * id-mapped slots 29 to 39 and the lower tagged slots. The private constructor then unpacks
     * that array.
     */
    public ActivityVideoFaqP2BindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, null, sViewsWithIds));
    }
    /**
     * The 16 passed to the superclass matches the sixteen observable local ids, 0 to 15, that
     * onFieldChange handles. Each array slot is cast to the view type its superclass field
     * expects. The null arguments leave those superclass fields with no view in this layout.
     */
    private ActivityVideoFaqP2BindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , null
            , null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.ProgressBar) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.ProgressBar) bindings[33]
            , (android.widget.ProgressBar) bindings[38]
            , (android.widget.ProgressBar) null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[4]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[36]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[34]
            );
        // mapBindings located these views by their binding tags. Each tag is reset to null once
        // the view is stored in its field, so the layout marker no longer sits on the view.
        this.appCompatImageView18.setTag(null);
        this.clRoot.setTag(null);
        this.ivBack.setTag(null);
        this.ivClose.setTag(null);
        this.ivFullScreen.setTag(null);
        this.ivThumbnail.setTag(null);
        this.llControllers.setTag(null);
        this.loadingGIF.setTag(null);
        this.pbLoading.setTag(null);
        this.playerForward.setTag(null);
        this.playerForward1.setTag(null);
        this.playerPlay.setTag(null);
        this.playerPlay1.setTag(null);
        this.playerView.setTag(null);
        this.progressBar2.setTag(null);
        this.rvVideoList.setTag(null);
        this.rvVideoListVertical.setTag(null);
        this.tvEnglish.setTag(null);
        this.tvEnglish1.setTag(null);
        this.tvHindi.setTag(null);
        this.tvHindi1.setTag(null);
        this.tvPlayingNext.setTag(null);
        this.tvSaveMoney.setTag(null);
        this.tvTextPlayingNext.setTag(null);
        this.tvTitle2.setTag(null);
        this.tvVideoCurrentTime.setTag(null);
        this.tvVideoCurrentTime1.setTag(null);
        this.tvVideoDuration.setTag(null);
        this.tvVideoDuration1.setTag(null);
        // Attaches this binding to the root view, which lets this binding be looked up again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback124 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 6);
        // Each listener keeps a reference to this binding and to its source id. A click on its
        // view calls _internalCallbackOnClick with that id, and the switch there chooses the view
        // model action.
        mCallback125 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 7);
        mCallback122 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 4);
        mCallback123 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 5);
        mCallback119 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 1);
        mCallback128 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 10);
        mCallback120 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 2);
        mCallback129 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 11);
        mCallback121 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 3);
        mCallback126 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 8);
        mCallback127 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 9);
        // Ends construction by requesting a full rebind. The first executeBindings pass therefore
        // sets every bound view and attaches all eleven click listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 17 alone instead of adding to them. Every field mask in
     * executeBindings, from 0x30001 to 0x38000, includes 0x20000. That one bit therefore reruns
     * all the reads and view updates, and the showHorizontalList read follows from the full-screen
     * block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any change bit is still waiting for executeBindings, which takes all the
     * bits and clears them in one locked step.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewmodel is accepted. For any other id nothing is stored and false is returned,
     * which tells the caller that this layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.nordevel.truemeds.mvvm.viewmodel.VideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before bit 16 is set, so the rebind this call requests reads the new
     * view model. Bit 16 is part of every field mask, so all sixteen LiveData are read again and
     * their observers move to the new model's objects.
     */
    @Override
    public void setViewmodel(@Nullable com.nordevel.truemeds.mvvm.viewmodel.VideoViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // notifyPropertyChanged tells observers of this binding that its viewmodel property
        // changed. requestRebind then schedules an executeBindings pass.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * Runs when an observed LiveData changes. The localFieldId is the one that
     * updateLiveDataRegistration used when it attached the observer, and it selects both the
     * handler and the dirty bit. For example, id 3 (isFullScreen) sets 0x8. Ids outside 0 to 15
     * return false and mark nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsLoadingData(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 1 :
                return onChangeViewmodelCurrentDuration(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
            case 2 :
                return onChangeViewmodelIsHindiSelected(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 3 :
                return onChangeViewmodelIsFullScreen(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 4 :
                return onChangeViewmodelLoadGif(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 5 :
                return onChangeViewmodelShowThumbnail(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 6 :
                return onChangeViewmodelVidListSize(((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object), fieldId);
            case 7 :
                return onChangeViewmodelIsVideoPaused(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 8 :
                return onChangeViewmodelUrlImage(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
            case 9 :
                return onChangeViewmodelIsProgressVisible(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 10 :
                return onChangeViewmodelIsSecondaryPlayFlag(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 11 :
                return onChangeViewmodelCurrentTitle(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
            case 12 :
                return onChangeViewmodelStreamingDuration(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
            case 13 :
                return onChangeViewmodelDtoVideos(((androidx.lifecycle.MutableLiveData<java.util.List<?>>) object), fieldId);
            case 14 :
                return onChangeViewmodelShowHorizontalList(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 15 :
                return onChangeViewmodelPlayingNextTitle(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers sets the bit 1 << localFieldId and returns true only when fieldId is
     * BR._all, the id a LiveData change reports. For any other fieldId the flags are left alone
     * and false is returned.
     */
    private boolean onChangeViewmodelIsLoadingData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsLoadingData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCurrentDuration(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCurrentDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsHindiSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsHindiSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsFullScreen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsFullScreen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLoadGif(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelLoadGif, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowThumbnail(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowThumbnail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelVidListSize(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelVidListSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsVideoPaused(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsVideoPaused, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUrlImage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelUrlImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsProgressVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsProgressVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsSecondaryPlayFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsSecondaryPlayFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCurrentTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCurrentTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelStreamingDuration(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelStreamingDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 covers the single list that feeds both the horizontal and the vertical
     * RecyclerView. A new list value therefore updates both views in the same pass.
     */
    private boolean onChangeViewmodelDtoVideos(androidx.lifecycle.MutableLiveData<java.util.List<?>> ViewmodelDtoVideos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowHorizontalList(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowHorizontalList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPlayingNextTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelPlayingNextTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the flags and zeroes them inside the lock. A change that arrives while views are
     * being updated then sets a fresh bit and causes another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewmodel is read once so that every read in this pass uses the same view model. A null
        // view model makes every LiveData lookup null, which unboxes to false or 0 below.
        VideoViewModel viewmodel = mViewmodel;
        // These locals start at 0, which equals View.VISIBLE for the visibility values. Each one
        // is written to a view only under the same mask that computed it.
        int tvHindiBackground = 0;
        int tvHindi1Background = 0;
        int tvEnglish1Background = 0;
        int tvEnglishBackground = 0;
        int tvHindiTextColor = 0;
        int tvHindi1TextColor = 0;
        int tvEnglishTextColor = 0;
        int tvEnglish1TextColor = 0;
        int closeVisibility = 0;
        int playerViewVisibility = 0;
        int pausedImageVisibility = 0;
        int thumbnailVisibility = 0;
        int fullScreenButtonVisibility = 0;
        int loadingVisibility = 0;
        int loadGifVisibility = 0;
        int progressVisibility = 0;
        boolean isFullScreen = false;
        Drawable playerPlayDrawable = null;
        Drawable playerPlay1Drawable = null;
        String urlImage = null;
        String playingNextTitle = null;
        String currentTitle = null;
        String streamingDuration = null;
        String currentDuration = null;
        List videos = null;

        // 0x3ffff covers bits 0 to 17: the sixteen fields, a new view model and a full rebind. All
        // the field reads sit inside this test.
        if ((dirtyFlags & 0x3ffffL) != 0) {

            // Each block tests its own field bit together with 0x30000, so it also runs for a new
            // view model or a full rebind. Here 0x30001 is bit 0 (isLoadingData) plus bits 16 and
            // 17.
            if ((dirtyFlags & 0x30001L) != 0) {
                // read viewmodel.isLoadingData
                LiveData viewmodelIsLoadingData = viewmodel != null ? viewmodel.isLoadingData : null;
                // Moves the observer for local id 0 onto this LiveData and drops any earlier one.
                // Without this call, later values of isLoadingData would never reach
                // onFieldChange.
                updateLiveDataRegistration(0, viewmodelIsLoadingData);
                // safeUnbox turns a null LiveData or a null value into false. pbLoading therefore
                // stays GONE until isLoadingData actually holds true.
                boolean isLoadingData = ViewDataBinding.safeUnbox(viewmodelIsLoadingData != null
                        ? (Boolean) viewmodelIsLoadingData.getValue() : null);
                dirtyFlags |= isLoadingData ? 576460752303423488L : 288230376151711744L;
                loadingVisibility = isLoadingData ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                // read viewmodel._currentDuration
                LiveData viewmodelCurrentDuration = viewmodel != null ? viewmodel._currentDuration : null;
                updateLiveDataRegistration(1, viewmodelCurrentDuration);
                // currentDuration stays null when the view model or its LiveData is missing. The
                // null is still passed on to tvVideoDuration and tvVideoDuration1 at the end of
                // the pass.
                if (viewmodelCurrentDuration != null) {
                    currentDuration = (String) viewmodelCurrentDuration.getValue();
                }
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                // read viewmodel._isHindiSelected
                LiveData viewmodelIsHindiSelected = viewmodel != null ? viewmodel._isHindiSelected : null;
                updateLiveDataRegistration(2, viewmodelIsHindiSelected);
                boolean isHindiSelected = ViewDataBinding.safeUnbox(viewmodelIsHindiSelected != null
                        ? (Boolean) viewmodelIsHindiSelected.getValue() : null);
                if (isHindiSelected) {
                    dirtyFlags |= 0x200000L | 0x2000000L | 0x80000000L | 0x2000000000L | 0x20000000000L
                            | 0x80000000000L | 0x2000000000000L | 144115188075855872L;
                } else {
                    dirtyFlags |= 0x100000L | 0x1000000L | 0x40000000L | 0x1000000000L | 0x10000000000L
                            | 0x40000000000L | 0x1000000000000L | 72057594037927936L;
                }
                // One boolean colors both language pairs, tvHindi with tvEnglish and tvHindi1 with
                // tvEnglish1. When it is true, the Hindi views get a color_language_selected
                // background with white text. The English views then get color_language_unselected
                // with text_color_en_selected text. When it is false the two roles swap.
                tvEnglish1TextColor = isHindiSelected
                        ? ViewDataBinding.getColorFromResource(tvEnglish1, R.color.text_color_en_selected)
                        : ViewDataBinding.getColorFromResource(tvEnglish1, R.color.white);
                tvHindi1Background = isHindiSelected
                        ? ViewDataBinding.getColorFromResource(tvHindi1, R.color.color_language_selected)
                        : ViewDataBinding.getColorFromResource(tvHindi1, R.color.color_language_unselected);
                tvEnglish1Background = isHindiSelected
                        ? ViewDataBinding.getColorFromResource(tvEnglish1, R.color.color_language_unselected)
                        : ViewDataBinding.getColorFromResource(tvEnglish1, R.color.color_language_selected);
                tvHindi1TextColor = isHindiSelected
                        ? ViewDataBinding.getColorFromResource(tvHindi1, R.color.white)
                        : ViewDataBinding.getColorFromResource(tvHindi1, R.color.text_color_en_selected);
                tvHindiTextColor = isHindiSelected
                        ? ViewDataBinding.getColorFromResource(tvHindi, R.color.white)
                        : ViewDataBinding.getColorFromResource(tvHindi, R.color.text_color_en_selected);
                tvEnglishTextColor = isHindiSelected
                        ? ViewDataBinding.getColorFromResource(tvEnglish, R.color.text_color_en_selected)
                        : ViewDataBinding.getColorFromResource(tvEnglish, R.color.white);
                tvHindiBackground = isHindiSelected
                        ? ViewDataBinding.getColorFromResource(tvHindi, R.color.color_language_selected)
                        : ViewDataBinding.getColorFromResource(tvHindi, R.color.color_language_unselected);
                tvEnglishBackground = isHindiSelected
                        ? ViewDataBinding.getColorFromResource(tvEnglish, R.color.color_language_unselected)
                        : ViewDataBinding.getColorFromResource(tvEnglish, R.color.color_language_selected);
            }
            // 0x34008 adds bit 14 (showHorizontalList) to bit 3 and the rebind bits. The
            // playing-next result depends on both values, even though only isFullScreen is read in
            // this block.
            if ((dirtyFlags & 0x34008L) != 0) {
                // read viewmodel.isFullScreen
                LiveData viewmodelIsFullScreen = viewmodel != null ? viewmodel.isFullScreen : null;
                updateLiveDataRegistration(3, viewmodelIsFullScreen);
                isFullScreen = ViewDataBinding.safeUnbox(viewmodelIsFullScreen != null
                        ? (Boolean) viewmodelIsFullScreen.getValue() : null);
                // showHorizontalList is only read while in full screen
                if (isFullScreen) {
                    // 0x80000 is bit 19, outside the field range. It serves only as a local marker
                    // that tells the code after this block to read showHorizontalList.
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
                // closeVisibility is recomputed only when bit 3 or a rebind bit is set, which is
                // the same mask that later applies it to ivClose and tvTitle2. A change to
                // showHorizontalList alone leaves those two views as they are.
                if ((dirtyFlags & 0x30008L) != 0) {
                    dirtyFlags |= isFullScreen ? 35184372088832L : 17592186044416L;
                }
                // When full screen is on, closeVisibility keeps its default of 0, which is
                // View.VISIBLE. ivClose and tvTitle2 therefore show only in full screen and are
                // GONE otherwise.
                if ((dirtyFlags & 0x30008L) != 0 && !isFullScreen) {
                    closeVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                // read viewmodel.loadGif
                LiveData viewmodelLoadGif = viewmodel != null ? viewmodel.loadGif : null;
                updateLiveDataRegistration(4, viewmodelLoadGif);
                boolean loadGif = ViewDataBinding.safeUnbox(viewmodelLoadGif != null
                        ? (Boolean) viewmodelLoadGif.getValue() : null);
                dirtyFlags |= loadGif ? 140737488355328L : 70368744177664L;
                // A null or false loadGif hides loadingGIF completely with GONE. Only an explicit
                // true shows it.
                loadGifVisibility = loadGif ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                // read viewmodel.showThumbnail
                LiveData viewmodelShowThumbnail = viewmodel != null ? viewmodel.showThumbnail : null;
                updateLiveDataRegistration(5, viewmodelShowThumbnail);
                boolean showThumbnail = ViewDataBinding.safeUnbox(viewmodelShowThumbnail != null
                        ? (Boolean) viewmodelShowThumbnail.getValue() : null);
                dirtyFlags |= showThumbnail ? 36028797018963968L : 18014398509481984L;
                // ivThumbnail is shown only when showThumbnail is true. The thumbnail URL is bound
                // separately from urlImage, so the image can change while the view stays hidden.
                thumbnailVisibility = showThumbnail ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                // read viewmodel._vidListSize
                LiveData viewmodelVidListSize = viewmodel != null ? viewmodel._vidListSize : null;
                updateLiveDataRegistration(6, viewmodelVidListSize);
                int vidListSize = ViewDataBinding.safeUnbox(viewmodelVidListSize != null
                        ? (Integer) viewmodelVidListSize.getValue() : null);
                // At least two videos are needed. A size of 1, of 0 or a null value (unboxed to 0)
                // hides ivFullScreen, while a size of 2 shows it.
                boolean hasMoreVideos = vidListSize > 1;
                dirtyFlags |= hasMoreVideos ? 549755813888L : 274877906944L;
                fullScreenButtonVisibility = hasMoreVideos ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                // read viewmodel.isVideoPaused
                LiveData viewmodelIsVideoPaused = viewmodel != null ? viewmodel.isVideoPaused : null;
                updateLiveDataRegistration(7, viewmodelIsVideoPaused);
                boolean isVideoPaused = ViewDataBinding.safeUnbox(viewmodelIsVideoPaused != null
                        ? (Boolean) viewmodelIsVideoPaused.getValue() : null);
                if (isVideoPaused) {
                    dirtyFlags |= 0x20000000L | 34359738368L;
                } else {
                    dirtyFlags |= 0x10000000L | 17179869184L;
                }
                // When paused, playerView becomes INVISIBLE, which keeps its layout space, and
                // appCompatImageView18 becomes VISIBLE. While playing, playerView is VISIBLE and
                // appCompatImageView18 is GONE.
                playerViewVisibility = isVideoPaused ? View.INVISIBLE : View.VISIBLE;
                pausedImageVisibility = isVideoPaused ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                // read viewmodel.urlImage
                LiveData viewmodelUrlImage = viewmodel != null ? viewmodel.urlImage : null;
                updateLiveDataRegistration(8, viewmodelUrlImage);
                // urlImage stays null when the LiveData is absent. The null is still handed to
                // FcmExecutors.setThumbnailUrl later in the pass.
                if (viewmodelUrlImage != null) {
                    urlImage = (String) viewmodelUrlImage.getValue();
                }
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                // read viewmodel.isProgressVisible
                LiveData viewmodelIsProgressVisible = viewmodel != null ? viewmodel.isProgressVisible : null;
                updateLiveDataRegistration(9, viewmodelIsProgressVisible);
                boolean isProgressVisible = ViewDataBinding.safeUnbox(viewmodelIsProgressVisible != null
                        ? (Boolean) viewmodelIsProgressVisible.getValue() : null);
                dirtyFlags |= isProgressVisible ? 8388608L : 4194304L;
                // progressBar2 follows isProgressVisible. A null value hides it with GONE.
                progressVisibility = isProgressVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                // read viewmodel.isSecondaryPlayFlag
                LiveData viewmodelIsSecondaryPlayFlag = viewmodel != null ? viewmodel.isSecondaryPlayFlag : null;
                updateLiveDataRegistration(10, viewmodelIsSecondaryPlayFlag);
                boolean isSecondaryPlayFlag = ViewDataBinding.safeUnbox(viewmodelIsSecondaryPlayFlag != null
                        ? (Boolean) viewmodelIsSecondaryPlayFlag.getValue() : null);
                if (isSecondaryPlayFlag) {
                    dirtyFlags |= 0x200000000L | 9007199254740992L;
                } else {
                    dirtyFlags |= 0x100000000L | 4503599627370496L;
                }
                // Both play buttons get the same choice of drawable: ic_exo_play when
                // isSecondaryPlayFlag is true and ic_video_play otherwise. Each drawable is loaded
                // with the context of its own view.
                playerPlay1Drawable = INotificationSideChannel._Parcel.getDrawable(playerPlay1.getContext(),
                        isSecondaryPlayFlag ? R.drawable.ic_exo_play : R.drawable.ic_video_play);
                playerPlayDrawable = INotificationSideChannel._Parcel.getDrawable(playerPlay.getContext(),
                        isSecondaryPlayFlag ? R.drawable.ic_exo_play : R.drawable.ic_video_play);
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                // read viewmodel._currentTitle
                LiveData viewmodelCurrentTitle = viewmodel != null ? viewmodel._currentTitle : null;
                updateLiveDataRegistration(11, viewmodelCurrentTitle);
                if (viewmodelCurrentTitle != null) {
                    // currentTitle feeds two views, tvSaveMoney and tvTitle2, so a single title
                    // change updates both in this pass.
                    currentTitle = (String) viewmodelCurrentTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                // read viewmodel.streamingDuration
                LiveData viewmodelStreamingDuration = viewmodel != null ? viewmodel.streamingDuration : null;
                updateLiveDataRegistration(12, viewmodelStreamingDuration);
                if (viewmodelStreamingDuration != null) {
                    // streamingDuration feeds both tvVideoCurrentTime and tvVideoCurrentTime1.
                    streamingDuration = (String) viewmodelStreamingDuration.getValue();
                }
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                // read viewmodel.dtoVideos
                LiveData viewmodelDtoVideos = viewmodel != null ? viewmodel.dtoVideos : null;
                updateLiveDataRegistration(13, viewmodelDtoVideos);
                if (viewmodelDtoVideos != null) {
                    // The raw List is shared by both RecyclerViews and stays null when the view
                    // model or its LiveData is missing.
                    videos = (List) viewmodelDtoVideos.getValue();
                }
            }
            if ((dirtyFlags & 0x38000L) != 0) {
                // read viewmodel.playingNextTitle
                LiveData viewmodelPlayingNextTitle = viewmodel != null ? viewmodel.playingNextTitle : null;
                // Local id 15 belongs to playingNextTitle. Id 14 is skipped in this block, because
                // showHorizontalList is registered below only on the full-screen path.
                updateLiveDataRegistration(15, viewmodelPlayingNextTitle);
                if (viewmodelPlayingNextTitle != null) {
                    playingNextTitle = (String) viewmodelPlayingNextTitle.getValue();
                }
            }
        }

        // Stays false unless the full-screen marker bit was set above. Outside full screen the
        // playing-next views therefore stay hidden, whatever showHorizontalList holds.
        boolean showHorizontalList = false;
        if ((dirtyFlags & 0x80000L) != 0) {
            // read viewmodel.showHorizontalList
            LiveData viewmodelShowHorizontalList = viewmodel != null ? viewmodel.showHorizontalList : null;
            // The observer for local id 14 is moved only on this path, that is, in a pass where
            // isFullScreen was read as true.
            updateLiveDataRegistration(14, viewmodelShowHorizontalList);
            showHorizontalList = ViewDataBinding.safeUnbox(viewmodelShowHorizontalList != null
                    ? (Boolean) viewmodelShowHorizontalList.getValue() : null);
        }
        int controllersVisibility = 0;
        int playingNextVisibility = 0;
        // Worked case: isFullScreen true and showHorizontalList true give showPlayingNext true.
        // llControllers then becomes GONE, while tvPlayingNext and tvTextPlayingNext become
        // VISIBLE. If either value is false, the controllers show and both playing-next views are
        // GONE.
        if ((dirtyFlags & 0x34008L) != 0) {
            // "playing next" is shown only in full screen with the horizontal list
            boolean showPlayingNext = isFullScreen && showHorizontalList;
            if (showPlayingNext) {
                dirtyFlags |= 0x8000000L | 2251799813685248L;
            } else {
                dirtyFlags |= 0x4000000L | 1125899906842624L;
            }
            controllersVisibility = showPlayingNext ? View.GONE : View.VISIBLE;
            playingNextVisibility = showPlayingNext ? View.VISIBLE : View.GONE;
        }

        // From here on, each view update is guarded by the same mask as the read that produced its
        // value. A view is written only in passes where its source was actually evaluated.
        if ((dirtyFlags & 0x30080L) != 0) {
            this.appCompatImageView18.setVisibility(pausedImageVisibility);
            this.playerView.setVisibility(playerViewVisibility);
        }
        // Listeners are attached only on a full rebind (bit 17), not when the view model changes.
        // The callbacks read mViewmodel at click time, so they keep working across view model
        // swaps without being attached again.
        if ((dirtyFlags & 0x20000L) != 0) {
            // Source ids by view: ivBack 1, tvHindi 2, tvEnglish 3, playerPlay 4, playerForward 5,
            // ivFullScreen 6, tvHindi1 7, tvEnglish1 8, ivClose 9, playerPlay1 10, playerForward1
            // 11.
            this.ivBack.setOnClickListener(mCallback119);
            this.ivClose.setOnClickListener(mCallback127);
            this.ivFullScreen.setOnClickListener(mCallback124);
            this.playerForward.setOnClickListener(mCallback123);
            this.playerForward1.setOnClickListener(mCallback129);
            this.playerPlay.setOnClickListener(mCallback122);
            this.playerPlay1.setOnClickListener(mCallback128);
            this.tvEnglish.setOnClickListener(mCallback121);
            this.tvEnglish1.setOnClickListener(mCallback126);
            this.tvHindi.setOnClickListener(mCallback120);
            this.tvHindi1.setOnClickListener(mCallback125);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            // The same closeVisibility value drives both ivClose and tvTitle2, so these two views
            // always appear and disappear together.
            this.ivClose.setVisibility(closeVisibility);
            this.tvTitle2.setVisibility(closeVisibility);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            this.ivFullScreen.setVisibility(fullScreenButtonVisibility);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            this.ivThumbnail.setVisibility(thumbnailVisibility);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            // FcmExecutors.setThumbnailUrl receives ivThumbnail together with urlImage, which may
            // be null.
            FcmExecutors.setThumbnailUrl(this.ivThumbnail, urlImage);
        }
        if ((dirtyFlags & 0x34008L) != 0) {
            // llControllers and the two playing-next views always take opposite visibilities from
            // the single showPlayingNext decision.
            this.llControllers.setVisibility(controllersVisibility);
            this.tvPlayingNext.setVisibility(playingNextVisibility);
            this.tvTextPlayingNext.setVisibility(playingNextVisibility);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            this.loadingGIF.setVisibility(loadGifVisibility);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            this.pbLoading.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            this.playerPlay.setImageDrawable(playerPlayDrawable);
            this.playerPlay1.setImageDrawable(playerPlay1Drawable);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            this.progressBar2.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            // Both RecyclerViews receive the same list and the current view model, through
            // FcmExecutors.setVideosList and FcmExecutors.setVerticalVideosList.
            FcmExecutors.setVideosList(this.rvVideoList, videos, viewmodel);
            FcmExecutors.setVerticalVideosList(this.rvVideoListVertical, videos, viewmodel);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            // Each language pass wraps every background color in a new ColorDrawable and sets the
            // text colors computed for the same isHindiSelected value.
            this.tvEnglish.setBackground(new ColorDrawable(tvEnglishBackground));
            this.tvEnglish.setTextColor(tvEnglishTextColor);
            this.tvEnglish1.setBackground(new ColorDrawable(tvEnglish1Background));
            this.tvEnglish1.setTextColor(tvEnglish1TextColor);
            this.tvHindi.setBackground(new ColorDrawable(tvHindiBackground));
            this.tvHindi.setTextColor(tvHindiTextColor);
            this.tvHindi1.setBackground(new ColorDrawable(tvHindi1Background));
            this.tvHindi1.setTextColor(tvHindi1TextColor);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            // Text goes through INotificationSideChannel._Parcel.setText, and playingNextTitle may
            // be null when the LiveData is missing.
            INotificationSideChannel._Parcel.setText(this.tvPlayingNext, playingNextTitle);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            INotificationSideChannel._Parcel.setText(this.tvSaveMoney, currentTitle);
            INotificationSideChannel._Parcel.setText(this.tvTitle2, currentTitle);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            INotificationSideChannel._Parcel.setText(this.tvVideoCurrentTime, streamingDuration);
            INotificationSideChannel._Parcel.setText(this.tvVideoCurrentTime1, streamingDuration);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            INotificationSideChannel._Parcel.setText(this.tvVideoDuration, currentDuration);
            INotificationSideChannel._Parcel.setText(this.tvVideoDuration1, currentDuration);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the listener in the constructor. Every case re-reads
        // mViewmodel and does nothing when it is null, so taps made before setViewmodel have no
        // effect. Ids outside 1 to 11 match no case and do nothing.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = (mViewmodel) != (null);
                // viewmodel
                com.nordevel.truemeds.mvvm.viewmodel.VideoViewModel viewmodel = mViewmodel;

                if (viewmodelJavaLangObjectNull) {
                    // LiveData.postValue hands the value to the main thread, and a fresh Event
                    // wrapping a new Object is built for every tap on ivBack.
                    viewmodel.eventOnBackButtonClick.postValue(new Event<>(new Object()));
                }
                break;
            }
            case 2: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = (mViewmodel) != (null);
                // viewmodel
                com.nordevel.truemeds.mvvm.viewmodel.VideoViewModel viewmodel = mViewmodel;

                if (viewmodelJavaLangObjectNull) {
                    // tvHindi passes true. Case 3 passes false for tvEnglish, and cases 7 and 8
                    // repeat the same pair for tvHindi1 and tvEnglish1.
                    viewmodel.onLanguageChange(true); 
                }
                break;
            }
            case 3: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = (mViewmodel) != (null);
                // viewmodel
                com.nordevel.truemeds.mvvm.viewmodel.VideoViewModel viewmodel = mViewmodel;

                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onLanguageChange(false); 
                }
                break;
            }
            case 4: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = (mViewmodel) != (null);
                // viewmodel
                com.nordevel.truemeds.mvvm.viewmodel.VideoViewModel viewmodel = mViewmodel;

                if (viewmodelJavaLangObjectNull) {
                    // Both play buttons reach onPlayerPlay: playerPlay through case 4 and
                    // playerPlay1 through case 10.
                    viewmodel.onPlayerPlay(); 
                }
                break;
            }
            case 5: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = (mViewmodel) != (null);
                // viewmodel
                com.nordevel.truemeds.mvvm.viewmodel.VideoViewModel viewmodel = mViewmodel;

                if (viewmodelJavaLangObjectNull) {
                    // Both forward buttons reach onPlayerForward: playerForward through case 5 and
                    // playerForward1 through case 11.
                    viewmodel.onPlayerForward(); 
                }
                break;
            }
            case 6: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = (mViewmodel) != (null);
                // viewmodel
                com.nordevel.truemeds.mvvm.viewmodel.VideoViewModel viewmodel = mViewmodel;

                if (viewmodelJavaLangObjectNull) {
                    // ivFullScreen does not call a view model method. It posts an event for
                    // observers of eventIvFullScreenClick, in the same way as the back button in
                    // case 1.
                    viewmodel.eventIvFullScreenClick.postValue(new Event<>(new Object()));
                }
                break;
            }
            case 7: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = (mViewmodel) != (null);
                // viewmodel
                com.nordevel.truemeds.mvvm.viewmodel.VideoViewModel viewmodel = mViewmodel;

                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onLanguageChange(true); 
                }
                break;
            }
            case 8: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = (mViewmodel) != (null);
                // viewmodel
                com.nordevel.truemeds.mvvm.viewmodel.VideoViewModel viewmodel = mViewmodel;

                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onLanguageChange(false); 
                }
                break;
            }
            case 9: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = (mViewmodel) != (null);
                // viewmodel
                com.nordevel.truemeds.mvvm.viewmodel.VideoViewModel viewmodel = mViewmodel;

                if (viewmodelJavaLangObjectNull) {
                    // ivClose calls onCloseClick directly, while ivBack in case 1 posts an event
                    // instead.
                    viewmodel.onCloseClick(); 
                }
                break;
            }
            case 10: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = (mViewmodel) != (null);
                // viewmodel
                com.nordevel.truemeds.mvvm.viewmodel.VideoViewModel viewmodel = mViewmodel;

                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onPlayerPlay(); 
                }
                break;
            }
            case 11: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = (mViewmodel) != (null);
                // viewmodel
                com.nordevel.truemeds.mvvm.viewmodel.VideoViewModel viewmodel = mViewmodel;

                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onPlayerForward(); 
                }
                break;
            }
        }
    }
    // dirtyFlags
    public long mDirtyFlags = 0xffffffffffffffffL;
}
