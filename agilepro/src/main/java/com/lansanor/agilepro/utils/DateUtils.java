/*
 * Date and time helpers built on SimpleDateFormat with an English locale, plus pattern constants
 * for callers to pass in. Each method builds its own formatter, so calls share no formatter state.
 * The parsing methods turn failures into null, an empty string or the input instead of throwing.
 * Callers reach the instance methods through newInstance, which hands out one lazily created
 * object.
 */
package com.lansanor.agilepro.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

    public static final String MMM_dd_YYYYY_WITH_COMMA = "MMM dd, yyyy";
    public static final String MM_DD_YY_WITH_SLASH = "MM/dd/yyyy";
    public static final String MMM_dd_YYYYY_HH_MM_WITH_COMMA = "MMM dd, yyyy HH:mm:ss";
    public static final String DD_MMM_YY_WITH_DASH = "dd-MMM-yy";
    public static final String DD_MMM_YYYY_HH_MM_SS_AM_PM_MIS_REPORTS = "dd MMM yyyy HH:mm:ss a";
    public static final String DD_MMM_YYYY_HH_MM_COLLECTION_REPORTS = "dd MMM yyyy";
    public static final String HH_MM_24_HOURS = "HH:mm";
    public static final String DD_MM_YYYY_HH_MM_SS = "dd/MM/yyyy HH:mm:ss";
    private static DateUtils dateUtils;
    public static final String YYYYY_MM_DD = "yyyy-MM-dd";
    public static final String YYYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";
    public static final String YYYYY_MM_T_DD_HH_MM_SSS_Z = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    public static final String YYYYY_MM_T_DD_HH_MM_SS_ZZZZZ = "yyyy-MM-dd'T'HH:mm:ssZZZZZ";
    public static final String YYYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";


    private DateUtils() {

    }

    public static long getDateDifferenceInMinutes(Date oldDate, Date newDate) {
        // Integer division truncates toward zero: 150000 ms gives 2, and -150000 ms gives -2 when
        // newDate is earlier.
        long diffInMillisec = newDate.getTime() - oldDate.getTime();
        return (diffInMillisec / (60 * 1000));
    }

    public static DateUtils newInstance() {
        // The instance is created on the first call and the same object is returned afterwards.
        // The class holds no instance state, so any instance behaves alike.
        if (dateUtils == null) {
            dateUtils = new DateUtils();
        }

        return dateUtils;
    }

    public long getCurrentTimestamp() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        return calendar.getTimeInMillis();
    }

    public Date getDateFromString(String dateStr, String dateFormat) {
        Date formattedDate;
        try {
            SimpleDateFormat dateFormatInput = new SimpleDateFormat(dateFormat, Locale.ENGLISH);
            formattedDate = dateFormatInput.parse(dateStr);
        } catch (ParseException e) {
            // A string that does not match the pattern yields null, so callers must check the
            // result before use.
            formattedDate = null;
        }
        return formattedDate;
    }

    public String getDateSinceDays_YYYYMMDD(int minusDays) {
        SimpleDateFormat dateFormatInput = new SimpleDateFormat(DateUtils.YYYYY_MM_DD, Locale.ENGLISH);
        Calendar calendar = Calendar.getInstance();
        // The argument is added, not subtracted: -1 gives yesterday, 0 gives today and 7 gives a
        // week ahead, all in the device's time zone.
        calendar.add(Calendar.DATE, minusDays);
        return dateFormatInput.format(calendar.getTime());
    }

    public String getFormattedDate(Calendar dateTime, String dateFormat) {
        SimpleDateFormat dateFormatInput = new SimpleDateFormat(dateFormat, Locale.ENGLISH);
        Date date = dateTime.getTime();
        return dateFormatInput.format(date);
    }

    public String getFormattedTime(String strTime, String dateFormat) {
        String formattedTime = "";
        try {
            String[] times = strTime.split(":");
            int hour, minute;
            // "9:5" parses to hour 9 and minute 5 and prints as "09:05". The output pattern is
            // HH_MM_24_HOURS.
            hour = Integer.parseInt(times[0]);
            minute = Integer.parseInt(times[1]);
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            Date date = calendar.getTime();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(HH_MM_24_HOURS, Locale.ENGLISH);
            formattedTime = simpleDateFormat.format(date);
        } catch (Exception ignored) {
            // Non-numeric parts, a missing colon or a null input all land here, and the input is
            // returned as given.
            formattedTime = strTime;
        }
        return formattedTime;
    }

    public long getNext2HoursTimestamp() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.HOUR_OF_DAY, 2);
        return calendar.getTimeInMillis();
    }

    public String getTodayDate_YYYYMMDD() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DateUtils.YYYYY_MM_DD, Locale.ENGLISH);
        Date date = new Date();
        String strDate = simpleDateFormat.format(date);
        return strDate;
    }

    public String getYesterdayDate() {
        // The pattern quotes Z as a literal, so the UTC zone set next is what makes that suffix
        // accurate. The one-day shift happens in local time before conversion.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(YYYYY_MM_T_DD_HH_MM_SSS_Z, Locale.ENGLISH);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        return simpleDateFormat.format(calendar.getTime());
    }

    public String getYesterdayDate_YYYYMMDD() {
        return getDateSinceDays_YYYYMMDD(-1);
    }

    public String getFormattedDate(Date dateTime, String dateFormat) {
        SimpleDateFormat dateFormatInput = new SimpleDateFormat(dateFormat, Locale.ENGLISH);
        return dateFormatInput.format(dateTime);
    }

    public String getFormattedDate(String dateFormat) {
        SimpleDateFormat dateFormatInput = new SimpleDateFormat(dateFormat, Locale.ENGLISH);
        Date date = new Date();
        return dateFormatInput.format(date);
    }

    public String getFormattedDate(String dateStr, String oldFormat, String newFormat) {
        String formattedDateStr = "";
        try {
            SimpleDateFormat dateFormatInput = new SimpleDateFormat(oldFormat, Locale.ENGLISH);
            Date formattedDate = dateFormatInput.parse(dateStr);

            SimpleDateFormat dateFormatOutput = new SimpleDateFormat(newFormat, Locale.ENGLISH);
            formattedDateStr = dateFormatOutput.format(formattedDate);
        } catch (Exception e) {

        }
        // An empty string comes back when parsing or formatting fails, including when any argument
        // is null.
        return formattedDateStr;
    }
}
