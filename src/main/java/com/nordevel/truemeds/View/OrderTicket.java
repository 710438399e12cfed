/*
 * Shows an order's issue-reporting screen: on creation it fetches the order's medicines, issue
 * categories and recent tickets for the order id it was given, lists the medicines in a
 * RecyclerView and draws recent tickets as cards. The user attaches photos from the camera or
 * gallery, and each picked bitmap is appended to imagesArray before the image strip is rebuilt
 * from that list through addImage. Submitting reads per-medicine issue rows from the appDao
 * cursor, adds the photos as base64 JPEG data URIs and posts them through raiseOrderIssues. The
 * request is sent only when at least one photo is attached. Both network callbacks hide the
 * progress dialog shown before their request and offer a refresh when the connection fails.
 */
package com.nordevel.truemeds.View;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nordevel.truemeds.API.DashboardApi;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.component.DaggerTrueMedsComponent;
import com.nordevel.truemeds.model.RaiseTicket;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.Constants;
import com.nordevel.truemeds.viewmodel.BaseActivity;
import com.nordevel.truemeds.viewmodel.MedicineListAdapter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity built on BaseActivity, whose inherited helpers (appDao, getUserAccessToken, the
 * progress dialog, openActivity, refreshActivity) are used unqualified throughout.
 */
public class OrderTicket extends BaseActivity {

    /**
     * Holds every recent ticket after the first. Its height is measured once after layout and it
     * is then hidden, so the view more toggle can animate it open and shut.
     */
    public LinearLayout layoutPastTickets;
    /**
     * Order whose issues are loaded and submitted. It comes from the launching intent or from
     * saved state, falls back to "0" when neither supplies it, and is also forwarded to
     * TicketIssueDetail.
     */
    public String orderId;
    /**
     * True while the past-tickets panel is expanded; flipped on each view more/less tap and passed
     * to the animation.
     */
    public boolean flag;
    /**
     * Height of layoutPastTickets captured just before it is hidden; used as the target size when
     * expanding.
     */
    public int ht;
    /**
     * Recomputed in submitTicket to record whether any photo was encoded into the request body.
     */
    public boolean imageAdded;
    /**
     * Static gates read by the submit button. enableSubmit false gives the select-medicine message
     * and canSubmit false gives the specify-reason message. This class only ever sets them to
     * false, in onCreate.
     */
    public static boolean enableSubmit, canSubmit;
    /**
     * Camera/gallery chooser panel. It is hidden at start, shown by the add-image card, and hidden
     * again when a picker returns or back is pressed.
     */
    public LinearLayout imageUploadOption;
    public LayoutInflater inflater;

    /**
     * Attached photos in the order they were added. A card's count in addImage is its index here,
     * which keeps removal aligned, and submitTicket encodes every entry.
     */
    public final List<Bitmap> imagesArray = new ArrayList<>();
    public DashboardApi dashboardApi;

