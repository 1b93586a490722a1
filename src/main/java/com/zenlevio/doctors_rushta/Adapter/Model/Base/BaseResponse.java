package com.zenlevio.doctors_rushta.Adapter.Model.Base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of every API reply. The status code is a primitive, so a reply without it reads 0
 * rather than throwing when compared with ==.
 */
public class BaseResponse {
    @SerializedName("status_code")
    @Expose
    private int statusCode;
    @SerializedName("success")
    @Expose
    private boolean success;
    @SerializedName("message")
    @Expose
    private String message;

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
