/*
 * Types the wallet answer; Result holds the balance as text under the wallet key.
 */
package com.fenlelio.fenlelio.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of user_api/getWallet. The wallet is integer text, as it goes straight to setText.
 */
public class ModelWalletBalance extends BaseResponse<ModelWalletBalance.Result> {

    public static class Result {

        @SerializedName("wallet")
        @Expose
        private String wallet;

        /**
         * Kept as text, so parse it before any sum.
         */
        public String getWallet() {
            return wallet;
        }

    }
}
