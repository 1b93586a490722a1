/*
 * Gson model of one patient rating: an id, the nested Patient who wrote it, the message text and
 * the score.
 */
package com.zenlevio.doctors_rushta.Adapter.Model.Rating;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlevio.doctors_rushta.Adapter.Model.Patient.Patient;

public class Rating {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("patient")
    @Expose
    private Patient patient;
    @SerializedName("messages")
    @Expose
    private String messages;
    /**
     * Boxed Integer, so an absent rating key gives null, and unboxing it directly would throw.
     */
    @SerializedName("rating")
    @Expose
    private Integer rating;

    public Integer getId() {
        return id;
    }

    public Patient getPatient() {
        return patient;
    }

    public String getMessages() {
        return messages;
    }

    public Integer getRating() {
        return rating;
    }
}
