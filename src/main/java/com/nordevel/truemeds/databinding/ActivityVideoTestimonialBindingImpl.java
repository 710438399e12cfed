/*
 * Binds a video testimonial screen's views to a VideoViewModel. It observes seven LiveData values
 * from the model and records which ones changed in the bit mask mDirtyFlags, which is guarded by
 * synchronized(this). setViewmodel, onFieldChange and invalidateAll set bits in that mask.
 * executeBindings takes the mask and clears it in one step, then copies only the affected values
 * into view visibility, drawables and text. Clicks on four views come back as numbered callbacks
 * into _internalCallbackOnClick, which forwards them to the model.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

/**
 * Implements the click Listener interface so each of the four OnClickListener fields can send a
 * fixed numeric source id back to _internalCallbackOnClick.
 */
public class ActivityVideoTestimonialBindingImpl extends ActivityVideoTestimonialBinding implements com.nordevel.truemeds.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 10–18 of the bindings array. Slots 0–9 hold the other views that
        // the private constructor passes to super and then clears tags on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playerConstrain, 10);
        sViewsWithIds.put(R.id.topStrip, 11);
        sViewsWithIds.put(R.id.statusIndicatorContainer, 12);
        sViewsWithIds.put(R.id.clPrevious, 13);
        sViewsWithIds.put(R.id.clPlayPause, 14);
        sViewsWithIds.put(R.id.clNext, 15);
        sViewsWithIds.put(R.id.tvStrip, 16);
        sViewsWithIds.put(R.id.seek_bar, 17);
        sViewsWithIds.put(R.id.progress_circular, 18);
    }
    /**
     * Bits: 0x1 isVideoPaused, 0x2 urlImage, 0x4 isMute, 0x8 isSecondaryPlayFlag, 0x10
     * currentTitle, 0x20 streamingDuration, 0x40 showThumbnail, 0x80 the model itself, 0x100 a
     * full rebind. It starts at -1 (all bits set), but the constructor's invalidateAll overwrites
     * it with 0x100.
     */
    private long mDirtyFlags = -1L;
    /**
     * Each callback carries a fixed source id (mCallback9=1, mCallback10=2, mCallback11=3,
     * mCallback12=4) that _internalCallbackOnClick switches on. They are final, so they are
     * created once in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public ActivityVideoTestimonialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, slots 0–18, which matches the highest index, 18,
        // given to progress_circular.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityVideoTestimonialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, the LiveData slots 0–6 that onFieldChange
        // switches on. The casts decide which array slot feeds which base field, so their order
        // must match the base constructor's parameter list.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.nordevel.salt.views.buttons.Button) bindings[6]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.SeekBar) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.nordevel.salt.views.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.nordevel.salt.views.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            );
        // Clears the tags on the ten views taken from slots 0–9. setRootTag then links the root
        // view to this binding.
        this.appCompatImageView18.setTag(null);
        this.btnOrderNow.setTag(null);
        this.clRoot.setTag(null);
        this.ivClose.setTag(null);
        this.ivThumbnail.setTag(null);
        this.playerPlay.setTag(null);
        this.playerView.setTag(null);
        this.tvDescription.setTag(null);
        this.tvVideoCurrentTime.setTag(null);
        this.volumn.setTag(null);
        setRootTag(root);
        // Source ids 3 and 4 belong to the play and volume views, and ids 1 and 2 to the close and
        // order views, as attached in executeBindings.
        mCallback11 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 2);
        // Schedules the first executeBindings with only 0x100 set. That pass still runs every
        // block, because every mask tested there includes 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 alone is enough, since every mask tested in
                // executeBindings contains it, so other pending bits would change nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the 0x100 that the constructor leaves
            // until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewmodel variable is known here. Any other id returns false and leaves the
        // binding unchanged, and a value of the wrong type fails at the cast.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.nordevel.truemeds.presentation.viewmodel.VideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.nordevel.truemeds.presentation.viewmodel.VideoViewModel Viewmodel) {
        // Stores the model before setting 0x80, so the rebind that the flag triggers reads the new
        // model rather than the old one.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x80 is part of every value mask (0x181 through 0x1c0), so one setViewmodel call
            // rereads and re-registers all seven LiveData. It does not include 0x100, so click
            // listeners are not reattached.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and
        // each case sets the matching dirty bit. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsVideoPaused((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelUrlImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelIsMute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelIsSecondaryPlayFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelCurrentTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelStreamingDuration((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelShowThumbnail((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsVideoPaused(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsVideoPaused, int fieldId) {
        // Only fieldId 0 marks the value dirty; any other id returns false and marks nothing. The
        // six handlers below follow the same rule and differ only in their bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUrlImage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelUrlImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsMute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsMute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsSecondaryPlayFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsSecondaryPlayFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCurrentTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCurrentTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelStreamingDuration(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelStreamingDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowThumbnail(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowThumbnail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the bits and clears them under the lock. A change that arrives during this
            // pass therefore sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = null;
        int isVideoPausedViewVISIBLEViewGONE = 0;
        java.lang.Boolean isMute = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> Viewmodel_isVideoPaused = null;
        // The model is read once into a local, so the whole pass works on one model even if
        // setViewmodel runs meanwhile.
        com.nordevel.truemeds.presentation.viewmodel.VideoViewModel viewmodel = mViewmodel;
        boolean isVideoPaused = false;
        java.lang.String currentTitle = null;
        boolean viewmodelVideoPaused = false;
        int isVideoPausedViewVISIBLEViewGONE1 = 0;
        androidx.lifecycle.LiveData<java.lang.String> Viewmodel_streamingDuration = null;
        int showThumbnailViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable volumnAndroidRDrawableOnVolumeVolumnAndroidRDrawableOffVolume = null;
        boolean viewmodelIsSecondaryPlayFlag = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> Viewmodel_isMute = null;
        boolean viewmodelIsMute = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> Viewmodel_showThumbnail = null;
        boolean viewmodelShowThumbnail = false;
        java.lang.String streamingDuration = null;
        android.graphics.drawable.Drawable playerPlayAndroidRDrawableIcExoPlayPlayerPlayAndroidRDrawableIcVideoPlay = null;
        androidx.lifecycle.LiveData<java.lang.String> Viewmodel_urlImage = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> Viewmodel_isSecondaryPlayFlag = null;
        androidx.lifecycle.LiveData<java.lang.String> Viewmodel_currentTitle = null;

        // 0x1ff covers every source bit; if none is set, nothing is read. Each block below
        // recomputes one value when its own bit, 0x80 or 0x100 is set, and a matching block after
        // this if applies it to views. Example: a change to isMute alone leaves 0x4, so only the
        // 0x184 blocks run and only the volume icon is reset.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewmodel != null) {
                        // read Viewmodel.isVideoPaused
                        Viewmodel_isVideoPaused = viewmodel.isVideoPaused();
                    }
                    // Registers the LiveData under slot 0, so its later changes arrive as
                    // onFieldChange(0, ...). This runs even without a model, passing null.
                    updateLiveDataRegistration(0, Viewmodel_isVideoPaused);


                    // safeUnbox turns a null Boolean into false, so a missing model or value
                    // counts as not paused.
                    if (Viewmodel_isVideoPaused != null) {
                        // read Viewmodel.isVideoPaused.getValue()
                        isVideoPaused = androidx.databinding.ViewDataBinding.safeUnbox(Viewmodel_isVideoPaused.getValue());
                    }
                    // True when not paused. Example: when paused, appCompatImageView18 is VISIBLE
                    // and playerView INVISIBLE. When not paused, the image is GONE and playerView
                    // VISIBLE. INVISIBLE keeps playerView's layout space, while GONE does not.
                    viewmodelVideoPaused = (isVideoPaused) == (false);
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewmodelVideoPaused) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read Viewmodel.isVideoPaused ? View.VISIBLE : View.GONE
                    isVideoPausedViewVISIBLEViewGONE = ((isVideoPaused) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !Viewmodel.isVideoPaused ? View.VISIBLE : View.INVISIBLE
                    isVideoPausedViewVISIBLEViewGONE1 = ((viewmodelVideoPaused) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // urlImage is kept as a raw String, so no unboxing is needed. It stays null when the
            // model or the value is missing.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewmodel != null) {
                        // read Viewmodel.urlImage
                        Viewmodel_urlImage = viewmodel.getUrlImage();
                    }
                    updateLiveDataRegistration(1, Viewmodel_urlImage);


                    if (Viewmodel_urlImage != null) {
                        // read Viewmodel.urlImage.getValue()
                        imageUrl = Viewmodel_urlImage.getValue();
                    }
            }
            // A mute value of true selects off_volume, and false or null selects on_volume. Both
            // drawables load through AppCompatResources using the volume view's context.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewmodel != null) {
                        // read Viewmodel.isMute
                        Viewmodel_isMute = viewmodel.isMute();
                    }
                    updateLiveDataRegistration(2, Viewmodel_isMute);


                    if (Viewmodel_isMute != null) {
                        // read Viewmodel.isMute.getValue()
                        isMute = Viewmodel_isMute.getValue();
                    }


                    // read Viewmodel.isMute.getValue()
                    viewmodelIsMute = androidx.databinding.ViewDataBinding.safeUnbox(isMute);
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewmodelIsMute) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read Viewmodel.isMute.getValue() ? @drawable/off_volume : @drawable/on_volume
                    volumnAndroidRDrawableOnVolumeVolumnAndroidRDrawableOffVolume = ((viewmodelIsMute) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(volumn.getContext(), R.drawable.off_volume)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(volumn.getContext(), R.drawable.on_volume)));
            }
            // True selects ic_exo_play for the play button, and false or a null value selects
            // ic_video_play.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewmodel != null) {
                        // read Viewmodel.isSecondaryPlayFlag
                        Viewmodel_isSecondaryPlayFlag = viewmodel.isSecondaryPlayFlag();
                    }
                    updateLiveDataRegistration(3, Viewmodel_isSecondaryPlayFlag);


                    if (Viewmodel_isSecondaryPlayFlag != null) {
                        // read Viewmodel.isSecondaryPlayFlag.getValue()
                        viewmodelIsSecondaryPlayFlag = androidx.databinding.ViewDataBinding.safeUnbox(Viewmodel_isSecondaryPlayFlag.getValue());
                    }
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewmodelIsSecondaryPlayFlag) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read Viewmodel.isSecondaryPlayFlag ? @drawable/ic_exo_play : @drawable/ic_video_play
                    playerPlayAndroidRDrawableIcExoPlayPlayerPlayAndroidRDrawableIcVideoPlay = ((viewmodelIsSecondaryPlayFlag) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(playerPlay.getContext(), R.drawable.ic_exo_play)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(playerPlay.getContext(), R.drawable.ic_video_play)));
            }
            // Reads the title LiveData through get_currentTitle into slot 4. A null model or value
            // leaves currentTitle null, which clears the description text when applied.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewmodel != null) {
                        // read Viewmodel._currentTitle
                        Viewmodel_currentTitle = viewmodel.get_currentTitle();
                    }
                    updateLiveDataRegistration(4, Viewmodel_currentTitle);


                    if (Viewmodel_currentTitle != null) {
                        // read Viewmodel._currentTitle.getValue()
                        currentTitle = Viewmodel_currentTitle.getValue();
                    }
            }
            // Slot 5 follows the same null handling as the title and supplies the current-time
            // text.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewmodel != null) {
                        // read Viewmodel.streamingDuration
                        Viewmodel_streamingDuration = viewmodel.getStreamingDuration();
                    }
                    updateLiveDataRegistration(5, Viewmodel_streamingDuration);


                    if (Viewmodel_streamingDuration != null) {
                        // read Viewmodel.streamingDuration.getValue()
                        streamingDuration = Viewmodel_streamingDuration.getValue();
                    }
            }
            // Slot 6: true makes the thumbnail VISIBLE, and false or null hides it with GONE.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewmodel != null) {
                        // read Viewmodel.showThumbnail
                        Viewmodel_showThumbnail = viewmodel.getShowThumbnail();
                    }
                    updateLiveDataRegistration(6, Viewmodel_showThumbnail);


                    if (Viewmodel_showThumbnail != null) {
                        // read Viewmodel.showThumbnail.getValue()
                        viewmodelShowThumbnail = androidx.databinding.ViewDataBinding.safeUnbox(Viewmodel_showThumbnail.getValue());
                    }
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewmodelShowThumbnail) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // read Viewmodel.showThumbnail ? View.VISIBLE : View.GONE
                    showThumbnailViewVISIBLEViewGONE = ((viewmodelShowThumbnail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // From here the computed values are applied. Each test repeats its block's mask, so a view
        // is written only when its source value, the model or the full-rebind bit changed.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playerPlay, playerPlayAndroidRDrawableIcExoPlayPlayerPlayAndroidRDrawableIcVideoPlay);
        }
        // Runs only on a full rebind. The listeners are final and never change, so attaching them
        // once after invalidateAll is enough. The order button gets id 2, close gets 1, play gets
        // 3 and volume gets 4.
        if ((dirtyFlags & 0x100L) != 0) {

            com.nordevel.truemeds.presentation.bindingadapter.HomeBindingAdapterKt.setSingleClick(this.btnOrderNow, this.mCallback10);
            com.nordevel.truemeds.presentation.bindingadapter.HomeBindingAdapterKt.setSingleClick(this.ivClose, this.mCallback9);
            com.nordevel.truemeds.presentation.bindingadapter.HomeBindingAdapterKt.setSingleClick(this.playerPlay, this.mCallback11);
            com.nordevel.truemeds.presentation.bindingadapter.HomeBindingAdapterKt.setSingleClick(this.volumn, this.mCallback12);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.ivThumbnail.setVisibility(showThumbnailViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // imageUrl can be null here, for example when no model is set.
            com.nordevel.truemeds.presentation.bindingadapter.VideoBindingAdapterP2.setThumbnailUrl(this.ivThumbnail, imageUrl);
        }
        // Both views change together from the single isVideoPaused value, so exactly one of them
        // is visible at a time.
        if ((dirtyFlags & 0x181L) != 0) {

            this.appCompatImageView18.setVisibility(isVideoPausedViewVISIBLEViewGONE);
            this.playerView.setVisibility(isVideoPausedViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, currentTitle);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoCurrentTime, streamingDuration);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.volumn, volumnAndroidRDrawableOnVolumeVolumnAndroidRDrawableOffVolume);
        }
    }
    /**
     * Receives clicks from the four callbacks by source id. Each case reads the model once into a
     * local, so a setViewmodel on another thread cannot null it between the check and the call.
     * Without a model, the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 comes from the close view.
            case 1: {
                // localize variables for thread safety
                // Viewmodel
                com.nordevel.truemeds.presentation.viewmodel.VideoViewModel viewmodel = mViewmodel;
                // Viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onCloseClick();
                }
                break;
            }
            // Id 3 comes from the play button.
            case 3: {
                // localize variables for thread safety
                // Viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // Viewmodel
                com.nordevel.truemeds.presentation.viewmodel.VideoViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onPlayerPlay();
                }
                break;
            }
            // Id 4 comes from the volume view.
            case 4: {
                // localize variables for thread safety
                // Viewmodel
                com.nordevel.truemeds.presentation.viewmodel.VideoViewModel viewmodel = mViewmodel;
                // Viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onMute();
                }
                break;
            }
            // Id 2 comes from btnOrderNow and goes to onFullScreenClick.
            case 2: {
                // localize variables for thread safety
                // Viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // Viewmodel
                com.nordevel.truemeds.presentation.viewmodel.VideoViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onFullScreenClick();
                }
                break;
            }
        }
    }
}
