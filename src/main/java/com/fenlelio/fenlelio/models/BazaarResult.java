/*
 * Gson model that pairs a list of BazzarTime entries with a list of Number values, read from the
 * bazzarTime and number keys. Either list stays null when its key is absent. It is Serializable
 * with a fixed version id, so it can travel as an Intent or Bundle extra.
 */
package com.fenlelio.fenlelio.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BazaarResult implements Serializable
{

    private static final long serialVersionUID = 5920712901766290582L;
    @SerializedName("bazzarTime")
    @Expose
    private List<BazzarTime> bazzarTime = null;
    @SerializedName("number")
    @Expose
    private List<Number> number = null;

    public BazaarResult() {
    }

    public BazaarResult(List<BazzarTime> bazzarTime, List<Number> number) {
        super();
        this.bazzarTime = bazzarTime;
        this.number = number;
    }

    public List<BazzarTime> getBazzarTime() {
        return bazzarTime;
    }

    public void setBazzarTime(List<BazzarTime> bazzarTime) {
        this.bazzarTime = bazzarTime;
    }

    public List<Number> getNumber() {
        return number;
    }

    public void setNumber(List<Number> number) {
        this.number = number;
    }

}
