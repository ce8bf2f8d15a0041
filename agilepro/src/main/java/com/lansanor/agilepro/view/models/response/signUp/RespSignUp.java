/*
 * Wraps the sign-up response's "registerInformation" object, which Gson maps through
 * @SerializedName.
 */
package com.lansanor.agilepro.view.models.response.signUp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RespSignUp implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java serialization compatible across builds, as long as the
     * class shape stays compatible.
     */
    private final static long serialVersionUID = -3290741911484188576L;
    @SerializedName("registerInformation")
    @Expose
    private RegisterInformation registerInformation;

    public RegisterInformation getRegisterInformation() {
        return registerInformation;
    }

    public void setRegisterInformation(RegisterInformation registerInformation) {
        this.registerInformation = registerInformation;
    }

}
