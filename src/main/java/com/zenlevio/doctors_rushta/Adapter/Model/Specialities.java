/*
 * Holds one specialty entry read by Gson, with Arabic, English and unsuffixed names. Its two image
 * fields come from the distinct keys "Image" and "images", which Gson keeps apart because key
 * matching is case-sensitive. Beside the parsed data, a check flag holds in-memory state read
 * through isCheck and changed through setCheck.
 */
package com.zenlevio.doctors_rushta.Adapter.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Specialities {
    private static final long serialVersionUID = -963448145591829627L;

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("NameSpecialtyAr")
    @Expose
    private String nameSpecialtyAr;
    @SerializedName("NameSpecialtyEn")
    @Expose
    private String nameSpecialtyEn;
    @SerializedName("Image")
    @Expose
    private String image;
    @SerializedName("NameSpecialty")
    @Expose
    private String NameSpecialty;


    @SerializedName("images")
    @Expose
    private String images;

    boolean check;


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getNameSpecialtyAr() {
        return nameSpecialtyAr;
    }

    public void setNameSpecialtyAr(String nameSpecialtyAr) {
        this.nameSpecialtyAr = nameSpecialtyAr;
    }

    public String getNameSpecialtyEn() {
        return nameSpecialtyEn;
    }

    public void setNameSpecialtyEn(String nameSpecialtyEn) {
        this.nameSpecialtyEn = nameSpecialtyEn;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }


    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getNameSpecialty() {
        return NameSpecialty;
    }

    /**
     * The field name starts with a capital letter, so the parameter differs from it only in case
     * and the assignment needs no this prefix.
     */
    public void setNameSpecialty(String nameSpecialty) {
        NameSpecialty = nameSpecialty;
    }
}
