package com.lantania.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * A comment on an episode.
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class Comment extends Item {

    private String body;
    private User user;
    private int upVoteCnt;
    private int replyCnt;
    private boolean upVoted;
    private Date createdDate;

    protected Comment(Parcel in) {
        super(in);
        this.body = in.readString();
        this.user = in.readParcelable(User.class.getClassLoader());
        this.upVoteCnt = in.readInt();
        this.replyCnt = in.readInt();
        this.upVoted = in.readByte() != 0;
        long tmpCreatedDate = in.readLong();
        this.createdDate = tmpCreatedDate == -1 ? null : new Date(tmpCreatedDate);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.body);
        dest.writeParcelable(this.user, flags);
        dest.writeInt(this.upVoteCnt);
        dest.writeInt(this.replyCnt);
        dest.writeByte(this.upVoted ? (byte) 1 : (byte) 0);
        dest.writeLong(this.createdDate != null ? this.createdDate.getTime() : -1);
    }

    public static final Creator<Comment> CREATOR = new Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel source) {
            return new Comment(source);
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };
}
