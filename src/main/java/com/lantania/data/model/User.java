/*
 * Holds a user account's profile, settings and session fields, filled from JSON by Gson through
 * the @SerializedName keys and passed between Android components as a Parcelable. Lombok's @Data
 * supplies the accessors, except getProfilePicUrl, which is written out so it can normalize the
 * stored URL. writeToParcel and the Parcel constructor must handle the fields in exactly the same
 * order and types, so a field added to one must go at the same position in the other.
 */
package com.lantania.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lantania.data.api.response.UploadResponse;

import java.util.List;

import lombok.Data;

@Data
public class User implements Parcelable {

    private long id;
    private int subscriberCnt;
    private String uname;
    @SerializedName("display_name")
    private String displayName;
    private String bio;
    private String website;
    private String email;
    private String referrerCode;
    private String profilePicUrl;
    private List<Series> series;
    @SerializedName("private_bookmarks")
    private boolean privateBookmarks;
    /**
     * A profile picture uploaded for the next profile update; not parcelled.
     */
    @SerializedName("upload_file")
    private UploadResponse uploadFile;
    private boolean nsfw;
    private boolean hasCurrentPassword;
    private boolean joinedCreatorTip;
    /**
     * The default applies to instances made through the no-arg constructor, so the flag stays true
     * unless the incoming data sets it false.
     */
    private boolean isSoundActivated = true;
    private String authToken;
    private String gcmId;
    private int currentBalance;

    public User() {}

    // URLs without a scheme get "http:" prepended
    public String getProfilePicUrl() {
        // A null URL stays null instead of turning into "http:null".
        if (profilePicUrl == null) {
            return null;
        } else if (profilePicUrl.startsWith("http:") || profilePicUrl.startsWith("https:")) {
            return profilePicUrl;
        } else {
            return "http:" + profilePicUrl;
        }
    }

    // Parcelable
    protected User(Parcel in) {
        // Reads follow the order writeToParcel used; one mismatch shifts every later read.
        id = in.readLong();
        subscriberCnt = in.readInt();
        uname = in.readString();
        displayName = in.readString();
        bio = in.readString();
        website = in.readString();
        email = in.readString();
        referrerCode = in.readString();
        profilePicUrl = in.readString();
        series = in.createTypedArrayList(Series.CREATOR);
        // Booleans travel as single bytes, 1 for true and 0 for false.
        privateBookmarks = in.readByte() == 1;
        nsfw = in.readByte() == 1;
        hasCurrentPassword = in.readByte() == 1;
        joinedCreatorTip = in.readByte() == 1;
        isSoundActivated = in.readByte() == 1;
        authToken = in.readString();
        gcmId = in.readString();
        currentBalance = in.readInt();
    }

    @Override
    public int describeContents() {
        // The value is 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(id);
        parcel.writeInt(subscriberCnt);
        parcel.writeString(uname);
        parcel.writeString(displayName);
        parcel.writeString(bio);
        parcel.writeString(website);
        parcel.writeString(email);
        parcel.writeString(referrerCode);
        parcel.writeString(profilePicUrl);
        parcel.writeTypedList(series);
        parcel.writeByte((byte) (privateBookmarks ? 1 : 0));
        parcel.writeByte((byte) (nsfw ? 1 : 0));
        parcel.writeByte((byte) (hasCurrentPassword ? 1 : 0));
        parcel.writeByte((byte) (joinedCreatorTip ? 1 : 0));
        parcel.writeByte((byte) (isSoundActivated ? 1 : 0));
        parcel.writeString(authToken);
        parcel.writeString(gcmId);
        parcel.writeInt(currentBalance);
    }

    /**
     * Android looks up this static CREATOR field to rebuild User objects and arrays from a Parcel;
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
