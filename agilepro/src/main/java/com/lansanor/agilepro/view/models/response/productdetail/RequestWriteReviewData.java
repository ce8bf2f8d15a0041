/*
 * Request body for writing a review, built by assigning the public fields and serialized by Gson
 * under the @SerializedName keys. It carries two sets of content fields (rating and reviewScore,
 * tittle and reviewTitle, text and reviewContent) plus product details, user, media and catalog
 * items. Nested objects and lists start non-null, so callers can fill them without null checks.
 */
package com.lansanor.agilepro.view.models.response.productdetail;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RequestWriteReviewData {
    @SerializedName("locale")
    public String locale;

    @SerializedName("domain")
    public String domain;


    @SerializedName("appkey")
    public String appkey;


    @SerializedName("utoken")
    public String uToken;
    @SerializedName("titte")
    public String tittle;
    @SerializedName("text")
    public String text;

    @SerializedName("email")
    public String email;

    @SerializedName("prevent_duplicate_review")
    public String prevent_duplicate_review;
    @SerializedName("rating")
    public Float rating;

    @SerializedName("review_score")
    public Float reviewScore;

    @SerializedName("sku")
    public String sku;

    @SerializedName("review_title")
    public String reviewTitle;

    @SerializedName("display_name")
    public String displayName;

    @SerializedName("review_content")
    public String reviewContent;

    /**
     * Starts with location set to an empty string, so the custom_fields object is always written
     * with that key.
     */
    @SerializedName("custom_fields")
    public CustomFields customFields = new CustomFields();

    @SerializedName("product_title")
    public String productTitle;

    @SerializedName("product_url")
    public String productUrl;

    @SerializedName("product_image_url")
    public String productImageUrl;

    @SerializedName("product_tags")
    public String productTags;

    @SerializedName("product_description")
    public String productDescription;

    @SerializedName("user")
    public User user = new User();

    @SerializedName("media")
    public Media media= new Media();

    @SerializedName("catalogItems")
    public List<CateLogItems> catalogItems= new ArrayList<>();

    public CateLogItems cateLogItems=new CateLogItems();
    public Photo photo=new Photo();
    public Video video=new Video();

    /**
     * CateLogItems, Media, Video, CustomFields and User are inner (non-static) classes, so
     * creating one outside this class needs an enclosing instance, as in request.new Video().
     * Photo is static and can be created on its own.
     */
    public class CateLogItems{
        @SerializedName("category")
        public String category;
        @SerializedName("sku")
        public String sku="";
        @SerializedName("title")
        public String title="";
        @SerializedName("url")
        public String url;
    }
    public  class Media{
        @SerializedName("ids")
        public List<String> ids=new ArrayList<>();
        @SerializedName("photo")
        public List<Photo> photo= new ArrayList<>();
        @SerializedName("video")
        public List<Video> video=new ArrayList<>();
    }
    public static class Photo{
        /**
         * Both strings start empty, so an unfilled Photo is written with empty values rather than
         * with its keys left out.
         */
        @SerializedName("b64data")
        public String b64data="";
        @SerializedName("caption")
        public String caption ="";
    }
    public class Video{
        @SerializedName("url")
        public String url="";
        @SerializedName("caption")
        public String caption ="";
    }

    public class CustomFields{

        @SerializedName("location")
        public String location="";
    }
    public class User{
        @SerializedName("firstName")
        public String firstName;
        @SerializedName("lastName")
        public String lastName;
        @SerializedName("nickName")
        public String nickName;
        @SerializedName("emailAddress")
        public String emailAddress;

    }
}
