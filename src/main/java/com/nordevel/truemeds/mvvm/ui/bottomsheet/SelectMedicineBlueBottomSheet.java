package com.nordevel.truemeds.mvvm.ui.bottomsheet;

import com.nordevel.truemeds.R;

/** The blue variant of {@link SelectMedicineBottomSheet}: same behaviour, blue layout. */
public class SelectMedicineBlueBottomSheet extends SelectMedicineBottomSheet {
    @Override
    protected int getLayoutId() {
        return R.layout.search_select_org_subs_bottomsheet_blue;
    }
}
