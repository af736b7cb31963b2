/*
 * Holds a user read by Gson. The two answers that use it fill different fields, so any field an
 * answer lacks stays null. Every value is text, including status and the numbers, so callers
 * compare strings such as "1" and not numbers.
 */
package com.fenlelio.fenlelio.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user as the server sends it: id and fullName from search_user; status ("1" active, "0" not)
 * and the address and payment details from account_search_user.
 */
public class User {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("fullName")
    @Expose
    private String fullName;
    /**
     * Compared as text, "1" or "0"; null when the answer came from search_user.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("refCode")
    @Expose
    private String refCode;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("city")
    @Expose
    private String city;
    /**
     * Text, so a leading zero is kept.
     */
    @SerializedName("pinCode")
    @Expose
    private String pinCode;
    /**
     * Text, so a long account number neither overflows nor loses leading zeros.
     */
    @SerializedName("accNo")
    @Expose
    private String accNo;
    @SerializedName("bankName")
    @Expose
    private String bankName;
    @SerializedName("ifsc")
    @Expose
    private String ifsc;
    @SerializedName("holderName")
    @Expose
    private String holderName;
    @SerializedName("paytmNo")
    @Expose
    private String paytmNo;
    @SerializedName("googleNo")
    @Expose
    private String googleNo;
    /**
     * The JSON key is phonePayNo, and the getter keeps the same spelling.
     */
    @SerializedName("phonePayNo")
    @Expose
    private String phonePayNo;

    public String getId() {
        return id;
    }

    public String getFullName() {
        return fullName;
    }

    public String getStatus() {
        return status;
    }

    public String getRefCode() {
        return refCode;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getPinCode() {
        return pinCode;
    }

    public String getAccNo() {
        return accNo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getIfsc() {
        return ifsc;
    }

    public String getHolderName() {
        return holderName;
    }

    public String getPaytmNo() {
        return paytmNo;
    }

    public String getGoogleNo() {
        return googleNo;
    }

    public String getPhonePayNo() {
        return phonePayNo;
    }

}
