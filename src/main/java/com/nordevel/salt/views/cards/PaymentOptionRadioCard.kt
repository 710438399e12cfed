/*
 * Renders one payment option as a selectable card and forwards its taps to a host callback. Data
 * binding calls setPaymentOptionRadioCardData, which stores the model and runs setUpView to fill
 * the label, images, nested radio list, terms block and cash-on-delivery messages. Click listeners
 * are attached once in init and read paymentCardData only when a tap happens, so they always act
 * on the model bound most recently. Hosts register a TmPaymentOptionRadioCallback through
 * setCallback; taps before that are dropped because the callback is still null.
 * changeRadioButtonSelection later flips the selected look without rebinding.
 */
package com.nordevel.salt.views.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.bumptech.glide.Glide
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.RadioListCallback
import com.nordevel.salt.callbacks.TermsConditionCallback
import com.nordevel.salt.constants.PaymentOptionRadioConstants
import com.nordevel.salt.databinding.PaymentOptionRadioCardsBinding
import com.nordevel.salt.models.PaymentOptionRadioModel
import com.nordevel.salt.models.TermsConditionModel
import com.nordevel.salt.utils.compressImageSize
import com.nordevel.salt.utils.setOnSingleClickListener
import java.util.Collections

/**
 * Maps the layout attribute app:setPaymentOptionRadioCardData to the setPaymentOptionRadioCardData
 * setter.
 */
