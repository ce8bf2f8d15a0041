/*
 * Reply from a review listing call: paging counts and a list of reviews. Each review has a rating,
 * title, text, vote counts, creation date, media, a user, and catalog items with an average rating
 * and a 1-to-5 star breakdown. Every nested class is static and declares initial values, so when
 * Gson builds them through their no-argument constructors, missing keys keep zeros, empty strings
 * or empty lists. An explicit JSON null still replaces a non-primitive default. The class also
 * inherits ErrorModel's fields.
 */
package com.lansanor.agilepro.view.models.response.productdetail;

import androidx.annotation.Nullable;

import com.lansanor.agilepro.view.models.response.ErrorModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseReviewTurntoModel extends ErrorModel {

    @SerializedName("total")
    public Integer total=0;

    @SerializedName("offset")
    public Integer offset=0;

    @SerializedName("limit")
    public Integer limit=0;

    @SerializedName("reviews")
    public ArrayList<Reviews> reviews=new ArrayList<>();

    public static class Reviews{

        @SerializedName("id")
        public Integer id=0;

        @SerializedName("rating")
        public  Integer rating=0;

        @SerializedName("title")
        public String title="";

        public String text="";

        @SerializedName("upVotes")
        public Integer upVotes=0;

        @Expose(serialize = false)
        public Boolean isVotesUp=false;

        @SerializedName("downVotes")
        public Integer downVotes=0;

        @Expose(serialize = false)
        public Boolean isVotesDown=false;

        @SerializedName("dateCreated")
        public String dateCreated="";

        /**
         * media and user have no initial value, unlike the other fields here, so they are null
         * when the key is absent.
         */
        @SerializedName("media")
        public Media media;

        @SerializedName("user")
        public User user;

        @SerializedName("catalogItems")
        public  ArrayList<CatalogItems> catalogItems=new ArrayList<CatalogItems>();



    }

    public static class User{

        @Nullable
        @SerializedName("lastName")
        public String lastName="";

        @Nullable
        @SerializedName("firstName")
        public String firstName="";

        @Nullable
        @SerializedName("nickName")
        public String nickName="";


    }

    public static class CatalogItems{

        /**
         * averageRating is a primitive float, so it reads 0.0 when absent, and ratingBreakdown is
         * null when absent.
         */
        @SerializedName("averageRating")
        public  float averageRating;

        @SerializedName("ratingBreakdown")
        public Ratecount ratingBreakdown;

    }

    public static class Media{

        @SerializedName("photo")
        public ArrayList<Photo> photo=new ArrayList<>();

        /**
         * Video entries are parsed with the same Photo shape as the images.
         */
        @SerializedName("video")
        public  ArrayList<Photo> video=new ArrayList<>();

    }

    public static class Photo{
        @SerializedName("id")
        @Nullable()
        public  String id="";

        @SerializedName("type")
        @Nullable()
        public String type="";

        @SerializedName("caption")
        @Nullable()
        public String caption="";

        @SerializedName("imageType")
        @Nullable()
        public String imageType="";

        @SerializedName("width")
        @Nullable()
        public String width="";

        @SerializedName("height")
        @Nullable()
        public String height="";

        @SerializedName("dateCreated")
        @Nullable()
        public String dateCreated="";

        @SerializedName("normalUrl")
        @Nullable()
        public String normalUrl="";

        @SerializedName("thumbnailUrl")
        @Nullable()
        public String thumbnailUrl="";

        @SerializedName("originalUrl")
        @Nullable()
        public String originalUrl="";

    }

    /**
     * Maps the JSON keys "1" to "5" onto the fields one to five; for example, {"1":2,"5":7} gives
     * one=2, five=7 and 0 for the rest. Missing keys stay 0, and a JSON null leaves the primitive
     * unchanged.
     */
    public static class Ratecount{

        @SerializedName("1")
        public int one=0;

        @SerializedName("2")
        public  int two=0;

        @SerializedName("3")
        public int three=0;

        @SerializedName("4")
        public int four=0;

        @SerializedName("5")
        public int five=0;

    }


}
