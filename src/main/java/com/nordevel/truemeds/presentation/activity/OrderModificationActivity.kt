/*
 * Shows an order's modification details, with all data and state held in
 * OrderModificationViewModel. onCreate loads the order ID and flags from the intent into the view
 * model and binds it to the layout. It then wires the header, price-lock and back handlers and
 * subscribes to the view model's LiveData. The first API call starts only when the network is
 * available. Observers turn view model emissions into product or FAQ bottom sheets, header changes
 * or an error dialog. Back navigation checks the deep-link and active-order flags to decide where
 * to go.
 */
package com.nordevel.truemeds.presentation.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.nordevel.salt.callbacks.BackArrowClickCallback
import com.nordevel.salt.callbacks.ButtonClickCallback
import com.nordevel.salt.constants.MobileSectionTypeConstants
import com.nordevel.salt.models.MobileSectionHeadersModel
import com.nordevel.truemeds.R
import com.nordevel.truemeds.View.OrderStatusActivity
import com.nordevel.truemeds.data.utils.PopUpType
import com.nordevel.truemeds.data.utils.isNetworkAvailable
import com.nordevel.truemeds.databinding.ActivityOrderModificationBinding
import com.nordevel.truemeds.mvvm.ui.activity.NonActiveOrderStatusActivity
import com.nordevel.truemeds.presentation.bottomsheet.FaqBottomSheet
import com.nordevel.truemeds.presentation.bottomsheet.orderstatus.OrderModPriceChangeBottomSheet
import com.nordevel.truemeds.presentation.bottomsheet.productdetail.ProductDetailBottomSheet
import com.nordevel.truemeds.presentation.callbacks.PopUpDialogCallback
import com.nordevel.truemeds.presentation.model.ProductInfoModel
import com.nordevel.truemeds.presentation.utils.BundleConstants
import com.nordevel.truemeds.presentation.utils.viewBinding
import com.nordevel.truemeds.presentation.viewmodel.OrderModificationViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class OrderModificationActivity : Hilt_OrderModificationActivity() {

    private val binding by viewBinding(ActivityOrderModificationBinding::inflate)

    private val orderModificationViewModel by lazy {
        ViewModelProvider(this)[OrderModificationViewModel::class.java]
    }

    /**
     * The last sheet shown is kept so a new emission opens another one only when this one is not
     * visible, which stops copies from stacking.
     */
    private var productDetailsBottomSheet: ProductDetailBottomSheet? = null
    private var faqBottomSheet: FaqBottomSheet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The intent data must reach the view model before the API call below, because
        // onCreateAPICall and the back routing read the order ID and flags it sets.
        setUpIntentData()
        setUpView()
        handleClickEvents()
        observeData()
        // When offline, no request is sent, and closing the dialog finishes the screen because it
        // has nothing to show.
        if(isNetworkAvailable(this)) {
            orderModificationViewModel.onCreateAPICall()
        } else {
            showDialogBox(PopUpType.INTERNET_FAILURE, object : PopUpDialogCallback {
                override fun onActionButtonClicked() {

                }

                override fun onCloseButtonClicked() {
                    finish()
                }
            }, true)
        }
    }

    /**
     * Only a deep-link launch opens another screen. An active order goes to OrderStatusActivity
     * and any other order goes to NonActiveOrderStatusActivity. For example, isDeepLink true and
     * isOrderActive false starts NonActiveOrderStatusActivity with the order ID as a String. Every
     * branch finishes this activity.
     */
    private fun handleBackFunctionality() {
        if (orderModificationViewModel.isDeepLink) {
            if (orderModificationViewModel.isOrderActive) {
                startActivity(
                    Intent(
                        applicationContext, OrderStatusActivity::class.java
                    ).putExtra(BundleConstants.ORDER_ID, orderModificationViewModel.orderId.toString())
                        .putExtra(
                            "clickedOnPage",
                            "Order Modification"
                        )
                        .putExtra("page_section", "order status")
                )
                finish()
            } else {
                startActivity(
                    Intent(
                        applicationContext, NonActiveOrderStatusActivity::class.java
                    ).putExtra(BundleConstants.ORDER_ID, orderModificationViewModel.orderId.toString())
                        .putExtra(
                            "clickedOnPage",
                            "Order Modification"
                        )
                )
                finish()
            }
        } else {
            finish()
        }
    }

    private fun handleClickEvents() {
        binding.sectionHeader.setBackArrowClickCallback(object : BackArrowClickCallback {
            override fun onBackArrowClick() {
                handleBackFunctionality()
            }
        })
        binding.sectionHeader.setButtonClickCallback(object : ButtonClickCallback {
            override fun buttonClick() {
                // The empty string is not null, so the selectedFAQsType observer passes it on and
                // the FAQ sheet opens with type "".
                orderModificationViewModel.selectFAQsType("")
            }

            override fun buttonClickWithParams(buttonType: String) {

            }

        })
        binding.priceLockHeader.setOnClickListener {
            // The sheet opens only when priceLock.showIcon is true. If any link in the chain is
            // null or false, the tap does nothing.
            orderModificationViewModel.orderModificationResponseLiveData.value?.responseData?.priceLock?.showIcon?.let {
                if (it) {
                    val childFragMan: FragmentManager = supportFragmentManager
                    val bottomSheet = OrderModPriceChangeBottomSheet(orderModificationViewModel.priceUpdateBottomSheetData.value!!)
                    bottomSheet.show(
                        childFragMan, "PriceLockBottomSheet"
                    )
                        // The viewed event is sent only after show is called, so it is recorded
                        // only for taps that open the sheet.
                        orderModificationViewModel.sendPriceLockGuranteeUpdatesViewedEvent()
                }
            }
        }
        // The system back gesture goes through the same routing as the header arrow, and tying it
        // to this lifecycle removes it when the activity is destroyed.
        this.onBackPressedDispatcher.addCallback(this,object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackFunctionality()
            }
        })
    }

    private fun setUpIntentData() {
        // Missing extras fall back to order ID 0 and both flags false. With deeplink_type false,
        // back just finishes the screen.
        orderModificationViewModel.setupInitialData(
            intent.getLongExtra(BundleConstants.ORDER_ID, 0L),
            intent.getBooleanExtra("deeplink_type", false),
            intent.getBooleanExtra("OrderStatus", false)
        )
    }

    private fun setUpView() {
        binding.viewModel = orderModificationViewModel
        binding.lifecycleOwner = this
    }

    private fun observeData() {
        orderModificationViewModel.selectedProductInfoModel.observe(this) {
            showProductDetails(it)
        }
        orderModificationViewModel.selectedFAQsType.observe(this) {
            // A null type is skipped here, and showFaqSheet checks for null again.
            if (it != null) {
                showFaqSheet(it)
            }
        }
        // The header view type follows the FAQ data, so the FAQ button state changes each time
        // that list is emitted.
        orderModificationViewModel.faqsOrderModificationData.observe(this) {
            updateHeaderViewType(it)
        }

        orderModificationViewModel.headerText.observe(this) {
            bindHeaderText(it)
        }
        orderModificationViewModel.eventShowInternalServerError.observe(this) {
            showServerError(it)
        }
    }

    private fun showProductDetails(productInfoModel: ProductInfoModel?) {
        if (productDetailsBottomSheet != null) {
            // A sheet opens if none has been shown yet or the previous one is no longer visible. A
            // second emission while a sheet is open is ignored.
            if (!productDetailsBottomSheet?.isVisible!!) {
                openPDPBottomSheet(productInfoModel!!)
            }
        } else {
            openPDPBottomSheet(productInfoModel!!)
        }
    }


    private fun showServerError(responseMessage: String?) {
        // Inside apply, this is the message, and it becomes the dialog text. An empty message
        // shows no dialog.
        responseMessage!!.apply {
            if (this.isNotEmpty()) {
                // The view model's error flag is cleared before the dialog appears, and either
                // dialog button then finishes the screen.
                orderModificationViewModel.errorOccurredInAPI = false
                showDialogBox(
                    PopUpType.API_FAILURE,
                    object : PopUpDialogCallback {
                        override fun onActionButtonClicked() {
                            finish()
                        }

                        override fun onCloseButtonClicked() {
                            finish()
                        }
                    }, false, "Internal Server Error", this
                )
            }
        }
    }

    private fun showFaqSheet(type: String?) {
        type?.let {
            if (faqBottomSheet != null) {
                if (!faqBottomSheet?.isVisible!!) {
                    openFaqBottomSheet(type)
                }
            } else {
                openFaqBottomSheet(type)
            }
        }
    }

    /**
     * A non-empty list selects TEXT_WITH_CTA. A null or empty list selects DEFAULT_WITH_FILL.
     */
    private fun updateHeaderViewType(currentListData: List<*>?) {
        if (!currentListData.isNullOrEmpty()) {
            binding.sectionHeader.setMobileSectionHeadersViewType(MobileSectionTypeConstants.TEXT_WITH_CTA)
        } else {
            binding.sectionHeader.setMobileSectionHeadersViewType(MobileSectionTypeConstants.DEFAULT_WITH_FILL)
        }
    }

    /**
     * Only the main text comes from the view model. The sub-header, button label and help icon
     * come from resources, so the same header layout is rebuilt each time the text is emitted.
     */
    private fun bindHeaderText(headerText: String?) {
        binding.sectionHeader.setUpMobileSectionHeadersData(
            MobileSectionHeadersModel(
                headerText,
                applicationContext.getString(R.string.txt_sub_header),
                applicationContext.getString(R.string.txt_empty),
                applicationContext.getString(R.string.txt_faqs),
                20,
                ContextCompat.getDrawable(this, com.nordevel.salt.R.drawable.ic_help_symbol)
            )
        )
    }

    private fun openFaqBottomSheet(type: String) {
        // The sheet gets the FAQ list value at the moment it opens, which may be null if the data
        // has not arrived yet.
        faqBottomSheet = FaqBottomSheet(
            orderModificationViewModel.faqsOrderModificationData.value,
            type
        )

        faqBottomSheet?.apply {
            isCancelable = true
            show(
                supportFragmentManager,
                "FaqBottomSheet"
            )
        }
    }

    private fun openPDPBottomSheet(productInfoModel: ProductInfoModel) {

        // Inactive orders get a price-change notice, because their prices may differ from when the
        // order was placed.
        productDetailsBottomSheet = ProductDetailBottomSheet(
            productCode = productInfoModel.product.productCode,
            screenName = "order_modification_page",
            pageSection = "main",
            priceChangedMessage = if (!orderModificationViewModel.isOrderActive) "Price may have changed since your last order" else null
        )
        productDetailsBottomSheet?.apply {
            // The full product info goes to the sheet only for an active order. For other orders
            // the sheet gets null, plus the product code from the constructor.
            dataFromOrderStatus(
                orderModificationViewModel.isOrderActive,
                if (orderModificationViewModel.isOrderActive) productInfoModel else null,
            )
            isCancelable = true
            show(
                supportFragmentManager,
                "ProductDetailBottomSheet"
            )
        }
    }
}
