/*
 * Pairs a day with its label; toString returns the label, so list widgets that call toString show
 * it directly.
 */
package com.fenlelio.fenlelio.models;

import java.util.Date;

/**
 * A day that can be bid on: the label shown (as "E, dd MMM, yyyy") and the date itself.
 */
public class BidDate {

    private final String label;
    /**
     * The Date is returned without copying, so a caller that changes it changes this object.
     */
    private final Date date;

    public BidDate(String label, Date date) {
        this.label = label;
        this.date = date;
    }

    public Date getDate() {
        return date;
    }

    @Override
    public String toString() {
        return label;
    }

}
