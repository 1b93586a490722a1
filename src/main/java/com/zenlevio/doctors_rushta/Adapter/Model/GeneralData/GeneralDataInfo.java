/*
 * Holds three counts read from the JSON keys online_booking_count, clinic_booking_count and
 * rating_count, each exposed through a plain getter and setter pair with no checks.
 */
package com.zenlevio.doctors_rushta.Adapter.Model.GeneralData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeneralDataInfo {

    /**
     * Boxed Integer fields stay null when the key is absent or JSON null, so callers unboxing them
     * to int must check first.
     */
    @SerializedName("online_booking_count")
    @Expose
    private Integer online_booking_count;

    @SerializedName("clinic_booking_count")
    @Expose
    private Integer clinic_booking_count;

    @SerializedName("rating_count")
    @Expose
    private Integer rating_count;

    public Integer getOnline_booking_count() {
        return online_booking_count;
    }

    public void setOnline_booking_count(Integer online_booking_count) {
        this.online_booking_count = online_booking_count;
    }

    public Integer getClinic_booking_count() {
        return clinic_booking_count;
    }

    public void setClinic_booking_count(Integer clinic_booking_count) {
        this.clinic_booking_count = clinic_booking_count;
    }

    public Integer getRating_count() {
        return rating_count;
    }

    public void setRating_count(Integer rating_count) {
        this.rating_count = rating_count;
    }
}
