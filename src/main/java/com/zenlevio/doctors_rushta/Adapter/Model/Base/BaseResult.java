package com.zenlevio.doctors_rushta.Adapter.Model.Base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A reply that carries a payload under "details". Subclasses fix T so Gson can read it.
 */
public class BaseResult<T> extends BaseResponse {
    @SerializedName("details")
    @Expose
    private T details;

    public T getDetails() {
        return details;
    }
}
