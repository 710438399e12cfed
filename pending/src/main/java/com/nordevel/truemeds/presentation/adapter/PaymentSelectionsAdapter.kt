/*
 * Shows one payment card per payment method response and routes that card's taps to
 * PaymentSelectionViewModel. Each row uses only the first payment option's radio model as its
 * bound data. Card and radio taps report the row's item and position through
 * onPaymentMethodChanged. Terms-checkbox taps store consent on ApplicationClass or in
 * SharedPrefManager. The two place-order handlers then read that consent before they place an
 * order or post a toast event.
 */
package com.nordevel.truemeds.presentation.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.nordevel.salt.callbacks.TermsConditionCallback
import com.nordevel.salt.models.RadioListModel
import com.nordevel.salt.utils.isSingleClickParamSDK
import com.nordevel.salt.views.cards.PaymentOptionRadioCard
import com.nordevel.salt.constants.PaymentOptionRadioConstants
import com.nordevel.truemeds.R
import com.nordevel.truemeds.app.ApplicationClass
import com.nordevel.truemeds.data.model.psp.PaymentMethodResponse
import com.nordevel.truemeds.databinding.PaymentSelectionListItemBinding
import com.nordevel.truemeds.domain.enums.PaymentButtonState
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxCommsPolicyCheckBox
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.viewmodel.PaymentSelectionViewModel
import com.nordevel.truemeds.presentation.viewmodel.events.Event

