/*
 * Holds one courier option from a JSON response, filled by Gson through reflection on the public
 * fields, each matched to the key named in its @SerializedName annotation. Instances arrive inside
 * the available_courier_companies list of Data, which sits under ShipRocketPincodeData and
 * PinCodeMain. No field is validated or derived: every getter returns its field and every setter
 * overwrites it, so the class keeps no invariants. Keys missing from the JSON leave Java defaults,
 * which are null for objects, 0 or 0.0 for numbers and false for booleans.
 */
package com.nordevel.truemeds.model.pincode;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public class AvailableCourierCompany {
    /**
     * Typed Object, so Gson fills it with whatever the JSON holds: null, a String, a Double for
     * any number (even a whole one, so 5 is read as 5.0), or a List or map for nested values.
     * Callers must check the runtime type before casting.
     */
    @SerializedName("base_courier_id")
    public Object base_courier_id;
    /**
     * String fields like this accept a JSON string, and Gson's string adapter also reads a bare
     * number or boolean as its text. A value such as 0.5 therefore arrives as "0.5" and must be
     * parsed before any arithmetic.
     */
    @SerializedName("base_weight")
    public String base_weight;
    /**
     * Flags stored as int keep whatever number arrives, not just 0 or 1. Gson reads integral
     * numbers and numeric strings into them, but it throws on a fractional value like 1.5 or on a
     * JSON true/false, which fails the whole parse.
     */
    @SerializedName("blocked")
    public int blocked;
    @SerializedName("call_before_delivery")
    public String call_before_delivery;
    @SerializedName("cod")
    public int cod;
    /**
     * The charges here are int, while freight_charge and rto_charges below are double. A
     * fractional amount from the server therefore fails parsing in this field but not in those.
     */
    @SerializedName("cod_charges")
    public int cod_charges;
    @SerializedName("cod_multiplier")
    public int cod_multiplier;
    /**
     * The cost is text, not a number, so comparing couriers by cost needs a parse first; compared
     * as strings, "10" sorts before "9".
     */
    @SerializedName("cost")
    public String cost;
    @SerializedName("courier_company_id")
    public int courier_company_id;
    @SerializedName("courier_name")
    public String courier_name;
    @SerializedName("courier_type")
    public String courier_type;
    @SerializedName("coverage_charges")
    public int coverage_charges;
    @SerializedName("cutoff_time")
    public String cutoff_time;
    @SerializedName("delivery_boy_contact")
    public String delivery_boy_contact;
    /**
     * Performance and rating values are double, and Gson accepts both integral and fractional JSON
     * numbers here, so 4 arrives as 4.0.
     */
    @SerializedName("delivery_performance")
    public double delivery_performance;
    @SerializedName("description")
    public String description;
    /**
     * The edd, etd and estimated_delivery_days fields are kept as the raw strings sent; nothing
     * here parses them into dates or counts.
     */
    @SerializedName("edd")
    public String edd;
    @SerializedName("entry_tax")
    public int entry_tax;
    @SerializedName("estimated_delivery_days")
    public String estimated_delivery_days;
    @SerializedName("etd")
    public String etd;
    @SerializedName("etd_hours")
    public int etd_hours;
    @SerializedName("freight_charge")
    public double freight_charge;
    @SerializedName("is_custom_rate")
    public int is_custom_rate;
    /**
     * JSON booleans map here, and unlike the int flags around it, Gson rejects a number such as 1
     * for this field and throws during parsing. It reads a JSON string through
     * Boolean.parseBoolean, so anything but "true" (ignoring case) becomes false. Whether a flag
     * is declared int or boolean must match what the server sends.
     */
    @SerializedName("is_hyperlocal")
    public boolean is_hyperlocal;
    @SerializedName("is_international")
    public int is_international;
    @SerializedName("is_rto_address_available")
    public boolean is_rto_address_available;
    @SerializedName("is_surface")
    public boolean is_surface;
    @SerializedName("min_weight")
    public double min_weight;
    @SerializedName("mode")
    public int mode;
    @SerializedName("odablock")
    public boolean odablock;
    @SerializedName("pickup_availability")
    public int pickup_availability;
    @SerializedName("pickup_performance")
    public double pickup_performance;
    @SerializedName("pickup_priority")
    public String pickup_priority;
    @SerializedName("pickup_supress_hours")
    public int pickup_supress_hours;
    @SerializedName("pod_available")
    public String pod_available;
    @SerializedName("qc_courier")
    public int qc_courier;
    @SerializedName("rank")
    public String rank;
    @SerializedName("rate")
    public double rate;
    @SerializedName("rating")
    public double rating;
    @SerializedName("realtime_tracking")
    public String realtime_tracking;
    @SerializedName("rto_charges")
    public double rto_charges;
    @SerializedName("rto_performance")
    public double rto_performance;
    /**
     * This count is captured at parse time and does not tick down afterwards, so it grows stale
     * while the object is held.
     */
    @SerializedName("seconds_left_for_pickup")
    public int seconds_left_for_pickup;
    @SerializedName("suppress_date")
    public String suppress_date;
    @SerializedName("suppress_text")
    public String suppress_text;
    /**
     * Elements are typed Object, so each becomes whatever Gson maps the JSON item to (String,
     * Double, List or map). A missing key leaves the list null rather than empty.
     */
    @SerializedName("suppression_dates")
    public ArrayList<Object> suppression_dates;
    @SerializedName("supress_hours")
    public int supress_hours;
    @SerializedName("tracking_performance")
    public double tracking_performance;
    @SerializedName("weight_cases")
    public double weight_cases;
    /**
     * Accessors are plain field reads and writes with no checks or conversions. Because the fields
     * are public, callers can also bypass the accessors, and both paths see the same state.
     */
    public Object getBase_courier_id() {
        return base_courier_id;
    }

    public void setBase_courier_id(Object base_courier_id) {
        this.base_courier_id = base_courier_id;
    }

    public String getBase_weight() {
        return base_weight;
    }

    public void setBase_weight(String base_weight) {
        this.base_weight = base_weight;
    }

    public int getBlocked() {
        return blocked;
    }

    public void setBlocked(int blocked) {
        this.blocked = blocked;
    }

    public String getCall_before_delivery() {
        return call_before_delivery;
    }

    public void setCall_before_delivery(String call_before_delivery) {
        this.call_before_delivery = call_before_delivery;
    }

    public int getCod() {
        return cod;
    }

    public void setCod(int cod) {
        this.cod = cod;
    }

    public int getCod_charges() {
        return cod_charges;
    }

    public void setCod_charges(int cod_charges) {
        this.cod_charges = cod_charges;
    }

    public int getCod_multiplier() {
        return cod_multiplier;
    }

    public void setCod_multiplier(int cod_multiplier) {
        this.cod_multiplier = cod_multiplier;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public int getCourier_company_id() {
        return courier_company_id;
    }

    public void setCourier_company_id(int courier_company_id) {
        this.courier_company_id = courier_company_id;
    }

    public String getCourier_name() {
        return courier_name;
    }

    public void setCourier_name(String courier_name) {
        this.courier_name = courier_name;
    }

    public String getCourier_type() {
        return courier_type;
    }

    public void setCourier_type(String courier_type) {
        this.courier_type = courier_type;
    }

    public int getCoverage_charges() {
        return coverage_charges;
    }

    public void setCoverage_charges(int coverage_charges) {
        this.coverage_charges = coverage_charges;
    }

    public String getCutoff_time() {
        return cutoff_time;
    }

    public void setCutoff_time(String cutoff_time) {
        this.cutoff_time = cutoff_time;
    }

    public String getDelivery_boy_contact() {
        return delivery_boy_contact;
    }

    public void setDelivery_boy_contact(String delivery_boy_contact) {
        this.delivery_boy_contact = delivery_boy_contact;
    }

    public double getDelivery_performance() {
        return delivery_performance;
    }

    public void setDelivery_performance(double delivery_performance) {
        this.delivery_performance = delivery_performance;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEdd() {
        return edd;
    }

    public void setEdd(String edd) {
        this.edd = edd;
    }

    public int getEntry_tax() {
        return entry_tax;
    }

    public void setEntry_tax(int entry_tax) {
        this.entry_tax = entry_tax;
    }

    public String getEstimated_delivery_days() {
        return estimated_delivery_days;
    }

    public void setEstimated_delivery_days(String estimated_delivery_days) {
        this.estimated_delivery_days = estimated_delivery_days;
    }

    public String getEtd() {
        return etd;
    }

    public void setEtd(String etd) {
        this.etd = etd;
    }

    public int getEtd_hours() {
        return etd_hours;
    }

    public void setEtd_hours(int etd_hours) {
        this.etd_hours = etd_hours;
    }

    public double getFreight_charge() {
        return freight_charge;
    }

    public void setFreight_charge(double freight_charge) {
        this.freight_charge = freight_charge;
    }

    public int getIs_custom_rate() {
        return is_custom_rate;
    }

    public void setIs_custom_rate(int is_custom_rate) {
        this.is_custom_rate = is_custom_rate;
    }

    /**
     * Boolean getters add the is prefix to a field already named is_..., which gives
     * isIs_hyperlocal; the same pattern holds for the two boolean getters below.
     */
    public boolean isIs_hyperlocal() {
        return is_hyperlocal;
    }

    public void setIs_hyperlocal(boolean is_hyperlocal) {
        this.is_hyperlocal = is_hyperlocal;
    }

    public int getIs_international() {
        return is_international;
    }

    public void setIs_international(int is_international) {
        this.is_international = is_international;
    }

    public boolean isIs_rto_address_available() {
        return is_rto_address_available;
    }

    public void setIs_rto_address_available(boolean is_rto_address_available) {
        this.is_rto_address_available = is_rto_address_available;
    }

    public boolean isIs_surface() {
        return is_surface;
    }

    public void setIs_surface(boolean is_surface) {
        this.is_surface = is_surface;
    }

    public double getMin_weight() {
        return min_weight;
    }

    public void setMin_weight(double min_weight) {
        this.min_weight = min_weight;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public boolean isOdablock() {
        return odablock;
    }

    public void setOdablock(boolean odablock) {
        this.odablock = odablock;
    }

    public int getPickup_availability() {
        return pickup_availability;
    }

    public void setPickup_availability(int pickup_availability) {
        this.pickup_availability = pickup_availability;
    }

    public double getPickup_performance() {
        return pickup_performance;
    }

    public void setPickup_performance(double pickup_performance) {
        this.pickup_performance = pickup_performance;
    }

    public String getPickup_priority() {
        return pickup_priority;
    }

    public void setPickup_priority(String pickup_priority) {
        this.pickup_priority = pickup_priority;
    }

    public int getPickup_supress_hours() {
        return pickup_supress_hours;
    }

    public void setPickup_supress_hours(int pickup_supress_hours) {
        this.pickup_supress_hours = pickup_supress_hours;
    }

    public String getPod_available() {
        return pod_available;
    }

    public void setPod_available(String pod_available) {
        this.pod_available = pod_available;
    }

    public int getQc_courier() {
        return qc_courier;
    }

    public void setQc_courier(int qc_courier) {
        this.qc_courier = qc_courier;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public double getRating() {
        return rating;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public String getRealtime_tracking() {
        return realtime_tracking;
    }

    public void setRealtime_tracking(String realtime_tracking) {
        this.realtime_tracking = realtime_tracking;
    }

    public double getRto_charges() {
        return rto_charges;
    }

    public void setRto_charges(double rto_charges) {
        this.rto_charges = rto_charges;
    }

    public double getRto_performance() {
        return rto_performance;
    }

    public void setRto_performance(double rto_performance) {
        this.rto_performance = rto_performance;
    }

    public int getSeconds_left_for_pickup() {
        return seconds_left_for_pickup;
    }

    public void setSeconds_left_for_pickup(int seconds_left_for_pickup) {
        this.seconds_left_for_pickup = seconds_left_for_pickup;
    }

    public String getSuppress_date() {
        return suppress_date;
    }

    public void setSuppress_date(String suppress_date) {
        this.suppress_date = suppress_date;
    }

    public String getSuppress_text() {
        return suppress_text;
    }

    public void setSuppress_text(String suppress_text) {
        this.suppress_text = suppress_text;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it are seen by
     * every other holder of this object.
     */
    public ArrayList<Object> getSuppression_dates() {
        return suppression_dates;
    }

    /**
     * Stores the caller's list reference as given and accepts null. Later changes to that list
     * show through this object.
     */
    public void setSuppression_dates(ArrayList<Object> suppression_dates) {
        this.suppression_dates = suppression_dates;
    }

    public int getSupress_hours() {
        return supress_hours;
    }

    public void setSupress_hours(int supress_hours) {
        this.supress_hours = supress_hours;
    }

    public double getTracking_performance() {
        return tracking_performance;
    }

    public void setTracking_performance(double tracking_performance) {
        this.tracking_performance = tracking_performance;
    }

    public double getWeight_cases() {
        return weight_cases;
    }

    public void setWeight_cases(double weight_cases) {
        this.weight_cases = weight_cases;
    }

}
