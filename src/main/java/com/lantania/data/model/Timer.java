package com.lantania.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A key or watch-to-earn timer: interval is the seconds left (0 when it has run out), enabled whether it runs.
 */
@Data
@NoArgsConstructor
public class Timer implements Parcelable {

    private int interval;
    private boolean enabled;
    private Date endDate;
    private Date createdDate;

    protected Timer(Parcel in) {
        this.interval = in.readInt();
        this.enabled = in.readByte() != 0;
        long tmpEndDate = in.readLong();
        this.endDate = tmpEndDate == -1 ? null : new Date(tmpEndDate);
        long tmpCreatedDate = in.readLong();
        this.createdDate = tmpCreatedDate == -1 ? null : new Date(tmpCreatedDate);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.interval);
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeLong(this.endDate != null ? this.endDate.getTime() : -1);
        dest.writeLong(this.createdDate != null ? this.createdDate.getTime() : -1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Timer> CREATOR = new Creator<Timer>() {
        @Override
        public Timer createFromParcel(Parcel source) {
            return new Timer(source);
        }

        @Override
        public Timer[] newArray(int size) {
            return new Timer[size];
        }
    };
}