class PaymentSelectionsAdapter(
    var paymentOptionsList: List<PaymentMethodResponse.ResponseData>,
    var viewModel: PaymentSelectionViewModel,
) : RecyclerView.Adapter<PaymentSelectionsAdapter.MyViewHolder>() {
    class MyViewHolder(val binding: PaymentSelectionListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    // method to inflate the card view and return the view holder object
    // which holds all our view
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentSelectionsAdapter.MyViewHolder {
        val binding: PaymentSelectionListItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.payment_selection_list_item, parent, false
        )
        return MyViewHolder(binding)
    }

    // method to bind those views with the desired
    // data passed during onCreateViewHolder()
    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item: PaymentMethodResponse.ResponseData = paymentOptionsList[position]
        val binding: PaymentSelectionListItemBinding = holder.binding
        // Only the first payment option is shown, and if paymentOptions is null or empty the card
        // gets null data.
        binding.paymentCardData = item.paymentOptions?.firstOrNull()?.paymentOptionRadioModel
        holder.binding.position = position
        holder.binding.viewModel = viewModel
        // The callback captures this row's item. In the post-order flow a checkbox tap only saves
        // the KFS consent in preferences; it neither changes the global consent flag nor sends the
        // analytics event.
        val termsConditionCallback: TermsConditionCallback = object : TermsConditionCallback {
            override fun checkClicked(isChecked: Boolean) {
                if (viewModel.isPostOrder) {
                    SharedPrefManager.getInstance().kfsConsentCheckedByUser = isChecked
                } else {
                    // update global consent flag
                    ApplicationClass.getInstance().isConsentChecked = isChecked
                    viewModel.setTermsConditionChecked(isChecked)
                    viewModel.sendCommsPolicyCheckBoxEvent(
                        MxCommsPolicyCheckBox(
                            if (isChecked) "checked" else "unchecked",
                            "psp"
                        )
                    )
                }
            }

            override fun hyperLinkClick(type: Int) {
                // In post-order flow the bottom sheet event carries the option's hyperlink text;
                // otherwise it carries the link type from the card.
                val msg: String? =
                    item.paymentOptions?.get(0)?.paymentOptionRadioModel?.termsConditionHyperText
                if (viewModel.isPostOrder) {
                    viewModel.showBSTermsPolicyMutableLiveData.setValue(Event(msg))
                } else {
                    viewModel.showBSTermsPolicyMutableLiveData.setValue(Event(type))
                }
            }
        }
        // The card reaches this callback through its bound model, so rows with no payment option
        // get no terms callback.
        item.paymentOptions?.firstOrNull()?.paymentOptionRadioModel?.termsConditionCallback =
            termsConditionCallback
        // The callback is set on this holder's card, so each card's events report its own row.
        binding.PaymentOptionRadioCard.setCallback(object :
            PaymentOptionRadioCard.TmPaymentOptionRadioCallback {
            override fun onCardClick(id: Int?, title: String?) {
                // Example for a group with radios [A enabled, B enabled and selected, C disabled]:
                // the enabled list is [A, B], B is the selected one, so B's id and title are sent.
                // With nothing selected, A is sent. With nothing enabled, null id and title are
                // sent.
                if (item.paymentOptions?.get(0)?.paymentOptionRadioModel?.paymentType == PaymentOptionRadioConstants.PAYMENT_GROUP) {
                    // Elvis binds tighter than the comparison, so a null radio list counts as size
                    // 1 here and skips the multi-radio branch.
                    if (item.paymentOptions?.get(0)?.paymentOptionRadioModel?.radioListModel?.size ?: 1 > 1) {
                        val activeRadio = item.paymentOptions?.get(0)?.paymentOptionRadioModel?.radioListModel
                            ?.filterTo(ArrayList()) { it.isEnable == true }
                        if (!activeRadio.isNullOrEmpty()) {
                            val activeRadioObj =
                                activeRadio.filterTo(ArrayList()) { it.selected == true }
                            val obj: RadioListModel =
                                (if (activeRadioObj.isEmpty()) activeRadio[0] else activeRadioObj[0])
                            viewModel.onPaymentMethodChanged(
                                item,
                                position,
                                obj.id,
                                obj.title
                            )
                        } else {
                            viewModel.onPaymentMethodChanged(item, position, null, null)
                        }
                    } else {
                        // A null list passes this check as size 1, but get(0) on it yields null,
                        // so nothing is reported. An empty list fails both checks, so a tap on it
                        // does nothing.
                        if (item.paymentOptions?.get(0)?.paymentOptionRadioModel?.radioListModel?.size ?: 1 == 1) {
                            val obj: RadioListModel? = item.paymentOptions?.get(0)?.paymentOptionRadioModel?.radioListModel?.get(0)
                            if (obj != null && obj.isEnable == true) {
                                viewModel.onPaymentMethodChanged(item, position, obj.id, obj.title)
                            }
                        }
                    }
                } else {
                    // Non-group options select the whole method, without a radio id.
                    viewModel.onPaymentMethodChanged(item, position, null, null)
                }
            }

            override fun onRadioListItem(id: Int, title: String) {
                viewModel.onPaymentMethodChanged(item, position, id, title)
                // After the view model is told about the pick, the card is switched to its
                // selected radio state.
                binding.PaymentOptionRadioCard.changeRadioButtonSelection(true)
            }

            override fun viewClickListener(
                types: PaymentOptionRadioConstants,
                placeOrderViaPaymentMethodId: Long
            ) {
                // The work below runs only when isSingleClickParamSDK(1000) returns true.
                if (isSingleClickParamSDK(1000)) {
                    if (viewModel.isPostOrder) {
                        viewModel.onPlaceOrderButtonClicked(item)
                    } else {
                        // Consent is required only outside the post-order flow; without it the
                        // toast event carries the current flag, which is false here.
                        if (ApplicationClass.getInstance().isConsentChecked) {
                            viewModel.onPlaceOrderButtonClicked(item)
                        } else {
                            viewModel.showToastTermsUncheck.setValue(
                                Event(
                                    ApplicationClass.getInstance().isConsentChecked
                                )
                            )
                        }
                    }
                }
            }

            override fun onPlaceOrderViaClick(placeOrderViaPaymentMethodId: Long) {
                if (isSingleClickParamSDK(1000)) {
                    if (ApplicationClass.getInstance().isConsentChecked) {
                        // The placeOrderViaPaymentMethodId argument is not used; fixed mode values
                        // are always sent. Unlike viewClickListener, this handler checks consent
                        // in the post-order flow too.
                        SharedPrefManager.getInstance().paymentSelectedMode = 16
                        viewModel.setPaymentSelectionMethodForPlaceOrder(
                            6L,
                            "UPI", true,
                            item.buttonActionType ?: PaymentButtonState.PLACE_ORDER.toString()
                        )
                    } else {
                        viewModel.showToastTermsUncheck.setValue(
                            Event(
                                ApplicationClass.getInstance().isConsentChecked
                            )
                        )
                    }
                }
            }
        })
    }

    // method to return the number of items in the paymentOptionsList
    override fun getItemCount(): Int {
        return paymentOptionsList.size
    }

    override fun getItemId(position: Int): Long {
        // Each row's id is its first option's iconId. The !! throws if paymentOptions, its first
        // element or iconId is null.
        return paymentOptionsList[position].paymentOptions?.get(0)?.iconId?.toLong()!!
    }

}
