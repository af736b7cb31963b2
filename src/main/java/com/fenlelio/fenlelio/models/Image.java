/*
 * Holds one banner's image value, read from the bannerImage key.
 */
package com.fenlelio.fenlelio.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A dashboard banner.
 */
public class Image {

    @SerializedName("bannerImage")
    @Expose
    private String bannerImage;

    public String getBannerImage() {
        return bannerImage;
    }

}
