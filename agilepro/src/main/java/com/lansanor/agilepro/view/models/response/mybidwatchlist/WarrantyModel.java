/*
 * Holds warranty terms for labor and for parts as two strings, each with a plain getter and
 * setter.
 */
package com.lansanor.agilepro.view.models.response.mybidwatchlist;

public class WarrantyModel {
    private String labor;
    private String parts;

    public String getLabor() {
        return labor;
    }

    public void setLabor(String labor) {
        this.labor = labor;
    }

    public void setParts(String parts) {
        this.parts = parts;
    }

    public String getParts() {
        return parts;
    }
}
