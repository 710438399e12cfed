/*
 * Adapter for a recycler list of recommended products that can be added to the cart from each row.
 * Every row is bound to one of two card layouts: the base card when the variant string matches
 * exactly, the blue card otherwise. Cart changes go to the LastMinuteProductAdapterCallback while
 * each row's MedicineListDataModel keeps its own qty, and rebinding reads that qty back to choose
 * between the Add button and the quantity stepper. Adds also record the product code in shared
 * preferences and send analytics events, and the blue layout also reports the pair of products to
 * the server. Tapping a row's image or details area opens the product detail bottom sheet.
 * onBindViewHolder must run before any blue-variant add, because it stores the context that the
 * add's error logger reads.
 */
package com.nordevel.truemeds.viewmodel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.DataSetObservable;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.nordevel.truemeds.API.DashboardApi;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.View.ProductDetailsActivity;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.bottomsheet.ProductDetailBottomSheet;
import com.nordevel.truemeds.callbacks.LastMinuteProductAdapterCallback;
import com.nordevel.truemeds.component.DaggerTrueMedsComponent;
import com.nordevel.truemeds.model.ElasticSearchMedicineModel;
import com.nordevel.truemeds.model.KeyValuePair;
import com.nordevel.truemeds.model.MedicineCartDataModel;
import com.nordevel.truemeds.model.MedicineListDataModel;
import com.nordevel.truemeds.model.SearchMedicineSourceModel;
import com.nordevel.truemeds.mvvm.data.appsflyer.AFChronicItemAdded;
import com.nordevel.truemeds.mvvm.data.appsflyer.AFItemAdded;
import com.nordevel.truemeds.mvvm.ui.activity.SearchProductActivity;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CleverTapEvent;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.Constants;
import com.nordevel.truemeds.utils.EventManager;
import com.nordevel.truemeds.utils.MixPanelEvent;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The per-row cart quantity lives on each list element through getQty and setQty, not in the
 * adapter, so a recycled holder always shows whatever quantity its current model holds.
 */
public class CrossSellingProductAdapter extends RecyclerView.Adapter {
    /**
     * Stays null until the first blue-variant add, which fetches it from the injected component
     * just before making the server call.
     */
    public DashboardApi dashboardApi;
    /**
     * Backing rows. getItemCount returns its size, and the click handlers change the qty of its
     * elements in place, so it must not be null.
     */
    public List<MedicineListDataModel> list;
    /**
     * Owns the cart. It receives addItemToCart, updateQty and removeItemFromCart, and the adapter
     * only mirrors the resulting quantity in the models and views.
     */
    public final LastMinuteProductAdapterCallback callback;
    /**
     * Formats MRP and substitute selling prices for display. In the add flows its output is also
     * passed to Double.parseDouble, so the pattern must yield text that parse accepts.
     */
    public DecimalFormat numberFormat;
    public String orderId;
    public final LayoutInflater inflater;
    /**
     * Compared case-insensitively with "Cart" to choose the Cart_ or PDpage_ event names, and
     * compared exactly with "PdPage" to choose the bottom sheet's source page.
     */
    public String moduleName = "";
    /**
     * Only the exact string "PDSearch_Default_C_Variant" selects the base card. Any other value
     * selects the blue card.
     */
    public String variant;
    /**
     * Search context handed to sendMixpanelItemAddedClickEvent on every add; result_position is
     * what reaches the Mixpanel call.
     */
    public String term_searched;
    public String suggestion_term_clicked;
    public int result_position;
    public int suggestion_term_clicked_position;
    /**
     * Overwritten on every bind with the context of the row's views. The server callback in
     * handleAddToCartBlueVariant reads it when logging a failed response.
     */
    public Context context = null;
    /**
     * Forwarded as an argument of the Mixpanel item-added event.
     */
    public String originalMedicineName;
    /**
     * Sent with each blue-variant add to saveCrossProductAddedData, next to the added product's
     * own code.
     */
    public String originalMedicineCode;


    /**
     * Copies the display and analytics settings into fields. The context field stays null until
     * the first onBindViewHolder.
     */
    public CrossSellingProductAdapter(LayoutInflater inflater,
                                      List<MedicineListDataModel> list,
                                      LastMinuteProductAdapterCallback callback,
                                      Typeface regular,
                                      Typeface medium,
                                      DecimalFormat numberFormat,
                                      String orderId,
                                      String moduleName, String variant,
                                      String term_searched,
                                      String suggestion_term_clicked,
                                      int result_position,
                                      int suggestion_term_clicked_position, String term_compo, String originalMedCode,String originalMedName) {
        this.inflater = inflater;
        this.list = list;
        this.callback = callback;
        this.numberFormat = numberFormat;
        this.orderId = orderId;
        this.moduleName = moduleName;
        this.variant = variant;
        this.term_searched = term_searched;
        this.suggestion_term_clicked = suggestion_term_clicked;
        this.result_position = result_position;
        this.suggestion_term_clicked_position = suggestion_term_clicked_position;
        this.originalMedicineCode=originalMedCode;
        this.originalMedicineName=originalMedName;
    }

