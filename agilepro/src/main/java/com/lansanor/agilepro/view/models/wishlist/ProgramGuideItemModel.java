/*
 * Describes one program guide row: a numeric date, a day label, a start-to-end hour string and a
 * title.
 */
package com.lansanor.agilepro.view.models.wishlist;

public class ProgramGuideItemModel {

    /**
     * Stored as a long with no conversion here. day and startToEndHour are set separately, so
     * nothing keeps them in step with this value.
     */
    private long date;

    private String day;

    private String startToEndHour;

    private String title;

    public long getDate() {
        return date;
    }

    public String getDay() {
        return day;
    }

    public String getStartToEndHour() {
        return startToEndHour;
    }

    public String getTitle() {
        return title;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setStartToEndHour(String startToEndHour) {
        this.startToEndHour = startToEndHour;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
