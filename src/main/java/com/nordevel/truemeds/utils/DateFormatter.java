/*
 * Static helpers that convert epoch values and format dates for display. Epoch values pass through
 * SimpleDateFormat text round-trips or a Calendar. The three getFormattedDate variants parse an
 * input string and render it as a day number with an English ordinal suffix from
 * getDayNumberSuffix, followed by a short month name. Parse errors are caught, and the string
 * methods then return null or "0.00". The countdown timers in this package use
 * convertMillisToSeconds.
 */
package com.nordevel.truemeds.utils;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateFormatter {

    public static Long convertEpochTimeStampToDateMillis(Long time, Long offset) {
        long offsetMillis = time - offset;
        Date date = new Date(offsetMillis);
        // Formatting to text with whole-second precision and parsing it back drops the
        // milliseconds, so 90,061,250 becomes 90,061,000. Both steps use the default locale and
        // time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE,MMMM d,yyyy h:mm:ss,a");
        String formattedDate = sdf.format(date);

        Date d = null;
        try {
            d = sdf.parse(formattedDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d.getTime();
    }

    @SuppressLint("DefaultLocale")
    public static String convertEpochToTime(long timestamp) {
        String time2 = "0.00";
        try {
            Date date = new Date(timestamp);
            SimpleDateFormat formattedDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            String dateString = formattedDate.format(date);
            SimpleDateFormat formattedTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date time = formattedTime.parse(dateString);

            // "H.mm" turns 9:30 into "9.30", which parses as the number 9.30, not 9.5 hours.
            // "%.2f" then fixes two decimals. Any exception leaves the result "0.00".
            SimpleDateFormat sdf = new SimpleDateFormat("H.mm", Locale.getDefault());
            String hhmm = sdf.format(time);

            time2 = String.format("%.2f", Double.parseDouble(hhmm));
        } catch (Exception e) {
            // Do nothing
        }

        return time2;
    }

    public static long convertMillisToSeconds(long durationInMillis) {
        // Integer division truncates, so 1,999 gives 1. Zero or negative input gives 0.
        if ((durationInMillis > 0)) {
            return (durationInMillis / 1000);
        }
        return 0;
    }

    public static Calendar getCalendarData(long timeEpochInSeconds) {
        Calendar calendar = Calendar.getInstance();
        // The input is in seconds, hence the ×1000. The zone is set to UTC after the instant, so
        // fields read later, such as hour or day, come out in UTC rather than the device zone.
        calendar.setTimeInMillis(timeEpochInSeconds * 1000);
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        return calendar;
    }

    public static String getDayNumberSuffix(int day) {
        // Days 11 to 20 always take "th", which covers 11th, 12th and 13th. Otherwise the last
        // digit decides: 21 gives "st", 22 gives "nd", 23 gives "rd" and 31 gives "st".
        if (day >= 11 && day <= 20) {
            return "th";
        }
        switch (day % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }

    public static String getFormattedDate(String askDate2) {
        String granularDate = null;
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        Date askDateObj = null;
        try {
            // Expects a two-digit day, month and year separated by dashes. If parsing fails,
            // granularDate stays null and null is returned.
            askDateObj = inputFormat.parse(askDate2);
            Calendar cal = Calendar.getInstance();
            cal.setTime(askDateObj);
            String daySuffix = getDayNumberSuffix(cal.get(Calendar.DAY_OF_MONTH));
            // The suffix is quoted as literal pattern text. The output starts with a space, so day
            // 22 gives " 22nd" plus the month abbreviation in the default locale.
            SimpleDateFormat outputFormat = new SimpleDateFormat(" d'" + daySuffix + "' MMM");
            granularDate = outputFormat.format(askDateObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return granularDate;
    }

    public static String getFormattedDate_2(String date) {
        String granularDate = null;
        // Expects the day, an English month abbreviation and the year separated by spaces. Output
        // and failure handling match getFormattedDate.
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        Date askDateObj = null;
        try {
            askDateObj = inputFormat.parse(date);
            Calendar cal = Calendar.getInstance();
            cal.setTime(askDateObj);
            String daySuffix = getDayNumberSuffix(cal.get(Calendar.DAY_OF_MONTH));
            SimpleDateFormat outputFormat = new SimpleDateFormat(" d'" + daySuffix + "' MMM");
            granularDate = outputFormat.format(askDateObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return granularDate;
    }

    public static String getFormattedDate_3(String skuMinOrderDate) {
        String granularDate = null;
        // Same input layout as getFormattedDate, but with no explicit locale, so the default
        // locale applies.
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy");
        Date askDateObj = null;
        try {
            askDateObj = inputFormat.parse(skuMinOrderDate);
            Calendar cal = Calendar.getInstance();
            cal.setTime(askDateObj);
            String daySuffix = getDayNumberSuffix(cal.get(Calendar.DAY_OF_MONTH));
            SimpleDateFormat outputFormat = new SimpleDateFormat(" d'" + daySuffix + "' MMM");
            granularDate = outputFormat.format(askDateObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return granularDate;
    }

}
