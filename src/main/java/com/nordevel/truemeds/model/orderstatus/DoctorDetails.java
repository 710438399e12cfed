package com.nordevel.truemeds.model.orderstatus;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The doctor who reviewed an order (doctor/getDoctorDetails): name, specialities and
 * qualifications, overall rating, how many customers the doctor served, and the rating the
 * customer gave for this order (0 when none).
 */
@Keep
public class DoctorDetails {

    @SerializedName("doctorId")
    public long doctorId;

    @SerializedName("doctorName")
    public String doctorName;

    @SerializedName("specialist")
    public List<String> specialist;

    @SerializedName("qualification")
    public List<String> qualification;

    @SerializedName("rating")
    public double rating;

    @SerializedName("customerCount")
    public int customerCount;

    @SerializedName("orderRating")
    public float orderRating;

    public long getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public List<String> getSpecialist() {
        return specialist;
    }

    public List<String> getQualification() {
        return qualification;
    }

    public double getRating() {
        return rating;
    }

    public int getCustomerCount() {
        return customerCount;
    }

    public float getOrderRating() {
        return orderRating;
    }
}
