/*
 * Types the update check answer, whose Result holds the newest version code and name, a note and a
 * download link. versionCode is an int, so a missing value reads as 0.
 */
package com.fenlelio.fenlelio.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of starline_api/gameVer: the newest version of the app and where to get it.
 */
public class ModelAppUpdate extends BaseResponse<ModelAppUpdate.Result> {

    /**
     * Static, so Gson can create it without an outer instance.
     */
    public static class Result {

        @SerializedName("versionCode")
        @Expose
        private int versionCode;
        @SerializedName("versionName")
        @Expose
        private String versionName;
        @SerializedName("note")
        @Expose
        private String note;
        @SerializedName("link")
        @Expose
        private String link;

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getNote() {
            return note;
        }

        public String getLink() {
            return link;
        }

    }
}
