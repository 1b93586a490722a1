/*
 * Holds one appointment record as Gson reads it from JSON. Each field's SerializedName gives the
 * exact, case-sensitive key to match, and Expose marks the field for a Gson instance that skips
 * fields without that annotation. The nested patient and medical_history objects are bound to
 * Patient and MedicalHistory, so one parse fills the whole graph. NextAppointmentsPage uses this
 * class as its item type. The accessors only read and write fields, with no checks or computed
 * values.
 */
package com.zenlevio.doctors_rushta.Adapter.Model.Booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlevio.doctors_rushta.Adapter.Model.Patient.Patient;

public class Appointments {
    /**
     * Every field here is a reference type with no initializer, so a key missing from the JSON
     * leaves it null; Integer fields must be null-checked before unboxing to int.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Key casing is mixed ("Doctor_id", "Date", "deleted_at", "isClinic"), and each SerializedName
     * must match the server's spelling exactly or the field stays null.
     */
    @SerializedName("Doctor_id")
    @Expose
    private String doctorId;
    @SerializedName("Patient_id")
    @Expose
    private String patientId;
    /**
     * Date and time arrive as separate raw strings; nothing in this class parses or validates
     * them.
     */
    @SerializedName("Date")
    @Expose
    private String date;
    @SerializedName("Time")
    @Expose
    private String time;
    @SerializedName("ReservationDate")
    @Expose
    private String reservationDate;
    @SerializedName("BookingType")
    @Expose
    private String bookingType;
    /**
     * Typed Object, so Gson fills it with whatever the JSON holds, such as a String, a Double, a
     * map or null; callers must check the runtime type before using it.
     */
    @SerializedName("Notes")
    @Expose
    private Object notes;
    /**
     * The status flags are Integers, not booleans, so callers compare against numeric values
     * rather than true and false.
     */
    @SerializedName("Isbooked")
    @Expose
    private Integer isbooked;
    @SerializedName("IsCancelled")
    @Expose
    private Integer isCancelled;
    @SerializedName("IsConfirmed")
    @Expose
    private Integer isConfirmed;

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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getReservationDate() {
        return reservationDate;
    }

    public void setReservationDate(String reservationDate) {
        this.reservationDate = reservationDate;
    }

    public String getBookingType() {
        return bookingType;
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }

    public Object getNotes() {
        return notes;
    }

    public void setNotes(Object notes) {
        this.notes = notes;
    }

    public Integer getIsbooked() {
        return isbooked;
    }

    public void setIsbooked(Integer isbooked) {
        this.isbooked = isbooked;
    }

    public Integer getIsCancelled() {
        return isCancelled;
    }

    public void setIsCancelled(Integer isCancelled) {
        this.isCancelled = isCancelled;
    }

    public Integer getIsConfirmed() {
        return isConfirmed;
    }

    public void setIsConfirmed(Integer isConfirmed) {
        this.isConfirmed = isConfirmed;
    }


    public Integer getIsCancelledEndtime() {
        return isCancelledEndtime;
    }

    public void setIsCancelledEndtime(Integer isCancelledEndtime) {
        this.isCancelledEndtime = isCancelledEndtime;
    }

    public Integer getIsFast() {
        return isFast;
    }

    public void setIsFast(Integer isFast) {
        this.isFast = isFast;
    }

    public Object getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(Object deletedAt) {
        this.deletedAt = deletedAt;
    }

    /**
     * Where fields sit among the accessors does not matter to Gson, which binds each one by its
     * SerializedName key.
     */
    @SerializedName("IsCancelledEndtime")
    @Expose
    private Integer isCancelledEndtime;
    @SerializedName("IsFast")
    @Expose
    private Integer isFast;
    @SerializedName("deleted_at")
    @Expose
    private Object deletedAt;

    public Integer getIsCancelledByDoctor() {
        return isCancelledByDoctor;
    }

    public void setIsCancelledByDoctor(Integer isCancelledByDoctor) {
        this.isCancelledByDoctor = isCancelledByDoctor;
    }

    @SerializedName("IsCancelledByDoctor")
    @Expose
    private Integer isCancelledByDoctor;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    @SerializedName("state")
    @Expose
    private String state;

    public Integer getIsClinic() {
        return isClinic;
    }

    public void setIsClinic(Integer isClinic) {
        this.isClinic = isClinic;
    }

    @SerializedName("isClinic")
    @Expose
    private Integer isClinic;
    /**
     * Unlike the Integer flags above, this one expects a JSON boolean.
     */
    @SerializedName("IsFollowUp")
    @Expose
    private Boolean isFollowUp;
    /**
     * Bound to a nested Patient object.
     */
    @SerializedName("patient")
    @Expose
    private Patient patient;

    public Boolean getIsFollowUp() {
        return isFollowUp;
    }

    public void setIsFollowUp(Boolean isFollowUp) {
        this.isFollowUp = isFollowUp;
    }

    public Patient getPatient() {
        return patient;
    }

    public void setPatient(Patient patient) {
        this.patient = patient;
    }

    public MedicalHistory getMedicalHistory() {
        return medicalHistory;
    }

    public void setMedicalHistory(MedicalHistory medicalHistory) {
        this.medicalHistory = medicalHistory;
    }

    /**
     * Bound to a nested MedicalHistory object read from the snake-case key.
     */
    @SerializedName("medical_history")
    @Expose
    private MedicalHistory medicalHistory;

}
