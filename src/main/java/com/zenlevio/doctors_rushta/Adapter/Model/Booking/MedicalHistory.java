/*
 * Gson model of a booking's medical history: the attached images, free-text notes and the
 * patient's age.
 */
package com.zenlevio.doctors_rushta.Adapter.Model.Booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlevio.doctors_rushta.Adapter.Model.Image;

import java.util.List;

public class MedicalHistory {
    @SerializedName("images")
    @Expose
    private List<Image> images;
    @SerializedName("notes")
    @Expose
    private String notes;
    /**
     * Boxed Integer, so a reply without patient_age leaves it null rather than 0; check it before
     * unboxing.
     */
    @SerializedName("patient_age")
    @Expose
    private Integer patientAge;

    public List<Image> getImages() {
        return images;
    }

    public String getNotes() {
        return notes;
    }

    public Integer getPatientAge() {
        return patientAge;
    }
}
