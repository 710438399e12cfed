/*
 * Builds the wallet screen's state when created: one IO coroutine first asks for the FAQ
 * categories, then fetches the wallet, and publishes every result through LiveData with postValue.
 * When a category named "TM Wallet" is found, getWalletFaq starts a separate coroutine, so the FAQ
 * list loads alongside the wallet request and not before it. The wallet result sets the formatted
 * reward, credit and balance strings, the transaction and banner flags, and hides the loader. The
 * two lateinit responses are assigned only on a Success result, so reading them before that
 * throws.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.nordevel.truemeds.model.faq.FaqResponse
import com.nordevel.truemeds.model.wallet.TmTransactionResponse
import com.nordevel.truemeds.mvvm.events.Event
import com.nordevel.truemeds.mvvm.network.Resource
import com.nordevel.truemeds.mvvm.repository.TmWalletRepository
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TmWalletViewModel(application: Application) : BaseViewModel(application) {

    val repository: TmWalletRepository = TmWalletRepository(application)
    /**
     * Assigned only when the wallet fetch succeeds; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tmTransactionResponse: TmTransactionResponse
    val isOnTriggerBackPressed = MutableLiveData<Event<Any>>()
    val tncClicked = MutableLiveData<Event<Any>>()
    val faqViewMoreClicked = MutableLiveData<Event<Any>>()
    val bannerClicked = MutableLiveData<Event<Any>>()
    val cvTmCreditClicked = MutableLiveData<Event<Any>>()
    val cvTmRewardClicked = MutableLiveData<Event<Any>>()
    var tmCleverTaped = MutableLiveData<Any>()
    var tmReward = MutableLiveData("")
    var tmCredit1 = MutableLiveData("")
    var tmWalletBalance = MutableLiveData("")
    var transactionCountGreaterThen0 = MutableLiveData(false)
    var tmBannerListSizeGreaterThen0 = MutableLiveData(false)
    var tmFaqViewMore = MutableLiveData(false)
    var listDataHeaderSize = MutableLiveData(0)
    var tmBannerList = MutableLiveData(emptyList<String>())
    var walletBannerList = MutableLiveData<Any>()
    var tmListDataHeader = MutableLiveData(emptyList<String>())
    var tmListDataChildMap = MutableLiveData<HashMap<String, List<String>>>(HashMap())
    /**
     * Starts true and becomes false once the wallet request succeeds or fails; a Loading result
     * leaves it true.
     */
    var showLoader = MutableLiveData(true)
    lateinit var faqResponse: FaqResponse
    var numberFormat: DecimalFormat = CommonFunc.getNumberFormat()

    init {
        listDataHeaderSize.value = 0
        // Work runs off the main thread, so every LiveData update here and in getWalletFaq must
        // use postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
                val faqCategoriesResource = repository.getAllFAQCategoryKtx()
                when (faqCategoriesResource) {
                    is Resource.Success -> {
                        val faqCategoryResponse = faqCategoriesResource.value
                        if (faqCategoryResponse.payload != null) {
                            for (i in faqCategoryResponse.payload) {
                                // The category name is matched case-insensitively, and only the
                                // first match is used.
                                if (i.name.equals("TM Wallet", ignoreCase = true)) {
                                    // This returns at once because it launches its own coroutine,
                                    // so the wallet request below does not wait for the FAQs.
                                    getWalletFaq(i.id)
                                    break
                                }
                            }
                        }
                    }
                    is Resource.Failure -> {

                    }
                    is Resource.Loading -> {

                    }
                }

                // Runs only after the category request has returned, because both calls are
                // sequential in this coroutine.
                val resource = repository.getWalletKtx()
                when (resource) {
                    is Resource.Success -> {

                        tmTransactionResponse = resource.value
                        // The referral link is saved under "pref_share_link" only when it is
                        // neither null nor empty, and apply writes it asynchronously.
                        if(tmTransactionResponse.payload.referLink != null && tmTransactionResponse.payload.referLink!=""){
                            SharedPrefManager.getInstance().sharedPreferences.edit()
                                .putString("pref_share_link", tmTransactionResponse.payload.referLink).apply()
                        }
                        val truemeds_cash = if (tmTransactionResponse.payload.truemedsCash != 0.0) tmTransactionResponse.payload.truemedsCash else 0.0
                        // The string is "₹" followed by the numberFormat output, and the same
                        // pattern is used for the credit and the balance.
                        tmReward.postValue(String.format("₹%s", numberFormat.format(truemeds_cash)))
                        val truemeds_credit = if (tmTransactionResponse.payload.truemedsCredit != 0.0) tmTransactionResponse.payload.truemedsCredit else 0.0
                        tmCredit1.postValue(String.format("₹%s", numberFormat.format(truemeds_credit)))
                        // Only the sign of this sum is used, so any positive count sets the flag.
                        // For example, counts 0 + 0 + 2 give 2.0, and the flag becomes true.
                        var transactionCount = 0.0
                        transactionCount += tmTransactionResponse.payload.tmCashTransactions
                        transactionCount += tmTransactionResponse.payload.tmCreditTransactions
                        transactionCount += tmTransactionResponse.payload.tmCashbackTransactions
                        // For example, 50.0 credit plus 25.5 cash gives 75.5, which is formatted
                        // into tmWalletBalance.
                        val walletBalance =
                            truemeds_credit + truemeds_cash
                        tmWalletBalance.postValue(
                            String.format(
                                "₹%s",
                                numberFormat.format(walletBalance)
                            )
                        )
                        if (transactionCount > 0) {
                            transactionCountGreaterThen0.postValue(true)
                        } else {
                            transactionCountGreaterThen0.postValue(false)
                        }

                        // A null or empty banner list posts nothing, so tmBannerList and its flag
                        // keep their current values, which start as empty and false.
                        if (tmTransactionResponse.walletBanners != null) {
                            if (tmTransactionResponse.walletBanners.size != 0) {
                                val bannerWalletList: MutableList<Any> = ArrayList()
                                val imageList: MutableList<String> = ArrayList()
                                for (i in tmTransactionResponse.walletBanners) {
                                    // Only each banner's image is collected, in the order the
                                    // response gives them.
                                    imageList.add(i.image)
                                }
                                if (imageList.size > 0) {
                                    tmBannerList.postValue(imageList)
                                    tmBannerListSizeGreaterThen0.postValue(true)
                                } else {
                                    tmBannerListSizeGreaterThen0.postValue(false)
                                }
                            }
                        }
                        // The loader is hidden once the wallet data is posted, even if the FAQ
                        // coroutine is still running.
                        showLoader.postValue(false)
                    }
                    is Resource.Failure -> {
                        // On failure the amount strings stay at their initial empty value.
                        showLoader.postValue(false)
                    }
                    is Resource.Loading -> {

                    }
                }
            }
    }

    // Loads the FAQs of the given category; only the first three are shown
    fun getWalletFaq(productCodeId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val faqKtx = repository.getFAQByCategoryKtx(productCodeId)
            when (faqKtx) {
                is Resource.Success -> {
                    // Assigned only on Success, so it stays uninitialized after a failed or
                    // loading result.
                    faqResponse = faqKtx.value
                    val listDataHeader = ArrayList<String>()
                    val listDataChild = HashMap<String, List<String>>()
                    var index = 0
                    // Each question becomes a header that maps to a one-item list holding its
                    // answer. A repeated question is added to the headers again but overwrites its
                    // map entry.
                    for (header in faqResponse.payload) {
                        val heading: String = header.question
                        val subHeading: String = header.answer
                        listDataHeader.add(heading)
                        val childList: MutableList<String> = ArrayList()
                        childList.add(subHeading)
                        listDataChild[heading] = childList
                        // The view-more flag is posted only when a third item is reached. With
                        // five FAQs it is true; with exactly three it is false. With fewer than
                        // three it is not posted and keeps its earlier value.
                        index++
                        if (index == 3) {
                            if(faqResponse.payload.size>3){
                                tmFaqViewMore.postValue(true)
                            }else{
                                tmFaqViewMore.postValue(false)
                            }
                            break
                        }
                    }
                    // An empty payload posts only a size of 0 and leaves the earlier header list
                    // and map unchanged.
                    if (listDataHeader.size > 0) {
                        tmListDataHeader.postValue(listDataHeader)
                        tmListDataChildMap.postValue(listDataChild)
                        listDataHeaderSize.postValue(listDataHeader.size)
                    } else {
                        listDataHeaderSize.postValue(listDataHeader.size)
                    }
                }
                is Resource.Failure -> {
                    // A failed or loading result reports a size of 0, the same as an empty FAQ
                    // list.
                    listDataHeaderSize.postValue(0)
                }
                is Resource.Loading -> {
                    listDataHeaderSize.postValue(0)
                }
            }
        }
    }
}
