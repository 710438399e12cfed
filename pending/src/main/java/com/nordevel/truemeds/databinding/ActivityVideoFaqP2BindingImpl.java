/*
 * Keeps the views of a video screen in step with the LiveData fields of a VideoViewModel, and
 * turns taps on its buttons into calls on that view model. Work is driven by the bit mask
 * mDirtyFlags. setViewmodel, invalidateAll and the per-field handlers reached from onFieldChange
 * only set bits and ask for a rebind. executeBindings later takes the mask, re-reads only the
 * LiveData fields whose bits are set, and writes the derived visibility, colour, drawable, text
 * and list values into the views. Clicks go the other way: each listener carries a numeric id that
 * _internalCallbackOnClick maps to a view-model action.
 */
package com.nordevel.truemeds.databinding;

import android.graphics.drawable.Drawable;
import android.support.v4.app.INotificationSideChannel;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.messaging.FcmExecutors;
import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.generated.callback.OnClickListener;
import com.nordevel.truemeds.mvvm.events.Event;
import com.nordevel.truemeds.mvvm.viewmodel.VideoViewModel;

import java.util.List;

/**
 * Extends ActivityVideoFaqP2Binding, which receives the views in its constructor. It also
 * implements OnClickListener.Listener, so the click listeners built in the constructor report back
 * to this object with their ids.
 */
public class ActivityVideoFaqP2BindingImpl extends ActivityVideoFaqP2Binding implements OnClickListener.Listener {

    /**
     * Maps the layout ids of views that need a field but carry no binding expressions to slots in
     * the bindings array. mapBindings puts them at indices 34 to 42, and the constructor casts
     * them and hands them to the superclass. For example, R.id.tvTitle lands in bindings[34],
     * which is passed on as an AppCompatTextView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 34);
        sViewsWithIds.put(R.id.toggleButton, 35);
        sViewsWithIds.put(R.id.playerConstrain, 36);
        sViewsWithIds.put(R.id.playerBottomView, 37);
        sViewsWithIds.put(R.id.view3, 38);
        sViewsWithIds.put(R.id.tvRelatedVideos, 39);
        sViewsWithIds.put(R.id.llControllers1, 40);
        sViewsWithIds.put(R.id.pbVideoProgress2, 41);
        sViewsWithIds.put(R.id.loading_indicator, 42);
    }
    // views
    @NonNull
    public final android.view.View mboundView7;
    // listeners
    public final android.view.View.OnClickListener mCallback9;
    /**
     * Each listener forwards to _internalCallbackOnClick with the id given in the constructor. The
     * number in a field's name is two more than its id: mCallback9 carries 7 and mCallback3
     * carries 1. Match handlers by id, not by field name.
     */
    public final android.view.View.OnClickListener mCallback13;
    public final android.view.View.OnClickListener mCallback8;
    public final android.view.View.OnClickListener mCallback7;
    public final android.view.View.OnClickListener mCallback11;
    public final android.view.View.OnClickListener mCallback6;
    public final android.view.View.OnClickListener mCallback12;
    public final android.view.View.OnClickListener mCallback5;
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback10;
    public final android.view.View.OnClickListener mCallback3;

