/*
 * Gson model for one bazzar type name and its status, read from the bazzarType and status keys.
 * Status is a boxed Integer, so a missing key leaves it null rather than 0, and unboxing it
 * without a check throws NullPointerException.
 */
package com.fenlelio.fenlelio.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BazzarTime implements Serializable
{

    private static final long serialVersionUID = -5388612392250588183L;
    @SerializedName("bazzarType")
    @Expose
    private String bazzarType;
    @SerializedName("status")
    @Expose
    private Integer status;

    public BazzarTime() {
    }

    public BazzarTime(String bazzarType, Integer status) {
        super();
        this.bazzarType = bazzarType;
        this.status = status;
    }

    public String getBazzarType() {
        return bazzarType;
    }

    public void setBazzarType(String bazzarType) {
        this.bazzarType = bazzarType;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
