/*
 * Gson fills the names, price and image URLs from the product reply, and the class is Serializable
 * so the whole object can go through Java serialization, for example into a Bundle. Notes are the
 * only field with a setter.
 */
package com.zenlevio.doctors_rushta.Prescription.Pharmacy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A product as FindProducts returns it; notes are the doctor's, added on the prescription.
 */
public class PharmacyModel2 implements Serializable {
    /**
     * A fixed version id keeps previously serialized copies readable after compatible field
     * changes.
     */
    private static final long serialVersionUID = 1L;
    @SerializedName("product_name_en")
    @Expose
    private String productNameEn;
    @SerializedName("product_name_ar")
    @Expose
    private String productNameAr;
    /**
     * The price is kept as a string, so no arithmetic or currency handling happens here.
     */
    @SerializedName("new_price")
    @Expose
    private String newPrice;
    @SerializedName("notes")
    @Expose
    private String notes;
    @SerializedName("main_image_url")
    @Expose
    private String mainImageUrl;
    @SerializedName("product_shape_icon_url")
    @Expose
    private String productShapeIconUrl;

    public String getProductNameEn() {
        return productNameEn;
    }

    public String getProductNameAr() {
        return productNameAr;
    }

    public String getNewPrice() {
        return newPrice;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getMainImageUrl() {
        return mainImageUrl;
    }

    public String getProductShapeIconUrl() {
        return productShapeIconUrl;
    }
}
