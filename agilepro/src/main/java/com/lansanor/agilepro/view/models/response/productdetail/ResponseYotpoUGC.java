/*
 * Holds Gson-parsed review summary data: a status part and a response whose bottomlines array
 * gives, per domain_key, the review count and average score. Status and response start as new
 * objects, so a payload missing either key still leaves them non-null.
 */
package com.lansanor.agilepro.view.models.response.productdetail;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseYotpoUGC {

    @SerializedName("status")
    public Status status = new Status();
    @SerializedName("response")
    public Response response = new Response();

    public class Status {

        @SerializedName("code")
        public Integer code = 0;
        @SerializedName("message")
        public String message = "";

    }

    public class Response {


        /**
         * The Java name drops the trailing s of the JSON key, so only this annotation links them.
         */
        @SerializedName("bottomlines")
        public List<Bottomline> bottomline = new ArrayList<>();


    }

    public class Bottomline {

        @SerializedName("domain_key")
        public String domain_key = "";

        @SerializedName("total_reviews")
        public Integer totalReview = 0;
        @SerializedName("product_score")
        public Float averageScore = 0.0f;

    }
}
