/*
 * Holds the parsed JSON reply for a product's questions and answers, as plain beans that Gson
 * fills by reflection. The top level splits into a status part and a response part. The response
 * carries paging counts and a list of questions, each with its asker and a list of public answers
 * with answerer and vote data. Gson matches JSON keys to field names, so the snake_case field
 * names are the wire format and cannot be renamed without a @SerializedName keeping the old key.
 * Gson reads and writes the fields directly, so the getters and setters serve only app code.
 */
package com.lansanor.agilepro.view.models.response.productdetail;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Root of the reply; a key absent from the JSON leaves its field null, so response and status need
 * a null check before callers walk down into them.
 */
public class ResponseYotpoQuestionAnswer {

    private ResponseBean response;
    private StatusBean status;

    public ResponseBean getResponse() {
        return response;
    }

    public StatusBean getStatus() {
        return status;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public void setStatus(StatusBean status) {
        this.status = status;
    }

    /**
     * Absent keys leave code at 0 and message null, so a code of 0 means the code was missing or
     * was sent as 0.
     */
    public static class StatusBean {
        /**
         * code : 200
         * message : OK
         */

        private int code;
        private String message;

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    /**
     * The paging numbers are stored exactly as sent, and nothing here checks them against the size
     * of questions, so callers must not assume they agree.
     */
    public static class ResponseBean {

        private int page;
        private int per_page;
        private int total_answers;
        private int total_questions;
        /**
         * Declared as ArrayList, so Gson builds an ArrayList here; it is null rather than empty
         * when the key is absent, and setQuestions stores the caller's list reference itself.
         */
        private ArrayList<QuestionsBean> questions;

        public int getPage() {
            return page;
        }

        public int getPer_page() {
            return per_page;
        }

        public int getTotal_answers() {
            return total_answers;
        }

        public int getTotal_questions() {
            return total_questions;
        }

        public ArrayList<QuestionsBean> getQuestions() {
            return questions;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setPer_page(int per_page) {
            this.per_page = per_page;
        }
        public void setTotal_questions(int total_questions) {
            this.total_questions =total_questions;
        }

        public void setTotal_answers(int total_answers) {
            this.total_answers = total_answers;
        }
        public void setQuestions(ArrayList<QuestionsBean> questions) {
            this.questions =questions;
        }

        /**
         * One question with its text, asker and answers; created_at stays the raw timestamp string
         * in the UTC form shown in the sample above and has to be parsed before any date
         * comparison.
         */
        public static class QuestionsBean {
            /**
             * content : This is any question about a product?
             * created_at : 2019-08-04T15:32:44Z
             * user_type : Shopper
             */

            private AskerBean asker;
            private String content;
            private String created_at;
            /**
             * A primitive, so a missing or null id reads as 0 and cannot be told apart from a real
             * 0.
             */
            private int id;
            private String user_type;
            /**
             * Kept in the order the JSON array lists them; nothing in this class reorders them.
             */
            private List<SortedPublicAnswersBean> sorted_public_answers;

            public AskerBean getAsker() {
                return asker;
            }

            public String getContent() {
                return content;
            }

            public String getCreated_at() {
                return created_at;
            }

            public int getId() {
                return id;
            }

            public String getUser_type() {
                return user_type;
            }

            public List<SortedPublicAnswersBean> getSorted_public_answers() {
                return sorted_public_answers;
            }

            public void setAsker(AskerBean asker) {
                this.asker = asker;
            }

            public void setContent(String content) {
                this.content =content;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setId(int id) {
                this.id =id;
            }

            public void setUser_type(String user_type) {
                this.user_type = user_type;
            }

            public void setSorted_public_answers(List<SortedPublicAnswersBean> sorted_public_answers) {
                this.sorted_public_answers = sorted_public_answers;
            }

            /**
             * Profile of the user who asked the question, read from the "asker" key.
             */
            public static class AskerBean {
                /**
                 * score : 0
                 * is_social_connected : false
                 * bio : null
                 * badges : []
                 */

                private int score;
                private boolean is_social_connected;
                /**
                 * Typed as Object because the sample shows bio as null; Gson fills it with
                 * whatever JSON type arrives, such as a String for text or a map for an object, so
                 * callers must check the type before casting.
                 */
                private Object bio;
                private String display_name;
                private int id;
                private String email;
                private String social_image;
                private String slug;
                /**
                 * The element type is unknown, so elements arrive as Gson's generic values such as
                 * maps, strings or numbers; an empty JSON array gives an empty list.
                 */
                private List<?> badges;

                public int getScore() {
                    return score;
                }

                public boolean isIs_social_connected() {
                    return is_social_connected;
                }

                public Object getBio() {
                    return bio;
                }

                public String getDisplay_name() {
                    return display_name;
                }

                public int getId() {
                    return id;
                }

                public String getEmail() {
                    return email;
                }

                public String getSocial_image() {
                    return social_image;
                }

                public String getSlug() {
                    return slug;
                }

                public List<?> getBadges() {
                    return badges;
                }

                public void setScore(int score) {
                    this.score = score;
                }

                public void setIs_social_connected(boolean is_social_connected) {
                    this.is_social_connected = is_social_connected;
                }

                public void setBio(Object bio) {
                    this.bio = bio;
                }

                public void setDisplay_name(String display_name) {
                    this.display_name = display_name;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setEmail(String email) {
                    this.email = email;
                }

                public void setSocial_image(String social_image) {
                    this.social_image = social_image;
                }

                public void setSlug(String slug) {
                    this.slug = slug;
                }

                public void setBadges(List<?> badges) {
                    this.badges = badges;
                }
            }

            /**
             * One public answer under a question, with its own content, timestamp, answerer and
             * vote counts.
             */
            public static class SortedPublicAnswersBean {
                /**
                 * votes_up : null
                 * votes_down : null
                 * content : answer with an image
                 * created_at : 2019-08-04T19:26:28Z
                 * is_store_owner_comment? : true
                 */

                private Integer votes_up=0;
                /**
                 * Both counts start at 0 and keep it when the key is absent, but an explicit JSON
                 * null, as in the sample, overwrites them with null, so getVotes_up and
                 * getVotes_down can return null and need a check before unboxing.
                 */
                private Integer  votes_down=0;
                private String content;
                private String created_at;
                private int id;
                private AnswererBean answerer;
                /**
                 * The JSON key itself ends in a question mark, which no Java identifier can hold,
                 * so this annotation is the only link between key and field; a missing or null
                 * value leaves the primitive at false.
                 */
                @SerializedName("is_store_owner_comment?")
                private boolean is_store_owner_comment;
                /**
                 * These flags are not in the sample payload; Gson would fill them only from keys
                 * literally named isVotesUp and isVotesDown. Otherwise they start false and change
                 * only through setVotesUp and setVotesDown, which also accept null, or by direct
                 * writes, since the fields are public.
                 */
                public Boolean isVotesUp=false;
                public Boolean isVotesDown=false;
                public Boolean getVotesUp() {
                    return isVotesUp;
                }
                public void setVotesUp(Boolean isVotesUp) {
                    this.isVotesUp = isVotesUp;
                }

                public Boolean getVotesDown() {
                    return isVotesDown;
                }

                public void setVotesDown(Boolean isVotesDown) {
                    this.isVotesDown = isVotesDown;
                }
                public Integer getVotes_up() {
                    return votes_up;
                }

                public Integer getVotes_down() {
                    return votes_down;
                }

                public String getContent() {
                    return content;
                }

                public String getCreated_at() {
                    return created_at;
                }

                public int getId() {
                    return id;
                }

                public AnswererBean getAnswerer() {
                    return answerer;
                }

                public boolean get_is_store_owner_comment() {
                    return is_store_owner_comment;
                }

                /**
                 * Stores the value as given, null included, so the 0 default is lost once this is
                 * called with null.
                 */
                public void setVotes_up(Integer votes_up) {
                    this.votes_up =votes_up;
                }

                public void setVotes_down(Integer votes_down) {
                    this.votes_down =votes_down;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setAnswerer(AnswererBean answerer) {
                    this.answerer =answerer;
                }

                public void set_is_store_owner_comment(boolean is_store_owner_comment) {
                    this.is_store_owner_comment =is_store_owner_comment;
                }

                /**
                 * Profile of the user who wrote the answer; unlike AskerBean it has no email
                 * field.
                 */
                public static class AnswererBean {
                    /**
                     * score : 0
                     * is_social_connected : false
                     * display_name : Shopping Guest
                     * social_image : null
                     * slug : null
                     * badges : []
                     * bio :
                     */

                    private int score;
                    private boolean is_social_connected;
                    private String display_name;
                    private int id;
                    private String social_image;
                    private String slug;
                    private List<?> badges;
                    /**
                     * Typed as String because the sample shows bio as an empty string, so Gson
                     * accepts text or null here but throws on a JSON object or array for this key.
                     */
                    private String bio;

                    public int getScore() {
                        return score;
                    }

                    public boolean isIs_social_connected() {
                        return is_social_connected;
                    }

                    public String getDisplay_name() {
                        return display_name;
                    }

                    public int getId() {
                        return id;
                    }

                    public String getSocial_image() {
                        return social_image;
                    }

                    public String getSlug() {
                        return slug;
                    }

                    public List<?> getBadges() {
                        return badges;
                    }

                    public String getBio() {
                        return bio;
                    }

                    public void setScore(int score) {
                        this.score = score;
                    }

                    public void setIs_social_connected(boolean is_social_connected) {
                        this.is_social_connected = is_social_connected;
                    }

                    public void setDisplay_name(String display_name) {
                        this.display_name = display_name;
                    }

                    public void setId(int id) {
                        this.id =id;
                    }

                    public void setSocial_image(String social_image) {
                        this.social_image = social_image;
                    }

                    public void setSlug(String slug) {
                        this.slug = slug;
                    }

                    public void setBadges(List<?> badges) {
                        this.badges = badges;
                    }

                    public void setBio(String bio) {
                        this.bio = bio;
                    }
                }
            }
        }
    }
}