@BindingMethods(
    BindingMethod(
        type = PaymentOptionRadioModel::class,
        attribute = "app:setPaymentOptionRadioCardData",
        method = "setPaymentOptionRadioCardData"
    )
)
class PaymentOptionRadioCard(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    /**
     * Copied from the model's isSelected during setUpView; changeRadioButtonSelection does not
     * update it.
     */
    private var isPaymentChecked: Boolean = false
    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout; it must be declared before init because setViewListeners reads it.
     */
    private val binding = PaymentOptionRadioCardsBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    private var tmClickCallback: TmPaymentOptionRadioCallback? = null
    private var paymentCardData: PaymentOptionRadioModel? = null

    /**
     * Listeners exist before any model is bound and handle a missing model through their null
     * defaults.
     */
    init {
        setViewListeners()
    }

    @MainThread
    fun setPaymentOptionRadioCardData(data: PaymentOptionRadioModel) {
        binding.paymentCardData = data
        binding.cardType = data.paymentType
        // Assigned before setUpView, which reads every value from this field.
        this.paymentCardData = data
        setUpView()
    }

    private fun setBorderColorAsPerSelection(isChecked: Boolean) {
        // Only an exact false changes the background, so a card with no model (null) or a disabled
        // cash-on-delivery card keeps its current background.
        if (paymentCardData?.isCODDisabled == false) {
            if (isChecked) {
                binding.tmPaymentOptionRadioCard.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        binding.tmPaymentOptionRadioCard.context,
                        R.drawable.bg_payment_options_selected
                    )
                )
            } else {
                binding.tmPaymentOptionRadioCard.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        binding.tmPaymentOptionRadioCard.context,
                        R.drawable.bg_payment_options_unselected
                    )
                )
            }
        }
    }

    private fun setUpView() {
        binding.customRadioButton.updateLabel(paymentCardData?.paymentName ?: "")
        // The receiver of run is unused; the block only copies isSelected, defaulting to false.
        paymentCardData?.paymentName.run {
            isPaymentChecked = paymentCardData?.isSelected ?: false
        }
        binding.customRadioButton.setChecked(isPaymentChecked)
        setBorderColorAsPerSelection(isPaymentChecked)
        // Reads the state back from the radio button just set, so the place-order button shows
        // only on the checked card.
        binding.btnPlaceOrder.visibility = if (binding.customRadioButton.getIsChecked()) {
            VISIBLE
        } else {
            GONE
        }
        // A label of "Agree" with an empty hyper text still hides the block; both strings must be
        // non-empty and the card checked.
        binding.clTermsConditionView.visibility =
            if (
                binding.customRadioButton.getIsChecked()
                && !paymentCardData?.termsConditionLabel.isNullOrEmpty()
                && !paymentCardData?.termsConditionHyperText.isNullOrEmpty()
            ) {
                VISIBLE
            } else {
                GONE
            }
        // With no URL there is no else branch, so the view keeps whatever image it already held.
        if (!paymentCardData?.paymentOptionsImgUrl.isNullOrEmpty()) {
            Glide.with(binding.ivPaymentImg.context)
                .load(paymentCardData?.paymentOptionsImgUrl?.compressImageSize(640))
                .timeout(10000).into(binding.ivPaymentImg)
        }
        if (paymentCardData?.paymentIcon == null && paymentCardData?.paymentIconDrawabe == null) {
            binding.paymentIcon.visibility = GONE
        } else {
            binding.paymentIcon.visibility = VISIBLE
            // The remote icon URL wins; the drawable is loaded only when paymentIcon is null. The
            // timeout is in milliseconds.
            Glide.with(binding.paymentIcon.context)
                .load(paymentCardData?.paymentIcon?.compressImageSize(640) ?: paymentCardData?.paymentIconDrawabe)
                .timeout(10000).into(binding.paymentIcon)
        }

        // A missing list becomes an empty one, and each item tap is passed to the host with its id
        // and title.
        binding.rList.setAdapter(paymentCardData?.radioListModel ?: Collections.emptyList(),
            0, object :
                RadioListCallback {
                override fun getItem(id: Int, title: String) {
                    tmClickCallback?.onRadioListItem(id, title)
                }
            })
        // A disabled cash-on-delivery card cannot be tapped and its label is greyed. This branch
        // leaves the enabled state of the place-order buttons unchanged.
        if (paymentCardData?.paymentType == PaymentOptionRadioConstants.COD && paymentCardData?.isCODDisabled == true) {
            binding.tmPaymentOptionRadioCard.isEnabled = false
            binding.tmPaymentOptionRadioCard.isClickable = false
            binding.customRadioButton.isClickable = false
            binding.customRadioButton.setRadioLabelRightColorPSP(
                ContextCompat.getColor(
                    binding.customRadioButton.context,
                    R.color.tm_semantic_color_content_disabled
                )
            )
            binding.chcMessage.visibility = GONE
            binding.placeOrderViaMessage.visibility = GONE
        } else {
            // A null isChecked enables both place-order buttons by default.
            binding.btnPlaceOrder.setEnable(paymentCardData?.isChecked ?: true)
            binding.placeOrderViaMessage.setEnable(paymentCardData?.isChecked ?: true)
            binding.tmPaymentOptionRadioCard.isEnabled = true
            binding.tmPaymentOptionRadioCard.isClickable = true

            // The extra messages apply only to cash-on-delivery cards; every other type hides
            // both.
            if (paymentCardData?.paymentType != null && paymentCardData?.paymentType == PaymentOptionRadioConstants.COD) {
                // For the selected card, chcModel drives both views. placeOrderViaMessage shows
                // only when isPayableAmountWithoutChcSameAsPayableAmnt is exactly false, so null
                // hides it.
                if (paymentCardData?.isSelected == true) {
                    if (paymentCardData?.chcModel != null) {
                        binding.chcMessage.visibility =
                            if (paymentCardData?.chcModel?.chcMsg.isNullOrEmpty()) GONE else VISIBLE
                        binding.placeOrderViaMessage.visibility =
                            if (paymentCardData?.chcModel?.isPayableAmountWithoutChcSameAsPayableAmnt == false) VISIBLE else GONE
                    } else {
                        binding.chcMessage.visibility = GONE
                        binding.placeOrderViaMessage.visibility = GONE
                    }
                } else if (paymentCardData?.chcApplicableModel != null) {
                    binding.chcMessage.visibility =
                        if (paymentCardData?.chcApplicableModel?.chcMsg.isNullOrEmpty()) GONE else VISIBLE
                    binding.placeOrderViaMessage.visibility = GONE
                } else {
                    binding.chcMessage.visibility = GONE
                    binding.placeOrderViaMessage.visibility = GONE
                }
            } else {
                binding.chcMessage.visibility = GONE
                binding.placeOrderViaMessage.visibility = GONE
            }
        }

        // Wraps the model's own callback so that toggling the checkbox also enables or disables
        // both place-order buttons on this card.
        val termsConditionCallback = object : TermsConditionCallback {
            override fun checkClicked(isChecked: Boolean) {
                paymentCardData?.termsConditionCallback?.checkClicked(isChecked)
                binding.btnPlaceOrder.setEnable(isChecked)
                binding.placeOrderViaMessage.setEnable(isChecked)
            }

            override fun hyperLinkClick(type: Int) {
                paymentCardData?.termsConditionCallback?.hyperLinkClick(type)
            }
        }
        // setUpData runs only when both strings are non-empty. The else branches hide the
        // container, matching the rule used for its visibility above.
        if (!paymentCardData?.termsConditionLabel.isNullOrEmpty()) {
            if (!paymentCardData?.termsConditionHyperText.isNullOrEmpty()) {
                binding.termsConditionView.setUpData(
                    TermsConditionModel(
                        paymentCardData?.termsConditionLabel ?: "",
                        paymentCardData?.termsConditionHyperText ?: "",
                        paymentCardData?.isChecked ?: true
                    ),
                    termsConditionCallback
                )
            } else {
                binding.clTermsConditionView.visibility = GONE
            }
        } else {
            binding.clTermsConditionView.visibility = GONE
        }
        // The processing button only shows a loader animation and is kept disabled.
        binding.tvPaymentProcessing.setButtonDrawable(null, resources.getDrawable(
            com.nordevel.salt.R.drawable.processing_loader_animation,null))
        binding.tvPaymentProcessing.setEnable(false)
    }

    private fun setViewListeners() {
        binding.customRadioButton.setOnSingleClickListener {
            tmClickCallback?.onCardClick()
        }
        binding.btnPlaceOrder.setOnSingleClickListener {
            // Without a model this reports COD and method id 0. Without a chcModel it reports the
            // real type with id 0.
            tmClickCallback?.viewClickListener(
                paymentCardData?.paymentType ?: PaymentOptionRadioConstants.COD,
                paymentCardData?.chcModel?.placeOrderViaPaymentMethodId ?: 0L
            )
        }
        // A tap on the card body reports the first nested list entry, or nulls when the list is
        // empty or absent. A tap on the radio button reports nulls through the interface defaults.
        binding.tmPaymentOptionRadioCard.setOnSingleClickListener {
            tmClickCallback?.onCardClick(
                id = paymentCardData?.radioListModel?.firstOrNull()?.id,
                title = paymentCardData?.radioListModel?.firstOrNull()?.title
            )
        }
        binding.placeOrderViaMessage.setOnSingleClickListener {
            tmClickCallback?.onPlaceOrderViaClick(paymentCardData?.chcModel?.placeOrderViaPaymentMethodId ?: 0L)
        }
    }

    /**
     * Unlike setUpView, this requires isCODDisabled to be exactly false. With no model bound,
     * selecting true still hides the button and the terms. The model, isPaymentChecked and the
     * cash-on-delivery messages are left untouched.
     */
    fun changeRadioButtonSelection(selection: Boolean) {
        binding.customRadioButton.setChecked(selection)
        setBorderColorAsPerSelection(selection)
        binding.btnPlaceOrder.visibility = if (paymentCardData?.isCODDisabled == false
            && selection
        )
            VISIBLE
        else GONE
        binding.clTermsConditionView.visibility =
            if (
                paymentCardData?.isCODDisabled == false && selection
                && !paymentCardData?.termsConditionLabel.isNullOrEmpty()
                && !paymentCardData?.termsConditionHyperText.isNullOrEmpty()
            ) {
                VISIBLE
            } else {
                GONE
            }
    }

    /**
     * Replaces any earlier callback; only the latest one receives events.
     */
    fun setCallback(tmClickCallback: TmPaymentOptionRadioCallback) {
        this.tmClickCallback = tmClickCallback
    }

    /**
     * Implemented by the host. onCardClick has two entry points: the radio button passes no
     * arguments, and the card body passes the first list entry.
     */
    interface TmPaymentOptionRadioCallback {
        fun viewClickListener(types: PaymentOptionRadioConstants, placeOrderViaPaymentMethodId: Long)
        fun onCardClick(id: Int? = null, title: String? = null)
        fun onPlaceOrderViaClick(placeOrderViaPaymentMethodId: Long)
        fun onRadioListItem(id: Int, title: String)
    }
}
