/*
 * Holds one prescribed-product entry as Gson reads it from JSON, tying together a doctor, a
 * patient, a booking and a record info entry by string ids. The product key is bound to a nested
 * PharmacyModel2, while product_id is kept as a separate bare string; nothing here keeps the two
 * consistent. The accessors only copy values, and a key missing from the JSON leaves its field
 * null.
 */
package com.zenlevio.doctors_rushta.Adapter.Model.Booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlevio.doctors_rushta.Prescription.Pharmacy.PharmacyModel2;

public class Pharmaceutical {
    /**
     * The entry's own id is an Integer, while every linked id below is kept as a String.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("notes")
    @Expose
    private String notes;
    @SerializedName("doctor_id")
    @Expose
    private String doctorId;
    @SerializedName("patient_id")
    @Expose
    private String patientId;
    @SerializedName("product_id")
    @Expose
    private String productId;
    /**
     * Filled from a nested JSON object, not from product_id; either one can be present without the
     * other.
     */
    @SerializedName("product")
    @Expose
    private PharmacyModel2 product;
    @SerializedName("booked_id")
    @Expose
    private String bookedId;
    /**
     * Snake-case keys must match the server exactly, because Gson's key match is case-sensitive.
     */
    @SerializedName("record_info_id")
    @Expose
    private String recordInfoId;



    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getBookedId() {
        return bookedId;
    }

    public void setBookedId(String bookedId) {
        this.bookedId = bookedId;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getRecordInfoId() {
        return recordInfoId;
    }

    public void setRecordInfoId(String recordInfoId) {
        this.recordInfoId = recordInfoId;
    }

    public PharmacyModel2 getProduct() {
        return product;
    }

    public void setProduct(PharmacyModel2 product) {
        this.product = product;
    }
}
