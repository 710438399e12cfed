/*
 * Drives an order-status screen by chaining network calls and posting results to LiveData the
 * screen observes. The chain runs in a fixed order: patient details, order details and billing,
 * doctor-confirmed versus box-verified modifications, a product search that adds images to the
 * patient's medicines, then doctor details. Later steps read values that earlier steps posted
 * (patientAPIResponse, selectedOrder, modificationResponse, tmCashback), so the chain has to start
 * at fetchAllPatientsOrderDetails. Separate entry points fetch an order-status payload for a web
 * view and a return link, mark an order returnable, and forward UI clicks as one-shot events.
 */
package com.nordevel.truemeds.mvvm.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.nordevel.truemeds.View.OrderStatusActivity;
import com.nordevel.truemeds.component.DaggerTrueMedsComponent;
import com.nordevel.truemeds.model.SearchMedicineHintResultModel;
import com.nordevel.truemeds.model.ordermodification.CurrentMedList;
import com.nordevel.truemeds.model.ordermodification.ModificationRvItem;
import com.nordevel.truemeds.model.ordermodification.OrderModificationResponse;
import com.nordevel.truemeds.model.orderstatus.DoctorDetails;
import com.nordevel.truemeds.mvvm.data.FinalCalcAmt;
import com.nordevel.truemeds.mvvm.data.MyMedicine;
import com.nordevel.truemeds.mvvm.data.OrderDetail;
import com.nordevel.truemeds.mvvm.data.PatientDetailResponse;
import com.nordevel.truemeds.mvvm.data.ProductSubsMapping;
import com.nordevel.truemeds.mvvm.data.TrackStatus;
import com.nordevel.truemeds.mvvm.events.Event;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.Constants;
import com.nordevel.truemeds.utils.EventManager;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * showLoading, hideBackground and mApplication are inherited from BaseViewModel; mApplication is
 * what gives access to the Dagger component that supplies every API used here.
 */
public class OrderStatusViewModel extends BaseViewModel {

    /**
     * The org.json copy of the most recent order-details response. setupBillingDetails reads keys
     * such as finalCalcAmt and Promocode directly from it.
     */
    public JSONObject getOrderDetailsJson;
    public JSONObject patientJSONObject;

    //region events
    public final MutableLiveData<Event<Object>> eventShowModification = new MutableLiveData<>();
    public final MutableLiveData<Event<Object>> eventViewOriginal = new MutableLiveData<>();
    /**
     * Carries a DoctorDetails (null when the response had no body) on response and the failure
     * message String on failure, so observers must check the payload type.
     */
    public final MutableLiveData<Event<Object>> eventDoctorDetails = new MutableLiveData<>();
    /**
     * Posted with the order-status JSON only when fetchOrderStatus gets a 2xx response that has a
     * body.
     */
    public final MutableLiveData<Event<Object>> eventLaunchWebView= new MutableLiveData<>();
    public final MutableLiveData<Event<Object>> eventShipmentUnavailable= new MutableLiveData<>();
    /**
     * Carries either the HTTP response message or the throwable's message from fetchOrderStatus.
     */
    public final MutableLiveData<Event<Object>> eventPaymentError= new MutableLiveData<>();
    public final MutableLiveData<Event<Object>> eventShowImage= new MutableLiveData<>();
    /**
     * Posted only when the product search in fetchMostSoldProducts fails, and then with the
     * failure message.
     */
    public final MutableLiveData<Event<Object>> eventShowRecommendedMedicine= new MutableLiveData<>();
    public final MutableLiveData<Event<Object>> eventOpenToolTipProcessingFee= new MutableLiveData<>();
    //endregion

    public MutableLiveData<Integer> modifiedItemCount = new MutableLiveData<>(0);

    // region Observables
    public MutableLiveData<OrderDetail> selectedOrder = new MutableLiveData<>();
    public MutableLiveData<String> doctorName = new MutableLiveData<>("");

    /**
     * Posted by the first step of the load chain. processModificationResponse and
     * fetchMostSoldProducts call getValue() on it without a null check, so it has to be set before
     * they run.
     */
    public MutableLiveData<PatientDetailResponse> patientAPIResponse = new MutableLiveData<>();
    public MutableLiveData<String> selectedPatient = new MutableLiveData<>("");

    public MutableLiveData<List<TrackStatus>> trackingList = new MutableLiveData<>(Collections.emptyList());
    /**
     * Stored by fetchAllPatientsOrderDetails. fetchDoctorDetails reads it later instead of taking
     * a parameter.
     */
    public String orderId="";
    public MutableLiveData<String> returnOrderUrl = new MutableLiveData<>("");
    public MutableLiveData<String> viewButtonText = new MutableLiveData<>("View More");

    public MutableLiveData<String> cashbackMessage = new MutableLiveData<>("");

    /**
     * Set only through setCurrentStatus.
     */
    public MutableLiveData<TrackStatus> currentOrderStatus = new MutableLiveData<>(new TrackStatus());
    public MutableLiveData<SpannableString> extraSavings = new MutableLiveData<>(new SpannableString(""));

    public MutableLiveData<Boolean> ordersExpanded = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showModification = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showBillingDetails = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> showTracking = new MutableLiveData<>(false);
    /**
     * Changed only by setCurrentStatus, and only for status id 55. Other statuses leave the
     * previous value in place.
     */
    public MutableLiveData<Boolean> isReturnable = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showAlternateNumber = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showExtraSaving = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showSavingForDelivered = new MutableLiveData<>(true);

    public MutableLiveData<Boolean> showCancellationReason = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showDoctorDetails = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> showCashback = new MutableLiveData<>(true);
    /**
     * setupBillingDetails reads this with getValue() while the billing details are being built, so
     * its state at that moment (false unless changed) is the one that counts.
     */
    public MutableLiveData<Boolean> doctorCallCompleted = new MutableLiveData<>(false);

