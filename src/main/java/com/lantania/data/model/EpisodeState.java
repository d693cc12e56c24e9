/*
 * Holds one episode's per-user progress (current scene, reading percentage, read and unlocked
 * flags) and carries it between Android components in a Parcel. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them.
 */
package com.lantania.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Data
@NoArgsConstructor
@EqualsAndHashCode(of = "id")
public class EpisodeState implements Parcelable {

    private long id;
    @Setter private int scene;
    @Setter private int readingPercent;
    @Setter private boolean read;
    @Setter private boolean unlocked;

    public EpisodeState(long id) {
        this.id = id;
    }

    protected EpisodeState(Parcel in) {
        this.id = in.readLong();
        this.scene = in.readInt();
        this.readingPercent = in.readInt();
        // Booleans travel as single bytes, 1 for true and 0 for false, so any other byte value
        // reads back as false.
        this.read = in.readByte() == 1;
        this.unlocked = in.readByte() == 1;
    }

    public static final Creator<EpisodeState> CREATOR = new Creator<EpisodeState>() {
        @Override
        public EpisodeState createFromParcel(Parcel in) {
            return new EpisodeState(in);
        }

        @Override
        public EpisodeState[] newArray(int size) {
            return new EpisodeState[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeInt(scene);
        dest.writeInt(readingPercent);
        dest.writeByte((byte) (read ? 1 : 0));
        dest.writeByte((byte) (unlocked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
