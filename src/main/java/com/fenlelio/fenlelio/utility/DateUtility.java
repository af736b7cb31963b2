/*
 * Converts between date strings and Date values with SimpleDateFormat, shifts dates by whole days
 * with Calendar, and builds a labelled list of consecutive days as BidDate entries. Parse failures
 * are logged and reported as a null return instead of being thrown.
 */
package com.fenlelio.fenlelio.utility;

import android.util.Log;

import com.fenlelio.fenlelio.models.BidDate;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateUtility {
    public static Date stringToDate(String sDate, String format) {
        Date d = null;
        try {
            // Each pair of spaces becomes one and the ends are trimmed before parsing, so three
            // spaces in a row still leave two.
            sDate = sDate.replace("  ", " ").trim();
            d = new SimpleDateFormat(format).parse(sDate);
        } catch (ParseException e) {
           e.printStackTrace();
        }
        return d;
    }

    public static Date stringToDate(String sDate) {
        Date d = null;
        try {
            // This uses a fixed pattern and the English locale, unlike the overload above, which
            // uses the default locale. Any failure, including a null input, is caught and returns
            // null.
            DateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            d = df.parse(sDate);
            System.out.println(d);
        } catch (Exception e) {
            Log.e("StringToDate-: ", e.getMessage());
        }
        return d;
    }

    public static String dateToString(Date date, String format) {
        return new SimpleDateFormat(format).format(date);
    }

    public static Date getNextDate(Date selectedDate,int count){
        Calendar c = Calendar.getInstance();
         c.setTime(selectedDate);
        Log.e("OLD DAY--->",""+c.get(Calendar.DAY_OF_MONTH));
        // A negative count moves backward, and Calendar rolls months and years over as needed.
        c.add(Calendar.DAY_OF_MONTH, count);
        Log.e("NEW DAY--->",""+c.get(Calendar.DAY_OF_MONTH));
        return c.getTime();
    }

    public static String timeFrom24To12(String time) {
        String convert =null;
        try {
            SimpleDateFormat sdf24 = new SimpleDateFormat("H:mm:ss");
            Date d = sdf24.parse(time);

            // The pattern starts with a space, so "13:05:00" becomes " 01:05 PM" with a leading
            // blank, and the AM/PM text follows the default locale.
            SimpleDateFormat sdf12 = new SimpleDateFormat(" hh:mm a");
             convert = sdf12.format(d);
              } catch (ParseException e) {
            e.printStackTrace();
        }

        return convert;
    }

    public static List<BidDate> getNextWeekDays(Date selectedDate, int count){
        List<BidDate> dates = new ArrayList<>(0);
        Calendar c = Calendar.getInstance();
        c.setTime(selectedDate);

        // The loop runs count + 1 times. The first entry is the selected day itself and each later
        // one adds a day, so count 2 yields three consecutive days.
        for (int i = 0; i <= count; i++) {
            BidDate date;
            if(i==0){
                date = new BidDate(dateToString(c.getTime(),"E, dd MMM, yyyy"),c.getTime());
            }else{
                c.add(Calendar.DAY_OF_MONTH, 1);
                date = new BidDate(dateToString(c.getTime(),"E, dd MMM, yyyy"),c.getTime());
            }
            dates.add(date);
        }
        return dates;
    }
}
