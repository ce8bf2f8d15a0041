/*
 * Holds two display labels and three independent yes/no channel flags, each with a getter and a
 * setter.
 */
package com.lansanor.agilepro.view.models.response.profile;

import java.io.Serializable;

/** A model of the shop API, with the members its callers use. */
public class EditProfileModel implements Serializable {
    /**
     * Plain text labels, null until their setters run.
     */
    private String providerlabel;
    private String shippingMethodlabel;
    /**
     * Three separate flags that all start false; any combination can be set, including none, and
     * nothing here enforces at least one.
     */
    private boolean byEmail;
    private boolean byMail;
    private boolean bySMS;

    public String getProviderlabel() {
        return providerlabel;
    }

    public String getShippingMethodlabel() {
        return shippingMethodlabel;
    }

    public boolean isByEmail() {
        return byEmail;
    }

    public boolean isByMail() {
        return byMail;
    }

    public boolean isBySMS() {
        return bySMS;
    }

    public void setProviderlabel(String providerlabel) {
        this.providerlabel = providerlabel;
    }

    public void setShippingMethodlabel(String shippingMethodlabel) {
        this.shippingMethodlabel = shippingMethodlabel;
    }

    public void setByEmail(boolean byEmail) {
        this.byEmail = byEmail;
    }

    public void setByMail(boolean byMail) {
        this.byMail = byMail;
    }

    public void setBySMS(boolean bySMS) {
        this.bySMS = bySMS;
    }
}
