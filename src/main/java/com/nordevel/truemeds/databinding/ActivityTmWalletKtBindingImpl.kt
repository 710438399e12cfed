/*
 * Keeps the wallet screen's views in step with a TmWalletViewModel and turns taps on five views
 * into events on that view model. Each observed LiveData has its own local field id and its own
 * bit in mDirtyFlags. A change sets that bit through onFieldChange and the per-field handlers, and
 * requestRebind later runs executeBindings. executeBindings takes and clears the flags under the
 * instance lock, reads only the dirty LiveData values and re-registers their observers, then
 * pushes visibility, text and adapter updates to the views. setViewModel and invalidateAll set the
 * two wide bits that make every section rebind, and the click listeners built in init route
 * through _internalCallbackOnClick.
 */
package com.nordevel.truemeds.databinding

import android.graphics.Paint
import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nordevel.truemeds.BR
import com.nordevel.truemeds.R
import com.nordevel.truemeds.generated.callback.OnClickListener
import com.nordevel.truemeds.mvvm.events.Event
import com.nordevel.truemeds.mvvm.viewmodel.TmWalletViewModel
import com.nordevel.truemeds.utils.ClickableViewPager
import com.nordevel.truemeds.utils.NoScrollExListView
import com.nordevel.truemeds.viewmodel.WalletFaqExpandableListAdapter
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

/**
 * The 10 passed to the superclass is the number of LiveData local field ids, 0 through 9, that
 * onFieldChange handles. The os array comes from mapBindings and holds the layout's views by
 * index. Each cast here assumes the layout has that view type at that index; otherwise
 * construction throws a ClassCastException.
 */
class ActivityTmWalletKtBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : ActivityTmWalletKtBinding(
    component, view, 10,
    os[23] as AppCompatTextView,
    os[24] as AppCompatTextView,
    os[25] as AppCompatTextView,
    os[26] as AppCompatTextView,
    os[22] as AppCompatTextView,
    os[27] as ConstraintLayout,
    os[12] as ConstraintLayout,
    os[14] as ConstraintLayout,
    os[17] as ConstraintLayout,
    os[3] as ConstraintLayout,
    os[15] as ConstraintLayout,
    os[36] as ConstraintLayout,
    os[18] as ConstraintLayout,
    os[21] as ConstraintLayout,
    os[20] as ConstraintLayout,
    os[10] as CardView,
    os[6] as CardView,
    os[4] as CardView,
    os[13] as NoScrollExListView,
    os[29] as AppCompatImageButton,
    os[30] as AppCompatImageButton,
    os[1] as AppCompatImageView,
    os[31] as AppCompatImageView,
    os[35] as AppCompatImageView,
    os[37] as AppCompatImageView,
    os[9] as AppCompatTextView,
    os[32] as AppCompatTextView,
    os[34] as AppCompatTextView,
    os[19] as AppCompatTextView,
    os[7] as AppCompatTextView,
    os[5] as AppCompatTextView,
    os[16] as AppCompatTextView,
    os[38] as AppCompatTextView,
    os[2] as AppCompatTextView,
    os[8] as AppCompatTextView,
    os[33] as View,
    os[28] as ClickableViewPager,
    os[11] as WormDotsIndicator
), OnClickListener.Listener {

    /**
     * Public entry point. It builds the 39-slot view array, one slot for each index 0 through 38
     * used in this file, and sViewsWithIds supplies the indices of the views that are found by id.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 39, null, sViewsWithIds)
    )

    /**
     * Bit set of pending work. Bits 0x1 through 0x200 match local field ids 0 through 9, 0x400
     * means the view model was replaced, and 0x800 means a full rebind. It starts at -1 with every
     * bit set, so hasPendingBindings is true until the first bind; init then overwrites it through
     * invalidateAll. Every read and write in this file happens under synchronized(this).
     */
    @JvmField
    var mDirtyFlags: Long = -1L
    /**
     * Root layout at index 0. It is not passed to the superclass constructor, so init takes it
     * from os.
     */
    @JvmField
    val mboundView0: ConstraintLayout
    /**
     * The click listeners are created once in init with source ids 1 to 5 and are attached only
     * during a full rebind. _internalCallbackOnClick shows which id posts which event.
     */
    @JvmField
    val mCallback287: View.OnClickListener
    @JvmField
    val mCallback284: View.OnClickListener
    @JvmField
    val mCallback286: View.OnClickListener
    @JvmField
    val mCallback288: View.OnClickListener
    @JvmField
    val mCallback285: View.OnClickListener

    /**
     * This assigns rather than ORs, so any other pending bits are dropped. Nothing is lost,
     * because 0x800 is in every section mask that executeBindings uses: the next pass refreshes
     * all views and reattaches the click listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2048
        }
        requestRebind()
    }

    /**
     * True while any bit, including the full-rebind bit, still waits for executeBindings to clear
     * it.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * Only BR.viewModel is accepted. Any other id leaves the binding untouched and returns false,
     * so the caller knows the variable does not belong to this layout. A value of the wrong type
     * fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.viewModel == variableId) {
            setViewModel(variable as TmWalletViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The 0x400 bit is in every section mask. Swapping the view model therefore rereads all ten
     * LiveData fields and moves every observer registration to the new instance; clearing it to
     * null drops those registrations.
     */
    override fun setViewModel(ViewModel: TmWalletViewModel?) {
        mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Called for LiveData registered through updateLiveDataRegistration, with localFieldId being
     * the id used at registration. Ids outside 0 to 9 return false, which tells the framework that
     * nothing needs rebinding.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelShowLoader(`object` as MutableLiveData<*>, fieldId)
            1 -> return onChangeViewModelTmWalletBalance(`object` as LiveData<*>, fieldId)
            2 -> return onChangeViewModelListDataHeaderSize(`object` as LiveData<*>, fieldId)
            3 -> return onChangeViewModelTmListDataChildMap(`object` as LiveData<*>, fieldId)
            4 -> return onChangeViewModelTmCredit1(`object` as LiveData<*>, fieldId)
            5 -> return onChangeViewModelTmReward(`object` as LiveData<*>, fieldId)
            6 -> return onChangeViewModelTmFaqViewMore(`object` as LiveData<*>, fieldId)
            7 -> return onChangeViewModelTransactionCountGreaterThen0(`object` as LiveData<*>, fieldId)
            8 -> return onChangeViewModelTmListDataHeader(`object` as LiveData<*>, fieldId)
            9 -> return onChangeViewModelTmBannerListSizeGreaterThen0(`object` as LiveData<*>, fieldId)
        }
        return false
    }

    /**
     * Every handler below follows the same pattern: field id 0 sets this field's bit and returns
     * true so a rebind is scheduled, and any other id is ignored. The bits are 0x1 loader, 0x2
     * balance, 0x4 header size, 0x8 child map, 0x10 credit, 0x20 reward, 0x40 FAQ view more, 0x80
     * transaction flag, 0x100 header list and 0x200 banner flag.
     */
    private fun onChangeViewModelShowLoader(
        ViewModelObj: MutableLiveData<*>,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTmWalletBalance(
        ViewModelObj: LiveData<*>,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelListDataHeaderSize(
        ViewModelObj: LiveData<*>,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTmListDataChildMap(
        ViewModelObj: LiveData<*>,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTmCredit1(
        ViewModelObj: LiveData<*>,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTmReward(
        ViewModelObj: LiveData<*>,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTmFaqViewMore(
        ViewModelObj: LiveData<*>,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTransactionCountGreaterThen0(
        ViewModelObj: LiveData<*>,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTmListDataHeader(
        ViewModelObj: LiveData<*>,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTmBannerListSizeGreaterThen0(
        ViewModelObj: LiveData<*>,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200
            }
            return true
        }
        return false
    }

    /**
     * Works in two passes. The first, guarded by 0xfff, computes values and refreshes observer
     * registrations. The second applies those values to views, each step under its own mask. A
     * view is touched only when its source, the view model or the full-rebind bit is dirty.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        var ViewModelShowLoaderGetValue: Boolean
        var ViewModelShowLoaderIsVisibleViewGone = 0
        var ViewModelTmWalletBalanceGetValue: String? = null
        var ViewModelTmCredit1GetValue: String? = null
        var ViewModelTmFaqViewMoreGetValue: Boolean
        var ViewModelTmRewardGetValue: String? = null
        var ViewModelTransactionCountGreaterThen0GetValue: Boolean
        var ViewModelTmBannerListSizeGreaterThen0GetValue: Boolean
        var ViewModelListDataHeaderSizeGetValue: Int
        var ViewModelListDataHeaderSizeGetValueGreaterThan: Boolean
        var ViewModelListDataHeaderSizeIsVisibleViewGone = 0
        var ViewModelTmFaqViewMoreIsVisibleViewGone = 0
        var ViewModelTransactionCountGreaterThen0IsVisibleViewGone = 0
        var ViewModelTransactionCountGreaterThen0TmEarnReward: String? =
            null
        var ViewModelTmBannerListSizeGreaterThen0IsVisibleViewGone = 0
        var ViewModelTmListDataHeaderGetValue: List<String?>? =
            null
        var ViewModelTmListDataChildMapGetValue: HashMap<String?, List<String>?>? =
            null
        var ViewModelTmCredit1: LiveData<*>? = null
        var ViewModelTmReward: LiveData<*>? = null
        var ViewModelListDataHeaderSize: LiveData<*>? = null
        var ViewModelTmBannerListSizeGreaterThen0: LiveData<*>? = null
        var ViewModelTmFaqViewMore: LiveData<*>? = null
        var ViewModelTransactionCountGreaterThen0: LiveData<*>? = null
        var ViewModelTmWalletBalance: LiveData<*>? = null
        var ViewModelShowLoader: LiveData<*>? = null
        var ViewModelTmListDataHeader: LiveData<*>? = null
        var ViewModelTmListDataChildMap: LiveData<*>? = null
        // The flags are copied and cleared under the lock. A LiveData change that arrives while
        // the views are being updated sets a fresh bit and leads to another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = mViewModel
        // 0xfff covers all twelve bits, 0x1 through 0x800, so all value work is skipped when
        // nothing is dirty.
        if (dirtyFlags and 0xfffL != 0L) {
            // Mask 0xc01 is the loader bit plus the view-model and full-rebind bits. The masks
            // below follow the same pattern, each with its own field bit.
            if (dirtyFlags and 0xc01L != 0L) {
                if (viewModel != null) {
                    ViewModelShowLoader = viewModel.showLoader
                }
                // With a null view model the LiveData stays null, and registering null for id 0
                // drops any earlier observer for that id.
                updateLiveDataRegistration(0, ViewModelShowLoader)
                // safeUnbox turns a null LiveData or a null value into false, so the loader stays
                // hidden until the value is true.
                ViewModelShowLoaderGetValue = ViewDataBinding.safeUnbox(
                    if (ViewModelShowLoader != null) ViewModelShowLoader.value as Boolean? else null
                )
                // Records the branch taken in bits 0x100000 or 0x200000 of the local copy only.
                // mDirtyFlags was already cleared, so these bits do not carry over to the next
                // pass.
                if (dirtyFlags and 0xc01L != 0L) {
                    if (ViewModelShowLoaderGetValue) {
                        dirtyFlags =
                            dirtyFlags or (0x200000L)
                    } else {
                        dirtyFlags =
                            dirtyFlags or (0x100000L)
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE. True shows the loader; false or null
                // removes it from the layout.
                ViewModelShowLoaderIsVisibleViewGone = if (ViewModelShowLoaderGetValue) 0 else 8
            }
            if (dirtyFlags and 0xc02L != 0L) {
                if (viewModel != null) {
                    ViewModelTmWalletBalance = viewModel.tmWalletBalance
                }
                updateLiveDataRegistration(1, ViewModelTmWalletBalance)
                ViewModelTmWalletBalanceGetValue = if (ViewModelTmWalletBalance != null) ViewModelTmWalletBalance.value as String? else null
            }
            if (dirtyFlags and 0xc04L != 0L) {
                if (viewModel != null) {
                    ViewModelListDataHeaderSize = viewModel.listDataHeaderSize
                }
                updateLiveDataRegistration(2, ViewModelListDataHeaderSize)
                ViewModelListDataHeaderSizeGetValue = ViewDataBinding.safeUnbox(
                    if (ViewModelListDataHeaderSize != null) ViewModelListDataHeaderSize.value as Int? else null
                )
                // A null size unboxes to 0, so the FAQ and terms sections are shown only for a
                // size of 1 or more. For example, a size of 3 gives visibility 0, and 0 gives 8.
                ViewModelListDataHeaderSizeGetValueGreaterThan = ViewModelListDataHeaderSizeGetValue > 0
                if (dirtyFlags and 0xc04L != 0L) {
                    if (ViewModelListDataHeaderSizeGetValueGreaterThan) {
                        dirtyFlags =
                            dirtyFlags or (0x8000L)
                    } else {
                        dirtyFlags =
                            dirtyFlags or (0x4000L)
                    }
                }
                ViewModelListDataHeaderSizeIsVisibleViewGone =
                    if (ViewModelListDataHeaderSizeGetValueGreaterThan) 0 else 8
            }
            // The child map and the header list are read together under one mask that holds both
            // bits, 0x8 and 0x100. A change in either one rebuilds the FAQ adapter with the
            // current values of both.
            if (dirtyFlags and 0xd08L != 0L) {
                if (viewModel != null) {
                    ViewModelTmListDataChildMap = viewModel.tmListDataChildMap
                    ViewModelTmListDataHeader = viewModel.tmListDataHeader
                }
                updateLiveDataRegistration(3, ViewModelTmListDataChildMap)
                updateLiveDataRegistration(8, ViewModelTmListDataHeader)
                // At runtime only the HashMap and List classes are checked; their element types
                // are not.
                @Suppress("UNCHECKED_CAST")
                ViewModelTmListDataChildMapGetValue = if (ViewModelTmListDataChildMap != null) ViewModelTmListDataChildMap.value as HashMap<String?, List<String>?>? else null
                @Suppress("UNCHECKED_CAST")
                ViewModelTmListDataHeaderGetValue = if (ViewModelTmListDataHeader != null) ViewModelTmListDataHeader.value as List<String?>? else null
            }
            if (dirtyFlags and 0xc10L != 0L) {
                if (viewModel != null) {
                    ViewModelTmCredit1 = viewModel.tmCredit1
                }
                updateLiveDataRegistration(4, ViewModelTmCredit1)
                ViewModelTmCredit1GetValue = if (ViewModelTmCredit1 != null) ViewModelTmCredit1.value as String? else null
            }
            if (dirtyFlags and 0xc20L != 0L) {
                if (viewModel != null) {
                    ViewModelTmReward = viewModel.tmReward
                }
                updateLiveDataRegistration(5, ViewModelTmReward)
                ViewModelTmRewardGetValue = if (ViewModelTmReward != null) ViewModelTmReward.value as String? else null
            }
            if (dirtyFlags and 0xc40L != 0L) {
                if (viewModel != null) {
                    ViewModelTmFaqViewMore = viewModel.tmFaqViewMore
                }
                updateLiveDataRegistration(6, ViewModelTmFaqViewMore)
                ViewModelTmFaqViewMoreGetValue = ViewDataBinding.safeUnbox(
                    if (ViewModelTmFaqViewMore != null) ViewModelTmFaqViewMore.value as Boolean? else null
                )
                if (dirtyFlags and 0xc40L != 0L) {
                    if (ViewModelTmFaqViewMoreGetValue) {
                        dirtyFlags =
                            dirtyFlags or (0x20000L)
                    } else {
                        dirtyFlags =
                            dirtyFlags or (0x10000L)
                    }
                }
                ViewModelTmFaqViewMoreIsVisibleViewGone = if (ViewModelTmFaqViewMoreGetValue) 0 else 8
            }
            // One boolean drives three things: the reward-and-credit block, the wallet group text
            // view and the wording of the earn-rewards label.
            if (dirtyFlags and 0xc80L != 0L) {
                if (viewModel != null) {
                    ViewModelTransactionCountGreaterThen0 = viewModel.transactionCountGreaterThen0
                }
                updateLiveDataRegistration(7, ViewModelTransactionCountGreaterThen0)
                ViewModelTransactionCountGreaterThen0GetValue = ViewDataBinding.safeUnbox(
                    if (ViewModelTransactionCountGreaterThen0 != null) ViewModelTransactionCountGreaterThen0.value as Boolean? else null
                )
                if (dirtyFlags and 0xc80L != 0L) {
                    if (ViewModelTransactionCountGreaterThen0GetValue) {
                        dirtyFlags =
                            dirtyFlags or (0x80000L or 0x800000L)
                    } else {
                        dirtyFlags =
                            dirtyFlags or (0x40000L or 0x400000L)
                    }
                }
                // For example, true gives "Earn Extra TM reward", while false or null gives "Earn
                // TM reward".
                if (ViewModelTransactionCountGreaterThen0GetValue) {
                    ViewModelTransactionCountGreaterThen0TmEarnReward = "Earn Extra TM reward"
                } else {
                    ViewModelTransactionCountGreaterThen0TmEarnReward = "Earn TM reward"
                }
                ViewModelTransactionCountGreaterThen0IsVisibleViewGone = if (ViewModelTransactionCountGreaterThen0GetValue) 0 else 8
            }
            // Mask 0xe00 is the banner bit 0x200 plus the view-model and full-rebind bits.
            if (dirtyFlags and 0xe00L != 0L) {
                if (viewModel != null) {
                    ViewModelTmBannerListSizeGreaterThen0 = viewModel.tmBannerListSizeGreaterThen0
                }
                updateLiveDataRegistration(9, ViewModelTmBannerListSizeGreaterThen0)
                ViewModelTmBannerListSizeGreaterThen0GetValue = ViewDataBinding.safeUnbox(
                    if (ViewModelTmBannerListSizeGreaterThen0 != null) ViewModelTmBannerListSizeGreaterThen0.value as Boolean? else null
                )
                if (dirtyFlags and 0xe00L != 0L) {
                    if (ViewModelTmBannerListSizeGreaterThen0GetValue) {
                        dirtyFlags =
                            dirtyFlags or (0x2000L)
                    } else {
                        dirtyFlags =
                            dirtyFlags or (0x1000L)
                    }
                }
                ViewModelTmBannerListSizeGreaterThen0IsVisibleViewGone = if (ViewModelTmBannerListSizeGreaterThen0GetValue) 0 else 8
            }
        }
        // From here on, values are pushed to views. Each mask matches the one that computed the
        // value, so a view is only ever written with a value computed in this same pass.
        if (dirtyFlags and 0xc04L != 0L) {
            clFAQ.setVisibility(ViewModelListDataHeaderSizeIsVisibleViewGone)
            clTnC.setVisibility(ViewModelListDataHeaderSizeIsVisibleViewGone)
        }
        // Runs only on a full rebind, such as the one requested by invalidateAll in init. The
        // listeners look up mViewModel at click time, so replacing the view model does not require
        // reattaching them.
        if (dirtyFlags and 0x800L != 0L) {
            clFaqViewMore.setOnClickListener(mCallback287)
            cvTmCredit.setOnClickListener(mCallback286)
            cvTmReward.setOnClickListener(mCallback285)
            ivBack.setOnClickListener(mCallback284)
            tvTnC.setOnClickListener(mCallback288)
            tvTnC.resources.getString(R.string.terms_conditions)
            // underline the terms and conditions label
            tvTnC.paintFlags = tvTnC.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        if (dirtyFlags and 0xc40L != 0L) {
            clFaqViewMore.setVisibility(ViewModelTmFaqViewMoreIsVisibleViewGone)
        }
        if (dirtyFlags and 0xc01L != 0L) {
            clLoader.setVisibility(ViewModelShowLoaderIsVisibleViewGone)
        }
        // The label's text comes from the transaction flag here, while its visibility is set from
        // the banner flag in the next block.
        if (dirtyFlags and 0xc80L != 0L) {
            clTmRewardAndTmCredit.setVisibility(ViewModelTransactionCountGreaterThen0IsVisibleViewGone)
            TextViewBindingAdapter.setText(
                tvEarnRewardsLabel,
                ViewModelTransactionCountGreaterThen0TmEarnReward
            )
            tvWalletGroupBase.setVisibility(ViewModelTransactionCountGreaterThen0IsVisibleViewGone)
        }
        // A banner flag of false or null hides the banner card, its dot indicator and the
        // earn-rewards label together.
        if (dirtyFlags and 0xe00L != 0L) {
            cvBanner.setVisibility(ViewModelTmBannerListSizeGreaterThen0IsVisibleViewGone)
            tvEarnRewardsLabel.setVisibility(ViewModelTmBannerListSizeGreaterThen0IsVisibleViewGone)
            wormDotsIndicator.setVisibility(ViewModelTmBannerListSizeGreaterThen0IsVisibleViewGone)
        }
        // Rebuilds the adapter from scratch on every change. It requires a non-null view model when
        // this group is dirty; a missing header list or child map gives an empty FAQ list.
        if (dirtyFlags and 0xd08L != 0L) {
            elvFAQ.setAdapter(
                WalletFaqExpandableListAdapter(
                    viewModel!!.mApplication
                        .applicationContext,
                    ViewModelTmListDataHeaderGetValue ?: emptyList<String?>(),
                    ViewModelTmListDataChildMapGetValue ?: HashMap<String?, List<String>?>()
                )
            )
        }
        if (dirtyFlags and 0xc10L != 0L) {
            TextViewBindingAdapter.setText(tvTmCredit, ViewModelTmCredit1GetValue)
        }
        if (dirtyFlags and 0xc20L != 0L) {
            TextViewBindingAdapter.setText(tvTmReward, ViewModelTmRewardGetValue)
        }
        if (dirtyFlags and 0xc02L != 0L) {
            TextViewBindingAdapter.setText(tvWalletBalance, ViewModelTmWalletBalanceGetValue)
        }
    }

    /**
     * Receives clicks from the five OnClickListener instances by source id: 1 back, 2 reward card,
     * 3 credit card, 4 FAQ view more, 5 terms label. When no view model is set, a click does
     * nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        when (sourceId) {
            1 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    // postValue hands the event to the main thread. Two posts made before delivery
                    // collapse into one, and observers see only the later value. Each click wraps
                    // a new object in a new Event.
                    viewModel.isOnTriggerBackPressed.postValue(Event(Any()))
                }
            }
            2 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.cvTmRewardClicked.postValue(Event(Any()))
                }
            }
            3 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.cvTmCreditClicked.postValue(Event(Any()))
                }
            }
            4 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.faqViewMoreClicked.postValue(Event(Any()))
                }
            }
            5 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.tncClicked.postValue(Event(Any()))
                }
            }
        }
    }

    /**
     * Runs after the superclass has stored the view references. Clearing the tags removes the
     * markers that mapBindings used to find bound views, and setRootTag ties the root view to this
     * binding.
     */
    init {
        clFAQ.setTag(null)
        clFaqViewMore.setTag(null)
        clLoader.setTag(null)
        clTmRewardAndTmCredit.setTag(null)
        clTnC.setTag(null)
        cvBanner.setTag(null)
        cvTmCredit.setTag(null)
        cvTmReward.setTag(null)
        elvFAQ.setTag(null)
        ivBack.setTag(null)
        mboundView0 = os[0] as ConstraintLayout
        mboundView0.setTag(null)
        tvEarnRewardsLabel.setTag(null)
        tvTmCredit.setTag(null)
        tvTmReward.setTag(null)
        tvTnC.setTag(null)
        tvWalletBalance.setTag(null)
        tvWalletGroupBase.setTag(null)
        wormDotsIndicator.setTag(null)
        setRootTag(view)
        // These source ids must match the branches in _internalCallbackOnClick. invalidateAll
        // comes last, so every field and listener is set before the first pass can use them.
        mCallback285 = OnClickListener(this, 2)
        mCallback286 = OnClickListener(this, 3)
        mCallback287 = OnClickListener(this, 4)
        mCallback288 = OnClickListener(this, 5)
        mCallback284 = OnClickListener(this, 1)
        // requestRebind defers the pass, so a setViewModel call made right after construction is
        // already in place when executeBindings first runs.
        invalidateAll()
    }

    /**
     * sViewsWithIds lists views that have an id but no binding expression, each with its slot in
     * the os array. Views that carry expressions are found by mapBindings through their tags
     * instead. The map is shared by all instances and filled once, when the class is loaded.
     */
    companion object  {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.appCompatTextView10, 23)
            sViewsWithIds.put(R.id.appCompatTextView11, 24)
            sViewsWithIds.put(R.id.appCompatTextView12, 25)
            sViewsWithIds.put(R.id.appCompatTextView13, 26)
            sViewsWithIds.put(R.id.appCompatTextView9, 22)
            sViewsWithIds.put(R.id.clToolbar, 18)
            sViewsWithIds.put(R.id.clWalletBalance, 21)
            sViewsWithIds.put(R.id.clWalletBalanceContainer, 20)
            sViewsWithIds.put(R.id.vpBanner, 28)
            sViewsWithIds.put(R.id.clBanner, 27)
            sViewsWithIds.put(R.id.tvTitle, 19)
            sViewsWithIds.put(R.id.ibLeftNav, 29)
            sViewsWithIds.put(R.id.ibRightNav, 30)
            sViewsWithIds.put(R.id.ivReferShadow, 31)
            sViewsWithIds.put(R.id.tvFaqLabel, 32)
            sViewsWithIds.put(R.id.view4, 33)
            sViewsWithIds.put(R.id.tvFaqViewMore, 34)
            sViewsWithIds.put(R.id.ivTnCShadow, 35)
            sViewsWithIds.put(R.id.clTnCBottomFix, 36)
            sViewsWithIds.put(R.id.ivTnCShadowBottomFix, 37)
            sViewsWithIds.put(R.id.tvTnCBottomFix, 38)
        }
    }
}
