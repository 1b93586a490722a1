/*
 * Gson model of one image that holds only its URL string; MedicalHistory keeps a list of these.
 */
package com.zenlevio.doctors_rushta.Adapter.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Image {
    @SerializedName("url")
    @Expose
    private String url;

    public String getUrl() {
        return url;
    }
}
