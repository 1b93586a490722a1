/*
 * Gson model of the patient nested in a Rating: a display name and a profile image string, read
 * from the all-lowercase keys patientname and imageprofile.
 */
package com.zenlevio.doctors_rushta.Adapter.Model.Patient;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Patient {
    @SerializedName("patientname")
    @Expose
    private String patientname;
    @SerializedName("imageprofile")
    @Expose
    private String imageprofile;

    public String getPatientname() {
        return patientname;
    }

    public String getImageprofile() {
        return imageprofile;
    }
}
