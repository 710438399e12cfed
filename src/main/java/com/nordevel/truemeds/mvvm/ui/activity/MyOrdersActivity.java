/*
 * Hosts the orders list screen: it binds the layout to an OrdersViewModel, reads optional intent
 * extras, wires touch and scroll listeners, and loads the first page of orders at the end of
 * onCreate. User actions mostly travel one way: the view model raises an event LiveData, and an
 * observer here turns it into a new screen, a bottom sheet, a dialog or a toast. Many of the
 * navigation handlers also finish this activity. Callbacks arriving through the two implemented
 * interfaces either reload the orders or pass the chosen reorder ids back to the view model.
 */
package com.nordevel.truemeds.mvvm.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.View.OrderStatusActivity;
import com.nordevel.truemeds.View.prescription.OrderPrescriptionActivity;
import com.nordevel.truemeds.databinding.ActivityMyOrdersBinding;
import com.nordevel.truemeds.fragments.OrderStatusFragment;
import com.nordevel.truemeds.model.OrderItemDetails;
import com.nordevel.truemeds.mvvm.callback.OrderCancelledByUser;
import com.nordevel.truemeds.mvvm.callback.ReorderBottomSheetCallback;
import com.nordevel.truemeds.mvvm.events.EventHandler;
import com.nordevel.truemeds.mvvm.events.EventObserver;
import com.nordevel.truemeds.mvvm.ui.bottomsheet.MyOrderFilterBottomSheet;
import com.nordevel.truemeds.mvvm.ui.bottomsheet.ReOrderBottomsheet;
import com.nordevel.truemeds.mvvm.viewmodel.OrdersViewModel;
import com.nordevel.truemeds.mvvm.viewmodel.ReorderViewModel;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.Constants;
import com.nordevel.truemeds.utils.EventManager;

/**
 * Acts as the listener for order cancellation and for the reorder bottom sheet closing, so those
 * components report back to this screen.
 */
public class MyOrdersActivity extends AppCompatActivity implements OrderCancelledByUser, ReorderBottomSheetCallback {

    /**
     * Holds the inflated layout, which receives the view model and this activity as its lifecycle
     * owner in onCreate.
     */
    public ActivityMyOrdersBinding binding;
    /**
     * Scoped to this activity through ViewModelProvider, so the layout, the filter sheet and every
     * observer here work on one shared instance.
     */
    public OrdersViewModel viewModel;
    /**
     * Stays empty unless the launching intent carries INCOMPLETE_ORDER_ID; it is then forwarded as
     * the order id when adding medicines or uploading a prescription.
     */
    public String pendingOrderId = "";
    /**
     * Created lazily on the first filter event and reused afterwards, so filter state kept in the
     * sheet survives repeated openings.
     */
    public MyOrderFilterBottomSheet filterBottomSheet;
    public MyOrdersActivity() {
        //default constructor
    }

    @Override
    public void onBackPressed() {
        getSupportFragmentManager().getFragments();
        super.onBackPressed();
    }

    @Override
    public void onOrderCancelled(boolean isCancelled) {
        // Only a confirmed cancellation reloads the list; a false flag leaves the current orders
        // untouched.
        if (isCancelled) {
            viewModel.getAllOrders( false);
        }
    }

    @Override
    public void onBottomSheetClosed(boolean isConfirm, long orderId, int reorderVariant, long orderIdLong) {
        // A dismissed sheet with isConfirm false does nothing; on confirm both ids go to the view
        // model, and any exception thrown while setting them is caught and dropped.
        if(isConfirm) {
            try {
                viewModel.setReorderId(orderIdLong, orderId);
            }catch (Exception ex){

            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_orders);
        viewModel = new ViewModelProvider(this).get(OrdersViewModel.class);
        getApplicationContext();
        // Records a screen view event with the logged-in user's mobile number and id; the trailing
        // empty strings fill the remaining event fields.
        EventManager.getInstance().logEvents("Myorders_view",
                EventManager.getInstance().eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(),
                        "MyOrders", SharedPrefManager.getInstance().getLoggedInUserId(), "", "", "", "", "", "", ""));
        binding.setViewmodel(viewModel);
        binding.setLifecycleOwner(this);

        Intent intent = getIntent();

        // Both extras are read before createFilters and the first getAllOrders call at the end of
        // onCreate, so those calls already see pendingOrderId and the delivered-only flag.
        if(intent!=null){
            if(intent.hasExtra("INCOMPLETE_ORDER_ID")){
                this.pendingOrderId = intent.getStringExtra("INCOMPLETE_ORDER_ID");
            }
            if(intent.hasExtra("SET_ORDER_DELIVERED_AS_DEFAULT")){
                viewModel.showOnlyDeliveredOrders = intent.getBooleanExtra("SET_ORDER_DELIVERED_AS_DEFAULT", false);
            }
        }

        // On API 23 and above the status bar turns white with dark icons; any failure while
        // styling the window is ignored so the screen still opens.
        try {
            // Change status bar color and text to fit with design colors
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //noinspection deprecation
                this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                //noinspection deprecation
                this.getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            }
        } catch (Exception e) {
            // Nothing to do
        }

