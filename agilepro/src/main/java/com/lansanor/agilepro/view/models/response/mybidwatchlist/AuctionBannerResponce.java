/*
 * Holds the auction banners as a list of offers. Each offer has an id and a list of content
 * entries, and each entry is an image and a link.
 */
package com.lansanor.agilepro.view.models.response.mybidwatchlist;

import java.io.Serializable;
import java.util.List;

/** The banners of the auction pages: each offer (by id, e.g. the top section) and its pictures. */
public class AuctionBannerResponce implements Serializable {
    private List<Offer> offers;

    public List<Offer> getOffers() {
        return offers;
    }

    public void setOffers(List<Offer> offers) {
        this.offers = offers;
    }

    /**
     * Offer and Content expose getters only, and no method here sets their fields. Each field
     * stays null unless filled directly, so callers must expect null from any of them.
     */
    public static class Offer implements Serializable {
        private String id;
        private List<Content> content;

        public String getId() {
            return id;
        }

        public List<Content> getContent() {
            return content;
        }
    }

    public static class Content implements Serializable {
        private String image;
        private String link;

        public String getImage() {
            return image;
        }

        public String getLink() {
            return link;
        }
    }
}