    /**
     * Receives the patient's medicine list after the product-search images and drug types have
     * been written into it.
     */
    public MutableLiveData<List<MyMedicine>> orderedItems = new MutableLiveData<>(Collections.emptyList());
    /**
     * Posted only when the modification response reports a change. Otherwise it keeps its earlier
     * value, which is initially an empty list.
     */
    public MutableLiveData<List<ModificationRvItem>> modificationList = new MutableLiveData<>(Collections.emptyList());
    /**
     * Overwritten with the response body, or with null on failure. processModificationResponse
     * reads this field again when it collects product codes.
     */
    public OrderModificationResponse modificationResponse = new OrderModificationResponse();
    public List<SearchMedicineHintResultModel> searchMedicineHintResultModels= Collections.emptyList();

    public MutableLiveData<Integer> returnButtonState = new MutableLiveData<>(0);


    public MutableLiveData<Integer> statusFromMyOrders = new MutableLiveData<>(0);

    // endregion

    public MyMedicine selectedMedicine = null;
    /**
     * The last doctor-details body received. It can be null when the response had no body.
     */
    public DoctorDetails doctorDetails = null;
    public String selectedImage = "";

    public int availableMedCount = 0;
    public double couldHaveSaved = 0.0;
    public boolean isDoctorCall = true;
    public boolean isSubAvailable;
    public Long[] arr = new Long[1];
    public String returnUrl = "";
    public boolean allSubsOpted = false;
    public boolean partialSubsAdded = false;
    public double cashbackValue = 0.0;
    /**
     * Taken from finalCalcAmt.couponDiscountPrice and subtracted when totalWithoutTmWalletAmount
     * is computed.
     */
    public double couponDiscountAmount = 0.0;
    public double tmCash = 0.0;
    public double tmCredit = 0.0;
    /**
     * Changes only when finalCalcAmt has a tmCashback key. optDouble gives NaN for a non-numeric
     * value, and NaN > 0 is false, so no cashback message is built in that case.
     */
    public double tmCashback = 0.0;
    /**
     * Used as the "from delivery" day count in the cashback message. This class does not assign
     * it.
     */
    public int cashbackActiveAfterDeliveryDays=0;

    /**
     * Used as the expiry day count in the cashback message. getCashbackMessage reads it from this
     * field, not from a parameter.
     */
    public int cashbackValidAfterActivation=0;

    public OrderStatusViewModel(@NonNull Application application) {
        super(application);

        // Field initializers run before this constructor body, so processingFeeVariant already
        // exists here. Its "A" default is then replaced by the stored variant.
        processingFeeVariant.postValue(SharedPrefManager.getInstance().getProcessingFeeVariant());
    }

    /**
     * Scans the whole list even after a match and returns true if any entry has the given status
     * id. An empty list gives false.
     */
    public boolean isAlreadyAdded(List<TrackStatus> list,int statusId){
        boolean alreadyAdded=false;
        for(TrackStatus status : list){
            if(status.getStatusId()==statusId){
                alreadyAdded=true;
            }
        }
        return alreadyAdded;
    }

    /**
     * First step of the load chain. Order details are requested only after a non-null patient
     * response, so an empty patient response leaves the loader visible.
     */
    public void fetchAllPatientsOrderDetails(String orderId) {
        // The loader and hidden background stay on until the patient call succeeds with a body or
        // fails.
        showLoading.postValue(true);
        hideBackground.postValue(true);
        // Kept for fetchDoctorDetails, which runs at the end of the chain and uses this field.
        this.orderId=orderId;

        ((DaggerTrueMedsComponent) Constants.getComponent(mApplication)).ordersApi().getAllPatientsOrderDetails("application/json", SharedPrefManager.getInstance().getLoggedInUserAccessToken(), orderId).
                enqueue(new GsonBodyCallback<>(PatientDetailResponse.class, new Callback<PatientDetailResponse>() {
                    @Override
                    public void onResponse(Call<PatientDetailResponse> call, Response<PatientDetailResponse> response) {
                        PatientDetailResponse patientDataResponse = response.body();
                        if (patientDataResponse!=null) {
                            showLoading.postValue(false);
                            hideBackground.postValue(false);
                            patientAPIResponse.postValue(patientDataResponse);
                            // The next step starts only after the patient response is posted. By
                            // the time the order-details round trip finishes, that value is what
                            // processModificationResponse and fetchMostSoldProducts read.
                            fetchOrderDetails(orderId);
                        }
                    }

                    @Override
                    public void onFailure(Call<PatientDetailResponse> call, Throwable t) {
                        // A failure clears the loader and stops the chain here, so no order,
                        // modification or product data is requested.
                        showLoading.postValue(false);
                        hideBackground.postValue(false);
                    }
                }));
    }

