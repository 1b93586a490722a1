/*
 * Gson model that keeps only a governorate's English name, from governorate_name_en; a missing key
 * makes the getter return null.
 */
package com.zenlevio.doctors_rushta.Adapter.Model.City;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Governorate {
    @SerializedName("governorate_name_en")
    @Expose
    private String governorateNameEn;

    public String getGovernorateNameEn() {
        return governorateNameEn;
    }
}
