/*
 * Holds one row of the search suggestion list as Gson reads it from JSON: suggestion text, nested
 * sub-suggestions, a link, and a product name, price and image.
 */
package com.lansanor.agilepro.view.models.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** A model of the shop API, with the members its callers use. */
public class SearchAutoCompleteModel implements Serializable {
    /**
     * Gson maps the JSON key "suggestion" onto the field sugestion. Renaming the field does not
     * affect parsing, but changing the annotation's key does.
     */
    @SerializedName("suggestion")
    private String sugestion;
    @SerializedName("subSuggestions")
    private List<SearchSubAutoCompleteModel> searchSubAutoCompleteModels;
    /**
     * The JSON key "link" fills the field id, so getId returns the link value rather than a
     * separate identifier.
     */
    @SerializedName("link")
    private String id;
    /**
     * name, price and image carry no annotation, so Gson matches them by their field names.
     */
    private String name;
    private String price;
    private String image;
    /** The row kind the suggestion list gives it (0 suggestion, 1 product, 2 products title); not read from the answer. */
    private transient int type;

    public String getSugestion() {
        return sugestion;
    }

    public List<SearchSubAutoCompleteModel> getSearchSubAutoCompleteModels() {
        return searchSubAutoCompleteModels;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getImage() {
        return image;
    }

    /**
     * Because type is transient, Java serialization drops it as well. A copy rebuilt from a stream
     * reads 0 until setType is called again.
     */
    public int getType() {
        return type;
    }

    public void setSugestion(String sugestion) {
        this.sugestion = sugestion;
    }

    public void setSearchSubAutoCompleteModels(List<SearchSubAutoCompleteModel> searchSubAutoCompleteModels) {
        this.searchSubAutoCompleteModels = searchSubAutoCompleteModels;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setId(String id) {
        this.id = id;
    }
}
