/*
 * Gson model for a bid record with id, date, ank, pana, status, number, amount and wallet fields.
 * Each field is bound to an explicit JSON key through SerializedName. The class is Serializable
 * with a fixed version id, so it can be put in a Bundle or Intent.
 */
package com.fenlelio.fenlelio.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BidAryanStar implements Serializable
{

    private static final long serialVersionUID = 7562104229637041694L;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * Here the bazaar type and ank id are Object, so a string, a Double or null can arrive, while
     * the open and close ank ids are plain strings.
     */
    @SerializedName("bazaarType")
    @Expose
    private Object bazaarType;
    @SerializedName("ankId")
    @Expose
    private Object ankId;
    @SerializedName("panaId")
    @Expose
    private Object panaId;
    @SerializedName("status")
    @Expose
    private Object status;
    @SerializedName("openAnkId")
    @Expose
    private String openAnkId;
    @SerializedName("closeAnkId")
    @Expose
    private String closeAnkId;
    /**
     * number has a getter but no setter and is not taken by the ten-argument constructor. It is
     * filled only when Gson reads the number key, so constructed instances keep it null.
     */
    @SerializedName("number")
    @Expose
    private String number;
    @SerializedName("bidAmount")
    @Expose
    private String bidAmount;
    @SerializedName("afterBidWallet")
    @Expose
    private String afterBidWallet;

    /**
     * Gson uses a no-argument constructor when one exists, so every field starts null and is then
     * filled from the JSON keys that are present.
     */
    public BidAryanStar() {
    }

    /**
     * Takes the ten values in field order but skips number.
     */
    public BidAryanStar(String id, String date, Object bazaarType, Object ankId, Object panaId, Object status, String openAnkId, String closeAnkId, String bidAmount, String afterBidWallet) {
        super();
        this.id = id;
        this.date = date;
        this.bazaarType = bazaarType;
        this.ankId = ankId;
        this.panaId = panaId;
        this.status = status;
        this.openAnkId = openAnkId;
        this.closeAnkId = closeAnkId;
        this.bidAmount = bidAmount;
        this.afterBidWallet = afterBidWallet;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Object getBazaarType() {
        return bazaarType;
    }

    public void setBazaarType(Object bazaarType) {
        this.bazaarType = bazaarType;
    }

    public Object getAnkId() {
        return ankId;
    }

    public void setAnkId(Object ankId) {
        this.ankId = ankId;
    }

    public Object getPanaId() {
        return panaId;
    }

    public void setPanaId(Object panaId) {
        this.panaId = panaId;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public String getOpenAnkId() {
        return openAnkId;
    }

    public void setOpenAnkId(String openAnkId) {
        this.openAnkId = openAnkId;
    }

    public String getCloseAnkId() {
        return closeAnkId;
    }

    public void setCloseAnkId(String closeAnkId) {
        this.closeAnkId = closeAnkId;
    }

    public String getNumber() {
        return number;
    }

    public String getBidAmount() {
        return bidAmount;
    }

    public void setBidAmount(String bidAmount) {
        this.bidAmount = bidAmount;
    }

    public String getAfterBidWallet() {
        return afterBidWallet;
    }

    public void setAfterBidWallet(String afterBidWallet) {
        this.afterBidWallet = afterBidWallet;
    }

}
