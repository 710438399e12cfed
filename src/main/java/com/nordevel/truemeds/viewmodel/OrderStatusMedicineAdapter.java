/*
 * Binds each product of an order into a card in a RecyclerView, choosing between an
 * original-versus-substitute layout and a substitute-only layout from the orderStatus given at
 * construction. onCreateViewHolder inflates the row and also builds the shared DecimalFormat that
 * onBindViewHolder needs for every savings percentage, so binding relies on creation having run
 * first. For each row, onBindViewHolder fills names, the pack label and a nested price list, then
 * looks up the matching search hint entry by product code to pick an image. Card taps are
 * forwarded to the ReOrderMedicineCallback bottom sheets and logged through EventManager with the
 * signed-in user's mobile and id from SharedPrefManager. The cheaper-substitute banner routes to
 * showSubstituteOptions, which works out a price difference before opening the substitute sheet.
 */
package com.nordevel.truemeds.viewmodel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.florent37.viewtooltip.ViewTooltip;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.callbacks.ReOrderMedicineCallback;
import com.nordevel.truemeds.model.ProductidetailPojo;
import com.nordevel.truemeds.model.SearchMedicineHintResultModel;
import com.nordevel.truemeds.model.SearchMedicineSourceModel;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.EventManager;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Extends the raw RecyclerView.Adapter, so onBindViewHolder receives a plain ViewHolder and casts
 * it to ViewMedHolder; that cast holds because onCreateViewHolder always returns a ViewMedHolder.
 */
public class OrderStatusMedicineAdapter extends RecyclerView.Adapter {

    /**
     * One row per element: getItemCount returns its size, and the position passed to
     * onBindViewHolder indexes into it.
     */
    public List<ProductidetailPojo> productDetailPojoArrayList;
    /**
     * Scanned by product code to find each row's image and, in showSubstituteOptions, the pack
     * data for the price difference; a product with no matching entry gets no image from it.
     */
    public List<SearchMedicineHintResultModel> searchMedicineHintResultModels;
    public Activity activity;
    /**
     * Compared against a fixed set of codes in onBindViewHolder to pick which of the two card
     * layouts a row gets; every row of the adapter uses the same value.
     */
    public int orderStatus = 0;
    public final ReOrderMedicineCallback callback;
    /**
     * Null until onCreateViewHolder creates it with US symbols and two fixed decimals; every
     * percentage formatted or rounded during binding goes through it.
     */
    public DecimalFormat numberFormat;
    /**
     * Written only by showSubstituteOptions with the original's discounted price and read back
     * within the same call, so it keeps the value from the last banner tap.
     */
    public double orgSellingPrice = 0.00f;
    /**
     * Passed in separately from the list; the divider rule at the end of binding applies only when
     * it is above 3.
     */
    public int totalItemCount = 0;
    /**
     * Reassigned on every bind, so it holds the nested price adapter of whichever row was bound
     * last, not of any particular row.
     */
    public OrderStatusItemPriceListAdapter orderStatusItemPriceListAdapter;

    /**
     * Only stores its arguments; numberFormat is not set here, so no row can be bound before
     * onCreateViewHolder has run at least once.
     */
    public OrderStatusMedicineAdapter(Activity activity, List<ProductidetailPojo> productDetailPojoArrayList, List<SearchMedicineHintResultModel> searchMedicineHintResultModels, int orderStatus, ReOrderMedicineCallback callback, int totalItemCount) {
        this.productDetailPojoArrayList = productDetailPojoArrayList;
        this.searchMedicineHintResultModels = searchMedicineHintResultModels;
        this.activity = activity;
        this.orderStatus = orderStatus;
        this.callback = callback;
        this.totalItemCount = totalItemCount;
    }


    @Override
    public int getItemCount() {
        // Row count comes straight from the product list, so the list passed to the constructor
        // must not be null.
        return productDetailPojoArrayList.size();
    }


