/*
 * Tells whether a string has at least one character: null and "" give false, while " " gives true.
 */
package com.fenlelio.fenlelio.utility;

public class StringUtility {

    public static boolean isNotEmpty(String s) {
        return s != null && !s.isEmpty();
    }
}
