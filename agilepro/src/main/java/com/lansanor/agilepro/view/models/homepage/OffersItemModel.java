/*
 * Describes one offer tile. It carries the name, description and image URL read from JSON, plus
 * link, type, homeAction and sortBy values, and it can travel between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order, and Android rebuilds instances from a Parcel through CREATOR. equals and hashCode both
 * compare all seven fields.
 */
package com.lansanor.agilepro.view.models.homepage;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class OffersItemModel implements Parcelable {

    @Expose
    @SerializedName("name")
    private String offersName;

    @Expose
    @SerializedName("desc")
    private String offersDescription;

    @Expose
    @SerializedName("imageUrl")
    private String offersImageUrl;

    private String homeAction;

    private String link;

    private String sortBy;
    private String type;

    public OffersItemModel() {

    }

    /**
     * Reads strings in exactly the order writeToParcel wrote them: name, description, image URL,
     * link, type, homeAction. Swapping any two reads or writes would put values in the wrong
     * fields. sortBy is not in the parcel, so it stays null here.
     */
    protected OffersItemModel(Parcel in) {
        offersName = in.readString();
        offersDescription = in.readString();
        offersImageUrl = in.readString();
        link = in.readString();
        type = in.readString();
        homeAction = in.readString();
    }

    /**
     * Required by Android's Parcelable contract. newArray only allocates an array of nulls of the
     * given size.
     */
    public static final Creator<OffersItemModel> CREATOR = new Creator<OffersItemModel>() {
        @Override
        public OffersItemModel createFromParcel(Parcel in) {
            return new OffersItemModel(in);
        }

        @Override
        public OffersItemModel[] newArray(int size) {
            return new OffersItemModel[size];
        }
    };

    public String getHomeAction() {
        return homeAction;
    }

    public String getLink() {
        return link;
    }

    public String getOffersDescription() {
        return offersDescription;
    }

    public String getOffersImageUrl() {
        return offersImageUrl;
    }

    public String getOffersName() {
        return offersName;
    }

    public String getSortBy() {
        return sortBy;
    }

    public String getType() {
        return type;
    }

    public void setHomeAction(String homeAction) {
        this.homeAction = homeAction;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setOffersDescription(String offersDescription) {
        this.offersDescription = offersDescription;
    }

    public void setOffersImageUrl(String offersImageUrl) {
        this.offersImageUrl = offersImageUrl;
    }

    public void setOffersName(String offersName) {
        this.offersName = offersName;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public void setType(String type) {
        this.type = type;
    }


    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added here must be read at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(offersName);
        dest.writeString(offersDescription);
        dest.writeString(offersImageUrl);
        dest.writeString(link);
        dest.writeString(type);
        dest.writeString(homeAction);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof OffersItemModel))
            return false;
        OffersItemModel that = (OffersItemModel) o;
        // Compares fields with null-safe checks, so two offers whose fields are all null are
        // equal.
        return Objects.equals(offersName, that.offersName) && Objects.equals(offersDescription, that.offersDescription) && Objects.equals(offersImageUrl, that.offersImageUrl) && Objects.equals(link, that.link) && Objects.equals(sortBy, that.sortBy) && Objects.equals(type, that.type) && Objects.equals(homeAction, that.homeAction);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal offers share a hash code, as
        // hash-based collections require.
        return Objects.hash(offersName, offersDescription, offersImageUrl, link, sortBy, type, homeAction);
    }
}