    /**
     * Sets up the row for the product at position i in three stages: the nested price list, one of
     * two layouts chosen by orderStatus, then the bottom divider. toBePaidAmount carries the
     * savings percentage from the comparison layout into the substitute card and banner click
     * handlers; it stays 0 when no calculation runs or one fails.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        ViewMedHolder viewMedHolder = (ViewMedHolder) holder;
        float toBePaidAmount = 0.00f;
        // A fresh vertical, non-reversed layout manager is attached on each bind, before the
        // nested list is given a new adapter for this row.
        viewMedHolder.rvPriceList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL,false));
        ProductidetailPojo productidetailPojo = productDetailPojoArrayList.get(i);
        // The listed codes take the comparison layout, where the original and its substitute are
        // both shown; every other code takes the substitute-only layout in the final else branch.
        if (orderStatus == 1 || orderStatus == 2 || orderStatus == 3 || orderStatus == 4 || orderStatus == 39 || orderStatus == 49 || orderStatus == 81) {
            // When the substitute was accepted, the main card shows the substitute's name,
            // company, pack and price list, and the cheaper-substitute banner is hidden because
            // there is nothing left to offer.
            if (productidetailPojo.getCxAcceptedSubs()) {
                viewMedHolder.clGetSubsCheaper.setVisibility(View.GONE);
                orderStatusItemPriceListAdapter = new OrderStatusItemPriceListAdapter(productidetailPojo, productidetailPojo.getSubsPriceList(), activity);
                viewMedHolder.rvPriceList.setAdapter(orderStatusItemPriceListAdapter);
                orderStatusItemPriceListAdapter.notifyDataSetChanged();
                // More than one price entry shows the tooltip icon next to the nested list; one or
                // none hides it.
                if(productidetailPojo.getSubsPriceList().size() > 1) {
                    viewMedHolder.ivToolTip.setVisibility(View.VISIBLE);
                } else {
                    viewMedHolder.ivToolTip.setVisibility(View.GONE);
                }
                String imageurls = "";

                // Scans hint results for the entry whose original product code equals the
                // substitute code. Each non-matching entry seen before the match hides the image,
                // and a match shows it and stops the loop, so with no match the image ends hidden
                // and with an empty list its visibility stays as the recycled holder left it.
                for (int k = 0; k < searchMedicineHintResultModels.size(); k++) {
                    if (searchMedicineHintResultModels.get(k).get_source().getOriginal_product_code().equals(productDetailPojoArrayList.get(i).getSubsProductCd())) {
                        // Image URL text that is null, the literal "null" or empty falls through
                        // to a default drawable instead of a network image.
                        if (searchMedicineHintResultModels.get(k).get_source().getProduct_image_urls() != null && !searchMedicineHintResultModels.get(k).get_source().getProduct_image_urls().equals("null") && !searchMedicineHintResultModels.get(k).get_source().getProduct_image_urls().equals("")) {
                            viewMedHolder.ivMedicineImage.setVisibility(View.VISIBLE);
                            imageurls = searchMedicineHintResultModels.get(k).get_source().getProduct_image_urls();
                            // Several URLs come comma-separated; after a lexicographic sort the
                            // smallest one is loaded, not the first listed. For "b.jpg,a.jpg" the
                            // view loads "a.jpg" with the fixed resize suffix appended.
                            String[] sampleArray = imageurls.split(",");
                            Arrays.sort(sampleArray);
                            Glide.with(activity).load(sampleArray[0] + "?tr=cm-pad_resize,bg-FFFFFF,lo-true,w-160").into(viewMedHolder.ivMedicineImage);
                        } else {
                            viewMedHolder.ivMedicineImage.setVisibility(View.VISIBLE);
                            // When the drug type is missing (the literal "null" or empty) the SKU
                            // name is passed to CommonFunc.getDefaultDrawable instead, and
                            // whatever it returns is loaded.
                            if (searchMedicineHintResultModels.get(k).get_source().getOriginal_drug_type().equals("null") || searchMedicineHintResultModels.get(k).get_source().getOriginal_drug_type().equals("")) {
                                Glide.with(viewMedHolder.ivMedicineImage).load(CommonFunc.getDefaultDrawable(searchMedicineHintResultModels.get(k).get_source().getOriginal_sku_name())).into(viewMedHolder.ivMedicineImage);
                            } else {
                                Glide.with(viewMedHolder.ivMedicineImage).load(CommonFunc.getDefaultDrawable(searchMedicineHintResultModels.get(k).get_source().getOriginal_drug_type())).into(viewMedHolder.ivMedicineImage);
                            }
                        }
                        break;
                    } else {
                        viewMedHolder.ivMedicineImage.setVisibility(View.GONE);
                    }
                }

                double orignal_mrpppppp = productidetailPojo.getOrgMrp();
                double subss_sellingprice = productidetailPojo.getSubsSellingPrice();

                // Prices are first brought to a per-unit value: MRP divided by pack size and by
                // quantity for the original, selling price divided the same way for the
                // substitute. Pack sizes are strings, so a non-numeric one makes Float.parseFloat
                // throw.
                float orgMRP_unit1 = (float) (orignal_mrpppppp / Float.parseFloat(productidetailPojo.getOrgPackSize()) / productidetailPojo.getOrgQuantity());
                float subsPrice_unit1 = (float) (subss_sellingprice / Float.parseFloat(productidetailPojo.getSubsPackSize()) / productidetailPojo.getSubsQuantity());
                // Both totals are then scaled by the original's pack size and quantity so they
                // cover the same number of units. Example: original MRP 200, pack 10, quantity 2
                // gives 10 per unit and a total of 200; substitute price 60, pack 10, quantity 1
                // gives 6 per unit and 120 over the same 20 units.
                float sumorgMRP1 = orgMRP_unit1 * Float.parseFloat(productidetailPojo.getOrgPackSize()) * productidetailPojo.getOrgQuantity();
                float sumSubPrice1 = subsPrice_unit1 * Float.parseFloat(productidetailPojo.getOrgPackSize()) * productidetailPojo.getOrgQuantity();
                // Savings percentage is (original total minus substitute total) over the original
                // total, times 100, then formatted and parsed back to round it to two decimals;
                // with the numbers above, (200 - 120) / 200 * 100 gives 40.00. A zero or negative
                // original total gives 0 instead of dividing.
                if (sumorgMRP1 > 0) {
                    toBePaidAmount = Float.parseFloat(numberFormat.format((sumorgMRP1 - sumSubPrice1) / sumorgMRP1 * 100));
                } else {
                    toBePaidAmount = 0.00f;
                }

                // In this branch the main text views name the substitute, since that is what the
                // customer accepted.
                viewMedHolder.tv_ordMedName.setText(CommonFunc.toTitleCase(productidetailPojo.getSubsMedName()));
                viewMedHolder.tv_orgcomName.setText(CommonFunc.toTitleCase(productidetailPojo.getSubsCompanyName()));

                // Per-quantity MRP, selling price and the discount between them as a percentage,
                // captured by the card's click handler. For MRP 100, price 60 and quantity 1 this
                // is 100, 60 and 40.
                float subsMRP_orig = (float) (productidetailPojo.getSubsMrp() / productidetailPojo.getSubsQuantity());
                float subsPrice_orig = (float) (subss_sellingprice / productidetailPojo.getSubsQuantity());
                float subsDiscounted_orig = (subsMRP_orig - subsPrice_orig) * (100.00f) / subsMRP_orig;
                String sub_pack_size = productidetailPojo.getSubsPackSize();
                String subs_pack_unit = productidetailPojo.getSubsUnit();
                // Builds the "Pack of" label: pack size "1" with unit "Units" (any case) becomes
                // singular "Unit", other units are used as given, and a missing unit (null, the
                // literal "null" or empty) becomes "Unit" for "1" and "Units" otherwise. For
                // example "10" with "Tablets" reads "Pack of 10 Tablets".
                if (subs_pack_unit != null && !subs_pack_unit.equals("null") && !subs_pack_unit.isEmpty()) {
                    if (sub_pack_size.equals("1") && subs_pack_unit.equalsIgnoreCase("Units")) {
                        viewMedHolder.tvUnits.setText("Pack of " + sub_pack_size + " " + "Unit");
                    }
                    else {
                        viewMedHolder.tvUnits.setText("Pack of " + sub_pack_size + " " + subs_pack_unit);
                    }
                } else {
                    if (sub_pack_size.equals("1")) {
                        viewMedHolder.tvUnits.setText("Pack of " + sub_pack_size + " " + "Unit");
                    } else {
                        viewMedHolder.tvUnits.setText("Pack of " + sub_pack_size + " " + "Units");
                    }
                }


                // Tapping the card opens the product details sheet for the substitute code with
                // the per-quantity values above and a flag for whether the stored search variant
                // equals "PDSearch_Default_C_Variant", then logs the card tap.
                viewMedHolder.clOrgMed.setOnClickListener(v -> {

                    callback.showProductDetailsBottomSheet(false, true, null, productidetailPojo.getSubsProductCd(), productidetailPojo.getSubsProductCd(), subsMRP_orig, subsPrice_orig, subsDiscounted_orig, false, 0.00f, productidetailPojo.getSubsQuantity(), 0,"PDSearch_Default_C_Variant".equals(SharedPrefManager.getInstance().getPDSearch_BlueGreenVariant()), "", "", "", "", "main");

                    EventManager.getInstance().logEvents("Orderstatus_Originalmedicinecard", EventManager.getInstance().eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(), "", SharedPrefManager.getInstance().getLoggedInUserId(), "", "", "", "", "", "", ""));
                });

            } else {
                // A failure while working out the savings leaves it at 0 and the card setup goes on
                try {
                    // A row without an accepted substitute shows the original's price entries in
                    // the nested list.
                    orderStatusItemPriceListAdapter = new OrderStatusItemPriceListAdapter(productidetailPojo, productidetailPojo.getOrgPriceList(), activity);
                    viewMedHolder.rvPriceList.setAdapter(orderStatusItemPriceListAdapter);
                    orderStatusItemPriceListAdapter.notifyDataSetChanged();
                    // Checks the size of the original's price list, the one shown.
                    if(productidetailPojo.getOrgPriceList().size() > 1) {
                        viewMedHolder.ivToolTip.setVisibility(View.VISIBLE);
                    } else {
                        viewMedHolder.ivToolTip.setVisibility(View.GONE);
                    }
                    // The inner try keeps a parse or arithmetic failure in the savings calculation
                    // from stopping the rest of the card; the percentage falls back to 0.
                    try {
                    double orgqty = productidetailPojo.getOrgQuantity();

                    double orignal_mrpppppp = productidetailPojo.getOrgMrp();
                    double subss_sellingprice = productidetailPojo.getSubsSellingPrice();
                    float orgMRP_unit = (float) (orignal_mrpppppp / Float.parseFloat(productidetailPojo.getOrgPackSize()) / orgqty);
                    float subsPrice_unit = (float) (subss_sellingprice / Float.parseFloat(productidetailPojo.getSubsPackSize()) / productidetailPojo.getSubsQuantity());

                    // Same unit alignment as in the accepted branch, with the same guard against a
                    // zero original total.
                    float sumorgMRP = orgMRP_unit * Float.parseFloat(productidetailPojo.getOrgPackSize()) * productidetailPojo.getOrgQuantity();
                    float sumSubPrice = subsPrice_unit * Float.parseFloat(productidetailPojo.getOrgPackSize()) * productidetailPojo.getOrgQuantity();

                    // Unlike the accepted branch, the value is left unrounded here; rounding
                    // happens when it is formatted and parsed back just below.
                    toBePaidAmount = sumorgMRP > 0 ? (sumorgMRP - sumSubPrice) / sumorgMRP * 100 : 0.00f;
                    } catch (Exception ignored) {
                        toBePaidAmount = 0.00f;
                    }
                    // This try swallows any failure in the display steps below, so such a failure
                    // leaves the card partly filled, possibly without the original card's click
                    // handler, instead of ending the bind with an exception.
                    try {
                        // Formatting with two decimals and parsing back rounds the percentage, so
                        // 39.996 becomes 40.00 and anything under 0.005 becomes 0, which hides the
                        // banner.
                        String savedal = numberFormat.format(toBePaidAmount);
                        toBePaidAmount = Float.parseFloat(savedal);
                        if (toBePaidAmount > 0) {

                            // The banner stays hidden when the customer kept the original under
                            // status 61 or 62, when status 62 has identical codes, or when the two
                            // product codes match ignoring case; only otherwise is it shown, with
                            // the percentage passed through CommonFunc.trimPercentage.
                            if (productidetailPojo.getStatusId() == 61 && productidetailPojo.isCxKeepOriginal()) {
                                viewMedHolder.clGetSubsCheaper.setVisibility(View.GONE);
                            } else if (productidetailPojo.getStatusId() == 62 && productidetailPojo.isCxKeepOriginal()) {
                                viewMedHolder.clGetSubsCheaper.setVisibility(View.GONE);
                            } else if (productidetailPojo.getStatusId() == 62 && productidetailPojo.getOrgProductCd().equals(productidetailPojo.getSubsProductCd())) {
                                viewMedHolder.clGetSubsCheaper.setVisibility(View.GONE);
                            } else {
                                if (productidetailPojo.getOrgProductCd().equalsIgnoreCase(productidetailPojo.getSubsProductCd())) {
                                    viewMedHolder.clGetSubsCheaper.setVisibility(View.GONE);
                                } else {
                                    viewMedHolder.clGetSubsCheaper.setVisibility(View.VISIBLE);
                                    viewMedHolder.tvGetSubsCheaperPercentage.setText(String.format("%s Cheaper Substitute Available", CommonFunc.trimPercentage(numberFormat.format(toBePaidAmount))));
                                }
                            }
                        } else {
                            // A zero or negative percentage, including the fallback 0 after a
                            // failed calculation, hides the banner.
                            viewMedHolder.clGetSubsCheaper.setVisibility(View.GONE);
                        }

                        // Same lookup as for the substitute image, but keyed by the original
                        // product code and filling the main image.
                        for(int j=0;j<searchMedicineHintResultModels.size();j++)
                        {
                            if (searchMedicineHintResultModels.get(j).get_source().getOriginal_product_code().equals(productDetailPojoArrayList.get(i).getOrgProductCd())) {
                                if (searchMedicineHintResultModels.get(j).get_source().getProduct_image_urls() != null && !searchMedicineHintResultModels.get(j).get_source().getProduct_image_urls().equals("null") && !searchMedicineHintResultModels.get(j).get_source().getProduct_image_urls().equals("")) {
                                    viewMedHolder.ivMedicineImage.setVisibility(View.VISIBLE);
                                    String imageurls = searchMedicineHintResultModels.get(j).get_source().getProduct_image_urls();
                                    String[] sampleArray = imageurls.split(",");
                                    Arrays.sort(sampleArray);
                                    Glide.with(activity).load(sampleArray[0] + "?tr=cm-pad_resize,bg-FFFFFF,lo-true,w-160").into(viewMedHolder.ivMedicineImage);
                                } else {
                                    viewMedHolder.ivMedicineImage.setVisibility(View.VISIBLE);

                                    if (searchMedicineHintResultModels.get(j).get_source().getOriginal_drug_type().equals("null") || searchMedicineHintResultModels.get(j).get_source().getOriginal_drug_type().equals("")) {
                                        Glide.with(viewMedHolder.ivMedicineImage).load(CommonFunc.getDefaultDrawable(searchMedicineHintResultModels.get(j).get_source().getOriginal_sku_name())).into(viewMedHolder.ivMedicineImage);
                                    } else {
                                        Glide.with(viewMedHolder.ivMedicineImage).load(CommonFunc.getDefaultDrawable(searchMedicineHintResultModels.get(j).get_source().getOriginal_drug_type())).into(viewMedHolder.ivMedicineImage);
                                    }
                                }
                                break;
                            } else {

                                viewMedHolder.ivMedicineImage.setVisibility(View.GONE);
                            }
                        }

                        // A second scan fills the small substitute image; unlike the main image it
                        // has no default drawable, so a missing URL hides it.
                        for(int j=0;j<searchMedicineHintResultModels.size();j++)
                        {
                            if (searchMedicineHintResultModels.get(j).get_source().getOriginal_product_code().equals(productDetailPojoArrayList.get(i).getSubsProductCd())) {
                                if (searchMedicineHintResultModels.get(j).get_source().getProduct_image_urls() != null && !searchMedicineHintResultModels.get(j).get_source().getProduct_image_urls().equals("null") && !searchMedicineHintResultModels.get(j).get_source().getProduct_image_urls().equals("")) {
                                    viewMedHolder.ivSubMedicineImage.setVisibility(View.VISIBLE);
                                    String imageurls = searchMedicineHintResultModels.get(j).get_source().getProduct_image_urls();
                                    String[] sampleArray = imageurls.split(",");
                                    Arrays.sort(sampleArray);
                                    Glide.with(activity).load(sampleArray[0] + "?tr=cm-pad_resize,bg-FFFFFF,lo-true,w-160").into(viewMedHolder.ivSubMedicineImage);
                                } else {
                                    viewMedHolder.ivSubMedicineImage.setVisibility(View.GONE);
                                }
                                break;
                            } else {

                                viewMedHolder.ivSubMedicineImage.setVisibility(View.GONE);
                            }
                        }

                        // This layout names the original product in the main text views, where the
                        // accepted branch puts the substitute.
                        viewMedHolder.tv_ordMedName.setText(CommonFunc.toTitleCase(productidetailPojo.getOrgMedName()));
                        viewMedHolder.tv_orgcomName.setText(CommonFunc.toTitleCase(productidetailPojo.getOrgCompanyName()));

                        // Same pack label rules as for the substitute, applied to the original's
                        // pack size and unit.
                        String pack_size = productidetailPojo.getOrgPackSize();
                        String pack_unit = productidetailPojo.getOrgUnit();
                        if (pack_unit != null && !pack_unit.equals("null") && !pack_unit.isEmpty()) {
                            if (pack_size.equals("1") && pack_unit.equalsIgnoreCase("Units")) {
                                viewMedHolder.tvUnits.setText("Pack of " + pack_size + " " + "Unit");
                            } else {
                                viewMedHolder.tvUnits.setText("Pack of " + pack_size + " " + pack_unit);
                            }
                        } else {
                            if (pack_size.equals("1")) {
                                viewMedHolder.tvUnits.setText("Pack of " + pack_size + " " + "Unit");
                            } else {
                                viewMedHolder.tvUnits.setText("Pack of " + pack_size + " " + "Units");
                            }
                        }


                        // Tapping the card opens details for the original: MRP and discounted
                        // price are divided by the ordered quantity to get per-quantity values,
                        // and the stored discount is passed unchanged.
                        viewMedHolder.clOrgMed.setOnClickListener(v -> {

                            float medprice = (float) (productidetailPojo.getOrgMrp() / productidetailPojo.getOrgQuantity());
                            float yourprice = (float) (productidetailPojo.getDiscountprice() / productidetailPojo.getOrgQuantity());
                            float discount = (float) productidetailPojo.getOrgDiscount();
                            callback.showProductDetailsBottomSheet(false, true, null, productidetailPojo.getOrgProductCd(), productidetailPojo.getOrgProductCd(), medprice, yourprice, discount, false, 0.00f, productidetailPojo.getOrgQuantity(), 0, "PDSearch_Default_C_Variant".equals(SharedPrefManager.getInstance().getPDSearch_BlueGreenVariant()), "", "", "", "", "main");

                            EventManager.getInstance().logEvents("Orderstatus_Originalmedicinecard", EventManager.getInstance().eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(), "", SharedPrefManager.getInstance().getLoggedInUserId(), "", "", "", "", "", "", ""));
                        });
                    } catch (Exception ignored) {
                    }
                } catch (Exception ignored) {
                }
            }

            // Lambdas can only capture effectively final locals, and toBePaidAmount is reassigned
            // above, so its final value is copied here for the two click handlers below.
            float finalMain_savings_perc = toBePaidAmount;

            // The substitute card opens details for the substitute code with per-quantity prices
            // worked out at tap time and the savings percentage from this bind, then logs its own
            // event.
            viewMedHolder.clSubMed.setOnClickListener(v -> {
                callback.showProductDetailsBottomSheet(false, true, null, productidetailPojo.getSubsProductCd(), productidetailPojo.getSubsProductCd(), (float) (productidetailPojo.getSubsMrp() / productidetailPojo.getSubsQuantity()), (float) (productidetailPojo.getSubsSellingPrice() / productidetailPojo.getSubsQuantity()), finalMain_savings_perc, false, 0.00f, 0, 0, "PDSearch_Default_C_Variant".equals(SharedPrefManager.getInstance().getPDSearch_BlueGreenVariant()), "", "", "", "", "main");

                EventManager.getInstance().logEvents("Orderstatus_subsmedicinecard", EventManager.getInstance().eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(), "", SharedPrefManager.getInstance().getLoggedInUserId(), "", "", "", "", "", "", ""));
            });

            // The banner tap hands the product and this row's savings percentage to
            // showSubstituteOptions.
            viewMedHolder.clGetSubsCheaper.setOnClickListener(view -> {
                showSubstituteOptions(productidetailPojo, finalMain_savings_perc,viewMedHolder,view);
            });
        }
        else
        {
            // In the substitute-only layout the substitute's price entries fill the nested list,
            // and the substitute card and cheaper banner are hidden because the main card already
            // shows the substitute.
            orderStatusItemPriceListAdapter = new OrderStatusItemPriceListAdapter(productidetailPojo, productidetailPojo.getSubsPriceList(), activity);
            viewMedHolder.rvPriceList.setAdapter(orderStatusItemPriceListAdapter);
            orderStatusItemPriceListAdapter.notifyDataSetChanged();
            if(productidetailPojo.getSubsPriceList().size() > 1) {
                viewMedHolder.ivToolTip.setVisibility(View.VISIBLE);
            } else {
                viewMedHolder.ivToolTip.setVisibility(View.GONE);
            }

            viewMedHolder.clGetSubsCheaper.setVisibility(View.GONE);
            viewMedHolder.clSubMed.setVisibility(View.GONE);

            // Unlike the comparison layout, this scan is skipped when the hint list is null,
            // leaving the image as the recycled holder had it.
            if (searchMedicineHintResultModels != null) {
                for (int k = 0; k < searchMedicineHintResultModels.size(); k++) {
                    if (searchMedicineHintResultModels.get(k).get_source().getOriginal_product_code().equals(productDetailPojoArrayList.get(i).getSubsProductCd())) {
                        if (searchMedicineHintResultModels.get(k).get_source().getProduct_image_urls() != null && !searchMedicineHintResultModels.get(k).get_source().getProduct_image_urls().equals("null") && !searchMedicineHintResultModels.get(k).get_source().getProduct_image_urls().equals("")) {
                            viewMedHolder.ivMedicineImage.setVisibility(View.VISIBLE);
                            String imageurls = searchMedicineHintResultModels.get(k).get_source().getProduct_image_urls();
                            String[] sampleArray = imageurls.split(",");
                            Arrays.sort(sampleArray);
                            Glide.with(activity).load(sampleArray[0] + "?tr=cm-pad_resize,bg-FFFFFF,lo-true,w-160").into(viewMedHolder.ivMedicineImage);
                        } else {
                            viewMedHolder.ivMedicineImage.setVisibility(View.VISIBLE);
                            if (searchMedicineHintResultModels.get(k).get_source().getOriginal_drug_type().equals("null") || searchMedicineHintResultModels.get(k).get_source().getOriginal_drug_type().equals("")) {
                                Glide.with(viewMedHolder.ivMedicineImage).load(CommonFunc.getDefaultDrawable(searchMedicineHintResultModels.get(k).get_source().getOriginal_sku_name())).into(viewMedHolder.ivMedicineImage);
                            } else {
                                Glide.with(viewMedHolder.ivMedicineImage).load(CommonFunc.getDefaultDrawable(searchMedicineHintResultModels.get(k).get_source().getOriginal_drug_type())).into(viewMedHolder.ivMedicineImage);
                            }
                        }
                        break;
                    } else {
                        viewMedHolder.ivMedicineImage.setVisibility(View.GONE);
                    }
                }
            }

            viewMedHolder.tv_ordMedName.setText(CommonFunc.toTitleCase(productidetailPojo.getSubsMedName()));
            viewMedHolder.tv_orgcomName.setText(CommonFunc.toTitleCase(productidetailPojo.getSubsCompanyName()));

            // Per-quantity prices and discount for the details sheet, as in the accepted branch. A
            // zero MRP gives NaN or infinity under float division rather than an exception.
            float subsPrice_orig = (float) (productidetailPojo.getSubsSellingPrice() / productidetailPojo.getSubsQuantity());
            float subsMRP_orig = (float) (productidetailPojo.getSubsMrp() / productidetailPojo.getSubsQuantity());
            float subsDiscounted_orig = (subsMRP_orig - subsPrice_orig) / subsMRP_orig * (100.00f);
            String sub_pack_size = productidetailPojo.getSubsPackSize();
            // A null or "null" substitute unit is turned into an empty string so the next check
            // can fall back to the original's unit; that fallback may itself be null or "null",
            // which the label rules below handle.
            String subs_pack_unit = (productidetailPojo.getSubsUnit() == null ? "" : productidetailPojo.getSubsUnit());
            if (subs_pack_unit.equalsIgnoreCase("null")) {
                subs_pack_unit = "";
            }
            if (subs_pack_unit.equals("")) {
                subs_pack_unit = productidetailPojo.getOrgUnit();
            }
            if (subs_pack_unit != null && !subs_pack_unit.equals("null") && !subs_pack_unit.isEmpty()) {
                if (sub_pack_size.equals("1") && subs_pack_unit.equalsIgnoreCase("Units")) {
                    viewMedHolder.tvUnits.setText("Pack of " + sub_pack_size + " " + "Unit");
                }
                else {
                    viewMedHolder.tvUnits.setText("Pack of " + sub_pack_size + " " + subs_pack_unit);
                }
            } else {
                if (sub_pack_size.equals("1")) {
                    viewMedHolder.tvUnits.setText("Pack of " + sub_pack_size + " " + "Unit");
                } else {
                    viewMedHolder.tvUnits.setText("Pack of " + sub_pack_size + " " + "Units");
                }
            }


            // The view-original link appears only when the substitute differs from the original
            // and was not accepted.
            if (productidetailPojo.getOrgProductCd().equals(productidetailPojo.getSubsProductCd()) || productidetailPojo.getCxAcceptedSubs()) {
                viewMedHolder.clViewOriginal.setVisibility(View.GONE);
            }
            else {
                double orignal_mrpppppp = productidetailPojo.getOrgMrp();
                double subss_sellingprice = productidetailPojo.getSubsSellingPrice();
                // Savings here compare whole amounts, original MRP against substitute selling
                // price, with no pack or quantity scaling. MRP 200 and price 120 give 40, shown as
                // "Saved 40.00% with substitute".
                float saved = (float) ((orignal_mrpppppp - subss_sellingprice) / orignal_mrpppppp * 100);
                String savedal = numberFormat.format(saved);
                viewMedHolder.tvSavedFromSubs.setText(String.format("Saved %s%% with substitute", savedal));

                viewMedHolder.clViewOriginal.setVisibility(View.VISIBLE);
                // The link opens details for the original with per-quantity prices, and passes the
                // saved percentage computed above.
                viewMedHolder.clViewOriginal.setOnClickListener(v -> {
                    float medprice = (float) (productidetailPojo.getOrgMrp() / productidetailPojo.getOrgQuantity());
                    float yourprice = (float) (productidetailPojo.getDiscountprice() / productidetailPojo.getOrgQuantity());
                    float discount = (float) productidetailPojo.getOrgDiscount();
                    callback.showProductDetailsBottomSheet(false, true, null, productidetailPojo.getOrgProductCd(), productidetailPojo.getOrgProductCd(), medprice, yourprice, discount, false, saved, 0, 0,"PDSearch_Default_C_Variant".equals(SharedPrefManager.getInstance().getPDSearch_BlueGreenVariant()), "", "", "", "", "main");
                });

                // This event is logged each time such a row is bound, not when the link is tapped.
                EventManager.getInstance().logEvents("Orderstatus_vieworiginal", EventManager.getInstance().eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(), "", SharedPrefManager.getInstance().getLoggedInUserId(), "", "", "", "", "", "", ""));
            }


            // In this layout the main card opens details for the substitute, matching the name it
            // shows.
            viewMedHolder.clOrgMed.setOnClickListener(v -> {

                callback.showProductDetailsBottomSheet(false, true, null, productidetailPojo.getSubsProductCd(), productidetailPojo.getSubsProductCd(), subsMRP_orig, subsPrice_orig, subsDiscounted_orig, false, 0.00f, productidetailPojo.getSubsQuantity(), 0,"PDSearch_Default_C_Variant".equals(SharedPrefManager.getInstance().getPDSearch_BlueGreenVariant()), "", "", "", "", "main");

                EventManager.getInstance().logEvents("Orderstatus_Originalmedicinecard", EventManager.getInstance().eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(), "", SharedPrefManager.getInstance().getLoggedInUserId(), "", "", "", "", "", "", ""));
            });

            // Tapping the tooltip icon shows a note about batch prices above the icon on a
            // translucent dark background; it hides after 3000 ms or when tapped.
            viewMedHolder.ivToolTip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewTooltip
                            .on(viewMedHolder.ivToolTip)
                            .autoHide(true, 3000)
                            .clickToHide(true)
                            .align(ViewTooltip.ALIGN.CENTER)
                            .position(ViewTooltip.Position.TOP)
                            .text("Item with multiple batches may have different prices")
                            .textColor(Color.WHITE)
                            .color(Color.parseColor("#99303030"))
                            .corner(8)
                            .arrowWidth(15)
                            .arrowHeight(15)
                            .distanceWithView(0)
                            .show();
                }
            });
        }

        // The divider rule runs for both layouts: with more than 3 items in total the last row
        // hides its bottom line and every other row shows it; with 3 or fewer the line keeps
        // whatever visibility it already had.
        if(totalItemCount>3)
        {
            if(i == productDetailPojoArrayList.size() - 1)
            {
                viewMedHolder.bottomLine.setVisibility(View.GONE);
            } else {
                viewMedHolder.bottomLine.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Holds the row's views, looked up once per inflated layout, and wires the header that expands
     * and collapses the medicine container.
     */
    public class ViewMedHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout constraintLayout12header, contr_MedicineContainer, clOrgMed, clSubMed, clViewOriginal;
        public ImageView imageviewMedicinesArrow,ivMedicineImage,ivSubMedicineImage;
        public TextView tv_ordMedName, tv_orgcomName, tv_submrpprice, tvUnits;
        public ConstraintLayout clGetSubsCheaper;
        public TextView tvGetSubsCheaperPercentage;
        public TextView tvSavedFromSubs;
        public View bottomLine;
        public RecyclerView rvPriceList;
        public AppCompatImageView ivToolTip;

