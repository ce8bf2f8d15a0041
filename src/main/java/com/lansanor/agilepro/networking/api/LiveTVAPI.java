package com.lansanor.agilepro.networking.api;

import com.lansanor.agilepro.view.models.homepage.RecentProductListInformation;
import com.lansanor.agilepro.view.models.livetv.AuctionResponseModel;
import com.lansanor.agilepro.view.models.livetv.AuctionResponseModelNew;
import com.lansanor.agilepro.view.models.livetv.LiveTVStreamUrlResponseModel;
import com.lansanor.agilepro.view.models.response.watchtv.ProgramGuideResponseModel;
import com.microsoft.clarity.wd.d;
import com.microsoft.clarity.yd.f;

public interface LiveTVAPI {

    @f("livetv/carouselproducts")
    d<RecentProductListInformation> getRecentOnAirItems();

    @f("livetv/programguide")
    d<ProgramGuideResponseModel> getProgramGuide();

    @f("livetv/auction")
    d<AuctionResponseModel> getAuction();

    /**
     * Same path as getAuction; only the response model differs.
     */
    @f("livetv/auction")
    d<AuctionResponseModelNew> getAuctions();

    @f("livetv")
    d<LiveTVStreamUrlResponseModel> getLiveTvStreamUrl();


    //LiveTV
    @f("v2/livetv/liveauction")
    d<AuctionResponseModelNew> getLiveTv();

}