    /**
     * Second step of the chain. It parses the order, fills the billing LiveData and then requests
     * the modification data.
     */
    public void fetchOrderDetails(String orderId) {
        ((DaggerTrueMedsComponent) Constants.getComponent(mApplication)).ordersApi().getOrderDetails("application/json", SharedPrefManager.getInstance().getLoggedInUserAccessToken(), orderId).
                enqueue(new GsonBodyCallback<>(JsonObject.class, new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        JsonObject body = response.body();
                        // The loader is cleared before the body check, so an empty body ends the
                        // chain without leaving a spinner.
                        hideBackground.postValue(false);
                        showLoading.postValue(false);
                        if (body == null) {
                            return;
                        }
                        try {
                            // The same body is kept both as an org.json object and as a Gson
                            // OrderDetail. The JSON copy lets billing code test for keys and JSON
                            // nulls that the model cannot show.
                            getOrderDetailsJson = new JSONObject(body.toString());
                            OrderDetail orderDetail = new Gson().fromJson(body, OrderDetail.class);
                            selectedOrder.postValue(orderDetail);
                            // This must run before the tmCashback check below, because
                            // setupBillingDetails is what sets tmCashback. A getOrderStatus() of
                            // null would throw here, and the catch below only handles
                            // JSONException.
                            setupBillingDetails(orderDetail.getProductSubsMapping(), orderDetail.getOrderStatus().getSerialId(), getOrderDetailsJson);
                            if (tmCashback > 0) {
                                // The cashback is truncated to whole rupees. For example, 25.7
                                // becomes 25, giving "₹25 will be given as cashback ...".
                                cashbackMessage.postValue(getCashbackMessage((int) tmCashback, cashbackActiveAfterDeliveryDays));
                            }
                            // The order id is passed as this method's apiKey argument.
                            fetchDoctorOrderConfirmedAndBoxVerified(orderId);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // A failure is ignored, so the chain stops without any event.
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {

                    }
                }));
    }

    /**
     * Posts the status. For status id 55 it also works out whether the order can still be
     * returned, counting from the status's modifiedOn time.
     */
    public void setCurrentStatus(TrackStatus status)
    {
        currentOrderStatus.postValue(status);

        //setting isReturnable from order status

        if(status.getStatusId()==55)
        {
            // 1296000000 ms = 15 days
            long dateInMillis = status.getModifiedOn()+1296000000L;
            Date date = new Date(Long.parseLong(""+dateInMillis));
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy");
            String dateForSorting = simpleDateFormat.format(date);
            long currentTime = Calendar.getInstance().getTimeInMillis();


            // The order stays returnable up to and including the exact deadline millisecond, and
            // becomes non-returnable once the current time passes it.
            if(currentTime > dateInMillis)
            {
                isReturnable.postValue(false);
            }
            else
            {
                isReturnable.postValue(true);
            }


        }
    }

    /**
     * Does nothing unless a logged-in mobile number is stored. No request is sent and no loader is
     * shown in that case.
     */
    public void fetchClickpostReturnLink() {
        String phoneNumber = SharedPrefManager.getInstance().getLoggedInUserMobile();

        if (!TextUtils.isEmpty(phoneNumber)) {
            showLoading.postValue(true);
            // Unlike the load chain, this shows the loader without hiding the background.
            hideBackground.postValue(false);

            JsonObject object = new JsonObject();
            object.addProperty("domain", "truemeds");
            // Reads selectedOrder with getValue(), so the order details must have been loaded
            // first. The id goes through Long.valueOf so that it is sent as a JSON number.
            object.addProperty("reference_number", Long.valueOf(selectedOrder.getValue().getOrderId()));
            object.addProperty("phone_number", phoneNumber);

            ((DaggerTrueMedsComponent) Constants.getComponent(mApplication)).dashboardApi().getClickpostReturnLink("application/json",object).
                    enqueue(new ClickpostReturnCallback(this));
        }
    }

