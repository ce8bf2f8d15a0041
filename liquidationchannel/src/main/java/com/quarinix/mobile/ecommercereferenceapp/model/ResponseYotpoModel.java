/*
 * Mirrors a Yotpo reviews response for Gson: a status block, and a response block holding reviews,
 * pagination, products and a bottomline summary. Each SerializedName gives the snake_case JSON key
 * for its camelCase field. Many fields start with non-null defaults such as 0, an empty string or
 * an empty list, so an object built with new yields values rather than null.
 */
package com.quarinix.mobile.ecommercereferenceapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseYotpoModel {

    @SerializedName("status")
    public Status status = new Status();
    @SerializedName("response")
    public Response response = new Response();

    /**
     * Like every nested type here, User is an inner class, so new User() compiles only where an
     * enclosing ResponseYotpoModel instance is in scope, as in Review's initializer.
     */
    public class User {

        @SerializedName("user_id")
        public Integer userId = 0;
        @SerializedName("display_name")
        public String displayName = "";
        @SerializedName("user_type")
        public String userType;
        /**
         * Declared as Object, so Gson fills it with whatever JSON value arrives: a map, list,
         * string, boolean or Double.
         */
        @SerializedName("social_image")
        public Object socialImage;
        @SerializedName("is_social_connected")
        public Integer isSocialConnected;

    }

    /**
     * The JSON keys are the digits 5 down to 1. Java names cannot start with a digit, so the
     * fields carry an underscore and SerializedName maps them back.
     */
    public class StarDistribution {

        @SerializedName("5")
        public Integer _5;
        @SerializedName("4")
        public Integer _4;
        @SerializedName("3")
        public Integer _3;
        @SerializedName("2")
        public Integer _2;
        @SerializedName("1")
        public Integer _1;

    }

    public class SocialLinks {

        @SerializedName("facebook")
        public String facebook;
        @SerializedName("twitter")
        public String twitter;
        @SerializedName("google_oauth2")
        public String googleOauth2;
        @SerializedName("linkedin")
        public String linkedin;

    }

    public class Review {

        @SerializedName("id")
        public Integer id;
        @SerializedName("user")
        public User user = new User();
        @SerializedName("product_id")
        public Integer productId;
        @SerializedName("source_review_id")
        public Object sourceReviewId;
        @SerializedName("content")
        public String content = "";
        @SerializedName("title")
        public String title = "";
        /**
         * Boxed and with no default, so it is null when the key is missing or null, and unboxing
         * it then throws NullPointerException.
         */
        @SerializedName("score")
        public Integer score;
        /**
         * These Integer values come from votes_up and votes_down and are separate from the
         * isVotesUp and isVotesDown flags below.
         */
        @SerializedName("votes_up")
        public Integer votesUp = 0;
        @SerializedName("votes_down")
        public Integer votesDown = 0;
        @SerializedName("verified_buyer")
        public Boolean verifiedBuyer;
        @SerializedName("custom_fields")
        public Object customFields;
        @SerializedName("sentiment")
        public Float sentiment;
        /**
         * Kept as raw text; nothing here parses it as a date.
         */
        @SerializedName("created_at")
        public String createdAt = "";

        /**
         * Expose only takes effect on a Gson built with excludeFieldsWithoutExposeAnnotation. With
         * a plain Gson, these flags are written and read under the keys isVotesUp and isVotesDown
         * like any other field.
         */
        @Expose(serialize = false)
        public Boolean isVotesUp = false;
        @Expose(serialize = false)
        public Boolean isVotesDown = false;

    }

    public class Product {

        @SerializedName("id")
        public Integer id;
        @SerializedName("domain_key")
        public String domainKey;
        @SerializedName("name")
        public String name;
        @SerializedName("image_url")
        public Object imageUrl;
        @SerializedName("product_link")
        public String productLink;
        @SerializedName("social_links")
        public SocialLinks socialLinks;
        @SerializedName("embedded_widget_link")
        public String embeddedWidgetLink;
        @SerializedName("testimonials_product_link")
        public String testimonialsProductLink;

    }

    public class Pagination {

        @SerializedName("page")
        public Integer page = 0;
        @SerializedName("per_page")
        public Integer perPage = 0;
        @SerializedName("total")
        public Integer total = 0;

    }

    public class Bottomline {

        @SerializedName("total_review")
        public Integer totalReview = 0;
        @SerializedName("average_score")
        public Float averageScore = 0F;
        @SerializedName("total_organic_reviews")
        public Integer totalOrganicReviews = 0;
        @SerializedName("organic_average_score")
        public Float organicAverageScore = 0F;
        @SerializedName("star_distribution")
        public StarDistribution starDistribution = new StarDistribution();
        @SerializedName("custom_fields_bottomline")
        public Object customFieldsBottomline;

    }

    public class Response {

        @SerializedName("reviews")
        public ArrayList<Review> reviews = new ArrayList<>();
        @SerializedName("pagination")
        public Pagination pagination = new Pagination();
        /**
         * Unlike reviews, products starts null, so code that iterates it must check for null
         * first.
         */
        @SerializedName("products")
        public List<Product> products = null;
        @SerializedName("product_tags")
        public Object productTags;
        @SerializedName("grouping_data")
        public Object groupingData;
        @SerializedName("bottomline")
        public Bottomline bottomline = new Bottomline();

    }

    public class Status {

        @SerializedName("code")
        public Integer code = 0;
        @SerializedName("message")
        public String message = "";
    }
}
