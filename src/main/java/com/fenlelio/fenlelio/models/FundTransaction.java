/*
 * Jackson bean for one fund request row. The setters let Jackson fill it, and ignoreUnknown skips
 * extra JSON fields instead of failing. All four values stay text, so whoever reads them must
 * parse amounts and codes.
 */
package com.fenlelio.fenlelio.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A fund request as request_api/requestHistory lists it: requestType "1" add or "2" withdraw,
 * status "0" pending or "1" completed.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FundTransaction {

    private String date;
    private String requestType;
    /**
     * Text, not a number, so parse it before summing.
     */
    private String amount;
    private String status;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
