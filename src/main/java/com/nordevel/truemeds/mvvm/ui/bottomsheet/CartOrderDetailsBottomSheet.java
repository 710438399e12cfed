/*
 * Shows the price breakdown of a cart order in a bottom sheet. The amounts arrive as fragment
 * arguments, are read once in onViewCreated and posted into a fragment-scoped
 * CartOrderDetailsViewModel, whose LiveData the layout displays. Two info icons open tooltips. One
 * explains the processing fee, and the other tells how much more to add for free delivery. Each
 * click also logs an analytics event with the user's mobile, id and processing fee variant.
 */
package com.nordevel.truemeds.mvvm.ui.bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.CartOrderDetailBottomSheetLayoutBinding;
import com.nordevel.truemeds.model.KeyValuePair;
import com.nordevel.truemeds.mvvm.viewmodel.CartOrderDetailsViewModel;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.EventManager;
import com.nordevel.truemeds.utils.ProcessingFeeTooltipWindow;
import com.nordevel.truemeds.utils.TextTooltipWindow;

import java.util.List;
import java.util.Locale;

public class CartOrderDetailsBottomSheet extends BottomSheetDialogFragment{

    public CartOrderDetailsViewModel viewModel;
    public CartOrderDetailBottomSheetLayoutBinding binding;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them, which is
     * why the data comes through arguments instead.
     */
    public CartOrderDetailsBottomSheet() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the view model lives as long as the fragment does, across
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(CartOrderDetailsViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.cart_order_detail_bottom_sheet_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        Bundle bundle = this.getArguments();

        // Without arguments nothing is posted, and neither the close nor the tooltip click
        // listeners are set.
        if (bundle == null)
            return;
        // postValue applies values later on the main thread. So the click handlers below read
        // getValue at click time rather than relying on these values being set here.
        viewModel.processingFeeVariant.postValue(SharedPrefManager.getInstance().getProcessingFeeVariant());
        // Each missing key falls back to 0. The processing fee is read from the
        // SellerPackagingCharges key.
        double totalMrp = bundle.getDouble("TotalMRP", 0);
        double totalDeliveryCharge = bundle.getDouble("TotalDeliveryCharge", 0);
        double totalPayableAmount = bundle.getDouble("TotalPayableAmount", 0);
        double totalCouponDiscount = bundle.getDouble("TotalCouponDiscount", 0);
        double totalDiscount=bundle.getDouble("TotalDiscount",0);
        double totalProcessingFee=bundle.getDouble("SellerPackagingCharges",0);
        double totalAmount=bundle.getDouble("TotalAmount",0);
        double tmReward=bundle.getDouble("TmReward",0);
        double tmCredit=bundle.getDouble("TmCredit",0);
        String couponAppliedName = bundle.getString("couponAppliedName","");
        viewModel.mrpToShow.postValue(totalMrp);
        viewModel.deliveryChargeToShow.postValue(totalDeliveryCharge);
        viewModel.processingFee.postValue(totalProcessingFee);
        // A negative payable total is shown as zero, e.g. -12.5 becomes 0.0.
        if(totalPayableAmount <= 0){
            viewModel.totalPayableAmount.postValue(0.0);
        }else{
            viewModel.totalPayableAmount.postValue(totalPayableAmount);
        }
        // Only the total amount is preformatted as a rupee string with the view model's number
        // format; the other amounts are posted as raw doubles.
        viewModel.totalAmount.postValue("₹"+viewModel.numberFormat.format(totalAmount));
        viewModel.mTmReward.postValue(tmReward);
        viewModel.mTmCredit.postValue(tmCredit);
        viewModel.couponToShow.postValue(totalCouponDiscount);
        viewModel.discountToShow.postValue(totalDiscount);
        // In variant B the discount line adds in the coupon discount and shows the coupon name
        // bare. Otherwise only the item discount is shown and the name is wrapped in parentheses.
        // With a discount of 40 and a coupon of 10, variant B shows -₹50.00 and the other shows
        // -₹40.00.
        if (CommonFunc.isDynamicFTCOrNFTCVariantB()) {
            viewModel.strDiscountToShow.postValue(String.format(Locale.ENGLISH, "-₹%.2f", (totalDiscount+totalCouponDiscount)));
            viewModel.couponAppliedName.postValue(couponAppliedName);
        } else {
            viewModel.strDiscountToShow.postValue(String.format(Locale.ENGLISH, "-₹%.2f", totalDiscount));
            viewModel.couponAppliedName.postValue("("+couponAppliedName+")");
        }
        // This is the free-delivery threshold, 499 when the key is absent. The delivery tooltip
        // subtracts the selling total from it.
        viewModel.deliveryChargeOnAmount = bundle.getDouble("bundle_key_delivery_charge_on_amount",499);
        double totalSellingPriceAmount = bundle.getDouble("TotalSellingAmount", 0);
        viewModel.totalSellingPrice.postValue(totalSellingPriceAmount);

        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });

        binding.ivProcessingFeeTooltip.setOnClickListener(v -> {
            int[] location = new int[2];
            binding.ivProcessingFeeTooltip.getLocationOnScreen(location);
            // The y offset passed to the tooltip is the icon's on-screen top minus 106 dp
            // converted to pixels.
            int offset = location[1] - CommonFunc.dpToPixel(getContext(),106);
            ProcessingFeeTooltipWindow processingFeeTooltipWindow = new ProcessingFeeTooltipWindow(getContext(),viewModel.processingFeeVariant.getValue(),viewModel.processingFee.getValue());
            if (!processingFeeTooltipWindow.isTooltipShown())
                processingFeeTooltipWindow.showToolTip(binding.ivProcessingFeeTooltip,offset);
            // The event carries the user's mobile and id with the other fields blank, plus the
            // processing fee variant and the page name.
            List<KeyValuePair> params = EventManager.getInstance().eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(),"",SharedPrefManager.getInstance().getLoggedInUserId(),
                    "","","","","","","");
            params.add(new KeyValuePair("processingfee",SharedPrefManager.getInstance().getProcessingFeeVariant()));
            params.add(new KeyValuePair("page_name","order summary"));
            EventManager.getInstance().logEvents("taxesandcharges_infoiconclicked",params);
        });

        binding.ivDeliveryChargeTooltip.setOnClickListener(v -> {
            int[] location = new int[2];
            binding.ivDeliveryChargeTooltip.getLocationOnScreen(location);
            int offset = location[1] - CommonFunc.dpToPixel(getContext(),90);
            // With a threshold of 499 and a selling total of 350.5, the remainder is 148.5. A
            // formatted value containing a decimal point is then shown as (int)148.5 + 1 = 149.
            double rem_amount = viewModel.deliveryChargeOnAmount - viewModel.totalSellingPrice.getValue();
            String strSellingPrice = CommonFunc.trimPercentageDouble(rem_amount);
            // A fractional remainder is rounded up to the next whole rupee
            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            spannableString.append("Add items worth ₹")
                    .append(strSellingPrice.contains(".")?""+((int)rem_amount+1):strSellingPrice).append(" more to get free delivery");
            TextTooltipWindow textTooltipWindow = new TextTooltipWindow(getContext(),spannableString);
            if (!textTooltipWindow.isTooltipShown()) {
                textTooltipWindow.showToolTip(binding.ivDeliveryChargeTooltip, offset);
            }
            List<KeyValuePair> params = EventManager.getInstance().eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(),"",SharedPrefManager.getInstance().getLoggedInUserId(),
                    "","","","","","","");
            // The delivery event carries the same processing fee variant and page name parameters.
            // Only the event name differs from the fee tooltip's event.
            params.add(new KeyValuePair("processingfee",SharedPrefManager.getInstance().getProcessingFeeVariant()));
            params.add(new KeyValuePair("page_name","order summary"));
            EventManager.getInstance().logEvents("deliverycharge_infoiconclicked",params);
        });

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialog;
    }
}
