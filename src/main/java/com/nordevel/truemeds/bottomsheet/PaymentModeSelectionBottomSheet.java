/*
 * Lets the user choose between online payment (id 16) and cash on delivery (id 17), and reports
 * the confirmed choice back to the caller. The caller supplies the bill total, the amount still
 * needed for COD, the COD restriction flag and the callback through the constructor; the current
 * mode and the offer rule come from the fragment arguments. onViewCreated picks which COD row to
 * show and its message, then wires the row taps. A tap goes through setPaymentModeOnline or
 * setPaymentModeCash, which record the choice in paymentTypeId and repaint both rows. Save accepts
 * only 16 or 17, stores the choice in SharedPrefManager, calls the callback and dismisses.
 */
package com.nordevel.truemeds.bottomsheet;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.callbacks.PaymentModeBottomSheetCallback;
import com.nordevel.truemeds.databinding.PaymentModeSelectionBottomsheetBinding;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.EventManager;

public class PaymentModeSelectionBottomSheet extends BottomSheetDialogFragment {

    public PaymentModeSelectionBottomsheetBinding binding;
    public PaymentModeBottomSheetCallback paymentModeCallback;
    /**
     * The mode picked inside this sheet: 16 online, 17 COD, -1 none. It starts at -1 and only a
     * row tap changes it, so pressing Save before any tap shows the prompt toast.
     */
    public int paymentTypeId = -1;
    /**
     * The mode passed in the arguments. It is only compared with paymentTypeId on Save to decide
     * whether to log the update event.
     */
    public int currentPaymentId = -1;
    /**
     * Decides which mode a tap really selects: "both" honours the tap, "online" or "cod" forces
     * that mode, and any other value behaves like "cod" for online taps and like "online" for COD
     * taps. When COD is restricted, an online tap always selects online.
     */
    public String offerApplicableOn = "both";
    /**
     * Only its sign is used: above zero hides the price-change note, and zero or below shows it.
     */
    public double totalEstimatedBill = 0;
    /**
     * The amount shown in the restricted-COD message. At zero or below, a fixed "not available"
     * string is shown instead.
     */
    public double addMoreForCod = 0;
    /**
     * When true, the normal COD row is swapped for the "COD above amount" row and every online tap
     * selects online.
     */
    public boolean restrictCod = false;

    /**
     * With this constructor the callback stays null and the bill fields keep their defaults, so
     * Save stores the mode but notifies nobody.
     */
    public PaymentModeSelectionBottomSheet() {
    }

