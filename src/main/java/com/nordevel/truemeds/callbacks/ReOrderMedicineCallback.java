/*
 * Hooks a reorder list calls to reload with a new total amount, or to open either a substitute
 * choice sheet or a product details sheet.
 */
package com.nordevel.truemeds.callbacks;

import com.nordevel.truemeds.model.ElasticSearchMedicineModel;

public interface ReOrderMedicineCallback {
    void reloadMedData(float totalAmount);
    void showOptForSubstituteBottomSheet(String productCode,String itemCode,String sku,String mediaName,int selectedfacade,double Mrp
            ,float totalAmount,double price);
    /**
     * Carries every value the details sheet needs in one call, so the order of the many same-typed
     * arguments matters; price and mrp are float here, while the substitute call takes them as
     * double.
     */
    void showProductDetailsBottomSheet(boolean isProdRxable,boolean isOpened,
                                       ElasticSearchMedicineModel
    mElasticSearchMedicineModel,String prodColorStateCode,String couponCode,float price,float mrp,float optimizedQty,boolean isOptimized
            ,float mouScale,int currentCartQty,int allowableMaxQty,boolean hasCoupon,String mProdUrl,String mProdCategory,
                                       String substituteItem,String itemCode,String key);
}
