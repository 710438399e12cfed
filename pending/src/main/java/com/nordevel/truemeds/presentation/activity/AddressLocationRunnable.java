/*
 * Captures an activity and a coordinate pair at construction and, when run, hands the pair to one
 * of two address activity methods.
 */
package com.nordevel.truemeds.presentation.activity;

/**
 * Passes a latitude/longitude pair to the address activity chosen by caseId.
 */
public final class AddressLocationRunnable implements Runnable {
    public final int caseId;
    /**
     * Typed as BaseActivity, and run casts it to AddAddressActivity for case 0 and to
     * AddAddressDetailsActivityV3 otherwise. The instance passed in must match the case.
     */
    public final BaseActivity activity;
    public final double latitude;
    public final double longitude;

    public AddressLocationRunnable(BaseActivity activity, double latitude, double longitude, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void run() {
        // Case 0 calls moveToLocation and every other value calls reverseGeocode, always latitude
        // first. For example, caseId 1 with 12.97 and 77.59 passes those two numbers to
        // reverseGeocode in that order.
        switch (caseId) {
            case 0:
                double lat = latitude;
                double lng = longitude;
                AddAddressActivity.moveToLocation((AddAddressActivity) activity, lat, lng);
                return;
            default:
                double latD = latitude;
                double lngD = longitude;
                AddAddressDetailsActivityV3.reverseGeocode((AddAddressDetailsActivityV3) activity, latD, lngD);
                return;
        }
    }
}
