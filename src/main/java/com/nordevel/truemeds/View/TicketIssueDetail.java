/*
 * Shows the details of one support ticket. onCreate takes the ticket and order ids from the
 * launching intent or from saved state, falling back to "0" for either. It then styles the
 * medicine header, shows a progress dialog and requests the ticket details. The nested callback
 * fills the ticket text fields, builds a medicine list for a RecyclerView, and adds one image card
 * per attachment to a grid through imageView. Both the back button and system back reopen
 * OrderTicket with the same orderId and finish this screen.
 */
package com.nordevel.truemeds.View;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.API.DashboardApi;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.component.DaggerTrueMedsComponent;
import com.nordevel.truemeds.model.TicketIssueMedModel;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.Constants;
import com.nordevel.truemeds.viewmodel.BaseActivity;
import com.nordevel.truemeds.viewmodel.TicketIssueMedDetailAdapter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TicketIssueDetail extends BaseActivity {


    /**
     * Both ids are filled in onCreate and are never null after it. orderId is passed back to
     * OrderTicket on exit, and ticketId is sent with the detail request.
     */
    public String ticketId, orderId;

    public DashboardApi dashboardApi;

    /**
     * Bound to the back button and mirrors onBackPressed, so either exit path returns to the
     * ticket list of the same order.
     */
    public void backBtn(View view) {

        startActivity(new Intent(TicketIssueDetail.this, OrderTicket.class).putExtra("orderId", orderId));
        finish();
    }

    /**
     * Builds one non-editable thumbnail for a ticket attachment. The cross and add controls are
     * hidden, the image is loaded from image_path, and tapping it opens the full image.
     */
    public View imageView(final String image_path){

        View selectedView = getLayoutInflater().inflate(R.layout.item_image_card_new, null);


        CardView imageFrame = selectedView.findViewById(R.id.cardView);
        View imgCross = selectedView.findViewById(R.id.imgCross);
        View addImg = selectedView.findViewById(R.id.addImg);


        Constants.setViewVisibility(false,imgCross,addImg);
        ImageView selectedCalibrationImage = selectedView.findViewById(R.id.imgMain);
        Picasso.get()
                .load(image_path)
                .into(selectedCalibrationImage, null);

        int pad = (int) getResources().getDimension(R.dimen._5sdp);
        // The padding is asymmetric. With pad as one _5sdp unit, the left is 5 units, the top 1,
        // the right 0 and the bottom 4.
        selectedView.setPadding(pad*5,pad,0,pad*4);
        // The resize is posted so it runs after layout, when getHeight and getWidth return
        // measured sizes. Read earlier, they would be 0. A 100px card becomes 140px.
        imageFrame.post(() -> {

            imageFrame.getLayoutParams().height = (int) (imageFrame.getHeight() * 1.4);
            imageFrame.getLayoutParams().width = (int) (imageFrame.getWidth() * 1.4);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            selectedView.findViewById(R.id.imageLayout).setLayoutParams(layoutParams);
        });


        selectedView.findViewById(R.id.imgMain).setOnClickListener(v -> {

            Constants.showImage(TicketIssueDetail.this, image_path);
        });

        return selectedView;
    }

    @Override
    public void onBackPressed() {

        startActivity(new Intent(TicketIssueDetail.this, OrderTicket.class).putExtra("orderId", orderId));
        finish();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The ids are stored as Serializable and read back with a String cast in onCreate, so the
        // two calls must stay paired.
        outState.putSerializable("ticketId", ticketId);
        outState.putSerializable("orderId", orderId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_issue_detail);

        dashboardApi = ((DaggerTrueMedsComponent) Constants.getComponent(TicketIssueDetail.this)).dashboardApi();
        try {
            // A fresh launch reads the intent extras. A recreated activity reads the ids saved in
            // onSaveInstanceState instead.
            if (savedInstanceState == null) {
                Bundle extras = getIntent().getExtras();
                if (extras != null){
                    ticketId = extras.getString("ticketId");
                    orderId = extras.getString("orderId");

                }
            } else {
                ticketId = (String) savedInstanceState.getSerializable("ticketId");
                orderId = (String) savedInstanceState.getSerializable("orderId");
            }
        }catch (Exception e){
            e.getMessage();
        }

        // Defaulting to "0" keeps the request and the back navigation from receiving null ids when
        // the extras are missing.
        ticketId = ticketId != null ? ticketId : "0";
        orderId = orderId != null ? orderId : "0";

        // The cast requires this drawable resource to be a shape (GradientDrawable); any other
        // type throws ClassCastException here.
        GradientDrawable drawable = (GradientDrawable) getResources().getDrawable(R.drawable.blue_rectangle_fill_background);
        // mutate() is called before the corner radius is set, so the shared drawable state is untouched.
        drawable.mutate();
        drawable.setCornerRadius((int) getResources().getDimension(R.dimen._25sdp));

        findViewById(R.id.txtMedHeader).setBackground(drawable);

        int padding = (int) getResources().getDimension(R.dimen._5sdp);

        // The horizontal padding is eight times the vertical padding, which gives the pill-shaped
        // header its width.
        findViewById(R.id.txtMedHeader).setPadding(padding * 8, padding, padding * 8, padding);

        // The dialog stays up until the callback calls hideProgressDialog in onResponse or
        // onFailure.
        showProgressDialog();
        dashboardApi.getTicketIssueDetails("application/json", getUserAccessToken(), ticketId, SharedPrefManager.getInstance().getLoggedInUserId()).
                enqueue(new getTicketIssueDetails());

    }

    /**
     * Handles the detail response on the activity. It reads the enclosing activity's views, so it
     * must only run while the activity is alive.
     */
    public class getTicketIssueDetails implements Callback<ResponseBody>{

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            try {
                if (response.isSuccessful()) {

                    JSONObject jRawResponse = Constants.getJsonResponseFromRaw(response);
                    if (jRawResponse != null){
                        try {
                            ArrayList<TicketIssueMedModel> ticketIssueMedModels = new ArrayList<>();

                            JSONArray medArray = Constants.jsonArray(jRawResponse, "medicines");

                            String ticketId = Constants.getJSONString(jRawResponse,"ticketId");
                            String ticketStatus = Constants.getJSONString(jRawResponse,"ticketStatus");
                            String ticketCreatedOn = Constants.getJSONString(jRawResponse,"creationTime");
                            String resolution = Constants.getJSONString(jRawResponse,"resolution");
                            // Strips brackets, quotes and backslashes from the serialized image
                            // list. For example, ["a.jpg","b.jpg"] becomes a.jpg,b.jpg, which is
                            // later split on commas.
                            String imgArray = Constants.getJSONString(jRawResponse,"images").replaceAll("\\[|]|\"|\\\\","");
                            // An empty creation time is left as is, so the date conversion only
                            // sees real values.
                            ticketCreatedOn = !ticketCreatedOn.equals("") ? Constants.convertDateToString("dd MMMM yyyy HH:mm", ticketCreatedOn) : ticketCreatedOn;

                            ((TextView)findViewById(R.id.txtTicketNoValue)).setText(ticketId);
                            ((TextView)findViewById(R.id.txtTicketStatusValue)).setText(ticketStatus);
                            ((TextView)findViewById(R.id.txtTicketCreatedOnValue)).setText(ticketCreatedOn);
                            ((TextView)findViewById(R.id.txtTicketResoValue)).setText(resolution);

                            // The resolution row is only made visible here. With an empty
                            // resolution it keeps the visibility set in the layout.
                            if (!resolution.equals("")){
                                findViewById(R.id.layoutResoText).setVisibility(View.VISIBLE);
                            }


                            // When medicines is absent or empty, the RecyclerView is never given
                            // an adapter or layout manager.
                            if (medArray != null && medArray.length() > 0){
                                for (int i = 0; i < medArray.length(); i++) {

                                    // Each entry becomes one model with product name, issue
                                    // category and description, in array order.
                                    JSONObject jobj = medArray.getJSONObject(i);

                                    String oraderProdName = Constants.getJSONString(jobj,"orderProductName");
                                    String issueCategory = Constants.getJSONString(jobj,"issueCategory");
                                    String description = Constants.getJSONString(jobj,"description");

                                    TicketIssueMedModel ticketIssueMedModel = new TicketIssueMedModel();

                                    ticketIssueMedModel.setIssueCat(issueCategory);
                                    ticketIssueMedModel.setIssueDesc(description);
                                    ticketIssueMedModel.setMedName(oraderProdName);
                                    ticketIssueMedModels.add(ticketIssueMedModel);

                                }

                                RecyclerView rcOrderedMed = findViewById(R.id.recycler_view_MedDetails);

                                TicketIssueMedDetailAdapter recyclerViewAdapter = new TicketIssueMedDetailAdapter(TicketIssueDetail.this, ticketIssueMedModels);

                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(TicketIssueDetail.this);
                                rcOrderedMed.setLayoutManager(linearLayoutManager);

                                rcOrderedMed.setAdapter(recyclerViewAdapter);

                            }

                            // No images means an empty string after stripping, so the grid gets no
                            // cards.
                            if (!imgArray.equals("")){

                                String [] imgSplitArray = imgArray.split(",");

                                for (int i = 0; i < imgSplitArray.length; i++) {

                                    // Each name is relative, so the storage base URL (setting
                                    // truemeds.ticketImageUrl) is prefixed to it before loading.
                                    imgSplitArray[i] = System.getProperty("truemeds.ticketImageUrl", "https://image-storage.example/")+imgSplitArray[i];

                                    ((GridLayout)findViewById(R.id.ticketImagesGridLayout)).addView(imageView(imgSplitArray[i]));
                                }

                            }

                        } catch (Exception e) {
                            // A parse failure inside a successful response is reported through the
                            // same error handler as an HTTP error.
                            Constants.ErrorCode(response, TicketIssueDetail.this,"");
                        }
                    }
                } else {
                    Constants.ErrorCode(response, TicketIssueDetail.this,"");
                    // The latency is sent in whole seconds through integer division, so 2500 ms is
                    // logged as 2.
                    CommonFunc.sendApiErrorOrDelayLog(TicketIssueDetail.this, response.raw().code(), CommonFunc.getEndPoint(response),
                            (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000,
                            CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.ORDER_TICKET.toString().toLowerCase());
                }

            }catch (Exception e){
                Constants.ErrorCode(response, TicketIssueDetail.this,"");
            }

            // Runs after every success, error or caught exception path, so the dialog is always
            // dismissed once a response arrives.
            hideProgressDialog();
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {

            hideProgressDialog();
            // A network failure offers a single-button alert whose action reloads this screen
            // through refreshActivity. The lambda returns null because its type requires a return
            // value.
            Constants.dialogOneButtons(TicketIssueDetail.this, getString(R.string.txtAlert), getString(R.string.txtPleaseCheckYourInternet), getString(R.string.txtOk), Constants.EmptyStates.INTERNET_CONNECTION, () -> {
                refreshActivity();
                return null;
            });

        }
    }
}
