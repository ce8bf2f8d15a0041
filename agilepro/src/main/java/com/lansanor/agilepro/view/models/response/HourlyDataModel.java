/*
 * Describes one programme hour: its date, start and end, title, description, people, calendar date
 * and the list of products shown. Every field is an object, so each is null until set or read from
 * the payload, and each setter stores its argument without checks. The error field and error-only
 * equality come from CommonResponseModel, so two hours with different content and the same error
 * compare equal. The date appears twice, as the raw string in date and as the split parts in
 * calendarDate, and nothing keeps the two in step.
 */
package com.lansanor.agilepro.view.models.response;

import com.lansanor.agilepro.view.models.response.productdetail.review.ProductInfoModel;

import java.util.List;

public class HourlyDataModel extends CommonResponseModel {

    private String date;
    /**
     * Start and end are plain strings; nothing checks their format or that the start comes before
     * the end.
     */
    private String hourStart;
    private String hourEnd;
    private String titleName;
    private String description;
    /**
     * Carried as text and compared by callers, if at all, as strings.
     */
    private String hourTitleId;
    private String presenter;
    private String producer;
    /**
     * Uses CalenderDateModel, whose parts (date, time, meridiem, time zone) are also raw strings.
     */
    private CalenderDateModel calendarDate;
    /**
     * Holds ProductInfoModel from the review package; the list is stored as passed, so changes the
     * caller makes to it later show through this object.
     */
    private List<ProductInfoModel> stockListDetails;
    private String generatedProgrammeID;

    public CalenderDateModel getCalendarDate() {
        return calendarDate;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getGeneratedProgrammeID() {
        return generatedProgrammeID;
    }

    public String getHourEnd() {
        return hourEnd;
    }

    public String getHourStart() {
        return hourStart;
    }

    public String getHourTitleId() {
        return hourTitleId;
    }

    public String getPresenter() {
        return presenter;
    }

    public String getProducer() {
        return producer;
    }

    public List<ProductInfoModel> getStockListDetails() {
        return stockListDetails;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setCalendarDate(CalenderDateModel calendarDate) {
        this.calendarDate = calendarDate;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGeneratedProgrammeID(String generatedProgrammeID) {
        this.generatedProgrammeID = generatedProgrammeID;
    }

    public void setHourEnd(String hourEnd) {
        this.hourEnd = hourEnd;
    }

    public void setHourStart(String hourStart) {
        this.hourStart = hourStart;
    }

    public void setHourTitleId(String hourTitleId) {
        this.hourTitleId = hourTitleId;
    }

    public void setPresenter(String presenter) {
        this.presenter = presenter;
    }

    public void setProducer(String producer) {
        this.producer = producer;
    }

    public void setStockListDetails(List<ProductInfoModel> stockListDetails) {
        this.stockListDetails = stockListDetails;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }
}
