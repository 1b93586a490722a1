/*
 * Describes one clinic as Gson reads it from JSON: its id, fees, a free-consultation flag, the
 * owning doctor's id, a nested Addresses object, a phone number, an active flag, two name fields
 * and a list of SchedulingSetting entries. ClinicResult carries a list of these and
 * ClinicResultOnce carries a single one. The accessors store and return fields without checks. The
 * active flag is the only primitive field, so it is the only one that can never be null.
 */
package com.zenlevio.doctors_rushta.Adapter.Model.Clinic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlevio.doctors_rushta.Adapter.Model.Scheduling.SchedulingSetting;

import java.util.List;

public class Clinic {
    @SerializedName("clinic_id")
    @Expose
    private Integer clinicId;


    public Integer getClinicId() {
        return clinicId;
    }

    public void setClinicId(Integer clinicId) {
        this.clinicId = clinicId;
    }

  /**
   * The clinic fee and the consultation fee are separate Integers read from their own keys;
   * nothing here links either of them to the free flag.
   */
  public Integer getClinicFee() {
        return clinicFee;
    }

    public void setClinicFee(Integer clinicFee) {
        this.clinicFee = clinicFee;
    }

    @SerializedName("clinic_fee")
    @Expose
    private Integer clinicFee;

    public Integer getConsultationFee() {
        return consultationFee;
    }

    public void setConsultationFee(Integer consultationFee) {
        this.consultationFee = consultationFee;
    }

    @SerializedName("consultation_fee")
    @Expose
    private Integer consultationFee;

    /**
     * Boxed Boolean, so a missing key yields null, and unboxing it in a condition throws
     * NullPointerException.
     */
    public Boolean getConsultationFree() {
        return consultationFree;
    }

    public void setConsultationFree(Boolean consultationFree) {
        this.consultationFree = consultationFree;
    }

    @SerializedName("consultation_free")
    @Expose
    private Boolean consultationFree;

    @SerializedName("doctor_id")
    @Expose
    private String doctorId;
    @SerializedName("addresses")
    @Expose
    private Addresses addresses;

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    /**
     * Declared to return Object although the field is a String, so callers must cast or call
     * toString to use it as text.
     */
    public Object getClinicPhone() {
        return clinicPhone;
    }

    public void setClinicPhone(String clinicPhone) {
        this.clinicPhone = clinicPhone;
    }

    @SerializedName("clinic_phone")
    @Expose
    private String clinicPhone;

    /**
     * Autoboxes the primitive field, so it never returns null. The setter unboxes its argument, so
     * passing null throws NullPointerException.
     */
    public Boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * A primitive boolean, so a missing key leaves it false rather than null.
     */
    @SerializedName("isActive")
    @Expose
    private boolean isActive;

    /**
     * Also returns Object over a String field, the same as the phone getter.
     */
    public Object getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

    @SerializedName("deleted_at")
    @Expose
    private String deletedAt;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClinicname() {
        return clinicname;
    }

    public void setClinicname(String clinicname) {
        this.clinicname = clinicname;
    }

    /**
     * "clinicname" and "name" are separate keys that fill separate fields; neither one falls back
     * to the other.
     */
    @SerializedName("clinicname")
    @Expose
    private String clinicname;


    @SerializedName("name")
    @Expose
    private String name;

    /**
     * The explicit null matches the default, so a response without a schedule key leaves this null
     * rather than an empty list.
     */
    @SerializedName("schedule")
    @Expose
    private List<SchedulingSetting> schedule = null;

    public List<SchedulingSetting> getSchedule() {
        return schedule;
    }

    public void setSchedule(List<SchedulingSetting> schedule) {
        this.schedule = schedule;
    }

    public Addresses getAddresses() {
        return addresses;
    }
    public void setAddresses(Addresses addresses) {
        this.addresses = addresses;
    }
    /**
     * A second accessor pair over the same field; it reads and writes the same value as
     * getIsActive and setIsActive.
     */
    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }
}
