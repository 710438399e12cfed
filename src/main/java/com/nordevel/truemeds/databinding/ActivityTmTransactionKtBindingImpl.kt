/*
 * Connects the transaction screen's layout to a TmTransactionKtViewModel. It maps the inflated
 * view tree into typed fields, observes nine LiveData values of the view model, and writes their
 * values into view visibility, text and the ledger RecyclerView. Each observed change, a new view
 * model or a call to invalidateAll sets a bit in mDirtyFlags. executeBindings later takes and
 * clears those bits and updates only the views whose bits are set. Clicks on fourteen views go
 * through numbered OnClickListener callbacks into _internalCallbackOnClick, which posts an Event
 * to the matching LiveData of the current view model.
 */
package com.nordevel.truemeds.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.truemeds.BR
import com.nordevel.truemeds.R
import com.nordevel.truemeds.generated.callback.OnClickListener
import com.nordevel.truemeds.mvvm.bindingadapters.TmTransactionKtAdapter
import com.nordevel.truemeds.mvvm.events.Event
import com.nordevel.truemeds.mvvm.viewmodel.TmTransactionKtViewModel
import com.nordevel.truemeds.utils.NoScrollExListView

/**
 * The private constructor receives the array built by mapBindings and casts fixed slots to the
 * view types the parent class expects. The order of this argument list must match the parent
 * constructor's parameters, and each slot index must match the one mapBindings assigned; otherwise
 * a cast fails or a field points at the wrong view. The 9 passed to the parent is the number of
 * local field ids, one per LOCAL_FIELD_* constant, and it sizes the LiveData observer slots.
 */
