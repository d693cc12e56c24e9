package com.lantania.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lantania.data.realm.ContentRO;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One page file of an episode: its url (or local path once downloaded), size in pixels and bytes.
 */
@Data
@NoArgsConstructor
public class Content implements Parcelable {

    private String fileUrl;
    private int width;
    private int height;
    private long fileSize;

    protected Content(Parcel in) {
        this.fileUrl = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.fileSize = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fileUrl);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeLong(this.fileSize);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A content read back from the downloaded episode stored in Realm.
     */
    public static Content build(ContentRO contentRO) {
        Content content = new Content();
        content.setFileUrl(contentRO.getFilePath());
        content.setWidth(contentRO.getWidth());
        content.setHeight(contentRO.getHeight());
        content.setFileSize(contentRO.getFileSize());
        return content;
    }

    public static final Creator<Content> CREATOR = new Creator<Content>() {
        @Override
        public Content createFromParcel(Parcel source) {
            return new Content(source);
        }

        @Override
        public Content[] newArray(int size) {
            return new Content[size];
        }
    };
}
