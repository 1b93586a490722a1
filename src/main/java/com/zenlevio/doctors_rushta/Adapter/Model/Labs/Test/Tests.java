/*
 * Maps one test definition from JSON: its name, sample handling details, fasting, CPT code,
 * timestamps and two nested lists. Gson fills each field from its serialized key. The plain
 * accessors neither copy nor validate, so the list getters return the stored reference itself.
 */
package com.zenlevio.doctors_rushta.Adapter.Model.Labs.Test;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Tests {

    /**
     * Only id is a boxed number; every other scalar field, including fasting, is a String, so a
     * JSON boolean or number there arrives as its text.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("precautions")
    @Expose
    private String precautions;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("sampleNote")
    @Expose
    private String sampleNote;
    @SerializedName("sampleUnit")
    @Expose
    private String sampleUnit;
    @SerializedName("storageCondition")
    @Expose
    private String storageCondition;
    @SerializedName("sampleType")
    @Expose
    private String sampleType;
    @SerializedName("tubeColor")
    @Expose
    private String tubeColor;
    @SerializedName("cptCode")
    @Expose
    private String cptCode;
    /**
     * Typed Object, so Gson keeps whatever JSON shape arrives: null, a String, a Double for
     * numbers, a Boolean, a map for objects or a List for arrays; callers must check the runtime
     * type before use.
     */
    @SerializedName("label")
    @Expose
    private Object label;
    @SerializedName("fasting")
    @Expose
    private String fasting;
    /**
     * Timestamps are kept as the raw JSON strings and nothing here parses them, so ordering or
     * date arithmetic needs an explicit parse by the caller.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * Untyped like label; after deserialization a JSON null here and a missing key look the same.
     */
    @SerializedName("deleted_at")
    @Expose
    private Object deletedAt;
    /**
     * The explicit null initializer is also what remains when the key is absent, since Gson leaves
     * unmatched fields untouched; callers iterating these lists must null-check.
     */
    @SerializedName("precautionsv")
    @Expose
    private List<Precautionsv> precautionsv = null;
    @SerializedName("sampleTypev")
    @Expose
    private List<SampleTypev> sampleTypev = null;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getPrecautions() {
        return precautions;
    }

    public void setPrecautions(String precautions) {
        this.precautions = precautions;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSampleNote() {
        return sampleNote;
    }

    public void setSampleNote(String sampleNote) {
        this.sampleNote = sampleNote;
    }

    public String getSampleUnit() {
        return sampleUnit;
    }

    public void setSampleUnit(String sampleUnit) {
        this.sampleUnit = sampleUnit;
    }

    public String getStorageCondition() {
        return storageCondition;
    }

    public void setStorageCondition(String storageCondition) {
        this.storageCondition = storageCondition;
    }

    public String getSampleType() {
        return sampleType;
    }

    public void setSampleType(String sampleType) {
        this.sampleType = sampleType;
    }

    public String getTubeColor() {
        return tubeColor;
    }

    public void setTubeColor(String tubeColor) {
        this.tubeColor = tubeColor;
    }

    public String getCptCode() {
        return cptCode;
    }

    public void setCptCode(String cptCode) {
        this.cptCode = cptCode;
    }

    public Object getLabel() {
        return label;
    }

    public void setLabel(Object label) {
        this.label = label;
    }

    public String getFasting() {
        return fasting;
    }

    public void setFasting(String fasting) {
        this.fasting = fasting;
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

    public Object getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(Object deletedAt) {
        this.deletedAt = deletedAt;
    }

    public List<Precautionsv> getPrecautionsv() {
        return precautionsv;
    }

    public void setPrecautionsv(List<Precautionsv> precautionsv) {
        this.precautionsv = precautionsv;
    }

    public List<SampleTypev> getSampleTypev() {
        return sampleTypev;
    }

    public void setSampleTypev(List<SampleTypev> sampleTypev) {
        this.sampleTypev = sampleTypev;
    }

}
