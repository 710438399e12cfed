/*
 * Shows the wallet screen: it binds the layout to a TmWalletViewModel, then turns the view model's
 * click events into navigation to the terms, transaction, FAQ and refer-and-earn screens, logging
 * an analytics event for each. Event data is built from the logged-in user's mobile and id read
 * from SharedPrefManager. The FAQ list's expand listener shares lastPosition so that it can
 * collapse the previously open group. Banner data arrives through tmBannerList, observed in
 * onResume, which relies on onCreate having already set the lateinit binding and view model.
 */
package com.nordevel.truemeds.mvvm.ui.activity

import android.app.Application
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.nordevel.truemeds.R
import com.nordevel.truemeds.View.FaqActivity
import com.nordevel.truemeds.View.TnCActivity
import com.nordevel.truemeds.View.referNearn.ReferNEarnActivity
import com.nordevel.truemeds.databinding.ActivityTmWalletKtBinding
import com.nordevel.truemeds.mvvm.events.EventObserver
import com.nordevel.truemeds.mvvm.viewmodel.TmWalletViewModel
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.EventManager
import com.nordevel.truemeds.viewmodel.TmWalletBannerAdapterKT

class TmWalletKtActivity : AppCompatActivity() {

    lateinit var binding: ActivityTmWalletKtBinding
    lateinit var tmWalletViewModel: TmWalletViewModel
    /**
     * One-element array holding the index of the last expanded FAQ group, with -1 meaning none has
     * been expanded yet.
     */
    @JvmField
    val lastPosition = intArrayOf(-1)
    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super.onBackPressed, so the back event is logged even though the activity is
        // already finishing.
        EventManager.getInstance().logEvents("TMwallet_back",
            EventManager.getInstance().eventData(SharedPrefManager.getInstance().loggedInUserMobile,"PatientProfile",
                SharedPrefManager.getInstance().loggedInUserId, "", "", "", "", "", "", ""))

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tm_wallet_kt)
        tmWalletViewModel = ViewModelProvider(this).get(TmWalletViewModel::class.java)
        // The lifecycle owner lets LiveData used in the layout expressions refresh the views while
        // this activity is active.
        binding.setViewModel(tmWalletViewModel)
        binding.lifecycleOwner = this

        try {
            // The light status bar flag and statusBarColor need API 23; any exception from this
            // styling is caught and ignored so that onCreate continues.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                window.statusBarColor = ContextCompat.getColor(this, R.color.white)
            }
        } catch (e: java.lang.Exception) {
        }
        EventManager.getInstance().logFbEvents("Tmwallet_viewed")
        EventManager.getInstance().logEvents("Tmwallet_viewed",
            EventManager.getInstance().eventData(SharedPrefManager.getInstance().loggedInUserMobile,"TmWallet",
                SharedPrefManager.getInstance().loggedInUserId, "", "", "", "", "", "", ""))

        // Routing the view model's back trigger through onBackPressed means a back action started
        // from the layout also logs TMwallet_back.
        tmWalletViewModel.isOnTriggerBackPressed.observe(this, EventObserver{ onBackPressed() })

        tmWalletViewModel.tncClicked.observe(this, EventObserver {
            startActivity(Intent(this, TnCActivity::class.java).putExtra("isPrimary", false))
            EventManager.getInstance().logEvents("Tmwallet_t&c",
                EventManager.getInstance().eventData(SharedPrefManager.getInstance().loggedInUserMobile,"TmWallet",
                    SharedPrefManager.getInstance().loggedInUserId, "", "", "", "", "", "", ""))
        })

        tmWalletViewModel.cvTmRewardClicked.observe(this, EventObserver {
            EventManager.getInstance().logFbEvents("TMwallet_rewardtransactions")
            EventManager.getInstance().logEvents("TMwallet_rewardtransactions",
                EventManager.getInstance().eventData(SharedPrefManager.getInstance().loggedInUserMobile,"TmWallet",
                    SharedPrefManager.getInstance().loggedInUserId, "", "", "", "", "", "", ""))
            // The reward and credit cards open the same transaction activity and are told apart
            // only by the moduleName extra, TmReward here and TmCredit below.
            val intent = Intent(this, TmTransactionKtActivity::class.java)
            intent.putExtra("moduleName", "TmReward")
            startActivity(intent)
        })

        tmWalletViewModel.cvTmCreditClicked.observe(this, EventObserver {
            EventManager.getInstance().logFbEvents("TMwallet_credittransactions")
            EventManager.getInstance().logEvents("TMwallet_credittransactions",
                EventManager.getInstance().eventData(SharedPrefManager.getInstance().loggedInUserMobile,"TmWallet",
                    SharedPrefManager.getInstance().loggedInUserId, "", "", "", "", "", "", ""))
            val intent = Intent(this, TmTransactionKtActivity::class.java)
            intent.putExtra("moduleName", "TmCredit")
            startActivity(intent)
        })

        // Keeps only one FAQ group expanded at a time
        binding.elvFAQ.setOnGroupExpandListener { groupPosition ->
            if (lastPosition[0] != -1 && groupPosition != lastPosition[0]) {
                // Example: group 0 is open and the user expands group 2; lastPosition is 0, which
                // is not -1 and differs from 2, so group 0 collapses. Re-expanding the same group
                // skips the collapse.
                binding.elvFAQ.collapseGroup(lastPosition[0])
            }
            lastPosition[0] = groupPosition
            EventManager.getInstance().logEvents("TMwallet_FAQs",
                EventManager.getInstance().eventData(SharedPrefManager.getInstance().loggedInUserMobile,"TmWallet",
                    SharedPrefManager.getInstance().loggedInUserId, "", "", "", "", "", "", ""))
        }

        tmWalletViewModel.faqViewMoreClicked.observe(this, EventObserver {
            val intent = Intent(this, FaqActivity::class.java)
            val gson = Gson()
            // The FAQ data is passed as a JSON string under faqResponse, so FaqActivity receives
            // it as a string extra rather than as an object.
            intent.putExtra("faqResponse", gson.toJson(tmWalletViewModel.faqResponse))
            startActivity(intent)
            EventManager.getInstance().logEvents("TMwallet_FAQsviewmore",
                EventManager.getInstance().eventData(SharedPrefManager.getInstance().loggedInUserMobile,"TmWallet",
                    SharedPrefManager.getInstance().loggedInUserId, "", "", "", "", "", "", ""))
        })

        // Tapping a banner page directly always opens refer-and-earn with hasOrder set to false.
        binding.vpBanner.setOnItemClickListener {
            startActivity(
                Intent(applicationContext, ReferNEarnActivity::class.java).putExtra(
                    "hasOrder",
                    false
                )
            )
            EventManager.getInstance().logEvents("TMwallet_Refer&earn",
                EventManager.getInstance().eventData(SharedPrefManager.getInstance().loggedInUserMobile,"TmWallet",
                    SharedPrefManager.getInstance().loggedInUserId, "", "", "", "", "", "", ""))
        }

        tmWalletViewModel.bannerClicked.observe(this, EventObserver {
            // Unlike the pager click above, this forwards the hasOrder extra this activity was
            // started with, defaulting to false when it is absent.
            startActivity(
                Intent(applicationContext, ReferNEarnActivity::class.java).putExtra(
                    "hasOrder",
                    intent.getBooleanExtra("hasOrder", false)
                )
            )
            EventManager.getInstance().logEvents("TMwallet_Refer&earn",
                EventManager.getInstance().eventData(SharedPrefManager.getInstance().loggedInUserMobile,"TmWallet",
                    SharedPrefManager.getInstance().loggedInUserId, "", "", "", "", "", "", ""))
        })

    }

    override fun onResume() {
        super.onResume()
        tmWalletViewModel.tmBannerList.observe(this) {
            // Each emission of the banner list builds a new adapter from the application context
            // and the emitted list.
            val tmWalletBannerAdapterKT = TmWalletBannerAdapterKT(
                tmWalletViewModel.getApplication<Application>().applicationContext,
                it
            )
            binding.vpBanner.setAdapter(tmWalletBannerAdapterKT)
            binding.vpBanner?.setAdapter(tmWalletBannerAdapterKT)
            // The dot indicator is linked after the adapter is set, so it reflects the current
            // banner pages.
            binding.wormDotsIndicator.setViewPager(binding.vpBanner)
        }
    }
}