        public ViewMedHolder(@NonNull View itemView) {
            super(itemView);

            TextView tv_med_companytest = itemView.findViewById(R.id.tv_med_companytest);
            TextView tv_modMedicinenametest = itemView.findViewById(R.id.modMedicinenametest);
            TextView tv_subsellingpricetest = itemView.findViewById(R.id.tv_subsellingprice);

            constraintLayout12header = itemView.findViewById(R.id.constraintLayout12header);
            contr_MedicineContainer = itemView.findViewById(R.id.contr_MedicineContainer);
            clOrgMed = itemView.findViewById(R.id.clOrgMed);
            clSubMed = itemView.findViewById(R.id.clSubMed);
            clViewOriginal = itemView.findViewById(R.id.clViewOriginal);
            imageviewMedicinesArrow = itemView.findViewById(R.id.imageviewMedicinesArrow);
            TextView tv_subQuantity = itemView.findViewById(R.id.tv_subQuantity);
            tv_ordMedName = itemView.findViewById(R.id.tv_ordMedName);
            tv_orgcomName = itemView.findViewById(R.id.tv_orgcomName);
            tv_submrpprice = itemView.findViewById(R.id.tv_submrpprice);
            TextView tv_percDiscount = itemView.findViewById(R.id.tv_percDiscount);
            TextView textviewSubstituteMedDesc = itemView.findViewById(R.id.textviewSubstituteMedDesc);
            ivMedicineImage = itemView.findViewById(R.id.ivMedicineImage);
            ivSubMedicineImage = itemView.findViewById(R.id.ivSubMedicineImage);
            // ORs in the strike-through flag so the existing paint flags are kept while this price
            // is drawn struck through.
            tv_submrpprice.setPaintFlags(tv_submrpprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            clGetSubsCheaper = itemView.findViewById(R.id.clGetSubsCheaper);
            tvUnits = itemView.findViewById(R.id.tv_units);
            tvGetSubsCheaperPercentage = itemView.findViewById(R.id.tvGetSubsCheaperPercentage);
            tvSavedFromSubs = itemView.findViewById(R.id.tvSavedFromSubs);
            bottomLine = itemView.findViewById(R.id.bottom_line);
            rvPriceList = itemView.findViewById(R.id.rvPriceList);
            ivToolTip = itemView.findViewById(R.id.ivTooltip);

            // A header tap toggles the container: a visible one is collapsed through
            // CommonFunc.collapse and the arrow turned 180 degrees; a hidden one is made visible
            // first, then expanded through CommonFunc.expand, and the arrow reset to 0.
            constraintLayout12header.setOnClickListener(view -> {
                if (contr_MedicineContainer.getVisibility() == View.VISIBLE) {
                    CommonFunc.collapse(contr_MedicineContainer, 1);
                    imageviewMedicinesArrow.setRotation(180);
                } else {
                    contr_MedicineContainer.setVisibility(View.VISIBLE);
                    CommonFunc.expand(contr_MedicineContainer, 1);
                    imageviewMedicinesArrow.setRotation(0);
                }
            });


        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to the parent, since RecyclerView adds item
        // views itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_status_medicine_rv_item, parent, false);

        // US symbols keep the decimal separator a dot, so formatted strings parse back with
        // Float.parseFloat under any device locale; each holder created replaces the shared
        // formatter with an equal one.
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
        numberFormat = new DecimalFormat("#0.00", otherSymbols);
        return new ViewMedHolder(v);
    }

    /**
     * Works out how much the substitute saves against the original, then opens the substitute
     * sheet and logs the tap. The original's selling price is its MRP less its discount
     * percentage: MRP 200 with discount 20 gives (100 - 20) / 100 * 200 = 160.
     */
    public void showSubstituteOptions(ProductidetailPojo productidetailPojo, float savings, ViewMedHolder viewMedHolder, View view) {
        final String orp = productidetailPojo.getOrgProductCd();
        final double orignd = productidetailPojo.getOrgDiscount();
        final double org_mrp = productidetailPojo.getOrgMrp();
        final int quantity1 = productidetailPojo.getOrgQuantity();
        final double org_price = ((100 - orignd) / 100) * (org_mrp);
        double difference_price = 0.00f;
        try {
            this.orgSellingPrice = org_price;
        } catch (Exception ignored) {
        }

        // Finds the hint entry whose original code matches this order's original; with no match
        // the difference passed on stays 0.
        SearchMedicineSourceModel searchmedsourcemodel = null;
        for (int a = 0; a < searchMedicineHintResultModels.size(); a++) {
            if (orp.equals(searchMedicineHintResultModels.get(a).get_source().getOriginal_product_code())) {

                searchmedsourcemodel = searchMedicineHintResultModels.get(a).get_source();
                break;
            }
        }

        if (searchmedsourcemodel != null) {
            try {
                // The substitute price per recommended quantity is multiplied by the unit count
                // from CommonFunc.getMedicineCount for the two pack sizes and the ordered
                // quantity. With price 60, recommended quantity 1 and a count of 2 that is 120,
                // and 160 - 120 gives a difference of 40; a parse failure leaves it at 0.
                final double subs_total_price = searchmedsourcemodel.getSubs_selling_price() / searchmedsourcemodel.getSub_recommended_qty();
                final float subs_total_units = CommonFunc.getMedicineCount(Float.parseFloat(searchmedsourcemodel.getOriginal_pack()), Float.parseFloat(searchmedsourcemodel.getSubs_pack()), quantity1);
                final double orignal_price = this.orgSellingPrice;
                double subs_price = subs_total_price * subs_total_units;

                difference_price = orignal_price - subs_price;
            } catch (Exception ignored) {
            }
        }


        // The sheet receives both codes, the original's name and quantity, the difference, the
        // card's savings percentage and the substitute's selling price per quantity.
        callback.showOptForSubstituteBottomSheet("OrderStatus",productidetailPojo.getSubsProductCd(), productidetailPojo.getOrgProductCd(), productidetailPojo.getOrgMedName(), productidetailPojo.getOrgQuantity(), difference_price,savings,productidetailPojo.getSubsSellingPrice() / productidetailPojo.getSubsQuantity());
        // The banner tap is logged under the same event name as a tap on the original card.
        EventManager.getInstance().logEvents("Orderstatus_Originalmedicinecard", EventManager.getInstance().eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(), "", SharedPrefManager.getInstance().getLoggedInUserId(), "", "", "", "", "", "", ""));
    }

}
