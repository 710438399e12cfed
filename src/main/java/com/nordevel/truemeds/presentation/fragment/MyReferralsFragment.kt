/*
 * Shows the user's referrals as a list, or an empty-state layout when there are none, and lets the
 * user share an invite from the refer button or from a row's remind button. setData observes the
 * activity-scoped view model's referral list and maps each emission into rows for a new
 * MyReferralAdapter. setObservers re-runs setData in scroll-to-end mode once a reward is claimed.
 * Both share paths post a MyReferralsRunnable 100 ms later, and only once the view model holds a
 * chooser title.
 */
package com.nordevel.truemeds.presentation.fragment

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.nordevel.salt.callbacks.ReferralStageCallback
import com.nordevel.salt.models.ReferralStageModel
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.refernearn.ReferralStatusModel
import com.nordevel.truemeds.data.model.walletandreferral.ReferralStatusResponse
import com.nordevel.truemeds.data.utils.isSingleClick
import com.nordevel.truemeds.databinding.FragmentMyReferralsBinding
import com.nordevel.truemeds.presentation.adapter.MyReferralAdapter
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxReferAttributes
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.utils.ShareSheet
import com.nordevel.truemeds.presentation.utils.viewBinding
import com.nordevel.truemeds.presentation.viewmodel.ReferNEarnViewModel
import com.nordevel.truemeds.presentation.viewmodel.events.EventObserver
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class MyReferralsFragment : Hilt_MyReferralsFragment(R.layout.fragment_my_referrals) {

    companion object {
        @JvmStatic
        fun newInstance() = MyReferralsFragment()
    }

    private val binding by viewBinding(FragmentMyReferralsBinding::bind)
    private var mLastClickTime: Long = 0
    /**
     * Taken from the activity, so the referral list, chooser title and reward flag are shared with
     * anything else that gets ReferNEarnViewModel from the same activity.
     */
    private val viewModel: ReferNEarnViewModel by lazy {
        ViewModelProvider(requireActivity())[ReferNEarnViewModel::class.java]
    }
    val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        // Must run after the view exists, because it observes with viewLifecycleOwner and touches
        // the binding.
        setData()
        setObservers()
    }

    fun setData() {
        // A fresh list per setData call; every non-null emission of referralStatusList replaces the
        // contents of this same list.
        val referrals = arrayListOf<ReferralStageModel>()

        with(viewModel) {
            referralStatusList.observe(viewLifecycleOwner) { list->
                populateReferrals(referrals,list)
            }
        }

        binding.tvReferAndFriend.setOnSingleClickListener {
            onReferClicked(it)
        }
    }

    fun setObservers() {
        viewModel.eventLaunchMyReferralsWithWallet.observe(viewLifecycleOwner, EventObserver{
            onRewardClaimed(it)
        })
    }

    private fun onReferClicked(it: View) {
        // The pair's first value decides whether this tap counts, and its second replaces
        // mLastClickTime, so the next tap is measured against it.
        val pair = isSingleClick(mLastClickTime)
        mLastClickTime = pair.second
        // With a null chooser title the tap does nothing, not even the analytics events.
        if (viewModel.referFriendChooserTitle.value != null && pair.first) {
            val title =
                getString(R.string.invite_your_friends_to_truemeds)
            val chooserTitle = viewModel.referFriendChooserTitle.value as String
            // Flag 0 marks the refer path; the remind callback posts the same runnable with 1.
            handler.postDelayed(MyReferralsRunnable(this, title, chooserTitle, 0), 100)
            viewModel.sendReferAFriendClickedEvent()
            viewModel.sendReferButtonClickedEvent(
                MxReferAttributes(
                    "my_referrals",
                    SharedPrefManager.getInstance().selectedWarehouseID,
                    SharedPrefManager.getInstance().loggedInUserId
                )
            )
        }
    }

    private fun onRewardClaimed(it: Boolean?) {
        if(it == true){
            // Setting the flag before setData makes populateReferrals take the branch that scrolls
            // to the last row.
            viewModel.setRewardClicked(true)
            setData()
        }

    }

    private fun populateReferrals(
        referrals: ArrayList<ReferralStageModel>,
        referralStatusModel: List<ReferralStatusResponse.ResponseData?>?
    ) {
            // A null emission leaves referrals as it was, so the previous rows stay, or the empty
            // state shows if nothing has arrived yet.
            if (referralStatusModel != null) {
                referrals.clear()
                for (item in referralStatusModel) {
                    // Null entries still give a row with fallback values. If both name and mobile
                    // are null, toString makes the title the text null. Elvis binds before >, so a
                    // null referralAmount counts as 0.0 and gives false, while 150.0 gives true.
                    // The remind button shows only when referralStatus is null or blank.
                    referrals.add(
                        ReferralStageModel(
                            // Fall back to the mobile number when the customer has no name
                            title = (if (item?.registeredCustomerName.isNullOrEmpty()) item?.registeredCustomerMobile else item?.registeredCustomerName).toString(),
                            status = item?.referralOrderFlowStatus ?: "",
                            btnTitle = getString(R.string.remind),
                            statusMessage = item?.referralStatus ?: "",
                            listItem = ReferralStatusModel.ReferralStages().toReferralStageItemModel(item?.referralStages),
                            showRemindButton = item?.referralStatus.isNullOrBlank(),
                            isLastStageReached = item?.referralAmount ?: 0.0 > 0.0
                        )
                        )
                }
            }

        // Ignores which row was tapped and shares the same invite text as the refer button. It has
        // no click debounce and sends only the refer-a-friend event.
        val referralStageCallback = object : ReferralStageCallback {
            override fun onRemindClick(referralStageModel: ReferralStageModel) {
                if (viewModel.referFriendChooserTitle.value != null) {
                    val title =
                        getString(R.string.invite_your_friends_to_truemeds)
                    val chooserTitle = viewModel.referFriendChooserTitle.value as String
                    handler.postDelayed(MyReferralsRunnable(this@MyReferralsFragment, title, chooserTitle, 1), 100)
                    viewModel.sendReferAFriendClickedEvent()
                }
            }
        }
        if (referrals.isNotEmpty()) {
            binding.noReferralLayout.visibility = View.GONE
            binding.referralListLayout.visibility = View.VISIBLE
            if(viewModel.isRewardClicked()){
                binding.rvReminder.apply {
                    adapter =
                        MyReferralAdapter(referralStageCallback, referrals)
                    // Reached only with a non-empty list, so the index is at least 0; for example,
                    // 4 rows scroll to index 3.
                    scrollToPosition(referrals.size - 1)
                }

            }else{
                binding.rvReminder.adapter =
                    MyReferralAdapter(referralStageCallback, referrals)
            }

        } else {
            binding.noReferralLayout.visibility = View.VISIBLE
            binding.referralListLayout.visibility = View.GONE
        }
    }

    fun shareReferralText(title: String, referFriendChooserTitle: String) {
        // requireContext throws if the fragment is no longer attached when this runs.
        ShareSheet.shareText(requireContext(), title, referFriendChooserTitle)
    }

    fun shareRemindText(title: String, referFriendChooserTitle: String) {
        ShareSheet.shareText(requireContext(), title, referFriendChooserTitle)
    }

}
