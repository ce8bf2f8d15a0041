package com.lansanor.agilepro.networking.api;

import com.lansanor.agilepro.view.CommonAPIResponse;
import com.lansanor.agilepro.view.models.response.LinkUspResponse;
import com.microsoft.clarity.wd.d;
import com.microsoft.clarity.yd.f;
import com.microsoft.clarity.yd.t;

public interface CommonAPI {


    @f("v2/getHTML")
    d<LinkUspResponse> getHTMLData(@t("link") String link);


    /**
     * v4 home, separate from HomeAPI's v2/home and mapped into a different response model.
     */
    @f("v4/home")
    d<CommonAPIResponse> getCommonApi();
}
