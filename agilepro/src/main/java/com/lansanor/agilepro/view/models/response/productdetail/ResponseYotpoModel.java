/*
 * Maps a JSON reviews reply onto nested public fields that Gson fills by their @SerializedName
 * keys. The status sits at the top, and under response come the pagination, the bottomline summary
 * with its star counts, the products and the reviews, each review with its user and images.
 * Nothing here validates values; readers take the fields as parsed.
 */
package com.lansanor.agilepro.view.models.response.productdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model of a reviews response. Initializers cover keys missing from the JSON. A key that is
 * present with null overwrites its default with null, so fields can still be null after parsing.
 */
public class ResponseYotpoModel {

    /**
     * With no status key in the JSON, code reads 0 and message reads an empty string.
     */
    @SerializedName("status")
    public Status status = new Status();
    /**
     * A missing response key still leaves pagination, bottomline and an empty reviews list to
     * read.
     */
    @SerializedName("response")
    public Response response = new Response();

    /**
     * The nested types are inner (non-static) classes. Creating one with new needs an enclosing
     * ResponseYotpoModel, as the initializers above do.
     */
    public class Status {

        @SerializedName("code")
        public Integer code = 0;
        @SerializedName("message")
        public String message = "";

    }

    public class Response {

        /**
         * Page, per-page size and total all read 0 when the pagination object is absent.
         */
        @SerializedName("pagination")
        public Pagination pagination = new Pagination();
        @SerializedName("bottomline")
        public Bottomline bottomline = new Bottomline();
        /**
         * Stays null when the key is absent, unlike reviews below, so callers must check before
         * iterating.
         */
        @SerializedName("products")
        public List<Product> products = null;
        /**
         * Starts as an empty list, so a reply without reviews iterates zero times instead of
         * failing.
         */
        @SerializedName("reviews")
        public ArrayList<Review> reviews = new ArrayList<>();
        /**
         * Object fields accept any JSON shape. Gson fills them with maps, lists, strings,
         * booleans, or Double for numbers.
         */
        @SerializedName("grouping_data")
        public Object groupingData;
        @SerializedName("product_tags")
        public Object productTags;

    }

    public class Bottomline {

        /**
         * Counts are Integer and scores Float, so after a JSON null they must be checked before
         * unboxing to int or float.
         */
        @SerializedName("total_review")
        public Integer totalReview = 0;
        @SerializedName("average_score")
        public Float averageScore = 0.0f;
        @SerializedName("total_organic_reviews")
        public Integer totalOrganicReviews = 0;
        @SerializedName("organic_average_score")
        public Float organicAverageScore = 0.0f;
        /**
         * The default object has all five counts null, so a missing star_distribution and one
         * without counts look alike.
         */
        @SerializedName("star_distribution")
        public StarDistribution starDistribution = new StarDistribution();
        @SerializedName("custom_fields_bottomline")
        public Object customFieldsBottomline;

    }

    public class Pagination {

        @SerializedName("page")
        public Integer page = 0;
        @SerializedName("per_page")
        public Integer perPage = 0;
        @SerializedName("total")
        public Integer total = 0;

    }

    public class Product {

        /**
         * No Product field has an initializer; each is null when its key is absent.
         */
        @SerializedName("id")
        public Integer id;
        @SerializedName("name")
        public String name;
        @SerializedName("domain_key")
        public String domainKey;
        @SerializedName("testimonials_product_link")
        public String testimonialsProductLink;
        @SerializedName("embedded_widget_link")
        public String embeddedWidgetLink;
        @SerializedName("product_link")
        public String productLink;
        @SerializedName("image_url")
        public Object imageUrl;
        @SerializedName("social_links")
        public SocialLinks socialLinks;

    }

    public class Review {

        @SerializedName("id")
        public Integer id;
        @SerializedName("score")
        public Integer score;
        /**
         * votesUp and votesDown read 0 when their keys are absent.
         */
        @SerializedName("votes_up")
        public Integer votesUp = 0;
        @Expose(serialize = false)
        public Boolean isVotesUp = false;
        @SerializedName("votes_down")
        public Integer votesDown = 0;
        @Expose(serialize = false)
        public Boolean isVotesDown = false;
        @SerializedName("content")
        public String content = "";
        @SerializedName("title")
        public String title = "";
        @SerializedName("product_id")
        public Integer productId;
        @SerializedName("user")
        public User user = new User();
        @SerializedName("created_at")
        public String createdAt = "";
        /**
         * Set to null explicitly, so unlike the counts above a missing sentiment has no numeric
         * default.
         */
        @SerializedName("sentiment")
        public Float sentiment = null;
        @SerializedName("source_review_id")
        public Object sourceReviewId;
        @SerializedName("custom_fields")
        public Object customFields;
        @SerializedName("verified_buyer")
        public Boolean verifiedBuyer;
        /**
         * Null when the key is absent, unlike reviews in Response, which defaults to an empty
         * list.
         */
        @SerializedName("images_data")
        public List<ImagesData> images_data;

    }

    public class SocialLinks {

        @SerializedName("facebook")
        public String facebook;
        @SerializedName("google_oauth2")
        public String googleOauth2;
        @SerializedName("linkedin")
        public String linkedin;
        @SerializedName("twitter")
        public String twitter;

    }

    /**
     * The JSON keys "1" to "5" are not valid Java names, hence the underscores. A missing count
     * stays null.
     */
    public class StarDistribution {

        @SerializedName("1")
        public Integer _1;
        @SerializedName("2")
        public Integer _2;
        @SerializedName("3")
        public Integer _3;
        @SerializedName("4")
        public Integer _4;
        @SerializedName("5")
        public Integer _5;

    }

    public class User {

        @SerializedName("user_type")
        public String userType;
        /**
         * userId reads 0 and displayName an empty string when absent, while userType stays null.
         */
        @SerializedName("user_id")
        public Integer userId = 0;
        @SerializedName("display_name")
        public String displayName = "";
        @SerializedName("social_image")
        public Object socialImage;
        @SerializedName("is_social_connected")
        public Integer isSocialConnected;

    }

    public class ImagesData {

        @SerializedName("original_url")
        public String original_url;
        @SerializedName("thumb_url")
        public String thumb_url;
        /**
         * This id is a String, unlike the Integer ids of Review and Product.
         */
        @SerializedName("id")
        public String id;

    }

}
