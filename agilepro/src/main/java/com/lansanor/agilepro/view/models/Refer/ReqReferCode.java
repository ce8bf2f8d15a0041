/*
 * A request body that callers can only write: there are no getters, so the fields are read only by
 * whatever turns the object into the request.
 */
package com.lansanor.agilepro.view.models.Refer;

/** Who asks for a refer-a-friend link (account/getfriendreferlink). */
public class ReqReferCode {
    private String userid;
    private String firstname;
    private String lastname;
    private String email;
    /**
     * This is a primitive, so it is false when setGuestuser is never called, while the string
     * fields stay null.
     */
    private boolean guestuser;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGuestuser(boolean guestuser) {
        this.guestuser = guestuser;
    }
}
