/*
 * Carries one bazaar read by Gson from the dashboard. It is Serializable so it can be put in an
 * Intent.
 */
package com.fenlelio.fenlelio.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A bazaar row of the dashboard. Serializable, as it travels to the game screens as the "bazar"
 * extra. bazaarStatus is 1 while open and 0 when closed; the times read like "03:30 PM".
 */
public class BazaarList implements Serializable
{

    /**
     * Fixed so that a serialized copy still reads back after compatible changes to the class.
     */
    private static final long serialVersionUID = 3158407619273461720L;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("bazaarName")
    @Expose
    private String bazaarName;
    /**
     * An int, so a missing status reads as 0, the closed value.
     */
    @SerializedName("bazaarStatus")
    @Expose
    private int bazaarStatus;
    @SerializedName("openTime")
    @Expose
    private String openTime;
    @SerializedName("closeTime")
    @Expose
    private String closeTime;
    /**
     * The JSON key is spelled bazzarResult; changing the SerializedName would lose the value.
     */
    @SerializedName("bazzarResult")
    @Expose
    private String bazzarResult;

    public String getId() {
        return id;
    }

    public String getBazaarName() {
        return bazaarName;
    }

    public int getBazaarStatus() {
        return bazaarStatus;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public String getBazzarResult() {
        return bazzarResult;
    }

}
