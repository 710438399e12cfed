/*
 * Backs a wallet transaction screen for either the reward or the credit module, chosen by
 * moduleName. On construction one IO coroutine loads the FAQ categories, starts a fetch of up to
 * three questions for the category matching the module, and then loads the wallet summary into
 * tmTransactionResponse, announcing it through eventTransactionResponse. getWalletTransactions
 * loads a ledger for a date range, keeps the module's entry types, collapses pending entries to
 * one per order, sorts newest first and publishes the list. When tmTransactionResponse is already
 * set, it also stores the list on it. Every result reaches observers through postValue from IO
 * coroutines, so values land on the main thread some time after the call.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.nordevel.truemeds.model.faq.FaqResponse
import com.nordevel.truemeds.model.wallet.LedgerItem
import com.nordevel.truemeds.model.wallet.TmTransactionResponse
import com.nordevel.truemeds.model.wallet.TmWalletTransactionInfo
import com.nordevel.truemeds.mvvm.events.Event
import com.nordevel.truemeds.mvvm.network.Resource
import com.nordevel.truemeds.mvvm.network.safeApiCall
import com.nordevel.truemeds.mvvm.repository.TmWalletRepository
import com.nordevel.truemeds.utils.CommonFunc
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The Event<Any> fields carry one-shot signals with no payload. The plain LiveData fields hold the
 * screen state that the init block and getWalletTransactions fill in.
 */
class TmTransactionKtViewModel(application: Application) : BaseViewModel(application) {
    val repository = TmWalletRepository(application)
    /**
     * Posted only after tmTransactionResponse has been assigned, so an observer reacting to it can
     * read that property without hitting an uninitialized lateinit.
     */
    val eventTransactionResponse = MutableLiveData<Event<Any>>()
    val isOnTriggerBackPressed = MutableLiveData<Event<Any>>()
    val filterClicked = MutableLiveData<Event<Any>>()
    val tncClicked = MutableLiveData<Event<Any>>()
    val referShadowClicked = MutableLiveData<Event<Any>>()
    val recentClicked = MutableLiveData<Event<Any>>()
    val lastSevenDaysClicked = MutableLiveData<Event<Any>>()
    val thisMonthClicked = MutableLiveData<Event<Any>>()
    val lastMonthClicked = MutableLiveData<Event<Any>>()
    val customClicked = MutableLiveData<Event<Any>>()
    val faqViewMoreClicked = MutableLiveData<Event<Any>>()
    val rewardsBalanceContainerClicked = MutableLiveData<Event<Any>>()
    val transactionsClicked = MutableLiveData<Event<Any>>()
    val onTncClicked = MutableLiveData<Event<Any>>()
    val clFaqClicked = MutableLiveData<Event<Any>>()

    /**
     * Changed in the code shown only through onTriggerCFFilterVisibility.
     */
    var isCFFilterVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    private val selectedCalStart: MutableLiveData<String> = MutableLiveData("")

    /**
     * Assigned only when getWalletTransactions succeeds; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tmWalletTransactionInfo: TmWalletTransactionInfo
    var tmWalletBalance: MutableLiveData<String> = MutableLiveData("")
    /**
     * "TmReward" (any case) selects the cash balance and the reward ledger types. Any other value,
     * null included, takes the credit branch in getWalletTransactions. The FAQ lookup matches only
     * "TmReward" or "TmCredit".
     */
    var moduleName: String? = null
    /**
     * True when the matched FAQ category has more than three questions, since only the first three
     * are loaded.
     */
    var tmFaqViewMore: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Number of FAQ questions loaded, from 0 to 3; reset to 0 when the question fetch fails or
     * reports Loading.
     */
    var listDataHeaderSize: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * Question texts in payload order. The map below pairs each question with a one-element list
     * holding its answer, and a repeated question text overwrites the earlier entry.
     */
    var tmListDataHeader: MutableLiveData<List<String?>?> = MutableLiveData(emptyList())
    var tmListDataChildMap: MutableLiveData<HashMap<String?, List<String>>> =
        MutableLiveData(HashMap<String?, List<String>>())
    /**
     * The processed ledger: completed entries plus one entry per pending order, newest first,
     * limited to 20 when isRecent is true.
     */
    var tmFinalLedgerItems: MutableLiveData<List<LedgerItem?>?> = MutableLiveData(emptyList())

    var isHideWalletInfoProgress: MutableLiveData<Boolean> = MutableLiveData(false)
    var myTmRewardLabel: MutableLiveData<String> = MutableLiveData()
    var selectedFilterTitle: MutableLiveData<String> = MutableLiveData("Recent")

