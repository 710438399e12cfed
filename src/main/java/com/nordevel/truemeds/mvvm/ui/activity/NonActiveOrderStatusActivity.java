/*
 * Shows the details of an order that is no longer active and routes every action on that screen.
 * onCreate reads the order id, patient name and status from the launching intent and posts them
 * into an OrderStatusViewModel scoped to this activity. It then starts the order fetch on a
 * background pool and registers one observer per view-model event. Each observer reads whatever
 * the view model stored just before firing (selected medicine, image URL, reorder data, return
 * URL) and opens a bottom sheet, dialog or another activity. The reorder button calls back into
 * the view model, and its results return through the reorder events. Two values from
 * SharedPrefManager, the processing-fee and reorder design variants, shape the tooltip and the
 * reorder image.
 */
package com.nordevel.truemeds.mvvm.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.View.OrderTicket;
import com.nordevel.truemeds.View.orderFlow.ReturnRefundWebViewActivity;
import com.nordevel.truemeds.View.prescription.OrderPrescriptionActivity;
import com.nordevel.truemeds.bottomsheet.DoctorDetailsBottomSheet;
import com.nordevel.truemeds.bottomsheet.ModificationLogBottomSheet;
import com.nordevel.truemeds.bottomsheet.ProductDetailBottomSheet;
import com.nordevel.truemeds.databinding.OrderStatusActivityBinding;
import com.nordevel.truemeds.model.KeyValuePair;
import com.nordevel.truemeds.model.orderstatus.DoctorDetails;
import com.nordevel.truemeds.model.ordermodification.ModificationRvItem;
import com.nordevel.truemeds.mvvm.data.MyMedicine;
import com.nordevel.truemeds.mvvm.events.EventHandler;
import com.nordevel.truemeds.mvvm.events.EventObserver;
import com.nordevel.truemeds.mvvm.viewmodel.OrderStatusViewModel;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.Constants;
import com.nordevel.truemeds.utils.EventManager;
import com.nordevel.truemeds.utils.ProcessingFeeTooltipWindow;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NonActiveOrderStatusActivity extends AppCompatActivity {

    public OrderStatusActivityBinding binding;
    public OrderStatusViewModel orderStatusViewModel;
    /**
     * Holds "A" only until the end of onCreate replaces it with the stored variant. LiveData
     * observers dispatch only once the activity is started, so the tooltip never reads this
     * default.
     */
    public String processingFeeVariant = "A";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout through data binding; every view reference below, such as the
        // reorder button and the tooltip icon, comes from this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.order_status_activity);

        // The provider scopes the view model to this activity, so it outlives configuration
        // changes, although onCreate still starts a new fetch each time it runs.
        orderStatusViewModel = new ViewModelProvider(this).get(OrderStatusViewModel.class);
        binding.setViewmodel(orderStatusViewModel);
        // Without a lifecycle owner, the LiveData expressions in the layout would never refresh
        // the views.
        binding.setLifecycleOwner(this);

        Intent intent = getIntent();
        // Stays 0 when neither id extra is present, and the fetch is then made for order "0".
        long orderId = 0;
        if (intent.hasExtra("order_id")) {
            orderId = getIntent().getExtras().getLong("order_id");
        }

        // The string extra "orderId" wins over the long "order_id" when both are sent: for
        // example, order_id=5 with orderId="12" yields 12. If the string does not parse as a long,
        // the exception is swallowed and the earlier value is kept.
        if (intent.hasExtra("orderId")) {
            try {
                orderId = Long.parseLong(getIntent().getExtras().getString("orderId"));
            } catch (Exception e) {

            }
        }
        String patientName = "";
        if (intent.hasExtra("patient_name")) {
            patientName = getIntent().getExtras().getString("patient_name");
        }
        int orderStatus = 0;
        if (intent.hasExtra("order_status")) {
            orderStatus = getIntent().getExtras().getInt("order_status");
        }

        // postValue queues the update onto the main thread, so observers and bound views see the
        // status and patient name on a later pass, not within this call.
        orderStatusViewModel.statusFromMyOrders.postValue(orderStatus);
        orderStatusViewModel.selectedPatient.postValue(patientName);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // Only this five-thread pool runs the fetch; the single-thread executor made on the
        // previous line is never used. A new pool is created on each onCreate and shut down once
        // the fetch has run.
        executor = Executors.newFixedThreadPool(5);
        Handler handler = new Handler(Looper.getMainLooper());
        // The lambda needs an effectively final copy, because orderId is reassigned above.
        long finalOrderId = orderId;
        // The fetch runs off the main thread, and its results reach the screen only through the
        // view model's LiveData and events.
        executor.execute(() -> {
            //Background work here
            orderStatusViewModel.fetchAllPatientsOrderDetails(String.valueOf(finalOrderId));
        });
        // shutdown lets the queued fetch finish, then releases the pool's threads. The pool
        // accepts no further tasks after this.
        executor.shutdown();

        // Each EventObserver wraps an EventHandler whose onEventUnHandled runs when the view model
        // fires that event; the content argument is used only by the toast observer.
        orderStatusViewModel.eventShowModification.observe(this, new EventObserver<>(new EventHandler<Object>() {
            @Override
            public void onEventUnHandled(Object content) {
                // The list is read at event time, so it reflects the modifications the view model
                // loaded by then.
                List<ModificationRvItem> rvItems = orderStatusViewModel.modificationList.getValue();
                openModificationLogBottomSheet(rvItems);
            }
        }));

        orderStatusViewModel.eventViewOriginal.observe(this, new EventObserver<>(new EventHandler<Object>() {
            @Override
            public void onEventUnHandled(Object content) {
                // The view model sets selectedMedicine before firing this event, and the sheet is
                // built from both the prescribed and the recommended product of that item.
                MyMedicine item = orderStatusViewModel.selectedMedicine;
                openOriginalMedicineBottomSheet(item);
            }
        }));

        orderStatusViewModel.eventShowToast.observe(this, new EventObserver<>(new EventHandler<Object>() {
            @Override
            public void onEventUnHandled(Object content) {
                // A null payload shows nothing; otherwise the payload's toString becomes the toast
                // text.
                if (content != null)
                    CommonFunc.showCustomToastMessage(NonActiveOrderStatusActivity.this, content.toString());
            }
        }));

        orderStatusViewModel.eventDoctorDetails.observe(this, new EventObserver<>(new EventHandler<Object>() {
            @Override
            public void onEventUnHandled(Object content) {
                DoctorDetails details = orderStatusViewModel.doctorDetails;
                showDoctorBottomSheet();
            }
        }));

        orderStatusViewModel.eventLaunchWebView.observe(this, new EventObserver<>(new EventHandler<Object>() {
            @Override
            public void onEventUnHandled(Object content) {
                // The return/refund URL is read when the event fires and handed over as the
                // "ExtUrl" extra.
                startActivity(new Intent(NonActiveOrderStatusActivity.this,
                        ReturnRefundWebViewActivity.class).putExtra("ExtUrl", orderStatusViewModel.returnOrderUrl.getValue()));
            }
        }));

        orderStatusViewModel.eventShipmentUnavailable.observe(this, new EventObserver<>(new EventHandler<Object>() {
            @Override
            public void onEventUnHandled(Object content) {
                // On OK, the dialog opens the order-ticket screen. selectedOrder must already hold
                // an order at that point, because its id is read inside the callback.
                Constants.dialogOneButtons(NonActiveOrderStatusActivity.this, getString(R.string.txtAlert), "This seems your shipment is not available. Please raise an issue for this order.",
                        getString(R.string.txtOk), Constants.EmptyStates.SOMETHING_NOT_RIGHT, () -> {
                            // OrderTicket reads the order id as a string extra
                            startActivity(new Intent(NonActiveOrderStatusActivity.this, OrderTicket.class).putExtra("orderId",
                                    String.valueOf(orderStatusViewModel.selectedOrder.getValue().getOrderId())));

                            // The callback's result type is Void, so null is the only value it can
                            // return.
                            return null;
                        });
            }
        }));


        orderStatusViewModel.eventPaymentError.observe(this, new EventObserver<>(new EventHandler<Object>() {
            @Override
            public void onEventUnHandled(Object content) {
                // The payment-error dialog needs no action on OK, so it gets the no-op
                // emptyCallback.
                Constants.dialogOneButtons(NonActiveOrderStatusActivity.this, getString(R.string.txtAlert), getString(R.string.txtPaymentGenealError),
                        getString(R.string.txtOk), Constants.EmptyStates.SOMETHING_NOT_RIGHT, NonActiveOrderStatusActivity::emptyCallback);
            }
        }));

        orderStatusViewModel.eventLaunchSearch.observe(this, new EventObserver<>(new EventHandler<Object>() {
            @Override
            public void onEventUnHandled(Object content) {
                Intent intent = new Intent(NonActiveOrderStatusActivity.this, SearchProductListingActivity.class);
                // These extras tell the search screen which page and section opened it.
                intent.putExtra("clicked_on_page", "order_status").
                        putExtra("page_section", "reorder");
                startActivity(intent);
                // finish drops this screen from the back stack, so pressing back from search does
                // not return here.
                finish();
            }
        }));
        orderStatusViewModel.eventLaunchPrescription.observe(this, new EventObserver<>(new EventHandler<Object>() {
            @Override
            public void onEventUnHandled(Object content) {
                Intent intent = new Intent(getApplicationContext(), OrderPrescriptionActivity.class);
                // The images, order id and patient id were stored by the view model while it
                // prepared the reorder.
                intent.putParcelableArrayListExtra("images", orderStatusViewModel.imagesForReorder);
                intent.putExtra("orderId", orderStatusViewModel.orderIdForReorder);
                intent.putExtra("existingPatientId", orderStatusViewModel.existingPatientIdForReorder);
                intent.putExtra("fromModule", "HOME");
                intent.putExtra("clicked_on_page", "non_active_order_status_page");
                intent.putExtra("page_section", "main");
                intent.putExtra("showWithoutPrescription", false);
                startActivity(intent);

            }
        }));

        orderStatusViewModel.eventReorder.observe(this, new EventObserver<>(new EventHandler<Object>() {
            @Override
            public void onEventUnHandled(Object content) {
                // The reorder flag is stored before the summary screen starts, so that screen can
                // read it on launch.
                SharedPrefManager.getInstance().setIsReOder(true);
                // Both the "B" design variant and every other value open the order summary with
                // the same order id, edd and source extras.
                if (SharedPrefManager.getInstance().getReorderDesignVariant().equals("B")) {

                    Intent intent = new Intent(NonActiveOrderStatusActivity.this, OrderSummaryActivity.class);
                    intent.putExtra("orderId", orderStatusViewModel.orderIdForReorder);
                    intent.putExtra("edd", orderStatusViewModel.eddForReorder);
                    intent.putExtra("clicked_on_page", "my_orders");
                    intent.putExtra("is_from_my_orders", false);
                    intent.putExtra("reorder_button_click", "reorder_button_click");
                    startActivity(intent);
                } else {
                    SharedPrefManager.getInstance().setIsReOder(true);

                    Intent intent1 = new Intent(NonActiveOrderStatusActivity.this, OrderSummaryActivity.class);
                    intent1.putExtra("orderId", orderStatusViewModel.orderIdForReorder);
                    intent1.putExtra("edd", orderStatusViewModel.eddForReorder);
                    intent1.putExtra("clicked_on_page", "my_orders");
                    intent1.putExtra("reorder_button_click", "reorder_button_click");
                    intent1.putExtra("is_from_my_orders", false);
                    startActivity(intent1);
                }
            }
        }));

        // Reorder: the order's medicines become a new cart order for its patient (BaseViewModel's reorder, whose
        // fetchPatientOrderDetails posts the three events observed above)
        binding.btnReorder.setOnClickListener(v -> {
            // Until the fetched order has been posted, a tap does nothing, because there is no
            // patient id to reorder for.
            if (orderStatusViewModel.selectedOrder.getValue() == null) return;
            // Slot 0 of the view model's array receives the patient id, widened to long, and the
            // whole array is passed as the patient list for the reorder.
            orderStatusViewModel.arr[0] = (long) orderStatusViewModel.selectedOrder.getValue().getPatientId();
            orderStatusViewModel.getReorderDetails(orderStatusViewModel.orderId, orderStatusViewModel.arr, "non_active_order_status_page", "main");
        });

        orderStatusViewModel.eventShowImage.observe(this, new EventObserver<>(new EventHandler<Object>() {
            @Override
            public void onEventUnHandled(Object content) {
               String url =  orderStatusViewModel.selectedImage;
               // showImagePreview copes with a missing URL, so no check is needed here.
               showImagePreview(url);
            }
        }));


        orderStatusViewModel.eventBack.observe(this, new EventObserver<>(new EventHandler<Object>() {
            @Override
            public void onEventUnHandled(Object content) {
                // The in-layout back control behaves exactly like the system back press.
                onBackPressed();
            }
        }));

        //product detail bottom sheet
        orderStatusViewModel.eventShowRecommendedMedicine.observe(this, new EventObserver<>(new EventHandler<Object>() {
            @Override
            public void onEventUnHandled(Object content) {
                openRecommendedProductDetails(orderStatusViewModel.selectedMedicine);
            }
        }));

        orderStatusViewModel.eventScroll.observe(this, new EventObserver<>(new EventHandler<Object>() {
            @Override
            public void onEventUnHandled(Object content) {

            }
        }));

        orderStatusViewModel.eventOpenToolTipProcessingFee.observe(this, new EventObserver<>(new EventHandler<Object>() {
            @Override
            public void onEventUnHandled(Object content) {
                int[] location = new int[2];
                // location[1] receives the icon's top edge in screen pixels.
                binding.ivProcessingFeeTooltip.getLocationOnScreen(location);
                int pixelOffset = CommonFunc.dpToPixel(NonActiveOrderStatusActivity.this, 64);
                // Positions the tooltip 64dp above the icon's top. For example, an icon top at
                // 900px with 64dp equal to 192px gives an offset of 708.
                int toolTipYOffset = location[1] - pixelOffset;
                // Each tap builds a new window, using the variant field and the current processing
                // fee.
                ProcessingFeeTooltipWindow processingFeeTooltipWindow = new ProcessingFeeTooltipWindow(NonActiveOrderStatusActivity.this, processingFeeVariant,orderStatusViewModel.processingFee.getValue());

                if (!processingFeeTooltipWindow.isTooltipShown()) {
                    processingFeeTooltipWindow.showToolTip(binding.ivProcessingFeeTooltip, toolTipYOffset);
                }
                // The analytics payload carries the user's mobile number and id in the base
                // fields, then appends the stored processing-fee variant and the page name before
                // logging the info-icon click.
                List<KeyValuePair> kv = EventManager.getInstance().eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(), "", SharedPrefManager.getInstance().getLoggedInUserId(), "", "", "", "", "", "", "");
                                    KeyValuePair kV = new KeyValuePair("processingfee", SharedPrefManager.getInstance().getProcessingFeeVariant());
                                    kv.add(kV);
                                    KeyValuePair kVPage = new KeyValuePair("page_name", "post order summary");
                                    kv.add(kVPage);
                                    EventManager.getInstance().logEvents("taxesandcharges_infoiconclicked", kv);
            }
        }));


        try {
            // From API 23, the light-status-bar flag draws dark status icons, which keeps them
            // visible on the white bar set next; any exception here is ignored and the defaults
            // stay.
            if (Build.VERSION.SDK_INT >= 23) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));

            }
        } catch (Exception e) {
        }


        // This is read after the observers are registered but before any of them can fire, so the
        // tooltip always sees the stored variant.
        processingFeeVariant = SharedPrefManager.getInstance().getProcessingFeeVariant();
        // Under design variant "A", the reorder image is hidden, while the reorder button itself
        // stays wired.
        if (SharedPrefManager.getInstance().getReorderDesignVariant().equals("A")) {
            binding.imgReorder.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonFunc.freeMemory();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void openModificationLogBottomSheet(List<ModificationRvItem> rvItems) {
        // The sheet is configured through public fields after newInstance and before show. Being
        // non-cancelable, it can be closed only from its own controls.
        ModificationLogBottomSheet bottomSheet = ModificationLogBottomSheet.newInstance();
        bottomSheet.context = this;
        bottomSheet.modificationRvItems = rvItems;
        bottomSheet.orderId = orderStatusViewModel.orderId;
        bottomSheet.searchMedicineHintResultModels = orderStatusViewModel.searchMedicineHintResultModels;
        bottomSheet.setCancelable(false);
        bottomSheet.show(getSupportFragmentManager(), "modificationLogBottomSheet");

        // The view event is logged after the sheet is shown, with only the user's mobile number
        // and id filled in.
        EventManager.getInstance().logEvents("Orderstatus_viewmodification", EventManager.getInstance().eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(), "", SharedPrefManager.getInstance().getLoggedInUserId(), "", "", "", "", "", "", ""));
    }

    // Shows the prescribed medicine, with the saving of the recommended substitute when they differ
    private void openOriginalMedicineBottomSheet(MyMedicine item) {
        // Stays 0 when the recommended product is the prescribed one. Otherwise it is the
        // prescribed price's percentage saved by the recommended discounted price: with prices 200
        // and 150, (200 - 150) / 200 * 100 = 25.
        float savingPercentage = 0.0F;
        if (!item.getRecommended().getProductCode().equals(item.getPrescribed().getProductCode())) {
            savingPercentage = (float) ((item.getPrescribed().getPrice() - item.getRecommended().getDiscountedPrice())
                    / item.getPrescribed().getPrice() * 100.0);
        }
        ProductDetailBottomSheet bottomSheet = ProductDetailBottomSheet.newInstance();
        // Prices are divided by the prescribed original quantity, so the sheet receives per-unit
        // price and discounted price for the prescribed product.
        bottomSheet.setParameters(this, null, false, false, true, null,
                item.getPrescribed().getProductCode(),
                item.getPrescribed().getProductCode(),
                (float) (item.getPrescribed().getPrice() / item.getPrescribed().getOriginalQuantity()),
                (float) (item.getPrescribed().getDiscountedPrice() / item.getPrescribed().getOriginalQuantity()),
                (float) item.getPrescribed().getDiscountPercentage(), false, savingPercentage,
                item.getPrescribed().getOriginalQuantity(), "Order Details", "", "", "", "", "main",
                true, "", "", "", "");
        bottomSheet.setCancelable(false);
        bottomSheet.show(getSupportFragmentManager(), "ProductDetailBottomSheet");
    }

    private void openRecommendedProductDetails(MyMedicine item) {
        // Any exception while building or showing the sheet, for example a missing current status,
        // is caught, and no sheet appears.
        try {
            ProductDetailBottomSheet bottomSheet = ProductDetailBottomSheet.newInstance();
            // Three cases are chosen. With status id 57 and an unchanged product, the recommended
            // product is shown. With status 57, the doctor call not completed and the substitute
            // not accepted by the customer, the prescribed product is shown. Every other case
            // shows the recommended product. Recommended figures are divided by the substitute
            // quantity, and prescribed figures by the original quantity.
            if (orderStatusViewModel.currentOrderStatus.getValue().getStatusId() == 57
                    && item.getPrescribed().getProductCode().equals(item.getRecommended().getProductCode())) {
                bottomSheet.setParameters(this, null, false, true, true, null,
                        item.getRecommended().getProductCode(),
                        item.getRecommended().getProductCode(),
                        (float) (item.getRecommended().getPrice() / item.getRecommended().getSubsQuantity()),
                        (float) (item.getRecommended().getDiscountedPrice() / item.getRecommended().getSubsQuantity()),
                        (float) item.getRecommended().getDiscountPercentage(), false, 0.0F,
                        item.getRecommended().getSubsQuantity(), "Order Details", "", "", "", "", "main",
                        true, "", "", "", "");
            } else if (orderStatusViewModel.currentOrderStatus.getValue().getStatusId() == 57
                    && !orderStatusViewModel.doctorCallCompleted.getValue()
                    && !item.getPrescribed().isCxAcceptedSubs()) {
                bottomSheet.setParameters(this, null, false, true, true, null,
                        item.getPrescribed().getProductCode(),
                        item.getPrescribed().getProductCode(),
                        (float) (item.getPrescribed().getPrice() / item.getPrescribed().getOriginalQuantity()),
                        (float) (item.getPrescribed().getDiscountedPrice() / item.getPrescribed().getOriginalQuantity()),
                        (float) item.getPrescribed().getDiscountPercentage(), false, 0.0F,
                        item.getPrescribed().getOriginalQuantity(), "Order Details", "", "", "", "", "main",
                        true, "", "", "", "");
            } else {
                bottomSheet.setParameters(this, null, false, true, true, null,
                        item.getRecommended().getProductCode(),
                        item.getRecommended().getProductCode(),
                        (float) (item.getRecommended().getPrice() / item.getRecommended().getSubsQuantity()),
                        (float) (item.getRecommended().getDiscountedPrice() / item.getRecommended().getSubsQuantity()),
                        (float) item.getRecommended().getDiscountPercentage(), false, 0.0F,
                        item.getRecommended().getSubsQuantity(), "Order Details", "", "", "", "", "main",
                        true, "", "", "", "");
            }
            bottomSheet.setCancelable(false);
            bottomSheet.show(getSupportFragmentManager(), "ProductDetailBottomSheet");
        } catch (Exception e) {
        }
    }

    private void showImagePreview(String url) {
        // A null or empty URL produces an "Image not available" toast instead of a preview.
        if (url != null && !TextUtils.isEmpty(url)) {
            Constants.showImagePreview(this, url);
        } else {
            CommonFunc.showCustomToastMessage(this, "Image not available");
        }
    }

    /**
     * This is a no-op dialog callback whose Void result is always null.
     */
    public static Void emptyCallback() throws Exception {

        return null;
    }

    /**
     * Unlike the other sheets, this one receives the order id through its arguments Bundle, which
     * the fragment manager restores if the sheet is recreated.
     */
    public final void showDoctorBottomSheet() {
        DoctorDetailsBottomSheet bottomSheet = new DoctorDetailsBottomSheet();
        bottomSheet.setCancelable(false);
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderStatusViewModel.orderId);
        bottomSheet.setArguments(bundle);
        bottomSheet.show(getSupportFragmentManager(), "viewDoctorDetailsBottomSheet");


        // The view event is logged after the sheet is shown, carrying the user's mobile number and
        // id.
        EventManager.getInstance().logEvents("Orderstatus_doctordetails", EventManager.getInstance().eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(), "", SharedPrefManager.getInstance().getLoggedInUserId(), "", "", "", "", "", "", ""));
    }
}
