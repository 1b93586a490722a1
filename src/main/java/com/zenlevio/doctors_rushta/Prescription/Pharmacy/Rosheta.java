/*
 * Gson-mapped record of one prescription line. It holds the ids that link a doctor, patient,
 * product and booking, free-text notes, and the nested product. The ids are boxed Integers, so a
 * key missing from the JSON leaves the field null rather than zero. Implementing Serializable lets
 * an instance travel inside an Intent or Bundle.
 */
package com.zenlevio.doctors_rushta.Prescription.Pharmacy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Rosheta implements Serializable {
    /**
     * Fixed stream id: if it changes, instances serialized earlier fail to deserialize with
     * InvalidClassException.
     */
    private final static long serialVersionUID = 2753674849562188147L;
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
    /**
     * Null when the server sends no notes; Adapter shows its placeholder text in that case.
     */
    @SerializedName("notes")
    @Expose
    private String notes;
    /**
     * Nested product object, parsed by Gson from the "product" key. Adapter reads its names and
     * image URLs.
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
