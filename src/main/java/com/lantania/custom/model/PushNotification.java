/*
 * Carries the data of one push message: a target id, a type string, texts for a notification's
 * ticker, title and body, texts for a dialog, and a flag to force that dialog. It is a Lombok bean
 * with field-wise equality and can be passed through Android Parcels.
 */
package com.lantania.custom.model;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public class PushNotification implements Parcelable {
  @Getter @Setter private long    targetId;
  @Getter @Setter private String  type;
  @Getter @Setter private String  tickerMsg;
  @Getter @Setter private String  contentTitle;
  @Getter @Setter private String  contentText;
  @Getter @Setter private String  dialogTitle;
  @Getter @Setter private String  dialogMessage;
  @Getter @Setter private boolean forceDialog;

  ////////////////////////////////////////////////////////////////////////////////////////////////
  //  PARCELABLE INTERFACE
  ////////////////////////////////////////////////////////////////////////////////////////////////
  PushNotification(Parcel source) {
    // Reads fields in the same order writeToParcel writes them; a mismatch would shift every later
    // value onto the wrong field.
    targetId = source.readLong();
    type = source.readString();
    tickerMsg = source.readString();
    contentTitle = source.readString();
    contentText = source.readString();
    dialogTitle = source.readString();
    dialogMessage = source.readString();
    forceDialog = source.readByte() != 0;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(targetId);
    dest.writeString(type);
    dest.writeString(tickerMsg);
    dest.writeString(contentTitle);
    dest.writeString(contentText);
    dest.writeString(dialogTitle);
    dest.writeString(dialogMessage);
    // The boolean is encoded as a single byte and read back as true whenever that byte is
    // non-zero.
    dest.writeByte(forceDialog ? (byte) 1 : (byte) 0);
  }

  public static final Creator<PushNotification> CREATOR = new PushNotificationCreator();
}
