/*
 * Types the dashboard answer, whose Result carries the contact number, the list of bazaars and the
 * banner images. The lists stay null when the JSON leaves them out, because Gson sets only the
 * keys that are present.
 */
package com.fenlelio.fenlelio.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of user_api/get_dashboard_data and starline_api/get_dashboard_data: the contact number,
 * the bazaars and the banner images.
 */
public class ModelDashBoard extends BaseResponse<ModelDashBoard.Result> {

    /**
     * A static nested class, so Gson can create it directly.
     */
    public static class Result {

        @SerializedName("contact")
        @Expose
        private String contact;
        @SerializedName("bazaarList")
        @Expose
        private List<BazaarList> bazaarList = null;
        @SerializedName("images")
        @Expose
        private List<Image> images = null;

        public String getContact() {
            return contact;
        }

        public List<BazaarList> getBazaarList() {
            return bazaarList;
        }

        public List<Image> getImages() {
            return images;
        }

    }
}