    var isTransactionAvailable: MutableLiveData<Boolean> = MutableLiveData(false)
    private val tmSelectedDate: MutableLiveData<String> = MutableLiveData("")
    /**
     * Starts true. It is cleared when the init wallet call fails and on every result of
     * getWalletTransactions, but a successful init call leaves it unchanged.
     */
    var showLoader: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * Set by the init wallet call; getWalletTransactions checks isInitialized before writing the
     * ledger onto it.
     */
    lateinit var tmTransactionResponse: TmTransactionResponse

    /**
     * Replaced by each successful question fetch, holding the full payload, not only the three
     * questions shown.
     */
    lateinit var faqResponse: FaqResponse

    /**
     * When true, getWalletTransactions keeps only the 20 newest entries after sorting.
     */
    var isRecent = false

    init {
        listDataHeaderSize.postValue(0)

        // The two requests run in sequence in this coroutine, so the wallet call waits for the
        // category call. Each matched category starts its own child coroutine, though, so the
        // questions may arrive after the wallet summary.
        viewModelScope.launch(Dispatchers.IO) {
            // Failure and Loading of the category call post nothing; listDataHeaderSize stays 0
            // and execution goes on to the wallet call.
            when (val faqCategoryKtx = repository.getAllFAQCategoryKtx()) {
                is Resource.Failure -> {

                }

                is Resource.Loading -> {

                }

                is Resource.Success -> {
                    val listFaqCategoryResponse = faqCategoryKtx.value
                    if (listFaqCategoryResponse.payload != null) {
                        // Only the first category matching the current module is loaded
                        for (item in listFaqCategoryResponse.payload) {
                            // moduleName is read when the category response arrives, not at
                            // construction, so it must be set by then for either branch to match.
                            // equals on a null String? with a non-null argument returns false.
                            if (moduleName.equals("TmReward", ignoreCase = true) && item.name.equals(
                                    "TM Rewards",
                                    ignoreCase = true
                                )
                            ) {
                                val categoryId = item.id
                                // Launched as a separate coroutine, so the outer loop breaks and
                                // the wallet call below starts without waiting for the questions.
                                viewModelScope.launch(Dispatchers.IO) {
                                    when (val getFaqByCategoryKtx =
                                        repository.getFAQByCategoryKtx(categoryId)){
                                        is Resource.Failure -> {
                                            // Only the size is reset; tmListDataHeader and
                                            // tmListDataChildMap keep whatever they held before.
                                            listDataHeaderSize.postValue(0)
                                        }

                                        is Resource.Loading -> {
                                            listDataHeaderSize.postValue(0)
                                        }

                                        is Resource.Success -> {
                                            Gson().toJson(getFaqByCategoryKtx.value.payload)
                                            faqResponse = getFaqByCategoryKtx.value
                                            val listDataHeader = ArrayList<String?>()
                                            val listHashMap =
                                                HashMap<String?, List<String>>()

                                            // Counts questions taken from the payload so the loop
                                            // can stop at three.
                                            var count = 0

                                            for (facultyDetailPayloadItem in faqResponse.payload) {
                                                val questionName =
                                                    facultyDetailPayloadItem.question
                                                val answerName = facultyDetailPayloadItem.answer
                                                listDataHeader.add(questionName)
                                                val answerList = ArrayList<String>()
                                                answerList.add(answerName)
                                                listHashMap[questionName] = answerList
                                                count += 1

                                                // On the third question the loop stops, and
                                                // tmFaqViewMore shows whether more remain. With 5
                                                // questions, 3 are kept and it becomes true; with
                                                // exactly 3 it becomes false. With 2, this is never
                                                // reached and tmFaqViewMore keeps its last value.
                                                if (count == 3) {
                                                    if (faqResponse.payload.size > count) {
                                                        tmFaqViewMore.postValue(true)
                                                    } else {
                                                        tmFaqViewMore.postValue(false)
                                                    }
                                                    break
                                                }
                                            }
                                            // The lists are posted only when at least one question
                                            // exists. With an empty payload only the size 0 is
                                            // posted, and earlier lists stay in place.
                                            if (listDataHeader.size > 0) {
                                                tmListDataHeader.postValue(listDataHeader)
                                                tmListDataChildMap.postValue(listHashMap)
                                                listDataHeaderSize.postValue(listDataHeader.size)
                                            } else {
                                                listDataHeaderSize.postValue(listDataHeader.size)
                                            }
                                        }
                                    }

                                }
                                break

                            }else if(moduleName.equals("TmCredit", ignoreCase = true) && item.name.equals(
                                    "TM Credit",
                                    ignoreCase = true
                                )
                            ){
                                val categoryId = item.id
                                viewModelScope.launch(Dispatchers.IO) {
                                    when (val getFaqByCategoryKtx =
                                        repository.getFAQByCategoryKtx(categoryId)){
                                        is Resource.Failure -> {
                                            listDataHeaderSize.postValue(0)
                                        }

                                        is Resource.Loading -> {
                                            listDataHeaderSize.postValue(0)
                                        }

                                        is Resource.Success -> {
                                            Gson().toJson(getFaqByCategoryKtx.value.payload)
                                            faqResponse = getFaqByCategoryKtx.value
                                            val listDataHeader = ArrayList<String?>()
                                            val listHashMap =
                                                HashMap<String?, List<String>>()

                                            var count = 0

                                            for (facultyDetailPayloadItem in faqResponse.payload) {
                                                val questionName =
                                                    facultyDetailPayloadItem.question
                                                val answerName = facultyDetailPayloadItem.answer
                                                listDataHeader.add(questionName)
                                                val answerList = ArrayList<String>()
                                                answerList.add(answerName)
                                                listHashMap[questionName] = answerList
                                                count += 1

                                                if (count == 3) {
                                                    if (faqResponse.payload.size > count) {
                                                        tmFaqViewMore.postValue(true)
                                                    } else {
                                                        tmFaqViewMore.postValue(false)
                                                    }
                                                    break
                                                }
                                            }
                                            if (listDataHeader.size > 0) {
                                                tmListDataHeader.postValue(listDataHeader)
                                                tmListDataChildMap.postValue(listHashMap)
                                                listDataHeaderSize.postValue(listDataHeader.size)
                                            } else {
                                                listDataHeaderSize.postValue(listDataHeader.size)
                                            }
                                        }
                                    }

                                }
                                break
                            }
                        }
                    }
                }
            }

            // Runs after the category handling above, whether or not a category matched.
            when (val walletKtx = repository.getWalletKtx()) {
                is Resource.Failure -> {
                    // Only failure hides the loader here; on success the loader stays until
                    // getWalletTransactions posts a result.
                    showLoader.postValue(false)
                }

                is Resource.Loading -> {

                }

                is Resource.Success -> {
                    // Assigned before the event is posted, so observers of
                    // eventTransactionResponse see it set.
                    tmTransactionResponse = walletKtx.value
                    eventTransactionResponse.postValue(Event(Any()))
                }
            }

        }

    }

