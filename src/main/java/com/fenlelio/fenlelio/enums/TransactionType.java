/*
 * Pairs each kind of fund request with its text code; changing a code changes what the server is
 * asked to do.
 */
package com.fenlelio.fenlelio.enums;

/**
 * The requestType of a fund request: "1" adds to the wallet, "2" withdraws.
 */
public enum TransactionType {
    ADD("1"), WITHDRAW("2");

    private final String id;

    TransactionType(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