    /**
     * Every row inflates the same layout, which contains both the base and the blue card. Because
     * getItemViewType is not overridden, viewType is always the same, and onBindViewHolder decides
     * which card is filled.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CrossSellingProductViewHolder(inflater.inflate(R.layout.product_details_cross_selling_rv_item, parent, false));
    }

    /**
     * Adds qty units of the product. It records the product code as cross-sold, stores qty on the
     * model, gives the callback a new MedicineCartDataModel, and then replaces the given Add
     * button with the stepper showing qty. The steps run in that order inside one try block, so if
     * the preference write or the callback throws, the button and stepper are left as they were.
     */
    public final void addProduct(MedicineListDataModel model, int qty, AppCompatButton btnAddToCart, ConstraintLayout clUpdateProductCount, AppCompatTextView tvSelectedProductCount) {
        try
        {
            // Read, add, write back. Writing the set again is what persists the new code. Because
            // it is a Set, adding a code that is already present leaves it unchanged, so repeated
            // adds of one product store it once.
            Set<String> crossSellingProductsIdsSet = SharedPrefManager.getInstance().getCrossSellingProductList();
            crossSellingProductsIdsSet.add(model.get_source().getOriginal_product_code());

            SharedPrefManager.getInstance().updateCrossSellingProductsIds(crossSellingProductsIdsSet);
            // Storing qty on the model is what makes later binds of this row show the stepper
            // instead of the Add button.
            model.setQty(qty);
            callback.addItemToCart(new MedicineCartDataModel(model.get_source(), model.get_source().getOriginal_product_code(), qty));
            // The caller passes the text and layout views of the card being used, so the same
            // method serves both the base card and the blue card.
            tvSelectedProductCount.setText(String.valueOf(qty));
            clUpdateProductCount.setVisibility(View.VISIBLE);
            btnAddToCart.setVisibility(View.GONE);
        }catch (Exception erx){}
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the views of both card layouts once per inflated item. Fields ending in BlueVariant
     * belong to the blue card and the others to the base card, and each bind fills only the set
     * that matches variant.
     */
    public static class CrossSellingProductViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout clBlueVariant;
        public LinearLayout linearBase;
        public ConstraintLayout clUpdateProductCount;
        public ConstraintLayout clProdDetails;
        public ConstraintLayout clPlus;
        public ConstraintLayout clMinus;
        public AppCompatTextView tvProductName;
        public AppCompatTextView tvCompanyName;
        public AppCompatTextView tvSellingPrice;
        public AppCompatTextView textview_product_percentage_off;
        public AppCompatButton btnAddToCart;
        public AppCompatTextView tvSelectedProductCount;
        public AppCompatImageView ivProductImage;
        public AppCompatTextView tvPack;
        public AppCompatTextView tvTotalMRPLabel;
        public AppCompatTextView tvTotalMRP;
        public AppCompatTextView tvTotalMRPZeroDiscount;


        public AppCompatTextView textviewProductPercentageOffBlueVariant;
        public AppCompatTextView tvProductNameBlueVariant;
        public AppCompatTextView tvTotalMRPBlueVariant;
        public AppCompatTextView tvSellingPriceBlueVariant;
        public AppCompatTextView tvSelectedProductCountBlueVariant;
        public AppCompatButton btnAddToCartBlueVariant;
        public AppCompatImageView ivProductImageBlueVariant;
        public ConstraintLayout clUpdateProductCountBlueVariant;
        public ConstraintLayout clMinusBlueVariant;
        public ConstraintLayout clPlusBlueVariant;
        public ConstraintLayout clProdDetailsBlueVariant;

        public CrossSellingProductViewHolder(@NonNull View itemView) {
            super(itemView);
            linearBase = itemView.findViewById(R.id.linearBaseVariant);
            clBlueVariant=itemView.findViewById(R.id.clBlueVariant);
            clUpdateProductCount = itemView.findViewById(R.id.clUpdateProductCount);
            clProdDetails = itemView.findViewById(R.id.clProdDetails);
            clPlus = itemView.findViewById(R.id.clPlus);
            clMinus = itemView.findViewById(R.id.clMinus);
            tvProductName = itemView.findViewById(R.id.tvProductName);
            tvCompanyName = itemView.findViewById(R.id.tvCompanyName);
            tvSellingPrice = itemView.findViewById(R.id.tvSellingPrice);
            textview_product_percentage_off = itemView.findViewById(R.id.textview_product_percentage_off);
            btnAddToCart = itemView.findViewById(R.id.btnAddToCart);
            tvSelectedProductCount = itemView.findViewById(R.id.tvSelectedProductCount);
            ivProductImage = itemView.findViewById(R.id.ivProductImage);
            AppCompatTextView tvComposition = itemView.findViewById(R.id.tvComposition);
            tvPack = itemView.findViewById(R.id.tvPack);
            tvTotalMRPLabel = itemView.findViewById(R.id.tvTotalMRPLabel);
            tvTotalMRP = itemView.findViewById(R.id.tvTotalMRP);
            tvTotalMRPZeroDiscount = itemView.findViewById(R.id.tvTotalMRPZeroDiscount);



            textviewProductPercentageOffBlueVariant = itemView.findViewById(R.id.textviewProductPercentageOffBlueVariant);
            tvProductNameBlueVariant = itemView.findViewById(R.id.tvProductNameBlueVariant);
            tvTotalMRPBlueVariant = itemView.findViewById(R.id.tvTotalMRPBlueVariant);
            tvSellingPriceBlueVariant = itemView.findViewById(R.id.tvSellingPriceBlueVariant);
            tvSelectedProductCountBlueVariant = itemView.findViewById(R.id.tvSelectedProductCountBlueVariant);
            btnAddToCartBlueVariant = itemView.findViewById(R.id.btnAddToCartBlueVariant);
            ivProductImageBlueVariant = itemView.findViewById(R.id.ivProductImageBlueVariant);
            clUpdateProductCountBlueVariant = itemView.findViewById(R.id.clUpdateProductCountBlueVariant);
            clMinusBlueVariant = itemView.findViewById(R.id.clMinusBlueVariant);
            clPlusBlueVariant = itemView.findViewById(R.id.clPlusBlueVariant);
            clProdDetailsBlueVariant = itemView.findViewById(R.id.clProdDetailsBlueVariant);

        }
    }

