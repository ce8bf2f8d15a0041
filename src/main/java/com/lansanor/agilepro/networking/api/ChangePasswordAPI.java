package com.lansanor.agilepro.networking.api;

import com.lansanor.agilepro.view.loginSignUp.ChangePassword.SetPasswordRequestModel;
import com.lansanor.agilepro.view.loginSignUp.ChangePassword.SetPasswordResponseModel;
import com.microsoft.clarity.wd.d;
import com.microsoft.clarity.yd.a;
import com.microsoft.clarity.yd.k;
import com.microsoft.clarity.yd.o;

public interface ChangePasswordAPI {
    
    /**
     * JSON content type is fixed on the declaration, so callers pass only the request model.
     */
    @k("Content-Type: application/json")
    @o("account/changepassword")
    d<SetPasswordResponseModel> updatePassword(@a SetPasswordRequestModel setPasswordRequestModel);
}
