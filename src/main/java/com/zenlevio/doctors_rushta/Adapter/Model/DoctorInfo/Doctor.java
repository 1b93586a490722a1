/*
 * Holds a doctor's profile as Gson reads it from JSON. It covers account fields, a name and an
 * about text in ar and en variants, separate unsuffixed doctorName and about values, a
 * professional title, a specialization name and id, two image strings, three Integer counters and
 * a visit fee. Every field is a reference type with no initializer, so a key missing from the JSON
 * leaves null, and Integer values must be null-checked before unboxing. The accessors only copy
 * values, with no checks and no values derived from other fields.
 */
package com.zenlevio.doctors_rushta.Adapter.Model.DoctorInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Doctor {
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Timestamps are kept as the raw strings the server sends; nothing here parses them.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * Besides the ar and en pair, the unsuffixed "doctorName" key fills its own field; nothing
     * here derives one from the others.
     */
    @SerializedName("doctorName_ar")
    @Expose
    private String doctorNameAr;
    @SerializedName("doctorName_en")
    @Expose
    private String doctorNameEn;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("educationalDegrees")
    @Expose
    private String educationalDegrees;
    @SerializedName("about_ar")
    @Expose
    private String aboutAr;
    @SerializedName("about_en")
    @Expose
    private String aboutEn;
    @SerializedName("gender")
    @Expose
    private String gender;
    /**
     * Both activation flags are Integers, not booleans, so callers compare against numeric values.
     */
    @SerializedName("isactiveaccount")
    @Expose
    private Integer isactiveaccount;
    @SerializedName("isActiveForScheduling")
    @Expose
    private Integer isActiveForScheduling;
    /**
     * Both image values are held exactly as received, with no processing in this class.
     */
    @SerializedName("imageprofile")
    @Expose
    private String imageprofile;
    @SerializedName("imageprofessionpractice")
    @Expose
    private String imageprofessionpractice;
    /**
     * "visitor", "uncoming", "completed" and "visitFee" are read as Integers from keys spelled
     * exactly like this.
     */
    @SerializedName("visitor")
    @Expose
    private Integer visitor;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("uncoming")
    @Expose
    private Integer uncoming;
    @SerializedName("completed")
    @Expose
    private Integer completed;
    @SerializedName("visitFee")
    @Expose
    private Integer visitFee;

    /**
     * The capitalised Java name has no effect on JSON binding, because Gson takes the key from
     * SerializedName.
     */
    @SerializedName("doctorName")
    @Expose
    private String DoctorName;

    @SerializedName("professionalTitle")
    @Expose
    private String ProfessionalTitle;

    @SerializedName("about")
    @Expose
    private String About;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getDoctorNameAr() {
        return doctorNameAr;
    }

    public void setDoctorNameAr(String doctorNameAr) {
        this.doctorNameAr = doctorNameAr;
    }

    public String getDoctorNameEn() {
        return doctorNameEn;
    }

    public void setDoctorNameEn(String doctorNameEn) {
        this.doctorNameEn = doctorNameEn;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getEducationalDegrees() {
        return educationalDegrees;
    }

    public void setEducationalDegrees(String educationalDegrees) {
        this.educationalDegrees = educationalDegrees;
    }

    public String getAboutAr() {
        return aboutAr;
    }

    public void setAboutAr(String aboutAr) {
        this.aboutAr = aboutAr;
    }

    public String getAboutEn() {
        return aboutEn;
    }

    public void setAboutEn(String aboutEn) {
        this.aboutEn = aboutEn;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Integer getIsactiveaccount() {
        return isactiveaccount;
    }

    public void setIsactiveaccount(Integer isactiveaccount) {
        this.isactiveaccount = isactiveaccount;
    }

    public Integer getIsActiveForScheduling() {
        return isActiveForScheduling;
    }

    public void setIsActiveForScheduling(Integer isActiveForScheduling) {
        this.isActiveForScheduling = isActiveForScheduling;
    }


    public String getSpecializationDepartment() {
        return specializationDepartment;
    }

    public void setSpecializationDepartment(String specializationDepartment) {
        this.specializationDepartment = specializationDepartment;
    }

    /**
     * The specialization's display string and its numeric id come from separate keys and can be
     * present independently.
     */
    @SerializedName("specializationDepartment")
    @Expose
    private String specializationDepartment;

    public Integer getSpecializationDepartmentId() {
        return specializationDepartmentId;
    }

    public void setSpecializationDepartmentId(Integer specializationDepartmentId) {
        this.specializationDepartmentId = specializationDepartmentId;
    }

    @SerializedName("specializationDepartmentId")
    @Expose
    private Integer specializationDepartmentId;

    public String getImageprofile() {
        return imageprofile;
    }

    public void setImageprofile(String imageprofile) {
        this.imageprofile = imageprofile;
    }

    public String getImageprofessionpractice() {
        return imageprofessionpractice;
    }

    public void setImageprofessionpractice(String imageprofessionpractice) {
        this.imageprofessionpractice = imageprofessionpractice;
    }

    public Integer getVisitor() {
        return visitor;
    }

    public void setVisitor(Integer visitor) {
        this.visitor = visitor;
    }

    public Integer getCompleted() {
        return completed;
    }

    public void setCompleted(Integer completed) {
        this.completed = completed;
    }

    public Integer getUncoming() {
        return uncoming;
    }

    public void setUncoming(Integer uncoming) {
        this.uncoming = uncoming;
    }

    public Integer getVisitFee() {
        return visitFee;
    }

    public void setVisitFee(Integer visitFee) {
        this.visitFee = visitFee;
    }

    public String getDoctorName() {
        return DoctorName;
    }

    /**
     * The parameter name differs from the field only in case, so the assignment needs no "this."
     * prefix.
     */
    public void setDoctorName(String doctorName) {
        DoctorName = doctorName;
    }

    public String getProfessionalTitle() {
        return ProfessionalTitle;
    }

    public void setProfessionalTitle(String professionalTitle) {
        ProfessionalTitle = professionalTitle;
    }

    public String getAbout() {
        return About;
    }

    /**
     * Same pattern as the other capitalised fields: parameter and field differ only in the case of
     * the first letter.
     */
    public void setAbout(String about) {
        About = about;
    }

}
