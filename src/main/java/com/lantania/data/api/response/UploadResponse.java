/*
 * Carries an upload's size, pixel dimensions, type, file name and nested image response, and makes
 * them parcelable so the object can cross Android components. The parcel constructor and
 * writeToParcel must keep the same field order.
 */
package com.lantania.data.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public class UploadResponse implements Parcelable {
    /**
     * Android uses this creator to rebuild instances from a parcel and to allocate typed arrays.
     */
    public static final Parcelable.Creator<UploadResponse> CREATOR = new Parcelable.Creator<UploadResponse>() {
        @Override
        public UploadResponse createFromParcel(Parcel parcel) {
            return new UploadResponse(parcel);
        }

        @Override
        public UploadResponse[] newArray(int size) {
            return new UploadResponse[size];
        }
    };

    private long size;
    private int width;
    private int height;
    private String type;
    private String filename;
    private ImageResponse s3;

    /**
     * Reads fields in exactly the order writeToParcel writes them; any reordering in one method
     * without the other corrupts every later field.
     */
    protected UploadResponse(Parcel parcel) {
        size = parcel.readLong();
        width = parcel.readInt();
        height = parcel.readInt();
        type = parcel.readString();
        filename = parcel.readString();
        // Uses ImageResponse's class loader so the nested parcelable can be resolved when
        // unparceled.
        s3 = (ImageResponse) parcel.readParcelable(ImageResponse.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(size);
        parcel.writeInt(width);
        parcel.writeInt(height);
        parcel.writeString(type);
        parcel.writeString(filename);
        parcel.writeParcelable(s3, flags);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

}