    /**
     * Public entry point. mapBindings walks the inflated root and fills a 43-slot array, indices 0
     * to 42, with the views it finds through their binding tags or through sViewsWithIds.
     */
    public ActivityVideoFaqP2BindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, null, sViewsWithIds));
    }
    /**
     * Passes 16 to the superclass: the number of LiveData slots this binding observes. These are
     * local field ids 0 to 15, the same ids used by onFieldChange and updateLiveDataRegistration.
     */
    private ActivityVideoFaqP2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.ProgressBar) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , null
            , (android.widget.ProgressBar) bindings[41]
            , (android.view.View) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[5]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[38]
            );
        // Clears the tag of each view that has expressions. mapBindings has already used those
        // tags to locate the views by index, so they are no longer needed.
        this.appCompatImageView18.setTag(null);
        this.clRoot.setTag(null);
        this.clToolbar.setTag(null);
        this.gpBottomPlayList.setTag(null);
        this.gpPlayList.setTag(null);
        this.ivBack.setTag(null);
        this.ivClose.setTag(null);
        this.ivFullScreen.setTag(null);
        this.ivThumbnail.setTag(null);
        this.llControllers.setTag(null);
        this.loadingGIF.setTag(null);
        // bindings[7] has no superclass field, so it is kept here as mboundView7. Its visibility
        // later follows isVideoPaused, exactly like appCompatImageView18.
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.pbLoading.setTag(null);
        this.playerForward.setTag(null);
        this.playerForward1.setTag(null);
        this.playerPlay.setTag(null);
        this.playerPlay1.setTag(null);
        this.playerView.setTag(null);
        this.progressBar2.setTag(null);
        this.rvVideoList.setTag(null);
        this.rvVideoListVertical.setTag(null);
        this.toggleButton1.setTag(null);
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
        // Stores this binding on the root view under the data binding tag key. The library uses
        // that key to find an existing binding for the root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback9 = new OnClickListener(this, 7);
        // Ids 1 to 11 match the case labels in _internalCallbackOnClick. The listeners are created
        // once here, so executeBindings only attaches them and never allocates new ones.
        mCallback13 = new OnClickListener(this, 11);
        mCallback8 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 5);
        mCallback11 = new OnClickListener(this, 9);
        mCallback6 = new OnClickListener(this, 4);
        mCallback12 = new OnClickListener(this, 10);
        mCallback5 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 2);
        mCallback10 = new OnClickListener(this, 8);
        mCallback3 = new OnClickListener(this, 1);
        // Sets the invalidate-all bit before the first pass. The first executeBindings therefore
        // computes and applies every value and attaches all click listeners.
        invalidateAll();
    }

    /**
     * Replaces the mask instead of adding to it. Any pending bits can be dropped because 0x20000
     * alone reaches every block in executeBindings: directly, or, for the showHorizontalList read,
     * through the isFullScreen branch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts as all ones from its initializer. During construction this
                // assignment narrows it to the single invalidate-all bit (flag 17).
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including a LiveData change that has been
            // flagged but not yet bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replacing the view model sets flag 16 (0x10000). That bit is part of every per-field mask in
     * executeBindings, so all fifteen LiveData reads are redone and re-registered against the new
     * instance. Passing null is accepted: booleans then unbox to false, the list size to 0, and
     * strings and the list stay null.
     */
    @Override
    public void setViewmodel(VideoViewModel viewmodel) {
        // The field is written before the bit is set, so a pass triggered by this bit reads the
        // new instance.
        this.mViewmodel = viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Notifies callbacks registered on this binding for BR.viewmodel, then schedules the
        // rebind.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered under localFieldId changes. The id is the first argument
     * given to updateLiveDataRegistration, so slot 6, for example, is _vidListSize. Returning true
     * tells the base class a rebind is needed. An id outside 0 to 15 returns false and marks
     * nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsLoadingData((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelCurrentDuration((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelIsHindiSelected((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelIsFullScreen((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelLoadGif((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelShowThumbnail((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewmodelVidListSize((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewmodelIsVideoPaused((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewmodelUrlImage((MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewmodelIsProgressVisible((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewmodelIsSecondaryPlayFlag((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewmodelCurrentTitle((MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewmodelStreamingDuration((MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewmodelDtoVideos((MutableLiveData<?>) object, fieldId);
            case 14 :
                return onChangeViewmodelShowHorizontalList((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewmodelPlayingNextTitle((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one pattern. For fieldId 0, which is how a change of the whole
     * LiveData value is reported, it sets its slot's bit (slot n sets 1 << n) and reports a
     * change. Any other fieldId is ignored. Here slot 0 sets 0x1, and the next pass then
     * recomputes only pbLoading's visibility.
     */
    private boolean onChangeViewmodelIsLoadingData(MutableLiveData<java.lang.Boolean> viewmodelIsLoadingData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2. Only the two duration text views depend on it.
     */
    private boolean onChangeViewmodelCurrentDuration(MutableLiveData<java.lang.String> viewmodelCurrentDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4. The eight language-button values are recomputed together, because they all
     * derive from this one boolean.
     */
    private boolean onChangeViewmodelIsHindiSelected(MutableLiveData<java.lang.Boolean> viewmodelIsHindiSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds two blocks. One is the toolbar and close-button block (mask 0x30008). The
     * other is the bottom playlist block (mask 0x34008), which also depends on showHorizontalList.
     */
    private boolean onChangeViewmodelIsFullScreen(MutableLiveData<java.lang.Boolean> viewmodelIsFullScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which controls only loadingGIF's visibility.
     */
    private boolean onChangeViewmodelLoadGif(MutableLiveData<java.lang.Boolean> viewmodelLoadGif, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, which affects ivThumbnail's visibility but not its image URL. The URL has
     * its own bit, 0x100.
     */
    private boolean onChangeViewmodelShowThumbnail(MutableLiveData<java.lang.Boolean> viewmodelShowThumbnail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40. That bit drives only ivFullScreen's visibility, through the size
     * comparison in executeBindings.
     */
    private boolean onChangeViewmodelVidListSize(MutableLiveData<java.lang.Integer> viewmodelVidListSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80. That bit switches three views at once: playerView, appCompatImageView18
     * and mboundView7.
     */
    private boolean onChangeViewmodelIsVideoPaused(MutableLiveData<java.lang.Boolean> viewmodelIsVideoPaused, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, which passes the new URL on to FcmExecutors.setThumbnailUrl.
     */
    private boolean onChangeViewmodelUrlImage(MutableLiveData<java.lang.String> viewmodelUrlImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200, which controls only progressBar2's visibility.
     */
    private boolean onChangeViewmodelIsProgressVisible(MutableLiveData<java.lang.Boolean> viewmodelIsProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400, which selects the icon resource for both play buttons.
     */
    private boolean onChangeViewmodelIsSecondaryPlayFlag(MutableLiveData<java.lang.Boolean> viewmodelIsSecondaryPlayFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800, which rewrites both tvSaveMoney and tvTitle2.
     */
    private boolean onChangeViewmodelCurrentTitle(MutableLiveData<java.lang.String> viewmodelCurrentTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000, which rewrites both current-time text views.
     */
    private boolean onChangeViewmodelStreamingDuration(MutableLiveData<java.lang.String> viewmodelStreamingDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The value type is a wildcard here. executeBindings casts the value to a raw List before
     * handing it to the two list setters.
     */
    private boolean onChangeViewmodelDtoVideos(MutableLiveData<?> viewmodelDtoVideos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 appears only in the 0x34008 mask. A change here re-reads showHorizontalList only
     * when isFullScreen turns out to be true in that pass.
     */
    private boolean onChangeViewmodelShowHorizontalList(MutableLiveData<java.lang.Boolean> viewmodelShowHorizontalList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets 0x8000, which rewrites only tvPlayingNext.
     */
    private boolean onChangeViewmodelPlayingNextTitle(MutableLiveData<java.lang.String> viewmodelPlayingNextTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three stages: take and clear the mask, compute the values for the blocks whose bits
     * are set, then write those values to the views. Branch bits above 0x20000 are added only to
     * the local copy while values are computed.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask in one locked step matters. A change that arrives while
        // the views are being updated then sets a fresh bit in mDirtyFlags for the next pass,
        // instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so the whole pass uses one instance even if setViewmodel
        // runs meanwhile. Each value below starts at a default that stays in place when its block
        // is skipped. The writes later use the same masks, so these defaults never reach a view.
        VideoViewModel viewmodel = mViewmodel;
        List viewmodelDtoVideosGetValue = null;
        java.lang.String viewmodelUrlImageGetValue = null;
        java.lang.String viewmodelCurrentDurationGetValue = null;
        java.lang.String viewmodelCurrentTitleGetValue = null;
        java.lang.String viewmodelStreamingDurationGetValue = null;
        java.lang.String viewmodelPlayingNextTitleGetValue = null;
        boolean viewmodelIsFullScreenSafeUnboxViewmodel = false;
        boolean viewmodelShowHorizontalListSafeUnboxVie = false;
        boolean viewmodelShowHorizontalListSafeUnboxViewmodelShowHo = false;
        int pbLoadingViewmodelIsLoadingDataInt0Int8 = 0;
        int clToolbarViewmodelIsFullScreenInt8Int0 = 0;
        int ivCloseViewmodelIsFullScreenInt0Int8 = 0;
        int viewmodelLoadGifInt0Int8 = 0;
        int ivThumbnailViewmodelShowThumbnailInt0Int8 = 0;
        int ivFullScreenViewmodelVidListSizeInt0Int8 = 0;
        int playerViewViewmodelIsVideoPausedInt4Int0 = 0;
        int appCompatImageView18ViewmodelIsVideoPausedInt0Int8 = 0;
        int progressBar2ViewmodelIsProgressVisibleInt0Int8 = 0;
        int llControllersShowHorizontalListInt8Int0 = 0;
        int gpBottomPlayListShowHorizontalListInt0Int8 = 0;
        int tvEnglish1ViewmodelIsHindiSelectedColorColorTextColorEn = 0;
        int tvHindi1ViewmodelIsHindiSelectedColorColorTextColorEn = 0;
        int tvHindiViewmodelIsHindiSelectedColorWhiteColorTextC = 0;
        int tvEnglishViewmodelIsHindiSelectedColorEnSelectedColorT = 0;
        Drawable tvEnglish1ViewmodelIsHindiSelectedBgDrawableIdBgBlueB = null;
        Drawable tvHindi1ViewmodelIsHindiSelectedBgBlueButtonCorner3Del = null;
        Drawable tvEnglishViewmodelIsHindiSelectedBgBlueButtonCorner3De = null;
        Drawable tvHindiViewmodelIsHindiSelectedBgBlueButtonCorner3De = null;
        Drawable playerPlayViewmodelIsSecondaryPlayFlagDrawable = null;
        Drawable playerPlay1ViewmodelIsSecondaryPlayFlagDrawable = null;

        // 0x3ffff covers flags 0 to 17. The test therefore asks whether any field, the view model
        // or invalidate-all is dirty.
        if ((dirtyFlags & 0x3ffffL) != 0) {

            // Each block's mask is its field's bit plus 0x30000 (flags 16 and 17). So a block runs
            // when its LiveData changed, when the view model was replaced, or when everything was
            // invalidated. For example, isLoadingData emitting sets 0x1: 0x30001 matches here and
            // the unrelated blocks are skipped.
            if ((dirtyFlags & 0x30001L) != 0) {
                    LiveData viewmodelIsLoadingData = null;
                    if (viewmodel != null) {
                        // read viewmodel.isLoadingData
                        viewmodelIsLoadingData = viewmodel.isLoadingData;
                    }
                    // Re-registers slot 0 against the current LiveData, or drops the registration
                    // when it is null, so later emissions reach onFieldChange with localFieldId 0.
                    // The data binding library observes LiveData only once a lifecycle owner is
                    // set on the binding.
                    updateLiveDataRegistration(0, viewmodelIsLoadingData);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isLoadingData.getValue())
                    boolean viewmodelIsLoadingDataSafeUnboxV = ViewDataBinding.safeUnbox(viewmodelIsLoadingData != null ? (java.lang.Boolean) viewmodelIsLoadingData.getValue() : null);
                // Records which side of the conditional was taken, in the local copy only:
                // 0x2000000000000000 for true, 0x1000000000000000 for false. safeUnbox turns a
                // null LiveData or a null value into false, so pbLoading stays GONE until
                // isLoadingData holds true.
                if((dirtyFlags & 0x30001L) != 0) {
                    if(viewmodelIsLoadingDataSafeUnboxV) {
                            dirtyFlags |= 0x2000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000000L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isLoadingData.getValue()) ? View.VISIBLE : View.GONE
                    pbLoadingViewmodelIsLoadingDataInt0Int8 = ((viewmodelIsLoadingDataSafeUnboxV) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // No unboxing happens for strings. A null LiveData or a null value leaves
            // viewmodelCurrentDurationGetValue null, and that null is what tvVideoDuration and
            // tvVideoDuration1 receive.
            if ((dirtyFlags & 0x30002L) != 0) {
                    LiveData viewmodelCurrentDuration = null;
                    if (viewmodel != null) {
                        // read viewmodel._currentDuration
                        viewmodelCurrentDuration = viewmodel._currentDuration;
                    }
                    // Slot 1 must be registered even when the value is null, so a later emission
                    // still marks bit 0x2.
                    updateLiveDataRegistration(1, viewmodelCurrentDuration);

                    if (viewmodelCurrentDuration != null) {
                        // read viewmodel._currentDuration.getValue()
                        viewmodelCurrentDurationGetValue = (java.lang.String) viewmodelCurrentDuration.getValue();
                    }
            }
            // One boolean styles two pairs of buttons as opposites. When true, tvHindi and
            // tvHindi1 get the bg_blue_button_corner_3 drawable and white text. tvEnglish and
            // tvEnglish1 then get a null background and text_color_en_selected. When false, every
            // value swaps.
            if ((dirtyFlags & 0x30004L) != 0) {
                    LiveData viewmodelIsHindiSelected = null;
                    if (viewmodel != null) {
                        // read viewmodel._isHindiSelected
                        viewmodelIsHindiSelected = viewmodel._isHindiSelected;
                    }
                    // A null LiveData or a null value unboxes to false. With no data, the English
                    // buttons are therefore the ones given the blue background.
                    updateLiveDataRegistration(2, viewmodelIsHindiSelected);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel._isHindiSelected.getValue())
                    boolean viewmodelIsHindiSelectedSafeUnboxViewmo = ViewDataBinding.safeUnbox(viewmodelIsHindiSelected != null ? (java.lang.Boolean) viewmodelIsHindiSelected.getValue() : null);
                if((dirtyFlags & 0x30004L) != 0) {
                    // Eight conditionals depend on this boolean, so eight branch bits are recorded
                    // on each side, one per conditional that follows.
                    if(viewmodelIsHindiSelectedSafeUnboxViewmo) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x80000000000L;
                            dirtyFlags |= 0x800000000000L;
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x40000000000L;
                            dirtyFlags |= 0x400000000000L;
                            dirtyFlags |= 0x40000000000000L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel._isHindiSelected.getValue()) ? @color/text_color_en_selected : @color/white
                    tvEnglish1ViewmodelIsHindiSelectedColorColorTextColorEn = ((viewmodelIsHindiSelectedSafeUnboxViewmo) ? (getColorFromResource(tvEnglish1, R.color.text_color_en_selected)) : (getColorFromResource(tvEnglish1, R.color.white)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel._isHindiSelected.getValue()) ? null : @drawable/bg_blue_button_corner_3
                    tvEnglish1ViewmodelIsHindiSelectedBgDrawableIdBgBlueB = ((viewmodelIsHindiSelectedSafeUnboxViewmo) ? (null) : (INotificationSideChannel.
            _Parcel.getDrawable(tvEnglish1.getContext(), R.drawable.bg_blue_button_corner_3)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel._isHindiSelected.getValue()) ? @drawable/bg_blue_button_corner_3 : null
                    tvHindi1ViewmodelIsHindiSelectedBgBlueButtonCorner3Del = ((viewmodelIsHindiSelectedSafeUnboxViewmo) ? (INotificationSideChannel.
            _Parcel.getDrawable(tvHindi1.getContext(), R.drawable.bg_blue_button_corner_3)) : (null));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel._isHindiSelected.getValue()) ? null : @drawable/bg_blue_button_corner_3
                    tvEnglishViewmodelIsHindiSelectedBgBlueButtonCorner3De = ((viewmodelIsHindiSelectedSafeUnboxViewmo) ? (null) : (INotificationSideChannel.
            _Parcel.getDrawable(tvEnglish.getContext(), R.drawable.bg_blue_button_corner_3)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel._isHindiSelected.getValue()) ? @color/white : @color/text_color_en_selected
                    tvHindi1ViewmodelIsHindiSelectedColorColorTextColorEn = ((viewmodelIsHindiSelectedSafeUnboxViewmo) ? (getColorFromResource(tvHindi1, R.color.white)) : (getColorFromResource(tvHindi1, R.color.text_color_en_selected)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel._isHindiSelected.getValue()) ? @color/white : @color/text_color_en_selected
                    tvHindiViewmodelIsHindiSelectedColorWhiteColorTextC = ((viewmodelIsHindiSelectedSafeUnboxViewmo) ? (getColorFromResource(tvHindi, R.color.white)) : (getColorFromResource(tvHindi, R.color.text_color_en_selected)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel._isHindiSelected.getValue()) ? @color/text_color_en_selected : @color/white
                    tvEnglishViewmodelIsHindiSelectedColorEnSelectedColorT = ((viewmodelIsHindiSelectedSafeUnboxViewmo) ? (getColorFromResource(tvEnglish, R.color.text_color_en_selected)) : (getColorFromResource(tvEnglish, R.color.white)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel._isHindiSelected.getValue()) ? @drawable/bg_blue_button_corner_3 : null
                    tvHindiViewmodelIsHindiSelectedBgBlueButtonCorner3De = ((viewmodelIsHindiSelectedSafeUnboxViewmo) ? (INotificationSideChannel.
            _Parcel.getDrawable(tvHindi.getContext(), R.drawable.bg_blue_button_corner_3)) : (null));
            }
            // The mask includes 0x4000, showHorizontalList's bit. The combined bottom-playlist
            // value needs isFullScreen even when only showHorizontalList changed. For example, if
            // only 0x4000 is set, isFullScreen is still re-read here so the combination can be
            // rebuilt.
            if ((dirtyFlags & 0x34008L) != 0) {
                    LiveData viewmodelIsFullScreen = null;
                    if (viewmodel != null) {
                        // read viewmodel.isFullScreen
                        viewmodelIsFullScreen = viewmodel.isFullScreen;
                    }
                    updateLiveDataRegistration(3, viewmodelIsFullScreen);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isFullScreen.getValue())
                    viewmodelIsFullScreenSafeUnboxViewmodel = ViewDataBinding.safeUnbox(viewmodelIsFullScreen != null ? (java.lang.Boolean) viewmodelIsFullScreen.getValue() : null);
                // 0x80000 is set only when in full screen, and that bit later gates reading
                // showHorizontalList. 0x40000 marks the not-full-screen side.
                if((dirtyFlags & 0x34008L) != 0) {
                    if(viewmodelIsFullScreenSafeUnboxViewmodel) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // These branch bits belong to the narrower 0x30008 mask, which covers the toolbar
                // and close-button values and excludes showHorizontalList's bit.
                if((dirtyFlags & 0x30008L) != 0) {
                    if(viewmodelIsFullScreenSafeUnboxViewmodel) {
                            dirtyFlags |= 0x200000000000L;
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                            dirtyFlags |= 0x1000000000000L;
                    }
                }

                // A change only to showHorizontalList leaves these two values at 0. Their write
                // block uses the same 0x30008 mask and is skipped too, so no view gets that 0. In
                // full screen the toolbar is GONE and the close button VISIBLE; otherwise the
                // reverse.
                if ((dirtyFlags & 0x30008L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isFullScreen.getValue()) ? View.GONE : View.VISIBLE
                    clToolbarViewmodelIsFullScreenInt8Int0 = ((viewmodelIsFullScreenSafeUnboxViewmodel) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isFullScreen.getValue()) ? View.VISIBLE : View.GONE
                    ivCloseViewmodelIsFullScreenInt0Int8 = ((viewmodelIsFullScreenSafeUnboxViewmodel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // loadingGIF is VISIBLE only while loadGif holds true. A null value gives GONE.
            if ((dirtyFlags & 0x30010L) != 0) {
                    LiveData viewmodelLoadGif = null;
                    if (viewmodel != null) {
                        // read viewmodel.loadGif
                        viewmodelLoadGif = viewmodel.loadGif;
                    }
                    updateLiveDataRegistration(4, viewmodelLoadGif);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.loadGif.getValue())
                    boolean viewmodelLoadGifSafeUnboxViewmodelLoa = ViewDataBinding.safeUnbox(viewmodelLoadGif != null ? (java.lang.Boolean) viewmodelLoadGif.getValue() : null);
                if((dirtyFlags & 0x30010L) != 0) {
                    if(viewmodelLoadGifSafeUnboxViewmodelLoa) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.loadGif.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelLoadGifInt0Int8 = ((viewmodelLoadGifSafeUnboxViewmodelLoa) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // ivThumbnail is VISIBLE only while showThumbnail holds true. Its image URL is handled
            // separately under bit 0x100.
            if ((dirtyFlags & 0x30020L) != 0) {
                    LiveData viewmodelShowThumbnail = null;
                    if (viewmodel != null) {
                        // read viewmodel.showThumbnail
                        viewmodelShowThumbnail = viewmodel.showThumbnail;
                    }
                    updateLiveDataRegistration(5, viewmodelShowThumbnail);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showThumbnail.getValue())
                    boolean viewmodelShowThumbnailSafeUnboxViewmo = ViewDataBinding.safeUnbox(viewmodelShowThumbnail != null ? (java.lang.Boolean) viewmodelShowThumbnail.getValue() : null);
                if((dirtyFlags & 0x30020L) != 0) {
                    if(viewmodelShowThumbnailSafeUnboxViewmo) {
                            dirtyFlags |= 0x800000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000000L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showThumbnail.getValue()) ? View.VISIBLE : View.GONE
                    ivThumbnailViewmodelShowThumbnailInt0Int8 = ((viewmodelShowThumbnailSafeUnboxViewmo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // safeUnbox maps a missing size to 0. The full-screen button shows only for more than
            // one video: sizes 0 and 1 give GONE, and 2 gives VISIBLE.
            if ((dirtyFlags & 0x30040L) != 0) {
                    LiveData viewmodelVidListSize = null;
                    if (viewmodel != null) {
                        // read viewmodel._vidListSize
                        viewmodelVidListSize = viewmodel._vidListSize;
                    }
                    updateLiveDataRegistration(6, viewmodelVidListSize);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel._vidListSize.getValue())
                    int viewmodelVidListSizeSafeUnboxViewmodel = ViewDataBinding.safeUnbox(viewmodelVidListSize != null ? (java.lang.Integer) viewmodelVidListSize.getValue() : null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel._vidListSize.getValue()) > 1
                    boolean viewmodelVidListSizeIntegerGreaterTh = ((viewmodelVidListSizeSafeUnboxViewmodel) > (1));
                // 0x20000000000 records the size > 1 side, and 0x10000000000 records the other.
                if((dirtyFlags & 0x30040L) != 0) {
                    if(viewmodelVidListSizeIntegerGreaterTh) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel._vidListSize.getValue()) > 1 ? View.VISIBLE : View.GONE
                    ivFullScreenViewmodelVidListSizeInt0Int8 = ((viewmodelVidListSizeIntegerGreaterTh) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // When paused, playerView becomes INVISIBLE, which keeps its layout space, while
            // appCompatImageView18 and mboundView7 become VISIBLE. When playing or unknown (null),
            // playerView is VISIBLE and the other two are GONE.
            if ((dirtyFlags & 0x30080L) != 0) {
                    LiveData viewmodelIsVideoPaused = null;
                    if (viewmodel != null) {
                        // read viewmodel.isVideoPaused
                        viewmodelIsVideoPaused = viewmodel.isVideoPaused;
                    }
                    updateLiveDataRegistration(7, viewmodelIsVideoPaused);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isVideoPaused.getValue())
                    boolean viewmodelIsVideoPausedSafeUnboxViewmod = ViewDataBinding.safeUnbox(viewmodelIsVideoPaused != null ? (java.lang.Boolean) viewmodelIsVideoPaused.getValue() : null);
                // Two conditionals depend on isVideoPaused, so two branch bits are recorded on
                // each side.
                if((dirtyFlags & 0x30080L) != 0) {
                    if(viewmodelIsVideoPausedSafeUnboxViewmod) {
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isVideoPaused.getValue()) ? View.INVISIBLE : View.VISIBLE
                    playerViewViewmodelIsVideoPausedInt4Int0 = ((viewmodelIsVideoPausedSafeUnboxViewmod) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isVideoPaused.getValue()) ? View.VISIBLE : View.GONE
                    appCompatImageView18ViewmodelIsVideoPausedInt0Int8 = ((viewmodelIsVideoPausedSafeUnboxViewmod) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The URL string, which may be null, is later passed with ivThumbnail to
            // FcmExecutors.setThumbnailUrl.
            if ((dirtyFlags & 0x30100L) != 0) {
                    LiveData viewmodelUrlImage = null;
                    if (viewmodel != null) {
                        // read viewmodel.urlImage
                        viewmodelUrlImage = viewmodel.urlImage;
                    }
                    updateLiveDataRegistration(8, viewmodelUrlImage);

                    // The value is read only when the LiveData exists. Otherwise the null default
                    // is what the setter receives.
                    if (viewmodelUrlImage != null) {
                        // read viewmodel.urlImage.getValue()
                        viewmodelUrlImageGetValue = (java.lang.String) viewmodelUrlImage.getValue();
                    }
            }
            // progressBar2 is VISIBLE only while isProgressVisible holds true.
            if ((dirtyFlags & 0x30200L) != 0) {
                    LiveData viewmodelIsProgressVisible = null;
                    if (viewmodel != null) {
                        // read viewmodel.isProgressVisible
                        viewmodelIsProgressVisible = viewmodel.isProgressVisible;
                    }
                    updateLiveDataRegistration(9, viewmodelIsProgressVisible);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isProgressVisible.getValue())
                    boolean viewmodelIsProgressVisibleSafeUnboxVie = ViewDataBinding.safeUnbox(viewmodelIsProgressVisible != null ? (java.lang.Boolean) viewmodelIsProgressVisible.getValue() : null);
                if((dirtyFlags & 0x30200L) != 0) {
                    if(viewmodelIsProgressVisibleSafeUnboxVie) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isProgressVisible.getValue()) ? View.VISIBLE : View.GONE
                    progressBar2ViewmodelIsProgressVisibleInt0Int8 = ((viewmodelIsProgressVisibleSafeUnboxVie) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Here the conditional chooses between two resource ids instead of two values. The
            // chosen id is passed to INotificationSideChannel._Parcel.getDrawable with each
            // button's own context. True selects ic_exo_play and false (or null) selects
            // ic_video_play, and both play buttons follow the same choice.
            if ((dirtyFlags & 0x30400L) != 0) {
                    LiveData viewmodelIsSecondaryPlayFlag = null;
                    if (viewmodel != null) {
                        // read viewmodel.isSecondaryPlayFlag
                        viewmodelIsSecondaryPlayFlag = viewmodel.isSecondaryPlayFlag;
                    }
                    updateLiveDataRegistration(10, viewmodelIsSecondaryPlayFlag);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isSecondaryPlayFlag.getValue())
                    boolean viewmodelIsSecondaryPlayFlagSafeUnboxV = ViewDataBinding.safeUnbox(viewmodelIsSecondaryPlayFlag != null ? (java.lang.Boolean) viewmodelIsSecondaryPlayFlag.getValue() : null);
                // Records one branch bit for each play button's conditional.
                if((dirtyFlags & 0x30400L) != 0) {
                    if(viewmodelIsSecondaryPlayFlagSafeUnboxV) {
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x200000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x100000000000000L;
                    }
                }

                    // read viewmodel.isSecondaryPlayFlag ? @drawable/ic_exo_play : @drawable/ic_video_play, for playerPlay1
                    playerPlay1ViewmodelIsSecondaryPlayFlagDrawable = INotificationSideChannel.
            _Parcel.getDrawable(playerPlay1.getContext(), ((viewmodelIsSecondaryPlayFlagSafeUnboxV) ? (R.drawable.ic_exo_play) : (R.drawable.ic_video_play)));
                    // read viewmodel.isSecondaryPlayFlag ? @drawable/ic_exo_play : @drawable/ic_video_play, for playerPlay
                    playerPlayViewmodelIsSecondaryPlayFlagDrawable = INotificationSideChannel.
            _Parcel.getDrawable(playerPlay.getContext(), ((viewmodelIsSecondaryPlayFlagSafeUnboxV) ? (R.drawable.ic_exo_play) : (R.drawable.ic_video_play)));
            }
            // The title string goes to two views: tvSaveMoney and tvTitle2.
            if ((dirtyFlags & 0x30800L) != 0) {
                    LiveData viewmodelCurrentTitle = null;
                    if (viewmodel != null) {
                        // read viewmodel._currentTitle
                        viewmodelCurrentTitle = viewmodel._currentTitle;
                    }
                    updateLiveDataRegistration(11, viewmodelCurrentTitle);

                    if (viewmodelCurrentTitle != null) {
                        // read viewmodel._currentTitle.getValue()
                        viewmodelCurrentTitleGetValue = (java.lang.String) viewmodelCurrentTitle.getValue();
                    }
            }
            // streamingDuration feeds the current-time views, while _currentDuration feeds the
            // duration views. The two are easy to mix up when changing either one.
            if ((dirtyFlags & 0x31000L) != 0) {
                    LiveData viewmodelStreamingDuration = null;
                    if (viewmodel != null) {
                        // read viewmodel.streamingDuration
                        viewmodelStreamingDuration = viewmodel.streamingDuration;
                    }
                    updateLiveDataRegistration(12, viewmodelStreamingDuration);

                    if (viewmodelStreamingDuration != null) {
                        // read viewmodel.streamingDuration.getValue()
                        viewmodelStreamingDurationGetValue = (java.lang.String) viewmodelStreamingDuration.getValue();
                    }
            }
            // One list value feeds both the horizontal and the vertical recycler view.
            if ((dirtyFlags & 0x32000L) != 0) {
                    LiveData viewmodelDtoVideos = null;
                    if (viewmodel != null) {
                        // read viewmodel.dtoVideos
                        viewmodelDtoVideos = viewmodel.dtoVideos;
                    }
                    // Slot 13 is re-registered in the same pass as the read, so the list setters
                    // always receive the value of the LiveData that is now observed.
                    updateLiveDataRegistration(13, viewmodelDtoVideos);

                    if (viewmodelDtoVideos != null) {
                        // read viewmodel.dtoVideos.getValue()
                        viewmodelDtoVideosGetValue = (List) viewmodelDtoVideos.getValue();
                    }
            }
            // Slot 14 is skipped in this sequence. showHorizontalList is registered only in the
            // separate full-screen-gated block that follows.
            if ((dirtyFlags & 0x38000L) != 0) {
                    LiveData viewmodelPlayingNextTitle = null;
                    if (viewmodel != null) {
                        // read viewmodel.playingNextTitle
                        viewmodelPlayingNextTitle = viewmodel.playingNextTitle;
                    }
                    updateLiveDataRegistration(15, viewmodelPlayingNextTitle);

                    if (viewmodelPlayingNextTitle != null) {
                        // read viewmodel.playingNextTitle.getValue()
                        viewmodelPlayingNextTitleGetValue = (java.lang.String) viewmodelPlayingNextTitle.getValue();
                    }
            }
        }
        // showHorizontalList is only read while in full screen
        if ((dirtyFlags & 0x80000L) != 0) {
                // This block depends only on 0x80000, so it runs only in passes where isFullScreen
                // was recomputed and found true. Otherwise the local stays false.
                LiveData viewmodelShowHorizontalList = null;
                if (viewmodel != null) {
                    // read viewmodel.showHorizontalList
                    viewmodelShowHorizontalList = viewmodel.showHorizontalList;
                }
                // Slot 14's registration is therefore updated only in those passes. Outside full
                // screen it keeps whatever registration an earlier pass made.
                updateLiveDataRegistration(14, viewmodelShowHorizontalList);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showHorizontalList.getValue())
                viewmodelShowHorizontalListSafeUnboxVie = ViewDataBinding.safeUnbox(viewmodelShowHorizontalList != null ? (java.lang.Boolean) viewmodelShowHorizontalList.getValue() : null);
        }
        // Combines the two flags. Full screen with showHorizontalList true gives true. Full screen
        // with it false, or not full screen at all, gives false. For example, isFullScreen false
        // and showHorizontalList true still yields false.
        if ((dirtyFlags & 0x34008L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isFullScreen.getValue()) ? androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showHorizontalList.getValue()) : false
                viewmodelShowHorizontalListSafeUnboxViewmodelShowHo = ((viewmodelIsFullScreenSafeUnboxViewmodel) ? (viewmodelShowHorizontalListSafeUnboxVie) : (false));
            // Records one branch bit for each of the two visibility conditionals built from the
            // combined value.
            if((dirtyFlags & 0x34008L) != 0) {
                if(viewmodelShowHorizontalListSafeUnboxViewmodelShowHo) {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x20000000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x10000000000000L;
                }
            }

                // The controls are hidden exactly when the bottom playlist is shown. The two
                // values are always opposites.
                llControllersShowHorizontalListInt8Int0 = ((viewmodelShowHorizontalListSafeUnboxViewmodelShowHo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                gpBottomPlayListShowHorizontalListInt0Int8 = ((viewmodelShowHorizontalListSafeUnboxViewmodelShowHo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The writes below reuse the compute masks, so a view is touched only when a value it
        // depends on was recomputed in this pass.
        if ((dirtyFlags & 0x30080L) != 0) {
            this.appCompatImageView18.setVisibility(appCompatImageView18ViewmodelIsVideoPausedInt0Int8);
            // mboundView7 deliberately shares appCompatImageView18's value, so both appear only
            // while paused.
            this.mboundView7.setVisibility(appCompatImageView18ViewmodelIsVideoPausedInt0Int8);
            this.playerView.setVisibility(playerViewViewmodelIsVideoPausedInt4Int0);
        }
        // gpPlayList shares the toolbar's value. ivClose, toggleButton1 and tvTitle2 share the
        // opposite value, so in full screen they show while the toolbar and playlist hide.
        if ((dirtyFlags & 0x30008L) != 0) {
            this.clToolbar.setVisibility(clToolbarViewmodelIsFullScreenInt8Int0);
            this.gpPlayList.setVisibility(clToolbarViewmodelIsFullScreenInt8Int0);
            this.ivClose.setVisibility(ivCloseViewmodelIsFullScreenInt0Int8);
            this.toggleButton1.setVisibility(ivCloseViewmodelIsFullScreenInt0Int8);
            this.tvTitle2.setVisibility(ivCloseViewmodelIsFullScreenInt0Int8);
        }
        // tvPlayingNext and tvTextPlayingNext follow gpBottomPlayList, and llControllers takes the
        // opposite visibility.
        if ((dirtyFlags & 0x34008L) != 0) {
            this.gpBottomPlayList.setVisibility(gpBottomPlayListShowHorizontalListInt0Int8);
            this.llControllers.setVisibility(llControllersShowHorizontalListInt8Int0);
            this.tvPlayingNext.setVisibility(gpBottomPlayListShowHorizontalListInt0Int8);
            this.tvTextPlayingNext.setVisibility(gpBottomPlayListShowHorizontalListInt0Int8);
        }
        // Listeners are attached only on invalidate-all. They do not depend on data and read
        // mViewmodel at click time, so replacing the view model alone (0x10000) needs no
        // reattachment. Routing by id: ivBack 1, tvHindi 2, tvEnglish 3, playerPlay 4,
        // playerForward 5, ivFullScreen 6, tvHindi1 7, tvEnglish1 8, ivClose 9, playerPlay1 10,
        // playerForward1 11.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.ivBack.setOnClickListener(mCallback3);
            this.ivClose.setOnClickListener(mCallback11);
            this.ivFullScreen.setOnClickListener(mCallback8);
            this.playerForward.setOnClickListener(mCallback7);
            this.playerForward1.setOnClickListener(mCallback13);
            this.playerPlay.setOnClickListener(mCallback6);
            this.playerPlay1.setOnClickListener(mCallback12);
            this.tvEnglish.setOnClickListener(mCallback5);
            this.tvEnglish1.setOnClickListener(mCallback10);
            this.tvHindi.setOnClickListener(mCallback4);
            this.tvHindi1.setOnClickListener(mCallback9);
        }
        // The result of the size > 1 test decides whether ivFullScreen appears.
        if ((dirtyFlags & 0x30040L) != 0) {
            this.ivFullScreen.setVisibility(ivFullScreenViewmodelVidListSizeInt0Int8);
        }
        // Only visibility is written here. The thumbnail source is applied under its own bit.
        if ((dirtyFlags & 0x30020L) != 0) {
            this.ivThumbnail.setVisibility(ivThumbnailViewmodelShowThumbnailInt0Int8);
        }
        // The image view and the possibly null URL are handed to FcmExecutors.setThumbnailUrl. A
        // new URL does not re-evaluate showThumbnail.
        if ((dirtyFlags & 0x30100L) != 0) {
            FcmExecutors.setThumbnailUrl(this.ivThumbnail, viewmodelUrlImageGetValue);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            this.loadingGIF.setVisibility(viewmodelLoadGifInt0Int8);
        }
        // pbLoading follows isLoadingData, which is separate from loadingGIF and progressBar2.
        if ((dirtyFlags & 0x30001L) != 0) {
            this.pbLoading.setVisibility(pbLoadingViewmodelIsLoadingDataInt0Int8);
        }
        // Both play buttons receive drawables obtained from the same flag, each through its own
        // context.
        if ((dirtyFlags & 0x30400L) != 0) {
            this.playerPlay.setImageDrawable(playerPlayViewmodelIsSecondaryPlayFlagDrawable);
            this.playerPlay1.setImageDrawable(playerPlay1ViewmodelIsSecondaryPlayFlagDrawable);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            this.progressBar2.setVisibility(progressBar2ViewmodelIsProgressVisibleInt0Int8);
        }
        // The view model is passed along with the list to both setters, for each recycler view.
        if ((dirtyFlags & 0x32000L) != 0) {
            FcmExecutors.setVideosList(this.rvVideoList, viewmodelDtoVideosGetValue, viewmodel);
            FcmExecutors.setVerticalVideosList(this.rvVideoListVertical, viewmodelDtoVideosGetValue, viewmodel);
        }
        // All eight language-button properties are written together, because one boolean produced
        // them all.
        if ((dirtyFlags & 0x30004L) != 0) {
            this.tvEnglish.setBackground(tvEnglishViewmodelIsHindiSelectedBgBlueButtonCorner3De);
            this.tvEnglish.setTextColor(tvEnglishViewmodelIsHindiSelectedColorEnSelectedColorT);
            this.tvEnglish1.setBackground(tvEnglish1ViewmodelIsHindiSelectedBgDrawableIdBgBlueB);
            this.tvEnglish1.setTextColor(tvEnglish1ViewmodelIsHindiSelectedColorColorTextColorEn);
            this.tvHindi.setBackground(tvHindiViewmodelIsHindiSelectedBgBlueButtonCorner3De);
            this.tvHindi.setTextColor(tvHindiViewmodelIsHindiSelectedColorWhiteColorTextC);
            this.tvHindi1.setBackground(tvHindi1ViewmodelIsHindiSelectedBgBlueButtonCorner3Del);
            this.tvHindi1.setTextColor(tvHindi1ViewmodelIsHindiSelectedColorColorTextColorEn);
        }
        // The next title may be null when the LiveData or its value is missing.
        if ((dirtyFlags & 0x38000L) != 0) {
            INotificationSideChannel._Parcel.setText(this.tvPlayingNext, viewmodelPlayingNextTitleGetValue);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            INotificationSideChannel._Parcel.setText(this.tvSaveMoney, viewmodelCurrentTitleGetValue);
            INotificationSideChannel._Parcel.setText(this.tvTitle2, viewmodelCurrentTitleGetValue);
        }
        // Both current-time views show streamingDuration.
        if ((dirtyFlags & 0x31000L) != 0) {
            INotificationSideChannel._Parcel.setText(this.tvVideoCurrentTime, viewmodelStreamingDurationGetValue);
            INotificationSideChannel._Parcel.setText(this.tvVideoCurrentTime1, viewmodelStreamingDurationGetValue);
        }
        // Both duration views show _currentDuration.
        if ((dirtyFlags & 0x30002L) != 0) {
            INotificationSideChannel._Parcel.setText(this.tvVideoDuration, viewmodelCurrentDurationGetValue);
            INotificationSideChannel._Parcel.setText(this.tvVideoDuration1, viewmodelCurrentDurationGetValue);
        }
    }

    /**
     * Dispatches a tap by the listener id assigned in the constructor. Every case reads mViewmodel
     * at click time, so the most recently set view model handles the tap.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 comes from ivBack. It posts a new Event wrapping a fresh Object to
            // eventOnBackButtonClick. postValue hands the value to the main thread, so every tap
            // delivers a distinct event instance.
            case 1: {
                // Viewmodel != null
                boolean ViewmodelJavaLangObjectNull = false;
                // Viewmodel
                VideoViewModel viewmodel = mViewmodel;

                // Taps before setViewmodel, or after it was set to null, are silently dropped. The
                // same guard repeats in every case.
                ViewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (ViewmodelJavaLangObjectNull) {

                    viewmodel.eventOnBackButtonClick.postValue(new Event<Object>(new java.lang.Object()));
                }
                break;
            }
            // Id 2 comes from tvHindi and passes true. The English buttons (ids 3 and 8) pass
            // false.
            case 2: {
                // Viewmodel != null
                boolean ViewmodelJavaLangObjectNull = false;
                // Viewmodel
                VideoViewModel viewmodel = mViewmodel;

                ViewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (ViewmodelJavaLangObjectNull) {

                    viewmodel.onLanguageChange(true);
                }
                break;
            }
            // Id 3 comes from tvEnglish.
            case 3: {
                // Viewmodel != null
                boolean ViewmodelJavaLangObjectNull = false;
                // Viewmodel
                VideoViewModel viewmodel = mViewmodel;

                ViewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (ViewmodelJavaLangObjectNull) {

                    viewmodel.onLanguageChange(false);
                }
                break;
            }
            // Id 4 comes from playerPlay. Id 10 (playerPlay1) makes the same call.
            case 4: {
                // Viewmodel != null
                boolean ViewmodelJavaLangObjectNull = false;
                // Viewmodel
                VideoViewModel viewmodel = mViewmodel;

                ViewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (ViewmodelJavaLangObjectNull) {

                    viewmodel.onPlayerPlay();
                }
                break;
            }
            // Id 5 comes from playerForward. Id 11 (playerForward1) makes the same call.
            case 5: {
                // Viewmodel != null
                boolean ViewmodelJavaLangObjectNull = false;
                // Viewmodel
                VideoViewModel viewmodel = mViewmodel;

                ViewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (ViewmodelJavaLangObjectNull) {

                    viewmodel.onPlayerForward();
                }
                break;
            }
            // Id 6 comes from ivFullScreen. It posts a fresh Event to eventIvFullScreenClick, the
            // same way the back button does.
            case 6: {
                // Viewmodel != null
                boolean ViewmodelJavaLangObjectNull = false;
                // Viewmodel
                VideoViewModel viewmodel = mViewmodel;

                ViewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (ViewmodelJavaLangObjectNull) {

                    viewmodel.eventIvFullScreenClick.postValue(new Event<Object>(new java.lang.Object()));
                }
                break;
            }
            // Id 7 comes from tvHindi1 and mirrors id 2.
            case 7: {
                // Viewmodel != null
                boolean ViewmodelJavaLangObjectNull = false;
                // Viewmodel
                VideoViewModel viewmodel = mViewmodel;

                ViewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (ViewmodelJavaLangObjectNull) {

                    viewmodel.onLanguageChange(true);
                }
                break;
            }
            // Id 8 comes from tvEnglish1 and mirrors id 3.
            case 8: {
                // Viewmodel != null
                boolean ViewmodelJavaLangObjectNull = false;
                // Viewmodel
                VideoViewModel viewmodel = mViewmodel;

                ViewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (ViewmodelJavaLangObjectNull) {

                    viewmodel.onLanguageChange(false);
                }
                break;
            }
            // Id 9 comes from ivClose, which is visible only in full screen.
            case 9: {
                // Viewmodel != null
                boolean ViewmodelJavaLangObjectNull = false;
                // Viewmodel
                VideoViewModel viewmodel = mViewmodel;

                ViewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (ViewmodelJavaLangObjectNull) {

                    viewmodel.onCloseClick();
                }
                break;
            }
            // Id 10 comes from playerPlay1.
            case 10: {
                // Viewmodel != null
                boolean ViewmodelJavaLangObjectNull = false;
                // Viewmodel
                VideoViewModel viewmodel = mViewmodel;

                ViewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (ViewmodelJavaLangObjectNull) {

                    viewmodel.onPlayerPlay();
                }
                break;
            }
            // Id 11 comes from playerForward1. Any id outside 1 to 11 falls through the switch
            // with no action.
            case 11: {
                // Viewmodel != null
                boolean ViewmodelJavaLangObjectNull = false;
                // Viewmodel
                VideoViewModel viewmodel = mViewmodel;

                ViewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (ViewmodelJavaLangObjectNull) {

                    viewmodel.onPlayerForward();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isLoadingData
        flag 1 (0x2L): viewmodel._currentDuration
        flag 2 (0x4L): viewmodel._isHindiSelected
        flag 3 (0x8L): viewmodel.isFullScreen
        flag 4 (0x10L): viewmodel.loadGif
        flag 5 (0x20L): viewmodel.showThumbnail
        flag 6 (0x40L): viewmodel._vidListSize
        flag 7 (0x80L): viewmodel.isVideoPaused
        flag 8 (0x100L): viewmodel.urlImage
        flag 9 (0x200L): viewmodel.isProgressVisible
        flag 10 (0x400L): viewmodel.isSecondaryPlayFlag
        flag 11 (0x800L): viewmodel._currentTitle
        flag 12 (0x1000L): viewmodel.streamingDuration
        flag 13 (0x2000L): viewmodel.dtoVideos
        flag 14 (0x4000L): viewmodel.showHorizontalList
        flag 15 (0x8000L): viewmodel.playingNextTitle
        flag 16 (0x10000L): viewmodel
        flag 17 (0x20000L): invalidate all
        higher flags: branches taken by the conditional expressions
    flag mapping end*/
}