        // Returning true consumes every touch on the toolbar, and a finger lift hides the
        // dropdown; postValue applies the change on the main thread later rather than immediately.
        binding.toolbarOrders.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    viewModel.showDropDown.postValue(false);
                }
                return true;
            }
        });

        viewModel.eventLaunchSearch.observe(this, new EventObserver<>(new EventHandler<Object>() {
            @Override
            public void onEventUnHandled(Object data) {
                startActivity(new Intent(MyOrdersActivity.this, SearchProductListingActivity.class)
                    .putExtra("clicked_on_page", "my_orders").putExtra("page_section", "reorder"));
                finish();
            }
        }));


        // Any scroll, or change in scroll state, closes an open dropdown first.
        binding.ordersRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if(viewModel.showDropDown.getValue()){
                    viewModel.showDropDown.postValue(false);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                if(viewModel.showDropDown.getValue()){
                    viewModel.showDropDown.postValue(false);
                }

                // Paging triggers when the last fully visible row is the final loaded order: with
                // 20 orders loaded, position 19 fully on screen calls loadMoreGetOrders, but only
                // while isApiLoadingState is false and loadMoreOrders is true.
                int lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager())
                        .findLastCompletelyVisibleItemPosition();
                // onScrolled fires many times per gesture; this check keeps a second page request
                // from starting while the loading flag is set.
                if (!viewModel.isApiLoadingState) {
                    if (lastVisibleItem == viewModel.ordersList.getValue().size() - 1) {
                        //bottom of list!
                        if(viewModel.loadMoreOrders){
                            viewModel.loadMoreGetOrders();
                        }
                    }
                }
            }
        });

        viewModel.eventTrack.observe(this, new EventObserver<>(new EventHandler<Object>() {
            @Override
            public void onEventUnHandled(Object data) {
                // Tags the next status screen as opened from this list before choosing which
                // screen to launch.
                OrderStatusFragment.clicked_on_page = "my_orders";
                // The listed status ids open OrderStatusActivity with the order id as a string and
                // editing disabled; every other id, for example 3, opens
                // NonActiveOrderStatusActivity with the raw order id, patient name and status id.
                switch (viewModel.currentOrder.getOrderStatusId()) {
                    case 1:
                    case 2:
                    case 81:
                    case 39:
                    case 142:
                    case 59:
                    case 60:
                    case 66:
                    case 58: {
                        startActivity(new Intent(MyOrdersActivity.this, OrderStatusActivity.class)
                                .putExtra("orderId", String.valueOf(viewModel.selectedOrderId))
                                .putExtra("isEditable", false)
                                .putExtra("isBackAllowed", true)
                                .putExtra("From", "MyOrders").putExtra("INCOMPLETE_ORDER_ID", ""));
                        break;
                    }
                    default: {
                        OrderStatusFragment.clicked_on_page = "my_orders";
                        startActivity(new Intent(MyOrdersActivity.this, NonActiveOrderStatusActivity.class)
                                .putExtra("order_id", viewModel.selectedOrderId)
                                .putExtra("patient_name", viewModel.selectedPatientNameFromOrder)
                                .putExtra("order_status", viewModel.currentOrder.getOrderStatusId()));
                    }
                }
            }
        }));

        // The event payload is cast to OrderItemDetails, so this event must carry that type or the
        // cast throws.
        viewModel.eventShowReOrderBottomSheet.observe(this, new EventObserver<>(data ->
                showReorderBottomSheet((OrderItemDetails) data)));

        viewModel.eventReorder.observe(this, new EventObserver<>(data -> {
            // Marks the session as a reorder in shared preferences before the summary screen
            // opens.
            SharedPrefManager.getInstance().setIsReOder(true);
            // Variant "B" and every other value both open OrderSummaryActivity with the same
            // reorder id, delivery estimate and tracking extras, then finish this screen.
            if(SharedPrefManager.getInstance().getReorderDesignVariant().equals("B")) {
                startActivity(new Intent(MyOrdersActivity.this, OrderSummaryActivity.class)
                    .putExtra("isReOrder",true)
                    .putExtra("orderId", viewModel.orderIdForReorder)
                    .putExtra("edd", viewModel.eddForReorder)
                    .putExtra("clicked_on_page", "my_orders")
                    .putExtra("page_section", "reorder_sheet")
                    .putExtra("reorder_button_click", "reorder_button_click"));
                finish();
            } else{
                startActivity(new Intent(MyOrdersActivity.this, OrderSummaryActivity.class)
                        .putExtra("orderId", viewModel.orderIdForReorder)
                        .putExtra("edd", viewModel.eddForReorder)
                        .putExtra("isReOrder",true)
                        .putExtra("clicked_on_page", "my_orders")
                        .putExtra("page_section", "reorder_sheet")
                        .putExtra("reorder_button_click", "reorder_button_click"));
                finish();
            }
        }));

        viewModel.eventLaunchPrescription.observe(this, new EventObserver<>(new EventHandler<Object>() {
            @Override
            public void onEventUnHandled(Object data) {
                // Copies the reorder images, order id and existing patient id from the view model
                // as they are when the event is handled, then closes this list.
                Intent checkoutIntent = new Intent(getApplicationContext(), OrderPrescriptionActivity.class);
                checkoutIntent.putParcelableArrayListExtra("images", viewModel.imagesForReorder);
                checkoutIntent.putExtra("orderId", viewModel.orderIdForReorder);
                checkoutIntent.putExtra("existingPatientId", viewModel.existingPatientIdForReorder);
                checkoutIntent.putExtra("fromModule", "HOME");
                checkoutIntent.putExtra("showWithoutPrescription", false);
                startActivity(checkoutIntent);
                finish();
            }
        }));

        viewModel.eventAddMedicine.observe(this, new EventObserver<>(new EventHandler<Object>() {
            @Override
            public void onEventUnHandled(Object data) {
                // Opens search in edit mode for pendingOrderId, which is empty when no incomplete
                // order id arrived in the intent.
                startActivity(new Intent(MyOrdersActivity.this, SearchProductListingActivity.class)
                    .putExtra("orderId", pendingOrderId)
                    .putExtra("isEditMed", true).putExtra("clicked_on_page", "my_orders")
                        .putExtra("page_section", "reorder"));
                finish();


            }
        }));


        viewModel.eventUpload.observe(this, new EventObserver<>(new EventHandler<Object>() {
            @Override
            public void onEventUnHandled(Object data) {
                Intent checkoutIntent = new Intent(MyOrdersActivity.this, OrderPrescriptionActivity.class);
                checkoutIntent.putExtra("fromModule", "HOME");
                checkoutIntent.putExtra("showWithoutPrescription", false);
                checkoutIntent.putExtra("orderId", pendingOrderId);
                checkoutIntent.putExtra("showWithoutPrescription", false);
                checkoutIntent.putExtra("clicked_on_page", "empty_cart").putExtra("page_section", "main");
                startActivity(checkoutIntent);
                finish();
            }
        }));


        viewModel.eventOpenFilter.observe(this, new EventObserver<>(data ->{
            // The sheet is built and given the shared view model once; later events reuse the same
            // instance.
            if (filterBottomSheet == null){
                filterBottomSheet = new MyOrderFilterBottomSheet();
                filterBottomSheet.setCancelable(true);
                filterBottomSheet.setViewModel(viewModel);
            }

            //Show only when the bottom sheet is not already visible
            if (filterBottomSheet.isVisible()){
                return;
            }

            filterBottomSheet.show(getSupportFragmentManager(),
                "MyOrderFilterBottomSheet");
        }));

        viewModel.eventBack.observe(this, new EventObserver<>(new EventHandler<Object>() {
            @Override
            public void onEventUnHandled(Object data) {
                // Routes the view model's back request through the same path as the system back
                // button.
                MyOrdersActivity.this.onBackPressed();
            }
        }));

        // Shows a single-button alert; its action lambda does nothing and returns null.
        viewModel.eventNoInternet.observe(this, new EventObserver<>(data ->
                Constants.dialogOneButtons(MyOrdersActivity.this,
                        getString(R.string.txtAlert),
                        getString(R.string.txtPleaseCheckYourInternet),
                        getString(R.string.txtOk),
                        Constants.EmptyStates.INTERNET_CONNECTION,
                        () -> null)));

        viewModel.eventShowToast.observe(this, new EventObserver<>(data -> {
            // Null payloads are ignored; any other value is shown as a toast using its toString
            // text.
            if(data!=null){

                CommonFunc.showCustomToastMessage(this, data.toString());
            }
        }));

        // Filters are built before the first load, so the initial request runs with them in place.
        viewModel.createFilters();

        viewModel.getAllOrders( false);

    }

    public final void showReorderBottomSheet(OrderItemDetails order) {
        // This local ReorderViewModel shadows the orders view model field; being scoped to the
        // activity, any component asking the activity's provider for it gets this same instance
        // holding the order.
        ReorderViewModel viewModel = new ViewModelProvider(MyOrdersActivity.this).get(ReorderViewModel.class);
        // postValue delivers the order asynchronously on the main thread, so it may arrive after
        // the sheet has been created.
        viewModel.reorderBottomSheetData.postValue(order);
        DialogFragment reorderBottomSheet = ReOrderBottomsheet.newInstance("my_orders");
        // The sheet cannot be dismissed by tapping outside or by back, so it closes only through
        // its own controls.
        reorderBottomSheet.setCancelable(false);
        reorderBottomSheet.show(getSupportFragmentManager(), "ReorderBottomSheet");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonFunc.freeMemory();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the shared "refresh_order" flag is true, orders reload on every resume and the
        // separate "my_order_refresh" flag is set true; "refresh_order" itself is not cleared
        // here.
        if(SharedPrefManager.getInstance().sharedPreferences.getBoolean("refresh_order", false)){
            viewModel.getAllOrders(false);
            SharedPrefManager.getInstance().sharedPreferences.edit().putBoolean("my_order_refresh", true).apply();
        }
    }
}
