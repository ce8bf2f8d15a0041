/*
 * Carries one offer entry, with name, description, image URL, link, type and home action strings,
 * and is Parcelable so it can travel in an Android Intent or Bundle. Gson fills it through the
 * public no-arg constructor, mapping name, desc and imageUrl onto the offers-prefixed fields,
 * while Android rebuilds it through CREATOR and the protected Parcel constructor.
 */
package com.quavavel.mobile.liquidationchannel.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OffersItemModel implements Parcelable {
    @SerializedName("name")
    @Expose
    private String offersName;
    @SerializedName("desc")
    @Expose
    private String offersDescription;
    @SerializedName("imageUrl")
    @Expose
    private String offersImageUrl;
    private String link;
    private String type;
    private String homeAction;

    public OffersItemModel() {
    }

    /**
     * Reads the six strings in the same order writeToParcel writes them; adding, removing or
     * reordering a field must change both methods together, or values land in the wrong fields.
     */
    protected OffersItemModel(Parcel in) {
        offersName = in.readString();
        offersDescription = in.readString();
        offersImageUrl = in.readString();
        link = in.readString();
        type = in.readString();
        homeAction = in.readString();
    }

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

    public String getOffersName() {
        return offersName;
    }

    public void setOffersName(String offersName) {
        this.offersName = offersName;
    }

    public String getOffersDescription() {
        return offersDescription;
    }

    public void setOffersDescription(String offersDescription) {
        this.offersDescription = offersDescription;
    }

    public String getOffersImageUrl() {
        return offersImageUrl;
    }

    public void setOffersImageUrl(String offersImageUrl) {
        this.offersImageUrl = offersImageUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHomeAction() {
        return homeAction;
    }

    public void setHomeAction(String homeAction) {
        this.homeAction = homeAction;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(offersName);
        dest.writeString(offersDescription);
        dest.writeString(offersImageUrl);
        dest.writeString(link);
        dest.writeString(type);
        dest.writeString(homeAction);
    }
}