    /**
     * Add-to-cart flow for the blue card. In order, it logs the recommendation add event, adds one
     * unit through addProduct, sends the item-added analytics, sends the Singular add-to-cart
     * revenue event, and then reports the added product together with originalMedicineCode to the
     * server. The base card's Add listener repeats the analytics steps inline but does not make
     * the server call.
     */
    public void handleAddToCartBlueVariant(MedicineListDataModel model,CrossSellingProductViewHolder holder,int position,View view)
    {
        // Customer id, mobile, product code and name. Every recommendation event in this adapter
        // is built with these four keys.
        ArrayList<KeyValuePair> eventParams = new ArrayList<>();
        eventParams.add(new KeyValuePair("customer_id", SharedPrefManager.getInstance().getLoggedInUserId()));
        eventParams.add(new KeyValuePair("mobile", SharedPrefManager.getInstance().getLoggedInUserMobile()));
        eventParams.add(new KeyValuePair("product_code", model.get_source().getOriginal_product_code()));
        eventParams.add(new KeyValuePair("product_name", model.get_source().getOriginal_sku_name()));
        // A fresh add always starts at quantity 1. The blue card's views are passed so that the
        // blue stepper replaces the blue Add button.
        addProduct(
                model, 1, holder.btnAddToCartBlueVariant, holder.clUpdateProductCountBlueVariant,
                holder.tvSelectedProductCountBlueVariant);
        // When moduleName is "Cart" in any letter case, the Cart_ event name is used; any other
        // module, including the product page, gets the PDpage_ name.
        EventManager.getInstance().logEvents(moduleName.equalsIgnoreCase("Cart") ? "Cart_recommendationsaddtocart" : "PDpage_recommendationsaddtocart", eventParams);
        // The binding position is passed zero-based; sendMixpanelItemAddedClickEvent turns it into
        // a 1-based item position and a card slot.
        sendMixpanelItemAddedClickEvent(holder.btnAddToCartBlueVariant.getContext(), model.get_source(), position,term_searched,suggestion_term_clicked,result_position,suggestion_term_clicked_position);

        try{
            // When the original and substitute codes are equal, the substitute selling price
            // formatted by numberFormat is used. Otherwise CommonFunc.getOriginalDiscountPrice
            // supplies the text. The string is parsed below, so "120.5" becomes 120.5 before
            // getTwoDecimalDoubleValue is applied.
            String sellingPrice =  model.get_source().getOriginal_product_code().equals(model.get_source().getSubs_product_code())?
                    numberFormat.format(model.get_source().getSubs_selling_price()):
                    CommonFunc.getOriginalDiscountPrice(model.get_source());



            // JSONObject.put and parseDouble can both throw, and all of them share one try block,
            // so a failure at any point means the Singular event is not sent.
            JSONObject singularEventBody = new JSONObject();
            singularEventBody.put("customer_id",SharedPrefManager.getInstance().getLoggedInUserId());
            singularEventBody.put("product_code",model.get_source().getOriginal_product_code());
            singularEventBody.put("product_name",model.get_source().getOriginal_sku_name());
            singularEventBody.put("selling_price", CommonFunc.getTwoDecimalDoubleValue(Double.parseDouble(sellingPrice)));
            singularEventBody.put("fb_currency","INR");
            singularEventBody.put("is_revenue_event",true);


            // The pack size key is added only when the original pack string is non-empty.
            if (!model.get_source().getOriginal_pack().equals("")) {
                singularEventBody.put("orgPackSize", model.get_source().getOriginal_pack());
            }

            EventManager.getInstance().logSingularConsolidatedEvents("Add_to_cart_Singular",singularEventBody);

        }catch (Exception exception){}


        // Fetched again on every add. The cast requires Constants.getComponent to return the
        // generated DaggerTrueMedsComponent for this context.
        dashboardApi = ((DaggerTrueMedsComponent) Constants.getComponent(holder.btnAddToCartBlueVariant.getContext())).dashboardApi();
        // Arguments are "application/json", the added product's code, the code of the product
        // these recommendations belong to, and the selected warehouse ID.
        Call<ResponseBody> call1 = dashboardApi.saveCrossProductAddedData("application/json", model.get_source().getOriginal_product_code(), originalMedicineCode,
                SharedPrefManager.getInstance().getSelectedWarehouseID());
        // Runs asynchronously after the item is already in the cart locally, so the response never
        // changes cart state or the row's views.
        call1.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // Only non-2xx responses are handled. The error body is read, then the status
                // code, endpoint and elapsed seconds are logged against the product detail page.
                if (!response.isSuccessful()) {
                    try {
                        response.errorBody().string();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Elapsed time is (receivedResponseAtMillis - sentRequestAtMillis) / 1000 in
                    // long division, so a 1800 ms round trip is logged as 1 second and anything
                    // under 1000 ms as 0.
                    CommonFunc.sendApiErrorOrDelayLog(context, response.raw().code(), CommonFunc.getEndPoint(response), (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000, "", CommonFunc.ClickedOnPage.PRODUCT_DETAIL_PAGE.toString());
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
            }
        });

    }

