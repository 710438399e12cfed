package com.nordevel.truemeds.mvvm.ui.bottomsheet;

import com.nordevel.truemeds.R;

/** The green variant of {@link SelectMedicineBottomSheet}: same behaviour, green layout. */
public class SelectMedicineGreenBottomSheet extends SelectMedicineBottomSheet {
    @Override
    protected int getLayoutId() {
        return R.layout.search_select_org_subs_bottomsheet_green;
    }
}
