/*
 * Routes a click on a MobileSectionHeaders view to one of six static handlers, each given the
 * headers object and the clicked View. The final mode chosen at construction selects the handler:
 * 0 cart icon, 1 search icon, 2 back arrow, 3 button, 4 secondary close icon.
 */
package com.nordevel.salt.views;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class MobileSectionHeadersFunction implements Function1 {

    public final int mode;

    public final MobileSectionHeaders headers;

    public MobileSectionHeadersFunction(MobileSectionHeaders mobileSectionHeaders, int mode) {
        this.mode = mode;
        this.headers = mobileSectionHeaders;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return MobileSectionHeaders.handleCartIconClick(this.headers, (View) obj);
            case 1:
                return MobileSectionHeaders.handleSearchIconClick(this.headers, (View) obj);
            case 2:
                return MobileSectionHeaders.handleBackArrowClick(this.headers, (View) obj);
            case 3:
                return MobileSectionHeaders.handleButtonClick(this.headers, (View) obj);
            case 4:
                return MobileSectionHeaders.handleCloseIconClickSecondary(this.headers, (View) obj);
            // Every mode outside 0 to 4 reaches the primary close-icon handler, so for example
            // mode 5 and mode 9 behave the same.
            default:
                return MobileSectionHeaders.handleCloseIconClick(this.headers, (View) obj);
        }
    }
}