class ActivityTmTransactionKtBindingImpl private constructor(
    component: DataBindingComponent?, view: View, bindings: Array<Any?>
) : ActivityTmTransactionKtBinding(
    component, view, 9, bindings[28] as AppCompatImageView?,
    bindings[37] as AppCompatImageView?, bindings[41] as AppCompatImageView?,
    bindings[27] as AppCompatTextView?, bindings[19] as ConstraintLayout?,
    bindings[20] as ConstraintLayout?, bindings[7] as ConstraintLayout?,
    bindings[35] as ConstraintLayout?, bindings[23] as ConstraintLayout?,
    bindings[2] as ConstraintLayout?, bindings[33] as ConstraintLayout?,
    bindings[21] as ConstraintLayout?, bindings[47] as ConstraintLayout?,
    bindings[39] as ConstraintLayout?, bindings[24] as ConstraintLayout?,
    bindings[6] as ConstraintLayout?, bindings[26] as ConstraintLayout?,
    bindings[9] as CardView?, bindings[43] as NoScrollExListView?,
    bindings[1] as AppCompatImageView?, bindings[18] as AppCompatImageView?,
    bindings[46] as AppCompatImageView?, bindings[48] as AppCompatImageView?,
    bindings[17] as ProgressBar?, bindings[15] as RecyclerView?,
    bindings[14] as AppCompatTextView?, bindings[42] as AppCompatTextView?,
    bindings[45] as AppCompatTextView?, bindings[36] as AppCompatTextView?,
    bindings[34] as AppCompatTextView?, bindings[13] as AppCompatTextView?,
    bindings[11] as AppCompatTextView?, bindings[3] as AppCompatTextView?,
    bindings[16] as AppCompatTextView?, bindings[10] as AppCompatTextView?,
    bindings[8] as AppCompatTextView?, bindings[12] as AppCompatTextView?,
    bindings[25] as AppCompatTextView?, bindings[22] as AppCompatTextView?,
    bindings[49] as AppCompatTextView?, bindings[40] as AppCompatTextView?,
    bindings[38] as AppCompatTextView?, bindings[4] as AppCompatTextView?,
    bindings[5] as AppCompatTextView?, bindings[44] as View?,
    bindings[29] as View?, bindings[30] as View?, bindings[31] as View?,
    bindings[32] as View?
), OnClickListener.Listener {

    // mapBindings walks the inflated tree into a 50-slot array. Each view whose id is listed in
    // sViewsWithIds goes to its paired index, 24 to 49. The lower slots are filled by mapBindings
    // from the layout itself.
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(component, view, 50, null, sViewsWithIds)
    )

    // Storing the view model sets bit 0x200. Every per-field mask in executeBindings, from 0x601
    // to 0x700, includes that bit, so the next pass rereads and re-registers all nine LiveData
    // from the new model.
    override fun setViewModel(viewModel: TmTransactionKtViewModel?) {
        mViewModel = viewModel
        // Every read and write of mDirtyFlags in this class synchronizes on this, so a bit set
        // here is not lost to the snapshot-and-clear step in executeBindings.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        // notifyPropertyChanged tells observers of this binding that the viewModel variable
        // changed. requestRebind then schedules executeBindings instead of running it immediately.
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    // Only BR.viewModel is accepted. Any other id returns false so the caller knows the variable
    // was not handled. A value of another type fails the cast.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (BR.viewModel != variableId) return false
        setViewModel(variable as TmTransactionKtViewModel?)
        return true
    }

    // ViewDataBinding calls this when a LiveData registered through updateLiveDataRegistration
    // under one of the LOCAL_FIELD_* ids changes, and the id picks which dirty bit to set.
    // Returning true reports the binding as dirty so a rebind is requested. An unknown id returns
    // false and nothing is redrawn.
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            LOCAL_FIELD_SHOW_LOADER -> {
                return onChangeViewModelShowLoader(`object` as MutableLiveData<Boolean?>?, fieldId)
            }

            LOCAL_FIELD_TM_FINAL_LEDGER_ITEMS -> {
                return onChangeViewModelTmFinalLedgerItems(
                    `object` as LiveData<*>?, fieldId
                )
            }

            LOCAL_FIELD_TM_WALLET_BALANCE -> {
                return onChangeViewModelTmWalletBalance(
                    `object` as LiveData<String?>?, fieldId
                )
            }

            LOCAL_FIELD_MY_TM_REWARD_LABEL -> {
                return onChangeViewModelMyTmRewardLabel(
                    `object` as LiveData<String?>?, fieldId
                )
            }

            LOCAL_FIELD_IS_C_F_FILTER_VISIBLE -> {
                return onChangeViewModelIsCFFilterVisible(
                    `object` as LiveData<Boolean?>?, fieldId
                )
            }

            LOCAL_FIELD_TM_FAQ_VIEW_MORE -> {
                return onChangeViewModelTmFaqViewMore(
                    `object` as LiveData<Boolean?>?, fieldId
                )
            }

            LOCAL_FIELD_LIST_DATA_HEADER_SIZE -> {
                return onChangeViewModelListDataHeaderSize(
                    `object` as LiveData<Int?>?, fieldId
                )
            }

            LOCAL_FIELD_SHOW_LOADING -> {
                return onChangeViewModelShowLoading(
                    `object` as MutableLiveData<Boolean?>?, fieldId
                )
            }

            LOCAL_FIELD_SELECTED_FILTER_TITLE -> {
                return onChangeViewModelSelectedFilterTitle(
                    `object` as LiveData<String?>?, fieldId
                )
            }
        }
        return false
    }

    // Every onChange helper follows one pattern. Only fieldId 0, the whole-object change that a
    // LiveData observer reports, sets the bit. The bit equals 1 shl localFieldId: 0x1 here for id
    // 0, and 0x2 through 0x100 in the other helpers for ids 1 through 8.
    private fun onChangeViewModelShowLoader(
        ViewModelShowLoader: MutableLiveData<Boolean?>?, fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    // Bit 0x2 makes the next pass hand a new list to the adapter and recompute the empty-state and
    // RecyclerView visibility.
    private fun onChangeViewModelTmFinalLedgerItems(
        ViewModelTmFinalLedgerItems: LiveData<*>?, fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    private fun onChangeViewModelTmWalletBalance(
        ViewModelTmWalletBalance: LiveData<String?>?, fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }

    private fun onChangeViewModelMyTmRewardLabel(
        ViewModelMyTmRewardLabel: LiveData<String?>?, fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        return true
    }

    private fun onChangeViewModelIsCFFilterVisible(
        ViewModelIsCFFilterVisible: LiveData<Boolean?>?, fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        return true
    }

    private fun onChangeViewModelTmFaqViewMore(
        ViewModelTmFaqViewMore: LiveData<Boolean?>?, fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        return true
    }

    // Bit 0x40 drives the visibility of both clFAQ and clTnC.
    private fun onChangeViewModelListDataHeaderSize(
        ViewModelListDataHeaderSize: LiveData<Int?>?, fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        return true
    }

    // Bit 0x80 drives pbTransaction and, through mask 0x682, the RecyclerView visibility as well.
    private fun onChangeViewModelShowLoading(
        ViewModelShowLoading: MutableLiveData<Boolean?>?, fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        return true
    }

    private fun onChangeViewModelSelectedFilterTitle(
        ViewModelSelectedFilterTitle: LiveData<String?>?, fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        return true
    }

    // Works in three stages. First it computes new values for each field group whose bit is set.
    // Then it derives rvTransactions visibility from two of those values. Finally it writes only
    // to views whose mask matches. Each mask is the field's bit plus 0x200 (view model replaced)
    // plus 0x400 (invalidateAll). For example, 0x604 fires on a wallet balance change, a new view
    // model or a full invalidate, while a showLoader change (0x1) alone leaves tvWalletBalance
    // untouched.
    override fun executeBindings() {
        var dirtyFlags: Long
        // The flags are copied and cleared in one locked step. A change that lands during this
        // pass sets a fresh bit and triggers another pass instead of being wiped. The rest of the
        // method tests and extends only the local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel
        var viewModelSelectedFilterTitleGetValue: String? = null
        var viewModelShowLoading: MutableLiveData<Boolean>? = null
        var clLoaderVisibility = 0
        var viewModelTmFinalLedgerItemsGetValue: List<*>? = null
        var hasLedgerItems = false
        var viewModelTmWalletBalanceGetValue: String? = null
        var tvMyTmRewardLabelText: String? = null
        var tvWalletInfoText: String? = null
        var cvFilterVisibility = 0
        var clFaqViewMoreVisibility = 0
        var clFaqVisibility = 0
        var viewModelShowLoadingGetValue: Boolean? = null
        var pbTransactionVisibility = 0
        var tvNoRecordsFoundVisibility = 0
        // 0x7ff covers the nine field bits plus 0x200 and 0x400. When none of them is set, no
        // LiveData is read and no view below is written.
        if ((dirtyFlags and 0x7ffL) != 0L) {
            if ((dirtyFlags and 0x601L) != 0L) {
                // Reading through viewModel?. makes every property null when there is no view
                // model. updateLiveDataRegistration with null drops any earlier observer for that
                // slot, and safeUnbox turns the null value into false, so the loader is GONE.
                val viewModelShowLoader = viewModel?.showLoader
                updateLiveDataRegistration(LOCAL_FIELD_SHOW_LOADER, viewModelShowLoader)
                val safeUnboxViewModelShowLoader =
                    ViewDataBinding.safeUnbox(viewModelShowLoader?.value as Boolean?)
                // The high bits added here, and in the matching blocks below, record which branch
                // of a condition was taken. Of these, only 0x40000000 is tested again later, at
                // the RecyclerView step.
                if ((dirtyFlags and 0x601L) != 0L) {
                    if (safeUnboxViewModelShowLoader) {
                        dirtyFlags = dirtyFlags or 0x100000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x80000L
                    }
                }
                clLoaderVisibility =
                    if (safeUnboxViewModelShowLoader) View.VISIBLE else View.GONE
            }
            if ((dirtyFlags and 0x682L) != 0L) {
                val viewModelTmFinalLedgerItems = viewModel?.tmFinalLedgerItems
                updateLiveDataRegistration(
                    LOCAL_FIELD_TM_FINAL_LEDGER_ITEMS,
                    viewModelTmFinalLedgerItems
                )
                // The list's element type is not checked. A null list counts as size 0, so
                // hasLedgerItems is false.
                viewModelTmFinalLedgerItemsGetValue = viewModelTmFinalLedgerItems?.value as List<*>?
                hasLedgerItems = (viewModelTmFinalLedgerItemsGetValue?.size ?: 0) > 0
                if ((dirtyFlags and 0x602L) != 0L) {
                    if (hasLedgerItems) {
                        dirtyFlags = dirtyFlags or 0x10000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x8000000L
                    }
                }
                // Bit 0x40000000 marks that the ledger had items in this pass. It is what lets the
                // showLoading check further down run.
                if ((dirtyFlags and 0x682L) != 0L) {
                    if (hasLedgerItems) {
                        dirtyFlags = dirtyFlags or 0x40000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x20000000L
                    }
                }
                // This value is written only under mask 0x602, where the first test holds, so
                // there it reduces to GONE when items exist and VISIBLE for an empty or null list.
                // When only showLoading triggered this block, the value is computed but not
                // written.
                tvNoRecordsFoundVisibility =
                    if ((dirtyFlags and 0x602L) != 0L && hasLedgerItems) View.GONE else View.VISIBLE
            }
            if ((dirtyFlags and 0x604L) != 0L) {
                val viewModelTmWalletBalance = viewModel?.tmWalletBalance
                updateLiveDataRegistration(LOCAL_FIELD_TM_WALLET_BALANCE, viewModelTmWalletBalance)
                viewModelTmWalletBalanceGetValue = viewModelTmWalletBalance?.value as String?
            }
            if ((dirtyFlags and 0x608L) != 0L) {
                val viewModelMyTmRewardLabel = viewModel?.myTmRewardLabel
                updateLiveDataRegistration(
                    LOCAL_FIELD_MY_TM_REWARD_LABEL,
                    viewModelMyTmRewardLabel
                )
                // Only the exact string TmReward selects the reward texts. Null or any other
                // label, including one that differs only in case, selects the credit texts.
                val myTmRewardLabelIsTmReward =
                    (viewModelMyTmRewardLabel?.value as String?) == "TmReward"
                if ((dirtyFlags and 0x608L) != 0L) {
                    if (myTmRewardLabelIsTmReward) {
                        dirtyFlags = dirtyFlags or 0x1000L or 0x4000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x800L or 0x2000000L
                    }
                }
                // Both texts come from the same comparison and are written together under mask
                // 0x608. Each is resolved from its own view's resources.
                tvMyTmRewardLabelText = tvMyTmRewardLabel.resources.getString(
                    if (myTmRewardLabelIsTmReward) R.string.tm_reward_balance else R.string.tm_credit_balance
                )
                tvWalletInfoText = tvWalletInfo.resources.getString(
                    if (myTmRewardLabelIsTmReward) R.string.earn_cashback_and_referral_rewards
                    else R.string.credit_added_only_successful_refund
                )
            }
            // A null LiveData value unboxes to false, which hides cvFilter. The same rule applies
            // to tmFaqViewMore below.
            if ((dirtyFlags and 0x610L) != 0L) {
                val viewModelIsCFFilterVisible = viewModel?.isCFFilterVisible
                updateLiveDataRegistration(
                    LOCAL_FIELD_IS_C_F_FILTER_VISIBLE,
                    viewModelIsCFFilterVisible
                )
                val safeUnboxViewModelIsCFFilterVisible =
                    ViewDataBinding.safeUnbox(viewModelIsCFFilterVisible?.value as Boolean?)
                if ((dirtyFlags and 0x610L) != 0L) {
                    if (safeUnboxViewModelIsCFFilterVisible) {
                        dirtyFlags = dirtyFlags or 0x10000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x8000L
                    }
                }
                cvFilterVisibility =
                    if (safeUnboxViewModelIsCFFilterVisible) View.VISIBLE else View.GONE
            }
            if ((dirtyFlags and 0x620L) != 0L) {
                val viewModelTmFaqViewMore = viewModel?.tmFaqViewMore
                updateLiveDataRegistration(LOCAL_FIELD_TM_FAQ_VIEW_MORE, viewModelTmFaqViewMore)
                val safeUnboxViewModelTmFaqViewMore =
                    ViewDataBinding.safeUnbox(viewModelTmFaqViewMore?.value as Boolean?)
                if ((dirtyFlags and 0x620L) != 0L) {
                    if (safeUnboxViewModelTmFaqViewMore) {
                        dirtyFlags = dirtyFlags or 0x40000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x20000L
                    }
                }
                clFaqViewMoreVisibility =
                    if (safeUnboxViewModelTmFaqViewMore) View.VISIBLE else View.GONE
            }
            // A null size unboxes to 0, and 0 > 0 is false, so both the FAQ and terms containers
            // are hidden. A size of 4 makes them VISIBLE.
            if ((dirtyFlags and 0x640L) != 0L) {
                val viewModelListDataHeaderSize = viewModel?.listDataHeaderSize
                updateLiveDataRegistration(
                    LOCAL_FIELD_LIST_DATA_HEADER_SIZE,
                    viewModelListDataHeaderSize
                )
                val listDataHeaderSizeGreaterThanZero =
                    ViewDataBinding.safeUnbox(viewModelListDataHeaderSize?.value as Int?) > 0
                if ((dirtyFlags and 0x640L) != 0L) {
                    if (listDataHeaderSizeGreaterThanZero) {
                        dirtyFlags = dirtyFlags or 0x4000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x2000L
                    }
                }
                clFaqVisibility =
                    if (listDataHeaderSizeGreaterThanZero) View.VISIBLE else View.GONE
            }
            // showLoading and its raw value are kept in outer variables because the RecyclerView
            // step below falls back to them when it has no view model to read from.
            if ((dirtyFlags and 0x680L) != 0L) {
                viewModelShowLoading = viewModel?.showLoading
                updateLiveDataRegistration(LOCAL_FIELD_SHOW_LOADING, viewModelShowLoading)
                viewModelShowLoadingGetValue = viewModelShowLoading?.value
                val safeUnboxViewModelShowLoading =
                    ViewDataBinding.safeUnbox(viewModelShowLoadingGetValue)
                if ((dirtyFlags and 0x680L) != 0L) {
                    if (safeUnboxViewModelShowLoading) {
                        dirtyFlags = dirtyFlags or 0x1000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x800000L
                    }
                }
                pbTransactionVisibility =
                    if (safeUnboxViewModelShowLoading) View.VISIBLE else View.GONE
            }
            // The title is passed to tvSelectedFilter as it is, null included.
            if ((dirtyFlags and 0x700L) != 0L) {
                val viewModelSelectedFilterTitle = viewModel?.selectedFilterTitle
                updateLiveDataRegistration(
                    LOCAL_FIELD_SELECTED_FILTER_TITLE,
                    viewModelSelectedFilterTitle
                )
                viewModelSelectedFilterTitleGetValue = viewModelSelectedFilterTitle?.value as String?
            }
        }
        // rvTransactions is VISIBLE only when the ledger has items and loading is off.
        // notShowingLoading starts false, so any path that skips the checks below leaves the list
        // hidden.
        var notShowingLoading = false
        // Runs only when the ledger block above found items. It reads showLoading again, from the
        // view model when there is one and otherwise from the value captured earlier, and
        // registers it under the same slot 7.
        if ((dirtyFlags and 0x40000000L) != 0L) {
            val widgetViewModelShowLoading = if (viewModel != null) {
                viewModel.showLoading
            } else {
                viewModelShowLoading
            }
            updateLiveDataRegistration(LOCAL_FIELD_SHOW_LOADING, widgetViewModelShowLoading)
            val safeUnboxShowLoading = ViewDataBinding.safeUnbox(
                if (widgetViewModelShowLoading != null) widgetViewModelShowLoading.value
                else viewModelShowLoadingGetValue
            )
            if ((dirtyFlags and 0x680L) != 0L) {
                if (!safeUnboxShowLoading) {
                    dirtyFlags = dirtyFlags or 0x800000L
                } else {
                    dirtyFlags = dirtyFlags or 0x1000000L
                }
            }
            // With 3 items, a showLoading of true gives false here and the list stays GONE. A
            // showLoading of false or null gives true.
            notShowingLoading = !safeUnboxShowLoading
        }
        var rvTransactionsVisibility = 0
        // Mask 0x682 joins the ledger bit 0x2 and the loading bit 0x80, so a change to either one
        // recomputes this visibility.
        if ((dirtyFlags and 0x682L) != 0L) {
            // An empty or null ledger hides the list whatever showLoading holds.
            if (!hasLedgerItems) {
                notShowingLoading = false
            }
            if ((dirtyFlags and 0x682L) != 0L) {
                if (notShowingLoading) {
                    dirtyFlags = dirtyFlags or 0x400000L
                } else {
                    dirtyFlags = dirtyFlags or 0x200000L
                }
            }
            rvTransactionsVisibility = if (notShowingLoading) View.VISIBLE else View.GONE
        }
        // Listeners are attached only on a full invalidate, which the constructor triggers once. A
        // new view model does not reattach them, and none is needed because each callback reads
        // mViewModel at click time.
        if ((dirtyFlags and 0x400L) != 0L) {
            clFAQ.setOnClickListener(mCallback73)
            clFaqViewMore.setOnClickListener(mCallback74)
            clFilter.setOnClickListener(mCallback66)
            clRewardsBalanceContainer.setOnClickListener(mCallback64)
            clTnC.setOnClickListener(mCallback75)
            clTransactions.setOnClickListener(mCallback65)
            ivBack.setOnClickListener(mCallback63)
            ivReferShadow.setOnClickListener(mCallback72)
            tvCustom.setOnClickListener(mCallback71)
            tvLastMonth.setOnClickListener(mCallback70)
            tvLastSevenDays.setOnClickListener(mCallback68)
            tvRecent.setOnClickListener(mCallback67)
            tvThisMonth.setOnClickListener(mCallback69)
            tvTnC.setOnClickListener(mCallback76)
        }
        // clFAQ and clTnC share one visibility value.
        if ((dirtyFlags and 0x640L) != 0L) {
            clFAQ.visibility = clFaqVisibility
            clTnC.visibility = clFaqVisibility
        }
        if ((dirtyFlags and 0x620L) != 0L) {
            clFaqViewMore.visibility = clFaqViewMoreVisibility
        }
        if ((dirtyFlags and 0x601L) != 0L) {
            clLoader.visibility = clLoaderVisibility
        }
        if ((dirtyFlags and 0x610L) != 0L) {
            cvFilter.visibility = cvFilterVisibility
        }
        if ((dirtyFlags and 0x680L) != 0L) {
            pbTransaction.visibility = pbTransactionVisibility
        }
        if ((dirtyFlags and 0x682L) != 0L) {
            rvTransactions.visibility = rvTransactionsVisibility
        }
        // Runs for a ledger change, a new view model or invalidateAll, but not for a showLoading
        // change, so the adapter is not given a new list when only loading toggles.
        if ((dirtyFlags and 0x602L) != 0L) {
            // the element type is erased here; List<Nothing> fits the adapter's List<T>
            @Suppress("UNCHECKED_CAST")
            val ledgerItems = (viewModelTmFinalLedgerItemsGetValue ?: emptyList<Nothing>()) as List<Nothing>
            val transactionViewModel = viewModel
            // An existing TmTransactionKtAdapter receives the new list and view model and then
            // redraws all rows. An adapter of any other type is left as it is.
            val adapter = rvTransactions.adapter
            if (transactionViewModel == null) {
                // Without a view model the adapter is neither created nor updated.
            } else if (adapter != null) {
                if (adapter is TmTransactionKtAdapter) {
                    adapter.ledgerItems = ledgerItems
                    adapter.viewmodel = transactionViewModel
                    adapter.notifyDataSetChanged()
                }
            } else {
                // On the first pass with a view model, the adapter is created with the current
                // list, which may be empty.
                rvTransactions.adapter = TmTransactionKtAdapter(ledgerItems, transactionViewModel)
            }
            // This write sits outside the view model check. With no view model the list is null,
            // so the empty-state view is VISIBLE.
            tvNoRecordsFound.visibility = tvNoRecordsFoundVisibility
        }
        if ((dirtyFlags and 0x608L) != 0L) {
            TextViewBindingAdapter.setText(tvMyTmRewardLabel, tvMyTmRewardLabelText)
            TextViewBindingAdapter.setText(tvWalletInfo, tvWalletInfoText)
        }
        if ((dirtyFlags and 0x700L) != 0L) {
            TextViewBindingAdapter.setText(tvSelectedFilter, viewModelSelectedFilterTitleGetValue)
        }
        if ((dirtyFlags and 0x604L) != 0L) {
            TextViewBindingAdapter.setText(tvWalletBalance, viewModelTmWalletBalanceGetValue)
        }
    }

    // Every click callback lands here. sourceId is the number each mCallback was built with; for
    // example, ivBack uses mCallback63 built with 1, so a back tap posts to
    // isOnTriggerBackPressed. mViewModel is read at click time, so a click while no view model is
    // set does nothing. postValue delivers the Event on the main thread after this returns, and
    // two posts made before delivery may collapse into the last one.
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val viewModel: TmTransactionKtViewModel?
        when (sourceId) {
            // 14 comes from tvTnC and 13 from clTnC. The two terms views post to different
            // LiveData, tncClicked and onTncClicked.
            14 -> {
                viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.tncClicked.postValue(Event(Any()))
                }
            }

            13 -> {
                viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.onTncClicked.postValue(Event(Any()))
                }
            }

            // 12 comes from clFaqViewMore, 11 from clFAQ and 10 from ivReferShadow.
            12 -> {
                viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.faqViewMoreClicked.postValue(Event(Any()))
                }
            }

            11 -> {
                viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.clFaqClicked.postValue(Event(Any()))
                }
            }

            10 -> {
                viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.referShadowClicked.postValue(Event(Any()))
                }
            }

            // 9 to 5 come from tvCustom, tvLastMonth, tvThisMonth, tvLastSevenDays and tvRecent,
            // in that order.
            9 -> {
                viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.customClicked.postValue(Event(Any()))
                }
            }

            8 -> {
                viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.lastMonthClicked.postValue(Event(Any()))
                }
            }

            7 -> {
                viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.thisMonthClicked.postValue(Event(Any()))
                }
            }

            6 -> {
                viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.lastSevenDaysClicked.postValue(Event(Any()))
                }
            }

            5 -> {
                viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.recentClicked.postValue(Event(Any()))
                }
            }

            // 4 comes from clFilter, 3 from clTransactions, 2 from clRewardsBalanceContainer and 1
            // from ivBack.
            4 -> {
                viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.filterClicked.postValue(Event(Any()))
                }
            }

            3 -> {
                viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.transactionsClicked.postValue(Event(Any()))
                }
            }

            2 -> {
                viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.rewardsBalanceContainerClicked.postValue(Event(Any()))
                }
            }

            1 -> {
                viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.isOnTriggerBackPressed.postValue(Event(Any()))
                }
            }
        }
    }
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Each value n also fixes the dirty bit 1 shl n set in the matching onChange helper, so
         * renumbering one constant means changing both.
         */
        private const val LOCAL_FIELD_SHOW_LOADER = 0
        private const val LOCAL_FIELD_TM_FINAL_LEDGER_ITEMS = 1
        private const val LOCAL_FIELD_TM_WALLET_BALANCE = 2
        private const val LOCAL_FIELD_MY_TM_REWARD_LABEL = 3
        private const val LOCAL_FIELD_IS_C_F_FILTER_VISIBLE = 4
        private const val LOCAL_FIELD_TM_FAQ_VIEW_MORE = 5
        private const val LOCAL_FIELD_LIST_DATA_HEADER_SIZE = 6
        private const val LOCAL_FIELD_SHOW_LOADING = 7
        private const val LOCAL_FIELD_SELECTED_FILTER_TITLE = 8

        /**
         * These indices must match the casts in the private constructor; for example, tvTitle at
         * 25 is passed on as bindings[25].
         */
        init {
            sViewsWithIds.put(R.id.clToolbar, 24)
            sViewsWithIds.put(R.id.tvTitle, 25)
            sViewsWithIds.put(R.id.clWalletBalance, 26)
            sViewsWithIds.put(R.id.appCompatTextView14, 27)
            sViewsWithIds.put(R.id.appCompatImageView3, 28)
            sViewsWithIds.put(R.id.viewDivider0, 29)
            sViewsWithIds.put(R.id.viewDivider1, 30)
            sViewsWithIds.put(R.id.viewDivider2, 31)
            sViewsWithIds.put(R.id.viewDivider3, 32)
            sViewsWithIds.put(R.id.clSelectedCustomDate, 33)
            sViewsWithIds.put(R.id.tvFromDateLabel, 34)
            sViewsWithIds.put(R.id.clFromDate, 35)
            sViewsWithIds.put(R.id.tvFromDate, 36)
            sViewsWithIds.put(R.id.appCompatImageView4, 37)
            sViewsWithIds.put(R.id.tvToDateLabel, 38)
            sViewsWithIds.put(R.id.clToDate, 39)
            sViewsWithIds.put(R.id.tvToDate, 40)
            sViewsWithIds.put(R.id.appCompatImageView5, 41)
            sViewsWithIds.put(R.id.tvFaqLabel, 42)
            sViewsWithIds.put(R.id.elvFAQ, 43)
            sViewsWithIds.put(R.id.view4, 44)
            sViewsWithIds.put(R.id.tvFaqViewMore, 45)
            sViewsWithIds.put(R.id.ivTnCShadow, 46)
            sViewsWithIds.put(R.id.clTnCBottomFix, 47)
            sViewsWithIds.put(R.id.ivTnCShadowBottomFix, 48)
            sViewsWithIds.put(R.id.tvTnCBottomFix, 49)
        }
    }

    // Bits 0x1 to 0x100 stand for the nine LiveData, 0x200 for a new view model and 0x400 for a
    // full rebind. The value starts at -1, with every bit set, and the init block replaces it with
    // 0x400 before any binding runs.
    @JvmField
    var mDirtyFlags: Long = -1L

    // The root ConstraintLayout from slot 0 is assigned in init because it is not one of the
    // parent's fields.
    @JvmField
    val mboundView0: ConstraintLayout

    // Each callback carries the source id that _internalCallbackOnClick tests. The callback's
    // number is always the id plus 62, so mCallback67 carries 5.
    @JvmField
    val mCallback67: View.OnClickListener = OnClickListener(this, 5)

    @JvmField
    val mCallback70: View.OnClickListener = OnClickListener(this, 8)

    @JvmField
    val mCallback68: View.OnClickListener = OnClickListener(this, 6)

    @JvmField
    val mCallback71: View.OnClickListener = OnClickListener(this, 9)

    @JvmField
    val mCallback65: View.OnClickListener = OnClickListener(this, 3)

    @JvmField
    val mCallback64: View.OnClickListener = OnClickListener(this, 2)

    @JvmField
    val mCallback66: View.OnClickListener = OnClickListener(this, 4)

    @JvmField
    val mCallback74: View.OnClickListener = OnClickListener(this, 12)

    @JvmField
    val mCallback76: View.OnClickListener = OnClickListener(this, 14)

    @JvmField
    val mCallback63: View.OnClickListener = OnClickListener(this, 1)

    @JvmField
    val mCallback75: View.OnClickListener = OnClickListener(this, 13)

    @JvmField
    val mCallback69: View.OnClickListener = OnClickListener(this, 7)

    @JvmField
    val mCallback72: View.OnClickListener = OnClickListener(this, 10)

    @JvmField
    val mCallback73: View.OnClickListener = OnClickListener(this, 11)

    // Returns true while any bit is set, including the -1 start value and the 0x400 set by
    // invalidateAll. It goes false only after executeBindings clears the flags.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    // Replaces the flags with 0x400 rather than adding to them. That is enough because every mask
    // in executeBindings includes 0x400.
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x400L
        }
        requestRebind()
    }

    // Runs after the property initializers above, so the callbacks already exist when
    // invalidateAll schedules the first pass that attaches them.
    init {
        mboundView0 = bindings[0] as ConstraintLayout
        // The tags each bound view carried for mapBindings are cleared, so View.tag starts out
        // null for app code.
        mboundView0.tag = null
        clFAQ.tag = null
        clFaqViewMore.tag = null
        clFilter.tag = null
        clLoader.tag = null
        clRewardsBalanceContainer.tag = null
        clTnC.tag = null
        clTransactions.tag = null
        cvFilter.tag = null
        ivBack.tag = null
        ivReferShadow.tag = null
        pbTransaction.tag = null
        rvTransactions.tag = null
        tvCustom.tag = null
        tvLastMonth.tag = null
        tvLastSevenDays.tag = null
        tvMyTmRewardLabel.tag = null
        tvNoRecordsFound.tag = null
        tvRecent.tag = null
        tvSelectedFilter.tag = null
        tvThisMonth.tag = null
        tvTnC.tag = null
        tvWalletBalance.tag = null
        tvWalletInfo.tag = null
        // Stores this binding on the root view under the dataBinding tag id, where
        // DataBindingUtil.getBinding looks it up.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }
}
