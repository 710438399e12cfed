/*
 * Drives an orders screen by loading orders one page at a time and publishing lists and flags
 * through LiveData. Each page is filtered by a chosen status filter and a set of patient ids, then
 * split into current and past orders. createFilters and getSelectedPatientForFilter set the filter
 * and patient state. getAllOrders then runs loadOrders on one background thread, and
 * loadMoreGetOrders moves to the next page. The response callback builds patient chips and Order
 * lists, and under reorder design "B" it also builds past-order cards through pastOrderDetails.
 * setReorderId later marks a reordered order in every cached list. Page, filter and patient state
 * live in public fields that these methods share.
 */
package com.nordevel.truemeds.mvvm.viewmodel;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.component.DaggerTrueMedsComponent;
import com.nordevel.truemeds.model.OrderItemDetails;
import com.nordevel.truemeds.model.PastOrderItemInfo;
import com.nordevel.truemeds.model.myorders.Filters;
import com.nordevel.truemeds.model.myorders.Order;
import com.nordevel.truemeds.model.myorders.Patient;
import com.nordevel.truemeds.model.orders.DeliveredMedicinesItem;
import com.nordevel.truemeds.model.orders.OrdersByStatusResponse;
import com.nordevel.truemeds.model.orders.PastOrderItem;
import com.nordevel.truemeds.mvvm.events.Event;
import com.nordevel.truemeds.mvvm.repository.MyOrdersRepository;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.Constants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrdersViewModel extends BaseViewModel {

    public final MutableLiveData<Event<Object>> eventTrack = new MutableLiveData<>();
    public final MutableLiveData<Event<Object>> eventAddMedicine = new MutableLiveData<>();
    public final MutableLiveData<Event<Object>> eventUpload = new MutableLiveData<>();
    public final MutableLiveData<Event<Boolean>> eventOpenFilter = new MutableLiveData<>();
    public final MutableLiveData<Event<Boolean>> eventDismissFilter = new MutableLiveData<>();
    /**
     * Holds the "count" from the latest response that had a positive count. loadMoreGetOrders only
     * asks for another page while this is above 10, which is the page size loadOrders sends.
     */
    public int ordersCount;
    /**
     * Set true by getAllOrders before a request is queued. Cleared when a request ends with a
     * count of zero or more, an error code, a transport failure or no internet.
     */
    public boolean isApiLoadingState = false;
    public final MutableLiveData<Event<Object>> eventShowReOrderBottomSheet = new MutableLiveData<>();
    public String uploadText = "<u>Upload Prescription</u>";
    /**
     * Goes true when an empty body arrives while nothing is listed, or when filterOrderList keeps
     * no orders. Any page that parses with a count clears it.
     */
    public MutableLiveData<Boolean> filterRecordsNotFound = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> noRecordsFound = new MutableLiveData<>(false);
    public MutableLiveData<List<Filters>> filterList = new MutableLiveData<>(Collections.emptyList());
    /**
     * Holds the list the screen shows, which grows page by page. While a next page loads, its last
     * entry is a null placeholder added by loadMoreGetOrders; the response callback removes it
     * first.
     */
    public MutableLiveData<List<Order>> ordersList = new MutableLiveData<>(Collections.emptyList());
    /**
     * Holds the past-order cards built by pastOrderDetails, appended page by page in the same way
     * as ordersList.
     */
    public MutableLiveData<List<OrderItemDetails>> orderItemDetailsMutableData = new MutableLiveData<>(Collections.emptyList());
    public MutableLiveData<Boolean> showPastOrders = new MutableLiveData(false);
    public MutableLiveData<Boolean> showDropDown = new MutableLiveData(false);
    /**
     * Receives only the orders of the latest parsed page, unlike ordersList, which accumulates.
     */
    public MutableLiveData<List<Order>> ozOrdersList = new MutableLiveData<>(Collections.emptyList());
    public MutableLiveData<Boolean> isPatientSelected = new MutableLiveData<>(true);
    /**
     * Field initializers run after super(application) returns, so this reads the mApplication that
     * BaseViewModel's constructor leaves behind.
     */
    public MutableLiveData<String> selectedPatientName = new MutableLiveData<>(mApplication.getString(R.string.selected_all_patients));
    public MutableLiveData<String> selectedFilterName = new MutableLiveData<>("All Orders");
    public String selectedOrderStatusFilter = "All Orders";
    public MutableLiveData<List<Patient>> patientList= new MutableLiveData<>(Collections.emptyList());
    public MutableLiveData<List<Integer>> selectedPatientMutable = new MutableLiveData<>(new ArrayList<>());
    /**
     * This is the filter id loadOrders reads. Its start value 0 matches none of the ids 1 to 4, so
     * a request made before createFilters runs sends an empty status set.
     */
    public MutableLiveData<Integer> selectedFilterIdMutable = new MutableLiveData<>(0);
    public MutableLiveData<Boolean> isOrdersFilterType = new MutableLiveData<>(true);
    public Order currentOrder = new Order();
    public long selectedOrderId = 0;
    public String selectedPatientNameFromOrder = "";
    /**
     * Patient ids the user has chosen, where 0 is the "All" chip. loadOrders leaves 0 out of the
     * id string it sends, and getSelectedPatientString reads 0 as "all patients". When the list is
     * empty, no patient is excluded, both in the chip flags and in filterOrderList.
     */
    public List<Integer> selectedPatient = new ArrayList<>();
    /**
     * These four lists are replaced on each page that parses with a count, so they hold that page
     * only. Past orders are split into cancelled and delivered, and current orders go into the
     * active list.
     */
    public List<Order> allOrdersList = Collections.emptyList();
    public List<Order> activeOrdersList = Collections.emptyList();
    public List<Order> cancelOrdersList = Collections.emptyList();
    public List<Order> deliveredOrdersList = Collections.emptyList();
    public int selectedFilterId = 1;
    /**
     * When true, createFilters preselects "Order Delivered" (id 3) instead of "All Orders" (id 1).
     */
    public boolean showOnlyDeliveredOrders = false;

    public OrdersViewModel(@NonNull Application application) {
        super(application);
        MyOrdersRepository.getInstance();
        List<String> medicineList = new ArrayList<>();
    }

    /**
     * The type is posted before the open event, so by the time the event reaches the main thread
     * the sheet can read which kind to show.
     */
    public void callFilterBottomSheet(Boolean isFilter) {
        isOrdersFilterType.postValue(isFilter);
        eventOpenFilter.postValue(new Event<>(true));
    }

    /**
     * Builds the four filters in display order 1, 3, 2, 4. Exactly one of the first two is
     * selected, and the loop copies its id and name into every selection field. For example, with
     * showOnlyDeliveredOrders true, the fields become 3 and "Order Delivered". It uses setValue,
     * so it must run on the main thread.
     */
    public void createFilters() {
        List<Filters> arrayList = new ArrayList<>();
        arrayList.add(new Filters(1, "All Orders", !showOnlyDeliveredOrders));
        arrayList.add(new Filters(3, "Order Delivered", showOnlyDeliveredOrders));
        arrayList.add(new Filters(2, "Order Active", false));
        arrayList.add(new Filters(4, "Order Cancelled", false));
        for (Filters filter : arrayList) {
            if (filter.isSelected()) {
                selectedFilterIdMutable.setValue(filter.getId());
                selectedFilterId = filter.getId();
                selectedOrderStatusFilter = filter.getName();
                selectedFilterName.setValue(filter.getName());
            }
        }
        filterList.setValue(arrayList);
    }

    /**
     * Zero-based page index sent to the API. loadMoreGetOrders increments it, and loadOrders uses
     * page 0 to restart paging.
     */
    public int page = 0;
    /**
     * Turns false after an empty body or a zero count. While it is false, a parsed page is not
     * added to ordersList.
     */
    public boolean loadMoreOrders = true;

    /**
     * Set by the first successful response. After that, later loads skip the full-screen loading
     * indicator.
     */
    public boolean isPageZeroLoaded = false;
    /**
     * Runs on ordersExecutor's thread, which is why it writes LiveData with postValue. Retrofit on
     * Android delivers the callbacks on the main thread, which lets patientList.setValue below
     * write directly. A first-page call clears the shown list. Later pages keep it and set
     * hideBackground true.
     */
    public void loadOrders(boolean isFirstPage) {
        if(!isPageZeroLoaded)
            showLoading.postValue(true);
        hideBackground.postValue(!isFirstPage);
        if(isFirstPage){
            ordersList.postValue(Collections.emptyList());
        }
        // Reaching page 0 again re-opens paging that an earlier empty or zero-count page had
        // closed.
        if (page == 0)
            loadMoreOrders = true;

        // Filter 1 ("All Orders") sends an empty status set. Filters 2, 3 and 4 each send their
        // fixed set of status ids. Any other value also sends an empty set.
        HashSet<Integer> selectedOrderStatusSet = new HashSet<>();
        if (selectedFilterIdMutable.getValue() != 1) {
            if (selectedFilterIdMutable.getValue() == 2) {//Active Order
                selectedOrderStatusSet.add(1);
                selectedOrderStatusSet.add(2);
                selectedOrderStatusSet.add(81);
                selectedOrderStatusSet.add(39);
                selectedOrderStatusSet.add(142);
                selectedOrderStatusSet.add(59);
                selectedOrderStatusSet.add(60);
                selectedOrderStatusSet.add(66);
                selectedOrderStatusSet.add(58);

            } else if (selectedFilterIdMutable.getValue() == 3) {//Delivered Order
                //55,301,272,273,199,201,190,191
                selectedOrderStatusSet.add(55);
                selectedOrderStatusSet.add(301);
                selectedOrderStatusSet.add(272);
                selectedOrderStatusSet.add(273);
                selectedOrderStatusSet.add(199);
                selectedOrderStatusSet.add(201);
                selectedOrderStatusSet.add(190);
                selectedOrderStatusSet.add(191);

            } else if (selectedFilterIdMutable.getValue() == 4) {
                selectedOrderStatusSet.add(57);
                selectedOrderStatusSet.add(174);
            }
        }

        // Joins the chosen ids with commas and skips the "All" id 0. For example, [0, 12, 15]
        // gives "12,15", and [0] gives "".
        StringBuilder selectedPatientNameStr = new StringBuilder();
        for (int i = 0; i < selectedPatient.size(); i++) {
            if (selectedPatient.get(i) != 0) {
                if (!selectedPatientNameStr.toString().equals("")) {
                    selectedPatientNameStr.append(",");
                }
                selectedPatientNameStr.append(selectedPatient.get(i));
            }
        }
        // Without a connection no request is made: the no-internet event is posted and the loading
        // flags are cleared.
        if (CommonFunc.hasInternet(mApplication)) {

            DaggerTrueMedsComponent component = (DaggerTrueMedsComponent) Constants.getComponent(mApplication);
            Call<ResponseBody> call = component.ordersApi().getOrdersByStatusFilterMyOrders(
                    "application/json",
                    SharedPrefManager.getInstance().getLoggedInUserAccessToken(),
                    SharedPrefManager.getInstance().getLoggedInUserId(), page, 10, selectedPatientNameStr.toString(), selectedOrderStatusSet);
            call.enqueue(new Callback<ResponseBody>() {

                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    // currentList and getValue() are the same object, so removing the null
                    // placeholder edits the posted list in place before the page is handled.
                    List<Order> currentList = ordersList.getValue();
                    ordersList.getValue().removeAll(Collections.singleton(null));
                    ordersList.postValue(currentList);
                    if (response.isSuccessful()) {
                        isPageZeroLoaded = true;
                        try {
                            JSONObject jRawObj = Constants.getJsonResponseFromRaw(response);

                            // An empty or missing body stops paging. The not-found flag only goes
                            // up when nothing is already listed.
                            if (jRawObj == null || jRawObj.length() <= 0) {
                                loadMoreOrders = false;
                                showLoading.postValue(false);
                                hideBackground.postValue(false);
                                if (ordersList.getValue().size() == 0){
                                    filterRecordsNotFound.postValue(true);
                                }
                            } else if (!(jRawObj.has("count") && Integer.parseInt(jRawObj.get("count").toString()) > 0)) {
                                loadMoreOrders = false;
                                filterRecordsNotFound.postValue(false);
                                isApiLoadingState = false;
                                showLoading.postValue(false);
                                hideBackground.postValue(false);
                            } else {
                                ordersCount = Integer.parseInt(jRawObj.get("count").toString());

                                ArrayList<Order> arrayList = new ArrayList<>();
                                ArrayList<Order> arrayListDelivered = new ArrayList<>();
                                ArrayList<Order> arrayListCancelled = new ArrayList<>();
                                ArrayList<Order> arrayListAllOrders = new ArrayList<>();
                                ArrayList<Patient> patientArrayList = new ArrayList<>();

                                // Stays true only if every listed patient ends up selected. It
                                // later sets the "All" chip's state.
                                boolean isAllPatientSelected = true;

                                JSONArray patientJsonArr = jRawObj.getJSONArray("patientList");
                                for (int i = 0; i < patientJsonArr.length(); i++) {

                                    JSONObject jsonObj = patientJsonArr.getJSONObject(i);
                                    int pId = Integer.parseInt(jsonObj.get("patientId").toString());
                                    String pName = jsonObj.get("patientName").toString();

                                    // A patient counts as selected when selectedPatient is empty
                                    // or contains its id. For example, with selectedPatient [7]
                                    // and patients 7 and 9, patient 7 is selected, 9 is not, and
                                    // "All" is false.
                                    boolean isSelected = true;
                                    if (selectedPatient != null) {
                                        if (!selectedPatient.isEmpty()) {
                                            if (!selectedPatient.contains(pId)) {
                                                isSelected = false;
                                            }
                                        }
                                    }
                                    if (isAllPatientSelected) {
                                        if (!isSelected) {
                                            isAllPatientSelected = false;
                                        }
                                    }

                                    Patient patient = new Patient(pId, pName, isSelected);
                                    patientArrayList.add(patient);
                                }

                                // Every current order goes into both the active list and the full
                                // list. Medicine names are read here and then set on the
                                // Gson-built Order, replacing whatever Gson filled in.
                                JSONArray activeOrdersJsonArray = jRawObj.getJSONArray("currentOrder");
                                for (int i = 0; i < activeOrdersJsonArray.length(); i++) {
                                    JSONObject jsonObject = activeOrdersJsonArray.getJSONObject(i);
                                    int orderStatusId = jsonObject.getInt("orderStatusId");
                                    ArrayList<String> medicines = new ArrayList<>();
                                    try {
                                        JSONArray jsonArray = jsonObject.getJSONArray("medicines");
                                        if (jsonArray.length() > 0) {
                                            for (int j = 0; j < jsonArray.length(); j++) {
                                                // A JSON null in the array prints as "null", so
                                                // reading stops at the first such entry and later
                                                // names are dropped. For example, ["A", null, "B"]
                                                // yields [A].
                                                if(jsonArray.get(j).toString().equals("null"))
                                                    break;
                                                medicines.add(jsonArray.get(j).toString());
                                            }
                                        }
                                    } catch (Exception ignored) {
                                    }

                                    Order order = new Gson().fromJson(activeOrdersJsonArray.get(i).toString(), Order.class);
                                    order.setMedicines(medicines);
                                    arrayList.add(order);
                                    arrayListAllOrders.add(order);
                                }

                                JSONArray pastOrdersJsonArray = jRawObj.getJSONArray("pastOrder");

                                ArrayList<OrderItemDetails> pastOrdersList = new ArrayList<>();

                                ArrayList<PastOrderItem> pastOrdersArray = new ArrayList<>();
                                // Each past order is parsed twice from the same JSON: as a
                                // PastOrderItem for the card, and as an Order for the lists.
                                for (int i = 0;i<pastOrdersJsonArray.length(); i++) {
                                    PastOrderItem pastOrderItem = new Gson().fromJson(pastOrdersJsonArray.get(i).toString(), PastOrderItem.class);
                                    OrdersByStatusResponse ordersByStatusResponse = new OrdersByStatusResponse();
                                    JSONObject jsonObject = pastOrdersJsonArray.getJSONObject(i);
                                    int orderStatusId = jsonObject.getInt("orderStatusId");
                                    ArrayList<String> medList = new ArrayList<>();
                                    // Medicine details are only built for orders outside these statuses
                                    if (!(orderStatusId == 1 || orderStatusId == 2 || orderStatusId == 3 || orderStatusId == 4 || orderStatusId == 39 || orderStatusId == 49 || orderStatusId == 81)) {
                                        try {
                                            JSONArray jsonArray = jsonObject.getJSONArray("medicines");
                                            if (jsonArray.length() > 0) {
                                                for (int j = 0; j < jsonArray.length(); j++) {
                                                    if(jsonArray.get(j).toString().equals("null"))
                                                        break;
                                                    medList.add(jsonArray.get(j).toString());
                                                }
                                                pastOrderItem.setMedicines(medList);
                                                // Cards are built only under reorder design "B" and
                                                // only when the medicines array is non-empty. A null
                                                // result, which comes from unreadable dates, is
                                                // dropped.
                                                if(SharedPrefManager.getInstance().getReorderDesignVariant().equals("B")) {
                                                    OrderItemDetails pastOrderItemDetails = pastOrderDetails(pastOrderItem, getApplication());
                                                    if (pastOrderItemDetails != null) {
                                                        pastOrdersList.add(pastOrderItemDetails);
                                                    }
                                                }
                                            }
                                        } catch (Exception ignored) {
                                        }
                                    }

                                    pastOrdersArray.add(pastOrderItem);
                                    ordersByStatusResponse.setPastOrder(pastOrdersArray);
                                    Order order = new Gson().fromJson(pastOrdersJsonArray.get(i).toString(), Order.class);
                                    order.setMedicines(medList);
                                    arrayListAllOrders.add(order);

                                    // Every past order whose status is neither 57 nor 174 is filed
                                    // as delivered.
                                    if (order.getStatusId() == 57 || order.getStatusId() == 174) {//Cancelled
                                        arrayListCancelled.add(order);
                                    } else {//delivered
                                        arrayListDelivered.add(order);
                                    }
                                }
                                // showPastOrders changes only on a page that has past orders, so a
                                // page with none leaves the earlier value. New cards are appended
                                // to the existing list object.
                                if (pastOrdersJsonArray.length() > 0) {
                                    if (pastOrdersList.size() > 0) {
                                        showPastOrders.postValue(true);
                                        if(orderItemDetailsMutableData.getValue().isEmpty()){
                                            orderItemDetailsMutableData.postValue(pastOrdersList);
                                        }else{
                                            List<OrderItemDetails> listTemp = orderItemDetailsMutableData.getValue();
                                            listTemp.addAll(pastOrdersList);
                                            orderItemDetailsMutableData.postValue(listTemp);
                                        }

                                    } else {
                                        showPastOrders.postValue(false);
                                    }
                                }

                                // This reflects the latest page only, not everything loaded so
                                // far.
                                if (arrayListAllOrders.size() == 0) {
                                    noRecordsFound.postValue(true);
                                } else {
                                    noRecordsFound.postValue(false);
                                }
                                // An "All" chip with id 0 is put first only when there are two or
                                // more patients. With a single patient, no "All" chip exists.
                                if (patientArrayList.size() >= 2) {
                                    Patient patient = new Patient();
                                    patient.setPatientId(0);
                                    patient.setSelected(isAllPatientSelected);
                                    patient.setPatientName("All");
                                    patientArrayList.add(0, patient);
                                }
                                patientList.setValue(patientArrayList);
                                allOrdersList = arrayListAllOrders;
                                activeOrdersList = arrayList;
                                cancelOrdersList = arrayListCancelled;
                                deliveredOrdersList = arrayListDelivered;
                                List<Order> list = new ArrayList<>();
                                // A page is appended only while paging is still open for this run.
                                // The first page is posted as a new list, and later pages are
                                // added to the shown list in place.
                                if(loadMoreOrders) {
                                    list.addAll(allOrdersList);
                                    if(ordersList.getValue().isEmpty()){
                                        ordersList.postValue(list);
                                    }else{
                                        List<Order> listTemp = ordersList.getValue();
                                        listTemp.addAll(list);
                                        ordersList.postValue(listTemp);
                                    }
                                }

                                isApiLoadingState = false;
                                ozOrdersList.postValue(arrayListAllOrders);
                                // new Handler() binds to the callback's thread, the main looper
                                // here. The loading flags clear 500 ms after the list is posted.
                                new Handler().postDelayed(() -> {
                                    showLoading.postValue(false);
                                    hideBackground.postValue(false);
                                }, 500);
                                SharedPrefManager.getInstance().setRefreshOrder(false);
                                filterRecordsNotFound.postValue(false);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showLoading.postValue(false);
                            hideBackground.postValue(false);
                        }
                    } else {
                        // A non-success code is logged with its endpoint, response time and error
                        // message, tagged with the order-summary page, and then the loading flags
                        // are cleared.
                        Application application = getApplication();
                        int httpCode = response.code();
                        String endPoint = CommonFunc.getEndPoint(response);
                        long responseTime = (CommonFunc.getResponseTime(response));
                        String responseMessage = CommonFunc.getErrorMessage(response);
                        response.raw().sentRequestAtMillis();
                        CommonFunc.sendApiErrorOrDelayLog(application,httpCode,endPoint,responseTime,responseMessage,CommonFunc.ClickedOnPage.ORDER_SUMMARY.toString().toLowerCase());
                        isApiLoadingState = false;
                        showLoading.postValue(false);
                        hideBackground.postValue(false);
                    }

                    // This runs after both successful and error responses, but not after
                    // onFailure.
                    selectedPatientName.postValue(getSelectedPatientString());
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    isApiLoadingState = false;
                    showLoading.postValue(false);
                    hideBackground.postValue(false);
                }
            });
        } else {
            isApiLoadingState = false;
            eventNoInternet.postValue(new Event<>(new Object()));
            showLoading.postValue(false);
            hideBackground.postValue(false);
        }
    }

    /**
     * Filters the given list by patient on the client after a 400 ms delay. An order is kept once
     * for each matching id in selectedPatient, and an empty selectedPatient keeps every order. For
     * example, with ids [3, 5] and orders for patients 3, 4 and 5, two orders remain. The caller's
     * thread must have a Looper for new Handler().
     */
    public void filterOrderList(List<Order> allOrdersList) {
        showLoading.postValue(true);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                List<Order> arrayList = new ArrayList<>();
                for (Order order : allOrdersList) {
                    int patId = order.getPatientId();
                    if (selectedPatient.size() > 0) {
                        for (int id : selectedPatient) {
                            if (patId == id) {
                                arrayList.add(order);
                            }
                        }
                    }else{
                        arrayList.add(order);
                    }
                }
                if (arrayList.size() == 0) {
                    filterRecordsNotFound.postValue(true);
                } else {
                    filterRecordsNotFound.postValue(false);
                }
                // postValue keeps only the latest pending value, so the empty list is usually
                // replaced by the filtered one before observers see it.
                ordersList.postValue(new ArrayList<>());
                ordersList.postValue(arrayList);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showLoading.postValue(false);
                    }
                },200);

            }
        }, 400);
    }

    /**
     * A static single thread, so loadOrders calls from every instance run one at a time in the
     * order they were queued.
     */
    private static final Executor ordersExecutor = Executors.newSingleThreadExecutor();

    /**
     * The loading flag is set before queuing, so a caller sees it right away, even while an
     * earlier load is still running.
     */
    public void getAllOrders(boolean isFirstPage) {//also loadMoreOrders
        isApiLoadingState = true;
        Executor executor = ordersExecutor;
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            loadOrders(isFirstPage);
        });
    }

    /**
     * Copies the ids of the selected chips, including 0 for "All", into a new selectedPatient
     * list. clear() first empties the old list object. Returns whether any chip is selected; when
     * none is, it also posts a scroll event.
     */
    public boolean getSelectedPatientForFilter() {
        boolean isSelected = false;
        for (Patient patient : patientList.getValue()) {
            if (patient.isSelected()) {
                isSelected = true;
            }
        }
        ArrayList<Integer> list = new ArrayList<>();
        for (Patient patient : patientList.getValue()) {
            if (patient.isSelected()) {
                list.add(patient.getPatientId());
            }
        }
        selectedPatient.clear();
        selectedPatient = list;
        isPatientSelected.postValue(isSelected);

        if (!isSelected) {
            eventScroll.postValue(new Event<>(new Object()));
        }

        return isSelected;
    }

    /**
     * The label reads "all patients" when 0 is present, and otherwise counts the ids. For example,
     * [12, 15] gives "patient(2)". A null or empty list, or any exception, gives the
     * select-patient prompt.
     */
    public final String getSelectedPatientString() {
        try {
            if (selectedPatient != null && selectedPatient.size()>0){
                if (selectedPatient.contains(0))
                    return mApplication.getString(R.string.selected_all_patients);
                else
                    return String.format(Locale.ENGLISH, "patient(%d)", selectedPatient.size());
            }
            return mApplication.getString(R.string.select_patient);
        }catch (Exception e){
            e.printStackTrace();
        }
        return mApplication.getString(R.string.select_patient);
    }

    /**
     * The guard compares only the total count with one page of 10. When it passes, the page is
     * incremented and a null placeholder is appended as the loading row before the next page is
     * requested.
     */
    public void loadMoreGetOrders() {
        if(ordersCount > 10){
            page = page + 1;
            List<Order> orderList = ordersList.getValue();
            orderList.add(null);
            ordersList.postValue(orderList);
            getAllOrders(false);
        }
    }

    /**
     * Stamps the new order id on the order with oldOrderId in each cached list, touching only the
     * first match in each. The split lists and ordersList hold Order objects from the same parse,
     * so the same object may be set more than once. Only orderItemDetailsMutableData and
     * ordersList are re-posted, which notifies their observers.
     */
    public void setReorderId(long oldOrderId, long newOrderId) {
        if (allOrdersList!= null && allOrdersList.size() > 0) {
            int index = getItemIndex(allOrdersList, oldOrderId);
            if (index != -1) {
                allOrdersList.get(index).setNewReorderId(newOrderId);
            }
        }
        if (cancelOrdersList!= null && cancelOrdersList.size() > 0) {
            int index = getItemIndex(cancelOrdersList, oldOrderId);
            if (index != -1) {
                cancelOrdersList.get(index).setNewReorderId(newOrderId);
            }
        }
        if (deliveredOrdersList!= null && deliveredOrdersList.size() > 0) {
            int index = getItemIndex(deliveredOrdersList, oldOrderId);
            if (index != -1) {
                deliveredOrdersList.get(index).setNewReorderId(newOrderId);
            }
        }
        List<OrderItemDetails> orderItemDetailsList = orderItemDetailsMutableData.getValue();
        if (orderItemDetailsList!= null && orderItemDetailsList.size() > 0) {
            int index = -1;
            if (orderItemDetailsList.size() > 0) {
                for (int i = 0; i < orderItemDetailsList.size(); i++) {
                    OrderItemDetails itemDetails = orderItemDetailsList.get(i);
                    if (itemDetails.getOrderId() == oldOrderId) {
                        index = i;
                        break;
                    }
                }
            }
            if (index != -1) {
                orderItemDetailsList.get(index).setNewReorderedId(newOrderId);
                orderItemDetailsMutableData.postValue(orderItemDetailsList);
            }
        }
        List<Order> ordersObjList = ordersList.getValue();
        if (ordersObjList!= null && ordersObjList.size() > 0) {
            int index = getItemIndex(ordersObjList, oldOrderId);
            if (index != -1) {
                ordersObjList.get(index).setNewReorderId(newOrderId);
                ordersList.postValue(ordersObjList);
            }
        }
    }

    /**
     * Linear search that returns the first index whose order id matches. It returns -1 for a null
     * list, an empty list, or no match.
     */
    public final int getItemIndex(List<Order> orderObjList, long orderId){
        int index = -1;
        if (orderObjList!= null && orderObjList.size() > 0) {
            for (int i = 0; i < orderObjList.size(); i++) {
                Order order = orderObjList.get(i);
                if (order.getOrderId() == orderId) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    public long orderClickTime = 0L;

    /**
     * A past order as its card and reorder sheet show it: the patient, dates and totals, the delivered items and their
     * total, and the medicine names comma-joined, "...+N more" in bold past the second of more than two (reorder design
     * A stops there). Null when the order's dates can't be read.
     */
    public static OrderItemDetails pastOrderDetails(PastOrderItem pastOrderItem, Context context) {
        ArrayList<PastOrderItemInfo> list = new ArrayList<>();
        double finalTotal = 0d;
        long orderDate = pastOrderItem.getOrderDate();
        // A missing reorder id becomes 0.
        long reOrderId = pastOrderItem.getReorderedId() == null ? 0 : pastOrderItem.getReorderedId();
        // The bold font is loaded from assets again on every call.
        Typeface helvetica = Typeface.createFromAsset(context.getAssets(), "inter_bold.ttf");
        SpannableStringBuilder pastOrderSpan = new SpannableStringBuilder();
        String med1 = "", med2 = "", med3 = "";
        int validMedsCount = 0;
        try {
            List<String> validMedList = pastOrderItem.getMedicines();
            if (validMedList != null && validMedList.size() > 0) {
                validMedsCount = validMedList.size();
                for (int j = 0; j < validMedList.size(); j++) {

                    // Only the first three names are title-cased into med1 to med3, while the span
                    // gets the raw names. validMedsCount keeps the full size even when the loop
                    // stops early.
                    if (j == 0) {
                        med1 = CommonFunc.toTitleCase(validMedList.get(j));
                    }
                    if (j == 1) {
                        med2 = CommonFunc.toTitleCase(validMedList.get(j));
                    }
                    if (j == 2) {
                        med3 = CommonFunc.toTitleCase(validMedList.get(j));
                    }
                    if (j == 0) {
                        pastOrderSpan.append(validMedList.get(j));
                    } else {
                        pastOrderSpan.append(", ");
                        pastOrderSpan.append(validMedList.get(j));
                    }

                    // For five names A to E, the span becomes "A, B...+3 more". Under design "A"
                    // the loop stops there and med3 stays empty. Under any other design, ", C, D,
                    // E" follows.
                    if (j == 1 && validMedsCount > 2) {
                        String moreMedSize = "...+" + (validMedsCount - 2) + " more";
                        int start = pastOrderSpan.length();
                        pastOrderSpan.append(moreMedSize);
                        pastOrderSpan.setSpan(new StyleSpan(Typeface.BOLD), start, pastOrderSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // EXCLUSIVE_INCLUSIVE lets this typeface span grow over text appended
                        // right after it. Later names then take the font but not the bold style,
                        // whose span is exclusive at both ends.
                        pastOrderSpan.setSpan(new HomePageActivity.CustomTypefaceSpan("", helvetica), start, pastOrderSpan.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        if(SharedPrefManager.getInstance().getReorderDesignVariant().equals("A"))
                            break;
                    }
                }

                // Delivered items are read only when the medicine list is non-empty. Each price is
                // rounded through the shared number format and parsed back, and the running total
                // is re-rounded after every add.
                if (pastOrderItem.getDeliveredMedicines() != null && pastOrderItem.getDeliveredMedicines().size() > 0) {
                    for (DeliveredMedicinesItem medItem : pastOrderItem.getDeliveredMedicines()) {
                        PastOrderItemInfo itemInfo = new PastOrderItemInfo();
                        itemInfo.setProductCode(medItem.getProductCode());
                        itemInfo.setProductName(medItem.getProductName());
                        itemInfo.setQuantity(medItem.getRequestedQuantity());
                        itemInfo.setSellingPrice(Double.parseDouble(CommonFunc.getNumberFormat().format(medItem.getSellingPrice())));
                        list.add(itemInfo);
                        finalTotal += itemInfo.getSellingPrice();
                        finalTotal = Double.parseDouble(CommonFunc.getNumberFormat().format(finalTotal));
                    }
                }
            }
        } catch (Exception e) {
            // A failure here keeps the span and items built so far, and the card is still created
            // below.
            e.printStackTrace();
        }
        // A date that cannot be converted returns null, and loadOrders drops that card.
        try {
            String deliveredDate = CommonFunc.epochTimeToDDMMMYY(pastOrderItem.getDeliveredDate());
            String orderDate2 = CommonFunc.epochTimeToDDMMMYY(pastOrderItem.getOrderDate());

            OrderItemDetails pastOrderItemDetails = new OrderItemDetails(pastOrderItem.getOrderStatus(), pastOrderItem.getOrderId(),
                    pastOrderItem.getPatientId(), pastOrderItem.getStatusId(), orderDate2, deliveredDate, pastOrderItem.getTotalSaving(),
                    pastOrderItem.getOrderamount(), pastOrderItem.getPatientName(), pastOrderSpan, validMedsCount, med1, med2, med3, orderDate, reOrderId);
            pastOrderItemDetails.setPastOrderItemInfo(list);
            pastOrderItemDetails.setPastOrderItemTotal(finalTotal);
            return pastOrderItemDetails;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
