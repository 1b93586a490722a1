/*
 * Gson model of a doctor's degree with two separate strings, name_en and doctor_degree; each is
 * null when its key is absent.
 */
package com.zenlevio.doctors_rushta.Adapter.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DoctorDegree {
    @SerializedName("name_en")
    @Expose
    private String nameEn;
    @SerializedName("doctor_degree")
    @Expose
    private String doctorDegree;

    public String getNameEn() {
        return nameEn;
    }

    public String getDoctorDegree() {
        return doctorDegree;
    }
}
