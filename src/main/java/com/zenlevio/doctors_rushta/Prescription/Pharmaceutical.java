/*
 * Holds one prescribed drug entry as parsed by Gson. It has a numeric id, doctor, patient,
 * booking, product and record ids kept as strings, free-text notes, and the full product as a
 * nested object. Each field is bound to its snake_case JSON key by @SerializedName.
 */
package com.zenlevio.doctors_rushta.Prescription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlevio.doctors_rushta.Prescription.Pharmacy.PharmacyModel2;

public class Pharmaceutical {

    /**
     * The only id typed as Integer, so it is null when the key is absent from the JSON.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("doctor_id")
    @Expose
    private String doctorId;
    @SerializedName("patient_id")
    @Expose
    private String patientId;
    @SerializedName("product_id")
    @Expose
    private String productId;
    @SerializedName("booked_id")
    @Expose
    private String bookedId;
    /**
     * PharmacyAdapter shows these notes under the drug name and clears that text when they are
     * null.
     */
    @SerializedName("notes")
    @Expose
    private String notes;
    @SerializedName("record_info_id")
    @Expose
    private String recordInfoId;
    /**
     * Parsed from the nested "product" object. PharmacyAdapter reads the names and image URLs from
     * it on every bind.
     */
    @SerializedName("product")
    @Expose
    private PharmacyModel2 product;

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
