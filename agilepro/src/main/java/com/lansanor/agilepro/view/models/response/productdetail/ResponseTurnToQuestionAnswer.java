/*
 * Reply from a question-and-answer listing call: paging counts and a tree of questions. Each
 * question holds answers, each answer holds replies, and user and catalog-item records hang off
 * them. The question, answer, reply and catalog-item classes are inner (non-static), while
 * UserModel is static and can be created on its own. Unlike ResponseReviewTurntoModel, the
 * top-level counts have no defaults. The androidx @Nullable marks throughout are lint hints only
 * and do not affect parsing.
 */
package com.lansanor.agilepro.view.models.response.productdetail;

import androidx.annotation.Nullable;

import com.lansanor.agilepro.view.models.response.ErrorModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseTurnToQuestionAnswer extends ErrorModel {

    /**
     * total, offset and limit are boxed Integers and stay null when their keys are missing, so
     * callers that unbox them must handle null.
     */
    @SerializedName("total")
    public Integer total;

    @SerializedName("offset")
    public Integer offset;

    @SerializedName("limit")
    public Integer limit;

    /**
     * Starts as an empty list, so iterating works when the key is absent; a JSON null for
     * questions still sets it to null.
     */
    @SerializedName("questions")
    public ArrayList<QuestionModel> questions= new ArrayList<>();

    /**
     * Inner class for one question; building one by hand needs an enclosing instance, as in
     * response.new QuestionModel(). Most flags and counts are boxed and start null, while text,
     * the dates, textLength and answerCount declare initial values.
     */
    public class QuestionModel {

        @SerializedName("id")
        @Nullable
        public Integer id;

        @SerializedName("csFlag")
        @Nullable
        public Boolean csFlag;


        @SerializedName("downVotes")
        @Nullable
        public Integer downVotes;

        @SerializedName("flagForExpert")
        @Nullable
        public Boolean flagForExpert;


        @SerializedName("irrelevantFlag")
        @Nullable
        public Boolean irrelevantFlag;

        @SerializedName("isCategoryQuestion")
        @Nullable
        public Boolean isCategoryQuestion;

        @SerializedName("isStaff")
        @Nullable
        public Boolean isStaff;

        @SerializedName("locale")
        @Nullable
        public String locale;

        @SerializedName("published")
        @Nullable
        public Boolean published;

        @SerializedName("autoModerated")
        @Nullable
        public Boolean autoModerated;

        @SerializedName("reviewedFlag")
        @Nullable
        public Boolean reviewedFlag;

        @SerializedName("unansweredAlert")
        @Nullable
        public Boolean unansweredAlert;

        @SerializedName("upVotes")
        @Nullable
        public Integer upVotes;

        @SerializedName("dateCreated")
        @Nullable
        public String dateCreated = "";

        @SerializedName("approvedDate")
        @Nullable
        public String approvedDate = "";

        @SerializedName("text")
        @Nullable
        public String text = "";

        /**
         * textLength and answerCount are stored as given; nothing here checks them against text or
         * against answers.size().
         */
        @SerializedName("textLength")
        @Nullable
        public Integer textLength = 0;


        @Expose(serialize = false)
        @Nullable
        public Boolean isVotesUp = false;

        @Expose(serialize = false)
        public Boolean isVotesDown = false;


        @SerializedName("answerCount")
        @Nullable
        public Integer answerCount = 0;

        @SerializedName("answers")
        @Nullable
        public ArrayList<AnswersModel> answers = new ArrayList<AnswersModel>();

        /**
         * user starts as an empty UserModel, whereas catalogItems has no initial value and is null
         * until it is set.
         */
        @SerializedName("user")
        @Nullable
        public UserModel user = new UserModel();

        @SerializedName("catalogItems")
        @Nullable
        public ArrayList<CatalogItemsModel> catalogItems;


    }

    /**
     * Static, so one type serves both questions and answers and can be created without an
     * enclosing instance. nickName and firstName start empty; the other fields start null,
     * including the boxed badge and ageRange.
     */
    public static class UserModel {

        @Nullable
        @SerializedName("nickName")
        public String nickName = "";

        @SerializedName("emailAddress")
        public String emailAddress;

        @SerializedName("city")
        public String city;

        @SerializedName("state")
        public String state;

        @SerializedName("country")
        public String country;

        @SerializedName("badge")
        public Integer badge;

        @SerializedName("ageRange")
        public Integer ageRange;

        @Nullable
        @SerializedName("firstName")
        public String firstName = "";

        @Nullable
        @SerializedName("lastName")
        public String lastName;

        @SerializedName("externalId")
        public String externalId;

    }

    /**
     * Inner class for one answer. replies and user have no initial value and are null until set,
     * while replyCount is a primitive int that reads 0 when absent.
     */
    public class AnswersModel {

        @SerializedName("id")
        @Nullable
        public Integer id;

        @SerializedName("downVotes")
        @Nullable
        public Integer downVotes;


        @SerializedName("inappropriateFlag")
        @Nullable
        public Boolean inappropriateFlag;


        @SerializedName("isStaff")
        @Nullable
        public Boolean isStaff;

        @SerializedName("locale")
        @Nullable
        public String locale;

        @SerializedName("published")
        @Nullable
        public Boolean published;


        @SerializedName("autoModerated")
        @Nullable
        public Boolean autoModerated;

        @SerializedName("reviewedFlag")
        @Nullable
        public Boolean reviewedFlag;

        @SerializedName("csFlag")
        @Nullable
        public Boolean csFlag;


        @SerializedName("bestAnswer")
        @Nullable
        public Boolean bestAnswer;

        @SerializedName("upVotes")
        @Nullable
        public Integer upVotes;

        @SerializedName("dateCreated")
        @Nullable
        public String dateCreated = "";

        @SerializedName("reviewedDate")
        @Nullable
        public String reviewedDate = "";

        @SerializedName("text")
        @Nullable
        public String text = "";

        @SerializedName("textLength")
        @Nullable
        public Integer textLength = 0;


        @Expose(serialize = false)
        public Boolean isVotesUp = false;

        @Expose(serialize = false)
        public Boolean isVotesDown = false;


        @SerializedName("thanked")
        @Nullable
        public Boolean thanked;

        @SerializedName("replyCount")
        @Nullable
        public int replyCount;

        @SerializedName("replies")
        @Nullable
        public ArrayList<RepliesModel> replies;

        /**
         * An answer holds no Java reference to its question; itemQuestionId is the only numeric
         * link here, and it starts at 0.
         */
        @SerializedName("itemQuestionId")
        @Nullable
        public Integer itemQuestionId = 0;

        @SerializedName("purchaseDate")
        @Nullable
        public String purchaseDate = "";


        @SerializedName("user")
        @Nullable
        public UserModel user;


    }

    /**
     * Inner class for one reply, which carries no user record. parentAnswerId, parentReplyId and
     * replyCount are primitive ints, so a missing key reads 0, and that cannot be told apart from
     * a real 0.
     */
    public class RepliesModel {

        @SerializedName("id")
        @Nullable
        public Integer id;

        @SerializedName("text")
        @Nullable
        public String text = "";

        @SerializedName("parentAnswerId")
        public  int parentAnswerId;

        @SerializedName("parentReplyId")
        public  int parentReplyId;


        @SerializedName("isStaff")
        public Boolean isStaff;


        @SerializedName("locale")
        @Nullable
        public String locale;

        @SerializedName("published")
        @Nullable
        public Boolean published;


        @SerializedName("autoModerated")
        public Boolean autoModerated;

        @SerializedName("reviewedFlag")
        public Boolean reviewedFlag;


        @SerializedName("csFlag")
        public Boolean csFlag;

        @SerializedName("replyCount")
        public  int replyCount;


        @SerializedName("dateCreated")
        @Nullable
        public String dateCreated = "";

        @SerializedName("reviewedDate")
        public String reviewedDate = "";


    }

    /**
     * Inner class for one catalog item on a question; sku and title start empty, while url and
     * category start null.
     */
    public  class CatalogItemsModel {
        @SerializedName("url")
        @Nullable
        public String url;

        @SerializedName("sku")
        @Nullable
        public String sku = "";

        @SerializedName("title")
        @Nullable
        public String title = "";

        @SerializedName("category")
        @Nullable
        public String category;
    }


}