    /**
     * Calls the remote data source through safeApiCall with the access token and the logged-in
     * user id. startDate and endDate are passed through unchanged, so their format is whatever the
     * caller supplies.
     */
    fun getWalletTransactions(startDate: String, endDate: String) {
        // Every branch below clears both showLoading and showLoader, so neither is left on after a
        // result.
        showLoading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            when (val walletFromToKtx = safeApiCall { repository.remoteDataSource.getWalletKtxInfo(
                "application/json",
                CommonFunc.getUserAccessToken(),
                repository.sharedPrefs.loggedInUserId,
                startDate,
                endDate) }){
                is Resource.Failure -> {
                    showLoading.postValue(false)
                    showLoader.postValue(false)
                }

                is Resource.Loading -> {
                    showLoading.postValue(false)
                    showLoader.postValue(false)
                }

                is Resource.Success -> {
                    showLoading.postValue(false)
                    showLoader.postValue(false)
                    // Set before any of the lists below are built, so later readers of
                    // tmWalletTransactionInfo see the same response the ledger came from.
                    tmWalletTransactionInfo = walletFromToKtx.value
                    isHideWalletInfoProgress.postValue(true)

                    val ledgerItemsTemp = ArrayList<LedgerItem>()
                    var customLedgerItems: MutableList<LedgerItem> = ArrayList()
                    // The reward module reads the tmCash balance and keeps TM_CASH and TM_CASHBACK
                    // entries; anything else reads tmCredit and keeps TM_CREDIT entries.
                    if (moduleName.equals("TmReward", ignoreCase = true)) {
                        myTmRewardLabel.postValue("TmReward")
                        tmWalletBalance.postValue(tmWalletTransactionInfo.tmCash.truemedsCash.toString())
                        for (item in tmWalletTransactionInfo.tmCash.ledgerItems) {
                            if (item.type.equals(
                                    "TM_CASH",
                                    ignoreCase = true
                                ) || item.type.equals(
                                    "TM_CASHBACK",
                                    ignoreCase = true
                                )
                            ) {
                                // Drops entries with no movement: spent 0 and earned 50 is kept,
                                // while spent 0 and earned 0 is dropped.
                                if (item.spent > 0 || item.earned > 0) {
                                    ledgerItemsTemp.add(item)
                                }
                            }
                        }
                    } else {
                        myTmRewardLabel.postValue("TmCredit")
                        tmWalletBalance.postValue(tmWalletTransactionInfo.tmCredit.truemedsCredit.toString())
                        for (item in tmWalletTransactionInfo.tmCredit.ledgerItems) {
                            if (item.type.equals(
                                    "TM_CREDIT",
                                    ignoreCase = true
                                )
                            ) {
                                if (item.spent > 0 || item.earned > 0) {
                                    ledgerItemsTemp.add(item)
                                }
                            }
                        }
                    }
                    // Groups the kept entries by status. Only status 1 (completed) and status 0
                    // (pending) are read afterwards, so entries with any other status never reach
                    // the final list.
                    val filteredStatus = HashMap<Int, MutableList<LedgerItem>>()

                    for (ledgerItem in ledgerItemsTemp) {
                        val status: Int = ledgerItem.status
                        if (filteredStatus.containsKey(status)) {
                            val itemList: MutableList<LedgerItem> = filteredStatus[status]!!
                            itemList.add(ledgerItem)
                        } else {
                            val itemList: MutableList<LedgerItem> = ArrayList()
                            itemList.add(ledgerItem)
                            filteredStatus[status] = itemList
                        }
                    }

                    val completed = filteredStatus[1]
                    val pending = filteredStatus[0]

                    val pendingList = ArrayList<LedgerItem>()

                    // Pending entries are grouped per order; the last entry takes the first entry's transaction
                    val pendingHashMap =
                        HashMap<Long?, MutableList<LedgerItem>>()

                    // Pending entries are grouped by orderId so each order yields a single row.
                    pending?.let {
                        for (ledgerItem in pending) {
                            val orderId: Long = ledgerItem.orderId
                            if (pendingHashMap.containsKey(orderId)) {
                                val items: MutableList<LedgerItem> =
                                    pendingHashMap[orderId]!!
                                items.add(ledgerItem)
                            } else {
                                val items: MutableList<LedgerItem> =
                                    ArrayList()
                                items.add(ledgerItem)
                                pendingHashMap[orderId] = items
                            }
                        }
                    }

                    for (orderId in pendingHashMap.keys) {
                        val itemsLedger: MutableList<LedgerItem>? =
                            pendingHashMap[orderId]
                        if (itemsLedger != null) {
                            // Ascending by transDate, so the first element is the oldest entry and
                            // the last the newest.
                            Collections.sort(itemsLedger,
                                Comparator { item1, item2 ->
                                    if (item1.transDate == item2.transDate) {
                                        0
                                    } else if (item1.transDate >= item2.transDate) {
                                        1
                                    } else {
                                        -1
                                    }
                                })
                        }
                        // Example: order 7 with pending entries dated d1 < d2 < d3 yields only the
                        // d3 entry, carrying d1's transaction value.
                        if (itemsLedger != null) {
                            if (itemsLedger.isNotEmpty()) {
                                val ledgerItem: LedgerItem =
                                    itemsLedger[itemsLedger.size - 1]
                                // This assigns onto the LedgerItem object itself, which is the
                                // same object held in tmWalletTransactionInfo's ledger list.
                                ledgerItem.transaction = itemsLedger[0].transaction
                                pendingList.add(ledgerItem)
                            }
                        }
                    }
                    // Order here does not matter, since HashMap key order is unspecified and the
                    // sort below sets the final order.
                    completed?.let { customLedgerItems.addAll(it) }
                    customLedgerItems.addAll(pendingList)
                    // Descending by transDate, so the newest entry comes first; entries with equal
                    // dates keep their relative order.
                    Collections.sort(customLedgerItems,
                        Comparator { item1, item2 ->
                            if (item1.transDate == item2.transDate) {
                                0
                            } else if (item1.transDate > item2.transDate) {
                                -1
                            } else {
                                1
                            }
                        })

                    // Example: with 35 entries only the 20 newest are kept. subList returns a view
                    // of the first 20 rather than a new list.
                    if (isRecent) {
                        if (customLedgerItems.size > 20) {
                            customLedgerItems = customLedgerItems.subList(0, 20)
                        }
                    }
                    // Requires tmTransactionResponse to be set already by the init wallet call; if
                    // that call has not succeeded yet, the ledger is not stored on it.
                    if (::tmTransactionResponse.isInitialized) {
                        tmTransactionResponse.payload.ledger = customLedgerItems
                    }
                    // Published whether or not tmTransactionResponse was set, so observers of
                    // tmFinalLedgerItems always receive the processed list.
                    tmFinalLedgerItems.postValue(customLedgerItems)
                }
            }

        }

    }

    /**
     * Posts asynchronously, so a read of isCFFilterVisible right after this call may still return
     * the old value.
     */
    fun onTriggerCFFilterVisibility(isVisible: Boolean) {
        isCFFilterVisible.postValue(isVisible)
    }

    /**
     * Replaces the label that starts as "Recent"; this does not change isRecent or reload the
     * ledger.
     */
    fun onTriggerSelectedFilterTitle(selectedTitle: String) {
        selectedFilterTitle.postValue(selectedTitle)
    }
}
