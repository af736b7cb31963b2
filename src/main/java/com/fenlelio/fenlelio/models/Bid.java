/*
 * Gson model for one bid record: ids, number, date, bid and win amounts, and wallet values before
 * and after. The fields carry Expose but no SerializedName, so each JSON key must equal its field
 * name exactly. Unlike the other models here, it does not implement Serializable and cannot be put
 * in an Intent as a Serializable extra.
 */
package com.fenlelio.fenlelio.models;

import com.google.gson.annotations.Expose;

public class Bid {

    /**
     * Amounts and wallet values are kept as strings, so arithmetic needs a parse first; a value
     * such as "150" must be converted to a number before it can be added to a balance.
     */
    @Expose
    private String afterWinWallet;
    @Expose
    private String ankId;
    @Expose
    private String bazaarType;
    /**
     * Object-typed fields take whatever JSON value arrives: a String, a Double for any number, a
     * map for an object, or null. Callers must check the runtime type before casting.
     */
    @Expose
    private Object closeAnkId;
    @Expose
    private String date;
    @Expose
    private String id;
    @Expose
    private String number;
    @Expose
    private Object openAnkId;
    @Expose
    private Object panaId;
    @Expose
    private Object status;
    @Expose
    private String winAmount;
    @Expose
    private String bidAmount;
    @Expose
    private String afterBidWallet;


    public String getAfterWinWallet() {
        return afterWinWallet;
    }

    public void setAfterWinWallet(String afterWinWallet) {
        this.afterWinWallet = afterWinWallet;
    }

    public String getAnkId() {
        return ankId;
    }

    public void setAnkId(String ankId) {
        this.ankId = ankId;
    }

    public String getBazaarType() {
        return bazaarType;
    }

    public void setBazaarType(String bazaarType) {
        this.bazaarType = bazaarType;
    }

    public Object getCloseAnkId() {
        return closeAnkId;
    }

    public void setCloseAnkId(Object closeAnkId) {
        this.closeAnkId = closeAnkId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public Object getOpenAnkId() {
        return openAnkId;
    }

    public void setOpenAnkId(Object openAnkId) {
        this.openAnkId = openAnkId;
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

    public String getWinAmount() {
        return winAmount;
    }

    public void setWinAmount(String winAmount) {
        this.winAmount = winAmount;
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
