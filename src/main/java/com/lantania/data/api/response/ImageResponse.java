/*
 * Describes an uploaded image location: a bucket name, source and description key lists, and a
 * URL. It is filled from JSON via the snake_case names in the Gson annotations. It can also pass
 * through an Android Parcel. Reading and writing must use the same field order: bucket, source
 * keys, description keys, URL.
 */
package com.lantania.data.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class ImageResponse implements Parcelable {

    /**
     * Renaming a Java field is safe because each SerializedName keeps the JSON key fixed.
     */
    @SerializedName(value = "bucket_name") private String bucketName;
    @SerializedName(value = "src_keys") private List<String> srcKeys;
    @SerializedName(value = "desc_keys") private List<String> descKeys;
    @SerializedName(value = "url") private String url;

    protected ImageResponse(Parcel in) {
        bucketName = in.readString();
        // createStringArrayList pairs with writeStringList; a list written as null comes back as
        // null, not as an empty list.
        srcKeys = in.createStringArrayList();
        descKeys = in.createStringArrayList();
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bucketName);
        dest.writeStringList(srcKeys);
        dest.writeStringList(descKeys);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by the Parcelable contract; Android looks up this public static field named
     * CREATOR.
     */
    public static final Creator<ImageResponse> CREATOR = new Creator<ImageResponse>() {
        @Override
        public ImageResponse createFromParcel(Parcel in) {
            return new ImageResponse(in);
        }

        @Override
        public ImageResponse[] newArray(int size) {
            return new ImageResponse[size];
        }
    };
}
