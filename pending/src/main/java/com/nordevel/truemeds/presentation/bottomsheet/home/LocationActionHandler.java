/*
 * Routes eleven callbacks of a LocationBottomSheet through one Function1 class. Besides clicks, it
 * covers address lists, fetched locations, a location-settings check and a permission result. The
 * kind fixes both the static handler and the type the incoming value is cast to, and invoke
 * returns that handler's result.
 */
package com.nordevel.truemeds.presentation.bottomsheet.home;

import kotlin.jvm.functions.Function1;

/**
 * Forwards view, location and settings callbacks to the static handlers of
 * {@link LocationBottomSheet}, chosen by {@link #kind}.
 */
public final class LocationActionHandler implements Function1 {
    public final int kind;
    public final LocationBottomSheet sheet;

    public LocationActionHandler(LocationBottomSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object value) {
        // Value types per kind: 0 is a List, 1 and 8 are Locations, 6 is a
        // LocationSettingsResponse and the default is a Boolean. Kinds 2, 3, 4, 5, 7 and 9 take
        // Views.
        switch (kind) {
      case 0:  
                // The List is cast raw, so its element type is not checked here.
                return LocationBottomSheet.onAddressesFetched(sheet, (java.util.List) value)
                ;
      case 1:  
                // Kinds 1 and 8 both take a Location but lead to different handlers, last location
                // and current location respectively.
                return LocationBottomSheet.onLastLocationFetched(sheet, (android.location.Location) value)
                ;
      case 2:  
                return LocationBottomSheet.onCloseClick(sheet, (android.view.View) value)
                ;
      case 3:  
                return LocationBottomSheet.onUseCurrentLocationClick(sheet, (android.view.View) value)
                ;
      case 4:  
                return LocationBottomSheet.onSearchClick(sheet, (android.view.View) value)
                ;
      case 5:  
                return LocationBottomSheet.onConfirmClick(sheet, (android.view.View) value)
                ;
      case 6:  
                // Uses the Google Play services location type, so this kind can only be wired to a
                // settings check from that library.
                return LocationBottomSheet.onLocationSettingsSatisfied(sheet, (com.google.android.gms.location.LocationSettingsResponse) value)
                ;
      case 7:  
                return LocationBottomSheet.onEnableLocationClick(sheet, (android.view.View) value)
                ;
      case 8:  
                return LocationBottomSheet.onCurrentLocationFetched(sheet, (android.location.Location) value)
                ;
      case 9:  
                return LocationBottomSheet.onClearSearchClick(sheet, (android.view.View) value)
                ;
      default: 
                // Every kind not listed above, not just 10, is treated as a permission result. A
                // non-Boolean value for a stray kind throws ClassCastException.
                return LocationBottomSheet.onPermissionResult(sheet, (java.lang.Boolean) value)
                ;
    }
  }
}
