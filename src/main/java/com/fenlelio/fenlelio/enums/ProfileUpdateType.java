/*
 * Maps each part of the profile to the text code the server expects; getId gives that code, so
 * BANK gives "2".
 */
package com.fenlelio.fenlelio.enums;

/**
 * The requestType sent with user_api/profileUpdate for each part of the profile.
 */
public enum ProfileUpdateType {
    ADDRESS("1"), BANK("2"), PAYTM("3"), GOOGLEPAY("4"), PHONEPE("5");

    private final String id;

    ProfileUpdateType(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
