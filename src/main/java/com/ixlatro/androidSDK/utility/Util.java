/*
 * Keeps process-wide helper state: the log level that Logger reads and one tracked AlertDialog. It
 * formats the current local time with the pattern yyyy/MM/dd HH:mm:ss. It measures the time
 * elapsed since a timestamp in that pattern and reports the device's current UTC offset in
 * minutes.
 */
package com.ixlatro.androidSDK.utility;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class Util {
    /**
     * Starts at INFO (0); setDebugLevel accepts any int, not only one of the LogLevel values.
     */
    private static int debugLevel = LogLevel.INFO.intValue();
    private static AlertDialog mAlertDialog;

    public enum LogLevel {
        /**
         * Because of the gap between 0 and 2, a raw level of 1 passes Logger's above-INFO check
         * but not its DEBUG one.
         */
        OFF(-1), INFO(0), DEBUG(2);

        private final int value;

        LogLevel(int value) {
            this.value = value;
        }

        public int intValue() {
            return value;
        }

    }

    public static int getDebugLevel() {
        return debugLevel;
    }

    public static void setDebugLevel(int debugLevel) {
        Util.debugLevel = debugLevel;
    }

    @SuppressLint("SimpleDateFormat")
    public static long findDifference(String start_date) {

        // date_format
        String date_format = "yyyy/MM/dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(date_format, Locale.getDefault());

        try {
            //  parse method is used to parse
            // the text from a string to
            // produce the date
            Date startDate = sdf.parse(start_date);
            // The current time is formatted and parsed with the same pattern, so both sides are
            // cut to whole seconds and read in the same default time zone.
            Date currentDate = sdf.parse(Util.getCurrentDate());
            if (startDate != null && currentDate != null) {
                return printDifference(startDate, currentDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    private static long printDifference(Date startDate, Date currentDate) {

        //milliseconds
        long different = currentDate.getTime() - startDate.getTime();

        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;

        // Division and remainder peel off whole days, then hours, minutes and seconds; 192,600,000
        // ms gives 2 days, 5 hours, 30 minutes and 0 seconds.
        long elapsedDays = different / daysInMilli;
        different = different % daysInMilli;

        long elapsedHours = different / hoursInMilli;
        different = different % hoursInMilli;

        long elapsedMinutes = different / minutesInMilli;
        different = different % minutesInMilli;

        long elapsedSeconds = different / secondsInMilli;

        System.out.printf(
                "%d days, %d hours, %d minutes, %d seconds%n",
                elapsedDays,
                elapsedHours, elapsedMinutes, elapsedSeconds);
        // Only the hours part is returned, so the example above yields 5 and whole days are
        // dropped.
        return elapsedHours;
    }

    @SuppressLint("SimpleDateFormat")
    public static String getCurrentDate() {
        Date currentTime = Calendar.getInstance().getTime();
        String date_format = "yyyy/MM/dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(date_format, Locale.getDefault());
        return sdf.format(currentTime);
    }

    @SuppressLint("SimpleDateFormat")
    public static String getCurrentZoneOffset() {
        TimeZone tz = TimeZone.getDefault();
        // getOffset includes daylight saving at this instant. Dividing milliseconds by 60000 gives
        // minutes, so 19,800,000 ms becomes "330", and zones west of UTC give negative values.
        return String.valueOf(tz.getOffset(new Date().getTime()) / 60000);
    }

    public static void showAlertDialog(Activity mActivity, String bodyText, String yes_option, String no_option) {
        // Dismisses the dialog from an earlier call first, so mAlertDialog tracks only one dialog
        // at a time.
        dismissDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setMessage(bodyText)
                .setPositiveButton(yes_option, Util::dismissAfterPositiveClick)
                .setNegativeButton(no_option, Util::dismissAfterNegativeClick);
        mAlertDialog = builder.create();
        mAlertDialog.show();
    }

    public static void dismissDialog() {
        if (null != mAlertDialog && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }

    }

    /**
     * Acts on mAlertDialog, the most recently created dialog, rather than on the dialog parameter.
     */
    private static void dismissAfterPositiveClick(DialogInterface dialog, int id) {
        mAlertDialog.dismiss();
    }

    private static void dismissAfterNegativeClick(DialogInterface dialog, int id) {
        mAlertDialog.dismiss();
    }

    public static void showToast(Context mContext, String customFlowStr) {
    }


}
