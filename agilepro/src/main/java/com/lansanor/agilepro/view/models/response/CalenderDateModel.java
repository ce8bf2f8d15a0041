/*
 * Holds a date split into text parts for date, time, meridiem and time zone, plus the inherited
 * error field. Each value is kept exactly as received, with no parsing or checking, so any
 * formatting or time-zone conversion happens in the caller.
 */
package com.lansanor.agilepro.view.models.response;

public class CalenderDateModel extends CommonResponseModel {

    private String date;
    private String meridiem;
    private String time;
    private String timeZone;

    public String getDate() {
        return date;
    }

    public String getMeridiem() {
        return meridiem;
    }

    public String getTime() {
        return time;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setMeridiem(String meridiem) {
        this.meridiem = meridiem;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }
}