    public PaymentModeSelectionBottomSheet(PaymentModeBottomSheetCallback localCallback, double totalEstimatedBill, double addMoreForCod, boolean restrictCod) {
        paymentModeCallback = localCallback;
        this.totalEstimatedBill = totalEstimatedBill;
        this.addMoreForCod = addMoreForCod;
        this.restrictCod = restrictCod;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each required view is looked up in turn and the binding is built by hand. The first
        // missing view aborts the chain.
        View view = inflater.inflate(R.layout.payment_mode_selection_bottomsheet, container, false);
        // i always holds the id about to be looked up, so when a lookup returns null the exception
        // below names that exact view.
        int i = R.id.btnSave;
        AppCompatButton appCompatButton = (AppCompatButton) view.findViewById(R.id.btnSave);
        if (appCompatButton != null) {
            i = R.id.clCOD;
            ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.clCOD);
            if (constraintLayout != null) {
                i = R.id.clClose;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) view.findViewById(R.id.clClose);
                if (constraintLayout2 != null) {
                    i = R.id.clCodAbove200;
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) view.findViewById(R.id.clCodAbove200);
                    if (constraintLayout3 != null) {
                        i = R.id.clData;
                        ConstraintLayout constraintLayout4 = (ConstraintLayout) view.findViewById(R.id.clData);
                        if (constraintLayout4 != null) {
                            i = R.id.clOnline;
                            ConstraintLayout constraintLayout5 = (ConstraintLayout) view.findViewById(R.id.clOnline);
                            if (constraintLayout5 != null) {
                                i = R.id.ivCard;
                                AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.ivCard);
                                if (appCompatImageView != null) {
                                    i = R.id.ivClose;
                                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) view.findViewById(R.id.ivClose);
                                    if (appCompatImageView2 != null) {
                                        i = R.id.rbCOD;
                                        RadioButton radioButton = (RadioButton) view.findViewById(R.id.rbCOD);
                                        if (radioButton != null) {
                                            i = R.id.rbOnline;
                                            RadioButton radioButton2 = (RadioButton) view.findViewById(R.id.rbOnline);
                                            if (radioButton2 != null) {
                                                i = R.id.tvCashOnDelivery;
                                                AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.tvCashOnDelivery);
                                                if (appCompatTextView != null) {
                                                    i = R.id.tvCashOnDeliveryAbove200Label;
                                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(R.id.tvCashOnDeliveryAbove200Label);
                                                    if (appCompatTextView2 != null) {
                                                        i = R.id.tvCashOnDeliveryAbove200Msg;
                                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) view.findViewById(R.id.tvCashOnDeliveryAbove200Msg);
                                                        if (appCompatTextView3 != null) {
                                                            i = R.id.tvOnlinePayment;
                                                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) view.findViewById(R.id.tvOnlinePayment);
                                                            if (appCompatTextView4 != null) {
                                                                i = R.id.tvPaymentMode;
                                                                AppCompatTextView appCompatTextView5 = (AppCompatTextView) view.findViewById(R.id.tvPaymentMode);
                                                                if (appCompatTextView5 != null) {
                                                                    i = R.id.tvPriceChangeTextBottomSheet;
                                                                    AppCompatTextView appCompatTextView6 = (AppCompatTextView) view.findViewById(R.id.tvPriceChangeTextBottomSheet);
                                                                    if (appCompatTextView6 != null) {
                                                                        i = R.id.vw1;
                                                                        View findViewById = view.findViewById(R.id.vw1);
                                                                        if (findViewById != null) {
                                                                            // The binding is only assigned once all views are
                                                                            // found, and the later methods read every view
                                                                            // through it.
                                                                            binding = new PaymentModeSelectionBottomsheetBinding((ConstraintLayout) view, appCompatButton, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, appCompatImageView, appCompatImageView2, radioButton, radioButton2, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, findViewById);
                                                                            return binding.getRoot();
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null; getResourceName turns i into a readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {

        // A missing "paymentTypeId" key makes getInt return 0, which never matches a real mode, so
        // Save then always logs the update event.
        if (getArguments() != null) {
            currentPaymentId = getArguments().getInt("paymentTypeId");
            offerApplicableOn = getArguments().getString("offerApplicableOn");
        }

        if (!restrictCod) {
            binding.clCOD.setVisibility(View.VISIBLE);
            binding.clCodAbove200.setVisibility(View.GONE);
        } else {
            // The restricted row replaces the normal COD row, so the COD tap listener below can
            // only fire when restrictCod is false.
            binding.clCOD.setVisibility(View.GONE);
            binding.clCodAbove200.setVisibility(View.VISIBLE);

            if (addMoreForCod > 0) {
                Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "inter_bold.ttf");
                // setting typeface
                Typeface normalTypeface = Typeface.createFromAsset(getContext().getAssets(), "inter_regular.ttf");

                // The message is built in three parts: a plain lead-in, the bold enlarged amount,
                // and a plain suffix.
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("");
                String strAddMoreItems = "Add items worth ";
                spannableStringBuilder.append(strAddMoreItems);

                HomePageActivity.CustomTypefaceSpan myTypeface = new HomePageActivity.CustomTypefaceSpan("", normalTypeface);
                spannableStringBuilder.setSpan(new StyleSpan(Typeface.NORMAL), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The inclusive end makes this regular-typeface span grow as the amount and suffix
                // are appended, so it ends up covering the whole message.
                spannableStringBuilder.setSpan(myTypeface, 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                // "Add items worth " is 16 characters, so the amount always starts at index 16.
                // For a 3-character amount, spanEnd is 19 and the bold and 1.1x spans cover 16 to
                // 19.
                int spanStart = spannableStringBuilder.length();
                // The amount is formatted by CommonFunc.trimPercentageDouble and prefixed with a
                // currency sign.
                String itemsBeforeCod = "\u20B9" + CommonFunc.trimPercentageDouble(addMoreForCod);
                spannableStringBuilder.append(itemsBeforeCod);
                int spanEnd = spannableStringBuilder.length();

                String strEnableCod = " to enable cash on delivery";
                spannableStringBuilder.append(strEnableCod);

                spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(new RelativeSizeSpan(1.1f), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The bold typeface span is added after the regular one and covers only the
                // amount, so the amount gets the bold font.
                myTypeface = new HomePageActivity.CustomTypefaceSpan("", typeface);
                spannableStringBuilder.setSpan(myTypeface, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                binding.tvCashOnDeliveryAbove200Msg.setText(spannableStringBuilder);
            } else {
                binding.tvCashOnDeliveryAbove200Msg.setText(R.string.cod_not_available);
            }
        }

        if (totalEstimatedBill > 0) {
            binding.tvPriceChangeTextBottomSheet.setVisibility(View.GONE);
        } else {
            binding.tvPriceChangeTextBottomSheet.setVisibility(View.VISIBLE);
        }

        // Under the offer rule, a tap can select the other mode instead. In that case a toast
        // tells the user only that mode applies.
        binding.clOnline.setOnClickListener(v -> {
            if (restrictCod) {
                setPaymentModeOnline();
                return;
            }
            switch (offerApplicableOn) {
                case "both":
                case "online":
                    setPaymentModeOnline();
                    break;
                case "cod":
                    setPaymentModeCash();
                    // The online tap was turned into COD, so the user is told the offer allows COD
                    // payment only.
                    codPaymentOnly();
                    break;
                default:
                    setPaymentModeCash();
                    codPaymentOnly();
            }
        });

        // There is no restrictCod check here because this row is GONE whenever COD is restricted.
        binding.clCOD.setOnClickListener(v -> {
            switch (offerApplicableOn) {
                case "both":
                case "cod":
                    setPaymentModeCash();
                    break;
                case "online":
                    setPaymentModeOnline();
                    // The COD tap was turned into online, so the user is told only online payment
                    // applies.
                    onlinePaymentOnly();
                    break;
                default:
                    setPaymentModeOnline();
                    onlinePaymentOnly();
            }
        });

        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });

        binding.btnSave.setOnClickListener(v -> {
            // The event is logged when the chosen mode differs from the one passed in, including
            // when the argument was missing.
            if (this.currentPaymentId != paymentTypeId) {
                EventManager.getInstance().logEvents("Ordersummary_Paymentmodeupdate",
                        EventManager.getInstance().eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(), "",
                                SharedPrefManager.getInstance().getLoggedInUserId(), "", "", "", "",
                                "", "", ""));
            }
            // Any value other than 16 or 17 means no row was tapped, so the sheet stays open and
            // shows a prompt.
            if (paymentTypeId == 16 || paymentTypeId == 17) {
                SharedPrefManager.getInstance().setPaymentSelectedMode(paymentTypeId);
                // The preference is written before the callback runs, so the callback can read the
                // new mode from SharedPrefManager.
                if (paymentModeCallback != null) {
                    paymentModeCallback.updatePaymentMode(paymentTypeId);
                }

                dismiss();
            } else {
                CommonFunc.showCustomToastMessage(getContext(), "Please select payment mode");
            }
        });
    }

    /**
     * Sets both radios and both row backgrounds, so only the COD row shows as selected whatever
     * the previous state was.
     */
    public final void setPaymentModeCash() {
        paymentTypeId = 17;
        binding.rbCOD.setChecked(true);
        binding.clCOD.setBackgroundResource(R.drawable.payment_mode_selected_blue);

        binding.clOnline.setBackgroundResource(R.drawable.order_summary_bg);
        binding.rbOnline.setChecked(false);
    }

    /**
     * Mirror of setPaymentModeCash: it marks only the online row as selected and records 16.
     */
    public final void setPaymentModeOnline() {
        paymentTypeId = 16;
        binding.rbOnline.setChecked(true);
        binding.clOnline.setBackgroundResource(R.drawable.payment_mode_selected_blue);

        binding.clCOD.setBackgroundResource(R.drawable.order_summary_bg);
        binding.rbCOD.setChecked(false);
    }

    /**
     * requireContext throws if the fragment is detached, which cannot happen while its views are
     * receiving taps.
     */
    public final void codPaymentOnly() {
        CommonFunc.showCustomToastMessage(requireContext(), requireContext().getString(R.string.cod_payment_only));
    }

    public final void onlinePaymentOnly() {
        CommonFunc.showCustomToastMessage(requireContext(), requireContext().getString(R.string.online_payment_only));
    }
}
