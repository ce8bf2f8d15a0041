/*
 * Extends LoggedInUserData with sign-up result fields. Its auth token getter ignores the value set
 * on the field and reads the token from app preferences instead.
 */
package com.lansanor.agilepro.view.models.response.signUp;

import com.lansanor.agilepro.utils.EncryptDecryptUtils;
import com.lansanor.agilepro.utils.Preferences;

public class RegisterInformationModel extends LoggedInUserData {

    private String authToken;
    private String socialId;
    private String status;
    private LoggedInUserData data;

    public String getAuthToken() {
        // The stored token is encrypted; fall back to the stored value if it cannot be decrypted
        authToken = Preferences.getPreferences().getString("authtoken", "");
        try{
        EncryptDecryptUtils utils=new EncryptDecryptUtils();
        // Calls decrypt twice, once to check for null and once to return the result. If decrypt
        // returns null or throws, control reaches the final return, which gives back the raw
        // stored string.
        if(utils.decrypt(authToken)!=null)
        return utils.decrypt(authToken);  } catch (Exception e )  {

        }


        return authToken;
    }

    public LoggedInUserData getData() {
        return data;
    }

    public String getSocialId() {
        return socialId;
    }

    public String getStatus() {
        return status;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setData(LoggedInUserData data) {
        this.data = data;
    }

    public void setSocialId(String socialId) {
        this.socialId = socialId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
