package com.zenlevio.doctors_rushta.Adapter.Model.Base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a paged list; an empty page means there is nothing after it.
 */
public class BaseResultListPage<T> {
    @SerializedName("data")
    @Expose
    private List<T> data;

    public List<T> getData() {
        return data;
    }
}
