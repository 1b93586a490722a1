/*
 * Gson model of an assistant: a name and an active flag. A missing isActive key reads false
 * because the field is a primitive boolean.
 */
package com.zenlevio.doctors_rushta.Adapter.Model.Assistants;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Assistants {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("isActive")
    @Expose
    private boolean isActive;

    public String getName() {
        return name;
    }

    public boolean isActive() {
        return isActive;
    }
}
