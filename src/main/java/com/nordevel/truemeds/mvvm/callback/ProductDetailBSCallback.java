package com.nordevel.truemeds.mvvm.callback;

import com.nordevel.truemeds.model.ElasticSearchMedicineModel;
import com.nordevel.truemeds.model.MedicineListDataModel;

/**
 * Told when the product detail bottom sheet is dismissed: the medicine shown, its search model,
 * its position in the caller's list, and the quantity before and after, which differ when the
 * customer changed it in the sheet.
 */
public interface ProductDetailBSCallback {
    void onDismissMedsAddedQty(MedicineListDataModel medicineDataModel, ElasticSearchMedicineModel medModel,
            int position, int minQty, int maxQty);
}
