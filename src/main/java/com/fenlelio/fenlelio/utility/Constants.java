/*
 * Holds process-wide static values that screens read and write directly; they are lost when the
 * process dies and must be filled again. CURRENT_DATE is fixed when the class loads, so an app
 * left open past midnight keeps the earlier day.
 */
package com.fenlelio.fenlelio.utility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Session values shared across screens. The String fields start as null and are filled from the
 * saved login or from server answers. CURRENT_DATE is today as yyyy-MM-dd, the format the date
 * pickers write; dateFormat shows dates as dd-MM-yyyy.
 */
public class Constants {

    public static String USER_ID;
    public static String MPIN;
    public static String USER_NAME;
    public static String MOBILE_NO;
    public static String USER_STATUS;
    public static String IMAGE_URL;
    public static String WALLET_BALANCE;
    public static String WHATSAPP_MOBILE_NO;

    /**
     * Locale.US keeps the digits ASCII whatever the device language, giving text of the form
     * yyyy-MM-dd.
     */
    public static final String CURRENT_DATE = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
}
