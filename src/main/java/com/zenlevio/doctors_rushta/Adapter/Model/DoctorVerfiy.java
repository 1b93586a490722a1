/*
 * Holds one doctor listing as Gson reads it from JSON. Each field's @SerializedName gives the
 * exact, case-sensitive JSON key that fills it and that it is written back to. Renaming a Java
 * field does no harm, but changing a key string quietly leaves that field null. Nearly every
 * value, including counts, coordinates, ratings and yes/no style values, is kept as the raw String
 * from the payload. The getters and setters only read and write the fields, with no parsing,
 * trimming or validation, so callers must convert text and handle null for any key the payload
 * leaves out.
 */
package com.zenlevio.doctors_rushta.Adapter.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable with no serialVersionUID, so the JVM derives one from the class shape.
 * Adding, removing or retyping a field changes that derived value, and instances serialized before
 * the change then fail to deserialize with InvalidClassException.
 */
public class DoctorVerfiy implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("EntityName")
    @Expose
    private String entityName;
    @SerializedName("FeesEnglish")
    @Expose
    private String feesEnglish;
    @SerializedName("UrlName")
    @Expose
    private String urlName;
    @SerializedName("ShortDescription")
    @Expose
    private String shortDescription;
    @SerializedName("DoctorName")
    @Expose
    private String doctorName;
    @SerializedName("DoctorNameEnglish")
    @Expose
    private String doctorNameEnglish;
    @SerializedName("ImageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("MainSpecialtyName")
    @Expose
    private String mainSpecialtyName;
    /**
     * Fees and FeesEnglish are separate keys held as text. A JSON number such as 150 is read into
     * this String as "150", and a JSON string keeps any currency wording intact, so arithmetic
     * needs explicit parsing.
     */
    @SerializedName("Fees")
    @Expose
    private String fees;
    @SerializedName("BasicContactAddress")
    @Expose
    private String basicContactAddress;
    /**
     * OverallPercentage and RatingsCount are strings too. For example, a payload value of 87
     * yields "87", but Integer.parseInt on an absent key's null throws NumberFormatException, so
     * callers check for null first.
     */
    @SerializedName("OverallPercentage")
    @Expose
    private String overallPercentage;
    @SerializedName("RatingsCount")
    @Expose
    private String ratingsCount;
    @SerializedName("MainSpecialtyNameEnglish")
    @Expose
    private String mainSpecialtyNameEnglish;
    @SerializedName("MainSpecialtyNameArabic")
    @Expose
    private String mainSpecialtyNameArabic;
    @SerializedName("MainSpecialtyUrl")
    @Expose
    private String mainSpecialtyUrl;
    @SerializedName("DoctorTitlePrefix")
    @Expose
    private String doctorTitlePrefix;
    @SerializedName("DoctorTitleSuffix")
    @Expose
    private String doctorTitleSuffix;
    @SerializedName("TopLevelEntityType")
    @Expose
    private String topLevelEntityType;
    /**
     * Kept exactly as sent; no date or time parsing happens here, so format handling belongs to
     * the caller.
     */
    @SerializedName("FirstAppointment")
    @Expose
    private String firstAppointment;
    /**
     * EntityKey and keyId below are distinct JSON keys, matched case-sensitively and stored
     * independently.
     */
    @SerializedName("EntityKey")
    @Expose
    private String entityKey;
    @SerializedName("BranchName")
    @Expose
    private String branchName;
    @SerializedName("BranchAddress")
    @Expose
    private String branchAddress;
    /**
     * Typed Object, so Gson picks the runtime type from the JSON token. A string gives String, a
     * number gives Double (3 becomes 3.0), true or false gives Boolean, an object gives a map and
     * an array gives a list, so callers test with instanceof before casting.
     */
    @SerializedName("PrefixTitle")
    @Expose
    private Object prefixTitle;
    /**
     * Latitude and Longitude are stored as text. Double.parseDouble turns "30.05" into 30.05, but
     * it throws on an empty string or on null, so map code must guard both.
     */
    @SerializedName("Latitude")
    @Expose
    private String latitude;
    @SerializedName("Longitude")
    @Expose
    private String longitude;
    @SerializedName("keyId")
    @Expose
    private String keyId;
    /**
     * InsuranceProvidersList, SecondarySpecialties, AreaList, DoctorRatingViewModel and
     * SpokenLanguages are declared String. The payload must therefore supply each as a string,
     * number, boolean or null; a JSON array or object under these keys makes Gson abort the whole
     * parse with a JsonSyntaxException.
     */
    @SerializedName("InsuranceProvidersList")
    @Expose
    private String insuranceProvidersList;
    @SerializedName("SecondarySpecialties")
    @Expose
    private String secondarySpecialties;
    @SerializedName("BasicContactArea")
    @Expose
    private String basicContactArea;
    @SerializedName("BasicContactCity")
    @Expose
    private String basicContactCity;
    @SerializedName("AreaList")
    @Expose
    private String areaList;
    @SerializedName("DoctorRatingViewModel")
    @Expose
    private String doctorRatingViewModel;
    @SerializedName("SpokenLanguages")
    @Expose
    private String spokenLanguages;
    /**
     * AcceptGlobalBooking, IsSponsored, AcceptPromoCodes, IsNewDoctor and RequirePrePayment are
     * all kept as String: a JSON true is read as "true" and false as "false". Boolean.parseBoolean
     * then gives true only for "true" in any letter case, and false for null or any other text.
     */
    @SerializedName("AcceptGlobalBooking")
    @Expose
    private String acceptGlobalBooking;
    @SerializedName("Gender")
    @Expose
    private String gender;
    @SerializedName("IsSponsored")
    @Expose
    private String isSponsored;
    @SerializedName("AcceptPromoCodes")
    @Expose
    private String acceptPromoCodes;
    @SerializedName("IsNewDoctor")
    @Expose
    private String isNewDoctor;
    @SerializedName("RequirePrePayment")
    @Expose
    private String requirePrePayment;
    /**
     * The En-suffixed keys, here and for ProfessionalTitle and Vision below, are filled
     * independently of their unsuffixed counterparts. Nothing copies one into the other, so either
     * may be null while the other holds text.
     */
    @SerializedName("ShortDescriptionEn")
    @Expose
    private String shortDescriptionEn;
    @SerializedName("BranchAddressEn")
    @Expose
    private String branchAddressEn;
    @SerializedName("UrlNameEn")
    @Expose
    private String urlNameEn;


    @SerializedName("ProfessionalTitle")
    @Expose
    private String professionalTitle;
    @SerializedName("ProfessionalTitleEn")
    @Expose
    private String professionalTitleEn;

    @SerializedName("Vision")
    @Expose
    private String vision;

    @SerializedName("VisionEn")
    @Expose
    private String visionEn;


    /**
     * Returns the boxed value as stored; unboxing it to int when the payload had no id throws
     * NullPointerException.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public String getFeesEnglish() {
        return feesEnglish;
    }

    public void setFeesEnglish(String feesEnglish) {
        this.feesEnglish = feesEnglish;
    }

    public String getUrlName() {
        return urlName;
    }

    public void setUrlName(String urlName) {
        this.urlName = urlName;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDoctorNameEnglish() {
        return doctorNameEnglish;
    }

    public void setDoctorNameEnglish(String doctorNameEnglish) {
        this.doctorNameEnglish = doctorNameEnglish;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getMainSpecialtyName() {
        return mainSpecialtyName;
    }

    public void setMainSpecialtyName(String mainSpecialtyName) {
        this.mainSpecialtyName = mainSpecialtyName;
    }

    public String getFees() {
        return fees;
    }

    public void setFees(String fees) {
        this.fees = fees;
    }

    public String getBasicContactAddress() {
        return basicContactAddress;
    }

    public void setBasicContactAddress(String basicContactAddress) {
        this.basicContactAddress = basicContactAddress;
    }

    public String getOverallPercentage() {
        return overallPercentage;
    }

    public void setOverallPercentage(String overallPercentage) {
        this.overallPercentage = overallPercentage;
    }

    public String getRatingsCount() {
        return ratingsCount;
    }

    public void setRatingsCount(String ratingsCount) {
        this.ratingsCount = ratingsCount;
    }

    public String getMainSpecialtyNameEnglish() {
        return mainSpecialtyNameEnglish;
    }

    public void setMainSpecialtyNameEnglish(String mainSpecialtyNameEnglish) {
        this.mainSpecialtyNameEnglish = mainSpecialtyNameEnglish;
    }

    public String getMainSpecialtyNameArabic() {
        return mainSpecialtyNameArabic;
    }

    public void setMainSpecialtyNameArabic(String mainSpecialtyNameArabic) {
        this.mainSpecialtyNameArabic = mainSpecialtyNameArabic;
    }

    public String getMainSpecialtyUrl() {
        return mainSpecialtyUrl;
    }

    public void setMainSpecialtyUrl(String mainSpecialtyUrl) {
        this.mainSpecialtyUrl = mainSpecialtyUrl;
    }

    public String getDoctorTitlePrefix() {
        return doctorTitlePrefix;
    }

    public void setDoctorTitlePrefix(String doctorTitlePrefix) {
        this.doctorTitlePrefix = doctorTitlePrefix;
    }

    public String getDoctorTitleSuffix() {
        return doctorTitleSuffix;
    }

    public void setDoctorTitleSuffix(String doctorTitleSuffix) {
        this.doctorTitleSuffix = doctorTitleSuffix;
    }

    public String getTopLevelEntityType() {
        return topLevelEntityType;
    }

    public void setTopLevelEntityType(String topLevelEntityType) {
        this.topLevelEntityType = topLevelEntityType;
    }

    public String getFirstAppointment() {
        return firstAppointment;
    }

    public void setFirstAppointment(String firstAppointment) {
        this.firstAppointment = firstAppointment;
    }

    public String getEntityKey() {
        return entityKey;
    }

    public void setEntityKey(String entityKey) {
        this.entityKey = entityKey;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getBranchAddress() {
        return branchAddress;
    }

    public void setBranchAddress(String branchAddress) {
        this.branchAddress = branchAddress;
    }

    /**
     * Returns whatever Gson or the setter placed here, with no type guarantee, so the caller must
     * narrow it before use.
     */
    public Object getPrefixTitle() {
        return prefixTitle;
    }

    /**
     * Accepts any object without checks; storing a value that is not serializable makes Java
     * serialization of this instance throw NotSerializableException.
     */
    public void setPrefixTitle(Object prefixTitle) {
        this.prefixTitle = prefixTitle;
    }

    /**
     * Hands back the raw coordinate text; no range check holds it within -90 to 90, so whatever
     * the payload sent passes through unchanged.
     */
    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public String getInsuranceProvidersList() {
        return insuranceProvidersList;
    }

    public void setInsuranceProvidersList(String insuranceProvidersList) {
        this.insuranceProvidersList = insuranceProvidersList;
    }

    public String getSecondarySpecialties() {
        return secondarySpecialties;
    }

    public void setSecondarySpecialties(String secondarySpecialties) {
        this.secondarySpecialties = secondarySpecialties;
    }

    public String getBasicContactArea() {
        return basicContactArea;
    }

    public void setBasicContactArea(String basicContactArea) {
        this.basicContactArea = basicContactArea;
    }

    public String getBasicContactCity() {
        return basicContactCity;
    }

    public void setBasicContactCity(String basicContactCity) {
        this.basicContactCity = basicContactCity;
    }

    public String getAreaList() {
        return areaList;
    }

    public void setAreaList(String areaList) {
        this.areaList = areaList;
    }

    public String getDoctorRatingViewModel() {
        return doctorRatingViewModel;
    }

    public void setDoctorRatingViewModel(String doctorRatingViewModel) {
        this.doctorRatingViewModel = doctorRatingViewModel;
    }

    public String getSpokenLanguages() {
        return spokenLanguages;
    }

    public void setSpokenLanguages(String spokenLanguages) {
        this.spokenLanguages = spokenLanguages;
    }

    public String getAcceptGlobalBooking() {
        return acceptGlobalBooking;
    }

    public void setAcceptGlobalBooking(String acceptGlobalBooking) {
        this.acceptGlobalBooking = acceptGlobalBooking;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Returns the stored text, not a boolean. equals("true") is case-sensitive, whereas
     * Boolean.parseBoolean also accepts "TRUE".
     */
    public String getIsSponsored() {
        return isSponsored;
    }

    public void setIsSponsored(String isSponsored) {
        this.isSponsored = isSponsored;
    }

    public String getAcceptPromoCodes() {
        return acceptPromoCodes;
    }

    public void setAcceptPromoCodes(String acceptPromoCodes) {
        this.acceptPromoCodes = acceptPromoCodes;
    }

    public String getIsNewDoctor() {
        return isNewDoctor;
    }

    public void setIsNewDoctor(String isNewDoctor) {
        this.isNewDoctor = isNewDoctor;
    }

    public String getRequirePrePayment() {
        return requirePrePayment;
    }

    public void setRequirePrePayment(String requirePrePayment) {
        this.requirePrePayment = requirePrePayment;
    }

    public String getShortDescriptionEn() {
        return shortDescriptionEn;
    }

    public void setShortDescriptionEn(String shortDescriptionEn) {
        this.shortDescriptionEn = shortDescriptionEn;
    }

    public String getBranchAddressEn() {
        return branchAddressEn;
    }

    public void setBranchAddressEn(String branchAddressEn) {
        this.branchAddressEn = branchAddressEn;
    }

    public String getUrlNameEn() {
        return urlNameEn;
    }

    public void setUrlNameEn(String urlNameEn) {
        this.urlNameEn = urlNameEn;
    }


    public String getProfessionalTitle() {
        return professionalTitle;
    }

    public void setProfessionalTitle(String professionalTitle) {
        this.professionalTitle = professionalTitle;
    }

    public String getProfessionalTitleEn() {
        return professionalTitleEn;
    }

    public void setProfessionalTitleEn(String professionalTitleEn) {
        this.professionalTitleEn = professionalTitleEn;
    }

    public String getVision() {
        return vision;
    }

    public void setVision(String vision) {
        this.vision = vision;
    }

    public String getVisionEn() {
        return visionEn;
    }

    /**
     * Like every setter here, this replaces the field directly with no trimming or null check.
     * Passing null clears the value, and a default Gson then omits the "VisionEn" key when
     * serializing, unless it is configured to serialize nulls.
     */
    public void setVisionEn(String visionEn) {
        this.visionEn = visionEn;
    }
}