    /**
     * fetchDoctorDetails only enqueues a Retrofit call, so the pool thread finishes quickly.
     * shutdown() lets the submitted task run and then lets the pool end.
     */
    public void getDoctorDetails() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor = Executors.newFixedThreadPool(5);
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(this::fetchDoctorDetails);
        executor.shutdown();
    }

    /**
     * Last step of the chain, reached through fetchMostSoldProducts. It uses the stored orderId
     * and takes its token from CommonFunc, not from SharedPrefManager.
     */
    public void fetchDoctorDetails() {

        ((DaggerTrueMedsComponent) Constants.getComponent(mApplication)).dashboardApi().getDoctorDetails("application/json", CommonFunc.getUserAccessToken(), orderId)
                .enqueue(new GsonBodyCallback<>(DoctorDetails.class, new Callback<DoctorDetails>() {
                    @Override
                    public void onResponse(Call<DoctorDetails> call, Response<DoctorDetails> response) {
                        // The body is stored and posted even when it is null, for example on a
                        // non-2xx response.
                        doctorDetails = response.body();
                        eventDoctorDetails.postValue(new Event<>(doctorDetails));

                    }

                    @Override
                    public void onFailure(Call<DoctorDetails> call, Throwable t) {
                        eventDoctorDetails.postValue(new Event<>(t.getMessage()));

                    }
                }));
    }

    /**
     * Runs fetchMostSoldProducts on a pool thread in the same way getDoctorDetails does. The
     * request object is captured by the lambda.
     */
    public void getMostSoldProduct(JsonObject obj) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor = Executors.newFixedThreadPool(5);
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> fetchMostSoldProducts(obj));
        executor.shutdown();
    }

    /**
     * A negative algo variant id is sent as null so that the parameter is left out of the request.
     */
    public void fetchMostSoldProducts(JsonObject obj) {
        ((DaggerTrueMedsComponent) Constants.getComponent(mApplication)).dashboardApi().mostSoldProducts(SharedPrefManager.getInstance().getLoggedInUserAccessToken(), obj,
                        SharedPrefManager.getInstance().getSelectedWarehouseID(), SharedPrefManager.getInstance().getAlgoSpecificVariantId() < 0 ? null : SharedPrefManager.getInstance().getAlgoSpecificVariantId())
                .enqueue(new GsonBodyCallback<>(JsonObject.class, new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        JsonObject body = response.body();
                        if (body == null) {
                            return;
                        }
                        try {
                            // The medicines held inside patientAPIResponse are changed in place,
                            // and then that same list is posted to orderedItems.
                            List<MyMedicine> medicines = patientAPIResponse.getValue().getMyMedicines();
                            setMedicineImages(medicines, new JSONObject(body.toString()));
                            orderedItems.postValue(medicines);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // Only a transport failure reaches here. A response with no body returns
                        // above without any event.
                        eventShowRecommendedMedicine.postValue(new Event<>(t.getMessage()));
                    }
                }));


        // Called right after enqueueing, not from a callback, so doctor details are requested
        // whether or not the product search succeeds.
        getDoctorDetails();
    }

    /**
     * A result counts as success only when the response is 2xx and also has a body. A 2xx with no
     * body goes to eventPaymentError with the HTTP message.
     */
    public void fetchOrderStatus(String apiKey) {

        ((DaggerTrueMedsComponent) Constants.getComponent(mApplication)).ordersApi().getOrderStatus("application/json", apiKey, SharedPrefManager.getInstance().getLoggedInUserAccessToken(), SharedPrefManager.getInstance().getLoggedInUserId()).
                enqueue(new GsonBodyCallback<>(JsonObject.class, new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                        JsonObject orderStatusResponse = response.body();

                        if (response.isSuccessful() && orderStatusResponse != null){
                            eventLaunchWebView.postValue(new Event<>(orderStatusResponse));
                        } else {
                            eventPaymentError.postValue(new Event<>(response.message()));
                        }

                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        eventPaymentError.postValue(new Event<>(t.getMessage()));
                    }
                }));
    }

    /**
     * Third step of the chain. This uses a plain Callback, so a non-2xx response reaches
     * onResponse with a null body.
     */
    public void fetchDoctorOrderConfirmedAndBoxVerified(String apiKey){

        ((DaggerTrueMedsComponent) Constants.getComponent(mApplication)).ordersApi().fetchDoctorOrderConfirmdAndBoxVerifiedDetails("application/json",SharedPrefManager.getInstance().getLoggedInUserAccessToken(), apiKey).
                enqueue(new Callback<OrderModificationResponse>() {
                    @Override
                    public void onResponse(Call<OrderModificationResponse> call, Response<OrderModificationResponse> response) {

                        modificationResponse = response.body();
                        // A null body still goes into processModificationResponse. There the
                        // modification list is skipped, but the product search that continues the
                        // chain still runs.
                        processModificationResponse(modificationResponse);

                    }

                    @Override
                    public void onFailure(Call<OrderModificationResponse> call, Throwable t) {
                        modificationResponse = null;
                        // Passing null continues the chain without a modification list, so images
                        // and doctor details are still loaded.
                        processModificationResponse(null);
                    }
                });

    }

    /**
     * Compares the doctor-confirmed medicines with the box-verified ones to build the modification list,
     * then requests product details for every product code of the order.
     */
    void processModificationResponse(OrderModificationResponse response) {
        // The modification list is rebuilt only for a modified response. The product-code search
        // below runs in every case.
        if (response != null && response.isModified()) {
            ArrayList<ModificationRvItem> list = new ArrayList<>();
            int modifiedCount = 0;
            // Each doctor-confirmed medicine is paired with box-verified entries that have the
            // same original product code.
            for (CurrentMedList confirmedMed : response.getDoctorOrderConfirmed().getCurrentMedList()) {
                boolean matched = false;
                for (CurrentMedList verifiedMed : response.getBoxVerified().getCurrentMedList()) {
                    if (!confirmedMed.getOrgProductCd().equals(verifiedMed.getOrgProductCd())) {
                        continue;
                    }
                    boolean modified;
                    // An entry that was active when the doctor confirmed it but is inactive in the
                    // box becomes an OutOfStock item.
                    if (confirmedMed.isCurrProductActive() && !verifiedMed.isCurrProductActive()) {
                        ModificationRvItem item = new ModificationRvItem();
                        item.setType("OutOfStock");
                        item.setMedicine(confirmedMed.getCurrProductName());
                        item.setMedicineCompany("");
                        // This is the per-unit selling price. For example, a selling price of 120
                        // for quantity 3 gives 40.
                        item.setMedicineSellingPrice(confirmedMed.getCurrProductSellingPrice() / confirmedMed.getCurrProductQty());
                        item.setMedicineMRP(confirmedMed.getCurrProductMrp());
                        item.setProductCode(confirmedMed.getCurrProductCd());
                        list.add(item);
                        modified = true;
                    } else {
                        boolean substituted;
                        try {
                            // A medicine counts as substituted when its substitute code differs
                            // from the original and is the current product. A null code throws,
                            // and that is treated as not substituted.
                            substituted = !confirmedMed.getOrgProductCd().equals(confirmedMed.getSubsProductCd())
                                    && confirmedMed.getSubsProductCd().equals(confirmedMed.getCurrProductCd());
                        } catch (Exception e) {
                            substituted = false;
                        }
                        boolean verifiedIsOriginal = false;
                        try {
                            // True when the box holds the original product. A null original code
                            // leaves this false.
                            verifiedIsOriginal = verifiedMed.getOrgProductCd().equals(verifiedMed.getCurrProductCd());
                        } catch (Exception e) {}
                        try {
                            verifiedMed.getSubsProductCd().equals(verifiedMed.getCurrProductCd());
                        } catch (Exception e) {}
                        // The doctor confirmed a substitute but the box holds the original, so a
                        // SubsToOrg item shows both products.
                        if (substituted && verifiedIsOriginal) {
                            ModificationRvItem item = new ModificationRvItem();
                            item.setType("SubsToOrg");
                            item.setMedicine(confirmedMed.getCurrProductName());
                            item.setMedicineCompany("");
                            item.setMedicineSellingPrice(confirmedMed.getCurrProductSellingPrice() / confirmedMed.getCurrProductQty());
                            item.setMedicineMRP(confirmedMed.getCurrProductMrp());
                            item.setMedicineDiscount(0.0);
                            item.setProductCode(confirmedMed.getCurrProductCd());
                            double replacedPrice = verifiedMed.getCurrProductSellingPrice() / verifiedMed.getCurrProductQty();
                            item.setReplacedMedicine(verifiedMed.getCurrProductName());
                            item.setReplacedMedicineCompany("");
                            item.setReplacedMedicineSellingPrice(replacedPrice);
                            item.setReplacedMedicineMRP(verifiedMed.getCurrProductMrp());
                            item.setReplacedMedicineQuantity(verifiedMed.getCurrProductQty());
                            item.setReplacedProductCode(verifiedMed.getCurrProductCd());
                            // The discount percentage comes from the unit price and MRP. For
                            // example, a unit price of 80 against an MRP of 100 gives 20.
                            item.setReplacedMedicineDiscount(100.0 - replacedPrice / verifiedMed.getCurrProductMrp() * 100.0);
                            list.add(item);
                            // An extra QuantityChange item is added when the box holds fewer units
                            // than the originally ordered quantity.
                            if (confirmedMed.getOrgProductQty() > verifiedMed.getCurrProductQty()) {
                                double unitPrice = verifiedMed.getCurrProductSellingPrice() / verifiedMed.getCurrProductQty();
                                ModificationRvItem quantityItem = new ModificationRvItem();
                                quantityItem.setType("QuantityChange");
                                quantityItem.setMedicine(verifiedMed.getCurrProductName());
                                quantityItem.setMedicineCompany("");
                                quantityItem.setMedicineSellingPrice(unitPrice);
                                quantityItem.setMedicineMRP(verifiedMed.getCurrProductMrp());
                                quantityItem.setMedicineQuantity(confirmedMed.getOrgProductQty());
                                quantityItem.setUpdatedQuantity(verifiedMed.getCurrProductQty());
                                quantityItem.setMedicineDiscount(100.0 - unitPrice / verifiedMed.getCurrProductMrp() * 100.0);
                                quantityItem.setProductCode(verifiedMed.getCurrProductCd());
                                list.add(quantityItem);
                            }
                            modified = true;
                        } else {
                            modified = false;
                        }
                        // This cannot fire after a SubsToOrg item. In that case the confirmed
                        // current code is the substitute and the verified current code is the
                        // original, which differ. It catches the same product arriving in a
                        // smaller quantity.
                        if (confirmedMed.getCurrProductCd() != null && verifiedMed.getCurrProductCd() != null
                                && confirmedMed.getCurrProductCd().equals(verifiedMed.getCurrProductCd())
                                && confirmedMed.getCurrProductQty() > verifiedMed.getCurrProductQty()) {
                            double unitPrice = verifiedMed.getCurrProductSellingPrice() / verifiedMed.getCurrProductQty();
                            ModificationRvItem item = new ModificationRvItem();
                            item.setType("QuantityChange");
                            item.setMedicine(verifiedMed.getCurrProductName());
                            item.setMedicineCompany("");
                            item.setMedicineSellingPrice(unitPrice);
                            item.setMedicineMRP(verifiedMed.getCurrProductMrp());
                            item.setMedicineQuantity(confirmedMed.getCurrProductQty());
                            item.setUpdatedQuantity(verifiedMed.getCurrProductQty());
                            item.setMedicineDiscount(100.0 - unitPrice / verifiedMed.getCurrProductMrp() * 100.0);
                            item.setProductCode(verifiedMed.getCurrProductCd());
                            list.add(item);
                            modified = true;
                        }
                    }
                    // A modification counts once per confirmed medicine, and the scan of verified
                    // entries stops at the first modified match.
                    if (modified) {
                        modifiedCount++;
                        matched = true;
                        break;
                    }
                    // An unchanged match does not stop the loop, so later verified entries with
                    // the same original code are still compared.
                    matched = true;
                }
                // No verified entry shares the original code, so the whole confirmed quantity is
                // listed as OutOfStock.
                if (!matched) {
                    double unitPrice = confirmedMed.getCurrProductSellingPrice() / confirmedMed.getCurrProductQty();
                    ModificationRvItem item = new ModificationRvItem();
                    item.setType("OutOfStock");
                    item.setMedicine(confirmedMed.getCurrProductName());
                    item.setMedicineCompany("");
                    item.setMedicineSellingPrice(unitPrice);
                    item.setMedicineMRP(confirmedMed.getCurrProductMrp());
                    item.setMedicineQuantity(confirmedMed.getCurrProductQty());
                    item.setMedicineDiscount(100.0 - unitPrice / confirmedMed.getCurrProductMrp() * 100.0);
                    item.setProductCode(confirmedMed.getCurrProductCd());
                    list.add(item);
                    modifiedCount++;
                }
            }
            // The count is of confirmed medicines, not list items. For example, SubsToOrg plus its
            // QuantityChange gives 2 items but adds 1 to the count.
            modifiedItemCount.postValue(modifiedCount);
            modificationList.postValue(list);
        }
        // Reads the value posted by the first step of the chain. A null medicine list is treated
        // as empty, so the search is still sent with no codes.
        List<MyMedicine> myMedicines = patientAPIResponse.getValue().getMyMedicines();
        try {
            if (myMedicines == null) {
                myMedicines = new ArrayList<>();
            }
            JsonObject request = new JsonObject();
            JsonArray productCodes = new JsonArray();
            for (int i = 0; i < myMedicines.size(); i++) {
                // Outside serial ids 1, 2, 3, 4, 39, 49 and 81, only recommended codes are
                // searched. For those ids, prescribed codes are searched and recommended codes are
                // added when they differ.
                int serialId = selectedOrder.getValue().getOrderStatus().getSerialId();
                if (serialId != 1 && serialId != 2 && serialId != 3 && serialId != 4 && serialId != 39 && serialId != 49
                        && serialId != 81) {
                    if (myMedicines.get(i).getRecommended().getProductCode() != null) {
                        productCodes.add(myMedicines.get(i).getRecommended().getProductCode());
                    }
                } else {
                    if (myMedicines.get(i).getPrescribed().getProductCode() != null) {
                        productCodes.add(myMedicines.get(i).getPrescribed().getProductCode());
                    }
                    if (myMedicines.get(i).getRecommended().getProductCode() != null && !myMedicines.get(i)
                            .getRecommended().getProductCode()
                            .equals(myMedicines.get(i).getPrescribed().getProductCode())) {
                        productCodes.add(myMedicines.get(i).getRecommended().getProductCode());
                    }
                }
            }
            // Reads the field, not the parameter. Both are the same value whenever this is called
            // from the response handlers above.
            if (modificationResponse != null && modificationResponse.isModified()) {
                for (CurrentMedList med : modificationResponse.getDoctorOrderConfirmed().getCurrentMedList()) {
                    // Duplicates are skipped by comparing the code with each code already in the
                    // array.
                    if (!productCodes.contains(new JsonPrimitive(med.getCurrProductCd()))) {
                        productCodes.add(med.getCurrProductCd());
                    }
                }
                // Codes from the box-verified list are added under the same duplicate rule as the
                // confirmed list.
                for (CurrentMedList med : modificationResponse.getBoxVerified().getCurrentMedList()) {
                    if (!productCodes.contains(new JsonPrimitive(med.getCurrProductCd()))) {
                        productCodes.add(med.getCurrProductCd());
                    }
                }
            }
            // Builds
            // {"size":50,"query":{"bool":{"should":[{"terms":{"original_product_code.keyword":[codes]}}]}}},
            // which matches any product whose code is in the list.
            JsonObject terms = new JsonObject();
            terms.add("original_product_code.keyword", productCodes);
            JsonObject termsClause = new JsonObject();
            termsClause.add("terms", terms);
            JsonArray should = new JsonArray();
            should.add(termsClause);
            JsonObject bool = new JsonObject();
            bool.add("should", should);
            JsonObject query = new JsonObject();
            query.add("bool", bool);
            // At most 50 hits come back, so setMedicineImages can only fill images for codes that
            // are among those hits.
            request.addProperty("size", Integer.valueOf(50));
            request.add("query", query);
            // If anything above throws, the empty catch skips this call. That also skips the
            // doctor-details request, which fetchMostSoldProducts makes.
            getMostSoldProduct(request);
        } catch (Exception e) {}
    }

    /**
     * These billing values are filled by setupBillingDetails, mostly from the finalCalcAmt object
     * of the order-details JSON.
     */
    public MutableLiveData<Double> mrpToShow = new MutableLiveData<>(0.0);
    public MutableLiveData<String> deliveryDate = new MutableLiveData<>("");
    public MutableLiveData<Double> discountToShow = new MutableLiveData<>(0.0);
    public MutableLiveData<Integer> savedMoneyImageType = new MutableLiveData<>(0);
    public MutableLiveData<String> strDiscountToShow = new MutableLiveData<>("");
    public MutableLiveData<String> couponCodeName = new MutableLiveData<>("");
    public MutableLiveData<Double> totalToShow = new MutableLiveData<>(0.0);
    public MutableLiveData<Double> totalWithoutTmWalletAmount = new MutableLiveData<>(0.0);
    public MutableLiveData<Double> deliveryChargeToShow = new MutableLiveData<>(0.0);
    public MutableLiveData<Double> processingFee = new MutableLiveData<>(0.0);
    /**
     * Defaults to "A" until the constructor posts the variant stored in shared preferences.
     */
    public MutableLiveData<String> processingFeeVariant = new MutableLiveData<>("A");
    public MutableLiveData<Double> couponToShow = new MutableLiveData<>(0.0);
    public MutableLiveData<Double> tmCashToShow = new MutableLiveData<>(0.0);
    public MutableLiveData<Double> tmCreditToShow = new MutableLiveData<>(0.0);
    public MutableLiveData<Double> tmCashbackToShow = new MutableLiveData<>(0.0);
    public MutableLiveData<Double> totalSavingsToShow = new MutableLiveData<>(0.0);

    /**
     * Called from fetchOrderDetails with the order's subs mappings, its status serial id and the
     * raw JSON. When the mapping list is null nothing is posted, and every billing LiveData keeps
     * its previous value.
     */
    private void setupBillingDetails(List<ProductSubsMapping> productSubsMappings, int serialId, JSONObject orderDetailsJson) {
        if (productSubsMappings != null) {
            DecimalFormat numberFormat = CommonFunc.getNumberFormat();
            for (int i = 0; i < productSubsMappings.size(); i++) {
                productSubsMappings.get(i).getOrgCompanyName();
                String orgMedName = productSubsMappings.get(i).getOrgMedName();
                productSubsMappings.get(i).getOrgPackSize();
                String orgProductCd = productSubsMappings.get(i).getOrgProductCd();
                boolean cxAcceptedSubs = productSubsMappings.get(i).getCxAcceptedSubs();
                boolean orgAvailable = productSubsMappings.get(i).getOrgAvailable();
                boolean disabled = productSubsMappings.get(i).getDisabled();
                boolean orgColdStorage = productSubsMappings.get(i).getOrgColdStorage();
                boolean coldChainDisabled = productSubsMappings.get(i).getColdChainDisabled();
                productSubsMappings.get(i).getOrgGenericBranded();
                double orgSellingPrice = (100 - (int) productSubsMappings.get(i).getOrgDiscount()) / 100.0
                        * productSubsMappings.get(i).getOrgMrp();
                try {
                    Double.valueOf(numberFormat.format(orgSellingPrice)).doubleValue();
                } catch (Exception e) {}
                Double orgMrp = productSubsMappings.get(i).getOrgMrp();
                productSubsMappings.get(i).getOrgRxRequired();
                if (orgProductCd.equals(productSubsMappings.get(i).getSubsProductCd())) {
                    try {
                        double subsMrp = productSubsMappings.get(i).getSubsMrp();
                        Math.round((subsMrp - productSubsMappings.get(i).getSubsSellingPrice()) / subsMrp * 100.0);
                    } catch (Exception e) {}
                }
                int orgQuantity = productSubsMappings.get(i).getOrgQuantity();
                productSubsMappings.get(i).getSubsCompanyName();
                String subsMedName = productSubsMappings.get(i).getSubsMedName();
                productSubsMappings.get(i).getSubsPackSize();
                productSubsMappings.get(i).getSubsProductCd();
                productSubsMappings.get(i).getSubsQuantity();
                Double.valueOf(productSubsMappings.get(i).getSubsMrp()).doubleValue();
                productSubsMappings.get(i).getSubsSellingPrice();
                boolean unavailable = disabled || (serialId != 1 && serialId != 2 && serialId != 3 && serialId != 4
                        && serialId != 39 && serialId != 49 && serialId != 81
                        ? (!orgColdStorage || coldChainDisabled || orgQuantity <= 0)
                        && (orgColdStorage || orgQuantity <= 0 || !orgAvailable)
                        && (orgColdStorage || orgAvailable || orgMedName.equals(subsMedName))
                        : coldChainDisabled && orgQuantity > 0);
                boolean orgSelectable = !(disabled ? orgColdStorage || unavailable
                        : orgColdStorage && coldChainDisabled || orgQuantity > 0 && unavailable);
                if (serialId != 1 && serialId != 2 && serialId != 3 && serialId != 4 && serialId != 39 && serialId != 49
                        && serialId != 81 || cxAcceptedSubs) {
                    if (serialId == 57 && !doctorCallCompleted.getValue()) {
                        if ((!cxAcceptedSubs || !orgSelectable) && orgSelectable) {
                            orgMrp.doubleValue();
                            orgMrp.doubleValue();
                        }
                    } else if (serialId == 174 && !doctorCallCompleted.getValue()
                            && (!cxAcceptedSubs || !orgSelectable) && orgSelectable) {
                        orgMrp.doubleValue();
                        orgMrp.doubleValue();
                    }
                } else if (orgSelectable) {
                    orgMrp.doubleValue();
                    orgMrp.doubleValue();
                }
            }
            // The order is parsed again from the JSON copy, so this method relies only on what it
            // is passed and not on selectedOrder, whose posted value may not have arrived yet.
            OrderDetail orderDetail = new Gson().fromJson(orderDetailsJson.toString(), OrderDetail.class);
            if (serialId == 39) {
                if (OrderStatusActivity.isSubAvailable) {
                    SharedPrefManager.getInstance().getDeliveryOnAmountSubs();
                } else {
                    SharedPrefManager.getInstance().getDeliveryOnAmount();
                }
                if (OrderStatusActivity.isSubAvailable) {
                    SharedPrefManager.getInstance().getDeliveryChargeSubs();
                } else {
                    SharedPrefManager.getInstance().getDeliveryCharge();
                }
            } else if (orderDetail.getFinalCalcAmt() != null) {
                orderDetail.getFinalCalcAmt().getDeliveryCharge();
            }
            orderDetail.getOrderStatus().getSerialId();
            // totalSave is read before the try block, so totalSavingsToShow is posted even when
            // finalCalcAmt is missing or fails to parse.
            double totalSave = orderDetail.getTotalSave();
            try {
                // Every value below is posted only when finalCalcAmt is present and not a JSON
                // null.
                if (orderDetailsJson.has("finalCalcAmt") && !orderDetailsJson.isNull("finalCalcAmt")) {
                    JSONObject finalCalcAmtJson = orderDetailsJson.getJSONObject("finalCalcAmt");
                    FinalCalcAmt finalCalcAmt = new Gson().fromJson(finalCalcAmtJson.toString(), FinalCalcAmt.class);
                    double subsMrp = finalCalcAmt.getSubsMrp();
                    mrpToShow.postValue(subsMrp);
                    tmCash = finalCalcAmt.getTmCash();
                    tmCashToShow.postValue(tmCash);
                    tmCredit = finalCalcAmt.getTmCredit();
                    tmCreditToShow.postValue(tmCredit);
                    if (finalCalcAmtJson.has("tmCashback")) {
                        tmCashback = finalCalcAmtJson.optDouble("tmCashback");
                    }
                    // NaN is shown as 0, but the tmCashback field keeps NaN, which stops the
                    // cashback message in fetchOrderDetails.
                    tmCashbackToShow.postValue(Double.isNaN(tmCashback) ? 0.0 : tmCashback);
                    double discount = finalCalcAmt.getDiscount();
                    discountToShow.postValue(discount);
                    couponDiscountAmount = finalCalcAmt.getCouponDiscountPrice();
                    couponToShow.postValue(couponDiscountAmount);
                    // in variant B the coupon discount is shown together with the product discount
                    double discountShown;
                    if (CommonFunc.isDynamicFTCOrNFTCVariantB()) {
                        discountShown = couponDiscountAmount + discount;
                    } else {
                        discountShown = discount;
                    }
                    // In variant B, with a discount of 30.5 and a coupon of 10, this posts "-₹"
                    // followed by 40.5 formatted with CommonFunc's number format. Outside variant
                    // B only the 30.5 is shown.
                    strDiscountToShow.postValue("-\u20b9" + CommonFunc.getNumberFormat().format(discountShown));
                    // A missing key or the literal text "null" leaves couponCodeName unchanged.
                    // Outside variant B a code such as SAVE10 is shown as "(SAVE10)".
                    if (orderDetailsJson.has("Promocode") && !orderDetailsJson.optString("Promocode", "").equalsIgnoreCase("null")) {
                        String promocode = orderDetailsJson.optString("Promocode", "");
                        couponCodeName.postValue(!CommonFunc.isDynamicFTCOrNFTCVariantB()
                                ? String.format(Locale.ENGLISH, "(%s)", promocode) : promocode);
                    }
                    double deliveryCharge = finalCalcAmt.getDeliveryCharge();
                    deliveryChargeToShow.postValue(deliveryCharge);
                    double packagingCharge = finalCalcAmt.getPackagingCharge();
                    // The packaging charge is what the screen shows as the processing fee.
                    processingFee.postValue(packagingCharge);
                    double finalAmount = finalCalcAmt.getFinalAmount();
                    // A negative final amount is shown as 0.
                    totalToShow.postValue(finalAmount < 0.0 ? 0.0 : finalAmount);
                    // Wallet amounts are left out. For example, an MRP of 500 minus a discount of
                    // 100 and a coupon of 50, plus packaging of 10 and delivery of 40, gives 400.
                    double totalWithoutWallet = subsMrp - discount - couponDiscountAmount + packagingCharge + deliveryCharge;
                    totalWithoutTmWalletAmount.postValue(totalWithoutWallet < 0.0 ? 0.0 : totalWithoutWallet);
                }
            } catch (Exception e) {
                // Values posted before the failing line stay posted, and later ones are skipped.
                e.printStackTrace();
            }
            totalSavingsToShow.postValue(totalSave);
        }
    }

    /**
     * Also turns showCashback on as a side effect. The activation count says "days" only above 1,
     * while the expiry count says "day" at 1 or less. For example, 50, 7 and 30 give "₹50 will be
     * given as cashback 7 days from delivery and will expire 30 days from delivery ".
     */
    private String getCashbackMessage(int cashbackAmount, int activeAfterDays) {
        showCashback.postValue(true);
        return "\u20b9" + cashbackAmount + " will be given as cashback " + activeAfterDays
                + (activeAfterDays > 1 ? " days" : " day") + " from delivery and will expire "
                + cashbackValidAfterActivation + (cashbackValidAfterActivation <= 1 ? " day" : " days")
                + " from delivery ";
    }

    /**
     * Each hit is matched against both the recommended and the prescribed code of every medicine.
     * A later matching hit overwrites the drug type and image set by an earlier one.
     */
    private void setMedicineImages(List<MyMedicine> medicines, JSONObject searchResponse) {
        try {
            // A response without hits.hits throws at once, and no medicine is changed.
            JSONArray hits = searchResponse.getJSONObject("hits").getJSONArray("hits");
            if (medicines != null) {
                for (MyMedicine medicine : medicines) {
                    String prescribedCode = medicine.getPrescribed().getProductCode();
                    String recommendedCode = medicine.getRecommended().getProductCode();
                    for (int i = 0; i < hits.length(); i++) {
                        JSONObject source = hits.getJSONObject(i).getJSONObject("_source");
                        // getString throws on a missing key, which ends the whole loop through the
                        // empty catch. Medicines already handled keep their new images. A JSON
                        // null arrives as the text "null", which the checks below skip.
                        String productCode = source.getString("original_product_code");
                        String imageUrls = source.getString("product_image_urls");
                        String drugType = source.getString("original_drug_type");
                        if (productCode.equals(recommendedCode)) {
                            medicine.getRecommended().setDrugType(drugType);
                            if (imageUrls != null && !imageUrls.equals("null") && imageUrls.contains(",")) {
                                // Only the first URL of a comma-separated list is used. Both
                                // branches add the same transform suffix.
                                String firstUrl = imageUrls.split(",")[0];
                                medicine.getRecommended().setImage(firstUrl + "?tr=cm-pad_resize,bg-FFFFFF,lo-true,w-160");
                            } else if (imageUrls != null && !imageUrls.equals("null") && !imageUrls.contains(",")) {
                                medicine.getRecommended()
                                        .setImage(imageUrls + "?tr=cm-pad_resize,bg-FFFFFF,lo-true,w-160");
                            }
                        }
                        // Checked separately from the recommended code, so one hit can fill both
                        // sides when the codes are equal.
                        if (productCode.equals(prescribedCode)) {
                            medicine.getPrescribed().setDrugType(drugType);
                            if (imageUrls != null && !imageUrls.equals("null") && imageUrls.contains(",")) {
                                String firstUrl = imageUrls.split(",")[0];
                                medicine.getPrescribed().setImage(firstUrl + "?tr=cm-pad_resize,bg-FFFFFF,lo-true,w-160");
                            } else if (imageUrls != null && !imageUrls.equals("null") && !imageUrls.contains(",")) {
                                medicine.getPrescribed().setImage(imageUrls + "?tr=cm-pad_resize,bg-FFFFFF,lo-true,w-160");
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {}
    }

    /**
     * Keeps the tapped medicine in selectedMedicine for the screen's later use, posts it as a
     * one-shot event, and logs an analytics event with the user's mobile, the "MyOrders" screen
     * name and the user id.
     */
    public void viewOriginalPressed(MyMedicine item) {
        selectedMedicine = item;
        eventViewOriginal.postValue(new Event<>(item));

        EventManager.getInstance().logEvents("Myorders_vieworiginal", EventManager.getInstance().eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(), "MyOrders", SharedPrefManager.getInstance().getLoggedInUserId(),"", "", "", "", "", "", ""));
    }
}
