/*
 * Maps one JSON record that carries doctor, patient, product and booking identifiers, free-text
 * notes and a nested Tests object. Gson fills the fields by their serialized keys, and the getters
 * and setters only read and replace them, with no checks or conversion.
 */
package com.zenlevio.doctors_rushta.Adapter.Model.Labs.Test;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TestMedicalHistory {
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * The identifier keys are typed String here, unlike the Integer fields under the same keys in
     * Rosheta; Gson's String handling also accepts a JSON number and keeps its text.
     */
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
    @SerializedName("notes")
    @Expose
    private String notes;
    @SerializedName("record_info_id")
    @Expose
    private String recordInfoId;
    /**
     * The testslist key holds a single Tests object, not a list; a JSON array under this key makes
     * Gson deserialization fail.
     */
    @SerializedName("testslist")
    @Expose
    private Tests testslist;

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

    public Tests getTestslist() {
        return testslist;
    }

    public void setTestslist(Tests testslist) {
        this.testslist = testslist;
    }
}