    public FrameLayout framelayoutOrderTicketDetailsBack;


    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderticket);
        inflater = getLayoutInflater();

        // Takes the API client from the component returned by Constants.getComponent; the cast
        // fixes that component to DaggerTrueMedsComponent.
        dashboardApi = ((DaggerTrueMedsComponent) Constants.getComponent(this)).dashboardApi();

        layoutPastTickets = findViewById(R.id.layoutPastTickets);
        imageUploadOption = findViewById(R.id.imageUploadOption);
        imageUploadOption.setVisibility(View.GONE);
        framelayoutOrderTicketDetailsBack = findViewById(R.id.framelayoutOrderTicketDetailsBack);

        try {
            // A fresh launch reads orderId from the intent extras; a recreated activity reads the
            // value written by onSaveInstanceState under the same key.
            if (savedInstanceState == null) {
                Bundle extras = getIntent().getExtras();
                if(extras != null)
                    orderId = extras.getString("orderId");
            } else
                orderId = (String) savedInstanceState.getSerializable("orderId");

        } catch (Exception ex) {
            ex.getMessage();
        }

        // Ensures the requests below never send a null order id.
        if (orderId == null)
            orderId = "0";

        // Static fields outlive any one instance, so they are cleared on every creation to stop a
        // previous screen's state from enabling submit.
        imageAdded = false;
        enableSubmit = false;
        canSubmit    = false;

        // Checks run in order: medicine selection first, then the reason, and only when both pass
        // is the ticket built and sent.
        findViewById(R.id.txtSubmit).setOnClickListener(view -> {
            if(enableSubmit) {
                if(canSubmit) {
                    submitTicket();
                } else {
                    shortToastMsg(getString(R.string.txtSpecifyReason));
                }
            } else {
                shortToastMsg(getString(R.string.txtSelectMedicine));
            }
        });

        // Index -1 is always outside imagesArray, so this draws only the add-image card while no
        // photo exists.
        addImage(-1, findViewById(R.id.viewImages), null);
        // Hidden again at the end of either getAllIssueMedicines callback, whatever the outcome.
        showProgressDialog();

        // Loads medicines, issue categories and recent tickets for this order and user; the reply
        // is parsed by getAllIssueMedicines.
        dashboardApi.getAllIssueMedicines(
                "application/json",
                getUserAccessToken(),
                orderId,
                SharedPrefManager.getInstance().getLoggedInUserId())
                .enqueue(new getAllIssueMedicines());

        // The on-screen back frame goes through onBackPressed, so it also closes the image chooser
        // first when that is open.
        framelayoutOrderTicketDetailsBack.setOnClickListener(view -> onBackPressed());

    }

    /**
     * Parses the order-issue response into RaiseTicket rows for the adapter and ticket cards for
     * the recent-ticket area. Any parsing exception is reported through Constants.ErrorCode
     * instead of leaving the screen half built.
     */
    public class getAllIssueMedicines implements Callback<ResponseBody> {

        @SuppressLint("SetTextI18n")
        public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {

            try {

                if(response.isSuccessful()) {

                    JSONObject json = Constants.getJsonResponseFromRaw(response);

                    try {
                        ArrayList<RaiseTicket> arrayList = new ArrayList<>();
                        JSONObject currentMed;
                        RaiseTicket raiseTicket;
                        // One pair of lists, in matching order, is shared by every RaiseTicket, so
                        // a category's name and id sit at the same index.
                        ArrayList<String> reasons = new ArrayList<>(), reasonsIds = new ArrayList<>();

                        JSONArray medicinesArray = Constants.jsonArray(json,"medicines");
                        JSONArray issueCategories = Constants.jsonArray(json,"issueCategories");
                        JSONArray recentTickets = Constants.jsonArray(json,"recentTickets");

                        // Each missing array is skipped, so a reply without categories, medicines
                        // or tickets still reaches the adapter setup below.
                        if(issueCategories != null && issueCategories.length() > 0) {

                            for(int i = 0; i < issueCategories.length(); i++) {
                                currentMed = issueCategories.getJSONObject(i);

                                String categoryId = Constants.getJSONString(currentMed,"categoryId");
                                String categoryName = Constants.getJSONString(currentMed,"categoryName");

                                reasons.add(categoryName);
                                reasonsIds.add(categoryId);
                            }
                        }

                        // Builds one RaiseTicket per medicine. The name is read from
                        // orderProductName and the price from the key orderProducPrice, exactly as
                        // spelled here.
                        if(medicinesArray != null && medicinesArray.length() > 0) {

                            for(int i = 0; i < medicinesArray.length(); i++) {

                                currentMed = medicinesArray.getJSONObject(i);
                                String orderTicketId = Constants.getJSONString(currentMed, "orderProductName");
                                String medId = Constants.getJSONString(currentMed, "medicineId");
                                String orderTicketQty = Constants.getJSONString(currentMed, "orderProductQty");
                                String orderProductPrice = Constants.getJSONString(currentMed, "orderProducPrice");

                                raiseTicket = new RaiseTicket();

                                raiseTicket.setMedName(orderTicketId);
                                raiseTicket.setMedId(medId);
                                raiseTicket.setOrderProducPrice(orderProductPrice);
                                raiseTicket.setOrderProductQty(orderTicketQty);
                                raiseTicket.setIssueReasons(reasons);
                                raiseTicket.setIssueReasonsIds(reasonsIds);

                                // issueId is set only when the key is present; a value that cannot
                                // be read as an int becomes 0 instead of aborting the whole list.
                                if(currentMed.has("issueId")) {
                                    try {
                                        raiseTicket.setIssueId(currentMed.getInt("issueId"));
                                    } catch (Exception ex) {
                                        raiseTicket.setIssueId(0);
                                    }
                                }

                                arrayList.add(raiseTicket);
                            }
                        }

                        // The view more link appears only with two or more tickets, since only
                        // those put anything into layoutPastTickets.
                        if(recentTickets != null && recentTickets.length() > 0) {

                            if (recentTickets.length() > 1)
                                findViewById(R.id.txtViewMoreTickets).setVisibility(View.VISIBLE);

                            for(int i = 0; i < recentTickets.length(); i++) {

                                currentMed = recentTickets.getJSONObject(i);
                                String ticketTitle = Constants.getJSONString(currentMed, "ticketTitle");
                                String ticketId = Constants.getJSONString(currentMed, "ticketId");
                                String creationTime = Constants.getJSONString(currentMed, "creationTime");
                                String ticketStatus = Constants.getJSONString(currentMed, "ticketStatus");
                                String ticketStatusId = Constants.getJSONString(currentMed, "ticketStatusId");
                                String updationTime = Constants.getJSONString(currentMed, "updationTime");

                                // Timestamps arrive as millisecond strings and are reformatted for
                                // display; an empty string is left as is, and a non-numeric one
                                // throws into the catch below.
                                if(!updationTime.equals(""))
                                    updationTime = new SimpleDateFormat("dd MMMM yyyy HH:mm").format(new Date(Long.parseLong(updationTime)));

                                if(!creationTime.equals(""))
                                    creationTime = new SimpleDateFormat("dd MMMM yyyy HH:mm").format(new Date(Long.parseLong(creationTime)));

                                // The first ticket goes into the always-visible latest area and
                                // every later one into the collapsible panel.
                                if(i == 0)
                                    ((LinearLayout) findViewById(R.id.latestTicket)).addView(recentTickets(ticketTitle, ticketId, creationTime, ticketStatus, ticketStatusId, updationTime));
                                else
                                    layoutPastTickets.addView(recentTickets(ticketTitle, ticketId, creationTime, ticketStatus, ticketStatusId, updationTime));

                            }
                        }

                     // Posting waits until the panel has been laid out with its cards, so
                     // getHeight returns the real height before it is hidden. Read earlier, it
                     // would be 0 and the expand animation would have nothing to open to.
                     layoutPastTickets.post(() -> {
                            ht = layoutPastTickets.getHeight();
                            layoutPastTickets.setVisibility(View.GONE);
                     });

                    // Each tap flips flag, animates the panel toward ht or back over 500 ms, and
                    // swaps the link text between view less and view more.
                    findViewById(R.id.txtViewMoreTickets).setOnClickListener(view -> {
                        hideKeyboard();
                        flag = !flag;
                        Constants.animScrollUpAndDown(layoutPastTickets, ht, flag, 500);
                        ((TextView) view).setText(getString(flag ? R.string.txtViewLess : R.string.txtViewMore));         });

                        RecyclerView recyclerView = findViewById(R.id.raiseTicketRecyclerView);
                        recyclerView.removeAllViews();

                        // The adapter gets appDao as well as the rows; submitTicket later reads
                        // issue details back from appDao.getOrderTicketDetails.
                        MedicineListAdapter medicineListAdapter = new MedicineListAdapter(OrderTicket.this,arrayList,appDao);
                        recyclerView.setLayoutManager(new LinearLayoutManager(OrderTicket.this));
                        recyclerView.setAdapter(medicineListAdapter);

                    } catch (Exception e) {
                        // A malformed body shows the error handling for this response rather than
                        // a partly filled screen.
                        Constants.ErrorCode(response, OrderTicket.this, "");
                    }

                } else {

                    // A non-2xx reply shows the error and also logs the status code, endpoint,
                    // message and round-trip time.
                    Constants.ErrorCode(response, OrderTicket.this, "");
                    CommonFunc.sendApiErrorOrDelayLog(
                            OrderTicket.this,
                            response.raw().code(),
                            CommonFunc.getEndPoint(response),
                            (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000L,
                            CommonFunc.getErrorMessage(response),
                            CommonFunc.ClickedOnPage.ORDER_TICKET.toString().toLowerCase());

                }

            } catch (Exception e) {
                // The outer catch covers failures outside the inner parsing block, such as reading
                // the raw body.
                e.getMessage();
                Constants.ErrorCode(response, OrderTicket.this, "");
            }
            // Runs on every onResponse path, including both catches, so the dialog from onCreate
            // never stays up.
            hideProgressDialog();
        }

        /**
         * Network failure: the dialog's action refreshes the activity, which starts the load over.
         */
        public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
            hideProgressDialog();
            Constants.dialogOneButtons(OrderTicket.this, getString(R.string.txtAlert), getString(R.string.txtPleaseCheckYourInternet), getString(R.string.txtOk), Constants.EmptyStates.INTERNET_CONNECTION, () -> {refreshActivity(); return null;});
        }
    }

    /**
     * The View argument is ignored; the call is the same as the no-argument backBtn.
     */
    public void backBtn(View view) {
        backBtn();
    }

    /**
     * Inflates one ticket card, fills title, "ticket" label plus id, creation text and status, and
     * picks a status icon. Tapping the card opens TicketIssueDetail with the ticket and order ids
     * and finishes this screen.
     */
    public View recentTickets(String ticketTitle, String ticketId, String ticketDate, String ticketStatus, String ticketStatusId, String updationTime) {

        View raiseTicketView = inflater.inflate(R.layout.item_order_ticket, null);
        TextView txtTicketTitle = raiseTicketView.findViewById(R.id.txtTicketTitle);
        TextView txtTicketId = raiseTicketView.findViewById(R.id.txtTicketId);
        TextView txtDateAndTime = raiseTicketView.findViewById(R.id.txtDateAndTime);
        TextView txtTicketStatus = raiseTicketView.findViewById(R.id.txtTicketStatus);
        TextView txtUpdationTime = raiseTicketView.findViewById(R.id.txtUpdationTime);
        ImageView ticketStatusImg = raiseTicketView.findViewById(R.id.ticketStatusImg);

        txtDateAndTime.setText(ticketDate);
        txtTicketId.setText(getString(R.string.txtTicket)+ticketId);
        txtTicketStatus.setText(ticketStatus);
        txtTicketTitle.setText(ticketTitle);

        // The update time appears for any status id other than "1" and "89", and is prefixed with
        // "on ".
        if(!(ticketStatusId.equals("1") || ticketStatusId.equals("89"))) {
            txtUpdationTime.setVisibility(View.VISIBLE);
            txtUpdationTime.setText("on " + updationTime);
        }

        // The open-issue icon is the default, so an id not matched below, such as "5", keeps it.
        int drawableImgId = R.drawable.openissue;

        // "1" and "89" map to the open icon, "90" to the resolved icon and "91" to the invalid
        // icon.
        switch (ticketStatusId) {
            case "1":
            case "89":
                drawableImgId = R.drawable.openissue;
                break;
            case "90":
                drawableImgId = R.drawable.resolvedissue;
                break;
            case "91":
                drawableImgId = R.drawable.invalidissue;
                break;
        }

        ticketStatusImg.setImageResource(drawableImgId);

        raiseTicketView.setOnClickListener(view -> {

            Intent intent = new Intent(OrderTicket.this, TicketIssueDetail.class);
            intent.putExtra("ticketId", ticketId);
            intent.putExtra("orderId", orderId);
            openActivity(intent);
            // Finishing here means returning from the detail screen does not come back to this
            // one.
            finish();
        });

        return raiseTicketView;
    }

    /**
     * Appends one card to viewImages. An in-range count shows the bitmap with a remove icon;
     * anything else shows the add card. Callers rebuild the strip by clearing it, adding an
     * out-of-range add card, then one card per index. With two photos that is addImage(3),
     * addImage(0), addImage(1).
     */
    public void addImage(final int count, LinearLayout viewImages, Bitmap bitmap) {

        View bitmapImageView = inflater.inflate(R.layout.item_image_card_new, null);

        ImageView imgMain = bitmapImageView.findViewById(R.id.imgMain);
        ImageView closeIcon = bitmapImageView.findViewById(R.id.imgCross);
        ImageView addIcon = bitmapImageView.findViewById(R.id.addImg);

        // An index outside the list shows the "add image" card instead of a picture
        if (count >= imagesArray.size() || count <= -1) {
            addIcon.setVisibility(View.VISIBLE);
            closeIcon.setVisibility(View.GONE);
            addIcon.setOnClickListener(view -> imageUploadOption.setVisibility(View.VISIBLE));
        } else {

            closeIcon.setVisibility(View.VISIBLE);
            addIcon.setVisibility(View.GONE);
            imgMain.setImageBitmap(bitmap);
            // Tapping a thumbnail opens the same bitmap full size through Constants.showImage.
            imgMain.setOnClickListener(view -> Constants.showImage(OrderTicket.this,bitmap));

            // Removal asks for confirmation first, and only the yes action changes the list.
            closeIcon.setOnClickListener(view -> Constants.dialogTwoButtons(OrderTicket.this,"" ,getString(R.string.txtRemoveRx), getString(R.string.txtNo), getString(R.string.txtYes), null, () -> {
                viewImages.removeAllViews();
                // count is the index captured when this card was built. Every change rebuilds all
                // cards, so it still matches the bitmap's position in imagesArray.
                imagesArray.remove(count);
                if (imagesArray.size() > 0) {
                    // With photos left the strip is rebuilt in the usual order; with none left
                    // only the add card is drawn, through index -1.
                    addImage(imagesArray.size() + 1, viewImages, null);
                    for (int j = 0; j < imagesArray.size(); j++) {
                        addImage(j, viewImages, imagesArray.get(j));
                    }
                } else {
                    addImage(-1, viewImages, null);
                }
                return null;
            }));
        }
        // Left padding only; the right edge stays 0 so neighbouring cards are spaced by one gap.
        int paddingVal = (int) (getResources().getDimension(R.dimen._5sdp));
        bitmapImageView.setPadding(paddingVal, paddingVal, 0, paddingVal);
        viewImages.addView(bitmapImageView);
        }


    /**
     * Opens the camera for a thumbnail, using request code 2 in onActivityResult. Without CAMERA
     * permission it only asks for it, with request code 0, and does not start the camera in this
     * call.
     */
    public void btnCamera(View view) {
        ArrayList<String> cameraPermissions = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(OrderTicket.this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            cameraPermissions.add(Manifest.permission.CAMERA);
        }
        // The camera is launched only when nothing remains to request.
        if (!cameraPermissions.isEmpty()) {

                ActivityCompat.requestPermissions(this, cameraPermissions.toArray(new String[cameraPermissions.size()]), 0);
        } else {
            final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(intent, 2);
        }
    }

    /**
     * Opens the gallery picker, using request code 1. Below Android 13 (TIRAMISU) it needs
     * READ_EXTERNAL_STORAGE and from 13 on READ_MEDIA_IMAGES; a missing one is requested and the
     * picker waits for a later tap.
     */
    public void btnGallery(View view) {
        ArrayList<String> galleryIpermissions = new ArrayList<>();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(OrderTicket.this,
                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                galleryIpermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(OrderTicket.this,
                    Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                galleryIpermissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            } if (!galleryIpermissions.isEmpty()) {
                // Permission request code 1 is separate from the activity result code 1 used
                // below; they are different channels.
                ActivityCompat.requestPermissions(this, galleryIpermissions.toArray(new String[galleryIpermissions.size()]), 1);
            } else {
                // ACTION_PICK on the external images collection returns a content Uri in the
                // result intent.
                Intent i = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(i, 1);
            }
        }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        imageUploadOption.setVisibility(View.GONE);
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    // Gallery result: the Uri is loaded as a full bitmap through the content
                    // resolver.
                    Uri thumbnail = data.getData();
                    Bitmap prBmp = null;
                    try {
                        prBmp = MediaStore.Images.Media.getBitmap(getContentResolver(), thumbnail);
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        assert prBmp != null;
                        // Round-trips through JPEG at quality 100, so the stored bitmap is what a
                        // JPEG decode gives, matching the encoding submitTicket sends.
                        prBmp.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        byte[] byteArray = stream.toByteArray();
                        Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                        imagesArray.add(bitmap);
                        LinearLayout viewImages = findViewById(R.id.viewImages);
                        viewImages.removeAllViews();

                        // size + 1 is always past the end of imagesArray, so this call draws the
                        // add card.
                        addImage(imagesArray.size() + 1, viewImages, null);

                        for (int i = 0; i < imagesArray.size(); i++) {
                            addImage(i, viewImages, imagesArray.get(i));
                        }
                    } catch (IOException e) {
                    }
                }
                break;

            case 2:
                if (resultCode == RESULT_OK) {
                    // Camera result: ACTION_IMAGE_CAPTURE without an output Uri returns a small
                    // bitmap in the "data" extra, which is read here.
                    Bitmap thumbnail = (Bitmap) Objects.requireNonNull(data.getExtras()).get("data");
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    assert thumbnail != null;
                    thumbnail.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    byte[] byteArray = stream.toByteArray();
                    Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                    imagesArray.add(bitmap);
                    LinearLayout viewImages = findViewById(R.id.viewImages);
                    viewImages.removeAllViews();

                    addImage(imagesArray.size() + 1, viewImages, null);

                    for (int i = 0; i < imagesArray.size(); i++) {
                        addImage(i, viewImages, imagesArray.get(i));
                    }
                }
                break;
        }
    }

    /**
     * Handles the ticket submission reply: success shows the returned message and then closes this
     * screen and OrderTicketOption's activity.
     */
    public class raiseOrderIssues implements Callback<ResponseBody> {

        @Override
        public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {

            if(response.isSuccessful()) {
                JSONObject json = Constants.getJsonResponseFromRaw(response);

                // With a null parsed body nothing is shown, but the progress dialog is still
                // hidden below.
                if(json != null) {
                    try {
                        // The message shown to the user is the string stored under the key "200"
                        // in the reply.
                        String ticketId = Constants.getJSONString(json, "200");
                        Constants.dialogOneButtons(OrderTicket.this, "", ticketId, getString(R.string.txtOk), Constants.EmptyStates.DEFAULT, () -> {
                            // Confirming finishes the activity held in OrderTicketOption.activity,
                            // then closes this one through backBtn.
                            OrderTicketOption.activity.finish();
                            backBtn();
                            return null;
                        });

                    } catch (Exception e) {
                        Constants.ErrorCode(response, OrderTicket.this, "");
                    }
                }

            } else {
                // Same error display and logging as the load callback, tagged with the
                // order-ticket page name.
                Constants.ErrorCode(response, OrderTicket.this, "");
                CommonFunc.sendApiErrorOrDelayLog(
                        OrderTicket.this,
                        response.raw().code(),
                        CommonFunc.getEndPoint(response),
                        (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000L,
                        CommonFunc.getErrorMessage(response),
                        CommonFunc.ClickedOnPage.ORDER_TICKET.toString().toLowerCase());
            }
            hideProgressDialog();
        }

        @Override
        public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
            hideProgressDialog();
            // Network failure offers a refresh, which reloads the screen rather than retrying the
            // submit.
            Constants.dialogOneButtons(OrderTicket.this, getString(R.string.txtAlert), getString(R.string.txtPleaseCheckYourInternet), getString(R.string.txtOk), Constants.EmptyStates.INTERNET_CONNECTION, () -> {refreshActivity(); return null;});
        }
    }

    /**
     * Builds the request body: medIssues holds one object per row of appDao.getOrderTicketDetails,
     * and images holds every attached photo as a JPEG data URI. The request is sent only when
     * imagesArray is not empty.
     */
    public void submitTicket() {

        JsonObject jsonObjectBody = new JsonObject();
        JsonArray medIssuesArray = new JsonArray();
        JsonArray imagesArrayNew = new JsonArray();
        // The cursor is closed in the finally block, so a bad column name (getColumnIndexOrThrow)
        // ends the loop without leaking it.
        Cursor rawQuery = appDao.getOrderTicketDetails();
        byte[] byteArray;

        try {

            // Each row becomes one medIssues entry with issue id, description, product name,
            // medicine id, quantity and price. An empty cursor gives an empty array.
            while (rawQuery.moveToNext()) {

                int issueId = rawQuery.getInt(rawQuery.getColumnIndexOrThrow("issueId"));
                String description = rawQuery.getString(rawQuery.getColumnIndexOrThrow("description"));
                String orderProductName = rawQuery.getString(rawQuery.getColumnIndexOrThrow("orderProductName"));
                String medicineId = rawQuery.getString(rawQuery.getColumnIndexOrThrow("medicineId"));
                int orderProductQty = rawQuery.getInt(rawQuery.getColumnIndexOrThrow("orderProductQty"));
                double orderProductPrice = rawQuery.getDouble(rawQuery.getColumnIndexOrThrow("orderProductPrice"));

                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("issueId", issueId);
                jsonObject.addProperty("description", description);
                jsonObject.addProperty("orderProductName", orderProductName);
                jsonObject.addProperty("medicineId", medicineId);
                jsonObject.addProperty("orderProductQty", orderProductQty);
                jsonObject.addProperty("orderProductPrice", orderProductPrice);
                medIssuesArray.add(jsonObject);
            }
        } catch (Exception ex) {
            ex.getMessage();
        } finally {
            rawQuery.close();
        }

        // medIssues is added even when empty; images is added only when photos exist.
        jsonObjectBody.add("medIssues", medIssuesArray);

        imageAdded = false;
        if (imagesArray.size() > 0) {

            imageAdded = true;
            List<byte[]> imagesByteArray = new ArrayList<>();

            imagesByteArray.clear();
            for (int i = 0; i < imagesArray.size(); i++) {
                Bitmap bitmap = imagesArray.get(i);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // Photos are re-encoded as JPEG at quality 100 and then Base64 encoded without
                // line breaks. Each gets the data:image/jpeg;base64, prefix, so one photo becomes
                // one string.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                byteArray = stream.toByteArray();
                imagesByteArray.add(byteArray);
            }

            for (int i = 0; i < imagesByteArray.size(); i++) {
                imagesArrayNew.add("data:image/jpeg;base64," +
                        android.util.Base64.encodeToString(imagesByteArray.get(i), android.util.Base64.NO_WRAP));
            }
            jsonObjectBody.add("images", imagesArrayNew);
        }

        // imageAdded is cleared on each submit, so a submit goes through only when pictures are
        // present at that moment.
        if(imageAdded) {

            showProgressDialog();
            // Sends the order id, the body and the literal "false" as its fifth argument; the
            // reply goes to raiseOrderIssues.
            dashboardApi.raiseOrderIssues(
                    "application/json",
                    getUserAccessToken(),
                    orderId,
                    jsonObjectBody,
                    "false",
                    SharedPrefManager.getInstance().getLoggedInUserId())
                    .enqueue(new raiseOrderIssues());

        } else {
            // Without photos no request is made, and the dialog asks the user to upload an image.
            Constants.dialogOneButtons(this, "", getString(R.string.txtUploadImg), getString(R.string.txtOk), Constants.EmptyStates.DEFAULT, null);
        }
    }

    /**
     * Stores orderId under the key onCreate reads back when the activity is recreated.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("orderId", orderId);
    }

    /**
     * System back follows the same rule as backBtn: close the chooser first, leave the screen
     * second.
     */
    @Override
    public void onBackPressed() {
        backBtn();
    }

    /**
     * An open image chooser takes the first back press. Only when it is hidden does the activity
     * finish.
     */
    public void backBtn() {
        if(imageUploadOption.getVisibility() == View.VISIBLE) {
            imageUploadOption.setVisibility(View.GONE);
        } else
            finish();
    }

    /**
     * CommonFunc.freeMemory runs after the base class has finished its own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonFunc.freeMemory();
    }
}
