/*
 * Gson model that keeps only a city's English name, read from city_name_en; Gson ignores the
 * reply's other keys.
 */
package com.zenlevio.doctors_rushta.Adapter.Model.City;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class City {
    @SerializedName("city_name_en")
    @Expose
    private String cityNameEn;

    public String getCityNameEn() {
        return cityNameEn;
    }
}