    /**
     * Binds one row. It builds the price text, fills either the base card or the blue card,
     * connects image and details taps to the bottom sheet, plus and minus to callback.updateQty or
     * removeItemFromCart, and Add to the add flow. It then shows the stepper or the Add button
     * from model.getQty(). The listeners capture this bind's model and position, so rebinding a
     * recycled holder replaces them.
     */
    @SuppressLint({"SetTextI18n", "RecyclerView"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CrossSellingProductViewHolder viewHolder = (CrossSellingProductViewHolder) holder;
        // Stored in the field so the asynchronous server callback has a context for its error
        // logging.
        context = viewHolder.tvProductName.getContext();
        MedicineListDataModel model = list.get(position);

        // Same rule as the add flows: the substitute selling price when the original and
        // substitute codes are equal, otherwise the original's discounted price. Both are shown
        // with a leading rupee sign.
        String priceDiplay =  model.get_source().getOriginal_product_code().equals(model.get_source().getSubs_product_code())?
                "₹"+numberFormat.format(model.get_source().getSubs_selling_price()):
                "₹"+CommonFunc.getOriginalDiscountPrice(model.get_source());

        if(variant.equals("PDSearch_Default_C_Variant"))
        {
            viewHolder.linearBase.setVisibility(View.VISIBLE);
            viewHolder.tvProductName.setText(model.get_source().getOriginal_sku_name());
            viewHolder.tvCompanyName.setText(model.get_source().getOriginal_company_nm());
            viewHolder.tvSellingPrice.setText(priceDiplay);

            String inputMRP = "₹"+numberFormat.format(model.get_source().getOriginal_mrp());
            SpannableString mrpPrice = new SpannableString(inputMRP);
            mrpPrice.setSpan(new StrikethroughSpan(), 1, inputMRP.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Expected as percentage text such as "12%". Only the exact string "0%" counts as no
            // discount.
            String productDiscount = CommonFunc.getListingMedDiscount(model.get_source());
            viewHolder.textview_product_percentage_off.setText(String.format("%s OFF", productDiscount));
            // With no discount, the plain MRP view replaces the struck-through MRP and the OFF
            // badge. tvTotalMRPLabel is hidden in both branches.
            if (productDiscount.equals("0%")) {
                viewHolder.tvTotalMRPZeroDiscount.setVisibility(View.VISIBLE);
                viewHolder.tvTotalMRP.setVisibility(View.GONE);
                viewHolder.tvTotalMRPLabel.setVisibility(View.GONE);
                viewHolder.textview_product_percentage_off.setVisibility(View.GONE);
            } else {
                viewHolder.tvTotalMRPZeroDiscount.setVisibility(View.GONE);
                viewHolder.tvTotalMRP.setVisibility(View.VISIBLE);
                viewHolder.tvTotalMRPLabel.setVisibility(View.GONE);
                viewHolder.textview_product_percentage_off.setVisibility(View.VISIBLE);
            }
            // Pack and unit are joined with one space and passed through CommonFunc.toTitleCase
            // before display.
            viewHolder.tvPack.setText(CommonFunc.toTitleCase( model.get_source().getOriginal_pack()+" "+model.get_source().getOriginal_Unit()));
            viewHolder.tvTotalMRP.setText("₹" + numberFormat.format(model.get_source().getOriginal_mrp()));
            // STRIKE_THRU_TEXT_FLAG is OR-ed into the existing paint flags, so flags already set
            // on the view stay in place.
            viewHolder.tvTotalMRP.setPaintFlags(viewHolder.tvTotalMRP.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // The image list is one comma-separated string. It is split and sorted
            // lexicographically, and the first URL, with the fixed query suffix appended, is
            // loaded. The image shown therefore depends on URL ordering, not on the stored order.
            String product_image_urls = model.get_source().getProduct_image_urls();
            if (product_image_urls != null && !product_image_urls.equals("")) {
                String url[] = product_image_urls.split(",");
                Arrays.sort(url);
                Glide.with(viewHolder.ivProductImage.getContext())
                        .load(url[0] + "?tr=cm-pad_resize,bg-FFFFFF,lo-true,w-360")
                        .into(viewHolder.ivProductImage);
            } else {
                // With no image URLs, a default drawable is picked from the drug type. When that
                // is empty or the literal text "null", the SKU name is used to pick it instead.
                if (!(model.get_source().getOriginal_drug_type().equals("null") || model.get_source().getOriginal_drug_type().equals(""))) {
                    Glide.with(viewHolder.ivProductImage.getContext()).load(CommonFunc.getDefaultDrawable(model.get_source().getOriginal_drug_type())).into(viewHolder.ivProductImage);
                } else {
                    Glide.with(viewHolder.ivProductImage.getContext()).load(CommonFunc.getDefaultDrawable(model.get_source().getOriginal_sku_name())).into(viewHolder.ivProductImage);
                }
            }

            // The image and the details area both open the same bottom sheet for this row's model.
            viewHolder.ivProductImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showProductDetailsBottomSheet(view, model);
                }
            });
            viewHolder.clProdDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showProductDetailsBottomSheet(view, model);
                }
            });

            // The quantity goes up only while it is below getOriginalMaxCappedQty. With a cap of 3
            // and qty 2, it becomes 3. A further tap goes to the else branch and shows "You can
            // only add Max 3 items". The callback is told before the model and the stepper change.
            viewHolder.clPlus.setOnClickListener(view -> {
                if (model.getQty() < model.get_source().getOriginalMaxCappedQty()) {
                    int updatedQty = model.getQty() + 1;
                    callback.updateQty(model.get_source().getOriginal_product_code(), updatedQty);
                    model.setQty(updatedQty);
                    viewHolder.tvSelectedProductCount.setText(String.valueOf(updatedQty));
                    viewHolder.clUpdateProductCount.setVisibility(View.VISIBLE);
                    viewHolder.btnAddToCart.setVisibility(View.GONE);

                    ArrayList<KeyValuePair> eventParams = new ArrayList<>();
                    eventParams.add(new KeyValuePair("customer_id", SharedPrefManager.getInstance().getLoggedInUserId()));
                    eventParams.add(new KeyValuePair("mobile", SharedPrefManager.getInstance().getLoggedInUserMobile()));
                    eventParams.add(new KeyValuePair("product_code", model.get_source().getOriginal_product_code()));
                    eventParams.add(new KeyValuePair("product_name", model.get_source().getOriginal_sku_name()));
                    EventManager.getInstance().logEvents(moduleName.equalsIgnoreCase("Cart") ? "Cart_recommendationsadd" : "PDpage_recommendationsaddquantity", eventParams);

                    // The extra FB event is sent only when the module is "Cart".
                    if (moduleName.equalsIgnoreCase("Cart"))
                        EventManager.getInstance().logFbEvents("Cart_recommendationsadd");

                } else {
                    String errorMessage = "";
                    // A cap of exactly 1 uses the singular "item"; every other cap uses "items".
                    if (model.get_source().getOriginalMaxCappedQty() == 1) {
                        errorMessage = "You can only add Max " + model.get_source().getOriginalMaxCappedQty() + " item";
                    } else {
                        errorMessage = "You can only add Max " + model.get_source().getOriginalMaxCappedQty() + " items";
                    }
                    CommonFunc.showCustomToastMessage(viewHolder.clPlus.getContext(), errorMessage);
                }
            });

            // Above 1, the quantity drops by one through updateQty. At 1 or below, the item is
            // removed from the cart, qty is reset to 0, and the Add button comes back. The
            // decrease event is logged in both cases.
            viewHolder.clMinus.setOnClickListener(view -> {
                if (model.getQty() > 1) {
                    int updatedQty = model.getQty() - 1;
                    callback.updateQty(model.get_source().getOriginal_product_code(), updatedQty
                    );
                    model.setQty(updatedQty);
                    viewHolder.tvSelectedProductCount.setText(String.valueOf(model.getQty()));
                } else {
                    callback.removeItemFromCart(model.get_source().getOriginal_product_code(), "");
                    // Resetting qty to 0 is what makes later binds of this row show the Add button
                    // again.
                    list.get(position).setQty(0);
                    viewHolder.clUpdateProductCount.setVisibility(View.GONE);
                    viewHolder.btnAddToCart.setVisibility(View.VISIBLE);
                }
                ArrayList<KeyValuePair> eventParams = new ArrayList<>();
                eventParams.add(new KeyValuePair("customer_id", SharedPrefManager.getInstance().getLoggedInUserId()));
                eventParams.add(new KeyValuePair("mobile", SharedPrefManager.getInstance().getLoggedInUserMobile()));
                eventParams.add(new KeyValuePair("product_code", model.get_source().getOriginal_product_code()));
                eventParams.add(new KeyValuePair("product_name", model.get_source().getOriginal_sku_name()));
                EventManager.getInstance().logEvents(moduleName.equalsIgnoreCase("Cart") ? "Cart_recommendationsminus" : "PDpage_recommendationdecreasequantity", eventParams);
            });

            // Add button for the base card. It logs the event, adds one unit, sends the item-added
            // analytics and the Singular event, but does not call saveCrossProductAddedData.
            viewHolder.btnAddToCart.setOnClickListener(viewBtn -> {
                ArrayList<KeyValuePair> eventParams = new ArrayList<>();
                eventParams.add(new KeyValuePair("customer_id", SharedPrefManager.getInstance().getLoggedInUserId()));
                eventParams.add(new KeyValuePair("mobile", SharedPrefManager.getInstance().getLoggedInUserMobile()));
                eventParams.add(new KeyValuePair("product_code", model.get_source().getOriginal_product_code()));
                eventParams.add(new KeyValuePair("product_name", model.get_source().getOriginal_sku_name()));
                EventManager.getInstance().logEvents(moduleName.equalsIgnoreCase("Cart") ? "Cart_recommendationsaddtocart" : "PDpage_recommendationsaddtocart", eventParams);
                addProduct(model, 1, viewHolder.btnAddToCart, viewHolder.clUpdateProductCount, viewHolder.tvSelectedProductCount);


                sendMixpanelItemAddedClickEvent(viewHolder.btnAddToCart.getContext(), model.get_source(), position,term_searched,suggestion_term_clicked,result_position,suggestion_term_clicked_position);

                // Computed outside the try block, so an exception from getOriginalDiscountPrice or
                // numberFormat is not caught here.
                String sellingPrice =  model.get_source().getOriginal_product_code().equals(model.get_source().getSubs_product_code())?
                        numberFormat.format(model.get_source().getSubs_selling_price()):
                        CommonFunc.getOriginalDiscountPrice(model.get_source());



                try{
                    JSONObject singularEventBody = new JSONObject();
                    singularEventBody.put("customer_id",SharedPrefManager.getInstance().getLoggedInUserId());
                    singularEventBody.put("product_code",model.get_source().getOriginal_product_code());
                    singularEventBody.put("product_name",model.get_source().getOriginal_sku_name());
                    singularEventBody.put("selling_price", CommonFunc.getTwoDecimalDoubleValue(Double.parseDouble(sellingPrice)));
                    singularEventBody.put("fb_currency","INR");
                    singularEventBody.put("is_revenue_event",true);


                    // The pack size key is added only when the pack string is non-empty, as in the
                    // blue flow.
                    if (!model.get_source().getOriginal_pack().equals("")) {
                        singularEventBody.put("orgPackSize", model.get_source().getOriginal_pack());
                    }

                    EventManager.getInstance().logSingularConsolidatedEvents("Add_to_cart_Singular",singularEventBody);

                }catch (Exception exception){}

            });

            // Holders are recycled, so the controls are reset from the model on every bind.
            // Without this, a reused row could show another product's count or a stepper where Add
            // belongs.
            if (model.getQty() > 0) {
                viewHolder.tvSelectedProductCount.setText(String.valueOf(model.getQty()));
                viewHolder.clUpdateProductCount.setVisibility(View.VISIBLE);
                viewHolder.btnAddToCart.setVisibility(View.GONE);

            } else {
                viewHolder.btnAddToCart.setVisibility(View.VISIBLE);
                viewHolder.clUpdateProductCount.setVisibility(View.GONE);
            }

            List<String> imagesListMaxSize3 = new ArrayList<>();
            if (!TextUtils.isEmpty(model.get_source().getProduct_image_urls())) {
                String[] allImages = model.get_source().getProduct_image_urls().split(",");
                for (String image : allImages) {
                    String pathSegment = image.substring(image.lastIndexOf("/") + 1);
                    if (pathSegment.contains("_1_")) {
                        imagesListMaxSize3.add(image);
                    }
                }
            }

            if (imagesListMaxSize3.size() > 0) { // at least 1 image
                imagesListMaxSize3 = imagesListMaxSize3.subList(0, 1);
                DataSetObservable dataSetObservable = new DataSetObservable();
                List<Object> slideImageList = new LinkedList<>();

            }
        }
        else // show blue variant
        {
            // The blue card is shown and the base container is hidden. The rest of this branch
            // fills only the BlueVariant views.
            viewHolder.clBlueVariant.setVisibility(View.VISIBLE);
            viewHolder.linearBase.setVisibility(View.GONE);
            viewHolder.tvProductNameBlueVariant.setText(model.get_source().getOriginal_sku_name());
            viewHolder.tvSellingPriceBlueVariant.setText(priceDiplay);

            String inputMRP = "₹"+numberFormat.format(model.get_source().getOriginal_mrp());
            SpannableString mrpPrice = new SpannableString(inputMRP);
            mrpPrice.setSpan(new StrikethroughSpan(), 1, inputMRP.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Uses the same "0%" test as the base card. Here the struck MRP is removed with GONE,
            // while the OFF badge is only INVISIBLE and keeps its space in the layout.
            String productDiscount = CommonFunc.getListingMedDiscount(model.get_source());
            viewHolder.textviewProductPercentageOffBlueVariant.setText(String.format("%s OFF", productDiscount));
            if (productDiscount.equals("0%")) {
                viewHolder.tvTotalMRPBlueVariant.setVisibility(View.GONE);
                viewHolder.textviewProductPercentageOffBlueVariant.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.tvTotalMRPBlueVariant.setVisibility(View.VISIBLE);
                viewHolder.textviewProductPercentageOffBlueVariant.setVisibility(View.VISIBLE);
            }
            viewHolder.tvTotalMRPBlueVariant.setText("₹" + numberFormat.format(model.get_source().getOriginal_mrp()));
            viewHolder.tvTotalMRPBlueVariant.setPaintFlags(viewHolder.tvTotalMRP.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // Same image selection and fallback as the base card, loaded into the blue card's
            // image view.
            String product_image_urls = model.get_source().getProduct_image_urls();
            if (product_image_urls != null && !product_image_urls.equals("")) {
                String url[] = product_image_urls.split(",");
                Arrays.sort(url);
                Glide.with(viewHolder.ivProductImageBlueVariant.getContext())
                        .load(url[0] + "?tr=cm-pad_resize,bg-FFFFFF,lo-true,w-360")
                        .into(viewHolder.ivProductImageBlueVariant);
            } else {
                if (!(model.get_source().getOriginal_drug_type().equals("null") || model.get_source().getOriginal_drug_type().equals(""))) {
                    Glide.with(viewHolder.ivProductImageBlueVariant.getContext()).load(CommonFunc.getDefaultDrawable(model.get_source().getOriginal_drug_type())).into(viewHolder.ivProductImageBlueVariant);
                } else {
                    Glide.with(viewHolder.ivProductImageBlueVariant.getContext()).load(CommonFunc.getDefaultDrawable(model.get_source().getOriginal_sku_name())).into(viewHolder.ivProductImageBlueVariant);
                }
            }

            // The image and details area open the same bottom sheet as in the base card.
            viewHolder.ivProductImageBlueVariant.setOnClickListener( view ->  showProductDetailsBottomSheet(view, model) );
            viewHolder.clProdDetailsBlueVariant .setOnClickListener( view -> showProductDetailsBottomSheet(view, model));

            // Same cap rule and ordering as the base plus button, applied to the blue stepper.
            viewHolder.clPlusBlueVariant.setOnClickListener(view -> {
                if (model.getQty() < model.get_source().getOriginalMaxCappedQty()) {
                    int updatedQty = model.getQty() + 1;
                    callback.updateQty(model.get_source().getOriginal_product_code(), updatedQty);
                    model.setQty(updatedQty);
                    viewHolder.tvSelectedProductCountBlueVariant.setText(String.valueOf(updatedQty));
                    viewHolder.clUpdateProductCountBlueVariant.setVisibility(View.VISIBLE);
                    viewHolder.btnAddToCartBlueVariant.setVisibility(View.GONE);

                    ArrayList<KeyValuePair> eventParams = new ArrayList<>();
                    eventParams.add(new KeyValuePair("customer_id", SharedPrefManager.getInstance().getLoggedInUserId()));
                    eventParams.add(new KeyValuePair("mobile", SharedPrefManager.getInstance().getLoggedInUserMobile()));
                    eventParams.add(new KeyValuePair("product_code", model.get_source().getOriginal_product_code()));
                    eventParams.add(new KeyValuePair("product_name", model.get_source().getOriginal_sku_name()));
                    EventManager.getInstance().logEvents(moduleName.equalsIgnoreCase("Cart") ? "Cart_recommendationsadd" : "PDpage_recommendationsaddquantity", eventParams);
                    // The extra FB event is sent only for the Cart module, as on the base card.
                    if (moduleName.equalsIgnoreCase("Cart"))
                        EventManager.getInstance().logFbEvents("Cart_recommendationsadd");
                } else {
                    String errorMessage = "";
                    if (model.get_source().getOriginalMaxCappedQty() == 1) {
                        errorMessage = "You can only add Max " + model.get_source().getOriginalMaxCappedQty() + " item";
                    } else {
                        errorMessage = "You can only add Max " + model.get_source().getOriginalMaxCappedQty() + " items";
                    }
                    CommonFunc.showCustomToastMessage(viewHolder.clPlus.getContext(), errorMessage);
                }
            });

            // Same decrease-or-remove logic as the base minus button, applied to the blue
            // controls.
            viewHolder.clMinusBlueVariant.setOnClickListener(view -> {
                if (model.getQty() > 1) {
                    int updatedQty = model.getQty() - 1;
                    callback.updateQty(model.get_source().getOriginal_product_code(), updatedQty
                    );
                    model.setQty(updatedQty);
                    viewHolder.tvSelectedProductCountBlueVariant.setText(String.valueOf(model.getQty()));
                } else {
                    callback.removeItemFromCart(model.get_source().getOriginal_product_code(), "");
                    // Resetting qty to 0 makes later binds show the blue Add button.
                    list.get(position).setQty(0);
                    viewHolder.clUpdateProductCountBlueVariant.setVisibility(View.GONE);
                    viewHolder.btnAddToCartBlueVariant.setVisibility(View.VISIBLE);
                }
                ArrayList<KeyValuePair> eventParams = new ArrayList<>();
                eventParams.add(new KeyValuePair("customer_id", SharedPrefManager.getInstance().getLoggedInUserId()));
                eventParams.add(new KeyValuePair("mobile", SharedPrefManager.getInstance().getLoggedInUserMobile()));
                eventParams.add(new KeyValuePair("product_code", model.get_source().getOriginal_product_code()));
                eventParams.add(new KeyValuePair("product_name", model.get_source().getOriginal_sku_name()));
                EventManager.getInstance().logEvents(moduleName.equalsIgnoreCase("Cart") ? "Cart_recommendationsminus" : "PDpage_recommendationdecreasequantity", eventParams);
            });

            // Delegates to handleAddToCartBlueVariant, which also reports the cross-sold pair to
            // the server.
            viewHolder.btnAddToCartBlueVariant.setOnClickListener(viewBtn -> {
                handleAddToCartBlueVariant(model,viewHolder,position,viewBtn);
            });

            // Resets the blue stepper or Add button from the stored quantity, for the same
            // recycling reason as the base card.
            if (model.getQty() > 0) {
                viewHolder.tvSelectedProductCountBlueVariant.setText(String.valueOf(model.getQty()));
                viewHolder.clUpdateProductCountBlueVariant.setVisibility(View.VISIBLE);
                viewHolder.btnAddToCartBlueVariant.setVisibility(View.GONE);

            } else {
                viewHolder.btnAddToCartBlueVariant.setVisibility(View.VISIBLE);
                viewHolder.clUpdateProductCountBlueVariant.setVisibility(View.GONE);
            }

            List<String> imagesListMaxSize3 = new ArrayList<>();
            if (!TextUtils.isEmpty(model.get_source().getProduct_image_urls())) {
                String[] allImages = model.get_source().getProduct_image_urls().split(",");
                for (String image : allImages) {
                    String pathSegment = image.substring(image.lastIndexOf("/") + 1);
                    if (pathSegment.contains("_1_")) {
                        imagesListMaxSize3.add(image);
                    }
                }
            }

            if (imagesListMaxSize3.size() > 0) { // at least 1 image
                imagesListMaxSize3 = imagesListMaxSize3.subList(0, 1);
                DataSetObservable dataSetObservable = new DataSetObservable();
                List<Object> slideImageList = new LinkedList<>();

            }
        }

    }


    /**
     * Builds item-added payloads for Mixpanel, CleverTap and AppsFlyer from the product source.
     * Products fall into three cases by substitute code: null, a real substitute different from
     * the original, or anything else (empty, "null", or the same as the original). Each case picks
     * its own names, prices, discounts and event-type code. The Mixpanel call comes first. The
     * CleverTap and AppsFlyer sends sit in an inner try, so an exception there does not undo the
     * Mixpanel send.
     */
    public final void sendMixpanelItemAddedClickEvent(Context context, SearchMedicineSourceModel model, int bindingPosition, String term_searched, String suggestion_term_clicked, int result_position, int suggestion_term_clicked_position) {
        try {
            String skuName;
            double mrpValue;
            double baseDiscount;
            double sellingPrice;
            String subsSkuName;
            String productName;
            String productCode;
            String subsProductCode;
            String productCode2;
            double discount;
            String motherBrand;
            int eventType;
            // No substitute code: original-product values only, and the substitute name and code
            // fields stay null.
            if (model.getSubs_product_code() == null) {
                skuName = model.getOriginal_sku_name();
                mrpValue = model.getOriginal_mrp();
                baseDiscount = model.getOriginal_base_discount();
                sellingPrice = CommonFunc.calculateOrgSellingPrice_2(model);
                productName = model.getOriginal_sku_name();
                discount = model.getOriginal_base_discount();
                productCode = model.getOriginal_product_code();
                productCode2 = model.getOriginal_product_code();
                subsSkuName = null;
                subsProductCode = null;
                eventType = 211;
            } else if (!model.getSubs_product_code().equals("") && !model.getSubs_product_code().equalsIgnoreCase("null") && !model.getOriginal_product_code().equals(model.getSubs_product_code())) {
                skuName = model.getOriginal_sku_name();
                mrpValue = model.getOriginal_mrp();
                baseDiscount = model.getOriginal_base_discount();
                sellingPrice = CommonFunc.calculateOrgSellingPrice_2(model);
                subsSkuName = model.getSubs_sku_name();
                productName = model.getOriginal_sku_name();
                productCode = model.getOriginal_product_code();
                subsProductCode = model.getSubs_product_code();
                productCode2 = model.getOriginal_product_code();
                discount = model.getOriginal_base_discount();
                eventType = 62;
            } else {
                skuName = model.getOriginal_sku_name();
                mrpValue = model.getOriginal_product_code().equals(model.getSubs_product_code()) ? model.getSubs_mrp() : model.getOriginal_mrp();
                baseDiscount = model.getOriginal_product_code().equals(model.getSubs_product_code())
                        ? Double.parseDouble(model.getSavings_percentage().replace("%", ""))
                        : model.getOriginal_base_discount();
                sellingPrice = CommonFunc.calculateOrgSellingPrice_2(model);
                productName = model.getOriginal_sku_name();
                productCode = model.getOriginal_product_code();
                productCode2 = model.getOriginal_product_code();
                discount = model.getOriginal_product_code().equals(model.getSubs_product_code())
                        ? Double.parseDouble(model.getSavings_percentage().replace("%", ""))
                        : model.getOriginal_base_discount();
                subsSkuName = null;
                subsProductCode = null;
                eventType = 211;
            }
            // A missing or empty mother brand is sent as an empty string, never as null.
            if (model.getOriginal_mother_brand() != null && !model.getOriginal_mother_brand().equals("")) {
                motherBrand = model.getOriginal_mother_brand();
            } else {
                motherBrand = "";
            }
            // Adds a null check to the substitute test of the second branch, so it is true exactly
            // when that branch ran.
            boolean isSubstitue = model.getSubs_product_code() != null && !model.getSubs_product_code().equals("") && !model.getSubs_product_code().equalsIgnoreCase("null") && !model.getOriginal_product_code().equals(model.getSubs_product_code());
            double double_discount;
            // Parsed from savings_percentage with "%" removed, so "25%" gives 25.0. A null or
            // empty value gives 0.0.
            if (model.getSavings_percentage() != null && !model.getSavings_percentage().isEmpty()) {
                double_discount = Double.parseDouble(model.getSavings_percentage().replace("%", ""));
            } else {
                double_discount = 0.0d;
            }
            MixPanelEvent MIXPANEL_EVENT = AppController.getInstance().mixPanelEvent;
            // String.valueOf turns a null pack into the text "null" before the pack size
            // difference is calculated.
            String packSizeDiff = CommonFunc.calculatePackSizeDiff(String.valueOf(model.getOriginal_pack()), String.valueOf(model.getSubs_pack()));
            boolean hasImages = model.getProduct_image_urls() != null && model.getProduct_image_urls().length() > 0;
            double price = CommonFunc.calculateOrgSellingPrice_2(model);
            double mrp = model.getOriginal_mrp();
            // The savings percentage is reported only for real substitutes; otherwise it is 0.
            double savingsPercentage = isSubstitue ? double_discount : 0.0d;
            double subMedicineSellingPriceValue;
            // Only for substitutes are the selling price and the per-unit discount filled. For
            // example, a substitute selling price of 90, recommended qty 2 and substitute MRP 60
            // give 100 - 90/2/60*100 = 25.
            if (isSubstitue) {
                subMedicineSellingPriceValue = model.getSubs_selling_price();
            } else {
                subMedicineSellingPriceValue = 0.0d;
            }
            // discount of the substitute per recommended unit against its MRP
            double subsDiscount = isSubstitue
                    ? 100.0f - model.getSubs_selling_price() / model.getSub_recommended_qty() / model.getSubs_mrp() * 100.0f
                    : 0.0d;
            double subMedicineMRPValue = isSubstitue ? model.getSubs_mrp() : 0.0d;
            // Converts the zero-based binding position to a 1-based item position for the event.
            int itemPosition = bindingPosition + 1;
            double itemPositionValue = itemPosition;
            if (isSubstitue) {
                model.getSub_recommended_qty();
            }
            // Even 1-based positions map to card 2 and odd ones to card 1. Binding position 0
            // gives item 1 and card 1; binding position 3 gives item 4 and card 2.
            int cardPosition = itemPosition % 2 == 0 ? 2 : 1;
            // Tagged with the "PD" page and "customer_also_bought" source, and carries
            // originalMedicineName and the forwarded result_position.
            MIXPANEL_EVENT.sendItemAddedInCartEventToMixpanel(productCode, "PD", "tray", productCode2, productName, subsProductCode, packSizeDiff, isSubstitue, false, hasImages, price, discount, mrp, savingsPercentage, subMedicineSellingPriceValue, subsDiscount, subMedicineMRPValue, itemPositionValue, "", "", result_position, 0, eventType, skuName, subsSkuName, mrpValue, sellingPrice, baseDiscount, "", "customer_also_bought", cardPosition, originalMedicineName, 0.0d, "", "", "", motherBrand, model.getOtc(), null, null);
            try {
                CleverTapEvent cleverTapEvent = AppController.getInstance().cleverTapEvent;
                // CleverTap values are normalised through CommonFunc.parseDouble, and the
                // substitute fields are zeroed when the product is not a real substitute.
                double originalBaseDiscount = CommonFunc.parseDouble(model.getOriginal_base_discount());
                double originalSellingMedPrice = CommonFunc.parseDouble(CommonFunc.calculateOrgSellingPrice_2(model));
                double originalMRPMedPrice = CommonFunc.parseDouble(model.getOriginal_mrp());
                double subsBaseDiscount = isSubstitue ? CommonFunc.parseDouble(double_discount) : 0.0d;
                double subMedicineSellingPriceValue2 = isSubstitue ? CommonFunc.parseDouble(model.getSubs_selling_price()) : 0.0d;
                double subMedicineMRPValue2 = isSubstitue ? CommonFunc.parseDouble(model.getSubs_mrp()) : 0.0d;
                if (model.getProduct_image_urls() != null) {
                    model.getProduct_image_urls().length();
                }
                cleverTapEvent.sendItemAddedEventToClevertap(productCode, skuName, isSubstitue, false, originalBaseDiscount, originalSellingMedPrice, originalMRPMedPrice, subsBaseDiscount, subsSkuName, subsProductCode, subMedicineSellingPriceValue2, subMedicineMRPValue2, CommonFunc.calculatePackSizeDiff(String.valueOf(model.getOriginal_pack()), String.valueOf(model.getSubs_pack())));
                Boolean chronic;
                // A null chronic flag stays null and is passed on as null. When the flag is true,
                // a separate chronic item-added event goes to AppsFlyer before the general one.
                if (model.getChronic() != null) {
                    chronic = model.getChronic();
                    if (chronic) {
                        AFChronicItemAdded afChronicItemAdded = new AFChronicItemAdded(skuName, Double.valueOf(CommonFunc.getTwoDecimalDoubleValue(mrpValue)), Boolean.valueOf(isSubstitue), Double.valueOf(CommonFunc.getTwoDecimalDoubleValue(sellingPrice)), "PD", "INR");
                        AppController.getInstance().appsFlyerEvent.sendChronicItemAddedToAppsFlyer(context, CommonFunc.convertJsonToHashmap(new Gson().toJson(afChronicItemAdded)));
                    }
                } else {
                    chronic = null;
                }
                Boolean otc = model.getOtc() != null ? model.getOtc() : null;
                // Sent for every product that reaches this line, with MRP and selling price passed
                // through getTwoDecimalDoubleValue. The Gson JSON is converted to a map for
                // AppsFlyer.
                AFItemAdded afItemAdded = new AFItemAdded(skuName, Double.valueOf(CommonFunc.getTwoDecimalDoubleValue(mrpValue)), chronic, Boolean.valueOf(isSubstitue), Double.valueOf(CommonFunc.getTwoDecimalDoubleValue(sellingPrice)), otc, "PD", "INR");
                AppController.getInstance().appsFlyerEvent.sendItemAddedToAppsFlyer(context, CommonFunc.convertJsonToHashmap(new Gson().toJson(afItemAdded)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Opens ProductDetailBottomSheet for the tapped product, with at most one open at a time,
     * tracked by the "productDetailsBottomSheet" tag. The view's context is cast to
     * ProductDetailsActivity, so the list must be hosted by that activity.
     */
    public final void showProductDetailsBottomSheet(View view, MedicineListDataModel model) {
        // Returns early if a sheet with that tag is already attached, so a second quick tap does
        // not stack sheets.
        if ( ( (ProductDetailsActivity) view.getContext() ).getSupportFragmentManager().findFragmentByTag("productDetailsBottomSheet") != null) {
            return;
        }

        // A capped quantity of 0 means no cap was set and falls back to 30. A cap of 5 passes
        // through as 5.
        int maxQty = 30;
        try {
            maxQty = model.get_source().getOriginalMaxCappedQty() != 0 ? model.get_source().getOriginalMaxCappedQty() : maxQty;

        } catch (Exception e) {
        }

        String sourcePage = "";

        SearchMedicineSourceModel searchMedicineSourceModel = model.get_source();
        // Copies the source fields into an ElasticSearchMedicineModel. The added quantity is
        // looked up in SearchProductActivity.cartDataModelList. The substitute flag is true only
        // when a substitute was found whose code differs from the original's.
        ElasticSearchMedicineModel elasticSearchMedicineModel = new ElasticSearchMedicineModel(
                false,
                searchMedicineSourceModel.getOriginal_product_code(),
                searchMedicineSourceModel.getOriginal_sku_name(),
                searchMedicineSourceModel.getOriginal_company_nm(),
                0f,
                0f,
                0f,
                searchMedicineSourceModel.isOriginal_rx_required(),
                searchMedicineSourceModel.isOrg_cold_storage(),
                searchMedicineSourceModel.getOriginal_super_group(),
                CommonFunc.getOriginalMedicinePrice(view.getContext(), searchMedicineSourceModel),
                CommonFunc.getPackSize(searchMedicineSourceModel.getOriginal_pack()),
                false,
                searchMedicineSourceModel.isOriginal_available(),
                searchMedicineSourceModel.isOriginal_supplied_bytm(),
                searchMedicineSourceModel.getSubs_product_code(),
                searchMedicineSourceModel.getSubs_sku_name(),
                searchMedicineSourceModel.getSubs_company_nm(),
                searchMedicineSourceModel.getSubs_mrp(),
                0f,
                searchMedicineSourceModel.getSubs_selling_price(),
                searchMedicineSourceModel.isSubs_rx_required(),
                searchMedicineSourceModel.isOrg_cold_storage(),
                searchMedicineSourceModel.getOriginal_super_group(),
                CommonFunc.getSubsProdPricing(searchMedicineSourceModel),
                CommonFunc.getPackSize(searchMedicineSourceModel.getSubs_pack()),
                false,
                CommonFunc.getAddedQty(model, SearchProductActivity.cartDataModelList),
                searchMedicineSourceModel.isSubs_found() && !searchMedicineSourceModel.getOriginal_product_code().equals(searchMedicineSourceModel.getSubs_product_code()),
                searchMedicineSourceModel.getSavings_percentage(),
                searchMedicineSourceModel,
                maxQty,
                searchMedicineSourceModel.getSub_recommended_qty(),
                searchMedicineSourceModel.getOriginal_country_nm(),
                searchMedicineSourceModel.getSubs_country_nm(),
                searchMedicineSourceModel.getSubs_unit(),
                searchMedicineSourceModel.getOriginal_Unit(),
                searchMedicineSourceModel.getOriginal_company_addr(),
                searchMedicineSourceModel.getSubs_company_addr(),
                searchMedicineSourceModel.getOriginal_composition(),
                searchMedicineSourceModel.getOriginal_base_discount(),
                searchMedicineSourceModel.getProduct_image_urls(),
                0, 
                0,
                "",
                "",
                0,
                searchMedicineSourceModel.getAvailabilityStatus()
        );
        float substituteMedicineMRPValue = elasticSearchMedicineModel.getSubstituteMedicineMrp();
        int quantity = elasticSearchMedicineModel.getAddedQty();
        float substituteMedicineSellingPriceValue = elasticSearchMedicineModel.getSubstituteMedicineSellingPrice();
        int subsRecommendedQty = elasticSearchMedicineModel.getSubsRecommendedQty();
        int totalSubsSellingPrice = elasticSearchMedicineModel.getAddedQty();
        // Exactly "PdPage" gives "product_detail_page". Any other module, including null, is
        // reported as "Order Summary".
        if (moduleName != null && moduleName.equals("PdPage"))
            sourcePage = "product_detail_page";
        else {
            sourcePage = "Order Summary";
        }

        // The sheet is configured with the product code, the source page and the
        // "customers_also_bought" origin. The numeric price arguments are zero.
        ProductDetailBottomSheet popUpDialog = ProductDetailBottomSheet.newInstance();
        popUpDialog.setParameters(view.getContext(), null, false, false, false, null, searchMedicineSourceModel.getOriginal_product_code(), "",
                0f,
                0f,
                0f,
                false,
                0f,
                0,
                sourcePage,
                "",
                "",
                "",
                "",
                "customers_also_bought", false, "", "", "", ""
        );
        // Clears the search-related fields, with result_position set to -1, so the sheet carries
        // no search context from this list.
        popUpDialog.originalMedicineName="";
        popUpDialog.fromSubMedicine=false;
        popUpDialog.term_searched="";
        popUpDialog.suggestion_term_clicked="";
        popUpDialog.result_position=-1;
        popUpDialog.suggestion_term_clicked_position=0;
        // A non-cancelable dialog is not dismissed by the back button or by an outside touch, so
        // the sheet has to close itself.
        popUpDialog.setCancelable(false);
        // Uses the same tag that the early-return check above looks up.
        popUpDialog.show(((ProductDetailsActivity) view.getContext()).getSupportFragmentManager(), "productDetailsBottomSheet");
    }
}
