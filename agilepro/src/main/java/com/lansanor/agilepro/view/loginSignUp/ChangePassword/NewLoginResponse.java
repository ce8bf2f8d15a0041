package com.lansanor.agilepro.view.loginSignUp.ChangePassword;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** A model of the shop API, with the members its callers use. */
public class NewLoginResponse implements Serializable {
    private String loginInformation;

    public String getLoginInformation() {
        return loginInformation;
    }

    public void setLoginInformation(String loginInformation) {
        this.loginInformation = loginInformation;
    }
}
