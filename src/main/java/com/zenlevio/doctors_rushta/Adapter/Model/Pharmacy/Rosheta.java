/*
 * Maps one JSON entry: integer identifiers for doctor, patient, product and booking, optional
 * notes, and the nested PharmacyModel2 product that the pharmacy Adapter renders. It implements
 * Serializable so an instance can pass through Java serialization. Its plain accessors neither
 * validate nor copy.
 */
package com.zenlevio.doctors_rushta.Adapter.Model.Pharmacy;

import com.zenlevio.doctors_rushta.Prescription.Pharmacy.PharmacyModel2;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Rosheta implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized forms readable across recompiles; changing it
     * makes older serialized data fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = 2753674849562188147L;
    /**
     * Identifier fields are boxed Integers that stay null when their keys are missing from the
     * JSON.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("doctor_id")
    @Expose
    private Integer doctorId;
    @SerializedName("patient_id")
    @Expose
    private Integer patientId;
    @SerializedName("product_id")
    @Expose
    private Integer productId;
    @SerializedName("booked_id")
    @Expose
    private Integer bookedId;
    @SerializedName("notes")
    @Expose
    private String notes;
    /**
     * Java serialization writes this nested object too, so PharmacyModel2 must also be
     * Serializable, or writing a Rosheta with a non-null product throws NotSerializableException.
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

    public Integer getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(Integer doctorId) {
        this.doctorId = doctorId;
    }

    public Integer getPatientId() {
        return patientId;
    }

    public void setPatientId(Integer patientId) {
        this.patientId = patientId;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public Integer getBookedId() {
        return bookedId;
    }

    public void setBookedId(Integer bookedId) {
        this.bookedId = bookedId;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public PharmacyModel2 getProduct() {
        return product;
    }

    public void setProduct(PharmacyModel2 product) {
        this.product = product;
    }
}
